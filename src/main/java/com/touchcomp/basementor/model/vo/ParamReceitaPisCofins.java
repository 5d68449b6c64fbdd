/*
 * Maps PARAM_RECEITA_PIS_COFINS as a parent that owns a list of ParamReceitaPisCofinsCST rows. The
 * foreign key ID_PARAM_RECEITA_PIS_COFINS lives in the child table and is written from this side.
 * Cascades and orphan removal make the list the single place where children are added or deleted.
 * Equality, hashing and text depend on the identifier alone.
 */
package com.touchcomp.basementor.model.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "PARAM_RECEITA_PIS_COFINS")
public class ParamReceitaPisCofins implements Serializable {

    /**
     * One sequence value per insert from GEN_PARAM_RECEITA_PIS_COFINS, since allocationSize is 1.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_PARAM_RECEITA_PIS_COFINS")
    @SequenceGenerator(name = "GEN_PARAM_RECEITA_PIS_COFINS", sequenceName = "GEN_PARAM_RECEITA_PIS_COFINS", allocationSize = 1)
    @Column(name = "ID_PARAM_RECEITA_PIS_COFINS")
    private Long identificador;

    /**
     * ParamReceitaPisCofinsCST has no field for ID_PARAM_RECEITA_PIS_COFINS. That column is filled
     * only through this list. A CST taken out of the list is deleted on flush, and removing the
     * parent removes every CST.
     */
    @OneToMany(cascade = CascadeType.ALL, orphanRemoval = true)
    @JoinColumn(name = "ID_PARAM_RECEITA_PIS_COFINS")
    private List<ParamReceitaPisCofinsCST> cst = new ArrayList<>();

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public List<ParamReceitaPisCofinsCST> getCst() {
        return cst;
    }

    public void setCst(List<ParamReceitaPisCofinsCST> cst) {
        // Goes through ColecaoPersistente.repor with the existing and new lists and keeps its
        // result, so the managed collection is not simply overwritten by the argument.
        this.cst = ColecaoPersistente.repor(this.cst, cst);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ParamReceitaPisCofins)) {
            return false;
        }
        // Children are ignored, so equality holds only between rows sharing a non-null identifier.
        return identificador != null && identificador.equals(((ParamReceitaPisCofins) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Prints the identifier only, keeping the child list unread.
        return String.valueOf(identificador);
    }
}
