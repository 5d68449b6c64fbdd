/*
 * Drives the formulation screen and the production routing screen through the main window, then
 * reads the saved records back from the database. open() logs in, seeds one color, four products
 * each with a single grade-color, and one productive cell, then wraps the MainFrame singleton in a
 * fixture that the single test reuses. The test saves two formulations and then two routings,
 * checking one refusal for each kind first. abrir waits until the body panel shows the requested
 * screen. sair fires focus-lost listeners directly, so the screen reacts as if the user had left
 * the field.
 */
package mentor.gui.frame.estoque.formulacaoitens;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.touchcomp.basementor.model.vo.CelulaProdutiva;
import com.touchcomp.basementor.model.vo.Cor;
import com.touchcomp.basementor.model.vo.GradeCor;
import com.touchcomp.basementor.model.vo.GradeFormulaProduto;
import com.touchcomp.basementor.model.vo.Produto;
import com.touchcomp.basementor.model.vo.ProdutoGrade;
import com.touchcomp.basementor.model.vo.RoteiroProducao;

import java.awt.Window;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import javax.swing.AbstractButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import contato.swing.ContatoComboBox;
import contato.swing.ContatoDoubleTextField;
import contato.swing.ContatoLongTextField;
import contato.swing.ContatoTextField;
import contato.swing.ContatoToolbarItens;

import mentor.MentorTestSupport;
import mentor.dao.BaseDAO;
import mentor.dao.DAOFactory;
import mentor.gui.frame.cadastros.manufatura.roteiroproducao.RoteiroProducaoFrame;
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
import org.assertj.swing.fixture.JCheckBoxFixture;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Product formulation and production routing opened from the main window's menu: a formulation
 * whose items have no quantity refused, two formulations saved with their items; a routing
 * without products refused, two routings saved with their phases and the product grades picked
 * in the finder, whose phase summary lists its phases in Editar after Cancel.
 */
class FormulacaoProdutoFrameTest {

    /**
     * Shared by the whole class and released in close(); main wraps the MainFrame singleton for
     * button lookups by name.
     */
    private static Robot robot;
    private static FrameFixture main;
    /**
     * Created once in open(): mesa and cadeira are the formulated and routed products, tampo and
     * pe the formulation items.
     */
    private static GradeCor mesa;
    private static GradeCor cadeira;
    private static GradeCor tampo;
    private static GradeCor pe;

    @BeforeAll
    static void open() throws Exception {
        // Must run before seeding, because grade() stamps each product with the logged company.
        MentorTestSupport.logged();
        ProducaoTestData.opcoesFaturamento();
        ProducaoTestData.opcoesPCP();
        // One color shared by all four grade-colors; its name ends up in the formulation
        // descriptions asserted below, such as "MESA FORMULACAO - NATURAL FORMULACAO".
        Cor cor = new Cor();
        cor.setNome("NATURAL FORMULACAO");
        cor = (Cor) Service.simpleSave(new BaseDAO(Cor.class), cor);
        mesa = grade("MESA FORMULACAO", cor);
        cadeira = grade("CADEIRA FORMULACAO", cor);
        tampo = grade("TAMPO FORMULACAO", cor);
        pe = grade("PE FORMULACAO", cor);
        // The routing phases later pick this cell by its description, not by position, so other
        // cells in the database don't matter.
        CelulaProdutiva celula = new CelulaProdutiva();
        celula.setDescricao("MARCENARIA FORMULACAO");
        celula.setValorCustoHora(50.0);
        Service.simpleSave(new BaseDAO(CelulaProdutiva.class), celula);
        robot = BasicRobot.robotWithCurrentAwtHierarchy();
        // MainFrame.getInstance runs on the event thread through GuiActionRunner, and its result
        // becomes the fixture's target.
        main = new FrameFixture(robot, GuiActionRunner.execute(MainFrame::getInstance));
        MentorTestSupport.show(main);
    }

    /**
     * Saves an active product of the logged company, then a ProdutoGrade holding one GradeCor. It
     * returns that GradeCor from the saved grade, so the caller gets the one carrying an
     * identifier.
     */
    private static GradeCor grade(String nome, Cor cor) throws Exception {
        Produto p = new Produto();
        p.setNome(nome);
        p.setAtivo((short) 1);
        p.setEmpresa(StaticObjects.getLogedEmpresa());
        p = (Produto) Service.simpleSave(DAOFactory.getInstance().getProdutoDAO(), p);
        ProdutoGrade produtoGrade = new ProdutoGrade();
        produtoGrade.setProduto(p);
        GradeCor g = new GradeCor();
        g.setCor(cor);
        g.setProdutoGrade(produtoGrade);
        // The link is set on both sides: the grade-color points to its ProdutoGrade and sits in
        // that grade's list.
        produtoGrade.getGradesCores().add(g);
        produtoGrade = (ProdutoGrade) Service.simpleSave(new BaseDAO(ProdutoGrade.class), produtoGrade);
        // Index 0 is the only grade-color the list was given.
        return produtoGrade.getGradesCores().get(0);
    }

    @AfterAll
    static void close() {
        robot.cleanUp();
    }

    /**
     * Opens the screen from the menu and polls the body panel's content on the event thread up to
     * 100 times, 200 ms apart (about 20 s). It returns the content once it is an instance of the
     * requested class, and otherwise fails with the class's simple name.
     */
    private static Object abrir(Class screen) throws Exception {
        MentorTestSupport.openFromMenu(screen);
        for (int i = 0; i < 100; i++) {
            Object c = GuiActionRunner.execute(() -> MainFrame.getInstance().getBodyPanel().getContent());
            if (screen.isInstance(c)) {
                return c;
            }
            Thread.sleep(200);
        }
        throw new AssertionError("Screen not opened: " + screen.getSimpleName());
    }

    /**
     * Calls every focus listener's focusLost on the event thread without moving real focus. This
     * is what makes the screen act on an identifier typed into a field.
     */
    private static void sair(JComponent field) {
        GuiActionRunner.execute(() -> {
            for (FocusListener l : field.getFocusListeners()) {
                l.focusLost(new FocusEvent(field, FocusEvent.FOCUS_LOST));
            }
        });
    }

    @Test
    void savesFormulationsAndRoutingsOfTwoProducts() throws Exception {
        FormulacaoProdutoFrame formulacao = (FormulacaoProdutoFrame) abrir(FormulacaoProdutoFrame.class);
        ContatoLongTextField idGrade = MentorTestSupport.field(formulacao, "txtIdGradeCor");
        ContatoDoubleTextField referencia = MentorTestSupport.field(formulacao, "txtQtdReferencia");
        ContatoLongTextField idItem = MentorTestSupport.field(formulacao, "txtIdPRoduto");
        JTable itens = MentorTestSupport.field(formulacao, "tblItensFormulacao");
        // Each row is one formulation: the first element is the formulated grade-color, the rest
        // are its items; both use the same two items in different orders.
        GradeCor[][] formulas = {{mesa, tampo, pe}, {cadeira, pe, tampo}};
        for (GradeCor[] f : formulas) {
            main.button("btnNew").click();
            GuiActionRunner.execute(() -> {
                // The formulated grade and a reference quantity of 1.0 are set first, and leaving
                // the grade field lets the screen load it before any item is added.
                idGrade.setLong(f[0].getIdentificador());
                referencia.setDouble(1.0);
            });
            sair(idGrade);
            // Items are typed as product identifiers, not grade-color identifiers; leaving the
            // field once per item adds one table row, which is why exactly 2 rows are asserted.
            for (int i = 1; i < f.length; i++) {
                Long produto = f[i].getProdutoGrade().getProduto().getIdentificador();
                GuiActionRunner.execute(() -> idItem.setLong(produto));
                sair(idItem);
            }
            assertEquals(2, GuiActionRunner.execute(itens::getRowCount));
            // Only the first formulation tries to save with no item quantities; the refusal names
            // TAMPO FORMULACAO, the first item of mesa's list.
            if (f[0] == mesa) {
                main.button("btnSave").click();
                MentorTestSupport.answer("Informe a quantidade do item TAMPO FORMULACAO.", null, 0, 20000);
            }
            GuiActionRunner.execute(() -> {
                // Model column 5 holds the item quantity. Mesa gets tampo 1.0 and pe 4.0; cadeira
                // gets pe 0.5 and tampo 4.0, matching the strings asserted below.
                itens.getModel().setValueAt(f[0] == mesa ? 1.0 : 0.5, 0, 5);
                itens.getModel().setValueAt(4.0, 1, 5);
            });
            main.button("btnSave").click();
        }
        // The session is reset before loading, so the formulations are read back from the
        // database. Only mesa's and cadeira's are kept, and items and lines are sorted so entry
        // order does not matter.
        CoreBdUtil.getInstance().resetSession();
        List<GradeFormulaProduto> salvas = Service.simpleFindAll(new BaseDAO(GradeFormulaProduto.class));
        assertEquals(List.of("CADEIRA FORMULACAO - NATURAL FORMULACAO: PE FORMULACAO 0.5, TAMPO FORMULACAO 4.0",
                "MESA FORMULACAO - NATURAL FORMULACAO: PE FORMULACAO 4.0, TAMPO FORMULACAO 1.0"), salvas.stream()
                .filter(g -> g.getGradeCor().equals(mesa) || g.getGradeCor().equals(cadeira))
                .map(g -> g.getDescricao() + ": " + g.getItemGradeFormulaProduto().stream()
                        .map(i -> i.getGradeCor().getProdutoGrade().getProduto().getNome() + " " + i.getQuantidade())
                        .sorted().collect(Collectors.joining(", ")))
                .sorted().collect(Collectors.toList()));

        RoteiroProducaoFrame roteiro = (RoteiroProducaoFrame) abrir(RoteiroProducaoFrame.class);
        // The phase fields live inside pnlFaseProdutiva and are looked up there, so its
        // txtDescricao is a different field from the routing's own description.
        Object fase = MentorTestSupport.field(roteiro, "pnlFaseProdutiva");
        ContatoToolbarItens fases = MentorTestSupport.field(fase, "toolbar");
        ContatoTextField descricao = MentorTestSupport.field(roteiro, "txtDescricao");
        ContatoTextField descricaoFase = MentorTestSupport.field(fase, "txtDescricao");
        ContatoComboBox celula = MentorTestSupport.field(fase, "cmbCelulaProdutiva");
        ContatoDoubleTextField porHora = MentorTestSupport.field(fase, "txtQtdePorHora");
        AbstractButton adicionarGrade = MentorTestSupport.field(roteiro, "btnAdicionarGrCor");
        for (GradeCor produto : new GradeCor[]{mesa, cadeira}) {
            String nome = "ROTEIRO " + produto.getProdutoGrade().getProduto().getNome();
            main.button("btnNew").click();
            GuiActionRunner.execute(() -> {
                descricao.setText(nome);
                // Each phase is created with the toolbar's New, filled in and confirmed inside one
                // event-thread block; CORTE and MONTAGEM come back numbered 1 and 2.
                for (String f : new String[]{"CORTE", "MONTAGEM"}) {
                    fases.getBtnNew().doClick();
                    descricaoFase.setText(f);
                    // The combo may list other cells, so the seeded one is found by description;
                    // if several matched, the last would stay selected.
                    for (int i = 0; i < celula.getItemCount(); i++) {
                        if ("MARCENARIA FORMULACAO".equals(((CelulaProdutiva) celula.getItemAt(i)).getDescricao())) {
                            celula.setSelectedIndex(i);
                        }
                    }
                    porHora.setDouble(10.0);
                    fases.getBtnConfirm().doClick();
                }
            });
            // Only the first routing tries to save before any product is attached, which must be
            // refused.
            if (produto == mesa) {
                main.button("btnSave").click();
                MentorTestSupport.answer("Informe ao menos um produto ou grupo de produtos para o roteiro.", null, 0, 20000);
            }
            // The add button opens a modal finder; a direct click on the event thread would block
            // until it closed, so the click is queued and the test thread goes on to find the
            // dialog.
            SwingUtilities.invokeLater(adicionarGrade::doClick);
            // The finder is matched by component name and visibility, with up to 20 s to appear.
            DialogFixture finder = WindowFinder.findDialog(new GenericTypeMatcher<JDialog>(JDialog.class) {
                @Override
                protected boolean isMatching(JDialog d) {
                    return "finderFrame".equals(d.getName()) && d.isShowing();
                }
            }).withTimeout(20000).using(robot);
            // Filtering by the grade-color identifier and taking row 0 attaches exactly that
            // product to the routing.
            finder.textBox("txtFiltroFinder").setText(String.valueOf(produto.getIdentificador()));
            finder.button("btnPesquisarFinder").click();
            finder.table("tblFinder").selectRows(0);
            finder.button("btnOkFinder").click();
            main.button("btnSave").click();
        }
        JCheckBox resumo = MentorTestSupport.field(roteiro, "chcExibirResumoFases");
        JTable resumoFases = MentorTestSupport.field(roteiro, "tblFasesProdutivas");
        // Works on the routing still on screen, cadeira's: Edit, Cancel, then Edit again, so the
        // summary is checked after a cancel.
        for (String botao : new String[]{"btnEdit", "btnCancel", "btnEdit"}) {
            main.button(botao).click();
        }
        new JCheckBoxFixture(robot, resumo).click();
        // Rows are collected only while the table is showing, so a hidden summary yields an empty
        // list and fails the assertion.
        assertEquals(List.of("1 CORTE", "2 MONTAGEM"), GuiActionRunner.execute(() -> IntStream.range(0, resumoFases.getRowCount())
                .filter(i -> resumoFases.isShowing()).mapToObj(i -> resumoFases.getValueAt(i, 0) + " " + resumoFases.getValueAt(i, 1))
                .collect(Collectors.toList())));
        CoreBdUtil.getInstance().resetSession();
        List<String> roteiros = new ArrayList<>();
        // Routings are read after a session reset and kept only if their description ends in "
        // FORMULACAO", which filters out others in the same database. Phases become "order
        // description", sorted, and grades become product names.
        for (Object o : Service.simpleFindAll(DAOFactory.getInstance().getRoteiroProducaoDAO())) {
            RoteiroProducao r = (RoteiroProducao) o;
            if (r.getDescricao().endsWith(" FORMULACAO")) {
                roteiros.add(r.getDescricao() + ": " + r.getFasesProdutivas().stream()
                        .map(f -> f.getNumeroOrdem() + " " + f.getDescricaoAuxiliar()).sorted().collect(Collectors.joining(", "))
                        + " / " + r.getRoteiroProducaoGrCor().stream()
                        .map(g -> g.getGradeCor().getProdutoGrade().getProduto().getNome()).collect(Collectors.joining(", ")));
            }
        }
        // A null comparator sorts the strings in natural order, so mesa's and cadeira's lines
        // always compare in the same order.
        roteiros.sort(null);
        assertEquals(List.of("ROTEIRO CADEIRA FORMULACAO: 1 CORTE, 2 MONTAGEM / CADEIRA FORMULACAO",
                "ROTEIRO MESA FORMULACAO: 1 CORTE, 2 MONTAGEM / MESA FORMULACAO"), roteiros);
    }
}
