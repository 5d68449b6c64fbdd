/*
 * Maps a join row in CALCULO_INSS_ABERTURA_PERIODO that ties one AberturaPeriodo to one
 * CalculoInssEmpresa. This class owns the foreign key that CalculoInssEmpresa.aberturasPeriodo
 * reads through mappedBy, so the link is written from here.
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
@Table(name = "CALCULO_INSS_ABERTURA_PERIODO")
public class CalculoInssAberturaPeriodo implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_CALCULO_INSS_ABERTURA_PERIODO")
    @SequenceGenerator(name = "GEN_CALCULO_INSS_ABERTURA_PERIODO", sequenceName = "GEN_CALCULO_INSS_ABERTURA_PERIO", allocationSize = 1)
    @Column(name = "ID_CALCULO_INSS_ABERTURA_PERIOD")
    private Long identificador;

    /**
     * Loaded eagerly by JPA's default for many-to-one, so each row brings its AberturaPeriodo with
     * it.
     */
    @ManyToOne
    @JoinColumn(name = "ID_ABERTURA_PERIODO")
    private AberturaPeriodo aberturaPeriodo;

    /**
     * This is the owning side of CalculoInssEmpresa.aberturasPeriodo. Adding this object to that
     * list without also calling setCalculoInss leaves ID_CALCULO_INSS unset in the stored row. The
     * field name calculoInss must stay as it is, because the mappedBy value in CalculoInssEmpresa
     * refers to it.
     */
    @ManyToOne
    @JoinColumn(name = "ID_CALCULO_INSS")
    private CalculoInssEmpresa calculoInss;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public AberturaPeriodo getAberturaPeriodo() {
        return aberturaPeriodo;
    }

    public void setAberturaPeriodo(AberturaPeriodo aberturaPeriodo) {
        this.aberturaPeriodo = aberturaPeriodo;
    }

    public CalculoInssEmpresa getCalculoInss() {
        return calculoInss;
    }

    public void setCalculoInss(CalculoInssEmpresa calculoInss) {
        this.calculoInss = calculoInss;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CalculoInssAberturaPeriodo)) {
            return false;
        }
        // Two join rows linking the same pair are still unequal when their identifiers differ.
        return identificador != null && identificador.equals(((CalculoInssAberturaPeriodo) other).getIdentificador());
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
