/*
 * Maps a production-planning header row. It ties a company, a production period, an order
 * situation, two cost centers, a purchase-need group and two releasing users to two owned child
 * lists. The items and the consumption forecasts are mappedBy collections: the children write the
 * foreign key, and the header's cascade inserts, updates and orphan-deletes them. Short fields
 * serve as flags and dates record individual steps; nothing here enforces their order. Identity
 * rests on the sequence id.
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
@Table(name = "PLANEJAMENTO_PROD_SOB_ENC")
public class PlanejamentoProdSobEnc implements Serializable {

    /**
     * allocationSize 1 means each new header takes exactly one sequence value at insert; the id is
     * null before that.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_PLANEJAMENTO_PROD_SOB_ENC")
    @SequenceGenerator(name = "GEN_PLANEJAMENTO_PROD_SOB_ENC", sequenceName = "GEN_PLANEJAMENTO_PROD_SOB_ENC", allocationSize = 1)
    @Column(name = "ID_PLANEJAMENTO_PROD_SOB_ENC")
    private Long identificador;

    /**
     * Two separate CentroCusto links on different columns. They may point at the same row, and
     * either may be null independently.
     */
    @ManyToOne
    @JoinColumn(name = "ID_CENTRO_CUSTO")
    private CentroCusto centroCusto;

    @ManyToOne
    @JoinColumn(name = "ID_CENTRO_CUSTO_COMPRAS")
    private CentroCusto centroCustoCompras;

    @Column(name = "DATA_ATUALIZACAO")
    private Timestamp dataAtualizacao;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_CADASTRO")
    private Date dataCadastro;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_CONSULTA_ESTOQUE")
    private Date dataConsultaEstoque;

    /**
     * The release dates pair with the liberar flags and the releasing users further down. Each is
     * set on its own by its setter, with nothing tying them together.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_LIBERACAO_COMPRAS")
    private Date dataLiberacaoCompras;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_LIBERACAO_RES_ESTOQUE")
    private Date dataLiberacaoResEstoque;

    @ManyToOne
    @JoinColumn(name = "ID_EMPRESA")
    private Empresa empresa;

    /**
     * Flag columns are nullable Short values. No range is checked here, so null, zero and any
     * other number all pass through.
     */
    @Column(name = "GERAR_COMUNICADO")
    private Short gerarComunicado;

    @ManyToOne
    @JoinColumn(name = "ID_GRUPO_NEC_COMPRA")
    private GrupoNecCompra grupoNecCompra;

    @Column(name = "INCLUIR_PROD_PROD_PROPRIA")
    private Short incluirProdProdPropria;

    /**
     * Mapped by the planejamentoProdSobEnc field of ItemPlanejamentoProdSobEnc, which owns the
     * foreign key. cascade ALL saves and deletes items together with the header, and orphanRemoval
     * deletes an item removed from this list. An item added here without its back-reference set is
     * still persisted, but it is not linked to this header.
     */
    @OneToMany(mappedBy = "planejamentoProdSobEnc", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<ItemPlanejamentoProdSobEnc> itemplanProdSobEnc = new ArrayList<>();

    @Column(name = "LIBERAR_COMPRAS")
    private Short liberarCompras;

    @Column(name = "LIBERAR_RESERVA_ESTOQUE")
    private Short liberarReservaEstoque;

    @Column(name = "LISTAR_PREV_SOMENTE_PLAN")
    private Short listarPrevSomentePlan;

    @Column(name = "OBSERVACAO", length = 255)
    private String observacao;

    @Column(name = "OBSERVACAO_GERAL", length = 255)
    private String observacaoGeral;

    @Column(name = "OBSERVACAO_RESERVA_EST", length = 255)
    private String observacaoReservaEst;

    /**
     * There is no cascade, so the PeriodoProducao must be persistent before the header is flushed.
     */
    @ManyToOne
    @JoinColumn(name = "ID_PERIODO_PRODUCAO")
    private PeriodoProducao periodoProducao;

    /**
     * Follows the same ownership rule as the item list:
     * PlanejProdSobEncPrevConsProd.planejamentoProdSobEnc must point back here for the row to be
     * linked.
     */
    @OneToMany(mappedBy = "planejamentoProdSobEnc", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<PlanejProdSobEncPrevConsProd> previsaoConsProdutos = new ArrayList<>();

    @Column(name = "SIMULACAO")
    private Short simulacao;

    @ManyToOne
    @JoinColumn(name = "ID_SITUACAO_PEDIDOS")
    private SituacaoPedidos situacaoPedidos;

    /**
     * Points at a TransfEstoquePCPLin row through ID_TRANSF_ESTOQUE_PCP_SOB_ENC, without cascade.
     */
    @ManyToOne
    @JoinColumn(name = "ID_TRANSF_ESTOQUE_PCP_SOB_ENC")
    private TransfEstoquePCPLin transfEstoquePCPSobEnc;

    @Column(name = "TRAVAR_PRODUCAO")
    private Short travarProducao;

    /**
     * Two Usuario links on separate columns, one matching each release flag and date.
     */
    @ManyToOne
    @JoinColumn(name = "ID_USUARIO_LIB_COMPRAS")
    private Usuario usuarioLibCompras;

    @ManyToOne
    @JoinColumn(name = "ID_USUARIO_LIB_RESERVA_EST")
    private Usuario usuarioLibReservaEst;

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

    public CentroCusto getCentroCustoCompras() {
        return centroCustoCompras;
    }

    public void setCentroCustoCompras(CentroCusto centroCustoCompras) {
        this.centroCustoCompras = centroCustoCompras;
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

    public Date getDataConsultaEstoque() {
        return dataConsultaEstoque;
    }

    public void setDataConsultaEstoque(Date dataConsultaEstoque) {
        this.dataConsultaEstoque = dataConsultaEstoque;
    }

    public Date getDataLiberacaoCompras() {
        return dataLiberacaoCompras;
    }

    public void setDataLiberacaoCompras(Date dataLiberacaoCompras) {
        this.dataLiberacaoCompras = dataLiberacaoCompras;
    }

    public Date getDataLiberacaoResEstoque() {
        return dataLiberacaoResEstoque;
    }

    public void setDataLiberacaoResEstoque(Date dataLiberacaoResEstoque) {
        this.dataLiberacaoResEstoque = dataLiberacaoResEstoque;
    }

    public Empresa getEmpresa() {
        return empresa;
    }

    public void setEmpresa(Empresa empresa) {
        this.empresa = empresa;
    }

    public Short getGerarComunicado() {
        return gerarComunicado;
    }

    public void setGerarComunicado(Short gerarComunicado) {
        this.gerarComunicado = gerarComunicado;
    }

    public GrupoNecCompra getGrupoNecCompra() {
        return grupoNecCompra;
    }

    public void setGrupoNecCompra(GrupoNecCompra grupoNecCompra) {
        this.grupoNecCompra = grupoNecCompra;
    }

    public Short getIncluirProdProdPropria() {
        return incluirProdProdPropria;
    }

    public void setIncluirProdProdPropria(Short incluirProdProdPropria) {
        this.incluirProdProdPropria = incluirProdProdPropria;
    }

    /**
     * Returns the managed list itself. Callers that add or remove entries change what cascade and
     * orphan removal act on at the next flush.
     */
    public List<ItemPlanejamentoProdSobEnc> getItemplanProdSobEnc() {
        return itemplanProdSobEnc;
    }

    /**
     * Goes through ColecaoPersistente.repor with the held list and the incoming one rather than
     * storing the argument, in the same way as setPrevisaoConsProdutos.
     */
    public void setItemplanProdSobEnc(List<ItemPlanejamentoProdSobEnc> itemplanProdSobEnc) {
        this.itemplanProdSobEnc = ColecaoPersistente.repor(this.itemplanProdSobEnc, itemplanProdSobEnc);
    }

    public Short getLiberarCompras() {
        return liberarCompras;
    }

    public void setLiberarCompras(Short liberarCompras) {
        this.liberarCompras = liberarCompras;
    }

    public Short getLiberarReservaEstoque() {
        return liberarReservaEstoque;
    }

    public void setLiberarReservaEstoque(Short liberarReservaEstoque) {
        this.liberarReservaEstoque = liberarReservaEstoque;
    }

    public Short getListarPrevSomentePlan() {
        return listarPrevSomentePlan;
    }

    public void setListarPrevSomentePlan(Short listarPrevSomentePlan) {
        this.listarPrevSomentePlan = listarPrevSomentePlan;
    }

    public String getObservacao() {
        return observacao;
    }

    public void setObservacao(String observacao) {
        this.observacao = observacao;
    }

    public String getObservacaoGeral() {
        return observacaoGeral;
    }

    public void setObservacaoGeral(String observacaoGeral) {
        this.observacaoGeral = observacaoGeral;
    }

    public String getObservacaoReservaEst() {
        return observacaoReservaEst;
    }

    public void setObservacaoReservaEst(String observacaoReservaEst) {
        this.observacaoReservaEst = observacaoReservaEst;
    }

    public PeriodoProducao getPeriodoProducao() {
        return periodoProducao;
    }

    public void setPeriodoProducao(PeriodoProducao periodoProducao) {
        this.periodoProducao = periodoProducao;
    }

    public List<PlanejProdSobEncPrevConsProd> getPrevisaoConsProdutos() {
        return previsaoConsProdutos;
    }

    public void setPrevisaoConsProdutos(List<PlanejProdSobEncPrevConsProd> previsaoConsProdutos) {
        this.previsaoConsProdutos = ColecaoPersistente.repor(this.previsaoConsProdutos, previsaoConsProdutos);
    }

    public Short getSimulacao() {
        return simulacao;
    }

    public void setSimulacao(Short simulacao) {
        this.simulacao = simulacao;
    }

    public SituacaoPedidos getSituacaoPedidos() {
        return situacaoPedidos;
    }

    public void setSituacaoPedidos(SituacaoPedidos situacaoPedidos) {
        this.situacaoPedidos = situacaoPedidos;
    }

    public TransfEstoquePCPLin getTransfEstoquePCPSobEnc() {
        return transfEstoquePCPSobEnc;
    }

    public void setTransfEstoquePCPSobEnc(TransfEstoquePCPLin transfEstoquePCPSobEnc) {
        this.transfEstoquePCPSobEnc = transfEstoquePCPSobEnc;
    }

    public Short getTravarProducao() {
        return travarProducao;
    }

    public void setTravarProducao(Short travarProducao) {
        this.travarProducao = travarProducao;
    }

    public Usuario getUsuarioLibCompras() {
        return usuarioLibCompras;
    }

    public void setUsuarioLibCompras(Usuario usuarioLibCompras) {
        this.usuarioLibCompras = usuarioLibCompras;
    }

    public Usuario getUsuarioLibReservaEst() {
        return usuarioLibReservaEst;
    }

    public void setUsuarioLibReservaEst(Usuario usuarioLibReservaEst) {
        this.usuarioLibReservaEst = usuarioLibReservaEst;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlanejamentoProdSobEnc)) {
            return false;
        }
        // Equal only to the same object, or to a PlanejamentoProdSobEnc with the same non-null id.
        // Two unsaved headers differ even when all their fields are identical.
        return identificador != null && identificador.equals(((PlanejamentoProdSobEnc) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // Unsaved headers hash by identity and saved ones by id. Put a header in a hash-based
        // collection only after it has its id, or a later lookup may miss.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Prints only the id, for example 42, or the text null before persist.
        return String.valueOf(identificador);
    }
}
