package mentor.gui.controller;

import java.awt.Component;
import java.util.List;

import mentor.exception.LinkClassException;
import mentor.gui.model.LinkClass;

/**
 * A screen with links to other screens: the main window lists getLinks in its "Links" menu and
 * calls processLink with the one chosen (and the menu item as source).
 */
public interface LinkedClass {

    List getLinks();

    void processLink(LinkClass link, Component source) throws LinkClassException;
}
