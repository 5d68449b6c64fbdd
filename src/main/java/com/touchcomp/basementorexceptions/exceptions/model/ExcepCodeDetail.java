/*
 * Holds a message code with its arguments and renders them as one line of text. args is never null
 * after construction, so getFormattedMessage needs no null check.
 */
package com.touchcomp.basementorexceptions.exceptions.model;

import java.util.Arrays;

/**
 * A message code (e.g. "E.ERP.0051.001") with the values it refers to.
 */
public class ExcepCodeDetail {

    private final String code;
    private final Object[] args;

    public ExcepCodeDetail(String code, Object... args) {
        this.code = code;
        // A null varargs array, as in new ExcepCodeDetail(code, (Object[]) null), becomes an empty
        // array.
        this.args = args == null ? new Object[0] : args;
    }

    public String getCode() {
        return code;
    }

    public Object[] getArgs() {
        return args;
    }

    public String getFormattedMessage() {
        if (args.length == 0) {
            return code;
        }
        // E.g. code "X" with args 1 and "a" gives "X [1, a]".
        return code + " " + Arrays.toString(args);
    }
}
