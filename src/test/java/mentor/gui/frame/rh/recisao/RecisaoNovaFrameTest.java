/*
 * Drives the termination screen end to end through AssertJ Swing against a live database session.
 * The one-time setup logs in and seeds the INSS and IRRF tables, the rescission events, an
 * employee with a 3,000.00 salary and an unsaved termination. It then opens the main window and
 * the termination screen. Both tests share that termination and screen through static fields. The
 * first test presses the main window's buttons in a fixed order, because each step works on what
 * the previous step left current on the screen. The second test calls the calculation utility
 * directly with the shared termination and never touches the GUI.
 */
package mentor.gui.frame.rh.recisao;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.touchcomp.basementor.model.vo.AberturaPeriodo;
import com.touchcomp.basementor.model.vo.CadastroRecisao;
import com.touchcomp.basementor.model.vo.Colaborador;
import com.touchcomp.basementor.model.vo.EsocCategoriaTrabalhador;
import com.touchcomp.basementor.model.vo.EsocIndicativoPensao;
import com.touchcomp.basementor.model.vo.EsocTipoRubrica;
import com.touchcomp.basementor.model.vo.Evento;
import com.touchcomp.basementor.model.vo.EventoColaborador;
import com.touchcomp.basementor.model.vo.ItemMovimentoFolha;
import com.touchcomp.basementor.model.vo.ItemMovimentoRescisao;
import com.touchcomp.basementor.model.vo.ItemTabelaINSS;
import com.touchcomp.basementor.model.vo.ItemTabelaIRRF;
import com.touchcomp.basementor.model.vo.MovimentoFolha;
import com.touchcomp.basementor.model.vo.Pessoa;
import com.touchcomp.basementor.model.vo.Recisao;
import com.touchcomp.basementor.model.vo.SituacaoColaborador;
import com.touchcomp.basementor.model.vo.TabelaINSS;
import com.touchcomp.basementor.model.vo.TabelaIRRF;
import com.touchcomp.basementor.model.vo.TipoCalculo;
import com.touchcomp.basementor.model.vo.TipoCalculoEvento;
import com.touchcomp.basementor.model.vo.TipoColaborador;

import java.lang.reflect.Field;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.regex.Pattern;

import javax.swing.JTabbedPane;
import javax.swing.text.JTextComponent;

import mentor.MentorTestSupport;
import mentor.dao.BaseDAO;
import mentor.gui.frame.framework.main.MainFrame;
import mentor.gui.frame.rh.empresarh.EmpresaRhFrame;
import mentor.service.Service;
import mentor.service.StaticObjects;
import mentor.utilities.recisao.RecisaoNovaUtilities;

import mentorcore.database.mentor.CoreBdUtil;
import mentorcore.exceptions.ExceptionService;

import org.assertj.swing.core.BasicRobot;
import org.assertj.swing.core.Robot;
import org.assertj.swing.data.TableCell;
import org.assertj.swing.edt.GuiActionRunner;
import org.assertj.swing.finder.JOptionPaneFinder;
import org.assertj.swing.finder.WindowFinder;
import org.assertj.swing.fixture.DialogFixture;
import org.assertj.swing.fixture.FrameFixture;
import org.assertj.swing.fixture.JButtonFixture;
import org.assertj.swing.fixture.JOptionPaneFixture;
import org.assertj.swing.fixture.JTabbedPaneFixture;
import org.assertj.swing.fixture.JTextComponentFixture;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The termination screen opened from the main window's menu: the severance of an employee
 * (salary balance and net-pay events, INSS/IRRF tables in force) filled in on the screen, computed
 * and saved by its Save (calcularRescisao, RecisaoNovaUtilities, ServiceRecisaoNova) with its
 * contract type, its items kept when the screen is cleared for a new one, found again with the
 * finder (described by its employee), its four prints of averages listing the employee's payroll
 * events of their periods, and deleted; a new termination refused while the company's tax rubrics
 * are missing, and accepted once they are picked on the company's HR data screen (EmpresaRhFrame);
 * an overdue-vacation average added and saved found again among those averages alone; an event
 * whose formula does not parse refused with that event named.
 */
class RecisaoNovaFrameTest {

    /**
     * Created in open after all seed data is saved, and released in close.
     */
    private static Robot robot;
    private static FrameFixture main;
    /**
     * Reassigned in the first test when the screen is reopened, so field lookups after that go to
     * the new frame.
     */
    private static RecisaoNovaFrame screen;
    /**
     * Built but not saved in open, then used by both tests: the first loads it into the screen and
     * the second passes it to the calculation utility.
     */
    private static Recisao recisao;

    /**
     * Takes a 1-based month and converts it to Calendar's 0-based one, so data(2026, 3, 31)
     * becomes GregorianCalendar(2026, 2, 31), which is 31 March 2026 at local midnight.
     */
    static Date data(int ano, int mes, int dia) {
        return new GregorianCalendar(ano, mes - 1, dia).getTime();
    }

    /**
     * Returns the object that simpleSave hands back, unchecked-cast to the argument's type, and
     * every caller keeps that returned object rather than the argument.
     */
    static <T> T save(T vo) throws Exception {
        return (T) Service.simpleSave(new BaseDAO(vo.getClass()), vo);
    }

    /** Flags and amounts a form leaves at zero: every null Short/Double/Integer field set to 0. */
    static <T> T zeros(T vo) throws Exception {
        // Looks only at fields declared on the object's own class, so inherited fields are left as
        // they are; primitive fields never match the boxed types checked below.
        for (Field f : vo.getClass().getDeclaredFields()) {
            f.setAccessible(true);
            // Only nulls are replaced, so a value set before the call survives; for example, the
            // salary set on the employee before zeros is kept.
            if (f.get(vo) == null && f.getType() == Short.class) {
                f.set(vo, (short) 0);
            } else if (f.get(vo) == null && f.getType() == Double.class) {
                f.set(vo, 0.0);
            } else if (f.get(vo) == null && f.getType() == Integer.class) {
                f.set(vo, 0);
            }
        }
        return vo;
    }

    /**
     * Builds one Evento with a single TipoCalculoEvento dated from 1 January 2025, with the same
     * incidence value for INSS, IRRF and FGTS. It saves the Evento and returns the first entry of
     * the saved event's list, which is the entry added here.
     */
    private static TipoCalculoEvento evento(long codigo, String descricao, short tipoEvento, short incidencia, TipoCalculo tipo, EsocTipoRubrica rubrica) throws Exception {
        Evento e = zeros(new Evento());
        e.setCodigo(codigo);
        e.setDescricao(descricao);
        e.setTipoEvento(tipoEvento);
        TipoCalculoEvento t = zeros(new TipoCalculoEvento());
        t.setEvento(e);
        t.setTipoCalculo(tipo);
        t.setEsocTipoRubrica(rubrica);
        t.setIncidenciaInss(incidencia);
        t.setIncidenciaIrrf(incidencia);
        t.setIncidenciaFgts(incidencia);
        t.setDataInicio(data(2025, 1, 1));
        e.getTipoCalculoEvento().add(t);
        return save(e).getTipoCalculoEvento().get(0);
    }

    /**
     * Seeds both tables only when no INSS table exists yet, so one check guards both, and a rerun
     * on the same database adds neither.
     */
    private static void tabelas() throws Exception {
        if (!Service.simpleFindAll(new BaseDAO(TabelaINSS.class)).isEmpty()) {
            return;
        }
        TabelaINSS inss = new TabelaINSS();
        // Starts 1 January 2026 and the IRRF table starts 1 May 2025, so both begin before the 31
        // March 2026 termination date used below.
        inss.setDataInicial(data(2026, 1, 1));
        inss.setCalcularVrInssEscalonado((short) 0);
        inss.setVrLimiteMaximoInss(8000.0);
        // Each row is an upper bound and a rate. A 3,000.00 salary is above 2,000 and at most
        // 4,000, so it falls in the 9% row; with the stepped flag at 0, the first test expects
        // INSS of 3,000 × 9% = 270.
        for (double[] f : new double[][]{{2000.0, 7.5}, {4000.0, 9.0}, {8000.0, 12.0}}) {
            ItemTabelaINSS i = new ItemTabelaINSS();
            i.setValorAte(f[0]);
            i.setAliquotaInss(f[1]);
            i.setTabelaINSS(inss);
            inss.getItensTabelaINSS().add(i);
        }
        save(inss);
        TabelaIRRF irrf = zeros(new TabelaIRRF());
        irrf.setDataInicial(data(2025, 5, 1));
        irrf.setVrDeducaoPorDependente(189.59);
        irrf.setVrMinimoADescontar(10.0);
        // Each row is an upper bound, a rate and a deduction. For example, a base of 2,730.00
        // falls in the 2,826.65 row, giving 2,730 × 7.5% − 169.44 = 35.31.
        for (double[] f : new double[][]{{2259.20, 0, 0}, {2826.65, 7.5, 169.44}, {3751.05, 15, 381.44}, {4664.68, 22.5, 662.77}, {999999, 27.5, 896.0}}) {
            ItemTabelaIRRF i = new ItemTabelaIRRF();
            i.setValorAte(f[0]);
            i.setAliquota(f[1]);
            i.setVrDeducao(f[2]);
            irrf.getItensTabela().add(i);
        }
        save(irrf);
    }

    @BeforeAll
    static void open() throws Exception {
        // Logging in comes first because the seed data below reads the logged company from
        // StaticObjects.
        MentorTestSupport.logged();
        tabelas();
        TipoCalculo tipoRescisao = MentorTestSupport.tipoCalculo((short) 3);
        EsocTipoRubrica provento = new EsocTipoRubrica();
        provento.setCodigo("1");
        EsocTipoRubrica desconto = new EsocTipoRubrica();
        desconto.setCodigo("2");
        desconto = save(desconto);
        // The provento rubric is saved inline here, while the desconto rubric was saved just above
        // and is reused by every event after it.
        TipoCalculoEvento saldo = evento(3001L, "SALDO DE SALARIO", (short) 0, (short) 1, tipoRescisao, save(provento));
        // Both events go into the termination kind below, and the termination starts with one item
        // for each, with values 3,000.00 and 0.00.
        TipoCalculoEvento liquido = evento(1019L, "LIQUIDO RESCISAO", (short) 1, (short) 0, tipoRescisao, desconto);
        // The tax and base rubrics that the company's HR data screen picks.
        evento(3201L, "INSS", (short) 1, (short) 0, tipoRescisao, desconto);
        evento(3202L, "IRRF", (short) 1, (short) 0, tipoRescisao, desconto);
        evento(3203L, "FGTS", (short) 1, (short) 0, tipoRescisao, desconto);

        // Looks up primary key 1 and inserts the row with plain SQL only when it is missing, then
        // reads it back so the employee holds the loaded entity.
        TipoColaborador empregado = (TipoColaborador) Service.simpleFindByPrimaryKey(new BaseDAO(TipoColaborador.class), 1L);
        if (empregado == null) {
            CoreBdUtil.getInstance().getSession().doWork(c -> c.createStatement()
                    .executeUpdate("insert into TIPO_COLABORADOR (ID_TIPO_COLABORADOR, CODIGO, DESCRICAO) values (1, 1, 'EMPREGADO')"));
            empregado = (TipoColaborador) Service.simpleFindByPrimaryKey(new BaseDAO(TipoColaborador.class), 1L);
        }
        // Situation 1 (working), which a deleted termination gives the employee back.
        if (Service.simpleFindByPrimaryKey(new BaseDAO(SituacaoColaborador.class), 1L) == null) {
            CoreBdUtil.getInstance().getSession().doWork(c -> c.createStatement()
                    .executeUpdate("insert into SITUACAO_COLABORADOR (ID_SITUACAO_COLABORADOR) values (1)"));
        }
        EsocCategoriaTrabalhador categoria = new EsocCategoriaTrabalhador();
        categoria.setCodigo("101");
        Pessoa pessoa = new Pessoa();
        pessoa.setNome("CARLOS RESCISAO");
        Colaborador colaborador = new Colaborador();
        colaborador.setPessoa(save(pessoa));
        colaborador.setEmpresa(StaticObjects.getLogedEmpresa());
        colaborador.setTipoColaborador(empregado);
        colaborador.setEsocCategoriaTrabalhador(save(categoria));
        colaborador.setSalario(3000.0);
        colaborador.setDataAdmissao(data(2024, 2, 1));
        colaborador.setNumeroRegistro("4711");
        // Zeros run before the save so the employee's unset numeric flags reach the database as 0
        // and not null.
        colaborador = save(zeros(colaborador));

        CadastroRecisao cadastro = zeros(new CadastroRecisao());
        cadastro.setDescricao("DISPENSA SEM JUSTA CAUSA");
        cadastro.setEmpresa(StaticObjects.getLogedEmpresa());
        cadastro.getEventos().add(saldo);
        cadastro.getEventos().add(liquido);
        cadastro = save(cadastro);

        // Gets a dismissal date of 31 March 2026 and a payment date of 5 April 2026. The contract
        // type string set below is compared verbatim after the save in the first test.
        recisao = zeros(new Recisao());
        recisao.setEmpresa(StaticObjects.getLogedEmpresa());
        recisao.setColaborador(colaborador);
        recisao.setCadastroRecisao(cadastro);
        recisao.setDataCadastro(new Date());
        recisao.setDataDemissao(data(2026, 3, 31));
        recisao.setDataAfastamento(data(2026, 3, 31));
        recisao.setDataPagamento(data(2026, 4, 5));
        recisao.setTipoContrato("1. Contrato de trabalho por prazo indeterminado.");
        recisao.setMaiorSalario(3000.0);
        // Last vacation and the expired vacation period, as "Preencher Dados" leaves them.
        recisao.setUltimaDataFerias(data(2025, 2, 1));
        recisao.setDataInicialFeriasVencidas(data(2024, 2, 1));
        recisao.setDataFinalFeriasVencidas(data(2025, 1, 31));
        // Looks up primary key 0; the result is set whatever the lookup returns.
        recisao.setIndicativoPensao((EsocIndicativoPensao) Service.simpleFindByPrimaryKey(new BaseDAO(EsocIndicativoPensao.class), 0L));
        recisao.getItemRescisao().add(item(colaborador, saldo, 3000.0));
        recisao.getItemRescisao().add(item(colaborador, liquido, 0.0));

        // The robot and screen are set up last, after every database write above has finished.
        robot = BasicRobot.robotWithCurrentAwtHierarchy();
        main = new FrameFixture(robot, GuiActionRunner.execute(MainFrame::getInstance));
        MentorTestSupport.show(main);
        screen = MentorTestSupport.open(RecisaoNovaFrame.class);
    }

    /**
     * Each call saves a new active EventoColaborador, so item and folha each get their own link
     * between the employee and the event.
     */
    private static EventoColaborador eventoColaborador(Colaborador colaborador, TipoCalculoEvento tipo) throws Exception {
        EventoColaborador e = zeros(new EventoColaborador());
        e.setColaborador(colaborador);
        e.setTipoCalculoEvento(tipo);
        e.setAtivo((short) 1);
        return save(e);
    }

    /**
     * The item is not saved here; it is stored with the termination when the screen saves it.
     */
    private static ItemMovimentoRescisao item(Colaborador colaborador, TipoCalculoEvento tipo, Double valor) throws Exception {
        ItemMovimentoRescisao i = zeros(new ItemMovimentoRescisao());
        i.setEventoColaborador(eventoColaborador(colaborador, tipo));
        i.setValor(valor);
        i.setInformarValor((short) 1);
        return i;
    }

    /**
     * The employee's payroll of Oct/2024, Nov/2025, Jan/2026 and Mar/2026: overtime (400, 100,
     * 200, 300; it enters every average) and transport voucher (50 a month).
     */
    private static void folha(Colaborador colaborador) throws Exception {
        // Each entry in the loop below is year, month, last day and a multiplier m. Overtime gets
        // value 100·m and reference 10·m, so the months give 400/40 (Oct 2024), 100/10 (Nov 2025),
        // 200/20 (Jan 2026) and 300/30 (Mar 2026). The voucher is 50.00 with reference 0 every
        // month.
        TipoCalculo mensal = MentorTestSupport.tipoCalculo((short) 0);
        TipoCalculoEvento horas = evento(3101L, "HORAS EXTRAS 50%", (short) 0, (short) 1, mensal, null);
        // These average flags are changed on the returned object and written by the save on the
        // next line, before the event is linked to the employee.
        horas.setMediaFerias((short) 2);
        horas.setMedia13Salario((short) 2);
        horas.setMediaAvisoPrevio((short) 2);
        EventoColaborador horasColaborador = eventoColaborador(colaborador, save(horas));
        EventoColaborador vale = eventoColaborador(colaborador, evento(3102L, "VALE TRANSPORTE", (short) 1, (short) 0, mensal, null));
        // Each month gets its own saved AberturaPeriodo, running from day 1 to the given last day
        // and paid on that last day, plus one MovimentoFolha holding the two items.
        for (int[] m : new int[][]{{2024, 10, 31, 4}, {2025, 11, 30, 1}, {2026, 1, 31, 2}, {2026, 3, 31, 3}}) {
            AberturaPeriodo periodo = new AberturaPeriodo();
            periodo.setEmpresa(StaticObjects.getLogedEmpresa());
            periodo.setTipoCalculo(mensal);
            periodo.setDataInicio(data(m[0], m[1], 1));
            periodo.setDataFinal(data(m[0], m[1], m[2]));
            periodo.setDataPagamento(data(m[0], m[1], m[2]));
            MovimentoFolha movimento = zeros(new MovimentoFolha());
            movimento.setAberturaPeriodo(save(periodo));
            movimento.setColaborador(colaborador);
            movimento.setEmpresa(StaticObjects.getLogedEmpresa());
            for (Object[] e : new Object[][]{{horasColaborador, 100.0 * m[3], 10.0 * m[3]}, {vale, 50.0, 0.0}}) {
                ItemMovimentoFolha i = new ItemMovimentoFolha();
                i.setEventoColaborador((EventoColaborador) e[0]);
                i.setValor((Double) e[1]);
                i.setReferencia((Double) e[2]);
                i.setMovimentoFolha(movimento);
                movimento.getItensMovimentoFolha().add(i);
            }
            save(movimento);
        }
    }

    /** Clicks a print of averages on its tab and returns what the report viewer shows. */
    private static String imprimir(String aba, String botao) throws Exception {
        // Selects the outer tab whose title starts with "Medias", then the inner tab by its exact
        // title, then clicks the button found by its field name on the screen.
        new JTabbedPaneFixture(robot, (JTabbedPane) MentorTestSupport.field(screen, "tabbed")).selectTab(Pattern.compile("Medias.*"));
        new JTabbedPaneFixture(robot, (JTabbedPane) MentorTestSupport.field(screen, "contatoTabbedPane1")).selectTab(aba);
        new JButtonFixture(robot, (javax.swing.JButton) MentorTestSupport.field(screen, botao)).click();
        return MentorTestSupport.report(robot);
    }

    @AfterAll
    static void close() {
        // Runs once after both tests and releases the robot used by every fixture.
        robot.cleanUp();
    }

    @Test
    void refusesNewWithoutRubricsAndComputesSavesFindsDeletesSeverance() throws Exception {
        // A new termination is refused while the company's tax rubrics are not set up.
        main.button("btnNew").click();
        // Waits up to 20 seconds for the error dialog that New raises while the company's rubrics
        // are unset.
        JOptionPaneFixture erro = JOptionPaneFinder.findOptionPane().withTimeout(20000).using(robot);
        assertTrue(erro.target().getMessage().toString().contains("Informe o Rubrica de Inss Mensal"));
        MentorTestSupport.confirm(erro);

        // The rubrics picked on the company's HR data screen and saved: New is then accepted.
        MentorTestSupport.open(EmpresaRhFrame.class);
        main.button("btnEdit").click();
        for (String rubrica : new String[]{"tpInss", "tpInssDec", "tpInssFerias", "tpIrrf", "tpIrrfDec", "tpIrrfFerias", "tpFgts", "eventoBaseInss",
            "eventoBaseInssDec", "eventoBaseIrrf", "eventoBaseIrrfDec", "eventoBaseIrrfFerias", "eventoBaseFgts", "eventoBaseFgtsRescisorio", "eventoBaseFgtsDecimoTerceiro"}) {
            // Maps each combo name to a tax by substring on the upper-cased name:
            // "eventoBaseFgtsRescisorio" has neither INSS nor IRRF, so it gets FGTS. The pattern
            // then picks the item whose text contains " - " followed by that tax, which matches
            // the events coded 3201 to 3203.
            String imposto = rubrica.toUpperCase().contains("INSS") ? "INSS" : rubrica.toUpperCase().contains("IRRF") ? "IRRF" : "FGTS";
            main.comboBox(rubrica).selectItem(Pattern.compile(".* - " + imposto + ".*"));
        }
        main.button("btnSave").click();
        robot.waitForIdle();
        // Checks that saving the HR data screen updated the company data that StaticObjects holds,
        // not just the database row.
        assertEquals("INSS", StaticObjects.getEmpresaRh().getTpInssDec().getEvento().getDescricao());
        screen = MentorTestSupport.open(RecisaoNovaFrame.class);
        main.button("btnNew").click();
        robot.waitForIdle();

        // Filled in on the screen and saved with its Save button.
        GuiActionRunner.execute(() -> {
            // Loading the termination runs on the Swing event thread through GuiActionRunner.
            screen.setCurrentObject(recisao);
            screen.currentObjectToScreen();
        });
        // Typed as a user does: the field is on the screen, with its label, at 1280 px.
        JTextComponent faltas = MentorTestSupport.field(screen, "txtFaltasFeriasVencidas");
        robot.click(faltas);
        // Clears the field before typing so that "2" replaces any earlier value; the saved
        // termination must then show 2.0 overdue-vacation absences.
        new JTextComponentFixture(robot, faltas).deleteText().enterText("2");
        main.button("btnSave").click();
        robot.waitForIdle();
        // The identifier is read right after Save and is used by every lookup later in this test.
        Long id = ((Recisao) screen.getCurrentObject()).getIdentificador();
        // New clears the screen: the saved termination keeps its items when the session is next
        // written.
        main.button("btnNew").click();
        main.button("btnCancel").click();
        // Saving an unrelated entity writes the session, and resetting the session afterwards
        // makes the read below start from a new session.
        save(MentorTestSupport.tipoCalculo((short) 3));
        CoreBdUtil.getInstance().resetSession();
        Recisao salva = (Recisao) Service.simpleFindByPrimaryKey(new BaseDAO(Recisao.class), id);
        // Salary balance 3,000.00 in the 9% INSS band; net = earnings less INSS and IRRF.
        assertEquals(270.0, salva.getVlrInss(), 0.001);
        assertEquals(3000.0, salva.getVlrProventos(), 0.001);
        // 2,730.00 is 3,000 minus the 270 of INSS, so a net strictly below it requires some
        // further discount such as IRRF.
        assertEquals(salva.getVlrProventos() - salva.getVlrDescontos(), salva.getVlrLiquido(), 0.001);
        assertTrue(salva.getVlrLiquido() > 0 && salva.getVlrLiquido() < 2730.0);
        assertEquals(2, salva.getItemRescisao().size());
        assertEquals("1. Contrato de trabalho por prazo indeterminado.", salva.getTipoContrato());
        assertEquals(2.0, salva.getFaltasFeriasVencidas(), 0.001);

        // Found again with the finder, which describes a termination by its employee.
        main.button("btnFind").click();
        DialogFixture finder = WindowFinder.findDialog("finderFrame").withTimeout(60000).using(robot);
        // Filters by the saved identifier; the single row must show the employee's name in column
        // 1.
        finder.textBox("txtFiltroFinder").setText(String.valueOf(id));
        finder.button("btnPesquisarFinder").click();
        finder.table("tblFinder").requireRowCount(1).requireCellValue(TableCell.row(0).column(1), "CARLOS RESCISAO").selectRows(0);
        finder.button("btnOkFinder").click();
        assertEquals(id, ((Recisao) screen.getCurrentObject()).getIdentificador());

        // The four prints of averages list the employee's payroll events of their periods.
        folha(salva.getColaborador());
        // Edit is pressed so that the average added below and the Save that follows apply to the
        // found termination.
        main.button("btnEdit").click();
        // Each: its period, the overtime's sums (reference, value) and averages, the voucher.
        for (String[] p : new String[][]{
            {"Eventos de Medias", "btnImprimirMedias13", "01/01/2026 a 31/03/2026", "50,00\n500,00\n25,00\n250,00"},
            {"Eventos de Medias", "btnImprimirMediasAviso", "01/04/2025 a 31/03/2026", "60,00\n600,00\n20,00\n200,00"},
            {"Eventos de Medias", "btnImprimirMediasFerias", "01/02/2025 a 31/03/2026", "60,00\n600,00\n20,00\n200,00"},
            {"Media de Ferias Vencidas", "btnImprimirFeriasVencidas", "01/02/2024 a 31/01/2025", "40,00\n400,00\n40,00\n400,00"}}) {
            String impresso = imprimir(p[0], p[1]);
            assertTrue(impresso.contains(p[2]) && impresso.contains("4711 - CARLOS RESCISAO") && impresso.contains("HORAS EXTRAS 50%\nProvento\n" + p[3])
                    && impresso.contains("VALE TRANSPORTE\nDesconto"), impresso);
        }
        // An overdue-vacation average added and saved is found again among those averages alone.
        new JButtonFixture(robot, (javax.swing.JButton) MentorTestSupport.field(screen, "btnAddMediaFeriasVencidas")).click();
        // The type finder is searched with an empty filter and its first row is taken.
        DialogFixture tipos = WindowFinder.findDialog("finderFrame").withTimeout(60000).using(robot);
        tipos.button("btnPesquisarFinder").click();
        tipos.table("tblFinder").selectRows(0);
        tipos.button("btnOkFinder").click();
        main.button("btnSave").click();
        robot.waitForIdle();
        CoreBdUtil.getInstance().resetSession();
        Recisao comMedia = (Recisao) Service.simpleFindByPrimaryKey(new BaseDAO(Recisao.class), id);
        assertEquals(1, comMedia.getMediasFeriasVencidas().size());
        // Besides a count of one, the overdue average must not also appear in the termination's
        // general averages.
        assertTrue(java.util.Collections.disjoint(comMedia.getMediaRecisao(), comMedia.getMediasFeriasVencidas()));
        main.button("btnDelete").click();
        // Waits up to 10 seconds for the delete confirmation.
        MentorTestSupport.confirm(JOptionPaneFinder.findOptionPane().withTimeout(10000).using(robot));
        CoreBdUtil.getInstance().resetSession();
        assertNull(Service.simpleFindByPrimaryKey(new BaseDAO(Recisao.class), id));
        // After the delete, the employee's situation must be the row with key 1 that open made
        // sure exists.
        assertEquals(1L, ((Colaborador) Service.simpleFindByPrimaryKey(new BaseDAO(Colaborador.class), recisao.getColaborador().getIdentificador()))
                .getSituacaoColaborador().getIdentificador());
    }

    @Test
    void refusesAnEventWhoseFormulaDoesNotParse() throws Exception {
        // The termination's event worked out from a formula whose parenthesis is never closed.
        Evento e = new Evento();
        e.setCodigo(3099L);
        e.setDescricao("FORMULA ERRADA");
        // The opening parenthesis is never closed, so parsing this formula fails.
        e.setFormula("(@salario@ / 3");
        // The event is not saved; only the shared termination and the literal arguments are passed
        // in.
        ExceptionService erro = assertThrows(ExceptionService.class, () -> RecisaoNovaUtilities.calcularEventosRecisao(e, recisao, 0.0, 0.0, 1, 0.0, 1));
        // The message must start with the event's code and description, so the failing event is
        // named.
        assertTrue(erro.getMessage().startsWith("Erro ao calcular a fórmula do evento 3099 - FORMULA ERRADA."), erro.getMessage());
    }
}
