/*
 * Produces the MD5 digest of a text as lowercase hex, with an algorithm failure reported as
 * ExceptionJaxb. A null text throws NullPointerException at getBytes.
 */
package com.touchcomp.basementortools.tools.hashmd5;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import com.touchcomp.basementorexceptions.exceptions.impl.jaxb.ExceptionJaxb;

/**
 * MD5 hash codes of documents and events.
 */
public class ToolHashMD5 {

    /** The MD5 of the text (UTF-8) as 32 lowercase hex digits. */
    public static String gerarHashXMLEvento(String text) throws ExceptionJaxb {
        try {
            // The digest is always 16 bytes, so the result is always 32 hex characters.
            byte[] d = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) {
                // For a byte argument, %02x prints the unsigned value: -1 becomes "ff", and 10
                // becomes "0a" thanks to the zero padding.
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException ex) {
            throw new ExceptionJaxb("Erro ao gerar o hash: " + ex.getMessage(), ex);
        }
    }
}
