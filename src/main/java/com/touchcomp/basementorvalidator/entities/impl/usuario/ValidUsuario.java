/*
 * Validates a user record, checking its required links and the sign of the token lifetime, and
 * collecting every failure.
 */
package com.touchcomp.basementorvalidator.entities.impl.usuario;

import com.touchcomp.basementor.model.vo.Usuario;
import com.touchcomp.basementorvalidator.entities.ValidGenericEntitiesImpl;

/**
 * Checks a user before it is saved: basic user with its person, sector, user type, settings and
 * a non-negative token lifetime.
 */
public class ValidUsuario extends ValidGenericEntitiesImpl<Usuario> {

    /**
     * Returns true only when no check added a message.
     */
    @Override
    public boolean isValidData(Usuario vo) {
        clearErrors();
        // One message covers both a missing basic user and a basic user without a person. The
        // person is read only when the basic user exists.
        if (vo.getUsuarioBasico() == null || vo.getUsuarioBasico().getPessoa() == null) {
            addError("Informe a pessoa do usuário.");
        }
        if (vo.getSetorUsuario() == null) {
            addError("Informe o setor do usuário.");
        }
        if (vo.getTipoUsuario() == null) {
            addError("Informe o tipo do usuário.");
        }
        if (vo.getUsuarioConfiguracoes() == null) {
            addError("Informe as configurações do usuário.");
        }
        // A null lifetime is accepted and zero is allowed. Only negative values fail.
        if (vo.getTempoExpiracaoToken() != null && vo.getTempoExpiracaoToken() < 0) {
            addError("O tempo de validade do token não pode ser negativo.");
        }
        return !hasErrors();
    }
}
