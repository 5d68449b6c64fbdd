/*
 * Drives the billing options screen through the main window's menu against the database. Setup
 * adjusts the shared options record so the screen's combos have values to show, remembers one
 * flag, and opens the screen. Teardown writes that flag back. One test toggles the flag through
 * the screen and reads it again after a session reset. The other deletes the record, reopens the
 * screen, builds a new record from the first item of each combo, and checks the values stored for
 * the two radio button groups. Both tests work on the single record and on the screen held in the
 * static fields.
 */
package mentor.gui.frame.dadosbasicos.opcoesfaturamento;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.touchcomp.basementor.model.vo.OpcoesFaturamento;
import com.touchcomp.basementor.model.vo.VersaoNFe;

import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;

import mentor.MentorTestSupport;
import mentor.dao.BaseDAO;
import mentor.gui.frame.framework.main.MainFrame;
import mentor.gui.frame.vendas.pedido_1.PedidoFrame;
import mentor.gui.frame.vendas.pedido_1.VendasTestData;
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
 * The billing options screen opened from the main window's menu: a second record refused, the
 * company's record shown again, edited and saved; a record made anew with the volume and billing
 * type groups left alone, after which the sales order still opens.
 */
class OpcoesFaturamentoFrameTest {

    static Robot robot;
    static FrameFixture main;
    static OpcoesFaturamentoFrame screen;
    /**
     * Flag value read before any test runs; close puts it back, so the toggle made by the first
     * test does not outlive the class.
     */
    static Short antes;

    @BeforeAll
    static void open() throws Exception {
        MentorTestSupport.logged();
        VendasTestData d = VendasTestData.criar("OPFATQ2");
        // The same call the tests use after a session reset to see what was stored.
        OpcoesFaturamento of = StaticObjects.getOpcoes(OpcoesFaturamento.class, true);
        // Situations the screen lists (another test may have set its own, or made the record
        // without any).
        of.setSituacaoPedidosFat(d.situacao);
        of.setSituacaoPedidosSai(d.situacao);
        if (of.getSituacaoPedidos() == null) {
            of.setSituacaoPedidos(d.situacao);
        }
        if (of.getVersaoNFe() == null) {
            // Only when no version is set, the first stored NFe version is taken; an empty table
            // makes get(0) throw and stops the setup.
            of.setVersaoNFe((VersaoNFe) ((List) Service.simpleFindAll(new BaseDAO(VersaoNFe.class))).get(0));
        }
        antes = of.getAtualizarPedidoManSitPed();
        // Saved before the window opens, so the screen lists the situations and version set above.
        Service.simpleSave(new BaseDAO(OpcoesFaturamento.class), of);
        robot = BasicRobot.robotWithCurrentAwtHierarchy();
        main = new FrameFixture(robot, GuiActionRunner.execute(MainFrame::getInstance));
        MentorTestSupport.show(main);
        abrir();
    }

    static void abrir() {
        main.menuItemWithPath("Dados Básicos", "Opções de Faturamento").click();
        // Taken again after each menu click, so field lookups in the tests reach the instance now
        // in the body panel.
        screen = (OpcoesFaturamentoFrame) GuiActionRunner.execute(() -> MainFrame.getInstance().getBodyPanel().getContent());
    }

    @AfterAll
    static void close() throws Exception {
        robot.cleanUp();
        // Read again because the second test may have replaced the record; only the remembered
        // flag is restored.
        OpcoesFaturamento of = StaticObjects.getOpcoes(OpcoesFaturamento.class, true);
        of.setAtualizarPedidoManSitPed(antes);
        Service.simpleSave(new BaseDAO(OpcoesFaturamento.class), of);
        StaticObjects.getOpcoes(OpcoesFaturamento.class, true);
    }

    @Test
    void refusesSecondRecordThenEditsAndSavesTheCompanysRecord() throws Exception {
        // New is refused while the record exists, and the screen answers with this message
        // instead.
        main.button("btnNew").click();
        JOptionPaneFixture recusa = JOptionPaneFinder.findOptionPane().withTimeout(60000).using(robot);
        recusa.requireMessage("So pode haver um registro cadastrado.");
        MentorTestSupport.confirm(recusa);

        main.button("btnEdit").click();
        JCheckBox chk = MentorTestSupport.field(screen, "chkAtualizarPedidoManSitPed");
        boolean marcado = GuiActionRunner.execute(() -> chk.isSelected());
        // Flips whatever the flag was, so the test passes from either start: marcado true expects
        // 0 stored, false expects 1.
        GuiActionRunner.execute(() -> chk.setSelected(!marcado));
        main.button("btnSave").click();
        JOptionPaneFixture aviso = JOptionPaneFinder.findOptionPane().withTimeout(60000).using(robot);
        aviso.requireMessage("Saia do sistema para que as alteracoes tenham efeito.");
        MentorTestSupport.confirm(aviso);

        // Drops the session so the read below comes from the database rather than from objects
        // held since the save.
        CoreBdUtil.getInstance().resetSession();
        OpcoesFaturamento salvo = StaticObjects.getOpcoes(OpcoesFaturamento.class, true);
        assertEquals(marcado ? (short) 0 : (short) 1, salvo.getAtualizarPedidoManSitPed().shortValue());
    }

    @Test
    void newRecordWithRadioGroupsUntouchedKeepsDirectDefaultsAndPedidoOpens() throws Exception {
        // The deletion asks first; the dialog is answered before the screen is reopened.
        main.button("btnDelete").click();
        MentorTestSupport.confirm(JOptionPaneFinder.findOptionPane().withTimeout(60000).using(robot));
        // Opened again, as on a database without the record: no button of the groups is chosen.
        abrir();
        main.button("btnNew").click();
        // Each combo is set to its first item so the save has what it needs. The volume and
        // billing type radio groups are left untouched, which is the case under test.
        for (String nome : new String[] {"cmbSituacaoPedidoFaturar", "cmbSituacaoPedidoCadastro", "cmbSituacaoPedidoSaida",
            "cmbVersaoNFe", "cmbNaturezaOperacaoPref", "cmbMoeda"}) {
            JComboBox cmb = MentorTestSupport.field(screen, nome);
            GuiActionRunner.execute(() -> cmb.setSelectedIndex(0));
        }
        main.button("btnSave").click();
        JOptionPaneFixture aviso = JOptionPaneFinder.findOptionPane().withTimeout(60000).using(robot);
        aviso.requireMessage("Saia do sistema para que as alteracoes tenham efeito.");
        MentorTestSupport.confirm(aviso);

        CoreBdUtil.getInstance().resetSession();
        // Read again as the next login does.
        OpcoesFaturamento salvo = StaticObjects.getOpcoes(OpcoesFaturamento.class, true);
        // With nothing chosen in either group, the stored values must still be 1 for volume and 0
        // for billing type.
        assertEquals((short) 1, salvo.getOpcaoVolume());
        assertEquals((short) 0, salvo.getTipoFaturamento());
        // The sales order screen must still open with the new record in place.
        assertEquals(PedidoFrame.class, MentorTestSupport.open(PedidoFrame.class).getClass());
        // Reopens the billing screen so the screen field again points at the shown instance.
        abrir();
    }
}
