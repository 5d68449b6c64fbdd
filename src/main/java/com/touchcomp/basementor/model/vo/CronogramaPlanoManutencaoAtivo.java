/*
 * Maps a link row that joins one CronogramaOrdemServico to one PlanoManutencaoAtivo. It is the
 * owning side of CronogramaOrdemServico.planoManutencao, so the ID_CRONOGRAMA column is written
 * from the cronograma field here. The parent's cascade and orphan removal decide when these rows
 * are inserted or deleted. Equality and hashing follow the same id rule as the parent.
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
@Table(name = "CRONOGRAMA_PLANO_MANUTENCAO_ATI")
public class CronogramaPlanoManutencaoAtivo implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_CRONOGRAMA_PLANO_MANUTENCAO_ATI")
    @SequenceGenerator(name = "GEN_CRONOGRAMA_PLANO_MANUTENCAO_ATI", sequenceName = "GEN_CRONOGRAMA_PLANO_MANUTENCAO", allocationSize = 1)
    @Column(name = "ID_CRONOGRAMA_PLANO_MANUTENCAO_")
    private Long identificador;

    @ManyToOne
    @JoinColumn(name = "ID_CRONOGRAMA")
    private CronogramaOrdemServico cronograma;

    @ManyToOne
    @JoinColumn(name = "ID_PLANO_MANUTENCAO_ATIVO")
    private PlanoManutencaoAtivo planoManutencaoAtivo;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public CronogramaOrdemServico getCronograma() {
        return cronograma;
    }

    /**
     * Setting this field is what links the row to a schedule, and it must agree with the
     * schedule's planoManutencao list.
     */
    public void setCronograma(CronogramaOrdemServico cronograma) {
        this.cronograma = cronograma;
    }

    public PlanoManutencaoAtivo getPlanoManutencaoAtivo() {
        return planoManutencaoAtivo;
    }

    public void setPlanoManutencaoAtivo(PlanoManutencaoAtivo planoManutencaoAtivo) {
        this.planoManutencaoAtivo = planoManutencaoAtivo;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CronogramaPlanoManutencaoAtivo)) {
            return false;
        }
        return identificador != null && identificador.equals(((CronogramaPlanoManutencaoAtivo) other).getIdentificador());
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
