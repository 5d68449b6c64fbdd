/*
 * onEdt is the single way a dialog gets shown: it runs the dialog body on the event thread and
 * hands its return value back, so each public method is one JOptionPane call wrapped in it. Every
 * dialog takes its parent from parent(). The typed-input helpers are built on showInputDialog and
 * showError. They return null on cancel, and on text that does not parse they show an error and
 * reopen the dialog with what was typed. bigText builds the scroll pane used both for long
 * messages and for long input.
 */
package mentor.gui.dialogs;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.KeyboardFocusManager;
import java.awt.Window;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JOptionPane;
import javax.swing.JPasswordField;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

/**
 * The application's message and input dialogs (JOptionPane over the active window). They may be
 * called from any thread: the dialog is always shown on the event thread and the caller waits.
 */
public class DialogsHelper {

    /**
     * This title is used whenever a method takes none, and showInputDialog falls back to it when
     * given a null title.
     */
    private static final String TITLE = "Mentor";

    /** The active window, while it is showing: a message is not tied to a window that closed. */
    private static Component parent() {
        Window active = KeyboardFocusManager.getCurrentKeyboardFocusManager().getActiveWindow();
        // A null parent makes JOptionPane centre the dialog on the screen instead of over a
        // window.
        return active != null && active.isShowing() ? active : null;
    }

    private static <T> T onEdt(Callable<T> dialog) {
        // invokeAndWait throws an Error when it is called on the event thread itself, so in that
        // case the dialog is called directly.
        if (SwingUtilities.isEventDispatchThread()) {
            try {
                return dialog.call();
            } catch (Exception ex) {
                // Checked exceptions from the dialog are wrapped, so callers only ever see an
                // unchecked IllegalStateException.
                throw new IllegalStateException(ex);
            }
        }
        AtomicReference<T> result = new AtomicReference<>();
        try {
            SwingUtilities.invokeAndWait(() -> {
                try {
                    result.set(dialog.call());
                } catch (Exception ex) {
                    throw new IllegalStateException(ex);
                }
            });
        } catch (InterruptedException ex) {
            // An interrupt while waiting restores the thread's flag and returns whatever result
            // was set, which is null if the dialog had not finished.
            Thread.currentThread().interrupt();
        } catch (java.lang.reflect.InvocationTargetException ex) {
            // The failure raised on the event thread is unwrapped once and rethrown as an
            // IllegalStateException around its cause.
            throw new IllegalStateException(ex.getCause());
        }
        return result.get();
    }

    private static void message(Object message, String title, int type) {
        onEdt(() -> {
            JOptionPane.showMessageDialog(parent(), message, title, type);
            return null;
        });
    }

    /** A scrollable, read-only text area for long texts (stack traces, lists of problems). */
    private static JScrollPane bigText(String text, boolean editable) {
        // The text area sizes itself at 15 rows by 60 columns with word wrapping; editable is true
        // only when called from showInputDialogBig.
        JTextArea area = new JTextArea(text, 15, 60);
        area.setEditable(editable);
        area.setLineWrap(true);
        area.setWrapStyleWord(true);
        // Putting the caret at 0 keeps the scroll at the top of the text instead of at its end.
        area.setCaretPosition(0);
        JScrollPane scroll = new JScrollPane(area);
        // The fixed preferred size stops a long text from growing the dialog beyond 600 by 300
        // pixels.
        scroll.setPreferredSize(new Dimension(600, 300));
        return scroll;
    }

    public static void showError(String message) {
        message(message, "Erro", JOptionPane.ERROR_MESSAGE);
    }

    public static void showError(String message, String title) {
        message(message, title, JOptionPane.ERROR_MESSAGE);
    }

    public static void showInfo(String message) {
        message(message, "Informação", JOptionPane.INFORMATION_MESSAGE);
    }

    public static void showWarning(String message) {
        message(message, "Atenção", JOptionPane.WARNING_MESSAGE);
    }

    public static void showBigInfo(String message) {
        showBigInfo(message, "Informação");
    }

    public static void showBigInfo(String message, String title) {
        onEdt(() -> {
            JOptionPane.showMessageDialog(parent(), bigText(message, false), title, JOptionPane.INFORMATION_MESSAGE);
            return null;
        });
    }

    /**
     * Yes/No question: answers JOptionPane.YES_OPTION (0) for yes, NO_OPTION or CLOSED_OPTION
     * otherwise.
     */
    public static int showQuestion(String message) {
        return showQuestion(message, TITLE);
    }

    public static int showQuestion(String message, String title) {
        // The int answer is passed straight back; callers such as BasePanel.doDelete compare it
        // with 0.
        return onEdt(() -> JOptionPane.showConfirmDialog(parent(), message, title, JOptionPane.YES_NO_OPTION,
                JOptionPane.QUESTION_MESSAGE));
    }

    /** A warning that does not take the focus from the field the user is typing in. */
    public static void showQuestionNotFocusable(String message) {
        onEdt(() -> {
            JOptionPane pane = new JOptionPane(message, JOptionPane.WARNING_MESSAGE);
            javax.swing.JDialog dialog = pane.createDialog(parent(), TITLE);
            dialog.setFocusableWindowState(false);
            // setVisible blocks here because the dialog made by createDialog is modal, so dispose
            // runs only after the user closes it.
            dialog.setVisible(true);
            dialog.dispose();
            return null;
        });
    }

    /** Asks for a text, starting with initialValue; null when cancelled. */
    public static String showInputDialog(String message, String initialValue) {
        // With no selection values JOptionPane shows a text field, so its answer is a String or
        // null.
        return onEdt(() -> (String) JOptionPane.showInputDialog(parent(), message, TITLE,
                JOptionPane.QUESTION_MESSAGE, null, null, initialValue));
    }

    public static String showInputDialog(String message, String title, String initialValue) {
        return onEdt(() -> (String) JOptionPane.showInputDialog(parent(), message, title != null ? title : TITLE,
                JOptionPane.QUESTION_MESSAGE, null, null, initialValue));
    }

    /** Lets the user pick one of the options (first one preselected); null when cancelled. */
    public static Object showInputDialog(String message, String title, Object[] options) {
        // The first option is preselected only when there is one; a null or empty array gives no
        // initial selection.
        return onEdt(() -> JOptionPane.showInputDialog(parent(), message, title, JOptionPane.QUESTION_MESSAGE, null,
                options, options != null && options.length > 0 ? options[0] : null));
    }

    /** Asks for a long text in a text area, starting with initialValue; null when cancelled. */
    public static String showInputDialogBig(String message, Object initialValue) {
        return onEdt(() -> {
            JScrollPane scroll = bigText(initialValue != null ? initialValue.toString() : "", true);
            int op = JOptionPane.showConfirmDialog(parent(), new Object[]{message, scroll}, TITLE,
                    JOptionPane.OK_CANCEL_OPTION, JOptionPane.PLAIN_MESSAGE);
            // The viewport's view is the JTextArea made by bigText, and its text is read only when
            // the user presses OK.
            return op == JOptionPane.OK_OPTION ? ((JTextArea) scroll.getViewport().getView()).getText() : null;
        });
    }

    /** Asks for a text of at most maxSize characters, asking again while it is longer. */
    public static String showInputTextValidSize(String message, int maxSize) {
        // Starts empty and then loops: with maxSize 10 and a 14-character answer, the error reads
        // 'Informado: 14' and the dialog reopens with those 14 characters to shorten. Cancel
        // returns null.
        String text = showInputDialogBig(message, "");
        while (text != null && text.length() > maxSize) {
            showError("O texto deve ter no máximo " + maxSize + " caracteres. Informado: " + text.length());
            text = showInputDialogBig(message, text);
        }
        return text;
    }

    public static String showInputPassword(String message) {
        return onEdt(() -> {
            JPasswordField field = new JPasswordField(20);
            int op = JOptionPane.showConfirmDialog(parent(), new Object[]{message, field}, TITLE,
                    JOptionPane.OK_CANCEL_OPTION, JOptionPane.QUESTION_MESSAGE);
            return op == JOptionPane.OK_OPTION ? new String(field.getPassword()) : null;
        });
    }

    /** Asks for a whole number; asks again on an invalid one, null when cancelled. */
    public static Integer showInputInt(String message, int initialValue) {
        String text = showInputDialog(message, String.valueOf(initialValue));
        while (text != null) {
            try {
                // Surrounding spaces are trimmed, so ' 12 ' gives 12, while '12.5' fails and the
                // dialog reopens showing '12.5'.
                return Integer.valueOf(text.trim());
            } catch (NumberFormatException ex) {
                showError("Informe um número inteiro válido.");
                text = showInputDialog(message, text);
            }
        }
        return null;
    }

    /** Asks for a number (comma or point as decimal separator); null when cancelled. */
    public static Double showInputDouble(String message, double initialValue) {
        // The initial value is shown with a comma, so 2.5 appears as '2,5'.
        String text = showInputDialog(message, String.valueOf(initialValue).replace('.', ','));
        while (text != null) {
            try {
                String t = text.trim();
                // When a comma is present, points are taken as thousands separators and '1.234,56'
                // becomes '1234.56'. Without a comma the text parses as it is, so '3.5' gives 3.5.
                if (t.contains(",")) {
                    t = t.replace(".", "").replace(',', '.');
                }
                return Double.valueOf(t);
            } catch (NumberFormatException ex) {
                showError("Informe um número válido.");
                text = showInputDialog(message, text);
            }
        }
        return null;
    }

    /** Asks for a date as dd/MM/yyyy; asks again on an invalid one, null when cancelled. */
    public static Date showInputDate(String message) {
        // A new formatter is made on each call because SimpleDateFormat keeps parsing state and is
        // not thread-safe.
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");
        // Non-lenient parsing rejects impossible dates, such as day 31 of February, instead of
        // rolling them into the next month.
        format.setLenient(false);
        String text = showInputDialog(message + " (dd/mm/aaaa)", format.format(new Date()));
        while (text != null) {
            try {
                return format.parse(text.trim());
            } catch (ParseException ex) {
                showError("Data inválida. Use o formato dd/mm/aaaa.");
                text = showInputDialog(message + " (dd/mm/aaaa)", text);
            }
        }
        return null;
    }
}
