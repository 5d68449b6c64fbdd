/*
 * Maps DOC_CTE_NOTA_TECEIROS to a JPA entity holding a sequence key and one free-text key string,
 * CHAVE_NFE_CTE. Identity methods use only identificador, so two rows with the same chaveNfeCte
 * remain distinct objects.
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
@Table(name = "DOC_CTE_NOTA_TECEIROS")
public class DocCteNotaTeceiros implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_DOC_CTE_NOTA_TECEIROS")
    @SequenceGenerator(name = "GEN_DOC_CTE_NOTA_TECEIROS", sequenceName = "GEN_DOC_CTE_NOTA_TECEIROS", allocationSize = 1)
    @Column(name = "ID_DOC_CTE_NOTA_TECEIROS")
    private Long identificador;

    /**
     * length = 255 sizes the column in generated schema only; the setter stores any string,
     * including null or longer text, and the database decides whether to accept it.
     */
    @Column(name = "CHAVE_NFE_CTE", length = 255)
    private String chaveNfeCte;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public String getChaveNfeCte() {
        return chaveNfeCte;
    }

    public void setChaveNfeCte(String chaveNfeCte) {
        this.chaveNfeCte = chaveNfeCte;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DocCteNotaTeceiros)) {
            return false;
        }
        return identificador != null && identificador.equals(((DocCteNotaTeceiros) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Shows the key, not chaveNfeCte, so the string value never appears in text produced
        // through toString.
        return String.valueOf(identificador);
    }
}
