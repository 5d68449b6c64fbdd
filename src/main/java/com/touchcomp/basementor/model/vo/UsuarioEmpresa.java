/*
 * Maps USUARIO_EMPRESA, one link between a UsuarioBasico and an Empresa, together with a Grupo and
 * an ativo value. It is the owning side of UsuarioBasico.empresas: ID_USUARIO_BASICO is written
 * from the usuarioBasico field here. The parent list cascades saves and removals and deletes
 * entries dropped from it. Nothing here prevents two rows for the same user and company.
 */
package com.touchcomp.basementor.model.vo;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "USUARIO_EMPRESA")
public class UsuarioEmpresa implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_USUARIO_EMPRESA")
    @SequenceGenerator(name = "GEN_USUARIO_EMPRESA", sequenceName = "GEN_USUARIO_EMPRESA", allocationSize = 1)
    @Column(name = "ID_USUARIO_EMPRESA")
    private Long identificador;

    /**
     * empresa and grupo carry no cascade, so each must be null or already persisted.
     */
    @ManyToOne
    @JoinColumn(name = "ID_EMPRESA")
    private Empresa empresa;

    @ManyToOne
    @JoinColumn(name = "ID_GRUPO")
    private Grupo grupo;

    /**
     * Set this to the parent when adding to UsuarioBasico.empresas. The list alone does not fill
     * the column, because that mapping is mappedBy.
     */
    @ManyToOne
    @JoinColumn(name = "ID_USUARIO_BASICO")
    private UsuarioBasico usuarioBasico;

    @Column(name = "ATIVO")
    private Short ativo;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Empresa getEmpresa() {
        return empresa;
    }

    public void setEmpresa(Empresa empresa) {
        this.empresa = empresa;
    }

    public Grupo getGrupo() {
        return grupo;
    }

    public void setGrupo(Grupo grupo) {
        this.grupo = grupo;
    }

    public UsuarioBasico getUsuarioBasico() {
        return usuarioBasico;
    }

    public void setUsuarioBasico(UsuarioBasico usuarioBasico) {
        this.usuarioBasico = usuarioBasico;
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
        if (!(other instanceof UsuarioEmpresa)) {
            return false;
        }
        return identificador != null && identificador.equals(((UsuarioEmpresa) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        return String.valueOf(identificador);
    }
}
