/*
 * Maps a FORMULACAO_FASES header that belongs to a RoteiroProducao and owns a list of
 * ItemFormulacaoFases. Save, merge and delete on the header carry through to its items, and an
 * item taken out of the list is deleted. Replacing the list goes through ColecaoPersistente.repor,
 * which receives both the current list and the new one, instead of a plain assignment.
 */
package com.touchcomp.basementor.model.vo;

import java.io.Serializable;
import javax.persistence.ManyToOne;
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
@Table(name = "FORMULACAO_FASES")
public class FormulacaoFases implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_FORMULACAO_FASES")
    @SequenceGenerator(name = "GEN_FORMULACAO_FASES", sequenceName = "GEN_FORMULACAO_FASES", allocationSize = 1)
    @Column(name = "ID_FORMULACAO_FASES")
    private Long identificador;

    @ManyToOne
    @JoinColumn(name = "ID_ROTEIRO_PRODUCAO")
    private RoteiroProducao roteiroProducao;

    @Column(name = "DESCRICAO", length = 255)
    private String descricao;

    /**
     * Short column with no range check in this class.
     */
    @Column(name = "ATIVO")
    private Short ativo;

    /**
     * Unidirectional: the foreign key ID_FORMULACAO_FASES lives in the item table and is written
     * from this side. CascadeType.ALL passes every operation to the items, and orphanRemoval
     * deletes an item as soon as it leaves this list.
     */
    @OneToMany(cascade = CascadeType.ALL, orphanRemoval = true)
    @JoinColumn(name = "ID_FORMULACAO_FASES")
    private List<ItemFormulacaoFases> itemFormulacaoFases = new ArrayList<>();

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public List<ItemFormulacaoFases> getItemFormulacaoFases() {
        return itemFormulacaoFases;
    }

    public void setItemFormulacaoFases(List<ItemFormulacaoFases> itemFormulacaoFases) {
        // The field takes whatever ColecaoPersistente.repor returns for the current and new lists,
        // rather than pointing straight at the caller's list.
        this.itemFormulacaoFases = ColecaoPersistente.repor(this.itemFormulacaoFases, itemFormulacaoFases);
    }

    public RoteiroProducao getRoteiroProducao() {
        return roteiroProducao;
    }

    public void setRoteiroProducao(RoteiroProducao roteiroProducao) {
        this.roteiroProducao = roteiroProducao;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public Short getAtivo() {
        return ativo;
    }

    public void setAtivo(Short ativo) {
        this.ativo = ativo;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FormulacaoFases)) {
            return false;
        }
        // An unsaved instance equals only itself; saved ones compare by key.
        return identificador != null && identificador.equals(((FormulacaoFases) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // Identity hash before the key exists, key hash after, so the value changes across the
        // save.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // String.valueOf on a non-null String returns it unchanged; no description and key 12
        // gives "12".
        return descricao != null ? String.valueOf(descricao) : String.valueOf(identificador);
    }
}
