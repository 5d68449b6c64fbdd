/*
 * Drives the NF-e XML import screen from start to finish against the database and the live Swing
 * main frame. dados() stores the supplier, products with supplier-code mappings, the fiscal model,
 * the purchase nature, the payment condition and a document-centre entry that has no XML. xml()
 * writes NF-e files whose key, item values and totals are computed from the item rows passed in.
 * The test sets the purchasing options, tries the key that has no XML, imports two files chosen
 * from disk, and checks the stored note three ways: by query, on the third-party invoice screen
 * and on Baixa de Titulos. dados() fills the static fields that the test reads later, so it must
 * run first.
 */
package mentor.gui.frame.suprimentos.gestaorecebimentos.importarxmlnfterceiros;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.touchcomp.basementor.model.vo.BaixaTitulo;
import com.touchcomp.basementor.model.vo.CarteiraCobranca;
import com.touchcomp.basementor.model.vo.CategoriaSt;
import com.touchcomp.basementor.model.vo.Cfop;
import com.touchcomp.basementor.model.vo.Cidade;
import com.touchcomp.basementor.model.vo.Complemento;
import com.touchcomp.basementor.model.vo.CondicoesPagamento;
import com.touchcomp.basementor.model.vo.ConsultaNFeDestDocsDist;
import com.touchcomp.basementor.model.vo.Cor;
import com.touchcomp.basementor.model.vo.DeParaFornecedor;
import com.touchcomp.basementor.model.vo.DeParaFornecedorItem;
import com.touchcomp.basementor.model.vo.Empresa;
import com.touchcomp.basementor.model.vo.Endereco;
import com.touchcomp.basementor.model.vo.Fornecedor;
import com.touchcomp.basementor.model.vo.GradeCor;
import com.touchcomp.basementor.model.vo.IncidenciaPisCofins;
import com.touchcomp.basementor.model.vo.ItemNotaTerceiros;
import com.touchcomp.basementor.model.vo.ModeloFiscal;
import com.touchcomp.basementor.model.vo.ModeloFiscalIcms;
import com.touchcomp.basementor.model.vo.ModeloFiscalIpi;
import com.touchcomp.basementor.model.vo.ModeloFiscalPisCofins;
import com.touchcomp.basementor.model.vo.ModeloFiscalProduto;
import com.touchcomp.basementor.model.vo.NaturezaOperacao;
import com.touchcomp.basementor.model.vo.NaturezaOperacaoModFiscal;
import com.touchcomp.basementor.model.vo.NotaFiscalTerceiros;
import com.touchcomp.basementor.model.vo.Pessoa;
import com.touchcomp.basementor.model.vo.Produto;
import com.touchcomp.basementor.model.vo.ProdutoGrade;
import com.touchcomp.basementor.model.vo.ProdutoModeloFaturamento;
import com.touchcomp.basementor.model.vo.StatusLoteFabricacao;
import com.touchcomp.basementor.model.vo.Titulo;
import com.touchcomp.basementor.model.vo.UnidadeFatFornecedor;
import com.touchcomp.basementor.model.vo.UnidadeFederativa;
import com.touchcomp.basementor.model.vo.UnidadeMedida;

import contato.swing.ContatoComboBox;
import contato.swing.ContatoTable;

import java.awt.event.KeyEvent;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.swing.AbstractButton;
import javax.swing.JCheckBox;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import mentor.MentorTestSupport;
import mentor.dao.BaseDAO;
import mentor.gui.frame.financeiro.baixatitulo.BaixaTituloFrame;
import mentor.gui.frame.fiscal.notafiscalterceiros.NotaFiscalTerceirosFrame;
import mentor.gui.frame.framework.main.MainFrame;
import mentor.gui.frame.suprimentos.ocpoescomprasuprimentos.OpcoesCompraSuprimentosFrame;
import mentor.gui.frame.vendas.pedido_1.VendasTestData;
import mentor.service.Service;
import mentor.service.StaticObjects;

import mentorcore.database.mentor.CoreBdUtil;

import org.assertj.swing.core.BasicRobot;
import org.assertj.swing.core.Robot;
import org.assertj.swing.edt.GuiActionRunner;
import org.assertj.swing.finder.JFileChooserFinder;
import org.assertj.swing.finder.JOptionPaneFinder;
import org.assertj.swing.finder.WindowFinder;
import org.assertj.swing.fixture.DialogFixture;
import org.assertj.swing.fixture.FrameFixture;
import org.assertj.swing.fixture.JComboBoxFixture;
import org.assertj.swing.fixture.JOptionPaneFixture;
import org.assertj.swing.fixture.JTextComponentFixture;
import org.junit.jupiter.api.Test;

/**
 * The purchase nature chosen in the purchasing options, then two NF-e XML files of one supplier
 * chosen from disk: the supplier is taken from the XML in the
 * second step, the note whose items have the supplier's de-para becomes an entry invoice and the
 * note with an unknown product code is reported. Before that, a note of the document centre whose
 * XML never came is chosen and the message names its key. The imported note, whose first item has
 * its own vFrete, opens on the third-party invoice screen with its totals and that item's total
 * with the freight, and its title (one dup) is found by number on Baixa de Titulos.
 */
class ImportacaoXMLNFeTerceirosFrameTest {

    /**
     * The same CNPJ appears on the supplier's Complemento, as the emitter of every generated XML,
     * and as the emitter of the document-centre entry; the final query also filters stored notes
     * by it.
     */
    private static final String CNPJ = "33444555000106";
    /**
     * Key of the document-centre entry that has no XML; it is typed into the key filter and must
     * appear word for word in the warning message.
     */
    private static final String CHAVE_SEM_XML = "35261233444555000106550010000005031123456780";
    /**
     * Set by dados() and later found by identity in the option combos, so the test selects these
     * exact saved records and no others.
     */
    private static NaturezaOperacao nat;
    private static CondicoesPagamento cond;
    /**
     * Wallet made by MentorTestSupport.carteira, set as the default payable wallet before the
     * import screen opens.
     */
    private static CarteiraCobranca carteira;

    /**
     * Saves through a BaseDAO built for the object's runtime class and returns whatever
     * Service.simpleSave returns, cast back unchecked to the caller's type. Callers keep the
     * returned object, not the argument, as the saved record.
     */
    private static <T> T save(T vo) throws Exception {
        return (T) Service.simpleSave(new BaseDAO(vo.getClass()), vo);
    }

    /**
     * Creates every record that the import and the later screens read, in dependency order: each
     * object is saved before it is set on the object that refers to it.
     */
    private static void dados() throws Exception {
        Empresa emp = StaticObjects.getLogedEmpresa();
        // The state the program finds by its abbreviation: the first SP, when another test made one.
        UnidadeFederativa sp = (UnidadeFederativa) CoreBdUtil.getInstance().getSession()
                .createQuery("from UnidadeFederativa u where u.sigla = :sigla order by u.identificador")
                .setParameter("sigla", "SP").setMaxResults(1).uniqueResult();
        // A new SP state is created only when the query finds none; otherwise the one with the
        // lowest identifier is reused.
        if (sp == null) {
            sp = new UnidadeFederativa();
            sp.setSigla("SP");
            sp.setCodIbge("35");
            sp = save(sp);
        }
        // The city's full code matches the cMun written into each generated XML's emitter address.
        Cidade cidade = new Cidade();
        cidade.setUf(sp);
        cidade.setDescricao("Sao Paulo");
        cidade.setCodIbgeCompleto("3550308");
        cidade = save(cidade);
        // The company is in the notes' destination state (another test may have moved it elsewhere).
        Endereco e = new Endereco();
        e.setCidade(cidade);
        emp.getPessoa().setEndereco(save(e));
        save(emp.getPessoa());
        Complemento comp = new Complemento();
        comp.setCnpj(CNPJ);
        comp.setInscEst("123456789");
        Endereco end = new Endereco();
        end.setCidade(cidade);
        // The supplier person carries the CNPJ and state registration that the XML's emit block
        // also uses.
        Pessoa p = new Pessoa();
        p.setNome("Fornecedor XML");
        p.setComplemento(save(comp));
        p.setEndereco(save(end));
        p.setAtivo((short) 1);
        p = save(p);
        Fornecedor f = new Fornecedor();
        f.setPessoa(p);
        f.setEmpresa(emp);
        f.setDataCadastro(new Date());
        f.setAtivo((short) 1);
        f = save(f);
        // The supplier's billing unit; the de-para record hangs on it, and the test reaches the
        // supplier's name through it in its assertions.
        UnidadeFatFornecedor u = new UnidadeFatFornecedor();
        u.setFornecedor(f);
        u.setPessoa(p);
        u = save(u);
        f.getUnidadesFatForn().add(u);
        nat = new NaturezaOperacao();
        nat.setDescricao("Compra XML NF-e");
        nat.setEntradaSaida((short) 0);
        nat.setTipoEstoque((short) 0);
        nat.setAtivo((short) 1);
        nat = save(nat);
        cond = new CondicoesPagamento();
        cond.setDescricao("Compra XML 30 dias");
        cond.setAtivo((short) 1);
        cond.setEntradaSaida((short) 0);
        cond = save(cond);
        // Entry CFOP of the model: 1.102 inside the state, 2.102 from another one (the company's
        // state may be a record of another test).
        Cfop cfop = new Cfop();
        cfop.setCodigo("1.102");
        save(cfop);
        Cfop interestadual = new Cfop();
        interestadual.setCodigo("2.102");
        save(interestadual);
        // The fiscal model is linked to the nature through NaturezaOperacaoModFiscal and to both
        // products through ModeloFiscalProduto and ProdutoModeloFaturamento. Its ICMS and IPI
        // parts are saved empty; its PIS/COFINS part gets incidence code 50.
        ModeloFiscal mf = new ModeloFiscal();
        mf.setDescricao("Compra XML NF-e");
        mf.setModeloFiscalIcms(save(new ModeloFiscalIcms()));
        mf.setModeloFiscalIpi(save(new ModeloFiscalIpi()));
        IncidenciaPisCofins credito = new IncidenciaPisCofins();
        credito.setCodigo("50");
        ModeloFiscalPisCofins pisCofins = new ModeloFiscalPisCofins();
        pisCofins.setIncidenciaPisCofins(save(credito));
        mf.setModeloFiscalPisCofins(save(pisCofins));
        // gerarFinanceiro and movimentacaoFisica are set to 1 on the model that the imported items
        // are billed with.
        mf.setGerarFinanceiro((short) 1);
        mf.setMovimentacaoFisica((short) 1);
        mf.setCfop(cfop);
        mf.setAtivo((short) 1);
        mf.setEmpresa(emp);
        mf = save(mf);
        NaturezaOperacaoModFiscal nm = new NaturezaOperacaoModFiscal();
        nm.setNaturezaOperacao(nat);
        nm.setModeloFiscal(mf);
        save(nm);
        ModeloFiscalProduto mfp = new ModeloFiscalProduto();
        mfp.setModeloFiscal(mf);
        mfp = save(mfp);
        // One de-para for the billing unit. The loop below adds one item per supplier code, so
        // F-100 and F-200 resolve to products, while any other code, such as F-999 in note 502,
        // has no mapping.
        DeParaFornecedor dp = new DeParaFornecedor();
        dp.setUnidadeFatFornecedor(u);
        dp = save(dp);
        StatusLoteFabricacao status = new StatusLoteFabricacao();
        status.setLoteBloqueado((short) 0);
        status = save(status);
        UnidadeMedida un = new UnidadeMedida();
        un.setSigla("UN");
        un = save(un);
        Cor cor = new Cor();
        cor.setNome("COR XML");
        cor = save(cor);
        // Each row is a supplier code followed by a product name. Each product gets a grade with
        // one colour and a billing model that points at the fiscal model product.
        for (String[] c : new String[][]{{"F-100", "PARAFUSO XML"}, {"F-200", "PORCA XML"}}) {
            Produto prod = new Produto();
            prod.setNome(c[1]);
            prod.setLoteUnico((short) 1);
            prod.setStatusLoteFabricacao(status);
            prod.setAliquotaIss(0.0);
            prod.setUnidadeMedida(un);
            prod.setAtivo((short) 1);
            prod = save(prod);
            ProdutoGrade pg = new ProdutoGrade();
            pg.setProduto(prod);
            GradeCor gc = new GradeCor();
            gc.setProdutoGrade(save(pg));
            gc.setCor(cor);
            save(gc);
            ProdutoModeloFaturamento pmf = new ProdutoModeloFaturamento();
            pmf.setProduto(prod);
            pmf.setModeloFiscalProduto(mfp);
            save(pmf);
            DeParaFornecedorItem it = new DeParaFornecedorItem();
            it.setCodigo(c[0]);
            it.setDeParaFornecedor(dp);
            it.setProdutoEntrada(prod);
            save(it);
        }
        // The document centre lists a note of the supplier to the company whose XML was not loaded.
        ConsultaNFeDestDocsDist doc = new ConsultaNFeDestDocsDist();
        doc.setChave(CHAVE_SEM_XML);
        doc.setCnpjDestinatario(emp.getPessoa().getComplemento().getCnpj());
        doc.setCnpjEmitente(CNPJ);
        doc.setNomeEmitente("FORNECEDOR XML LTDA");
        doc.setDataEmissao(new Date());
        // Saved with statusLancamento 1 and lancado 0 and no XML attached; choosing it must
        // produce the message checked in the test.
        doc.setStatusLancamento((short) 1);
        doc.setLancado((short) 0);
        doc.setValorNFe(9.9);
        save(doc);
        // What the third-party invoice screen asks for: billing options and an ST category.
        VendasTestData.criar("NFEXML");
        CategoriaSt categoriaSt = new CategoriaSt();
        categoriaSt.setNome("CATEGORIA NFEXML");
        save(categoriaSt);
        // The wallet of titles to pay, chosen in the financial options.
        carteira = MentorTestSupport.carteira("NFEXML");
    }

    /** A processed NF-e of the supplier to the company with the items given as code, quantity, unit price (and freight). */
    private static File xml(File dir, int numero, String[][] itens) throws Exception {
        // The 43-digit base of the access key: 6 fixed digits, the 14-digit CNPJ, 5 fixed digits,
        // the note number zero-padded to nine digits, and 9 fixed digits. For example, 501 becomes
        // 000000501.
        String base = "352612" + CNPJ + "55001" + String.format("%09d", numero) + "112345678";
        // Modulo-11 check digit: the digits are weighted 2 to 9 starting from the rightmost one,
        // and the weight wraps back to 2 after 9.
        int soma = 0;
        int peso = 2;
        for (int i = base.length() - 1; i >= 0; i--) {
            soma += (base.charAt(i) - '0') * peso;
            peso = peso == 9 ? 2 : peso + 1;
        }
        // A remainder r gives 11 - r, except that r of 0 or 1 (which would give 11 or 10) yields
        // 0. For example, r = 4 gives 7. The result is a 44-digit key.
        String chave = base + (11 - soma % 11 >= 10 ? 0 : 11 - soma % 11);
        StringBuilder det = new StringBuilder();
        double total = 0;
        double frete = 0;
        // Each item row is code, quantity, unit price and an optional fourth freight value. vProd
        // is quantity times price, and bc adds that item's freight, so frete accumulates only
        // freight. For note 501: 12 × 25.00 = 300 plus 10 of freight gives bc 310; 4 × 9.50 = 38
        // gives bc 38; so total is 338 and frete is 10.
        for (int i = 0; i < itens.length; i++) {
            double vProd = Double.parseDouble(itens[i][1]) * Double.parseDouble(itens[i][2]);
            // The vFrete tag is written only for rows that have a fourth column.
            String vFrete = itens[i].length > 3 ? "<vFrete>" + itens[i][3] + "</vFrete>" : "";
            double bc = vProd + (itens[i].length > 3 ? Double.parseDouble(itens[i][3]) : 0);
            total += vProd;
            frete += bc - vProd;
            // Locale.US keeps a dot as the decimal separator, as the XML needs, whatever the
            // default locale is.
            String v = String.format(Locale.US, "%.2f", vProd);
            det.append("<det nItem=\"").append(i + 1).append("\"><prod><cProd>").append(itens[i][0]).append("</cProd><xProd>ITEM ").append(itens[i][0])
                    .append("</xProd><CFOP>5102</CFOP><uCom>UN</uCom><qCom>").append(itens[i][1]).append("</qCom><vUnCom>").append(itens[i][2])
                    .append("</vUnCom><vProd>").append(v).append("</vProd>").append(vFrete).append("<indTot>1</indTot></prod><imposto><ICMS><ICMS00><orig>0</orig><CST>00</CST>")
                    .append("<vBC>").append(String.format(Locale.US, "%.2f", bc)).append("</vBC><pICMS>12.00</pICMS><vICMS>").append(String.format(Locale.US, "%.2f", bc * 0.12)).append("</vICMS></ICMS00></ICMS></imposto></det>");
        }
        // vNF, the total vBC and the single dup all carry total plus freight, which is 348.00 for
        // note 501. vICMS is 12% of that amount, 41.76. These are the values the test asserts.
        String t = String.format(Locale.US, "%.2f", total);
        String nf = String.format(Locale.US, "%.2f", total + frete);
        String x = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><nfeProc xmlns=\"http://www.portalfiscal.inf.br/nfe\" versao=\"4.00\"><NFe><infNFe Id=\"NFe" + chave
                + "\" versao=\"4.00\"><ide><cUF>35</cUF><mod>55</mod><serie>1</serie><nNF>" + numero + "</nNF><dhEmi>2026-12-10T10:00:00-03:00</dhEmi><finNFe>1</finNFe></ide>"
                + "<emit><CNPJ>" + CNPJ + "</CNPJ><xNome>FORNECEDOR XML LTDA</xNome><enderEmit><xLgr>Rua das Industrias</xLgr><nro>500</nro><xBairro>Distrito</xBairro>"
                + "<cMun>3550308</cMun><UF>SP</UF><CEP>04000000</CEP></enderEmit><IE>123456789</IE><CRT>3</CRT></emit>"
                + "<dest><CNPJ>11222333000181</CNPJ><xNome>EMPRESA MODELO</xNome></dest>" + det
                + "<total><ICMSTot><vBC>" + nf + "</vBC><vICMS>" + String.format(Locale.US, "%.2f", (total + frete) * 0.12) + "</vICMS><vProd>" + t + "</vProd><vFrete>"
                + String.format(Locale.US, "%.2f", frete) + "</vFrete><vSeg>0.00</vSeg><vDesc>0.00</vDesc>"
                + "<vIPI>0.00</vIPI><vOutro>0.00</vOutro><vNF>" + nf + "</vNF></ICMSTot></total><transp><modFrete>9</modFrete></transp><cobr><dup><nDup>001</nDup><dVenc>2027-01-10</dVenc><vDup>" + nf + "</vDup></dup></cobr></infNFe></NFe>"
                + "<protNFe versao=\"4.00\"><infProt><chNFe>" + chave + "</chNFe><nProt>135260000000001</nProt><cStat>100</cStat></infProt></protNFe></nfeProc>";
        // Each file is named by its note number in the given directory, so both can be selected
        // together in the file chooser.
        File f = new File(dir, "nfe-" + numero + ".xml");
        Files.write(f.toPath(), x.getBytes(StandardCharsets.UTF_8));
        return f;
    }

    @Test
    void importsNoteWithDeParaAndReportsUnknownProduct() throws Exception {
        // Login comes before dados() because the company records are read from
        // StaticObjects.getLogedEmpresa().
        MentorTestSupport.logged();
        dados();
        File dir = Files.createTempDirectory("nfe").toFile();
        // Note 501 has both mapped codes, with freight on its first item only. Note 502 has a
        // single unmapped code and is expected to be reported, not stored.
        File boa = xml(dir, 501, new String[][]{{"F-100", "12", "25.00", "10.00"}, {"F-200", "4", "9.50"}});
        File semDePara = xml(dir, 502, new String[][]{{"F-999", "1", "9.90"}});
        Robot robot = BasicRobot.robotWithCurrentAwtHierarchy();
        try {
            // The MainFrame instance is fetched on the event thread.
            FrameFixture main = new FrameFixture(robot, GuiActionRunner.execute(MainFrame::getInstance));
            MentorTestSupport.show(main);
            // The purchase nature (and the CT-e's, which the screen asks for) chosen in the purchasing options.
            OpcoesCompraSuprimentosFrame opcoes = MentorTestSupport.open(OpcoesCompraSuprimentosFrame.class);
            // Edit is clicked before the combos are set and Save after them; waitForIdle lets the
            // save settle before the wallet and menu steps run.
            main.button("btnEdit").click();
            // Each pair is a combo field name and a record. The record's position in the combo's
            // object list, read on the event thread, is the index selected, so the records must
            // already have been saved by dados().
            for (Object[] e : new Object[][]{{"cmbNaturezaOperacao", nat}, {"cmbNaturezaOperacaoImpCTe", nat}, {"cmbCondicoesPagamento", cond}}) {
                ContatoComboBox combo = MentorTestSupport.field(opcoes, (String) e[0]);
                new JComboBoxFixture(robot, combo).selectItem(GuiActionRunner.execute(() -> combo.getObjects().indexOf(e[1])));
            }
            main.button("btnSave").click();
            robot.waitForIdle();
            MentorTestSupport.carteiraPagarPadrao(robot, main, carteira);
            MentorTestSupport.openFromMenu(ImportacaoXMLNFeTerceirosFrame.class);
            ImportacaoXMLNFeTerceirosFrame screen = null;
            // The screen opens asynchronously from the menu, so the body content is polled up to
            // 100 times, 200 ms apart, for about 20 seconds.
            for (int i = 0; i < 100 && screen == null; i++) {
                Thread.sleep(200);
                Object c = GuiActionRunner.execute(() -> MainFrame.getInstance().getBodyPanel().getContent());
                screen = c instanceof ImportacaoXMLNFeTerceirosFrame ? (ImportacaoXMLNFeTerceirosFrame) c : null;
            }
            // First wizard step; it holds the file-source controls, the filters and the
            // document-centre table used below.
            Object arquivos = ((Object[]) MentorTestSupport.field(screen, "passos"))[0];
            AbstractButton proximo = MentorTestSupport.field(screen, "btnProximo");
            AbstractButton anterior = MentorTestSupport.field(screen, "btnAnterior");
            JCheckBox exibirFiltros = MentorTestSupport.field(arquivos, "chkExibirFiltros");
            JCheckBox filtrarChave = MentorTestSupport.field(arquivos, "chkFiltrarChave");
            // Showing the filters and enabling the key filter both happen on the event thread,
            // before the key is typed.
            GuiActionRunner.execute(() -> {
                exibirFiltros.doClick();
                filtrarChave.doClick();
            });
            new JTextComponentFixture(robot, (JTextComponent) MentorTestSupport.field(arquivos, "txtChave")).enterText(CHAVE_SEM_XML);
            AbstractButton pesquisar = MentorTestSupport.field(arquivos, "btnPesquisar");
            GuiActionRunner.execute(() -> pesquisar.doClick());
            JTable notasCentral = MentorTestSupport.field(arquivos, "tblNotas");
            // Selects the first row, which is expected to be the only one the key filter returns.
            GuiActionRunner.execute(() -> notasCentral.setRowSelectionInterval(0, 0));
            // Next is clicked through invokeLater because the warning is a modal dialog: a direct
            // doClick would block until it closed. The option pane finder waits up to 30 seconds
            // for it.
            SwingUtilities.invokeLater(proximo::doClick);
            JOptionPaneFixture semXml = JOptionPaneFinder.findOptionPane().withTimeout(30000).using(robot);
            semXml.requireMessage("XML  nao carregado referente a chave: " + CHAVE_SEM_XML);
            MentorTestSupport.confirm(semXml);
            // Back returns to the file step after the warning, where the manual file source is
            // chosen.
            GuiActionRunner.execute(() -> anterior.doClick());
            AbstractButton manual = MentorTestSupport.field(arquivos, "rdbArquivoManual");
            AbstractButton adicionar = MentorTestSupport.field(arquivos, "btnAdicionar");
            GuiActionRunner.execute(() -> manual.doClick());
            // Add opens a modal file chooser, so it is also clicked later, while the test selects
            // both files and approves.
            SwingUtilities.invokeLater(adicionar::doClick);
            MentorTestSupport.approve(JFileChooserFinder.findFileChooser().withTimeout(30000).using(robot).selectFiles(boa, semDePara));
            AbstractButton importar = MentorTestSupport.field(screen, "btnImportar");
            // btnImportar is read from the screen beforehand; Next is clicked directly because no
            // dialog opens at that point.
            GuiActionRunner.execute(() -> proximo.doClick());
            SwingUtilities.invokeLater(importar::doClick);
            // The import's result message gets a 60-second wait, twice the other finder timeouts.
            JOptionPaneFixture aviso = JOptionPaneFinder.findOptionPane().withTimeout(60000).using(robot);
            // A single message reports one imported note and names note 502's unmapped code.
            aviso.requireMessage("1 nota(s) importada(s).\nProduto F-999 do fornecedor sem De/Para cadastrado.");
            MentorTestSupport.confirm(aviso);

            // The session is reset before the query. Because the query filters by the supplier's
            // CNPJ, a count of 1 shows that note 502 was not stored.
            CoreBdUtil.getInstance().resetSession();
            List<NotaFiscalTerceiros> notas = CoreBdUtil.getInstance().getSession()
                    .createQuery("from NotaFiscalTerceiros n where n.unidadeFatFornecedor.pessoa.complemento.cnpj = :cnpj").setParameter("cnpj", CNPJ).list();
            assertEquals(1, notas.size());
            NotaFiscalTerceiros nf = notas.get(0);
            assertEquals(501, nf.getNumeroNota().intValue());
            assertEquals(2, nf.getItemNotaTerceiros().size());
            ItemNotaTerceiros parafuso = nf.getItemNotaTerceiros().get(0);
            assertEquals("PARAFUSO XML", parafuso.getProduto().getNome());
            // The first item keeps quantity 12 and product value 300; its book-entry total of 310
            // adds the 10 from its own vFrete.
            assertEquals(12.0, parafuso.getQuantidadeTotal(), 0.0001);
            assertEquals(300.0, parafuso.getVrProduto(), 0.0001);
            assertEquals(310.0, parafuso.getItemNotaLivroFiscal().getValorTotal(), 0.0001);
            // The informed total and the computed total both equal vNF, 348, and ICMS equals 12%
            // of 348.
            assertEquals(348.0, nf.getValoresNfTerceiros().getValorTotalInf(), 0.0001);
            assertEquals(348.0, nf.getValoresNfTerceiros().getValorTotal(), 0.0001);
            assertEquals(41.76, nf.getValoresNfTerceiros().getValorIcms(), 0.0001);
            assertEquals("FORNECEDOR XML LTDA", nf.getUnidadeFatFornecedor().getPessoa().getNome());

            // Found by its key on the third-party invoice screen, the note shows its totals and its first item's total with the freight.
            NotaFiscalTerceirosFrame terceiros = MentorTestSupport.open(NotaFiscalTerceirosFrame.class);
            // Find opens the modal finder dialog, so it is clicked later and the dialog is located
            // by name.
            SwingUtilities.invokeLater(() -> main.button("btnFind").target().doClick());
            DialogFixture finder = WindowFinder.findDialog("finderFrame").withTimeout(60000).using(robot);
            // The finder is filtered by the stored note's key and must return exactly one row.
            finder.textBox("txtFiltroFinder").setText(nf.getChaveNFE());
            finder.button("btnPesquisarFinder").click();
            finder.table("tblFinder").requireRowCount(1).selectRows(0);
            finder.button("btnOkFinder").click();
            robot.waitForIdle();
            // The fields are read after waitForIdle and joined with spaces, with comma decimals as
            // the screen shows them. Products show 338 without freight, ICMS 41.76, and total 348.
            // The item panel's own txtValorTotal shows 310 for the first item.
            assertEquals("338,00 41,76 348,00 310,00", ((JTextComponent) MentorTestSupport.field(terceiros, "txtValorProdutos")).getText() + " "
                    + ((JTextComponent) MentorTestSupport.field(terceiros, "txtValorIcms")).getText() + " "
                    + ((JTextComponent) MentorTestSupport.field(terceiros, "txtValorTotal")).getText() + " "
                    + ((JTextComponent) MentorTestSupport.field(MentorTestSupport.field(terceiros, "pnlItens"), "txtValorTotal")).getText());

            // Its title is listed on Baixa de Titulos (payment) by its number.
            Titulo titulo = nf.getInfPagamentoNfTerceiros().get(0).getTitulos().get(0);
            // The title checked below is the first one of the note's first payment entry; the XML
            // carries one dup. A new Baixa record is started and the payment type is chosen before
            // the number is typed.
            BaixaTituloFrame baixa = MentorTestSupport.open(BaixaTituloFrame.class);
            main.button("btnNew").click();
            AbstractButton pagamento = MentorTestSupport.field(baixa, "rdbPagamento");
            GuiActionRunner.execute(() -> pagamento.doClick());
            // The title's identifier is typed and Tab leaves the field; waitForIdle then lets the
            // table fill before its objects are read on the event thread.
            new JTextComponentFixture(robot, (JTextComponent) MentorTestSupport.field(baixa, "txtNrTitulo")).click()
                    .enterText(titulo.getIdentificador().toString()).pressAndReleaseKeys(KeyEvent.VK_TAB);
            robot.waitForIdle();
            // Each row is an Object[] whose first element is a BaixaTitulo. Exactly one row must
            // refer to the title, for the full 348 of the single dup.
            List linhas = GuiActionRunner.execute(() -> ((ContatoTable) MentorTestSupport.field(baixa, "tblTitulos")).getObjects());
            assertEquals(1, linhas.size());
            assertEquals(titulo, ((BaixaTitulo) ((Object[]) linhas.get(0))[0]).getTitulo());
            assertEquals(348.0, ((BaixaTitulo) ((Object[]) linhas.get(0))[0]).getValor(), 0.0001);
        } finally {
            // Releases the robot in the finally block, even when a step, assertion or finder
            // timeout fails.
            robot.cleanUp();
        }
    }
}
