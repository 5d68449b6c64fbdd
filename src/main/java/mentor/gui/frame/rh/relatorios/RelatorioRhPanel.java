/*
 * Gives every HR report the same panel: a read-only HTML preview in a scroll pane, with Visualizar
 * and Imprimir buttons. Subclasses supply only gerarHtml, usually from the getRegistroTela record,
 * and compose the page with the static helpers below. Imprimir always regenerates the page before
 * printing.
 */
package mentor.gui.frame.rh.relatorios;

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

import contatocore.util.ContatoFormatUtil;
import mentor.gui.frame.BasePanel;
import mentor.gui.frame.framework.main.MainFrame;

/**
 * Base of the HR report panels put in a screen's reports window: the report is built as a page
 * from the record shown on the screen (or from a query), previewed and sent to the printer.
 */
public abstract class RelatorioRhPanel extends ContatoPanel {

    private static final TLogger logger = TLogger.get(RelatorioRhPanel.class);
    private final JEditorPane preview = new JEditorPane("text/html", "");

    protected RelatorioRhPanel() {
        setLayout(new BorderLayout());
        preview.setEditable(false);
        preview.setName("previewRelatorio");
        add(new JScrollPane(preview), BorderLayout.CENTER);
        ContatoButton btnVisualizar = new ContatoButton();
        btnVisualizar.setText("Visualizar");
        btnVisualizar.setName("btnVisualizar");
        btnVisualizar.addActionListener(e -> visualizar());
        ContatoButton btnImprimir = new ContatoButton();
        btnImprimir.setText("Imprimir");
        btnImprimir.setName("btnImprimir");
        btnImprimir.addActionListener(e -> imprimir());
        JPanel botoes = new JPanel();
        botoes.add(btnVisualizar);
        botoes.add(btnImprimir);
        add(botoes, BorderLayout.SOUTH);
    }

    /** The report as HTML, or null (after telling the user why) when it cannot be made. */
    protected abstract String gerarHtml();

    /** The record shown on the screen open in the main window. */
    protected Object getRegistroTela() {
        // Reads whatever panel the main window body shows; anything that is not a BasePanel yields
        // null, which the reports reject as having no record.
        Object content = MainFrame.getInstance().getBodyPanel().getContent();
        return content instanceof BasePanel ? ((BasePanel) content).getCurrentObject() : null;
    }

    /**
     * Returns false and leaves the previous preview untouched when gerarHtml returns null. The
     * caret reset scrolls the preview back to the top.
     */
    public boolean visualizar() {
        String html = gerarHtml();
        if (html == null) {
            return false;
        }
        preview.setText(html);
        preview.setCaretPosition(0);
        return true;
    }

    /**
     * Printing follows a fresh visualizar, so the paper reflects the current screen record. A
     * PrinterException is logged and shown, not rethrown.
     */
    private void imprimir() {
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

    public String getHtml() {
        return preview.getText();
    }

    protected static String data(Date d) {
        // A null date becomes an empty string, so optional dates leave a gap instead of failing.
        return d != null ? new SimpleDateFormat("dd/MM/yyyy").format(d) : "";
    }

    protected static String valor(Double v) {
        // A null amount is formatted as 0.0, so it shows as zero.
        return ContatoFormatUtil.formataNumero(v != null ? v : 0.0, 2);
    }

    protected static String txt(Object o) {
        // Escapes & before <, so the entity inserted for < is not escaped again; null gives an
        // empty string.
        return o != null ? String.valueOf(o).replace("&", "&amp;").replace("<", "&lt;") : "";
    }

    /**
     * Each cell is escaped with txt, so callers pass raw values.
     */
    protected static String linha(Object... cels) {
        StringBuilder sb = new StringBuilder("<tr>");
        for (Object c : cels) {
            sb.append("<td>").append(txt(c)).append("</td>");
        }
        return sb.append("</tr>").toString();
    }

    /**
     * Header texts are not escaped, and the caller must append the closing table tag.
     */
    protected static String cabecalho(String... cols) {
        StringBuilder sb = new StringBuilder("<table border='1' cellspacing='0' cellpadding='2'><tr>");
        for (String c : cols) {
            sb.append("<th>").append(c).append("</th>");
        }
        return sb.append("</tr>").toString();
    }
}
