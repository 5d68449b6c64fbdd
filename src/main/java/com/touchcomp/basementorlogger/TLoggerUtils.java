/*
 * Works out where the log file lives and, once per loaded class, attaches an appending file
 * handler to the root logger, so every java.util.logging logger also writes there. TLogger's
 * constructor calls configure; getLogFile can also be used alone to find the file.
 */
package com.touchcomp.basementorlogger;

import java.io.File;
import java.io.IOException;
import java.util.logging.FileHandler;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;

/**
 * Where the application log goes: a file in ~/.mentor/logs (or the folder named by the system
 * property mentor.log.dir), attached once to the root java.util.logging logger.
 */
public class TLoggerUtils {

    /**
     * Guarded by the class lock in configure. It is set before the handler is created, so a
     * failure is reported once and never retried.
     */
    private static boolean configured = false;

    public static File getLogFile() {
        String dir = System.getProperty("mentor.log.dir");
        // A blank property counts as unset, and the .mentor/logs folder under user.home is used
        // instead.
        if (dir == null || dir.trim().isEmpty()) {
            dir = System.getProperty("user.home") + File.separator + ".mentor" + File.separator + "logs";
        }
        return new File(dir, "mentor.log");
    }

    static synchronized void configure() {
        if (configured) {
            return;
        }
        configured = true;
        try {
            File log = getLogFile();
            log.getParentFile().mkdirs();
            FileHandler handler = new FileHandler(log.getAbsolutePath(), true);
            handler.setFormatter(new SimpleFormatter());
            Logger.getLogger("").addHandler(handler);
        } catch (IOException | SecurityException ex) {
            // The failure goes through java.util.logging itself, so it reaches whatever handlers
            // the root logger already has.
            Logger.getLogger(TLoggerUtils.class.getName()).warning("Log file not available: " + ex.getMessage());
        }
    }
}
