/*
 * Maps one row of ITEM_NOTA_PROPRIA_ANALISE_LEITE to an object that ties an ApuracaoAnaliseLeite
 * to an ItemNotaFiscalPropria. For that pairing it carries a quantity, two unit values, a
 * surcharge, a discount and a Short flag. Nothing is computed here: callers fill the fields
 * through the setters and the JPA provider persists them, taking the key from a database sequence.
 * Equality, hashing and the text form all rest on that key alone, so an unsaved instance behaves
 * differently from a stored one.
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
@Table(name = "ITEM_NOTA_PROPRIA_ANALISE_LEITE")
public class ItemNotaPropriaAnaliseLeite implements Serializable {

    /**
     * The sequenceName and the column name are spelled differently from the generator name and
     * must match the database objects exactly. allocationSize 1 makes the provider fetch one
     * sequence value per insert, so no block of ids is reserved ahead.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_ITEM_NOTA_PROPRIA_ANALISE_LEITE")
    @SequenceGenerator(name = "GEN_ITEM_NOTA_PROPRIA_ANALISE_LEITE", sequenceName = "GEN_ITEM_NOTA_PROPRIA_ANALISE_L", allocationSize = 1)
    @Column(name = "ID_ITEM_NOTA_PROPRIA_ANALISE_LE")
    private Long identificador;

    /**
     * Both links to other entities are many-to-one with JPA's default eager fetch, so loading this
     * row also loads the referenced records. No optional=false is set, so either column may be
     * null.
     */
    @ManyToOne
    @JoinColumn(name = "ID_APURACAO_ANALISE_LEITE")
    private ApuracaoAnaliseLeite apuracaoAnaliseLeite;

    @Column(name = "INF_PERIODO_MANUAL")
    private Short infPeriodoManual;

    @Column(name = "QUANTIDADE")
    private Double quantidade;

    @Column(name = "VALOR_ACRESCIMO")
    private Double valorAcrescimo;

    @Column(name = "VALOR_DESCONTO")
    private Double valorDesconto;

    @Column(name = "VALOR_UNITARI_INF")
    private Double valorUnitariInf;

    @Column(name = "VALOR_UNITARIO")
    private Double valorUnitario;

    @ManyToOne
    @JoinColumn(name = "ID_ITEM_NOTA_PROPRIA")
    private ItemNotaFiscalPropria itemNotaPropria;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public ApuracaoAnaliseLeite getApuracaoAnaliseLeite() {
        return apuracaoAnaliseLeite;
    }

    public void setApuracaoAnaliseLeite(ApuracaoAnaliseLeite apuracaoAnaliseLeite) {
        this.apuracaoAnaliseLeite = apuracaoAnaliseLeite;
    }

    public Short getInfPeriodoManual() {
        return infPeriodoManual;
    }

    public void setInfPeriodoManual(Short infPeriodoManual) {
        this.infPeriodoManual = infPeriodoManual;
    }

    public Double getQuantidade() {
        return quantidade;
    }

    public void setQuantidade(Double quantidade) {
        this.quantidade = quantidade;
    }

    public Double getValorAcrescimo() {
        return valorAcrescimo;
    }

    public void setValorAcrescimo(Double valorAcrescimo) {
        this.valorAcrescimo = valorAcrescimo;
    }

    public Double getValorDesconto() {
        return valorDesconto;
    }

    public void setValorDesconto(Double valorDesconto) {
        this.valorDesconto = valorDesconto;
    }

    public Double getValorUnitariInf() {
        return valorUnitariInf;
    }

    public void setValorUnitariInf(Double valorUnitariInf) {
        this.valorUnitariInf = valorUnitariInf;
    }

    public Double getValorUnitario() {
        return valorUnitario;
    }

    public void setValorUnitario(Double valorUnitario) {
        this.valorUnitario = valorUnitario;
    }

    public ItemNotaFiscalPropria getItemNotaPropria() {
        return itemNotaPropria;
    }

    public void setItemNotaPropria(ItemNotaFiscalPropria itemNotaPropria) {
        this.itemNotaPropria = itemNotaPropria;
    }

    /**
     * Two instances match only when both carry the same non-null key, so before persistence an
     * object equals only itself. The other side's key is read through its getter, so a subclass
     * such as a lazy persistence proxy, whose own fields may be unset, still compares by its id.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ItemNotaPropriaAnaliseLeite)) {
            return false;
        }
        return identificador != null && identificador.equals(((ItemNotaPropriaAnaliseLeite) other).getIdentificador());
    }

    /**
     * While the key is null this falls back to the identity hash, so the value changes once the
     * sequence id is assigned. Put instances into hash-based collections only after they have an
     * id, or rebuild such collections afterwards.
     */
    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    /**
     * Prints only the key, giving "null" for an unsaved instance, and never touches the linked
     * entities, so it cannot trigger further loading.
     */
    @Override
    public String toString() {
        return String.valueOf(identificador);
    }
}
