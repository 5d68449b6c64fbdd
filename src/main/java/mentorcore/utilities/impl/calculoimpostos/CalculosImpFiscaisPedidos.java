/*
 * Works out the taxes expected for each sales-order item and writes them to the item's
 * ItemPedidoFiscal, overwriting every value field on each run. One pass per item goes IPI, then
 * ICMS (which may include IPI), then ST (which uses both), then PIS/COFINS. Only ST needs outside
 * data: buscarST asks a service for either an ST rate by category and state or a fiscal model
 * ICMS-ST item. If nothing is found, buscarST throws, except for the situations in ST_SEM_ITEM,
 * which simply get no ST. Failures escape partway through, leaving earlier items already updated.
 */
package mentorcore.utilities.impl.calculoimpostos;

import com.touchcomp.basementor.model.vo.AliquotaSt;
import com.touchcomp.basementor.model.vo.CNAE;
import com.touchcomp.basementor.model.vo.CategoriaSt;
import com.touchcomp.basementor.model.vo.Empresa;
import com.touchcomp.basementor.model.vo.IncidenciaIcms;
import com.touchcomp.basementor.model.vo.ItemPedido;
import com.touchcomp.basementor.model.vo.ItemPedidoFiscal;
import com.touchcomp.basementor.model.vo.ModeloFiscal;
import com.touchcomp.basementor.model.vo.ModeloFiscalICMSSTItem;
import com.touchcomp.basementor.model.vo.ModeloFiscalIcms;
import com.touchcomp.basementor.model.vo.ModeloFiscalPisCofins;
import com.touchcomp.basementor.model.vo.OpcoesFaturamento;
import com.touchcomp.basementor.model.vo.Produto;
import com.touchcomp.basementor.model.vo.UnidadeFatCliente;
import com.touchcomp.basementor.model.vo.UnidadeFederativa;
import com.touchcomp.basementor.model.vo.VersaoNFe;
import com.touchcomp.basementorservice.components.calculovalores.BaseCalculoValores;
import com.touchcomp.basementorservice.helpers.impl.modelofiscal.HelperModeloFiscal;
import com.touchcomp.basementorspringcontext.Context;

import java.util.Arrays;
import java.util.List;

import mentorcore.exceptions.ExceptionCategoriaSTNotFound;
import mentorcore.exceptions.ExceptionService;
import mentorcore.service.CoreRequestContext;
import mentorcore.service.CoreServiceFactory;

/**
 * Taxes foreseen for the items of a sales order (before its invoice), written to each item's
 * ItemPedidoFiscal. Base = gross (quantity x unit price) + freight + insurance + expenses -
 * discount. IPI at the product's rate under the fiscal model's IPI situation. ICMS at the fiscal
 * model's rate when it enables its own, else the product's inside the state or the interstate
 * one, on the base (plus IPI for a final consumer) reduced by the model's reduction; by the ICMS
 * situation it is taxed (00, 10, 20, 70, 90, 101, 201, 900; the reduced part counts as exempt),
 * exempt (30, 40, 41, 102, 103, 300, 400) or other (the rest). ICMS-ST when the situation has ST:
 * the ST rate, added-value index and standard discount come from the ST category of the product
 * and the client's state (ST type 0 of the billing options) or from the fiscal model ICMS-ST
 * items of the product's NCM (type 1); ST = (base + IPI) raised by the index, reduced by the
 * discount, at the ST rate, less own ICMS. PIS and COFINS (normal and ST) on gross - discount at
 * the PIS/COFINS model's rates (the product's when the model has none) when the model asks for
 * them. The CNAE, accounting company and NF-e version are accepted for the callers.
 */
public class CalculosImpFiscaisPedidos {

    /**
     * The codes are compared as exact strings, so "0" or "000" fall into neither list and count as
     * "other".
     */
    private static final List<String> ICMS_TRIBUTADO = Arrays.asList("00", "10", "20", "70", "90", "101", "201", "900");
    private static final List<String> ICMS_ISENTO = Arrays.asList("30", "40", "41", "102", "103", "300", "400");
    /**
     * ICMS situations where a missing fiscal model ICMS-ST item means no ST, instead of an
     * exception.
     */
    private static final List<String> ST_SEM_ITEM = Arrays.asList("90", "190", "290", "900");

    public static void calcularImpostosFiscaisItemPedido(List itens, Object ufDestino, Empresa empresa, Short tipoCalculoST, CNAE cnae,
            Short contribuinteEstado, Short usarCategoriaST, Short tipoConsumidor, Object empresaContabil, UnidadeFatCliente unidadeFatCliente,
            VersaoNFe versaoNFe, OpcoesFaturamento opcoes) throws ExceptionService, ExceptionCategoriaSTNotFound {
        // Any missing link from the company to its city's state gives a null origin, which is
        // passed on to the rate helper as it is.
        UnidadeFederativa ufOrigem = empresa != null && empresa.getPessoa() != null && empresa.getPessoa().getEndereco() != null
                && empresa.getPessoa().getEndereco().getCidade() != null ? empresa.getPessoa().getEndereco().getCidade().getUf() : null;
        boolean consumidorFinal = tipoConsumidor != null && tipoConsumidor == 1;
        for (Object o : itens) {
            ItemPedido item = (ItemPedido) o;
            // An existing fiscal record is reused; otherwise a new one is attached to the item
            // before any value is written to it.
            ItemPedidoFiscal f = item.getItemPedidoFiscal() != null ? item.getItemPedidoFiscal() : new ItemPedidoFiscal();
            item.setItemPedidoFiscal(f);
            Produto produto = item.getProduto();
            ModeloFiscal modelo = item.getModeloFiscal();
            // Gross is not rounded. A missing quantity or price makes it 0.
            double bruto = v(item.getQuantidadeTotal()) * v(item.getValorUnitario());
            double base = bruto + v(item.getValorFrete()) + v(item.getValorSeguro()) + v(item.getValorDespAcessoria()) - v(item.getValorDesconto());

            // IPI
            double aliqIpi = v(BaseCalculoValores.getAliquotaIpi(produto, modelo != null ? modelo.getModeloFiscalIpi() : null));
            String cstIpi = modelo != null && modelo.getModeloFiscalIpi() != null && modelo.getModeloFiscalIpi().getIncidenciaIpi() != null
                    ? modelo.getModeloFiscalIpi().getIncidenciaIpi().getCodigo() : null;
            // Example: base 100 at 10% gives 10.00.
            double ipi = r(base * aliqIpi / 100.0);
            f.setVrIpiTributado(ipi);
            // The whole base is classed as exempt (codes 02 or 52) or as other only when the IPI
            // is zero. With a positive IPI, both fields are 0.
            f.setVrIpiIsento(ipi == 0 && ("02".equals(cstIpi) || "52".equals(cstIpi)) ? r(base) : 0.0);
            f.setVrIpiOutros(ipi == 0 && !("02".equals(cstIpi) || "52".equals(cstIpi)) ? r(base) : 0.0);
            f.setVrIpiIndustria(0.0);

            // ICMS
            ModeloFiscalIcms mIcms = modelo != null ? modelo.getModeloFiscalIcms() : null;
            IncidenciaIcms inc = mIcms != null ? mIcms.getIncidenciaIcms() : null;
            // A missing situation defaults to "00", so the item is taxed.
            String cst = inc != null && inc.getCodigo() != null ? inc.getCodigo() : "00";
            // The model's own rate applies only when its flag is 1 and the rate is set; otherwise
            // the rate comes from the helper, with null treated as 0.
            double aliqIcms = mIcms != null && mIcms.getHabilitarAliqIcms() != null && mIcms.getHabilitarAliqIcms() == 1 && mIcms.getAliquotaIcms() != null
                    ? mIcms.getAliquotaIcms() : v(Context.get(HelperModeloFiscal.class).getAliquotaICMS(ufOrigem, ufDestino, produto, modelo));
            double baseIcms = base + (consumidorFinal ? ipi : 0);
            double bcIcms = r(baseIcms * (1 - (mIcms != null ? v(mIcms.getReducaoBaseCalcIcms()) : 0) / 100.0));
            double icms = 0;
            // All three breakdown fields are reset first, so only the branch taken below leaves a
            // non-zero value.
            f.setVrIcmsIsento(0.0);
            f.setVrIcmsOutros(0.0);
            f.setVrIcmsSemAprov(0.0);
            // Example: baseIcms 110 with a 20% reduction gives a BC of 88.00 and an exempt 22.00.
            // At 18% the ICMS is 15.84.
            if (ICMS_TRIBUTADO.contains(cst)) {
                icms = r(bcIcms * aliqIcms / 100.0);
                f.setVrIcmsIsento(r(baseIcms - bcIcms));
            } else if (ICMS_ISENTO.contains(cst)) {
                f.setVrIcmsIsento(r(baseIcms));
            } else {
                f.setVrIcmsOutros(r(baseIcms));
            }
            f.setVrIcms(icms);
            f.setVrIcmsTributado(icms);

            // ICMS ST
            double icmsSt = 0;
            // ST requires the situation's ST flag to be 1 and a product. A non-null inc also means
            // mIcms is non-null for buscarST.
            if (inc != null && inc.getIcmsSt() != null && inc.getIcmsSt() == 1 && produto != null) {
                Double[] st = buscarST(produto, mIcms, (UnidadeFederativa) ufDestino, empresa, tipoCalculoST, usarCategoriaST, contribuinteEstado,
                        tipoConsumidor, unidadeFatCliente, opcoes, cst);
                if (st != null) {
                    // Example: (100 + 10) x 1.40 x 0.90 = 138.60. At 18% that is 24.948, less ICMS
                    // 15.84 gives 9.108, which rounds to 9.11. A negative result is clamped to 0.
                    double bcSt = r((base + ipi) * (1 + v(st[0]) / 100.0) * (1 - v(st[1]) / 100.0));
                    icmsSt = Math.max(0, r(bcSt * v(st[2]) / 100.0 - icms));
                }
            }
            f.setVrIcmsSt(icmsSt);
            // FCP-ST is always set to 0 here.
            f.setValorFCPSt(0.0);

            // PIS / COFINS
            ModeloFiscalPisCofins mPc = modelo != null ? modelo.getModeloFiscalPisCofins() : null;
            // Freight, insurance and expenses are left out of this base. Example: gross 100 -
            // discount 15 = 85.
            double bcPc = r(bruto - v(item.getValorDesconto()));
            // The rate is read only when the flag is 1, which also guarantees mPc is not null
            // there, since sim(null) is false.
            f.setVrPis(sim(mPc != null ? mPc.getCalcularPisNormal() : null) ? r(bcPc * aliq(mPc.getAliquotaPis(), produto != null ? produto.getAliquotaPis() : null) / 100.0) : 0.0);
            f.setVrCofins(sim(mPc != null ? mPc.getCalcularCofinsNormal() : null) ? r(bcPc * aliq(mPc.getAliquotaCofins(), produto != null ? produto.getAliquotaCofins() : null) / 100.0) : 0.0);
            f.setVrPisSt(sim(mPc != null ? mPc.getCalcularPisSt() : null) ? r(bcPc * aliq(mPc.getAliquotaPisSt(), produto != null ? produto.getAliquotaPisSt() : null) / 100.0) : 0.0);
            f.setVrCofinsSt(sim(mPc != null ? mPc.getCalcularCofinsSt() : null) ? r(bcPc * aliq(mPc.getAliquotaCofinsSt(), produto != null ? produto.getAliquotaCofinsSt() : null) / 100.0) : 0.0);
        }
    }

    /**
     * Added-value index, standard discount and ST rate of the product for the client's state.
     */
    private static Double[] buscarST(Produto produto, ModeloFiscalIcms mIcms, UnidadeFederativa uf, Empresa empresa, Short tipoCalculoST,
            Short usarCategoriaST, Short contribuinteEstado, Short tipoConsumidor, UnidadeFatCliente unidadeFatCliente, OpcoesFaturamento opcoes,
            String cst) {
        // The ICMS model's category comes first; the product's category is used only when the
        // model has none.
        CategoriaSt cat = mIcms.getCategoriaST() != null ? mIcms.getCategoriaST() : produto.getCategoriaSutr();
        CoreRequestContext cq = new CoreRequestContext();
        // A null ST type is handled the same as type 0.
        if (tipoCalculoST == null || tipoCalculoST == 0) {
            cq.setAttribute("categoriaSt", cat);
            cq.setAttribute("unidadeFederativa", uf);
            // The attributes are handed over by name, so these keys must match what the
            // "procurarAliquotaSt" operation reads.
            AliquotaSt al = (AliquotaSt) CoreServiceFactory.getServiceAliquotaSt().execute(cq, "procurarAliquotaSt");
            if (al == null) {
                throw new ExceptionCategoriaSTNotFound("Aliquota de Substituicao Tributaria nao encontrada para a Categoria "
                        + (cat != null ? cat.getNome() : "") + " e UF " + (uf != null ? uf.getSigla() : ""));
            }
            // The order is index, discount, rate, matching st[0], st[1] and st[2] in the caller.
            return new Double[]{al.getIndiceAlteracao(), al.getDescontoPadrao(), al.getAliquotaIcms()};
        }
        // Any other ST type searches the fiscal model ICMS-ST items by NCM, state, company,
        // situation and the taxpayer, category and consumer options.
        cq.setAttribute("ncm", produto.getNcm());
        cq.setAttribute("uf", uf);
        cq.setAttribute("empresa", empresa);
        cq.setAttribute("incidenciaIcms", mIcms.getIncidenciaIcms());
        cq.setAttribute("contribuinteEstado", contribuinteEstado);
        cq.setAttribute("usarCategoriaST", usarCategoriaST);
        cq.setAttribute("categoriaST", cat);
        cq.setAttribute("usarCategoriaPessoa", opcoes != null ? opcoes.getUsarCategoriaPessoa() : null);
        cq.setAttribute("categoriaPessoa", unidadeFatCliente != null ? unidadeFatCliente.getCategoriaPessoa() : null);
        cq.setAttribute("consumidorFinal", tipoConsumidor);
        ModeloFiscalICMSSTItem mod = (ModeloFiscalICMSSTItem) CoreServiceFactory.getServiceModeloFiscalICMSST().execute(cq, "getModelosFiscaisIcmsSTItem");
        if (mod == null) {
            if (ST_SEM_ITEM.contains(cst)) {
                return null;
            }
            throw new ExceptionCategoriaSTNotFound("Modelo Fiscal ICMS ST nao encontrado para:\nCategoria ST:" + (cat != null ? cat.getNome() : "Nao informado")
                    + "\nNCM:" + (produto.getNcm() != null ? produto.getNcm().getCodigo() : "Nao informado") + "\nUF:" + (uf != null ? uf.getSigla() : "")
                    + "\nIncidencia ICMS:" + cst);
        }
        return new Double[]{mod.getIndiceAlteracao(), mod.getDescontoPadrao(), mod.getAliquotaIcms()};
    }

    private static boolean sim(Short s) {
        return s != null && s == 1;
    }

    /**
     * A model rate of 0 or null falls back to the product's rate. Example: model 0, product 1.65
     * gives 1.65.
     */
    private static double aliq(Double modelo, Double produto) {
        return modelo != null && modelo > 0 ? modelo : v(produto);
    }

    private static double r(double d) {
        return Math.round(d * 100.0) / 100.0;
    }

    private static double v(Double d) {
        return d != null ? d : 0.0;
    }
}
