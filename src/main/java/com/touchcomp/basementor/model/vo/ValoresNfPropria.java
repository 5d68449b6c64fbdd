/*
 * Stores one set of monetary amounts, rates and Short codes in a row of VALORES_NF_PROPRIA, linked
 * many-to-one to a NotaFiscalPropria through ID_NOTA_FISCAL_PROPRIA. Every field maps to an
 * explicitly named column and is reached only by a plain getter and setter, so the class holds
 * values without computing, rounding or cross-checking them. Any total that should equal a sum of
 * other fields is kept consistent only by whoever sets them. All amounts are nullable Double
 * wrappers, so null (never set) and 0.0 are distinct states, and equality follows the
 * sequence-assigned identificador.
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
@Table(name = "VALORES_NF_PROPRIA")
public class ValoresNfPropria implements Serializable {

    /**
     * allocationSize 1 makes each insert take its own value from GEN_VALORES_NF_PROPRIA, so
     * identificador stays null until the entity is persisted.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_VALORES_NF_PROPRIA")
    @SequenceGenerator(name = "GEN_VALORES_NF_PROPRIA", sequenceName = "GEN_VALORES_NF_PROPRIA", allocationSize = 1)
    @Column(name = "ID_VALORES_NF_PROPRIA")
    private Long identificador;

    /**
     * A rate stored as a raw Double: no scale, range or percent-versus-fraction convention is
     * enforced here, so 12.5 and 0.125 are both saved exactly as written.
     */
    @Column(name = "ALIQUOTA_EST_IMPOSTOS")
    private Double aliquotaEstImpostos;

    /**
     * Base amounts such as this one sit beside the tax amounts they relate to, but nothing here
     * derives one from the other, so changing bcIcmsSt leaves valorIcmsSt untouched.
     */
    @Column(name = "BC_ICMS_ST")
    private Double bcIcmsSt;

    /**
     * Each perc*Inf field shares its stem (Desc, DespAcess, Frete, Seguro) with a tipo*Inf and a
     * valor*Inf field. The class stores every member of such a trio independently, so a caller
     * that changes one must update the others itself.
     */
    @Column(name = "PERC_DESC_INF")
    private Double percDescInf;

    @Column(name = "PERC_DESP_ACESS_INF")
    private Double percDespAcessInf;

    @Column(name = "PERC_FRETE_INF")
    private Double percFreteInf;

    @Column(name = "PERC_SEGURO_INF")
    private Double percSeguroInf;

    /**
     * The tipo*Inf codes are Short, so only -32768 to 32767 fit, and the class attaches no meaning
     * to any value; null means no code was stored.
     */
    @Column(name = "TIPO_DESC_INF")
    private Short tipoDescInf;

    @Column(name = "TIPO_DESP_ACESS_INF")
    private Short tipoDespAcessInf;

    @Column(name = "TIPO_FRETE_INF")
    private Short tipoFreteInf;

    @Column(name = "TIPO_SEGURO_INF")
    private Short tipoSeguroInf;

    /**
     * Amounts are binary Double, so sums carry rounding error: 0.1 + 0.2 yields
     * 0.30000000000000004. Comparing totals built from these fields therefore needs a tolerance or
     * explicit rounding.
     */
    @Column(name = "VALOR_COFINS")
    private Double valorCofins;

    @Column(name = "VALOR_COFINS_ST")
    private Double valorCofinsSt;

    @Column(name = "VALOR_CONT_SOC")
    private Double valorContSoc;

    @Column(name = "VALOR_DESC_INF")
    private Double valorDescInf;

    /**
     * valorDesconto and valorDescInf are separate columns, and setting one never changes the
     * other.
     */
    @Column(name = "VALOR_DESCONTO")
    private Double valorDesconto;

    /**
     * The same split holds for valorDespAcess and valorDespAcessInf, which map to VALOR_DESP_ACESS
     * and VALOR_DESP_ACESS_INF respectively.
     */
    @Column(name = "VALOR_DESP_ACESS")
    private Double valorDespAcess;

    @Column(name = "VALOR_DESP_ACESS_INF")
    private Double valorDespAcessInf;

    @Column(name = "VALOR_EST_IMPOSTOS")
    private Double valorEstImpostos;

    /**
     * valorFCP, valorFCPSt and valorFCPStRetido are three unrelated columns to this class; none is
     * derived from another.
     */
    @Column(name = "VALOR_FCP")
    private Double valorFCP;

    @Column(name = "VALOR_FCP_ST")
    private Double valorFCPSt;

    @Column(name = "VALOR_FCP_ST_RETIDO")
    private Double valorFCPStRetido;

    /**
     * Freight appears three times, as valorFrete, valorFreteCTe and valorFreteInf, each stored as
     * set with no precedence rule among them here.
     */
    @Column(name = "VALOR_FRETE")
    private Double valorFrete;

    @Column(name = "VALOR_FRETE_C_TE")
    private Double valorFreteCTe;

    @Column(name = "VALOR_FRETE_INF")
    private Double valorFreteInf;

    @Column(name = "VALOR_FUNRURAL")
    private Double valorFunrural;

    /**
     * The ICMS amounts spread over eight columns from VALOR_ICMS to VALOR_ICMS_TRIBUTADO, and no
     * field here sums or splits them.
     */
    @Column(name = "VALOR_ICMS")
    private Double valorIcms;

    @Column(name = "VALOR_ICMS_DESONERADO")
    private Double valorIcmsDesonerado;

    @Column(name = "VALOR_ICMS_DIFERIMENTO")
    private Double valorIcmsDiferimento;

    @Column(name = "VALOR_ICMS_ISENTO")
    private Double valorIcmsIsento;

    @Column(name = "VALOR_ICMS_OUTROS")
    private Double valorIcmsOutros;

    @Column(name = "VALOR_ICMS_SA")
    private Double valorIcmsSa;

    @Column(name = "VALOR_ICMS_ST")
    private Double valorIcmsSt;

    @Column(name = "VALOR_ICMS_TRIBUTADO")
    private Double valorIcmsTributado;

    @Column(name = "VALOR_IMP_IMPORTACAO")
    private Double valorImpImportacao;

    /**
     * valorInss and valorInssNaoRetido are kept apart; the class does not add or subtract one from
     * the other.
     */
    @Column(name = "VALOR_INSS")
    private Double valorInss;

    @Column(name = "VALOR_INSS_NAO_RETIDO")
    private Double valorInssNaoRetido;

    /**
     * Six IPI columns follow, each holding its own amount with no cross-check against
     * valorIpiTributado or any other field.
     */
    @Column(name = "VALOR_IPI_COMERCIO")
    private Double valorIpiComercio;

    @Column(name = "VALOR_IPI_DEVOLUCAO")
    private Double valorIpiDevolucao;

    @Column(name = "VALOR_IPI_INDUSTRIA")
    private Double valorIpiIndustria;

    @Column(name = "VALOR_IPI_ISENTO")
    private Double valorIpiIsento;

    @Column(name = "VALOR_IPI_OUTROS")
    private Double valorIpiOutros;

    @Column(name = "VALOR_IPI_TRIBUTADO")
    private Double valorIpiTributado;

    @Column(name = "VALOR_IRRF")
    private Double valorIrrf;

    @Column(name = "VALOR_ISS")
    private Double valorIss;

    /**
     * The column name is an explicit string, so its digits must match the database column exactly;
     * the field name carries no extra meaning for the mapping.
     */
    @Column(name = "VALOR_LEI10833")
    private Double valorLei10833;

    @Column(name = "VALOR_OUTROS")
    private Double valorOutros;

    @Column(name = "VALOR_PIS")
    private Double valorPis;

    @Column(name = "VALOR_PIS_ST")
    private Double valorPisSt;

    /**
     * Holds the product amount as given; valorTotal and the other totals are not recalculated from
     * it.
     */
    @Column(name = "VALOR_PRODUTO")
    private Double valorProduto;

    @Column(name = "VALOR_RAT")
    private Double valorRAT;

    @Column(name = "VALOR_SEGURO")
    private Double valorSeguro;

    @Column(name = "VALOR_SEGURO_INF")
    private Double valorSeguroInf;

    @Column(name = "VALOR_SENAR")
    private Double valorSenar;

    @Column(name = "VALOR_SEST_SENAT")
    private Double valorSestSenat;

    @Column(name = "VALOR_TAXA_SANIDADE_ANIMAL")
    private Double valorTaxaSanidadeAnimal;

    /**
     * valorTotal, valorTotalDoc and the valorTotalCbs, valorTotalIbs and valorTotalIs columns are
     * each stored as set. None is recomputed from the component amounts, so they can disagree if
     * callers update parts without updating totals.
     */
    @Column(name = "VALOR_TOTAL")
    private Double valorTotal;

    @Column(name = "VALOR_TOTAL_CBS")
    private Double valorTotalCbs;

    @Column(name = "VALOR_TOTAL_DOC")
    private Double valorTotalDoc;

    @Column(name = "VALOR_TOTAL_IBS")
    private Double valorTotalIbs;

    @Column(name = "VALOR_TOTAL_IS")
    private Double valorTotalIs;

    /**
     * The vrBc* fields use the vr prefix in both field and accessor names, getVrBcCofins and
     * getVrBcPis, unlike the valor* fields.
     */
    @Column(name = "VR_BC_COFINS")
    private Double vrBcCofins;

    @Column(name = "VR_BC_PIS")
    private Double vrBcPis;

    /**
     * Owning side of the link to NotaFiscalPropria: the foreign key is written from this field,
     * fetched eagerly by ManyToOne default and nullable since optional is left at true. Several
     * ValoresNfPropria rows may point to the same note.
     */
    @ManyToOne
    @JoinColumn(name = "ID_NOTA_FISCAL_PROPRIA")
    private NotaFiscalPropria notaFiscalPropria;

    /**
     * Mapped like the other amounts even though it is declared after the association; mapping is
     * by column name, so its position among the fields does not matter.
     */
    @Column(name = "VALOR_SERVICO")
    private Double valorServico;

    /**
     * equals reads this getter on the other instance, so it must keep returning the mapped field.
     */
    public Long getIdentificador() {
        return identificador;
    }

    /**
     * Assigning an id by hand changes the results of equals and hashCode immediately.
     */
    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Double getAliquotaEstImpostos() {
        return aliquotaEstImpostos;
    }

    public void setAliquotaEstImpostos(Double aliquotaEstImpostos) {
        this.aliquotaEstImpostos = aliquotaEstImpostos;
    }

    public Double getBcIcmsSt() {
        return bcIcmsSt;
    }

    public void setBcIcmsSt(Double bcIcmsSt) {
        this.bcIcmsSt = bcIcmsSt;
    }

    public Double getPercDescInf() {
        return percDescInf;
    }

    public void setPercDescInf(Double percDescInf) {
        this.percDescInf = percDescInf;
    }

    public Double getPercDespAcessInf() {
        return percDespAcessInf;
    }

    public void setPercDespAcessInf(Double percDespAcessInf) {
        this.percDespAcessInf = percDespAcessInf;
    }

    public Double getPercFreteInf() {
        return percFreteInf;
    }

    public void setPercFreteInf(Double percFreteInf) {
        this.percFreteInf = percFreteInf;
    }

    public Double getPercSeguroInf() {
        return percSeguroInf;
    }

    public void setPercSeguroInf(Double percSeguroInf) {
        this.percSeguroInf = percSeguroInf;
    }

    public Short getTipoDescInf() {
        return tipoDescInf;
    }

    /**
     * Accepts any Short, including null; nothing ties the value to percDescInf or valorDescInf.
     */
    public void setTipoDescInf(Short tipoDescInf) {
        this.tipoDescInf = tipoDescInf;
    }

    public Short getTipoDespAcessInf() {
        return tipoDespAcessInf;
    }

    public void setTipoDespAcessInf(Short tipoDespAcessInf) {
        this.tipoDespAcessInf = tipoDespAcessInf;
    }

    public Short getTipoFreteInf() {
        return tipoFreteInf;
    }

    public void setTipoFreteInf(Short tipoFreteInf) {
        this.tipoFreteInf = tipoFreteInf;
    }

    public Short getTipoSeguroInf() {
        return tipoSeguroInf;
    }

    public void setTipoSeguroInf(Short tipoSeguroInf) {
        this.tipoSeguroInf = tipoSeguroInf;
    }

    public Double getValorCofins() {
        return valorCofins;
    }

    public void setValorCofins(Double valorCofins) {
        this.valorCofins = valorCofins;
    }

    public Double getValorCofinsSt() {
        return valorCofinsSt;
    }

    public void setValorCofinsSt(Double valorCofinsSt) {
        this.valorCofinsSt = valorCofinsSt;
    }

    public Double getValorContSoc() {
        return valorContSoc;
    }

    public void setValorContSoc(Double valorContSoc) {
        this.valorContSoc = valorContSoc;
    }

    public Double getValorDescInf() {
        return valorDescInf;
    }

    public void setValorDescInf(Double valorDescInf) {
        this.valorDescInf = valorDescInf;
    }

    public Double getValorDesconto() {
        return valorDesconto;
    }

    public void setValorDesconto(Double valorDesconto) {
        this.valorDesconto = valorDesconto;
    }

    public Double getValorDespAcess() {
        return valorDespAcess;
    }

    public void setValorDespAcess(Double valorDespAcess) {
        this.valorDespAcess = valorDespAcess;
    }

    public Double getValorDespAcessInf() {
        return valorDespAcessInf;
    }

    public void setValorDespAcessInf(Double valorDespAcessInf) {
        this.valorDespAcessInf = valorDespAcessInf;
    }

    public Double getValorEstImpostos() {
        return valorEstImpostos;
    }

    public void setValorEstImpostos(Double valorEstImpostos) {
        this.valorEstImpostos = valorEstImpostos;
    }

    public Double getValorFCP() {
        return valorFCP;
    }

    public void setValorFCP(Double valorFCP) {
        this.valorFCP = valorFCP;
    }

    public Double getValorFCPSt() {
        return valorFCPSt;
    }

    public void setValorFCPSt(Double valorFCPSt) {
        this.valorFCPSt = valorFCPSt;
    }

    public Double getValorFCPStRetido() {
        return valorFCPStRetido;
    }

    public void setValorFCPStRetido(Double valorFCPStRetido) {
        this.valorFCPStRetido = valorFCPStRetido;
    }

    public Double getValorFrete() {
        return valorFrete;
    }

    public void setValorFrete(Double valorFrete) {
        this.valorFrete = valorFrete;
    }

    public Double getValorFreteCTe() {
        return valorFreteCTe;
    }

    public void setValorFreteCTe(Double valorFreteCTe) {
        this.valorFreteCTe = valorFreteCTe;
    }

    public Double getValorFreteInf() {
        return valorFreteInf;
    }

    public void setValorFreteInf(Double valorFreteInf) {
        this.valorFreteInf = valorFreteInf;
    }

    public Double getValorFunrural() {
        return valorFunrural;
    }

    public void setValorFunrural(Double valorFunrural) {
        this.valorFunrural = valorFunrural;
    }

    public Double getValorIcms() {
        return valorIcms;
    }

    public void setValorIcms(Double valorIcms) {
        this.valorIcms = valorIcms;
    }

    public Double getValorIcmsDesonerado() {
        return valorIcmsDesonerado;
    }

    public void setValorIcmsDesonerado(Double valorIcmsDesonerado) {
        this.valorIcmsDesonerado = valorIcmsDesonerado;
    }

    public Double getValorIcmsDiferimento() {
        return valorIcmsDiferimento;
    }

    public void setValorIcmsDiferimento(Double valorIcmsDiferimento) {
        this.valorIcmsDiferimento = valorIcmsDiferimento;
    }

    public Double getValorIcmsIsento() {
        return valorIcmsIsento;
    }

    public void setValorIcmsIsento(Double valorIcmsIsento) {
        this.valorIcmsIsento = valorIcmsIsento;
    }

    public Double getValorIcmsOutros() {
        return valorIcmsOutros;
    }

    public void setValorIcmsOutros(Double valorIcmsOutros) {
        this.valorIcmsOutros = valorIcmsOutros;
    }

    public Double getValorIcmsSa() {
        return valorIcmsSa;
    }

    public void setValorIcmsSa(Double valorIcmsSa) {
        this.valorIcmsSa = valorIcmsSa;
    }

    public Double getValorIcmsSt() {
        return valorIcmsSt;
    }

    public void setValorIcmsSt(Double valorIcmsSt) {
        this.valorIcmsSt = valorIcmsSt;
    }

    public Double getValorIcmsTributado() {
        return valorIcmsTributado;
    }

    public void setValorIcmsTributado(Double valorIcmsTributado) {
        this.valorIcmsTributado = valorIcmsTributado;
    }

    public Double getValorImpImportacao() {
        return valorImpImportacao;
    }

    public void setValorImpImportacao(Double valorImpImportacao) {
        this.valorImpImportacao = valorImpImportacao;
    }

    public Double getValorInss() {
        return valorInss;
    }

    public void setValorInss(Double valorInss) {
        this.valorInss = valorInss;
    }

    public Double getValorInssNaoRetido() {
        return valorInssNaoRetido;
    }

    public void setValorInssNaoRetido(Double valorInssNaoRetido) {
        this.valorInssNaoRetido = valorInssNaoRetido;
    }

    public Double getValorIpiComercio() {
        return valorIpiComercio;
    }

    public void setValorIpiComercio(Double valorIpiComercio) {
        this.valorIpiComercio = valorIpiComercio;
    }

    public Double getValorIpiDevolucao() {
        return valorIpiDevolucao;
    }

    public void setValorIpiDevolucao(Double valorIpiDevolucao) {
        this.valorIpiDevolucao = valorIpiDevolucao;
    }

    public Double getValorIpiIndustria() {
        return valorIpiIndustria;
    }

    public void setValorIpiIndustria(Double valorIpiIndustria) {
        this.valorIpiIndustria = valorIpiIndustria;
    }

    public Double getValorIpiIsento() {
        return valorIpiIsento;
    }

    public void setValorIpiIsento(Double valorIpiIsento) {
        this.valorIpiIsento = valorIpiIsento;
    }

    public Double getValorIpiOutros() {
        return valorIpiOutros;
    }

    public void setValorIpiOutros(Double valorIpiOutros) {
        this.valorIpiOutros = valorIpiOutros;
    }

    public Double getValorIpiTributado() {
        return valorIpiTributado;
    }

    public void setValorIpiTributado(Double valorIpiTributado) {
        this.valorIpiTributado = valorIpiTributado;
    }

    public Double getValorIrrf() {
        return valorIrrf;
    }

    public void setValorIrrf(Double valorIrrf) {
        this.valorIrrf = valorIrrf;
    }

    public Double getValorIss() {
        return valorIss;
    }

    public void setValorIss(Double valorIss) {
        this.valorIss = valorIss;
    }

    public Double getValorLei10833() {
        return valorLei10833;
    }

    public void setValorLei10833(Double valorLei10833) {
        this.valorLei10833 = valorLei10833;
    }

    public Double getValorOutros() {
        return valorOutros;
    }

    public void setValorOutros(Double valorOutros) {
        this.valorOutros = valorOutros;
    }

    public Double getValorPis() {
        return valorPis;
    }

    public void setValorPis(Double valorPis) {
        this.valorPis = valorPis;
    }

    public Double getValorPisSt() {
        return valorPisSt;
    }

    public void setValorPisSt(Double valorPisSt) {
        this.valorPisSt = valorPisSt;
    }

    public Double getValorProduto() {
        return valorProduto;
    }

    public void setValorProduto(Double valorProduto) {
        this.valorProduto = valorProduto;
    }

    public Double getValorRAT() {
        return valorRAT;
    }

    public void setValorRAT(Double valorRAT) {
        this.valorRAT = valorRAT;
    }

    public Double getValorSeguro() {
        return valorSeguro;
    }

    public void setValorSeguro(Double valorSeguro) {
        this.valorSeguro = valorSeguro;
    }

    public Double getValorSeguroInf() {
        return valorSeguroInf;
    }

    public void setValorSeguroInf(Double valorSeguroInf) {
        this.valorSeguroInf = valorSeguroInf;
    }

    public Double getValorSenar() {
        return valorSenar;
    }

    public void setValorSenar(Double valorSenar) {
        this.valorSenar = valorSenar;
    }

    public Double getValorSestSenat() {
        return valorSestSenat;
    }

    public void setValorSestSenat(Double valorSestSenat) {
        this.valorSestSenat = valorSestSenat;
    }

    public Double getValorTaxaSanidadeAnimal() {
        return valorTaxaSanidadeAnimal;
    }

    public void setValorTaxaSanidadeAnimal(Double valorTaxaSanidadeAnimal) {
        this.valorTaxaSanidadeAnimal = valorTaxaSanidadeAnimal;
    }

    public Double getValorTotal() {
        return valorTotal;
    }

    /**
     * Stores the total exactly as given; it is not checked against valorProduto or any other
     * field.
     */
    public void setValorTotal(Double valorTotal) {
        this.valorTotal = valorTotal;
    }

    public Double getValorTotalCbs() {
        return valorTotalCbs;
    }

    public void setValorTotalCbs(Double valorTotalCbs) {
        this.valorTotalCbs = valorTotalCbs;
    }

    public Double getValorTotalDoc() {
        return valorTotalDoc;
    }

    public void setValorTotalDoc(Double valorTotalDoc) {
        this.valorTotalDoc = valorTotalDoc;
    }

    public Double getValorTotalIbs() {
        return valorTotalIbs;
    }

    public void setValorTotalIbs(Double valorTotalIbs) {
        this.valorTotalIbs = valorTotalIbs;
    }

    public Double getValorTotalIs() {
        return valorTotalIs;
    }

    public void setValorTotalIs(Double valorTotalIs) {
        this.valorTotalIs = valorTotalIs;
    }

    public Double getVrBcCofins() {
        return vrBcCofins;
    }

    public void setVrBcCofins(Double vrBcCofins) {
        this.vrBcCofins = vrBcCofins;
    }

    public Double getVrBcPis() {
        return vrBcPis;
    }

    public void setVrBcPis(Double vrBcPis) {
        this.vrBcPis = vrBcPis;
    }

    public NotaFiscalPropria getNotaFiscalPropria() {
        return notaFiscalPropria;
    }

    /**
     * Only this field decides which note the row belongs to in the database when it is saved.
     */
    public void setNotaFiscalPropria(NotaFiscalPropria notaFiscalPropria) {
        this.notaFiscalPropria = notaFiscalPropria;
    }

    public Double getValorServico() {
        return valorServico;
    }

    public void setValorServico(Double valorServico) {
        this.valorServico = valorServico;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ValoresNfPropria)) {
            return false;
        }
        // A non-null identificador is required for two distinct instances to be equal, so two
        // unsaved value sets with identical amounts are still unequal.
        return identificador != null && identificador.equals(((ValoresNfPropria) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // Falls back to the identity hash while identificador is null; after persist an id of 42
        // hashes to 42, so the hash of one instance changes across save.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Shows only the id, with "null" before persist; none of the amounts appear in the text.
        return String.valueOf(identificador);
    }
}
