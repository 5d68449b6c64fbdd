/*
 * Builds the HTML resignation letter for the Recisao open on the current screen in which the
 * employee asks to be released from the notice period. The letter is dated from the leave date and
 * ends with the employee's signature line.
 */
package mentor.gui.frame.rh.recisao.relatorios;

import com.touchcomp.basementor.model.vo.Recisao;

import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.rh.relatorios.RelatorioRhPanel;

/**
 * Resignation letter of the termination shown in which the employee asks not to serve the notice period.
 */
public class RelatorioIndividualPedidoDemissaoSemAviso extends RelatorioRhPanel {

    @Override
    protected String gerarHtml() {
        Object o = getRegistroTela();
        // With no Recisao on screen, the user is told to pick one and null stops the report.
        if (!(o instanceof Recisao)) {
            DialogsHelper.showError("Primeiro selecione uma Rescisão!");
            return null;
        }
        Recisao r = (Recisao) o;
        String nome = r.getColaborador() != null && r.getColaborador().getPessoa() != null ? r.getColaborador().getPessoa().getNome() : "";
        String empresa = r.getEmpresa() != null && r.getEmpresa().getPessoa() != null ? r.getEmpresa().getPessoa().getNome() : "";
        StringBuilder sb = new StringBuilder("<html><body><h2>Pedido de Demissão</h2>");
        sb.append("<p>À ").append(txt(empresa)).append("</p>");
        // Only the leave date is used; the notice start and end dates are ignored, and a null
        // leave date leaves the date blank.
        sb.append("<p>Eu, ").append(txt(nome)).append(", venho por meio desta solicitar o meu desligamento a partir de ")
                .append(data(r.getDataAfastamento()))
                .append(", e solicito a dispensa do cumprimento do aviso prévio, ciente do desconto correspondente.</p>");
        return sb.append("<br><p>______________________________<br>").append(txt(nome)).append("</p></body></html>").toString();
    }
}
