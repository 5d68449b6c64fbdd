package mentor.utilities.recisao;

import com.touchcomp.basementor.constants.enums.colaborador.EnumConstTipoColaborador;
import com.touchcomp.basementor.constants.enums.evento.EnumConstEventoParamFolha;
import com.touchcomp.basementor.constants.enums.evento.EnumConstTipoCalculoEvento;
import com.touchcomp.basementor.model.vo.Colaborador;
import com.touchcomp.basementor.model.vo.ItemMovimentoRescisao;
import com.touchcomp.basementor.model.vo.ItemTabelaINSS;
import com.touchcomp.basementor.model.vo.ItemTabelaIRRF;
import com.touchcomp.basementor.model.vo.Recisao;
import com.touchcomp.basementor.model.vo.TabelaINSS;
import com.touchcomp.basementor.model.vo.TabelaIRRF;
import com.touchcomp.basementor.model.vo.TipoCalculoEvento;
import java.util.Date;
import java.util.HashMap;

import mentor.service.ServiceFactory;
import mentor.service.StaticObjects;

import mentorcore.exceptions.ExceptionService;
import mentorcore.service.CoreRequestContext;
import mentorcore.tools.ContatoFormatUtil;
import mentorcore.tools.DateUtil;

public class RecisaoNovaUtilities {

    /**
     * Fills h with the IRRF bases for the termination, the 13th salary and vacation, plus the IRRF
     * and INSS values from earlier payroll, and returns the same map.
     */
    private static HashMap calcularBaseCalculoIrrf(final Recisao vo, HashMap h, TabelaIRRF tabelaIrrf ) throws ExceptionService {

        Double bcIrrfProvento = 0.0;
        // These entries hold negative values (deductions): calcularInssRecisao13 stores the
        // negated INSS amounts under these keys before this method runs.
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
        Double bcIrrfAnterior = (Double) hash.get("BC_IRRF");
        Double vlrIrrfAnterior = (Double) hash.get("VLR_IRRF");
        // The earlier INSS comes back with the opposite sign, so it can be summed with bcIrrfInss,
        // which is also negative.
        Double vlrInss = (Double) hash.get("VLR_INSS") * -1;

        // If the INSS deduction plus the dependent deductions is below the simplified discount,
        // the simplified discount replaces both as a negative base adjustment; otherwise both are
        // subtracted. The simplified discount and the dependent deductions are never combined.
        if ((Math.abs(bcIrrfInss) + Math.abs(vlrInss)) + (vo.getNrDependentes() * tabelaIrrf.getVrDeducaoPorDependente()) < tabelaIrrf.getValorDescontoSimplicado()) {
            bcIrrfInss = -tabelaIrrf.getValorDescontoSimplicado();
        } else {
            bcIrrfInss = bcIrrfInss - (-vlrInss) - (vo.getNrDependentes() * tabelaIrrf.getVrDeducaoPorDependente());
        }

        // The 13th and vacation bases get the same choice between the simplified discount and the
        // dependent deduction, but without the earlier INSS value.
        if ((Math.abs(bcIrrfInss13)) + ((vo.getNrDependentes() * tabelaIrrf.getVrDeducaoPorDependente())) < tabelaIrrf.getValorDescontoSimplicado()) {
            bcIrrfInss13 = -tabelaIrrf.getValorDescontoSimplicado();
        } else {
            bcIrrfInss13 = bcIrrfInss13 - (vo.getNrDependentes() * tabelaIrrf.getVrDeducaoPorDependente());
        }

        if ((Math.abs(bcIrrfFerias)) + ((vo.getNrDependentes() * tabelaIrrf.getVrDeducaoPorDependente())) < tabelaIrrf.getValorDescontoSimplicado()) {
            bcIrrfFerias = -tabelaIrrf.getValorDescontoSimplicado();
        } else {
            bcIrrfFerias = bcIrrfFerias - (vo.getNrDependentes() * tabelaIrrf.getVrDeducaoPorDependente());
        }

        for (Object obj : vo.getItemRescisao()) {
            ItemMovimentoRescisao item = (ItemMovimentoRescisao) obj;

            // Branch order matters: the first matching branch takes the item. Items that match no
            // branch, such as those without IRRF incidence, add to no base.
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
        // The _FATOR variants leave out the INSS or simplified deduction and feed the application
        // factor in calcularIrrfRecisao.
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
     * Sets the IRRF base, rate and amount on vo. baseIrrfAnterior is added on top of the bases
     * already in h, which already include BC_IRRF_ANTERIOR.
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
        // Tables whose start date is after this day use the minimum base, reduction value and
        // application factor; older tables leave all three at zero, so the extra reduction at 176
        // is zero.
        final Date trintaUmDezembro = DateUtil.intToDate(2025, 12, 31);
        Double baseMinima = 0.0;
        if (tabelaIrrf.getDataInicial().after(trintaUmDezembro)) {
            baseMinima = tabelaIrrf.getBaseMinima().doubleValue();
        }
        // A zero or negative base skips the rate lookup, so the rate and deduction stay at zero.
        // Unlike the below-minimum case, flow still reaches the final calculation and stores the
        // earlier values.
        if (bcIrrfRecisaoCalculo > 0) {

            if (((bcIrrfAplicacao) > baseMinima)) {

                for (Object o : tabelaIrrf.getItensTabela()) {
                    ItemTabelaIRRF i = (ItemTabelaIRRF) o;

                    // Picks the first bracket whose upper limit is above the base, so the item
                    // list must be in ascending order of valorAte.
                    if (i.getValorAte() > bcIrrfRecisaoCalculo) {
                        vrDeducao = i.getVrDeducao();
                        aliquotaIrrf = i.getAliquota();
                        break;
                    }
                }

                // If no bracket was found, the base is above every limit, and the service supplies
                // the item for the top bracket.
                if (aliquotaIrrf.equals(0.0)) {

                    CoreRequestContext r = new CoreRequestContext();
                    r.setAttribute("tabelaIRRF", tabelaIrrf);
                    ItemTabelaIRRF item = (ItemTabelaIRRF) ServiceFactory.getTabelaIRRFService().execute(r, "findItemTabelaMenorIndice");

                    aliquotaIrrf = item.getAliquota();
                    vrDeducao = item.getVrDeducao();
                }

            } else {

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

        // Example: a base of 5000, a rate of 27.5 and a deduction of 900 with no earlier IRRF give
        // 1375 - 900 = 475.
        valorProvisionado = (bcIrrfRecisaoCalculo *
                (aliquotaIrrf / 100)) - vrDeducao -
                vlrIrrfAnteriorFolha;

        Double valorDeducao = 0.0;
        Double fatorAplicacao = 0.0;
        if (tabelaIrrf.getDataInicial().after(trintaUmDezembro)) {
            valorDeducao = tabelaIrrf.getValorDeducao();
            fatorAplicacao = contatocore.util.ContatoFormatUtil.arrredondarNumero((bcIrrfAplicacao * tabelaIrrf.getFatorAplicacao()), 2);
        }
        // The extra reduction falls as the base grows and is clamped at zero. Example: a reduction
        // of 300 with 2000 * 0.1 = 200 gives 100.
        Double resultado = valorDeducao - fatorAplicacao;
        if (resultado < 0) {
            resultado = 0.0;
        }
        Double verifica = valorProvisionado - resultado;

        // Amounts below the table's minimum to discount, including negative ones, are set to zero
        // instead of being withheld.
        if (verifica < tabelaIrrf.getVrMinimoADescontar()) {
            vo.setVrlIrrf(0.0);
        } else {
            vo.setVrlIrrf(contatocore.util.ContatoFormatUtil.arrredondarNumero(verifica, 2));
        }

    }

    /**
     * Adds up proventos and descontos from items whose eSocial rubric code is "1" or "2". Absences
     * and DSR items are subtracted from proventos, not added to descontos.
     */
    private static void calcularTotalizadores(Recisao vo) throws ExceptionService {

        Double vlrTotalDesconto = 0.0;
        Double vlrTotalProvento = 0.0;
        Double vlrFaltas = 0.0;
        TipoCalculoEvento tpFaltas = StaticObjects.getEmpresaRh().getTpFaltas();
        TipoCalculoEvento tpDsr = StaticObjects.getEmpresaRh().getTpDescontoDSR();

        for (Object obj : vo.getItemRescisao()) {

            ItemMovimentoRescisao item = (ItemMovimentoRescisao) obj;

            if (((tpFaltas != null) && (item.getEventoColaborador().getTipoCalculoEvento().equals(tpFaltas))) || ((tpDsr != null) && item.getEventoColaborador().getTipoCalculoEvento().equals(tpDsr))) {
                vlrFaltas += item.getValor();
            } else if (item.getEventoColaborador().getTipoCalculoEvento().getEsocTipoRubrica().getCodigo().equals("1") ||item.getEventoColaborador().getTipoCalculoEvento().getEsocTipoRubrica().getCodigo().equals("2")) {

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
        // The INSS and IRRF values must already be set on vo, because they are read here as
        // descontos.
        vo.setVlrDescontos(vlrTotalDesconto + vo.getVlrInss() + vo.getVlrInss13() + vo.getVrlIrrf() + vo.getVlrIrrf13() + vo.getVlrIrrfFerias() + vo.getVlrIrrfFeriasGozadas());
        vo.setVlrLiquido(vo.getVlrProventos() - vo.getVlrDescontos());

        setarEventoLiquidoRecisao(vo);
    }

    /**
     * Writes the net amount into the first item with event code 1019. If no such item exists,
     * nothing changes.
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
     * Sets the 13th-salary INSS on vo and stores the negated INSS values in h for the IRRF base
     * calculation. The stored values come from vo.getVlrInss(), so the regular INSS must be
     * computed first.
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

                // Takes the rate of the first bracket whose limit is above the base. This applies
                // one flat rate to the whole base instead of a progressive sum.
                if (i.getValorAte() > bcInssRecisao13) {
                    aliquotaInss13 = i.getAliquotaInss();
                    break;
                }
            }

            // If the base is above every bracket, the top rate is applied to the INSS ceiling, not
            // to the real base.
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

        // A zero base clears the 13th-salary INSS, even though a rate was looked up above.
        if (bcInssRecisao13 == 0) {
            vo.setBcInss13(0.0);
            vo.setAliquotaInss13(0.0);
            vo.setVlrInss13(0.0);
        } else {
            vo.setBcInss13(bcInssRecisao13);
            vo.setAliquotaInss13(aliquotaInss13);
            vo.setVlrInss13(getTruncarInss(bcCalculoDec * (aliquotaInss13 / 100)));
        }

        h.put("BC_RECISAO_IRRF", (vo.getVlrInss() * -1));
        h.put("VR_RECISAO_INSS", (vo.getVlrInss()));
        h.put("BC_IRRF_RECISAO_13", (vo.getVlrInss13() * -1));
    }
}
