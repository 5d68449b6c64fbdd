/*
 * Builds a modal dialog with the message on top, the formatted stack trace in a scrolling area and
 * two buttons. showDialog finds an owner window, shows the dialog on the event thread and blocks
 * until Close disposes it. The copy button takes whatever the log area holds.
 */
package mentor.gui.dialogs.auxiliar;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Window;
import java.awt.datatransfer.StringSelection;
import java.io.PrintWriter;
import java.io.StringWriter;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

/**
 * Error dialog with the message for the user and, below it, the error's full log (stack trace),
 * which can be copied to send to the support.
 */
public class ShowErrorMsgLogFrame extends JDialog {

    private ShowErrorMsgLogFrame(Window owner, String message, Exception ex) {
        // APPLICATION_MODAL makes setVisible block until the dialog is disposed, which is what
        // lets showDialog wait.
        super(owner, "Erro", ModalityType.APPLICATION_MODAL);
        JTextArea txtMsg = new JTextArea(message != null ? message : "");
        txtMsg.setEditable(false);
        txtMsg.setLineWrap(true);
        txtMsg.setWrapStyleWord(true);
        txtMsg.setOpaque(false);
        JTextArea txtLog = new JTextArea(stackTrace(ex));
        txtLog.setName("txtLogErro");
        txtLog.setEditable(false);
        txtLog.setCaretPosition(0);
        JScrollPane scroll = new JScrollPane(txtLog);
        scroll.setPreferredSize(new Dimension(640, 260));
        JButton btnCopiar = new JButton("Copiar log");
        // Copies the whole log area to the system clipboard; the null owner means no notice is
        // sent when clipboard ownership is lost.
        btnCopiar.addActionListener(e -> getToolkit().getSystemClipboard().setContents(new StringSelection(txtLog.getText()), null));
        JButton btnFechar = new JButton("Fechar");
        btnFechar.addActionListener(e -> dispose());
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(btnCopiar);
        buttons.add(btnFechar);
        getContentPane().add(txtMsg, BorderLayout.NORTH);
        getContentPane().add(scroll, BorderLayout.CENTER);
        getContentPane().add(buttons, BorderLayout.SOUTH);
        // pack sizes the dialog from the 640 by 260 log area plus the message and the buttons, and
        // only then is it centred on the owner.
        pack();
        setLocationRelativeTo(owner);
    }

    private static String stackTrace(Exception ex) {
        // A null exception gives an empty log area instead of failing.
        if (ex == null) {
            return "";
        }
        StringWriter w = new StringWriter();
        ex.printStackTrace(new PrintWriter(w));
        return w.toString();
    }

    /** Shows the dialog over parent (a window or a component inside one) and waits for it. */
    public static void showDialog(Object parent, String message, Exception ex) {
        Runnable show = () -> {
            // A Window is used as it is, a Component gives its window ancestor, and anything else,
            // null included, leaves the dialog with no owner.
            Window owner = parent instanceof Window ? (Window) parent
                    : parent instanceof Component ? SwingUtilities.getWindowAncestor((Component) parent) : null;
            new ShowErrorMsgLogFrame(owner, message, ex).setVisible(true);
        };
        // On the event thread the dialog is shown directly, since invokeAndWait may not be called
        // there.
        if (SwingUtilities.isEventDispatchThread()) {
            show.run();
        } else {
            try {
                SwingUtilities.invokeAndWait(show);
            } catch (Exception e) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
