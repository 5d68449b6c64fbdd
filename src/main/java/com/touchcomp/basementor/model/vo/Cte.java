/*
 * Maps the CTE table: one document record carrying keys, numbering, dates, e-mail routing fields,
 * flags and many foreign-key references, plus owned child lists and three detail records
 * referenced with cascade. Persist, merge and remove on a Cte flow to CteInfCarga, CTeInfo and
 * CteVlrImpostos and to every child list, and orphanRemoval deletes children dropped from a list
 * on flush. Lists using mappedBy take their foreign key from the child's cte field, while
 * cteSeguro and observacaoEstNota have ID_CTE written from this side. Two raw lists are @Transient
 * and never stored. Field access applies, equality rests on identificador, and toString prefers
 * codigo.
 */
package com.touchcomp.basementor.model.vo;

import java.io.Serializable;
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
@Table(name = "CTE")
public class Cte implements Serializable {

    /**
     * With allocationSize 1 the provider takes one value from GEN_CTE for each new Cte and caches
     * none. identificador stays null until the entity is persisted, and that null is what equals
     * and hashCode test for.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_CTE")
    @SequenceGenerator(name = "GEN_CTE", sequenceName = "GEN_CTE", allocationSize = 1)
    @Column(name = "ID_CTE")
    private Long identificador;

    @ManyToOne
    @JoinColumn(name = "ID_CFOP")
    private Cfop cfop;

    /**
     * Key and code strings such as this one are stored as given. The length of 255 is only the
     * column definition, and nothing in this class checks format or size.
     */
    @Column(name = "CHAVE_CTE", length = 255)
    private String chaveCte;

    @Column(name = "CHAVE_CTE_AUXILIAR", length = 255)
    private String chaveCteAuxiliar;

    @Column(name = "CHAVE_NFE", length = 255)
    private String chaveNFE;

    @Column(name = "CHAVE_NFE_AUX_CONT", length = 255)
    private String chaveNFEAuxCont;

    /**
     * clienteTomador and unidadeFatCliente are two separate UnidadeFatCliente references in
     * different columns, so setting one never fills the other.
     */
    @ManyToOne
    @JoinColumn(name = "ID_CLIENTE_TOMADOR")
    private UnidadeFatCliente clienteTomador;

    /**
     * codigo is what toString shows whenever it is set.
     */
    @Column(name = "CODIGO", length = 255)
    private String codigo;

    @ManyToOne
    @JoinColumn(name = "ID_CONJUNTO_TRANSPORTADOR")
    private ConjuntoTransportador conjuntoTransportador;

    /**
     * A reference to another Cte through ID_CTE_COMPLEMENTAR. It has no cascade, so the referenced
     * Cte must already be persistent.
     */
    @ManyToOne
    @JoinColumn(name = "ID_CTE_COMPLEMENTAR")
    private Cte cteComplementar;

    @ManyToOne(cascade = CascadeType.ALL)
    @JoinColumn(name = "ID_CTE_INF_CARGA")
    private CteInfCarga cteInfCarga;

    /**
     * Cascades like cteInfCarga, so the CTeInfo is stored, merged and removed together with this
     * Cte.
     */
    @ManyToOne(cascade = CascadeType.ALL)
    @JoinColumn(name = "ID_CTE_INFO")
    private CTeInfo cteInfo;

    /**
     * Inverse side: each CTeNFe's own cte field supplies the foreign key, so every child must
     * point back to this Cte before flush. Dropping a child from the list deletes it.
     */
    @OneToMany(mappedBy = "cte", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<CTeNFe> cteNfe = new ArrayList<>();

    /**
     * The third cascaded detail record, handled exactly like cteInfCarga and cteInfo.
     */
    @ManyToOne(cascade = CascadeType.ALL)
    @JoinColumn(name = "ID_CTE_VLR_IMPOSTOS")
    private CteVlrImpostos cteVlrImpostos;

    /**
     * TIMESTAMP keeps both date and time of day, as do all the other Date fields of this class.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_EMISSAO")
    private Date dataEmissao;

    @ManyToOne
    @JoinColumn(name = "ID_EMPRESA")
    private Empresa empresa;

    /**
     * This column and the ENVIAR_EMAIL_FAT_* columns below are free strings; the class attaches no
     * meaning or format to them.
     */
    @Column(name = "ENVIAR_COPIA_EMAIL", length = 255)
    private String enviarCopiaEmail;

    @Column(name = "ENVIAR_EMAIL_FAT_DEST", length = 255)
    private String enviarEmailFatDest;

    @Column(name = "ENVIAR_EMAIL_FAT_EXPED", length = 255)
    private String enviarEmailFatExped;

    @Column(name = "ENVIAR_EMAIL_FAT_RECEB", length = 255)
    private String enviarEmailFatReceb;

    @Column(name = "ENVIAR_EMAIL_FAT_REMET", length = 255)
    private String enviarEmailFatRemet;

    @Column(name = "ENVIAR_EMAIL_FAT_TOM_CLI", length = 255)
    private String enviarEmailFatTomCli;

    @Column(name = "ENVIAR_EMAIL_FAT_TRANSP_AGREG", length = 255)
    private String enviarEmailFatTranspAgreg;

    /**
     * Typed ModeloDocFiscal and mapped to ID_MODAL. modalCte, typed TipoModal, uses its own column
     * ID_MODAL_CTE, so the two are set independently.
     */
    @ManyToOne
    @JoinColumn(name = "ID_MODAL")
    private ModeloDocFiscal modal;

    @Column(name = "MODELO_EMAIL_FATURAMENTO", length = 255)
    private String modeloEmailFaturamento;

    @ManyToOne
    @JoinColumn(name = "ID_MODELO_FISCAL_CTE")
    private ModeloFiscalCte modeloFiscalCte;

    @ManyToOne
    @JoinColumn(name = "ID_NATUREZA_OPERACAO")
    private NaturezaOperacao naturezaOperacao;

    /**
     * A boxed Long, so a Cte without a number holds null here rather than 0.
     */
    @Column(name = "NUMERO")
    private Long numero;

    /**
     * Two separate period references, a PeriodoEmissaoCTe here and a PeriodoEmissaoNFe below, each
     * in its own column.
     */
    @ManyToOne
    @JoinColumn(name = "ID_PERIODO_EMISSAO_CTE")
    private PeriodoEmissaoCTe periodoEmissaoCte;

    @ManyToOne
    @JoinColumn(name = "ID_PERIODO_EMISSAO_N_FE")
    private PeriodoEmissaoNFe periodoEmissaoNFe;

    @ManyToOne
    @JoinColumn(name = "ID_REMETENTE_DESTINATARIO")
    private RemetenteDestinatarioFrete remetenteDestinatario;

    @Column(name = "SERVIDOR_EMAIL_FAT_CANC", length = 255)
    private String servidorEmailFatCanc;

    @ManyToOne
    @JoinColumn(name = "ID_TIPO_CTE")
    private TipoCTE tipoCte;

    @ManyToOne
    @JoinColumn(name = "ID_TIPO_EMISSAO_MANIFESTO_C_TE")
    private TipoEmissaoCTe tipoEmissaoManifestoCTe;

    @Column(name = "TIPO_OPERACAO_CTE")
    private Short tipoOperacaoCte;

    @ManyToOne
    @JoinColumn(name = "ID_UNIDADE_FAT_CLIENTE")
    private UnidadeFatCliente unidadeFatCliente;

    /**
     * References a Pessoa row through ID_UNIDADE_FAT_TRANSPORTE_EXPED; the recebedor below is
     * mapped the same way in its own column.
     */
    @ManyToOne
    @JoinColumn(name = "ID_UNIDADE_FAT_TRANSPORTE_EXPED")
    private Pessoa unidadeFatTransporteExpedidor;

    @ManyToOne
    @JoinColumn(name = "ID_UNIDADE_FAT_TRANSPORTE_RECEB")
    private Pessoa unidadeFatTransporteRecebedor;

    /**
     * Accessed through getVOClass and setVOClass. Under field access the mapping uses the field
     * name vOClass, not the accessor names.
     */
    @Column(name = "V_O_CLASS", length = 255)
    private String vOClass;

    @Column(name = "VERSAO_CTE", length = 255)
    private String versaoCte;

    @Column(name = "CHAVE_COMPLEMENTAR", length = 255)
    private String chaveComplementar;

    /**
     * cidadeFim and cidadeInicio point at Cidade rows through distinct columns, so the same Cidade
     * can fill both.
     */
    @ManyToOne
    @JoinColumn(name = "ID_CIDADE_FIM")
    private Cidade cidadeFim;

    @ManyToOne
    @JoinColumn(name = "ID_CIDADE_INICIO")
    private Cidade cidadeInicio;

    /**
     * A primitive int, so a new Cte holds 0 and the column is always written with a number, never
     * NULL. digitoVerificador below behaves the same way.
     */
    @Column(name = "COD_CHAVE_ACESSO")
    private int codChaveAcesso;

    /**
     * Inverse side like cteNfe: each CTeAutDownloadXML must have its cte set to this Cte for
     * ID_CTE to be written.
     */
    @OneToMany(mappedBy = "cte", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<CTeAutDownloadXML> cteDownloadXML = new ArrayList<>();

    /**
     * Same inverse, cascading and orphan-removing mapping as cteDownloadXML.
     */
    @OneToMany(mappedBy = "cte", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<CteOnu> cteOnu = new ArrayList<>();

    /**
     * There is no mappedBy, so the Cte side owns this relationship and the ID_CTE column in the
     * CteSeguro table is written from this list. A CteSeguro therefore needs no back-reference,
     * and one removed from the list is deleted on flush.
     */
    @OneToMany(cascade = CascadeType.ALL, orphanRemoval = true)
    @JoinColumn(name = "ID_CTE")
    private List<CteSeguro> cteSeguro = new ArrayList<>();

    /**
     * dataCadastro and dataCriacao are separate columns, and nothing in this class fills either
     * one automatically.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_CADASTRO")
    private Date dataCadastro;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_CRIACAO")
    private Date dataCriacao;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_PREV_ENTREGA")
    private Date dataPrevEntrega;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_PREV_VIAGEM")
    private Date dataPrevViagem;

    @Column(name = "DIGITO_VERIFICADOR")
    private int digitoVerificador;

    @ManyToOne
    @JoinColumn(name = "ID_ENDERECO_ENTREGA_C_TE")
    private EnderecoEntregaCTe enderecoEntregaCTe;

    /**
     * This flag and indicadorLotacao, indicadorRetira, statusStratum and tipoInfCte are primitive
     * shorts. They default to 0 on a new Cte and cannot hold NULL, whereas boxed Short fields such
     * as formaPagtoCte start as null.
     */
    @Column(name = "ENVIAR_CTE_STRATUM")
    private short enviarCteStratum;

    @Column(name = "FORMA_PAGTO_CTE")
    private Short formaPagtoCte;

    @Column(name = "GERAR_MANIFESTO_AUT")
    private Short gerarManifestoAut;

    /**
     * Stored as a full TIMESTAMP, so the date part is persisted along with the time.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "HORA_SAIDA")
    private Date horaSaida;

    @Column(name = "INDICADOR_LOTACAO")
    private short indicadorLotacao;

    @Column(name = "INDICADOR_RETIRA")
    private short indicadorRetira;

    /**
     * Inverse side owned by ItemCte's cte field; items removed from this list are deleted on
     * flush.
     */
    @OneToMany(mappedBy = "cte", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<ItemCte> itemCte = new ArrayList<>();

    @ManyToOne
    @JoinColumn(name = "ID_MODAL_CTE")
    private TipoModal modalCte;

    /**
     * modeloDocFiscal, in ID_MODELO_DOC_FISCAL, is a separate reference from modal, even though
     * both are typed ModeloDocFiscal.
     */
    @ManyToOne
    @JoinColumn(name = "ID_MODELO_DOC_FISCAL")
    private ModeloDocFiscal modeloDocFiscal;

    /**
     * Mapped like cteSeguro: this side writes ID_CTE into the ObservacaoEstNota rows, and entries
     * removed from the list are deleted.
     */
    @OneToMany(cascade = CascadeType.ALL, orphanRemoval = true)
    @JoinColumn(name = "ID_CTE")
    private List<ObservacaoEstNota> observacaoEstNota = new ArrayList<>();

    @Column(name = "OBSERVACAO_GERAL", length = 255)
    private String observacaoGeral;

    /**
     * A boxed Short, null until it is set; this class does not read it to decide anything.
     */
    @Column(name = "INFORMAR_DADOS_REFORMA_TRIB")
    private Short informarDadosReformaTributaria;

    /**
     * Inverse side owned by LivroFiscal's cte field, with the same cascade and orphan removal as
     * the other child lists.
     */
    @OneToMany(mappedBy = "cte", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<LivroFiscal> livrosFiscais = new ArrayList<>();

    public Short getInformarDadosReformaTributaria() {
        return informarDadosReformaTributaria;
    }

    public void setInformarDadosReformaTributaria(Short informarDadosReformaTributaria) {
        this.informarDadosReformaTributaria = informarDadosReformaTributaria;
    }

    /**
     * Returns the managed list itself, not a copy, so the changes made through it are what cascade
     * and orphan removal act on at flush.
     */
    public List<LivroFiscal> getLivrosFiscais() {
        return livrosFiscais;
    }

    /**
     * The field becomes whatever ColecaoPersistente.repor returns for the current and incoming
     * lists, as with every persistent list setter here. Under field access the provider never
     * calls this setter on load.
     */
    public void setLivrosFiscais(List<LivroFiscal> livrosFiscais) {
        this.livrosFiscais = ColecaoPersistente.repor(this.livrosFiscais, livrosFiscais);
    }

    @Transient
    private List observacaoIntFisco = new ArrayList();

    @ManyToOne
    @JoinColumn(name = "ID_PARAM_TRIB_CBS_IBS_CLASS")
    private ParamTribCbsIbsClass paramTribCbsIbsClass;

    @Transient
    private List recargasValePedagio = new ArrayList();

    @ManyToOne
    @JoinColumn(name = "ID_REPRESENTANTE")
    private Representante representante;

    @Column(name = "SERIE", length = 255)
    private String serie;

    @ManyToOne
    @JoinColumn(name = "ID_SITUACAO_DOCUMENTO")
    private SituacaoDocumento situacaoDocumento;

    @Column(name = "STATUS_STRATUM")
    private short statusStratum;

    @Column(name = "TIPO_INF_CTE")
    private short tipoInfCte;

    @Column(name = "TIPO_OPERACAO_FRETE")
    private Short tipoOperacaoFrete;

    @ManyToOne
    @JoinColumn(name = "ID_TRANSPORTADOR_AGREGADO")
    private TransportadorAgregado transportadorAgregado;

    @ManyToOne
    @JoinColumn(name = "ID_UNIDADE_FED_FISCAL")
    private UnidadeFederativa unidadeFedFiscal;

    /**
     * Only stored as given; no code here sets the creating user.
     */
    @ManyToOne
    @JoinColumn(name = "ID_USUARIO_CRIACAO")
    private Usuario usuarioCriacao;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Cfop getCfop() {
        return cfop;
    }

    public void setCfop(Cfop cfop) {
        this.cfop = cfop;
    }

    public String getChaveCte() {
        return chaveCte;
    }

    public void setChaveCte(String chaveCte) {
        this.chaveCte = chaveCte;
    }

    public String getChaveCteAuxiliar() {
        return chaveCteAuxiliar;
    }

    public void setChaveCteAuxiliar(String chaveCteAuxiliar) {
        this.chaveCteAuxiliar = chaveCteAuxiliar;
    }

    public String getChaveNFE() {
        return chaveNFE;
    }

    public void setChaveNFE(String chaveNFE) {
        this.chaveNFE = chaveNFE;
    }

    public String getChaveNFEAuxCont() {
        return chaveNFEAuxCont;
    }

    public void setChaveNFEAuxCont(String chaveNFEAuxCont) {
        this.chaveNFEAuxCont = chaveNFEAuxCont;
    }

    public UnidadeFatCliente getClienteTomador() {
        return clienteTomador;
    }

    public void setClienteTomador(UnidadeFatCliente clienteTomador) {
        this.clienteTomador = clienteTomador;
    }

    public String getCodigo() {
        return codigo;
    }

    public void setCodigo(String codigo) {
        this.codigo = codigo;
    }

    public ConjuntoTransportador getConjuntoTransportador() {
        return conjuntoTransportador;
    }

    public void setConjuntoTransportador(ConjuntoTransportador conjuntoTransportador) {
        this.conjuntoTransportador = conjuntoTransportador;
    }

    public Cte getCteComplementar() {
        return cteComplementar;
    }

    public void setCteComplementar(Cte cteComplementar) {
        this.cteComplementar = cteComplementar;
    }

    public CteInfCarga getCteInfCarga() {
        return cteInfCarga;
    }

    /**
     * Replacing this reference does not delete the previous CteInfCarga, because orphanRemoval is
     * not set on this link; only removing the Cte itself cascades the delete.
     */
    public void setCteInfCarga(CteInfCarga cteInfCarga) {
        this.cteInfCarga = cteInfCarga;
    }

    public CTeInfo getCteInfo() {
        return cteInfo;
    }

    public void setCteInfo(CTeInfo cteInfo) {
        this.cteInfo = cteInfo;
    }

    public List<CTeNFe> getCteNfe() {
        return cteNfe;
    }

    /**
     * The field becomes repor's result for the current and incoming lists, as in setLivrosFiscais.
     */
    public void setCteNfe(List<CTeNFe> cteNfe) {
        this.cteNfe = ColecaoPersistente.repor(this.cteNfe, cteNfe);
    }

    public CteVlrImpostos getCteVlrImpostos() {
        return cteVlrImpostos;
    }

    public void setCteVlrImpostos(CteVlrImpostos cteVlrImpostos) {
        this.cteVlrImpostos = cteVlrImpostos;
    }

    public Date getDataEmissao() {
        return dataEmissao;
    }

    public void setDataEmissao(Date dataEmissao) {
        this.dataEmissao = dataEmissao;
    }

    public Empresa getEmpresa() {
        return empresa;
    }

    public void setEmpresa(Empresa empresa) {
        this.empresa = empresa;
    }

    public String getEnviarCopiaEmail() {
        return enviarCopiaEmail;
    }

    public void setEnviarCopiaEmail(String enviarCopiaEmail) {
        this.enviarCopiaEmail = enviarCopiaEmail;
    }

    public String getEnviarEmailFatDest() {
        return enviarEmailFatDest;
    }

    public void setEnviarEmailFatDest(String enviarEmailFatDest) {
        this.enviarEmailFatDest = enviarEmailFatDest;
    }

    public String getEnviarEmailFatExped() {
        return enviarEmailFatExped;
    }

    public void setEnviarEmailFatExped(String enviarEmailFatExped) {
        this.enviarEmailFatExped = enviarEmailFatExped;
    }

    public String getEnviarEmailFatReceb() {
        return enviarEmailFatReceb;
    }

    public void setEnviarEmailFatReceb(String enviarEmailFatReceb) {
        this.enviarEmailFatReceb = enviarEmailFatReceb;
    }

    public String getEnviarEmailFatRemet() {
        return enviarEmailFatRemet;
    }

    public void setEnviarEmailFatRemet(String enviarEmailFatRemet) {
        this.enviarEmailFatRemet = enviarEmailFatRemet;
    }

    public String getEnviarEmailFatTomCli() {
        return enviarEmailFatTomCli;
    }

    public void setEnviarEmailFatTomCli(String enviarEmailFatTomCli) {
        this.enviarEmailFatTomCli = enviarEmailFatTomCli;
    }

    public String getEnviarEmailFatTranspAgreg() {
        return enviarEmailFatTranspAgreg;
    }

    public void setEnviarEmailFatTranspAgreg(String enviarEmailFatTranspAgreg) {
        this.enviarEmailFatTranspAgreg = enviarEmailFatTranspAgreg;
    }

    public ModeloDocFiscal getModal() {
        return modal;
    }

    public void setModal(ModeloDocFiscal modal) {
        this.modal = modal;
    }

    public String getModeloEmailFaturamento() {
        return modeloEmailFaturamento;
    }

    public void setModeloEmailFaturamento(String modeloEmailFaturamento) {
        this.modeloEmailFaturamento = modeloEmailFaturamento;
    }

    public ModeloFiscalCte getModeloFiscalCte() {
        return modeloFiscalCte;
    }

    public void setModeloFiscalCte(ModeloFiscalCte modeloFiscalCte) {
        this.modeloFiscalCte = modeloFiscalCte;
    }

    public NaturezaOperacao getNaturezaOperacao() {
        return naturezaOperacao;
    }

    public void setNaturezaOperacao(NaturezaOperacao naturezaOperacao) {
        this.naturezaOperacao = naturezaOperacao;
    }

    public Long getNumero() {
        return numero;
    }

    public void setNumero(Long numero) {
        this.numero = numero;
    }

    public PeriodoEmissaoCTe getPeriodoEmissaoCte() {
        return periodoEmissaoCte;
    }

    public void setPeriodoEmissaoCte(PeriodoEmissaoCTe periodoEmissaoCte) {
        this.periodoEmissaoCte = periodoEmissaoCte;
    }

    public PeriodoEmissaoNFe getPeriodoEmissaoNFe() {
        return periodoEmissaoNFe;
    }

    public void setPeriodoEmissaoNFe(PeriodoEmissaoNFe periodoEmissaoNFe) {
        this.periodoEmissaoNFe = periodoEmissaoNFe;
    }

    public RemetenteDestinatarioFrete getRemetenteDestinatario() {
        return remetenteDestinatario;
    }

    public void setRemetenteDestinatario(RemetenteDestinatarioFrete remetenteDestinatario) {
        this.remetenteDestinatario = remetenteDestinatario;
    }

    public String getServidorEmailFatCanc() {
        return servidorEmailFatCanc;
    }

    public void setServidorEmailFatCanc(String servidorEmailFatCanc) {
        this.servidorEmailFatCanc = servidorEmailFatCanc;
    }

    public TipoCTE getTipoCte() {
        return tipoCte;
    }

    public void setTipoCte(TipoCTE tipoCte) {
        this.tipoCte = tipoCte;
    }

    public TipoEmissaoCTe getTipoEmissaoManifestoCTe() {
        return tipoEmissaoManifestoCTe;
    }

    public void setTipoEmissaoManifestoCTe(TipoEmissaoCTe tipoEmissaoManifestoCTe) {
        this.tipoEmissaoManifestoCTe = tipoEmissaoManifestoCTe;
    }

    public Short getTipoOperacaoCte() {
        return tipoOperacaoCte;
    }

    public void setTipoOperacaoCte(Short tipoOperacaoCte) {
        this.tipoOperacaoCte = tipoOperacaoCte;
    }

    public UnidadeFatCliente getUnidadeFatCliente() {
        return unidadeFatCliente;
    }

    public void setUnidadeFatCliente(UnidadeFatCliente unidadeFatCliente) {
        this.unidadeFatCliente = unidadeFatCliente;
    }

    public Pessoa getUnidadeFatTransporteExpedidor() {
        return unidadeFatTransporteExpedidor;
    }

    public void setUnidadeFatTransporteExpedidor(Pessoa unidadeFatTransporteExpedidor) {
        this.unidadeFatTransporteExpedidor = unidadeFatTransporteExpedidor;
    }

    public Pessoa getUnidadeFatTransporteRecebedor() {
        return unidadeFatTransporteRecebedor;
    }

    public void setUnidadeFatTransporteRecebedor(Pessoa unidadeFatTransporteRecebedor) {
        this.unidadeFatTransporteRecebedor = unidadeFatTransporteRecebedor;
    }

    public String getVOClass() {
        return vOClass;
    }

    public void setVOClass(String vOClass) {
        this.vOClass = vOClass;
    }

    public String getVersaoCte() {
        return versaoCte;
    }

    public void setVersaoCte(String versaoCte) {
        this.versaoCte = versaoCte;
    }

    public String getChaveComplementar() {
        return chaveComplementar;
    }

    public void setChaveComplementar(String chaveComplementar) {
        this.chaveComplementar = chaveComplementar;
    }

    public Cidade getCidadeFim() {
        return cidadeFim;
    }

    public void setCidadeFim(Cidade cidadeFim) {
        this.cidadeFim = cidadeFim;
    }

    public Cidade getCidadeInicio() {
        return cidadeInicio;
    }

    public void setCidadeInicio(Cidade cidadeInicio) {
        this.cidadeInicio = cidadeInicio;
    }

    public int getCodChaveAcesso() {
        return codChaveAcesso;
    }

    public void setCodChaveAcesso(int codChaveAcesso) {
        this.codChaveAcesso = codChaveAcesso;
    }

    public List<CTeAutDownloadXML> getCteDownloadXML() {
        return cteDownloadXML;
    }

    public void setCteDownloadXML(List<CTeAutDownloadXML> cteDownloadXML) {
        this.cteDownloadXML = ColecaoPersistente.repor(this.cteDownloadXML, cteDownloadXML);
    }

    public List<CteOnu> getCteOnu() {
        return cteOnu;
    }

    public void setCteOnu(List<CteOnu> cteOnu) {
        this.cteOnu = ColecaoPersistente.repor(this.cteOnu, cteOnu);
    }

    public List<CteSeguro> getCteSeguro() {
        return cteSeguro;
    }

    public void setCteSeguro(List<CteSeguro> cteSeguro) {
        // cteSeguro is owned from this side, so the list held after repor decides which CteSeguro
        // rows carry this Cte's ID_CTE.
        this.cteSeguro = ColecaoPersistente.repor(this.cteSeguro, cteSeguro);
    }

    public Date getDataCadastro() {
        return dataCadastro;
    }

    public void setDataCadastro(Date dataCadastro) {
        this.dataCadastro = dataCadastro;
    }

    public Date getDataCriacao() {
        return dataCriacao;
    }

    public void setDataCriacao(Date dataCriacao) {
        this.dataCriacao = dataCriacao;
    }

    public Date getDataPrevEntrega() {
        return dataPrevEntrega;
    }

    public void setDataPrevEntrega(Date dataPrevEntrega) {
        this.dataPrevEntrega = dataPrevEntrega;
    }

    public Date getDataPrevViagem() {
        return dataPrevViagem;
    }

    public void setDataPrevViagem(Date dataPrevViagem) {
        this.dataPrevViagem = dataPrevViagem;
    }

    public int getDigitoVerificador() {
        return digitoVerificador;
    }

    public void setDigitoVerificador(int digitoVerificador) {
        this.digitoVerificador = digitoVerificador;
    }

    public EnderecoEntregaCTe getEnderecoEntregaCTe() {
        return enderecoEntregaCTe;
    }

    public void setEnderecoEntregaCTe(EnderecoEntregaCTe enderecoEntregaCTe) {
        this.enderecoEntregaCTe = enderecoEntregaCTe;
    }

    public short getEnviarCteStratum() {
        return enviarCteStratum;
    }

    public void setEnviarCteStratum(short enviarCteStratum) {
        this.enviarCteStratum = enviarCteStratum;
    }

    public Short getFormaPagtoCte() {
        return formaPagtoCte;
    }

    public void setFormaPagtoCte(Short formaPagtoCte) {
        this.formaPagtoCte = formaPagtoCte;
    }

    public Short getGerarManifestoAut() {
        return gerarManifestoAut;
    }

    public void setGerarManifestoAut(Short gerarManifestoAut) {
        this.gerarManifestoAut = gerarManifestoAut;
    }

    public Date getHoraSaida() {
        return horaSaida;
    }

    public void setHoraSaida(Date horaSaida) {
        this.horaSaida = horaSaida;
    }

    public short getIndicadorLotacao() {
        return indicadorLotacao;
    }

    public void setIndicadorLotacao(short indicadorLotacao) {
        this.indicadorLotacao = indicadorLotacao;
    }

    public short getIndicadorRetira() {
        return indicadorRetira;
    }

    public void setIndicadorRetira(short indicadorRetira) {
        this.indicadorRetira = indicadorRetira;
    }

    public List<ItemCte> getItemCte() {
        return itemCte;
    }

    public void setItemCte(List<ItemCte> itemCte) {
        // Items in the incoming list still need their cte set to this Cte, because ItemCte owns
        // the foreign key.
        this.itemCte = ColecaoPersistente.repor(this.itemCte, itemCte);
    }

    public TipoModal getModalCte() {
        return modalCte;
    }

    public void setModalCte(TipoModal modalCte) {
        this.modalCte = modalCte;
    }

    public ModeloDocFiscal getModeloDocFiscal() {
        return modeloDocFiscal;
    }

    public void setModeloDocFiscal(ModeloDocFiscal modeloDocFiscal) {
        this.modeloDocFiscal = modeloDocFiscal;
    }

    public List<ObservacaoEstNota> getObservacaoEstNota() {
        return observacaoEstNota;
    }

    public void setObservacaoEstNota(List<ObservacaoEstNota> observacaoEstNota) {
        this.observacaoEstNota = ColecaoPersistente.repor(this.observacaoEstNota, observacaoEstNota);
    }

    public String getObservacaoGeral() {
        return observacaoGeral;
    }

    public void setObservacaoGeral(String observacaoGeral) {
        this.observacaoGeral = observacaoGeral;
    }

    public List getObservacaoIntFisco() {
        return observacaoIntFisco;
    }

    public void setObservacaoIntFisco(List observacaoIntFisco) {
        // Assigned directly rather than through ColecaoPersistente.repor, since the list is
        // @Transient. The caller's own list becomes the field, so later changes made by the caller
        // show up here.
        this.observacaoIntFisco = observacaoIntFisco;
    }

    public ParamTribCbsIbsClass getParamTribCbsIbsClass() {
        return paramTribCbsIbsClass;
    }

    public void setParamTribCbsIbsClass(ParamTribCbsIbsClass paramTribCbsIbsClass) {
        this.paramTribCbsIbsClass = paramTribCbsIbsClass;
    }

    public List getRecargasValePedagio() {
        return recargasValePedagio;
    }

    public void setRecargasValePedagio(List recargasValePedagio) {
        // Direct assignment, like setObservacaoIntFisco, because this list is not persisted.
        this.recargasValePedagio = recargasValePedagio;
    }

    public Representante getRepresentante() {
        return representante;
    }

    public void setRepresentante(Representante representante) {
        this.representante = representante;
    }

    public String getSerie() {
        return serie;
    }

    public void setSerie(String serie) {
        this.serie = serie;
    }

    public SituacaoDocumento getSituacaoDocumento() {
        return situacaoDocumento;
    }

    public void setSituacaoDocumento(SituacaoDocumento situacaoDocumento) {
        this.situacaoDocumento = situacaoDocumento;
    }

    public short getStatusStratum() {
        return statusStratum;
    }

    public void setStatusStratum(short statusStratum) {
        this.statusStratum = statusStratum;
    }

    public short getTipoInfCte() {
        return tipoInfCte;
    }

    public void setTipoInfCte(short tipoInfCte) {
        this.tipoInfCte = tipoInfCte;
    }

    public Short getTipoOperacaoFrete() {
        return tipoOperacaoFrete;
    }

    public void setTipoOperacaoFrete(Short tipoOperacaoFrete) {
        this.tipoOperacaoFrete = tipoOperacaoFrete;
    }

    public TransportadorAgregado getTransportadorAgregado() {
        return transportadorAgregado;
    }

    public void setTransportadorAgregado(TransportadorAgregado transportadorAgregado) {
        this.transportadorAgregado = transportadorAgregado;
    }

    public UnidadeFederativa getUnidadeFedFiscal() {
        return unidadeFedFiscal;
    }

    public void setUnidadeFedFiscal(UnidadeFederativa unidadeFedFiscal) {
        this.unidadeFedFiscal = unidadeFedFiscal;
    }

    public Usuario getUsuarioCriacao() {
        return usuarioCriacao;
    }

    public void setUsuarioCriacao(Usuario usuarioCriacao) {
        this.usuarioCriacao = usuarioCriacao;
    }

    /**
     * Equal only to the same reference or to a Cte with the same non-null id; the instanceof check
     * also admits subclasses.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Cte)) {
            return false;
        }
        return identificador != null && identificador.equals(((Cte) other).getIdentificador());
    }

    /**
     * Switches from the identity hash to the id's hash when identificador is assigned on insert,
     * so a Cte placed in a HashSet before persist hashes differently afterwards.
     */
    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    /**
     * Prefers codigo and falls back to the id: with codigo null and id 15 the result is "15", and
     * with both null it is the text "null".
     */
    @Override
    public String toString() {
        return codigo != null ? String.valueOf(codigo) : String.valueOf(identificador);
    }
}
