/*
 * Builds sales data, a ticket nature with series "7", an unblocked lot status and a single-lot
 * product before the ticket screen is opened from the menu. The product has one grade with two
 * colours, plus an older lot "L-ANTIGO". The first test fills and saves an open ticket, then
 * checks the stored fields. It also checks the generated single lot, the product's lot count, and
 * the open-plates table before and after the screen is reopened. That reopening reassigns the
 * static screen, which the scale test then uses. The scale test points the scale device at a named
 * pipe that never sends data, and expects an error message with the weight unchanged.
 */
package mentor.gui.frame.dadosbasicos.ticketfiscal;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.touchcomp.basementor.model.vo.GradeCor;
import com.touchcomp.basementor.model.vo.LoteFabricacao;
import com.touchcomp.basementor.model.vo.NaturezaOperacaoTicketFiscal;
import com.touchcomp.basementor.model.vo.Produto;
import com.touchcomp.basementor.model.vo.ProdutoGrade;
import com.touchcomp.basementor.model.vo.StatusLoteFabricacao;
import com.touchcomp.basementor.model.vo.TicketFiscal;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.text.JTextComponent;

import contato.swing.ContatoTable;

import mentor.MentorTestSupport;
import mentor.dao.BaseDAO;
import mentor.gui.components.swing.contatoleitorbalanca.ContatoLeitorBalanca;
import mentor.gui.frame.framework.main.MainFrame;
import mentor.gui.frame.vendas.pedido_1.VendasTestData;
import mentor.service.Service;
import mentor.service.StaticObjects;

import mentorcore.dao.CoreDAOFactory;
import mentorcore.database.mentor.CoreBdUtil;
import mentorcore.properties.LocalProperties;
import mentorcore.service.CoreServiceFactory;

import org.assertj.swing.core.BasicRobot;
import org.assertj.swing.core.Robot;
import org.assertj.swing.edt.GuiActionRunner;
import org.assertj.swing.fixture.FrameFixture;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The fiscal ticket screen opened from the main window's menu: an open ticket for a client and a
 * product's colour grade saved and found again in Firebird. The product is of a single lot and
 * already has another lot: its single lot is made (marked single, with the product's lot status
 * and blocked flag) and chosen again once the product has the two.
 */
class TicketFiscalFrameTest {

    static Robot robot;
    static FrameFixture main;
    static TicketFiscalFrame screen;
    static VendasTestData dados;
    static NaturezaOperacaoTicketFiscal natureza;
    static Produto produto;
    static StatusLoteFabricacao status;

    /**
     * Callers keep the returned entity so later lookups and equality checks use the saved object.
     */
    static Object save(Object o) throws Exception {
        return Service.simpleSave(new BaseDAO(o.getClass()), o);
    }

    @BeforeAll
    static void open() throws Exception {
        MentorTestSupport.logged();
        // The prefix marks every record VendasTestData creates for this class; its client is the
        // one picked on the screen.
        dados = VendasTestData.criar("TICKETQ2");
        natureza = new NaturezaOperacaoTicketFiscal();
        natureza.setDescricao("TICKET TICKETQ2");
        natureza.setSerie("7");
        // Set to 0 alongside active 1; the series "7" is what the saved ticket must carry.
        natureza.setMvEstoque((short) 0);
        natureza.setAtivo((short) 1);
        natureza = (NaturezaOperacaoTicketFiscal) save(natureza);
        produto = new Produto();
        produto.setNome("SOJA TICKETQ2");
        produto.setAtivo((short) 1);
        produto.setEmpresa(StaticObjects.getLogedEmpresa());
        status = new StatusLoteFabricacao();
        status.setLoteBloqueado((short) 0);
        // Saved before the product so the product can refer to it.
        status = (StatusLoteFabricacao) save(status);
        // These three settings shape the lot checked after saving: named UNICO, flagged single,
        // with this status, and blocked (1) even though the status itself has loteBloqueado 0.
        produto.setLoteUnico((short) 1);
        produto.setStatusLoteFabricacao(status);
        produto.setGerarLoteFabricacaoBloqueado((short) 1);
        ProdutoGrade pg = new ProdutoGrade();
        pg.setProduto(produto);
        // Two colours in one grade give cmbGradeCor its two items; the test picks index 1, the
        // second colour.
        for (int i = 0; i < 2; i++) {
            GradeCor gc = new GradeCor();
            gc.setProdutoGrade(pg);
            pg.getGradesCores().add(gc);
        }
        produto.getGradesProduto().add(pg);
        produto = (Produto) save(produto);
        // A lot that exists before the ticket. After the save the product must have exactly two
        // lots, this one and the single lot, so the single lot is made once only.
        LoteFabricacao antigo = new LoteFabricacao();
        antigo.setProduto(produto);
        antigo.setLoteFabricacao("L-ANTIGO");
        save(antigo);
        robot = BasicRobot.robotWithCurrentAwtHierarchy();
        main = new FrameFixture(robot, GuiActionRunner.execute(MainFrame::getInstance));
        MentorTestSupport.show(main);
        // the whole window on the 1280x900 screen, as the program places it
        GuiActionRunner.execute(() -> MainFrame.getInstance().setLocation(0, 0));
        main.menuItemWithPath("Dados Básicos", "Ticket Fiscal").click();
        // After the menu click, the body panel's content is the ticket screen.
        screen = (TicketFiscalFrame) GuiActionRunner.execute(() -> MainFrame.getInstance().getBodyPanel().getContent());
    }

    @AfterAll
    static void close() {
        robot.cleanUp();
    }

    /**
     * Unlike a queued post, execute runs the lookup on the event thread and returns after the
     * action has been handled.
     */
    static void escolher(String painel, Long id) throws Exception {
        JTextField codigo = MentorTestSupport.field(MentorTestSupport.field(screen, painel), "txtIdentificadorCodigo");
        GuiActionRunner.execute(() -> {
            codigo.setText(String.valueOf(id));
            codigo.postActionEvent();
        });
    }

    @Test
    void savesOpenTicketAndFindsIt() throws Exception {
        main.button("btnNew").click();
        JComboBox nat = MentorTestSupport.field(screen, "cmbNaturezaOperacaoTicketFiscal");
        GuiActionRunner.execute(() -> nat.setSelectedItem(natureza));
        escolher("pnlUnidadeFaturamentoCliente", dados.cliente.getIdentificador());
        escolher("pnlProduto", produto.getIdentificador());
        JComboBox grade = MentorTestSupport.field(screen, "cmbGradeCor");
        assertEquals(2, GuiActionRunner.execute(() -> grade.getItemCount()));
        GuiActionRunner.execute(() -> grade.setSelectedIndex(1));
        JComboBox lote = MentorTestSupport.field(screen, "cmbLoteFabricacao");
        // Before saving, the lot combo lists one entry even though L-ANTIGO already exists.
        assertEquals(1, GuiActionRunner.execute(() -> lote.getItemCount()));
        GuiActionRunner.execute(() -> lote.setSelectedIndex(0));
        JTextComponent placa = MentorTestSupport.field(screen, "txtPlacaCavalo");
        GuiActionRunner.execute(() -> placa.setText("QTK2B34"));
        main.button("btnSave").click();

        CoreBdUtil.getInstance().resetSession();
        // Filtered by this run's product and ordered by identifier; exactly one ticket is
        // expected.
        List<TicketFiscal> salvos = Service.simpleFindByCriteria(CoreDAOFactory.getInstance().getDAOTicketFiscal(), "produto", produto, 0, "identificador", true);
        assertEquals(1, salvos.size());
        TicketFiscal t = salvos.get(0);
        assertEquals("QTK2B34", t.getPlaca());
        assertEquals("7", t.getSerie());
        assertEquals(dados.cliente.getIdentificador(), t.getUnidadeFatCliente().getIdentificador());
        // Index 1 of the grade's colours, matching the selection made at setSelectedIndex(1).
        assertEquals(produto.getGradesProduto().get(0).getGradesCores().get(1).getIdentificador(), t.getGradeCor().getIdentificador());
        assertNotNull(t.getDataAbertura());
        LoteFabricacao unico = t.getLoteFabricacao();
        assertEquals("UNICO", unico.getLoteFabricacao());
        assertEquals(1, unico.getUnico());
        // Compared with the status saved in open(), while the blocked flag below follows the
        // product's flag.
        assertEquals(status, unico.getStatusLoteFabricacao());
        assertEquals((short) 1, unico.getLoteBloqueado());
        // Shown again after the save, with the product's two lots: the single one, and no other made.
        assertEquals(1, GuiActionRunner.execute(() -> lote.getItemCount()));
        assertEquals(unico, GuiActionRunner.execute(() -> lote.getItemAt(0)));
        // Counts lots straight from the session: L-ANTIGO plus the single lot gives 2.
        assertEquals(2, CoreBdUtil.getInstance().getSession().createQuery("from LoteFabricacao l where l.produto = :p")
                .setParameter("p", produto).list().size());

        // The list of plates with an open ticket shows the saved ticket, and keeps it when the
        // screen is opened again from the menu (its clear leaves the list; afterShow fills it).
        List<String> abertos = ((List<TicketFiscal>) CoreServiceFactory.getServiceTicketFiscal().execute(null, "pesquisarTicketFiscalEmAberto"))
                .stream().map(a -> a.getIdentificador() + " " + a.getPlaca()).collect(Collectors.toList());
        // Built as "identifier plate", the same shape placasAbertas gives each table row, so the
        // two lists can be compared directly.
        assertTrue(abertos.contains(t.getIdentificador() + " QTK2B34"), abertos.toString());
        assertEquals(abertos, placasAbertas());
        main.menuItemWithPath("Dados Básicos", "Ticket Fiscal").click();
        robot.waitForIdle();
        // The screen field now points at the reopened screen, and the scale test below uses that
        // one.
        screen = (TicketFiscalFrame) GuiActionRunner.execute(() -> MainFrame.getInstance().getBodyPanel().getContent());
        assertEquals(abertos, placasAbertas());
    }

    /**
     * The total weight's read button with the scale on but sending nothing (its device a pipe held
     * open by a silent writer): the read gives up, tells so and leaves the weight, and the screen
     * answers again.
     */
    @Test
    void silentScaleEndsTheReadWithAnError() throws Exception {
        // A named pipe in a fresh temporary directory serves as the scale device; mkfifo must exit
        // with 0.
        File tty = new File(Files.createTempDirectory("balanca").toFile(), "tty");
        assertEquals(0, new ProcessBuilder("mkfifo", tty.getPath()).start().waitFor());
        // Opening a FIFO for writing waits until a reader opens it, then holds it open while
        // sending nothing. A daemon thread does not keep the JVM alive.
        Thread balanca = new Thread(() -> {
            try (FileOutputStream out = new FileOutputStream(tty)) {
                Thread.sleep(Long.MAX_VALUE);
            } catch (Exception ex) {
                // the scale is switched off
            }
        });
        balanca.setDaemon(true);
        balanca.start();
        // The device is reset to null and the writer interrupted in finally, so later code does
        // not read from the pipe.
        LocalProperties.getInstance().setProperty(ContatoLeitorBalanca.PROPERTY_DEVICE, tty.getPath());
        try {
            main.button("btnNew").click();
            ContatoLeitorBalanca total = MentorTestSupport.field(screen, "txtPesoTotal");
            Double antes = GuiActionRunner.execute(() -> total.getPeso());
            // The read, the message, the weight check and the cancel must all finish within 40 s,
            // or the assertion aborts them. The message is awaited for up to 30 s.
            assertTimeoutPreemptively(Duration.ofSeconds(40), () -> {
                robot.click(total.getBtnPeso());
                MentorTestSupport.answer("não enviou dados", null, JOptionPane.OK_OPTION, 30000);
                assertEquals(antes, GuiActionRunner.execute(() -> total.getPeso()));
                // Cancel discards the new ticket opened for this check.
                main.button("btnCancel").click();
            });
        } finally {
            LocalProperties.getInstance().setProperty(ContatoLeitorBalanca.PROPERTY_DEVICE, null);
            balanca.interrupt();
        }
    }

    /** The open tickets listed by the screen, ticket and plate as its table shows them. */
    static List<String> placasAbertas() throws Exception {
        // getValueAt takes view column indices, so model columns 0 and 1 are converted first. Each
        // row becomes "column0 column1".
        ContatoTable tabela = MentorTestSupport.field(screen, "tblPlacasTicketFiscalAberto");
        return GuiActionRunner.execute(() -> {
            List<String> linhas = new ArrayList<>();
            for (int i = 0; i < tabela.getRowCount(); i++) {
                linhas.add(tabela.getValueAt(i, tabela.convertColumnIndexToView(0)) + " " + tabela.getValueAt(i, tabela.convertColumnIndexToView(1)));
            }
            return linhas;
        });
    }
}
