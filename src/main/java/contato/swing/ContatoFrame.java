/*
 * JFrame that disposes itself on close, lays out its content pane with GridBagLayout and centres
 * itself each time it goes from hidden to shown.
 */
package contato.swing;

import java.awt.GridBagLayout;
import javax.swing.JFrame;
import javax.swing.WindowConstants;

/**
 * Top-level window of the component library: its content pane lays out with GridBagLayout (the
 * screens add to it with GridBagConstraints), it closes by disposing itself and opens centred on
 * the screen.
 */
public class ContatoFrame extends JFrame {

    public ContatoFrame() {
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        getContentPane().setLayout(new GridBagLayout());
    }

    @Override
    public void setVisible(boolean visible) {
        if (visible && !isVisible()) {
            // Centring only on that change keeps a repeated setVisible(true) from moving a window
            // already shown; null centres it on the screen.
            setLocationRelativeTo(null);
        }
        super.setVisible(visible);
    }
}
