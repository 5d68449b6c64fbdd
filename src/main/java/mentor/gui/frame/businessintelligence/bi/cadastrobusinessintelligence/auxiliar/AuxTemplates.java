/*
 * Builds a JasperReports JRXML document with JDOM from a BI result's parameters and fields, writes
 * it, then compiles it into a .jasper file with the same base name in the same folder. Page size
 * follows the orientation. The usable width, which is the page width minus two margins, is split
 * evenly among the fields so that header labels and detail fields line up column by column. A
 * title field shows NOME_RELATORIO and a footer shows the page number. A compile failure is
 * rethrown as IOException after the JRXML has already been written.
 */
package mentor.gui.frame.businessintelligence.bi.cadastrobusinessintelligence.auxiliar;

import com.touchcomp.basementor.model.vo.BusinessIntelligenceFiles;
import com.touchcomp.basementorservice.service.impl.buildbusinessintelligence.model.DataResultBI;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JasperCompileManager;

import org.jdom2.CDATA;
import org.jdom2.Document;
import org.jdom2.Element;
import org.jdom2.JDOMException;
import org.jdom2.Namespace;
import org.jdom2.output.Format;
import org.jdom2.output.XMLOutputter;

/**
 * Writes a first layout (JRXML) for the result of a BI: its title, one column per field of the
 * result (header and detail) and the page number, and compiles it into the Jasper beside it.
 */
public class AuxTemplates {

    /**
     * Every element below is created in this namespace, so the written document uses it as its
     * default namespace.
     */
    private static final Namespace NS = Namespace.getNamespace("http://jasperreports.sourceforge.net/jasperreports");
    /**
     * Declared only on the root, where it serves the schemaLocation attribute.
     */
    private static final Namespace XSI = Namespace.getNamespace("xsi", "http://www.w3.org/2001/XMLSchema-instance");
    /**
     * Applied to all four sides. The column width and every full-width text field subtract it
     * twice.
     */
    private static final int MARGEM = 20;

    /**
     * Answers the JRXML files written. When a layout of the BI already has the file's name, the
     * new one gets a number after the name so it does not replace it.
     */
    public List<File> gerarTemplate(DataResultBI res, File file, boolean paisagem, Object layoutsExistentes) throws JDOMException, IOException {
        // Only a trailing ".jrxml" is stripped: "vendas.jrxml" becomes "vendas", while
        // "vendas.xml" keeps its whole name.
        String nome = file.getName().replaceAll("\\.jrxml$", "");
        // Any argument that is not a Collection, null included, skips the name check, and the
        // chosen name is used as is.
        if (layoutsExistentes instanceof Collection) {
            String base = nome;
            // Numbering starts at 2 and always builds on the original base. With "vendas" and
            // "vendas_2" already present, it tries vendas_2, then settles on vendas_3. Matching
            // ignores case, through existe.
            for (int i = 2; existe((Collection) layoutsExistentes, nome); i++) {
                nome = base + "_" + i;
            }
        }
        // The file goes beside the chosen one under the possibly renumbered name, so the chosen
        // path itself may not be the one written.
        File jrxml = new File(file.getParentFile(), nome + ".jrxml");
        int largura = paisagem ? 842 : 595;
        Element root = new Element("jasperReport", NS);
        root.addNamespaceDeclaration(XSI);
        root.setAttribute("schemaLocation", "http://jasperreports.sourceforge.net/jasperreports http://jasperreports.sourceforge.net/xsd/jasperreport.xsd", XSI);
        // Letters, digits and underscores are kept; every other character of the report name
        // becomes an underscore.
        root.setAttribute("name", nome.replaceAll("[^A-Za-z0-9_]", "_"));
        root.setAttribute("pageWidth", String.valueOf(largura));
        root.setAttribute("pageHeight", String.valueOf(paisagem ? 595 : 842));
        root.setAttribute("orientation", paisagem ? "Landscape" : "Portrait");
        // Example: portrait gives 595 - 2*20 = 555, and landscape gives 842 - 40 = 802.
        root.setAttribute("columnWidth", String.valueOf(largura - 2 * MARGEM));
        for (String m : new String[]{"leftMargin", "rightMargin", "topMargin", "bottomMargin"}) {
            root.setAttribute(m, String.valueOf(MARGEM));
        }
        // Only parameters whose value is null or a String are declared, all as java.lang.String.
        // Parameters of any other value type get no parameter element.
        for (Map.Entry<String, Object> p : res.getParametros().entrySet()) {
            if (p.getValue() == null || p.getValue() instanceof String) {
                root.addContent(new Element("parameter", NS).setAttribute("name", p.getKey()).setAttribute("class", "java.lang.String"));
            }
        }
        for (Map.Entry<String, Class> c : res.getCampos().entrySet()) {
            root.addContent(new Element("field", NS).setAttribute("name", c.getKey()).setAttribute("class", tipo(c.getValue())));
        }
        // Math.max keeps the division defined when the result has no fields. Example: portrait
        // with 4 fields gives col = 555 / 4 = 138, and the truncation leaves 3 units unused on the
        // right.
        int n = Math.max(1, res.getCampos().size());
        int col = (largura - 2 * MARGEM) / n;
        Element title = band(30);
        // The title spans the whole usable width; texto makes it bold at size 14.
        title.addContent(texto("$P{NOME_RELATORIO}", 0, 0, largura - 2 * MARGEM, 24, "java.lang.String", true));
        root.addContent(new Element("title", NS).addContent(title));
        Element header = band(18);
        Element detail = band(16);
        int x = 0;
        // The label and the detail field of each field share x and width, and x moves by col each
        // time, so the columns sit side by side in the order of getCampos.
        for (Map.Entry<String, Class> c : res.getCampos().entrySet()) {
            Element st = new Element("staticText", NS);
            st.addContent(reportElement(x, 0, col, 16));
            st.addContent(new Element("textElement", NS).addContent(new Element("font", NS).setAttribute("isBold", "true")));
            st.addContent(new Element("text", NS).addContent(new CDATA(c.getKey())));
            header.addContent(st);
            detail.addContent(texto("$F{" + c.getKey() + "}", x, 0, col, 14, tipo(c.getValue()), false));
            x += col;
        }
        root.addContent(new Element("columnHeader", NS).addContent(header));
        root.addContent(new Element("detail", NS).addContent(detail));
        Element footer = band(16);
        // Jasper evaluates this expression as a Java string concatenation with the built-in page
        // number variable.
        footer.addContent(texto("\"Página \" + $V{PAGE_NUMBER}", 0, 0, largura - 2 * MARGEM, 14, "java.lang.String", false));
        root.addContent(new Element("pageFooter", NS).addContent(footer));
        // try-with-resources closes the stream before compiling, so the compiler reads the
        // complete file.
        try (OutputStream out = new FileOutputStream(jrxml)) {
            new XMLOutputter(Format.getPrettyFormat()).output(new Document(root), out);
        }
        try {
            JasperCompileManager.compileReportToFile(jrxml.getAbsolutePath(), new File(jrxml.getParentFile(), nome + ".jasper").getAbsolutePath());
        } catch (JRException ex) {
            throw new IOException("O layout gerado não compilou: " + ex.getMessage(), ex);
        }
        // Only the JRXML is returned, never the compiled .jasper beside it.
        List<File> ret = new ArrayList<>();
        ret.add(jrxml);
        return ret;
    }

    /**
     * Elements that are not BusinessIntelligenceFiles are ignored, and a null name never matches
     * because equalsIgnoreCase(null) is false.
     */
    private static boolean existe(Collection layouts, String nome) {
        for (Object o : layouts) {
            if (o instanceof BusinessIntelligenceFiles && nome.equalsIgnoreCase(((BusinessIntelligenceFiles) o).getNome())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Maps a field's class to the class name written in the JRXML. Null, Object and byte[] become
     * Object. Any Date subclass becomes java.util.Date, so java.sql.Timestamp gives
     * java.util.Date. Classes in java.lang and java.math, such as BigDecimal, keep their own name,
     * and anything else falls back to Object.
     */
    private static String tipo(Class c) {
        if (c == null || c == Object.class || c == byte[].class) {
            return "java.lang.Object";
        }
        if (java.util.Date.class.isAssignableFrom(c)) {
            return "java.util.Date";
        }
        return c.getName().startsWith("java.lang.") || c.getName().startsWith("java.math.") ? c.getName() : "java.lang.Object";
    }

    private static Element band(int height) {
        return new Element("band", NS).setAttribute("height", String.valueOf(height));
    }

    private static Element reportElement(int x, int y, int w, int h) {
        return new Element("reportElement", NS).setAttribute("x", String.valueOf(x)).setAttribute("y", String.valueOf(y))
                .setAttribute("width", String.valueOf(w)).setAttribute("height", String.valueOf(h));
    }

    /**
     * Builds a text field that stays blank on null and gets the dd/MM/yyyy pattern when the class
     * is java.util.Date. Its children go in the order reportElement, optional textElement, then
     * expression. With negrito the font is bold at size 14.
     */
    private static Element texto(String expressao, int x, int y, int w, int h, String classe, boolean negrito) {
        Element tf = new Element("textField", NS).setAttribute("isBlankWhenNull", "true");
        if ("java.util.Date".equals(classe)) {
            tf.setAttribute("pattern", "dd/MM/yyyy");
        }
        tf.addContent(reportElement(x, y, w, h));
        if (negrito) {
            tf.addContent(new Element("textElement", NS).addContent(new Element("font", NS).setAttribute("size", "14").setAttribute("isBold", "true")));
        }
        tf.addContent(new Element("textFieldExpression", NS).addContent(new CDATA(expressao)));
        return tf;
    }
}
