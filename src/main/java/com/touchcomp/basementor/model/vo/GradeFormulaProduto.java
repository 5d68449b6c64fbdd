/*
 * Maps a product formulation as a JPA entity that owns five child collections: change log,
 * technical sheets, SPED production types, formula items, and loss and leftover items. It also
 * holds dates, flags and references to company, user, colour grade and a principal formulation.
 * Every collection is mapped by a field on the child, uses cascade ALL with orphan removal, and is
 * replaced through ColecaoPersistente.repor, not plain assignment. Identity follows identificador,
 * and the printed form prefers descricao.
 */
package com.touchcomp.basementor.model.vo;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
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
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Entity
@Table(name = "GRADE_FORMULA_PRODUTO")
public class GradeFormulaProduto implements Serializable {

    /**
     * allocationSize 1 means one sequence call per new formulation. Here the sequence and
     * generator share the same name.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_GRADE_FORMULA_PRODUTO")
    @SequenceGenerator(name = "GEN_GRADE_FORMULA_PRODUTO", sequenceName = "GEN_GRADE_FORMULA_PRODUTO", allocationSize = 1)
    @Column(name = "ID_GRADE_FORMULA_PRODUTO")
    private Long identificador;

    /**
     * Saving, merging or removing the formulation is passed on to these log entries. An entry
     * taken out of the list is deleted as an orphan. Each entry's own gradeFormulaProduto field
     * fills the foreign key.
     */
    @OneToMany(mappedBy = "gradeFormulaProduto", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<LogAlteracaoGradeFormulaProduto> alteracoesFormulacao = new ArrayList<>();

    /**
     * A primitive short, so a new instance starts at 0 and it can never hold null, unlike the
     * Short flags below.
     */
    @Column(name = "ATIVO")
    private short ativo;

    @Column(name = "DATA_ATUALIZACAO")
    private Timestamp dataAtualizacao;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_CADASTRO")
    private Date dataCadastro;

    /**
     * The two validity dates are independent columns. Nothing in this class requires the start to
     * precede the end or either to be set.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_VIG_FINAL")
    private Date dataVigFinal;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_VIG_INICIAL")
    private Date dataVigInicial;

    @Column(name = "DESCRICAO", length = 255)
    private String descricao;

    @ManyToOne
    @JoinColumn(name = "ID_EMPRESA")
    private Empresa empresa;

    /**
     * Children are GradeFormProdModFichaTec rows. Their gradeFormulaProduto field must be set to
     * this formulation or the link is not stored.
     */
    @OneToMany(mappedBy = "gradeFormulaProduto", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<GradeFormProdModFichaTec> fichasTecnicas = new ArrayList<>();

    @Column(name = "FORMULACAO_PRINCIPAL")
    private Short formulacaoPrincipal;

    @Column(name = "GERAR_REFUGO_SOBRA_AUTOMATICO")
    private Short gerarRefugoSobraAutomatico;

    @ManyToOne
    @JoinColumn(name = "ID_GRADE_COR")
    private GradeCor gradeCor;

    @OneToMany(mappedBy = "gradeFormulaProduto", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<GradeFormProdTpSpedProd> gradeFormProdTpSpedProd = new ArrayList<>();

    /**
     * A self-reference to another formulation of the same type. Nothing here stops it from
     * pointing at itself or from forming a cycle.
     */
    @ManyToOne
    @JoinColumn(name = "ID_GRADE_FORMULA_PRODUTO_PRINCI")
    private GradeFormulaProduto gradeFormulaProdutoPrincipal;

    @OneToMany(mappedBy = "gradeFormulaProduto", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<ItemGradeFormulaProduto> itemGradeFormulaProduto = new ArrayList<>();

    /**
     * Unlike the other collections, this one is mapped by the child field
     * gradeFormulaProdutoPerda. A loss item must set that field, not one named
     * gradeFormulaProduto.
     */
    @OneToMany(mappedBy = "gradeFormulaProdutoPerda", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<ItemPerdaFormProduto> itemPerda = new ArrayList<>();

    @OneToMany(mappedBy = "gradeFormulaProduto", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<ItemSobraFormProduto> itemSobra = new ArrayList<>();

    @Column(name = "NAO_GERAR_SUB_OS")
    private Short naoGerarSubOS;

    @Column(name = "OBSERVACAO", length = 255)
    private String observacao;

    /**
     * A nullable Double, so callers must check for null before unboxing it in arithmetic.
     */
    @Column(name = "QUANTIDADE_REFERENCIA_PROD")
    private Double quantidadeReferenciaProd;

    @Column(name = "REVISAO", length = 255)
    private String revisao;

    @Column(name = "TIPO_BAIXA_ESTOQUE")
    private Short tipoBaixaEstoque;

    @Column(name = "TIPO_RATEIO_DESM_PROD_CONJUNTA")
    private Short tipoRateioDesmProdConjunta;

    @ManyToOne
    @JoinColumn(name = "ID_USUARIO")
    private Usuario usuario;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public List<LogAlteracaoGradeFormulaProduto> getAlteracoesFormulacao() {
        return alteracoesFormulacao;
    }

    public void setAlteracoesFormulacao(List<LogAlteracaoGradeFormulaProduto> alteracoesFormulacao) {
        // The field keeps whatever list ColecaoPersistente.repor returns for the current and
        // incoming lists. Callers should read the list back through the getter instead of holding
        // on to the list they passed in.
        this.alteracoesFormulacao = ColecaoPersistente.repor(this.alteracoesFormulacao, alteracoesFormulacao);
    }

    public short getAtivo() {
        return ativo;
    }

    public void setAtivo(short ativo) {
        this.ativo = ativo;
    }

    public Timestamp getDataAtualizacao() {
        return dataAtualizacao;
    }

    public void setDataAtualizacao(Timestamp dataAtualizacao) {
        this.dataAtualizacao = dataAtualizacao;
    }

    public Date getDataCadastro() {
        return dataCadastro;
    }

    public void setDataCadastro(Date dataCadastro) {
        this.dataCadastro = dataCadastro;
    }

    public Date getDataVigFinal() {
        return dataVigFinal;
    }

    public void setDataVigFinal(Date dataVigFinal) {
        this.dataVigFinal = dataVigFinal;
    }

    public Date getDataVigInicial() {
        return dataVigInicial;
    }

    public void setDataVigInicial(Date dataVigInicial) {
        this.dataVigInicial = dataVigInicial;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public Empresa getEmpresa() {
        return empresa;
    }

    public void setEmpresa(Empresa empresa) {
        this.empresa = empresa;
    }

    public List<GradeFormProdModFichaTec> getFichasTecnicas() {
        return fichasTecnicas;
    }

    public void setFichasTecnicas(List<GradeFormProdModFichaTec> fichasTecnicas) {
        // Goes through ColecaoPersistente.repor like every collection setter here. Keep that call
        // when adding collections so the orphan-removal mapping sees a consistent field.
        this.fichasTecnicas = ColecaoPersistente.repor(this.fichasTecnicas, fichasTecnicas);
    }

    public Short getFormulacaoPrincipal() {
        return formulacaoPrincipal;
    }

    public void setFormulacaoPrincipal(Short formulacaoPrincipal) {
        this.formulacaoPrincipal = formulacaoPrincipal;
    }

    public Short getGerarRefugoSobraAutomatico() {
        return gerarRefugoSobraAutomatico;
    }

    public void setGerarRefugoSobraAutomatico(Short gerarRefugoSobraAutomatico) {
        this.gerarRefugoSobraAutomatico = gerarRefugoSobraAutomatico;
    }

    public GradeCor getGradeCor() {
        return gradeCor;
    }

    public void setGradeCor(GradeCor gradeCor) {
        this.gradeCor = gradeCor;
    }

    public List<GradeFormProdTpSpedProd> getGradeFormProdTpSpedProd() {
        return gradeFormProdTpSpedProd;
    }

    public void setGradeFormProdTpSpedProd(List<GradeFormProdTpSpedProd> gradeFormProdTpSpedProd) {
        this.gradeFormProdTpSpedProd = ColecaoPersistente.repor(this.gradeFormProdTpSpedProd, gradeFormProdTpSpedProd);
    }

    public GradeFormulaProduto getGradeFormulaProdutoPrincipal() {
        return gradeFormulaProdutoPrincipal;
    }

    public void setGradeFormulaProdutoPrincipal(GradeFormulaProduto gradeFormulaProdutoPrincipal) {
        this.gradeFormulaProdutoPrincipal = gradeFormulaProdutoPrincipal;
    }

    public List<ItemGradeFormulaProduto> getItemGradeFormulaProduto() {
        return itemGradeFormulaProduto;
    }

    public void setItemGradeFormulaProduto(List<ItemGradeFormulaProduto> itemGradeFormulaProduto) {
        // The same replacement path as the other collection setters. The items keep their own
        // gradeFormulaProduto reference as the foreign key.
        this.itemGradeFormulaProduto = ColecaoPersistente.repor(this.itemGradeFormulaProduto, itemGradeFormulaProduto);
    }

    public List<ItemPerdaFormProduto> getItemPerda() {
        return itemPerda;
    }

    public void setItemPerda(List<ItemPerdaFormProduto> itemPerda) {
        // Replaces the loss list through ColecaoPersistente.repor. Its children link back through
        // gradeFormulaProdutoPerda.
        this.itemPerda = ColecaoPersistente.repor(this.itemPerda, itemPerda);
    }

    public List<ItemSobraFormProduto> getItemSobra() {
        return itemSobra;
    }

    public void setItemSobra(List<ItemSobraFormProduto> itemSobra) {
        this.itemSobra = ColecaoPersistente.repor(this.itemSobra, itemSobra);
    }

    public Short getNaoGerarSubOS() {
        return naoGerarSubOS;
    }

    public void setNaoGerarSubOS(Short naoGerarSubOS) {
        this.naoGerarSubOS = naoGerarSubOS;
    }

    public String getObservacao() {
        return observacao;
    }

    public void setObservacao(String observacao) {
        this.observacao = observacao;
    }

    public Double getQuantidadeReferenciaProd() {
        return quantidadeReferenciaProd;
    }

    public void setQuantidadeReferenciaProd(Double quantidadeReferenciaProd) {
        this.quantidadeReferenciaProd = quantidadeReferenciaProd;
    }

    public String getRevisao() {
        return revisao;
    }

    public void setRevisao(String revisao) {
        this.revisao = revisao;
    }

    public Short getTipoBaixaEstoque() {
        return tipoBaixaEstoque;
    }

    public void setTipoBaixaEstoque(Short tipoBaixaEstoque) {
        this.tipoBaixaEstoque = tipoBaixaEstoque;
    }

    public Short getTipoRateioDesmProdConjunta() {
        return tipoRateioDesmProdConjunta;
    }

    public void setTipoRateioDesmProdConjunta(Short tipoRateioDesmProdConjunta) {
        this.tipoRateioDesmProdConjunta = tipoRateioDesmProdConjunta;
    }

    public Usuario getUsuario() {
        return usuario;
    }

    public void setUsuario(Usuario usuario) {
        this.usuario = usuario;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GradeFormulaProduto)) {
            return false;
        }
        // With a null identifier this is true only for the same object. Two different unsaved
        // formulations never compare equal, even with identical fields.
        return identificador != null && identificador.equals(((GradeFormulaProduto) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // The identity hash applies before the first save and the identifier's hash after it, so
        // the value shifts at that moment.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // With descricao set it is returned as is. With descricao null and identificador 42 the
        // result is 42, and with both null it is the text null.
        return descricao != null ? String.valueOf(descricao) : String.valueOf(identificador);
    }
}
