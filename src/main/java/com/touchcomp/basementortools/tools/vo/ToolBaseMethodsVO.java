/*
 * Two stateless static helpers, so any entity can call them from its own toString and hashCode and
 * get the same formatting and hashing.
 */
package com.touchcomp.basementortools.tools.vo;

import java.text.MessageFormat;
import java.util.Objects;

/**
 * The toString/hashCode rules of the entities: toString from a MessageFormat pattern ("{0} - {1}")
 * with nulls shown empty, hashCode from the identifier.
 */
public class ToolBaseMethodsVO {

    public static String toString(String pattern, Object... args) {
        Object[] values = new Object[args.length];
        for (int i = 0; i < args.length; i++) {
            // Each argument becomes text before formatting, so MessageFormat never applies number
            // grouping, and a null shows as nothing instead of "null"; e.g. ("{0} - {1}", 1234,
            // null) gives "1234 - ".
            values[i] = args[i] == null ? "" : String.valueOf(args[i]);
        }
        return MessageFormat.format(pattern, values);
    }

    public static int hashCode(Object identificador) {
        // A null identifier hashes to 0.
        return identificador == null ? 0 : Objects.hashCode(identificador);
    }
}
