/*
 * Builds CSLL and IRPJ assessment rows from sums of invoices, service receipts (RPS) and ledger
 * entries, and returns them without saving. The main method splits the range into months or
 * quarters and sums each activity's revenue with HQL. It turns that revenue into presumed bases.
 * For presumed profit it then emits one row per activity and tax. For real profit it folds the
 * bases into one row per period. Across periods it carries the year's accumulated revenue, which
 * drives the annual limit, and each tax's credit balance. Every money value is rounded to cents at
 * each step.
 */
package mentorcore.service.impl.apuracaocsllirpj;

import com.touchcomp.basementor.constants.enums.dctf.EnumConstPeriodicidadeDCTF;
import com.touchcomp.basementor.constants.enums.dctf.EnumConstTipoApuracaoLucroRealDCTF;
import com.touchcomp.basementor.constants.enums.dctf.EnumConstTipoRegimeApurDCTF;
import com.touchcomp.basementor.model.vo.ApuracaoCSLLIRPJ;
import com.touchcomp.basementor.model.vo.ApuracaoCSLLPresumido;
import com.touchcomp.basementor.model.vo.ApuracaoCSLLReal;
import com.touchcomp.basementor.model.vo.ApuracaoIRPJPresumido;
import com.touchcomp.basementor.model.vo.ApuracaoIRPJReal;
import com.touchcomp.basementor.model.vo.Empresa;
import com.touchcomp.basementorservice.service.impl.apuracaocsllirpj.ServiceApuracaoCSLLIRPJImpl;
import com.touchcomp.basementorspringcontext.Context;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import mentorcore.database.mentor.CoreBdUtil;
import mentorcore.exceptions.ExceptionService;
import mentorcore.service.CoreRequestContext;
import mentorcore.service.CoreService;

import org.hibernate.query.Query;

/**
 * CSLL and IRPJ assessment. Presumed profit: per month or quarter and per activity (goods from
 * authorized own NF-e, services from authorized RPS), revenue minus returns times the presumption
 * percentage (CSLL 12%/32%, IRPJ 8%/32%), with the part of the year's revenue above R$ 5,000,000
 * taxed on a presumption 10% higher from the excess rule's start date; CSLL 9%, IRPJ 15% plus 10%
 * on the base above R$ 20,000 a month. Real profit: the accounting result (credits minus debits
 * on result accounts, codes 3 and 4) of each month, or for estimates the presumed base of the
 * revenue. Withholdings (RPS) and the previous credit balance are taken off the tax due.
 */
public class ServiceApuracaoCSLLIRPJ extends CoreService {

    /**
     * Annual revenue limit for the excess rule. The same value, spread over the period's months,
     * is shown as an informative limit.
     */
    private static final double LIMITE_ANUAL = 5000000.0;
    private static final double LIMITE_ADICIONAL_MES = 20000.0;
    private static final double ALIQ_CSLL = 9.0;
    private static final double ALIQ_IRPJ = 15.0;
    private static final double ALIQ_ADICIONAL = 10.0;
    /**
     * Factor applied to a presumption percentage once the excess rule is in force: 8 becomes 8.8,
     * 12 becomes 13.2 and 32 becomes 35.2.
     */
    private static final double MAJORACAO = 1.10;
    /** [activity][0 = CSLL, 1 = IRPJ] presumption percentages: goods, services. */
    private static final double[][] PRESUNCAO = {{12.0, 8.0}, {32.0, 32.0}};

    /**
     * Returns a map holding the two lists of the chosen regime. Rows follow period order, and for
     * presumed profit the goods rows come before the services rows within each period.
     */
    public HashMap calcularApuracaoCSLLIRPJ(CoreRequestContext r) {
        Date ini = (Date) r.getAttribute("dataInicial");
        Date fim = (Date) r.getAttribute("dataFinal");
        Empresa empresa = (Empresa) r.getAttribute("empresa");
        // Missing dates or company, or a reversed range, stop the method before any query runs.
        if (ini == null || fim == null || empresa == null || ini.after(fim)) {
            throw new ExceptionService("Informe um período válido para a apuração.");
        }
        Short tipoApuracao = (Short) r.getAttribute("tipoApuracao");
        // Any value other than the monthly one, null included, means quarterly periods.
        boolean mensal = EnumConstPeriodicidadeDCTF.MENSAL.getValue().equals(tipoApuracao);
        // Any regime other than presumed profit, null included, takes the real-profit branch.
        boolean presumido = EnumConstTipoRegimeApurDCTF.LUCRO_PRESUMIDO.getValue().equals(r.getAttribute("tipoRegime"));
        boolean abaterIPI = sim(r.getAttribute("abaterIPI"));
        boolean abaterST = sim(r.getAttribute("abaterIcmsST"));
        boolean retencoes = sim(r.getAttribute("calcularValorRetidoFonte"));
        Object grupo = r.getAttribute("grupoEmpresa");
        // Index 0 is CSLL and index 1 is IRPJ, matching the second index of PRESUNCAO. A null date
        // means the raised presumption never applies to that tax.
        Date[] vigencia = {(Date) r.getAttribute("vigenciaExcedenteCSLL"), (Date) r.getAttribute("vigenciaExcedenteIRPJ")};

        // revenue already assessed in the year before this period, for the annual limit
        double acumulado = 0.0;
        // Earlier assessments of the same year are summed only through their CSLL presumed rows,
        // by valorTotal. With no earlier rows, the year starts at 0.
        for (ApuracaoCSLLIRPJ a : Context.get(ServiceApuracaoCSLLIRPJImpl.class)
                .pesquisarApuracoesAnterioresMesmoAnoPeloDataInicial(ini, empresa, tipoApuracao, (Short) r.getAttribute("tipoRegime"))) {
            for (ApuracaoCSLLPresumido p : a.getApuracaoCSLLPresumido()) {
                acumulado += v(p.getValorTotal());
            }
        }
        List<ApuracaoCSLLPresumido> csllPres = new ArrayList<>();
        List<ApuracaoIRPJPresumido> irpjPres = new ArrayList<>();
        List<ApuracaoCSLLReal> csllReal = new ArrayList<>();
        List<ApuracaoIRPJReal> irpjReal = new ArrayList<>();
        double credCSLL = 0.0;
        double credIRPJ = 0.0;
        // Periods run in date order, so acumulado and both credit balances flow from each period
        // into the next.
        for (Date[] p : periodos(ini, fim, mensal)) {
            int meses = mensal ? 1 : 3;
            // Informative only: the annual limit divided by 12, times the months. That is
            // 416666.67 for a month and 1250000.0 for a quarter. The excess test uses
            // limiteRestante instead.
            double limitePeriodo = round(LIMITE_ANUAL / 12.0 * meses);
            // What remains of the annual limit at the start of the period. There is one copy per
            // tax because each copy is used up separately below.
            double[] limiteRestante = {Math.max(0.0, LIMITE_ANUAL - acumulado), Math.max(0.0, LIMITE_ANUAL - acumulado)};
            double baseIRPJPeriodo = 0.0;
            double baseCSLLPeriodo = 0.0;
            for (int atv = 0; atv < 2; atv++) {
                double bruto = receita(atv, p, empresa, grupo, abaterIPI, abaterST);
                double devolucao = atv == 0 ? devolucoes(p, empresa, grupo) : 0.0;
                // An activity with neither revenue nor returns produces no row and uses none of
                // the limit.
                if (bruto == 0.0 && devolucao == 0.0) {
                    continue;
                }
                // Only goods have returns. total is negative when returns exceed sales.
                double total = round(bruto - devolucao);
                // Goods always yield {0, 0} here, and so do services when the withholding flag is
                // off.
                double[] ret = retencoes ? retencoes(atv, p, empresa, grupo) : new double[2];
                double[][] calc = new double[2][];
                for (int imp = 0; imp < 2; imp++) {
                    // The raised presumption applies when the period ends on or after that tax's
                    // start date. A quarter that ends past the date is then treated as in force
                    // for its whole length.
                    boolean majora = vigencia[imp] != null && !p[1].before(vigencia[imp]);
                    // Excess is the part of this activity's total above what remains of the annual
                    // limit. Example: 4,900,000 already accumulated leaves 100,000. A total of
                    // 300,000 then gives an excess of 200,000 and leaves 0 for the next activity.
                    double excesso = majora ? Math.max(0.0, total - limiteRestante[imp]) : 0.0;
                    // Goods use up the limit before services in the same period, so services only
                    // see what goods left.
                    limiteRestante[imp] = Math.max(0.0, limiteRestante[imp] - total);
                    double perc = PRESUNCAO[atv][imp];
                    double percMaj = majora ? round(perc * MAJORACAO) : perc;
                    // The normal part is taxed at the plain percentage and the excess at the
                    // raised one. Continuing the example for goods CSLL: 100,000 × 12% = 12,000
                    // and 200,000 × 13.2% = 26,400.
                    double baseNormal = round((total - excesso) * perc / 100.0);
                    double baseExc = round(excesso * percMaj / 100.0);
                    // Six values per tax: plain percentage, raised percentage, excess, normal
                    // base, excess base, and the extra base caused only by the raise. In the
                    // example the extra base is 200,000 × 1.2% = 2,400.
                    calc[imp] = new double[]{perc, percMaj, excesso, baseNormal, baseExc, round(excesso * (percMaj - perc) / 100.0)};
                }
                if (presumido) {
                    ApuracaoCSLLPresumido c = new ApuracaoCSLLPresumido();
                    c.setCnae(empresa.getEmpresaDados() != null ? empresa.getEmpresaDados().getCnae() : null);
                    c.setValorBruto(round(bruto));
                    c.setValorDevolucao(round(devolucao));
                    c.setValorTotal(total);
                    c.setValorLimiteTrimestre(limitePeriodo);
                    // The adjusted limit shown is what remained at the start of the period, before
                    // any activity of the period used it.
                    c.setValorLimiteAjustado(round(Math.max(0.0, LIMITE_ANUAL - acumulado)));
                    c.setValorExcessoTrimestre(calc[0][2]);
                    c.setPercPresuncaoCSLL(calc[0][0]);
                    c.setPercPresuncaoMajoradoCSLL(calc[0][1]);
                    c.setBaseCalculoCSLL(calc[0][3]);
                    c.setBaseCalculoExcedente(calc[0][4]);
                    c.setBaseCalculoTotal(round(calc[0][3] + calc[0][4]));
                    c.setValorCompMajoracaoPresuncao(calc[0][5]);
                    c.setAliquotaCSLL(ALIQ_CSLL);
                    c.setValorRetencoes(round(ret[0]));
                    c.setValorSaldoCredorAnterior(round(credCSLL));
                    // 9% of the total base, minus withholdings and the credit carried in. A
                    // negative result becomes the credit carried out, and the amount due is
                    // floored at 0. Example: a base of 38,400 gives 3,456. With 500 withheld and
                    // 100 of credit, 2,856 is due.
                    double devido = round(c.getBaseCalculoTotal() * ALIQ_CSLL / 100.0 - ret[0] - credCSLL);
                    c.setValorCSLL(Math.max(0.0, devido));
                    c.setValorSaldoCredor(devido < 0 ? -devido : 0.0);
                    // The credit carries to the next row of the same tax: this period's services
                    // row, or the first row of the next period.
                    credCSLL = c.getValorSaldoCredor();
                    c.setGerarTitulo((short) 0);
                    c.setObservacao(obs(atv, p));
                    csllPres.add(c);

                    ApuracaoIRPJPresumido i = new ApuracaoIRPJPresumido();
                    i.setCnae(c.getCnae());
                    i.setValorBruto(c.getValorBruto());
                    i.setValorDevolucao(c.getValorDevolucao());
                    i.setValorTotal(total);
                    i.setValorLimiteTrimestre(limitePeriodo);
                    i.setValorLimiteAjustado(c.getValorLimiteAjustado());
                    i.setValorExcessoTrimestre(calc[1][2]);
                    i.setPercPresuncaoIRPJ(calc[1][0]);
                    i.setPercPresuncaoMajoradoIRPJ(calc[1][1]);
                    i.setBaseCalculoIRPJ(calc[1][3]);
                    i.setBaseCalculoExcedente(calc[1][4]);
                    i.setBaseCalculoTotal(round(calc[1][3] + calc[1][4]));
                    i.setValorCompMajoracaoPresuncao(calc[1][5]);
                    i.setAliquotaIRPJ(ALIQ_IRPJ);
                    // 15% of the total base, before the additional.
                    i.setValorIRPJ(round(i.getBaseCalculoTotal() * ALIQ_IRPJ / 100.0));
                    // the additional applies once per period, over the base of all activities
                    double baseAntes = baseIRPJPeriodo;
                    baseIRPJPeriodo += i.getBaseCalculoTotal();
                    double limiteAd = LIMITE_ADICIONAL_MES * meses;
                    // The additional is charged on how much this activity raises the period's base
                    // beyond 20,000 per month, so goods and services share one threshold. Monthly
                    // example: a goods base of 15,000 adds nothing. A services base of 10,000 then
                    // lifts the period to 25,000, so services carry 10% of 5,000 = 500.
                    i.setValorAdicional(round((Math.max(0.0, baseIRPJPeriodo - limiteAd) - Math.max(0.0, baseAntes - limiteAd)) * ALIQ_ADICIONAL / 100.0));
                    i.setValorRetencoes(round(ret[1]));
                    i.setValorSaldoCredorAnterior(round(credIRPJ));
                    // Withholdings and the carried credit are taken off tax and additional
                    // together.
                    double devidoIR = round(i.getValorIRPJ() + i.getValorAdicional() - ret[1] - credIRPJ);
                    i.setValorIRPJRecolher(Math.max(0.0, devidoIR));
                    i.setValorSaldoCredor(devidoIR < 0 ? -devidoIR : 0.0);
                    credIRPJ = i.getValorSaldoCredor();
                    i.setGerarTitulo((short) 0);
                    i.setObservacao(c.getObservacao());
                    irpjPres.add(i);
                } else {
                    // Real profit only keeps the sum of both activities' presumed bases per
                    // period, which is used when estimating.
                    baseCSLLPeriodo += calc[0][3] + calc[0][4];
                    baseIRPJPeriodo += calc[1][3] + calc[1][4];
                }
            }
            // acumulado grows by the period's net revenue only after all activities are done, so a
            // period's limit never includes its own revenue. This repeats the revenue and returns
            // queries for the period.
            acumulado += receitaTotalPeriodo(p, empresa, grupo, abaterIPI, abaterST);
            if (!presumido) {
                boolean estimativa = EnumConstTipoApuracaoLucroRealDCTF.ESTIMATIVA.getValue().equals(r.getAttribute("tipoApuracaoReal"));
                // An estimate uses the presumed bases. Otherwise both taxes share the period's
                // ledger result.
                double lucroCSLL = estimativa ? round(baseCSLLPeriodo) : lucroContabil(p, empresa);
                double lucroIRPJ = estimativa ? round(baseIRPJPeriodo) : lucroCSLL;
                // The goods part is always zero, so the withholdings come only from the service
                // receipts.
                double[] ret = retencoes ? somar(retencoes(0, p, empresa, grupo), retencoes(1, p, empresa, grupo)) : new double[2];
                // Activity -1 gives an observation without an activity prefix, since a real-profit
                // row covers the whole period.
                ApuracaoCSLLReal c = csllReal(lucroCSLL, ret[0], credCSLL, estimativa, obs(-1, p));
                credCSLL = c.getValorSaldoCredor();
                csllReal.add(c);
                ApuracaoIRPJReal i = irpjReal(lucroIRPJ, ret[1], credIRPJ, meses, tipoApuracao, estimativa, obs(-1, p));
                credIRPJ = i.getValorSaldoCredor();
                irpjReal.add(i);
            }
        }
        // The two lists of the other regime are absent from the map, not present and empty.
        HashMap ret = new HashMap();
        if (presumido) {
            ret.put("apuracoesCSLLPresumido", csllPres);
            ret.put("apuracoesIRPJPresumido", irpjPres);
        } else {
            ret.put("apuracoesCSLLReal", csllReal);
            ret.put("apuracoesIRPJReal", irpjReal);
        }
        return ret;
    }

    /** Real-profit CSLL of each month of the period, from the accounting result. */
    public List<ApuracaoCSLLReal> calcularApuracaoCSLLReal(CoreRequestContext r) {
        List<ApuracaoCSLLReal> ret = new ArrayList<>();
        double cred = 0.0;
        // Months only, starting with no credit. Each month's credit balance feeds the next month.
        for (Date[] p : periodosReal(r)) {
            Empresa empresa = (Empresa) r.getAttribute("empresa");
            // No group filter is used, so only the given company counts. Index 0 of the service
            // withholdings is the CSLL part.
            ApuracaoCSLLReal c = csllReal(lucroContabil(p, empresa), retencoes(1, p, empresa, null)[0], cred, false, obs(-1, p));
            cred = c.getValorSaldoCredor();
            ret.add(c);
        }
        return ret;
    }

    /** Real-profit IRPJ of each month of the period, from the accounting result. */
    public List<ApuracaoIRPJReal> calcularApuracaoIrpjReal(CoreRequestContext r) {
        List<ApuracaoIRPJReal> ret = new ArrayList<>();
        double cred = 0.0;
        for (Date[] p : periodosReal(r)) {
            Empresa empresa = (Empresa) r.getAttribute("empresa");
            // Always one-month periods with the monthly type, so the additional threshold is
            // 20,000 on every row.
            ApuracaoIRPJReal i = irpjReal(lucroContabil(p, empresa), retencoes(1, p, empresa, null)[1], cred, 1,
                    EnumConstPeriodicidadeDCTF.MENSAL.getValue(), false, obs(-1, p));
            cred = i.getValorSaldoCredor();
            ret.add(i);
        }
        return ret;
    }

    private List<Date[]> periodosReal(CoreRequestContext r) {
        Date ini = (Date) r.getAttribute("dataInicial");
        Date fim = (Date) r.getAttribute("dataFinal");
        // Same validation and message as the main method.
        if (ini == null || fim == null || ini.after(fim) || r.getAttribute("empresa") == null) {
            throw new ExceptionService("Informe um período válido para a apuração.");
        }
        return periodos(ini, fim, true);
    }

    private static ApuracaoCSLLReal csllReal(double lucro, double retencao, double credAnterior, boolean estimativa, String obs) {
        ApuracaoCSLLReal c = new ApuracaoCSLLReal();
        c.setValorLucroLiquido(round(lucro));
        // A loss is kept as the net profit value, but the base is floored at 0. A loss therefore
        // gives no tax, and any withholding or carried credit becomes credit balance.
        c.setValorBaseCalculo(round(Math.max(0.0, lucro)));
        c.setAliquotaCSLL(ALIQ_CSLL);
        c.setValorRetencoes(round(retencao));
        c.setValorSaldoCredorAnterior(round(credAnterior));
        double devido = round(c.getValorBaseCalculo() * ALIQ_CSLL / 100.0 - retencao - credAnterior);
        c.setValorCSLL(Math.max(0.0, devido));
        c.setValorSaldoCredor(devido < 0 ? -devido : 0.0);
        c.setTipoApuracaoReal(estimativa ? EnumConstTipoApuracaoLucroRealDCTF.ESTIMATIVA.getValue() : EnumConstTipoApuracaoLucroRealDCTF.REAL.getValue());
        c.setObservacao(obs);
        return c;
    }

    private static ApuracaoIRPJReal irpjReal(double lucro, double retencao, double credAnterior, int meses, Short tipoApuracao,
            boolean estimativa, String obs) {
        ApuracaoIRPJReal i = new ApuracaoIRPJReal();
        i.setValorLucroLiquido(round(lucro));
        i.setValorBaseCalculo(round(Math.max(0.0, lucro)));
        i.setAliquotaIRPJ(ALIQ_IRPJ);
        // 10% on the base above 20,000 times the months. For example, a quarterly base of 100,000
        // gives 10% of 40,000 = 4,000.
        i.setValorAdicional(round(Math.max(0.0, i.getValorBaseCalculo() - LIMITE_ADICIONAL_MES * meses) * ALIQ_ADICIONAL / 100.0));
        i.setValorRetencoes(round(retencao));
        i.setValorSaldoCredorAnterior(round(credAnterior));
        // Withholdings and the carried credit come off tax plus additional together. A negative
        // total becomes the credit balance.
        double devido = round(i.getValorBaseCalculo() * ALIQ_IRPJ / 100.0 + i.getValorAdicional() - retencao - credAnterior);
        i.setValorIRPJ(Math.max(0.0, devido));
        i.setValorSaldoCredor(devido < 0 ? -devido : 0.0);
        i.setTipoApuracao(tipoApuracao);
        i.setTipoApuracaoReal(estimativa ? EnumConstTipoApuracaoLucroRealDCTF.ESTIMATIVA.getValue() : EnumConstTipoApuracaoLucroRealDCTF.REAL.getValue());
        i.setObservacao(obs);
        return i;
    }

    /** Months or calendar quarters covering [ini, fim], each cut to the range. */
    private static List<Date[]> periodos(Date ini, Date fim, boolean mensal) {
        List<Date[]> ret = new ArrayList<>();
        Calendar c = Calendar.getInstance();
        c.setTime(ini);
        // The first period starts exactly at ini, even in the middle of a month or quarter. Every
        // later period starts on the 1st.
        while (!c.getTime().after(fim)) {
            Date inicio = c.getTime();
            Calendar f = (Calendar) c.clone();
            if (!mensal) {
                // Moves to the last month of the quarter using the 0-based month: month / 3 × 3 +
                // 2. For example, May (4) gives June (5).
                f.set(Calendar.MONTH, f.get(Calendar.MONTH) / 3 * 3 + 2);
            }
            // Last day of that month. The end keeps the time of day of the start.
            f.set(Calendar.DAY_OF_MONTH, f.getActualMaximum(Calendar.DAY_OF_MONTH));
            // The last period is cut at fim.
            Date termino = f.getTime().after(fim) ? fim : f.getTime();
            ret.add(new Date[]{inicio, termino});
            // The next period starts the day after this one ends, which is the 1st of the
            // following month.
            c.setTime(f.getTime());
            c.add(Calendar.DAY_OF_MONTH, 1);
        }
        return ret;
    }

    private static String filtroEmpresa(String alias, Object grupo) {
        // With a group, every company whose company data points to that group counts. Without one,
        // only the given company counts.
        return grupo != null ? " and " + alias + ".empresa.empresaDados.grupoEmpresa = :grupo" : " and " + alias + ".empresa = :empresa";
    }

    private static Query param(Query q, Date[] p, Empresa empresa, Object grupo) {
        q.setParameter("ini", p[0]).setParameter("fim", p[1]);
        // Must bind the same parameter name that filtroEmpresa placed in the query: grupo or
        // empresa, never both.
        return grupo != null ? q.setParameter("grupo", grupo) : q.setParameter("empresa", empresa);
    }

    /** Gross revenue of the activity in the period: 0 goods (own NF-e of exit), 1 services (RPS). */
    private static double receita(int atv, Date[] p, Empresa empresa, Object grupo, boolean abaterIPI, boolean abaterST) {
        // Goods: invoice totals, optionally less IPI and ICMS ST (each null read as 0), for exit
        // invoices with status 100 or 150 issued in the period. Services: service values of RPS
        // with status 1 that are exits or have no direction set.
        String hql = atv == 0
                ? "select coalesce(sum(n.valoresNfPropria.valorTotal" + (abaterIPI ? " - coalesce(n.valoresNfPropria.valorIpiIndustria, 0)" : "")
                + (abaterST ? " - coalesce(n.valoresNfPropria.valorIcmsSt, 0)" : "") + "), 0) from NotaFiscalPropria n"
                + " where n.dataEmissaoNota between :ini and :fim and n.status in (100, 150) and n.naturezaOperacao.entradaSaida = 1"
                + filtroEmpresa("n", grupo)
                : "select coalesce(sum(r.valorServico), 0) from Rps r where r.dataEmissao between :ini and :fim and r.status = 1"
                + " and (r.entradaSaida is null or r.entradaSaida = 1)" + filtroEmpresa("r", grupo);
        // coalesce turns an empty sum into 0, so uniqueResult never yields null here.
        return ((Number) param(CoreBdUtil.getInstance().getSession().createQuery(hql), p, empresa, grupo).uniqueResult()).doubleValue();
    }

    private static double receitaTotalPeriodo(Date[] p, Empresa empresa, Object grupo, boolean abaterIPI, boolean abaterST) {
        // Net revenue of the period across both activities. It is what acumulado adds, so a
        // negative result lowers the year's accumulation.
        return receita(0, p, empresa, grupo, abaterIPI, abaterST) - devolucoes(p, empresa, grupo) + receita(1, p, empresa, grupo, abaterIPI, abaterST);
    }

    /** Sales returned in the period: own NF-e of entry with purpose 4 (return). */
    private static double devolucoes(Date[] p, Empresa empresa, Object grupo) {
        // Returns are entry invoices whose operation's NF-e purpose code is the text '4'. The full
        // invoice total counts, with no IPI or ST taken off.
        String hql = "select coalesce(sum(n.valoresNfPropria.valorTotal), 0) from NotaFiscalPropria n where n.dataEmissaoNota between :ini and :fim"
                + " and n.status in (100, 150) and n.naturezaOperacao.entradaSaida = 0 and n.naturezaOperacao.finalidadeEmNFe.codigo = '4'"
                + filtroEmpresa("n", grupo);
        return ((Number) param(CoreBdUtil.getInstance().getSession().createQuery(hql), p, empresa, grupo).uniqueResult()).doubleValue();
    }

    /** CSLL and IRPJ withheld by the takers on the services of the period ({csll, irpj}). */
    private static double[] retencoes(int atv, Date[] p, Empresa empresa, Object grupo) {
        // Goods carry no withholdings.
        if (atv == 0) {
            return new double[2];
        }
        // One query returns both sums as a two-element row. valorContSoc is used as the CSLL part
        // and valorIr as the IRPJ part.
        Object[] o = (Object[]) param(CoreBdUtil.getInstance().getSession().createQuery(
                "select coalesce(sum(r.valorContSoc), 0), coalesce(sum(r.valorIr), 0) from Rps r where r.dataEmissao between :ini and :fim"
                + " and r.status = 1 and (r.entradaSaida is null or r.entradaSaida = 1)" + filtroEmpresa("r", grupo)), p, empresa, grupo).uniqueResult();
        return new double[]{((Number) o[0]).doubleValue(), ((Number) o[1]).doubleValue()};
    }

    /** Accounting result of the period: credits minus debits on result accounts (codes 3 and 4). */
    private static double lucroContabil(Date[] p, Empresa empresa) {
        // Credits and debits are summed in two separate queries. An entry with both accounts in
        // groups 3 or 4 is counted in both sums and cancels itself out.
        Object cred = CoreBdUtil.getInstance().getSession().createQuery("select coalesce(sum(l.valor), 0) from Lancamento l"
                + " where l.empresa = :empresa and l.dataLancamento between :ini and :fim"
                + " and (l.planoContaCred.codigo like '3%' or l.planoContaCred.codigo like '4%')")
                .setParameter("empresa", empresa).setParameter("ini", p[0]).setParameter("fim", p[1]).uniqueResult();
        Object deb = CoreBdUtil.getInstance().getSession().createQuery("select coalesce(sum(l.valor), 0) from Lancamento l"
                + " where l.empresa = :empresa and l.dataLancamento between :ini and :fim"
                + " and (l.planoContaDeb.codigo like '3%' or l.planoContaDeb.codigo like '4%')")
                .setParameter("empresa", empresa).setParameter("ini", p[0]).setParameter("fim", p[1]).uniqueResult();
        return round(((Number) cred).doubleValue() - ((Number) deb).doubleValue());
    }

    private static String obs(int atv, Date[] p) {
        java.text.SimpleDateFormat f = new java.text.SimpleDateFormat("dd/MM/yyyy");
        // Prefix by activity: 0 is goods, 1 is services, and any other value (-1 for real-profit
        // rows) gets none.
        return (atv == 0 ? "Mercadorias - " : atv == 1 ? "Serviços - " : "") + "Período " + f.format(p[0]) + " a " + f.format(p[1]);
    }

    private static double[] somar(double[] a, double[] b) {
        return new double[]{a[0] + b[0], a[1] + b[1]};
    }

    private static boolean sim(Object o) {
        // True for Boolean.TRUE or for anything whose text is 1. The string "true" is not
        // accepted.
        return o != null && (Boolean.TRUE.equals(o) || "1".equals(o.toString()));
    }

    private static double v(Double d) {
        return d != null ? d : 0.0;
    }

    private static double round(double d) {
        // Rounds to two decimals through Math.round, which rounds halves toward positive infinity.
        // For example, 416666.666… gives 416666.67.
        return Math.round(d * 100.0) / 100.0;
    }
}
