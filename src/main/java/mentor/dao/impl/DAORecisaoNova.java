/*
 * Runs the HQL lookups and bulk writes behind termination (Recisao) processing: averages of
 * payroll events, fixed events, absences, leave and vacation days, 13th-salary amounts and totals
 * of earlier terminations. Every HQL query here runs on the session from
 * CoreBdUtil.getInstance().getSession(), so results belong to whatever session and transaction
 * that singleton currently holds. The map-returning average lookups share one row shape, keyed
 * ID_EVENTO, REFERENCIA, VALOR, TIPO_MEDIA and ID_EVENTO_COLABORADOR, and each adds the loaded
 * TipoCalculoEvento under tipoCalculo. findMediasRecisao and the dated branch of
 * findMediasFeriasRecisaoVariavel take their query text from getQuery, while the three write
 * methods run bulk HQL inside executeInTransaction.
 */
package mentor.dao.impl;

import com.touchcomp.basementor.constants.enums.evento.EnumConstEventoParamFolha;
import com.touchcomp.basementor.constants.enums.evento.EnumConstTipoCalculoEvento;
import com.touchcomp.basementor.model.vo.AfastamentoColaborador;
import com.touchcomp.basementor.model.vo.Colaborador;
import com.touchcomp.basementor.model.vo.FeriasColaborador;
import com.touchcomp.basementor.model.vo.Recisao;
import com.touchcomp.basementor.model.vo.TipoCalculoEvento;
import com.touchcomp.basementortools.tools.date.ToolDate;

import contatocore.util.ContatoFormatUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import mentor.dao.BaseDAO;
import mentor.dao.DAOFactory;
import mentor.service.Service;
import mentor.service.StaticObjects;

import mentorcore.database.mentor.CoreBdUtil;
import mentorcore.exceptions.ExceptionDatabase;
import mentorcore.exceptions.ExceptionService;
import mentorcore.tools.DateUtil;

import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.transform.AliasToEntityMapResultTransformer;

/**
 * Data access for Recisao; apart from getVOClass, every method builds its own HQL and reads raw
 * maps, scalars or entities rather than going through typed criteria.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class DAORecisaoNova extends BaseDAO {

    // Reports Recisao as the entity class this DAO serves.
    @Override
    public Class getVOClass() {
        return Recisao.class;
    }

    // Chooses between two queries depending on whether the rescission has both expired-vacation
    // dates. Without them it sums non-fixed provento items over pay periods lying wholly inside
    // the bounds; with them it uses getQuery(tipoMedia) on the exact dates, which also lets partly
    // overlapping periods in. recisao and its colaborador must be non-null because both branches
    // read them.
    public List findMediasFeriasRecisaoVariavel(Date dataInicio, Date dataFim, Short tipoMedia, Recisao recisao) throws ExceptionService {


        String hql = null;

	// One missing expired-vacation date is enough to fall back to the bounds-only query below.
	if (recisao.getDataInicialFeriasVencidas() == null || recisao.getDataFinalFeriasVencidas() == null) {

	    // Unlike the getQuery texts, this one has no partial-period clauses and binds the provento
	    // type as a parameter; only events whose mediaFerias is 1 or 2 (bound as referencia and
	    // valor) are summed, grouped per event and event-of-colaborador.
	    String query
		    = " select item.eventoColaborador.tipoCalculoEvento.identificador as ID_EVENTO, "
		    + "        sum(item.referencia) as REFERENCIA , "
		    + "        sum(item.valor) as VALOR,"
		    + "       item.eventoColaborador.tipoCalculoEvento.mediaFerias as TIPO_MEDIA,"
		    + "       item.eventoColaborador.identificador as ID_EVENTO_COLABORADOR "
		    + "        from ItemMovimentoFolha item "
		    + "        where "
		    + "        item.eventoColaborador.eventoFixo = :nao "
		    + "        and "
		    + "        item.eventoColaborador.tipoCalculoEvento.evento.tipoEvento = :provento "
		    + "        and "
		    + "        (item.eventoColaborador.tipoCalculoEvento.mediaFerias = :referencia or (item.eventoColaborador.tipoCalculoEvento.mediaFerias = :valor))"
		    + "       and "
		    + "        item.movimentoFolha.colaborador = :colaborador "
		    + "        and "
		    + "       ((item.movimentoFolha.aberturaPeriodo.dataInicio >= :dataInicio "
		    + "       and "
		    + "       item.movimentoFolha.aberturaPeriodo.dataFinal <= :dataFim) ) "
		    + "        and "
		    + "         item.movimentoFolha.aberturaPeriodo.tipoCalculo.tipoFolha = :folhaPagamento "
		    + "        group by item.eventoColaborador.tipoCalculoEvento.identificador,item.eventoColaborador.tipoCalculoEvento.mediaFerias,item.eventoColaborador.identificador "
		    + "         order by item.eventoColaborador.identificador desc ";

	    // AliasToEntityMapResultTransformer turns each row into a HashMap keyed by the select
	    // aliases, which is what the HashMap casts in the loop below rely on.
	    List listEventos = CoreBdUtil.getInstance().getSession().createQuery(query)
		    .setDate("dataInicio", DateUtil.getDateFirstMonthDay(dataInicio))
		    .setDate("dataFim", DateUtil.getDateLastMonthDay(dataFim))
		    .setEntity("colaborador", recisao.getColaborador())
		    .setShort("folhaPagamento", EnumConstTipoCalculoEvento.CALCULO_FOLHA_DE_PAGAMENTO.getValue())
		    .setShort("valor", (short) 2)
		    .setShort("referencia", (short) 1)
		    .setShort("provento", EnumConstEventoParamFolha.EVENTO_PROVENTO.getValue())
		    .setShort("nao", (short) 0)
		    .setResultTransformer(AliasToEntityMapResultTransformer.INSTANCE)
		    .list();


	    List retorno = new ArrayList();
	    // Adds the full TipoCalculoEvento under tipoCalculo for each row, costing one extra lookup
	    // per row; the map objects are the ones the query returned, now carrying that extra key.
	    for (Object obj : listEventos) {
		HashMap h = (HashMap) obj;
		Long id = (Long) h.get("ID_EVENTO");
		TipoCalculoEvento tipo = (TipoCalculoEvento) Service.simpleFindByCriteriaUniqueResult(DAOFactory.getInstance().getTipoCalculoEventoDAO(), "identificador", id, 0);
		h.put("tipoCalculo", tipo);
		retorno.add(h);
	    }
	    return retorno;
	} else {
	    // The dated branch binds dataInicio and dataFim as given, without the DateUtil adjustment
	    // applied in the branch above.
	    hql = getQuery(tipoMedia);

	    Session s = CoreBdUtil.getInstance().getSession();

	    Query q = s.createQuery(hql);
	    q.setShort("referencia", (short) 1);
	    q.setShort("valor", (short) 2);
	    q.setEntity("colaborador", recisao.getColaborador());
	    q.setDate("dataInicio", dataInicio);
	    q.setDate("dataFim", dataFim);
	    q.setShort("nao", (short) 0);
	    q.setShort("folhaPagamento", EnumConstTipoCalculoEvento.CALCULO_FOLHA_DE_PAGAMENTO.getValue());
	    // The 13th-salary query text declares none of the three day parameters, so they are bound
	    // only for the vacation and rescission texts, whose partial-period clauses use them.
	    if (!tipoMedia.equals(EnumConstTipoCalculoEvento.CALCULO_DEC_13O.getValue())) {
		q.setInteger("diaPeriodoFinal", DateUtil.dayFromDate(dataFim));
		q.setInteger("diaPeriodoInicial", DateUtil.dayFromDate(dataInicio));
		// dataFimInicioPeriodo is the number of days in dataInicio's month, e.g. 31 for a March
		// start; with a start on day 10 the clause (:dataFimInicioPeriodo - :diaPeriodoInicial+1)
		// evaluates to 31 - 10 + 1 = 22.
		q.setInteger("dataFimInicioPeriodo", DateUtil.getCalendar(dataInicio).getActualMaximum(Calendar.DAY_OF_MONTH));
	    }

	    q.setResultTransformer(AliasToEntityMapResultTransformer.INSTANCE).list();
	    // Rows come back as alias-keyed maps because the transformer was set on q itself in the
	    // previous line.
	    List l = q.list();
	    List retorno = new ArrayList();
	    // Same tipoCalculo enrichment as in the other branch, so both branches return maps with
	    // identical keys.
	    for (Object obj : l) {
		HashMap h = (HashMap) obj;
		Long id = (Long) h.get("ID_EVENTO");
		TipoCalculoEvento tipo = (TipoCalculoEvento) Service.simpleFindByCriteriaUniqueResult(DAOFactory.getInstance().getTipoCalculoEventoDAO(), "identificador", id, 0);
		h.put("tipoCalculo", tipo);
		retorno.add(h);
	    }
	    return retorno;

	}
    }

    // Same steps as the dated branch of findMediasFeriasRecisaoVariavel, with the colaborador
    // passed directly; tipoMedia picks the query text through getQuery, so it should be the
    // vacation, 13th-salary or rescission calculation type.
    public List findMediasRecisao(Date dataInicio, Date dataFim, Colaborador c, Short tipoMedia) throws ExceptionService {
	String hql = getQuery(tipoMedia);

	Session s = CoreBdUtil.getInstance().getSession();

	Query q = s.createQuery(hql);
	q.setShort("referencia", (short) 1);
	q.setShort("valor", (short) 2);
	q.setEntity("colaborador", c);
	q.setDate("dataInicio", dataInicio);
	q.setDate("dataFim", dataFim);
	q.setShort("nao", (short) 0);
	q.setShort("folhaPagamento", EnumConstTipoCalculoEvento.CALCULO_FOLHA_DE_PAGAMENTO.getValue());
	// As above, the day parameters are skipped for the 13th-salary text because that query does
	// not declare them.
	if (!tipoMedia.equals(EnumConstTipoCalculoEvento.CALCULO_DEC_13O.getValue())) {
	    q.setInteger("diaPeriodoFinal", DateUtil.dayFromDate(dataFim));
	    q.setInteger("diaPeriodoInicial", DateUtil.dayFromDate(dataInicio));
	    q.setInteger("dataFimInicioPeriodo", DateUtil.getCalendar(dataInicio).getActualMaximum(Calendar.DAY_OF_MONTH));
	}

	q.setResultTransformer(AliasToEntityMapResultTransformer.INSTANCE).list();
	List l = q.list();
	List retorno = new ArrayList();
	for (Object obj : l) {
	    HashMap h = (HashMap) obj;
	    Long id = (Long) h.get("ID_EVENTO");
	    TipoCalculoEvento tipo = (TipoCalculoEvento) Service.simpleFindByCriteriaUniqueResult(DAOFactory.getInstance().getTipoCalculoEventoDAO(), "identificador", id, 0);
	    h.put("tipoCalculo", tipo);
	    retorno.add(h);
	}
	return retorno;
    }

    // Lists the colaborador's fixed events whose mediaAvisoPrevio is not 0; no payroll items are
    // read, so no period bounds apply.
    public List findEventosMediaFixaAviso(Colaborador colaborador) throws ExceptionService {
	String hql
		= " select  evt.tipoCalculoEvento.identificador as ID_EVENTO, "
		+ " evt.tipoCalculoEvento.mediaFerias as TIPO_MEDIA, evt.identificador as ID_EVENTO_COLABORADOR "
		+ " from EventoColaborador evt "
		+ " where  evt.eventoFixo = :sim "
		+ " and  evt.tipoCalculoEvento.mediaAvisoPrevio <> :nao "
		+ " and  evt.colaborador = :colaborador ";

	List ret = CoreBdUtil.getInstance().getSession().createQuery(hql)
		.setShort("sim", (short) 1)
		.setShort("nao", (short) 0)
		.setEntity("colaborador", colaborador)
		.setResultTransformer(AliasToEntityMapResultTransformer.INSTANCE)
		.list();
	//Eventos fixos nao possuem o campo valor e referencia!
	for (Object obj : ret) {
	    // Zero VALOR and REFERENCIA give these rows the same keys as the rows summed from payroll
	    // items, so both kinds can be handled by the same code.
	    HashMap hash = (HashMap) obj;
	    hash.put("VALOR", 0.0);
	    hash.put("REFERENCIA", 0.0);
	}

	List retorno = new ArrayList();
	// A second pass adds tipoCalculo exactly as the payroll-item lookups do.
	for (Object obj : ret) {
	    HashMap h = (HashMap) obj;
	    Long id = (Long) h.get("ID_EVENTO");
	    TipoCalculoEvento tipo = (TipoCalculoEvento) Service.simpleFindByCriteriaUniqueResult(DAOFactory.getInstance().getTipoCalculoEventoDAO(), "identificador", id, 0);
	    h.put("tipoCalculo", tipo);
	    retorno.add(h);
	}
	return retorno;
    }

    // Twin of findEventosMediaFixaAviso that filters on mediaFerias instead of mediaAvisoPrevio;
    // the returned maps have the same keys and zeroed amounts.
    public List findEventosMediaFixaFerias(Colaborador colaborador) throws ExceptionService {
	String hql
		= " select  evt.tipoCalculoEvento.identificador as ID_EVENTO, "
		+ " evt.tipoCalculoEvento.mediaFerias as TIPO_MEDIA, evt.identificador as ID_EVENTO_COLABORADOR "
		+ " from EventoColaborador evt "
		+ " where  evt.eventoFixo = :sim "
		+ " and  evt.tipoCalculoEvento.mediaFerias <> :nao "
		+ " and  evt.colaborador = :colaborador ";
	List ret = CoreBdUtil.getInstance().getSession().createQuery(hql)
		.setShort("sim", (short) 1)
		.setShort("nao", (short) 0)
		.setEntity("colaborador", colaborador)
		.setResultTransformer(AliasToEntityMapResultTransformer.INSTANCE)
		.list();
	//Eventos fixos nao possuem o campo valor e referencia!
	for (Object obj : ret) {
	    HashMap hash = (HashMap) obj;
	    hash.put("VALOR", 0.0);
	    hash.put("REFERENCIA", 0.0);
	}

	List retorno = new ArrayList();
	for (Object obj : ret) {
	    HashMap h = (HashMap) obj;
	    Long id = (Long) h.get("ID_EVENTO");
	    TipoCalculoEvento tipo = (TipoCalculoEvento) Service.simpleFindByCriteriaUniqueResult(DAOFactory.getInstance().getTipoCalculoEventoDAO(), "identificador", id, 0);
	    h.put("tipoCalculo", tipo);
	    retorno.add(h);
	}
	return retorno;
    }

    // Returns EventoColaborador entities, not maps: the colaborador's fixed events with
    // media13Salario not 0 that have no end date or end on or after periodoFinal. An event ending
    // the day before periodoFinal is left out; one ending on that very day is kept.
    public List findEventosMediaFixaDec(Colaborador colaborador, Date periodo, Date periodoFinal) {
	String hql = " select event "
		+ " from EventoColaborador event "
		+ " where  event.colaborador = :colaborador "
		+ " and  (event.dataFinal is null or event.dataFinal >= :periodoFinal)"
		+ " and  event.eventoFixo = :sim "
		+ " and  event.tipoCalculoEvento.media13Salario <> :nao ";
	return (List) CoreBdUtil.getInstance().getSession().createQuery(hql)
		.setEntity("colaborador", colaborador)
		.setDate("periodoFinal", periodoFinal)
		.setShort("sim", (short) 1)
		.setShort("nao", (short) 0)
		.list();
    }

    // Consulta de médias conforme o tipo de cálculo; vazia para tipos não tratados.
    private String getQuery(Short tipoMedia) {
	// Vacation averages: items of tipoEvento 0 from non-fixed events whose mediaFerias is 1 or 2,
	// in periods whose tipoFolha is the payroll type, summed per event. A period counts when it
	// lies inside [dataInicio, dataFim], or when it straddles one edge and passes that edge's day
	// test.
	if (tipoMedia.equals(EnumConstTipoCalculoEvento.CALCULO_FERIAS.getValue())) {
	    // With dataInicio 2023-03-10 and dataFim 2023-09-20: a March 1-31 period straddles
	    // dataInicio and counts because 31 - 10 = 21 >= 14; a September 1-30 period straddles
	    // dataFim with 30 - 20 = 10 <= 15, but also needs 31 - 10 + 1 = 22 < 15, which fails, so
	    // it is left out. That last test uses only the bound parameters, not the row.
	    String hql
		    = " select item.eventoColaborador.tipoCalculoEvento.identificador as ID_EVENTO, "
		    + "        sum(item.referencia) as REFERENCIA , "
		    + "        sum(item.valor) as VALOR,"
		    + "       item.eventoColaborador.tipoCalculoEvento.mediaFerias as TIPO_MEDIA,"
		    + "       item.eventoColaborador.identificador as ID_EVENTO_COLABORADOR "
		    + "        from ItemMovimentoFolha item "
		    + "        where "
		    + "        item.eventoColaborador.tipoCalculoEvento.evento.tipoEvento = 0 "
		    + "        and "
		    + "        (item.eventoColaborador.tipoCalculoEvento.mediaFerias = :referencia or (item.eventoColaborador.tipoCalculoEvento.mediaFerias = :valor))"
		    + "       and "
		    + "        item.movimentoFolha.colaborador = :colaborador "
		    + "        and "
		    + "       ((item.movimentoFolha.aberturaPeriodo.dataInicio >= :dataInicio "
		    + "       and "
		    + "       item.movimentoFolha.aberturaPeriodo.dataFinal <= :dataFim) "
		    + "        or      "
		    + "       (item.movimentoFolha.aberturaPeriodo.dataInicio < :dataFim "
		    + "        and "
		    + "        item.movimentoFolha.aberturaPeriodo.dataFinal > :dataFim "
		    + "        and "
		    + "        (extract(day from item.movimentoFolha.aberturaPeriodo.dataFinal) - :diaPeriodoFinal <= 15 ) "
		    + "        and "
		    + "        (:dataFimInicioPeriodo - :diaPeriodoInicial+1) < 15 ) "
		    + "        or "
		    + "        (item.movimentoFolha.aberturaPeriodo.dataInicio < :dataInicio "
		    + "        and "
		    + "        item.movimentoFolha.aberturaPeriodo.dataFinal > :dataInicio  "
		    + "        and "
		    + "        (extract(day from item.movimentoFolha.aberturaPeriodo.dataFinal) - :diaPeriodoInicial >= 14 )))"
		    + "        and "
		    + "         item.movimentoFolha.aberturaPeriodo.tipoCalculo.tipoFolha = :folhaPagamento "
		    + "         and "
		    + "         item.eventoColaborador.eventoFixo = :nao "
		    + "        group by item.eventoColaborador.tipoCalculoEvento.identificador,item.eventoColaborador.tipoCalculoEvento.mediaFerias,item.eventoColaborador.identificador "
		    + "         order by item.eventoColaborador.identificador desc ";
	    return hql;
	}
	// 13th-salary averages filter on media13Salario and use a plain overlap test: a period counts
	// when it starts or ends inside [dataInicio, dataFim] or lies strictly between them. There is
	// no tipoEvento filter and no day-count rule, hence no day parameters.
	if (tipoMedia.equals(EnumConstTipoCalculoEvento.CALCULO_DEC_13O.getValue())) {
	    String hql
		    = " select  item.eventoColaborador.tipoCalculoEvento.identificador as ID_EVENTO, "
		    + " sum(item.referencia) as REFERENCIA , sum(item.valor) as VALOR, "
		    + "item.eventoColaborador.tipoCalculoEvento.mediaFerias as TIPO_MEDIA, "
		    + "item.eventoColaborador.identificador as ID_EVENTO_COLABORADOR "
		    + " from ItemMovimentoFolha item "
		    + " where  item.movimentoFolha.aberturaPeriodo.tipoCalculo.tipoFolha = :folhaPagamento "
		    + " and  item.eventoColaborador.eventoFixo = :nao "
		    + " and  (item.eventoColaborador.tipoCalculoEvento.media13Salario = :referencia or (item.eventoColaborador.tipoCalculoEvento.media13Salario = :valor)) "
		    + "and  item.movimentoFolha.colaborador = :colaborador "
		    + " and  "
		    + "((item.movimentoFolha.aberturaPeriodo.dataInicio between :dataInicio and :dataFim "
		    + "or"
		    + "(item.movimentoFolha.aberturaPeriodo.dataFinal between :dataInicio and :dataFim)) "
		    + " or  (item.movimentoFolha.aberturaPeriodo.dataInicio > :dataInicio and item.movimentoFolha.aberturaPeriodo.dataFinal < :dataFim)) "
		    + "group by item.eventoColaborador.tipoCalculoEvento.identificador,item.eventoColaborador.tipoCalculoEvento.mediaFerias,item.eventoColaborador.identificador  "
		    + " order by item.eventoColaborador.identificador desc ";
	    return hql;
	}
	// Rescission averages filter on mediaAvisoPrevio and otherwise match the vacation text, except
	// that the period straddling dataInicio needs 15 days instead of 14. With dataInicio on day
	// 10, a period ending on the 24th gives 24 - 10 = 14, which counts for vacations but not here.
	if (tipoMedia.equals(EnumConstTipoCalculoEvento.CALCULO_RESCISAO.getValue())) {
	    String hql
		    = " select item.eventoColaborador.tipoCalculoEvento.identificador as ID_EVENTO, "
		    + "        sum(item.referencia) as REFERENCIA , "
		    + "        sum(item.valor) as VALOR,"
		    + "       item.eventoColaborador.tipoCalculoEvento.mediaFerias as TIPO_MEDIA,"
		    + "       item.eventoColaborador.identificador as ID_EVENTO_COLABORADOR "
		    + "        from ItemMovimentoFolha item "
		    + "        where "
		    + "        item.eventoColaborador.tipoCalculoEvento.evento.tipoEvento = 0 "
		    + "        and "
		    + "        (item.eventoColaborador.tipoCalculoEvento.mediaAvisoPrevio = :referencia or (item.eventoColaborador.tipoCalculoEvento.mediaAvisoPrevio = :valor))"
		    + "       and "
		    + "        item.movimentoFolha.colaborador = :colaborador "
		    + "        and "
		    + "       ((item.movimentoFolha.aberturaPeriodo.dataInicio >= :dataInicio "
		    + "       and "
		    + "       item.movimentoFolha.aberturaPeriodo.dataFinal <= :dataFim) "
		    + "        or      "
		    + "       (item.movimentoFolha.aberturaPeriodo.dataInicio < :dataFim "
		    + "        and "
		    + "        item.movimentoFolha.aberturaPeriodo.dataFinal > :dataFim "
		    + "        and "
		    + "        (extract(day from item.movimentoFolha.aberturaPeriodo.dataFinal) - :diaPeriodoFinal <= 15 ) "
		    + "        and "
		    + "        (:dataFimInicioPeriodo - :diaPeriodoInicial+1) < 15 ) "
		    + "        or "
		    + "        (item.movimentoFolha.aberturaPeriodo.dataInicio < :dataInicio "
		    + "        and "
		    + "        item.movimentoFolha.aberturaPeriodo.dataFinal > :dataInicio  "
		    + "        and "
		    + "        (extract(day from item.movimentoFolha.aberturaPeriodo.dataFinal) - :diaPeriodoInicial >= 15 )))"
		    + "        and "
		    + "         item.movimentoFolha.aberturaPeriodo.tipoCalculo.tipoFolha = :folhaPagamento"
		    + "       and "
		    + "       item.eventoColaborador.eventoFixo = :nao "
		    + "        group by item.eventoColaborador.tipoCalculoEvento.identificador,item.eventoColaborador.tipoCalculoEvento.mediaFerias,item.eventoColaborador.identificador "
		    + "         order by item.eventoColaborador.identificador desc ";
	    return hql;
	}

	return "";
    }

    // Looks up the 13th-salary net amount for the year of the dismissal date, first from
    // Salario13oColaborador rows with tipoCalculo 1 (bound as AddDec), then from payroll items of
    // event code 1009 in that year, and returns 0.0 when neither exists. Both lookups use
    // uniqueResult, so each must match at most one row.
    public Double findValorAddDecRescisao(Recisao r) throws ExceptionDatabase {
	String hql
		= " select salario.vrLiquido "
		+ " from Salario13oColaborador salario "
		+ " where  salario.colaborador = :colaborador "
		+ " and  salario.ano13Salario.ano = :ano "
		+ " and  salario.ano13Salario.tipoCalculo = :AddDec ";
	Double valorDesconto = (Double) CoreBdUtil.getInstance().getSession().createQuery(hql)
		.setEntity("colaborador", r.getColaborador())
		.setShort("AddDec", (short) 1)
		.setInteger("ano", DateUtil.yearFromDate(r.getDataAfastamento()))
		.uniqueResult();

	// A null here means no Salario13oColaborador row exists for that year, which is the only case
	// where the payroll-item lookup runs.
	if (valorDesconto == null) {
	    hql
		    = " select item.valor "
		    + " from ItemMovimentoFolha item "
		    + " where  item.eventoColaborador.tipoCalculoEvento.evento.codigo = 1009 "
		    + " and  item.movimentoFolha.colaborador = :colaborador"
		    + " and  extract(year from item.movimentoFolha.aberturaPeriodo.dataInicio) = :ano ";
	    valorDesconto = (Double) CoreBdUtil.getInstance().getSession().createQuery(hql)
		    .setEntity("colaborador", r.getColaborador())
		    .setInteger("ano", DateUtil.yearFromDate(r.getDataAfastamento()))
		    .uniqueResult();
	    if (valorDesconto == null) {
		return 0.0;
	    } else {
		return valorDesconto;
	    }
	}
	return valorDesconto;
    }

    // Complementary rescissions (recisaoComplementar 1) of one company whose payment date lies
    // between the two dates inclusive, sorted by the colaborador's PIS number.
    public List getRecisaoComplementar(Date dataInicio, Date dataFim, Long idEmpresa) {
	String hql = " from Recisao r "
		+ " where r.dataPagamento between :dataInicio and :dataFim "
		+ " and  r.recisaoComplementar = :sim "
		+ " and  r.empresa.identificador = :idEmpresa "
		+ " order by r.colaborador.numeroPis ";
	List l = CoreBdUtil.getInstance().getSession().createQuery(hql)
		.setDate("dataInicio", dataInicio)
		.setDate("dataFim", dataFim)
		.setShort("sim", (short) 1)
		.setLong("idEmpresa", idEmpresa).list();
	return l;
    }

    // Counts absence days for the colaborador: the summed referencia of the company's day-absence
    // event, plus the summed referencia of its hour-absence event divided by the colaborador's
    // daily hours and rounded to 0 decimals. Each part is skipped when the company has no such
    // event configured. Both sums use the partial-period rules of the rescission text in getQuery,
    // after the bounds are adjusted by the two DateUtil calls.
    public Double buscarNumeroFaltas(Colaborador c, Date periodoInicial, Date periodoFinal) {
	periodoInicial = DateUtil.getDateFirstMonthDay(periodoInicial);
	periodoFinal = DateUtil.getLastDateOnMonth(periodoFinal);

	TipoCalculoEvento evtFaltas = StaticObjects.getEmpresaRh().getTpFaltas();
	// Stays 0.0 when no day-absence event is configured, so the hour part alone can make up the
	// result.
	Double faltasDia = 0.0;
	String query = "";
	if (evtFaltas != null) {
	    query = " select         "
		    + "        coalesce(sum(item.referencia),0) as REFERENCIA "
		    + "         from ItemMovimentoFolha item "
		    + "         where "
		    + "         item.movimentoFolha.colaborador = :colaborador "
		    + "         and "
		    + "        ((item.movimentoFolha.aberturaPeriodo.dataInicio >= :dataInicio  "
		    + "        and "
		    + "        item.movimentoFolha.aberturaPeriodo.dataFinal <= :dataFim) "
		    + "         or "
		    + "        (item.movimentoFolha.aberturaPeriodo.dataInicio < :dataFim "
		    + "         and "
		    + "         item.movimentoFolha.aberturaPeriodo.dataFinal > :dataFim "
		    + "         and "
		    + "         (extract(day from item.movimentoFolha.aberturaPeriodo.dataFinal) - :diaPeriodoFinal <= 15 ) "
		    + "        and "
		    + "         (:dataFimInicioPeriodo - :diaPeriodoInicial+1) < 15 ) "
		    + "         or "
		    + "         (item.movimentoFolha.aberturaPeriodo.dataInicio < :dataInicio "
		    + "         and "
		    + "         item.movimentoFolha.aberturaPeriodo.dataFinal > :dataInicio  "
		    + "         and "
		    + "         (extract(day from item.movimentoFolha.aberturaPeriodo.dataFinal) - :diaPeriodoInicial >= 15 )))"
		    + "        and "
		    + "         item.eventoColaborador.tipoCalculoEvento = :evtFaltas ";

	    // coalesce makes the sum 0 instead of null when no item matches, so faltasDia is never
	    // null after this query.
	    faltasDia
		    = (Double) CoreBdUtil.getInstance().getSession().createQuery(query)
		    .setEntity("colaborador", c)
		    .setDate("dataInicio", periodoInicial).setDate("dataFim", periodoFinal)
		    .setInteger("diaPeriodoFinal", DateUtil.dayFromDate(periodoFinal))
		    .setInteger("diaPeriodoInicial", DateUtil.dayFromDate(periodoInicial))
		    .setInteger("dataFimInicioPeriodo", DateUtil.getCalendar(periodoInicial).getActualMaximum(Calendar.DAY_OF_MONTH))
		    .setEntity("evtFaltas", evtFaltas)
		    .uniqueResult();
	}

	// Without an hour-absence event, the result is the day count alone.
	if (StaticObjects.getEmpresaRh().getTpFaltaHoras() == null) {
	    return faltasDia;
	}
	evtFaltas = StaticObjects.getEmpresaRh().getTpFaltaHoras();
	query = " select         "
		+ "        coalesce(sum(item.referencia),0) as REFERENCIA "
		+ "         from ItemMovimentoFolha item "
		+ "         where "
		+ "         item.movimentoFolha.colaborador = :colaborador "
		+ "         and "
		+ "        ((item.movimentoFolha.aberturaPeriodo.dataInicio >= :dataInicio  "
		+ "        and "
		+ "        item.movimentoFolha.aberturaPeriodo.dataFinal <= :dataFim) "
		+ "         or "
		+ "        (item.movimentoFolha.aberturaPeriodo.dataInicio < :dataFim "
		+ "         and "
		+ "         item.movimentoFolha.aberturaPeriodo.dataFinal > :dataFim "
		+ "         and "
		+ "         (extract(day from item.movimentoFolha.aberturaPeriodo.dataFinal) - :diaPeriodoFinal <= 15 ) "
		+ "        and "
		+ "         (:dataFimInicioPeriodo - :diaPeriodoInicial+1) < 15 ) "
		+ "         or "
		+ "         (item.movimentoFolha.aberturaPeriodo.dataInicio < :dataInicio "
		+ "         and "
		+ "         item.movimentoFolha.aberturaPeriodo.dataFinal > :dataInicio  "
		+ "         and "
		+ "         (extract(day from item.movimentoFolha.aberturaPeriodo.dataFinal) - :diaPeriodoInicial >= 15 )))"
		+ "        and "
		+ "         item.eventoColaborador.tipoCalculoEvento = :evtFaltas ";
	Double referenciaFaltasHoras = (Double) CoreBdUtil.getInstance().getSession().createQuery(query)
		.setEntity("colaborador", c)
		.setDate("dataInicio", periodoInicial)
		.setDate("dataFim", periodoFinal)
		.setInteger("diaPeriodoFinal", DateUtil.dayFromDate(periodoFinal))
		.setInteger("diaPeriodoInicial", DateUtil.dayFromDate(periodoInicial))
		.setInteger("dataFimInicioPeriodo", DateUtil.getCalendar(periodoInicial).getActualMaximum(Calendar.DAY_OF_MONTH))
		.setEntity("evtFaltas", evtFaltas)
		.uniqueResult();

	// Example: 16 hours of absence with getHorasTrabDia() of 8 adds 16 / 8 = 2 days to faltasDia;
	// a null or zero sum skips the division entirely.
	if (referenciaFaltasHoras != null && referenciaFaltasHoras > 0.0) {
	    Double referencia = ContatoFormatUtil.arrredondarNumero(referenciaFaltasHoras / c.getHorasTrabDia(), 0);
	    return faltasDia + referencia;
	}
	return faltasDia;
    }

    // Sums the three INSS bases of the colaborador's latest payroll with statusFolha codigo 1
    // (bound as folhaNormal), taking the first row after ordering by period end descending.
    // Returns null when no such payroll exists. Because SQL addition gives null when any base is
    // null, coalesce then yields 0 for that row.
    public Double findUltimaRemuneracaoColaborador(Colaborador colaborador) {
	String hql = " select coalesce(mov.bcInssSalario + mov.bcInssFerias + mov.bcInss13Sal,0) "
		+ " from MovimentoFolha mov "
		+ " where  mov.colaborador = :colaborador "
		+ " and  mov.aberturaPeriodo.tipoCalculo.tipoFolha = :folhaDePagamento "
		+ " and  mov.statusFolha.codigo = :folhaNormal "
		+ " order by mov.aberturaPeriodo.dataFinal  DESC ";

	return (Double) CoreBdUtil.getInstance().getSession().createQuery(hql)
		.setEntity("colaborador", colaborador)
		.setShort("folhaDePagamento", EnumConstTipoCalculoEvento.CALCULO_FOLHA_DE_PAGAMENTO.getValue())
		.setShort("folhaNormal", (short) 1)
		.setMaxResults(1)
		.uniqueResult();
    }

    // Clears dataDemissao through a bulk update. The Colaborador instance passed in keeps its old
    // value in memory, since Hibernate bulk statements do not touch entities already loaded in the
    // session.
    public void updateDataDemissaoColaborador(Colaborador c) {
	// Bulk statements need a transaction: the caller's, or one of their own.
	executeInTransaction(session -> {
	String hql = " update Colaborador c "
		+ " set c.dataDemissao = null where  c = :colaborador ";
	CoreBdUtil.getInstance().getSession().createQuery(hql)
		.setEntity("colaborador", c)
		.executeUpdate();
	    return null;
	});
    }

    // Sets situacaoColaborador to 1 for that colaborador only, with the same in-memory caveat as
    // updateDataDemissaoColaborador.
    public void updateSituacaoColaborador(Colaborador c) {
	// Bulk statements need a transaction: the caller's, or one of their own.
	executeInTransaction(session -> {
	String hql = " update Colaborador c "
		+ " set c.situacaoColaborador = 1 "
		+ " where c = :colaborador ";
	CoreBdUtil.getInstance().getSession().createQuery(hql)
		.setEntity("colaborador", c)
		.executeUpdate();
	    return null;
	});
    }

    // Deletes the BaseInssEscalonada rows, then the ItemSaneamentoDadosColaborador rows, that
    // reference the rescission; both deletes run inside the same executeInTransaction call.
    public void deletarSaneamentoRecisao(Recisao r) {
	// Bulk statements need a transaction: the caller's, or one of their own.
	executeInTransaction(session -> {
	String hql = " delete from BaseInssEscalonada i where i.recisao = :recisao ";
	CoreBdUtil.getInstance().getSession().createQuery(hql)
		.setEntity("recisao", r)
		.executeUpdate();
	hql = " delete from ItemSaneamentoDadosColaborador i where i.recisao = :recisao ";
	CoreBdUtil.getInstance().getSession().createQuery(hql)
		.setEntity("recisao", r)
		.executeUpdate();
	    return null;
	});
    }

    // Returns 1 when the colaborador already has another non-complementary rescission and no
    // EsocCadastroReintegracao2298 record exists for them, otherwise 0. The check only applies
    // when r itself is not complementary: for recisaoComplementar 1 the clause :recisaoNova = 0 is
    // false, so the query returns nothing and the result is 0.
    public Integer existeRecisaoColaborador(Recisao r) {
	// An unsaved rescission has no identifier, so 0 is bound instead and the != test still has a
	// value to compare.
	Long idRecisao = 0L;
	if (r.getIdentificador() != null) {
	    idRecisao = r.getIdentificador();
	}
	String hql
		= " select  r.identificador "
		+ " from Recisao r "
		+ " where  r.colaborador = :colaborador "
		+ " and  r.identificador != :idRecisao "
		+ " and  r.recisaoComplementar = :nao "
		+ " and  :recisaoNova = 0 "
		+ " and  not exists (from EsocCadastroReintegracao2298 e where e.rescisao.colaborador = :colaborador )";

	List l = CoreBdUtil.getInstance().getSession().createQuery(hql)
		.setEntity("colaborador", r.getColaborador())
		.setLong("idRecisao", idRecisao)
		.setShort("nao", (short) 0)
		.setShort("recisaoNova", r.getRecisaoComplementar())
		.list();
	if (l.isEmpty()) {
	    return 0;
	} else {
	    return 1;
	}
    }

    // Adds up days away at the start of the window: from the last returned vacation whose final
    // enjoyment date falls in [dataInicio, dataFinal], and from the last returned leave whose
    // return date falls in it. Each start is moved up to dataInicio when it is earlier, and the
    // two counts are added; with neither, the result is 0.
    public Integer findDataRetornoFerias(Date dataInicio, Date dataFinal, Colaborador colaborador) {
	Integer diasAfastamento = 0;
	String hql
		= " select(f) "
		+ " from FeriasColaborador f "
		+ " where  f.periodoAqFeriasColab.colaborador = :colaborador"
		+ " and  f.dataGozoFinal between :dataInicio and :dataFinal ";

	List aux = CoreBdUtil.getInstance().getSession().createQuery(hql)
		.setEntity("colaborador", colaborador)
		.setDate("dataInicio", dataInicio)
		.setDate("dataFinal", dataFinal)
		.list();
	if (aux != null && !aux.isEmpty()) {
	    FeriasColaborador ferias = (FeriasColaborador) aux.get(aux.size() - 1);

	    // A vacation that began before the window is counted only from dataInicio up to its return
	    // date.
	    if (ferias.getDataGozoInicial().before(dataInicio)) {
		diasAfastamento = ToolDate.diferenceDayBetweenDatesExclusive(dataInicio, ferias.getDataRetorno());
	    } else {
		diasAfastamento = ToolDate.diferenceDayBetweenDatesExclusive(ferias.getDataGozoInicial(), ferias.getDataRetorno());

	    }
	}
	hql
		= " select a  "
		+ " from AfastamentoColaborador a "
		+ " where  a.dataAfastamento != null "
		+ " and  a.colaborador = :colaborador"
		+ " and  a.dataRetorno between :dataInicio and :dataFinal ";

	aux = CoreBdUtil.getInstance().getSession().createQuery(hql)
		.setEntity("colaborador", colaborador)
		.setDate("dataInicio", dataInicio)
		.setDate("dataFinal", dataFinal)
		.list();
	if (aux != null && !aux.isEmpty()) {
	    AfastamentoColaborador af = (AfastamentoColaborador) aux.get(aux.size() - 1);

	    Date inicioAf = af.getDataAfastamento();
	    // The leave gets the same clamping: a start before dataInicio is replaced by dataInicio
	    // before counting.
	    if (af.getDataAfastamento().before(dataInicio)) {
		inicioAf = dataInicio;
	    }
	    diasAfastamento = (diasAfastamento + ToolDate.diferenceDayBetweenDatesExclusive(inicioAf, af.getDataRetorno()));
	}
	return diasAfastamento;
    }

    // Returns 1 if any 13th-salary payroll exists in the dismissal year. Only the first match is
    // read.
    public Integer findPagamentoDecimoTerceiro(Colaborador colaborador, Date dataAfastamento) {
	String hql
		= " select mov.identificador "
		+ " from MovimentoFolha mov "
		+ " where  mov.colaborador = :colaborador "
		+ " and  extract(year from mov.aberturaPeriodo.dataInicio) = :anoAfastamento "
		+ " and  mov.aberturaPeriodo.tipoCalculo.tipoFolha = :decTer";

	// setMaxResults(1) keeps uniqueResult to one row even when several 13th-salary payrolls exist;
	// the year compared is that of the payroll period's start date.
	Long result = (Long) CoreBdUtil.getInstance().getSession().createQuery(hql)
		.setEntity("colaborador", colaborador)
		.setInteger("anoAfastamento", DateUtil.yearFromDate(dataAfastamento))
		.setShort("decTer", EnumConstTipoCalculoEvento.CALCULO_DEC_13O.getValue())
		.setMaxResults(1).uniqueResult();
	if (result != null) {
	    return 1;
	} else {
	    return 0;
	}
    }

    // Sums the INSS and IRRF bases and amounts of the colaborador's non-complementary rescissions
    // paid within [dataInicial, dataFinal] and not after dataPagamento. The map keys are BC_INSS,
    // VLR_INSS, BC_IRRF and VLR_IRRF; as an aggregate without group by it yields one row, whose
    // sums are null when nothing matches.
    public HashMap getValoresRescisoesAnterior(Colaborador colaborador, Date dataPagamento, Date dataInicial, Date dataFinal) {
	String hql
		= " select  sum(r.bcInss) as BC_INSS, "
		+ " sum(r.vlrInss) as VLR_INSS,"
		+ " sum(r.bcIrrf) as BC_IRRF, "
		+ "sum(r.vrlIrrf) as VLR_IRRF "
		+ " from Recisao r "
		+ " where  r.colaborador = :colaborador "
		+ " and  r.recisaoComplementar = :nao "
		+ " and  r.dataPagamento <= :dataPagamento "
		+ " and  r.dataPagamento between :dataInicial and :dataFinal ";

	return (HashMap) CoreBdUtil.getInstance().getSession().createQuery(hql)
		.setEntity("colaborador", colaborador)
		.setShort("nao", (short) 0)
		.setDate("dataPagamento", dataPagamento)
		.setDate("dataInicial", dataInicial).setDate("dataFinal", dataFinal)
		.setResultTransformer(AliasToEntityMapResultTransformer.INSTANCE)
		.uniqueResult();
    }

    // Returns 1 when the colaborador's leaves overlapping the period, other than the two excluded
    // afastamentoSefip codes, add up to more than 180 days, otherwise 0. A leave qualifies if it
    // starts in the period, started earlier and is still open or returns on or after dataInicio,
    // or returns within the period.
    public Short verificarAfastamentoDeducaoFerias(Colaborador colaborador, Date dataInicioPeriodo, Date dataFinalPeriodo) {
	String hql
		= " select distinct(af) "
		+ " from AfastamentoColaborador af "
		+ " where  af.dataAfastamento != null "
		+ " and  af.afastamentoSefip.codigo != :maternidade"
		+ " and af.afastamentoSefip.codigo != :aposentadoria "
		+ " and ( af.dataAfastamento between :dataInicio and :dataFinal "
		+ " or  (af.dataAfastamento <  :dataInicio and (af.dataRetorno is null or af.dataRetorno >= :dataInicio)) "
		+ " or  af.dataRetorno between :dataInicio and :dataFinal ) "
		+ " and  af.colaborador = :colaborador "
		+ " order by af.dataAfastamento ";
	List ret = CoreBdUtil.getInstance().getSession().createQuery(hql)
		.setDate("dataInicio", dataInicioPeriodo)
		.setDate("dataFinal", dataFinalPeriodo)
		.setEntity("colaborador", colaborador)
		.setString("aposentadoria", "U1")
		.setString("maternidade", "Q1")
		.list();

	Integer dias = 0;
	Date inicio = null;
	Date fim = null;
	// Each leave is clipped to the period, an open one running to dataFinalPeriodo, and 1 is added
	// to each day difference. Overlapping leaves are each counted, so two leaves of 100 counted
	// days each give 200 and return 1 even if they share days.
	for (Object obj : ret) {
	    AfastamentoColaborador afastamento = (AfastamentoColaborador) obj;
	    if (afastamento.getDataAfastamento().before(dataInicioPeriodo)) {
		inicio = dataInicioPeriodo;
	    } else {
		inicio = afastamento.getDataAfastamento();
	    }

	    if (afastamento.getDataRetorno() == null || afastamento.getDataRetorno().after(dataFinalPeriodo)) {
		fim = dataFinalPeriodo;
	    } else {
		fim = afastamento.getDataRetorno();
	    }
	    dias = dias + (DateUtil.diferenceDayBetweenDates(inicio, fim) + 1);
	}

	if (dias > 180) {
	    return 1;
	} else {
	    return 0;
	}
    }
    
 
// Sums the inclusive day spans of the colaborador's leaves that start or end within [dataInicio,
// dataFinal]. Spans are not clipped: a leave from Jan 25 to Feb 5 checked against February counts
// 11 + 1 = 12 days, the January ones included. SUM is null when nothing matches, and that case
// returns 0.
public Integer findDiasAtestados(Date dataInicio, Date dataFinal, Colaborador colaborador) {
    String hql = "SELECT SUM(DATEDIFF(DAY, a.dataInicio, a.dataFinal) + 1) AS DIAS_ATESTADOS " +
                 "FROM AfastamentoColaborador a " +
                 "WHERE a.colaborador = :colaborador " +
                 "AND (a.dataInicio BETWEEN :dataInicio AND :dataFinal " +
                 "OR a.dataFinal BETWEEN :dataInicio AND :dataFinal)";
    
    Long diasAtestados = (Long) CoreBdUtil.getInstance().getSession()
            .createQuery(hql)
            .setParameter("colaborador", colaborador)
            .setParameter("dataInicio", dataInicio)
            .setParameter("dataFinal", dataFinal)
            .uniqueResult();
    
    return diasAtestados != null ? diasAtestados.intValue() : 0;
}

}
