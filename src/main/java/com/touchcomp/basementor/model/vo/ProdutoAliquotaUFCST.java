/*
 * Maps a row of PRODUTO_ALIQUOTA_UFCST: one entry in a ProdutoAliquotaUF's cstPrincipal list,
 * pairing an IncidenciaIcms with a final date. This side owns the ID_PRODUTO_ALIQUOTA_UF foreign
 * key, so setProdutoAliquotaUF, not the parent's list, decides which parent row the entry is saved
 * under. Equality, hashing and text form all follow the sequence-generated identifier.
 */
package com.touchcomp.basementor.model.vo;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "PRODUTO_ALIQUOTA_UFCST")
public class ProdutoAliquotaUFCST implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_PRODUTO_ALIQUOTA_UFCST")
    @SequenceGenerator(name = "GEN_PRODUTO_ALIQUOTA_UFCST", sequenceName = "GEN_PRODUTO_ALIQUOTA_UFCST", allocationSize = 1)
    @Column(name = "ID_PRODUTO_ALIQUOTA_UFCST")
    private Long identificador;

    /**
     * TIMESTAMP keeps the time of day as well as the date. The setter stores the given Date
     * reference unchanged and accepts null.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_FINAL")
    private Date dataFinal;

    @ManyToOne
    @JoinColumn(name = "ID_INCIDENCIA_ICMS")
    private IncidenciaIcms incidenciaIcms;

    @ManyToOne
    @JoinColumn(name = "ID_PRODUTO_ALIQUOTA_UF")
    private ProdutoAliquotaUF produtoAliquotaUF;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Date getDataFinal() {
        return dataFinal;
    }

    public void setDataFinal(Date dataFinal) {
        this.dataFinal = dataFinal;
    }

    public IncidenciaIcms getIncidenciaIcms() {
        return incidenciaIcms;
    }

    public void setIncidenciaIcms(IncidenciaIcms incidenciaIcms) {
        this.incidenciaIcms = incidenciaIcms;
    }

    public ProdutoAliquotaUF getProdutoAliquotaUF() {
        return produtoAliquotaUF;
    }

    public void setProdutoAliquotaUF(ProdutoAliquotaUF produtoAliquotaUF) {
        this.produtoAliquotaUF = produtoAliquotaUF;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProdutoAliquotaUFCST)) {
            return false;
        }
        // Instances without an identifier are equal only to themselves. Otherwise two objects are
        // equal when their identifiers match, whatever their other fields hold.
        return identificador != null && identificador.equals(((ProdutoAliquotaUFCST) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // The identity hash is used until an identifier exists, so the value changes after the
        // first save.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // An unsaved instance prints the text "null", because String.valueOf receives a null Long.
        return String.valueOf(identificador);
    }
}
