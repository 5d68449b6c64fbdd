package org.brazilutils.utilities;

/**
 * Stand-in for the org.brazilutils library: applies a mask where each '#' takes the next digit of
 * the value and every other character is copied. Digits left over after the mask are appended.
 */
public class NumberComposedMasker {

    public static String applyMask(String value, String mask) {
        String digits = value.replaceAll("\\D", "");
        StringBuilder sb = new StringBuilder();
        int d = 0;
        for (int i = 0; i < mask.length() && d < digits.length(); i++) {
            char c = mask.charAt(i);
            sb.append(c == '#' ? digits.charAt(d++) : c);
        }
        return sb.append(digits.substring(d)).toString();
    }
}
