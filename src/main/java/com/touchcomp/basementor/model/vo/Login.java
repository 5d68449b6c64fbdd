/*
 * Holds credentials keyed by the login string itself: a stored password value, an LDAP DN, an
 * access token and a one-to-one link to UsuarioBasico. The login text is the primary key and the
 * basis of equality and hashing.
 */
package com.touchcomp.basementor.model.vo;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToOne;
import javax.persistence.Table;

@Entity
@Table(name = "LOGIN")
public class Login implements Serializable {

    @Column(name = "SENHA", length = 255)
    private String senha;

    /**
     * There is no generator, so the caller must set login before persisting; it is the value that
     * lookup by id uses.
     */
    @Id
    @Column(name = "LOGIN", length = 100)
    private String login;

    @Column(name = "DN_LOGIN_LDAP", length = 255)
    private String dnLoginLdap;

    @Column(name = "TOKEN_ACESSO_LOGIN", length = 255)
    private String tokenAcessoLogin;

    /**
     * Join column ID_USUARIO_BASICO is on the LOGIN table, so this side owns the one-to-one link.
     */
    @OneToOne
    @JoinColumn(name = "ID_USUARIO_BASICO")
    private UsuarioBasico usuarioBasico;

    public String getSenha() {
        return senha;
    }

    public void setSenha(String senha) {
        this.senha = senha;
    }

    public String getLogin() {
        return login;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    public String getDnLoginLdap() {
        return dnLoginLdap;
    }

    public void setDnLoginLdap(String dnLoginLdap) {
        this.dnLoginLdap = dnLoginLdap;
    }

    public String getTokenAcessoLogin() {
        return tokenAcessoLogin;
    }

    public void setTokenAcessoLogin(String tokenAcessoLogin) {
        this.tokenAcessoLogin = tokenAcessoLogin;
    }

    public UsuarioBasico getUsuarioBasico() {
        return usuarioBasico;
    }

    public void setUsuarioBasico(UsuarioBasico usuarioBasico) {
        this.usuarioBasico = usuarioBasico;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Login)) {
            return false;
        }
        return login != null && login.equals(((Login) other).getLogin());
    }

    @Override
    public int hashCode() {
        return login != null ? login.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Returns only the login text, so senha and tokenAcessoLogin never appear in output built
        // from toString.
        return String.valueOf(login);
    }
}
