/*
 * Produces, as HTML, the special-retirement contribution of the INSS calculation on screen as
 * base, rate and value for 25, 20 and 15 years, in that order. It uses the RelatorioRhPanel
 * helpers and shows an error and returns null when the record on screen is not an INSS
 * calculation.
 */
package mentor.gui.frame.rh.movimentofolha.relatorios;

import com.touchcomp.basementor.model.vo.CalculoInssEmpresa;

import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.rh.relatorios.RelatorioRhPanel;

/**
 * Demonstrativo de Base por Aposentadoria Especial: the bases, rates and values of the special retirement contribution (15, 20 and 25 years) shown on the screen.
 */
public class IndividualDemonstrativoBaseValorInssAposentadoriaEspecial extends RelatorioRhPanel {

    @Override
    protected String gerarHtml() {
        Object o = getRegistroTela();
        if (!(o instanceof CalculoInssEmpresa)) {
            DialogsHelper.showError("Primeiro selecione um Cálculo de INSS!");
            return null;
        }
        CalculoInssEmpresa c = (CalculoInssEmpresa) o;
        StringBuilder sb = new StringBuilder("<html><body><h2>Demonstrativo de Base por Aposentadoria Especial</h2>");
        sb.append("<p>Período: ").append(data(c.getPeriodoFolha())).append(" - Empresa: ").append(txt(c.getEmpresa())).append("</p>");
        sb.append(cabecalho("Descrição", "Valor"));
        // The getters without a numeric suffix hold the 25-year figures, and the ones ending in 20
        // and 15 hold the others.
        sb.append(linha("Base 25 anos", valor(c.getBaseAposentadoriaEspecial())));
        sb.append(linha("% 25 anos", valor(c.getPercAposentadoriaEspecial())));
        sb.append(linha("Valor 25 anos", valor(c.getValorAposentadoriaEspecial())));
        sb.append(linha("Base 20 anos", valor(c.getBaseAposentadoriaEspecial20())));
        sb.append(linha("% 20 anos", valor(c.getPercAposentadoriaEspecial20())));
        sb.append(linha("Valor 20 anos", valor(c.getValorAposentadoriaEspecial20())));
        sb.append(linha("Base 15 anos", valor(c.getBaseAposentadoriaEspecial15())));
        sb.append(linha("% 15 anos", valor(c.getPercAposentadoriaEspecial15())));
        sb.append(linha("Valor 15 anos", valor(c.getValorAposentadoriaEspecial15())));
        // Closes the table and the page after the last row.
        return sb.append("</table></body></html>").toString();
    }
}
