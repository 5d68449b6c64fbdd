/*
 * Answers every menu question by asking the main window singleton. Access means the class is in
 * its menu, edit rights follow access, and the rights of the open screen are built from the class
 * of the body panel's content. Links are handed to the main window to open.
 */
package mentor.gui.controller;

import mentor.gui.frame.framework.main.MainFrame;
import mentor.gui.model.LinkClass;

/**
 * Access to the screens of the main window's menu: whether a screen can be opened, what the user
 * may do in the open one, and opening a screen from a link.
 */
public class MenuDispatcher {

    /** Whether the screen is in this build's menu. */
    public static boolean canAcess(Class screen) {
        return MainFrame.getInstance().isInMenu(screen);
    }

    /** Whether records of the screen (by class name) may be edited: it must be in the menu. */
    public static boolean canEdit(String screenClassName) {
        try {
            // A name with no loadable class answers false instead of failing.
            return canAcess(Class.forName(screenClassName));
        } catch (ClassNotFoundException ex) {
            return false;
        }
    }

    /**
     * The rights on the open screen. This build has no per-group permissions: a screen of the menu
     * may be edited and deleted.
     */
    public static SelectedNodoGrupo getSelectedNodoGrupo() {
        Object open = MainFrame.getInstance().getBodyPanel().getContent();
        // With nothing open, the screen is null and both rights come out false.
        Class screen = open != null ? open.getClass() : null;
        boolean allowed = screen != null && canAcess(screen);
        return new SelectedNodoGrupo(screen, allowed, allowed);
    }

    public static void gotToResource(Object link) {
        MainFrame.getInstance().goToResource((LinkClass) link);
    }

    public static void processLinkGoToResource(LinkClass link) {
        MainFrame.getInstance().goToResource(link);
    }
}
