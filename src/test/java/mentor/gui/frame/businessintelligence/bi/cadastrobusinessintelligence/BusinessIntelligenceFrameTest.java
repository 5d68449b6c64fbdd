/*
 * Drives the BI registration screen end to end: it seeds two user groups, opens the screen from
 * the main window's menu, fills description, classification and SQL source, picks every group in
 * the finder and adds two filter rows. A first save without a query must raise an error dialog.
 * After the query is typed, the second save is checked directly in the database. The record is
 * then loaded back through the screen's finder. Widgets are reached by field name through
 * MentorTestSupport.field and changed on the event thread through GuiActionRunner.
 */
package mentor.gui.frame.businessintelligence.bi.cadastrobusinessintelligence;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.touchcomp.basementor.constants.enums.businessintelligence.EnumConstBITipoGeracao;
import com.touchcomp.basementor.model.vo.BusinessIntelligence;
import com.touchcomp.basementor.model.vo.DadoAdicionalBI;
import com.touchcomp.basementor.model.vo.Grupo;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import mentor.MentorTestSupport;
import mentor.dao.DAOFactory;
import mentor.gui.frame.framework.main.MainFrame;
import mentor.service.Service;

import mentorcore.database.mentor.CoreBdUtil;

import org.assertj.swing.core.BasicRobot;
import org.assertj.swing.core.Robot;
import org.assertj.swing.edt.GuiActionRunner;
import org.assertj.swing.finder.JOptionPaneFinder;
import org.assertj.swing.finder.WindowFinder;
import org.assertj.swing.fixture.DialogFixture;
import org.assertj.swing.fixture.FrameFixture;
import org.assertj.swing.fixture.JOptionPaneFixture;
import org.junit.jupiter.api.Test;

/**
 * A BI definition with its SQL data source, user groups and filter parameters, entered on the
 * screen opened from the main window's menu, refused once without its query, saved and found.
 */
class BusinessIntelligenceFrameTest {

    @Test
    void savesAndFindsBIWithDataSourceGroupsAndFilters() throws Exception {
        // A logged session must exist before anything is saved, because the seeding below already
        // goes through Service.
        MentorTestSupport.logged();
        for (String d : new String[]{"Vendas", "Financeiro"}) {
            Grupo g = new Grupo();
            g.setDescricao(d);
            Service.simpleSave(DAOFactory.getInstance().getDAOGrupo(), g);
        }
        // Counts every group in the database, not just the two seeded, so that groups left by
        // earlier runs are selected too; with one older group this gives 3, and rows 0, 1 and 2
        // are selected.
        int grupos = Service.simpleFindAll(DAOFactory.getInstance().getDAOGrupo()).size();
        Robot robot = BasicRobot.robotWithCurrentAwtHierarchy();
        try {
            FrameFixture main = new FrameFixture(robot, GuiActionRunner.execute(MainFrame::getInstance));
            MentorTestSupport.show(main);
            main.menuItemWithPath("Business Intelligence", "Cadastro de BI").click();
            // The menu click puts the screen into the main window's body panel; the cast fails if
            // another screen is shown there.
            BusinessIntelligenceFrame screen = (BusinessIntelligenceFrame) GuiActionRunner.execute(() -> MainFrame.getInstance().getBodyPanel().getContent());
            main.button("btnNew").click();
            JTextComponent descricao = MentorTestSupport.field(screen, "txtDescricaoBI");
            JComboBox classificacao = MentorTestSupport.field(screen, "cmbClassificacao");
            JComboBox fonte = MentorTestSupport.field(screen, "cmbBIFonteDados");
            GuiActionRunner.execute(() -> {
                descricao.setText("Vendas por Cliente");
                classificacao.setSelectedIndex(0);
                fonte.setSelectedItem(EnumConstBITipoGeracao.TIPO_GERACAO_BI_SQL);
            });
            // Groups, picked in the finder.
            JButton adicionarGrupo = MentorTestSupport.field(screen, "btnAdicionar");
            // Clicked through invokeLater because the finder is a modal dialog and would block
            // this thread; the test thread then waits up to 10 seconds for it.
            SwingUtilities.invokeLater(adicionarGrupo::doClick);
            DialogFixture finder = WindowFinder.findDialog("finderFrame").withTimeout(10000).using(robot);
            finder.button("btnPesquisarFinder").click();
            // requireRowCount fails unless the finder lists exactly the counted groups, which
            // makes selecting rows 0 to grupos-1 select them all.
            finder.table("tblFinder").requireRowCount(grupos).selectRows(java.util.stream.IntStream.range(0, grupos).toArray());
            finder.button("btnOkFinder").click();
            // Filters: two parameters with their default values.
            Object dados = MentorTestSupport.field(screen, "pnlDadosAdicinaisNova");
            // This is the filter panel's own btnAdicionar, not the group button of the same name
            // on the screen.
            JButton adicionarParam = MentorTestSupport.field(dados, "btnAdicionar");
            JTable tblDados = MentorTestSupport.field(dados, "tblDados");
            GuiActionRunner.execute(() -> {
                // Each click appends one row, so row indexes 0 and 1 exist afterwards; the second
                // row gets a name but no default value.
                adicionarParam.doClick();
                adicionarParam.doClick();
                tblDados.getModel().setValueAt("data inicial", 0, 0);
                tblDados.getModel().setValueAt("01/01/2026", 0, 1);
                tblDados.getModel().setValueAt("id cliente", 1, 0);
            });
            // Saving without the query is refused by the BI's checks.
            main.button("btnSave").click();
            JOptionPaneFixture erro = JOptionPaneFinder.findOptionPane().withTimeout(20000).using(robot);
            // (?s) lets .* match across line breaks, so the expected text may sit anywhere in a
            // message of several lines.
            erro.requireMessage(Pattern.compile("(?s).*Informe as queries para cada consulta.*"));
            MentorTestSupport.confirm(erro);
            Object sql = MentorTestSupport.field(screen, "pnlConsultaSQL");
            JTextComponent query = MentorTestSupport.field(sql, "txtQuery");
            GuiActionRunner.execute(() -> query.setText("select p.nome from pessoa p where p.id_pessoa = :ID_CLIENTE"));
            main.button("btnSave").click();
            // Waits for the event queue to drain so the save has ended before the database is
            // read.
            robot.waitForIdle();

            // Resets the session so the records below are read from the database and not from the
            // session cache.
            CoreBdUtil.getInstance().resetSession();
            List<BusinessIntelligence> all = Service.simpleFindAll(DAOFactory.getInstance().getDAOBusinessIntelligence());
            // get() throws NoSuchElementException if the save did not store the BI, which fails
            // the test.
            BusinessIntelligence bi = all.stream().filter(b -> "Vendas por Cliente".equals(b.getDescricao())).findFirst().get();
            assertEquals(EnumConstBITipoGeracao.TIPO_GERACAO_BI_SQL.getValue(), bi.getTipoBI().shortValue());
            assertTrue(bi.getBusinessIntConsSQL().getQuery().contains(":ID_CLIENTE"));
            assertEquals(grupos, bi.getBusinessIntelligenceInf().getGrupos().size());
            // The test expects the typed names in upper case with spaces turned into underscores,
            // as in "data inicial" becoming "DATA_INICIAL"; sorting removes any dependence on
            // storage order.
            assertEquals(List.of("DATA_INICIAL", "ID_CLIENTE"), bi.getDadosAdicionalBI().stream()
                    .map(DadoAdicionalBI::getDescricaoParametro).sorted().collect(Collectors.toList()));

            // Found again through the screen's finder.
            GuiActionRunner.execute(() -> screen.clear());
            main.button("btnFind").click();
            DialogFixture busca = WindowFinder.findDialog("finderFrame").withTimeout(10000).using(robot);
            busca.button("btnPesquisarFinder").click();
            JTable tbl = busca.table("tblFinder").target();
            List<String> linhas = GuiActionRunner.execute(() -> {
                List<String> l = new ArrayList<>();
                for (int i = 0; i < tbl.getRowCount(); i++) {
                    // The finder table's column 1 is read as the description.
                    l.add(String.valueOf(tbl.getValueAt(i, 1)));
                }
                return l;
            });
            assertTrue(linhas.contains("Vendas por Cliente"), linhas.toString());
            // indexOf gives the row that holds the saved BI among all listed ones.
            busca.table("tblFinder").selectRows(linhas.indexOf("Vendas por Cliente"));
            busca.button("btnOkFinder").click();
            assertEquals("Vendas por Cliente", GuiActionRunner.execute(() -> descricao.getText()));
            assertTrue(GuiActionRunner.execute(() -> query.getText()).contains(":ID_CLIENTE"));
        } finally {
            // Releases the robot and its windows even when an assertion fails.
            robot.cleanUp();
        }
    }
}
