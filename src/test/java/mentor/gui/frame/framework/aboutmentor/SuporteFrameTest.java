package mentor.gui.frame.framework.aboutmentor;

import static org.junit.jupiter.api.Assertions.assertTrue;

import mentor.MentorTestSupport;
import mentor.gui.frame.framework.main.MainFrame;

import org.assertj.swing.core.BasicRobot;
import org.assertj.swing.core.Robot;
import org.assertj.swing.edt.GuiActionRunner;
import org.assertj.swing.finder.JOptionPaneFinder;
import org.assertj.swing.fixture.FrameFixture;
import org.assertj.swing.fixture.JOptionPaneFixture;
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
            main.show();
            main.menuItemWithPath("Ajuda", "Suporte").click();
            JOptionPaneFixture erro = JOptionPaneFinder.findOptionPane().withTimeout(120000).using(robot);
            erro.requireMessage("Não foi possível inicializar o download dos arquivos.");
            erro.okButton().click();
            robot.waitForIdle();
            assertTrue(GuiActionRunner.execute(() -> MainFrame.getInstance().getBodyPanel().getContent()) instanceof SuporteFrame);
        } finally {
            robot.cleanUp();
        }
    }
}
