/*
 * Persists a NATUREZA_OP_MANIFESTO_CTE row with a description of up to 100 characters and a link
 * to a ModalCte row. Identity comes from the sequence-generated identifier, while the text form
 * prefers the description.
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

/**
 * Operation nature of the MDF-e, which fixes its transport modal.
 */
@Entity
@Table(name = "NATUREZA_OP_MANIFESTO_CTE")
public class NaturezaOperacaoManifestoCte implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_NATUREZA_OP_MANIFESTO_CTE")
    @SequenceGenerator(name = "GEN_NATUREZA_OP_MANIFESTO_CTE", sequenceName = "GEN_NATUREZA_OP_MANIFESTO_CTE", allocationSize = 1)
    @Column(name = "ID_NATUREZA_OP_MANIFESTO_CTE")
    private Long identificador;

    @Column(name = "DESCRICAO", length = 100)
    private String descricao;

    /**
     * Many natures may point at one ModalCte, and the key ID_MODAL_CTE is held in this table. No
     * cascade is declared, so the modal row has to be persisted on its own before it is
     * referenced.
     */
    @ManyToOne
    @JoinColumn(name = "ID_MODAL_CTE")
    private ModalCte modal;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public ModalCte getModal() {
        return modal;
    }

    public void setModal(ModalCte modal) {
        this.modal = modal;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NaturezaOperacaoManifestoCte)) {
            return false;
        }
        // Equal only when both instances share a non-null identifier; the description and the
        // modal are ignored.
        return identificador != null && identificador.equals(((NaturezaOperacaoManifestoCte) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // The hash switches from the identity hash to the identifier's hash once the row is saved.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Falls back to the identifier when the description is null: id 3 with no description
        // prints "3", and an unsaved row with no description prints "null".
        return descricao != null ? descricao : String.valueOf(identificador);
    }
}
