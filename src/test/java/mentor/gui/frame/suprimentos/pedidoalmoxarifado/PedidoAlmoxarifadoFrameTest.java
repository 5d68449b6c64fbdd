/*
 * Checks the warehouse request screen's save path. The setup saves two products for the logged
 * company and opens the screen from the menu once, keeping the robot, fixture and screen in static
 * fields. The test first saves a request with only the serving company set and expects a refusal
 * message. It then adds both products with their quantities through the items panel and saves.
 * pedidos() reloads every stored request as text, and the check expects exactly one request
 * listing both items.
 */
package mentor.gui.frame.suprimentos.pedidoalmoxarifado;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.touchcomp.basementor.model.vo.PedidoAlmoxarifado;
import com.touchcomp.basementor.model.vo.Produto;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import javax.swing.JButton;

import contato.swing.ContatoDoubleTextField;

import mentor.MentorTestSupport;
import mentor.dao.DAOFactory;
import mentor.gui.components.swing.entityfinder.SearchEntityFrame;
import mentor.gui.frame.framework.main.MainFrame;
import mentor.service.Service;
import mentor.service.StaticObjects;

import mentorcore.database.mentor.CoreBdUtil;

import org.assertj.swing.core.BasicRobot;
import org.assertj.swing.core.Robot;
import org.assertj.swing.edt.GuiActionRunner;
import org.assertj.swing.finder.JOptionPaneFinder;
import org.assertj.swing.fixture.FrameFixture;
import org.assertj.swing.fixture.JOptionPaneFixture;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The warehouse request screen opened from the main window's menu: a request without items
 * refused, then a request with two products saved.
 */
class PedidoAlmoxarifadoFrameTest {

    private static Robot robot;
    private static FrameFixture main;
    private static PedidoAlmoxarifadoFrame screen;
    private static final List<Produto> produtos = new ArrayList<>();

    @BeforeAll
    static void open() throws Exception {
        MentorTestSupport.logged();
        // The products are saved through the product DAO and kept in order: index 0 is PARAFUSO
        // ALMOX and index 1 is ARRUELA ALMOX.
        for (String nome : new String[]{"PARAFUSO ALMOX", "ARRUELA ALMOX"}) {
            Produto p = new Produto();
            p.setNome(nome);
            p.setAtivo((short) 1);
            p.setEmpresa(StaticObjects.getLogedEmpresa());
            produtos.add((Produto) Service.simpleSave(DAOFactory.getInstance().getProdutoDAO(), p));
        }
        robot = BasicRobot.robotWithCurrentAwtHierarchy();
        main = new FrameFixture(robot, GuiActionRunner.execute(MainFrame::getInstance));
        MentorTestSupport.show(main);
        GuiActionRunner.execute(() -> main.menuItemWithPath("Suprimentos", "Pedido Almoxarifado").target().doClick());
        screen = (PedidoAlmoxarifadoFrame) GuiActionRunner.execute(() -> MainFrame.getInstance().getBodyPanel().getContent());
    }

    @AfterAll
    static void close() {
        robot.cleanUp();
    }

    /**
     * Resets the session so the read comes from the database. Each request becomes one string of
     * its items as "name quantity", sorted by text and joined with a comma. A request with no
     * items would appear as an empty string.
     */
    private static List<String> pedidos() throws Exception {
        CoreBdUtil.getInstance().resetSession();
        List<PedidoAlmoxarifado> all = Service.simpleFindAll(DAOFactory.getInstance().getDAOPedidoAlmoxarifado());
        return all.stream().map(p -> p.getItensPedido().stream()
                .map(i -> i.getProduto().getNome() + " " + i.getQuantidadeTotal()).sorted().collect(Collectors.joining(", ")))
                .collect(Collectors.toList());
    }

    @Test
    void refusesRequestWithoutItemsAndSavesTwoItems() throws Exception {
        main.button("btnNew").click();
        SearchEntityFrame atendimento = MentorTestSupport.field(screen, "pnlEmpresaAtendimento");
        // Only the serving company is filled in, so the save below is refused for lacking items.
        GuiActionRunner.execute(() -> atendimento.findFromPrimaryKey(StaticObjects.getLogedEmpresa().getIdentificador(), true));
        main.button("btnSave").click();
        JOptionPaneFixture erro = JOptionPaneFinder.findOptionPane().withTimeout(20000).using(robot);
        erro.requireMessage("Informe os itens do Atendimento ao almoxarifado!");
        MentorTestSupport.confirm(erro);

        // The items panel is held as Object because its fields are reached only through
        // MentorTestSupport.field.
        Object itens = MentorTestSupport.field(screen, "pnlPedidoItemAlmoxarifadoFrame");
        SearchEntityFrame produto = MentorTestSupport.field(itens, "pnlProduto");
        JButton adicionar = MentorTestSupport.field(itens, "btnAdicionar");
        ContatoDoubleTextField quantidade = MentorTestSupport.field(itens, "txtQuantidade");
        for (int i = 0; i < 2; i++) {
            Long id = produtos.get(i).getIdentificador();
            double qtde = i == 0 ? 10.0 : 4.0;
            // Each item is filled and added in one event-thread task, so the product lookup, the
            // quantity and the Add click happen in that order with no other event between them.
            GuiActionRunner.execute(() -> {
                produto.findFromPrimaryKey(id, true);
                quantidade.setDouble(qtde);
                adicionar.doClick();
            });
        }
        main.button("btnSave").click();
        // A single entry in the list also shows that the refused save stored no empty request. The
        // items are in text order, so ARRUELA comes before PARAFUSO.
        assertEquals(List.of("ARRUELA ALMOX 4.0, PARAFUSO ALMOX 10.0"), pedidos());
    }
}
