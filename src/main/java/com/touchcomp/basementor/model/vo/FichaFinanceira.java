/*
 * Stores a record in FICHA_FINANCEIRA that holds only its sequence key and a list of
 * ClienteFichaFinanceiraAutorizados rows that it fully owns. The list is mapped through a join
 * column on the child table, so this side writes the foreign key. Saving, merging or deleting the
 * parent carries over to every child.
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
@Table(name = "FICHA_FINANCEIRA")
public class FichaFinanceira implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_FICHA_FINANCEIRA")
    @SequenceGenerator(name = "GEN_FICHA_FINANCEIRA", sequenceName = "GEN_FICHA_FINANCEIRA", allocationSize = 1)
    @Column(name = "ID_FICHA_FINANCEIRA")
    private Long identificador;

    /**
     * The ID_FICHA_FINANCEIRA column sits in the child table but is filled from this list.
     * orphanRemoval deletes any child row that is dropped from it, so removing an entry removes
     * the record, not just the link.
     */
    @OneToMany(cascade = CascadeType.ALL, orphanRemoval = true)
    @JoinColumn(name = "ID_FICHA_FINANCEIRA")
    private List<ClienteFichaFinanceiraAutorizados> pessoasAutorizadas = new ArrayList<>();

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public List<ClienteFichaFinanceiraAutorizados> getPessoasAutorizadas() {
        return pessoasAutorizadas;
    }

    /**
     * The argument is not stored directly: the current list and the new one go to
     * ColecaoPersistente.repor, and the field keeps whatever that call returns.
     */
    public void setPessoasAutorizadas(List<ClienteFichaFinanceiraAutorizados> pessoasAutorizadas) {
        this.pessoasAutorizadas = ColecaoPersistente.repor(this.pessoasAutorizadas, pessoasAutorizadas);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FichaFinanceira)) {
            return false;
        }
        // An unsaved instance has a null key, so it equals only itself.
        return identificador != null && identificador.equals(((FichaFinanceira) other).getIdentificador());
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
