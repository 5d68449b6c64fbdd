/*
 * Validates a basic user in two parts. Its login is first checked with ValidLogin. Only when that
 * passes is a database count run to make sure no other user has the same login, ignoring case. The
 * companies are then checked. Every failure is collected, and true is returned only when none was
 * added.
 */
package com.touchcomp.basementorvalidator.entities.impl.usuariobasico;

import com.touchcomp.basementor.model.vo.UsuarioBasico;
import com.touchcomp.basementor.model.vo.UsuarioEmpresa;
import com.touchcomp.basementorservice.service.impl.ServiceTx;
import com.touchcomp.basementorvalidator.entities.ValidGenericEntitiesImpl;

/**
 * Checks a basic user before it is saved: its login (ValidLogin rules), a login name no other
 * user has, and at least one company, each with its user group.
 */
public class ValidUsuarioBasico extends ValidGenericEntitiesImpl<UsuarioBasico> {

    @Override
    public boolean isValidData(UsuarioBasico vo) {
        clearErrors();
        // A new ValidLogin per call, so its container holds only this login's messages.
        ValidLogin validLogin = new ValidLogin();
        if (!validLogin.isValidData(vo.getLogin())) {
            // All login messages go in as one error, joined by newlines.
            addError(validLogin.getContainer().asString());
        } else {
            // Reached only when ValidLogin passed, so the login and its name are non-null.
            // Upper-casing both sides makes the comparison ignore case.
            String login = vo.getLogin().getLogin().toUpperCase();
            // A new user is counted against all logins. An existing one excludes logins belonging
            // to its own identificador so it does not collide with itself. The query and its named
            // parameter pairs go to ServiceTx.unique, and the result is cast to Long.
            Long outros = vo.getIdentificador() == null
                    ? (Long) ServiceTx.unique("select count(l) from Login l where upper(l.login) = :login", "login", login)
                    : (Long) ServiceTx.unique("select count(l) from Login l where upper(l.login) = :login and l.usuarioBasico.identificador <> :id",
                            "login", login, "id", vo.getIdentificador());
            // A null count is treated like zero, meaning no conflict.
            if (outros != null && outros > 0) {
                addError("Já existe um usuário com o login " + vo.getLogin().getLogin() + ".");
            }
        }
        // A null company list and an empty one are treated the same way.
        if (vo.getEmpresas() == null || vo.getEmpresas().isEmpty()) {
            addError("Informe ao menos uma empresa do usuário.");
        } else {
            // Each company without a user group adds its own message, naming that company.
            for (UsuarioEmpresa ue : vo.getEmpresas()) {
                if (ue.getGrupo() == null) {
                    addError("Informe o grupo de usuários na empresa " + ue.getEmpresa() + ".");
                }
            }
        }
        return !hasErrors();
    }
}
