/*
 * Maps one row of ORDEM_SERVICO_ALTERACAO_DATA_PR, which records an OrdemServico together with the
 * programmed date it had before and the date it was given. Several rows may point at the same
 * order, one per change. The class only carries values: it does not check that the two dates
 * differ or that the new one matches the order's dataProgramada.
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
@Table(name = "ORDEM_SERVICO_ALTERACAO_DATA_PR")
public class OrdemServicoAlteracaoDataProgramacao implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_ORDEM_SERVICO_ALTERACAO_DATA_PR")
    @SequenceGenerator(name = "GEN_ORDEM_SERVICO_ALTERACAO_DATA_PR", sequenceName = "GEN_ORDEM_SERVICO_ALTERACAO_DAT", allocationSize = 1)
    @Column(name = "ID_ORDEM_SERVICO_ALTERACAO_DATA")
    private Long identificador;

    @ManyToOne
    @JoinColumn(name = "ID_ORDEM_SERVICO")
    private OrdemServico ordemServico;

    /**
     * Both dates are TIMESTAMP, so a change of time within the same day is recorded too.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_PROGRAMADA_ANTERIOR")
    private Date dataProgramadaAnterior;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_PROGRAMADA_NOVA")
    private Date dataProgramadaNova;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public OrdemServico getOrdemServico() {
        return ordemServico;
    }

    public void setOrdemServico(OrdemServico ordemServico) {
        this.ordemServico = ordemServico;
    }

    public Date getDataProgramadaAnterior() {
        return dataProgramadaAnterior;
    }

    public void setDataProgramadaAnterior(Date dataProgramadaAnterior) {
        this.dataProgramadaAnterior = dataProgramadaAnterior;
    }

    public Date getDataProgramadaNova() {
        return dataProgramadaNova;
    }

    public void setDataProgramadaNova(Date dataProgramadaNova) {
        this.dataProgramadaNova = dataProgramadaNova;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OrdemServicoAlteracaoDataProgramacao)) {
            return false;
        }
        return identificador != null && identificador.equals(((OrdemServicoAlteracaoDataProgramacao) other).getIdentificador());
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
