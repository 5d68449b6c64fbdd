/*
 * Seeds a status group that holds the seeded order status, plus three orders of that status saved
 * directly through the DAO. It then drives the forecast screen: one line for the group over
 * January by issue date is entered, saved, found again, refreshed while editing and saved again.
 * The real value is checked both in the screen's table and, after a session reset, in the stored
 * items of this group. The forecast is deleted at the end, so a later run again finds a single row
 * for its description.
 */
package mentor.gui.frame.vendas.pedido_1;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.touchcomp.basementor.model.vo.GrupoDeSituacoes;
import com.touchcomp.basementor.model.vo.GrupoDeSituacoesGrupo;
import com.touchcomp.basementor.model.vo.ItemPrevisaoGrupoSituacao;
import com.touchcomp.basementor.model.vo.Pedido;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.stream.Collectors;

import javax.swing.JComboBox;
import javax.swing.JRadioButton;
import javax.swing.text.JTextComponent;

import contato.swing.ContatoButton;
import contato.swing.ContatoTable;
import contato.swing.ContatoToolbarItens;

import mentor.MentorTestSupport;
import mentor.dao.BaseDAO;
import mentor.gui.frame.dadosbasicos.vendasgruposituacao.PrevisaoGrupoSituacaoFrame;
import mentor.gui.frame.framework.main.MainFrame;
import mentor.service.Service;
import mentor.service.StaticObjects;

import mentorcore.database.mentor.CoreBdUtil;

import org.assertj.swing.core.BasicRobot;
import org.assertj.swing.core.Robot;
import org.assertj.swing.edt.GuiActionRunner;
import org.assertj.swing.finder.JOptionPaneFinder;
import org.assertj.swing.finder.WindowFinder;
import org.assertj.swing.fixture.DialogFixture;
import org.assertj.swing.fixture.FrameFixture;
import org.assertj.swing.fixture.JTextComponentFixture;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The forecast screen's "Atualizar Tabela" asks PedidoService.findValoresPrevGrSitPed for the real
 * sales of each forecast line: the orders of the line's status group issued in its period.
 */
class PrevisaoPedidosTest {

    /**
     * Made fresh in open, so the stored forecast items can be picked out by it.
     */
    private static GrupoDeSituacoes grupo;
    private static Robot robot;
    private static FrameFixture main;

    @BeforeAll
    static void open() throws Exception {
        MentorTestSupport.logged();
        VendasTestData dados = VendasTestData.criar("PREVISAO TESTE");
        // An empty group is saved first so the link below can point to it.
        grupo = (GrupoDeSituacoes) Service.simpleSave(new BaseDAO(GrupoDeSituacoes.class), new GrupoDeSituacoes());
        GrupoDeSituacoesGrupo g = new GrupoDeSituacoesGrupo();
        g.setGrupoDeSituacoes(grupo);
        g.setSituacaoPedidos(dados.situacao);
        Service.simpleSave(new BaseDAO(GrupoDeSituacoesGrupo.class), g);
        SimpleDateFormat f = new SimpleDateFormat("dd/MM/yyyy");
        // Two orders in January (one with a financial discount, added back) and one in February.
        pedido(dados, f.parse("05/01/2026"), 100.0, 0.0);
        pedido(dados, f.parse("20/01/2026"), 240.0, 10.0);
        // This date lies outside 01/01–31/01, and its large value makes a wrong period obvious in
        // the sum.
        pedido(dados, f.parse("03/02/2026"), 999.0, 0.0);
        robot = BasicRobot.robotWithCurrentAwtHierarchy();
        main = new FrameFixture(robot, GuiActionRunner.execute(MainFrame::getInstance));
        MentorTestSupport.show(main);
    }

    private static void pedido(VendasTestData dados, java.util.Date emissao, double bruto, double descFinanceiro) throws Exception {
        Pedido p = new Pedido();
        p.setEmpresa(StaticObjects.getLogedEmpresa());
        p.setUnidadeFatCliente(dados.cliente);
        p.setSituacaoPedido(dados.situacao);
        p.setNaturezaOperacao(dados.natureza);
        p.setCondicoesPagamento(dados.prazo);
        p.setDataEmissao(emissao);
        p.setDataPrevisaoSaida(emissao);
        p.setValorTotalBruto(bruto);
        p.setValorDescFinanceiro(descFinanceiro);
        // The total is gross less discount, so the second order stores 230.0; the expected real
        // value 350.0 is 100.0 + 240.0, the sum of the gross amounts.
        p.setValorTotal(bruto - descFinanceiro);
        Service.simpleSave(new BaseDAO(Pedido.class), p);
    }

    @AfterAll
    static void close() {
        robot.cleanUp();
    }

    private static JTextComponentFixture text(Object owner, String field) throws Exception {
        // Wraps a private text field of the given owner so the robot can type into it.
        return new JTextComponentFixture(robot, (JTextComponent) MentorTestSupport.field(owner, field));
    }

    @Test
    void atualizarTabelaShowsTheOrdersOfTheGroupInThePeriod() throws Exception {
        main.menuItemWithPath("Dados Básicos", "Previsão de Vendas por Grupo de Situação").click();
        // The screen the menu opened is taken from the main window's body panel, on the event
        // thread.
        PrevisaoGrupoSituacaoFrame screen = (PrevisaoGrupoSituacaoFrame) GuiActionRunner.execute(() -> MainFrame.getInstance().getBodyPanel().getContent());
        main.button("btnNew").click();
        text(screen, "txtDescricao").setText("Previsao pedidos janeiro");
        Object itens = MentorTestSupport.field(screen, "pnlItemPrevisao");
        ContatoToolbarItens toolbar = MentorTestSupport.field(itens, "contatoToolbarItens1");
        GuiActionRunner.execute(() -> toolbar.getBtnNew().doClick());
        JComboBox cmbGrupo = MentorTestSupport.field(itens, "cmbGrupoSituacao");
        GuiActionRunner.execute(() -> cmbGrupo.setSelectedItem(grupo));
        text(itens, "txtDataInicial").setText("01/01/2026");
        text(itens, "txtDataFinal").setText("31/01/2026");
        JRadioButton emissao = MentorTestSupport.field(itens, "rdbDataEmissaoPedido");
        // The period is matched against the orders' issue date.
        GuiActionRunner.execute(() -> emissao.doClick());
        // Typed in pt-BR form, with a comma for decimals.
        text(itens, "txtValorPrevisto").setText("500,00");
        GuiActionRunner.execute(() -> toolbar.getBtnConfirm().doClick());
        main.button("btnSave").click();

        // The screen is cleared before Find, so the values shown afterwards come back from the
        // stored forecast.
        GuiActionRunner.execute(() -> screen.clear());
        main.button("btnFind").click();
        DialogFixture finder = WindowFinder.findDialog("finderFrame").withTimeout(60000).using(robot);
        finder.textBox("txtFiltroFinder").setText("Previsao pedidos janeiro");
        finder.button("btnPesquisarFinder").click();
        // The description must match exactly one forecast.
        finder.table("tblFinder").requireRowCount(1).selectRows(0);
        finder.button("btnOkFinder").click();

        // The real values are brought while editing and kept by the save.
        main.button("btnEdit").click();
        ContatoButton atualizar = MentorTestSupport.field(screen, "btnAtualizarTabela");
        // Clicked on the event thread with execute, since no message is expected.
        GuiActionRunner.execute(() -> atualizar.doClick());
        ContatoTable tabela = MentorTestSupport.field(screen, "tblPrevisao");
        List<ItemPrevisaoGrupoSituacao> linhas = GuiActionRunner.execute(() -> (List) tabela.getObjects());
        assertEquals(1, linhas.size());
        // Only the two January orders of the group count: 100.0 + 240.0 = 350.0.
        assertEquals(350.0, linhas.get(0).getValorReal());
        main.button("btnSave").click();
        CoreBdUtil.getInstance().resetSession();
        List<ItemPrevisaoGrupoSituacao> salvos = Service.simpleFindAll(new BaseDAO(ItemPrevisaoGrupoSituacao.class));
        // Filtering by this run's group keeps out the lines of other forecasts.
        assertEquals(List.of(350.0), salvos.stream().filter(i -> grupo.equals(i.getGrupoDeSituacoes()))
                .map(ItemPrevisaoGrupoSituacao::getValorReal).collect(Collectors.toList()));

        // The forecast leaves with the test (other tests count the forecasts they made).
        main.button("btnDelete").click();
        // The delete's confirmation is answered through the helper.
        MentorTestSupport.confirm(JOptionPaneFinder.findOptionPane().withTimeout(60000).using(robot));
    }
}
