/*
 * Drives the production-line event screen end to end against a real database: setup stores the
 * products, formula, two-phase routing and period, builds and saves one service order, and keeps
 * its first subdivision in the static subOs that the test both types into the screen and filters
 * stored events by. The one test saves two events through the main form, two more through the
 * options dialog, then rereads every stored event from a fresh session and compares phase and
 * duration. The static robot and main fixture are created at the end of setup and released in
 * close, so every step needs setup to have finished.
 */
package mentor.gui.frame.pcp.eventoosprodlinhaprod;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.touchcomp.basementor.model.vo.CelulaProdutiva;
import com.touchcomp.basementor.model.vo.Cor;
import com.touchcomp.basementor.model.vo.EventoOsProducaoLinhaProd;
import com.touchcomp.basementor.model.vo.FaseProdutiva;
import com.touchcomp.basementor.model.vo.GradeCor;
import com.touchcomp.basementor.model.vo.GradeFormulaProduto;
import com.touchcomp.basementor.model.vo.ItemGradeFormulaProduto;
import com.touchcomp.basementor.model.vo.OrdemServicoProdLinhaProd;
import com.touchcomp.basementor.model.vo.PeriodoProducao;
import com.touchcomp.basementor.model.vo.Produto;
import com.touchcomp.basementor.model.vo.ProdutoGrade;
import com.touchcomp.basementor.model.vo.RoteiroProducao;
import com.touchcomp.basementor.model.vo.RoteiroProducaoGrCor;
import com.touchcomp.basementor.model.vo.StatusLoteFabricacao;
import com.touchcomp.basementor.model.vo.SubdivisaoOSProdLinhaProd;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import contato.swing.ContatoDateTimeTextField;
import contato.swing.ContatoLongTextField;
import contato.swing.ContatoShortTextField;
import contato.swing.ContatoTextField;

import mentor.MentorTestSupport;
import mentor.dao.BaseDAO;
import mentor.dao.DAOFactory;
import mentor.gui.components.swing.entityfinder.SearchEntityFrame;
import mentor.gui.frame.framework.main.MainFrame;
import mentor.gui.frame.pcp.ProducaoTestData;
import mentor.gui.model.OptionMenu;
import mentor.service.Service;
import mentor.service.StaticObjects;
import mentor.utilities.ordemservproducaolinhaprod.OrdemServicoProdLinhaProdUtilities;

import mentorcore.database.mentor.CoreBdUtil;

import org.assertj.swing.core.BasicRobot;
import org.assertj.swing.core.Robot;
import org.assertj.swing.edt.GuiActionRunner;
import org.assertj.swing.finder.WindowFinder;
import org.assertj.swing.fixture.DialogFixture;
import org.assertj.swing.fixture.FrameFixture;
import org.assertj.swing.fixture.JComboBoxFixture;
import org.assertj.swing.fixture.JTextComponentFixture;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Production-line service order events opened from the main window's menu. The order is built by
 * OrdemServicoProdLinhaProdUtilities from a formulation and a two-phase routing, which gives its
 * SubOS the product's single manufacturing lot (LoteFabricacaoUtilities). An event without dates
 * is refused; one event is saved for each phase, the first reaching the SubOS by its codes, the
 * second by product and lot; two more are added and saved together in the multiple events panel
 * (EventoOsProdLinhaProdPanel).
 */
class EventoOsProdLinhaProdFrameTest {

    /**
     * Created only after all data is saved, so it sees the windows present at that point; released
     * once in close.
     */
    private static Robot robot;
    private static FrameFixture main;
    /**
     * Kept after saving so the second event can type its identifier and the test can compare the
     * lot's product with it.
     */
    private static Produto mesa;
    /**
     * First subdivision of the saved order; its codes are typed in the screen and every stored
     * event is matched against it.
     */
    private static SubdivisaoOSProdLinhaProd subOs;

    @BeforeAll
    static void open() throws Exception {
        // A logged session comes first, since several saves below read the company from
        // StaticObjects.getLogedEmpresa().
        MentorTestSupport.logged();
        ProducaoTestData.cadastrosProduto();
        ProducaoTestData.opcoesFaturamento();
        ProducaoTestData.cadastrosEventoOs();
        ProducaoTestData.cadastrosPlanejamento();
        Cor cor = new Cor();
        cor.setNome("NATURAL EVENTO");
        // The saved colour is shared by both grades built below.
        cor = (Cor) Service.simpleSave(new BaseDAO(Cor.class), cor);
        GradeCor gradeMesa = grade("MESA EVENTO", cor);
        GradeCor gradeTampo = grade("TAMPO EVENTO", cor);
        mesa = gradeMesa.getProdutoGrade().getProduto();
        // The single-lot flag and status are set and saved before the order is built, which is
        // what the test's first two assertions check on the subdivision's lot.
        mesa.setLoteUnico((short) 1);
        // Takes the first stored status; get(0) throws when none is stored.
        mesa.setStatusLoteFabricacao((StatusLoteFabricacao) Service.simpleFindAll(new BaseDAO(StatusLoteFabricacao.class)).get(0));
        mesa = (Produto) Service.simpleSave(DAOFactory.getInstance().getProdutoDAO(), mesa);
        GradeFormulaProduto formula = new GradeFormulaProduto();
        formula.setGradeCor(gradeMesa);
        formula.setDescricao("MESA EVENTO");
        formula.setEmpresa(StaticObjects.getLogedEmpresa());
        // Reference quantity 1.0 with one item of quantity 1.0, so each table uses one top.
        formula.setQuantidadeReferenciaProd(1.0);
        formula.setFormulacaoPrincipal((short) 1);
        formula.setAtivo((short) 1);
        formula.setDataCadastro(new Date());
        ItemGradeFormulaProduto item = new ItemGradeFormulaProduto();
        item.setGradeCor(gradeTampo);
        item.setQuantidade(1.0);
        item.setIndice((short) 1);
        item.setGradeFormulaProduto(formula);
        // Both sides of the link are set: the item points at the formula and sits in its list.
        formula.getItemGradeFormulaProduto().add(item);
        formula = (GradeFormulaProduto) Service.simpleSave(new BaseDAO(GradeFormulaProduto.class), formula);
        CelulaProdutiva celula = new CelulaProdutiva();
        celula.setDescricao("MONTAGEM EVENTO");
        celula.setValorCustoHora(40.0);
        celula = (CelulaProdutiva) Service.simpleSave(new BaseDAO(CelulaProdutiva.class), celula);
        RoteiroProducao roteiro = new RoteiroProducao();
        roteiro.setDescricao("ROTEIRO MESA EVENTO");
        roteiro.setAtivo((short) 1);
        roteiro.setPrincipal((short) 1);
        roteiro.setEmpresa(StaticObjects.getLogedEmpresa());
        roteiro.setDataCadastro(new Date());
        // Phases get order numbers i + 1, so CORTE EVENTO is 1 and MONTAGEM EVENTO is 2; the
        // test's combo indices 0 and 1 and its expected descriptions rely on this order.
        String[] fases = {"CORTE EVENTO", "MONTAGEM EVENTO"};
        for (int i = 0; i < fases.length; i++) {
            FaseProdutiva f = new FaseProdutiva();
            f.setNumeroOrdem(i + 1);
            f.setDescricaoAuxiliar(fases[i]);
            f.setCelulaProdutiva(celula);
            f.setQtdePorHora(10.0);
            f.setRoteiroProducao(roteiro);
            roteiro.getFasesProdutivas().add(f);
        }
        // Ties the routing to the table grade, the same grade the order is built for.
        RoteiroProducaoGrCor rg = new RoteiroProducaoGrCor();
        rg.setGradeCor(gradeMesa);
        rg.setRoteiroProducao(roteiro);
        roteiro.getRoteiroProducaoGrCor().add(rg);
        roteiro = (RoteiroProducao) Service.simpleSave(new BaseDAO(RoteiroProducao.class), roteiro);
        PeriodoProducao periodo = new PeriodoProducao();
        // 86400000 ms is one day, so the period runs from ten days ago to twenty days ahead and
        // every event time the test sets, a few hours before now, falls inside it.
        periodo.setDataInicial(new Date(System.currentTimeMillis() - 10L * 86400000L));
        periodo.setDataFinal(new Date(System.currentTimeMillis() + 20L * 86400000L));
        periodo = (PeriodoProducao) Service.simpleSave(new BaseDAO(PeriodoProducao.class), periodo);
        // Builds an order for 5.0 units of the table grade from this routing and formula; it is
        // saved on the next step before its subdivision is read.
        OrdemServicoProdLinhaProd os = OrdemServicoProdLinhaProdUtilities.getOrdemServicoProducao(null, periodo, gradeMesa, 5.0, roteiro, formula,
                ProducaoTestData.opcoesPCP().getTipoProducaoSpedPadrao(), (short) 1, (short) 0, periodo, periodo.getDataInicial(),
                periodo.getDataFinal(), (short) 0, new ArrayList<>(), null, null);
        os = (OrdemServicoProdLinhaProd) Service.simpleSave(new BaseDAO(OrdemServicoProdLinhaProd.class), os);
        // get(0) throws if the saved order has no subdivision.
        subOs = os.getSubDivisoesOS().get(0);
        robot = BasicRobot.robotWithCurrentAwtHierarchy();
        // MainFrame.getInstance() runs on the event thread through GuiActionRunner.
        main = new FrameFixture(robot, GuiActionRunner.execute(MainFrame::getInstance));
        MentorTestSupport.show(main);
    }

    /**
     * Saves a product, then a product grade holding one colour grade, and returns the colour grade
     * taken from the saved grade rather than the unsaved object built here.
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
        produtoGrade.getGradesCores().add(g);
        produtoGrade = (ProdutoGrade) Service.simpleSave(new BaseDAO(ProdutoGrade.class), produtoGrade);
        return produtoGrade.getGradesCores().get(0);
    }

    @AfterAll
    static void close() {
        robot.cleanUp();
    }

    /**
     * Calls every lost-focus listener of the field on the event thread, so the screen's
     * leave-field handling runs for values set by code, as it would when a user tabs out; real
     * focus never moves.
     */
    private static void sair(JComponent field) {
        GuiActionRunner.execute(() -> {
            for (FocusListener l : field.getFocusListeners()) {
                l.focusLost(new FocusEvent(field, FocusEvent.FOCUS_LOST));
            }
        });
    }

    @Test
    void savesOneEventPerPhaseOfTheOrderFoundByCodeAndByLot() throws Exception {
        // Preconditions on the data built in setup, checked before any screen work.
        assertEquals("UNICO", subOs.getLoteFabricacao().getLoteFabricacao());
        assertEquals(mesa, subOs.getLoteFabricacao().getProduto());
        MentorTestSupport.openFromMenu(EventoOsProdLinhaProdFrame.class);
        EventoOsProdLinhaProdFrame screen = null;
        // Polls up to 100 times, 200 ms apart, about 20 s, for the body panel to hold the screen;
        // if it never appears, screen stays null and the field lookups below fail.
        for (int i = 0; i < 100 && screen == null; i++) {
            Object c = GuiActionRunner.execute(() -> MainFrame.getInstance().getBodyPanel().getContent());
            screen = c instanceof EventoOsProdLinhaProdFrame ? (EventoOsProdLinhaProdFrame) c : null;
            Thread.sleep(200);
        }
        ContatoLongTextField codOs = MentorTestSupport.field(screen, "txtCodOS");
        ContatoShortTextField codSubOs = MentorTestSupport.field(screen, "txtSubCodOS");
        SearchEntityFrame produto = MentorTestSupport.field(screen, "pnlProduto");
        ContatoTextField lote = MentorTestSupport.field(screen, "txtLoteFabricacao");
        JComboBox fase = MentorTestSupport.field(screen, "cmbFaseProdutiva");
        ContatoDateTimeTextField abertura = MentorTestSupport.field(screen, "txtDataAbertura");
        ContatoDateTimeTextField fechamento = MentorTestSupport.field(screen, "txtDataFechamento");
        // One base time for all events, so their opening and closing times stay apart by whole
        // hours.
        long agora = System.currentTimeMillis();
        for (int k = 0; k < 2; k++) {
            // Effectively final copy of k for use inside the lambdas.
            int indice = k;
            main.button("btnNew").click();
            if (k == 0) {
                GuiActionRunner.execute(() -> {
                    codOs.setLong(subOs.getOrdemServicoProdLinhaProd().getIdentificador());
                    codSubOs.setShort(subOs.getNrOrdem());
                });
                // Leaving the subdivision code is what makes the screen act on the two codes set
                // just above.
                sair(codSubOs);
            } else {
                // product and lot typed, the second phase picked with the mouse; it stays when the
                // user goes back to the lot and on to the bar code
                robot.click(MentorTestSupport.field(screen, "chcPesquisarLoteProduto"));
                JTextComponent codigo = MentorTestSupport.field(produto, "txtIdentificadorCodigo");
                new JTextComponentFixture(robot, codigo).enterText(mesa.getIdentificador().toString());
                new JTextComponentFixture(robot, lote).enterText("UNICO");
                // The combo is clicked before its item is picked with the mouse; the clicks on the
                // lot and bar code after it check that the choice is kept.
                robot.click(fase);
                new JComboBoxFixture(robot, fase).selectItem(1);
                robot.click(lote);
                robot.click(MentorTestSupport.field(screen, "txtCodigoBarras"));
                // Lets pending event-thread work finish before the phases are counted.
                robot.waitForIdle();
            }
            // Both ways of reaching the subdivision must load exactly the routing's two phases.
            assertEquals(2, GuiActionRunner.execute(fase::getItemCount));
            if (k == 0) {
                // Index 0 is the first phase, CORTE EVENTO.
                GuiActionRunner.execute(() -> fase.setSelectedIndex(indice));
                // Saving before any date is set brings up the message; answer dismisses it with
                // option 0, waiting up to 20000 ms.
                main.button("btnSave").click();
                MentorTestSupport.answer("Informe a data de abertura do evento.", null, 0, 20000);
            }
            GuiActionRunner.execute(() -> {
                // 3600000 ms is one hour; for indice 0 the event runs from now minus 3 h to now
                // minus 2 h, for indice 1 from now minus 2 h to now minus 1 h, so each lasts 60
                // min and they do not overlap.
                abertura.setCurrentDate(new Date(agora - (3 - indice) * 3600000L));
                fechamento.setCurrentDate(new Date(agora - (2 - indice) * 3600000L));
            });
            // Leaving the closing field runs its handlers before the save click.
            sair(fechamento);
            main.button("btnSave").click();
        }
        // the saved event is shown with the phase picked
        assertEquals("MONTAGEM EVENTO", GuiActionRunner.execute(() -> fase.getSelectedItem().toString()));
        // two more events of the second phase through the multiple events panel (Opções menu)
        main.button("btnNew").click();
        GuiActionRunner.execute(() -> {
            codOs.setLong(subOs.getOrdemServicoProdLinhaProd().getIdentificador());
            codSubOs.setShort(subOs.getNrOrdem());
        });
        // The subdivision is loaded again by its codes, this time for the events added in the
        // dialog.
        sair(codSubOs);
        EventoOsProdLinhaProdFrame tela = screen;
        GuiActionRunner.execute(() -> fase.setSelectedIndex(1));
        // Posted with invokeLater instead of GuiActionRunner.execute, so the test thread is not
        // held while the option runs and can look for the dialog next.
        SwingUtilities.invokeLater(() -> tela.processOption(OptionMenu.newInstance().setIdOption(3)));
        // Waits up to 20000 ms for the panel dialog to show.
        DialogFixture painel = WindowFinder.findDialog(EventoOsProdLinhaProdPanel.class).withTimeout(20000).using(robot);
        ContatoDateTimeTextField aberturaPainel = MentorTestSupport.field(painel.target(), "txtDataAbertura");
        ContatoDateTimeTextField fechamentoPainel = MentorTestSupport.field(painel.target(), "txtDataFechamento");
        AbstractButton adicionar = MentorTestSupport.field(painel.target(), "btnAdicionarEvento");
        AbstractButton salvar = MentorTestSupport.field(painel.target(), "btnSalvarItem");
        for (int h = 0; h < 2; h++) {
            // h = 0 gives now minus 8 h and h = 1 now minus 6 h; each closes 1800000 ms, 30 min,
            // later, so both end before the main form's events begin.
            long inicio = agora - (8 - 2 * h) * 3600000L;
            GuiActionRunner.execute(() -> {
                aberturaPainel.setCurrentDate(new Date(inicio));
                fechamentoPainel.setCurrentDate(new Date(inicio + 1800000L));
                adicionar.doClick();
            });
        }
        // Clicked later on the event thread so this thread is free to answer the success message.
        SwingUtilities.invokeLater(salvar::doClick);
        MentorTestSupport.answer("Eventos salvos com sucesso!", null, 0, 20000);
        // Leaves the screen's edit state once the dialog has saved.
        GuiActionRunner.execute(() -> tela.doCancel());

        // A fresh session makes the reads below come from the database instead of earlier loaded
        // objects.
        CoreBdUtil.getInstance().resetSession();
        List<String> eventos = new ArrayList<>();
        for (Object o : Service.simpleFindAll(new BaseDAO(EventoOsProducaoLinhaProd.class))) {
            EventoOsProducaoLinhaProd e = (EventoOsProducaoLinhaProd) o;
            if (e.getSubdivisaoOSProd().equals(subOs)) {
                // Duration in whole minutes: closing minus opening time, in ms, divided by 60000.
                eventos.add(e.getFaseProdutiva().getDescricaoAuxiliar() + " " + (e.getDataFechamento().getTime() - e.getDataAbertura().getTime()) / 60000 + " min");
            }
        }
        // Natural string order puts CORTE first and, within MONTAGEM, "30" before "60", which is
        // the order of the expected list.
        eventos.sort(null);
        assertEquals(List.of("CORTE EVENTO 60 min", "MONTAGEM EVENTO 30 min", "MONTAGEM EVENTO 30 min", "MONTAGEM EVENTO 60 min"), eventos);
    }
}
