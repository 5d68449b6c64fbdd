/*
 * Scroll pane holding one ContatoTextArea and forwarding text, length limit, rows, document,
 * enabled state and clearing to it, so a screen uses the pair as a single field.
 */
package contato.swing;

import contato.interfaces.ContatoClearComponent;
import contato.manage.ContatoManageComponents;

import javax.swing.JScrollPane;
import javax.swing.text.Document;

/**
 * A scrolled multi-line text: a ContatoTextArea inside a scroll pane, used as one component.
 */
public class ContatoTextComponent extends JScrollPane implements ContatoClearComponent {

    private final ContatoTextArea area = new ContatoTextArea();

    public ContatoTextComponent() {
        setViewportView(area);
    }

    public String getText() {
        return area.getText();
    }

    public void setText(String text) {
        area.setText(text);
        // Putting the caret at the start makes the scroll pane show the beginning of a long text
        // rather than its end.
        area.setCaretPosition(0);
    }

    /**
     * Limits the text to columns characters.
     */
    public void setColumns(int columns) {
        // Unlike JTextArea.setColumns, this sets the character limit, not the width.
        area.setFixedSize(columns);
    }

    public void setRows(int rows) {
        area.setRows(rows);
    }

    /**
     * Replaces the text document, for instance with one that limits the length.
     */
    public void setDocument(Document document) {
        // The new document does not carry the filter installed on the old one, so the setColumns
        // limit no longer applies unless the new document enforces its own.
        area.setDocument(document);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // The area is enabled separately because enabling the scroll pane does not change its
        // view.
        area.setEnabled(enabled);
    }

    @Override
    public void clear() {
        area.clear();
    }

    public void setReadWrite() {
        ContatoManageComponents.setReadWrite(this);
    }
}
