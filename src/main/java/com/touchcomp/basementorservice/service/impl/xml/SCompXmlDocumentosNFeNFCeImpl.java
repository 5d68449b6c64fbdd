/*
 * Builds a JDOM nfeProc document from an own invoice's stored fields and serialises it as
 * pretty-printed UTF-8 text. The text is returned as a string or written to a temporary file or to
 * a directory. buildDocument assembles identification, issuer, recipient, totals and protocol in a
 * fixed order, while the helpers add, pessoa, valor and str decide which elements appear and how
 * values are formatted. Absent fields are left out instead of being written empty.
 */
package com.touchcomp.basementorservice.service.impl.xml;

import com.touchcomp.basementor.model.vo.NotaFiscalPropria;
import com.touchcomp.basementor.model.vo.Pessoa;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Locale;

import org.jdom2.Document;
import org.jdom2.Element;
import org.jdom2.Namespace;
import org.jdom2.output.Format;
import org.jdom2.output.XMLOutputter;

/**
 * Writes the distribution XML (nfeProc) of an own invoice from its stored data: identification,
 * issuer, recipient, totals and the authorization protocol.
 */
public class SCompXmlDocumentosNFeNFCeImpl {

    /**
     * Every element is created in this namespace, so the whole tree serialises under one default
     * namespace.
     */
    private static final Namespace NS = Namespace.getNamespace("http://www.portalfiscal.inf.br/nfe");

    public String exportToString(NotaFiscalPropria nf) {
        return new XMLOutputter(Format.getPrettyFormat().setEncoding("UTF-8")).outputString(buildDocument(nf));
    }

    /**
     * Writes the XML to a temporary file named after the access key.
     */
    public File exportToFile(NotaFiscalPropria nf) throws IOException {
        // createTempFile adds random characters to the prefix, so the name starts with the key
        // without being exactly the key. It needs a prefix of at least three characters, which
        // nomeArquivo guarantees.
        File f = File.createTempFile(nomeArquivo(nf), ".xml");
        Files.write(f.toPath(), exportToString(nf).getBytes(StandardCharsets.UTF_8));
        return f;
    }

    /**
     * Writes the XML as <key>-procNFe.xml into the given directory.
     */
    public void exportToFile(NotaFiscalPropria nf, String diretorio) throws IOException {
        // Files.write without options truncates an existing file of the same name, so a second
        // export replaces the first.
        File f = new File(diretorio, nomeArquivo(nf) + "-procNFe.xml");
        Files.write(f.toPath(), exportToString(nf).getBytes(StandardCharsets.UTF_8));
    }

    private String nomeArquivo(NotaFiscalPropria nf) {
        String chave = nf.getChaveNFE();
        // A null key, or one shorter than three characters, falls back to NFe plus the identifier,
        // for example NFe42 for identifier 42.
        return chave != null && chave.length() >= 3 ? chave : "NFe" + nf.getIdentificador();
    }

    private Document buildDocument(NotaFiscalPropria nf) {
        Element proc = new Element("nfeProc", NS).setAttribute("versao", "4.00");
        Element nfe = new Element("NFe", NS);
        // str turns a null key into an empty suffix, so the Id attribute is still written.
        Element inf = new Element("infNFe", NS).setAttribute("versao", "4.00")
                .setAttribute("Id", "NFe" + str(nf.getChaveNFE()));
        // Created per call because SimpleDateFormat keeps mutable state. The pattern writes local
        // date-time plus the JVM zone offset as ±hh:mm, with a zero offset written as Z.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.ROOT);

        Element ide = new Element("ide", NS);
        add(ide, "serie", nf.getSerie());
        add(ide, "nNF", nf.getNumeroNota());
        add(ide, "dhEmi", nf.getDataEmissaoNota() != null ? df.format(nf.getDataEmissaoNota()) : null);
        inf.addContent(ide);

        Element emit = new Element("emit", NS);
        // Without a company the emit element is still added, but empty.
        if (nf.getEmpresa() != null) {
            pessoa(emit, nf.getEmpresa().getPessoa());
        }
        inf.addContent(emit);

        Element dest = new Element("dest", NS);
        // The recipient is reached through the customer billing unit; when either link is missing,
        // dest stays empty.
        if (nf.getUnidadeFatCliente() != null && nf.getUnidadeFatCliente().getCliente() != null) {
            pessoa(dest, nf.getUnidadeFatCliente().getCliente().getPessoa());
        }
        inf.addContent(dest);

        Element icmsTot = new Element("ICMSTot", NS);
        // Each total gets two decimals, and a null value is written as 0.00. A missing values
        // object leaves ICMSTot empty.
        if (nf.getValoresNfPropria() != null) {
            add(icmsTot, "vProd", valor(nf.getValoresNfPropria().getValorProduto()));
            add(icmsTot, "vICMS", valor(nf.getValoresNfPropria().getValorIcms()));
            add(icmsTot, "vNF", valor(nf.getValoresNfPropria().getValorTotal()));
        }
        // Content is appended in the order it is added, which fixes the element sequence in the
        // output.
        inf.addContent(new Element("total", NS).addContent(icmsTot));
        nfe.addContent(inf);
        proc.addContent(nfe);

        Element infProt = new Element("infProt", NS);
        // The protocol block repeats the access key, and the status is written through its
        // toString.
        add(infProt, "chNFe", nf.getChaveNFE());
        add(infProt, "nProt", nf.getNrProtocolo());
        add(infProt, "cStat", nf.getStatus());
        proc.addContent(new Element("protNFe", NS).setAttribute("versao", "4.00").addContent(infProt));
        return new Document(proc);
    }

    private void pessoa(Element parent, Pessoa p) {
        if (p == null) {
            return;
        }
        if (p.getComplemento() != null) {
            // The CNPJ is written only when the person has a complement; add then also skips a
            // null CNPJ.
            add(parent, "CNPJ", p.getComplemento().getCnpj());
        }
        add(parent, "xNome", p.getNome());
    }

    private void add(Element parent, String name, Object value) {
        // A null value produces no element at all, which is how every optional field is omitted.
        if (value != null) {
            parent.addContent(new Element(name, NS).setText(value.toString()));
        }
    }

    private String valor(Double v) {
        // For example 1234.5 becomes 1234.50; Locale.ROOT forces a dot as the decimal separator
        // whatever the default locale.
        return String.format(Locale.ROOT, "%.2f", v != null ? v : 0.0);
    }

    private String str(Object o) {
        return o != null ? o.toString() : "";
    }
}
