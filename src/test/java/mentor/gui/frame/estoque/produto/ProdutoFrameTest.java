/*
 * Loads product registers and billing options through ProducaoTestData, then shows the main
 * window. Each test saves its own product and opens the product screen. It finds the product by
 * name through the finder dialog, deletes it and confirms with Yes. A product referenced by a
 * third-party invoice item must bring a refusal message and remain stored. A product used nowhere
 * must vanish from the screen's list, its current object and the database. Both tests share the
 * robot and the main window fixture.
 */
package mentor.gui.frame.estoque.produto;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.touchcomp.basementor.model.vo.ItemNotaTerceiros;
import com.touchcomp.basementor.model.vo.Produto;

import javax.swing.JOptionPane;

import mentor.MentorTestSupport;
import mentor.dao.BaseDAO;
import mentor.gui.frame.framework.main.MainFrame;
import mentor.gui.frame.pcp.ProducaoTestData;
import mentor.service.Service;
import mentor.service.StaticObjects;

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
 * The product register opened from the main window's menu: a product found and deleted with
 * Excluir while an item of a third-party invoice holds it is refused and stays; one used nowhere
 * is deleted and leaves the screen.
 */
class ProdutoFrameTest {

    private static Robot robot;
    private static FrameFixture main;

    @BeforeAll
    static void open() throws Exception {
        MentorTestSupport.logged();
        ProducaoTestData.cadastrosProduto();
        ProducaoTestData.opcoesFaturamento();
        robot = BasicRobot.robotWithCurrentAwtHierarchy();
        main = new FrameFixture(robot, GuiActionRunner.execute(MainFrame::getInstance));
        MentorTestSupport.show(main);
    }

    @AfterAll
    static void close() {
        robot.cleanUp();
    }

    @Test
    void refusesDeletingProductUsedInInvoice() throws Exception {
        Produto produto = new Produto();
        produto.setNome("PARAFUSO EM NOTA TESTE");
        produto.setAtivo((short) 1);
        produto.setEmpresa(StaticObjects.getLogedEmpresa());
        produto = (Produto) Service.simpleSave(new BaseDAO(Produto.class), produto);
        // Only the product link is set; that reference alone must make the deletion be refused.
        ItemNotaTerceiros item = new ItemNotaTerceiros();
        item.setProduto(produto);
        Service.simpleSave(new BaseDAO(ItemNotaTerceiros.class), item);

        MentorTestSupport.open(ProdutoFrame.class);
        main.button("btnFind").click();
        // The finder dialog is looked up by its name, waiting up to 60000 ms for it to appear.
        DialogFixture finder = WindowFinder.findDialog("finderFrame").withTimeout(60000).using(robot);
        finder.button("btnPesquisarFinder").click();
        // The row is picked by its name cell, so the name must be unique among the search results.
        finder.table("tblFinder").cell("PARAFUSO EM NOTA TESTE").click();
        finder.button("btnOkFinder").click();
        main.button("btnDelete").click();
        MentorTestSupport.answer("Deseja realmente excluir o registro", null, JOptionPane.YES_OPTION, 60000);
        // After Yes, this exact refusal text must appear; answering it with OK is the proof that
        // the deletion was refused.
        MentorTestSupport.answer("O produto PARAFUSO EM NOTA TESTE está em pedidos ou notas fiscais e não pode ser excluído; inative-o.", null, JOptionPane.OK_OPTION, 60000);
        // Clears the session so the name is read from the database rather than from cached
        // objects.
        CoreBdUtil.getInstance().resetSession();
        assertEquals("PARAFUSO EM NOTA TESTE", ((Produto) Service.simpleFindByPrimaryKey(new BaseDAO(Produto.class), produto.getIdentificador())).getNome());
    }

    @Test
    void deletedProductLeavesTheScreen() throws Exception {
        Produto produto = new Produto();
        produto.setNome("ARRUELA SEM USO TESTE");
        produto.setAtivo((short) 1);
        produto.setEmpresa(StaticObjects.getLogedEmpresa());
        produto = (Produto) Service.simpleSave(new BaseDAO(Produto.class), produto);

        ProdutoFrame tela = MentorTestSupport.open(ProdutoFrame.class);
        main.button("btnFind").click();
        DialogFixture finder = WindowFinder.findDialog("finderFrame").withTimeout(60000).using(robot);
        finder.button("btnPesquisarFinder").click();
        finder.table("tblFinder").cell("ARRUELA SEM USO TESTE").click();
        finder.button("btnOkFinder").click();
        main.button("btnDelete").click();
        MentorTestSupport.answer("Deseja realmente excluir o registro", null, JOptionPane.YES_OPTION, 60000);
        robot.waitForIdle();
        // An effectively final copy, needed because produto is reassigned and cannot be captured
        // by the lambda.
        Produto excluido = produto;
        // Read on the event thread; the product must be neither in the screen's list nor its
        // current object.
        assertFalse(GuiActionRunner.execute(() -> tela.getList().contains(excluido) || excluido.equals(tela.getCurrentObject())));
        CoreBdUtil.getInstance().resetSession();
        // After a fresh session, looking the product up by its identifier must return null.
        assertNull(Service.simpleFindByPrimaryKey(new BaseDAO(Produto.class), produto.getIdentificador()));
    }
}
