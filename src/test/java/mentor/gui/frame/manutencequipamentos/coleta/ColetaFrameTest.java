/*
 * Builds its own meter type, two pieces of equipment and one earlier tractor reading directly
 * through the services. It then drives the readings screen and the meter-rollover screen from the
 * main window's menu. After each save, it reloads the readings of each piece of equipment as
 * "number:value" strings in number order and compares them with the expected lists. The shared
 * robot and main fixture are opened once and released in close.
 */
package mentor.gui.frame.manutencequipamentos.coleta;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.touchcomp.basementor.model.vo.Coleta;
import com.touchcomp.basementor.model.vo.Equipamento;
import com.touchcomp.basementor.model.vo.TipoPontoControle;
import com.touchcomp.basementor.model.vo.TipoPontoControleAtivo;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import javax.swing.JComboBox;

import contato.swing.ContatoDateTimeTextField;
import contato.swing.ContatoDoubleTextField;

import mentor.MentorTestSupport;
import mentor.dao.BaseDAO;
import mentor.dao.DAOFactory;
import mentor.gui.components.swing.entityfinder.SearchEntityFrame;
import mentor.gui.components.swing.mentortable.MentorTable;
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
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Equipment readings opened from the main window's menu: readings of two assets, one below its
 * previous reading refused, both saved; then a meter rollover (UtilViradaTrocaMedidor) writes the
 * closing and the new meter's readings.
 */
class ColetaFrameTest {

    /**
     * Milliseconds in one hour; the reading times below are set as offsets from now.
     */
    private static final long HORA = 3600000L;
    private static Robot robot;
    private static FrameFixture main;
    private static Equipamento trator;
    private static Equipamento caminhao;

    @BeforeAll
    static void open() throws Exception {
        MentorTestSupport.logged();
        TipoPontoControle horimetro = new TipoPontoControle();
        horimetro.setDescricao("HORIMETRO COLETA");
        horimetro = (TipoPontoControle) Service.simpleSave(new BaseDAO(TipoPontoControle.class), horimetro);
        trator = ativo("TRATOR COLETA", horimetro);
        caminhao = ativo("CAMINHAO COLETA", horimetro);
        Coleta anterior = new Coleta();
        anterior.setAtivo(trator);
        anterior.setTipoPontoControle(horimetro);
        anterior.setEmpresa(StaticObjects.getLogedEmpresa());
        // The tractor's earlier reading is number 1, at value 100, taken 48 hours ago. The first
        // reading typed for the tractor must be both later than it and above 100.
        anterior.setDataHoraColeta(new Date(System.currentTimeMillis() - 48 * HORA));
        anterior.setValorColeta(100.0);
        anterior.setNumeroColeta(1);
        anterior.setValorAcumulado(0);
        Service.simpleSave(DAOFactory.getInstance().getDAOColeta(), anterior);
        robot = BasicRobot.robotWithCurrentAwtHierarchy();
        main = new FrameFixture(robot, GuiActionRunner.execute(MainFrame::getInstance));
        MentorTestSupport.show(main);
    }

    /**
     * The control-point link is tied to the equipment from both sides, and to the given type,
     * before the equipment is saved; the saved equipment is what is returned.
     */
    private static Equipamento ativo(String nome, TipoPontoControle tipo) throws Exception {
        Equipamento e = new Equipamento();
        e.setNome(nome);
        e.setAtivo(1);
        TipoPontoControleAtivo t = new TipoPontoControleAtivo();
        t.setAtivo((short) 1);
        t.setDataCadastro(new Date());
        t.setTipoPontoControle(tipo);
        t.setEquipamento(e);
        e.getTipoPontoControleAtivo().add(t);
        return (Equipamento) Service.simpleSave(DAOFactory.getInstance().getEquipamentoDAO(), e);
    }

    @AfterAll
    static void close() {
        robot.cleanUp();
    }

    /**
     * Clicks the menu entry under "Manutenção de Equipamentos" on the event thread and returns
     * whatever the body panel then shows; callers cast it to the screen they expect.
     */
    private static Object abrir(String item) {
        GuiActionRunner.execute(() -> main.menuItemWithPath("Manutenção de Equipamentos", item).target().doClick());
        return GuiActionRunner.execute(() -> MainFrame.getInstance().getBodyPanel().getContent());
    }

    /**
     * Waits up to 20 seconds for an option pane, fails unless its message equals the given text
     * exactly, then confirms it.
     */
    private static void ok(String mensagem) {
        JOptionPaneFixture dialogo = JOptionPaneFinder.findOptionPane().withTimeout(20000).using(robot);
        dialogo.requireMessage(mensagem);
        MentorTestSupport.confirm(dialogo);
    }

    private static List<String> coletas(Equipamento ativo) throws Exception {
        // On the event thread: the screen shares the one session and may still be finishing.
        List<Coleta> all = GuiActionRunner.execute(() -> {
            CoreBdUtil.getInstance().resetSession();
            return Service.simpleFindAll(DAOFactory.getInstance().getDAOColeta());
        });
        // Readings of other equipment are dropped. Sorting by reading number makes the list order
        // fixed, for example ["1:100.0", "2:150.0"] for the tractor after the first save.
        return all.stream().filter(c -> c.getAtivo().equals(ativo))
                .sorted((a, b) -> a.getNumeroColeta().compareTo(b.getNumeroColeta()))
                .map(c -> c.getNumeroColeta() + ":" + c.getValorColeta()).collect(Collectors.toList());
    }

    @Test
    void savesReadingsOfTwoAssetsRefusesLowerValueAndRollsMeterOver() throws Exception {
        ColetaFrame screen = (ColetaFrame) abrir("Coleta");
        main.button("btnNew").click();
        GuiActionRunner.execute(() -> {
            // Each setEquipamento call adds a row, so row 0 belongs to the tractor and row 1 to
            // the truck; the values below are typed by that order.
            screen.setEquipamento(trator);
            screen.setEquipamento(caminhao);
        });
        MentorTable tabela = MentorTestSupport.field(screen, "tblColetas");
        // The date typed into the cell (yesterday, as dd/MM/yyyy) reaches the model as a Date; at
        // its midnight, it stays before the rollover half an hour ago even just after midnight.
        String ontem = new SimpleDateFormat("dd/MM/yyyy").format(new Date(System.currentTimeMillis() - 24 * HORA));
        MentorTestSupport.type(robot, tabela, 0, 4, ontem);
        MentorTestSupport.type(robot, tabela, 1, 4, ontem);
        GuiActionRunner.execute(() -> {
            for (int row = 0; row < 2; row++) {
                // Column 5 holds the reading value: 50 for the tractor, below its earlier 100, and
                // 30 for the truck, which has no earlier reading.
                tabela.getModel().setValueAt(row == 0 ? 50.0 : 30.0, row, 5);
            }
            tabela.setSelectRows(0, 0);
        });
        main.button("btnSave").click();
        // The tractor's 50 is refused, and nothing is saved for either row.
        ok("Uma coleta não pode conter um valor menor ou igual do que o da coleta anterior do mesmo Sub-Componente e Tipo Ponto de Controle!");

        // 150 is above the earlier 100, so the second save is accepted. The test then expects a
        // second message about the missing maintenance plan.
        GuiActionRunner.execute(() -> tabela.getModel().setValueAt(150.0, 0, 5));
        main.button("btnSave").click();
        ok("Coletas salvas com sucesso!");
        ok("O(s) Ativo(s) informado(s) não possue(m) nenhum Plano de Manutenção!");
        // The tractor's new reading takes number 2. The truck's first reading is number 1.
        assertEquals(List.of("1:100.0", "2:150.0"), coletas(trator));
        assertEquals(List.of("1:30.0"), coletas(caminhao));

        // Meter rollover of the tractor: closing reading at 180, the new meter starts at 0.
        Object virada = abrir("Virada ou Troca de Medidor");
        main.button("btnNew").click();
        SearchEntityFrame ativo = MentorTestSupport.field(virada, "pnlAtivo");
        JComboBox tipo = MentorTestSupport.field(virada, "cmbTipoPontoControle");
        ContatoDateTimeTextField dataFinal = MentorTestSupport.field(virada, "txtDataHoraColetaFinal");
        ContatoDateTimeTextField dataNovo = MentorTestSupport.field(virada, "txtDataHoraNovoMedidor");
        ContatoDoubleTextField valorFinal = MentorTestSupport.field(virada, "txtValorColetaFinal");
        ContatoDoubleTextField valorNovo = MentorTestSupport.field(virada, "txtValorNovoMedidor");
        GuiActionRunner.execute(() -> {
            // The tractor is loaded by its id, and the first entry of the control-point combo is
            // chosen. The closing reading is dated half an hour ago and the new meter a quarter
            // hour ago, so the closing comes first.
            ativo.findFromPrimaryKey(trator.getIdentificador(), true);
            tipo.setSelectedIndex(0);
            dataFinal.setCurrentDate(new Date(System.currentTimeMillis() - HORA / 2));
            valorFinal.setDouble(180.0);
            dataNovo.setCurrentDate(new Date(System.currentTimeMillis() - HORA / 4));
            valorNovo.setDouble(0.0);
        });
        main.button("btnSave").click();
        // The rollover adds two readings after number 2: number 3 closes at 180, which is above
        // 150, and number 4 starts the new meter at 0.
        assertEquals(List.of("1:100.0", "2:150.0", "3:180.0", "4:0.0"), coletas(trator));
    }
}
