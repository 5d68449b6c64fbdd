package mentor.utilities.recisao;

import com.touchcomp.basementor.constants.enums.colaborador.EnumConstTipoColaborador;
import com.touchcomp.basementor.constants.enums.evento.EnumConstEventoParamFolha;
import com.touchcomp.basementor.constants.enums.evento.EnumConstTipoCalculoEvento;
import com.touchcomp.basementor.helper.impl.colaborador.HelperColaborador;
import com.touchcomp.basementor.model.vo.Colaborador;
import com.touchcomp.basementor.model.vo.EventoColaborador;
import com.touchcomp.basementor.model.vo.ItemMovimentoRescisao;
import com.touchcomp.basementor.model.vo.ItemTabelaINSS;
import com.touchcomp.basementor.model.vo.Recisao;
import com.touchcomp.basementor.model.vo.TabelaINSS;
import com.touchcomp.basementor.model.vo.TabelaIRRF;
import com.touchcomp.basementorspringcontext.Context;

import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import mentor.service.ServiceFactory;
import mentor.service.impl.recisao.ServiceRecisao;

import mentorcore.exceptions.ExceptionService;
import mentorcore.service.CoreRequestContext;
import mentorcore.tools.ContatoFormatUtil;

public class RecisaoNovaUtilities {

    /**
     * Adds the salary advance already paid as a rescission item only when the service returns a
     * positive amount. The item's value is fixed and cannot be edited by the user.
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
     * Entry point for rescission taxes. The dependent count is set first because the IRRF step
     * reads it. The totals are recomputed last, so they reflect whichever INSS value was kept.
     */
    public static Recisao calculoImpostosRecisao(Recisao vo) throws ExceptionService {
        vo.setNrDependentes(getNrDependentesIrrf(vo));
        if (vo.getAlterarImpostoManual().equals((short) 0)) {
            calcularImpostosRecisao(vo);
        } else {
            // With manual taxes the rates are not recalculated. Total INSS is the sum of the
            // vacation and salary INSS already on the rescission, rounded to 2 places, e.g.
            // 120.455 + 80.10 = 200.555, stored as 200.56.
            Double vlrInss = ContatoFormatUtil.arrredondarNumero(vo.getVlrInssFerias() + vo.getVlrInssSalario(), 2);
            vo.setVlrInss(vlrInss);
        }
        calcularTotalizadores(vo);
        calcularTotalizadoresGrrf(vo);
        return vo;
    }

    /**
     * Counts only dependents that qualify for IRRF at the dismissal date. An empty list gives 0.
     */
    private static Short getNrDependentesIrrf(Recisao vo) throws ExceptionService {
        HelperColaborador helper = (HelperColaborador) Context.get(HelperColaborador.class);
        List deps = helper.build(vo.getColaborador()).getDependentesIRRF(vo.getDataDemissao());
        return (short) deps.size();
    }

    /**
     * The INSS table is chosen by the leave date and the IRRF table by the payment date. Each
     * lookup throws if no table is registered. INSS must run before IRRF because the IRRF base is
     * taken from the INSS value left in h.
     */
    private static void calcularImpostosRecisao(Recisao vo) throws ExceptionService {
        HashMap h = new HashMap();
        TabelaINSS tabelaInss = findTabelaInssPorPeriodo(vo.getDataAfastamento(), vo.getDataAfastamento());
        TabelaIRRF tabelaIrrf = findTabelaIrrfPorDataPagamento(vo.getDataPagamento());
        // A regular rescission starts from zero prior values. Only this branch honours the table's
        // scaled INSS option; the complementary branch always uses the single-rate calculation.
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
            // Prior rescission values are searched from the start of the payment period up to the
            // payment date. This lets the complementary calculation add them to the base and
            // subtract the tax already withheld.
            request.setAttribute("dataInicial", getDataInicialPagamento(vo.getDataPagamento()));
            request.setAttribute("dataFinal", vo.getDataPagamento());
            hashValoresAnterior = (HashMap) ServiceFactory.getServiceRecisaoNova().execute(request, "findValoresRescisaoAnterior");
            // A null map or any missing key is treated as zero, so a colaborador with no prior
            // rescission is computed like a regular one.
            if (hashValoresAnterior != null) {
                baseInssAnterior = (hashValoresAnterior.get("BC_INSS") != null) ? (Double) hashValoresAnterior.get("BC_INSS") : 0.0;
                baseIrrfAnterior = (hashValoresAnterior.get("BC_IRRF") != null) ? (Double) hashValoresAnterior.get("BC_IRRF") : 0.0;
                vlrInssAnterior = (hashValoresAnterior.get("VLR_INSS") != null) ? (Double) hashValoresAnterior.get("VLR_INSS") : 0.0;
                vlrIrrfAnterior = (hashValoresAnterior.get("VLR_IRRF") != null) ? (Double) hashValoresAnterior.get("VLR_IRRF") : 0.0;
            }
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
     * The bases must be built into h before any of the per-part calculations that read them.
     */
    private static void calcularImpostoInss(Recisao vo, HashMap h, TabelaINSS tabelaInss, Double baseInssAnterior, Double vlrInssAnterior, Double bcIrrfAnterior, Double vlrIrrfAnterior) throws ExceptionService {
        h = calcularBaseCalculoInss(vo, h);
        calcularInssRecisao(vo, h, tabelaInss, baseInssAnterior, vlrInssAnterior);
        calcularInssSalario(vo, h, tabelaInss, baseInssAnterior, vlrInssAnterior);
        calcularInssFerias(vo, h, tabelaInss);
        calcularInssRecisao13(vo, h, tabelaInss);
    }

    /**
     * Only items whose event has INSS incidence 1 count toward a base. Discount events reduce the
     * base and provento events increase it. Items from neither the 13th nor the vacation payroll
     * go to the salary buckets. Example: salary proventos of 3000 and discounts of 200, plus
     * vacation proventos of 1000, give BC_INSS_RECISAO = 3800 and BC_INSS_FERIAS = 1000.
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
        // The IRRF bases start at zero here and are filled by the IRRF step.
        h.put("BC_IRRF_RECISAO", 0.0);
        h.put("BC_INSS_RECISAO_13", contatocore.util.ContatoFormatUtil.arrredondarNumero(bcInssProvendo13- bcInssDesconto13, 2));
        h.put("BC_IRRF_RECISAO_13", 0.0);
        return h;
    }

    /**
     * The rate comes from the first table item, in iteration order, whose upper limit exceeds the
     * current base plus the prior base. For complementary rescissions the tax already withheld is
     * subtracted. Example: 2000 + 1000 prior = 3000 at 9% gives 270, minus 90 prior = 180.
     */
    private static void calcularInssRecisao(Recisao vo, HashMap h, TabelaINSS tabelaInss, Double baseInssAnterior, Double vlrInssAnterior) throws ExceptionService {
        Colaborador colaborador = vo.getColaborador();
        Double bcInssRecisao = (Double) h.get("BC_INSS_RECISAO");
        Double bcInssRecisaoCalculo = bcInssRecisao + baseInssAnterior;
        Double aliquotaInss = 0.0;
        // Employee, apprentice, domestic and rural types use the range lookup. Autonomous, freight
        // autonomous and director types always take the highest rate. Any other type keeps a rate
        // of 0.
        if (colaborador.getTipoColaborador().getIdentificador().longValue() == EnumConstTipoColaborador.EMPREGADO.getValue()
                || colaborador.getTipoColaborador().getIdentificador().longValue() == EnumConstTipoColaborador.MENOR_APRENDIZ.getValue()
                || colaborador.getTipoColaborador().getIdentificador().longValue() == EnumConstTipoColaborador.DOMESTICO.getValue()
                || colaborador.getTipoColaborador().getIdentificador().longValue() == EnumConstTipoColaborador.RURAL.getValue()) {
            for (Object o : tabelaInss.getItensTabelaINSS()) {
                ItemTabelaINSS i = (ItemTabelaINSS) o;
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
                // From here on the tax is computed on the table's maximum limit instead of the
                // actual base.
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
        // A zero current base zeroes base, rate and value, even when prior values exist.
        if (bcInssRecisao == 0.0) {
            vo.setBcInss(0.0);
            vo.setAliquotaInss(0.0);
            vo.setVlrInss(0.0);
        } else {
            vo.setBcInss(bcInssRecisao);
            vo.setAliquotaInss(aliquotaInss);
            // The stored base is the current base only. The tax itself is computed on the combined
            // or capped base.
            vo.setVlrInss(getTruncarInss(bcInssRecisaoCalculo * (aliquotaInss / 100) - vlrInssAnterior));
        }
        // Kept negative so it acts as a deduction when the IRRF base is summed.
        h.put("BC_RECISAO_IRRF", (vo.getVlrInss() * -1));
        h.put("VR_RECISAO_INSS", vo.getVlrInss());
    }

    /**
     * Truncates toward zero at 2 decimals instead of rounding, e.g. 123.459 becomes 123.45 and
     * -1.239 becomes -1.23.
     */
    private static Double getTruncarInss(Double valor) {
        BigDecimal bd = BigDecimal.valueOf(valor);
        bd = bd.setScale(2, BigDecimal.ROUND_DOWN);
        return bd.doubleValue();
    }

    /**
     * The IRRF base is built from the values the INSS step left in h. The rescission part is
     * computed before the vacation and 13th parts.
     */
    private static void calcularImpostoIrrf(Recisao vo, HashMap h, TabelaIRRF tabelaIrrf, Double baseInssAnterior, Double vlrInssAnterior, Double baseIrrfAnterior, Double vlrIrrfAnterior) throws ExceptionService {
        h = calcularBaseCalculoIrrf(vo, h, tabelaIrrf);
        calcularIrrfRecisao(vo, h, tabelaIrrf, baseIrrfAnterior, vlrIrrfAnterior);
        calcularIrrfFerias(vo, h, tabelaIrrf);
        calcularIrrfFeriasGozadas(vo);
        calcularIrrfRecisao13(vo, h, tabelaIrrf);
    }

}
