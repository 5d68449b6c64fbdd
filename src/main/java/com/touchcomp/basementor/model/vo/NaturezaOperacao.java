/*
 * Persists a NATUREZA_OPERACAO row holding a description, several Short flags, a Double column,
 * and references to a finalidade row, a finalidade type row, a fiscal document model row and a
 * movement type row. The class stores these values as set and decides nothing from them. Identity
 * uses only the identifier, while toString prefers the description over it.
 */
package com.touchcomp.basementor.model.vo;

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
@Table(name = "NATUREZA_OPERACAO")
public class NaturezaOperacao implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_NATUREZA_OPERACAO")
    @SequenceGenerator(name = "GEN_NATUREZA_OPERACAO", sequenceName = "GEN_NATUREZA_OPERACAO", allocationSize = 1)
    @Column(name = "ID_NATUREZA_OPERACAO")
    private Long identificador;

    @Column(name = "DESCRICAO", length = 255)
    private String descricao;

    /**
     * This is a Short wrapper, so null means unset; the numeric codes are interpreted by callers,
     * not here.
     */
    @Column(name = "ENTRADA_SAIDA")
    private Short entradaSaida;

    /**
     * Each of the four references is many-to-one with its key column in this table, so many
     * natures can share one target row. Under JPA's default eager fetch, loading a nature also
     * loads all four.
     */
    @ManyToOne
    @JoinColumn(name = "ID_FINALIDADE_EM_N_FE")
    private FinalidadeEmNFe finalidadeEmNFe;

    @ManyToOne
    @JoinColumn(name = "ID_FINALIDADE_EM_N_FE_TIPO")
    private FinalidadeEmNFeTipo finalidadeEmNFeTipo;

    @ManyToOne
    @JoinColumn(name = "ID_MODELO_DOC_FISCAL")
    private ModeloDocFiscal modeloDocFiscal;

    @Column(name = "PERMITIR_INF_SERIE_NOTA")
    private Short permitirInfSerieNota;

    @Column(name = "TIPO_ESTOQUE")
    private Short tipoEstoque;

    @ManyToOne
    @JoinColumn(name = "ID_TIPO_MOVIMENTO")
    private TipoMovimento tipoMovimento;

    /**
     * Stored as a nullable Double; nothing here restricts its values.
     */
    @Column(name = "GERAR_OC_AUT_GERAR_REQ")
    private Double gerarOCAutGerarReq;

    /**
     * The value can be null, so an active check must handle null explicitly instead of unboxing
     * it.
     */
    @Column(name = "ATIVO")
    private Short ativo;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public Short getEntradaSaida() {
        return entradaSaida;
    }

    public void setEntradaSaida(Short entradaSaida) {
        this.entradaSaida = entradaSaida;
    }

    public FinalidadeEmNFe getFinalidadeEmNFe() {
        return finalidadeEmNFe;
    }

    public void setFinalidadeEmNFe(FinalidadeEmNFe finalidadeEmNFe) {
        this.finalidadeEmNFe = finalidadeEmNFe;
    }

    public FinalidadeEmNFeTipo getFinalidadeEmNFeTipo() {
        return finalidadeEmNFeTipo;
    }

    public void setFinalidadeEmNFeTipo(FinalidadeEmNFeTipo finalidadeEmNFeTipo) {
        this.finalidadeEmNFeTipo = finalidadeEmNFeTipo;
    }

    public ModeloDocFiscal getModeloDocFiscal() {
        return modeloDocFiscal;
    }

    public void setModeloDocFiscal(ModeloDocFiscal modeloDocFiscal) {
        this.modeloDocFiscal = modeloDocFiscal;
    }

    public Short getPermitirInfSerieNota() {
        return permitirInfSerieNota;
    }

    public void setPermitirInfSerieNota(Short permitirInfSerieNota) {
        this.permitirInfSerieNota = permitirInfSerieNota;
    }

    public Short getTipoEstoque() {
        return tipoEstoque;
    }

    public void setTipoEstoque(Short tipoEstoque) {
        this.tipoEstoque = tipoEstoque;
    }

    public TipoMovimento getTipoMovimento() {
        return tipoMovimento;
    }

    public void setTipoMovimento(TipoMovimento tipoMovimento) {
        this.tipoMovimento = tipoMovimento;
    }

    public Double getGerarOCAutGerarReq() {
        return gerarOCAutGerarReq;
    }

    public void setGerarOCAutGerarReq(Double gerarOCAutGerarReq) {
        this.gerarOCAutGerarReq = gerarOCAutGerarReq;
    }

    public Short getAtivo() {
        return ativo;
    }

    public void setAtivo(Short ativo) {
        this.ativo = ativo;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NaturezaOperacao)) {
            return false;
        }
        // Equality ignores the description and the flags; only the same non-null identifier
        // counts.
        return identificador != null && identificador.equals(((NaturezaOperacao) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // Uses the identity hash while unsaved and the identifier's hash afterwards. Instances
        // held in hash sets must be re-added after the first save.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // The description wins when present; otherwise the identifier is shown. A saved row with a
        // null description and id 15 prints "15", and an unsaved row with neither prints "null".
        return descricao != null ? String.valueOf(descricao) : String.valueOf(identificador);
    }
}
