/*
 * Maps one row of ITEM_BORDERO_PAGAMENTO: one Titulo placed on a BorderoPagamento, with the
 * payment date and amount. It also holds what is needed to pay it, such as the CNAB launch form,
 * the payment means, the bank account and the DOC or TED purposes, and may reference an
 * ItemLiberacaoTitulo. Only compoeRemessa and valorPago have defaults; every other field starts
 * null and is set by callers.
 */
package com.touchcomp.basementor.model.vo;

import javax.persistence.ManyToOne;
import javax.persistence.JoinColumn;
import java.util.Date;
import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "ITEM_BORDERO_PAGAMENTO")
public class ItemBorderoPagamento implements Serializable {

    /**
     * One sequence value per insert, since allocationSize is 1.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_ITEM_BORDERO_PAGAMENTO")
    @SequenceGenerator(name = "GEN_ITEM_BORDERO_PAGAMENTO", sequenceName = "GEN_ITEM_BORDERO_PAGAMENTO", allocationSize = 1)
    @Column(name = "ID_ITEM_BORDERO_PAGAMENTO")
    private Long identificador;

    @ManyToOne
    @JoinColumn(name = "ID_BORDERO_PAGAMENTO")
    private BorderoPagamento borderoPagamento;

    /**
     * Starts at 0 on new instances. A row loaded from the database replaces it with the stored
     * column value, which may be null.
     */
    @Column(name = "COMPOE_REMESSA")
    private Short compoeRemessa = 0;

    /**
     * Stored as given, and nothing here checks it against the Titulo's dates.
     */
    @Column(name = "DATA_PAGAMENTO")
    private Date dataPagamento;

    @ManyToOne
    @JoinColumn(name = "ID_FORMA_LANCAMENTO")
    private FormaLancamentoCnabPagamento formaLancamento;

    /**
     * Optional link to an ItemLiberacaoTitulo, and many payment items may point at the same one.
     */
    @ManyToOne
    @JoinColumn(name = "ID_ITEM_LIBERACAO")
    private ItemLiberacaoTitulo itemLiberacao;

    @ManyToOne
    @JoinColumn(name = "ID_MEIO_PAGAMENTO")
    private MeioPagamento meioPagamento;

    @ManyToOne
    @JoinColumn(name = "ID_TITULO")
    private Titulo titulo;

    /**
     * Defaults to 0.0 on new instances, so summing valorPago over fresh items avoids null
     * unboxing. Loaded rows take the column value.
     */
    @Column(name = "VALOR_PAGO")
    private Double valorPago = 0.0;

    /**
     * The bank account and the DOC and TED purposes are independent references. Nothing here
     * requires one of them to be set because of another or because of meioPagamento.
     */
    @ManyToOne
    @JoinColumn(name = "ID_CONTA_BANCARIA")
    private ContaBancariaPessoa contaBancaria;

    @ManyToOne
    @JoinColumn(name = "ID_FINALIDADE_DOC")
    private FinalidadeTransferenciaDoc finalidadeDoc;

    @ManyToOne
    @JoinColumn(name = "ID_FINALIDADE_TED")
    private FinalidadeTransferenciaTed finalidadeTed;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public BorderoPagamento getBorderoPagamento() {
        return borderoPagamento;
    }

    public void setBorderoPagamento(BorderoPagamento borderoPagamento) {
        this.borderoPagamento = borderoPagamento;
    }

    public Short getCompoeRemessa() {
        return compoeRemessa;
    }

    public void setCompoeRemessa(Short compoeRemessa) {
        this.compoeRemessa = compoeRemessa;
    }

    public Date getDataPagamento() {
        return dataPagamento;
    }

    public void setDataPagamento(Date dataPagamento) {
        this.dataPagamento = dataPagamento;
    }

    public FormaLancamentoCnabPagamento getFormaLancamento() {
        return formaLancamento;
    }

    public void setFormaLancamento(FormaLancamentoCnabPagamento formaLancamento) {
        this.formaLancamento = formaLancamento;
    }

    public ItemLiberacaoTitulo getItemLiberacao() {
        return itemLiberacao;
    }

    public void setItemLiberacao(ItemLiberacaoTitulo itemLiberacao) {
        this.itemLiberacao = itemLiberacao;
    }

    public MeioPagamento getMeioPagamento() {
        return meioPagamento;
    }

    public void setMeioPagamento(MeioPagamento meioPagamento) {
        this.meioPagamento = meioPagamento;
    }

    public Titulo getTitulo() {
        return titulo;
    }

    public void setTitulo(Titulo titulo) {
        this.titulo = titulo;
    }

    public Double getValorPago() {
        return valorPago;
    }

    public void setValorPago(Double valorPago) {
        this.valorPago = valorPago;
    }

    public ContaBancariaPessoa getContaBancaria() {
        return contaBancaria;
    }

    public void setContaBancaria(ContaBancariaPessoa contaBancaria) {
        this.contaBancaria = contaBancaria;
    }

    public FinalidadeTransferenciaDoc getFinalidadeDoc() {
        return finalidadeDoc;
    }

    public void setFinalidadeDoc(FinalidadeTransferenciaDoc finalidadeDoc) {
        this.finalidadeDoc = finalidadeDoc;
    }

    public FinalidadeTransferenciaTed getFinalidadeTed() {
        return finalidadeTed;
    }

    public void setFinalidadeTed(FinalidadeTransferenciaTed finalidadeTed) {
        this.finalidadeTed = finalidadeTed;
    }

    /**
     * Equality rests only on non-null ids, never on titulo or valorPago.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ItemBorderoPagamento)) {
            return false;
        }
        return identificador != null && identificador.equals(((ItemBorderoPagamento) other).getIdentificador());
    }

    /**
     * Uses the identity hash until the id is assigned and the id's hash after that, so re-add
     * instances to hash sets after persisting.
     */
    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    /**
     * Prints the id, or "null" before it is assigned.
     */
    @Override
    public String toString() {
        return String.valueOf(identificador);
    }
}
