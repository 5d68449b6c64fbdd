/*
 * Drives the pre-billing screen end to end through the main window and then reads the results back
 * from the database. Test data is created with a per-run tag, and the test finds the products in
 * the search dialog by that tag. For each item, the grade quantity and the unit price are typed
 * into the screen's tables, and the test checks the total the screen computes. After the save, the
 * saved pre-billing is reloaded and compared field by field. The billing option is then run, its
 * dialogs are answered, and the invoice's values and ICMS amounts are checked.
 */
package mentor.gui.frame.fiscal.prefaturamentonf;

import static org.assertj.swing.data.TableCell.row;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import com.touchcomp.basementor.model.vo.NaturezaOperacao;
import com.touchcomp.basementor.model.vo.NotaFiscalPropria;
import com.touchcomp.basementor.model.vo.PreFaturamentoNF;
import com.touchcomp.basementor.model.vo.PreFaturamentoNFItem;
import com.touchcomp.basementor.model.vo.UnidadeFatCliente;

import contato.swing.ContatoTable;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import mentor.MentorTestSupport;
import mentor.dao.BaseDAO;
import mentor.gui.components.swing.entityfinder.SearchEntityFrame;
import mentor.gui.controller.OptionMenuClass;
import mentor.gui.frame.BasePanel;
import mentor.gui.frame.fiscal.DadosFiscaisTeste;
import mentor.gui.frame.framework.main.MainFrame;
import mentor.gui.model.OptionMenu;
import mentor.service.Service;

import mentorcore.database.mentor.CoreBdUtil;

import org.assertj.swing.core.BasicRobot;
import org.assertj.swing.core.Robot;
import org.assertj.swing.edt.GuiActionRunner;
import org.assertj.swing.finder.WindowFinder;
import org.assertj.swing.fixture.DialogFixture;
import org.assertj.swing.fixture.FrameFixture;
import org.assertj.swing.fixture.JTableFixture;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The pre-billing screen opened from the main window's menu: for a client unit and a nature, two
 * products are picked in the product search, get the nature's fiscal model, are priced by the
 * nature, get their grade quantity and unit price typed in the tables and are saved with the
 * pre-billing, whose invoice is then made with its taxes.
 */
class PreFaturamentoNFFrameTest {

    /**
     * One robot and one main-window fixture are shared by the whole class; the robot is released
     * once in close, after all tests.
     */
    private static Robot robot;
    private static FrameFixture main;

    /**
     * The order matters: login and the fiscal bases come first, and the robot is built from the
     * AWT hierarchy only after that, so it finds the main window that MainFrame.getInstance
     * returns.
     */
    @BeforeAll
    static void open() throws Exception {
        MentorTestSupport.logged();
        DadosFiscaisTeste.basesNotaPropria();
        robot = BasicRobot.robotWithCurrentAwtHierarchy();
        main = new FrameFixture(robot, GuiActionRunner.execute(MainFrame::getInstance));
        MentorTestSupport.show(main);
    }

    @AfterAll
    static void close() {
        robot.cleanUp();
    }

    @Test
    void savesPreBillingWithTwoSearchedProductsAndBillsItsInvoice() throws Exception {
        // The tag is "PF" plus the last six digits of the current time in milliseconds; for
        // example, a clock ending in 4123456 gives "PF123456". It keeps this run's names apart
        // from those of earlier runs.
        String tag = "PF" + System.currentTimeMillis() % 1000000;
        // The nature, the client unit and the two sale products all carry the tag, so the product
        // search below can filter on it alone.
        NaturezaOperacao natureza = DadosFiscaisTeste.natureza("PRE FATURAMENTO " + tag, (short) 0);
        UnidadeFatCliente unidade = DadosFiscaisTeste.clienteFaturamento("CLIENTE " + tag, DadosFiscaisTeste.basesNotaPropria());
        DadosFiscaisTeste.produtosVenda(new NaturezaOperacao[]{natureza}, tag, "ARMARIO", "ESTANTE");

        MentorTestSupport.openFromMenu(PreFaturamentoNFFrame.class);
        robot.waitForIdle();
        BasePanel tela = GuiActionRunner.execute(() -> (BasePanel) MainFrame.getInstance().getBodyPanel().getContent());
        main.button("btnNew").click();
        SearchEntityFrame cliente = MentorTestSupport.field(tela, "pnlUnidadeFatCliente");
        JComboBox naturezas = MentorTestSupport.field(tela, "cmbNaturezaOperacao");
        ContatoTable itens = MentorTestSupport.field(tela, "tblItens");
        // Component state is set on the event thread through GuiActionRunner, never from the test
        // thread.
        GuiActionRunner.execute(() -> cliente.setAndShowCurrentObject(unidade));
        GuiActionRunner.execute(() -> naturezas.setSelectedItem(natureza));
        // Choosing rdbConfNatOperacao raises a message containing "Clique em recalcular", which is
        // answered with OK within 20 seconds before the item search is opened.
        robot.click(MentorTestSupport.field(tela, "rdbConfNatOperacao"));
        MentorTestSupport.answer("Clique em recalcular", null, JOptionPane.OK_OPTION, 20000);
        robot.click(MentorTestSupport.field(tela, "btnPesquisarItem"));

        // The finder dialog gets up to 60 seconds to appear. Filtering by the tag must give
        // exactly two rows, ARMARIO and ESTANTE, and both are selected at once so that one OK adds
        // both items.
        DialogFixture finder = WindowFinder.findDialog("finderFrame").withTimeout(60000).using(robot);
        finder.textBox("txtFiltroFinder").setText(tag);
        finder.button("btnPesquisarFinder").click();
        finder.table("tblFinder").requireRowCount(2).selectRows(0, 1);
        finder.button("btnOkFinder").click();
        robot.waitForIdle();
        // Both selected products must appear as rows of the item table before any value is typed.
        assertEquals(2, GuiActionRunner.execute(() -> itens.getRowCount()));

        // The window opens at (100, 100) as large as the screen: moved into it to reach the grade cells.
        GuiActionRunner.execute(() -> MainFrame.getInstance().setLocation(0, 0));
        // Each item's grade quantity and unit price typed in the tables, the second item first, while
        // the other item's grade has no quantity typed yet; the item's total follows at once.
        JTableFixture tabelaItens = new JTableFixture(robot, itens);
        JTableFixture tabelaGrades = new JTableFixture(robot, (ContatoTable) MentorTestSupport.field(tela, "tblGrades"));
        for (String[] linha : new String[][]{{"ESTANTE", "2", "178,75", "357.5"}, {"ARMARIO", "5", "150,00", "750"}}) {
            // The row is looked up by product name prefix because the table order is not fixed. It
            // yields -1 when no item's product name starts with the given word.
            int r = GuiActionRunner.execute(() -> {
                for (int i = 0; i < itens.getRowCount(); i++) {
                    if (((PreFaturamentoNFItem) itens.getObject(i)).getProduto().getNome().startsWith(linha[0])) {
                        return i;
                    }
                }
                return -1;
            });
            tabelaItens.selectRows(r);
            // Selecting an item shows its single grade row, whose column 2 takes the quantity. The
            // price is typed with a decimal comma, as the cell editor expects, while the expected
            // total in the last array entry uses a dot so that Double.valueOf can parse it.
            tabelaGrades.requireRowCount(1).enterValue(row(0).column(2), linha[1]);
            tabelaItens.enterValue(row(r).column(4), linha[2]);
            // Column 5 holds the item total, quantity times unit price: 2 × 178.75 = 357.5 for
            // ESTANTE and 5 × 150.00 = 750 for ARMARIO.
            assertEquals(Double.valueOf(linha[3]), GuiActionRunner.execute(() -> itens.getModel().getValueAt(r, 5)));
        }
        main.button("btnSave").click();
        robot.waitForIdle();

        PreFaturamentoNF salvo = GuiActionRunner.execute(() -> (PreFaturamentoNF) tela.getCurrentObject());
        assertNotNull(salvo.getIdentificador());
        // The session is reset before the lookup, so the pre-billing is read anew rather than
        // taken from what the screen's session already holds.
        CoreBdUtil.getInstance().resetSession();
        PreFaturamentoNF lido = (PreFaturamentoNF) Service.simpleFindByPrimaryKey(new BaseDAO(PreFaturamentoNF.class), salvo.getIdentificador());
        List<PreFaturamentoNFItem> lidos = lido.getItens();
        // Sorting by product name puts ARMARIO at index 0 and ESTANTE at index 1, which is the
        // order the asserts below rely on; the sort reorders the loaded entity's own list.
        lidos.sort(Comparator.comparing(i -> i.getProduto().getNome()));
        assertEquals(unidade, lido.getUnidadeFatCliente());
        assertEquals(2, lidos.size());
        assertEquals("ARMARIO " + tag, lidos.get(0).getProduto().getNome());
        assertEquals("VENDA " + tag, lidos.get(0).getModeloFiscal().getDescricao());
        assertEquals(5.0, lidos.get(0).getQuantidadeTotal(), 0.001);
        assertEquals(150.0, lidos.get(0).getValorUnitario(), 0.001);
        assertEquals(2.0, lidos.get(1).getQuantidadeTotal(), 0.001);
        assertEquals(178.75, lidos.get(1).getValorUnitario(), 0.001);
        // After a successful save, the screen is back in view state.
        assertEquals(BasePanel.STATE_VIEW, GuiActionRunner.execute(tela::getCurrentState));

        // Faturar NF: the invoice's items get their ICMS (18%) from the fiscal model, and the
        // header its totals.
        SwingUtilities.invokeLater(() -> ((OptionMenuClass) tela).processOption(OptionMenu.newInstance().setIdOption(1)));
        MentorTestSupport.answer("Uma vez gerada a nota fiscal", null, JOptionPane.YES_OPTION, 20000);
        MentorTestSupport.answer("Pre Faturamento NF faturado.", null, JOptionPane.OK_OPTION, 60000);
        CoreBdUtil.getInstance().resetSession();
        NotaFiscalPropria nota = ((PreFaturamentoNF) Service.simpleFindByPrimaryKey(new BaseDAO(PreFaturamentoNF.class),
                salvo.getIdentificador())).getNotaFiscalPropria();
        // The ICMS at 18% of each product value gives 750 × 0.18 = 135.0 for ARMARIO and 357.5 ×
        // 0.18 = 64.35 for ESTANTE. The item strings are sorted so that the order of the invoice's
        // items does not matter.
        assertEquals(List.of("ARMARIO " + tag + ":750.0:135.0", "ESTANTE " + tag + ":357.5:64.35"), nota.getItensNotaPropria().stream()
                .map(i -> i.getProduto().getNome() + ":" + i.getVrProduto() + ":" + i.getItemNotaLivroFiscal().getVrIcms()).sorted()
                .collect(Collectors.toList()));
        // The header totals are the sums of the items: 750 + 357.5 = 1107.5 for the total and 135
        // + 64.35 = 199.35 for the ICMS.
        assertEquals(1107.5, nota.getValoresNfPropria().getValorTotal(), 0.001);
        assertEquals(199.35, nota.getValoresNfPropria().getValorIcms(), 0.001);
    }
}
