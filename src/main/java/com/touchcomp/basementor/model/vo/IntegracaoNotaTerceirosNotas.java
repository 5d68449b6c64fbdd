/*
 * Maps one line of INTEGRACAO_NOTA_TERCEIROS_NOTAS that pairs a NotaFiscalTerceiros with a
 * LoteContabil. Unlike the own-invoice counterpart, it has no link to a parent run. Operations on
 * the line cascade to its LoteContabil but not to the invoice.
 */
package com.touchcomp.basementor.model.vo;

import java.io.Serializable;

import javax.persistence.CascadeType;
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
@Table(name = "INTEGRACAO_NOTA_TERCEIROS_NOTAS")
public class IntegracaoNotaTerceirosNotas implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_INTEGRACAO_NOTA_TERCEIROS_NOTAS")
    @SequenceGenerator(name = "GEN_INTEGRACAO_NOTA_TERCEIROS_NOTAS", sequenceName = "GEN_INTEGRACAO_NOTA_TERCEIROS_N", allocationSize = 1)
    @Column(name = "ID_INTEGRACAO_NOTA_TERCEIROS_NO")
    private Long identificador;

    /**
     * With CascadeType.ALL, persist, merge and remove of this line all carry over to the
     * LoteContabil, so deleting the line deletes that lote as well.
     */
    @ManyToOne(cascade = CascadeType.ALL)
    @JoinColumn(name = "ID_LOTE_CONTABIL")
    private LoteContabil loteContabil;

    /**
     * A plain foreign key with no cascade, so the invoice must already be persisted.
     */
    @ManyToOne
    @JoinColumn(name = "ID_NOTA_FISCAL_TERCEIROS")
    private NotaFiscalTerceiros notaFiscalTerceiros;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public LoteContabil getLoteContabil() {
        return loteContabil;
    }

    public void setLoteContabil(LoteContabil loteContabil) {
        this.loteContabil = loteContabil;
    }

    public NotaFiscalTerceiros getNotaFiscalTerceiros() {
        return notaFiscalTerceiros;
    }

    public void setNotaFiscalTerceiros(NotaFiscalTerceiros notaFiscalTerceiros) {
        this.notaFiscalTerceiros = notaFiscalTerceiros;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IntegracaoNotaTerceirosNotas)) {
            return false;
        }
        return identificador != null && identificador.equals(((IntegracaoNotaTerceirosNotas) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // Uses the identity hash until a key exists, so the hash of a new line changes once it is
        // persisted.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        return String.valueOf(identificador);
    }
}
