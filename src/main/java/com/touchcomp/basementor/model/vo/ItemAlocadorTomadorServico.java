/*
 * Maps one row of ITEM_ALOCADOR_TOMADOR_SERVICO, which links a MovimentoFolha to an
 * AlocadorTomadorServico through two foreign keys. Its identity comes from a database sequence,
 * and equals and hashCode depend on that generated id.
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
@Table(name = "ITEM_ALOCADOR_TOMADOR_SERVICO")
public class ItemAlocadorTomadorServico implements Serializable {

    /**
     * Ids come from the sequence GEN_ITEM_ALOCADOR_TOMADOR_SERVI, whose name differs from the
     * generator key, so a rename must keep both in step. With allocationSize 1, every insert asks
     * the sequence for exactly one value.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_ITEM_ALOCADOR_TOMADOR_SERVICO")
    @SequenceGenerator(name = "GEN_ITEM_ALOCADOR_TOMADOR_SERVICO", sequenceName = "GEN_ITEM_ALOCADOR_TOMADOR_SERVI", allocationSize = 1)
    @Column(name = "ID_ITEM_ALOCADOR_TOMADOR_SERVIC")
    private Long identificador;

    @ManyToOne
    @JoinColumn(name = "ID_MOVIMENTO_FOLHA")
    private MovimentoFolha movimentoFolha;

    @ManyToOne
    @JoinColumn(name = "ID_ALOCADOR_TOMADOR")
    private AlocadorTomadorServico alocadorTomador;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public MovimentoFolha getMovimentoFolha() {
        return movimentoFolha;
    }

    public void setMovimentoFolha(MovimentoFolha movimentoFolha) {
        this.movimentoFolha = movimentoFolha;
    }

    public AlocadorTomadorServico getAlocadorTomador() {
        return alocadorTomador;
    }

    public void setAlocadorTomador(AlocadorTomadorServico alocadorTomador) {
        this.alocadorTomador = alocadorTomador;
    }

    /**
     * Two instances are equal only when both carry the same non-null id, so an unsaved instance
     * equals nothing but itself. The other side is read through getIdentificador(), so a subclass
     * that overrides the getter is compared by what it returns.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ItemAlocadorTomadorServico)) {
            return false;
        }
        return identificador != null && identificador.equals(((ItemAlocadorTomadorServico) other).getIdentificador());
    }

    /**
     * Falls back to the identity hash while the id is null, so the hash changes once the id is
     * assigned. An instance held in a hash set across that moment must be re-added.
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
