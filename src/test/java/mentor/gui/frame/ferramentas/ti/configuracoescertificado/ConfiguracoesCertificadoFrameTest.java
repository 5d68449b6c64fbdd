/*
 * Tests the company's certificate screen with a real keystore. The PKCS#12 file is generated with
 * the JDK's keytool, chosen in the screen's file chooser, and saved first with a wrong password,
 * which is refused. It is then saved with the right password, and the stored bytes are compared
 * with the file. Finally the validity check must report an expiry year that matches 365 days from
 * now. answer waits up to 30 s for a message dialog, requires its exact text and confirms it.
 */
package mentor.gui.frame.ferramentas.ti.configuracoescertificado;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.touchcomp.basementor.model.vo.ConfiguracaoCertificado;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.AbstractButton;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import mentor.MentorTestSupport;
import mentor.gui.frame.framework.main.MainFrame;
import mentor.service.Service;
import mentor.service.StaticObjects;

import mentorcore.dao.CoreDAOFactory;
import mentorcore.database.mentor.CoreBdUtil;

import org.assertj.swing.core.BasicRobot;
import org.assertj.swing.core.Robot;
import org.assertj.swing.edt.GuiActionRunner;
import org.assertj.swing.finder.JFileChooserFinder;
import org.assertj.swing.finder.JOptionPaneFinder;
import org.assertj.swing.fixture.FrameFixture;
import org.assertj.swing.fixture.JOptionPaneFixture;
import org.junit.jupiter.api.Test;

/**
 * The company's A1 certificate (a PKCS#12 file made with keytool): a wrong password is refused, the
 * right one saves the file, and "Verificar Validade" reads its expiry from the saved bytes.
 */
class ConfiguracoesCertificadoFrameTest {

    /**
     * Runs keytool from the running JDK's bin directory to create a 2048-bit RSA key pair valid
     * for 365 days, with store and key password senha123, the password typed later. A zero exit
     * code is asserted, so a keytool failure stops the test here.
     */
    private static File certificado() throws Exception {
        File dir = Files.createTempDirectory("cert").toFile();
        File p12 = new File(dir, "empresa.p12");
        Process p = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/keytool").getPath(), "-genkeypair",
                "-alias", "empresa", "-keyalg", "RSA", "-keysize", "2048", "-validity", "365",
                "-dname", "CN=EMPRESA MODELO:11222333000181, C=BR", "-storetype", "PKCS12",
                "-keystore", p12.getPath(), "-storepass", "senha123", "-keypass", "senha123").inheritIO().start();
        assertEquals(0, p.waitFor());
        return p12;
    }

    private static void answer(Robot robot, String message) {
        JOptionPaneFixture aviso = JOptionPaneFinder.findOptionPane().withTimeout(30000).using(robot);
        aviso.requireMessage(message);
        MentorTestSupport.confirm(aviso);
    }

    @Test
    void refusesWrongPasswordSavesFileAndShowsExpiry() throws Exception {
        MentorTestSupport.logged();
        File p12 = certificado();
        Robot robot = BasicRobot.robotWithCurrentAwtHierarchy();
        try {
            FrameFixture main = new FrameFixture(robot, GuiActionRunner.execute(MainFrame::getInstance));
            MentorTestSupport.show(main);
            MentorTestSupport.openFromMenu(ConfiguracoesCertificadoFrame.class);
            ConfiguracoesCertificadoFrame screen = null;
            // Polls up to 100 times, sleeping 200 ms before each read of the body panel, until the
            // content is the certificate screen.
            for (int i = 0; i < 100 && screen == null; i++) {
                Thread.sleep(200);
                Object c = GuiActionRunner.execute(() -> MainFrame.getInstance().getBodyPanel().getContent());
                screen = c instanceof ConfiguracoesCertificadoFrame ? (ConfiguracoesCertificadoFrame) c : null;
            }
            // An effectively final copy so the lambdas below can use the screen.
            ConfiguracoesCertificadoFrame s = screen;
            main.button("btnNew").click();
            JTextField descricao = MentorTestSupport.field(s, "txtDescricao");
            // Choosing the file option is what enables picking a file; the saved certificate type
            // is asserted to be 0 below.
            AbstractButton arquivo = MentorTestSupport.field(s, "rdbArquivo");
            GuiActionRunner.execute(() -> {
                descricao.setText("Certificado A1");
                arquivo.doClick();
            });
            AbstractButton pesquisar = MentorTestSupport.field(s, "btnPesquisarArquivoCertificado");
            // The search button opens a modal file chooser, so its click is queued rather than run
            // directly; the test thread then finds the chooser and approves the keystore.
            SwingUtilities.invokeLater(pesquisar::doClick);
            MentorTestSupport.approve(JFileChooserFinder.findFileChooser().withTimeout(30000).using(robot).selectFile(p12));
            JPasswordField senha = MentorTestSupport.field(s, "txtSenhaCerticado");
            // The file is picked but the password is wrong, so saving must show the
            // incorrect-password message.
            GuiActionRunner.execute(() -> senha.setText("errada"));
            main.button("btnSave").click();
            answer(robot, "Senha do certificado incorreta.");

            GuiActionRunner.execute(() -> senha.setText("senha123"));
            // The button itself is taken so its click can be queued straight onto the event
            // thread.
            AbstractButton salvar = main.button("btnSave").target();
            SwingUtilities.invokeLater(salvar::doClick);
            // Queued behind the save: returns once it has run.
            GuiActionRunner.execute(() -> {
            });
            CoreBdUtil.getInstance().resetSession();
            ConfiguracaoCertificado salvo = (ConfiguracaoCertificado) Service.simpleFindByCriteriaUniqueResult(
                    CoreDAOFactory.getInstance().getDAOConfiguracaoCertificado(), "empresa", StaticObjects.getLogedEmpresa(), 0);
            assertEquals("Certificado A1", salvo.getDescricao());
            assertEquals((short) 0, salvo.getTipoCertificado().shortValue());
            // The stored PFX must equal the keystore file byte for byte.
            assertArrayEquals(Files.readAllBytes(p12.toPath()), salvo.getArquivoPFX());

            main.button("btnEdit").click();
            AbstractButton validade = MentorTestSupport.field(s, "btnVerificarValidade");
            SwingUtilities.invokeLater(validade::doClick);
            JOptionPaneFixture aviso = JOptionPaneFinder.findOptionPane().withTimeout(30000).using(robot);
            String texto = String.valueOf(aviso.target().getMessage());
            MentorTestSupport.confirm(aviso);
            // The expected year is now plus 365 days in milliseconds. The long literal matters
            // because 365 × 24 × 3600 × 1000 = 31,536,000,000 exceeds the int range.
            String ano = new SimpleDateFormat("yyyy").format(new Date(System.currentTimeMillis() + 365L * 24 * 3600 * 1000));
            // The message must start with the fixed prefix and contain the year right after a
            // slash and before a space.
            assertTrue(texto.startsWith("Certificado é valido ate ") && texto.contains("/" + ano + " "), texto);
            // Cancel leaves the edit mode opened for the validity check.
            main.button("btnCancel").click();
        } finally {
            robot.cleanUp();
        }
    }
}
