/*
 * Maps UNIDADE_FAT_FORNECEDOR, linking a Pessoa to a Fornecedor and a CategoriaPessoa with an
 * ativo flag. The flag starts at 1 for instances built in code, while the three references carry
 * no cascade; identity and hashing follow the generated id.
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
@Table(name = "UNIDADE_FAT_FORNECEDOR")
public class UnidadeFatFornecedor implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_UNIDADE_FAT_FORNECEDOR")
    @SequenceGenerator(name = "GEN_UNIDADE_FAT_FORNECEDOR", sequenceName = "GEN_UNIDADE_FAT_FORNECEDOR", allocationSize = 1)
    @Column(name = "ID_UNIDADE_FAT_FORNECEDOR")
    private Long identificador;

    @ManyToOne
    @JoinColumn(name = "ID_FORNECEDOR")
    private Fornecedor fornecedor;

    @ManyToOne
    @JoinColumn(name = "ID_PESSOA")
    private Pessoa pessoa;

    @ManyToOne
    @JoinColumn(name = "ID_CATEGORIA_PESSOA")
    private CategoriaPessoa categoriaPessoa;

    /**
     * The initializer only affects new objects: on load the provider overwrites it with the column
     * value, which may be null.
     */
    @Column(name = "ATIVO")
    private Short ativo = 1;

    public Short getAtivo() {
        return ativo;
    }

    /**
     * No range check; any Short, or null, is stored as given.
     */
    public void setAtivo(Short ativo) {
        this.ativo = ativo;
    }

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Fornecedor getFornecedor() {
        return fornecedor;
    }

    public void setFornecedor(Fornecedor fornecedor) {
        this.fornecedor = fornecedor;
    }

    public Pessoa getPessoa() {
        return pessoa;
    }

    public void setPessoa(Pessoa pessoa) {
        this.pessoa = pessoa;
    }

    public CategoriaPessoa getCategoriaPessoa() {
        return categoriaPessoa;
    }

    public void setCategoriaPessoa(CategoriaPessoa categoriaPessoa) {
        this.categoriaPessoa = categoriaPessoa;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UnidadeFatFornecedor)) {
            return false;
        }
        // Only matching non-null ids make two rows equal, so a comparison before saving falls back
        // to reference identity.
        return identificador != null && identificador.equals(((UnidadeFatFornecedor) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // The hash differs before and after the first save because the identity hash is replaced
        // by the id's.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Shows the Pessoa's own text, or the id when no Pessoa is linked.
        return pessoa != null ? String.valueOf(pessoa) : String.valueOf(identificador);
    }
}
