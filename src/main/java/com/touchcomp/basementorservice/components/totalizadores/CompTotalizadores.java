package com.touchcomp.basementorservice.components.totalizadores;

import com.touchcomp.basementor.model.vo.ItemPedido;
import com.touchcomp.basementor.model.vo.Pedido;

/**
 * Order totals summed from its items.
 */
public class CompTotalizadores {

    /**
     * Each item: gross = quantity x unit price, total = gross - discount + freight + insurance +
     * expenses. The order takes the sums, the item count, the total quantity, the weight
     * (quantity x conversion factor x product unit weight) and the cost.
     */
    public void calculoTotalizadores(Pedido pedido) {
        double bruto = 0, desconto = 0, frete = 0, seguro = 0, despesa = 0, total = 0, qtd = 0, peso = 0, custo = 0;
        for (ItemPedido i : pedido.getItemPedido()) {
            double q = nvl(i.getQuantidadeTotal());
            double itemBruto = q * nvl(i.getValorUnitario());
            double itemTotal = itemBruto - nvl(i.getValorDesconto()) + nvl(i.getValorFrete()) + nvl(i.getValorSeguro()) + nvl(i.getValorDespAcessoria());
            i.setValorTotalBruto(round(itemBruto));
            i.setValorTotal(round(itemTotal));
            bruto += itemBruto;
            desconto += nvl(i.getValorDesconto());
            frete += nvl(i.getValorFrete());
            seguro += nvl(i.getValorSeguro());
            despesa += nvl(i.getValorDespAcessoria());
            total += itemTotal;
            qtd += q;
            double fator = i.getFatorConversao() != null ? i.getFatorConversao() : 1.0;
            if (i.getProduto() != null) {
                peso += q * fator * nvl(i.getProduto().getPesoUnitario());
            }
            custo += q * nvl(i.getValorCusto());
        }
        pedido.setValorTotalBruto(round(bruto));
        pedido.setValorDesconto(round(desconto));
        pedido.setValorFrete(round(frete));
        pedido.setValorSeguro(round(seguro));
        pedido.setValorDespAcessoria(round(despesa));
        pedido.setValorTotal(round(total));
        pedido.setNrTotalItens(pedido.getItemPedido().size());
        pedido.setQtdeTotalItens(qtd);
        pedido.setPesoTotal(peso);
        pedido.setVlrTotalCusto(round(custo));
    }

    private static double nvl(Double d) {
        return d != null ? d : 0.0;
    }

    private static double round(double d) {
        return Math.round(d * 100.0) / 100.0;
    }
}
