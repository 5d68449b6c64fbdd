/*
 * Builds the HTML resignation letter, written in the employee's voice, for the Recisao open on the
 * current screen. It states the notice period served and ends with a signature line under the
 * employee's name.
 */
package mentor.gui.frame.rh.recisao.relatorios;

import com.touchcomp.basementor.model.vo.Recisao;

import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.rh.relatorios.RelatorioRhPanel;

/**
 * Resignation letter of the termination shown in which the employee serves the notice period.
 */
public class RelatorioIndividualPedidoDemissaoComAviso extends RelatorioRhPanel {

    @Override
    protected String gerarHtml() {
        Object o = getRegistroTela();
        // With no Recisao on screen: an error dialog, then null, so the base panel shows and
        // prints nothing.
        if (!(o instanceof Recisao)) {
            DialogsHelper.showError("Primeiro selecione uma Rescisão!");
            return null;
        }
        Recisao r = (Recisao) o;
        String nome = r.getColaborador() != null && r.getColaborador().getPessoa() != null ? r.getColaborador().getPessoa().getNome() : "";
        String empresa = r.getEmpresa() != null && r.getEmpresa().getPessoa() != null ? r.getEmpresa().getPessoa().getNome() : "";
        StringBuilder sb = new StringBuilder("<html><body><h2>Pedido de Demissão</h2>");
        sb.append("<p>À ").append(txt(empresa)).append("</p>");
        // The period starts at dataInicioAviso, or at the leave date when that is null; a null end
        // date prints as an empty string through data.
        sb.append("<p>Eu, ").append(txt(nome)).append(", venho por meio desta solicitar o meu desligamento, cumprindo o aviso prévio de ")
                .append(data(r.getDataInicioAviso() != null ? r.getDataInicioAviso() : r.getDataAfastamento())).append(" a ")
                .append(data(r.getDataFimAviso())).append(".</p>");
        return sb.append("<br><p>______________________________<br>").append(txt(nome)).append("</p></body></html>").toString();
    }
}
