/*
 * Parses NF-e XML text with JDOM and copies its key, number, series, issuer document and protocol
 * into an NFeNotaFiscalPropria. It accepts either an envelope holding NFe and protNFe as children,
 * or an NFe element as the root. Every element it reads must be in the NF-e namespace.
 */
package com.touchcomp.basementorclientwebservices.nfe.nfe;

import com.touchcomp.basementorclientwebservices.nfe.model.env.nfe.NFeNotaFiscalPropria;

import java.io.IOException;
import java.io.StringReader;

import org.jdom2.Document;
import org.jdom2.Element;
import org.jdom2.JDOMException;
import org.jdom2.Namespace;
import org.jdom2.input.SAXBuilder;

/**
 * Reading of NF-e documents (the processed form nfeProc, or a bare NFe).
 */
public class WebNFe {

    /**
     * Children are looked up in this namespace only, so an element with no namespace, or another
     * one, reads as absent.
     */
    private static final Namespace NS = Namespace.getNamespace("http://www.portalfiscal.inf.br/nfe");

    /**
     * The key, number, series, issuer and protocol of the NF-e in the XML text. The key comes from
     * the authorisation protocol, or from the infNFe Id when there is none; a text that is not an
     * NF-e is refused.
     */
    public NFeNotaFiscalPropria readXMLNFeProc(String xml) throws JDOMException, IOException {
        if (xml == null || xml.trim().isEmpty()) {
            throw new IOException("XML vazio.");
        }
        SAXBuilder builder = new SAXBuilder();
        // With this parser feature on, a text carrying a DOCTYPE declaration fails to build, and a
        // JDOMException reaches the caller.
        builder.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        Document doc = builder.build(new StringReader(xml.trim()));
        Element root = doc.getRootElement();
        // A root named NFe is taken as it is, whatever its namespace; any other root, such as
        // nfeProc, is searched for an NFe child.
        Element nfe = "NFe".equals(root.getName()) ? root : root.getChild("NFe", NS);
        Element inf = nfe != null ? nfe.getChild("infNFe", NS) : null;
        if (inf == null) {
            throw new IOException("O arquivo nao contem uma NF-e (elemento NFe/infNFe nao encontrado).");
        }
        NFeNotaFiscalPropria ret = new NFeNotaFiscalPropria();
        // protNFe is looked for only under the root, so when NFe is itself the root, infProt stays
        // null and so does the protocol.
        Element infProt = root.getChild("protNFe", NS) != null ? root.getChild("protNFe", NS).getChild("infProt", NS) : null;
        String chave = infProt != null ? infProt.getChildText("chNFe", NS) : null;
        // A missing or empty chNFe falls back to the Id attribute; for example, Id "NFe" followed
        // by 44 digits yields just those 44 digits.
        if (chave == null || chave.isEmpty()) {
            String id = inf.getAttributeValue("Id");
            chave = id != null ? id.replaceFirst("^NFe", "") : null;
        }
        // Whichever source supplied it, the key must be exactly 44 digits; a shorter, spaced or
        // lettered value is refused, with that value in the message.
        if (chave == null || !chave.matches("\\d{44}")) {
            throw new IOException("Chave de acesso invalida no XML: " + chave);
        }
        ret.setChaveNFe(chave);
        ret.setProtocolo(infProt != null ? infProt.getChildText("nProt", NS) : null);
        Element ide = inf.getChild("ide", NS);
        if (ide != null) {
            // getChildText gives null for a missing child, so the number and series stay null
            // instead of failing.
            ret.setNumero(ide.getChildText("nNF", NS));
            ret.setSerie(ide.getChildText("serie", NS));
        }
        Element emit = inf.getChild("emit", NS);
        if (emit != null) {
            // CNPJ is used when present, otherwise CPF, and null when emit has neither.
            ret.setCnpjEmitente(emit.getChildText("CNPJ", NS) != null ? emit.getChildText("CNPJ", NS) : emit.getChildText("CPF", NS));
        }
        return ret;
    }
}
