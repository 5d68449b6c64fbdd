/*
 * Drives the RPS screen through the running main window with an AssertJ Swing robot, against a
 * live database. The one-time setup stores every record the screen needs: state, city, address,
 * RPS type and nature, billing options, taker, two service items, a service, an RPS model and a
 * stored NF-e. It keeps the taker and the service in static fields that the tests and salvos read.
 * Helpers wrap the common moves: finder fills and confirms the search dialog, click and text reach
 * named fields of a screen, and salvos reloads the stored RPS of this taker. The long test runs
 * its steps in a fixed order, each building on the screen state and rows the earlier ones left.
 */
package mentor.gui.frame.fiscal.nfeservico;

import static org.assertj.swing.data.TableCell.row;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.touchcomp.basementor.model.vo.CategoriaPessoa;
import com.touchcomp.basementor.model.vo.Cidade;
import com.touchcomp.basementor.model.vo.Complemento;
import com.touchcomp.basementor.model.vo.CondicoesPagamento;
import com.touchcomp.basementor.model.vo.Empresa;
import com.touchcomp.basementor.model.vo.Endereco;
import com.touchcomp.basementor.model.vo.ItemServicoRPS;
import com.touchcomp.basementor.model.vo.ModeloRPS;
import com.touchcomp.basementor.model.vo.NaturezaOperacaoRps;
import com.touchcomp.basementor.model.vo.OpcoesFaturamentoNFSe;
import com.touchcomp.basementor.model.vo.Pessoa;
import com.touchcomp.basementor.model.vo.Rps;
import com.touchcomp.basementor.model.vo.ServicoRPS;
import com.touchcomp.basementor.model.vo.TipoRps;
import com.touchcomp.basementor.model.vo.TomadorPrestadorRPS;
import com.touchcomp.basementor.model.vo.UnidadeFatTomPrestRPS;
import com.touchcomp.basementor.model.vo.UnidadeFederativa;

import com.touchcomp.basementorxml.model.XMLNFeCTe;

import java.awt.event.FocusEvent;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import contato.swing.ContatoLongTextField;

import mentor.MentorTestSupport;
import mentor.dao.BaseDAO;
import mentor.gui.components.swing.entityfinder.SearchEntityFrame;
import mentor.gui.frame.dadosbasicos.condicoespagamento.CondicoesPagamentoFrame;
import mentor.gui.frame.framework.main.MainFrame;
import mentor.service.Service;
import mentor.service.StaticObjects;

import mentorcore.database.mentor.CoreBdUtil;

import org.assertj.swing.core.BasicRobot;
import org.assertj.swing.core.Robot;
import org.assertj.swing.edt.GuiActionRunner;
import org.assertj.swing.finder.WindowFinder;
import org.assertj.swing.fixture.DialogFixture;
import org.assertj.swing.fixture.FrameFixture;
import org.assertj.swing.fixture.JButtonFixture;
import org.assertj.swing.fixture.JTabbedPaneFixture;
import org.assertj.swing.fixture.JTableFixture;
import org.assertj.swing.fixture.JTextComponentFixture;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Service invoice (RPS) opened from the main window's menu: a taker, a service (shown by its
 * description) and two service items give the service value and the taxes of the RPS model;
 * saving without a taker is refused, then the RPS is saved with its items and found again; Links ›
 * Emitir RPS puts it in a batch that is saved and sent. The key of a stored NF-e gives its DANFE
 * as a PDF. With no payment terms, its message's Sim opens the payment terms' register.
 */
class RpsFrameTest {

    /**
     * Shared by every test; created once, after the data is seeded, and released in close.
     */
    private static Robot robot;
    private static FrameFixture main;
    /**
     * Taker unit made in open; salvos keeps only the RPS whose taker unit equals it, so RPS stored
     * by other tests are not counted.
     */
    private static UnidadeFatTomPrestRPS tomador;
    /**
     * Service the model lists; the service panel looks it up by its id.
     */
    private static ServicoRPS servico;
    /**
     * Access key of the stored NF-e. It is written into the XML as the Id suffix and as the
     * protocol key, and typed into the screen to produce the DANFE.
     */
    private static final String CHAVE = "35261299888777000166550010000045671000045675";

    /**
     * Stores any entity through a DAO built for its runtime class and returns what the save
     * returns; callers cast and keep the returned object rather than the one passed in.
     */
    private static Object save(Object o) throws Exception {
        return Service.simpleSave(new BaseDAO(o.getClass()), o);
    }

    @BeforeAll
    static void open() throws Exception {
        // Login comes first: the logged company and the billing options below are read from it.
        MentorTestSupport.logged();
        Empresa empresa = StaticObjects.getLogedEmpresa();
        UnidadeFederativa uf = new UnidadeFederativa();
        uf.setSigla("SP");
        uf.setDescricao("SAO PAULO RPSTEST");
        uf = (UnidadeFederativa) save(uf);
        Cidade cidade = new Cidade();
        cidade.setDescricao("CIDADE RPSTEST");
        cidade.setUf(uf);
        cidade = (Cidade) save(cidade);
        Endereco endereco = new Endereco();
        endereco.setCidade(cidade);
        endereco.setLogradouro("RUA RPSTEST");
        endereco = (Endereco) save(endereco);
        // The company's person only gets this address when it has none, so an address it already
        // has is kept.
        if (empresa.getPessoa().getEndereco() == null) {
            empresa.getPessoa().setEndereco(endereco);
            save(empresa.getPessoa());
        }
        // Type and nature are stored with default values; the same two objects go to the billing
        // options and to the model, so both refer to the same rows.
        TipoRps tipo = (TipoRps) save(new TipoRps());
        NaturezaOperacaoRps natureza = (NaturezaOperacaoRps) save(new NaturezaOperacaoRps());
        // the company's NFS-e billing options name the RPS's defaults
        CondicoesPagamento aVista = new CondicoesPagamento();
        aVista.setNome("A VISTA RPSTEST");
        aVista.setCondMutante((short) 0);
        aVista.setAtivo((short) 1);
        OpcoesFaturamentoNFSe opcoes = StaticObjects.getOpcoesFaturamentoNFSE();
        opcoes.setCondicoesPagamento((CondicoesPagamento) save(aVista));
        opcoes.setTipoRPS(tipo);
        opcoes.setNaturezaOperacaoRPS(natureza);
        opcoes.setModoArredondamento((short) 4);
        save(opcoes);
        CategoriaPessoa categoria = (CategoriaPessoa) save(new CategoriaPessoa());
        Complemento complemento = new Complemento();
        complemento.setEmailPrincipal("tomador@rpstest.test");
        Pessoa pessoa = new Pessoa();
        pessoa.setNome("TOMADOR RPSTEST");
        pessoa.setAtivo((short) 1);
        pessoa.setEndereco(endereco);
        pessoa.setComplemento((Complemento) save(complemento));
        TomadorPrestadorRPS tp = new TomadorPrestadorRPS();
        tp.setPessoa((Pessoa) save(pessoa));
        tp.setCategoriaPessoa(categoria);
        tp.setTipoIss((short) 0);
        tp.setAtivo((short) 1);
        tomador = new UnidadeFatTomPrestRPS();
        tomador.setTomadorPrestadorRPS((TomadorPrestadorRPS) save(tp));
        // The unit is saved only after its taker has been saved, since it refers to it.
        tomador = (UnidadeFatTomPrestRPS) save(tomador);
        ItemServicoRPS consultoria = new ItemServicoRPS();
        consultoria.setDescricao("CONSULTORIA RPSTEST");
        consultoria.setValorUnitario(100.0);
        ItemServicoRPS treinamento = new ItemServicoRPS();
        treinamento.setDescricao("TREINAMENTO RPSTEST");
        treinamento.setValorUnitario(50.0);
        // TREINAMENTO is stored on its own, and CONSULTORIA as the service's item at the next
        // save. Both descriptions contain RPSTEST, which is why the item finder filtered on it
        // expects two rows.
        save(treinamento);
        servico = new ServicoRPS();
        servico.setDiscriminacao("SERVICO RPSTEST");
        servico.setItemServicoRPS((ItemServicoRPS) save(consultoria));
        servico = (ServicoRPS) save(servico);
        ModeloRPS modelo = new ModeloRPS();
        modelo.setEmpresa(empresa);
        modelo.setAtivo((short) 1);
        // Rates the screen applies to the 150,00 of the two items: 5% gives 7,50 of ISS, 0.65%
        // gives 0.975, shown as 0,98, of PIS, and 3% gives 4,50 of COFINS.
        modelo.setAliquotaISS(5.0);
        modelo.setAliquotaPis(0.65);
        modelo.setAliquotaCofins(3.0);
        // Calls setTipoIss, setTipoPis and the rest by name, each with a Short 0. getMethod needs
        // a parameter of exactly Short, and a setter missing from ModeloRPS stops the setup with
        // NoSuchMethodException.
        for (String t : new String[]{"Iss", "Pis", "Cofins", "INSS", "IRRF", "ContSoc", "Outros"}) {
            ModeloRPS.class.getMethod("setTipo" + t, Short.class).invoke(modelo, (short) 0);
        }
        modelo.setEntradaSaida((short) 1);
        modelo.setGerarFinanceiro(0);
        modelo.setNaturezaOperacaoRps(natureza);
        modelo.setTipoRps(tipo);
        // Mutable copies are used, since a List.of list cannot be changed.
        modelo.setCategoriasPessoa(new ArrayList<>(List.of(categoria)));
        modelo.setServicosRps(new ArrayList<>(List.of(servico)));
        save(modelo);
        // an NF-e of a supplier, as the electronic-document centre stores it
        XMLNFeCTe xml = new XMLNFeCTe();
        xml.setChaveNFe(CHAVE);
        // The values the DANFE is later checked for are set here: number 4567 and total 987.65,
        // printed as 987,65.
        xml.setConteudoXML("<?xml version=\"1.0\" encoding=\"UTF-8\"?><nfeProc xmlns=\"http://www.portalfiscal.inf.br/nfe\" versao=\"4.00\">"
                + "<NFe><infNFe versao=\"4.00\" Id=\"NFe" + CHAVE + "\"><ide><serie>1</serie><nNF>4567</nNF><dhEmi>2026-12-01T10:00:00-03:00</dhEmi></ide>"
                + "<emit><CNPJ>99888777000166</CNPJ><xNome>FORNECEDOR RPSTEST</xNome></emit><dest><CNPJ>11222333000181</CNPJ><xNome>EMPRESA MODELO</xNome></dest>"
                + "<total><ICMSTot><vProd>987.65</vProd><vNF>987.65</vNF></ICMSTot></total></infNFe></NFe>"
                + "<protNFe versao=\"4.00\"><infProt><chNFe>" + CHAVE + "</chNFe><cStat>100</cStat></infProt></protNFe></nfeProc>");
        save(xml);
        // The robot covers the windows already open, so it finds the main frame; getInstance is
        // called on the event thread.
        robot = BasicRobot.robotWithCurrentAwtHierarchy();
        main = new FrameFixture(robot, GuiActionRunner.execute(MainFrame::getInstance));
        MentorTestSupport.show(main);
    }

    @AfterAll
    static void close() {
        // Releases the robot's hold on screen and input so later test classes can create their
        // own.
        robot.cleanUp();
    }

    /**
     * Fills the search dialog's filter, searches, requires the given row count and confirms with
     * every row selected, so a finder that takes several rows adds all of them. The dialog has up
     * to 60 s to appear.
     */
    private static void finder(String filtro, int linhas) {
        DialogFixture finder = WindowFinder.findDialog("finderFrame").withTimeout(60000).using(robot);
        finder.textBox("txtFiltroFinder").setText(filtro);
        finder.button("btnPesquisarFinder").click();
        finder.table("tblFinder").requireRowCount(linhas);
        // The selection is changed on the event thread, as Swing components require.
        GuiActionRunner.execute(() -> {
            finder.table("tblFinder").target().selectAll();
            return null;
        });
        finder.button("btnOkFinder").click();
    }

    /** A button of the screen, pressed as the user does (it may sit on a tab not shown). */
    private static void click(Object screen, String name) throws Exception {
        // The button is the screen's field of that name, so it does not have to be visible, as a
        // robot click would require.
        AbstractButton b = MentorTestSupport.field(screen, name);
        // The click is queued, not run here: a modal message it opens would otherwise block the
        // test thread that must answer it.
        SwingUtilities.invokeLater(b::doClick);
    }

    private static String text(Object screen, String name) throws Exception {
        // The text is read on the event thread, so it is the value Swing currently holds.
        JTextComponent c = MentorTestSupport.field(screen, name);
        return GuiActionRunner.execute(() -> c.getText());
    }

    private static List<Rps> salvos() throws Exception {
        // The session is reset so the list reflects the database, not objects cached by earlier
        // finds.
        CoreBdUtil.getInstance().resetSession();
        List<Rps> all = Service.simpleFindAll(new BaseDAO(Rps.class));
        return all.stream().filter(r -> tomador.equals(r.getUnidadeTomPrestRPS())).collect(Collectors.toList());
    }

    @Test
    void itemsGiveValueAndTaxesRefusesNoTakerSavesAndFinds() throws Exception {
        MentorTestSupport.openFromMenu(RpsFrame.class);
        // The screen is whatever the main window's body shows after the menu has opened it.
        RpsFrame screen = (RpsFrame) GuiActionRunner.execute(() -> MainFrame.getInstance().getBodyPanel().getContent());
        main.button("btnNew").click();
        // Saving with no taker opens a modal message, so the click is queued and the message is
        // answered next; nothing may be stored.
        SwingUtilities.invokeLater(() -> main.button("btnSave").target().doClick());
        MentorTestSupport.answer("Informe o Tomador/Prestador do RPS.", null, JOptionPane.OK_OPTION, 60000);
        assertEquals(0, salvos().size());

        // the taker's id typed in its field finds it, as the finder does
        ContatoLongTextField idTomador = MentorTestSupport.field(screen, "txtIdCliente");
        // focusLost is called by hand, on the event thread, as if the user had left the field.
        SwingUtilities.invokeLater(() -> {
            idTomador.setLong(tomador.getTomadorPrestadorRPS().getIdentificador());
            screen.focusLost(new FocusEvent(idTomador, FocusEvent.FOCUS_LOST));
        });
        // The name arrives later, so it is polled every 300 ms for up to 30 s before the
        // assertion.
        long fim = System.currentTimeMillis() + 30000;
        while (!"TOMADOR RPSTEST".equals(text(screen, "TxtNomeCliente")) && System.currentTimeMillis() < fim) {
            Thread.sleep(300);
        }
        assertEquals("TOMADOR RPSTEST", text(screen, "TxtNomeCliente"));
        // The same taker, picked again in the finder by its unit's id, leaves the name unchanged.
        click(screen, "btnPesquisarCliente");
        finder(String.valueOf(tomador.getIdentificador()), 1);
        assertEquals("TOMADOR RPSTEST", text(screen, "TxtNomeCliente"));
        SearchEntityFrame pnlServico = MentorTestSupport.field(screen, "pnlServicoRPS");
        // Loading the service by primary key shows a message that must be answered before the
        // description is read.
        SwingUtilities.invokeLater(() -> pnlServico.findFromPrimaryKey(servico.getIdentificador(), true));
        // No CBS/IBS parametrization is registered for the service; its own item comes in.
        MentorTestSupport.answer("Erro ao buscar as parametrizacoes tributaras", null, JOptionPane.OK_OPTION, 60000);
        JLabel descricaoServico = MentorTestSupport.field(pnlServico, "lblDescricao");
        assertEquals("SERVICO RPSTEST", GuiActionRunner.execute(descricaoServico::getText));

        // Outros › Transportes › NFe Origem: the key of a stored NF-e gives its DANFE
        for (String[] aba : new String[][]{{"tagItemValores", "Outros"}, {"contatoTabbedPane5", "Transportes"}, {"contatoTabbedPane1", "NFe Origem"}}) {
            // Each selected tab reveals the next nested pane, so the three selections must run in
            // this order.
            new JTabbedPaneFixture(robot, (JTabbedPane) MentorTestSupport.field(screen, aba[0])).selectTab(aba[1]);
        }
        // The start time is cut down to whole seconds, so 12 345 ms becomes 12 000 and the bound
        // is no later than any time in the same second. It is handed to tempPdf with the file's
        // prefix.
        long antes = System.currentTimeMillis() / 1000 * 1000;
        new JTextComponentFixture(robot, (JTextComponent) MentorTestSupport.field(screen, "txtChave")).enterText(CHAVE);
        new JButtonFixture(robot, (JButton) MentorTestSupport.field(screen, "btnGerarDanfe")).click();
        // The PDF is opened with the desktop's viewer, which this machine lacks.
        MentorTestSupport.answer("Erro ao abrir o arquivo do Danfe da nota.", null, JOptionPane.OK_OPTION, 60000);
        String danfe = MentorTestSupport.pdfText(MentorTestSupport.tempPdf("danfe_de_terceiros", antes));
        // A single assertion checks four fragments of the PDF's text, with the whole text as the
        // message when it fails.
        assertTrue(danfe.contains(CHAVE) && danfe.contains("Número: 4567") && danfe.contains("987,65") && danfe.contains("terceiros"), danfe);
        // the key's year and month (AAMM) give the emission date, the month's first day
        assertEquals("01/12/2026", text(screen, "txtDataEmissaoNfe"));

        click(screen, "btnAdicionarItemServico");
        // Both items matching RPSTEST are added: 100,00 + 50,00 gives the 150,00 total and base.
        finder("RPSTEST", 2);
        assertEquals("150,00", text(screen, "txtValorTotal"));
        assertEquals("150,00", text(screen, "txtBaseCalculo"));
        assertEquals("7,50", text(screen, "txtVlrIss"));
        assertEquals("0,98", text(screen, "txtVlrPis"));
        assertEquals("4,50", text(screen, "txtVlrCofins"));
        // The net value equals the 150,00 total: none of the taxes is taken off it here.
        assertEquals("150,00", text(screen, "txtVlrLiqNfse"));

        main.button("btnSave").click();
        List<Rps> rps = salvos();
        assertEquals(1, rps.size());
        // The stored values match the screen: 150 of service value and 7.5 of ISS.
        assertEquals(150.0, rps.get(0).getValorServico());
        assertEquals(7.5, rps.get(0).getValorIss());
        // Items are compared as description and value, sorted, so their stored order does not
        // matter.
        assertEquals(List.of("CONSULTORIA RPSTEST:100.0", "TREINAMENTO RPSTEST:50.0"), rps.get(0).getItensRps().stream()
                .map(i -> i.getItemServicoRPS().getDescricao() + ":" + i.getValor()).sorted().collect(Collectors.toList()));

        GuiActionRunner.execute(() -> {
            // The screen is emptied first, so the values checked next can only come from the RPS
            // that is found.
            screen.clear();
            return null;
        });
        main.button("btnFind").click();
        finder(String.valueOf(rps.get(0).getIdentificador()), 1);
        assertEquals("150,00", text(screen, "txtValorTotal"));
        assertEquals("TOMADOR RPSTEST", text(screen, "TxtNomeCliente"));

        // Links › Emitir RPS puts the saved RPS in a new batch; saved, the batch can be sent
        main.menuItemWithPath("Links", "Emitir RPS").click();
        // The menu link replaces the body with the batch screen, which already holds the RPS.
        LoteRpsFrame lote = (LoteRpsFrame) GuiActionRunner.execute(() -> MainFrame.getInstance().getBodyPanel().getContent());
        main.button("btnSave").click();
        JTableFixture tabela = new JTableFixture(robot, (JTable) MentorTestSupport.field(lote, "tblRps"));
        Long numero = salvos().get(0).getNumero();
        // Row 0 of the batch: columns 0, 2, 4 and 6 give the RPS number, today's date, its value
        // and the waiting status.
        assertEquals(List.of(String.valueOf(numero), new SimpleDateFormat("dd/MM/yyyy").format(new Date()), "150,00", "Aguardando"),
                List.of(tabela.valueAt(row(0).column(0)), tabela.valueAt(row(0).column(2)), tabela.valueAt(row(0).column(4)), tabela.valueAt(row(0).column(6))));
        // Sending reports how many RPS went into the batch; afterwards the row shows Autorizado.
        new JButtonFixture(robot, (JButton) MentorTestSupport.field(lote, "btnEnviar")).click();
        MentorTestSupport.answer("Lote enviado: 1 RPS", null, JOptionPane.OK_OPTION, 60000);
        assertEquals("Autorizado", tabela.valueAt(row(0).column(6)));
        Rps enviado = salvos().get(0);
        // Stored after sending: the same number, status 1, a batch and an NFS-e number.
        assertEquals(List.of(numero, (short) 1, true, true), List.of(enviado.getNumero(), enviado.getStatus(),
                enviado.getLoteRps() != null, enviado.getNumeroNFse() != null));
    }

    @Test
    void withNoPaymentTermsOpensTheirRegister() throws Exception {
        // Opened with no payment terms, the screen shows this message and its link leads to the
        // payment terms' register; the helper returns the frame class it reached.
        assertEquals(CondicoesPagamentoFrame.class, MentorTestSupport.linkSemRegistros(robot, "CondicoesPagamento", RpsFrame.class,
                "Primeiro, cadastre as condições de pagamento de saída."));
    }
}
