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

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.List;
import java.util.stream.Collectors;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import mentor.MentorTestSupport;
import mentor.dao.BaseDAO;
import mentor.gui.frame.fiscal.DadosFiscaisTeste;
import mentor.gui.frame.framework.main.MainFrame;
import mentor.service.Service;

import mentorcore.database.mentor.CoreBdUtil;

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
 * The sales return wizard opened from the main window's menu: searching the sale before choosing
 * the return nature is refused; an authorized sale of two items is returned in full (step 1), its
 * total is refunded to the client (step 2) and the return, its invoice (with the items' ICMS and
 * the header ICMS summed from them) and the refund title are saved.
 */
class DevolucaoVendasFrameTest {

    private static Robot robot;
    private static FrameFixture main;
    private static NaturezaOperacao devolucao;
    private static CondicoesPagamento semPagamento;
    private static NotaFiscalPropria venda;

    @BeforeAll
    static void open() throws Exception {
        MentorTestSupport.logged();
        CondicoesPagamento aVista = DadosFiscaisTeste.basesNotaPropria();
        NaturezaOperacao natVenda = DadosFiscaisTeste.natureza("VENDA DEVTEST", (short) 0);
        devolucao = DadosFiscaisTeste.natureza("DEVOLUCAO DEVTEST", (short) 0);
        devolucao.setEntradaSaida(0);
        FinalidadeEmNFe finalidade = (FinalidadeEmNFe) DadosFiscaisTeste.achar(FinalidadeEmNFe.class, "codigo", "4");
        if (finalidade == null) {
            finalidade = new FinalidadeEmNFe();
            finalidade.setCodigo("4");
            finalidade = (FinalidadeEmNFe) Service.simpleSave(new BaseDAO(FinalidadeEmNFe.class), finalidade);
        }
        devolucao.setFinalidadeEmNFe(finalidade);
        devolucao = (NaturezaOperacao) Service.simpleSave(new BaseDAO(NaturezaOperacao.class), devolucao);
        semPagamento = new CondicoesPagamento();
        semPagamento.setNome("SEM PAGAMENTO DEVTEST");
        semPagamento.setDescricao("SEM PAGAMENTO DEVTEST");
        semPagamento.setAtivo((short) 1);
        semPagamento.setEntradaSaida((short) 0);
        semPagamento.setCondMutante((short) 0);
        semPagamento.setMutanteFixa((short) 0);
        semPagamento = (CondicoesPagamento) Service.simpleSave(new BaseDAO(CondicoesPagamento.class), semPagamento);
        UnidadeFatCliente cliente = DadosFiscaisTeste.clienteFaturamento("CLIENTE DEVTEST", aVista);
        venda = DadosFiscaisTeste.notaVenda(natVenda, cliente,
                DadosFiscaisTeste.produtosVenda(new NaturezaOperacao[]{natVenda, devolucao}, "DEVTEST", "SOFA", "POLTRONA"), 3, 120);
        robot = BasicRobot.robotWithCurrentAwtHierarchy();
        main = new FrameFixture(robot, GuiActionRunner.execute(MainFrame::getInstance));
        MentorTestSupport.show(main);
    }

    @AfterAll
    static void close() {
        robot.cleanUp();
    }

    @Test
    void returnsSaleInFullAndRefundsItsTotalToTheClient() throws Exception {
        MentorTestSupport.openFromMenu(DevolucaoVendasFrame.class);
        robot.waitForIdle();
        DevolucaoVendasFrame tela = GuiActionRunner.execute(() -> (DevolucaoVendasFrame) MainFrame.getInstance().getBodyPanel().getContent());
        main.button("btnNew").click();
        DadosNotaDevolucaoFrame dadosNota = MentorTestSupport.field(tela, "pnlDadosNota");
        AbstractButton pesquisar = MentorTestSupport.field(dadosNota, "btnPesquisarNotaPropria");
        SwingUtilities.invokeLater(pesquisar::doClick);
        MentorTestSupport.answer("Primeiro informe a Natureza de Operação!", null, JOptionPane.OK_OPTION, 30000);

        JComboBox natureza = MentorTestSupport.field(dadosNota, "cmbNaturezaOperacao");
        JComboBox condicao = MentorTestSupport.field(dadosNota, "cmbCondicoesPagamento");
        GuiActionRunner.execute(() -> {
            natureza.setSelectedItem(devolucao);
            condicao.setSelectedItem(semPagamento);
        });
        SwingUtilities.invokeLater(pesquisar::doClick);
        DialogFixture finder = WindowFinder.findDialog("finderFrame").withTimeout(60000).using(robot);
        finder.textBox("txtFiltroFinder").setText(venda.getChaveNFE());
        finder.button("btnPesquisarFinder").click();
        finder.table("tblFinder").requireRowCount(1).selectRows(0);
        finder.button("btnOkFinder").click();
        robot.waitForIdle();
        AbstractButton devolverTudo = MentorTestSupport.field(dadosNota, "btnDevTotalmente");
        GuiActionRunner.execute(() -> devolverTudo.doClick());
        // Next, Back and Next again, clicked as a user does: the buttons are within the 1280 px screen.
        main.button("btnProximo").click();
        main.button("btnAnterior").click();
        main.label("lblPasso").requireText("1/2 - Dados da nota de devolução");
        main.button("btnProximo").click();
        robot.waitForIdle();

        DadosPagamentoDevolucaoFrame pagamento = MentorTestSupport.field(tela, "pnlDadosPagamento");
        ContatoDoubleTextField total = MentorTestSupport.field(pagamento, "txtTotalDevolucoes");
        ContatoDoubleTextField devolver = MentorTestSupport.field(pagamento, "txtVrDevolvido");
        assertEquals(720.0, GuiActionRunner.execute(total::getDouble), 0.001);
        GuiActionRunner.execute(() -> {
            devolver.setDouble(720.0);
            for (FocusListener l : devolver.getFocusListeners()) {
                l.focusLost(new FocusEvent(devolver, FocusEvent.FOCUS_LOST));
            }
        });
        main.button("btnFinalizar").click();
        MentorTestSupport.answer("Devolução salva. Nota gerada:", null, JOptionPane.OK_OPTION, 60000);

        CoreBdUtil.getInstance().resetSession();
        DevolucaoVendas salva = (DevolucaoVendas) Service.simpleFindByPrimaryKey(new BaseDAO(DevolucaoVendas.class),
                GuiActionRunner.execute(() -> ((DevolucaoVendas) tela.getCurrentObject()).getIdentificador()));
        NotaFiscalPropria nota = salva.getNotaPropriaGerada();
        assertEquals(venda, salva.getNotasPropriaDevolvida().get(0).getNotaFiscalPropria());
        assertEquals(devolucao, nota.getNaturezaOperacao());
        assertEquals(List.of("POLTRONA DEVTEST:3.0:64.8", "SOFA DEVTEST:3.0:64.8"), nota.getItensNotaPropria().stream()
                .map(i -> i.getProduto().getNome() + ":" + i.getQuantidadeTotal() + ":" + i.getItemNotaLivroFiscal().getVrIcms())
                .sorted().collect(Collectors.toList()));
        assertEquals(720.0, nota.getValoresNfPropria().getValorTotal(), 0.001);
        assertEquals(129.6, nota.getValoresNfPropria().getValorIcms(), 0.001);
        List<Double> reembolsos = ((List<Titulo>) Service.simpleFindAll(new BaseDAO(Titulo.class))).stream()
                .filter(t -> venda.getUnidadeFatCliente().getPessoa().equals(t.getPessoa()) && t.getPagRec() == 0)
                .map(Titulo::getValor).collect(Collectors.toList());
        assertEquals(List.of(720.0), reembolsos);
    }
}
