/*
 * Maps one row of ITEM_REMESSA_FOLHA_CNAB, tying a Colaborador, a payment date and a payment
 * amount to a RemessaFolhaCnab, with optional links to a FeriasColaborador, Recisao, Titulo and
 * RetornoFolhaCnab. The class only holds state: Hibernate fills the fields from the annotations,
 * and callers read and change them through the accessors. Saving an item also saves its Titulo,
 * while every other reference must already be persistent when the session flushes.
 */
package com.touchcomp.basementor.model.vo;

import javax.persistence.ManyToOne;
import javax.persistence.JoinColumn;
import java.util.Date;
import java.io.Serializable;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import org.hibernate.annotations.Cascade;

@Entity
@Table(name = "ITEM_REMESSA_FOLHA_CNAB")
public class ItemRemessaFolhaCnab implements Serializable {

    /**
     * The key is drawn from the GEN_ITEM_REMESSA_FOLHA_CNAB sequence one value per insert
     * (allocationSize 1), so it stays null until the item is persisted, and equals, hashCode and
     * toString change their result at that moment.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_ITEM_REMESSA_FOLHA_CNAB")
    @SequenceGenerator(name = "GEN_ITEM_REMESSA_FOLHA_CNAB", sequenceName = "GEN_ITEM_REMESSA_FOLHA_CNAB", allocationSize = 1)
    @Column(name = "ID_ITEM_REMESSA_FOLHA_CNAB")
    private Long identificador;

    @ManyToOne
    @JoinColumn(name = "ID_COLABORADOR")
    private Colaborador colaborador;

    @Column(name = "DATA_PGTO")
    private Date dataPgto;

    @Column(name = "EMPTY")
    private Short empty;

    @ManyToOne
    @JoinColumn(name = "ID_FERIAS_COLABORADOR")
    private FeriasColaborador feriasColaborador;

    @ManyToOne
    @JoinColumn(name = "ID_RECISAO")
    private Recisao recisao;

    @ManyToOne
    @JoinColumn(name = "ID_REMESSA_FOLHA_CNAB")
    private RemessaFolhaCnab remessaFolhaCnab;

    /**
     * This is the only cascading reference: persist, merge and Hibernate save-update all pass from
     * the item to its Titulo, so a new Titulo set here is inserted together with the item instead
     * of failing as a transient reference at flush.
     */
    @ManyToOne(cascade = {CascadeType.PERSIST, CascadeType.MERGE})
    @Cascade(org.hibernate.annotations.CascadeType.SAVE_UPDATE)
    @JoinColumn(name = "ID_TITULO")
    private Titulo titulo;

    /**
     * Starts at 0.0, so an item saved without calling setValorPgto writes zero rather than NULL,
     * while an explicit setValorPgto(null) still stores NULL.
     */
    @Column(name = "VALOR_PGTO")
    private Double valorPgto = 0.0;

    @ManyToOne
    @JoinColumn(name = "ID_RETORNO_FOLHA_CNAB")
    private RetornoFolhaCnab retornoFolhaCnab;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Colaborador getColaborador() {
        return colaborador;
    }

    public void setColaborador(Colaborador colaborador) {
        this.colaborador = colaborador;
    }

    public Date getDataPgto() {
        return dataPgto;
    }

    public void setDataPgto(Date dataPgto) {
        this.dataPgto = dataPgto;
    }

    public Short getEmpty() {
        return empty;
    }

    public void setEmpty(Short empty) {
        this.empty = empty;
    }

    public FeriasColaborador getFeriasColaborador() {
        return feriasColaborador;
    }

    public void setFeriasColaborador(FeriasColaborador feriasColaborador) {
        this.feriasColaborador = feriasColaborador;
    }

    public Recisao getRecisao() {
        return recisao;
    }

    public void setRecisao(Recisao recisao) {
        this.recisao = recisao;
    }

    public RemessaFolhaCnab getRemessaFolhaCnab() {
        return remessaFolhaCnab;
    }

    public void setRemessaFolhaCnab(RemessaFolhaCnab remessaFolhaCnab) {
        this.remessaFolhaCnab = remessaFolhaCnab;
    }

    public Titulo getTitulo() {
        return titulo;
    }

    public void setTitulo(Titulo titulo) {
        this.titulo = titulo;
    }

    public Double getValorPgto() {
        return valorPgto;
    }

    public void setValorPgto(Double valorPgto) {
        this.valorPgto = valorPgto;
    }

    public RetornoFolhaCnab getRetornoFolhaCnab() {
        return retornoFolhaCnab;
    }

    public void setRetornoFolhaCnab(RetornoFolhaCnab retornoFolhaCnab) {
        this.retornoFolhaCnab = retornoFolhaCnab;
    }

    @Override
    public boolean equals(Object other) {
        // An instance is always equal to itself, even before it has an id; otherwise both sides
        // need the same non-null identificador, and the other's is read through its getter so a
        // lazy proxy still reports it. Two unsaved items are never equal.
        if (this == other) {
            return true;
        }
        if (!(other instanceof ItemRemessaFolhaCnab)) {
            return false;
        }
        return identificador != null && identificador.equals(((ItemRemessaFolhaCnab) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // Uses the identity hash while identificador is null, so the value changes when the item
        // is first saved and the item then sits under a different hash than before.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Prints only the key, which is "null" for an unsaved item.
        return String.valueOf(identificador);
    }
}
