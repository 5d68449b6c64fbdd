/*
 * Maps one payment form within a settlement group to GRUPO_DE_BAIXA_FORMAS, tying a GrupoDeBaixa
 * to the title settlements, advance settlements, third-party cheques, bank movements and card
 * titles paid through it. Every child list is cascaded and orphan-removed. Saving or deleting this
 * entity saves or deletes those children, and an element dropped from a list has its row deleted
 * at flush. Most lists are mapped by a field on the child, so the child's back-reference, not the
 * list, writes the foreign key. The exception is movimentoBancario, whose key is written from this
 * side.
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
@Table(name = "GRUPO_DE_BAIXA_FORMAS")
public class GrupoDeBaixaFormas implements Serializable {

    /**
     * Takes one value from its sequence per insert (allocationSize 1), so the field is null on a
     * new instance until the provider assigns it. equals and hashCode depend on that moment.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_GRUPO_DE_BAIXA_FORMAS")
    @SequenceGenerator(name = "GEN_GRUPO_DE_BAIXA_FORMAS", sequenceName = "GEN_GRUPO_DE_BAIXA_FORMAS", allocationSize = 1)
    @Column(name = "ID_GRUPO_DE_BAIXA_FORMAS")
    private Long identificador;

    /**
     * Inverse side: a BaixaTitulo belongs to this form only when its grupoDeBaixaFormas field
     * points here. Adding it to this list alone writes no foreign key.
     */
    @OneToMany(mappedBy = "grupoDeBaixaFormas", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<BaixaTitulo> baixaTitulo = new ArrayList<>();

    @ManyToOne
    @JoinColumn(name = "ID_GRUPO_DE_BAIXA")
    private GrupoDeBaixa grupoDeBaixa;

    @Column(name = "AGRUPAMENTO")
    private Short agrupamento;

    @Column(name = "FORMA_PAGAMENTO")
    private Short formaPagamento;

    @OneToMany(mappedBy = "grupoDeBaixaFormas", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<BaixaTituloAntecipado> baixaTitulosAntecipados = new ArrayList<>();

    @ManyToOne
    @JoinColumn(name = "ID_BORDERO_TITULOS")
    private BorderoTitulos borderoTitulos;

    /**
     * Two separate inverse lists over the same ChequeTerceiros type, each backed by its own field
     * (grupoDeBaixaFormasPag here, grupoDeBaixaFormasRec below). A cheque appears in a list
     * according to which of those fields points to this form.
     */
    @OneToMany(mappedBy = "grupoDeBaixaFormasPag", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<ChequeTerceiros> chequeTerceirosPag = new ArrayList<>();

    @OneToMany(mappedBy = "grupoDeBaixaFormasRec", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<ChequeTerceiros> chequeTerceirosRec = new ArrayList<>();

    @ManyToOne
    @JoinColumn(name = "ID_FORMA_PAGAMENTO_CARTAO")
    private FormasPagCupomFiscal formaPagamentoCartao;

    /** The opposite settlement made by the compensation, saved with this payment form. */
    @ManyToOne(cascade = CascadeType.ALL)
    @JoinColumn(name = "ID_GRUPO_BAIXA_COMPENSACAO")
    private GrupoDeBaixa grupoBaixaCompensacao;

    @ManyToOne
    @JoinColumn(name = "ID_INTEGRACAO_BAIXA_TITULO_GRUP")
    private IntegracaoBaixaTituloGrupoBaixaFormas integracaoBaixaTituloGrupoBaixaFormas;

    /**
     * Unidirectional, with no mappedBy: this list owns the ID_GRUPO_DE_BAIXA_FORMAS column in the
     * MovimentoBancario table, so the provider writes that column from list membership.
     */
    @OneToMany(cascade = CascadeType.ALL, orphanRemoval = true)
    @JoinColumn(name = "ID_GRUPO_DE_BAIXA_FORMAS")
    private List<MovimentoBancario> movimentoBancario = new ArrayList<>();

    @OneToMany(mappedBy = "grupoBaixaFormas", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<TituloBaixaCartao> titulos = new ArrayList<>();

    /**
     * contaValor and contaValorTroco use the same ContaValores type through separate columns, so
     * each can point to the same account or a different one.
     */
    @ManyToOne
    @JoinColumn(name = "ID_CONTA_VALOR")
    private ContaValores contaValor;

    @ManyToOne
    @JoinColumn(name = "ID_CONTA_VALOR_TROCO")
    private ContaValores contaValorTroco;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public List<BaixaTitulo> getBaixaTitulo() {
        return baixaTitulo;
    }

    /**
     * Does not store the argument directly. It passes the current list and the incoming one to
     * ColecaoPersistente.repor and keeps whatever that returns, and the other collection setters
     * here follow the same route.
     */
    public void setBaixaTitulo(List<BaixaTitulo> baixaTitulo) {
        this.baixaTitulo = ColecaoPersistente.repor(this.baixaTitulo, baixaTitulo);
    }

    public GrupoDeBaixa getGrupoDeBaixa() {
        return grupoDeBaixa;
    }

    public void setGrupoDeBaixa(GrupoDeBaixa grupoDeBaixa) {
        this.grupoDeBaixa = grupoDeBaixa;
    }

    public Short getAgrupamento() {
        return agrupamento;
    }

    public void setAgrupamento(Short agrupamento) {
        this.agrupamento = agrupamento;
    }

    public Short getFormaPagamento() {
        return formaPagamento;
    }

    public void setFormaPagamento(Short formaPagamento) {
        this.formaPagamento = formaPagamento;
    }

    public List<BaixaTituloAntecipado> getBaixaTitulosAntecipados() {
        return baixaTitulosAntecipados;
    }

    public void setBaixaTitulosAntecipados(List<BaixaTituloAntecipado> baixaTitulosAntecipados) {
        this.baixaTitulosAntecipados = ColecaoPersistente.repor(this.baixaTitulosAntecipados, baixaTitulosAntecipados);
    }

    public BorderoTitulos getBorderoTitulos() {
        return borderoTitulos;
    }

    public void setBorderoTitulos(BorderoTitulos borderoTitulos) {
        this.borderoTitulos = borderoTitulos;
    }

    public List<ChequeTerceiros> getChequeTerceirosPag() {
        return chequeTerceirosPag;
    }

    public void setChequeTerceirosPag(List<ChequeTerceiros> chequeTerceirosPag) {
        this.chequeTerceirosPag = ColecaoPersistente.repor(this.chequeTerceirosPag, chequeTerceirosPag);
    }

    public List<ChequeTerceiros> getChequeTerceirosRec() {
        return chequeTerceirosRec;
    }

    public void setChequeTerceirosRec(List<ChequeTerceiros> chequeTerceirosRec) {
        this.chequeTerceirosRec = ColecaoPersistente.repor(this.chequeTerceirosRec, chequeTerceirosRec);
    }

    public FormasPagCupomFiscal getFormaPagamentoCartao() {
        return formaPagamentoCartao;
    }

    public void setFormaPagamentoCartao(FormasPagCupomFiscal formaPagamentoCartao) {
        this.formaPagamentoCartao = formaPagamentoCartao;
    }

    public GrupoDeBaixa getGrupoBaixaCompensacao() {
        return grupoBaixaCompensacao;
    }

    public void setGrupoBaixaCompensacao(GrupoDeBaixa grupoBaixaCompensacao) {
        this.grupoBaixaCompensacao = grupoBaixaCompensacao;
    }

    public IntegracaoBaixaTituloGrupoBaixaFormas getIntegracaoBaixaTituloGrupoBaixaFormas() {
        return integracaoBaixaTituloGrupoBaixaFormas;
    }

    public void setIntegracaoBaixaTituloGrupoBaixaFormas(IntegracaoBaixaTituloGrupoBaixaFormas integracaoBaixaTituloGrupoBaixaFormas) {
        this.integracaoBaixaTituloGrupoBaixaFormas = integracaoBaixaTituloGrupoBaixaFormas;
    }

    public List<MovimentoBancario> getMovimentoBancario() {
        return movimentoBancario;
    }

    public void setMovimentoBancario(List<MovimentoBancario> movimentoBancario) {
        this.movimentoBancario = ColecaoPersistente.repor(this.movimentoBancario, movimentoBancario);
    }

    public List<TituloBaixaCartao> getTitulos() {
        return titulos;
    }

    public void setTitulos(List<TituloBaixaCartao> titulos) {
        this.titulos = ColecaoPersistente.repor(this.titulos, titulos);
    }

    public ContaValores getContaValor() {
        return contaValor;
    }

    public void setContaValor(ContaValores contaValor) {
        this.contaValor = contaValor;
    }

    public ContaValores getContaValorTroco() {
        return contaValorTroco;
    }

    public void setContaValorTroco(ContaValores contaValorTroco) {
        this.contaValorTroco = contaValorTroco;
    }

    /**
     * Equal only by a non-null identificador: ids 42 and 42 are equal, but two unsaved instances
     * (null and null) are equal only when they are the same object.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GrupoDeBaixaFormas)) {
            return false;
        }
        return identificador != null && identificador.equals(((GrupoDeBaixaFormas) other).getIdentificador());
    }

    /**
     * Uses the identity hash while identificador is null, so the value changes once the id is
     * assigned. An instance placed in a hash set before saving then sits under its old hash.
     */
    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Prints only the identifier, or the text null for an unsaved instance.
        return String.valueOf(identificador);
    }
}
