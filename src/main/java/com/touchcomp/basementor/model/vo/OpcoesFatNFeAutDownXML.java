/*
 * Maps OPCOES_FAT_N_FE_AUT_DOWN_XML to a JPA child entity holding one CNPJ or CPF string and the
 * OpcoesFaturamento row it belongs to. Its opcoesFaturamento field owns the foreign key behind
 * that entity's opcoesFatNFeDownXML list.
 */
package com.touchcomp.basementor.model.vo;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "OPCOES_FAT_N_FE_AUT_DOWN_XML")
public class OpcoesFatNFeAutDownXML implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_OPCOES_FAT_N_FE_AUT_DOWN_XML")
    @SequenceGenerator(name = "GEN_OPCOES_FAT_N_FE_AUT_DOWN_XML", sequenceName = "GEN_OPCOES_FAT_N_FE_AUT_DOWN_XM", allocationSize = 1)
    @Column(name = "ID_OPCOES_FAT_N_FE_AUT_DOWN_XML")
    private Long identificador;

    /**
     * Declared length 255 only describes the column. The setter stores the string as given, null
     * included, with no formatting or check.
     */
    @Column(name = "CNPJ_CPF", length = 255)
    private String cnpjCPF;

    /**
     * Owning side of OpcoesFaturamento.opcoesFatNFeDownXML: only this field writes
     * ID_OPCOES_FATURAMENTO. A row added to that list is therefore saved without a parent link
     * unless this field is also set.
     */
    @ManyToOne
    @JoinColumn(name = "ID_OPCOES_FATURAMENTO")
    private OpcoesFaturamento opcoesFaturamento;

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

    public OpcoesFaturamento getOpcoesFaturamento() {
        return opcoesFaturamento;
    }

    public void setOpcoesFaturamento(OpcoesFaturamento opcoesFaturamento) {
        this.opcoesFaturamento = opcoesFaturamento;
    }

    /**
     * Compares by non-null identificador only. Two unsaved rows carrying the same CNPJ or CPF are
     * still not equal, so both stay in the parent's list.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OpcoesFatNFeAutDownXML)) {
            return false;
        }
        return identificador != null && identificador.equals(((OpcoesFatNFeAutDownXML) other).getIdentificador());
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
