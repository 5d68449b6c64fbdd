/*
 * Holds a set of purchasing and supply settings tied to an Empresa as one row with a
 * sequence-generated key. Most settings are nullable Short or Integer columns, plus eager
 * many-to-one references to other entities. No method here reads or interprets them, so their
 * meaning lies with the callers. Because @Id is on a field, JPA uses field access: fields declared
 * after the first accessors are mapped just the same, and no getter logic runs during load or
 * flush.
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
@Table(name = "OPCOES_COMPRA_SUPRIMENTOS")
public class OpcoesCompraSuprimentos implements Serializable {

    /**
     * allocationSize 1 means each new settings row consumes one sequence value.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_OPCOES_COMPRA_SUPRIMENTOS")
    @SequenceGenerator(name = "GEN_OPCOES_COMPRA_SUPRIMENTOS", sequenceName = "GEN_OPCOES_COMPRA_SUPRIMENTOS", allocationSize = 1)
    @Column(name = "ID_OPCOES_COMPRA_SUPRIMENTOS")
    private Long identificador;

    /**
     * Nothing in the mapping makes ID_EMPRESA unique, so the schema alone does not stop two
     * settings rows for one Empresa. Callers that look settings up by company must decide how to
     * handle more than one.
     */
    @ManyToOne
    @JoinColumn(name = "ID_EMPRESA")
    private Empresa empresa;

    /**
     * This field and the next two hold plain text, not foreign keys. The database keeps no
     * referential link for them, and length 255 affects only generated schema.
     */
    @Column(name = "CENTRO_ESTOQUE_DEVOLUCAO", length = 255)
    private String centroEstoqueDevolucao;

    @Column(name = "CONDICOES_PAGAMENTO_DEVOLUCAO", length = 255)
    private String condicoesPagamentoDevolucao;

    @Column(name = "NATUREZA_OPERACAO_DEVOLUCAO", length = 255)
    private String naturezaOperacaoDevolucao;

    /**
     * A boxed Short, so an unset column reads back as null, and callers comparing it to a number
     * must handle that case. The same holds for every other Short and Integer setting here.
     */
    @Column(name = "CONFERIR_NF_TERCEIROS")
    private Short conferirNFTerceiros;

    @ManyToOne
    @JoinColumn(name = "ID_LIBERACAO_FISCAL")
    private LiberacaoFiscal liberacaoFiscal;

    /**
     * NaturezaOperacao is referenced twice through different columns, here and in
     * naturezaOperacaoImpCTe. Each is set and loaded on its own, and changing one leaves the other
     * untouched.
     */
    @ManyToOne
    @JoinColumn(name = "ID_NATUREZA_OPERACAO")
    private NaturezaOperacao naturezaOperacao;

    @Column(name = "TIPO_CONF_NF_TERCEIROS_ITENS")
    private Short tipoConfNFTerceirosItens;

    @Column(name = "NAO_ALTERAR_DADOS_FORNECEDOR")
    private Short naoAlterarDadosFornecedor;

    /**
     * A separate foreign key to the same entity type as naturezaOperacao; both may hold the same
     * row or different ones.
     */
    @ManyToOne
    @JoinColumn(name = "ID_NATUREZA_OPERACAO_IMP_CTE")
    private NaturezaOperacao naturezaOperacaoImpCTe;

    /**
     * Single references to a Produto, a CondicoesPagamento and a TipoFrete follow, each an eager,
     * nullable foreign key of its own.
     */
    @ManyToOne
    @JoinColumn(name = "ID_PRODUTO")
    private Produto produto;

    @ManyToOne
    @JoinColumn(name = "ID_CONDICOES_PAGAMENTO")
    private CondicoesPagamento condicoesPagamento;

    @ManyToOne
    @JoinColumn(name = "ID_TIPO_FRETE")
    private TipoFrete tipoFrete;

    /**
     * The accessors for the associations and for naoAlterarDadosFornecedor come before the
     * remaining field declarations. This ordering has no effect on mapping, since access is by
     * field.
     */
    public NaturezaOperacao getNaturezaOperacaoImpCTe() {
        return naturezaOperacaoImpCTe;
    }

    public void setNaturezaOperacaoImpCTe(NaturezaOperacao naturezaOperacaoImpCTe) {
        this.naturezaOperacaoImpCTe = naturezaOperacaoImpCTe;
    }

    public Produto getProduto() {
        return produto;
    }

    public void setProduto(Produto produto) {
        this.produto = produto;
    }

    public CondicoesPagamento getCondicoesPagamento() {
        return condicoesPagamento;
    }

    public void setCondicoesPagamento(CondicoesPagamento condicoesPagamento) {
        this.condicoesPagamento = condicoesPagamento;
    }

    public TipoFrete getTipoFrete() {
        return tipoFrete;
    }

    public void setTipoFrete(TipoFrete tipoFrete) {
        this.tipoFrete = tipoFrete;
    }

    public Short getNaoAlterarDadosFornecedor() {
        return naoAlterarDadosFornecedor;
    }

    public void setNaoAlterarDadosFornecedor(Short naoAlterarDadosFornecedor) {
        this.naoAlterarDadosFornecedor = naoAlterarDadosFornecedor;
    }

    /**
     * The mapped Short settings continue here, declared after several accessors; field access
     * means their position in the class does not matter.
     */
    @Column(name = "UTILIZAR_SOMENTE_LIB_SEL")
    private Short utilizarSomenteLibSel;

    @Column(name = "UTILIZAR_NAT_OP_PED_ALMOX")
    private Short utilizarNatOpPedAlmox;

    @Column(name = "ORDEM_COMPRA_SIMP")
    private Short ordemCompraSimp;

    @Column(name = "SALVAR_COT_COMPRA_SEM_MOD_FISC")
    private Short salvarCotacaoCompraSemModeloFiscal;

    @Column(name = "LIBERAR_OC_GERADA_COTACAO")
    private Short liberarOCGeradaCotacao;

    @Column(name = "PESQUISAR_ULTIMO_PRECO_COMPRA")
    private Short pesquisarUltimoPrecoCompra;

    /**
     * Integer rather than Short, and nullable. The mapping puts no range or minimum on this count,
     * so any value, including zero or negatives, is stored as given.
     */
    @Column(name = "QTDE_PESQ_ULTIMO_PRECO_COMPRA")
    private Integer qtdePesquisaUltimoPrecoCompra;

    /**
     * Eager, optional reference to a SituacaoNecessidadeCompra, kept through column
     * ID_SIT_NECESSIDADE_CADASTRO.
     */
    @ManyToOne
    @JoinColumn(name = "ID_SIT_NECESSIDADE_CADASTRO")
    private SituacaoNecessidadeCompra situacaoNecessidadeCadastro;

    /**
     * A CentroCusto reference of its own; other entities may point at CentroCusto rows
     * independently.
     */
    @ManyToOne
    @JoinColumn(name = "ID_CENTRO_CUSTO_NEC_COMPRA")
    private CentroCusto centroCustoNecessidadeCompra;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Empresa getEmpresa() {
        return empresa;
    }

    public void setEmpresa(Empresa empresa) {
        this.empresa = empresa;
    }

    public String getCentroEstoqueDevolucao() {
        return centroEstoqueDevolucao;
    }

    public void setCentroEstoqueDevolucao(String centroEstoqueDevolucao) {
        this.centroEstoqueDevolucao = centroEstoqueDevolucao;
    }

    public String getCondicoesPagamentoDevolucao() {
        return condicoesPagamentoDevolucao;
    }

    public void setCondicoesPagamentoDevolucao(String condicoesPagamentoDevolucao) {
        this.condicoesPagamentoDevolucao = condicoesPagamentoDevolucao;
    }

    public String getNaturezaOperacaoDevolucao() {
        return naturezaOperacaoDevolucao;
    }

    public void setNaturezaOperacaoDevolucao(String naturezaOperacaoDevolucao) {
        this.naturezaOperacaoDevolucao = naturezaOperacaoDevolucao;
    }

    public Short getConferirNFTerceiros() {
        return conferirNFTerceiros;
    }

    public void setConferirNFTerceiros(Short conferirNFTerceiros) {
        this.conferirNFTerceiros = conferirNFTerceiros;
    }

    public LiberacaoFiscal getLiberacaoFiscal() {
        return liberacaoFiscal;
    }

    public void setLiberacaoFiscal(LiberacaoFiscal liberacaoFiscal) {
        this.liberacaoFiscal = liberacaoFiscal;
    }

    public NaturezaOperacao getNaturezaOperacao() {
        return naturezaOperacao;
    }

    public void setNaturezaOperacao(NaturezaOperacao naturezaOperacao) {
        this.naturezaOperacao = naturezaOperacao;
    }

    public Short getTipoConfNFTerceirosItens() {
        return tipoConfNFTerceirosItens;
    }

    public void setTipoConfNFTerceirosItens(Short tipoConfNFTerceirosItens) {
        this.tipoConfNFTerceirosItens = tipoConfNFTerceirosItens;
    }

    public Short getUtilizarSomenteLibSel() {
        return utilizarSomenteLibSel;
    }

    public void setUtilizarSomenteLibSel(Short utilizarSomenteLibSel) {
        this.utilizarSomenteLibSel = utilizarSomenteLibSel;
    }

    public Short getUtilizarNatOpPedAlmox() {
        return utilizarNatOpPedAlmox;
    }

    public void setUtilizarNatOpPedAlmox(Short utilizarNatOpPedAlmox) {
        this.utilizarNatOpPedAlmox = utilizarNatOpPedAlmox;
    }

    public Short getOrdemCompraSimp() {
        return ordemCompraSimp;
    }

    public void setOrdemCompraSimp(Short ordemCompraSimp) {
        this.ordemCompraSimp = ordemCompraSimp;
    }

    public Short getSalvarCotacaoCompraSemModeloFiscal() {
        return salvarCotacaoCompraSemModeloFiscal;
    }

    public void setSalvarCotacaoCompraSemModeloFiscal(Short salvarCotacaoCompraSemModeloFiscal) {
        this.salvarCotacaoCompraSemModeloFiscal = salvarCotacaoCompraSemModeloFiscal;
    }

    public Short getLiberarOCGeradaCotacao() {
        return liberarOCGeradaCotacao;
    }

    public void setLiberarOCGeradaCotacao(Short liberarOCGeradaCotacao) {
        this.liberarOCGeradaCotacao = liberarOCGeradaCotacao;
    }

    public Short getPesquisarUltimoPrecoCompra() {
        return pesquisarUltimoPrecoCompra;
    }

    public void setPesquisarUltimoPrecoCompra(Short pesquisarUltimoPrecoCompra) {
        this.pesquisarUltimoPrecoCompra = pesquisarUltimoPrecoCompra;
    }

    public Integer getQtdePesquisaUltimoPrecoCompra() {
        return qtdePesquisaUltimoPrecoCompra;
    }

    public void setQtdePesquisaUltimoPrecoCompra(Integer qtdePesquisaUltimoPrecoCompra) {
        this.qtdePesquisaUltimoPrecoCompra = qtdePesquisaUltimoPrecoCompra;
    }

    public SituacaoNecessidadeCompra getSituacaoNecessidadeCadastro() {
        return situacaoNecessidadeCadastro;
    }

    public void setSituacaoNecessidadeCadastro(SituacaoNecessidadeCompra situacaoNecessidadeCadastro) {
        this.situacaoNecessidadeCadastro = situacaoNecessidadeCadastro;
    }

    public CentroCusto getCentroCustoNecessidadeCompra() {
        return centroCustoNecessidadeCompra;
    }

    public void setCentroCustoNecessidadeCompra(CentroCusto centroCustoNecessidadeCompra) {
        this.centroCustoNecessidadeCompra = centroCustoNecessidadeCompra;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OpcoesCompraSuprimentos)) {
            return false;
        }
        // Settings rows are equal only by id. An unsaved row with a null id equals just itself,
        // even if every option matches another row.
        return identificador != null && identificador.equals(((OpcoesCompraSuprimentos) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // The hash changes once the id is assigned, so unsaved settings kept in hash-based
        // collections must be re-added after persisting.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Returns only the id, or "null" before saving; none of the options appear.
        return String.valueOf(identificador);
    }
}
