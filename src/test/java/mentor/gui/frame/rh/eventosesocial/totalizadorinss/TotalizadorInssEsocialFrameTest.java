/*
 * Checks two eSocial establishment screens opened from the Recursos Humanos menu against data
 * stored in setup for the logged company's person: one establishment with two monthly INSS totals,
 * and two establishment records that differ only in their FAP value. The test reads the first
 * screen's table and detail text, then the second screen's table and its status column.
 */
package mentor.gui.frame.rh.eventosesocial.totalizadorinss;

import static org.assertj.swing.data.TableCell.row;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.touchcomp.basementor.model.vo.EsocCadastroEstabelcimento;
import com.touchcomp.basementor.model.vo.EsocEstabelecimentos5011;
import com.touchcomp.basementor.model.vo.Estabelecimento;
import com.touchcomp.basementor.model.vo.Pessoa;

import java.util.GregorianCalendar;

import javax.swing.text.JTextComponent;

import mentor.MentorTestSupport;
import mentor.dao.BaseDAO;
import mentor.gui.frame.framework.main.MainFrame;
import mentor.service.Service;
import mentor.service.StaticObjects;

import org.assertj.swing.core.BasicRobot;
import org.assertj.swing.core.Robot;
import org.assertj.swing.edt.GuiActionRunner;
import org.assertj.swing.fixture.FrameFixture;
import org.assertj.swing.fixture.JTableFixture;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The eSocial establishment tables inside their host screens, opened from the main window's
 * menu: the S-5011 INSS totals by establishment (TotInssEstabelecimentoTableModel) and the
 * establishment data check (SaneamentoEstabelecimentoTableModel), where an establishment with
 * a FAP out of range is flagged.
 */
class TotalizadorInssEsocialFrameTest {

    private static Robot robot;
    private static FrameFixture main;

    @BeforeAll
    static void open() throws Exception {
        MentorTestSupport.logged();
        Pessoa pessoa = StaticObjects.getLogedEmpresa().getPessoa();
        Estabelecimento estabelecimento = new Estabelecimento();
        estabelecimento.setPessoa(pessoa);
        // The establishment belongs to the logged company's person, so the screen shows that
        // person's CNPJ and upper-case name.
        Service.simpleSave(new BaseDAO(Estabelecimento.class), estabelecimento);
        // Calendar months count from zero, so mes 0 and 1 are the first two months; mes 0 stores
        // base 10000.0 and contribution 2000.0, mes 1 stores 20000.0 and 4000.0.
        for (int mes = 0; mes < 2; mes++) {
            EsocEstabelecimentos5011 t = new EsocEstabelecimentos5011();
            t.setEstabelecimento(estabelecimento);
            t.setPeriodoApuracao(new GregorianCalendar(2026, mes, 1).getTime());
            t.setBaseCalculo(10000.0 * (mes + 1));
            t.setValorContribuicao(2000.0 * (mes + 1));
            Service.simpleSave(new BaseDAO(EsocEstabelecimentos5011.class), t);
        }
        // Two records, FAP 1.0 and 3.5; only 3.5 is outside the 0.5 to 2.0 range named in the
        // expected message.
        for (double fat : new double[]{1.0, 3.5}) {
            EsocCadastroEstabelcimento c = new EsocCadastroEstabelcimento();
            c.setPessoa(pessoa);
            c.setEmpresa(StaticObjects.getLogedEmpresa());
            c.setFat(fat);
            c.setAliquotaRat(2.0);
            Service.simpleSave(new BaseDAO(EsocCadastroEstabelcimento.class), c);
        }
        robot = BasicRobot.robotWithCurrentAwtHierarchy();
        main = new FrameFixture(robot, GuiActionRunner.execute(MainFrame::getInstance));
        MentorTestSupport.show(main);
    }

    @AfterAll
    static void close() {
        robot.cleanUp();
    }

    @Test
    void showsInssTotalsAndChecksEstablishments() throws Exception {
        String nome = StaticObjects.getLogedEmpresa().getPessoa().getNome().toUpperCase();
        String cnpj = StaticObjects.getLogedEmpresa().getPessoa().getComplemento().getCnpj();

        main.menuItemWithPath("Recursos Humanos", "Totalizador INSS eSocial (S-5011)").click();
        // Read right after the menu click so txtDetalhe can be looked up on this screen later.
        Object totalizador = GuiActionRunner.execute(() -> MainFrame.getInstance().getBodyPanel().getContent());
        JTableFixture totais = main.table("tblEstabelecimentos");
        // Fails unless the table shows exactly two rows.
        totais.requireRowCount(2);
        assertEquals(cnpj, totais.valueAt(row(0).column(0)));
        assertEquals(nome, totais.valueAt(row(0).column(1)));
        totais.selectRows(0);
        String detalhe = ((JTextComponent) MentorTestSupport.field(totalizador, "txtDetalhe")).getText();
        // Expects the second month's values, 20000.0 and 4000.0, written with dot thousands and
        // comma decimals.
        assertTrue(detalhe.contains("02/2026") && detalhe.contains("20.000,00") && detalhe.contains("4.000,00"), detalhe);

        main.menuItemWithPath("Recursos Humanos", "Saneamento eSocial - Estabelecimentos").click();
        // Same table name on the second screen; the fixture looks it up again after the menu
        // click.
        JTableFixture saneamento = main.table("tblEstabelecimentos");
        saneamento.requireRowCount(2);
        assertEquals(nome, saneamento.valueAt(row(0).column(1)));
        assertEquals("OK", saneamento.valueAt(row(0).column(4)));
        // The first row is OK and the second carries the out-of-range FAP message.
        assertEquals("FAP fora de 0,5000 a 2,0000", saneamento.valueAt(row(1).column(4)));
    }
}
