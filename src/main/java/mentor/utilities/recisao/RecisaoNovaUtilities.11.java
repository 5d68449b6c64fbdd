package mentor.utilities.recisao;

import com.touchcomp.basementor.constants.ConstantsESocial;
import com.touchcomp.basementor.constants.enums.evento.EnumConstEventoParamFolha;
import com.touchcomp.basementor.constants.enums.evento.EnumConstTipoCalculoEvento;
import com.touchcomp.basementor.model.vo.BaseInssEscalonada;
import com.touchcomp.basementor.model.vo.Colaborador;
import com.touchcomp.basementor.model.vo.Evento;
import com.touchcomp.basementor.model.vo.ItemMovimentoRescisao;
import com.touchcomp.basementor.model.vo.ItemTabelaINSS;
import com.touchcomp.basementor.model.vo.Recisao;
import com.touchcomp.basementor.model.vo.TabelaINSS;
import com.touchcomp.basementor.model.vo.TipoCalculoEvento;
import com.touchcomp.basementortools.tools.date.ToolDate;
import com.touchcomp.basementortools.tools.methods.ToolMethods;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import mentor.service.ServiceFactory;
import mentor.service.StaticObjects;

import mentorcore.exceptions.ExceptionService;
import mentorcore.service.CoreRequestContext;
import mentorcore.tools.ContatoFormatUtil;
import mentorcore.tools.DateUtil;

public class RecisaoNovaUtilities {

    /**
     * This splits the holiday INSS base into progressive bands. Each band's contribution is
     * truncated, and the bands are appended to the shared list.
     */
    private static void calcularInssFeriasEscalonado(Recisao vo, HashMap h, TabelaINSS tabelaInss, List<BaseInssEscalonada> bases) {
        Double bcInssFerias = (Double) h.get("BC_INSS_FERIAS");
        // A zero holiday base clears both map entries and creates no bands. A null base would
        // throw here on unboxing.
        if (bcInssFerias == 0d) {
            h.put("BC_IRRF_FERIAS", 0d);
            h.put("VR_INSS_FERIAS", 0d);
            return;
        }

        bcInssFerias = ContatoFormatUtil.arrredondarNumero(bcInssFerias, 2);
        Double bcInssSobra = ContatoFormatUtil.arrredondarNumero(bcInssFerias, 2);
        Colaborador colaborador = vo.getColaborador();
        // Collaborators with eSocial INSS indicator "3" get no holiday INSS. The map entries and
        // the record are left as they were.
        if ((colaborador.getEsocIndicativoInss() != null) && (colaborador.getEsocIndicativoInss().getCodigo().equals("3"))) {
            return;
        }
        // The base is capped at the table's maximum before banding. bcInssSobra still holds the
        // uncapped value and drives the slice sizes.
        if (bcInssFerias > tabelaInss.getVrLimiteMaximoInss()) {
            bcInssFerias = tabelaInss.getVrLimiteMaximoInss();
        }
        Double baseAnterior = 0d;

        boolean menor = false;
        /* Calculo excedente */
        for (ItemTabelaINSS item : tabelaInss.getItensTabelaINSS()) {
            // The bands must be ordered by ascending valorAte for this progressive split to be
            // right. The cap above keeps the base from passing the top band.
            if (bcInssFerias >= item.getValorAte()) {
                Double bcCalculado = 0d;
                if (bcInssSobra > item.getValorAte()) {
                    // While the remainder is above this band's upper limit, only the band's width
                    // (valorAte minus the previous limit) is taxed at its rate. The rest carries
                    // on to the next band.
                    bcInssSobra = bcInssSobra - (item.getValorAte() - baseAnterior);
                    bcCalculado = item.getValorAte() - baseAnterior;
                } else {
                    // The remainder fits inside this band, so it is taxed whole and the loop stops
                    // after adding it.
                    menor = true;
                    bcCalculado = bcInssSobra;
                }
                baseAnterior = item.getValorAte();
                BaseInssEscalonada base = new BaseInssEscalonada("INSS FERIAS");
                base.setBaseInss(bcCalculado);
                baseAnterior = item.getValorAte();
                base.setAliquota(item.getAliquotaInss());
                base.setValor(getTruncarInss(base.getBaseInss() * (base.getAliquota() / 100d)));
                base.setRecisao(vo);
                bases.add(base);
                if (menor) {
                    break;
                }
            } else {
                BaseInssEscalonada base = new BaseInssEscalonada("INSS FERIAS");
                base.setBaseInss(bcInssSobra);
                base.setAliquota(item.getAliquotaInss());
                base.setValor(getTruncarInss(bcInssSobra * (base.getAliquota() / 100d)));
                base.setRecisao(vo);
                bases.add(base);
                break;
            }
        }

        vo.setBcInssFerias(bcInssFerias);
        vo.setVlrInssFerias(getInss(bases));

        // The IRRF entry receives the INSS value as a negative amount, so it works as a deduction
        // when the map is summed.
        h.put("BC_IRRF_FERIAS", vo.getVlrInssFerias() * (-1));
        h.put("VR_INSS_FERIAS", vo.getVlrInssFerias());
    }

    /**
     * This is the progressive INSS on the severance 13th salary, and it follows the same band
     * split as the holiday method.
     */
    private static void calcularInssRecisao13Escalonado(Recisao vo, HashMap h, TabelaINSS tabelaInss, List<BaseInssEscalonada> bases) {
        Colaborador colaborador = vo.getColaborador();
        List<BaseInssEscalonada> basesDec = new ArrayList<>();
        Double bcInssRecisao13 = (Double) h.get("BC_INSS_RECISAO_13");
        bcInssRecisao13 = ContatoFormatUtil.arrredondarNumero(bcInssRecisao13, 2);
        Double bcInssRecisaoBase = bcInssRecisao13;
        Double bcInssSobra = ContatoFormatUtil.arrredondarNumero(bcInssRecisao13, 2);
        if ((colaborador.getEsocIndicativoInss() != null) && (colaborador.getEsocIndicativoInss().getCodigo().equals("3"))) {
            return;
        }
        if (bcInssRecisao13 > tabelaInss.getVrLimiteMaximoInss()) {
            bcInssRecisao13 = tabelaInss.getVrLimiteMaximoInss();
        }

        Double baseAnterior = 0d;
        boolean menor = false;
        for (ItemTabelaINSS item : tabelaInss.getItensTabelaINSS()) {

            if (bcInssRecisao13 >= item.getValorAte()) {
                Double bcCalculado = 0d;
                if (bcInssSobra > item.getValorAte()) {
                    bcInssSobra = bcInssSobra - (item.getValorAte() - baseAnterior);
                    bcCalculado = item.getValorAte() - baseAnterior;
                } else if (bcInssSobra > item.getValorAte() - baseAnterior) {
                    bcInssSobra = bcInssSobra - (item.getValorAte() - baseAnterior);
                    bcCalculado = item.getValorAte() - baseAnterior;
                } else {
                    bcCalculado = bcInssSobra;
                    menor = true;
                }
                baseAnterior = item.getValorAte();
                BaseInssEscalonada base = new BaseInssEscalonada("INSS DECIMO TERCEIRO");
                base.setBaseInss(bcCalculado);
                baseAnterior = item.getValorAte();
                base.setAliquota(item.getAliquotaInss());
                base.setValor(getTruncarInss(base.getBaseInss() * (base.getAliquota() / 100d)));
                base.setRecisao(vo);
                basesDec.add(base);
                if (menor) {
                    break;
                }
            } else {
                BaseInssEscalonada base = new BaseInssEscalonada("INSS DECIMO TERCEIRO");
                base.setBaseInss(bcInssSobra);
                base.setAliquota(item.getAliquotaInss());
                base.setValor(getTruncarInss(bcInssSobra * (base.getAliquota() / 100d)));
                base.setRecisao(vo);
                basesDec.add(base);
                break;
            }
        }

        // The stored 13th base is the rounded value before the table cap, unlike the holiday
        // method, which stores the capped value.
        vo.setBcInss13(bcInssRecisaoBase);
        vo.setVlrInss13(getInss(basesDec));
        // The 13th bands are collected apart so that only their sum becomes vlrInss13, and then
        // they are merged into the shared list.
        bases.addAll(basesDec);

        // These entries read vo.getVlrInss(), which this method does not set, so they reflect
        // whatever value was computed earlier.
        h.put("BC_RECISAO_IRRF", vo.getVlrInss() * (-1));
        h.put("VR_RECISAO_INSS", vo.getVlrInss());
        h.put("BC_IRRF_RECISAO_13", vo.getVlrInss13() * (-1));

    }

    /**
     * This classifies each severance item by folha type and by provento or desconto, counting only
     * events with INSS incidence 1. The bases go into the map, which is also returned.
     */
    private static HashMap calcularBaseCalculoInssEscalonado(Recisao vo, HashMap h) {
        /* Eventos */
        Double bcInssSalarioProvento = 0d;
        Double bcInssSalarioDesconto = 0d;
        Double bcInssProvendo13 = 0d;
        Double bcInssDesconto13 = 0d;
        /* Ferias */
        Double bcInssProventoFerias = 0d;
        Double bcInssDescontoFerias = 0d;
        for (Object obj : vo.getItemRescisao()) {
            ItemMovimentoRescisao item = (ItemMovimentoRescisao) obj;
            System.err.println(item.getEventoColaborador().getTipoCalculoEvento().getEvento().getDescricao());
            if ((!item.getEventoColaborador().getTipoCalculoEvento().getTipoCalculo().getTipoFolha().equals(EnumConstTipoCalculoEvento.CALCULO_DEC_13O.getValue())) && (!item.getEventoColaborador().getTipoCalculoEvento().getTipoCalculo().getTipoFolha().equals(EnumConstTipoCalculoEvento.CALCULO_FERIAS.getValue())) && (item.getEventoColaborador().getTipoCalculoEvento().getIncidenciaInss().equals((short) 1)) && (item.getEventoColaborador().getTipoCalculoEvento().getEvento().getTipoEvento().equals(EnumConstEventoParamFolha.EVENTO_PROVENTO.getValue()))) {
                bcInssSalarioProvento += item.getValor();
            } else if ((!item.getEventoColaborador().getTipoCalculoEvento().getTipoCalculo().getTipoFolha().equals(EnumConstTipoCalculoEvento.CALCULO_DEC_13O.getValue())) && (!item.getEventoColaborador().getTipoCalculoEvento().getTipoCalculo().getTipoFolha().equals(EnumConstTipoCalculoEvento.CALCULO_FERIAS.getValue())) && (item.getEventoColaborador().getTipoCalculoEvento().getIncidenciaInss().equals((short) 1)) && (item.getEventoColaborador().getTipoCalculoEvento().getEvento().getTipoEvento().equals(EnumConstEventoParamFolha.EVENTO_DESCONTO.getValue()))) {
                bcInssSalarioDesconto += item.getValor();
            } else if (((item.getEventoColaborador().getTipoCalculoEvento().getTipoCalculo().getTipoFolha().equals(EnumConstTipoCalculoEvento.CALCULO_DEC_13O.getValue())) || (item.getEventoColaborador().getTipoCalculoEvento().getTipoCalculo().getTipoFolha().equals(EnumConstTipoCalculoEvento.CALCULO_DEC_13O.getValue()))) && (item.getEventoColaborador().getTipoCalculoEvento().getIncidenciaInss().equals((short) 1)) && (item.getEventoColaborador().getTipoCalculoEvento().getEvento().getTipoEvento().equals(EnumConstEventoParamFolha.EVENTO_DESCONTO.getValue()))) {
                bcInssDesconto13 += item.getValor();
            } else if (((item.getEventoColaborador().getTipoCalculoEvento().getTipoCalculo().getTipoFolha().equals(EnumConstTipoCalculoEvento.CALCULO_DEC_13O.getValue())) || (item.getEventoColaborador().getTipoCalculoEvento().getTipoCalculo().getTipoFolha().equals(EnumConstTipoCalculoEvento.CALCULO_DEC_13O.getValue()))) && (item.getEventoColaborador().getTipoCalculoEvento().getIncidenciaInss().equals((short) 1)) && (item.getEventoColaborador().getTipoCalculoEvento().getEvento().getTipoEvento().equals(EnumConstEventoParamFolha.EVENTO_PROVENTO.getValue()))) {
                bcInssProvendo13 += item.getValor();
            } else if ((item.getEventoColaborador().getTipoCalculoEvento().getTipoCalculo().getTipoFolha().equals(EnumConstTipoCalculoEvento.CALCULO_FERIAS.getValue())) && (item.getEventoColaborador().getTipoCalculoEvento().getIncidenciaInss().equals((short) 1)) && (item.getEventoColaborador().getTipoCalculoEvento().getEvento().getTipoEvento().equals(EnumConstEventoParamFolha.EVENTO_DESCONTO.getValue()))) {
                bcInssDescontoFerias += item.getValor();
            } else if ((item.getEventoColaborador().getTipoCalculoEvento().getTipoCalculo().getTipoFolha().equals(EnumConstTipoCalculoEvento.CALCULO_FERIAS.getValue())) && (item.getEventoColaborador().getTipoCalculoEvento().getIncidenciaInss().equals((short) 1)) && (item.getEventoColaborador().getTipoCalculoEvento().getEvento().getTipoEvento().equals(EnumConstEventoParamFolha.EVENTO_PROVENTO.getValue()))) {
                bcInssProventoFerias += item.getValor();
            }

        }
        // The salary and severance bases both net provento minus desconto, including holiday
        // events. The holiday base is reset to zero here.
        h.put("BC_INSS_RECISAO", contatocore.util.ContatoFormatUtil.arrredondarNumero((bcInssSalarioProvento + bcInssProventoFerias) - (bcInssSalarioDesconto + bcInssDescontoFerias), 2));
        h.put("BC_INSS_FERIAS", 0d);
        h.put("BC_IRRF_FERIAS", 0d);
        h.put("BC_INSS_SALARIO", contatocore.util.ContatoFormatUtil.arrredondarNumero((bcInssSalarioProvento + bcInssProventoFerias) - (bcInssSalarioDesconto + bcInssDescontoFerias), 2));
        h.put("BC_IRRF_RECISAO", 0d);
        // The 13th base nets only items whose folha type is the 13th-salary type and whose INSS
        // incidence is 1.
        h.put("BC_INSS_RECISAO_13", contatocore.util.ContatoFormatUtil.arrredondarNumero(bcInssProvendo13 - bcInssDesconto13, 2));
        h.put("BC_IRRF_RECISAO_13", 0d);
        return h;
    }

    private static void verificarSuspensaoContrato(Recisao vo) throws ExceptionService {
        // This runs only when the company's RH setting asks for holiday avos to be deducted for
        // contract suspension.
        if (StaticObjects.getEmpresaRh().getDeduzirAvosFeriasSuspensao().equals((short) 1)) {
            CoreRequestContext rc = new CoreRequestContext();
            rc.setAttribute("colaborador", vo.getColaborador());
            rc.setAttribute("dataInicio", vo.getUltimaDataFerias());
            rc.setAttribute("dataFinal", vo.getDataAfastamento());
            Integer diasAfastamento = (Integer) ServiceFactory.getServiceRecisaoNova().execute(rc, "afastamentoMedidaProvisoria");
            if (diasAfastamento > 0) {
                // For example, with 60 suspended days: (360-60)/12 = 25.00, then 30-25 = 5, then
                // 5/2.5 = 2. So 2 avos are removed.
                Double result = ContatoFormatUtil.arrredondarNumero((360 - diasAfastamento) / 12.0, 2);
                result = 30 - result;
                result = result / 2.5;
                result = ContatoFormatUtil.arrredondarNumero(result, 0);
                vo.setNrAvosFerias(vo.getNrAvosFerias() - result);
            }
            if (vo.getDataInicialFeriasVencidas() != null && vo.getDataFinalFeriasVencidas() != null) {
                rc.setAttribute("colaborador", vo.getColaborador());
                rc.setAttribute("dataInicio", vo.getDataInicialFeriasVencidas());
                rc.setAttribute("dataFinal", vo.getDataFinalFeriasVencidas());
                diasAfastamento = (Integer) ServiceFactory.getServiceRecisaoNova().execute(rc, "afastamentoMedidaProvisoria");
                if (diasAfastamento > 0) {
                    // For overdue holidays the entitlement is set from the suspended days without
                    // rounding. For example, 60 days gives 25.0.
                    Double result = (360 - diasAfastamento) / 12.0;
                    vo.setDiasDireitoFeriasVencidas(result);
                }
            }

            System.out.println("");
        }
    }

    private static Double findReferenciaEvento(Recisao r, Evento e) {
        for (ItemMovimentoRescisao i : r.getItemRescisao()) {
            if (i.getEventoColaborador().getTipoCalculoEvento().getEvento().equals(e)) {
                return i.getEventoColaborador().getReferencia();
            }
        }
        // When no item uses the event, the result is 0.0 instead of null.
        return 0.0;
    }

    /**
     * This returns false when any item uses the given type as its DSR overtime or night-shift
     * calculation, and true otherwise.
     */
    private static boolean getEventoNaoDSR(Recisao recisao, TipoCalculoEvento tipoCalculoEvento) {
        for (ItemMovimentoRescisao item : recisao.getItemRescisao()) {
            if ((item.getEventoColaborador().getTipoCalculoEvento().getTipoCalculoDSRHoraExtra() != null) && (item.getEventoColaborador().getTipoCalculoEvento().getTipoCalculoDSRHoraExtra().equals(tipoCalculoEvento))) {
                return false;
            } else if ((item.getEventoColaborador().getTipoCalculoEvento().getTipoCalculoDSRAddNoturno() != null) && (item.getEventoColaborador().getTipoCalculoEvento().getTipoCalculoDSRAddNoturno().equals(tipoCalculoEvento))) {
                return false;
            }

        }
        return true;
    }

    private static Integer getAvosAviso(Recisao r) {

        Integer avos = 0;
        Date dataFinalFerias = r.getColaborador().getDataAdmissao();
        Date dataDemissao = r.getDataAfastamento();
        boolean continuar = true;
        // Contracts shorter than 15 days, counting both ends, earn no avos.
        if (DateUtil.diferenceDayBetweenDates(r.getColaborador().getDataAdmissao(), r.getDataAfastamento()) + 1 >= 15) {
            avos = getPrimeiroAvosFerias(dataFinalFerias, dataDemissao);
            dataFinalFerias = ToolDate.nextMonth(dataFinalFerias, 1);
            dataFinalFerias.getTime();
            /* Percorrer todos os avos */
            do {
                // Each following month counts one avo while more than 15 days remain before the
                // dismissal date. The last partial month is settled by getUltimoAvosFerias.
                if ((dataFinalFerias.before(dataDemissao)) && (15 < DateUtil.diferenceDayBetweenDates(dataFinalFerias, dataDemissao) + 1)) {
                    avos++;
                } else {
                    dataFinalFerias.getTime();
                    avos = avos + getUltimoAvosFerias(dataFinalFerias, dataDemissao, r);
                    continuar = false;
                }
                dataFinalFerias = ToolDate.nextMonth(dataFinalFerias, 1);
                dataFinalFerias.getTime();
            } while (continuar);

            // The result is capped at 12, because that is a full year of avos.
            if (avos > 12) {
                avos = 12;
            }
            return avos;
        }

        return avos;

    }

    private static Long getFaltasHoras(Recisao r) {
        if (r.getNumeroFaltasHoras() <= 0d) {
            return 0l;
        }
        // Hours of absence are converted to whole days by dividing by daily hours and dropping the
        // fraction. For example, 20 h at 8 h per day gives 2.
        Double horasFaltas = r.getNumeroFaltasHoras() / r.getColaborador().getHorasTrabDia();
        return horasFaltas.longValue();
    }

    /**
     * This caps consignado loan discounts so their total never exceeds the configured percentage
     * of the margin base. It changes item values in place.
     */
    public static void getVerificarLimiteEConsignado(Recisao vo) {

        Double proventos = 0.0;
        Double descontos = 0.0;

        for (ItemMovimentoRescisao item : vo.getItemRescisao()) {
            if (ToolMethods.isEquals(item.getEventoColaborador().getTipoCalculoEvento().getCompoeMargemEconsignado(), (short) 1)) {
                if (ToolMethods.isEquals(item.getEventoColaborador().getTipoCalculoEvento().getEvento().getTipoEvento(), EnumConstEventoParamFolha.EVENTO_PROVENTO.getValue())) {
                    proventos += item.getValor();
                } else if (ToolMethods.isEquals(item.getEventoColaborador().getTipoCalculoEvento().getEvento().getTipoEvento(), EnumConstEventoParamFolha.EVENTO_DESCONTO.getValue())) {
                    descontos += item.getValor();
                }
            }
        }

        // The base is the sum of provento items minus desconto items flagged to form the margin. A
        // negative base gives a negative limit, so every capped loan becomes zero.
        Double baseCalculo = proventos - descontos;
        //limite disponivel inicial
        double limiteRestante = baseCalculo * (vo.getPercDescontoEConsignado() / 100.0);

        for (ItemMovimentoRescisao item : vo.getItemRescisao()) {
            TipoCalculoEvento evento = item.getEventoColaborador().getTipoCalculoEvento();
            // Only items whose eSocial rubric is the consignado loan code and whose formula holds
            // the consignado marker are capped. Other discounts keep their value but still count
            // toward the base above.
            if (evento.getEsocRubricasFolhaPagamento() != null
                    && ToolMethods.isEquals(evento.getEsocRubricasFolhaPagamento().getCodigo(),
                            ConstantsESocial.EMPRESTIMO_ESOCIAL_ECONSIGNADO)
                    && evento.getEvento().getFormula().contains("@calcular_valor_e_consignado@")) {
                if (limiteRestante <= 0) {
                    // Once the margin is used up, every later matching loan item is set to zero.
                    // Items are served in list order, so the order of getItemRescisao decides
                    // which loans get paid.
                    item.setValor(0.0);
                } else {
                    Double valor = item.getValor();
                    // When the collaborator event carries a consignado event, its value replaces
                    // the item's current value before the cap. A value already reduced by an
                    // earlier run therefore does not shrink the result again.
                    if (item.getEventoColaborador().getEventoConsignado() != null) {
                        valor = item.getEventoColaborador().getEventoConsignado().getValor();
                    }
                    // Each loan takes the smaller of its own value and what is left of the margin.
                    // For example, with a base of 2000.00 and 35%, the limit is 700.00. A first
                    // loan of 500.00 takes 500.00, and a second loan of 300.00 gets 200.00.
                    double valorAplicado = Math.min(valor, limiteRestante);  // valor do evento ou restante do saldo
                    item.setValor(valorAplicado);
                    limiteRestante -= valorAplicado;
                }
            }

        }
    }

}
