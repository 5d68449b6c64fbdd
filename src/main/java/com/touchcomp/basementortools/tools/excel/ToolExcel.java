/*
 * Chooses a reader by file extension: .csv and .txt are split as text, and anything else is opened
 * as a zip holding an Office Open XML workbook. The xlsx path first loads the shared-string table,
 * then picks one worksheet and converts each row element into an ExcelSheet row, taking column
 * positions from cell references. Both readers return plain strings, and parse and I/O failures
 * are wrapped into ExceptionIO naming the file.
 */
package com.touchcomp.basementortools.tools.excel;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.jdom2.Document;
import org.jdom2.Element;
import org.jdom2.JDOMException;
import org.jdom2.Namespace;
import org.jdom2.input.SAXBuilder;

import com.touchcomp.basementorexceptions.exceptions.impl.ioexception.ExceptionIO;
import com.touchcomp.basementortools.tools.excel.model.ExcelSheet;

/**
 * Reads the first sheet of a spreadsheet: an Office Open XML workbook (.xlsx) or a text file
 * with the values separated by ';' or ',' (.csv).
 */
public class ToolExcel {

    private static final Namespace NS = Namespace.getNamespace("http://schemas.openxmlformats.org/spreadsheetml/2006/main");

    public static ExcelSheet read(File file) throws ExceptionIO {
        try {
            if (file.getName().toLowerCase().endsWith(".csv") || file.getName().toLowerCase().endsWith(".txt")) {
                return readCsv(file);
            }
            return readXlsx(file);
        } catch (IOException | JDOMException ex) {
            throw new ExceptionIO("Erro ao ler a planilha " + file.getName() + " (use .xlsx ou .csv): " + ex.getMessage(), ex);
        }
    }

    private static ExcelSheet readCsv(File file) throws IOException {
        ExcelSheet sheet = new ExcelSheet();
        List<String> lines = Files.readAllLines(file.toPath(), StandardCharsets.ISO_8859_1);
        // The separator is decided by the first line only: ";" when that line contains one, else
        // ",". A file whose first line has no ";" is split on commas throughout.
        String sep = !lines.isEmpty() && lines.get(0).contains(";") ? ";" : ",";
        for (int i = 0; i < lines.size(); i++) {
            ExcelSheet.Row row = new ExcelSheet.Row(i);
            // The -1 limit keeps trailing empty fields, so "a;b;;" gives four values and the
            // columns stay aligned.
            String[] values = lines.get(i).split(sep, -1);
            for (int c = 0; c < values.length; c++) {
                // One double quote is stripped from each end of a value; quotes inside it stay.
                row.setCell(c + 1, values[c].replaceAll("^\"|\"$", ""));
            }
            sheet.getRows().add(row);
        }
        return sheet;
    }

    private static ExcelSheet readXlsx(File file) throws IOException, JDOMException {
        try (ZipFile zip = new ZipFile(file)) {
            List<String> shared = new ArrayList<>();
            ZipEntry sst = zip.getEntry("xl/sharedStrings.xml");
            if (sst != null) {
                // Each shared string is the concatenation of all its t descendants, which joins
                // the runs of rich text into one string.
                for (Element si : parse(zip, sst).getRootElement().getChildren("si", NS)) {
                    StringBuilder sb = new StringBuilder();
                    for (Element t : si.getDescendants(new org.jdom2.filter.ElementFilter("t", NS))) {
                        sb.append(t.getText());
                    }
                    shared.add(sb.toString());
                }
            }
            ZipEntry sheetEntry = zip.getEntry("xl/worksheets/sheet1.xml");
            // When sheet1.xml is absent, the first worksheet entry in zip order is used instead.
            for (Enumeration<? extends ZipEntry> e = zip.entries(); sheetEntry == null && e.hasMoreElements();) {
                ZipEntry z = e.nextElement();
                if (z.getName().startsWith("xl/worksheets/") && z.getName().endsWith(".xml")) {
                    sheetEntry = z;
                }
            }
            if (sheetEntry == null) {
                throw new IOException("arquivo sem planilha");
            }
            ExcelSheet sheet = new ExcelSheet();
            Element data = parse(zip, sheetEntry).getRootElement().getChild("sheetData", NS);
            int next = 1;
            for (Element r : data.getChildren("row", NS)) {
                String rn = r.getAttributeValue("r");
                // Rows may be missing from the file, so the r attribute gives the real 1-based
                // number, stored 0-based; a row without it follows the previous one.
                int number = rn == null ? next : Integer.parseInt(rn);
                next = number + 1;
                ExcelSheet.Row row = new ExcelSheet.Row(number - 1);
                int col = 0;
                for (Element c : r.getChildren("c", NS)) {
                    String ref = c.getAttributeValue("r");
                    // A cell reference such as "C5" fixes the column, so skipped empty cells leave
                    // gaps; without a reference the column is the previous one plus one.
                    col = ref == null ? col + 1 : columnOf(ref);
                    row.setCell(col, cellValue(c, shared));
                }
                sheet.getRows().add(row);
            }
            return sheet;
        }
    }

    private static String cellValue(Element c, List<String> shared) {
        String type = c.getAttributeValue("t");
        // Inline strings carry their text in is/t. Shared strings ("s") store an index into the
        // table, so v = "3" gives the fourth entry. Other types return the raw v text, such as a
        // number or a formula's cached result.
        if ("inlineStr".equals(type)) {
            Element is = c.getChild("is", NS);
            return is == null ? "" : is.getChildText("t", NS);
        }
        String v = c.getChildText("v", NS);
        if (v != null && "s".equals(type)) {
            return shared.get(Integer.parseInt(v.trim()));
        }
        return v;
    }

    /** Column number of a cell reference: "A1" = 1, "AB7" = 28. */
    private static int columnOf(String ref) {
        int col = 0;
        for (char ch : ref.toUpperCase().toCharArray()) {
            if (ch < 'A' || ch > 'Z') {
                break;
            }
            col = col * 26 + (ch - 'A' + 1);
        }
        return col;
    }

    private static Document parse(ZipFile zip, ZipEntry entry) throws IOException, JDOMException {
        try (InputStream in = zip.getInputStream(entry)) {
            SAXBuilder b = new SAXBuilder();
            b.setExpandEntities(false);
            return b.build(in);
        }
    }
}
