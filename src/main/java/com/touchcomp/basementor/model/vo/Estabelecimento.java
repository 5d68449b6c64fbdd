/*
 * Maps table ESTABELECIMENTO to an entity with a sequence-generated key, an AJUSTE_RAT number and
 * a link to a Pessoa through ID_PESSOA. Equality and hashing follow the key, while the printed
 * form comes from the linked Pessoa when one is set.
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
@Table(name = "ESTABELECIMENTO")
public class Estabelecimento implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_ESTABELECIMENTO")
    @SequenceGenerator(name = "GEN_ESTABELECIMENTO", sequenceName = "GEN_ESTABELECIMENTO", allocationSize = 1)
    @Column(name = "ID_ESTABELECIMENTO")
    private Long identificador;

    /**
     * A boxed Double, so a NULL column stays null instead of becoming 0.0; callers must check for
     * null before unboxing it.
     */
    @Column(name = "AJUSTE_RAT")
    private Double ajusteRat;

    /**
     * Many rows may point to the same Pessoa. Because no cascade is set, that Pessoa must already
     * be persisted, or be saved separately, before this row is flushed.
     */
    @ManyToOne
    @JoinColumn(name = "ID_PESSOA")
    private Pessoa pessoa;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Double getAjusteRat() {
        return ajusteRat;
    }

    public void setAjusteRat(Double ajusteRat) {
        this.ajusteRat = ajusteRat;
    }

    public Pessoa getPessoa() {
        return pessoa;
    }

    public void setPessoa(Pessoa pessoa) {
        this.pessoa = pessoa;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Estabelecimento)) {
            return false;
        }
        return identificador != null && identificador.equals(((Estabelecimento) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    /**
     * Delegates to Pessoa's own toString through String.valueOf, and falls back to the key when no
     * Pessoa is linked.
     */
    @Override
    public String toString() {
        return pessoa != null ? String.valueOf(pessoa) : String.valueOf(identificador);
    }
}
