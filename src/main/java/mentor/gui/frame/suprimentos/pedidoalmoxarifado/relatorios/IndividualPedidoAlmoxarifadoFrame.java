/*
 * Panel that shows a printable HTML page for the warehouse request currently open in the main
 * window, and prints it. Both buttons fetch the request from the main frame's body panel at click
 * time. Printing regenerates the preview first, so the printed page reflects the request as it is
 * at that moment. The static gerarHtml builds the page and can be called without the panel.
 */
package mentor.gui.frame.suprimentos.pedidoalmoxarifado.relatorios;

import com.touchcomp.basementor.model.vo.ItemPedidoAlmoxarifado;
import com.touchcomp.basementor.model.vo.PedidoAlmoxarifado;
import com.touchcomp.basementorlogger.TLogger;

import contato.dialog.ContatoDialogsHelper;
import contato.swing.ContatoButton;
import contato.swing.ContatoPanel;

import java.awt.BorderLayout;
import java.awt.print.PrinterException;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.JEditorPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import mentor.gui.frame.BasePanel;
import mentor.gui.frame.framework.main.MainFrame;

/**
 * Individual report of the warehouse request shown on the request screen: header data and its
 * items, previewed as a page and sent to the printer.
 */
public class IndividualPedidoAlmoxarifadoFrame extends ContatoPanel {

    private static final TLogger logger = TLogger.get(IndividualPedidoAlmoxarifadoFrame.class);
    private final JEditorPane preview = new JEditorPane("text/html", "");

    public IndividualPedidoAlmoxarifadoFrame() {
        setLayout(new BorderLayout());
        preview.setEditable(false);
        add(new JScrollPane(preview), BorderLayout.CENTER);
        ContatoButton btnVisualizar = new ContatoButton();
        btnVisualizar.setText("Visualizar");
        btnVisualizar.addActionListener(e -> visualizar());
        ContatoButton btnImprimir = new ContatoButton();
        btnImprimir.setText("Imprimir");
        btnImprimir.addActionListener(e -> imprimir());
        JPanel botoes = new JPanel();
        botoes.add(btnVisualizar);
        botoes.add(btnImprimir);
        add(botoes, BorderLayout.SOUTH);
    }

    /**
     * Returns the current object of the main frame's body panel only when that panel is a
     * BasePanel holding a PedidoAlmoxarifado; any other screen, or no selection, gives null.
     */
    private PedidoAlmoxarifado getPedido() {
        Object content = MainFrame.getInstance().getBodyPanel().getContent();
        if (content instanceof BasePanel && ((BasePanel) content).getCurrentObject() instanceof PedidoAlmoxarifado) {
            return (PedidoAlmoxarifado) ((BasePanel) content).getCurrentObject();
        }
        return null;
    }

    /**
     * Returns whether a preview was produced, which imprimir uses to stop when no request is
     * selected.
     */
    private boolean visualizar() {
        PedidoAlmoxarifado pedido = getPedido();
        if (pedido == null) {
            ContatoDialogsHelper.showError("Primeiro selecione um Pedido Almoxarifado!");
            return false;
        }
        preview.setText(gerarHtml(pedido));
        // Moving the caret to the start scrolls the view back to the top of the new page.
        preview.setCaretPosition(0);
        return true;
    }

    private void imprimir() {
        if (!visualizar()) {
            return;
        }
        try {
            // Prints the preview's content through JEditorPane.print; a PrinterException is logged
            // and shown, and the preview stays as it was.
            preview.print();
        } catch (PrinterException ex) {
            logger.error(ex.getMessage(), ex);
            ContatoDialogsHelper.showError("Erro ao imprimir o Pedido Almoxarifado: " + ex.getMessage());
        }
    }

    /**
     * Builds a header paragraph with the request fields, then one table row per item in the order
     * getItensPedido returns them. Text values go through esc and dates through data, so null
     * fields print as empty. The request and product identifiers and the quantity are appended
     * directly.
     */
    public static String gerarHtml(PedidoAlmoxarifado p) {
        StringBuilder sb = new StringBuilder("<html><body><h2>Pedido Almoxarifado n. ").append(p.getIdentificador()).append("</h2>");
        sb.append("<p>Empresa: ").append(esc(p.getEmpresa())).append("<br>Empresa Atendimento: ").append(esc(p.getEmpresaAtendimento()))
                .append("<br>Emissão: ").append(data(p.getDataEmissao())).append(" &nbsp; Agendamento: ").append(data(p.getDataAgendamento()))
                .append("<br>Usuário: ").append(esc(p.getUsuario())).append("<br>Natureza de Operação: ").append(esc(p.getNaturezaOperacao()))
                .append("<br>Utilidade: ").append(esc(p.getUtilidade())).append("<br>Observação: ").append(esc(p.getObservacao())).append("</p>");
        sb.append("<table border='1' cellspacing='0' cellpadding='3'><tr><th>Produto</th><th>Descrição</th><th>Quantidade</th><th>Centro de Custo</th><th>Observação</th></tr>");
        for (ItemPedidoAlmoxarifado i : p.getItensPedido()) {
            sb.append("<tr><td>").append(i.getProduto() != null ? i.getProduto().getIdentificador() : "")
                    .append("</td><td>").append(esc(i.getProduto() != null ? i.getProduto().getNome() : null))
                    .append("</td><td align='right'>").append(i.getQuantidadeTotal() != null ? i.getQuantidadeTotal() : "")
                    .append("</td><td>").append(esc(i.getCentroCusto() != null ? i.getCentroCusto().getNome() : null))
                    .append("</td><td>").append(esc(i.getObservacao())).append("</td></tr>");
        }
        return sb.append("</table></body></html>").toString();
    }

    /**
     * Formats with a two-digit day and month and a four-digit year, separated by slashes; null
     * gives an empty string.
     */
    private static String data(Date d) {
        return d != null ? new SimpleDateFormat("dd/MM/yyyy").format(d) : "";
    }

    /**
     * Turns any value into text with the three HTML markup characters escaped. The ampersand is
     * replaced first, so the ampersand inside the &lt; and &gt; made afterwards is not escaped
     * again. Example: A<B & C becomes A&lt;B &amp; C. Null gives an empty string.
     */
    private static String esc(Object o) {
        return o == null ? "" : String.valueOf(o).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
