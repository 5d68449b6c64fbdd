/*
 * Builds the processed CT-e XML from the stored sent document and the stored authority reply,
 * using JDOM. The stored record comes through the Spring context. parse turns each text into a
 * detached root element, and getXMLStr places them under a new cteProc root and serializes it.
 */
package com.touchcomp.basementorservice.service.impl.cte;

import com.touchcomp.basementorspringcontext.Context;
import com.touchcomp.basementorxml.model.XMLCTe;
import com.touchcomp.basementorxml.service.interfaces.ServiceXMLCTe;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import mentorcore.exceptions.ExceptionService;
import org.jdom2.Document;
import org.jdom2.Element;
import org.jdom2.JDOMException;
import org.jdom2.Namespace;
import org.jdom2.input.SAXBuilder;
import org.jdom2.output.XMLOutputter;

public class ServiceCteXMLImpl {

    private static final Namespace NS_CTE = Namespace.getNamespace("http://www.portalfiscal.inf.br/cte");

    /**
     * The CT-e's processed XML (cteProc): the sent CT-e joined with the authority's protocol when
     * one was stored; the sent CT-e alone otherwise.
     */
    public String getXMLStr(Long idCte) throws ExceptionService {
        XMLCTe xml = Context.get(ServiceXMLCTe.class).getXmlCTeIdCTe(idCte);
        if (xml == null || xml.getConteudoXML() == null) {
            throw new ExceptionService("CTe sem arquivo xml.");
        }
        // A blank or absent reply returns the sent XML unchanged, without parsing it.
        if (xml.getConteudoAprovacao() == null || xml.getConteudoAprovacao().trim().isEmpty()) {
            return xml.getConteudoXML();
        }
        try {
            Element cte = parse(xml.getConteudoXML());
            Element ret = parse(xml.getConteudoAprovacao());
            // The reply may be the protCTe itself or a wrapper that holds it as a child in the
            // wrapper's namespace; otherwise prot is null and only the CT-e is wrapped.
            Element prot = "protCTe".equals(ret.getName()) ? ret : ret.getChild("protCTe", ret.getNamespace());
            Element proc = new Element("cteProc", NS_CTE);
            // The wrapper copies the versao attribute of infCte and falls back to 3.00 when infCte
            // or the attribute is absent.
            proc.setAttribute("versao", cte.getChild("infCte", cte.getNamespace()) != null
                    ? cte.getChild("infCte", cte.getNamespace()).getAttributeValue("versao", "3.00") : "3.00");
            proc.addContent(cte);
            if (prot != null) {
                // detach is needed because a JDOM element can have only one parent; cte needs no
                // detach since parse already removed it from its document.
                proc.addContent(prot.detach());
            }
            return new XMLOutputter().outputString(proc);
        } catch (JDOMException | IOException ex) {
            throw new ExceptionService("Erro ao ler o xml do CTe: " + ex.getMessage(), ex);
        }
    }

    private Element parse(String xml) throws JDOMException, IOException {
        SAXBuilder b = new SAXBuilder();
        // With DOCTYPE declarations refused, stored XML that carries one fails to parse with a
        // JDOMException.
        b.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        Document d = b.build(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
        return d.detachRootElement();
    }
}
