package mentor.gui.frame.fiscal.notafiscalpropria;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.touchcomp.basementor.model.vo.NaturezaOperacao;
import com.touchcomp.basementor.model.vo.NotaFiscalPropria;

import contato.swing.ContatoDoubleTextField;
import contato.swing.ContatoIntegerTextField;

import java.util.Date;

import javax.swing.JOptionPane;

import mentor.MentorTestSupport;
import mentor.gui.frame.BasePanel;
import mentor.gui.frame.fiscal.DadosFiscaisTeste;
import mentor.gui.frame.framework.main.MainFrame;

import org.assertj.swing.core.BasicRobot;
import org.assertj.swing.core.Robot;
import org.assertj.swing.edt.GuiActionRunner;
import org.assertj.swing.finder.WindowFinder;
import org.assertj.swing.fixture.DialogFixture;
import org.assertj.swing.fixture.FrameFixture;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The own-invoice screen opened from the main window's menu: a new invoice without an operation
 * nature is refused; an invoice with two items is found by its series and shown with its number,
 * items and total, and can be put in edit.
 */
class NotaFiscalPropriaFrameTest {

    private static Robot robot;
    private static FrameFixture main;

    @BeforeAll
    static void open() throws Exception {
        MentorTestSupport.logged();
        DadosFiscaisTeste.basesNotaPropria();
        robot = BasicRobot.robotWithCurrentAwtHierarchy();
        main = new FrameFixture(robot, GuiActionRunner.execute(MainFrame::getInstance));
        main.show();
    }

    @AfterAll
    static void close() {
        robot.cleanUp();
    }

    @Test
    void refusesInvoiceWithoutNatureAndFindsInvoiceWithTwoItems() throws Exception {
        NaturezaOperacao natureza = DadosFiscaisTeste.natureza("VENDA NOTA PROPRIA TESTE", (short) 0);
        String serie = "N" + System.currentTimeMillis() % 100000;
        NotaFiscalPropria nota = DadosFiscaisTeste.nota(natureza, serie, 501, new Date(), null, null, 70.0, 30.5);

        MentorTestSupport.openFromMenu(NotaFiscalPropriaFrame.class);
        robot.waitForIdle();
        BasePanel tela = GuiActionRunner.execute(() -> (BasePanel) MainFrame.getInstance().getBodyPanel().getContent());
        main.button("btnNew").click();
        main.button("btnSave").click();
        MentorTestSupport.answer("Campo Natureza de Operacao é obrigatório.", null, JOptionPane.OK_OPTION, 20000);
        main.button("btnCancel").click();
        robot.waitForIdle();

        main.button("btnFind").click();
        DialogFixture finder = WindowFinder.findDialog("finderFrame").withTimeout(60000).using(robot);
        finder.textBox("txtFiltroFinder").setText(serie);
        finder.button("btnPesquisarFinder").click();
        finder.table("tblFinder").requireRowCount(1).selectRows(0);
        finder.button("btnOkFinder").click();
        robot.waitForIdle();

        ContatoIntegerTextField numero = MentorTestSupport.field(tela, "txtNrNota");
        ContatoDoubleTextField total = MentorTestSupport.field(tela, "txtValorTotal");
        ItemNotaPropriaFrame itens = MentorTestSupport.field(tela, "pnlItensNota");
        assertEquals(nota, GuiActionRunner.execute(tela::getCurrentObject));
        assertEquals(501, GuiActionRunner.execute(numero::getInteger));
        assertEquals(100.5, GuiActionRunner.execute(total::getDouble), 0.001);
        assertEquals(2, GuiActionRunner.execute(() -> itens.getList().size()));

        main.button("btnEdit").click();
        assertEquals(BasePanel.STATE_EDIT, GuiActionRunner.execute(tela::getCurrentState));
        main.button("btnCancel").click();
    }
}
