/*
 * Maps a COMPLEMENTO row: registration numbers, phones, emails, identity-document data and Short
 * flags. It also owns two child lists, EmailPessoa and TelefonePessoa, each mapped by its
 * complemento field. Both lists start as empty ArrayLists, and their setters go through
 * ColecaoPersistente.repor, which keeps a Hibernate-loaded list in place and refills it so orphan
 * removal still tracks it. Cascade ALL means saving, merging or deleting a Complemento does the
 * same to its children. Equality and hashing use the sequence-generated key.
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
@Table(name = "COMPLEMENTO")
public class Complemento implements Serializable {

    /**
     * Assigned from GEN_COMPLEMENTO on insert, one value per row, and null on a new instance until
     * then.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_COMPLEMENTO")
    @SequenceGenerator(name = "GEN_COMPLEMENTO", sequenceName = "GEN_COMPLEMENTO", allocationSize = 1)
    @Column(name = "ID_COMPLEMENTO")
    private Long identificador;

    /**
     * Every String column here is declared with length 255. That length bounds generated schema,
     * but nothing in this class checks it before insert.
     */
    @Column(name = "CNPJ", length = 255)
    private String cnpj;

    @Column(name = "CEL1", length = 255)
    private String cel1;

    @Column(name = "CEL2", length = 255)
    private String cel2;

    /**
     * A many-to-one with no cascade, so the CNAE row must already exist.
     */
    @ManyToOne
    @JoinColumn(name = "ID_CNAE")
    private CNAE cnae;

    @Column(name = "COD_CEI", length = 255)
    private String codCei;

    @Column(name = "CODIGO_IMA", length = 255)
    private String codigoIMA;

    /**
     * contribuinteEstado, habilitarSuframa, motivoAusenciaNif and tipoPessoa are nullable Shorts,
     * and no range is enforced here.
     */
    @Column(name = "CONTRIBUINTE_ESTADO")
    private Short contribuinteEstado;

    @Column(name = "DATA_ATUALIZACAO")
    private Timestamp dataAtualizacao;

    /**
     * These Date fields are TIMESTAMP-mapped, so a time of day is stored with each date.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_EMISSAO_RG")
    private Date dataEmissaoRG;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_EMISSAO_RIC")
    private Date dataEmissaoRic;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_NASCIMENTO")
    private Date dataNascimento;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_VALIDADE_IMA")
    private Date dataValidadeIMA;

    @Column(name = "EMAIL_PRINCIPAL", length = 255)
    private String emailPrincipal;

    /**
     * Owned by EmailPessoa.complemento, so the foreign key is written from each child. Every item
     * added must have its complemento set to this instance, or its link is not stored. Removing an
     * item from a managed list deletes its row on flush.
     */
    @OneToMany(mappedBy = "complemento", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<EmailPessoa> emails = new ArrayList<>();

    @Column(name = "FAX1", length = 255)
    private String fax1;

    @Column(name = "FAX2", length = 255)
    private String fax2;

    @Column(name = "FONE1", length = 255)
    private String fone1;

    @Column(name = "FONE2", length = 255)
    private String fone2;

    @Column(name = "HABILITAR_SUFRAMA")
    private Short habilitarSuframa;

    /**
     * A plain Long column, not a relation, and separate from the primary key. Nothing here keeps
     * it in step with identificador.
     */
    @Column(name = "ID_COMP")
    private Long idComp;

    @Column(name = "INSC_EST", length = 255)
    private String inscEst;

    @Column(name = "INSCR_ESTADUAL_ST", length = 255)
    private String inscrEstadualST;

    @Column(name = "INSCRICAO_MUNICIPAL", length = 255)
    private String inscricaoMunicipal;

    @Column(name = "MOTIVO_AUSENCIA_NIF")
    private Short motivoAusenciaNif;

    /**
     * Stored as an Integer, so leading zeros in a source value are lost and values above
     * 2147483647 cannot be held.
     */
    @Column(name = "NIT")
    private Integer nit;

    @Column(name = "NUMERO_INSCRICAO_NIF", length = 255)
    private String numeroInscricaoNif;

    @Column(name = "ORGAO_EMISSOR", length = 255)
    private String orgaoEmissor;

    @Column(name = "ORGAO_EMISSOR_RIC", length = 255)
    private String orgaoEmissorRic;

    /**
     * Follows the same ownership, cascade and orphan-removal rules as emails, through
     * TelefonePessoa.complemento.
     */
    @OneToMany(mappedBy = "complemento", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<TelefonePessoa> outrosTelefones = new ArrayList<>();

    @Column(name = "PASSAPORTE", length = 255)
    private String passaporte;

    @Column(name = "REGISTRO_IDENTIFICACAO_CIVIL", length = 255)
    private String registroIdentificacaoCivil;

    @Column(name = "RG", length = 255)
    private String rg;

    @Column(name = "SITE", length = 255)
    private String site;

    @Column(name = "SUFRAMA", length = 255)
    private String suframa;

    @Column(name = "TIPO_PESSOA")
    private Short tipoPessoa;

    /**
     * A many-to-one with no cascade, joined through ID_UF_EMISSAO_RG.
     */
    @ManyToOne
    @JoinColumn(name = "ID_UF_EMISSAO_RG")
    private UnidadeFederativa ufEmissaoRG;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public String getCnpj() {
        return cnpj;
    }

    public void setCnpj(String cnpj) {
        this.cnpj = cnpj;
    }

    public String getCel1() {
        return cel1;
    }

    public void setCel1(String cel1) {
        this.cel1 = cel1;
    }

    public String getCel2() {
        return cel2;
    }

    public void setCel2(String cel2) {
        this.cel2 = cel2;
    }

    public CNAE getCnae() {
        return cnae;
    }

    public void setCnae(CNAE cnae) {
        this.cnae = cnae;
    }

    public String getCodCei() {
        return codCei;
    }

    public void setCodCei(String codCei) {
        this.codCei = codCei;
    }

    public String getCodigoIMA() {
        return codigoIMA;
    }

    public void setCodigoIMA(String codigoIMA) {
        this.codigoIMA = codigoIMA;
    }

    public Short getContribuinteEstado() {
        return contribuinteEstado;
    }

    public void setContribuinteEstado(Short contribuinteEstado) {
        this.contribuinteEstado = contribuinteEstado;
    }

    public Timestamp getDataAtualizacao() {
        return dataAtualizacao;
    }

    public void setDataAtualizacao(Timestamp dataAtualizacao) {
        this.dataAtualizacao = dataAtualizacao;
    }

    public Date getDataEmissaoRG() {
        return dataEmissaoRG;
    }

    public void setDataEmissaoRG(Date dataEmissaoRG) {
        this.dataEmissaoRG = dataEmissaoRG;
    }

    public Date getDataEmissaoRic() {
        return dataEmissaoRic;
    }

    public void setDataEmissaoRic(Date dataEmissaoRic) {
        this.dataEmissaoRic = dataEmissaoRic;
    }

    public Date getDataNascimento() {
        return dataNascimento;
    }

    public void setDataNascimento(Date dataNascimento) {
        this.dataNascimento = dataNascimento;
    }

    public Date getDataValidadeIMA() {
        return dataValidadeIMA;
    }

    public void setDataValidadeIMA(Date dataValidadeIMA) {
        this.dataValidadeIMA = dataValidadeIMA;
    }

    public String getEmailPrincipal() {
        return emailPrincipal;
    }

    public void setEmailPrincipal(String emailPrincipal) {
        this.emailPrincipal = emailPrincipal;
    }

    /**
     * Returns the live list, not a copy. On a managed entity, adding to or removing from it
     * changes what is persisted at the next flush.
     */
    public List<EmailPessoa> getEmails() {
        return emails;
    }

    /**
     * For example, a loaded Complemento with three emails that is given a list of two keeps the
     * same persistent list, which now holds those two. The third email is then deleted by orphan
     * removal. On a new instance the given list becomes the field as is, even when it is null.
     */
    public void setEmails(List<EmailPessoa> emails) {
        this.emails = ColecaoPersistente.repor(this.emails, emails);
    }

    public String getFax1() {
        return fax1;
    }

    public void setFax1(String fax1) {
        this.fax1 = fax1;
    }

    public String getFax2() {
        return fax2;
    }

    public void setFax2(String fax2) {
        this.fax2 = fax2;
    }

    public String getFone1() {
        return fone1;
    }

    public void setFone1(String fone1) {
        this.fone1 = fone1;
    }

    public String getFone2() {
        return fone2;
    }

    public void setFone2(String fone2) {
        this.fone2 = fone2;
    }

    public Short getHabilitarSuframa() {
        return habilitarSuframa;
    }

    public void setHabilitarSuframa(Short habilitarSuframa) {
        this.habilitarSuframa = habilitarSuframa;
    }

    public Long getIdComp() {
        return idComp;
    }

    public void setIdComp(Long idComp) {
        this.idComp = idComp;
    }

    public String getInscEst() {
        return inscEst;
    }

    public void setInscEst(String inscEst) {
        this.inscEst = inscEst;
    }

    public String getInscrEstadualST() {
        return inscrEstadualST;
    }

    public void setInscrEstadualST(String inscrEstadualST) {
        this.inscrEstadualST = inscrEstadualST;
    }

    public String getInscricaoMunicipal() {
        return inscricaoMunicipal;
    }

    public void setInscricaoMunicipal(String inscricaoMunicipal) {
        this.inscricaoMunicipal = inscricaoMunicipal;
    }

    public Short getMotivoAusenciaNif() {
        return motivoAusenciaNif;
    }

    public void setMotivoAusenciaNif(Short motivoAusenciaNif) {
        this.motivoAusenciaNif = motivoAusenciaNif;
    }

    public Integer getNit() {
        return nit;
    }

    public void setNit(Integer nit) {
        this.nit = nit;
    }

    public String getNumeroInscricaoNif() {
        return numeroInscricaoNif;
    }

    public void setNumeroInscricaoNif(String numeroInscricaoNif) {
        this.numeroInscricaoNif = numeroInscricaoNif;
    }

    public String getOrgaoEmissor() {
        return orgaoEmissor;
    }

    public void setOrgaoEmissor(String orgaoEmissor) {
        this.orgaoEmissor = orgaoEmissor;
    }

    public String getOrgaoEmissorRic() {
        return orgaoEmissorRic;
    }

    public void setOrgaoEmissorRic(String orgaoEmissorRic) {
        this.orgaoEmissorRic = orgaoEmissorRic;
    }

    public List<TelefonePessoa> getOutrosTelefones() {
        return outrosTelefones;
    }

    /**
     * Behaves like setEmails. On a loaded instance, null leaves an empty persistent list, while on
     * a new instance the field becomes null.
     */
    public void setOutrosTelefones(List<TelefonePessoa> outrosTelefones) {
        this.outrosTelefones = ColecaoPersistente.repor(this.outrosTelefones, outrosTelefones);
    }

    public String getPassaporte() {
        return passaporte;
    }

    public void setPassaporte(String passaporte) {
        this.passaporte = passaporte;
    }

    public String getRegistroIdentificacaoCivil() {
        return registroIdentificacaoCivil;
    }

    public void setRegistroIdentificacaoCivil(String registroIdentificacaoCivil) {
        this.registroIdentificacaoCivil = registroIdentificacaoCivil;
    }

    public String getRg() {
        return rg;
    }

    public void setRg(String rg) {
        this.rg = rg;
    }

    public String getSite() {
        return site;
    }

    public void setSite(String site) {
        this.site = site;
    }

    public String getSuframa() {
        return suframa;
    }

    public void setSuframa(String suframa) {
        this.suframa = suframa;
    }

    public Short getTipoPessoa() {
        return tipoPessoa;
    }

    public void setTipoPessoa(Short tipoPessoa) {
        this.tipoPessoa = tipoPessoa;
    }

    public UnidadeFederativa getUfEmissaoRG() {
        return ufEmissaoRG;
    }

    public void setUfEmissaoRG(UnidadeFederativa ufEmissaoRG) {
        this.ufEmissaoRG = ufEmissaoRG;
    }

    /**
     * Compares by key only. The email and phone lists play no part, so two unsaved instances are
     * never equal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Complemento)) {
            return false;
        }
        return identificador != null && identificador.equals(((Complemento) other).getIdentificador());
    }

    /**
     * Uses the identity hash until the first save and the key hash afterwards.
     */
    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    /**
     * Shows only the key, and the text "null" while the instance is unsaved.
     */
    @Override
    public String toString() {
        return String.valueOf(identificador);
    }
}
