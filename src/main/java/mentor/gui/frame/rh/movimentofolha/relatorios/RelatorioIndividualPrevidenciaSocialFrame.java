/*
 * Builds a GPS summary in HTML for the INSS calculation on screen. It adds up the INSS value and
 * the other-entities value from the calculation's totals and shows them with their sum, treating
 * null totals as zero. It shows an error and returns null when the record on screen is not an INSS
 * calculation.
 */
package mentor.gui.frame.rh.movimentofolha.relatorios;

import com.touchcomp.basementor.model.vo.CalculoInssEmpresa;

import java.text.SimpleDateFormat;

import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.rh.relatorios.RelatorioRhPanel;

/**
 * Social security payment slip (GPS) of the INSS calculation shown: competence, INSS value
 * (employees + company + RAT less family and maternity allowances and withholdings), other
 * entities' value and the total.
 */
public class RelatorioIndividualPrevidenciaSocialFrame extends RelatorioRhPanel {

    @Override
    protected String gerarHtml() {
        Object o = getRegistroTela();
        if (!(o instanceof CalculoInssEmpresa)) {
            DialogsHelper.showError("Primeiro selecione um Cálculo de INSS!");
            return null;
        }
        CalculoInssEmpresa c = (CalculoInssEmpresa) o;
        // The INSS value is employees + company + RAT + autonomous + autonomous freight + special
        // retirement (25, 20 and 15 years), less family allowance, maternity pay and construction
        // withholding. For example, 1000 + 2000 + 300 - 100 = 3200 when the rest are zero.
        double inss = v(c.getValorTotalInssFunc()) + v(c.getValorTotalInssEmpresa()) + v(c.getValorTotalRat())
                + v(c.getVlrTotalAutonomo()) + v(c.getVlrTotalAutonomoFrete()) + v(c.getValorAposentadoriaEspecial())
                + v(c.getValorAposentadoriaEspecial15()) + v(c.getValorAposentadoriaEspecial20())
                - v(c.getVlrSalarioFamilia()) - v(c.getSalarioMaternidade()) - v(c.getValorRetencaoObra());
        // Other entities are third parties plus SEST/SENAT, kept apart from the INSS value.
        double terceiros = v(c.getVlrTerceiros()) + v(c.getVlrTotalSescSenac());
        StringBuilder sb = new StringBuilder("<html><body><h2>Guia da Previdência Social - GPS</h2>");
        sb.append(cabecalho("Campo", "Valor"));
        sb.append(linha("Contribuinte", txt(c.getEmpresa())));
        // The competence is the month and year of the payroll period, or empty when there is none.
        sb.append(linha("Competência", c.getPeriodoFolha() != null ? new SimpleDateFormat("MM/yyyy").format(c.getPeriodoFolha()) : ""));
        sb.append(linha("Valor do INSS", valor(inss)));
        sb.append(linha("Valor de outras entidades", valor(terceiros)));
        // The total is the INSS value plus the other-entities value, for example 3200 + 500 =
        // 3700.
        sb.append(linha("Total", valor(inss + terceiros)));
        return sb.append("</table></body></html>").toString();
    }

    /**
     * Turns a missing total into 0.0 so the sums above never unbox a null.
     */
    private static double v(Double d) {
        return d != null ? d : 0.0;
    }
}
