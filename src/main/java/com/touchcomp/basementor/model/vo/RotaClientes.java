/*
 * Maps ROTA_CLIENTES, a header that owns its RotaClientesItem rows through a foreign key declared
 * on this side. The items have no reference back, so being in the list is what sets their
 * ID_ROTA_CLIENTES column; they are cascaded with this row and deleted when removed from the list.
 * RotaClientePedido points at this entity many-to-one, while this class holds no link back to it.
 */
package com.touchcomp.basementor.model.vo;

import javax.persistence.OneToMany;
import javax.persistence.JoinColumn;
import javax.persistence.CascadeType;
import java.util.List;
import java.util.ArrayList;
import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "ROTA_CLIENTES")
public class RotaClientes implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_ROTA_CLIENTES")
    @SequenceGenerator(name = "GEN_ROTA_CLIENTES", sequenceName = "GEN_ROTA_CLIENTES", allocationSize = 1)
    @Column(name = "ID_ROTA_CLIENTES")
    private Long identificador;

    @OneToMany(cascade = CascadeType.ALL, orphanRemoval = true)
    @JoinColumn(name = "ID_ROTA_CLIENTES")
    private List<RotaClientesItem> itens = new ArrayList<>();

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public List<RotaClientesItem> getItens() {
        return itens;
    }

    public void setItens(List<RotaClientesItem> itens) {
        // Delegates to ColecaoPersistente.repor with the managed list and the incoming list and
        // stores its result, rather than taking the argument as the new list.
        this.itens = ColecaoPersistente.repor(this.itens, itens);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RotaClientes)) {
            return false;
        }
        return identificador != null && identificador.equals(((RotaClientes) other).getIdentificador());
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
