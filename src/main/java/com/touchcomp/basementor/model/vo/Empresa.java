/*
 * Maps EMPRESA to a JPA entity keyed by ID_EMP that links to a Pessoa, a GrupoEmpresa and an
 * EmpresaDados and carries a short code and an active flag. toString builds a display label by
 * falling back from the person's name to the code and then the key, while equals and hashCode use
 * only the key.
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
@Table(name = "EMPRESA")
public class Empresa implements Serializable {

    /**
     * The key column is ID_EMP, not ID_EMPRESA, so native queries and joins must use that name.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_EMPRESA")
    @SequenceGenerator(name = "GEN_EMPRESA", sequenceName = "GEN_EMPRESA", allocationSize = 1)
    @Column(name = "ID_EMP")
    private Long identificador;

    @ManyToOne
    @JoinColumn(name = "ID_PESSOA")
    private Pessoa pessoa;

    @ManyToOne
    @JoinColumn(name = "ID_GRUPO_EMPRESA")
    private GrupoEmpresa grupoEmpresa;

    @Column(name = "CODIGO")
    private Short codigo;

    @ManyToOne
    @JoinColumn(name = "ID_EMPRESA_DADOS")
    private EmpresaDados empresaDados;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Pessoa getPessoa() {
        return pessoa;
    }

    public void setPessoa(Pessoa pessoa) {
        this.pessoa = pessoa;
    }

    public GrupoEmpresa getGrupoEmpresa() {
        return grupoEmpresa;
    }

    public void setGrupoEmpresa(GrupoEmpresa grupoEmpresa) {
        this.grupoEmpresa = grupoEmpresa;
    }

    public Short getCodigo() {
        return codigo;
    }

    public void setCodigo(Short codigo) {
        this.codigo = codigo;
    }

    public EmpresaDados getEmpresaDados() {
        return empresaDados;
    }

    public void setEmpresaDados(EmpresaDados empresaDados) {
        this.empresaDados = empresaDados;
    }

    /**
     * ativo is mapped here, after the accessors of the other fields; field placement does not
     * affect the mapping.
     */
    @Column(name = "ATIVO")
    private Short ativo;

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
        if (!(other instanceof Empresa)) {
            return false;
        }
        return identificador != null && identificador.equals(((Empresa) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Reads pessoa.getNome(), so calling toString touches the linked Pessoa; both the link and
        // its name must be non-null for the name to win.
        if (pessoa != null && pessoa.getNome() != null) {
            return pessoa.getNome();
        }
        // Example: a pessoa without a name and codigo 12 gives "12"; codigo null and identificador
        // 5 gives "5"; all null gives "null".
        return codigo != null ? String.valueOf(codigo) : String.valueOf(identificador);
    }
}
