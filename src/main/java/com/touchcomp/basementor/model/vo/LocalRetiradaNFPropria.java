/*
 * Stores the pickup location attached to a NotaFiscalPropria: a reference to an Endereco row, plus
 * the CNPJ, state registration, name, e-mail and phone for that place held as plain text. Several
 * rows may reference one invoice or one address. Behaviour is limited to accessors, with identity
 * based on the sequence-generated key.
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
@Table(name = "LOCAL_RETIRADA_NF_PROPRIA")
public class LocalRetiradaNFPropria implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_LOCAL_RETIRADA_NF_PROPRIA")
    @SequenceGenerator(name = "GEN_LOCAL_RETIRADA_NF_PROPRIA", sequenceName = "GEN_LOCAL_RETIRADA_NF_PROPRIA", allocationSize = 1)
    @Column(name = "ID_LOCAL_RETIRADA_NF_PROPRIA")
    private Long identificador;

    /**
     * Plain text, capped at 255 by the column definition. No validation of CNPJ digits, e-mail
     * form or phone format happens in this class.
     */
    @Column(name = "CNPJ_ENDERECO_RETIRADA", length = 255)
    private String cnpjEnderecoRetirada;

    @Column(name = "EMAIL_ENDERECO_RETIRADA", length = 255)
    private String emailEnderecoRetirada;

    @ManyToOne
    @JoinColumn(name = "ID_ENDERECO_RETIRADA")
    private Endereco enderecoRetirada;

    @Column(name = "INSC_EST_ENDERECO_RETIRADA", length = 255)
    private String inscEstEnderecoRetirada;

    @Column(name = "NOME_ENDERECO_RETIRADA", length = 255)
    private String nomeEnderecoRetirada;

    @Column(name = "TELEFONE", length = 255)
    private String telefone;

    @ManyToOne
    @JoinColumn(name = "ID_NOTA_FISCAL_PROPRIA")
    private NotaFiscalPropria notaFiscalPropria;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public String getCnpjEnderecoRetirada() {
        return cnpjEnderecoRetirada;
    }

    public void setCnpjEnderecoRetirada(String cnpjEnderecoRetirada) {
        this.cnpjEnderecoRetirada = cnpjEnderecoRetirada;
    }

    public String getEmailEnderecoRetirada() {
        return emailEnderecoRetirada;
    }

    public void setEmailEnderecoRetirada(String emailEnderecoRetirada) {
        this.emailEnderecoRetirada = emailEnderecoRetirada;
    }

    public Endereco getEnderecoRetirada() {
        return enderecoRetirada;
    }

    public void setEnderecoRetirada(Endereco enderecoRetirada) {
        this.enderecoRetirada = enderecoRetirada;
    }

    public String getInscEstEnderecoRetirada() {
        return inscEstEnderecoRetirada;
    }

    public void setInscEstEnderecoRetirada(String inscEstEnderecoRetirada) {
        this.inscEstEnderecoRetirada = inscEstEnderecoRetirada;
    }

    public String getNomeEnderecoRetirada() {
        return nomeEnderecoRetirada;
    }

    public void setNomeEnderecoRetirada(String nomeEnderecoRetirada) {
        this.nomeEnderecoRetirada = nomeEnderecoRetirada;
    }

    public String getTelefone() {
        return telefone;
    }

    public void setTelefone(String telefone) {
        this.telefone = telefone;
    }

    public NotaFiscalPropria getNotaFiscalPropria() {
        return notaFiscalPropria;
    }

    public void setNotaFiscalPropria(NotaFiscalPropria notaFiscalPropria) {
        this.notaFiscalPropria = notaFiscalPropria;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LocalRetiradaNFPropria)) {
            return false;
        }
        // Two unsaved rows with null ids are equal only if they are the same object.
        return identificador != null && identificador.equals(((LocalRetiradaNFPropria) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Shows only the id, never the name or address.
        return String.valueOf(identificador);
    }
}
