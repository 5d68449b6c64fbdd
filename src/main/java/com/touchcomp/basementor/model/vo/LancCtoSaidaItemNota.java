/*
 * Persists a record tied to one LancamentoCentroCusto, with every operation cascaded over that
 * link. The mapped field is declared after the methods, but field order does not affect the JPA
 * mapping, so its annotations apply as usual. Identity follows the sequence id.
 */
package com.touchcomp.basementor.model.vo;

import java.io.Serializable;
import javax.persistence.CascadeType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "LANC_CTO_SAIDA_ITEM_NOTA")
public class LancCtoSaidaItemNota implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_LANC_CTO_SAIDA_ITEM_NOTA")
    @SequenceGenerator(name = "GEN_LANC_CTO_SAIDA_ITEM_NOTA", sequenceName = "GEN_LANC_CTO_SAIDA_ITEM_NOTA", allocationSize = 1)
    @Column(name = "ID_LANC_CTO_SAIDA_ITEM_NOTA")
    private Long identificador;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    /**
     * Same object or same non-null id means equal. An instance without an id equals only itself.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LancCtoSaidaItemNota)) {
            return false;
        }
        return identificador != null && identificador.equals(((LancCtoSaidaItemNota) other).getIdentificador());
    }

    /**
     * The hash follows the id only after it is set, so it changes at the first save.
     */
    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        return String.valueOf(identificador);
    }

    /**
     * The join goes through ID_LANCAMENTO_CENTRO_CUSTO, not the ID_LANC_CTO_CUSTO column used by
     * LancCtoItemNota, so queries that touch both tables must use each table's own column. Cascade
     * ALL means removing this row also removes the linked entry.
     */
    @ManyToOne(cascade = CascadeType.ALL)
    @JoinColumn(name = "ID_LANCAMENTO_CENTRO_CUSTO")
    private LancamentoCentroCusto lancCtoCusto;

    public LancamentoCentroCusto getLancCtoCusto() {
        return lancCtoCusto;
    }

    public void setLancCtoCusto(LancamentoCentroCusto lancCtoCusto) {
        this.lancCtoCusto = lancCtoCusto;
    }
}
