/*
 * Join entity for table RELACIONAMENTO_PESSOA_ITEM_NOT2 that links a RelacionamentoPessoa to an
 * ItemNotaTerceiros and is keyed by its own sequence value.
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
@Table(name = "RELACIONAMENTO_PESSOA_ITEM_NOT2")
public class RelacionamentoPessoaItemNotaTerceiros implements Serializable {

    /**
     * The sequenceName and id column match those of RelacionamentoPessoaItemNotaPropria, so
     * renaming the sequence here splits the two mappings unless the other is changed too.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_RELACIONAMENTO_PESSOA_ITEM_NOT2")
    @SequenceGenerator(name = "GEN_RELACIONAMENTO_PESSOA_ITEM_NOT2", sequenceName = "GEN_RELACIONAMENTO_PESSOA_ITEM_", allocationSize = 1)
    @Column(name = "ID_RELACIONAMENTO_PESSOA_ITEM_N")
    private Long identificador;

    @ManyToOne
    @JoinColumn(name = "ID_RELACIONAMENTO_PESSOA")
    private RelacionamentoPessoa relacionamentoPessoa;

    /**
     * Foreign key ID_ITEM_NOTA_TERCEIROS; optional and eager by default, like the
     * RelacionamentoPessoa link above.
     */
    @ManyToOne
    @JoinColumn(name = "ID_ITEM_NOTA_TERCEIROS")
    private ItemNotaTerceiros itemNotaTerceiros;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public RelacionamentoPessoa getRelacionamentoPessoa() {
        return relacionamentoPessoa;
    }

    public void setRelacionamentoPessoa(RelacionamentoPessoa relacionamentoPessoa) {
        this.relacionamentoPessoa = relacionamentoPessoa;
    }

    public ItemNotaTerceiros getItemNotaTerceiros() {
        return itemNotaTerceiros;
    }

    public void setItemNotaTerceiros(ItemNotaTerceiros itemNotaTerceiros) {
        this.itemNotaTerceiros = itemNotaTerceiros;
    }

    @Override
    public boolean equals(Object other) {
        // The same object short-circuits to true before any id check, so an unsaved instance still
        // equals itself.
        if (this == other) {
            return true;
        }
        if (!(other instanceof RelacionamentoPessoaItemNotaTerceiros)) {
            return false;
        }
        return identificador != null && identificador.equals(((RelacionamentoPessoaItemNotaTerceiros) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // The hash follows the id once it is set, e.g. 100 for id 100, so equal persisted rows
        // share a hash as the equals/hashCode contract requires.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Gives "null" for an instance not yet persisted.
        return String.valueOf(identificador);
    }
}
