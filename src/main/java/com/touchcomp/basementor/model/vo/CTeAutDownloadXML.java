/*
 * Maps one row of C_TE_AUT_DOWNLOAD_XML: a cnpjCPF string attached to a Cte through the ID_CTE
 * foreign key. Several rows may point to the same Cte. Each row is told apart only by its sequence
 * identifier, which drives equals, hashCode and toString.
 */
package com.touchcomp.basementor.model.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.ManyToOne;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "C_TE_AUT_DOWNLOAD_XML")
public class CTeAutDownloadXML implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_C_TE_AUT_DOWNLOAD_XML")
    @SequenceGenerator(name = "GEN_C_TE_AUT_DOWNLOAD_XML", sequenceName = "GEN_C_TE_AUT_DOWNLOAD_XML", allocationSize = 1)
    @Column(name = "ID_C_TE_AUT_DOWNLOAD_XML")
    private Long identificador;

    /**
     * Stored as given, up to 255 characters. No digit or mask rule is enforced in this class.
     */
    @Column(name = "CNPJ_CPF", length = 255)
    private String cnpjCPF;

    /**
     * This row owns the link, so the Cte must be set here for ID_CTE to be written.
     */
    @ManyToOne
    @JoinColumn(name = "ID_CTE")
    private Cte cte;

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

    public Cte getCte() {
        return cte;
    }

    public void setCte(Cte cte) {
        this.cte = cte;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CTeAutDownloadXML)) {
            return false;
        }
        // The check uses instanceof, so a subclass instance, such as a provider proxy, that
        // carries the same identifier still compares equal.
        return identificador != null && identificador.equals(((CTeAutDownloadXML) other).getIdentificador());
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
