package com.touchcomp.basementortools.tools.string;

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
        return s.length() <= size ? s : s.substring(0, size);
    }
}
