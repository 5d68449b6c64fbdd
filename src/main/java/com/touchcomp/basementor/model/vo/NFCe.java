/*
 * Maps a row of NF_CE as a JPA entity made of header columns such as numero, serie, dataEmissao,
 * status and valorTotal, references to Empresa, DadosTransporte, ModeloDocFiscal,
 * UnidadeFatCliente, SituacaoDocumento and NaturezaOperacao, and three owned child lists. Items
 * and payments get their foreign key from this side through ID_NF_CE, while LivroFiscal rows carry
 * it in their own nfce field. All three lists are persisted, merged and removed with the NFCe, and
 * their setters go through ColecaoPersistente.repor. Equality and hashing follow identificador,
 * and toString prefers number and series.
 */
package com.touchcomp.basementor.model.vo;

import javax.persistence.TemporalType;
import javax.persistence.Temporal;
import java.util.Date;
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
@Table(name = "NF_CE")
public class NFCe implements Serializable {

    /**
     * The id is drawn from GEN_NF_CE at one value per insert and is null until the row is saved or
     * set by a caller.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_NF_CE")
    @SequenceGenerator(name = "GEN_NF_CE", sequenceName = "GEN_NF_CE", allocationSize = 1)
    @Column(name = "ID_NF_CE")
    private Long identificador;

    @ManyToOne
    @JoinColumn(name = "ID_DADOS_TRANSPORTE")
    private DadosTransporte dadosTransporte;

    @ManyToOne
    @JoinColumn(name = "ID_EMPRESA")
    private Empresa empresa;

    /**
     * Unidirectional one-to-many: the provider writes this NFCe's id into ID_NF_CE on each
     * NFCeItem row, so an item needs no back reference. Items removed from the list are deleted on
     * flush.
     */
    @OneToMany(cascade = CascadeType.ALL, orphanRemoval = true)
    @JoinColumn(name = "ID_NF_CE")
    private List<NFCeItem> itens = new ArrayList<>();

    /**
     * The link column is written from LivroFiscal.nfce, so adding a LivroFiscal here without
     * setting that field leaves its ID_NFCE empty; entries removed from the list are still deleted
     * through orphanRemoval.
     */
    @OneToMany(mappedBy = "nfce", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<LivroFiscal> livrosFiscais = new ArrayList<>();

    @ManyToOne
    @JoinColumn(name = "ID_MODELO_DOC_FISCAL")
    private ModeloDocFiscal modeloDocFiscal;

    /**
     * Uses the same pattern as itens, so NFCePagamento rows point here through their own ID_NF_CE
     * column and are deleted when dropped from the list.
     */
    @OneToMany(cascade = CascadeType.ALL, orphanRemoval = true)
    @JoinColumn(name = "ID_NF_CE")
    private List<NFCePagamento> pagamentos = new ArrayList<>();

    /**
     * This is a primitive int, so a new NFCe starts at 0 and the field cannot be null, unlike the
     * wrapper-typed columns.
     */
    @Column(name = "STATUS")
    private int status;

    @ManyToOne
    @JoinColumn(name = "ID_UNIDADE_FAT_CLIENTE")
    private UnidadeFatCliente unidadeFatCliente;

    @ManyToOne
    @JoinColumn(name = "ID_SITUACAO_DOCUMENTO")
    private SituacaoDocumento situacaoDocumento;

    @Column(name = "NUMERO")
    private Long numero;

    @Column(name = "SERIE")
    private String serie;

    /**
     * TIMESTAMP keeps the time of day as well as the date.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_EMISSAO")
    private Date dataEmissao;

    @Column(name = "VALOR_TOTAL")
    private Double valorTotal;

    @ManyToOne
    @JoinColumn(name = "ID_NATUREZA_OPERACAO")
    private NaturezaOperacao naturezaOperacao;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public DadosTransporte getDadosTransporte() {
        return dadosTransporte;
    }

    public void setDadosTransporte(DadosTransporte dadosTransporte) {
        this.dadosTransporte = dadosTransporte;
    }

    public Empresa getEmpresa() {
        return empresa;
    }

    public void setEmpresa(Empresa empresa) {
        this.empresa = empresa;
    }

    public List<NFCeItem> getItens() {
        return itens;
    }

    public void setItens(List<NFCeItem> itens) {
        // Hands the current item list and the new one to ColecaoPersistente.repor; the list the
        // field holds afterwards decides which NFCeItem rows orphanRemoval keeps.
        this.itens = ColecaoPersistente.repor(this.itens, itens);
    }

    public List<LivroFiscal> getLivrosFiscais() {
        return livrosFiscais;
    }

    public void setLivrosFiscais(List<LivroFiscal> livrosFiscais) {
        // The result of repor is also the list whose removals delete LivroFiscal rows on flush.
        this.livrosFiscais = ColecaoPersistente.repor(this.livrosFiscais, livrosFiscais);
    }

    public ModeloDocFiscal getModeloDocFiscal() {
        return modeloDocFiscal;
    }

    public void setModeloDocFiscal(ModeloDocFiscal modeloDocFiscal) {
        this.modeloDocFiscal = modeloDocFiscal;
    }

    public List<NFCePagamento> getPagamentos() {
        return pagamentos;
    }

    public void setPagamentos(List<NFCePagamento> pagamentos) {
        this.pagamentos = ColecaoPersistente.repor(this.pagamentos, pagamentos);
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public UnidadeFatCliente getUnidadeFatCliente() {
        return unidadeFatCliente;
    }

    public void setUnidadeFatCliente(UnidadeFatCliente unidadeFatCliente) {
        this.unidadeFatCliente = unidadeFatCliente;
    }

    public SituacaoDocumento getSituacaoDocumento() {
        return situacaoDocumento;
    }

    public void setSituacaoDocumento(SituacaoDocumento situacaoDocumento) {
        this.situacaoDocumento = situacaoDocumento;
    }

    public Long getNumero() {
        return numero;
    }

    public void setNumero(Long numero) {
        this.numero = numero;
    }

    public String getSerie() {
        return serie;
    }

    public void setSerie(String serie) {
        this.serie = serie;
    }

    public Date getDataEmissao() {
        return dataEmissao;
    }

    public void setDataEmissao(Date dataEmissao) {
        this.dataEmissao = dataEmissao;
    }

    public Double getValorTotal() {
        return valorTotal;
    }

    public void setValorTotal(Double valorTotal) {
        this.valorTotal = valorTotal;
    }

    public NaturezaOperacao getNaturezaOperacao() {
        return naturezaOperacao;
    }

    public void setNaturezaOperacao(NaturezaOperacao naturezaOperacao) {
        this.naturezaOperacao = naturezaOperacao;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NFCe)) {
            return false;
        }
        // Two unsaved NFCe objects are equal only when they are the same instance; equal numbers
        // or series do not count, only matching ids.
        return identificador != null && identificador.equals(((NFCe) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // Uses the identity hash until the id is assigned, so the hash differs before and after
        // the first save.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // With numero 123 and serie "1" this prints "123/1", with numero 123 and no serie it
        // prints "123", and with no numero it falls back to the id, such as "45", or "null" when
        // unsaved.
        return numero != null ? numero + (serie != null ? "/" + serie : "") : String.valueOf(identificador);
    }
}
