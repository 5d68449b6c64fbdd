/*
 * Plain holder, with no checks of its own, for the fields that WebNFe.readXMLNFeProc copies out of
 * an NF-e.
 */
package com.touchcomp.basementorclientwebservices.nfe.model.env.nfe;

/**
 * The identifying data of an authorised NF-e read from its XML.
 */
public class NFeNotaFiscalPropria {

    /**
     * When filled by readXMLNFeProc, exactly 44 digits, with any leading NFe prefix of the Id
     * already removed.
     */
    private String chaveNFe;
    private String numero;
    private String serie;
    /**
     * May hold the issuer's CPF instead, when the emit element has no CNPJ.
     */
    private String cnpjEmitente;
    /**
     * Null when the XML has no protNFe under its root, as with a bare NFe root.
     */
    private String protocolo;

    public String getChaveNFe() {
        return chaveNFe;
    }

    public void setChaveNFe(String chaveNFe) {
        this.chaveNFe = chaveNFe;
    }

    public String getNumero() {
        return numero;
    }

    public void setNumero(String numero) {
        this.numero = numero;
    }

    public String getSerie() {
        return serie;
    }

    public void setSerie(String serie) {
        this.serie = serie;
    }

    public String getCnpjEmitente() {
        return cnpjEmitente;
    }

    public void setCnpjEmitente(String cnpjEmitente) {
        this.cnpjEmitente = cnpjEmitente;
    }

    public String getProtocolo() {
        return protocolo;
    }

    public void setProtocolo(String protocolo) {
        this.protocolo = protocolo;
    }
}
