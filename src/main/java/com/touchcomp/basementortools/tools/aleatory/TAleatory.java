/*
 * Builds a string by drawing each character independently from a fixed alphabet with one shared
 * SecureRandom.
 */
package com.touchcomp.basementortools.tools.aleatory;

import java.security.SecureRandom;

/**
 * Random values.
 */
public class TAleatory {

    private static final String CHARS = "ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnopqrstuvwxyz23456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    /** A password of that length of letters and digits from a secure random source. */
    public static String generateRandomPassword(int length) {
        StringBuilder sb = new StringBuilder(length);
        // A length of zero gives an empty string; a negative length fails earlier, when the
        // StringBuilder is sized.
        for (int i = 0; i < length; i++) {
            sb.append(CHARS.charAt(RANDOM.nextInt(CHARS.length())));
        }
        return sb.toString();
    }
}
