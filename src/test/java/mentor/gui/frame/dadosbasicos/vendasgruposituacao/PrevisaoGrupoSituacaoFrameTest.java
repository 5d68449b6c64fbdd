/*
 * Saves a group of situations so the item form has one to pick, then opens the sales forecast
 * screen from the menu. novaPrevisao fills a header, adds one item through the item panel's own
 * toolbar, and saves. descricoes reads every stored forecast's description, sorted, from a fresh
 * session. The single test builds on its own records: two saves, a refused repeat, a search that
 * loads both, an edit, and a delete, each checked through descricoes. It compares the whole stored
 * list, so the database must hold no other forecasts.
 */
package mentor.gui.frame.dadosbasicos.vendasgruposituacao;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.touchcomp.basementor.model.vo.GrupoDeSituacoes;
import com.touchcomp.basementor.model.vo.PrevisaoGrupoSituacao;

import java.util.List;
import java.util.stream.Collectors;

import javax.swing.JComboBox;
import javax.swing.JRadioButton;
import javax.swing.text.JTextComponent;

import contato.swing.ContatoToolbarItens;

import mentor.MentorTestSupport;
import mentor.dao.DAOFactory;
import mentor.gui.frame.framework.main.MainFrame;
import mentor.service.Service;

import mentorcore.database.mentor.CoreBdUtil;

import org.assertj.swing.core.BasicRobot;
import org.assertj.swing.core.Robot;
import org.assertj.swing.edt.GuiActionRunner;
import org.assertj.swing.finder.JOptionPaneFinder;
import org.assertj.swing.finder.WindowFinder;
import org.assertj.swing.fixture.DialogFixture;
import org.assertj.swing.fixture.FrameFixture;
import org.assertj.swing.fixture.JOptionPaneFixture;
import org.assertj.swing.fixture.JTextComponentFixture;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The sales forecast screen opened from the main window's menu (behind the licence check, as
 * afterLogin does after a valid key): records with items saved, found again after the session is
 * renewed, edited, deleted, and a repeated description refused.
 */
class PrevisaoGrupoSituacaoFrameTest {

    private static Robot robot;
    private static FrameFixture main;
    private static PrevisaoGrupoSituacaoFrame screen;

    @BeforeAll
    static void open() throws Exception {
        MentorTestSupport.logged();
        // A group with no fields set, so the item's group combo has at least one entry at index 0.
        Service.simpleSave(DAOFactory.getInstance().getGrupoDeSituacoesDAO(), new GrupoDeSituacoes());
        robot = BasicRobot.robotWithCurrentAwtHierarchy();
        main = new FrameFixture(robot, GuiActionRunner.execute(MainFrame::getInstance));
        MentorTestSupport.show(main);
        main.menuItemWithPath("Dados Básicos", "Previsão de Vendas por Grupo de Situação").click();
        screen = (PrevisaoGrupoSituacaoFrame) GuiActionRunner.execute(() -> MainFrame.getInstance().getBodyPanel().getContent());
    }

    @AfterAll
    static void close() {
        robot.cleanUp();
    }

    /**
     * Wraps a text component of any owner, the screen or its item panel, so text is entered
     * through the robot.
     */
    private static JTextComponentFixture text(Object owner, String field) throws Exception {
        return new JTextComponentFixture(robot, (JTextComponent) MentorTestSupport.field(owner, field));
    }

    private static void novaPrevisao(String descricao, String valor) throws Exception {
        main.button("btnNew").click();
        text(screen, "txtDescricao").setText(descricao);
        // The item panel has its own toolbar: its New opens an item, and its Confirm adds that
        // item to the forecast before the main Save.
        Object itens = MentorTestSupport.field(screen, "pnlItemPrevisao");
        ContatoToolbarItens toolbar = MentorTestSupport.field(itens, "contatoToolbarItens1");
        GuiActionRunner.execute(() -> toolbar.getBtnNew().doClick());
        JComboBox grupo = MentorTestSupport.field(itens, "cmbGrupoSituacao");
        GuiActionRunner.execute(() -> grupo.setSelectedIndex(0));
        text(itens, "txtDataInicial").setText("01/01/2026");
        text(itens, "txtDataFinal").setText("31/01/2026");
        JRadioButton emissao = MentorTestSupport.field(itens, "rdbDataEmissaoPedido");
        // doClick selects the order issue date option on the event thread, as a click would.
        GuiActionRunner.execute(() -> emissao.doClick());
        // The value uses a comma as decimal separator, in the screen's format.
        text(itens, "txtValorPrevisto").setText(valor);
        GuiActionRunner.execute(() -> toolbar.getBtnConfirm().doClick());
        main.button("btnSave").click();
    }

    /**
     * The session reset makes each call reflect the database; sorting makes the comparisons
     * independent of query order.
     */
    private static List<String> descricoes() throws Exception {
        CoreBdUtil.getInstance().resetSession();
        List<PrevisaoGrupoSituacao> all = Service.simpleFindAll(DAOFactory.getInstance().getPrevisaoGrupoSituacaoDAO());
        return all.stream().map(PrevisaoGrupoSituacao::getDescricao).sorted().collect(Collectors.toList());
    }

    @Test
    void savesFindsEditsDeletesAndRefusesRepeatedDescription() throws Exception {
        novaPrevisao("Previsao A", "1000,00");
        novaPrevisao("Previsao B", "2500,00");
        assertEquals(List.of("Previsao A", "Previsao B"), descricoes());

        // Same description with another value; the save is refused, and Cancel below drops the
        // form, so the stored list is unchanged.
        novaPrevisao("Previsao A", "10,00");
        JOptionPaneFixture erro = JOptionPaneFinder.findOptionPane().withTimeout(60000).using(robot);
        erro.requireMessage("Já existe uma Previsao cadastrada com mesma Descrição!");
        MentorTestSupport.confirm(erro);
        main.button("btnCancel").click();
        assertEquals(List.of("Previsao A", "Previsao B"), descricoes());

        // A new session, as after a restart: the records and their items come back from Firebird.
        GuiActionRunner.execute(() -> screen.clear());
        main.button("btnFind").click();
        DialogFixture finder = WindowFinder.findDialog("finderFrame").withTimeout(60000).using(robot);
        finder.button("btnPesquisarFinder").click();
        // Both rows are selected, so the screen receives a list of two and shows the first.
        finder.table("tblFinder").requireRowCount(2).selectRows(0, 1);
        finder.button("btnOkFinder").click();
        assertEquals(2, screen.getList().size());
        PrevisaoGrupoSituacao shown = (PrevisaoGrupoSituacao) screen.getList().get(0);
        // Items come back with their forecast: one each, as saved.
        assertEquals(1, shown.getItemPrevisao().size());
        // Only the prefix is checked, because either record may be the one shown.
        assertTrue(text(screen, "txtDescricao").text().startsWith("Previsao"));

        main.button("btnEdit").click();
        // Renames the shown record; with only A and B stored, C replaces one of them.
        text(screen, "txtDescricao").setText("Previsao C");
        main.button("btnSave").click();
        assertTrue(descricoes().contains("Previsao C"));

        // Deletes the record on screen, leaving one of the two.
        main.button("btnDelete").click();
        JOptionPaneFixture pergunta = JOptionPaneFinder.findOptionPane().withTimeout(60000).using(robot);
        MentorTestSupport.confirm(pergunta);
        // The delete runs after the answer: give it a moment on a loaded machine.
        for (int i = 0; i < 50 && descricoes().size() != 1; i++) {
            // 50 tries at 200 ms bound the wait at about ten seconds; after that, the assertion
            // below fails if the count is still not one.
            Thread.sleep(200);
        }
        assertEquals(1, descricoes().size());
    }
}
