package mentor.utilities.recisao;
import com.touchcomp.basementor.model.vo.EventoColaborador;
import com.touchcomp.basementor.model.vo.MediaRecisaoColaborador;
import com.touchcomp.basementor.model.vo.Recisao;
import com.touchcomp.basementor.model.vo.TipoCalculoEvento;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;

import mentor.service.ServiceFactory;
import mentor.utilities.movimentofolha.CalculoEventoUtilities;

import mentorcore.exceptions.ExceptionService;
import mentorcore.service.CoreRequestContext;
import mentorcore.tools.DateUtil;

public class RecisaoNovaUtilities {

    public static void getNrAvos(Recisao vo) throws ExceptionService {
        boolean continuar = true;
        Integer avos = 0;
        GregorianCalendar dataAdmissao = new GregorianCalendar();
        GregorianCalendar dataDemissao = new GregorianCalendar();
        GregorianCalendar dataFinalFerias = new GregorianCalendar();

        dataAdmissao.setTime(vo.getColaborador().getDataAdmissao());
        dataDemissao.setTime(getDataDemissao(vo));
        dataFinalFerias.setTime(getDatafinalFerias(vo));
        // getDatafinalFerias runs twice, once for the calendar and once for the entity; each call
        // fills the vencidas and proporcionais fields on vo again, so both calls must see the same
        // collaborator data.
        vo.setUltimaDataFerias(getDatafinalFerias(vo));

        //Deve-se descontar as faltas
        Double referenciaFaltas = (Double) ServiceFactory.getServiceRecisaoNova().execute(CoreRequestContext.newInstance()
                .setAttribute("colaborador", vo.getColaborador()).setAttribute("periodoInicial", vo.getUltimaDataFerias()).setAttribute("periodoFinal", vo.getDataDemissao()),"buscarQtdadeFaltas");

        // Absences are looked up from the last vacation end to the dismissal date and kept on vo
        // so the later verificar steps can reduce the avos.
        vo.setFaltasDescontoFerias(referenciaFaltas);

        if (dataAdmissao.get(GregorianCalendar.YEAR) == dataDemissao.get(GregorianCalendar.YEAR)) {
            avos = getPrimeiroAvosDec(vo.getColaborador().getDataAdmissao(), dataDemissao.getTime());
            dataAdmissao.add(GregorianCalendar.MONTH, 1);
            dataAdmissao.getTime();
            do {
                // The loop ends when the cursor is no longer before the dismissal date or falls in
                // the dismissal's calendar month; that month's fraction comes from
                // getUltimoAvosDec, and each month before it adds exactly one.
                if (!dataAdmissao.before(dataDemissao) || (dataAdmissao.get(GregorianCalendar.MONTH) == dataDemissao.get(GregorianCalendar.MONTH))) {
                    avos = getUltimoAvosDec(dataAdmissao.getTime(), dataDemissao.getTime(), vo).intValue() + avos;
                    continuar = false;
                } else {
                    avos = avos + 1;
                    continuar = true;
                }
                dataAdmissao.add(GregorianCalendar.MONTH, 1);
            } while (continuar);
            //verifica pagamento
            if (vo.getInformarAvosManualmente().equals((short) 0)) {
                vo.setNrAvosDec(verificarPagamentoDecimoTerceiro(vo, avos.doubleValue()));
            }
        } else if (dataAdmissao.get(GregorianCalendar.YEAR) < dataDemissao.get(GregorianCalendar.YEAR)) {
            // When admission was in an earlier year, the count starts from January of the
            // dismissal year: MONTH is zero-based, so a dismissal in March gives 2 + 1 = 3 avos
            // before the day-of-month check.
            avos = dataDemissao.get(GregorianCalendar.MONTH) + 1;
            // A dismissal before day 15 does not earn that month, so one avo is removed and the
            // indemnified count starts on the dismissal date itself; otherwise it starts on the
            // first day of the month after the leave date.
            if (dataDemissao.get(GregorianCalendar.DATE) < 15) {
                vo.setInicioContagemDecIndenizado(dataDemissao.getTime());
                avos = avos - 1;
            } else {
                Date newData = vo.getDataAfastamento();
                newData = DateUtil.nextMonth(newData, 1);
                newData = DateUtil.getDateFirstMonthDay(newData);
                vo.setInicioContagemDecIndenizado(newData);
                vo.setInicioContagemDecIndenizado(newData);
            }

            //verificar pagamento
            if (vo.getInformarAvosManualmente().equals((short) 0)) {
                vo.setNrAvosDec(verificarPagamentoDecimoTerceiro(vo, avos.doubleValue()));
            }
        }
        // These adjustments run after the 13th-salary count is set and before the vacation count,
        // which reuses the avos variable.
        verificarAfastamentoAnualDecimoTerceiro(vo);
        verificarFaltasPorPeriodo(vo);

        continuar = true;
        // Vacation avos are counted only when admission to leave date spans at least 15 days,
        // counting both ends; shorter contracts get zero.
        if (DateUtil.diferenceDayBetweenDates(vo.getColaborador().getDataAdmissao(), vo.getDataAfastamento()) + 1 >= 15) {
            avos = getPrimeiroAvosFerias(dataFinalFerias.getTime(), dataDemissao.getTime());
            dataFinalFerias.add(GregorianCalendar.MONTH, 1);
            dataFinalFerias.getTime();
            do {
                // The loop ends once the cursor reaches the dismissal month or lies within 15 days
                // of the dismissal date; only that last partial month is passed to
                // getUltimoAvosFerias, and every earlier whole month adds one avo.
                if (!dataFinalFerias.before(dataDemissao) || (15 >= DateUtil.diferenceDayBetweenDates(dataFinalFerias.getTime(), dataDemissao.getTime()) + 1)) {
                    dataFinalFerias.getTime();
                    avos = getUltimoAvosFerias(dataFinalFerias.getTime(), dataDemissao.getTime(), vo).intValue() + avos;
                    continuar = false;
                } else {
                    avos = avos + 1;
                }
                dataFinalFerias.add(GregorianCalendar.MONTH, 1);
                dataFinalFerias.getTime();
            } while (continuar);
            // Vacation avos are capped at a full year of 12, since the loop can count more when
            // the last vacation end is over a year before dismissal.
            if (avos > 12) {
                avos = 12;
            }
            vo.setNrAvosFerias(avos.doubleValue());
        } else {
            vo.setNrAvosFerias(0.0);
        }
        // Suspensions, leaves and indemnified notice are applied after the vacation avos are
        // stored, so they act on the computed value.
        verificarSuspensaoContrato(vo);
        verificarAfastamentoDeducaoFerias(vo);
        verificarRescisaoIndenizada(vo);
    }

    /**
     * Returns the start of the period used for proportional vacation counting, and also sets on vo
     * the dates and days of any expired period plus the proportional days.
     */
    private static Date getDatafinalFerias(Recisao vo) throws ExceptionService {
        GregorianCalendar g = new GregorianCalendar();
        HashMap h = getDataFinalFerias(vo.getColaborador());
        Date finalFerias = (Date) h.get("dataFinal");
        Double diasGozados = ((Integer) h.get("diasGozados")).doubleValue();
        Integer diasDireitoFerias = (Integer) ServiceFactory.getItemDiasGozoFeriasService().execute(CoreRequestContext.newInstance()
                .setAttribute("diasJornada", vo.getColaborador().getJornadaSemanal()), "findDiasDireitoFerias");

        g.setTime(finalFerias);
        if (!existeFeriasVencidas(vo, finalFerias, diasGozados, diasDireitoFerias.doubleValue())) {
            vo.setDataInicialFeriasVencidas(null);
            vo.setDataFinalFeriasVencidas(null);
            vo.setDiasDireitoFeriasVencidas(0.0);
            // A partly taken period, neither zero nor full days taken, moves the reference back
            // one year so the remaining days are counted as proportional.
            if (diasGozados.doubleValue() != diasDireitoFerias.doubleValue() && diasGozados.doubleValue() != 0) {
                vo.setDiasDireitoFeriasProporcionais(diasDireitoFerias - diasGozados);
                g.add(Calendar.YEAR, -1);
            } else {
                vo.setDiasDireitoFeriasProporcionais(diasDireitoFerias.doubleValue());
            }
        } else {
            if ((diasGozados.doubleValue() != diasDireitoFerias.doubleValue() && diasGozados.doubleValue() != 0)
                    || finalFerias.equals(vo.getColaborador().getDataAdmissao())) {
                if ((diasGozados.doubleValue() != diasDireitoFerias.doubleValue() && diasGozados.doubleValue() != 0)
                        || !finalFerias.equals(vo.getColaborador().getDataAdmissao())) {
                    // Expired period runs from one year before the stored end plus a day up to
                    // that end; the final add moves the returned date one day past the expired
                    // period.
                    g.add(Calendar.YEAR, -1);
                    g.add(Calendar.DATE, 1);
                    vo.setDataInicialFeriasVencidas(g.getTime());
                    g.add(Calendar.YEAR, 1);
                    g.add(Calendar.DATE, -1);
                    vo.setDataFinalFeriasVencidas(g.getTime());
                    g.add(Calendar.DATE, 1);                    
                    vo.setDiasDireitoFeriasVencidas(diasDireitoFerias - diasGozados);
                    vo.setDiasDireitoFeriasProporcionais(diasDireitoFerias.doubleValue());
                } else {
                    // With nothing taken and the stored end equal to the admission date, the
                    // expired period starts on the admission date itself.
                    vo.setDataInicialFeriasVencidas(g.getTime());
                    g.add(Calendar.YEAR, 1);
                    g.add(Calendar.DATE, -1);
                    vo.setDataFinalFeriasVencidas(g.getTime());
                    vo.setDiasDireitoFeriasVencidas(diasDireitoFerias.doubleValue());
                    vo.setDiasDireitoFeriasProporcionais(diasDireitoFerias.doubleValue());
                    g.add(Calendar.DATE, 1);
                }
            } else {
                g.add(Calendar.DATE, 1);
                vo.setDataInicialFeriasVencidas(g.getTime());
                g.add(Calendar.YEAR, 1);
                g.add(Calendar.DATE, -1);
                vo.setDataFinalFeriasVencidas(g.getTime());
                vo.setDiasDireitoFeriasVencidas(diasDireitoFerias.doubleValue());
                vo.setDiasDireitoFeriasProporcionais(diasDireitoFerias.doubleValue());
                g.add(Calendar.DATE, 1);                    
            }
        }
        return g.getTime();
    }

    /**
     * A partly used period has its end moved back one year before comparing; more than 365 days
     * between that end and the leave date means an expired period exists.
     */
    private static boolean existeFeriasVencidas(Recisao vo, Date finalFerias, Double diasGozados, Double diasDireitoFerias) {
        if (diasGozados < diasDireitoFerias && diasGozados > 0) {
            GregorianCalendar g = new GregorianCalendar();
            g.setTime(finalFerias);
            g.add(GregorianCalendar.YEAR, -1);
            finalFerias = g.getTime();
        }
        Integer difDias = CalculoEventoUtilities.dataDiff(finalFerias, vo.getDataAfastamento());
        if (difDias > 365) {
            return true;
        } else {
            return false;
        }
    }

    public static MediaRecisaoColaborador createMediaFixaDec(HashMap h) throws ExceptionService {
        Recisao vo = (Recisao) h.get("recisao");
        Double avos = (Double) h.get("avos");
        Date periodoInicial = (Date) h.get("periodoInicial");
        Date periodoFinal = (Date) h.get("periodoFinal");
        EventoColaborador event = (EventoColaborador) h.get("eventoColaborador");
        return createMediaRecisaoColaboradorFixaDec(event, periodoInicial, periodoFinal, vo, avos);
    }

    /**
     * If mediasInseridas already holds an entry for the same TipoCalculoEvento, that entry is
     * updated in place and null is returned; only a new entry is returned, and the caller must add
     * it to the list itself.
     */
    public static MediaRecisaoColaborador createMediaRecisaoFerias(HashMap h, Short tipoMedia, List mediasInseridas) throws ExceptionService {
        boolean achou = false;
        Recisao vo = (Recisao) h.get("recisao");
        Date periodoInicial = (Date) h.get("periodoInicial");
        Date periodoFinal = (Date) h.get("periodoFinal");
        Double avosIntegral = (Double) h.get("avos");
        TipoCalculoEvento tipoCalculo = (TipoCalculoEvento) h.get("tipoCalculo");
        System.err.println(tipoCalculo.getEvento().getCodigo().toString() + " - " + tipoCalculo.getEvento().getDescricao());
        Double valor = (Double) h.get("VALOR");
        Double referencia = (Double) h.get("REFERENCIA");
        Short tipoEvento = (Short) h.get("TIPO_MEDIA");
        Long idEventoColaborador = (Long) h.get("ID_EVENTO_COLABORADOR");

        HashMap hash = (HashMap) ServiceFactory.getEventoService().execute(CoreRequestContext.newInstance().setAttribute("periodoInicial", periodoInicial).setAttribute("periodoFinal", periodoFinal).setAttribute("idEvento", idEventoColaborador), "findTipoRemuneracaoColaborador");

        for (Object obj : mediasInseridas) {
            MediaRecisaoColaborador mediaEncontrada = (MediaRecisaoColaborador) obj;
            if (mediaEncontrada.getTipoCalculoEvento().equals(tipoCalculo)) {
                atualizarMediaRecisao(mediaEncontrada, referencia, valor);
                achou = true;
                break;
            }
        }
        if (!achou) {
            MediaRecisaoColaborador media = createMediaRescisaoVerbas(hash, tipoCalculo,
                    tipoEvento, tipoMedia, vo, referencia, valor, periodoInicial, periodoFinal, avosIntegral);
            return media;
        }
        return null;
    }

    /**
     * Same rule as createMediaRecisaoFerias for the expired-vacation averages: a match in aux is
     * updated and yields null, otherwise a new entry is built.
     */
    public static MediaRecisaoColaborador createMediaRecisaoFeriasVencidas(HashMap h, Short tipoMedia, List aux) throws ExceptionService {

        boolean achou = false;
        Recisao vo = (Recisao) h.get("recisao");
        Date periodoInicial = (Date) h.get("periodoInicial");
        Date periodoFinal = (Date) h.get("periodoFinal");
        Double avosIntegral = (Double) h.get("avos");
        TipoCalculoEvento tipoCalculo = (TipoCalculoEvento) h.get("tipoCalculo");
        System.err.println(tipoCalculo.getEvento().getCodigo().toString() + " - " + tipoCalculo.getEvento().getDescricao());
        Double valor = (Double) h.get("VALOR");
        Double referencia = (Double) h.get("REFERENCIA");
        Short tipoEvento = (Short) h.get("TIPO_MEDIA");
        Long idEventoColaborador = (Long) h.get("ID_EVENTO_COLABORADOR");

        HashMap hash = (HashMap) ServiceFactory.getEventoService().execute(CoreRequestContext.newInstance().setAttribute("idEvento", idEventoColaborador).setAttribute("periodoFinal", periodoFinal).setAttribute("periodoInicial", periodoInicial), "findTipoRemuneracaoColaborador");

        for (Object obj : aux) {
            MediaRecisaoColaborador media = (MediaRecisaoColaborador) obj;
            if (media.getTipoCalculoEvento().equals(tipoCalculo)) {
                achou = true;
                atualizarMediaFeriasVencidas(media, referencia, valor);
                break;
            }
        }
        if (!achou) {
            MediaRecisaoColaborador media = createMediaFeriasVencidas(hash, tipoCalculo,
                    tipoMedia, referencia, valor, tipoEvento,
                    vo, periodoInicial, periodoFinal, avosIntegral);

            return media;
        }
        return null;
    }

    /**
     * Builds an entry only from the given values; no lookup or merging with existing averages
     * takes place.
     */
    public static MediaRecisaoColaborador createMediaRecisao(TipoCalculoEvento evento, Double referencia, Double valor, Short informarValor,
                                                             Short tipoEvento, Short tipoMedia) {
        MediaRecisaoColaborador media = new MediaRecisaoColaborador();

        media.setTipoCalculoEvento(evento);
        media.setReferencia(referencia);
        media.setValor(valor);
        media.setInformarValor(informarValor);
        media.setTipoEvento(tipoEvento);
        media.setTipoMedia(tipoMedia);

        return media;
    }

}
