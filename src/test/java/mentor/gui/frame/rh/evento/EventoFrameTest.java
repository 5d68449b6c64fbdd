package mentor.gui.frame.rh.evento;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.touchcomp.basementor.model.vo.ClassificacaoEventoFolha;
import com.touchcomp.basementor.model.vo.Empresa;
import com.touchcomp.basementor.model.vo.Evento;
import com.touchcomp.basementor.model.vo.GrupoEmpresa;
import com.touchcomp.basementor.model.vo.TipoCalculo;

import java.util.List;
import java.util.stream.Collectors;

import javax.swing.JComboBox;
import javax.swing.JRadioButton;
import javax.swing.text.JTextComponent;

import contato.swing.ContatoToolbarItens;

import mentor.MentorTestSupport;
import mentor.dao.BaseDAO;
import mentor.dao.DAOFactory;
import mentor.gui.frame.framework.main.MainFrame;
import mentor.service.Service;
import mentor.service.StaticObjects;

import mentorcore.database.mentor.CoreBdUtil;

import org.assertj.swing.core.BasicRobot;
import org.assertj.swing.core.Robot;
import org.assertj.swing.edt.GuiActionRunner;
import org.assertj.swing.finder.JOptionPaneFinder;
import org.assertj.swing.fixture.FrameFixture;
import org.assertj.swing.fixture.JOptionPaneFixture;
import org.assertj.swing.fixture.JTextComponentFixture;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The payroll events screen opened from the main window's menu: events saved with their
 * calculation types (the TipoCalculoEventoFrame sub-panel), an event without any calculation
 * type refused, an event with a code in use refused, and an event deleted.
 */
class EventoFrameTest {

    private static Robot robot;
    private static FrameFixture main;
    private static EventoFrame screen;

    @BeforeAll
    static void open() throws Exception {
        MentorTestSupport.logged();
        if (StaticObjects.getLogedEmpresa().getGrupoEmpresa() == null) {
            GrupoEmpresa grupo = new GrupoEmpresa();
            grupo.setDescricao("GRUPO MODELO");
            StaticObjects.getLogedEmpresa().setGrupoEmpresa((GrupoEmpresa) Service.simpleSave(new BaseDAO(GrupoEmpresa.class), grupo));
            Service.simpleSave(new BaseDAO(Empresa.class), StaticObjects.getLogedEmpresa());
        }
        Service.simpleSave(new BaseDAO(ClassificacaoEventoFolha.class), new ClassificacaoEventoFolha());
        for (short tipo = 0; tipo < 4; tipo += 3) {
            TipoCalculo t = new TipoCalculo();
            t.setTipoFolha(tipo);
            t.setDescricao(tipo == 0 ? "FOLHA EVENTO" : "RESCISAO EVENTO");
            Service.simpleSave(DAOFactory.getInstance().getTipoCalculoDAO(), t);
        }
        robot = BasicRobot.robotWithCurrentAwtHierarchy();
        main = new FrameFixture(robot, GuiActionRunner.execute(MainFrame::getInstance));
        MentorTestSupport.show(main);
        main.menuItemWithPath("Recursos Humanos", "Eventos (Proventos e Descontos)").click();
        screen = (EventoFrame) GuiActionRunner.execute(() -> MainFrame.getInstance().getBodyPanel().getContent());
    }

    @AfterAll
    static void close() {
        robot.cleanUp();
    }

    private static JTextComponentFixture text(Object owner, String field) throws Exception {
        return new JTextComponentFixture(robot, (JTextComponent) MentorTestSupport.field(owner, field));
    }

    private static void novoEvento(String codigo, String descricao, int tiposCalculo) throws Exception {
        main.button("btnNew").click();
        text(screen, "txtCodigo").setText(codigo);
        text(screen, "txtDescricao").setText(descricao);
        JRadioButton provento = MentorTestSupport.field(screen, "rdbProvento");
        GuiActionRunner.execute(() -> provento.doClick());
        TipoCalculoEventoFrame tipos = MentorTestSupport.field(screen, "pnlTipoCalculoEvento");
        ContatoToolbarItens toolbar = MentorTestSupport.field(tipos, "toolbarItensBasicButtons1");
        JComboBox tipo = MentorTestSupport.field(tipos, "cmbTipoCalculo");
        for (int i = 0; i < tiposCalculo; i++) {
            final int index = i;
            GuiActionRunner.execute(() -> toolbar.getBtnNew().doClick());
            GuiActionRunner.execute(() -> tipo.setSelectedIndex(index));
            GuiActionRunner.execute(() -> toolbar.getBtnConfirm().doClick());
        }
        main.button("btnSave").click();
    }

    private static List<String> eventos() throws Exception {
        CoreBdUtil.getInstance().resetSession();
        List<Evento> all = Service.simpleFindAll(DAOFactory.getInstance().getEventoDAO());
        return all.stream().filter(e -> e.getCodigo() != null && e.getCodigo() >= 101 && e.getCodigo() <= 103).map(e -> e.getCodigo() + " " + e.getDescricao() + " " + e.getTipoCalculoEvento().size())
                .sorted().collect(Collectors.toList());
    }

    @Test
    void savesEventsWithCalculationTypesDeletesAndRefusesOneWithoutType() throws Exception {
        novoEvento("101", "Salario Base", 2);
        novoEvento("102", "Hora Extra", 1);
        assertEquals(List.of("101 SALARIO BASE 2", "102 HORA EXTRA 1"), eventos());
        // The averages' radio groups left alone: saved as no average (0), as the rescission compares them.
        List<Evento> salvos = Service.simpleFindAll(DAOFactory.getInstance().getEventoDAO());
        assertEquals(List.of("0 0 0"), salvos.stream().filter(e -> Long.valueOf(101).equals(e.getCodigo()))
                .flatMap(e -> e.getTipoCalculoEvento().stream()).map(t -> t.getMediaFerias() + " " + t.getMedia13Salario() + " " + t.getMediaAvisoPrevio())
                .distinct().collect(Collectors.toList()));

        // The event just saved is still on the screen: it is deleted.
        main.button("btnDelete").click();
        MentorTestSupport.confirm(JOptionPaneFinder.findOptionPane().withTimeout(10000).using(robot));
        assertEquals(List.of("101 SALARIO BASE 2"), eventos());

        novoEvento("103", "Sem Tipo", 0);
        JOptionPaneFixture erro = JOptionPaneFinder.findOptionPane().withTimeout(20000).using(robot);
        assertTrue(erro.target().getMessage().toString().contains("Informe ao menos um tipo de cálculo para o evento."));
        MentorTestSupport.confirm(erro);
        main.button("btnCancel").click();
        assertEquals(List.of("101 SALARIO BASE 2"), eventos());

        // A second event with a code already in use is refused by its code.
        novoEvento("101", "Salario Repetido", 1);
        erro = JOptionPaneFinder.findOptionPane().withTimeout(20000).using(robot);
        assertTrue(erro.target().getMessage().toString().contains("Já existe um Evento cadastrado com o mesmo Código!"), erro.target().getMessage().toString());
        MentorTestSupport.confirm(erro);
        main.button("btnCancel").click();
        assertEquals(List.of("101 SALARIO BASE 2"), eventos());
    }
}
