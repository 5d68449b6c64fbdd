/*
 * Maps a row of OUTRAS_OBRIG_LIVRO_FISCAL that ties a Produto and an ObservacaoLivroFiscal to a
 * Double valor. The accessors only store and return fields and do not check that the links or the
 * value are set. Equality and hashing follow the sequence-generated identificador and fall back to
 * object identity before persisting.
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
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "OUTRAS_OBRIG_LIVRO_FISCAL")
public class OutrasObrigLivroFiscal implements Serializable {

    /**
     * One id per insert from GEN_OUTRAS_OBRIG_LIVRO_FISCAL. Here the generator key and the
     * sequence name are the same.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_OUTRAS_OBRIG_LIVRO_FISCAL")
    @SequenceGenerator(name = "GEN_OUTRAS_OBRIG_LIVRO_FISCAL", sequenceName = "GEN_OUTRAS_OBRIG_LIVRO_FISCAL", allocationSize = 1)
    @Column(name = "ID_OUTRAS_OBRIG_LIVRO_FISCAL")
    private Long identificador;

    @ManyToOne
    @JoinColumn(name = "ID_PRODUTO")
    private Produto produto;

    @ManyToOne
    @JoinColumn(name = "ID_OBSERVACAO_LIVRO_FISCAL")
    private ObservacaoLivroFiscal observacaoLivroFiscal;

    /**
     * A boxed Double that stays null until set, so callers must check it before unboxing.
     */
    @Column(name = "VALOR")
    private Double valor;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Produto getProduto() {
        return produto;
    }

    public void setProduto(Produto produto) {
        this.produto = produto;
    }

    public ObservacaoLivroFiscal getObservacaoLivroFiscal() {
        return observacaoLivroFiscal;
    }

    public void setObservacaoLivroFiscal(ObservacaoLivroFiscal observacaoLivroFiscal) {
        this.observacaoLivroFiscal = observacaoLivroFiscal;
    }

    public Double getValor() {
        return valor;
    }

    public void setValor(Double valor) {
        this.valor = valor;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OutrasObrigLivroFiscal)) {
            return false;
        }
        return identificador != null && identificador.equals(((OutrasObrigLivroFiscal) other).getIdentificador());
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
