/*
 * Seeds an MDF-e with one authorised CT-e, then drives its screen through AssertJ Swing to enter a
 * freight payment, save the manifest and send it. manifesto() saves the whole chain of entities.
 * It reuses the first SP state when one exists, and it stores the CT-e's XML with an authorisation
 * protocol so the screen sees that CT-e as authorised. The test finds the record in the finder,
 * edits it, fills the payment sub-panel on the event thread and checks that a mismatched total is
 * refused. It then corrects one component, confirms, saves and sends. Afterwards it resets the
 * Hibernate session and reloads the manifest to check the status, protocol, key, stored XML and
 * the PDFs in the temp directory.
 */
package mentor.gui.frame.transportador.manifestocte.manifestocteeletronico;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.touchcomp.basementor.model.vo.Cidade;
import com.touchcomp.basementor.model.vo.CTeInfo;
import com.touchcomp.basementor.model.vo.Complemento;
import com.touchcomp.basementor.model.vo.Cte;
import com.touchcomp.basementor.model.vo.ConfConexaoManifestoCteUF;
import com.touchcomp.basementor.model.vo.Empresa;
import com.touchcomp.basementor.model.vo.Endereco;
import com.touchcomp.basementor.model.vo.ManifestoCteComponentesPagamentoFrete;
import com.touchcomp.basementor.model.vo.ManifestoCteCte;
import com.touchcomp.basementor.model.vo.ManifestoCteEletronico;
import com.touchcomp.basementor.model.vo.ModalCte;
import com.touchcomp.basementor.model.vo.ModeloDocFiscal;
import com.touchcomp.basementor.model.vo.Motorista;
import com.touchcomp.basementor.model.vo.NaturezaOperacaoManifestoCte;
import com.touchcomp.basementor.model.vo.PeriodoEmissaoCTe;
import com.touchcomp.basementor.model.vo.PeriodoEmissaoManifestoCte;
import com.touchcomp.basementor.model.vo.Pessoa;
import com.touchcomp.basementor.model.vo.ProdutoPredominante;
import com.touchcomp.basementor.model.vo.RemetenteDestinatarioFrete;
import com.touchcomp.basementor.model.vo.TipoCarga;
import com.touchcomp.basementor.model.vo.TipoEmissaoCTe;
import com.touchcomp.basementor.model.vo.TipoEmissaoManifestoCTe;
import com.touchcomp.basementor.model.vo.UnidadeFederativa;
import com.touchcomp.basementorxml.model.XMLCTe;
import com.touchcomp.basementorxml.model.XMLManifestoCte;

import contato.swing.ContatoDoubleTextField;
import contato.swing.ContatoTable;
import contato.swing.ContatoTextField;
import contato.swing.ContatoToolbarItens;

import java.io.File;
import java.util.Date;
import java.util.List;

import javax.swing.SwingUtilities;

import mentor.MentorTestSupport;
import mentor.dao.BaseDAO;
import mentor.gui.components.swing.entityfinder.SearchEntityFrame;
import mentor.gui.frame.framework.main.MainFrame;
import mentor.service.Service;
import mentor.service.StaticObjects;
import mentor.service.impl.cte.UtilCte;
import mentor.service.impl.ctesefaz.UtilSefazCte;

import mentorcore.dao.DAOResolver;
import mentorcore.database.mentor.CoreBdUtil;

import org.assertj.swing.core.BasicRobot;
import org.assertj.swing.core.Robot;
import org.assertj.swing.data.TableCell;
import org.assertj.swing.edt.GuiActionRunner;
import org.assertj.swing.finder.JOptionPaneFinder;
import org.assertj.swing.finder.WindowFinder;
import org.assertj.swing.fixture.DialogFixture;
import org.assertj.swing.fixture.FrameFixture;
import org.assertj.swing.fixture.JOptionPaneFixture;
import org.assertj.swing.fixture.JTableFixture;
import org.junit.jupiter.api.Test;

/**
 * An MDF-e of the company with one authorised CT-e: its freight payment entered in the sub-panel
 * (a total the components do not reach is refused; a component not of type 99, Outros, needs no
 * description), saved, then sent to the authority's stand-in,
 * which authorises it; the protocol and the sent XML are kept, and the DAMDFE and the CT-e's DACTE
 * are written as PDFs showing their keys.
 */
class ManifestoCteEletronicoFrameTest {

    /**
     * A 44-digit CT-e key used in four places: as the CT-e's key, inside the protocol XML, in the
     * expected manifest XML, and as the prefix of the DACTE file name, so all four stay in step.
     */
    private static final String CHAVE_CTE = "35251211222333000181570010000000551000000551";

    /**
     * The cast is unchecked, and the DAO is built from the object's runtime class. Callers keep
     * the returned object rather than the argument, e.g. cte = save(cte), because identifiers are
     * read from it afterwards.
     */
    private static <T> T save(T vo) throws Exception {
        return (T) Service.simpleSave(new BaseDAO(vo.getClass()), vo);
    }

    /**
     * Each call saves a new city without looking for an existing one, so every run adds two more
     * São Paulo cities.
     */
    private static Cidade cidade(UnidadeFederativa uf, String nome, String ibge, String cep) throws Exception {
        Cidade c = new Cidade();
        c.setUf(uf);
        c.setDescricao(nome);
        c.setCodIbgeCompleto(ibge);
        c.setCep(cep);
        return save(c);
    }

    /**
     * The complement and the address are saved before the person, so the person refers to saved
     * rows. The document goes into the CNPJ field both for the 11-digit driver and for the
     * 14-digit companies.
     */
    private static Pessoa pessoa(String nome, String doc, Cidade cidade) throws Exception {
        Complemento comp = new Complemento();
        comp.setCnpj(doc);
        comp.setInscEst("123456789");
        Endereco e = new Endereco();
        e.setLogradouro("Rua A");
        e.setNumero("10");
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

    private static ManifestoCteEletronico manifesto() throws Exception {
        // The state the program finds by its abbreviation: the first SP, when another test made one.
        UnidadeFederativa sp = (UnidadeFederativa) CoreBdUtil.getInstance().getSession()
                .createQuery("from UnidadeFederativa u where u.sigla = :sigla order by u.identificador")
                .setParameter("sigla", "SP").setMaxResults(1).uniqueResult();
        // SP is created with IBGE code 35 only when no state with that abbreviation exists yet.
        if (sp == null) {
            sp = new UnidadeFederativa();
            sp.setSigla("SP");
            sp.setCodIbge("35");
            sp = save(sp);
        }
        Cidade saoPaulo = cidade(sp, "Sao Paulo", "3550308", "01001000");
        Cidade campinas = cidade(sp, "Campinas", "3509502", "13010000");
        Empresa emp = StaticObjects.getLogedEmpresa();
        // The logged company's address and state registration are filled only when it has no
        // address, so a company that already has one keeps it. The complement and the person are
        // saved after the address is attached.
        if (emp.getPessoa().getEndereco() == null) {
            Endereco e = new Endereco();
            e.setLogradouro("Av Paulista");
            e.setNumero("1000");
            e.setBairro("Bela Vista");
            e.setCep("01310100");
            e.setCidade(saoPaulo);
            emp.getPessoa().setEndereco(save(e));
            emp.getPessoa().getComplemento().setInscEst("111222333444");
            save(emp.getPessoa().getComplemento());
            save(emp.getPessoa());
        }
        // The one emission type with code 1 is shared by the connection configuration and the
        // manifest's emission period. The configuration supplies the homologation URL for
        // synchronous reception and the QR code URL, both on localhost.
        TipoEmissaoManifestoCTe normal = new TipoEmissaoManifestoCTe();
        normal.setCodigo((short) 1);
        save(normal);
        ConfConexaoManifestoCteUF conf = new ConfConexaoManifestoCteUF();
        conf.setTipoManifestoEmissaoCTe(normal);
        conf.setUrlRecepcaoSincHom("https://localhost/mdfe/homologacao");
        conf.setUrlQrCode("https://localhost/mdfe/qrcode");
        save(conf);
        PeriodoEmissaoManifestoCte periodo = new PeriodoEmissaoManifestoCte();
        periodo.setTipoEmissaoManifestoCTe(normal);
        ModalCte rodoviario = new ModalCte();
        rodoviario.setCodigo("01");
        NaturezaOperacaoManifestoCte natureza = new NaturezaOperacaoManifestoCte();
        natureza.setModal(save(rodoviario));
        TipoCarga carga = new TipoCarga();
        carga.setCodigo("05");
        ProdutoPredominante produto = new ProdutoPredominante();
        produto.setDescricao("Pecas");
        Motorista motorista = new Motorista();
        motorista.setPessoa(pessoa("Motorista MDF-e", "12345678909", saoPaulo));

        ManifestoCteEletronico m = new ManifestoCteEletronico();
        m.setEmpresa(emp);
        m.setNumero((short) 321);
        m.setSerie("1");
        m.setDataEmissao(new Date());
        m.setHoraSaida(new Date());
        // The document model is looked up by code 58 rather than created, and uniqueResult expects
        // at most one such row.
        m.setModeloDocFiscal((ModeloDocFiscal) CoreBdUtil.getInstance().getSession()
                .createQuery("from ModeloDocFiscal m where m.codigo = '58'").uniqueResult());
        m.setModalCte(rodoviario);
        m.setNaturezaOperacaoManifestoCte(save(natureza));
        m.setPeriodoemissaoManifestoCte(save(periodo));
        m.setUfCarregamento(sp);
        m.setUfDescarregamento(sp);
        m.setMotorista(save(motorista));
        m.setTipoCarga(save(carga));
        m.setProdutoPredominante(save(produto));
        m.setCodigoUnidadeMedida("01");
        m.setPesoBrutoTotalCarga(1000.0);
        m.setValorTotalCarga(5000.0);
        // One CT-e, matching the single ManifestoCteCte added below.
        m.setQuantTotalCte(1);
        // The CT-e as the CT-e screen stores it (its XML), authorised: status 100 and the protocol.
        TipoEmissaoCTe normalCte = new TipoEmissaoCTe();
        normalCte.setCodigo((short) 1);
        PeriodoEmissaoCTe periodoCte = new PeriodoEmissaoCTe();
        periodoCte.setEmpresa(emp);
        periodoCte.setTipoEmissaoCTe(save(normalCte));
        CTeInfo info = new CTeInfo();
        info.setStatus((short) 100);
        info.setFormatoImpressao((short) 1);
        RemetenteDestinatarioFrete remDest = new RemetenteDestinatarioFrete();
        remDest.setPessoaDestinatario(pessoa("Destinatario CT-e", "33444555000166", campinas));
        // The CT-e is saved before its XML row, because that row refers to the CT-e's identifier.
        Cte cte = new Cte();
        cte.setEmpresa(emp);
        cte.setNumero(55L);
        cte.setDataEmissao(new Date());
        cte.setChaveCte(CHAVE_CTE);
        cte.setPeriodoEmissaoCte(save(periodoCte));
        cte.setCteInfo(info);
        cte.setUnidadeFatTransporteExpedidor(emp.getPessoa());
        cte.setRemetenteDestinatario(save(remDest));
        cte = save(cte);
        XMLCTe xmlCte = new XMLCTe();
        xmlCte.setIdCte(cte.getIdentificador());
        // The stored XML is generated from the saved CT-e itself, so it carries the same key and
        // data the manifest will reference.
        xmlCte.setConteudoXML(UtilSefazCte.getInstance().gerarArquivoCteSemValidadeV300(cte));
        xmlCte.setConteudoAprovacao("<protCTe xmlns=\"http://www.portalfiscal.inf.br/cte\" versao=\"3.00\"><infProt><chCTe>" + CHAVE_CTE
                + "</chCTe><nProt>135250000000055</nProt><cStat>100</cStat><xMotivo>Autorizado o uso do CT-e</xMotivo></infProt></protCTe>");
        UtilCte.saveOrUpdateXMLCTe(xmlCte);
        // Links the CT-e to the manifest with Campinas as the unloading city. It is added before
        // the manifest's final save.
        ManifestoCteCte mCte = new ManifestoCteCte();
        mCte.setCte(cte);
        mCte.setCidadeDescarregamento(campinas);
        m.getCte().add(mCte);
        return save(m);
    }

    @Test
    void freightPaymentSavedAndManifestAuthorised() throws Exception {
        // Must run first, because manifesto() reads the logged company through StaticObjects.
        MentorTestSupport.logged();
        ManifestoCteEletronico m = manifesto();
        // The freight payer lives in the company's city. Its identifier is what the payment
        // panel's search loads.
        Pessoa pagador = pessoa("Pagador do Frete", "44555666000172", m.getEmpresa().getPessoa().getEndereco().getCidade());
        Robot robot = BasicRobot.robotWithCurrentAwtHierarchy();
        try {
            // The main frame is obtained on the event thread.
            FrameFixture main = new FrameFixture(robot, GuiActionRunner.execute(MainFrame::getInstance));
            MentorTestSupport.show(main);
            MentorTestSupport.openFromMenu(ManifestoCteEletronicoFrame.class);
            main.button("btnFind").click();
            // The finder is found by name with a 60-second timeout. The filter is the manifest's
            // identifier, so exactly one row is expected and selected.
            DialogFixture finder = WindowFinder.findDialog("finderFrame").withTimeout(60000).using(robot);
            finder.textBox("txtFiltroFinder").setText(String.valueOf(m.getIdentificador()));
            finder.button("btnPesquisarFinder").click();
            finder.table("tblFinder").requireRowCount(1).selectRows(0);
            finder.button("btnOkFinder").click();
            // Edit mode makes the payment sub-panel's fields editable.
            main.button("btnEdit").click();

            // The open screen is taken from the main frame's body panel, and its inner components
            // are reached by field name.
            ManifestoCteEletronicoFrame screen = (ManifestoCteEletronicoFrame) GuiActionRunner.execute(() -> MainFrame.getInstance().getBodyPanel().getContent());
            ManifestoCteInformacoesPagamentoFreteFrame pagamento = MentorTestSupport.field(screen, "pnlPagamentoFrete");
            ContatoToolbarItens itens = MentorTestSupport.field(pagamento, "contatoToolbarItens");
            SearchEntityFrame pnlPessoa = MentorTestSupport.field(pagamento, "pnlPessoaResponsavelPagamento");
            ContatoDoubleTextField total = MentorTestSupport.field(pagamento, "txtValorTotalContrato");
            ContatoTable componentes = MentorTestSupport.field(pagamento, "tblComponentesPagamentoFrete");
            ContatoTextField banco = MentorTestSupport.field(pagamento, "txtNumeroBanco");
            ContatoTextField agencia = MentorTestSupport.field(pagamento, "txtNumeroAgenciaBancaria");
            // All entries run in one event-thread task. btnNew starts a new payment item before
            // the payer, total, components and bank data are set.
            GuiActionRunner.execute(() -> {
                itens.getBtnNew().doClick();
                pnlPessoa.findFromPrimaryKey(pagador.getIdentificador(), true);
                total.setDouble(1500.0);
                // The components sum to 1340 + 400 = 1740, not the contract's 1500, so the first
                // confirm must be refused. Type 2 has a null description, which is accepted
                // because it is not type 99.
                for (Object[] c : new Object[][]{{(short) 1, 1340.0, "Frete peso"}, {(short) 2, 400.0, null}}) {
                    ManifestoCteComponentesPagamentoFrete comp = new ManifestoCteComponentesPagamentoFrete();
                    comp.setTipoComponente((Short) c[0]);
                    comp.setValorComponente((Double) c[1]);
                    comp.setDescComponenteTipoOutros((String) c[2]);
                    componentes.addRow(comp);
                }
                banco.setText("001");
                agencia.setText("1234");
            });
            // invokeLater is used because the refusal opens a modal message. A blocking
            // GuiActionRunner.execute would wait on that message instead of letting the test find
            // it.
            SwingUtilities.invokeLater(() -> itens.getBtnConfirm().doClick());
            JOptionPaneFixture erro = JOptionPaneFinder.findOptionPane().withTimeout(30000).using(robot);
            erro.requireMessage("Valor Total de todos os Componentes do Pagamento do Frente deve ser igual ao Valor Total do Contrato!");
            MentorTestSupport.confirm(erro);
            // Typing "160,00" with a decimal comma into row 1, column 1 makes the sum 1340 + 160 =
            // 1500, equal to the total. The next two lines check that both the component object
            // and the displayed cell took the typed value.
            MentorTestSupport.type(robot, componentes, 1, 1, "160,00");
            assertEquals(160.0, ((ManifestoCteComponentesPagamentoFrete) componentes.getObjects().get(1)).getValorComponente());
            new JTableFixture(robot, componentes).requireCellValue(TableCell.row(1).column(1), "160,00");
            // A blocking call is fine here because, with the totals equal, no message is expected.
            GuiActionRunner.execute(() -> itens.getBtnConfirm().doClick());
            main.button("btnSave").click();

            // Any old DACTE is deleted first, so the later check only passes for a file written by
            // this send.
            File dacte = new File(System.getProperty("java.io.tmpdir"), CHAVE_CTE + "-dacte.pdf");
            dacte.delete();
            main.button("btnEnviar").click();
            JOptionPaneFixture retorno = JOptionPaneFinder.findOptionPane().withTimeout(60000).using(robot);
            retorno.requireMessage("Retorno da SEFAZ: 104 - Arquivo processado");
            MentorTestSupport.confirm(retorno);
            // The whole status shows, within the 1280 px screen.
            ContatoTextField situacao = MentorTestSupport.field(screen, "txtSituacao");
            GuiActionRunner.execute(() -> assertTrue(situacao.getText().startsWith("100 - Autorizado")
                    && situacao.getLocationOnScreen().x + situacao.getWidth() <= 1280 && situacao.getWidth() - situacao.getInsets().left
                    - situacao.getInsets().right >= situacao.getFontMetrics(situacao.getFont()).stringWidth(situacao.getText()), situacao.getText()));

            // The session is reset so the reload reads the saved rows from the database and not
            // the session's cached objects.
            CoreBdUtil.getInstance().resetSession();
            ManifestoCteEletronico salvo = (ManifestoCteEletronico) Service.simpleFindByPrimaryKey(DAOResolver.get("ManifestoCteEletronico"), m.getIdentificador());
            assertEquals((short) 100, salvo.getStatus().shortValue());
            // The pattern fixes the 29 middle digits, where number 321 and series 1 from
            // manifesto() appear zero-padded, and leaves the first six and last nine digits free.
            assertTrue(salvo.getNumProtocolo() != null && salvo.getChaveManifestoCte().matches("\\d{6}11222333000181580010000003211\\d{9}"),
                    salvo.getChaveManifestoCte());
            // Both components, including the corrected one, were saved under the first payment
            // item.
            assertEquals(2, salvo.getManifestoCteInformacoesPagamentoFrete().get(0).getManifestoCteComponentesPagamentoFrete().size());
            List<XMLManifestoCte> xmls = CoreBdUtil.getInstance().getSession()
                    .createQuery("from XMLManifestoCte x where x.idManifestoCte = :id").setParameter("id", m.getIdentificador()).list();
            // The first stored XML for this manifest is the one checked.
            String xml = xmls.get(0).getConteudoXML();
            // Values are written with a dot and two decimals. vComp 160.00 shows that the
            // corrected cell value reached the sent XML, and chCTe shows the CT-e was referenced
            // by its key.
            assertTrue(xml.contains("<vContrato>1500.00</vContrato>") && xml.contains("<vComp>160.00</vComp>")
                    && xml.contains("<chCTe>" + CHAVE_CTE + "</chCTe>"), xml);
            // The DAMDFE and the DACTE the authorisation writes, each showing its key.
            File damdfe = new File(System.getProperty("java.io.tmpdir"), salvo.getChaveManifestoCte() + "-damdfe.pdf");
            assertTrue(MentorTestSupport.pdfText(damdfe).contains(salvo.getChaveManifestoCte()));
            assertTrue(MentorTestSupport.pdfText(dacte).contains(CHAVE_CTE));
        } finally {
            // Runs in finally, so the robot releases the screen even when an assertion fails.
            robot.cleanUp();
        }
    }
}
