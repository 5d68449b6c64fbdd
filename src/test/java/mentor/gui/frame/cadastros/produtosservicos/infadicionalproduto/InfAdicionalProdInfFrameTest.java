/*
 * Builds its own fixtures before the window opens: a text item type, a sheet model whose first
 * item is required and second is optional, and two products, all stored through
 * Service.simpleSave. The single test then drives the real main window with an AssertJ Swing
 * robot. It reads the screen's private components by field name through MentorTestSupport.field
 * and makes every direct component change inside GuiActionRunner, so it runs on the Swing event
 * thread. Clicks that raise a modal message are queued with SwingUtilities.invokeLater, which
 * keeps the test thread free to answer the message. Finally it reloads the stored entries and
 * compares them as sorted strings.
 */
package mentor.gui.frame.cadastros.produtosservicos.infadicionalproduto;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.touchcomp.basementor.model.vo.InfAdicionalProdInf;
import com.touchcomp.basementor.model.vo.InfAdicionalProduto;
import com.touchcomp.basementor.model.vo.ItemInfAdicionalProdInf;
import com.touchcomp.basementor.model.vo.ItemModeloFichaTecnica;
import com.touchcomp.basementor.model.vo.ModeloFichaTecnica;
import com.touchcomp.basementor.model.vo.Produto;
import com.touchcomp.basementor.model.vo.TipoItemFichaTecnica;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.SwingUtilities;

import contato.swing.ContatoTable;
import contato.swing.ContatoTextArea;
import contato.swing.ContatoToolbarItens;

import mentor.MentorTestSupport;
import mentor.dao.BaseDAO;
import mentor.dao.DAOFactory;
import mentor.gui.components.swing.entityfinder.SearchEntityFrame;
import mentor.gui.frame.framework.main.MainFrame;
import mentor.service.Service;
import mentor.service.StaticObjects;

import mentorcore.database.mentor.CoreBdUtil;

import org.assertj.swing.core.BasicRobot;
import org.assertj.swing.core.Robot;
import org.assertj.swing.edt.GuiActionRunner;
import org.assertj.swing.fixture.FrameFixture;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * A product's technical sheet opened from the main window's menu: in the sheet entry panel the
 * model's items become rows, a sheet without its required value is refused, item Editar shows an
 * entry's saved values and Confirmar keeps them, and the entries of two products are saved with the
 * values typed.
 */
class InfAdicionalProdInfFrameTest {

    /**
     * Shared by setup, test and cleanup; the robot is built from the windows already open so it
     * can drive the application's main frame.
     */
    private static Robot robot;
    private static FrameFixture main;
    /**
     * Filled in setup with the saved products; the test loads them on screen by identifier and
     * matches stored entries against this list, so only entries of products created here are
     * counted.
     */
    private static final List<Produto> produtos = new ArrayList<>();

    @BeforeAll
    static void open() throws Exception {
        // Logs in first, because the saves below take the logged company from StaticObjects.
        MentorTestSupport.logged();
        TipoItemFichaTecnica texto = new TipoItemFichaTecnica();
        texto.setCodigo((short) 1);
        texto.setDescricao("TEXTO FICHA TESTE");
        // The saved instance replaces the local one, so each model item refers to the stored type.
        texto = (TipoItemFichaTecnica) Service.simpleSave(new BaseDAO(TipoItemFichaTecnica.class), texto);
        ModeloFichaTecnica modelo = new ModeloFichaTecnica();
        modelo.setDescricao("FICHA CHAPA TESTE");
        modelo.setAtivo((short) 1);
        String[] itens = {"ESPESSURA", "ACABAMENTO"};
        for (int i = 0; i < itens.length; i++) {
            ItemModeloFichaTecnica item = new ItemModeloFichaTecnica();
            item.setDescricao(itens[i]);
            item.setNrSequencial(i + 1);
            // Only ESPESSURA, at sequence 1, is marked required (1); ACABAMENTO at sequence 2 is
            // not (0). This split is why a confirm without ESPESSURA is refused later while a
            // missing ACABAMENTO is accepted.
            item.setCampoObrigatorio(i == 0 ? 1 : 0);
            item.setTipoItemFichaTecnica(texto);
            modelo.getItensModeloFichaTecnica().add(item);
        }
        Service.simpleSave(new BaseDAO(ModeloFichaTecnica.class), modelo);
        for (String nome : new String[]{"CHAPA FICHA TESTE 1", "CHAPA FICHA TESTE 2"}) {
            Produto p = new Produto();
            p.setNome(nome);
            p.setAtivo((short) 1);
            p.setEmpresa(StaticObjects.getLogedEmpresa());
            produtos.add((Produto) Service.simpleSave(DAOFactory.getInstance().getProdutoDAO(), p));
        }
        robot = BasicRobot.robotWithCurrentAwtHierarchy();
        // The main frame singleton is fetched on the event thread and wrapped so its buttons can
        // be found by name.
        main = new FrameFixture(robot, GuiActionRunner.execute(MainFrame::getInstance));
        MentorTestSupport.show(main);
    }

    @AfterAll
    static void close() {
        // Releases the robot once all tests of the class have run.
        robot.cleanUp();
    }

    @Test
    void savesSheetEntriesOfTwoProductsAndRefusesMissingRequiredValue() throws Exception {
        MentorTestSupport.openFromMenu(InfAdicionalProdutoFrame.class);
        InfAdicionalProdutoFrame screen = null;
        // Opening from the menu does not put the screen in place at once, so the body content is
        // polled up to 100 times with a 200 ms sleep, about 20 seconds in all. If it never shows,
        // screen stays null and the field lookups below fail.
        for (int i = 0; i < 100 && screen == null; i++) {
            Object c = GuiActionRunner.execute(() -> MainFrame.getInstance().getBodyPanel().getContent());
            screen = c instanceof InfAdicionalProdutoFrame ? (InfAdicionalProdutoFrame) c : null;
            Thread.sleep(200);
        }
        InfAdicionalProdInfFrame ficha = MentorTestSupport.field(screen, "pnlInfAdicionalProdInf");
        SearchEntityFrame produto = MentorTestSupport.field(screen, "pnlProduto");
        ContatoToolbarItens itens = MentorTestSupport.field(ficha, "contatoToolbarItens1");
        JComboBox modelo = MentorTestSupport.field(ficha, "cmbModelo");
        ContatoTable tabela = MentorTestSupport.field(ficha, "tblItensModeloFichaTecnica");
        ContatoTextArea dados = MentorTestSupport.field(ficha, "txtDados");
        for (int i = 0; i < produtos.size(); i++) {
            Long id = produtos.get(i).getIdentificador();
            // The thickness differs per product, "2 MM" for the first and "3 MM" for the second,
            // which is how the final check tells the two saves apart.
            String espessura = (i + 2) + " MM";
            main.button("btnNew").click();
            // Loading the product, starting a new sheet entry and picking the model run as one
            // event-thread task. Choosing the model by its description is what fills the table
            // with the model's two items, as checked next.
            GuiActionRunner.execute(() -> {
                produto.findFromPrimaryKey(id, true);
                itens.getBtnNew().doClick();
                for (int m = 0; m < modelo.getItemCount(); m++) {
                    if ("FICHA CHAPA TESTE".equals(((ModeloFichaTecnica) modelo.getItemAt(m)).getDescricao())) {
                        modelo.setSelectedIndex(m);
                    }
                }
            });
            assertEquals(2, GuiActionRunner.execute(tabela::getRowCount));
            // Only the first product tries the refusal: ACABAMENTO (row 1) gets a value while the
            // required ESPESSURA stays empty.
            if (i == 0) {
                GuiActionRunner.execute(() -> {
                    tabela.setRowSelectionInterval(1, 1);
                    dados.setText("ESCOVADO");
                });
                // The confirm click shows a modal message, so it is queued instead of run through
                // GuiActionRunner, which would wait for the message to close; answer then
                // dismisses it. The ACABAMENTO text stays on its row afterwards.
                SwingUtilities.invokeLater(() -> itens.getBtnConfirm().doClick());
                MentorTestSupport.answer("Informe o valor para descrição ESPESSURA.", null, 0, 20000);
            }
            // With the required value present the confirm raises no message, so it can run
            // directly on the event thread.
            GuiActionRunner.execute(() -> {
                tabela.setRowSelectionInterval(0, 0);
                dados.setText(espessura);
                itens.getBtnConfirm().doClick();
            });
            // Editing the confirmed entry reloads its values into the table. Column 3 must show
            // the thickness and, for the first product only, ESCOVADO; the second product's
            // ACABAMENTO stays null.
            robot.click(MentorTestSupport.field(itens, "btnEdit"));
            assertEquals(Arrays.asList(espessura, i == 0 ? "ESCOVADO" : null), GuiActionRunner.execute(
                    () -> Arrays.asList(tabela.getModel().getValueAt(0, 3), tabela.getModel().getValueAt(1, 3))));
            robot.click(itens.getBtnConfirm());
            main.button("btnSave").click();
        }
        // The session is reset so the entries below are read from the database rather than taken
        // from objects left by the screen.
        CoreBdUtil.getInstance().resetSession();
        List<String> salvos = new ArrayList<>();
        // Each stored value becomes "product item=value". The expected list has no ACABAMENTO line
        // for the second product, so an item left without a value must not be stored.
        for (Object o : Service.simpleFindAll(new BaseDAO(InfAdicionalProduto.class))) {
            InfAdicionalProduto inf = (InfAdicionalProduto) o;
            if (produtos.contains(inf.getProduto())) {
                for (InfAdicionalProdInf f : inf.getInfAdicionalProdInf()) {
                    for (ItemInfAdicionalProdInf v : f.getItemInfAdicionalProdInf()) {
                        salvos.add(inf.getProduto().getNome() + " " + v.getItensModeloFichaTecnica().getDescricao() + "=" + v.getValor());
                    }
                }
            }
        }
        // Natural order makes the check independent of load order; for product 1, "ACABAMENTO"
        // sorts before "ESPESSURA".
        salvos.sort(null);
        assertEquals(List.of("CHAPA FICHA TESTE 1 ACABAMENTO=ESCOVADO", "CHAPA FICHA TESTE 1 ESPESSURA=2 MM",
                "CHAPA FICHA TESTE 2 ESPESSURA=3 MM"), salvos);
    }
}
