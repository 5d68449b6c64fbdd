/*
 * A non-modal dialog owned by the main window that collects report panels as tabs, each wrapped in
 * its own scroll pane. getInstance returns a new dialog on every call, so a screen builds one,
 * fills it with putPanel and then shows it. When it is first shown, the dialog sizes itself
 * between a 640x480 minimum and the room the main window's body has.
 */
package mentor.gui.frame.framework.relatorios;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;

import javax.swing.JDialog;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;

import mentor.gui.frame.framework.main.MainFrame;

/**
 * The window of a screen's reports (its Print): one tab per report or export panel the screen
 * puts in, each panel with its own options and buttons.
 */
public class RelatoriosBaseFrame extends JDialog {

    private final JTabbedPane tabs = new JTabbedPane();

    private RelatoriosBaseFrame() {
        super(MainFrame.getInstance(), "Relatórios", false);
        setName("relatoriosBaseFrame");
        tabs.setName("tabRelatorios");
        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(tabs, BorderLayout.CENTER);
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
    }

    /** A new, empty reports window for the screen printing now. */
    public static RelatoriosBaseFrame getInstance() {
        return new RelatoriosBaseFrame();
    }

    /** Adds the panel as a tab with that title (a title already there is replaced). */
    public void putPanel(String title, Component panel) {
        // indexOfTab gives -1 when no tab has this title; a replacement is added at the end, not
        // at the old position.
        int index = tabs.indexOfTab(title);
        if (index >= 0) {
            tabs.removeTabAt(index);
        }
        tabs.addTab(title, new JScrollPane(panel));
    }

    @Override
    public void setVisible(boolean visible) {
        // Sizing runs only when the dialog goes from hidden to visible, so calling
        // setVisible(true) again keeps a size the user set.
        if (visible && !isVisible()) {
            pack();
            Dimension max = MainFrame.getInstance().getMaxSizeOnScreen();
            // Each side is at least 640 or 480 and at most the larger of that minimum and the
            // body's room: packed 500x900 with 1200x700 room gives 640x700.
            setSize(Math.min(Math.max(getWidth(), 640), Math.max(max.width, 640)),
                    Math.min(Math.max(getHeight(), 480), Math.max(max.height, 480)));
            setLocationRelativeTo(MainFrame.getInstance());
        }
        super.setVisible(visible);
    }
}
