/*
 * Radio button that drives the visibility of registered components: every selection change fires
 * the item listener, which makes each registered component visible exactly when the button's
 * selected state equals that component's flag.
 */
package contato.swing;

import contato.manage.ContatoManageComponents;

import java.awt.Component;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.JRadioButton;

/**
 * Radio button that can show or hide other components as it is selected.
 */
public class ContatoRadioButton extends JRadioButton {

    /**
     * Insertion-ordered; registering a component again replaces its flag instead of adding a
     * second entry.
     */
    private final Map<Component, Boolean> visibility = new LinkedHashMap<>();

    public ContatoRadioButton() {
        addItemListener(e -> updateVisibility());
    }

    /**
     * The component is shown only while this button is selected.
     */
    public void addComponentToControlVisibility(Component c) {
        addComponentToControlVisibility(c, true);
    }

    /**
     * The component is shown while the button's state equals showWhenSelected.
     */
    public void addComponentToControlVisibility(Component c, boolean showWhenSelected) {
        visibility.put(c, showWhenSelected);
        // Applies the rule at once, so a component registered while the button is unselected is
        // hidden immediately.
        updateVisibility();
    }

    private void updateVisibility() {
        for (Map.Entry<Component, Boolean> e : visibility.entrySet()) {
            e.getKey().setVisible(isSelected() == e.getValue());
        }
        if (getParent() != null) {
            // Revalidating the parent makes its layout give or take back the space of the
            // components shown or hidden.
            getParent().revalidate();
        }
    }

    public void setReadOnly() {
        ContatoManageComponents.setReadOnly(this);
    }
}
