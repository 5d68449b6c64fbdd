/*
 * Persists a cost-center entry: a value and a quantity booked to a CentroCusto, with optional
 * GradeCor and LoteFabricacao links, an Empresa, and registration and booking timestamps.
 * LancCtoItemNota and LancCtoSaidaItemNota reach it through cascading many-to-one links, so it can
 * be inserted or deleted as a side effect of saving those rows. entSaida, provisao and valor are
 * primitives while quantidade is boxed, which changes how unset values look.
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
@Table(name = "LANCAMENTO_CENTRO_CUSTO")
public class LancamentoCentroCusto implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_LANCAMENTO_CENTRO_CUSTO")
    @SequenceGenerator(name = "GEN_LANCAMENTO_CENTRO_CUSTO", sequenceName = "GEN_LANCAMENTO_CENTRO_CUSTO", allocationSize = 1)
    @Column(name = "ID_LANCAMENTO_CENTRO_CUSTO")
    private Long identificador;

    @ManyToOne
    @JoinColumn(name = "ID_CENTRO_CUSTO")
    private CentroCusto centroCusto;

    @ManyToOne
    @JoinColumn(name = "ID_GRADE_COR")
    private GradeCor gradeCor;

    /**
     * Boxed Double that is null when unset, unlike valor, which defaults to 0.0.
     */
    @Column(name = "QUANTIDADE")
    private Double quantidade;

    /**
     * TIMESTAMP keeps both the date and the time of day, here and in dataLancamento.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_CADASTRO")
    private Date dataCadastro;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_LANCAMENTO")
    private Date dataLancamento;

    @ManyToOne
    @JoinColumn(name = "ID_EMPRESA")
    private Empresa empresa;

    /**
     * Primitive short, so a new instance holds 0 rather than null, and a NULL in this column
     * cannot be held by the field. The codes it takes are not defined here.
     */
    @Column(name = "ENT_SAIDA")
    private short entSaida;

    @ManyToOne
    @JoinColumn(name = "ID_LOTE_FABRICACAO")
    private LoteFabricacao loteFabricacao;

    /**
     * Also a primitive, with the same 0 default and the same inability to hold a NULL read from
     * the database.
     */
    @Column(name = "PROVISAO")
    private short provisao;

    /**
     * Primitive double with a default of 0.0. An entry built without setValor is saved with 0
     * rather than an empty column.
     */
    @Column(name = "VALOR")
    private double valor;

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

    public GradeCor getGradeCor() {
        return gradeCor;
    }

    public void setGradeCor(GradeCor gradeCor) {
        this.gradeCor = gradeCor;
    }

    public Double getQuantidade() {
        return quantidade;
    }

    public void setQuantidade(Double quantidade) {
        this.quantidade = quantidade;
    }

    public Date getDataCadastro() {
        return dataCadastro;
    }

    public void setDataCadastro(Date dataCadastro) {
        this.dataCadastro = dataCadastro;
    }

    public Date getDataLancamento() {
        return dataLancamento;
    }

    public void setDataLancamento(Date dataLancamento) {
        this.dataLancamento = dataLancamento;
    }

    public Empresa getEmpresa() {
        return empresa;
    }

    public void setEmpresa(Empresa empresa) {
        this.empresa = empresa;
    }

    public short getEntSaida() {
        return entSaida;
    }

    public void setEntSaida(short entSaida) {
        this.entSaida = entSaida;
    }

    public LoteFabricacao getLoteFabricacao() {
        return loteFabricacao;
    }

    public void setLoteFabricacao(LoteFabricacao loteFabricacao) {
        this.loteFabricacao = loteFabricacao;
    }

    public short getProvisao() {
        return provisao;
    }

    public void setProvisao(short provisao) {
        this.provisao = provisao;
    }

    public double getValor() {
        return valor;
    }

    public void setValor(double valor) {
        this.valor = valor;
    }

    /**
     * Equality uses the non-null id. Cascading parents can create several unsaved instances, and
     * those stay distinct from each other until each one gets an id.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LancamentoCentroCusto)) {
            return false;
        }
        return identificador != null && identificador.equals(((LancamentoCentroCusto) other).getIdentificador());
    }

    /**
     * Identity hash before the save and the id's hash after it.
     */
    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Returns String.valueOf of the id, so an unsaved entry gives "null".
        return String.valueOf(identificador);
    }
}
