/*
 * Plain holder, not mapped as an entity, that pairs an own invoice's identifier with two XML
 * texts. Each getter returns what its setter stored, and nothing checks that the texts belong to
 * that invoice.
 */
package com.touchcomp.basementorxml.model;

/**
 * Stored XML of an own invoice: the signed NF-e and the authorization answer.
 */
public class XMLNfePropria {

    private Long idNotaPropria;
    private String conteudoXML;
    private String conteudoAprovacao;

    public Long getIdNotaPropria() {
        return idNotaPropria;
    }

    public void setIdNotaPropria(Long idNotaPropria) {
        this.idNotaPropria = idNotaPropria;
    }

    public String getConteudoXML() {
        return conteudoXML;
    }

    public void setConteudoXML(String conteudoXML) {
        this.conteudoXML = conteudoXML;
    }

    public String getConteudoAprovacao() {
        return conteudoAprovacao;
    }

    public void setConteudoAprovacao(String conteudoAprovacao) {
        this.conteudoAprovacao = conteudoAprovacao;
    }
}
