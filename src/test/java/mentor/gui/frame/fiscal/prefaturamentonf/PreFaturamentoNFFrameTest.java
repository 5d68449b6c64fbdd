package mentor.gui.frame.fiscal.prefaturamentonf;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import com.touchcomp.basementor.model.vo.ModeloFiscal;
import com.touchcomp.basementor.model.vo.ModeloFiscalProduto;
import com.touchcomp.basementor.model.vo.NaturezaOperacao;
import com.touchcomp.basementor.model.vo.NaturezaOperacaoModFiscal;
import com.touchcomp.basementor.model.vo.PreFaturamentoNF;
import com.touchcomp.basementor.model.vo.PreFaturamentoNFItem;
import com.touchcomp.basementor.model.vo.Produto;
import com.touchcomp.basementor.model.vo.ProdutoModeloFaturamento;
import com.touchcomp.basementor.model.vo.UnidadeFatCliente;

import contato.swing.ContatoTable;

import java.util.Comparator;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JOptionPane;

import mentor.MentorTestSupport;
import mentor.dao.BaseDAO;
import mentor.gui.components.swing.entityfinder.SearchEntityFrame;
import mentor.gui.frame.BasePanel;
import mentor.gui.frame.fiscal.DadosFiscaisTeste;
import mentor.gui.frame.framework.main.MainFrame;
import mentor.service.Service;
import mentor.service.StaticObjects;

import org.assertj.swing.core.BasicRobot;
import org.assertj.swing.core.Robot;
import org.assertj.swing.edt.GuiActionRunner;
import org.assertj.swing.finder.WindowFinder;
import org.assertj.swing.fixture.DialogFixture;
import org.assertj.swing.fixture.FrameFixture;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The pre-billing screen opened from the main window's menu: for a client unit and a nature, two
 * products are picked in the product search, get the nature's fiscal model, are priced by the
 * nature, edited in the item table and saved with the pre-billing.
 */
class PreFaturamentoNFFrameTest {

    private static Robot robot;
    private static FrameFixture main;

    @BeforeAll
    static void open() throws Exception {
        MentorTestSupport.logged();
        DadosFiscaisTeste.basesNotaPropria();
        robot = BasicRobot.robotWithCurrentAwtHierarchy();
        main = new FrameFixture(robot, GuiActionRunner.execute(MainFrame::getInstance));
        main.show();
    }

    @AfterAll
    static void close() {
        robot.cleanUp();
    }

    @Test
    void savesPreBillingWithTwoSearchedProducts() throws Exception {
        String tag = "PF" + System.currentTimeMillis() % 1000000;
        NaturezaOperacao natureza = DadosFiscaisTeste.natureza("PRE FATURAMENTO " + tag, (short) 0);
        UnidadeFatCliente unidade = DadosFiscaisTeste.cliente("CLIENTE " + tag);
        ModeloFiscal modelo = new ModeloFiscal();
        modelo.setDescricao("MODELO " + tag);
        modelo.setAtivo((short) 1);
        modelo.setEmpresa(StaticObjects.getLogedEmpresa());
        modelo = (ModeloFiscal) Service.simpleSave(new BaseDAO(ModeloFiscal.class), modelo);
        NaturezaOperacaoModFiscal nm = new NaturezaOperacaoModFiscal();
        nm.setNaturezaOperacao(natureza);
        nm.setModeloFiscal(modelo);
        Service.simpleSave(new BaseDAO(NaturezaOperacaoModFiscal.class), nm);
        ModeloFiscalProduto mp = new ModeloFiscalProduto();
        mp.setModeloFiscal(modelo);
        for (String nome : new String[]{"PRODUTO A " + tag, "PRODUTO B " + tag}) {
            Produto p = new Produto();
            p.setNome(nome);
            p.setAtivo((short) 1);
            p.setEmpresa(StaticObjects.getLogedEmpresa());
            ProdutoModeloFaturamento pm = new ProdutoModeloFaturamento();
            pm.setModeloFiscalProduto(mp);
            pm.setProduto((Produto) Service.simpleSave(new BaseDAO(Produto.class), p));
            mp.getProduto().add(pm);
        }
        Service.simpleSave(new BaseDAO(ModeloFiscalProduto.class), mp);

        MentorTestSupport.openFromMenu(PreFaturamentoNFFrame.class);
        robot.waitForIdle();
        BasePanel tela = GuiActionRunner.execute(() -> (BasePanel) MainFrame.getInstance().getBodyPanel().getContent());
        main.button("btnNew").click();
        SearchEntityFrame cliente = MentorTestSupport.field(tela, "pnlUnidadeFatCliente");
        JComboBox naturezas = MentorTestSupport.field(tela, "cmbNaturezaOperacao");
        ContatoTable itens = MentorTestSupport.field(tela, "tblItens");
        GuiActionRunner.execute(() -> cliente.setAndShowCurrentObject(unidade));
        GuiActionRunner.execute(() -> naturezas.setSelectedItem(natureza));
        robot.click(MentorTestSupport.field(tela, "rdbConfNatOperacao"));
        MentorTestSupport.answer("Clique em recalcular", null, JOptionPane.OK_OPTION, 20000);
        robot.click(MentorTestSupport.field(tela, "btnPesquisarItem"));

        DialogFixture finder = WindowFinder.findDialog("finderFrame").withTimeout(60000).using(robot);
        finder.textBox("txtFiltroFinder").setText(tag);
        finder.button("btnPesquisarFinder").click();
        finder.table("tblFinder").requireRowCount(2).selectRows(0, 1);
        finder.button("btnOkFinder").click();
        robot.waitForIdle();
        assertEquals(2, GuiActionRunner.execute(() -> itens.getRowCount()));
        GuiActionRunner.execute(() -> {
            itens.getModel().setValueAt(12.5, 0, 4);
            itens.getModel().setValueAt(7.0, 1, 4);
        });
        main.button("btnSave").click();
        robot.waitForIdle();

        PreFaturamentoNF salvo = GuiActionRunner.execute(() -> (PreFaturamentoNF) tela.getCurrentObject());
        assertNotNull(salvo.getIdentificador());
        PreFaturamentoNF lido = (PreFaturamentoNF) Service.simpleFindByPrimaryKey(new BaseDAO(PreFaturamentoNF.class), salvo.getIdentificador());
        List<PreFaturamentoNFItem> lidos = lido.getItens();
        lidos.sort(Comparator.comparing(i -> i.getProduto().getNome()));
        assertEquals(unidade, lido.getUnidadeFatCliente());
        assertEquals(2, lidos.size());
        assertEquals("PRODUTO A " + tag, lidos.get(0).getProduto().getNome());
        assertEquals(modelo, lidos.get(0).getModeloFiscal());
        assertEquals(12.5, lidos.get(0).getValorUnitario(), 0.001);
        assertEquals(7.0, lidos.get(1).getValorUnitario(), 0.001);
        assertEquals(BasePanel.STATE_VIEW, GuiActionRunner.execute(tela::getCurrentState));
    }
}
