/*
 * Maps USUARIO_BASICO, tying a Pessoa to one Login and to a list of UsuarioEmpresa links. Login
 * and the empresas rows own their foreign keys through their usuarioBasico fields. Saving, merging
 * or removing this entity cascades to both, and removing an item from empresas also deletes that
 * row.
 */
package com.touchcomp.basementor.model.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "USUARIO_BASICO")
public class UsuarioBasico implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_USUARIO_BASICO")
    @SequenceGenerator(name = "GEN_USUARIO_BASICO", sequenceName = "GEN_USUARIO_BASICO", allocationSize = 1)
    @Column(name = "ID_USUARIO_BASICO")
    private Long identificador;

    /**
     * Inverse side: the link is written from Login.usuarioBasico, so setting only this field does
     * not store the relation.
     */
    @OneToOne(mappedBy = "usuarioBasico", cascade = CascadeType.ALL)
    private Login login;

    @ManyToOne
    @JoinColumn(name = "ID_PESSOA")
    private Pessoa pessoa;

    /**
     * UsuarioEmpresa.usuarioBasico owns ID_USUARIO_BASICO. When adding an entry, set its
     * usuarioBasico to this instance, or the new row is stored with whatever that field holds. The
     * list starts empty on new instances.
     */
    @OneToMany(mappedBy = "usuarioBasico", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<UsuarioEmpresa> empresas = new ArrayList<>();

    @Column(name = "ATIVO")
    private Short ativo;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Login getLogin() {
        return login;
    }

    public void setLogin(Login login) {
        this.login = login;
    }

    public Pessoa getPessoa() {
        return pessoa;
    }

    public void setPessoa(Pessoa pessoa) {
        this.pessoa = pessoa;
    }

    public List<UsuarioEmpresa> getEmpresas() {
        return empresas;
    }

    public void setEmpresas(List<UsuarioEmpresa> empresas) {
        // Hands the current list and the incoming one to ColecaoPersistente.repor and keeps
        // whatever it returns, instead of assigning the argument directly.
        this.empresas = ColecaoPersistente.repor(this.empresas, empresas);
    }

    public Short getAtivo() {
        return ativo;
    }

    public void setAtivo(Short ativo) {
        this.ativo = ativo;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UsuarioBasico)) {
            return false;
        }
        return identificador != null && identificador.equals(((UsuarioBasico) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        return pessoa != null ? String.valueOf(pessoa) : String.valueOf(identificador);
    }
}
