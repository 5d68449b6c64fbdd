/*
 * Runs the login window as a chain of three dependent tests, kept in sequence by the Order
 * annotations. Test 2 changes the password to "nova", and test 3 logs in with it, so running them
 * in any other order or on their own breaks the chain. All tests share one frame, opened once with
 * only the database prepared. Input goes into the text fields on the event thread, and each
 * resulting dialog is answered by its message text.
 */
package mentor.gui.frame.framework.loginotimizadonew;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.touchcomp.basementorspringcontext.ConfApplicationContext;

import java.awt.Component;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JOptionPane;
import javax.swing.JPasswordField;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import mentor.MentorTestSupport;
import mentor.gui.frame.framework.main.MainFrame;
import mentor.service.impl.loginotimizado.ServiceLoginOtimizado;

import org.assertj.swing.core.BasicRobot;
import org.assertj.swing.core.Robot;
import org.assertj.swing.edt.GuiActionRunner;
import org.assertj.swing.fixture.FrameFixture;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

/**
 * The login window as the program starts it: wrong password, password change, and a right
 * password that stops at the licence check (no serial key exists).
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class LoginOtimizadoFrameTest {

    private static Robot robot;
    private static LoginOtimizadoFrame frame;

    @BeforeAll
    static void open() throws Exception {
        MentorTestSupport.database();
        robot = BasicRobot.robotWithCurrentAwtHierarchy();
        // The frame is built on the event thread. checkForStartFullSessionFactory runs once,
        // before any test, and the later wait on sessionLoaded depends on it.
        frame = GuiActionRunner.execute(LoginOtimizadoFrame::new);
        new FrameFixture(robot, frame).show();
        frame.checkForStartFullSessionFactory();
    }

    @AfterAll
    static void close() {
        robot.cleanUp();
    }

    /**
     * Fills both fields in one event-thread action, but submits nothing; enter does that.
     */
    private static void login(String login, String senha) throws Exception {
        JTextComponent txtLogin = MentorTestSupport.field(frame, "txtLogin");
        JTextComponent txtPassword = MentorTestSupport.field(frame, "txtPassword");
        GuiActionRunner.execute(() -> {
            txtLogin.setText(login);
            txtPassword.setText(senha);
        });
    }

    /** Enter in the password field. */
    private static void enter() throws Exception {
        JPasswordField senha = MentorTestSupport.field(frame, "txtPassword");
        // postActionEvent fires the password field's action listeners as pressing Enter would. It
        // is posted with invokeLater because the listeners open modal dialogs, which the test
        // thread then answers.
        SwingUtilities.invokeLater(senha::postActionEvent);
    }

    @Test
    @Order(1)
    void wrongPasswordIsRefused() throws Exception {
        login("admin", "errada");
        enter();
        MentorTestSupport.answer("Usuario/Senha inválidos.", null, JOptionPane.OK_OPTION, 120000);
    }

    @Test
    @Order(2)
    void changesPassword() throws Exception {
        // Polls every 500 ms, for at most 600000 ms (10 minutes), until the frame's sessionLoaded
        // field is TRUE. Boolean.TRUE.equals treats a null field as not yet loaded.
        long end = System.currentTimeMillis() + 600000;
        while (!Boolean.TRUE.equals(MentorTestSupport.field(frame, "sessionLoaded")) && System.currentTimeMillis() < end) {
            Thread.sleep(500);
        }
        login("admin", MentorTestSupport.SENHA);
        Component alterarSenha = MentorTestSupport.field(frame, "btnAlterarSenha");
        // The button's mouse listeners are called directly with a synthetic single click at (1,
        // 1), so whatever the button does on a click runs without a real mouse. This happens on
        // the event thread but is posted, since input dialogs follow.
        SwingUtilities.invokeLater(() -> {
            for (MouseListener l : alterarSenha.getMouseListeners()) {
                l.mouseClicked(new MouseEvent(alterarSenha, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, 1, 1, 1, false));
            }
        });
        // The two input dialogs receive the same new password, "nova", so the confirmation
        // matches.
        MentorTestSupport.answer("Informe a nova senha", "nova", JOptionPane.OK_OPTION, 120000);
        MentorTestSupport.answer("Informe novamente a nova senha", "nova", JOptionPane.OK_OPTION, 120000);
        MentorTestSupport.answer("Senha alterada com sucesso. Tente o login novamente.", null, JOptionPane.OK_OPTION, 120000);
        // The new password must find the user and the old one must not.
        assertNotNull(ServiceLoginOtimizado.getUsuario(MentorTestSupport.LOGIN, "nova"));
        assertNull(ServiceLoginOtimizado.getUsuario(MentorTestSupport.LOGIN, MentorTestSupport.SENHA));
    }

    @Test
    @Order(3)
    void licenceCheckRefusesWithoutKey() throws Exception {
        login("admin", "nova");
        enter();
        // With no licence key, the login stops at this message, which can take up to 300 seconds.
        // The check that follows passes when Spring is not fully loaded or the main window is not
        // visible.
        MentorTestSupport.answer("Nao ha chave de licenca valida", null, JOptionPane.OK_OPTION, 300000);
        assertFalse(ConfApplicationContext.isSpringFullyLoaded() && GuiActionRunner.execute(() -> MainFrame.getInstance().isVisible()));
    }
}
