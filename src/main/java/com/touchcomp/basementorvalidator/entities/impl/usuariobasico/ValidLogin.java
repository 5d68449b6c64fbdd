/*
 * Validates a login and keeps the messages in a container that each call replaces with a new one.
 * A null login stops at its first message. Otherwise all three checks run. Read getContainer after
 * isValidData: a reference taken earlier still holds the previous call's messages.
 */
package com.touchcomp.basementorvalidator.entities.impl.usuariobasico;

import com.touchcomp.basementor.model.vo.Login;

/**
 * Validation of a login before saving: login name, a password of at least 4 characters and the
 * user it belongs to. Errors are collected in the container.
 */
public class ValidLogin {

    /**
     * Applied to the trimmed password, so surrounding spaces do not count toward the minimum.
     */
    public static final int MIN_PASSWORD = 4;
    private Container container = new Container();

    public boolean isValidData(Login login) {
        // A fresh container per call means messages never carry over from an earlier login.
        container = new Container();
        if (login == null) {
            container.add("Informe o login.");
            return false;
        }
        if (login.getLogin() == null || login.getLogin().trim().isEmpty()) {
            container.add("Informe o login.");
        }
        // For example, "  ab  " trims to 2 characters and fails. A null password fails with the
        // same message.
        if (login.getSenha() == null || login.getSenha().trim().length() < MIN_PASSWORD) {
            container.add("A senha deve ter ao menos " + MIN_PASSWORD + " caracteres.");
        }
        if (login.getUsuarioBasico() == null) {
            container.add("O login deve pertencer a um usuario.");
        }
        return !hasErrors();
    }

    public boolean hasErrors() {
        return !container.isEmpty();
    }

    public Container getContainer() {
        return container;
    }
}
