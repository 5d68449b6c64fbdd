/*
 * Calculates every tax of one service invoice (RPS) in place, in one static pass. The steps run in
 * order: discount, base, ISS, PIS, COFINS, the other withholdings, the approximate burden, and
 * finally net and total. Later steps read the rounded base stored on the RPS, not the local
 * unrounded one. The class has only static members and cannot be instantiated.
 */
package mentorcore.utilities.impl.calculoimpostos;

import com.touchcomp.basementor.constants.enums.modelorps.EnumConstTipoCofinsModeloRPS;
import com.touchcomp.basementor.constants.enums.modelorps.EnumConstTipoISSModeloRPS;
import com.touchcomp.basementor.constants.enums.modelorps.EnumConstTipoPISModeloRPS;
import com.touchcomp.basementor.model.vo.Rps;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Taxes of a service invoice (RPS). The calculation base is the service value less deductions
 * and the unconditional discount; ISS follows the RPS's ISS type (normal, withheld, not
 * calculated, base shown only, typed by hand), PIS and COFINS their types (normal, withheld, not
 * calculated), and INSS, IR, CSLL and other withholdings apply their rates on the base. The net
 * value is the service value less discounts and every withheld tax. Values are rounded to cents
 * by the RPS's rounding mode (0 up, 1 down, 4 half up, 5 half even, 6 half down).
 */
public class CalculosImpFiscaisRPS {

    private CalculosImpFiscaisRPS() {
    }

    public static void calcularImpFiscaisRPS(Rps r) {
        // The rounding mode is unboxed to a short, so the RPS must carry a value for it.
        RoundingMode modo = getModo(r.getModoArredondamento());
        double servico = nz(r.getValorServico());
        double descIncond = nz(r.getValorDescontoIncondicionado());
        // A positive percentage replaces any discount value typed by hand. Example: 1000 x 5% =
        // 50.00.
        if (nz(r.getPercDescontoIncondicionado()) > 0) {
            descIncond = arred(servico * r.getPercDescontoIncondicionado() / 100, modo);
        }
        r.setValorDescontoIncondicionado(descIncond);
        // The base never goes below 0. Example: 1000 - 0 deductions - 50 = 950.00.
        double base = Math.max(0.0, servico - nz(r.getValorDeducoes()) - descIncond);
        r.setValorBaseCalculo(arred(base, modo));

        // A missing ISS type is treated as normal.
        short tipoIss = r.getTipoIss() != null ? r.getTipoIss() : EnumConstTipoISSModeloRPS.TIPO_ISS_NORMAL.getValue();
        if (tipoIss == EnumConstTipoISSModeloRPS.TIPO_ISS_NAO_CALCULAR.getValue()) {
            r.setBcIss(0.0);
            r.setValorIss(0.0);
            r.setValorIssRetido(0.0);
        } else if (tipoIss == EnumConstTipoISSModeloRPS.TIPO_ISS_EXIBIR_ALIQ_BC_NAO_CALC.getValue()) {
            r.setBcIss(r.getValorBaseCalculo());
            r.setValorIss(0.0);
            r.setValorIssRetido(0.0);
        } else if (tipoIss != EnumConstTipoISSModeloRPS.TIPO_ISS_HABILITAR_CAMPOS.getValue()) {
            // With the fields enabled the typed base and values are kept as they are.
            r.setBcIss(r.getValorBaseCalculo());
            // Example: BC 950 at 5% gives 47.50.
            r.setValorIss(arred(r.getBcIss() * nz(r.getAliquotaIss()) / 100, modo));
            // The withheld field mirrors the ISS value only for the withheld type, and only that
            // field enters the withholdings below.
            r.setValorIssRetido(tipoIss == EnumConstTipoISSModeloRPS.TIPO_ISS_RETIDO.getValue() ? r.getValorIss() : 0.0);
        }

        // A missing type counts as normal. For the ST type, the value is copied into the ST field,
        // which is then treated as a withholding.
        short tipoPis = r.getTipoPis() != null ? r.getTipoPis() : EnumConstTipoPISModeloRPS.TIPO_SEM_PIS_NORMAL.getValue();
        if (tipoPis == EnumConstTipoPISModeloRPS.TIPO_PIS_NAO_CALCULAR.getValue()) {
            r.setBcPis(0.0);
            r.setValorPis(0.0);
            r.setValorPisST(0.0);
        } else {
            // The base is shown only when the rate is positive, so a zero rate leaves both base
            // and value at 0.
            r.setBcPis(base(r.getAliquotaPis(), r.getValorBaseCalculo()));
            r.setValorPis(arred(r.getBcPis() * nz(r.getAliquotaPis()) / 100, modo));
            r.setValorPisST(tipoPis == EnumConstTipoPISModeloRPS.TIPO_PIS_ST.getValue() ? r.getValorPis() : 0.0);
        }

        short tipoCofins = r.getTipoCofins() != null ? r.getTipoCofins() : EnumConstTipoCofinsModeloRPS.TIPO_SEM_COFINS_NORMAL.getValue();
        if (tipoCofins == EnumConstTipoCofinsModeloRPS.TIPO_COFINS_NAO_CALCULAR.getValue()) {
            r.setBcCofins(0.0);
            r.setValorCofins(0.0);
            r.setValorCofinsST(0.0);
        } else {
            r.setBcCofins(base(r.getAliquotaCofins(), r.getValorBaseCalculo()));
            r.setValorCofins(arred(r.getBcCofins() * nz(r.getAliquotaCofins()) / 100, modo));
            r.setValorCofinsST(tipoCofins == EnumConstTipoCofinsModeloRPS.TIPO_COFINS_ST.getValue() ? r.getValorCofins() : 0.0);
        }

        // INSS, IR, CSLL and other withholdings are always calculated; a zero or missing rate
        // gives a zero base and value.
        r.setBcInss(base(r.getAliquotaInss(), r.getValorBaseCalculo()));
        r.setValorInss(arred(r.getBcInss() * nz(r.getAliquotaInss()) / 100, modo));
        r.setBcIr(base(r.getAliquotaIr(), r.getValorBaseCalculo()));
        r.setValorIr(arred(r.getBcIr() * nz(r.getAliquotaIr()) / 100, modo));
        r.setBcCsll(base(r.getAliquotaContSoc(), r.getValorBaseCalculo()));
        r.setValorContSoc(arred(r.getBcCsll() * nz(r.getAliquotaContSoc()) / 100, modo));
        r.setBcOutros(base(r.getAliquotaOutros(), r.getValorBaseCalculo()));
        r.setValorOutros(arred(r.getBcOutros() * nz(r.getAliquotaOutros()) / 100, modo));

        // Approximate tax burden shown to the buyer (federal, state and municipal rates).
        r.setValorTributacaoFederal(arred(r.getValorBaseCalculo() * nz(r.getTaxaTributacaoFederal()) / 100, modo));
        r.setValorTributacaoEstadual(arred(r.getValorBaseCalculo() * nz(r.getTaxaTributacaoEstadual()) / 100, modo));
        r.setValorTributacaoMunicipal(arred(r.getValorBaseCalculo() * nz(r.getTaxaTributacaoMunicipal()) / 100, modo));

        // With ISS fields enabled, the withheld ISS typed by hand is counted here just as it is.
        double retencoes = nz(r.getValorIssRetido()) + nz(r.getValorPisST()) + nz(r.getValorCofinsST()) + nz(r.getValorInss())
                + nz(r.getValorIr()) + nz(r.getValorContSoc()) + nz(r.getValorOutros());
        // The conditional discount lowers only the net value, not the document total. Example:
        // 1000 - 50 - 0 - 47.50 withheld ISS = 902.50, with a total of 950.00.
        double liquido = servico - descIncond - nz(r.getValorDescontoCondicionado()) - retencoes;
        r.setValorLiquidoNfse(arred(liquido, modo));
        r.setValorTotalDoc(arred(servico - descIncond, modo));
    }

    private static double base(Double aliquota, double base) {
        return nz(aliquota) > 0 ? base : 0.0;
    }

    private static double nz(Double v) {
        return v != null ? v : 0.0;
    }

    /**
     * Only 0, 1, 5 and 6 have their own case; 4 and any other code fall through to HALF_UP.
     */
    private static RoundingMode getModo(short modo) {
        switch (modo) {
            case 0:
                return RoundingMode.UP;
            case 1:
                return RoundingMode.DOWN;
            case 5:
                return RoundingMode.HALF_EVEN;
            case 6:
                return RoundingMode.HALF_DOWN;
            default:
                return RoundingMode.HALF_UP;
        }
    }

    /**
     * Example: 12.341 becomes 12.35 under UP and 12.34 under DOWN.
     */
    private static double arred(double v, RoundingMode modo) {
        // The double is first fixed at 6 places, so 0.1 + 0.2 does not round "up" to 0.31.
        return new BigDecimal(v).setScale(6, RoundingMode.HALF_UP).setScale(2, modo).doubleValue();
    }
}
