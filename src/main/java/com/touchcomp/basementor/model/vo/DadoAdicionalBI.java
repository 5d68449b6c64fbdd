/*
 * Maps a row of DADO_ADICIONAL_BI: a parameter description and a default value tied to one
 * BusinessIntelligence, plus a list of child rows of the same type, so the entries form a tree.
 * Children are reached only downward through that list. The link lives in each child row's
 * ID_DADO_ADICIONAL_BI_PAI column, and saving or deleting a parent carries its children along.
 * Equality and hashing rest on the database identifier once it exists.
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
@Table(name = "DADO_ADICIONAL_BI")
public class DadoAdicionalBI implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_DADO_ADICIONAL_BI")
    @SequenceGenerator(name = "GEN_DADO_ADICIONAL_BI", sequenceName = "GEN_DADO_ADICIONAL_BI", allocationSize = 1)
    @Column(name = "ID_DADO_ADICIONAL_BI")
    private Long identificador;

    /**
     * This is a one-way self-reference: the foreign key is written on each child row, and the
     * child holds no field pointing back to its parent. With cascade ALL and orphanRemoval,
     * persisting the parent also persists new children, and removing an element from this list
     * deletes that child row on flush.
     */
    @OneToMany(cascade = CascadeType.ALL, orphanRemoval = true)
    @JoinColumn(name = "ID_DADO_ADICIONAL_BI_PAI")
    private List<DadoAdicionalBI> dadoAdicionalBIFilhos = new ArrayList<>();

    @Column(name = "DESCRICAO_PARAMETRO", length = 255)
    private String descricaoParametro;

    @ManyToOne
    @JoinColumn(name = "ID_BUSINESS_INTELIGENCE")
    private BusinessIntelligence businessInteligence;

    @Column(name = "VALOR_PADRAO", length = 255)
    private String valorPadrao;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public List<DadoAdicionalBI> getDadoAdicionalBIFilhos() {
        return dadoAdicionalBIFilhos;
    }

    /**
     * Hands the current list and the incoming one to ColecaoPersistente.repor and keeps whatever
     * it returns, instead of assigning the incoming list directly.
     */
    public void setDadoAdicionalBIFilhos(List<DadoAdicionalBI> dadoAdicionalBIFilhos) {
        this.dadoAdicionalBIFilhos = ColecaoPersistente.repor(this.dadoAdicionalBIFilhos, dadoAdicionalBIFilhos);
    }

    public String getDescricaoParametro() {
        return descricaoParametro;
    }

    public void setDescricaoParametro(String descricaoParametro) {
        this.descricaoParametro = descricaoParametro;
    }

    public BusinessIntelligence getBusinessInteligence() {
        return businessInteligence;
    }

    public void setBusinessInteligence(BusinessIntelligence businessInteligence) {
        this.businessInteligence = businessInteligence;
    }

    public String getValorPadrao() {
        return valorPadrao;
    }

    public void setValorPadrao(String valorPadrao) {
        this.valorPadrao = valorPadrao;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DadoAdicionalBI)) {
            return false;
        }
        // An instance without identificador is equal only to itself, because the identity check
        // above is then the only way to reach true.
        return identificador != null && identificador.equals(((DadoAdicionalBI) other).getIdentificador());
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
