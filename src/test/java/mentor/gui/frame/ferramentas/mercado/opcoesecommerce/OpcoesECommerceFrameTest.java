/*
 * Checks the e-commerce options screen end to end. It seeds one record of each kind its combos and
 * search panels offer, opens the screen from the Ferramentas menu, fills and saves it, and reads
 * the logged company's record back. It then presses New again, which must be refused because the
 * company already has a record. save and seed are small helpers for creating the test data, and
 * the robot is local to the test and released in finally.
 */
package mentor.gui.frame.ferramentas.mercado.opcoesecommerce;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import com.touchcomp.basementor.constants.enums.entsaida.EnumConstEntSaida;
import com.touchcomp.basementor.model.vo.CategoriaPessoa;
import com.touchcomp.basementor.model.vo.CondicoesPagamento;
import com.touchcomp.basementor.model.vo.MeioPagamento;
import com.touchcomp.basementor.model.vo.NaturezaOperacao;
import com.touchcomp.basementor.model.vo.ObsFaturamento;
import com.touchcomp.basementor.model.vo.OpcoesECommerce;
import com.touchcomp.basementor.model.vo.RamoAtividade;
import com.touchcomp.basementor.model.vo.Regiao;
import com.touchcomp.basementor.model.vo.Representante;
import com.touchcomp.basementor.model.vo.SituacaoPedidos;
import com.touchcomp.basementor.model.vo.TipoArquivamentoDoc;
import com.touchcomp.basementor.model.vo.TipoFrete;
import com.touchcomp.basementor.model.vo.Transportador;
import com.touchcomp.basementor.model.vo.Usuario;

import javax.swing.JComboBox;

import mentor.MentorTestSupport;
import mentor.dao.BaseDAO;
import mentor.gui.components.swing.entityfinder.SearchEntityFrame;
import mentor.gui.frame.framework.main.MainFrame;
import mentor.service.Service;
import mentor.service.StaticObjects;

import mentorcore.dao.CoreDAOFactory;
import mentorcore.database.mentor.CoreBdUtil;

import org.assertj.swing.core.BasicRobot;
import org.assertj.swing.core.Robot;
import org.assertj.swing.edt.GuiActionRunner;
import org.assertj.swing.finder.JOptionPaneFinder;
import org.assertj.swing.fixture.FrameFixture;
import org.assertj.swing.fixture.JOptionPaneFixture;
import org.junit.jupiter.api.Test;

/**
 * The e-commerce import settings of the logged company, opened from the main window's menu:
 * saved and found again, and a second record for the same company refused.
 */
class OpcoesECommerceFrameTest {

    /**
     * Builds a DAO for the object's runtime class and returns whatever simpleSave returns, the
     * saved instance.
     */
    private static Object save(Object vo) throws Exception {
        return Service.simpleSave(new BaseDAO(vo.getClass()), vo);
    }

    /**
     * Saves the object and calls getIdentificador on the saved result by reflection, so one helper
     * serves entity classes that share no shown supertype. It fails if that getter is missing or
     * does not return a Long.
     */
    private static Long seed(Object vo) throws Exception {
        return (Long) vo.getClass().getMethod("getIdentificador").invoke(save(vo));
    }

    @Test
    void savesFindsAndRefusesSecondRecordOfTheCompany() throws Exception {
        // Logging in comes first: the saved options and the lookup after saving are keyed to the
        // logged company.
        MentorTestSupport.logged();
        // These records only need to exist so the combos can offer them; natureza and condicao are
        // each offered to two combos, the preferred one and the NF one.
        NaturezaOperacao natureza = new NaturezaOperacao();
        natureza.setDescricao("Venda E-Commerce");
        save(natureza);
        MeioPagamento meio = new MeioPagamento();
        meio.setDescricao("Cartao");
        meio.setAtivo((short) 1);
        save(meio);
        CondicoesPagamento condicao = new CondicoesPagamento();
        condicao.setDescricao("A vista");
        condicao.setAtivo((short) 1);
        condicao.setEntradaSaida(EnumConstEntSaida.SAIDA.getValue());
        save(condicao);
        SituacaoPedidos situacao = new SituacaoPedidos();
        situacao.setDescricao("Aberto");
        save(situacao);
        TipoFrete frete = new TipoFrete();
        frete.setDescricao("CIF");
        save(frete);
        ObsFaturamento obs = new ObsFaturamento();
        obs.setNome("Obs E-Commerce");
        save(obs);
        // Saved with no fields set, only so the document filing combo has an entry to pick.
        save(new TipoArquivamentoDoc());
        Transportador transportador = new Transportador();
        transportador.setAtivo((short) 1);
        // The search panels load records by primary key, so these identifiers are kept for the
        // lookups below.
        Long idTransportador = seed(transportador);
        Representante representante = new Representante();
        representante.setAtivo((short) 1);
        Long idRepresentante = seed(representante);
        RamoAtividade ramo = new RamoAtividade();
        ramo.setDescricao("Varejo");
        Long idRamo = seed(ramo);
        Long idRegiao = seed(new Regiao());
        Long idCategoria = seed(new CategoriaPessoa());
        // The user comes from the logged session rather than being seeded.
        Long idUsuario = ((Usuario) StaticObjects.getUsuario()).getIdentificador();

        Robot robot = BasicRobot.robotWithCurrentAwtHierarchy();
        try {
            FrameFixture main = new FrameFixture(robot, GuiActionRunner.execute(MainFrame::getInstance));
            MentorTestSupport.show(main);
            main.menuItemWithPath("Ferramentas", "Opções E-Commerce").click();
            // The menu click leaves the opened screen as the body panel's content, read on the
            // event thread.
            OpcoesECommerceFrame screen = (OpcoesECommerceFrame) GuiActionRunner.execute(() -> MainFrame.getInstance().getBodyPanel().getContent());
            main.button("btnNew").click();
            for (String combo : new String[]{"cmbNaturezaOperacao", "cmbCondicaoPagamento", "cmbMeioPagamento", "cmbSituacaoPedido",
                "cmbTipoFrete", "cmbNaturezaOperacaoNF", "cmbCondicoesPagamentoNF", "cmbObsFaturamentoNF", "cmbTipoArquivamentoDoc"}) {
                JComboBox c = MentorTestSupport.field(screen, combo);
                GuiActionRunner.execute(() -> {
                    // The records this test seeded (other tests may have added more of the same kind).
                    c.setSelectedIndex(c.getItemCount() - 1);
                });
            }
            // Each pair is a search panel's field name and the identifier to load into it.
            Object[][] buscas = {{"pnlUsuario", idUsuario}, {"pnlTransportador", idTransportador}, {"pnlRepresentante", idRepresentante},
                {"pnlRamoAtividade", idRamo}, {"pnlRegiao", idRegiao}, {"pnlCategoriaPessoa", idCategoria}};
            for (Object[] b : buscas) {
                SearchEntityFrame pnl = MentorTestSupport.field(screen, (String) b[0]);
                // findFromPrimaryKey runs on the event thread. The panel name is the assertion
                // message, so a failed lookup names its panel.
                GuiActionRunner.execute(() -> pnl.findFromPrimaryKey(b[1], true));
                assertNotNull(pnl.getCurrentObject(), (String) b[0]);
            }
            // A successful save shows a notice asking the user to leave the system; it must be
            // confirmed before the test can continue.
            main.button("btnSave").click();
            JOptionPaneFixture aviso = JOptionPaneFinder.findOptionPane().withTimeout(20000).using(robot);
            aviso.requireMessage("Saia do sistema para que as alterações tenham efeito.");
            MentorTestSupport.confirm(aviso);

            // After a session reset the record is fetched as a unique result by company, and a
            // sample of combo choices and search-panel picks is compared.
            CoreBdUtil.getInstance().resetSession();
            OpcoesECommerce salvo = (OpcoesECommerce) Service.simpleFindByCriteriaUniqueResult(CoreDAOFactory.getInstance().getDAOOpcoesECommerce(),
                    "empresa", StaticObjects.getLogedEmpresa(), 0);
            assertEquals("Venda E-Commerce", salvo.getNaturezaOperacaoPref().getDescricao());
            assertEquals("A vista", salvo.getCondicoesPagamento().getDescricao());
            assertEquals(idTransportador, salvo.getTransportador().getIdentificador());
            assertEquals(idCategoria, salvo.getCategoriaPessoa().getIdentificador());

            // A second New for the same company is refused with a message. The final count is over
            // every OpcoesECommerce row, not just this company's, so it holds only if the table
            // started empty.
            main.button("btnNew").click();
            JOptionPaneFixture erro = JOptionPaneFinder.findOptionPane().withTimeout(20000).using(robot);
            erro.requireMessage("Já existe uma Opção E-Commerce cadastrada para esta empresa.");
            MentorTestSupport.confirm(erro);
            assertEquals(1, Service.simpleFindAll(CoreDAOFactory.getInstance().getDAOOpcoesECommerce()).size());
        } finally {
            robot.cleanUp();
        }
    }
}
