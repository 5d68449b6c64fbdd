/*
 * Maps INF_ADICIONAL_PROD_INF, an entry that points at a ModeloFichaTecnica and owns a list of
 * ItemInfAdicionalProdInf children. The children write the foreign key through their own
 * infAdicionalProdInf field, so each child must reference this instance as well as sit in the
 * list. Saves and deletes cascade to the children. The ID_INF_ADICIONAL_PRODUTO column linking
 * this row to InfAdicionalProduto is written by that class's list, not by a field here.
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
@Table(name = "INF_ADICIONAL_PROD_INF")
public class InfAdicionalProdInf implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_INF_ADICIONAL_PROD_INF")
    @SequenceGenerator(name = "GEN_INF_ADICIONAL_PROD_INF", sequenceName = "GEN_INF_ADICIONAL_PROD_INF", allocationSize = 1)
    @Column(name = "ID_INF_ADICIONAL_PROD_INF")
    private Long identificador;

    /**
     * The child's infAdicionalProdInf field writes the foreign key. Removing an item from this
     * list deletes its row at flush.
     */
    @OneToMany(mappedBy = "infAdicionalProdInf", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<ItemInfAdicionalProdInf> itemInfAdicionalProdInf = new ArrayList<>();

    /**
     * This is stored in ID_MODELO_FICHA and is not cascaded, so the ModeloFichaTecnica must
     * already be persistent.
     */
    @ManyToOne
    @JoinColumn(name = "ID_MODELO_FICHA")
    private ModeloFichaTecnica modeloFicha;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public List<ItemInfAdicionalProdInf> getItemInfAdicionalProdInf() {
        return itemInfAdicionalProdInf;
    }

    public void setItemInfAdicionalProdInf(List<ItemInfAdicionalProdInf> itemInfAdicionalProdInf) {
        // The field is replaced by the result of ColecaoPersistente.repor, given the current list
        // and the new one, rather than by the argument itself.
        this.itemInfAdicionalProdInf = ColecaoPersistente.repor(this.itemInfAdicionalProdInf, itemInfAdicionalProdInf);
    }

    public ModeloFichaTecnica getModeloFicha() {
        return modeloFicha;
    }

    public void setModeloFicha(ModeloFichaTecnica modeloFicha) {
        this.modeloFicha = modeloFicha;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InfAdicionalProdInf)) {
            return false;
        }
        // Equality uses the key alone, so an unsaved entry equals only itself.
        return identificador != null && identificador.equals(((InfAdicionalProdInf) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // The identity hash is used while unsaved, then the key's hash.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        return String.valueOf(identificador);
    }
}
