/*
 * Books own invoices into accounting through the integration screen, using one robot and
 * main-window fixture shared across the class. Setup logs in and applies billing options. The test
 * then creates a nature of operation, two accounts and two invoices on a single day before opening
 * the screen. The screen's date fields and search button are private, so they are reached by field
 * name and set or clicked on the event thread. The saved integration is read back from the
 * screen's current object as debit, credit and value strings.
 */
package mentor.gui.frame.contabilidadefinanceira.integrandonotasfiscaisproprias;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.touchcomp.basementor.model.vo.IntegracaoNotaFiscalPropria;
import com.touchcomp.basementor.model.vo.IntegracaoNotaPropriaNotas;
import com.touchcomp.basementor.model.vo.Lancamento;
import com.touchcomp.basementor.model.vo.NaturezaOperacao;
import com.touchcomp.basementor.model.vo.PlanoConta;

import contato.swing.ContatoButton;
import contato.swing.ContatoDateTextField;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import mentor.MentorTestSupport;
import mentor.gui.frame.BasePanel;
import mentor.gui.frame.fiscal.DadosFiscaisTeste;
import mentor.gui.frame.framework.main.MainFrame;

import org.assertj.swing.core.BasicRobot;
import org.assertj.swing.core.Robot;
import org.assertj.swing.edt.GuiActionRunner;
import org.assertj.swing.fixture.FrameFixture;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Accounting integration of own invoices, opened from the main window's menu: a reversed period
 * is refused; the invoices of the day are found and booked, one accounting batch per invoice with
 * one entry per item, and the integration is saved.
 */
class IntegrandoNotasFiscaisPropriasFrameTest {

    private static Robot robot;
    private static FrameFixture main;

    @BeforeAll
    static void open() throws Exception {
        MentorTestSupport.logged();
        // Billing options are applied once, before any invoice is issued.
        DadosFiscaisTeste.opcoesFaturamento();
        robot = BasicRobot.robotWithCurrentAwtHierarchy();
        main = new FrameFixture(robot, GuiActionRunner.execute(MainFrame::getInstance));
        MentorTestSupport.show(main);
    }

    @AfterAll
    static void close() {
        robot.cleanUp();
    }

    @Test
    void booksTheInvoicesOfThePeriod() throws Exception {
        NaturezaOperacao natureza = DadosFiscaisTeste.natureza("VENDA INTEGRACAO TESTE", (short) 1);
        PlanoConta clientes = DadosFiscaisTeste.conta("1.1.2.91", "CLIENTES INTEGRACAO TESTE");
        PlanoConta receita = DadosFiscaisTeste.conta("3.1.1.91", "RECEITA INTEGRACAO TESTE");
        // a day of its own in 1999, where no other test issues invoices
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(1999, 0, 1);
        c.add(Calendar.DAY_OF_YEAR, (int) (System.currentTimeMillis() / 1000 % 360));
        Date dia = c.getTime();
        // Invoice 1 has two items (100.0 and 50.0) and invoice 2 has one (30.0), so three entries
        // are expected in total.
        DadosFiscaisTeste.nota(natureza, "91", 1, dia, clientes, receita, 100.0, 50.0);
        DadosFiscaisTeste.nota(natureza, "91", 2, dia, clientes, receita, 30.0);

        MentorTestSupport.openFromMenu(IntegrandoNotasFiscaisPropriasFrame.class);
        robot.waitForIdle();
        BasePanel tela = GuiActionRunner.execute(() -> (BasePanel) MainFrame.getInstance().getBodyPanel().getContent());
        ContatoDateTextField inicial = MentorTestSupport.field(tela, "txtDataInicial");
        ContatoDateTextField fim = MentorTestSupport.field(tela, "txtDataFinal");
        ContatoButton buscar = MentorTestSupport.field(tela, "btnBuscarNotas");
        // New must come before the dates are set, because the search works on the record being
        // edited.
        main.button("btnNew").click();
        GuiActionRunner.execute(() -> {
            inicial.setCurrentDate(dia);
            // The final date is set one day (86,400,000 ms) before the initial one, so the search
            // must refuse the period.
            fim.setCurrentDate(new Date(dia.getTime() - 86400000L));
        });
        // The click is queued with invokeLater rather than run through GuiActionRunner, because
        // its handler shows a modal dialog that would block a synchronous call until answered.
        SwingUtilities.invokeLater(buscar::doClick);
        MentorTestSupport.answer("A data inicial nao pode ser maior que a data final!", null, JOptionPane.OK_OPTION, 20000);

        // Initial and final dates are now the same day, so the period covers only the two invoices
        // issued on it.
        GuiActionRunner.execute(() -> fim.setCurrentDate(dia));
        SwingUtilities.invokeLater(buscar::doClick);
        MentorTestSupport.answer("Notas carregadas com sucesso.", null, JOptionPane.OK_OPTION, 30000);
        main.button("btnSave").click();
        robot.waitForIdle();

        // The saved integration is read from the screen on the event thread instead of the
        // database.
        IntegracaoNotaFiscalPropria salva = GuiActionRunner.execute(() -> (IntegracaoNotaFiscalPropria) tela.getCurrentObject());
        List<String> lancamentos = new ArrayList<>();
        // The batches and entries are walked in their stored order, so the expected list is
        // compared unsorted.
        for (Object o : salva.getNotasProprias()) {
            IntegracaoNotaPropriaNotas n = (IntegracaoNotaPropriaNotas) o;
            for (Lancamento l : n.getLoteContabil().getLancamentos()) {
                lancamentos.add(n.getNotaPropria().getNumeroNota() + ":" + l.getPlanoContaDeb().getCodigo() + ">"
                        + l.getPlanoContaCred().getCodigo() + ":" + l.getValor());
            }
        }
        // After a successful save the screen returns to view state.
        assertEquals(BasePanel.STATE_VIEW, tela.getCurrentState());
        // Each string is invoice number, debit account, credit account and value; invoice 1 yields
        // the 100.0 and 50.0 entries, invoice 2 the 30.0 entry.
        assertEquals(List.of("1:1.1.2.91>3.1.1.91:100.0", "1:1.1.2.91>3.1.1.91:50.0", "2:1.1.2.91>3.1.1.91:30.0"), lancamentos);
    }
}
