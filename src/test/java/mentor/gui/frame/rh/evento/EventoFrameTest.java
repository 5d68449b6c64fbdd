/*
 * Drives the payroll event screen from the main menu in one test with a robot released in finally.
 * It first dismisses the error shown when opening the screen, then uses novoEvento to fill three
 * events: one with no calculation type, refused and cancelled; one saved with the box ticked on
 * the first tab; one reusing the saved code, refused and cancelled. A fresh-session read then
 * checks that only the one event was stored and compares its fields in a single string.
 */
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
 * its "Tipo de Cálculo" tab (the TipoCalculoEventoFrame sub-panel), then saved; an event without
 * a calculation type and one with a code in use refused. Its "Evento Fixo" box is ticked and "Ativo" left unticked,
 * and each is stored as its own flag.
 */
class EventoFrameTest {

    @Test
    void savesEventWithCalculationTypePickedOnItsTab() throws Exception {
        // A logged session comes before the main frame and the save.
        MentorTestSupport.logged();
        Robot robot = BasicRobot.robotWithCurrentAwtHierarchy();
        try {
            FrameFixture main = new FrameFixture(robot, GuiActionRunner.execute(MainFrame::getInstance));
            MentorTestSupport.show(main);
            MentorTestSupport.openFromMenu(EventoFrame.class);
            // The error shown on opening is dismissed with OK, waiting up to 60000 ms, before the
            // screen is used.
            MentorTestSupport.answer("Erro ao Buscar Classificações de Eventos", null, JOptionPane.OK_OPTION, 60000);
            // Read once with no polling, after the message above has been answered.
            EventoFrame screen = (EventoFrame) GuiActionRunner.execute(() -> MainFrame.getInstance().getBodyPanel().getContent());

            // Without a calculation type the event is refused.
            novoEvento(robot, main, screen, "902", "Sem tipo", null);
            main.button("btnSave").click();
            MentorTestSupport.answer("Informe ao menos um tipo de cálculo para o evento.", null, JOptionPane.OK_OPTION, 20000);
            // Cancel drops the refused event so the next novoEvento starts from New.
            main.button("btnCancel").click();

            // The pattern is case-insensitive and the dot matches any single character.
            novoEvento(robot, main, screen, "901", "Adiantamento", "(?i)rescis.o");
            // "Evento Fixo" ticked, "Ativo" left unticked: each box is stored as its own flag.
            new JTabbedPaneFixture(robot, (JTabbedPane) MentorTestSupport.field(screen, "tagPageEvento")).selectTab(0);
            // Only the fixed box is clicked; the active box keeps the value it has after New.
            robot.click(MentorTestSupport.field(screen, "chkFixo1"));
            main.button("btnSave").click();
            // Lets the save finish before the next New.
            robot.waitForIdle();

            // A second event with the code in use is refused by its code.
            novoEvento(robot, main, screen, "901", "Repetido", "Folha de Pagamento");
            main.button("btnSave").click();
            MentorTestSupport.answer("Já existe um Evento cadastrado com o mesmo Código!", null, JOptionPane.OK_OPTION, 20000);
            main.button("btnCancel").click();

            CoreBdUtil.getInstance().resetSession();
            List<Evento> eventos = Service.simpleFindAll(DAOFactory.getInstance().getEventoDAO());
            // Only one stored event has code 901 or 902: the refused 902 and the repeated 901 add
            // nothing.
            assertEquals(1, eventos.stream().filter(e -> List.of(901L, 902L).contains(e.getCodigo())).count());
            // orElseThrow fails the test if the event with code 901 was not stored.
            Evento salvo = eventos.stream().filter(e -> Long.valueOf(901).equals(e.getCodigo())).findFirst().orElseThrow();
            TipoCalculoEvento tipo = salvo.getTipoCalculoEvento().get(0);
            // The description is expected upper-case although typed as "Adiantamento", with event
            // type 1, one calculation type, sheet type 3, the start date as novoEvento typed it,
            // fixo 1 and ativo 0.
            assertEquals("ADIANTAMENTO 1 1 3 01/01/2026 fixo=1 ativo=0", salvo.getDescricao() + " " + salvo.getTipoEvento() + " " + salvo.getTipoCalculoEvento().size() + " "
                    + tipo.getTipoCalculo().getTipoFolha() + " " + new SimpleDateFormat("dd/MM/yyyy").format(tipo.getDataInicio())
                    + " fixo=" + salvo.getFixo() + " ativo=" + salvo.getAtivo());
        } finally {
            robot.cleanUp();
        }
    }

    /**
     * Novo, the code and description typed in on the first tab, Desconto, and on the "Tipo de Cálculo" tab, when a
     * type is given, its Novo, the type picked, the start date typed and Confirmar.
     */
    private static void novoEvento(Robot robot, FrameFixture main, EventoFrame screen, String codigo, String descricao, String tipo) throws Exception {
        main.button("btnNew").click();
        // The fixture is kept so the same tabbed pane can later switch to the calculation type
        // tab.
        JTabbedPaneFixture abas = new JTabbedPaneFixture(robot, (JTabbedPane) MentorTestSupport.field(screen, "tagPageEvento")).selectTab(0);
        new JTextComponentFixture(robot, (JTextComponent) MentorTestSupport.field(screen, "txtCodigo")).enterText(codigo);
        new JTextComponentFixture(robot, (JTextComponent) MentorTestSupport.field(screen, "txtDescricao")).enterText(descricao);
        robot.click(MentorTestSupport.field(screen, "rdbDesconto"));
        if (tipo != null) {
            abas.selectTab("Tipo de Cálculo");
            TipoCalculoEventoFrame tipos = MentorTestSupport.field(screen, "pnlTipoCalculoEvento");
            ContatoToolbarItens toolbar = MentorTestSupport.field(tipos, "toolbarItensBasicButtons1");
            JTabbedPaneFixture subAbas = new JTabbedPaneFixture(robot, (JTabbedPane) MentorTestSupport.field(tipos, "contatoTabbedPane1")).selectTab(0);
            // The sub-panel's own New comes before the type and date are set.
            new JButtonFixture(robot, toolbar.getBtnNew()).click();
            new JComboBoxFixture(robot, (JComboBox) MentorTestSupport.field(tipos, "cmbTipoCalculo")).selectItem(Pattern.compile(tipo));
            // The start date field is reached on this sub-tab, so it is selected before typing.
            subAbas.selectTab("Configuracoes e-social");
            // Any text already in the field is deleted before the date is entered.
            new JTextComponentFixture(robot, (JTextComponent) MentorTestSupport.field(tipos, "txtDataInicio")).deleteText().enterText("01/01/2026");
            // Confirm adds the type to the event; the main save happens later in the caller.
            new JButtonFixture(robot, toolbar.getBtnConfirm()).click();
        }
    }
}
