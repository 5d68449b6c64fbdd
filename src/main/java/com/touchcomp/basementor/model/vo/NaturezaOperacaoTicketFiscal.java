/*
 * Persists a NATUREZA_OPERACAO_TICKET_FISCAL row with its text settings, a CentroEstoque
 * reference, numeric flags for stock movement and activity, and a list of
 * NaturezaOperacaoObservacaoFiscal children it owns. The children are linked through a foreign key
 * column in their own table that this entity writes, and they are saved and deleted with it.
 * Replacing the list goes through ColecaoPersistente.repor, which receives the current list as
 * well as the new one. Equality and hashing use the sequence key, while toString prefers the
 * description.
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
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "NATUREZA_OPERACAO_TICKET_FISCAL")
public class NaturezaOperacaoTicketFiscal implements Serializable {

    /**
     * allocationSize 1 takes one sequence value per insert. The same column name,
     * ID_NATUREZA_OPERACAO_TICKET_FIS, is used in the observation table for the children's foreign
     * key.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_NATUREZA_OPERACAO_TICKET_FISCAL")
    @SequenceGenerator(name = "GEN_NATUREZA_OPERACAO_TICKET_FISCAL", sequenceName = "GEN_NATUREZA_OPERACAO_TICKET_FI", allocationSize = 1)
    @Column(name = "ID_NATUREZA_OPERACAO_TICKET_FIS")
    private Long identificador;

    @Column(name = "BI_IMP_TICKET_FISCAL", length = 255)
    private String biImpTicketFiscal;

    @Column(name = "BI_IMP_TICKET_FISCAL_ABERTURA", length = 255)
    private String biImpTicketFiscalAbertura;

    @ManyToOne
    @JoinColumn(name = "ID_CENTRO_ESTOQUE")
    private CentroEstoque centroEstoque;

    /**
     * mvEstoque and ativo are nullable Short columns; this class neither defaults nor checks their
     * values, so a new instance holds null for both.
     */
    @Column(name = "MV_ESTOQUE")
    private Short mvEstoque;

    /**
     * Unidirectional one-to-many without mappedBy, so this side owns the link and the provider
     * fills ID_NATUREZA_OPERACAO_TICKET_FIS in each child row. Cascade ALL saves and deletes
     * children with the parent, and orphanRemoval deletes a child dropped from the list.
     */
    @OneToMany(cascade = CascadeType.ALL, orphanRemoval = true)
    @JoinColumn(name = "ID_NATUREZA_OPERACAO_TICKET_FIS")
    private List<NaturezaOperacaoObservacaoFiscal> naturezaOperacaoObservacaoFiscal = new ArrayList<>();

    @Column(name = "SERIE", length = 255)
    private String serie;

    @Column(name = "DESCRICAO", length = 255)
    private String descricao;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public String getBiImpTicketFiscal() {
        return biImpTicketFiscal;
    }

    public void setBiImpTicketFiscal(String biImpTicketFiscal) {
        this.biImpTicketFiscal = biImpTicketFiscal;
    }

    public String getBiImpTicketFiscalAbertura() {
        return biImpTicketFiscalAbertura;
    }

    public void setBiImpTicketFiscalAbertura(String biImpTicketFiscalAbertura) {
        this.biImpTicketFiscalAbertura = biImpTicketFiscalAbertura;
    }

    public CentroEstoque getCentroEstoque() {
        return centroEstoque;
    }

    public void setCentroEstoque(CentroEstoque centroEstoque) {
        this.centroEstoque = centroEstoque;
    }

    public Short getMvEstoque() {
        return mvEstoque;
    }

    public void setMvEstoque(Short mvEstoque) {
        this.mvEstoque = mvEstoque;
    }

    /**
     * Declared among the accessors, but field position has no effect on the mapping; it is
     * persisted like the other columns.
     */
    @Column(name = "ATIVO")
    private Short ativo;

    public Short getAtivo() {
        return ativo;
    }

    public void setAtivo(Short ativo) {
        this.ativo = ativo;
    }

    public List<NaturezaOperacaoObservacaoFiscal> getNaturezaOperacaoObservacaoFiscal() {
        return naturezaOperacaoObservacaoFiscal;
    }

    public void setNaturezaOperacaoObservacaoFiscal(List<NaturezaOperacaoObservacaoFiscal> naturezaOperacaoObservacaoFiscal) {
        // The incoming list is not stored directly: the current list and the new one both go to
        // ColecaoPersistente.repor, and whatever it returns becomes the field.
        this.naturezaOperacaoObservacaoFiscal = ColecaoPersistente.repor(this.naturezaOperacaoObservacaoFiscal, naturezaOperacaoObservacaoFiscal);
    }

    public String getSerie() {
        return serie;
    }

    public void setSerie(String serie) {
        this.serie = serie;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NaturezaOperacaoTicketFiscal)) {
            return false;
        }
        return identificador != null && identificador.equals(((NaturezaOperacaoTicketFiscal) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Shows the description when present, otherwise the key; for example, a null description
        // with key 12 gives "12".
        return descricao != null ? String.valueOf(descricao) : String.valueOf(identificador);
    }
}
