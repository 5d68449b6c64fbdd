/*
 * Persists one line of ITEM_FORM_FASES_PRODUTIVAS with dimensions, quantity, volume and a
 * GradeCor. This class has no field for its parent. Rows are tied to an ItemFormulacaoFases only
 * through that class's one-to-many join column ID_ITEM_FORMULACAO_FASES, which is written from the
 * parent side. Identity follows identificador.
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
@Table(name = "ITEM_FORM_FASES_PRODUTIVAS")
public class ItemFormFasesProdutivas implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_ITEM_FORM_FASES_PRODUTIVAS")
    @SequenceGenerator(name = "GEN_ITEM_FORM_FASES_PRODUTIVAS", sequenceName = "GEN_ITEM_FORM_FASES_PRODUTIVAS", allocationSize = 1)
    @Column(name = "ID_ITEM_FORM_FASES_PRODUTIVAS")
    private Long identificador;

    /**
     * altura, comprimento and largura are independent boxed values, any of which may be null.
     */
    @Column(name = "ALTURA")
    private Double altura;

    @Column(name = "COMPRIMENTO")
    private Double comprimento;

    @ManyToOne
    @JoinColumn(name = "ID_GRADE_COR")
    private GradeCor gradeCor;

    @Column(name = "LARGURA")
    private Double largura;

    /**
     * Stored as given; no rounding or sign check is applied.
     */
    @Column(name = "QUANTIDADE")
    private Double quantidade;

    /**
     * volume is stored, not computed from the dimensions in this class. For example, 2 × 3 × 4
     * leaves volume unchanged unless a caller sets 24.
     */
    @Column(name = "VOLUME")
    private Double volume;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Double getAltura() {
        return altura;
    }

    public void setAltura(Double altura) {
        this.altura = altura;
    }

    public Double getComprimento() {
        return comprimento;
    }

    public void setComprimento(Double comprimento) {
        this.comprimento = comprimento;
    }

    public GradeCor getGradeCor() {
        return gradeCor;
    }

    public void setGradeCor(GradeCor gradeCor) {
        this.gradeCor = gradeCor;
    }

    public Double getLargura() {
        return largura;
    }

    public void setLargura(Double largura) {
        this.largura = largura;
    }

    public Double getQuantidade() {
        return quantidade;
    }

    public void setQuantidade(Double quantidade) {
        this.quantidade = quantidade;
    }

    public Double getVolume() {
        return volume;
    }

    public void setVolume(Double volume) {
        this.volume = volume;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ItemFormFasesProdutivas)) {
            return false;
        }
        return identificador != null && identificador.equals(((ItemFormFasesProdutivas) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // A line added to a parent's list before saving hashes by identity, then by id after the
        // save.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Returns "null" for a line not yet persisted.
        return String.valueOf(identificador);
    }
}
