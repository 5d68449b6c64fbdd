/*
 * Maps NOTA_FISCAL_TERCEIROS_FRETE_CTR, a freight value that can point to two third-party notes
 * and one own note. Only the notaTerceiros reference fills the notaTerceirosFreteCtrc list of
 * NotaFiscalTerceiros, so that field decides which note an entry belongs to. notaTerceirosCtrc and
 * notaPropria are separate references. Identity follows the generated identifier.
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
@Table(name = "NOTA_FISCAL_TERCEIROS_FRETE_CTR")
public class NotaFiscalTerceirosFreteCtrc implements Serializable {

    /**
     * The generator is registered as GEN_NOTA_FISCAL_TERCEIROS_FRETE_CTR but reads the database
     * sequence GEN_NOTA_FISCAL_TERCEIROS_FRETE, taking one value per insert.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_NOTA_FISCAL_TERCEIROS_FRETE_CTR")
    @SequenceGenerator(name = "GEN_NOTA_FISCAL_TERCEIROS_FRETE_CTR", sequenceName = "GEN_NOTA_FISCAL_TERCEIROS_FRETE", allocationSize = 1)
    @Column(name = "ID_NOTA_FISCAL_TERCEIROS_FRETE_")
    private Long identificador;

    @ManyToOne
    @JoinColumn(name = "ID_NOTA_TERCEIROS_CTRC")
    private NotaFiscalTerceiros notaTerceirosCtrc;

    /**
     * Double wrapper, so an absent value is null rather than 0.0.
     */
    @Column(name = "VALOR_FRETE_CTRC")
    private Double valorFreteCtrc;

    @ManyToOne
    @JoinColumn(name = "ID_NOTA_PROPRIA")
    private NotaFiscalPropria notaPropria;

    /**
     * This is the owning side of the parent's mappedBy collection. Setting this field, not just
     * adding to the parent's list, decides what ID_NOTA_TERCEIROS holds.
     */
    @ManyToOne
    @JoinColumn(name = "ID_NOTA_TERCEIROS")
    private NotaFiscalTerceiros notaTerceiros;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public NotaFiscalTerceiros getNotaTerceirosCtrc() {
        return notaTerceirosCtrc;
    }

    public void setNotaTerceirosCtrc(NotaFiscalTerceiros notaTerceirosCtrc) {
        this.notaTerceirosCtrc = notaTerceirosCtrc;
    }

    public Double getValorFreteCtrc() {
        return valorFreteCtrc;
    }

    public void setValorFreteCtrc(Double valorFreteCtrc) {
        this.valorFreteCtrc = valorFreteCtrc;
    }

    public NotaFiscalPropria getNotaPropria() {
        return notaPropria;
    }

    public void setNotaPropria(NotaFiscalPropria notaPropria) {
        this.notaPropria = notaPropria;
    }

    public NotaFiscalTerceiros getNotaTerceiros() {
        return notaTerceiros;
    }

    public void setNotaTerceiros(NotaFiscalTerceiros notaTerceiros) {
        this.notaTerceiros = notaTerceiros;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NotaFiscalTerceirosFreteCtrc)) {
            return false;
        }
        // Equal only with the same instance or the same non-null identifier; a fresh entry equals
        // only itself.
        return identificador != null && identificador.equals(((NotaFiscalTerceirosFreteCtrc) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // Identity hash until the identifier is set, so the hash changes once the row is
        // persisted.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Text is the identifier only, giving "null" before persist.
        return String.valueOf(identificador);
    }
}
