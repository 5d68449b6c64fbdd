/*
 * Persists one line of a GradeFormulaProduto in ITEM_GRADE_FORMULA_PRODUTO. A line holds a
 * GradeCor with quantidade and percAdicional, an indice position, three dimensions, a reference
 * code, a tipoEstoque, a NaturezaRequisicao and the naoUtilizarPesagem flag. The class only stores
 * these values; nothing is derived from percAdicional or the dimensions here. Identity follows the
 * generated identificador.
 */
package com.touchcomp.basementor.model.vo;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "ITEM_GRADE_FORMULA_PRODUTO")
public class ItemGradeFormulaProduto implements Serializable {

    /**
     * One GEN_ITEM_GRADE_FORMULA_PRODUTO value is fetched per insert (allocationSize = 1).
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_ITEM_GRADE_FORMULA_PRODUTO")
    @SequenceGenerator(name = "GEN_ITEM_GRADE_FORMULA_PRODUTO", sequenceName = "GEN_ITEM_GRADE_FORMULA_PRODUTO", allocationSize = 1)
    @Column(name = "ID_ITEM_GRADE_FORMULA_PRODUTO")
    private Long identificador;

    @ManyToOne
    @JoinColumn(name = "ID_GRADE_COR")
    private GradeCor gradeCor;

    /**
     * Nullable Short position; nothing here keeps indice unique or contiguous within a
     * GradeFormulaProduto.
     */
    @Column(name = "INDICE")
    private Short indice;

    @Column(name = "OBSERVACAO", length = 255)
    private String observacao;

    /**
     * percAdicional and quantidade are kept as given. For example, quantidade 10 with
     * percAdicional 5 stays 10 in this class; no adjusted amount is computed here.
     */
    @Column(name = "PERC_ADICIONAL")
    private Double percAdicional;

    @Column(name = "QUANTIDADE")
    private Double quantidade;

    /**
     * Nullable Short code with no allowed range defined in this class.
     */
    @Column(name = "TIPO_ESTOQUE")
    private Short tipoEstoque;

    /**
     * altura, comprimento and largura are primitive double, unlike the boxed numbers above. They
     * default to 0.0 and cannot hold null.
     */
    @Column(name = "ALTURA")
    private double altura;

    @Column(name = "COD_REFERENCIA", length = 255)
    private String codReferencia;

    @Column(name = "COMPRIMENTO")
    private double comprimento;

    /**
     * Link to the owning GradeFormulaProduto; ID_GRADE_FORMULA_PRODUTO is written from this field,
     * so it must be set for the row to belong to a formula.
     */
    @ManyToOne
    @JoinColumn(name = "ID_GRADE_FORMULA_PRODUTO")
    private GradeFormulaProduto gradeFormulaProduto;

    @Column(name = "LARGURA")
    private double largura;

    /**
     * Optional NaturezaRequisicao per line; null leaves the column empty.
     */
    @ManyToOne
    @JoinColumn(name = "ID_NATUREZA_REQUISICAO")
    private NaturezaRequisicao naturezaRequisicao;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public GradeCor getGradeCor() {
        return gradeCor;
    }

    public void setGradeCor(GradeCor gradeCor) {
        this.gradeCor = gradeCor;
    }

    public Short getIndice() {
        return indice;
    }

    public void setIndice(Short indice) {
        this.indice = indice;
    }

    public String getObservacao() {
        return observacao;
    }

    public void setObservacao(String observacao) {
        this.observacao = observacao;
    }

    public Double getPercAdicional() {
        return percAdicional;
    }

    public void setPercAdicional(Double percAdicional) {
        this.percAdicional = percAdicional;
    }

    public Double getQuantidade() {
        return quantidade;
    }

    public void setQuantidade(Double quantidade) {
        this.quantidade = quantidade;
    }

    public Short getTipoEstoque() {
        return tipoEstoque;
    }

    public void setTipoEstoque(Short tipoEstoque) {
        this.tipoEstoque = tipoEstoque;
    }

    public double getAltura() {
        return altura;
    }

    public void setAltura(double altura) {
        this.altura = altura;
    }

    public String getCodReferencia() {
        return codReferencia;
    }

    public void setCodReferencia(String codReferencia) {
        this.codReferencia = codReferencia;
    }

    public double getComprimento() {
        return comprimento;
    }

    public void setComprimento(double comprimento) {
        this.comprimento = comprimento;
    }

    public GradeFormulaProduto getGradeFormulaProduto() {
        return gradeFormulaProduto;
    }

    public void setGradeFormulaProduto(GradeFormulaProduto gradeFormulaProduto) {
        this.gradeFormulaProduto = gradeFormulaProduto;
    }

    public double getLargura() {
        return largura;
    }

    public void setLargura(double largura) {
        this.largura = largura;
    }

    public NaturezaRequisicao getNaturezaRequisicao() {
        return naturezaRequisicao;
    }

    public void setNaturezaRequisicao(NaturezaRequisicao naturezaRequisicao) {
        this.naturezaRequisicao = naturezaRequisicao;
    }

    /**
     * Declared after the accessors but mapped like any other field. It is boxed, so it may be null
     * as well as any Short value.
     */
    @Column(name = "NAO_UTILIZAR_PESAGEM")
    private Short naoUtilizarPesagem;

    public Short getNaoUtilizarPesagem() {
        return naoUtilizarPesagem;
    }

    public void setNaoUtilizarPesagem(Short naoUtilizarPesagem) {
        this.naoUtilizarPesagem = naoUtilizarPesagem;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ItemGradeFormulaProduto)) {
            return false;
        }
        // A null id on this side gives false, so two unsaved lines are distinct even if every
        // other field matches.
        return identificador != null && identificador.equals(((ItemGradeFormulaProduto) other).getIdentificador());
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
