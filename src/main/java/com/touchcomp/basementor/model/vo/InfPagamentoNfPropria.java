/*
 * Maps INF_PAGAMENTO_NF_PROPRIA, one payment entry of a NotaFiscalPropria. It carries the payment
 * condition, payment means, NFe payment type, value, an installments text and a short
 * tipoPagDifal. It owns two unidirectional lists, attached third-party cheques and Titulo rows,
 * both linked through an ID_INF_PAGAMENTO_NF_PROPRIA column in the child tables. Saves, deletes
 * and removals from those lists cascade to the children, while every single-valued reference must
 * already be persistent. Equality and hashing use the generated key.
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
@Table(name = "INF_PAGAMENTO_NF_PROPRIA")
public class InfPagamentoNfPropria implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_INF_PAGAMENTO_NF_PROPRIA")
    @SequenceGenerator(name = "GEN_INF_PAGAMENTO_NF_PROPRIA", sequenceName = "GEN_INF_PAGAMENTO_NF_PROPRIA", allocationSize = 1)
    @Column(name = "ID_INF_PAGAMENTO_NF_PROPRIA")
    private Long identificador;

    /**
     * The children have no back-reference, so this list writes and clears their
     * ID_INF_PAGAMENTO_NF_PROPRIA, and orphanRemoval deletes a cheque entry dropped from it.
     */
    @OneToMany(cascade = CascadeType.ALL, orphanRemoval = true)
    @JoinColumn(name = "ID_INF_PAGAMENTO_NF_PROPRIA")
    private List<InfPagNfPropriaChequeTerceiros> chequeTerceiros = new ArrayList<>();

    @ManyToOne
    @JoinColumn(name = "ID_CONDICOES_PAGAMENTO")
    private CondicoesPagamento condicoesPagamento;

    @ManyToOne
    @JoinColumn(name = "ID_MEIO_PAGAMENTO")
    private MeioPagamento meioPagamento;

    /**
     * This starts at 0, so a new entry stores 0 unless the setter is called. Passing null to the
     * setter stores NULL instead.
     */
    @Column(name = "TIPO_PAG_DIFAL")
    private Short tipoPagDifal = 0;

    @ManyToOne
    @JoinColumn(name = "ID_TIPO_PAGAMENTO_N_FE")
    private TipoPagamentoNFe tipoPagamentoNFe;

    /**
     * Titulo rows are owned here, not merely referenced. Removing a Titulo from this list deletes
     * that Titulo row at flush, and deleting this entry deletes all its titulos.
     */
    @OneToMany(cascade = CascadeType.ALL, orphanRemoval = true)
    @JoinColumn(name = "ID_INF_PAGAMENTO_NF_PROPRIA")
    private List<Titulo> titulos = new ArrayList<>();

    /**
     * This is a boxed Double, so it may be null. Nothing here checks it against the titulos.
     */
    @Column(name = "VALOR")
    private Double valor;

    /**
     * This is stored in ID_NOTA_FISCAL_PROPRIA with no cascade, so the NotaFiscalPropria must be
     * persistent or saved by its own cascade.
     */
    @ManyToOne
    @JoinColumn(name = "ID_NOTA_FISCAL_PROPRIA")
    private NotaFiscalPropria notaFiscalPropria;

    /**
     * The installments are kept as free text of up to 255 characters in generated DDL. Nothing
     * here parses them.
     */
    @Column(name = "PARCELAS", length = 255)
    private String parcelas;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public List<InfPagNfPropriaChequeTerceiros> getChequeTerceiros() {
        return chequeTerceiros;
    }

    public void setChequeTerceiros(List<InfPagNfPropriaChequeTerceiros> chequeTerceiros) {
        // The field takes the list that ColecaoPersistente.repor returns for the current and new
        // cheque lists.
        this.chequeTerceiros = ColecaoPersistente.repor(this.chequeTerceiros, chequeTerceiros);
    }

    public CondicoesPagamento getCondicoesPagamento() {
        return condicoesPagamento;
    }

    public void setCondicoesPagamento(CondicoesPagamento condicoesPagamento) {
        this.condicoesPagamento = condicoesPagamento;
    }

    public MeioPagamento getMeioPagamento() {
        return meioPagamento;
    }

    public void setMeioPagamento(MeioPagamento meioPagamento) {
        this.meioPagamento = meioPagamento;
    }

    public Short getTipoPagDifal() {
        return tipoPagDifal;
    }

    public void setTipoPagDifal(Short tipoPagDifal) {
        this.tipoPagDifal = tipoPagDifal;
    }

    public TipoPagamentoNFe getTipoPagamentoNFe() {
        return tipoPagamentoNFe;
    }

    public void setTipoPagamentoNFe(TipoPagamentoNFe tipoPagamentoNFe) {
        this.tipoPagamentoNFe = tipoPagamentoNFe;
    }

    public List<Titulo> getTitulos() {
        return titulos;
    }

    public void setTitulos(List<Titulo> titulos) {
        // Same handling as the cheque list: the result of ColecaoPersistente.repor replaces the
        // field.
        this.titulos = ColecaoPersistente.repor(this.titulos, titulos);
    }

    public Double getValor() {
        return valor;
    }

    public void setValor(Double valor) {
        this.valor = valor;
    }

    public NotaFiscalPropria getNotaFiscalPropria() {
        return notaFiscalPropria;
    }

    public void setNotaFiscalPropria(NotaFiscalPropria notaFiscalPropria) {
        this.notaFiscalPropria = notaFiscalPropria;
    }

    public String getParcelas() {
        return parcelas;
    }

    public void setParcelas(String parcelas) {
        this.parcelas = parcelas;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InfPagamentoNfPropria)) {
            return false;
        }
        // Only keys are compared. Entries with the same valor but different keys are different.
        return identificador != null && identificador.equals(((InfPagamentoNfPropria) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // The hash is identity-based until the key is assigned, then it is the key's hash.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // This prints only the key, or "null" for an unsaved entry.
        return String.valueOf(identificador);
    }
}
