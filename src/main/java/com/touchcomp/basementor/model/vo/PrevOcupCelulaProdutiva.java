/*
 * Maps PREV_OCUP_CELULA_PRODUTIVA, a record that links a CelulaProdutiva to a start and end
 * timestamp, two hour counts, a PeriodoProducao and a SubdivisaoOSProdLinhaProd. Callers set every
 * field as a plain value; nothing here computes them or checks them against each other. Identity
 * is the sequence-generated identificador.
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
@Table(name = "PREV_OCUP_CELULA_PRODUTIVA")
public class PrevOcupCelulaProdutiva implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_PREV_OCUP_CELULA_PRODUTIVA")
    @SequenceGenerator(name = "GEN_PREV_OCUP_CELULA_PRODUTIVA", sequenceName = "GEN_PREV_OCUP_CELULA_PRODUTIVA", allocationSize = 1)
    @Column(name = "ID_PREV_OCUP_CELULA_PRODUTIVA")
    private Long identificador;

    /**
     * TIMESTAMP keeps both date and time of day. No code here relates dataFinal to dataInicial, so
     * any ordering between them is up to whoever sets them.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_FINAL")
    private Date dataFinal;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_INICIAL")
    private Date dataInicial;

    /**
     * Primitive double, so a new row starts at 0.0 and the getter never returns null.
     */
    @Column(name = "NUMERO_HORAS_EFIC_ESPERADA")
    private double numeroHorasEficEsperada;

    @ManyToOne
    @JoinColumn(name = "ID_CELULA_PRODUTIVA")
    private CelulaProdutiva celulaProdutiva;

    /**
     * Also primitive with a 0.0 default. It is stored independently of numeroHorasEficEsperada and
     * of the two dates, and nothing here derives one from another.
     */
    @Column(name = "NUMERO_HORAS")
    private double numeroHoras;

    @ManyToOne
    @JoinColumn(name = "ID_PERIODO_PRODUCAO")
    private PeriodoProducao periodoProducao;

    /**
     * The field name subdivisaoOsLinProd differs from both the type SubdivisaoOSProdLinhaProd and
     * the column ID_SUBDIVISAO_OS_LIN_PROD. JPQL queries must use the field name.
     */
    @ManyToOne
    @JoinColumn(name = "ID_SUBDIVISAO_OS_LIN_PROD")
    private SubdivisaoOSProdLinhaProd subdivisaoOsLinProd;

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

    public Date getDataInicial() {
        return dataInicial;
    }

    public void setDataInicial(Date dataInicial) {
        this.dataInicial = dataInicial;
    }

    public double getNumeroHorasEficEsperada() {
        return numeroHorasEficEsperada;
    }

    public void setNumeroHorasEficEsperada(double numeroHorasEficEsperada) {
        this.numeroHorasEficEsperada = numeroHorasEficEsperada;
    }

    public CelulaProdutiva getCelulaProdutiva() {
        return celulaProdutiva;
    }

    public void setCelulaProdutiva(CelulaProdutiva celulaProdutiva) {
        this.celulaProdutiva = celulaProdutiva;
    }

    public double getNumeroHoras() {
        return numeroHoras;
    }

    public void setNumeroHoras(double numeroHoras) {
        this.numeroHoras = numeroHoras;
    }

    public PeriodoProducao getPeriodoProducao() {
        return periodoProducao;
    }

    public void setPeriodoProducao(PeriodoProducao periodoProducao) {
        this.periodoProducao = periodoProducao;
    }

    public SubdivisaoOSProdLinhaProd getSubdivisaoOsLinProd() {
        return subdivisaoOsLinProd;
    }

    public void setSubdivisaoOsLinProd(SubdivisaoOSProdLinhaProd subdivisaoOsLinProd) {
        this.subdivisaoOsLinProd = subdivisaoOsLinProd;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PrevOcupCelulaProdutiva)) {
            return false;
        }
        // A saved row equals any instance of this type that carries the same identificador.
        // Unsaved rows equal only themselves.
        return identificador != null && identificador.equals(((PrevOcupCelulaProdutiva) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // Uses the identity hash before the id is assigned and the id's hash after.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        return String.valueOf(identificador);
    }
}
