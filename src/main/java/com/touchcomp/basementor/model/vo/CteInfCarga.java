/*
 * Maps CTE_INF_CARGA, the cargo summary of one Cte: total value and total quantity of goods, a
 * predominant product, free text for other characteristics, and a list of CteCarga measurement
 * rows. That list is the inverse side of CteCarga.cteInfCarga. It cascades every persistence
 * operation to its items and removes orphans. The totals are plain stored values, and nothing here
 * sums them from the CteCarga rows.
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
@Table(name = "CTE_INF_CARGA")
public class CteInfCarga implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_CTE_INF_CARGA")
    @SequenceGenerator(name = "GEN_CTE_INF_CARGA", sequenceName = "GEN_CTE_INF_CARGA", allocationSize = 1)
    @Column(name = "ID_CTE_INF_CARGA")
    private Long identificador;

    @Column(name = "VALOR_TOTAL_MERCADORIAS")
    private Double valorTotalMercadorias;

    /**
     * Holds the ID_CTE foreign key that ties this summary to its Cte.
     */
    @ManyToOne
    @JoinColumn(name = "ID_CTE")
    private Cte cte;

    /**
     * Starts as an empty list, so a new instance can take items without a null check. Because of
     * orphanRemoval, an item taken out of this list is deleted when the parent is flushed. Each
     * added item must have its cteInfCarga set to this object.
     */
    @OneToMany(mappedBy = "cteInfCarga", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<CteCarga> cteCarga = new ArrayList<>();

    @Column(name = "OUTRAS_CARACTERISTICAS", length = 255)
    private String outrasCaracteristicas;

    @ManyToOne
    @JoinColumn(name = "ID_PRODUTO_PREDOMINANTE")
    private ProdutoPredominanteCte produtoPredominante;

    @Column(name = "QTD_TOTAL_MERCADORIAS")
    private Double qtdTotalMercadorias;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Double getValorTotalMercadorias() {
        return valorTotalMercadorias;
    }

    public void setValorTotalMercadorias(Double valorTotalMercadorias) {
        this.valorTotalMercadorias = valorTotalMercadorias;
    }

    public Cte getCte() {
        return cte;
    }

    public void setCte(Cte cte) {
        this.cte = cte;
    }

    /**
     * Returns the live list, not a copy, so changes made through it are what gets persisted.
     */
    public List<CteCarga> getCteCarga() {
        return cteCarga;
    }

    public void setCteCarga(List<CteCarga> cteCarga) {
        // Instead of assigning the argument directly, passes both the current list and the new one
        // to ColecaoPersistente.repor and keeps whatever it returns.
        this.cteCarga = ColecaoPersistente.repor(this.cteCarga, cteCarga);
    }

    public String getOutrasCaracteristicas() {
        return outrasCaracteristicas;
    }

    public void setOutrasCaracteristicas(String outrasCaracteristicas) {
        this.outrasCaracteristicas = outrasCaracteristicas;
    }

    public ProdutoPredominanteCte getProdutoPredominante() {
        return produtoPredominante;
    }

    public void setProdutoPredominante(ProdutoPredominanteCte produtoPredominante) {
        this.produtoPredominante = produtoPredominante;
    }

    public Double getQtdTotalMercadorias() {
        return qtdTotalMercadorias;
    }

    public void setQtdTotalMercadorias(Double qtdTotalMercadorias) {
        this.qtdTotalMercadorias = qtdTotalMercadorias;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CteInfCarga)) {
            return false;
        }
        return identificador != null && identificador.equals(((CteInfCarga) other).getIdentificador());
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
