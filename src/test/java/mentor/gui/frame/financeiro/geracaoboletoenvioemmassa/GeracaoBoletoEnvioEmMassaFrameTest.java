/*
 * Seeds once a portfolio and three customers, each with one mailing address flagged for financial
 * data and one open receivable title. The third title is tied to an own invoice built with the
 * fiscal test helpers. The first test registers an e-mail server and a template on their own
 * screens and picks both in the finance options. It then generates the boletos on the mass screen,
 * checks the stored generation, the barcodes and the printed amount, and sends the mails from the
 * menu, parsing each .eml file the send screen lists. The second test raises another portfolio's
 * last number on a separate Hibernate session and checks that the next boleto takes the following
 * number. Helpers find buttons and menu items by text, and PDFs by name prefix and start time.
 */
package mentor.gui.frame.financeiro.geracaoboletoenvioemmassa;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.touchcomp.basementor.model.vo.CarteiraCobranca;
import com.touchcomp.basementor.model.vo.Complemento;
import com.touchcomp.basementor.model.vo.EmailPessoa;
import com.touchcomp.basementor.model.vo.GeracaoBoletoEnvioMassa;
import com.touchcomp.basementor.model.vo.NotaFiscalPropria;
import com.touchcomp.basementor.model.vo.Pessoa;
import com.touchcomp.basementor.model.vo.SituacaoCobranca;
import com.touchcomp.basementor.model.vo.Titulo;

import jakarta.mail.Multipart;
import jakarta.mail.Session;
import jakarta.mail.internet.MimeMessage;

import java.awt.Component;
import java.awt.Container;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import javax.swing.AbstractButton;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.MenuElement;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

import mentor.MentorTestSupport;
import mentor.dao.BaseDAO;
import mentor.gui.components.swing.entityfinder.SearchEntityFrame;
import mentor.gui.frame.financeiro.opcoesfinanceiras.OpcoesFinanceirasFrame;
import mentor.gui.frame.fiscal.DadosFiscaisTeste;
import mentor.gui.frame.framework.main.MainFrame;
import mentor.gui.frame.marketing.email.SendEmailFrame;
import mentor.gui.frame.marketing.modeloemail.ModeloEmailFrame;
import mentor.gui.frame.marketing.servidoremail.ServidorEmailFrame;
import mentor.service.Service;
import mentor.service.StaticObjects;

import mentorcore.database.mentor.CoreBdUtil;

import org.assertj.swing.core.BasicRobot;
import org.assertj.swing.core.Robot;
import org.assertj.swing.edt.GuiActionRunner;
import org.assertj.swing.finder.JOptionPaneFinder;
import org.assertj.swing.finder.WindowFinder;
import org.assertj.swing.fixture.DialogFixture;
import org.assertj.swing.fixture.FrameFixture;
import org.assertj.swing.fixture.JOptionPaneFixture;
import org.assertj.swing.fixture.JTabbedPaneFixture;
import org.assertj.swing.timing.Condition;
import org.assertj.swing.timing.Pause;
import org.assertj.swing.timing.Timeout;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Mass boletos opened from the main window's menu: saving without a portfolio is refused; the
 * boletos of two customers' titles and of an own invoice's title are generated with the generation
 * (the amount printed as the screens write it), and each customer gets an e-mail with the boleto
 * (and the invoice's DANFE), written as an .eml file by the e-mail server and template the user
 * registered and picked in the finance options. A boleto generated after another user took
 * numbers of the same portfolio gets the next number, not one of theirs.
 */
class GeracaoBoletoEnvioEmMassaFrameTest {

    private static Robot robot;
    private static FrameFixture main;
    /**
     * The portfolio that all first-test titles are billed from, and the one the saved generation
     * is searched by.
     */
    private static CarteiraCobranca carteira;
    /**
     * The 1234.56 title, whose boleto text and mail attachment are checked.
     */
    private static Titulo grande;
    /**
     * Key given to the invoice; used as the finder filter and looked for in the DANFE text.
     */
    private static final String CHAVE = "35261211222333000181550010000007771000007771";

    @BeforeAll
    static void open() throws Exception {
        MentorTestSupport.logged();
        // A billing situation, then a portfolio of the logged company with bank code, agency,
        // account and portfolio number filled; the second test gives another portfolio the same
        // bank data.
        SituacaoCobranca normal = new SituacaoCobranca();
        normal.setTipoCobranca((short) 0);
        normal.setDescricao("NORMAL BOLETO TESTE");
        normal = salvar(normal);
        carteira = new CarteiraCobranca();
        carteira.setAtivo((short) 1);
        carteira.setSituacaoCobranca(normal);
        carteira.setEmpresa(StaticObjects.getLogedEmpresa());
        carteira.setCodigoBanco("001");
        carteira.setAgencia("1234");
        carteira.setNumeroConta("56789");
        carteira.setCarteira("17");
        carteira = salvar(carteira);
        // One receivable title per new customer: 1234.56 and 275.5.
        grande = titulo(cliente("CLIENTE UM BOLETO TESTE", "um@cliente.com.br"), 1234.56);
        titulo(cliente("CLIENTE DOIS BOLETO TESTE", "dois@cliente.com.br"), 275.5);
        // an authorized own invoice of a third customer, paid by one title
        DadosFiscaisTeste.basesNotaPropria();
        // The 777 and 321.0 given here are what the DANFE text must later show as "Número: 777"
        // and "321,00".
        NotaFiscalPropria nota = DadosFiscaisTeste.nota(DadosFiscaisTeste.natureza("VENDA BOLETO TESTE", (short) 0), "1", 777, new Date(), null, null, 321.0);
        // The invoice's own customer person is reused as the third customer, filled and saved
        // through the overload that takes a given Pessoa.
        Titulo daNota = titulo(cliente(nota.getUnidadeFatCliente().getCliente().getPessoa(), "CLIENTE NOTA BOLETO TESTE", "nota@cliente.com.br"), 321.0);
        // A different observation keeps this title out of the first finder search, which must list
        // exactly two rows; it is reached through the invoice instead.
        daNota.setObservacao("BOLETO DA NOTA TESTE");
        // Title and payment entry are linked both ways, and the whole invoice is saved with its
        // key, status and print format set.
        daNota.setInfPagamentoNfPropria(nota.getInfPagamentoNfPropria().get(0));
        nota.getInfPagamentoNfPropria().get(0).getTitulos().add(daNota);
        nota.setChaveNFE(CHAVE);
        nota.setStatus((short) 100);
        nota.setFormatoImpressao((short) 1);
        salvar(nota);
        robot = BasicRobot.robotWithCurrentAwtHierarchy();
        main = new FrameFixture(robot, GuiActionRunner.execute(MainFrame::getInstance));
        MentorTestSupport.show(main);
    }

    /**
     * Saves through a DAO made from the object's runtime class and casts the result, unchecked, to
     * the caller's type.
     */
    private static <T> T salvar(Object o) throws Exception {
        return (T) Service.simpleSave(new BaseDAO(o.getClass()), o);
    }

    /**
     * Starts from a new person; the overload below fills and saves it.
     */
    private static Pessoa cliente(String nome, String email) throws Exception {
        return cliente(new Pessoa(), nome, email);
    }

    /**
     * Saves a complement holding one active address flagged for financial data, linked both ways,
     * before the person that points at it; every customer gets the same company tax number.
     */
    private static Pessoa cliente(Pessoa p, String nome, String email) throws Exception {
        Complemento complemento = new Complemento();
        complemento.setCnpj("33000167000101");
        EmailPessoa e = new EmailPessoa();
        e.setEmail(email);
        e.setAtivo((short) 1);
        e.setEnviarDadosFinanceiro((short) 1);
        e.setComplemento(complemento);
        complemento.getEmails().add(e);
        complemento = salvar(complemento);
        p.setNome(nome);
        p.setAtivo((short) 1);
        p.setDataCadastro(new Date());
        p.setComplemento(complemento);
        return salvar(p);
    }

    /**
     * A receivable title due 30 days ahead: 30L * 24 * 3600 * 1000 is 2,592,000,000 ms, and the
     * long literal keeps that from overflowing int. The observation is the text the finder filters
     * on.
     */
    private static Titulo titulo(Pessoa pessoa, double valor) throws Exception {
        Titulo t = new Titulo();
        t.setPessoa(pessoa);
        t.setEmpresa(StaticObjects.getLogedEmpresa());
        t.setCarteiraCobranca(carteira);
        t.setValor(valor);
        t.setValorSaldo(valor);
        t.setPagRec((short) 1);
        t.setProvisao((short) 1);
        t.setAntecipado((short) 0);
        t.setNumParcTituloEstnota((short) 1);
        t.setDataEmissao(new Date());
        t.setDataVencimento(new Date(System.currentTimeMillis() + 30L * 24 * 3600 * 1000));
        t.setObservacao("BOLETO MASSA TESTE");
        return salvar(t);
    }

    @AfterAll
    static void close() throws Exception {
        robot.cleanUp();
    }

    /**
     * Looks the button up by its text on the event thread, then clicks it later on that thread, so
     * a dialog it opens does not hold the test.
     */
    private static void clicar(Container raiz, String texto) throws Exception {
        AbstractButton b = GuiActionRunner.execute(() -> botao(raiz, texto));
        SwingUtilities.invokeLater(b::doClick);
        robot.waitForIdle();
    }

    /**
     * Depth-first search of the container tree: the first button with exactly that text wins, and
     * null is returned when none matches.
     */
    private static AbstractButton botao(Container raiz, String texto) {
        for (Component c : raiz.getComponents()) {
            if (c instanceof AbstractButton && texto.equals(((AbstractButton) c).getText())) {
                return (AbstractButton) c;
            }
            if (c instanceof Container) {
                AbstractButton b = botao((Container) c, texto);
                if (b != null) {
                    return b;
                }
            }
        }
        return null;
    }

    /**
     * Depth-first search of the menu tree by exact text, returning the first match; a JMenu is
     * itself a JMenuItem, so a menu with that text would be returned before its items.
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

    /** The text of the boleto PDF of the title made since the given time. */
    private static String boleto(Titulo t, long desde) throws Exception {
        return MentorTestSupport.pdfText(MentorTestSupport.tempPdf("boleto_" + t.getIdentificador() + "_", desde));
    }

    /** Registers an e-mail server that writes .eml files and a template, and picks both in the finance options. */
    private static void servidorEModelo() throws Exception {
        // Order matters: the server and template are saved first, so the finance options combos
        // can then offer them by the text picked.
        MentorTestSupport.open(ServidorEmailFrame.class);
        main.button("btnNew").click();
        main.textBox("txtServidor").enterText("localhost");
        main.textBox("txtEmail").enterText("financeiro@empresamodelo.com.br");
        main.checkBox("chkGerarArquivoExtensaoEml").check();
        main.button("btnSave").click();
        MentorTestSupport.open(ModeloEmailFrame.class);
        main.button("btnNew").click();
        main.textBox("txtTituloEmail").enterText("Boleto Empresa Modelo");
        main.textBox("txtModelo").enterText("Segue o boleto do seu titulo.");
        main.button("btnSave").click();
        MentorTestSupport.open(OpcoesFinanceirasFrame.class);
        main.button("btnEdit").click();
        main.comboBox("cmbServidorEmailEnvioMassa").selectItem("financeiro@empresamodelo.com.br");
        main.comboBox("cmbModeloEmailEnvioMassa").selectItem("Boleto Empresa Modelo");
        main.button("btnSave").click();
        robot.waitForIdle();
    }

    @Test
    void generatesTheBoletosOfTwoTitlesAndMailsThemToTheCustomers() throws Exception {
        // Rounded down to a whole second, so a time ending in 456 ms becomes one ending in 000 and
        // the cut-off for the PDFs looked up later is never after the start.
        long inicio = System.currentTimeMillis() / 1000 * 1000;
        servidorEModelo();
        MentorTestSupport.openFromMenu(GeracaoBoletoEnvioEmMassaFrame.class);
        robot.waitForIdle();
        GeracaoBoletoEnvioEmMassaFrame screen = (GeracaoBoletoEnvioEmMassaFrame) GuiActionRunner.execute(
                () -> MainFrame.getInstance().getBodyPanel().getContent());
        main.button("btnNew").click();
        // Saving the empty new record must be refused for the missing portfolio.
        main.button("btnSave").click();
        JOptionPaneFixture erro = JOptionPaneFinder.findOptionPane().withTimeout(60000).using(robot);
        erro.requireMessage("Carteira de Cobrança é obrigatório!");
        MentorTestSupport.confirm(erro);

        SearchEntityFrame pnlCarteira = MentorTestSupport.field(screen, "pnlCarteiraCobranca");
        GuiActionRunner.execute(() -> pnlCarteira.findFromPrimaryKey(carteira.getIdentificador(), true));
        AbstractButton pesquisar = MentorTestSupport.field(screen, "btnPesquisarTitulo");
        // Clicked later on the event thread, so the test thread can find the search dialog the
        // click opens.
        SwingUtilities.invokeLater(pesquisar::doClick);
        DialogFixture finder = WindowFinder.findDialog("finderFrame").withTimeout(60000).using(robot);
        finder.textBox("txtFiltroFinder").setText("BOLETO MASSA TESTE");
        finder.button("btnPesquisarFinder").click();
        // Both customer titles match the filter, and both rows are selected.
        finder.table("tblFinder").requireRowCount(2).selectRows(0, 1);
        finder.button("btnOkFinder").click();
        // The invoice is searched on its own tab by its key, which must match one row.
        new JTabbedPaneFixture(robot, (JTabbedPane) MentorTestSupport.field(screen, "contatoTabbedPane1")).selectTab("Nota Fiscal Própria");
        AbstractButton pesquisarNota = MentorTestSupport.field(screen, "btnPesquisarNotaFiscalPropria");
        SwingUtilities.invokeLater(pesquisarNota::doClick);
        finder = WindowFinder.findDialog("finderFrame").withTimeout(60000).using(robot);
        finder.textBox("txtFiltroFinder").setText(CHAVE);
        finder.button("btnPesquisarFinder").click();
        finder.table("tblFinder").requireRowCount(1).selectRows(0);
        finder.button("btnOkFinder").click();
        main.button("btnSave").click();
        // The boletos are opened with the desktop's viewer, which this machine lacks.
        MentorTestSupport.confirm(JOptionPaneFinder.findOptionPane().withTimeout(120000).using(robot));
        robot.waitForIdle();

        CoreBdUtil.getInstance().resetSession();
        GeracaoBoletoEnvioMassa salva = CoreBdUtil.getInstance().getSession()
                .createQuery("from GeracaoBoletoEnvioMassa g where g.carteiraCobranca = :c", GeracaoBoletoEnvioMassa.class)
                .setParameter("c", carteira).uniqueResult();
        // Three items: the two customer titles and the invoice's title.
        assertEquals(3, salva.getBorderoTitulo().getItemBorderoCobranca().size());
        for (Titulo t : salva.getListTitulo()) {
            // Every title of the generation must have a barcode of 44 characters.
            assertEquals(44, t.getBoletoTitulo().getCodigoBarras().length());
        }
        String texto = boleto(grande, inicio);
        // The amount as printed, with a dot for thousands and a comma for decimals.
        assertTrue(texto.contains("1.234,56"), texto);

        // The send option is found anywhere in the menu bar by its text and clicked off the test
        // thread. The test then waits up to 120 seconds for the send screen to become the body
        // content.
        JMenuItem enviar = GuiActionRunner.execute(() -> opcao(MainFrame.getInstance().getJMenuBar(), "Enviar Boleto para Cliente"));
        SwingUtilities.invokeLater(enviar::doClick);
        Pause.pause(new Condition("mails listed") {
            @Override
            public boolean test() {
                return GuiActionRunner.execute(() -> MainFrame.getInstance().getBodyPanel().getContent() instanceof SendEmailFrame);
            }
        }, Timeout.timeout(120000));
        robot.waitForIdle();
        SendEmailFrame envio = (SendEmailFrame) GuiActionRunner.execute(() -> MainFrame.getInstance().getBodyPanel().getContent());
        // Sends the listed mails, then answers with OK the result message, which must report all
        // three sent, within 120 seconds.
        clicar(envio, "Enviar e-mails");
        MentorTestSupport.answer("3 de 3 e-mail(s) enviado(s).", null, JOptionPane.OK_OPTION, 120000);
        // each row tells the .eml written: its recipient, the template's subject and its attachments
        Map<String, List<String>> anexos = new HashMap<>();
        // Each status text is "Gravado em " followed by the file path; stripping that prefix gives
        // the .eml to parse.
        for (String situacao : (List<String>) MentorTestSupport.field(envio, "situacoes")) {
            try (InputStream in = new FileInputStream(situacao.substring("Gravado em ".length()))) {
                MimeMessage eml = new MimeMessage(Session.getInstance(new Properties()), in);
                assertEquals("Boleto Empresa Modelo", eml.getSubject());
                // Part 0 is skipped, and the file names of the parts after it are taken, in order,
                // as the attachments.
                Multipart partes = (Multipart) eml.getContent();
                List<String> nomes = new ArrayList<>();
                for (int i = 1; i < partes.getCount(); i++) {
                    nomes.add(partes.getBodyPart(i).getFileName());
                }
                // Keyed by the first recipient, so each address counts once.
                anexos.put(eml.getAllRecipients()[0].toString(), nomes);
            }
        }
        // Exactly one mail per customer address, and no other recipient.
        assertEquals(Set.of("um@cliente.com.br", "dois@cliente.com.br", "nota@cliente.com.br"), anexos.keySet());
        // The first customer's first attachment must be the boleto of the 1234.56 title.
        assertTrue(anexos.get("um@cliente.com.br").get(0).startsWith("boleto_" + grande.getIdentificador() + "_"), anexos.toString());
        // the invoice's e-mail carries its boleto and its DANFE
        File danfe = MentorTestSupport.tempPdf("CLIENTE NOTA BOLETO TESTE", inicio);
        texto = MentorTestSupport.pdfText(danfe);
        assertTrue(texto.contains(CHAVE) && texto.contains("Número: 777") && texto.contains("321,00"), texto);
        // The invoice's mail must start with a boleto and also carry the DANFE, matched by its
        // file name.
        assertTrue(anexos.get("nota@cliente.com.br").get(0).startsWith("boleto_") && anexos.get("nota@cliente.com.br").contains(danfe.getName()),
                anexos.toString());
    }

    @Test
    void givesTheNextNumberAfterThoseAnotherUserTookFromThePortfolio() throws Exception {
        // A portfolio from the shared helper, given the first portfolio's bank data but portfolio
        // number 18.
        CarteiraCobranca outra = MentorTestSupport.carteira("OUTRO USUARIO BOLETO TESTE");
        outra.setCodigoBanco("001");
        outra.setAgencia("1234");
        outra.setNumeroConta("56789");
        outra.setCarteira("18");
        CarteiraCobranca daOutra = salvar(outra);
        // The title is moved to that portfolio and given an observation the finder can tell apart
        // from the others.
        Titulo t = titulo(cliente("CLIENTE OUTRO USUARIO BOLETO TESTE", "outro@cliente.com.br"), 90.0);
        t.setCarteiraCobranca(daOutra);
        t.setObservacao("BOLETO OUTRO USUARIO TESTE");
        t = salvar(t);
        // Another user, on a session of their own, takes five numbers of the portfolio.
        long ultimo;
        // A separate Hibernate session with its own transaction stands for the other user. It adds
        // 5 to the portfolio's last number, counting a missing one as 0, and commits; with no
        // number stored it writes 5.
        try (org.hibernate.Session outro = CoreBdUtil.getInstance().getSessionFactory().openSession()) {
            org.hibernate.Transaction tx = outro.beginTransaction();
            CarteiraCobranca c = outro.get(CarteiraCobranca.class, daOutra.getIdentificador());
            ultimo = (c.getUltimoNossoNumero() != null ? c.getUltimoNossoNumero() : 0L) + 5;
            c.setUltimoNossoNumero(ultimo);
            tx.commit();
        }
        MentorTestSupport.openFromMenu(GeracaoBoletoEnvioEmMassaFrame.class);
        robot.waitForIdle();
        GeracaoBoletoEnvioEmMassaFrame screen = (GeracaoBoletoEnvioEmMassaFrame) GuiActionRunner.execute(
                () -> MainFrame.getInstance().getBodyPanel().getContent());
        main.button("btnNew").click();
        SearchEntityFrame pnlCarteira = MentorTestSupport.field(screen, "pnlCarteiraCobranca");
        GuiActionRunner.execute(() -> pnlCarteira.findFromPrimaryKey(daOutra.getIdentificador(), true));
        AbstractButton pesquisar = MentorTestSupport.field(screen, "btnPesquisarTitulo");
        SwingUtilities.invokeLater(pesquisar::doClick);
        DialogFixture finder = WindowFinder.findDialog("finderFrame").withTimeout(60000).using(robot);
        finder.textBox("txtFiltroFinder").setText("BOLETO OUTRO USUARIO TESTE");
        finder.button("btnPesquisarFinder").click();
        finder.table("tblFinder").requireRowCount(1).selectRows(0);
        finder.button("btnOkFinder").click();
        main.button("btnSave").click();
        // The boleto is opened with the desktop's viewer, which this machine lacks.
        MentorTestSupport.confirm(JOptionPaneFinder.findOptionPane().withTimeout(120000).using(robot));
        robot.waitForIdle();
        // Read on another new session, the boleto's number must be the one after the other user's,
        // padded to 11 digits: 5 gives 00000000006.
        try (org.hibernate.Session outro = CoreBdUtil.getInstance().getSessionFactory().openSession()) {
            assertEquals(String.format("%011d", ultimo + 1), outro.get(Titulo.class, t.getIdentificador()).getBoletoTitulo().getNossoNumero());
        }
    }
}
