/*
 * Saves a sector and a management account, and takes the first stored group, as fixed data. It
 * then drives the contact request origin screen through a whole life cycle. The test saves a
 * parent, a child under it marked analytic, and a sibling. It checks the child's code, level and
 * parent link, finds the child through the search dialog, edits its description, and reads it back
 * by key after a session reset. The fill helper sets every field a save needs, so each save is
 * preceded by a call to it.
 */
package mentor.gui.frame.dadosbasicos.procedenciasolicitacaocontato;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.touchcomp.basementor.model.vo.Grupo;
import com.touchcomp.basementor.model.vo.PlanoContaGerencial;
import com.touchcomp.basementor.model.vo.ProcedenciaSolicitacaoContato;
import com.touchcomp.basementor.model.vo.ProcedenciaSolicitacaoContatoGrupoUsuario;
import com.touchcomp.basementor.model.vo.SetorUsuario;

import contato.swing.ContatoTable;
import contato.swing.ContatoTextField;

import java.util.List;

import mentor.MentorTestSupport;
import mentor.dao.BaseDAO;
import mentor.gui.frame.framework.main.MainFrame;
import mentor.gui.components.swing.entityfinder.SearchEntityFrame;
import mentor.service.Service;

import mentorcore.database.mentor.CoreBdUtil;

import org.assertj.swing.core.BasicRobot;
import org.assertj.swing.core.Robot;
import org.assertj.swing.edt.GuiActionRunner;
import org.assertj.swing.finder.WindowFinder;
import org.assertj.swing.fixture.DialogFixture;
import org.assertj.swing.fixture.FrameFixture;
import org.assertj.swing.fixture.JComboBoxFixture;
import org.assertj.swing.fixture.JTextComponentFixture;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Contact request origins opened from the main window's menu: a parent and a child under it are
 * saved, the child's code is derived from the parent's, the analytic choice is saved, and the
 * child, found again and edited, keeps its code though a later sibling exists.
 */
class ProcedenciaSolicitacaoContatoFrameTest {

    private static Robot robot;
    private static FrameFixture main;
    /**
     * Saved once for the class and set on every record the fill helper prepares.
     */
    private static SetorUsuario setor;
    private static PlanoContaGerencial conta;
    private static Grupo grupo;

    @BeforeAll
    static void open() throws Exception {
        MentorTestSupport.logged();
        setor = new SetorUsuario();
        setor.setDescricao("SETOR PROCTEST");
        // The saved instance is kept, because the combo and search panel below are given this
        // object.
        setor = (SetorUsuario) Service.simpleSave(new BaseDAO(SetorUsuario.class), setor);
        conta = new PlanoContaGerencial();
        conta.setCodigo("9.08.07");
        conta.setDescricao("SERVICOS PROCTEST");
        conta.setAtivo((short) 1);
        conta = (PlanoContaGerencial) Service.simpleSave(new BaseDAO(PlanoContaGerencial.class), conta);
        // The first stored group; the database must hold at least one, or get(0) throws.
        grupo = (Grupo) ((List) Service.simpleFindAll(new BaseDAO(Grupo.class))).get(0);
        robot = BasicRobot.robotWithCurrentAwtHierarchy();
        main = new FrameFixture(robot, GuiActionRunner.execute(MainFrame::getInstance));
        MentorTestSupport.show(main);
    }

    @AfterAll
    static void close() {
        robot.cleanUp();
    }

    /**
     * pai null leaves the parent panel empty and makes a top-level origin. All changes run in one
     * event-thread action, and each call adds exactly one group row.
     */
    private static void fill(ProcedenciaSolicitacaoContatoFrame tela, String descricao, ProcedenciaSolicitacaoContato pai) throws Exception {
        ContatoTextField desc = MentorTestSupport.field(tela, "txtDescricao");
        ContatoTextField titulo = MentorTestSupport.field(tela, "txtTituloEmail");
        javax.swing.JComboBox tipo = MentorTestSupport.field(tela, "cmbProcedencia");
        javax.swing.JComboBox cmbSetor = MentorTestSupport.field(tela, "cmbSetorUsuario");
        SearchEntityFrame pc = MentorTestSupport.field(tela, "pnlPCGerPrestServ");
        SearchEntityFrame pnlPai = MentorTestSupport.field(tela, "pnlProcedenciaPai");
        ContatoTable grupos = MentorTestSupport.field(tela, "tblGrupoUsuarios");
        GuiActionRunner.execute(() -> {
            desc.setText(descricao);
            titulo.setText("TITULO " + descricao);
            // Any origin type will do for a save, so the first is taken.
            tipo.setSelectedIndex(0);
            cmbSetor.setSelectedItem(setor);
            pc.setAndShowCurrentObject(conta);
            pnlPai.setAndShowCurrentObject(pai);
            ProcedenciaSolicitacaoContatoGrupoUsuario g = new ProcedenciaSolicitacaoContatoGrupoUsuario();
            g.setGrupo(grupo);
            grupos.addRows(List.of(g), true);
        });
    }

    @Test
    void savesParentAndChildWithDerivedCodeAndFindsChild() throws Exception {
        ProcedenciaSolicitacaoContatoFrame tela = MentorTestSupport.open(ProcedenciaSolicitacaoContatoFrame.class);
        main.button("btnNew").click();
        fill(tela, "PAI PROCTEST", null);
        main.button("btnSave").click();
        // Read from the screen after the save, so it carries the code and level the save assigned.
        ProcedenciaSolicitacaoContato pai = (ProcedenciaSolicitacaoContato) GuiActionRunner.execute(() -> tela.getCurrentObject());

        main.button("btnNew").click();
        fill(tela, "FILHO PROCTEST", pai);
        // Picked through a fixture by its label, as a user would, unlike the fields the helper
        // sets directly.
        new JComboBoxFixture(robot, (javax.swing.JComboBox) MentorTestSupport.field(tela, "cmbSinteticoAnalitico")).selectItem("Analítico");
        main.button("btnSave").click();
        ProcedenciaSolicitacaoContato filho = (ProcedenciaSolicitacaoContato) GuiActionRunner.execute(() -> tela.getCurrentObject());
        // The first child gets the parent's code plus .01, so a parent coded 05 gives 05.01. It
        // sits one level deeper: parent level 1 gives 2.
        assertEquals(pai.getCodigo() + ".01", filho.getCodigo());
        assertEquals(pai.getNivel() + 1, filho.getNivel());
        assertEquals(pai.getIdentificador(), filho.getProcSolContatoPai().getIdentificador());
        // A second child under the same parent; the final check then shows that the edit keeps .01
        // rather than deriving a new code.
        main.button("btnNew").click();
        fill(tela, "IRMAO PROCTEST", pai);
        main.button("btnSave").click();

        // Clearing first means the values checked next can only come from the record the search
        // loads.
        GuiActionRunner.execute(() -> tela.clear());
        main.button("btnFind").click();
        DialogFixture finder = WindowFinder.findDialog("finderFrame").withTimeout(60000).using(robot);
        finder.textBox("txtFiltroFinder").setText("FILHO PROCTEST");
        finder.button("btnPesquisarFinder").click();
        // Exactly one match is required; an origin with the same description left from an earlier
        // run would make two rows.
        finder.table("tblFinder").requireRowCount(1).selectRows(0);
        finder.button("btnOkFinder").click();
        ContatoTextField desc = MentorTestSupport.field(tela, "txtDescricao");
        assertEquals("FILHO PROCTEST", GuiActionRunner.execute(() -> desc.getText()));
        javax.swing.JComboBox tipo = MentorTestSupport.field(tela, "cmbSinteticoAnalitico");
        assertEquals("Analítico", String.valueOf(GuiActionRunner.execute(() -> tipo.getSelectedItem())));

        main.button("btnEdit").click();
        new JTextComponentFixture(robot, desc).deleteText().enterText("FILHO EDITADO PROCTEST");
        main.button("btnSave").click();
        // Session reset and lookup by key run together on the event thread, so the check sees what
        // was stored.
        ProcedenciaSolicitacaoContato salvo = GuiActionRunner.execute(() -> {
            CoreBdUtil.getInstance().resetSession();
            return (ProcedenciaSolicitacaoContato) Service.simpleFindByPrimaryKey(tela.getDAO(), filho.getIdentificador());
        });
        // Checked together: the new description, the unchanged code, and the analytic choice
        // stored as 1.
        assertEquals(List.of("FILHO EDITADO PROCTEST", pai.getCodigo() + ".01", (short) 1),
                List.of(salvo.getDescricao(), salvo.getCodigo(), salvo.getSinteticoAnalitico()));
    }
}
