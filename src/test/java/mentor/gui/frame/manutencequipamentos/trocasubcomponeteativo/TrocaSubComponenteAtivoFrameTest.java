/*
 * Builds the data for one asset exchange, opens the screen, and then drives it as a user would.
 * open saves a shared hour-meter control point type and a sub-component linked under a main asset.
 * It also saves a destination asset that has an odometer type as well, and one reading each for
 * the sub-component and the destination. Only then does it open the screen from the menu and keep
 * it in static fields. The single test refuses the main asset, moves the sub-component, fills the
 * blank odometer row, saves, and reads everything back from the database.
 */
package mentor.gui.frame.manutencequipamentos.trocasubcomponeteativo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.touchcomp.basementor.model.vo.Coleta;
import com.touchcomp.basementor.model.vo.Equipamento;
import com.touchcomp.basementor.model.vo.RelacaoEquipamento;
import com.touchcomp.basementor.model.vo.TipoPontoControle;
import com.touchcomp.basementor.model.vo.TipoPontoControleAtivo;
import com.touchcomp.basementor.model.vo.TrocaSubComponenteAtivo;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import javax.swing.SwingUtilities;

import mentor.MentorTestSupport;
import mentor.dao.BaseDAO;
import mentor.dao.DAOFactory;
import mentor.gui.components.swing.entityfinder.SearchEntityFrame;
import mentor.gui.components.swing.mentortable.MentorTable;
import mentor.gui.frame.framework.main.MainFrame;
import mentor.service.Service;
import mentor.service.StaticObjects;
import mentor.utilities.equipamento.EquipamentoUtilities;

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
 * The sub-component exchange screen opened from the main window's menu: a main asset refused as
 * sub-component, then the sub-component moved from its main asset to another one with the new
 * reading copied from the destination's last reading, and a new blank reading, typed by the
 * user, for a control point type of the destination that neither asset has a reading of.
 */
class TrocaSubComponenteAtivoFrameTest {

    /**
     * Milliseconds in one hour, used to place readings a given number of hours in the past.
     */
    private static final long HORA = 3600000L;
    private static Robot robot;
    private static FrameFixture main;
    private static TrocaSubComponenteAtivoFrame screen;
    private static Equipamento principal;
    private static Equipamento motor;
    private static Equipamento destino;

    @BeforeAll
    static void open() throws Exception {
        MentorTestSupport.logged();
        TipoPontoControle horimetro = new TipoPontoControle();
        horimetro.setDescricao("HORIMETRO TROCA");
        horimetro = (TipoPontoControle) Service.simpleSave(new BaseDAO(TipoPontoControle.class), horimetro);
        motor = ativo("MOTOR TROCA", horimetro);
        principal = ativo("ESCAVADEIRA TROCA", horimetro);
        RelacaoEquipamento r = new RelacaoEquipamento();
        r.setEquipamentoPai(principal);
        r.setEquipamentoFilho(motor);
        // The relation is attached to the main asset's list and saved with the main asset, so the
        // sub-component's parent is the main asset when the test starts.
        principal.getAtivos().add(r);
        principal = (Equipamento) Service.simpleSave(DAOFactory.getInstance().getEquipamentoDAO(), principal);
        TipoPontoControle odometro = new TipoPontoControle();
        odometro.setDescricao("ODOMETRO TROCA");
        // Only the destination carries the odometer type, which is why the second table row
        // appears with no reading on either asset.
        destino = ativo("CARREGADEIRA TROCA", horimetro, (TipoPontoControle) Service.simpleSave(new BaseDAO(TipoPontoControle.class), odometro));
        // The sub-component's hour meter read 200 ten hours ago and the destination's read 500
        // five hours ago; the 500 is the value the move copies.
        coleta(motor, horimetro, 10, 200.0);
        coleta(destino, horimetro, 5, 500.0);
        robot = BasicRobot.robotWithCurrentAwtHierarchy();
        main = new FrameFixture(robot, GuiActionRunner.execute(MainFrame::getInstance));
        MentorTestSupport.show(main);
        GuiActionRunner.execute(() -> main.menuItemWithPath("Manutenção de Equipamentos", "Troca de Sub-Componente de Ativo").target().doClick());
        // The menu click replaces the main window's body content, so the screen instance is read
        // from there afterwards.
        screen = (TrocaSubComponenteAtivoFrame) GuiActionRunner.execute(() -> MainFrame.getInstance().getBodyPanel().getContent());
    }

    /**
     * Saves an active asset with one active control point type link per given type; each link
     * points back to the asset before the single save.
     */
    private static Equipamento ativo(String nome, TipoPontoControle... tipos) throws Exception {
        Equipamento e = new Equipamento();
        e.setNome(nome);
        e.setAtivo(1);
        for (TipoPontoControle tipo : tipos) {
            TipoPontoControleAtivo t = new TipoPontoControleAtivo();
            t.setAtivo((short) 1);
            t.setDataCadastro(new Date());
            t.setTipoPontoControle(tipo);
            t.setEquipamento(e);
            e.getTipoPontoControleAtivo().add(t);
        }
        return (Equipamento) Service.simpleSave(DAOFactory.getInstance().getEquipamentoDAO(), e);
    }

    private static void coleta(Equipamento ativo, TipoPontoControle tipo, int horasAtras, double valor) throws Exception {
        Coleta c = new Coleta();
        c.setAtivo(ativo);
        c.setTipoPontoControle(tipo);
        c.setEmpresa(StaticObjects.getLogedEmpresa());
        // horasAtras times HORA is int times long, so the product is a long; 10 hours gives
        // 36,000,000 ms before now.
        c.setDataHoraColeta(new Date(System.currentTimeMillis() - horasAtras * HORA));
        c.setValorColeta(valor);
        c.setNumeroColeta(1);
        c.setValorAcumulado(0);
        Service.simpleSave(DAOFactory.getInstance().getDAOColeta(), c);
    }

    @AfterAll
    static void close() {
        robot.cleanUp();
    }

    @Test
    void refusesMainAssetAndMovesSubComponentWithItsReading() throws Exception {
        main.button("btnNew").click();
        SearchEntityFrame sub = MentorTestSupport.field(screen, "pnlSubComponente");
        SearchEntityFrame antigo = MentorTestSupport.field(screen, "pnlAtivoPrincipal");
        SearchEntityFrame novo = MentorTestSupport.field(screen, "pnlAtivoDestino");
        // Posted with invokeLater because the error dialog is modal. GuiActionRunner would block
        // until it closed, while here the test thread can find and confirm it.
        SwingUtilities.invokeLater(() -> sub.findFromPrimaryKey(principal.getIdentificador(), true));
        JOptionPaneFixture erro = JOptionPaneFinder.findOptionPane().withTimeout(20000).using(robot);
        erro.requireMessage("Ativo não é um Sub-Componente");
        MentorTestSupport.confirm(erro);

        // A valid sub-component fills the old main asset panel with its current parent, which the
        // next line checks.
        GuiActionRunner.execute(() -> sub.findFromPrimaryKey(motor.getIdentificador(), true));
        assertEquals(principal, GuiActionRunner.execute(() -> antigo.getCurrentObject()));
        // The destination lookup is posted, and the robot waits for the event queue to drain so
        // the item table is filled before it is read.
        SwingUtilities.invokeLater(() -> novo.findFromPrimaryKey(destino.getIdentificador(), true));
        robot.waitForIdle();
        // The odometer has no reading on either asset: its row has a blank new reading to type.
        MentorTable itens = MentorTestSupport.field(screen, "tblItemTrocaSubComponenteAtivo");
        assertEquals(2, GuiActionRunner.execute(() -> itens.getRowCount()));
        // The two rows, hour meter and odometer, come in no fixed order, so the odometer row is
        // found by its description in column 0.
        int odometro = GuiActionRunner.execute(() -> "ODOMETRO TROCA".equals(itens.getModel().getValueAt(0, 0)) ? 0 : 1);
        assertNull(GuiActionRunner.execute(() -> itens.getModel().getValueAt(odometro, 3)));
        assertNull(GuiActionRunner.execute(() -> itens.getModel().getValueAt(odometro, 4)));
        // Columns 3 and 4 take the new reading's date and value; the value uses a comma as decimal
        // separator, so "42,00" is 42.0.
        MentorTestSupport.type(robot, itens, odometro, 3, new SimpleDateFormat("dd/MM/yyyy").format(new Date()));
        MentorTestSupport.type(robot, itens, odometro, 4, "42,00");
        main.button("btnSave").click();

        // Clears the session so the checks below read the saved rows, not objects cached while the
        // screen worked.
        CoreBdUtil.getInstance().resetSession();
        List<TrocaSubComponenteAtivo> trocas = Service.simpleFindAll(DAOFactory.getInstance().getDAOTrocaSubComponenteAtivo());
        assertEquals(1, trocas.size());
        assertEquals(2, trocas.get(0).getItemTrocaSubComponenteAtivo().size());
        // After the save the sub-component's parent is the destination instead of the main asset.
        assertEquals(destino, EquipamentoUtilities.findEquipamentoPai(motor));
        List<Coleta> all = Service.simpleFindAll(DAOFactory.getInstance().getDAOColeta());
        // The sub-component ends with three readings, sorted ascending: 42 typed for the odometer,
        // its original 200, and 500 copied from the destination's last hour-meter reading.
        assertEquals(List.of(42.0, 200.0, 500.0), all.stream().filter(c -> c.getAtivo().equals(motor))
                .map(Coleta::getValorColeta).sorted().collect(Collectors.toList()));
    }
}
