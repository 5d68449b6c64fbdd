/*
 * Maps one row of BUSINESS_INTELLIGENCE as a JPA entity and is the root of a graph of dependent
 * records. Its one-to-one children (the Arq, HQL and SQL query records, the Inf record, objects
 * and Java class code) have foreign keys that sit in this table. Its one-to-many lists (files,
 * extra data, image data, generation formats) have keys that sit in the child tables. Every
 * dependent is cascaded with orphan removal, so saving, merging or deleting this entity carries
 * its children with it, and a child dropped from a list or replaced in a one-to-one is deleted.
 * List setters go through ColecaoPersistente.repor rather than overwriting the held list, and
 * equality and hashing rest on the sequence-generated identificador.
 */
package com.touchcomp.basementor.model.vo;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.OneToOne;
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

/**
 * Each list field starts as an empty ArrayList, so a new, unsaved instance returns an empty list
 * from its getters rather than null, while every scalar and reference field starts as null.
 */
@Entity
@Table(name = "BUSINESS_INTELLIGENCE")
public class BusinessIntelligence implements Serializable {

    /**
     * The key comes from the GEN_BUSINESS_INTELLIGENCE database sequence, and allocationSize 1
     * means one sequence call per insert with no block of ids held in memory. It stays null until
     * the entity is persisted, and equals and hashCode below depend on that.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_BUSINESS_INTELLIGENCE")
    @SequenceGenerator(name = "GEN_BUSINESS_INTELLIGENCE", sequenceName = "GEN_BUSINESS_INTELLIGENCE", allocationSize = 1)
    @Column(name = "ID_BUSINESS_INTELLIGENCE")
    private Long identificador;

    @Column(name = "ATIVO")
    private Short ativo;

    /**
     * The foreign key column lives in this table, so this side owns the link. With cascade ALL and
     * orphanRemoval, setting this field to null or to another instance deletes the previously
     * linked row on flush, and the same holds for every one-to-one field below.
     */
    @OneToOne(cascade = CascadeType.ALL, orphanRemoval = true)
    @JoinColumn(name = "ID_BUSINESS_INT_CONS_ARQ")
    private BusinessIntConsArq businessIntConsArq;

    @OneToOne(cascade = CascadeType.ALL, orphanRemoval = true)
    @JoinColumn(name = "ID_BUSINESS_INT_CONS_HQL")
    private BusinessIntConsHQL businessIntConsHQL;

    @OneToOne(cascade = CascadeType.ALL, orphanRemoval = true)
    @JoinColumn(name = "ID_BUSINESS_INT_CONS_SQL")
    private BusinessIntConsSQL businessIntConsSQL;

    /**
     * This is the inverse side: mappedBy means the ID_BUSINESS_INTELLIGENCE column in the child
     * table is written from each child's businessIntelligence field, not from membership in this
     * list. A child added here must also have that field set to this instance, or it is saved with
     * no parent.
     */
    @OneToMany(mappedBy = "businessIntelligence", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<BusinessIntelligenceFiles> businessIntelligenceFiles = new ArrayList<>();

    /**
     * This pair is linked twice: this table holds ID_BUSINESS_INTELLIGENCE_INF, while
     * BusinessIntelligenceInf has its own ID_BUSINESS_INTELLIGENCE many-to-one pointing back here.
     * The two columns are mapped independently, so each side's field must be set for both to be
     * stored.
     */
    @OneToOne(cascade = CascadeType.ALL, orphanRemoval = true)
    @JoinColumn(name = "ID_BUSINESS_INTELLIGENCE_INF")
    private BusinessIntelligenceInf businessIntelligenceInf;

    @OneToOne(cascade = CascadeType.ALL, orphanRemoval = true)
    @JoinColumn(name = "ID_BUSINESS_INTELLIGENCE_OBJETO")
    private BusinessIntelligenceObjetos businessIntelligenceObjetos;

    @OneToOne(cascade = CascadeType.ALL, orphanRemoval = true)
    @JoinColumn(name = "ID_BUSINESS_JAVA_CLASS_CODE")
    private BusinessJavaClassCode businessJavaClassCode;

    @Column(name = "CAMINHO_JRXML_LAYOUT_DEF", length = 255)
    private String caminhoJrxmlLayoutDef;

    @Column(name = "CARREGAR_AUTO")
    private Short carregarAuto;

    @Column(name = "CODIGO_DOCUMENTACAO", length = 255)
    private String codigoDocumentacao;

    /**
     * mappedBy names the field businessInteligence, spelled as it stands with one l, and it must
     * stay in step with the owning field's name in DadoAdicionalBI for the inverse mapping to
     * resolve.
     */
    @OneToMany(mappedBy = "businessInteligence", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<DadoAdicionalBI> dadosAdicionalBI = new ArrayList<>();

    /**
     * Holds BusinessIntelligenceDados rows, each a keyed binary payload. The same ownership rule
     * as the file list applies: the child's businessIntelligence field decides which parent is
     * stored.
     */
    @OneToMany(mappedBy = "businessIntelligence", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<BusinessIntelligenceDados> dadosImagens = new ArrayList<>();

    @Column(name = "DATA_ATUALIZACAO")
    private Timestamp dataAtualizacao;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_CADASTRO")
    private Date dataCadastro;

    @Column(name = "DESCRICAO", length = 255)
    private String descricao;

    /**
     * No fetch type is given, so under the JPA default for many-to-one the Empresa is loaded
     * together with this row. No cascade is set either, so the Empresa is neither saved nor
     * deleted along with this entity, and the same applies to pessoaResponsavel and
     * usuNaoVersionarAuto.
     */
    @ManyToOne
    @JoinColumn(name = "ID_EMPRESA")
    private Empresa empresa;

    @OneToMany(mappedBy = "businessIntelligence", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<BusinessIntelligenceFormGer> formatosGeracao = new ArrayList<>();

    @Column(name = "MOTIVO_INATIVACAO", length = 255)
    private String motivoInativacao;

    @Column(name = "NAO_VERSIONAR_AUTO")
    private Short naoVersionarAuto;

    @Column(name = "NR_VERSAO_ESTRUTURA_BI")
    private Integer nrVersaoEstruturaBI;

    @Column(name = "NUMERO_BI")
    private Long numeroBI;

    @Column(name = "NUMERO_CONTROLE", length = 255)
    private String numeroControle;

    @Column(name = "NUMERO_VERSAO")
    private Long numeroVersao;

    @Column(name = "NUMERO_VERSAO_REP")
    private Long numeroVersaoRep;

    @Column(name = "OBSERVACAO", length = 255)
    private String observacao;

    @ManyToOne
    @JoinColumn(name = "ID_PESSOA_RESPONSAVEL")
    private Pessoa pessoaResponsavel;

    @Column(name = "SENHA_PROTECAO_BI", length = 255)
    private String senhaProtecaoBI;

    @Column(name = "SERIAL_LOCAL_BI", length = 255)
    private String serialLocalBI;

    @Column(name = "TIPO_BI")
    private Short tipoBI;

    @Column(name = "TIPO_CLASSIFICACAO_BI")
    private Short tipoClassificacaoBI;

    @Column(name = "TIPO_TEMPLATE")
    private Short tipoTemplate;

    @Column(name = "TITULO_RELATORIO", length = 255)
    private String tituloRelatorio;

    @ManyToOne
    @JoinColumn(name = "ID_USU_NAO_VERSIONAR_AUTO")
    private Usuario usuNaoVersionarAuto;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Short getAtivo() {
        return ativo;
    }

    public void setAtivo(Short ativo) {
        this.ativo = ativo;
    }

    public BusinessIntConsArq getBusinessIntConsArq() {
        return businessIntConsArq;
    }

    public void setBusinessIntConsArq(BusinessIntConsArq businessIntConsArq) {
        this.businessIntConsArq = businessIntConsArq;
    }

    public BusinessIntConsHQL getBusinessIntConsHQL() {
        return businessIntConsHQL;
    }

    public void setBusinessIntConsHQL(BusinessIntConsHQL businessIntConsHQL) {
        this.businessIntConsHQL = businessIntConsHQL;
    }

    public BusinessIntConsSQL getBusinessIntConsSQL() {
        return businessIntConsSQL;
    }

    public void setBusinessIntConsSQL(BusinessIntConsSQL businessIntConsSQL) {
        this.businessIntConsSQL = businessIntConsSQL;
    }

    public List<BusinessIntelligenceFiles> getBusinessIntelligenceFiles() {
        return businessIntelligenceFiles;
    }

    public void setBusinessIntelligenceFiles(List<BusinessIntelligenceFiles> businessIntelligenceFiles) {
        // Hands the currently held list and the incoming one to ColecaoPersistente.repor and keeps
        // whatever it returns, instead of storing the argument. The held list is the one
        // registered for orphan removal, and every list setter in this class uses this same call
        // shape.
        this.businessIntelligenceFiles = ColecaoPersistente.repor(this.businessIntelligenceFiles, businessIntelligenceFiles);
    }

    public BusinessIntelligenceInf getBusinessIntelligenceInf() {
        return businessIntelligenceInf;
    }

    public void setBusinessIntelligenceInf(BusinessIntelligenceInf businessIntelligenceInf) {
        this.businessIntelligenceInf = businessIntelligenceInf;
    }

    public BusinessIntelligenceObjetos getBusinessIntelligenceObjetos() {
        return businessIntelligenceObjetos;
    }

    public void setBusinessIntelligenceObjetos(BusinessIntelligenceObjetos businessIntelligenceObjetos) {
        this.businessIntelligenceObjetos = businessIntelligenceObjetos;
    }

    public BusinessJavaClassCode getBusinessJavaClassCode() {
        return businessJavaClassCode;
    }

    public void setBusinessJavaClassCode(BusinessJavaClassCode businessJavaClassCode) {
        this.businessJavaClassCode = businessJavaClassCode;
    }

    public String getCaminhoJrxmlLayoutDef() {
        return caminhoJrxmlLayoutDef;
    }

    public void setCaminhoJrxmlLayoutDef(String caminhoJrxmlLayoutDef) {
        this.caminhoJrxmlLayoutDef = caminhoJrxmlLayoutDef;
    }

    public Short getCarregarAuto() {
        return carregarAuto;
    }

    public void setCarregarAuto(Short carregarAuto) {
        this.carregarAuto = carregarAuto;
    }

    public String getCodigoDocumentacao() {
        return codigoDocumentacao;
    }

    public void setCodigoDocumentacao(String codigoDocumentacao) {
        this.codigoDocumentacao = codigoDocumentacao;
    }

    public List<DadoAdicionalBI> getDadosAdicionalBI() {
        return dadosAdicionalBI;
    }

    public void setDadosAdicionalBI(List<DadoAdicionalBI> dadosAdicionalBI) {
        // Same repor pattern as setBusinessIntelligenceFiles.
        this.dadosAdicionalBI = ColecaoPersistente.repor(this.dadosAdicionalBI, dadosAdicionalBI);
    }

    public List<BusinessIntelligenceDados> getDadosImagens() {
        return dadosImagens;
    }

    public void setDadosImagens(List<BusinessIntelligenceDados> dadosImagens) {
        // Same repor pattern as setBusinessIntelligenceFiles.
        this.dadosImagens = ColecaoPersistente.repor(this.dadosImagens, dadosImagens);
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

    public List<BusinessIntelligenceFormGer> getFormatosGeracao() {
        return formatosGeracao;
    }

    public void setFormatosGeracao(List<BusinessIntelligenceFormGer> formatosGeracao) {
        // Same repor pattern as setBusinessIntelligenceFiles.
        this.formatosGeracao = ColecaoPersistente.repor(this.formatosGeracao, formatosGeracao);
    }

    public String getMotivoInativacao() {
        return motivoInativacao;
    }

    public void setMotivoInativacao(String motivoInativacao) {
        this.motivoInativacao = motivoInativacao;
    }

    public Short getNaoVersionarAuto() {
        return naoVersionarAuto;
    }

    public void setNaoVersionarAuto(Short naoVersionarAuto) {
        this.naoVersionarAuto = naoVersionarAuto;
    }

    public Integer getNrVersaoEstruturaBI() {
        return nrVersaoEstruturaBI;
    }

    public void setNrVersaoEstruturaBI(Integer nrVersaoEstruturaBI) {
        this.nrVersaoEstruturaBI = nrVersaoEstruturaBI;
    }

    public Long getNumeroBI() {
        return numeroBI;
    }

    public void setNumeroBI(Long numeroBI) {
        this.numeroBI = numeroBI;
    }

    public String getNumeroControle() {
        return numeroControle;
    }

    public void setNumeroControle(String numeroControle) {
        this.numeroControle = numeroControle;
    }

    public Long getNumeroVersao() {
        return numeroVersao;
    }

    public void setNumeroVersao(Long numeroVersao) {
        this.numeroVersao = numeroVersao;
    }

    public Long getNumeroVersaoRep() {
        return numeroVersaoRep;
    }

    public void setNumeroVersaoRep(Long numeroVersaoRep) {
        this.numeroVersaoRep = numeroVersaoRep;
    }

    public String getObservacao() {
        return observacao;
    }

    public void setObservacao(String observacao) {
        this.observacao = observacao;
    }

    public Pessoa getPessoaResponsavel() {
        return pessoaResponsavel;
    }

    public void setPessoaResponsavel(Pessoa pessoaResponsavel) {
        this.pessoaResponsavel = pessoaResponsavel;
    }

    public String getSenhaProtecaoBI() {
        return senhaProtecaoBI;
    }

    public void setSenhaProtecaoBI(String senhaProtecaoBI) {
        this.senhaProtecaoBI = senhaProtecaoBI;
    }

    public String getSerialLocalBI() {
        return serialLocalBI;
    }

    public void setSerialLocalBI(String serialLocalBI) {
        this.serialLocalBI = serialLocalBI;
    }

    public Short getTipoBI() {
        return tipoBI;
    }

    public void setTipoBI(Short tipoBI) {
        this.tipoBI = tipoBI;
    }

    public Short getTipoClassificacaoBI() {
        return tipoClassificacaoBI;
    }

    public void setTipoClassificacaoBI(Short tipoClassificacaoBI) {
        this.tipoClassificacaoBI = tipoClassificacaoBI;
    }

    public Short getTipoTemplate() {
        return tipoTemplate;
    }

    public void setTipoTemplate(Short tipoTemplate) {
        this.tipoTemplate = tipoTemplate;
    }

    public String getTituloRelatorio() {
        return tituloRelatorio;
    }

    public void setTituloRelatorio(String tituloRelatorio) {
        this.tituloRelatorio = tituloRelatorio;
    }

    public Usuario getUsuNaoVersionarAuto() {
        return usuNaoVersionarAuto;
    }

    public void setUsuNaoVersionarAuto(Usuario usuNaoVersionarAuto) {
        this.usuNaoVersionarAuto = usuNaoVersionarAuto;
    }

    @Override
    public boolean equals(Object other) {
        // The same-reference check comes first, and it is the only way two unsaved instances, both
        // with null ids, compare equal.
        if (this == other) {
            return true;
        }
        // instanceof rather than getClass() also accepts subclasses of this entity, such as
        // proxies the persistence layer creates for lazy references.
        if (!(other instanceof BusinessIntelligence)) {
            return false;
        }
        // The other side's id is read through its getter. For example, two loaded copies with
        // identificador 7 are equal, but a saved instance with 7 and an unsaved one with null are
        // not, in either order: 7.equals(null) is false, and a null id on this side yields false
        // at once.
        return identificador != null && identificador.equals(((BusinessIntelligence) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // Matches equals for saved instances and falls back to the identity hash before an id
        // exists. The value therefore changes when persisting assigns the id, so an instance added
        // to a HashSet or used as a HashMap key while unsaved is not found under its new hash
        // afterwards.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Shows descricao when present, otherwise the id, so an unsaved entity with no description
        // prints the text null.
        return descricao != null ? String.valueOf(descricao) : String.valueOf(identificador);
    }
}
