/*
 * Stateless order calculations that read the order's items and write the results back onto the
 * order and its items; nothing is saved here. Amounts are rounded to cents at each step, and
 * setModeloFiscal reads the database through ServiceTx.
 */
package com.touchcomp.basementorservice.helpers.impl.pedido;

import com.touchcomp.basementor.model.vo.Empresa;
import com.touchcomp.basementor.model.vo.ItemPedido;
import com.touchcomp.basementor.model.vo.ModeloFiscal;
import com.touchcomp.basementor.model.vo.NaturezaOperacao;
import com.touchcomp.basementor.model.vo.OpcoesFinanceiras;
import com.touchcomp.basementor.model.vo.Pedido;
import com.touchcomp.basementor.model.vo.UnidadeFatCliente;
import com.touchcomp.basementorexceptions.exceptions.impl.objectnotfound.ExceptionObjNotFound;
import com.touchcomp.basementorservice.service.impl.ServiceTx;

/**
 * Calculations of an order: freight (informed as a percentage or a value, shared over the items
 * by their value), the order totals, the representative's commission and the tax (Suframa)
 * discount percentage, and the fiscal model of an item.
 */
public class HelperPedido {

    /**
     * Makes a null amount or percentage count as zero in every sum below.
     */
    private static double nvl(Double d) {
        return d != null ? d : 0.0;
    }

    /**
     * Half-up rounding to two decimals, for example 10/3 becomes 3.33.
     */
    private static double round(double v) {
        return Math.round(v * 100.0) / 100.0;
    }

    /**
     * Freight = percentage x items' value (tipoFreteInf 0) or the value informed (1); it is shared
     * over the items in proportion to their value, the last item taking the rounding rest; then
     * total = items + freight + insurance + accessory expenses - discount.
     */
    public void calcularFrete(Pedido p) {
        double itens = 0.0;
        for (ItemPedido i : p.getItemPedido()) {
            itens += nvl(i.getValorTotal());
        }
        // Any tipoFreteInf other than 0, including null, uses the informed value. Example: items
        // of 100 and 200 at 10% give a freight of 30.
        double frete = p.getTipoFreteInf() != null && p.getTipoFreteInf() == 0
                ? round(itens * nvl(p.getPercFreteInf()) / 100.0) : round(nvl(p.getValorFreteInf()));
        double resto = frete;
        for (int k = 0; k < p.getItemPedido().size(); k++) {
            ItemPedido i = p.getItemPedido().get(k);
            // Example: a freight of 10 over three items of 100 gives 3.33 and 3.33, and the last
            // item takes the rest, 3.34, so the item freights add up to the order freight. With
            // items worth zero, only the last item carries the freight.
            double parte = k == p.getItemPedido().size() - 1 ? resto : (itens > 0 ? round(frete * nvl(i.getValorTotal()) / itens) : 0.0);
            i.setValorFrete(parte);
            resto = round(resto - parte);
        }
        p.setValorFrete(frete);
        p.setPercFrete(itens > 0 ? round(frete / itens * 100.0) : 0.0);
        double total = round(itens + frete + nvl(p.getValorSeguro()) + nvl(p.getValorDespAcessoria()) - nvl(p.getValorDesconto()));
        p.setValorTotal(total);
        // Both totals receive the same figure, because this method adds no tax.
        p.setValorTotalComImpostos(total);
    }

    /**
     * Commission = sum of item value x item commission %; the order's percentage is that over the
     * items' value.
     */
    public void calcularComissao(Pedido p, OpcoesFinanceiras opcoes) {
        double base = 0.0;
        double comissao = 0.0;
        for (ItemPedido i : p.getItemPedido()) {
            base += nvl(i.getValorTotal());
            // Example: items of 100 at 5% and 300 at 10% give 35.00 of commission, which is 8.75%
            // of the base of 400.
            comissao += nvl(i.getValorTotal()) * nvl(i.getPercComissao()) / 100.0;
        }
        p.setTotalComissao(round(comissao));
        p.setPercComissao(base > 0 ? round(comissao / base * 100.0) : 0.0);
    }

    /**
     * Percentage of the tax discount (granted to Suframa clients) over the order's gross value.
     */
    public Double calcularPercDescontoSuframa(Pedido p) {
        double bruto = 0.0;
        for (ItemPedido i : p.getItemPedido()) {
            bruto += nvl(i.getValorTotalBruto());
        }
        // Example: a tax discount of 18 on a gross of 200 gives 9.0; with no gross value the
        // result is 0.
        return bruto > 0 ? round(nvl(p.getValorDescontoTrib()) / bruto * 100.0) : 0.0;
    }

    /**
     * The item takes the fiscal model linked to its product for the operation nature.
     */
    public void setModeloFiscal(ItemPedido item, Empresa empresa, UnidadeFatCliente unidadeFatCliente, NaturezaOperacao naturezaOperacao) {
        // Takes at most one row through ServiceTx.unique, so when several fiscal models match the
        // product and the nature, one of them is used.
        ModeloFiscal m = (ModeloFiscal) ServiceTx.unique("select mp.modeloFiscal from ModeloFiscalProduto mp join mp.produto pm join mp.modeloFiscal.naturezaOperacao n"
                + " where pm.produto = :produto and n.naturezaOperacao = :natureza", "produto", item.getProduto(), "natureza", naturezaOperacao);
        if (m == null) {
            throw new ExceptionObjNotFound("Nenhum modelo fiscal do produto " + item.getProduto() + " para a natureza de operação " + naturezaOperacao + ".");
        }
        item.setModeloFiscal(m);
    }
}
