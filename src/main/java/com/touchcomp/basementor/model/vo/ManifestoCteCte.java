/*
 * Pairs one Cte with the Cidade where it is unloaded, in table MANIFESTO_CTE_CTE. A sequence key
 * alone decides equality, hashing and the text form.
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
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "MANIFESTO_CTE_CTE")
public class ManifestoCteCte implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_MANIFESTO_CTE_CTE")
    @SequenceGenerator(name = "GEN_MANIFESTO_CTE_CTE", sequenceName = "GEN_MANIFESTO_CTE_CTE", allocationSize = 1)
    @Column(name = "ID_MANIFESTO_CTE_CTE")
    private Long identificador;

    /**
     * Both links keep their foreign keys in this table and load eagerly by JPA default, so reading
     * a row also reads the Cidade and the Cte.
     */
    @ManyToOne
    @JoinColumn(name = "ID_CIDADE_DESCARREGAMENTO")
    private Cidade cidadeDescarregamento;

    @ManyToOne
    @JoinColumn(name = "ID_CTE")
    private Cte cte;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Cidade getCidadeDescarregamento() {
        return cidadeDescarregamento;
    }

    public void setCidadeDescarregamento(Cidade cidadeDescarregamento) {
        this.cidadeDescarregamento = cidadeDescarregamento;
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
        if (!(other instanceof ManifestoCteCte)) {
            return false;
        }
        // Two rows for the same Cte and city are still distinct unless their keys match, and a new
        // row equals only itself.
        return identificador != null && identificador.equals(((ManifestoCteCte) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Only the key is printed, so a new row shows null.
        return String.valueOf(identificador);
    }
}
