/*
 * JPA entity storing two large text payloads for one CT-e, tied to it by a plain id column. The
 * key comes from a database sequence. Equality and hashing use only that key, so two instances
 * compare equal only when both carry the same assigned identificador.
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
@Table(name = "XML_CTE")
public class XMLCTe implements Serializable {

    /**
     * With allocationSize 1, each insert takes the next sequence value from the database and no
     * block of ids is held in memory. The field stays null until the provider assigns it.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_XML_CTE")
    @SequenceGenerator(name = "GEN_XML_CTE", sequenceName = "GEN_XML_CTE", allocationSize = 1)
    @Column(name = "ID_XML_CTE")
    private Long identificador;

    /**
     * Stored as a plain number rather than a mapped relation, so loading this row never loads the
     * CT-e itself.
     */
    @Column(name = "ID_CTE")
    private Long idCte;

    @Lob
    @Column(name = "CONTEUDO_XML")
    private String conteudoXML;

    @Lob
    @Column(name = "CONTEUDO_APROVACAO")
    private String conteudoAprovacao;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Long getIdCte() {
        return idCte;
    }

    public void setIdCte(Long idCte) {
        this.idCte = idCte;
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

    /**
     * Compares only non-null identificador values. When this instance's identificador is null, the
     * result is false.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof XMLCTe && identificador != null && identificador.equals(((XMLCTe) o).identificador);
    }

    /**
     * Objects.hashCode gives 0 for a null identificador, which stays consistent with equals
     * because such instances are never equal.
     */
    @Override
    public int hashCode() {
        return Objects.hashCode(identificador);
    }
}
