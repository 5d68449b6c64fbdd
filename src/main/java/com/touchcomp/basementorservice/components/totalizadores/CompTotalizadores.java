/*
 * Recomputes totals for an order and for an own invoice by summing over their items. For orders,
 * each item's gross and total are written back, and the sums, item count, quantity, weight and
 * cost are set on the order. For invoices, the tax figures and the total come from each item's
 * fiscal book line and go into the invoice's values record, which is created if absent. Null
 * numbers count as zero, and money values are rounded to cents only when stored.
 */
package com.touchcomp.basementorservice.components.totalizadores;

import com.touchcomp.basementor.model.vo.ItemNotaFiscalPropria;
import com.touchcomp.basementor.model.vo.ItemNotaLivroFiscal;
import com.touchcomp.basementor.model.vo.ItemPedido;
import com.touchcomp.basementor.model.vo.NotaFiscalPropria;
import com.touchcomp.basementor.model.vo.ValoresNfPropria;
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
        // The sums keep unrounded item values, so an order total can differ by a cent from adding
        // up the rounded item totals.
        double bruto = 0, desconto = 0, frete = 0, seguro = 0, despesa = 0, total = 0, qtd = 0, peso = 0, custo = 0;
        // Needs a non-null item list; an empty list sets every total and count to zero.
        for (ItemPedido i : pedido.getItemPedido()) {
            double q = nvl(i.getQuantidadeTotal());
            double itemBruto = q * nvl(i.getValorUnitario());
            // Example: 3 x 10.00 = 30.00 gross, minus a 2.00 discount plus 5.00 freight, gives
            // 33.00.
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
            // A missing conversion factor counts as 1, so the quantity is taken as already being
            // in the product's unit.
            double fator = i.getFatorConversao() != null ? i.getFatorConversao() : 1.0;
            if (i.getProduto() != null) {
                // Items without a product add nothing to the weight.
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
        // Weight and quantity are stored unrounded, unlike the money values.
        pedido.setPesoTotal(peso);
        pedido.setVlrTotalCusto(round(custo));
    }

    /**
     * Own-invoice totals from its items and their fiscal book lines: products, discount,
     * freight, insurance, expenses, ICMS (base, own, ST), IPI, PIS, COFINS and the invoice total.
     */
    public void calculaTotalizadores(NotaFiscalPropria nota) {
        // When the invoice has no values record, a new one is filled here and attached at the end.
        ValoresNfPropria v = nota.getValoresNfPropria() != null ? nota.getValoresNfPropria() : new ValoresNfPropria();
        double produto = 0, desconto = 0, frete = 0, seguro = 0, despesa = 0, icms = 0, icmsSt = 0, bcSt = 0, ipi = 0, pis = 0, cofins = 0,
                bcPis = 0, bcCofins = 0, total = 0;
        // Needs a non-null item list.
        for (ItemNotaFiscalPropria i : nota.getItensNotaPropria()) {
            // Product, discount, freight, insurance and expenses come from the item itself; taxes
            // and the total come from its fiscal book line.
            produto += nvl(i.getVrProduto());
            desconto += nvl(i.getValorDesconto());
            frete += nvl(i.getValorFrete());
            seguro += nvl(i.getVrSeguro());
            despesa += nvl(i.getValorDespAcessoria());
            ItemNotaLivroFiscal l = i.getItemNotaLivroFiscal();
            // Items without a book line add nothing to the taxes or the total, so the invoice
            // total covers only items that have one.
            if (l != null) {
                icms += nvl(l.getVrIcms());
                icmsSt += nvl(l.getVrIcmsSt());
                bcSt += nvl(l.getVrBcCalculoIcmsSt());
                ipi += nvl(l.getVrIpiTributado());
                pis += nvl(l.getVrPis());
                cofins += nvl(l.getVrCofins());
                bcPis += nvl(l.getVrBCPis());
                bcCofins += nvl(l.getVrBCCofins());
                total += nvl(l.getValorTotal());
            }
        }
        v.setValorProduto(round(produto));
        v.setValorDesconto(round(desconto));
        v.setValorFrete(round(frete));
        v.setValorSeguro(round(seguro));
        v.setValorDespAcess(round(despesa));
        v.setValorIcms(round(icms));
        // The own ICMS and the taxed ICMS get the same sum.
        v.setValorIcmsTributado(round(icms));
        v.setValorIcmsSt(round(icmsSt));
        v.setBcIcmsSt(round(bcSt));
        v.setValorIpiTributado(round(ipi));
        v.setValorPis(round(pis));
        v.setValorCofins(round(cofins));
        v.setVrBcPis(round(bcPis));
        v.setVrBcCofins(round(bcCofins));
        v.setValorTotal(round(total));
        // The document total is set equal to the invoice total.
        v.setValorTotalDoc(round(total));
        // Needed when the record was created above; otherwise it sets the same record again.
        nota.setValoresNfPropria(v);
    }

    private static double nvl(Double d) {
        return d != null ? d : 0.0;
    }

    private static double round(double d) {
        return Math.round(d * 100.0) / 100.0;
    }
}
