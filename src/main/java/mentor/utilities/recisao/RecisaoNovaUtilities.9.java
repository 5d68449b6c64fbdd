package mentor.utilities.recisao;

import com.touchcomp.basementor.constants.enums.evento.EnumConstEventoMedias;
import com.touchcomp.basementor.constants.enums.evento.EnumConstEventoTipoReferenciaPadrao;
import com.touchcomp.basementor.constants.enums.evento.EnumConstTipoCalculoEvento;
import com.touchcomp.basementor.model.vo.AfastamentoColaborador;
import com.touchcomp.basementor.model.vo.Colaborador;
import com.touchcomp.basementor.model.vo.Evento;
import com.touchcomp.basementor.model.vo.ItemMovimentoRescisao;
import com.touchcomp.basementor.model.vo.MediaRecisaoColaborador;
import com.touchcomp.basementor.model.vo.Recisao;
import com.touchcomp.basementortools.tools.date.ToolDate;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;

import mentor.service.ServiceFactory;

import mentorcore.exceptions.ExceptionService;
import mentorcore.service.CoreRequestContext;
import mentorcore.service.CoreServiceFactory;
import mentorcore.tools.ContatoFormatUtil;
import mentorcore.tools.DateUtil;

public class RecisaoNovaUtilities {

   
    /**
     * Runs two lookups keyed by the termination year and the collaborator, then reduces nrAvosDec
     * by the months lost to absence and stores maternity-leave days apart.
     */
    private static void verificarAfastamentoAnualDecimoTerceiro(Recisao vo) throws ExceptionService {

        CoreRequestContext request = new CoreRequestContext();
        Integer ano = DateUtil.yearFromDate(vo.getDataAfastamento());
        request.setAttribute("ano", ano);
        request.setAttribute("colaborador", vo.getColaborador());

        List afastamentos = new ArrayList();
        List afastamentosMaternidade = new ArrayList();
        // Sexo 0 uses the query without maternity leave; any other value also loads maternity
        // leave separately, and its days go to avosDecMaternidade instead of reducing the
        // 13th-salary avos.
        if (vo.getColaborador().getSexo().equals((short) 0)) {
            afastamentos = (List) CoreServiceFactory.getServicePagamentoDecTerceiroSalario().execute(request, "findAfastamentoPagamentoDec");
        } else {
            afastamentos = (List) CoreServiceFactory.getServicePagamentoDecTerceiroSalario().execute(request, "findAfastamentoPagamentoDecComMaternidade");
            afastamentosMaternidade = (List) CoreServiceFactory.getServicePagamentoDecTerceiroSalario().execute(request, "findAfastamentoMaternidadeDecTerceiro");
        }

        // With no absences returned, nrAvosDec and avosDecMaternidade stay unchanged, even when
        // maternity leave was found.
        if (afastamentos.isEmpty()) {
            return;
        }

        Integer avos = vo.getNrAvosDec().intValue();
        Date primeiroJaneiro = DateUtil.intToDate(ano, 1, 1);
        Integer avosAfastamentos = 0;

        for (Object obj : afastamentos) {
            AfastamentoColaborador afastamento = (AfastamentoColaborador) obj;

            // A leave that began on or before January 1 and ended by the termination date counts
            // from its own start. For a start in an earlier year, getAvosAfastamentos gives the
            // months of the return year only.
            if ((afastamento.getDataAfastamento().before(primeiroJaneiro) || afastamento.getDataAfastamento().equals(primeiroJaneiro)) &&
                    (afastamento.getDataRetorno() != null && (afastamento.getDataRetorno().before(vo.getDataAfastamento()) || afastamento.getDataRetorno().equals(vo.getDataAfastamento())))) {
                avosAfastamentos += getAvosAfastamentos(afastamento.getDataAfastamento(), afastamento.getDataRetorno());
            } else if (afastamento.getDataAfastamento().after(primeiroJaneiro) &&
                    (afastamento.getDataRetorno() == null || (afastamento.getDataRetorno().after(vo.getDataAfastamento()) || afastamento.getDataRetorno().equals(vo.getDataAfastamento())))) {
                // A leave started this year and still open, or returning on or after termination,
                // is counted only up to the termination date.
                avosAfastamentos += getAvosAfastamentos(afastamento.getDataAfastamento(), vo.getDataAfastamento());
            } else if (afastamento.getDataAfastamento().after(primeiroJaneiro) && afastamento.getDataRetorno() != null && afastamento.getDataRetorno().before(vo.getDataAfastamento())) {
                avosAfastamentos += getAvosAfastamentos(afastamento.getDataAfastamento(), afastamento.getDataRetorno());
            }
        }

        Integer avosMaternidade = 0;
        for (Object obj : afastamentosMaternidade) {
            AfastamentoColaborador afastamento = (AfastamentoColaborador) obj;
            // Each matching leave overwrites avosMaternidade instead of adding to it, so only the
            // last match in list order is kept. The value is a day count, not months.
            if ((afastamento.getDataAfastamento().before(primeiroJaneiro) || afastamento.getDataAfastamento().equals(primeiroJaneiro)) &&
                    (afastamento.getDataRetorno() != null && (afastamento.getDataRetorno().before(vo.getDataAfastamento()) || afastamento.getDataRetorno().equals(vo.getDataAfastamento())))) {
                // One is added to count January 1 itself, so a return on January 10 gives 10 days
                // when the exclusive difference is 9.
                avosMaternidade = ToolDate.diferenceDayBetweenDatesExclusive(primeiroJaneiro, afastamento.getDataRetorno()) + 1;
            } else if (afastamento.getDataAfastamento().after(primeiroJaneiro) &&
                    (afastamento.getDataRetorno() == null || (afastamento.getDataRetorno().after(vo.getDataAfastamento()) || afastamento.getDataRetorno().equals(vo.getDataAfastamento())))) {
                // Unlike the branch above, this passes the return date even though this condition
                // allows it to be null.
                avosMaternidade = ToolDate.diferenceDayBetweenDatesExclusive(afastamento.getDataAfastamento(), afastamento.getDataRetorno());
            } else if (afastamento.getDataAfastamento().after(primeiroJaneiro) && afastamento.getDataRetorno() != null && afastamento.getDataRetorno().before(vo.getDataAfastamento())) {
                avosMaternidade = ToolDate.diferenceDayBetweenDatesExclusive(afastamento.getDataAfastamento(), afastamento.getDataRetorno());
            }
        }
        // The subtraction is floored at zero, so absences that add up to more avos than were
        // earned leave no 13th-salary avos rather than a negative count.
        vo.setNrAvosDec(((avos - avosAfastamentos) < 0.0 ? 0.0 : avos - avosAfastamentos));
        vo.setAvosDecMaternidade(avosMaternidade.doubleValue());
    }

    /**
     * Months of absence inside one year, where a month counts when 15 or more days fall in it.
     * With a start in an earlier year, each month up to the return counts, and the return month is
     * dropped when the return day is below 15. Example: return on March 10 gives 3 - 1 = 2. A
     * start after the end gives 0.
     */
    private static Integer getAvosAfastamentos(Date dataInicial, Date dataFim) {
        Integer avos = 0;

        GregorianCalendar dataInicio = new GregorianCalendar();
        dataInicio.setTime(dataInicial);
        GregorianCalendar dataFinal = new GregorianCalendar();
        dataFinal.setTime(dataFim);

        if (dataInicio.get(Calendar.YEAR) == dataFinal.get(Calendar.YEAR)) {

            avos = getPrimeiroAvosDecAfastamento(dataInicial, dataFinal.getTime());
            // The first month is already counted by getPrimeiroAvosDecAfastamento, so the loop
            // starts one month later and stops before the end month, which
            // getUltimoAvosDecAfastamento scores.
            dataInicio.add(Calendar.MONTH, 1);
            dataInicio.getTime();
            while (dataInicio.before(dataFinal) && (dataInicio.get(Calendar.MONTH) != dataFinal.get(Calendar.MONTH))) {

                avos++;
                dataInicio.add(Calendar.MONTH, 1);
            }

            avos += getUltimoAvosDecAfastamento(dataInicio.getTime(), dataFinal.getTime(), dataInicial);
            return avos;

        } else if (dataInicio.get(Calendar.YEAR) < dataFinal.get(Calendar.YEAR)) {

            avos = dataFinal.get(Calendar.MONTH) + 1;
            if (dataFinal.get(Calendar.DAY_OF_MONTH) < 15) {
                avos -= 1;
            }
            return avos;
        }
        return 0;
    }

    private static Integer getUltimoAvosDecAfastamento(Date dataP, Date dataDemissao, Date dataAdmissao) {
        GregorianCalendar dataFinalFerias = new GregorianCalendar();
        dataFinalFerias.setTime(dataP);

        GregorianCalendar dataFinalDemissao = new GregorianCalendar();
        dataFinalDemissao.setTime(dataDemissao);

        GregorianCalendar dtAdmissao = new GregorianCalendar();
        dtAdmissao.setTime(dataAdmissao);

        // Returns 0 when the end month equals the start month, because the first month was already
        // scored as the whole span.
        if (dataFinalDemissao.get(Calendar.MONTH) == dtAdmissao.get(Calendar.MONTH)) {
            return 0;
        }

        // Example: an end on the 10th of a 30-day month gives 9 days before the end and 21 from
        // it, so 0 is returned. An end on the 20th gives 19 and 11, so 1 is returned unless the
        // day is the 16th.
        Integer DIAS_AFASTADOS = dataFinalDemissao.get(Calendar.DAY_OF_MONTH) - 1;
        Integer DIAS_TRABALHAOS = dataFinalDemissao.getActualMaximum(Calendar.DAY_OF_MONTH) - DIAS_AFASTADOS;

        if ((DIAS_TRABALHAOS < 15) && (dataFinalDemissao.get(Calendar.DAY_OF_MONTH) != 16)) {
            return 1;
        }
        return 0;
    }

    private static Integer getPrimeiroAvosDecAfastamento(Date dataAdmissao, Date dataDemissao) {
        GregorianCalendar dataAdm = new GregorianCalendar();
        dataAdm.setTime(dataAdmissao);
        GregorianCalendar dataDem = new GregorianCalendar();
        dataDem.setTime(dataDemissao);

        if (dataAdm.get(Calendar.MONTH) == dataDem.get(Calendar.MONTH)) {
            // Inclusive days within a single month. Example: the 1st to the 15th gives 15, which
            // is enough for one avo.
            Integer aux = dataDem.get(Calendar.DAY_OF_MONTH) - dataAdm.get(Calendar.DAY_OF_MONTH) + 1;
            if (aux >= 15) {
                return 1;
            }
        } else {
            // Days before the start day in its month. A start on the 10th gives 9, which is under
            // 15, so the first month counts.
            Integer DIAS_TRABALHAOS = dataAdm.get(Calendar.DAY_OF_MONTH) - 1;
            if ((DIAS_TRABALHAOS < 15) && (dataAdm.get(Calendar.DAY_OF_MONTH) != 16)) {
                return 1;
            }
        }
        return 0;
    }

    /**
     * Returns the reference value for the event's default reference type. Salary type code "1"
     * uses workday days alone, and other types use hours per day times days. Any other reference
     * type gives 0.0.
     */
    private static Double getTipoReferencia(Evento evento, Colaborador colaborador) {
        if (evento.getTipoReferenciaPadrao().equals(EnumConstEventoTipoReferenciaPadrao.REFERENCIA_VALOR.getValue())) {
            return evento.getValorReferenciaPadrao();
        } else if (evento.getTipoReferenciaPadrao().equals(EnumConstEventoTipoReferenciaPadrao.REFERENCIA_DIAS_HORA_JORNADA.getValue())) {
            if (colaborador.getTipoSalario().getCodigo().equals("1")) {
                return colaborador.getDiasJornada();
            } else {
                return (colaborador.getHorasTrabDia() * colaborador.getDiasJornada());
            }
        }
        return 0.0;
    }

    private static Double verificarPagamentoDecimoTerceiro(Recisao vo, Double avos) throws ExceptionService {
        CoreRequestContext request = new CoreRequestContext();
        request.setAttribute("COLABORADOR", vo.getColaborador());
        request.setAttribute("DATA_AFASTAMENTO", vo.getDataAfastamento());
        Integer result = (Integer) ServiceFactory.getServiceRecisaoNova().execute(request, "verificarPagamentoDecimoTerceiro");
        // A service result of 1 means the 13th salary is already paid, so 0 avos are returned
        // instead of the passed value.
        if (result.equals(1)) {
            return 0.0;
        } else {
            return avos;
        }
    }

    private static Date getDataInicialPagamento(Date dataPagamento) {
        return DateUtil.getDateFirstMonthDay(dataPagamento);
    }

    private static void getNumeroFaltasFerias(Recisao vo) throws ExceptionService {
        Double referenciaFaltas = (Double) ServiceFactory.getServiceRecisaoNova().execute(CoreRequestContext.newInstance()
                .setAttribute("colaborador", vo.getColaborador())
                .setAttribute("periodoInicial", vo.getUltimaDataFerias())
                .setAttribute("periodoFinal", vo.getDataDemissao()),
                "buscarQtdadeFaltas");
        vo.setFaltasDescontoFerias(referenciaFaltas);

        if (vo.getDataInicialFeriasVencidas() != null && vo.getDataFinalFeriasVencidas() != null) {
            Double referenciaFaltasVencidas = (Double) ServiceFactory.getServiceRecisaoNova().execute(CoreRequestContext.newInstance()
                    .setAttribute("colaborador", vo.getColaborador())
                    .setAttribute("periodoInicial", vo.getDataInicialFeriasVencidas())
                    .setAttribute("periodoFinal", vo.getDataFinalFeriasVencidas()),
                    "buscarQtdadeFaltas");
            vo.setFaltasFeriasVencidas(referenciaFaltasVencidas);
        }

    }

    /**
     * Days from the termination date to the first experience end, or to the second one when the
     * first has passed. Gives "0" when neither date is set or still ahead.
     */
    private static String getDiasRestanteContrato(Recisao r) {
        if (r.getColaborador().getPrimeiraDataExperiencia() == null) {
            return "0";
        }
        if (r.getColaborador().getPrimeiraDataExperiencia().after(r.getDataAfastamento())) {
            Integer diasRestante = DateUtil.diferenceDayBetweenDates(r.getDataAfastamento(), r.getColaborador().getPrimeiraDataExperiencia());
            return diasRestante.toString();
        } else if (r.getColaborador().getSegundaDataExperiencia() == null) {
            return "0";
        } else if (r.getColaborador().getSegundaDataExperiencia().after(r.getDataAfastamento())) {
            Integer diasRestante = DateUtil.diferenceDayBetweenDates(r.getDataAfastamento(), r.getColaborador().getSegundaDataExperiencia());
            return diasRestante.toString();
        } else {
            return "0";
        }
    }

    private static HashMap getBaseIrrfAnterior(Colaborador colaborador, Date dataPagamento) throws ExceptionService {
        CoreRequestContext request = new CoreRequestContext();
        request.setAttribute("colaborador", colaborador);
        request.setAttribute("dataPagamento", dataPagamento);
        return (HashMap) ServiceFactory.getServiceRecisaoNova().execute(request, "verificarOutrasBasesMesAfastamento");
    }

    private static void verificarAfastamentoDeducaoFerias(Recisao vo) throws ExceptionService {
        CoreRequestContext request = new CoreRequestContext();
        // When the service reports absences that deduct vacation, the expired period is cleared,
        // and later steps treat it as absent.
        if (vo.getDataInicialFeriasVencidas() != null && vo.getDataFinalFeriasVencidas() != null) {
            request.setAttribute("colaborador", vo.getColaborador());
            request.setAttribute("dataInicioPeriodo", vo.getDataInicialFeriasVencidas());
            request.setAttribute("dataFinalPeriodo", vo.getDataFinalFeriasVencidas());
            Short deducaoFerias = (Short) ServiceFactory.getServiceRecisaoNova().execute(request, "verificarAfastamentosDeducaoFerias");
            if (deducaoFerias.equals((short) 1)) {
                vo.setDataInicialFeriasVencidas(null);
                vo.setDataFinalFeriasVencidas(null);
            }
        }
        // The same request object is reused. Its attributes are overwritten before the second
        // call, which covers the period from the last vacation to termination.
        if (vo.getNrAvosFerias() > 0.0 && vo.getUltimaDataFerias() != null && vo.getDataAfastamento() != null) {
            request.setAttribute("colaborador", vo.getColaborador());
            request.setAttribute("dataInicioPeriodo", vo.getUltimaDataFerias());
            request.setAttribute("dataFinalPeriodo", vo.getDataAfastamento());
            Short deducaoFerias = (Short) ServiceFactory.getServiceRecisaoNova().execute(request, "verificarAfastamentosDeducaoFerias");
            if (deducaoFerias.equals((short) 1)) {
                // Moving the last vacation date to termination and zeroing the avos drops the
                // proportional vacation.
                vo.setUltimaDataFerias(vo.getDataAfastamento());
                vo.setNrAvosFerias(0.0);
            }
        }
    }

    private static String getValoresAgregadosDecTerceiro(Recisao r) {
        Double valor = getMediasDecTerceiro(r);
        return valor.toString();
    }

    private static Double getMediasDecTerceiro(Recisao r) {
        Double valorMedias = 0.0;
        for (MediaRecisaoColaborador media : r.getMediaRecisao()) {
            if (media.getValor() > 0.0 && media.getTipoMedia().equals(EnumConstTipoCalculoEvento.CALCULO_DEC_13O.getValue())) {
                valorMedias += media.getValor();
            }
        }
        for (ItemMovimentoRescisao item : r.getItemRescisao()) {
            // An item counts only when its event averages into the 13th by reference or value and
            // it is flagged with compoeMediaRescisao = 1.
            if ((item.getEventoColaborador().getTipoCalculoEvento().getMedia13Salario().equals(EnumConstEventoMedias.MEDIA_REFERENCIA.getValue())
                    || item.getEventoColaborador().getTipoCalculoEvento().getMedia13Salario().equals(EnumConstEventoMedias.MEDIA_VALOR.getValue()))
                    && item.getCompoeMediaRescisao().equals((short) 1)) {
                valorMedias = item.getValor() + valorMedias;
            }
        }

        if (valorMedias > 0.0) {
            // The sum of averages is divided by the 13th avos, and a null or zero count is treated
            // as 1 to avoid dividing by zero. Example: 1200.0 over 12 avos gives 100.0.
            Double avosDec = ((r.getNrAvosDec() != null && r.getNrAvosDec() != 0.0) ? r.getNrAvosDec() : 1.0);
            return ContatoFormatUtil.arrredondarNumero(valorMedias / avosDec, 2);

        } else {
            return 0.0;
        }
    }

    private static void verificarRescisaoIndenizada(Recisao vo) {
        GregorianCalendar inicioDecIndenizado = new GregorianCalendar();
        GregorianCalendar fimProjecaoAviso = new GregorianCalendar();
        GregorianCalendar inicioFeriasIndenizadas = new GregorianCalendar();

        inicioDecIndenizado.setTime(vo.getInicioContagemDecIndenizado());
        fimProjecaoAviso.setTime(vo.getDataFimAviso());
        // With no proportional vacation avos, indemnified vacation counting starts at the last
        // vacation date.
        if (vo.getNrAvosFerias() == 0.0) {
            vo.setInicioContagemFeriasInd(vo.getUltimaDataFerias());
        }

        inicioFeriasIndenizadas.setTime(vo.getInicioContagemFeriasInd());

        boolean continuar = true;
        Integer avos = 0;

        if (inicioDecIndenizado.get(Calendar.YEAR) == fimProjecaoAviso.get(Calendar.YEAR)) {

            avos = getPrimeiroAvosDec(inicioDecIndenizado.getTime(), fimProjecaoAviso.getTime());

            inicioDecIndenizado.add(Calendar.MONTH, 1);
            // After the first month is scored, counting moves to day 1 of the next month, so whole
            // months are counted up to the notice end month.
            inicioDecIndenizado.set(Calendar.DAY_OF_MONTH, 1);
            inicioDecIndenizado.getTime();
            while (inicioDecIndenizado.before(fimProjecaoAviso) && (inicioDecIndenizado.get(Calendar.MONTH) != fimProjecaoAviso.get(Calendar.MONTH))) {

                avos++;
                inicioDecIndenizado.add(Calendar.MONTH, 1);
            }
            avos += getUltimoAvosDecIndenizado(inicioDecIndenizado.getTime(), fimProjecaoAviso.getTime(), vo);
            // Within a single year, at least one indemnified 13th avo is always set.
            if (avos.doubleValue() == 0.0) {
                avos = 1;
            }

            vo.setAvosDecIndenizados(avos.doubleValue());
        } else if (inicioDecIndenizado.get(Calendar.YEAR) < fimProjecaoAviso.get(Calendar.YEAR)) {
            continuar = true;
            avos = 0;
            // Across years, the first month counts only when more than 15 days remain in it,
            // including the start day. Months after it count while more than 15 days remain to the
            // notice end.
            if (((DateUtil.getLastDayOnMonth(DateUtil.yearFromDate(inicioDecIndenizado.getTime()), DateUtil.monthFromDate(inicioDecIndenizado.getTime())) - DateUtil.dayFromDate(inicioDecIndenizado.getTime())) + 1) > 15) {
                avos++;
            }

            inicioDecIndenizado.add(Calendar.MONTH, 1);

            while (continuar) {
                if (inicioDecIndenizado.before(fimProjecaoAviso) &&
                        ((DateUtil.diferenceDayBetweenDates(inicioDecIndenizado.getTime(), fimProjecaoAviso.getTime()) + 1) > 15)) {
                    avos++;
                } else {
                    avos += getUltimoAvosFeriasIndenizadasDec(inicioDecIndenizado.getTime(), fimProjecaoAviso.getTime(), vo);
                    continuar = false;
                }
                inicioDecIndenizado.add(Calendar.MONTH, 1);
                inicioDecIndenizado.getTime();
            }
            vo.setAvosDecIndenizados(avos.doubleValue());
        }

        continuar = true;

        // Indemnified vacation avos are computed only when 15 or more days have passed, inclusive,
        // from admission to termination. Otherwise they are 0.
        if (((DateUtil.diferenceDayBetweenDates(vo.getColaborador().getDataAdmissao(), vo.getDataAfastamento()) + 1) >= 15)) {
            //primeiro mes
            avos = getPrimeiroAvosFerias(inicioFeriasIndenizadas.getTime(), fimProjecaoAviso.getTime());
            //segundo mes
            inicioFeriasIndenizadas.add(Calendar.MONTH, 1);
            inicioFeriasIndenizadas.getTime();

            while (continuar) {
                if (inicioFeriasIndenizadas.before(fimProjecaoAviso) && ((DateUtil.diferenceDayBetweenDates(inicioFeriasIndenizadas.getTime(), fimProjecaoAviso.getTime()) + 1) > 15)) {
                    avos++;
                } else {
                    inicioFeriasIndenizadas.getTime();
                    avos += getUltimoAvosFeriasIndenizadas(inicioFeriasIndenizadas.getTime(), fimProjecaoAviso.getTime(), vo);
                    continuar = false;
                }
                inicioFeriasIndenizadas.add(Calendar.MONTH, 1);
                inicioFeriasIndenizadas.getTime();
            }

            // Indemnified vacation avos are capped at 3.
            if (avos > 3) {
                avos = 3;
            }
            vo.setAvosFeriasIndenizadas(avos.doubleValue());
        } else {
            vo.setAvosFeriasIndenizadas(0.0);
        }
        // Runs after both indemnified counts are set on vo.
        ratearAvosIndenizados(vo);
    }

}
