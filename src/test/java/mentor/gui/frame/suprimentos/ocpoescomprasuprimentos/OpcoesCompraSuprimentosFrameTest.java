/*
 * Checks that the purchasing options screen stores the values chosen on it and shows them again
 * when it is reopened. The test seeds two operation natures, a product and a payment condition,
 * opens the screen from the menu and puts it in edit mode. It then picks each seeded record in its
 * combo, ticks the supplier-data box and saves. It reads the stored options back from the database
 * and compares them field by field. Finally it reopens the screen and checks that every combo and
 * the box show the same values.
 */
package mentor.gui.frame.suprimentos.ocpoescomprasuprimentos;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.touchcomp.basementor.model.vo.CondicoesPagamento;
import com.touchcomp.basementor.model.vo.NaturezaOperacao;
import com.touchcomp.basementor.model.vo.OpcoesCompraSuprimentos;
import com.touchcomp.basementor.model.vo.Produto;

import contato.swing.ContatoCheckBox;
import contato.swing.ContatoComboBox;

import mentor.MentorTestSupport;
import mentor.dao.BaseDAO;
import mentor.gui.frame.framework.main.MainFrame;
import mentor.service.Service;
import mentor.service.StaticObjects;

import mentorcore.database.mentor.CoreBdUtil;

import org.assertj.swing.core.BasicRobot;
import org.assertj.swing.core.Robot;
import org.assertj.swing.edt.GuiActionRunner;
import org.assertj.swing.fixture.FrameFixture;
import org.assertj.swing.fixture.JCheckBoxFixture;
import org.assertj.swing.fixture.JComboBoxFixture;
import org.junit.jupiter.api.Test;

/**
 * The purchasing options opened from the main window's menu: the purchase nature and the CT-e
 * import's choices chosen and saved, and shown again when the screen is opened anew.
 */
class OpcoesCompraSuprimentosFrameTest {

    /**
     * Saves any entity through a BaseDAO built for its runtime class and returns what the service
     * gives back. Callers keep that returned instance, so later selections and comparisons use the
     * saved object.
     */
    private static Object save(Object vo) throws Exception {
        return Service.simpleSave(new BaseDAO(vo.getClass()), vo);
    }

    /**
     * Opens the screen through the menu, then waits until the robot is idle so the frame is built
     * before it is read. The body panel's content is read on the event thread and cast to the
     * screen type, which fails if the menu placed some other content there.
     */
    private static OpcoesCompraSuprimentosFrame open(Robot robot) throws Exception {
        MentorTestSupport.openFromMenu(OpcoesCompraSuprimentosFrame.class);
        robot.waitForIdle();
        return (OpcoesCompraSuprimentosFrame) GuiActionRunner.execute(() -> MainFrame.getInstance().getBodyPanel().getContent());
    }

    @Test
    void savesTheOptionsAndShowsThemWhenOpenedAgain() throws Exception {
        // A logged-in session is needed before saving anything, because the service and
        // StaticObjects depend on it.
        MentorTestSupport.logged();
        NaturezaOperacao natureza = new NaturezaOperacao();
        natureza.setDescricao("ENTRADA FRETE OPCOES");
        natureza.setEntradaSaida((short) 0);
        natureza.setAtivo((short) 1);
        natureza = (NaturezaOperacao) save(natureza);
        NaturezaOperacao compra = new NaturezaOperacao();
        compra.setDescricao("COMPRA OPCOES");
        compra.setEntradaSaida((short) 0);
        compra.setAtivo((short) 1);
        compra = (NaturezaOperacao) save(compra);
        Produto produto = new Produto();
        produto.setNome("FRETE OPCOES");
        produto.setAtivo((short) 1);
        produto = (Produto) save(produto);
        CondicoesPagamento condicao = new CondicoesPagamento();
        condicao.setDescricao("OPCOES 30 DIAS");
        condicao.setAtivo((short) 1);
        condicao.setEntradaSaida((short) 0);
        condicao = (CondicoesPagamento) save(condicao);

        Robot robot = BasicRobot.robotWithCurrentAwtHierarchy();
        try {
            FrameFixture main = new FrameFixture(robot, GuiActionRunner.execute(MainFrame::getInstance));
            MentorTestSupport.show(main);
            OpcoesCompraSuprimentosFrame screen = open(robot);
            // The screen is put in edit mode before any field changes, since the selections below
            // must be part of the edit that btnSave stores.
            main.button("btnEdit").click();
            // Each pair is a combo's field name and the saved record to choose in it. The same
            // table drives the selections and both sets of checks below.
            Object[][] escolhas = {{"cmbNaturezaOperacao", compra}, {"cmbNaturezaOperacaoImpCTe", natureza}, {"cmbProduto", produto}, {"cmbCondicoesPagamento", condicao}};
            for (Object[] e : escolhas) {
                ContatoComboBox combo = MentorTestSupport.field(screen, (String) e[0]);
                // The index is found by looking the saved object up in the combo's own object list
                // on the event thread, so the lookup relies on the entity's equals. An index of -1
                // (record not listed) makes selectItem fail the test.
                new JComboBoxFixture(robot, combo).selectItem(GuiActionRunner.execute(() -> combo.getObjects().indexOf(e[1])));
            }
            ContatoCheckBox naoAlterar = MentorTestSupport.field(screen, "chkNaoAlterarDadosFornecedor");
            new JCheckBoxFixture(robot, naoAlterar).check();
            main.button("btnSave").click();
            robot.waitForIdle();

            // Resetting the session makes the following read come from the database rather than
            // from objects still held in memory.
            CoreBdUtil.getInstance().resetSession();
            // The options record is found by the identifier of the instance held in StaticObjects,
            // so the check reads the same row that the screen edited.
            OpcoesCompraSuprimentos salvas = (OpcoesCompraSuprimentos) Service.simpleFindByPrimaryKey(new BaseDAO(OpcoesCompraSuprimentos.class),
                    StaticObjects.getOpcoesCompraSuprimentos().getIdentificador());
            assertEquals(compra, salvas.getNaturezaOperacao());
            assertEquals(natureza, salvas.getNaturezaOperacaoImpCTe());
            assertEquals(produto, salvas.getProduto());
            assertEquals(condicao, salvas.getCondicoesPagamento());
            assertEquals((short) 1, (short) salvas.getNaoAlterarDadosFornecedor());

            // Opened again, the screen shows what was saved, so saving it again keeps it.
            OpcoesCompraSuprimentosFrame reaberta = open(robot);
            // The field name is passed as the assertion message, so a failure names the combo that
            // lost its value.
            for (Object[] e : escolhas) {
                ContatoComboBox combo = MentorTestSupport.field(reaberta, (String) e[0]);
                assertEquals(e[1], GuiActionRunner.execute(combo::getSelectedItem), (String) e[0]);
            }
            ContatoCheckBox marcado = MentorTestSupport.field(reaberta, "chkNaoAlterarDadosFornecedor");
            assertEquals(true, GuiActionRunner.execute(marcado::isSelected));
        } finally {
            // Cleaning up in finally releases the robot even when an assertion above fails.
            robot.cleanUp();
        }
    }
}
