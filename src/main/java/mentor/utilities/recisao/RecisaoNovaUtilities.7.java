package mentor.utilities.recisao;
import com.touchcomp.basementor.constants.enums.colaborador.EnumConstTipoColaborador;
import com.touchcomp.basementor.constants.enums.evento.EnumConstEventoMedias;
import com.touchcomp.basementor.constants.enums.evento.EnumConstEventoParamFolha;
import com.touchcomp.basementor.model.vo.Colaborador;
import com.touchcomp.basementor.model.vo.ColaboradorDadosFerias;
import com.touchcomp.basementor.model.vo.EventoColaborador;
import com.touchcomp.basementor.model.vo.ItemMovimentoRescisao;
import com.touchcomp.basementor.model.vo.MediaRecisaoColaborador;
import com.touchcomp.basementor.model.vo.PeriodoAqFeriasColab;
import com.touchcomp.basementor.model.vo.Recisao;
import com.touchcomp.basementor.model.vo.TipoCalculoEvento;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;

import mentor.service.ServiceFactory;
import mentor.service.StaticObjects;
import mentor.utilities.movimentofolha.CalculoEventoUtilities;

import mentorcore.exceptions.ExceptionService;
import mentorcore.service.CoreRequestContext;
import mentorcore.tools.ContatoFormatUtil;
import mentorcore.tools.DateUtil;

public class RecisaoNovaUtilities {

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

        // Every totalizer is zeroed before this check, so a termination without GRRF collection
        // ends with all GRRF fields at 0.0 rather than keeping earlier values.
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
        // Both bases come from the same rescission items but select by different flags:
        // getCompoeGRRF for the salary base and getCompoeGRRF13 for the indemnified base; an item
        // flagged in both counts in both.
        vo.setBcGrrfIndenizado(getValorAvisoIndenizado(vo));

        // Apprentices (MENOR_APRENDIZ) get a 2% rate and everyone else 8%, on both bases. Example:
        // a base of 3000.00 gives 240.00 at 8% or 60.00 at 2%.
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
            // Every branch here stores 0.0, so the 10% field always ends as zero whatever the
            // regime code or agreement flag.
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
     * Sums provento items and subtracts desconto items that are flagged to compose GRRF; items of
     * any other event type are ignored. The result can be negative when discounts exceed earnings,
     * and is 0.0 for an empty item list.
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
     * Same signed sum as the salary base, but selected by getCompoeGRRF13.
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
     * Counts month fractions from pInicial to pFinal: the first month through
     * getPrimeiroAvoFerias, each following full month while more than 15 days remain, and the last
     * partial month through getUltimoAvoFerias. The result is capped at 12.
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
        // Stepping one month at a time keeps the day of month, with Calendar clamping it to the
        // month's length, as from Jan 31 to Feb 28.
        periodoInicial.add(Calendar.MONTH, 1);
        Date aux =  periodoInicial.getTime();
        do {
            // Plus 1 makes the count inclusive of both dates: from the 1st to the 16th counts as
            // 16 days, which passes the more-than-15 test.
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
     * Returns 1 when the first month holds at least 15 days and 0 when dismissal comes before the
     * start. Within a single month the days are counted directly, as from the 10th to the 24th,
     * giving 15 days and 1. Otherwise the full month after the start is measured.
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
     * Counts the remaining days inclusively; 15 or more counts as one more fraction.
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
     * Builds one average line according to tipoRemuneracao from the hash: 2 for salary, 0 for
     * reference and 1 for annual. When the event has no fixed value, a reference scaled by the
     * month fractions is priced through calcularEventoFerias and informarValor is set to 0. A
     * fixed value is instead scaled by the fractions and stored with informarValor set to 1. Any
     * other type returns null.
     */
    private static MediaRecisaoColaborador createMediaRescisaoVerbas(HashMap hash, TipoCalculoEvento tipoCalculo, Short tipoEvento, Short tipoMedia, Recisao vo, Double referencia, Double valor, Date periodoInicial, Date periodoFinal, Double avosIntegral) throws ExceptionService {
        MediaRecisaoColaborador media = new MediaRecisaoColaborador();
        Double avosParciais = 0.0;

        EventoColaborador evt = (EventoColaborador) hash.get("eventoColaborador");
        Short tipoRemuneracao = (Short) hash.get("tipoRemuneracao");
        Double referenciaPadrao = getTipoReferencia(tipoCalculo.getEvento(), vo.getColaborador());
        Colaborador colaborador = vo.getColaborador();

        //remuneracao em salario
        if (tipoRemuneracao.equals((short) 2)) {
            media.setTipoCalculoEvento(tipoCalculo);
            media.setTipoEvento(tipoEvento);
            media.setRecisao(vo);
            media.setTipoMedia(tipoMedia);
            media.setTipoRemuneracao((short) 2);
            // A positive incoming reference is reused and priced at the leave date; otherwise the
            // value passed in is kept as typed.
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
                    referenciaPadrao = referenciaPadrao * avosIntegral;
                    referenciaPadrao = ContatoFormatUtil.arrredondarNumero(referenciaPadrao, 2);
                    media.setReferencia(referenciaPadrao);
                    valor = CalculoEventoUtilities.calcularEventoFerias(colaborador, tipoCalculo.getEvento(), null, referenciaPadrao, vo.getDataAfastamento(), vo.getDataAfastamento(), evt.getReferencia());
                    media.setValor(valor);

                    media.setInformarValor((short) 0);
                    return media;
                } else if (evt.getValor() > 0.0) {
                    valor = evt.getValor() * avosIntegral;
                }
                media.setReferencia(0.0);
                media.setValor(ContatoFormatUtil.arrredondarNumero(valor, 2));
                media.setInformarValor((short) 1);
                return media;
            } else if (evt.getDataInicial().after(periodoInicial)) {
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
            // Annual events count fractions up to the event's own end date, starting from the
            // later of the event start and the period start.
            if (evt.getDataInicial().after(periodoInicial)) {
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
     * Only salary-type averages are merged. Reference averages add the reference and are repriced
     * at the payment date, while value averages add the value. Other types are left unchanged.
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
}
