/*
 * Maps a FASE_PRODUTIVA_TP_RECURSO row with an ativo value and quantities of hours and resources.
 * FaseProdutiva owns lists of these rows and FaseProdutivaEquip refers to them, both through the
 * sequence-generated identificador.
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
@Table(name = "FASE_PRODUTIVA_TP_RECURSO")
public class FaseProdutivaTpRecurso implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_FASE_PRODUTIVA_TP_RECURSO")
    @SequenceGenerator(name = "GEN_FASE_PRODUTIVA_TP_RECURSO", sequenceName = "GEN_FASE_PRODUTIVA_TP_RECURSO", allocationSize = 1)
    @Column(name = "ID_FASE_PRODUTIVA_TP_RECURSO")
    private Long identificador;

    /**
     * Integer here, while FaseProdutiva keeps its own ativo as a Short with default 1; this one
     * has no default and stays null until set.
     */
    @Column(name = "ATIVO")
    private Integer ativo;

    /**
     * Both quantities are nullable Doubles, so code that multiplies them must check for null
     * before unboxing.
     */
    @Column(name = "QUANTIDADE_HORAS")
    private Double quantidadeHoras;

    @Column(name = "QUANTIDADE_RECURSOS")
    private Double quantidadeRecursos;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Integer getAtivo() {
        return ativo;
    }

    public void setAtivo(Integer ativo) {
        this.ativo = ativo;
    }

    public Double getQuantidadeHoras() {
        return quantidadeHoras;
    }

    public void setQuantidadeHoras(Double quantidadeHoras) {
        this.quantidadeHoras = quantidadeHoras;
    }

    public Double getQuantidadeRecursos() {
        return quantidadeRecursos;
    }

    public void setQuantidadeRecursos(Double quantidadeRecursos) {
        this.quantidadeRecursos = quantidadeRecursos;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FaseProdutivaTpRecurso)) {
            return false;
        }
        // An instance loaded in one persistence context equals a copy from another one, as long as
        // both carry the same id.
        return identificador != null && identificador.equals(((FaseProdutivaTpRecurso) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Shows only the id, since the type has no text field.
        return String.valueOf(identificador);
    }
}
