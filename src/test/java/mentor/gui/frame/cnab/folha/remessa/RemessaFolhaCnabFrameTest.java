/*
 * Runs the payroll CNAB remittance screen end to end. Shared setup saves a bank, agency, account,
 * layout and payee notice, a period opening for the logged company, and two employees, each with a
 * bank account and a payroll movement carrying a net salary. The first test checks the date-range
 * refusal, lists and saves both net pays, answers the folder chooser opened by a menu item, and
 * inspects the written file. The second test enables payroll titles on the HR company screen, adds
 * a vacation and a termination, and checks the titles stored for them. Clicks that raise modal
 * dialogs go through invokeLater, which leaves the test thread free to answer them.
 */
package mentor.gui.frame.cnab.folha.remessa;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.touchcomp.basementor.model.vo.AberturaPeriodo;
import com.touchcomp.basementor.model.vo.AgenciaValor;
import com.touchcomp.basementor.model.vo.AvisoFavorecido;
import com.touchcomp.basementor.model.vo.CarteiraCobranca;
import com.touchcomp.basementor.model.vo.Colaborador;
import com.touchcomp.basementor.model.vo.ContaBancariaPessoa;
import com.touchcomp.basementor.model.vo.ContaValores;
import com.touchcomp.basementor.model.vo.FeriasColaborador;
import com.touchcomp.basementor.model.vo.InstituicaoValores;
import com.touchcomp.basementor.model.vo.LayoutFolhaPagamento;
import com.touchcomp.basementor.model.vo.MovimentoFolha;
import com.touchcomp.basementor.model.vo.ParametrizacaoFinanceiraFolha;
import com.touchcomp.basementor.model.vo.PeriodoAqFeriasColab;
import com.touchcomp.basementor.model.vo.Pessoa;
import com.touchcomp.basementor.model.vo.PlanoConta;
import com.touchcomp.basementor.model.vo.Recisao;
import com.touchcomp.basementor.model.vo.Titulo;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;
import javax.swing.MenuElement;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import contato.swing.ContatoDateTextField;
import contato.swing.ContatoTable;

import mentor.MentorTestSupport;
import mentor.dao.BaseDAO;
import mentor.gui.components.swing.entityfinder.SearchEntityFrame;
import mentor.gui.frame.framework.main.MainFrame;
import mentor.gui.frame.rh.empresarh.EmpresaRhFrame;
import mentor.service.Service;
import mentor.service.StaticObjects;

import mentorcore.database.mentor.CoreBdUtil;

import org.assertj.swing.core.BasicRobot;
import org.assertj.swing.core.Robot;
import org.assertj.swing.edt.GuiActionRunner;
import org.assertj.swing.fixture.FrameFixture;
import org.assertj.swing.fixture.JTabbedPaneFixture;
import org.assertj.swing.fixture.JTextComponentFixture;
import org.assertj.swing.timing.Condition;
import org.assertj.swing.timing.Pause;
import org.assertj.swing.timing.Timeout;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Payroll CNAB remittance opened from the main window's menu: a period ending before it starts is
 * refused; the net pay of two employees paid in the period is listed, saved, and written to a
 * CNAB 240 file with one credit per employee; their vacation and termination are listed and saved
 * with a payable title each.
 */
class RemessaFolhaCnabFrameTest {

    /**
     * Filled once in open and read by both tests: the account and layout are selected on the
     * screen, and the employees own the vacation and termination records.
     */
    private static Robot robot;
    private static FrameFixture main;
    private static ContaValores conta;
    private static LayoutFolhaPagamento layout;
    private static Colaborador ana;
    private static Colaborador bruno;

    @BeforeAll
    static void open() throws Exception {
        MentorTestSupport.logged();
        // The same saved bank is set on the agency, the layout, the notice and both employees'
        // accounts. Each salvar result replaces the local variable, so later links point to the
        // persisted instance.
        InstituicaoValores banco = new InstituicaoValores();
        banco.setNrBanco("237");
        banco.setNome("BANCO FOLHA TESTE");
        banco = salvar(banco);
        AgenciaValor agencia = new AgenciaValor();
        agencia.setInstituicaoValor(banco);
        agencia = salvar(agencia);
        conta = new ContaValores();
        conta.setAgenciaValor(agencia);
        conta = salvar(conta);
        layout = new LayoutFolhaPagamento();
        layout.setCnabFolhaAtivos(banco);
        layout = salvar(layout);
        AvisoFavorecido aviso = new AvisoFavorecido();
        aviso.setCnabFolhaAtivos(banco);
        salvar(aviso);
        // The period covers December 2031 and pays on 05/01/2032. That payment date falls inside
        // the January 2032 range searched in the first test.
        AberturaPeriodo periodo = new AberturaPeriodo();
        periodo.setEmpresa(StaticObjects.getLogedEmpresa());
        periodo.setDataInicio(data("01/12/2031"));
        periodo.setDataFinal(data("31/12/2031"));
        periodo.setDataPagamento(data("05/01/2032"));
        periodo = salvar(periodo);
        ana = colaborador("ANA FOLHA CNAB TESTE", banco, "0001", "12345");
        bruno = colaborador("BRUNO FOLHA CNAB TESTE", banco, "0002", "67890");
        // These net values must appear in the file as 000000000250050 and 000000000310000, that
        // is, written without a decimal point and zero-padded to 15 digits.
        movimento(periodo, ana, 2500.5);
        movimento(periodo, bruno, 3100.0);
        robot = BasicRobot.robotWithCurrentAwtHierarchy();
        main = new FrameFixture(robot, GuiActionRunner.execute(MainFrame::getInstance));
        MentorTestSupport.show(main);
    }

    /**
     * Saves through a BaseDAO for the object's runtime class and casts the result to whatever type
     * the caller assigns. Because the cast is unchecked, a mismatched target fails only at the
     * call site.
     */
    private static <T> T salvar(Object o) throws Exception {
        return (T) Service.simpleSave(new BaseDAO(o.getClass()), o);
    }

    /**
     * Parses dd/MM/yyyy to midnight in the default time zone. A malformed string throws
     * ParseException.
     */
    private static Date data(String d) throws Exception {
        return new SimpleDateFormat("dd/MM/yyyy").parse(d);
    }

    /**
     * Saves the person first, with one active bank account at the given agency and number. The
     * employee of the logged company then points to the stored person.
     */
    private static Colaborador colaborador(String nome, InstituicaoValores banco, String agencia, String numero) throws Exception {
        Pessoa p = new Pessoa();
        p.setNome(nome);
        p.setAtivo((short) 1);
        p.setDataCadastro(new Date());
        ContaBancariaPessoa cb = new ContaBancariaPessoa();
        cb.setInstituicaoValor(banco);
        cb.setAgencia(agencia);
        cb.setNumeroConta(numero);
        cb.setAtivo((short) 1);
        p.getContasBancarias().add(cb);
        p = salvar(p);
        Colaborador c = new Colaborador();
        c.setPessoa(p);
        c.setEmpresa(StaticObjects.getLogedEmpresa());
        c.setAtivo(1);
        return salvar(c);
    }

    /**
     * Ties one net salary to the period, the employee and the logged company. This movement is the
     * row the remittance search lists.
     */
    private static void movimento(AberturaPeriodo periodo, Colaborador c, double liquido) throws Exception {
        MovimentoFolha m = new MovimentoFolha();
        m.setAberturaPeriodo(periodo);
        m.setColaborador(c);
        m.setEmpresa(StaticObjects.getLogedEmpresa());
        m.setVrSalarioLiquido(liquido);
        salvar(m);
    }

    @AfterAll
    static void close() {
        robot.cleanUp();
    }

    /**
     * Depth-first search of the menu tree for the first JMenuItem whose text matches exactly. It
     * recurses into every element, including items that are themselves menus, and returns null
     * when nothing matches.
     */
    private static JMenuItem opcao(MenuElement pai, String texto) {
        for (MenuElement e : pai.getSubElements()) {
            if (e instanceof JMenuItem && texto.equals(((JMenuItem) e).getText())) {
                return (JMenuItem) e;
            }
            JMenuItem achou = opcao(e, texto);
            if (achou != null) {
                return achou;
            }
        }
        return null;
    }

    /**
     * Depth-first search of a container tree for the first JFileChooser, or null. A chooser is a
     * Container too, but it is returned before any recursion into it.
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

    @Test
    void writesTheCnabFileOfTheNetPayOfTwoEmployees() throws Exception {
        MentorTestSupport.openFromMenu(RemessaFolhaCnabFrame.class);
        robot.waitForIdle();
        RemessaFolhaCnabFrame screen = (RemessaFolhaCnabFrame) GuiActionRunner.execute(() -> MainFrame.getInstance().getBodyPanel().getContent());
        // New goes through invokeLater because it opens a modal notice. That notice blocks until
        // the test answers it with OK, waiting up to 60 seconds.
        SwingUtilities.invokeLater(() -> main.button("btnNew").target().doClick());
        MentorTestSupport.answer("Este recurso será descontinuado", null, JOptionPane.OK_OPTION, 60000);

        ContatoDateTextField inicial = MentorTestSupport.field(screen, "txtDataPagamentoInicial");
        ContatoDateTextField dataFinal = MentorTestSupport.field(screen, "txtDataPagamentoFinal");
        AbstractButton pesquisar = MentorTestSupport.field(screen, "btnPesquisarRemessaFolha");
        Date janeiro = data("01/01/2032");
        Date fimJaneiro = data("31/01/2032");
        // The initial date is set to the end of January and the final date to its start, so the
        // search must be refused with the message below.
        GuiActionRunner.execute(() -> {
            inicial.setCurrentDate(fimJaneiro);
            dataFinal.setCurrentDate(janeiro);
        });
        SwingUtilities.invokeLater(pesquisar::doClick);
        MentorTestSupport.answer("A Data de Pagamento Inicial deve ser menor que a Data de Pagamento Final!", null, JOptionPane.OK_OPTION, 60000);

        SearchEntityFrame pnlConta = MentorTestSupport.field(screen, "pnlContaValor");
        JComboBox layouts = MentorTestSupport.field(screen, "cmbLayout");
        // The valid setup selects the account, the layout and the range 01/01/2032–31/01/2032,
        // which contains the period's payment date of 05/01/2032.
        GuiActionRunner.execute(() -> {
            pnlConta.findFromPrimaryKey(conta.getIdentificador(), true);
            layouts.setSelectedItem(layout);
            inicial.setCurrentDate(janeiro);
            dataFinal.setCurrentDate(fimJaneiro);
        });
        SwingUtilities.invokeLater(pesquisar::doClick);
        ContatoTable itens = MentorTestSupport.field(screen, "tblRemessaFolha");
        // Waits up to 60 seconds until the table holds exactly two rows, one per employee. The row
        // count is read on the event thread at each poll.
        Pause.pause(new Condition("net pay listed") {
            @Override
            public boolean test() {
                return GuiActionRunner.execute(() -> itens.getObjects().size()) == 2;
            }
        }, Timeout.timeout(60000));
        robot.waitForIdle();
        main.button("btnSave").click();
        robot.waitForIdle();

        File pasta = Files.createTempDirectory("remessa-folha").toFile();
        // The item is located by its text anywhere in the menu bar and clicked later, since it
        // opens a modal folder chooser.
        JMenuItem salvarArquivo = GuiActionRunner.execute(() -> opcao(MainFrame.getInstance().getJMenuBar(), "Salvar Arquivo Folha"));
        SwingUtilities.invokeLater(salvarArquivo::doClick);
        // Scans the showing windows for a chooser, selects the empty temp folder and approves it.
        // The condition turns true only after approval, so the selection happens once.
        Pause.pause(new Condition("folder chooser") {
            @Override
            public boolean test() {
                return GuiActionRunner.execute(() -> {
                    for (Window w : Window.getWindows()) {
                        JFileChooser f = w.isShowing() ? seletor(w) : null;
                        if (f != null) {
                            f.setSelectedFile(pasta);
                            f.approveSelection();
                            return true;
                        }
                    }
                    return false;
                });
            }
        }, Timeout.timeout(60000));
        MentorTestSupport.answer("Arquivo Folha gerado com sucesso!", null, JOptionPane.OK_OPTION, 60000);

        // The temp folder started empty, so exactly one generated file must be in it.
        File[] arquivos = pasta.listFiles();
        assertEquals(1, arquivos.length);
        List<String> linhas = Files.readAllLines(arquivos[0].toPath(), StandardCharsets.ISO_8859_1);
        // Six records of 240 characters each. The two credits sit at indices 2 and 3, Ana before
        // Bruno, with two records before them and two after. The failing line is passed as the
        // assertion message.
        assertEquals(6, linhas.size());
        assertTrue(linhas.stream().allMatch(l -> l.length() == 240));
        assertTrue(linhas.get(2).contains("ANA FOLHA CNAB TESTE") && linhas.get(2).contains("000000000250050"), linhas.get(2));
        assertTrue(linhas.get(3).contains("BRUNO FOLHA CNAB TESTE") && linhas.get(3).contains("000000000310000"), linhas.get(3));
    }

    /**
     * With titles linked to the payroll remittance (Empresa RH), Ana's vacation paid 10/02/2032
     * and Bruno's termination paid 20/02/2032 are listed for their net pay under "Férias /
     * Recisão"; saving stores them with one payable title each, its balance its value.
     */
    @Test
    void savesTheVacationAndTerminationWithTheirTitles() throws Exception {
        MentorTestSupport.open(EmpresaRhFrame.class);
        main.button("btnEdit").click();
        // This is a click, not a set: it flips the checkbox from whatever state it had, so the
        // saved flag depends on the state before the test.
        robot.click((Component) MentorTestSupport.field(GuiActionRunner.execute(() -> MainFrame.getInstance().getBodyPanel().getContent()), "chkTipoTituloFolha"));
        main.button("btnSave").click();
        robot.waitForIdle();
        PlanoConta plano = new PlanoConta();
        plano.setCodigo("2.1.05");
        plano.setNome("SALARIOS A PAGAR");
        plano.setAtivo((short) 1);
        plano = salvar(plano);
        // A financial parametrization with this account plan is saved for each of the two
        // calculation types looked up by codes 1 and 3.
        for (short tipoFolha : new short[]{1, 3}) {
            ParametrizacaoFinanceiraFolha p = new ParametrizacaoFinanceiraFolha();
            p.setTipoCalculo(MentorTestSupport.tipoCalculo(tipoFolha));
            p.setPlanoContaContabil(plano);
            salvar(p);
        }
        PeriodoAqFeriasColab aquisitivo = new PeriodoAqFeriasColab();
        aquisitivo.setColaborador(ana);
        FeriasColaborador ferias = new FeriasColaborador();
        // The vacation needs an acquisition period for Ana, which is saved first and passed in.
        // Its payment date of 10/02/2032 and net of 3210.45 are what the screen must list.
        ferias.setPeriodoAqFeriasColab(salvar(aquisitivo));
        ferias.setDataPagamento(data("10/02/2032"));
        ferias.setVrLiquidoFerias(3210.45);
        salvar(ferias);
        Recisao recisao = new Recisao();
        recisao.setColaborador(bruno);
        recisao.setDataPagamento(data("20/02/2032"));
        recisao.setVlrLiquido(5432.10);
        salvar(recisao);
        // The titles take the default wallet of titles to pay, which Baixa de Títulos reads.
        CarteiraCobranca carteira = MentorTestSupport.carteira("FOLHA CNAB");
        MentorTestSupport.carteiraPagarPadrao(robot, main, carteira);

        MentorTestSupport.openFromMenu(RemessaFolhaCnabFrame.class);
        robot.waitForIdle();
        RemessaFolhaCnabFrame screen = (RemessaFolhaCnabFrame) GuiActionRunner.execute(() -> MainFrame.getInstance().getBodyPanel().getContent());
        SwingUtilities.invokeLater(() -> main.button("btnNew").target().doClick());
        MentorTestSupport.answer("Este recurso será descontinuado", null, JOptionPane.OK_OPTION, 60000);
        // Chooses the "Férias / Recisão" mode before searching, so the listing reads vacations and
        // terminations instead of payroll movements.
        robot.click((Component) MentorTestSupport.field(screen, "rdbFeriasRecisao"));
        SearchEntityFrame pnlConta = MentorTestSupport.field(screen, "pnlContaValor");
        GuiActionRunner.execute(() -> pnlConta.findFromPrimaryKey(conta.getIdentificador(), true));
        new JTabbedPaneFixture(robot, (JTabbedPane) MentorTestSupport.field(screen, "contatoTabbedPane1")).selectTab("Remessa da Folha");
        // The dates are typed as keystrokes. The range 01/02/2032–29/02/2032 is valid because 2032
        // is a leap year, and it contains both 10/02 and 20/02.
        new JTextComponentFixture(robot, (JTextComponent) MentorTestSupport.field(screen, "txtDataPagamentoInicial")).deleteText().enterText("01/02/2032");
        new JTextComponentFixture(robot, (JTextComponent) MentorTestSupport.field(screen, "txtDataPagamentoFinal")).deleteText().enterText("29/02/2032");
        robot.click((Component) MentorTestSupport.field(screen, "btnPesquisarRemessaFolha"));
        ContatoTable itens = MentorTestSupport.field(screen, "tblRemessaFolha");
        Pause.pause(new Condition("vacation and termination listed") {
            @Override
            public boolean test() {
                return GuiActionRunner.execute(() -> itens.getObjects().size()) == 2;
            }
        }, Timeout.timeout(60000));
        // Columns 1 and 3 of the first two rows hold the name and the net value. Double's text
        // form prints 5432.10 as 5432.1.
        assertEquals("ANA FOLHA CNAB TESTE 3210.45, BRUNO FOLHA CNAB TESTE 5432.1", GuiActionRunner.execute(() ->
                itens.getModel().getValueAt(0, 1) + " " + itens.getModel().getValueAt(0, 3) + ", " + itens.getModel().getValueAt(1, 1) + " " + itens.getModel().getValueAt(1, 3)));
        main.button("btnSave").click();
        robot.waitForIdle();

        CoreBdUtil.getInstance().resetSession();
        // Reads the titles of the remittance items tied to a vacation or a termination. Ordering
        // by value puts Ana's 3210.45 before Bruno's 5432.1.
        List<Titulo> titulos = CoreBdUtil.getInstance().getSession().createQuery("select i.titulo from ItemRemessaFolhaCnab i"
                + " where i.feriasColaborador is not null or i.recisao is not null order by i.titulo.valor", Titulo.class).list();
        // For each title, the expected values are pagRec 0, provisao 1, a balance equal to the
        // value, and the default wallet set earlier.
        assertEquals("ANA FOLHA CNAB TESTE 0 1 3210.45 3210.45 true, BRUNO FOLHA CNAB TESTE 0 1 5432.1 5432.1 true", titulos.stream().map(t -> t.getPessoa().getNome()
                + " " + t.getPagRec() + " " + t.getProvisao() + " " + t.getValor() + " " + t.getValorSaldo() + " " + carteira.equals(t.getCarteiraCobranca()))
                .collect(Collectors.joining(", ")));
    }
}
