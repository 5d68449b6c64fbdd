/*
 * Prepares a sale nature of operation, a unit, a color, two products with different ICMS rates and
 * a fiscal model linked to that nature, then opens the main window once. The test opens the NFC-e
 * screen from the menu, tries an empty save, then selects the nature. It enters two items through
 * item, which drives the item panel's own toolbar, and saves. salvas then reads back only the
 * NFC-e with this nature. The expected values are worked out from the typed quantities, the prices
 * and the products' rates.
 */
package mentor.gui.frame.nfce.nfce;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.touchcomp.basementor.model.vo.Cor;
import com.touchcomp.basementor.model.vo.GradeCor;
import com.touchcomp.basementor.model.vo.ModeloFiscal;
import com.touchcomp.basementor.model.vo.ModeloFiscalIcms;
import com.touchcomp.basementor.model.vo.ModeloFiscalIpi;
import com.touchcomp.basementor.model.vo.ModeloFiscalPisCofins;
import com.touchcomp.basementor.model.vo.NFCe;
import com.touchcomp.basementor.model.vo.NaturezaOperacao;
import com.touchcomp.basementor.model.vo.NaturezaOperacaoModFiscal;
import com.touchcomp.basementor.model.vo.Produto;
import com.touchcomp.basementor.model.vo.ProdutoGrade;
import com.touchcomp.basementor.model.vo.UnidadeMedida;

import java.awt.event.KeyEvent;
import java.util.List;
import java.util.stream.IntStream;
import java.util.stream.Collectors;

import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import contato.swing.ContatoDoubleTextField;
import contato.swing.ContatoTable;
import contato.swing.ContatoToolbarItens;

import mentor.MentorTestSupport;
import mentor.dao.BaseDAO;
import mentor.gui.components.swing.entityfinder.SearchEntityFrame;
import mentor.gui.frame.framework.main.MainFrame;
import mentor.service.Service;
import mentor.service.StaticObjects;

import mentorcore.database.mentor.CoreBdUtil;

import org.assertj.swing.core.BasicRobot;
import org.assertj.swing.core.Robot;
import org.assertj.swing.edt.GuiActionRunner;
import org.assertj.swing.fixture.FrameFixture;
import org.assertj.swing.fixture.JTextComponentFixture;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * NFC-e opened from the main window's menu: saving without a nature of operation is refused; two
 * items typed in the item panel (product, quantity, unit price, and the total of only one) are saved
 * with the fiscal model found for them, their total (quantity x unit price) and ICMS, and the NFC-e
 * total is the sum of the items; the item table and the header total follow each confirmed item, and
 * the saved items are not cancelled (status 1).
 */
class NFCeFrameTest {

    private static Robot robot;
    private static FrameFixture main;
    private static NaturezaOperacao venda;
    private static ModeloFiscal modelo;
    private static Produto cafe;
    private static Produto acucar;

    /**
     * Builds a generic DAO from the object's runtime class, so every entity here goes through the
     * same helper.
     */
    private static Object save(Object o) throws Exception {
        return Service.simpleSave(new BaseDAO(o.getClass()), o);
    }

    /**
     * Each product gets one grade holding one color, with back references set on both levels
     * before the single save.
     */
    private static Produto produto(String nome, Cor cor, double aliquotaIcms) throws Exception {
        Produto p = new Produto();
        p.setNome(nome);
        p.setAliquotaIcms(aliquotaIcms);
        p.setAtivo((short) 1);
        p.setEmpresa(StaticObjects.getLogedEmpresa());
        ProdutoGrade g = new ProdutoGrade();
        g.setProduto(p);
        p.getGradesProduto().add(g);
        GradeCor gc = new GradeCor();
        gc.setCor(cor);
        gc.setProdutoGrade(g);
        g.getGradesCores().add(gc);
        return (Produto) save(p);
    }

    @BeforeAll
    static void open() throws Exception {
        MentorTestSupport.logged();
        venda = new NaturezaOperacao();
        venda.setDescricao("VENDA NFCETEST");
        venda.setAtivo((short) 1);
        venda.setEntradaSaida((short) 1);
        venda = (NaturezaOperacao) save(venda);
        UnidadeMedida un = new UnidadeMedida();
        un.setSigla("UN");
        un.setDescricao("UNIDADE NFCETEST");
        save(un);
        Cor cor = new Cor();
        cor.setNome("COR NFCETEST");
        cor = (Cor) save(cor);
        // The ICMS rates of 18 and 7 percent drive the ICMS values checked at the end of the test.
        cafe = produto("CAFE NFCETEST", cor, 18.0);
        acucar = produto("ACUCAR NFCETEST", cor, 7.0);
        modelo = new ModeloFiscal();
        modelo.setDescricao("VENDA NFCETEST");
        modelo.setAtivo((short) 1);
        modelo.setEmpresa(StaticObjects.getLogedEmpresa());
        // The ICMS, IPI and PIS/COFINS parts are saved first, empty, so the fiscal model
        // references persisted rows.
        modelo.setModeloFiscalIcms((ModeloFiscalIcms) save(new ModeloFiscalIcms()));
        modelo.setModeloFiscalIpi((ModeloFiscalIpi) save(new ModeloFiscalIpi()));
        modelo.setModeloFiscalPisCofins((ModeloFiscalPisCofins) save(new ModeloFiscalPisCofins()));
        // The link row ties the fiscal model to the sale nature; the saved items must carry this
        // model's description.
        NaturezaOperacaoModFiscal nm = new NaturezaOperacaoModFiscal();
        nm.setModeloFiscal(modelo);
        nm.setNaturezaOperacao(venda);
        modelo.getNaturezaOperacao().add(nm);
        modelo = (ModeloFiscal) save(modelo);
        robot = BasicRobot.robotWithCurrentAwtHierarchy();
        main = new FrameFixture(robot, GuiActionRunner.execute(MainFrame::getInstance));
        MentorTestSupport.show(main);
    }

    @AfterAll
    static void close() {
        robot.cleanUp();
    }

    /** The user types the product's code (Enter), the quantity, the unit price and, when given, the total. */
    private static void item(Object itens, ContatoToolbarItens barra, Produto produto, String quantidade, String unitario, String total)
            throws Exception {
        // The item toolbar's New is clicked on the event thread before any field is typed into.
        GuiActionRunner.execute(() -> {
            barra.getBtnNew().doClick();
            return null;
        });
        SearchEntityFrame pnlProduto = MentorTestSupport.field(itens, "pnlProduto");
        ContatoDoubleTextField txtQuantidade = MentorTestSupport.field(itens, "txtQuantidade");
        ContatoDoubleTextField txtUnitario = MentorTestSupport.field(itens, "txtValorUnitario");
        ContatoDoubleTextField txtTotal = MentorTestSupport.field(itens, "txtValorTotal");
        // Enter after the code lets the product panel look the product up, as a user typing the
        // code would.
        new JTextComponentFixture(robot, pnlProduto.getTxtIdentificadorCodigo()).deleteText().enterText(String.valueOf(produto.getIdentificador()))
                .pressAndReleaseKeys(KeyEvent.VK_ENTER);
        new JTextComponentFixture(robot, txtQuantidade).deleteText().enterText(quantidade);
        new JTextComponentFixture(robot, txtUnitario).deleteText().enterText(unitario);
        // When total is null the screen is left to compute it: the coffee item relies on this,
        // while the sugar item types 9,50.
        if (total != null) {
            new JTextComponentFixture(robot, txtTotal).deleteText().enterText(total);
        }
        // Lets whatever the typing triggered finish before Confirm takes the item.
        robot.waitForIdle();
        GuiActionRunner.execute(() -> {
            barra.getBtnConfirm().doClick();
            return null;
        });
    }

    private static List<NFCe> salvas() throws Exception {
        // Resets the session so the NFC-e and its items are read fresh, and filters by this test's
        // nature so NFC-e saved by other tests are ignored.
        CoreBdUtil.getInstance().resetSession();
        List<NFCe> all = Service.simpleFindAll(new BaseDAO(NFCe.class));
        return all.stream().filter(n -> venda.equals(n.getNaturezaOperacao())).collect(Collectors.toList());
    }

    @Test
    void savesTwoItemsWithTheirTotalAndRefusesMissingNature() throws Exception {
        MentorTestSupport.openFromMenu(NFCeFrame.class);
        NFCeFrame screen = (NFCeFrame) GuiActionRunner.execute(() -> MainFrame.getInstance().getBodyPanel().getContent());
        main.button("btnNew").click();
        // Save is posted with invokeLater because the refusal dialog is modal; answer confirms it
        // with OK, waiting up to 60 seconds.
        SwingUtilities.invokeLater(() -> main.button("btnSave").target().doClick());
        MentorTestSupport.answer("Informe a natureza de operação.", null, JOptionPane.OK_OPTION, 60000);

        JComboBox natureza = MentorTestSupport.field(screen, "cmbNaturezaOperacao");
        GuiActionRunner.execute(() -> {
            natureza.setSelectedItem(venda);
            return null;
        });
        Object itens = MentorTestSupport.field(screen, "pnlItens");
        ContatoToolbarItens barra = MentorTestSupport.field(itens, "contatoToolbarItens");
        // Coffee is 3 x 12,40 with the total left to the screen, which must give 37,20; sugar is 2
        // x 4,75 with 9,50 typed.
        item(itens, barra, cafe, "3", "12,40", null);
        item(itens, barra, acucar, "2", "4,75", "9,50");
        ContatoTable tblItem = MentorTestSupport.field(itens, "tblItem");
        // Rows are mapped through convertRowIndexToModel, so table sorting doesn't change the
        // order checked, which is the order of confirmation.
        assertEquals(List.of("CAFE NFCETEST", "ACUCAR NFCETEST"), GuiActionRunner.execute(() -> IntStream.range(0, tblItem.getRowCount())
                .mapToObj(r -> tblItem.getModel().getValueAt(tblItem.convertRowIndexToModel(r), 1)).collect(Collectors.toList())));
        ContatoDoubleTextField txtTotalNfce = MentorTestSupport.field(screen, "txtValorTotal");
        // The header total is 37,20 + 9,50 = 46,70, shown with a comma separator.
        assertEquals("46,70", GuiActionRunner.execute(() -> txtTotalNfce.getText()));
        main.button("btnSave").click();

        List<NFCe> nfce = salvas();
        assertEquals(1, nfce.size());
        assertEquals(46.7, nfce.get(0).getValorTotal());
        // Each item is flattened to name, quantity, unit price, total, model, ICMS base, ICMS
        // value and status, then sorted so sugar comes first. The base equals the item total.
        // Sugar's ICMS is 9.5 x 7% = 0.665, checked as 0.67, and coffee's is 37.2 x 18% = 6.696,
        // checked as 6.7.
        assertEquals(List.of("ACUCAR NFCETEST:2.0:4.75:9.5:VENDA NFCETEST:9.5:0.67:1", "CAFE NFCETEST:3.0:12.4:37.2:VENDA NFCETEST:37.2:6.7:1"),
                nfce.get(0).getItens().stream()
                .map(i -> i.getProduto().getNome() + ":" + i.getQuantidadeComercial() + ":" + i.getValorUnitarioComercial() + ":" + i.getValorTotal()
                        + ":" + i.getModeloFiscal().getDescricao() + ":" + i.getIcms().getValorBcCalculoIcms() + ":" + i.getIcms().getValorIcms()
                        + ":" + i.getStatus())
                .sorted().collect(Collectors.toList()));
    }
}
