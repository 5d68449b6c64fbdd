/*
 * Combo box over a DefaultComboBoxModel that is replaced wholesale whenever its items change, so
 * setObjects and clearData discard both the old items and the selection. clear() only drops the
 * selection. Unless a size was set explicitly, the combo is at least DEFAULT_WIDTH wide and never
 * reports a minimum below its preferred size.
 */
package contato.swing;

import contato.interfaces.ContatoClearComponent;
import contato.manage.ContatoManageComponents;

import java.awt.Dimension;
import java.util.ArrayList;
import java.util.List;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;

/**
 * Combo box holding objects. clear() only removes the selection; clearData() removes the items.
 */
public class ContatoComboBox extends JComboBox implements ContatoClearComponent {

    /** Least width of a combo that the screen places without a size, so an empty one stays usable. */
    private static final int DEFAULT_WIDTH = 150;

    @Override
    public Dimension getPreferredSize() {
        Dimension d = super.getPreferredSize();
        // e.g. items needing 90 pixels give a preferred width of 150, while a size set through
        // setPreferredSize is returned untouched.
        return isPreferredSizeSet() ? d : new Dimension(Math.max(d.width, DEFAULT_WIDTH), d.height);
    }

    @Override
    public Dimension getMinimumSize() {
        // Keeps layouts such as GridBagLayout, which fall back to minimum sizes when space runs
        // short, from collapsing the combo.
        return isMinimumSizeSet() ? super.getMinimumSize() : getPreferredSize();
    }

    @Override
    public void clear() {
        // Only touches the selection when an item is actually selected.
        if (getSelectedIndex() != -1) {
            setSelectedIndex(-1);
        }
    }

    public void clearData() {
        setModel(new DefaultComboBoxModel());
    }

    /**
     * The items offered, in order.
     */
    public List getObjects() {
        List objects = new ArrayList();
        for (int i = 0; i < getModel().getSize(); i++) {
            objects.add(getModel().getElementAt(i));
        }
        return objects;
    }

    /**
     * Offers these items, with none selected; null offers nothing.
     */
    public void setObjects(List objects) {
        DefaultComboBoxModel model = new DefaultComboBoxModel(objects == null ? new Object[0] : objects.toArray());
        setModel(model);
        // A model built from an array selects its first item, so the selection is cleared
        // explicitly.
        setSelectedIndex(-1);
    }

    public void setReadOnly() {
        ContatoManageComponents.setReadOnly(this);
    }

    public void setReadWrite() {
        ContatoManageComponents.setReadWrite(this);
    }

    public void setReadWriteDontUpdate() {
        ContatoManageComponents.setReadWriteDontUpdate(this);
    }
}
