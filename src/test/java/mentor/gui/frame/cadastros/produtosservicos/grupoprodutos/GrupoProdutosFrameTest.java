/*
 * Drives the product group and product screens of the main window with AssertJ Swing, then reloads
 * the stored rows through Service after a session reset to check what was saved. Setup logs in and
 * runs the ProducaoTestData setups once. A single robot and main-window fixture serve the whole
 * class. The helpers open a screen and wait for it, pick the first entry of named combos, fill the
 * two account panels, and fire focus-lost handlers. The one test runs in a fixed order (group,
 * products, fiscal model, group edit), and each step relies on rows saved by the steps before it.
 */
package mentor.gui.frame.cadastros.produtosservicos.grupoprodutos;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.touchcomp.basementor.model.vo.Genero;
import com.touchcomp.basementor.model.vo.GrupoProdutos;
import com.touchcomp.basementor.model.vo.ModeloFiscalProduto;
import com.touchcomp.basementor.model.vo.Ncm;
import com.touchcomp.basementor.model.vo.PlanoConta;
import com.touchcomp.basementor.model.vo.PlanoContaGerencial;
import com.touchcomp.basementor.model.vo.Produto;
import com.touchcomp.basementor.model.vo.ProdutoModeloFaturamento;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.List;
import java.util.stream.Collectors;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JTabbedPane;
import javax.swing.text.JTextComponent;

import contato.swing.ContatoDoubleTextField;
import contato.swing.ContatoTable;
import contato.swing.ContatoTextField;

import mentor.MentorTestSupport;
import mentor.dao.BaseDAO;
import mentor.gui.components.swing.entityfinder.SearchEntityFrame;
import mentor.gui.frame.estoque.produto.ProdutoFrame;
import mentor.gui.frame.framework.main.MainFrame;
import mentor.gui.frame.pcp.ProducaoTestData;
import mentor.service.Service;

import mentorcore.database.mentor.CoreBdUtil;

import org.assertj.swing.core.BasicRobot;
import org.assertj.swing.core.Robot;
import org.assertj.swing.edt.GuiActionRunner;
import org.assertj.swing.finder.WindowFinder;
import org.assertj.swing.fixture.DialogFixture;
import org.assertj.swing.fixture.FrameFixture;
import org.assertj.swing.fixture.JTabbedPaneFixture;
import org.assertj.swing.fixture.JTextComponentFixture;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Product groups and products opened from the main window's menu: a group whose volume is
 * computed from its dimensions, a group without description refused, then two products of the
 * group, one without name refused; the group saved again with a Sest/Senat rate and reduction
 * hands both, as typed, to its products, and its fiscal model, already holding one of them, to both.
 */
class GrupoProdutosFrameTest {

    /**
     * Built in open and released in close, so every interaction in the class goes through this one
     * robot.
     */
    private static Robot robot;
    private static FrameFixture main;

    @BeforeAll
    static void open() throws Exception {
        MentorTestSupport.logged();
        ProducaoTestData.cadastrosProduto();
        ProducaoTestData.opcoesFaturamento();
        // The robot is built over the current AWT hierarchy, so it already sees the main frame
        // that is wrapped on the next line.
        robot = BasicRobot.robotWithCurrentAwtHierarchy();
        // MainFrame.getInstance runs through GuiActionRunner so that the frame is obtained on the
        // event dispatch thread.
        main = new FrameFixture(robot, GuiActionRunner.execute(MainFrame::getInstance));
        MentorTestSupport.show(main);
    }

    @AfterAll
    static void close() {
        robot.cleanUp();
    }

    /**
     * Polls the body panel's content up to 100 times, 200 ms apart (about 20 seconds), until it is
     * an instance of the requested class. It returns that screen, or throws AssertionError with
     * the class name once the attempts run out.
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
     * Selects index 0 of each named combo on the event thread. A combo with no items makes
     * setSelectedIndex(0) throw, so each listed combo must be loaded with at least one entry.
     */
    private static void primeiros(Object screen, String... combos) throws Exception {
        for (String name : combos) {
            JComboBox c = MentorTestSupport.field(screen, name);
            GuiActionRunner.execute(() -> c.setSelectedIndex(0));
        }
    }

    /**
     * Takes the first stored PlanoConta and PlanoContaGerencial and loads them into the screen's
     * search panels by primary key. If either table is empty, get(0) throws before the UI is
     * touched.
     */
    private static void contas(Object screen) throws Exception {
        SearchEntityFrame plano = MentorTestSupport.field(screen, "pnlPlanoConta");
        SearchEntityFrame gerencial = MentorTestSupport.field(screen, "pnlPlanoContaGerencial");
        Long idPlano = ((PlanoConta) Service.simpleFindAll(new BaseDAO(PlanoConta.class)).get(0)).getIdentificador();
        Long idGerencial = ((PlanoContaGerencial) Service.simpleFindAll(new BaseDAO(PlanoContaGerencial.class)).get(0)).getIdentificador();
        GuiActionRunner.execute(() -> {
            plano.findFromPrimaryKey(idPlano, true);
            gerencial.findFromPrimaryKey(idGerencial, true);
        });
    }

    /**
     * Invokes focusLost on every registered listener directly instead of moving real focus, so
     * handlers that run on leaving a field fire deterministically. The volume and NCM steps below
     * rely on this.
     */
    private static void sair(JComponent field) {
        GuiActionRunner.execute(() -> {
            for (FocusListener l : field.getFocusListeners()) {
                l.focusLost(new FocusEvent(field, FocusEvent.FOCUS_LOST));
            }
        });
    }

    @Test
    void savesGroupWithVolumeFromDimensionsAndTwoProducts() throws Exception {
        GrupoProdutosFrame grupos = (GrupoProdutosFrame) abrir(GrupoProdutosFrame.class);
        main.button("btnNew").click();
        ContatoTextField descricao = MentorTestSupport.field(grupos, "txtDescricao");
        ContatoDoubleTextField volume = MentorTestSupport.field(grupos, "txtVolume");
        GuiActionRunner.execute(() -> {
            grupos.txtAltura.setDouble(2.0);
            grupos.txtLargura.setDouble(3.0);
            grupos.txtComprimento.setDouble(4.5);
        });
        // Leaving the length field makes the screen compute the volume from the three dimensions:
        // 2.0 × 3.0 × 4.5 = 27.0.
        sair(grupos.txtComprimento);
        assertEquals(27.0, GuiActionRunner.execute(volume::getDouble));
        JComboBox genero = MentorTestSupport.field(grupos, "cmbGenero");
        JComboBox ncmGrupo = MentorTestSupport.field(grupos, "cmbNcm");
        // Picks the genre with code "73" and the NCM with code "73181500" by scanning each combo.
        // The last match wins, and when nothing matches the selection is left as it was.
        GuiActionRunner.execute(() -> {
            for (int i = 0; i < genero.getItemCount(); i++) {
                if ("73".equals(((Genero) genero.getItemAt(i)).getCodigo())) {
                    genero.setSelectedIndex(i);
                }
            }
            for (int i = 0; i < ncmGrupo.getItemCount(); i++) {
                if ("73181500".equals(((Ncm) ncmGrupo.getItemAt(i)).getCodigo())) {
                    ncmGrupo.setSelectedIndex(i);
                }
            }
        });
        primeiros(grupos, "cmbUnidadeMedida", "cmbEspecie", "cmbSubEspecie", "cmbFabricante", "cmbTipoItemSped", "cmbClasseEnquadramentoIPI", "cmbLocalizacao", "cmbStatusLoteFabricacao1", "cmbTipoConfNFTerceiros1");
        contas(grupos);
        // The first save has no description and must be refused with this message. The description
        // is filled in only afterwards, and the second save stores the group.
        main.button("btnSave").click();
        MentorTestSupport.answer("Campo Descrição é Obrigatório!", null, 0, 20000);
        GuiActionRunner.execute(() -> descricao.setText("GRUPO CHAPAS TESTE"));
        main.button("btnSave").click();
        // A fresh session makes the query below read the stored row rather than objects the UI may
        // still hold.
        CoreBdUtil.getInstance().resetSession();
        List<GrupoProdutos> salvos = Service.simpleFindByCriteria(new BaseDAO(GrupoProdutos.class), "descricao", "GRUPO CHAPAS TESTE", 0, null, true);
        assertEquals(1, salvos.size());
        GrupoProdutos grupo = salvos.get(0);
        // The stored volume must be 27.0, which proves that the computed value was persisted and
        // not only displayed.
        assertEquals(27.0, grupo.getCaracteristicaGrupoProd().getVolume());

        Object produtos = abrir(ProdutoFrame.class);
        for (String nome : new String[]{"CHAPA 2MM TESTE", "CHAPA 3MM TESTE"}) {
            main.button("btnNew").click();
            ContatoTextField nomeProduto = MentorTestSupport.field(produtos, "txtDescricao");
            ContatoTextField ncm = MentorTestSupport.field(produtos, "txtCodNcm");
            SearchEntityFrame pnlGrupo = MentorTestSupport.field(produtos, "pnlGrupoProdutos");
            GuiActionRunner.execute(() -> {
                pnlGrupo.findFromPrimaryKey(grupo.getIdentificador(), true);
                ncm.setText("73181500");
            });
            // Leaving the NCM field lets the product screen resolve the typed code. The final
            // assertion expects the saved product to carry that NCM.
            sair(ncm);
            primeiros(produtos, "cmbUnidadeMedida", "cmbEspecie", "cmbSubEspecie", "cmbFabricante", "cmbTipoItemSped",
                    "cmbLocalizacao", "cmbStatusLoteFabricacao", "cmbTipoConfNFTerceiros");
            contas(produtos);
            // Only the first product first tries to save without a name, which must be refused
            // with this message. The second product gets its name before its only save.
            if (nome.startsWith("CHAPA 2MM")) {
                main.button("btnSave").click();
                MentorTestSupport.answer("Informe o nome do produto.", null, 0, 20000);
            }
            GuiActionRunner.execute(() -> nomeProduto.setText(nome));
            main.button("btnSave").click();
        }
        CoreBdUtil.getInstance().resetSession();
        List<Produto> todos = Service.simpleFindAll(new BaseDAO(Produto.class));
        // Only products of this group are kept, and each is reduced to name plus NCM code. The
        // strings are sorted, so the comparison does not depend on load order.
        assertEquals(List.of("CHAPA 2MM TESTE 73181500", "CHAPA 3MM TESTE 73181500"), todos.stream()
                .filter(p -> grupo.equals(p.getGrupoProdutos()))
                .map(p -> p.getNome() + " " + p.getNcm().getCodigo()).sorted().collect(Collectors.toList()));

        // The fiscal model is saved directly through Service, linked only to the 2MM product. The
        // 3MM product can therefore reach the model only through the group save that follows.
        ModeloFiscalProduto modelo = new ModeloFiscalProduto();
        ProdutoModeloFaturamento ligado = new ProdutoModeloFaturamento();
        ligado.setModeloFiscalProduto(modelo);
        ligado.setProduto(todos.stream().filter(p -> "CHAPA 2MM TESTE".equals(p.getNome())).findFirst().get());
        modelo.getProduto().add(ligado);
        ModeloFiscalProduto salvo = (ModeloFiscalProduto) Service.simpleSave(new BaseDAO(ModeloFiscalProduto.class), modelo);
        GrupoProdutosFrame aliquotas = (GrupoProdutosFrame) abrir(GrupoProdutosFrame.class);
        main.button("btnFind").click();
        // The finder dialog may take up to 60 seconds to appear. The row is chosen by the group's
        // description, so exactly one visible row should carry it.
        DialogFixture finder = WindowFinder.findDialog("finderFrame").withTimeout(60000).using(robot);
        finder.button("btnPesquisarFinder").click();
        finder.table("tblFinder").cell("GRUPO CHAPAS TESTE").click();
        finder.button("btnOkFinder").click();
        main.button("btnEdit").click();
        ContatoTable modelos = MentorTestSupport.field(aliquotas, "tblModeloFiscal");
        // Adds the saved model to the group's fiscal model table before the tabs are switched to
        // the rate fields.
        GuiActionRunner.execute(() -> modelos.addRow(salvo));
        for (String[] aba : new String[][]{{"tabbedGrupoProdutos", "Características"}, {"tagDadosProdutos", "Fiscal"}, {"contatoTabbedPane1", "Alíquotas"}}) {
            new JTabbedPaneFixture(robot, (JTabbedPane) MentorTestSupport.field(aliquotas, aba[0])).selectTab(aba[1]);
        }
        // "1,5" is typed with a decimal comma, as a user would enter it. The stored rate is
        // expected as 1.5.
        new JTextComponentFixture(robot, (JTextComponent) MentorTestSupport.field(aliquotas, "txtAliquotaSestSenat")).deleteText().enterText("1,5");
        new JTextComponentFixture(robot, (JTextComponent) MentorTestSupport.field(aliquotas, "txtPercRedSestSenat")).deleteText().enterText("20");
        main.button("btnSave").click();
        CoreBdUtil.getInstance().resetSession();
        List<Produto> atualizados = Service.simpleFindAll(new BaseDAO(Produto.class));
        // Both products of the group must now hold the rate and the reduction typed on the group.
        // Their strings are equal, so no sort is needed.
        assertEquals(List.of("1.5 20.0", "1.5 20.0"), atualizados.stream().filter(p -> grupo.equals(p.getGrupoProdutos()))
                .map(p -> p.getPercSestSenat() + " " + p.getPercRedSestSenat()).collect(Collectors.toList()));
        List<ProdutoModeloFaturamento> ligados = Service.simpleFindAll(new BaseDAO(ProdutoModeloFaturamento.class));
        // The model must list both products: the 2MM one from its creation, and the 3MM one added
        // when the group was saved with the model in its table.
        assertEquals(List.of("CHAPA 2MM TESTE", "CHAPA 3MM TESTE"), ligados.stream().filter(l -> salvo.equals(l.getModeloFiscalProduto()))
                .map(l -> l.getProduto().getNome()).sorted().collect(Collectors.toList()));
    }
}
