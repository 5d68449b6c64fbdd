/*
 * Calculates, saves and deletes employee terminations (rescisões), taking every input from named
 * attributes of a CoreRequestContext. Most public methods read those attributes and hand them to
 * DAORecisaoNova or DAORecisao queries, while a few run HQL directly on the current session and
 * sum or clip the results. salvarRescisao runs a fixed chain: duplicate check, stability check,
 * accounting flag, save, optional eSocial S-2299 generation, then an update of the collaborator.
 * excluirRescisao reverses this: it deletes related data, the termination and its payment-date
 * events, then reverts the collaborator for non-complementary terminations. Company RH settings,
 * the user and the logged company come from StaticObjects.
 */
package mentor.service.impl;

import com.touchcomp.basementor.constants.enums.evento.EnumConstTipoCalculoEvento;
import com.touchcomp.basementor.model.vo.AfastamentoColaborador;
import com.touchcomp.basementor.model.vo.Colaborador;
import com.touchcomp.basementor.model.vo.EventoColaborador;
import com.touchcomp.basementor.model.vo.ItemMovimentoRescisao;
import com.touchcomp.basementor.model.vo.Recisao;
import com.touchcomp.basementor.model.vo.SituacaoColaborador;
import com.touchcomp.basementorexceptions.exceptions.impl.esocial.ExceptionEsocial;
import com.touchcomp.basementorexceptions.exceptions.impl.reflection.ExceptionReflection;
import com.touchcomp.basementorlogger.TLogger;
import com.touchcomp.basementortools.tools.date.ToolDate;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import mentor.dao.DAOFactory;
import mentor.service.Service;
import mentor.service.StaticObjects;

import mentorcore.dao.CoreDAOFactory;
import mentorcore.database.mentor.CoreBdUtil;
import mentorcore.exceptions.ExceptionDatabase;
import mentorcore.exceptions.ExceptionService;
import mentorcore.service.CoreRequestContext;
import mentorcore.service.CoreService;
import mentorcore.service.impl.esocial.colaborador.desligamento.UtilityGeracaoS2299;
import mentorcore.service.impl.rh.apuracaovalordecimoterceiro.UtilCalculoPagamentoDecimoTerceiro;
import mentorcore.tools.DateUtil;

public class ServiceRecisaoNova extends Service {

    private static TLogger logger = TLogger.get(ServiceRecisaoNova.class);

    /**
     * Each constant holds the exact name of a public method of this class, for example
     * SALVAR_RESCISAO holds salvarRescisao, so renaming a method means changing its constant as
     * well.
     */
    public final static String FIND_MEDIA_FERIAS_RESCISAO_FIXA = "findMediaFeriasRescisaoFixa";
    public final static String FIND_MEDIAS_FERIAS_RECISAO_VARIAVEL = "findMediasFeriasRecisaoVariavel";
    public final static String FIND_MEDIAS_DEC_RECISAO_VARIAVEL = "findMediasDecRecisao";
    public final static String FIND_MEDIA_FIXA_AVISO_INDENIZADO = "findMediaFixaAvisoIndenizado";
    public final static String FIND_MEDIAS_AVISO_INDENIZADO_VARIAVEL = "findMediasAvisoRecisao";
    public final static String FIND_VALOR_ADD_DEC_RESCISAO = "findValorAddDecRescisao";
    public final static String FIND_RECISAO_COMPLEMENTAR_SEFIP = "findRecisaoComplementarSefip";
    public final static String SALVAR_RESCISAO = "salvarRescisao";
    public final static String EXCLUIR_RESCISAO = "excluirRescisao";
    public final static String BUSCAR_QTADE_FALTAS = "buscarQtdadeFaltas";
    public final static String ULTIMA_REMUNERACAO_POR_COLABORADOR = "ultimaRemuneracaoPorColaborador";
    public final static String FIND_MEDIA_FIXA_DEC = "findMediaFixaDecRescisao";
    public final static String FIND_DATA_RETORNO_FERIAS = "findDataRetornoFerias";
    public final static String VERIFICAR_PAGAMENTO_DECIMO_TERCEIRO = "verificarPagamentoDecimoTerceiro";
    public final static String FIND_VALORES_RESCISAO_ANTERIOR = "findValoresRescisaoAnterior";
    public final static String VERIFICAR_OUTRAS_BASES_MES_AFASTAMENTO = "verificarOutrasBasesMesAfastamento";
    public final static String VERIFICAR_AFASTAMENTOS_DEDUCAO_FERIAS = "verificarAfastamentosDeducaoFerias";
    public final static String VERIFICAR_ESTABILIDADE_COLABORADOR = "verificarEstabilidadeColaborador";
    public final static String AFASTAMENTO_MEDIDA_PROVISORIA = "afastamentoMedidaProvisoria";
    public final static String AFASTAMENTO_MEDIDA_MATERNIDADE = "afastamentoMedidaMaternidade";
    public final static String FIND_BASE_IRRF_PLR = "findBaseIrrfPlr";
    public final static String BASE_FGTS_DECIMO_TERCEIRO_PAGO = "baseFgtsDecimoTerceiroPago";
    public final static String FIND_DIAS_ATESTADOS = "findDiasAtestados";

    /**
     * Reads only the colaborador attribute; the fixed-average holiday events come straight from
     * DAORecisaoNova.findEventosMediaFixaFerias.
     */
    public List findMediaFeriasRescisaoFixa(CoreRequestContext request) throws ExceptionService {
        Colaborador colaborador = (Colaborador) request.getAttribute("colaborador");
        return DAOFactory.getInstance().getDAORecisaoNova().findEventosMediaFixaFerias(colaborador);
    }

    /**
     * Only the period and recisao are passed to the DAO, together with the holiday calculation
     * type value; the colaborador attribute is read but not forwarded.
     */
    public List findMediasFeriasRecisaoVariavel(CoreRequestContext request) throws ExceptionService {
        Date dataInicio = (Date) request.getAttribute("dataInicio");
        Date dataFim = (Date) request.getAttribute("dataFim");
        Recisao recisao = (Recisao) request.getAttribute("recisao");
        Colaborador colaborador = (Colaborador) request.getAttribute("colaborador");
        return DAOFactory.getInstance().getDAORecisaoNova().findMediasFeriasRecisaoVariavel(dataInicio, dataFim, EnumConstTipoCalculoEvento.CALCULO_FERIAS.getValue(), recisao);
    }

    /**
     * Shares DAORecisaoNova.findMediasRecisao with findMediasAvisoRecisao; only the calculation
     * type differs, which here is the 13th-salary value.
     */
    public List findMediasDecRecisao(CoreRequestContext request) throws ExceptionService {
        Date dataInicio = (Date) request.getAttribute("dataInicio");
        Date dataFim = (Date) request.getAttribute("dataFim");
        Colaborador colaborador = (Colaborador) request.getAttribute("colaborador");
        return DAOFactory.getInstance().getDAORecisaoNova().findMediasRecisao(dataInicio, dataFim, colaborador, EnumConstTipoCalculoEvento.CALCULO_DEC_13O.getValue());
    }

    public List findMediaFixaAvisoIndenizado(CoreRequestContext request) throws ExceptionService {
        Colaborador colaborador = (Colaborador) request.getAttribute("colaborador");
        return DAOFactory.getInstance().getDAORecisaoNova().findEventosMediaFixaAviso(colaborador);
    }

    /**
     * Same DAO query as findMediasDecRecisao, filtered by the rescission calculation type instead
     * of the 13th-salary type.
     */
    public List findMediasAvisoRecisao(CoreRequestContext request) throws ExceptionService {
        Date dataInicio = (Date) request.getAttribute("dataInicio");
        Date dataFim = (Date) request.getAttribute("dataFim");
        Colaborador colaborador = (Colaborador) request.getAttribute("colaborador");
        return DAOFactory.getInstance().getDAORecisaoNova().findMediasRecisao(dataInicio, dataFim, colaborador, EnumConstTipoCalculoEvento.CALCULO_RESCISAO.getValue());
    }

    /**
     * Returns the 13th-salary advance discount for the termination's collaborator in the year of
     * dataAfastamento, passing the event codes of the two rounding settings.
     */
    public Double findValorAddDecRescisao(CoreRequestContext request) throws ExceptionDatabase {
        Recisao recisao = (Recisao) request.getAttribute("recisao");
        // A missing rounding setting becomes code 0L instead of a null dereference, so the utility
        // always gets two non-null codes. With no previous-month rounding event configured,
        // arredAnt is 0L and arredProx is still read from its own setting.
        Long arredAnt = StaticObjects.getEmpresaRh().getTipoCalculoEventoArredMesAnterior() == null ? 0L
                : StaticObjects.getEmpresaRh().getTipoCalculoEventoArredMesAnterior().getEvento().getCodigo();
        Long arredProx = StaticObjects.getEmpresaRh().getTipoCalculoEventoArred() == null ? 0L
                : StaticObjects.getEmpresaRh().getTipoCalculoEventoArred().getEvento().getCodigo();
        return new UtilCalculoPagamentoDecimoTerceiro().findValorDescontoAdiantamentoDecimoTerceiro(
                recisao.getColaborador(), DateUtil.yearFromDate(recisao.getDataAfastamento()),
                arredAnt, arredProx);
    }

    /**
     * Returns complementary terminations for one company in the period; idEmpresa must be a Long
     * attribute, or the cast fails.
     */
    public List findRecisaoComplementarSefip(CoreRequestContext request) {
        Date dataInicio = (Date) request.getAttribute("dataInicio");
        Date dataFim = (Date) request.getAttribute("dataFim");
        Long idEmpresa = (Long) request.getAttribute("idEmpresa");
        return DAOFactory.getInstance().getDAORecisaoNova().getRecisaoComplementar(dataInicio, dataFim, idEmpresa);
    }

    /**
     * Order matters here: both checks can throw before anything is written, and the liquid-value
     * flag must be set on the items before the save persists them.
     */
    public Object salvarRescisao(CoreRequestContext request) throws
            ExceptionService, ExceptionDatabase, ExceptionEsocial, ExceptionReflection {

        // The key here is "rescisao", while the query methods of this class use "recisao"; callers
        // must supply the exact spelling.
        Recisao recisao = (Recisao) request.getAttribute("rescisao");

        // The DAO returns 1 when a termination already exists for this collaborator, and the save
        // is then refused with an ExceptionService.
        verificarExistenciaRecisao(recisao);
        verificarCadastroEstabilidade(recisao);
        // Marks items in memory only; the marks persist through the simpleSave that follows.
        contabilizarLiquido(recisao);
        // The saved instance returned by simpleSave replaces the local reference, so the S-2299
        // generation and the collaborator update work on the persisted termination.
        recisao = (Recisao) Service.simpleSave(DAOFactory.getInstance().getDAORecisao(), recisao);

        // The eSocial S-2299 dismissal event is generated only when the company RH setting
        // automatizarDesligamento is 1; any other value skips it.
        if (StaticObjects.getEmpresaRh().getAutomatizarDesligamento().equals((short) 1)) {
            new UtilityGeracaoS2299().geracaoEventoS2299Desligamento(
                    recisao, StaticObjects.getUsuario(), StaticObjects.getLogedEmpresa(), StaticObjects.getEmpresaRh());
        }

        // After the termination is saved, the collaborator's dismissal date is set to
        // dataAfastamento and its situation to the SituacaoColaborador with primary key 3, then
        // the collaborator is saved.
        Colaborador colaborador = recisao.getColaborador();
        colaborador.setDataDemissao(recisao.getDataAfastamento());
        colaborador.setSituacaoColaborador((SituacaoColaborador) CoreService.simpleFindByPrimaryKey(CoreDAOFactory.getInstance().getDAOSituacaoColaborador(), 3L));
        colaborador = (Colaborador) DAOFactory.getInstance().getColaboradorDAO().saveOrUpdate(colaborador);

        return recisao;
    }

    /**
     * Undoes a termination: removes its related sanitation data, the termination itself and its
     * payment-date events, and reverts the collaborator unless the termination is complementary.
     */
    public void excluirRescisao(CoreRequestContext request) throws ExceptionService {

        Recisao recisao = (Recisao) request.getAttribute("rescisao");

        // The payment date and the item events are copied out before the deletes, because
        // deletarEventoColaboradorRecisao needs them after the termination is gone.
        Date dataPagamento = recisao.getDataPagamento();

        List<EventoColaborador> evts = new ArrayList<>();
        for (ItemMovimentoRescisao item : recisao.getItemRescisao()) {
            evts.add(item.getEventoColaborador());
        }

        Colaborador colaborador = recisao.getColaborador();
        // The INSS base list is emptied before the sanitation delete and again before the
        // termination delete, so neither delete is run with those rows still attached.
        recisao.setBaseInssEscalonada(new ArrayList<>());
        DAOFactory.getInstance().getDAORecisaoNova().deletarSaneamentoRecisao(recisao);
        recisao.setBaseInssEscalonada(new ArrayList<>());
        simpleDelete(DAOFactory.getInstance().getDAORecisaoNova(), recisao);
        // Only events whose initial and final dates both equal the payment date are deleted; other
        // events of the items are kept.
        deletarEventoColaboradorRecisao(evts, dataPagamento);

        // Complementary terminations (recisaoComplementar other than 0) leave the collaborator's
        // dismissal date and situation as they are.
        if (recisao.getRecisaoComplementar().equals((short) 0)) {
            DAOFactory.getInstance().getDAORecisaoNova().updateDataDemissaoColaborador(colaborador);
            DAOFactory.getInstance().getDAORecisaoNova().updateSituacaoColaborador(colaborador);
        }

    }

    /**
     * Returns the absence count for the collaborator between periodoInicial and periodoFinal as
     * counted by DAORecisaoNova.buscarNumeroFaltas.
     */
    public Double buscarQtdadeFaltas(CoreRequestContext request) {
        Colaborador colaborador = (Colaborador) request.getAttribute("colaborador");
        Date periodoInicial = (Date) request.getAttribute("periodoInicial");
        Date periodoFinal = (Date) request.getAttribute("periodoFinal");

        return DAOFactory.getInstance().getDAORecisaoNova().buscarNumeroFaltas(colaborador, periodoInicial, periodoFinal);
    }

    public Double ultimaRemuneracaoPorColaborador(CoreRequestContext request) {
        Colaborador colaborador = (Colaborador) request.getAttribute("colaborador");
        return DAOFactory.getInstance().getDAORecisaoNova().findUltimaRemuneracaoColaborador(colaborador);
    }

    /**
     * Unlike the fixed holiday and notice averages, the fixed 13th-salary average is limited to
     * the period from periodo to periodoFinal.
     */
    public List findMediaFixaDecRescisao(CoreRequestContext request) {
        Colaborador colaborador = (Colaborador) request.getAttribute("colaborador");
        Date periodo = (Date) request.getAttribute("periodo");
        Date periodoFinal = (Date) request.getAttribute("periodoFinal");
        return DAOFactory.getInstance().getDAORecisaoNova().findEventosMediaFixaDec(colaborador, periodo, periodoFinal);
    }

    /**
     * Splits the events into those to delete and those to keep, then deletes the chosen ones one
     * by one through the EventoColaborador DAO.
     */
    private void deletarEventoColaboradorRecisao(List<EventoColaborador> evts, Date dataPagamento) throws ExceptionService {
        List<EventoColaborador> aux = new ArrayList<>();
        for (EventoColaborador evt : evts) {
            System.err.println(evt.getIdentificador());
            // An event with a null initial date is kept; otherwise both its initial and final
            // dates must equal dataPagamento. For example, an event whose dates both fall on the
            // payment date is deleted, while one spanning a month is kept.
            if ((evt.getDataInicial() != null)
                    && evt.getDataInicial().equals(dataPagamento)
                    && evt.getDataFinal().equals(dataPagamento)) {
                aux.add(evt);
            } else {
                System.err.println(" Este não faz parte: " + evt.getTipoCalculoEvento().getEvento().getDescricao());
            }
        }
        for (EventoColaborador eventoColaborador : aux) {
            simpleDelete(DAOFactory.getInstance().getEventoColaboradorDAO(), eventoColaborador);
        }
    }

    /**
     * Throws when the DAO reports an existing termination for the collaborator; any result other
     * than 1 lets the save go on.
     */
    private void verificarExistenciaRecisao(Recisao recisao) throws ExceptionService {

        Integer ret = DAOFactory.getInstance().getDAORecisaoNova().existeRecisaoColaborador(recisao);

        if (ret.equals(1)) {
            throw new ExceptionService("Já existe uma rescisão para este colaborador.");
        }
    }

    /**
     * Attribute keys here are dataInicio and dataFinal, not dataFim as in the average queries.
     */
    public Integer findDataRetornoFerias(CoreRequestContext request) {
        Colaborador colaborador = (Colaborador) request.getAttribute("colaborador");
        Date dataInicio = (Date) request.getAttribute("dataInicio");
        Date dataFinal = (Date) request.getAttribute("dataFinal");

        return DAOFactory.getInstance().getDAORecisaoNova().findDataRetornoFerias(dataInicio, dataFinal, colaborador);
    }

    /**
     * This method reads upper-case keys, COLABORADOR and DATA_AFASTAMENTO, unlike the lower-case
     * keys used elsewhere in this class.
     */
    public Integer verificarPagamentoDecimoTerceiro(CoreRequestContext request) {
        Colaborador colaborador = (Colaborador) request.getAttribute("COLABORADOR");
        Date dataAfastamento = (Date) request.getAttribute("DATA_AFASTAMENTO");
        return DAOFactory.getInstance().getDAORecisaoNova().findPagamentoDecimoTerceiro(colaborador, dataAfastamento);
    }

    /**
     * Returns the DAO's map of values from earlier terminations of the collaborator, for the
     * payment date and the range from dataInicial to dataFinal.
     */
    public HashMap findValoresRescisaoAnterior(CoreRequestContext request) {
        Date dataPagamento = (Date) request.getAttribute("dataPagamento");
        Date dataInicial = (Date) request.getAttribute("dataInicial");
        Date dataFinal = (Date) request.getAttribute("dataFinal");
        Colaborador colaborador = (Colaborador) request.getAttribute("colaborador");

        return DAOFactory.getInstance().getDAORecisaoNova().getValoresRescisoesAnterior(colaborador, dataPagamento, dataInicial, dataFinal);
    }

    /**
     * Em rescisões não complementares cujo mês de pagamento difere do mês de
     * afastamento, descarta a contabilização do primeiro item com evento 1019.
     */
    private void contabilizarLiquido(Recisao recisao) {
        // Only non-complementary terminations are considered; complementary ones keep all items as
        // they are.
        if (recisao.getRecisaoComplementar().equals((short) 0)) {
            Integer mesAfastamento = DateUtil.monthFromDate(recisao.getDataAfastamento());
            Integer mesPagamento = DateUtil.monthFromDate(recisao.getDataPagamento());
            // The flag applies only when payment and dismissal fall in different months. For
            // example, a dismissal in one month paid in the next marks the item, while both in the
            // same month leaves it alone.
            if (mesAfastamento != mesPagamento) {
                for (ItemMovimentoRescisao i : recisao.getItemRescisao()) {
                    // The loop stops at the first item whose event code is 1019, so any later item
                    // with that code stays unflagged.
                    if (i.getEventoColaborador().getTipoCalculoEvento().getEvento().getCodigo().equals(1019L)) {
                        i.setDescartarContabilizacao((short) 1);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Quando a rescisão não é por pedido de demissão, verifica a estabilidade
     * do colaborador na data de afastamento.
     */
    private void verificarCadastroEstabilidade(Recisao recisao) throws ExceptionService {
        // A null pedidoDemissao skips the check, as does any value other than 0; only 0 triggers
        // the stability lookup.
        if ((recisao.getCadastroRecisao().getPedidoDemissao() != null)) {
            if (recisao.getCadastroRecisao().getPedidoDemissao().equals((short) 0)) {
                Colaborador colaborador = recisao.getColaborador();
                Date dataAfastamento = recisao.getDataAfastamento();
                // The returned value is not used here, so this check can stop the save only by
                // throwing.
                DAOFactory.getInstance().getDAORecisao().verificarEstabilidadeColaborador(colaborador, dataAfastamento);

            }
        }
    }

    /**
     * Verifica no mês do afastamento se existem outras bases.
     */
    public HashMap verificarOutrasBasesMesAfastamento(CoreRequestContext request) {
        // Delegates to DAORecisao with the collaborator and the payment date; the returned map
        // comes straight from that DAO.
        Colaborador colaborador = (Colaborador) request.getAttribute("colaborador");
        Date dataPagamento = (Date) request.getAttribute("dataPagamento");
        return DAOFactory.getInstance().getDAORecisao().verificarBasesMesAfastamento(colaborador, dataPagamento);
    }

    /**
     * Verifica se o colaborador possui em seu período aberto afastamentos que
     * devem ser deduzidos em seu período de férias.
     */
    public Short verificarAfastamentosDeducaoFerias(CoreRequestContext request) {
        // The Short result comes straight from DAORecisaoNova for the open period from
        // dataInicioPeriodo to dataFinalPeriodo.
        Colaborador colaborador = (Colaborador) request.getAttribute("colaborador");
        Date dataInicioPeriodo = (Date) request.getAttribute("dataInicioPeriodo");
        Date dataFinalPeriodo = (Date) request.getAttribute("dataFinalPeriodo");

        return DAOFactory.getInstance().getDAORecisaoNova().verificarAfastamentoDeducaoFerias(colaborador, dataInicioPeriodo, dataFinalPeriodo);
    }

    /**
     * Verifica a estabilidade do colaborador na data de afastamento.
     */
    public Integer verificarEstabilidadeColaborador(CoreRequestContext request) throws ExceptionService {
        Colaborador colaborador = (Colaborador) request.getAttribute("colaborador");
        Date dataAfastamento = (Date) request.getAttribute("dataAfastamento");

        // Returns the DAO's own result, unlike verificarCadastroEstabilidade, which calls the same
        // DAO method during the save and uses only its exceptions.
        return DAOFactory.getInstance().getDAORecisao().verificarEstabilidadeColaborador(colaborador, dataAfastamento);
    }

    /**
     * Soma os dias de afastamento do colaborador com motivo eSocial 37 dentro
     * do período informado.
     */
    public Integer afastamentoMedidaProvisoria(CoreRequestContext request) {
        Colaborador colaborador = (Colaborador) request.getAttribute("colaborador");
        Date dataInicio = (Date) request.getAttribute("dataInicio");
        Date dataFinal = (Date) request.getAttribute("dataFinal");

        Integer diasAfastamento = 0;

        // An absence is selected when either its return or its start falls inside the period, so
        // absences crossing either boundary are included and then clipped in the loop.
        final String hql = " select a "
                + "  from AfastamentoColaborador a "
                + " where  a.dataAfastamento != null "
                + " and  a.esocMotivoAfastamento.codigo = :medida "
                + " and  a.colaborador = :colaborador "
                + " and ( a.dataRetorno between :dataInicio and :dataFinal "
                + " or  a.dataAfastamento between :dataInicio and :dataFinal)";

        // The motive code is bound as the string "37", and the dates are bound with setDate, so
        // only the date part is compared.
        List ret = CoreBdUtil.getInstance().getSession().createQuery(hql)
                .setEntity("colaborador", colaborador)
                .setDate("dataInicio", dataInicio)
                .setString("medida", "37")
                .setDate("dataFinal", dataFinal)
                .list();

        // Days from every matching absence are added into one total; with no match the method
        // returns 0.
        for (Object object : ret) {
            AfastamentoColaborador af = (AfastamentoColaborador) object;
            if (af != null) {
                // Three cases clip the absence to the period. If it started before dataInicio and
                // returned by dataFinal, only the days from dataInicio to the return count. If
                // it lies wholly inside, its own span counts. Otherwise the days from its start to
                // dataFinal count. For example, with a period from the 1st to the 30th and an
                // absence from the 20th of the month before to the 10th, only the span from the
                // 1st to the 10th is added.
                if ((af.getDataAfastamento().before(dataInicio))
                        && (af.getDataRetorno() != null && !af.getDataRetorno().after(dataFinal))) {
                    diasAfastamento += ToolDate.diferenceDayBetweenDatesExclusive(dataInicio, af.getDataRetorno());
                } else if ((!af.getDataAfastamento().before(dataInicio))
                        && (af.getDataRetorno() != null && !af.getDataRetorno().after(dataFinal))) {
                    diasAfastamento += ToolDate.diferenceDayBetweenDatesExclusive(af.getDataAfastamento(), af.getDataRetorno());
                } else {
                    diasAfastamento += ToolDate.diferenceDayBetweenDatesExclusive(af.getDataAfastamento(), dataFinal);
                }
            }
        }
        return diasAfastamento;
    }

    /**
     * Retorna os dias do afastamento SEFIP Q1 do colaborador cujo retorno cai
     * no período informado.
     */
    public Integer afastamentoMedidaMaternidade(CoreRequestContext request) {
        Colaborador colaborador = (Colaborador) request.getAttribute("colaborador");
        Date dataInicio = (Date) request.getAttribute("dataInicio");
        Date dataFinal = (Date) request.getAttribute("dataFinal");

        Integer diasAfastamento = 0;

        // Only absences whose return falls in the period are selected, so one that starts in the
        // period but returns after it adds nothing.
        final String hql = " select a "
                + "  from AfastamentoColaborador a "
                + " where  a.dataAfastamento != null "
                + " and  a.afastamentoSefip.codigo = :maternidade "
                + " and  a.colaborador = :colaborador "
                + " and  a.dataRetorno between :dataInicio and :dataFinal ";

        // uniqueResult expects at most one matching absence; Hibernate throws if more than one row
        // matches.
        AfastamentoColaborador af = (AfastamentoColaborador) CoreBdUtil.getInstance().getSession().createQuery(hql)
                .setEntity("colaborador", colaborador)
                .setDate("dataInicio", dataInicio)
                .setString("maternidade", "Q1")
                .setDate("dataFinal", dataFinal)
                .uniqueResult();

        // With no matching absence the result stays 0. If the absence began before dataInicio,
        // counting starts at dataInicio; otherwise it starts at the absence's own start, and in
        // both cases it ends at the return date.
        if (af != null) {
            if (af.getDataAfastamento().before(dataInicio)) {
                diasAfastamento = ToolDate.diferenceDayBetweenDatesExclusive(dataInicio, af.getDataRetorno());
            } else {
                diasAfastamento = ToolDate.diferenceDayBetweenDatesExclusive(af.getDataAfastamento(), af.getDataRetorno());
            }
        }
        return diasAfastamento;
    }

    /**
     * Thin wrapper that reads colaborador and dataPagamento and delegates to getBaseIrrfPlr.
     */
    public Double findBaseIrrfPlr(CoreRequestContext request) {
        Colaborador colaborador = (Colaborador) request.getAttribute("colaborador");
        Date dataPagamento = (Date) request.getAttribute("dataPagamento");
        return getBaseIrrfPlr(colaborador, dataPagamento);
    }

    /**
     * Sums every payroll item of the collaborator in the calendar year of dataPagamento whose
     * event type has compoeIrrfPPL set to 1.
     */
    private Double getBaseIrrfPlr(Colaborador colaborador, Date dataPagamento) {
        String hql = "select sum(i.valor) as valor from ItemMovimentoFolha i"
                + " where extract(year from i.movimentoFolha.aberturaPeriodo.dataPagamento) = :ano and i.movimentoFolha.colaborador = :colaborador"
                + " and i.eventoColaborador.tipoCalculoEvento.compoeIrrfPPL = :sim ";

        // A SQL sum over no rows yields null, and here it is returned without conversion, so
        // callers must handle null as well as a number.
        return (Double) CoreBdUtil.getInstance().getSession().createQuery(hql)
                .setParameter("ano", DateUtil.yearFromDate(dataPagamento))
                .setParameter("colaborador", colaborador)
                .setParameter("sim", (short) 1).uniqueResult();

    }

    /**
     * Busca a base FGTS do 13 salário já pago no ano do afastamento.
     */
    public Double baseFgtsDecimoTerceiroPago(CoreRequestContext request) {
        Recisao recisao = (Recisao) request.getAttribute("recisao");
        // Sums bcFgts13Sal of the collaborator's payrolls of the 13th-salary type whose period
        // starts in the year of dataAfastamento.
        final String hql
                = " select sum (m.bcFgts13Sal) as BC_FGTS_DEC "
                + " from MovimentoFolha m "
                + " where  m.aberturaPeriodo.tipoCalculo.tipoFolha = :folhaDec "
                + " and  extract(year from m.aberturaPeriodo.dataInicio) = :anoPagamento  "
                + " and  m.colaborador = :colaborador ";
        
        // The year comes from the termination's dataAfastamento, not its payment date, so a
        // dismissal late in one year paid early in the next still reads the earlier year's
        // 13th-salary payrolls.
        Double valor = (Double) CoreBdUtil.getInstance().getSession().createQuery(hql)
                .setParameter("folhaDec", EnumConstTipoCalculoEvento.CALCULO_DEC_13O.getValue())
                .setParameter("anoPagamento", ToolDate.yearFromDate(recisao.getDataAfastamento()))
                .setParameter("colaborador", recisao.getColaborador())
                .uniqueResult();
        
        // No matching payroll gives a null sum, which is turned into 0.0 so callers always receive
        // a number.
        if (valor == null) {
            return 0.0;
        }
        return valor;
    }

    /**
     * Encontra os dias de atestado médico do colaborador entre dataInicio e dataFinal.
     */
    public Integer findDiasAtestados(CoreRequestContext request) {
        // Returns the DAO's count of medical-certificate days for the collaborator between
        // dataInicio and dataFinal.
        Colaborador colaborador = (Colaborador) request.getAttribute("colaborador");
        Date dataInicio = (Date) request.getAttribute("dataInicio");
        Date dataFinal = (Date) request.getAttribute("dataFinal");
        return DAOFactory.getInstance().getDAORecisaoNova().findDiasAtestados(dataInicio, dataFinal, colaborador);
    }

}
