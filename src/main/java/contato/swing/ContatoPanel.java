/*
 * Panel that forwards read-only, read-write and clearing to the shared helpers, passing itself so
 * they work on the components it holds.
 */
package contato.swing;

import contato.interfaces.ContatoClearComponent;
import contato.manage.ContatoManageComponents;
import contato.util.ContatoClearUtil;

import java.awt.GridBagLayout;
import java.awt.LayoutManager;

import javax.swing.JPanel;

/**
 * Panel of the component library. setReadOnly()/setReadWrite() act on everything inside it and
 * clear() empties its components.
 */
public class ContatoPanel extends JPanel implements ContatoClearComponent {

    /** Lays out with a GridBagLayout, as the screens add their components with GridBagConstraints. */
    public ContatoPanel() {
        super(new GridBagLayout());
    }

    /**
     * Lets a screen pick another layout; the GridBagConstraints convention of the no-argument
     * constructor then does not hold.
     */
    public ContatoPanel(LayoutManager layout) {
        super(layout);
    }

    public void setReadOnly() {
        ContatoManageComponents.setReadOnly(this);
    }

    public void setReadWrite() {
        ContatoManageComponents.setReadWrite(this);
    }

    @Override
    public void clear() {
        ContatoClearUtil.clearContainerContatoComponents(this);
    }
}
