/*
 * Logs in, shows the main window, opens the support screen from its menu, answers the
 * download-failure message, and checks that the screen became the body panel's content.
 */
package mentor.gui.frame.framework.aboutmentor;

import static org.junit.jupiter.api.Assertions.assertTrue;

import javax.swing.JOptionPane;

import mentor.MentorTestSupport;
import mentor.gui.frame.framework.main.MainFrame;

import org.assertj.swing.core.BasicRobot;
import org.assertj.swing.core.Robot;
import org.assertj.swing.edt.GuiActionRunner;
import org.assertj.swing.fixture.FrameFixture;
import org.junit.jupiter.api.Test;

/**
 * The support screen opens from the main window's menu. The vendor's file server is not
 * reachable here, so its list of remote-access programs reports the failed download.
 */
class SuporteFrameTest {

    @Test
    void opensFromTheMenu() throws Exception {
        MentorTestSupport.logged();
        Robot robot = BasicRobot.robotWithCurrentAwtHierarchy();
        try {
            FrameFixture main = new FrameFixture(robot, GuiActionRunner.execute(MainFrame::getInstance));
            MentorTestSupport.show(main);
            MentorTestSupport.openFromMenu(SuporteFrame.class);
            // The message can take up to 120 seconds to appear, because it only comes after the
            // download attempt fails.
            MentorTestSupport.answer("Não foi possível inicializar o download dos arquivos.", null, JOptionPane.OK_OPTION, 120000);
            robot.waitForIdle();
            assertTrue(GuiActionRunner.execute(() -> MainFrame.getInstance().getBodyPanel().getContent()) instanceof SuporteFrame);
        } finally {
            // The robot is released even when an assert or a wait fails, so later GUI tests do not
            // inherit it.
            robot.cleanUp();
        }
    }
}
