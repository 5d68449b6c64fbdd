/*
 * Maps CALCULO_INSS_EMPRESA, a single stored record of figures for an Empresa and a periodoFolha
 * date. It holds dozens of base, percentage and value columns, plus links to a TipoCalculo, a
 * LoteContabil and an ArquivamentoDoc. Two owned child lists, aberturasPeriodo and alocadores, are
 * mapped by the calculoInss field on the child side and are cascaded and orphan-removed. The
 * parent therefore decides the children's lifetime, but each child writes its own foreign key. No
 * amount is computed here: every number is stored as callers set it.
 */
package com.touchcomp.basementor.model.vo;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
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
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "CALCULO_INSS_EMPRESA")
public class CalculoInssEmpresa implements Serializable {

    /**
     * Each insert takes one value from GEN_CALCULO_INSS_EMPRESA. With allocationSize 1, no block
     * of identifiers is reserved in memory ahead of use.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_CALCULO_INSS_EMPRESA")
    @SequenceGenerator(name = "GEN_CALCULO_INSS_EMPRESA", sequenceName = "GEN_CALCULO_INSS_EMPRESA", allocationSize = 1)
    @Column(name = "ID_CALCULO_INSS_EMPRESA")
    private Long identificador;

    /**
     * This is the inverse side: the foreign key is written from
     * CalculoInssAberturaPeriodo.calculoInss, so each added child must have that field pointing
     * back here. With orphanRemoval, a child row is deleted once it is removed from this list and
     * flushed. The list starts empty, so it is never null on a new instance.
     */
    @OneToMany(mappedBy = "calculoInss", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<CalculoInssAberturaPeriodo> aberturasPeriodo = new ArrayList<>();

    /**
     * Like the other amounts and rates below, this is a boxed Double, so null means not filled.
     * Auto-unboxing a null throws NullPointerException, so callers must check first.
     */
    @Column(name = "ALIQ_FRETE_EMPRESA")
    private Double aliqFreteEmpresa;

    /**
     * This follows the same pattern as aberturasPeriodo: AlocadorTomadorServico must have a
     * calculoInss property named by this mappedBy. That property, not this list, fills the foreign
     * key.
     */
    @OneToMany(mappedBy = "calculoInss", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<AlocadorTomadorServico> alocadores = new ArrayList<>();

    /**
     * This is the only primitive column: a new instance holds 0 and it can never be null. Nothing
     * in this class reads it.
     */
    @Column(name = "ALTERAR_VALORES_MANUAIS")
    private short alterarValoresManuais;

    /**
     * Loaded eagerly by JPA's many-to-one default, as are empresa, lote and tipoCalculo, so
     * loading one calculation also reads those rows.
     */
    @ManyToOne
    @JoinColumn(name = "ID_ARQUIVAMENTO_DOC")
    private ArquivamentoDoc arquivamentoDoc;

    /**
     * The class keeps no relation between this field and the percentage or value fields; each
     * setter changes only its own field.
     */
    @Column(name = "AVOS_DESONERADO")
    private Double avosDesonerado;

    /**
     * The plain, 15 and 20 variants are three independent columns, and setting one does not touch
     * the others. The same holds for the perc and valor variants of AposentadoriaEspecial.
     */
    @Column(name = "BASE_APOSENTADORIA_ESPECIAL")
    private Double baseAposentadoriaEspecial;

    @Column(name = "BASE_APOSENTADORIA_ESPECIAL15")
    private Double baseAposentadoriaEspecial15;

    @Column(name = "BASE_APOSENTADORIA_ESPECIAL20")
    private Double baseAposentadoriaEspecial20;

    /**
     * The autonomo bases sit beside percAutonomo, percAutonomoFrete and the vlrTotal fields, but
     * any product of a base and a rate has to be computed and stored by the caller. No derived
     * value is produced here.
     */
    @Column(name = "BASE_AUTONOMO_FRETE_EMPRESA")
    private Double baseAutonomoFreteEmpresa;

    @Column(name = "BASE_CALC_AUTONOMO")
    private Double baseCalcAutonomo;

    @Column(name = "BASE_CALC_AUTONOMO_FRETE")
    private Double baseCalcAutonomoFrete;

    /**
     * The column name is shorter than the field name. JPQL and criteria queries use the field
     * name, while native SQL uses the column name.
     */
    @Column(name = "BASE_CALC_INSS_CONTRIBUINTE_IND")
    private Double baseCalcInssContribuinteIndividual;

    @Column(name = "BASE_CALCULO_INSS_FUNC")
    private Double baseCalculoInssFunc;

    @Column(name = "BASE_CALCULO_SESC_SENAC")
    private Double baseCalculoSescSenac;

    @Column(name = "BASE_RAT")
    private Double baseRat;

    @Column(name = "BASE_RETIRADA_PATRONAL")
    private Double baseRetiradaPatronal;

    @Column(name = "BASE_SERVICE_COOPERATIVA")
    private Double baseServiceCooperativa;

    @Column(name = "BASE_TERCEIROS")
    private Double baseTerceiros;

    @Column(name = "DATA_ATUALIZACAO")
    private Timestamp dataAtualizacao;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_CADASTRO")
    private Date dataCadastro;

    /**
     * Nothing in this class keeps empresa and periodoFolha unique, so several calculations can
     * exist for the same pair.
     */
    @ManyToOne
    @JoinColumn(name = "ID_EMPRESA")
    private Empresa empresa;

    @Column(name = "FUNRURAL_PESSOA_FISICA")
    private Double funruralPessoaFisica;

    @Column(name = "FUNRURAL_PESSOA_JURIDICA")
    private Double funruralPessoaJuridica;

    @Column(name = "GPS")
    private Double gps;

    /**
     * The field is called lote, while the column is ID_LOTE and the type is LoteContabil. Queries
     * must refer to it as lote.
     */
    @ManyToOne
    @JoinColumn(name = "ID_LOTE")
    private LoteContabil lote;

    /**
     * Percentage fields store whatever scale callers use. This class never divides by 100 and
     * never checks the range.
     */
    @Column(name = "PERC_APOSENTADORIA_ESPECIAL")
    private Double percAposentadoriaEspecial;

    @Column(name = "PERC_APOSENTADORIA_ESPECIAL15")
    private Double percAposentadoriaEspecial15;

    @Column(name = "PERC_APOSENTADORIA_ESPECIAL20")
    private Double percAposentadoriaEspecial20;

    @Column(name = "PERC_AUTONOMO")
    private Double percAutonomo;

    @Column(name = "PERC_AUTONOMO_FRETE")
    private Double percAutonomoFrete;

    @Column(name = "PERC_DESONERACAO")
    private Double percDesoneracao;

    @Column(name = "PERC_EMPRESA")
    private Double percEmpresa;

    @Column(name = "PERC_RAT")
    private Double percRat;

    @Column(name = "PERC_SEST_SENAC")
    private Double percSestSenac;

    @Column(name = "PERC_TERCEIROS")
    private Double percTerceiros;

    /**
     * Mapped as TIMESTAMP, so the stored value keeps whatever time of day the caller set. Matching
     * a period by equality in a query needs the same time part.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "PERIODO_FOLHA")
    private Date periodoFolha;

    @Column(name = "SALARIO_MATERNIDADE")
    private Double salarioMaternidade;

    /**
     * The accessor names follow this field name exactly, and JPQL uses the same name.
     */
    @Column(name = "SALARIO_MATERNINDADE_DEC")
    private Double salarioMaternindadeDec;

    @Column(name = "SERVICE_COOPERATIVA")
    private Double serviceCooperativa;

    @Column(name = "SOMA_VALORES_INCID_INSS")
    private Double somaValoresIncidInss;

    @ManyToOne
    @JoinColumn(name = "ID_TIPO_CALCULO")
    private TipoCalculo tipoCalculo;

    @Column(name = "VALOR_APOSENTADORIA_ESPECIAL")
    private Double valorAposentadoriaEspecial;

    @Column(name = "VALOR_APOSENTADORIA_ESPECIAL15")
    private Double valorAposentadoriaEspecial15;

    @Column(name = "VALOR_APOSENTADORIA_ESPECIAL20")
    private Double valorAposentadoriaEspecial20;

    @Column(name = "VALOR_ATESTADO_AFASTAMENTO")
    private Double valorAtestadoAfastamento;

    @Column(name = "VALOR_DARF")
    private Double valorDarf;

    @Column(name = "VALOR_DEDUCAO_PATRONAL")
    private Double valorDeducaoPatronal;

    /**
     * This field is kept apart from percDesoneracao, avosDesonerado and valorOutrasDesoneracoes,
     * and the class does not relate them.
     */
    @Column(name = "VALOR_DESONERACAO")
    private Double valorDesoneracao;

    @Column(name = "VALOR_FATURAMENTO")
    private Double valorFaturamento;

    @Column(name = "VALOR_FATURAMENTO_INTEGRAL")
    private Double valorFaturamentoIntegral;

    @Column(name = "VALOR_FUNRURAL_FISICA")
    private Double valorFunruralFisica;

    /**
     * The OE variants are separate columns beside valorFunruralFisica and valorFunruralJuridica.
     * No total across them is kept.
     */
    @Column(name = "VALOR_FUNRURAL_FISICA_OE")
    private Double valorFunruralFisicaOE;

    @Column(name = "VALOR_FUNRURAL_JURIDICA")
    private Double valorFunruralJuridica;

    @Column(name = "VALOR_FUNRURAL_JURIDICA_OE")
    private Double valorFunruralJuridicaOE;

    @Column(name = "VALOR_OUTRAS_DESONERACOES")
    private Double valorOutrasDesoneracoes;

    @Column(name = "VALOR_RETENCAO_OBRA")
    private Double valorRetencaoObra;

    /**
     * Totals are stored values, not sums of other fields. Keeping them in step with their parts is
     * up to whoever sets them.
     */
    @Column(name = "VALOR_TOTAL_INSS_EMPRESA")
    private Double valorTotalInssEmpresa;

    @Column(name = "VALOR_TOTAL_INSS_FUNC")
    private Double valorTotalInssFunc;

    @Column(name = "VALOR_TOTAL_RAT")
    private Double valorTotalRat;

    @Column(name = "VLR_AUTONOMO_FRETE_EMPRESA")
    private Double vlrAutonomoFreteEmpresa;

    /**
     * Fields prefixed vlr and valor are mapped the same way; the prefix has no effect on
     * behaviour.
     */
    @Column(name = "VLR_CONTRIBUINTE_INDIVIDUAL")
    private Double vlrContribuinteIndividual;

    @Column(name = "VLR_SALARIO_FAMILIA")
    private Double vlrSalarioFamilia;

    @Column(name = "VLR_TERCEIROS")
    private Double vlrTerceiros;

    @Column(name = "VLR_TOTAL_AUTONOMO")
    private Double vlrTotalAutonomo;

    @Column(name = "VLR_TOTAL_AUTONOMO_FRETE")
    private Double vlrTotalAutonomoFrete;

    @Column(name = "VLR_TOTAL_SESC_SENAC")
    private Double vlrTotalSescSenac;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    /**
     * Returns the live list. Removing an entry from it removes that child row at the next flush,
     * because of orphanRemoval.
     */
    public List<CalculoInssAberturaPeriodo> getAberturasPeriodo() {
        return aberturasPeriodo;
    }

    /**
     * The field takes whatever ColecaoPersistente.repor returns for the current and incoming
     * lists. Each child's calculoInss must still point here for the foreign key to be written.
     */
    public void setAberturasPeriodo(List<CalculoInssAberturaPeriodo> aberturasPeriodo) {
        this.aberturasPeriodo = ColecaoPersistente.repor(this.aberturasPeriodo, aberturasPeriodo);
    }

    public Double getAliqFreteEmpresa() {
        return aliqFreteEmpresa;
    }

    public void setAliqFreteEmpresa(Double aliqFreteEmpresa) {
        this.aliqFreteEmpresa = aliqFreteEmpresa;
    }

    /**
     * This is the live list and follows the same rules as getAberturasPeriodo.
     */
    public List<AlocadorTomadorServico> getAlocadores() {
        return alocadores;
    }

    /**
     * As in setAberturasPeriodo, the result of ColecaoPersistente.repor becomes the field.
     */
    public void setAlocadores(List<AlocadorTomadorServico> alocadores) {
        this.alocadores = ColecaoPersistente.repor(this.alocadores, alocadores);
    }

    /**
     * Returns 0 for a new instance and never null.
     */
    public short getAlterarValoresManuais() {
        return alterarValoresManuais;
    }

    public void setAlterarValoresManuais(short alterarValoresManuais) {
        this.alterarValoresManuais = alterarValoresManuais;
    }

    public ArquivamentoDoc getArquivamentoDoc() {
        return arquivamentoDoc;
    }

    public void setArquivamentoDoc(ArquivamentoDoc arquivamentoDoc) {
        this.arquivamentoDoc = arquivamentoDoc;
    }

    public Double getAvosDesonerado() {
        return avosDesonerado;
    }

    public void setAvosDesonerado(Double avosDesonerado) {
        this.avosDesonerado = avosDesonerado;
    }

    public Double getBaseAposentadoriaEspecial() {
        return baseAposentadoriaEspecial;
    }

    public void setBaseAposentadoriaEspecial(Double baseAposentadoriaEspecial) {
        this.baseAposentadoriaEspecial = baseAposentadoriaEspecial;
    }

    public Double getBaseAposentadoriaEspecial15() {
        return baseAposentadoriaEspecial15;
    }

    public void setBaseAposentadoriaEspecial15(Double baseAposentadoriaEspecial15) {
        this.baseAposentadoriaEspecial15 = baseAposentadoriaEspecial15;
    }

    public Double getBaseAposentadoriaEspecial20() {
        return baseAposentadoriaEspecial20;
    }

    public void setBaseAposentadoriaEspecial20(Double baseAposentadoriaEspecial20) {
        this.baseAposentadoriaEspecial20 = baseAposentadoriaEspecial20;
    }

    public Double getBaseAutonomoFreteEmpresa() {
        return baseAutonomoFreteEmpresa;
    }

    public void setBaseAutonomoFreteEmpresa(Double baseAutonomoFreteEmpresa) {
        this.baseAutonomoFreteEmpresa = baseAutonomoFreteEmpresa;
    }

    public Double getBaseCalcAutonomo() {
        return baseCalcAutonomo;
    }

    public void setBaseCalcAutonomo(Double baseCalcAutonomo) {
        this.baseCalcAutonomo = baseCalcAutonomo;
    }

    public Double getBaseCalcAutonomoFrete() {
        return baseCalcAutonomoFrete;
    }

    public void setBaseCalcAutonomoFrete(Double baseCalcAutonomoFrete) {
        this.baseCalcAutonomoFrete = baseCalcAutonomoFrete;
    }

    public Double getBaseCalcInssContribuinteIndividual() {
        return baseCalcInssContribuinteIndividual;
    }

    public void setBaseCalcInssContribuinteIndividual(Double baseCalcInssContribuinteIndividual) {
        this.baseCalcInssContribuinteIndividual = baseCalcInssContribuinteIndividual;
    }

    public Double getBaseCalculoInssFunc() {
        return baseCalculoInssFunc;
    }

    public void setBaseCalculoInssFunc(Double baseCalculoInssFunc) {
        this.baseCalculoInssFunc = baseCalculoInssFunc;
    }

    public Double getBaseCalculoSescSenac() {
        return baseCalculoSescSenac;
    }

    public void setBaseCalculoSescSenac(Double baseCalculoSescSenac) {
        this.baseCalculoSescSenac = baseCalculoSescSenac;
    }

    public Double getBaseRat() {
        return baseRat;
    }

    public void setBaseRat(Double baseRat) {
        this.baseRat = baseRat;
    }

    public Double getBaseRetiradaPatronal() {
        return baseRetiradaPatronal;
    }

    public void setBaseRetiradaPatronal(Double baseRetiradaPatronal) {
        this.baseRetiradaPatronal = baseRetiradaPatronal;
    }

    public Double getBaseServiceCooperativa() {
        return baseServiceCooperativa;
    }

    public void setBaseServiceCooperativa(Double baseServiceCooperativa) {
        this.baseServiceCooperativa = baseServiceCooperativa;
    }

    public Double getBaseTerceiros() {
        return baseTerceiros;
    }

    public void setBaseTerceiros(Double baseTerceiros) {
        this.baseTerceiros = baseTerceiros;
    }

    /**
     * Returns the held Timestamp object itself, so calling setTime on it changes this entity.
     */
    public Timestamp getDataAtualizacao() {
        return dataAtualizacao;
    }

    public void setDataAtualizacao(Timestamp dataAtualizacao) {
        this.dataAtualizacao = dataAtualizacao;
    }

    /**
     * Returns the held Date itself, so mutating it changes dataCadastro directly.
     */
    public Date getDataCadastro() {
        return dataCadastro;
    }

    public void setDataCadastro(Date dataCadastro) {
        this.dataCadastro = dataCadastro;
    }

    public Empresa getEmpresa() {
        return empresa;
    }

    public void setEmpresa(Empresa empresa) {
        this.empresa = empresa;
    }

    public Double getFunruralPessoaFisica() {
        return funruralPessoaFisica;
    }

    public void setFunruralPessoaFisica(Double funruralPessoaFisica) {
        this.funruralPessoaFisica = funruralPessoaFisica;
    }

    public Double getFunruralPessoaJuridica() {
        return funruralPessoaJuridica;
    }

    public void setFunruralPessoaJuridica(Double funruralPessoaJuridica) {
        this.funruralPessoaJuridica = funruralPessoaJuridica;
    }

    /**
     * Returns the boxed value as stored, which is null if it was never set or the column was NULL.
     */
    public Double getGps() {
        return gps;
    }

    public void setGps(Double gps) {
        this.gps = gps;
    }

    public LoteContabil getLote() {
        return lote;
    }

    public void setLote(LoteContabil lote) {
        this.lote = lote;
    }

    public Double getPercAposentadoriaEspecial() {
        return percAposentadoriaEspecial;
    }

    public void setPercAposentadoriaEspecial(Double percAposentadoriaEspecial) {
        this.percAposentadoriaEspecial = percAposentadoriaEspecial;
    }

    public Double getPercAposentadoriaEspecial15() {
        return percAposentadoriaEspecial15;
    }

    public void setPercAposentadoriaEspecial15(Double percAposentadoriaEspecial15) {
        this.percAposentadoriaEspecial15 = percAposentadoriaEspecial15;
    }

    public Double getPercAposentadoriaEspecial20() {
        return percAposentadoriaEspecial20;
    }

    public void setPercAposentadoriaEspecial20(Double percAposentadoriaEspecial20) {
        this.percAposentadoriaEspecial20 = percAposentadoriaEspecial20;
    }

    public Double getPercAutonomo() {
        return percAutonomo;
    }

    public void setPercAutonomo(Double percAutonomo) {
        this.percAutonomo = percAutonomo;
    }

    public Double getPercAutonomoFrete() {
        return percAutonomoFrete;
    }

    public void setPercAutonomoFrete(Double percAutonomoFrete) {
        this.percAutonomoFrete = percAutonomoFrete;
    }

    public Double getPercDesoneracao() {
        return percDesoneracao;
    }

    public void setPercDesoneracao(Double percDesoneracao) {
        this.percDesoneracao = percDesoneracao;
    }

    public Double getPercEmpresa() {
        return percEmpresa;
    }

    public void setPercEmpresa(Double percEmpresa) {
        this.percEmpresa = percEmpresa;
    }

    public Double getPercRat() {
        return percRat;
    }

    public void setPercRat(Double percRat) {
        this.percRat = percRat;
    }

    public Double getPercSestSenac() {
        return percSestSenac;
    }

    public void setPercSestSenac(Double percSestSenac) {
        this.percSestSenac = percSestSenac;
    }

    public Double getPercTerceiros() {
        return percTerceiros;
    }

    public void setPercTerceiros(Double percTerceiros) {
        this.percTerceiros = percTerceiros;
    }

    /**
     * Like the other date getters, this returns the held object itself, not a copy.
     */
    public Date getPeriodoFolha() {
        return periodoFolha;
    }

    public void setPeriodoFolha(Date periodoFolha) {
        this.periodoFolha = periodoFolha;
    }

    public Double getSalarioMaternidade() {
        return salarioMaternidade;
    }

    public void setSalarioMaternidade(Double salarioMaternidade) {
        this.salarioMaternidade = salarioMaternidade;
    }

    public Double getSalarioMaternindadeDec() {
        return salarioMaternindadeDec;
    }

    public void setSalarioMaternindadeDec(Double salarioMaternindadeDec) {
        this.salarioMaternindadeDec = salarioMaternindadeDec;
    }

    public Double getServiceCooperativa() {
        return serviceCooperativa;
    }

    public void setServiceCooperativa(Double serviceCooperativa) {
        this.serviceCooperativa = serviceCooperativa;
    }

    public Double getSomaValoresIncidInss() {
        return somaValoresIncidInss;
    }

    public void setSomaValoresIncidInss(Double somaValoresIncidInss) {
        this.somaValoresIncidInss = somaValoresIncidInss;
    }

    /**
     * Returns the loaded TipoCalculo, or null when ID_TIPO_CALCULO is NULL.
     */
    public TipoCalculo getTipoCalculo() {
        return tipoCalculo;
    }

    public void setTipoCalculo(TipoCalculo tipoCalculo) {
        this.tipoCalculo = tipoCalculo;
    }

    public Double getValorAposentadoriaEspecial() {
        return valorAposentadoriaEspecial;
    }

    public void setValorAposentadoriaEspecial(Double valorAposentadoriaEspecial) {
        this.valorAposentadoriaEspecial = valorAposentadoriaEspecial;
    }

    public Double getValorAposentadoriaEspecial15() {
        return valorAposentadoriaEspecial15;
    }

    public void setValorAposentadoriaEspecial15(Double valorAposentadoriaEspecial15) {
        this.valorAposentadoriaEspecial15 = valorAposentadoriaEspecial15;
    }

    public Double getValorAposentadoriaEspecial20() {
        return valorAposentadoriaEspecial20;
    }

    public void setValorAposentadoriaEspecial20(Double valorAposentadoriaEspecial20) {
        this.valorAposentadoriaEspecial20 = valorAposentadoriaEspecial20;
    }

    public Double getValorAtestadoAfastamento() {
        return valorAtestadoAfastamento;
    }

    public void setValorAtestadoAfastamento(Double valorAtestadoAfastamento) {
        this.valorAtestadoAfastamento = valorAtestadoAfastamento;
    }

    public Double getValorDarf() {
        return valorDarf;
    }

    public void setValorDarf(Double valorDarf) {
        this.valorDarf = valorDarf;
    }

    public Double getValorDeducaoPatronal() {
        return valorDeducaoPatronal;
    }

    public void setValorDeducaoPatronal(Double valorDeducaoPatronal) {
        this.valorDeducaoPatronal = valorDeducaoPatronal;
    }

    public Double getValorDesoneracao() {
        return valorDesoneracao;
    }

    public void setValorDesoneracao(Double valorDesoneracao) {
        this.valorDesoneracao = valorDesoneracao;
    }

    public Double getValorFaturamento() {
        return valorFaturamento;
    }

    public void setValorFaturamento(Double valorFaturamento) {
        this.valorFaturamento = valorFaturamento;
    }

    public Double getValorFaturamentoIntegral() {
        return valorFaturamentoIntegral;
    }

    public void setValorFaturamentoIntegral(Double valorFaturamentoIntegral) {
        this.valorFaturamentoIntegral = valorFaturamentoIntegral;
    }

    public Double getValorFunruralFisica() {
        return valorFunruralFisica;
    }

    public void setValorFunruralFisica(Double valorFunruralFisica) {
        this.valorFunruralFisica = valorFunruralFisica;
    }

    public Double getValorFunruralFisicaOE() {
        return valorFunruralFisicaOE;
    }

    public void setValorFunruralFisicaOE(Double valorFunruralFisicaOE) {
        this.valorFunruralFisicaOE = valorFunruralFisicaOE;
    }

    public Double getValorFunruralJuridica() {
        return valorFunruralJuridica;
    }

    public void setValorFunruralJuridica(Double valorFunruralJuridica) {
        this.valorFunruralJuridica = valorFunruralJuridica;
    }

    public Double getValorFunruralJuridicaOE() {
        return valorFunruralJuridicaOE;
    }

    public void setValorFunruralJuridicaOE(Double valorFunruralJuridicaOE) {
        this.valorFunruralJuridicaOE = valorFunruralJuridicaOE;
    }

    public Double getValorOutrasDesoneracoes() {
        return valorOutrasDesoneracoes;
    }

    public void setValorOutrasDesoneracoes(Double valorOutrasDesoneracoes) {
        this.valorOutrasDesoneracoes = valorOutrasDesoneracoes;
    }

    public Double getValorRetencaoObra() {
        return valorRetencaoObra;
    }

    public void setValorRetencaoObra(Double valorRetencaoObra) {
        this.valorRetencaoObra = valorRetencaoObra;
    }

    public Double getValorTotalInssEmpresa() {
        return valorTotalInssEmpresa;
    }

    public void setValorTotalInssEmpresa(Double valorTotalInssEmpresa) {
        this.valorTotalInssEmpresa = valorTotalInssEmpresa;
    }

    public Double getValorTotalInssFunc() {
        return valorTotalInssFunc;
    }

    public void setValorTotalInssFunc(Double valorTotalInssFunc) {
        this.valorTotalInssFunc = valorTotalInssFunc;
    }

    public Double getValorTotalRat() {
        return valorTotalRat;
    }

    public void setValorTotalRat(Double valorTotalRat) {
        this.valorTotalRat = valorTotalRat;
    }

    public Double getVlrAutonomoFreteEmpresa() {
        return vlrAutonomoFreteEmpresa;
    }

    public void setVlrAutonomoFreteEmpresa(Double vlrAutonomoFreteEmpresa) {
        this.vlrAutonomoFreteEmpresa = vlrAutonomoFreteEmpresa;
    }

    public Double getVlrContribuinteIndividual() {
        return vlrContribuinteIndividual;
    }

    public void setVlrContribuinteIndividual(Double vlrContribuinteIndividual) {
        this.vlrContribuinteIndividual = vlrContribuinteIndividual;
    }

    public Double getVlrSalarioFamilia() {
        return vlrSalarioFamilia;
    }

    public void setVlrSalarioFamilia(Double vlrSalarioFamilia) {
        this.vlrSalarioFamilia = vlrSalarioFamilia;
    }

    public Double getVlrTerceiros() {
        return vlrTerceiros;
    }

    public void setVlrTerceiros(Double vlrTerceiros) {
        this.vlrTerceiros = vlrTerceiros;
    }

    public Double getVlrTotalAutonomo() {
        return vlrTotalAutonomo;
    }

    public void setVlrTotalAutonomo(Double vlrTotalAutonomo) {
        this.vlrTotalAutonomo = vlrTotalAutonomo;
    }

    public Double getVlrTotalAutonomoFrete() {
        return vlrTotalAutonomoFrete;
    }

    public void setVlrTotalAutonomoFrete(Double vlrTotalAutonomoFrete) {
        this.vlrTotalAutonomoFrete = vlrTotalAutonomoFrete;
    }

    public Double getVlrTotalSescSenac() {
        return vlrTotalSescSenac;
    }

    public void setVlrTotalSescSenac(Double vlrTotalSescSenac) {
        this.vlrTotalSescSenac = vlrTotalSescSenac;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CalculoInssEmpresa)) {
            return false;
        }
        // A loaded row and a detached copy with the same identifier compare equal. Two new
        // calculations compare equal only if they are the same object, even when all their figures
        // match.
        return identificador != null && identificador.equals(((CalculoInssEmpresa) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // This uses the identity hash until an identifier exists and the Long's hash afterwards;
        // for example, 42L hashes to 42.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Only the identifier is shown, for example "42", or "null" before the first save.
        return String.valueOf(identificador);
    }
}
