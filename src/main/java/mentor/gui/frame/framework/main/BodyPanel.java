/*
 * Holds the screen currently shown in the main window inside one scroll pane, and remembers it so
 * callers can ask for it and for its state.
 */
package mentor.gui.frame.framework.main;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.JPanel;
import javax.swing.JScrollPane;

import mentor.gui.frame.BasePanel;

/**
 * The body of the main window: shows the open screen inside a scroll pane.
 */
public class BodyPanel extends JPanel {

    private final JScrollPane scroll = new JScrollPane();
    /**
     * The same component as the viewport view; null until setContent is first called.
     */
    private Component content;

    public BodyPanel() {
        super(new BorderLayout());
        setName("bodyPanel");
        // Each wheel notch or arrow click moves the view 16 pixels.
        scroll.getVerticalScrollBar().setUnitIncrement(16);
        add(scroll, BorderLayout.CENTER);
    }

    public Component getContent() {
        return content;
    }

    public void setContent(Component content) {
        this.content = content;
        scroll.setViewportView(content);
        // revalidate and repaint make the replaced view lay out and show at once.
        revalidate();
        repaint();
    }

    public JScrollPane getScroll() {
        return scroll;
    }

    /** The state of the open screen (BasePanel.STATE_*); view when it is not a register screen. */
    public Integer getCurrentState() {
        // A null content also gives STATE_VIEW, since instanceof is false for null.
        return content instanceof BasePanel ? ((BasePanel) content).getCurrentState() : BasePanel.STATE_VIEW;
    }
}
