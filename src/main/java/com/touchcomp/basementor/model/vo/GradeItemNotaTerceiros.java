/*
 * Maps one row of GRADE_ITEM_NOTA_TERCEIROS as a JPA entity that splits an ItemNotaTerceiros by
 * colour grade and lot. Each row also holds stock references, company, quantities, values,
 * movement data and a conversion factor. A second constructor seeds the colour grade and a zero
 * quantity. Its numeric flags and factor are wrapper types, so unlike GradeItemNotaFiscalPropria
 * they can all be null. Identity rests solely on the generated identificador.
 */
package com.touchcomp.basementor.model.vo;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "GRADE_ITEM_NOTA_TERCEIROS")
public class GradeItemNotaTerceiros implements Serializable {

    /**
     * Every insert takes exactly one value from the database sequence
     * GEN_GRADE_ITEM_NOTA_TERCEIROS.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_GRADE_ITEM_NOTA_TERCEIROS")
    @SequenceGenerator(name = "GEN_GRADE_ITEM_NOTA_TERCEIROS", sequenceName = "GEN_GRADE_ITEM_NOTA_TERCEIROS", allocationSize = 1)
    @Column(name = "ID_GRADE_ITEM_NOTA_TERCEIROS")
    private Long identificador;

    @ManyToOne
    @JoinColumn(name = "ID_ESTOQUE_TERCEIROS")
    private EstoqueTerceiros estoqueTerceiros;

    @ManyToOne
    @JoinColumn(name = "ID_GRADE_COR")
    private GradeCor gradeCor;

    /**
     * The owning link to the third-party invoice item. The row's foreign key is written from this
     * field.
     */
    @ManyToOne
    @JoinColumn(name = "ID_ITEM_NOTA_TERCEIROS")
    private ItemNotaTerceiros itemNotaTerceiros;

    @ManyToOne
    @JoinColumn(name = "ID_LOTE_FABRICACAO")
    private LoteFabricacao loteFabricacao;

    /**
     * valorCusto, quantidade and valorTransfFiscal are nullable Doubles. Check for null before
     * unboxing them in arithmetic.
     */
    @Column(name = "VALOR_CUSTO")
    private Double valorCusto;

    /**
     * A nullable Short. A new instance from either constructor leaves it null, not 0.
     */
    @Column(name = "MOVIMENTACAO_FISICA")
    private Short movimentacaoFisica;

    @Column(name = "QUANTIDADE")
    private Double quantidade;

    @Column(name = "VALOR_TRANSF_FISCAL")
    private Double valorTransfFiscal;

    @ManyToOne
    @JoinColumn(name = "ID_CENTRO_ESTOQUE")
    private CentroEstoque centroEstoque;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_ENTRADA_SAIDA")
    private Date dataEntradaSaida;

    @ManyToOne
    @JoinColumn(name = "ID_EMPRESA")
    private Empresa empresa;

    /**
     * A wrapper Double, so it is null until set. Code that multiplies by it must check for null
     * first.
     */
    @Column(name = "FATOR_CONVERSAO")
    private Double fatorConversao;

    /**
     * JPA needs a no-argument constructor to build entities from rows. Created this way, every
     * field, quantidade included, starts null, so unboxing getQuantidade() before a set throws
     * NullPointerException.
     */
    public GradeItemNotaTerceiros() {
    }

    /** A new grade of a third-party invoice item for the colour/size grade, with quantity 0. */
    public GradeItemNotaTerceiros(GradeCor gradeCor) {
        this.gradeCor = gradeCor;
        // Only the quantity is seeded. Cost, transfer value, factor and all other references stay
        // null.
        this.quantidade = 0.0;
    }

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public EstoqueTerceiros getEstoqueTerceiros() {
        return estoqueTerceiros;
    }

    public void setEstoqueTerceiros(EstoqueTerceiros estoqueTerceiros) {
        this.estoqueTerceiros = estoqueTerceiros;
    }

    public GradeCor getGradeCor() {
        return gradeCor;
    }

    public void setGradeCor(GradeCor gradeCor) {
        this.gradeCor = gradeCor;
    }

    public ItemNotaTerceiros getItemNotaTerceiros() {
        return itemNotaTerceiros;
    }

    public void setItemNotaTerceiros(ItemNotaTerceiros itemNotaTerceiros) {
        this.itemNotaTerceiros = itemNotaTerceiros;
    }

    public LoteFabricacao getLoteFabricacao() {
        return loteFabricacao;
    }

    public void setLoteFabricacao(LoteFabricacao loteFabricacao) {
        this.loteFabricacao = loteFabricacao;
    }

    public Double getValorCusto() {
        return valorCusto;
    }

    public void setValorCusto(Double valorCusto) {
        this.valorCusto = valorCusto;
    }

    public Short getMovimentacaoFisica() {
        return movimentacaoFisica;
    }

    public void setMovimentacaoFisica(Short movimentacaoFisica) {
        this.movimentacaoFisica = movimentacaoFisica;
    }

    public Double getQuantidade() {
        return quantidade;
    }

    public void setQuantidade(Double quantidade) {
        this.quantidade = quantidade;
    }

    public Double getValorTransfFiscal() {
        return valorTransfFiscal;
    }

    public void setValorTransfFiscal(Double valorTransfFiscal) {
        this.valorTransfFiscal = valorTransfFiscal;
    }

    public CentroEstoque getCentroEstoque() {
        return centroEstoque;
    }

    public void setCentroEstoque(CentroEstoque centroEstoque) {
        this.centroEstoque = centroEstoque;
    }

    public Date getDataEntradaSaida() {
        return dataEntradaSaida;
    }

    public void setDataEntradaSaida(Date dataEntradaSaida) {
        this.dataEntradaSaida = dataEntradaSaida;
    }

    public Empresa getEmpresa() {
        return empresa;
    }

    public void setEmpresa(Empresa empresa) {
        this.empresa = empresa;
    }

    public Double getFatorConversao() {
        return fatorConversao;
    }

    public void setFatorConversao(Double fatorConversao) {
        this.fatorConversao = fatorConversao;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GradeItemNotaTerceiros)) {
            return false;
        }
        // A null identifier makes this false for every object but this same instance.
        return identificador != null && identificador.equals(((GradeItemNotaTerceiros) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // Uses the identity hash until the identifier exists, then the identifier's hash, so the
        // value changes on first save.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Prints the identifier, or the text null for an unsaved grade.
        return String.valueOf(identificador);
    }
}
