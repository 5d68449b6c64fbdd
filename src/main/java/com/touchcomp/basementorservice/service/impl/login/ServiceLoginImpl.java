/*
 * Saves a login after normalising its password and its name.
 */
package com.touchcomp.basementorservice.service.impl.login;

import java.security.NoSuchAlgorithmException;

import com.touchcomp.basementor.model.vo.Login;
import com.touchcomp.basementorservice.helpers.impl.usuariobasico.HelperUsuarioBasico;

import mentorcore.dao.DAOResolver;
import mentorcore.exceptions.ExceptionService;

/**
 * Saves logins. A password given as typed text is stored encoded (see HelperUsuarioBasico).
 */
public class ServiceLoginImpl {

    public Login saveOrUpdate(Login login) {
        try {
            // Text that is already encoded is kept, so saving a loaded login again does not encode
            // it twice.
            if (login.getSenha() != null && !HelperUsuarioBasico.isEncoded(login.getSenha())) {
                login.setSenha(HelperUsuarioBasico.encodePassword(login.getSenha()));
            }
        } catch (NoSuchAlgorithmException ex) {
            // A missing hash algorithm becomes an ExceptionService.
            throw new ExceptionService("Erro ao criptografar a senha.", ex);
        }
        if (login.getLogin() != null) {
            // The login name is always stored in upper case.
            login.setLogin(login.getLogin().toUpperCase());
        }
        return (Login) DAOResolver.get("Login").saveOrUpdate(login);
    }
}
