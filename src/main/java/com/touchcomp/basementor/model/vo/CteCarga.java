/*
 * Maps one row of CTE_CARGA, which holds a quantity paired with a measure type and belongs to one
 * CteInfCarga. This class is the owning side of the CteInfCarga.cteCarga collection, so the
 * ID_CTE_INF_CARGA foreign key is written from this object's cteInfCarga field. Equality and
 * hashing rest on the generated identifier alone.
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
@Table(name = "CTE_CARGA")
public class CteCarga implements Serializable {

    /**
     * With allocationSize 1, each insert draws exactly one value from the GEN_CTE_CARGA sequence,
     * so no block of ids is cached in memory.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_CTE_CARGA")
    @SequenceGenerator(name = "GEN_CTE_CARGA", sequenceName = "GEN_CTE_CARGA", allocationSize = 1)
    @Column(name = "ID_CTE_CARGA")
    private Long identificador;

    /**
     * Must point at the parent whose list holds this item. The parent's collection is mappedBy
     * this field, so adding the item to that list alone leaves the foreign key unset.
     */
    @ManyToOne
    @JoinColumn(name = "ID_CTE_INF_CARGA")
    private CteInfCarga cteInfCarga;

    @Column(name = "QUANTIDADE")
    private Double quantidade;

    @ManyToOne
    @JoinColumn(name = "ID_TIPO_MEDIDA_CARGA_CTE")
    private TipoMedidaCargaCte tipoMedidaCargaCte;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public CteInfCarga getCteInfCarga() {
        return cteInfCarga;
    }

    public void setCteInfCarga(CteInfCarga cteInfCarga) {
        this.cteInfCarga = cteInfCarga;
    }

    public Double getQuantidade() {
        return quantidade;
    }

    public void setQuantidade(Double quantidade) {
        this.quantidade = quantidade;
    }

    public TipoMedidaCargaCte getTipoMedidaCargaCte() {
        return tipoMedidaCargaCte;
    }

    public void setTipoMedidaCargaCte(TipoMedidaCargaCte tipoMedidaCargaCte) {
        this.tipoMedidaCargaCte = tipoMedidaCargaCte;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CteCarga)) {
            return false;
        }
        // Two instances with a null identifier are equal only when they are the same object, which
        // the reference check above already catches.
        return identificador != null && identificador.equals(((CteCarga) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // The hash switches from the identity hash to the identifier's hash once the identifier is
        // first assigned, so the value changes across the first save.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        return String.valueOf(identificador);
    }
}
