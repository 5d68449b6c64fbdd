/*
 * Maps one row of OPCOES_E_COMMERCE to a JPA entity. The row is mostly many-to-one links to other
 * entities (company, payment conditions, operation natures, carrier, order situation and others),
 * plus two Short flags and two timestamps. The class has no behaviour beyond plain field access,
 * so every rule on these values lives in the code that reads them. Identity rests only on the
 * sequence-generated identificador, which equals, hashCode and toString all read, so an instance
 * behaves differently before and after it is first persisted.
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

/**
 * No constructor is declared, so JPA creates rows through the implicit public no-argument
 * constructor, and a new instance starts with every field null.
 */
@Entity
@Table(name = "OPCOES_E_COMMERCE")
public class OpcoesECommerce implements Serializable {

    /**
     * Primary key drawn from database sequence GEN_OPCOES_E_COMMERCE. allocationSize = 1 means one
     * sequence call per inserted row with no preallocated block. The field stays null on a new
     * instance until the provider assigns it at persist time.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_OPCOES_E_COMMERCE")
    @SequenceGenerator(name = "GEN_OPCOES_E_COMMERCE", sequenceName = "GEN_OPCOES_E_COMMERCE", allocationSize = 1)
    @Column(name = "ID_OPCOES_E_COMMERCE")
    private Long identificador;

    @ManyToOne
    @JoinColumn(name = "ID_CATEGORIA_PESSOA")
    private CategoriaPessoa categoriaPessoa;

    @ManyToOne
    @JoinColumn(name = "ID_CENTRO_ESTOQUE_NF")
    private CentroEstoque centroEstoqueNF;

    @ManyToOne
    @JoinColumn(name = "ID_CLASSIFICACAO_CLIENTES")
    private ClassificacaoClientes classificacaoClientes;

    @ManyToOne
    @JoinColumn(name = "ID_CONDICOES_PAGAMENTO")
    private CondicoesPagamento condicoesPagamento;

    /**
     * condicoesPagamento and condicoesPagamentoNF both point to CondicoesPagamento through
     * separate columns, so they can name different rows. Setting one never changes the other.
     */
    @ManyToOne
    @JoinColumn(name = "ID_CONDICOES_PAGAMENTO_NF")
    private CondicoesPagamento condicoesPagamentoNF;

    @Column(name = "DATA_ATUALIZACAO")
    private Timestamp dataAtualizacao;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_CADASTRO")
    private Date dataCadastro;

    @ManyToOne
    @JoinColumn(name = "ID_EMPRESA")
    private Empresa empresa;

    /**
     * Column GERAR_TITULOS_IMPORTACAO_PEDIDO ends in PEDIDO while the field ends in Pedidos;
     * native SQL must use the column spelling. A NULL column comes back as null, not as zero.
     */
    @Column(name = "GERAR_TITULOS_IMPORTACAO_PEDIDO")
    private Short gerarTitulosImportacaoPedidos;

    @ManyToOne
    @JoinColumn(name = "ID_MEIO_PAGAMENTO_PADRAO")
    private MeioPagamento meioPagamentoPadrao;

    @ManyToOne
    @JoinColumn(name = "ID_NATUREZA_OPERACAO_NF")
    private NaturezaOperacao naturezaOperacaoNF;

    /**
     * naturezaOperacaoNF and naturezaOperacaoPref are independent links to NaturezaOperacao
     * through ID_NATUREZA_OPERACAO_NF and ID_NATUREZA_OPERACAO_PREF, and each may be null without
     * affecting the other.
     */
    @ManyToOne
    @JoinColumn(name = "ID_NATUREZA_OPERACAO_PREF")
    private NaturezaOperacao naturezaOperacaoPref;

    @ManyToOne
    @JoinColumn(name = "ID_OBS_FATURAMENTO_NF")
    private ObsFaturamento obsFaturamentoNF;

    @ManyToOne
    @JoinColumn(name = "ID_RAMO_ATIVIDADE")
    private RamoAtividade ramoAtividade;

    @ManyToOne
    @JoinColumn(name = "ID_REGIAO")
    private Regiao regiao;

    @ManyToOne
    @JoinColumn(name = "ID_REPRESENTANTE")
    private Representante representante;

    /**
     * Nullable Short: assigning a null result of getRespeitarImpostosXML to a primitive short
     * throws NullPointerException on unboxing, so callers must test for null first.
     */
    @Column(name = "RESPEITAR_IMPOSTOS_XML")
    private Short respeitarImpostosXML;

    @ManyToOne
    @JoinColumn(name = "ID_SITUACAO_PEDIDO")
    private SituacaoPedidos situacaoPedido;

    /**
     * Column ID_TIPO_ARQUIVAMENTO_DOC_IMAGEN stops at 31 characters and does not match the field
     * name tipoArquivamentoDocImagens letter for letter.
     */
    @ManyToOne
    @JoinColumn(name = "ID_TIPO_ARQUIVAMENTO_DOC_IMAGEN")
    private TipoArquivamentoDoc tipoArquivamentoDocImagens;

    @ManyToOne
    @JoinColumn(name = "ID_TIPO_FRETE")
    private TipoFrete tipoFrete;

    @ManyToOne
    @JoinColumn(name = "ID_TRANSPORTADOR")
    private Transportador transportador;

    @ManyToOne
    @JoinColumn(name = "ID_USUARIO")
    private Usuario usuario;

    public Long getIdentificador() {
        return identificador;
    }

    /**
     * Assigning an id by hand changes hashCode at once, so an instance already held in a HashSet
     * or used as a HashMap key can no longer be found there.
     */
    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public CategoriaPessoa getCategoriaPessoa() {
        return categoriaPessoa;
    }

    public void setCategoriaPessoa(CategoriaPessoa categoriaPessoa) {
        this.categoriaPessoa = categoriaPessoa;
    }

    public CentroEstoque getCentroEstoqueNF() {
        return centroEstoqueNF;
    }

    public void setCentroEstoqueNF(CentroEstoque centroEstoqueNF) {
        this.centroEstoqueNF = centroEstoqueNF;
    }

    public ClassificacaoClientes getClassificacaoClientes() {
        return classificacaoClientes;
    }

    public void setClassificacaoClientes(ClassificacaoClientes classificacaoClientes) {
        this.classificacaoClientes = classificacaoClientes;
    }

    public CondicoesPagamento getCondicoesPagamento() {
        return condicoesPagamento;
    }

    public void setCondicoesPagamento(CondicoesPagamento condicoesPagamento) {
        this.condicoesPagamento = condicoesPagamento;
    }

    public CondicoesPagamento getCondicoesPagamentoNF() {
        return condicoesPagamentoNF;
    }

    public void setCondicoesPagamentoNF(CondicoesPagamento condicoesPagamentoNF) {
        this.condicoesPagamentoNF = condicoesPagamentoNF;
    }

    public Timestamp getDataAtualizacao() {
        return dataAtualizacao;
    }

    public void setDataAtualizacao(Timestamp dataAtualizacao) {
        this.dataAtualizacao = dataAtualizacao;
    }

    /**
     * Returns the stored Date object itself, not a copy, so mutating the result changes the value
     * this entity holds.
     */
    public Date getDataCadastro() {
        return dataCadastro;
    }

    public void setDataCadastro(Date dataCadastro) {
        this.dataCadastro = dataCadastro;
    }

    public Empresa getEmpresa() {
        return empresa;
    }

    public void setEmpresa(Empresa empresa) {
        this.empresa = empresa;
    }

    public Short getGerarTitulosImportacaoPedidos() {
        return gerarTitulosImportacaoPedidos;
    }

    public void setGerarTitulosImportacaoPedidos(Short gerarTitulosImportacaoPedidos) {
        this.gerarTitulosImportacaoPedidos = gerarTitulosImportacaoPedidos;
    }

    public MeioPagamento getMeioPagamentoPadrao() {
        return meioPagamentoPadrao;
    }

    public void setMeioPagamentoPadrao(MeioPagamento meioPagamentoPadrao) {
        this.meioPagamentoPadrao = meioPagamentoPadrao;
    }

    public NaturezaOperacao getNaturezaOperacaoNF() {
        return naturezaOperacaoNF;
    }

    public void setNaturezaOperacaoNF(NaturezaOperacao naturezaOperacaoNF) {
        this.naturezaOperacaoNF = naturezaOperacaoNF;
    }

    public NaturezaOperacao getNaturezaOperacaoPref() {
        return naturezaOperacaoPref;
    }

    public void setNaturezaOperacaoPref(NaturezaOperacao naturezaOperacaoPref) {
        this.naturezaOperacaoPref = naturezaOperacaoPref;
    }

    public ObsFaturamento getObsFaturamentoNF() {
        return obsFaturamentoNF;
    }

    public void setObsFaturamentoNF(ObsFaturamento obsFaturamentoNF) {
        this.obsFaturamentoNF = obsFaturamentoNF;
    }

    public RamoAtividade getRamoAtividade() {
        return ramoAtividade;
    }

    public void setRamoAtividade(RamoAtividade ramoAtividade) {
        this.ramoAtividade = ramoAtividade;
    }

    public Regiao getRegiao() {
        return regiao;
    }

    public void setRegiao(Regiao regiao) {
        this.regiao = regiao;
    }

    public Representante getRepresentante() {
        return representante;
    }

    public void setRepresentante(Representante representante) {
        this.representante = representante;
    }

    public Short getRespeitarImpostosXML() {
        return respeitarImpostosXML;
    }

    public void setRespeitarImpostosXML(Short respeitarImpostosXML) {
        this.respeitarImpostosXML = respeitarImpostosXML;
    }

    public SituacaoPedidos getSituacaoPedido() {
        return situacaoPedido;
    }

    public void setSituacaoPedido(SituacaoPedidos situacaoPedido) {
        this.situacaoPedido = situacaoPedido;
    }

    public TipoArquivamentoDoc getTipoArquivamentoDocImagens() {
        return tipoArquivamentoDocImagens;
    }

    public void setTipoArquivamentoDocImagens(TipoArquivamentoDoc tipoArquivamentoDocImagens) {
        this.tipoArquivamentoDocImagens = tipoArquivamentoDocImagens;
    }

    public TipoFrete getTipoFrete() {
        return tipoFrete;
    }

    public void setTipoFrete(TipoFrete tipoFrete) {
        this.tipoFrete = tipoFrete;
    }

    public Transportador getTransportador() {
        return transportador;
    }

    public void setTransportador(Transportador transportador) {
        this.transportador = transportador;
    }

    public Usuario getUsuario() {
        return usuario;
    }

    public void setUsuario(Usuario usuario) {
        this.usuario = usuario;
    }

    /**
     * Two instances are equal only when they are the same object or both carry the same non-null
     * identificador. Two unsaved instances, both with null ids, are never equal, even when all
     * their other fields match.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof also admits subclasses and is false for null, so a null argument returns
        // false here without a separate check.
        if (!(other instanceof OpcoesECommerce)) {
            return false;
        }
        // Reads the other side through getIdentificador() rather than its field, so a subclass
        // that supplies its id only through the getter is still compared by that id. Example: ids
        // 7 and 7 give true; null and 7 give false.
        return identificador != null && identificador.equals(((OpcoesECommerce) other).getIdentificador());
    }

    /**
     * Falls back to System.identityHashCode while identificador is null, matching the
     * identity-only equality of unsaved instances. The value changes once an id is assigned, so a
     * new instance should not sit in a hash-based collection across its first persist.
     */
    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    /**
     * Prints only the id, giving the text null for an unsaved instance; no linked entity is read
     * while printing.
     */
    @Override
    public String toString() {
        return String.valueOf(identificador);
    }
}
