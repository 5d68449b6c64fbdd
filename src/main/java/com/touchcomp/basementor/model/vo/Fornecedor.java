/*
 * Maps a FORNECEDOR row that links a Pessoa to supplier data: a ClassificacaoClientes, an Empresa,
 * a registration timestamp, two type codes, an active flag and a list of UnidadeFatFornecedor. The
 * units list is the inverse side of a relation owned by each unit's fornecedor field, and every
 * operation on this record cascades to the units. The text form shows the linked Pessoa and falls
 * back to the key.
 */
package com.touchcomp.basementor.model.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.OneToMany;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Entity
@Table(name = "FORNECEDOR")
public class Fornecedor implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_FORNECEDOR")
    @SequenceGenerator(name = "GEN_FORNECEDOR", sequenceName = "GEN_FORNECEDOR", allocationSize = 1)
    @Column(name = "ID_FORNECEDOR")
    private Long identificador;

    /**
     * No cascade, so the Pessoa is saved on its own; toString relies on it when present.
     */
    @ManyToOne
    @JoinColumn(name = "ID_PESSOA")
    private Pessoa pessoa;

    @Column(name = "TIPO_EPP")
    private Short tipoEpp;

    @ManyToOne
    @JoinColumn(name = "ID_CLASSIFICACAO_PESSOA")
    private ClassificacaoClientes classificacaoPessoa;

    /**
     * The raw List has no element type, so targetEntity names UnidadeFatFornecedor. With mappedBy
     * the foreign key is written from each unit's fornecedor field, so a unit added here needs
     * that field set to this supplier for the link to be stored; removing a unit from the list
     * deletes it.
     */
    @OneToMany(targetEntity = UnidadeFatFornecedor.class, mappedBy = "fornecedor", cascade = CascadeType.ALL, orphanRemoval = true)
    private List unidadesFatForn = new ArrayList();

    /**
     * TIMESTAMP keeps both the date and the time of day.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_CADASTRO")
    private Date dataCadastro;

    @ManyToOne
    @JoinColumn(name = "ID_EMPRESA")
    private Empresa empresa;

    /**
     * Primitive short: a new instance starts at 0 and the field can never hold null, unlike the
     * boxed tipoEpp and ativo.
     */
    @Column(name = "TIPO")
    private short tipo;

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

    public Short getTipoEpp() {
        return tipoEpp;
    }

    public void setTipoEpp(Short tipoEpp) {
        this.tipoEpp = tipoEpp;
    }

    public ClassificacaoClientes getClassificacaoPessoa() {
        return classificacaoPessoa;
    }

    public void setClassificacaoPessoa(ClassificacaoClientes classificacaoPessoa) {
        this.classificacaoPessoa = classificacaoPessoa;
    }

    public List getUnidadesFatForn() {
        return unidadesFatForn;
    }

    public void setUnidadesFatForn(List unidadesFatForn) {
        // The field takes what ColecaoPersistente.repor returns for the current and new lists,
        // rather than the caller's list itself.
        this.unidadesFatForn = ColecaoPersistente.repor(this.unidadesFatForn, unidadesFatForn);
    }

    public Date getDataCadastro() {
        return dataCadastro;
    }

    public void setDataCadastro(Date dataCadastro) {
        this.dataCadastro = dataCadastro;
    }

    public Empresa getEmpresa() {
        return empresa;
    }

    public void setEmpresa(Empresa empresa) {
        this.empresa = empresa;
    }

    public short getTipo() {
        return tipo;
    }

    public void setTipo(short tipo) {
        this.tipo = tipo;
    }

    /**
     * Declared after the accessors but mapped like any other field.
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
        if (!(other instanceof Fornecedor)) {
            return false;
        }
        // Without a key, an instance is equal only to itself.
        return identificador != null && identificador.equals(((Fornecedor) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // The text is whatever Pessoa.toString returns; with no Pessoa and key 5 it gives "5".
        return pessoa != null ? String.valueOf(pessoa) : String.valueOf(identificador);
    }
}
