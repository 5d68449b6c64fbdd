/*
 * Persists one item of a TrocaSubComponenteAtivo and links it to a TipoPontoControle and to two
 * Coleta rows kept in separate columns. Instances are mutable beans filled through setters, and
 * the persistence provider reads and writes the annotated fields. Identity is the
 * sequence-generated id: equality, hashing and the text form all come from it. Their behavior
 * therefore changes once the entity is first saved and the id appears.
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
@Table(name = "ITEM_TROCA_SUB_COMPONENTE_ATIVO")
public class ItemTrocaSubComponenteAtivo implements Serializable {

    /**
     * The generator name is the name the annotation refers to, while sequenceName is the object
     * that must exist in the database; here the two differ. With allocationSize 1, every insert
     * takes one value straight from that sequence, so ids follow the database sequence one for
     * one.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_ITEM_TROCA_SUB_COMPONENTE_ATIVO")
    @SequenceGenerator(name = "GEN_ITEM_TROCA_SUB_COMPONENTE_ATIVO", sequenceName = "GEN_ITEM_TROCA_SUB_COMPONENTE_A", allocationSize = 1)
    @Column(name = "ID_ITEM_TROCA_SUB_COMPONENTE_AT")
    private Long identificador;

    /**
     * Both Coleta links are independent many-to-one columns. Nothing here requires them to differ,
     * and either one may be null.
     */
    @ManyToOne
    @JoinColumn(name = "ID_COLETA_FINAL")
    private Coleta coletaFinal;

    @ManyToOne
    @JoinColumn(name = "ID_COLETA_NOVA")
    private Coleta coletaNova;

    @ManyToOne
    @JoinColumn(name = "ID_TIPO_PONTO_CONTROLE")
    private TipoPontoControle tipoPontoControle;

    @ManyToOne
    @JoinColumn(name = "ID_TROCA_SUB_COMPONENTE_ATIVO")
    private TrocaSubComponenteAtivo trocaSubComponenteAtivo;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Coleta getColetaFinal() {
        return coletaFinal;
    }

    public void setColetaFinal(Coleta coletaFinal) {
        this.coletaFinal = coletaFinal;
    }

    public Coleta getColetaNova() {
        return coletaNova;
    }

    public void setColetaNova(Coleta coletaNova) {
        this.coletaNova = coletaNova;
    }

    public TipoPontoControle getTipoPontoControle() {
        return tipoPontoControle;
    }

    public void setTipoPontoControle(TipoPontoControle tipoPontoControle) {
        this.tipoPontoControle = tipoPontoControle;
    }

    public TrocaSubComponenteAtivo getTrocaSubComponenteAtivo() {
        return trocaSubComponenteAtivo;
    }

    public void setTrocaSubComponenteAtivo(TrocaSubComponenteAtivo trocaSubComponenteAtivo) {
        this.trocaSubComponenteAtivo = trocaSubComponenteAtivo;
    }

    /**
     * Two instances are equal only when they are the same object or share a non-null id. For
     * example, ids 7 and 7 are equal, while two unsaved instances with null ids are not equal even
     * when every other field matches.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ItemTrocaSubComponenteAtivo)) {
            return false;
        }
        // The other side's id is read through its getter, so a subclass that supplies the id
        // through an overridden getter is compared by what that getter returns.
        return identificador != null && identificador.equals(((ItemTrocaSubComponenteAtivo) other).getIdentificador());
    }

    /**
     * Uses the identity hash while the id is null and the id's hash afterwards, so the value
     * changes when the sequence assigns an id. An unsaved instance should not sit in a hash-based
     * set or map across its save.
     */
    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    /**
     * Returns the id as text, or the four characters "null" for an unsaved instance, through
     * String.valueOf.
     */
    @Override
    public String toString() {
        return String.valueOf(identificador);
    }
}
