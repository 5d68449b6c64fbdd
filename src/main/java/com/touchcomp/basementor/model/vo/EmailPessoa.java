/*
 * Maps EMAIL_PESSOA to a JPA entity holding one e-mail address for a Complemento, with an active
 * flag and three send flags stored as small integers. The address links to its owner through
 * ID_COMPLEMENTO, and identity methods look only at the sequence key. The flags mix wrapper and
 * primitive types, which changes how an unset value appears to callers.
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

@Entity
@Table(name = "EMAIL_PESSOA")
public class EmailPessoa implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_EMAIL_PESSOA")
    @SequenceGenerator(name = "GEN_EMAIL_PESSOA", sequenceName = "GEN_EMAIL_PESSOA", allocationSize = 1)
    @Column(name = "ID_EMAIL_PESSOA")
    private Long identificador;

    @Column(name = "EMAIL", length = 255)
    private String email;

    /**
     * ativo is a Short wrapper, so it reads null until set and a NULL column maps to null.
     */
    @Column(name = "ATIVO")
    private Short ativo;

    @ManyToOne
    @JoinColumn(name = "ID_COMPLEMENTO")
    private Complemento complemento;

    /**
     * enviarDadosNfe is a primitive short: a new instance reads 0, it can never be null, and a
     * NULL in the column has no Java value to land in.
     */
    @Column(name = "ENVIAR_DADOS_NFE")
    private short enviarDadosNfe;

    /**
     * Same primitive rule as enviarDadosNfe: starts at 0 and cannot express null.
     */
    @Column(name = "ENVIAR_DADOS_RELACIONAMENTO")
    private short enviarDadosRelacionamento;

    /**
     * Unlike the two flags above, enviarDadosFinanceiro is a Short and stays null until set, so
     * callers must check for null before unboxing.
     */
    @Column(name = "ENVIAR_DADOS_FINANCEIRO")
    private Short enviarDadosFinanceiro;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public Short getAtivo() {
        return ativo;
    }

    public void setAtivo(Short ativo) {
        this.ativo = ativo;
    }

    public Complemento getComplemento() {
        return complemento;
    }

    public void setComplemento(Complemento complemento) {
        this.complemento = complemento;
    }

    public short getEnviarDadosNfe() {
        return enviarDadosNfe;
    }

    public void setEnviarDadosNfe(short enviarDadosNfe) {
        this.enviarDadosNfe = enviarDadosNfe;
    }

    public short getEnviarDadosRelacionamento() {
        return enviarDadosRelacionamento;
    }

    public void setEnviarDadosRelacionamento(short enviarDadosRelacionamento) {
        this.enviarDadosRelacionamento = enviarDadosRelacionamento;
    }

    public Short getEnviarDadosFinanceiro() {
        return enviarDadosFinanceiro;
    }

    public void setEnviarDadosFinanceiro(Short enviarDadosFinanceiro) {
        this.enviarDadosFinanceiro = enviarDadosFinanceiro;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EmailPessoa)) {
            return false;
        }
        return identificador != null && identificador.equals(((EmailPessoa) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        return String.valueOf(identificador);
    }
}
