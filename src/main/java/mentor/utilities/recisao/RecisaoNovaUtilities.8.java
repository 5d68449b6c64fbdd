package mentor.utilities.recisao;

import com.touchcomp.basementor.constants.enums.colaborador.EnumConstTipoColaborador;
import com.touchcomp.basementor.constants.enums.evento.EnumConstEventoMedias;
import com.touchcomp.basementor.constants.enums.evento.EnumConstTipoCalculoEvento;
import com.touchcomp.basementor.model.vo.Colaborador;
import com.touchcomp.basementor.model.vo.EventoColaborador;
import com.touchcomp.basementor.model.vo.ItemMovimentoRescisao;
import com.touchcomp.basementor.model.vo.ItemTabelaINSS;
import com.touchcomp.basementor.model.vo.ItemTabelaIRRF;
import com.touchcomp.basementor.model.vo.MediaRecisaoColaborador;
import com.touchcomp.basementor.model.vo.Recisao;
import com.touchcomp.basementor.model.vo.TabelaINSS;
import com.touchcomp.basementor.model.vo.TabelaIRRF;
import com.touchcomp.basementor.model.vo.TipoCalculoEvento;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;

import mentor.service.ServiceFactory;
import mentor.service.StaticObjects;
import mentor.utilities.movimentofolha.CalculoEventoUtilities;

import mentorcore.exceptions.ExceptionService;
import mentorcore.service.CoreRequestContext;
import mentorcore.tools.ContatoFormatUtil;

/**
 * Builds, updates and taxes the vacation and 13th-salary averages of a termination (Recisao),
 * reading and writing calculation bases through a shared HashMap keyed by strings.
 */
public class RecisaoNovaUtilities {

    /**
     * Builds one overdue-vacation average from the "eventoColaborador" and "tipoRemuneracao"
     * entries of the hash. Each remuneration type (2, 0 or 1) has its own branch. Any other type
     * returns null, and so does type 0 when the event start date is neither on/before nor after
     * periodoInicial.
     */
    private static MediaRecisaoColaborador createMediaFeriasVencidas(HashMap hash, TipoCalculoEvento tipoCalculo, Short tipoMedia, Double referencia, Double valor, Short tipoEvento, Recisao vo, Date periodoInicial, Date periodoFinal, Double avosIntegral) throws ExceptionService {
        MediaRecisaoColaborador media = new MediaRecisaoColaborador();
        Double referenciaPadrao = getTipoReferencia(tipoCalculo.getEvento(), vo.getColaborador());
        Colaborador colaborador = vo.getColaborador();
        EventoColaborador evt = (EventoColaborador) hash.get("eventoColaborador");
        Short tipoRemuneracao = (Short) hash.get("tipoRemuneracao");
        Double avosParciais = 0.0;
        // Type 2 uses the given referencia as is. When it is positive, the value is recalculated
        // from it and the given valor is discarded. Otherwise the given valor is kept and flagged
        // as informed.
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
            // The event started on or before the period, so the full avosIntegral applies to a
            // reference-based event.
            if (evt.getDataInicial().before(periodoInicial) || evt.getDataInicial().equals(periodoInicial)) {
                // A zero event value means the average comes from the reference. For example, a
                // default reference of 220 and avos of 0.5 give 110.00, which is then priced by
                // calcularEventoFerias. informarValor 0 marks a calculated value, and 1 marks a
                // fixed value.
                if (evt.getValor().doubleValue() == 0.0) {
                    referenciaPadrao = ContatoFormatUtil.arrredondarNumero((referenciaPadrao.doubleValue() * avosIntegral), 2);
                    media.setReferencia(referenciaPadrao);
                    valor = CalculoEventoUtilities.calcularEventoFerias(colaborador, tipoCalculo.getEvento(), null, referenciaPadrao, vo.getDataAfastamento(), vo.getDataAfastamento(), evt.getReferencia());
                    media.setValor(valor);
                    media.setInformarValor((short) 0);
                    return media;
                } else if (evt.getValor() > 0) {
                    // A fixed value in this branch is multiplied by 12, not by avosIntegral. A
                    // negative event value keeps the valor passed in.
                    valor = evt.getValor() * 12;
                }
                media.setReferencia(0.0);
                media.setValor(ContatoFormatUtil.arrredondarNumero(valor, 2));
                media.setInformarValor((short) 1);
                return media;
            } else if (evt.getDataInicial().after(periodoInicial)) {
                // Avos are counted only from the event start to the end of the period.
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
            // Type 1 bounds the avos by the event's own end date. The start is the later of the
            // event start and periodoInicial.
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
     * Merges another amount into an average that already exists. Only type 2 averages change, and
     * other types are left untouched. A reference-type average adds the references and reprices
     * the total on the payment date. Any other average just adds the values.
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
     * Builds the 13th-salary average of a fixed event. Its shape matches
     * createMediaFeriasVencidas, but a null or non-positive event value counts as "use the
     * reference". A fixed value here is scaled by avosIntegral rather than by 12.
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
     * Computes the salary INSS on the salary base plus the base already taxed earlier, then
     * subtracts the INSS already withheld. For example, a base of 3000 plus a prior base of 1000
     * gives 4000. At 12% that is 480, and with 100 already withheld the result is 380 before
     * truncation.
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
            // Takes the first bracket whose upper limit exceeds the base, so the items must be in
            // ascending order of valorAte.
            Iterator it = tabelaInss.getItensTabelaINSS().iterator();
            while (it.hasNext()) {
                ItemTabelaINSS i = (ItemTabelaINSS) it.next();
                if (i.getValorAte() > bcInssSalarioCalculo) {
                    aliquotaInss = i.getAliquotaInss().doubleValue();
                    break;
                }
            }
            // No bracket matched, so the base is above the table. The highest bracket's rate
            // applies, and the base is capped at the table's maximum contribution ceiling.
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
            // These collaborator types always use the highest bracket's rate, with the base left
            // uncapped. Types not listed in either group keep a rate of 0, so their INSS is only
            // the prior amount negated.
            CoreRequestContext r = new CoreRequestContext();
            r.setAttribute("tabelaINSS", tabelaInss);
            ItemTabelaINSS i = (ItemTabelaINSS) ServiceFactory.getTabelaINSSService().execute(r, "findItemTabelaMaiorIndice");
            aliquotaInss = i.getAliquotaInss().doubleValue();
        }
        // A zero salary base clears base, rate and value, even if INSS was already withheld
        // earlier.
        if (bcInssSalario.doubleValue() == 0.0) {
            vo.setBcInssSalario(0.0);
            vo.setAliqInssSalario(0.0);
            vo.setVlrInssSalario(0.0);
        } else {
            vo.setBcInssSalario(bcInssSalario);
            vo.setAliqInssSalario(aliquotaInss);
            vo.setVlrInssSalario(getTruncarInss((bcInssSalarioCalculo * (aliquotaInss / 100)) - vlrInssAnterior));
        }
        // The INSS is stored negated, so that later steps summing this key deduct it.
        h.put("BC_RECISAO_SALARIO", (vo.getVlrInssSalario() * -1));
        h.put("VR_RECISAO_INSS_SALARIO", vo.getVlrInssSalario());
    }

    /**
     * Vacation INSS uses only the vacation base, with no prior amounts. It follows the same
     * bracket lookup and ceiling fallback as the salary INSS.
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
            // The extra argument 1 selects the rounding mode of the core formatter, whereas the
            // salary INSS is truncated.
            vo.setVlrInssFerias(contatocore.util.ContatoFormatUtil.arrredondarNumero(Double.valueOf(bcInssFeriasCalculo * (aliquotaInssFerias / 100)), 2, 1));
        }
        // This replaces the "BC_IRRF_FERIAS" entry with the negated vacation INSS, and
        // calcularIrrfFerias reads that entry. The INSS step must therefore run before the IRRF
        // step.
        h.put("BC_IRRF_FERIAS", (vo.getVlrInssFerias() * -1));
        h.put("VR_INSS_FERIAS", vo.getVlrInssFerias());
    }

    /**
     * Computes vacation IRRF as base times rate minus the bracket deduction. If the base is not
     * positive, rate and deduction stay 0. The result then falls below the table minimum and is
     * stored as 0.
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
            // No bracket upper limit exceeded the base, so the rate and deduction come from the
            // item that the service returns for "findItemTabelaMenorIndice".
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
        // Amounts below the table's minimum to withhold become 0 instead of being withheld.
        if (verifica < tabelaIrrf.getVrMinimoADescontar()) {
            vo.setVlrIrrfFerias(0.0);
        } else {
            vo.setVlrIrrfFerias(contatocore.util.ContatoFormatUtil.arrredondarNumero(verifica, 2));
        }
    }

    /**
     * Loads the vacation events and the unpaid vacation additional into the termination through
     * the same request. The request carries the termination and the current RH company.
     */
    public static void getEventosFeriasGozadas(Recisao vo) throws ExceptionService {
        CoreRequestContext request = new CoreRequestContext();
        request.setAttribute("recisao", vo);
        request.setAttribute("empresaRh", StaticObjects.getEmpresaRh());
        ServiceFactory.getServiceFeriasColaborador().execute(request, "findEventosFeriasRescisao");
        ServiceFactory.getServiceFeriasColaborador().execute(request, "findAdicionalFeriasNaoPagas");

    }

    /**
     * Uses the IRRF of the first termination item linked to a vacation item. Later linked items
     * are ignored, and the result is 0 when no item is linked.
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
}
