/*
 * JPA entity for table XML_NFE_TERCEIROS holding a third-party invoice's XML and its approval
 * answer. ServiceXMLNFeTerceiros reaches a row by the invoice identifier and
 * ServiceXMLNFeTerceirosImpl by the access key. A row created from the key alone has no invoice
 * identifier until one is set. Equality and hash use only the generated identifier.
 */
package com.touchcomp.basementorxml.model;

import java.io.Serializable;
import java.util.Objects;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Lob;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "XML_NFE_TERCEIROS")
public class XMLNfeTerceiros implements Serializable {

    /**
     * Null until first saved; taken from sequence GEN_XML_NFE_TERCEIROS, one value per insert
     * because allocationSize is 1.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_XML_NFE_TERCEIROS")
    @SequenceGenerator(name = "GEN_XML_NFE_TERCEIROS", sequenceName = "GEN_XML_NFE_TERCEIROS", allocationSize = 1)
    @Column(name = "ID_XML_NFE_TERCEIROS")
    private Long identificador;

    /**
     * Stays null on a record built by getOrCreateXMLNFeTerceirosChave, which sets only the key.
     */
    @Column(name = "ID_NOTA_TERCEIROS")
    private Long idNotaTerceiros;

    /**
     * The column holds at most 44 characters.
     */
    @Column(name = "CHAVE_NFE", length = 44)
    private String chaveNFe;

    @Lob
    @Column(name = "CONTEUDO_XML")
    private String conteudoXML;

    /**
     * Large-object column like the XML itself; neither create method sets it, so it stays null
     * until a caller fills it.
     */
    @Lob
    @Column(name = "CONTEUDO_APROVACAO")
    private String conteudoAprovacao;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Long getIdNotaTerceiros() {
        return idNotaTerceiros;
    }

    public void setIdNotaTerceiros(Long idNotaTerceiros) {
        this.idNotaTerceiros = idNotaTerceiros;
    }

    public String getChaveNFe() {
        return chaveNFe;
    }

    public void setChaveNFe(String chaveNFe) {
        this.chaveNFe = chaveNFe;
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

    @Override
    public boolean equals(Object o) {
        // An unsaved record with a null identifier equals no other instance, and hashCode gives it
        // 0.
        return o instanceof XMLNfeTerceiros && identificador != null && identificador.equals(((XMLNfeTerceiros) o).identificador);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(identificador);
    }
}
