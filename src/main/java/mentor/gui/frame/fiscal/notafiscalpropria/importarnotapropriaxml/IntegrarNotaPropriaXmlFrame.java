/*
 * Reads an NF-e XML file into an unsaved NotaFiscalPropria: showDialog lets the user pick the file
 * and hands it to integrar, which parses it and resolves the customer unit and nature of operation
 * from the database. It then delegates the building of the invoice to
 * ServiceNotaFiscalPropria.importarXmlEspelhoExportacao through a CoreRequestContext, and
 * overwrites the document model, access key and authorisation data with values taken from the XML.
 * Any lookup failure is raised as an exception, and showDialog turns it into an error dialog and
 * an empty map. find and texto are the two tree helpers every XML read goes through.
 */
package mentor.gui.frame.fiscal.notafiscalpropria.importarnotapropriaxml;

import com.touchcomp.basementor.model.vo.NaturezaOperacao;
import com.touchcomp.basementor.model.vo.NotaFiscalPropria;
import com.touchcomp.basementor.model.vo.UnidadeFatCliente;
import com.touchcomp.basementorlogger.TLogger;

import java.io.File;
import java.util.HashMap;

import javax.swing.JFileChooser;

import mentor.gui.dialogs.DialogsHelper;
import mentor.service.impl.notafiscalpropria.ServiceNotaFiscalPropria;
import mentorcore.database.mentor.CoreBdUtil;
import mentorcore.service.CoreRequestContext;

import org.jdom2.Document;
import org.jdom2.Element;
import org.jdom2.input.SAXBuilder;

/**
 * Brings an own invoice issued elsewhere into the system from its NF-e XML (nfeProc or NFe): the
 * customer unit is found by the recipient's CNPJ/CPF, the nature of operation by its description,
 * the items by product code; access key, protocol and status come from the XML. Answers a map
 * with the (unsaved) invoice under "notaFiscalPropria" and the file under "arquivoXML"; both
 * null when cancelled or when the data cannot be matched.
 */
public class IntegrarNotaPropriaXmlFrame {

    private static final TLogger logger = TLogger.get(IntegrarNotaPropriaXmlFrame.class);

    /**
     * Returns an empty map on cancel. On failure the map stays empty too, because integrar throws
     * before the first put, so callers reading either key get null in both cases.
     */
    public static HashMap showDialog() {
        HashMap ret = new HashMap();
        JFileChooser fc = new JFileChooser();
        if (fc.showOpenDialog(null) != JFileChooser.APPROVE_OPTION) {
            return ret;
        }
        try {
            // integrar runs before the file is stored, so "arquivoXML" is present only when
            // "notaFiscalPropria" was also built.
            ret.put("notaFiscalPropria", integrar(fc.getSelectedFile()));
            ret.put("arquivoXML", fc.getSelectedFile());
        } catch (Exception ex) {
            // The exception is logged with its stack trace and its message is shown to the user;
            // nothing is rethrown.
            logger.error(ex.getMessage(), ex);
            DialogsHelper.showError("Erro ao integrar o XML: " + ex.getMessage());
        }
        return ret;
    }

    /**
     * The order matters: customer and nature must be found before the service call because they go
     * into its context, and the key and protocol are applied after it so they replace whatever the
     * service set.
     */
    public static NotaFiscalPropria integrar(File arquivo) throws Exception {
        SAXBuilder builder = new SAXBuilder();
        // These three parser features stop the builder from resolving external general and
        // parameter entities and from loading an external DTD while it reads the file.
        builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
        builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        builder.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        Document doc = builder.build(arquivo);
        // find searches the whole tree, so this works whether the root is nfeProc (with NFe
        // inside) or NFe itself.
        Element inf = find(doc.getRootElement(), "infNFe");
        if (inf == null) {
            throw new IllegalArgumentException("O arquivo nao contem uma NF-e.");
        }
        // The CPF is tried only when dest has no CNPJ child; if dest is missing, both lookups
        // return null and the query runs with a null document.
        String documento = texto(find(inf, "dest"), "CNPJ");
        if (documento == null) {
            documento = texto(find(inf, "dest"), "CPF");
        }
        // Both CNPJ and CPF values are matched against the same cnpj field; setMaxResults(1) keeps
        // uniqueResult from failing when several units share the document, and the first row
        // returned is used.
        UnidadeFatCliente unidade = (UnidadeFatCliente) CoreBdUtil.getInstance().getSession()
                .createQuery("from UnidadeFatCliente u where u.pessoa.complemento.cnpj = :doc")
                .setParameter("doc", documento).setMaxResults(1).uniqueResult();
        if (unidade == null) {
            throw new IllegalArgumentException("Cliente com CNPJ/CPF " + documento + " nao cadastrado.");
        }
        String natOp = texto(find(inf, "ide"), "natOp");
        // The description match ignores case on both sides, so "Venda de mercadoria" in the XML
        // finds "VENDA DE MERCADORIA"; with duplicates the first row returned wins.
        NaturezaOperacao natureza = (NaturezaOperacao) CoreBdUtil.getInstance().getSession()
                .createQuery("from NaturezaOperacao n where upper(n.descricao) = upper(:d)").setParameter("d", natOp).setMaxResults(1).uniqueResult();
        if (natureza == null) {
            throw new IllegalArgumentException("Natureza de operacao '" + natOp + "' nao cadastrada.");
        }
        CoreRequestContext ctx = CoreRequestContext.newInstance().setAttribute("file", arquivo).setAttribute("unidadeFatCliente", unidade)
                .setAttribute("naturezaOperacao", natureza);
        NotaFiscalPropria nf = (NotaFiscalPropria) ((ServiceNotaFiscalPropria) mentor.service.ServiceFactory.getServiceNotaFiscalPropria())
                .importarXmlEspelhoExportacao(ctx);
        nf.setModeloDocFiscal(natureza.getModeloDocFiscal());
        String id = inf.getAttributeValue("Id");
        // The Id attribute is "NFe" followed by the key, so dropping the first three characters
        // leaves the key alone; an Id without that prefix leaves the key as the service set it.
        if (id != null && id.startsWith("NFe")) {
            nf.setChaveNFE(id.substring(3));
        }
        // infProt exists only in an authorised nfeProc file; a bare NFe leaves protocol, status
        // and reason untouched.
        Element prot = find(doc.getRootElement(), "infProt");
        if (prot != null) {
            nf.setNrProtocolo(texto(prot, "nProt"));
            String cStat = texto(prot, "cStat");
            // A non-numeric cStat makes Short.valueOf throw NumberFormatException, which aborts
            // the import like any other failure.
            nf.setStatus(cStat != null ? Short.valueOf(cStat) : null);
            nf.setMotivo(texto(prot, "xMotivo"));
        }
        return nf;
    }

    /**
     * Depth-first, pre-order search that checks the element itself before its children and returns
     * the first match found; a null start gives null.
     */
    private static Element find(Element e, String nome) {
        if (e == null) {
            return null;
        }
        if (e.getName().equals(nome)) {
            return e;
        }
        for (Element c : e.getChildren()) {
            Element f = find(c, nome);
            if (f != null) {
                return f;
            }
        }
        return null;
    }

    /**
     * Looks only at direct children, not deeper descendants, and returns the first matching
     * child's trimmed text; a null parent or a missing child gives null.
     */
    private static String texto(Element e, String nome) {
        if (e == null) {
            return null;
        }
        for (Element c : e.getChildren()) {
            if (c.getName().equals(nome)) {
                return c.getTextTrim();
            }
        }
        return null;
    }
}
