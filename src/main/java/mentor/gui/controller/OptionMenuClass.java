/*
 * A contract only: a screen supplies its extra actions as a list and gets back the one chosen.
 */
package mentor.gui.controller;

import java.util.List;

import mentor.gui.model.OptionMenu;

/**
 * A screen with extra actions: the main window lists getOptions in its "Opções" menu and calls
 * processOption with the one chosen.
 */
public interface OptionMenuClass {

    List getOptions();

    void processOption(OptionMenu option);
}
