/*
 * Maps a PLANO_CONTA row: code, name and description text, ANTECIPACAO and ATIVO flags, and
 * optional links to a CategoriaPessoa, Cliente, Pessoa and Fornecedor. None of the links cascade.
 * Each referenced row must be persistent before this one is flushed, and deleting a plan leaves
 * them untouched. Equality uses the sequence id, and toString prefers the description.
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
@Table(name = "PLANO_CONTA")
public class PlanoConta implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_PLANO_CONTA")
    @SequenceGenerator(name = "GEN_PLANO_CONTA", sequenceName = "GEN_PLANO_CONTA", allocationSize = 1)
    @Column(name = "ID_PLANO_CONTA")
    private Long identificador;

    /**
     * Each of the four links has its own nullable column; nothing here requires exactly one of
     * them to be set.
     */
    @ManyToOne
    @JoinColumn(name = "ID_CATEGORIA_PESSOA")
    private CategoriaPessoa categoriaPessoa;

    @ManyToOne
    @JoinColumn(name = "ID_CLIENTE")
    private Cliente cliente;

    /**
     * length 255 sets the column size for schema generation; this class does not trim longer
     * values.
     */
    @Column(name = "CODIGO", length = 255)
    private String codigo;

    @Column(name = "DESCRICAO", length = 255)
    private String descricao;

    @Column(name = "NOME", length = 255)
    private String nome;

    @ManyToOne
    @JoinColumn(name = "ID_PESSOA")
    private Pessoa pessoa;

    @ManyToOne
    @JoinColumn(name = "ID_FORNECEDOR")
    private Fornecedor fornecedor;

    @Column(name = "ANTECIPACAO")
    private Short antecipacao;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public CategoriaPessoa getCategoriaPessoa() {
        return categoriaPessoa;
    }

    public void setCategoriaPessoa(CategoriaPessoa categoriaPessoa) {
        this.categoriaPessoa = categoriaPessoa;
    }

    public Cliente getCliente() {
        return cliente;
    }

    public void setCliente(Cliente cliente) {
        this.cliente = cliente;
    }

    public String getCodigo() {
        return codigo;
    }

    public void setCodigo(String codigo) {
        this.codigo = codigo;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public Pessoa getPessoa() {
        return pessoa;
    }

    public void setPessoa(Pessoa pessoa) {
        this.pessoa = pessoa;
    }

    public Fornecedor getFornecedor() {
        return fornecedor;
    }

    public void setFornecedor(Fornecedor fornecedor) {
        this.fornecedor = fornecedor;
    }

    public Short getAntecipacao() {
        return antecipacao;
    }

    public void setAntecipacao(Short antecipacao) {
        this.antecipacao = antecipacao;
    }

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
        if (!(other instanceof PlanoConta)) {
            return false;
        }
        // Compared through the other object's getter. With a null id, only the same reference is
        // equal.
        return identificador != null && identificador.equals(((PlanoConta) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // Switches from the identity hash to the id's hash once persisted, so hash lookups must
        // not span the save.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Example: a present descricao is printed; with descricao null and id 12, it prints 12;
        // with both null, it prints the text null.
        return descricao != null ? String.valueOf(descricao) : String.valueOf(identificador);
    }
}
