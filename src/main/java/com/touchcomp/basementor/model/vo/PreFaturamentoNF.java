/*
 * Maps PRE_FATURAMENTO_NF, a header that groups PreFaturamentoNFItem, ComunicadoProducao,
 * TransferenciaCentroEstoque and RelacionamentoPessoaGC rows with links to CondicoesPagamento,
 * NaturezaOperacao, TabelaPrecoBase, UnidadeFatCliente, Empresa, Expedicao and NotaFiscalPropria.
 * Its collections follow two ownership styles. For comunicadosProducao and grupoAtendPedidoAlmox,
 * the foreign key is written from this side through a join column. Itens, relacionamentosPessoaGC
 * and transfCentroEst are inverse sides owned by a preFaturamentoNF field on the child. Every
 * collection except grupoAtendPedidoAlmox cascades all operations, deletes orphans and is replaced
 * through ColecaoPersistente.repor, and equality rests only on the generated key.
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

@Entity
@Table(name = "PRE_FATURAMENTO_NF")
public class PreFaturamentoNF implements Serializable {

    /**
     * The key comes from GEN_PRE_FATURAMENTO_NF, one value per insert; it is null until persisted,
     * which matters for equals and hashCode below.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_PRE_FATURAMENTO_NF")
    @SequenceGenerator(name = "GEN_PRE_FATURAMENTO_NF", sequenceName = "GEN_PRE_FATURAMENTO_NF", allocationSize = 1)
    @Column(name = "ID_PRE_FATURAMENTO_NF")
    private Long identificador;

    /**
     * ID_PRE_FATURAMENTO_NF lives in the ComunicadoProducao table and is written from this side; a
     * notice removed from the list is deleted on flush because of orphanRemoval.
     */
    @OneToMany(cascade = CascadeType.ALL, orphanRemoval = true)
    @JoinColumn(name = "ID_PRE_FATURAMENTO_NF")
    private List<ComunicadoProducao> comunicadosProducao = new ArrayList<>();

    /**
     * The many-to-one links in this class carry no cascade, so each referenced row must already be
     * persisted when the header is flushed.
     */
    @ManyToOne
    @JoinColumn(name = "ID_CONDICOES_PAGAMENTO")
    private CondicoesPagamento condicoesPagamento;

    @Column(name = "DATA_ATUALIZACAO")
    private Timestamp dataAtualizacao;

    /**
     * The cadastro, emissao and saida dates keep date and time; no setter checks their order or
     * fills any of them.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_CADASTRO")
    private Date dataCadastro;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_EMISSAO")
    private Date dataEmissao;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_SAIDA")
    private Date dataSaida;

    @ManyToOne
    @JoinColumn(name = "ID_EMPRESA")
    private Empresa empresa;

    @ManyToOne
    @JoinColumn(name = "ID_EXPEDICAO")
    private Expedicao expedicao;

    @ManyToOne
    @JoinColumn(name = "ID_GRUPO_ATEND_PED_ALMOX_PREF_F")
    private GrupoAtendPedidoAlmoxPreFatTransf grupoAtendPedAlmoxPrefFatTransf;

    /**
     * No cascade and no orphan removal: the groups are saved on their own, this side only
     * maintains their ID_PRE_FATURAMENTO_NF column, and dropping one from the list never deletes
     * its row.
     */
    @OneToMany
    @JoinColumn(name = "ID_PRE_FATURAMENTO_NF")
    private List<GrupoAtendPedidoAlmox> grupoAtendPedidoAlmox = new ArrayList<>();

    /**
     * Inverse side owned by PreFaturamentoNFItem.preFaturamentoNF: an item added here is saved by
     * the cascade, but it is linked only if its preFaturamentoNF also points to this header.
     */
    @OneToMany(mappedBy = "preFaturamentoNF", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<PreFaturamentoNFItem> itens = new ArrayList<>();

    @ManyToOne
    @JoinColumn(name = "ID_NATUREZA_OPERACAO")
    private NaturezaOperacao naturezaOperacao;

    @ManyToOne
    @JoinColumn(name = "ID_NOTA_FISCAL_PROPRIA")
    private NotaFiscalPropria notaFiscalPropria;

    /**
     * Same inverse ownership as itens: each relationship must reference this header through its
     * preFaturamentoNF field.
     */
    @OneToMany(mappedBy = "preFaturamentoNF", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<RelacionamentoPessoaGC> relacionamentosPessoaGC = new ArrayList<>();

    @ManyToOne
    @JoinColumn(name = "ID_SITUACAO_DOCUMENTO")
    private SituacaoDocumento situacaoDocumento;

    @ManyToOne
    @JoinColumn(name = "ID_TABELA_PRECO_BASE")
    private TabelaPrecoBase tabelaPrecoBase;

    /**
     * This is a boxed Short code, so it may be null; its values are not interpreted in this class.
     */
    @Column(name = "TIPO_PESQ_VALOR_UNITARIO")
    private Short tipoPesqValorUnitario;

    /**
     * Inverse side again; transfers dropped from the list are deleted on flush, so detach one from
     * this header only when its row should go.
     */
    @OneToMany(mappedBy = "preFaturamentoNF", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<TransferenciaCentroEstoque> transfCentroEst = new ArrayList<>();

    @ManyToOne
    @JoinColumn(name = "ID_UNIDADE_FAT_CLIENTE")
    private UnidadeFatCliente unidadeFatCliente;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public List<ComunicadoProducao> getComunicadosProducao() {
        return comunicadosProducao;
    }

    public void setComunicadosProducao(List<ComunicadoProducao> comunicadosProducao) {
        // Replaces the notices through ColecaoPersistente.repor and keeps its result.
        this.comunicadosProducao = ColecaoPersistente.repor(this.comunicadosProducao, comunicadosProducao);
    }

    public CondicoesPagamento getCondicoesPagamento() {
        return condicoesPagamento;
    }

    public void setCondicoesPagamento(CondicoesPagamento condicoesPagamento) {
        this.condicoesPagamento = condicoesPagamento;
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

    public Date getDataEmissao() {
        return dataEmissao;
    }

    public void setDataEmissao(Date dataEmissao) {
        this.dataEmissao = dataEmissao;
    }

    public Date getDataSaida() {
        return dataSaida;
    }

    public void setDataSaida(Date dataSaida) {
        this.dataSaida = dataSaida;
    }

    public Empresa getEmpresa() {
        return empresa;
    }

    public void setEmpresa(Empresa empresa) {
        this.empresa = empresa;
    }

    public Expedicao getExpedicao() {
        return expedicao;
    }

    public void setExpedicao(Expedicao expedicao) {
        this.expedicao = expedicao;
    }

    public GrupoAtendPedidoAlmoxPreFatTransf getGrupoAtendPedAlmoxPrefFatTransf() {
        return grupoAtendPedAlmoxPrefFatTransf;
    }

    public void setGrupoAtendPedAlmoxPrefFatTransf(GrupoAtendPedidoAlmoxPreFatTransf grupoAtendPedAlmoxPrefFatTransf) {
        this.grupoAtendPedAlmoxPrefFatTransf = grupoAtendPedAlmoxPrefFatTransf;
    }

    public List<GrupoAtendPedidoAlmox> getGrupoAtendPedidoAlmox() {
        return grupoAtendPedidoAlmox;
    }

    public void setGrupoAtendPedidoAlmox(List<GrupoAtendPedidoAlmox> grupoAtendPedidoAlmox) {
        // Stores the caller's list itself, unlike the cascaded collections, whose setters use
        // repor.
        this.grupoAtendPedidoAlmox = grupoAtendPedidoAlmox;
    }

    public List<PreFaturamentoNFItem> getItens() {
        return itens;
    }

    public void setItens(List<PreFaturamentoNFItem> itens) {
        // Goes through repor as well; each new item still needs preFaturamentoNF set to this
        // header for its link to be written.
        this.itens = ColecaoPersistente.repor(this.itens, itens);
    }

    public NaturezaOperacao getNaturezaOperacao() {
        return naturezaOperacao;
    }

    public void setNaturezaOperacao(NaturezaOperacao naturezaOperacao) {
        this.naturezaOperacao = naturezaOperacao;
    }

    public NotaFiscalPropria getNotaFiscalPropria() {
        return notaFiscalPropria;
    }

    public void setNotaFiscalPropria(NotaFiscalPropria notaFiscalPropria) {
        this.notaFiscalPropria = notaFiscalPropria;
    }

    public List<RelacionamentoPessoaGC> getRelacionamentosPessoaGC() {
        return relacionamentosPessoaGC;
    }

    public void setRelacionamentosPessoaGC(List<RelacionamentoPessoaGC> relacionamentosPessoaGC) {
        this.relacionamentosPessoaGC = ColecaoPersistente.repor(this.relacionamentosPessoaGC, relacionamentosPessoaGC);
    }

    public SituacaoDocumento getSituacaoDocumento() {
        return situacaoDocumento;
    }

    public void setSituacaoDocumento(SituacaoDocumento situacaoDocumento) {
        this.situacaoDocumento = situacaoDocumento;
    }

    public TabelaPrecoBase getTabelaPrecoBase() {
        return tabelaPrecoBase;
    }

    public void setTabelaPrecoBase(TabelaPrecoBase tabelaPrecoBase) {
        this.tabelaPrecoBase = tabelaPrecoBase;
    }

    public Short getTipoPesqValorUnitario() {
        return tipoPesqValorUnitario;
    }

    public void setTipoPesqValorUnitario(Short tipoPesqValorUnitario) {
        this.tipoPesqValorUnitario = tipoPesqValorUnitario;
    }

    public List<TransferenciaCentroEstoque> getTransfCentroEst() {
        return transfCentroEst;
    }

    public void setTransfCentroEst(List<TransferenciaCentroEstoque> transfCentroEst) {
        this.transfCentroEst = ColecaoPersistente.repor(this.transfCentroEst, transfCentroEst);
    }

    public UnidadeFatCliente getUnidadeFatCliente() {
        return unidadeFatCliente;
    }

    public void setUnidadeFatCliente(UnidadeFatCliente unidadeFatCliente) {
        this.unidadeFatCliente = unidadeFatCliente;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PreFaturamentoNF)) {
            return false;
        }
        // Only a non-null key equal to the other's counts; two unsaved headers are never equal
        // unless they are one object.
        return identificador != null && identificador.equals(((PreFaturamentoNF) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // Identity hash before the first save and the key's hash after (key 42 gives 42), so
        // unsaved headers should stay out of hashed sets across a save.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Prints only the key, or "null" while unsaved.
        return String.valueOf(identificador);
    }
}
