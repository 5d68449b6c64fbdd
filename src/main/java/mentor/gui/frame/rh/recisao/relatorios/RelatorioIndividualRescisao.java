/*
 * Builds the HTML termination statement for the Recisao open on the current screen. A header lists
 * the parties and dates, then comes one row per item split into earnings and discount columns, a
 * totals row and the net value. The sums are computed here from the rows listed, so the totals
 * always match what is printed.
 */
package mentor.gui.frame.rh.recisao.relatorios;

import com.touchcomp.basementor.constants.enums.evento.EnumConstEventoParamFolha;
import com.touchcomp.basementor.model.vo.Evento;
import com.touchcomp.basementor.model.vo.ItemMovimentoRescisao;
import com.touchcomp.basementor.model.vo.Recisao;

import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.rh.relatorios.RelatorioRhPanel;

/**
 * Termination statement (termo de rescisão) of the termination shown: employer, employee, dates, cause, every item with reference and value (earnings and discounts apart) and the net value.
 */
public class RelatorioIndividualRescisao extends RelatorioRhPanel {

    @Override
    protected String gerarHtml() {
        Object o = getRegistroTela();
        if (!(o instanceof Recisao)) {
            DialogsHelper.showError("Primeiro selecione uma Rescisão!");
            return null;
        }
        Recisao r = (Recisao) o;
        String nome = r.getColaborador() != null && r.getColaborador().getPessoa() != null ? r.getColaborador().getPessoa().getNome() : "";
        String empresa = r.getEmpresa() != null && r.getEmpresa().getPessoa() != null ? r.getEmpresa().getPessoa().getNome() : "";
        StringBuilder sb = new StringBuilder("<html><body><h2>Termo de Rescisão do Contrato de Trabalho</h2>");
        // Registration and admission are blank when the Recisao has no colaborador. The cause is
        // whatever getCadastroRecisao returns, converted to text and escaped by txt.
        sb.append("<p>Empregador: ").append(txt(empresa)).append("<br>Empregado: ").append(txt(nome))
                .append(" - Registro: ").append(r.getColaborador() != null ? txt(r.getColaborador().getNumeroRegistro()) : "")
                .append("<br>Admissão: ").append(r.getColaborador() != null ? data(r.getColaborador().getDataAdmissao()) : "")
                .append(" - Afastamento: ").append(data(r.getDataAfastamento()))
                .append(" - Pagamento: ").append(data(r.getDataPagamento()))
                .append("<br>Causa: ").append(txt(r.getCadastroRecisao())).append("</p>");
        sb.append(cabecalho("Código", "Evento", "Referência", "Proventos", "Descontos"));
        double proventos = 0.0;
        double descontos = 0.0;
        for (ItemMovimentoRescisao i : r.getItemRescisao()) {
            Evento e = i.getEventoColaborador() != null && i.getEventoColaborador().getTipoCalculoEvento() != null
                    ? i.getEventoColaborador().getTipoCalculoEvento().getEvento() : null;
            // Items without an event, or with a null or zero value, are left out of both the table
            // and the totals.
            if (e == null || i.getValor() == null || i.getValor() == 0) {
                continue;
            }
            // Only the discount constant counts as a discount; every other event type is summed as
            // an earning.
            boolean desconto = EnumConstEventoParamFolha.EVENTO_DESCONTO.getValue().equals(e.getTipoEvento());
            if (desconto) {
                descontos += i.getValor();
            } else {
                proventos += i.getValor();
            }
            // Each value goes into exactly one of the last two columns, and the other is left
            // empty.
            sb.append(linha(e.getCodigo(), e.getDescricao(), valor(i.getReferencia()),
                    desconto ? "" : valor(i.getValor()), desconto ? valor(i.getValor()) : ""));
        }
        sb.append(linha("", "Totais", "", valor(proventos), valor(descontos)));
        // The net value is earnings minus discounts: earnings 3000.00 and discounts 450.00 give
        // 2550.00, and a negative result is printed as it is.
        sb.append("</table><p><b>Valor líquido: ").append(valor(proventos - descontos)).append("</b></p>");
        return sb.append("<br><br><p>______________________________<br>Empregador</p>"
                + "<p>______________________________<br>Empregado</p></body></html>").toString();
    }
}
