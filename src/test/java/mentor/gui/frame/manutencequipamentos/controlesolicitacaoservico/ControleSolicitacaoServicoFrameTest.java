/*
 * Prepares a cost center, a press using it, a person, an executing sector and two open service
 * requests for the press. It then opens the control screen once for the single test. The test
 * loads both requests, saves once to get the missing-data error, fills in the first request's
 * order, marks the second rejected, saves again and checks that no dialog is left open. Last, it
 * reloads everything and expects one control with two items: the first has a saved order and
 * status 1, the second has the reason and status 2. The private focusLost helper stands in for
 * real focus changes, so the screen's field checks run on demand.
 */
package mentor.gui.frame.manutencequipamentos.controlesolicitacaoservico;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.touchcomp.basementor.model.vo.CentroCusto;
import com.touchcomp.basementor.model.vo.ControleSolicitacaoServico;
import com.touchcomp.basementor.model.vo.Equipamento;
import com.touchcomp.basementor.model.vo.ItemControleSolicitacaoServico;
import com.touchcomp.basementor.model.vo.Pessoa;
import com.touchcomp.basementor.model.vo.SetorExecutante;
import com.touchcomp.basementor.model.vo.SolicitacaoServico;

import java.awt.event.FocusEvent;
import java.util.Date;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import contato.swing.ContatoDateTimeTextField;
import contato.swing.ContatoLongTextField;
import contato.swing.ContatoTextArea;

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
import org.assertj.swing.core.GenericTypeMatcher;
import org.assertj.swing.core.Robot;
import org.assertj.swing.edt.GuiActionRunner;
import org.assertj.swing.finder.JOptionPaneFinder;
import org.assertj.swing.finder.WindowFinder;
import org.assertj.swing.fixture.DialogFixture;
import org.assertj.swing.fixture.FrameFixture;
import org.assertj.swing.fixture.JOptionPaneFixture;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Service request control opened from the main window's menu: the two open requests loaded, the
 * save refused while the approved one's service order lacks data, then one approved (its service
 * order saved) and one rejected.
 */
class ControleSolicitacaoServicoFrameTest {

    /**
     * Milliseconds in one day, used to date the order tomorrow and in two days.
     */
    private static final long DIA = 86400000L;
    private static Robot robot;
    private static FrameFixture main;
    private static ControleSolicitacaoServicoFrame screen;
    private static Pessoa responsavel;
    private static SetorExecutante setor;
    /**
     * Only the first request is kept, because its id appears in the error text and tells its item
     * apart in the final check.
     */
    private static SolicitacaoServico correia;

    @BeforeAll
    static void open() throws Exception {
        MentorTestSupport.logged();
        CentroCusto cc = new CentroCusto();
        cc.setNome("MANUTENCAO CONTROLE");
        cc = (CentroCusto) Service.simpleSave(new BaseDAO(CentroCusto.class), cc);
        Equipamento prensa = new Equipamento();
        prensa.setNome("PRENSA CONTROLE");
        prensa.setAtivo(1);
        prensa.setCentroCusto(cc);
        prensa = (Equipamento) Service.simpleSave(DAOFactory.getInstance().getEquipamentoDAO(), prensa);
        responsavel = new Pessoa();
        responsavel.setNome("JOAO RESPONSAVEL");
        responsavel.setAtivo((short) 1);
        responsavel.setDataCadastro(new Date());
        responsavel = (Pessoa) Service.simpleSave(DAOFactory.getInstance().getPessoaDAO(), responsavel);
        setor = (SetorExecutante) Service.simpleSave(DAOFactory.getInstance().getDAOSetorExecutante(), new SetorExecutante());
        correia = solicitacao("TROCAR CORREIA", prensa);
        solicitacao("PINTAR PRENSA", prensa);
        robot = BasicRobot.robotWithCurrentAwtHierarchy();
        main = new FrameFixture(robot, GuiActionRunner.execute(MainFrame::getInstance));
        MentorTestSupport.show(main);
        GuiActionRunner.execute(() -> main.menuItemWithPath("Manutenção de Equipamentos", "Controle de Solicitação de Serviços").target().doClick());
        screen = (ControleSolicitacaoServicoFrame) GuiActionRunner.execute(() -> MainFrame.getInstance().getBodyPanel().getContent());
    }

    /**
     * Each request is saved with status 0, for the logged company and user; the final asserts
     * expect status 1 after approval and 2 after rejection.
     */
    private static SolicitacaoServico solicitacao(String descricao, Equipamento ativo) throws Exception {
        SolicitacaoServico s = new SolicitacaoServico();
        s.setDescricao(descricao);
        s.setAtivo(ativo);
        s.setAtivoParado((short) 0);
        s.setEmpresa(StaticObjects.getLogedEmpresa());
        s.setUsuario(StaticObjects.getUsuario());
        s.setStatus((short) 0);
        return (SolicitacaoServico) Service.simpleSave(DAOFactory.getInstance().getDAOSolicitacaoServico(), s);
    }

    @AfterAll
    static void close() {
        robot.cleanUp();
    }

    private static void focusLost(java.awt.Component c) {
        // Calls the screen's own focusLost with a synthetic FOCUS_LOST event from the given
        // component. The screen reacts to that field as if the cursor had left it, without real
        // keyboard focus.
        screen.focusLost(new FocusEvent(c, FocusEvent.FOCUS_LOST));
    }

    /**
     * Collects the titles of the JDialogs now showing; an empty list means every dialog has been
     * closed. It runs on the event thread when called through GuiActionRunner.
     */
    private static List<String> dialogos() {
        List<String> abertos = new java.util.ArrayList<>();
        for (java.awt.Window w : java.awt.Window.getWindows()) {
            if (w.isShowing() && w instanceof JDialog) {
                abertos.add(((JDialog) w).getTitle());
            }
        }
        return abertos;
    }

    @Test
    void approvesOneRequestRejectsOtherAndRefusesOrderWithoutData() throws Exception {
        main.button("btnNew").click();
        JButton todas = MentorTestSupport.field(screen, "btnAddSolicitacaoTodas");
        // This loads all open requests; exactly two rows are expected, one per request made in
        // open.
        GuiActionRunner.execute(() -> todas.doClick());
        MentorTable tabela = MentorTestSupport.field(screen, "tblSolicitacaoServico");
        assertEquals(2, (int) GuiActionRunner.execute(() -> tabela.getRowCount()));

        main.button("btnSave").click();
        JOptionPaneFixture erro = JOptionPaneFinder.findOptionPane().withTimeout(20000).using(robot);
        // The error text is read from a JTextArea inside the option pane's scroll pane. The assert
        // passes the full text as its message, so a failure shows what was reported.
        String texto = ((JTextArea) ((JScrollPane) erro.target().getMessage()).getViewport().getView()).getText();
        assertTrue(texto.contains("- Solicitação Id." + correia.getIdentificador() + " : OS não contém Responsável."), texto);
        MentorTestSupport.confirm(erro);

        // The first request is approved: dates, executing sector and responsible person of its order.
        ContatoDateTimeTextField programada = MentorTestSupport.field(screen, "txtDataProgramada");
        ContatoDateTimeTextField previsao = MentorTestSupport.field(screen, "txtDataPrevisao");
        SearchEntityFrame pnlSetor = MentorTestSupport.field(screen, "pnlSetorExecutante");
        ContatoLongTextField idResponsavel = MentorTestSupport.field(screen, "txtIdResponsavel");
        GuiActionRunner.execute(() -> {
            tabela.setSelectRows(0, 0);
            programada.setCurrentDate(new Date(System.currentTimeMillis() + DIA));
            // focusLost runs on the inner date text field right after each date is set, so the
            // screen takes the date up as if typed.
            focusLost(programada.getComponentDateTextField());
            previsao.setCurrentDate(new Date(System.currentTimeMillis() + 2 * DIA));
            focusLost(previsao.getComponentDateTextField());
            pnlSetor.findFromPrimaryKey(setor.getIdentificador(), true);
            idResponsavel.setLong(responsavel.getIdentificador());
        });
        // Posted with invokeLater, because leaving the responsible-person field opens the modal
        // "Tipo de Pessoa" dialog. The test thread waits up to 10 seconds for it and presses
        // "Confirmar".
        SwingUtilities.invokeLater(() -> focusLost(idResponsavel));
        DialogFixture tipo = WindowFinder.findDialog(new GenericTypeMatcher<JDialog>(JDialog.class) {
            @Override
            protected boolean isMatching(JDialog d) {
                return "Tipo de Pessoa".equals(d.getTitle()) && d.isShowing();
            }
        }).withTimeout(10000).using(robot);
        tipo.button(new GenericTypeMatcher<JButton>(JButton.class) {
            @Override
            protected boolean isMatching(JButton b) {
                return "Confirmar".equals(b.getText());
            }
        }).click();

        // The second one is rejected, with its authorizer and reason.
        SearchEntityFrame autorizador = MentorTestSupport.field(screen, "pnlAutorizador");
        ContatoTextArea motivo = MentorTestSupport.field(screen, "txtMotivoReprovacao");
        GuiActionRunner.execute(() -> {
            tabela.setSelectRows(1, 1);
            // The approval column, column 2, is set to false for row 1. The authorizer is loaded
            // by the same person's id.
            tabela.getModel().setValueAt(false, 1, 2);
            autorizador.findFromPrimaryKey(responsavel.getIdentificador(), true);
        });
        // The reason is typed with real clicks and keys, so the text area's own listeners see the
        // input.
        robot.click(motivo);
        robot.enterText("FORA DO ORCAMENTO");
        main.button("btnSave").click();
        robot.waitForIdle();
        // Saved and shown with no error; the rejected row chosen again, New empties the screen.
        assertEquals(List.of(), GuiActionRunner.execute(ControleSolicitacaoServicoFrameTest::dialogos));
        // Clicking row 1 again and then New must open no dialog and must leave the request table
        // empty.
        new org.assertj.swing.fixture.JTableFixture(robot, tabela).cell(org.assertj.swing.data.TableCell.row(1).column(0)).click();
        main.button("btnNew").click();
        robot.waitForIdle();
        assertEquals(List.of(), GuiActionRunner.execute(ControleSolicitacaoServicoFrameTest::dialogos));
        assertEquals(0, (int) GuiActionRunner.execute(() -> tabela.getRowCount()));
        main.button("btnCancel").click();

        // The session is reset first, so the control is read anew rather than taken from the
        // screen's session.
        CoreBdUtil.getInstance().resetSession();
        List<ControleSolicitacaoServico> controles = Service.simpleFindAll(DAOFactory.getInstance().getDAOControleSolicitacaoServico());
        assertEquals(1, controles.size());
        List<ItemControleSolicitacaoServico> itens = controles.get(0).getItemControleSolicitacaoService();
        assertEquals(2, itens.size());
        for (ItemControleSolicitacaoServico item : itens) {
            // The approved request is told apart by equality with correia; the other item must be
            // the rejected one.
            if (item.getSolicitacaoServico().equals(correia)) {
                assertNotNull(item.getOrdemServico().getIdentificador());
                assertEquals(responsavel, item.getOrdemServico().getResponsavel());
                assertEquals((short) 1, (short) item.getSolicitacaoServico().getStatus());
            } else {
                assertEquals("FORA DO ORCAMENTO", item.getMotivoReprovacao());
                assertEquals((short) 2, (short) item.getSolicitacaoServico().getStatus());
            }
        }
    }
}
