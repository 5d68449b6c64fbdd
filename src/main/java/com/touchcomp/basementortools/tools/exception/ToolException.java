/*
 * Turns a throwable into text: either a short chain of cause messages for display, or the printed
 * stack trace for support.
 */
package com.touchcomp.basementortools.tools.exception;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Texts of an exception for the user and for support.
 */
public class ToolException {

    /** The messages of the exception and of its causes, one a line. */
    public static String getCausesString(Throwable ex) {
        StringBuilder sb = new StringBuilder();
        // The chain stops at null or at an exception that is its own cause. A message already
        // contained in the text is skipped, so a wrapper repeating its cause's message appears
        // once, and a throwable with no message shows its class name.
        for (Throwable t = ex; t != null; t = t.getCause() == t ? null : t.getCause()) {
            String msg = t.getMessage() != null ? t.getMessage() : t.getClass().getName();
            if (sb.indexOf(msg) < 0) {
                sb.append(sb.length() > 0 ? "\n" : "").append(msg);
            }
        }
        return sb.toString();
    }

    /** The full stack trace of the exception, causes included. */
    public static String getFullPrintStrack(Throwable ex) {
        StringWriter w = new StringWriter();
        ex.printStackTrace(new PrintWriter(w));
        return w.toString();
    }
}
