/*
 * Supplies the report base folder in the form callers join with File.separator, and writes a BI
 * output to a file. Either a filled JasperPrint goes through the PDF exporter or an already
 * produced file is copied, and failures on either route surface as ExceptionExportRelatorio.
 */
package mentorcore.utilities;

import com.touchcomp.basementorservice.service.impl.buildbusinessintelligence.model.DataOutputBI;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import mentorcore.exceptions.ExceptionExportRelatorio;
import mentorcore.utilities.impl.jasperreports.auxiliar.FormImpressaoExporterPDF;
import net.sf.jasperreports.engine.JRException;

import mentorcore.util.CoreReportUtil;

/**
 * Where the compiled reports live: the base folder of the local settings, without the trailing
 * separator, so callers join sub-folders with File.separator.
 */
public class UtilityJasperReports {

    public String getPathReports() {
        String path = CoreReportUtil.getPathReports();
        // Drops one trailing separator, so "/srv/reports/" gives "/srv/reports".
        return path.endsWith(File.separator) ? path.substring(0, path.length() - 1) : path;
    }

    /**
     * Writes the report of the output to the destination file with the exporter; an output built
     * from a BI run without a filled report copies the file the run produced.
     */
    public void export(FormImpressaoExporterPDF exporter, DataOutputBI out, File destino) {
        try {
            // A filled report takes precedence; the file is copied only when there is no
            // JasperPrint.
            if (out.getJasperPrint() != null) {
                exporter.export(out.getJasperPrint(), destino);
            } else if (out.getFile() != null) {
                // An existing destination file is overwritten.
                Files.copy(out.getFile().toPath(), destino.toPath(), StandardCopyOption.REPLACE_EXISTING);
            } else {
                // This exception is not one of the caught types, so it propagates unchanged,
                // without the "Erro ao exportar" prefix.
                throw new ExceptionExportRelatorio("Nenhum relatório para exportar.");
            }
        } catch (JRException | IOException ex) {
            throw new ExceptionExportRelatorio("Erro ao exportar o relatório: " + ex.getMessage(), ex);
        }
    }
}
