/*
 * Generic answer wrapper: the status comes from EnumConstantsMentorStatus, and the caller chooses
 * the result's type through T.
 */
package com.touchcomp.touchvomodel.web;

import com.touchcomp.basementor.constants.enums.EnumConstantsMentorStatus;

/**
 * Envelope of every answer of the web services: the status, a message for the user and the
 * result itself.
 */
public class WebDTOResult<T> {

    private EnumConstantsMentorStatus status;
    private String message;
    private T result;

    /**
     * Leaves status, message and result null until their setters run.
     */
    public WebDTOResult() {
    }

    /**
     * Stores the three values as given without checks, so a null status is accepted.
     */
    public WebDTOResult(EnumConstantsMentorStatus status, String message, T result) {
        this.status = status;
        this.message = message;
        this.result = result;
    }

    public EnumConstantsMentorStatus getStatus() {
        return status;
    }

    public void setStatus(EnumConstantsMentorStatus status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getResult() {
        return result;
    }

    public void setResult(T result) {
        this.result = result;
    }
}
