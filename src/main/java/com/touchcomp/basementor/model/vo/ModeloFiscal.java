/*
 * Persisted fiscal model made of a description, flags and many Short or Integer type codes, plus
 * references to per-tax sub-models, a CFOP, a REINF income nature, a product fiscal model and a
 * company, and links to products, NCMs and person categories. The natureza-operacao rows are a
 * cascaded child list owned by the child side. Products, NCMs and categories are plain
 * many-to-many links kept in join tables. Every field is independent: nothing here computes,
 * validates or cross-checks values, and equality follows the sequence key only.
 */
package com.touchcomp.basementor.model.vo;

import java.io.Serializable;
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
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
@Table(name = "MODELO_FISCAL")
public class ModeloFiscal implements Serializable {

    /**
     * allocationSize 1 means each insert draws its own key from GEN_MODELO_FISCAL; the key is null
     * until then.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_MODELO_FISCAL")
    @SequenceGenerator(name = "GEN_MODELO_FISCAL", sequenceName = "GEN_MODELO_FISCAL", allocationSize = 1)
    @Column(name = "ID_MODELO_FISCAL")
    private Long identificador;

    @Column(name = "DESCRICAO", length = 255)
    private String descricao;

    /**
     * The Short and Integer code columns here and below are stored as given; this class assigns no
     * meaning or default to their values, and all of them may be null.
     */
    @Column(name = "GERAR_FINANCEIRO")
    private Short gerarFinanceiro;

    @Column(name = "ISS_RETIDO")
    private Integer issRetido;

    /**
     * The three per-tax references use JPA's default eager fetch for many-to-one and have no
     * cascade, so each referenced row must already be persistent and is loaded together with this
     * entity.
     */
    @ManyToOne
    @JoinColumn(name = "ID_MODELO_FISCAL_ICMS")
    private ModeloFiscalIcms modeloFiscalIcms;

    @ManyToOne
    @JoinColumn(name = "ID_MODELO_FISCAL_IPI")
    private ModeloFiscalIpi modeloFiscalIpi;

    @ManyToOne
    @JoinColumn(name = "ID_MODELO_FISCAL_PIS_COFINS")
    private ModeloFiscalPisCofins modeloFiscalPisCofins;

    @Column(name = "MOVIMENTACAO_FISICA")
    private Short movimentacaoFisica;

    /**
     * mappedBy makes NaturezaOperacaoModFiscal.modeloFiscal the owner of the link, so an item
     * added to this list is tied to this row only if its modeloFiscal field is set as well.
     * Cascade ALL saves and deletes the items with this entity, and orphanRemoval deletes any item
     * dropped from the list.
     */
    @OneToMany(mappedBy = "modeloFiscal", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<NaturezaOperacaoModFiscal> naturezaOperacao = new ArrayList<>();

    @Column(name = "OPCAO_CONTABILIZACAO")
    private Short opcaoContabilizacao;

    @Column(name = "TIPO_CALCULO_CIDE")
    private Integer tipoCalculoCide;

    @Column(name = "TIPO_CONT_SOC")
    private Integer tipoContSoc;

    @Column(name = "TIPO_FUNRURAL")
    private Integer tipoFunrural;

    @Column(name = "TIPO_INSS")
    private Integer tipoINSS;

    @Column(name = "TIPO_IRRF")
    private Integer tipoIRRF;

    @Column(name = "TIPO_LEI10833")
    private Integer tipoLei10833;

    @Column(name = "TIPO_OUTROS")
    private Integer tipoOutros;

    @Column(name = "TIPO_RAT")
    private Integer tipoRat;

    @Column(name = "TIPO_SENAR")
    private Integer tipoSenar;

    /**
     * tipoServico, like movimentacaoFisica and opcaoContabilizacao, is a Short while most tipo
     * columns are Integer, so callers must pass the matching wrapper, for example (short) 1.
     */
    @Column(name = "TIPO_SERVICO")
    private Short tipoServico;

    @Column(name = "TIPO_SEST_SENAT")
    private Integer tipoSestSenat;

    @Column(name = "TIPO_TAXA_ANIMAL")
    private Integer tipoTaxaAnimal;

    /**
     * No cascade: the CFOP must be an existing row, and only its key is written to ID_CFOP.
     */
    @ManyToOne
    @JoinColumn(name = "ID_CFOP")
    private Cfop cfop;

    /**
     * The same rule applies to the REINF income-nature reference, which is written to
     * ID_REINF_NATUREZA_RENDIMENTO.
     */
    @ManyToOne
    @JoinColumn(name = "ID_REINF_NATUREZA_RENDIMENTO")
    private ReinfNaturezaRendimento reinfNaturezaRendimento;

    /**
     * Kept beside the cfop reference as a separate numeric column; nothing in this class keeps the
     * two consistent.
     */
    @Column(name = "TIPO_CFOP")
    private Integer tipoCfop;

    /**
     * Also eagerly fetched by JPA default and not cascaded, so the product fiscal model must
     * already be saved.
     */
    @ManyToOne
    @JoinColumn(name = "ID_MODELO_FISCAL_PRODUTO")
    private ModeloFiscalProduto modeloFiscalProduto;

    @Column(name = "ATIVO")
    private Short ativo;

    /**
     * Ties the row to one company through ID_EMPRESA; the mapping permits null.
     */
    @ManyToOne
    @JoinColumn(name = "ID_EMPRESA")
    private Empresa empresa;

    /**
     * Join table MODELO_FISCAL_PRODUTOS holds pairs of ID_MODELO_FISCAL and ID_PRODUTO; with no
     * cascade, removing a product from this list deletes only the pair, never the product.
     */
    @ManyToMany
    @JoinTable(name = "MODELO_FISCAL_PRODUTOS", joinColumns = @JoinColumn(name = "ID_MODELO_FISCAL"),
            inverseJoinColumns = @JoinColumn(name = "ID_PRODUTO"))
    private List<Produto> produtos = new ArrayList<>();

    /**
     * Same join-table pattern for NCMs; the products, NCMs and categories must already exist when
     * this entity is saved.
     */
    @ManyToMany
    @JoinTable(name = "MODELO_FISCAL_NCM", joinColumns = @JoinColumn(name = "ID_MODELO_FISCAL"),
            inverseJoinColumns = @JoinColumn(name = "ID_NCM"))
    private List<Ncm> ncms = new ArrayList<>();

    /**
     * Categories are linked through MODELO_FISCAL_CATEGORIA_PESSOA in the same way, and the list
     * starts empty rather than null.
     */
    @ManyToMany
    @JoinTable(name = "MODELO_FISCAL_CATEGORIA_PESSOA", joinColumns = @JoinColumn(name = "ID_MODELO_FISCAL"),
            inverseJoinColumns = @JoinColumn(name = "ID_CATEGORIA_PESSOA"))
    private List<CategoriaPessoa> categoriasPessoa = new ArrayList<>();

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public Short getGerarFinanceiro() {
        return gerarFinanceiro;
    }

    public void setGerarFinanceiro(Short gerarFinanceiro) {
        this.gerarFinanceiro = gerarFinanceiro;
    }

    public Integer getIssRetido() {
        return issRetido;
    }

    public void setIssRetido(Integer issRetido) {
        this.issRetido = issRetido;
    }

    public ModeloFiscalIcms getModeloFiscalIcms() {
        return modeloFiscalIcms;
    }

    public void setModeloFiscalIcms(ModeloFiscalIcms modeloFiscalIcms) {
        this.modeloFiscalIcms = modeloFiscalIcms;
    }

    public ModeloFiscalIpi getModeloFiscalIpi() {
        return modeloFiscalIpi;
    }

    public void setModeloFiscalIpi(ModeloFiscalIpi modeloFiscalIpi) {
        this.modeloFiscalIpi = modeloFiscalIpi;
    }

    public ModeloFiscalPisCofins getModeloFiscalPisCofins() {
        return modeloFiscalPisCofins;
    }

    public void setModeloFiscalPisCofins(ModeloFiscalPisCofins modeloFiscalPisCofins) {
        this.modeloFiscalPisCofins = modeloFiscalPisCofins;
    }

    public Short getMovimentacaoFisica() {
        return movimentacaoFisica;
    }

    public void setMovimentacaoFisica(Short movimentacaoFisica) {
        this.movimentacaoFisica = movimentacaoFisica;
    }

    /**
     * Returns the live list, so adding or removing items through it changes what cascade and
     * orphan removal act on.
     */
    public List<NaturezaOperacaoModFiscal> getNaturezaOperacao() {
        return naturezaOperacao;
    }

    /**
     * Unlike the three many-to-many setters, which swap in the caller's list itself, this one
     * stores what ColecaoPersistente.repor returns for the current and new lists.
     */
    public void setNaturezaOperacao(List<NaturezaOperacaoModFiscal> naturezaOperacao) {
        this.naturezaOperacao = ColecaoPersistente.repor(this.naturezaOperacao, naturezaOperacao);
    }

    public Short getOpcaoContabilizacao() {
        return opcaoContabilizacao;
    }

    public void setOpcaoContabilizacao(Short opcaoContabilizacao) {
        this.opcaoContabilizacao = opcaoContabilizacao;
    }

    public Integer getTipoCalculoCide() {
        return tipoCalculoCide;
    }

    public void setTipoCalculoCide(Integer tipoCalculoCide) {
        this.tipoCalculoCide = tipoCalculoCide;
    }

    public Integer getTipoContSoc() {
        return tipoContSoc;
    }

    public void setTipoContSoc(Integer tipoContSoc) {
        this.tipoContSoc = tipoContSoc;
    }

    public Integer getTipoFunrural() {
        return tipoFunrural;
    }

    public void setTipoFunrural(Integer tipoFunrural) {
        this.tipoFunrural = tipoFunrural;
    }

    public Integer getTipoINSS() {
        return tipoINSS;
    }

    public void setTipoINSS(Integer tipoINSS) {
        this.tipoINSS = tipoINSS;
    }

    public Integer getTipoIRRF() {
        return tipoIRRF;
    }

    public void setTipoIRRF(Integer tipoIRRF) {
        this.tipoIRRF = tipoIRRF;
    }

    public Integer getTipoLei10833() {
        return tipoLei10833;
    }

    public void setTipoLei10833(Integer tipoLei10833) {
        this.tipoLei10833 = tipoLei10833;
    }

    public Integer getTipoOutros() {
        return tipoOutros;
    }

    public void setTipoOutros(Integer tipoOutros) {
        this.tipoOutros = tipoOutros;
    }

    public Integer getTipoRat() {
        return tipoRat;
    }

    public void setTipoRat(Integer tipoRat) {
        this.tipoRat = tipoRat;
    }

    public Integer getTipoSenar() {
        return tipoSenar;
    }

    public void setTipoSenar(Integer tipoSenar) {
        this.tipoSenar = tipoSenar;
    }

    public Short getTipoServico() {
        return tipoServico;
    }

    public void setTipoServico(Short tipoServico) {
        this.tipoServico = tipoServico;
    }

    public Integer getTipoSestSenat() {
        return tipoSestSenat;
    }

    public void setTipoSestSenat(Integer tipoSestSenat) {
        this.tipoSestSenat = tipoSestSenat;
    }

    public Integer getTipoTaxaAnimal() {
        return tipoTaxaAnimal;
    }

    public void setTipoTaxaAnimal(Integer tipoTaxaAnimal) {
        this.tipoTaxaAnimal = tipoTaxaAnimal;
    }

    public Cfop getCfop() {
        return cfop;
    }

    public void setCfop(Cfop cfop) {
        this.cfop = cfop;
    }

    public ReinfNaturezaRendimento getReinfNaturezaRendimento() {
        return reinfNaturezaRendimento;
    }

    public void setReinfNaturezaRendimento(ReinfNaturezaRendimento reinfNaturezaRendimento) {
        this.reinfNaturezaRendimento = reinfNaturezaRendimento;
    }

    public Integer getTipoCfop() {
        return tipoCfop;
    }

    public void setTipoCfop(Integer tipoCfop) {
        this.tipoCfop = tipoCfop;
    }

    public ModeloFiscalProduto getModeloFiscalProduto() {
        return modeloFiscalProduto;
    }

    public void setModeloFiscalProduto(ModeloFiscalProduto modeloFiscalProduto) {
        this.modeloFiscalProduto = modeloFiscalProduto;
    }

    public List<CategoriaPessoa> getCategoriasPessoa() {
        return categoriasPessoa;
    }

    /**
     * Replaces the field with the caller's list, so later changes the caller makes to that list
     * act on this entity's links.
     */
    public void setCategoriasPessoa(List<CategoriaPessoa> categoriasPessoa) {
        this.categoriasPessoa = categoriasPessoa;
    }

    public List<Ncm> getNcms() {
        return ncms;
    }

    public void setNcms(List<Ncm> ncms) {
        this.ncms = ncms;
    }

    public List<Produto> getProdutos() {
        return produtos;
    }

    public void setProdutos(List<Produto> produtos) {
        this.produtos = produtos;
    }

    public Short getAtivo() {
        return ativo;
    }

    public void setAtivo(Short ativo) {
        this.ativo = ativo;
    }

    public Empresa getEmpresa() {
        return empresa;
    }

    public void setEmpresa(Empresa empresa) {
        this.empresa = empresa;
    }

    /**
     * Key-only equality; two unsaved models with identical settings are still unequal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ModeloFiscal)) {
            return false;
        }
        return identificador != null && identificador.equals(((ModeloFiscal) other).getIdentificador());
    }

    /**
     * Identity hash until the key is assigned, so the hash changes on the first persist.
     */
    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    /**
     * Description first, falling back to the key.
     */
    @Override
    public String toString() {
        return descricao != null ? String.valueOf(descricao) : String.valueOf(identificador);
    }
}
