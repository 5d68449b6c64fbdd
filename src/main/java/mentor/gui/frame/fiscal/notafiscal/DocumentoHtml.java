/*
 * Helpers for HTML documents. mostrar wraps a body fragment in html tags, shows it in a non-modal
 * dialog with a print button and returns the dialog at once. The other static methods produce
 * escaped, formatted text for building such fragments.
 */
package mentor.gui.frame.fiscal.notafiscal;

import com.touchcomp.basementor.model.vo.Endereco;
import com.touchcomp.basementor.model.vo.NotaFiscalPropria;
import com.touchcomp.basementor.model.vo.Pessoa;
import com.touchcomp.basementorlogger.TLogger;

import contato.dialog.ContatoDialogsHelper;
import contato.swing.ContatoButton;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.print.PrinterException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * Shows a document built as HTML (duplicates, receipts, labels, guides) in a dialog that can
 * print it, and the formatting shared by those documents.
 */
public class DocumentoHtml {

    private static final TLogger logger = TLogger.get(DocumentoHtml.class);

    public static JDialog mostrar(String titulo, String corpo) {
        JEditorPane pane = new JEditorPane("text/html", "<html><body>" + corpo + "</body></html>");
        pane.setEditable(false);
        pane.setName("documentoHtml");
        JDialog d = new JDialog();
        d.setTitle(titulo);
        // The dialog is non-modal, so the call returns immediately and the caller's screen stays
        // usable.
        d.setModal(false);
        d.setLayout(new BorderLayout());
        d.add(new JScrollPane(pane), BorderLayout.CENTER);
        ContatoButton imprimir = new ContatoButton();
        imprimir.setText("Imprimir");
        imprimir.addActionListener(e -> {
            try {
                // Printing goes through the editor pane's own print. A printer failure is logged
                // and shown, not thrown.
                pane.print();
            } catch (PrinterException ex) {
                logger.error(ex.getMessage(), ex);
                ContatoDialogsHelper.showError("Erro ao imprimir: " + ex.getMessage());
            }
        });
        JPanel botoes = new JPanel();
        botoes.add(imprimir);
        d.add(botoes, BorderLayout.SOUTH);
        d.setSize(new Dimension(700, 600));
        d.setLocationRelativeTo(null);
        d.setVisible(true);
        return d;
    }

    public static String esc(Object o) {
        // The ampersand is replaced first, so the entities produced by the later replacements are
        // not escaped again. Null becomes empty text.
        return o == null ? "" : String.valueOf(o).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    public static String data(Date d) {
        return d != null ? new SimpleDateFormat("dd/MM/yyyy").format(d) : "";
    }

    public static String valor(Double v) {
        // Always uses Brazilian formatting, whatever the JVM locale, and treats null as zero. For
        // example, 1234.5 gives 1.234,50.
        return String.format(new Locale("pt", "BR"), "%,.2f", v != null ? v : 0.0);
    }

    public static String endereco(Pessoa p) {
        Endereco e = p != null ? p.getEndereco() : null;
        if (e == null) {
            return "";
        }
        // Reads as street, number - district - CEP code - city/UF. The city part uses the city
        // object's string form and is left out when there is no city; the state is added only when
        // the city has one.
        return esc(e.getLogradouro()) + ", " + esc(e.getNumero()) + " - " + esc(e.getBairro()) + " - CEP " + esc(e.getCep())
                + (e.getCidade() != null ? " - " + esc(e.getCidade()) + (e.getCidade().getUf() != null ? "/" + esc(e.getCidade().getUf().getSigla()) : "") : "");
    }

    public static Pessoa destinatario(NotaFiscalPropria nf) {
        // The recipient is the billing unit's person, or null when the invoice has no billing
        // unit.
        return nf.getUnidadeFatCliente() != null ? nf.getUnidadeFatCliente().getPessoa() : null;
    }

    public static String numero(NotaFiscalPropria nf) {
        // Joins number and series with a slash; for example, 15 and series 1 give 15/1. A null
        // series gives 15/.
        return nf.getNumeroNota() + "/" + esc(nf.getSerie());
    }
}
