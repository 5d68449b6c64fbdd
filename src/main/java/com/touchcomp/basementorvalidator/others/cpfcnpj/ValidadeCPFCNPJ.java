/*
 * Validates a CPF or CNPJ by recomputing its two check digits from the digits before them. The
 * length after stripping non-digits decides both the document type and the weight scheme digito
 * uses.
 */
package com.touchcomp.basementorvalidator.others.cpfcnpj;

/**
 * Check digits of a CPF (11 digits) or CNPJ (14 digits); masks are ignored, repeated digits
 * (000.000.000-00) are refused.
 */
public class ValidadeCPFCNPJ {

    /**
     * Returns false for null, for a wrong length and for all-equal digits, before any check digit
     * is computed.
     */
    public static boolean isValid(String documento) {
        if (documento == null) {
            return false;
        }
        // Everything but digits is dropped, so masked and unmasked input behave the same.
        String d = documento.replaceAll("\\D", "");
        // && binds tighter than ||, so this rejects any length other than 11 or 14, or any string
        // made of a single repeated digit such as eleven 1s.
        if (d.length() != 11 && d.length() != 14 || d.chars().distinct().count() == 1) {
            return false;
        }
        // The first check digit uses the n digits before it. The second uses n + 1, so it covers
        // the first check digit as well.
        int n = d.length() - 2;
        return digito(d, n) == d.charAt(n) - '0' && digito(d, n + 1) == d.charAt(n + 1) - '0';
    }

    /**
     * Check digit over the first len digits: CPF weights run down from len + 1, CNPJ weights
     * cycle 2..9 from the right; 11 minus the remainder, 0 when that is 10 or 11.
     */
    private static int digito(String d, int len) {
        int soma = 0;
        for (int i = 0; i < len; i++) {
            // For a CPF the weights fall from len + 1 to 2: 10..2, then 11..2. For a CNPJ they
            // cycle 2..9 from the right: 5,4,3,2,9..2 for 12 digits.
            int peso = d.length() == 11 ? len + 1 - i : 2 + (len - 1 - i) % 8;
            soma += (d.charAt(i) - '0') * peso;
        }
        // A remainder of 3 gives 8. Remainders 1 and 0 give 10 and 11, which become 0.
        int r = 11 - soma % 11;
        return r >= 10 ? 0 : r;
    }
}
