package mentor.service.impl;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import mentorcore.database.mentor.CoreBdUtil;
import mentorcore.exceptions.ExceptionService;
import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JasperExportManager;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JasperPrintManager;
import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;
import net.sf.jasperreports.engine.data.JRXmlDataSource;
import net.sf.jasperreports.view.JasperViewer;

/**
 * Fills the compiled reports (.jasper) from a bean list, from the database or from an XML, and
 * delivers them by type: 0 shows the report in the viewer (or writes a PDF when saving), 1 sends
 * it to the printer, 2 saves it as HTML, 3 as XML, in a temp file that the export answers (null
 * for the other types).
 */
public class RelatorioService {

    public static final int VISUALIZAR = 0;
    public static final int IMPRIMIR = 1;
    public static final int HTML = 2;
    public static final int XML = 3;

    private RelatorioService() {
    }

    public static File exportDataSource(String path, HashMap params, int tipo, List dados) throws ExceptionService {
        try {
            return export(JasperFillManager.fillReport(path, params, new JRBeanCollectionDataSource(dados)), tipo);
        } catch (JRException ex) {
            throw new ExceptionService("Erro ao gerar o relatório " + path + ": " + ex.getMessage(), ex);
        }
    }

    /**
     * The report's own SQL runs on the application's database connection.
     */
    public static File exportSQL(String path, HashMap params, int tipo) throws ExceptionService {
        JasperPrint[] jp = new JasperPrint[1];
        JRException[] erro = new JRException[1];
        CoreBdUtil.getInstance().getSession().doWork(conn -> {
            try {
                jp[0] = JasperFillManager.fillReport(path, params, conn);
            } catch (JRException ex) {
                erro[0] = ex;
            }
        });
        try {
            if (erro[0] != null) {
                throw erro[0];
            }
            return export(jp[0], tipo);
        } catch (JRException ex) {
            throw new ExceptionService("Erro ao gerar o relatório " + path + ": " + ex.getMessage(), ex);
        }
    }

    /**
     * A report whose rows are the nodes selected by the XPath in the XML document.
     */
    public static JasperPrint getJasperPrintXMLSource(String path, HashMap params, InputStream xml, String xpath) throws JRException {
        return JasperFillManager.fillReport(path, params, new JRXmlDataSource(xml, xpath));
    }

    public static File saveExport(File file, int tipo, JasperPrint jp) throws JRException, IOException {
        File dir = file.getAbsoluteFile().getParentFile();
        if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("Não foi possível criar a pasta " + dir.getAbsolutePath());
        }
        switch (tipo) {
            case HTML:
                JasperExportManager.exportReportToHtmlFile(jp, file.getAbsolutePath());
                break;
            case XML:
                JasperExportManager.exportReportToXmlFile(jp, file.getAbsolutePath(), false);
                break;
            default:
                JasperExportManager.exportReportToPdfFile(jp, file.getAbsolutePath());
                break;
        }
        return file;
    }

    private static File export(JasperPrint jp, int tipo) throws JRException {
        if (tipo == IMPRIMIR) {
            JasperPrintManager.printReport(jp, true);
        } else if (tipo == HTML || tipo == XML) {
            try {
                File f = File.createTempFile("relatorio_", tipo == HTML ? ".html" : ".xml");
                return saveExport(f, tipo, jp);
            } catch (IOException ex) {
                throw new JRException(ex);
            }
        } else {
            JasperViewer.viewReport(jp, false);
        }
        return null;
    }
}
