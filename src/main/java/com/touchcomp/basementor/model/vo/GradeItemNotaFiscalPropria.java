/*
 * Maps one row of GRADE_ITEM_NOTA_FISCAL_PROPRIA as a JPA entity that splits an
 * ItemNotaFiscalPropria by colour grade and lot. Each row also records stock centre, third-party
 * stock, company, quantities, cost and transfer values, entry/exit data and a conversion factor.
 * Every reference is an independent nullable many-to-one, and identity is taken only from the
 * sequence-generated identificador.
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
@Table(name = "GRADE_ITEM_NOTA_FISCAL_PROPRIA")
public class GradeItemNotaFiscalPropria implements Serializable {

    /**
     * One sequence value per insert. The database sequence carries the shortened name given in
     * sequenceName.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_GRADE_ITEM_NOTA_FISCAL_PROPRIA")
    @SequenceGenerator(name = "GEN_GRADE_ITEM_NOTA_FISCAL_PROPRIA", sequenceName = "GEN_GRADE_ITEM_NOTA_FISCAL_PROP", allocationSize = 1)
    @Column(name = "ID_GRADE_ITEM_NOTA_FISCAL_PROPR")
    private Long identificador;

    /**
     * Both a stock centre and a third-party stock reference can be set or left null. Nothing in
     * this class requires exactly one of them.
     */
    @ManyToOne
    @JoinColumn(name = "ID_CENTRO_ESTOQUE")
    private CentroEstoque centroEstoque;

    @ManyToOne
    @JoinColumn(name = "ID_ESTOQUE_TERCEIROS")
    private EstoqueTerceiros estoqueTerceiros;

    @ManyToOne
    @JoinColumn(name = "ID_GRADE_COR")
    private GradeCor gradeCor;

    /**
     * The owning link to the invoice item, stored in ID_ITEM_NOTA_FISCAL_PROPRIA.
     */
    @ManyToOne
    @JoinColumn(name = "ID_ITEM_NOTA_FISCAL_PROPRIA")
    private ItemNotaFiscalPropria itemNotaFiscalPropria;

    @ManyToOne
    @JoinColumn(name = "ID_LOTE_FABRICACAO")
    private LoteFabricacao loteFabricacao;

    /**
     * A primitive short, so it defaults to 0 and is never null here. The matching field in
     * GradeItemNotaTerceiros is a nullable Short.
     */
    @Column(name = "MOVIMENTACAO_FISICA")
    private short movimentacaoFisica;

    /**
     * quantidade, valorCusto and valorTransfFiscal are wrapper Doubles. Each is null until set and
     * must be checked before arithmetic.
     */
    @Column(name = "QUANTIDADE")
    private Double quantidade;

    @Column(name = "VALOR_CUSTO")
    private Double valorCusto;

    @Column(name = "VALOR_TRANSF_FISCAL")
    private Double valorTransfFiscal;

    /**
     * TIMESTAMP precision keeps hours and minutes of the entry or exit moment.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_ENTRADA_SAIDA")
    private Date dataEntradaSaida;

    @ManyToOne
    @JoinColumn(name = "ID_EMPRESA")
    private Empresa empresa;

    /**
     * A nullable Short code. Null is a distinct state from any numeric value.
     */
    @Column(name = "ENTRADA_SAIDA", length = 255)
    private Short entradaSaida;

    /**
     * A primitive double, so a new instance reads 0.0 rather than null. Multiplying a quantity by
     * it before it is set yields 0.0, for example 5.0 times 0.0.
     */
    @Column(name = "FATOR_CONVERSAO")
    private double fatorConversao;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public CentroEstoque getCentroEstoque() {
        return centroEstoque;
    }

    public void setCentroEstoque(CentroEstoque centroEstoque) {
        this.centroEstoque = centroEstoque;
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

    public ItemNotaFiscalPropria getItemNotaFiscalPropria() {
        return itemNotaFiscalPropria;
    }

    public void setItemNotaFiscalPropria(ItemNotaFiscalPropria itemNotaFiscalPropria) {
        this.itemNotaFiscalPropria = itemNotaFiscalPropria;
    }

    public LoteFabricacao getLoteFabricacao() {
        return loteFabricacao;
    }

    public void setLoteFabricacao(LoteFabricacao loteFabricacao) {
        this.loteFabricacao = loteFabricacao;
    }

    public short getMovimentacaoFisica() {
        return movimentacaoFisica;
    }

    public void setMovimentacaoFisica(short movimentacaoFisica) {
        this.movimentacaoFisica = movimentacaoFisica;
    }

    public Double getQuantidade() {
        return quantidade;
    }

    public void setQuantidade(Double quantidade) {
        this.quantidade = quantidade;
    }

    public Double getValorCusto() {
        return valorCusto;
    }

    public void setValorCusto(Double valorCusto) {
        this.valorCusto = valorCusto;
    }

    public Double getValorTransfFiscal() {
        return valorTransfFiscal;
    }

    public void setValorTransfFiscal(Double valorTransfFiscal) {
        this.valorTransfFiscal = valorTransfFiscal;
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

    public Short getEntradaSaida() {
        return entradaSaida;
    }

    public void setEntradaSaida(Short entradaSaida) {
        this.entradaSaida = entradaSaida;
    }

    public double getFatorConversao() {
        return fatorConversao;
    }

    public void setFatorConversao(double fatorConversao) {
        this.fatorConversao = fatorConversao;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GradeItemNotaFiscalPropria)) {
            return false;
        }
        // Equal only on matching non-null identifiers, or when both references are the same
        // object.
        return identificador != null && identificador.equals(((GradeItemNotaFiscalPropria) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // The hash tracks the identifier once assigned, and the identity hash before that.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // The text null is printed for an instance that has not been saved.
        return String.valueOf(identificador);
    }
}
