/*
 * Maps ITEM_MODELO_FICHA_TECNICA to an entity that stores a description, an Integer
 * CAMPO_OBRIGATORIO column, a sequence number, a Double suggested value and a link to one
 * TipoItemFichaTecnica. Equality and hashing follow the sequence-generated key, while toString
 * prefers the description so the instance displays as readable text.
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
@Table(name = "ITEM_MODELO_FICHA_TECNICA")
public class ItemModeloFichaTecnica implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_ITEM_MODELO_FICHA_TECNICA")
    @SequenceGenerator(name = "GEN_ITEM_MODELO_FICHA_TECNICA", sequenceName = "GEN_ITEM_MODELO_FICHA_TECNICA", allocationSize = 1)
    @Column(name = "ID_ITEM_MODELO_FICHA_TECNICA")
    private Long identificador;

    /**
     * Integer rather than boolean, so any stored number passes through unchanged; the class
     * applies no range check.
     */
    @Column(name = "CAMPO_OBRIGATORIO")
    private Integer campoObrigatorio;

    @Column(name = "DESCRICAO", length = 255)
    private String descricao;

    /**
     * Only stored: nothing in this class sorts or checks these numbers, so duplicates or gaps are
     * kept as given.
     */
    @Column(name = "NR_SEQUENCIAL")
    private Integer nrSequencial;

    /**
     * No cascade, so the TipoItemFichaTecnica must already exist before this row is flushed.
     */
    @ManyToOne
    @JoinColumn(name = "ID_TIPO_ITEM_FICHA_TECNICA")
    private TipoItemFichaTecnica tipoItemFichaTecnica;

    @Column(name = "VALOR_SUGERIDO")
    private Double valorSugerido;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Integer getCampoObrigatorio() {
        return campoObrigatorio;
    }

    public void setCampoObrigatorio(Integer campoObrigatorio) {
        this.campoObrigatorio = campoObrigatorio;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public Integer getNrSequencial() {
        return nrSequencial;
    }

    public void setNrSequencial(Integer nrSequencial) {
        this.nrSequencial = nrSequencial;
    }

    public TipoItemFichaTecnica getTipoItemFichaTecnica() {
        return tipoItemFichaTecnica;
    }

    public void setTipoItemFichaTecnica(TipoItemFichaTecnica tipoItemFichaTecnica) {
        this.tipoItemFichaTecnica = tipoItemFichaTecnica;
    }

    public Double getValorSugerido() {
        return valorSugerido;
    }

    public void setValorSugerido(Double valorSugerido) {
        this.valorSugerido = valorSugerido;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ItemModeloFichaTecnica)) {
            return false;
        }
        return identificador != null && identificador.equals(((ItemModeloFichaTecnica) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Uses descricao when it is present and falls back to the key otherwise. Descricao
        // "Largura" prints "Largura", a null descricao with key 12 prints "12", and an unsaved
        // instance with no descricao prints "null".
        return descricao != null ? String.valueOf(descricao) : String.valueOf(identificador);
    }
}
