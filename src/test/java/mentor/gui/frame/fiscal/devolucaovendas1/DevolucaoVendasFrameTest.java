/*
 * Drives a full sales return through the GUI against a real database. The static setup saves the
 * fixtures first: a return nature with a "4" purpose, a no-payment condition, a client, and a sale
 * whose titles are generated before it is saved. Only then does it build the robot and show the
 * main frame. The single test then works through the two wizard steps, searching the sale through
 * the finder dialog and choosing how titles are handled. It finalizes, reloads the saved return,
 * and checks the return, its invoice and the refund titles. The robot, the main fixture and the
 * three saved entities are static and shared, so setup must complete before the test runs.
 */
package mentor.gui.frame.fiscal.devolucaovendas1;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.touchcomp.basementor.model.vo.CondicoesPagamento;
import com.touchcomp.basementor.model.vo.DevolucaoVendas;
import com.touchcomp.basementor.model.vo.FinalidadeEmNFe;
import com.touchcomp.basementor.model.vo.NaturezaOperacao;
import com.touchcomp.basementor.model.vo.NotaFiscalPropria;
import com.touchcomp.basementor.model.vo.Titulo;
import com.touchcomp.basementor.model.vo.UnidadeFatCliente;

import contato.swing.ContatoDoubleTextField;
import contato.swing.ContatoTable;

import java.util.List;
import java.util.stream.Collectors;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import mentor.MentorTestSupport;
import mentor.dao.BaseDAO;
import mentor.dao.DAOFactory;
import mentor.gui.frame.fiscal.DadosFiscaisTeste;
import mentor.gui.frame.fiscal.devolucaovendas1.util.BaixaDevolucao;
import mentor.gui.frame.framework.main.MainFrame;
import mentor.service.Service;
import mentor.service.StaticObjects;

import mentorcore.database.mentor.CoreBdUtil;
import mentorcore.utilities.CoreUtilityFactory;

import org.assertj.swing.core.BasicRobot;
import org.assertj.swing.core.Robot;
import org.assertj.swing.edt.GuiActionRunner;
import org.assertj.swing.finder.WindowFinder;
import org.assertj.swing.fixture.DialogFixture;
import org.assertj.swing.fixture.FrameFixture;
import org.assertj.swing.fixture.JComboBoxFixture;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The sales return wizard opened from the main window's menu: searching the sale before choosing
 * the return nature is refused; an authorized sale of two items is returned in full (step 1), the
 * settlement step sees the sale's open title, its total is refunded to the client in titles due as
 * that one (step 2) and the return, its invoice (with the items' ICMS and
 * the header ICMS summed from them) and the refund title are saved.
 */
class DevolucaoVendasFrameTest {

    /**
     * Built after all fixture data is saved and released in close; every fixture and finder in the
     * test goes through it.
     */
    private static Robot robot;
    private static FrameFixture main;
    /**
     * The persisted return nature; it is selected in step 1 and compared with the nature of the
     * generated invoice.
     */
    private static NaturezaOperacao devolucao;
    private static CondicoesPagamento semPagamento;
    /**
     * The saved sale, reassigned to the instance the save returns; its access key drives the
     * finder search and its first title is expected in the settlement table.
     */
    private static NotaFiscalPropria venda;

    @BeforeAll
    static void open() throws Exception {
        MentorTestSupport.logged();
        CondicoesPagamento aVista = DadosFiscaisTeste.basesNotaPropria();
        NaturezaOperacao natVenda = DadosFiscaisTeste.natureza("VENDA DEVTEST", (short) 0);
        devolucao = DadosFiscaisTeste.natureza("DEVOLUCAO DEVTEST", (short) 0);
        // Set on the in-memory nature before the save below, so the persisted row carries it.
        devolucao.setEntradaSaida((short) 0);
        // The purpose with code "4" is reused when present and created only when missing, so
        // repeated runs on one database do not add duplicates.
        FinalidadeEmNFe finalidade = (FinalidadeEmNFe) DadosFiscaisTeste.achar(FinalidadeEmNFe.class, "codigo", "4");
        if (finalidade == null) {
            finalidade = new FinalidadeEmNFe();
            finalidade.setCodigo("4");
            finalidade = (FinalidadeEmNFe) Service.simpleSave(new BaseDAO(FinalidadeEmNFe.class), finalidade);
        }
        devolucao.setFinalidadeEmNFe(finalidade);
        // Saved only after the purpose is attached; the reassignment keeps the persisted instance,
        // which the later combo selection and equals checks rely on.
        devolucao = (NaturezaOperacao) Service.simpleSave(new BaseDAO(NaturezaOperacao.class), devolucao);
        // A separate active condition with every flag at zero; it is the one chosen in step 1,
        // while the client keeps the cash condition.
        semPagamento = new CondicoesPagamento();
        semPagamento.setNome("SEM PAGAMENTO DEVTEST");
        semPagamento.setDescricao("SEM PAGAMENTO DEVTEST");
        semPagamento.setAtivo((short) 1);
        semPagamento.setEntradaSaida((short) 0);
        semPagamento.setCondMutante((short) 0);
        semPagamento.setMutanteFixa((short) 0);
        semPagamento = (CondicoesPagamento) Service.simpleSave(new BaseDAO(CondicoesPagamento.class), semPagamento);
        UnidadeFatCliente cliente = DadosFiscaisTeste.clienteFaturamento("CLIENTE DEVTEST", aVista);
        // Two products, with 3 and 120 passed for the sale; over both items this matches 2 × 3 ×
        // 120 = 720, the total asserted in step 2 and on the invoice.
        venda = DadosFiscaisTeste.notaVenda(natVenda, cliente,
                DadosFiscaisTeste.produtosVenda(new NaturezaOperacao[]{natVenda, devolucao}, "DEVTEST", "SOFA", "POLTRONA"), 3, 120);
        // The sale's cash payment of 720.00 and its title, as its "Gerar Títulos" gives it.
        venda.getInfPagamentoNfPropria().get(0).setValor(720.0);
        // Titles are created before the sale is saved so they are stored with it; the settlement
        // table is later expected to list the first of them.
        CoreUtilityFactory.getUtilityTitulos().criarTitulos(venda, StaticObjects.getOpcaoFinanceira(), StaticObjects.getEmpresaContabil(),
                StaticObjects.getOpcoesContabeis());
        venda = (NotaFiscalPropria) Service.simpleSave(DAOFactory.getInstance().getNotaFiscalPropriaDAO(), venda);
        robot = BasicRobot.robotWithCurrentAwtHierarchy();
        // The singleton frame is fetched on the event thread through GuiActionRunner, as Swing
        // requires.
        main = new FrameFixture(robot, GuiActionRunner.execute(MainFrame::getInstance));
        MentorTestSupport.show(main);
    }

    @AfterAll
    static void close() {
        // Releases the input devices and windows the robot used, for the test classes that run
        // after this one.
        robot.cleanUp();
    }

    @Test
    void returnsSaleInFullAndRefundsItsTotalToTheClient() throws Exception {
        MentorTestSupport.openFromMenu(DevolucaoVendasFrame.class);
        robot.waitForIdle();
        // The frame opened from the menu is read back as the body panel's content, giving direct
        // access to its private panels.
        DevolucaoVendasFrame tela = GuiActionRunner.execute(() -> (DevolucaoVendasFrame) MainFrame.getInstance().getBodyPanel().getContent());
        // A new record must be started before the step-1 fields can be used.
        main.button("btnNew").click();
        DadosNotaDevolucaoFrame dadosNota = MentorTestSupport.field(tela, "pnlDadosNota");
        AbstractButton pesquisar = MentorTestSupport.field(dadosNota, "btnPesquisarNotaPropria");
        // invokeLater keeps the test thread free while the click shows its modal warning, which
        // the next line answers with OK.
        SwingUtilities.invokeLater(pesquisar::doClick);
        MentorTestSupport.answer("Primeiro informe a Natureza de Operação!", null, JOptionPane.OK_OPTION, 30000);

        JComboBox natureza = MentorTestSupport.field(dadosNota, "cmbNaturezaOperacao");
        JComboBox condicao = MentorTestSupport.field(dadosNota, "cmbCondicoesPagamento");
        GuiActionRunner.execute(() -> {
            natureza.setSelectedItem(devolucao);
            condicao.setSelectedItem(semPagamento);
        });
        // The second click opens the finder dialog, which is modal, so it is triggered
        // asynchronously as well.
        SwingUtilities.invokeLater(pesquisar::doClick);
        DialogFixture finder = WindowFinder.findDialog("finderFrame").withTimeout(60000).using(robot);
        finder.textBox("txtFiltroFinder").setText(venda.getChaveNFE());
        finder.button("btnPesquisarFinder").click();
        // Exactly one row must match the access key; a duplicate or missing sale fails here before
        // anything is selected.
        finder.table("tblFinder").requireRowCount(1).selectRows(0);
        finder.button("btnOkFinder").click();
        robot.waitForIdle();
        AbstractButton devolverTudo = MentorTestSupport.field(dadosNota, "btnDevTotalmente");
        // Marks every item of the sale for a full return, clicked on the event thread.
        GuiActionRunner.execute(() -> devolverTudo.doClick());
        // Next, Back and Next again, clicked as a user does: the buttons are within the 1280 px screen.
        main.button("btnProximo").click();
        main.button("btnAnterior").click();
        // After Next and Back the wizard is on step 1 again, which the label confirms before
        // moving forward.
        main.label("lblPasso").requireText("1/2 - Dados da nota de devolução");
        main.button("btnProximo").click();
        robot.waitForIdle();

        DadosPagamentoDevolucaoFrame pagamento = MentorTestSupport.field(tela, "pnlDadosPagamento");
        ContatoDoubleTextField total = MentorTestSupport.field(pagamento, "txtTotalDevolucoes");
        ContatoDoubleTextField devolver = MentorTestSupport.field(pagamento, "txtVrDevolvido");
        // The return total is the whole sale: 720.00.
        assertEquals(720.0, GuiActionRunner.execute(total::getDouble), 0.001);
        // Settled by the return (the option offered first), the sale's open title would leave nothing to refund.
        Titulo aberto = venda.getInfPagamentoNfPropria().get(0).getTitulos().get(0);
        // The table rows are BaixaDevolucao objects, mapped to their titles; only the sale's open
        // title may appear.
        assertEquals(List.of(aberto), GuiActionRunner.execute(() -> ((ContatoTable) MentorTestSupport.field(pagamento, "tblTitulos")).getObjects()
                .stream().map(b -> ((BaixaDevolucao) b).getTitulo()).collect(Collectors.toList())));
        assertEquals(720.0, GuiActionRunner.execute(() -> ((ContatoDoubleTextField) MentorTestSupport.field(pagamento, "txtVrBaixaDevolucao")).getDouble()), 0.001);
        // With the write-off taking the full 720.00, 720 − 720 leaves 0 to refund.
        assertEquals(0.0, GuiActionRunner.execute(devolver::getDouble), 0.001);
        // Back on step 1, the titles to refund are chosen instead, due as the open title.
        main.button("btnAnterior").click();
        // Chosen through a combo fixture by its visible text, so the screen reacts as it does to a
        // user's pick.
        new JComboBoxFixture(robot, (JComboBox) MentorTestSupport.field(dadosNota, "cmbTituloBaixaDevolucao"))
                .selectItem("Gerar títulos a devolver com data de vencimento, sem gerar baixas");
        main.button("btnProximo").click();
        robot.waitForIdle();
        main.button("btnFinalizar").click();
        // The expected text is the start of the message, which goes on to name the generated
        // invoice.
        MentorTestSupport.answer("Devolução salva. Nota gerada:", null, JOptionPane.OK_OPTION, 60000);

        // Reset so the reads below load what was saved rather than objects still held in the
        // session.
        CoreBdUtil.getInstance().resetSession();
        DevolucaoVendas salva = (DevolucaoVendas) Service.simpleFindByPrimaryKey(new BaseDAO(DevolucaoVendas.class),
                GuiActionRunner.execute(() -> ((DevolucaoVendas) tela.getCurrentObject()).getIdentificador()));
        NotaFiscalPropria nota = salva.getNotaPropriaGerada();
        assertEquals(venda, salva.getNotasPropriaDevolvida().get(0).getNotaFiscalPropria());
        assertEquals(devolucao, nota.getNaturezaOperacao());
        // Sorted by product name so item order does not matter; each line shows 3.0 units and 64.8
        // of ICMS.
        assertEquals(List.of("POLTRONA DEVTEST:3.0:64.8", "SOFA DEVTEST:3.0:64.8"), nota.getItensNotaPropria().stream()
                .map(i -> i.getProduto().getNome() + ":" + i.getQuantidadeTotal() + ":" + i.getItemNotaLivroFiscal().getVrIcms())
                .sorted().collect(Collectors.toList()));
        assertEquals(720.0, nota.getValoresNfPropria().getValorTotal(), 0.001);
        // The header ICMS is the sum of the items': 64.8 + 64.8 = 129.6.
        assertEquals(129.6, nota.getValoresNfPropria().getValorIcms(), 0.001);
        // Keeps only titles of the sale client's person with pagRec 0, and lists their values.
        List<Double> reembolsos = ((List<Titulo>) Service.simpleFindAll(new BaseDAO(Titulo.class))).stream()
                .filter(t -> venda.getUnidadeFatCliente().getPessoa().equals(t.getPessoa()) && t.getPagRec() == 0)
                .map(Titulo::getValor).collect(Collectors.toList());
        // Exactly one title of 720.00: a split refund or an extra title fails this check.
        assertEquals(List.of(720.0), reembolsos);
    }
}
