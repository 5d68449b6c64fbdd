/*
 * Writes a filled JasperReports print to a PDF file at the destination's absolute path, and gives
 * the matching file extension so callers can name that file.
 */
package mentorcore.utilities.impl.jasperreports.auxiliar;

import java.io.File;
import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JasperExportManager;
import net.sf.jasperreports.engine.JasperPrint;

/**
 * Exports a filled report as a PDF file.
 */
public class FormImpressaoExporterPDF {

    public String getExtensao() {
        return ".pdf";
    }

    public void export(JasperPrint print, File destino) throws JRException {
        JasperExportManager.exportReportToPdfFile(print, destino.getAbsolutePath());
    }
}
