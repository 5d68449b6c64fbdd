/*
 * Runs the made-to-order planning screen end to end: setup stores two products, each with one
 * colour grade kept in the static grades list, and a cost centre, then opens the main frame. The
 * test first sees the stock analysis refused without a cost centre, then sets it and adds each
 * grade through the finder dialog, waiting out the screen's busy dialog each time. For each item
 * row it marks the row, sets its quantity and builds its order through the orders table, then
 * locks production and saves. Finally it reloads every plan from a fresh session and keeps only
 * the items of its own grades.
 */
package mentor.gui.frame.pcp.planejamentoproducaosobenc;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.touchcomp.basementor.model.vo.CentroCusto;
import com.touchcomp.basementor.model.vo.Cor;
import com.touchcomp.basementor.model.vo.GradeCor;
import com.touchcomp.basementor.model.vo.ItemPlanProducaoOSSobEnc;
import com.touchcomp.basementor.model.vo.ItemPlanejamentoProdSobEnc;
import com.touchcomp.basementor.model.vo.PlanejamentoProdSobEnc;
import com.touchcomp.basementor.model.vo.Produto;
import com.touchcomp.basementor.model.vo.ProdutoGrade;
import com.touchcomp.basementor.model.vo.UnidadeMedida;

import java.awt.Window;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import contato.swing.ContatoCheckBox;
import contato.swing.table.column.ContatoButtonColumnListener;

import mentor.MentorTestSupport;
import mentor.dao.BaseDAO;
import mentor.dao.DAOFactory;
import mentor.gui.components.swing.entityfinder.SearchEntityFrame;
import mentor.gui.frame.framework.main.MainFrame;
import mentor.gui.frame.pcp.ProducaoTestData;
import mentor.service.Service;
import mentor.service.StaticObjects;

import mentorcore.database.mentor.CoreBdUtil;

import org.assertj.swing.core.BasicRobot;
import org.assertj.swing.core.GenericTypeMatcher;
import org.assertj.swing.core.Robot;
import org.assertj.swing.edt.GuiActionRunner;
import org.assertj.swing.finder.WindowFinder;
import org.assertj.swing.fixture.DialogFixture;
import org.assertj.swing.fixture.FrameFixture;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Made-to-order production planning opened from the main window's menu: products refused without
 * a cost centre, then two products planned with manual quantities (item table model), an OS
 * generated for each, production locked and the plan saved.
 */
class PlanejamentoProducaoSobEncFrameTest {

    private static Robot robot;
    private static FrameFixture main;
    /**
     * Filled in creation order, ARMARIO then GAVETEIRO; the test walks it to add items and uses it
     * to pick out its own stored items.
     */
    private static final List<GradeCor> grades = new ArrayList<>();
    /**
     * Saved here so the test can load it into the screen by its identifier.
     */
    private static CentroCusto centroCusto;

    @BeforeAll
    static void open() throws Exception {
        MentorTestSupport.logged();
        ProducaoTestData.cadastrosProduto();
        ProducaoTestData.opcoesFaturamento();
        ProducaoTestData.cadastrosPlanejamento();
        ProducaoTestData.opcoesPCP();
        // The first stored unit is given to both products; get(0) throws when none is stored.
        UnidadeMedida un = (UnidadeMedida) Service.simpleFindAll(new BaseDAO(UnidadeMedida.class)).get(0);
        Cor cor = new Cor();
        cor.setNome("NATURAL PLANEJAMENTO");
        cor = (Cor) Service.simpleSave(new BaseDAO(Cor.class), cor);
        for (String nome : new String[]{"ARMARIO PLANEJAMENTO", "GAVETEIRO PLANEJAMENTO"}) {
            Produto p = new Produto();
            p.setNome(nome);
            p.setAtivo((short) 1);
            p.setUnidadeMedida(un);
            p.setEmpresa(StaticObjects.getLogedEmpresa());
            p = (Produto) Service.simpleSave(DAOFactory.getInstance().getProdutoDAO(), p);
            ProdutoGrade pg = new ProdutoGrade();
            pg.setProduto(p);
            GradeCor g = new GradeCor();
            g.setCor(cor);
            g.setProdutoGrade(pg);
            pg.getGradesCores().add(g);
            pg = (ProdutoGrade) Service.simpleSave(new BaseDAO(ProdutoGrade.class), pg);
            grades.add(pg.getGradesCores().get(0));
        }
        centroCusto = new CentroCusto();
        centroCusto.setNome("PRODUCAO PLANEJAMENTO");
        centroCusto = (CentroCusto) Service.simpleSave(new BaseDAO(CentroCusto.class), centroCusto);
        robot = BasicRobot.robotWithCurrentAwtHierarchy();
        main = new FrameFixture(robot, GuiActionRunner.execute(MainFrame::getInstance));
        MentorTestSupport.show(main);
    }

    @AfterAll
    static void close() {
        robot.cleanUp();
    }

    /**
     * Polls every 200 ms, up to 100 times, about 20 s, for a showing JDialog titled "Aguarde";
     * returns as soon as none is found and returns without error if one is still showing after the
     * last try.
     */
    private static void aguardar() throws Exception {
        for (int i = 0; i < 100; i++) {
            boolean aberto = GuiActionRunner.execute(() -> {
                for (Window w : Window.getWindows()) {
                    if (w.isShowing() && w instanceof JDialog && "Aguarde".equals(((JDialog) w).getTitle())) {
                        return true;
                    }
                }
                return false;
            });
            if (!aberto) {
                return;
            }
            Thread.sleep(200);
        }
    }

    @Test
    void plansTwoProductsWithTheirOrdersAndRefusesMissingCostCentre() throws Exception {
        MentorTestSupport.openFromMenu(PlanejamentoProducaoSobEncFrame.class);
        PlanejamentoProducaoSobEncFrame screen = null;
        // Polls up to about 20 s for the screen to become the body panel's content.
        for (int i = 0; i < 100 && screen == null; i++) {
            Object c = GuiActionRunner.execute(() -> MainFrame.getInstance().getBodyPanel().getContent());
            screen = c instanceof PlanejamentoProducaoSobEncFrame ? (PlanejamentoProducaoSobEncFrame) c : null;
            Thread.sleep(200);
        }
        main.button("btnNew").click();
        JComboBox periodo = MentorTestSupport.field(screen, "cmbPeriodoProducao");
        JComboBox analise = MentorTestSupport.field(screen, "cmbAnaliseEstoque");
        // The first period in the combo.
        GuiActionRunner.execute(() -> periodo.setSelectedIndex(0));
        // Posted with invokeLater so the test thread stays free to answer the message that this
        // choice brings up while no cost centre is set.
        SwingUtilities.invokeLater(() -> analise.setSelectedIndex(2));
        MentorTestSupport.answer("Informe o Centro de Custo.", null, 0, 20000);

        SearchEntityFrame pnlCentroCusto = MentorTestSupport.field(screen, "pnlCentroCusto");
        // Loads the cost centre by its primary key, so the same choice no longer brings up the
        // message.
        GuiActionRunner.execute(() -> pnlCentroCusto.findFromPrimaryKey(centroCusto.getIdentificador(), true));
        for (GradeCor g : grades) {
            // With the cost centre set, the same choice opens the finder dialog, once per grade.
            SwingUtilities.invokeLater(() -> analise.setSelectedIndex(2));
            // Matched by name and by showing, so a finder dialog from an earlier pass that is no
            // longer shown is not picked again.
            DialogFixture finder = WindowFinder.findDialog(new GenericTypeMatcher<JDialog>(JDialog.class) {
                @Override
                protected boolean isMatching(JDialog d) {
                    return "finderFrame".equals(d.getName()) && d.isShowing();
                }
            }).withTimeout(20000).using(robot);
            // Filters by the grade's identifier and takes the first result row.
            finder.textBox("txtFiltroFinder").setText(String.valueOf(g.getIdentificador()));
            finder.button("btnPesquisarFinder").click();
            finder.table("tblFinder").selectRows(0);
            finder.button("btnOkFinder").click();
            // Waits for the busy dialog to close before the next grade opens the finder again.
            aguardar();
        }
        JTable itens = MentorTestSupport.field(screen, "tblItemPlanejamentoProd");
        JTable ordens = MentorTestSupport.field(screen, "tblItemPlanProdOs");
        AbstractButton dadosOs = MentorTestSupport.field(screen, "btnAddDadosOS");
        // One item row per grade added.
        assertEquals(2, GuiActionRunner.execute(itens::getRowCount));
        for (int row = 0; row < 2; row++) {
            int r = row;
            // Done in one event-thread action so the row values, the selection, the button and the
            // order-table click run in this order; the button acts on the selected row, and the
            // click hits column 5 of row 0 of the orders table. Row 0 gets 3.0 and row 1 gets 5.0
            // in column 6.
            GuiActionRunner.execute(() -> {
                itens.getModel().setValueAt(Boolean.TRUE, r, 5);
                itens.getModel().setValueAt(r == 0 ? 3.0 : 5.0, r, 6);
                itens.setRowSelectionInterval(r, r);
                dadosOs.doClick();
                ((ContatoButtonColumnListener) ordens.getModel()).buttonClick(0, 5);
            });
        }
        ContatoCheckBox travar = MentorTestSupport.field(screen, "chcTravarProducao");
        // Ticks the lock box before saving.
        GuiActionRunner.execute(() -> travar.doClick());
        main.button("btnSave").click();

        // Fresh session, so plans are read from the database.
        CoreBdUtil.getInstance().resetSession();
        List<String> planejados = new ArrayList<>();
        for (Object o : Service.simpleFindAll(new BaseDAO(PlanejamentoProdSobEnc.class))) {
            for (ItemPlanejamentoProdSobEnc i : ((PlanejamentoProdSobEnc) o).getItemplanProdSobEnc()) {
                if (grades.contains(i.getGradeCor())) {
                    for (ItemPlanProducaoOSSobEnc os : i.getItemPlanProducaoOS()) {
                        // One string per order of an item: product name, the item's production
                        // quantity and the order's predicted quantity.
                        planejados.add(i.getGradeCor().getProdutoGrade().getProduto().getNome() + " " + i.getQuantidadeProducao()
                                + " OS " + os.getOrdemServicoProdSobEnc().getQuantidadePrevProd());
                    }
                }
            }
        }
        planejados.sort(null);
        // Each product's planned quantity must match its order's: 3.0 for the first row's product,
        // 5.0 for the second.
        assertEquals(List.of("ARMARIO PLANEJAMENTO 3.0 OS 3.0", "GAVETEIRO PLANEJAMENTO 5.0 OS 5.0"), planejados);
    }
}
