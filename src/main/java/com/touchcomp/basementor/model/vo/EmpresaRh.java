/*
 * Maps EMPRESA_RH rows to a JPA entity holding one company's payroll settings: Short flags, Double
 * rates and factors, many foreign keys to TipoCalculoEvento rows, and one link to
 * EsocRubricaPrevidencia. Each setting is a private field with a plain getter and setter. No
 * method checks, converts or derives anything, so any rule on the values lives in the code that
 * reads them. The row belongs to one Empresa through ID_EMPRESA, and, like the other entities
 * here, it bases equals, hashCode and toString only on its sequence-generated key.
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
@Table(name = "EMPRESA_RH")
public class EmpresaRh implements Serializable {

    /**
     * Assigned from the GEN_EMPRESA_RH sequence, one value per insert since allocationSize is 1.
     * It is null on a new instance until persist, and persist is what switches equals and hashCode
     * from object identity to key comparison.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_EMPRESA_RH")
    @SequenceGenerator(name = "GEN_EMPRESA_RH", sequenceName = "GEN_EMPRESA_RH", allocationSize = 1)
    @Column(name = "ID_EMPRESA_RH")
    private Long identificador;

    /**
     * Many-to-one, so nothing in the mapping stops two EMPRESA_RH rows from naming the same
     * company. No cascade is set, so the Empresa must be stored first.
     */
    @ManyToOne
    @JoinColumn(name = "ID_EMPRESA")
    private Empresa empresa;

    /**
     * The Short settings here and below are read and written as given. A NULL column yields null,
     * so callers must check before comparing with a primitive or unboxing.
     */
    @Column(name = "AUTOMATIZAR_DESLIGAMENTO")
    private Short automatizarDesligamento;

    @Column(name = "BUSCAR_PROX_CODIGO_EVENTO")
    private Short buscarProxCodigoEvento;

    @Column(name = "DEDUZIR_AVOS_FERIAS_SUSPENSAO")
    private Short deduzirAvosFeriasSuspensao;

    /**
     * All TipoCalculoEvento links use the JPA defaults. Fetch is eager, so loading one EmpresaRh
     * also loads every referenced event type. There is no cascade, so each referenced row must
     * exist before save. Each link has its own column, so one event type may fill several of these
     * fields at once.
     */
    @ManyToOne
    @JoinColumn(name = "ID_EVENTO_AJUDA_COMPENSATORIA")
    private TipoCalculoEvento eventoAjudaCompensatoria;

    @ManyToOne
    @JoinColumn(name = "ID_EVENTO_BASE_FGTS")
    private TipoCalculoEvento eventoBaseFgts;

    /**
     * The column name is cut to ID_EVT_BASE_FGTS_DECIMO_TERCEIR while the field is
     * eventoBaseFgtsDecimoTerceiro, so search by the column name when tracing native SQL.
     */
    @ManyToOne
    @JoinColumn(name = "ID_EVT_BASE_FGTS_DECIMO_TERCEIR")
    private TipoCalculoEvento eventoBaseFgtsDecimoTerceiro;

    @ManyToOne
    @JoinColumn(name = "ID_EVENTO_BASE_FGTS_RESCISORIO")
    private TipoCalculoEvento eventoBaseFgtsRescisorio;

    @ManyToOne
    @JoinColumn(name = "ID_EVENTO_BASE_INSS")
    private TipoCalculoEvento eventoBaseInss;

    /**
     * eventoBaseInss and eventoBaseInssDec map to separate columns, so the two may point at
     * different event types or stay null independently.
     */
    @ManyToOne
    @JoinColumn(name = "ID_EVENTO_BASE_INSS_DEC")
    private TipoCalculoEvento eventoBaseInssDec;

    @ManyToOne
    @JoinColumn(name = "ID_EVENTO_BASE_IRRF")
    private TipoCalculoEvento eventoBaseIrrf;

    @ManyToOne
    @JoinColumn(name = "ID_EVENTO_BASE_IRRF_DEC")
    private TipoCalculoEvento eventoBaseIrrfDec;

    @ManyToOne
    @JoinColumn(name = "ID_EVENTO_BASE_IRRF_FERIAS")
    private TipoCalculoEvento eventoBaseIrrfFerias;

    /**
     * Boxed Double with no default value, so a null here surfaces as a NullPointerException in any
     * caller that unboxes it.
     */
    @Column(name = "FATOR_DIVISOR")
    private Double fatorDivisor;

    @Column(name = "GERAR_ARREDONDAMENTO_FERIAS")
    private Short gerarArredondamentoFerias;

    @Column(name = "GERAR_DSR_HORA_EXTRA")
    private Short gerarDSRHoraExtra;

    /**
     * Field and column both spell Adiconal, so getGerarDsrAdiconalNoturno is the name callers must
     * use.
     */
    @Column(name = "GERAR_DSR_ADICONAL_NOTURNO")
    private Short gerarDsrAdiconalNoturno;

    @Column(name = "GERAR_SALARIO_FAMILIA")
    private Short gerarSalarioFamilia;

    /**
     * Stored as given in INDICE_FAP. This class does not tie it to considerarFapPeriodo, so any
     * link between the two is up to the calling code.
     */
    @Column(name = "INDICE_FAP")
    private Double indiceFAP;

    /**
     * Although its name has no tp or tipoCalculo prefix, this is one more TipoCalculoEvento link,
     * stored in ID_MATERNIDADE_DEC_PAGO_PREVIDE.
     */
    @ManyToOne
    @JoinColumn(name = "ID_MATERNIDADE_DEC_PAGO_PREVIDE")
    private TipoCalculoEvento maternidadeDecPagoPrevidencia;

    /**
     * The perc fields accept any Double, including negative values or values above 100, since no
     * setter checks a range. Some of their column names are shortened, as in
     * PERC_APOSENTADORIA_ESPECIAL15AN.
     */
    @Column(name = "PERC_APOSENTADORIA_ESPECIAL15AN")
    private Double percAposentadoriaEspecial15anos;

    @Column(name = "PERC_APOSENTADORIA_ESPECIAL20AN")
    private Double percAposentadoriaEspecial20anos;

    /**
     * This column ends in _25_A while its siblings end in 15AN and 20AN. The field also
     * capitalises Anos where the others use anos, so the getter names differ by case.
     */
    @Column(name = "PERC_APOSENTADORIA_ESPECIAL25_A")
    private Double percAposentadoriaEspecial25Anos;

    @Column(name = "PERC_DARF")
    private Double percDarf;

    @Column(name = "PERC_DESCONTO_E_CONSIGNADO")
    private Double percDescontoEConsignado;

    @Column(name = "PERC_EMPRESA")
    private Double percEmpresa;

    @Column(name = "PERC_FRETE")
    private Double percFrete;

    /**
     * Four rates, one per column, split between the FISICA and JURIDICA names and their OUTRAS
     * variants; each is nullable on its own.
     */
    @Column(name = "PERC_FUNRURAL_FISICA")
    private Double percFunruralFisica;

    @Column(name = "PERC_FUNRURAL_FISICA_OUTRAS_ENT")
    private Double percFunruralFisicaOutrasEnt;

    @Column(name = "PERC_FUNRURAL_JURIDICA")
    private Double percFunruralJuridica;

    @Column(name = "PERC_FUNRURAL_JURIDICA_OUTRAS_E")
    private Double percFunruralJuridicaOutrasEnt;

    @Column(name = "PERC_RAT")
    private Double percRat;

    /**
     * percSENAT and percSEST are upper-case after perc while percRat is not, so their getters are
     * getPercSENAT and getPercSEST.
     */
    @Column(name = "PERC_SENAT")
    private Double percSENAT;

    @Column(name = "PERC_SEST")
    private Double percSEST;

    @Column(name = "PERC_TERCEIROS")
    private Double percTerceiros;

    /**
     * More flag columns stored as Short; nothing here limits them to two values.
     */
    @Column(name = "POSSUI_DESONERACAO")
    private Short possuiDesoneracao;

    @Column(name = "POSSUI_TOMADOR_SERVICO")
    private Short possuiTomadorServico;

    @Column(name = "PROVISIONAR_INSS_FERIAS_COM_SAL")
    private Short provisionarInssFeriasComSalario;

    /**
     * The only link to EsocRubricaPrevidencia, with the same eager fetch and no-cascade defaults
     * as the TipoCalculoEvento links.
     */
    @ManyToOne
    @JoinColumn(name = "ID_REGIME_EMPRESA_GRRF")
    private EsocRubricaPrevidencia regimeEmpresaGrrf;

    /**
     * Field and column share the Arrend spelling, so both getTipoCalculoArrendFerias and
     * ID_TIPO_CALCULO_ARREND_FERIAS must be searched as written.
     */
    @ManyToOne
    @JoinColumn(name = "ID_TIPO_CALCULO_ARREND_FERIAS")
    private TipoCalculoEvento tipoCalculoArrendFerias;

    /**
     * Column names from here on are abbreviated differently from the fields, as
     * ID_TIPO_CALCULO_DESC_ADIANTAMEN for tipoCalculoDescAdiantamentoSalario, so matching by name
     * alone can mislead.
     */
    @ManyToOne
    @JoinColumn(name = "ID_TIPO_CALCULO_DESC_ADIANTAMEN")
    private TipoCalculoEvento tipoCalculoDescAdiantamentoSalario;

    @ManyToOne
    @JoinColumn(name = "ID_TIPO_CALCULO_DESC_SALARIO_NE")
    private TipoCalculoEvento tipoCalculoDescSalarioNeg;

    @ManyToOne
    @JoinColumn(name = "ID_TIPO_CALCULO_EVENTO_ARRED")
    private TipoCalculoEvento tipoCalculoEventoArred;

    /**
     * Column ID_TIPO_CALCULO_EVENTO_ARRED_ME holds tipoCalculoEventoArredMesAnterior, a separate
     * link from tipoCalculoEventoArred above.
     */
    @ManyToOne
    @JoinColumn(name = "ID_TIPO_CALCULO_EVENTO_ARRED_ME")
    private TipoCalculoEvento tipoCalculoEventoArredMesAnterior;

    /**
     * The field and column spell DRS while gerarDSRHoraExtra and unificarDsrHoraExtra spell DSR,
     * so a search for one spelling misses the other.
     */
    @ManyToOne
    @JoinColumn(name = "ID_TIPO_CALCULO_EVENTO_DRS_HORA")
    private TipoCalculoEvento tipoCalculoEventoDRSHoraExtra;

    @ManyToOne
    @JoinColumn(name = "ID_TIPO_CALCULO_MATERNIDADE")
    private TipoCalculoEvento tipoCalculoMaternidade;

    /**
     * The column uses the ID_TP_ prefix while the field uses tipoCalculo, unlike its neighbours.
     */
    @ManyToOne
    @JoinColumn(name = "ID_TP_CALC_PAG_RESCISAO_NEG")
    private TipoCalculoEvento tipoCalculoPagRescisaoNeg;

    @ManyToOne
    @JoinColumn(name = "ID_TIPO_CALCULO_SALARIO_FAMILIA")
    private TipoCalculoEvento tipoCalculoSalarioFamilia;

    /**
     * The tp fields are TipoCalculoEvento links like the tipoCalculo ones. Their columns follow
     * the ID_TP_ pattern plus the rest of the field name.
     */
    @ManyToOne
    @JoinColumn(name = "ID_TP_ADD_DEC")
    private TipoCalculoEvento tpAddDec;

    @ManyToOne
    @JoinColumn(name = "ID_TP_ADIANTAMENTO_BENEFICIO")
    private TipoCalculoEvento tpAdiantamentoBeneficio;

    @ManyToOne
    @JoinColumn(name = "ID_TP_DESCONTO_BENEFICIO")
    private TipoCalculoEvento tpDescontoBeneficio;

    @ManyToOne
    @JoinColumn(name = "ID_TP_DESCONTO_DSR")
    private TipoCalculoEvento tpDescontoDSR;

    @ManyToOne
    @JoinColumn(name = "ID_TP_FALTA_HORAS")
    private TipoCalculoEvento tpFaltaHoras;

    @ManyToOne
    @JoinColumn(name = "ID_TP_FALTAS")
    private TipoCalculoEvento tpFaltas;

    @ManyToOne
    @JoinColumn(name = "ID_TP_FGTS")
    private TipoCalculoEvento tpFgts;

    @ManyToOne
    @JoinColumn(name = "ID_TP_INSS")
    private TipoCalculoEvento tpInss;

    @ManyToOne
    @JoinColumn(name = "ID_TP_INSS_DEC")
    private TipoCalculoEvento tpInssDec;

    @ManyToOne
    @JoinColumn(name = "ID_TP_INSS_FERIAS")
    private TipoCalculoEvento tpInssFerias;

    @ManyToOne
    @JoinColumn(name = "ID_TP_IRRF")
    private TipoCalculoEvento tpIrrf;

    @ManyToOne
    @JoinColumn(name = "ID_TP_IRRF_DEC")
    private TipoCalculoEvento tpIrrfDec;

    @ManyToOne
    @JoinColumn(name = "ID_TP_IRRF_FERIAS")
    private TipoCalculoEvento tpIrrfFerias;

    @ManyToOne
    @JoinColumn(name = "ID_TP_PENSAO_ALIMENTICIA")
    private TipoCalculoEvento tpPensaoAlimenticia;

    /**
     * Column ID_TPLIQUIDO_ADD_DEC has no underscore after TP, unlike the ID_TP_ columns above.
     */
    @ManyToOne
    @JoinColumn(name = "ID_TPLIQUIDO_ADD_DEC")
    private TipoCalculoEvento tpliquidoAddDec;

    /**
     * A nullable Short like the other flags. This class does not tie it to gerarDSRHoraExtra, so a
     * caller reading both decides how they combine.
     */
    @Column(name = "UNIFICAR_DSR_HORA_EXTRA")
    private Short unificarDsrHoraExtra;

    /**
     * Its getter and setter sit after toString at the end of the class, not beside the other
     * accessors.
     */
    @Column(name = "CONSIDERAR_FAP_PERIODO")
    private Short considerarFapPeriodo;

    /**
     * Holds a Short code whose values are not interpreted anywhere in this class.
     */
    @Column(name = "TIPO_TITULO_FOLHA")
    private Short tipoTituloFolha;

    /**
     * Each accessor below only reads or assigns its own field, so setting one field never updates
     * or validates another.
     */
    public Long getIdentificador() {
        return identificador;
    }

    /**
     * Changing the key changes both equals and hashCode, so an instance already held in a
     * hash-based collection should not be re-keyed while it is there.
     */
    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Empresa getEmpresa() {
        return empresa;
    }

    /**
     * Only the ID_EMPRESA link changes; with no cascade, the Empresa itself is not saved through
     * this reference.
     */
    public void setEmpresa(Empresa empresa) {
        this.empresa = empresa;
    }

    public Short getAutomatizarDesligamento() {
        return automatizarDesligamento;
    }

    public void setAutomatizarDesligamento(Short automatizarDesligamento) {
        this.automatizarDesligamento = automatizarDesligamento;
    }

    public Short getBuscarProxCodigoEvento() {
        return buscarProxCodigoEvento;
    }

    public void setBuscarProxCodigoEvento(Short buscarProxCodigoEvento) {
        this.buscarProxCodigoEvento = buscarProxCodigoEvento;
    }

    public Short getDeduzirAvosFeriasSuspensao() {
        return deduzirAvosFeriasSuspensao;
    }

    public void setDeduzirAvosFeriasSuspensao(Short deduzirAvosFeriasSuspensao) {
        this.deduzirAvosFeriasSuspensao = deduzirAvosFeriasSuspensao;
    }

    public TipoCalculoEvento getEventoAjudaCompensatoria() {
        return eventoAjudaCompensatoria;
    }

    public void setEventoAjudaCompensatoria(TipoCalculoEvento eventoAjudaCompensatoria) {
        this.eventoAjudaCompensatoria = eventoAjudaCompensatoria;
    }

    public TipoCalculoEvento getEventoBaseFgts() {
        return eventoBaseFgts;
    }

    public void setEventoBaseFgts(TipoCalculoEvento eventoBaseFgts) {
        this.eventoBaseFgts = eventoBaseFgts;
    }

    public TipoCalculoEvento getEventoBaseFgtsDecimoTerceiro() {
        return eventoBaseFgtsDecimoTerceiro;
    }

    public void setEventoBaseFgtsDecimoTerceiro(TipoCalculoEvento eventoBaseFgtsDecimoTerceiro) {
        this.eventoBaseFgtsDecimoTerceiro = eventoBaseFgtsDecimoTerceiro;
    }

    public TipoCalculoEvento getEventoBaseFgtsRescisorio() {
        return eventoBaseFgtsRescisorio;
    }

    public void setEventoBaseFgtsRescisorio(TipoCalculoEvento eventoBaseFgtsRescisorio) {
        this.eventoBaseFgtsRescisorio = eventoBaseFgtsRescisorio;
    }

    public TipoCalculoEvento getEventoBaseInss() {
        return eventoBaseInss;
    }

    public void setEventoBaseInss(TipoCalculoEvento eventoBaseInss) {
        this.eventoBaseInss = eventoBaseInss;
    }

    public TipoCalculoEvento getEventoBaseInssDec() {
        return eventoBaseInssDec;
    }

    public void setEventoBaseInssDec(TipoCalculoEvento eventoBaseInssDec) {
        this.eventoBaseInssDec = eventoBaseInssDec;
    }

    public TipoCalculoEvento getEventoBaseIrrf() {
        return eventoBaseIrrf;
    }

    public void setEventoBaseIrrf(TipoCalculoEvento eventoBaseIrrf) {
        this.eventoBaseIrrf = eventoBaseIrrf;
    }

    public TipoCalculoEvento getEventoBaseIrrfDec() {
        return eventoBaseIrrfDec;
    }

    public void setEventoBaseIrrfDec(TipoCalculoEvento eventoBaseIrrfDec) {
        this.eventoBaseIrrfDec = eventoBaseIrrfDec;
    }

    public TipoCalculoEvento getEventoBaseIrrfFerias() {
        return eventoBaseIrrfFerias;
    }

    public void setEventoBaseIrrfFerias(TipoCalculoEvento eventoBaseIrrfFerias) {
        this.eventoBaseIrrfFerias = eventoBaseIrrfFerias;
    }

    public Double getFatorDivisor() {
        return fatorDivisor;
    }

    public void setFatorDivisor(Double fatorDivisor) {
        this.fatorDivisor = fatorDivisor;
    }

    public Short getGerarArredondamentoFerias() {
        return gerarArredondamentoFerias;
    }

    public void setGerarArredondamentoFerias(Short gerarArredondamentoFerias) {
        this.gerarArredondamentoFerias = gerarArredondamentoFerias;
    }

    public Short getGerarDSRHoraExtra() {
        return gerarDSRHoraExtra;
    }

    public void setGerarDSRHoraExtra(Short gerarDSRHoraExtra) {
        this.gerarDSRHoraExtra = gerarDSRHoraExtra;
    }

    public Short getGerarDsrAdiconalNoturno() {
        return gerarDsrAdiconalNoturno;
    }

    public void setGerarDsrAdiconalNoturno(Short gerarDsrAdiconalNoturno) {
        this.gerarDsrAdiconalNoturno = gerarDsrAdiconalNoturno;
    }

    public Short getGerarSalarioFamilia() {
        return gerarSalarioFamilia;
    }

    public void setGerarSalarioFamilia(Short gerarSalarioFamilia) {
        this.gerarSalarioFamilia = gerarSalarioFamilia;
    }

    public Double getIndiceFAP() {
        return indiceFAP;
    }

    public void setIndiceFAP(Double indiceFAP) {
        this.indiceFAP = indiceFAP;
    }

    public TipoCalculoEvento getMaternidadeDecPagoPrevidencia() {
        return maternidadeDecPagoPrevidencia;
    }

    public void setMaternidadeDecPagoPrevidencia(TipoCalculoEvento maternidadeDecPagoPrevidencia) {
        this.maternidadeDecPagoPrevidencia = maternidadeDecPagoPrevidencia;
    }

    public Double getPercAposentadoriaEspecial15anos() {
        return percAposentadoriaEspecial15anos;
    }

    public void setPercAposentadoriaEspecial15anos(Double percAposentadoriaEspecial15anos) {
        this.percAposentadoriaEspecial15anos = percAposentadoriaEspecial15anos;
    }

    public Double getPercAposentadoriaEspecial20anos() {
        return percAposentadoriaEspecial20anos;
    }

    public void setPercAposentadoriaEspecial20anos(Double percAposentadoriaEspecial20anos) {
        this.percAposentadoriaEspecial20anos = percAposentadoriaEspecial20anos;
    }

    public Double getPercAposentadoriaEspecial25Anos() {
        return percAposentadoriaEspecial25Anos;
    }

    public void setPercAposentadoriaEspecial25Anos(Double percAposentadoriaEspecial25Anos) {
        this.percAposentadoriaEspecial25Anos = percAposentadoriaEspecial25Anos;
    }

    public Double getPercDarf() {
        return percDarf;
    }

    public void setPercDarf(Double percDarf) {
        this.percDarf = percDarf;
    }

    public Double getPercDescontoEConsignado() {
        return percDescontoEConsignado;
    }

    public void setPercDescontoEConsignado(Double percDescontoEConsignado) {
        this.percDescontoEConsignado = percDescontoEConsignado;
    }

    public Double getPercEmpresa() {
        return percEmpresa;
    }

    public void setPercEmpresa(Double percEmpresa) {
        this.percEmpresa = percEmpresa;
    }

    public Double getPercFrete() {
        return percFrete;
    }

    public void setPercFrete(Double percFrete) {
        this.percFrete = percFrete;
    }

    public Double getPercFunruralFisica() {
        return percFunruralFisica;
    }

    public void setPercFunruralFisica(Double percFunruralFisica) {
        this.percFunruralFisica = percFunruralFisica;
    }

    public Double getPercFunruralFisicaOutrasEnt() {
        return percFunruralFisicaOutrasEnt;
    }

    public void setPercFunruralFisicaOutrasEnt(Double percFunruralFisicaOutrasEnt) {
        this.percFunruralFisicaOutrasEnt = percFunruralFisicaOutrasEnt;
    }

    public Double getPercFunruralJuridica() {
        return percFunruralJuridica;
    }

    public void setPercFunruralJuridica(Double percFunruralJuridica) {
        this.percFunruralJuridica = percFunruralJuridica;
    }

    public Double getPercFunruralJuridicaOutrasEnt() {
        return percFunruralJuridicaOutrasEnt;
    }

    public void setPercFunruralJuridicaOutrasEnt(Double percFunruralJuridicaOutrasEnt) {
        this.percFunruralJuridicaOutrasEnt = percFunruralJuridicaOutrasEnt;
    }

    public Double getPercRat() {
        return percRat;
    }

    public void setPercRat(Double percRat) {
        this.percRat = percRat;
    }

    public Double getPercSENAT() {
        return percSENAT;
    }

    public void setPercSENAT(Double percSENAT) {
        this.percSENAT = percSENAT;
    }

    public Double getPercSEST() {
        return percSEST;
    }

    public void setPercSEST(Double percSEST) {
        this.percSEST = percSEST;
    }

    public Double getPercTerceiros() {
        return percTerceiros;
    }

    public void setPercTerceiros(Double percTerceiros) {
        this.percTerceiros = percTerceiros;
    }

    public Short getPossuiDesoneracao() {
        return possuiDesoneracao;
    }

    public void setPossuiDesoneracao(Short possuiDesoneracao) {
        this.possuiDesoneracao = possuiDesoneracao;
    }

    public Short getPossuiTomadorServico() {
        return possuiTomadorServico;
    }

    public void setPossuiTomadorServico(Short possuiTomadorServico) {
        this.possuiTomadorServico = possuiTomadorServico;
    }

    public Short getProvisionarInssFeriasComSalario() {
        return provisionarInssFeriasComSalario;
    }

    public void setProvisionarInssFeriasComSalario(Short provisionarInssFeriasComSalario) {
        this.provisionarInssFeriasComSalario = provisionarInssFeriasComSalario;
    }

    public EsocRubricaPrevidencia getRegimeEmpresaGrrf() {
        return regimeEmpresaGrrf;
    }

    public void setRegimeEmpresaGrrf(EsocRubricaPrevidencia regimeEmpresaGrrf) {
        this.regimeEmpresaGrrf = regimeEmpresaGrrf;
    }

    public TipoCalculoEvento getTipoCalculoArrendFerias() {
        return tipoCalculoArrendFerias;
    }

    public void setTipoCalculoArrendFerias(TipoCalculoEvento tipoCalculoArrendFerias) {
        this.tipoCalculoArrendFerias = tipoCalculoArrendFerias;
    }

    public TipoCalculoEvento getTipoCalculoDescAdiantamentoSalario() {
        return tipoCalculoDescAdiantamentoSalario;
    }

    public void setTipoCalculoDescAdiantamentoSalario(TipoCalculoEvento tipoCalculoDescAdiantamentoSalario) {
        this.tipoCalculoDescAdiantamentoSalario = tipoCalculoDescAdiantamentoSalario;
    }

    public TipoCalculoEvento getTipoCalculoDescSalarioNeg() {
        return tipoCalculoDescSalarioNeg;
    }

    public void setTipoCalculoDescSalarioNeg(TipoCalculoEvento tipoCalculoDescSalarioNeg) {
        this.tipoCalculoDescSalarioNeg = tipoCalculoDescSalarioNeg;
    }

    public TipoCalculoEvento getTipoCalculoEventoArred() {
        return tipoCalculoEventoArred;
    }

    public void setTipoCalculoEventoArred(TipoCalculoEvento tipoCalculoEventoArred) {
        this.tipoCalculoEventoArred = tipoCalculoEventoArred;
    }

    public TipoCalculoEvento getTipoCalculoEventoArredMesAnterior() {
        return tipoCalculoEventoArredMesAnterior;
    }

    public void setTipoCalculoEventoArredMesAnterior(TipoCalculoEvento tipoCalculoEventoArredMesAnterior) {
        this.tipoCalculoEventoArredMesAnterior = tipoCalculoEventoArredMesAnterior;
    }

    public TipoCalculoEvento getTipoCalculoEventoDRSHoraExtra() {
        return tipoCalculoEventoDRSHoraExtra;
    }

    public void setTipoCalculoEventoDRSHoraExtra(TipoCalculoEvento tipoCalculoEventoDRSHoraExtra) {
        this.tipoCalculoEventoDRSHoraExtra = tipoCalculoEventoDRSHoraExtra;
    }

    public TipoCalculoEvento getTipoCalculoMaternidade() {
        return tipoCalculoMaternidade;
    }

    public void setTipoCalculoMaternidade(TipoCalculoEvento tipoCalculoMaternidade) {
        this.tipoCalculoMaternidade = tipoCalculoMaternidade;
    }

    public TipoCalculoEvento getTipoCalculoPagRescisaoNeg() {
        return tipoCalculoPagRescisaoNeg;
    }

    public void setTipoCalculoPagRescisaoNeg(TipoCalculoEvento tipoCalculoPagRescisaoNeg) {
        this.tipoCalculoPagRescisaoNeg = tipoCalculoPagRescisaoNeg;
    }

    public TipoCalculoEvento getTipoCalculoSalarioFamilia() {
        return tipoCalculoSalarioFamilia;
    }

    public void setTipoCalculoSalarioFamilia(TipoCalculoEvento tipoCalculoSalarioFamilia) {
        this.tipoCalculoSalarioFamilia = tipoCalculoSalarioFamilia;
    }

    public TipoCalculoEvento getTpAddDec() {
        return tpAddDec;
    }

    public void setTpAddDec(TipoCalculoEvento tpAddDec) {
        this.tpAddDec = tpAddDec;
    }

    public TipoCalculoEvento getTpAdiantamentoBeneficio() {
        return tpAdiantamentoBeneficio;
    }

    public void setTpAdiantamentoBeneficio(TipoCalculoEvento tpAdiantamentoBeneficio) {
        this.tpAdiantamentoBeneficio = tpAdiantamentoBeneficio;
    }

    public TipoCalculoEvento getTpDescontoBeneficio() {
        return tpDescontoBeneficio;
    }

    public void setTpDescontoBeneficio(TipoCalculoEvento tpDescontoBeneficio) {
        this.tpDescontoBeneficio = tpDescontoBeneficio;
    }

    public TipoCalculoEvento getTpDescontoDSR() {
        return tpDescontoDSR;
    }

    public void setTpDescontoDSR(TipoCalculoEvento tpDescontoDSR) {
        this.tpDescontoDSR = tpDescontoDSR;
    }

    public TipoCalculoEvento getTpFaltaHoras() {
        return tpFaltaHoras;
    }

    public void setTpFaltaHoras(TipoCalculoEvento tpFaltaHoras) {
        this.tpFaltaHoras = tpFaltaHoras;
    }

    public TipoCalculoEvento getTpFaltas() {
        return tpFaltas;
    }

    public void setTpFaltas(TipoCalculoEvento tpFaltas) {
        this.tpFaltas = tpFaltas;
    }

    public TipoCalculoEvento getTpFgts() {
        return tpFgts;
    }

    public void setTpFgts(TipoCalculoEvento tpFgts) {
        this.tpFgts = tpFgts;
    }

    public TipoCalculoEvento getTpInss() {
        return tpInss;
    }

    public void setTpInss(TipoCalculoEvento tpInss) {
        this.tpInss = tpInss;
    }

    public TipoCalculoEvento getTpInssDec() {
        return tpInssDec;
    }

    public void setTpInssDec(TipoCalculoEvento tpInssDec) {
        this.tpInssDec = tpInssDec;
    }

    public TipoCalculoEvento getTpInssFerias() {
        return tpInssFerias;
    }

    public void setTpInssFerias(TipoCalculoEvento tpInssFerias) {
        this.tpInssFerias = tpInssFerias;
    }

    public TipoCalculoEvento getTpIrrf() {
        return tpIrrf;
    }

    public void setTpIrrf(TipoCalculoEvento tpIrrf) {
        this.tpIrrf = tpIrrf;
    }

    public TipoCalculoEvento getTpIrrfDec() {
        return tpIrrfDec;
    }

    public void setTpIrrfDec(TipoCalculoEvento tpIrrfDec) {
        this.tpIrrfDec = tpIrrfDec;
    }

    public TipoCalculoEvento getTpIrrfFerias() {
        return tpIrrfFerias;
    }

    public void setTpIrrfFerias(TipoCalculoEvento tpIrrfFerias) {
        this.tpIrrfFerias = tpIrrfFerias;
    }

    public TipoCalculoEvento getTpPensaoAlimenticia() {
        return tpPensaoAlimenticia;
    }

    public void setTpPensaoAlimenticia(TipoCalculoEvento tpPensaoAlimenticia) {
        this.tpPensaoAlimenticia = tpPensaoAlimenticia;
    }

    public TipoCalculoEvento getTpliquidoAddDec() {
        return tpliquidoAddDec;
    }

    public void setTpliquidoAddDec(TipoCalculoEvento tpliquidoAddDec) {
        this.tpliquidoAddDec = tpliquidoAddDec;
    }

    public Short getUnificarDsrHoraExtra() {
        return unificarDsrHoraExtra;
    }

    public void setUnificarDsrHoraExtra(Short unificarDsrHoraExtra) {
        this.unificarDsrHoraExtra = unificarDsrHoraExtra;
    }

    public Short getTipoTituloFolha() {
        return tipoTituloFolha;
    }

    public void setTipoTituloFolha(Short tipoTituloFolha) {
        this.tipoTituloFolha = tipoTituloFolha;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof also accepts subclasses of EmpresaRh, and the other side's key is read
        // through getIdentificador rather than through its field.
        if (!(other instanceof EmpresaRh)) {
            return false;
        }
        // Two new EmpresaRh objects with null keys compare unequal unless they are the same
        // object. Two loaded copies with key 7 compare equal whatever their other fields hold.
        return identificador != null && identificador.equals(((EmpresaRh) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // Matches equals: with a key, equal objects share the key's Long hash, and without one,
        // the identity hash keeps unsaved objects apart. The value changes when persist assigns
        // the key, so an unsaved instance put in a HashSet is not found there afterwards.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Gives the key as text, so key 7 prints as 7 and an unsaved instance prints as null.
        return String.valueOf(identificador);
    }

    /**
     * Returns the CONSIDERAR_FAP_PERIODO value as stored, null included.
     */
    public Short getConsiderarFapPeriodo() {
        return considerarFapPeriodo;
    }

    public void setConsiderarFapPeriodo(Short considerarFapPeriodo) {
        this.considerarFapPeriodo = considerarFapPeriodo;
    }
}
