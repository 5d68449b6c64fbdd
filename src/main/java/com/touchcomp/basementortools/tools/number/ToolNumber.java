/*
 * Generates random numeric strings from one shared SecureRandom.
 */
package com.touchcomp.basementortools.tools.number;

import java.security.SecureRandom;

/**
 * Number helpers.
 */
public class ToolNumber {

    private static final SecureRandom RANDOM = new SecureRandom();

    /** A random number of that many digits at most, as text (without left zeros). */
    public static String getNrAleatorioStr(int digits) {
        // The exponent is capped at 18 because 10^19 does not fit in a long. For example, 4 digits
        // gives max 10000, and values from 0 to 9999 print without padding. Zero or negative
        // digits always give "0".
        long max = (long) Math.pow(10, Math.min(digits, 18));
        return String.valueOf((long) (RANDOM.nextDouble() * max));
    }
}
