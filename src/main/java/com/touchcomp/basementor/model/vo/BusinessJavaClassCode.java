/*
 * Stores a named class entry in BUSINESS_JAVA_CLASS_CODE as two binary large objects plus a
 * package string, attached to a BusinessIntelligence by foreign key. The byte arrays are kept
 * exactly as given and handed back without copying, so a caller that changes a returned array
 * changes the entity's state. Equality and hashing follow the identifier, while toString prefers
 * the name.
 */
package com.touchcomp.basementor.model.vo;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.Lob;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "BUSINESS_JAVA_CLASS_CODE")
public class BusinessJavaClassCode implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_BUSINESS_JAVA_CLASS_CODE")
    @SequenceGenerator(name = "GEN_BUSINESS_JAVA_CLASS_CODE", sequenceName = "GEN_BUSINESS_JAVA_CLASS_CODE", allocationSize = 1)
    @Column(name = "ID_BUSINESS_JAVA_CLASS_CODE")
    private Long identificador;

    /**
     * Raw bytes are mapped as a LOB. The field accepts null, which stores NULL in the column.
     */
    @Lob
    @Column(name = "BYTE_CODE_CLASS")
    private byte[] byteCodeClass;

    /**
     * This is a second, independent LOB column. Setting byteCodeClass never touches it, and the
     * reverse is also true.
     */
    @Lob
    @Column(name = "CLASS_CONTENT")
    private byte[] classContent;

    @Column(name = "CLASS_PACKAGE", length = 255)
    private String classPackage;

    @Column(name = "NOME", length = 255)
    private String nome;

    @ManyToOne
    @JoinColumn(name = "ID_BUSINESS_INTELLIGENCE")
    private BusinessIntelligence businessIntelligence;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    /**
     * Returns the stored array itself, not a copy.
     */
    public byte[] getByteCodeClass() {
        return byteCodeClass;
    }

    /**
     * Keeps the caller's array reference, so any later write the caller makes to that array alters
     * this entity.
     */
    public void setByteCodeClass(byte[] byteCodeClass) {
        this.byteCodeClass = byteCodeClass;
    }

    public byte[] getClassContent() {
        return classContent;
    }

    public void setClassContent(byte[] classContent) {
        this.classContent = classContent;
    }

    public String getClassPackage() {
        return classPackage;
    }

    public void setClassPackage(String classPackage) {
        this.classPackage = classPackage;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public BusinessIntelligence getBusinessIntelligence() {
        return businessIntelligence;
    }

    public void setBusinessIntelligence(BusinessIntelligence businessIntelligence) {
        this.businessIntelligence = businessIntelligence;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BusinessJavaClassCode)) {
            return false;
        }
        return identificador != null && identificador.equals(((BusinessJavaClassCode) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // For example, nome "Calc" gives "Calc", and nome null with identificador 12 gives "12".
        // When both are null the result is the text "null".
        return nome != null ? String.valueOf(nome) : String.valueOf(identificador);
    }
}
