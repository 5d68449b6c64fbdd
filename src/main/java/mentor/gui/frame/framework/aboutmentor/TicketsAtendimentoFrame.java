/*
 * Collects a subject and a description and, on the send button, builds a mailto string and hands
 * it to ContatoOpenToolsUtilities.openEmail. enviar refuses blank fields before anything is built;
 * buildMailTo appends the logged company and user to the body and replaces '&' in both fields.
 * When opening the mail program fails, the error is logged and the user is told the address to
 * write to.
 */
package mentor.gui.frame.framework.aboutmentor;

import com.touchcomp.basementorlogger.TLogger;

import contato.util.ContatoOpenToolsUtilities;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import mentor.gui.dialogs.DialogsHelper;
import mentor.service.StaticObjects;

/**
 * "Atendimentos" tab of the support screen: the user writes a support request (subject and
 * description) and sends it to the support e-mail with the e-mail program, the company and user
 * going with it.
 */
public class TicketsAtendimentoFrame extends JPanel {

    private static final TLogger logger = TLogger.get(TicketsAtendimentoFrame.class);
    private static final String EMAIL_SUPORTE = "suporte@exemplo.example";
    private final JTextField txtAssunto = new JTextField(40);
    private final JTextArea txtDescricao = new JTextArea(10, 40);

    public TicketsAtendimentoFrame() {
        super(new BorderLayout(5, 5));
        txtAssunto.setName("txtAssuntoAtendimento");
        txtDescricao.setName("txtDescricaoAtendimento");
        // Long lines wrap at the area's width, so the scroll pane only needs to scroll vertically.
        txtDescricao.setLineWrap(true);
        JPanel top = new JPanel(new GridLayout(2, 1));
        top.add(new JLabel("Assunto"));
        top.add(txtAssunto);
        JButton btnEnviar = new JButton("Enviar solicitação");
        btnEnviar.setName("btnEnviarAtendimento");
        btnEnviar.addActionListener(e -> enviar());
        JPanel bottom = new JPanel(new FlowLayout(FlowLayout.LEFT));
        bottom.add(btnEnviar);
        add(top, BorderLayout.NORTH);
        add(new JScrollPane(txtDescricao), BorderLayout.CENTER);
        add(bottom, BorderLayout.SOUTH);
    }

    /**
     * The mailto address of the request: subject and body, with who asks. openEmail quotes what a
     * URI can not hold; only '&', which would end the field, is replaced here.
     */
    String buildMailTo() {
        // The description is trimmed before the company and user lines are added below it.
        StringBuilder body = new StringBuilder(txtDescricao.getText().trim());
        // A failure reading the logged company or user is only logged, and the request goes out
        // with the text built so far.
        try {
            if (StaticObjects.getLogedEmpresa() != null) {
                body.append("\n\nEmpresa: ").append(StaticObjects.getLogedEmpresa());
            }
            if (StaticObjects.getUsuario() != null) {
                body.append("\nUsuário: ").append(StaticObjects.getUsuario());
            }
        } catch (RuntimeException ex) {
            logger.error(ex.getClass(), ex);
        }
        // e.g. subject "A & B" becomes subject=A + B, so the '&' can not start a new field.
        return EMAIL_SUPORTE + "?subject=" + encode(txtAssunto.getText().trim()) + "&body=" + encode(body.toString());
    }

    private static String encode(String s) {
        return s.replace('&', '+');
    }

    private void enviar() {
        // Both fields need text besides spaces; otherwise an error dialog shows and no mail
        // program opens.
        if (txtAssunto.getText().trim().isEmpty() || txtDescricao.getText().trim().isEmpty()) {
            DialogsHelper.showError("Informe o assunto e a descrição da solicitação.");
            return;
        }
        try {
            ContatoOpenToolsUtilities.openEmail(buildMailTo());
        } catch (Exception ex) {
            logger.error(ex.getClass(), ex);
            DialogsHelper.showError("Erro ao abrir seu gerenciador de emails. Envie para " + EMAIL_SUPORTE);
        }
    }
}
