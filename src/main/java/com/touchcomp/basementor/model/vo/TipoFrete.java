/*
 * Entity for the TIPO_FRETE table, holding a description and a freight-responsibility code under a
 * sequence-generated key. Equality and hashing depend only on identificador, so editing the
 * description or the code never changes an object's identity.
 */
package com.touchcomp.basementor.model.vo;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "TIPO_FRETE")
public class TipoFrete implements Serializable {

    /**
     * The sequence is read one value per insert because allocationSize is 1.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_TIPO_FRETE")
    @SequenceGenerator(name = "GEN_TIPO_FRETE", sequenceName = "GEN_TIPO_FRETE", allocationSize = 1)
    @Column(name = "ID_TIPO_FRETE")
    private Long identificador;

    /**
     * Description of up to 255 characters, used as the display text.
     */
    @Column(name = "DESCRICAO", length = 255)
    private String descricao;

    /** Who pays the freight, as the NF-e modFrete code (0 sender, 1 recipient, ..., 9 no freight). */
    @Column(name = "FRETE_POR_CONTA")
    private Short fretePorConta;

    public Short getFretePorConta() {
        return fretePorConta;
    }

    public void setFretePorConta(Short fretePorConta) {
        this.fretePorConta = fretePorConta;
    }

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

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TipoFrete)) {
            return false;
        }
        // Objects with matching keys are equal even when their fretePorConta values differ.
        return identificador != null && identificador.equals(((TipoFrete) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // Unsaved instances hash by identity, and keyed ones by their Long id.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // A row with id 2 and no description prints "2"; otherwise the description is returned.
        return descricao != null ? String.valueOf(descricao) : String.valueOf(identificador);
    }
}
