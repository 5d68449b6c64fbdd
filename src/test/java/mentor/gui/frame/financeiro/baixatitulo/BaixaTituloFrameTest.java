/*
 * Drives the settlement screen through AssertJ Swing against a live database. The open step logs
 * in, seeds a payment means when none exists, a portfolio, a supplier and two open titles, then
 * wraps the main window in one robot-driven fixture that every test shares. Tests work the screen
 * partly as a user does, with button clicks and fixture-driven combos, and partly on the event
 * thread, through table model values and focus listeners. They then check the outcome by reading
 * rows back through the core session. The static fields hold the seeded rows, so the first test's
 * titles and the supplier and portfolio the second test reuses all come from that one setup.
 */
package mentor.gui.frame.financeiro.baixatitulo;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.touchcomp.basementor.model.vo.BaixaTitulo;
import com.touchcomp.basementor.model.vo.CarteiraCobranca;
import com.touchcomp.basementor.model.vo.ContaValores;
import com.touchcomp.basementor.model.vo.GrupoDeBaixa;
import com.touchcomp.basementor.model.vo.GrupoDeBaixaFormas;
import com.touchcomp.basementor.model.vo.MeioPagamento;
import com.touchcomp.basementor.model.vo.Pessoa;
import com.touchcomp.basementor.model.vo.Titulo;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.Date;
import java.util.List;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JRadioButton;
import javax.swing.SwingUtilities;

import contato.swing.ContatoLongTextField;
import contato.swing.ContatoTable;

import mentor.MentorTestSupport;
import mentor.dao.BaseDAO;
import mentor.gui.frame.framework.main.MainFrame;
import mentor.service.Service;
import mentor.service.StaticObjects;

import mentorcore.database.mentor.CoreBdUtil;

import org.assertj.swing.core.BasicRobot;
import org.assertj.swing.core.GenericTypeMatcher;
import org.assertj.swing.core.Robot;
import org.assertj.swing.core.matcher.DialogMatcher;
import org.assertj.swing.edt.GuiActionRunner;
import org.assertj.swing.finder.JOptionPaneFinder;
import org.assertj.swing.finder.WindowFinder;
import org.assertj.swing.fixture.DialogFixture;
import org.assertj.swing.fixture.FrameFixture;
import org.assertj.swing.fixture.JComboBoxFixture;
import org.assertj.swing.fixture.JOptionPaneFixture;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Settlement of two payable titles opened from the main window's menu: one with interest and a
 * discount each, paid from an account; the titles' balances drop to zero, the group is found
 * again, and deleting it gives the balances back. A third title is paid with the supplier's
 * advance.
 */
class BaixaTituloFrameTest {

    /**
     * Shared by all tests: the robot and the main-window fixture are made once in open and
     * released in close, so every test drives the same window.
     */
    private static Robot robot;
    private static FrameFixture main;
    /**
     * The paying account, taken from the seeded portfolio; the first test selects this same object
     * in the account combo, so the combo must hold an equal item.
     */
    private static ContaValores conta;
    private static CarteiraCobranca carteira;
    private static Pessoa fornecedor;
    /**
     * Open titles of 100.0 and 250.0, saved once; the first test settles them and then deletes the
     * settlement, which leaves them at their full balance again.
     */
    private static Titulo aluguel;
    private static Titulo energia;

    @BeforeAll
    static void open() throws Exception {
        MentorTestSupport.logged();
        // A payment means is created only when the table is empty, so repeated runs over the same
        // database do not add one each time.
        if (Service.simpleFindAll(new BaseDAO(MeioPagamento.class)).isEmpty()) {
            MeioPagamento meio = new MeioPagamento();
            meio.setDescricao("DINHEIRO");
            meio.setAtivo((short) 1);
            salvar(meio);
        }
        carteira = MentorTestSupport.carteira("BAIXA TESTE");
        conta = carteira.getContaValor();
        fornecedor = new Pessoa();
        fornecedor.setNome("FORNECEDOR BAIXA TESTE");
        fornecedor.setAtivo((short) 1);
        fornecedor.setDataCadastro(new Date());
        // The returned instance replaces the unsaved one, so the titles built next point at the
        // saved supplier.
        fornecedor = salvar(fornecedor);
        aluguel = titulo(fornecedor, carteira, 100.0, 1);
        energia = titulo(fornecedor, carteira, 250.0, 2);
        // The robot is created after all seeding, over the windows that exist at that moment, and
        // the main frame is fetched on the event thread.
        robot = BasicRobot.robotWithCurrentAwtHierarchy();
        main = new FrameFixture(robot, GuiActionRunner.execute(MainFrame::getInstance));
        MentorTestSupport.show(main);
    }

    /**
     * Saves through a DAO built from the object's runtime class and returns whatever simpleSave
     * returns, cast unchecked to the type the caller assigns it to; a wrong target type fails only
     * at that assignment.
     */
    private static <T> T salvar(Object o) throws Exception {
        return (T) Service.simpleSave(new BaseDAO(o.getClass()), o);
    }

    /**
     * Builds an open title of the given value for the logged company: the balance starts equal to
     * the value and every date is the current time, so the title is due today; the parcel number
     * keeps the supplier's titles apart.
     */
    private static Titulo titulo(Pessoa pessoa, CarteiraCobranca carteira, double valor, int parcela) throws Exception {
        Titulo t = new Titulo();
        t.setPessoa(pessoa);
        t.setEmpresa(StaticObjects.getLogedEmpresa());
        t.setCarteiraCobranca(carteira);
        t.setValor(valor);
        t.setValorSaldo(valor);
        t.setPagRec((short) 0);
        t.setProvisao((short) 1);
        t.setAntecipado((short) 0);
        t.setNumParcTituloEstnota((short) parcela);
        t.setDataEmissao(new Date());
        t.setDataCadastro(new Date());
        t.setDataCompetencia(new Date());
        t.setDataEntradaSaida(new Date());
        t.setDataVencimento(new Date());
        t.setDataVencimentoBase(new Date());
        return salvar(t);
    }

    @AfterAll
    static void close() {
        // Only the robot is released; rows saved by the tests stay in the database.
        robot.cleanUp();
    }

    /** Types a title number and leaves the field, as the user does. */
    private static void informarTitulo(BaixaTituloFrame screen, Titulo titulo) throws Exception {
        // The number is set, and every focus listener gets a focus-lost event, inside one
        // event-thread task. Whatever the screen does on leaving the field has therefore run
        // before the next step, without moving the real keyboard focus.
        ContatoLongTextField nr = MentorTestSupport.field(screen, "txtNrTitulo");
        GuiActionRunner.execute(() -> {
            nr.setLong(titulo.getIdentificador());
            for (FocusListener l : nr.getFocusListeners()) {
                l.focusLost(new FocusEvent(nr, FocusEvent.FOCUS_LOST));
            }
        });
    }

    /**
     * Reads the settlements of both titles as text value+interest-discount=total, ordered by title
     * identifier. For the 100.0 title with 5.0 interest and 2.0 discount that is
     * 100.0+5.0-2.0=103.0.
     */
    private static List<String> baixas() {
        CoreBdUtil.getInstance().resetSession();
        List<BaixaTitulo> list = CoreBdUtil.getInstance().getSession()
                .createQuery("from BaixaTitulo b where b.titulo in (:a, :e) order by b.titulo.identificador", BaixaTitulo.class)
                .setParameter("a", aluguel).setParameter("e", energia).list();
        return list.stream().map(b -> b.getValor() + "+" + b.getVrJuros() + "-" + b.getVrDesconto() + "=" + b.getTotalOperacao())
                .collect(Collectors.toList());
    }

    /**
     * Both titles' balances joined by one space, the 100.0 title first: "0.0 0.0" once settled,
     * "100.0 250.0" when open.
     */
    private static String saldos() {
        CoreBdUtil.getInstance().resetSession();
        return CoreBdUtil.getInstance().getSession().get(Titulo.class, aluguel.getIdentificador()).getValorSaldo() + " "
                + CoreBdUtil.getInstance().getSession().get(Titulo.class, energia.getIdentificador()).getValorSaldo();
    }

    @Test
    void settlesTwoTitlesWithInterestAndDiscountAndFindsTheGroup() throws Exception {
        BaixaTituloFrame screen = MentorTestSupport.open(BaixaTituloFrame.class);
        main.button("btnNew").click();
        JRadioButton pagamento = MentorTestSupport.field(screen, "rdbPagamento");
        // doClick on the event thread selects the payment side as a click would, with its
        // listeners run.
        GuiActionRunner.execute(() -> pagamento.doClick());
        JComboBox formas = MentorTestSupport.field(screen, "cmbFormaPagamento");
        // Picks the form by index 1, the combo's second entry, rather than by its text.
        GuiActionRunner.execute(() -> formas.setSelectedIndex(1));
        informarTitulo(screen, aluguel);
        informarTitulo(screen, energia);
        ContatoTable titulos = MentorTestSupport.field(screen, "tblTitulos");
        // Values go straight into the table model: column 8 holds interest and column 10 discount,
        // as the expected totals show. For example, row 1 gives 250.0 + 3.0 - 10.0 = 243.0.
        GuiActionRunner.execute(() -> {
            titulos.getModel().setValueAt(5.0, 0, 8);
            titulos.getModel().setValueAt(2.0, 0, 10);
            titulos.getModel().setValueAt(3.0, 1, 8);
            titulos.getModel().setValueAt(10.0, 1, 10);
        });

        // Saving without the account to pay from is refused.
        main.button("btnSave").click();
        // Waits up to 60 seconds for the message pane the refused save opens; confirm closes it
        // before the account is filled in.
        JOptionPaneFixture erro = JOptionPaneFinder.findOptionPane().withTimeout(60000).using(robot);
        erro.requireMessage(Pattern.compile(".*Informe a conta de valores da forma de pagamento.*"));
        MentorTestSupport.confirm(erro);

        // The account combo sits inside the financial institution panel, so the field is looked up
        // in that panel, not in the screen.
        JComboBox contas = MentorTestSupport.field(MentorTestSupport.field(screen, "pnlInstituicaoFinanceira"), "cmbContaValor");
        GuiActionRunner.execute(() -> contas.setSelectedItem(conta));
        main.button("btnSave").click();
        robot.waitForIdle();
        // The group's identifier that the save put on the screen, kept so the group can be
        // searched for after clearing.
        Long grupo = GuiActionRunner.execute(() -> ((ContatoLongTextField) MentorTestSupport.field(screen, "txtIdentificador")).getLong());
        // Both titles are fully settled, so both balances are zero even though each total differs
        // from its value by its interest and discount.
        assertEquals(List.of("100.0+5.0-2.0=103.0", "250.0+3.0-10.0=243.0"), baixas());
        assertEquals("0.0 0.0", saldos());

        // The screen is emptied so the two titles seen after the search can only come from the
        // loaded group.
        GuiActionRunner.execute(() -> screen.clear());
        main.button("btnFind").click();
        DialogFixture finder = WindowFinder.findDialog("finderFrame").withTimeout(60000).using(robot);
        finder.textBox("txtFiltroFinder").setText(String.valueOf(grupo));
        finder.button("btnPesquisarFinder").click();
        // The filter by identifier must match exactly one group, otherwise the check fails.
        finder.table("tblFinder").requireRowCount(1).selectRows(0);
        finder.button("btnOkFinder").click();
        robot.waitForIdle();
        assertEquals(2, GuiActionRunner.execute(() -> titulos.getObjects().size()));

        // Deleting the loaded group, confirmed in its message, must remove both settlements and
        // put the full values back as balances.
        main.button("btnDelete").click();
        MentorTestSupport.confirm(JOptionPaneFinder.findOptionPane().withTimeout(60000).using(robot));
        robot.waitForIdle();
        assertEquals(List.of(), baixas());
        assertEquals("100.0 250.0", saldos());
    }

    /**
     * A bill of 80.00 paid with the supplier's paid advance (form Titulo Antecipado): the advance
     * listed for the supplier gives its 80.00, the bill's balance drops to zero.
     */
    @Test
    void settlesATitleWithThePaidAdvanceOfTheSupplier() throws Exception {
        // titulo always saves with antecipado 0, so the advance is flagged and saved a second
        // time.
        Titulo adiantamento = titulo(fornecedor, carteira, 80.0, 3);
        adiantamento.setAntecipado((short) 1);
        adiantamento = salvar(adiantamento);
        // A paid group for the advance is built in code: group, form and settlement each point at
        // their parent and sit in its list, and only the group is saved.
        GrupoDeBaixa pago = new GrupoDeBaixa();
        pago.setEmpresa(StaticObjects.getLogedEmpresa());
        pago.setPagRec((short) 0);
        pago.setDataLiquidacao(new Date());
        GrupoDeBaixaFormas forma = new GrupoDeBaixaFormas();
        forma.setFormaPagamento((short) 1);
        forma.setGrupoDeBaixa(pago);
        pago.getGrupoDeBaixaFormas().add(forma);
        BaixaTitulo baixa = new BaixaTitulo();
        baixa.setTitulo(adiantamento);
        baixa.setValor(80.0);
        baixa.setTotalOperacao(80.0);
        baixa.setGrupoDeBaixaFormas(forma);
        forma.getBaixaTitulo().add(baixa);
        salvar(pago);
        // The bill of 80.00 has the same amount as the advance, so the advance covers all of it.
        Titulo agua = titulo(fornecedor, carteira, 80.0, 4);

        BaixaTituloFrame screen = MentorTestSupport.open(BaixaTituloFrame.class);
        main.button("btnNew").click();
        JRadioButton pagamento = MentorTestSupport.field(screen, "rdbPagamento");
        GuiActionRunner.execute(() -> pagamento.doClick());
        // Here the title is entered before the form is chosen, the reverse of the first test.
        informarTitulo(screen, agua);
        // The form is chosen by its visible text through a fixture, so the combo's listeners run
        // as they would on a user's pick.
        new JComboBoxFixture(robot, (JComboBox) MentorTestSupport.field(screen, "cmbFormaPagamento")).selectItem("Titulo Antecipado");
        robot.waitForIdle();
        ContatoTable antecipados = MentorTestSupport.field(MentorTestSupport.field(screen, "pnlAntecipado"), "tblAntecipados");
        // Types the used amount, with a decimal comma, into row 0, column 4 of the advances table;
        // the advance just saved is expected as that row.
        MentorTestSupport.type(robot, antecipados, 0, 4, "80,00");
        main.button("btnSave").click();
        robot.waitForIdle();

        CoreBdUtil.getInstance().resetSession();
        // The bill's balance must be zero, and exactly one advance use of 80.0 must refer to the
        // advance title.
        assertEquals(0.0, CoreBdUtil.getInstance().getSession().get(Titulo.class, agua.getIdentificador()).getValorSaldo());
        assertEquals(List.of(80.0), CoreBdUtil.getInstance().getSession()
                .createQuery("select a.valor from BaixaTituloAntecipado a where a.titulo = :t", Double.class)
                .setParameter("t", adiantamento).list());
    }

    /**
     * A payment's compensation is a receipt: its new group is one each time Criar/Gerar opens it,
     * also after the dialog was closed once without Confirmar.
     */
    @Test
    void newCompensationGroupOfAPaymentIsAReceiptEachTime() throws Exception {
        BaixaTituloFrame screen = MentorTestSupport.open(BaixaTituloFrame.class);
        main.button("btnNew").click();
        JRadioButton pagamento = MentorTestSupport.field(screen, "rdbPagamento");
        GuiActionRunner.execute(() -> pagamento.doClick());
        new JComboBoxFixture(robot, (JComboBox) MentorTestSupport.field(screen, "cmbFormaPagamento")).selectItem(Pattern.compile("Compensa.*"));
        robot.waitForIdle();
        AbstractButton criar = MentorTestSupport.field(MentorTestSupport.field(screen, "pnlCompensacaoTitulosPanel"), "btnCriarGerar");
        // Two rounds, so the second shows the choice still holds after the first dialog was closed
        // without confirming.
        for (int i = 0; i < 2; i++) {
            // invokeLater keeps the test thread free while the dialog is open, so it can find and
            // close it.
            SwingUtilities.invokeLater(criar::doClick);
            // Matched by title, and only once showing, for up to 60 seconds.
            DialogFixture compensacao = WindowFinder.findDialog(DialogMatcher.withTitle("Baixa de Compensa\u00e7\u00e3o").andShowing())
                    .withTimeout(60000).using(robot);
            // The radio is found by its text; requireSelected fails unless the receipt side is
            // chosen.
            compensacao.radioButton(new GenericTypeMatcher<JRadioButton>(JRadioButton.class) {
                protected boolean isMatching(JRadioButton b) {
                    return "Recebimento".equals(b.getText());
                }
            }).requireSelected();
            // Closing the window rather than pressing Confirmar is the path under test.
            compensacao.close();
            robot.waitForIdle();
        }
        // Cancel drops the unsaved new record, so the screen is not left editing.
        main.button("btnCancel").click();
    }
}
