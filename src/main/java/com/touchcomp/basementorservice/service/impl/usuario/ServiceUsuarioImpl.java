/*
 * Encodes the password first, then merges the person, the basic user, the settings and the user,
 * in that order, on the ServiceTx session, and flushes before returning the merged user. It opens
 * and commits its own transaction only when none is active, so a caller that is already in a
 * transaction keeps control of commit and rollback.
 */
package com.touchcomp.basementorservice.service.impl.usuario;

import com.touchcomp.basementor.model.vo.Login;
import com.touchcomp.basementor.model.vo.Pessoa;
import com.touchcomp.basementor.model.vo.Usuario;
import com.touchcomp.basementor.model.vo.UsuarioBasico;
import com.touchcomp.basementor.model.vo.UsuarioConfiguracoes;
import com.touchcomp.basementorservice.helpers.impl.usuariobasico.HelperUsuarioBasico;
import com.touchcomp.basementorservice.service.impl.ServiceTx;

import java.security.NoSuchAlgorithmException;

import org.hibernate.Session;
import org.hibernate.Transaction;

/**
 * Saving of a user with what hangs from it: its person (with address and complement), its
 * settings, its basic user with the login and the companies, all in one transaction. A password
 * typed in clear is stored encoded.
 */
public class ServiceUsuarioImpl {

    public Usuario saveOrUpdate(Usuario usuario) throws NoSuchAlgorithmException {
        UsuarioBasico ub = usuario.getUsuarioBasico();
        Login login = ub != null ? ub.getLogin() : null;
        // isEncoded keeps an already encoded password from being encoded again when the same user
        // is saved twice.
        if (login != null && login.getSenha() != null && !HelperUsuarioBasico.isEncoded(login.getSenha())) {
            login.setSenha(HelperUsuarioBasico.encodePassword(login.getSenha()));
        }
        Session s = ServiceTx.session();
        Transaction t = s.getTransaction();
        // own records whether this call started the transaction; only then may it commit or roll
        // back.
        boolean own = !t.isActive();
        if (own) {
            t = s.beginTransaction();
        }
        try {
            if (ub != null) {
                if (ub.getPessoa() != null) {
                    // The person is merged before the basic user so that the basic user points at
                    // the managed copy; merge returns a managed instance, which is why each result
                    // is stored back.
                    ub.setPessoa((Pessoa) s.merge(ub.getPessoa()));
                }
                usuario.setUsuarioBasico((UsuarioBasico) s.merge(ub));
            }
            if (usuario.getUsuarioConfiguracoes() != null) {
                usuario.setUsuarioConfiguracoes((UsuarioConfiguracoes) s.merge(usuario.getUsuarioConfiguracoes()));
            }
            Usuario saved = (Usuario) s.merge(usuario);
            // flush sends the SQL now, so database errors surface inside the try and lead to the
            // rollback below.
            s.flush();
            if (own) {
                t.commit();
            }
            return saved;
        } catch (RuntimeException ex) {
            // Only RuntimeExceptions trigger the rollback, and the exception is rethrown
            // unchanged.
            if (own && t.isActive()) {
                t.rollback();
            }
            throw ex;
        }
    }
}
