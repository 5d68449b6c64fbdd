/*
 * Maps GRUPO_ATEND_PEDIDO_ALMOX, which gathers AtendPedidoAlmox rows under a creation timestamp.
 * The list is a unidirectional one-to-many: this entity writes ID_GRUPO_ATEND_PEDIDO_ALMOX into
 * the child table, and cascade ALL with orphanRemoval makes the group's saves and deletes reach
 * its children. Identity is the generated id.
 */
package com.touchcomp.basementor.model.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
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
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "GRUPO_ATEND_PEDIDO_ALMOX")
public class GrupoAtendPedidoAlmox implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_GRUPO_ATEND_PEDIDO_ALMOX")
    @SequenceGenerator(name = "GEN_GRUPO_ATEND_PEDIDO_ALMOX", sequenceName = "GEN_GRUPO_ATEND_PEDIDO_ALMOX", allocationSize = 1)
    @Column(name = "ID_GRUPO_ATEND_PEDIDO_ALMOX")
    private Long identificador;

    /**
     * Without mappedBy, the JoinColumn puts the foreign key in the AtendPedidoAlmox table, and the
     * group sets it from this list. Adding a child here is enough to link it, and removing one
     * deletes it.
     */
    @OneToMany(cascade = CascadeType.ALL, orphanRemoval = true)
    @JoinColumn(name = "ID_GRUPO_ATEND_PEDIDO_ALMOX")
    private List<AtendPedidoAlmox> atendimentosPedAlmox = new ArrayList<>();

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_CADASTRO")
    private Date dataCadastro;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public List<AtendPedidoAlmox> getAtendimentosPedAlmox() {
        return atendimentosPedAlmox;
    }

    public void setAtendimentosPedAlmox(List<AtendPedidoAlmox> atendimentosPedAlmox) {
        // Stores whatever ColecaoPersistente.repor returns for the current list and the new one,
        // rather than the argument. Read the list back through the getter after setting it.
        this.atendimentosPedAlmox = ColecaoPersistente.repor(this.atendimentosPedAlmox, atendimentosPedAlmox);
    }

    public Date getDataCadastro() {
        return dataCadastro;
    }

    public void setDataCadastro(Date dataCadastro) {
        this.dataCadastro = dataCadastro;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GrupoAtendPedidoAlmox)) {
            return false;
        }
        // The same reference, or another instance of this class with the same non-null id, is
        // equal. The contents of the atendimentos list play no part.
        return identificador != null && identificador.equals(((GrupoAtendPedidoAlmox) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // The identity hash is used while the id is null and the id's hash after that, so the hash
        // changes at first save.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        return String.valueOf(identificador);
    }
}
