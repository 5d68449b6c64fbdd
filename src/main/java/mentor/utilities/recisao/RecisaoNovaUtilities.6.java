package mentor.utilities.recisao;
import com.touchcomp.basementor.constants.enums.colaborador.EnumConstTipoOcorrenciaEvtColaborador;
import com.touchcomp.basementor.constants.enums.evento.EnumConstTipoCalculoEvento;
import com.touchcomp.basementor.helper.impl.colaborador.HelperColaborador;
import com.touchcomp.basementor.model.vo.Colaborador;
import com.touchcomp.basementor.model.vo.ColaboradorDependente;
import com.touchcomp.basementor.model.vo.EventoColaborador;
import com.touchcomp.basementor.model.vo.ItemMovimentoRescisao;
import com.touchcomp.basementor.model.vo.ItemTabelaINSSSalarioFamilia;
import com.touchcomp.basementor.model.vo.ItemTabelaIRRF;
import com.touchcomp.basementor.model.vo.Recisao;
import com.touchcomp.basementor.model.vo.TabelaINSS;
import com.touchcomp.basementor.model.vo.TabelaIRRF;
import com.touchcomp.basementor.model.vo.TipoCalculoEvento;
import com.touchcomp.basementorspringcontext.Context;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;

import mentor.service.ServiceFactory;
import mentor.service.StaticObjects;

import mentorcore.exceptions.ExceptionService;
import mentorcore.service.CoreRequestContext;
import mentorcore.tools.ContatoFormatUtil;
import mentorcore.tools.DateUtil;

/**
 * Rescission (recisao) helpers: IRRF on the 13th salary, family allowance, consigned loan events
 * and the per-month "avos" counts. Every method is static and works by mutating the Recisao it
 * receives.
 */
public class RecisaoNovaUtilities {

	private static String getDiasDireitoGozoFerias(Recisao r) throws ExceptionService{
		CoreRequestContext rr = new CoreRequestContext();
		// Absences combine day absences, absences counted against vacation and absences converted
		// from hours.
		rr.setAttribute("diasFaltas", r.getNrFaltas().longValue() + r.getFaltasDescontoFerias().longValue() + getFaltasHoras(r));
		rr.setAttribute("jornadaTrabalho", r.getColaborador().getJornadaSemanal().doubleValue());
		rr.setAttribute("avosFerias", r.getNrAvosFerias());

		Long diasDireito = (Long) ServiceFactory.getItemDiasGozoFeriasService().execute(rr, "findDiasGozoFerias");
		return diasDireito.toString();
	}

	private static void calcularIrrfRecisao13(Recisao vo, HashMap h, TabelaIRRF tabelaIrrf) throws ExceptionService {

		Double bcIrrf13Recisao = (Double) h.get("BC_RECISAO_IRRF_13");
		Double bcIrrf13Aplicacao = (Double) h.get("BC_RECISAO_IRRF_13_FATOR");
		Double valorProvisionado = 0.0;
		Double vrDeducao = 0.0;
		Double aliquotaIrrf = 0.0;
		// Base minima, deducao e fator de aplicacao so valem para tabelas iniciadas apos esta data
		Date trintaUmDezembro = DateUtil.intToDate(2025, 12, 31);
		Double baseMinima = tabelaIrrf.getDataInicial().after(trintaUmDezembro) ? tabelaIrrf.getBaseMinima() : 0.0;

		// When the base is zero or negative the bracket lookup is skipped, so the rate and
		// deduction stay 0.0 and the stored tax comes out as 0.00.
		if (bcIrrf13Recisao > 0) {
			// At or below the minimum base the method returns early with no tax. Here the base is
			// stored without rounding, unlike the normal path.
			if (bcIrrf13Aplicacao <= baseMinima) {
				vo.setBcIrrf13(bcIrrf13Recisao);
				vo.setAliquotaIrrf13(aliquotaIrrf);
				vo.setVlrIrrf13(0.0);
				return;
			}

			for (Object o : tabelaIrrf.getItensTabela()) {
				ItemTabelaIRRF i = (ItemTabelaIRRF) o;
				// The first item whose upper limit exceeds the base is taken, so the items must be
				// ordered by ascending valorAte.
				if (i.getValorAte() > bcIrrf13Recisao) {
					vrDeducao = i.getVrDeducao();
					aliquotaIrrf = i.getAliquota();
					break;
				}
			}
			// A rate of 0.0 means no bracket matched, so the service lookup
			// "findItemTabelaMenorIndice" supplies the rate and deduction instead.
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

		// Tax before the reduction is base times rate minus the bracket deduction. Example: base
		// 5000.00 at 27.5 with deduction 896.00 gives 1375.00 - 896.00 = 479.00.
		valorProvisionado = ((bcIrrf13Recisao * (aliquotaIrrf / 100)) - vrDeducao);

		Double valorDeducao = 0.0;
		Double fatorAplicacao = 0.0;
		if(tabelaIrrf.getDataInicial().after(trintaUmDezembro)){
			valorDeducao = tabelaIrrf.getValorDeducao();
			fatorAplicacao = ContatoFormatUtil.arrredondarNumero(bcIrrf13Aplicacao * tabelaIrrf.getFatorAplicacao(), 2);
		}

		// Reduction is valorDeducao minus base times fatorAplicacao, floored at zero below. For
		// tables starting on or before the cutoff date both terms stay 0.0, so the reduction is
		// always zero.
		Double resultado = valorDeducao - fatorAplicacao;

		if(resultado < 0.0){
			resultado = 0.0;
		}

		// The withheld value never goes below zero. A reduction larger than the provisioned tax
		// yields 0.00.
		Double verifica = valorProvisionado - resultado;
		if (verifica > 0.0) {
			vo.setVlrIrrf13(contatocore.util.ContatoFormatUtil.arrredondarNumero(verifica, 2));
		} else {
			vo.setVlrIrrf13(contatocore.util.ContatoFormatUtil.arrredondarNumero(0.0, 2));
		}
	}

	private static String getDiasDireitoGozoFeriasVencidas(Recisao vo) throws ExceptionService {
		CoreRequestContext r = new CoreRequestContext();
		r.setAttribute("diasFaltas", vo.getFaltasFeriasVencidas().longValue());
		r.setAttribute("jornadaTrabalho", vo.getColaborador().getJornadaSemanal().doubleValue());
		Long diasDireito = (Long) ServiceFactory.getItemDiasGozoFeriasService().execute(r, "findDiasGozoFerias");
		return diasDireito.toString();
	}

	/**
	 * The salary type code must parse as an integer, otherwise new Integer throws
	 * NumberFormatException. Types 1 to 3 use the collaborator's jornada days, 4 yields 1.0, 5
	 * yields the day of month of the leave date, and every other code yields 0.0.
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

	public static void getFindAdiantamentoDecimoTerceiro(Recisao r) throws ExceptionService  {
		Double vlrAddDec = (Double)ServiceFactory.getServiceRecisaoNova().execute(CoreRequestContext.newInstance().setAttribute("recisao", r), "findValorAddDecRescisao");
		// The advance is only added when the service returns a positive value and there are
		// 13th-salary avos left. With no advance event configured, a null event is passed on.
		if((vlrAddDec != null) && vlrAddDec > 0.0 && (r.getNrAvosDec() > 0.0)){
			EventoColaborador  eventoColaborador = createEventoColaboradorAdd13(r,vlrAddDec);
			ItemMovimentoRescisao item = createItemMovimentoFolhaArredondamento(r,eventoColaborador,vlrAddDec,0.0,(short)1);
			r.getItemRescisao().add(item);
		}
	}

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
	 * With an indemnified notice (flag 1) the leave date counts as the dismissal date.
	 */
	private static Date getDataDemissao(Recisao vo){
		if(vo.getAvisoIndenizado().equals((short)1)){
			return vo.getDataAfastamento();
		}else{
			return vo.getDataDemissao();
		}
	}

	/**
	 * One avo is granted when at least 15 days are worked in the admission month. Example:
	 * admitted on the 17th of a 31-day month gives 31 - 17 + 1 = 15 days, so 1. Only the month is
	 * compared, not the year.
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

	private static Integer getUltimoAvosDec(Date dataP, Date dataDemissao, Recisao vo){
		GregorianCalendar dataFinalFerias = new GregorianCalendar();
		dataFinalFerias.setTime(dataP);

		GregorianCalendar dataFinalDemissao = new GregorianCalendar();
		dataFinalDemissao.setTime(dataDemissao);

		GregorianCalendar dtAdmissao = new GregorianCalendar();
		dtAdmissao.setTime(vo.getColaborador().getDataAdmissao());
		// Dismissal in the admission's calendar month (any year) yields no final avo and restarts
		// both counts at the dismissal date.
		if(dataFinalDemissao.get(GregorianCalendar.MONTH) == dtAdmissao.get(GregorianCalendar.MONTH)){
			vo.setInicioContagemFeriasInd(dataDemissao);
			vo.setInicioContagemDecIndenizado(dataDemissao);
			return 0;
		}
		Integer aux = dataFinalDemissao.get(GregorianCalendar.DAY_OF_MONTH);
		// A dismissal on day 15 or later earns the avo, and the indemnified 13th count then
		// restarts on the first day of the month after the leave date.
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
	 * A vacation date after the dismissal gives 0. Within the same month and year the inclusive
	 * day span must reach 15. Otherwise the span to one month later plus one is checked, which is
	 * always at least 29.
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

	public static void getValorSalarioFamilia(Recisao vo) throws ExceptionService {
		boolean achou = false;
		boolean baseMaior = true;
		Double valorSalarioFamilia = 0.0;

		GregorianCalendar g = new GregorianCalendar();
		g.setTime(vo.getDataAfastamento());
		// The divisor is the number of days in the leave month, for example 30 for April.
		Integer retorno = g.getActualMaximum(GregorianCalendar.DATE);

		Double diasLiquidoRescisao = retorno.doubleValue();
		if (StaticObjects.getEmpresaRh().getGerarSalarioFamilia().equals((short) 1)) {
			vo.setNrQuota(getNrQuota(vo));
			if (vo.getNrQuota() > 0.) {
				Double valorBaseSalarioFamilia = getBaseSalarioFamilia(vo);
				if (valorBaseSalarioFamilia > 0.) {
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
									// Items whose value was typed in manually (informarValor not
									// 0) keep their value, but they still count as found.
									if (itemMovimento.getInformarValor() == null || itemMovimento.getInformarValor().equals((short) 0)) {
										// Allowance = table value times quotas divided by month
										// days times days worked, off and holidays, rounded to 2
										// places. Example: 60.00 x 2 / 30 x 15 = 60.00.
										valorSalarioFamilia = ContatoFormatUtil.arrredondarNumero(
												(itemSalarioFamilia.getValorSalarioFamilia() * vo.getNrQuota()) / diasLiquidoRescisao * (vo.getNrDiasTrabalhados() + vo.getNrDiasFolgas() + vo.getNrDiasferiados()), 2);
										itemMovimento.setValor(valorSalarioFamilia);
									}
									achou = true;
									return;
								}

							}

							// Only the first bracket above the base is used. Every path inside
							// returns, so at most one item is touched or added.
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
					// The base is above every bracket, so any existing allowance item is zeroed
					// and no new item is created.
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

	private static Double getNrQuota(Recisao vo) throws ExceptionService {
		Integer filhos = findFilhosSalarioFamilia(vo);
		return filhos.doubleValue();
	}

	private static Integer findFilhosSalarioFamilia(Recisao mov) throws ExceptionService {
		// The number of quotas is the number of dependents eligible for family allowance at the
		// payment date.
		List<ColaboradorDependente> deps = ((HelperColaborador) Context.get(HelperColaborador.class)).build(mov.getColaborador()).getDependentesSalFam(mov.getDataPagamento());
		return deps.size();
	}

	private static Double getBaseSalarioFamilia(Recisao vo) {
		Double valor = 0.;

		for (Object obj : vo.getItemRescisao()) {
			ItemMovimentoRescisao item = (ItemMovimentoRescisao) obj;
			// Only items whose event has family-allowance incidence set to 1 make up the base.
			if (item.getEventoColaborador().getTipoCalculoEvento().getIncidenciaSalarioFamilia().equals((short) 1)) {
				System.err.println(item.getEventoColaborador().getTipoCalculoEvento().getEvento().getDescricao());
				valor += item.getValor();
			}
		}

		return valor;
	}

	/**
	 * Annualises a value according to the calculation type: rescission x 12, vacation x
	 * avosFerias, 13th x avosDec. Any other type returns the value unchanged. The map must hold
	 * the needed key as a Double.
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

	public static void getFindEventoEmprestimoConsignado(Recisao r) throws ExceptionService {
		List l = (List) ServiceFactory.getServiceRecisao().execute(CoreRequestContext.newInstance().setAttribute("colaborador", r.getColaborador()).setAttribute("dataAfastamento", r.getDataAfastamento()), "findEmprestimoConsignado");
		boolean achou = false;
		Double valor = 0.0;
		for (Object obj : l) {
			EventoColaborador evt = (EventoColaborador) obj;

			// Events other than the compensatory-aid event are added onto a matching item, or
			// become a new item when no match exists. The compensatory-aid event always becomes a
			// separate item with informarValor 1.
			if (!evt.getTipoCalculoEvento().equals(StaticObjects.getEmpresaRh().getEventoAjudaCompensatoria())) {
				valor = evt.getValor();
				for (ItemMovimentoRescisao item : r.getItemRescisao()) {

					if (item.getEventoColaborador().getTipoCalculoEvento().equals(evt.getTipoCalculoEvento())) {
						// The value is only accumulated when informarValor is exactly 0, unlike
						// the allowance code, which also accepts null.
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
			// Reset so that each event searches the items independently.
			achou = false;
		}
	}

	private static Integer getUltimoAvosFerias(Date dataFerias, Date dataDemissao, Recisao vo){
		GregorianCalendar dataFinalFerias = new GregorianCalendar();
		dataFinalFerias.setTime(dataFerias);

		GregorianCalendar dataFinalDemissao = new GregorianCalendar();
		dataFinalDemissao.setTime(dataDemissao);

		// Inclusive days from the vacation date to the dismissal. Example: the 1st to the 15th
		// gives 15, so 1 avo, and the indemnified vacation count then starts at the dismissal
		// date.
		Integer aux = DateUtil.diferenceDayBetweenDates(dataFerias, dataDemissao).intValue() + 1;
		if(aux >= 15){
			vo.setInicioContagemFeriasInd(dataDemissao);
			return 1;
		}else{
			vo.setInicioContagemFeriasInd(dataFerias);
			return 0;
		}
	}
}
