/*
 * Maps ITEM_TABELA_INSS, one row of a TabelaINSS holding an aliquotaInss and a valorAte. The class
 * stores the two numbers as given and keeps no order or range between rows. Identity comes from
 * the generated key.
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
@Table(name = "ITEM_TABELA_INSS")
public class ItemTabelaINSS implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_ITEM_TABELA_INSS")
    @SequenceGenerator(name = "GEN_ITEM_TABELA_INSS", sequenceName = "GEN_ITEM_TABELA_INSS", allocationSize = 1)
    @Column(name = "ID_ITEM_TABELA_INSS")
    private Long identificador;

    /**
     * Nullable wrapper with no default; the rate is stored exactly as set, with no scaling or
     * range check here.
     */
    @Column(name = "ALIQUOTA_INSS")
    private Double aliquotaInss;

    /**
     * This field is the owning side of the link to TabelaINSS; without a cascade, the table must
     * already be persistent when this row is saved.
     */
    @ManyToOne
    @JoinColumn(name = "ID_TABELA_INSS")
    private TabelaINSS tabelaINSS;

    /**
     * Nothing in this class checks that valorAte values rise from one row of the same table to the
     * next.
     */
    @Column(name = "VALOR_ATE")
    private Double valorAte;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Double getAliquotaInss() {
        return aliquotaInss;
    }

    public void setAliquotaInss(Double aliquotaInss) {
        this.aliquotaInss = aliquotaInss;
    }

    public TabelaINSS getTabelaINSS() {
        return tabelaINSS;
    }

    public void setTabelaINSS(TabelaINSS tabelaINSS) {
        this.tabelaINSS = tabelaINSS;
    }

    public Double getValorAte() {
        return valorAte;
    }

    public void setValorAte(Double valorAte) {
        this.valorAte = valorAte;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ItemTabelaINSS)) {
            return false;
        }
        // Rows from the same table are told apart only by their keys; two unsaved rows are never
        // equal, even with identical values.
        return identificador != null && identificador.equals(((ItemTabelaINSS) other).getIdentificador());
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
