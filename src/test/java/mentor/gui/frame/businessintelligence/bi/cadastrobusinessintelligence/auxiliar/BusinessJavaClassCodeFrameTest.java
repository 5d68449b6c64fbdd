/*
 * Checks the Java class editor embedded in the BI screen. It sets up a new BI of Java code type
 * with the running JVM's home as JDK path and first compiles with empty source, which must be
 * refused with a message. It then compiles a small class, whose status label must report success,
 * and saves the BI. Finally it loads the stored byte code with a class loader and runs the class.
 */
package mentor.gui.frame.businessintelligence.bi.cadastrobusinessintelligence.auxiliar;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.touchcomp.basementor.constants.enums.businessintelligence.EnumConstBITipoGeracao;
import com.touchcomp.basementor.model.vo.BusinessIntelligence;

import java.util.List;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import mentor.MentorTestSupport;
import mentor.dao.DAOFactory;
import mentor.gui.frame.businessintelligence.bi.cadastrobusinessintelligence.BusinessIntelligenceFrame;
import mentor.gui.frame.framework.main.MainFrame;
import mentor.service.Service;

import mentorcore.database.mentor.CoreBdUtil;

import org.assertj.swing.core.BasicRobot;
import org.assertj.swing.core.Robot;
import org.assertj.swing.edt.GuiActionRunner;
import org.assertj.swing.finder.JOptionPaneFinder;
import org.assertj.swing.fixture.FrameFixture;
import org.assertj.swing.fixture.JOptionPaneFixture;
import org.junit.jupiter.api.Test;

/**
 * The BI class code editor inside the BI screen: a user class compiled with the local JDK (once
 * refused without its source), saved with the BI, and its byte code loadable.
 */
class BusinessJavaClassCodeFrameTest {

    @Test
    void compilesUserClassWithLocalJdk() throws Exception {
        MentorTestSupport.logged();
        Robot robot = BasicRobot.robotWithCurrentAwtHierarchy();
        try {
            FrameFixture main = new FrameFixture(robot, GuiActionRunner.execute(MainFrame::getInstance));
            MentorTestSupport.show(main);
            main.menuItemWithPath("Business Intelligence", "Cadastro de BI").click();
            BusinessIntelligenceFrame screen = (BusinessIntelligenceFrame) GuiActionRunner.execute(() -> MainFrame.getInstance().getBodyPanel().getContent());
            main.button("btnNew").click();
            JTextComponent descricao = MentorTestSupport.field(screen, "txtDescricaoBI");
            JComboBox classificacao = MentorTestSupport.field(screen, "cmbClassificacao");
            JComboBox fonte = MentorTestSupport.field(screen, "cmbBIFonteDados");
            // The editor is a panel held in a field of the screen, and its own widgets are reached
            // through it.
            BusinessJavaClassCodeFrame editor = MentorTestSupport.field(screen, "pnlBusinessJavaClassCodeFrame");
            JTextComponent jdk = MentorTestSupport.field(editor, "txtJDKHome");
            JTextComponent classe = MentorTestSupport.field(editor, "txtPacoteClasse");
            JTextComponent fonteClasse = MentorTestSupport.field(editor, "txtConteudoClasse");
            JButton compilar = MentorTestSupport.field(editor, "btnCompilar");
            JLabel status = MentorTestSupport.field(editor, "contatoLabel2");
            GuiActionRunner.execute(() -> {
                descricao.setText("BI em Java");
                classificacao.setSelectedIndex(0);
                fonte.setSelectedItem(EnumConstBITipoGeracao.TIPO_GERACAO_BI_CODIGO_JAVA);
                // java.home of the JVM running the test serves as the JDK home, so no separate
                // installation is configured.
                jdk.setText(System.getProperty("java.home"));
                classe.setText("BiSaudacao");
                // Source is left empty on purpose so that the first compile is refused.
                fonteClasse.setText("");
            });
            // Clicked through invokeLater because the warning dialog is modal and would block the
            // event thread call.
            SwingUtilities.invokeLater(compilar::doClick);
            JOptionPaneFixture aviso = JOptionPaneFinder.findOptionPane().withTimeout(10000).using(robot);
            aviso.requireMessage("Informe o conteudo da classe.");
            MentorTestSupport.confirm(aviso);

            GuiActionRunner.execute(() -> {
                // The class has no package, so its binary name is simply BiSaudacao, as given in
                // txtPacoteClasse.
                fonteClasse.setText("public class BiSaudacao {\n    public String toString() {\n        return \"Ola \" + (20 + 22);\n    }\n}\n");
                // This click runs on the event thread inside GuiActionRunner, so the status label
                // is read only after the click handler has returned.
                compilar.doClick();
            });
            assertEquals("Classe compilada com sucesso.", GuiActionRunner.execute(() -> status.getText()));
            main.button("btnSave").click();
            robot.waitForIdle();

            CoreBdUtil.getInstance().resetSession();
            List<BusinessIntelligence> all = Service.simpleFindAll(DAOFactory.getInstance().getDAOBusinessIntelligence());
            BusinessIntelligence bi = all.stream().filter(b -> "BI em Java".equals(b.getDescricao())).findFirst().get();
            byte[] code = bi.getBusinessJavaClassCode().getByteCodeClass();
            // An anonymous ClassLoader exposes the protected defineClass through its own load
            // method; the name passed must match the name in the compiled bytes.
            Class<?> c = new ClassLoader() {
                Class<?> load() {
                    return defineClass("BiSaudacao", code, 0, code.length);
                }
            }.load();
            // The string "Ola " + (20 + 22) evaluates to "Ola 42", which can only come from
            // running the stored byte code.
            assertEquals("Ola 42", c.getDeclaredConstructor().newInstance().toString());
        } finally {
            robot.cleanUp();
        }
    }
}
