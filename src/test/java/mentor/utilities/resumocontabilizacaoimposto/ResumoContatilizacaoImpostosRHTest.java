/*
 * Sets up, once for the class, the company's RH percentages, an employee type and one payroll
 * opening with two finalised movements, then opens the company INSS calculation screen from the
 * main menu. The test drives that screen only through Swing. It clicks calculate off the test
 * thread and confirms the message box that appears. It then fills the period, calculation type and
 * revenues on the event thread and polls the result fields until the DARF is filled. The static
 * robot, frame fixture and screen panel are set in open and read by every helper, so open must run
 * before any of them.
 */
package mentor.utilities.resumocontabilizacaoimposto;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.touchcomp.basementor.model.vo.AberturaPeriodo;
import com.touchcomp.basementor.model.vo.Colaborador;
import com.touchcomp.basementor.model.vo.EmpresaRh;
import com.touchcomp.basementor.model.vo.MovimentoFolha;
import com.touchcomp.basementor.model.vo.Pessoa;
import com.touchcomp.basementor.model.vo.TipoCalculo;
import com.touchcomp.basementor.model.vo.TipoColaborador;

import java.util.Date;
import java.util.GregorianCalendar;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.SwingUtilities;

import contato.swing.ContatoDoubleTextField;
import contato.swing.ContatoPeriodTextField;

import mentor.MentorTestSupport;
import mentor.dao.BaseDAO;
import mentor.gui.frame.framework.main.MainFrame;
import mentor.service.Service;
import mentor.service.StaticObjects;

import mentorcore.database.mentor.CoreBdUtil;

import org.assertj.swing.core.BasicRobot;
import org.assertj.swing.core.Robot;
import org.assertj.swing.edt.GuiActionRunner;
import org.assertj.swing.finder.JOptionPaneFinder;
import org.assertj.swing.fixture.FrameFixture;
import org.assertj.swing.fixture.JOptionPaneFixture;
import org.assertj.swing.timing.Condition;
import org.assertj.swing.timing.Pause;
import org.assertj.swing.timing.Timeout;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The payroll tax summary (ResumoContatilizacaoImpostosRH, relief branch) worked out from the
 * company's INSS calculation screen that calls it: relief and DARF from the revenue typed on the
 * screen and the payroll movements of two employees; the summary asked for before any payroll
 * opening is loaded is refused.
 */
class ResumoContatilizacaoImpostosRHTest {

    private static Robot robot;
    private static FrameFixture main;
    /**
     * The content panel of the body, in which campo and MentorTestSupport.field look up components
     * by name.
     */
    private static Object screen;

    /**
     * Takes a month from 1 to 12 and passes month minus one to GregorianCalendar, whose months
     * start at 0. For example, data(y, 5, 1) builds month index 4, the fifth month.
     */
    static Date data(int ano, int mes, int dia) {
        return new GregorianCalendar(ano, mes - 1, dia).getTime();
    }

    /**
     * The cast is unchecked. Callers keep the returned object, not the argument, so later links
     * point at what simpleSave gave back.
     */
    static <T> T save(T vo) throws Exception {
        return (T) Service.simpleSave(new BaseDAO(vo.getClass()), vo);
    }

    /**
     * The amounts set here are the inputs the assertions check. They are company 20%, RAT 2% with
     * FAP 1.0 and DARF 1%, with relief switched on and no service taker.
     */
    @BeforeAll
    static void open() throws Exception {
        MentorTestSupport.logged();
        EmpresaRh rh = StaticObjects.getEmpresaRh();
        rh.setPossuiTomadorServico((short) 0);
        rh.setPossuiDesoneracao((short) 1);
        rh.setPercDarf(1.0);
        rh.setPercEmpresa(20.0);
        rh.setPercRat(2.0);
        rh.setIndiceFAP(1.0);
        rh.setPercTerceiros(5.8);
        rh.setPercFrete(20.0);
        rh.setPercSEST(1.5);
        rh.setPercSENAT(1.0);
        rh.setPercAposentadoriaEspecial15anos(12.0);
        rh.setPercAposentadoriaEspecial20anos(9.0);
        rh.setPercAposentadoriaEspecial25Anos(6.0);
        rh.setPercFunruralFisica(0.0);
        rh.setPercFunruralJuridica(0.0);
        rh.setPercFunruralFisicaOutrasEnt(0.0);
        rh.setPercFunruralJuridicaOutrasEnt(0.0);
        save(rh);
        StaticObjects.getOpcoes(EmpresaRh.class, true);
        TipoCalculo folha = MentorTestSupport.tipoCalculo((short) 0);
        // Employee type 1 is inserted by plain SQL only when it is missing, then read again so
        // that each employee refers to the loaded entity.
        TipoColaborador empregado = (TipoColaborador) Service.simpleFindByPrimaryKey(new BaseDAO(TipoColaborador.class), 1L);
        if (empregado == null) {
            CoreBdUtil.getInstance().getSession().doWork(c -> c.createStatement()
                    .executeUpdate("insert into TIPO_COLABORADOR (ID_TIPO_COLABORADOR, CODIGO, DESCRICAO) values (1, 1, 'EMPREGADO')"));
            empregado = (TipoColaborador) Service.simpleFindByPrimaryKey(new BaseDAO(TipoColaborador.class), 1L);
        }
        AberturaPeriodo abertura = new AberturaPeriodo();
        abertura.setEmpresa(StaticObjects.getLogedEmpresa());
        abertura.setTipoCalculo(folha);
        abertura.setDataInicio(data(2026, 5, 1));
        abertura.setDataFinal(data(2026, 5, 31));
        abertura.setDataPagamento(data(2026, 6, 5));
        // Each pair is {INSS salary base, employee INSS}. The bases add up to 8,000.00 and the
        // INSS to 820.00, and the net salary is base minus INSS, e.g. 3000 - 270 = 2730.
        for (double[] f : new double[][]{{3000.0, 270.0}, {5000.0, 550.0}}) {
            Pessoa p = new Pessoa();
            p.setNome("DESONERADO " + f[0]);
            Colaborador c = new Colaborador();
            c.setPessoa(save(p));
            c.setEmpresa(StaticObjects.getLogedEmpresa());
            c.setTipoColaborador(empregado);
            c.setSalario(f[0]);
            MovimentoFolha m = new MovimentoFolha();
            m.setColaborador(save(c));
            m.setEmpresa(StaticObjects.getLogedEmpresa());
            // The movements are not saved on their own; they are attached through the opening's
            // list, which is saved with the opening at the end of the loop.
            m.setAberturaPeriodo(abertura);
            m.setBcInssSalario(f[0]);
            m.setBcInssFerias(0.0);
            m.setBcInss13Sal(0.0);
            m.setVrInss(f[1]);
            m.setVrSalarioLiquido(f[0] - f[1]);
            m.setFinalizado((short) 1);
            abertura.getMovimentoFolha().add(m);
        }
        save(abertura);
        // Built from the current AWT hierarchy so that the main frame, taken on the event thread,
        // can be driven by this robot.
        robot = BasicRobot.robotWithCurrentAwtHierarchy();
        main = new FrameFixture(robot, GuiActionRunner.execute(MainFrame::getInstance));
        MentorTestSupport.show(main);
        main.menuItemWithPath("Recursos Humanos", "Cálculo INSS Empresa").click();
        // Read on the event thread after the menu click, so it is the panel the menu item opened.
        screen = GuiActionRunner.execute(() -> MainFrame.getInstance().getBodyPanel().getContent());
    }

    @AfterAll
    static void close() {
        robot.cleanUp();
    }

    private static ContatoDoubleTextField campo(String field) throws Exception {
        return MentorTestSupport.field(screen, field);
    }

    private static Double valor(String field) throws Exception {
        ContatoDoubleTextField t = campo(field);
        // Read on the event thread. The result can be null while the field is empty.
        return GuiActionRunner.execute(() -> t.getDouble());
    }

    @Test
    void worksOutReliefAndDarfAndRefusesSummaryWithoutOpenings() throws Exception {
        main.button("btnNew").click();
        JButton calcular = MentorTestSupport.field(screen, "btnCalcularImpostos");
        // invokeLater is used because the click opens a modal message box. Clicking on the test
        // thread would block it, so it could not go on to find and confirm the box.
        SwingUtilities.invokeLater(() -> calcular.doClick());
        // Waits up to 20 seconds for the box. Without a loaded opening, calculate must refuse with
        // this message.
        JOptionPaneFixture erro = JOptionPaneFinder.findOptionPane().withTimeout(20000).using(robot);
        erro.requireMessage("Primeiro, informe uma Abertura de Periodo");
        MentorTestSupport.confirm(erro);

        ContatoPeriodTextField periodo = MentorTestSupport.field(screen, "txtPeriodoFolha");
        JComboBox tipo = MentorTestSupport.field(screen, "cmbTipoCalculo");
        JButton carregar = MentorTestSupport.field(screen, "btnCarregarAberturas");
        ContatoDoubleTextField integral = campo("txtValorFaturamento100Perc");
        ContatoDoubleTextField reduzido = campo("txtValorFaturamentoReduzido");
        // One event-thread task sets the period and the calculation type before clicking load,
        // then types the revenues. With 100,000.00 in full and 40,000.00 reduced, the relief share
        // is 40,000 / 100,000 = 40%.
        GuiActionRunner.execute(() -> {
            periodo.setPeriod(data(2026, 5, 1));
            for (int i = 0; i < tipo.getItemCount(); i++) {
                // Every item is cast to TipoCalculo. There is no break, so the last match is
                // selected; with no match the selection stays unchanged.
                if ("Folha de Pagamento".equals(((TipoCalculo) tipo.getItemAt(i)).getDescricao())) {
                    tipo.setSelectedIndex(i);
                }
            }
            carregar.doClick();
            integral.setDouble(100000.0);
            reduzido.setDouble(40000.0);
        });
        // Clicked off the test thread as before. The poll below waits until the DARF is above
        // zero. A null field throws on unboxing and counts as not ready. After 30 seconds Pause
        // gives up with a timeout error.
        SwingUtilities.invokeLater(() -> calcular.doClick());
        Pause.pause(new Condition("summary worked out") {
            @Override
            public boolean test() {
                try {
                    return valor("txtValorDarf") > 0;
                } catch (Exception ex) {
                    return false;
                }
            }
        }, Timeout.timeout(30000));
        // 40% of the revenue is relieved: 40% of the company's 20% on 8,000.00; DARF 1% of 40,000.00.
        assertEquals(40.0, valor("txtPercDesoneracao"), 0.001);
        assertEquals(640.0, valor("txtValorDesoneracao"), 0.001);
        assertEquals(400.0, valor("txtValorDarf"), 0.001);
        // Sum of the employee INSS of both movements: 270 + 550 = 820.
        assertEquals(820.0, valor("txtVlrInssFunc"), 0.001);
        // 8,000.00 in bases times RAT 2% times FAP 1.0 = 160.00.
        assertEquals(160.0, valor("txtVlrRat"), 0.001);
    }
}
