/*
 * Sets up the emission type and billing options and opens the main window. The single test then
 * drives the number-voiding screen three times with preencher, which fills every field on the
 * event thread. The first save must be refused for its justification. The second is sent, and its
 * status, sent flag and protocol are checked. The third, a later range with the do-not-send box
 * ticked, must be saved and leave the screen in view state.
 */
package mentor.gui.frame.nfe.inutilizacaonumeracaonfe;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.touchcomp.basementor.model.vo.InutilizacaoNumeracaoNFe;
import com.touchcomp.basementor.model.vo.ModeloDocFiscal;

import contato.swing.ContatoCheckBox;
import contato.swing.ContatoComboBox;
import contato.swing.ContatoDateTextField;
import contato.swing.ContatoIntegerTextField;
import contato.swing.ContatoTextArea;
import contato.swing.ContatoTextField;

import java.util.Date;

import javax.swing.JOptionPane;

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
 * Voiding a range of NF-e numbers, opened from the main window's menu: a short justification is
 * refused; a range sent to the tax authority (its stand-in) comes back voided with a protocol; a
 * range kept only locally is saved unsent.
 */
class InutilizacaoNumeracaoNFeFrameTest {

    private static Robot robot;
    private static FrameFixture main;

    @BeforeAll
    static void open() throws Exception {
        MentorTestSupport.logged();
        DadosFiscaisTeste.tipoEmissao((short) 1, "NORMAL");
        DadosFiscaisTeste.opcoesFaturamento();
        robot = BasicRobot.robotWithCurrentAwtHierarchy();
        main = new FrameFixture(robot, GuiActionRunner.execute(MainFrame::getInstance));
        MentorTestSupport.show(main);
    }

    @AfterAll
    static void close() {
        robot.cleanUp();
    }

    /**
     * Selects the first emission type and the document model whose code is "55". It then fills
     * today's date, series 7, a three-number range from inicial to inicial + 2, the justification
     * and the do-not-send box.
     */
    private static void preencher(BasePanel tela, int inicial, String justificativa, boolean naoEnviar) throws Exception {
        ContatoComboBox tipo = MentorTestSupport.field(tela, "cmbTipoEmissaoNFe");
        ContatoComboBox modelo = MentorTestSupport.field(tela, "cmbModeloDocFiscal");
        ContatoDateTextField data = MentorTestSupport.field(tela, "txtDataEmissao");
        ContatoTextField serie = MentorTestSupport.field(tela, "txtSerie");
        ContatoIntegerTextField numInicial = MentorTestSupport.field(tela, "txtNumInicial");
        ContatoIntegerTextField numFinal = MentorTestSupport.field(tela, "txtNumFinal");
        ContatoTextArea just = MentorTestSupport.field(tela, "txtJustificativa");
        ContatoCheckBox nao = MentorTestSupport.field(tela, "chcNaoEnviarInutilizacao");
        GuiActionRunner.execute(() -> {
            tipo.setSelectedIndex(0);
            // Scans the whole list, so if several models had that code the last one would stay
            // selected.
            for (int i = 0; i < modelo.getItemCount(); i++) {
                if ("55".equals(((ModeloDocFiscal) modelo.getItemAt(i)).getCodigo())) {
                    modelo.setSelectedIndex(i);
                }
            }
            data.setCurrentDate(new Date());
            serie.setText("7");
            numInicial.setInteger(inicial);
            numFinal.setInteger(inicial + 2);
            just.setText(justificativa);
            nao.setSelected(naoEnviar);
        });
    }

    @Test
    void sendsRangeToTaxAuthorityAndKeepsLocalRange() throws Exception {
        MentorTestSupport.openFromMenu(InutilizacaoNumeracaoNFeFrame.class);
        robot.waitForIdle();
        BasePanel tela = GuiActionRunner.execute(() -> (BasePanel) MainFrame.getInstance().getBodyPanel().getContent());
        // Seconds since the epoch modulo 100000, times 10, plus 1. At 1,700,000,123 s this gives
        // 123 x 10 + 1 = 1231, so the start always ends in 1 and is at most 999,991.
        int inicial = (int) (System.currentTimeMillis() / 1000 % 100000) * 10 + 1;

        main.button("btnNew").click();
        // "curta" has 5 characters, below the 15 the message requires.
        preencher(tela, inicial, "curta", false);
        main.button("btnSave").click();
        MentorTestSupport.answer("Campo Justificativa é obrigatório e deve conter no mínimo 15 caracteres.", null, JOptionPane.OK_OPTION, 20000);

        preencher(tela, inicial, "Numeracao pulada por falha no sistema", false);
        main.button("btnSave").click();
        // The same range with a long enough justification is sent; textoGrande waits up to 20
        // seconds for the result message.
        DadosFiscaisTeste.textoGrande("Inutilizacao de numero homologado", 20000);
        InutilizacaoNumeracaoNFe enviada = GuiActionRunner.execute(() -> (InutilizacaoNumeracaoNFe) tela.getCurrentObject());
        assertEquals("102", enviada.getStatus());
        assertEquals((short) 1, enviada.getEnviado());
        // The protocol is checked only by its length, 15 characters.
        assertEquals(15, enviada.getNumProtocolo().length());

        main.button("btnNew").click();
        // inicial + 3 starts right after the sent range ended at inicial + 2, so the two ranges
        // don't overlap.
        preencher(tela, inicial + 3, "Numeracao pulada por falha no sistema", true);
        main.button("btnSave").click();
        robot.waitForIdle();
        InutilizacaoNumeracaoNFe local = GuiActionRunner.execute(() -> (InutilizacaoNumeracaoNFe) tela.getCurrentObject());
        // View state after the save shows the record was stored and the screen left editing.
        assertEquals(BasePanel.STATE_VIEW, tela.getCurrentState());
        assertEquals(inicial + 3, local.getNumeroInicial());
        assertEquals((short) 1, local.getNaoEnviarNotaSefaz());
    }
}
