/*
 * Maps one row of ITEM_NOTA_IMPORTACAO as a JPA entity that hangs under an ItemNotaFiscalPropria
 * and owns a list of DetImportacaoItem children, which are persisted, merged and removed together
 * with it. The collection setter sends replacement lists through ColecaoPersistente.repor.
 * Equality and hashing rest on the sequence-generated identificador once it is set and on object
 * identity before that.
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
@Table(name = "ITEM_NOTA_IMPORTACAO")
public class ItemNotaImportacao implements Serializable {

    /**
     * allocationSize = 1 makes each insert take one value from the GEN_ITEM_NOTA_IMPORTACAO
     * sequence, so the id stays null until the row is persisted or a caller sets it.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_ITEM_NOTA_IMPORTACAO")
    @SequenceGenerator(name = "GEN_ITEM_NOTA_IMPORTACAO", sequenceName = "GEN_ITEM_NOTA_IMPORTACAO", allocationSize = 1)
    @Column(name = "ID_ITEM_NOTA_IMPORTACAO")
    private Long identificador;

    /**
     * mappedBy puts the foreign key under DetImportacaoItem.itemNotaImportacao, so a child added
     * here needs that field pointing back at this item; a child taken out of the list is deleted
     * on flush through orphanRemoval.
     */
    @OneToMany(mappedBy = "itemNotaImportacao", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<DetImportacaoItem> detimportacaoItem = new ArrayList<>();

    @ManyToOne
    @JoinColumn(name = "ID_ITEM_NOTA_FISCAL_PROPRIA")
    private ItemNotaFiscalPropria itemNotaFiscalPropria;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public List getDetimportacaoItem() {
        return detimportacaoItem;
    }

    public void setDetimportacaoItem(List detimportacaoItem) {
        // The current list and the new one both go to ColecaoPersistente.repor, and the field
        // keeps whatever it returns.
        this.detimportacaoItem = ColecaoPersistente.repor(this.detimportacaoItem, detimportacaoItem);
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
        if (!(other instanceof ItemNotaImportacao)) {
            return false;
        }
        // Two unsaved instances are equal only when they are the same object; otherwise the ids
        // must match, with the other side's id read through its getter.
        return identificador != null && identificador.equals(((ItemNotaImportacao) other).getIdentificador());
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
