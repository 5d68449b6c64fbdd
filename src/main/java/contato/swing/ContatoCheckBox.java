/*
 * Check box that maps its state to and from 0/1 Short flags and drives two ordered maps of
 * controlled components, one for visibility and one for enabling. Every state change runs
 * updateControlled, which applies both maps and then revalidates the parent. The change may come
 * from the user through the item listener, or from setSelectedFlag or clear. Enabling also follows
 * the box's own enabled state, so setEnabled reapplies it.
 */
package contato.swing;

import contato.interfaces.ContatoClearComponent;
import contato.manage.ContatoManageComponents;

import java.awt.Component;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.JCheckBox;

/**
 * Check box that reads and writes 0/1 flags (Short), and can show, hide, enable or disable other
 * components as it is checked.
 */
public class ContatoCheckBox extends JCheckBox implements ContatoClearComponent {

    /**
     * Each component maps to the selection state in which it is shown or enabled; adding the same
     * component again replaces its rule.
     */
    private final Map<Component, Boolean> visibility = new LinkedHashMap<>();
    private final Map<Component, Boolean> enabling = new LinkedHashMap<>();

    public ContatoCheckBox() {
        // Fires on every selection change, whether the box is clicked or set through setSelected,
        // so controlled components stay in step.
        addItemListener(e -> updateControlled());
    }

    /**
     * 1 when checked, 0 otherwise.
     */
    public Short isSelectedFlag() {
        return isSelected() ? (short) 1 : (short) 0;
    }

    /**
     * Checks the box for true or a number equal to 1; anything else (null included) unchecks it.
     */
    public void setSelectedFlag(Object flag) {
        // e.g. a Short 1 or an Integer 1 checks the box, while 2, the text "1" or null unchecks
        // it.
        boolean selected = flag instanceof Boolean ? (Boolean) flag
                : flag instanceof Number && ((Number) flag).doubleValue() == 1.0;
        setSelected(selected);
        // Called directly too, because setSelected fires no item event when the state does not
        // change.
        updateControlled();
    }

    /**
     * The component is shown only while the box is checked.
     */
    public void addComponentToControlVisibility(Component c) {
        addComponentToControlVisibility(c, Boolean.TRUE);
    }

    /**
     * The component is shown while the box's state equals showWhenSelected.
     */
    public void addComponentToControlVisibility(Component c, Boolean showWhenSelected) {
        visibility.put(c, showWhenSelected == null || showWhenSelected);
        updateControlled();
    }

    /**
     * The component is enabled only while the box is checked (and the box itself is enabled).
     */
    public void addComponentToControlEnable(Component c) {
        enabling.put(c, Boolean.TRUE);
        updateEnable();
    }

    /**
     * Applies the box's state to the components it enables.
     */
    public void updateEnable() {
        for (Map.Entry<Component, Boolean> e : enabling.entrySet()) {
            // A component is enabled only when the box is enabled and its state matches the rule,
            // which is always TRUE here.
            e.getKey().setEnabled(isEnabled() && isSelected() == e.getValue());
        }
    }

    private void updateControlled() {
        for (Map.Entry<Component, Boolean> e : visibility.entrySet()) {
            e.getKey().setVisible(isSelected() == e.getValue());
        }
        updateEnable();
        if (getParent() != null) {
            // Revalidating lets the layout give space to, or take it back from, components just
            // shown or hidden.
            getParent().revalidate();
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Null only if setEnabled runs during superclass construction, before this field is
        // initialized.
        if (enabling != null) {
            updateEnable();
        }
    }

    @Override
    public void clear() {
        setSelected(false);
        updateControlled();
    }

    public void setReadOnly() {
        ContatoManageComponents.setReadOnly(this);
    }

    public void setReadWrite() {
        ContatoManageComponents.setReadWrite(this);
    }

    public void setDontController() {
        ContatoManageComponents.setDontController(this);
    }

    public void setReadWriteDontUpdate() {
        ContatoManageComponents.setReadWriteDontUpdate(this);
    }
}
