/*
 * Maps NOTA_TERCEIROS_GERADA, a note header with number, series, access key, three dates, payment
 * terms and document status, linked to one ItemNotaTerceiros. Every reference is a plain
 * many-to-one with no cascade, so the referenced item, supplier unit, model, status and values
 * rows must already be persisted or managed when this entity is saved. Fields are set one by one
 * through setters, and nothing here derives or validates them. Identity rests on the
 * sequence-generated identifier.
 */
package com.touchcomp.basementor.model.vo;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "NOTA_TERCEIROS_GERADA")
public class NotaTerceirosGerada implements Serializable {

    /**
     * allocationSize 1 draws one value of GEN_NOTA_TERCEIROS_GERADA per insert.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_NOTA_TERCEIROS_GERADA")
    @SequenceGenerator(name = "GEN_NOTA_TERCEIROS_GERADA", sequenceName = "GEN_NOTA_TERCEIROS_GERADA", allocationSize = 1)
    @Column(name = "ID_NOTA_TERCEIROS_GERADA")
    private Long identificador;

    @Column(name = "CHAVE_NFE", length = 255)
    private String chaveNFE;

    @ManyToOne
    @JoinColumn(name = "ID_CONDICOES_PAGAMENTO")
    private CondicoesPagamento condicoesPagamento;

    /**
     * All three dates are TIMESTAMP, keeping the time of day as well as the date.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_COMPETENCIA")
    private Date dataCompetencia;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_EMISSAO")
    private Date dataEmissao;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_ENTRADA")
    private Date dataEntrada;

    /**
     * Points at a single item through ID_ITEM_NOTA_TERCEIROS; as a many-to-one link, several rows
     * may share the same item.
     */
    @ManyToOne
    @JoinColumn(name = "ID_ITEM_NOTA_TERCEIROS")
    private ItemNotaTerceiros itemNotaTerceiros;

    @ManyToOne
    @JoinColumn(name = "ID_MODELO_DOC_FISCAL")
    private ModeloDocFiscal modeloDocFiscal;

    @Column(name = "NUMERO_NOTA")
    private Integer numeroNota;

    /**
     * Kept as text of up to 255 characters; this class neither parses nor checks it.
     */
    @Column(name = "PARCELAS", length = 255)
    private String parcelas;

    @Column(name = "SERIE", length = 255)
    private String serie;

    @ManyToOne
    @JoinColumn(name = "ID_SITUACAO_DOCUMENTO")
    private SituacaoDocumento situacaoDocumento;

    @ManyToOne
    @JoinColumn(name = "ID_UNIDADE_FAT_FORNECEDOR")
    private UnidadeFatFornecedor unidadeFatFornecedor;

    /**
     * The field is typed ValoresNfPropria while its join column is ID_VALORES_NF_TERCEIROS, and
     * the getter and setter use the same type, so callers pass a ValoresNfPropria. Without
     * cascade, that object must already exist.
     */
    @ManyToOne
    @JoinColumn(name = "ID_VALORES_NF_TERCEIROS")
    private ValoresNfPropria valoresNfTerceiros;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public String getChaveNFE() {
        return chaveNFE;
    }

    public void setChaveNFE(String chaveNFE) {
        this.chaveNFE = chaveNFE;
    }

    public CondicoesPagamento getCondicoesPagamento() {
        return condicoesPagamento;
    }

    public void setCondicoesPagamento(CondicoesPagamento condicoesPagamento) {
        this.condicoesPagamento = condicoesPagamento;
    }

    public Date getDataCompetencia() {
        return dataCompetencia;
    }

    public void setDataCompetencia(Date dataCompetencia) {
        this.dataCompetencia = dataCompetencia;
    }

    public Date getDataEmissao() {
        return dataEmissao;
    }

    public void setDataEmissao(Date dataEmissao) {
        this.dataEmissao = dataEmissao;
    }

    public Date getDataEntrada() {
        return dataEntrada;
    }

    public void setDataEntrada(Date dataEntrada) {
        this.dataEntrada = dataEntrada;
    }

    public ItemNotaTerceiros getItemNotaTerceiros() {
        return itemNotaTerceiros;
    }

    public void setItemNotaTerceiros(ItemNotaTerceiros itemNotaTerceiros) {
        this.itemNotaTerceiros = itemNotaTerceiros;
    }

    public ModeloDocFiscal getModeloDocFiscal() {
        return modeloDocFiscal;
    }

    public void setModeloDocFiscal(ModeloDocFiscal modeloDocFiscal) {
        this.modeloDocFiscal = modeloDocFiscal;
    }

    public Integer getNumeroNota() {
        return numeroNota;
    }

    public void setNumeroNota(Integer numeroNota) {
        this.numeroNota = numeroNota;
    }

    public String getParcelas() {
        return parcelas;
    }

    public void setParcelas(String parcelas) {
        this.parcelas = parcelas;
    }

    public String getSerie() {
        return serie;
    }

    public void setSerie(String serie) {
        this.serie = serie;
    }

    public SituacaoDocumento getSituacaoDocumento() {
        return situacaoDocumento;
    }

    public void setSituacaoDocumento(SituacaoDocumento situacaoDocumento) {
        this.situacaoDocumento = situacaoDocumento;
    }

    public UnidadeFatFornecedor getUnidadeFatFornecedor() {
        return unidadeFatFornecedor;
    }

    public void setUnidadeFatFornecedor(UnidadeFatFornecedor unidadeFatFornecedor) {
        this.unidadeFatFornecedor = unidadeFatFornecedor;
    }

    public ValoresNfPropria getValoresNfTerceiros() {
        return valoresNfTerceiros;
    }

    public void setValoresNfTerceiros(ValoresNfPropria valoresNfTerceiros) {
        this.valoresNfTerceiros = valoresNfTerceiros;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NotaTerceirosGerada)) {
            return false;
        }
        // Equal only with the same instance or both holding the same non-null identifier.
        return identificador != null && identificador.equals(((NotaTerceirosGerada) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // Identity hash while the identifier is null, so the hash changes at persist; add to
        // hash-based collections only after saving.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Identifier only, or "null" for an unsaved row.
        return String.valueOf(identificador);
    }
}
