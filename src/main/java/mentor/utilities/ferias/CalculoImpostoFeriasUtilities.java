/*
 * Computes the INSS and IRRF withholding on employee vacation pay, then the totals, net value and
 * an optional rounding item for each vacation record. Both public entry points run the same
 * pipeline per FeriasColaborador: refresh salary and fixed-event values, count IRRF dependants,
 * compute INSS, then IRRF, then totals. The two tax steps share a HashMap of intermediate values,
 * and INSS must run first because it stores VR_INSS_FERIAS, which the IRRF base subtracts. Results
 * are written onto the FeriasColaborador and its ItemMovimentoFerias list, and company-wide
 * settings are read from StaticObjects.getEmpresaRh(). A missing tax table shows an error dialog
 * and aborts with an unchecked exception.
 */
package mentor.utilities.ferias;

import com.touchcomp.basementor.constants.enums.colaborador.EnumConstTipoColaborador;
import com.touchcomp.basementor.helper.impl.colaborador.HelperColaborador;
import com.touchcomp.basementor.model.vo.BaseInssEscalonada;
import com.touchcomp.basementor.model.vo.Colaborador;
import com.touchcomp.basementor.model.vo.EventoColaborador;
import com.touchcomp.basementor.model.vo.FeriasColaborador;
import com.touchcomp.basementor.model.vo.ItemMovimentoFerias;
import com.touchcomp.basementor.model.vo.ItemTabelaINSS;
import com.touchcomp.basementor.model.vo.ItemTabelaIRRF;
import com.touchcomp.basementor.model.vo.PeriodoFerias;
import com.touchcomp.basementor.model.vo.TabelaINSS;
import com.touchcomp.basementor.model.vo.TabelaIRRF;
import com.touchcomp.basementor.model.vo.TipoCalculoEvento;
import com.touchcomp.basementorlogger.TLogger;
import com.touchcomp.basementorservice.components.eventocolaborador.CompEventoColaboradorBase;
import com.touchcomp.basementorspringcontext.Context;

import static contatocore.util.ContatoFormatUtil.arrredondarNumero;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import mentor.gui.dialogs.DialogsHelper;
import mentor.service.ServiceFactory;
import mentor.service.StaticObjects;
import mentor.utilities.colaborador.ColaboradorUtilities;
import mentor.utilities.movimentofolha.CalculoEventoUtilities;

import mentorcore.exceptions.ExceptionService;
import mentorcore.service.CoreRequestContext;
import mentorcore.tools.DateUtil;

public class CalculoImpostoFeriasUtilities {

    private static TLogger logger = TLogger.get(CalculoImpostoFeriasUtilities.class);

    /**
     * Runs the full calculation in place on every vacation record of the period and returns the
     * same period object. The dependant count has to be stored before calcularImpostos, because
     * calcularBcIrrf multiplies it by the table's per-dependant deduction.
     */
    public static PeriodoFerias calcularImpostoFerias(PeriodoFerias periodoFerias) throws ExceptionService {
        for (Object obj : periodoFerias.getFeriasColaborador()) {
            FeriasColaborador ferias = (FeriasColaborador) obj;
            atualizarValoresFerias(ferias);
            ferias.setNrDepIrrf((getNrDependentesIrrf(ferias)).shortValue());
            calcularImpostos(ferias);
            calcularTotalizadores(ferias);
        }
        return periodoFerias;
    }

    /**
     * Single-record form of the same pipeline; it mutates the argument and returns it.
     */
    public static FeriasColaborador calcularImpostoFerias(FeriasColaborador ferias) throws ExceptionService {
        atualizarValoresFerias(ferias);
        ferias.setNrDepIrrf((getNrDependentesIrrf(ferias)).shortValue());
        calcularImpostos(ferias);
        calcularTotalizadores(ferias);
        return ferias;
    }

    /**
     * Asks the colaborador helper from the Spring context for the IRRF dependants valid on the
     * last day of leave and returns how many there are; an empty list gives 0.
     */
    private static Integer getNrDependentesIrrf(FeriasColaborador ferias) throws ExceptionService {
        Date dataInicial = ferias.getDataGozoInicial();
        Date dataFinal = ferias.getDataGozoFinal();
        HelperColaborador helper = (HelperColaborador) Context.get(HelperColaborador.class);
        List deps = helper.build(ferias.getPeriodoAqFeriasColab().getColaborador()).getDependentesIRRF(dataFinal);
        return deps.size();
    }

    private static void calcularImpostos(FeriasColaborador ferias) throws ExceptionService {
        // A fresh map per record carries BC_INSS_FERIAS, VR_INSS_FERIAS, BC_IRRF_FERIAS and
        // BC_IRRF_FERIAS_APLICACAO between the steps, so values never leak from one record to the
        // next.
        HashMap h = new HashMap();
        // Both tables are fetched before any tax field is written, so a missing table aborts
        // before INSS or IRRF fields change. The INSS table is chosen by the leave start date and
        // the IRRF table by the payment date.
        TabelaINSS tabelaInss = findTabelaInssPorPeriodo(ferias.getDataGozoInicial(), ferias.getDataGozoInicial());
        TabelaIRRF tabelaIrrf = findTabelaIrrfPorDataPagamento(ferias.getDataPagamento());
        // Keep this order: calcularBcIrrf unboxes VR_INSS_FERIAS, which only the INSS step puts
        // into the map, so running IRRF first would fail on a null.
        calcularImpostosINSS(ferias, h, tabelaInss);
        calcularImpostosIRRF(ferias, h, tabelaIrrf);

    }

    /**
     * Queries the INSS service for a table covering the period. On a null result it shows a dialog
     * and throws a bare RuntimeException, which is not an ExceptionService, so it passes through
     * callers that only catch the checked type.
     */
    private static TabelaINSS findTabelaInssPorPeriodo(Date periodoInicial, Date periodoFinal) throws ExceptionService {
        CoreRequestContext r = new CoreRequestContext();
        r.setAttribute("periodoInicial", periodoInicial);
        r.setAttribute("periodoFinal", periodoFinal);
        TabelaINSS t = (TabelaINSS) ServiceFactory.getTabelaINSSService().execute(r, "findTabelaPorPeriodo");
        if (t == null) {
            DialogsHelper.showError("Primeiro cadastre uma Tabela INSS neste período");
            throw new RuntimeException();
        }
        return t;

    }

    /**
     * Same lookup pattern as the INSS table, keyed on the payment date and with the same
     * dialog-then-RuntimeException behaviour when nothing is found.
     */
    private static TabelaIRRF findTabelaIrrfPorDataPagamento(Date dataPagamento) throws ExceptionService {
        CoreRequestContext r = new CoreRequestContext();
        r.setAttribute("dataPagamento", dataPagamento);
        TabelaIRRF t = (TabelaIRRF) ServiceFactory.getTabelaIRRFService().execute(r, "findTabelaPorDataPagamento");
        if (t == null) {
            DialogsHelper.showError("Primeiro cadastre uma Tabela IRRF neste período");
            throw new RuntimeException();
        }
        return t;

    }

    private static void calcularImpostosINSS(FeriasColaborador ferias, HashMap h, TabelaINSS tabelaInss) throws ExceptionService {
        h = calcularBcInss(ferias, h);
        // A table flag of 0 selects the single-rate calculation; any other value selects the
        // band-by-band one.
        if (tabelaInss.getCalcularVrInssEscalonado().equals((short) 0)) {
            calcularInssFerias(ferias, h, tabelaInss);
        } else {
            calcularInssFeriasEscalonado(ferias, h, tabelaInss);
        }
    }

    /**
     * Only items with INSS incidence 1 count: event type 0 adds its value and type 1 subtracts it.
     * Example: items of 3000 and 1000 of type 0 plus 200 of type 1 give BC_INSS_FERIAS 3800.00.
     * BC_IRRF_FERIAS is preset to 0.0 and replaced by the later steps.
     */
    private static HashMap calcularBcInss(FeriasColaborador ferias, HashMap h) throws ExceptionService {
        Double bcInssFeriasProvento = 0.0;
        Double bcInssFeriasDesconto = 0.0;
        for (Object ob : ferias.getItemMovimentoFerias()) {
            ItemMovimentoFerias i = (ItemMovimentoFerias) ob;
            if ((i.getEventoColaborador().getTipoCalculoEvento().getIncidenciaInss().equals((short) 1)) && ((i.getEventoColaborador().getTipoCalculoEvento().getEvento().getTipoEvento()).equals((short) 0))) {
                bcInssFeriasProvento = bcInssFeriasProvento + i.getValor();
            } else if ((i.getEventoColaborador().getTipoCalculoEvento().getIncidenciaInss().equals((short) 1)) && ((i.getEventoColaborador().getTipoCalculoEvento().getEvento().getTipoEvento()).equals((short) 1))) {
                bcInssFeriasDesconto = bcInssFeriasDesconto + i.getValor();
            }
        }
        h.put("BC_INSS_FERIAS", arrredondarNumero(bcInssFeriasProvento - bcInssFeriasDesconto, 2));
        h.put("BC_IRRF_FERIAS", 0.0);
        return h;
    }

    private static void calcularInssFerias(FeriasColaborador ferias, HashMap h, TabelaINSS tabelaInss) throws ExceptionService {
        Colaborador colaborador = ferias.getPeriodoAqFeriasColab().getColaborador();
        Double bcInssFerias = (Double) h.get("BC_INSS_FERIAS");
        Double vrInssFerias = (Double) h.get("VR_INSS_FERIAS");
        Double aliquotaInss = 0.0;
        Double bcInssSalario = 0.0;
        // With the company setting at 1, pay for the month's days not on leave joins the base so
        // the rate reflects the whole month. For example, salary 3000 with 20 days of leave adds
        // 3000/30*10 = 1000.00, and the flag records that this was done.
        if (!(StaticObjects.getEmpresaRh().getProvisionarInssFeriasComSalario().equals(((short) 1)))) {
        } else {
            bcInssSalario = arrredondarNumero(ferias.getSalarioNominal() / 30 * (30 - ferias.getDiasGozoFerias()), 2);
            ferias.setInssProvisionadoComSalario(((short) 1));
        }

        // bcInssUsado is the amount the rate is applied to and may be capped below; bcInssFerias
        // stays uncapped and is what ends up stored as the base.
        Double bcInssUsado = bcInssFerias + bcInssSalario;

        // Indicator code "3" zeroes the INSS fields and returns early. VR_INSS_FERIAS is stored
        // as 0, so calcularBcIrrf can still read it.
        if (colaborador.getEsocIndicativoInss() != null && colaborador.getEsocIndicativoInss().getCodigo().equals("3")) {
            ferias.setBcInssFerias(0.0);
            ferias.setAliqInssFerias(0.0);
            ferias.setVrInssFerias(0.0);
            h.put("VR_INSS_FERIAS", 0.0);
            return;
        }

        // Employee, young apprentice, domestic and rural types take the rate of the first band
        // whose upper limit exceeds the combined base. A base at or above every limit leaves the
        // rate at 0, so the service's highest-band item supplies it. The base is then capped at
        // the table ceiling.
        if (((colaborador.getTipoColaborador().getIdentificador()).longValue() == EnumConstTipoColaborador.EMPREGADO.getValue()) || (colaborador.getTipoColaborador().getIdentificador()).longValue() == EnumConstTipoColaborador.MENOR_APRENDIZ.getValue() || ((colaborador.getTipoColaborador().getIdentificador()).longValue() == EnumConstTipoColaborador.DOMESTICO.getValue()) || (colaborador.getTipoColaborador().getIdentificador()).longValue() == EnumConstTipoColaborador.RURAL.getValue()) {
            for (Object o : tabelaInss.getItensTabelaINSS()) {
                ItemTabelaINSS i = (ItemTabelaINSS) o;
                // The comparison is strict, so a base exactly equal to a band's limit falls into
                // the next band.
                if (i.getValorAte() > (bcInssFerias + bcInssSalario)) {
                    aliquotaInss = i.getAliquotaInss();
                    break;
                }
            }
            if (aliquotaInss.equals(0.0)) {
                CoreRequestContext r = new CoreRequestContext();
                r.setAttribute("tabelaINSS", tabelaInss);
                ItemTabelaINSS i = (ItemTabelaINSS) ServiceFactory.getTabelaINSSService().execute(r, "findItemTabelaMaiorIndice");
                aliquotaInss = i.getAliquotaInss();
            }
            if (bcInssUsado > tabelaInss.getVrLimiteMaximoInss()) {
                bcInssUsado = tabelaInss.getVrLimiteMaximoInss();
            }
        } else if ((colaborador.getTipoColaborador().getIdentificador()).longValue() == EnumConstTipoColaborador.AUTONOMO.getValue() || (colaborador.getTipoColaborador().getIdentificador()).longValue() == EnumConstTipoColaborador.AUTONOMO_FRETE.getValue() || (colaborador.getTipoColaborador().getIdentificador()).longValue() == EnumConstTipoColaborador.SOCIO_DIRETOR.getValue()) {
            CoreRequestContext r = new CoreRequestContext();
            r.setAttribute("tabelaINSS", tabelaInss);
            ItemTabelaINSS i = (ItemTabelaINSS) ServiceFactory.getTabelaINSSService().execute(r, "findItemTabelaMaiorIndice");
            aliquotaInss = i.getAliquotaInss();
        }
        // A zero base zeroes all three fields. Otherwise the tax is base times rate, truncated to
        // cents: 1234.56 at 7.5% is 92.592, stored as 92.59.
        if (bcInssUsado == 0.0) {
            ferias.setBcInssFerias(0.0);
            ferias.setAliqInssFerias(0.0);
            ferias.setVrInssFerias(0.0);
        } else {
            ferias.setBcInssFerias(bcInssFerias);
            ferias.setAliqInssFerias(aliquotaInss);
            ferias.setVrInssFerias(getTruncarInss((bcInssUsado * (aliquotaInss / 100))));
        }

        // BC_IRRF_FERIAS is overwritten by calcularBcIrrf. VR_INSS_FERIAS is the value the IRRF
        // deduction reads.
        h.put("BC_IRRF_FERIAS", ferias.getVrInssFerias() * -1);
        h.put("VR_INSS_FERIAS", ferias.getVrInssFerias());


    }

    /**
     * Truncates toward zero at two decimals rather than rounding, so 92.597 becomes 92.59.
     * BigDecimal.valueOf works from the double's decimal string, so binary noise such as 92.58999
     * does not cost a cent.
     */
    private static Double getTruncarInss(Double valor) {
        BigDecimal bd = BigDecimal.valueOf(valor);
        bd = bd.setScale(2, BigDecimal.ROUND_DOWN);
        return bd.doubleValue();
    }

    private static void calcularImpostosIRRF(FeriasColaborador ferias, HashMap h, TabelaIRRF tabelaIrrf) throws ExceptionService {
        // The base is computed first because calcularIrrfFerias reads both base entries from the
        // map.
        h = calcularBcIrrf(ferias, h, tabelaIrrf);
        calcularIrrfFerias(ferias, h, tabelaIrrf);
    }

    /**
     * Only items whose calculation type has folha type 1 and IRRF incidence 1 count: event type 0
     * adds and type 1 subtracts. The deduction is the INSS plus dependants times the per-dependant
     * amount, raised to the simplified discount when smaller. Example: INSS 300 and 2 dependants
     * at 150 give 600; a simplified discount of 700 would replace it with 700.
     */
    private static HashMap calcularBcIrrf(FeriasColaborador ferias, HashMap h, TabelaIRRF tabelaIrrf) {
        Double bcIrrfFeriasProvento = 0.0;
        Double bcIrrfFeriasDesconto = 0.0;
        Double deducao = ((Double) h.get("VR_INSS_FERIAS")) + (ferias.getNrDepIrrf() * tabelaIrrf.getVrDeducaoPorDependente());
        for (Object ob : ferias.getItemMovimentoFerias()) {
            ItemMovimentoFerias i = (ItemMovimentoFerias) ob;

            if (i.getEventoColaborador().getTipoCalculoEvento().getTipoCalculo().getTipoFolha().equals((short) 1) && ((i.getEventoColaborador().getTipoCalculoEvento().getIncidenciaIrrf()).equals((short) 1)) && ((i.getEventoColaborador().getTipoCalculoEvento().getEvento().getTipoEvento()).equals((short) 0))) {
                bcIrrfFeriasProvento = bcIrrfFeriasProvento + i.getValor();
            } else if (i.getEventoColaborador().getTipoCalculoEvento().getTipoCalculo().getTipoFolha().equals((short) 1) && (
                    (i.getEventoColaborador().getTipoCalculoEvento().getIncidenciaIrrf()).equals((short) 1)) &&
                    ((i.getEventoColaborador().getTipoCalculoEvento().getEvento().getTipoEvento().equals((short) 1)))) {
                bcIrrfFeriasDesconto = bcIrrfFeriasDesconto + i.getValor();
            }
        }
        if (deducao < tabelaIrrf.getValorDescontoSimplicado()) {
            deducao = tabelaIrrf.getValorDescontoSimplicado();
        }

        // BC_IRRF_FERIAS is net of deductions and may be negative. BC_IRRF_FERIAS_APLICACAO is the
        // gross base, used for the minimum-base test and the reduction factor.
        h.put("BC_IRRF_FERIAS", bcIrrfFeriasProvento - bcIrrfFeriasDesconto - deducao);
        h.put("BC_IRRF_FERIAS_APLICACAO", bcIrrfFeriasProvento - bcIrrfFeriasDesconto);
        return h;
    }

    private static void calcularIrrfFerias(FeriasColaborador ferias, HashMap h, TabelaIRRF tabelaIrrf) throws ExceptionService {
        Double bcIrrfFerias = (Double) h.get("BC_IRRF_FERIAS");
        Double vrIrrfFerias = (Double) h.get("VR_IRRF_FERIAS");
        Double bcIrrfFeriasAplicacao = (Double) h.get("BC_IRRF_FERIAS_APLICACAO");

        Date trintaUmDezembro = DateUtil.intToDate(2025, 12, 31);
        // Tables starting after the fixed cutoff built above use their minimum base. Older tables
        // use 0, so any positive gross base goes on to the tax step.
        Double baseMinima = tabelaIrrf.getDataInicial().after(trintaUmDezembro) ? tabelaIrrf.getBaseMinima() : 0.0;

        // A gross base at or below the minimum stores the net base, which may be negative, with
        // zero rate and zero tax, and stops.
        if (bcIrrfFeriasAplicacao > baseMinima) {
        } else {
            ferias.setBcIrrfFerias(bcIrrfFerias);
            ferias.setAliqIrrfFerias(0.0);
            ferias.setVrIrrfFerias(0.0);
            return;
        }
        Double vrDeducao = 0.0;
        Double aliquotaIrrf = 0.0;
        Double valorProvisionado = 0.0;

        // A net base that is not positive skips the band lookup, leaving rate and deduction at 0
        // and the provisional tax at 0. Otherwise the first band whose limit exceeds the base is
        // used; if none matches, the rate stays 0 and the service's lowest-index item supplies
        // rate and deduction.
        if (bcIrrfFerias > 0) {
            for (Object o : tabelaIrrf.getItensTabela()) {
                ItemTabelaIRRF i = (ItemTabelaIRRF) o;
                if (i.getValorAte() > bcIrrfFerias) {
                    vrDeducao = i.getVrDeducao();
                    aliquotaIrrf = i.getAliquota();
                    break;
                }
            }
            if (aliquotaIrrf.equals(0.0)) {
                CoreRequestContext r = new CoreRequestContext();
                r.setAttribute("tabelaIRRF", tabelaIrrf);
                ItemTabelaIRRF item
                        = (ItemTabelaIRRF) ServiceFactory.getTabelaIRRFService().execute(r, "findItemTabelaMenorIndice");
                aliquotaIrrf = item.getAliquota();
                vrDeducao = item.getVrDeducao();
            }
        }
        ferias.setBcIrrfFerias(arrredondarNumero(bcIrrfFerias, 2));
        ferias.setAliqIrrfFerias(aliquotaIrrf);
        // Provisional tax is base times rate minus the band deduction: 5000 at 27.5% is 1375,
        // minus 800 gives 575.
        valorProvisionado = (bcIrrfFerias * (aliquotaIrrf / 100)) - vrDeducao;

        Double valorDeducao = 0.0;
        Double fatorAplicacao = 0.0;

        // Only tables after the cutoff add a reduction: the table's deduction value minus the
        // gross base times its factor, floored at 0. Example: 300 − 4000×0.05 = 100, so 575
        // becomes 475. Older tables keep both terms at 0, leaving the provisional tax unchanged.
        if (tabelaIrrf.getDataInicial().after(trintaUmDezembro)) {
            valorDeducao = tabelaIrrf.getValorDeducao();
            fatorAplicacao = arrredondarNumero(bcIrrfFeriasAplicacao * tabelaIrrf.getFatorAplicacao(), 2);
        }

        Double resultado = valorDeducao - fatorAplicacao;
        if (resultado < 0) {
            resultado = 0.0;
        }
        Double verifica = valorProvisionado - resultado;

        // A result below the table's minimum amount is stored as 0. With a non-negative minimum,
        // this also turns a negative result into 0. Otherwise the result is rounded to cents.
        if (verifica < tabelaIrrf.getVrMinimoADescontar()) {
            ferias.setVrIrrfFerias(0.0);
        } else {
            ferias.setVrIrrfFerias(arrredondarNumero(verifica, 2));
        }
    }

    private static void calcularTotalizadores(FeriasColaborador ferias) throws ExceptionService {
        Double valorTotalDescontoFerias = 0.0;
        Double valorTotalProventosFerias = 0.0;

        TipoCalculoEvento tpArredFerias = StaticObjects.getEmpresaRh().getTipoCalculoArrendFerias();

        Double valorInss = 0.0;
        Double valorIrrf = 0.0;
        Double vlrAdd13 = 0.0;
        boolean achou = false;

        // Skips items with event code 1019 or 1009 and the company's net-13th-advance calculation
        // type. Type 0 events count as earnings unless they use the rounding calculation type;
        // type 1 events count as deductions unless their code is 1017. Each value is rounded to
        // cents first. Leaving out the rounding item and the 1017 item stops a rerun from counting
        // values that this method writes itself.
        for (Object obj : ferias.getItemMovimentoFerias()) {
            ItemMovimentoFerias item = (ItemMovimentoFerias) obj;
            if (!item.getEventoColaborador().getTipoCalculoEvento().getEvento().getCodigo().equals(1019L))
            {
                if (!item.getEventoColaborador().getTipoCalculoEvento().equals(StaticObjects.getEmpresaRh().getTpliquidoAddDec()) &&
                        !item.getEventoColaborador().getTipoCalculoEvento().getEvento().getCodigo().equals(1009L))
                {
                    if (item.getEventoColaborador().getTipoCalculoEvento().getEvento().getTipoEvento().equals((short) 0) && !item.getEventoColaborador().getTipoCalculoEvento().equals(tpArredFerias)) {
                        valorTotalProventosFerias = valorTotalProventosFerias + arrredondarNumero(item.getValor(), 2);
                    } else if (item.getEventoColaborador().getTipoCalculoEvento().getEvento().getTipoEvento().equals((short) 1) && !item.getEventoColaborador().getTipoCalculoEvento().getEvento().getCodigo().equals(1017L) && !item.getEventoColaborador().getTipoCalculoEvento().equals(StaticObjects.getEmpresaRh().getTpliquidoAddDec())) {
                        valorTotalDescontoFerias = valorTotalDescontoFerias + arrredondarNumero(item.getValor(), 2);
                    }
                }
            }
        }

        // When the 13th-salary advance flag is 1, the value of the first item with the company's
        // advance type is copied into the item with the net-advance type. If no such net-advance
        // item exists, an ExceptionService is thrown. If there is no advance item, vlrAdd13 stays
        // 0 and the net-advance item is set to 0.
        if (ferias.getPgtAdiant13Sal().equals((short) 1)) {
            for (ItemMovimentoFerias item : ferias.getItemMovimentoFerias()) {
                if (item.getEventoColaborador().getTipoCalculoEvento().equals(StaticObjects.getEmpresaRh().getTpAddDec())) {
                    vlrAdd13 = arrredondarNumero(item.getValor(), 2);
                    break;
                }
            }
            for (ItemMovimentoFerias item : ferias.getItemMovimentoFerias()) {
                if (item.getEventoColaborador().getTipoCalculoEvento().equals(StaticObjects.getEmpresaRh().getTpliquidoAddDec())) {
                    item.setValor(vlrAdd13);
                    achou = true;
                    break;
                }
            }
            if (!achou) {
                throw new ExceptionService("Liquido de 13º não informado.");
            }
        }

        achou = false;
        // Taxes are taken from the record fields computed above, not from items, and added to the
        // item deductions.
        valorInss = ferias.getVrInssFerias();
        valorIrrf = ferias.getVrIrrfFerias();


        valorTotalProventosFerias = arrredondarNumero(valorTotalProventosFerias, 2);
        valorTotalDescontoFerias = arrredondarNumero(valorTotalDescontoFerias, 2);
        ferias.setTotalDescontos(arrredondarNumero((valorTotalDescontoFerias + valorInss + valorIrrf), 2));
        ferias.setTotalProventos(valorTotalProventosFerias);
        Double vlrLiquido = ferias.getTotalProventos() - ferias.getTotalDescontos();
        // Rounding is applied to the net pay plus the 13th advance, so their combined payment
        // reaches a round figure. Because rounding raises total earnings, the net is recomputed
        // afterwards.
        gerarArredondamentoDeFerias((vlrLiquido + vlrAdd13), ferias);
        vlrLiquido = ferias.getTotalProventos() - ferias.getTotalDescontos();
        ferias.setVrLiquidoFerias(vlrLiquido);
        ferias.setVlrLiquidoAddDec(vlrAdd13);
        for (Object obj : ferias.getItemMovimentoFerias()) {
            ItemMovimentoFerias item = (ItemMovimentoFerias) obj;
            // The item with event code 1017 receives the final rounded net. If it is absent, an
            // ExceptionService is thrown after the record's totals have already been updated.
            if (item.getEventoColaborador().getTipoCalculoEvento().getEvento().getCodigo().equals(1017L)) {
                item.setValor(arrredondarNumero(ferias.getVrLiquidoFerias(), 2));
                achou = true;
                break;
            }
        }
        if (!achou) {
            throw new ExceptionService("Liquido de Férias não informado");
        }
    }

    /**
     * With the company flag at 1, the remainder of the value modulo the divisor is rounded to
     * cents, and its complement up to the divisor becomes the rounding amount. Example: 1234.56
     * with divisor 10 leaves 4.56, so 5.44 is added to reach 1240.00. A negative input gives a
     * non-positive Java remainder, so no rounding happens.
     */
    private static void gerarArredondamentoDeFerias(Double vlrLiquido, FeriasColaborador ferias) throws ExceptionService {
        boolean achou = false;
        Double vlr = 0.0;

        if (StaticObjects.getEmpresaRh().getGerarArredondamentoFerias().equals((short) 1)) {
            vlr = vlrLiquido % StaticObjects.getEmpresaRh().getFatorDivisor();
            vlr = arrredondarNumero(vlr, 2);

            if (vlr > 0) {
                vlr = StaticObjects.getEmpresaRh().getFatorDivisor() - vlr;
                vlr = arrredondarNumero(vlr, 2);

                if ((vlr > 0) && (!vlr.equals(StaticObjects.getEmpresaRh().getFatorDivisor()))) {
                    for (Object obj : ferias.getItemMovimentoFerias()) {
                        ItemMovimentoFerias item = (ItemMovimentoFerias) obj;
                        // The existing rounding item is reused if there is one, so repeated runs
                        // replace its value instead of adding another item.
                        if (item.getEventoColaborador().getTipoCalculoEvento().equals(StaticObjects.getEmpresaRh().getTipoCalculoArrendFerias())) {
                            item.setValor(vlr);
                            achou = true;
                            break;
                        }
                    }

                    if (!achou) {
                        // With no rounding item yet, a colaborador event of the rounding type is
                        // created for the vacation period, and a new item carrying the amount is
                        // appended to the record.
                        EventoColaborador evt
                                = CompEventoColaboradorBase.criarEventoColaborador(StaticObjects.getEmpresaRh().getTipoCalculoArrendFerias(), ferias.getPeriodoAqFeriasColab().getColaborador(), ferias.getPeriodoFerias().getPeriodo(), ferias.getPeriodoFerias().getPeriodo());

                        ItemMovimentoFerias item = CalculoEventoUtilities.createItemMovimentoFerias(ferias, evt, vlr, 0.0, 0);
                        ferias.getItemMovimentoFerias().add(item);
                    }
                }
            }
        }
        // The computed amount is added to total earnings. It is still 0 when the flag is off or
        // the remainder is not positive.
        ferias.setTotalProventos(vlr + ferias.getTotalProventos());
    }

    /**
     * Refreshes the highest salary for the acquisition period's colaborador, then recomputes the
     * fixed events, so the item values that the tax bases sum are current.
     */
    private static void atualizarValoresFerias(FeriasColaborador ferias) throws ExceptionService {
        Double maiorSalario = ColaboradorUtilities.atualizarMaiorSalarioFerias(ferias, ferias.getPeriodoAqFeriasColab().getColaborador(), ferias.getPeriodoFerias().getPeriodo());
        ferias.setMaiorSalario(maiorSalario);

        CalculoFeriasUtilities.calcularValoresEventosFixos(ferias);

    }

    /**
     * Progressive INSS: walks the bands in order, applies each band's rate to its slice of the
     * base, truncates each slice's tax, and stores the slices as the record's BaseInssEscalonada
     * list. The list is cleared up front, so a previous run's slices are dropped even on the early
     * return.
     */
    private static void calcularInssFeriasEscalonado(FeriasColaborador ferias, HashMap h, TabelaINSS tabelaInss) {
        Colaborador colaborador = ferias.getPeriodoAqFeriasColab().getColaborador();
        Double bcInssFerias = (Double) h.get("BC_INSS_FERIAS");
        List<BaseInssEscalonada> bases = new ArrayList<BaseInssEscalonada>();
        ferias.setBaseInssEscalonada(new ArrayList());
        Double bcInssSalario = 0.0;

        if (!(StaticObjects.getEmpresaRh().getProvisionarInssFeriasComSalario().equals(((short) 1)))) {
        } else {
            bcInssSalario = arrredondarNumero(ferias.getSalarioNominal() / 30 * (30 - ferias.getDiasGozoFerias()), 2);
            ferias.setInssProvisionadoComSalario(((short) 1));
        }
        // bcInssSobra is the still-unallocated remainder and is not capped. bcInssFerias becomes
        // the combined base and is capped at the ceiling below.
        Double bcInssSobra = arrredondarNumero(bcInssFerias + bcInssSalario, 2);
        bcInssFerias = arrredondarNumero(bcInssFerias + bcInssSalario, 2);

        // Like the flat path, this also stores 0 under VR_INSS_FERIAS, so the IRRF step still
        // works.
        if (colaborador.getEsocIndicativoInss() != null && colaborador.getEsocIndicativoInss().getCodigo().equals("3")) {
            ferias.setBcInssFerias(0.0);
            ferias.setAliqInssFerias(0.0);
            ferias.setVrInssFerias(0.0);
            h.put("VR_INSS_FERIAS", 0.0);
            return;
        }

        if (bcInssFerias > tabelaInss.getVrLimiteMaximoInss()) {
            bcInssFerias = tabelaInss.getVrLimiteMaximoInss();
        }

        Double baseAnterior = 0.0;
        boolean menor = false;
        for (ItemTabelaINSS item : tabelaInss.getItensTabelaINSS()) {
            // Once the capped base is below this band's limit, the whole remaining amount is taxed
            // at this band's rate and the walk stops. Example with bands 1000 at 7.5% and 2500 at
            // 9%: a base of 2000 yields a 1000 slice (75.00), then this branch taxes the remaining
            // 1000 at 9% (90.00), for a total of 165.00.
            if (!(bcInssFerias >= item.getValorAte())) {
                BaseInssEscalonada base = new BaseInssEscalonada("FERIAS");
                base.setBaseInss(bcInssSobra);
                base.setAliquota(item.getAliquotaInss());
                base.setValor(getTruncarInss((bcInssSobra * (base.getAliquota() / 100))));
                base.setFerias(ferias);
                bases.add(base);
                break;
            }
            Double bcCalculado = 0.0;
            // The slice is the band's width above the previous limit; the else branch is reached
            // when the remainder fits inside that width and ends the walk after this slice.
            if ((bcInssSobra > item.getValorAte())) {
                bcInssSobra = bcInssSobra - (item.getValorAte() - baseAnterior);
                bcCalculado = item.getValorAte() - baseAnterior;
            } else if (bcInssSobra > (item.getValorAte() - baseAnterior)) {
                bcInssSobra = bcInssSobra - (item.getValorAte() - baseAnterior);
                bcCalculado = item.getValorAte() - baseAnterior;
            } else {
                bcCalculado = bcInssSobra;
                menor = true;
            }
            baseAnterior = item.getValorAte();
            BaseInssEscalonada base = new BaseInssEscalonada("FERIAS");
            base.setBaseInss(bcCalculado);
            baseAnterior = item.getValorAte();
            base.setAliquota(item.getAliquotaInss());
            base.setValor(getTruncarInss(base.getBaseInss() * base.getAliquota() / 100));
            base.setFerias(ferias);
            bases.add(base);
            if (menor) {
                break;
            }


        }
        // The stored base leaves out the salary portion added for the rate calculation. The tax is
        // the sum of the truncated slices, so it can differ by a cent from truncating a single
        // product.
        ferias.setBcInssFerias(bcInssFerias - bcInssSalario);
        ferias.setVrInssFerias(getInssFerias(bases));
        h.put("BC_IRRF_FERIAS", ferias.getVrInssFerias() * -1);
        h.put("VR_INSS_FERIAS", ferias.getVrInssFerias());
        ferias.setBaseInssEscalonada(bases);
    }

    /**
     * Sums the slice values; an empty list yields 0.0.
     */
    private static Double getInssFerias(List<BaseInssEscalonada> bases) {
        Double valor = 0.0;
        for (BaseInssEscalonada base : bases) {
            valor += base.getValor();
        }
        return valor;
    }
}
