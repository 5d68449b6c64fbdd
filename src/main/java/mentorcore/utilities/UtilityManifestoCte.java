/*
 * Writes a manifest's stored XML to a file as one mdfeProc document. recordToFile loads the XML
 * record through the service in the Spring context, rejects a blank sent XML, and passes the
 * record to toMdfeProc, which strips each part's own XML declaration so the file carries only the
 * single declaration it puts first.
 */
package mentorcore.utilities;

import com.touchcomp.basementor.model.vo.ManifestoCteEletronico;
import com.touchcomp.basementorspringcontext.Context;
import com.touchcomp.basementorxml.model.XMLManifestoCte;
import com.touchcomp.basementorxml.service.interfaces.ServiceXMLManifestoCTe;

import java.io.File;

import mentorcore.exceptions.ExceptionFileManipulation;

/**
 * Files of the MDF-e: the processed document (mdfeProc: the sent MDF-e with the authority's
 * reply) written from the stored XML.
 */
public class UtilityManifestoCte {

    public File recordToFile(ManifestoCteEletronico manifesto, String diretorio) throws ExceptionFileManipulation {
        XMLManifestoCte xml = Context.get(ServiceXMLManifestoCTe.class).getOrCreateXMLManifestoCte(manifesto.getIdentificador());
        // Whitespace-only content counts as missing, since it would leave the root without the
        // sent MDF-e.
        if (xml.getConteudoXML() == null || xml.getConteudoXML().trim().isEmpty()) {
            throw new ExceptionFileManipulation("Manifesto " + manifesto.getNumero() + " sem arquivo xml.");
        }
        return CoreUtilityFactory.getUtilityFile().writeStringInFile(diretorio + File.separator + manifesto.getChaveManifestoCte() + "-mdfe.xml",
                toMdfeProc(xml));
    }

    /** The sent MDF-e and the reply under one mdfeProc root (the declarations of both removed). */
    public static String toMdfeProc(XMLManifestoCte xml) {
        String enviado = semDeclaracao(xml.getConteudoXML());
        // A missing reply leaves only the sent MDF-e inside the root.
        String recebido = xml.getConteudoAprovacao() != null ? semDeclaracao(xml.getConteudoAprovacao()) : "";
        return "<?xml version=\"1.0\" encoding=\"UTF-8\"?><mdfeProc xmlns=\"http://www.portalfiscal.inf.br/mdfe\" versao=\"3.00\">"
                + enviado + recebido + "</mdfeProc>";
    }

    private static String semDeclaracao(String xml) {
        // Trimming first lets the anchored pattern match a declaration that follows whitespace;
        // only a leading declaration is removed, so any later one stays.
        return xml.trim().replaceFirst("^<\\?xml[^>]*\\?>", "");
    }
}
