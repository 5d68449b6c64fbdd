/*
 * Runs a settlement of members' values through the GUI, then saves, exports and partly reverses
 * it. Setup saves two accounts, a value account, a classification and two client people. Each
 * person gets one payable title (pagRec 0) and one receivable title (pagRec 1), due five days ago.
 * All four titles are kept in a static list whose order the balance checks depend on. The test
 * first calculates without a member type and expects a refusal. It then chooses clients by
 * classification, calculates, checks the items and totals, and saves. It checks the stored
 * settlement and title balances, exports the X8 file through its file chooser, and reverses the
 * payment group. Setup must run before the test because both use the shared static fields.
 */
package mentor.gui.frame.fiscal.folhaleite;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.touchcomp.basementor.model.vo.ApuracaoValoresCooperados;
import com.touchcomp.basementor.model.vo.ClassificacaoClientes;
import com.touchcomp.basementor.model.vo.Cliente;
import com.touchcomp.basementor.model.vo.ContaValores;
import com.touchcomp.basementor.model.vo.ItemApuracaoValoresCooperados;
import com.touchcomp.basementor.model.vo.Pessoa;
import com.touchcomp.basementor.model.vo.PlanoConta;
import com.touchcomp.basementor.model.vo.Titulo;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import contato.swing.ContatoDateTextField;
import contato.swing.ContatoTable;

import mentor.MentorTestSupport;
import mentor.dao.BaseDAO;
import mentor.gui.components.swing.entityfinder.SearchEntityFrame;
import mentor.gui.frame.framework.main.MainFrame;
import mentor.gui.model.OptionMenu;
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
 * Settlement of members' values opened from the main window's menu: calculating without a member
 * type is refused; the open titles of two clients of a classification give one item each (what
 * the client is owed less what it owes) and the totals; the settlement is saved with its items
 * and its accounting batch; with the payment form "Conta Valor" the creditor client's titles are
 * written off in a payment and a receipt group, the debtor's stay open; the X8 file lists both;
 * reversing the payment group reopens the creditor's payable title.
 */
class ApuracaoValoresCooperadoFrameTest {

    private static Robot robot;
    private static FrameFixture main;
    private static ClassificacaoClientes classificacao;
    private static ContaValores conta;
    /**
     * Filled in setup in the order A payable, A receivable, B payable, B receivable; the balance
     * assertions index it by that order.
     */
    private static final List<Titulo> titulos = new ArrayList<>();

    /**
     * Uses a DAO for the object's runtime class, so any entity can be saved with one helper.
     */
    private static Object save(Object o) throws Exception {
        return Service.simpleSave(new BaseDAO(o.getClass()), o);
    }

    @BeforeAll
    static void open() throws Exception {
        MentorTestSupport.logged();
        // This account is saved only where the value account is built from it.
        PlanoConta caixa = new PlanoConta();
        caixa.setCodigo("9.9.01");
        caixa.setDescricao("CAIXA APURTEST");
        PlanoConta cooperados = new PlanoConta();
        cooperados.setCodigo("9.9.02");
        cooperados.setDescricao("COOPERADOS APURTEST");
        cooperados = (PlanoConta) save(cooperados);
        conta = new ContaValores();
        conta.setPlanoConta((PlanoConta) save(caixa));
        conta = (ContaValores) save(conta);
        classificacao = (ClassificacaoClientes) save(new ClassificacaoClientes());
        // 5 × 86400000 ms puts the due date five days back, inside the 30-day period set in the
        // test.
        Date vencimento = new Date(System.currentTimeMillis() - 5L * 86400000L);
        String[] nomes = {"COOPERADO A APURTEST", "COOPERADO B APURTEST"};
        // Indexed as [person][pagRec]: A has 300 payable and 120 receivable, B has 80 payable and
        // 200 receivable.
        double[][] valores = {{300.0, 120.0}, {80.0, 200.0}};
        for (int k = 0; k < 2; k++) {
            Pessoa p = new Pessoa();
            p.setNome(nomes[k]);
            p.setAtivo((short) 1);
            p = (Pessoa) save(p);
            Cliente c = new Cliente();
            c.setPessoa(p);
            c.setClassificacaoClientes(classificacao);
            save(c);
            for (int pagRec = 0; pagRec < 2; pagRec++) {
                Titulo t = new Titulo();
                t.setEmpresa(StaticObjects.getLogedEmpresa());
                t.setPessoa(p);
                t.setPagRec((short) pagRec);
                t.setValor(valores[k][pagRec]);
                // Balance equals value, so every title starts fully open.
                t.setValorSaldo(valores[k][pagRec]);
                t.setDataEmissao(vencimento);
                t.setDataVencimento(vencimento);
                t.setDataCadastro(new Date());
                t.setProvisao((short) 0);
                t.setPlanoConta(cooperados);
                titulos.add((Titulo) save(t));
            }
        }
        robot = BasicRobot.robotWithCurrentAwtHierarchy();
        main = new FrameFixture(robot, GuiActionRunner.execute(MainFrame::getInstance));
        MentorTestSupport.show(main);
    }

    @AfterAll
    static void close() {
        robot.cleanUp();
    }

    /**
     * Clicked asynchronously because the calculation can show a modal message that would otherwise
     * block the test thread.
     */
    private static void calcular(ApuracaoValoresCooperadoFrame screen) throws Exception {
        AbstractButton calcular = MentorTestSupport.field(screen, "btnCalcularValores");
        SwingUtilities.invokeLater(calcular::doClick);
    }

    @Test
    void settlesTheOpenTitlesOfTwoClientsAndSavesWithItsBatch() throws Exception {
        MentorTestSupport.openFromMenu(ApuracaoValoresCooperadoFrame.class);
        ApuracaoValoresCooperadoFrame screen = (ApuracaoValoresCooperadoFrame) GuiActionRunner.execute(() -> MainFrame.getInstance().getBodyPanel().getContent());
        main.button("btnNew").click();
        ContatoDateTextField inicio = MentorTestSupport.field(screen, "txtDataInicial");
        ContatoDateTextField fim = MentorTestSupport.field(screen, "txtDataFinal");
        ContatoDateTextField emissao = MentorTestSupport.field(screen, "txtDataEmissaoNovosTitulos");
        GuiActionRunner.execute(() -> {
            // The period runs from 30 days ago to now, so it covers the titles due five days ago.
            inicio.setCurrentDate(new Date(System.currentTimeMillis() - 30L * 86400000L));
            fim.setCurrentDate(new Date());
            emissao.setCurrentDate(new Date());
            // Returning null lets execute run the block as a value-returning task.
            return null;
        });
        calcular(screen);
        MentorTestSupport.answer("Primeiro, informe o Tipo de Cooperado.", null, JOptionPane.OK_OPTION, 60000);

        AbstractButton cliente = MentorTestSupport.field(screen, "rdbCliente");
        AbstractButton porClassificacao = MentorTestSupport.field(screen, "rdbClienteClassificacaoClientes");
        JComboBox classificacoes = MentorTestSupport.field(screen, "cmbClassificacaoClientes");
        SearchEntityFrame contaBaixas = MentorTestSupport.field(screen, "pnlContaValor");
        JComboBox formaPagamento = MentorTestSupport.field(screen, "cmbFormaPagamento");
        GuiActionRunner.execute(() -> {
            cliente.doClick();
            porClassificacao.doClick();
            classificacoes.setSelectedItem(classificacao);
            formaPagamento.setSelectedIndex(0);
            // Loads the value account by its key into the search panel.
            contaBaixas.findFromPrimaryKey(conta.getIdentificador(), true);
            return null;
        });
        calcular(screen);
        ContatoTable itens = MentorTestSupport.field(screen, "tblValoresCooperados");
        // Polls every 300 ms for up to 60 s until both items appear; on timeout the assertion
        // below fails.
        long fimEspera = System.currentTimeMillis() + 60000;
        while (GuiActionRunner.execute(() -> itens.getObjects().size()) < 2 && System.currentTimeMillis() < fimEspera) {
            Thread.sleep(300);
        }
        // Payable less receivable per client: A 300 − 120 = 180, B 80 − 200 = −120.
        assertEquals(List.of("COOPERADO A APURTEST:180.0", "COOPERADO B APURTEST:-120.0"), GuiActionRunner.execute(() -> ((List<Object>) itens.getObjects())
                .stream().map(o -> ((ItemApuracaoValoresCooperados) o).getPessoa().getNome() + ":" + ((ItemApuracaoValoresCooperados) o).getValor())
                .sorted().collect(Collectors.toList())));
        // Receipts 120 + 200 = 320 and payments 300 + 80 = 380, shown with a comma decimal
        // separator.
        assertEquals("320,00", GuiActionRunner.execute(() -> ((javax.swing.text.JTextComponent) MentorTestSupport.field(screen, "txtTotalRecebimentos")).getText()));
        assertEquals("380,00", GuiActionRunner.execute(() -> ((javax.swing.text.JTextComponent) MentorTestSupport.field(screen, "txtTotalPagamentos")).getText()));

        main.button("btnSave").click();
        CoreBdUtil.getInstance().resetSession();
        // Only settlements for this run's classification are counted, so leftovers from other runs
        // do not affect the size check.
        List<ApuracaoValoresCooperados> salvas = ((List<ApuracaoValoresCooperados>) Service.simpleFindAll(new BaseDAO(ApuracaoValoresCooperados.class)))
                .stream().filter(a -> classificacao.equals(a.getClassificacaoClientes())).collect(Collectors.toList());
        assertEquals(1, salvas.size());
        assertEquals(2, salvas.get(0).getValoresCooperados().size());
        assertEquals(4, salvas.get(0).getLoteContabil().getLancamentos().size());
        // The payment group has pagRec 0 and the receipt group pagRec 1.
        assertEquals(List.of((short) 0, (short) 1), List.of(salvas.get(0).getGrupoBaixaPagamento().getPagRec(),
                salvas.get(0).getGrupoBaixaRecebimento().getPagRec()));
        List<Double> saldos = new ArrayList<>();
        for (Titulo t : titulos) {
            saldos.add(((Titulo) Service.simpleFindByPrimaryKey(new BaseDAO(Titulo.class), t.getIdentificador())).getValorSaldo());
        }
        // A's two titles are written off to 0, while B's 80 and 200 stay open.
        assertEquals(List.of(0.0, 0.0, 80.0, 200.0), saldos);

        ApuracaoValoresCooperados mostrada = (ApuracaoValoresCooperados) GuiActionRunner.execute(() -> screen.getCurrentObject());
        // Filled only when missing, on the object the screen holds, before the export reads it.
        if (mostrada.getEmpresa().getEmpresaDados().getCodigoEmpresa() == null) {
            mostrada.getEmpresa().getEmpresaDados().setCodigoEmpresa("01");
        }
        // A fresh temporary directory keeps the output file isolated from earlier runs.
        File arquivo = new File(Files.createTempDirectory("x8").toFile(), "x8.dat");
        // Option 1 opens a file chooser, so it is triggered asynchronously while the loop below
        // looks for that chooser.
        SwingUtilities.invokeLater(() -> screen.processOption(OptionMenu.newInstance().setIdOption(1)));
        long fimSeletor = System.currentTimeMillis() + 60000;
        boolean escolhido = false;
        // Every 300 ms, for up to 60 s, scans the showing windows for a file chooser, sets the
        // file and approves it; it stops at the first one found.
        while (!escolhido && System.currentTimeMillis() < fimSeletor) {
            Thread.sleep(300);
            escolhido = GuiActionRunner.execute(() -> {
                for (Window w : Window.getWindows()) {
                    JFileChooser f = w.isShowing() ? seletor(w) : null;
                    if (f != null) {
                        f.setSelectedFile(arquivo);
                        f.approveSelection();
                        return true;
                    }
                }
                return false;
            });
        }
        MentorTestSupport.answer("Arquivo Gerado com Sucesso!", null, JOptionPane.OK_OPTION, 60000);
        // Read as ISO-8859-1 so each byte maps to one character.
        List<String> linhas = Files.readAllLines(arquivo.toPath(), StandardCharsets.ISO_8859_1);
        assertEquals(2, linhas.size());
        // The first 24 characters are dropped and runs of two or more spaces collapsed, leaving
        // name, letter and amount; 180.00 and 120.00 appear as 18000 and 12000.
        assertEquals(List.of("COOPERADO A APURTEST C000000000018000", "COOPERADO B APURTEST D000000000012000"),
                linhas.stream().map(l -> l.substring(24).replaceAll(" {2,}", " ")).sorted().collect(Collectors.toList()));

        // reversing the payment group gives the creditor's payable title its balance back once
        SwingUtilities.invokeLater(() -> screen.processOption(OptionMenu.newInstance().setIdOption(10)));
        MentorTestSupport.answer("Estorno da Baixa de Pagamento realizado com sucesso!", null, JOptionPane.OK_OPTION, 60000);
        CoreBdUtil.getInstance().resetSession();
        // A's payable title returns to 300, and its receivable title stays at 0.
        assertEquals(List.of(300.0, 0.0), List.of(
                ((Titulo) Service.simpleFindByPrimaryKey(new BaseDAO(Titulo.class), titulos.get(0).getIdentificador())).getValorSaldo(),
                ((Titulo) Service.simpleFindByPrimaryKey(new BaseDAO(Titulo.class), titulos.get(1).getIdentificador())).getValorSaldo()));
    }

    /**
     * Searches the component tree depth-first and returns the first JFileChooser found, or null
     * when none exists.
     */
    private static JFileChooser seletor(Container c) {
        for (Component x : c.getComponents()) {
            if (x instanceof JFileChooser) {
                return (JFileChooser) x;
            }
            if (x instanceof Container) {
                JFileChooser f = seletor((Container) x);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }
}
