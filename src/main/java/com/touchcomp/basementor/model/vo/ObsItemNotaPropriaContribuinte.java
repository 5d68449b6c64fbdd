/*
 * Maps one text entry belonging to an ItemNotaFiscalPropria onto its own table, keyed by a value
 * drawn from a database sequence. The @Id annotation sits on a field, so the persistence provider
 * reads and writes the fields directly, and the getters and setters serve only application code.
 * Equality, hashing and the string form all depend on the identifier alone, so an entry's meaning
 * before it is saved differs from its meaning after.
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
@Table(name = "OBS_ITEM_NOTA_PROPRIA_CONTRIBUI")
public class ObsItemNotaPropriaContribuinte implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_OBS_ITEM_NOTA_PROPRIA_CONTRIBUI")
    @SequenceGenerator(name = "GEN_OBS_ITEM_NOTA_PROPRIA_CONTRIBUI", sequenceName = "GEN_OBS_ITEM_NOTA_PROPRIA_CONTR", allocationSize = 1)
    @Column(name = "ID_OBS_ITEM_NOTA_PROPRIA_CONTRI")
    private Long identificador;

    /**
     * The 255 length only shapes generated schema; the setter stores longer text unchanged.
     */
    @Column(name = "CONTEUDO", length = 255)
    private String conteudo;

    @ManyToOne
    @JoinColumn(name = "ID_ITEM_NOTA_FISCAL_PROPRIA")
    private ItemNotaFiscalPropria itemNotaFiscalPropria;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public String getConteudo() {
        return conteudo;
    }

    public void setConteudo(String conteudo) {
        this.conteudo = conteudo;
    }

    public ItemNotaFiscalPropria getItemNotaFiscalPropria() {
        return itemNotaFiscalPropria;
    }

    public void setItemNotaFiscalPropria(ItemNotaFiscalPropria itemNotaFiscalPropria) {
        this.itemNotaFiscalPropria = itemNotaFiscalPropria;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ObsItemNotaPropriaContribuinte)) {
            return false;
        }
        // An unsaved instance with a null id equals only itself. Two new entries with the same
        // conteudo are therefore unequal, while two loaded rows with id 7 are equal whatever their
        // text or item.
        return identificador != null && identificador.equals(((ObsItemNotaPropriaContribuinte) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // The hash moves from the identity hash to the id's hash when the id is assigned. An
        // instance put into a hash-based set before saving sits in a different bucket afterwards.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Gives "null" for an unsaved instance and "7" for id 7, never the text.
        return String.valueOf(identificador);
    }
}
