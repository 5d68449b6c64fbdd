/*
 * Prorates header-level discount, freight, insurance and expenses over the items, with one
 * overload for orders and one for own invoices. Each overload first sums the items' gross value
 * and resolves every header amount, either as a typed value or as a percentage of gross. It then
 * walks the items in list order, giving each a cent-rounded share by gross weight. A running
 * remainder per amount hands the last item whatever is left, so the shares add up exactly. Neither
 * overload reads the options argument.
 */
package com.touchcomp.basementorservice.components.rateio;

import com.touchcomp.basementor.model.vo.ItemNotaFiscalPropria;
import com.touchcomp.basementor.model.vo.ItemPedido;
import com.touchcomp.basementor.model.vo.NotaFiscalPropria;
import com.touchcomp.basementor.model.vo.OpcoesFaturamento;
import com.touchcomp.basementor.model.vo.Pedido;
import com.touchcomp.basementor.model.vo.ValoresNfPropria;

import java.util.List;

/**
 * Spreads the order-level discount, freight, insurance and expenses over the items, in
 * proportion to each item's gross value; the last item takes the rounding rest so the parts add
 * up to the order value.
 */
public class CompRateio {

    /**
     * Overwrites the values already on each item instead of adding to them.
     */
    public void rateioValores(Pedido pedido, OpcoesFaturamento opcoes) {
        List<ItemPedido> itens = pedido.getItemPedido();
        // With no items the header amounts are not applied anywhere.
        if (itens == null || itens.isEmpty()) {
            return;
        }
        // Gross is quantity times unit price, with nulls as zero, e.g. 2 x 10.00 plus 1 x 30.00
        // gives 50.00.
        double bruto = 0;
        for (ItemPedido i : itens) {
            bruto += nvl(i.getQuantidadeTotal()) * nvl(i.getValorUnitario());
        }
        double desconto = valor(pedido.getValorDescontoInf(), pedido.getPercDescontoInf(), bruto);
        double frete = valor(pedido.getValorFreteInf(), pedido.getPercFreteInf(), bruto);
        double seguro = valor(pedido.getValorSeguroInf(), pedido.getPercSeguroInf(), bruto);
        double despesa = valor(pedido.getValorDespAcessoriaInf(), pedido.getPercDespAcessoriaInf(), bruto);
        // Remainders in the order discount, freight, insurance, expense; each one shrinks as items
        // take their shares.
        double[] resto = {desconto, frete, seguro, despesa};
        for (int k = 0; k < itens.size(); k++) {
            ItemPedido i = itens.get(k);
            double itemBruto = nvl(i.getQuantidadeTotal()) * nvl(i.getValorUnitario());
            // When gross is zero every item gets an equal share, which avoids dividing by zero.
            double fator = bruto > 0 ? itemBruto / bruto : 1.0 / itens.size();
            boolean ultimo = k == itens.size() - 1;
            double[] parte = new double[4];
            double[] total = {desconto, frete, seguro, despesa};
            for (int j = 0; j < 4; j++) {
                // Example: a discount of 10.00 over three items of equal gross gives the first two
                // round(3.333) = 3.33 each and the last the remainder 10.00 - 6.66 = 3.34.
                parte[j] = ultimo ? round(resto[j]) : round(total[j] * fator);
                resto[j] -= parte[j];
            }
            i.setValorDesconto(parte[0]);
            i.setValorFrete(parte[1]);
            i.setValorSeguro(parte[2]);
            i.setValorDespAcessoria(parte[3]);
            // The percentage is taken against the item's own gross, e.g. 3.34 on 20.00 gives 16.7;
            // an item without gross gets 0.
            i.setPercDesconto(itemBruto > 0 ? round(parte[0] / itemBruto * 100.0) : 0.0);
        }
    }

    /**
     * The same for an own invoice: the header values informed in its ValoresNfPropria (value, or
     * percentage when the type is 1) become the items' prorated parts; items whose own value is
     * informed (flag 1) keep it and add the prorated part to it.
     */
    public void rateioValores(NotaFiscalPropria nota, OpcoesFaturamento opcoes) {
        List<ItemNotaFiscalPropria> itens = nota.getItensNotaPropria();
        ValoresNfPropria v = nota.getValoresNfPropria();
        // Without the header values record there is nothing to prorate.
        if (itens == null || itens.isEmpty() || v == null) {
            return;
        }
        double bruto = 0;
        for (ItemNotaFiscalPropria i : itens) {
            bruto += nvl(i.getQuantidadeTotal()) * nvl(i.getValorUnitario());
        }
        // Same order as the part and remainder arrays: discount, freight, insurance, expense.
        double[] total = {informado(v.getTipoDescInf(), v.getValorDescInf(), v.getPercDescInf(), bruto),
            informado(v.getTipoFreteInf(), v.getValorFreteInf(), v.getPercFreteInf(), bruto),
            informado(v.getTipoSeguroInf(), v.getValorSeguroInf(), v.getPercSeguroInf(), bruto),
            informado(v.getTipoDespAcessInf(), v.getValorDespAcessInf(), v.getPercDespAcessInf(), bruto)};
        // A copy, so the totals stay intact for computing proportional shares while the remainders
        // shrink.
        double[] resto = total.clone();
        for (int k = 0; k < itens.size(); k++) {
            ItemNotaFiscalPropria i = itens.get(k);
            double itemBruto = nvl(i.getQuantidadeTotal()) * nvl(i.getValorUnitario());
            double fator = bruto > 0 ? itemBruto / bruto : 1.0 / itens.size();
            double[] parte = new double[4];
            for (int j = 0; j < 4; j++) {
                parte[j] = k == itens.size() - 1 ? round(resto[j]) : round(total[j] * fator);
                resto[j] -= parte[j];
            }
            // The prorated parts are stored apart from the final values, which also add the item's
            // own informed amount.
            i.setValorDescontoRateado(parte[0]);
            i.setValorFreteRateado(parte[1]);
            i.setValorSeguroRateado(parte[2]);
            i.setValorDespAcessRateado(parte[3]);
            // Example: a prorated discount of 3.33 on an item whose own-discount flag is 1, with
            // 5.00 informed, gives 8.33.
            i.setValorDesconto(round(parte[0] + (sim(i.getDescontoItem()) ? nvl(i.getValorDescontoItemInf()) : 0)));
            i.setValorFrete(round(parte[1] + (sim(i.getFreteItem()) ? nvl(i.getValorFreteItemInf()) : 0)));
            i.setVrSeguro(round(parte[2] + (sim(i.getSeguroItem()) ? nvl(i.getValorSeguroItemInf()) : 0)));
            i.setValorDespAcessoria(round(parte[3] + (sim(i.getDespAcessItem()) ? nvl(i.getValorDespAcessItemInf()) : 0)));
        }
    }

    /**
     * Type 1 means a percentage of gross; any other type, including null, takes the typed value,
     * with null as zero.
     */
    private static double informado(Short tipo, Double valor, Double perc, double bruto) {
        if (tipo != null && tipo == 1) {
            return perc != null ? round(bruto * perc / 100.0) : 0.0;
        }
        return nvl(valor);
    }

    /**
     * Only 1 counts as yes; null counts as no.
     */
    private static boolean sim(Short s) {
        return s != null && s == 1;
    }

    /**
     * The value typed in, or else the percentage of the gross value.
     */
    private static double valor(Double valorInf, Double percInf, double bruto) {
        // Only a positive typed value wins; zero falls through to the percentage, e.g. 5% of a
        // gross of 200.00 gives 10.00.
        if (valorInf != null && valorInf > 0) {
            return valorInf;
        }
        return percInf != null ? round(bruto * percInf / 100.0) : 0.0;
    }

    private static double nvl(Double d) {
        return d != null ? d : 0.0;
    }

    /**
     * Rounds to cents with Math.round on the value in hundredths, so exact ties round toward
     * positive infinity.
     */
    private static double round(double d) {
        return Math.round(d * 100.0) / 100.0;
    }
}
