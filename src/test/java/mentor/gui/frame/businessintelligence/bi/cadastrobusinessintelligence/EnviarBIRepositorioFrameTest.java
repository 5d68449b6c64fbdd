/*
 * Saves an SQL BI with its responsible person, info record and node directly through Service. It
 * then opens it on the BI screen and sends it to a repository whose folder is a fresh temporary
 * directory and whose server address comes from ServidorAtendimentosStandIn. The send must give
 * the BI number 1 and a local serial and leave one JSON file in the folder. The test then opens
 * the transport dialog and checks that capturing with no row chosen is refused. Finally it
 * searches by number 1, captures the found row and compares the BI now held by the screen with the
 * sent one.
 */
package mentor.gui.frame.businessintelligence.bi.cadastrobusinessintelligence;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import com.touchcomp.basementor.constants.enums.businessintelligence.EnumConstBITipoGeracao;
import com.touchcomp.basementor.model.vo.BusinessIntConsSQL;
import com.touchcomp.basementor.model.vo.BusinessIntelligence;
import com.touchcomp.basementor.model.vo.BusinessIntelligenceInf;
import com.touchcomp.basementor.model.vo.BusinessIntelligenceNodo;
import com.touchcomp.basementor.model.vo.Complemento;
import com.touchcomp.basementor.model.vo.Nodo;
import com.touchcomp.basementor.model.vo.Pessoa;
import com.touchcomp.basementorproperties.local.NetworkPropertiesLocal;
import com.touchcomp.standin.servidoratendimentos.ServidorAtendimentosStandIn;

import java.awt.Dialog;
import java.io.File;
import java.nio.file.Files;
import java.util.Date;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.JButton;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import mentor.MentorTestSupport;
import mentor.dao.BaseDAO;
import mentor.dao.DAOFactory;
import mentor.gui.frame.businessintelligence.menutransportbi.MenuTransportarBiFrame;
import mentor.gui.frame.framework.main.MainFrame;
import mentor.gui.model.OptionMenu;
import mentor.service.Service;
import mentor.service.StaticObjects;

import mentorcore.database.mentor.CoreBdUtil;
import mentorcore.properties.LocalProperties;

import org.assertj.swing.core.BasicRobot;
import org.assertj.swing.core.GenericTypeMatcher;
import org.assertj.swing.core.Robot;
import org.assertj.swing.edt.GuiActionRunner;
import org.assertj.swing.finder.JOptionPaneFinder;
import org.assertj.swing.finder.WindowFinder;
import org.assertj.swing.fixture.DialogFixture;
import org.assertj.swing.fixture.FrameFixture;
import org.assertj.swing.fixture.JOptionPaneFixture;
import org.assertj.swing.timing.Condition;
import org.assertj.swing.timing.Pause;
import org.junit.jupiter.api.Test;

/**
 * A saved BI sent from the BI screen to the repository (the service server's stand-in, started
 * here on a free local port and named in the local settings), then picked back from it by its
 * number; picking with nothing chosen is refused.
 */
class EnviarBIRepositorioFrameTest {

    /**
     * Waits up to 20 seconds for a showing dialog of the given class and returns the dialog
     * itself. The raw Class cast only satisfies the generic matcher's constructor.
     */
    private static <T extends Dialog> T dialog(Robot robot, Class<T> type) {
        DialogFixture d = WindowFinder.findDialog(new GenericTypeMatcher<T>((Class) type) {
            @Override
            protected boolean isMatching(T w) {
                return w.isShowing();
            }
        }).withTimeout(20000).using(robot);
        return (T) d.target();
    }

    private static void ok(Robot robot, String message) throws Exception {
        // A null message becomes an empty string before it is passed with OK_OPTION to
        // MentorTestSupport.answer, which is given up to 60 seconds.
        MentorTestSupport.answer(message == null ? "" : message, null, JOptionPane.OK_OPTION, 60000);
    }

    @Test
    void sendsBIToRepositoryAndPicksItBack() throws Exception {
        MentorTestSupport.logged();
        // A new temporary folder holds no files yet, so the count of JSON files below sees only
        // what this send writes.
        File pasta = Files.createTempDirectory("repositorio-bi").toFile();
        LocalProperties.getInstance().setProperty("repositorio.bi.dir", pasta.getPath());
        // Points the repository server setting at the address of the ServidorAtendimentosStandIn
        // instance, so the send and the search both go to that server.
        LocalProperties.getInstance().setProperty(NetworkPropertiesLocal.SERVIDOR_ATENDIMENTOS, ServidorAtendimentosStandIn.getInstance().getEndereco());

        Complemento c = new Complemento();
        c.setCnpj("52998224725");
        c.setFone1("4833330000");
        c.setEmailPrincipal("autor@exemplo.com");
        Pessoa autor = new Pessoa();
        autor.setNome("Autor do BI");
        autor.setComplemento(c);
        // The saved instance is kept, so the BI below refers to the stored person.
        autor = (Pessoa) Service.simpleSave(new BaseDAO(Pessoa.class), autor);
        Nodo nodo = new Nodo();
        nodo.setDescricao("Vendas");
        // The node is saved before the BI so the BusinessIntelligenceNodo link refers to a stored
        // node.
        nodo = (Nodo) Service.simpleSave(new BaseDAO(Nodo.class), nodo);
        BusinessIntelligence bi = new BusinessIntelligence();
        bi.setDescricao("Faturamento Mensal");
        bi.setObservacao("Faturamento por mes e cliente");
        bi.setDataCadastro(new Date());
        bi.setEmpresa(StaticObjects.getLogedEmpresa());
        bi.setPessoaResponsavel(autor);
        bi.setAtivo((short) 1);
        bi.setTipoClassificacaoBI((short) 0);
        bi.setTipoBI(EnumConstBITipoGeracao.TIPO_GERACAO_BI_SQL.getValue());
        BusinessIntConsSQL sql = new BusinessIntConsSQL();
        sql.setQuery("select n.numero_nota, n.valor_total from nota_propria n");
        bi.setBusinessIntConsSQL(sql);
        BusinessIntelligenceInf inf = new BusinessIntelligenceInf();
        // Both sides of the BI to info relation are set, and the node link points to the info
        // record and sits in its list, so one save of the BI carries the whole graph.
        inf.setBusinessIntelligence(bi);
        inf.setTipoImpressora((short) 2);
        BusinessIntelligenceNodo n = new BusinessIntelligenceNodo();
        n.setNodo(nodo);
        n.setBusinessIntelligenceInf(inf);
        inf.getNodos().add(n);
        bi.setBusinessIntelligenceInf(inf);
        Service.simpleSave(DAOFactory.getInstance().getDAOBusinessIntelligence(), bi);

        Robot robot = BasicRobot.robotWithCurrentAwtHierarchy();
        try {
            FrameFixture main = new FrameFixture(robot, GuiActionRunner.execute(MainFrame::getInstance));
            MentorTestSupport.show(main);
            main.menuItemWithPath("Business Intelligence", "Cadastro de BI").click();
            BusinessIntelligenceFrame screen = (BusinessIntelligenceFrame) GuiActionRunner.execute(() -> MainFrame.getInstance().getBodyPanel().getContent());
            main.button("btnFind").click();
            DialogFixture finder = WindowFinder.findDialog("finderFrame").withTimeout(10000).using(robot);
            finder.button("btnPesquisarFinder").click();
            // Picks the finder row by its description text instead of by index.
            finder.table("tblFinder").cell("Faturamento Mensal").click();
            finder.button("btnOkFinder").click();

            // Send it as a new BI.
            SwingUtilities.invokeLater(() -> screen.processOption(OptionMenu.newInstance().setIdOption(3)));
            EnviarBIRepositorioFrame envio = dialog(robot, EnviarBIRepositorioFrame.class);
            JButton enviar = MentorTestSupport.field(envio, "btnEnviarBI");
            SwingUtilities.invokeLater(enviar::doClick);
            // Waits for the message box that the send shows and answers it with OK.
            ok(robot, null);
            robot.waitForIdle();
            CoreBdUtil.getInstance().resetSession();
            BusinessIntelligence enviado = (BusinessIntelligence) Service.simpleFindAll(DAOFactory.getInstance().getDAOBusinessIntelligence()).stream()
                    .filter(b -> "Faturamento Mensal".equals(((BusinessIntelligence) b).getDescricao())).findFirst().get();
            // Number 1 is expected because this BI is the first one sent in this test's setup.
            assertEquals(1L, enviado.getNumeroBI());
            assertNotNull(enviado.getSerialLocalBI());
            // Exactly one file ending in .json must appear in the repository folder after the
            // send.
            assertEquals(1, pasta.listFiles((d, f) -> f.endsWith(".json")).length);

            // Pick it from the repository by its number; capturing with nothing chosen is refused first.
            SwingUtilities.invokeLater(() -> screen.processOption(OptionMenu.newInstance().setIdOption(4)));
            MenuTransportarBiFrame busca = dialog(robot, MenuTransportarBiFrame.class);
            JButton capturar = MentorTestSupport.field(busca, "contatoButton5");
            SwingUtilities.invokeLater(capturar::doClick);
            // The first capture runs with no row selected and must be refused with this message
            // before any search.
            ok(robot, "Primeiro, selecione um modelo de BI.");
            JTextComponent numero = MentorTestSupport.field(busca, "txtNumeroBI");
            JButton consultar = MentorTestSupport.field(busca, "btnConsultarDireto");
            JTable importacoes = MentorTestSupport.field(busca, "tblImportacoes");
            GuiActionRunner.execute(() -> numero.setText("1"));
            SwingUtilities.invokeLater(consultar::doClick);
            // Waits up to 20 seconds until the search thread named "execute-with-wait" has ended
            // and the table holds one row; Pause throws if that never happens.
            Pause.pause(new Condition("BI found in the repository") {
                @Override
                public boolean test() {
                    // The rows are added from the search's own thread: select only once it has ended.
                    return Thread.getAllStackTraces().keySet().stream().noneMatch(t -> "execute-with-wait".equals(t.getName()))
                            && GuiActionRunner.execute(() -> importacoes.getRowCount()) == 1;
                }
            }, 20000);
            robot.waitForIdle();
            // The row is selected on the event thread so the next capture finds a selection.
            GuiActionRunner.execute(() -> importacoes.setRowSelectionInterval(0, 0));
            SwingUtilities.invokeLater(capturar::doClick);
            // The picked BI is not saved yet, so its test run asks to save it first.
            ok(robot, "Salve o BI antes de testa-lo pela primeira vez.");
            // The screen's current object is read without reloading anything, so the checks below
            // look at the captured BI itself and not at the stored one.
            BusinessIntelligence picked = (BusinessIntelligence) GuiActionRunner.execute(() -> screen.getCurrentObject());
            assertEquals("Faturamento Mensal", picked.getDescricao());
            // Matching serials show that the captured BI is the one sent.
            assertEquals(enviado.getSerialLocalBI(), picked.getSerialLocalBI());
            assertEquals("select n.numero_nota, n.valor_total from nota_propria n", picked.getBusinessIntConsSQL().getQuery());
        } finally {
            robot.cleanUp();
        }
    }
}
