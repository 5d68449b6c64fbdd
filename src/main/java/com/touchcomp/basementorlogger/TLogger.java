/*
 * Wraps a java.util.logging Logger named after a class and maps debug, info, warn and error to
 * FINE, INFO, WARNING and SEVERE. Every get builds a new wrapper, and each construction asks
 * TLoggerUtils to attach the shared log file handler, which happens only on the first call.
 */
package com.touchcomp.basementorlogger;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Thin logger over java.util.logging. The first argument of error/warn may be a message, a class
 * or another throwable: it is written as text in front of the stack trace.
 */
public class TLogger {

    private final Logger logger;

    private TLogger(Class clazz) {
        this.logger = Logger.getLogger(clazz.getName());
        TLoggerUtils.configure();
    }

    public static TLogger get(Class clazz) {
        return new TLogger(clazz);
    }

    public void debug(Object msg) {
        logger.log(Level.FINE, String.valueOf(msg));
    }

    public void info(Object msg) {
        logger.log(Level.INFO, String.valueOf(msg));
    }

    public void warn(Object msg) {
        logger.log(Level.WARNING, String.valueOf(msg));
    }

    public void error(Object msg) {
        if (msg instanceof Throwable) {
            Throwable t = (Throwable) msg;
            // A throwable passed alone is logged with its own message as the text and itself as
            // the attached trace; that message may be null.
            logger.log(Level.SEVERE, t.getMessage(), t);
        } else {
            logger.log(Level.SEVERE, String.valueOf(msg));
        }
    }

    public void error(Object msg, Throwable t) {
        // A Class argument is written as its fully qualified name and anything else goes through
        // String.valueOf, so a null message becomes "null".
        String text = msg instanceof Class ? ((Class) msg).getName() : String.valueOf(msg);
        logger.log(Level.SEVERE, text, t);
    }
}
