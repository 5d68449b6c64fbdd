/*
 * Keeps the e-mails as rows of an anonymous StandardTableModel and their status texts in the list
 * situacoes, indexed like the rows. showEmails fills both, and remover deletes from both in step.
 * enviar walks the rows in order, sends each through EnvioSmtp and writes the outcome into the
 * matching status slot. A failure on one e-mail is logged and recorded, and the loop moves on to
 * the next.
 */
package mentor.gui.frame.marketing.email;

import com.touchcomp.basementor.model.vo.ModeloEmail;
import com.touchcomp.basementor.model.vo.ServidorEmail;
import com.touchcomp.basementortools.tools.email.Email;
import contato.swing.ContatoButton;
import contato.swing.ContatoScrollPane;
import contato.swing.ContatoTable;
import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import javax.swing.JLabel;
import javax.swing.JPanel;
import mentor.gui.components.table.StandardTableModel;
import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.BasePanel;

/**
 * Mass e-mail sending: the e-mails prepared by another screen (for example the settlement's
 * bank slips) are listed here; the user removes the ones not to send and sends the rest through
 * their SMTP server. Each row shows whether it was sent or the error.
 */
public class SendEmailFrame extends BasePanel {

    private final ContatoTable tblEmails = new ContatoTable();
    private final JLabel lblServidor = new JLabel(" ");
    /**
     * Status text per table row, at the same index as the row. Every add or remove of rows must
     * keep both in step, or statuses would show against the wrong e-mails.
     */
    private final List<String> situacoes = new ArrayList<>();

    public SendEmailFrame() {
        setLayout(new BorderLayout());
        add(lblServidor, BorderLayout.NORTH);
        tblEmails.setModel(new StandardTableModel(new ArrayList()) {
            private final String[] nomes = {"Descrição", "Destinatários", "Anexos", "Situação"};

            @Override
            public int getColumnCount() {
                return nomes.length;
            }

            @Override
            public String getColumnName(int c) {
                return nomes[c];
            }

            @Override
            public boolean isCellEditable(int r, int c) {
                return false;
            }

            @Override
            public Object getValueAt(int r, int c) {
                Email e = (Email) getObject(r);
                switch (c) {
                    case 0:
                        return e.getDescricao();
                    case 1:
                        return String.join(", ", e.getDestinatarios());
                    case 2:
                        return e.getAnexos().size();
                    default:
                        // The status column is read by row index; a row with no matching slot
                        // shows empty.
                        return r < situacoes.size() ? situacoes.get(r) : "";
                }
            }
        });
        tblEmails.setReadOnly();
        // the one-digit attachment count stays narrow; description, recipients and situation read whole
        int[] larguras = {620, 200, 50, 400};
        for (int i = 0; i < larguras.length; i++) {
            tblEmails.getColumnModel().getColumn(i).setPreferredWidth(larguras[i]);
        }
        add(new ContatoScrollPane(tblEmails), BorderLayout.CENTER);
        ContatoButton btnRemover = new ContatoButton();
        btnRemover.setText("Remover selecionados");
        btnRemover.addActionListener(e -> remover());
        ContatoButton btnEnviar = new ContatoButton();
        btnEnviar.setText("Enviar e-mails");
        btnEnviar.addActionListener(e -> enviar());
        // the screen has no record to edit: its buttons work in every state
        btnRemover.setDontController();
        btnEnviar.setDontController();
        JPanel botoes = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        botoes.add(btnRemover);
        botoes.add(btnEnviar);
        add(botoes, BorderLayout.SOUTH);
    }

    /**
     * Lists the e-mails to send through the server with the given template.
     */
    public void showEmails(List emails, Object servidor, Object modelo) {
        // Replaces whatever was listed before: table and statuses are both emptied first, then one
        // "A enviar" status is added per e-mail.
        tblEmails.clearTable();
        situacoes.clear();
        tblEmails.addRows(emails, false);
        for (int i = 0; i < emails.size(); i++) {
            situacoes.add("A enviar");
        }
        // servidor and modelo feed only this header line; sending uses the server stored in each
        // Email. Values of other types show as empty.
        String srv = servidor instanceof ServidorEmail ? ((ServidorEmail) servidor).getServidor() : "";
        String mod = modelo instanceof ModeloEmail ? ((ModeloEmail) modelo).getTituloEmail() : "";
        lblServidor.setText("Servidor: " + srv + "   Modelo: " + mod + "   E-mails: " + emails.size());
    }

    private void remover() {
        List sel = tblEmails.getSelectedObjects();
        // Works on a copy of the rows and removes each found e-mail from it, so indices keep
        // matching situacoes after earlier removals. For example, with rows A, B, C and A and C
        // selected, A is removed at 0, then C is found at 1, which is its shifted status slot.
        List todos = new ArrayList(tblEmails.getObjects());
        for (Object o : sel) {
            // indexOf matches by equals and takes the first match.
            int i = todos.indexOf(o);
            if (i >= 0 && i < situacoes.size()) {
                situacoes.remove(i);
            }
            if (i >= 0) {
                todos.remove(i);
            }
        }
        // The statuses are already trimmed, so the table now drops the same selected rows.
        tblEmails.deleteSelectedRowsFromStandardTableModel(false);
    }

    private void enviar() {
        List emails = tblEmails.getObjects();
        if (emails.isEmpty()) {
            DialogsHelper.showError("Não há e-mails para enviar.");
            return;
        }
        int enviados = 0;
        // Runs on the event thread from the button's listener, so the screen waits until every
        // e-mail has been tried.
        for (int i = 0; i < emails.size(); i++) {
            Email e = (Email) emails.get(i);
            try {
                File eml = new EnvioSmtp().enviar(e);
                // Writing an .eml file counts as sent; its status shows the file's full path.
                situacoes.set(i, eml != null ? "Gravado em " + eml.getAbsolutePath() : "Enviado");
                enviados++;
            } catch (Exception ex) {
                logger.error(ex.getMessage(), ex);
                situacoes.set(i, "Erro: " + ex.getMessage());
            }
        }
        // Status changes raise no model event, so a repaint is needed for the new texts to show.
        tblEmails.repaint();
        // Reports the success count against the total; for example, 3 of 5 means two rows show an
        // error.
        DialogsHelper.showInfo(enviados + " de " + emails.size() + " e-mail(s) enviado(s).");
    }
}
