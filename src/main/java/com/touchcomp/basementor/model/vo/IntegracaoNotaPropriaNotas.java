/*
 * Maps one line of INTEGRACAO_NOTA_PROPRIA_NOTAS, which ties a NotaFiscalPropria to a LoteContabil
 * inside an IntegracaoNotaFiscalPropria run. It is the owning side of that run's notasProprias
 * list, so its foreign key decides which run it belongs to. Every operation on this row also
 * reaches its LoteContabil, including removal.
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
@Table(name = "INTEGRACAO_NOTA_PROPRIA_NOTAS")
public class IntegracaoNotaPropriaNotas implements Serializable {

    /**
     * The generator name is longer than sequenceName, but only sequenceName,
     * GEN_INTEGRACAO_NOTA_PROPRIA_NOT, is looked up in the database.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_INTEGRACAO_NOTA_PROPRIA_NOTAS")
    @SequenceGenerator(name = "GEN_INTEGRACAO_NOTA_PROPRIA_NOTAS", sequenceName = "GEN_INTEGRACAO_NOTA_PROPRIA_NOT", allocationSize = 1)
    @Column(name = "ID_INTEGRACAO_NOTA_PROPRIA_NOTA")
    private Long identificador;

    /**
     * CascadeType.ALL on a many-to-one means persisting this line also persists a new
     * LoteContabil, and removing the line also removes that LoteContabil even if other rows
     * reference it.
     */
    @ManyToOne(cascade = CascadeType.ALL)
    @JoinColumn(name = "ID_LOTE_CONTABIL")
    private LoteContabil loteContabil;

    /**
     * No cascade, so the NotaFiscalPropria must already be persisted before this line is saved.
     */
    @ManyToOne
    @JoinColumn(name = "ID_NOTA_PROPRIA")
    private NotaFiscalPropria notaPropria;

    /**
     * Owns the ID_INTEGRACAO_NOTA_FISCAL_PROPR column. Adding this object to the parent's
     * notasProprias without setting this field stores no link.
     */
    @ManyToOne
    @JoinColumn(name = "ID_INTEGRACAO_NOTA_FISCAL_PROPR")
    private IntegracaoNotaFiscalPropria integracaoNotaFiscalPropria;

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

    public NotaFiscalPropria getNotaPropria() {
        return notaPropria;
    }

    public void setNotaPropria(NotaFiscalPropria notaPropria) {
        this.notaPropria = notaPropria;
    }

    public IntegracaoNotaFiscalPropria getIntegracaoNotaFiscalPropria() {
        return integracaoNotaFiscalPropria;
    }

    public void setIntegracaoNotaFiscalPropria(IntegracaoNotaFiscalPropria integracaoNotaFiscalPropria) {
        this.integracaoNotaFiscalPropria = integracaoNotaFiscalPropria;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IntegracaoNotaPropriaNotas)) {
            return false;
        }
        return identificador != null && identificador.equals(((IntegracaoNotaPropriaNotas) other).getIdentificador());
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
