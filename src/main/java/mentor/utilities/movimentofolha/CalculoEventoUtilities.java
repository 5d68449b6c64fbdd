package mentor.utilities.movimentofolha;

import com.touchcomp.basementor.constants.enums.EnumConstantsMentorSimNao;
import com.touchcomp.basementor.model.vo.Colaborador;
import com.touchcomp.basementor.model.vo.Evento;
import com.touchcomp.basementor.model.vo.EventoColaborador;
import com.touchcomp.basementor.model.vo.FeriasColaborador;
import com.touchcomp.basementor.model.vo.ItemMovimentoFerias;
import com.touchcomp.basementor.model.vo.ItemMovimentoFolha;
import com.touchcomp.basementor.model.vo.ItemMovimentoRescisao;
import com.touchcomp.basementor.model.vo.MovimentoFolha;
import com.touchcomp.basementor.model.vo.TabelaINSS;
import com.touchcomp.basementor.model.vo.TipoCalculoEvento;
import com.touchcomp.basementorservice.components.eventocolaborador.CompEventoColaboradorBase;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import contatocore.util.ContatoFormatUtil;
import mentor.service.StaticObjects;
import mentorcore.database.mentor.CoreBdUtil;
import mentorcore.exceptions.ExceptionService;
import org.nfunk.jep.JEP;

/**
 * Values of the payroll events: the employee's salary figures on a date, and the evaluation of
 * an event formula whose tokens are written between @ signs (@salario@ * @referencia@ / 30).
 */
public class CalculoEventoUtilities {

    private static final Pattern TOKEN = Pattern.compile("@([^@]+)@");

    /**
     * Whole days from the first date to the second (negative when the second comes first); 0
     * when either is missing.
     */
    public static Integer dataDiff(Date inicial, Date fim) {
        if (inicial == null || fim == null) {
            return 0;
        }
        long ms = truncar(fim) - truncar(inicial);
        return (int) Math.round(ms / (double) TimeUnit.DAYS.toMillis(1));
    }

    private static long truncar(Date d) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.setTime(d);
        c.set(java.util.Calendar.HOUR_OF_DAY, 12);
        c.set(java.util.Calendar.MINUTE, 0);
        c.set(java.util.Calendar.SECOND, 0);
        c.set(java.util.Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    /**
     * The formula without the @ markers around its tokens, ready for the expression parser.
     */
    public static String clearArrobas(String formula) {
        return formula == null ? "" : formula.replace("@", "");
    }

    /**
     * Raises an ExceptionService naming the event when the parser refused the formula it was
     * last given.
     */
    public static void validarFormula(JEP parser, Evento evento) {
        if (parser.hasError()) {
            throw new ExceptionService("Erro ao calcular a fórmula do evento " + evento.getCodigo() + " - " + evento.getDescricao()
                    + ". Verifique-a novamente.\n" + parser.getErrorInfo());
        }
    }

    /**
     * The monthly salary of the employee (the registered salary), as text for a formula token.
     */
    public static String getSalarioNominal(Colaborador c, Date data) {
        return String.valueOf(salario(c));
    }

    /**
     * The salary the employee earns in the month of the date: the nominal salary.
     */
    public static String getSalario(Colaborador c, Date data) {
        return getSalarioNominal(c, data);
    }

    /** One day of salary: the monthly salary over the days of the employee's working month. */
    public static Double getValorDia(Colaborador c, Date data) {
        double dias = c.getDiasJornada() != null && c.getDiasJornada() > 0 ? c.getDiasJornada() : 30.0;
        return ContatoFormatUtil.arrredondarNumero(salario(c) / dias, 2);
    }

    /** One hour of salary: the monthly salary over the employee's hours per month. */
    public static Double getValorHora(Colaborador c, Date data) {
        double horas = c.getHorasMesColaborador() != null && c.getHorasMesColaborador() > 0 ? c.getHorasMesColaborador() : 220.0;
        return ContatoFormatUtil.arrredondarNumero(salario(c) / horas, 2);
    }

    /**
     * Days the employee counts in the period: the calendar days from start to end inclusive,
     * limited to the days of the employee's working month.
     */
    public static String getDiasLiquidos(Colaborador c, Date inicial, Date fim) {
        int dias = dataDiff(inicial, fim) + 1;
        double limite = c.getDiasJornada() != null && c.getDiasJornada() > 0 ? c.getDiasJornada() : 30.0;
        return String.valueOf(Math.min(dias, limite));
    }

    /**
     * The minimum wage in force in the period, kept on the INSS table of that period.
     */
    public static String getSalarioMinimo(Date inicial, Date fim) {
        List<TabelaINSS> tabelas = CoreBdUtil.getInstance().getSession()
                .createQuery("from TabelaINSS t where t.dataInicial <= :fim and (t.dataFinal is null or t.dataFinal >= :inicial) order by t.dataInicial desc", TabelaINSS.class)
                .setParameter("inicial", inicial)
                .setParameter("fim", fim)
                .setMaxResults(1)
                .getResultList();
        Double valor = tabelas.isEmpty() ? null : tabelas.get(0).getValorSalarioMinimo();
        return String.valueOf(valor != null ? valor : 0.0);
    }

    /** The salary advance of the employee: its agreed percentage of the monthly salary. */
    public static Double getValorAdiantamento(Colaborador c, Date data) {
        double perc = c.getPercentualAdiantamento() != null ? c.getPercentualAdiantamento() : 0.0;
        return ContatoFormatUtil.arrredondarNumero(salario(c) * perc / 100, 2);
    }

    private static double salario(Colaborador c) {
        return c != null && c.getSalario() != null ? c.getSalario() : 0.0;
    }

    /**
     * The event whose code is the token (a formula may name another event by its code); null
     * when there is none.
     */
    public static Evento findEvento(Object chave) {
        String codigo = String.valueOf(chave).trim();
        if (!codigo.matches("\\d{1,18}")) {
            return null;
        }
        List<Evento> eventos = CoreBdUtil.getInstance().getSession()
                .createQuery("from Evento e where e.codigo = :codigo", Evento.class)
                .setParameter("codigo", Long.valueOf(codigo))
                .setMaxResults(1)
                .getResultList();
        return eventos.isEmpty() ? null : eventos.get(0);
    }

    public static Evento findEventoFormula(Object chave) {
        return findEvento(chave);
    }

    /** The termination item whose event has the token as its code; null when none has. */
    public static ItemMovimentoRescisao findEventoColaboradorRescisao(Object chave, List<ItemMovimentoRescisao> itens) {
        if (itens == null) {
            return null;
        }
        for (ItemMovimentoRescisao item : itens) {
            Evento e = item.getEventoColaborador() != null && item.getEventoColaborador().getTipoCalculoEvento() != null
                    ? item.getEventoColaborador().getTipoCalculoEvento().getEvento() : null;
            if (e != null && e.getCodigo() != null && String.valueOf(chave).trim().equals(e.getCodigo().toString())) {
                return item;
            }
        }
        return null;
    }

    /**
     * Value of an event in a vacation or termination: the event formula evaluated with the
     * employee's salary figures on the period and the reference given (or the event reference
     * when none is given). An event without formula is worth the reference itself; a formula the
     * parser refuses raises an ExceptionService that names the event.
     */
    public static Double calcularEventoFerias(Colaborador c, Evento evento, Object movimento, Double referencia,
            Date inicial, Date fim, Object referenciaEvento) {
        Double ref = referencia;
        if ((ref == null || ref == 0) && referenciaEvento instanceof Number) {
            ref = ((Number) referenciaEvento).doubleValue();
        }
        if (ref == null) {
            ref = 0.0;
        }
        if (evento == null || evento.getFormula() == null || evento.getFormula().trim().isEmpty()) {
            return ref;
        }
        Map<String, Double> valores = new HashMap<>();
        Matcher m = TOKEN.matcher(evento.getFormula());
        while (m.find()) {
            String chave = m.group(1);
            valores.put(chave, valorToken(chave, c, ref, inicial, fim));
        }
        JEP parser = new JEP();
        for (Map.Entry<String, Double> e : valores.entrySet()) {
            parser.addVariable("v_" + e.getKey(), e.getValue());
        }
        parser.parseExpression(clearArrobas(TOKEN.matcher(evento.getFormula()).replaceAll("v_$1")));
        validarFormula(parser, evento);
        double valor = parser.getValue();
        if (Double.isNaN(valor) || Double.isInfinite(valor)) {
            return 0.0;
        }
        return ContatoFormatUtil.arrredondarNumero(valor, 2);
    }

    private static Double valorToken(String chave, Colaborador c, Double referencia, Date inicial, Date fim) {
        switch (chave.toLowerCase()) {
            case "referencia":
            case "referencia_evento":
                return referencia;
            case "salario":
            case "salario_nominal":
            case "remuneracao_mensal":
            case "salario_mes":
                return salario(c);
            case "valor_dia":
            case "valor_dia_efetivo":
                return getValorDia(c, inicial);
            case "valor_hora":
            case "valor_hora_efetivo":
                return getValorHora(c, inicial);
            case "horas_mes":
                return c.getHorasMesColaborador() != null ? c.getHorasMesColaborador() : 0.0;
            case "dias_horas_por_jornada":
                return Double.valueOf(getDiasLiquidos(c, inicial, fim));
            case "salario_minimo":
                return Double.valueOf(getSalarioMinimo(inicial, fim));
            case "adiantamento_salario":
                return getValorAdiantamento(c, inicial);
            default:
                Evento outro = findEvento(chave);
                return outro != null ? calcularEventoFerias(c, outro, null, referencia, inicial, fim, null) : 0.0;
        }
    }

    /**
     * A vacation item for the event, with the value and reference given; informarValor 1 marks a
     * value typed by the user (not recalculated).
     */
    public static ItemMovimentoFerias createItemMovimentoFerias(FeriasColaborador ferias, EventoColaborador evento, Double valor,
            double referencia, int informarValor) {
        ItemMovimentoFerias item = new ItemMovimentoFerias();
        item.setEventoColaborador(evento);
        item.setValor(valor);
        item.setReferencia(referencia);
        item.setInformarValor((short) informarValor);
        return item;
    }

    /**
     * A payroll closing with a negative net salary carries the balance to the next month: an item
     * of the company's "negative salary" calculation type is added with the missing amount, and
     * the net salary becomes zero.
     */
    public static void gerarEventoSaldoSalarioNegativo(MovimentoFolha movimento) {
        TipoCalculoEvento tipo = StaticObjects.getEmpresaRh().getTipoCalculoDescSalarioNeg();
        if (tipo == null || movimento.getVrSalarioLiquido() == null || movimento.getVrSalarioLiquido() >= 0) {
            return;
        }
        Double saldo = ContatoFormatUtil.arrredondarNumero(-movimento.getVrSalarioLiquido(), 2);
        Date data = movimento.getAberturaPeriodo() != null && movimento.getAberturaPeriodo().getDataPagamento() != null
                ? movimento.getAberturaPeriodo().getDataPagamento() : new Date();
        EventoColaborador evento = CompEventoColaboradorBase.criarEventoColaborador(tipo, movimento.getColaborador(), data, data);
        evento.setValor(saldo);
        evento.setAtivo(EnumConstantsMentorSimNao.SIM.getValue());
        ItemMovimentoFolha item = new ItemMovimentoFolha();
        item.setMovimentoFolha(movimento);
        item.setEventoColaborador(evento);
        item.setValor(saldo);
        movimento.getItensMovimentoFolha().add(item);
        movimento.setVrSalarioLiquido(0.0);
    }
}
