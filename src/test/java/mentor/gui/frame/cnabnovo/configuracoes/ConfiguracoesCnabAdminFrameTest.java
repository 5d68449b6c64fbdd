/*
 * Saves a bank and an empty CNAB type as choices for the screen, then drives the real main window
 * with an AssertJ Swing robot. The test first saves an empty record to get the refusal. It then
 * fills the header, adds two rows, edits their cells through the table model and saves. Last, it
 * reloads the stored setting with a Hibernate query and compares layout, bank and fields, the
 * fields as sorted strings. The row sequences are never typed, so they must come from the screen
 * numbering rows in order.
 */
package mentor.gui.frame.cnabnovo.configuracoes;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.touchcomp.basementor.model.vo.ConfiguracaoCnab;
import com.touchcomp.basementor.model.vo.InstituicaoValores;
import com.touchcomp.basementor.model.vo.ItemConfiguracaoCnab;
import com.touchcomp.basementor.model.vo.TipoCnab;

import java.util.List;
import java.util.stream.Collectors;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import contato.swing.ContatoTable;

import mentor.MentorTestSupport;
import mentor.dao.BaseDAO;
import mentor.gui.frame.framework.main.MainFrame;
import mentor.service.Service;

import mentorcore.database.mentor.CoreBdUtil;

import org.assertj.swing.core.BasicRobot;
import org.assertj.swing.core.Robot;
import org.assertj.swing.edt.GuiActionRunner;
import org.assertj.swing.fixture.FrameFixture;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * CNAB settings opened from the main window's menu: a setting without description is refused; a
 * bank's 240-position layout with two fields is saved with its fields numbered in order.
 */
class ConfiguracoesCnabAdminFrameTest {

    private static Robot robot;
    private static FrameFixture main;
    private static InstituicaoValores banco;
    private static TipoCnab tipo;

    @BeforeAll
    static void open() throws Exception {
        MentorTestSupport.logged();
        banco = new InstituicaoValores();
        banco.setNrBanco("341");
        banco.setNome("BANCO CNAB CONFIG TESTE");
        banco = (InstituicaoValores) Service.simpleSave(new BaseDAO(InstituicaoValores.class), banco);
        // An empty type is enough here; it only needs to exist so the combo can select it.
        tipo = (TipoCnab) Service.simpleSave(new BaseDAO(TipoCnab.class), new TipoCnab());
        robot = BasicRobot.robotWithCurrentAwtHierarchy();
        main = new FrameFixture(robot, GuiActionRunner.execute(MainFrame::getInstance));
        MentorTestSupport.show(main);
    }

    @AfterAll
    static void close() {
        robot.cleanUp();
    }

    /**
     * Clicks a button found by field name on the event thread; use it only for buttons that raise
     * no modal message, since the call would block until the message closed.
     */
    private static void clicar(Object screen, String nome) throws Exception {
        AbstractButton b = MentorTestSupport.field(screen, nome);
        GuiActionRunner.execute(() -> b.doClick());
    }

    @Test
    void savesTheCnabLayoutOfABankWithItsFields() throws Exception {
        MentorTestSupport.openFromMenu(ConfiguracoesCnabAdminFrame.class);
        robot.waitForIdle();
        ConfiguracoesCnabAdminFrame screen = (ConfiguracoesCnabAdminFrame) GuiActionRunner.execute(() -> MainFrame.getInstance().getBodyPanel().getContent());
        main.button("btnNew").click();
        // Saving with no description shows a modal message, so the click is queued and answer
        // closes it.
        SwingUtilities.invokeLater(() -> main.button("btnSave").target().doClick());
        MentorTestSupport.answer("Campo Descrição é obrigatório", null, JOptionPane.OK_OPTION, 60000);

        JTextComponent descricao = MentorTestSupport.field(screen, "txtDescricao");
        JComboBox bancos = MentorTestSupport.field(screen, "cmbBancos");
        JComboBox layout = MentorTestSupport.field(screen, "cmbLayout");
        JComboBox tipos = MentorTestSupport.field(screen, "cmbTipoCnab");
        ContatoTable itens = MentorTestSupport.field(screen, "tblItens");
        GuiActionRunner.execute(() -> {
            descricao.setText("CNAB 240 CONFIG TESTE");
            bancos.setSelectedItem(banco);
            // The layout combo is set with the text "240", the same string the stored setting must
            // return.
            layout.setSelectedItem("240");
            tipos.setSelectedItem(tipo);
        });
        // Each click adds one empty row, giving rows 0 and 1.
        clicar(screen, "btnAddItens");
        clicar(screen, "btnAddItens");
        GuiActionRunner.execute(() -> {
            // Column 1 is the field name, 2 its positions and 3 its size, which agrees with them:
            // 001-003 spans 3 and 004-007 spans 4. Column 6 is filled but not checked.
            itens.getModel().setValueAt("CODIGO DO BANCO", 0, 1);
            itens.getModel().setValueAt("001-003", 0, 2);
            itens.getModel().setValueAt(3, 0, 3);
            itens.getModel().setValueAt("BANCO", 0, 6);
            itens.getModel().setValueAt("LOTE DE SERVICO", 1, 1);
            itens.getModel().setValueAt("004-007", 1, 2);
            itens.getModel().setValueAt(4, 1, 3);
            itens.getModel().setValueAt("LOTE", 1, 6);
        });
        main.button("btnSave").click();
        robot.waitForIdle();

        CoreBdUtil.getInstance().resetSession();
        // uniqueResult returns null when nothing matches, so a failed save shows up as a
        // NullPointerException below, and it throws if two settings share the description.
        ConfiguracaoCnab salva = CoreBdUtil.getInstance().getSession()
                .createQuery("from ConfiguracaoCnab c where c.descricao = 'CNAB 240 CONFIG TESTE'", ConfiguracaoCnab.class).uniqueResult();
        assertEquals("240", salva.getLayout());
        assertEquals(banco, salva.getInstituicaoValores());
        // Sorting makes the check independent of collection order; the leading sequence must be 1
        // and 2 in row order.
        List<String> campos = salva.getItensConfiguracaoCnab().stream()
                .map((ItemConfiguracaoCnab i) -> i.getSequencia() + " " + i.getCampo() + " " + i.getPosicaoInicialFinal() + " " + i.getTamanho())
                .sorted().collect(Collectors.toList());
        assertEquals(List.of("1 CODIGO DO BANCO 001-003 3", "2 LOTE DE SERVICO 004-007 4"), campos);
    }
}
