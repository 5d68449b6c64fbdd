package mentor.utilities.recisao;
import com.touchcomp.basementor.constants.enums.colaborador.EnumConstTipoOcorrenciaEvtColaborador;
import com.touchcomp.basementor.model.vo.Colaborador;
import com.touchcomp.basementor.model.vo.Evento;
import com.touchcomp.basementor.model.vo.EventoColaborador;
import com.touchcomp.basementor.model.vo.ItemMovimentoRescisao;
import com.touchcomp.basementor.model.vo.Recisao;
import com.touchcomp.basementortools.model.string.StringToken;
import com.touchcomp.basementortools.tools.string.ToolString;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import mentor.service.ServiceFactory;
import mentor.service.StaticObjects;
import mentor.utilities.movimentofolha.CalculoEventoUtilities;

import mentorcore.exceptions.ExceptionService;
import mentorcore.service.CoreRequestContext;
import mentorcore.tools.ContatoFormatUtil;

import org.nfunk.jep.JEP;

/**
 * Formula evaluation helpers for rescission events and their references.
 */
public class RecisaoNovaUtilities {

    public static Double calcularEventosRecisao(Evento e, Recisao r, Double referencia, Double valorEvento, Integer calculo, Double referenciaEvento, Integer exclusivoRescisao) throws ExceptionService {
        JEP myParser = new JEP();
        // Returned unchanged when the event has no formula.
        Double valor = 0.0;
        if ((e.getFormula() != null) && !e.getFormula().isEmpty()) {
            List tokens = ToolString.getReplaceTokens(e.getFormula());
            String formulaFinal = e.getFormula();
            for (Object o : tokens) {
                StringToken s = (StringToken) o;
                if (s.getChave().equalsIgnoreCase("valor_dia")) {
                    s.setValor(CalculoEventoUtilities.getValorDia(r.getColaborador(), r.getDataPagamento()));
                } else if (s.getChave().equalsIgnoreCase("dias_horas_por_jornada")) {
                    s.setValor(getDiasLiquidosMesDemissao(r));
                } else if (s.getChave().equalsIgnoreCase("valor_hora")) {
                    s.setValor(CalculoEventoUtilities.getValorHora(r.getColaborador(), r.getDataPagamento()));
                } else if (s.getChave().equalsIgnoreCase("salario_nominal")) {
                    s.setValor(CalculoEventoUtilities.getSalarioNominal(r.getColaborador(), r.getDataPagamento()));
                } else if (s.getChave().equalsIgnoreCase("valor_hora_com_adicionais")) {
                    s.setValor(getValorHoraComAdicional(r, e));
                } else if (s.getChave().equalsIgnoreCase("salario")) {
                    s.setValor(CalculoEventoUtilities.getSalario(r.getColaborador(), r.getDataPagamento()));
                } else if (s.getChave().equalsIgnoreCase("dias_trabalhados")) {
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
                    s.setValor(getValorMediaFeriasRescisao(r));
                } else if (s.getChave().equalsIgnoreCase("valor_total_media_aviso")) {
                    s.setValor(r.getTotalMediaAviso().toString());
                } else if (s.getChave().equalsIgnoreCase("numero_avos_ferias")) {
                    // A zero or missing count of vacation twelfths short-circuits the whole event
                    // to 0.0, whatever else the formula holds. Any token still left unresolved in
                    // the list is never evaluated.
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
                } else if (s.getChave().equalsIgnoreCase("valor_media_ferias_vencidas")) {
                    s.setValor(getBuscarMediaFeriasVencidas(r));
                } else if (s.getChave().equalsIgnoreCase("valor_media_decimo_terceiro")) {
                    s.setValor(r.getTotalMedia13().toString());
                } else if (s.getChave().equalsIgnoreCase("dias_restante_contrato")) {
                    s.setValor(getDiasRestanteContrato(r));
                } else if (s.getChave().equalsIgnoreCase("valor_evento")) {
                    // valorEvento must not be null when the formula uses "valor_evento".
                    s.setValor(valorEvento.toString());
                } else if (s.getChave().equalsIgnoreCase("direito_aviso")) {
                    s.setValor(getDireitoDiasAviso(r));
                } else if (s.getChave().equalsIgnoreCase("maior_salario")) {
                    s.setValor(r.getMaiorSalario().toString());
                } else if (s.getChave().equalsIgnoreCase("dias_aviso")) {
                    s.setValor(getDiasAviso(r));
                } else if (s.getChave().equalsIgnoreCase("total_valores_eventos_fixos")) {
                    s.setValor(getValoresFixosColaborador(r));
                } else if (s.getChave().equalsIgnoreCase("valores_agregados_dec")) {
                    s.setValor(getValoresAgregadosDec(r));
                } else if (s.getChave().equalsIgnoreCase("valores_agregados_indenizados_ferias")) {
                    s.setValor(getValoresAgregadosFerias(r));
                } else if (s.getChave().equalsIgnoreCase("valores_agregados_indenizados_aviso")) {
                    s.setValor(getValoresAgregadosAviso(r));
                } else if (s.getChave().equalsIgnoreCase("valores_agregados_indenizados_dec_ter")) {
                    s.setValor(getValoresAgregadosDecTerceiro(r));
                } else if (s.getChave().equalsIgnoreCase("avos_rescisao_indenizada")) {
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
                    s.setValor(getCalculoPensaoPorCadastro(r));
                } else if (s.getChave().equalsIgnoreCase("maternidade_dec_previdencia")) {
                    s.setValor(getMaternidadeDecimoTerceiro(r));
                } else if (s.getChave().equalsIgnoreCase("referencia_evento")) {
                    // referenciaEvento must not be null, since the comparison unboxes it. A value
                    // of 0 or below means no reference was supplied, so the reference is looked up
                    // from the rescission instead.
                    if (referenciaEvento > 0) {
                        s.setValor(referenciaEvento.toString());
                    } else {
                        Double ref = findReferenciaEvento(r, e);
                        s.setValor(ref.toString());
                    }
                } else if (s.getChave().equals("base_com_adicional")) {
                    s.setValor(getBaseFixa(r, e));
                } else if (s.getChave().equalsIgnoreCase("dias_gozo_ferias_vencidas")) {
                    // With absences in the vested vacation period the entitled days are reduced by
                    // getDiasDireitoGozoFeriasVencidas. Without absences the full entitlement for
                    // the weekly schedule is looked up.
                    if (r.getFaltasFeriasVencidas() > 0) {
                        s.setValor(getDiasDireitoGozoFeriasVencidas(r));
                    } else {
                        // The service result is cast to Integer, so findDiasDireitoFerias must
                        // return an Integer for this jornada.
                        Integer diasJornada = (Integer) ServiceFactory.getItemDiasGozoFeriasService().execute(CoreRequestContext.newInstance().setAttribute("diasJornada", r.getColaborador().getJornadaSemanal()), "findDiasDireitoFerias");
                        s.setValor(diasJornada.toString());
                    }
                } else if (s.getChave().equalsIgnoreCase("salario_mes")) {
                    // calculo 0 uses the full nominal salary at the dismissal date. Any other
                    // value prorates it over days worked, days off and holidays. For example, 3000
                    // / 30 jornada days * (20 + 4 + 2) = 2600.
                    if (calculo.equals(0)) {
                        s.setValor(CalculoEventoUtilities.getSalarioNominal(r.getColaborador(), r.getDataAfastamento()));
                    } else {
                        // getDiasJornada() of zero makes this Infinity or NaN. In that case the
                        // final check returns 0.0 for the event.
                        Double valor2 = new Double(CalculoEventoUtilities.getSalarioNominal(r.getColaborador(), r.getDataAfastamento())) / r.getColaborador().getDiasJornada() * (r.getNrDiasTrabalhados() + r.getNrDiasFolgas() + r.getNrDiasferiados());
                        s.setValor(valor2.toString());
                    }
                } else if (s.getChave().equalsIgnoreCase("DIAS_GOZO_FERIAS")) {
                    // Both general absences and absences flagged for vacation discount reduce the
                    // proportional vacation days.
                    if ((r.getNrFaltas() + r.getFaltasDescontoFerias()) > 0) {
                        s.setValor(getDiasDireitoGozoFerias(r));
                    } else {
                        Integer diasJornada = (Integer) ServiceFactory.getItemDiasGozoFeriasService().execute(CoreRequestContext.newInstance().setAttribute("diasJornada", r.getColaborador().getJornadaSemanal()), "findDiasDireitoFerias");
                        s.setValor(diasJornada.toString());
                    }
                } else if (s.getChave().equalsIgnoreCase("referencia")) {
                    // A null or zero referencia is computed from the event's reference formula
                    // with tipo 0. The result is also kept for any later "referencia" token in the
                    // same formula.
                    if ((referencia == null) || (referencia == 0)) {
                        referencia = calcularReferenciaRecisao(r.getColaborador(), e, r, 0, new ArrayList());
                    }
                    s.setValor(referencia.toString());
                } else {
                    // Any key that is not a built-in name is treated as the code of another event.
                    // Its value comes from the rescission items already computed, so the
                    // referenced event must appear in r.getItemRescisao() with its value set
                    // before this one is evaluated. Otherwise it counts as "0".
                    Evento ev = CalculoEventoUtilities.findEventoFormula(s.getChave());
                    if (ev != null) {
                        if (r != null) {
                            boolean achou = false;
                            for (ItemMovimentoRescisao itemLista : r.getItemRescisao()) {
                                // Only the first item whose event matches is used, even if several
                                // items carry the same event.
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
                // Every branch must leave a numeric string in the token, because new Double throws
                // NumberFormatException on anything else. That is why the fallbacks use "0" or
                // "0.0" rather than an empty value.
                myParser.addVariable(s.getChave(), new Double(s.getValor()));
            }
            // Tokens appear in the formula wrapped in @ signs. They are stripped here so the
            // expression's identifiers match the variable names registered above.
            myParser.parseExpression(CalculoEventoUtilities.clearArrobas(formulaFinal));
            Double valor2 = myParser.getValue();
            // Rounding to 2 decimals happens before the Infinity/NaN check. Both values pass
            // through rounding unchanged and are still caught below.
            Double retornoValor = ContatoFormatUtil.arrredondarNumero(valor2, 2);
            // A formula that divides by a zero count, such as zero days or hours, evaluates to
            // Infinity or NaN. The event then yields 0.0 instead of propagating that value.
            if (retornoValor.isInfinite() || retornoValor.isNaN()) {
                return 0.0;
            }
            return retornoValor;
        } else {
            return valor;
        }

    }

    /**
     * True only when the collaborator has an event record in the period that is both fixed and
     * active (both flags equal 1) and points to the given event.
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
     * Evaluates the event's reference formula, not its value formula. An empty or missing
     * reference yields 0.0. Unlike the event calculation, the result is neither rounded nor
     * checked for Infinity or NaN.
     */
    public static Double calcularReferenciaRecisao(Colaborador c, Evento e, Recisao r, Integer tipo, List eventos) throws ExceptionService {
        // Both ends of the period are the dismissal date, so period-based lookups see a single
        // day.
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
                    s.setValor(r.getNrDescontoDSR().toString());
                } else if (s.getChave().equalsIgnoreCase("dias_folgas")) {
                    s.setValor(r.getNrDiasFolgas().toString());
                } else if (s.getChave().equalsIgnoreCase("dias_feriados")) {
                    s.setValor(r.getNrDiasferiados().toString());
                } else if (s.getChave().equalsIgnoreCase("dias_uteis")) {
                    // "dias_uteis" here is filled with days worked, not with the rescission's
                    // working-day count used in the event calculation.
                    s.setValor(r.getNrDiasTrabalhados().toString());
                } else if (s.getChave().equalsIgnoreCase("direito_aviso")) {
                    s.setValor(getDireitoDiasAviso(r));
                } else if (s.getChave().equalsIgnoreCase("dias_aviso")) {
                    s.setValor(getDiasAviso(r));
                } else if (s.getChave().equalsIgnoreCase("numero_avos_ferias")) {
                    // As in the event calculation, a zero or missing number of twelfths makes the
                    // whole reference 0.0.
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
                        // The key is used as a regular expression pattern here, so characters
                        // special to regex in an event code change what is matched.
                        formulaFinal = formulaFinal.replaceAll("@" + s.getChave() + "@", "(@" + s.getChave() + "@)");
                        // The nested event is evaluated with calculo 1, so a "salario_mes" token
                        // inside it is prorated. Its reference is looked up again because
                        // referenciaEvento is 0.0.
                        Double vr = calcularEventosRecisao(ev, r, 0.0, 0.0, 1, 0.0, 1);
                        s.setValor(vr.toString());
                    } else {
                        s.setValor("0.0");
                    }
                } else {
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
            Double valor = myParser.getValue();
            // An Infinity or NaN from the reference formula reaches the caller unchanged.
            return valor;
        } else {
            return 0.0;
        }
    }

    private static String getDiasAviso(Recisao r) {
        // The count includes both the first and last day of notice. When dataDiff gives 29 between
        // the 1st and the 30th, the notice is 30 days.
        Integer difDatas = CalculoEventoUtilities.dataDiff(r.getDataInicioAviso(), r.getDataFimAviso()) + 1;
        return (difDatas).toString();
    }

    /**
     * Builds an advance-discount event limited to the dismissal day, using the company's
     * configured calculation type. Its value starts at 0.0, so the amount has to be set
     * afterwards.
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

    /**
     * The "total_valores_eventos_fixos" token in a formula therefore always contributes 0.
     */
    private static String getValoresFixosColaborador(Recisao vo) throws ExceptionService {
        //Sempre retorna zero
        Double valorTotal = 0.0;
        return valorTotal.toString();
    }

  

}
