/*
 * Maps table EQUIPAMENTO: a name, a nullable Integer ativo column, a many-to-one CentroCusto and
 * two child collections whose lifecycle this entity fully controls. Both collections start as
 * empty lists. Their setters pass the current list and the incoming one through
 * ColecaoPersistente.repor and store whatever it returns, instead of assigning the argument
 * directly. Identity follows the sequence-generated key.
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
@Table(name = "EQUIPAMENTO")
public class Equipamento implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_EQUIPAMENTO")
    @SequenceGenerator(name = "GEN_EQUIPAMENTO", sequenceName = "GEN_EQUIPAMENTO", allocationSize = 1)
    @Column(name = "ID_EQUIPAMENTO")
    private Long identificador;

    /**
     * Wrapper Integer, so it may stay null when unset. No values are interpreted anywhere in this
     * class.
     */
    @Column(name = "ATIVO")
    private Integer ativo;

    /**
     * Inverse side: RelacaoEquipamento holds the foreign key through its equipamentoPai field, so
     * a child is linked only when that field points here. CascadeType.ALL carries persist, merge
     * and remove to the children, and orphanRemoval deletes a child row once the child leaves this
     * list.
     */
    @OneToMany(mappedBy = "equipamentoPai", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<RelacaoEquipamento> ativos = new ArrayList<>();

    @ManyToOne
    @JoinColumn(name = "ID_CENTRO_CUSTO")
    private CentroCusto centroCusto;

    @Column(name = "NOME", length = 255)
    private String nome;

    /**
     * Same ownership rules as ativos, but here the child's back-reference is its equipamento
     * field.
     */
    @OneToMany(mappedBy = "equipamento", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<TipoPontoControleAtivo> tipoPontoControleAtivo = new ArrayList<>();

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

    public List<RelacaoEquipamento> getAtivos() {
        return ativos;
    }

    /**
     * The field receives the result of ColecaoPersistente.repor applied to the current and the new
     * list. Callers therefore should read the list back through the getter rather than keep using
     * the one they passed in.
     */
    public void setAtivos(List<RelacaoEquipamento> ativos) {
        this.ativos = ColecaoPersistente.repor(this.ativos, ativos);
    }

    public CentroCusto getCentroCusto() {
        return centroCusto;
    }

    public void setCentroCusto(CentroCusto centroCusto) {
        this.centroCusto = centroCusto;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public List<TipoPontoControleAtivo> getTipoPontoControleAtivo() {
        return tipoPontoControleAtivo;
    }

    public void setTipoPontoControleAtivo(List<TipoPontoControleAtivo> tipoPontoControleAtivo) {
        this.tipoPontoControleAtivo = ColecaoPersistente.repor(this.tipoPontoControleAtivo, tipoPontoControleAtivo);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Equipamento)) {
            return false;
        }
        return identificador != null && identificador.equals(((Equipamento) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Shows nome when present, otherwise the key. nome null with identificador 8 gives "8".
        return nome != null ? String.valueOf(nome) : String.valueOf(identificador);
    }
}
