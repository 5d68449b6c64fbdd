package com.touchcomp.basementorservice.components.rateio;

import com.touchcomp.basementor.model.vo.ItemPedido;
import com.touchcomp.basementor.model.vo.OpcoesFaturamento;
import com.touchcomp.basementor.model.vo.Pedido;

import java.util.List;

/**
 * Spreads the order-level discount, freight, insurance and expenses over the items, in
 * proportion to each item's gross value; the last item takes the rounding rest so the parts add
 * up to the order value.
 */
public class CompRateio {

    public void rateioValores(Pedido pedido, OpcoesFaturamento opcoes) {
        List<ItemPedido> itens = pedido.getItemPedido();
        if (itens == null || itens.isEmpty()) {
            return;
        }
        double bruto = 0;
        for (ItemPedido i : itens) {
            bruto += nvl(i.getQuantidadeTotal()) * nvl(i.getValorUnitario());
        }
        double desconto = valor(pedido.getValorDescontoInf(), pedido.getPercDescontoInf(), bruto);
        double frete = valor(pedido.getValorFreteInf(), pedido.getPercFreteInf(), bruto);
        double seguro = valor(pedido.getValorSeguroInf(), pedido.getPercSeguroInf(), bruto);
        double despesa = valor(pedido.getValorDespAcessoriaInf(), pedido.getPercDespAcessoriaInf(), bruto);
        double[] resto = {desconto, frete, seguro, despesa};
        for (int k = 0; k < itens.size(); k++) {
            ItemPedido i = itens.get(k);
            double itemBruto = nvl(i.getQuantidadeTotal()) * nvl(i.getValorUnitario());
            double fator = bruto > 0 ? itemBruto / bruto : 1.0 / itens.size();
            boolean ultimo = k == itens.size() - 1;
            double[] parte = new double[4];
            double[] total = {desconto, frete, seguro, despesa};
            for (int j = 0; j < 4; j++) {
                parte[j] = ultimo ? round(resto[j]) : round(total[j] * fator);
                resto[j] -= parte[j];
            }
            i.setValorDesconto(parte[0]);
            i.setValorFrete(parte[1]);
            i.setValorSeguro(parte[2]);
            i.setValorDespAcessoria(parte[3]);
            i.setPercDesconto(itemBruto > 0 ? round(parte[0] / itemBruto * 100.0) : 0.0);
        }
    }

    /**
     * The value typed in, or else the percentage of the gross value.
     */
    private static double valor(Double valorInf, Double percInf, double bruto) {
        if (valorInf != null && valorInf > 0) {
            return valorInf;
        }
        return percInf != null ? round(bruto * percInf / 100.0) : 0.0;
    }

    private static double nvl(Double d) {
        return d != null ? d : 0.0;
    }

    private static double round(double d) {
        return Math.round(d * 100.0) / 100.0;
    }
}
