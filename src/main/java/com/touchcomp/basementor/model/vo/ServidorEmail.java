/*
 * Holds the settings of one mail server in SERVIDOR_EMAIL: the SERVIDOR, SERVIDOR_IMAP and
 * SERVIDOR_POP hosts, the port, the EMAIL and EMAIL_COPIA addresses, LOGIN and SENHA, plus
 * DEBUG_SERVER and SERVER_PROPERTIES text. Every value, including the port and
 * NAO_AUTENTICAR_EMAIL, is stored as a string of up to 255 characters, while
 * GERAR_ARQUIVO_EXTENSAO_EML is a Short. Nothing here opens a connection: the class only carries
 * the stored values and displays itself by its email.
 */
package com.touchcomp.basementor.model.vo;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

@Entity
@Table(name = "SERVIDOR_EMAIL")
public class ServidorEmail implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_SERVIDOR_EMAIL")
    @SequenceGenerator(name = "GEN_SERVIDOR_EMAIL", sequenceName = "GEN_SERVIDOR_EMAIL", allocationSize = 1)
    @Column(name = "ID_SERVIDOR_EMAIL")
    private Long identificador;

    @Column(name = "DEBUG_SERVER", length = 255)
    private String debugServer;

    @Column(name = "EMAIL", length = 255)
    private String email;

    @Column(name = "EMAIL_COPIA", length = 255)
    private String emailCopia;

    /**
     * A boxed Short, so the setting can be left NULL as well as hold a number.
     */
    @Column(name = "GERAR_ARQUIVO_EXTENSAO_EML")
    private Short gerarArquivoExtensaoEml;

    @Column(name = "LOGIN", length = 255)
    private String login;

    /**
     * Stored as a string rather than a boolean. Its accepted values are not constrained here, so
     * any text of up to 255 characters is kept.
     */
    @Column(name = "NAO_AUTENTICAR_EMAIL", length = 255)
    private String naoAutenticarEmail;

    /**
     * PORTA_EMAIL is text, so a caller that needs a number must parse it ("587" becomes 587) and
     * must handle a null or non-numeric value.
     */
    @Column(name = "PORTA_EMAIL", length = 255)
    private String portaEmail;

    @Column(name = "SENHA", length = 255)
    private String senha;

    /**
     * A single text column of up to 255 characters. No parsing or splitting into individual
     * properties happens in this class.
     */
    @Column(name = "SERVER_PROPERTIES", length = 255)
    private String serverProperties;

    @Column(name = "SERVIDOR", length = 255)
    private String servidor;

    @Column(name = "SERVIDOR_IMAP", length = 255)
    private String servidorImap;

    @Column(name = "SERVIDOR_POP", length = 255)
    private String servidorPop;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public String getDebugServer() {
        return debugServer;
    }

    public void setDebugServer(String debugServer) {
        this.debugServer = debugServer;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getEmailCopia() {
        return emailCopia;
    }

    public void setEmailCopia(String emailCopia) {
        this.emailCopia = emailCopia;
    }

    public Short getGerarArquivoExtensaoEml() {
        return gerarArquivoExtensaoEml;
    }

    public void setGerarArquivoExtensaoEml(Short gerarArquivoExtensaoEml) {
        this.gerarArquivoExtensaoEml = gerarArquivoExtensaoEml;
    }

    public String getLogin() {
        return login;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    public String getNaoAutenticarEmail() {
        return naoAutenticarEmail;
    }

    public void setNaoAutenticarEmail(String naoAutenticarEmail) {
        this.naoAutenticarEmail = naoAutenticarEmail;
    }

    public String getPortaEmail() {
        return portaEmail;
    }

    public void setPortaEmail(String portaEmail) {
        this.portaEmail = portaEmail;
    }

    public String getSenha() {
        return senha;
    }

    public void setSenha(String senha) {
        this.senha = senha;
    }

    public String getServerProperties() {
        return serverProperties;
    }

    public void setServerProperties(String serverProperties) {
        this.serverProperties = serverProperties;
    }

    public String getServidor() {
        return servidor;
    }

    public void setServidor(String servidor) {
        this.servidor = servidor;
    }

    public String getServidorImap() {
        return servidorImap;
    }

    public void setServidorImap(String servidorImap) {
        this.servidorImap = servidorImap;
    }

    public String getServidorPop() {
        return servidorPop;
    }

    public void setServidorPop(String servidorPop) {
        this.servidorPop = servidorPop;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ServidorEmail)) {
            return false;
        }
        return identificador != null && identificador.equals(((ServidorEmail) other).getIdentificador());
    }

    /**
     * Before saving, the identity hash is used, so the hash value changes when the identifier is
     * first assigned.
     */
    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    /**
     * When email is set, that address is returned. When email is null and the identifier is 2, the
     * result is "2", and when both are null the result is "null".
     */
    @Override
    public String toString() {
        return email != null ? email : String.valueOf(identificador);
    }
}
