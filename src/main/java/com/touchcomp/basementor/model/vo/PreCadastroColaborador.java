/*
 * Stores personal and contact fields in PRE_CADASTRO_COLABORADOR: mobile and contact phones, CPF,
 * RG with its issuing body, e-mail and birth date. Every setter stores its argument as given, with
 * no check of format, emptiness or length, so validation has to happen before a save. Equality and
 * hashing depend only on the generated key.
 */
package com.touchcomp.basementor.model.vo;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "PRE_CADASTRO_COLABORADOR")
public class PreCadastroColaborador implements Serializable {

    /**
     * The key comes from GEN_PRE_CADASTRO_COLABORADOR, one value per insert, and is null until the
     * row is persisted.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_PRE_CADASTRO_COLABORADOR")
    @SequenceGenerator(name = "GEN_PRE_CADASTRO_COLABORADOR", sequenceName = "GEN_PRE_CADASTRO_COLABORADOR", allocationSize = 1)
    @Column(name = "ID_PRE_CADASTRO_COLABORADOR")
    private Long identificador;

    /**
     * The text columns are all declared with length 255, and nothing here trims or cuts values, so
     * a longer string reaches the database unchanged.
     */
    @Column(name = "CELULAR", length = 255)
    private String celular;

    @Column(name = "CPF", length = 255)
    private String cpf;

    /**
     * The TIMESTAMP mapping stores whatever time of day the Date carries along with the birth
     * date, so two values for the same day may differ.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_NASCIMENTO")
    private Date dataNascimento;

    @Column(name = "EMAIL", length = 255)
    private String email;

    @Column(name = "ORGAO_EXPEDIDOR_RG", length = 255)
    private String orgaoExpedidorRG;

    @Column(name = "RG", length = 255)
    private String rg;

    @Column(name = "TELEFONE_CONTATO", length = 255)
    private String telefoneContato;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public String getCelular() {
        return celular;
    }

    public void setCelular(String celular) {
        this.celular = celular;
    }

    public String getCpf() {
        return cpf;
    }

    public void setCpf(String cpf) {
        this.cpf = cpf;
    }

    public Date getDataNascimento() {
        return dataNascimento;
    }

    public void setDataNascimento(Date dataNascimento) {
        this.dataNascimento = dataNascimento;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getOrgaoExpedidorRG() {
        return orgaoExpedidorRG;
    }

    public void setOrgaoExpedidorRG(String orgaoExpedidorRG) {
        this.orgaoExpedidorRG = orgaoExpedidorRG;
    }

    public String getRg() {
        return rg;
    }

    public void setRg(String rg) {
        this.rg = rg;
    }

    public String getTelefoneContato() {
        return telefoneContato;
    }

    public void setTelefoneContato(String telefoneContato) {
        this.telefoneContato = telefoneContato;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PreCadastroColaborador)) {
            return false;
        }
        // Matches only on a non-null equal key; unsaved records equal nothing but themselves.
        return identificador != null && identificador.equals(((PreCadastroColaborador) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // Identity hash before the key exists, the key's hash afterwards.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Prints only the key, never any of the personal fields.
        return String.valueOf(identificador);
    }
}
