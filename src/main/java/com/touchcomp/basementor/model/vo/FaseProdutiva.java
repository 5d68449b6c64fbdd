/*
 * Maps a FASE_PRODUTIVA row: a phase tied to a CelulaProdutiva and a RoteiroProducao, with a rate
 * per hour, an expected efficiency, an order number and three owned child lists. The
 * FaseProdutivaEquip, GrupoFuncoesProdutivasFormulacoes and FaseProdutivaTpRecurso lists are
 * written and deleted together with the phase. Their setters pass the incoming list through
 * ColecaoPersistente.repor instead of assigning it directly. Equality and hashing follow the
 * sequence-generated identificador.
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
@Table(name = "FASE_PRODUTIVA")
public class FaseProdutiva implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_FASE_PRODUTIVA")
    @SequenceGenerator(name = "GEN_FASE_PRODUTIVA", sequenceName = "GEN_FASE_PRODUTIVA", allocationSize = 1)
    @Column(name = "ID_FASE_PRODUTIVA")
    private Long identificador;

    @ManyToOne
    @JoinColumn(name = "ID_CELULA_PRODUTIVA")
    private CelulaProdutiva celulaProdutiva;

    @Column(name = "QTDE_POR_HORA")
    private Double qtdePorHora;

    @Column(name = "DESCRICAO_AUXILIAR", length = 255)
    private String descricaoAuxiliar;

    /**
     * A primitive double, so a new phase starts at 0.0 and this field cannot carry SQL NULL,
     * unlike qtdePorHora, which can.
     */
    @Column(name = "EFICIENCIA_ESPERADA")
    private double eficienciaEsperada;

    /**
     * Unidirectional one-to-many: the ID_FASE_PRODUTIVA column lives in the child table but is
     * filled from this side. CascadeType.ALL carries persist, merge and remove to the children,
     * and orphanRemoval deletes a child row once it is taken out of the list. The empty-list
     * initializer keeps the getter from returning null on a new instance.
     */
    @OneToMany(cascade = CascadeType.ALL, orphanRemoval = true)
    @JoinColumn(name = "ID_FASE_PRODUTIVA")
    private List<FaseProdutivaEquip> equipamentos = new ArrayList<>();

    /**
     * Same ownership, cascade and orphan rules as equipamentos, applied to the ID_FASE_PRODUTIVA
     * column of the group table.
     */
    @OneToMany(cascade = CascadeType.ALL, orphanRemoval = true)
    @JoinColumn(name = "ID_FASE_PRODUTIVA")
    private List<GrupoFuncoesProdutivasFormulacoes> grupoFuncoes = new ArrayList<>();

    /**
     * Nullable Integer; nothing in this class sorts phases by it, so any ordering within a
     * RoteiroProducao is up to the caller.
     */
    @Column(name = "NUMERO_ORDEM")
    private Integer numeroOrdem;

    @OneToMany(cascade = CascadeType.ALL, orphanRemoval = true)
    @JoinColumn(name = "ID_FASE_PRODUTIVA")
    private List<FaseProdutivaTpRecurso> recursos = new ArrayList<>();

    @ManyToOne
    @JoinColumn(name = "ID_ROTEIRO_PRODUCAO")
    private RoteiroProducao roteiroProducao;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public CelulaProdutiva getCelulaProdutiva() {
        return celulaProdutiva;
    }

    public void setCelulaProdutiva(CelulaProdutiva celulaProdutiva) {
        this.celulaProdutiva = celulaProdutiva;
    }

    public Double getQtdePorHora() {
        return qtdePorHora;
    }

    public void setQtdePorHora(Double qtdePorHora) {
        this.qtdePorHora = qtdePorHora;
    }

    public String getDescricaoAuxiliar() {
        return descricaoAuxiliar;
    }

    public void setDescricaoAuxiliar(String descricaoAuxiliar) {
        this.descricaoAuxiliar = descricaoAuxiliar;
    }

    public double getEficienciaEsperada() {
        return eficienciaEsperada;
    }

    public void setEficienciaEsperada(double eficienciaEsperada) {
        this.eficienciaEsperada = eficienciaEsperada;
    }

    public List<FaseProdutivaEquip> getEquipamentos() {
        return equipamentos;
    }

    public void setEquipamentos(List<FaseProdutivaEquip> equipamentos) {
        // The result of repor is stored back into the field, so the list held afterwards is
        // whatever repor returns, not necessarily the argument.
        this.equipamentos = ColecaoPersistente.repor(this.equipamentos, equipamentos);
    }

    public List<GrupoFuncoesProdutivasFormulacoes> getGrupoFuncoes() {
        return grupoFuncoes;
    }

    public void setGrupoFuncoes(List<GrupoFuncoesProdutivasFormulacoes> grupoFuncoes) {
        this.grupoFuncoes = ColecaoPersistente.repor(this.grupoFuncoes, grupoFuncoes);
    }

    public Integer getNumeroOrdem() {
        return numeroOrdem;
    }

    public void setNumeroOrdem(Integer numeroOrdem) {
        this.numeroOrdem = numeroOrdem;
    }

    public List<FaseProdutivaTpRecurso> getRecursos() {
        return recursos;
    }

    public void setRecursos(List<FaseProdutivaTpRecurso> recursos) {
        this.recursos = ColecaoPersistente.repor(this.recursos, recursos);
    }

    public RoteiroProducao getRoteiroProducao() {
        return roteiroProducao;
    }

    public void setRoteiroProducao(RoteiroProducao roteiroProducao) {
        this.roteiroProducao = roteiroProducao;
    }

    /**
     * New phases start with ativo 1 through this initializer; a row loaded from the database gets
     * the stored value instead, which may be null.
     */
    @Column(name = "ATIVO")
    private Short ativo = 1;

    public Short getAtivo() {
        return ativo;
    }

    public void setAtivo(Short ativo) {
        this.ativo = ativo;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FaseProdutiva)) {
            return false;
        }
        return identificador != null && identificador.equals(((FaseProdutiva) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Uses descricaoAuxiliar as the display text, or the id when it is null.
        return descricaoAuxiliar != null ? descricaoAuxiliar : String.valueOf(identificador);
    }
}
