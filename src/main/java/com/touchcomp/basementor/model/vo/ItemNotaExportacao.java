/*
 * Maps ITEM_NOTA_EXPORTACAO to an entity with three 255-character text columns and a link to the
 * ItemNotaFiscalPropria it belongs to. It is the child side of
 * ItemNotaFiscalPropria.itensExportacao. That list is mapped by this class's itemNotaFiscalPropria
 * field, so the ID_ITEM_NOTA_FISCAL_PROPRIA column written here is what records membership.
 * Identity rests on the sequence-generated key.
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
@Table(name = "ITEM_NOTA_EXPORTACAO")
public class ItemNotaExportacao implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_ITEM_NOTA_EXPORTACAO")
    @SequenceGenerator(name = "GEN_ITEM_NOTA_EXPORTACAO", sequenceName = "GEN_ITEM_NOTA_EXPORTACAO", allocationSize = 1)
    @Column(name = "ID_ITEM_NOTA_EXPORTACAO")
    private Long identificador;

    /**
     * Stored as given with no format check; the three text fields are independent of each other.
     */
    @Column(name = "CHAVE_N_FE_REC_EXPORTACAO", length = 255)
    private String chaveNFeRecExportacao;

    @Column(name = "NR_ATO_CONCESSORIO_DRAWBACK", length = 255)
    private String nrAtoConcessorioDrawback;

    @Column(name = "NR_REGISTRO_EXPORTACAO", length = 255)
    private String nrRegistroExportacao;

    /**
     * Owning side of the parent link: adding an instance to the parent's itensExportacao without
     * setting this field leaves the column empty. Because the parent maps that list with
     * orphanRemoval, taking an instance out of the list deletes its row.
     */
    @ManyToOne
    @JoinColumn(name = "ID_ITEM_NOTA_FISCAL_PROPRIA")
    private ItemNotaFiscalPropria itemNotaFiscalPropria;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public String getChaveNFeRecExportacao() {
        return chaveNFeRecExportacao;
    }

    public void setChaveNFeRecExportacao(String chaveNFeRecExportacao) {
        this.chaveNFeRecExportacao = chaveNFeRecExportacao;
    }

    public String getNrAtoConcessorioDrawback() {
        return nrAtoConcessorioDrawback;
    }

    public void setNrAtoConcessorioDrawback(String nrAtoConcessorioDrawback) {
        this.nrAtoConcessorioDrawback = nrAtoConcessorioDrawback;
    }

    public String getNrRegistroExportacao() {
        return nrRegistroExportacao;
    }

    public void setNrRegistroExportacao(String nrRegistroExportacao) {
        this.nrRegistroExportacao = nrRegistroExportacao;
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
        if (!(other instanceof ItemNotaExportacao)) {
            return false;
        }
        // An instance whose key is still null equals only itself, so two new export items added to
        // the parent list always stay distinct.
        return identificador != null && identificador.equals(((ItemNotaExportacao) other).getIdentificador());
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
