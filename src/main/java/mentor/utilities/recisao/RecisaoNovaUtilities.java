/*
 * Computes an employee termination (Recisao) for payroll: the avos of 13th salary, holidays and
 * notice, the media records that feed the averages, the values of formula-driven events, and the
 * INSS, IRRF, net and GRRF totals. getNrAvos derives dates and avos from admission, demission and
 * the open acquisition period. The media builders and getSepararMedias turn events into the totals
 * that formula tokens read. calcularEventosRecisao resolves each @token@ of an event formula from
 * the Recisao and evaluates it with JEP, and calcularValoresEventosFixos applies it to every item.
 * calculoImpostosRecisao then builds tax bases from the items, passes intermediate bases between
 * steps through one HashMap, and finishes with calcularTotalizadores and
 * calcularTotalizadoresGrrf, so avos come before media and formulas, item values before taxes, and
 * taxes before totals.
 */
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
import com.touchcomp.basementor.constants.enums.colaborador.EnumConstTipoOcorrenciaEvtColaborador;
import com.touchcomp.basementor.model.vo.Colaborador;
import com.touchcomp.basementor.model.vo.Evento;
import com.touchcomp.basementor.model.vo.ItemMovimentoRescisao;
import com.touchcomp.basementortools.model.string.StringToken;
import com.touchcomp.basementortools.tools.string.ToolString;
import java.util.ArrayList;
import mentor.service.StaticObjects;
import mentorcore.tools.ContatoFormatUtil;
import org.nfunk.jep.JEP;
import com.touchcomp.basementor.constants.enums.evento.EnumConstEventoMedias;
import com.touchcomp.basementor.constants.enums.evento.EnumConstTipoCalculoEvento;
import com.touchcomp.basementor.model.vo.PreEventoColaborador;
import com.touchcomp.basementor.model.vo.PreEventoSaldoNegativo;
import mentor.service.impl.recisao.ServiceRecisao;
import mentor.utilities.evento.EventoUtilities;
import mentor.utilities.evento.exceptions.TipoCalculoEventoNotFoundException;
import com.touchcomp.basementor.constants.enums.colaborador.EnumConstTipoColaborador;
import com.touchcomp.basementor.constants.enums.evento.EnumConstEventoParamFolha;
import com.touchcomp.basementor.helper.impl.colaborador.HelperColaborador;
import com.touchcomp.basementor.model.vo.ItemTabelaINSS;
import com.touchcomp.basementor.model.vo.TabelaINSS;
import com.touchcomp.basementor.model.vo.TabelaIRRF;
import com.touchcomp.basementorspringcontext.Context;
import java.math.BigDecimal;
import com.touchcomp.basementor.model.vo.ItemTabelaIRRF;
import com.touchcomp.basementor.model.vo.ColaboradorDependente;
import com.touchcomp.basementor.model.vo.ItemTabelaINSSSalarioFamilia;
import com.touchcomp.basementor.model.vo.ColaboradorDadosFerias;
import com.touchcomp.basementor.model.vo.PeriodoAqFeriasColab;
import java.util.Iterator;
import com.touchcomp.basementor.constants.enums.evento.EnumConstEventoTipoReferenciaPadrao;
import com.touchcomp.basementor.model.vo.AfastamentoColaborador;
import com.touchcomp.basementortools.tools.date.ToolDate;
import mentorcore.service.CoreServiceFactory;
import com.touchcomp.basementor.model.vo.BaseInssEscalonada;
import com.touchcomp.basementor.constants.ConstantsESocial;
import com.touchcomp.basementortools.tools.methods.ToolMethods;

/**
 * Every member is static and the class keeps no fields. All state lives in the Recisao passed in,
 * with its item and media lists and its many date, avos and total fields, and in the company
 * settings read through StaticObjects.getEmpresaRh().
 */
public class RecisaoNovaUtilities {

    /**
     * Fills the avos fields of vo in a fixed order: first the holiday period end and the vencidas
     * and proporcionais days (via getDatafinalFerias), then the absences since that end, then
     * nrAvosDec and its reductions for leaves and absences, then nrAvosFerias, and last the
     * suspension, leave-deduction and indemnified counts. Later steps read fields set by earlier
     * ones, such as ultimaDataFerias and the inicioContagem dates, so the order cannot be changed
     * freely.
     */
    public static void getNrAvos(Recisao vo) throws ExceptionService {
        boolean continuar = true;
        Integer avos = 0;
        // The three calendars start at the current time and are overwritten right away; only the
        // dates set below matter.
        GregorianCalendar dataAdmissao = new GregorianCalendar();
        GregorianCalendar dataDemissao = new GregorianCalendar();
        GregorianCalendar dataFinalFerias = new GregorianCalendar();

        dataAdmissao.setTime(vo.getColaborador().getDataAdmissao());
        // getDataDemissao switches to dataAfastamento when avisoIndenizado is 1, so in that case
        // the avos end at the afastamento date, and otherwise at dataDemissao.
        dataDemissao.setTime(getDataDemissao(vo));
        // getDatafinalFerias is called twice, once for the local calendar and once for
        // ultimaDataFerias. Each call repeats the service lookups and rewrites the vencidas and
        // proporcionais fields of vo.
        dataFinalFerias.setTime(getDatafinalFerias(vo));
        vo.setUltimaDataFerias(getDatafinalFerias(vo));

        //Deve-se descontar as faltas
        Double referenciaFaltas = (Double) ServiceFactory.getServiceRecisaoNova().execute(CoreRequestContext.newInstance()
                .setAttribute("colaborador", vo.getColaborador()).setAttribute("periodoInicial", vo.getUltimaDataFerias()).setAttribute("periodoFinal", vo.getDataDemissao()),"buscarQtdadeFaltas");

        // The count covers the span from ultimaDataFerias (set just above) to dataDemissao. The
        // DIAS_GOZO_FERIAS token later adds it to nrFaltas when it asks for the reduced holiday
        // days.
        vo.setFaltasDescontoFerias(referenciaFaltas);

        // Same-year case: the admission month gives one avo when at least 15 of its days are
        // worked, each month in between gives one, and getUltimoAvosDec values the demission
        // month. Example: admitted on day 10 of a 31-day month and dismissed on day 20 three
        // months later. The first month has 22 days, so 1; the two middle months add 2; day 20 is
        // at least 15, so the last month adds 1, giving 4.
        if (dataAdmissao.get(GregorianCalendar.YEAR) == dataDemissao.get(GregorianCalendar.YEAR)) {
            avos = getPrimeiroAvosDec(vo.getColaborador().getDataAdmissao(), dataDemissao.getTime());
            // The month cursor starts one month after admission because getPrimeiroAvosDec has
            // already counted the admission month.
            dataAdmissao.add(GregorianCalendar.MONTH, 1);
            dataAdmissao.getTime();
            do {
                // The loop stops at the first cursor that is not before the demission date or that
                // falls in the demission month. That month is valued by getUltimoAvosDec, which
                // also sets inicioContagemDecIndenizado.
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
                // This runs only when the avos are not informed manually (flag 0); a manual value
                // stays on vo. verificarPagamentoDecimoTerceiro may replace the computed count
                // with 0.
                vo.setNrAvosDec(verificarPagamentoDecimoTerceiro(vo, avos.doubleValue()));
            }
        } else if (dataAdmissao.get(GregorianCalendar.YEAR) < dataDemissao.get(GregorianCalendar.YEAR)) {
            // Admission in an earlier year: only the months of the demission year count, and
            // Calendar.MONTH is zero-based. Example: demission on day 20 of the ninth month gives
            // 8 + 1 = 9 avos. Demission on day 10 gives 8, and the indemnified 13th count then
            // starts on the demission date.
            avos = dataDemissao.get(GregorianCalendar.MONTH) + 1;
            if (dataDemissao.get(GregorianCalendar.DATE) < 15) {
                vo.setInicioContagemDecIndenizado(dataDemissao.getTime());
                avos = avos - 1;
            } else {
                // From day 15 on, the demission month counts as an avo, so the indemnified 13th
                // count starts on the first day of the month after dataAfastamento.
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
        // Both checks run after nrAvosDec is set, even when it was informed manually. They reduce
        // it by the leaves in the afastamento year and by the absences the service reports.
        verificarAfastamentoAnualDecimoTerceiro(vo);
        verificarFaltasPorPeriodo(vo);

        continuar = true;
        // A contract shorter than 15 days, counted inclusively from admission to afastamento,
        // earns no holiday avos. Otherwise the avos are counted from the end of the open
        // acquisition period, not from admission.
        if (DateUtil.diferenceDayBetweenDates(vo.getColaborador().getDataAdmissao(), vo.getDataAfastamento()) + 1 >= 15) {
            avos = getPrimeiroAvosFerias(dataFinalFerias.getTime(), dataDemissao.getTime());
            dataFinalFerias.add(GregorianCalendar.MONTH, 1);
            dataFinalFerias.getTime();
            do {
                // The loop ends when the cursor reaches the demission date or at most 15 days
                // remain. getUltimoAvosFerias then adds 1 only if that remainder is 15 days or
                // more, and it records where indemnified holiday counting starts.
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
            // Holiday avos are capped at 12, even when the acquisition period end lies more than a
            // year before demission.
            if (avos > 12) {
                avos = 12;
            }
            vo.setNrAvosFerias(avos.doubleValue());
        } else {
            vo.setNrAvosFerias(0.0);
        }
        // These three run last because they read nrAvosFerias, the vencidas dates and the
        // inicioContagem dates set above. verificarAfastamentoDeducaoFerias may zero the avos and
        // move ultimaDataFerias, and verificarRescisaoIndenizada then uses the moved date.
        verificarSuspensaoContrato(vo);
        verificarAfastamentoDeducaoFerias(vo);
        verificarRescisaoIndenizada(vo);
    }

    /**
     * Returns the date from which holiday avos are counted. As a side effect it sets on vo the
     * vencidas start, end and days and the proportional days. The base date is the end of the open
     * acquisition period, or admission when there is none. It moves back a year when days were
     * partly enjoyed and moves forward past any vencidas period.
     */
    private static Date getDatafinalFerias(Recisao vo) throws ExceptionService {
        GregorianCalendar g = new GregorianCalendar();
        HashMap h = getDataFinalFerias(vo.getColaborador());
        Date finalFerias = (Date) h.get("dataFinal");
        // getDataFinalFerias fills diasGozados from the service map, or with 0 in the admission
        // case; a null value would fail on doubleValue here.
        Double diasGozados = ((Integer) h.get("diasGozados")).doubleValue();
        // The days of holiday entitlement come from the weekly jornada through the
        // findDiasDireitoFerias operation.
        Integer diasDireitoFerias = (Integer) ServiceFactory.getItemDiasGozoFeriasService().execute(CoreRequestContext.newInstance()
                .setAttribute("diasJornada", vo.getColaborador().getJornadaSemanal()), "findDiasDireitoFerias");

        g.setTime(finalFerias);
        // No vencidas. When part of the entitlement was enjoyed (gozados neither 0 nor equal to
        // direito), the proportional days are the remainder and the returned date goes back one
        // year; otherwise all direito days are proportional. Example: 30 days of right with 10
        // enjoyed give 20 proportional days.
        if (!existeFeriasVencidas(vo, finalFerias, diasGozados, diasDireitoFerias.doubleValue())) {
            vo.setDataInicialFeriasVencidas(null);
            vo.setDataFinalFeriasVencidas(null);
            vo.setDiasDireitoFeriasVencidas(0.0);
            if (diasGozados.doubleValue() != diasDireitoFerias.doubleValue() && diasGozados.doubleValue() != 0) {
                vo.setDiasDireitoFeriasProporcionais(diasDireitoFerias - diasGozados);
                g.add(Calendar.YEAR, -1);
            } else {
                vo.setDiasDireitoFeriasProporcionais(diasDireitoFerias.doubleValue());
            }
        } else {
            // Vencidas exist, and either days were partly enjoyed or the period end is the
            // admission date. With partial use, the vencidas period is the year ending at
            // finalFerias, its days are direito minus gozados, and the returned date is the day
            // after finalFerias. With only the admission match, the vencidas year starts at
            // admission and the returned date is one year after it.
            if ((diasGozados.doubleValue() != diasDireitoFerias.doubleValue() && diasGozados.doubleValue() != 0)
                    || finalFerias.equals(vo.getColaborador().getDataAdmissao())) {
                if ((diasGozados.doubleValue() != diasDireitoFerias.doubleValue() && diasGozados.doubleValue() != 0)
                        || !finalFerias.equals(vo.getColaborador().getDataAdmissao())) {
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
                    vo.setDataInicialFeriasVencidas(g.getTime());
                    g.add(Calendar.YEAR, 1);
                    g.add(Calendar.DATE, -1);
                    vo.setDataFinalFeriasVencidas(g.getTime());
                    vo.setDiasDireitoFeriasVencidas(diasDireitoFerias.doubleValue());
                    vo.setDiasDireitoFeriasProporcionais(diasDireitoFerias.doubleValue());
                    g.add(Calendar.DATE, 1);
                }
            } else {
                // Vencidas exist, with no partial use and a period end other than admission. The
                // vencidas year runs from the day after finalFerias for one year, all direito days
                // are owed, and counting resumes the day after that year ends.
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
     * Decides whether an overdue period exists. When days were partly enjoyed (strictly between 0
     * and direito), the period end first moves back a year. Then more than 365 days between it and
     * dataAfastamento means vencidas exist. Example: a period end 400 days before afastamento is
     * overdue, and one 300 days before is not.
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

    /**
     * Reads the keys recisao, avos, periodoInicial, periodoFinal and eventoColaborador from the
     * map and passes them to createMediaRecisaoColaboradorFixaDec. A key that holds the wrong type
     * fails with a ClassCastException.
     */
    public static MediaRecisaoColaborador createMediaFixaDec(HashMap h) throws ExceptionService {
        Recisao vo = (Recisao) h.get("recisao");
        Double avos = (Double) h.get("avos");
        Date periodoInicial = (Date) h.get("periodoInicial");
        Date periodoFinal = (Date) h.get("periodoFinal");
        EventoColaborador event = (EventoColaborador) h.get("eventoColaborador");
        return createMediaRecisaoColaboradorFixaDec(event, periodoInicial, periodoFinal, vo, avos);
    }

    /**
     * Merges or creates a holiday or termination media for the TipoCalculoEvento in h. When
     * mediasInseridas already holds one for the same type, that media is updated in place and null
     * is returned; otherwise a new media is built and returned. The list is only read here, so
     * later calls can merge into a returned media only if the caller adds it to the list.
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

        // The remuneration lookup runs before the merge check, so it is performed even when an
        // existing media is updated and its result is not used. It supplies the eventoColaborador
        // and tipoRemuneracao that createMediaRescisaoVerbas reads.
        HashMap hash = (HashMap) ServiceFactory.getEventoService().execute(CoreRequestContext.newInstance().setAttribute("periodoInicial", periodoInicial).setAttribute("periodoFinal", periodoFinal).setAttribute("idEvento", idEventoColaborador), "findTipoRemuneracaoColaborador");

        for (Object obj : mediasInseridas) {
            MediaRecisaoColaborador mediaEncontrada = (MediaRecisaoColaborador) obj;
            // Matching is by TipoCalculoEvento equality and stops at the first match, so each call
            // updates at most one existing media.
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
     * Same merge-or-create flow as createMediaRecisaoFerias, but for the vencidas medias. Matches
     * are updated by atualizarMediaFeriasVencidas, and new medias come from
     * createMediaFeriasVencidas, which links them to vo through recisaoV.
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
     * Plain factory that copies the arguments into a new MediaRecisaoColaborador. It does not link
     * the media to a Recisao and does not check any value.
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

    public static Double calcularEventosRecisao(Evento e, Recisao r, Double referencia, Double valorEvento, Integer calculo, Double referenciaEvento, Integer exclusivoRescisao) throws ExceptionService {
        JEP myParser = new JEP();
        Double valor = 0.0;
        if ((e.getFormula() != null) && !e.getFormula().isEmpty()) {
            List tokens = ToolString.getReplaceTokens(e.getFormula());
            String formulaFinal = e.getFormula();
            // Branches are tried in order and the first matching key wins, so the order of the
            // branches decides which source a key receives.
            for (Object o : tokens) {
                StringToken s = (StringToken) o;
                if (s.getChave().equalsIgnoreCase("valor_dia")) {
                    // valor_dia, valor_hora, salario and salario_nominal are taken at
                    // dataPagamento. salario_mes and the fixed-event tokens below use
                    // dataAfastamento.
                    s.setValor(CalculoEventoUtilities.getValorDia(r.getColaborador(), r.getDataPagamento()));
                } else if (s.getChave().equalsIgnoreCase("dias_horas_por_jornada")) {
                    // getDiasLiquidosMesDemissao chooses the day count from the tipoSalario code
                    // of the collaborator.
                    s.setValor(getDiasLiquidosMesDemissao(r));
                } else if (s.getChave().equalsIgnoreCase("valor_hora")) {
                    s.setValor(CalculoEventoUtilities.getValorHora(r.getColaborador(), r.getDataPagamento()));
                } else if (s.getChave().equalsIgnoreCase("salario_nominal")) {
                    s.setValor(CalculoEventoUtilities.getSalarioNominal(r.getColaborador(), r.getDataPagamento()));
                } else if (s.getChave().equalsIgnoreCase("valor_hora_com_adicionais")) {
                    // The sum of the collaborator's other active fixed events plus maiorSalario,
                    // divided by horasMesColaborador.
                    s.setValor(getValorHoraComAdicional(r, e));
                } else if (s.getChave().equalsIgnoreCase("salario")) {
                    s.setValor(CalculoEventoUtilities.getSalario(r.getColaborador(), r.getDataPagamento()));
                } else if (s.getChave().equalsIgnoreCase("dias_trabalhados")) {
                    // These counters are Double fields rendered with toString, so a null counter
                    // on r raises a NullPointerException here.
                    s.setValor(r.getNrDiasTrabalhados().toString());
                } else if (s.getChave().equalsIgnoreCase("dias_faltosos")) {
                    s.setValor(r.getNrFaltas().toString());
                } else if (s.getChave().equalsIgnoreCase("remuneracao_mensal")) {
                    s.setValor(CalculoEventoUtilities.getSalarioNominal(r.getColaborador(), r.getDataPagamento()));
                } else if (s.getChave().equalsIgnoreCase("dias_atestado")) {
                    s.setValor(r.getDiasAtestado().toString());
                } else if (s.getChave().equalsIgnoreCase("dias_desconto_dsr")) {
                    s.setValor(r.getNrDescontoDSR().toString());
                } else if (s.getChave().equalsIgnoreCase("dias_folgas")) {
                    s.setValor(r.getNrDiasFolgas().toString());
                } else if (s.getChave().equalsIgnoreCase("dias_feriados")) {
                    s.setValor(r.getNrDiasferiados().toString());
                } else if (s.getChave().equalsIgnoreCase("dias_uteis")) {
                    s.setValor(r.getDiasUteis().toString());
                } else if (s.getChave().equalsIgnoreCase("salario_minimo")) {
                    // The salario minimo is looked up with dataPagamento as both bounds of the
                    // period.
                    s.setValor(CalculoEventoUtilities.getSalarioMinimo(r.getDataPagamento(), r.getDataPagamento()));
                } else if (s.getChave().equalsIgnoreCase("adiantamento_salario")) {
                    s.setValor(CalculoEventoUtilities.getValorAdiantamento(r.getColaborador(), r.getDataPagamento()).toString());
                } else if (s.getChave().equalsIgnoreCase("dias_horas_efetivo")) {
                    s.setValor(getDiasEfetivosRecisao(r));
                } else if (s.getChave().equalsIgnoreCase("valor_dia_efetivo")) {
                    s.setValor(CalculoEventoUtilities.getValorDia(r.getColaborador(), r.getDataPagamento()));
                } else if (s.getChave().equalsIgnoreCase("valor_hora_efetivo")) {
                    s.setValor(CalculoEventoUtilities.getValorHora(r.getColaborador(), r.getDataPagamento()));
                } else if (s.getChave().equalsIgnoreCase("valor_media_decimo_terceiro")) {
                    s.setValor(r.getTotalMedia13().toString());
                } else if (s.getChave().equalsIgnoreCase("valor_media_ferias_rescisao")) {
                    // totalMediaFerias divided by nrAvosFerias; getSepararMedias must already have
                    // filled the total.
                    s.setValor(getValorMediaFeriasRescisao(r));
                } else if (s.getChave().equalsIgnoreCase("valor_total_media_aviso")) {
                    s.setValor(r.getTotalMediaAviso().toString());
                } else if (s.getChave().equalsIgnoreCase("numero_avos_ferias")) {
                    // Returning here ends the whole evaluation. Any formula that uses
                    // numero_avos_ferias is therefore worth 0.0 when there are no holiday avos,
                    // whatever its other terms.
                    if (r.getNrAvosFerias() == null || r.getNrAvosFerias() == 0) {
                        return 0.0;
                    }
                    s.setValor(r.getNrAvosFerias().toString());
                } else if (s.getChave().equalsIgnoreCase("numero_avos_dec")) {
                    // The same short-circuit, applied to the 13th-salary avos.
                    if (r.getNrAvosDec() == null || r.getNrAvosDec() == 0) {
                        return 0.0;
                    }
                    s.setValor(r.getNrAvosDec().toString());
                } else if (s.getChave().equalsIgnoreCase("avos_dec_indenizado")) {
                    s.setValor(r.getAvosDecIndenizados().toString());
                } else if (s.getChave().equalsIgnoreCase("valor_media_ferias_vencidas")) {
                    // Set only when both vencidas dates exist: totalMediaFeriasVencidas / 12 plus
                    // maiorSalario. Otherwise the value is "0".
                    s.setValor(getBuscarMediaFeriasVencidas(r));
                } else if (s.getChave().equalsIgnoreCase("valor_media_decimo_terceiro")) {
                    s.setValor(r.getTotalMedia13().toString());
                } else if (s.getChave().equalsIgnoreCase("dias_restante_contrato")) {
                    // The days left until the next experience-contract end after dataAfastamento,
                    // or "0" when there is none.
                    s.setValor(getDiasRestanteContrato(r));
                } else if (s.getChave().equalsIgnoreCase("valor_evento")) {
                    // The caller-supplied valorEvento; calcularValoresEventosFixos always passes
                    // 0.0.
                    s.setValor(valorEvento.toString());
                } else if (s.getChave().equalsIgnoreCase("direito_aviso")) {
                    // "1" for an ordinary termination and "2" when recisaoPorAcordo is set.
                    s.setValor(getDireitoDiasAviso(r));
                } else if (s.getChave().equalsIgnoreCase("maior_salario")) {
                    s.setValor(r.getMaiorSalario().toString());
                } else if (s.getChave().equalsIgnoreCase("dias_aviso")) {
                    s.setValor(getDiasAviso(r));
                } else if (s.getChave().equalsIgnoreCase("total_valores_eventos_fixos")) {
                    s.setValor(getValoresFixosColaborador(r));
                } else if (s.getChave().equalsIgnoreCase("valores_agregados_dec")) {
                    // totalMedia13 is passed as it is, while valores_agregados_indenizados_dec_ter
                    // divides the 13th medias by nrAvosDec.
                    s.setValor(getValoresAgregadosDec(r));
                } else if (s.getChave().equalsIgnoreCase("valores_agregados_indenizados_ferias")) {
                    // Holiday medias are divided by 12 for contracts over a year, and otherwise by
                    // the avos counted from admission to afastamento.
                    s.setValor(getValoresAgregadosFerias(r));
                } else if (s.getChave().equalsIgnoreCase("valores_agregados_indenizados_aviso")) {
                    s.setValor(getValoresAgregadosAviso(r));
                } else if (s.getChave().equalsIgnoreCase("valores_agregados_indenizados_dec_ter")) {
                    s.setValor(getValoresAgregadosDecTerceiro(r));
                } else if (s.getChave().equalsIgnoreCase("avos_rescisao_indenizada")) {
                    // The notice-length bracket, from 1 to 3, when avisoIndenizado is 0; otherwise
                    // 0.
                    s.setValor(getAvosRescisaoIndenizada(r));
                } else if (s.getChave().equalsIgnoreCase("avos_ferias_indenizadas")) {
                    s.setValor(r.getAvosFeriasIndenizadas().toString());
                } else if (s.getChave().equalsIgnoreCase("horas_mes")) {
                    s.setValor(r.getColaborador().getHorasMesColaborador().toString());
                } else if (s.getChave().equalsIgnoreCase("dias_horas_por_jornada")) {
                    s.setValor(getAvosRescisaoIndenizada(r));
                } else if (s.getChave().equalsIgnoreCase("dias_ferias_vencidas")) {
                    s.setValor(r.getDiasDireitoFeriasVencidas().toString());
                } else if (s.getChave().equalsIgnoreCase("dias_ferias_proporcionais")) {
                    s.setValor(r.getDiasDireitoFeriasProporcionais().toString());
                } else if (s.getChave().equalsIgnoreCase("calculo_pensao_por_cadastro")) {
                    // The value depends on tipoPagamentoPensao. Several modes subtract the tax
                    // fields of r, which hold whatever the last tax calculation stored.
                    s.setValor(getCalculoPensaoPorCadastro(r));
                } else if (s.getChave().equalsIgnoreCase("maternidade_dec_previdencia")) {
                    s.setValor(getMaternidadeDecimoTerceiro(r));
                } else if (s.getChave().equalsIgnoreCase("referencia_evento")) {
                    // A positive referenciaEvento from the caller wins. Otherwise the reference of
                    // the first item for the same event is used, or 0 when no such item exists.
                    if (referenciaEvento > 0) {
                        s.setValor(referenciaEvento.toString());
                    } else {
                        Double ref = findReferenciaEvento(r, e);
                        s.setValor(ref.toString());
                    }
                } else if (s.getChave().equals("base_com_adicional")) {
                    // This key is compared case-sensitively, unlike the others, so only the
                    // lower-case spelling matches. Its value is maiorSalario plus the
                    // collaborator's other active fixed events.
                    s.setValor(getBaseFixa(r, e));
                } else if (s.getChave().equalsIgnoreCase("dias_gozo_ferias_vencidas")) {
                    // With absences in the vencidas period, the service returns the reduced number
                    // of days. Without them, the full entitlement for the weekly jornada is used.
                    if (r.getFaltasFeriasVencidas() > 0) {
                        s.setValor(getDiasDireitoGozoFeriasVencidas(r));
                    } else {
                        Integer diasJornada = (Integer) ServiceFactory.getItemDiasGozoFeriasService().execute(CoreRequestContext.newInstance().setAttribute("diasJornada", r.getColaborador().getJornadaSemanal()), "findDiasDireitoFerias");
                        s.setValor(diasJornada.toString());
                    }
                } else if (s.getChave().equalsIgnoreCase("salario_mes")) {
                    // calculo 0 gives the full nominal salary at dataAfastamento. Any other value
                    // prorates it by the days worked, off and holidays over diasJornada. Example:
                    // salary 3000, diasJornada 30 and 10 + 2 + 1 days give 3000 / 30 * 13 = 1300.
                    if (calculo.equals(0)) {
                        s.setValor(CalculoEventoUtilities.getSalarioNominal(r.getColaborador(), r.getDataAfastamento()));
                    } else {
                        Double valor2 = new Double(CalculoEventoUtilities.getSalarioNominal(r.getColaborador(), r.getDataAfastamento())) / r.getColaborador().getDiasJornada() * (r.getNrDiasTrabalhados() + r.getNrDiasFolgas() + r.getNrDiasferiados());
                        s.setValor(valor2.toString());
                    }
                } else if (s.getChave().equalsIgnoreCase("DIAS_GOZO_FERIAS")) {
                    // The absences of the month and of the acquisition period together decide
                    // whether the reduced day count is needed.
                    if ((r.getNrFaltas() + r.getFaltasDescontoFerias()) > 0) {
                        s.setValor(getDiasDireitoGozoFerias(r));
                    } else {
                        Integer diasJornada = (Integer) ServiceFactory.getItemDiasGozoFeriasService().execute(CoreRequestContext.newInstance().setAttribute("diasJornada", r.getColaborador().getJornadaSemanal()), "findDiasDireitoFerias");
                        s.setValor(diasJornada.toString());
                    }
                } else if (s.getChave().equalsIgnoreCase("referencia")) {
                    // A missing or zero referencia is computed from the event's reference formula.
                    // That formula may evaluate other events through calcularEventosRecisao again,
                    // so event formulas are expected not to reference each other in a cycle.
                    if ((referencia == null) || (referencia == 0)) {
                        referencia = calcularReferenciaRecisao(r.getColaborador(), e, r, 0, new ArrayList());
                    }
                    s.setValor(referencia.toString());
                } else {
                    // Any other key is read as an event code. The value of the first item in r for
                    // that event is used, or "0" when the event has no item or the code names no
                    // event.
                    Evento ev = CalculoEventoUtilities.findEventoFormula(s.getChave());
                    if (ev != null) {
                        if (r != null) {
                            boolean achou = false;
                            for (ItemMovimentoRescisao itemLista : r.getItemRescisao()) {
                                if (itemLista.getEventoColaborador().getTipoCalculoEvento().getEvento().equals(ev)) {
                                    achou = true;
                                    s.setValor(itemLista.getValor().toString());
                                    achou = true;
                                    break;
                                }
                            }
                            if (!achou) {
                                s.setValor("0");
                            }
                        } else {
                            s.setValor("0.0");
                        }
                    } else {
                        s.setValor("0.0");
                    }
                }
                // Every branch must leave a numeric string, because new Double throws
                // NumberFormatException on anything else.
                myParser.addVariable(s.getChave(), new Double(s.getValor()));
            }
            // Tokens are registered under their bare keys, so the formula is parsed after
            // clearArrobas has turned the @key@ markers into plain names. validarFormula runs
            // before getValue.
            myParser.parseExpression(CalculoEventoUtilities.clearArrobas(formulaFinal));
            CalculoEventoUtilities.validarFormula(myParser, e);
            Double valor2 = myParser.getValue();
            // The result is rounded to 2 places. An infinite or NaN result, such as one from
            // dividing by a token worth zero, becomes 0.0.
            Double retornoValor = ContatoFormatUtil.arrredondarNumero(valor2, 2);
            if (retornoValor.isInfinite() || retornoValor.isNaN()) {
                return 0.0;
            }
            return retornoValor;
        } else {
            return valor;
        }

    }

    /**
     * Returns true when the collaborator has an active fixed event for evt among the payroll
     * events the service returns for the period.
     */
    private static boolean eventoFixoColaborador(Colaborador vo, Date periodoInicial, Date periodoFinal, Evento evt) throws ExceptionService {
        List eventosColaboradores = (List) ServiceFactory.getEventoService().execute(CoreRequestContext.newInstance().setAttribute("colaborador", vo).setAttribute("dataInicial", periodoInicial).setAttribute("dataFinal", periodoFinal), "findEventoColaboradorFolha");
        for (Object obj : eventosColaboradores) {
            EventoColaborador eventoColaborador = (EventoColaborador) obj;
            if (eventoColaborador.getEventoFixo().equals((short) 1) && eventoColaborador.getAtivo().equals((short) 1)) {
                if (eventoColaborador.getTipoCalculoEvento().getEvento().equals(evt)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Evaluates the reference formula of event e (getReferencia, not getFormula) at dataDemissao,
     * with both bounds of the period set to that date. Unlike calcularEventosRecisao, the result
     * is neither rounded nor checked for NaN, and a blank reference formula gives 0.0. With tipo
     * 0, unknown tokens resolve to any event found by code; with other values, only to events that
     * already have an item in r.
     */
    public static Double calcularReferenciaRecisao(Colaborador c, Evento e, Recisao r, Integer tipo, List eventos) throws ExceptionService {
        Date periodoInicial = r.getDataDemissao();
        Date periodoFinal = r.getDataDemissao();
        JEP myParser = new JEP();
        if ((e.getReferencia() != null) && !e.getReferencia().isEmpty()) {
            List tokens = ToolString.getReplaceTokens(e.getReferencia());
            String formulaFinal = e.getReferencia();
            for (Object o : tokens) {
                StringToken s = (StringToken) o;
                if (s.getChave().equalsIgnoreCase("valor_dia")) {
                    s.setValor(CalculoEventoUtilities.getValorDia(c, periodoInicial));
                } else if (s.getChave().equalsIgnoreCase("dias_horas_por_jornada")) {
                    // Here dias_horas_por_jornada uses getDiasLiquidos over the demission date,
                    // not the tipoSalario rule used in calcularEventosRecisao.
                    s.setValor(CalculoEventoUtilities.getDiasLiquidos(c, periodoInicial, periodoFinal));
                } else if (s.getChave().equalsIgnoreCase("valor_hora")) {
                    s.setValor(CalculoEventoUtilities.getValorHora(c, periodoInicial));
                } else if (s.getChave().equalsIgnoreCase("salario_nominal")) {
                    s.setValor(CalculoEventoUtilities.getSalarioNominal(c, periodoInicial));
                } else if (s.getChave().equalsIgnoreCase("salario")) {
                    s.setValor(CalculoEventoUtilities.getSalario(c, periodoInicial));
                } else if (s.getChave().equalsIgnoreCase("dias_restante_contrato")) {
                    s.setValor(getDiasRestanteContrato(r));
                } else if (s.getChave().equalsIgnoreCase("dias_trabalhados")) {
                    s.setValor(r.getNrDiasTrabalhados().toString());
                } else if (s.getChave().equalsIgnoreCase("dias_faltosos")) {
                    s.setValor(r.getNrFaltas().toString());
                } else if (s.getChave().equalsIgnoreCase("dias_descontos_dsr")) {
                    // The DSR discount key here is dias_descontos_dsr, while
                    // calcularEventosRecisao reads dias_desconto_dsr. Further down, dias_uteis
                    // takes nrDiasTrabalhados.
                    s.setValor(r.getNrDescontoDSR().toString());
                } else if (s.getChave().equalsIgnoreCase("dias_folgas")) {
                    s.setValor(r.getNrDiasFolgas().toString());
                } else if (s.getChave().equalsIgnoreCase("dias_feriados")) {
                    s.setValor(r.getNrDiasferiados().toString());
                } else if (s.getChave().equalsIgnoreCase("dias_uteis")) {
                    s.setValor(r.getNrDiasTrabalhados().toString());
                } else if (s.getChave().equalsIgnoreCase("direito_aviso")) {
                    s.setValor(getDireitoDiasAviso(r));
                } else if (s.getChave().equalsIgnoreCase("dias_aviso")) {
                    s.setValor(getDiasAviso(r));
                } else if (s.getChave().equalsIgnoreCase("numero_avos_ferias")) {
                    // As in calcularEventosRecisao, a zero avos count ends the evaluation with
                    // 0.0.
                    if (r.getNrAvosFerias() == null || r.getNrAvosFerias() == 0) {
                        return 0.0;
                    }
                    s.setValor(r.getNrAvosFerias().toString());
                } else if (s.getChave().equalsIgnoreCase("numero_avos_dec")) {
                    if (r.getNrAvosDec() == null || r.getNrAvosDec() == 0) {
                        return 0.0;
                    }
                    s.setValor(r.getNrAvosDec().toString());
                } else if (s.getChave().equalsIgnoreCase("avos_dec_indenizado")) {
                    s.setValor(r.getAvosDecIndenizados().toString());
                } else if (s.getChave().equalsIgnoreCase("avos_ferias_indenizadas")) {
                    s.setValor(r.getAvosFeriasIndenizadas().toString());
                } else if (s.getChave().equalsIgnoreCase("salario_minimo")) {
                    s.setValor(CalculoEventoUtilities.getSalarioMinimo(periodoInicial, periodoFinal));
                } else if (s.getChave().equalsIgnoreCase("adiantamento_salario")) {
                    s.setValor(CalculoEventoUtilities.getValorAdiantamento(c, periodoInicial).toString());
                } else if (tipo == 0) {
                    Evento ev = CalculoEventoUtilities.findEventoFormula(s.getChave());
                    if (ev != null) {
                        formulaFinal = formulaFinal.replaceAll("@" + s.getChave() + "@", "(@" + s.getChave() + "@)");
                        // The nested event is evaluated with referencia, valorEvento and
                        // referenciaEvento at 0 and calculo at 1. Its own referencia token is
                        // therefore recomputed and its salario_mes is prorated.
                        Double vr = calcularEventosRecisao(ev, r, 0.0, 0.0, 1, 0.0, 1);
                        s.setValor(vr.toString());
                    } else {
                        s.setValor("0.0");
                    }
                } else {
                    // Only events already present as items in r are evaluated; a code with no item
                    // contributes 0.0.
                    ItemMovimentoRescisao aux = CalculoEventoUtilities.findEventoColaboradorRescisao(s.getChave(), r.getItemRescisao());
                    if (aux != null) {
                        formulaFinal = formulaFinal.replaceAll("@" + s.getChave() + "@", "(@" + s.getChave() + "@)");
                        Double vr = calcularEventosRecisao(aux.getEventoColaborador().getTipoCalculoEvento().getEvento(), r, 0.0, 0.0, 1, 0.0, 1);
                        s.setValor(vr.toString());
                    } else {
                        s.setValor("0.0");
                    }
                }
                myParser.addVariable(s.getChave(), new Double(s.getValor()));
            }
            myParser.parseExpression(CalculoEventoUtilities.clearArrobas(formulaFinal));
            CalculoEventoUtilities.validarFormula(myParser, e);
            Double valor = myParser.getValue();
            return valor;
        } else {
            return 0.0;
        }
    }

    /**
     * dataDiff plus one, so both the first and the last notice day are counted.
     */
    private static String getDiasAviso(Recisao r) {
        Integer difDatas = CalculoEventoUtilities.dataDiff(r.getDataInicioAviso(), r.getDataFimAviso()) + 1;
        return (difDatas).toString();
    }

    /**
     * Builds an EventoColaborador for the company's salary-advance discount type, valid only on
     * dataDemissao and with value 0. getAdiantamentoSalario wraps it in an item.
     */
    private static EventoColaborador createEventoColaborador(Recisao vo) {
        //Cria um evento do colaborador de desconto de adiantamento na data da demissao
        EventoColaborador eventoC = new EventoColaborador();
        eventoC.setColaborador(vo.getColaborador());
        eventoC.setDataInicial(vo.getDataDemissao());
        eventoC.setDataFinal(vo.getDataDemissao());
        eventoC.setTipoCalculoEvento(StaticObjects.getEmpresaRh().getTipoCalculoDescAdiantamentoSalario());
        eventoC.setTipoOcorrencia(EnumConstTipoOcorrenciaEvtColaborador.TP_OCORRENCIA_ESPECIFICAMENTE_PERIODO.getEnumId());
        eventoC.setValor(0.0);
        return eventoC;
    }

    private static String getValoresFixosColaborador(Recisao vo) throws ExceptionService {
        //Sempre retorna zero
        Double valorTotal = 0.0;
        return valorTotal.toString();
    }

    /**
     * totalMediaFerias divided by nrAvosFerias and rounded to 2 places, whatever the length of the
     * contract. The total must come from getSepararMedias.
     */
    private static String getValorMediaFeriasRescisao(Recisao r) {
        Double valor = 0.0;
        if (maisDeUmAnoDeTrabalho(r)) {
            valor = ContatoFormatUtil.arrredondarNumero(r.getTotalMediaFerias() / r.getNrAvosFerias(), 2);
            return valor.toString();
        }
        valor = ContatoFormatUtil.arrredondarNumero(r.getTotalMediaFerias() / r.getNrAvosFerias(), 2);
        return valor.toString();
    }

    /**
     * When avisoIndenizado is 0, the notice length, capped at 90 days, maps to a bracket: up to 44
     * days gives "1", 45 to 74 gives "2", and 75 or more gives "3". Example: a 60-day notice gives
     * "2" and a 33-day notice gives "1". Other aviso types give "0".
     */
    private static String getAvosRescisaoIndenizada(Recisao r) {
        if (r.getAvisoIndenizado() == 0) {
            String aux = getDiasAviso(r);
            Double diasAviso = Double.valueOf(aux);
            diasAviso = diasAviso > 90 ? 90 : diasAviso;
            if (diasAviso > 44 && diasAviso < 75) {
                return "2";
            } else if (diasAviso <= 44) {
                return "1";
            } else {
                return "3";
            }
        }
        return "0";
    }

    /**
     * Adds the positive termination-type medias and the items that enter the holiday average
     * (mediaFerias by reference or by value, with compoeMediaRescisao 1). It divides the sum by
     * avos and rounds to 2 places. Zero avos is treated as 1, so the sum is returned undivided.
     * Example: medias of 600 and items of 300 over 12 avos give 75.
     */
    private static Double getMediaFeriasIndenizado(Recisao vo, Integer avos) {
        Double valorMedias = 0.0;
        Double avosFerias = avos.doubleValue();
        if (avosFerias == null || avosFerias == 0) {
            avosFerias = 1.0;
        }
        for (MediaRecisaoColaborador media : vo.getMediaRecisao()) {
            if ((media.getValor() > 0)
                    && (media.getTipoMedia().equals(EnumConstTipoCalculoEvento.CALCULO_RESCISAO.getValue()))) {
                valorMedias = valorMedias + media.getValor();
            }
        }
        for (ItemMovimentoRescisao item : vo.getItemRescisao()) {
            if (((item.getEventoColaborador().getTipoCalculoEvento().getMediaFerias()
                    .equals(EnumConstEventoMedias.MEDIA_REFERENCIA.getValue()))
                    || (item.getEventoColaborador().getTipoCalculoEvento().getMediaFerias()
                    .equals(EnumConstEventoMedias.MEDIA_VALOR.getValue())))
                    && (item.getCompoeMediaRescisao() == 1)) {
                valorMedias = item.getValor() + valorMedias;
            }
        }
        if (valorMedias > 0) {
            return ContatoFormatUtil.arrredondarNumero(valorMedias / avosFerias, 2);
        }
        return 0.0;
    }

    /**
     * Adds up to three items whose referencia holds the amount and whose value starts at 0, to be
     * computed by calcularValoresEventosFixos: absences (type 4), DSR discount (type 5) and hour
     * absences (the company's tpFaltaHoras, when configured). A missing type ends the method
     * through the empty catch, so no item after the failed lookup is added.
     */
    public static void getFaltasDSRRecisao(Recisao r, Double vlrFaltas, Double vlrDsr, Double faltasHoras) throws ExceptionService {
        try {
            if (vlrFaltas > 0) {
                TipoCalculoEvento tipoCalculo = EventoUtilities.findTipoCalculoEvento(4L);
                EventoColaborador evt = createEventoColaboradorOutros(r, tipoCalculo);
                ItemMovimentoRescisao item = createItemRescisao(r, vlrFaltas, evt);
                r.getItemRescisao().add(item);
            }
            if (vlrDsr > 0) {
                TipoCalculoEvento tipoCalculo = EventoUtilities.findTipoCalculoEvento(5L);
                EventoColaborador evt = createEventoColaboradorOutros(r, tipoCalculo);
                ItemMovimentoRescisao item = createItemRescisao(r, vlrDsr, evt);
                r.getItemRescisao().add(item);
            }
            if (faltasHoras > 0 && StaticObjects.getEmpresaRh().getTpFaltaHoras() != null) {
                EventoColaborador evt = createEventoColaboradorOutros(r, StaticObjects.getEmpresaRh().getTpFaltaHoras());
                ItemMovimentoRescisao item = createItemRescisao(r, faltasHoras, evt);
                r.getItemRescisao().add(item);
            }
        } catch (TipoCalculoEventoNotFoundException e) {
        }
    }

    /**
     * Same shape as the advance event but for any given type: dated only on dataDemissao, a
     * specific-period occurrence, and value 0.
     */
    private static EventoColaborador createEventoColaboradorOutros(Recisao vo, TipoCalculoEvento tipoCalculo) {
        EventoColaborador eventoC = new EventoColaborador();
        eventoC.setColaborador(vo.getColaborador());
        eventoC.setDataInicial(vo.getDataDemissao());
        eventoC.setDataFinal(vo.getDataDemissao());
        eventoC.setTipoCalculoEvento(tipoCalculo);
        eventoC.setTipoOcorrencia(EnumConstTipoOcorrenciaEvtColaborador.TP_OCORRENCIA_ESPECIFICAMENTE_PERIODO.getEnumId());
        eventoC.setValor(0.0);
        return eventoC;
    }

    /**
     * Despite its name, vlrFaltas becomes the item's referencia. The value starts at 0 with
     * informarValor 0, so the formula pass computes it. compoeMediaRescisao 0 keeps the item out
     * of the averages.
     */
    public static ItemMovimentoRescisao createItemRescisao(Recisao r, Double vlrFaltas, EventoColaborador evt) {
        ItemMovimentoRescisao item = new ItemMovimentoRescisao();
        item.setEventoColaborador(evt);
        item.setInformarValor((short) 0);
        item.setRecisao(r);
        item.setReferencia(vlrFaltas);
        item.setValor(0.0);
        item.setCompoeMediaRescisao((short) 0);
        return item;
    }

    /**
     * True only when admission is strictly before the date one year before dataAfastamento. An
     * admission exactly one year earlier does not count as more than a year.
     */
    private static boolean maisDeUmAnoDeTrabalho(Recisao vo) {
        GregorianCalendar g = new GregorianCalendar();
        g.setTime(vo.getDataAfastamento());
        g.add(Calendar.YEAR, -1);
        if (vo.getColaborador().getDataAdmissao().before(g.getTime())) {
            return true;
        }
        return false;
    }

    /**
     * The Integer avos is widened in the division. getValoresAgregadosAviso replaces 0 with 12
     * before it calls this method.
     */
    private static Double getMediaAvisoIndenizado(Recisao vo, Integer avos) {
        return ContatoFormatUtil.arrredondarNumero(vo.getTotalMediaAviso() / avos, 2);
    }

    /**
     * Returns totalMedia13 unchanged, as a string.
     */
    private static String getValoresAgregadosDec(Recisao r) {
        Double valor = 0.0;
        valor = r.getTotalMedia13();
        return valor.toString();
    }

    /**
     * Contracts over a year divide by 12. Shorter ones use getAvosAviso, which can return 0;
     * getMediaFeriasIndenizado treats that case as 1.
     */
    private static String getValoresAgregadosFerias(Recisao r) {
        Double valor = 0.0;
        if (maisDeUmAnoDeTrabalho(r)) {
            valor = getMediaFeriasIndenizado(r, 12);
            return valor.toString();
        } else {
            valor = getMediaFeriasIndenizado(r, getAvosAviso(r));
            return valor.toString();
        }
    }

    /**
     * The same split for the notice media; here a zero or missing avos count falls back to 12.
     */
    private static String getValoresAgregadosAviso(Recisao r) {
        Double valor = 0.0;
        if (maisDeUmAnoDeTrabalho(r)) {
            valor = getMediaAvisoIndenizado(r, 12);
            return valor.toString();
        } else {
            Integer avos = getAvosAviso(r);
            avos = (avos == null || avos == 0 ? 12 : avos);
            valor = getMediaAvisoIndenizado(r, avos);
            return valor.toString();
        }
    }

    /**
     * Example: totalMediaFeriasVencidas 1200 and maiorSalario 3000 give 1200 / 12 + 3000 = 3100.
     */
    private static String getBuscarMediaFeriasVencidas(Recisao r) throws ExceptionService {
        if (r.getDataInicialFeriasVencidas() != null && r.getDataFinalFeriasVencidas() != null) {
            Double valorFeriasVencidas = (r.getTotalMediaFeriasVencidas() / 12) + r.getMaiorSalario();
            valorFeriasVencidas = ContatoFormatUtil.arrredondarNumero(valorFeriasVencidas, 2);
            return valorFeriasVencidas.toString();
        }
        return "0";
    }

    /**
     * Counts calendar months inclusively by turning each date into year * 12 + month. Example:
     * from the eleventh month of year Y to the second month of the next year gives (12Y + 13) -
     * (12Y + 10) + 1 = 4. The same month gives 1, and a reversed pair gives 0 or less.
     */
    public static int getDiferencaNumeroMes(Date date1, Date date2) {
        GregorianCalendar g = new GregorianCalendar();
        GregorianCalendar g1 = new GregorianCalendar();
        g.setTime(date1);
        g1.setTime(date2);
        int m1 = g.get(Calendar.YEAR) * 12 + g.get(Calendar.MONTH);
        int m2 = g1.get(Calendar.YEAR) * 12 + g1.get(Calendar.MONTH);
        return m2 - m1 + 1;
    }

    /**
     * Rebuilds the four media totals on r from zero. It adds the stored medias by tipoMedia, then
     * each item with compoeMediaRescisao 1 under every average whose flag is by reference or by
     * value, then all vencidas medias. The totals are overwritten, so calling again after the
     * items change refreshes them, and one item can count in several totals.
     */
    public static void getSepararMedias(Recisao r) {
        Double vlrFerias = 0.0, vlr13 = 0.0, vlrAviso = 0.0, vlrFeriasVencidas = 0.0;
        for (Object obj : r.getMediaRecisao()) {
            MediaRecisaoColaborador vo = (MediaRecisaoColaborador) obj;
            if (vo.getTipoMedia().equals(EnumConstTipoCalculoEvento.CALCULO_RESCISAO.getValue())) {
                vlrAviso = vlrAviso + vo.getValor();
            }
            if (vo.getTipoMedia().equals(EnumConstTipoCalculoEvento.CALCULO_DEC_13O.getValue())) {
                vlr13 = vlr13 + vo.getValor();
            }
            if (vo.getTipoMedia().equals(EnumConstTipoCalculoEvento.CALCULO_FERIAS.getValue())) {
                vlrFerias = vlrFerias + vo.getValor();
            }
        }
        for (Object obj : r.getItemRescisao()) {
            ItemMovimentoRescisao item = (ItemMovimentoRescisao) obj;
            if ((item.getEventoColaborador().getTipoCalculoEvento().getMediaAvisoPrevio()
                    .equals(EnumConstEventoMedias.MEDIA_REFERENCIA.getValue())
                    || (item.getEventoColaborador().getTipoCalculoEvento().getMediaAvisoPrevio()
                    .equals(EnumConstEventoMedias.MEDIA_VALOR.getValue())))
                    && (item.getCompoeMediaRescisao() == 1)) {
                vlrAviso = vlrAviso + item.getValor();
            }
            if ((item.getEventoColaborador().getTipoCalculoEvento().getMedia13Salario()
                    .equals(EnumConstEventoMedias.MEDIA_REFERENCIA.getValue())
                    || (item.getEventoColaborador().getTipoCalculoEvento().getMedia13Salario()
                    .equals(EnumConstEventoMedias.MEDIA_VALOR.getValue())))
                    && (item.getCompoeMediaRescisao() == 1)) {
                vlr13 = vlr13 + item.getValor();
            }
            if (((item.getEventoColaborador().getTipoCalculoEvento().getMediaFerias()
                    .equals(EnumConstEventoMedias.MEDIA_REFERENCIA.getValue()))
                    || (item.getEventoColaborador().getTipoCalculoEvento().getMediaFerias()
                    .equals(EnumConstEventoMedias.MEDIA_VALOR.getValue())))
                    && (item.getCompoeMediaRescisao() == 1)) {
                vlrFerias = vlrFerias + item.getValor();
            }
        }
        // Every vencidas media is summed, whatever its tipoMedia or sign.
        for (MediaRecisaoColaborador media : r.getMediasFeriasVencidas()) {
            vlrFeriasVencidas = vlrFeriasVencidas + media.getValor();
        }
        r.setTotalMedia13(vlr13);
        r.setTotalMediaFerias(vlrFerias);
        r.setTotalMediaAviso(vlrAviso);
        r.setTotalMediaFeriasVencidas(vlrFeriasVencidas);
    }

    /**
     * Public counterpart of the private factories: any type, collaborator and period, a
     * specific-period occurrence, and value 0.
     */
    public static EventoColaborador createEventoColaborador(TipoCalculoEvento tipoCalculo, Colaborador colaborador, Date initialDate, Date finalDate) {
        EventoColaborador eventoC = new EventoColaborador();
        eventoC.setColaborador(colaborador);
        eventoC.setDataInicial(initialDate);
        eventoC.setDataFinal(finalDate);
        eventoC.setTipoCalculoEvento(tipoCalculo);
        eventoC.setTipoOcorrencia(EnumConstTipoOcorrenciaEvtColaborador.TP_OCORRENCIA_ESPECIFICAMENTE_PERIODO.getEnumId());
        eventoC.setValor(0.0);
        return eventoC;
    }

    /**
     * Fills campo from the event code but leaves the recisao link unset;
     * getFindEventoEmprestimoConsignado sets it afterwards.
     */
    public static ItemMovimentoRescisao createItemMovimentoRescisao(EventoColaborador e, Double valorItem, Double referencia, Short infomarValor, Short compoemMedia) {
        ItemMovimentoRescisao i = new ItemMovimentoRescisao();
        i.setValor(valorItem);
        i.setReferencia(referencia);
        i.setInformarValor(infomarValor);
        i.setEventoColaborador(e);
        i.setCampo(getCampo(e));
        i.setCompoeMediaRescisao(compoemMedia);
        return i;
    }

    /**
     * Keeps at most the first five characters of the event code. Example: code 1234567 gives
     * "12345", and 1019 stays "1019".
     */
    private static String getCampo(EventoColaborador e) {
        if (e.getTipoCalculoEvento().getEvento().getCodigo().toString().length() > 5) {
            return e.getTipoCalculoEvento().getEvento().getCodigo().toString().substring(0, 5);
        }
        return e.getTipoCalculoEvento().getEvento().getCodigo().toString();
    }

    /**
     * avisoIndenizado 0 needs incidence on indemnified terminations, 1 needs incidence on worked
     * ones, and 2 needs both flags. Any other value returns false.
     */
    public static boolean eventoCompoeTipoRecisao(TipoCalculoEvento tipo, Recisao vo) {
        if ((vo.getAvisoIndenizado() == 0) && (tipo.getIncidenciaRecisaoIndenizado() == 1)) {
            return true;
        } else if ((vo.getAvisoIndenizado() == 1) && (tipo.getIncidenciaRecisaoTrabalhado() == 1)) {
            return true;
        } else if ((vo.getAvisoIndenizado() == 2) && (tipo.getIncidenciaRecisaoIndenizado() == 1) && (tipo.getIncidenciaRecisaoTrabalhado() == 1)) {
            return true;
        }
        return false;
    }

    /**
     * Builds a request that carries the collaborator, dataAfastamento as dataFim, the given
     * dataInicio, and vo itself.
     */
    public static CoreRequestContext getRequest(Recisao vo, Date dataInicio) {
        CoreRequestContext r = new CoreRequestContext();
        r.setAttribute("colaborador", vo.getColaborador());
        r.setAttribute("dataFim", vo.getDataAfastamento());
        r.setAttribute("dataInicio", dataInicio);
        r.setAttribute("recisao", vo);
        return r;
    }

    /**
     * Recomputes item values from their event formulas in list order, then applies the consignado
     * limit. An item is recomputed only when its type is not a fixed value, has a formula, is not
     * informed manually, and is not the DSR type of another item. Otherwise computed items are
     * reset to 0 and manual ones keep their value. Tokens that name other events read current
     * values, so an item sees the new values of items before it and the old values of items after
     * it.
     */
    public static void calcularValoresEventosFixos(Recisao recisao) throws ExceptionService {
        Double valor = 0.0;
        for (Object obj : recisao.getItemRescisao()) {
            ItemMovimentoRescisao item = (ItemMovimentoRescisao) obj;
            item.getValor();
            System.err.println(item.getEventoColaborador().getTipoCalculoEvento().getEvento().getDescricao());
            if (item.getEventoColaborador().getTipoCalculoEvento().getValorFixo().equals((short) 0)
                    && item.getEventoColaborador().getTipoCalculoEvento().getEvento().getFormula() != null
                    && !item.getEventoColaborador().getTipoCalculoEvento().getEvento().getFormula().isEmpty()
                    && item.getInformarValor().equals((short) 0)
                    && getEventoNaoDSR(recisao, item.getEventoColaborador().getTipoCalculoEvento())) {
                Double referencia = item.getReferencia();
                // References flagged for hour conversion are first turned from hours.minutes into
                // decimal hours.
                if (item.getEventoColaborador().getTipoCalculoEvento().getConverterRerenciaHora().equals((short) 1)) {
                    referencia = converterHoras(referencia);
                }
                // The item reference feeds the referencia token and the EventoColaborador
                // reference feeds referencia_evento. valorEvento is 0.0, and calculo 1 prorates
                // salario_mes.
                valor = calcularEventosRecisao(item.getEventoColaborador().getTipoCalculoEvento().getEvento(), recisao, referencia, 0.0, 1, item.getEventoColaborador().getReferencia(), 1);
                item.setValor(valor);
            } else {
                // Items whose informarValor is not 0 keep their typed value.
                if (item.getInformarValor().equals((short) 0)) {
                    item.setValor(0.0);
                }
            }
        }
        // The consignado cap must run after the values above exist, because it reads them to build
        // the margin.
        getVerificarLimiteEConsignado(recisao);
    }

    /**
     * Adds, in this order, the salary-advance discount, the previous-month rounding and the
     * negative-salary discount. Each step adds at most one locked item.
     */
    public static void getArredMesAntAdiantamentoSalario(Recisao vo) throws ExceptionService {
        getAdiantamentoSalario(vo);
        getArredondamentoMesAnterior(vo);
        getSaldoSalarioNegativo(vo);
    }

    /**
     * When the service finds a pending pre-event, adds an item that carries the value of its
     * origin item. The value is rounded to 2 places, informarValor 1 makes the formula pass keep
     * it, and permitirAlterarValor 0 locks it against edits.
     */
    public static void getArredondamentoMesAnterior(Recisao vo) throws ExceptionService {
        PreEventoColaborador pre = (PreEventoColaborador) ServiceFactory.getServiceRecisao().execute(CoreRequestContext.newInstance().setAttribute("RESCISAO", vo), ServiceRecisao.FIND_ARRED_MES_ANTERIOR_RESCISAO);
        if (pre != null) {
            EventoColaborador e = createEventoColaboradorMesAnterior(vo);
            ItemMovimentoRescisao itemMovDestino = createItemMovimentoFolhaArredondamento(vo, e, pre.getItemOrigem().getValor(), 0.0, (short) 1);
            itemMovDestino.setPermitirAlterarValor((short) 0);
            vo.getItemRescisao().add(itemMovDestino);
        }
    }

    /**
     * Same pattern for a negative salary balance. It runs only when the company has a
     * tipoCalculoDescSalarioNeg configured, since that is the event type of the new item.
     */
    public static void getSaldoSalarioNegativo(Recisao r) throws ExceptionService {
        PreEventoSaldoNegativo p = (PreEventoSaldoNegativo) ServiceFactory.getServiceRecisao().execute(
                CoreRequestContext.newInstance().setAttribute("RESCISAO", r), "findPreEvtSalarioNeg");
        if ((p != null) && (StaticObjects.getEmpresaRh().getTipoCalculoDescSalarioNeg()) != null) {
            EventoColaborador e = createEventoColaboradorSalarioNegativo(r);
            ItemMovimentoRescisao itemMovDestino = createItemMovimentoFolhaArredondamento(r, e, p.getItemOrigem().getValor(), 0.0, (short) 1);
            itemMovDestino.setPermitirAlterarValor((short) 0);
            r.getItemRescisao().add(itemMovDestino);
        }
    }

    /**
     * The type of the item is the company's previous-month rounding type, read from StaticObjects
     * at the moment of the call.
     */
    private static EventoColaborador createEventoColaboradorMesAnterior(Recisao vo) {
        EventoColaborador eventoC = new EventoColaborador();
        eventoC.setColaborador(vo.getColaborador());
        eventoC.setDataInicial(vo.getDataDemissao());
        eventoC.setDataFinal(vo.getDataDemissao());
        eventoC.setTipoCalculoEvento(StaticObjects.getEmpresaRh().getTipoCalculoEventoArredMesAnterior());
        eventoC.setTipoOcorrencia(EnumConstTipoOcorrenciaEvtColaborador.TP_OCORRENCIA_ESPECIFICAMENTE_PERIODO.getEnumId());
        eventoC.setValor(0.0);
        return eventoC;
    }

    private static EventoColaborador createEventoColaboradorSalarioNegativo(Recisao vo) {
        EventoColaborador eventoC = new EventoColaborador();
        eventoC.setColaborador(vo.getColaborador());
        eventoC.setDataInicial(vo.getDataDemissao());
        eventoC.setDataFinal(vo.getDataDemissao());
        eventoC.setTipoCalculoEvento(StaticObjects.getEmpresaRh().getTipoCalculoDescSalarioNeg());
        eventoC.setTipoOcorrencia(EnumConstTipoOcorrenciaEvtColaborador.TP_OCORRENCIA_ESPECIFICAMENTE_PERIODO.getEnumId());
        eventoC.setValor(0.0);
        return eventoC;
    }

    /**
     * Rounds valorItem to 2 places, links vo, and sets compoeMediaRescisao 0; campo is left unset.
     * infomarValor 1 keeps the value through calcularValoresEventosFixos, while 0 lets that pass
     * recompute or reset it.
     */
    public static ItemMovimentoRescisao createItemMovimentoFolhaArredondamento(Recisao vo, EventoColaborador e, Double valorItem, Double referencia, Short infomarValor) throws ExceptionService {
        ItemMovimentoRescisao i = new ItemMovimentoRescisao();
        i.setRecisao(vo);
        valorItem = ContatoFormatUtil.arrredondarNumero(valorItem, 2);
        i.setValor(valorItem);
        i.setReferencia(referencia);
        i.setInformarValor(infomarValor);
        i.setEventoColaborador(e);
        i.setCompoeMediaRescisao((short) 0);
        return i;
    }

    /**
     * Adds an advance-discount item only for a positive amount. setValor is called again with the
     * amount as the service returned it, so the item keeps that amount without the 2-place
     * rounding the helper applied.
     */
    private static void getAdiantamentoSalario(Recisao vo) throws ExceptionService {
        Double valorPagAdiantamento = ((Double) ServiceFactory.getServiceRecisao().execute(CoreRequestContext.newInstance().setAttribute("RESCISAO", vo), ServiceRecisao.FIND_DESCONTO_ADIANT_SALARIO));
        if (valorPagAdiantamento != null && valorPagAdiantamento > 0) {
            EventoColaborador event = createEventoColaborador(vo);
            ItemMovimentoRescisao item = createItemMovimentoFolhaArredondamento(vo, event, valorPagAdiantamento, 0.0, (short) 1);
            item.setValor(valorPagAdiantamento);
            item.setPermitirAlterarValor((short) 0);
            vo.getItemRescisao().add(item);
        }
    }

    /**
     * Sets the IRRF dependent count first, because the IRRF bases deduct it. With manual taxes,
     * only vlrInss is rebuilt from the INSS férias and salary fields, and the other tax fields
     * keep their values. Totals and GRRF are always recomputed, and vo itself is returned.
     */
    public static Recisao calculoImpostosRecisao(Recisao vo) throws ExceptionService {
        vo.setNrDependentes(getNrDependentesIrrf(vo));
        if (vo.getAlterarImpostoManual().equals((short) 0)) {
            calcularImpostosRecisao(vo);
        } else {
            Double vlrInss = ContatoFormatUtil.arrredondarNumero(vo.getVlrInssFerias() + vo.getVlrInssSalario(), 2);
            vo.setVlrInss(vlrInss);
        }
        calcularTotalizadores(vo);
        calcularTotalizadoresGrrf(vo);
        return vo;
    }

    /**
     * Counts the IRRF dependents valid at dataDemissao through the HelperColaborador bean and
     * narrows the count to short.
     */
    private static Short getNrDependentesIrrf(Recisao vo) throws ExceptionService {
        HelperColaborador helper = (HelperColaborador) Context.get(HelperColaborador.class);
        List deps = helper.build(vo.getColaborador()).getDependentesIRRF(vo.getDataDemissao());
        return (short) deps.size();
    }

    /**
     * Loads the INSS table for dataAfastamento and the IRRF table for dataPagamento; each lookup
     * fails with ExceptionService when no table exists. A normal termination uses the escalonado
     * INSS when the table asks for it. A complementary one adds the bases and subtracts the taxes
     * of earlier terminations paid in the same month, and always uses the bracket INSS. INSS runs
     * before IRRF because it writes into h the negative INSS amounts that the IRRF bases deduct.
     */
    private static void calcularImpostosRecisao(Recisao vo) throws ExceptionService {
        HashMap h = new HashMap();
        TabelaINSS tabelaInss = findTabelaInssPorPeriodo(vo.getDataAfastamento(), vo.getDataAfastamento());
        TabelaIRRF tabelaIrrf = findTabelaIrrfPorDataPagamento(vo.getDataPagamento());
        if (vo.getRecisaoComplementar().equals((short) 0)) {
            if (tabelaInss.getCalcularVrInssEscalonado().equals((short) 0)) {
                calcularImpostoInss(vo, h, tabelaInss, 0.0, 0.0, 0.0, 0.0);
            } else {
                calcularImpostoInssEscalonado(vo, h, tabelaInss, 0.0, 0.0, 0.0, 0.0);
            }
            calcularImpostoIrrf(vo, h, tabelaIrrf, 0.0, 0.0, 0.0, 0.0);
        } else {
            Double baseInssAnterior = 0.0;
            Double vlrInssAnterior = 0.0;
            Double baseIrrfAnterior = 0.0;
            Double vlrIrrfAnterior = 0.0;
            HashMap hashValoresAnterior;
            CoreRequestContext request = new CoreRequestContext();
            request.setAttribute("colaborador", vo.getColaborador());
            request.setAttribute("dataPagamento", vo.getDataPagamento());
            // The window for earlier terminations runs from the first day of the payment month to
            // dataPagamento.
            request.setAttribute("dataInicial", getDataInicialPagamento(vo.getDataPagamento()));
            request.setAttribute("dataFinal", vo.getDataPagamento());
            hashValoresAnterior = (HashMap) ServiceFactory.getServiceRecisaoNova().execute(request, "findValoresRescisaoAnterior");
            if (hashValoresAnterior != null) {
                // Keys missing from the service result count as 0.
                baseInssAnterior = (hashValoresAnterior.get("BC_INSS") != null) ? (Double) hashValoresAnterior.get("BC_INSS") : 0.0;
                baseIrrfAnterior = (hashValoresAnterior.get("BC_IRRF") != null) ? (Double) hashValoresAnterior.get("BC_IRRF") : 0.0;
                vlrInssAnterior = (hashValoresAnterior.get("VLR_INSS") != null) ? (Double) hashValoresAnterior.get("VLR_INSS") : 0.0;
                vlrIrrfAnterior = (hashValoresAnterior.get("VLR_IRRF") != null) ? (Double) hashValoresAnterior.get("VLR_IRRF") : 0.0;
            }
            // The earlier amounts only raise the bases used for the rates and the computed values.
            // The bases stored on vo stay the current ones.
            calcularImpostoInss(vo, h, tabelaInss, baseInssAnterior, vlrInssAnterior, baseIrrfAnterior, vlrIrrfAnterior);
            calcularImpostoIrrf(vo, h, tabelaIrrf, baseInssAnterior, vlrInssAnterior, baseIrrfAnterior, vlrIrrfAnterior);
        }
    }

    private static TabelaINSS findTabelaInssPorPeriodo(Date periodoInicial, Date periodoFinal) throws ExceptionService {
        CoreRequestContext r = new CoreRequestContext();
        r.setAttribute("periodoInicial", periodoInicial);
        r.setAttribute("periodoFinal", periodoFinal);
        TabelaINSS t = (TabelaINSS) ServiceFactory.getTabelaINSSService().execute(r, "findTabelaPorPeriodo");
        if (t == null) {
            throw new ExceptionService("Primeiro cadastre uma Tabela INSS neste per\u00ef\u00bf\u00bdodo");
        }
        return t;
    }

    private static TabelaIRRF findTabelaIrrfPorDataPagamento(Date dataPagamento) throws ExceptionService {
        CoreRequestContext r = new CoreRequestContext();
        r.setAttribute("dataPagamento", dataPagamento);
        TabelaIRRF t = (TabelaIRRF) ServiceFactory.getTabelaIRRFService().execute(r, "findTabelaPorDataPagamento");
        if (t == null) {
            throw new ExceptionService("Primeiro cadastre uma Tabela IRRF neste per\u00ef\u00bf\u00bdodo");
        }
        return t;
    }

    /**
     * Order matters. The bases are built first; calcularInssRecisao and calcularInssSalario add
     * the earlier termination amounts; calcularInssRecisao13 runs last, overwrites BC_RECISAO_IRRF
     * and sets BC_IRRF_RECISAO_13 for the IRRF step.
     */
    private static void calcularImpostoInss(Recisao vo, HashMap h, TabelaINSS tabelaInss, Double baseInssAnterior, Double vlrInssAnterior, Double bcIrrfAnterior, Double vlrIrrfAnterior) throws ExceptionService {
        h = calcularBaseCalculoInss(vo, h);
        calcularInssRecisao(vo, h, tabelaInss, baseInssAnterior, vlrInssAnterior);
        calcularInssSalario(vo, h, tabelaInss, baseInssAnterior, vlrInssAnterior);
        calcularInssFerias(vo, h, tabelaInss);
        calcularInssRecisao13(vo, h, tabelaInss);
    }

    /**
     * Splits the INSS-incident items by the folha type of their calculation into salary, 13th and
     * holiday items, each divided into proventos and descontos. The termination and salary bases
     * are the same sum: salary and holiday proventos minus their descontos. The holiday base
     * stands alone, and the 13th base is separate. Example: a salary provento of 3000, a salary
     * desconto of 200 and a holiday provento of 1000 give 3800 for both combined bases and 1000
     * for holidays.
     */
    private static HashMap calcularBaseCalculoInss(Recisao vo, HashMap h) {
        Double bcInssSalarioProvento = 0.0;
        Double bcInssSalarioDesconto = 0.0;
        Double bcInssProvendo13 = 0.0;
        Double bcInssDesconto13 = 0.0;
        Double bcInssProventoFerias = 0.0;
        Double bcInssDescontoFerias = 0.0;
        for (Object obj : vo.getItemRescisao()) {
            ItemMovimentoRescisao item = (ItemMovimentoRescisao) obj;
            System.err.println(item.getEventoColaborador().getTipoCalculoEvento().getEvento().getDescricao());
            if (!item.getEventoColaborador().getTipoCalculoEvento().getTipoCalculo().getTipoFolha().equals(EnumConstTipoCalculoEvento.CALCULO_DEC_13O.getValue())
                    && !item.getEventoColaborador().getTipoCalculoEvento().getTipoCalculo().getTipoFolha().equals(EnumConstTipoCalculoEvento.CALCULO_FERIAS.getValue())) {
                if (item.getEventoColaborador().getTipoCalculoEvento().getIncidenciaInss().equals((short) 1)
                        && item.getEventoColaborador().getTipoCalculoEvento().getEvento().getTipoEvento().equals(EnumConstEventoParamFolha.EVENTO_PROVENTO.getValue())) {
                    bcInssSalarioProvento += item.getValor();
                } else if (item.getEventoColaborador().getTipoCalculoEvento().getIncidenciaInss().equals((short) 1)
                        && item.getEventoColaborador().getTipoCalculoEvento().getEvento().getTipoEvento().equals(EnumConstEventoParamFolha.EVENTO_DESCONTO.getValue())) {
                    bcInssSalarioDesconto += item.getValor();
                }
            } else if ((item.getEventoColaborador().getTipoCalculoEvento().getTipoCalculo().getTipoFolha().equals(EnumConstTipoCalculoEvento.CALCULO_DEC_13O.getValue())
                    || item.getEventoColaborador().getTipoCalculoEvento().getTipoCalculo().getTipoFolha().equals(EnumConstTipoCalculoEvento.CALCULO_DEC_13O.getValue()))
                            && item.getEventoColaborador().getTipoCalculoEvento().getIncidenciaInss().equals((short) 1)
                            && item.getEventoColaborador().getTipoCalculoEvento().getEvento().getTipoEvento().equals(EnumConstEventoParamFolha.EVENTO_DESCONTO.getValue())) {
                bcInssDesconto13 += item.getValor();
            } else if (item.getEventoColaborador().getTipoCalculoEvento().getTipoCalculo().getTipoFolha().equals(EnumConstTipoCalculoEvento.CALCULO_DEC_13O.getValue())
                    && item.getEventoColaborador().getTipoCalculoEvento().getIncidenciaInss().equals((short) 1)
                    && item.getEventoColaborador().getTipoCalculoEvento().getEvento().getTipoEvento().equals(EnumConstEventoParamFolha.EVENTO_PROVENTO.getValue())) {
                bcInssProvendo13 += item.getValor();
            } else if (item.getEventoColaborador().getTipoCalculoEvento().getTipoCalculo().getTipoFolha().equals(EnumConstTipoCalculoEvento.CALCULO_FERIAS.getValue())
                    && item.getEventoColaborador().getTipoCalculoEvento().getIncidenciaInss().equals((short) 1)
                    && item.getEventoColaborador().getTipoCalculoEvento().getEvento().getTipoEvento().equals(EnumConstEventoParamFolha.EVENTO_DESCONTO.getValue())) {
                bcInssDescontoFerias += item.getValor();
            } else if (item.getEventoColaborador().getTipoCalculoEvento().getTipoCalculo().getTipoFolha().equals(EnumConstTipoCalculoEvento.CALCULO_FERIAS.getValue())
                    && item.getEventoColaborador().getTipoCalculoEvento().getIncidenciaInss().equals((short) 1)
                    && item.getEventoColaborador().getTipoCalculoEvento().getEvento().getTipoEvento().equals(EnumConstEventoParamFolha.EVENTO_PROVENTO.getValue())) {
                bcInssProventoFerias += item.getValor();
            }
        }
        h.put("BC_INSS_RECISAO", contatocore.util.ContatoFormatUtil.arrredondarNumero(bcInssSalarioProvento + bcInssProventoFerias - (bcInssSalarioDesconto + bcInssDescontoFerias), 2));
        h.put("BC_INSS_FERIAS", ContatoFormatUtil.arrredondarNumero(bcInssProventoFerias - bcInssDescontoFerias, 2));
        h.put("BC_INSS_SALARIO", contatocore.util.ContatoFormatUtil.arrredondarNumero(bcInssSalarioProvento + bcInssProventoFerias - (bcInssSalarioDesconto + bcInssDescontoFerias), 2));
        // The IRRF keys start at 0 here; the INSS steps later replace them with the negative tax
        // values.
        h.put("BC_IRRF_RECISAO", 0.0);
        h.put("BC_INSS_RECISAO_13", contatocore.util.ContatoFormatUtil.arrredondarNumero(bcInssProvendo13- bcInssDesconto13, 2));
        h.put("BC_IRRF_RECISAO_13", 0.0);
        return h;
    }

    /**
     * Chooses the INSS rate from the current base plus any earlier base. EMPREGADO,
     * MENOR_APRENDIZ, DOMESTICO and RURAL types use the first table item whose ceiling exceeds
     * that base. AUTONOMO, AUTONOMO_FRETE and SOCIO_DIRETOR always use the top item's rate, with
     * no cap. Other types get rate 0. The value is truncated after the INSS already paid is
     * subtracted. Example: base 2000 plus an earlier 300 in a 9% bracket gives 2300 * 9% = 207,
     * minus 27 already paid, so 180.
     */
    private static void calcularInssRecisao(Recisao vo, HashMap h, TabelaINSS tabelaInss, Double baseInssAnterior, Double vlrInssAnterior) throws ExceptionService {
        Colaborador colaborador = vo.getColaborador();
        Double bcInssRecisao = (Double) h.get("BC_INSS_RECISAO");
        Double bcInssRecisaoCalculo = bcInssRecisao + baseInssAnterior;
        Double aliquotaInss = 0.0;
        if (colaborador.getTipoColaborador().getIdentificador().longValue() == EnumConstTipoColaborador.EMPREGADO.getValue()
                || colaborador.getTipoColaborador().getIdentificador().longValue() == EnumConstTipoColaborador.MENOR_APRENDIZ.getValue()
                || colaborador.getTipoColaborador().getIdentificador().longValue() == EnumConstTipoColaborador.DOMESTICO.getValue()
                || colaborador.getTipoColaborador().getIdentificador().longValue() == EnumConstTipoColaborador.RURAL.getValue()) {
            for (Object o : tabelaInss.getItensTabelaINSS()) {
                ItemTabelaINSS i = (ItemTabelaINSS) o;
                // Items are taken in the order the table returns them, so the first ceiling above
                // the base has to be the right bracket.
                if (i.getValorAte() > bcInssRecisaoCalculo) {
                    aliquotaInss = i.getAliquotaInss().doubleValue();
                    break;
                }
            }
            // Base above every range: use the highest rate, capped at the table's limit
            if (aliquotaInss.equals(0.0)) {
                CoreRequestContext r = new CoreRequestContext();
                r.setAttribute("tabelaINSS", tabelaInss);
                ItemTabelaINSS i = (ItemTabelaINSS) ServiceFactory.getTabelaINSSService().execute(r, "findItemTabelaMaiorIndice");
                aliquotaInss = i.getAliquotaInss().doubleValue();
                bcInssRecisaoCalculo = i.getTabelaINSS().getVrLimiteMaximoInss();
            }
        } else if (colaborador.getTipoColaborador().getIdentificador().longValue() == EnumConstTipoColaborador.AUTONOMO.getValue()
                || colaborador.getTipoColaborador().getIdentificador().longValue() == EnumConstTipoColaborador.AUTONOMO_FRETE.getValue()
                || colaborador.getTipoColaborador().getIdentificador().longValue() == EnumConstTipoColaborador.SOCIO_DIRETOR.getValue()) {
            CoreRequestContext r = new CoreRequestContext();
            r.setAttribute("tabelaINSS", tabelaInss);
            ItemTabelaINSS i = (ItemTabelaINSS) ServiceFactory.getTabelaINSSService().execute(r, "findItemTabelaMaiorIndice");
            aliquotaInss = i.getAliquotaInss().doubleValue();
        }
        // A zero base clears the INSS fields. The stored base is the current one, without the
        // earlier base used to choose the rate.
        if (bcInssRecisao == 0.0) {
            vo.setBcInss(0.0);
            vo.setAliquotaInss(0.0);
            vo.setVlrInss(0.0);
        } else {
            vo.setBcInss(bcInssRecisao);
            vo.setAliquotaInss(aliquotaInss);
            vo.setVlrInss(getTruncarInss(bcInssRecisaoCalculo * (aliquotaInss / 100) - vlrInssAnterior));
        }
        // calcularBaseCalculoIrrf later deducts this negative INSS from the IRRF base.
        h.put("BC_RECISAO_IRRF", (vo.getVlrInss() * -1));
        h.put("VR_RECISAO_INSS", vo.getVlrInss());
    }

    /**
     * Truncates toward zero at two decimals instead of rounding. Example: 123.459 becomes 123.45,
     * and -1.239 becomes -1.23.
     */
    private static Double getTruncarInss(Double valor) {
        BigDecimal bd = BigDecimal.valueOf(valor);
        bd = bd.setScale(2, BigDecimal.ROUND_DOWN);
        return bd.doubleValue();
    }

    /**
     * Bases first, then the termination, holiday, enjoyed-holiday and 13th IRRF. Each step reads
     * only the keys the base step put in h.
     */
    private static void calcularImpostoIrrf(Recisao vo, HashMap h, TabelaIRRF tabelaIrrf, Double baseInssAnterior, Double vlrInssAnterior, Double baseIrrfAnterior, Double vlrIrrfAnterior) throws ExceptionService {
        h = calcularBaseCalculoIrrf(vo, h, tabelaIrrf);
        calcularIrrfRecisao(vo, h, tabelaIrrf, baseIrrfAnterior, vlrIrrfAnterior);
        calcularIrrfFerias(vo, h, tabelaIrrf);
        calcularIrrfFeriasGozadas(vo);
        calcularIrrfRecisao13(vo, h, tabelaIrrf);
    }

    /**
     * Builds the IRRF bases for salary, 13th and holidays. For each one, the deduction is the
     * larger of the simplified discount and the INSS paid plus the dependent deduction. The salary
     * part also includes the INSS and the base of other payroll in the month, as returned by
     * verificarOutrasBasesMesAfastamento. The *_FATOR keys keep the same sums without deductions,
     * for the reduction rule.
     */
    private static HashMap calcularBaseCalculoIrrf(final Recisao vo, HashMap h, TabelaIRRF tabelaIrrf ) throws ExceptionService {

        Double bcIrrfProvento = 0.0;
        Double bcIrrfInss = (Double) h.get("BC_RECISAO_IRRF");
        Double bcIrrfDesconto = 0.0;
        Double bcIrrfProvento13 = 0.0;
        Double bcIrrfDesconto13 = 0.0;
        Double bcIrrfInss13 = (Double) h.get("BC_IRRF_RECISAO_13");
        Double bcIrrfFeriasProvento = 0.0;
        Double bcIrrfFeriasDesconto = 0.0;
        Double bcIrrfFerias = (Double) h.get("BC_IRRF_FERIAS");

        //baseIrrfAnterior
        HashMap hash = getBaseIrrfAnterior(vo.getColaborador(), vo.getDataPagamento());
        // The service map must hold BC_IRRF, VLR_IRRF and VLR_INSS, since unboxing a missing value
        // fails.
        Double bcIrrfAnterior = (Double) hash.get("BC_IRRF");
        Double vlrIrrfAnterior = (Double) hash.get("VLR_IRRF");
        // VLR_INSS is negated so that it has the same sign as the INSS values in h.
        Double vlrInss = (Double) hash.get("VLR_INSS") * -1;

        // Example with a dependent deduction of 100 and a simplified discount of 500. INSS of 180
        // with no earlier INSS gives 280 < 500, so the base deduction is -500. INSS of 600 gives
        // 700, so the deduction is -600 - 100 = -700.
        if ((Math.abs(bcIrrfInss) + Math.abs(vlrInss)) + (vo.getNrDependentes() * tabelaIrrf.getVrDeducaoPorDependente()) < tabelaIrrf.getValorDescontoSimplicado()) {
            bcIrrfInss = -tabelaIrrf.getValorDescontoSimplicado();
        } else {
            bcIrrfInss = bcIrrfInss - (-vlrInss) - (vo.getNrDependentes() * tabelaIrrf.getVrDeducaoPorDependente());
        }

        // Same comparison for the 13th, without earlier INSS.
        if ((Math.abs(bcIrrfInss13)) + ((vo.getNrDependentes() * tabelaIrrf.getVrDeducaoPorDependente())) < tabelaIrrf.getValorDescontoSimplicado()) {
            bcIrrfInss13 = -tabelaIrrf.getValorDescontoSimplicado();
        } else {
            bcIrrfInss13 = bcIrrfInss13 - (vo.getNrDependentes() * tabelaIrrf.getVrDeducaoPorDependente());
        }

        // Same comparison for holidays. BC_IRRF_FERIAS was set by calcularInssFerias, or to 0 on
        // the escalonado path.
        if ((Math.abs(bcIrrfFerias)) + ((vo.getNrDependentes() * tabelaIrrf.getVrDeducaoPorDependente())) < tabelaIrrf.getValorDescontoSimplicado()) {
            bcIrrfFerias = -tabelaIrrf.getValorDescontoSimplicado();
        } else {
            bcIrrfFerias = bcIrrfFerias - (vo.getNrDependentes() * tabelaIrrf.getVrDeducaoPorDependente());
        }

        // Holiday items linked to an itemFeriasRescisao match no branch, so they stay out of the
        // holiday base; calcularIrrfFeriasGozadas reads their IRRF instead.
        for (Object obj : vo.getItemRescisao()) {
            ItemMovimentoRescisao item = (ItemMovimentoRescisao) obj;

            if ((!item.getEventoColaborador().getTipoCalculoEvento().getTipoCalculo().getTipoFolha().equals(EnumConstTipoCalculoEvento.CALCULO_DEC_13O.getValue())
                    && (!item.getEventoColaborador().getTipoCalculoEvento().getTipoCalculo().getTipoFolha().equals(EnumConstTipoCalculoEvento.CALCULO_FERIAS.getValue()))
                    && (item.getEventoColaborador().getTipoCalculoEvento().getIncidenciaIrrf().equals((short) 1))
                    && (item.getEventoColaborador().getTipoCalculoEvento().getEvento().getTipoEvento().equals(EnumConstEventoParamFolha.EVENTO_PROVENTO.getValue())))) {
                bcIrrfProvento += item.getValor();
            } else if ((!item.getEventoColaborador().getTipoCalculoEvento().getTipoCalculo().getTipoFolha().equals(EnumConstTipoCalculoEvento.CALCULO_DEC_13O.getValue())
                    && (!item.getEventoColaborador().getTipoCalculoEvento().getTipoCalculo().getTipoFolha().equals(EnumConstTipoCalculoEvento.CALCULO_FERIAS.getValue()))
                    && (item.getEventoColaborador().getTipoCalculoEvento().getIncidenciaIrrf().equals((short) 1))
                    && (item.getEventoColaborador().getTipoCalculoEvento().getEvento().getTipoEvento().equals(EnumConstEventoParamFolha.EVENTO_DESCONTO.getValue())))) {
                bcIrrfDesconto += item.getValor();
            } else if (((item.getEventoColaborador().getTipoCalculoEvento().getTipoCalculo().getTipoFolha().equals(EnumConstTipoCalculoEvento.CALCULO_DEC_13O.getValue())
                    || item.getEventoColaborador().getTipoCalculoEvento().getTipoCalculo().getTipoFolha().equals(EnumConstTipoCalculoEvento.CALCULO_DEC_13O.getValue()))
                    && (item.getEventoColaborador().getTipoCalculoEvento().getIncidenciaIrrf().equals((short) 1))
                    && (item.getEventoColaborador().getTipoCalculoEvento().getEvento().getTipoEvento().equals(EnumConstEventoParamFolha.EVENTO_DESCONTO.getValue())))) {
                bcIrrfDesconto13 += item.getValor();
            } else if ((item.getEventoColaborador().getTipoCalculoEvento().getTipoCalculo().getTipoFolha().equals(EnumConstTipoCalculoEvento.CALCULO_DEC_13O.getValue())
                    && (item.getEventoColaborador().getTipoCalculoEvento().getIncidenciaIrrf().equals((short) 1))
                    && (item.getEventoColaborador().getTipoCalculoEvento().getEvento().getTipoEvento().equals(EnumConstEventoParamFolha.EVENTO_PROVENTO.getValue())))) {
                bcIrrfProvento13 += item.getValor();
            } else if (item.getEventoColaborador().getTipoCalculoEvento().getTipoCalculo().getTipoFolha().equals(EnumConstTipoCalculoEvento.CALCULO_FERIAS.getValue()) && (item.getItemFeriasRescisao() == null)
                    && (item.getEventoColaborador().getTipoCalculoEvento().getIncidenciaIrrf().equals((short) 1))
                    && (item.getEventoColaborador().getTipoCalculoEvento().getEvento().getTipoEvento().equals(EnumConstEventoParamFolha.EVENTO_DESCONTO.getValue()))) {
                bcIrrfFeriasDesconto += item.getValor();
            } else if (item.getEventoColaborador().getTipoCalculoEvento().getTipoCalculo().getTipoFolha().equals(EnumConstTipoCalculoEvento.CALCULO_FERIAS.getValue()) && (item.getItemFeriasRescisao() == null)
                    && (item.getEventoColaborador().getTipoCalculoEvento().getIncidenciaIrrf().equals((short) 1))
                    && (item.getEventoColaborador().getTipoCalculoEvento().getEvento().getTipoEvento().equals(EnumConstEventoParamFolha.EVENTO_PROVENTO.getValue()))) {
                bcIrrfFeriasProvento += item.getValor();
            }
        }

        h.put("BC_IRRF_ANTERIOR", bcIrrfAnterior);
        // Example: proventos of 5000, a deduction of -700, an earlier base of 0 and descontos of
        // 300 give a base of 4000 and a _FATOR base of 4700.
        h.put("BC_RECISAO_IRRF", ContatoFormatUtil.arrredondarNumero(bcIrrfProvento + bcIrrfInss + bcIrrfAnterior - bcIrrfDesconto, 2));
        h.put("BC_RECISAO_IRRF_FATOR", ContatoFormatUtil.arrredondarNumero(bcIrrfProvento + bcIrrfAnterior - bcIrrfDesconto, 2));
        h.put("BC_RECISAO_IRRF_13", ContatoFormatUtil.arrredondarNumero(bcIrrfProvento13 + bcIrrfInss13 - bcIrrfDesconto13, 2));
        h.put("BC_RECISAO_IRRF_13_FATOR", ContatoFormatUtil.arrredondarNumero(bcIrrfProvento13 - bcIrrfDesconto13, 2));
        h.put("BC_IRRF_FERIAS", ContatoFormatUtil.arrredondarNumero(bcIrrfFeriasProvento + bcIrrfFerias - bcIrrfFeriasDesconto, 2));
        h.put("VLR_IRRF_ANTERIOR", vlrIrrfAnterior);
        h.put("VLR_INSS_ANTERIOR", vlrInss);


        return h;
    }

    /**
     * Computes the termination IRRF from the bracket table, then removes a reduction for tables
     * that start after the cutoff date. A positive base whose application base is at or below the
     * base minima ends with tax 0. Otherwise the value is base * rate / 100 minus the bracket
     * deduction and the IRRF already paid in the month, minus max(0, valorDeducao - fator *
     * application base). A value below vrMinimoADescontar becomes 0.
     */
    private static void calcularIrrfRecisao(Recisao vo, HashMap h, TabelaIRRF tabelaIrrf, Double baseIrrfAnterior, Double vlrIrrfAnterior) throws ExceptionService {

        Double bcIrrfRecis = (Double) h.get("BC_RECISAO_IRRF");
        Double bcIrrfAplicacao = (Double) h.get("BC_RECISAO_IRRF_FATOR");
        bcIrrfAplicacao = bcIrrfAplicacao + baseIrrfAnterior;
        Double bcIrrfRecisaoCalculo = bcIrrfRecis + baseIrrfAnterior;
        Double bcIrrfFolhaAnterior = (Double) h.get("BC_IRRF_ANTERIOR");
        Double vlrIrrfAnteriorFolha = (Double) h.get("VLR_IRRF_ANTERIOR");

        Double vrDeducao = 0.00;
        Double aliquotaIrrf = 0.00;
        Double valorProvisionado = 0.00;
        // The cutoff gates base minima, valorDeducao and fatorAplicacao; older tables use 0 for
        // all three.
        final Date trintaUmDezembro = DateUtil.intToDate(2025, 12, 31);
        Double baseMinima = 0.0;
        if (tabelaIrrf.getDataInicial().after(trintaUmDezembro)) {
            baseMinima = tabelaIrrf.getBaseMinima().doubleValue();
        }
        if (bcIrrfRecisaoCalculo > 0) {

            // The minimum test uses the application base, before deductions, while the bracket
            // search uses the deducted base.
            if (((bcIrrfAplicacao) > baseMinima)) {

                for (Object o : tabelaIrrf.getItensTabela()) {
                    ItemTabelaIRRF i = (ItemTabelaIRRF) o;

                    if (i.getValorAte() > bcIrrfRecisaoCalculo) {
                        vrDeducao = i.getVrDeducao();
                        aliquotaIrrf = i.getAliquota();
                        break;
                    }
                }

                // A base above every ceiling finds no item, so the item from
                // findItemTabelaMenorIndice is used instead.
                if (aliquotaIrrf.equals(0.0)) {

                    CoreRequestContext r = new CoreRequestContext();
                    r.setAttribute("tabelaIRRF", tabelaIrrf);
                    ItemTabelaIRRF item = (ItemTabelaIRRF) ServiceFactory.getTabelaIRRFService().execute(r, "findItemTabelaMenorIndice");

                    aliquotaIrrf = item.getAliquota();
                    vrDeducao = item.getVrDeducao();
                }

            } else {

                // This early return leaves bcIrrfAnterior and vlrIrrfAnterior on vo as they were.
                vo.setBcIrrf(bcIrrfRecis);
                vo.setAliquotaIrrf(aliquotaIrrf);
                vo.setVrlIrrf(0.0);
                return;
            }
        }


        vo.setBcIrrfAnterior(bcIrrfFolhaAnterior);
        vo.setVlrIrrfAnterior(vlrIrrfAnteriorFolha);
        vo.setBcIrrf(contatocore.util.ContatoFormatUtil.arrredondarNumero(bcIrrfRecis, 2));
        vo.setAliquotaIrrf(aliquotaIrrf);

        // Example: base 5000 in a 27.5% bracket with deduction 900 and nothing paid before gives
        // 1375 - 900 = 475. With valorDeducao 300, fator 0.05 and an application base of 5000, the
        // reduction is 300 - 250 = 50, leaving 425.
        valorProvisionado = (bcIrrfRecisaoCalculo *
                (aliquotaIrrf / 100)) - vrDeducao -
                vlrIrrfAnteriorFolha;

        Double valorDeducao = 0.0;
        Double fatorAplicacao = 0.0;
        if (tabelaIrrf.getDataInicial().after(trintaUmDezembro)) {
            valorDeducao = tabelaIrrf.getValorDeducao();
            fatorAplicacao = contatocore.util.ContatoFormatUtil.arrredondarNumero((bcIrrfAplicacao * tabelaIrrf.getFatorAplicacao()), 2);
        }
        Double resultado = valorDeducao - fatorAplicacao;
        if (resultado < 0) {
            resultado = 0.0;
        }
        Double verifica = valorProvisionado - resultado;

        // A non-positive base skips the bracket search, so the rate and deduction stay at 0 in the
        // formula above.
        if (verifica < tabelaIrrf.getVrMinimoADescontar()) {
            vo.setVrlIrrf(0.0);
        } else {
            vo.setVrlIrrf(contatocore.util.ContatoFormatUtil.arrredondarNumero(verifica, 2));
        }

    }

    /**
     * Totals the items into vo. Absence and DSR items of the company types are summed apart and
     * subtracted from proventos. Other items count only when their rubric type code is "1" or "2".
     * Descontos exclude event 1019 and add every tax field. Example: proventos of 5000, absences
     * of 200, descontos of 300 and taxes of 500 give proventos 4800, descontos 800 and a net of
     * 4000.
     */
    private static void calcularTotalizadores(Recisao vo) throws ExceptionService {

        Double vlrTotalDesconto = 0.0;
        Double vlrTotalProvento = 0.0;
        Double vlrFaltas = 0.0;
        TipoCalculoEvento tpFaltas = StaticObjects.getEmpresaRh().getTpFaltas();
        TipoCalculoEvento tpDsr = StaticObjects.getEmpresaRh().getTpDescontoDSR();

        for (Object obj : vo.getItemRescisao()) {

            ItemMovimentoRescisao item = (ItemMovimentoRescisao) obj;

            // The absence check comes first, so those items never reach the rubric-based sums,
            // even when they are descontos.
            if (((tpFaltas != null) && (item.getEventoColaborador().getTipoCalculoEvento().equals(tpFaltas))) || ((tpDsr != null) && item.getEventoColaborador().getTipoCalculoEvento().equals(tpDsr))) {
                vlrFaltas += item.getValor();
            } else if (item.getEventoColaborador().getTipoCalculoEvento().getEsocTipoRubrica().getCodigo().equals("1") ||item.getEventoColaborador().getTipoCalculoEvento().getEsocTipoRubrica().getCodigo().equals("2")) {

                // setarEventoLiquidoRecisao fills event 1019 with the net amount, so that event
                // must not count as a desconto.
                if ((item.getEventoColaborador().getTipoCalculoEvento().getEvento().getTipoEvento().equals(EnumConstEventoParamFolha.EVENTO_DESCONTO.getValue()))
                        && (!item.getEventoColaborador().getTipoCalculoEvento().getEvento().getCodigo().equals(1019L))) {
                    vlrTotalDesconto += item.getValor();
                } else if (item.getEventoColaborador().getTipoCalculoEvento().getEvento().getTipoEvento().equals(EnumConstEventoParamFolha.EVENTO_PROVENTO.getValue())) {
                    vlrTotalProvento += item.getValor();
                }
            }
        }
        vlrTotalProvento = contatocore.util.ContatoFormatUtil.arrredondarNumero(vlrTotalProvento - vlrFaltas, 2);
        contatocore.util.ContatoFormatUtil.arrredondarNumero(vlrTotalDesconto, 2);
        vo.setVlrProventos(vlrTotalProvento);
        // The tax fields are unboxed here, so every one of them must be set;
        // calcularImpostosRecisao sets them on the automatic path.
        vo.setVlrDescontos(vlrTotalDesconto + vo.getVlrInss() + vo.getVlrInss13() + vo.getVrlIrrf() + vo.getVlrIrrf13() + vo.getVlrIrrfFerias() + vo.getVlrIrrfFeriasGozadas());
        vo.setVlrLiquido(vo.getVlrProventos() - vo.getVlrDescontos());

        setarEventoLiquidoRecisao(vo);
    }

    /**
     * Only the first item with event code 1019 receives vlrLiquido; without such an item, nothing
     * changes.
     */
    private static void setarEventoLiquidoRecisao(Recisao vo) throws ExceptionService {

        for (Object obj : vo.getItemRescisao()) {
            ItemMovimentoRescisao item = (ItemMovimentoRescisao) obj;
            if (item.getEventoColaborador().getTipoCalculoEvento().getEvento().getCodigo().equals(1019L)) {
                item.setValor(vo.getVlrLiquido());
                return;
            }
        }

    }

    /**
     * Same rate choice as calcularInssRecisao, but for the 13th base and without earlier amounts.
     * Above every ceiling, the tax uses the table limit while bcInss13 keeps the full base.
     */
    private static void calcularInssRecisao13(Recisao vo, HashMap h, TabelaINSS tabelaInss) throws ExceptionService {

        Colaborador colaborador = vo.getColaborador();
        Double bcInssRecisao13 = (Double) h.get("BC_INSS_RECISAO_13");
        Double aliquotaInss13 = 0.0;
        Double bcCalculoDec = bcInssRecisao13;

        if ((colaborador.getTipoColaborador().getIdentificador().longValue() == EnumConstTipoColaborador.EMPREGADO.getValue())
                || (colaborador.getTipoColaborador().getIdentificador().longValue() == EnumConstTipoColaborador.MENOR_APRENDIZ.getValue())
                || (colaborador.getTipoColaborador().getIdentificador().longValue() == EnumConstTipoColaborador.DOMESTICO.getValue())
                || (colaborador.getTipoColaborador().getIdentificador().longValue() == EnumConstTipoColaborador.RURAL.getValue())) {

            for (Object o : tabelaInss.getItensTabelaINSS()) {
                ItemTabelaINSS i = (ItemTabelaINSS) o;

                if (i.getValorAte() > bcInssRecisao13) {
                    aliquotaInss13 = i.getAliquotaInss();
                    break;
                }
            }

            if (aliquotaInss13.equals(0.0)) {

                CoreRequestContext r = new CoreRequestContext();
                r.setAttribute("tabelaINSS", tabelaInss);
                ItemTabelaINSS i = (ItemTabelaINSS) ServiceFactory.getTabelaINSSService().execute(r, "findItemTabelaMaiorIndice");

                aliquotaInss13 = i.getAliquotaInss();
                bcCalculoDec = tabelaInss.getVrLimiteMaximoInss();
            }

        } else if ((colaborador.getTipoColaborador().getIdentificador().longValue() == EnumConstTipoColaborador.AUTONOMO.getValue())
                || (colaborador.getTipoColaborador().getIdentificador().longValue() == EnumConstTipoColaborador.AUTONOMO_FRETE.getValue())
                || (colaborador.getTipoColaborador().getIdentificador().longValue() == EnumConstTipoColaborador.SOCIO_DIRETOR.getValue())) {
            CoreRequestContext r = new CoreRequestContext();
            r.setAttribute("tabelaINSS", tabelaInss);
            ItemTabelaINSS i = (ItemTabelaINSS) ServiceFactory.getTabelaINSSService().execute(r, "findItemTabelaMaiorIndice");
            aliquotaInss13 = i.getAliquotaInss();
        }

        if (bcInssRecisao13 == 0) {
            vo.setBcInss13(0.0);
            vo.setAliquotaInss13(0.0);
            vo.setVlrInss13(0.0);
        } else {
            vo.setBcInss13(bcInssRecisao13);
            vo.setAliquotaInss13(aliquotaInss13);
            vo.setVlrInss13(getTruncarInss(bcCalculoDec * (aliquotaInss13 / 100)));
        }

        // Rewrites BC_RECISAO_IRRF with the same negative INSS as calcularInssRecisao, and adds
        // the negative 13th INSS that calcularBaseCalculoIrrf deducts.
        h.put("BC_RECISAO_IRRF", (vo.getVlrInss() * -1));
        h.put("VR_RECISAO_INSS", (vo.getVlrInss()));
        h.put("BC_IRRF_RECISAO_13", (vo.getVlrInss13() * -1));
    }

	/**
	 * The absences counted for the reduced entitlement are the month's nrFaltas, the period's
	 * faltasDescontoFerias and the hour absences converted to days, each truncated to whole days.
	 * The service maps them, together with the weekly jornada and the avos, to a day count.
	 */
	private static String getDiasDireitoGozoFerias(Recisao r) throws ExceptionService{
		CoreRequestContext rr = new CoreRequestContext();
		rr.setAttribute("diasFaltas", r.getNrFaltas().longValue() + r.getFaltasDescontoFerias().longValue() + getFaltasHoras(r));
		rr.setAttribute("jornadaTrabalho", r.getColaborador().getJornadaSemanal().doubleValue());
		rr.setAttribute("avosFerias", r.getNrAvosFerias());

		Long diasDireito = (Long) ServiceFactory.getItemDiasGozoFeriasService().execute(rr, "findDiasGozoFerias");
		return diasDireito.toString();
	}

	/**
	 * Same structure as calcularIrrfRecisao, but for the 13th base and without earlier payroll
	 * amounts. Any result that is not positive becomes 0, instead of being compared with
	 * vrMinimoADescontar.
	 */
	private static void calcularIrrfRecisao13(Recisao vo, HashMap h, TabelaIRRF tabelaIrrf) throws ExceptionService {

		Double bcIrrf13Recisao = (Double) h.get("BC_RECISAO_IRRF_13");
		Double bcIrrf13Aplicacao = (Double) h.get("BC_RECISAO_IRRF_13_FATOR");
		Double valorProvisionado = 0.0;
		Double vrDeducao = 0.0;
		Double aliquotaIrrf = 0.0;
		// Base minima, deducao e fator de aplicacao so valem para tabelas iniciadas apos esta data
		Date trintaUmDezembro = DateUtil.intToDate(2025, 12, 31);
		Double baseMinima = tabelaIrrf.getDataInicial().after(trintaUmDezembro) ? tabelaIrrf.getBaseMinima() : 0.0;

		if (bcIrrf13Recisao > 0) {
			// The minimum is tested on the _FATOR base, before the INSS and dependent deductions.
			if (bcIrrf13Aplicacao <= baseMinima) {
				vo.setBcIrrf13(bcIrrf13Recisao);
				vo.setAliquotaIrrf13(aliquotaIrrf);
				vo.setVlrIrrf13(0.0);
				return;
			}

			for (Object o : tabelaIrrf.getItensTabela()) {
				ItemTabelaIRRF i = (ItemTabelaIRRF) o;
				if (i.getValorAte() > bcIrrf13Recisao) {
					vrDeducao = i.getVrDeducao();
					aliquotaIrrf = i.getAliquota();
					break;
				}
			}
			if (aliquotaIrrf.equals(0.0)) {
				CoreRequestContext r = new CoreRequestContext();
				r.setAttribute("tabelaIRRF", tabelaIrrf);
				ItemTabelaIRRF item = (ItemTabelaIRRF) ServiceFactory.getTabelaIRRFService().execute(r, "findItemTabelaMenorIndice");
				aliquotaIrrf = item.getAliquota();
				vrDeducao = item.getVrDeducao();
			}
		}

		vo.setBcIrrf13(contatocore.util.ContatoFormatUtil.arrredondarNumero(bcIrrf13Recisao, 2));
		vo.setAliquotaIrrf13(aliquotaIrrf);

		// Example: a 13th base of 3000 in a 15% bracket with deduction 380 gives 450 - 380 = 70
		// before the reduction.
		valorProvisionado = ((bcIrrf13Recisao * (aliquotaIrrf / 100)) - vrDeducao);

		Double valorDeducao = 0.0;
		Double fatorAplicacao = 0.0;
		if(tabelaIrrf.getDataInicial().after(trintaUmDezembro)){
			valorDeducao = tabelaIrrf.getValorDeducao();
			fatorAplicacao = ContatoFormatUtil.arrredondarNumero(bcIrrf13Aplicacao * tabelaIrrf.getFatorAplicacao(), 2);
		}

		Double resultado = valorDeducao - fatorAplicacao;

		if(resultado < 0.0){
			resultado = 0.0;
		}

		Double verifica = valorProvisionado - resultado;
		if (verifica > 0.0) {
			vo.setVlrIrrf13(contatocore.util.ContatoFormatUtil.arrredondarNumero(verifica, 2));
		} else {
			vo.setVlrIrrf13(contatocore.util.ContatoFormatUtil.arrredondarNumero(0.0, 2));
		}
	}

	/**
	 * Only the absences of the vencidas period and the weekly jornada are sent; unlike
	 * getDiasDireitoGozoFerias, no avos attribute is given.
	 */
	private static String getDiasDireitoGozoFeriasVencidas(Recisao vo) throws ExceptionService {
		CoreRequestContext r = new CoreRequestContext();
		r.setAttribute("diasFaltas", vo.getFaltasFeriasVencidas().longValue());
		r.setAttribute("jornadaTrabalho", vo.getColaborador().getJornadaSemanal().doubleValue());
		Long diasDireito = (Long) ServiceFactory.getItemDiasGozoFeriasService().execute(r, "findDiasGozoFerias");
		return diasDireito.toString();
	}

	/**
	 * Maps tipoSalario codes to the day count used by dias_horas_por_jornada. Codes 1 to 3 give
	 * diasJornada, 4 gives 1, 5 gives the day of month of dataAfastamento, and all others give 0.
	 * A non-numeric code throws NumberFormatException at new Integer.
	 */
	private static String getDiasLiquidosMesDemissao(Recisao r) {
		Colaborador colaborador = r.getColaborador();
		String cod = colaborador.getTipoSalario().getCodigo();
		Integer codigo = new Integer(cod);
		Double valor = 0.0;

		switch (codigo) {
		case 1:
			valor = colaborador.getDiasJornada();
			return valor.toString();
		case 2:
			valor = colaborador.getDiasJornada();
			return valor.toString();
		case 3:
			valor = colaborador.getDiasJornada();
			return valor.toString();
		case 4:
			valor = 1.0;
			return valor.toString();
		case 5:

			valor = (DateUtil.dayFromDate(r.getDataAfastamento()).doubleValue());
			return valor.toString();
		case 6:

			return valor.toString();
		case 7:

			return valor.toString();
		default:
			return valor.toString();
		}
	}

	/**
	 * Adds a locked item for the amount that findValorAddDecRescisao reports, using the type that
	 * findEventoDescAdd13 returns. nrAvosDec is unboxed in the check, so getNrAvos or a manual
	 * entry must have set it first.
	 */
	public static void getFindAdiantamentoDecimoTerceiro(Recisao r) throws ExceptionService  {
		Double vlrAddDec = (Double)ServiceFactory.getServiceRecisaoNova().execute(CoreRequestContext.newInstance().setAttribute("recisao", r), "findValorAddDecRescisao");
		// The advance is only added when the service returns a positive value and there are
		// 13th-salary avos left. With no advance event configured, no item is added.
		if((vlrAddDec != null) && vlrAddDec > 0.0 && (r.getNrAvosDec() > 0.0)){
			EventoColaborador  eventoColaborador = createEventoColaboradorAdd13(r,vlrAddDec);
			if (eventoColaborador != null) {
				// informarValor 1 keeps the amount through calcularValoresEventosFixos, and the
				// helper rounds it to 2 places.
				ItemMovimentoRescisao item = createItemMovimentoFolhaArredondamento(r,eventoColaborador,vlrAddDec,0.0,(short)1);
				r.getItemRescisao().add(item);
			}
		}
	}

	/**
	 * Unlike the other event factories, this one leaves valor unset.
	 */
	private static EventoColaborador createEventoColaboradorAdd13(Recisao r, Double vlrAddDec) throws ExceptionService {
		TipoCalculoEvento eventoAdd13 = (TipoCalculoEvento) ServiceFactory.getServiceAno13Salario().execute(new CoreRequestContext(), "findEventoDescAdd13");
		if (eventoAdd13 != null) {
			EventoColaborador evento = new EventoColaborador();
			evento.setColaborador(r.getColaborador());
			evento.setDataInicial(r.getDataDemissao());
			evento.setDataFinal(r.getDataDemissao());
			evento.setTipoCalculoEvento(eventoAdd13);
			evento.setTipoOcorrencia(EnumConstTipoOcorrenciaEvtColaborador.TP_OCORRENCIA_ESPECIFICAMENTE_PERIODO.getEnumId());
			return evento;
		}
		return null;
	}

	/**
	 * avisoIndenizado 1 ends the counts at dataAfastamento. Any other value, including 0 and 2,
	 * uses dataDemissao.
	 */
	private static Date getDataDemissao(Recisao vo){
		if(vo.getAvisoIndenizado().equals((short)1)){
			return vo.getDataAfastamento();
		}else{
			return vo.getDataDemissao();
		}
	}

	/**
	 * Returns 1 when the first month has at least 15 worked days, counted inclusively. Within the
	 * same month it counts from admission to demission; otherwise from admission to the end of its
	 * month. Example: admission on day 17 of a 31-day month gives 31 - 17 + 1 = 15, so 1, and day
	 * 18 gives 14, so 0. Only the months are compared, so callers use it when both dates fall in
	 * the same year.
	 */
	private static Integer getPrimeiroAvosDec(Date dataAdmissao, Date dataDemissao){
		GregorianCalendar dataAdm = new GregorianCalendar();
		dataAdm.setTime(dataAdmissao);

		GregorianCalendar dataDem = new GregorianCalendar();
		dataDem.setTime(dataDemissao);

		if(dataAdm.get(GregorianCalendar.MONTH) == dataDem.get(GregorianCalendar.MONTH)){
			Integer aux = ((dataDem.get(GregorianCalendar.DAY_OF_MONTH) - dataAdm.get(GregorianCalendar.DAY_OF_MONTH))+1);
			if(aux >= 15){
				return 1;
			}
		}else{
			Integer aux = (DateUtil.getLastDayOnMonth(dataAdm.get(GregorianCalendar.YEAR), dataAdm.get(GregorianCalendar.MONTH)+1)- dataAdm.get(GregorianCalendar.DAY_OF_MONTH)+1);
			if(aux >= 15){
				return 1;
			}
		}
		return 0;
	}

	/**
	 * Values the demission month. It returns 0 when that month is the admission month of any year,
	 * and otherwise 1 from day 15 on. It also records where indemnified counting starts: the
	 * demission date in both 0 cases, or the first day of the month after dataAfastamento when the
	 * month counts. The admission-month case sets the holiday start as well.
	 */
	private static Integer getUltimoAvosDec(Date dataP, Date dataDemissao, Recisao vo){
		GregorianCalendar dataFinalFerias = new GregorianCalendar();
		dataFinalFerias.setTime(dataP);

		GregorianCalendar dataFinalDemissao = new GregorianCalendar();
		dataFinalDemissao.setTime(dataDemissao);

		GregorianCalendar dtAdmissao = new GregorianCalendar();
		dtAdmissao.setTime(vo.getColaborador().getDataAdmissao());
		if(dataFinalDemissao.get(GregorianCalendar.MONTH) == dtAdmissao.get(GregorianCalendar.MONTH)){
			vo.setInicioContagemFeriasInd(dataDemissao);
			vo.setInicioContagemDecIndenizado(dataDemissao);
			return 0;
		}
		Integer aux = dataFinalDemissao.get(GregorianCalendar.DAY_OF_MONTH);
		if(aux >= 15){
			Date newData = vo.getDataAfastamento();
			newData = DateUtil.nextMonth(newData, 1);
			newData = DateUtil.getDateFirstMonthDay(newData);
			vo.setInicioContagemDecIndenizado(newData);
			return 1;
		}
		vo.setInicioContagemDecIndenizado(dataFinalDemissao.getTime());
		return 0;
	}

	/**
	 * Returns 0 when the holiday date is after demission. When both dates fall in the same month
	 * and year, it needs 15 inclusive days up to demission. Otherwise it measures from the holiday
	 * date to the same day of the next month.
	 */
	private static Integer getPrimeiroAvosFerias(Date dataFerias, Date dataDemissao){
		if(dataFerias.after(dataDemissao)){
			return 0;
		}
		GregorianCalendar dataFinalFerias = new GregorianCalendar();
		dataFinalFerias.setTime(dataFerias);

		GregorianCalendar dataFinalDemissao = new GregorianCalendar();
		dataFinalDemissao.setTime(dataDemissao);

		GregorianCalendar aux = new GregorianCalendar();
		aux.setTime(dataFerias);
		aux.add(GregorianCalendar.MONTH, 1);

		if((dataFinalDemissao.get(GregorianCalendar.MONTH) == dataFinalFerias.get(GregorianCalendar.MONTH)) && (dataFinalDemissao.get(GregorianCalendar.YEAR) == dataFinalFerias.get(GregorianCalendar.YEAR))){
			Integer aux1 = ((dataFinalDemissao.get(GregorianCalendar.DAY_OF_MONTH) - dataFinalFerias.get(GregorianCalendar.DAY_OF_MONTH))+1);
			if(aux1 >= 15){
				return 1;
			}
		}else{
			Integer aux1 = DateUtil.diferenceDayBetweenDates(dataFerias, aux.getTime()).intValue()+1;
			if(aux1 >= 15){
				return 1;
			}
		}
		return 0;
	}

	/**
	 * Sets the salário família item when the company enables it, the collaborator has quotas and
	 * the incident base is positive. The first table item whose ceiling exceeds the base gives the
	 * amount per quota, prorated by the days worked, off and holidays over the days of the
	 * afastamento month. An existing item is updated unless it was typed manually; otherwise a new
	 * item is added. Example: 60 per quota, 2 quotas, a 30-day month and 15 days give 60.
	 */
	public static void getValorSalarioFamilia(Recisao vo) throws ExceptionService {
		boolean achou = false;
		boolean baseMaior = true;
		Double valorSalarioFamilia = 0.0;

		GregorianCalendar g = new GregorianCalendar();
		g.setTime(vo.getDataAfastamento());
		Integer retorno = g.getActualMaximum(GregorianCalendar.DATE);

		Double diasLiquidoRescisao = retorno.doubleValue();
		if (StaticObjects.getEmpresaRh().getGerarSalarioFamilia().equals((short) 1)) {
			vo.setNrQuota(getNrQuota(vo));
			if (vo.getNrQuota() > 0.) {
				Double valorBaseSalarioFamilia = getBaseSalarioFamilia(vo);
				if (valorBaseSalarioFamilia > 0.) {
					// The table is looked up by dataPagamento, while calcularImpostosRecisao looks
					// up the INSS table by dataAfastamento.
					TabelaINSS tabela = (TabelaINSS) ServiceFactory.getTabelaINSSService().execute(
							CoreRequestContext.newInstance().setAttribute("dataPagamento", vo.getDataPagamento()),
							"findTabelaPorDataPagamento"
							);
					if (tabela == null) {
						throw new ExceptionService("Primeiro, cadastre uma Tabela de INSS conforme Data de Pagamento.");
					}
					for (Object obj : tabela.getItensTabelaINSSSalarioFamilia()) {
						ItemTabelaINSSSalarioFamilia itemSalarioFamilia = (ItemTabelaINSSSalarioFamilia) obj;
						if (itemSalarioFamilia.getValorAte() > valorBaseSalarioFamilia) {
							baseMaior = false;

							for (Object ob : vo.getItemRescisao()) {
								ItemMovimentoRescisao itemMovimento = (ItemMovimentoRescisao) ob;
								if (itemMovimento.getEventoColaborador().getTipoCalculoEvento()
										.equals(StaticObjects.getEmpresaRh().getTipoCalculoSalarioFamilia())) {
									if (itemMovimento.getInformarValor() == null || itemMovimento.getInformarValor().equals((short) 0)) {
										valorSalarioFamilia = ContatoFormatUtil.arrredondarNumero(
												(itemSalarioFamilia.getValorSalarioFamilia() * vo.getNrQuota()) / diasLiquidoRescisao * (vo.getNrDiasTrabalhados() + vo.getNrDiasFolgas() + vo.getNrDiasferiados()), 2);
										itemMovimento.setValor(valorSalarioFamilia);
									}
									// The method returns after the first matching item, so at most
									// one salário família item is updated.
									achou = true;
									return;
								}

							}

							// Reached only when a bracket matched but no item of the salário
							// família type exists; the new item has informarValor 0.
							if (!achou) {
								valorSalarioFamilia = ContatoFormatUtil.arrredondarNumero(
										(itemSalarioFamilia.getValorSalarioFamilia() * vo.getNrQuota()) / diasLiquidoRescisao * (vo.getNrDiasTrabalhados() + vo.getNrDiasFolgas() + vo.getNrDiasferiados()), 2);

								EventoColaborador evt = createEventoColaborador(StaticObjects.getEmpresaRh().getTipoCalculoSalarioFamilia(), vo.getColaborador(), vo.getDataPagamento(), vo.getDataPagamento());
								ItemMovimentoRescisao itemFolha = createItemMovimentoFolhaArredondamento(vo, evt, valorSalarioFamilia, 0.0, (short) 0);
								vo.getItemRescisao().add(itemFolha);

								return;
							}
						}
					}
					// No bracket matched, so the base exceeds every ceiling. An existing automatic
					// item is zeroed and no item is added.
					if (baseMaior) { // Valor da base maior que a tabela
						for (Object ob : vo.getItemRescisao()) {
							ItemMovimentoRescisao itemMovimento = (ItemMovimentoRescisao) ob;
							if (itemMovimento.getEventoColaborador().getTipoCalculoEvento().equals(StaticObjects.getEmpresaRh().getTipoCalculoSalarioFamilia())) {
								if (itemMovimento.getInformarValor() == null || itemMovimento.getInformarValor().equals((short) 0)) {
									itemMovimento.setValor(0.0);
								}
								achou = true;
								return;
							}

						}
					}
					baseMaior = false;
				}
			}
		}
	}

	/**
	 * One quota per dependent valid for salário família at dataPagamento.
	 */
	private static Double getNrQuota(Recisao vo) throws ExceptionService {
		Integer filhos = findFilhosSalarioFamilia(vo);
		return filhos.doubleValue();
	}

	private static Integer findFilhosSalarioFamilia(Recisao mov) throws ExceptionService {
		List<ColaboradorDependente> deps = ((HelperColaborador) Context.get(HelperColaborador.class)).build(mov.getColaborador()).getDependentesSalFam(mov.getDataPagamento());
		return deps.size();
	}

	/**
	 * Adds every item with salário família incidence, proventos and descontos alike, without
	 * regard to sign.
	 */
	private static Double getBaseSalarioFamilia(Recisao vo) {
		Double valor = 0.;

		for (Object obj : vo.getItemRescisao()) {
			ItemMovimentoRescisao item = (ItemMovimentoRescisao) obj;
			if (item.getEventoColaborador().getTipoCalculoEvento().getIncidenciaSalarioFamilia().equals((short) 1)) {
				System.err.println(item.getEventoColaborador().getTipoCalculoEvento().getEvento().getDescricao());
				valor += item.getValor();
			}
		}

		return valor;
	}

	/**
	 * Scales a monthly value to the period of the media type: termination ×12, holidays ×
	 * avosFerias and 13th × avosDec, both read from h; other types stay unchanged. Example: 100
	 * with 5 holiday avos gives 500.
	 */
	private static Double getValorMensal(Short tipoMedia, Double valor, HashMap h) {
		if (tipoMedia.equals(EnumConstTipoCalculoEvento.CALCULO_RESCISAO.getValue())) {
			return ContatoFormatUtil.arrredondarNumero(valor * 12, 2);
		} else if (tipoMedia.equals(EnumConstTipoCalculoEvento.CALCULO_FERIAS.getValue())) {
			return ContatoFormatUtil.arrredondarNumero(valor * ((Double) h.get("avosFerias")), 2);
		} else if (tipoMedia.equals(EnumConstTipoCalculoEvento.CALCULO_DEC_13O.getValue())) {
			return ContatoFormatUtil.arrredondarNumero(valor * ((Double) h.get("avosDec")), 2);
		} else {
			return valor;
		}
	}

	/**
	 * Adds the consignado loan events that the service finds at dataAfastamento. For any type
	 * other than ajuda compensatória, the value is added to an existing automatic item of the same
	 * type, or a new automatic item is created. Ajuda compensatória events always get a new manual
	 * item. Matching items are incremented, so running the method twice adds the amounts twice.
	 */
	public static void getFindEventoEmprestimoConsignado(Recisao r) throws ExceptionService {
		List l = (List) ServiceFactory.getServiceRecisao().execute(CoreRequestContext.newInstance().setAttribute("colaborador", r.getColaborador()).setAttribute("dataAfastamento", r.getDataAfastamento()), "findEmprestimoConsignado");
		boolean achou = false;
		Double valor = 0.0;
		for (Object obj : l) {
			EventoColaborador evt = (EventoColaborador) obj;

			if (!evt.getTipoCalculoEvento().equals(StaticObjects.getEmpresaRh().getEventoAjudaCompensatoria())) {
				valor = evt.getValor();
				for (ItemMovimentoRescisao item : r.getItemRescisao()) {

					if (item.getEventoColaborador().getTipoCalculoEvento().equals(evt.getTipoCalculoEvento())) {
						// A null informarValor leaves the item unchanged but still counts as
						// found, so no new item is created.
						if (item.getInformarValor() != null && item.getInformarValor().equals((short) 0)) {
							item.setValor(valor + item.getValor());
						}
						achou = true;
						break;

					}
				}
				if (!achou) {
					ItemMovimentoRescisao item = createItemMovimentoRescisao(evt, valor, 0.0, (short) 0, (short) 0);
					item.setRecisao(r);
					r.getItemRescisao().add(item);
				}
			}

			else {
				ItemMovimentoRescisao item = createItemMovimentoRescisao(evt, evt.getValor(), 0.0, (short) 1, (short) 0);
				item.setRecisao(r);
				r.getItemRescisao().add(item);
			}
			// achou is reset for each event, so every loan looks for its own item.
			achou = false;
		}
	}

	/**
	 * Counts the inclusive days from dataFerias to demission. With 15 or more, it returns 1 and
	 * starts indemnified holiday counting at demission; with fewer, it returns 0 and starts that
	 * counting at dataFerias.
	 */
	private static Integer getUltimoAvosFerias(Date dataFerias, Date dataDemissao, Recisao vo){
		GregorianCalendar dataFinalFerias = new GregorianCalendar();
		dataFinalFerias.setTime(dataFerias);

		GregorianCalendar dataFinalDemissao = new GregorianCalendar();
		dataFinalDemissao.setTime(dataDemissao);

		Integer aux = DateUtil.diferenceDayBetweenDates(dataFerias, dataDemissao).intValue() + 1;
		if(aux >= 15){
			vo.setInicioContagemFeriasInd(dataDemissao);
			return 1;
		}else{
			vo.setInicioContagemFeriasInd(dataFerias);
			return 0;
		}
	}

    /**
     * Clears all GRRF fields first, so a termination whose cadastro does not have
     * fgtsRecolhidoGrrf set to 1 ends with zeros. Otherwise the salary and indemnified bases are
     * taxed at 8%, or 2% for MENOR_APRENDIZ. The fine is 40%, or 20% for an agreement, of the
     * month amount plus the FGTS balance and the previous month. Example: bases of 3000 and 1000
     * give 240 + 80 = 320. With a balance of 10000 and a previous month of 200, the fine base is
     * 10520, the 40% fine is 4208, and the total is 320 + 4208 = 4528.
     */
    public static void calcularTotalizadoresGrrf(final Recisao vo) throws ExceptionService {
        /**
         * LIMPANDO DADOS
         */
        vo.setBcGrrfSalario(0.0);
        vo.setBcGrrfIndenizado(0.0);
        vo.setAliqGrrfIndenizado(0.0);
        vo.setAliqGrrfSalario(0.0);

        vo.setVlrGrrfsalario(0.0);
        vo.setVlrGrrfIndenizado(0.0);

        vo.setVlrTotalBaseMes(0.0);
        vo.setVlrMultaQuarentaPorCento(0.0);
        vo.setVlrMultaVintePorCentro(0.0);
        vo.setVlrMultaDezPorCento(0.0);
        vo.setVlrTotalGrrf(0.0);

        if (!vo.getCadastroRecisao().getFgtsRecolhidoGrrf().equals((short) 1)) {
            return;
        }
        Double vlrGrrfSalario = 0.0;
        Double vlrGrrfIndenizado = 0.0;

        Double totalBaseMes = 0.0;
        Double vlrTotalBaseGrrf = 0.0;

        Double vlrMulta40 = 0.0;
        Double vlrMulta10 = 0.0;

        Double totalGrrf = 0.0;

        Double vlrMulta20 = 0.0;

        //TOTAL DA BASE DE CALCULO DO MES
        vo.setBcGrrfSalario(getRemuneracaoMesRescisao(vo));
        vo.setBcGrrfIndenizado(getValorAvisoIndenizado(vo));

        if (!vo.getColaborador().getTipoColaborador().getIdentificador().equals(EnumConstTipoColaborador.MENOR_APRENDIZ.getValue())) {
            vo.setAliqGrrfIndenizado(8.0);
            vo.setAliqGrrfSalario(8.0);
        } else {
            vo.setAliqGrrfIndenizado(2.0);
            vo.setAliqGrrfSalario(2.0);
        }
        //APLICANDO PERCENTUAL
        vlrGrrfSalario = vo.getBcGrrfSalario() * (vo.getAliqGrrfSalario() / 100);
        vlrGrrfIndenizado = vo.getBcGrrfIndenizado() * (vo.getAliqGrrfIndenizado() / 100);

        //ARREDONDANDO
        vlrGrrfSalario = ContatoFormatUtil.arrredondarNumero(vlrGrrfSalario, 2);
        vlrGrrfIndenizado = ContatoFormatUtil.arrredondarNumero(vlrGrrfIndenizado, 2);
        vo.setVlrGrrfsalario(vlrGrrfSalario);
        vo.setVlrGrrfIndenizado(vlrGrrfIndenizado);

        // TOTAL DA BASE DO MES
        totalBaseMes = vo.getVlrGrrfIndenizado() + vo.getVlrGrrfsalario();
        totalBaseMes = ContatoFormatUtil.arrredondarNumero(totalBaseMes, 2);
        vo.setVlrTotalBaseMes(totalBaseMes);

        // TOTAL DA BASE DE CALCULO GRRF
        vlrTotalBaseGrrf = vo.getVlrTotalBaseMes() + vo.getVlrSaldoFgts() + vo.getVlrFgtsMesAnterior();
        // The FGTS balance and the previous month enter only the fine base, not the total.
        vlrTotalBaseGrrf = ContatoFormatUtil.arrredondarNumero(vlrTotalBaseGrrf, 2);
        if (vo.getCadastroRecisao().getPossuiMultaFgts().equals((short) 1)) {

            /**
             * APLICANDO 40% sobre o MULTA
             */
            vlrMulta40 = vlrTotalBaseGrrf * 0.4;
            vlrMulta20 = vlrTotalBaseGrrf * 0.2;

            //ARREDONDANDO
            vlrMulta40 = ContatoFormatUtil.arrredondarNumero(vlrMulta40, 2);
            vlrMulta10 = ContatoFormatUtil.arrredondarNumero(vlrMulta10, 2);
            if (vo.getRecisaoPorAcordo().equals((short) 0)) {
                vo.setVlrMultaQuarentaPorCento(vlrMulta40);
            } else {
                vo.setVlrMultaVintePorCentro(vlrMulta20);
            }
            // The 10% field ends at 0 on every path.
            if ((StaticObjects.getEmpresaRh().getRegimeEmpresaGrrf().getCodigo().equals((short) 5))
                    || (StaticObjects.getEmpresaRh().getRegimeEmpresaGrrf().getCodigo().equals((short) 6))) {
                vo.setVlrMultaDezPorCento(0.0);
            } else {
                if (vo.getRecisaoPorAcordo().equals((short) 0)) {
                    vo.setVlrMultaDezPorCento(0.0);
                } else {
                    vo.setVlrMultaDezPorCento(0.0);
                }
            }
        }
        // SOMANDO O TOTAL DE GRRF
        if (vo.getComplementarComDissidio().equals((short) 0)) {
            totalGrrf = vo.getVlrTotalBaseMes() + vo.getVlrMultaDezPorCento() + vo.getVlrMultaQuarentaPorCento() + vo.getVlrMultaVintePorCentro();
        } else {
            totalGrrf = vo.getVlrTotalBaseMes() + vo.getVlrMultaDezPorCento() + vo.getVlrMultaQuarentaPorCento() + vo.getVlrMultaVintePorCentro();
        }
        totalGrrf = ContatoFormatUtil.arrredondarNumero(totalGrrf, 2);
        vo.setVlrTotalGrrf(totalGrrf);
    }

    /**
     * Net of the items flagged compoeGRRF: proventos are added and descontos subtracted.
     */
    private static Double getRemuneracaoMesRescisao(final Recisao r) {
        Double vlr = 0.0;
        for (Object obj : r.getItemRescisao()) {
            ItemMovimentoRescisao item = (ItemMovimentoRescisao) obj;
            if ((item.getEventoColaborador().getTipoCalculoEvento().getCompoeGRRF().equals((short) 1))
                    && item.getEventoColaborador().getTipoCalculoEvento().getEvento().getTipoEvento().equals(EnumConstEventoParamFolha.EVENTO_PROVENTO.getValue())) {
                vlr = vlr + item.getValor();
            } else if ((item.getEventoColaborador().getTipoCalculoEvento().getCompoeGRRF().equals((short) 1))
                    && item.getEventoColaborador().getTipoCalculoEvento().getEvento().getTipoEvento().equals(EnumConstEventoParamFolha.EVENTO_DESCONTO.getValue())) {
                vlr = vlr - item.getValor();
            }
        }
        return vlr;
    }

    /**
     * The same net, over the items flagged compoeGRRF13.
     */
    private static Double getValorAvisoIndenizado(final Recisao r) throws ExceptionService {
        Double vlr = 0.0;
        for (Object obj : r.getItemRescisao()) {
            ItemMovimentoRescisao item = (ItemMovimentoRescisao) obj;
            if ((item.getEventoColaborador().getTipoCalculoEvento().getCompoeGRRF13().equals((short) 1))
                    && item.getEventoColaborador().getTipoCalculoEvento().getEvento().getTipoEvento().equals(EnumConstEventoParamFolha.EVENTO_PROVENTO.getValue())) {
                vlr = vlr + item.getValor();
            } else if ((item.getEventoColaborador().getTipoCalculoEvento().getCompoeGRRF13().equals((short) 1))
                    && item.getEventoColaborador().getTipoCalculoEvento().getEvento().getTipoEvento().equals(EnumConstEventoParamFolha.EVENTO_DESCONTO.getValue())) {
                vlr = vlr - item.getValor();
            }
        }
        return vlr;
    }

    //Verifica tipo de retorno para varificar quais os dias final de ferias
    private static HashMap getDataFinalFerias(final Colaborador colaborador) throws ExceptionService {
        // The service puts its result under "resul". An open acquisition period or the
        // collaborator's holiday data give their period end and the days enjoyed. Anything else is
        // read as the Colaborador, whose admission date is used with 0 days enjoyed; any other
        // type there fails with ClassCastException.
        HashMap aux = new HashMap();
        Date dataFinal = null;
        Integer diasGozados = null;
        Object obj = null;
        HashMap h = (HashMap) ServiceFactory.getPeriodoAqFeriasColabService().execute(CoreRequestContext.newInstance().setAttribute("colaborador", colaborador), "findPeriodoAquisitivoAbertoColaborador");
        obj = h.get("resul");

        //VALIDANDO PARA SABER A QUE TIPO PERTENCE
        if (obj instanceof PeriodoAqFeriasColab) {
            PeriodoAqFeriasColab periodo = (PeriodoAqFeriasColab) obj;
            dataFinal = periodo.getDataFinal();
            diasGozados = (Integer) h.get("diasGozados");
            aux.put("dataFinal", dataFinal);
            aux.put("diasGozados", diasGozados);
            return aux;
        } else if (obj instanceof ColaboradorDadosFerias) {
            ColaboradorDadosFerias colaboradorDados = (ColaboradorDadosFerias) obj;
            dataFinal = colaboradorDados.getDataFimPeriodo();
            diasGozados = (Integer) h.get("diasGozados");
            aux.put("dataFinal", dataFinal);
            aux.put("diasGozados", diasGozados);
            return aux;
        } else {
            Colaborador c = (Colaborador) obj;
            dataFinal = c.getDataAdmissao();
            diasGozados = 0;
            aux.put("dataFinal", dataFinal);
            aux.put("diasGozados", diasGozados);
            return aux;
        }
    }

    /**
     * Counts avos between two dates, capped at 12, with inclusive day counts. A first month with
     * at least 15 days gives one, each later month gives one while more than 15 days remain, and a
     * final remainder of 15 or more days gives one. Example: from day 10 of a month to day 20
     * three months later gives 1 + 1 + 1, and the final 11 days add 0, so 3.
     */
    public static Double getAvos(Date pInicial, Date pFinal) {
        boolean continuar = true;
        Integer avos = 0;
        GregorianCalendar periodoInicial = new GregorianCalendar();
        GregorianCalendar periodoFinal = new GregorianCalendar();

        periodoInicial.setTime(pInicial);
        periodoFinal.setTime(pFinal);

        continuar = true;
        avos =  getPrimeiroAvoFerias(periodoInicial.getTime(), periodoFinal.getTime());
        periodoInicial.add(Calendar.MONTH, 1);
        Date aux =  periodoInicial.getTime();
        do {
            if (periodoInicial.before(periodoFinal) && 15 < (DateUtil.diferenceDayBetweenDates(periodoInicial.getTime(), periodoFinal.getTime()).intValue() + 1)) {
                avos++;
            } else {
                aux =  periodoInicial.getTime();
                avos = avos + getUltimoAvoFerias(periodoInicial.getTime(), periodoFinal.getTime());
                continuar = false;
            }

            periodoInicial.add(Calendar.MONTH, 1);
            aux =  periodoInicial.getTime();
        } while (continuar);
        if (avos > 12) {
            avos = 12;
        }
        return avos.doubleValue();
    }

    /**
     * Same rule as getPrimeiroAvosFerias.
     */
    private static Integer getPrimeiroAvoFerias(Date dataFerias, Date dataDemissao) {
        if (dataDemissao.before(dataFerias)) {
            return 0;
        }

        GregorianCalendar dataFinalFerias = new GregorianCalendar();
        dataFinalFerias.setTime(dataFerias);
        GregorianCalendar dataFinalDemissao = new GregorianCalendar();
        dataFinalDemissao.setTime(dataDemissao);
        GregorianCalendar aux = new GregorianCalendar();
        aux.setTime(dataFerias);
        aux.add(Calendar.MONTH, 1);

        if ((dataFinalDemissao.get(Calendar.MONTH) == dataFinalFerias.get(Calendar.MONTH)) && (dataFinalDemissao.get(Calendar.YEAR) == dataFinalFerias.get(Calendar.YEAR))) {
            Integer aux1 = dataFinalDemissao.get(Calendar.DAY_OF_MONTH) - dataFinalFerias.get(Calendar.DAY_OF_MONTH) + 1;
            if (aux1 >= 15) {
                return 1;
            }
        } else {
            Integer aux1 = DateUtil.diferenceDayBetweenDates(dataFerias, aux.getTime()).intValue() + 1;
            if (aux1 >= 15) {
                return 1;
            }
        }
        return 0;
    }

    /**
     * Same rule as getUltimoAvosFerias, without setting any Recisao field.
     */
    private static Integer getUltimoAvoFerias(Date dataFerias, Date dataDemissao) {
        GregorianCalendar dataFinalFerias = new GregorianCalendar();
        dataFinalFerias.setTime(dataFerias);
        GregorianCalendar dataFinalDemissao = new GregorianCalendar();
        dataFinalDemissao.setTime(dataDemissao);

        Integer aux = DateUtil.diferenceDayBetweenDates(dataFerias, dataDemissao).intValue() + 1;
        if (aux >= 15) {
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * Builds a holiday or termination media from the EventoColaborador and tipoRemuneracao that
     * the remuneration lookup returned. Type 2 uses a positive incoming reference to value the
     * event, and otherwise keeps the incoming value. Types 0 and 1 value a zero-value event as
     * default reference × avos and a positive one as value × avos. Type 0 uses the full avos when
     * the event started by the period start, and otherwise the avos from its start. Type 1 counts
     * from the later of the two starts to the event's end. Any other type returns null.
     */
    private static MediaRecisaoColaborador createMediaRescisaoVerbas(HashMap hash, TipoCalculoEvento tipoCalculo, Short tipoEvento, Short tipoMedia, Recisao vo, Double referencia, Double valor, Date periodoInicial, Date periodoFinal, Double avosIntegral) throws ExceptionService {
        MediaRecisaoColaborador media = new MediaRecisaoColaborador();
        Double avosParciais = 0.0;

        EventoColaborador evt = (EventoColaborador) hash.get("eventoColaborador");
        Short tipoRemuneracao = (Short) hash.get("tipoRemuneracao");
        // getTipoReferencia gives either a fixed value or the collaborator's days or hours per
        // jornada.
        Double referenciaPadrao = getTipoReferencia(tipoCalculo.getEvento(), vo.getColaborador());
        Colaborador colaborador = vo.getColaborador();

        //remuneracao em salario
        if (tipoRemuneracao.equals((short) 2)) {
            media.setTipoCalculoEvento(tipoCalculo);
            media.setTipoEvento(tipoEvento);
            media.setRecisao(vo);
            media.setTipoMedia(tipoMedia);
            media.setTipoRemuneracao((short) 2);
            if (referencia > 0) {
                //utiliza a referencia anterior
                media.setReferencia(referencia);
                valor = CalculoEventoUtilities.calcularEventoFerias(colaborador, tipoCalculo.getEvento(), null, referencia, vo.getDataAfastamento(), vo.getDataAfastamento(), evt.getReferencia());
                media.setValor(valor);
                media.setInformarValor((short) 0);
                return media;
            }
            media.setReferencia(0.0);
            media.setValor(valor);
            media.setInformarValor((short) 1);
            return media;
        } //Remuneracao por referencia
        else if (tipoRemuneracao.equals((short) 0)) {
            media.setTipoCalculoEvento(tipoCalculo);
            media.setTipoEvento(tipoEvento);
            media.setRecisao(vo);
            media.setTipoMedia(tipoMedia);
            media.setTipoRemuneracao((short) 0);
            //se a data inicial sere menor ou igual que a data inicial do periodo levar o total de avos
            if (evt.getDataInicial().before(periodoInicial) || (evt.getDataInicial().equals(periodoInicial))) {
                if (evt.getValor() == 0.0) {
                    // Example: a default reference of 30 over 6 avos gives a reference of 180 for
                    // calcularEventoFerias, while a fixed value of 150 over 6 avos gives 900 with
                    // informarValor 1.
                    referenciaPadrao = referenciaPadrao * avosIntegral;
                    referenciaPadrao = ContatoFormatUtil.arrredondarNumero(referenciaPadrao, 2);
                    media.setReferencia(referenciaPadrao);
                    valor = CalculoEventoUtilities.calcularEventoFerias(colaborador, tipoCalculo.getEvento(), null, referenciaPadrao, vo.getDataAfastamento(), vo.getDataAfastamento(), evt.getReferencia());
                    media.setValor(valor);

                    media.setInformarValor((short) 0);
                    return media;
                } else if (evt.getValor() > 0.0) {
                    // A negative event value falls through with the incoming valor, which is
                    // stored rounded.
                    valor = evt.getValor() * avosIntegral;
                }
                media.setReferencia(0.0);
                media.setValor(ContatoFormatUtil.arrredondarNumero(valor, 2));
                media.setInformarValor((short) 1);
                return media;
            } else if (evt.getDataInicial().after(periodoInicial)) {
                // For an event that started after the period start, only the avos from the event
                // start to the period end count.
                avosParciais = getAvos(evt.getDataInicial(), periodoFinal);
                if (evt.getValor() == 0.0) {
                    referenciaPadrao = referenciaPadrao * avosParciais;
                    referenciaPadrao = ContatoFormatUtil.arrredondarNumero(referenciaPadrao, 2);
                    media.setReferencia(referenciaPadrao);
                    valor = CalculoEventoUtilities.calcularEventoFerias(colaborador, tipoCalculo.getEvento(), null, referenciaPadrao, vo.getDataAfastamento(), vo.getDataAfastamento(), evt.getReferencia());
                    media.setValor(valor);
                    media.setInformarValor((short) 0);
                    return media;
                } else if (evt.getValor() > 0.0) {
                    valor = ContatoFormatUtil.arrredondarNumero((evt.getValor() * avosParciais), 2);
                }
                media.setReferencia(0.0);
                media.setValor(ContatoFormatUtil.arrredondarNumero(valor, 2));
                media.setInformarValor((short) 1);
                return media;
            }
        } // Remuneracao Anual
        else if (tipoRemuneracao.equals((short) 1)) {
            media.setTipoCalculoEvento(tipoCalculo);
            media.setTipoEvento(tipoEvento);
            media.setRecisao(vo);
            media.setTipoMedia(tipoMedia);
            media.setTipoRemuneracao((short) 1);
            if (evt.getDataInicial().after(periodoInicial)) {
                // For annual remuneration, the count ends at the event's own end date, not at the
                // period end.
                avosParciais = getAvos(evt.getDataInicial(), evt.getDataFinal());
            } else if ((evt.getDataInicial().before(periodoInicial)) || evt.getDataInicial().equals(periodoInicial)) {
                avosParciais = getAvos(periodoInicial, evt.getDataFinal());
            }
            if (evt.getValor() == 0.0) {
                referenciaPadrao = referenciaPadrao * avosParciais;
                referenciaPadrao = ContatoFormatUtil.arrredondarNumero(referenciaPadrao, 2);
                media.setReferencia(referenciaPadrao);
                valor = CalculoEventoUtilities.calcularEventoFerias(colaborador, tipoCalculo.getEvento(), null, referenciaPadrao, vo.getDataAfastamento(), vo.getDataAfastamento(), evt.getReferencia());
                media.setValor(valor);
                media.setInformarValor((short) 0);
                return media;
            } else if (evt.getValor() > 0.0) {
                valor = ContatoFormatUtil.arrredondarNumero((evt.getValor() * avosParciais), 2);
            }
            media.setReferencia(0.0);
            media.setValor(ContatoFormatUtil.arrredondarNumero(valor, 2));
            media.setInformarValor((short) 1);
            return media;
        }
        return null;
    }

    /**
     * Only salário-type (2) medias merge. By-reference medias add the reference and recompute the
     * value at dataPagamento with event reference 0; by-value medias add the value. For other
     * types, the media found is left as it is and the incoming amounts are not applied.
     */
    private static void atualizarMediaRecisao(MediaRecisaoColaborador mediaEncontrada, Double referencia, Double valor) throws ExceptionService {
        if (mediaEncontrada.getTipoRemuneracao().equals((short) 2)) {
            if (mediaEncontrada.getTipoEvento().equals(EnumConstEventoMedias.MEDIA_REFERENCIA.getValue())) {
                referencia = mediaEncontrada.getReferencia() + referencia;
                mediaEncontrada.setReferencia(referencia);
                valor = CalculoEventoUtilities.calcularEventoFerias(mediaEncontrada.getRecisao().getColaborador(), mediaEncontrada.getTipoCalculoEvento().getEvento(), null, referencia, mediaEncontrada.getRecisao().getDataPagamento(), mediaEncontrada.getRecisao().getDataPagamento(), 0.0);
                mediaEncontrada.setValor(valor);
            } else {
                valor = mediaEncontrada.getValor() + valor;
                mediaEncontrada.setValor(valor);
            }
        }
    }

    /**
     * Mirrors createMediaRescisaoVerbas for the vencidas medias, which are linked through
     * recisaoV. A positive value on an event that started by the period start is multiplied by 12
     * rather than by the avos.
     */
    private static MediaRecisaoColaborador createMediaFeriasVencidas(HashMap hash, TipoCalculoEvento tipoCalculo, Short tipoMedia, Double referencia, Double valor, Short tipoEvento, Recisao vo, Date periodoInicial, Date periodoFinal, Double avosIntegral) throws ExceptionService {
        MediaRecisaoColaborador media = new MediaRecisaoColaborador();
        Double referenciaPadrao = getTipoReferencia(tipoCalculo.getEvento(), vo.getColaborador());
        Colaborador colaborador = vo.getColaborador();
        EventoColaborador evt = (EventoColaborador) hash.get("eventoColaborador");
        Short tipoRemuneracao = (Short) hash.get("tipoRemuneracao");
        Double avosParciais = 0.0;
        if (tipoRemuneracao.equals((short) 2)) {
            media.setTipoCalculoEvento(tipoCalculo);
            media.setTipoEvento(tipoEvento);
            media.setRecisaoV(vo);
            media.setTipoMedia(tipoMedia);
            media.setTipoRemuneracao((short) 2);
            if (referencia > 0) {
                media.setReferencia(referencia);
                valor = CalculoEventoUtilities.calcularEventoFerias(colaborador, tipoCalculo.getEvento(), null, referencia, vo.getDataAfastamento(), vo.getDataAfastamento(), evt.getReferencia());
                media.setValor(valor);
                media.setInformarValor((short) 0);
                return media;
            } else {
                media.setReferencia(0.0);
                media.setValor(valor);
                media.setInformarValor((short) 1);
                return media;
            }
        } else if (tipoRemuneracao.equals((short) 0)) {
            media.setTipoCalculoEvento(tipoCalculo);
            media.setTipoEvento(tipoEvento);
            media.setRecisaoV(vo);
            media.setTipoMedia(tipoMedia);
            media.setTipoRemuneracao((short) 0);
            if (evt.getDataInicial().before(periodoInicial) || evt.getDataInicial().equals(periodoInicial)) {
                if (evt.getValor().doubleValue() == 0.0) {
                    referenciaPadrao = ContatoFormatUtil.arrredondarNumero((referenciaPadrao.doubleValue() * avosIntegral), 2);
                    media.setReferencia(referenciaPadrao);
                    valor = CalculoEventoUtilities.calcularEventoFerias(colaborador, tipoCalculo.getEvento(), null, referenciaPadrao, vo.getDataAfastamento(), vo.getDataAfastamento(), evt.getReferencia());
                    media.setValor(valor);
                    media.setInformarValor((short) 0);
                    return media;
                } else if (evt.getValor() > 0) {
                    valor = evt.getValor() * 12;
                }
                media.setReferencia(0.0);
                media.setValor(ContatoFormatUtil.arrredondarNumero(valor, 2));
                media.setInformarValor((short) 1);
                return media;
            } else if (evt.getDataInicial().after(periodoInicial)) {
                avosParciais = getAvos(evt.getDataInicial(), periodoFinal);
                if (evt.getValor().doubleValue() == 0.0) {
                    referenciaPadrao = ContatoFormatUtil.arrredondarNumero((referenciaPadrao.doubleValue() * avosParciais), 2);
                    media.setReferencia(referenciaPadrao);
                    valor = CalculoEventoUtilities.calcularEventoFerias(colaborador, tipoCalculo.getEvento(), null, referenciaPadrao, vo.getDataAfastamento(), vo.getDataAfastamento(), evt.getReferencia());
                    media.setValor(valor);
                    media.setInformarValor((short) 0);
                    return media;
                } else if (evt.getValor() > 0) {
                    valor = ContatoFormatUtil.arrredondarNumero((evt.getValor().doubleValue() * avosParciais), 2);
                }
                media.setReferencia(0.0);
                media.setValor(ContatoFormatUtil.arrredondarNumero(valor, 2));
                media.setInformarValor((short) 1);
                return media;
            }
        } else if (tipoRemuneracao.equals((short) 1)) {
            media.setTipoCalculoEvento(tipoCalculo);
            media.setTipoEvento(tipoEvento);
            media.setRecisaoV(vo);
            media.setTipoMedia(tipoMedia);
            media.setTipoRemuneracao((short) 1);
            if (evt.getDataInicial().after(periodoInicial)) {
                avosParciais = getAvos(evt.getDataInicial(), evt.getDataFinal());
            } else if (evt.getDataInicial().before(periodoInicial) || evt.getDataInicial().equals(periodoInicial)) {
                avosParciais = getAvos(periodoInicial, evt.getDataFinal());
            }
            if (evt.getValor().doubleValue() == 0.0) {
                referenciaPadrao = ContatoFormatUtil.arrredondarNumero((referenciaPadrao.doubleValue() * avosParciais), 2);
                media.setReferencia(referenciaPadrao);
                valor = CalculoEventoUtilities.calcularEventoFerias(colaborador, tipoCalculo.getEvento(), null, referenciaPadrao, vo.getDataAfastamento(), vo.getDataAfastamento(), evt.getReferencia());
                media.setValor(valor);
                media.setInformarValor((short) 0);
                return media;
            } else if (evt.getValor() > 0) {
                valor = ContatoFormatUtil.arrredondarNumero((evt.getValor().doubleValue() * avosParciais), 2);
            }
            media.setReferencia(0.0);
            media.setValor(ContatoFormatUtil.arrredondarNumero(valor, 2));
            media.setInformarValor((short) 1);
            return media;
        }
        return null;
    }

    /**
     * Same merge rule as atualizarMediaRecisao, reading the termination through recisaoV.
     */
    private static void atualizarMediaFeriasVencidas(MediaRecisaoColaborador mediaEncontrada, Double referencia, Double valor) throws ExceptionService {
        if (mediaEncontrada.getTipoRemuneracao().equals((short) 2)) {
            if (mediaEncontrada.getTipoEvento().equals(EnumConstEventoMedias.MEDIA_REFERENCIA.getValue())) {
                referencia = mediaEncontrada.getReferencia() + referencia;
                mediaEncontrada.setReferencia(referencia);
                valor = CalculoEventoUtilities.calcularEventoFerias(mediaEncontrada.getRecisaoV().getColaborador(), mediaEncontrada.getTipoCalculoEvento().getEvento(), null, referencia, mediaEncontrada.getRecisaoV().getDataPagamento(), mediaEncontrada.getRecisaoV().getDataPagamento(), 0.0);
                mediaEncontrada.setValor(valor);
            } else {
                valor = mediaEncontrada.getValor() + valor;
                mediaEncontrada.setValor(valor);
            }
        }
    }

    /**
     * Builds a 13th-salary media for a fixed event. tipoEvento comes from the event's 13th media
     * flag, and the remuneration type is 0. An event that started by the period start uses the
     * full avos; a later one uses the avos from its start to the period end. A null or
     * non-positive value uses default reference × avos, and a positive value uses value × avos.
     * Example: a fixed value of 200 over 8 avos gives 1600.
     */
    private static MediaRecisaoColaborador createMediaRecisaoColaboradorFixaDec(EventoColaborador evt, Date periodoInicial, Date periodoFinal, Recisao vo, Double avosIntegral) throws ExceptionService {
        Double avosParciais = 0.0;
        TipoCalculoEvento tipoCalculo = evt.getTipoCalculoEvento();
        Colaborador colaborador = vo.getColaborador();
        Double referenciaPadrao = getTipoReferencia(tipoCalculo.getEvento(), colaborador);
        Double valor = 0.0;
        MediaRecisaoColaborador media = new MediaRecisaoColaborador();
        media.setTipoCalculoEvento(evt.getTipoCalculoEvento());
        media.setTipoEvento(evt.getTipoCalculoEvento().getMedia13Salario());
        media.setRecisao(vo);
        media.setTipoMedia(EnumConstTipoCalculoEvento.CALCULO_DEC_13O.getValue());
        media.setTipoRemuneracao((short) 0);
        if ((evt.getDataInicial().before(periodoInicial)) || (evt.getDataInicial().equals(periodoInicial))) {
            if ((evt.getValor() == null) || (evt.getValor() <= 0.0)) {
                referenciaPadrao = ContatoFormatUtil.arrredondarNumero((referenciaPadrao.doubleValue() * avosIntegral), 2);
                media.setReferencia(referenciaPadrao);
                valor = CalculoEventoUtilities.calcularEventoFerias(colaborador, tipoCalculo.getEvento(), null, referenciaPadrao, vo.getDataAfastamento(), vo.getDataAfastamento(), evt.getReferencia());
                media.setValor(valor);
                media.setInformarValor((short) 0);
            } else {
                if (evt.getValor() > 0) {
                    valor = evt.getValor() * avosIntegral;
                }
                media.setReferencia(0.0);
                media.setValor(ContatoFormatUtil.arrredondarNumero(valor, 2));
                media.setInformarValor((short) 1);
            }
            return media;
        } else if (evt.getDataInicial().after(periodoInicial)) {
            avosParciais = getAvos(evt.getDataInicial(), periodoFinal);
            if ((evt.getValor() == null) || ((evt.getValor() <= 0.0))) {
                referenciaPadrao = ContatoFormatUtil.arrredondarNumero((referenciaPadrao.doubleValue() * avosParciais), 2);
                media.setReferencia(referenciaPadrao);
                valor = CalculoEventoUtilities.calcularEventoFerias(colaborador, tipoCalculo.getEvento(), null, referenciaPadrao, vo.getDataAfastamento(), vo.getDataAfastamento(), evt.getReferencia());
                media.setValor(valor);
                media.setInformarValor((short) 0);
            } else {
                if (evt.getValor() > 0) {
                    valor = ContatoFormatUtil.arrredondarNumero((evt.getValor().doubleValue() * avosParciais), 2);
                }
                media.setReferencia(0.0);
                media.setValor(ContatoFormatUtil.arrredondarNumero(valor, 2));
                media.setInformarValor((short) 1);
            }
            return media;
        }
        return null;
    }

    /**
     * Same rate choice and earlier amounts as calcularInssRecisao, applied to BC_INSS_SALARIO and
     * stored in the salary fields. Both keys hold the same base, so the two INSS values match.
     */
    private static void calcularInssSalario(Recisao vo, HashMap h, TabelaINSS tabelaInss, Double baseInssAnterior, Double vlrInssAnterior) throws ExceptionService {
        Colaborador colaborador = vo.getColaborador();
        Double bcInssSalario = (Double) h.get("BC_INSS_SALARIO");
        Double bcInssSalarioCalculo = bcInssSalario + baseInssAnterior;
        Double aliquotaInss = 0.0;
        if (colaborador.getTipoColaborador().getIdentificador().longValue() == EnumConstTipoColaborador.EMPREGADO.getValue()
                || colaborador.getTipoColaborador().getIdentificador().longValue() == EnumConstTipoColaborador.MENOR_APRENDIZ.getValue()
                || colaborador.getTipoColaborador().getIdentificador().longValue() == EnumConstTipoColaborador.DOMESTICO.getValue()
                || colaborador.getTipoColaborador().getIdentificador().longValue() == EnumConstTipoColaborador.RURAL.getValue()) {
            Iterator it = tabelaInss.getItensTabelaINSS().iterator();
            while (it.hasNext()) {
                ItemTabelaINSS i = (ItemTabelaINSS) it.next();
                if (i.getValorAte() > bcInssSalarioCalculo) {
                    aliquotaInss = i.getAliquotaInss().doubleValue();
                    break;
                }
            }
            if (aliquotaInss.equals(0.0)) {
                CoreRequestContext r = new CoreRequestContext();
                r.setAttribute("tabelaINSS", tabelaInss);
                ItemTabelaINSS i = (ItemTabelaINSS) ServiceFactory.getTabelaINSSService().execute(r, "findItemTabelaMaiorIndice");
                aliquotaInss = i.getAliquotaInss().doubleValue();
                bcInssSalarioCalculo = i.getTabelaINSS().getVrLimiteMaximoInss();
            }

        } else if (colaborador.getTipoColaborador().getIdentificador().longValue() == EnumConstTipoColaborador.AUTONOMO.getValue()
                || colaborador.getTipoColaborador().getIdentificador().longValue() == EnumConstTipoColaborador.AUTONOMO_FRETE.getValue()
                || colaborador.getTipoColaborador().getIdentificador().longValue() == EnumConstTipoColaborador.SOCIO_DIRETOR.getValue()) {
            CoreRequestContext r = new CoreRequestContext();
            r.setAttribute("tabelaINSS", tabelaInss);
            ItemTabelaINSS i = (ItemTabelaINSS) ServiceFactory.getTabelaINSSService().execute(r, "findItemTabelaMaiorIndice");
            aliquotaInss = i.getAliquotaInss().doubleValue();
        }
        if (bcInssSalario.doubleValue() == 0.0) {
            vo.setBcInssSalario(0.0);
            vo.setAliqInssSalario(0.0);
            vo.setVlrInssSalario(0.0);
        } else {
            vo.setBcInssSalario(bcInssSalario);
            vo.setAliqInssSalario(aliquotaInss);
            vo.setVlrInssSalario(getTruncarInss((bcInssSalarioCalculo * (aliquotaInss / 100)) - vlrInssAnterior));
        }
        // The IRRF steps do not read BC_RECISAO_SALARIO or VR_RECISAO_INSS_SALARIO.
        h.put("BC_RECISAO_SALARIO", (vo.getVlrInssSalario() * -1));
        h.put("VR_RECISAO_INSS_SALARIO", vo.getVlrInssSalario());
    }

    /**
     * Chooses the holiday rate by bracket for every collaborator type, and caps the base at the
     * table limit when it is above every ceiling. The value is rounded with the three-argument
     * arrredondarNumero instead of being truncated. Its negative becomes BC_IRRF_FERIAS, the
     * deduction that calcularBaseCalculoIrrf starts from.
     */
    private static void calcularInssFerias(Recisao vo, HashMap h, TabelaINSS tabelaInss) throws ExceptionService {
        Double bcInssFerias = (Double) h.get("BC_INSS_FERIAS");
        Double bcInssFeriasCalculo = bcInssFerias;
        Double aliquotaInssFerias = 0.0;
        Iterator it = tabelaInss.getItensTabelaINSS().iterator();
        while (it.hasNext()) {
            ItemTabelaINSS i = (ItemTabelaINSS) it.next();
            if (i.getValorAte() > bcInssFeriasCalculo) {
                aliquotaInssFerias = i.getAliquotaInss().doubleValue();
                break;
            }
        }

        if (aliquotaInssFerias.equals(0.0)) {
            CoreRequestContext r = new CoreRequestContext();
            r.setAttribute("tabelaINSS", tabelaInss);
            ItemTabelaINSS i = (ItemTabelaINSS) ServiceFactory.getTabelaINSSService().execute(r, "findItemTabelaMaiorIndice");
            aliquotaInssFerias = i.getAliquotaInss().doubleValue();
            bcInssFeriasCalculo = i.getTabelaINSS().getVrLimiteMaximoInss();
        }
        if (bcInssFerias.doubleValue() == 0.0) {
            vo.setBcInssFerias(0.0);
            vo.setAliqInssFerias(0.0);
            vo.setVlrInssFerias(0.0);
        } else {
            vo.setBcInssFerias(bcInssFerias);
            vo.setAliqInssFerias(aliquotaInssFerias);
            vo.setVlrInssFerias(contatocore.util.ContatoFormatUtil.arrredondarNumero(Double.valueOf(bcInssFeriasCalculo * (aliquotaInssFerias / 100)), 2, 1));
        }
        h.put("BC_IRRF_FERIAS", (vo.getVlrInssFerias() * -1));
        h.put("VR_INSS_FERIAS", vo.getVlrInssFerias());
    }

    /**
     * Bracket IRRF on the holiday base, with no base minima and no reduction. A non-positive base
     * keeps the rate and deduction at 0, and a result below vrMinimoADescontar becomes 0.
     */
    private static void calcularIrrfFerias(Recisao vo, HashMap h, TabelaIRRF tabelaIrrf) throws ExceptionService {
        Double bcIrrfFerias = (Double) h.get("BC_IRRF_FERIAS");
        Double vrDeducao = 0.0;
        Double aliquotaIrrf = 0.0;
        if (bcIrrfFerias > 0) {
            for (Object o : tabelaIrrf.getItensTabela()) {
                ItemTabelaIRRF i = (ItemTabelaIRRF) o;
                if (i.getValorAte() > bcIrrfFerias) {
                    vrDeducao = i.getVrDeducao().doubleValue();
                    aliquotaIrrf = i.getAliquota().doubleValue();
                    break;
                }
            }
            if (aliquotaIrrf.equals(0.0)) {
                CoreRequestContext r = new CoreRequestContext();
                r.setAttribute("tabelaIRRF", tabelaIrrf);
                ItemTabelaIRRF item = (ItemTabelaIRRF) ServiceFactory.getTabelaIRRFService().execute(r, "findItemTabelaMenorIndice");
                aliquotaIrrf = item.getAliquota().doubleValue();
                vrDeducao = item.getVrDeducao().doubleValue();
            }
        }
        vo.setBcIrrfFerias(contatocore.util.ContatoFormatUtil.arrredondarNumero(bcIrrfFerias, 2));
        vo.setAliqIrrfFerias(aliquotaIrrf);
        Double verifica = ((bcIrrfFerias * (aliquotaIrrf / 100)) - vrDeducao);
        if (verifica < tabelaIrrf.getVrMinimoADescontar()) {
            vo.setVlrIrrfFerias(0.0);
        } else {
            vo.setVlrIrrfFerias(contatocore.util.ContatoFormatUtil.arrredondarNumero(verifica, 2));
        }
    }

    /**
     * Runs two holiday operations with the termination and the company settings; their return
     * values are not read.
     */
    public static void getEventosFeriasGozadas(Recisao vo) throws ExceptionService {
        CoreRequestContext request = new CoreRequestContext();
        request.setAttribute("recisao", vo);
        request.setAttribute("empresaRh", StaticObjects.getEmpresaRh());
        ServiceFactory.getServiceFeriasColaborador().execute(request, "findEventosFeriasRescisao");
        ServiceFactory.getServiceFeriasColaborador().execute(request, "findAdicionalFeriasNaoPagas");

    }

    /**
     * Takes the IRRF of the first item linked to an itemFeriasRescisao, not a sum over all of
     * them, or 0 when there is none.
     */
    private static void calcularIrrfFeriasGozadas(Recisao vo) {
        Double vlrIrrfFeriasGozadas = 0.0;
        for (ItemMovimentoRescisao item : vo.getItemRescisao()) {
            if (item.getItemFeriasRescisao() != null) {
                vlrIrrfFeriasGozadas = item.getItemFeriasRescisao().getVlrIrrf();
                break;
            }
        }
        vo.setVlrIrrfFeriasGozadas(vlrIrrfFeriasGozadas);
    }

    /**
     * Reduces nrAvosDec by the avos of the leaves in the afastamento year, and records maternity
     * days in avosDecMaternidade. Collaborators with sexo 0 get one query; others also get the
     * maternity leaves. Nothing changes when no leave is found, including avosDecMaternidade.
     */
    private static void verificarAfastamentoAnualDecimoTerceiro(Recisao vo) throws ExceptionService {

        CoreRequestContext request = new CoreRequestContext();
        Integer ano = DateUtil.yearFromDate(vo.getDataAfastamento());
        request.setAttribute("ano", ano);
        request.setAttribute("colaborador", vo.getColaborador());

        List afastamentos = new ArrayList();
        List afastamentosMaternidade = new ArrayList();
        if (vo.getColaborador().getSexo().equals((short) 0)) {
            afastamentos = (List) CoreServiceFactory.getServicePagamentoDecTerceiroSalario().execute(request, "findAfastamentoPagamentoDec");
        } else {
            afastamentos = (List) CoreServiceFactory.getServicePagamentoDecTerceiroSalario().execute(request, "findAfastamentoPagamentoDecComMaternidade");
            afastamentosMaternidade = (List) CoreServiceFactory.getServicePagamentoDecTerceiroSalario().execute(request, "findAfastamentoMaternidadeDecTerceiro");
        }

        if (afastamentos.isEmpty()) {
            return;
        }

        // The count is truncated to an integer before the subtraction.
        Integer avos = vo.getNrAvosDec().intValue();
        Date primeiroJaneiro = DateUtil.intToDate(ano, 1, 1);
        Integer avosAfastamentos = 0;

        for (Object obj : afastamentos) {
            AfastamentoColaborador afastamento = (AfastamentoColaborador) obj;

            // Three cases count: a leave that started by primeiroJaneiro and ended by afastamento;
            // one that started later and is still open or ends on or after afastamento, counted up
            // to afastamento; and one that started later and ended before afastamento. A leave
            // that started by primeiroJaneiro and is still open is not counted.
            if ((afastamento.getDataAfastamento().before(primeiroJaneiro) || afastamento.getDataAfastamento().equals(primeiroJaneiro)) &&
                    (afastamento.getDataRetorno() != null && (afastamento.getDataRetorno().before(vo.getDataAfastamento()) || afastamento.getDataRetorno().equals(vo.getDataAfastamento())))) {
                avosAfastamentos += getAvosAfastamentos(afastamento.getDataAfastamento(), afastamento.getDataRetorno());
            } else if (afastamento.getDataAfastamento().after(primeiroJaneiro) &&
                    (afastamento.getDataRetorno() == null || (afastamento.getDataRetorno().after(vo.getDataAfastamento()) || afastamento.getDataRetorno().equals(vo.getDataAfastamento())))) {
                avosAfastamentos += getAvosAfastamentos(afastamento.getDataAfastamento(), vo.getDataAfastamento());
            } else if (afastamento.getDataAfastamento().after(primeiroJaneiro) && afastamento.getDataRetorno() != null && afastamento.getDataRetorno().before(vo.getDataAfastamento())) {
                avosAfastamentos += getAvosAfastamentos(afastamento.getDataAfastamento(), afastamento.getDataRetorno());
            }
        }

        Integer avosMaternidade = 0;
        for (Object obj : afastamentosMaternidade) {
            AfastamentoColaborador afastamento = (AfastamentoColaborador) obj;
            if ((afastamento.getDataAfastamento().before(primeiroJaneiro) || afastamento.getDataAfastamento().equals(primeiroJaneiro)) &&
                    (afastamento.getDataRetorno() != null && (afastamento.getDataRetorno().before(vo.getDataAfastamento()) || afastamento.getDataRetorno().equals(vo.getDataAfastamento())))) {
                // Maternity is counted in days, and each matching leave replaces the previous
                // value instead of adding to it.
                avosMaternidade = ToolDate.diferenceDayBetweenDatesExclusive(primeiroJaneiro, afastamento.getDataRetorno()) + 1;
            } else if (afastamento.getDataAfastamento().after(primeiroJaneiro) &&
                    (afastamento.getDataRetorno() == null || (afastamento.getDataRetorno().after(vo.getDataAfastamento()) || afastamento.getDataRetorno().equals(vo.getDataAfastamento())))) {
                // An open leave with no return date is counted up to the termination date.
                avosMaternidade = ToolDate.diferenceDayBetweenDatesExclusive(afastamento.getDataAfastamento(), afastamento.getDataRetorno() != null ? afastamento.getDataRetorno() : vo.getDataAfastamento());
            } else if (afastamento.getDataAfastamento().after(primeiroJaneiro) && afastamento.getDataRetorno() != null && afastamento.getDataRetorno().before(vo.getDataAfastamento())) {
                avosMaternidade = ToolDate.diferenceDayBetweenDatesExclusive(afastamento.getDataAfastamento(), afastamento.getDataRetorno());
            }
        }
        // The result is floored at 0. Example: 9 avos minus 4 leave avos leave 5.
        vo.setNrAvosDec(((avos - avosAfastamentos) < 0.0 ? 0.0 : avos - avosAfastamentos));
        vo.setAvosDecMaternidade(avosMaternidade.doubleValue());
    }

    /**
     * In the same year, the first month comes from getPrimeiroAvosDecAfastamento, each month
     * strictly between adds one, and the last month comes from getUltimoAvosDecAfastamento. For a
     * leave that started in an earlier year, only the months of the end year count, less one when
     * the leave ends before day 15. Example: ending on day 10 of the fourth month gives 3. An end
     * year before the start year gives 0.
     */
    private static Integer getAvosAfastamentos(Date dataInicial, Date dataFim) {
        Integer avos = 0;

        GregorianCalendar dataInicio = new GregorianCalendar();
        dataInicio.setTime(dataInicial);
        GregorianCalendar dataFinal = new GregorianCalendar();
        dataFinal.setTime(dataFim);

        if (dataInicio.get(Calendar.YEAR) == dataFinal.get(Calendar.YEAR)) {

            avos = getPrimeiroAvosDecAfastamento(dataInicial, dataFinal.getTime());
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

    /**
     * Returns 0 when the end month equals the start month. Otherwise it counts the days from the
     * end date to the end of the month: fewer than 15 give 1, except for an end on day 16.
     * Example: in a 31-day month an end on day 20 leaves 12 days, so 1, and day 10 leaves 22, so
     * 0. In a 29-day month, day 16 leaves 14 but gives 0.
     */
    private static Integer getUltimoAvosDecAfastamento(Date dataP, Date dataDemissao, Date dataAdmissao) {
        GregorianCalendar dataFinalFerias = new GregorianCalendar();
        dataFinalFerias.setTime(dataP);

        GregorianCalendar dataFinalDemissao = new GregorianCalendar();
        dataFinalDemissao.setTime(dataDemissao);

        GregorianCalendar dtAdmissao = new GregorianCalendar();
        dtAdmissao.setTime(dataAdmissao);

        if (dataFinalDemissao.get(Calendar.MONTH) == dtAdmissao.get(Calendar.MONTH)) {
            return 0;
        }

        Integer DIAS_AFASTADOS = dataFinalDemissao.get(Calendar.DAY_OF_MONTH) - 1;
        Integer DIAS_TRABALHAOS = dataFinalDemissao.getActualMaximum(Calendar.DAY_OF_MONTH) - DIAS_AFASTADOS;

        if ((DIAS_TRABALHAOS < 15) && (dataFinalDemissao.get(Calendar.DAY_OF_MONTH) != 16)) {
            return 1;
        }
        return 0;
    }

    /**
     * Within the same month, 15 or more inclusive days give 1. Otherwise it counts the days before
     * the leave start in its month: fewer than 15 give 1. Example: a start on day 10 gives 9, so
     * 1, and day 20 gives 19, so 0.
     */
    private static Integer getPrimeiroAvosDecAfastamento(Date dataAdmissao, Date dataDemissao) {
        GregorianCalendar dataAdm = new GregorianCalendar();
        dataAdm.setTime(dataAdmissao);
        GregorianCalendar dataDem = new GregorianCalendar();
        dataDem.setTime(dataDemissao);

        if (dataAdm.get(Calendar.MONTH) == dataDem.get(Calendar.MONTH)) {
            Integer aux = dataDem.get(Calendar.DAY_OF_MONTH) - dataAdm.get(Calendar.DAY_OF_MONTH) + 1;
            if (aux >= 15) {
                return 1;
            }
        } else {
            Integer DIAS_TRABALHAOS = dataAdm.get(Calendar.DAY_OF_MONTH) - 1;
            if ((DIAS_TRABALHAOS < 15) && (dataAdm.get(Calendar.DAY_OF_MONTH) != 16)) {
                return 1;
            }
        }
        return 0;
    }

    /**
     * REFERENCIA_VALOR returns the event's own reference value. The days/hours-per-jornada type
     * returns diasJornada for tipoSalario "1" and horasTrabDia × diasJornada otherwise, e.g. 8 ×
     * 22 = 176. Other types return 0.0.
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

    /**
     * A service answer of 1 turns the avos into 0.0; any other answer keeps them.
     */
    private static Double verificarPagamentoDecimoTerceiro(Recisao vo, Double avos) throws ExceptionService {
        CoreRequestContext request = new CoreRequestContext();
        request.setAttribute("COLABORADOR", vo.getColaborador());
        request.setAttribute("DATA_AFASTAMENTO", vo.getDataAfastamento());
        Integer result = (Integer) ServiceFactory.getServiceRecisaoNova().execute(request, "verificarPagamentoDecimoTerceiro");
        if (result.equals(1)) {
            return 0.0;
        } else {
            return avos;
        }
    }

    private static Date getDataInicialPagamento(Date dataPagamento) {
        return DateUtil.getDateFirstMonthDay(dataPagamento);
    }

    /**
     * The period absences are always refreshed. The vencidas absences are refreshed only when both
     * vencidas dates exist; otherwise faltasFeriasVencidas keeps its value.
     */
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
     * Counts the days from dataAfastamento to the first experience end if that end is still ahead,
     * otherwise to the second one if it is ahead, and otherwise returns "0".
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

    /**
     * Reads the earlier payroll in the month of dataPagamento. calcularBaseCalculoIrrf expects the
     * map to contain BC_IRRF, VLR_IRRF and VLR_INSS.
     */
    private static HashMap getBaseIrrfAnterior(Colaborador colaborador, Date dataPagamento) throws ExceptionService {
        CoreRequestContext request = new CoreRequestContext();
        request.setAttribute("colaborador", colaborador);
        request.setAttribute("dataPagamento", dataPagamento);
        return (HashMap) ServiceFactory.getServiceRecisaoNova().execute(request, "verificarOutrasBasesMesAfastamento");
    }

    /**
     * When the service answers 1 for the vencidas period, its dates are cleared, so the vencidas
     * tokens and lookups skip it, while diasDireitoFeriasVencidas stays. When it answers 1 for the
     * current period, nrAvosFerias becomes 0 and ultimaDataFerias moves to dataAfastamento. The
     * same request object is reused, with its attributes overwritten.
     */
    private static void verificarAfastamentoDeducaoFerias(Recisao vo) throws ExceptionService {
        CoreRequestContext request = new CoreRequestContext();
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
        if (vo.getNrAvosFerias() > 0.0 && vo.getUltimaDataFerias() != null && vo.getDataAfastamento() != null) {
            request.setAttribute("colaborador", vo.getColaborador());
            request.setAttribute("dataInicioPeriodo", vo.getUltimaDataFerias());
            request.setAttribute("dataFinalPeriodo", vo.getDataAfastamento());
            Short deducaoFerias = (Short) ServiceFactory.getServiceRecisaoNova().execute(request, "verificarAfastamentosDeducaoFerias");
            if (deducaoFerias.equals((short) 1)) {
                vo.setUltimaDataFerias(vo.getDataAfastamento());
                vo.setNrAvosFerias(0.0);
            }
        }
    }

    /**
     * String form of getMediasDecTerceiro, used for the valores_agregados_indenizados_dec_ter
     * token.
     */
    private static String getValoresAgregadosDecTerceiro(Recisao r) {
        Double valor = getMediasDecTerceiro(r);
        return valor.toString();
    }

    /**
     * Adds the positive 13th medias and the items that enter the 13th average, divides the sum by
     * nrAvosDec (1 when null or 0) and rounds it. Example: 1200 over 6 avos gives 200.
     */
    private static Double getMediasDecTerceiro(Recisao r) {
        Double valorMedias = 0.0;
        for (MediaRecisaoColaborador media : r.getMediaRecisao()) {
            if (media.getValor() > 0.0 && media.getTipoMedia().equals(EnumConstTipoCalculoEvento.CALCULO_DEC_13O.getValue())) {
                valorMedias += media.getValor();
            }
        }
        for (ItemMovimentoRescisao item : r.getItemRescisao()) {
            if ((item.getEventoColaborador().getTipoCalculoEvento().getMedia13Salario().equals(EnumConstEventoMedias.MEDIA_REFERENCIA.getValue())
                    || item.getEventoColaborador().getTipoCalculoEvento().getMedia13Salario().equals(EnumConstEventoMedias.MEDIA_VALOR.getValue()))
                    && item.getCompoeMediaRescisao().equals((short) 1)) {
                valorMedias = item.getValor() + valorMedias;
            }
        }

        if (valorMedias > 0.0) {
            Double avosDec = ((r.getNrAvosDec() != null && r.getNrAvosDec() != 0.0) ? r.getNrAvosDec() : 1.0);
            return ContatoFormatUtil.arrredondarNumero(valorMedias / avosDec, 2);

        } else {
            return 0.0;
        }
    }

    /**
     * Counts the avos that fall in the projected notice, from the inicioContagem dates set during
     * getNrAvos to dataFimAviso. The 13th count follows the month rules of getNrAvos and is raised
     * to 1 when it is zero in the same year; a start in a later year than the projection leaves it
     * untouched. Holiday avos are capped at 3 and are 0 for contracts under 15 days;
     * ratearAvosIndenizados raises 0 to 1.
     */
    private static void verificarRescisaoIndenizada(Recisao vo) {
        GregorianCalendar inicioDecIndenizado = new GregorianCalendar();
        GregorianCalendar fimProjecaoAviso = new GregorianCalendar();
        GregorianCalendar inicioFeriasIndenizadas = new GregorianCalendar();

        inicioDecIndenizado.setTime(vo.getInicioContagemDecIndenizado());
        fimProjecaoAviso.setTime(vo.getDataFimAviso());
        // With no holiday avos, the indemnified holiday count starts from ultimaDataFerias.
        if (vo.getNrAvosFerias() == 0.0) {
            vo.setInicioContagemFeriasInd(vo.getUltimaDataFerias());
        }

        inicioFeriasIndenizadas.setTime(vo.getInicioContagemFeriasInd());

        boolean continuar = true;
        Integer avos = 0;

        if (inicioDecIndenizado.get(Calendar.YEAR) == fimProjecaoAviso.get(Calendar.YEAR)) {

            avos = getPrimeiroAvosDec(inicioDecIndenizado.getTime(), fimProjecaoAviso.getTime());

            inicioDecIndenizado.add(Calendar.MONTH, 1);
            // The cursor moves to day 1 of the next month, so each later month is counted from its
            // start.
            inicioDecIndenizado.set(Calendar.DAY_OF_MONTH, 1);
            inicioDecIndenizado.getTime();
            while (inicioDecIndenizado.before(fimProjecaoAviso) && (inicioDecIndenizado.get(Calendar.MONTH) != fimProjecaoAviso.get(Calendar.MONTH))) {

                avos++;
                inicioDecIndenizado.add(Calendar.MONTH, 1);
            }
            avos += getUltimoAvosDecIndenizado(inicioDecIndenizado.getTime(), fimProjecaoAviso.getTime(), vo);
            if (avos.doubleValue() == 0.0) {
                avos = 1;
            }

            vo.setAvosDecIndenizados(avos.doubleValue());
        } else if (inicioDecIndenizado.get(Calendar.YEAR) < fimProjecaoAviso.get(Calendar.YEAR)) {
            continuar = true;
            avos = 0;
            // The first month counts when more than 15 days remain in it, strictly, unlike the
            // 15-or-more rule of the same-year path.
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

        // Contracts under 15 days get no indemnified holiday avos here; ratearAvosIndenizados then
        // raises the count to 1.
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

            // The notice projection yields at most 3 holiday avos.
            if (avos > 3) {
                avos = 3;
            }
            vo.setAvosFeriasIndenizadas(avos.doubleValue());
        } else {
            vo.setAvosFeriasIndenizadas(0.0);
        }
        ratearAvosIndenizados(vo);
    }

    /**
     * Returns 0 when the projection ends in the admission month; otherwise 15 or more inclusive
     * days from dataP give 1.
     */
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

        Integer aux = DateUtil.diferenceDayBetweenDates(dataP, dataDemissao).intValue() + 1;
        if (aux >= 15) {
            return 1;
        }

        return 0;
    }

    /**
     * The same 15-day rule, without the admission-month check.
     */
    private static Integer getUltimoAvosFeriasIndenizadas(Date dataFerias, Date dataDemissao, Recisao vo) {
        GregorianCalendar dataFinalFerias = new GregorianCalendar();   //saber a data final das ferias ali no campo do 5
        dataFinalFerias.setTime(dataFerias);

        GregorianCalendar dataFinalDemissao = new GregorianCalendar();
        dataFinalDemissao.setTime(dataDemissao);

        Integer aux = DateUtil.diferenceDayBetweenDates(dataFinalFerias.getTime(), dataDemissao).intValue() + 1;
        if (aux >= 15) {
            return 1;
        }

        return 0;
    }

    /**
     * Counts from day 1 of the month of dataFerias, not from its own day.
     */
    private static Integer getUltimoAvosFeriasIndenizadasDec(Date dataFerias, Date dataDemissao, Recisao vo) {
        GregorianCalendar dataFinalFerias = new GregorianCalendar();   //saber a data final das ferias ali no campo do 5
        dataFinalFerias.setTime(dataFerias);
        dataFinalFerias.set(GregorianCalendar.DAY_OF_MONTH, 01);

        GregorianCalendar dataFinalDemissao = new GregorianCalendar();
        dataFinalDemissao.setTime(dataDemissao);

        Integer aux = DateUtil.diferenceDayBetweenDates(dataFinalFerias.getTime(), dataDemissao).intValue() + 1;
        if (aux >= 15) {
            return 1;
        }

        return 0;
    }

    /**
     * Guarantees at least one indemnified holiday avo.
     */
    private static void ratearAvosIndenizados(Recisao vo) {
        //AVOS FERIAS
        if (vo.getAvosFeriasIndenizadas() == 0d) {
            vo.setAvosFeriasIndenizadas(1.0);
        }
    }

    /**
     * When the company has an absence type, the count the service returns is subtracted from
     * nrAvosDec, with no lower bound.
     */
    private static void verificarFaltasPorPeriodo(Recisao vo) throws ExceptionService {
        if (StaticObjects.getEmpresaRh().getTpFaltas() != null) {
            CoreRequestContext request = new CoreRequestContext();
            request.setAttribute("recisao", vo);
            request.setAttribute("tpFaltas", StaticObjects.getEmpresaRh().getTpFaltas());

            Integer result = (Integer) CoreServiceFactory.getServicePagamentoDecTerceiroSalario().execute(request, "verificarOcorrenciaFaltaDecRecisao");

            if (result > 0) {
                Double avos = vo.getNrAvosDec();
                vo.setNrAvosDec((avos - result.doubleValue()));
            }
        }
    }

    private static String getDireitoDiasAviso(Recisao r) {
        if (r.getRecisaoPorAcordo().equals((short) 0)) {
            return "1";
        } else {
            return "2";
        }

    }

    /**
     * Day base for dias_horas_efetivo, chosen by tipoSalario code. For codes 1 and 5: admission in
     * the afastamento month gives "30" when admission was on day 1 and the month length otherwise;
     * a 30-day month gives "30"; otherwise 30 occupied days give "30.0" and any other count gives
     * the month length. Codes 2 and 3 give diasJornada, 4 gives 1, and others give 0. Example: a
     * 31-day month with 20 occupied days gives "31".
     */
    private static String getDiasEfetivosRecisao(Recisao r) {
        Colaborador colaborador = r.getColaborador();
        String cod = colaborador.getTipoSalario().getCodigo();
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

    /**
     * Pension amount by tipoPagamentoPensao: 1 gives the fixed value, 4 gives (maiorSalario -
     * taxes) × percentage, 2 gives salario minimo × percentage, 3 gives total proventos ×
     * percentage, 5 gives (proventos - taxes) × percentage, and others give "0". Example for 4:
     * (3000 - 400) at 30% gives 780. The taxes are read from r as they stand.
     */
    private static String getCalculoPensaoPorCadastro(Recisao r) throws ExceptionService {

        Short tipoPagamentoPensao = r.getColaborador().getTipoPagamentoPensao().getCodigo();

        if (tipoPagamentoPensao.equals((short) 1)) {
            return r.getColaborador().getValorFixoPensao().toString();
        } else if (tipoPagamentoPensao.equals((short) 4)) { // Maior remuneracao.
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
        return "0";
    }

    /**
     * Sums every provento item, whatever its incidence, rounds the sum, then applies the pension
     * percentage. Example: 5000 at 20% gives 1000.
     */
    private static String getTotalProventos(Recisao vo) {
        Double valorProvento = 0.0;
        for (ItemMovimentoRescisao item : vo.getItemRescisao()) {
            if (item.getEventoColaborador().getTipoCalculoEvento().getEvento().getTipoEvento().equals(EnumConstEventoParamFolha.EVENTO_PROVENTO.getValue())) {
                valorProvento += item.getValor();
            }
        }
        valorProvento = ContatoFormatUtil.arrredondarNumero(valorProvento, 2);
        valorProvento = ContatoFormatUtil.arrredondarNumero(valorProvento * (vo.getColaborador().getPercentualPensao() / 100.0d), 2);
        return valorProvento.toString();
    }

    /**
     * The same sum, less the six tax fields, before the percentage. Example: (5000 - 800) at 20%
     * gives 840.
     */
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

    /**
     * maiorSalario / 360 × maternity days. Example: 3600 over 90 days gives 900.
     */
    private static String getMaternidadeDecimoTerceiro(Recisao r) {
        Double valor = ContatoFormatUtil.arrredondarNumero((r.getMaiorSalario() / 360) * r.getAvosDecMaternidade(), 2);
        return valor.toString();
    }

    /**
     * Reads the fraction as minutes and converts it to a decimal hour. Example: 1.30 means 30
     * minutes, and 30 × 100 / 60 = 50, so 1.50. For 2.05, 500 / 60 = 8.33 rounds to 8 and is
     * padded to 2.08. Negative input is made positive.
     */
    private static Double converterHoras(Double valorReferencia) {
        valorReferencia = Math.abs(valorReferencia);
        Integer inteira = valorReferencia.intValue();
        Integer decimal = (int) Math.round((valorReferencia - valorReferencia.intValue()) * 100);
        Double dec = contatocore.util.ContatoFormatUtil.arrredondarNumero((decimal * 100.0) / 60, 0);
        Double referencia = 0.0;
        if (dec < 10.0) {
            referencia = Double.valueOf(inteira + ".0" + dec.intValue());
        } else {
            referencia = Double.valueOf(inteira + "." + dec.intValue());
        }
        return referencia;
    }

    /**
     * maiorSalario plus the value of every other active fixed event, each valued by
     * calcularEventoFerias at dataAfastamento with its default reference. Event e itself and event
     * code 1 are excluded.
     */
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

        // Same sum as getBaseFixa: event e and event code 1 are skipped, so they are not added to
        // their own base.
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

        // The division is not rounded. Example: 3000 plus 300 of fixed events over 220 hours gives
        // 15.
        result = (result / r.getColaborador().getHorasMesColaborador());

        return result.toString();
    }

    /**
     * Replaces the stored brackets with a new list, filled by the termination and 13th escalonado
     * steps. On this path the holiday base is folded into the termination base.
     */
    private static void calcularImpostoInssEscalonado(Recisao vo, HashMap h, TabelaINSS tabelaInss, Double baseInssAnterior, Double vlrInssAnterior, Double bcIrrfAnterior, Double vlrIrrfAnterior) {
        vo.setBaseInssEscalonada(new ArrayList<BaseInssEscalonada>());
        List<BaseInssEscalonada> bases = new ArrayList<BaseInssEscalonada>();
        // CALCULA A BASE DO INSS DO SALARIO E 13
        h = calcularBaseCalculoInssEscalonado(vo, h);
        calcularInssRecisaoEscalonado(vo, h, tabelaInss, baseInssAnterior, vlrInssAnterior, bases);
        calcularInssRecisao13Escalonado(vo, h, tabelaInss, bases);

        vo.setBaseInssEscalonada(bases);
    }

    /**
     * Taxes the termination base progressively. Negative bases become 0, a base over the table
     * limit is capped, and each bracket taxes only its own slice, truncated, up to the bracket
     * that holds the rest. Example with ceilings 1000, 2000 and 3000 at 7.5%, 9% and 12% and a
     * base of 2500: 75 + 90 + 60 = 225. The result is stored as both the salary and the
     * termination INSS.
     */
    private static void calcularInssRecisaoEscalonado(Recisao vo, HashMap h, TabelaINSS tabelaInss, Double baseInssAnterior, Double vlrInssAnterior, List<BaseInssEscalonada> bases) {
        Colaborador colaborador = vo.getColaborador();

        Double bcInssRecisao = (Double) h.get("BC_INSS_RECISAO"); //base para inss com base de salario negativo
        Double bcInssRecisaoBase = (Double) h.get("BC_INSS_RECISAO"); //base para inss com base de salario negativo
        bcInssRecisao = ContatoFormatUtil.arrredondarNumero(bcInssRecisao, 2);
        // bcInssSobra tracks the part of the base still untaxed as the loop moves up the brackets.
        Double bcInssSobra = ContatoFormatUtil.arrredondarNumero(bcInssRecisao, 2);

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
            // Indicator code "3" leaves the INSS fields on vo and the keys in h as they were.
            return;
        }

        if (bcInssRecisao > tabelaInss.getVrLimiteMaximoInss()) {
            bcInssRecisao = tabelaInss.getVrLimiteMaximoInss();
            bcInssSobra = tabelaInss.getVrLimiteMaximoInss();
        }

        Double baseAnterior = 0.0;
        boolean menor = false;
        for (ItemTabelaINSS item : tabelaInss.getItensTabelaINSS()) {
            // A base below this ceiling ends in this bracket, with everything that is left.
            if (!(bcInssRecisao >= item.getValorAte())) {
                BaseInssEscalonada base = new BaseInssEscalonada("INSS NORMAL");
                base.setBaseInss(bcInssSobra);
                base.setAliquota(item.getAliquotaInss());
                base.setValor(getTruncarInss((bcInssSobra * base.getAliquota()) / 100d));
                base.setRecisao(vo);
                bases.add(base);
                break;
            }
            Double bcCalculado = 0.0;
            if (bcInssSobra > item.getValorAte()) {
                bcInssSobra = bcInssSobra - (item.getValorAte() - baseAnterior);
                bcCalculado = item.getValorAte() - baseAnterior;
            } else if (bcInssSobra > (item.getValorAte() - baseAnterior)) {
                bcInssSobra = bcInssSobra - (item.getValorAte() - baseAnterior);
                bcCalculado = item.getValorAte() - baseAnterior;
            } else {
                // A base equal to a ceiling takes the rest as this bracket's slice and stops.
                bcCalculado = bcInssSobra;
                menor = true;
            }
            // baseAnterior holds the previous ceiling, so each slice is the ceiling minus the
            // previous ceiling.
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

        vo.setBcInssSalario(bcInssRecisaoBase);
        vo.setVlrInssSalario(getInss(bases));
        vo.setBcInss(bcInssRecisaoBase);
        vo.setVlrInss(getInss(bases));

        h.put("BC_RECISAO_SALARIO", vo.getVlrInssSalario() * -1.0);
        h.put("VR_RECISAO_INSS_SALARIO", vo.getVlrInssSalario());
    }

    /**
     * Sums the bracket values, each already truncated on its own.
     */
    private static Double getInss(List<BaseInssEscalonada> bases) {
        Double valor = 0.0;
        for (BaseInssEscalonada base : bases) {
            valor = valor + base.getValor();
        }
        return valor;
    }

    /**
     * Holiday counterpart with the same slicing, labelled "INSS FERIAS". A zero base writes zeros
     * to h and returns.
     */
    private static void calcularInssFeriasEscalonado(Recisao vo, HashMap h, TabelaINSS tabelaInss, List<BaseInssEscalonada> bases) {
        Double bcInssFerias = (Double) h.get("BC_INSS_FERIAS");
        if (bcInssFerias == 0d) {
            h.put("BC_IRRF_FERIAS", 0d);
            h.put("VR_INSS_FERIAS", 0d);
            return;
        }

        bcInssFerias = ContatoFormatUtil.arrredondarNumero(bcInssFerias, 2);
        Double bcInssSobra = ContatoFormatUtil.arrredondarNumero(bcInssFerias, 2);
        Colaborador colaborador = vo.getColaborador();
        if ((colaborador.getEsocIndicativoInss() != null) && (colaborador.getEsocIndicativoInss().getCodigo().equals("3"))) {
            return;
        }
        if (bcInssFerias > tabelaInss.getVrLimiteMaximoInss()) {
            bcInssFerias = tabelaInss.getVrLimiteMaximoInss();
        }
        Double baseAnterior = 0d;

        boolean menor = false;
        /* Calculo excedente */
        for (ItemTabelaINSS item : tabelaInss.getItensTabelaINSS()) {
            if (bcInssFerias >= item.getValorAte()) {
                Double bcCalculado = 0d;
                if (bcInssSobra > item.getValorAte()) {
                    bcInssSobra = bcInssSobra - (item.getValorAte() - baseAnterior);
                    bcCalculado = item.getValorAte() - baseAnterior;
                } else {
                    menor = true;
                    bcCalculado = bcInssSobra;
                }
                baseAnterior = item.getValorAte();
                BaseInssEscalonada base = new BaseInssEscalonada("INSS FERIAS");
                base.setBaseInss(bcCalculado);
                baseAnterior = item.getValorAte();
                base.setAliquota(item.getAliquotaInss());
                base.setValor(getTruncarInss(base.getBaseInss() * (base.getAliquota() / 100d)));
                base.setRecisao(vo);
                bases.add(base);
                if (menor) {
                    break;
                }
            } else {
                BaseInssEscalonada base = new BaseInssEscalonada("INSS FERIAS");
                base.setBaseInss(bcInssSobra);
                base.setAliquota(item.getAliquotaInss());
                base.setValor(getTruncarInss(bcInssSobra * (base.getAliquota() / 100d)));
                base.setRecisao(vo);
                bases.add(base);
                break;
            }
        }

        vo.setBcInssFerias(bcInssFerias);
        vo.setVlrInssFerias(getInss(bases));

        h.put("BC_IRRF_FERIAS", vo.getVlrInssFerias() * (-1));
        h.put("VR_INSS_FERIAS", vo.getVlrInssFerias());
    }

    /**
     * 13th counterpart, collected in its own list so that vlrInss13 sums only its brackets; the
     * list is then appended to the shared one. Indicator "3" sets BC_RECISAO_IRRF to 0 and
     * returns. It runs after the termination step because it copies vo.getVlrInss into
     * BC_RECISAO_IRRF.
     */
    private static void calcularInssRecisao13Escalonado(Recisao vo, HashMap h, TabelaINSS tabelaInss, List<BaseInssEscalonada> bases) {
        Colaborador colaborador = vo.getColaborador();
        List<BaseInssEscalonada> basesDec = new ArrayList<>();
        Double bcInssRecisao13 = (Double) h.get("BC_INSS_RECISAO_13");
        bcInssRecisao13 = ContatoFormatUtil.arrredondarNumero(bcInssRecisao13, 2);
        Double bcInssRecisaoBase = bcInssRecisao13;
        Double bcInssSobra = ContatoFormatUtil.arrredondarNumero(bcInssRecisao13, 2);
        if ((colaborador.getEsocIndicativoInss() != null) && (colaborador.getEsocIndicativoInss().getCodigo().equals("3"))) {
            h.put("BC_RECISAO_IRRF", 0.0);
            return;
        }
        if (bcInssRecisao13 > tabelaInss.getVrLimiteMaximoInss()) {
            bcInssRecisao13 = tabelaInss.getVrLimiteMaximoInss();
        }

        Double baseAnterior = 0d;
        boolean menor = false;
        for (ItemTabelaINSS item : tabelaInss.getItensTabelaINSS()) {

            if (bcInssRecisao13 >= item.getValorAte()) {
                Double bcCalculado = 0d;
                if (bcInssSobra > item.getValorAte()) {
                    bcInssSobra = bcInssSobra - (item.getValorAte() - baseAnterior);
                    bcCalculado = item.getValorAte() - baseAnterior;
                } else if (bcInssSobra > item.getValorAte() - baseAnterior) {
                    bcInssSobra = bcInssSobra - (item.getValorAte() - baseAnterior);
                    bcCalculado = item.getValorAte() - baseAnterior;
                } else {
                    bcCalculado = bcInssSobra;
                    menor = true;
                }
                baseAnterior = item.getValorAte();
                BaseInssEscalonada base = new BaseInssEscalonada("INSS DECIMO TERCEIRO");
                base.setBaseInss(bcCalculado);
                baseAnterior = item.getValorAte();
                base.setAliquota(item.getAliquotaInss());
                base.setValor(getTruncarInss(base.getBaseInss() * (base.getAliquota() / 100d)));
                base.setRecisao(vo);
                basesDec.add(base);
                if (menor) {
                    break;
                }
            } else {
                BaseInssEscalonada base = new BaseInssEscalonada("INSS DECIMO TERCEIRO");
                base.setBaseInss(bcInssSobra);
                base.setAliquota(item.getAliquotaInss());
                base.setValor(getTruncarInss(bcInssSobra * (base.getAliquota() / 100d)));
                base.setRecisao(vo);
                basesDec.add(base);
                break;
            }
        }

        vo.setBcInss13(bcInssRecisaoBase);
        vo.setVlrInss13(getInss(basesDec));
        bases.addAll(basesDec);

        h.put("BC_RECISAO_IRRF", vo.getVlrInss() * (-1));
        h.put("VR_RECISAO_INSS", vo.getVlrInss());
        h.put("BC_IRRF_RECISAO_13", vo.getVlrInss13() * (-1));

    }

    /**
     * Same classification as calcularBaseCalculoInss, but the holiday key and the IRRF holiday key
     * are set to 0, so holidays are taxed only inside the combined termination base.
     */
    private static HashMap calcularBaseCalculoInssEscalonado(Recisao vo, HashMap h) {
        /* Eventos */
        Double bcInssSalarioProvento = 0d;
        Double bcInssSalarioDesconto = 0d;
        Double bcInssProvendo13 = 0d;
        Double bcInssDesconto13 = 0d;
        /* Ferias */
        Double bcInssProventoFerias = 0d;
        Double bcInssDescontoFerias = 0d;
        for (Object obj : vo.getItemRescisao()) {
            ItemMovimentoRescisao item = (ItemMovimentoRescisao) obj;
            System.err.println(item.getEventoColaborador().getTipoCalculoEvento().getEvento().getDescricao());
            if ((!item.getEventoColaborador().getTipoCalculoEvento().getTipoCalculo().getTipoFolha().equals(EnumConstTipoCalculoEvento.CALCULO_DEC_13O.getValue())) && (!item.getEventoColaborador().getTipoCalculoEvento().getTipoCalculo().getTipoFolha().equals(EnumConstTipoCalculoEvento.CALCULO_FERIAS.getValue())) && (item.getEventoColaborador().getTipoCalculoEvento().getIncidenciaInss().equals((short) 1)) && (item.getEventoColaborador().getTipoCalculoEvento().getEvento().getTipoEvento().equals(EnumConstEventoParamFolha.EVENTO_PROVENTO.getValue()))) {
                bcInssSalarioProvento += item.getValor();
            } else if ((!item.getEventoColaborador().getTipoCalculoEvento().getTipoCalculo().getTipoFolha().equals(EnumConstTipoCalculoEvento.CALCULO_DEC_13O.getValue())) && (!item.getEventoColaborador().getTipoCalculoEvento().getTipoCalculo().getTipoFolha().equals(EnumConstTipoCalculoEvento.CALCULO_FERIAS.getValue())) && (item.getEventoColaborador().getTipoCalculoEvento().getIncidenciaInss().equals((short) 1)) && (item.getEventoColaborador().getTipoCalculoEvento().getEvento().getTipoEvento().equals(EnumConstEventoParamFolha.EVENTO_DESCONTO.getValue()))) {
                bcInssSalarioDesconto += item.getValor();
            } else if (((item.getEventoColaborador().getTipoCalculoEvento().getTipoCalculo().getTipoFolha().equals(EnumConstTipoCalculoEvento.CALCULO_DEC_13O.getValue())) || (item.getEventoColaborador().getTipoCalculoEvento().getTipoCalculo().getTipoFolha().equals(EnumConstTipoCalculoEvento.CALCULO_DEC_13O.getValue()))) && (item.getEventoColaborador().getTipoCalculoEvento().getIncidenciaInss().equals((short) 1)) && (item.getEventoColaborador().getTipoCalculoEvento().getEvento().getTipoEvento().equals(EnumConstEventoParamFolha.EVENTO_DESCONTO.getValue()))) {
                bcInssDesconto13 += item.getValor();
            } else if (((item.getEventoColaborador().getTipoCalculoEvento().getTipoCalculo().getTipoFolha().equals(EnumConstTipoCalculoEvento.CALCULO_DEC_13O.getValue())) || (item.getEventoColaborador().getTipoCalculoEvento().getTipoCalculo().getTipoFolha().equals(EnumConstTipoCalculoEvento.CALCULO_DEC_13O.getValue()))) && (item.getEventoColaborador().getTipoCalculoEvento().getIncidenciaInss().equals((short) 1)) && (item.getEventoColaborador().getTipoCalculoEvento().getEvento().getTipoEvento().equals(EnumConstEventoParamFolha.EVENTO_PROVENTO.getValue()))) {
                bcInssProvendo13 += item.getValor();
            } else if ((item.getEventoColaborador().getTipoCalculoEvento().getTipoCalculo().getTipoFolha().equals(EnumConstTipoCalculoEvento.CALCULO_FERIAS.getValue())) && (item.getEventoColaborador().getTipoCalculoEvento().getIncidenciaInss().equals((short) 1)) && (item.getEventoColaborador().getTipoCalculoEvento().getEvento().getTipoEvento().equals(EnumConstEventoParamFolha.EVENTO_DESCONTO.getValue()))) {
                bcInssDescontoFerias += item.getValor();
            } else if ((item.getEventoColaborador().getTipoCalculoEvento().getTipoCalculo().getTipoFolha().equals(EnumConstTipoCalculoEvento.CALCULO_FERIAS.getValue())) && (item.getEventoColaborador().getTipoCalculoEvento().getIncidenciaInss().equals((short) 1)) && (item.getEventoColaborador().getTipoCalculoEvento().getEvento().getTipoEvento().equals(EnumConstEventoParamFolha.EVENTO_PROVENTO.getValue()))) {
                bcInssProventoFerias += item.getValor();
            }

        }
        h.put("BC_INSS_RECISAO", contatocore.util.ContatoFormatUtil.arrredondarNumero((bcInssSalarioProvento + bcInssProventoFerias) - (bcInssSalarioDesconto + bcInssDescontoFerias), 2));
        h.put("BC_INSS_FERIAS", 0d);
        h.put("BC_IRRF_FERIAS", 0d);
        h.put("BC_INSS_SALARIO", contatocore.util.ContatoFormatUtil.arrredondarNumero((bcInssSalarioProvento + bcInssProventoFerias) - (bcInssSalarioDesconto + bcInssDescontoFerias), 2));
        h.put("BC_IRRF_RECISAO", 0d);
        h.put("BC_INSS_RECISAO_13", contatocore.util.ContatoFormatUtil.arrredondarNumero(bcInssProvendo13 - bcInssDesconto13, 2));
        h.put("BC_IRRF_RECISAO_13", 0d);
        return h;
    }

    /**
     * When the company deducts suspensions, the days of suspension since ultimaDataFerias cut the
     * holiday avos. round((360 - days) / 12) is subtracted from 30, divided by 2.5 and rounded to
     * whole avos. Example: 90 days give 22.5, then 7.5, so 3 avos are removed. For the vencidas
     * period the right becomes (360 - days) / 12, e.g. 25 days for 60 days of suspension.
     */
    private static void verificarSuspensaoContrato(Recisao vo) throws ExceptionService {
        if (StaticObjects.getEmpresaRh().getDeduzirAvosFeriasSuspensao().equals((short) 1)) {
            CoreRequestContext rc = new CoreRequestContext();
            rc.setAttribute("colaborador", vo.getColaborador());
            rc.setAttribute("dataInicio", vo.getUltimaDataFerias());
            rc.setAttribute("dataFinal", vo.getDataAfastamento());
            Integer diasAfastamento = (Integer) ServiceFactory.getServiceRecisaoNova().execute(rc, "afastamentoMedidaProvisoria");
            if (diasAfastamento > 0) {
                Double result = ContatoFormatUtil.arrredondarNumero((360 - diasAfastamento) / 12.0, 2);
                result = 30 - result;
                result = result / 2.5;
                result = ContatoFormatUtil.arrredondarNumero(result, 0);
                vo.setNrAvosFerias(vo.getNrAvosFerias() - result);
            }
            if (vo.getDataInicialFeriasVencidas() != null && vo.getDataFinalFeriasVencidas() != null) {
                rc.setAttribute("colaborador", vo.getColaborador());
                rc.setAttribute("dataInicio", vo.getDataInicialFeriasVencidas());
                rc.setAttribute("dataFinal", vo.getDataFinalFeriasVencidas());
                diasAfastamento = (Integer) ServiceFactory.getServiceRecisaoNova().execute(rc, "afastamentoMedidaProvisoria");
                if (diasAfastamento > 0) {
                    Double result = (360 - diasAfastamento) / 12.0;
                    vo.setDiasDireitoFeriasVencidas(result);
                }
            }

            System.out.println("");
        }
    }

    /**
     * The reference of the first item's EventoColaborador for event e, or 0.0 when there is none.
     */
    private static Double findReferenciaEvento(Recisao r, Evento e) {
        for (ItemMovimentoRescisao i : r.getItemRescisao()) {
            if (i.getEventoColaborador().getTipoCalculoEvento().getEvento().equals(e)) {
                return i.getEventoColaborador().getReferencia();
            }
        }
        return 0.0;
    }

    /**
     * Returns false when any item's type names this type as its DSR overtime type or DSR night
     * type; calcularValoresEventosFixos then leaves those DSR items as they are.
     */
    private static boolean getEventoNaoDSR(Recisao recisao, TipoCalculoEvento tipoCalculoEvento) {
        for (ItemMovimentoRescisao item : recisao.getItemRescisao()) {
            if ((item.getEventoColaborador().getTipoCalculoEvento().getTipoCalculoDSRHoraExtra() != null) && (item.getEventoColaborador().getTipoCalculoEvento().getTipoCalculoDSRHoraExtra().equals(tipoCalculoEvento))) {
                return false;
            } else if ((item.getEventoColaborador().getTipoCalculoEvento().getTipoCalculoDSRAddNoturno() != null) && (item.getEventoColaborador().getTipoCalculoEvento().getTipoCalculoDSRAddNoturno().equals(tipoCalculoEvento))) {
                return false;
            }

        }
        return true;
    }

    /**
     * Holiday-style avos from admission to dataAfastamento, capped at 12, and 0 under 15 days.
     * getUltimoAvosFerias also sets inicioContagemFeriasInd on r, so evaluating tokens that reach
     * this method rewrites that field.
     */
    private static Integer getAvosAviso(Recisao r) {

        Integer avos = 0;
        Date dataFinalFerias = r.getColaborador().getDataAdmissao();
        Date dataDemissao = r.getDataAfastamento();
        boolean continuar = true;
        if (DateUtil.diferenceDayBetweenDates(r.getColaborador().getDataAdmissao(), r.getDataAfastamento()) + 1 >= 15) {
            avos = getPrimeiroAvosFerias(dataFinalFerias, dataDemissao);
            dataFinalFerias = ToolDate.nextMonth(dataFinalFerias, 1);
            dataFinalFerias.getTime();
            /* Percorrer todos os avos */
            do {
                if ((dataFinalFerias.before(dataDemissao)) && (15 < DateUtil.diferenceDayBetweenDates(dataFinalFerias, dataDemissao) + 1)) {
                    avos++;
                } else {
                    dataFinalFerias.getTime();
                    avos = avos + getUltimoAvosFerias(dataFinalFerias, dataDemissao, r);
                    continuar = false;
                }
                dataFinalFerias = ToolDate.nextMonth(dataFinalFerias, 1);
                dataFinalFerias.getTime();
            } while (continuar);

            if (avos > 12) {
                avos = 12;
            }
            return avos;
        }

        return avos;

    }

    /**
     * Hour absences divided by the hours per day, truncated. Example: 20 hours over 8 gives 2.
     */
    private static Long getFaltasHoras(Recisao r) {
        if (r.getNumeroFaltasHoras() <= 0d) {
            return 0l;
        }
        Double horasFaltas = r.getNumeroFaltasHoras() / r.getColaborador().getHorasTrabDia();
        return horasFaltas.longValue();
    }

    /**
     * Builds the margin from the items flagged compoeMargemEconsignado (proventos minus descontos)
     * times percDescontoEConsignado. Then, in list order, each consignado loan item gets the
     * smaller of its amount and the margin left. Example: a base of 4000 at 35% gives 1400, and
     * loans of 1000 and 800 get 1000 and 400.
     */
    public static void getVerificarLimiteEConsignado(Recisao vo) {

        Double proventos = 0.0;
        Double descontos = 0.0;

        for (ItemMovimentoRescisao item : vo.getItemRescisao()) {
            if (ToolMethods.isEquals(item.getEventoColaborador().getTipoCalculoEvento().getCompoeMargemEconsignado(), (short) 1)) {
                if (ToolMethods.isEquals(item.getEventoColaborador().getTipoCalculoEvento().getEvento().getTipoEvento(), EnumConstEventoParamFolha.EVENTO_PROVENTO.getValue())) {
                    proventos += item.getValor();
                } else if (ToolMethods.isEquals(item.getEventoColaborador().getTipoCalculoEvento().getEvento().getTipoEvento(), EnumConstEventoParamFolha.EVENTO_DESCONTO.getValue())) {
                    descontos += item.getValor();
                }
            }
        }

        Double baseCalculo = proventos - descontos;
        //limite disponivel inicial
        double limiteRestante = baseCalculo * (vo.getPercDescontoEConsignado() / 100.0);

        for (ItemMovimentoRescisao item : vo.getItemRescisao()) {
            TipoCalculoEvento evento = item.getEventoColaborador().getTipoCalculoEvento();
            if (evento.getEsocRubricasFolhaPagamento() != null
                    && ToolMethods.isEquals(evento.getEsocRubricasFolhaPagamento().getCodigo(),
                            ConstantsESocial.EMPRESTIMO_ESOCIAL_ECONSIGNADO)
                    && evento.getEvento().getFormula().contains("@calcular_valor_e_consignado@")) {
                if (limiteRestante <= 0) {
                    item.setValor(0.0);
                } else {
                    Double valor = item.getValor();
                    if (item.getEventoColaborador().getEventoConsignado() != null) {
                        // The amount comes from the linked loan record when there is one, and
                        // otherwise from the item's current value.
                        valor = item.getEventoColaborador().getEventoConsignado().getValor();
                    }
                    double valorAplicado = Math.min(valor, limiteRestante);  // valor do evento ou restante do saldo
                    item.setValor(valorAplicado);
                    limiteRestante -= valorAplicado;
                }
            }

        }
    }
}
