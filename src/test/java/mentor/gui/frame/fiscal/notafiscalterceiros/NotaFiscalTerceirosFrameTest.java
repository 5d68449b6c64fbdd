/*
 * Drives the third-party invoice screen end to end against a real database through AssertJ Swing.
 * The one-time setup saves every record the screen needs and points the logged company at an SP
 * address, keeping the old address in a static field for the teardown to put back. The helpers
 * zeros, produto and save build those records. digitar and item act as the user on the item panel.
 * The first test goes from the menu to a saved invoice, reads it back from a fresh session and
 * finds it again on screen. The second test swaps in a DAO that finds no billing options.
 */
package mentor.gui.frame.fiscal.notafiscalterceiros;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.touchcomp.basementor.model.vo.CategoriaSt;
import com.touchcomp.basementor.model.vo.CentroEstoque;
import com.touchcomp.basementor.model.vo.Cfop;
import com.touchcomp.basementor.model.vo.Cidade;
import com.touchcomp.basementor.model.vo.Complemento;
import com.touchcomp.basementor.model.vo.Cor;
import com.touchcomp.basementor.model.vo.Endereco;
import com.touchcomp.basementor.model.vo.Fornecedor;
import com.touchcomp.basementor.model.vo.GradeCor;
import com.touchcomp.basementor.model.vo.IncidenciaIcms;
import com.touchcomp.basementor.model.vo.IncidenciaIpi;
import com.touchcomp.basementor.model.vo.IncidenciaPisCofins;
import com.touchcomp.basementor.model.vo.ItemNotaTerceiros;
import com.touchcomp.basementor.model.vo.ItemUnidadeMedida;
import com.touchcomp.basementor.model.vo.ModeloFiscal;
import com.touchcomp.basementor.model.vo.ModeloFiscalIcms;
import com.touchcomp.basementor.model.vo.ModeloFiscalIpi;
import com.touchcomp.basementor.model.vo.ModeloFiscalPisCofins;
import com.touchcomp.basementor.model.vo.ModeloFiscalProduto;
import com.touchcomp.basementor.model.vo.NaturezaOperacao;
import com.touchcomp.basementor.model.vo.NaturezaOperacaoModFiscal;
import com.touchcomp.basementor.model.vo.NotaFiscalTerceiros;
import com.touchcomp.basementor.model.vo.OpcoesCompraSuprimentos;
import com.touchcomp.basementor.model.vo.OpcoesFaturamento;
import com.touchcomp.basementor.model.vo.Pessoa;
import com.touchcomp.basementor.model.vo.PlanoContaGerencial;
import com.touchcomp.basementor.model.vo.Produto;
import com.touchcomp.basementor.model.vo.ProdutoGrade;
import com.touchcomp.basementor.model.vo.ProdutoModeloFaturamento;
import com.touchcomp.basementor.model.vo.UnidadeFatFornecedor;
import com.touchcomp.basementor.model.vo.UnidadeFederativa;
import com.touchcomp.basementor.model.vo.UnidadeFederativaOrigDest;
import com.touchcomp.basementor.model.vo.UnidadeMedida;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.lang.reflect.Method;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import contato.swing.ContatoDoubleTextField;
import contato.swing.ContatoIntegerTextField;
import contato.swing.ContatoTable;
import contato.swing.ContatoToolbarItens;

import mentor.MentorTestSupport;
import mentor.dao.BaseDAO;
import mentor.gui.frame.dadosbasicos.opcoesfaturamento.OpcoesFaturamentoFrame;
import mentor.gui.frame.framework.main.MainFrame;
import mentor.gui.frame.vendas.pedido_1.VendasTestData;
import mentor.service.Service;
import mentor.service.StaticObjects;

import mentorcore.database.mentor.CoreBdUtil;

import org.assertj.swing.core.BasicRobot;
import org.assertj.swing.core.Robot;
import org.assertj.swing.data.TableCell;
import org.assertj.swing.edt.GuiActionRunner;
import org.assertj.swing.finder.WindowFinder;
import org.assertj.swing.fixture.DialogFixture;
import org.assertj.swing.fixture.FrameFixture;
import org.assertj.swing.fixture.JComboBoxFixture;
import org.assertj.swing.fixture.JTabbedPaneFixture;
import org.assertj.swing.fixture.JTableFixture;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Third-party invoice opened from the main window's menu, a PR supplier and the company in SP: two
 * items typed in its item panel (product, grade quantity, products value, management account), an
 * item without product refused, and the invoice saved with its items, grades, interstate CFOP and
 * ICMS (rate, base and value of each item, the header's sum), the seeded ICMS-ST base modality
 * picked on each item, and totals, then found again with its first item shown; the item panel's
 * Imprimir shows the items in the report viewer. With no billing options the menu offers their screen.
 */
class NotaFiscalTerceirosFrameTest {

    /**
     * Built only after all records are saved, from the windows that exist at that moment, and
     * released in close.
     */
    private static Robot robot;
    private static FrameFixture main;
    /**
     * Created once per run; its identifier is typed into the supplier finder, and the invoices
     * read back are filtered by it.
     */
    private static UnidadeFatFornecedor fornecedor;
    private static Produto tinta;
    private static Produto pincel;
    /**
     * The company's address before open replaces it, put back by close.
     */
    private static Endereco enderecoEmpresa;

    /**
     * Callers go on with the returned object, not the one they passed in, so what they hold next
     * is what the DAO gave back after saving.
     */
    private static Object save(Object o) throws Exception {
        return Service.simpleSave(new BaseDAO(o.getClass()), o);
    }

    /** Registered records have their flags and rates set: the unset numbers are taken as 0. */
    private static Object zeros(Object o) throws Exception {
        // Looks at the public setters that take exactly one argument and pairs each with a
        // no-argument getter of the same name; a setter without such a getter is skipped by the
        // catch below.
        for (Method m : o.getClass().getMethods()) {
            if (m.getName().startsWith("set") && m.getParameterCount() == 1) {
                Class t = m.getParameterTypes()[0];
                Method g;
                try {
                    g = o.getClass().getMethod("get" + m.getName().substring(3));
                } catch (NoSuchMethodException ex) {
                    continue;
                }
                // Only a null value is replaced, so anything set before the call is kept. Callers
                // therefore set their own values first. Primitive parameters never match the
                // wrapper classes checked here, and other types are left as they are.
                if (g.invoke(o) == null) {
                    if (t == Short.class) {
                        m.invoke(o, (short) 0);
                    } else if (t == Integer.class) {
                        m.invoke(o, 0);
                    } else if (t == Double.class) {
                        m.invoke(o, 0.0);
                    }
                }
            }
        }
        return o;
    }

    /**
     * Builds one active product of the logged company with a single grade, one colour on that
     * grade and one unit item with conversion factor 1.0. The children are attached only through
     * the product's collections before the one save.
     */
    private static Produto produto(String nome, Cor cor, UnidadeMedida un, PlanoContaGerencial conta) throws Exception {
        Produto p = new Produto();
        p.setNome(nome);
        p.setAtivo((short) 1);
        p.setEmpresa(StaticObjects.getLogedEmpresa());
        p.setUnidadeMedida(un);
        p.setPlanoContaGerencial(conta);
        // Runs after the name, flag, unit and account are set, so only the numbers still null
        // become 0.
        zeros(p);
        ProdutoGrade g = new ProdutoGrade();
        g.setProduto(p);
        p.getGradesProduto().add(g);
        GradeCor gc = new GradeCor();
        gc.setCor(cor);
        gc.setProdutoGrade(g);
        g.getGradesCores().add(gc);
        ItemUnidadeMedida iu = new ItemUnidadeMedida();
        iu.setAtivo((short) 1);
        iu.setFatorConversao(1.0);
        iu.setUnidadeMedida(un);
        iu.setProduto(p);
        p.getItemUnidadeMedida().add(iu);
        return (Produto) save(p);
    }

    @BeforeAll
    static void open() throws Exception {
        // Logs in first, because the records below read the logged company from StaticObjects.
        MentorTestSupport.logged();
        UnidadeFederativa uf = new UnidadeFederativa();
        uf.setSigla("PR");
        uf.setDescricao("UF NFTERCTEST");
        // The supplier's state; its city is saved next and goes into the supplier's address at the
        // end of this method.
        uf = (UnidadeFederativa) save(uf);
        Cidade cidade = new Cidade();
        cidade.setDescricao("CIDADE NFTERCTEST");
        cidade.setUf(uf);
        cidade = (Cidade) save(cidade);
        // The supplier is in PR and the company in SP (the first SP, when another test made one)
        // for this test; the company gets its address back afterwards.
        UnidadeFederativa sp = (UnidadeFederativa) CoreBdUtil.getInstance().getSession()
                .createQuery("from UnidadeFederativa u where u.sigla = :sigla order by u.identificador")
                .setParameter("sigla", "SP").setMaxResults(1).uniqueResult();
        if (sp == null) {
            sp = new UnidadeFederativa();
            sp.setSigla("SP");
            sp = (UnidadeFederativa) save(sp);
        }
        Cidade cidadeSp = new Cidade();
        cidadeSp.setDescricao("CIDADE SP NFTERCTEST");
        cidadeSp.setUf(sp);
        Endereco enderecoSp = new Endereco();
        enderecoSp.setCidade((Cidade) save(cidadeSp));
        // Keeps the current address before the swap so close can restore it even though every save
        // below changes shared data.
        enderecoEmpresa = StaticObjects.getLogedEmpresa().getPessoa().getEndereco();
        StaticObjects.getLogedEmpresa().getPessoa().setEndereco((Endereco) save(enderecoSp));
        save(StaticObjects.getLogedEmpresa().getPessoa());
        UnidadeFederativaOrigDest prSp = new UnidadeFederativaOrigDest();
        prSp.setUnidadeFedOrigem(uf);
        prSp.setUnidadeFedDestino(sp);
        // Rate from PR to SP. The ICMS figures the first test expects follow from it: 300 × 0.12 =
        // 36.0, 38 × 0.12 = 4.56, header 40.56.
        prSp.setAliquotaICMS(12.0);
        save(prSp);
        NaturezaOperacao compra = new NaturezaOperacao();
        compra.setDescricao("COMPRA NFTERCTEST");
        compra.setAtivo((short) 1);
        // Set before zeros so the 0 here is this code's value, not a filled-in default.
        compra.setEntradaSaida((short) 0);
        compra = (NaturezaOperacao) save(zeros(compra));
        CategoriaSt categoriaSt = new CategoriaSt();
        categoriaSt.setNome("CATEGORIA NFTERCTEST");
        save(categoriaSt);
        UnidadeMedida un = new UnidadeMedida();
        un.setSigla("UN");
        un = (UnidadeMedida) save(un);
        // Extra base data under the same marker; VendasTestData is used here only for this call.
        VendasTestData.criar("NFTERCTEST");
        OpcoesCompraSuprimentos compras = StaticObjects.getOpcoesCompraSuprimentos();
        // The purchase nature of operation saved above becomes the one in the purchase options.
        compras.setNaturezaOperacao(compra);
        save(compras);
        IncidenciaIcms tributada = new IncidenciaIcms();
        tributada.setCodigo("00");
        ModeloFiscalIcms icms = new ModeloFiscalIcms();
        icms.setTipoAliquotaIcms((short) 1);
        icms.setIncidenciaIcms((IncidenciaIcms) save(zeros(tributada)));
        IncidenciaIpi ipiTributada = new IncidenciaIpi();
        ipiTributada.setCodigo("00");
        ModeloFiscalIpi ipi = new ModeloFiscalIpi();
        ipi.setIncidenciaIpi((IncidenciaIpi) save(ipiTributada));
        IncidenciaPisCofins credito = new IncidenciaPisCofins();
        credito.setCodigo("50");
        ModeloFiscalPisCofins pisCofins = new ModeloFiscalPisCofins();
        pisCofins.setIncidenciaPisCofins((IncidenciaPisCofins) save(credito));
        Cfop cfop = new Cfop();
        cfop.setCodigo("1.102");
        cfop.setDescricao("COMPRA NFTERCTEST");
        // Saved on its own and linked to nothing in this setup; the saved items are later expected
        // to carry its code.
        Cfop interestadual = new Cfop();
        interestadual.setCodigo("2.102");
        interestadual.setDescricao("COMPRA FORA DO ESTADO NFTERCTEST");
        save(interestadual);
        PlanoContaGerencial conta = new PlanoContaGerencial();
        conta.setCodigo("9.09.09.009.0009");
        conta.setDescricao("COMPRAS NFTERCTEST");
        conta.setAtivo((short) 1);
        conta = (PlanoContaGerencial) save(conta);
        CentroEstoque centro = new CentroEstoque();
        centro.setEmpresa(StaticObjects.getLogedEmpresa());
        save(centro);
        Cor cor = new Cor();
        cor.setNome("COR NFTERCTEST");
        cor = (Cor) save(cor);
        // Both products share the colour, unit and management account. item later types that
        // account's identifier into the item panel.
        tinta = produto("TINTA NFTERCTEST", cor, un, conta);
        pincel = produto("PINCEL NFTERCTEST", cor, un, conta);
        ModeloFiscal modelo = new ModeloFiscal();
        modelo.setDescricao("COMPRA NFTERCTEST");
        modelo.setAtivo((short) 1);
        modelo.setEmpresa(StaticObjects.getLogedEmpresa());
        modelo.setModeloFiscalIcms((ModeloFiscalIcms) save(zeros(icms)));
        modelo.setModeloFiscalIpi((ModeloFiscalIpi) save(ipi));
        modelo.setModeloFiscalPisCofins((ModeloFiscalPisCofins) save(zeros(pisCofins)));
        modelo.setCfop((Cfop) save(cfop));
        // zeros runs before the physical movement flag is set, so the flag ends as 1 and is not
        // left at the 0 zeros would give it.
        zeros(modelo);
        modelo.setMovimentacaoFisica((short) 1);
        NaturezaOperacaoModFiscal nm = new NaturezaOperacaoModFiscal();
        nm.setModeloFiscal(modelo);
        nm.setNaturezaOperacao(compra);
        modelo.getNaturezaOperacao().add(nm);
        // The product list points back at the model, so the model is saved first and saved again
        // once the list is attached.
        modelo = (ModeloFiscal) save(modelo);
        ModeloFiscalProduto produtos = new ModeloFiscalProduto();
        produtos.setModeloFiscal(modelo);
        // Ties both products to the fiscal model through its product list.
        for (Produto p : new Produto[]{tinta, pincel}) {
            ProdutoModeloFaturamento pm = new ProdutoModeloFaturamento();
            pm.setModeloFiscalProduto(produtos);
            pm.setProduto(p);
            produtos.getProduto().add(pm);
        }
        modelo.setModeloFiscalProduto((ModeloFiscalProduto) save(produtos));
        save(modelo);
        Complemento complemento = new Complemento();
        // Only the supplier's record holds this number; nothing in the test reads it.
        complemento.setCnpj("33000167000101");
        Endereco endereco = new Endereco();
        endereco.setCidade(cidade);
        Pessoa pessoa = new Pessoa();
        pessoa.setNome("FORNECEDOR NFTERCTEST");
        pessoa.setAtivo((short) 1);
        pessoa.setComplemento((Complemento) save(complemento));
        pessoa.setEndereco((Endereco) save(endereco));
        pessoa = (Pessoa) save(pessoa);
        Fornecedor f = new Fornecedor();
        f.setPessoa(pessoa);
        f.setAtivo((short) 1);
        f.setEmpresa(StaticObjects.getLogedEmpresa());
        f.setDataCadastro(new Date());
        f.setTipoEpp((short) 0);
        // The finder searches this record's identifier. It links the saved supplier and the same
        // person.
        fornecedor = new UnidadeFatFornecedor();
        fornecedor.setFornecedor((Fornecedor) save(f));
        fornecedor.setPessoa(pessoa);
        fornecedor = (UnidadeFatFornecedor) save(fornecedor);
        robot = BasicRobot.robotWithCurrentAwtHierarchy();
        // MainFrame.getInstance runs on the event thread through GuiActionRunner, as Swing
        // requires.
        main = new FrameFixture(robot, GuiActionRunner.execute(MainFrame::getInstance));
        MentorTestSupport.show(main);
    }

    @AfterAll
    static void close() throws Exception {
        // Frees the robot before the data is restored; the address is then saved back even though
        // the tests changed other records.
        robot.cleanUp();
        StaticObjects.getLogedEmpresa().getPessoa().setEndereco(enderecoEmpresa);
        save(StaticObjects.getLogedEmpresa().getPessoa());
    }

    /** The user types a value in a field and leaves it. */
    private static void digitar(JTextField campo, String texto) {
        // Runs on the event thread. Sets the text, then calls each focus listener's focusLost by
        // hand. This way the screen's leave-field logic, such as loading the record whose
        // identifier was typed, runs without moving real focus between windows.
        GuiActionRunner.execute(() -> {
            campo.setText(texto);
            FocusEvent saida = new FocusEvent(campo, FocusEvent.FOCUS_LOST);
            for (FocusListener l : campo.getFocusListeners()) {
                l.focusLost(saida);
            }
            return null;
        });
    }

    /**
     * Adds one item through the panel's toolbar. It types the product and every grade's quantity,
     * the products value and the account, and picks the ICMS-ST modality, then confirms. The tab
     * is set back to Itens so the next call starts where this one did.
     */
    private static void item(ItemNotaTerceirosFrame itens, ContatoToolbarItens barra, Produto produto, String quantidade, String valor)
            throws Exception {
        GuiActionRunner.execute(() -> {
            barra.getBtnNew().doClick();
            return null;
        });
        // Typed first, because the grade table below is filled from the product once the field is
        // left.
        digitar(itens.getTxtIdentificadorProduto(), String.valueOf(produto.getIdentificador()));
        ContatoTable grades = MentorTestSupport.field(itens, "tblGradesProduto");
        // Row count read on the event thread; each product here has one grade, so the loop runs
        // once.
        int linhas = GuiActionRunner.execute(() -> grades.getObjects().size());
        for (int r = 0; r < linhas; r++) {
            // one click on the quantity cell, then the keys: the typed quantity replaces the 0 shown
            new JTableFixture(robot, grades).cell(TableCell.row(r).column(2)).click();
            // Enter commits the cell edit. Without it the quantity stays in the editor and the
            // confirm sees 0.
            robot.enterText(quantidade + "\n");
        }
        ContatoDoubleTextField txtValorProduto = MentorTestSupport.field(itens, "txtValorProduto");
        // The value uses a comma as the decimal separator, as the field expects, for example
        // "300,00".
        digitar(txtValorProduto, valor);
        JTextField txtConta = MentorTestSupport.field(itens, "txtIdContaGerencial");
        digitar(txtConta, String.valueOf(produto.getPlanoContaGerencial().getIdentificador()));
        // the ICMS-ST base modality picked on the item's ICMS tab from the seeded ones
        JTabbedPaneFixture abas = new JTabbedPaneFixture(robot, (JTabbedPane) MentorTestSupport.field(itens, "tabItens")).selectTab("ICMS");
        new JTabbedPaneFixture(robot, (JTabbedPane) MentorTestSupport.field(itens, "contatoTabbedPane3")).selectTab("ST Fiscal");
        new JComboBoxFixture(robot, (JComboBox) MentorTestSupport.field(itens, "cmbModalidadeBCIcmsSt")).selectItem("Margem Valor Agregado (%)");
        GuiActionRunner.execute(() -> {
            barra.getBtnConfirm().doClick();
            return null;
        });
        abas.selectTab("Itens");
    }

    /**
     * Saves an invoice with two items and checks what is stored and shown again. Before that, it
     * checks that an item without product and one without grade quantities are both refused.
     */
    @Test
    void savesTwoItemsWithTheirGradesAndTotalsAndRefusesAnItemWithoutProduct() throws Exception {
        MentorTestSupport.openFromMenu(NotaFiscalTerceirosFrame.class);
        NotaFiscalTerceirosFrame screen = (NotaFiscalTerceirosFrame) GuiActionRunner.execute(() -> MainFrame.getInstance().getBodyPanel().getContent());
        main.button("btnNew").click();
        javax.swing.AbstractButton btnFornecedor = MentorTestSupport.field(screen, "btnFornecedor");
        // Clicked through invokeLater because the finder dialog is modal and would block this
        // thread; WindowFinder waits for it for up to 60 s.
        SwingUtilities.invokeLater(btnFornecedor::doClick);
        DialogFixture finder = WindowFinder.findDialog("finderFrame").withTimeout(60000).using(robot);
        finder.textBox("txtFiltroFinder").setText(String.valueOf(fornecedor.getIdentificador()));
        finder.button("btnPesquisarFinder").click();
        // Exactly one row is required, so the filter by identifier must find only this run's
        // supplier.
        finder.table("tblFinder").requireRowCount(1).selectRows(0);
        finder.button("btnOkFinder").click();
        // the header shows the supplier's name and the 44 digits of the key whole
        for (String[] c : new String[][]{{"txtFornecedor", fornecedor.getPessoa().getNome()}, {"txtChaveNFe", "0".repeat(44)}}) {
            JTextField t = MentorTestSupport.field(screen, c[0]);
            assertTrue(t.getWidth() - t.getInsets().left - t.getInsets().right > t.getFontMetrics(t.getFont()).stringWidth(c[1]), c[0]);
        }
        ContatoIntegerTextField numero = MentorTestSupport.field(screen, "txtNumeroNota");
        JTextField serie = MentorTestSupport.field(screen, "txtSerie");
        JComboBox modelo = MentorTestSupport.field(screen, "cmbModeloDocFiscal");
        JComboBox situacao = MentorTestSupport.field(screen, "cmbSituacaoDocumento");
        // Number, series, first document model and first situation are set directly on the event
        // thread, since only the items and supplier are tested through typing.
        GuiActionRunner.execute(() -> {
            numero.setInteger(4321);
            serie.setText("7");
            modelo.setSelectedIndex(0);
            situacao.setSelectedIndex(0);
            return null;
        });
        ItemNotaTerceirosFrame itens = MentorTestSupport.field(screen, "pnlItens");
        ContatoToolbarItens barra = MentorTestSupport.field(itens, "contatoToolbarItens1");

        GuiActionRunner.execute(() -> {
            barra.getBtnNew().doClick();
            return null;
        });
        // Confirm runs later because the warning is modal. MentorTestSupport.answer then waits up
        // to 60 s for that text and presses OK.
        SwingUtilities.invokeLater(() -> barra.getBtnConfirm().doClick());
        MentorTestSupport.answer("Campo produto e obrigatorio.", null, JOptionPane.OK_OPTION, 60000);
        digitar(itens.getTxtIdentificadorProduto(), String.valueOf(tinta.getIdentificador()));
        SwingUtilities.invokeLater(() -> barra.getBtnConfirm().doClick());
        // The product alone is not enough: with grade quantities still 0 the confirm is refused
        // again.
        MentorTestSupport.answer("Informe as quantidades das grades do produto.", null, JOptionPane.OK_OPTION, 60000);
        GuiActionRunner.execute(() -> {
            // Drops the half-filled item so the list is empty before the two real items are added.
            barra.cancelAction();
            return null;
        });

        item(itens, barra, tinta, "12", "300,00");
        item(itens, barra, pincel, "4", "38,00");
        // The two refusals added nothing, so the list holds only the two confirmed items.
        assertEquals(2, itens.getList().size());
        // Imprimir of the item panel shows the items in the report viewer.
        robot.click(MentorTestSupport.field(itens, "btnImprimir"));
        String impresso = MentorTestSupport.report(robot);
        // 338,00 is the products total, 300,00 + 38,00.
        assertTrue(impresso.contains("TINTA NFTERCTEST") && impresso.contains("PINCEL NFTERCTEST") && impresso.contains("338,00"), impresso);
        main.button("btnSave").click();

        // A fresh session, so the invoice is read from the database and not from objects still
        // cached in the session.
        CoreBdUtil.getInstance().resetSession();
        List<NotaFiscalTerceiros> notas = ((List<NotaFiscalTerceiros>) Service.simpleFindAll(new BaseDAO(NotaFiscalTerceiros.class))).stream()
                .filter(n -> fornecedor.equals(n.getUnidadeFatFornecedor())).collect(Collectors.toList());
        // One invoice for this supplier, since the supplier is created anew by open.
        assertEquals(1, notas.size());
        assertEquals(4321, notas.get(0).getNumeroNota());
        assertEquals(338.0, notas.get(0).getValoresNfTerceiros().getValorTotal());
        assertEquals(40.56, notas.get(0).getValoresNfTerceiros().getValorIcms());
        // Each item as name, products value, first grade quantity, total quantity, unit value,
        // CFOP, ICMS rate, base, ICMS and ST modality code. The lists are sorted so the order
        // items come back in does not matter. Unit values are 300 / 12 = 25.0 and 38 / 4 = 9.5,
        // and each base equals its products value.
        assertEquals(List.of("PINCEL NFTERCTEST:38.0:4.0:4.0:9.5:2.102:12.0:38.0:4.56:4", "TINTA NFTERCTEST:300.0:12.0:12.0:25.0:2.102:12.0:300.0:36.0:4"),
                notas.get(0).getItemNotaTerceiros().stream()
                .map(i -> i.getProduto().getNome() + ":" + i.getVrProduto() + ":" + i.getGrade().get(0).getQuantidade() + ":" + i.getQuantidadeTotal()
                        + ":" + i.getValorUnitario() + ":" + i.getItemNotaLivroFiscal().getCfop().getCodigo() + ":" + i.getItemNotaLivroFiscal().getAliquotaIcms()
                        + ":" + i.getItemNotaLivroFiscal().getVrBcCalculoIcms() + ":" + i.getItemNotaLivroFiscal().getVrIcms()
                        + ":" + i.getItemNotaLivroFiscal().getModalidadeIcmsSt().getCodigo())
                .sorted().collect(Collectors.toList()));
        // Found again, the item panel shows the first item.
        SwingUtilities.invokeLater(() -> main.button("btnFind").target().doClick());
        // Same finder as for the supplier, this time opened by the main toolbar's Find, again
        // through invokeLater because the dialog is modal.
        finder = WindowFinder.findDialog("finderFrame").withTimeout(60000).using(robot);
        finder.textBox("txtFiltroFinder").setText(notas.get(0).getIdentificador().toString());
        finder.button("btnPesquisarFinder").click();
        finder.table("tblFinder").requireRowCount(1).selectRows(0);
        finder.button("btnOkFinder").click();
        // After loading, the panel's product field must show the product of the list's first item.
        assertEquals(((ItemNotaTerceiros) itens.getList().get(0)).getProduto().getNome(), ((JTextField) MentorTestSupport.field(itens, "txtProduto")).getText());
        // the item table shows quantity and values with the item panel's decimals
        String[][] linhas = new JTableFixture(robot, (JTable) MentorTestSupport.field(itens, "tblItens")).contents();
        // Columns 2 to 6 of each row, joined and sorted. Quantity shows four decimals, unit value
        // six and products value two, as in 4,0000, 9,500000 and 38,00.
        assertEquals(List.of("PINCEL NFTERCTEST:4,0000:9,500000:38,00:0,00", "TINTA NFTERCTEST:12,0000:25,000000:300,00:0,00"),
                List.of(linhas).stream().map(l -> String.join(":", List.of(l).subList(2, 7))).sorted().collect(Collectors.toList()));
    }

    /**
     * Opening the screen while the billing options cannot be found must lead to the billing
     * options screen instead.
     */
    @Test
    void withNoBillingOptionsOpensTheBillingOptionsScreen() throws Exception {
        // As on a fresh database, the company's billing options are not found at first.
        Runnable restaurar = MentorTestSupport.trocarDAO("OpcoesFaturamento", new BaseDAO(OpcoesFaturamento.class) {
            @Override
            public Object findByCriteriaUniqueResult(String attr, Object value, int criteria) {
                return null;
            }
        });
        // Called after the swap, so the options are asked for while the DAO answers null.
        StaticObjects.getOpcoes(OpcoesFaturamento.class, true);
        // Expects the warning with this text and the screen it leads to to be
        // OpcoesFaturamentoFrame.
        assertEquals(OpcoesFaturamentoFrame.class, MentorTestSupport.linkSemRegistros(robot, restaurar,
                NotaFiscalTerceirosFrame.class, "Primeiro cadastre a Opcoes do Faturamento."));
    }
}
