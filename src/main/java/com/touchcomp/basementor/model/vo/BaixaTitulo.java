/*
 * Maps BAIXA_TITULO rows to an entity holding, for one Titulo, an amount in valor and a set of vr*
 * amounts, plus references to GrupoDeBaixaFormas, LancamentoCtbGerencial, ChequeTerceiros and
 * ContasBaixa. Three child collections carry ID_BAIXA_TITULO as a join column owned from this
 * side. The fourth, baixaTituloPisCofins, has that column written from the child side. Every
 * collection setter goes through ColecaoPersistente.repor. Saving or deleting a BaixaTitulo
 * cascades to all four collections, and removing an element from any of them deletes that child
 * row. Identity depends only on the generated key.
 */
package com.touchcomp.basementor.model.vo;

import javax.persistence.OneToMany;
import javax.persistence.CascadeType;
import java.util.List;
import java.util.ArrayList;
import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "BAIXA_TITULO")
public class BaixaTitulo implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_BAIXA_TITULO")
    @SequenceGenerator(name = "GEN_BAIXA_TITULO", sequenceName = "GEN_BAIXA_TITULO", allocationSize = 1)
    @Column(name = "ID_BAIXA_TITULO")
    private Long identificador;

    /**
     * An optional, eager link stored in this table. BaixaTituloAntecipado references
     * GrupoDeBaixaFormas through a column of the same name.
     */
    @ManyToOne
    @JoinColumn(name = "ID_GRUPO_DE_BAIXA_FORMAS")
    private GrupoDeBaixaFormas grupoDeBaixaFormas;

    /**
     * This single entry is held in this table's ID_LANCAMENTO_CTB_GERENCIAL column and has no
     * cascade. It is separate from lancCTbGerencialLiquidacao, whose entries carry ID_BAIXA_TITULO
     * in their own table.
     */
    @ManyToOne
    @JoinColumn(name = "ID_LANCAMENTO_CTB_GERENCIAL")
    private LancamentoCtbGerencial lancamentoCtbGerencial;

    @ManyToOne
    @JoinColumn(name = "ID_TITULO")
    private Titulo titulo;

    /**
     * Unlike the vr* amounts, valor and totalOperacao start as null. A new instance returns 0.0
     * from getVrJuros() but null from getValor(), and unboxing getValor() before it is set throws
     * NullPointerException.
     */
    @Column(name = "VALOR")
    private Double valor;

    @Column(name = "TOTAL_OPERACAO")
    private Double totalOperacao;

    /**
     * This is the inverse side, so the foreign key is written from each child's baixaTitulo field.
     * A child added here without setBaixaTitulo(this) is saved with ID_BAIXA_TITULO null.
     * orphanRemoval deletes a child row once it leaves this list.
     */
    @OneToMany(mappedBy = "baixaTitulo", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<BaixaTituloPisCofins> baixaTituloPisCofins = new ArrayList<>();

    /**
     * A unidirectional one-to-many with a join column, so this side owns ID_BAIXA_TITULO in the
     * child table. Adding an element here is enough to link it; the provider fills the column when
     * it flushes.
     */
    @OneToMany(cascade = CascadeType.ALL, orphanRemoval = true)
    @JoinColumn(name = "ID_BAIXA_TITULO")
    private List<BaixaTituloSpedCofins> baixaTituloSpedCofins = new ArrayList<>();

    @OneToMany(cascade = CascadeType.ALL, orphanRemoval = true)
    @JoinColumn(name = "ID_BAIXA_TITULO")
    private List<BaixaTituloSpedPis> baixaTituloSpedPis = new ArrayList<>();

    /**
     * These Short flags have no default and read null on a new instance. This class does not
     * restrict what values they hold.
     */
    @Column(name = "BAIXAR_TITULO_TRANSIENTE")
    private Short baixarTituloTransiente;

    @ManyToOne
    @JoinColumn(name = "ID_CHEQUE")
    private ChequeTerceiros cheque;

    @ManyToOne
    @JoinColumn(name = "ID_CONTAS_BAIXA")
    private ContasBaixa contasBaixa;

    @Column(name = "EMPTY")
    private Short empty;

    /**
     * With cascade ALL and orphanRemoval, each LancamentoCtbGerencial in this list is saved and
     * deleted with this row. Dropping one from the list deletes that LancamentoCtbGerencial row
     * itself, not just the link.
     */
    @OneToMany(cascade = CascadeType.ALL, orphanRemoval = true)
    @JoinColumn(name = "ID_BAIXA_TITULO")
    private List<LancamentoCtbGerencial> lancCTbGerencialLiquidacao = new ArrayList<>();

    @Column(name = "OBSERVACAO")
    private String observacao;

    /**
     * Every vr* amount starts at 0.0, so a fresh instance can be summed without null checks. The
     * setters accept null, though, and will replace that default.
     */
    @Column(name = "VR_ABATIMENTO")
    private Double vrAbatimento = 0.0;

    @Column(name = "VR_ATUALIZACAO_MONETARIA_PAGA")
    private Double vrAtualizacaoMonetariaPaga = 0.0;

    /**
     * The column name is cut short to VR_ATUALIZACAO_MONETARIA_RECEBI while the field keeps the
     * full word. Changing the column string would point the mapping at a different column.
     */
    @Column(name = "VR_ATUALIZACAO_MONETARIA_RECEBI")
    private Double vrAtualizacaoMonetariaRecebida = 0.0;

    /**
     * The field and column are spelled vrConfins and VR_CONFINS, unlike the collection names,
     * which use Cofins. Accessors and queries must use this spelling as written.
     */
    @Column(name = "VR_CONFINS")
    private Double vrConfins = 0.0;

    @Column(name = "VR_CONTRIB_SOCIAL")
    private Double vrContribSocial = 0.0;

    @Column(name = "VR_DESCONTO")
    private Double vrDesconto = 0.0;

    @Column(name = "VR_DESP_BANCARIA_PAGA")
    private Double vrDespBancariaPaga = 0.0;

    @Column(name = "VR_DESP_BANCARIA_RECEBIDA")
    private Double vrDespBancariaRecebida = 0.0;

    @Column(name = "VR_DESPESA_CARTORIO_PAGA")
    private Double vrDespesaCartorioPaga = 0.0;

    @Column(name = "VR_DESPESA_CARTORIO_RECEBIDA")
    private Double vrDespesaCartorioRecebida = 0.0;

    @Column(name = "VR_IR")
    private Double vrIR = 0.0;

    @Column(name = "VR_IOF_PAGO")
    private Double vrIofPago = 0.0;

    @Column(name = "VR_IOF_RECEBIDO")
    private Double vrIofRecebido = 0.0;

    @Column(name = "VR_JUROS")
    private Double vrJuros = 0.0;

    @Column(name = "VR_MULTA")
    private Double vrMulta = 0.0;

    @Column(name = "VR_PIS")
    private Double vrPis = 0.0;

    @Column(name = "VR_TAXA_CARTAO")
    private Double vrTaxaCartao = 0.0;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public GrupoDeBaixaFormas getGrupoDeBaixaFormas() {
        return grupoDeBaixaFormas;
    }

    public void setGrupoDeBaixaFormas(GrupoDeBaixaFormas grupoDeBaixaFormas) {
        this.grupoDeBaixaFormas = grupoDeBaixaFormas;
    }

    public LancamentoCtbGerencial getLancamentoCtbGerencial() {
        return lancamentoCtbGerencial;
    }

    public void setLancamentoCtbGerencial(LancamentoCtbGerencial lancamentoCtbGerencial) {
        this.lancamentoCtbGerencial = lancamentoCtbGerencial;
    }

    public Titulo getTitulo() {
        return titulo;
    }

    public void setTitulo(Titulo titulo) {
        this.titulo = titulo;
    }

    public Double getValor() {
        return valor;
    }

    public void setValor(Double valor) {
        this.valor = valor;
    }

    public Double getTotalOperacao() {
        return totalOperacao;
    }

    public void setTotalOperacao(Double totalOperacao) {
        this.totalOperacao = totalOperacao;
    }

    public List<BaixaTituloPisCofins> getBaixaTituloPisCofins() {
        return baixaTituloPisCofins;
    }

    /**
     * The field takes whatever ColecaoPersistente.repor returns when given the current list and
     * the argument, rather than the argument directly. Callers that need the held list afterwards
     * should read it through the getter.
     */
    public void setBaixaTituloPisCofins(List<BaixaTituloPisCofins> baixaTituloPisCofins) {
        this.baixaTituloPisCofins = ColecaoPersistente.repor(this.baixaTituloPisCofins, baixaTituloPisCofins);
    }

    public List<BaixaTituloSpedCofins> getBaixaTituloSpedCofins() {
        return baixaTituloSpedCofins;
    }

    public void setBaixaTituloSpedCofins(List<BaixaTituloSpedCofins> baixaTituloSpedCofins) {
        this.baixaTituloSpedCofins = ColecaoPersistente.repor(this.baixaTituloSpedCofins, baixaTituloSpedCofins);
    }

    public List<BaixaTituloSpedPis> getBaixaTituloSpedPis() {
        return baixaTituloSpedPis;
    }

    public void setBaixaTituloSpedPis(List<BaixaTituloSpedPis> baixaTituloSpedPis) {
        this.baixaTituloSpedPis = ColecaoPersistente.repor(this.baixaTituloSpedPis, baixaTituloSpedPis);
    }

    public Short getBaixarTituloTransiente() {
        return baixarTituloTransiente;
    }

    public void setBaixarTituloTransiente(Short baixarTituloTransiente) {
        this.baixarTituloTransiente = baixarTituloTransiente;
    }

    public ChequeTerceiros getCheque() {
        return cheque;
    }

    public void setCheque(ChequeTerceiros cheque) {
        this.cheque = cheque;
    }

    public ContasBaixa getContasBaixa() {
        return contasBaixa;
    }

    public void setContasBaixa(ContasBaixa contasBaixa) {
        this.contasBaixa = contasBaixa;
    }

    public Short getEmpty() {
        return empty;
    }

    public void setEmpty(Short empty) {
        this.empty = empty;
    }

    public List<LancamentoCtbGerencial> getLancCTbGerencialLiquidacao() {
        return lancCTbGerencialLiquidacao;
    }

    /**
     * Routed through ColecaoPersistente.repor like the other collection setters. Because
     * orphanRemoval applies, any LancamentoCtbGerencial that was in the list but is absent from
     * the list held afterwards is deleted on flush.
     */
    public void setLancCTbGerencialLiquidacao(List<LancamentoCtbGerencial> lancCTbGerencialLiquidacao) {
        this.lancCTbGerencialLiquidacao = ColecaoPersistente.repor(this.lancCTbGerencialLiquidacao, lancCTbGerencialLiquidacao);
    }

    public String getObservacao() {
        return observacao;
    }

    public void setObservacao(String observacao) {
        this.observacao = observacao;
    }

    public Double getVrAbatimento() {
        return vrAbatimento;
    }

    public void setVrAbatimento(Double vrAbatimento) {
        this.vrAbatimento = vrAbatimento;
    }

    public Double getVrAtualizacaoMonetariaPaga() {
        return vrAtualizacaoMonetariaPaga;
    }

    public void setVrAtualizacaoMonetariaPaga(Double vrAtualizacaoMonetariaPaga) {
        this.vrAtualizacaoMonetariaPaga = vrAtualizacaoMonetariaPaga;
    }

    public Double getVrAtualizacaoMonetariaRecebida() {
        return vrAtualizacaoMonetariaRecebida;
    }

    public void setVrAtualizacaoMonetariaRecebida(Double vrAtualizacaoMonetariaRecebida) {
        this.vrAtualizacaoMonetariaRecebida = vrAtualizacaoMonetariaRecebida;
    }

    public Double getVrConfins() {
        return vrConfins;
    }

    public void setVrConfins(Double vrConfins) {
        this.vrConfins = vrConfins;
    }

    public Double getVrContribSocial() {
        return vrContribSocial;
    }

    public void setVrContribSocial(Double vrContribSocial) {
        this.vrContribSocial = vrContribSocial;
    }

    public Double getVrDesconto() {
        return vrDesconto;
    }

    public void setVrDesconto(Double vrDesconto) {
        this.vrDesconto = vrDesconto;
    }

    public Double getVrDespBancariaPaga() {
        return vrDespBancariaPaga;
    }

    public void setVrDespBancariaPaga(Double vrDespBancariaPaga) {
        this.vrDespBancariaPaga = vrDespBancariaPaga;
    }

    public Double getVrDespBancariaRecebida() {
        return vrDespBancariaRecebida;
    }

    public void setVrDespBancariaRecebida(Double vrDespBancariaRecebida) {
        this.vrDespBancariaRecebida = vrDespBancariaRecebida;
    }

    public Double getVrDespesaCartorioPaga() {
        return vrDespesaCartorioPaga;
    }

    public void setVrDespesaCartorioPaga(Double vrDespesaCartorioPaga) {
        this.vrDespesaCartorioPaga = vrDespesaCartorioPaga;
    }

    public Double getVrDespesaCartorioRecebida() {
        return vrDespesaCartorioRecebida;
    }

    public void setVrDespesaCartorioRecebida(Double vrDespesaCartorioRecebida) {
        this.vrDespesaCartorioRecebida = vrDespesaCartorioRecebida;
    }

    public Double getVrIR() {
        return vrIR;
    }

    public void setVrIR(Double vrIR) {
        this.vrIR = vrIR;
    }

    public Double getVrIofPago() {
        return vrIofPago;
    }

    public void setVrIofPago(Double vrIofPago) {
        this.vrIofPago = vrIofPago;
    }

    public Double getVrIofRecebido() {
        return vrIofRecebido;
    }

    public void setVrIofRecebido(Double vrIofRecebido) {
        this.vrIofRecebido = vrIofRecebido;
    }

    public Double getVrJuros() {
        return vrJuros;
    }

    public void setVrJuros(Double vrJuros) {
        this.vrJuros = vrJuros;
    }

    public Double getVrMulta() {
        return vrMulta;
    }

    public void setVrMulta(Double vrMulta) {
        this.vrMulta = vrMulta;
    }

    public Double getVrPis() {
        return vrPis;
    }

    public void setVrPis(Double vrPis) {
        this.vrPis = vrPis;
    }

    public Double getVrTaxaCartao() {
        return vrTaxaCartao;
    }

    public void setVrTaxaCartao(Double vrTaxaCartao) {
        this.vrTaxaCartao = vrTaxaCartao;
    }

    /**
     * Equal only when both keys are set and match; list contents and amounts are ignored. Two
     * loaded copies of the same row therefore compare equal even if one has unsaved edits.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BaixaTitulo)) {
            return false;
        }
        return identificador != null && identificador.equals(((BaixaTitulo) other).getIdentificador());
    }

    /**
     * The hash moves from the identity hash to the key's hash on the first save. Keep unsaved
     * instances out of hash-based collections until the key is assigned.
     */
    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        return String.valueOf(identificador);
    }
}
