/*
 * Tests the made-to-order price analysis screen by driving it with AssertJ Swing against data
 * saved through Service. The @BeforeAll method logs in, sets the PCP options, and saves one
 * colour, two product grades and a productive cell costing 40 an hour. It also shows the main
 * window once; the robot and main fixture it creates are shared by every test and cleaned up in
 * @AfterAll. pick drives the entity finder, celulaComMateriais and importar build on it, and valor
 * reads a total field on the event thread. The first test opens the screen from the menu; the
 * others open a fresh screen through MentorTestSupport.open and check totals, routing costs,
 * messages, price fetching, removal, characteristics and spreadsheet import.
 */
package mentor.gui.frame.vendas.analiseprecovendanovo;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.touchcomp.basementor.model.vo.CelulaProdutiva;
import com.touchcomp.basementor.model.vo.Cor;
import com.touchcomp.basementor.model.vo.FaseProdutiva;
import com.touchcomp.basementor.model.vo.GradeFormulaProduto;
import com.touchcomp.basementor.model.vo.GradeCor;
import com.touchcomp.basementor.model.vo.Produto;
import com.touchcomp.basementor.model.vo.ProdutoGrade;
import com.touchcomp.basementor.model.vo.RoteiroProducao;
import com.touchcomp.basementor.model.vo.RoteiroProducaoGrCor;

import java.io.File;
import java.nio.file.Files;
import java.util.Date;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import contato.swing.ContatoDoubleTextField;

import mentor.MentorTestSupport;
import mentor.dao.BaseDAO;
import mentor.dao.DAOFactory;
import mentor.gui.frame.framework.main.MainFrame;
import mentor.gui.frame.pcp.ProducaoTestData;
import mentor.service.Service;
import mentor.service.StaticObjects;

import org.assertj.swing.core.BasicRobot;
import org.assertj.swing.core.GenericTypeMatcher;
import org.assertj.swing.core.Robot;
import org.assertj.swing.data.TableCell;
import org.assertj.swing.edt.GuiActionRunner;
import org.assertj.swing.finder.JFileChooserFinder;
import org.assertj.swing.finder.JOptionPaneFinder;
import org.assertj.swing.finder.WindowFinder;
import org.assertj.swing.fixture.DialogFixture;
import org.assertj.swing.fixture.FrameFixture;
import org.assertj.swing.fixture.JOptionPaneFixture;
import org.assertj.swing.fixture.JTableFixture;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Made-to-order price analysis opened from the main window's menu: a productive cell picked in the
 * finder with its planned value, two materials picked by product with quantity and unit value (each
 * shown by its product and colour), and one other cost; the screen's totals follow each edit.
 */
class AnalisePrecoVendaPCPEncFrameTest {

    private static Robot robot;
    private static FrameFixture main;
    private static CelulaProdutiva celula;
    private static GradeCor chapa;
    private static GradeCor parafuso;

    @BeforeAll
    static void open() throws Exception {
        MentorTestSupport.logged();
        // PCP options are set before any screen is opened, since the screen reads them.
        ProducaoTestData.opcoesPCP();
        Cor cor = new Cor();
        cor.setNome("NATURAL ANALISE ENC");
        cor = (Cor) Service.simpleSave(new BaseDAO(Cor.class), cor);
        chapa = grade("CHAPA ANALISE ENC", cor);
        parafuso = grade("PARAFUSO ANALISE ENC", cor);
        celula = new CelulaProdutiva();
        celula.setDescricao("CORTE ANALISE ENC");
        // The cell's hourly cost. The routing test expects 0.25 h × 40 = 10 from it.
        celula.setValorCustoHora(40.0);
        celula = (CelulaProdutiva) Service.simpleSave(new BaseDAO(CelulaProdutiva.class), celula);
        // The robot is created after the data is saved, over the current AWT hierarchy.
        robot = BasicRobot.robotWithCurrentAwtHierarchy();
        main = new FrameFixture(robot, GuiActionRunner.execute(MainFrame::getInstance));
        MentorTestSupport.show(main);
        // the whole window on the 1280x900 screen, as the program places it
        GuiActionRunner.execute(() -> MainFrame.getInstance().setLocation(0, 0));
    }

    /**
     * Saves an active product of the logged company, then a product grade holding one colour grade
     * linked in both directions. The returned grade comes from the saved ProdutoGrade, so it
     * carries an identifier the finder can search.
     */
    private static GradeCor grade(String nome, Cor cor) throws Exception {
        Produto p = new Produto();
        p.setNome(nome);
        p.setAtivo((short) 1);
        p.setEmpresa(StaticObjects.getLogedEmpresa());
        // no weights, saved as 0 as the product screen does
        p.setPesoUnitario(0.0);
        p.setPesoEmbalagem(0.0);
        p = (Produto) Service.simpleSave(DAOFactory.getInstance().getProdutoDAO(), p);
        ProdutoGrade produtoGrade = new ProdutoGrade();
        produtoGrade.setProduto(p);
        GradeCor g = new GradeCor();
        g.setCor(cor);
        g.setProdutoGrade(produtoGrade);
        produtoGrade.getGradesCores().add(g);
        produtoGrade = (ProdutoGrade) Service.simpleSave(new BaseDAO(ProdutoGrade.class), produtoGrade);
        return produtoGrade.getGradesCores().get(0);
    }

    @AfterAll
    static void close() {
        robot.cleanUp();
    }

    /**
     * The click goes through invokeLater because the finder is modal. The matcher requires both
     * the name and isShowing, so a hidden finder left over from an earlier pick with the same name
     * is not matched. The identifier typed as the filter makes row 0 the wanted entity.
     */
    private static void pick(AbstractButton button, Long id) {
        SwingUtilities.invokeLater(button::doClick);
        DialogFixture finder = WindowFinder.findDialog(new GenericTypeMatcher<JDialog>(JDialog.class) {
            @Override
            protected boolean isMatching(JDialog d) {
                return "finderFrame".equals(d.getName()) && d.isShowing();
            }
        }).withTimeout(20000).using(robot);
        finder.textBox("txtFiltroFinder").setText(String.valueOf(id));
        finder.button("btnPesquisarFinder").click();
        finder.table("tblFinder").selectRows(0);
        finder.button("btnOkFinder").click();
    }

    /**
     * The value is read on the event thread, as Swing requires.
     */
    private static double valor(AnalisePrecoVendaPCPEncFrame tela, String campo) throws Exception {
        ContatoDoubleTextField f = MentorTestSupport.field(tela, campo);
        return GuiActionRunner.execute(f::getDouble);
    }

    @Test
    void totalsFollowCellMaterialsAndOtherCost() throws Exception {
        MentorTestSupport.openFromMenu(AnalisePrecoVendaPCPEncFrame.class);
        AnalisePrecoVendaPCPEncFrame tela = null;
        // Polls up to 100 times, 200 ms apart (about 20 seconds), until the body panel holds the
        // analysis screen. tela stays null if it never appears.
        for (int i = 0; i < 100 && tela == null; i++) {
            Object c = GuiActionRunner.execute(() -> MainFrame.getInstance().getBodyPanel().getContent());
            tela = c instanceof AnalisePrecoVendaPCPEncFrame ? (AnalisePrecoVendaPCPEncFrame) c : null;
            Thread.sleep(200);
        }
        JTable celulas = MentorTestSupport.field(tela, "tblCelulas");
        JTable materiais = MentorTestSupport.field(tela, "tblMateriaPrima");
        JTable outros = MentorTestSupport.field(tela, "tblOutros");
        pick(MentorTestSupport.field(tela, "btnAdicionarCelula"), celula.getIdentificador());
        // Numbers are typed into the cells as a user does: the model receives them as numbers.
        MentorTestSupport.type(robot, celulas, 0, 5, "100");
        for (GradeCor g : new GradeCor[]{chapa, parafuso}) {
            pick(MentorTestSupport.field(tela, "btnAdicionarMatPrima"), g.getIdentificador());
        }
        AbstractButton adicionarOutro = MentorTestSupport.field(tela, "btnAdicionarOutros");
        // Column 3 is quantity and column 4 is unit value: 2 × 12.5 = 25 for the sheet and 4 ×
        // 0.75 = 3 for the screw, 28 in all.
        MentorTestSupport.type(robot, materiais, 0, 3, "2");
        MentorTestSupport.type(robot, materiais, 0, 4, "12,5");
        MentorTestSupport.type(robot, materiais, 1, 3, "4");
        MentorTestSupport.type(robot, materiais, 1, 4, "0,75");
        // The other-cost row is added only when a cell is selected; the cell picked above provides
        // one.
        GuiActionRunner.execute(() -> adicionarOutro.doClick());
        MentorTestSupport.type(robot, outros, 0, 0, "FRETE");
        MentorTestSupport.type(robot, outros, 0, 1, "30");
        // Column 0 holds the grade identifier and column 5 the line total, so each row pairs its
        // grade with quantity × unit value.
        assertEquals(List.of(chapa.getIdentificador() + " 25.0", parafuso.getIdentificador() + " 3.0"), GuiActionRunner.execute(() -> List.of(
                materiais.getModel().getValueAt(0, 0) + " " + materiais.getModel().getValueAt(0, 5),
                materiais.getModel().getValueAt(1, 0) + " " + materiais.getModel().getValueAt(1, 5))));
        // The material column shows each grade as the user reads it: its product and colour.
        JTableFixture tabela = new JTableFixture(robot, materiais);
        assertEquals(List.of("CHAPA ANALISE ENC - NATURAL ANALISE ENC", "PARAFUSO ANALISE ENC - NATURAL ANALISE ENC"),
                List.of(tabela.valueAt(TableCell.row(0).column(1)), tabela.valueAt(TableCell.row(1).column(1))));
        // The budget is 100 + 28 + 30 = 158, and the cell row's column 6 carries the same 158.
        assertEquals(List.of(100.0, 28.0, 30.0, 158.0, 158.0), List.of(valor(tela, "txtValorCelulas"), valor(tela, "txtValorMateriais"),
                valor(tela, "txtValorOutros"), valor(tela, "txtValorTotalOrcado"), GuiActionRunner.execute(() -> (Double) celulas.getModel().getValueAt(0, 6))));
    }

    @Test
    void processingTheLineCostsEachRoutingCellAtItsHourlyCost() throws Exception {
        // A new grade that no earlier test used, with one active formulation whose reference
        // quantity is 1 piece.
        GradeCor mesa = grade("MESA ANALISE ENC", chapa.getCor());
        GradeFormulaProduto formula = new GradeFormulaProduto();
        formula.setGradeCor(mesa);
        formula.setDescricao("MESA ANALISE ENC");
        formula.setEmpresa(StaticObjects.getLogedEmpresa());
        formula.setQuantidadeReferenciaProd(1.0);
        formula.setAtivo((short) 1);
        formula.setDataCadastro(new Date());
        Service.simpleSave(new BaseDAO(GradeFormulaProduto.class), formula);
        RoteiroProducao roteiro = new RoteiroProducao();
        // first of the active routings, the one the processing takes
        roteiro.setDescricao("0 ROTEIRO MESA ANALISE ENC");
        roteiro.setAtivo((short) 1);
        roteiro.setPrincipal((short) 1);
        roteiro.setEmpresa(StaticObjects.getLogedEmpresa());
        roteiro.setDataCadastro(new Date());
        FaseProdutiva fase = new FaseProdutiva();
        fase.setNumeroOrdem(1);
        fase.setDescricaoAuxiliar("CORTE MESA ANALISE ENC");
        fase.setCelulaProdutiva(celula);
        // Four pieces an hour; the expected time and cost follow from this with a quantity of 1.
        fase.setQtdePorHora(4.0);
        fase.setRoteiroProducao(roteiro);
        roteiro.getFasesProdutivas().add(fase);
        RoteiroProducaoGrCor rg = new RoteiroProducaoGrCor();
        rg.setGradeCor(mesa);
        rg.setRoteiroProducao(roteiro);
        roteiro.getRoteiroProducaoGrCor().add(rg);
        Service.simpleSave(new BaseDAO(RoteiroProducao.class), roteiro);
        AnalisePrecoVendaPCPEncFrame tela = MentorTestSupport.open(AnalisePrecoVendaPCPEncFrame.class);
        GuiActionRunner.execute(() -> tela.setGradeCor(mesa));
        AbstractButton processar = MentorTestSupport.field(tela, "btnProcessarLinhaProducao");
        // Processing opens modal messages: a question answered Yes, then a completion notice given
        // up to 60 seconds.
        SwingUtilities.invokeLater(processar::doClick);
        MentorTestSupport.answer("Ao carregar os dados", null, JOptionPane.YES_OPTION, 20000);
        MentorTestSupport.answer("Processo terminado", null, JOptionPane.OK_OPTION, 60000);
        JTable celulas = MentorTestSupport.field(tela, "tblCelulas");
        // 4 pieces an hour: 0.25 h for one piece, at 40 an hour
        assertEquals(List.of(0.25, 10.0), GuiActionRunner.execute(() -> List.of(celulas.getModel().getValueAt(0, 4), celulas.getModel().getValueAt(0, 5))));
    }

    @Test
    void processingTheLineWithNoFormulationAsksForOne() throws Exception {
        AnalisePrecoVendaPCPEncFrame tela = MentorTestSupport.open(AnalisePrecoVendaPCPEncFrame.class);
        AbstractButton processar = MentorTestSupport.field(tela, "btnProcessarLinhaProducao");
        SwingUtilities.invokeLater(processar::doClick);
        MentorTestSupport.answer("Selecione uma formulação", null, JOptionPane.OK_OPTION, 10000);
    }

    @Test
    void addingAnOtherCostWithNoCellAsksForOne() throws Exception {
        AnalisePrecoVendaPCPEncFrame tela = MentorTestSupport.open(AnalisePrecoVendaPCPEncFrame.class);
        JTable celulas = MentorTestSupport.field(tela, "tblCelulas");
        // The selection is cleared so no cell is selected when the other cost is added.
        GuiActionRunner.execute(celulas::clearSelection);
        AbstractButton adicionarOutro = MentorTestSupport.field(tela, "btnAdicionarOutros");
        SwingUtilities.invokeLater(adicionarOutro::doClick);
        MentorTestSupport.answer("Primeiro selecione uma célula produtiva", null, JOptionPane.OK_OPTION, 10000);
    }

    @Test
    void aMaterialWithNoBaseTablePriceGetsZeroFromTheTable() throws Exception {
        // Billing options are set first, since the price fetch from the base table uses them.
        ProducaoTestData.opcoesFaturamento();
        AnalisePrecoVendaPCPEncFrame tela = MentorTestSupport.open(AnalisePrecoVendaPCPEncFrame.class);
        JTable materiais = MentorTestSupport.field(tela, "tblMateriaPrima");
        celulaComMateriais(tela, chapa);
        MentorTestSupport.type(robot, materiais, 0, 3, "2");
        // The popup item fetches base-table prices for every row. With no price for the sheet,
        // column 4 becomes 0.
        new JTableFixture(robot, materiais).cell(TableCell.row(0).column(1)).showPopupMenu()
                .menuItemWithPath("Buscar preços da tabela de preço base para todos").click();
        assertEquals(0.0, GuiActionRunner.execute(() -> materiais.getModel().getValueAt(0, 4)));
    }

    @Test
    void fetchingPricesRefreshesTheTotalsOfATypedQuantity() throws Exception {
        AnalisePrecoVendaPCPEncFrame tela = MentorTestSupport.open(AnalisePrecoVendaPCPEncFrame.class);
        JTable materiais = MentorTestSupport.field(tela, "tblMateriaPrima");
        celulaComMateriais(tela, chapa);
        MentorTestSupport.type(robot, materiais, 0, 3, "2");
        MentorTestSupport.type(robot, materiais, 0, 4, "5");
        // no purchase of the product: its last cost is 0
        new JTableFixture(robot, materiais).cell(TableCell.row(0).column(1)).showPopupMenu()
                .menuItemWithPath("Buscar último preço custo para todos").click();
        // The unit value 5 typed earlier is replaced by the last cost 0. The line total 2 × 0 = 0
        // and the materials total 0 show that both were recalculated.
        assertEquals(List.of(0.0, 0.0), List.of(GuiActionRunner.execute(() -> (Double) materiais.getModel().getValueAt(0, 5)), valor(tela, "txtValorMateriais")));
    }

    @Test
    void fetchingPricesForAllBeforeAnyQuantityPricesEachMaterial() throws Exception {
        AnalisePrecoVendaPCPEncFrame tela = MentorTestSupport.open(AnalisePrecoVendaPCPEncFrame.class);
        JTable materiais = MentorTestSupport.field(tela, "tblMateriaPrima");
        celulaComMateriais(tela, chapa, parafuso);
        // a unit value typed, no quantity yet
        MentorTestSupport.type(robot, materiais, 0, 4, "3");
        new JTableFixture(robot, materiais).cell(TableCell.row(0).column(1)).showPopupMenu()
                .menuItemWithPath("Buscar último preço custo para todos").click();
        // The fetch sets row 0's typed 3 and row 1's unit value to 0, and row 1's line total to 0.
        assertEquals("0.0 0.0 0.0", GuiActionRunner.execute(() -> materiais.getModel().getValueAt(0, 4) + " "
                + materiais.getModel().getValueAt(1, 4) + " " + materiais.getModel().getValueAt(1, 5)));
    }

    @Test
    void removedMaterialsAndOtherCostsLeaveTheCell() throws Exception {
        AnalisePrecoVendaPCPEncFrame tela = MentorTestSupport.open(AnalisePrecoVendaPCPEncFrame.class);
        JTable materiais = MentorTestSupport.field(tela, "tblMateriaPrima");
        JTable outros = MentorTestSupport.field(tela, "tblOutros");
        celulaComMateriais(tela, chapa, parafuso);
        AbstractButton adicionarOutros = MentorTestSupport.field(tela, "btnAdicionarOutros");
        GuiActionRunner.execute(() -> adicionarOutros.doClick());
        // The other cost of 30 is added and then removed, so it must no longer count.
        MentorTestSupport.type(robot, outros, 0, 1, "30");
        new JTableFixture(robot, outros).selectRows(0);
        AbstractButton removerOutros = MentorTestSupport.field(tela, "btnRemoverOutros");
        GuiActionRunner.execute(() -> removerOutros.doClick());
        MentorTestSupport.type(robot, materiais, 0, 3, "1");
        MentorTestSupport.type(robot, materiais, 0, 4, "10");
        MentorTestSupport.type(robot, materiais, 1, 3, "1");
        MentorTestSupport.type(robot, materiais, 1, 4, "5");
        new JTableFixture(robot, materiais).selectRows(1);
        AbstractButton removerMatPrima = MentorTestSupport.field(tela, "btnRemoverMatPrima");
        GuiActionRunner.execute(() -> removerMatPrima.doClick());
        // After removing row 1 (1 × 5), materials are 1 × 10 = 10 and others are 0. The budget is
        // 10 because the cell has no planned value.
        assertEquals(List.of(10.0, 0.0, 10.0), List.of(valor(tela, "txtValorMateriais"), valor(tela, "txtValorOutros"), valor(tela, "txtValorTotalOrcado")));
    }

    @Test
    void aCharacteristicAddedToAMaterialStaysWithIt() throws Exception {
        AnalisePrecoVendaPCPEncFrame tela = MentorTestSupport.open(AnalisePrecoVendaPCPEncFrame.class);
        JTable materiais = MentorTestSupport.field(tela, "tblMateriaPrima");
        JTable caracteristicas = MentorTestSupport.field(tela, "tblOutrasCaracteristicas");
        celulaComMateriais(tela, chapa, parafuso);
        MentorTestSupport.type(robot, materiais, 0, 3, "1");
        new JTableFixture(robot, materiais).selectRows(0);
        AbstractButton adicionar = MentorTestSupport.field(tela, "btnAdicionar");
        GuiActionRunner.execute(() -> adicionar.doClick());
        MentorTestSupport.type(robot, caracteristicas, 0, 0, "ESPESSURA");
        MentorTestSupport.type(robot, materiais, 1, 3, "1");
        // Selecting row 1 and then row 0 again must show material 0's single characteristic, so
        // the characteristic is not lost when the selection moves.
        new JTableFixture(robot, materiais).selectRows(1).selectRows(0);
        assertEquals(1, GuiActionRunner.execute(() -> caracteristicas.getRowCount()));
    }

    /** Adds the test cell, selects it and adds the given materials to it. */
    private static void celulaComMateriais(AnalisePrecoVendaPCPEncFrame tela, GradeCor... materiais) throws Exception {
        pick(MentorTestSupport.field(tela, "btnAdicionarCelula"), celula.getIdentificador());
        new JTableFixture(robot, (JTable) MentorTestSupport.field(tela, "tblCelulas")).selectRows(0);
        for (GradeCor g : materiais) {
            pick(MentorTestSupport.field(tela, "btnAdicionarMatPrima"), g.getIdentificador());
        }
    }

    /** Imports into a new cell a sheet of code;name;unit;quantity lines under a header, searching the product by id. */
    private static void importar(AnalisePrecoVendaPCPEncFrame tela, String linha) throws Exception {
        // The sheet is a temporary CSV with a header line and the one given data line.
        celulaComMateriais(tela);
        File planilha = File.createTempFile("materiais", ".csv");
        Files.writeString(planilha.toPath(), "Id;Nome;Unidade;Quantidade\n" + linha + "\n");
        // invokeLater is used because the file chooser and the following questions are modal and
        // are answered below in order.
        SwingUtilities.invokeLater(((AbstractButton) MentorTestSupport.field(tela, "btnImportarExcel"))::doClick);
        MentorTestSupport.approve(JFileChooserFinder.findFileChooser().withTimeout(30000).using(robot).selectFile(planilha));
        // No to searching by auxiliary code makes the first column be read as the product's
        // identifier.
        MentorTestSupport.answer("Pesquisar pelo código auxiliar", null, JOptionPane.NO_OPTION, 20000);
        MentorTestSupport.answer("Informe a linha inicial", null, JOptionPane.OK_OPTION, 20000);
        // the columns typed, handed to the dialog as Enter in the field does, and OK
        JOptionPane colunas = JOptionPaneFinder.findOptionPane().withTimeout(20000).using(robot).target();
        JTextField campo = (JTextField) new JOptionPaneFixture(robot, colunas).textBox().target();
        GuiActionRunner.execute(() -> {
            // The four column positions are typed, the field's action is fired as Enter would fire
            // it, and the option pane's value is set to OK to close it.
            campo.setText("1;2;3;4;");
            campo.postActionEvent();
            colunas.setValue(JOptionPane.OK_OPTION);
        });
    }

    @Test
    void importedMaterialsTakeTheProductOfTheirCode() throws Exception {
        AnalisePrecoVendaPCPEncFrame tela = MentorTestSupport.open(AnalisePrecoVendaPCPEncFrame.class);
        // The sheet carries the product's identifier, yet column 0 must show the colour grade's
        // identifier. The product is therefore mapped to its grade, and column 3 holds the
        // imported quantity of 3.
        importar(tela, chapa.getProdutoGrade().getProduto().getIdentificador() + ";CHAPA DA PLANILHA;UN;3");
        JTable materiais = MentorTestSupport.field(tela, "tblMateriaPrima");
        assertEquals(chapa.getIdentificador() + " CHAPA ANALISE ENC - NATURAL ANALISE ENC 3.0", GuiActionRunner.execute(() ->
                materiais.getModel().getValueAt(0, 0) + " " + materiais.getModel().getValueAt(0, 1) + " " + materiais.getModel().getValueAt(0, 3)));
    }

    @Test
    void importedMaterialsCountInTheCellTotals() throws Exception {
        AnalisePrecoVendaPCPEncFrame tela = MentorTestSupport.open(AnalisePrecoVendaPCPEncFrame.class);
        importar(tela, chapa.getProdutoGrade().getProduto().getIdentificador() + ";CHAPA DA PLANILHA;UN;3");
        MentorTestSupport.type(robot, MentorTestSupport.field(tela, "tblMateriaPrima"), 0, 4, "2");
        // An imported quantity of 3 at a typed unit value of 2 gives 6 in the materials total.
        assertEquals(6.0, valor(tela, "txtValorMateriais"));
    }

    @Test
    void importingByIdAWordForCodeShowsAnError() throws Exception {
        // A word in the identifier column cannot be read as a product identifier, so the import
        // reports an error.
        importar(MentorTestSupport.open(AnalisePrecoVendaPCPEncFrame.class), "CHAPA;CHAPA DA PLANILHA;UN;3");
        MentorTestSupport.answer("Erro ao importar os dados", null, JOptionPane.OK_OPTION, 10000);
    }
}
