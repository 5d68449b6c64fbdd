/*
 * Null-safe text helpers for number tests, zero padding, cutting, @key@ templates and clean-up of
 * text for XML and file names. getReplaceTokens and build share the TOKEN pattern, so the keys one
 * lists are exactly the ones the other replaces.
 */
package com.touchcomp.basementortools.tools.string;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.touchcomp.basementortools.model.string.StringToken;

/**
 * Text helpers.
 */
public class ToolString {

    public static String trim(String s) {
        return s == null ? null : s.trim();
    }

    public static boolean isALongNumber(String s) {
        if (s == null || s.trim().isEmpty()) {
            return false;
        }
        try {
            // A sign is accepted ("+5", "-5"), and text beyond the long range, such as
            // "9223372036854775808", gives false because parsing throws.
            Long.parseLong(s.trim());
            return true;
        } catch (NumberFormatException ex) {
            return false;
        }
    }

    public static boolean isAIntegerNumber(String s) {
        if (s == null || s.trim().isEmpty()) {
            return false;
        }
        try {
            Integer.parseInt(s.trim());
            return true;
        } catch (NumberFormatException ex) {
            return false;
        }
    }

    public static String onlyNumbers(String s) {
        return s == null ? null : s.replaceAll("[^0-9]", "");
    }

    /** Pads with zeros up to the size, on the left (or on the right when left is false). */
    public static String completaZeros(Object value, int size, boolean left) {
        String s = value == null ? "" : value.toString();
        StringBuilder sb = new StringBuilder();
        // Text already as long as the size is returned whole, not cut. For example, (42, 5, true)
        // gives "00042", (42, 5, false) gives "42000", and (123456, 5, true) gives "123456".
        for (int i = s.length(); i < size; i++) {
            sb.append('0');
        }
        return left ? sb + s : s + sb;
    }

    public static String completaZerosEsquerda(String value, int size) {
        return completaZeros(value, size, true);
    }

    public static String subString(String s, int size) {
        if (s == null) {
            return null;
        }
        // Keeps the first size characters; shorter text is returned as it is.
        return s.length() <= size ? s : s.substring(0, size);
    }

    private static final Pattern TOKEN = Pattern.compile("@([A-Za-z0-9_\\.]+)@");

    /** The text without the mask punctuation (. - / , ( ) and blanks). */
    public static String refina(String s) {
        // Example: "123.456.789-01" gives "12345678901", and "(11) 9999-0000" gives "1199990000".
        return s == null ? null : s.replaceAll("[\\.\\-/,\\(\\)\\s]", "");
    }

    /** The tokens (written @chave@) of the template, each key once, in order of appearance. */
    public static List<StringToken> getReplaceTokens(String text) {
        // The LinkedHashMap keeps first-seen order, and putIfAbsent keeps only the first token for
        // a repeated key.
        Map<String, StringToken> tokens = new LinkedHashMap<>();
        if (text != null) {
            Matcher m = TOKEN.matcher(text);
            while (m.find()) {
                tokens.putIfAbsent(m.group(1), new StringToken(m.group(1)));
            }
        }
        return new ArrayList<>(tokens.values());
    }

    /** The template with each @chave@ replaced by its value in the map (empty when none). */
    public static String build(String text, Map values) {
        if (text == null) {
            return null;
        }
        Matcher m = TOKEN.matcher(text);
        StringBuffer sb = new StringBuffer();
        while (m.find()) {
            // The map is looked up by the key without the @ signs.
            Object v = values.get(m.group(1));
            // quoteReplacement makes $ and \ in a value appear literally instead of being read as
            // group references.
            m.appendReplacement(sb, Matcher.quoteReplacement(v == null ? "" : v.toString()));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    /** The text without control characters and characters that are not valid in XML/UTF-8. */
    public static String clearInvalidUTF8Char(String s) {
        if (s == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            // Allowed are tab, LF, CR, 0x20–0xD7FF, 0xE000–0xFFFD and surrogate chars; other
            // control characters and 0xFFFE/0xFFFF are dropped.
            boolean valid = c == 0x9 || c == 0xA || c == 0xD || (c >= 0x20 && c <= 0xD7FF) || (c >= 0xE000 && c <= 0xFFFD)
                    || Character.isSurrogate(c);
            // The replacement character 0xFFFD is dropped even though it is in range.
            if (valid && c != 0xFFFD) {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * Text fit for the tax XMLs (a field's value or a whole document): accents removed, line
     * breaks and tabs made blanks, only printable ASCII kept, blanks collapsed and trimmed. Markup
     * is kept, the XML writers escape what a value holds.
     */
    public static String clearSpecialCharacXML(Object value) {
        if (value == null) {
            return null;
        }
        // NFD splits an accented letter into its base letter and a combining mark, which \p{M}
        // then removes. For example, "Ação" becomes "Acao".
        String s = Normalizer.normalize(value.toString(), Normalizer.Form.NFD).replaceAll("\\p{M}", "");
        // Characters with no ASCII base, such as "€", are removed entirely.
        s = s.replaceAll("[\\r\\n\\t]", " ").replaceAll("[^\\x20-\\x7E]", "");
        // Example: "  Ação\n\nfinal " becomes "  Acao  final ", then " Acao final ", then "Acao
        // final".
        return s.replaceAll(" {2,}", " ").trim();
    }

    /** Text fit for file names and report titles: accents removed, only letters, digits, blank, - _ and . kept. */
    public static String clearSpecialCharacXMLFile(String value) {
        if (value == null) {
            return null;
        }
        String s = Normalizer.normalize(value, Normalizer.Form.NFD).replaceAll("\\p{M}", "");
        // Example: "Relatório: Vendas/Mês.pdf" becomes "Relatorio VendasMes.pdf", because the
        // colon and slash are removed without leaving a blank.
        return s.replaceAll("[^A-Za-z0-9 _\\-\\.]", "").replaceAll(" {2,}", " ").trim();
    }
}
