/*
 * Maps ATIVO_DATA_ULTIMA_MANUTENCAO rows to an entity that records two integer counters, a decimal
 * value and a date-time for one Equipamento. All fields are plain stored values with no logic
 * linking them. Identity rests only on the generated key.
 */
package com.touchcomp.basementor.model.vo;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.TemporalType;
import javax.persistence.Temporal;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "ATIVO_DATA_ULTIMA_MANUTENCAO")
public class AtivoDataUltimaManutencao implements Serializable {

    /**
     * The generator attribute must match name, not sequenceName. The database sequence itself is
     * spelled GEN_ATIVO_DATA_ULTIMA_MANUTENCA, shorter than the generator name, and both strings
     * must stay as written for inserts to find their sequence.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_ATIVO_DATA_ULTIMA_MANUTENCAO")
    @SequenceGenerator(name = "GEN_ATIVO_DATA_ULTIMA_MANUTENCAO", sequenceName = "GEN_ATIVO_DATA_ULTIMA_MANUTENCA", allocationSize = 1)
    @Column(name = "ID_ATIVO_DATA_ULTIMA_MANUTENCAO")
    private Long identificador;

    /**
     * An optional, eagerly fetched link through ID_ATIVO. Nothing here stops two rows from
     * pointing at the same Equipamento.
     */
    @ManyToOne
    @JoinColumn(name = "ID_ATIVO")
    private Equipamento ativo;

    /**
     * These wrapper fields have no initial value, so they read null on a new instance. Unboxing
     * them into int or double arithmetic throws NullPointerException until they are set.
     */
    @Column(name = "VALOR_ACUMULADO")
    private Integer valorAcumulado;

    @Column(name = "NUMERO_COLETA_GERADA")
    private Integer numeroColetaGerada;

    @Column(name = "VALOR_ULTIMA_MANUTENCAO")
    private Double valorUltimaManutencao;

    /**
     * TIMESTAMP keeps both the date and the time of day in the column, whereas a DATE mapping
     * would drop the time.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_ULTIMA_MANUTENCAO")
    private Date dataUltimaManutencao;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Equipamento getAtivo() {
        return ativo;
    }

    public void setAtivo(Equipamento ativo) {
        this.ativo = ativo;
    }

    public Integer getValorAcumulado() {
        return valorAcumulado;
    }

    public void setValorAcumulado(Integer valorAcumulado) {
        this.valorAcumulado = valorAcumulado;
    }

    public Integer getNumeroColetaGerada() {
        return numeroColetaGerada;
    }

    public void setNumeroColetaGerada(Integer numeroColetaGerada) {
        this.numeroColetaGerada = numeroColetaGerada;
    }

    public Double getValorUltimaManutencao() {
        return valorUltimaManutencao;
    }

    public void setValorUltimaManutencao(Double valorUltimaManutencao) {
        this.valorUltimaManutencao = valorUltimaManutencao;
    }

    public Date getDataUltimaManutencao() {
        return dataUltimaManutencao;
    }

    public void setDataUltimaManutencao(Date dataUltimaManutencao) {
        this.dataUltimaManutencao = dataUltimaManutencao;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AtivoDataUltimaManutencao)) {
            return false;
        }
        return identificador != null && identificador.equals(((AtivoDataUltimaManutencao) other).getIdentificador());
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
