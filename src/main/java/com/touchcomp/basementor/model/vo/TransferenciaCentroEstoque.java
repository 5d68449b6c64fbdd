/*
 * Stores a transfer in TRANSFERENCIA_CENTRO_ESTOQUE with its item rows, an optional
 * PreFaturamentoNF link, a date and a note. Saving, merging or deleting the transfer cascades to
 * every item in its list, and equality follows the sequence-assigned id.
 */
package com.touchcomp.basementor.model.vo;

import java.util.Date;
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
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "TRANSFERENCIA_CENTRO_ESTOQUE")
public class TransferenciaCentroEstoque implements Serializable {

    /**
     * The generator name and the database sequenceName differ here, so renaming one leaves the
     * other untouched; allocationSize 1 fetches one sequence value per insert.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_TRANSFERENCIA_CENTRO_ESTOQUE")
    @SequenceGenerator(name = "GEN_TRANSFERENCIA_CENTRO_ESTOQUE", sequenceName = "GEN_TRANSFERENCIA_CENTRO_ESTOQU", allocationSize = 1)
    @Column(name = "ID_TRANSFERENCIA_CENTRO_ESTOQUE")
    private Long identificador;

    /**
     * The foreign key sits in the item table and is written from this side; with orphanRemoval,
     * dropping an item from the list deletes its row on flush rather than just unlinking it.
     */
    @OneToMany(cascade = CascadeType.ALL, orphanRemoval = true)
    @JoinColumn(name = "ID_TRANSFERENCIA_CENTRO_ESTOQUE")
    private List<ItemTransfCentroEstoque> itemTransfCentroEstoque = new ArrayList<>();

    @ManyToOne
    @JoinColumn(name = "ID_PRE_FATURAMENTO_NF")
    private PreFaturamentoNF preFaturamentoNF;

    @Column(name = "DATA_TRANSFERENCIA")
    private Date dataTransferencia;

    @Column(name = "OBSERVACAO")
    private String observacao;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public List<ItemTransfCentroEstoque> getItemTransfCentroEstoque() {
        return itemTransfCentroEstoque;
    }

    /**
     * Keeps whatever ColecaoPersistente.repor returns for the current and new lists rather than
     * the argument itself, so read the collection back through the getter after setting it.
     */
    public void setItemTransfCentroEstoque(List<ItemTransfCentroEstoque> itemTransfCentroEstoque) {
        this.itemTransfCentroEstoque = ColecaoPersistente.repor(this.itemTransfCentroEstoque, itemTransfCentroEstoque);
    }

    public PreFaturamentoNF getPreFaturamentoNF() {
        return preFaturamentoNF;
    }

    public void setPreFaturamentoNF(PreFaturamentoNF preFaturamentoNF) {
        this.preFaturamentoNF = preFaturamentoNF;
    }

    public Date getDataTransferencia() {
        return dataTransferencia;
    }

    public void setDataTransferencia(Date dataTransferencia) {
        this.dataTransferencia = dataTransferencia;
    }

    public String getObservacao() {
        return observacao;
    }

    public void setObservacao(String observacao) {
        this.observacao = observacao;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TransferenciaCentroEstoque)) {
            return false;
        }
        // Equal only when both ids are non-null and the same; an unsaved instance equals only
        // itself.
        return identificador != null && identificador.equals(((TransferenciaCentroEstoque) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // An identity hash while unsaved means the hash changes once the id is set, so an unsaved
        // instance kept in a HashSet is not found there after the save.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        return String.valueOf(identificador);
    }
}
