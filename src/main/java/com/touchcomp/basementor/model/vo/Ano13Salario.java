/*
 * Persists a record holding an ano, a Short tipoCalculo code and the Empresa it belongs to, with a
 * sequence-generated identifier and identity by that identifier.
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
@Table(name = "ANO13_SALARIO")
public class Ano13Salario implements Serializable {

    /**
     * One value per insert is taken from the database sequence GEN_ANO13_SALARIO, and the field
     * stays null until persist.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_ANO13_SALARIO")
    @SequenceGenerator(name = "GEN_ANO13_SALARIO", sequenceName = "GEN_ANO13_SALARIO", allocationSize = 1)
    @Column(name = "ID_ANO13_SALARIO")
    private Long identificador;

    @Column(name = "ANO")
    private Integer ano;

    @Column(name = "TIPO_CALCULO")
    private Short tipoCalculo;

    /**
     * Many records may point at one Empresa; nothing in this class prevents two records for the
     * same empresa and ano.
     */
    @ManyToOne
    @JoinColumn(name = "ID_EMPRESA")
    private Empresa empresa;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Integer getAno() {
        return ano;
    }

    public void setAno(Integer ano) {
        this.ano = ano;
    }

    public Short getTipoCalculo() {
        return tipoCalculo;
    }

    public void setTipoCalculo(Short tipoCalculo) {
        this.tipoCalculo = tipoCalculo;
    }

    public Empresa getEmpresa() {
        return empresa;
    }

    public void setEmpresa(Empresa empresa) {
        this.empresa = empresa;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Ano13Salario)) {
            return false;
        }
        // Equal only when both identifiers are non-null and equal, so two unsaved records for the
        // same ano and empresa are not equal.
        return identificador != null && identificador.equals(((Ano13Salario) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Shows only the year, so records of different empresas or tipoCalculo values for the same
        // year print alike, and a null ano prints as "null".
        return String.valueOf(ano);
    }
}
