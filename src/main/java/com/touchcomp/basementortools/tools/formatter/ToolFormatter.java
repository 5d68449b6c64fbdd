/*
 * Static helpers that round doubles, render numbers as text and mask CPF/CNPJ numbers. Every
 * numeric path goes through BigDecimal built from the value's text, or through a DecimalFormat,
 * with HALF_UP rounding. Text that cannot be handled is returned as given: a null value, text that
 * is not a CPF or CNPJ, or a NaN or infinite double.
 */
package com.touchcomp.basementortools.tools.formatter;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Number and document formatting.
 */
public class ToolFormatter {

    /** The value rounded half-up to that many decimals (null stays null). */
    public static Double arrredondarNumero(Double value, int decimals) {
        // NaN and infinities have no BigDecimal form, since the constructor rejects their text, so
        // they are returned as they are.
        if (value == null || value.isNaN() || value.isInfinite()) {
            return value;
        }
        // Building from the double's text keeps the decimal the user sees. For example, "2.675"
        // rounds to 2.68, whereas the binary expansion of 2.675 (2.67499…) would round to 2.67.
        return new BigDecimal(value.toString()).setScale(decimals, RoundingMode.HALF_UP).doubleValue();
    }

    /** The number with Brazilian separators (1.234,56) and that many decimals. */
    public static String formataNumero(Double value, int decimals) {
        if (value == null) {
            return "";
        }
        // The pattern is "#,##0" plus a dot and one '0' per decimal. For example, 2 decimals gives
        // "#,##0.00", so 1234.5 prints as "1.234,50" with the pt-BR symbols.
        StringBuilder pattern = new StringBuilder("#,##0");
        if (decimals > 0) {
            pattern.append('.');
            for (int i = 0; i < decimals; i++) {
                pattern.append('0');
            }
        }
        DecimalFormat f = new DecimalFormat(pattern.toString(), new DecimalFormatSymbols(new Locale("pt", "BR")));
        f.setRoundingMode(RoundingMode.HALF_UP);
        return f.format(value);
    }

    /**
     * The number with that many decimals (dot separator, no grouping), left-padded with zeros
     * to the minimum number of integer digits: formataNumero(123, 0, 9) = "000000123".
     */
    public static String formataNumero(Object value, int decimals, int minIntegerDigits) {
        if (value == null) {
            return "";
        }
        // A value whose text is not a decimal literal makes the BigDecimal constructor throw
        // NumberFormatException.
        BigDecimal v = new BigDecimal(value.toString()).setScale(decimals, RoundingMode.HALF_UP);
        // Padding works on the absolute value and the sign is put back in front afterwards. For
        // example, -5.5 with 2 decimals and 4 digits gives "-0005.50", not "00-5.50".
        String s = v.abs().toPlainString();
        int dot = s.indexOf('.');
        StringBuilder intPart = new StringBuilder(dot < 0 ? s : s.substring(0, dot));
        while (intPart.length() < minIntegerDigits) {
            intPart.insert(0, '0');
        }
        return (v.signum() < 0 ? "-" : "") + intPart + (dot < 0 ? "" : s.substring(dot));
    }

    /** The number with exactly that many decimals and a dot separator, as the tax XMLs write it. */
    public static String formatarNumero(Object value, int decimals) {
        if (value == null) {
            // A null value is written as zero, so with 2 decimals it gives "0.00".
            value = 0;
        }
        // toPlainString never uses exponent notation, so a scaled value such as 1E+3 still prints
        // as "1000".
        return new BigDecimal(value.toString()).setScale(decimals, RoundingMode.HALF_UP).toPlainString();
    }

    /** A CPF (11 digits) or CNPJ (14 digits) with its mask; other text is returned unchanged. */
    public static String formatCNPJCPF(String value) {
        if (value == null) {
            return null;
        }
        // Non-digits are stripped first, so an already masked value is masked again. For example,
        // "123.456.789-01" and "12345678901" both give "123.456.789-01".
        String d = value.replaceAll("[^0-9]", "");
        if (d.length() == 11) {
            return d.substring(0, 3) + "." + d.substring(3, 6) + "." + d.substring(6, 9) + "-" + d.substring(9);
        }
        if (d.length() == 14) {
            return d.substring(0, 2) + "." + d.substring(2, 5) + "." + d.substring(5, 8) + "/" + d.substring(8, 12) + "-" + d.substring(12);
        }
        // For any other digit count, the original text is returned, not the stripped digits.
        return value;
    }
}
