package mentor.gui.frame.rh.evento;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.touchcomp.basementor.model.vo.Evento;
import com.touchcomp.basementor.model.vo.TipoCalculoEvento;

import contato.swing.ContatoToolbarItens;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.regex.Pattern;

import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;
import javax.swing.text.JTextComponent;

import mentor.MentorTestSupport;
import mentor.dao.DAOFactory;
import mentor.gui.frame.framework.main.MainFrame;
import mentor.service.Service;

import mentorcore.database.mentor.CoreBdUtil;

import org.assertj.swing.core.BasicRobot;
import org.assertj.swing.core.Robot;
import org.assertj.swing.edt.GuiActionRunner;
import org.assertj.swing.fixture.FrameFixture;
import org.assertj.swing.fixture.JButtonFixture;
import org.assertj.swing.fixture.JComboBoxFixture;
import org.assertj.swing.fixture.JTabbedPaneFixture;
import org.assertj.swing.fixture.JTextComponentFixture;
import org.junit.jupiter.api.Test;

/**
 * The payroll events screen opened from the main window's menu on a database without event
 * classifications: a discount event typed in and given the seeded "Rescisão" calculation type on
 * its "Tipo de Cálculo" tab (the TipoCalculoEventoFrame sub-panel), then saved.
 */
class EventoFrameTest {

    @Test
    void savesEventWithCalculationTypePickedOnItsTab() throws Exception {
        MentorTestSupport.logged();
        Robot robot = BasicRobot.robotWithCurrentAwtHierarchy();
        try {
            FrameFixture main = new FrameFixture(robot, GuiActionRunner.execute(MainFrame::getInstance));
            MentorTestSupport.show(main);
            MentorTestSupport.openFromMenu(EventoFrame.class);
            MentorTestSupport.answer("Erro ao Buscar Classificações de Eventos", null, JOptionPane.OK_OPTION, 60000);
            EventoFrame screen = (EventoFrame) GuiActionRunner.execute(() -> MainFrame.getInstance().getBodyPanel().getContent());

            main.button("btnNew").click();
            new JTextComponentFixture(robot, (JTextComponent) MentorTestSupport.field(screen, "txtCodigo")).enterText("901");
            new JTextComponentFixture(robot, (JTextComponent) MentorTestSupport.field(screen, "txtDescricao")).enterText("Adiantamento");
            robot.click(MentorTestSupport.field(screen, "rdbDesconto"));
            new JTabbedPaneFixture(robot, (JTabbedPane) MentorTestSupport.field(screen, "tagPageEvento")).selectTab("Tipo de Cálculo");
            TipoCalculoEventoFrame tipos = MentorTestSupport.field(screen, "pnlTipoCalculoEvento");
            ContatoToolbarItens toolbar = MentorTestSupport.field(tipos, "toolbarItensBasicButtons1");
            new JButtonFixture(robot, toolbar.getBtnNew()).click();
            new JComboBoxFixture(robot, (JComboBox) MentorTestSupport.field(tipos, "cmbTipoCalculo")).selectItem(Pattern.compile("(?i)rescis.o"));
            new JTabbedPaneFixture(robot, (JTabbedPane) MentorTestSupport.field(tipos, "contatoTabbedPane1")).selectTab("Configuracoes e-social");
            new JTextComponentFixture(robot, (JTextComponent) MentorTestSupport.field(tipos, "txtDataInicio")).deleteText().enterText("01/01/2026");
            new JButtonFixture(robot, toolbar.getBtnConfirm()).click();
            main.button("btnSave").click();
            robot.waitForIdle();

            CoreBdUtil.getInstance().resetSession();
            List<Evento> eventos = Service.simpleFindAll(DAOFactory.getInstance().getEventoDAO());
            Evento salvo = eventos.stream().filter(e -> Long.valueOf(901).equals(e.getCodigo())).findFirst().orElseThrow();
            TipoCalculoEvento tipo = salvo.getTipoCalculoEvento().get(0);
            assertEquals("ADIANTAMENTO 1 1 3 01/01/2026", salvo.getDescricao() + " " + salvo.getTipoEvento() + " " + salvo.getTipoCalculoEvento().size() + " "
                    + tipo.getTipoCalculo().getTipoFolha() + " " + new SimpleDateFormat("dd/MM/yyyy").format(tipo.getDataInicio()));
        } finally {
            robot.cleanUp();
        }
    }
}
