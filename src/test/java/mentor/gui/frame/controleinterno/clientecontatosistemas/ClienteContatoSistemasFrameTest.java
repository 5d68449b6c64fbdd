/*
 * Saves a taker, a sales rep, a line of business and a person through the service layer before any
 * window is shown. It then drives the client system contacts screen with the main window's buttons
 * and queries the stored client by its taker. The static fields carry those saved entities, the
 * robot and the opened screen from open() into escolher and the test. Login has to come first,
 * because the taker takes the logged company. The main window is shown before the screen is opened
 * from it.
 */
package mentor.gui.frame.controleinterno.clientecontatosistemas;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.touchcomp.basementor.model.vo.ClienteContSistemas;
import com.touchcomp.basementor.model.vo.Pessoa;
import com.touchcomp.basementor.model.vo.RamoAtividade;
import com.touchcomp.basementor.model.vo.Representante;
import com.touchcomp.basementor.model.vo.TomadorPrestadorRps;

import contato.swing.ContatoTable;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import mentor.MentorTestSupport;
import mentor.dao.BaseDAO;
import mentor.gui.frame.framework.main.MainFrame;
import mentor.service.Service;
import mentor.service.StaticObjects;

import mentorcore.database.mentor.CoreBdUtil;

import org.assertj.swing.core.BasicRobot;
import org.assertj.swing.core.Robot;
import org.assertj.swing.edt.GuiActionRunner;
import org.assertj.swing.fixture.FrameFixture;
import org.assertj.swing.fixture.JTextComponentFixture;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The client system contacts screen opened from the main window's menu: an empty save refused,
 * then a client with its taker, sales rep, line of business, company and a financial responsible
 * saved, with the number of users typed, and read back from Firebird.
 */
class ClienteContatoSistemasFrameTest {

    static Robot robot;
    static FrameFixture main;
    static ClienteContatoSistemasFrame screen;
    static TomadorPrestadorRps tomador;
    static Representante representante;
    static RamoAtividade ramo;
    static Pessoa responsavel;

    /**
     * Returns whatever simpleSave hands back. Callers keep that returned object rather than their
     * argument, so identifiers read later come from the saved entity.
     */
    static Object save(Object o) throws Exception {
        return Service.simpleSave(new BaseDAO(o.getClass()), o);
    }

    /**
     * The same text goes into both name fields. The person is marked active with today's
     * registration date, then saved.
     */
    static Pessoa pessoa(String nome) throws Exception {
        Pessoa p = new Pessoa();
        p.setNome(nome);
        p.setNomeFantasia(nome);
        p.setAtivo((short) 1);
        p.setDataCadastro(new Date());
        return (Pessoa) save(p);
    }

    @BeforeAll
    static void open() throws Exception {
        // Must run before the taker is built, since getLogedEmpresa supplies its company and,
        // later, the value checked on the saved client.
        MentorTestSupport.logged();
        tomador = new TomadorPrestadorRps();
        tomador.setPessoa(pessoa("TOMADOR CCSQ3"));
        tomador.setEmpresa(StaticObjects.getLogedEmpresa());
        tomador.setAtivo((short) 1);
        tomador = (TomadorPrestadorRps) save(tomador);
        representante = new Representante();
        representante.setPessoa(pessoa("REPRESENTANTE CCSQ3"));
        representante.setAtivo((short) 1);
        representante.setPercComissao(0.0);
        representante = (Representante) save(representante);
        ramo = new RamoAtividade();
        ramo.setDescricao("RAMO CCSQ3");
        ramo.setAtivo((short) 1);
        ramo = (RamoAtividade) save(ramo);
        responsavel = pessoa("RESPONSAVEL CCSQ3");
        // Created only after all data is saved, so the GUI part of the setup starts from records
        // that already exist.
        robot = BasicRobot.robotWithCurrentAwtHierarchy();
        main = new FrameFixture(robot, GuiActionRunner.execute(MainFrame::getInstance));
        MentorTestSupport.show(main);
        screen = MentorTestSupport.open(ClienteContatoSistemasFrame.class);
    }

    @AfterAll
    static void close() {
        robot.cleanUp();
    }

    /**
     * Types the identifier into the code field inside the named search panel and fires its action,
     * which makes the panel look up that record. The change is queued on the event thread, and
     * waitForIdle waits until the queue drains, so the found record is on screen before the next
     * step.
     */
    static void escolher(String painel, Long id) throws Exception {
        JTextField codigo = MentorTestSupport.field(MentorTestSupport.field(screen, painel), "txtIdentificadorCodigo");
        SwingUtilities.invokeLater(() -> {
            codigo.setText(String.valueOf(id));
            codigo.postActionEvent();
        });
        robot.waitForIdle();
    }

    @Test
    void savesClientWithItsFinancialResponsibleAndReadsItBack() throws Exception {
        // Save is pressed through invokeLater rather than the fixture, so the test thread is free
        // to answer the refusal message within 60000 ms.
        main.button("btnNew").click();
        SwingUtilities.invokeLater(() -> main.button("btnSave").target().doClick());
        MentorTestSupport.answer("Campo Tomador é obrigatório.", null, JOptionPane.OK_OPTION, 60000);

        escolher("pnlTomadorPrestador", tomador.getIdentificador());
        escolher("pnlRepresentante", representante.getIdentificador());
        JComboBox cmbRamo = MentorTestSupport.field(screen, "cmbRamoAtividade");
        JComboBox cmbEmpresa = MentorTestSupport.field(screen, "cmbEmpresa");
        ContatoTable responsaveis = MentorTestSupport.field(screen, "tblResponsaveisFinanceiros");
        // All three selections run in one event-thread task, and the responsible list gets exactly
        // one row, the person saved in open().
        GuiActionRunner.execute(() -> {
            cmbRamo.setSelectedItem(ramo);
            cmbEmpresa.setSelectedItem(StaticObjects.getLogedEmpresa());
            responsaveis.addRows(Arrays.asList(responsavel), true);
        });
        // Typed with key events through the fixture rather than setText; the saved number of users
        // must come out as 12.
        new JTextComponentFixture(robot, (JTextField) MentorTestSupport.field(screen, "txtNrUsuarios")).enterText("12");
        main.button("btnSave").click();

        // Clears the session so the query below reads the stored rows instead of cached objects.
        CoreBdUtil.getInstance().resetSession();
        // Filters on the taker created in this run, so exactly one client is expected, the one
        // just saved.
        List<ClienteContSistemas> salvos = Service.simpleFindByCriteria(new BaseDAO(ClienteContSistemas.class), "tomadorPrestadorRps", tomador, 0, null, true);
        assertEquals(1, salvos.size());
        ClienteContSistemas c = salvos.get(0);
        assertEquals(representante.getIdentificador(), c.getRepresentante().getIdentificador());
        assertEquals(ramo.getIdentificador(), c.getRamoAtividade().getIdentificador());
        assertEquals(StaticObjects.getLogedEmpresa().getIdentificador(), c.getEmpresa().getIdentificador());
        assertEquals(1, c.getResponsaveisFinanceiros().size());
        assertEquals("RESPONSAVEL CCSQ3", ((Pessoa) c.getResponsaveisFinanceiros().get(0)).getNome());
        assertEquals(12, c.getNrUsuarios());
    }
}
