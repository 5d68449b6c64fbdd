/*
 * Stores the delivery location attached to a NotaFiscalPropria: a link to an Endereco row, plus
 * the recipient's CNPJ, state registration, name, e-mail and phone kept as free text beside it.
 * Many such rows may reference one invoice and one address. The class only carries data, and
 * equality and hashing rely on the sequence-generated key.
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
@Table(name = "LOCAL_ENTREGA_NF_PROPRIA")
public class LocalEntregaNFPropria implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_LOCAL_ENTREGA_NF_PROPRIA")
    @SequenceGenerator(name = "GEN_LOCAL_ENTREGA_NF_PROPRIA", sequenceName = "GEN_LOCAL_ENTREGA_NF_PROPRIA", allocationSize = 1)
    @Column(name = "ID_LOCAL_ENTREGA_NF_PROPRIA")
    private Long identificador;

    /**
     * Kept as text with a DDL length of 255. The code applies no format or digit check to the
     * CNPJ, e-mail or any other text field.
     */
    @Column(name = "CNPJ_ENDERECO_ENTREGA", length = 255)
    private String cnpjEnderecoEntrega;

    @Column(name = "EMAIL_ENDERECO_ENTREGA", length = 255)
    private String emailEnderecoEntrega;

    @ManyToOne
    @JoinColumn(name = "ID_ENDERECO_ENTREGA")
    private Endereco enderecoEntrega;

    @Column(name = "INSC_EST_ENDERECO_ENTREGA", length = 255)
    private String inscEstEnderecoEntrega;

    @Column(name = "NOME_ENDERECO_ENTREGA", length = 255)
    private String nomeEnderecoEntrega;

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

    public String getCnpjEnderecoEntrega() {
        return cnpjEnderecoEntrega;
    }

    public void setCnpjEnderecoEntrega(String cnpjEnderecoEntrega) {
        this.cnpjEnderecoEntrega = cnpjEnderecoEntrega;
    }

    public String getEmailEnderecoEntrega() {
        return emailEnderecoEntrega;
    }

    public void setEmailEnderecoEntrega(String emailEnderecoEntrega) {
        this.emailEnderecoEntrega = emailEnderecoEntrega;
    }

    public Endereco getEnderecoEntrega() {
        return enderecoEntrega;
    }

    public void setEnderecoEntrega(Endereco enderecoEntrega) {
        this.enderecoEntrega = enderecoEntrega;
    }

    public String getInscEstEnderecoEntrega() {
        return inscEstEnderecoEntrega;
    }

    public void setInscEstEnderecoEntrega(String inscEstEnderecoEntrega) {
        this.inscEstEnderecoEntrega = inscEstEnderecoEntrega;
    }

    public String getNomeEnderecoEntrega() {
        return nomeEnderecoEntrega;
    }

    public void setNomeEnderecoEntrega(String nomeEnderecoEntrega) {
        this.nomeEnderecoEntrega = nomeEnderecoEntrega;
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
        if (!(other instanceof LocalEntregaNFPropria)) {
            return false;
        }
        return identificador != null && identificador.equals(((LocalEntregaNFPropria) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // The identity hash stands in until the id exists, so saving an instance changes its hash
        // code.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Prints only the id, not the name or the address.
        return String.valueOf(identificador);
    }
}
