/*
 * Maps one PLANO_MANUTENCAO_ATIVO_ATIVO row linking a PlanoManutencaoAtivo, an Equipamento and an
 * Empresa with last and next maintenance timestamps. The class only stores values: nothing here
 * derives dataProximaManutencao from dataUltimaManutencao, so callers set both. Equality and
 * hashing rest on the generated key alone.
 */
package com.touchcomp.basementor.model.vo;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.TemporalType;
import javax.persistence.Temporal;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "PLANO_MANUTENCAO_ATIVO_ATIVO")
public class PlanoManutencaoAtivoAtivo implements Serializable {

    /**
     * Values come from the database sequence named in sequenceName, which differs from the
     * generator name, one value per insert; the key is null until the row is persisted.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_PLANO_MANUTENCAO_ATIVO_ATIVO")
    @SequenceGenerator(name = "GEN_PLANO_MANUTENCAO_ATIVO_ATIVO", sequenceName = "GEN_PLANO_MANUTENCAO_ATIVO_ATIV", allocationSize = 1)
    @Column(name = "ID_PLANO_MANUTENCAO_ATIVO_ATIVO")
    private Long identificador;

    /**
     * The three many-to-one links are plain foreign key columns without cascade, so the plan,
     * asset and company must already be persisted when this row is flushed.
     */
    @ManyToOne
    @JoinColumn(name = "ID_PLANO_MANUTENCAO_ATIVO")
    private PlanoManutencaoAtivo planoManutencaoAtivo;

    @ManyToOne
    @JoinColumn(name = "ID_ATIVO")
    private Equipamento ativo;

    @ManyToOne
    @JoinColumn(name = "ID_EMPRESA")
    private Empresa empresa;

    /**
     * Both dates keep date and time through TemporalType.TIMESTAMP, are set independently of each
     * other and may be null.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_ULTIMA_MANUTENCAO")
    private Date dataUltimaManutencao;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_PROXIMA_MANUTENCAO")
    private Date dataProximaManutencao;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public PlanoManutencaoAtivo getPlanoManutencaoAtivo() {
        return planoManutencaoAtivo;
    }

    public void setPlanoManutencaoAtivo(PlanoManutencaoAtivo planoManutencaoAtivo) {
        this.planoManutencaoAtivo = planoManutencaoAtivo;
    }

    public Equipamento getAtivo() {
        return ativo;
    }

    public void setAtivo(Equipamento ativo) {
        this.ativo = ativo;
    }

    public Empresa getEmpresa() {
        return empresa;
    }

    public void setEmpresa(Empresa empresa) {
        this.empresa = empresa;
    }

    public Date getDataUltimaManutencao() {
        return dataUltimaManutencao;
    }

    public void setDataUltimaManutencao(Date dataUltimaManutencao) {
        this.dataUltimaManutencao = dataUltimaManutencao;
    }

    public Date getDataProximaManutencao() {
        return dataProximaManutencao;
    }

    public void setDataProximaManutencao(Date dataProximaManutencao) {
        this.dataProximaManutencao = dataProximaManutencao;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlanoManutencaoAtivoAtivo)) {
            return false;
        }
        // True only when this side has a non-null key equal to the other's; two unsaved rows are
        // never equal unless they are the same object.
        return identificador != null && identificador.equals(((PlanoManutencaoAtivoAtivo) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // Switches from the identity hash to the key's hash when the key is assigned, so unsaved
        // rows should not sit in hashed collections across a save.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        return String.valueOf(identificador);
    }
}
