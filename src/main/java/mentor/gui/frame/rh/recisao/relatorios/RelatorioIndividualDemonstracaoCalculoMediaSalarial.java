/*
 * Builds the HTML page that lists the averages of the Recisao open on the current screen. The
 * 13th-salary and notice averages and the expired-vacation averages each become a table built by
 * tabela, followed by the three totals. The totals are read as stored on the Recisao, not summed
 * from the rows shown.
 */
package mentor.gui.frame.rh.recisao.relatorios;

import com.touchcomp.basementor.constants.enums.evento.EnumConstEventoMedias;
import com.touchcomp.basementor.model.vo.Evento;
import com.touchcomp.basementor.model.vo.MediaRecisaoColaborador;
import com.touchcomp.basementor.model.vo.Recisao;

import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.rh.relatorios.RelatorioRhPanel;

/**
 * Demonstration of the salary averages of the termination shown: for 13th salary/notice and for expired vacation, each event with its kind of average, reference and value, and the totals.
 */
public class RelatorioIndividualDemonstracaoCalculoMediaSalarial extends RelatorioRhPanel {

    @Override
    protected String gerarHtml() {
        Object o = getRegistroTela();
        // Without a Recisao on screen, the user sees an error and null stops the preview.
        if (!(o instanceof Recisao)) {
            DialogsHelper.showError("Primeiro selecione uma Rescisão!");
            return null;
        }
        Recisao r = (Recisao) o;
        String nome = r.getColaborador() != null && r.getColaborador().getPessoa() != null ? r.getColaborador().getPessoa().getNome() : "";
        String empresa = r.getEmpresa() != null && r.getEmpresa().getPessoa() != null ? r.getEmpresa().getPessoa().getNome() : "";
        StringBuilder sb = new StringBuilder("<html><body><h2>Demonstração do Cálculo de Média Salarial</h2>");
        sb.append("<p>Empregado: ").append(txt(nome)).append(" - Afastamento: ").append(data(r.getDataAfastamento())).append("</p>");
        sb.append("<h3>Médias de 13º salário e aviso prévio</h3>").append(tabela(r.getMediaRecisao()));
        sb.append("<h3>Médias de férias vencidas</h3>").append(tabela(r.getMediasFeriasVencidas()));
        // valor prints a null total as zero.
        sb.append("<p>Total média 13º: ").append(valor(r.getTotalMedia13())).append(" - Total média aviso: ").append(valor(r.getTotalMediaAviso()))
                .append(" - Total média férias: ").append(valor(r.getTotalMediaFerias())).append("</p>");
        return sb.append("</body></html>").toString();
    }

    /**
     * Opens a table with the header row, appends one escaped row per average and closes it. An
     * empty list yields a header-only table, while a null list throws NullPointerException in the
     * loop.
     */
    private static String tabela(java.util.List<MediaRecisaoColaborador> medias) {
        StringBuilder sb = new StringBuilder(cabecalho("Código", "Evento", "Média", "Referência", "Valor"));
        for (MediaRecisaoColaborador m : medias) {
            // A missing tipoCalculoEvento leaves code and description blank. The kind reads
            // Referência only for the MEDIA_REFERENCIA value; anything else reads Valor.
            Evento e = m.getTipoCalculoEvento() != null ? m.getTipoCalculoEvento().getEvento() : null;
            sb.append(linha(e != null ? e.getCodigo() : "", e != null ? e.getDescricao() : "",
                    EnumConstEventoMedias.MEDIA_REFERENCIA.getValue().equals(m.getTipoEvento()) ? "Referência" : "Valor",
                    valor(m.getReferencia()), valor(m.getValor())));
        }
        return sb.append("</table>").toString();
    }
}
