/*
 * Two-method contract: getLinks supplies the link entries, and processLink receives the chosen
 * LinkClass with the component that triggered it and may fail with LinkClassException.
 */
package mentor.gui.controller;

import java.awt.Component;
import java.util.List;

import mentor.exception.LinkClassException;
import mentor.gui.model.LinkClass;

/**
 * A screen with links to other screens: the main window lists getLinks in its "Links" menu and,
 * for the one chosen, opens its screen and calls processLink with it (with the menu item when the
 * link names no screen).
 */
public interface LinkedClass {

    List getLinks();

    void processLink(LinkClass link, Component source) throws LinkClassException;
}
