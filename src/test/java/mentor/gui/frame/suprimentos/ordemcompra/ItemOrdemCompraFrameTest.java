/*
 * Exercises the purchase order screen and its items panel from start to finish. A single setup
 * builds the records an order needs: a state, city and address shared by the company and the
 * supplier, a supplier billing unit, a purchase nature, and two products, each with a grade and a
 * colour. The setup then opens the order screen once, and the one test reuses the robot, main
 * fixture and screen held in static fields. The test checks the refusal message, the seeded
 * ICMS-ST modalities and the two items entered through the grade table. It then saves the order,
 * reloads it and compares each item's quantity, price, taxes and totals.
 */
package mentor.gui.frame.suprimentos.ordemcompra;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.touchcomp.basementor.model.vo.CategoriaSt;
import com.touchcomp.basementor.model.vo.Cidade;
import com.touchcomp.basementor.model.vo.Complemento;
import com.touchcomp.basementor.model.vo.Cor;
import com.touchcomp.basementor.model.vo.Endereco;
import com.touchcomp.basementor.model.vo.Fornecedor;
import com.touchcomp.basementor.model.vo.GradeCor;
import com.touchcomp.basementor.model.vo.ItemOrdemCompra;
import com.touchcomp.basementor.model.vo.Marca;
import com.touchcomp.basementor.model.vo.ModalidadeIcmsSt;
import com.touchcomp.basementor.model.vo.Moeda;
import com.touchcomp.basementor.model.vo.NaturezaOperacao;
import com.touchcomp.basementor.model.vo.OrdemCompra;
import com.touchcomp.basementor.model.vo.Pessoa;
import com.touchcomp.basementor.model.vo.Produto;
import com.touchcomp.basementor.model.vo.ProdutoGrade;
import com.touchcomp.basementor.model.vo.UnidadeFatFornecedor;
import com.touchcomp.basementor.model.vo.UnidadeFederativa;
import com.touchcomp.basementor.model.vo.UnidadeMedida;

import java.awt.Window;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import contato.swing.ContatoComboBox;
import contato.swing.ContatoDoubleTextField;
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
import org.assertj.swing.finder.JOptionPaneFinder;
import org.assertj.swing.fixture.FrameFixture;
import org.assertj.swing.fixture.JComboBoxFixture;
import org.assertj.swing.fixture.JOptionPaneFixture;
import org.assertj.swing.fixture.JTabbedPaneFixture;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The purchase order screen opened from the main window's menu, with its items panel
 * (ItemOrdemCompraFrame): an item refused before the supplier is chosen, then two items, each
 * with the purchase nature chosen and its product taken with no message, with grade quantities,
 * unit prices and typed ICMS/IPI rates, their taxes calculated and saved; the ICMS-ST base
 * modality combo lists the seeded modalities.
 */
class ItemOrdemCompraFrameTest {

    /**
     * These static fields are set once in open() and read by the test. This works only because the
     * class has a single test method sharing one screen.
     */
    private static Robot robot;
    private static FrameFixture main;
    private static OrdemCompraFrame screen;
    private static UnidadeFatFornecedor unidade;
    private static NaturezaOperacao natureza;
    /**
     * The products are kept in creation order, so index 0 is CHAPA ACO and index 1 is BARRA
     * ROSCADA. The test pairs them by index with the quantities and prices.
     */
    private static final List<Produto> produtos = new ArrayList<>();

    @BeforeAll
    static void open() throws Exception {
        MentorTestSupport.logged();
        UnidadeFederativa uf = new UnidadeFederativa();
        uf.setSigla("MG");
        uf.setDescricao("MINAS GERAIS");
        uf = save(uf);
        Cidade cidade = new Cidade();
        cidade.setDescricao("BELO HORIZONTE");
        cidade.setUf(uf);
        cidade = save(cidade);
        Endereco endereco = new Endereco();
        endereco.setCidade(cidade);
        endereco.setLogradouro("RUA DAS COMPRAS");
        endereco = save(endereco);
        // The company's state is read for the ICMS rate and CFOP: the company is in the supplier's state.
        Pessoa pessoaEmpresa = StaticObjects.getLogedEmpresa().getPessoa();
        pessoaEmpresa.setEndereco(endereco);
        save(pessoaEmpresa);
        // This CNPJ goes on the supplier's person only; the company keeps its own complement.
        Complemento complemento = new Complemento();
        complemento.setCnpj("33444555000172");
        complemento = save(complemento);
        Pessoa pessoa = new Pessoa();
        pessoa.setNome("FORNECEDOR COMPRA");
        pessoa.setAtivo((short) 1);
        pessoa.setDataCadastro(new Date());
        pessoa.setEndereco(endereco);
        pessoa.setComplemento(complemento);
        pessoa = save(pessoa);
        Fornecedor fornecedor = new Fornecedor();
        fornecedor.setPessoa(pessoa);
        fornecedor.setTipoEpp((short) 0);
        fornecedor.setDataCadastro(new Date());
        fornecedor = save(fornecedor);
        // The billing unit ties the supplier to its person, and its identifier is what the test
        // looks up in the order's supplier field.
        unidade = new UnidadeFatFornecedor();
        unidade.setFornecedor(fornecedor);
        unidade.setPessoa(pessoa);
        unidade = save(unidade);
        CategoriaSt categoria = new CategoriaSt();
        categoria.setNome("AUTOPECAS");
        save(categoria);
        Marca marca = new Marca();
        marca.setDescricao("MARCA COMPRA");
        save(marca);
        Moeda moeda = new Moeda();
        moeda.setDescricao("REAL");
        moeda.setSigla("BRL");
        save(moeda);
        natureza = new NaturezaOperacao();
        natureza.setDescricao("COMPRA PARA INDUSTRIALIZACAO");
        natureza.setEntradaSaida((short) 0);
        natureza.setTipoEstoque((short) 0);
        natureza.setAtivo((short) 1);
        natureza = save(natureza);
        UnidadeMedida un = new UnidadeMedida();
        un.setSigla("UN");
        un.setDescricao("UNIDADE");
        un = save(un);
        Cor cor = new Cor();
        cor.setNome("UNICA");
        cor = save(cor);
        // Each product gets a ProdutoGrade and a GradeCor with the single colour, so the items
        // panel's grade table has a row 0 to type the quantity into.
        for (String nome : new String[]{"CHAPA ACO", "BARRA ROSCADA"}) {
            Produto p = new Produto();
            p.setNome(nome);
            p.setAtivo((short) 1);
            p.setEmpresa(StaticObjects.getLogedEmpresa());
            p.setUnidadeMedida(un);
            p = save(p);
            ProdutoGrade pg = new ProdutoGrade();
            pg.setProduto(p);
            pg = save(pg);
            GradeCor gc = new GradeCor();
            gc.setProdutoGrade(pg);
            gc.setCor(cor);
            save(gc);
            produtos.add(p);
        }
        robot = BasicRobot.robotWithCurrentAwtHierarchy();
        main = new FrameFixture(robot, GuiActionRunner.execute(MainFrame::getInstance));
        MentorTestSupport.show(main);
        // the whole window on the 1280x900 screen, as the program places it
        GuiActionRunner.execute(() -> MainFrame.getInstance().setLocation(0, 0));
        // The menu item is clicked directly on the event thread rather than through the robot, and
        // the screen it leaves in the body panel is kept for the test.
        GuiActionRunner.execute(() -> main.menuItemWithPath("Suprimentos", "Ordem de Compra").target().doClick());
        screen = (OrdemCompraFrame) GuiActionRunner.execute(() -> MainFrame.getInstance().getBodyPanel().getContent());
    }

    /**
     * The cast is unchecked: it trusts that the service returns an object of the same type it was
     * given.
     */
    private static <T> T save(T vo) throws Exception {
        return (T) Service.simpleSave(new BaseDAO(vo.getClass()), vo);
    }

    /**
     * The robot is released once, after the class's only test, because open() built it for the
     * whole class.
     */
    @AfterAll
    static void close() {
        robot.cleanUp();
    }

    @Test
    void refusesItemWithoutSupplierAndSavesTwoItemsWithTaxes() throws Exception {
        // A new order is started with no supplier chosen, which sets up the refusal checked next.
        main.button("btnNew").click();
        ItemOrdemCompraFrame itens = MentorTestSupport.field(screen, "pnlItens");
        ContatoToolbarItens toolbar = itens.getToolBarItemOrdemCompra();
        // The item's New button is clicked with invokeLater because it opens a modal message.
        // Clicking it on the event thread and waiting would block the test until that message
        // closed.
        SwingUtilities.invokeLater(() -> toolbar.getBtnNew().doClick());
        // The finder waits up to 20000 ms for the option pane to appear.
        JOptionPaneFixture erro = JOptionPaneFinder.findOptionPane().withTimeout(20000).using(robot);
        erro.requireMessage("Primeiro, informe o Fornecedor da Ordem de Compra!");
        MentorTestSupport.confirm(erro);

        SearchEntityFrame fornecedor = MentorTestSupport.field(screen, "pnlUnidadeFatFornecedor");
        // Finding the supplier unit by its key fills the order's supplier, so adding items is no
        // longer refused.
        GuiActionRunner.execute(() -> fornecedor.findFromPrimaryKey(unidade.getIdentificador(), true));
        SearchEntityFrame produto = MentorTestSupport.field(itens, "entityProduto");
        JTable grades = MentorTestSupport.field(itens, "tblGradesItemOrdemCompra");
        ContatoComboBox naturezas = MentorTestSupport.field(itens, "cmbNaturezaOperacao");
        ContatoDoubleTextField valorUnitario = MentorTestSupport.field(itens, "txtValorUnitario");
        JCheckBox naoCalcularIcms = MentorTestSupport.field(itens, "chkNaoCalcularIcms");
        JCheckBox naoCalcularIpi = MentorTestSupport.field(itens, "chkNaoCalcularIpi");
        ContatoDoubleTextField aliquotaIcms = MentorTestSupport.field(itens, "txtAliquotaICMS");
        ContatoDoubleTextField aliquotaIpi = MentorTestSupport.field(itens, "txtAliquotaIPI");
        ContatoComboBox modalidades = MentorTestSupport.field(itens, "cmbModalidadeBCIcmsSt");
        // The modality codes are strings, sorted so that the check does not depend on the combo's
        // order. The list must hold exactly the seven codes, no more and no fewer.
        assertEquals(List.of("0", "1", "2", "3", "4", "5", "6"), GuiActionRunner.execute(() -> modalidades.getObjects().stream()
                .map(m -> ((ModalidadeIcmsSt) m).getCodigo()).sorted().collect(Collectors.toList())));
        // The grade quantities are typed into the grade table's cell as a user does, one with decimals,
        // on the screen's "Itens" tab.
        new JTabbedPaneFixture(robot, (JTabbedPane) itens.getParent()).selectTab("Itens");
        // The quantities are typed as text the way a user enters them. "2,5" uses a comma for the
        // decimal part and is expected to be stored as 2.5, as the final assertion shows.
        String[] quantidades = {"10", "2,5"};
        double[] precos = {20.0, 8.0};
        for (int i = 0; i < 2; i++) {
            Long id = produtos.get(i).getIdentificador();
            double preco = precos[i];
            // Each pass starts a new item, then fills and confirms it, so the panel ends with two
            // items.
            GuiActionRunner.execute(() -> toolbar.getBtnNew().doClick());
            new JComboBoxFixture(robot, naturezas).selectItem(GuiActionRunner.execute(() -> naturezas.getObjects().indexOf(natureza)));
            // The product is taken with no message (the purchasing options' last-price search off).
            SwingUtilities.invokeLater(() -> produto.findFromPrimaryKey(id, true));
            // The lookup posted with invokeLater runs on the event thread before this later task,
            // so it has finished unless it opened a dialog. Any JDialog still showing at this
            // point would mean a message appeared, and its title would make the list non-empty.
            assertEquals(List.of(), GuiActionRunner.execute(() -> Arrays.stream(Window.getWindows())
                    .filter(w -> w.isShowing() && w instanceof JDialog).map(w -> ((JDialog) w).getTitle()).collect(Collectors.toList())));
            // Types into row 0, column 2 of the grade table, the only grade row each product has.
            MentorTestSupport.type(robot, grades, 0, 2, quantidades[i]);
            GuiActionRunner.execute(() -> {
                valorUnitario.setDouble(preco);
                // doClick toggles the box, so it is clicked only when not already selected; this
                // leaves both boxes selected on every item.
                if (!naoCalcularIcms.isSelected()) {
                    naoCalcularIcms.doClick();
                }
                if (!naoCalcularIpi.isSelected()) {
                    naoCalcularIpi.doClick();
                }
                aliquotaIcms.setDouble(18.0);
                aliquotaIpi.setDouble(10.0);
                // Confirming on the event thread, inside the same task as the field values, adds
                // the item to the panel's list with those values.
                toolbar.getBtnConfirm().doClick();
            });
        }
        assertEquals(2, itens.getList().size());
        main.button("btnSave").click();

        CoreBdUtil.getInstance().resetSession();
        // Reading all orders back from the database must find only the one order saved here.
        List<OrdemCompra> ordens = Service.simpleFindAll(new BaseDAO(OrdemCompra.class));
        assertEquals(1, ordens.size());
        // 10 x 20.00 = 200.00: IPI 20.00, ICMS 36.00, total 220.00; 2.5 x 8.00 = 20.00: IPI 2.00, ICMS 3.60, total 22.00.
        List<String> salvos = ordens.get(0).getItemOrdemCompra().stream()
                .sorted((a, b) -> a.getProduto().getNome().compareTo(b.getProduto().getNome()))
                .map(ItemOrdemCompraFrameTest::descrever).collect(Collectors.toList());
        // The items are compared after sorting by product name, so BARRA ROSCADA comes before
        // CHAPA ACO whatever their saved order. The numbers appear as Java prints doubles, for
        // example 2.5 and 22.0.
        assertEquals(List.of("BARRA ROSCADA 2.5 x 8.0 ipi 2.0 icms 3.6 total 22.0", "CHAPA ACO 10.0 x 20.0 ipi 20.0 icms 36.0 total 220.0"), salvos);
        // The order total is the sum of the two item totals: 220.00 + 22.00 = 242.00.
        assertEquals(242.0, ordens.get(0).getValorTotal(), 0.001);
    }

    /**
     * Builds one line per item from its product name, quantity, unit price and the IPI, ICMS and
     * total held in the item's ItemOrdemCompraLF.
     */
    private static String descrever(ItemOrdemCompra i) {
        return i.getProduto().getNome() + " " + i.getQuantidadeTotal() + " x " + i.getValorUnitario()
                + " ipi " + i.getItemOrdemCompraLF().getVrIpiIndustria() + " icms " + i.getItemOrdemCompraLF().getVrIcms()
                + " total " + i.getItemOrdemCompraLF().getValorTotal();
    }
}
