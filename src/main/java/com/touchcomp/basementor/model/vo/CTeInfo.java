/*
 * Maps C_TE_INFO, a sequence-keyed row with two small numeric settings, formatoImpressao and
 * status, both held as primitive shorts.
 */
package com.touchcomp.basementor.model.vo;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "C_TE_INFO")
public class CTeInfo implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_C_TE_INFO")
    @SequenceGenerator(name = "GEN_C_TE_INFO", sequenceName = "GEN_C_TE_INFO", allocationSize = 1)
    @Column(name = "ID_C_TE_INFO")
    private Long identificador;

    /**
     * As a primitive short, this field starts at 0 on a new instance and can never be null, unlike
     * the boxed Short fields used by other entities in this package.
     */
    @Column(name = "FORMATO_IMPRESSAO")
    private short formatoImpressao;

    /**
     * The same rule applies as for formatoImpressao: the value is 0 until set, and this class
     * gives no meaning to any particular value.
     */
    @Column(name = "STATUS")
    private short status;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public short getFormatoImpressao() {
        return formatoImpressao;
    }

    public void setFormatoImpressao(short formatoImpressao) {
        this.formatoImpressao = formatoImpressao;
    }

    public short getStatus() {
        return status;
    }

    public void setStatus(short status) {
        this.status = status;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CTeInfo)) {
            return false;
        }
        return identificador != null && identificador.equals(((CTeInfo) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Only the identifier is shown, so any two unsaved instances both print "null".
        return String.valueOf(identificador);
    }
}
