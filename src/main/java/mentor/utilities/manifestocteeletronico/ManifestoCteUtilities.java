/*
 * Renders the DAMDFE PDF of a manifest. It loads or creates the manifest's stored XML through the
 * Spring context service and wraps it as an mdfeProc document. It then fills the Jasper report
 * from that document's /mdfeProc/MDFe node, with the QR code URL and the protocol as parameters,
 * and exports the result to the temporary folder. Any failure while filling or exporting becomes
 * an ExceptionService that keeps the cause.
 */
package mentor.utilities.manifestocteeletronico;

import com.touchcomp.basementor.model.vo.ManifestoCteEletronico;
import com.touchcomp.basementorspringcontext.Context;
import com.touchcomp.basementorxml.model.XMLManifestoCte;
import com.touchcomp.basementorxml.service.interfaces.ServiceXMLManifestoCTe;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

import mentor.service.impl.RelatorioService;

import mentorcore.exceptions.ExceptionService;
import mentorcore.util.CoreReportUtil;
import mentorcore.utilities.UtilityManifestoCte;

import net.sf.jasperreports.engine.JasperPrint;

/**
 * Documents of the MDF-e: the DAMDFE (its printed form) filled from the stored XML.
 */
public class ManifestoCteUtilities {

    /**
     * The report file is looked up in the folder returned by CoreReportUtil.getPathOutros.
     */
    public static final String REPORT_DAMDFE = "OUTROS_DAMDFE_XML.jasper";

    /** The DAMDFE of the manifest as a PDF in the temporary folder, named after its key. */
    public static File getFileDamdfe(ManifestoCteEletronico manifesto) throws ExceptionService {
        XMLManifestoCte xml = Context.get(ServiceXMLManifestoCTe.class).getOrCreateXMLManifestoCte(manifesto.getIdentificador());
        // A blank or whitespace-only XML stops here, with a message naming the manifest number,
        // before the report is touched.
        if (xml.getConteudoXML() == null || xml.getConteudoXML().trim().isEmpty()) {
            throw new ExceptionService("Manifesto " + manifesto.getNumero() + " sem arquivo xml.");
        }
        HashMap params = new HashMap();
        params.put("URL_QR_CODE", manifesto.getQrCodMDFe());
        params.put("PROTOCOLO", manifesto.getNumProtocolo());
        try {
            // The XML text is encoded as UTF-8 bytes for the report's XML data source, and the
            // node path selects the MDFe element inside the wrapped document.
            JasperPrint jp = RelatorioService.getJasperPrintXMLSource(CoreReportUtil.getPathOutros() + REPORT_DAMDFE, params,
                    new ByteArrayInputStream(UtilityManifestoCte.toMdfeProc(xml).getBytes(StandardCharsets.UTF_8)), "/mdfeProc/MDFe");
            // The file name comes from the manifest key, so a second call for the same manifest
            // targets the same file.
            File f = new File(System.getProperty("java.io.tmpdir"), manifesto.getChaveManifestoCte() + "-damdfe.pdf");
            return RelatorioService.saveExport(f, 0, jp);
        } catch (Exception ex) {
            throw new ExceptionService("Erro ao gerar o DAMDFE: " + ex.getMessage(), ex);
        }
    }
}
