/*
 * Seeds a logged-in company with INSS and IRRF tables, three vacation events and one employee
 * earning 3000, then builds vacation records and runs them through the vacation service's tax
 * calculation. seed runs once before any test and fills the static fields that novaFerias and item
 * read, so both helpers depend on it. Each vacation gets its own saved acquisition period,
 * vacation period and employee event links, with 3000 of vacation pay and 1000 of one-third bonus
 * as entered values. The tests check stored results after reloading from a fresh session, and the
 * messages of refused calculations.
 */
package mentor.utilities.ferias;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.touchcomp.basementor.model.vo.Colaborador;
import com.touchcomp.basementor.model.vo.EmpresaRh;
import com.touchcomp.basementor.model.vo.Evento;
import com.touchcomp.basementor.model.vo.EventoColaborador;
import com.touchcomp.basementor.model.vo.FeriasColaborador;
import com.touchcomp.basementor.model.vo.ItemMovimentoFerias;
import com.touchcomp.basementor.model.vo.ItemTabelaINSS;
import com.touchcomp.basementor.model.vo.ItemTabelaIRRF;
import com.touchcomp.basementor.model.vo.PeriodoAqFeriasColab;
import com.touchcomp.basementor.model.vo.PeriodoFerias;
import com.touchcomp.basementor.model.vo.Pessoa;
import com.touchcomp.basementor.model.vo.TabelaINSS;
import com.touchcomp.basementor.model.vo.TabelaIRRF;
import com.touchcomp.basementor.model.vo.TipoCalculo;
import com.touchcomp.basementor.model.vo.TipoCalculoEvento;
import com.touchcomp.basementor.model.vo.TipoColaborador;

import java.util.Date;
import java.util.GregorianCalendar;

import mentor.MentorTestSupport;
import mentor.dao.BaseDAO;
import mentor.service.Service;
import mentor.service.ServiceFactory;
import mentor.service.StaticObjects;

import mentorcore.database.mentor.CoreBdUtil;
import mentorcore.exceptions.ExceptionService;
import mentorcore.service.CoreRequestContext;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Vacation taxes computed by the vacations service (calcularImpostosFerias, which calls
 * CalculoImpostoFeriasUtilities) from the INSS and IRRF tables in force: INSS, IRRF, totals and
 * the net-pay item of a vacation; a vacation without its net-pay event refused, and one whose
 * calculated item's event formula does not parse refused with that event named.
 */
class CalculoImpostoFeriasUtilitiesTest {

    /**
     * Employee saved by seed and attached to every acquisition period and event link the helpers
     * build.
     */
    private static Colaborador colaborador;
    private static TipoCalculoEvento ferias;
    private static TipoCalculoEvento tercoFerias;
    /**
     * Net-pay event, code 1017; the first test finds its item by that code to read the computed
     * net value.
     */
    private static TipoCalculoEvento liquido;

    /**
     * Calendar months count from zero, so mes - 1 lets callers pass 1 to 12: data(2026, 3, 1) is 1
     * March 2026 at midnight.
     */
    static Date data(int ano, int mes, int dia) {
        return new GregorianCalendar(ano, mes - 1, dia).getTime();
    }

    /**
     * Unchecked cast back to the argument's type, so callers can chain on the saved object.
     */
    static <T> T save(T vo) throws Exception {
        return (T) Service.simpleSave(new BaseDAO(vo.getClass()), vo);
    }

    /**
     * Builds an event with one calculation type starting 1 Jan 2025 and the same incidence flag
     * for INSS and IRRF. The type is read back from the object that save returns, not from the
     * unsaved t.
     */
    private static TipoCalculoEvento evento(long codigo, String descricao, short tipoEvento, short incidencia, TipoCalculo tipo) throws Exception {
        Evento e = new Evento();
        e.setCodigo(codigo);
        e.setDescricao(descricao);
        e.setTipoEvento(tipoEvento);
        TipoCalculoEvento t = new TipoCalculoEvento();
        t.setEvento(e);
        t.setTipoCalculo(tipo);
        t.setIncidenciaInss(incidencia);
        t.setIncidenciaIrrf(incidencia);
        t.setDataInicio(data(2025, 1, 1));
        // Links both ways: t points to e and e's list holds t.
        e.getTipoCalculoEvento().add(t);
        return save(e).getTipoCalculoEvento().get(0);
    }

    @BeforeAll
    static void seed() throws Exception {
        MentorTestSupport.logged();
        EmpresaRh rh = StaticObjects.getEmpresaRh();
        // Both flags are switched off and saved, then the options are fetched again with true, so
        // the calculation runs with them at 0.
        rh.setProvisionarInssFeriasComSalario((short) 0);
        rh.setGerarArredondamentoFerias((short) 0);
        save(rh);
        StaticObjects.getOpcoes(EmpresaRh.class, true);
        // The same tables as the termination test's, made once per database.
        if (Service.simpleFindAll(new BaseDAO(TabelaINSS.class)).isEmpty()) {
            TabelaINSS inss = new TabelaINSS();
            inss.setDataInicial(data(2026, 1, 1));
            // Stepped INSS is off, so a single band rate applies to the whole base, as 480 = 4000
            // x 12% in the first test shows.
            inss.setCalcularVrInssEscalonado((short) 0);
            inss.setVrLimiteMaximoInss(8000.0);
            // Each pair is a band's upper value and its rate in percent.
            double[][] faixasInss = {{2000.0, 7.5}, {4000.0, 9.0}, {8000.0, 12.0}};
            for (double[] f : faixasInss) {
                ItemTabelaINSS i = new ItemTabelaINSS();
                i.setValorAte(f[0]);
                i.setAliquotaInss(f[1]);
                i.setTabelaINSS(inss);
                inss.getItensTabelaINSS().add(i);
            }
            save(inss);
            TabelaIRRF irrf = new TabelaIRRF();
            irrf.setDataInicial(data(2025, 5, 1));
            irrf.setVrDeducaoPorDependente(189.59);
            irrf.setValorDescontoSimplicado(0.0);
            irrf.setVrMinimoADescontar(10.0);
            irrf.setBaseMinima(0.0);
            irrf.setFatorAplicacao(0.0);
            irrf.setValorDeducao(0.0);
            // Each triple is a band's upper value, its rate in percent and the amount deducted
            // after applying the rate.
            double[][] faixasIrrf = {{2259.20, 0, 0}, {2826.65, 7.5, 169.44}, {3751.05, 15, 381.44}, {4664.68, 22.5, 662.77}, {999999, 27.5, 896.0}};
            for (double[] f : faixasIrrf) {
                ItemTabelaIRRF i = new ItemTabelaIRRF();
                i.setValorAte(f[0]);
                i.setAliquota(f[1]);
                i.setVrDeducao(f[2]);
                irrf.getItensTabela().add(i);
            }
            save(irrf);
        }
        // All three events share calculation type 1; only the two earnings carry incidence 1,
        // matching the 4000 bases asserted, 3000 + 1000.
        TipoCalculo tipoFerias = MentorTestSupport.tipoCalculo((short) 1);
        ferias = evento(2001L, "FERIAS GOZADAS", (short) 0, (short) 1, tipoFerias);
        tercoFerias = evento(2002L, "TERCO FERIAS", (short) 0, (short) 1, tipoFerias);
        liquido = evento(1017L, "LIQUIDO FERIAS", (short) 1, (short) 0, tipoFerias);

        TipoColaborador empregado = (TipoColaborador) Service.simpleFindByPrimaryKey(new BaseDAO(TipoColaborador.class), 1L);
        // When employee type 1 is missing it is inserted with plain SQL and read again, so the
        // employee always has a type.
        if (empregado == null) {
            CoreBdUtil.getInstance().getSession().doWork(c -> c.createStatement()
                    .executeUpdate("insert into TIPO_COLABORADOR (ID_TIPO_COLABORADOR, CODIGO, DESCRICAO) values (1, 1, 'EMPREGADO')"));
            empregado = (TipoColaborador) Service.simpleFindByPrimaryKey(new BaseDAO(TipoColaborador.class), 1L);
        }
        Pessoa pessoa = new Pessoa();
        pessoa.setNome("JOANA FERIAS");
        colaborador = new Colaborador();
        colaborador.setPessoa(save(pessoa));
        colaborador.setEmpresa(StaticObjects.getLogedEmpresa());
        colaborador.setTipoColaborador(empregado);
        // Same 3000 that novaFerias sets as the vacation's nominal salary.
        colaborador.setSalario(3000.0);
        colaborador.setDataAdmissao(data(2024, 2, 1));
        colaborador = save(colaborador);
    }

    /**
     * With comLiquido false the net-pay item is left out, the case the service refuses.
     */
    private static FeriasColaborador novaFerias(boolean comLiquido) throws Exception {
        PeriodoAqFeriasColab aquisitivo = new PeriodoAqFeriasColab();
        aquisitivo.setColaborador(colaborador);
        aquisitivo.setDataFinal(data(2026, 1, 31));
        PeriodoFerias periodo = new PeriodoFerias();
        periodo.setPeriodo(data(2026, 3, 1));
        FeriasColaborador f = new FeriasColaborador();
        f.setPeriodoAqFeriasColab(save(aquisitivo));
        f.setPeriodoFerias(save(periodo));
        f.setDataGozoInicial(data(2026, 3, 2));
        f.setDataGozoFinal(data(2026, 3, 31));
        f.setDataPagamento(data(2026, 2, 27));
        f.setDiasGozoFerias(30);
        f.setSalarioNominal(3000.0);
        f.setPgtAdiant13Sal((short) 0);
        // item marks each line with informarValor 1; the second test contrasts this with a
        // calculated line set to 0.
        f.getItemMovimentoFerias().add(item(ferias, 3000.0));
        f.getItemMovimentoFerias().add(item(tercoFerias, 1000.0));
        if (comLiquido) {
            f.getItemMovimentoFerias().add(item(liquido, 0.0));
        }
        return save(f);
    }

    private static ItemMovimentoFerias item(TipoCalculoEvento tipo, Double valor) throws Exception {
        EventoColaborador e = new EventoColaborador();
        e.setColaborador(colaborador);
        e.setTipoCalculoEvento(tipo);
        e.setAtivo((short) 1);
        ItemMovimentoFerias i = new ItemMovimentoFerias();
        i.setEventoColaborador(save(e));
        i.setValor(valor);
        i.setInformarValor((short) 1);
        return i;
    }

    /**
     * Passes the vacation to calcularImpostosFerias under the attribute name "ferias"; the result
     * comes back as Object, so callers cast it.
     */
    private static Object calcular(FeriasColaborador f) {
        return ServiceFactory.getServiceFeriasColaborador().execute(CoreRequestContext.newInstance().setAttribute("ferias", f), "calcularImpostosFerias");
    }

    @Test
    void computesVacationTaxesAndRefusesVacationWithoutNetPayEvent() throws Exception {
        FeriasColaborador f = (FeriasColaborador) calcular(novaFerias(true));
        // A fresh session makes the reload read what was stored, not the object held in memory.
        CoreBdUtil.getInstance().resetSession();
        f = (FeriasColaborador) Service.simpleFindByPrimaryKey(new BaseDAO(FeriasColaborador.class), f.getIdentificador());
        // INSS: 4,000.00 in the 12% band; IRRF: (4,000.00 - 480.00) at 15% less 381.44.
        assertEquals(4000.0, f.getBcInssFerias(), 0.001);
        assertEquals(480.0, f.getVrInssFerias(), 0.001);
        assertEquals(3520.0, f.getBcIrrfFerias(), 0.001);
        assertEquals(146.56, f.getVrIrrfFerias(), 0.001);
        assertEquals(4000.0, f.getTotalProventos(), 0.001);
        // Total deductions are INSS plus IRRF: 480 + 146.56 = 626.56.
        assertEquals(626.56, f.getTotalDescontos(), 0.001);
        // Net pay is earnings less deductions: 4000 - 626.56 = 3373.44.
        assertEquals(3373.44, f.getVrLiquidoFerias(), 0.001);
        // The same net value must also be written into the net-pay item's value, which was saved
        // as 0.
        assertEquals(3373.44, f.getItemMovimentoFerias().stream()
                .filter(i -> i.getEventoColaborador().getTipoCalculoEvento().getEvento().getCodigo().equals(1017L))
                .findFirst().get().getValor(), 0.001);

        // Saved like the first vacation but with no net-pay item.
        FeriasColaborador semLiquido = novaFerias(false);
        ExceptionService erro = assertThrows(ExceptionService.class, () -> calcular(semLiquido));
        assertEquals("Liquido de Férias não informado", erro.getMessage());
    }

    @Test
    void refusesVacationWhoseCalculatedItemHasAFormulaThatDoesNotParse() throws Exception {
        // The one-third addition worked out from a formula whose parenthesis is never closed.
        TipoCalculoEvento terco = evento(2003L, "TERCO FERIAS FORMULA", (short) 0, (short) 1, MentorTestSupport.tipoCalculo((short) 1));
        // The event is saved again so the stored formula is the one the calculation reads.
        terco.getEvento().setFormula("(@salario@ / 3");
        save(terco.getEvento());
        FeriasColaborador f = novaFerias(true);
        ItemMovimentoFerias calculado = item(terco, 0.0);
        // informarValor 0 makes the line calculated, so the service evaluates the event's formula
        // instead of using the value 0.
        calculado.setInformarValor((short) 0);
        f.getItemMovimentoFerias().add(calculado);
        ExceptionService erro = assertThrows(ExceptionService.class, () -> calcular(f));
        // Only the prefix, with event code and description, is checked; the full message is passed
        // along so a failure shows it.
        assertTrue(erro.getMessage().startsWith("Erro ao calcular a fórmula do evento 2003 - TERCO FERIAS FORMULA."), erro.getMessage());
    }
}
