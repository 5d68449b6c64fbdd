/*
 * Maps one row of GRUPO_PRODUTOS_GRUPO_CARAC, linking a CaracteristicaProduto to the
 * GrupoProdutosGrupo whose list holds it. This class is the owning side of that list, so the
 * parent reference set here decides which parent the row belongs to when it is written. Identity
 * and the string form both come from the sequence-generated key.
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
@Table(name = "GRUPO_PRODUTOS_GRUPO_CARAC")
public class GrupoProdutosGrupoCarac implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_GRUPO_PRODUTOS_GRUPO_CARAC")
    @SequenceGenerator(name = "GEN_GRUPO_PRODUTOS_GRUPO_CARAC", sequenceName = "GEN_GRUPO_PRODUTOS_GRUPO_CARAC", allocationSize = 1)
    @Column(name = "ID_GRUPO_PRODUTOS_GRUPO_CARAC")
    private Long identificador;

    /**
     * This reference is stored in ID_CARACTERISTICA_PRODUTOS. JPQL uses the field name and SQL
     * uses the column name.
     */
    @ManyToOne
    @JoinColumn(name = "ID_CARACTERISTICA_PRODUTOS")
    private CaracteristicaProduto caracteristicaProdutos;

    /**
     * This is the field named by mappedBy in GrupoProdutosGrupo. If it is left null, the row is
     * written with no parent even when the instance sits in a parent's list.
     */
    @ManyToOne
    @JoinColumn(name = "ID_GRUPO_PRODUTOS_GRUPO")
    private GrupoProdutosGrupo grupoProdutosGrupo;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public CaracteristicaProduto getCaracteristicaProdutos() {
        return caracteristicaProdutos;
    }

    public void setCaracteristicaProdutos(CaracteristicaProduto caracteristicaProdutos) {
        this.caracteristicaProdutos = caracteristicaProdutos;
    }

    public GrupoProdutosGrupo getGrupoProdutosGrupo() {
        return grupoProdutosGrupo;
    }

    public void setGrupoProdutosGrupo(GrupoProdutosGrupo grupoProdutosGrupo) {
        this.grupoProdutosGrupo = grupoProdutosGrupo;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GrupoProdutosGrupoCarac)) {
            return false;
        }
        // Only keys are compared, so two copies of the same row loaded in separate sessions are
        // equal.
        return identificador != null && identificador.equals(((GrupoProdutosGrupoCarac) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // This returns the identity hash until the key exists, then the Long hash of the key.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        return String.valueOf(identificador);
    }
}
