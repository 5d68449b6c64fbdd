/*
 * Maps one row of ITEM_BLOQUEIO_DESB_CLIENTES, a link row that ties a ClienteContSistemasCnpj to a
 * BloqueioDesbClientes under its own sequence-generated id.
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
@Table(name = "ITEM_BLOQUEIO_DESB_CLIENTES")
public class ItemBloqueioDesbClientes implements Serializable {

    /**
     * With allocationSize 1, every insert draws one fresh value from
     * GEN_ITEM_BLOQUEIO_DESB_CLIENTES.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_ITEM_BLOQUEIO_DESB_CLIENTES")
    @SequenceGenerator(name = "GEN_ITEM_BLOQUEIO_DESB_CLIENTES", sequenceName = "GEN_ITEM_BLOQUEIO_DESB_CLIENTES", allocationSize = 1)
    @Column(name = "ID_ITEM_BLOQUEIO_DESB_CLIENTES")
    private Long identificador;

    /**
     * The field is named clienteContSistCnpj while its type is ClienteContSistemasCnpj. Queries by
     * property must use the field name.
     */
    @ManyToOne
    @JoinColumn(name = "ID_CLIENTE_CONT_SIST_CNPJ")
    private ClienteContSistemasCnpj clienteContSistCnpj;

    /**
     * Both references are independent many-to-one keys, so the same client may appear in many
     * rows, and nothing here prevents a duplicate pair.
     */
    @ManyToOne
    @JoinColumn(name = "ID_BLOQUEIO_DESB_CLIENTES")
    private BloqueioDesbClientes bloqueioDesbClientes;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public ClienteContSistemasCnpj getClienteContSistCnpj() {
        return clienteContSistCnpj;
    }

    public void setClienteContSistCnpj(ClienteContSistemasCnpj clienteContSistCnpj) {
        this.clienteContSistCnpj = clienteContSistCnpj;
    }

    public BloqueioDesbClientes getBloqueioDesbClientes() {
        return bloqueioDesbClientes;
    }

    public void setBloqueioDesbClientes(BloqueioDesbClientes bloqueioDesbClientes) {
        this.bloqueioDesbClientes = bloqueioDesbClientes;
    }

    /**
     * Ids decide equality, so two unsaved rows with the same client and block are not equal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ItemBloqueioDesbClientes)) {
            return false;
        }
        return identificador != null && identificador.equals(((ItemBloqueioDesbClientes) other).getIdentificador());
    }

    /**
     * Uses the identity hash until persisted and the id's hash after that.
     */
    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        return String.valueOf(identificador);
    }
}
