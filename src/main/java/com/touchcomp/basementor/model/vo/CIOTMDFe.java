/*
 * Maps one row of CIOTMD_FE, which holds a codigoCIOT string and the Pessoa recorded as
 * responsible for it. The identifier is drawn from GEN_CIOTMD_FE one value per insert. That
 * identifier alone decides equality, hashing and the string form.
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
@Table(name = "CIOTMD_FE")
public class CIOTMDFe implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_CIOTMD_FE")
    @SequenceGenerator(name = "GEN_CIOTMD_FE", sequenceName = "GEN_CIOTMD_FE", allocationSize = 1)
    @Column(name = "ID_CIOTMD_FE")
    private Long identificador;

    /**
     * Free text of up to 255 characters. No format check happens in this class, so any validation
     * must happen before setCodigoCIOT is called.
     */
    @Column(name = "CODIGO_CIOT", length = 255)
    private String codigoCIOT;

    /**
     * Under JPA's default eager fetch for many-to-one, loading this entity also loads its Pessoa.
     */
    @ManyToOne
    @JoinColumn(name = "ID_PESSOA_RESPONSAVEL_CIOT")
    private Pessoa pessoaResponsavelCIOT;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public String getCodigoCIOT() {
        return codigoCIOT;
    }

    public void setCodigoCIOT(String codigoCIOT) {
        this.codigoCIOT = codigoCIOT;
    }

    public Pessoa getPessoaResponsavelCIOT() {
        return pessoaResponsavelCIOT;
    }

    public void setPessoaResponsavelCIOT(Pessoa pessoaResponsavelCIOT) {
        this.pessoaResponsavelCIOT = pessoaResponsavelCIOT;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CIOTMDFe)) {
            return false;
        }
        return identificador != null && identificador.equals(((CIOTMDFe) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // An unsaved instance prints "null", because String.valueOf receives a null Long.
        return String.valueOf(identificador);
    }
}
