/*
 * Maps REMETENTE_DESTINATARIO_FRETE, pairing a sender and a recipient with payment-form and
 * operation-type codes and owning a list of ItemCompFreteRemDest components. The components are
 * cascaded and orphan-removed with this row, and their ID_REMETENTE_DESTINATARIO_FRETE foreign key
 * is written from this side, so the list setter goes through ColecaoPersistente.repor instead of
 * swapping the list. Equality and hashing follow the sequence-assigned identificador, while
 * toString prefers the two parties when either is present.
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
@Table(name = "REMETENTE_DESTINATARIO_FRETE")
public class RemetenteDestinatarioFrete implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_REMETENTE_DESTINATARIO_FRETE")
    @SequenceGenerator(name = "GEN_REMETENTE_DESTINATARIO_FRETE", sequenceName = "GEN_REMETENTE_DESTINATARIO_FRET", allocationSize = 1)
    @Column(name = "ID_REMETENTE_DESTINATARIO_FRETE")
    private Long identificador;

    /**
     * Unidirectional one-to-many: the join column sits on the component table and is set from this
     * list, and with orphanRemoval an element dropped from the list is deleted on flush.
     */
    @OneToMany(cascade = CascadeType.ALL, orphanRemoval = true)
    @JoinColumn(name = "ID_REMETENTE_DESTINATARIO_FRETE")
    private List<ItemCompFreteRemDest> componentesFrete = new ArrayList<>();

    @Column(name = "FORMA_PAGTO_CTE")
    private Short formaPagtoCte;

    @ManyToOne
    @JoinColumn(name = "ID_PESSOA_DESTINATARIO")
    private Pessoa pessoaDestinatario;

    /**
     * Despite the column name, this reference points to UnidadeFatTransporte rather than Pessoa,
     * so sender and recipient are different entity types.
     */
    @ManyToOne
    @JoinColumn(name = "ID_PESSOA_REMETENTE")
    private UnidadeFatTransporte pessoaRemetente;

    @Column(name = "TIPO_OPERACAO_FRETE")
    private Short tipoOperacaoFrete;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public List<ItemCompFreteRemDest> getComponentesFrete() {
        return componentesFrete;
    }

    public void setComponentesFrete(List<ItemCompFreteRemDest> componentesFrete) {
        // Passes both the managed list and the incoming one to ColecaoPersistente.repor and keeps
        // its result, instead of assigning the argument directly.
        this.componentesFrete = ColecaoPersistente.repor(this.componentesFrete, componentesFrete);
    }

    public Short getFormaPagtoCte() {
        return formaPagtoCte;
    }

    public void setFormaPagtoCte(Short formaPagtoCte) {
        this.formaPagtoCte = formaPagtoCte;
    }

    public Pessoa getPessoaDestinatario() {
        return pessoaDestinatario;
    }

    public void setPessoaDestinatario(Pessoa pessoaDestinatario) {
        this.pessoaDestinatario = pessoaDestinatario;
    }

    public UnidadeFatTransporte getPessoaRemetente() {
        return pessoaRemetente;
    }

    public void setPessoaRemetente(UnidadeFatTransporte pessoaRemetente) {
        this.pessoaRemetente = pessoaRemetente;
    }

    public Short getTipoOperacaoFrete() {
        return tipoOperacaoFrete;
    }

    public void setTipoOperacaoFrete(Short tipoOperacaoFrete) {
        this.tipoOperacaoFrete = tipoOperacaoFrete;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RemetenteDestinatarioFrete)) {
            return false;
        }
        return identificador != null && identificador.equals(((RemetenteDestinatarioFrete) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // Unsaved instances fall back to the identity hash, so the hash value changes once the
        // identifier is assigned on insert.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Example: a sender only gives "<sender> / ", a recipient only gives " / <recipient>", and
        // neither gives the identifier, which is "null" before insert.
        return pessoaRemetente != null || pessoaDestinatario != null ? (pessoaRemetente != null ? String.valueOf(pessoaRemetente) : "") + " / "
                + (pessoaDestinatario != null ? String.valueOf(pessoaDestinatario) : "") : String.valueOf(identificador);
    }
}
