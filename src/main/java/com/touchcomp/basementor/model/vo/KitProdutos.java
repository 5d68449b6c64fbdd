/*
 * Persists a described kit and owns its list of ItemKitProd rows. The list is mapped one-to-many
 * through an ID_KIT_PRODUTOS foreign key column on the item table, with every operation cascaded
 * and orphans removed. The kit therefore controls the lifecycle of its items. Replacing the list
 * goes through ColecaoPersistente.repor instead of a direct assignment.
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
@Table(name = "KIT_PRODUTOS")
public class KitProdutos implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_KIT_PRODUTOS")
    @SequenceGenerator(name = "GEN_KIT_PRODUTOS", sequenceName = "GEN_KIT_PRODUTOS", allocationSize = 1)
    @Column(name = "ID_KIT_PRODUTOS")
    private Long identificador;

    @Column(name = "DESCRICAO", length = 255)
    private String descricao;

    /**
     * Starts as an empty ArrayList, so the getter of a new kit never returns null. Items added
     * here are persisted with the kit. An item removed from the list has its row deleted at flush
     * because of orphanRemoval.
     */
    @OneToMany(cascade = CascadeType.ALL, orphanRemoval = true)
    @JoinColumn(name = "ID_KIT_PRODUTOS")
    private List<ItemKitProd> itensKitProdutos = new ArrayList<>();

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public List<ItemKitProd> getItensKitProdutos() {
        return itensKitProdutos;
    }

    /**
     * The field takes whatever ColecaoPersistente.repor returns for the current and incoming
     * lists, which need not be the list passed in. Callers should read the items back through the
     * getter after setting them.
     */
    public void setItensKitProdutos(List<ItemKitProd> itensKitProdutos) {
        this.itensKitProdutos = ColecaoPersistente.repor(this.itensKitProdutos, itensKitProdutos);
    }

    /**
     * Id-based equality: a kit that still lacks an id matches only itself.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof KitProdutos)) {
            return false;
        }
        return identificador != null && identificador.equals(((KitProdutos) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Uses the description when present and the id otherwise. For example, a null description
        // with id 3 yields "3".
        return descricao != null ? String.valueOf(descricao) : String.valueOf(identificador);
    }
}
