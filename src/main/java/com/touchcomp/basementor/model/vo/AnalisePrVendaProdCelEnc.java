/*
 * Persists one AnalisePrVendaProdCelEnc row. The row links a GradeFormulaProduto, a GradeCor held
 * as produtoIntermediario, a RoteiroProducao and a CelulaProdutiva to a parent
 * AnalisePrVendaProdEnc, and also stores hours, an index, a description and two values. It owns
 * three child lists (function, material and other lines). Each child points back through its own
 * analisePrVendaProdCelPCPEnc field, and the JPA provider saves and deletes the children together
 * with this row. Equality and hashing use the generated identifier once it exists and object
 * identity before that.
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
@Table(name = "ANALISE_PR_VENDA_PROD_CEL_ENC")
public class AnalisePrVendaProdCelEnc implements Serializable {

    /**
     * The generator alias is only a name inside the mapping; the database sequence actually read
     * is GEN_ANALISE_PR_VENDA_PROD_CEL_E. With allocationSize 1 each insert takes exactly one
     * value from it and no block is held in memory. The field stays null until the entity is
     * persisted.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_ANALISE_PR_VENDA_PROD_CEL_ENC")
    @SequenceGenerator(name = "GEN_ANALISE_PR_VENDA_PROD_CEL_ENC", sequenceName = "GEN_ANALISE_PR_VENDA_PROD_CEL_E", allocationSize = 1)
    @Column(name = "ID_ANALISE_PR_VENDA_PROD_CEL_EN")
    private Long identificador;

    @ManyToOne
    @JoinColumn(name = "ID_FORMULACAO_PRODUTO")
    private GradeFormulaProduto formulacaoProduto;

    @Column(name = "HORAS_EXECUCAO")
    private Double horasExecucao;

    @Column(name = "HORAS_TOTAIS")
    private Double horasTotais;

    @Column(name = "INDICE")
    private Integer indice;

    /**
     * mappedBy makes the child's analisePrVendaProdCelPCPEnc field the owner of the foreign key,
     * so a line added here is stored with a null parent column unless that field is also set to
     * this entity. CascadeType.ALL carries persist, merge and remove down to the lines.
     * orphanRemoval deletes a line taken out of the list when the parent is flushed.
     */
    @OneToMany(mappedBy = "analisePrVendaProdCelPCPEnc", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<AnalisePrVendaProdCelFunEnc> itemFunCelulas = new ArrayList<>();

    /**
     * Same ownership and cascade rules as itemFunCelulas: the material line's own back-reference
     * decides its parent column, and dropping it from the list deletes it together with its
     * cascaded characteristics.
     */
    @OneToMany(mappedBy = "analisePrVendaProdCelPCPEnc", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<AnalisePrVendaProdCelMatEnc> itemMatCelulas = new ArrayList<>();

    @OneToMany(mappedBy = "analisePrVendaProdCelPCPEnc", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<AnalisePrVendaProdCelOutrosEnc> itemOutros = new ArrayList<>();

    @ManyToOne
    @JoinColumn(name = "ID_PRODUTO_INTERMEDIARIO")
    private GradeCor produtoIntermediario;

    @ManyToOne
    @JoinColumn(name = "ID_ROTEIRO_PRODUCAO")
    private RoteiroProducao roteiroProducao;

    /**
     * Owning side of the parent's itensCelulaAnalPreco list; the value written to
     * ID_ANALISE_PR_VENDA_PROD_PCP_EN comes from this field alone, not from the parent's list.
     */
    @ManyToOne
    @JoinColumn(name = "ID_ANALISE_PR_VENDA_PROD_PCP_EN")
    private AnalisePrVendaProdEnc analisePrVendaProdPCPEnc;

    @ManyToOne
    @JoinColumn(name = "ID_CELULA_PRODUTIVA")
    private CelulaProdutiva celulaProdutiva;

    @Column(name = "DESCRICAO", length = 255)
    private String descricao;

    /**
     * Primitive double, so a new instance starts at 0.0 and it can never hold null, unlike
     * valorTotal and the hour fields, which start null.
     */
    @Column(name = "VALOR_PREVISTO")
    private double valorPrevisto;

    @Column(name = "VALOR_TOTAL")
    private Double valorTotal;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public GradeFormulaProduto getFormulacaoProduto() {
        return formulacaoProduto;
    }

    public void setFormulacaoProduto(GradeFormulaProduto formulacaoProduto) {
        this.formulacaoProduto = formulacaoProduto;
    }

    public Double getHorasExecucao() {
        return horasExecucao;
    }

    public void setHorasExecucao(Double horasExecucao) {
        this.horasExecucao = horasExecucao;
    }

    public Double getHorasTotais() {
        return horasTotais;
    }

    public void setHorasTotais(Double horasTotais) {
        this.horasTotais = horasTotais;
    }

    public Integer getIndice() {
        return indice;
    }

    public void setIndice(Integer indice) {
        this.indice = indice;
    }

    public List<AnalisePrVendaProdCelFunEnc> getItemFunCelulas() {
        return itemFunCelulas;
    }

    /**
     * The field takes the list returned by ColecaoPersistente.repor, not the argument itself, so
     * the list held afterwards may be a different object from the one passed in; read it back
     * through the getter before changing it further.
     */
    public void setItemFunCelulas(List<AnalisePrVendaProdCelFunEnc> itemFunCelulas) {
        this.itemFunCelulas = ColecaoPersistente.repor(this.itemFunCelulas, itemFunCelulas);
    }

    public List<AnalisePrVendaProdCelMatEnc> getItemMatCelulas() {
        return itemMatCelulas;
    }

    public void setItemMatCelulas(List<AnalisePrVendaProdCelMatEnc> itemMatCelulas) {
        this.itemMatCelulas = ColecaoPersistente.repor(this.itemMatCelulas, itemMatCelulas);
    }

    public List<AnalisePrVendaProdCelOutrosEnc> getItemOutros() {
        return itemOutros;
    }

    public void setItemOutros(List<AnalisePrVendaProdCelOutrosEnc> itemOutros) {
        this.itemOutros = ColecaoPersistente.repor(this.itemOutros, itemOutros);
    }

    public GradeCor getProdutoIntermediario() {
        return produtoIntermediario;
    }

    public void setProdutoIntermediario(GradeCor produtoIntermediario) {
        this.produtoIntermediario = produtoIntermediario;
    }

    public RoteiroProducao getRoteiroProducao() {
        return roteiroProducao;
    }

    public void setRoteiroProducao(RoteiroProducao roteiroProducao) {
        this.roteiroProducao = roteiroProducao;
    }

    public AnalisePrVendaProdEnc getAnalisePrVendaProdPCPEnc() {
        return analisePrVendaProdPCPEnc;
    }

    public void setAnalisePrVendaProdPCPEnc(AnalisePrVendaProdEnc analisePrVendaProdPCPEnc) {
        this.analisePrVendaProdPCPEnc = analisePrVendaProdPCPEnc;
    }

    public CelulaProdutiva getCelulaProdutiva() {
        return celulaProdutiva;
    }

    public void setCelulaProdutiva(CelulaProdutiva celulaProdutiva) {
        this.celulaProdutiva = celulaProdutiva;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public double getValorPrevisto() {
        return valorPrevisto;
    }

    public void setValorPrevisto(double valorPrevisto) {
        this.valorPrevisto = valorPrevisto;
    }

    public Double getValorTotal() {
        return valorTotal;
    }

    public void setValorTotal(Double valorTotal) {
        this.valorTotal = valorTotal;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AnalisePrVendaProdCelEnc)) {
            return false;
        }
        // Two instances match only when both carry the same non-null identificador. For example,
        // ids 7 and 7 are equal, while two unsaved instances with null ids differ even with
        // identical fields unless they are the same reference.
        return identificador != null && identificador.equals(((AnalisePrVendaProdCelEnc) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // While unsaved the hash is the identity hash; once the identifier is set it becomes
        // identificador.hashCode(). An instance put into a HashSet before persisting is therefore
        // filed under the old hash and is not found by lookup afterwards.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Uses the description when present and otherwise the identifier, which prints as "null"
        // for an unsaved instance without a description.
        return descricao != null ? String.valueOf(descricao) : String.valueOf(identificador);
    }
}
