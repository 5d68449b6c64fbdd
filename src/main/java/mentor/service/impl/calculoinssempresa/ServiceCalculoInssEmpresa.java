/*
 * Gathers what the company's monthly INSS calculation needs: the period openings still free for
 * it, contribution bases and withheld INSS summed per kind of worker from the openings' payroll
 * movements, benefit totals deducted in the GPS, and the saving of the calculation. Most sums go
 * through soma, which builds one HQL sum over an opening's movements, filtered by worker kind and,
 * for special retirement, by its years. somaTipoNoMes instead sums event items of one calculation
 * type over a month. Every query uses the shared session of CoreBdUtil, and every sum returns 0.0
 * rather than null when nothing matches.
 */
package mentor.service.impl.calculoinssempresa;

import com.touchcomp.basementor.constants.enums.colaborador.EnumConstTipoColaborador;
import com.touchcomp.basementor.model.vo.AberturaPeriodo;
import com.touchcomp.basementor.model.vo.CalculoInssAberturaPeriodo;
import com.touchcomp.basementor.model.vo.CalculoInssEmpresa;
import com.touchcomp.basementor.model.vo.Empresa;
import com.touchcomp.basementor.model.vo.MovimentoFolha;
import com.touchcomp.basementor.model.vo.TipoCalculo;
import com.touchcomp.basementor.model.vo.TipoCalculoEvento;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import mentor.dao.BaseDAO;
import mentor.service.Service;
import mentor.service.StaticObjects;
import mentorcore.database.mentor.CoreBdUtil;
import mentorcore.exceptions.ExceptionService;
import mentorcore.service.CoreRequestContext;
import mentorcore.tools.DateUtil;
import org.hibernate.Session;

/**
 * The company's INSS calculation of a payroll month: the period openings it covers, the bases
 * and values summed from their payroll movements, and its saving.
 */
public class ServiceCalculoInssEmpresa extends Service {

    /**
     * Kinds of worker counted as employees in the employee base and INSS sums; soma passes the ids
     * as an IN list.
     */
    private static final List<Long> EMPREGADOS = Arrays.asList(EnumConstTipoColaborador.EMPREGADO.getValue(),
            EnumConstTipoColaborador.MENOR_APRENDIZ.getValue(), EnumConstTipoColaborador.DOMESTICO.getValue(), EnumConstTipoColaborador.RURAL.getValue());
    /**
     * Kinds of worker counted as individual contributors.
     */
    private static final List<Long> CONTRIBUINTES = Arrays.asList(EnumConstTipoColaborador.AUTONOMO.getValue(),
            EnumConstTipoColaborador.SOCIO_DIRETOR.getValue());

    private Session session() {
        return CoreBdUtil.getInstance().getSession();
    }

    /** Saves the calculation with its openings (each pointing back to it) and returns it. */
    public Object salvarCalculoInssEmpresa(CoreRequestContext request) throws ExceptionService {
        CalculoInssEmpresa vo = (CalculoInssEmpresa) request.getAttribute("vo");
        // The registration date is set only on the first save, so later saves keep it.
        if (vo.getDataCadastro() == null) {
            vo.setDataCadastro(new Date());
        }
        // Each link row gets its back-reference before the save, so it is stored pointing at this
        // calculation.
        for (CalculoInssAberturaPeriodo c : vo.getAberturasPeriodo()) {
            c.setCalculoInss(vo);
        }
        return simpleSave(new BaseDAO(CalculoInssEmpresa.class), vo);
    }

    /**
     * The period openings of the company in the month of the period and of the kind of payroll
     * chosen that no other INSS calculation covers yet.
     */
    public List<AberturaPeriodo> findAberturaPeriodoPeriodoByCalculoInss(CoreRequestContext request) {
        Date periodo = (Date) request.getAttribute("periodo");
        Empresa empresa = (Empresa) request.getAttribute("empresa");
        TipoCalculo tipo = (TipoCalculo) request.getAttribute("tipoCalculo");
        // The month comes from the period: openings starting from its first day to its last day.
        // An opening already linked to any calculation is left out, which keeps it from being
        // offered to a second one.
        return session().createQuery("from AberturaPeriodo a where a.empresa = :empresa and a.tipoCalculo = :tipo"
                + " and a.dataInicio between :inicio and :fim"
                + " and not exists (select c from CalculoInssAberturaPeriodo c where c.aberturaPeriodo = a) order by a.dataInicio", AberturaPeriodo.class)
                .setParameter("empresa", empresa)
                .setParameter("tipo", tipo)
                .setParameter("inicio", DateUtil.getDateFirstMonthDay(periodo))
                .setParameter("fim", DateUtil.getDateLastMonthDay(periodo))
                .getResultList();
    }

    /** 1 when the calculation may still be edited (not yet booked in accounting), else 0. */
    public Short liberarEdicaoInss(CoreRequestContext request) {
        CalculoInssEmpresa vo = (CalculoInssEmpresa) request.getAttribute("calculoInss");
        return vo.getLote() == null ? (short) 1 : (short) 0;
    }

    /**
     * Checks that every payroll movement of the opening has its totals consistent: the net pay
     * must be present; otherwise the calculation cannot go on.
     */
    public void verificarTotalizadoresFolha(CoreRequestContext request) throws ExceptionService {
        AberturaPeriodo abertura = (AberturaPeriodo) request.getAttribute("abertura");
        // Every movement without net pay is listed before the throw, one line each, so the message
        // names all of them at once; an opening with no movements passes.
        StringBuilder erros = new StringBuilder();
        for (MovimentoFolha m : abertura.getMovimentoFolha()) {
            if (m.getVrSalarioLiquido() == null) {
                erros.append("Movimento ").append(m.getIdentificador()).append(" sem totalizadores calculados.\n");
            }
        }
        if (erros.length() > 0) {
            throw new ExceptionService(erros.toString());
        }
    }

    /** Family allowance paid in the month of the period by the company. */
    public Double findSalarioFamilia(CoreRequestContext request) {
        // The company arrives as an id (Long), not an entity. The calculation type comes from the
        // HR settings in StaticObjects, and without those settings the sum is 0.0.
        return somaTipoNoMes((Date) request.getAttribute("PERIODO"), (Long) request.getAttribute("empresa"),
                StaticObjects.getEmpresaRh() != null ? StaticObjects.getEmpresaRh().getTipoCalculoSalarioFamilia() : null);
    }

    /** Maternity pay paid in the month of the period by the company (deducted in the GPS). */
    public Double findSalarioMaternidadeSefip(CoreRequestContext request) {
        return somaTipoNoMes((Date) request.getAttribute("PERIODO"), (Long) request.getAttribute("empresa"),
                StaticObjects.getEmpresaRh() != null ? StaticObjects.getEmpresaRh().getTipoCalculoMaternidade() : null);
    }

    private Double somaTipoNoMes(Date periodo, Long idEmpresa, TipoCalculoEvento tipo) {
        // With no calculation type or no period there is nothing to sum, so 0.0 is returned
        // without a query.
        if (tipo == null || periodo == null) {
            return 0.0;
        }
        // Items count when their opening starts within the period's month, from its first day to
        // its last day, and belongs to the company with that id.
        Double v = session().createQuery("select sum(i.valor) from ItemMovimentoFolha i where i.eventoColaborador.tipoCalculoEvento = :tipo"
                + " and i.movimentoFolha.aberturaPeriodo.empresa.identificador = :empresa"
                + " and i.movimentoFolha.aberturaPeriodo.dataInicio between :inicio and :fim", Double.class)
                .setParameter("tipo", tipo)
                .setParameter("empresa", idEmpresa)
                .setParameter("inicio", DateUtil.getDateFirstMonthDay(periodo))
                .setParameter("fim", DateUtil.getDateLastMonthDay(periodo))
                .uniqueResult();
        return v != null ? v : 0.0;
    }

    /** INSS base (salary, vacation and 13th) of the employees of the opening. */
    public Double baseInssEmpregado(CoreRequestContext request) {
        // The base adds the salary, vacation and 13th-salary bases of each movement. Example:
        // 3000.00 + 500.00 + 0.00 gives 3500.00 for that employee.
        return soma((AberturaPeriodo) request.getAttribute("ABERTURA"), EMPREGADOS, "m.bcInssSalario + m.bcInssFerias + m.bcInss13Sal", null);
    }

    /** INSS base of every worker of the opening (the company's contribution base). */
    public Double baseInssEmpresa(CoreRequestContext request) {
        // No worker-kind filter is applied, so every movement of the opening counts, contributors
        // included.
        return soma((AberturaPeriodo) request.getAttribute("ABERTURA"), null, "m.bcInssSalario + m.bcInssFerias + m.bcInss13Sal", null);
    }

    /** INSS withheld from the employees of the opening. */
    public Double valorInssPeriodo(CoreRequestContext request) {
        return soma((AberturaPeriodo) request.getAttribute("ABERTURA"), EMPREGADOS, "m.vrInss", null);
    }

    /** INSS base of the individual contributors (self-employed and directors) of the opening. */
    public Double valorBaseInssContribuintesIndividuais(CoreRequestContext request) {
        return soma((AberturaPeriodo) request.getAttribute("abertura"), CONTRIBUINTES, "m.bcInssSalario", null);
    }

    /** INSS withheld from the individual contributors of the opening. */
    public Double valorInssContribuintesIndividuais(CoreRequestContext request) {
        return soma((AberturaPeriodo) request.getAttribute("ABERTURA"), CONTRIBUINTES, "m.vrInss", null);
    }

    /** INSS base of the self-employed freight carriers of the opening. */
    public Double valorInssFreteAutonomo(CoreRequestContext request) {
        return soma((AberturaPeriodo) request.getAttribute("abertura"), Arrays.asList(EnumConstTipoColaborador.AUTONOMO_FRETE.getValue()), "m.bcInssSalario", null);
    }

    /** INSS base of the employees exposed to special retirement after 25 years. */
    public Double findBaseAposentadoriaEspecial25(CoreRequestContext request) {
        // The last argument filters on the employee's special-retirement field; the 20 and 15
        // variants below work the same way.
        return soma((AberturaPeriodo) request.getAttribute("abertura"), EMPREGADOS, "m.bcInssSalario + m.bcInssFerias + m.bcInss13Sal", (short) 25);
    }

    public Double findBaseAposentadoriaEspecial20(CoreRequestContext request) {
        return soma((AberturaPeriodo) request.getAttribute("abertura"), EMPREGADOS, "m.bcInssSalario + m.bcInssFerias + m.bcInss13Sal", (short) 20);
    }

    public Double findBaseAposentadoriaEspecial15(CoreRequestContext request) {
        return soma((AberturaPeriodo) request.getAttribute("abertura"), EMPREGADOS, "m.bcInssSalario + m.bcInssFerias + m.bcInss13Sal", (short) 15);
    }

    /**
     * Values of the opening's items whose eSocial rubric is a judicial-process one (nature
     * codes 9xxx of legal proceedings: 1801-1899).
     */
    public Double valorRubricaProcessoJudicial(CoreRequestContext request) {
        AberturaPeriodo abertura = (AberturaPeriodo) request.getAttribute("aberturaPeriodo");
        // The LIKE pattern selects every rubric code that begins with 18, whatever its length; a
        // null sum becomes 0.0.
        Double v = session().createQuery("select sum(i.valor) from ItemMovimentoFolha i where i.movimentoFolha.aberturaPeriodo = :abertura"
                + " and i.eventoColaborador.tipoCalculoEvento.esocRubricasFolhaPagamento.codigo like :processo", Double.class)
                .setParameter("abertura", abertura)
                .setParameter("processo", "18%")
                .uniqueResult();
        return v != null ? v : 0.0;
    }

    /**
     * In this shared sum, a null tipos means no worker-kind filter and a null aposentadoria means
     * no special-retirement filter. expr is pasted into the select as written, so it must be a
     * valid HQL expression over the alias m.
     */
    private Double soma(AberturaPeriodo abertura, List<Long> tipos, String expr, Short aposentadoria) {
        // In SQL, a row where any operand of expr is null adds nothing to the sum, because the
        // whole expression is null for that row.
        String hql = "select sum(" + expr + ") from MovimentoFolha m where m.aberturaPeriodo = :abertura"
                + (tipos != null ? " and m.colaborador.tipoColaborador.identificador in (:tipos)" : "")
                + (aposentadoria != null ? " and m.colaborador.aposentadoriaEspecial = :aposentadoria" : "");
        // Parameters are bound only for the clauses appended above; binding a name absent from the
        // HQL would fail.
        org.hibernate.query.Query<Double> q = session().createQuery(hql, Double.class).setParameter("abertura", abertura);
        if (tipos != null) {
            q.setParameterList("tipos", new ArrayList<>(tipos));
        }
        if (aposentadoria != null) {
            q.setParameter("aposentadoria", aposentadoria);
        }
        // When no movement matches, the sum is null and is returned as 0.0.
        Double v = q.uniqueResult();
        return v != null ? v : 0.0;
    }
}
