package contato.swing;

import javax.swing.JFrame;
import javax.swing.WindowConstants;

/**
 * Top-level window of the component library: it closes by disposing itself and opens centred on
 * the screen.
 */
public class ContatoFrame extends JFrame {

    public ContatoFrame() {
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
    }

    @Override
    public void setVisible(boolean visible) {
        if (visible && !isVisible()) {
            setLocationRelativeTo(null);
        }
        super.setVisible(visible);
    }
}
