/*
 * Drives the user screen end to end with one AssertJ Swing robot over the already logged-in
 * application, sharing the robot and the main-window fixture across the class. The records a user
 * can point at (mail server, mail template, user sector) are created first through their own
 * screens. The sector comes in through the link the user screen offers when no sectors exist. The
 * seeded ADMIN is then loaded through the finder, edited on two tabs and saved. A second finder
 * search reloads it so the combos are checked against stored data, and a direct login call checks
 * the password.
 */
package mentor.gui.frame.configuracoes.user;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;

import mentor.MentorTestSupport;
import mentor.gui.frame.configuracoes.setorusuario.SetorUsuarioFrame;
import mentor.gui.frame.framework.main.MainFrame;
import mentor.gui.frame.marketing.modeloemail.ModeloEmailFrame;
import mentor.gui.frame.marketing.servidoremail.ServidorEmailFrame;
import mentor.service.impl.loginotimizado.ServiceLoginOtimizado;

import org.assertj.swing.core.BasicRobot;
import org.assertj.swing.core.Robot;
import org.assertj.swing.edt.GuiActionRunner;
import org.assertj.swing.finder.WindowFinder;
import org.assertj.swing.fixture.DialogFixture;
import org.assertj.swing.fixture.FrameFixture;
import org.assertj.swing.fixture.JComboBoxFixture;
import org.assertj.swing.fixture.JTabbedPaneFixture;
import org.assertj.swing.fixture.JTextComponentFixture;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Users opened from the main window's menu: the seeded ADMIN is found with its person and company,
 * given a sector registered through the screen's link and the e-mail server and template
 * registered in their screens, saved and found again with them; its login still takes its password.
 */
class UserFrameTest {

    /**
     * Shared by the helpers and the test; main wraps the main window, whose toolbar buttons are
     * clicked for whichever screen its body shows.
     */
    private static Robot robot;
    private static FrameFixture main;

    @BeforeAll
    static void open() throws Exception {
        // The session is logged in before the robot exists, so the main window the robot wraps
        // belongs to that session.
        MentorTestSupport.logged();
        robot = BasicRobot.robotWithCurrentAwtHierarchy();
        // MainFrame.getInstance runs on the event thread through GuiActionRunner, as Swing
        // requires for component access.
        main = new FrameFixture(robot, GuiActionRunner.execute(MainFrame::getInstance));
        MentorTestSupport.show(main);
    }

    @AfterAll
    static void close() {
        // Releases the robot so later test classes can build their own over the same windows.
        robot.cleanUp();
    }

    /**
     * Opens the finder from the toolbar, waits up to 60 seconds for the finder dialog, and takes
     * its first row. The test relies on that row being ADMIN, which the assertions after the first
     * search confirm.
     */
    private static void pesquisarAdmin() {
        main.button("btnFind").click();
        DialogFixture finder = WindowFinder.findDialog("finderFrame").withTimeout(60000).using(robot);
        finder.table("tblFinder").selectRows(0);
        finder.button("btnOkFinder").click();
    }

    /**
     * Wraps a private combo of the screen, reached by its field name, so the robot can select and
     * read items as a user would.
     */
    private static JComboBoxFixture combo(UserFrame tela, String nome) throws Exception {
        return new JComboBoxFixture(robot, (JComboBox) MentorTestSupport.field(tela, nome));
    }

    @Test
    void savesSeededAdminWithSectorMailServerAndTemplate() throws Exception {
        // Server, template and sector are registered before the user screen opens, so the user's
        // combos have these entries to select.
        MentorTestSupport.open(ServidorEmailFrame.class);
        main.button("btnNew").click();
        main.textBox("txtEmail").enterText("usuario@empresamodelo.com.br");
        main.button("btnSave").click();
        MentorTestSupport.open(ModeloEmailFrame.class);
        main.button("btnNew").click();
        main.textBox("txtTituloEmail").enterText("MODELO USERFRAME TESTE");
        main.button("btnSave").click();
        // The returned class shows which screen the link opened; it must be the sector register,
        // reached after the message about registering sectors first.
        assertEquals(SetorUsuarioFrame.class, MentorTestSupport.linkSemRegistros(robot, "SetorUsuario", UserFrame.class,
                "Primeiro cadastre os Setores de usuários."));
        // The sector screen is taken from the main window's body on the event thread, because the
        // link opened it there.
        SetorUsuarioFrame setores = GuiActionRunner.execute(() -> (SetorUsuarioFrame) MainFrame.getInstance().getBodyPanel().getContent());
        main.button("btnNew").click();
        new JTextComponentFixture(robot, (JTextField) MentorTestSupport.field(setores, "txtDescricao")).enterText("SETOR USERFRAME TESTE");
        main.button("btnSave").click();

        UserFrame tela = MentorTestSupport.open(UserFrame.class);
        pesquisarAdmin();
        JTextField login = MentorTestSupport.field(tela, "txtLogin");
        JTextField nome = MentorTestSupport.field(tela.getPnlPessoa(), "txtNome");
        JTable empresas = MentorTestSupport.field(tela, "tblUsuarioEmpresas");
        assertEquals("ADMIN", GuiActionRunner.execute(() -> login.getText()));
        assertEquals("ADMIN", GuiActionRunner.execute(() -> nome.getText()));
        assertEquals(1, GuiActionRunner.execute(() -> empresas.getRowCount()));

        // Editing raises a confirmation that starts with "Por segurança"; it is answered OK before
        // the tab fields can be filled.
        main.button("btnEdit").click();
        MentorTestSupport.answer("Por segurança", null, JOptionPane.OK_OPTION, 20000);
        JTabbedPaneFixture abas = new JTabbedPaneFixture(robot, (JTabbedPane) MentorTestSupport.field(tela, "tabUsuario"));
        // The password, confirmation and sector fields are on the "Usuário" tab, which must be
        // shown before the robot can type or click in them.
        abas.selectTab("Usuário");
        // The same password is typed twice, so that the login check at the end can use it.
        new JTextComponentFixture(robot, (JTextField) MentorTestSupport.field(tela, "pwdSenha")).enterText(MentorTestSupport.SENHA);
        new JTextComponentFixture(robot, (JTextField) MentorTestSupport.field(tela, "pwdConfirmaSenha")).enterText(MentorTestSupport.SENHA);
        combo(tela, "cmbSetor").selectItem("SETOR USERFRAME TESTE");
        abas.selectTab("Outras Opções");
        combo(tela, "cmbServidorEmail").selectItem("usuario@empresamodelo.com.br");
        combo(tela, "cmbModeloEmail").selectItem("MODELO USERFRAME TESTE");
        main.button("btnSave").click();

        // Searching again reloads ADMIN into the screen, so the combos below reflect what was
        // saved rather than what was typed.
        pesquisarAdmin();
        assertEquals("SETOR USERFRAME TESTE", combo(tela, "cmbSetor").selectedItem());
        assertEquals("usuario@empresamodelo.com.br", combo(tela, "cmbServidorEmail").selectedItem());
        assertEquals("MODELO USERFRAME TESTE", combo(tela, "cmbModeloEmail").selectedItem());
        // Logging in with the test login and password must still return a user after the save
        // rewrote the password fields.
        assertNotNull(ServiceLoginOtimizado.getUsuario(MentorTestSupport.LOGIN, MentorTestSupport.SENHA));
    }
}
