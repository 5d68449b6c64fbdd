/*
 * Runs the CSLL/IRPJ presumed-profit assessment screen with one shared robot and main-window
 * fixture. Setup stores two service RPS documents in October and November 2031 for the logged
 * company. The test checks the date validation and then calculates the period. It confirms a
 * payable title on October's CSLL row inside the embedded CSLL panel and saves. A fresh database
 * query then compares the rows as sorted strings. Order matters: the CSLL row can only be edited
 * after the calculation has produced it, and the query runs only after the queued save has
 * completed.
 */
package mentor.gui.frame.controladoria.gestaotributos.apuracaocsllirpj;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.touchcomp.basementor.model.vo.ApuracaoCSLLIRPJ;
import com.touchcomp.basementor.model.vo.ApuracaoCSLLPresumido;
import com.touchcomp.basementor.model.vo.ApuracaoIRPJPresumido;
import com.touchcomp.basementor.model.vo.Rps;
import com.touchcomp.basementor.model.vo.Titulo;

import java.awt.event.KeyEvent;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import contato.swing.ContatoDateTextField;
import contato.swing.ContatoTextField;
import contato.swing.ContatoToolbarItens;

import mentor.MentorTestSupport;
import mentor.dao.BaseDAO;
import mentor.gui.frame.financeiro.titulo.TituloFrame;
import mentor.gui.frame.framework.main.MainFrame;
import mentor.service.Service;
import mentor.service.StaticObjects;

import mentorcore.database.mentor.CoreBdUtil;

import org.assertj.swing.core.BasicRobot;
import org.assertj.swing.core.Robot;
import org.assertj.swing.edt.GuiActionRunner;
import org.assertj.swing.finder.JOptionPaneFinder;
import org.assertj.swing.fixture.FrameFixture;
import org.assertj.swing.fixture.JButtonFixture;
import org.assertj.swing.fixture.JCheckBoxFixture;
import org.assertj.swing.fixture.JOptionPaneFixture;
import org.assertj.swing.fixture.JTabbedPaneFixture;
import org.assertj.swing.fixture.JTextComponentFixture;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * CSLL and IRPJ on presumed profit opened from the main window's menu, showing the company's name,
 * monthly over two months of
 * services: a final date before the initial one is refused; the calculation gives each month's
 * base (32% of the services), CSLL at 9%, IRPJ at 15% plus 10% above R$ 20,000, less the taxes
 * withheld, and the assessment is saved with its rows; October's CSLL row, edited after the
 * calculation, generates its title to pay, saved with it.
 */
class ApuracaoCSLLIRPJFrameTest {

    private static Robot robot;
    private static FrameFixture main;

    @BeforeAll
    static void open() throws Exception {
        MentorTestSupport.logged();
        // October: 100,000 in services with 1,000 CSLL and 1,500 IR withheld; November: 50,000
        // with nothing withheld. These are the inputs the expected totals are traced from.
        rps("10/10/2031", 100000.0, 1000.0, 1500.0);
        rps("20/11/2031", 50000.0, 0.0, 0.0);
        robot = BasicRobot.robotWithCurrentAwtHierarchy();
        main = new FrameFixture(robot, GuiActionRunner.execute(MainFrame::getInstance));
        MentorTestSupport.show(main);
    }

    private static Date data(String d) throws Exception {
        // Dates are parsed day-first, so "10/10/2031" is 10 October 2031.
        return new SimpleDateFormat("dd/MM/yyyy").parse(d);
    }

    /**
     * Stores one RPS for the logged company through the generic DAO with status 1 and direction 1.
     * The three values feed the service amount, the CSLL withheld and the IR withheld.
     */
    private static void rps(String emissao, double servico, double csllRetida, double irRetido) throws Exception {
        Rps r = new Rps();
        r.setEmpresa(StaticObjects.getLogedEmpresa());
        r.setDataEmissao(data(emissao));
        r.setStatus((short) 1);
        r.setEntradaSaida((short) 1);
        r.setValorServico(servico);
        r.setValorContSoc(csllRetida);
        r.setValorIr(irRetido);
        Service.simpleSave(new BaseDAO(Rps.class), r);
    }

    @AfterAll
    static void close() {
        robot.cleanUp();
    }

    @Test
    void assessesCsllAndIrpjOnPresumedProfitForTwoMonths() throws Exception {
        MentorTestSupport.openFromMenu(ApuracaoCSLLIRPJFrame.class);
        robot.waitForIdle();
        ApuracaoCSLLIRPJFrame screen = (ApuracaoCSLLIRPJFrame) GuiActionRunner.execute(() -> MainFrame.getInstance().getBodyPanel().getContent());
        main.button("btnNew").click();
        ContatoTextField empresa = MentorTestSupport.field(screen, "txtEmpresa");
        // A new assessment is pre-filled with the logged company's name.
        assertEquals("Empresa Modelo", GuiActionRunner.execute(() -> empresa.getText()));
        ContatoDateTextField inicial = MentorTestSupport.field(screen, "txtDataInicial");
        ContatoDateTextField dataFinal = MentorTestSupport.field(screen, "txtDataFinal");
        AbstractButton calcular = MentorTestSupport.field(screen, "btnCalcular");
        Date outubro = data("01/10/2031");
        Date novembro = data("30/11/2031");

        GuiActionRunner.execute(() -> {
            // Initial and final dates are set swapped, so the calculation must be refused.
            inicial.setCurrentDate(novembro);
            dataFinal.setCurrentDate(outubro);
        });
        // Clicking through invokeLater leaves the robot free to find and confirm the modal error
        // dialog the click raises.
        SwingUtilities.invokeLater(calcular::doClick);
        JOptionPaneFixture erro = JOptionPaneFinder.findOptionPane().withTimeout(60000).using(robot);
        erro.requireMessage("Data Inicial não pode ser maior que a Data Final!");
        MentorTestSupport.confirm(erro);

        GuiActionRunner.execute(() -> {
            inicial.setCurrentDate(outubro);
            dataFinal.setCurrentDate(novembro);
        });
        // The period now runs from 1 October to 30 November 2031, covering both RPS documents.
        SwingUtilities.invokeLater(calcular::doClick);
        // Waiting for idle lets the calculation fill the CSLL panel before its edit button is
        // required to be enabled.
        robot.waitForIdle();
        ApuracaoCSLLPResumidoFrame pnlCsll = MentorTestSupport.field(screen, "pnlApuracaoCSLLPresumido");
        ContatoToolbarItens itens = pnlCsll.getContatoToolbarItens1();
        // The CSLL panel has its own toolbar, separate from the main window's, and its edit acts
        // on the panel's current row.
        new JButtonFixture(robot, (JButton) MentorTestSupport.field(itens, "btnEdit")).requireEnabled().click();
        new JTabbedPaneFixture(robot, (JTabbedPane) MentorTestSupport.field(pnlCsll, "contatoTabbedPane1")).selectTab("Título a Pagar");
        new JCheckBoxFixture(robot, (JCheckBox) MentorTestSupport.field(pnlCsll, "chcGerarTitulo")).click();
        TituloFrame titulo = MentorTestSupport.field(pnlCsll, "tituloFrame");
        // The title's person is picked by typing the company's person code into the lookup field,
        // and TAB makes the lookup run.
        new JTextComponentFixture(robot, (JTextComponent) MentorTestSupport.field(MentorTestSupport.field(titulo, "pnlPessoa"), "txtIdentificadorCodigo"))
                .click().enterText(String.valueOf(StaticObjects.getLogedEmpresa().getPessoa().getIdentificador())).pressAndReleaseKeys(KeyEvent.VK_TAB);
        // Confirming in the panel toolbar commits the row edit before the main save.
        new JButtonFixture(robot, itens.getBtnConfirm()).click();
        // Save is queued with invokeLater rather than clicked through the robot.
        AbstractButton salvar = main.button("btnSave").target();
        SwingUtilities.invokeLater(salvar::doClick);
        // Queued behind the save: returns once it has run.
        GuiActionRunner.execute(() -> {
        });

        // The session is reset so the query below starts from a fresh session rather than objects
        // held while the screen worked.
        CoreBdUtil.getInstance().resetSession();
        ApuracaoCSLLIRPJ salva = CoreBdUtil.getInstance().getSession()
                .createQuery("from ApuracaoCSLLIRPJ a where a.dataInicial = :i", ApuracaoCSLLIRPJ.class)
                .setParameter("i", outubro).uniqueResult();
        List<String> csll = salva.getApuracaoCSLLPresumido().stream()
                .map((ApuracaoCSLLPresumido c) -> c.getBaseCalculoTotal() + "-" + c.getValorRetencoes() + "=" + c.getValorCSLL())
                .sorted().collect(Collectors.toList());
        // Sorted as strings, November's row comes first: base 16,000 (32% of 50,000) gives 1,440.
        // October: base 32,000 gives 2,880 less 1,000 withheld, which is 1,880.
        assertEquals(List.of("16000.0-0.0=1440.0", "32000.0-1000.0=1880.0"), csll);
        List<String> titulos = salva.getApuracaoCSLLPresumido().stream().map(ApuracaoCSLLPresumido::getTitulo)
                .filter(t -> t != null).map((Titulo t) -> t.getValor() + " " + t.getProvisao()).collect(Collectors.toList());
        // Only October's row has a title, carrying its CSLL value of 1,880; the null filter drops
        // November's row.
        assertEquals(List.of("1880.0 1"), titulos);
        List<String> irpj = salva.getApuracaoIRPJPresumido().stream()
                .map((ApuracaoIRPJPresumido i) -> i.getValorIRPJ() + "+" + i.getValorAdicional() + "-" + i.getValorRetencoes() + "=" + i.getValorIRPJRecolher())
                .sorted().collect(Collectors.toList());
        // October: 15% of 32,000 is 4,800, plus 10% of the 12,000 above 20,000 (1,200), less
        // 1,500, giving 4,500. November: 15% of 16,000 is 2,400, with no addition.
        assertEquals(List.of("2400.0+0.0-0.0=2400.0", "4800.0+1200.0-1500.0=4500.0"), irpj);
    }
}
