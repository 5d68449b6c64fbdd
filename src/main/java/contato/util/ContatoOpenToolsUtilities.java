/*
 * Static helpers that hand files, web addresses and e-mail addresses to the platform Desktop, and
 * print JasperReports output through a Java print service. Every failure is rethrown as
 * ContatoOpenToolsException, with a message naming the target and the original exception as cause.
 */
package contato.util;

import contato.exception.ContatoOpenToolsException;

import java.awt.Desktop;
import java.io.File;
import java.net.URI;
import javax.print.PrintService;
import javax.print.PrintServiceLookup;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.export.JRPrintServiceExporter;
import net.sf.jasperreports.export.SimpleExporterInput;
import net.sf.jasperreports.export.SimplePrintServiceExporterConfiguration;

/**
 * Opens files, sites and the e-mail client through the desktop.
 */
public class ContatoOpenToolsUtilities {

    /**
     * Opens a file with its default program, or a folder in the file manager.
     */
    public static void openFile(String path) {
        try {
            // Desktop.getDesktop throws UnsupportedOperationException where no desktop is
            // supported; that is caught and wrapped like any other failure.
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
            // The three-argument URI constructor quotes characters not allowed in a URI, so the
            // address need not be encoded first.
            Desktop.getDesktop().mail(new URI("mailto", email, null));
        } catch (Exception ex) {
            throw new ContatoOpenToolsException("Erro ao abrir o e-mail para " + email + ": " + ex.getMessage(), ex);
        }
    }

    /** Prints the report straight to the named printer (the default printer when not found). */
    public static void printFileInPrinterDirect(JasperPrint print, String printerName) {
        print(print, printerName, false);
    }

    /** Opens the print dialog for the report with the named printer preselected. */
    public static void printFileInPrinter(JasperPrint print, String printerName) {
        print(print, printerName, true);
    }

    private static void print(JasperPrint print, String printerName, boolean dialog) {
        // Starts from the default printer, which is null when the system has none.
        PrintService service = PrintServiceLookup.lookupDefaultPrintService();
        for (PrintService ps : PrintServiceLookup.lookupPrintServices(null, null)) {
            // Names are compared trimmed and case-insensitively. If several printers match, the
            // last one listed wins, and a null name keeps the default.
            if (printerName != null && ps.getName().equalsIgnoreCase(printerName.trim())) {
                service = ps;
            }
        }
        if (service == null) {
            throw new ContatoOpenToolsException("Nenhuma impressora encontrada" + (printerName != null ? ": " + printerName : "."), null);
        }
        try {
            JRPrintServiceExporter exporter = new JRPrintServiceExporter();
            exporter.setExporterInput(new SimpleExporterInput(print));
            SimplePrintServiceExporterConfiguration conf = new SimplePrintServiceExporterConfiguration();
            conf.setPrintService(service);
            // The caller controls only the print dialog; the page setup dialog is never shown.
            conf.setDisplayPrintDialog(dialog);
            conf.setDisplayPageDialog(false);
            exporter.setConfiguration(conf);
            exporter.exportReport();
        } catch (Exception ex) {
            throw new ContatoOpenToolsException("Erro ao imprimir em " + service.getName() + ": " + ex.getMessage(), ex);
        }
    }
}
