/*
 * Maps one row of OPCOES_FATURAMENTO_TRANSP: a company link, a set of Short option columns, a
 * version string, three many-to-one references and an owned list of OpcoesFatTranspAutDownXML
 * rows. Child rows carry this row's id in ID_OPCOES_FATURAMENTO_TRANSP and are saved, removed and
 * orphan-deleted along with it. The only logic beyond accessors is in the list setter and in
 * equals, hashCode and toString, which rely on the generated id.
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

/**
 * Transport billing (CT-e) options of a company.
 */
@Entity
@Table(name = "OPCOES_FATURAMENTO_TRANSP")
public class OpcoesFaturamentoTransp implements Serializable {

    /**
     * allocationSize 1 means every insert draws exactly one value from
     * GEN_OPCOES_FATURAMENTO_TRANSP, so ids follow the sequence with no pre-allocated blocks.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_OPCOES_FATURAMENTO_TRANSP")
    @SequenceGenerator(name = "GEN_OPCOES_FATURAMENTO_TRANSP", sequenceName = "GEN_OPCOES_FATURAMENTO_TRANSP", allocationSize = 1)
    @Column(name = "ID_OPCOES_FATURAMENTO_TRANSP")
    private Long identificador;

    @ManyToOne
    @JoinColumn(name = "ID_EMPRESA")
    private Empresa empresa;

    @Column(name = "TIPO_AMBIENTE")
    private Short tipoAmbiente;

    /**
     * Like the other Short columns, this is a nullable wrapper. The class stores whatever code is
     * set, and callers must handle null before comparing it with a primitive.
     */
    @Column(name = "INFORMAR_DADOS_REFORMA")
    private Short informarDadosReforma;

    public Short getInformarDadosReforma() {
        return informarDadosReforma;
    }

    public void setInformarDadosReforma(Short informarDadosReforma) {
        this.informarDadosReforma = informarDadosReforma;
    }

    /**
     * Free text up to 255 characters; nothing here checks its format.
     */
    @Column(name = "VERSAO_C_TE", length = 255)
    private String versaoCTe;

    @Column(name = "TIPO_IMPRESSAO")
    private Short tipoImpressao;

    @Column(name = "TIPO_OPERACAO_CTE_IMP_N_FE")
    private Short tipoOperacaoCteImpNFe;

    @Column(name = "EXPORTAR_XML_CTE_NUMERO_CTE")
    private Short exportarXmlCteNumeroCte;

    @Column(name = "INF_CNPJ_TRANSP_AGREG_DOWN_XML")
    private Short infCnpjTranspAgregDownXml;

    @Column(name = "BUSCAR_CONJ_TRANSP_GERAR_CTE")
    private Short buscarConjTranspGerarCte;

    @Column(name = "INTEGRA_PROD_PERIGOSOS")
    private Short integraProdPerigosos;

    @Column(name = "CRIAR_PROD_PRED_CTE_AUTO")
    private Short criarProdPredCteAuto;

    @Column(name = "IMPORTAR_PESO_XMLN_FE")
    private Short importarPesoXMLNFe;

    /**
     * This and the next two references are plain many-to-one links without cascade. Each must
     * point to an already persisted row, and clearing one only nulls its foreign key.
     */
    @ManyToOne
    @JoinColumn(name = "ID_TIPO_MEDIDA_CARGA_CTE")
    private TipoMedidaCargaCte tipoMedidaCargaCte;

    @ManyToOne
    @JoinColumn(name = "ID_OBS_FATURAMENTO")
    private ObsFaturamento obsFaturamento;

    @ManyToOne
    @JoinColumn(name = "ID_OPCOES_RELAC_TRANSPORTE")
    private OpcoesRelacTransporte opcoesRelacTransporte;

    /**
     * An owned collection: cascade ALL persists and deletes children with this row, and
     * orphanRemoval deletes any child dropped from the list on the next flush. It starts as an
     * empty list, so a new instance can be filled with add right away.
     */
    @OneToMany(cascade = CascadeType.ALL, orphanRemoval = true)
    @JoinColumn(name = "ID_OPCOES_FATURAMENTO_TRANSP")
    private List<OpcoesFatTranspAutDownXML> opcoesFatDownloadXMLCTe = new ArrayList<>();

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

    public Short getTipoAmbiente() {
        return tipoAmbiente;
    }

    public void setTipoAmbiente(Short tipoAmbiente) {
        this.tipoAmbiente = tipoAmbiente;
    }

    public String getVersaoCTe() {
        return versaoCTe;
    }

    public void setVersaoCTe(String versaoCTe) {
        this.versaoCTe = versaoCTe;
    }

    public Short getTipoImpressao() {
        return tipoImpressao;
    }

    public void setTipoImpressao(Short tipoImpressao) {
        this.tipoImpressao = tipoImpressao;
    }

    public Short getTipoOperacaoCteImpNFe() {
        return tipoOperacaoCteImpNFe;
    }

    public void setTipoOperacaoCteImpNFe(Short tipoOperacaoCteImpNFe) {
        this.tipoOperacaoCteImpNFe = tipoOperacaoCteImpNFe;
    }

    public Short getExportarXmlCteNumeroCte() {
        return exportarXmlCteNumeroCte;
    }

    public void setExportarXmlCteNumeroCte(Short exportarXmlCteNumeroCte) {
        this.exportarXmlCteNumeroCte = exportarXmlCteNumeroCte;
    }

    public Short getInfCnpjTranspAgregDownXml() {
        return infCnpjTranspAgregDownXml;
    }

    public void setInfCnpjTranspAgregDownXml(Short infCnpjTranspAgregDownXml) {
        this.infCnpjTranspAgregDownXml = infCnpjTranspAgregDownXml;
    }

    public Short getBuscarConjTranspGerarCte() {
        return buscarConjTranspGerarCte;
    }

    public void setBuscarConjTranspGerarCte(Short buscarConjTranspGerarCte) {
        this.buscarConjTranspGerarCte = buscarConjTranspGerarCte;
    }

    public Short getIntegraProdPerigosos() {
        return integraProdPerigosos;
    }

    public void setIntegraProdPerigosos(Short integraProdPerigosos) {
        this.integraProdPerigosos = integraProdPerigosos;
    }

    public Short getCriarProdPredCteAuto() {
        return criarProdPredCteAuto;
    }

    public void setCriarProdPredCteAuto(Short criarProdPredCteAuto) {
        this.criarProdPredCteAuto = criarProdPredCteAuto;
    }

    public Short getImportarPesoXMLNFe() {
        return importarPesoXMLNFe;
    }

    public void setImportarPesoXMLNFe(Short importarPesoXMLNFe) {
        this.importarPesoXMLNFe = importarPesoXMLNFe;
    }

    public TipoMedidaCargaCte getTipoMedidaCargaCte() {
        return tipoMedidaCargaCte;
    }

    public void setTipoMedidaCargaCte(TipoMedidaCargaCte tipoMedidaCargaCte) {
        this.tipoMedidaCargaCte = tipoMedidaCargaCte;
    }

    public ObsFaturamento getObsFaturamento() {
        return obsFaturamento;
    }

    public void setObsFaturamento(ObsFaturamento obsFaturamento) {
        this.obsFaturamento = obsFaturamento;
    }

    public OpcoesRelacTransporte getOpcoesRelacTransporte() {
        return opcoesRelacTransporte;
    }

    public void setOpcoesRelacTransporte(OpcoesRelacTransporte opcoesRelacTransporte) {
        this.opcoesRelacTransporte = opcoesRelacTransporte;
    }

    public List<OpcoesFatTranspAutDownXML> getOpcoesFatDownloadXMLCTe() {
        return opcoesFatDownloadXMLCTe;
    }

    public void setOpcoesFatDownloadXMLCTe(List<OpcoesFatTranspAutDownXML> opcoesFatDownloadXMLCTe) {
        // Hands both the current list and the incoming one to ColecaoPersistente.repor and stores
        // its result, rather than assigning the argument directly.
        this.opcoesFatDownloadXMLCTe = ColecaoPersistente.repor(this.opcoesFatDownloadXMLCTe, opcoesFatDownloadXMLCTe);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OpcoesFaturamentoTransp)) {
            return false;
        }
        // With the id set, any OpcoesFaturamentoTransp or subclass carrying the same id is equal,
        // regardless of its other fields. With the id null, only the same reference, caught above,
        // is equal.
        return identificador != null && identificador.equals(((OpcoesFaturamentoTransp) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // Must agree with equals, so equal ids give equal hashes. Before saving, the identity hash
        // is used, and it is replaced by the id's hash once the id is assigned, so do not keep an
        // unsaved instance in a HashSet across the save.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Shows just the id, for example "8", or "null" for a new instance.
        return String.valueOf(identificador);
    }
}
