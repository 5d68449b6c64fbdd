package mentor.gui.frame.fiscal.notafiscalpropria;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.touchcomp.basementor.model.vo.DetImportacaoItem;
import com.touchcomp.basementor.model.vo.EstoqueTerceiros;
import com.touchcomp.basementor.model.vo.ItemNotaFiscalPropria;
import com.touchcomp.basementor.model.vo.NaturezaOperacao;
import com.touchcomp.basementor.model.vo.NotaFiscalPropria;
import com.touchcomp.basementor.model.vo.Produto;
import com.touchcomp.basementor.model.vo.TipoMovimento;
import com.touchcomp.basementor.model.vo.UnidadeFatCliente;
import com.touchcomp.basementor.model.vo.Titulo;
import com.touchcomp.basementor.model.vo.UnidadeFederativa;
import com.touchcomp.basementorservice.service.impl.unidadefederativa.ServiceUnidadeFederativaImpl;
import com.touchcomp.basementorspringcontext.Context;

import contato.swing.ContatoDoubleTextField;
import contato.swing.ContatoTable;
import contato.swing.ContatoToolbarItens;

import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import mentor.MentorTestSupport;
import mentor.dao.BaseDAO;
import mentor.gui.components.table.StandardTableModel;
import mentor.gui.frame.BasePanel;
import mentor.gui.frame.dadosendereco.unidadefederativa.UnidadeFederativaFrame;
import mentor.gui.frame.fiscal.DadosFiscaisTeste;
import mentor.gui.frame.framework.main.MainFrame;
import mentor.service.Service;

import mentorcore.database.mentor.CoreBdUtil;

import org.assertj.swing.core.BasicRobot;
import org.assertj.swing.core.Robot;
import org.assertj.swing.data.TableCell;
import org.assertj.swing.edt.GuiActionRunner;
import org.assertj.swing.finder.JOptionPaneFinder;
import org.assertj.swing.finder.WindowFinder;
import org.assertj.swing.fixture.DialogFixture;
import org.assertj.swing.fixture.FrameFixture;
import org.assertj.swing.fixture.JCheckBoxFixture;
import org.assertj.swing.fixture.JComboBoxFixture;
import org.assertj.swing.fixture.JOptionPaneFixture;
import org.assertj.swing.fixture.JTableFixture;
import org.assertj.swing.fixture.JTabbedPaneFixture;
import org.assertj.swing.fixture.JTextComponentFixture;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The own-invoice screen opened from the main window's menu: a new invoice for a client with two
 * items typed in its item panel (product, grade quantity, unit value), whose ICMS (18%), PIS and
 * COFINS the item panel computes; an item without product is refused; a third item, clicked once in
 * the item list, stays selected and is the one Excluir removes; an item put in edit and cancelled
 * unchanged keeps its product and fiscal model, with no message; the invoice is saved, found
 * and put in edit, where one item's quantity is changed and the invoice saved again; edited once more, an insurance
 * value typed on the invoice is prorated over its items and leaves its service value 0, on screen and saved, and a DI added
 * on an item is saved with it. A return line to a client whose 10 were held and 4 already sent back shows 6
 * as the grade's third-party balance. The names,
 * descriptions and unit values shown are not cut, and no tab is titled by a field's name.
 */
class NotaFiscalPropriaFrameTest {

    private static Robot robot;
    private static FrameFixture main;
    private static NaturezaOperacao venda;
    private static List<Produto> produtos;
    private static UnidadeFatCliente cliente;

    @BeforeAll
    static void open() throws Exception {
        MentorTestSupport.logged();
        venda = DadosFiscaisTeste.natureza("VENDA NFPROPTEST", (short) 0);
        cliente = DadosFiscaisTeste.clienteFaturamento("CLIENTE NFPROPTEST COMERCIO DE ELETRODOMESTICOS LTDA", DadosFiscaisTeste.basesNotaPropria());
        produtos = DadosFiscaisTeste.produtosVenda(new NaturezaOperacao[]{venda}, "NFPROPTEST", "GELADEIRA", "FOGAO");
        robot = BasicRobot.robotWithCurrentAwtHierarchy();
        main = new FrameFixture(robot, GuiActionRunner.execute(MainFrame::getInstance));
        MentorTestSupport.show(main);
    }

    @AfterAll
    static void close() {
        robot.cleanUp();
    }

    /** The user types a value in a field and leaves it (fired later: it may show a message). */
    private static void digitar(JTextField campo, String texto) {
        SwingUtilities.invokeLater(() -> {
            campo.setText(texto);
            for (FocusListener l : campo.getFocusListeners()) {
                l.focusLost(new FocusEvent(campo, FocusEvent.FOCUS_LOST));
            }
        });
    }

    private static void item(ItemNotaPropriaFrame itens, ContatoToolbarItens barra, Produto produto, String quantidade, String valor,
            String... icms) throws Exception {
        GuiActionRunner.execute(() -> barra.newAction());
        JTextField txtProduto = robot.finder().findByName(MentorTestSupport.field(itens, "pnlProdutoPesq"), "txtIdentificadorEntity",
                JTextField.class, false);
        SwingUtilities.invokeLater(() -> {
            txtProduto.setText(String.valueOf(produto.getIdentificador()));
            txtProduto.postActionEvent();
        });
        robot.waitForIdle();
        // The unit combo offers the product's units by their abbreviation.
        String[] unidades = new JComboBoxFixture(robot, (JComboBox) MentorTestSupport.field(itens, "cmbUnidadeMedida")).contents();
        assertTrue(unidades.length > 0 && Arrays.stream(unidades).allMatch("UN"::equals), Arrays.toString(unidades));
        ContatoTable grades = MentorTestSupport.field(itens, "tblGradesProduto");
        // one click on the quantity cell, then the keys: the typed quantity replaces the 0 shown
        JTabbedPaneFixture abas = new JTabbedPaneFixture(robot, (JTabbedPane) robot.finder().findByName(itens, "tabPrincipal", JTabbedPane.class, true));
        abas.selectTab("Grades Produto");
        new JTableFixture(robot, grades).cell(TableCell.row(0).column(3)).click();
        robot.enterText(quantidade + "\n");
        digitar(MentorTestSupport.field(itens, "txtValorUnitario"), valor);
        robot.waitForIdle();
        inteiros(itens, "txtValorUnitario", "txtDescCFOP", "txtNomeParceiro", "txtContaGerencial");
        for (String vr : icms) {
            abas.selectTab("Dados");
            new JCheckBoxFixture(robot, (JCheckBox) MentorTestSupport.field(itens, "chcNaoCalcularIcms")).click();
            JTextField valorIcms = MentorTestSupport.field(itens, "txtValorICMS");
            GuiActionRunner.execute(() -> {
                valorIcms.scrollRectToVisible(new Rectangle(valorIcms.getSize()));
                itens.scrollRectToVisible(SwingUtilities.convertRectangle(valorIcms, new Rectangle(valorIcms.getSize()), itens));
            });
            new JTextComponentFixture(robot, valorIcms).deleteText().enterText(vr);
            GuiActionRunner.execute(() -> itens.scrollRectToVisible(new Rectangle(1, 1)));
        }
        SwingUtilities.invokeLater(barra::confirmAction);
        robot.waitForIdle();
    }

    /** Each field is wide enough for the whole text it shows. */
    private static void inteiros(Object tela, String... campos) throws Exception {
        for (String nome : campos) {
            JTextField campo = MentorTestSupport.field(tela, nome);
            GuiActionRunner.execute(() -> assertTrue(campo.getWidth() - campo.getInsets().left - campo.getInsets().right
                    >= campo.getFontMetrics(campo.getFont()).stringWidth(campo.getText()), nome + " cuts \"" + campo.getText() + "\""));
        }
    }

    @Test
    void entersInvoiceWithTwoItemsAndItsTaxesThenSavesFindsAndEditsIt() throws Exception {
        MentorTestSupport.openFromMenu(NotaFiscalPropriaFrame.class);
        robot.waitForIdle();
        NotaFiscalPropriaFrame tela = GuiActionRunner.execute(() -> (NotaFiscalPropriaFrame) MainFrame.getInstance().getBodyPanel().getContent());
        main.button("btnNew").click();
        JComboBox natureza = MentorTestSupport.field(tela, "cmbNaturezaOperacao");
        GuiActionRunner.execute(() -> natureza.setSelectedItem(venda));
        digitar(MentorTestSupport.field(tela, "txtIdentificadorCliente"), String.valueOf(cliente.getIdentificador()));
        robot.waitForIdle();
        inteiros(tela, "txtNomeCliente");
        assertEquals(-1, GuiActionRunner.execute(() -> ((JTabbedPane) MentorTestSupport.field(tela, "tabbedNotaFiscal")).indexOfTab("Tabbed Pane3")));
        ItemNotaPropriaFrame itens = MentorTestSupport.field(tela, "pnlItensNota");
        ContatoToolbarItens barra = itens.getContatoToolbarItens1();

        main.tabbedPane("tabbedNotaFiscal").selectTab("Itens");
        GuiActionRunner.execute(() -> barra.newAction());
        SwingUtilities.invokeLater(barra::confirmAction);
        MentorTestSupport.answer("Campo centro estoque é obrigatório.", null, JOptionPane.OK_OPTION, 30000);
        // The management account typed by its id and left shows; ticking Não Calcular ICMS frees the ICMS fields.
        new JTextComponentFixture(robot, (JTextField) MentorTestSupport.field(itens, "txtIdContaGerencial"))
                .enterText(String.valueOf(produtos.get(0).getPlanoContaGerencial().getIdentificador())).pressAndReleaseKeys(KeyEvent.VK_TAB);
        new JCheckBoxFixture(robot, (JCheckBox) MentorTestSupport.field(itens, "chcNaoCalcularIcms")).click();
        assertEquals("9.08.NFPROPTEST", GuiActionRunner.execute(() -> ((JTextField) MentorTestSupport.field(itens, "txtContaGerencial")).getText()));
        for (String nome : List.of("txtBCCalculoICMS", "txtAliquotaICMS", "txtValorICMS", "txtValorICMSST")) {
            assertTrue(GuiActionRunner.execute(() -> ((JTextField) MentorTestSupport.field(itens, nome)).isEnabled()), nome);
        }
        // Pesquisar picks the account in the finder; an unknown barcode is refused with a message.
        robot.click(MentorTestSupport.field(itens, "btnPesquisarPCG"));
        DialogFixture contas = WindowFinder.findDialog("finderFrame").using(robot);
        contas.textBox("txtFiltroFinder").enterText(String.valueOf(produtos.get(0).getPlanoContaGerencial().getIdentificador()))
                .pressAndReleaseKeys(KeyEvent.VK_ENTER);
        contas.table("tblFinder").selectRows(0);
        contas.button("btnOkFinder").click();
        robot.click(MentorTestSupport.field(itens, "btnPesqCodBarras"));
        JOptionPaneFixture codigo = JOptionPaneFinder.findOptionPane().using(robot);
        codigo.textBox().enterText("999");
        codigo.okButton().click();
        MentorTestSupport.answer("Produto nao encontrado: 999", null, JOptionPane.OK_OPTION, 20000);
        GuiActionRunner.execute(() -> barra.cancelAction());
        GuiActionRunner.execute(() -> itens.scrollRectToVisible(new Rectangle(1, 1)));

        item(itens, barra, produtos.get(0), "4", "125,50");
        // FOGAO's ICMS is not calculated: the value typed is kept through Confirmar, both saves and the other item's edit.
        item(itens, barra, produtos.get(1), "1", "80,00", "20,00");
        // A third item, picked with one click on its row in the item list, is the one Excluir removes.
        item(itens, barra, produtos.get(0), "1", "10,00");
        MentorTestSupport.answer("Já existe um item digitado com este produto, continuar?", null, JOptionPane.YES_OPTION, 30000);
        new JTabbedPaneFixture(robot, (JTabbedPane) robot.finder().findByName(itens, "tabPrincipal", JTabbedPane.class, true)).selectTab("Itens");
        JTableFixture lista = new JTableFixture(robot, (ContatoTable) MentorTestSupport.field(itens, "tblItens"));
        lista.cell(TableCell.row(2).column(0)).click();
        robot.waitForIdle();
        lista.requireSelectedRows(2);
        SwingUtilities.invokeLater(barra::deleteAction);
        MentorTestSupport.answer("Deseja realmente excluir o item?", null, JOptionPane.YES_OPTION, 30000);
        robot.waitForIdle();
        assertEquals(List.of(4.0, 1.0), GuiActionRunner.execute(() -> itens.getList().stream()
                .map(i -> ((ItemNotaFiscalPropria) i).getQuantidadeTotal()).collect(Collectors.toList())));
        // Editar then Cancelar with nothing changed leaves the item as it was, with no message.
        lista.cell(TableCell.row(0).column(0)).click();
        SwingUtilities.invokeLater(barra::editAction);
        SwingUtilities.invokeLater(barra::cancelAction);
        robot.waitForIdle();
        assertTrue(GuiActionRunner.execute(() -> Arrays.stream(Window.getWindows()).noneMatch(w -> w.isShowing() && w instanceof JDialog)));
        ItemNotaFiscalPropria primeiro = GuiActionRunner.execute(() -> (ItemNotaFiscalPropria) itens.getList().get(0));
        assertEquals(produtos.get(0), primeiro.getProduto());
        assertTrue(primeiro.getModeloFiscal() != null);
        lista.requireCellValue(TableCell.row(0).column(2), produtos.get(0).getNome());
        // Calcular Análise Leite, with no assessment for the month before the invoice, says none was found.
        lista.cell(TableCell.row(0).column(0)).click();
        SwingUtilities.invokeLater(barra::editAction);
        new JTabbedPaneFixture(robot, (JTabbedPane) robot.finder().findByName(itens, "tabPrincipal", JTabbedPane.class, true)).selectTab("Dados");
        main.button("btnCalcularAnalise").click();
        MentorTestSupport.answer("Nenhuma apuração de análise do leite encontrada", null, JOptionPane.OK_OPTION, 30000);
        SwingUtilities.invokeLater(barra::cancelAction);
        robot.waitForIdle();
        ContatoDoubleTextField total = MentorTestSupport.field(tela, "txtValorTotal");
        assertEquals(582.0, GuiActionRunner.execute(total::getDouble), 0.001);
        // The payment's value gives its title; saving reads the seeded accounting options.
        MentorTestSupport.type(robot, (ContatoTable) MentorTestSupport.field(tela, "tblInfPagamento"), 0, 4, "582,00");
        main.button("btnSave").click();
        robot.waitForIdle();
        NotaFiscalPropria salva = GuiActionRunner.execute(() -> (NotaFiscalPropria) tela.getCurrentObject());

        CoreBdUtil.getInstance().resetSession();
        NotaFiscalPropria nota = (NotaFiscalPropria) Service.simpleFindByPrimaryKey(new BaseDAO(NotaFiscalPropria.class), salva.getIdentificador());
        assertEquals(cliente, nota.getUnidadeFatCliente());
        assertEquals(List.of("FOGAO NFPROPTEST:1.0:80.0:20.0:1.32:6.08", "GELADEIRA NFPROPTEST:4.0:502.0:90.36:8.28:38.15"),
                nota.getItensNotaPropria().stream().map(NotaFiscalPropriaFrameTest::resumo).sorted().collect(Collectors.toList()));
        assertEquals(582.0, nota.getValoresNfPropria().getValorTotal(), 0.001);
        assertEquals(110.36, nota.getValoresNfPropria().getValorIcms(), 0.001);
        assertEquals(List.of(582.0), nota.getInfPagamentoNfPropria().stream().flatMap(i -> i.getTitulos().stream()).map(Titulo::getValor)
                .collect(Collectors.toList()));

        main.button("btnFind").click();
        DialogFixture finder = WindowFinder.findDialog("finderFrame").withTimeout(60000).using(robot);
        finder.button("btnPesquisarFinder").click();
        // Not sent, the invoice has no number or access key yet: its row is picked among those found.
        JTableFixture achadas = finder.table("tblFinder");
        achadas.selectRows(GuiActionRunner.execute(() -> ((StandardTableModel) achadas.target().getModel()).getObjects().indexOf(nota)));
        finder.button("btnOkFinder").click();
        robot.waitForIdle();
        assertEquals(nota, GuiActionRunner.execute(tela::getCurrentObject));
        assertEquals(2, GuiActionRunner.execute(() -> itens.getList().size()));
        main.button("btnEdit").click();
        assertEquals(BasePanel.STATE_EDIT, GuiActionRunner.execute(tela::getCurrentState));

        // The saved GELADEIRA goes from 4 to 6: its grades are built anew on the loaded item.
        ContatoTable tblItens = MentorTestSupport.field(itens, "tblItens");
        int geladeira = GuiActionRunner.execute(() -> tblItens.getObjects().indexOf(nota.getItensNotaPropria().stream()
                .filter(i -> i.getProduto().equals(produtos.get(0))).findFirst().get()));
        GuiActionRunner.execute(() -> tblItens.setRowSelectionInterval(geladeira, geladeira));
        GuiActionRunner.execute(() -> barra.editAction());
        MentorTestSupport.type(robot, MentorTestSupport.field(itens, "tblGradesProduto"), 0, 3, "6");
        robot.waitForIdle();
        SwingUtilities.invokeLater(barra::confirmAction);
        robot.waitForIdle();
        assertEquals(833.0, GuiActionRunner.execute(total::getDouble), 0.001);
        // The title of the old total no longer matches: saving asks, Não keeps the edit, and the
        // payment typed anew gives its title again.
        main.button("btnSave").click();
        MentorTestSupport.answer("Valor dos titulos nao confere com o valor total da nota fiscal, continuar?", null, JOptionPane.NO_OPTION, 30000);
        assertEquals(BasePanel.STATE_EDIT, GuiActionRunner.execute(tela::getCurrentState));
        MentorTestSupport.type(robot, (ContatoTable) MentorTestSupport.field(tela, "tblInfPagamento"), 0, 4, "833,00");
        main.tabbedPane("tabbedNotaFiscal").selectTab("Dados");
        main.button("btnGerarTitulos").click();
        main.tabbedPane("tabbedNotaFiscal").selectTab("Títulos");
        main.table("tblTitulos").requireCellValue(TableCell.row(0).column(3), "833,00");
        // A management entry added to the title and removed again (Sim) leaves the title: the invoice saves.
        main.table("tblTitulos").selectRows(0);
        main.tabbedPane("tabbedNotaFiscal").selectTab("Dados");
        main.button("btnNovoLancGer").click();
        main.tabbedPane("tabbedNotaFiscal").selectTab("Lanç. Ctb. Gerenciais");
        main.table("tblLancamentoCtbGerencial").selectRows(0);
        main.tabbedPane("tabbedNotaFiscal").selectTab("Dados");
        main.button("btnRemoverLanc").click();
        MentorTestSupport.answer("Deseja realmente remover", null, JOptionPane.YES_OPTION, 30000);
        main.button("btnSave").click();
        robot.waitForIdle();

        CoreBdUtil.getInstance().resetSession();
        NotaFiscalPropria editada = (NotaFiscalPropria) Service.simpleFindByPrimaryKey(new BaseDAO(NotaFiscalPropria.class),
                salva.getIdentificador());
        assertEquals(List.of("FOGAO NFPROPTEST:1.0:80.0:20.0:1.32:6.08", "GELADEIRA NFPROPTEST:6.0:753.0:135.54:12.42:57.23"),
                editada.getItensNotaPropria().stream().map(NotaFiscalPropriaFrameTest::resumo).sorted().collect(Collectors.toList()));
        assertEquals(833.0, editada.getValoresNfPropria().getValorTotal(), 0.001);
        assertEquals(155.54, editada.getValoresNfPropria().getValorIcms(), 0.001);
        assertEquals(List.of(833.0), editada.getInfPagamentoNfPropria().stream().flatMap(i -> i.getTitulos().stream()).map(Titulo::getValor)
                .collect(Collectors.toList()));

        // Insurance typed on the invoice as a value is prorated over the items into Valor Seguro; Valor Serviço keeps the invoice's 0, shown and saved.
        main.button("btnEdit").click();
        main.tabbedPane("tabbedNotaFiscal").selectTab("Dados");
        for (String nome : List.of("rdbSeguroValor", "txtVlrSeguroInf")) {
            JComponent campo = MentorTestSupport.field(tela, nome);
            GuiActionRunner.execute(() -> campo.scrollRectToVisible(new Rectangle(campo.getSize())));
            robot.click(campo);
        }
        main.textBox("txtVlrSeguroInf").deleteText().enterText("10,00").pressAndReleaseKeys(KeyEvent.VK_TAB);
        robot.waitForIdle();
        assertEquals("10.0 0.0", GuiActionRunner.execute(() -> ((ContatoDoubleTextField) MentorTestSupport.field(tela, "txtValorSeguro")).getDouble()
                + " " + ((ContatoDoubleTextField) MentorTestSupport.field(tela, "txtValorServico")).getDouble()));
        // A DI added on FOGAO's Importação tab is saved with the item and found again.
        int fogao = GuiActionRunner.execute(() -> tblItens.getObjects().indexOf(editada.getItensNotaPropria().stream()
                .filter(i -> i.getProduto().equals(produtos.get(1))).findFirst().get()));
        main.tabbedPane("tabbedNotaFiscal").selectTab("Itens");
        GuiActionRunner.execute(() -> tblItens.setRowSelectionInterval(fogao, fogao));
        GuiActionRunner.execute(() -> barra.editAction());
        new JTabbedPaneFixture(robot, (JTabbedPane) robot.finder().findByName(itens, "tabPrincipal", JTabbedPane.class, true)).selectTab("Importação");
        robot.click(robot.finder().findByName(itens, "btnNovaDI", JComponent.class, true));
        new JTextComponentFixture(robot, (JTextField) robot.finder().findByName(itens, "txtNumeroDI", JTextField.class, true)).enterText("2401234567");
        SwingUtilities.invokeLater(barra::confirmAction);
        robot.waitForIdle();
        // A freight added with Adicionar Frete Avulso, its value typed, is saved with the invoice.
        main.tabbedPane("tabbedNotaFiscal").selectTab("Dados");
        JComponent avulso = MentorTestSupport.field(tela, "btnAvulso");
        GuiActionRunner.execute(() -> avulso.scrollRectToVisible(new Rectangle(avulso.getSize())));
        robot.click(avulso);
        main.tabbedPane("tabbedNotaFiscal").selectTab("Notas CTRC");
        MentorTestSupport.type(robot, (ContatoTable) MentorTestSupport.field(tela, "tblNotaTerceirosCtrc"), 0, 3, "15,00");
        main.button("btnSave").click();
        MentorTestSupport.answer("Valor dos titulos nao confere com o valor total da nota fiscal, continuar?", null, JOptionPane.YES_OPTION, 30000);
        robot.waitForIdle();
        CoreBdUtil.getInstance().resetSession();
        NotaFiscalPropria segurada = (NotaFiscalPropria) Service.simpleFindByPrimaryKey(new BaseDAO(NotaFiscalPropria.class),
                salva.getIdentificador());
        assertEquals("10.0 0.0", segurada.getValoresNfPropria().getValorSeguro() + " " + segurada.getValoresNfPropria().getValorServico());
        assertEquals(10.0, segurada.getItensNotaPropria().stream().mapToDouble(ItemNotaFiscalPropria::getVrSeguro).sum(), 0.001);
        assertEquals(List.of("FOGAO NFPROPTEST:2401234567"), segurada.getItensNotaPropria().stream().filter(i -> i.getItemNotaImportacao() != null)
                .flatMap(i -> ((List<DetImportacaoItem>) i.getItemNotaImportacao().getDetimportacaoItem()).stream()
                        .map(d -> i.getProduto().getNome() + ":" + d.getNumeroDI())).collect(Collectors.toList()));
        assertEquals(List.of(15.0), segurada.getNotaPropriaFreteCtrc().stream().map(f -> f.getValorFreteCtrc()).collect(Collectors.toList()));
    }

    @Test
    void tickingDeliveryAddressEnablesItsFields() throws Exception {
        NotaFiscalPropriaFrame tela = MentorTestSupport.open(NotaFiscalPropriaFrame.class);
        main.button("btnNew").click();
        JTextField logradouro = MentorTestSupport.field(MentorTestSupport.field(tela, "pnlEnderecoEntrega"), "txtLogradouro");
        // Ticked then unticked, the box turns the delivery address off; ticked again, on.
        main.checkBox("chcInfEnderecoEntrega").click().click();
        assertFalse(GuiActionRunner.execute(logradouro::isEnabled));
        main.checkBox("chcInfEnderecoEntrega").click();
        assertTrue(GuiActionRunner.execute(logradouro::isEnabled));
        main.button("btnCancel").click();
    }

    @Test
    void withNoStatesOfBrasilRegistersOneThroughTheLinkAndThenOpens() throws Exception {
        // As on a fresh database, the own invoice finds no state of Brasil (IBGE 1058) at first.
        ServiceUnidadeFederativaImpl real = Context.get(ServiceUnidadeFederativaImpl.class);
        Context.register(ServiceUnidadeFederativaImpl.class, new ServiceUnidadeFederativaImpl() {
            @Override
            public List getUFsOrdenadasByCodIbgePais(String codIbgePais) {
                return new ArrayList();
            }
        });
        assertEquals(UnidadeFederativaFrame.class, MentorTestSupport.linkSemRegistros(robot,
                () -> Context.register(ServiceUnidadeFederativaImpl.class, real), NotaFiscalPropriaFrame.class,
                "Primeiro cadastre as Unidades Federativas"));
        main.button("btnNew").click();
        main.textBox("txtSigla").enterText("TO");
        main.textBox("txtDescricao").enterText("TOCANTINS");
        main.comboBox("cmbPais").selectItem("Brasil");
        main.button("btnSave").click();
        robot.waitForIdle();

        NotaFiscalPropriaFrame tela = MentorTestSupport.open(NotaFiscalPropriaFrame.class);
        JComboBox ufs = MentorTestSupport.field(tela, "cmbUFEmbarque");
        assertTrue(GuiActionRunner.execute(() -> IntStream.range(0, ufs.getItemCount())
                .anyMatch(i -> "TO".equals(((UnidadeFederativa) ufs.getItemAt(i)).getSigla()))));
    }

    @Test
    void aReturnLineShowsTheBalanceLeftWithThePartner() throws Exception {
        // 10 of PNEU held for the client (one record) and 4 already sent back to it (another, whose
        // parent is the first): a new return to it shows 6 left in the grade's third-party balance.
        NaturezaOperacao retorno = DadosFiscaisTeste.natureza("RETORNO NFPROPTEST", (short) 0);
        retorno.setTipoEstoque((short) 2);
        retorno.setTipoMovimento((TipoMovimento) Service.simpleSave(new BaseDAO(TipoMovimento.class), new TipoMovimento()));
        retorno = (NaturezaOperacao) Service.simpleSave(new BaseDAO(NaturezaOperacao.class), retorno);
        Produto pneu = DadosFiscaisTeste.produtosVenda(new NaturezaOperacao[]{retorno}, "NFPROPRET", "PNEU").get(0);
        Date ontem = new Date(System.currentTimeMillis() - 86400000L);
        EstoqueTerceiros recebido = null;
        for (double quantidade : new double[]{10, 4}) {
            EstoqueTerceiros e = new EstoqueTerceiros();
            e.setPessoaParceiro(cliente.getPessoa());
            e.setGradeItemNotaPropria(DadosFiscaisTeste.notaVenda(retorno, cliente, List.of(pneu), quantidade, 1.0).getItensNotaPropria().get(0)
                    .getGradesNotaFiscalPropria().get(0));
            e.setQuantidade(quantidade);
            e.setData(ontem);
            e.setEstoqueTerceirosMae(recebido);
            recebido = (EstoqueTerceiros) Service.simpleSave(new BaseDAO(EstoqueTerceiros.class), e);
        }

        MentorTestSupport.openFromMenu(NotaFiscalPropriaFrame.class);
        robot.waitForIdle();
        NotaFiscalPropriaFrame tela = GuiActionRunner.execute(() -> (NotaFiscalPropriaFrame) MainFrame.getInstance().getBodyPanel().getContent());
        main.button("btnNew").click();
        JComboBox natureza = MentorTestSupport.field(tela, "cmbNaturezaOperacao");
        NaturezaOperacao nat = retorno;
        GuiActionRunner.execute(() -> natureza.setSelectedItem(nat));
        digitar(MentorTestSupport.field(tela, "txtIdentificadorCliente"), String.valueOf(cliente.getIdentificador()));
        robot.waitForIdle();
        ItemNotaPropriaFrame itens = MentorTestSupport.field(tela, "pnlItensNota");
        main.tabbedPane("tabbedNotaFiscal").selectTab("Itens");
        GuiActionRunner.execute(() -> itens.getContatoToolbarItens1().newAction());
        JTextField txtProduto = robot.finder().findByName(MentorTestSupport.field(itens, "pnlProdutoPesq"), "txtIdentificadorEntity",
                JTextField.class, false);
        SwingUtilities.invokeLater(() -> {
            txtProduto.setText(String.valueOf(pneu.getIdentificador()));
            txtProduto.postActionEvent();
        });
        robot.waitForIdle();
        ContatoTable grades = MentorTestSupport.field(itens, "tblGradesProduto");
        assertEquals(6.0, GuiActionRunner.execute(() -> grades.getModel().getValueAt(0, 3)));
        GuiActionRunner.execute(() -> itens.getContatoToolbarItens1().cancelAction());
        main.button("btnCancel").click();
    }

    private static String resumo(ItemNotaFiscalPropria i) {
        return i.getProduto().getNome() + ":" + i.getQuantidadeTotal() + ":" + i.getVrProduto() + ":" + i.getItemNotaLivroFiscal().getVrIcms()
                + ":" + i.getItemNotaLivroFiscal().getVrPis() + ":" + i.getItemNotaLivroFiscal().getVrCofins();
    }
}
