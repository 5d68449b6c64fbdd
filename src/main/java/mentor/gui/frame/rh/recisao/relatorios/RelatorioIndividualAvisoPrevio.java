/*
 * Builds the HTML page of the employer's notice letter for the Recisao open on the current screen;
 * the base panel previews and prints it. Names are escaped through txt, dates are formatted
 * through data and the day count through valor.
 */
package mentor.gui.frame.rh.recisao.relatorios;

import com.touchcomp.basementor.model.vo.Recisao;

import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.rh.relatorios.RelatorioRhPanel;

/**
 * Notice (aviso prévio) of the termination shown: employer, employee, whether worked or indemnified and the notice period.
 */
public class RelatorioIndividualAvisoPrevio extends RelatorioRhPanel {

    @Override
    protected String gerarHtml() {
        Object o = getRegistroTela();
        // When the screen shows no Recisao, an error dialog appears and null tells the base panel
        // to stop.
        if (!(o instanceof Recisao)) {
            DialogsHelper.showError("Primeiro selecione uma Rescisão!");
            return null;
        }
        Recisao r = (Recisao) o;
        String nome = r.getColaborador() != null && r.getColaborador().getPessoa() != null ? r.getColaborador().getPessoa().getNome() : "";
        String empresa = r.getEmpresa() != null && r.getEmpresa().getPessoa() != null ? r.getEmpresa().getPessoa().getNome() : "";
        // Only an avisoIndenizado of 1 counts as indemnified; null or any other value produces the
        // worked wording with an end date.
        boolean indenizado = Short.valueOf((short) 1).equals(r.getAvisoIndenizado());
        StringBuilder sb = new StringBuilder("<html><body><h2>Aviso Prévio do Empregador</h2>");
        sb.append("<p>").append(txt(empresa)).append("</p><p>Ao Sr(a). ").append(txt(nome)).append("</p>");
        // The start date falls back to the leave date when no notice start is set. A null end date
        // or day count prints blank or as zero, through data and valor.
        sb.append("<p>Comunicamos que, a partir de ").append(data(r.getDataInicioAviso() != null ? r.getDataInicioAviso() : r.getDataAfastamento()))
                .append(", não serão mais utilizados os seus serviços, ficando o aviso prévio ")
                .append(indenizado ? "indenizado" : "trabalhado, com término em " + data(r.getDataFimAviso()))
                .append(" (").append(valor(r.getDiasAviso())).append(" dias).</p>");
        return sb.append("<br><p>______________________________<br>Empregador</p>"
                + "<p>Ciente: ______________________________<br>Empregado</p></body></html>").toString();
    }
}
