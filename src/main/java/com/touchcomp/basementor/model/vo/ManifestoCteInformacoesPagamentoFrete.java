/*
 * Maps one freight payment entry of a manifest to JPA, holding bank and Pix fields, Short
 * indicator codes, amounts, the responsible Pessoa and two child lists. Unlike the manifest's
 * lists, both lists here use mappedBy on the child's field manifestoCteInformacoesPagamentoFrete,
 * so the child side owns the foreign key and each component or installment must point back to this
 * object before saving. The manifest reaches these rows through its own unidirectional list, so
 * there is no field here pointing back to it. Equality and hash code follow the generated key.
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
import javax.persistence.Transient;

@Entity
@Table(name = "MANIFESTO_CTE_INFORMACOES_PAGAM")
public class ManifestoCteInformacoesPagamentoFrete implements Serializable {

    /**
     * The key comes from the sequence GEN_MANIFESTO_CTE_INFORMACOES_P with allocationSize 1, and
     * only sequenceName reaches the database, not the generator name.
     * ManifestoCteInformacoesPagamentoPrazo names the same sequence, so both entities draw from
     * one counter.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_MANIFESTO_CTE_INFORMACOES_PAGAM")
    @SequenceGenerator(name = "GEN_MANIFESTO_CTE_INFORMACOES_PAGAM", sequenceName = "GEN_MANIFESTO_CTE_INFORMACOES_P", allocationSize = 1)
    @Column(name = "ID_MANIFESTO_CTE_INFORMACOES_PA")
    private Long identificador;

    /**
     * The value is stored as given, and this class does no format check against tipoChavePix.
     */
    @Column(name = "CHAVE_PIX", length = 255)
    private String chavePix;

    /**
     * Apart from the declared column length of 255, this class applies no length or digit check.
     */
    @Column(name = "CNPJ_INST_PAG_ELETRONICO_FRETE", length = 255)
    private String cnpjInstPagEletronicoFrete;

    /**
     * These indicator codes are nullable Short values, and this class does not enforce which
     * values are allowed.
     */
    @Column(name = "IND_DEC_CONC_ANTECIPAR_ADIANTAM")
    private Short indDecConcAnteciparAdiantam;

    @Column(name = "IND_OP_TRANSP_ALTO_DESEMPENHO")
    private Short indOpTranspAltoDesempenho;

    @Column(name = "INDICADOR_FORMA_PAGAMENTO")
    private Short indicadorFormaPagamento;

    /**
     * mappedBy makes this list the inverse side. Adding a component without setting its
     * manifestoCteInformacoesPagamentoFrete leaves the foreign key unwritten, even though cascade
     * ALL still persists the component itself.
     */
    @OneToMany(mappedBy = "manifestoCteInformacoesPagamentoFrete", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<ManifestoCteComponentesPagamentoFrete> manifestoCteComponentesPagamentoFrete = new ArrayList<>();

    /**
     * Installments follow the same rule, keeping their back reference in the column
     * ID_MANIFESTO_CTE_INFORMACOES__2.
     */
    @OneToMany(mappedBy = "manifestoCteInformacoesPagamentoFrete", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<ManifestoCteInformacoesPagamentoPrazo> manifestoCteInformacoesPagamentoPrazo = new ArrayList<>();

    @Column(name = "NUMERO_AGENCIA_BANCARIA", length = 255)
    private String numeroAgenciaBancaria;

    @Column(name = "NUMERO_BANCO", length = 255)
    private String numeroBanco;

    /**
     * There is no cascade on this join to Pessoa, so the person must already be persisted.
     */
    @ManyToOne
    @JoinColumn(name = "ID_PESSOA_RESPONSAVEL_PAGAMENTO")
    private Pessoa pessoaResponsavelPagamento;

    @Column(name = "TIPO_CHAVE_PIX")
    private Short tipoChavePix;

    @Column(name = "TIPO_INF_BANCARIAS")
    private Short tipoInfBancarias;

    @Column(name = "TIPO_PERM_REL_ANTEC_PARCELAS")
    private Short tipoPermRelAntecParcelas;

    /**
     * Nullable Double, so unboxing a null into double throws NullPointerException.
     */
    @Column(name = "VALOR_ADIANTAMENTO")
    private Double valorAdiantamento;

    @Column(name = "VALOR_TOTAL_CONTRATO")
    private Double valorTotalContrato;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public String getChavePix() {
        return chavePix;
    }

    public void setChavePix(String chavePix) {
        this.chavePix = chavePix;
    }

    public String getCnpjInstPagEletronicoFrete() {
        return cnpjInstPagEletronicoFrete;
    }

    public void setCnpjInstPagEletronicoFrete(String cnpjInstPagEletronicoFrete) {
        this.cnpjInstPagEletronicoFrete = cnpjInstPagEletronicoFrete;
    }

    public Short getIndDecConcAnteciparAdiantam() {
        return indDecConcAnteciparAdiantam;
    }

    public void setIndDecConcAnteciparAdiantam(Short indDecConcAnteciparAdiantam) {
        this.indDecConcAnteciparAdiantam = indDecConcAnteciparAdiantam;
    }

    public Short getIndOpTranspAltoDesempenho() {
        return indOpTranspAltoDesempenho;
    }

    public void setIndOpTranspAltoDesempenho(Short indOpTranspAltoDesempenho) {
        this.indOpTranspAltoDesempenho = indOpTranspAltoDesempenho;
    }

    public Short getIndicadorFormaPagamento() {
        return indicadorFormaPagamento;
    }

    public void setIndicadorFormaPagamento(Short indicadorFormaPagamento) {
        this.indicadorFormaPagamento = indicadorFormaPagamento;
    }

    public List<ManifestoCteComponentesPagamentoFrete> getManifestoCteComponentesPagamentoFrete() {
        return manifestoCteComponentesPagamentoFrete;
    }

    public void setManifestoCteComponentesPagamentoFrete(List<ManifestoCteComponentesPagamentoFrete> manifestoCteComponentesPagamentoFrete) {
        // It goes through ColecaoPersistente.repor like the manifest's setters. The elements
        // passed in still need their back reference set to this object for their foreign key to be
        // written.
        this.manifestoCteComponentesPagamentoFrete = ColecaoPersistente.repor(this.manifestoCteComponentesPagamentoFrete, manifestoCteComponentesPagamentoFrete);
    }

    public List<ManifestoCteInformacoesPagamentoPrazo> getManifestoCteInformacoesPagamentoPrazo() {
        return manifestoCteInformacoesPagamentoPrazo;
    }

    public void setManifestoCteInformacoesPagamentoPrazo(List<ManifestoCteInformacoesPagamentoPrazo> manifestoCteInformacoesPagamentoPrazo) {
        // Each installment in the new list must have setManifestoCteInformacoesPagamentoFrete
        // called with this object, because this side does not write the key.
        this.manifestoCteInformacoesPagamentoPrazo = ColecaoPersistente.repor(this.manifestoCteInformacoesPagamentoPrazo, manifestoCteInformacoesPagamentoPrazo);
    }

    public String getNumeroAgenciaBancaria() {
        return numeroAgenciaBancaria;
    }

    public void setNumeroAgenciaBancaria(String numeroAgenciaBancaria) {
        this.numeroAgenciaBancaria = numeroAgenciaBancaria;
    }

    public String getNumeroBanco() {
        return numeroBanco;
    }

    public void setNumeroBanco(String numeroBanco) {
        this.numeroBanco = numeroBanco;
    }

    public Pessoa getPessoaResponsavelPagamento() {
        return pessoaResponsavelPagamento;
    }

    public void setPessoaResponsavelPagamento(Pessoa pessoaResponsavelPagamento) {
        this.pessoaResponsavelPagamento = pessoaResponsavelPagamento;
    }

    public Short getTipoChavePix() {
        return tipoChavePix;
    }

    public void setTipoChavePix(Short tipoChavePix) {
        this.tipoChavePix = tipoChavePix;
    }

    public Short getTipoInfBancarias() {
        return tipoInfBancarias;
    }

    public void setTipoInfBancarias(Short tipoInfBancarias) {
        this.tipoInfBancarias = tipoInfBancarias;
    }

    public Short getTipoPermRelAntecParcelas() {
        return tipoPermRelAntecParcelas;
    }

    public void setTipoPermRelAntecParcelas(Short tipoPermRelAntecParcelas) {
        this.tipoPermRelAntecParcelas = tipoPermRelAntecParcelas;
    }

    public Double getValorAdiantamento() {
        return valorAdiantamento;
    }

    public void setValorAdiantamento(Double valorAdiantamento) {
        this.valorAdiantamento = valorAdiantamento;
    }

    public Double getValorTotalContrato() {
        return valorTotalContrato;
    }

    public void setValorTotalContrato(Double valorTotalContrato) {
        this.valorTotalContrato = valorTotalContrato;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ManifestoCteInformacoesPagamentoFrete)) {
            return false;
        }
        // The result is false whenever this object's id is null unless both refer to the same
        // instance, and true when both ids are equal.
        return identificador != null && identificador.equals(((ManifestoCteInformacoesPagamentoFrete) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // The hash switches from object identity to the id once an identifier is assigned.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // It returns "null" before the entry is persisted.
        return String.valueOf(identificador);
    }
}
