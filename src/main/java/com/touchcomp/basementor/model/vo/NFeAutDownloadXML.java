/*
 * Persists one N_FE_AUT_DOWNLOAD_XML row that pairs a text value in column CNPJ_CPF with a
 * NotaFiscalPropria. Because the link is many-to-one, a single note can own any number of these
 * rows. Equality and hashing use only the identifier.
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
@Table(name = "N_FE_AUT_DOWNLOAD_XML")
public class NFeAutDownloadXML implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_N_FE_AUT_DOWNLOAD_XML")
    @SequenceGenerator(name = "GEN_N_FE_AUT_DOWNLOAD_XML", sequenceName = "GEN_N_FE_AUT_DOWNLOAD_XML", allocationSize = 1)
    @Column(name = "ID_N_FE_AUT_DOWNLOAD_XML")
    private Long identificador;

    /**
     * Stored as given, up to 255 characters; this class does no formatting or validation.
     */
    @Column(name = "CNPJ_CPF", length = 255)
    private String cnpjCPF;

    /**
     * The key ID_NOTA_FISCAL_PROPRIA lives in this row. Setting the reference to null leaves the
     * row unlinked and does not affect the note.
     */
    @ManyToOne
    @JoinColumn(name = "ID_NOTA_FISCAL_PROPRIA")
    private NotaFiscalPropria notaFiscalPropria;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public String getCnpjCPF() {
        return cnpjCPF;
    }

    public void setCnpjCPF(String cnpjCPF) {
        this.cnpjCPF = cnpjCPF;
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
        if (!(other instanceof NFeAutDownloadXML)) {
            return false;
        }
        // An unsaved row is equal only to itself; saved rows match by identifier.
        return identificador != null && identificador.equals(((NFeAutDownloadXML) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // The hash moves from the identity hash to the identifier's hash on the first save.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        return String.valueOf(identificador);
    }
}
