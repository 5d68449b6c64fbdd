/*
 * Parses XML into JDOM documents from a file or from a string. Every parse goes through a new
 * SAXBuilder from builder(), configured so that external entities and external DTDs are not
 * loaded. For string input, the text is first turned into bytes, using the charset its own
 * declaration names when that charset is supported, or otherwise the charset given by the enum.
 * Parse and I/O errors come back as ExceptionJDom.
 */
package com.touchcomp.basementortools.tools.jdom;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;

import org.jdom2.Document;
import org.jdom2.Element;
import org.jdom2.JDOMException;
import org.jdom2.input.SAXBuilder;

import com.touchcomp.basementorexceptions.exceptions.impl.jdom.ExceptionJDom;

/**
 * Reading XML with JDOM 2; parse and I/O errors are reported as ExceptionJDom.
 */
public class ToolJdom {

    /** Charset the XML text is turned into bytes with before parsing. */
    public enum EnumToolJdomEncoding {

        UTF_8("UTF-8"),
        /**
         * This constant maps to the charset name "ISO-8859-1".
         */
        ISO_8889_1("ISO-8859-1");

        private final String charset;

        EnumToolJdomEncoding(String charset) {
            this.charset = charset;
        }

        public String getCharset() {
            return charset;
        }
    }

    private static SAXBuilder builder() {
        // A new builder is made per call, so feature settings are never shared between parses.
        SAXBuilder b = new SAXBuilder();
        // These three features stop the parser from fetching external general entities, external
        // parameter entities and external DTDs. setExpandEntities(false) keeps entity references
        // as nodes instead of replacing them with their text.
        b.setFeature("http://xml.org/sax/features/external-general-entities", false);
        b.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        b.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        b.setExpandEntities(false);
        return b;
    }

    public static Document getDocument(File file) throws ExceptionJDom {
        try {
            return builder().build(file);
        } catch (JDOMException | IOException ex) {
            throw new ExceptionJDom("Erro ao ler o XML " + file + ": " + ex.getMessage(), ex);
        }
    }

    public static Element getRootElement(File file) throws ExceptionJDom {
        return getDocument(file).getRootElement();
    }

    /**
     * The document of the XML text. The text is encoded in the given charset; an encoding
     * declaration inside the XML is honoured by the parser.
     */
    public static Document getDocument(String xml, EnumToolJdomEncoding encoding) throws ExceptionJDom {
        if (xml == null) {
            throw new ExceptionJDom("XML nao informado.");
        }
        // Trimming is needed because an XML declaration must be the very first thing in the input,
        // and leading blanks would make the parser reject it.
        String text = xml.trim();
        String declared = null;
        if (text.startsWith("<?xml")) {
            int end = text.indexOf("?>");
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("encoding=[\"']([^\"']+)[\"']")
                    .matcher(end > 0 ? text.substring(0, end) : "");
            declared = m.find() ? m.group(1) : null;
        }
        // The bytes are encoded in the declared charset so that they match what the parser will
        // decode them with. For example, a declaration naming ISO-8859-1 yields ISO-8859-1 bytes
        // even when the enum says UTF-8. An unknown declared name falls back to the enum.
        Charset cs = Charset.forName(declared != null && Charset.isSupported(declared) ? declared : encoding.getCharset());
        try {
            // Characters the chosen charset cannot represent are replaced by getBytes with that
            // charset's replacement byte.
            return builder().build(new ByteArrayInputStream(text.getBytes(cs)));
        } catch (JDOMException | IOException ex) {
            throw new ExceptionJDom("Erro ao ler o XML: " + ex.getMessage(), ex);
        }
    }
}
