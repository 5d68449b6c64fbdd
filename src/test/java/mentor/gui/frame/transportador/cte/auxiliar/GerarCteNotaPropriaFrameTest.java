/*
 * Builds a CT-e from two NF-e XML files of the company's own invoices and then exports it. The
 * setup reuses or creates the state, gives the company an address if it lacks one, and saves an
 * operation nature with a fiscal model and freight component. It also saves a one-day-old emission
 * period, a CT-e type, a sender/recipient pair, a paying customer and a modal. The test writes the
 * two invoice files and feeds them to the screen's file chooser, picks the sender, payer and
 * modal, and generates. It then checks the stored CT-e and the XML shown, exports that CT-e from
 * ExportarXMLCTeFrame, and compares the exported file with the shown XML.
 */
package mentor.gui.frame.transportador.cte.auxiliar;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.touchcomp.basementor.model.vo.Cfop;
import com.touchcomp.basementor.model.vo.Cidade;
import com.touchcomp.basementor.model.vo.Cliente;
import com.touchcomp.basementor.model.vo.Complemento;
import com.touchcomp.basementor.model.vo.ComponenteFrete;
import com.touchcomp.basementor.model.vo.Cte;
import com.touchcomp.basementor.model.vo.Empresa;
import com.touchcomp.basementor.model.vo.Endereco;
import com.touchcomp.basementor.model.vo.Faturamento;
import com.touchcomp.basementor.model.vo.ModeloDocFiscal;
import com.touchcomp.basementor.model.vo.ModeloFiscalCte;
import com.touchcomp.basementor.model.vo.NaturezaOperacao;
import com.touchcomp.basementor.model.vo.PeriodoEmissaoCTe;
import com.touchcomp.basementor.model.vo.Pessoa;
import com.touchcomp.basementor.model.vo.RemetenteDestinatarioFrete;
import com.touchcomp.basementor.model.vo.TipoCTE;
import com.touchcomp.basementor.model.vo.TipoEmissaoCTe;
import com.touchcomp.basementor.model.vo.TipoModal;
import com.touchcomp.basementor.model.vo.TransportadorAgregado;
import com.touchcomp.basementor.model.vo.UnidadeFatCliente;
import com.touchcomp.basementor.model.vo.UnidadeFatTransporte;
import com.touchcomp.basementor.model.vo.UnidadeFederativa;

import contato.swing.ContatoButton;
import contato.swing.ContatoComboBox;
import contato.swing.ContatoTextArea;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.regex.Pattern;

import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import mentor.MentorTestSupport;
import mentor.dao.BaseDAO;
import mentor.gui.frame.framework.main.MainFrame;
import mentor.service.Service;
import mentor.service.StaticObjects;

import mentorcore.database.mentor.CoreBdUtil;

import org.assertj.swing.core.BasicRobot;
import org.assertj.swing.core.Robot;
import org.assertj.swing.edt.GuiActionRunner;
import org.assertj.swing.finder.JFileChooserFinder;
import org.assertj.swing.fixture.FrameFixture;
import org.assertj.swing.fixture.JComboBoxFixture;
import org.assertj.swing.fixture.JButtonFixture;
import org.assertj.swing.fixture.JFileChooserFixture;
import org.assertj.swing.fixture.JTextComponentFixture;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * A CT-e from two own invoices (NF-e XML files): the company's nature, fiscal model (CFOP 5353,
 * ICMS 12%), a freight component of 2% of the goods plus 70.00 and an emission period; the XML
 * shown is a normal CT-e (type 0) issued at a time with its offset, and carries the sender, the
 * paying customer, the freight and both invoice keys; Exportar XML CT-e writes that XML to a folder.
 */
class GerarCteNotaPropriaFrameTest {

    /**
     * The payer's CNPJ is kept as a constant because the XML check looks for it in the toma4
     * block.
     */
    private static final String CNPJ_TOMADOR = "60701190000104";
    /**
     * These fields are filled in dados() and used by the test to select combo items and build the
     * expected texts.
     */
    private static Pessoa emitente;
    private static UnidadeFatCliente tomador;
    private static RemetenteDestinatarioFrete remDest;
    private static TipoModal modal;

    /**
     * The cast is unchecked: it trusts that the service returns the same type it was given.
     */
    private static <T> T save(T vo) throws Exception {
        return (T) Service.simpleSave(new BaseDAO(vo.getClass()), vo);
    }

    /**
     * Saves a complement with the given CNPJ and a fixed state registration, and an address in the
     * given city that reuses the city's CEP. It then saves an active person linking the two.
     * Complement and address are saved first so the person refers to stored records.
     */
    private static Pessoa pessoa(String nome, String cnpj, Cidade cidade) throws Exception {
        Complemento comp = new Complemento();
        comp.setCnpj(cnpj);
        comp.setInscEst("123456789");
        Endereco e = new Endereco();
        e.setLogradouro("Rua B");
        e.setNumero("20");
        e.setBairro("Centro");
        e.setCep(cidade.getCep());
        e.setCidade(cidade);
        Pessoa p = new Pessoa();
        p.setNome(nome);
        p.setComplemento(save(comp));
        p.setEndereco(save(e));
        p.setAtivo((short) 1);
        return save(p);
    }

    /**
     * The data is saved once for the class, before the screen is opened, so the combos list these
     * records when the screen loads.
     */
    @BeforeAll
    static void dados() throws Exception {
        MentorTestSupport.logged();
        Empresa emp = StaticObjects.getLogedEmpresa();
        // The state the program finds by its abbreviation: the first SP, when another test made one.
        UnidadeFederativa sp = (UnidadeFederativa) CoreBdUtil.getInstance().getSession()
                .createQuery("from UnidadeFederativa u where u.sigla = :sigla order by u.identificador")
                .setParameter("sigla", "SP").setMaxResults(1).uniqueResult();
        // An SP state is created only when none exists, so the lookup above and the program find
        // the same state.
        if (sp == null) {
            sp = new UnidadeFederativa();
            sp.setSigla("SP");
            sp.setCodIbge("35");
            sp = save(sp);
        }
        // The city carries a full IBGE code and a CEP, and pessoa() copies that CEP to the
        // addresses it builds.
        Cidade campinas = new Cidade();
        campinas.setUf(sp);
        campinas.setDescricao("Campinas CTe NP");
        campinas.setCodIbgeCompleto("3509502");
        campinas.setCep("13010000");
        campinas = save(campinas);
        // The company's address is set only when missing. An address left by another test is kept,
        // so the origin city may not be the one created here.
        if (emp.getPessoa().getEndereco() == null) {
            Endereco e = new Endereco();
            e.setLogradouro("Av Paulista");
            e.setNumero("1000");
            e.setBairro("Bela Vista");
            e.setCep("01310100");
            e.setCidade(campinas);
            emp.getPessoa().setEndereco(save(e));
            save(emp.getPessoa());
        }
        emitente = emp.getPessoa();
        // The recipient and the payer are placed in the company's own city.
        Cidade origem = emitente.getEndereco().getCidade();

        // The company's tax options (normal regime), the CT-e version, the predominant product
        // made by the CT-e itself, the CT-e model and the regular document situation are CriarBanco's seed.
        NaturezaOperacao nat = new NaturezaOperacao();
        nat.setDescricao("A Prestacao Servico Transporte CTe NP");
        nat.setAtivo((short) 1);
        nat.setEntradaSaida((short) 1);
        // The nature is tied to the fiscal document model with code '57', read from the seeded
        // data; if no such row exists, the nature gets a null model.
        nat.setModeloDocFiscal((ModeloDocFiscal) CoreBdUtil.getInstance().getSession()
                .createQuery("from ModeloDocFiscal m where m.codigo = '57'").uniqueResult());
        nat = save(nat);
        Cfop cfop = new Cfop();
        cfop.setCodigo("5353");
        cfop.setDescricao("Prest. servico transporte CTe NP");
        // With manual entry off, the freight is worked out as 2% of the goods' value plus a fixed
        // 70.00.
        ComponenteFrete frete = new ComponenteFrete();
        frete.setInformarManualmente((short) 0);
        frete.setPercentualValorMercadoria(2.0);
        frete.setValorFixo(70.0);
        // The fiscal model links the nature, CFOP 5353, ICMS at 12% with no base reduction, zero
        // PIS and COFINS, and the single freight component.
        ModeloFiscalCte modelo = new ModeloFiscalCte();
        modelo.setNaturezaOperacao(nat);
        modelo.setCfop(save(cfop));
        modelo.setAliquotaIcms(12.0);
        modelo.setAliquotaPis(0.0);
        modelo.setAliquotaCofins(0.0);
        modelo.setReducaoBaseCalcIcms(0.0);
        modelo.setCalcIcmsOutraUf(0);
        modelo.getComponenteFrete().add(save(frete));
        save(modelo);
        TipoEmissaoCTe normal = new TipoEmissaoCTe();
        normal.setCodigo((short) 1);
        PeriodoEmissaoCTe periodo = new PeriodoEmissaoCTe();
        periodo.setEmpresa(emp);
        periodo.setTipoEmissaoCTe(save(normal));
        // The period starts 86400000 ms (one day) before now, so the current moment falls inside
        // it.
        periodo.setDataInicial(new Date(System.currentTimeMillis() - 86400000L));
        save(periodo);
        // A CT-e type with code "0" is created only when none exists, so repeated setups never add
        // a second one.
        if (Service.simpleFindByCriteria(new BaseDAO(TipoCTE.class), "codigo", "0", 0, "identificador", true).isEmpty()) {
            TipoCTE tipo = new TipoCTE();
            tipo.setCodigo("0");
            save(tipo);
        }

        // The sender is a transport unit whose person is the company itself, with the company's
        // address.
        TransportadorAgregado agregado = new TransportadorAgregado();
        agregado.setPessoa(emitente);
        UnidadeFatTransporte remetente = new UnidadeFatTransporte();
        remetente.setEndereco(emitente.getEndereco());
        remetente.setPessoaTransporte(save(agregado));
        remDest = new RemetenteDestinatarioFrete();
        remDest.setPessoaRemetente(save(remetente));
        remDest.setPessoaDestinatario(pessoa("Destinatario CTe NP", "33444555000166", origem));
        remDest.setFormaPagtoCte((short) 1);
        remDest.setTipoOperacaoFrete((short) 0);
        remDest = save(remDest);
        Pessoa pagador = pessoa("Tomador CTe NP", CNPJ_TOMADOR, origem);
        Cliente cliente = new Cliente();
        cliente.setPessoa(pagador);
        cliente.setAtivo((short) 1);
        cliente.setFaturamento(save(new Faturamento()));
        tomador = new UnidadeFatCliente();
        tomador.setPessoa(pagador);
        tomador.setCliente(save(cliente));
        tomador = save(tomador);
        // A bare modal is enough: the test only selects it by its identifier.
        modal = save(new TipoModal());
    }

    /** An own NF-e (nfeProc) of the company to the recipient, with its 44-digit key. */
    private static File nfe(File dir, String numero, String valor) throws Exception {
        // The 43 digits before the check digit are made of fixed parts, the number padded to nine
        // digits, and finally the number's last digit. Two different numbers therefore give two
        // different keys.
        String base = "35" + "2612" + "11222333000181" + "55" + "001" + String.format("%09d", Integer.parseInt(numero)) + "1" + "1234567" + numero.charAt(numero.length() - 1);
        // The check digit multiplies the digits, from the rightmost one leftward, by weights 2 to
        // 9, restarting at 2 after 9. It takes the sum modulo 11 and uses 11 minus that remainder,
        // or 0 when the result is 10 or 11. For example, a sum of 95 leaves 7 and gives digit 4; a
        // sum of 100 leaves 1 and gives 0.
        int soma = 0;
        int peso = 2;
        for (int i = base.length() - 1; i >= 0; i--) {
            soma += (base.charAt(i) - '0') * peso;
            peso = peso == 9 ? 2 : peso + 1;
        }
        String chave = base + (11 - soma % 11 >= 10 ? 0 : 11 - soma % 11);
        // The document's Id and the protocol's chNFe both carry the same 44-digit key. The value
        // is used as both vProd and vNF, and the transport block fixes 2 volumes of gross weight
        // 35.5.
        String x = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><nfeProc xmlns=\"http://www.portalfiscal.inf.br/nfe\" versao=\"4.00\"><NFe><infNFe Id=\"NFe" + chave
                + "\" versao=\"4.00\"><ide><cUF>35</cUF><mod>55</mod><serie>1</serie><nNF>" + numero + "</nNF><dhEmi>2026-12-10T10:00:00-03:00</dhEmi></ide>"
                + "<emit><CNPJ>11222333000181</CNPJ><xNome>EMPRESA MODELO</xNome></emit>"
                + "<dest><CNPJ>33444555000166</CNPJ><xNome>DESTINATARIO CTE NP</xNome><enderDest><xLgr>Rua B</xLgr><nro>20</nro><cMun>3509502</cMun></enderDest></dest>"
                + "<det nItem=\"1\"><prod><cProd>CTENP-" + numero + "</cProd><xProd>CAIXA DE PECAS " + numero + "</xProd><CFOP>5102</CFOP><uCom>UN</uCom><qCom>10</qCom>"
                + "<vUnCom>1</vUnCom><vProd>" + valor + "</vProd></prod></det>"
                + "<total><ICMSTot><vNF>" + valor + "</vNF></ICMSTot></total><transp><modFrete>0</modFrete><vol><qVol>2</qVol><pesoB>35.5</pesoB></vol></transp>"
                + "</infNFe></NFe><protNFe versao=\"4.00\"><infProt><chNFe>" + chave + "</chNFe><cStat>100</cStat></infProt></protNFe></nfeProc>";
        // The file name holds the invoice number, so the two files never overwrite each other.
        File f = new File(dir, "nfe-" + numero + ".xml");
        Files.write(f.toPath(), x.getBytes(StandardCharsets.UTF_8));
        return f;
    }

    @Test
    void cteGeradoDasNotasPropriasComFreteETomador() throws Exception {
        // Each run writes its invoices to a fresh temporary folder.
        File dir = Files.createTempDirectory("cte-np").toFile();
        // The two invoices total 1200.00 + 3300.00 = 4500.00, the goods value the freight is
        // derived from.
        File nf1 = nfe(dir, "7101", "1200.00");
        File nf2 = nfe(dir, "7102", "3300.00");
        Robot robot = BasicRobot.robotWithCurrentAwtHierarchy();
        try {
            FrameFixture main = new FrameFixture(robot, GuiActionRunner.execute(MainFrame::getInstance));
            MentorTestSupport.show(main);
            MentorTestSupport.openFromMenu(GerarCteNotaPropriaFrame.class);
            GerarCteNotaPropriaFrame screen = (GerarCteNotaPropriaFrame) GuiActionRunner.execute(() -> MainFrame.getInstance().getBodyPanel().getContent());
            ContatoButton adicionar = MentorTestSupport.field(screen, "btnAdicionar");
            ContatoButton gerar = MentorTestSupport.field(screen, "btnGerar");
            // The Add click is posted with invokeLater because it opens a modal file chooser that
            // would otherwise block the test.
            SwingUtilities.invokeLater(adicionar::doClick);
            JFileChooserFixture chooser = JFileChooserFinder.findFileChooser().withTimeout(30000).using(robot);
            // Both files are selected at once in a single approval of the chooser.
            MentorTestSupport.approve(chooser.setCurrentDirectory(dir).selectFiles(nf1, nf2));
            // The sender and recipient are picked by their names.
            new JComboBoxFixture(robot, (ContatoComboBox) MentorTestSupport.field(screen, "cmbRemetenteDestinatario"))
                    .selectItem(emitente.getNome() + " / Destinatario CTe NP");
            // The payer and the modal are chosen on the event thread by matching identifiers,
            // since the test has no reliable display text for them.
            GuiActionRunner.execute(() -> {
                select(MentorTestSupport.field(screen, "cmbTomador"), tomador.getIdentificador());
                select(MentorTestSupport.field(screen, "cmbModal"), modal.getIdentificador());
            });
            // Generation is posted the same way, because it ends with a modal message.
            SwingUtilities.invokeLater(gerar::doClick);
            // The confirmation is waited for with a limit of 120000, longer than for the file
            // choosers, because generation takes the longest.
            MentorTestSupport.answer("CT-e gerado", null, JOptionPane.OK_OPTION, 120000);

            // The screen's current object is taken for its key before the session reset, and the
            // shown XML is read at the same time.
            Cte cte = (Cte) GuiActionRunner.execute(screen::getCurrentObject);
            String xml = GuiActionRunner.execute(() -> ((ContatoTextArea) MentorTestSupport.field(screen, "txtXml")).getText());
            CoreBdUtil.getInstance().resetSession();
            // Querying by the payer unit finds only the CT-e built from this test's data.
            List<Cte> salvos = CoreBdUtil.getInstance().getSession().createQuery("from Cte c where c.clienteTomador = :t")
                    .setParameter("t", tomador).list();
            assertEquals(1, salvos.size());
            // The seeded layout version and normal regime (ICMS by the normal taxation).
            assertEquals("3.00", salvos.get(0).getVersaoCte());
            assertEquals((short) 1, salvos.get(0).getCteVlrImpostos().getTipoTributacao());
            // Freight: 2% of 4,500.00 plus 70.00; ICMS 12% of it.
            assertEquals(160.0, salvos.get(0).getItemCte().get(0).getValor(), 0.001);
            // 12% of 160.00 is 19.20.
            assertEquals(19.2, salvos.get(0).getCteVlrImpostos().getValorIcms(), 0.001);
            // One link per invoice file selected.
            assertEquals(2, salvos.get(0).getCteNfe().size());
            // The predominant product the CT-e made itself, by the seeded option.
            assertTrue(salvos.get(0).getCteInfCarga().getProdutoPredominante().getDescricao().startsWith("CAIXA DE PECAS"));
            // The key must start with the first two digits of the emitter city's IBGE code and
            // carry the company CNPJ used in the invoices, giving 44 digits in all. The XML's Id
            // must be "CTe" followed by that key. The XML is the failure message, so a mismatch
            // shows it.
            assertTrue(cte.getChaveCte().matches(emitente.getEndereco().getCidade().getCodIbgeCompleto().substring(0, 2) + "\\d{4}11222333000181570010{8}\\d{11}") && xml.contains("Id=\"CTe" + cte.getChaveCte() + "\""), xml);
            // Money values appear in the XML with two decimals, such as 160.00 and 4500.00. The
            // emission time must include a signed hour:minute offset, and the expected invoice
            // keys are read back from the files written above.
            assertTrue(xml.contains("<rem><CNPJ>11222333000181</CNPJ>") && xml.contains("<CFOP>5353</CFOP>")
                    && xml.contains("<toma4><toma>4</toma><CNPJ>" + CNPJ_TOMADOR + "</CNPJ><xNome>Tomador CTe NP</xNome></toma4>")
                    && xml.contains("<tpCTe>0</tpCTe>") && Pattern.compile("<dhEmi>\\d{4}-\\d\\d-\\d\\dT\\d\\d:\\d\\d:\\d\\d[+-]\\d\\d:\\d\\d</dhEmi>").matcher(xml).find()
                    && xml.contains("<vTPrest>160.00</vTPrest>") && xml.contains("<vICMS>19.20</vICMS>") && xml.contains("<vCarga>4500.00</vCarga>")
                    && xml.contains("<chave>" + nf1Chave(nf1) + "</chave>") && xml.contains("<chave>" + nf1Chave(nf2) + "</chave>"), xml);

            // Exported from its own screen to a folder chosen as the user does: the file holds the XML generated.
            MentorTestSupport.openFromMenu(ExportarXMLCTeFrame.class);
            // The export screen is the body panel's content right after it is opened from the
            // menu.
            ExportarXMLCTeFrame exportar = GuiActionRunner.execute(() -> (ExportarXMLCTeFrame) MainFrame.getInstance().getBodyPanel().getContent());
            // Both the start and end dates are today, in dd/MM/yyyy, so the period covers the CT-e
            // just generated.
            String hoje = new SimpleDateFormat("dd/MM/yyyy").format(new Date());
            // The start field is clicked first to give it focus; the end field is typed into
            // directly.
            new JTextComponentFixture(robot, (JTextComponent) MentorTestSupport.field(exportar, "txtDataInicial")).click().enterText(hoje);
            new JTextComponentFixture(robot, (JTextComponent) MentorTestSupport.field(exportar, "txtDataFinal")).enterText(hoje);
            new JButtonFixture(robot, (JButton) MentorTestSupport.field(exportar, "btnDiretorio")).click();
            File saida = Files.createTempDirectory("cte-export").toFile();
            // The chooser opens on the new folder's parent and selects the folder itself as the
            // destination.
            MentorTestSupport.approve(JFileChooserFinder.findFileChooser().withTimeout(30000).using(robot).setCurrentDirectory(saida.getParentFile()).selectFile(saida));
            new JButtonFixture(robot, (JButton) MentorTestSupport.field(exportar, "btnExportar")).click();
            // The message must report exactly one file out of one, which is the only CT-e in
            // today's range.
            MentorTestSupport.answer("1 de 1 arquivo(s) exportado(s).", null, JOptionPane.OK_OPTION, 60000);
            // The exported file is named after the CT-e key, and its UTF-8 text must equal the XML
            // the screen showed.
            assertEquals(xml, new String(Files.readAllBytes(new File(saida, cte.getChaveCte() + ".xml").toPath()), StandardCharsets.UTF_8));
        } finally {
            robot.cleanUp();
        }
    }

    /**
     * Returns the 44 characters that follow Id="NFe (7 characters long) in the file. The files
     * written by nfe() always contain that attribute.
     */
    private static String nf1Chave(File f) throws Exception {
        String s = new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
        int i = s.indexOf("Id=\"NFe") + 7;
        return s.substring(i, i + 44);
    }

    /**
     * Selects the first item whose getIdentificador() equals the given id, found by reflection. A
     * reflection failure is rethrown as IllegalStateException, and an id not in the list fails the
     * test with an AssertionError. It must run on the event thread, as the callers do through
     * GuiActionRunner.
     */
    private static void select(ContatoComboBox combo, Long id) {
        for (int i = 0; i < combo.getItemCount(); i++) {
            Object o = combo.getItemAt(i);
            try {
                if (id.equals(o.getClass().getMethod("getIdentificador").invoke(o))) {
                    combo.setSelectedIndex(i);
                    return;
                }
            } catch (ReflectiveOperationException ex) {
                throw new IllegalStateException(ex);
            }
        }
        throw new AssertionError("Item " + id + " not in the list");
    }
}
