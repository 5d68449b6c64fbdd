/*
 * Maps CRONOGRAMA_ORDEM_SERVICO, a scheduled entry that links an Empresa, a CentroCusto, an
 * Equipamento, a SetorExecutante and an OrdemServico, carries registration and scheduled
 * timestamps, and owns a list of CronogramaPlanoManutencaoAtivo children. The children hold the
 * foreign key, because each child's cronograma field is the owning side. Linking a child therefore
 * means both adding it to planoManutencao and calling setCronograma on it with this schedule.
 * Persist, merge and remove cascade from the schedule to those children. Equality, hashing and
 * toString use only identificador.
 */
package com.touchcomp.basementor.model.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "CRONOGRAMA_ORDEM_SERVICO")
public class CronogramaOrdemServico implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_CRONOGRAMA_ORDEM_SERVICO")
    @SequenceGenerator(name = "GEN_CRONOGRAMA_ORDEM_SERVICO", sequenceName = "GEN_CRONOGRAMA_ORDEM_SERVICO", allocationSize = 1)
    @Column(name = "ID_CRONOGRAMA_ORDEM_SERVICO")
    private Long identificador;

    @ManyToOne
    @JoinColumn(name = "ID_CENTRO_CUSTO")
    private CentroCusto centroCusto;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_CADASTRO")
    private Date dataCadastro;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_PROGRAMADA")
    private Date dataProgramada;

    @ManyToOne
    @JoinColumn(name = "ID_EMPRESA")
    private Empresa empresa;

    @ManyToOne
    @JoinColumn(name = "ID_EQUIPAMENTO")
    private Equipamento equipamento;

    @ManyToOne
    @JoinColumn(name = "ID_ORDEM_SERVICO")
    private OrdemServico ordemServico;

    /**
     * mappedBy makes this list the inverse side, so a child added here without its cronograma set
     * gets no ID_CRONOGRAMA value. orphanRemoval deletes a child from the database once it is
     * taken out of this list and the schedule is flushed.
     */
    @OneToMany(mappedBy = "cronograma", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<CronogramaPlanoManutencaoAtivo> planoManutencao = new ArrayList<>();

    @ManyToOne
    @JoinColumn(name = "ID_SETOR_EXECUTANTE")
    private SetorExecutante setorExecutante;

    /**
     * A primitive short, so a new instance holds 0 and the column is always written with a number,
     * never NULL, unlike status and tipoServico.
     */
    @Column(name = "SIMULADO")
    private short simulado;

    @Column(name = "STATUS")
    private Short status;

    @Column(name = "TIPO_SERVICO")
    private Short tipoServico;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public CentroCusto getCentroCusto() {
        return centroCusto;
    }

    public void setCentroCusto(CentroCusto centroCusto) {
        this.centroCusto = centroCusto;
    }

    public Date getDataCadastro() {
        return dataCadastro;
    }

    public void setDataCadastro(Date dataCadastro) {
        this.dataCadastro = dataCadastro;
    }

    public Date getDataProgramada() {
        return dataProgramada;
    }

    public void setDataProgramada(Date dataProgramada) {
        this.dataProgramada = dataProgramada;
    }

    public Empresa getEmpresa() {
        return empresa;
    }

    public void setEmpresa(Empresa empresa) {
        this.empresa = empresa;
    }

    public Equipamento getEquipamento() {
        return equipamento;
    }

    public void setEquipamento(Equipamento equipamento) {
        this.equipamento = equipamento;
    }

    public OrdemServico getOrdemServico() {
        return ordemServico;
    }

    public void setOrdemServico(OrdemServico ordemServico) {
        this.ordemServico = ordemServico;
    }

    /**
     * Returns the live list, not a copy, so the additions and removals made through it are what
     * cascade and orphan removal act on.
     */
    public List<CronogramaPlanoManutencaoAtivo> getPlanoManutencao() {
        return planoManutencao;
    }

    /**
     * The field is set to whatever ColecaoPersistente.repor returns for the current list and the
     * new one, not to the argument itself. Under field access the provider does not run this
     * setter when the entity is loaded.
     */
    public void setPlanoManutencao(List<CronogramaPlanoManutencaoAtivo> planoManutencao) {
        this.planoManutencao = ColecaoPersistente.repor(this.planoManutencao, planoManutencao);
    }

    public SetorExecutante getSetorExecutante() {
        return setorExecutante;
    }

    public void setSetorExecutante(SetorExecutante setorExecutante) {
        this.setorExecutante = setorExecutante;
    }

    public short getSimulado() {
        return simulado;
    }

    public void setSimulado(short simulado) {
        this.simulado = simulado;
    }

    public Short getStatus() {
        return status;
    }

    public void setStatus(Short status) {
        this.status = status;
    }

    public Short getTipoServico() {
        return tipoServico;
    }

    public void setTipoServico(Short tipoServico) {
        this.tipoServico = tipoServico;
    }

    /**
     * An instance with a null id is equal only to itself.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CronogramaOrdemServico)) {
            return false;
        }
        return identificador != null && identificador.equals(((CronogramaOrdemServico) other).getIdentificador());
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
