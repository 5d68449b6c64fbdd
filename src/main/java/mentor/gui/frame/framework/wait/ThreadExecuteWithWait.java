/*
 * Runs a piece of work on a daemon thread while an application-modal dialog with an indeterminate
 * progress bar blocks the other windows. The dialog is built on the calling thread, shown through
 * the event thread, and disposed through the event thread when the work ends. An AtomicBoolean
 * keeps the dialog from opening after the work has already finished. The shared currentMessage
 * label lets setMessage update the text from inside the running work.
 */
package mentor.gui.frame.framework.wait;

import com.touchcomp.basementorlogger.TLogger;

import java.awt.BorderLayout;
import java.awt.KeyboardFocusManager;
import java.awt.Window;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;

import mentor.gui.dialogs.DialogsHelper;

/**
 * Runs an ExecuteWithWait in a background thread and, while it runs, shows a wait window with a
 * message that blocks the other windows. execute returns at once; the window closes when the work
 * ends.
 */
public class ThreadExecuteWithWait {

    private static final TLogger logger = TLogger.get(ThreadExecuteWithWait.class);
    /**
     * Label of the work started most recently, written by the worker thread and read from any
     * thread, hence volatile. With two works at once, the later start replaces it and the first to
     * finish clears it.
     */
    private static volatile JLabel currentMessage;

    public static void execute(ExecuteWithWait work) {
        execute(work, "Processando, aguarde...");
    }

    public static void execute(ExecuteWithWait work, String message) {
        // The owner is the active window, or null when no window of this program is active, which
        // gives a dialog with no owner.
        Window owner = KeyboardFocusManager.getCurrentKeyboardFocusManager().getActiveWindow();
        JDialog dialog = new JDialog(owner, "Aguarde", JDialog.ModalityType.APPLICATION_MODAL);
        JLabel lbl = new JLabel(message);
        lbl.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
        JProgressBar bar = new JProgressBar();
        bar.setIndeterminate(true);
        dialog.getContentPane().add(lbl, BorderLayout.CENTER);
        dialog.getContentPane().add(bar, BorderLayout.SOUTH);
        // The user cannot close the dialog; only the dispose queued by the worker closes it.
        dialog.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
        dialog.pack();
        dialog.setLocationRelativeTo(owner);
        // Set by the worker when it ends, so the show task below skips a dialog whose work is
        // already over.
        AtomicBoolean done = new AtomicBoolean();
        Thread t = new Thread(() -> {
            currentMessage = lbl;
            try {
                work.execute();
            } catch (RuntimeException ex) {
                logger.error(ex.getClass(), ex);
                DialogsHelper.showError("Erro ao processar: " + ex.getMessage());
            } finally {
                done.set(true);
                currentMessage = null;
                // The show task is queued before the thread starts, so on the event queue it
                // always runs before this dispose. If the modal setVisible is still blocking, the
                // event thread runs this dispose inside it and the dialog closes.
                SwingUtilities.invokeLater(dialog::dispose);
            }
        }, "execute-with-wait");
        // A daemon thread does not keep the JVM alive when the application exits during the work.
        t.setDaemon(true);
        // the window is shown after the caller returns, so a modal window does not block it; not
        // once the work has ended or has closed the window it belongs to
        SwingUtilities.invokeLater(() -> {
            if (!done.get() && (owner == null || owner.isShowing())) {
                dialog.setVisible(true);
            }
        });
        t.start();
    }

    /** Changes the message of the wait window of the work running now. */
    public static void setMessage(String message) {
        // Reads the field once, so the null check and the queued update use the same label even if
        // the work ends in between.
        JLabel lbl = currentMessage;
        if (lbl != null) {
            SwingUtilities.invokeLater(() -> lbl.setText(message));
        }
    }
}
