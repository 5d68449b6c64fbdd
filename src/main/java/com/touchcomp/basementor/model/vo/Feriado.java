/*
 * Maps a FERIADO row: a calendar date with a short description, optionally tied to an Empresa,
 * identified by the GEN_FERIADO sequence.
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
@Table(name = "FERIADO")
public class Feriado implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_FERIADO")
    @SequenceGenerator(name = "GEN_FERIADO", sequenceName = "GEN_FERIADO", allocationSize = 1)
    @Column(name = "ID_FERIADO")
    private Long identificador;

    /**
     * TemporalType.DATE stores only the day, so the time part of the Date passed in is not kept. A
     * loaded value compared with a Date that carries a time of day will not be equal.
     */
    @Temporal(TemporalType.DATE)
    @Column(name = "DATA_FERIADO")
    private Date dataFeriado;

    /**
     * Nullable many-to-one; nothing in this class requires an Empresa, so rows without one can be
     * saved.
     */
    @ManyToOne
    @JoinColumn(name = "ID_EMPRESA")
    private Empresa empresa;

    /**
     * Limited to 100 characters for schema generation, shorter than the 255 used in other
     * entities; the setter does not enforce it.
     */
    @Column(name = "DESCRICAO", length = 100)
    private String descricao;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Date getDataFeriado() {
        return dataFeriado;
    }

    public void setDataFeriado(Date dataFeriado) {
        this.dataFeriado = dataFeriado;
    }

    public Empresa getEmpresa() {
        return empresa;
    }

    public void setEmpresa(Empresa empresa) {
        this.empresa = empresa;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Feriado)) {
            return false;
        }
        return identificador != null && identificador.equals(((Feriado) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // String.valueOf returns a non-null descricao unchanged; with descricao null the id is
        // shown, for example "17" for id 17.
        return descricao != null ? String.valueOf(descricao) : String.valueOf(identificador);
    }
}
