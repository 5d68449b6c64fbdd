/*
 * Works out the values and texts of a single own-invoice item. The ICMS rate is delegated to
 * HelperModeloFiscal from the Spring context. Accessory values are filled by
 * calcularValoresAcessoriosInformados through the informado routine, which derives a percentage
 * from a value or a value from a percentage. getInfAdItemSistema assembles the
 * additional-information text from the item's grades, product and fiscal book line, and
 * buildAndSetInfAdItemSistema stores that text on the item. The helpers v, flag and arred handle
 * nulls, the "informed" flag and rounding to cents.
 */
package com.touchcomp.basementorservice.helpers.impl.notapropria;

import com.touchcomp.basementor.model.vo.GradeItemNotaFiscalPropria;
import com.touchcomp.basementor.model.vo.ItemNotaFiscalPropria;
import com.touchcomp.basementor.model.vo.ItemNotaLivroFiscal;
import com.touchcomp.basementor.model.vo.ModeloFiscal;
import com.touchcomp.basementor.model.vo.NaturezaOperacao;
import com.touchcomp.basementor.model.vo.OpcoesFaturamento;
import com.touchcomp.basementor.model.vo.Produto;
import com.touchcomp.basementor.model.vo.UnidadeFederativa;
import com.touchcomp.basementorservice.helpers.impl.modelofiscal.HelperModeloFiscal;
import com.touchcomp.basementorspringcontext.Context;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Calculations and texts of an own-invoice item.
 */
public class HelperItemNotaPropria {

    private ItemNotaFiscalPropria item;

    public HelperItemNotaPropria() {
    }

    public HelperItemNotaPropria(ItemNotaFiscalPropria item) {
        this.item = item;
    }

    /** ICMS rate of the item: the product's own rate inside the state, else the interstate one. */
    public Double findAliquotaIcms(NaturezaOperacao natureza, ModeloFiscal modelo, Object ufOrigem, Object ufDestino, Produto produto) {
        // The nature argument is not passed on, so the rate depends only on the states, the
        // product and the model.
        return Context.get(HelperModeloFiscal.class).getAliquotaICMS(ufOrigem, ufDestino, produto, modelo);
    }

    /**
     * Accessory values informed on the item (flag 1): freight, insurance, expenses and discount,
     * each typed as a percentage of the product value (type 0) or as a value (other types); the
     * other form is derived, and the item's value is what was informed plus what was prorated.
     */
    public void calcularValoresAcessoriosInformados(ItemNotaFiscalPropria i) {
        // Every percentage and value below is measured against this product value, with null taken
        // as 0.
        double produto = v(i.getVrProduto());
        // Only a flag equal to 1 triggers the calculation; null or any other number leaves those
        // fields untouched.
        if (flag(i.getFreteItem())) {
            double[] r = informado(produto, i.getTipoFrete(), i.getPercFreteItemInf(), i.getValorFreteItemInf());
            i.setPercFreteItemInf(r[0]);
            i.setValorFreteItemInf(r[1]);
            // For example, a product value of 200.00, type 0 and 5% gives an informed value of
            // 10.00. With 3.50 prorated, the freight becomes 13.50.
            i.setValorFrete(arred(r[1] + v(i.getValorFreteRateado())));
        }
        if (flag(i.getSeguroItem())) {
            double[] r = informado(produto, i.getTipoSeguro(), i.getPercSeguroItemInf(), i.getValorSeguroItemInf());
            i.setPercSeguroItemInf(r[0]);
            i.setValorSeguroItemInf(r[1]);
            i.setVrSeguro(arred(r[1] + v(i.getValorSeguroRateado())));
        }
        if (flag(i.getDespAcessItem())) {
            double[] r = informado(produto, i.getTipoDespAcessoria(), i.getPercDespAcessItemInf(), i.getValorDespAcessItemInf());
            i.setPercDespAcessItemInf(r[0]);
            i.setValorDespAcessItemInf(r[1]);
            i.setValorDespAcessoria(arred(r[1] + v(i.getValorDespAcessRateado())));
        }
        if (flag(i.getDescontoItem())) {
            double[] r = informado(produto, i.getTipoDesconto(), i.getPercDescontoItemInf(), i.getValorDescontoItemInf());
            i.setPercDescontoItemInf(r[0]);
            i.setValorDescontoItemInf(r[1]);
            // The discount follows the same rules as the other charges; only the field names
            // change.
            i.setValorDesconto(arred(r[1] + v(i.getValorDescontoRateado())));
        }
    }

    /**
     * System text of the item's additional information: batches with manufacture and expiry
     * dates, the product's FCI code, the ICMS-ST withheld when the states differ and the
     * estimated taxes (law 12.741).
     */
    public String getInfAdItemSistema(UnidadeFederativa ufEmitente, UnidadeFederativa ufDestinatario, ItemNotaFiscalPropria i, OpcoesFaturamento opcoes) {
        StringBuilder sb = new StringBuilder();
        // A new formatter is created on each call because SimpleDateFormat keeps internal state.
        SimpleDateFormat df = new SimpleDateFormat("dd/MM/yyyy");
        for (GradeItemNotaFiscalPropria g : i.getGradesNotaFiscalPropria()) {
            // Grades without a batch, or whose batch has no code, add nothing to the text.
            if (g.getLoteFabricacao() != null && g.getLoteFabricacao().getLoteFabricacao() != null) {
                sb.append("Lote: ").append(g.getLoteFabricacao().getLoteFabricacao());
                if (g.getLoteFabricacao().getDataFabricacao() != null) {
                    sb.append(" Fab: ").append(df.format(g.getLoteFabricacao().getDataFabricacao()));
                }
                if (g.getLoteFabricacao().getDataValidade() != null) {
                    sb.append(" Val: ").append(df.format(g.getLoteFabricacao().getDataValidade()));
                }
                sb.append(" Qtd: ").append(g.getQuantidade()).append(". ");
            }
        }
        if (i.getProduto() != null && i.getProduto().getCodigoFCI() != null && !i.getProduto().getCodigoFCI().isEmpty()) {
            sb.append("FCI: ").append(i.getProduto().getCodigoFCI()).append(". ");
        }
        ItemNotaLivroFiscal l = i.getItemNotaLivroFiscal();
        // The withheld ICMS-ST is shown only when it is positive and the issuer's state object
        // differs from the recipient's.
        if (l != null && v(l.getVrIcmsSt()) > 0 && ufEmitente != null && !ufEmitente.equals(ufDestinatario)) {
            // Locale.US forces a dot as the decimal separator, for example "R$ 12.50".
            sb.append(String.format(Locale.US, "ICMS ST retido: R$ %.2f. ", l.getVrIcmsSt()));
        }
        if (l != null && v(l.getVlrImpostosEstimado()) > 0) {
            sb.append(String.format(Locale.US, "Val. aprox. tributos: R$ %.2f (%.2f%%). ", l.getVlrImpostosEstimado(), v(l.getAliqImpostosEstimada())));
        }
        // trim drops the trailing space left by the last ". " segment, and an item with nothing to
        // report gives an empty string.
        return sb.toString().trim();
    }

    public ItemNotaFiscalPropria buildAndSetInfAdItemSistema(Object ufEmitente, Object ufDestinatario, ItemNotaFiscalPropria i, OpcoesFaturamento opcoes) {
        // The state arguments are cast here, so anything other than UnidadeFederativa or null
        // throws a ClassCastException.
        i.setInfAdicionalItemSistema(getInfAdItemSistema((UnidadeFederativa) ufEmitente, (UnidadeFederativa) ufDestinatario, i, opcoes));
        return i;
    }

    /**
     * Returns {percentage, value}. Type 0 treats the percentage as the input. Any other type, null
     * included, treats the value as the input.
     */
    private static double[] informado(double produto, Short tipo, Double perc, Double valor) {
        if (tipo != null && tipo == 0) {
            double p = v(perc);
            // For example, a product value of 200.00 and 5% gives {5.0, 10.00}.
            return new double[]{p, arred(produto * p / 100.0)};
        }
        double val = v(valor);
        // For example, a value of 15.00 on a product value of 200.00 gives a percentage of 7.5,
        // rounded to four decimals. A product value of 0 gives 0 and avoids dividing by zero.
        return new double[]{produto > 0 ? Math.round(val / produto * 100.0 * 10000.0) / 10000.0 : 0.0, val};
    }

    private static boolean flag(Short s) {
        return s != null && s == 1;
    }

    /**
     * Rounds to cents with Math.round, so halves round towards positive infinity.
     */
    private static double arred(double d) {
        return Math.round(d * 100.0) / 100.0;
    }

    private static double v(Double d) {
        return d != null ? d : 0.0;
    }
}
