/*
 * Persists one payment entry of a NotaFiscalTerceiros as a row of INF_PAGAMENTO_NF_TERCEIROS. Each
 * row links a MeioPagamento and a TipoPagamentoNFe, holds an amount, and owns a list of Titulo
 * rows. Saves, merges and deletes of this entity flow down to those titulos, while the three
 * many-to-one links are plain foreign keys. equals, hashCode and toString are all built on the
 * sequence-generated key.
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
@Table(name = "INF_PAGAMENTO_NF_TERCEIROS")
public class InfPagamentoNfTerceiros implements Serializable {

    /**
     * allocationSize = 1 makes every insert take one fresh value from
     * GEN_INF_PAGAMENTO_NF_TERCEIROS, so two inserts in a row get keys such as 41 and 42 when
     * nothing else draws from the sequence.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_INF_PAGAMENTO_NF_TERCEIROS")
    @SequenceGenerator(name = "GEN_INF_PAGAMENTO_NF_TERCEIROS", sequenceName = "GEN_INF_PAGAMENTO_NF_TERCEIROS", allocationSize = 1)
    @Column(name = "ID_INF_PAGAMENTO_NF_TERCEIROS")
    private Long identificador;

    /**
     * The foreign key lives in Titulo's infPagamentoNfTerceiros field, so each Titulo added here
     * must point back to this object for the link to be stored. orphanRemoval deletes a Titulo
     * once it is dropped from this list.
     */
    @OneToMany(mappedBy = "infPagamentoNfTerceiros", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<Titulo> titulos = new ArrayList<>();

    @ManyToOne
    @JoinColumn(name = "ID_MEIO_PAGAMENTO")
    private MeioPagamento meioPagamento;

    @ManyToOne
    @JoinColumn(name = "ID_NOTA_FISCAL_TERCEIROS")
    private NotaFiscalTerceiros notaFiscalTerceiros;

    @ManyToOne
    @JoinColumn(name = "ID_TIPO_PAGAMENTO_N_FE")
    private TipoPagamentoNFe tipoPagamentoNFe;

    /**
     * Primitive double, so a new instance starts at 0.0 and the field can never hold null.
     */
    @Column(name = "VALOR")
    private double valor;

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
        // Does not keep the passed list itself but assigns whatever ColecaoPersistente.repor
        // returns when given the current list and the new one.
        this.titulos = ColecaoPersistente.repor(this.titulos, titulos);
    }

    public MeioPagamento getMeioPagamento() {
        return meioPagamento;
    }

    public void setMeioPagamento(MeioPagamento meioPagamento) {
        this.meioPagamento = meioPagamento;
    }

    public NotaFiscalTerceiros getNotaFiscalTerceiros() {
        return notaFiscalTerceiros;
    }

    public void setNotaFiscalTerceiros(NotaFiscalTerceiros notaFiscalTerceiros) {
        this.notaFiscalTerceiros = notaFiscalTerceiros;
    }

    public TipoPagamentoNFe getTipoPagamentoNFe() {
        return tipoPagamentoNFe;
    }

    public void setTipoPagamentoNFe(TipoPagamentoNFe tipoPagamentoNFe) {
        this.tipoPagamentoNFe = tipoPagamentoNFe;
    }

    public double getValor() {
        return valor;
    }

    public void setValor(double valor) {
        this.valor = valor;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InfPagamentoNfTerceiros)) {
            return false;
        }
        // An instance without an identifier equals only itself, so two unsaved payments with
        // identical data are never equal.
        return identificador != null && identificador.equals(((InfPagamentoNfTerceiros) other).getIdentificador());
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
