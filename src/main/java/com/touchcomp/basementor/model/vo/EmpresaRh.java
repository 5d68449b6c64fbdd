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

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_EMPRESA_RH")
    @SequenceGenerator(name = "GEN_EMPRESA_RH", sequenceName = "GEN_EMPRESA_RH", allocationSize = 1)
    @Column(name = "ID_EMPRESA_RH")
    private Long identificador;

    @Column(name = "AUTOMATIZAR_DESLIGAMENTO", length = 255)
    private String automatizarDesligamento;

    @Column(name = "BUSCAR_PROX_CODIGO_EVENTO", length = 255)
    private String buscarProxCodigoEvento;

    @Column(name = "DEDUZIR_AVOS_FERIAS_SUSPENSAO", length = 255)
    private String deduzirAvosFeriasSuspensao;

    @Column(name = "EVENTO_AJUDA_COMPENSATORIA", length = 255)
    private String eventoAjudaCompensatoria;

    @Column(name = "EVENTO_BASE_FGTS", length = 255)
    private String eventoBaseFgts;

    @Column(name = "EVENTO_BASE_FGTS_DECIMO_TERCEIR", length = 255)
    private String eventoBaseFgtsDecimoTerceiro;

    @Column(name = "EVENTO_BASE_FGTS_RESCISORIO", length = 255)
    private String eventoBaseFgtsRescisorio;

    @Column(name = "EVENTO_BASE_INSS", length = 255)
    private String eventoBaseInss;

    @Column(name = "EVENTO_BASE_INSS_DEC", length = 255)
    private String eventoBaseInssDec;

    @Column(name = "EVENTO_BASE_IRRF", length = 255)
    private String eventoBaseIrrf;

    @Column(name = "EVENTO_BASE_IRRF_DEC", length = 255)
    private String eventoBaseIrrfDec;

    @Column(name = "EVENTO_BASE_IRRF_FERIAS", length = 255)
    private String eventoBaseIrrfFerias;

    @Column(name = "FATOR_DIVISOR")
    private Double fatorDivisor;

    @Column(name = "GERAR_ARREDONDAMENTO_FERIAS")
    private Short gerarArredondamentoFerias;

    @Column(name = "GERAR_DSR_HORA_EXTRA")
    private Short gerarDSRHoraExtra;

    @Column(name = "GERAR_DSR_ADICONAL_NOTURNO")
    private Short gerarDsrAdiconalNoturno;

    @Column(name = "GERAR_SALARIO_FAMILIA")
    private Short gerarSalarioFamilia;

    @Column(name = "INDICE_FAP")
    private Double indiceFAP;

    @ManyToOne
    @JoinColumn(name = "ID_MATERNIDADE_DEC_PAGO_PREVIDE")
    private TipoCalculoEvento maternidadeDecPagoPrevidencia;

    @Column(name = "PERC_APOSENTADORIA_ESPECIAL15AN")
    private Double percAposentadoriaEspecial15anos;

    @Column(name = "PERC_APOSENTADORIA_ESPECIAL20AN")
    private Double percAposentadoriaEspecial20anos;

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

    @Column(name = "PERC_SENAT")
    private Double percSENAT;

    @Column(name = "PERC_SEST")
    private Double percSEST;

    @Column(name = "PERC_TERCEIROS")
    private Double percTerceiros;

    @Column(name = "POSSUI_DESONERACAO")
    private Short possuiDesoneracao;

    @Column(name = "POSSUI_TOMADOR_SERVICO")
    private Short possuiTomadorServico;

    @Column(name = "PROVISIONAR_INSS_FERIAS_COM_SAL", length = 255)
    private String provisionarInssFeriasComSalario;

    @ManyToOne
    @JoinColumn(name = "ID_REGIME_EMPRESA_GRRF")
    private EsocRubricaPrevidencia regimeEmpresaGrrf;

    @ManyToOne
    @JoinColumn(name = "ID_TIPO_CALCULO_ARREND_FERIAS")
    private TipoCalculoEvento tipoCalculoArrendFerias;

    @ManyToOne
    @JoinColumn(name = "ID_TIPO_CALCULO_DESC_ADIANTAMEN")
    private TipoCalculoEvento tipoCalculoDescAdiantamentoSalario;

    @ManyToOne
    @JoinColumn(name = "ID_TIPO_CALCULO_DESC_SALARIO_NE")
    private TipoCalculoEvento tipoCalculoDescSalarioNeg;

    @ManyToOne
    @JoinColumn(name = "ID_TIPO_CALCULO_EVENTO_ARRED")
    private TipoCalculoEvento tipoCalculoEventoArred;

    @ManyToOne
    @JoinColumn(name = "ID_TIPO_CALCULO_EVENTO_ARRED_ME")
    private TipoCalculoEvento tipoCalculoEventoArredMesAnterior;

    @ManyToOne
    @JoinColumn(name = "ID_TIPO_CALCULO_EVENTO_DRS_HORA")
    private TipoCalculoEvento tipoCalculoEventoDRSHoraExtra;

    @ManyToOne
    @JoinColumn(name = "ID_TIPO_CALCULO_MATERNIDADE")
    private TipoCalculoEvento tipoCalculoMaternidade;

    @Column(name = "TIPO_CALCULO_PAG_RESCISAO_NEG")
    private Short tipoCalculoPagRescisaoNeg;

    @ManyToOne
    @JoinColumn(name = "ID_TIPO_CALCULO_SALARIO_FAMILIA")
    private TipoCalculoEvento tipoCalculoSalarioFamilia;

    @Column(name = "TP_ADD_DEC", length = 255)
    private String tpAddDec;

    @Column(name = "TP_ADIANTAMENTO_BENEFICIO", length = 255)
    private String tpAdiantamentoBeneficio;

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

    @Column(name = "TP_FGTS", length = 255)
    private String tpFgts;

    @Column(name = "TP_INSS", length = 255)
    private String tpInss;

    @Column(name = "TP_INSS_DEC", length = 255)
    private String tpInssDec;

    @Column(name = "TP_INSS_FERIAS", length = 255)
    private String tpInssFerias;

    @Column(name = "TP_IRRF", length = 255)
    private String tpIrrf;

    @Column(name = "TP_IRRF_DEC", length = 255)
    private String tpIrrfDec;

    @Column(name = "TP_IRRF_FERIAS", length = 255)
    private String tpIrrfFerias;

    @ManyToOne
    @JoinColumn(name = "ID_TP_PENSAO_ALIMENTICIA")
    private TipoCalculoEvento tpPensaoAlimenticia;

    @Column(name = "TPLIQUIDO_ADD_DEC", length = 255)
    private String tpliquidoAddDec;

    @Column(name = "UNIFICAR_DSR_HORA_EXTRA", length = 255)
    private String unificarDsrHoraExtra;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public String getAutomatizarDesligamento() {
        return automatizarDesligamento;
    }

    public void setAutomatizarDesligamento(String automatizarDesligamento) {
        this.automatizarDesligamento = automatizarDesligamento;
    }

    public String getBuscarProxCodigoEvento() {
        return buscarProxCodigoEvento;
    }

    public void setBuscarProxCodigoEvento(String buscarProxCodigoEvento) {
        this.buscarProxCodigoEvento = buscarProxCodigoEvento;
    }

    public String getDeduzirAvosFeriasSuspensao() {
        return deduzirAvosFeriasSuspensao;
    }

    public void setDeduzirAvosFeriasSuspensao(String deduzirAvosFeriasSuspensao) {
        this.deduzirAvosFeriasSuspensao = deduzirAvosFeriasSuspensao;
    }

    public String getEventoAjudaCompensatoria() {
        return eventoAjudaCompensatoria;
    }

    public void setEventoAjudaCompensatoria(String eventoAjudaCompensatoria) {
        this.eventoAjudaCompensatoria = eventoAjudaCompensatoria;
    }

    public String getEventoBaseFgts() {
        return eventoBaseFgts;
    }

    public void setEventoBaseFgts(String eventoBaseFgts) {
        this.eventoBaseFgts = eventoBaseFgts;
    }

    public String getEventoBaseFgtsDecimoTerceiro() {
        return eventoBaseFgtsDecimoTerceiro;
    }

    public void setEventoBaseFgtsDecimoTerceiro(String eventoBaseFgtsDecimoTerceiro) {
        this.eventoBaseFgtsDecimoTerceiro = eventoBaseFgtsDecimoTerceiro;
    }

    public String getEventoBaseFgtsRescisorio() {
        return eventoBaseFgtsRescisorio;
    }

    public void setEventoBaseFgtsRescisorio(String eventoBaseFgtsRescisorio) {
        this.eventoBaseFgtsRescisorio = eventoBaseFgtsRescisorio;
    }

    public String getEventoBaseInss() {
        return eventoBaseInss;
    }

    public void setEventoBaseInss(String eventoBaseInss) {
        this.eventoBaseInss = eventoBaseInss;
    }

    public String getEventoBaseInssDec() {
        return eventoBaseInssDec;
    }

    public void setEventoBaseInssDec(String eventoBaseInssDec) {
        this.eventoBaseInssDec = eventoBaseInssDec;
    }

    public String getEventoBaseIrrf() {
        return eventoBaseIrrf;
    }

    public void setEventoBaseIrrf(String eventoBaseIrrf) {
        this.eventoBaseIrrf = eventoBaseIrrf;
    }

    public String getEventoBaseIrrfDec() {
        return eventoBaseIrrfDec;
    }

    public void setEventoBaseIrrfDec(String eventoBaseIrrfDec) {
        this.eventoBaseIrrfDec = eventoBaseIrrfDec;
    }

    public String getEventoBaseIrrfFerias() {
        return eventoBaseIrrfFerias;
    }

    public void setEventoBaseIrrfFerias(String eventoBaseIrrfFerias) {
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

    public String getProvisionarInssFeriasComSalario() {
        return provisionarInssFeriasComSalario;
    }

    public void setProvisionarInssFeriasComSalario(String provisionarInssFeriasComSalario) {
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

    public Short getTipoCalculoPagRescisaoNeg() {
        return tipoCalculoPagRescisaoNeg;
    }

    public void setTipoCalculoPagRescisaoNeg(Short tipoCalculoPagRescisaoNeg) {
        this.tipoCalculoPagRescisaoNeg = tipoCalculoPagRescisaoNeg;
    }

    public TipoCalculoEvento getTipoCalculoSalarioFamilia() {
        return tipoCalculoSalarioFamilia;
    }

    public void setTipoCalculoSalarioFamilia(TipoCalculoEvento tipoCalculoSalarioFamilia) {
        this.tipoCalculoSalarioFamilia = tipoCalculoSalarioFamilia;
    }

    public String getTpAddDec() {
        return tpAddDec;
    }

    public void setTpAddDec(String tpAddDec) {
        this.tpAddDec = tpAddDec;
    }

    public String getTpAdiantamentoBeneficio() {
        return tpAdiantamentoBeneficio;
    }

    public void setTpAdiantamentoBeneficio(String tpAdiantamentoBeneficio) {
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

    public String getTpFgts() {
        return tpFgts;
    }

    public void setTpFgts(String tpFgts) {
        this.tpFgts = tpFgts;
    }

    public String getTpInss() {
        return tpInss;
    }

    public void setTpInss(String tpInss) {
        this.tpInss = tpInss;
    }

    public String getTpInssDec() {
        return tpInssDec;
    }

    public void setTpInssDec(String tpInssDec) {
        this.tpInssDec = tpInssDec;
    }

    public String getTpInssFerias() {
        return tpInssFerias;
    }

    public void setTpInssFerias(String tpInssFerias) {
        this.tpInssFerias = tpInssFerias;
    }

    public String getTpIrrf() {
        return tpIrrf;
    }

    public void setTpIrrf(String tpIrrf) {
        this.tpIrrf = tpIrrf;
    }

    public String getTpIrrfDec() {
        return tpIrrfDec;
    }

    public void setTpIrrfDec(String tpIrrfDec) {
        this.tpIrrfDec = tpIrrfDec;
    }

    public String getTpIrrfFerias() {
        return tpIrrfFerias;
    }

    public void setTpIrrfFerias(String tpIrrfFerias) {
        this.tpIrrfFerias = tpIrrfFerias;
    }

    public TipoCalculoEvento getTpPensaoAlimenticia() {
        return tpPensaoAlimenticia;
    }

    public void setTpPensaoAlimenticia(TipoCalculoEvento tpPensaoAlimenticia) {
        this.tpPensaoAlimenticia = tpPensaoAlimenticia;
    }

    public String getTpliquidoAddDec() {
        return tpliquidoAddDec;
    }

    public void setTpliquidoAddDec(String tpliquidoAddDec) {
        this.tpliquidoAddDec = tpliquidoAddDec;
    }

    public String getUnificarDsrHoraExtra() {
        return unificarDsrHoraExtra;
    }

    public void setUnificarDsrHoraExtra(String unificarDsrHoraExtra) {
        this.unificarDsrHoraExtra = unificarDsrHoraExtra;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof EmpresaRh)) {
            return false;
        }
        return identificador != null && identificador.equals(((EmpresaRh) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        return String.valueOf(identificador);
    }
}
