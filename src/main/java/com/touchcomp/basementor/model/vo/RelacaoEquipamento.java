/*
 * Entity for RELACAO_EQUIPAMENTO that links two Equipamento rows as parent and child, each through
 * its own foreign-key column; identity is its own sequence key.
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
@Table(name = "RELACAO_EQUIPAMENTO")
public class RelacaoEquipamento implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_RELACAO_EQUIPAMENTO")
    @SequenceGenerator(name = "GEN_RELACAO_EQUIPAMENTO", sequenceName = "GEN_RELACAO_EQUIPAMENTO", allocationSize = 1)
    @Column(name = "ID_RELACAO_EQUIPAMENTO")
    private Long identificador;

    /**
     * Child side, in column ID_EQUIPAMENTO_FILHO. Both links are optional ManyToOne and load
     * eagerly by default, so reading one relation loads two Equipamento rows.
     */
    @ManyToOne
    @JoinColumn(name = "ID_EQUIPAMENTO_FILHO")
    private Equipamento equipamentoFilho;

    /**
     * Parent side; nothing in the mapping stops parent and child from being the same Equipamento,
     * or the same pair from appearing twice.
     */
    @ManyToOne
    @JoinColumn(name = "ID_EQUIPAMENTO_PAI")
    private Equipamento equipamentoPai;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    /**
     * The accessors list the parent before the child, the reverse of the field order; this order
     * has no effect on the mapping.
     */
    public Equipamento getEquipamentoPai() {
        return equipamentoPai;
    }

    public void setEquipamentoPai(Equipamento equipamentoPai) {
        this.equipamentoPai = equipamentoPai;
    }

    public Equipamento getEquipamentoFilho() {
        return equipamentoFilho;
    }

    public void setEquipamentoFilho(Equipamento equipamentoFilho) {
        this.equipamentoFilho = equipamentoFilho;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RelacaoEquipamento)) {
            return false;
        }
        // Pairs are not compared: two relations with the same parent and child but ids 3 and 4 are
        // not equal.
        return identificador != null && identificador.equals(((RelacaoEquipamento) other).getIdentificador());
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
