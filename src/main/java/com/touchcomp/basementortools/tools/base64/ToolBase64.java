/*
 * Wraps java.util.Base64. Encoding uses the basic encoder, so the output has no line breaks, and
 * null input gives null in both directions.
 */
package com.touchcomp.basementortools.tools.base64;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * Base64 (RFC 4648) encoding of text and bytes.
 */
public class ToolBase64 {

    /** The UTF-8 bytes of the text in Base64. */
    public static String encodeBase64(String text) {
        return text == null ? null : Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }

    public static String encodeBase64(byte[] data) {
        return data == null ? null : Base64.getEncoder().encodeToString(data);
    }

    /** The bytes of a Base64 text (a byte[] is taken as its text); line breaks are ignored. */
    public static byte[] decodeBase64(Object value) {
        if (value == null) {
            return null;
        }
        // Other values are decoded from their toString. The MIME decoder also skips any character
        // outside the Base64 alphabet, while bad padding still throws IllegalArgumentException.
        String s = value instanceof byte[] ? new String((byte[]) value, StandardCharsets.US_ASCII) : value.toString();
        return Base64.getMimeDecoder().decode(s);
    }
}
