/*
 * Computes, in place, the values and taxes of one purchase order item and its tax book record.
 * Missing amounts and rates count as zero. The method writes back the product value, each tax with
 * its base, the total and the unit cost. The steps depend on earlier ones: the ICMS base may
 * include IPI, ST subtracts own ICMS, and the cost subtracts ICMS, PIS and COFINS.
 */
package mentorcore.utilities;

import com.touchcomp.basementor.model.vo.EmpresaContabilidade;
import com.touchcomp.basementor.model.vo.ItemOrdemCompra;
import com.touchcomp.basementor.model.vo.ItemOrdemCompraLivroFiscal;
import com.touchcomp.basementor.model.vo.UnidadeFatFornecedor;
import com.touchcomp.basementor.model.vo.UnidadeFederativa;

/**
 * Values and taxes of a purchase order item, from its quantity, unit price, accessory values and
 * the rates of its tax book record (ItemOrdemCompraLivroFiscal).
 */
public class UtilityOrdemCompra {

    /**
     * Computes the item: product value (quantity x unit price); IPI on product + freight +
     * insurance + expenses; ICMS on that base less discount, reduced by the base reduction (and
     * the IPI added when the supplier's state differs from the company's, for use/consumption);
     * ICMS ST (when the record asks for it) on ICMS base + IPI raised by the added-value index and
     * lowered by the standard discount, less own ICMS; PIS/COFINS on product less discount;
     * ISS/IRRF/INSS on the service value; the total (product + service + accessories - discount +
     * IPI + ST) and the unit cost (total less creditable ICMS, PIS and COFINS, per unit).
     */
    public void calcularImpostosFiscaisItOrdemCompra(ItemOrdemCompra item, UnidadeFatFornecedor unidadeFatFornecedor,
            UnidadeFederativa ufEmpresa, EmpresaContabilidade empresaContabil) {
        ItemOrdemCompraLivroFiscal lf = item.getItemOrdemCompraLF();
        // An item without a record gets a new empty one, so all rates are zero and every tax comes
        // out zero.
        if (lf == null) {
            lf = new ItemOrdemCompraLivroFiscal();
            item.setItemOrdemCompraLF(lf);
        }
        double qtde = v(item.getQuantidadeTotal());
        double produto = arred(qtde * v(item.getValorUnitario()));
        double servico = v(item.getVrServico());
        double frete = v(item.getValorFrete());
        double seguro = v(item.getVrSeguro());
        double despesas = v(item.getValorDespAcessoria());
        double desconto = v(item.getValorDesconto());
        item.setVrProduto(produto);

        double bcIpi = produto + frete + seguro + despesas;
        double ipi = arred(bcIpi * v(lf.getAliquotaIpi()) / 100);
        // When IPI results, the whole IPI base is booked as taxed, otherwise as exempt; ICMS below
        // is split the same way.
        lf.setVrIpiTributado(ipi > 0 ? arred(bcIpi) : 0.0);
        lf.setVrIpiIsento(ipi > 0 ? 0.0 : arred(bcIpi));
        lf.setVrIpiIndustria(ipi);

        double bcIcms = (produto + frete + seguro + despesas - desconto) * (1 - v(lf.getPercReducaoBCIcms()) / 100);
        boolean outraUf = ufEmpresa != null && unidadeFatFornecedor != null && unidadeFatFornecedor.getPessoa() != null
                && unidadeFatFornecedor.getPessoa().getEndereco() != null && unidadeFatFornecedor.getPessoa().getEndereco().getCidade() != null
                && !ufEmpresa.equals(unidadeFatFornecedor.getPessoa().getEndereco().getCidade().getUf());
        // From another state, IPI joins the ICMS base and is then not added again to the ST base.
        // Example: product 50, freight 10, IPI 10% gives IPI 6; within one state, ICMS 18% on 60
        // gives 10.8.
        if (outraUf) {
            bcIcms += ipi;
        }
        bcIcms = arred(bcIcms);
        double icms = arred(bcIcms * v(lf.getAliquotaIcms()) / 100);
        lf.setVrBcCalculoIcms(bcIcms);
        lf.setVrIcms(icms);
        lf.setVrIcmsTributado(icms > 0 ? bcIcms : 0.0);
        lf.setVrIcmsIsento(icms > 0 ? 0.0 : bcIcms);

        double icmsSt = 0;
        double bcSt = 0;
        if (lf.getCalcularIcmsST() != null && lf.getCalcularIcmsST() == 1) {
            // Continuing the example with index 40, no standard discount and ST rate 18: base (60
            // + 6) x 1.4 = 92.4, ST 16.632 - 10.8 rounded to 5.83. A negative result becomes 0.
            bcSt = arred((bcIcms + (outraUf ? 0 : ipi)) * (1 + v(lf.getIndiceAlteracaoIcmsST()) / 100) * (1 - v(lf.getDescontoPadraoIcmsST()) / 100));
            icmsSt = Math.max(0, arred(bcSt * v(lf.getAliquotaIcmsST()) / 100 - icms));
        }
        lf.setVrBcCalculoIcmsSt(bcSt);
        lf.setVrIcmsSt(icmsSt);

        double bcPisCofins = arred(produto - desconto);
        lf.setVrBCPis(bcPisCofins);
        lf.setVrBCCofins(bcPisCofins);
        double pis = arred(bcPisCofins * v(lf.getAliquotaPis()) / 100);
        double cofins = arred(bcPisCofins * v(lf.getAliquotaCofins()) / 100);
        lf.setVrPis(pis);
        lf.setVrCofins(cofins);

        lf.setVrIss(arred(servico * v(lf.getAliquotaIss()) / 100));
        // The reduction percentages lower the service base before the IRRF and INSS rates apply.
        lf.setVrIrrf(arred(servico * (1 - v(lf.getPercRedIrrf()) / 100) * v(lf.getAliquotaIrrf()) / 100));
        lf.setVrInss(arred(servico * (1 - v(lf.getPercRedBcInss()) / 100) * v(lf.getAliquotaInss()) / 100));

        // Continuing the example: total 50 + 10 + 6 + 5.83 = 71.83. With 10 units and no PIS or
        // COFINS, the cost is (71.83 - 10.8) / 10, rounded to 6.1.
        double total = arred(produto + servico + frete + seguro + despesas - desconto + ipi + icmsSt);
        lf.setValorTotal(total);
        // Zero quantity gives cost 0 instead of a division by zero.
        item.setValorCusto(qtde > 0 ? arred((total - icms - pis - cofins) / qtde) : 0.0);
    }

    private static double v(Double d) {
        return d != null ? d : 0.0;
    }

    private static double arred(double d) {
        return Math.round(d * 100.0) / 100.0;
    }
}
