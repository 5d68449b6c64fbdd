/*
 * Checks that the order screen can lead a user to register a missing sales nature, using one
 * shared robot and main-window fixture. It makes every active outgoing nature inactive and opens
 * the order screen, accepting its offer to open the nature register. A nature is saved there and
 * the earlier natures are restored in a finally block. After the sales test data is created, the
 * order screen is reopened and its nature combo must list the new nature.
 */
package mentor.gui.frame.dadosbasicos.naturezaoperacao;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.touchcomp.basementor.model.vo.NaturezaOperacao;

import java.util.List;

import javax.swing.JComboBox;
import javax.swing.text.JTextComponent;

import mentor.MentorTestSupport;
import mentor.dao.BaseDAO;
import mentor.gui.frame.framework.main.MainFrame;
import mentor.gui.frame.vendas.pedido_1.PedidoFrame;
import mentor.gui.frame.vendas.pedido_1.VendasTestData;
import mentor.service.Service;
import mentor.utilities.naturezaoperacao.NaturezaOperacaoUtilities;

import org.assertj.swing.core.BasicRobot;
import org.assertj.swing.core.Robot;
import org.assertj.swing.edt.GuiActionRunner;
import org.assertj.swing.finder.JOptionPaneFinder;
import org.assertj.swing.fixture.FrameFixture;
import org.assertj.swing.fixture.JComboBoxFixture;
import org.assertj.swing.fixture.JOptionPaneFixture;
import org.assertj.swing.fixture.JTextComponentFixture;
import org.assertj.swing.timing.Condition;
import org.assertj.swing.timing.Pause;
import org.assertj.swing.timing.Timeout;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * With no sales nature of operation, the order screen's message offers the natures' register: a
 * nature registered there as a user does is then offered by the order screen.
 */
class NaturezaOperacaoFrameTest {

    private static Robot robot;
    private static FrameFixture main;

    @BeforeAll
    static void open() throws Exception {
        MentorTestSupport.logged();
        robot = BasicRobot.robotWithCurrentAwtHierarchy();
        main = new FrameFixture(robot, GuiActionRunner.execute(MainFrame::getInstance));
        MentorTestSupport.show(main);
    }

    @AfterAll
    static void close() {
        robot.cleanUp();
    }

    /**
     * Polls up to 60 seconds until the main window's body holds an instance of the given screen,
     * then returns that body content. Both reads run on the event thread.
     */
    private static Object aberta(Class screen) {
        Pause.pause(new Condition(screen.getSimpleName() + " open") {
            @Override
            public boolean test() {
                return screen.isInstance(GuiActionRunner.execute(() -> MainFrame.getInstance().getBodyPanel().getContent()));
            }
        }, Timeout.timeout(60000));
        return GuiActionRunner.execute(() -> MainFrame.getInstance().getBodyPanel().getContent());
    }

    @Test
    void registersTheNatureThroughTheOrderMessage() throws Exception {
        // The sales natures other tests made are set inactive, as on a fresh database.
        List<NaturezaOperacao> ativas = NaturezaOperacaoUtilities.procurarNatOpSaidaAtiva(null);
        for (NaturezaOperacao n : ativas) {
            n.setAtivo((short) 0);
            Service.simpleSave(new BaseDAO(NaturezaOperacao.class), n);
        }
        // The finally block restores the natures whether or not the register steps succeed, so
        // later tests still find their natures active.
        try {
            MentorTestSupport.openFromMenu(PedidoFrame.class);
            JOptionPaneFixture pergunta = JOptionPaneFinder.findOptionPane().withTimeout(60000).using(robot);
            pergunta.requireMessage("Primeiro, cadastre as naturezas de operacao!\nDeseja abrir a tela de cadastro?");
            // Accepting the message makes the order screen open the nature register, which the
            // polling helper then waits for.
            MentorTestSupport.confirm(pergunta);
            NaturezaOperacaoFrame cadastro = (NaturezaOperacaoFrame) aberta(NaturezaOperacaoFrame.class);
            main.button("btnNew").click();
            new JTextComponentFixture(robot, (JTextComponent) MentorTestSupport.field(cadastro, "txtDescricao")).enterText("VENDA PELO LINK");
            // Choosing "Saída" makes the new nature an outgoing one, the kind the order screen
            // lists.
            new JComboBoxFixture(robot, (JComboBox) MentorTestSupport.field(cadastro, "cmbEntradaSaida")).selectItem("Saída");
            main.button("btnSave").click();
            robot.waitForIdle();
        } finally {
            for (NaturezaOperacao n : ativas) {
                n.setAtivo((short) 1);
                Service.simpleSave(new BaseDAO(NaturezaOperacao.class), n);
            }
        }

        // With the order's other records in place, the order screen offers the new nature.
        VendasTestData.criar("LINK");
        MentorTestSupport.openFromMenu(PedidoFrame.class);
        JComboBox natureza = MentorTestSupport.field(aberta(PedidoFrame.class), "cmbNaturezaOperacao");
        // The items are joined with a trailing ";" each, so the check below needs an item ending
        // in the searched text.
        String oferecidas = GuiActionRunner.execute(() -> {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < natureza.getItemCount(); i++) {
                sb.append(natureza.getItemAt(i)).append(';');
            }
            return sb.toString();
        });
        // The joined list is passed as the failure message, showing which natures were offered
        // when the check fails.
        assertTrue(oferecidas.contains("VENDA PELO LINK;"), oferecidas);
    }
}
