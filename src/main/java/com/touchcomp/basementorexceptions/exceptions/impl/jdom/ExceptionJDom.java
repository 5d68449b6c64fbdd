/*
 * Typed, unchecked wrapper for JDOM failures, such as a JDOMException thrown by
 * WebNFe.readXMLNFeProc.
 */
package com.touchcomp.basementorexceptions.exceptions.impl.jdom;

import com.touchcomp.basementorexceptions.exceptions.ExceptionBase;

/**
 * Error reading or writing XML with JDOM.
 */
public class ExceptionJDom extends ExceptionBase {

    public ExceptionJDom() {
        super();
    }

    public ExceptionJDom(String message) {
        super(message);
    }

    public ExceptionJDom(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * The message is cause.toString(), which names the JDOM exception class.
     */
    public ExceptionJDom(Throwable cause) {
        super(cause);
    }
}
