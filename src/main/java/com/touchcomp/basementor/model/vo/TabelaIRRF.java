/*
 * Maps TABELA_IRRF as a JPA entity holding a start date, a group of numeric parameters (minimum
 * base, application factor, deduction values, per-dependent deduction, minimum amount) and a list
 * of ItemTabelaIRRF ranges. The class only stores these values, and no calculation combines them
 * here. Items are owned through a join column and follow this row through every cascaded
 * operation. Identity rests on the sequence-generated identificador.
 */
package com.touchcomp.basementor.model.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.JoinColumn;
import javax.persistence.OneToMany;
import javax.persistence.OrderBy;
import javax.persistence.CascadeType;

@Entity
@Table(name = "TABELA_IRRF")
public class TabelaIRRF implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_TABELA_IRRF")
    @SequenceGenerator(name = "GEN_TABELA_IRRF", sequenceName = "GEN_TABELA_IRRF", allocationSize = 1)
    @Column(name = "ID_TABELA_IRRF")
    private Long identificador;

    @Column(name = "BASE_MINIMA")
    private Double baseMinima;

    /**
     * Only a start date is mapped. Unlike TABELA_INSS, this table has no end-date field.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_INICIAL")
    private Date dataInicial;

    @Column(name = "FATOR_APLICACAO")
    private Double fatorAplicacao;

    /**
     * The link is unidirectional: ID_TABELA_IRRF lives in the item table and is written from this
     * list, so items need no back reference. Items load ascending by valorAte. CascadeType.ALL
     * persists new items along with the table, and removing an item from the list deletes its row
     * at flush.
     */
    @OneToMany(cascade = CascadeType.ALL, orphanRemoval = true)
    @JoinColumn(name = "ID_TABELA_IRRF")
    @OrderBy("valorAte")
    private List<ItemTabelaIRRF> itensTabela = new ArrayList<>();

    @Column(name = "VALOR_DEDUCAO")
    private Double valorDeducao;

    /**
     * The property name valorDescontoSimplicado matches this spelling, and JPQL queries must use
     * it exactly.
     */
    @Column(name = "VALOR_DESCONTO_SIMPLICADO")
    private Double valorDescontoSimplicado;

    @Column(name = "VR_DEDUCAO_POR_DEPENDENTE")
    private Double vrDeducaoPorDependente;

    @Column(name = "VR_MINIMO_A_DESCONTAR")
    private Double vrMinimoADescontar;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Double getBaseMinima() {
        return baseMinima;
    }

    public void setBaseMinima(Double baseMinima) {
        this.baseMinima = baseMinima;
    }

    public Date getDataInicial() {
        return dataInicial;
    }

    public void setDataInicial(Date dataInicial) {
        this.dataInicial = dataInicial;
    }

    public Double getFatorAplicacao() {
        return fatorAplicacao;
    }

    public void setFatorAplicacao(Double fatorAplicacao) {
        this.fatorAplicacao = fatorAplicacao;
    }

    public List<ItemTabelaIRRF> getItensTabela() {
        return itensTabela;
    }

    public void setItensTabela(List<ItemTabelaIRRF> itensTabela) {
        // The field takes the value returned by ColecaoPersistente.repor for the current and new
        // lists, not the argument itself, so re-read the list through the getter after setting it.
        this.itensTabela = ColecaoPersistente.repor(this.itensTabela, itensTabela);
    }

    public Double getValorDeducao() {
        return valorDeducao;
    }

    public void setValorDeducao(Double valorDeducao) {
        this.valorDeducao = valorDeducao;
    }

    public Double getValorDescontoSimplicado() {
        return valorDescontoSimplicado;
    }

    public void setValorDescontoSimplicado(Double valorDescontoSimplicado) {
        this.valorDescontoSimplicado = valorDescontoSimplicado;
    }

    public Double getVrDeducaoPorDependente() {
        return vrDeducaoPorDependente;
    }

    public void setVrDeducaoPorDependente(Double vrDeducaoPorDependente) {
        this.vrDeducaoPorDependente = vrDeducaoPorDependente;
    }

    public Double getVrMinimoADescontar() {
        return vrMinimoADescontar;
    }

    public void setVrMinimoADescontar(Double vrMinimoADescontar) {
        this.vrMinimoADescontar = vrMinimoADescontar;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TabelaIRRF)) {
            return false;
        }
        // A row with a null identificador equals only itself. Two rows with the same id are equal
        // whatever their dates or values.
        return identificador != null && identificador.equals(((TabelaIRRF) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // Uses the identity hash until the id exists and the id's hash after that, so the result
        // changes when the entity is first persisted.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        return String.valueOf(identificador);
    }
}
