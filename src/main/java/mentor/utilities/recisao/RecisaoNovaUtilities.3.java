package mentor.utilities.recisao;

import com.touchcomp.basementor.constants.enums.colaborador.EnumConstTipoOcorrenciaEvtColaborador;
import com.touchcomp.basementor.constants.enums.evento.EnumConstEventoMedias;
import com.touchcomp.basementor.constants.enums.evento.EnumConstTipoCalculoEvento;
import com.touchcomp.basementor.model.vo.Colaborador;
import com.touchcomp.basementor.model.vo.EventoColaborador;
import com.touchcomp.basementor.model.vo.ItemMovimentoRescisao;
import com.touchcomp.basementor.model.vo.MediaRecisaoColaborador;
import com.touchcomp.basementor.model.vo.PreEventoColaborador;
import com.touchcomp.basementor.model.vo.PreEventoSaldoNegativo;
import com.touchcomp.basementor.model.vo.Recisao;
import com.touchcomp.basementor.model.vo.TipoCalculoEvento;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import mentor.service.ServiceFactory;
import mentor.service.StaticObjects;
import mentor.service.impl.recisao.ServiceRecisao;
import mentor.utilities.evento.EventoUtilities;
import mentor.utilities.evento.exceptions.TipoCalculoEventoNotFoundException;

import mentorcore.exceptions.ExceptionService;
import mentorcore.service.CoreRequestContext;
import mentorcore.tools.ContatoFormatUtil;

/**
 * Rescission helpers that split averages into vacation, 13th-salary and notice totals, and add
 * synthetic items to a rescission.
 */
public class RecisaoNovaUtilities {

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
     * Works only when getAvisoIndenizado() is 0; any other value returns "0". Notice days are
     * capped at 90, then mapped to a count: up to 44 days gives "1", 45 to 74 gives "2", and 75 or
     * more gives "3". For example, 60 days gives "2" and 120 days (capped to 90) gives "3".
     * getDiasAviso must return a numeric string, or Double.valueOf throws.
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
     * Adds up positive rescission-type averages and the items marked to compose the average whose
     * vacation-average setting is reference or value, then divides the sum by avos. For example,
     * 1200 over 12 avos gives 100.00. Zero avos is treated as 1 so the division never fails. A sum
     * of zero or less returns 0.0.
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
     * Each amount above zero adds one item whose reference holds the amount and whose value is
     * 0.0. Items added before a missing event type stay in place. If type 5 is not found, for
     * example, the absences item is kept and the exception is swallowed. The hours item is added
     * only when the company has an hours-absence type configured.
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
     * The value starts at 0.0 with informarValor 0, so calcularValoresEventosFixos later either
     * computes it from the event formula or resets it to zero.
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
     * The admission date must be strictly earlier than one year before getDataAfastamento. An
     * admission exactly one year earlier returns false.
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
     * avos must be non-zero. Callers pass 12 or a non-zero avos count.
     */
    private static Double getMediaAvisoIndenizado(Recisao vo, Integer avos) {
        return ContatoFormatUtil.arrredondarNumero(vo.getTotalMediaAviso() / avos, 2);
    }

    private static String getValoresAgregadosDec(Recisao r) {
        Double valor = 0.0;
        valor = r.getTotalMedia13();
        return valor.toString();
    }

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

    private static String getValoresAgregadosAviso(Recisao r) {
        Double valor = 0.0;
        if (maisDeUmAnoDeTrabalho(r)) {
            valor = getMediaAvisoIndenizado(r, 12);
            return valor.toString();
        } else {
            Integer avos = getAvosAviso(r);
            // A missing or zero avos count falls back to 12, which keeps the division in
            // getMediaAvisoIndenizado defined.
            avos = (avos == null || avos == 0 ? 12 : avos);
            valor = getMediaAvisoIndenizado(r, avos);
            return valor.toString();
        }
    }

    /**
     * Both vested-vacation dates are required; otherwise this returns "0". The value is the vested
     * average divided by 12 plus the highest salary. For example, 1200 / 12 + 3000 gives "3100.0".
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
     * Counts calendar months inclusively and ignores the day of the month. January to March of the
     * same year gives 3, and two dates in the same month give 1. If date2 is in an earlier month
     * than date1, the result is zero or negative.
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
     * The same item can count toward several totals at once, because each of the three average
     * settings is checked on its own. Only items with getCompoeMediaRescisao() == 1 are counted.
     * Vested-vacation averages are summed without any filter.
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
        for (MediaRecisaoColaborador media : r.getMediasFeriasVencidas()) {
            vlrFeriasVencidas = vlrFeriasVencidas + media.getValor();
        }
        r.setTotalMedia13(vlr13);
        r.setTotalMediaFerias(vlrFerias);
        r.setTotalMediaAviso(vlrAviso);
        r.setTotalMediaFeriasVencidas(vlrFeriasVencidas);
    }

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
     * Codes longer than 5 characters are cut to their first 5.
     */
    private static String getCampo(EventoColaborador e) {
        if (e.getTipoCalculoEvento().getEvento().getCodigo().toString().length() > 5) {
            return e.getTipoCalculoEvento().getEvento().getCodigo().toString().substring(0, 5);
        }
        return e.getTipoCalculoEvento().getEvento().getCodigo().toString();
    }

    /**
     * Matches the rescission's getAvisoIndenizado() code against the event type's flags. Code 0
     * needs the indemnified flag, code 1 needs the worked flag, and code 2 needs both. Any other
     * code never matches.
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

    public static CoreRequestContext getRequest(Recisao vo, Date dataInicio) {
        CoreRequestContext r = new CoreRequestContext();
        r.setAttribute("colaborador", vo.getColaborador());
        r.setAttribute("dataFim", vo.getDataAfastamento());
        r.setAttribute("dataInicio", dataInicio);
        r.setAttribute("recisao", vo);
        return r;
    }

    /**
     * Computes values only for non-fixed events that have a non-empty formula, are not informed
     * manually and pass getEventoNaoDSR. Other items that are not informed manually are zeroed,
     * while manually informed values are kept. The limit and payroll-loan check runs after the
     * loop so it sees the recomputed values.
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
                // Events flagged for hour conversion have their reference converted before it is
                // passed to the formula.
                if (item.getEventoColaborador().getTipoCalculoEvento().getConverterRerenciaHora().equals((short) 1)) {
                    referencia = converterHoras(referencia);
                }
                valor = calcularEventosRecisao(item.getEventoColaborador().getTipoCalculoEvento().getEvento(), recisao, referencia, 0.0, 1, item.getEventoColaborador().getReferencia(), 1);
                item.setValor(valor);
            } else {
                if (item.getInformarValor().equals((short) 0)) {
                    item.setValor(0.0);
                }
            }
        }
        getVerificarLimiteEConsignado(recisao);
    }

    /**
     * Runs in this order: salary advance, then previous-month rounding, then negative salary
     * balance. Each step appends its own items.
     */
    public static void getArredMesAntAdiantamentoSalario(Recisao vo) throws ExceptionService {
        getAdiantamentoSalario(vo);
        getArredondamentoMesAnterior(vo);
        getSaldoSalarioNegativo(vo);
    }

    public static void getArredondamentoMesAnterior(Recisao vo) throws ExceptionService {
        PreEventoColaborador pre = (PreEventoColaborador) ServiceFactory.getServiceRecisao().execute(CoreRequestContext.newInstance().setAttribute("RESCISAO", vo), ServiceRecisao.FIND_ARRED_MES_ANTERIOR_RESCISAO);
        if (pre != null) {
            EventoColaborador e = createEventoColaboradorMesAnterior(vo);
            // informarValor 1 keeps calcularValoresEventosFixos from overwriting this value, and
            // the item is locked against editing.
            ItemMovimentoRescisao itemMovDestino = createItemMovimentoFolhaArredondamento(vo, e, pre.getItemOrigem().getValor(), 0.0, (short) 1);
            itemMovDestino.setPermitirAlterarValor((short) 0);
            vo.getItemRescisao().add(itemMovDestino);
        }
    }

    public static void getSaldoSalarioNegativo(Recisao r) throws ExceptionService {
        PreEventoSaldoNegativo p = (PreEventoSaldoNegativo) ServiceFactory.getServiceRecisao().execute(
                CoreRequestContext.newInstance().setAttribute("RESCISAO", r), "findPreEvtSalarioNeg");
        // An item is added only when a pre-event exists and the company has a negative-salary
        // discount type configured.
        if ((p != null) && (StaticObjects.getEmpresaRh().getTipoCalculoDescSalarioNeg()) != null) {
            EventoColaborador e = createEventoColaboradorSalarioNegativo(r);
            ItemMovimentoRescisao itemMovDestino = createItemMovimentoFolhaArredondamento(r, e, p.getItemOrigem().getValor(), 0.0, (short) 1);
            itemMovDestino.setPermitirAlterarValor((short) 0);
            r.getItemRescisao().add(itemMovDestino);
        }
    }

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
     * The value is rounded to 2 decimals, and the item never composes the rescission average.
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
}
