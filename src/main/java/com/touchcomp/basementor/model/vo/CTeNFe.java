/*
 * Maps C_TE_N_FE, one referenced note per row linked to a Cte. It holds the note's key, number,
 * series, issue timestamp, totals and document value, plus a list of ItemProdNFCTeInf children.
 * The children are owned through a join column on their own table, so they are saved, merged and
 * deleted together with this row. Equality and hashing use only the identifier. The collection
 * setter goes through ColecaoPersistente.repor rather than plain assignment.
 */
package com.touchcomp.basementor.model.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.ManyToOne;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "C_TE_N_FE")
public class CTeNFe implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_C_TE_N_FE")
    @SequenceGenerator(name = "GEN_C_TE_N_FE", sequenceName = "GEN_C_TE_N_FE", allocationSize = 1)
    @Column(name = "ID_C_TE_N_FE")
    private Long identificador;

    /**
     * This total is a boxed Double and may be null, as may pesoTotalNf, qtdTotalVolumesNf and
     * valorDocumento. Code that sums them must handle null.
     */
    @Column(name = "QTD_TOTAL_NF")
    private Double qtdTotalNF;

    @Column(name = "CHAVE_N_FE", length = 255)
    private String chaveNFe;

    @ManyToOne
    @JoinColumn(name = "ID_CTE")
    private Cte cte;

    /**
     * The TIMESTAMP mapping keeps the time of day as well as the date.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_EMISSAO")
    private Date dataEmissao;

    /**
     * This is a unidirectional one-to-many: the ID_C_TE_N_FE column lives in the child table but
     * is written from this side. With orphanRemoval, a child row is deleted once it leaves this
     * list and the change is flushed. The list starts empty, so a new instance never returns null
     * from the getter.
     */
    @OneToMany(cascade = CascadeType.ALL, orphanRemoval = true)
    @JoinColumn(name = "ID_C_TE_N_FE")
    private List<ItemProdNFCTeInf> itemProdNFCteInf = new ArrayList<>();

    /**
     * As a primitive int, this field reads 0 on a new instance and cannot represent a missing
     * number.
     */
    @Column(name = "NR_NOTA")
    private int nrNota;

    @Column(name = "PESO_TOTAL_NF")
    private Double pesoTotalNf;

    @Column(name = "QTD_TOTAL_VOLUMES_NF")
    private Double qtdTotalVolumesNf;

    /**
     * This is primitive like nrNota, so it is 0 until set.
     */
    @Column(name = "SERIE")
    private int serie;

    @Column(name = "VALOR_DOCUMENTO")
    private Double valorDocumento;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Double getQtdTotalNF() {
        return qtdTotalNF;
    }

    public void setQtdTotalNF(Double qtdTotalNF) {
        this.qtdTotalNF = qtdTotalNF;
    }

    public String getChaveNFe() {
        return chaveNFe;
    }

    public void setChaveNFe(String chaveNFe) {
        this.chaveNFe = chaveNFe;
    }

    public Cte getCte() {
        return cte;
    }

    public void setCte(Cte cte) {
        this.cte = cte;
    }

    public Date getDataEmissao() {
        return dataEmissao;
    }

    public void setDataEmissao(Date dataEmissao) {
        this.dataEmissao = dataEmissao;
    }

    /**
     * Returns the live list, so adding or removing through it changes what is persisted.
     */
    public List<ItemProdNFCTeInf> getItemProdNFCteInf() {
        return itemProdNFCteInf;
    }

    /**
     * The field takes whatever ColecaoPersistente.repor returns for the current and incoming
     * lists. Callers should not assume the list they passed becomes the field.
     */
    public void setItemProdNFCteInf(List<ItemProdNFCTeInf> itemProdNFCteInf) {
        this.itemProdNFCteInf = ColecaoPersistente.repor(this.itemProdNFCteInf, itemProdNFCteInf);
    }

    public int getNrNota() {
        return nrNota;
    }

    public void setNrNota(int nrNota) {
        this.nrNota = nrNota;
    }

    public Double getPesoTotalNf() {
        return pesoTotalNf;
    }

    public void setPesoTotalNf(Double pesoTotalNf) {
        this.pesoTotalNf = pesoTotalNf;
    }

    public Double getQtdTotalVolumesNf() {
        return qtdTotalVolumesNf;
    }

    public void setQtdTotalVolumesNf(Double qtdTotalVolumesNf) {
        this.qtdTotalVolumesNf = qtdTotalVolumesNf;
    }

    public int getSerie() {
        return serie;
    }

    public void setSerie(int serie) {
        this.serie = serie;
    }

    public Double getValorDocumento() {
        return valorDocumento;
    }

    public void setValorDocumento(Double valorDocumento) {
        this.valorDocumento = valorDocumento;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CTeNFe)) {
            return false;
        }
        // Two rows for the same note key are still unequal when their identifiers differ, because
        // only the identifier is compared.
        return identificador != null && identificador.equals(((CTeNFe) other).getIdentificador());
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
