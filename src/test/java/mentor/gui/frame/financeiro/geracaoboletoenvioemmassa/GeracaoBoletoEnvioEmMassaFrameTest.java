package mentor.gui.frame.financeiro.geracaoboletoenvioemmassa;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.touchcomp.basementor.model.vo.CarteiraCobranca;
import com.touchcomp.basementor.model.vo.Complemento;
import com.touchcomp.basementor.model.vo.EmailPessoa;
import com.touchcomp.basementor.model.vo.GeracaoBoletoEnvioMassa;
import com.touchcomp.basementor.model.vo.ModeloEmail;
import com.touchcomp.basementor.model.vo.NotaFiscalPropria;
import com.touchcomp.basementor.model.vo.OpcoesFinanceiras;
import com.touchcomp.basementor.model.vo.Pessoa;
import com.touchcomp.basementor.model.vo.ServidorEmail;
import com.touchcomp.basementor.model.vo.SituacaoCobranca;
import com.touchcomp.basementor.model.vo.Titulo;

import java.awt.Component;
import java.awt.Container;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.regex.Pattern;

import javax.swing.AbstractButton;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.MenuElement;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

import mentor.MentorTestSupport;
import mentor.dao.BaseDAO;
import mentor.gui.components.swing.entityfinder.SearchEntityFrame;
import mentor.gui.frame.fiscal.DadosFiscaisTeste;
import mentor.gui.frame.framework.main.MainFrame;
import mentor.gui.frame.marketing.email.SendEmailFrame;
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
 * (and the invoice's DANFE) through a mail server on this machine.
 */
class GeracaoBoletoEnvioEmMassaFrameTest {

    private static Robot robot;
    private static FrameFixture main;
    private static ServerSocket smtp;
    private static final List<String> recebidos = Collections.synchronizedList(new ArrayList<>());
    private static CarteiraCobranca carteira;
    private static Titulo grande;
    private static final String CHAVE = "35261211222333000181550010000007771000007771";

    @BeforeAll
    static void open() throws Exception {
        MentorTestSupport.logged();
        smtp = new ServerSocket(0);
        Thread servidor = new Thread(GeracaoBoletoEnvioEmMassaFrameTest::atender);
        servidor.setDaemon(true);
        servidor.start();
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
        ServidorEmail servidorEmail = new ServidorEmail();
        servidorEmail.setServidor("localhost");
        servidorEmail.setPortaEmail(String.valueOf(smtp.getLocalPort()));
        servidorEmail.setEmail("financeiro@empresamodelo.com.br");
        servidorEmail.setNaoAutenticarEmail("1");
        servidorEmail = salvar(servidorEmail);
        ModeloEmail modelo = new ModeloEmail();
        modelo.setTituloEmail("Boleto Empresa Modelo");
        modelo.setModelo("Segue o boleto do seu titulo.");
        modelo = salvar(modelo);
        OpcoesFinanceiras opcoes = StaticObjects.getOpcaoFinanceira(true);
        opcoes.setCarteiraCobrancaReceber(carteira);
        opcoes.setServidorEmailEnvioMassa(servidorEmail);
        opcoes.setModeloEmailEnvioMassa(modelo);
        salvar(opcoes);
        grande = titulo(cliente("CLIENTE UM BOLETO TESTE", "um@cliente.com.br"), 1234.56);
        titulo(cliente("CLIENTE DOIS BOLETO TESTE", "dois@cliente.com.br"), 275.5);
        // an authorized own invoice of a third customer, paid by one title
        DadosFiscaisTeste.basesNotaPropria();
        NotaFiscalPropria nota = DadosFiscaisTeste.nota(DadosFiscaisTeste.natureza("VENDA BOLETO TESTE", (short) 0), "1", 777, new Date(), null, null, 321.0);
        Titulo daNota = titulo(cliente(nota.getUnidadeFatCliente().getCliente().getPessoa(), "CLIENTE NOTA BOLETO TESTE", "nota@cliente.com.br"), 321.0);
        daNota.setObservacao("BOLETO DA NOTA TESTE");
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

    /** A tiny SMTP server: keeps the recipients and the text of each message it receives. */
    private static void atender() {
        while (!smtp.isClosed()) {
            try (Socket s = smtp.accept()) {
                BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8));
                OutputStream out = s.getOutputStream();
                responder(out, "220 localhost");
                StringBuilder mensagem = new StringBuilder();
                String linha;
                while ((linha = in.readLine()) != null) {
                    String cmd = linha.toUpperCase();
                    if (cmd.startsWith("EHLO") || cmd.startsWith("HELO")) {
                        responder(out, "250 localhost");
                    } else if (cmd.startsWith("RCPT TO:")) {
                        mensagem.append(linha.substring(8).trim()).append('\n');
                        responder(out, "250 OK");
                    } else if (cmd.equals("DATA")) {
                        responder(out, "354 fim com .");
                        while (!(linha = in.readLine()).equals(".")) {
                            mensagem.append(linha).append('\n');
                        }
                        recebidos.add(mensagem.toString());
                        mensagem = new StringBuilder();
                        responder(out, "250 OK");
                    } else if (cmd.equals("QUIT")) {
                        responder(out, "221 tchau");
                        break;
                    } else {
                        responder(out, "250 OK");
                    }
                }
            } catch (Exception ex) {
                // the server was closed
            }
        }
    }

    private static void responder(OutputStream out, String linha) throws Exception {
        out.write((linha + "\r\n").getBytes(StandardCharsets.UTF_8));
        out.flush();
    }

    private static <T> T salvar(Object o) throws Exception {
        return (T) Service.simpleSave(new BaseDAO(o.getClass()), o);
    }

    private static Pessoa cliente(String nome, String email) throws Exception {
        return cliente(new Pessoa(), nome, email);
    }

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
        smtp.close();
        robot.cleanUp();
    }

    private static void clicar(Container raiz, String texto) throws Exception {
        AbstractButton b = GuiActionRunner.execute(() -> botao(raiz, texto));
        SwingUtilities.invokeLater(b::doClick);
        robot.waitForIdle();
    }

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

    @Test
    void generatesTheBoletosOfTwoTitlesAndMailsThemToTheCustomers() throws Exception {
        long inicio = System.currentTimeMillis() / 1000 * 1000;
        MentorTestSupport.openFromMenu(GeracaoBoletoEnvioEmMassaFrame.class);
        robot.waitForIdle();
        GeracaoBoletoEnvioEmMassaFrame screen = (GeracaoBoletoEnvioEmMassaFrame) GuiActionRunner.execute(
                () -> MainFrame.getInstance().getBodyPanel().getContent());
        main.button("btnNew").click();
        main.button("btnSave").click();
        JOptionPaneFixture erro = JOptionPaneFinder.findOptionPane().withTimeout(60000).using(robot);
        erro.requireMessage("Carteira de Cobrança é obrigatório!");
        MentorTestSupport.confirm(erro);

        SearchEntityFrame pnlCarteira = MentorTestSupport.field(screen, "pnlCarteiraCobranca");
        GuiActionRunner.execute(() -> pnlCarteira.findFromPrimaryKey(carteira.getIdentificador(), true));
        AbstractButton pesquisar = MentorTestSupport.field(screen, "btnPesquisarTitulo");
        SwingUtilities.invokeLater(pesquisar::doClick);
        DialogFixture finder = WindowFinder.findDialog("finderFrame").withTimeout(60000).using(robot);
        finder.textBox("txtFiltroFinder").setText("BOLETO MASSA TESTE");
        finder.button("btnPesquisarFinder").click();
        finder.table("tblFinder").requireRowCount(2).selectRows(0, 1);
        finder.button("btnOkFinder").click();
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
        assertEquals(3, salva.getBorderoTitulo().getItemBorderoCobranca().size());
        for (Titulo t : salva.getListTitulo()) {
            assertEquals(44, t.getBoletoTitulo().getCodigoBarras().length());
        }
        String texto = boleto(grande, inicio);
        assertTrue(texto.contains("1.234,56"), texto);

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
        clicar(envio, "Enviar e-mails");
        MentorTestSupport.answer("3 de 3 e-mail(s) enviado(s).", null, JOptionPane.OK_OPTION, 120000);
        assertEquals(3, recebidos.size());
        String todos = String.join("\n", recebidos);
        assertTrue(todos.contains("<um@cliente.com.br>") && todos.contains("<dois@cliente.com.br>") && todos.contains("<nota@cliente.com.br>"), todos);
        // the invoice's e-mail carries its DANFE
        String danfe = MentorTestSupport.pdfText(MentorTestSupport.tempPdf("CLIENTE NOTA BOLETO TESTE", inicio));
        assertTrue(danfe.contains(CHAVE) && danfe.contains("Número: 777") && danfe.contains("321,00"), danfe);
        assertTrue(Pattern.compile("filename=\"?[^\\n]*\\.pdf").matcher(todos).find(), todos);
    }
}
