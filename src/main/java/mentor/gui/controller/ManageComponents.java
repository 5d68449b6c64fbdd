/*
 * Unwraps a BodyPanel to its content and then routes the target: a BasePanel takes the state
 * directly, a container tagged with an access level is always put into edit, and other containers
 * get the translated state.
 */
package mentor.gui.controller;

import contato.manage.ContatoManageComponents;

import java.awt.Component;
import java.awt.Container;

import mentor.gui.frame.BasePanel;
import mentor.gui.frame.framework.main.BodyPanel;

/**
 * Puts a screen, or a part of one, into a state of the framework (BasePanel.STATE_VIEW, EDIT or
 * NEW). A register screen (or the body showing one) changes its state, so the toolbar follows;
 * any other container only has its fields enabled or disabled.
 */
public class ManageComponents {

    public static void manageComponentsState(Object target, int state, boolean external) {
        // The boolean form always uses access level 1.
        apply(target, state, external, 1);
    }

    public static void manageComponentsState(Object target, int state, int accessLevel) {
        // This form never treats the target as external, so a BasePanel always takes the state.
        apply(target, state, false, accessLevel);
    }

    private static void apply(Object target, int state, boolean external, int accessLevel) {
        // A target that is neither a BodyPanel nor a Component fails the cast with
        // ClassCastException.
        Component c = target instanceof BodyPanel ? ((BodyPanel) target).getContent() : (Component) target;
        // With external true, a BasePanel skips setCurrentState and is handled below as a plain
        // container.
        if (c instanceof BasePanel && !external) {
            ((BasePanel) c).setCurrentState(state);
        } else if (c instanceof Container && ContatoManageComponents.getAccess(c) != null) {
            // a part tagged with "ACCESS" itself: the number given is the level its tag must reach
            // for the part to be typed in (ACCESS 1 with 0 unlocks it, ACCESS 0 with 4 locks it)
            ContatoManageComponents.manageComponentsState((Container) c, ContatoManageComponents.STATE_EDIT, external, state);
        } else if (c instanceof Container) {
            ContatoManageComponents.manageComponentsState((Container) c, toContatoState(state), external, accessLevel);
        }
    }

    /** The framework's states in ContatoManageComponents' numbers. */
    public static int toContatoState(int state) {
        // Any state other than NEW or EDIT, unknown ones included, maps to VIEW.
        return state == BasePanel.STATE_NEW ? ContatoManageComponents.STATE_NEW
                : state == BasePanel.STATE_EDIT ? ContatoManageComponents.STATE_EDIT : ContatoManageComponents.STATE_VIEW;
    }
}
