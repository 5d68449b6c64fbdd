/*
 * Maps a BUSINESS_INT_CONS_ARQ row that stores a file by name, an ELEMENTO_REGISTRO text and the
 * file bytes in a LOB column. The byte array is kept by reference in both the getter and the
 * setter, so callers that change it alter the entity's content. Only the sequence key feeds
 * equals, hashCode and toString.
 */
package com.touchcomp.basementor.model.vo;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Lob;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "BUSINESS_INT_CONS_ARQ")
public class BusinessIntConsArq implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_BUSINESS_INT_CONS_ARQ")
    @SequenceGenerator(name = "GEN_BUSINESS_INT_CONS_ARQ", sequenceName = "GEN_BUSINESS_INT_CONS_ARQ", allocationSize = 1)
    @Column(name = "ID_BUSINESS_INT_CONS_ARQ")
    private Long identificador;

    /**
     * length 255 sets the column size used when the schema is generated from this mapping.
     */
    @Column(name = "NOME_ARQUIVO", length = 255)
    private String nomeArquivo;

    @Column(name = "ELEMENTO_REGISTRO", length = 255)
    private String elementoRegistro;

    @Lob
    @Column(name = "CONTEUDO_ARQUIVO")
    private byte[] conteudoArquivo;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public String getNomeArquivo() {
        return nomeArquivo;
    }

    public void setNomeArquivo(String nomeArquivo) {
        this.nomeArquivo = nomeArquivo;
    }

    public String getElementoRegistro() {
        return elementoRegistro;
    }

    public void setElementoRegistro(String elementoRegistro) {
        this.elementoRegistro = elementoRegistro;
    }

    public byte[] getConteudoArquivo() {
        return conteudoArquivo;
    }

    public void setConteudoArquivo(byte[] conteudoArquivo) {
        this.conteudoArquivo = conteudoArquivo;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BusinessIntConsArq)) {
            return false;
        }
        return identificador != null && identificador.equals(((BusinessIntConsArq) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    /**
     * Prints only the key, never the file name or the bytes.
     */
    @Override
    public String toString() {
        return String.valueOf(identificador);
    }
}
