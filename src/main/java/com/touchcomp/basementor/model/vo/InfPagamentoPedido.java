/*
 * Persists one payment entry of a Pedido in INF_PAGAMENTO_PEDIDO. Each entry joins a
 * CondicoesPagamento, a MeioPagamento and a TipoPagamentoNFe to an amount and a free-text parcelas
 * value. The entity owns its Titulo rows and cascades every persistence operation to them,
 * deleting any Titulo removed from the list. Identity, hashing and the string form all come from
 * the generated key.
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
@Table(name = "INF_PAGAMENTO_PEDIDO")
public class InfPagamentoPedido implements Serializable {

    /**
     * One sequence value is drawn per insert (allocationSize = 1), so keys advance by exactly one
     * per new row when the sequence is not shared.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_INF_PAGAMENTO_PEDIDO")
    @SequenceGenerator(name = "GEN_INF_PAGAMENTO_PEDIDO", sequenceName = "GEN_INF_PAGAMENTO_PEDIDO", allocationSize = 1)
    @Column(name = "ID_INF_PAGAMENTO_PEDIDO")
    private Long identificador;

    /**
     * The mapping is owned by Titulo.infPagamentoPedido, which holds the foreign key, so a Titulo
     * is linked only when that back-reference is set. With orphanRemoval, clearing the list
     * deletes those Titulo rows on flush.
     */
    @OneToMany(mappedBy = "infPagamentoPedido", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<Titulo> titulos = new ArrayList<>();

    @ManyToOne
    @JoinColumn(name = "ID_CONDICOES_PAGAMENTO")
    private CondicoesPagamento condicoesPagamento;

    @ManyToOne
    @JoinColumn(name = "ID_MEIO_PAGAMENTO")
    private MeioPagamento meioPagamento;

    /**
     * The column is limited to 255 characters, and nothing in this class relates its text to
     * condicoesPagamento.
     */
    @Column(name = "PARCELAS", length = 255)
    private String parcelas;

    @ManyToOne
    @JoinColumn(name = "ID_PEDIDO")
    private Pedido pedido;

    @ManyToOne
    @JoinColumn(name = "ID_TIPO_PAGAMENTO_N_FE")
    private TipoPagamentoNFe tipoPagamentoNFe;

    /**
     * Boxed Double, so the value is null until set, and unboxing a null getValor result in
     * arithmetic throws NullPointerException.
     */
    @Column(name = "VALOR")
    private Double valor;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public List<Titulo> getTitulos() {
        return titulos;
    }

    public void setTitulos(List<Titulo> titulos) {
        // The field becomes the return value of ColecaoPersistente.repor, called with the current
        // list and the incoming one, rather than the incoming list directly.
        this.titulos = ColecaoPersistente.repor(this.titulos, titulos);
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

    public String getParcelas() {
        return parcelas;
    }

    public void setParcelas(String parcelas) {
        this.parcelas = parcelas;
    }

    public Pedido getPedido() {
        return pedido;
    }

    public void setPedido(Pedido pedido) {
        this.pedido = pedido;
    }

    public TipoPagamentoNFe getTipoPagamentoNFe() {
        return tipoPagamentoNFe;
    }

    public void setTipoPagamentoNFe(TipoPagamentoNFe tipoPagamentoNFe) {
        this.tipoPagamentoNFe = tipoPagamentoNFe;
    }

    public Double getValor() {
        return valor;
    }

    public void setValor(Double valor) {
        this.valor = valor;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InfPagamentoPedido)) {
            return false;
        }
        return identificador != null && identificador.equals(((InfPagamentoPedido) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // Falls back to the identity hash while identificador is null, so the value changes when
        // the key is assigned on persist. An instance placed in a HashSet before saving may not be
        // found there afterwards.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        return String.valueOf(identificador);
    }
}
