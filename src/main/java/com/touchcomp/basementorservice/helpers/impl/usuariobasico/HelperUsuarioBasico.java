/*
 * Static password helpers that hash the typed text with ToolMD5 and compare it with the stored
 * value; nothing is kept between calls.
 */
package com.touchcomp.basementorservice.helpers.impl.usuariobasico;

import java.security.NoSuchAlgorithmException;

import com.touchcomp.basementortools.tools.md5.ToolMD5;

/**
 * Password rules of the users: a password is stored as the MD5 of the text typed (32 hex
 * digits); validadePassword checks a typed password against the stored value.
 */
public class HelperUsuarioBasico {

    public static String encodePassword(String typed) throws NoSuchAlgorithmException {
        // Null is hashed as empty text, so a missing input does not raise an error here.
        return ToolMD5.md5(typed == null ? "" : typed);
    }

    public static boolean isEncoded(String stored) {
        // Only checks that the text has the shape of a 32-hex-digit hash, not that it matches
        // anything.
        return stored != null && stored.matches("[0-9a-fA-F]{32}");
    }

    public static boolean validadePassword(String typed, String stored) throws NoSuchAlgorithmException {
        if (typed == null || stored == null) {
            return false;
        }
        // The stored value is trimmed and compared ignoring case, so upper-case hex or surrounding
        // spaces still match.
        return encodePassword(typed).equalsIgnoreCase(stored.trim());
    }
}
