/*
 * Maps OPCOES_FAT_TRANSP_AUT_DOWN_XML to a JPA entity holding one CNPJ or CPF string. Unlike the
 * NF-e variant, it has no link to OpcoesFaturamento or any other entity.
 */
package com.touchcomp.basementor.model.vo;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "OPCOES_FAT_TRANSP_AUT_DOWN_XML")
public class OpcoesFatTranspAutDownXML implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_OPCOES_FAT_TRANSP_AUT_DOWN_XML")
    @SequenceGenerator(name = "GEN_OPCOES_FAT_TRANSP_AUT_DOWN_XML", sequenceName = "GEN_OPCOES_FAT_TRANSP_AUT_DOWN_", allocationSize = 1)
    @Column(name = "ID_OPCOES_FAT_TRANSP_AUT_DOWN_X")
    private Long identificador;

    @Column(name = "CNPJ_CPF", length = 255)
    private String cnpjCPF;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public String getCnpjCPF() {
        return cnpjCPF;
    }

    public void setCnpjCPF(String cnpjCPF) {
        this.cnpjCPF = cnpjCPF;
    }

    /**
     * Equality ignores cnpjCPF and relies on a non-null identificador, so two unsaved rows with
     * the same document are distinct.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OpcoesFatTranspAutDownXML)) {
            return false;
        }
        return identificador != null && identificador.equals(((OpcoesFatTranspAutDownXML) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        return String.valueOf(identificador);
    }
}
