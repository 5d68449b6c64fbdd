/*
 * Walks an exception's cause chain to match or pick a message, and renders the full stack trace as
 * text. Each search starts at the exception given and ends when getCause yields null.
 */
package mentorcore.util;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Looks into an exception and its causes.
 */
public class ExceptionUtilities {

    /** True when the message of the exception or of one of its causes contains the text. */
    public static boolean findMessage(Throwable ex, String text) {
        for (Throwable t = ex; t != null; t = t.getCause()) {
            if (t.getMessage() != null && t.getMessage().contains(text)) {
                return true;
            }
            // Stops on an exception that names itself as its cause, which would otherwise repeat
            // the same step forever.
            if (t.getCause() == t) {
                break;
            }
        }
        return false;
    }

    public static boolean findException(Throwable ex, String text) {
        return findMessage(ex, text);
    }

    /** The first message found along the cause chain. */
    public static String getMessage(Throwable ex) {
        for (Throwable t = ex; t != null; t = t.getCause()) {
            if (t.getMessage() != null && !t.getMessage().trim().isEmpty()) {
                return t.getMessage();
            }
        }
        // When no exception along the chain has a non-blank message, the outer exception's class
        // name is returned; a null exception gives null.
        return ex == null ? null : ex.getClass().getName();
    }

    public static String getFullPrintStrack(Throwable ex) {
        StringWriter sw = new StringWriter();
        ex.printStackTrace(new PrintWriter(sw));
        return sw.toString();
    }
}
