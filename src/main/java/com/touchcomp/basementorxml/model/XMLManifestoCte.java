/*
 * JPA entity storing the XML and the approval content of one CT-e manifest, tied to it by a plain
 * id column. Its key comes from a database sequence. equals and hashCode rest solely on that key,
 * so two instances compare equal only when both hold the same non-null identificador, that is,
 * once it has been assigned.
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
@Table(name = "XML_MANIFESTO_CTE")
public class XMLManifestoCte implements Serializable {

    /**
     * allocationSize 1 makes each new row take the next sequence value straight from the database.
     * Until then the field is null.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_XML_MANIFESTO_CTE")
    @SequenceGenerator(name = "GEN_XML_MANIFESTO_CTE", sequenceName = "GEN_XML_MANIFESTO_CTE", allocationSize = 1)
    @Column(name = "ID_XML_MANIFESTO_CTE")
    private Long identificador;

    /**
     * Holds only the manifest's number, with no mapped relation, so reading this row does not
     * fetch the manifest.
     */
    @Column(name = "ID_MANIFESTO_CTE")
    private Long idManifestoCte;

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

    public Long getIdManifestoCte() {
        return idManifestoCte;
    }

    public void setIdManifestoCte(Long idManifestoCte) {
        this.idManifestoCte = idManifestoCte;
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
     * Equality is decided by the identificador alone. A null identificador makes equals return
     * false.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof XMLManifestoCte && identificador != null && identificador.equals(((XMLManifestoCte) o).identificador);
    }

    /**
     * Objects.hashCode yields 0 for a null identificador, which agrees with equals since such
     * instances never match.
     */
    @Override
    public int hashCode() {
        return Objects.hashCode(identificador);
    }
}
