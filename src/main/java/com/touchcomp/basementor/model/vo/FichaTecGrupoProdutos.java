/*
 * Ties a GrupoProdutos to a ModeloFichaTecnica and keeps the ValorFichaTecGrupoProdutos rows for
 * that pairing in FICHA_TEC_GRUPO_PRODUTOS. Both references are plain many-to-one columns, so many
 * rows may point at the same group or model. The values list is the inverse side of a relation
 * owned by the children. It cascades every operation and deletes children removed from it.
 * Equality and hashing rest only on the sequence key.
 */
package com.touchcomp.basementor.model.vo;

import java.io.Serializable;
import javax.persistence.OneToMany;
import javax.persistence.CascadeType;
import java.util.List;
import java.util.ArrayList;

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
@Table(name = "FICHA_TEC_GRUPO_PRODUTOS")
public class FichaTecGrupoProdutos implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_FICHA_TEC_GRUPO_PRODUTOS")
    @SequenceGenerator(name = "GEN_FICHA_TEC_GRUPO_PRODUTOS", sequenceName = "GEN_FICHA_TEC_GRUPO_PRODUTOS", allocationSize = 1)
    @Column(name = "ID_FICHA_TEC_GRUPO_PRODUTOS")
    private Long identificador;

    /**
     * No cascade is set, so saving this row never saves the group, and the group must already be
     * managed or persisted.
     */
    @ManyToOne
    @JoinColumn(name = "ID_GRUPO_PRODUTOS")
    private GrupoProdutos grupoProdutos;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public GrupoProdutos getGrupoProdutos() {
        return grupoProdutos;
    }

    public void setGrupoProdutos(GrupoProdutos grupoProdutos) {
        this.grupoProdutos = grupoProdutos;
    }

    @ManyToOne
    @JoinColumn(name = "ID_MODELO_FICHA_TECNICA")
    private ModeloFichaTecnica modeloFichaTecnica;

    public ModeloFichaTecnica getModeloFichaTecnica() {
        return modeloFichaTecnica;
    }

    public void setModeloFichaTecnica(ModeloFichaTecnica modeloFichaTecnica) {
        this.modeloFichaTecnica = modeloFichaTecnica;
    }

    /**
     * With mappedBy, the foreign key is written from each child's own fichaTecGrupoProdutos field.
     * Adding a child here without pointing that field back at this object leaves the link unsaved.
     */
    @OneToMany(mappedBy = "fichaTecGrupoProdutos", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<ValorFichaTecGrupoProdutos> valoresFichaTecGrupoProdutos = new ArrayList<>();

    public List<ValorFichaTecGrupoProdutos> getValoresFichaTecGrupoProdutos() {
        return valoresFichaTecGrupoProdutos;
    }

    /**
     * The field ends up holding the list returned by ColecaoPersistente.repor, given the current
     * list and the new one, not necessarily the argument itself.
     */
    public void setValoresFichaTecGrupoProdutos(List<ValorFichaTecGrupoProdutos> valoresFichaTecGrupoProdutos) {
        this.valoresFichaTecGrupoProdutos = ColecaoPersistente.repor(this.valoresFichaTecGrupoProdutos, valoresFichaTecGrupoProdutos);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FichaTecGrupoProdutos)) {
            return false;
        }
        return identificador != null && identificador.equals(((FichaTecGrupoProdutos) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // While the key is null the identity hash is used, so the hash changes once the key is
        // assigned at insert. An instance placed in a HashSet or used as a HashMap key before
        // saving will not be found there afterwards.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        return String.valueOf(identificador);
    }
}
