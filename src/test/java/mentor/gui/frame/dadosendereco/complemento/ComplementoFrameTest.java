/*
 * Opens the complement screen and checks its CNPJ check and save. The invalid number is typed and
 * checked on the event thread without waiting, while the test thread answers the error dialog. The
 * valid number is then set with its state registration, saved, read back from a fresh session, and
 * found through the finder.
 */
package mentor.gui.frame.dadosendereco.complemento;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.touchcomp.basementor.model.vo.Complemento;

import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import mentor.MentorTestSupport;
import mentor.dao.BaseDAO;
import mentor.gui.frame.framework.main.MainFrame;
import mentor.service.Service;

import mentorcore.database.mentor.CoreBdUtil;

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
 * The complement (documents of a person) opened from the main window's menu: an invalid CNPJ is
 * refused, a valid one with its state registration is saved and found again.
 */
class ComplementoFrameTest {

    private static Robot robot;
    private static FrameFixture main;

    @BeforeAll
    static void open() throws Exception {
        MentorTestSupport.logged();
        robot = BasicRobot.robotWithCurrentAwtHierarchy();
        main = new FrameFixture(robot, GuiActionRunner.execute(MainFrame::getInstance));
        MentorTestSupport.show(main);
    }

    @AfterAll
    static void close() {
        robot.cleanUp();
    }

    /**
     * Reads every complement from a fresh session and takes the one whose CNPJ digits match, so a
     * mask stored with the number does not matter. Returns null if there is none.
     */
    private static Complemento salvo() throws Exception {
        CoreBdUtil.getInstance().resetSession();
        List<Complemento> all = Service.simpleFindAll(new BaseDAO(Complemento.class));
        return all.stream().filter(c -> c.getCnpj() != null && c.getCnpj().replaceAll("\\D", "").equals("45997418000153"))
                .findFirst().orElse(null);
    }

    @Test
    void refusesInvalidCnpjSavesAndFindsValidOne() throws Exception {
        ComplementoFrame tela = MentorTestSupport.open(ComplementoFrame.class);
        main.button("btnNew").click();
        JTextField cgc = MentorTestSupport.field(tela, "txtCGC");
        JTextField ie = MentorTestSupport.field(tela, "txtInscEstadual");
        // invokeLater, not execute: cgcFocus shows a message here, and waiting for it on the test
        // thread would leave no one to answer it.
        SwingUtilities.invokeLater(() -> {
            cgc.setText("11.111.111/1111-11");
            tela.cgcFocus();
        });
        // Answers the invalid number message with OK, waiting up to 60000 ms for it to appear.
        MentorTestSupport.answer("CPF/CNPJ inválido.", null, JOptionPane.OK_OPTION, 60000);
        GuiActionRunner.execute(() -> {
            // The valid number raises no dialog, so this step can run and wait on the event
            // thread.
            cgc.setText("45.997.418/0001-53");
            tela.cgcFocus();
            ie.setText("ISENTO");
        });
        main.button("btnSave").click();
        Complemento salvo = salvo();
        // A null result, meaning no matching record was stored, fails here.
        assertEquals("ISENTO", salvo.getInscEst());

        GuiActionRunner.execute(() -> tela.clear());
        main.button("btnFind").click();
        DialogFixture finder = WindowFinder.findDialog("finderFrame").withTimeout(60000).using(robot);
        // The stored CNPJ, in whatever format it was saved, is used as the search text.
        finder.textBox("txtFiltroFinder").setText(salvo.getCnpj());
        finder.button("btnPesquisarFinder").click();
        finder.table("tblFinder").requireRowCount(1).selectRows(0);
        finder.button("btnOkFinder").click();
        // Compared as digits only, so the field's mask does not affect the result.
        assertEquals("45997418000153", GuiActionRunner.execute(() -> cgc.getText()).replaceAll("\\D", ""));
    }
}
