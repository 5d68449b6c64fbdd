/*
 * Typed, unchecked wrapper for input/output failures, forwarding every constructor to
 * ExceptionBase.
 */
package com.touchcomp.basementorexceptions.exceptions.impl.ioexception;

import com.touchcomp.basementorexceptions.exceptions.ExceptionBase;

/**
 * An input/output failure (file, stream, network).
 */
public class ExceptionIO extends ExceptionBase {

    public ExceptionIO() {
        super();
    }

    public ExceptionIO(String message) {
        super(message);
    }

    public ExceptionIO(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * Wrapping a checked IOException here makes the message cause.toString(), for example
     * "java.io.IOException: XML vazio."
     */
    public ExceptionIO(Throwable cause) {
        super(cause);
    }
}
