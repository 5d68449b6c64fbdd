/*
 * Spreads a third-party invoice's header values over its items and recomputes each item's taxes.
 * The public method first sums the item values, then for each item sets its shares and calls
 * calcularItem. calcularItem reads the rates from the item's fiscal book line and writes the new
 * values back to it. Each share is rounded per item, so the shares can add up to a few cents more
 * or less than the header value. An exception stops the loop, and items already handled keep their
 * new values.
 */
package mentorcore.utilities.impl.calculoimpostos;

import com.touchcomp.basementor.model.vo.ItemNotaLivroFiscal;
import com.touchcomp.basementor.model.vo.ItemNotaTerceiros;
import com.touchcomp.basementor.model.vo.UnidadeFatFornecedor;
import com.touchcomp.basementor.model.vo.UnidadeFederativa;

import java.util.Date;
import java.util.List;

import mentorcore.exceptions.ExceptionCalculoICMS;
import mentorcore.exceptions.ExceptionCalculoIPI;
import mentorcore.exceptions.ExceptionCalculoPisCofins;

/**
 * Taxes of the items of a third-party invoice after its accessory values change: freight (the
 * informed one plus the CT-e freight linked to the invoice), insurance, expenses, discount and
 * added value are spread over the items in proportion to their product value (unless the invoice
 * says not to spread that value), then each item's ICMS, IPI, PIS and COFINS are computed again
 * on the new base at the rates already on its fiscal book line. Items marked "do not calculate"
 * keep the values read from the XML.
 */
public class CalculosImpFiscaisNotaTerceiros {

    public static void calcularImpostosFiscaisItNotaTerceiros(Date dataEntrada, List<ItemNotaTerceiros> itens,
            UnidadeFatFornecedor unidade, UnidadeFederativa ufPrestacao, UnidadeFederativa ufEmpresa, Double freteInf,
            Double freteCtrc, Double seguroInf, Double descontoInf, Double despAcessInf, Double agregadoInf, Double icmsInf,
            Double ipiInf, Double totalInf, boolean naoRatearAcess, boolean naoRatearFrete, boolean naoRatearSeguro,
            boolean naoRatearDesconto, boolean naoRatearAgregado, Object empresaContabil, Object opcoesCompra, Object opcoesImpostos)
            throws ExceptionCalculoICMS, ExceptionCalculoIPI, ExceptionCalculoPisCofins {
        double totalProdutos = 0;
        for (ItemNotaTerceiros item : itens) {
            totalProdutos += valorItem(item);
        }
        // The informed freight and the CT-e freight are added together before spreading, so both
        // are shared out by the same proportion.
        double frete = nvl(freteInf) + nvl(freteCtrc);
        for (int i = 0; i < itens.size(); i++) {
            ItemNotaTerceiros item = itens.get(i);
            // Example: items worth 300 and 100 (total 400) get factors 0.75 and 0.25, so a freight
            // of 40 becomes 30 and 10. With a zero total the split is equal. An empty list never
            // reaches this division.
            double fator = totalProdutos > 0 ? valorItem(item) / totalProdutos : 1.0 / itens.size();
            // When a "do not spread" flag is set, the item keeps whatever value of that kind it
            // already carries.
            if (!naoRatearFrete) {
                item.setValorFrete(arred(frete * fator));
            }
            if (!naoRatearSeguro) {
                item.setVrSeguro(arred(nvl(seguroInf) * fator));
            }
            if (!naoRatearAcess) {
                item.setValorDespAcessoria(arred(nvl(despAcessInf) * fator));
            }
            if (!naoRatearDesconto) {
                item.setValorDesconto(arred(nvl(descontoInf) * fator));
            }
            if (!naoRatearAgregado) {
                item.setValorAgregado(arred(nvl(agregadoInf) * fator));
            }
            calcularItem(item);
        }
    }

    private static void calcularItem(ItemNotaTerceiros item) {
        ItemNotaLivroFiscal in = item.getItemNotaLivroFiscal();
        if (in == null) {
            throw new ExceptionCalculoICMS("Item " + item.getNumeroItem() + " sem dados fiscais para o calculo dos impostos.");
        }
        // The base includes the service value together with the product value, the same sum used
        // for the proportional split.
        double base = valorItem(item) + nvl(item.getValorFrete()) + nvl(item.getVrSeguro()) + nvl(item.getValorDespAcessoria())
                - nvl(item.getValorDesconto());
        if (base < 0) {
            throw new ExceptionCalculoICMS("Item " + item.getNumeroItem() + ": o desconto supera o valor do item.");
        }
        // The IPI starts as the sum of the industry and commerce values already on the line, so
        // that "do not calculate" still carries them into the total.
        double ipi = in.getVrIpiIndustria() != null || in.getVrIpiComercio() != null
                ? nvl(in.getVrIpiIndustria()) + nvl(in.getVrIpiComercio()) : 0;
        if (!sim(item.getNaoCalcularIpi())) {
            double novoIpi = arred(base * nvl(in.getAliquotaIpi()) / 100.0);
            // The new IPI goes to the industry field only if that field already held a positive
            // value; otherwise it goes to the commerce field.
            if (nvl(in.getVrIpiIndustria()) > 0) {
                in.setVrIpiIndustria(novoIpi);
            } else {
                in.setVrIpiComercio(novoIpi);
            }
            // This field receives the base, not the tax, and only when the IPI rate is positive.
            in.setVrIpiTributado(nvl(in.getAliquotaIpi()) > 0 ? base : 0.0);
            ipi = novoIpi;
        }
        if (!sim(item.getNaoCalcularIcms())) {
            double bc = arred(base * (1 - nvl(in.getPercReducaoBCIcms()) / 100.0));
            in.setVrBcCalculoIcms(bc);
            in.setVrIcms(arred(bc * nvl(in.getAliquotaIcms()) / 100.0));
            in.setVrIcmsTributado(nvl(in.getAliquotaIcms()) > 0 ? bc : 0.0);
        }
        if (!sim(item.getNaoCalcularPisCofins())) {
            // Unlike the other calculators, this PIS/COFINS base includes freight, insurance and
            // expenses. Each tax is written only when its rate is positive, so a zero rate leaves
            // the earlier values in place.
            double bcPisCofins = base;
            if (nvl(in.getAliquotaPis()) > 0) {
                in.setVrBCPis(arred(bcPisCofins));
                in.setVrPis(arred(bcPisCofins * in.getAliquotaPis() / 100.0));
            }
            if (nvl(in.getAliquotaCofins()) > 0) {
                in.setVrBCCofins(arred(bcPisCofins));
                in.setVrCofins(arred(bcPisCofins * in.getAliquotaCofins() / 100.0));
            }
        }
        // The ICMS-ST already on the line is reused here; it is not recomputed.
        in.setValorTotal(arred(base + ipi + nvl(in.getVrIcmsSt())));
    }

    private static double valorItem(ItemNotaTerceiros item) {
        return nvl(item.getVrProduto()) + nvl(item.getVrServico());
    }

    private static boolean sim(Short s) {
        return s != null && s == 1;
    }

    private static double nvl(Double d) {
        return d != null ? d : 0;
    }

    private static double arred(double v) {
        return Math.round(v * 100.0) / 100.0;
    }
}
