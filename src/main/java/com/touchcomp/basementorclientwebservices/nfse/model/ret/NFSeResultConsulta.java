/*
 * Carries one query result back from an NFS-e client as plain fields with no checks; every field
 * stays null until a caller sets it.
 */
package com.touchcomp.basementorclientwebservices.nfse.model.ret;

import java.util.Date;

/**
 * What the municipal web service answered to a query of an RPS.
 */
public class NFSeResultConsulta {

    /**
     * numeroRps and serieRps name the RPS that was queried, kept apart from numero, the number of
     * the NFS-e itself.
     */
    private Long numeroRps;
    private String serieRps;
    private Long numero;
    private Date dataEmissao;
    /**
     * Free text; nothing here limits it to a fixed set of values.
     */
    private String status;
    /**
     * The address as the service gave it, the kind of string that UtilDownloadNFSe.downloadPDFNFSe
     * takes as its url.
     */
    private String urlDanfse;
    /**
     * Holds the service's errors as one string rather than a list, so a caller cannot count them.
     */
    private String errosProcessados;

    public Long getNumeroRps() {
        return numeroRps;
    }

    public void setNumeroRps(Long numeroRps) {
        this.numeroRps = numeroRps;
    }

    public String getSerieRps() {
        return serieRps;
    }

    public void setSerieRps(String serieRps) {
        this.serieRps = serieRps;
    }

    public Long getNumero() {
        return numero;
    }

    public void setNumero(Long numero) {
        this.numero = numero;
    }

    public Date getDataEmissao() {
        return dataEmissao;
    }

    public void setDataEmissao(Date dataEmissao) {
        this.dataEmissao = dataEmissao;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getUrlDanfse() {
        return urlDanfse;
    }

    public void setUrlDanfse(String urlDanfse) {
        this.urlDanfse = urlDanfse;
    }

    public String getErrosProcessados() {
        return errosProcessados;
    }

    public void setErrosProcessados(String errosProcessados) {
        this.errosProcessados = errosProcessados;
    }
}
