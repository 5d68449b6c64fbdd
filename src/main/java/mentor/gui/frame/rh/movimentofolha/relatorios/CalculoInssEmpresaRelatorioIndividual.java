/*
 * Produces, as HTML, a two-column description/value report of the company INSS calculation
 * currently on screen, covering employees, company, RAT, third parties, autonomous workers,
 * SEST/SENAT, deductions and GPS. Formatting and row markup come from the RelatorioRhPanel
 * helpers.
 */
package mentor.gui.frame.rh.movimentofolha.relatorios;

import com.touchcomp.basementor.model.vo.CalculoInssEmpresa;

import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.rh.relatorios.RelatorioRhPanel;

/**
 * Demonstrativo de Bases e Valores de INSS: the bases, rates and values of the company INSS calculation shown on the screen.
 */
public class CalculoInssEmpresaRelatorioIndividual extends RelatorioRhPanel {

    @Override
    protected String gerarHtml() {
        // The report reads whatever record the underlying screen holds. Any other type, or
        // nothing, shows an error and returns null so that no report is produced.
        Object o = getRegistroTela();
        if (!(o instanceof CalculoInssEmpresa)) {
            DialogsHelper.showError("Primeiro selecione um Cálculo de INSS!");
            return null;
        }
        CalculoInssEmpresa c = (CalculoInssEmpresa) o;
        StringBuilder sb = new StringBuilder("<html><body><h2>Demonstrativo de Bases e Valores de INSS</h2>");
        // The period and company appear above the table through the inherited data and txt
        // helpers.
        sb.append("<p>Período: ").append(data(c.getPeriodoFolha())).append(" - Empresa: ").append(txt(c.getEmpresa())).append("</p>");
        // The rows below appear in the order they are appended here, so reordering the lines
        // reorders the report.
        sb.append(cabecalho("Descrição", "Valor"));
        sb.append(linha("Base INSS funcionários", valor(c.getBaseCalculoInssFunc())));
        sb.append(linha("INSS funcionários", valor(c.getValorTotalInssFunc())));
        // Rates go through the same valor helper as amounts, so they print like money values.
        sb.append(linha("% Empresa", valor(c.getPercEmpresa())));
        sb.append(linha("INSS empresa", valor(c.getValorTotalInssEmpresa())));
        sb.append(linha("Base RAT", valor(c.getBaseRat())));
        sb.append(linha("% RAT", valor(c.getPercRat())));
        sb.append(linha("RAT", valor(c.getValorTotalRat())));
        sb.append(linha("Base terceiros", valor(c.getBaseTerceiros())));
        sb.append(linha("% Terceiros", valor(c.getPercTerceiros())));
        sb.append(linha("Terceiros", valor(c.getVlrTerceiros())));
        sb.append(linha("Base autônomos", valor(c.getBaseCalcAutonomo())));
        sb.append(linha("Autônomos", valor(c.getVlrTotalAutonomo())));
        sb.append(linha("Base autônomos frete", valor(c.getBaseCalcAutonomoFrete())));
        sb.append(linha("Autônomos frete", valor(c.getVlrTotalAutonomoFrete())));
        sb.append(linha("SEST/SENAT", valor(c.getVlrTotalSescSenac())));
        sb.append(linha("Salário família", valor(c.getVlrSalarioFamilia())));
        sb.append(linha("Salário maternidade", valor(c.getSalarioMaternidade())));
        sb.append(linha("Retenção obra", valor(c.getValorRetencaoObra())));
        sb.append(linha("Desoneração", valor(c.getValorDesoneracao())));
        sb.append(linha("GPS", valor(c.getGps())));
        // Closes the table and the page after the last row.
        return sb.append("</table></body></html>").toString();
    }
}
