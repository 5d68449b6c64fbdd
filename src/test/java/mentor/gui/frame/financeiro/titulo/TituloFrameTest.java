/*
 * Drives the title screen through the main window with AssertJ Swing, then checks the database and
 * the settlement screen. A static setup seeds a client, two representatives, a payment means when
 * none exists and a wallet, then shows the main frame; the single test reuses that robot and
 * fixture. The order of steps matters: the default wallet to pay is set before the title is
 * created, the title is saved before it is queried, and the query runs before the settlement
 * screen looks the title up by its identifier.
 */
package mentor.gui.frame.financeiro.titulo;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.touchcomp.basementor.model.vo.CarteiraCobranca;
import com.touchcomp.basementor.model.vo.MeioPagamento;
import com.touchcomp.basementor.model.vo.Pessoa;
import com.touchcomp.basementor.model.vo.Representante;
import com.touchcomp.basementor.model.vo.Titulo;
import com.touchcomp.basementor.model.vo.TituloRepresentante;

import java.awt.event.KeyEvent;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.text.JTextComponent;

import contato.swing.ContatoDoubleTextField;
import contato.swing.ContatoTable;

import mentor.MentorTestSupport;
import mentor.dao.BaseDAO;
import mentor.gui.components.swing.entityfinder.SearchEntityFrame;
import mentor.gui.frame.financeiro.baixatitulo.BaixaTituloFrame;
import mentor.gui.frame.framework.main.MainFrame;
import mentor.service.Service;

import mentorcore.database.mentor.CoreBdUtil;

import org.assertj.swing.core.BasicRobot;
import org.assertj.swing.core.Robot;
import org.assertj.swing.edt.GuiActionRunner;
import org.assertj.swing.finder.JOptionPaneFinder;
import org.assertj.swing.fixture.FrameFixture;
import org.assertj.swing.fixture.JOptionPaneFixture;
import org.assertj.swing.fixture.JTextComponentFixture;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * A title's representatives on the title screen opened from the main window's menu: two
 * representatives with their commission, an unknown representative code refused, the estimated
 * commissions computed and the rows saved with the title. The title takes the default wallet to
 * pay picked in Opções Financeiras, and Baixa de Títulos finds it by its number and lists it.
 */
class TituloFrameTest {

    /**
     * Built in open after the seeding and cleaned up in close; digitar and every fixture in the
     * test use it.
     */
    private static Robot robot;
    private static FrameFixture main;
    /**
     * Rows seeded once for the class; the test reads their identifiers to fill the search field
     * and the representative column of the grid.
     */
    private static Pessoa cliente;
    private static Representante ana;
    private static Representante bruno;
    /**
     * Made through the shared support; the test sets it as the default wallet to pay before it
     * creates the title.
     */
    private static CarteiraCobranca carteira;

    @BeforeAll
    static void open() throws Exception {
        MentorTestSupport.logged();
        cliente = pessoa("CLIENTE REPRESENTANTES TESTE");
        ana = representante("ANA REPRESENTANTE TESTE");
        bruno = representante("BRUNO REPRESENTANTE TESTE");
        // A payment means is created only when the table is empty, so a database that already has
        // one keeps its own rows and gets no duplicate on later runs.
        if (Service.simpleFindAll(new BaseDAO(MeioPagamento.class)).isEmpty()) {
            MeioPagamento meio = new MeioPagamento();
            meio.setDescricao("DINHEIRO");
            meio.setAtivo((short) 1);
            Service.simpleSave(new BaseDAO(MeioPagamento.class), meio);
        }
        carteira = MentorTestSupport.carteira("TITULO TESTE");
        // Created after the seeding so it works on the windows that exist; MainFrame is obtained
        // on the event thread through GuiActionRunner.
        robot = BasicRobot.robotWithCurrentAwtHierarchy();
        main = new FrameFixture(robot, GuiActionRunner.execute(MainFrame::getInstance));
        MentorTestSupport.show(main);
    }

    private static Pessoa pessoa(String nome) throws Exception {
        Pessoa p = new Pessoa();
        p.setNome(nome);
        p.setAtivo((short) 1);
        p.setDataCadastro(new Date());
        return (Pessoa) Service.simpleSave(new BaseDAO(Pessoa.class), p);
    }

    /**
     * Each representative gets its own new person; its own commission rate is zero, while the test
     * types the rate of each row in the grid.
     */
    private static Representante representante(String nome) throws Exception {
        Representante r = new Representante();
        r.setPessoa(pessoa(nome));
        r.setAtivo((short) 1);
        r.setPercComissao(0.0);
        return (Representante) Service.simpleSave(new BaseDAO(Representante.class), r);
    }

    @AfterAll
    static void close() {
        robot.cleanUp();
    }

    /** Types into a field and leaves it with Tab, as the user does. */
    private static void digitar(Object owner, String field, Object text) throws Exception {
        // deleteText first so the typed value replaces any old one; String.valueOf lets a number
        // such as an identifier be typed as text.
        new JTextComponentFixture(robot, (JTextComponent) MentorTestSupport.field(owner, field)).click().deleteText()
                .enterText(String.valueOf(text)).pressAndReleaseKeys(KeyEvent.VK_TAB);
    }

    @Test
    void savesTheRepresentativesOfATitleWithTheirEstimatedCommission() throws Exception {
        // Runs before btnNew so the new title starts with this wallet; the settlement grid reads
        // that wallet at the end.
        MentorTestSupport.carteiraPagarPadrao(robot, main, carteira);

        TituloFrame screen = MentorTestSupport.open(TituloFrame.class);
        // btnNew belongs to the main frame, which acts on the screen just opened.
        main.button("btnNew").click();
        SearchEntityFrame pessoa = MentorTestSupport.field(screen, "pnlPessoa");
        ContatoDoubleTextField valor = MentorTestSupport.field(screen, "txtValor");
        JTextComponent observacao = MentorTestSupport.field(screen, "txtObservacao");
        JButton adicionar = MentorTestSupport.field(screen, "btnAddRepresentante");
        ContatoTable representantes = MentorTestSupport.field(screen, "tblRepresentantes");
        // One event-thread block loads the client by its key, sets the value to 1000.00 and adds
        // two empty representative rows; column 1 takes the representative code and column 4 the
        // commission rate.
        GuiActionRunner.execute(() -> {
            pessoa.findFromPrimaryKey(cliente.getIdentificador(), true);
            valor.setDouble(1000.0);
            observacao.setText("TITULO REPRESENTANTES TESTE");
            adicionar.doClick();
            adicionar.doClick();
            representantes.getModel().setValueAt(ana.getIdentificador(), 0, 1);
            representantes.getModel().setValueAt(5.0, 0, 4);
        });

        // An unknown representative code is refused and leaves the row without representative.
        GuiActionRunner.execute(() -> javax.swing.SwingUtilities.invokeLater(() -> representantes.getModel().setValueAt(999999L, 1, 1)));
        // Waits up to 60 s for the refusal; confirming it lets the test go on with row 1 still
        // empty.
        JOptionPaneFixture erro = JOptionPaneFinder.findOptionPane().withTimeout(60000).using(robot);
        erro.requireMessage("Representante não encontrado");
        MentorTestSupport.confirm(erro);
        // Saving with the empty second row is refused, so nothing is stored yet.
        main.button("btnSave").click();
        JOptionPaneFixture semRepresentante = JOptionPaneFinder.findOptionPane().withTimeout(60000).using(robot);
        semRepresentante.requireMessage("Existem linhas de representantes sem representante informado.");
        MentorTestSupport.confirm(semRepresentante);

        // Column 3 is the commission base: row 0 keeps the title value as its base, row 1 gets
        // 400.
        GuiActionRunner.execute(() -> {
            representantes.getModel().setValueAt(bruno.getIdentificador(), 1, 1);
            representantes.getModel().setValueAt(400.0, 1, 3);
            representantes.getModel().setValueAt(2.5, 1, 4);
        });
        // Column 5 is base times rate: 1000 × 5% = 50 for Ana and 400 × 2.5% = 10 for Bruno.
        assertEquals(50.0, GuiActionRunner.execute(() -> representantes.getModel().getValueAt(0, 5)));
        assertEquals(10.0, GuiActionRunner.execute(() -> representantes.getModel().getValueAt(1, 5)));
        main.button("btnSave").click();
        // waitForIdle lets the save's event work finish before the database is read.
        robot.waitForIdle();

        // A fresh session keeps the query from returning objects cached before the save.
        CoreBdUtil.getInstance().resetSession();
        // uniqueResult needs the observation to match one title only.
        Titulo salvo = CoreBdUtil.getInstance().getSession()
                .createQuery("from Titulo t where t.observacao = 'TITULO REPRESENTANTES TESTE'", Titulo.class).uniqueResult();
        // Each row becomes name, base and rate in one string, sorted so the check does not depend
        // on the order of the saved collection.
        List<String> linhas = salvo.getTituloRepresentantes().stream()
                .map((TituloRepresentante r) -> r.getRepresentante().getPessoa().getNome() + " " + r.getVrBCComissao() + " " + r.getPercComissao())
                .sorted().collect(Collectors.toList());
        assertEquals(List.of("ANA REPRESENTANTE TESTE 1000.0 5.0", "BRUNO REPRESENTANTE TESTE 400.0 2.5"), linhas);

        // The settlement screen is put in payment mode and filtered by the title identifier typed
        // in the number field; exactly one row must come back.
        BaixaTituloFrame baixa = MentorTestSupport.open(BaixaTituloFrame.class);
        main.button("btnNew").click();
        JRadioButton pagamento = MentorTestSupport.field(baixa, "rdbPagamento");
        GuiActionRunner.execute(() -> pagamento.doClick());
        digitar(baixa, "txtNrTitulo", salvo.getIdentificador());
        robot.waitForIdle();
        ContatoTable titulos = MentorTestSupport.field(baixa, "tblTitulos");
        assertEquals(1, GuiActionRunner.execute(() -> titulos.getObjects().size()));
        // the row is drawn unselected, the way the grid paints it, reading the title's wallet
        assertEquals("1.000,00", GuiActionRunner.execute(() -> {
            titulos.clearSelection();
            // Column 6 holds the title value; 1000.0 is shown with a dot for thousands and a comma
            // for decimals.
            return ((JLabel) titulos.prepareRenderer(titulos.getCellRenderer(0, 6), 0, 6)).getText();
        }));
    }
}
