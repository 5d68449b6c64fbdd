/*
 * Sets the process locale and look, opens the login window on the event thread, then starts the
 * session factory from the main thread.
 */
package mentor.auxmain;

import java.util.Locale;

import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import mentor.gui.frame.framework.loginotimizadonew.LoginOtimizadoFrame;

/**
 * Program start: shows the login window and starts the session factory while the user types.
 */
public class Main {

    public static void main(String[] args) throws Exception {
        // written for Brazilian users: tables show dates and numbers as the fields do
        Locale.setDefault(new Locale("pt", "BR"));
        // plain texts, as the main window uses (MainFrame)
        UIManager.put("swing.boldMetal", Boolean.FALSE);
        // A one-element array lets the lambda hand the frame out, since a lambda may only capture
        // effectively final locals.
        final LoginOtimizadoFrame[] login = new LoginOtimizadoFrame[1];
        SwingUtilities.invokeAndWait(() -> {
            login[0] = new LoginOtimizadoFrame();
            login[0].setLocationRelativeTo(null);
            login[0].setVisible(true);
        });
        // invokeAndWait has returned, so the window is already shown while this runs on the main
        // thread, not the event thread.
        login[0].checkForStartFullSessionFactory();
    }
}
