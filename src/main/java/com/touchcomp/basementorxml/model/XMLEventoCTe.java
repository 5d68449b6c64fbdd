/*
 * JPA entity holding the text sent and the text received for one CT-e event, linked to the event
 * by a plain id column. The key comes from a database sequence. Equality and hashing use only that
 * key, so two instances compare equal only when both have the same assigned identificador.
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
@Table(name = "XML_EVENTO_CTE")
public class XMLEventoCTe implements Serializable {

    /**
     * With allocationSize 1, every insert fetches the next sequence value from the database. The
     * field stays null until the provider assigns it on persist.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_XML_EVENTO_CTE")
    @SequenceGenerator(name = "GEN_XML_EVENTO_CTE", sequenceName = "GEN_XML_EVENTO_CTE", allocationSize = 1)
    @Column(name = "ID_XML_EVENTO_CTE")
    private Long identificador;

    /**
     * A plain Long rather than a mapped association, so this row carries only the number of the
     * event it belongs to.
     */
    @Column(name = "ID_EVENTO_CTE")
    private Long idEvento;

    @Lob
    @Column(name = "CONTEUDO_ENVIADO")
    private String conteudoEnviado;

    @Lob
    @Column(name = "CONTEUDO_RECEBIDO")
    private String conteudoRecebido;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Long getIdEvento() {
        return idEvento;
    }

    public void setIdEvento(Long idEvento) {
        this.idEvento = idEvento;
    }

    public String getConteudoEnviado() {
        return conteudoEnviado;
    }

    public void setConteudoEnviado(String conteudoEnviado) {
        this.conteudoEnviado = conteudoEnviado;
    }

    public String getConteudoRecebido() {
        return conteudoRecebido;
    }

    public void setConteudoRecebido(String conteudoRecebido) {
        this.conteudoRecebido = conteudoRecebido;
    }

    /**
     * Only a non-null identificador can match. With a null one, equals returns false for any
     * argument.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof XMLEventoCTe && identificador != null && identificador.equals(((XMLEventoCTe) o).identificador);
    }

    /**
     * Objects.hashCode returns 0 for a null identificador, so unsaved instances share that hash
     * without breaking the equals contract.
     */
    @Override
    public int hashCode() {
        return Objects.hashCode(identificador);
    }
}
