/*
 * Maps one row of PRE_FATURAMENTO_NF_ITEM. Each row is a product line with quantity, unit value
 * and total, plus links to a stock centre, a fiscal model, a tax classification, a production
 * notice item and the parent PreFaturamentoNF. Its grades list holds PreFaturamentoNFItemGrade
 * rows, and those rows own the foreign key back to the item, so callers must keep both sides in
 * step. equals and hashCode rest on the sequence-generated identificador, so until the row is
 * saved an instance equals only itself.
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
@Table(name = "PRE_FATURAMENTO_NF_ITEM")
public class PreFaturamentoNFItem implements Serializable {

    /**
     * Each persist draws one value from the database sequence (allocationSize 1). Until persist,
     * identificador stays null and equals and hashCode treat the object as new.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_PRE_FATURAMENTO_NF_ITEM")
    @SequenceGenerator(name = "GEN_PRE_FATURAMENTO_NF_ITEM", sequenceName = "GEN_PRE_FATURAMENTO_NF_ITEM", allocationSize = 1)
    @Column(name = "ID_PRE_FATURAMENTO_NF_ITEM")
    private Long identificador;

    @ManyToOne
    @JoinColumn(name = "ID_CENTRO_ESTOQUE")
    private CentroEstoque centroEstoque;

    /**
     * The grade's preFaturamentoNFItem field writes the ID_PRE_FATURAMENTO_NF_ITEM column, not
     * this list, so a grade added here also needs setPreFaturamentoNFItem(this). Cascade ALL saves
     * and deletes grades together with the item, and orphanRemoval deletes a grade once it is
     * dropped from the list.
     */
    @OneToMany(mappedBy = "preFaturamentoNFItem", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<PreFaturamentoNFItemGrade> grades = new ArrayList<>();

    @ManyToOne
    @JoinColumn(name = "ID_MODELO_FISCAL")
    private ModeloFiscal modeloFiscal;

    @ManyToOne
    @JoinColumn(name = "ID_PARAM_TRIB_CBS_IBS_CLASS")
    private ParamTribCbsIbsClass paramTribCbsIbsClass;

    @ManyToOne
    @JoinColumn(name = "ID_PRODUTO")
    private Produto produto;

    @Column(name = "QUANTIDADE_TOTAL")
    private Double quantidadeTotal;

    @ManyToOne
    @JoinColumn(name = "ID_RELACIONAMENTO_PESSOA_GC")
    private RelacionamentoPessoaGC relacionamentoPessoaGC;

    @Column(name = "VALOR_UNITARIO")
    private Double valorUnitario;

    @ManyToOne
    @JoinColumn(name = "ID_ITEM_COMUNICADO_PRODUCAO")
    private ItemComunicadoProducao itemComunicadoProducao;

    @ManyToOne
    @JoinColumn(name = "ID_PRE_FATURAMENTO_NF")
    private PreFaturamentoNF preFaturamentoNF;

    @Column(name = "VALOR_SUGERIDO_SISTEMA")
    private Double valorSugeridoSistema;

    /**
     * This amount is primitive, unlike the others. A new item starts at 0.0 and the getter never
     * returns null, while quantidadeTotal, valorUnitario and valorSugeridoSistema start as null.
     * Nothing here derives it from quantity times unit value.
     */
    @Column(name = "VALOR_TOTAL")
    private double valorTotal;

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

    public List<PreFaturamentoNFItemGrade> getGrades() {
        return grades;
    }

    /**
     * Hands the current managed list and the incoming one to ColecaoPersistente.repor and keeps
     * whatever it returns, instead of assigning the argument directly.
     */
    public void setGrades(List<PreFaturamentoNFItemGrade> grades) {
        this.grades = ColecaoPersistente.repor(this.grades, grades);
    }

    public ModeloFiscal getModeloFiscal() {
        return modeloFiscal;
    }

    public void setModeloFiscal(ModeloFiscal modeloFiscal) {
        this.modeloFiscal = modeloFiscal;
    }

    public ParamTribCbsIbsClass getParamTribCbsIbsClass() {
        return paramTribCbsIbsClass;
    }

    public void setParamTribCbsIbsClass(ParamTribCbsIbsClass paramTribCbsIbsClass) {
        this.paramTribCbsIbsClass = paramTribCbsIbsClass;
    }

    public Produto getProduto() {
        return produto;
    }

    public void setProduto(Produto produto) {
        this.produto = produto;
    }

    public Double getQuantidadeTotal() {
        return quantidadeTotal;
    }

    public void setQuantidadeTotal(Double quantidadeTotal) {
        this.quantidadeTotal = quantidadeTotal;
    }

    public RelacionamentoPessoaGC getRelacionamentoPessoaGC() {
        return relacionamentoPessoaGC;
    }

    public void setRelacionamentoPessoaGC(RelacionamentoPessoaGC relacionamentoPessoaGC) {
        this.relacionamentoPessoaGC = relacionamentoPessoaGC;
    }

    public Double getValorUnitario() {
        return valorUnitario;
    }

    public void setValorUnitario(Double valorUnitario) {
        this.valorUnitario = valorUnitario;
    }

    public ItemComunicadoProducao getItemComunicadoProducao() {
        return itemComunicadoProducao;
    }

    public void setItemComunicadoProducao(ItemComunicadoProducao itemComunicadoProducao) {
        this.itemComunicadoProducao = itemComunicadoProducao;
    }

    public PreFaturamentoNF getPreFaturamentoNF() {
        return preFaturamentoNF;
    }

    public void setPreFaturamentoNF(PreFaturamentoNF preFaturamentoNF) {
        this.preFaturamentoNF = preFaturamentoNF;
    }

    public Double getValorSugeridoSistema() {
        return valorSugeridoSistema;
    }

    public void setValorSugeridoSistema(Double valorSugeridoSistema) {
        this.valorSugeridoSistema = valorSugeridoSistema;
    }

    public double getValorTotal() {
        return valorTotal;
    }

    public void setValorTotal(double valorTotal) {
        this.valorTotal = valorTotal;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PreFaturamentoNFItem)) {
            return false;
        }
        // Two items with a null identificador are never equal unless they are the same reference.
        // The other side's id is read through getIdentificador(), and instanceof lets subclasses
        // of this entity compare equal.
        return identificador != null && identificador.equals(((PreFaturamentoNFItem) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // Falls back to the identity hash while identificador is null, so the hash changes when
        // the id is assigned. Any hash-based set holding the item at that moment will look in the
        // wrong bucket afterwards.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Prints only the id, which gives the text null for an unsaved item.
        return String.valueOf(identificador);
    }
}
