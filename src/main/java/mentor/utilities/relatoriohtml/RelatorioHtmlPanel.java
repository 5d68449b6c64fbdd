/*
 * Abstract Swing panel whose subclasses turn the record on the main window's current screen into
 * HTML. The Visualizar button asks the subclass for the page and shows it in a read-only preview.
 * Imprimir regenerates that preview and then prints it. Static helpers format dates, escape text
 * and build table rows for subclasses.
 */
package mentor.utilities.relatoriohtml;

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
 * Report panel of the production screens: builds an HTML page from the record shown on the screen
 * open in the main window, previews it and sends it to the printer.
 */
public abstract class RelatorioHtmlPanel extends ContatoPanel {

    private static final TLogger logger = TLogger.get(RelatorioHtmlPanel.class);
    private final JEditorPane preview = new JEditorPane("text/html", "");
    /**
     * Entity type the subclass reports on; getRegistro returns the screen's object only when it is
     * of this type.
     */
    private final Class voClass;
    private final String nome;

    protected RelatorioHtmlPanel(Class voClass, String nome) {
        this.voClass = voClass;
        this.nome = nome;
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

    /** The page for the record (or the screen's list, when the report lists records). */
    protected abstract String gerarHtml(BasePanel tela);

    /**
     * Null when the screen shows no object or one of another class, so gerarHtml can return null
     * and trigger the selection message.
     */
    protected Object getRegistro(BasePanel tela) {
        return voClass.isInstance(tela.getCurrentObject()) ? tela.getCurrentObject() : null;
    }

    /**
     * Returns whether a page was shown, so imprimir knows whether there is anything to print; a
     * non-BasePanel screen or a null page shows an error instead.
     */
    private boolean visualizar() {
        Object content = MainFrame.getInstance().getBodyPanel().getContent();
        String html = content instanceof BasePanel ? gerarHtml((BasePanel) content) : null;
        if (html == null) {
            ContatoDialogsHelper.showError("Primeiro selecione um registro de " + nome + "!");
            return false;
        }
        preview.setText(html);
        // Scrolls the preview back to the top of the new page.
        preview.setCaretPosition(0);
        return true;
    }

    private void imprimir() {
        // Printing always regenerates the preview first, so it reflects the record currently on
        // screen.
        if (!visualizar()) {
            return;
        }
        try {
            preview.print();
        } catch (PrinterException ex) {
            logger.error(ex.getMessage(), ex);
            ContatoDialogsHelper.showError("Erro ao imprimir: " + ex.getMessage());
        }
    }

    protected static String data(Date d) {
        return d != null ? new SimpleDateFormat("dd/MM/yyyy").format(d) : "";
    }

    /**
     * The ampersand is replaced first; if done later, it would turn the "&" of the inserted
     * entities into "&amp;". Example: "a<b & c" becomes "a&lt;b &amp; c". Null gives empty text.
     */
    protected static String esc(Object o) {
        return o == null ? "" : String.valueOf(o).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /** One table row with the given cells. */
    protected static String linha(Object... cells) {
        StringBuilder sb = new StringBuilder("<tr>");
        for (Object c : cells) {
            sb.append("<td>").append(esc(c)).append("</td>");
        }
        return sb.append("</tr>").toString();
    }

    /** A table header with the given titles. */
    protected static String cabecalho(String... titulos) {
        // Opens the table but leaves it unclosed, so rows from linha follow and the caller appends
        // "</table>"; titles are written without escaping.
        StringBuilder sb = new StringBuilder("<table border='1' cellspacing='0' cellpadding='3'><tr>");
        for (String t : titulos) {
            sb.append("<th>").append(t).append("</th>");
        }
        return sb.append("</tr>").toString();
    }
}
