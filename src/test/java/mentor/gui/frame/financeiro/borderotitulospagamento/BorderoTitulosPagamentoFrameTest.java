/*
 * Seeds, once, the finance flag, a bank with agency and account, two portfolios on it, a supplier
 * with a complement, two released titles, and the bank's CNAB service with its forms and transfer
 * purposes. It then drives the bordereau screen through one robot over the main window. The single
 * test fills the screen in the order the screen needs: both portfolios before loading titles, a
 * row selected before its service, form and purpose combos are read, and the supplier's account
 * saved before the reload. The saved bordereau is then read back and each item turned into one
 * text by item, so the whole outcome is a single list comparison. close turns the finance flag off
 * again.
 */
package mentor.gui.frame.financeiro.borderotitulospagamento;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.touchcomp.basementor.model.vo.AgenciaValor;
import com.touchcomp.basementor.model.vo.BorderoPagamento;
import com.touchcomp.basementor.model.vo.CarteiraCobranca;
import com.touchcomp.basementor.model.vo.Complemento;
import com.touchcomp.basementor.model.vo.ContaBancariaPessoa;
import com.touchcomp.basementor.model.vo.ContaValores;
import com.touchcomp.basementor.model.vo.FinalidadeTransferencia;
import com.touchcomp.basementor.model.vo.FinalidadeTransferenciaDoc;
import com.touchcomp.basementor.model.vo.FinalidadeTransferenciaTed;
import com.touchcomp.basementor.model.vo.FormaLancamentoCnabPagamento;
import com.touchcomp.basementor.model.vo.InstituicaoValores;
import com.touchcomp.basementor.model.vo.ItemBorderoPagamento;
import com.touchcomp.basementor.model.vo.ItemLiberacaoTitulo;
import com.touchcomp.basementor.model.vo.MeioPagamento;
import com.touchcomp.basementor.model.vo.OpcoesFinanceiras;
import com.touchcomp.basementor.model.vo.Pessoa;
import com.touchcomp.basementor.model.vo.SituacaoCobranca;
import com.touchcomp.basementor.model.vo.TipoServicoCnabPagamento;
import com.touchcomp.basementor.model.vo.Titulo;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import javax.swing.AbstractButton;
import javax.swing.SwingUtilities;

import contato.swing.ContatoComboBox;
import contato.swing.ContatoTable;

import mentor.MentorTestSupport;
import mentor.dao.BaseDAO;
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
import org.assertj.swing.data.TableCell;
import org.assertj.swing.fixture.JComboBoxFixture;
import org.assertj.swing.fixture.JTableFixture;
import org.assertj.swing.fixture.JOptionPaneFixture;
import org.assertj.swing.timing.Condition;
import org.assertj.swing.timing.Pause;
import org.assertj.swing.timing.Timeout;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Payment bordereau opened from the main window's menu, with the finance option that pays only
 * released titles: loading titles without the origin portfolio is refused; the two released titles
 * due today of the origin portfolio are loaded, one paid in part the day before by TED (the bank's
 * TED purpose, the supplier's account the reload finds), the other by DOC, and the saved bordereau
 * keeps them and moves the titles to the destination portfolio.
 */
class BorderoTitulosPagamentoFrameTest {

    /**
     * One pattern, day/month/year with two, two and four digits, used both to type dates into
     * cells and to print saved dates, so expected and actual texts match.
     */
    private static final SimpleDateFormat DIA = new SimpleDateFormat("dd/MM/yyyy");
    private static Robot robot;
    private static FrameFixture main;
    /**
     * Titles start in origem; the saved bordereau must move them to destino.
     */
    private static CarteiraCobranca origem;
    private static CarteiraCobranca destino;
    private static Titulo frete;
    private static Titulo servico;
    private static Pessoa fornecedor;
    private static InstituicaoValores banco;
    private static FinalidadeTransferenciaDoc doc;
    private static FinalidadeTransferenciaTed ted;
    /**
     * Seeded finance options, changed in open and put back in close.
     */
    private static OpcoesFinanceiras opcoes;

    @BeforeAll
    static void open() throws Exception {
        MentorTestSupport.logged();
        // The options screen is not in the menu: the seeded finance options get the flag from code.
        opcoes = StaticObjects.getOpcaoFinanceira(true);
        opcoes.setBloquearTitulos((short) 1);
        salvar(opcoes);
        // Each entity is saved before the next one that points at it, and the returned instance is
        // used from then on; the billing situation and the account are shared by both portfolios.
        SituacaoCobranca normal = new SituacaoCobranca();
        normal.setTipoCobranca((short) 0);
        normal.setDescricao("NORMAL BORDERO TESTE");
        normal = salvar(normal);
        banco = new InstituicaoValores();
        banco.setNrBanco("001");
        banco.setNome("BANCO BORDERO TESTE");
        banco = salvar(banco);
        AgenciaValor agencia = new AgenciaValor();
        agencia.setInstituicaoValor(banco);
        agencia = salvar(agencia);
        ContaValores conta = new ContaValores();
        conta.setAgenciaValor(agencia);
        conta = salvar(conta);
        // Both portfolios must exist before titulo runs, since it reads origem from the static
        // field.
        origem = carteira(normal, conta, "09");
        destino = carteira(normal, conta, "17");
        Complemento complemento = new Complemento();
        complemento.setCnpj("33000167000101");
        complemento.setTipoPessoa((short) 1);
        complemento = salvar(complemento);
        fornecedor = new Pessoa();
        fornecedor.setNome("FORNECEDOR BORDERO TESTE");
        fornecedor.setAtivo((short) 1);
        fornecedor.setDataCadastro(new Date());
        fornecedor.setComplemento(complemento);
        fornecedor = salvar(fornecedor);
        // Two released titles of 400.0 and 600.0, due today in the origin portfolio.
        frete = titulo(fornecedor, 400.0);
        servico = titulo(fornecedor, 600.0);
        // No register screen for these in the build: the bank's CNAB service with forma 41 and 03
        // (the default), its DOC and TED purposes, and the transfer means a user would have.
        TipoServicoCnabPagamento tipo = new TipoServicoCnabPagamento();
        tipo.setCodigo("20");
        tipo.setInstituicaoValores(banco);
        // forma only adds each form to the service's list; the forms reach the database when the
        // service itself is saved.
        forma(tipo, "41", "TED", (short) 0);
        forma(tipo, "03", "DOC", (short) 1);
        salvar(tipo);
        // One purpose record for the bank, holding DOC code 01 and TED code 00005, each marked
        // default; these codes are what the saved items must show.
        FinalidadeTransferencia finalidade = new FinalidadeTransferencia();
        finalidade.setInstituicaoValores(banco);
        finalidade = salvar(finalidade);
        doc = new FinalidadeTransferenciaDoc();
        doc.setCodigo("01");
        doc.setPadrao((short) 1);
        doc.setFinalidadeTransferencia(finalidade);
        doc = salvar(doc);
        ted = new FinalidadeTransferenciaTed();
        ted.setCodigo("00005");
        ted.setPadrao((short) 1);
        ted.setFinalidadeTransferencia(finalidade);
        ted = salvar(ted);
        MeioPagamento meio = new MeioPagamento();
        meio.setDescricao("TRANSFERENCIA BORDERO TESTE");
        meio.setAtivo((short) 1);
        meio.setTipoMeioPagamento((short) 1);
        salvar(meio);
        // The robot is made after all seeding, over the windows that exist then.
        robot = BasicRobot.robotWithCurrentAwtHierarchy();
        main = new FrameFixture(robot, GuiActionRunner.execute(MainFrame::getInstance));
        MentorTestSupport.show(main);
        // the whole window on the 1280x900 screen, as the program places it
        GuiActionRunner.execute(() -> MainFrame.getInstance().setLocation(0, 0));
    }

    private static <T> T salvar(Object o) throws Exception {
        return (T) Service.simpleSave(new BaseDAO(o.getClass()), o);
    }

    /**
     * Builds one CNAB form with code, description and default flag, and links it both ways to the
     * service; nothing is saved here.
     */
    private static void forma(TipoServicoCnabPagamento tipo, String codigo, String descricao, short padrao) {
        FormaLancamentoCnabPagamento f = new FormaLancamentoCnabPagamento();
        f.setCodigo(codigo);
        f.setDescricao(descricao);
        f.setPadrao(padrao);
        f.setTipoServico(tipo);
        tipo.getFormaLancamento().add(f);
    }

    /**
     * A portfolio of the logged company whose number also ends the account number: "09" gives
     * carteira 09 and account 567809.
     */
    private static CarteiraCobranca carteira(SituacaoCobranca situacao, ContaValores conta, String numero) throws Exception {
        CarteiraCobranca c = new CarteiraCobranca();
        c.setAtivo((short) 1);
        c.setSituacaoCobranca(situacao);
        c.setContaValor(conta);
        c.setEmpresa(StaticObjects.getLogedEmpresa());
        c.setCarteira(numero);
        c.setAgencia("1234");
        c.setNumeroConta("5678" + numero);
        return salvar(c);
    }

    /**
     * Emission and due dates are today at midnight, so the titles fall due on the current day with
     * no time part.
     */
    private static Titulo titulo(Pessoa pessoa, double valor) throws Exception {
        Calendar hoje = Calendar.getInstance();
        hoje.set(Calendar.HOUR_OF_DAY, 0);
        hoje.set(Calendar.MINUTE, 0);
        hoje.set(Calendar.SECOND, 0);
        hoje.set(Calendar.MILLISECOND, 0);
        Titulo t = new Titulo();
        t.setPessoa(pessoa);
        t.setEmpresa(StaticObjects.getLogedEmpresa());
        t.setCarteiraCobranca(origem);
        t.setValor(valor);
        t.setValorSaldo(valor);
        t.setPagRec((short) 0);
        t.setProvisao((short) 1);
        t.setAntecipado((short) 0);
        t.setNumParcTituloEstnota((short) 1);
        t.setDataEmissao(hoje.getTime());
        t.setDataCadastro(new Date());
        t.setDataVencimento(hoje.getTime());
        t.setDataVencimentoBase(hoje.getTime());
        t = salvar(t);
        // Each title gets a release marked 1, saved after the title as the flag set in open needs;
        // the title, not the release, is returned.
        ItemLiberacaoTitulo liberacao = new ItemLiberacaoTitulo();
        liberacao.setTitulo(t);
        liberacao.setLiberado((short) 1);
        salvar(liberacao);
        return t;
    }

    /** Chooses an item of one of the screen's combos by its text, as the user does. */
    private static void escolher(Object screen, String nome, String texto) throws Exception {
        ContatoComboBox combo = MentorTestSupport.field(screen, nome);
        new JComboBoxFixture(robot, combo).selectItem(texto);
        robot.waitForIdle();
    }

    /**
     * Returns the combo's item list, read on the event thread, for whole-list equality checks.
     */
    private static List itens(Object screen, String nome) throws Exception {
        ContatoComboBox combo = MentorTestSupport.field(screen, nome);
        return GuiActionRunner.execute(() -> combo.getObjects());
    }

    /** Clicks a button of the screen as the user does (a message it opens is answered after). */
    private static void clicar(Object screen, String nome) throws Exception {
        AbstractButton b = MentorTestSupport.field(screen, nome);
        SwingUtilities.invokeLater(b::doClick);
        robot.waitForIdle();
    }

    @AfterAll
    static void close() throws Exception {
        // The finance flag is turned back off and saved, so later tests on the same database find
        // it as it was before open.
        robot.cleanUp();
        opcoes.setBloquearTitulos((short) 0);
        salvar(opcoes);
    }

    @Test
    void savesABordereauOfTwoTitlesMovingThemToTheDestinationPortfolio() throws Exception {
        // The menu puts the screen into the main window's body panel, and the instance is taken
        // from there.
        MentorTestSupport.openFromMenu(BorderoTitulosPagamentoFrame.class);
        robot.waitForIdle();
        BorderoTitulosPagamentoFrame screen = (BorderoTitulosPagamentoFrame) GuiActionRunner.execute(
                () -> MainFrame.getInstance().getBodyPanel().getContent());
        main.button("btnNew").click();

        // The first load, before any portfolio is chosen, must be refused with this exact message.
        clicar(screen, "btnCarregarTitulos");
        JOptionPaneFixture aviso = JOptionPaneFinder.findOptionPane().withTimeout(60000).using(robot);
        aviso.requireMessage("Primeiro informe a Carteira de Cobrança de Origem do Filtro!");
        MentorTestSupport.confirm(aviso);

        SearchEntityFrame pnlOrigem = MentorTestSupport.field(screen, "pnlCarteiraCobrancaOrigem");
        SearchEntityFrame pnlDestino = MentorTestSupport.field(screen, "pnlCarteiraCobrancaDestino");
        // Both portfolios are looked up by primary key on the event thread, as if chosen in their
        // search panels.
        GuiActionRunner.execute(() -> {
            pnlOrigem.findFromPrimaryKey(origem.getIdentificador(), true);
            pnlDestino.findFromPrimaryKey(destino.getIdentificador(), true);
        });
        clicar(screen, "btnCarregarTitulos");
        ContatoTable titulos = MentorTestSupport.field(screen, "tblTitulos");
        // Loading may finish after the click returns, so the row count is polled for up to 60
        // seconds until both titles show.
        Pause.pause(new Condition("titles loaded") {
            @Override
            public boolean test() {
                return GuiActionRunner.execute(() -> titulos.getObjects().size()) == 2;
            }
        }, Timeout.timeout(60000));
        // The first goes in the remessa: its paid value typed into its number cell as a user
        // does, the service's default forma 03 changed to 41, which offers the bank's TED purpose.
        JTableFixture tabela = new JTableFixture(robot, titulos);
        // Row 0 is selected by its first cell and column 13 is clicked before the value goes into
        // column 12. The model must then hold 350.0 of the title's 400.0.
        tabela.cell(TableCell.row(0).column(0)).click();
        tabela.cell(TableCell.row(0).column(13)).click();
        MentorTestSupport.type(robot, titulos, 0, 12, "350");
        assertEquals(350.0, GuiActionRunner.execute(() -> titulos.getModel().getValueAt(0, 12)));
        // Its payment date, the day before it is due, typed into its cell: one click, keys, Enter.
        String ontem = DIA.format(new Date(System.currentTimeMillis() - 86400000L));
        tabela.cell(TableCell.row(0).column(9)).click();
        robot.enterText(ontem + "\n");
        // Service 20, then form TED; after that the TED purpose combo must list exactly the seeded
        // TED purpose.
        escolher(screen, "cmbTipoServico", "20");
        escolher(screen, "cmbFormaLancamento", "TED");
        assertEquals(List.of(ted), itens(screen, "cmbFinalidadeTed"));
        // The supplier's account is registered now (no such screen in the build): the reload finds it.
        ContaBancariaPessoa conta = new ContaBancariaPessoa();
        conta.setInstituicaoValor(banco);
        conta.setAgencia("4321");
        conta.setNumeroConta("98765");
        conta.setAtivo((short) 1);
        conta.setPessoa(fornecedor);
        fornecedor.getContasBancarias().add(conta);
        fornecedor = salvar(fornecedor);
        // The reload must offer exactly that account.
        clicar(screen, "btnRecarregarContaBancaria");
        assertEquals(List.of(fornecedor.getContasBancarias().get(0)), itens(screen, "cmbContaBancaria"));
        // The second, left out of the remessa, by the default forma 03, with the bank's DOC purpose.
        tabela.cell(TableCell.row(1).column(0)).click();
        escolher(screen, "cmbTipoServico", "20");
        assertEquals(List.of(doc), itens(screen, "cmbFinalidadeDoc"));
        main.button("btnSave").click();
        robot.waitForIdle();

        CoreBdUtil.getInstance().resetSession();
        // uniqueResult allows at most one bordereau for the origin portfolio, which only this test
        // uses.
        BorderoPagamento salvo = CoreBdUtil.getInstance().getSession()
                .createQuery("from BorderoPagamento b where b.carteiraOrigem = :o", BorderoPagamento.class)
                .setParameter("o", origem).uniqueResult();
        // Items are turned into text and sorted, so the check does not depend on storage order;
        // "400.0…" sorts before "600.0…".
        List<String> itens = salvo.getItemBordero().stream().map(BorderoTitulosPagamentoFrameTest::item).sorted().collect(Collectors.toList());
        String d = ":" + destino.getIdentificador();
        String hoje = DIA.format(new Date());
        // First title: value 400.0, 350.0 paid the day before by form 41 with TED 00005. Second
        // title: 600.0 paid in full today by form 03 with DOC 01. Both are now in destino and paid
        // to the supplier's one account.
        assertEquals(List.of("400.0:350.0:" + ontem + d + ":41:00005:" + fornecedor.getContasBancarias().get(0).getIdentificador(),
                "600.0:600.0:" + hoje + d + ":03:01:" + fornecedor.getContasBancarias().get(0).getIdentificador()), itens);
    }

    /**
     * One text per item: title value, paid value, payment date, the title's current portfolio id,
     * and form code. Then the purpose object appended as is (TED when set, else DOC) and the
     * account id, or "null" when there is none.
     */
    private static String item(ItemBorderoPagamento i) {
        Titulo t = i.getItemLiberacao().getTitulo();
        return t.getValor() + ":" + i.getValorPago() + ":" + DIA.format(i.getDataPagamento()) + ":" + t.getCarteiraCobranca().getIdentificador() + ":" + i.getFormaLancamento().getCodigo()
                + ":" + (i.getFinalidadeTed() != null ? i.getFinalidadeTed() : i.getFinalidadeDoc())
                + ":" + (i.getContaBancaria() != null ? i.getContaBancaria().getIdentificador() : null);
    }
}
