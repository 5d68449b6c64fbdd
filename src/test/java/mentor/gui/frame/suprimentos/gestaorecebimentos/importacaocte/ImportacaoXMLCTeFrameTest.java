/*
 * Imports CT-e XML files through the summarised and the detailed import screens and checks the
 * third-party invoices they create. Both tests share the carrier, purchasing options, fiscal model
 * and freight type that dados stores once, and both write their XML files with xml into a new
 * temporary folder. Each test then picks those files in the screen's file chooser, starts the
 * import, reads the result message and resets the session before querying the stored invoice. The
 * summarised test states the carrier itself; the detailed test relies on the issuer's CNPJ in the
 * XML matching the carrier's Complemento.
 */
package mentor.gui.frame.suprimentos.gestaorecebimentos.importacaocte;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.touchcomp.basementor.model.vo.Cfop;
import com.touchcomp.basementor.model.vo.Cidade;
import com.touchcomp.basementor.model.vo.Complemento;
import com.touchcomp.basementor.model.vo.CondicoesPagamento;
import com.touchcomp.basementor.model.vo.Empresa;
import com.touchcomp.basementor.model.vo.Endereco;
import com.touchcomp.basementor.model.vo.Fornecedor;
import com.touchcomp.basementor.model.vo.ModeloFiscal;
import com.touchcomp.basementor.model.vo.ModeloFiscalIcms;
import com.touchcomp.basementor.model.vo.ModeloFiscalIpi;
import com.touchcomp.basementor.model.vo.ModeloFiscalPisCofins;
import com.touchcomp.basementor.model.vo.ModeloFiscalProduto;
import com.touchcomp.basementor.model.vo.NaturezaFrete;
import com.touchcomp.basementor.model.vo.NaturezaOperacao;
import com.touchcomp.basementor.model.vo.NaturezaOperacaoModFiscal;
import com.touchcomp.basementor.model.vo.NotaFiscalTerceiros;
import com.touchcomp.basementor.model.vo.OpcoesCompraSuprimentos;
import com.touchcomp.basementor.model.vo.OpcoesFaturamento;
import com.touchcomp.basementor.model.vo.Pessoa;
import com.touchcomp.basementor.model.vo.Produto;
import com.touchcomp.basementor.model.vo.ProdutoModeloFaturamento;
import com.touchcomp.basementor.model.vo.TipoFrete;
import com.touchcomp.basementor.model.vo.UnidadeFatFornecedor;
import com.touchcomp.basementor.model.vo.UnidadeFederativa;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Date;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import contato.swing.ContatoDateTextField;
import contato.swing.ContatoRadioButton;
import mentor.MentorTestSupport;
import mentor.dao.BaseDAO;
import mentor.gui.components.swing.entityfinder.SearchEntityFrame;
import mentor.gui.frame.suprimentos.gestaorecebimentos.importacaocte.detalhado.ImportacaoXMLCTeDetalhadoFrame;
import mentor.gui.frame.framework.main.MainFrame;
import mentor.service.Service;
import mentor.service.StaticObjects;
import mentorcore.database.mentor.CoreBdUtil;

import org.assertj.swing.core.BasicRobot;
import org.assertj.swing.core.Robot;
import org.assertj.swing.edt.GuiActionRunner;
import org.assertj.swing.finder.JFileChooserFinder;
import org.assertj.swing.finder.JOptionPaneFinder;
import org.assertj.swing.fixture.FrameFixture;
import org.assertj.swing.fixture.JOptionPaneFixture;
import org.junit.jupiter.api.Test;

/**
 * A CT-e XML of a carrier chosen from disk on the summarised import: it becomes the carrier's
 * third-party invoice of the freight, with one item of the CT-e product worth the service value
 * and its titles.
 */
class ImportacaoXMLCTeFrameTest {

    /**
     * The same CNPJ is stored on the carrier's Complemento and written as the XML issuer, so the
     * detailed import can match the two.
     */
    static final String CNPJ = "44555666000107";

    private static <T> T save(T vo) throws Exception {
        return (T) Service.simpleSave(new BaseDAO(vo.getClass()), vo);
    }

    /**
     * Holds the carrier's unit once it has been built; both tests call dados and get this same
     * instance.
     */
    private static UnidadeFatFornecedor unidade;

    /** The carrier's unit; the purchasing options name the CT-e nature, product and term. */
    static synchronized UnidadeFatFornecedor dados() throws Exception {
        // The synchronized check makes the records below be stored only once per run, whichever
        // test calls first.
        if (unidade != null) {
            return unidade;
        }
        Empresa emp = StaticObjects.getLogedEmpresa();
        UnidadeFederativa pr = new UnidadeFederativa();
        pr.setSigla("PR");
        pr.setCodIbge("41");
        Cidade cidade = new Cidade();
        cidade.setUf(save(pr));
        cidade.setDescricao("Curitiba CTe");
        cidade.setCodIbgeCompleto("4106902");
        cidade = save(cidade);
        // The company gets an address in the test city only when it has none; an existing address
        // is kept.
        if (emp.getPessoa().getEndereco() == null) {
            Endereco e = new Endereco();
            e.setCidade(cidade);
            emp.getPessoa().setEndereco(save(e));
            save(emp.getPessoa());
        }
        Complemento comp = new Complemento();
        comp.setCnpj(CNPJ);
        Endereco end = new Endereco();
        end.setCidade(cidade);
        Pessoa p = new Pessoa();
        p.setNome("Transportadora CTe");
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
        // The unit ties the supplier to the same person whose CNPJ the XML carries.
        UnidadeFatFornecedor u = new UnidadeFatFornecedor();
        u.setFornecedor(f);
        u.setPessoa(p);
        u = save(u);
        NaturezaOperacao nat = new NaturezaOperacao();
        nat.setDescricao("Frete CTe");
        nat.setEntradaSaida((short) 0);
        nat.setTipoEstoque((short) 0);
        nat.setAtivo((short) 1);
        nat = save(nat);
        Produto prod = new Produto();
        prod.setNome("FRETE CTE");
        prod.setAliquotaIss(0.0);
        prod.setAtivo((short) 1);
        prod = save(prod);
        CondicoesPagamento cond = new CondicoesPagamento();
        cond.setDescricao("Frete CTe a vista");
        cond.setAtivo((short) 1);
        cond.setEntradaSaida((short) 0);
        // The purchasing options point at the new nature, product and payment term, and the
        // imported item is expected to carry this product.
        OpcoesCompraSuprimentos op = StaticObjects.getOpcoesCompraSuprimentos();
        op.setNaturezaOperacaoImpCTe(nat);
        op.setProduto(prod);
        op.setCondicoesPagamento(save(cond));
        save(op);
        // Billing options are created only when none exist, with the flag for linking a CT-e to
        // its origin invoice set to 0.
        if (StaticObjects.getOpcoesFaturamento() == null) {
            OpcoesFaturamento of = new OpcoesFaturamento();
            of.setEmpresa(emp);
            of.setVincNotaOrigemCteImp((short) 0);
            save(of);
        }
        NaturezaFrete nf = new NaturezaFrete();
        nf.setCodigo("02");
        nf.setDescricao("Operacoes de compras");
        save(nf);
        Cfop cfop = new Cfop();
        cfop.setCodigo("1.353");
        save(cfop);
        Cfop inter = new Cfop();
        inter.setCodigo("2.353");
        save(inter);
        // The fiscal model generates financial entries (1) but no stock movement (0) and uses the
        // first CFOP; it reaches the nature through NaturezaOperacaoModFiscal and the product
        // through ProdutoModeloFaturamento.
        ModeloFiscal mf = new ModeloFiscal();
        mf.setDescricao("Frete CTe");
        mf.setModeloFiscalIcms(save(new ModeloFiscalIcms()));
        mf.setModeloFiscalIpi(save(new ModeloFiscalIpi()));
        mf.setModeloFiscalPisCofins(save(new ModeloFiscalPisCofins()));
        mf.setGerarFinanceiro((short) 1);
        mf.setMovimentacaoFisica((short) 0);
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
        ProdutoModeloFaturamento pmf = new ProdutoModeloFaturamento();
        pmf.setProduto(prod);
        pmf.setModeloFiscalProduto(mfp);
        save(pmf);
        // The detailed test picks the last freight type in its combo and expects "CIF CTe", so it
        // relies on this one being listed last.
        TipoFrete tf = new TipoFrete();
        tf.setDescricao("CIF CTe");
        save(tf);
        return unidade = u;
    }

    /** A processed CT-e of the carrier, taken by the company (toma3 = 3, the recipient). */
    static File xml(File dir, int numero, String emitente, String valor) throws Exception {
        // The key joins fixed pieces with the issuer CNPJ and the number padded to nine digits, so
        // 7001 becomes "000007001". It appears both in the Id and in the protocol's chCTe, so each
        // file has its own key.
        String chave = "4112" + "12" + emitente + "57001" + String.format("%09d", numero) + "1" + "12345678" + "0";
        // The company's own CNPJ goes in dest, which the existing note marks as the taker.
        String tomador = StaticObjects.getLogedEmpresa().getPessoa().getComplemento().getCnpj();
        // The total, the received value and the ICMS base all carry valor, with 12% ICMS and vICMS
        // 0.00; the test expects 42 on 350, so the ICMS is worked out from base times rate, not
        // taken from vICMS.
        String x = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><cteProc xmlns=\"http://www.portalfiscal.inf.br/cte\" versao=\"3.00\"><CTe><infCte versao=\"3.00\" Id=\"CTe" + chave + "\">"
                + "<ide><cUF>41</cUF><cCT>12345678</cCT><CFOP>5353</CFOP><natOp>PRESTACAO DE SERVICO</natOp><mod>57</mod><serie>1</serie><nCT>" + numero + "</nCT>"
                + "<dhEmi>2026-12-10T08:00:00-03:00</dhEmi><tpImp>1</tpImp><tpEmis>1</tpEmis><cDV>0</cDV><tpAmb>2</tpAmb><tpCTe>0</tpCTe><modal>01</modal><tpServ>0</tpServ>"
                + "<cMunIni>4106902</cMunIni><xMunIni>CURITIBA</xMunIni><UFIni>PR</UFIni><cMunFim>4106902</cMunFim><xMunFim>CURITIBA</xMunFim><UFFim>PR</UFFim>"
                + "<toma3><toma>3</toma></toma3></ide>"
                + "<emit><CNPJ>" + emitente + "</CNPJ><IE>9012345678</IE><xNome>TRANSPORTADORA CTE LTDA</xNome></emit>"
                + "<rem><CNPJ>55666777000108</CNPJ><xNome>REMETENTE</xNome></rem>"
                + "<dest><CNPJ>" + tomador + "</CNPJ><xNome>EMPRESA MODELO</xNome></dest>"
                + "<vPrest><vTPrest>" + valor + "</vTPrest><vRec>" + valor + "</vRec></vPrest>"
                + "<imp><ICMS><ICMS00><CST>00</CST><vBC>" + valor + "</vBC><pICMS>12.00</pICMS><vICMS>0.00</vICMS></ICMS00></ICMS></imp>"
                + "<infCTeNorm><infDoc><infNFe><chave>41121255666777000108550010000000011123456780</chave></infNFe></infDoc></infCTeNorm>"
                + "</infCte></CTe><protCTe versao=\"3.00\"><infProt><tpAmb>2</tpAmb><chCTe>" + chave + "</chCTe><nProt>141260000000009</nProt><cStat>100</cStat></infProt></protCTe></cteProc>";
        // Files are named cte-<number>.xml inside dir, so several CT-es can share one folder.
        File f = new File(dir, "cte-" + numero + ".xml");
        Files.write(f.toPath(), x.getBytes(StandardCharsets.UTF_8));
        return f;
    }

    /** Opens the screen from the menu, picks the carrier, the dates and the files. */
    static ImportacaoXMLCTeFrame abrir(Robot robot, UnidadeFatFornecedor u, File... files) throws Exception {
        MentorTestSupport.openFromMenu(ImportacaoXMLCTeFrame.class);
        ImportacaoXMLCTeFrame screen = null;
        // The screen appears asynchronously, so this polls up to 100 times at 200 ms, about 20
        // seconds; if it never appears, screen stays null and the field lookups fail.
        for (int i = 0; i < 100 && screen == null; i++) {
            Thread.sleep(200);
            Object c = GuiActionRunner.execute(() -> MainFrame.getInstance().getBodyPanel().getContent());
            screen = c instanceof ImportacaoXMLCTeFrame ? (ImportacaoXMLCTeFrame) c : null;
        }
        Object pnl = MentorTestSupport.field(screen, "pnlImportacao");
        SearchEntityFrame fornecedor = MentorTestSupport.field(pnl, "pnlFornecedor");
        ContatoDateTextField entrada = MentorTestSupport.field(pnl, "txtDataEntreda");
        ContatoDateTextField competencia = MentorTestSupport.field(pnl, "txtDataCompetencia");
        JComboBox natureza = MentorTestSupport.field(pnl, "cmbTipoCTe");
        GuiActionRunner.execute(() -> {
            // The last CT-e nature is selected, the supplier is loaded by the unit's id, and both
            // dates are set to today, all on the event thread.
            natureza.setSelectedIndex(natureza.getItemCount() - 1);
            fornecedor.findFromPrimaryKey(u.getIdentificador(), true);
            entrada.setCurrentDate(new Date());
            competencia.setCurrentDate(new Date());
        });
        AbstractButton adicionar = MentorTestSupport.field(pnl, "btnAdicionar");
        // The click is queued because the file chooser is modal; the robot then selects the files
        // and approves.
        SwingUtilities.invokeLater(adicionar::doClick);
        MentorTestSupport.approve(JFileChooserFinder.findFileChooser().withTimeout(30000).using(robot).selectFiles(files));
        return screen;
    }

    @Test
    void importsCTeAsFreightInvoice() throws Exception {
        MentorTestSupport.logged();
        UnidadeFatFornecedor u = dados();
        // A fresh temporary folder keeps files from earlier runs out of the import.
        File dir = Files.createTempDirectory("cte").toFile();
        File cte = xml(dir, 7001, CNPJ, "350.00");
        Robot robot = BasicRobot.robotWithCurrentAwtHierarchy();
        try {
            FrameFixture main = new FrameFixture(robot, GuiActionRunner.execute(MainFrame::getInstance));
            MentorTestSupport.show(main);
            ImportacaoXMLCTeFrame screen = abrir(robot, u, cte);
            AbstractButton importar = MentorTestSupport.field(screen, "btnImportar");
            // The import is queued because its result arrives in a modal dialog, which is waited
            // for up to 60 seconds.
            SwingUtilities.invokeLater(importar::doClick);
            JOptionPaneFixture aviso = JOptionPaneFinder.findOptionPane().withTimeout(60000).using(robot);
            // The message is kept so that a failed count shows what the screen reported.
            String msg = aviso.target().getMessage().toString();
            MentorTestSupport.confirm(aviso);

            CoreBdUtil.getInstance().resetSession();
            List<NotaFiscalTerceiros> notas = CoreBdUtil.getInstance().getSession()
                    .createQuery("from NotaFiscalTerceiros n where n.unidadeFatFornecedor = :u and n.numeroNota = 7001").setParameter("u", u).list();
            assertEquals(1, notas.size(), msg);
            NotaFiscalTerceiros nf = notas.get(0);
            assertEquals(7001, nf.getNumeroNota().intValue());
            assertEquals("57", nf.getModeloDocFiscal().getCodigo());
            assertEquals(1, nf.getItemNotaTerceiros().size());
            assertEquals("FRETE CTE", nf.getItemNotaTerceiros().get(0).getProduto().getNome());
            assertEquals(350.0, nf.getItemNotaTerceiros().get(0).getItemNotaLivroFiscal().getValorTotal(), 0.001);
            // 12% of 350 is 42.
            assertEquals(42.0, nf.getItemNotaTerceiros().get(0).getItemNotaLivroFiscal().getVrIcms(), 0.001);
            // The titles of the first payment entry must add up to the full 350 service value.
            assertEquals(350.0, nf.getInfPagamentoNfTerceiros().get(0).getTitulos().stream().mapToDouble(t -> t.getValor()).sum(), 0.001);
            assertEquals(1, nf.getDocCteNotaTeceiros().size());
            // After a successful import the XML is no longer at its original path.
            assertEquals(false, cte.exists());
        } finally {
            robot.cleanUp();
        }
    }

    /**
     * The detailed import finds the supplier by the CT-e issuer's CNPJ: the carrier's CT-e becomes
     * its invoice, a CT-e of an unknown issuer is named and left in the folder; with no file the
     * step refuses to go on.
     */
    @Test
    void detailedImportFindsSupplierByIssuer() throws Exception {
        MentorTestSupport.logged();
        UnidadeFatFornecedor u = dados();
        File dir = Files.createTempDirectory("cted").toFile();
        File cte = xml(dir, 7101, CNPJ, "200.00");
        // The second CT-e's issuer CNPJ belongs to no supplier, so it is the one expected to be
        // refused.
        File alheio = xml(dir, 7102, "99888777000166", "50.00");
        Robot robot = BasicRobot.robotWithCurrentAwtHierarchy();
        try {
            FrameFixture main = new FrameFixture(robot, GuiActionRunner.execute(MainFrame::getInstance));
            MentorTestSupport.show(main);
            MentorTestSupport.openFromMenu(ImportacaoXMLCTeDetalhadoFrame.class);
            ImportacaoXMLCTeDetalhadoFrame screen = null;
            for (int i = 0; i < 100 && screen == null; i++) {
                Thread.sleep(200);
                Object c = GuiActionRunner.execute(() -> MainFrame.getInstance().getBodyPanel().getContent());
                screen = c instanceof ImportacaoXMLCTeDetalhadoFrame ? (ImportacaoXMLCTeDetalhadoFrame) c : null;
            }
            AbstractButton importar = MentorTestSupport.field(screen, "btnImportar");
            SwingUtilities.invokeLater(importar::doClick);
            // The first click happens with no file chosen; the screen asks for XML files, and the
            // answer to that message is waited for up to 30 seconds.
            MentorTestSupport.answer("Selecione os arquivos XML a serem importados.", null, 0, 30000);

            Object pnl = MentorTestSupport.field(screen, "pnlImportacao");
            ContatoDateTextField entrada = MentorTestSupport.field(pnl, "txtDataEntrada");
            ContatoDateTextField competencia = MentorTestSupport.field(pnl, "txtDataCompetencia");
            ContatoRadioButton todos = MentorTestSupport.field(pnl, "rdbTodos");
            JComboBox tipoFrete = MentorTestSupport.field(pnl, "cmbTipoFrete");
            GuiActionRunner.execute(() -> {
                tipoFrete.setSelectedIndex(tipoFrete.getItemCount() - 1);
                entrada.setCurrentDate(new Date());
                competencia.setCurrentDate(new Date());
                todos.setSelected(true);
            });
            AbstractButton adicionar = MentorTestSupport.field(pnl, "btnAdicionar");
            SwingUtilities.invokeLater(adicionar::doClick);
            MentorTestSupport.approve(JFileChooserFinder.findFileChooser().withTimeout(30000).using(robot).selectFiles(cte, alheio));
            SwingUtilities.invokeLater(importar::doClick);
            JOptionPaneFixture aviso = JOptionPaneFinder.findOptionPane().withTimeout(60000).using(robot);
            // The result is shown as a text component inside a scroll pane, so its text is read
            // from the viewport's view on the event thread.
            String msg = GuiActionRunner.execute(() -> ((JTextComponent) ((JScrollPane) aviso.target().getMessage()).getViewport().getView()).getText());
            MentorTestSupport.confirm(aviso);

            // Only one of the two files is imported, and the unknown issuer's CNPJ is named in the
            // message.
            assertEquals(true, msg.startsWith("1 CTe(s) foram importados."), msg);
            assertEquals(true, msg.contains("Fornecedor de CNPJ 99888777000166"), msg);
            CoreBdUtil.getInstance().resetSession();
            NotaFiscalTerceiros nf = (NotaFiscalTerceiros) CoreBdUtil.getInstance().getSession()
                    .createQuery("from NotaFiscalTerceiros n where n.unidadeFatFornecedor = :u and n.numeroNota = 7101").setParameter("u", u).uniqueResult();
            assertEquals(200.0, nf.getItemNotaTerceiros().get(0).getItemNotaLivroFiscal().getValorTotal(), 0.001);
            assertEquals("CIF CTe", nf.getTipoFrete().getDescricao());
            // The imported file is gone from the folder, while the refused one is left in place.
            assertEquals(false, cte.exists());
            assertEquals(true, alheio.exists());
        } finally {
            robot.cleanUp();
        }
    }
}
