/*
 * Maps a maintenance plan row of PLANO_MANUTENCAO_ATIVO. It holds a description, two integer
 * limits, a period in days, a service type code, a TipoPontoControle link and a list of
 * AtivoDataUltimaManutencao rows that the plan owns outright. Persistence operations on the plan
 * reach every element of that list, and the list setter goes through ColecaoPersistente.repor
 * instead of assigning. Identity for equals and hashCode comes only from the sequence-generated
 * key.
 */
package com.touchcomp.basementor.model.vo;

import java.io.Serializable;
import java.util.ArrayList;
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

@Entity
@Table(name = "PLANO_MANUTENCAO_ATIVO")
public class PlanoManutencaoAtivo implements Serializable {

    /**
     * allocationSize 1 means each insert takes exactly one value from the sequence; the key stays
     * null until the plan is persisted.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_PLANO_MANUTENCAO_ATIVO")
    @SequenceGenerator(name = "GEN_PLANO_MANUTENCAO_ATIVO", sequenceName = "GEN_PLANO_MANUTENCAO_ATIVO", allocationSize = 1)
    @Column(name = "ID_PLANO_MANUTENCAO_ATIVO")
    private Long identificador;

    /**
     * The join column sits in the child table and is written from this side; with orphanRemoval,
     * an element removed from this list is deleted on flush, not merely unlinked.
     */
    @OneToMany(cascade = CascadeType.ALL, orphanRemoval = true)
    @JoinColumn(name = "ID_PLANO_MANUTENCAO_ATIVO")
    private List<AtivoDataUltimaManutencao> ativos = new ArrayList<>();

    @Column(name = "DESCRICAO", length = 255)
    private String descricao;

    @Column(name = "LIMITE")
    private Integer limite;

    @Column(name = "LIMITE_ALERTA")
    private Integer limiteAlerta;

    @ManyToOne
    @JoinColumn(name = "ID_TIPO_PONTO_CONTROLE")
    private TipoPontoControle tipoPontoControle;

    @Column(name = "PERIODICIDADE_DIAS")
    private Short periodicidadeDias;

    @Column(name = "TIPO_SERVICO")
    private Short tipoServico;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public List<AtivoDataUltimaManutencao> getAtivos() {
        return ativos;
    }

    /**
     * Hands the current and the new list to ColecaoPersistente.repor and stores its result, so the
     * field is not set straight to the argument here.
     */
    public void setAtivos(List<AtivoDataUltimaManutencao> ativos) {
        this.ativos = ColecaoPersistente.repor(this.ativos, ativos);
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public Integer getLimite() {
        return limite;
    }

    public void setLimite(Integer limite) {
        this.limite = limite;
    }

    public Integer getLimiteAlerta() {
        return limiteAlerta;
    }

    public void setLimiteAlerta(Integer limiteAlerta) {
        this.limiteAlerta = limiteAlerta;
    }

    public TipoPontoControle getTipoPontoControle() {
        return tipoPontoControle;
    }

    public void setTipoPontoControle(TipoPontoControle tipoPontoControle) {
        this.tipoPontoControle = tipoPontoControle;
    }

    public Short getPeriodicidadeDias() {
        return periodicidadeDias;
    }

    public void setPeriodicidadeDias(Short periodicidadeDias) {
        this.periodicidadeDias = periodicidadeDias;
    }

    public Short getTipoServico() {
        return tipoServico;
    }

    public void setTipoServico(Short tipoServico) {
        this.tipoServico = tipoServico;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlanoManutencaoAtivo)) {
            return false;
        }
        return identificador != null && identificador.equals(((PlanoManutencaoAtivo) other).getIdentificador());
    }

    /**
     * Identity hash while the key is null, the key's hash afterwards (a Long of 42 hashes to 42),
     * so an unsaved plan put in a HashSet is not found there once it has been saved.
     */
    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    /**
     * Shows descricao when set, else the key: descricao null with key 7 gives "7", and both null
     * gives "null".
     */
    @Override
    public String toString() {
        return descricao != null ? String.valueOf(descricao) : String.valueOf(identificador);
    }
}
