package mentor.utilities.recisao;
import com.touchcomp.basementor.constants.enums.evento.EnumConstEventoParamFolha;
import com.touchcomp.basementor.model.vo.BaseInssEscalonada;
import com.touchcomp.basementor.model.vo.Colaborador;
import com.touchcomp.basementor.model.vo.Evento;
import com.touchcomp.basementor.model.vo.EventoColaborador;
import com.touchcomp.basementor.model.vo.ItemMovimentoRescisao;
import com.touchcomp.basementor.model.vo.ItemTabelaINSS;
import com.touchcomp.basementor.model.vo.Recisao;
import com.touchcomp.basementor.model.vo.TabelaINSS;
import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;

import mentor.service.ServiceFactory;
import mentor.service.StaticObjects;
import mentor.utilities.movimentofolha.CalculoEventoUtilities;

import mentorcore.exceptions.ExceptionService;
import mentorcore.service.CoreRequestContext;
import mentorcore.service.CoreServiceFactory;
import mentorcore.tools.ContatoFormatUtil;
import mentorcore.tools.DateUtil;

public class RecisaoNovaUtilities {

    private static Integer getUltimoAvosDecIndenizado(Date dataP, Date dataDemissao, Recisao vo) {
        GregorianCalendar dataFinalFerias = new GregorianCalendar();   //saber a data final das ferias ali no campo do 5
        dataFinalFerias.setTime(dataP);

        GregorianCalendar dataFinalDemissao = new GregorianCalendar();
        dataFinalDemissao.setTime(dataDemissao);

        GregorianCalendar dtAdmissao = new GregorianCalendar();
        dtAdmissao.setTime(vo.getColaborador().getDataAdmissao());

        if (dataFinalDemissao.get(GregorianCalendar.MONTH) == dtAdmissao.get(GregorianCalendar.MONTH)) {
            return 0;
        }

        // Day count from dataP to dismissal, counting both ends; 15 days or more earns one more
        // 13th-salary avo. No avo is earned when dismissal falls in the admission month; only the
        // month is compared, not the year.
        Integer aux = DateUtil.diferenceDayBetweenDates(dataP, dataDemissao).intValue() + 1;
        if (aux >= 15) {
            return 1;
        }

        return 0;
    }

    private static Integer getUltimoAvosFeriasIndenizadas(Date dataFerias, Date dataDemissao, Recisao vo) {
        GregorianCalendar dataFinalFerias = new GregorianCalendar();   //saber a data final das ferias ali no campo do 5
        dataFinalFerias.setTime(dataFerias);

        GregorianCalendar dataFinalDemissao = new GregorianCalendar();
        dataFinalDemissao.setTime(dataDemissao);

        // Inclusive day count; 15 days or more gives one vacation avo. Example: the 1st to the
        // 15th gives 14+1=15, so the result is 1.
        Integer aux = DateUtil.diferenceDayBetweenDates(dataFinalFerias.getTime(), dataDemissao).intValue() + 1;
        if (aux >= 15) {
            return 1;
        }

        return 0;
    }

    private static Integer getUltimoAvosFeriasIndenizadasDec(Date dataFerias, Date dataDemissao, Recisao vo) {
        GregorianCalendar dataFinalFerias = new GregorianCalendar();   //saber a data final das ferias ali no campo do 5
        dataFinalFerias.setTime(dataFerias);
        // Counting starts from the first day of the vacation-date month, so the whole month up to
        // dismissal counts toward the 15-day rule.
        dataFinalFerias.set(GregorianCalendar.DAY_OF_MONTH, 01);

        GregorianCalendar dataFinalDemissao = new GregorianCalendar();
        dataFinalDemissao.setTime(dataDemissao);

        Integer aux = DateUtil.diferenceDayBetweenDates(dataFinalFerias.getTime(), dataDemissao).intValue() + 1;
        if (aux >= 15) {
            return 1;
        }

        return 0;
    }

    private static void ratearAvosIndenizados(Recisao vo) {
        //AVOS FERIAS
        if (vo.getAvosFeriasIndenizadas() == 0d) {
            vo.setAvosFeriasIndenizadas(1.0);
        }
    }

    private static void verificarFaltasPorPeriodo(Recisao vo) throws ExceptionService {
        if (StaticObjects.getEmpresaRh().getTpFaltas() != null) {
            CoreRequestContext request = new CoreRequestContext();
            request.setAttribute("recisao", vo);
            request.setAttribute("tpFaltas", StaticObjects.getEmpresaRh().getTpFaltas());

            Integer result = (Integer) CoreServiceFactory.getServicePagamentoDecTerceiroSalario().execute(request, "verificarOcorrenciaFaltaDecRecisao");

            // Absences found for the 13th salary are taken from the 13th avos; the result can go
            // below zero.
            if (result > 0) {
                Double avos = vo.getNrAvosDec();
                vo.setNrAvosDec((avos - result.doubleValue()));
            }
        }
    }

    private static String getDireitoDiasAviso(Recisao r) {
        // 0 in getRecisaoPorAcordo returns "1"; any other value returns "2".
        if (r.getRecisaoPorAcordo().equals((short) 0)) {
            return "1";
        } else {
            return "2";
        }

    }

    private static String getDiasEfetivosRecisao(Recisao r) {
        Colaborador colaborador = r.getColaborador();
        String cod = colaborador.getTipoSalario().getCodigo();
        // The salary type code must be numeric, or a NumberFormatException is thrown.
        Integer codigo = new Integer(cod);

        Double valor = 0.0;

        switch (codigo) {
            case 1: {
                GregorianCalendar g = new GregorianCalendar();
                g.setTime(r.getDataAfastamento());
                Integer diaFinalRescisao = g.getActualMaximum(GregorianCalendar.DAY_OF_MONTH);
                Integer diaAdmissao = DateUtil.dayFromDate(colaborador.getDataAdmissao());
                Integer mesAdmissao = DateUtil.monthFromDate(colaborador.getDataAdmissao());
                Integer anoAdmissao = DateUtil.yearFromDate(colaborador.getDataAdmissao());
                Integer mesRescisao = DateUtil.monthFromDate(r.getDataAfastamento());
                Integer anoRescisao = DateUtil.yearFromDate(r.getDataAfastamento());

                // SE O MES DA ADMISSAO EH IGUAL O MES DA RESCISAO
                if ((mesAdmissao.equals(mesRescisao)) && (anoAdmissao.equals(anoRescisao))) {
                    if (diaAdmissao == 1) {
                        return "30";
                    } else {
                        return diaFinalRescisao.toString();
                    }
                } else if (diaFinalRescisao == 30) {
                    return diaFinalRescisao.toString();
                } else {
                    Double diasOcupados = r.getNrDiasTrabalhados() + r.getNrDiasFolgas() + r.getNrDiasferiados();
                    // Returns the Double text, "30.0", while the other branches return integer
                    // text such as "31".
                    if (diasOcupados == 30) {
                        return diasOcupados.toString();
                    } else {
                        return diaFinalRescisao.toString();
                    }
                }
            }
            case 2:
                // CALCULA DIAS DA JORNADA ATUAL DO COLABORADOR.
                valor = colaborador.getDiasJornada();
                return valor.toString();
            case 3:
                // CALCULA DIAS DA JORNADA ATUAL DO COLABORADOR.
                valor = colaborador.getDiasJornada();
                return valor.toString();
            case 4:
                valor = 1.0;
                return valor.toString();
            case 5: {
                GregorianCalendar gg = new GregorianCalendar();
                gg.setTime(r.getDataAfastamento());
                Integer diaFinalRescisao = gg.getActualMaximum(GregorianCalendar.DAY_OF_MONTH);
                Integer diaAdmissao = DateUtil.dayFromDate(colaborador.getDataAdmissao());
                Integer mesAdmissao = DateUtil.monthFromDate(colaborador.getDataAdmissao());
                Integer anoAdmissao = DateUtil.yearFromDate(colaborador.getDataAdmissao());
                Integer mesRescisao = DateUtil.monthFromDate(r.getDataAfastamento());
                Integer anoRescisao = DateUtil.yearFromDate(r.getDataAfastamento());

                // SE O MES DA ADMISSAO EH IGUAL O MES DA RESCISAO
                if ((mesAdmissao.equals(mesRescisao)) && (anoAdmissao.equals(anoRescisao))) {
                    if (diaAdmissao == 1) {
                        return "30";
                    } else {
                        return diaFinalRescisao.toString();
                    }
                } else if (diaFinalRescisao == 30) {
                    return diaFinalRescisao.toString();
                } else {
                    Double diasOcupados = r.getNrDiasTrabalhados() + r.getNrDiasFolgas() + r.getNrDiasferiados();
                    if (diasOcupados == 30) {
                        return diasOcupados.toString();
                    } else {
                        return diaFinalRescisao.toString();
                    }
                }
            }
            // Types 6 and 7, and any unknown type, give "0.0".
            case 6:
                valor = 0.0;
                return valor.toString();
            case 7:
                valor = 0.0;
                return valor.toString();
            default:
                valor = 0.0;
                return valor.toString();
        }
    }

    private static String getCalculoPensaoPorCadastro(Recisao r) throws ExceptionService {

        Short tipoPagamentoPensao = r.getColaborador().getTipoPagamentoPensao().getCodigo();

        if (tipoPagamentoPensao.equals((short) 1)) {
            return r.getColaborador().getValorFixoPensao().toString();
        } else if (tipoPagamentoPensao.equals((short) 4)) { // Maior remuneracao.
            // Type 4: the highest salary minus all INSS and IRRF values, times the pension
            // percentage, rounded to 2 places at each step.
            Double valorImposto = r.getVlrInss() + r.getVlrInss13() + r.getVrlIrrf() + r.getVlrIrrf13() + r.getVlrIrrfFerias() + r.getVlrIrrfFeriasGozadas();
            Double valor = ContatoFormatUtil.arrredondarNumero(r.getMaiorSalario() - valorImposto, 2);
            valor = ContatoFormatUtil.arrredondarNumero(valor * (r.getColaborador().getPercentualPensao() / 100.0d), 2);
            return valor.toString();
        } else if (tipoPagamentoPensao.equals((short) 2)) { // Salario minimo
            Double valor = new Double(CalculoEventoUtilities.getSalarioMinimo(r.getDataAfastamento(), r.getDataAfastamento()));
            valor = ContatoFormatUtil.arrredondarNumero(valor * (r.getColaborador().getPercentualPensao() / 100.0d), 2);
            return valor.toString();

        } else if (tipoPagamentoPensao.equals((short) 3)) { // Total de proventos.
            return getTotalProventos(r);
        } else if (tipoPagamentoPensao.equals((short) 5)) { // % dos proventos deduzido impostos
            return getTotalProventosDeduzindoImposto(r);
        }
        // Any pension type not handled above gives "0".
        return "0";
    }

    private static String getTotalProventos(Recisao vo) {
        Double valorProvento = 0.0;
        for (ItemMovimentoRescisao item : vo.getItemRescisao()) {
            // Only items whose event type is a provento are summed; the total is rounded before
            // the percentage is applied.
            if (item.getEventoColaborador().getTipoCalculoEvento().getEvento().getTipoEvento().equals(EnumConstEventoParamFolha.EVENTO_PROVENTO.getValue())) {
                valorProvento += item.getValor();
            }
        }
        valorProvento = ContatoFormatUtil.arrredondarNumero(valorProvento, 2);
        valorProvento = ContatoFormatUtil.arrredondarNumero(valorProvento * (vo.getColaborador().getPercentualPensao() / 100.0d), 2);
        return valorProvento.toString();
    }

    private static String getTotalProventosDeduzindoImposto(Recisao r) {
        Double valorProvento = 0.0;
        for (ItemMovimentoRescisao item : r.getItemRescisao()) {
            if (item.getEventoColaborador().getTipoCalculoEvento().getEvento().getTipoEvento().equals(EnumConstEventoParamFolha.EVENTO_PROVENTO.getValue())) {
                valorProvento += item.getValor();
            }
        }
        valorProvento = ContatoFormatUtil.arrredondarNumero(valorProvento, 2);

        Double valorImposto = r.getVlrInss() + r.getVlrInss13() + r.getVrlIrrf() + r.getVlrIrrf13() + r.getVlrIrrfFerias() + r.getVlrIrrfFeriasGozadas();
        Double valor = ContatoFormatUtil.arrredondarNumero(valorProvento - valorImposto, 2);
        valor = ContatoFormatUtil.arrredondarNumero(valor * (r.getColaborador().getPercentualPensao() / 100.0d), 2);

        return valor.toString();
    }

    private static String getMaternidadeDecimoTerceiro(Recisao r) {
        // The highest salary is divided by 360 per maternity 13th avo. Example: 3600 with 6 avos
        // gives 60.
        Double valor = ContatoFormatUtil.arrredondarNumero((r.getMaiorSalario() / 360) * r.getAvosDecMaternidade(), 2);
        return valor.toString();
    }

    private static Double converterHoras(Double valorReferencia) {
        // The sign is dropped, so negative references come back positive.
        valorReferencia = Math.abs(valorReferencia);
        Integer inteira = valorReferencia.intValue();
        // Converts the fraction part from base 60 to base 100. Example: 7.30 gives decimal 30,
        // which becomes round(3000/60)=50, so the result is 7.50.
        Integer decimal = (int) Math.round((valorReferencia - valorReferencia.intValue()) * 100);
        Double dec = contatocore.util.ContatoFormatUtil.arrredondarNumero((decimal * 100.0) / 60, 0);
        Double referencia = 0.0;
        // A value under ten needs a leading zero, so that 7.05 stays 7.05 and does not become 7.5.
        if (dec < 10.0) {
            referencia = Double.valueOf(inteira + ".0" + dec.intValue());
        } else {
            referencia = Double.valueOf(inteira + "." + dec.intValue());
        }
        return referencia;
    }

    private static String getBaseFixa(Recisao r, Evento e) throws ExceptionService {
        // BUSCA OS EVENTOS DO COLABORADOR.
        List eventosColaboradores = (List) ServiceFactory.getEventoService().execute(
                CoreRequestContext.newInstance().setAttribute("colaborador", r.getColaborador())
                .setAttribute("dataInicial", r.getDataAfastamento())
                .setAttribute("dataFinal", r.getDataAfastamento()),
                "findEventoColaboradorFolha");

        Double valorSalarioAdicional = 0.0;
        for (Object obj : eventosColaboradores) {
            EventoColaborador eventoColaborador = (EventoColaborador) obj;

            // Only active fixed events are added, and never the event being calculated or the
            // event with code 1, so neither is counted twice on top of the highest salary.
            if (eventoColaborador.getEventoFixo().equals((short) 1) && eventoColaborador.getAtivo().equals((short) 1)) {
                if (!eventoColaborador.getTipoCalculoEvento().getEvento().equals(e)) {
                    if (!eventoColaborador.getTipoCalculoEvento().getEvento().getCodigo().equals(1L)) {
                        Evento ev = eventoColaborador.getTipoCalculoEvento().getEvento();
                        Double valor = CalculoEventoUtilities.calcularEventoFerias(r.getColaborador(), ev, null, ev.getValorReferenciaPadrao(), r.getDataAfastamento(), r.getDataAfastamento(), eventoColaborador.getReferencia());
                        valorSalarioAdicional = valorSalarioAdicional + valor;
                    }
                }
            }
        }

        Double result = ContatoFormatUtil.arrredondarNumero(valorSalarioAdicional + r.getMaiorSalario(), 2);

        return result.toString();
    }

    /**
     * Calcula e devolve o valor hora com adicional: soma os eventos fixos
     * ativos do colaborador ao maior salario e divide pelas horas mensais do
     * colaborador.
     */
    private static String getValorHoraComAdicional(Recisao r, Evento e) throws ExceptionService {

        // BUSCA OS EVENTOS DO COLABORADOR.
        List eventosColaboradores = (List) ServiceFactory.getEventoService().execute(
                CoreRequestContext.newInstance().setAttribute("colaborador", r.getColaborador())
                .setAttribute("dataInicial", r.getDataAfastamento())
                .setAttribute("dataFinal", r.getDataAfastamento()),
                "findEventoColaboradorFolha");

        Double valorSalarioAdicional = 0.0;
        for (Object obj : eventosColaboradores) {
            EventoColaborador eventoColaborador = (EventoColaborador) obj;

            if (eventoColaborador.getEventoFixo().equals((short) 1) && eventoColaborador.getAtivo().equals((short) 1)) {
                if (!eventoColaborador.getTipoCalculoEvento().getEvento().equals(e)) {
                    if (!eventoColaborador.getTipoCalculoEvento().getEvento().getCodigo().equals(1L)) {
                        Evento ev = eventoColaborador.getTipoCalculoEvento().getEvento();
                        Double valor = CalculoEventoUtilities.calcularEventoFerias(r.getColaborador(), ev, null, ev.getValorReferenciaPadrao(), r.getDataAfastamento(), r.getDataAfastamento(), eventoColaborador.getReferencia());
                        valorSalarioAdicional = valorSalarioAdicional + valor;
                    }
                }
            }
        }

        Double salarioNominal = r.getMaiorSalario();

        Double result = ContatoFormatUtil.arrredondarNumero(valorSalarioAdicional + salarioNominal, 2);

        // Divided after rounding, so the hourly value itself is not rounded. If the monthly hours
        // are zero, the result is Infinity or NaN.
        result = (result / r.getColaborador().getHorasMesColaborador());

        return result.toString();
    }

    private static void calcularImpostoInssEscalonado(Recisao vo, HashMap h, TabelaINSS tabelaInss, Double baseInssAnterior, Double vlrInssAnterior, Double bcIrrfAnterior, Double vlrIrrfAnterior) {
        vo.setBaseInssEscalonada(new ArrayList<BaseInssEscalonada>());
        List<BaseInssEscalonada> bases = new ArrayList<BaseInssEscalonada>();
        // CALCULA A BASE DO INSS DO SALARIO E 13
        h = calcularBaseCalculoInssEscalonado(vo, h);
        calcularInssRecisaoEscalonado(vo, h, tabelaInss, baseInssAnterior, vlrInssAnterior, bases);
        calcularInssRecisao13Escalonado(vo, h, tabelaInss, bases);

        vo.setBaseInssEscalonada(bases);
    }

    private static void calcularInssRecisaoEscalonado(Recisao vo, HashMap h, TabelaINSS tabelaInss, Double baseInssAnterior, Double vlrInssAnterior, List<BaseInssEscalonada> bases) {
        Colaborador colaborador = vo.getColaborador();

        Double bcInssRecisao = (Double) h.get("BC_INSS_RECISAO"); //base para inss com base de salario negativo
        Double bcInssRecisaoBase = (Double) h.get("BC_INSS_RECISAO"); //base para inss com base de salario negativo
        bcInssRecisao = ContatoFormatUtil.arrredondarNumero(bcInssRecisao, 2);
        Double bcInssSobra = ContatoFormatUtil.arrredondarNumero(bcInssRecisao, 2);

        // A negative base from the helper map is treated as zero, so no bracket gets a negative
        // value.
        if (bcInssRecisao < 0) {
            bcInssRecisao = 0.0;
        }
        if (bcInssRecisaoBase < 0) {
            bcInssRecisaoBase = 0.0;
        }
        if (bcInssSobra < 0) {
            bcInssSobra = 0.0;
        }
        //ASSOCIADOS
        if (colaborador.getEsocIndicativoInss() != null && colaborador.getEsocIndicativoInss().getCodigo().equals("3")) {//NAO CONTRIBUI
            return;
        }

        // Capping at the table ceiling keeps the bracket loop from running past the last row;
        // bcInssSobra is capped too, so the slices are taken from the capped amount.
        if (bcInssRecisao > tabelaInss.getVrLimiteMaximoInss()) {
            bcInssRecisao = tabelaInss.getVrLimiteMaximoInss();
            bcInssSobra = tabelaInss.getVrLimiteMaximoInss();
        }

        Double baseAnterior = 0.0;
        boolean menor = false;
        for (ItemTabelaINSS item : tabelaInss.getItensTabelaINSS()) {
            // Bracket loop over the INSS table rows in table order; each row's getValorAte is the
            // cumulative upper limit of that bracket. A base below the current limit that reaches
            // this line with nothing consumed yet is taxed whole at this row's rate. Example: base
            // 1000 with a first limit of 1412 gives one entry of 1000 at the first rate.
            if (!(bcInssRecisao >= item.getValorAte())) {
                BaseInssEscalonada base = new BaseInssEscalonada("INSS NORMAL");
                base.setBaseInss(bcInssSobra);
                base.setAliquota(item.getAliquotaInss());
                // The single-bracket case taxes the whole remaining base at this row's rate.
                base.setValor(getTruncarInss((bcInssSobra * base.getAliquota()) / 100d));
                base.setRecisao(vo);
                bases.add(base);
                break;
            }
            Double bcCalculado = 0.0;
            // Each pass takes the width of the bracket (limit minus the previous limit) out of
            // bcInssSobra. Example: limits 1412 and 2666, base 3000: the first pass takes 1412,
            // leaving 1588; the second takes 1254, leaving 334.
            if (bcInssSobra > item.getValorAte()) {
                bcInssSobra = bcInssSobra - (item.getValorAte() - baseAnterior);
                bcCalculado = item.getValorAte() - baseAnterior;
            } else if (bcInssSobra > (item.getValorAte() - baseAnterior)) {
                bcInssSobra = bcInssSobra - (item.getValorAte() - baseAnterior);
                bcCalculado = item.getValorAte() - baseAnterior;
            } else {
                bcCalculado = bcInssSobra;
                menor = true;
            }
            baseAnterior = item.getValorAte();
            BaseInssEscalonada base = new BaseInssEscalonada("INSS NORMAL");
            base.setBaseInss(bcCalculado);
            baseAnterior = item.getValorAte();
            base.setAliquota(item.getAliquotaInss());
            base.setValor(getTruncarInss((base.getBaseInss() * base.getAliquota()) / 100d));
            base.setRecisao(vo);
            bases.add(base);
            if (menor) {
                break;
            }
        }

        // The stored base is the uncapped, non-negative base; the INSS value is the sum of the
        // truncated bracket values.
        vo.setBcInssSalario(bcInssRecisaoBase);
        vo.setVlrInssSalario(getInss(bases));
        vo.setBcInss(bcInssRecisaoBase);
        vo.setVlrInss(getInss(bases));

        // The salary INSS goes back into the map with its sign flipped, as a deduction for later
        // steps that read this map.
        h.put("BC_RECISAO_SALARIO", vo.getVlrInssSalario() * -1.0);
        h.put("VR_RECISAO_INSS_SALARIO", vo.getVlrInssSalario());
    }

    private static Double getInss(List<BaseInssEscalonada> bases) {
        Double valor = 0.0;
        for (BaseInssEscalonada base : bases) {
            valor = valor + base.getValor();
        }
        return valor;
    }

}
