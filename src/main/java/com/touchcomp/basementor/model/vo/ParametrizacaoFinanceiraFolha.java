package com.touchcomp.basementor.model.vo;

import javax.persistence.ManyToOne;
import javax.persistence.JoinColumn;
import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "PARAMETRIZACAO_FINANCEIRA_FOLHA")
public class ParametrizacaoFinanceiraFolha implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_PARAMETRIZACAO_FINANCEIRA_FOLHA")
    @SequenceGenerator(name = "GEN_PARAMETRIZACAO_FINANCEIRA_FOLHA", sequenceName = "GEN_PARAMETRIZACAO_FINANCEIRA_F", allocationSize = 1)
    @Column(name = "ID_PARAMETRIZACAO_FINANCEIRA_FO")
    private Long identificador;

    @ManyToOne
    @JoinColumn(name = "ID_PLANO_CONTA_GERENCIAL")
    private PlanoContaGerencial planoContaGerencial;

    @ManyToOne
    @JoinColumn(name = "ID_PLANO_CONTA_CONTABIL")
    private PlanoConta planoContaContabil;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public PlanoContaGerencial getPlanoContaGerencial() {
        return planoContaGerencial;
    }

    public void setPlanoContaGerencial(PlanoContaGerencial planoContaGerencial) {
        this.planoContaGerencial = planoContaGerencial;
    }

    public PlanoConta getPlanoContaContabil() {
        return planoContaContabil;
    }

    public void setPlanoContaContabil(PlanoConta planoContaContabil) {
        this.planoContaContabil = planoContaContabil;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ParametrizacaoFinanceiraFolha)) {
            return false;
        }
        return identificador != null && identificador.equals(((ParametrizacaoFinanceiraFolha) other).getIdentificador());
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
