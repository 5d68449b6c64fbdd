/*
 * Maps one row of MANIFESTO_CTE_NFE that ties a Cte, held in the field nfe through column ID_NFE,
 * to the Cidade in ID_CIDADE_DESCARREGAMENTO. Both links are plain many-to-one references with no
 * cascade, so the Cte and Cidade must already be persisted, or be saved in the same unit of work,
 * before this row is flushed. Only the sequence-generated key drives identity: equals, hashCode
 * and toString all read it.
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
@Table(name = "MANIFESTO_CTE_NFE")
public class ManifestoCteNfe implements Serializable {

    /**
     * With allocationSize = 1, each insert draws exactly one value from GEN_MANIFESTO_CTE_NFE, so
     * every stored id is a value the sequence actually produced.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_MANIFESTO_CTE_NFE")
    @SequenceGenerator(name = "GEN_MANIFESTO_CTE_NFE", sequenceName = "GEN_MANIFESTO_CTE_NFE", allocationSize = 1)
    @Column(name = "ID_MANIFESTO_CTE_NFE")
    private Long identificador;

    @ManyToOne
    @JoinColumn(name = "ID_CIDADE_DESCARREGAMENTO")
    private Cidade cidadeDescarregamento;

    @ManyToOne
    @JoinColumn(name = "ID_NFE")
    private Cte nfe;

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

    public Cte getNfe() {
        return nfe;
    }

    public void setNfe(Cte nfe) {
        this.nfe = nfe;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ManifestoCteNfe)) {
            return false;
        }
        // An instance whose id is null equals only itself. Two unsaved copies with identical links
        // compare false, while two copies loaded with id 5 compare true.
        return identificador != null && identificador.equals(((ManifestoCteNfe) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // Before the id is assigned, the hash is the identity hash. Once the id is set it becomes
        // the Long hash, which is 5 for id 5. An unsaved instance kept in a hash set must
        // therefore be removed and re-added after it is saved.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Prints only the id, so an unsaved instance shows the text null.
        return String.valueOf(identificador);
    }
}
