package mentor.gui.frame.configuracoes.user;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.touchcomp.basementor.model.vo.Empresa;
import com.touchcomp.basementor.model.vo.Grupo;
import com.touchcomp.basementor.model.vo.SetorUsuario;
import com.touchcomp.basementor.model.vo.Usuario;
import com.touchcomp.basementor.model.vo.UsuarioEmpresa;

import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;

import mentor.MentorTestSupport;
import mentor.dao.BaseDAO;
import mentor.gui.frame.framework.main.MainFrame;
import mentor.gui.frame.marketing.modeloemail.ModeloEmailFrame;
import mentor.gui.frame.marketing.servidoremail.ServidorEmailFrame;
import mentor.service.Service;

import mentorcore.database.mentor.CoreBdUtil;

import org.assertj.swing.core.BasicRobot;
import org.assertj.swing.core.Robot;
import org.assertj.swing.edt.GuiActionRunner;
import org.assertj.swing.finder.WindowFinder;
import org.assertj.swing.fixture.DialogFixture;
import org.assertj.swing.fixture.FrameFixture;
import org.assertj.swing.fixture.JComboBoxFixture;
import org.assertj.swing.fixture.JTabbedPaneFixture;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Users opened from the main window's menu: a new user with its person, login, sector, company/group
 * links and the e-mail server and template registered in their screens is saved and found again.
 */
class UserFrameTest {

    private static Robot robot;
    private static FrameFixture main;
    private static SetorUsuario setor;

    @BeforeAll
    static void open() throws Exception {
        MentorTestSupport.logged();
        SetorUsuario s = new SetorUsuario();
        s.setDescricao("SETOR USERFRAME TESTE");
        setor = (SetorUsuario) Service.simpleSave(new BaseDAO(SetorUsuario.class), s);
        robot = BasicRobot.robotWithCurrentAwtHierarchy();
        main = new FrameFixture(robot, GuiActionRunner.execute(MainFrame::getInstance));
        MentorTestSupport.show(main);
    }

    @AfterAll
    static void close() {
        robot.cleanUp();
    }

    private static Usuario salvo() throws Exception {
        CoreBdUtil.getInstance().resetSession();
        List<Usuario> all = Service.simpleFindAll(new BaseDAO(Usuario.class));
        return all.stream().filter(u -> u.getUsuarioBasico().getLogin() != null
                && "USERFRAMETESTE".equals(u.getUsuarioBasico().getLogin().getLogin())).findFirst().orElse(null);
    }

    @Test
    void savesAndFindsNewUser() throws Exception {
        MentorTestSupport.open(ServidorEmailFrame.class);
        main.button("btnNew").click();
        main.textBox("txtEmail").enterText("usuario@empresamodelo.com.br");
        main.button("btnSave").click();
        MentorTestSupport.open(ModeloEmailFrame.class);
        main.button("btnNew").click();
        main.textBox("txtTituloEmail").enterText("MODELO USERFRAME TESTE");
        main.button("btnSave").click();
        UserFrame tela = MentorTestSupport.open(UserFrame.class);
        List<Empresa> empresas = Service.simpleFindAll(new BaseDAO(Empresa.class));
        List<Grupo> grupos = Service.simpleFindAll(new BaseDAO(Grupo.class));
        main.button("btnNew").click();
        JTextField nome = MentorTestSupport.field(tela.getPnlPessoa(), "txtNome");
        JTextField login = MentorTestSupport.field(tela, "txtLogin");
        JTextField senha = MentorTestSupport.field(tela, "pwdSenha");
        JTextField confirma = MentorTestSupport.field(tela, "pwdConfirmaSenha");
        JComboBox setores = MentorTestSupport.field(tela, "cmbSetor");
        javax.swing.JTable tbl = MentorTestSupport.field(tela, "tblUsuarioEmpresas");
        GuiActionRunner.execute(() -> {
            nome.setText("PESSOA USERFRAME TESTE");
            login.setText("userframeteste");
            senha.setText("segredo");
            confirma.setText("segredo");
            setores.setSelectedItem(setor);
            for (Empresa e : empresas.subList(0, Math.min(2, empresas.size()))) {
                UsuarioEmpresa ue = new UsuarioEmpresa();
                ue.setEmpresa(e);
                ue.setGrupo(grupos.get(0));
                ((contato.swing.ContatoTable) tbl).addRow(ue);
            }
        });
        new JTabbedPaneFixture(robot, (JTabbedPane) MentorTestSupport.field(tela, "tabUsuario")).selectTab("Outras Opções");
        new JComboBoxFixture(robot, (JComboBox) MentorTestSupport.field(tela, "cmbServidorEmail")).selectItem("usuario@empresamodelo.com.br");
        new JComboBoxFixture(robot, (JComboBox) MentorTestSupport.field(tela, "cmbModeloEmail")).selectItem("MODELO USERFRAME TESTE");
        main.button("btnSave").click();
        Usuario salvo = salvo();
        assertEquals("usuario@empresamodelo.com.br", salvo.getUsuarioConfiguracoes().getServidorEmail().getEmail());
        assertEquals("MODELO USERFRAME TESTE", salvo.getUsuarioConfiguracoes().getModeloEmail().getTituloEmail());
        assertEquals("PESSOA USERFRAME TESTE", salvo.getUsuarioBasico().getPessoa().getNome());
        assertEquals(setor.getIdentificador(), salvo.getSetorUsuario().getIdentificador());
        assertEquals(Math.min(2, empresas.size()), salvo.getUsuarioBasico().getEmpresas().size());

        GuiActionRunner.execute(() -> tela.clear());
        main.button("btnFind").click();
        DialogFixture finder = WindowFinder.findDialog("finderFrame").withTimeout(60000).using(robot);
        finder.textBox("txtFiltroFinder").setText(salvo.getIdentificador().toString());
        finder.button("btnPesquisarFinder").click();
        finder.table("tblFinder").requireRowCount(1).selectRows(0);
        finder.button("btnOkFinder").click();
        assertEquals("USERFRAMETESTE", GuiActionRunner.execute(() -> login.getText()));
    }
}
