/*
 * Maps one row of MANIFESTO_CTE_ELETRONICO to a JPA entity that holds the manifest's scalar
 * fields, many-to-one links to reference entities and a set of owned child lists. Every child list
 * is a one-to-many keyed by the column ID_MANIFESTO_CTE_ELETRONICO in the child's own table, with
 * cascade ALL and orphan removal. Saving or deleting the manifest therefore saves or deletes its
 * children, and dropping an element from a list deletes that row. The child-list setters pass the
 * old and new lists through ColecaoPersistente.repor instead of swapping the reference. Equality
 * and hash code come from the generated key, falling back to object identity before the key
 * exists.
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
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * No constructor is declared, so the compiler's public no-argument constructor is the one JPA uses
 * to create instances when it loads rows.
 */
@Entity
@Table(name = "MANIFESTO_CTE_ELETRONICO")
public class ManifestoCteEletronico implements Serializable {

    /**
     * The key is drawn from the sequence GEN_MANIFESTO_CTE_ELETRONICO, and allocationSize 1 makes
     * each insert ask the database for the next value instead of reserving a block in memory. It
     * stays null until the entity is persisted, and equals, hashCode and toString all depend on
     * that.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_MANIFESTO_CTE_ELETRONICO")
    @SequenceGenerator(name = "GEN_MANIFESTO_CTE_ELETRONICO", sequenceName = "GEN_MANIFESTO_CTE_ELETRONICO", allocationSize = 1)
    @Column(name = "ID_MANIFESTO_CTE_ELETRONICO")
    private Long identificador;

    /**
     * This many-to-one is stored in ID_CATEGORIA_COMBINACAO_VEIC with no cascade, so the
     * referenced row must already exist when the manifest is saved.
     */
    @ManyToOne
    @JoinColumn(name = "ID_CATEGORIA_COMBINACAO_VEIC")
    private MdfTerminalCarregamento categoriaCombinacaoVeic;

    @Column(name = "CHAVE_MANIFESTO_CTE", length = 255)
    private String chaveManifestoCte;

    /**
     * Being a nullable Short, it holds null or a value from -32768 to 32767, and unboxing a null
     * into short throws NullPointerException.
     */
    @Column(name = "COD_CHAVE_ACESSO")
    private Short codChaveAcesso;

    @Column(name = "CODIGO_UNIDADE_MEDIDA", length = 255)
    private String codigoUnidadeMedida;

    /**
     * The foreign key lives in the child table, so after inserting a ManifestoCteCte the provider
     * writes this manifest's key into its ID_MANIFESTO_CTE_ELETRONICO column. Because of
     * orphanRemoval, removing the child from this list deletes its row. The list starts empty, so
     * a new instance never returns null here.
     */
    @OneToMany(cascade = CascadeType.ALL, orphanRemoval = true)
    @JoinColumn(name = "ID_MANIFESTO_CTE_ELETRONICO")
    private List<ManifestoCteCte> cte = new ArrayList<>();

    /**
     * It is mapped exactly like cte, so manual CT-e items are inserted, updated and deleted
     * together with the manifest.
     */
    @OneToMany(cascade = CascadeType.ALL, orphanRemoval = true)
    @JoinColumn(name = "ID_MANIFESTO_CTE_ELETRONICO")
    private List<ItemCteManualManifestoCteEletronico> cteManual = new ArrayList<>();

    /**
     * TIMESTAMP stores both the date and the time of day of the Date.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_EMISSAO")
    private Date dataEmissao;

    @Column(name = "DIGITO_VERIFICADOR", length = 255)
    private String digitoVerificador;

    /**
     * There is no cascade, so the Empresa must already be persisted; clearing the field only
     * empties ID_EMPRESA and never deletes the company.
     */
    @ManyToOne
    @JoinColumn(name = "ID_EMPRESA")
    private Empresa empresa;

    /**
     * This field is also mapped as TIMESTAMP, so the full Date is stored, including its date part,
     * and not only a time of day.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "HORA_SAIDA")
    private Date horaSaida;

    @ManyToOne
    @JoinColumn(name = "ID_LOTE_FATURAMENTO_MANIFESTO_C")
    private LoteFaturamentoManifestoCte loteFaturamentoManifestoCte;

    @OneToMany(cascade = CascadeType.ALL, orphanRemoval = true)
    @JoinColumn(name = "ID_MANIFESTO_CTE_ELETRONICO")
    private List<ManifestoCteContratante> manifestoCteContratante = new ArrayList<>();

    /**
     * Each payment entry in this list cascades further to its own component and installment lists.
     * Removing an entry here deletes it and, through its own cascade ALL, deletes those child rows
     * as well.
     */
    @OneToMany(cascade = CascadeType.ALL, orphanRemoval = true)
    @JoinColumn(name = "ID_MANIFESTO_CTE_ELETRONICO")
    private List<ManifestoCteInformacoesPagamentoFrete> manifestoCteInformacoesPagamentoFrete = new ArrayList<>();

    @OneToMany(cascade = CascadeType.ALL, orphanRemoval = true)
    @JoinColumn(name = "ID_MANIFESTO_CTE_ELETRONICO")
    private List<ManifestoCteLacre> manifestoCteLacre = new ArrayList<>();

    @OneToMany(cascade = CascadeType.ALL, orphanRemoval = true)
    @JoinColumn(name = "ID_MANIFESTO_CTE_ELETRONICO")
    private List<ManifestoCteSeguro> manifestoCteSeguro = new ArrayList<>();

    /**
     * Its accessors sit directly below and keep the field's lowercase first letter in their names,
     * getcIOTMDFe and setcIOTMDFe.
     */
    @OneToMany(cascade = CascadeType.ALL, orphanRemoval = true)
    @JoinColumn(name = "ID_MANIFESTO_CTE_ELETRONICO")
    private List<CIOTMDFe> cIOTMDFe = new ArrayList<>();

    /**
     * It returns the live list rather than a copy, so adding to or removing from it changes what
     * is written on the next flush, including orphan deletion.
     */
    public List<CIOTMDFe> getcIOTMDFe() {
        return cIOTMDFe;
    }

    public void setcIOTMDFe(List<CIOTMDFe> cIOTMDFe) {
        // The current list and the new one go to ColecaoPersistente.repor, and the field takes
        // whatever that call returns. Every child-list setter in this class follows the same
        // pattern, so replacing any of these collections goes through that one helper.
        this.cIOTMDFe = ColecaoPersistente.repor(this.cIOTMDFe, cIOTMDFe);
    }

    /**
     * Vehicle rows use the same cascade and orphan rule as the other child lists, even though they
     * are declared after the cIOTMDFe accessors.
     */
    @OneToMany(cascade = CascadeType.ALL, orphanRemoval = true)
    @JoinColumn(name = "ID_MANIFESTO_CTE_ELETRONICO")
    private List<ManifestoCteVeiculo> manifestoCteVeiculo = new ArrayList<>();

    /**
     * There is no cascade, so the MdfAquaviario must already be persisted and it is never deleted
     * along with the manifest.
     */
    @ManyToOne
    @JoinColumn(name = "ID_MDF_AQUAVIARIO")
    private MdfAquaviario mdfAquaviario;

    /**
     * Entries here are owned rows keyed by ID_MANIFESTO_CTE_ELETRONICO, so an entry taken out of
     * the list is deleted, not just detached.
     */
    @OneToMany(cascade = CascadeType.ALL, orphanRemoval = true)
    @JoinColumn(name = "ID_MANIFESTO_CTE_ELETRONICO")
    private List<OpcoesFatTranspAutDownXML> mdfeAutDownloadXML = new ArrayList<>();

    /**
     * This link and the three that follow are plain many-to-one joins with no cascade, so each
     * referenced entity must be persisted before the manifest is saved.
     */
    @ManyToOne
    @JoinColumn(name = "ID_MODAL_CTE")
    private ModalCte modalCte;

    @ManyToOne
    @JoinColumn(name = "ID_MODELO_DOC_FISCAL")
    private ModeloDocFiscal modeloDocFiscal;

    @ManyToOne
    @JoinColumn(name = "ID_MOTORISTA")
    private Motorista motorista;

    @ManyToOne
    @JoinColumn(name = "ID_NATUREZA_OPERACAO_MANIFESTO_")
    private NaturezaOperacaoManifestoCte naturezaOperacaoManifestoCte;

    /**
     * The nfe, nfe1A and nfeManual lists are separate owned collections with the same cascade and
     * orphan rules, and each is replaced through its own setter.
     */
    @OneToMany(cascade = CascadeType.ALL, orphanRemoval = true)
    @JoinColumn(name = "ID_MANIFESTO_CTE_ELETRONICO")
    private List<ManifestoCteNfe> nfe = new ArrayList<>();

    @OneToMany(cascade = CascadeType.ALL, orphanRemoval = true)
    @JoinColumn(name = "ID_MANIFESTO_CTE_ELETRONICO")
    private List<ManifestoCteNfe1A> nfe1A = new ArrayList<>();

    @OneToMany(cascade = CascadeType.ALL, orphanRemoval = true)
    @JoinColumn(name = "ID_MANIFESTO_CTE_ELETRONICO")
    private List<ItemNfeManualManifestoCteEletronico> nfeManual = new ArrayList<>();

    /**
     * Being a Short, the number cannot exceed 32767. Narrowing a larger int wraps around, for
     * example (short) 40000 becomes -25536.
     */
    @Column(name = "NUMERO")
    private Short numero;

    /**
     * Transient means the list is never read from or written to the table. The field initializer
     * resets it to an empty raw list each time an instance is constructed, including when the
     * provider loads a row, so its contents live only as long as the object.
     */
    @Transient
    private List observacaoComplementar = new ArrayList();

    @Transient
    private List observacaoIntFisco = new ArrayList();

    /**
     * This is a many-to-many through the join table MANIFESTO_CTE_PERCURSO with no cascade, so
     * each UnidadeFederativa must already exist, and removing one from the list deletes only its
     * join row. No order column is mapped, so the order of the list is not stored by this mapping.
     */
    @ManyToMany
    @JoinTable(name = "MANIFESTO_CTE_PERCURSO", joinColumns = @JoinColumn(name = "ID_MANIFESTO_CTE_ELETRONICO"),
            inverseJoinColumns = @JoinColumn(name = "ID_UNIDADE_FEDERATIVA"))
    private List<UnidadeFederativa> percurso = new ArrayList<>();

    @ManyToOne
    @JoinColumn(name = "ID_PERIODOEMISSAO_MANIFESTO_CTE")
    private PeriodoEmissaoManifestoCte periodoemissaoManifestoCte;

    /**
     * Nullable Double, so unboxing a null into double throws NullPointerException.
     */
    @Column(name = "PESO_BRUTO_TOTAL_CARGA")
    private Double pesoBrutoTotalCarga;

    @ManyToOne
    @JoinColumn(name = "ID_PRODUTO_PREDOMINANTE")
    private ProdutoPredominante produtoPredominante;

    /**
     * The column is declared with length 255, which bounds the text this field can be stored with.
     */
    @Column(name = "QR_COD_MD_FE", length = 255)
    private String qrCodMDFe;

    /**
     * Nothing in this class keeps this count in step with the sizes of cte or cteManual, so the
     * code that fills those lists must also set it.
     */
    @Column(name = "QUANT_TOTAL_CTE")
    private Integer quantTotalCte;

    /**
     * Like quantTotalCte, this count is not derived from nfe, nfe1A or nfeManual anywhere in this
     * class.
     */
    @Column(name = "QUANT_TOTAL_NFE")
    private Integer quantTotalNfe;

    @Column(name = "SERIE", length = 255)
    private String serie;

    @ManyToOne
    @JoinColumn(name = "ID_TIPO_CARGA")
    private TipoCarga tipoCarga;

    @ManyToOne
    @JoinColumn(name = "ID_TIPO_TRANSPORTADOR_MD_FE")
    private DeParaFornecedorItem tipoTransportadorMDFe;

    @ManyToOne
    @JoinColumn(name = "ID_TRANSPORTADOR_AGREGADO")
    private TransportadorAgregado transportadorAgregado;

    /**
     * Loading and unloading states use separate columns against the same entity type, so both may
     * point to the same UnidadeFederativa.
     */
    @ManyToOne
    @JoinColumn(name = "ID_UF_CARREGAMENTO")
    private UnidadeFederativa ufCarregamento;

    @ManyToOne
    @JoinColumn(name = "ID_UF_DESCARREGAMENTO")
    private UnidadeFederativa ufDescarregamento;

    /**
     * Each RecargaCartaoValePed in this list is owned by the manifest, so removing it from the
     * list deletes that row.
     */
    @OneToMany(cascade = CascadeType.ALL, orphanRemoval = true)
    @JoinColumn(name = "ID_MANIFESTO_CTE_ELETRONICO")
    private List<RecargaCartaoValePed> valePedagio = new ArrayList<>();

    @Column(name = "VALOR_TOTAL_CARGA")
    private Double valorTotalCarga;

    /**
     * The value is a nullable Short, and this class assigns no meaning to particular values.
     */
    @Column(name = "LIBERAR_DAMDFE")
    private Short liberarDAMDFE;

    @Column(name = "MOTIVO", length = 255)
    private String motivo;

    /**
     * Its declared length of 20 is narrower than the 255 used for the other string columns in this
     * class.
     */
    @Column(name = "NUM_PROTOCOLO", length = 20)
    private String numProtocolo;

    /**
     * Status is stored as a nullable Short and is only read and written through the plain
     * accessors below.
     */
    @Column(name = "STATUS")
    private Short status;

    public Long getIdentificador() {
        return identificador;
    }

    /**
     * Assigning an identifier immediately switches equals and hashCode from object identity to
     * this value.
     */
    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public MdfTerminalCarregamento getCategoriaCombinacaoVeic() {
        return categoriaCombinacaoVeic;
    }

    public void setCategoriaCombinacaoVeic(MdfTerminalCarregamento categoriaCombinacaoVeic) {
        this.categoriaCombinacaoVeic = categoriaCombinacaoVeic;
    }

    public String getChaveManifestoCte() {
        return chaveManifestoCte;
    }

    public void setChaveManifestoCte(String chaveManifestoCte) {
        this.chaveManifestoCte = chaveManifestoCte;
    }

    public Short getCodChaveAcesso() {
        return codChaveAcesso;
    }

    public void setCodChaveAcesso(Short codChaveAcesso) {
        this.codChaveAcesso = codChaveAcesso;
    }

    public String getCodigoUnidadeMedida() {
        return codigoUnidadeMedida;
    }

    public void setCodigoUnidadeMedida(String codigoUnidadeMedida) {
        this.codigoUnidadeMedida = codigoUnidadeMedida;
    }

    public List<ManifestoCteCte> getCte() {
        return cte;
    }

    public void setCte(List<ManifestoCteCte> cte) {
        this.cte = ColecaoPersistente.repor(this.cte, cte);
    }

    /**
     * Like every list getter here, it returns the managed list itself.
     */
    public List<ItemCteManualManifestoCteEletronico> getCteManual() {
        return cteManual;
    }

    public void setCteManual(List<ItemCteManualManifestoCteEletronico> cteManual) {
        // The new manual CT-e items go through ColecaoPersistente.repor in the same way as in
        // setcIOTMDFe.
        this.cteManual = ColecaoPersistente.repor(this.cteManual, cteManual);
    }

    public Date getDataEmissao() {
        return dataEmissao;
    }

    public void setDataEmissao(Date dataEmissao) {
        this.dataEmissao = dataEmissao;
    }

    public String getDigitoVerificador() {
        return digitoVerificador;
    }

    public void setDigitoVerificador(String digitoVerificador) {
        this.digitoVerificador = digitoVerificador;
    }

    public Empresa getEmpresa() {
        return empresa;
    }

    public void setEmpresa(Empresa empresa) {
        this.empresa = empresa;
    }

    public Date getHoraSaida() {
        return horaSaida;
    }

    public void setHoraSaida(Date horaSaida) {
        this.horaSaida = horaSaida;
    }

    public LoteFaturamentoManifestoCte getLoteFaturamentoManifestoCte() {
        return loteFaturamentoManifestoCte;
    }

    public void setLoteFaturamentoManifestoCte(LoteFaturamentoManifestoCte loteFaturamentoManifestoCte) {
        this.loteFaturamentoManifestoCte = loteFaturamentoManifestoCte;
    }

    public List<ManifestoCteContratante> getManifestoCteContratante() {
        return manifestoCteContratante;
    }

    public void setManifestoCteContratante(List<ManifestoCteContratante> manifestoCteContratante) {
        // The field is set to the result of repor, not directly to the argument.
        this.manifestoCteContratante = ColecaoPersistente.repor(this.manifestoCteContratante, manifestoCteContratante);
    }

    public List<ManifestoCteInformacoesPagamentoFrete> getManifestoCteInformacoesPagamentoFrete() {
        return manifestoCteInformacoesPagamentoFrete;
    }

    public void setManifestoCteInformacoesPagamentoFrete(List<ManifestoCteInformacoesPagamentoFrete> manifestoCteInformacoesPagamentoFrete) {
        this.manifestoCteInformacoesPagamentoFrete = ColecaoPersistente.repor(this.manifestoCteInformacoesPagamentoFrete, manifestoCteInformacoesPagamentoFrete);
    }

    public List<ManifestoCteLacre> getManifestoCteLacre() {
        return manifestoCteLacre;
    }

    public void setManifestoCteLacre(List<ManifestoCteLacre> manifestoCteLacre) {
        this.manifestoCteLacre = ColecaoPersistente.repor(this.manifestoCteLacre, manifestoCteLacre);
    }

    public List<ManifestoCteSeguro> getManifestoCteSeguro() {
        return manifestoCteSeguro;
    }

    public void setManifestoCteSeguro(List<ManifestoCteSeguro> manifestoCteSeguro) {
        this.manifestoCteSeguro = ColecaoPersistente.repor(this.manifestoCteSeguro, manifestoCteSeguro);
    }

    public List<ManifestoCteVeiculo> getManifestoCteVeiculo() {
        return manifestoCteVeiculo;
    }

    public void setManifestoCteVeiculo(List<ManifestoCteVeiculo> manifestoCteVeiculo) {
        this.manifestoCteVeiculo = ColecaoPersistente.repor(this.manifestoCteVeiculo, manifestoCteVeiculo);
    }

    public MdfAquaviario getMdfAquaviario() {
        return mdfAquaviario;
    }

    public void setMdfAquaviario(MdfAquaviario mdfAquaviario) {
        this.mdfAquaviario = mdfAquaviario;
    }

    public List<OpcoesFatTranspAutDownXML> getMdfeAutDownloadXML() {
        return mdfeAutDownloadXML;
    }

    public void setMdfeAutDownloadXML(List<OpcoesFatTranspAutDownXML> mdfeAutDownloadXML) {
        this.mdfeAutDownloadXML = ColecaoPersistente.repor(this.mdfeAutDownloadXML, mdfeAutDownloadXML);
    }

    public ModalCte getModalCte() {
        return modalCte;
    }

    public void setModalCte(ModalCte modalCte) {
        this.modalCte = modalCte;
    }

    public ModeloDocFiscal getModeloDocFiscal() {
        return modeloDocFiscal;
    }

    public void setModeloDocFiscal(ModeloDocFiscal modeloDocFiscal) {
        this.modeloDocFiscal = modeloDocFiscal;
    }

    public Motorista getMotorista() {
        return motorista;
    }

    public void setMotorista(Motorista motorista) {
        this.motorista = motorista;
    }

    public NaturezaOperacaoManifestoCte getNaturezaOperacaoManifestoCte() {
        return naturezaOperacaoManifestoCte;
    }

    public void setNaturezaOperacaoManifestoCte(NaturezaOperacaoManifestoCte naturezaOperacaoManifestoCte) {
        this.naturezaOperacaoManifestoCte = naturezaOperacaoManifestoCte;
    }

    public List<ManifestoCteNfe> getNfe() {
        return nfe;
    }

    public void setNfe(List<ManifestoCteNfe> nfe) {
        this.nfe = ColecaoPersistente.repor(this.nfe, nfe);
    }

    public List<ManifestoCteNfe1A> getNfe1A() {
        return nfe1A;
    }

    public void setNfe1A(List<ManifestoCteNfe1A> nfe1A) {
        this.nfe1A = ColecaoPersistente.repor(this.nfe1A, nfe1A);
    }

    public List<ItemNfeManualManifestoCteEletronico> getNfeManual() {
        return nfeManual;
    }

    public void setNfeManual(List<ItemNfeManualManifestoCteEletronico> nfeManual) {
        this.nfeManual = ColecaoPersistente.repor(this.nfeManual, nfeManual);
    }

    public Short getNumero() {
        return numero;
    }

    public void setNumero(Short numero) {
        this.numero = numero;
    }

    public List getObservacaoComplementar() {
        return observacaoComplementar;
    }

    public void setObservacaoComplementar(List observacaoComplementar) {
        // Plain assignment keeps the caller's list, which has no effect on the database because
        // the field is transient.
        this.observacaoComplementar = observacaoComplementar;
    }

    public List getObservacaoIntFisco() {
        return observacaoIntFisco;
    }

    public void setObservacaoIntFisco(List observacaoIntFisco) {
        this.observacaoIntFisco = observacaoIntFisco;
    }

    public List<UnidadeFederativa> getPercurso() {
        return percurso;
    }

    public void setPercurso(List<UnidadeFederativa> percurso) {
        // The caller's list itself becomes the mapped collection, so later changes the caller
        // makes to it are seen by this entity.
        this.percurso = percurso;
    }

    public PeriodoEmissaoManifestoCte getPeriodoemissaoManifestoCte() {
        return periodoemissaoManifestoCte;
    }

    public void setPeriodoemissaoManifestoCte(PeriodoEmissaoManifestoCte periodoemissaoManifestoCte) {
        this.periodoemissaoManifestoCte = periodoemissaoManifestoCte;
    }

    public Double getPesoBrutoTotalCarga() {
        return pesoBrutoTotalCarga;
    }

    public void setPesoBrutoTotalCarga(Double pesoBrutoTotalCarga) {
        this.pesoBrutoTotalCarga = pesoBrutoTotalCarga;
    }

    public ProdutoPredominante getProdutoPredominante() {
        return produtoPredominante;
    }

    public void setProdutoPredominante(ProdutoPredominante produtoPredominante) {
        this.produtoPredominante = produtoPredominante;
    }

    public String getQrCodMDFe() {
        return qrCodMDFe;
    }

    public void setQrCodMDFe(String qrCodMDFe) {
        this.qrCodMDFe = qrCodMDFe;
    }

    public Integer getQuantTotalCte() {
        return quantTotalCte;
    }

    public void setQuantTotalCte(Integer quantTotalCte) {
        this.quantTotalCte = quantTotalCte;
    }

    public Integer getQuantTotalNfe() {
        return quantTotalNfe;
    }

    public void setQuantTotalNfe(Integer quantTotalNfe) {
        this.quantTotalNfe = quantTotalNfe;
    }

    public String getSerie() {
        return serie;
    }

    public void setSerie(String serie) {
        this.serie = serie;
    }

    public TipoCarga getTipoCarga() {
        return tipoCarga;
    }

    public void setTipoCarga(TipoCarga tipoCarga) {
        this.tipoCarga = tipoCarga;
    }

    public DeParaFornecedorItem getTipoTransportadorMDFe() {
        return tipoTransportadorMDFe;
    }

    public void setTipoTransportadorMDFe(DeParaFornecedorItem tipoTransportadorMDFe) {
        this.tipoTransportadorMDFe = tipoTransportadorMDFe;
    }

    public TransportadorAgregado getTransportadorAgregado() {
        return transportadorAgregado;
    }

    public void setTransportadorAgregado(TransportadorAgregado transportadorAgregado) {
        this.transportadorAgregado = transportadorAgregado;
    }

    public UnidadeFederativa getUfCarregamento() {
        return ufCarregamento;
    }

    public void setUfCarregamento(UnidadeFederativa ufCarregamento) {
        this.ufCarregamento = ufCarregamento;
    }

    public UnidadeFederativa getUfDescarregamento() {
        return ufDescarregamento;
    }

    public void setUfDescarregamento(UnidadeFederativa ufDescarregamento) {
        this.ufDescarregamento = ufDescarregamento;
    }

    public List<RecargaCartaoValePed> getValePedagio() {
        return valePedagio;
    }

    public void setValePedagio(List<RecargaCartaoValePed> valePedagio) {
        // Toll voucher rows go through repor like the other owned lists.
        this.valePedagio = ColecaoPersistente.repor(this.valePedagio, valePedagio);
    }

    public Double getValorTotalCarga() {
        return valorTotalCarga;
    }

    public void setValorTotalCarga(Double valorTotalCarga) {
        this.valorTotalCarga = valorTotalCarga;
    }

    public Short getLiberarDAMDFE() {
        return liberarDAMDFE;
    }

    public void setLiberarDAMDFE(Short liberarDAMDFE) {
        this.liberarDAMDFE = liberarDAMDFE;
    }

    public String getMotivo() {
        return motivo;
    }

    public void setMotivo(String motivo) {
        this.motivo = motivo;
    }

    public String getNumProtocolo() {
        return numProtocolo;
    }

    public void setNumProtocolo(String numProtocolo) {
        this.numProtocolo = numProtocolo;
    }

    public Short getStatus() {
        return status;
    }

    public void setStatus(Short status) {
        this.status = status;
    }

    @Override
    public boolean equals(Object other) {
        // The same instance is always equal to itself, even while neither side has an identifier.
        if (this == other) {
            return true;
        }
        // instanceof also accepts subclasses and returns false for null.
        if (!(other instanceof ManifestoCteEletronico)) {
            return false;
        }
        // It reads the other side through its getter. Two distinct unsaved instances are never
        // equal, since a null id gives false, while two objects that both carry id 7 are equal.
        return identificador != null && identificador.equals(((ManifestoCteEletronico) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // The hash comes from the id when present and from object identity otherwise, so the value
        // returned changes at the moment an identifier is assigned.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // The identifier is returned as text, for example 42 becomes "42". Before persisting the
        // result is the string "null", because the Object overload of String.valueOf is chosen.
        return String.valueOf(identificador);
    }
}
