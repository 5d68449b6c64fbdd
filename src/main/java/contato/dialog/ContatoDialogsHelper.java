/*
 * Static helpers that build each dialog on the spot and block until the user closes it; nothing is
 * kept between calls. The long-text variants wrap a JTextArea in a fixed-size scroll pane.
 * showInputInt loops over showInputDialog until it gets a whole number or a cancel.
 */
package contato.dialog;

import java.awt.Dimension;
import java.awt.KeyboardFocusManager;
import java.awt.Window;

import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * Message and input dialogs of the component library, on top of JOptionPane. Each dialog is
 * centred on the active window.
 */
public class ContatoDialogsHelper {

    /**
     * Title of the info, question and number dialogs; errors default to "Erro" instead.
     */
    private static final String TITLE = "Mentor";

    /**
     * May be null when no window of the application is active; JOptionPane then uses its default
     * frame and centres the dialog on the screen.
     */
    private static Window getOwner() {
        return KeyboardFocusManager.getCurrentKeyboardFocusManager().getActiveWindow();
    }

    public static void showError(String message) {
        showError(message, "Erro");
    }

    public static void showError(String message, String title) {
        JOptionPane.showMessageDialog(getOwner(), message, title, JOptionPane.ERROR_MESSAGE);
    }

    public static void showInfo(String message) {
        JOptionPane.showMessageDialog(getOwner(), message, TITLE, JOptionPane.INFORMATION_MESSAGE);
    }

    /**
     * Shows a long text in a scrollable, read-only area.
     */
    public static void showBigInfo(String message) {
        JOptionPane.showMessageDialog(getOwner(), bigText(message, false), TITLE, JOptionPane.INFORMATION_MESSAGE);
    }

    /**
     * Shows a long text in a scrollable area that the user can select and copy from.
     */
    public static void showInputDialogBig(String title, Object text) {
        // A null text shows an empty area; nothing typed into the area is returned.
        JOptionPane.showMessageDialog(getOwner(), bigText(text == null ? "" : text.toString(), true), title, JOptionPane.WARNING_MESSAGE);
    }

    private static JScrollPane bigText(String text, boolean editable) {
        JTextArea area = new JTextArea(text);
        area.setEditable(editable);
        area.setLineWrap(true);
        area.setWrapStyleWord(true);
        // Puts the caret at the start so a long text opens scrolled to its top.
        area.setCaretPosition(0);
        JScrollPane scroll = new JScrollPane(area);
        // A preferred size of 600 by 350 pixels makes a long text scroll inside the dialog instead
        // of stretching it.
        scroll.setPreferredSize(new Dimension(600, 350));
        return scroll;
    }

    /**
     * Asks a yes/no question. Returns JOptionPane.YES_OPTION (0) for yes, NO_OPTION (1) for no and
     * CLOSED_OPTION (-1) when the dialog is closed.
     */
    public static int showQuestion(String message) {
        return JOptionPane.showConfirmDialog(getOwner(), message, TITLE, JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
    }

    /**
     * Asks for a text, offering initialValue. Returns null when the user cancels.
     */
    public static String showInputDialog(String message, String title, String initialValue) {
        // No choice list is passed, so the dialog shows a free text field; its Object result is
        // turned into a String.
        Object value = JOptionPane.showInputDialog(getOwner(), message, title, JOptionPane.QUESTION_MESSAGE, null, null, initialValue);
        return value == null ? null : value.toString();
    }

    /**
     * Asks for a whole number, offering defaultValue; asks again while the text is not a number.
     * Returns defaultValue when the user cancels.
     */
    public static int showInputInt(String message, int defaultValue) {
        String current = String.valueOf(defaultValue);
        while (true) {
            String value = showInputDialog(message, TITLE, current);
            if (value == null) {
                return defaultValue;
            }
            try {
                // Spaces around the number are trimmed, so " 42 " gives 42. "12a", or a value
                // beyond int range, throws and leads to the error message.
                return Integer.parseInt(value.trim());
            } catch (NumberFormatException ex) {
                showError("Informe um numero inteiro valido.");
                // The dialog reopens with the rejected text so the user can correct it; a cancel
                // still returns defaultValue, not the last entry.
                current = value;
            }
        }
    }
}
