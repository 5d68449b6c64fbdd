/*
 * Runs the cancellation of a supplier advance end to end. @BeforeAll saves a 30/60 payment
 * condition, an accounting account and a managerial account, a supplier, and a 300.00 advance
 * title fully settled by one settlement group, then wraps the main window. The test opens the
 * screen from the menu, checks the missing-person refusal, fills the person, accounts, observation
 * and condition, loads twice, generates the titles to return and saves. It then reads the
 * cancellation back by person and checks the single settled value and the two generated parcels as
 * sorted 'value:parcel' strings.
 */
package mentor.gui.frame.financeiro.cancantectitulos;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.touchcomp.basementor.model.vo.BaixaTitulo;
import com.touchcomp.basementor.model.vo.CancAntecTitulos;
import com.touchcomp.basementor.model.vo.CondicoesPagamento;
import com.touchcomp.basementor.model.vo.GrupoDeBaixa;
import com.touchcomp.basementor.model.vo.GrupoDeBaixaFormas;
import com.touchcomp.basementor.model.vo.Pessoa;
import com.touchcomp.basementor.model.vo.PlanoConta;
import com.touchcomp.basementor.model.vo.PlanoContaGerencial;
import com.touchcomp.basementor.model.vo.Titulo;

import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import contato.swing.ContatoTable;

import mentor.MentorTestSupport;
import mentor.dao.BaseDAO;
import mentor.gui.components.swing.entityfinder.SearchEntityFrame;
import mentor.gui.frame.framework.main.MainFrame;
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
 * Cancelling a supplier's advance opened from the main window's menu: loading without a person
 * is refused; the advance's open 300.00 is loaded (once, though Pesquisar is pressed twice), two
 * titles of 150.00 are generated to be returned (30 and 60 days) and the cancellation is saved
 * with them.
 */
class CancAntecTitulosFrameTest {

    /**
     * Created at the end of open(); clicar and all fixtures depend on it.
     */
    private static Robot robot;
    private static FrameFixture main;
    private static Pessoa fornecedor;
    private static CondicoesPagamento condicao;
    private static PlanoConta plano;
    private static PlanoContaGerencial gerencial;
    private static Titulo adiantamento;

    @BeforeAll
    static void open() throws Exception {
        MentorTestSupport.logged();
        condicao = new CondicoesPagamento();
        condicao.setNome("30/60 CANC ANTEC TESTE");
        condicao.setDescricao("30/60 CANC ANTEC TESTE");
        condicao.setCondMutante((short) 0);
        // Two parcels, so btnGerar later splits the 300.00 into two titles of 150.00 each.
        condicao.setParcelasMutante("30/60");
        condicao.setAtivo((short) 1);
        condicao = salvar(condicao);
        plano = new PlanoConta();
        plano.setCodigo("1.1.9");
        plano.setNome("ADIANTAMENTOS CANC ANTEC TESTE");
        plano.setAtivo((short) 1);
        plano = salvar(plano);
        gerencial = new PlanoContaGerencial();
        gerencial.setCodigo("9.1");
        gerencial.setDescricao("DEVOLUCOES CANC ANTEC TESTE");
        gerencial.setAtivo((short) 1);
        gerencial = salvar(gerencial);
        fornecedor = new Pessoa();
        fornecedor.setNome("FORNECEDOR CANC ANTEC TESTE");
        fornecedor.setAtivo((short) 1);
        fornecedor.setDataCadastro(new Date());
        fornecedor = salvar(fornecedor);
        // The advance has antecipado 1, with value and balance both 300.0, due today.
        adiantamento = new Titulo();
        adiantamento.setPessoa(fornecedor);
        adiantamento.setEmpresa(StaticObjects.getLogedEmpresa());
        adiantamento.setValor(300.0);
        adiantamento.setValorSaldo(300.0);
        adiantamento.setPagRec((short) 0);
        adiantamento.setProvisao((short) 1);
        adiantamento.setAntecipado((short) 1);
        adiantamento.setNumParcTituloEstnota((short) 1);
        adiantamento.setDataEmissao(new Date());
        adiantamento.setDataVencimento(new Date());
        adiantamento = salvar(adiantamento);
        // The advance was paid: a settlement of its 300.00.
        GrupoDeBaixa grupo = new GrupoDeBaixa();
        grupo.setEmpresa(StaticObjects.getLogedEmpresa());
        grupo.setPagRec((short) 0);
        grupo.setDataLiquidacao(new Date());
        grupo.setDataCadastro(new Date());
        GrupoDeBaixaFormas forma = new GrupoDeBaixaFormas();
        forma.setFormaPagamento((short) 1);
        forma.setGrupoDeBaixa(grupo);
        grupo.getGrupoDeBaixaFormas().add(forma);
        BaixaTitulo baixa = new BaixaTitulo();
        baixa.setTitulo(adiantamento);
        baixa.setValor(300.0);
        // Both the value and the operation total equal the full 300.0.
        baixa.setTotalOperacao(300.0);
        baixa.setGrupoDeBaixaFormas(forma);
        forma.getBaixaTitulo().add(baixa);
        salvar(grupo);
        robot = BasicRobot.robotWithCurrentAwtHierarchy();
        main = new FrameFixture(robot, GuiActionRunner.execute(MainFrame::getInstance));
        MentorTestSupport.show(main);
    }

    /**
     * Saves through a DAO for the object's runtime class and casts the result to the caller's
     * target type.
     */
    private static <T> T salvar(Object o) throws Exception {
        return (T) Service.simpleSave(new BaseDAO(o.getClass()), o);
    }

    /**
     * Clicks later on the event thread, so a modal message opened by the click can still be
     * answered from the test thread.
     */
    private static void clicar(Object screen, String nome) throws Exception {
        AbstractButton b = MentorTestSupport.field(screen, nome);
        SwingUtilities.invokeLater(b::doClick);
        robot.waitForIdle();
    }

    @AfterAll
    static void close() {
        // Only releases the robot; the seeded rows stay in the database.
        robot.cleanUp();
    }

    @Test
    void cancelsTheAdvanceOfASupplierGeneratingTheTitlesToReturn() throws Exception {
        MentorTestSupport.openFromMenu(CancAntecTitulosFrame.class);
        robot.waitForIdle();
        // The body's content after opening from the menu; the cast fails if another screen is
        // shown.
        CancAntecTitulosFrame screen = (CancAntecTitulosFrame) GuiActionRunner.execute(() -> MainFrame.getInstance().getBodyPanel().getContent());
        main.button("btnNew").click();

        clicar(screen, "btnCarregar");
        // Loading before a person is chosen must show this message; it is answered with OK within
        // 60 seconds.
        MentorTestSupport.answer("Informe a pessoa.", null, JOptionPane.OK_OPTION, 60000);

        SearchEntityFrame pessoa = MentorTestSupport.field(screen, "pnlPessoa");
        SearchEntityFrame contabil = MentorTestSupport.field(screen, "pnlPlanoContabil");
        SearchEntityFrame contaGerencial = MentorTestSupport.field(screen, "pnlPlanoContaGerencial");
        JTextComponent observacao = MentorTestSupport.field(screen, "txtObservacao");
        JComboBox condicoes = MentorTestSupport.field(screen, "cmbCondicoesPagamento");
        // Picking the person asks how it is treated; "Pessoa/Outros" (the first) keeps the account.
        SwingUtilities.invokeLater(() -> pessoa.findFromPrimaryKey(fornecedor.getIdentificador(), true));
        // Matched by title and isShowing, so a hidden dialog with the same title is passed over.
        DialogFixture tipo = WindowFinder.findDialog(new GenericTypeMatcher<JDialog>(JDialog.class) {
            @Override
            protected boolean isMatching(JDialog d) {
                return "Tipo de Pessoa".equals(d.getTitle()) && d.isShowing();
            }
        }).withTimeout(60000).using(robot);
        tipo.button(new GenericTypeMatcher<JButton>(JButton.class) {
            @Override
            protected boolean isMatching(JButton b) {
                return "Confirmar".equals(b.getText());
            }
        }).click();
        // The remaining fields are set directly on the event thread, and the condition is selected
        // as the saved object.
        GuiActionRunner.execute(() -> {
            contabil.findFromPrimaryKey(plano.getIdentificador(), true);
            contaGerencial.findFromPrimaryKey(gerencial.getIdentificador(), true);
            observacao.setText("DEVOLUCAO CANC ANTEC TESTE");
            condicoes.setSelectedItem(condicao);
        });
        clicar(screen, "btnCarregar");
        // Pressing Pesquisar again for the same person lists the advance only once.
        clicar(screen, "btnCarregar");
        ContatoTable cancelados = MentorTestSupport.field(screen, "tblTitulos");
        // Exactly one row after two loads for the same person, so a second load must not add the
        // advance again.
        assertEquals(1, GuiActionRunner.execute(() -> cancelados.getObjects().size()));
        clicar(screen, "btnGerar");
        ContatoTable gerados = MentorTestSupport.field(screen, "tblTitulosGerados");
        // Two generated titles, one for each parcel of the 30/60 condition.
        assertEquals(2, GuiActionRunner.execute(() -> gerados.getObjects().size()));
        main.button("btnSave").click();
        robot.waitForIdle();

        // A fresh session before reading back, so the checks see stored rows.
        CoreBdUtil.getInstance().resetSession();
        // Looked up by person with uniqueResult; the supplier belongs to this test alone, so
        // exactly one row is expected.
        CancAntecTitulos salvo = CoreBdUtil.getInstance().getSession()
                .createQuery("from CancAntecTitulos c where c.pessoa = :p", CancAntecTitulos.class)
                .setParameter("p", fornecedor).uniqueResult();
        assertEquals(1, salvo.getBaixaTituloAntCanc().size());
        assertEquals(300.0, salvo.getBaixaTituloAntCanc().get(0).getValor());
        // Mapped to 'value:parcel' and sorted: 300.0 over two parcels gives 150.0 each, numbered 1
        // and 2.
        List<String> devolver = salvo.getTitulosDevolver().stream().map(t -> t.getValor() + ":" + t.getNumParcTituloEstnota())
                .sorted().collect(Collectors.toList());
        assertEquals(List.of("150.0:1", "150.0:2"), devolver);
    }
}
