/*
 * Maps PARAMETRIZACAO_ECF as a sequence-identified row holding a starting and an ending Date. The
 * class only stores the two values, neither ordering nor validating them. Equality, hashing and
 * text use the identifier alone.
 */
package com.touchcomp.basementor.model.vo;

import java.util.Date;
import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "PARAMETRIZACAO_ECF")
public class ParametrizacaoEcf implements Serializable {

    /**
     * One value per insert is drawn from GEN_PARAMETRIZACAO_ECF, as allocationSize is 1.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_PARAMETRIZACAO_ECF")
    @SequenceGenerator(name = "GEN_PARAMETRIZACAO_ECF", sequenceName = "GEN_PARAMETRIZACAO_ECF", allocationSize = 1)
    @Column(name = "ID_PARAMETRIZACAO_ECF")
    private Long identificador;

    @Column(name = "DATA_FINAL")
    private Date dataFinal;

    @Column(name = "DATA_INICIAL")
    private Date dataInicial;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Date getDataFinal() {
        return dataFinal;
    }

    /**
     * Stores the caller's Date object itself. Changing that object afterwards changes this
     * entity's value too.
     */
    public void setDataFinal(Date dataFinal) {
        this.dataFinal = dataFinal;
    }

    public Date getDataInicial() {
        return dataInicial;
    }

    public void setDataInicial(Date dataInicial) {
        // No check against dataFinal: an end before the start, or either value null, is accepted.
        this.dataInicial = dataInicial;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ParametrizacaoEcf)) {
            return false;
        }
        // Only a shared non-null identifier makes two instances equal. The dates are not compared.
        return identificador != null && identificador.equals(((ParametrizacaoEcf) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Prints the identifier only, "null" for a new row.
        return String.valueOf(identificador);
    }
}
