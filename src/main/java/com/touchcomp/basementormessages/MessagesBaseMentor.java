/*
 * Static lookups over one resource bundle that is loaded when the class initializes. getErrorMsg
 * builds on the formatted getMsg, which builds on the plain lookup.
 */
package com.touchcomp.basementormessages;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Catalogue of the system's messages, read from messages.properties beside this class. A message
 * is looked up by its code and formatted with MessageFormat; an unknown code returns the code.
 */
public class MessagesBaseMentor {

    private static final ResourceBundle BUNDLE = ResourceBundle.getBundle("com.touchcomp.basementormessages.messages");

    public static String getMsg(String code) {
        try {
            return BUNDLE.getString(code);
        } catch (MissingResourceException ex) {
            return code;
        }
    }

    public static String getMsg(String code, Object... args) {
        // The text goes through MessageFormat even when the code is unknown, so apostrophes and
        // braces follow MessageFormat's quoting rules; e.g. "{0} itens" with 3 gives "3 itens".
        return MessageFormat.format(getMsg(code), args);
    }

    public static String getErrorMsg(String code, Object... args) {
        // E.g. code "A.1" resolving to "Falha" yields "A.1 - Falha".
        return code + " - " + getMsg(code, args);
    }
}
