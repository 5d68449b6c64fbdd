/*
 * Keeps the XML of own invoices as plain UTF-8 files, not database rows. findCreateXMLNfePropria
 * builds an XMLNfePropria and fills its two contents from the files of the invoice's id.
 * saveOrUpdateXMLNotaPropria writes both contents back and deletes a file whose content is null.
 * Both go through arquivo, which reads the directory property on every call, so a changed property
 * takes effect at once.
 */
package mentorcore.utilities.impl.xmlstore;

import com.touchcomp.basementor.model.vo.NotaFiscalPropria;
import com.touchcomp.basementorxml.model.XMLNfePropria;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import mentorcore.exceptions.ExceptionService;

/**
 * Store of the NF-e XML of own invoices: one file for the NF-e and one for the authorization
 * answer per invoice, under the directory of system property "mentor.xmlstore" (default
 * ~/.mentor/xmlstore/nfe).
 */
public class UtilXMLStore {

    /** The stored XML of the invoice, or a new empty one for it. */
    public static XMLNfePropria findCreateXMLNfePropria(NotaFiscalPropria nf) {
        XMLNfePropria x = new XMLNfePropria();
        x.setIdNotaPropria(nf.getIdentificador());
        // An unsaved invoice has no id and so no files; it gets an object with both contents null.
        if (nf.getIdentificador() != null) {
            x.setConteudoXML(ler(arquivo(nf.getIdentificador(), "nfe")));
            x.setConteudoAprovacao(ler(arquivo(nf.getIdentificador(), "prot")));
        }
        return x;
    }

    public static void saveOrUpdateXMLNotaPropria(XMLNfePropria x) {
        if (x.getIdNotaPropria() == null) {
            throw new ExceptionService("A nota deve estar salva antes de guardar o XML.");
        }
        gravar(arquivo(x.getIdNotaPropria(), "nfe"), x.getConteudoXML());
        gravar(arquivo(x.getIdNotaPropria(), "prot"), x.getConteudoAprovacao());
    }

    /**
     * For id 42 and tipo "prot" the name is 42-prot.xml, so the two contents of one invoice always
     * go to separate files.
     */
    private static File arquivo(Long id, String tipo) {
        String dir = System.getProperty("mentor.xmlstore", System.getProperty("user.home") + File.separator + ".mentor"
                + File.separator + "xmlstore" + File.separator + "nfe");
        return new File(dir, id + "-" + tipo + ".xml");
    }

    /**
     * A missing file reads as null rather than as an error, so a content that was never saved
     * comes back null.
     */
    private static String ler(File f) {
        try {
            return f.exists() ? new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8) : null;
        } catch (IOException ex) {
            throw new ExceptionService("Erro ao ler " + f + ": " + ex.getMessage(), ex);
        }
    }

    private static void gravar(File f, String conteudo) {
        try {
            // Null content removes the file, so a later read gives null again instead of stale
            // XML.
            if (conteudo == null) {
                Files.deleteIfExists(f.toPath());
                return;
            }
            f.getParentFile().mkdirs();
            Files.write(f.toPath(), conteudo.getBytes(StandardCharsets.UTF_8));
        } catch (IOException ex) {
            throw new ExceptionService("Erro ao gravar " + f + ": " + ex.getMessage(), ex);
        }
    }
}
