package contato.util;

import contato.exception.ContatoOpenToolsException;

import java.awt.Desktop;
import java.io.File;
import java.net.URI;

/**
 * Opens files, sites and the e-mail client through the desktop.
 */
public class ContatoOpenToolsUtilities {

    /**
     * Opens a file with its default program, or a folder in the file manager.
     */
    public static void openFile(String path) {
        try {
            Desktop.getDesktop().open(new File(path));
        } catch (Exception ex) {
            throw new ContatoOpenToolsException("Erro ao abrir o arquivo " + path + ": " + ex.getMessage(), ex);
        }
    }

    /**
     * Opens an address in the browser; "http://" is added when no scheme is given.
     */
    public static void openSite(String site) {
        String address = site.contains("://") ? site : "http://" + site;
        try {
            Desktop.getDesktop().browse(new URI(address));
        } catch (Exception ex) {
            throw new ContatoOpenToolsException("Erro ao abrir o site " + address + ": " + ex.getMessage(), ex);
        }
    }

    /**
     * Opens the e-mail client with a new message to the given address.
     */
    public static void openEmail(String email) {
        try {
            Desktop.getDesktop().mail(new URI("mailto", email, null));
        } catch (Exception ex) {
            throw new ContatoOpenToolsException("Erro ao abrir o e-mail para " + email + ": " + ex.getMessage(), ex);
        }
    }
}
