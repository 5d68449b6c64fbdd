/*
 * Keeps a certificate configuration: the raw bytes of a token config file, a JKS file and a PFX
 * file as LOBs, a password, certificate type and chain-configuration codes, registration and
 * update timestamps, an owning company and two child lists. Both child lists,
 * ConfiguracaoCertificadoEmp entries and ConfiguracaoCertificadoItem entries, hang off this row
 * through cascade and orphan removal and point back through their configuracaoCertificado field.
 * Their setters route through ColecaoPersistente.repor. Equality and hashing follow the generated
 * id, while toString prefers the description.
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
import javax.persistence.Lob;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "CONFIGURACAO_CERTIFICADO")
public class ConfiguracaoCertificado implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_CONFIGURACAO_CERTIFICADO")
    @SequenceGenerator(name = "GEN_CONFIGURACAO_CERTIFICADO", sequenceName = "GEN_CONFIGURACAO_CERTIFICADO", allocationSize = 1)
    @Column(name = "ID_CONFIGURACAO_CERTIFICADO")
    private Long identificador;

    @Lob
    @Column(name = "ARQUIVO_CFG_TOKEN")
    private byte[] arquivoCFGToken;

    @Lob
    @Column(name = "ARQUIVO_JKS")
    private byte[] arquivoJKS;

    @Lob
    @Column(name = "ARQUIVO_PFX")
    private byte[] arquivoPFX;

    @Column(name = "DATA_ATUALIZACAO")
    private Timestamp dataAtualizacao;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_CADASTRO")
    private Date dataCadastro;

    @Column(name = "DESCRICAO", length = 255)
    private String descricao;

    /**
     * This single empresa link is separate from the empresas list: one sets a column on this row,
     * while the other is held in ConfiguracaoCertificadoEmp rows.
     */
    @ManyToOne
    @JoinColumn(name = "ID_EMPRESA")
    private Empresa empresa;

    /**
     * mappedBy means each entry must reference this configuration for its link to be written;
     * removing an entry from either list deletes its row at flush because of orphanRemoval.
     */
    @OneToMany(mappedBy = "configuracaoCertificado", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<ConfiguracaoCertificadoEmp> empresas = new ArrayList<>();

    @OneToMany(mappedBy = "configuracaoCertificado", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<ConfiguracaoCertificadoItem> itensConfCertificado = new ArrayList<>();

    @Column(name = "SENHA", length = 255)
    private String senha;

    @Column(name = "TIPO_CERTIFICADO")
    private Short tipoCertificado;

    @Column(name = "TIPO_CONF_CADEIA_CERTIFICADOS")
    private Short tipoConfCadeiaCertificados;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public byte[] getArquivoCFGToken() {
        return arquivoCFGToken;
    }

    public void setArquivoCFGToken(byte[] arquivoCFGToken) {
        this.arquivoCFGToken = arquivoCFGToken;
    }

    public byte[] getArquivoJKS() {
        return arquivoJKS;
    }

    public void setArquivoJKS(byte[] arquivoJKS) {
        this.arquivoJKS = arquivoJKS;
    }

    public byte[] getArquivoPFX() {
        return arquivoPFX;
    }

    public void setArquivoPFX(byte[] arquivoPFX) {
        this.arquivoPFX = arquivoPFX;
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

    public List<ConfiguracaoCertificadoEmp> getEmpresas() {
        return empresas;
    }

    public void setEmpresas(List<ConfiguracaoCertificadoEmp> empresas) {
        // The field takes what repor returns given the current and the incoming list, not the
        // argument directly; the same holds for the items setter below.
        this.empresas = ColecaoPersistente.repor(this.empresas, empresas);
    }

    public List<ConfiguracaoCertificadoItem> getItensConfCertificado() {
        return itensConfCertificado;
    }

    public void setItensConfCertificado(List<ConfiguracaoCertificadoItem> itensConfCertificado) {
        this.itensConfCertificado = ColecaoPersistente.repor(this.itensConfCertificado, itensConfCertificado);
    }

    public String getSenha() {
        return senha;
    }

    public void setSenha(String senha) {
        this.senha = senha;
    }

    public Short getTipoCertificado() {
        return tipoCertificado;
    }

    public void setTipoCertificado(Short tipoCertificado) {
        this.tipoCertificado = tipoCertificado;
    }

    public Short getTipoConfCadeiaCertificados() {
        return tipoConfCadeiaCertificados;
    }

    public void setTipoConfCadeiaCertificados(Short tipoConfCadeiaCertificados) {
        this.tipoConfCadeiaCertificados = tipoConfCadeiaCertificados;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConfiguracaoCertificado)) {
            return false;
        }
        // Same id means equal even if the stored files or password differ.
        return identificador != null && identificador.equals(((ConfiguracaoCertificado) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // Identity hash until the first save, then the id's hash.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // String.valueOf on a non-null descricao returns it unchanged; with no description and id
        // 3 the result is "3".
        return descricao != null ? String.valueOf(descricao) : String.valueOf(identificador);
    }
}
