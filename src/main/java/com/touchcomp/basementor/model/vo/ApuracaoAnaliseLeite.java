/*
 * Maps one APURACAO_ANALISE_LEITE row: an Empresa, a UnidadeFatCliente, two date columns and a
 * child list of ItemApuracaoAnaliseLeite rows that is saved and deleted along with it. No values
 * are computed here. Identity comes from a database sequence, and equals, hashCode and toString
 * all key on that identifier.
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
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "APURACAO_ANALISE_LEITE")
public class ApuracaoAnaliseLeite implements Serializable {

    /**
     * With allocationSize 1, each insert draws exactly one value from GEN_APURACAO_ANALISE_LEITE,
     * so identificador stays null until the entity is persisted.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_APURACAO_ANALISE_LEITE")
    @SequenceGenerator(name = "GEN_APURACAO_ANALISE_LEITE", sequenceName = "GEN_APURACAO_ANALISE_LEITE", allocationSize = 1)
    @Column(name = "ID_APURACAO_ANALISE_LEITE")
    private Long identificador;

    @ManyToOne
    @JoinColumn(name = "ID_EMPRESA")
    private Empresa empresa;

    @ManyToOne
    @JoinColumn(name = "ID_UNIDADE_FAT_CLIENTE")
    private UnidadeFatCliente unidadeFatCliente;

    /**
     * TemporalType.DATE keeps only the calendar day, so any time of day set on dataInicial or
     * dataFinal is dropped when stored.
     */
    @Temporal(TemporalType.DATE)
    @Column(name = "DATA_INICIAL")
    private Date dataInicial;

    @Temporal(TemporalType.DATE)
    @Column(name = "DATA_FINAL")
    private Date dataFinal;

    /**
     * There is no mappedBy, so this side writes ID_APURACAO_ANALISE_LEITE into each item row, and
     * orphanRemoval deletes an item's row once the item is dropped from this list.
     */
    @OneToMany(cascade = CascadeType.ALL, orphanRemoval = true)
    @JoinColumn(name = "ID_APURACAO_ANALISE_LEITE")
    private List<ItemApuracaoAnaliseLeite> itensApuracao = new ArrayList<>();

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public List<ItemApuracaoAnaliseLeite> getItensApuracao() {
        return itensApuracao;
    }

    public void setItensApuracao(List<ItemApuracaoAnaliseLeite> itensApuracao) {
        // The field is set to whatever ColecaoPersistente.repor returns for the current list and
        // the incoming list, not to the argument itself.
        this.itensApuracao = ColecaoPersistente.repor(this.itensApuracao, itensApuracao);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ApuracaoAnaliseLeite)) {
            return false;
        }
        // Two unsaved instances (null identifier) are equal only when they are the same object.
        // Saved instances match on identifier, so two copies loaded with identifier 7 are equal.
        return identificador != null && identificador.equals(((ApuracaoAnaliseLeite) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // An unsaved instance hashes by object identity, so its hash changes once the sequence
        // assigns an identifier. Identifier 7 then hashes to 7.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        return String.valueOf(identificador);
    }
}
