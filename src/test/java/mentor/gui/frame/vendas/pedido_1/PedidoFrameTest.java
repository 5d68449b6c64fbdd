/*
 * Drives the order screen through one AssertJ Swing robot. JUnit runs the tests in @Order sequence
 * against a single PedidoFrame, which is opened in open. Test input and expected values come from
 * the VendasTestData seed. Small helpers turn GUI steps and stored orders into plain strings and
 * numbers for the assertions, reloading orders from the database instead of reading the screen's
 * objects. Actions that raise a modal message go through later so the test thread stays free to
 * answer it, and the rest run on the event thread through GuiActionRunner.execute.
 */
package mentor.gui.frame.vendas.pedido_1;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.touchcomp.basementor.model.vo.InfPagamentoPedido;
import com.touchcomp.basementor.model.vo.ItemPedido;
import com.touchcomp.basementor.model.vo.Pedido;
import com.touchcomp.basementor.model.vo.Produto;
import com.touchcomp.basementor.model.vo.Titulo;

import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import contato.swing.ContatoDialog;
import contato.swing.ContatoDoubleTextField;
import contato.swing.ContatoIntegerTextField;
import contato.swing.ContatoTextField;

import mentor.MentorTestSupport;
import mentor.dao.BaseDAO;
import mentor.gui.components.swing.entityfinder.SearchEntityFrame;
import mentor.gui.frame.dadosendereco.unidadefederativa.UnidadeFederativaFrame;
import mentor.gui.frame.framework.main.MainFrame;
import mentor.service.Service;
import mentor.service.ServiceFactory;

import mentorcore.database.mentor.CoreBdUtil;
import mentorcore.service.CoreRequestContext;

import org.assertj.swing.core.BasicRobot;
import org.assertj.swing.core.Robot;
import org.assertj.swing.core.GenericTypeMatcher;
import org.assertj.swing.core.matcher.JButtonMatcher;
import org.assertj.swing.data.TableCell;
import org.assertj.swing.edt.GuiActionRunner;
import org.assertj.swing.finder.JOptionPaneFinder;
import org.assertj.swing.finder.WindowFinder;
import org.assertj.swing.fixture.DialogFixture;
import org.assertj.swing.fixture.FrameFixture;
import org.assertj.swing.fixture.JButtonFixture;
import org.assertj.swing.fixture.JOptionPaneFixture;
import org.assertj.swing.fixture.JPanelFixture;
import org.assertj.swing.fixture.JTabbedPaneFixture;
import org.assertj.swing.fixture.JTableFixture;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

/**
 * The sales order opened from the main window's menu: a client's order with two items (each of its product's second grade) on a 30/60
 * days term (a malformed term refused first), its titles made by "Gerar Títulos", saved (its
 * situation read again from the table by PedidoService), found again (its items listed in sequence) and edited with a third item, the list sorted by Ordenar and one item moved by "Mudar item", the middle item
 * deleted by the item panel's Excluir (renumbered, the next item 3), the first by "Excluir vários", the totals and titles following, the payments table showing them in pt-BR.
 * With no UFs, its message's Sim opens the UF register.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class PedidoFrameTest {

    /**
     * Seed records made once for the class; both the screen input and the expected values come
     * from them.
     */
    private static VendasTestData dados;
    private static Robot robot;
    private static FrameFixture main;
    /**
     * Opened once in open and shared by both tests; its private fields are reached by name through
     * MentorTestSupport.field.
     */
    private static PedidoFrame screen;

    @BeforeAll
    static void open() throws Exception {
        // VendasTestData reads the logged company and user through StaticObjects, so the login has
        // to come before the seed.
        MentorTestSupport.logged();
        dados = VendasTestData.criar("PEDIDO TESTE");
        // Built on the current AWT hierarchy so the main window, which may already exist, can be
        // wrapped by the fixture made next.
        robot = BasicRobot.robotWithCurrentAwtHierarchy();
        main = new FrameFixture(robot, GuiActionRunner.execute(MainFrame::getInstance));
        MentorTestSupport.show(main);
        screen = MentorTestSupport.open(PedidoFrame.class);
    }

    @AfterAll
    static void close() {
        // screen is null when open failed before reaching it; Cancel is pressed only when the
        // screen's state is other than 0, and always before the robot is released.
        if (screen != null && screen.getCurrentState() != 0) {
            main.button("btnCancel").click();
        }
        robot.cleanUp();
    }

    /**
     * GuiActionRunner.execute waits for its task, so a task that opens a modal message would block
     * the test; this posts r without waiting and waits only for the event queue to go idle,
     * leaving the test free to answer the message.
     */
    private static void later(Runnable r) throws Exception {
        SwingUtilities.invokeLater(r);
        robot.waitForIdle();
    }

    /**
     * Adds one item the way a user does, in one event-thread task: New, the product found by key,
     * the second grade colour, quantity, unit price, Confirm. Index 1 needs two colours, which
     * every product from VendasTestData has. Example: item(produto1, 2.0, 50.0) adds 100.0 to the
     * order total.
     */
    private static void item(Produto produto, double quantidade, double valor) throws Exception {
        ItemPedidoFrame itens = screen.getPnlItensPedidos();
        SearchEntityFrame pnlProduto = MentorTestSupport.field(itens, "pnlProduto");
        ContatoDoubleTextField qtd = MentorTestSupport.field(itens, "txtQuantidade");
        ContatoDoubleTextField unit = MentorTestSupport.field(itens, "txtValorUnitario");
        JComboBox grade = MentorTestSupport.field(itens, "cmbGradeCor");
        GuiActionRunner.execute(() -> {
            itens.getContatoToolbarItens1().getBtnNew().doClick();
            pnlProduto.findFromPrimaryKey(produto.getIdentificador(), true);
            grade.setSelectedIndex(1);
            qtd.setDouble(quantidade);
            unit.setDouble(valor);
            itens.getContatoToolbarItens1().getBtnConfirm().doClick();
        });
    }

    /** The item list's rows as "sequence product quantity". */
    private static List<String> linhas(JTableFixture lista) {
        List<String> l = new ArrayList<>();
        for (String[] r : lista.contents()) {
            // Columns 0, 4 and 6 are sequence, product name and quantity; a change in the table's
            // column order breaks every list compared below.
            l.add(r[0] + " " + r[4] + " " + r[6]);
        }
        return l;
    }

    private static Pedido pedidoDoCliente() throws Exception {
        // The session is reset first so the order is read again from the database and not from
        // objects held since an earlier read.
        CoreBdUtil.getInstance().resetSession();
        List<Pedido> all = Service.simpleFindAll(new BaseDAO(Pedido.class));
        // criar makes a new client on every call, so this client's first order is this test's; the
        // result is null when no order was saved.
        return all.stream().filter(p -> p.getUnidadeFatCliente().equals(dados.cliente)).findFirst().orElse(null);
    }

    private static List<String> titulos(Pedido p) {
        List<String> l = new ArrayList<>();
        // Every payment block's titles are flattened in order, e.g. 80.0 due 30 days after issue
        // with observation "Pedido parcela 1/2" gives "80.0@30 Pedido parcela 1/2".
        for (InfPagamentoPedido inf : p.getInfPagamentoPedido()) {
            for (Titulo t : inf.getTitulos()) {
                l.add(t.getValor() + "@" + dias(p.getDataEmissao(), t.getDataVencimento()) + " " + t.getObservacao());
            }
        }
        return l;
    }

    private static long dias(Date de, Date ate) {
        Calendar a = Calendar.getInstance();
        a.setTime(de);
        Calendar b = Calendar.getInstance();
        b.setTime(ate);
        // Rounded rather than truncated so a daylight-saving change does not cost a day: 29 days
        // and 23 hours is 29.96 days and gives 30.
        return Math.round((b.getTimeInMillis() - a.getTimeInMillis()) / 86400000.0);
    }

    @Test
    @Order(1)
    void ordersTwoItemsOnTermMakesTitlesSavesFindsAndEdits() throws Exception {
        JComboBox natureza = MentorTestSupport.field(screen, "cmbNaturezaOperacao");
        JComboBox situacao = MentorTestSupport.field(screen, "cmbSituacaoPedido");
        JComboBox condicao = MentorTestSupport.field(screen, "cmbCondicoesPagamento");
        SearchEntityFrame cliente = MentorTestSupport.field(screen, "pnlUnidadeFatCliente");
        ContatoTextField parcelas = MentorTestSupport.field(screen, "txtParcelas");
        ContatoDoubleTextField total = MentorTestSupport.field(screen, "txtTotalPedido");
        JButton gerarTitulos = MentorTestSupport.field(screen, "btnGerarTitulos");
        JButton ordenar = MentorTestSupport.field(screen, "btnOrdenar");
        JButton mudarItem = MentorTestSupport.field(screen, "btnMudarItem");

        // New starts an empty order; the nature and status are then set directly on their combos.
        main.button("btnNew").click();
        GuiActionRunner.execute(() -> {
            natureza.setSelectedItem(dados.natureza);
            situacao.setSelectedItem(dados.situacao);
        });
        // The client brings its payment term and freight; its financial note is shown.
        later(() -> cliente.findFromPrimaryKey(dados.cliente.getIdentificador(), true));
        MentorTestSupport.answer("Cliente PEDIDO TESTE paga em dia", null, JOptionPane.OK_OPTION, 60000);
        // The term comes from the client's billing record, which VendasTestData fills with its
        // prazo.
        assertEquals(dados.prazo, GuiActionRunner.execute(() -> condicao.getSelectedItem()));

        // The instalment field is checked in the screen's focusLost, which is called here with a
        // synthetic event instead of moving focus. "30/60" is refused with a message, which is why
        // this step runs through later.
        later(() -> {
            parcelas.setText("30/60");
            screen.focusLost(new FocusEvent(parcelas, FocusEvent.FOCUS_LOST));
        });
        MentorTestSupport.answer("Condicao invalida!", null, JOptionPane.OK_OPTION, 60000);
        // Semicolon-separated days, with the trailing semicolon, are accepted without a message,
        // so execute can wait here; they give the 30- and 60-day titles checked after the save.
        GuiActionRunner.execute(() -> {
            parcelas.setText("30;60;");
            screen.focusLost(new FocusEvent(parcelas, FocusEvent.FOCUS_LOST));
        });

        item(dados.produto1, 2.0, 50.0);
        item(dados.produto2, 3.0, 20.0);
        // 2 × 50.0 + 3 × 20.0 = 160.0.
        assertEquals(160.0, GuiActionRunner.execute(() -> total.getDouble()));
        // The titles are made before the first save, while the order has no number yet.
        GuiActionRunner.execute(() -> gerarTitulos.doClick());
        main.button("btnSave").click();

        Pedido salvo = pedidoDoCliente();
        assertEquals(2, salvo.getItemPedido().size());
        // Each item saved with the second of its product's grades, picked in the item panel.
        for (ItemPedido i : salvo.getItemPedido()) {
            // get(0) is the product's only grade and get(1) is its second colour, the one item
            // selects with index 1.
            assertEquals(i.getProduto().getGradesProduto().get(0).getGradesCores().get(1), i.getGradeItemPedido().get(0).getGradeCor());
        }
        assertEquals(160.0, salvo.getValorTotal());
        // Made before the first save, the titles name the order without a number.
        assertEquals(List.of("80.0@30 Pedido parcela 1/2", "80.0@60 Pedido parcela 2/2"), titulos(salvo));
        // The order's situation read again straight from its table.
        assertEquals(dados.situacao, ServiceFactory.getPedidoService().execute(new CoreRequestContext().setAttribute("pedido", salvo), "findSituacaoPedidoAtual"));

        // Found again by its number, edited with a third item: totals and titles follow.
        GuiActionRunner.execute(() -> screen.clearScreen());
        // Runs through later because the click opens the finder dialog, which the robot then fills
        // in by component name.
        later(() -> main.button("btnFind").target().doClick());
        DialogFixture finder = WindowFinder.findDialog("finderFrame").withTimeout(60000).using(robot);
        finder.textBox("txtFiltroFinder").setText(salvo.getIdentificador().toString());
        finder.button("btnPesquisarFinder").click();
        // Exactly one row must match the order number before it is picked.
        finder.table("tblFinder").requireRowCount(1).selectRows(0);
        finder.button("btnOkFinder").click();
        JTableFixture lista = new JTableFixture(robot, (JTable) MentorTestSupport.field(screen, "tblItem"));
        // Items come back in sequence with their names and quantities as entered: produto1 with 2,
        // produto2 with 3.
        assertEquals(List.of("1 PARAFUSO PEDIDO TESTE 2", "2 PORCA PEDIDO TESTE 3"), linhas(lista));
        assertEquals(160.0, GuiActionRunner.execute(() -> total.getDouble()));
        // The item panel shows item 1 with "<<" and "<" off; ">" shows item 2.
        JTabbedPaneFixture abas = new JTabbedPaneFixture(robot, (JTabbedPane) MentorTestSupport.field(screen, "tabPagePedido"));
        // The tab is shown first, since the robot clicks only components that are showing.
        abas.selectTab("ItensPedido");
        JPanelFixture itens = new JPanelFixture(robot, screen.getPnlItensPedidos());
        ContatoDoubleTextField qtdItem = MentorTestSupport.field(screen.getPnlItensPedidos(), "txtQuantidade");
        // 2.0 is item 1's quantity; after ">" the field shows item 2's 3.0.
        assertEquals(2.0, GuiActionRunner.execute(() -> qtdItem.getDouble()));
        itens.button(JButtonMatcher.withText("<<")).requireDisabled();
        itens.button(JButtonMatcher.withText("<")).requireDisabled();
        itens.button(JButtonMatcher.withText(">>")).requireEnabled();
        itens.button(JButtonMatcher.withText(">")).requireEnabled().click();
        assertEquals(3.0, GuiActionRunner.execute(() -> qtdItem.getDouble()));
        JComboBox gradeItem = MentorTestSupport.field(screen.getPnlItensPedidos(), "cmbGradeCor");
        assertEquals(dados.produto2.getGradesProduto().get(0).getGradesCores().get(1), GuiActionRunner.execute(() -> gradeItem.getSelectedItem()));

        main.button("btnEdit").click();
        // The third item adds 1 × 1040.5 to the found order, so the total is 160.0 + 1040.5 =
        // 1200.5.
        item(dados.produto1, 1.0, 1040.5);
        assertEquals(1200.5, GuiActionRunner.execute(() -> total.getDouble()));
        // Ordenar sorts the list by name after Sim; "Mudar item" 3 -> 1 moves a row; both renumber.
        later(() -> ordenar.doClick());
        MentorTestSupport.answer("Deseja realmente ordenar", null, JOptionPane.YES_OPTION, 60000);
        later(() -> mudarItem.doClick());
        // The two prompts are told apart by "origem" and "destino" in their text and answered with
        // 3 and 1. Sorting by name first gives 1 PARAFUSO 2, 2 PARAFUSO 1, 3 PORCA 3, with the two
        // PARAFUSO rows kept in their old order. Moving 3 to 1 then puts PORCA first and renumbers
        // the rows, as checked below.
        for (String[] indice : new String[][]{{"origem", "3"}, {"destino", "1"}}) {
            JOptionPaneFixture pane = JOptionPaneFinder.findOptionPane(new GenericTypeMatcher<JOptionPane>(JOptionPane.class) {
                @Override
                protected boolean isMatching(JOptionPane p) {
                    return String.valueOf(p.getMessage()).contains(indice[0]);
                }
            }).withTimeout(60000).using(robot);
            // Enter in the field answers OK: a robot click on a dialog just shown may miss it on Xvfb
            pane.textBox().enterText(indice[1]).pressAndReleaseKeys(KeyEvent.VK_ENTER);
        }
        assertEquals(List.of("1 PORCA PEDIDO TESTE 3", "2 PARAFUSO PEDIDO TESTE 2", "3 PARAFUSO PEDIDO TESTE 1"), linhas(lista));
        // The item panel's Excluir of the middle row renumbers the rest; the next new item is 3.
        abas.selectTab("ItensPedido");
        // Row 1 is PARAFUSO with 2 (100.0). After the delete, PORCA 3 and PARAFUSO 1 are numbered
        // 1 and 2, and the new PORCA takes 3. The total becomes 1200.5 - 100.0 + 40.0 = 1140.5.
        lista.selectRows(1);
        new JButtonFixture(robot, screen.getPnlItensPedidos().getContatoToolbarItens1().getBtnDelete()).click();
        MentorTestSupport.answer("Deseja realmente excluir o item?", null, JOptionPane.YES_OPTION, 60000);
        item(dados.produto2, 2.0, 20.0);
        assertEquals(List.of("1 PORCA PEDIDO TESTE 3", "2 PARAFUSO PEDIDO TESTE 1", "3 PORCA PEDIDO TESTE 2"), linhas(lista));
        // "Excluir vários" of the first row: the totals are those of the two items left.
        new JButtonFixture(robot, (JButton) MentorTestSupport.field(screen, "btnExcluirVarios")).click();
        DialogFixture escolha = WindowFinder.findDialog(ContatoDialog.class).withTimeout(60000).using(robot);
        // Row 0 of the choice table is picked before the dialog is closed; the screen's
        // confirmation and success messages follow.
        escolha.table().selectRows(0);
        escolha.close();
        MentorTestSupport.answer("Deseja excluir os itens selecionados?", null, JOptionPane.YES_OPTION, 60000);
        MentorTestSupport.answer("Itens deletados com sucesso.", null, JOptionPane.OK_OPTION, 60000);
        abas.selectTab("Fechamento");
        ContatoDoubleTextField totalItens = MentorTestSupport.field(screen, "txtTotalItens");
        ContatoDoubleTextField qtdeTotal = MentorTestSupport.field(screen, "txtQuantidadeTotal");
        ContatoIntegerTextField nrItens = MentorTestSupport.field(screen, "txtNriItens");
        // Removing PORCA 3 × 20.0 leaves 1140.5 - 60.0 = 1080.5 for both the order and item
        // totals, two items, and a total quantity of 1 + 2 = 3.0.
        assertEquals(List.of(1080.5, 1080.5, 2, 3.0), GuiActionRunner.execute(() -> List.of(total.getDouble(), totalItens.getDouble(), nrItens.getInteger(), qtdeTotal.getDouble())));
        // The titles are made again so they follow the new total before the save.
        GuiActionRunner.execute(() -> gerarTitulos.doClick());
        main.button("btnSave").click();

        Pedido editado = pedidoDoCliente();
        // The same identifier shows that the edit updated the order rather than adding a new one.
        assertEquals(salvo.getIdentificador(), editado.getIdentificador());
        assertEquals(2, editado.getItemPedido().size());
        assertEquals(1080.5, editado.getValorTotal());
        String nome = "Pedido " + salvo.getIdentificador();
        // 1080.5 split in two gives 540.25 per title; now that the order has a number, the
        // observation names it.
        assertEquals(List.of("540.25@30 " + nome + " parcela 1/2", "540.25@60 " + nome + " parcela 2/2"), titulos(editado));
        // The payments table shows the titles' total and first due date as the fields do.
        JTableFixture pagamentos = new JTableFixture(robot, (JTable) MentorTestSupport.field(screen, "tblInfPagamento"));
        // Column 6 shows the titles' total in pt-BR form, with a dot for thousands, a comma for
        // decimals and no trailing zero.
        assertEquals("1.080,5", pagamentos.valueAt(TableCell.row(0).column(6)));
        Date vencimento = editado.getInfPagamentoPedido().get(0).getTitulos().get(0).getDataVencimento();
        // Column 7 shows the first title's due date as dd/MM/yyyy.
        assertEquals(new SimpleDateFormat("dd/MM/yyyy").format(vencimento), pagamentos.valueAt(TableCell.row(0).column(7)));
    }

    @Test
    @Order(2)
    void withNoStatesOpensTheStatesRegister() throws Exception {
        // The helper is given the entity name, the screen to open and the start of the expected
        // message; it returns a frame class, which must be the UF register's.
        assertEquals(UnidadeFederativaFrame.class, MentorTestSupport.linkSemRegistros(robot, "UnidadeFederativa", PedidoFrame.class,
                "Primeiro cadastre as Unidades Federativas"));
    }
}
