/*
 * Maps the MODELO_FISCAL_ICMS table to an entity holding ICMS settings: numeric values such as
 * aliquotaIcms, reducaoBaseCalcIcms and percentualDiferimento, Short and Integer codes, a run of
 * String switches for what enters a calculation base, and many-to-one links to IncidenciaIcms,
 * ModalidadeIcms, ModalidadeIcmsSt, MotivoDesoneracaoIcms, CategoriaSt and CodigoTributacaoDia
 * rows. Every accessor is a plain read or write with no checks and no derived values. Any rule
 * tying one field to another must be kept by the code that fills the object. equals, hashCode and
 * toString all rest on the sequence-assigned identificador alone.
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

/**
 * Serializable is declared without a serialVersionUID, so the JVM derives one from the class
 * shape. Adding, removing or retyping a field changes that value, and copies serialized under the
 * old shape then fail to deserialize.
 */
@Entity
@Table(name = "MODELO_FISCAL_ICMS")
public class ModeloFiscalIcms implements Serializable {

    /**
     * Stays null until the persistence provider inserts the row. allocationSize = 1 makes the
     * provider take one value from GEN_MODELO_FISCAL_ICMS per new entity rather than reserving a
     * block, which matches a sequence that steps by one.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_MODELO_FISCAL_ICMS")
    @SequenceGenerator(name = "GEN_MODELO_FISCAL_ICMS", sequenceName = "GEN_MODELO_FISCAL_ICMS", allocationSize = 1)
    @Column(name = "ID_MODELO_FISCAL_ICMS")
    private Long identificador;

    /**
     * Mapped as Integer while the tipo* codes are Short, so comparisons must use the matching
     * wrapper. For example, Integer.valueOf(1).equals(Short.valueOf((short) 1)) is false even
     * though both hold 1; calcularIcmsSimples and recuperarTributosIcms follow the same rule.
     */
    @Column(name = "HABILITAR_ALIQ_ICMS")
    private Integer habilitarAliqIcms;

    /**
     * Many-to-one links are fetched eagerly by JPA default, so reading a ModeloFiscalIcms also
     * loads its IncidenciaIcms row. A null reference writes a null ID_INCIDENCIA_ICMS.
     */
    @ManyToOne
    @JoinColumn(name = "ID_INCIDENCIA_ICMS")
    private IncidenciaIcms incidenciaIcms;

    /**
     * A Double keeps a binary approximation, so a value entered as 0.1 is stored as the nearest
     * double. Repeated arithmetic on such values can drift in the last digits.
     */
    @Column(name = "INDICE_CALC_IMPORTACAO")
    private Double indiceCalcImportacao;

    @ManyToOne
    @JoinColumn(name = "ID_MODALIDADE_ICMS")
    private ModalidadeIcms modalidadeIcms;

    @ManyToOne
    @JoinColumn(name = "ID_MODALIDADE_ICMS_ST")
    private ModalidadeIcmsSt modalidadeIcmsSt;

    @ManyToOne
    @JoinColumn(name = "ID_MOTIVO_DESONERACAO_ICMS")
    private MotivoDesoneracaoIcms motivoDesoneracaoIcms;

    /**
     * The value and its kind live in separate columns. tipoPercReducaoBaseCalcIcms is neither
     * consulted nor updated when this field is set, so changing one without the other is accepted
     * as is.
     */
    @Column(name = "REDUCAO_BASE_CALC_ICMS")
    private Double reducaoBaseCalcIcms;

    /**
     * The field name ends in Icms while the column name ends in ICM. Renaming either side requires
     * keeping this explicit column name in step with the table.
     */
    @Column(name = "TIPO_PERC_REDUCAO_BASE_CALC_ICM")
    private Short tipoPercReducaoBaseCalcIcms;

    @Column(name = "ALIQUOTA_ICMS")
    private Double aliquotaIcms;

    @Column(name = "CALCULAR_ICMS_SIMPLES")
    private Integer calcularIcmsSimples;

    @ManyToOne
    @JoinColumn(name = "ID_CATEGORIA_ST")
    private CategoriaSt categoriaST;

    @ManyToOne
    @JoinColumn(name = "ID_CODIGO_TRIBUTACAO_DIA")
    private CodigoTributacaoDia codigoTributacaoDia;

    @Column(name = "ICMS_DISPENSADO_DESCONTO", length = 255)
    private String icmsDispensadoDesconto;

    /**
     * This follows the same split as the reduction: percentualDiferimento holds the number and
     * tipoPercDiferimento its kind, with nothing here keeping them consistent.
     */
    @Column(name = "PERCENTUAL_DIFERIMENTO")
    private Double percentualDiferimento;

    @Column(name = "RECUPERAR_TRIBUTOS_ICMS")
    private Integer recuperarTributosIcms;

    @Column(name = "TIPO_ALIQUOTA_ICMS")
    private Short tipoAliquotaIcms;

    @Column(name = "TIPO_PERC_DIFERIMENTO")
    private Short tipoPercDiferimento;

    /**
     * The Inclui* strings come in pairs: incluiDesconto/incluiDescontoST,
     * incluiDespAcess/incluiDespAcessST, incluiFrete/incluiFreteST and
     * incluiSeguro/incluiSeguroST, with incluiIPIST standing alone. Each is its own column, so
     * writing one member of a pair leaves its partner untouched. length = 255 only shapes
     * generated DDL, and no setter checks length, so longer text is rejected only by the database
     * on flush.
     */
    @Column(name = "INCLUI_DESCONTO", length = 255)
    private String incluiDesconto;

    @Column(name = "INCLUI_DESCONTO_ST", length = 255)
    private String incluiDescontoST;

    @Column(name = "INCLUI_DESP_ACESS", length = 255)
    private String incluiDespAcess;

    @Column(name = "INCLUI_DESP_ACESS_ST", length = 255)
    private String incluiDespAcessST;

    @Column(name = "INCLUI_FRETE", length = 255)
    private String incluiFrete;

    @Column(name = "INCLUI_FRETE_ST", length = 255)
    private String incluiFreteST;

    @Column(name = "INCLUI_IPIST", length = 255)
    private String incluiIPIST;

    @Column(name = "INCLUI_SEGURO", length = 255)
    private String incluiSeguro;

    @Column(name = "INCLUI_SEGURO_ST", length = 255)
    private String incluiSeguroST;

    /**
     * Unlike the neighbouring inclusion switches, which are Strings, this one is a Short, so its
     * values are numbers rather than text.
     */
    @Column(name = "INCLUIR_ICMS_DESONERADO")
    private Short incluirIcmsDesonerado;

    @Column(name = "IPI_COMPOE_BC_DIF_ALIQUOTA", length = 255)
    private String ipiCompoeBCDifAliquota;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Integer getHabilitarAliqIcms() {
        return habilitarAliqIcms;
    }

    public void setHabilitarAliqIcms(Integer habilitarAliqIcms) {
        this.habilitarAliqIcms = habilitarAliqIcms;
    }

    public IncidenciaIcms getIncidenciaIcms() {
        return incidenciaIcms;
    }

    public void setIncidenciaIcms(IncidenciaIcms incidenciaIcms) {
        this.incidenciaIcms = incidenciaIcms;
    }

    public Double getIndiceCalcImportacao() {
        return indiceCalcImportacao;
    }

    public void setIndiceCalcImportacao(Double indiceCalcImportacao) {
        this.indiceCalcImportacao = indiceCalcImportacao;
    }

    public ModalidadeIcms getModalidadeIcms() {
        return modalidadeIcms;
    }

    public void setModalidadeIcms(ModalidadeIcms modalidadeIcms) {
        this.modalidadeIcms = modalidadeIcms;
    }

    public ModalidadeIcmsSt getModalidadeIcmsSt() {
        return modalidadeIcmsSt;
    }

    public void setModalidadeIcmsSt(ModalidadeIcmsSt modalidadeIcmsSt) {
        this.modalidadeIcmsSt = modalidadeIcmsSt;
    }

    public MotivoDesoneracaoIcms getMotivoDesoneracaoIcms() {
        return motivoDesoneracaoIcms;
    }

    public void setMotivoDesoneracaoIcms(MotivoDesoneracaoIcms motivoDesoneracaoIcms) {
        this.motivoDesoneracaoIcms = motivoDesoneracaoIcms;
    }

    public Double getReducaoBaseCalcIcms() {
        return reducaoBaseCalcIcms;
    }

    public void setReducaoBaseCalcIcms(Double reducaoBaseCalcIcms) {
        this.reducaoBaseCalcIcms = reducaoBaseCalcIcms;
    }

    public Short getTipoPercReducaoBaseCalcIcms() {
        return tipoPercReducaoBaseCalcIcms;
    }

    public void setTipoPercReducaoBaseCalcIcms(Short tipoPercReducaoBaseCalcIcms) {
        this.tipoPercReducaoBaseCalcIcms = tipoPercReducaoBaseCalcIcms;
    }

    public Double getAliquotaIcms() {
        return aliquotaIcms;
    }

    public void setAliquotaIcms(Double aliquotaIcms) {
        this.aliquotaIcms = aliquotaIcms;
    }

    public Integer getCalcularIcmsSimples() {
        return calcularIcmsSimples;
    }

    public void setCalcularIcmsSimples(Integer calcularIcmsSimples) {
        this.calcularIcmsSimples = calcularIcmsSimples;
    }

    public CategoriaSt getCategoriaST() {
        return categoriaST;
    }

    public void setCategoriaST(CategoriaSt categoriaST) {
        this.categoriaST = categoriaST;
    }

    public CodigoTributacaoDia getCodigoTributacaoDia() {
        return codigoTributacaoDia;
    }

    public void setCodigoTributacaoDia(CodigoTributacaoDia codigoTributacaoDia) {
        this.codigoTributacaoDia = codigoTributacaoDia;
    }

    public String getIcmsDispensadoDesconto() {
        return icmsDispensadoDesconto;
    }

    public void setIcmsDispensadoDesconto(String icmsDispensadoDesconto) {
        this.icmsDispensadoDesconto = icmsDispensadoDesconto;
    }

    public Double getPercentualDiferimento() {
        return percentualDiferimento;
    }

    public void setPercentualDiferimento(Double percentualDiferimento) {
        this.percentualDiferimento = percentualDiferimento;
    }

    public Integer getRecuperarTributosIcms() {
        return recuperarTributosIcms;
    }

    public void setRecuperarTributosIcms(Integer recuperarTributosIcms) {
        this.recuperarTributosIcms = recuperarTributosIcms;
    }

    public Short getTipoAliquotaIcms() {
        return tipoAliquotaIcms;
    }

    public void setTipoAliquotaIcms(Short tipoAliquotaIcms) {
        this.tipoAliquotaIcms = tipoAliquotaIcms;
    }

    public Short getTipoPercDiferimento() {
        return tipoPercDiferimento;
    }

    public void setTipoPercDiferimento(Short tipoPercDiferimento) {
        this.tipoPercDiferimento = tipoPercDiferimento;
    }

    public String getIncluiDesconto() {
        return incluiDesconto;
    }

    public void setIncluiDesconto(String incluiDesconto) {
        this.incluiDesconto = incluiDesconto;
    }

    public String getIncluiDescontoST() {
        return incluiDescontoST;
    }

    public void setIncluiDescontoST(String incluiDescontoST) {
        this.incluiDescontoST = incluiDescontoST;
    }

    public String getIncluiDespAcess() {
        return incluiDespAcess;
    }

    public void setIncluiDespAcess(String incluiDespAcess) {
        this.incluiDespAcess = incluiDespAcess;
    }

    public String getIncluiDespAcessST() {
        return incluiDespAcessST;
    }

    public void setIncluiDespAcessST(String incluiDespAcessST) {
        this.incluiDespAcessST = incluiDespAcessST;
    }

    public String getIncluiFrete() {
        return incluiFrete;
    }

    public void setIncluiFrete(String incluiFrete) {
        this.incluiFrete = incluiFrete;
    }

    public String getIncluiFreteST() {
        return incluiFreteST;
    }

    public void setIncluiFreteST(String incluiFreteST) {
        this.incluiFreteST = incluiFreteST;
    }

    public String getIncluiIPIST() {
        return incluiIPIST;
    }

    public void setIncluiIPIST(String incluiIPIST) {
        this.incluiIPIST = incluiIPIST;
    }

    public String getIncluiSeguro() {
        return incluiSeguro;
    }

    public void setIncluiSeguro(String incluiSeguro) {
        this.incluiSeguro = incluiSeguro;
    }

    public String getIncluiSeguroST() {
        return incluiSeguroST;
    }

    public void setIncluiSeguroST(String incluiSeguroST) {
        this.incluiSeguroST = incluiSeguroST;
    }

    public Short getIncluirIcmsDesonerado() {
        return incluirIcmsDesonerado;
    }

    public void setIncluirIcmsDesonerado(Short incluirIcmsDesonerado) {
        this.incluirIcmsDesonerado = incluirIcmsDesonerado;
    }

    public String getIpiCompoeBCDifAliquota() {
        return ipiCompoeBCDifAliquota;
    }

    public void setIpiCompoeBCDifAliquota(String ipiCompoeBCDifAliquota) {
        this.ipiCompoeBCDifAliquota = ipiCompoeBCDifAliquota;
    }

    /**
     * Two instances are equal only when both carry the same non-null identificador. An unsaved
     * object equals nothing but itself, so two unsaved copies with identical field values are
     * still different. The other side's id is read through getIdentificador(), and instanceof also
     * accepts subclasses.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ModeloFiscalIcms)) {
            return false;
        }
        return identificador != null && identificador.equals(((ModeloFiscalIcms) other).getIdentificador());
    }

    /**
     * Returns the id's hash once an id exists and the identity hash before that, so the value
     * changes when the entity is first persisted. An unsaved instance held in a HashSet or used as
     * a HashMap key must be re-added after saving to be found again.
     */
    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    /**
     * Prints only the id. An unsaved instance gives the text "null", because String.valueOf turns
     * a null reference into that word.
     */
    @Override
    public String toString() {
        return String.valueOf(identificador);
    }
}
