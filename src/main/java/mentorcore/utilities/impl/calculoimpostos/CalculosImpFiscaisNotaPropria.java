/*
 * Computes the tax values of each own-invoice item and stores them on the item's fiscal book line.
 * The list method only loops and hands each item to the single-item method. That method fills the
 * line in a fixed order: product value and base, missing rates, IPI, ICMS, ICMS-ST, PIS/COFINS,
 * destination share, then total. The order matters because ICMS can include IPI, ST uses both IPI
 * and own ICMS, and the total uses IPI and ST. The helpers r, v and sim supply rounding to cents,
 * null-as-zero and the "1 means yes" flag test.
 */
package mentorcore.utilities.impl.calculoimpostos;

import com.touchcomp.basementor.model.vo.Empresa;
import com.touchcomp.basementor.model.vo.EmpresaContabilidade;
import com.touchcomp.basementor.model.vo.ItemNotaFiscalPropria;
import com.touchcomp.basementor.model.vo.ItemNotaLivroFiscal;
import com.touchcomp.basementor.model.vo.NaturezaOperacao;
import com.touchcomp.basementor.model.vo.OpcoesFaturamento;
import com.touchcomp.basementor.model.vo.OpcoesImpostosEmp;
import com.touchcomp.basementor.model.vo.Produto;
import com.touchcomp.basementor.model.vo.SituacaoDocumento;
import com.touchcomp.basementor.model.vo.UnidadeFatCliente;
import com.touchcomp.basementor.model.vo.UnidadeFederativa;
import com.touchcomp.basementorservice.components.calculovalores.BaseCalculoValores;
import com.touchcomp.basementorservice.helpers.impl.modelofiscal.HelperModeloFiscal;
import com.touchcomp.basementorspringcontext.Context;

import java.util.Date;
import java.util.List;

/**
 * Taxes of own-invoice items, written to each item's fiscal book line (ItemNotaLivroFiscal).
 * Product value = quantity x unit price. Base = product + freight + insurance + expenses -
 * discount. IPI on the base at the IPI rate; ICMS on the base (plus IPI for a final consumer)
 * reduced by the base reduction, at the ICMS rate (the product's inside the state, the
 * interstate one outside); ICMS-ST when the line asks for it: (base + IPI) raised by the MVA,
 * at the ST rate, less own ICMS; PIS and COFINS on product - discount; DIFAL share of the
 * destination state for a final consumer in another state. Total = base + IPI + ICMS-ST. Rates
 * already on the line are kept; missing ones come from the product and fiscal model. A tax the
 * item marks "do not calculate" (ICMS, IPI, PIS/COFINS) keeps the values already on the line, and
 * those enter the ICMS-ST and the total. A cancelled or denied document (situation 02 to 05) has
 * all taxes zero.
 */
public class CalculosImpFiscaisNotaPropria {

    /**
     * Every element is cast to ItemNotaFiscalPropria, so any other type fails with
     * ClassCastException. The same list is returned, with its items changed in place.
     */
    public List calcularImpostosFiscaisItNotaPropria(List itens, Object ufOrigem, UnidadeFatCliente unidadeFatCliente, SituacaoDocumento situacao,
            Empresa empresa, Short consumidorFinal, OpcoesFaturamento opcoes, Date dataPartilha, EmpresaContabilidade empresaContabil,
            OpcoesImpostosEmp opcoesImpostos, NaturezaOperacao natureza) {
        for (Object o : itens) {
            calcularImpostosFiscaisItNotaPropria((ItemNotaFiscalPropria) o, ufOrigem, unidadeFatCliente, situacao, empresa, consumidorFinal,
                    opcoes, dataPartilha, empresaContabil, opcoesImpostos, natureza);
        }
        return itens;
    }

    public ItemNotaFiscalPropria calcularImpostosFiscaisItNotaPropria(ItemNotaFiscalPropria item, Object ufOrigem, UnidadeFatCliente unidadeFatCliente,
            SituacaoDocumento situacao, Empresa empresa, Short consumidorFinal, OpcoesFaturamento opcoes, Date dataPartilha,
            EmpresaContabilidade empresaContabil, OpcoesImpostosEmp opcoesImpostos, NaturezaOperacao natureza) {
        // When the book line is missing, it is created and linked both ways so that the later
        // steps have somewhere to write.
        ItemNotaLivroFiscal l = item.getItemNotaLivroFiscal();
        if (l == null) {
            l = new ItemNotaLivroFiscal();
            l.setItemNotaFiscalPropria(item);
            item.setItemNotaLivroFiscal(l);
        }
        Produto produto = item.getProduto();
        // The destination state comes from the client's address city. Any missing link gives null,
        // which turns off the destination share further down.
        UnidadeFederativa ufDestino = unidadeFatCliente != null && unidadeFatCliente.getPessoa() != null
                && unidadeFatCliente.getPessoa().getEndereco() != null && unidadeFatCliente.getPessoa().getEndereco().getCidade() != null
                ? unidadeFatCliente.getPessoa().getEndereco().getCidade().getUf() : null;
        // The product value is recomputed only when both quantity and unit price are present;
        // otherwise the stored value is kept. Example: 4 x 12.50 = 50.00.
        if (item.getQuantidadeTotal() != null && item.getValorUnitario() != null) {
            item.setVrProduto(r(item.getQuantidadeTotal() * item.getValorUnitario()));
        }
        double vrProduto = v(item.getVrProduto());
        // This base is not rounded and can go negative when the discount is larger than the other
        // values. Example: 100 + 10 freight + 0 + 5 - 15 = 100.
        double base = vrProduto + v(item.getValorFrete()) + v(item.getVrSeguro()) + v(item.getValorDespAcessoria()) - v(item.getValorDesconto());
        // matches() needs the whole code to fit, so only the two-digit codes 02, 03, 04 and 05
        // qualify. Rates stay on the line, and the total is the bare base with no IPI or ST.
        if (situacao != null && situacao.getCodigo() != null && situacao.getCodigo().matches("0[2-5]")) {
            zerar(l);
            l.setValorTotal(r(base));
            return item;
        }
        // Rates are filled only when null, so a rate already on the line is never replaced; a
        // stored 0 stays 0.
        if (l.getAliquotaIcms() == null) {
            l.setAliquotaIcms(Context.get(HelperModeloFiscal.class).getAliquotaICMS(ufOrigem, ufDestino, produto, item.getModeloFiscal()));
        }
        if (l.getAliquotaIpi() == null) {
            l.setAliquotaIpi(BaseCalculoValores.getAliquotaIpi(produto, item.getModeloFiscal() != null ? item.getModeloFiscal().getModeloFiscalIpi() : null));
        }
        if (l.getAliquotaPis() == null) {
            l.setAliquotaPis(produto != null ? v(produto.getAliquotaPis()) : 0.0);
        }
        if (l.getAliquotaCofins() == null) {
            l.setAliquotaCofins(produto != null ? v(produto.getAliquotaCofins()) : 0.0);
        }
        // The IPI starts from the stored value, so that when IPI is not calculated the stored
        // amount still feeds ICMS, ST and the total.
        double ipi = v(l.getVrIpiTributado());
        if (!sim(item.getNaoCalcularIpi())) {
            ipi = r(base * v(l.getAliquotaIpi()) / 100.0);
            l.setVrIpiTributado(ipi);
        }
        boolean finalConsumer = consumidorFinal != null && consumidorFinal == 1;
        double bcIcms = v(l.getVrBcCalculoIcms());
        double icms = v(l.getVrIcms());
        if (!sim(item.getNaoCalcularIcms())) {
            // Example: base 100, IPI 10, final consumer, 20% reduction gives (110) x 0.8 = 88.00.
            // At 18% that is 15.84. Without the final-consumer flag the same inputs give 80.00 and
            // 14.40.
            bcIcms = r((base + (finalConsumer ? ipi : 0)) * (1 - v(l.getPercReducaoBCIcms()) / 100.0));
            icms = r(bcIcms * v(l.getAliquotaIcms()) / 100.0);
            l.setVrBcCalculoIcms(bcIcms);
            l.setVrIcms(icms);
            l.setVrIcmsTributado(icms);
        }
        double icmsSt = 0;
        // Example: base 100, IPI 10, MVA 40 gives a BC of 154.00. At 18% ST that is 27.72, and
        // less own ICMS 14.40 leaves 13.32. A negative result is clamped to 0.
        if (l.getCalcularIcmsST() != null && l.getCalcularIcmsST() == 1) {
            double bcSt = r((base + ipi) * (1 + v(l.getIndiceAlteracaoIcmsST()) / 100.0));
            icmsSt = Math.max(0, r(bcSt * v(l.getAliquotaIcmsST()) / 100.0 - icms));
            l.setVrBcCalculoIcmsSt(bcSt);
        } else {
            // The ST base is cleared whenever ST is not requested, so a value left from an earlier
            // run cannot stay behind.
            l.setVrBcCalculoIcmsSt(0.0);
        }
        l.setVrIcmsSt(icmsSt);
        if (!sim(item.getNaoCalcularPisCofins())) {
            // The PIS/COFINS base leaves out freight, insurance and expenses. Example: 100 - 15 =
            // 85; at 1.65% that is 1.4025, which rounds to 1.40.
            double bcPisCofins = r(vrProduto - v(item.getValorDesconto()));
            l.setVrBCPis(bcPisCofins);
            l.setVrBCCofins(bcPisCofins);
            l.setVrPis(r(bcPisCofins * v(l.getAliquotaPis()) / 100.0));
            l.setVrCofins(r(bcPisCofins * v(l.getAliquotaCofins()) / 100.0));
        }
        // The origin is compared with Object.equals against the destination state. The internal
        // rate comes from the line, or from the product's ICMS rate when the line has none.
        // Example: BC 88 x (18 - 12)% = 5.28, clamped at 0.
        if (finalConsumer && ufDestino != null && ufOrigem != null && !ufOrigem.equals(ufDestino)) {
            double interna = l.getAliquotaInternaUFDest() != null ? l.getAliquotaInternaUFDest() : (produto != null ? v(produto.getAliquotaIcms()) : 0);
            l.setAliquotaInternaUFDest(interna);
            l.setAliquotaInterestadual(v(l.getAliquotaIcms()));
            l.setValorIcmsPartilhaDest(Math.max(0, r(bcIcms * (interna - v(l.getAliquotaIcms())) / 100.0)));
        } else {
            l.setValorIcmsPartilhaDest(0.0);
        }
        // ICMS is not added, since it is inside the base. The estimated tax burden is then taken
        // as a percentage of this total.
        double total = r(base + ipi + icmsSt);
        l.setValorTotal(total);
        l.setVlrImpostosEstimado(r(total * v(l.getAliqImpostosEstimada()) / 100.0));
        return item;
    }

    /**
     * Clears only the value fields. Rates and the total are left alone; the caller sets the total
     * itself.
     */
    private static void zerar(ItemNotaLivroFiscal l) {
        l.setVrBcCalculoIcms(0.0);
        l.setVrIcms(0.0);
        l.setVrIcmsTributado(0.0);
        l.setVrBcCalculoIcmsSt(0.0);
        l.setVrIcmsSt(0.0);
        l.setVrIpiTributado(0.0);
        l.setVrBCPis(0.0);
        l.setVrBCCofins(0.0);
        l.setVrPis(0.0);
        l.setVrCofins(0.0);
        l.setValorIcmsPartilhaDest(0.0);
    }

    private static boolean sim(Short s) {
        return s != null && s == 1;
    }

    /**
     * Math.round rounds halves toward positive infinity, so -0.005 becomes 0.00 and 0.005 becomes
     * 0.01.
     */
    private static double r(double d) {
        return Math.round(d * 100.0) / 100.0;
    }

    private static double v(Double d) {
        return d != null ? d : 0.0;
    }
}
