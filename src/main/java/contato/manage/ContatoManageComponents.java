/*
 * Walks a Swing component tree and enables or disables each leaf from three inputs: the state, the
 * access level, and marks stored as client properties. Those marks are the only state kept between
 * calls. Containers themselves are not switched; their verdict is pushed down, so below a
 * container found not editable everything is treated as viewing. Item toolbars, and sub-resource
 * panels with a toolbar unless external is set, are handed the state instead of being walked.
 * manageToolbarItens drives toolbar buttons and falls back to the walk.
 */
package contato.manage;

import contato.interfaces.ContatoClearComponent;
import contato.interfaces.ContatoControllerSubResourceInterface;
import contato.swing.ContatoTable;
import contato.swing.ContatoToolbarItens;

import java.awt.Component;
import java.awt.Container;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JLayeredPane;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JViewport;
import javax.swing.text.JTextComponent;

/**
 * Enables and disables the components of a screen for its state.
 *
 * States: 0 = viewing (nothing editable), 2 = inserting (every managed component editable),
 * 1 = editing (editable, except components tagged with the client property "ACCESS" below the
 * access level, by default 1: ACCESS 0 marks a field that can only be typed while inserting);
 * any other state (3, 4, ...) locks the components like 0.
 *
 * A component is left alone when it was marked with setDontController() or
 * setReadWriteDontUpdate(); a component marked with setReadOnly() is kept disabled. The marks are
 * client properties, so any JComponent can carry them (see the static setters below).
 */
public class ContatoManageComponents {

    public static final String ACCESS = "ACCESS";
    /**
     * All three marks share the CONTROL key, so a component carries at most one mark and setting
     * another replaces it; ACCESS is a separate key.
     */
    public static final String CONTROL = "CONTATO_CONTROL";
    public static final String READ_ONLY = "READ_ONLY";
    public static final String DONT_CONTROLLER = "DONT_CONTROLLER";
    public static final String READ_WRITE_DONT_UPDATE = "READ_WRITE_DONT_UPDATE";

    public static final int STATE_VIEW = 0;
    public static final int STATE_EDIT = 1;
    public static final int STATE_NEW = 2;

    /**
     * Marks the component read-only: it is disabled now and the state manager keeps it so.
     */
    public static void setReadOnly(JComponent c) {
        c.putClientProperty(CONTROL, READ_ONLY);
        setEditable(c, false);
    }

    /**
     * Removes a read-only or do-not-manage mark and makes the component editable now.
     */
    public static void setReadWrite(JComponent c) {
        // Clearing CONTROL also removes a do-not-manage mark, so the next state change switches
        // the component again.
        c.putClientProperty(CONTROL, null);
        setEditable(c, true);
    }

    /**
     * The state manager will not touch this component any more: it stays usable in every state,
     * even when a state was applied before the mark.
     */
    public static void setDontController(JComponent c) {
        c.putClientProperty(CONTROL, DONT_CONTROLLER);
        // Only this component is enabled, not its children; the state walk stops at it, so its
        // whole subtree is left as it is.
        c.setEnabled(true);
    }

    /**
     * Makes the component editable now and in every state (the state manager leaves it alone).
     */
    public static void setReadWriteDontUpdate(JComponent c) {
        c.putClientProperty(CONTROL, READ_WRITE_DONT_UPDATE);
        setEditable(c, true);
    }

    public static boolean isReadOnly(Component c) {
        return c instanceof JComponent && READ_ONLY.equals(((JComponent) c).getClientProperty(CONTROL));
    }

    /** Whether the component was marked with setDontController(): the state manager leaves it alone. */
    public static boolean isDontController(Component c) {
        return c instanceof JComponent && DONT_CONTROLLER.equals(((JComponent) c).getClientProperty(CONTROL));
    }

    private static boolean isNotManaged(Component c) {
        if (!(c instanceof JComponent)) {
            return false;
        }
        Object mark = ((JComponent) c).getClientProperty(CONTROL);
        return DONT_CONTROLLER.equals(mark) || READ_WRITE_DONT_UPDATE.equals(mark);
    }

    /**
     * Whether a component may be edited in state, given the access level for the edit state.
     */
    public static boolean isEditableInState(Component c, int state, int accessLevel) {
        // Inserting ignores ACCESS. While editing with accessLevel 1, ACCESS 0 is refused, while
        // ACCESS 1, ACCESS 2 or no tag is allowed. Every other state refuses, and read-only marks
        // are checked by the caller.
        if (state == STATE_NEW) {
            return true;
        }
        if (state != STATE_EDIT) {
            return false;
        }
        Integer access = getAccess(c);
        return access == null || access >= accessLevel;
    }

    public static Integer getAccess(Component c) {
        if (c instanceof JComponent) {
            Object value = ((JComponent) c).getClientProperty(ACCESS);
            // Only a Number counts: an ACCESS given as the String "0" is ignored, and the
            // component behaves as untagged.
            if (value instanceof Number) {
                return ((Number) value).intValue();
            }
        }
        return null;
    }

    /**
     * Applies state to every component inside container (the container itself included when it
     * carries marks). With external, sub-resource panels found inside (panels driven by their own
     * ContatoToolbarItens) get the state too; otherwise their toolbar decides for them.
     * accessLevel is the lowest "ACCESS" value a tagged component needs to be editable while
     * editing.
     */
    public static void manageComponentsState(Container container, int state, boolean external, int accessLevel) {
        manage(container, container, state, external, accessLevel, true);
    }

    public static void manageComponentsState(Container container, Object state, boolean external, int accessLevel) {
        // A state that is not a Number, null included, is applied as viewing.
        manageComponentsState(container, state instanceof Number ? ((Number) state).intValue() : STATE_VIEW, external, accessLevel);
    }

    /**
     * Same as manageComponentsState, always going into sub-resource panels.
     */
    public static void manageComponentsStateExternal(Container container, int state, boolean external, int accessLevel) {
        manage(container, container, state, true, accessLevel, true);
    }

    /**
     * For the framework: enables or disables, for state, only the components of container that
     * carry the "ACCESS" client property (a tagged panel counts with everything inside it).
     */
    public static void manageAccessComponents(Container container, int state) {
        // Untagged leaves are not touched and item toolbars are not searched; each tagged
        // component is applied with access level 1 and without going into sub-resource panels.
        for (Component c : container.getComponents()) {
            if (getAccess(c) != null) {
                manage(container, c, state, false, 1, true);
            } else if (c instanceof Container && !(c instanceof ContatoToolbarItens)) {
                manageAccessComponents((Container) c, state);
            }
        }
    }

    private static void manage(Container root, Component c, int state, boolean external, int accessLevel, boolean allowed) {
        // allowed turns false once an ancestor was found not editable, which forces every
        // descendant off whatever its own tags say.
        boolean editable = allowed && !isReadOnly(c) && isEditableInState(c, state, accessLevel);
        // Checked before the marks, so an item toolbar receives the state even when it carries a
        // do-not-manage mark.
        if (c instanceof ContatoToolbarItens) {
            ((ContatoToolbarItens) c).manageOwnerState(editable ? state : STATE_VIEW);
            return;
        }
        if (isNotManaged(c)) {
            return;
        }
        // A sub-resource panel without a toolbar falls through and is walked like any container.
        // The root is never handed off, so calling this on such a panel manages its own fields.
        if (c != root && !external && c instanceof ContatoControllerSubResourceInterface) {
            ContatoToolbarItens toolbar = ContatoToolbarItens.getToolbar(c);
            if (toolbar != null) {
                toolbar.manageOwnerState(editable ? state : STATE_VIEW);
                return;
            }
        }
        if (isLeaf(c)) {
            // Labels, progress bars and scroll bars are never switched here, so they keep their
            // enabled state in every screen state.
            if (!(c instanceof JLabel) && !(c instanceof JProgressBar) && !(c instanceof JScrollBar)) {
                setEditable(c, editable);
            }
            return;
        }
        for (Component child : ((Container) c).getComponents()) {
            // Example: while editing with accessLevel 1, a JPanel tagged ACCESS 0 is not editable,
            // so its children receive state 0 and allowed false, and all of them are disabled,
            // tagged or not.
            manage(root, child, editable ? state : STATE_VIEW, external, accessLevel, editable);
        }
    }

    private static boolean isLeaf(Component c) {
        if (!(c instanceof Container)) {
            return true;
        }
        // Text fields, combos and tables are Containers in Swing too. They count as leaves because
        // only the listed layout containers, their subclasses and plain Container are walked. A
        // ContatoClearComponent that is not a JPanel, even a scroll pane, is also a leaf.
        return !(c instanceof JPanel || c instanceof JScrollPane || c instanceof JViewport || c instanceof JTabbedPane
                || c instanceof JSplitPane || c instanceof JLayeredPane || c.getClass() == Container.class)
                || c instanceof ContatoClearComponent && !(c instanceof JPanel);
    }

    /**
     * Turns editing on or off for one component: a ContatoTable keeps its rows selectable and only
     * stops cell editing; a container has all its children switched.
     */
    public static void setEditable(Component c, boolean editable) {
        // Unlike manage, the container branch also switches labels and scroll bars inside. When
        // enabling, read-only children are skipped and stay disabled; disabling reaches them too.
        if (c instanceof ContatoTable) {
            ((ContatoTable) c).setEditableState(editable);
        } else if (c instanceof JTextComponent || c instanceof AbstractButton || c instanceof JComboBox || isLeaf(c)) {
            c.setEnabled(editable);
        } else {
            for (Component child : ((Container) c).getComponents()) {
                if (!isNotManaged(child) && !(editable && isReadOnly(child))) {
                    setEditable(child, editable);
                }
            }
        }
    }

    /**
     * Sets the item toolbar's buttons for state (0 = browsing items, 1 = editing, 2 = new item).
     */
    public static void manageButtonsState(int state, ContatoToolbarItens toolbar) {
        toolbar.manageButtons(state);
    }

    /**
     * Puts every item toolbar found inside screen (and the panel each one drives) into state; a
     * screen without item toolbars has its own components set for state instead.
     */
    public static void manageToolbarItens(Container screen, int state, boolean external) {
        if (!manageToolbars(screen, state)) {
            // The fallback uses access level 1, so fields tagged ACCESS 0 stay locked while
            // editing.
            manageComponentsState(screen, state, external, 1);
        }
    }

    private static boolean manageToolbars(Container container, int state) {
        boolean found = false;
        for (Component c : container.getComponents()) {
            if (c instanceof ContatoToolbarItens) {
                ((ContatoToolbarItens) c).manageButtons(state);
                found = true;
            } else if (c instanceof Container) {
                // |= rather than || keeps the search going after the first find, so every toolbar
                // gets the state; the inside of a toolbar is not searched.
                found |= manageToolbars((Container) c, state);
            }
        }
        return found;
    }

    /**
     * Empties every component inside container.
     */
    public static void clearContainer(Container container) {
        contato.util.ContatoClearUtil.clearContainerContatoComponents(container);
    }
}
