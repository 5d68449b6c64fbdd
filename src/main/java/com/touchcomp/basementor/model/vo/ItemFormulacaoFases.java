/*
 * Groups ItemFormFasesProdutivas lines under one FaseProdutiva in ITEM_FORMULACAO_FASES. The
 * parent owns the list. Persisting, merging or removing it cascades to the lines, and a line taken
 * out of the list is deleted as an orphan.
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
@Table(name = "ITEM_FORMULACAO_FASES")
public class ItemFormulacaoFases implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_ITEM_FORMULACAO_FASES")
    @SequenceGenerator(name = "GEN_ITEM_FORMULACAO_FASES", sequenceName = "GEN_ITEM_FORMULACAO_FASES", allocationSize = 1)
    @Column(name = "ID_ITEM_FORMULACAO_FASES")
    private Long identificador;

    @ManyToOne
    @JoinColumn(name = "ID_FASE_PRODUTIVA")
    private FaseProdutiva faseProdutiva;

    /**
     * Unidirectional mapping: ID_ITEM_FORMULACAO_FASES is a column of ITEM_FORM_FASES_PRODUTIVAS,
     * filled from this entity's id. The field starts as an empty list, so a new instance's getter
     * does not return null.
     */
    @OneToMany(cascade = CascadeType.ALL, orphanRemoval = true)
    @JoinColumn(name = "ID_ITEM_FORMULACAO_FASES")
    private List<ItemFormFasesProdutivas> itensFormFasesProdutivas = new ArrayList<>();

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public FaseProdutiva getFaseProdutiva() {
        return faseProdutiva;
    }

    public void setFaseProdutiva(FaseProdutiva faseProdutiva) {
        this.faseProdutiva = faseProdutiva;
    }

    /**
     * Returns the held list itself, so adding or removing through it changes what is persisted and
     * orphan-deleted.
     */
    public List<ItemFormFasesProdutivas> getItensFormFasesProdutivas() {
        return itensFormFasesProdutivas;
    }

    public void setItensFormFasesProdutivas(List<ItemFormFasesProdutivas> itensFormFasesProdutivas) {
        // Does not assign the argument directly; it stores whatever ColecaoPersistente.repor
        // returns for the current list and the new one. Callers should re-read the getter rather
        // than keep using the list they passed in.
        this.itensFormFasesProdutivas = ColecaoPersistente.repor(this.itensFormFasesProdutivas, itensFormFasesProdutivas);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ItemFormulacaoFases)) {
            return false;
        }
        return identificador != null && identificador.equals(((ItemFormulacaoFases) other).getIdentificador());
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
