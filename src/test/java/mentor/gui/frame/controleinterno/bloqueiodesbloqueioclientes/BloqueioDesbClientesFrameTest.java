/*
 * Covers the client-blocking screen with one shared robot and main-window fixture. Setup stores an
 * FTP server and two clients, each a complement, a person and a client link saved in that order,
 * since each references the one before. The test fills the header on the event thread and saves.
 * It then reads the record back from a fresh session and counts the rows for the seeded clients.
 * Finally it clears the screen and finds the record again through the finder.
 */
package mentor.gui.frame.controleinterno.bloqueiodesbloqueioclientes;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.touchcomp.basementor.model.vo.BloqueioDesbClientes;
import com.touchcomp.basementor.model.vo.ClienteContSistemasCnpj;
import com.touchcomp.basementor.model.vo.Complemento;
import com.touchcomp.basementor.model.vo.ItemBloqueioDesbClientes;
import com.touchcomp.basementor.model.vo.Pessoa;
import com.touchcomp.basementor.model.vo.ServidorFTP;

import java.util.Date;
import java.util.List;

import javax.swing.JTextField;

import mentor.MentorTestSupport;
import mentor.dao.BaseDAO;
import mentor.gui.frame.framework.main.MainFrame;
import mentor.service.Service;

import mentorcore.database.mentor.CoreBdUtil;

import contato.swing.ContatoComboBox;
import contato.swing.ContatoDateTextField;

import org.assertj.swing.core.BasicRobot;
import org.assertj.swing.core.Robot;
import org.assertj.swing.edt.GuiActionRunner;
import org.assertj.swing.finder.WindowFinder;
import org.assertj.swing.fixture.DialogFixture;
import org.assertj.swing.fixture.FrameFixture;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Blocking of clients opened from the main window's menu: a new record comes with one row per
 * registered client, is saved with its two rows and found again.
 */
class BloqueioDesbClientesFrameTest {

    private static Robot robot;
    private static FrameFixture main;

    /**
     * Saves any entity through a DAO built for its runtime class and returns what the save
     * returns, which callers cast back.
     */
    private static Object save(Object o) throws Exception {
        return Service.simpleSave(new BaseDAO(o.getClass()), o);
    }

    /**
     * The complement and person are saved before the client link that references the person, so
     * each reference points at a stored row.
     */
    private static void cliente(String nome, String cnpj) throws Exception {
        Complemento c = new Complemento();
        c.setCnpj(cnpj);
        Pessoa p = new Pessoa();
        p.setNome(nome);
        p.setNomeFantasia(nome);
        p.setAtivo((short) 1);
        p.setDataCadastro(new Date());
        p.setComplemento((Complemento) save(c));
        ClienteContSistemasCnpj cc = new ClienteContSistemasCnpj();
        cc.setPessoa((Pessoa) save(p));
        save(cc);
    }

    @BeforeAll
    static void open() throws Exception {
        MentorTestSupport.logged();
        ServidorFTP ftp = new ServidorFTP();
        ftp.setEndereco("localhost");
        // The base path "/bloqueio" is what the test later uses to pick this server from the combo
        // and to check the saved record.
        ftp.setCaminhoBaseFtp("/bloqueio");
        ftp.setUsuario("ftp");
        ftp.setSenha("ftp");
        save(ftp);
        cliente("BLOQ CLIENTE UM", "45812367000148");
        cliente("BLOQ CLIENTE DOIS", "51987654000191");
        robot = BasicRobot.robotWithCurrentAwtHierarchy();
        main = new FrameFixture(robot, GuiActionRunner.execute(MainFrame::getInstance));
        MentorTestSupport.show(main);
    }

    @AfterAll
    static void close() {
        robot.cleanUp();
    }

    @Test
    void savesTwoClientsAndFindsThem() throws Exception {
        BloqueioDesbClientesFrame tela = MentorTestSupport.open(BloqueioDesbClientesFrame.class);
        main.button("btnNew").click();
        JTextField descricao = MentorTestSupport.field(tela, "txtDescricao");
        ContatoDateTextField data = MentorTestSupport.field(tela, "txtDataLimite");
        ContatoComboBox tipo = MentorTestSupport.field(tela, "cmbTipoLiberacao");
        ContatoComboBox servidor = MentorTestSupport.field(tela, "cmbServidorFTP");
        GuiActionRunner.execute(() -> {
            descricao.setText("BLOQUEIO TESTE");
            data.setCurrentDate(new Date());
            tipo.setSelectedIndex(0);
            // Every item is scanned without stopping, so if several servers share the path the
            // last one is selected.
            for (int i = 0; i < servidor.getItemCount(); i++) {
                if ("/bloqueio".equals(((ServidorFTP) servidor.getItemAt(i)).getCaminhoBaseFtp())) {
                    servidor.setSelectedIndex(i);
                }
            }
        });
        main.button("btnSave").click();

        // Resetting the session makes the lookup below start from a fresh session rather than
        // objects still held after the save.
        CoreBdUtil.getInstance().resetSession();
        List<BloqueioDesbClientes> all = Service.simpleFindAll(new BaseDAO(BloqueioDesbClientes.class));
        // The saved record is picked by its description among all stored blocking records.
        BloqueioDesbClientes salvo = all.stream().filter(b -> "BLOQUEIO TESTE".equals(b.getDescricao())).findFirst().orElse(null);
        // Only rows whose client name starts with "BLOQ CLIENTE" are counted, so rows for other
        // registered clients do not change the expected two.
        assertEquals(2, salvo.getItemBloqueioDesbClientes().stream()
                .filter(i -> i.getClienteContSistCnpj().getPessoa().getNome().startsWith("BLOQ CLIENTE")).count());
        assertEquals("/bloqueio", salvo.getServidorFtp().getCaminhoBaseFtp());

        // Clearing the screen first means the description checked at the end can only come from
        // the finder's result.
        GuiActionRunner.execute(() -> tela.clear());
        main.button("btnFind").click();
        DialogFixture finder = WindowFinder.findDialog("finderFrame").withTimeout(60000).using(robot);
        finder.button("btnPesquisarFinder").click();
        // The finder must return exactly one record before it is selected.
        finder.table("tblFinder").requireRowCount(1).selectRows(0);
        finder.button("btnOkFinder").click();
        assertEquals("BLOQUEIO TESTE", GuiActionRunner.execute(() -> descricao.getText()));
    }
}
