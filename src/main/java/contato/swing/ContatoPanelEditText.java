/*
 * Wraps one ContatoTextArea in a scroll pane filling the panel; reading, writing and clearing the
 * text go straight to that area, so the panel behaves like the area itself.
 */
package contato.swing;

import contato.interfaces.ContatoClearComponent;

import java.awt.BorderLayout;

import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * Panel with a scrolled text area for editing a long text.
 */
public class ContatoPanelEditText extends JPanel implements ContatoClearComponent {

    private final ContatoTextArea area = new ContatoTextArea();

    public ContatoPanelEditText() {
        super(new BorderLayout());
        // The center position gives the scrolled area all of the panel's space.
        add(new JScrollPane(area), BorderLayout.CENTER);
    }

    public String getText() {
        return area.getText();
    }

    public void setText(String text) {
        area.setText(text);
    }

    @Override
    public void clear() {
        area.clear();
    }
}
