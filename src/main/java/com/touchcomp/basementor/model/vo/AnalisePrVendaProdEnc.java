/*
 * Persists the top record of this hierarchy. It holds a GradeFormulaProduto, a FormulacaoFases and
 * a RoteiroProducao, plus weight figures, two Short flags and the totals valorTotal,
 * valorTotalCel, valorTotalFunc, valorTotalMat and valorTotalOutros. It owns the cascaded list of
 * AnalisePrVendaProdCelEnc rows, which in turn own function, material and other lines, so
 * persisting or deleting this record walks the whole tree. Nothing here computes the totals; they
 * hold whatever callers set.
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
@Table(name = "ANALISE_PR_VENDA_PROD_ENC")
public class AnalisePrVendaProdEnc implements Serializable {

    /**
     * Generator alias and database sequence share the name GEN_ANALISE_PR_VENDA_PROD_ENC; with
     * allocationSize 1 each insert fetches one value, and the field is null until then.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_ANALISE_PR_VENDA_PROD_ENC")
    @SequenceGenerator(name = "GEN_ANALISE_PR_VENDA_PROD_ENC", sequenceName = "GEN_ANALISE_PR_VENDA_PROD_ENC", allocationSize = 1)
    @Column(name = "ID_ANALISE_PR_VENDA_PROD_ENC")
    private Long identificador;

    /**
     * custoMedioPeso and the four weight fields are primitive doubles that start at 0.0, while the
     * five totals are Double and start null. Code summing totals must therefore handle null, where
     * the weights never need it.
     */
    @Column(name = "CUSTO_MEDIO_PESO")
    private double custoMedioPeso;

    @ManyToOne
    @JoinColumn(name = "ID_FORMULACAO_FASES")
    private FormulacaoFases formulacaoFases;

    @ManyToOne
    @JoinColumn(name = "ID_GRADE_FORMULA_PRODUTO")
    private GradeFormulaProduto gradeFormulaProduto;

    /**
     * informarPeso and informarValores are nullable Short values, so besides any codes callers
     * write they can also be null on a new or loaded record.
     */
    @Column(name = "INFORMAR_PESO")
    private Short informarPeso;

    @Column(name = "INFORMAR_VALORES")
    private Short informarValores;

    /**
     * mappedBy names AnalisePrVendaProdCelEnc.analisePrVendaProdPCPEnc. With cascade ALL and
     * orphanRemoval, removing a row from this list deletes that row and, through its own cascades,
     * all its function, material, characteristic and other lines.
     */
    @OneToMany(mappedBy = "analisePrVendaProdPCPEnc", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<AnalisePrVendaProdCelEnc> itensCelulaAnalPreco = new ArrayList<>();

    @Column(name = "PESO_BRUTO")
    private double pesoBruto;

    @Column(name = "PESO_BRUTO_MATERIAIS")
    private double pesoBrutoMateriais;

    @Column(name = "PESO_LIQUIDO")
    private double pesoLiquido;

    @Column(name = "PESO_LIQUIDO_MATERIAIS")
    private double pesoLiquidoMateriais;

    @ManyToOne
    @JoinColumn(name = "ID_ROTEIRO_PRODUCAO")
    private RoteiroProducao roteiroProducao;

    @Column(name = "VALOR_TOTAL")
    private Double valorTotal;

    @Column(name = "VALOR_TOTAL_CEL")
    private Double valorTotalCel;

    @Column(name = "VALOR_TOTAL_FUNC")
    private Double valorTotalFunc;

    @Column(name = "VALOR_TOTAL_MAT")
    private Double valorTotalMat;

    @Column(name = "VALOR_TOTAL_OUTROS")
    private Double valorTotalOutros;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public double getCustoMedioPeso() {
        return custoMedioPeso;
    }

    public void setCustoMedioPeso(double custoMedioPeso) {
        this.custoMedioPeso = custoMedioPeso;
    }

    public FormulacaoFases getFormulacaoFases() {
        return formulacaoFases;
    }

    public void setFormulacaoFases(FormulacaoFases formulacaoFases) {
        this.formulacaoFases = formulacaoFases;
    }

    public GradeFormulaProduto getGradeFormulaProduto() {
        return gradeFormulaProduto;
    }

    public void setGradeFormulaProduto(GradeFormulaProduto gradeFormulaProduto) {
        this.gradeFormulaProduto = gradeFormulaProduto;
    }

    public Short getInformarPeso() {
        return informarPeso;
    }

    public void setInformarPeso(Short informarPeso) {
        this.informarPeso = informarPeso;
    }

    public Short getInformarValores() {
        return informarValores;
    }

    public void setInformarValores(Short informarValores) {
        this.informarValores = informarValores;
    }

    public List<AnalisePrVendaProdCelEnc> getItensCelulaAnalPreco() {
        return itensCelulaAnalPreco;
    }

    /**
     * The field keeps the list returned by ColecaoPersistente.repor, not necessarily the argument,
     * so later changes should go through the getter's list.
     */
    public void setItensCelulaAnalPreco(List<AnalisePrVendaProdCelEnc> itensCelulaAnalPreco) {
        this.itensCelulaAnalPreco = ColecaoPersistente.repor(this.itensCelulaAnalPreco, itensCelulaAnalPreco);
    }

    public double getPesoBruto() {
        return pesoBruto;
    }

    public void setPesoBruto(double pesoBruto) {
        this.pesoBruto = pesoBruto;
    }

    public double getPesoBrutoMateriais() {
        return pesoBrutoMateriais;
    }

    public void setPesoBrutoMateriais(double pesoBrutoMateriais) {
        this.pesoBrutoMateriais = pesoBrutoMateriais;
    }

    public double getPesoLiquido() {
        return pesoLiquido;
    }

    public void setPesoLiquido(double pesoLiquido) {
        this.pesoLiquido = pesoLiquido;
    }

    public double getPesoLiquidoMateriais() {
        return pesoLiquidoMateriais;
    }

    public void setPesoLiquidoMateriais(double pesoLiquidoMateriais) {
        this.pesoLiquidoMateriais = pesoLiquidoMateriais;
    }

    public RoteiroProducao getRoteiroProducao() {
        return roteiroProducao;
    }

    public void setRoteiroProducao(RoteiroProducao roteiroProducao) {
        this.roteiroProducao = roteiroProducao;
    }

    public Double getValorTotal() {
        return valorTotal;
    }

    public void setValorTotal(Double valorTotal) {
        this.valorTotal = valorTotal;
    }

    public Double getValorTotalCel() {
        return valorTotalCel;
    }

    public void setValorTotalCel(Double valorTotalCel) {
        this.valorTotalCel = valorTotalCel;
    }

    public Double getValorTotalFunc() {
        return valorTotalFunc;
    }

    public void setValorTotalFunc(Double valorTotalFunc) {
        this.valorTotalFunc = valorTotalFunc;
    }

    public Double getValorTotalMat() {
        return valorTotalMat;
    }

    public void setValorTotalMat(Double valorTotalMat) {
        this.valorTotalMat = valorTotalMat;
    }

    public Double getValorTotalOutros() {
        return valorTotalOutros;
    }

    public void setValorTotalOutros(Double valorTotalOutros) {
        this.valorTotalOutros = valorTotalOutros;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AnalisePrVendaProdEnc)) {
            return false;
        }
        // Equal only for the same non-null identifier; for example records with ids 3 and 3 match,
        // while unsaved records are equal only to themselves.
        return identificador != null && identificador.equals(((AnalisePrVendaProdEnc) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // Identity hash until the identifier is set, then the identifier's hash, so the value
        // changes at the first persist.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Returns only the identifier, printing "null" for an unsaved record.
        return String.valueOf(identificador);
    }
}
