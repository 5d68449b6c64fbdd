/*
 * Walks the exception's cause chain to find the first constraint name and the deepest cause. It
 * then classifies the failure by keywords in that cause's message, or by its SQL state, and
 * prefixes a Portuguese user message. Failures it cannot classify return the deepest message
 * unchanged.
 */
package com.touchcomp.basementorservice.components.bderrors;

import java.sql.SQLException;

import org.hibernate.exception.ConstraintViolationException;

/**
 * Turns a database failure into a message for the user: a broken constraint is named by its kind
 * (foreign key, unique, not null) and constraint; anything else gives the deepest cause's message.
 */
public class CompBDErrors {

    public static String getProcessedMessage(Exception ex) {
        Throwable root = ex;
        String constraint = null;
        Throwable t = ex;
        while (t != null) {
            // Keeps the outermost ConstraintViolationException's name; inner ones do not overwrite
            // it.
            if (t instanceof ConstraintViolationException && constraint == null) {
                constraint = ((ConstraintViolationException) t).getConstraintName();
            }
            root = t;
            // A throwable that is its own cause ends the walk, so the loop cannot spin on it.
            t = t.getCause() == t ? null : t.getCause();
        }
        // A deepest cause without a message is named by its simple class name, so msg is never
        // null.
        String msg = root.getMessage() != null ? root.getMessage() : root.getClass().getSimpleName();
        String lower = msg.toLowerCase();
        String sqlState = root instanceof SQLException ? ((SQLException) root).getSQLState() : null;
        String ref = constraint != null ? " (" + constraint + ")" : "";
        // The checks run in this order: foreign key, then unique, then not null. E.g. SQL state
        // 23505 with no keyword gives the duplicate message. In every classified case the raw
        // message follows on a new line.
        if (lower.contains("foreign key") || "23503".equals(sqlState)) {
            return "O registro está vinculado a outros registros e não pode ser alterado/excluído" + ref + ".\n" + msg;
        }
        if (lower.contains("unique") || lower.contains("primary or unique key") || "23505".equals(sqlState)) {
            return "Já existe um registro com estes dados" + ref + ".\n" + msg;
        }
        if (lower.contains("not null") || lower.contains("null value")) {
            return "Um campo obrigatório não foi informado" + ref + ".\n" + msg;
        }
        return msg;
    }
}
