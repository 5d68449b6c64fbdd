/*
 * JPA entity for table XML_NFE_CTE: one row per stored document XML, with the access key, issuer
 * CNPJ, document type and issue time in their own columns. ServiceXMLNFeCTe can therefore find
 * rows by key, or by issuer and period, without reading the XML. Equality and hash rest on the
 * generated identifier alone.
 */
package com.touchcomp.basementorxml.model;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Lob;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "XML_NFE_CTE")
public class XMLNFeCTe implements Serializable {

    /**
     * Null until the row is first saved. The value comes from sequence GEN_XML_NFE_CTE, and
     * allocationSize 1 makes every insert take the next sequence value rather than a cached block.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_XML_NFE_CTE")
    @SequenceGenerator(name = "GEN_XML_NFE_CTE", sequenceName = "GEN_XML_NFE_CTE", allocationSize = 1)
    @Column(name = "ID_XML_NFE_CTE")
    private Long identificador;

    @Column(name = "CHAVE_NFE")
    private String chaveNFe;

    @Column(name = "CNPJ_EMITENTE")
    private String cnpjEmitente;

    @Column(name = "TIPO_DOCUMENTO")
    private Short tipoDocumento;

    /**
     * Stored with the time of day, so a period filter whose end date is at midnight leaves out
     * documents issued later that day.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_EMISSAO")
    private Date dataEmissao;

    /**
     * Large-object column, so the XML text is not held to an ordinary varchar width.
     */
    @Lob
    @Column(name = "CONTEUDO_XML")
    private String conteudoXML;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public String getChaveNFe() {
        return chaveNFe;
    }

    public void setChaveNFe(String chaveNFe) {
        this.chaveNFe = chaveNFe;
    }

    public String getCnpjEmitente() {
        return cnpjEmitente;
    }

    public void setCnpjEmitente(String cnpjEmitente) {
        this.cnpjEmitente = cnpjEmitente;
    }

    public Short getTipoDocumento() {
        return tipoDocumento;
    }

    public void setTipoDocumento(Short tipoDocumento) {
        this.tipoDocumento = tipoDocumento;
    }

    public Date getDataEmissao() {
        return dataEmissao;
    }

    public void setDataEmissao(Date dataEmissao) {
        this.dataEmissao = dataEmissao;
    }

    public String getConteudoXML() {
        return conteudoXML;
    }

    public void setConteudoXML(String conteudoXML) {
        this.conteudoXML = conteudoXML;
    }

    @Override
    public boolean equals(Object o) {
        // True only when o is an XMLNFeCTe and both identifiers hold the same non-null value. An
        // unsaved record, with a null identifier, matches no other instance, and hashCode gives it
        // 0.
        return o instanceof XMLNFeCTe && identificador != null && identificador.equals(((XMLNFeCTe) o).identificador);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(identificador);
    }
}
