/*
 * Maps a USUARIO row that links a UsuarioBasico to its settings: a UsuarioConfiguracoes, a
 * GrupoUsuariosMobile, a SetorUsuario and access-token data. Every association is a many-to-one
 * foreign key held in this table with no cascade. Each referenced row must be null or already
 * persisted before this one is saved. Equality uses only the generated identificador, and toString
 * delegates through usuarioBasico, which in turn prints its Pessoa or its own id.
 */
package com.touchcomp.basementor.model.vo;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "USUARIO")
public class Usuario implements Serializable {

    /**
     * ID_USUARIO is the primary key; equals and hashCode read this field, not identitificador.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_USUARIO")
    @SequenceGenerator(name = "GEN_USUARIO", sequenceName = "GEN_USUARIO", allocationSize = 1)
    @Column(name = "ID_USUARIO")
    private Long identificador;

    @Column(name = "CODIGO_REGISTRO", length = 255)
    private String codigoRegistro;

    /**
     * Many-to-one, so several Usuario rows may point at the same UsuarioBasico.
     */
    @ManyToOne
    @JoinColumn(name = "ID_USUARIO_BASICO")
    private UsuarioBasico usuarioBasico;

    @Column(name = "ATIVO")
    private Short ativo;

    @Column(name = "DATA_ATUALIZACAO")
    private Timestamp dataAtualizacao;

    @ManyToOne
    @JoinColumn(name = "ID_GRUPO_USUARIOS_MOBILE")
    private GrupoUsuariosMobile grupoUsuariosMobile;

    @ManyToOne
    @JoinColumn(name = "ID_SETOR_USUARIO")
    private SetorUsuario setorUsuario;

    @Column(name = "TEMPO_EXPIRACAO_TOKEN")
    private Long tempoExpiracaoToken;

    @Column(name = "TIPO_USUARIO")
    private Short tipoUsuario;

    @Column(name = "USER_ACCESS_TOKEN", length = 255)
    private String userAccessToken;

    @ManyToOne
    @JoinColumn(name = "ID_USUARIO_CONFIGURACOES")
    private UsuarioConfiguracoes usuarioConfiguracoes;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_ULT_MODIFICACAO")
    private Date dataUltModificacao;

    /**
     * A separate nullable Long column, IDENTITIFICADOR. It is not generated and not part of
     * identity, and this class reads it only in its own getter.
     */
    @Column(name = "IDENTITIFICADOR")
    private Long identitificador;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public String getCodigoRegistro() {
        return codigoRegistro;
    }

    public void setCodigoRegistro(String codigoRegistro) {
        this.codigoRegistro = codigoRegistro;
    }

    public UsuarioBasico getUsuarioBasico() {
        return usuarioBasico;
    }

    public void setUsuarioBasico(UsuarioBasico usuarioBasico) {
        this.usuarioBasico = usuarioBasico;
    }

    public Short getAtivo() {
        return ativo;
    }

    public void setAtivo(Short ativo) {
        this.ativo = ativo;
    }

    public Timestamp getDataAtualizacao() {
        return dataAtualizacao;
    }

    public void setDataAtualizacao(Timestamp dataAtualizacao) {
        this.dataAtualizacao = dataAtualizacao;
    }

    public GrupoUsuariosMobile getGrupoUsuariosMobile() {
        return grupoUsuariosMobile;
    }

    public void setGrupoUsuariosMobile(GrupoUsuariosMobile grupoUsuariosMobile) {
        this.grupoUsuariosMobile = grupoUsuariosMobile;
    }

    public SetorUsuario getSetorUsuario() {
        return setorUsuario;
    }

    public void setSetorUsuario(SetorUsuario setorUsuario) {
        this.setorUsuario = setorUsuario;
    }

    public Long getTempoExpiracaoToken() {
        return tempoExpiracaoToken;
    }

    public void setTempoExpiracaoToken(Long tempoExpiracaoToken) {
        this.tempoExpiracaoToken = tempoExpiracaoToken;
    }

    public Short getTipoUsuario() {
        return tipoUsuario;
    }

    public void setTipoUsuario(Short tipoUsuario) {
        this.tipoUsuario = tipoUsuario;
    }

    public String getUserAccessToken() {
        return userAccessToken;
    }

    public void setUserAccessToken(String userAccessToken) {
        this.userAccessToken = userAccessToken;
    }

    public UsuarioConfiguracoes getUsuarioConfiguracoes() {
        return usuarioConfiguracoes;
    }

    public void setUsuarioConfiguracoes(UsuarioConfiguracoes usuarioConfiguracoes) {
        this.usuarioConfiguracoes = usuarioConfiguracoes;
    }

    public Date getDataUltModificacao() {
        return dataUltModificacao;
    }

    public void setDataUltModificacao(Date dataUltModificacao) {
        this.dataUltModificacao = dataUltModificacao;
    }

    public Long getIdentitificador() {
        return identitificador;
    }

    public void setIdentitificador(Long identitificador) {
        this.identitificador = identitificador;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Usuario)) {
            return false;
        }
        return identificador != null && identificador.equals(((Usuario) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        return usuarioBasico != null ? String.valueOf(usuarioBasico) : String.valueOf(identificador);
    }
}
