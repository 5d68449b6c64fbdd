/*
 * Mutable bean describing one CT-e candidate for import, filled field by field by the code that
 * lists the documents. Three setters accept any object and keep only its text. toString shows the
 * key, so a list of these objects displays keys.
 */
package com.touchcomp.basementor.model.impl;

import java.io.File;

/**
 * A CT-e offered for import: its key and identification, read from an XML file on disk (arquivo)
 * or from the document centre's list (no file; the XML is fetched by key).
 */
public class XMLCteImportacao {

    private File arquivo;
    private String chave;
    private String serie;
    /**
     * Primitive int, so an unset number reads as 0.
     */
    private int numero;
    private String cnpjEmitente;
    private String emitente;
    private String cnpfCnpjDestinatario;
    private String destinatario;

    public File getArquivo() {
        return arquivo;
    }

    public void setArquivo(File arquivo) {
        this.arquivo = arquivo;
    }

    public String getChave() {
        return chave;
    }

    public void setChave(String chave) {
        this.chave = chave;
    }

    public String getSerie() {
        return serie;
    }

    /**
     * Any object is stored through its toString, so a number and its text form end up identical;
     * null stays null.
     */
    public void setSerie(Object serie) {
        this.serie = serie != null ? serie.toString() : null;
    }

    public int getNumero() {
        return numero;
    }

    public void setNumero(int numero) {
        this.numero = numero;
    }

    public String getCnpjEmitente() {
        return cnpjEmitente;
    }

    /**
     * Same conversion as setSerie: the text of the object, or null.
     */
    public void setCnpjEmitente(Object cnpjEmitente) {
        this.cnpjEmitente = cnpjEmitente != null ? cnpjEmitente.toString() : null;
    }

    public String getEmitente() {
        return emitente;
    }

    public void setEmitente(String emitente) {
        this.emitente = emitente;
    }

    public String getCnpfCnpjDestinatario() {
        return cnpfCnpjDestinatario;
    }

    public void setCnpfCnpjDestinatario(Object cnpfCnpjDestinatario) {
        // Same conversion again, so the recipient document is always held as text whatever type
        // the caller passes.
        this.cnpfCnpjDestinatario = cnpfCnpjDestinatario != null ? cnpfCnpjDestinatario.toString() : null;
    }

    public String getDestinatario() {
        return destinatario;
    }

    public void setDestinatario(String destinatario) {
        this.destinatario = destinatario;
    }

    @Override
    public String toString() {
        // Returns the access key alone, or null if none was set, so a list component shows entries
        // by key.
        return chave;
    }
}
