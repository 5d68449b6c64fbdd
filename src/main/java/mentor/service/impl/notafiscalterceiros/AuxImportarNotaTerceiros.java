/*
 * Builds an unsaved third-party purchase invoice (NotaFiscalTerceiros) from an NF-e XML string. It
 * relies on supplier item mappings chosen beforehand and on a set of Short switches that choose
 * between XML values and the system's own rules. importarNota parses the document, then fills the
 * note in a fixed order: issuer and supplier unit, identification, entry dates and company,
 * transport, totals, items with their grades, lots and taxes, fiscal recalculation and totalizers,
 * and finally payment titles. Later steps read what earlier ones stored, such as the supplier
 * unit, the UF of the service and the entry date, so the order matters. Session data such as the
 * logged company and option sets comes from StaticObjects, and lookups go through criteria queries
 * and Spring beans.
 */
package mentor.service.impl.notafiscalterceiros;

import com.touchcomp.basementor.constants.ConstantsNotaFiscal;
import com.touchcomp.basementor.constants.ConstantsNotaFiscalTerceiros;
import com.touchcomp.basementor.constants.enums.nfe.EnumConstNFeFinalidadeEmissao;
import com.touchcomp.basementor.constants.enums.pessoa.EnumConstPessoa;
import com.touchcomp.basementor.model.vo.CentroEstoque;
import com.touchcomp.basementor.model.vo.CondicoesPagamento;
import com.touchcomp.basementor.model.vo.DeParaFornecedor;
import com.touchcomp.basementor.model.vo.DeParaFornecedorCentroEstoque;
import com.touchcomp.basementor.model.vo.DeParaFornecedorItem;
import com.touchcomp.basementor.model.vo.Empresa;
import com.touchcomp.basementor.model.vo.EstoqueTerceiros;
import com.touchcomp.basementor.model.vo.GradeItemNotaTerceiros;
import com.touchcomp.basementor.model.vo.InfPagamentoNfTerceiros;
import com.touchcomp.basementor.model.vo.ItemNotaLivroFiscal;
import com.touchcomp.basementor.model.vo.ItemNotaTerceiros;
import com.touchcomp.basementor.model.vo.LoteFabricacao;
import com.touchcomp.basementor.model.vo.MeioPagamento;
import com.touchcomp.basementor.model.vo.ModeloDocFiscal;
import com.touchcomp.basementor.model.vo.ModeloFiscal;
import com.touchcomp.basementor.model.vo.NotaFiscalTerceiros;
import com.touchcomp.basementor.model.vo.OpcoesFinanceiras;
import com.touchcomp.basementor.model.vo.Pessoa;
import com.touchcomp.basementor.model.vo.SituacaoDocumento;
import com.touchcomp.basementor.model.vo.TipoFrete;
import com.touchcomp.basementor.model.vo.TipoPagamentoNFe;
import com.touchcomp.basementor.model.vo.Titulo;
import com.touchcomp.basementor.model.vo.Transportador;
import com.touchcomp.basementor.model.vo.UnidadeFatFornecedor;
import com.touchcomp.basementorexceptions.exceptions.ExceptionBase;
import com.touchcomp.basementorexceptions.exceptions.impl.invaliddata.ExceptionInvalidData;
import com.touchcomp.basementorexceptions.exceptions.impl.jdom.ExceptionJDom;
import com.touchcomp.basementorlogger.TLogger;
import com.touchcomp.basementorservice.components.calculovalores.BaseCalculoValores;
import com.touchcomp.basementorservice.helpers.impl.centroestoque.HelperCentroEstoque;
import com.touchcomp.basementorservice.helpers.impl.opcoes.opcoesfinanceiras.HelperOpcoesFinanceiras;
import com.touchcomp.basementorservice.service.impl.lotefabricacao.SCompLoteFabricacao;
import com.touchcomp.basementorservice.service.impl.meiopagamento.ServiceMeioPagamentoImpl;
import com.touchcomp.basementorservice.service.impl.notafiscalterceiros.SCompToolsContabilNotaTerceiros;
import com.touchcomp.basementorservice.service.impl.tipopagamentonfe.ServiceTipoPagamentoNFeImpl;
import com.touchcomp.basementorservice.service.impl.titulo.SCompToolsContabilTitulo;
import com.touchcomp.basementorspringcontext.ConfApplicationContext;
import com.touchcomp.basementorspringcontext.Context;
import com.touchcomp.basementortools.tools.jdom.ToolJdom;
import com.touchcomp.basementortools.tools.methods.ToolMethods;
import com.touchcomp.basementortools.tools.string.ToolString;

import contatocore.util.ContatoFormatUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import mentor.dao.DAOFactory;
import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.suprimentos.gestaorecebimentos.importarxmlnfterceiros.base.ItemXMLDePara;
import mentor.service.Service;
import mentor.service.ServiceFactory;
import mentor.service.StaticObjects;
import mentor.utilities.fornecedor.exceptions.FornecedorNotActiveException;
import mentor.utilities.fornecedor.exceptions.FornecedorNotFoundException;
import mentor.utilities.lotefabricacao.LoteFabricacaoUtilities;
import mentor.utilities.notafiscalterceiros.UtilNotaFiscalTerceiros;
import mentor.utilities.notafiscalterceiros.exceptions.CFOPNotFoundException;
import mentor.utilities.notafiscalterceiros.exceptions.ProdutoSemGradesException;

import mentorcore.dao.CoreDAOFactory;
import mentorcore.exceptions.ExceptionService;
import mentorcore.finder.BaseCriteria;
import mentorcore.service.CoreRequestContext;
import mentorcore.tools.DateUtil;
import mentorcore.utilities.CoreUtilityFactory;
import mentorcore.utilities.impl.calculoimpostos.CalculoICMSEntUtilities;
import mentorcore.utilities.impl.calculoimpostos.CalculosImpFiscaisNotaTerceiros;

import org.jdom2.Document;
import org.jdom2.Element;
import org.jdom2.Namespace;

/**
 * Keeps no per-import state beyond the namespace and two components taken from the Spring context
 * when an instance is created, so a context must already be running. Every other value travels
 * through parameters and the note being built.
 */
class AuxImportarNotaTerceiros {

    /**
     * Used to log failures before they are rethrown or shown.
     */
    private static final TLogger logger = TLogger.get(AuxImportarNotaTerceiros.class);
    /**
     * Namespace for nearly every child lookup inside the NFe element; the outer NFe and protNFe
     * lookups use the namespace constant from ConstantsNotaFiscal instead.
     */
    private final Namespace n = ConstantsNotaFiscalTerceiros.NAMESPACE_XML_NFE_X1;
    /**
     * Fills the chart-of-accounts data of each title built in dadosCobr.
     */
    private SCompToolsContabilTitulo compPlanoConta = ConfApplicationContext.getBean(SCompToolsContabilTitulo.class);
    /**
     * Creates the basic lot given to grade rows when no lot comes from a mapping or from the XML
     * trace data.
     */
    private SCompLoteFabricacao compLoteFabricacao = ConfApplicationContext.getBean(SCompLoteFabricacao.class);

    /**
     * Entry point; returns the filled note without saving it. condicoesPagamento and parcelas are
     * stored on the note at once, while condPag is applied in dadosCobr only if every XML due date
     * falls on or after the entry date. igPisCofins, respeitarImpostos and descartarTitulosXml are
     * dereferenced with equals, so they must not be null; respeitarValoresAcessorios may be null.
     */
    public NotaFiscalTerceiros importarNota(List<ItemXMLDePara> dePara, String xml, Short importarStRet,
            Short modoCalculoIcmsSt, Short naoRatearVlrAgregado, Short buscarValorInformadoNota,
            Short stInfluenciaTotNota, Short igPisCofins, Short respeitarImpostos, Short descartarTitulosXml,
            CondicoesPagamento condPag, Short respeitarValoresAcessorios, Short respeitarLoteFabricacao,
            CondicoesPagamento condicoesPagamento, String parcelas, MeioPagamento meioPagamento) throws ExceptionService {
        try {
            NotaFiscalTerceiros nota = new NotaFiscalTerceiros();
            // The XML text is parsed with the ToolJdom.EnumToolJdomEncoding.ISO_8889_1 option. A
            // parse failure surfaces as ExceptionJDom and is rethrown below as a generic
            // processing error.
            Document d = ToolJdom.getDocument(xml, ToolJdom.EnumToolJdomEncoding.ISO_8889_1);
            Element root = d.getRootElement();
            Element inf;
            // Accepts either a document whose root is NFe itself or one whose root wraps the NFe
            // element.
            if (!root.getName().equalsIgnoreCase("NFe")) {
                inf = d.getRootElement().getChild("NFe", ConstantsNotaFiscal.NAMESPACE_XML_NFE_X1);
            } else {
                inf = root;
            }
            // The authorization protocol is looked up directly under the root, so it is found only
            // when the root wraps the note. When it is absent, the protocol number stays unset.
            Element dadosAutorizacao = d.getRootElement().getChild("protNFe",
                    ConstantsNotaFiscal.NAMESPACE_XML_NFE_X1);
            if (dadosAutorizacao != null) {
                inf.getChildren("protNFe", n);
                // When several infProt elements exist, each overwrites the previous one, so the
                // nProt of the last one is kept.
                List dados = dadosAutorizacao.getChildren("infProt", n);
                for (Object dado : dados) {
                    Element det = (Element) dado;
                    nota.setNumeroProtAprovacao(det.getChildText("nProt", n));
                }
            }
            // From here on, inf points at infNFe, the element every data step below reads from.
            Element nfe = inf;
            inf = nfe.getChild("infNFe", n);
            // A fixed rounding mode and the situation whose codigo is "00" are set on every
            // imported note.
            nota.setModoArredondamento((short) 6);
            nota.setSituacaoDocumento(getDocumentoRegular());
            nota.setNaoRatearVlrAgregado(naoRatearVlrAgregado);
            // The CTRC freight value starts at zero before any totals are computed.
            nota.getValoresNfTerceiros().setValorFreteCtrc(0.0);
            nota.setDataCadastro(new Date());
            nota.setEmpresa(StaticObjects.getLogedEmpresa());
            nota.setCondicoesPagamento(condicoesPagamento);
            nota.setParcelas(parcelas);
            nota.setMeioPagamento(meioPagamento);
            // dadosEmit must run first, because it sets the supplier unit and the UF and city of
            // the service that item mapping, taxes and titles rely on.
            dadosEmit(inf, nota);
            // dadosIde sets the competence date to the emission date. outrosDados, called right
            // after, overwrites the competence and entry dates with the current moment, so both
            // end as now.
            dadosIde(inf, nota, n);
            outrosDados(nota);
            // The boolean results of dadosEmit, dadosIde and dadosTransp are not checked. A
            // transporter that is not registered just leaves the note without one.
            dadosTransp(inf, nota, n);
            // Totals are read before items so that the note-level informed values exist. With
            // respeitarValoresAcessorios at 1, accessory values come per item in dadosDet instead.
            dadosTotal(inf, nota, n, respeitarValoresAcessorios);
            // Items need the entry date, company and supplier unit set above. This call also fills
            // each item's fiscal-book line, which the calculations below read.
            dadosDet(igPisCofins, inf, nota, dePara, n, importarStRet, modoCalculoIcmsSt, buscarValorInformadoNota,
                    stInfluenciaTotNota, respeitarImpostos, respeitarValoresAcessorios, respeitarLoteFabricacao);
            // Recalculates each item's fiscal taxes from the entry date, the supplier unit, the UF
            // of the service and the logged company's UF. The zero amounts, nulls and true flags
            // are fixed arguments for this import.
            CalculosImpFiscaisNotaTerceiros.calcularImpostosFiscaisItNotaTerceiros(nota.getDataEntrada(), nota.getItemNotaTerceiros(),
                    nota.getUnidadeFatFornecedor(), nota.getUfPrestacao(), StaticObjects.getLogedEmpresa().getPessoa().getEndereco().getCidade().getUf(),
                    0.0, 0.0, 0.0, 0.0, 0.0, 0.0, null, null, null, true, true, true, true, true,
                    StaticObjects.getEmpresaContabil(), StaticObjects.getOpcoesCompraSuprimentos(), StaticObjects.getOpcoesImpostosEmp());
            // Totalizers are summed from the items only after their taxes are set; calling this
            // earlier would total values that are not yet calculated.
            CoreUtilityFactory.getUtilityNotaFiscalTerceiros().calcularTotalizadores(nota.getValoresNfTerceiros(), nota.getItemNotaTerceiros(), nota.getNotaTerceirosFreteCtrc());
            // Payment titles come last because they use the emission and entry dates and the final
            // item list for the managerial entries.
            dadosCobr(inf, nota, n, descartarTitulosXml, condPag);
            return nota;
        } catch (CFOPNotFoundException | ExceptionJDom ex) {
            logger.error(ex.getClass(), ex);
            throw new ExceptionService("Erro ao processar o arquivo.", ex);
        } catch (ProdutoSemGradesException | FornecedorNotFoundException | FornecedorNotActiveException | ExceptionInvalidData ex) {
            logger.error(ex.getClass(), ex);
            throw new ExceptionService(ex.getMessage(), ex);
        }
    }

    /**
     * Creates a third-party stock record for each grade row when the item's operation nature has
     * one of the listed stock types. For any other type, or with no nature, the grades are left
     * untouched. The partner is the supplier unit's person, and each record copies its grade's
     * quantity and the given date and company.
     */
    private void setParceiro(ItemNotaTerceiros i, Date data, Empresa e, UnidadeFatFornecedor uni) {
        Pessoa parceiro = uni.getPessoa();
        if ((i.getNaturezaOperacao() != null && (i.getNaturezaOperacao().getTipoEstoque() == 1
                || i.getNaturezaOperacao().getTipoEstoque() == 4
                || i.getNaturezaOperacao().getTipoEstoque() == 5
                || i.getNaturezaOperacao().getTipoEstoque() == 6
                || i.getNaturezaOperacao().getTipoEstoque() == 8
                || i.getNaturezaOperacao().getTipoEstoque() == 9))) {
            for (GradeItemNotaTerceiros g : i.getGrade()) {
                EstoqueTerceiros est = new EstoqueTerceiros();
                est.setPessoaParceiro(parceiro);
                est.setGradeItemNotaTerceiros(g);
                est.setQuantidade(g.getQuantidade());
                est.setData(data);
                est.setNaturezaOperacao(i.getNaturezaOperacao());
                est.setEmpresa(e);
                g.setEstoqueTerceiros(est);
            }
        }
    }

    /**
     * Identifies the supplier through the supplier service's getUnidadeFaturamento action. The key
     * is the issuer's CNPJ, or its CPF when no CNPJ element exists, together with the state
     * registration. The unit returned then supplies the person category, the classification, and
     * the city and UF of the service. The method returns true whenever it completes.
     */
    private boolean dadosEmit(Element inf, NotaFiscalTerceiros nota) throws FornecedorNotFoundException,
            FornecedorNotActiveException, ExceptionService {
        String cnpjCpf;
        if (inf.getChild("emit", n).getChild("CNPJ", n) != null) {
            cnpjCpf = inf.getChild("emit", n).getChild("CNPJ", n).getText();
        } else {
            cnpjCpf = inf.getChild("emit", n).getChild("CPF", n).getText();
        }
        // The CNPJ or CPF and the IE together form the lookup key, passed as request attributes.
        String inscEst = inf.getChild("emit", n).getChild("IE", n).getText();
        CoreRequestContext r = new CoreRequestContext();
        r.setAttribute("cnpj", cnpjCpf);
        r.setAttribute("inscricaoEstadual", inscEst);
        nota.setUnidadeFatFornecedor(
                (UnidadeFatFornecedor) ServiceFactory.getFornecedorService().execute(r, "getUnidadeFaturamento"));
        nota.setCategoriaPessoa(nota.getUnidadeFatFornecedor().getCategoriaPessoa());
        nota.setClassificacaoPessoas(nota.getUnidadeFatFornecedor().getFornecedor().getClassificacaoPessoa());
        nota.setUfPrestacao(nota.getUnidadeFatFornecedor().getPessoa().getEndereco().getCidade().getUf());
        nota.setCidadePrestacao(nota.getUnidadeFatFornecedor().getPessoa().getEndereco().getCidade());
        return true;
    }

    /**
     * Reads the number, series, model, emission date, purpose and access key from ide. The model
     * code must match a registered fiscal document model; otherwise the import stops with a
     * message asking to register one first.
     */
    private boolean dadosIde(Element inf, NotaFiscalTerceiros nota, Namespace n) throws ExceptionService {
        String ide = inf.getChild("ide", n).getChild("nNF", n).getText();
        // A non-numeric nNF makes Integer.valueOf throw NumberFormatException.
        Integer numNota = Integer.valueOf(ide);
        nota.setNumeroNota(numNota);
        ide = inf.getChild("ide", n).getChild("serie", n).getText();
        nota.setSerie(ide);
        ide = inf.getChild("ide", n).getChild("mod", n).getText();

        BaseCriteria b = BaseCriteria.create(DAOFactory.getInstance().getModeloDocFiscalDAO().getVOClass());
        b.and().equal("codigo", ide);
        ModeloDocFiscal mod = Service.executeSearchUniqueResult(b);

        if (mod != null) {
            nota.setModeloDocFiscal(mod);
            // When dEmi is present it is parsed as it is. Otherwise dhEmi holds a date-time, and
            // only its first ten characters, the yyyy-MM-dd part, are parsed.
            if (inf.getChild("ide", n).getChild("dEmi", n) != null) {
                ide = inf.getChild("ide", n).getChild("dEmi", n).getText();
            } else {
                ide = inf.getChild("ide", n).getChild("dhEmi", n).getText();
                ide = ide.substring(0, 10);
            }
            Date dataEmissao = null;
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            try {
                dataEmissao = format.parse(ide);
            } catch (ParseException ex) {
                ex.printStackTrace();
            }
            nota.setDataEmissao(dataEmissao);
            nota.setDataCompetencia(dataEmissao);
            ide = inf.getChild("ide", n).getChild("finNFe", n).getText();
            String finalidade = ide;

            // A note whose purpose is complementary is flagged as manual; other purposes leave the
            // flag unchanged.
            EnumConstNFeFinalidadeEmissao tipo = EnumConstNFeFinalidadeEmissao.get(finalidade);
            if (tipo.isComplementar()) {
                nota.setNotaManual((short) 1);
            }

            // The infNFe Id is a three-character prefix followed by the 44-digit access key, so
            // characters 3 to 46 are kept as the key.
            ide = inf.getAttributeValue("Id");
            String id = ide.substring(3, 47);
            nota.setChaveNFE(id);
            return true;

        } else {
            throw new ExceptionService("Primeiro cadastre um Modelo de Documento Fiscal!");
        }
    }

    /**
     * Sets the creation, entry and competence dates to one shared current moment and sets the
     * logged company. importarNota already set the creation date and company, so the new values
     * here matter mainly for the entry and competence dates.
     */
    private void outrosDados(NotaFiscalTerceiros nota) {
        Date dataAtual = new Date();
        nota.setDataCadastro(dataAtual);
        nota.setDataEntrada(dataAtual);
        nota.setDataCompetencia(dataAtual);
        Empresa empresa = StaticObjects.getLogedEmpresa();
        nota.setEmpresa(empresa);
    }

    /**
     * Fills the freight type and transporter when a transp element exists. With no transp, the
     * note gets neither and the method returns true.
     */
    private boolean dadosTransp(Element inf, NotaFiscalTerceiros nota, Namespace n) throws ExceptionService {
        if (inf.getChild("transp", n) != null) {
            String modFrete = inf.getChild("transp", n).getChild("modFrete", n).getText();
            // modFrete is matched against each freight type's fretePorConta. If none matches, the
            // type whose fretePorConta is 9 is tried, and if that is missing too, the note keeps
            // no freight type.
            Short modeloFrete = Short.valueOf(modFrete);
            BaseCriteria b = BaseCriteria.create(DAOFactory.getInstance().getDAOTipoFrete().getVOClass());
            b.and().equal("fretePorConta", modeloFrete);
            TipoFrete tipoFrete = Service.executeSearchUniqueResult(b);

            if (ToolMethods.isNull(tipoFrete)) {
                BaseCriteria b1 = BaseCriteria.create(DAOFactory.getInstance().getDAOTipoFrete().getVOClass());
                b1.and().equal("fretePorConta", (short) 9);
                tipoFrete = Service.executeSearchUniqueResult(b1);
            }
            if (tipoFrete != null) {
                nota.setTipoFrete(tipoFrete);
            }
            // A transporter is looked up only when it has a CNPJ, matched against the CNPJ in its
            // person's complement; a transporter identified by CPF is skipped. When no registered
            // transporter has that CNPJ, the method returns false and the note has no transporter.
            if (inf.getChild("transp", n).getChild("transporta", n) != null) {
                Element cn = inf.getChild("transp", n).getChild("transporta", n).getChild("CNPJ", n);
                if (cn != null) {
                    String cnpj = cn.getText();
                    b = BaseCriteria.create(DAOFactory.getInstance().getDAOTransportador().getVOClass());
                    b.and().equal("pessoa.complemento.cnpj", cnpj);
                    Transportador transp = Service.executeSearchUniqueResult(b);
                    if (transp == null) {
                        return false;
                    }
                    nota.setTransportador(transp);
                }
            }
        }
        return true;
    }

    /**
     * Builds the note's payment entries and titles from the XML, with three outcomes. A first
     * payment detail with code 90 yields one empty payment entry and ends early. Otherwise, when
     * descartarTitulosXml is 0 and a cobr element exists, one title is created per dup under a
     * default payment entry. In every other case the payment list is replaced by an empty one.
     * Afterwards the managerial accounting entries are created, and condPag may replace the note's
     * payment condition.
     */
    private void dadosCobr(Element inf, NotaFiscalTerceiros nota, Namespace n, Short descartarTitulosXml,
            CondicoesPagamento condPag) throws ExceptionInvalidData {
        OpcoesFinanceiras op = StaticObjects.getOpcaoFinanceira();
        StaticObjects.getOpcoesContabeis();
        List titulos = new ArrayList();
        // Installment counter: the first dup becomes installment 1, the second 2, and so on in XML
        // order.
        Short cont = (short) 1;
        String codTipoPag = getCodigoMeioPagamento(inf, n);
        // Early exit for code 90. It adds an entry with value 0.0 and no titles, with the NFe
        // payment type and means of payment looked up by that code. It then creates the managerial
        // entries and returns, skipping the XML duplicates and the condPag check.
        if (ToolMethods.isEquals(codTipoPag, "90")) {
            ServiceTipoPagamentoNFeImpl serviceTipoPagamento = (ServiceTipoPagamentoNFeImpl) Context.get(ServiceTipoPagamentoNFeImpl.class);
            TipoPagamentoNFe tipoPag = serviceTipoPagamento.findByCodigo(codTipoPag);
            ServiceMeioPagamentoImpl servicemeioPG = (ServiceMeioPagamentoImpl) Context.get(ServiceMeioPagamentoImpl.class);
            MeioPagamento mp = servicemeioPG.getPorTipoPagamento(tipoPag.getCodigo());
            InfPagamentoNfTerceiros i = new InfPagamentoNfTerceiros();
            i.setTipoPagamentoNFe(tipoPag);
            i.setMeioPagamento(mp);
            i.setTitulos(new ArrayList<Titulo>());
            i.setValor(0.0d);
            nota.getInfPagamentoNfTerceiros().add(i);
            CoreUtilityFactory.getUtilityLancamentosGerenciais().criarLancamentosCTBGerencial(nota.getItemNotaTerceiros(), getTitulosAll(nota), StaticObjects.getLogedEmpresa());
            return;
        }
        // With descartarTitulosXml at 1, or with no cobr block, the else branch discards the
        // payment entries. The note then has no titles, so the condPag step below does nothing.
        if (descartarTitulosXml.equals((short) 0) && inf.getChild("cobr", n) != null) {
            // The default entry takes its means of payment from the note's payment condition, or
            // from the financial options when the condition has none.
            InfPagamentoNfTerceiros i = criarMeioPagamentoPadrao(nota, op);
            List tit = inf.getChild("cobr", n).getChildren("dup", n);
            for (Object o : tit) {
                Element dup = (Element) o;
                Titulo titulo = new Titulo();
                // Every title belongs to the supplier's person. Its classification falls back to
                // the financial options' client classification when the supplier has none.
                Pessoa pessoa = nota.getUnidadeFatFornecedor().getFornecedor().getPessoa();
                titulo.setPessoa(pessoa);

                if (nota.getUnidadeFatFornecedor().getFornecedor().getClassificacaoPessoa() != null) {
                    titulo.setClassificacaoPessoa(
                            nota.getUnidadeFatFornecedor().getFornecedor().getClassificacaoPessoa());
                } else {
                    titulo.setClassificacaoPessoa(StaticObjects.getOpcaoFinanceira().getClassificacaoClientes());
                }
                titulo.setTipoDoc(StaticObjects.getOpcaoFinanceira().getTipoDocFinanceiro());
                // pagRec is set to 0 and provisao to 1, and the collection portfolio is picked for
                // that pagRec value through HelperOpcoesFinanceiras.
                titulo.setPagRec((short) 0);
                titulo.setProvisao((short) 1);
                titulo.setCarteiraCobranca(Context.get(HelperOpcoesFinanceiras.class).build(op).getCarteiraCobranca(titulo.getPagRec()));
                titulo.setMeioPagamento(i.getMeioPagamento());
                // A missing dVenc gives the current date, while a dVenc that fails to parse leaves
                // the due date null. The base due date copies whichever value results.
                if (dup.getChild("dVenc", n) != null) {
                    String data = dup.getChild("dVenc", n).getText();
                    Date dataVenc = null;
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                    try {
                        dataVenc = format.parse(data);
                    } catch (ParseException e) {
                    }
                    titulo.setDataVencimento(dataVenc);
                } else {
                    titulo.setDataVencimento(new Date());
                }
                titulo.setDataVencimentoBase(titulo.getDataVencimento());
                Date dataEmissao = nota.getDataEmissao();
                titulo.setDataEmissao(dataEmissao);
                // Competence and entry/exit dates follow the note's entry date, while the emission
                // date follows the note's emission date.
                titulo.setDataCompetencia(nota.getDataEntrada());
                titulo.setDataEntradaSaida(titulo.getDataCompetencia());
                // A missing vDup makes the title worth zero; a vDup that is present but
                // non-numeric throws NumberFormatException.
                if (dup.getChild("vDup", n) != null) {
                    String value = dup.getChild("vDup", n).getText();
                    Double valor = Double.valueOf(value);
                    titulo.setValor(valor);
                } else {
                    titulo.setValor(0.0);
                }
                titulo.setVrJurosDia(0.0);
                titulo.setVrDescontoCondicional(0.0);
                Date dataAtual = new Date();
                titulo.setDataCadastro(dataAtual);
                Empresa empresa = StaticObjects.getLogedEmpresa();
                titulo.setEmpresa(empresa);
                titulo.setPercJurosMes(0.0);
                titulo.setNumParcTituloEstnota(cont);
                titulo.setMovimentoTitulos(new HashSet());
                titulo.setInfPagamentoNfTerceiros(i);
                titulo.setTipoPessoa(EnumConstPessoa.FORNECEDOR.getEnumId());
                // The chart-of-accounts update runs on the filled title, after its person, type,
                // dates and value are set.
                compPlanoConta.atualizarPlanoConta(titulo);
                titulos.add(titulo);
                cont++;
            }
            // The entry's value is the sum of its titles; duplicates of 100.0 and 50.5 give 150.5.
            i.getTitulos().addAll(titulos);
            i.setValor(getValorMeioPagamento(i.getTitulos()));
            nota.getInfPagamentoNfTerceiros().add(i);
        } else {
            nota.setInfPagamentoNfTerceiros(new ArrayList<InfPagamentoNfTerceiros>());
        }

        // Managerial entries are generated from the items and from every title of every payment
        // entry. When titles were discarded, that title list is empty.
        CoreUtilityFactory.getUtilityLancamentosGerenciais().criarLancamentosCTBGerencial(nota.getItemNotaTerceiros(), getTitulosAll(nota), StaticObjects.getLogedEmpresa());

        // Replaces the note's payment condition with condPag only when titles exist and each due
        // date is on or after the entry date. The day offsets from the entry date become the
        // parcel string; due dates 30 and 60 days after entry give "30;60;". One negative offset
        // sets the error flag. The break leaves only the inner loop, but the flag alone keeps
        // condPag and the parcels from being applied.
        if (condPag != null && existeTitulosNF(nota)) {
            StringBuilder sb = new StringBuilder();
            Boolean error = false;
            for (InfPagamentoNfTerceiros infPag : nota.getInfPagamentoNfTerceiros()) {
                for (Titulo t : infPag.getTitulos()) {
                    int diferenca = DateUtil.diferenceDayBetweenDates(nota.getDataEntrada(), t.getDataVencimento());
                    if (diferenca >= 0) {
                        sb.append(diferenca).append(";");
                    } else {
                        error = true;
                        break;
                    }
                }
            }
            if (!error) {
                nota.setCondicoesPagamento(condPag);
                nota.setParcelas(sb.toString());
            }
        }
    }

    /**
     * Reads the informed totals from ICMSTot. Freight, discount, other expenses and insurance are
     * read only when respeitarValoresAcessorios is null or 0; IPI, ICMS and the note total are
     * always read. Each element read must be present with numeric text.
     */
    private void dadosTotal(Element inf, NotaFiscalTerceiros nota, Namespace n, Short respeitarValoresAcessorios) {
        if (respeitarValoresAcessorios == null || respeitarValoresAcessorios.equals((short) 0)) {
            String value = inf.getChild("total", n).getChild("ICMSTot", n).getChild("vFrete", n).getText();
            Double vrFrete = Double.valueOf(value);
            nota.getValoresNfTerceiros().setValorFreteInf(vrFrete);
            value = inf.getChild("total", n).getChild("ICMSTot", n).getChild("vDesc", n).getText();
            Double vrDesconto = Double.valueOf(value);
            nota.getValoresNfTerceiros().setValorDescontoInf(vrDesconto);
            value = inf.getChild("total", n).getChild("ICMSTot", n).getChild("vOutro", n).getText();
            Double vrDespAces = Double.valueOf(value);
            nota.getValoresNfTerceiros().setValorDespAcessoriaInf(vrDespAces);
            value = inf.getChild("total", n).getChild("ICMSTot", n).getChild("vSeg", n).getText();
            Double vrSeguro = Double.valueOf(value);
            nota.getValoresNfTerceiros().setValorSeguroInf(vrSeguro);
        }
        String value = inf.getChild("total", n).getChild("ICMSTot", n).getChild("vIPI", n).getText();
        Double vrIPi = Double.valueOf(value);
        nota.getValoresNfTerceiros().setValorIpiInf(vrIPi);
        value = inf.getChild("total", n).getChild("ICMSTot", n).getChild("vICMS", n).getText();
        Double vrICMS = Double.valueOf(value);
        nota.getValoresNfTerceiros().setValorIcmsInf(vrICMS);
        value = inf.getChild("total", n).getChild("ICMSTot", n).getChild("vNF", n).getText();
        Double vrTotal = Double.valueOf(value);
        nota.getValoresNfTerceiros().setValorTotalInf(vrTotal);
    }

    /**
     * Builds one ItemNotaTerceiros per det element and replaces the note's item list with them.
     * For each det it maps the supplier code to a product and fiscal model, builds grade rows and
     * lots, and copies tax data from the fiscal model and product. It then reads the item's taxes
     * and sets the account plans, CFOP, stock center, CEST and NCM. The informed item count
     * becomes the number of det elements read.
     */
    public void dadosDet(Short ignorarPisCofinsNota, Element inf, NotaFiscalTerceiros nota,
            List<ItemXMLDePara> deParaItens, Namespace n, Short importarStRet, Short modoCalculoIcmsSt,
            Short buscarValorInformadoNota, Short stInfluenciaTotNota, Short respeitarImpostos,
            Short respeitarValoresAcessorios, Short respeitarLoteFabricacao) throws ExceptionService,
            ProdutoSemGradesException, CFOPNotFoundException {
        List<ItemNotaTerceiros> itens = new ArrayList<ItemNotaTerceiros>();
        List produtos = inf.getChildren("det", n);
        for (Object o : produtos) {
            Element det = (Element) o;
            Element prod = det.getChild("prod", n);
            ItemNotaTerceiros vo = new ItemNotaTerceiros();
            vo.setNotaFiscalTerceiros(nota);
            // vUnCom is also set as the cost of each grade row below, so the unit value and the
            // cost start equal.
            vo.setValorUnitario(Double.valueOf(prod.getChildText("vUnCom", n)));
            vo.setDescricaoComplementar(ToolString.clearInvalidUTF8Char(prod.getChildText("xProd", n)));
            vo.setIndicadorTotal(Short.valueOf(prod.getChildText("indTot", n)));
            vo.setUnidadeMedidaXML(prod.getChildText("uCom", n));
            // The item number comes from the nItem attribute of det, or else from a nested nItem
            // element. Together with the supplier code, it is the key used to find the mapping.
            if (det.getAttribute("nItem") != null) {
                vo.setNumeroItem(Integer.valueOf(det.getAttribute("nItem").getValue()));
            } else {
                vo.setNumeroItem(Integer.valueOf(det.getChild("nItem", n).getChild("nItem", n).getValue()));
            }
            //Produto
            for (ItemXMLDePara itemXML : deParaItens) {
                DeParaFornecedorItem d = itemXML.getDeParaFornecedorItem();
                if (d.getCodigo().equalsIgnoreCase(prod.getChildText("cProd", n))
                        && itemXML.getNrItem().equals(vo.getNumeroItem())) {
                    vo.setProduto(d.getProdutoEntrada());
                    vo.setModeloFiscal(itemXML.getModeloFiscal());
                    vo.setGerarFinanceiro(vo.getModeloFiscal().getGerarFinanceiro());
                    vo.setNaturezaOperacao(itemXML.getNaturezaOperacao());
                    vo.setCentroCusto(itemXML.getCentroCusto());
                    break;
                }
            }
            //Grades
            Boolean achouGradeDePara = false;
            // Grade rows come from every mapping whose entry product is this item's product and
            // that names a color grade, not only from the matched mapping, so two such mappings
            // give two rows. A lot on such a mapping is attached to its row and prevents later lot
            // creation.
            Boolean achouLoteDePara = false;
            for (Object ob : deParaItens) {
                ItemXMLDePara itemXML = (ItemXMLDePara) ob;
                DeParaFornecedorItem d = itemXML.getDeParaFornecedorItem();
                if (d.getProdutoEntrada().equals(vo.getProduto()) && d.getGradeCor() != null) {
                    GradeItemNotaTerceiros g = new GradeItemNotaTerceiros();
                    g.setItemNotaTerceiros(vo);
                    g.setGradeCor(d.getGradeCor());
                    vo.getGrade().add(g);
                    achouGradeDePara = true;
                    if (d.getLoteFabricacao() != null) {
                        g.setLoteFabricacao(d.getLoteFabricacao());
                        achouLoteDePara = true;
                    }
                }
            }
            // When no mapping gave a grade, the grades come from
            // UtilNotaFiscalTerceiros.findGradesNotaTerceiros for the product, the entry date and
            // the note's company.
            if (!achouGradeDePara) {
                vo.setGrade(UtilNotaFiscalTerceiros.findGradesNotaTerceiros(vo.getProduto(), true, nota.getDataEntrada(), vo.getNotaFiscalTerceiros().getEmpresa()));
            }
            //Outros dados
            vo.setIncidenciaIcms(vo.getModeloFiscal().getModeloFiscalIcms().getIncidenciaIcms());
            // Incidence, modality and tax-code values are copied from the ICMS, IPI and PIS/COFINS
            // parts of the fiscal model, so the model chosen by the mapping drives how the item is
            // taxed.
            vo.setIncidenciaIpi(vo.getModeloFiscal().getModeloFiscalIpi().getIncidenciaIpi());
            vo.setIncidenciaPisCofins(vo.getModeloFiscal().getModeloFiscalPisCofins().getIncidenciaPisCofins());
            vo.setModalidadeIcms(vo.getModeloFiscal().getModeloFiscalIcms().getModalidadeIcms());
            vo.setModalidadeIcmsSt(vo.getModeloFiscal().getModeloFiscalIcms().getModalidadeIcmsSt());
            vo.setCodigoTributacaoDia(vo.getModeloFiscal().getModeloFiscalIcms().getCodigoTributacaoDia());
            vo.setUnidadeMedida(vo.getProduto().getUnidadeMedida());
            //Quantidade e dados das grades e loteFabricacao
            Double quantidade = Double.valueOf(prod.getChildText("qCom", n));
            // The XML quantity is split evenly over the grade rows; qCom 10 with 4 rows gives 2.5
            // per row.
            Double qtdeRateado = quantidade / vo.getGrade().size();
            vo.setQuantidadeTotal(quantidade);
            // The conversion factor is 1, and it is copied to every grade row at the end of the
            // loop.
            vo.setFatorConversao(1.0);
            // XML trace lots replace the grades only when no mapping gave a lot, the product's
            // loteUnico is not 1, respeitarLoteFabricacao is 1 and prod has a rastro element.
            // Otherwise each grade row gets the split quantity, the unit cost, the entry date and
            // the model's physical movement. A row without a mapped lot also gets a basic lot from
            // compLoteFabricacao.
            if (!achouLoteDePara && !Short.valueOf((short) 1).equals(vo.getProduto().getLoteUnico()) && respeitarLoteFabricacao.equals((short) 1)
                    && prod.getChild("rastro", n) != null) {
                criarPesquisarLoteFabricacaoRastro(prod, vo, nota);
            } else {
                for (Object oba : vo.getGrade()) {
                    GradeItemNotaTerceiros g = (GradeItemNotaTerceiros) oba;
                    g.setItemNotaTerceiros(vo);
                    g.setDataEntradaSaida(nota.getDataEntrada());
                    g.setMovimentacaoFisica(vo.getModeloFiscal().getMovimentacaoFisica());
                    g.setValorCusto(Double.valueOf(prod.getChildText("vUnCom", n)));
                    g.setQuantidade(qtdeRateado);
                    if (!achouLoteDePara) {
                        g.setLoteFabricacao(compLoteFabricacao.criarLoteProdutoBasico(vo.getProduto()));
                    }
                }
            }
            // Third-party stock records are created only after the grade quantities are final,
            // since each record copies its grade's quantity.
            setParceiro(vo, nota.getDataEntrada(), nota.getEmpresa(), nota.getUnidadeFatFornecedor());
            // The credit base nature is copied only when the fiscal model has a PIS/COFINS part.
            if (vo.getModeloFiscal().getModeloFiscalPisCofins() != null) {
                vo.setNaturezaBCCredito(vo.getModeloFiscal().getModeloFiscalPisCofins().getNaturezaBCCredito());
            }
            // Account plans are set per item through SCompToolsContabilNotaTerceiros. Its
            // ExceptionBase is logged and rethrown as ExceptionService with the formatted message.
            // importarNota does not catch that type, so it reaches the caller unchanged.
            try {
                SCompToolsContabilNotaTerceiros comp = (SCompToolsContabilNotaTerceiros) Context.get(SCompToolsContabilNotaTerceiros.class);
                comp.atualizarPlanosContaNF(vo, nota);
            } catch (ExceptionBase ex) {
                TLogger.get(ex.getClass()).error(ex);
                throw new ExceptionService(ex.getFormattedMessage());
            }
            //Itens da nota Livro Fiscal
            ItemNotaLivroFiscal in = new ItemNotaLivroFiscal();
            // Each item gets its own fiscal-book line, linked in both directions, and
            // stInfluenciaTotNota is copied to it. The CFOP is derived from the logged company's
            // UF, the UF of the service and the fiscal model.
            in.setValorStCustoCompTotNota(stInfluenciaTotNota);
            in.setCfop(
                    UtilNotaFiscalTerceiros.findCfopEntrada(
                            StaticObjects.getLogedEmpresa().getPessoa().getEndereco().getCidade().getUf(),
                            nota.getUfPrestacao(), vo.getModeloFiscal()));
            vo.setItemNotaLivroFiscal(in);
            in.setItemNotaTerceiros(vo);
            vo.setItemNotaLivroFiscal(in);
            // A product with an ISS rate above zero is treated as a service, so vProd goes to the
            // service value; otherwise it goes to the product value. The fiscal-book total adds
            // both fields.
            if (vo.getProduto().getAliquotaIss() > 0) {
                vo.setVrServico(Double.valueOf(prod.getChildText("vProd", n)));
            } else {
                vo.setVrProduto(Double.valueOf(prod.getChildText("vProd", n)));
            }

            // The product's FUNRURAL, INSS, IRRF, Lei 10833, other, RAT, SENAR and SEST/SENAT
            // rates are copied to the fiscal-book line.
            in.setAliquotaFunrural(vo.getProduto().getAliquotaFunrural());
            in.setAliquotaInss(vo.getProduto().getAliquotaInss());
            in.setAliquotaIrrf(vo.getProduto().getAliquotaIrrf());
            in.setAliquotaLei10833(vo.getProduto().getAliquotaLei10833());
            in.setAliquotaOutros(vo.getProduto().getAliquotaOutros());
            in.setAliquotaRat(vo.getProduto().getAliquotaRat());
            in.setAliquotaSenar(vo.getProduto().getAliquotaSenar());
            in.setAliquotaSestSenat(vo.getProduto().getPercSestSenat());
            in.setValorTotal(vo.getVrProduto() + vo.getVrServico());
            // With respeitarValoresAcessorios at 1, the item's own discount, freight, insurance
            // and other-expense values are taken from prod, each with its per-item and type flags
            // set to 1. Absent elements leave those fields unchanged.
            if (respeitarValoresAcessorios != null && respeitarValoresAcessorios.equals((short) 1)) {
                if (prod.getChildText("vDesc", n) != null) {
                    vo.setValorDesconto(Double.valueOf(prod.getChildText("vDesc", n)));
                    vo.setDescontoItem((short) 1);
                    vo.setTipoDesconto((short) 1);
                }
                if (prod.getChildText("vFrete", n) != null) {
                    vo.setValorFrete(Double.valueOf(prod.getChildText("vFrete", n)));
                    vo.setFreteItem((short) 1);
                    vo.setTipoFrete((short) 1);
                }
                if (prod.getChildText("vSeg", n) != null) {
                    vo.setVrSeguro(Double.valueOf(prod.getChildText("vSeg", n)));
                    vo.setSeguroItem((short) 1);
                    vo.setTipoSeguro((short) 1);
                }
                if (prod.getChildText("vOutro", n) != null) {
                    vo.setValorDespAcessoria(Double.valueOf(prod.getChildText("vOutro", n)));
                    vo.setDespAcessItem((short) 1);
                    vo.setTipoDespAcessoria((short) 1);
                }
            }
            //Faz calculo valor dos impostos por item
            valoresImpostos(vo, det.getChild("imposto", n), ignorarPisCofinsNota, importarStRet, modoCalculoIcmsSt,
                    buscarValorInformadoNota, respeitarImpostos, nota.getUnidadeFatFornecedor());

            // After the XML taxes are read, a respeitarImpostos of 0 lets the fiscal model decide
            // the ICMS rate. Type 2 uses the model's fixed rate, type 1 the rate for the UF pair
            // and product, and any other type keeps the rate already on the fiscal-book line. The
            // IPI rate then comes from the product and the IPI model.
            double alICMS = in.getAliquotaIcms();
            if (respeitarImpostos.equals((short) 0)) {
                if (vo.getModeloFiscal().getModeloFiscalIcms().getTipoAliquotaIcms() == 2) {
                    alICMS = vo.getModeloFiscal().getModeloFiscalIcms().getAliquotaIcms();
                } else if (vo.getModeloFiscal().getModeloFiscalIcms().getTipoAliquotaIcms() == 1) {
                    alICMS = UtilNotaFiscalTerceiros.getAliquotaICMS(nota.getUfPrestacao(),
                            StaticObjects.getLogedEmpresa().getPessoa().getEndereco().getCidade().getUf(),
                            vo.getProduto());
                }
                in.setAliquotaIcms(alICMS);
                Double aliquotaIpi = BaseCalculoValores.getAliquotaIpi(vo.getProduto(),
                        vo.getModeloFiscal().getModeloFiscalIpi());
                in.setAliquotaIpi(aliquotaIpi);
            }
            // The supplier mapping used for the stock center is taken from the first list entry
            // that has an item mapping, so every item of the note uses the same one.
            DeParaFornecedor dePara = null;
            for (Object ob : deParaItens) {
                ItemXMLDePara itemXML = (ItemXMLDePara) ob;
                if (itemXML.getDeParaFornecedorItem() != null) {
                    dePara = itemXML.getDeParaFornecedorItem().getDeParaFornecedor();
                    break;
                }
            }
            // Every grade row takes the item's stock center, the note's company and the item's
            // conversion factor.
            vo.setCentroEstoque(getCentroEstoque(vo, dePara));
            for (GradeItemNotaTerceiros gr : vo.getGrade()) {
                gr.setCentroEstoque(vo.getCentroEstoque());
                gr.setEmpresa(nota.getEmpresa());
                gr.setFatorConversao(vo.getFatorConversao());
            }
            // CEST and NCM come from the registered product, not from the XML.
            vo.setCest(vo.getProduto().getCest());
            vo.setNcm(vo.getProduto().getNcm());
            itens.add(vo);
        }// end for(produtos)
        // The list replaces whatever the note held. A note with no det elements ends with an empty
        // list and an informed count of 0.
        nota.setItemNotaTerceiros(itens);
        nota.setNumeroItensInf(itens.size());
    }

    /**
     * Returns the stock center the supplier mapping sets for the logged company, taking the first
     * matching entry. With no mapping, or no entry for that company, it asks HelperCentroEstoque
     * for one based on the stock options.
     */
    private CentroEstoque getCentroEstoque(ItemNotaTerceiros vo, DeParaFornecedor deParaForn) {
        if (deParaForn != null) {
            for (DeParaFornecedorCentroEstoque d : deParaForn.getCentroEstoques()) {
                if (d.getEmpresa().equals(StaticObjects.getLogedEmpresa())) {
                    return d.getCentroEstoque();
                }
            }
        }
        return ((HelperCentroEstoque) ConfApplicationContext.getBean(HelperCentroEstoque.class))
                .getCentroEstoque(StaticObjects.getLogedEmpresa(),
                        StaticObjects.getOpcoesEstoque(false), vo, null);
    }

    /**
     * Reads the ICMS, IPI, PIS and COFINS groups of one item's imposto element and passes each to
     * its helper together with the item. The regular and the Simples Nacional ICMS helpers both
     * receive the same ICMS element.
     */
    private void valoresImpostos(ItemNotaTerceiros vo, Element impostos, Short ignorarPisCofins,
            Short importarStRet, Short modoCalculoIcmsSt, Short buscarValorInformadoNota,
            Short respeitarImpostos, UnidadeFatFornecedor unid) {
        Element icms = impostos.getChild("ICMS", n);
        Element ipi = impostos.getChild("IPI", n);
        Element pis = impostos.getChild("PIS", n);
        Element cofins = impostos.getChild("COFINS", n);
        //icms
        new AuxImportaNotaTerceirosICMS().valoresImpostosICMS(icms, vo, importarStRet, modoCalculoIcmsSt,
                buscarValorInformadoNota, respeitarImpostos);
        new AuxImportaNotaTerceirosICMSSN().valoresImpostosICMSSN(icms, vo, importarStRet, modoCalculoIcmsSt);

        //Ipi
        new AuxImportaNotaTerceirosIPI().valoresImpostosIPI(ipi, vo, unid);
        //Pis
        new AuxImportarNotaTerceirosPis().valoresImpostosPIS(pis, vo, ignorarPisCofins);
        //Cofins
        new AuxImportarNotaTerceirosCofins().valoresImpostosCofins(cofins, vo, ignorarPisCofins);
        // respeitarImpostos is copied into the item's flags that mark ICMS and IPI as not to be
        // calculated. It goes into the PIS/COFINS flag only when ignorarPisCofins is 0.
        vo.setNaoCalcularIcms(respeitarImpostos);
        vo.setNaoCalcularIpi(respeitarImpostos);
        if (ignorarPisCofins.equals((short) 0)) {
            vo.setNaoCalcularPisCofins(respeitarImpostos);
        }
        // The rate difference is computed only when respeitarImpostos is 1, using the ICMS and IPI
        // values now on the fiscal-book line.
        if (ToolMethods.isEquals(respeitarImpostos, (short) 1)) {
            calcularDiferencaAliquota(vo);
        }
    }

    /**
     * Looks up the document situation whose codigo is "00".
     */
    private SituacaoDocumento getDocumentoRegular() throws ExceptionService {
        BaseCriteria bc = BaseCriteria.create(CoreDAOFactory.getInstance().getDAOSituacaoDocumento().getVOClass());
        bc.and().equal("codigo", "00");
        return (SituacaoDocumento) Service.executeSearchUniqueResult(bc);
    }

    /**
     * The means of payment set on the payment condition takes priority over the financial options'
     * default. With neither, the entry has no means of payment and no NFe payment type. At this
     * point the note's condition is the condicoesPagamento passed to importarNota, since condPag
     * is applied only later.
     */
    private InfPagamentoNfTerceiros criarMeioPagamentoPadrao(NotaFiscalTerceiros nota, OpcoesFinanceiras op) {
        InfPagamentoNfTerceiros i = new InfPagamentoNfTerceiros();
        if (nota.getCondicoesPagamento() != null && nota.getCondicoesPagamento().getMeioPagamento() != null) {
            i.setMeioPagamento(nota.getCondicoesPagamento().getMeioPagamento());
        } else {
            if (op.getMeioPagamento() != null) {
                i.setMeioPagamento(op.getMeioPagamento());
            }
        }
        if (i.getMeioPagamento() != null) {
            i.setTipoPagamentoNFe(i.getMeioPagamento().getTipoPagamentoNFe());
        }
        i.setNotaFiscalTerceiros(nota);
        return i;
    }

    /**
     * Sums the title values starting from 0; an empty list gives 0.0.
     */
    private Double getValorMeioPagamento(List<Titulo> titulos) {
        Double valor = 0d;
        for (Titulo t : titulos) {
            valor += t.getValor();
        }
        return valor;
    }

    /**
     * Returns true as soon as any payment entry has titles, checked with ToolMethods.isWithData on
     * its list.
     */
    private boolean existeTitulosNF(NotaFiscalTerceiros nota) {
        for (InfPagamentoNfTerceiros i : nota.getInfPagamentoNfTerceiros()) {
            if (ToolMethods.isWithData(i.getTitulos())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Flattens the titles of all payment entries into one new list, in entry order and then title
     * order.
     */
    private List<Titulo> getTitulosAll(NotaFiscalTerceiros vo) {
        List<Titulo> titulos = new ArrayList<>();
        for (InfPagamentoNfTerceiros i : vo.getInfPagamentoNfTerceiros()) {
            for (Titulo t : i.getTitulos()) {
                titulos.add(t);
            }
        }
        return titulos;
    }

    /**
     * Replaces the item's grade rows with one row per rastro element, keeping the color grade of
     * the first existing row, which must exist. Each row gets its trace quantity and the lot found
     * by number and product. A lot without an identifier takes the XML manufacturing and expiry
     * dates. The item total becomes the sum of the trace quantities; lots of 4 and 6 give 10 even
     * if qCom differs.
     */
    private void criarPesquisarLoteFabricacaoRastro(Element prod, ItemNotaTerceiros vo, NotaFiscalTerceiros nota) throws ExceptionService {
        List lotes = prod.getChildren("rastro", n);
        GradeItemNotaTerceiros grade = (GradeItemNotaTerceiros) vo.getGrade().get(0);
        // The old list is cleared and then replaced by a new empty list, so the grade read above
        // is the only thing carried over.
        vo.getGrade().clear();
        vo.setGrade(new ArrayList<GradeItemNotaTerceiros>());
        Double qtdeTotal = 0d;
        for (Object o : lotes) {
            Element rastro = (Element) o;
            String nLote = rastro.getChildText("nLote", n);
            String dFab = rastro.getChildText("dFab", n);
            String dVal = rastro.getChildText("dVal", n);
            String qLote = rastro.getChildText("qLote", n);
            Date dataFabricacao = DateUtil.strToDate(dFab, "yyyy-MM-dd");
            Date dataValidade = DateUtil.strToDate(dVal, "yyyy-MM-dd");
            Double quantidade = Double.valueOf(qLote);
            LoteFabricacao lote = LoteFabricacaoUtilities.findLoteFabricacao(nLote, vo.getProduto());
            if (lote != null && lote.getIdentificador() == null) {
                lote.setDataFabricacao(dataFabricacao);
                lote.setDataValidade(dataValidade);
            }
            GradeItemNotaTerceiros g = new GradeItemNotaTerceiros();
            g.setItemNotaTerceiros(vo);
            g.setDataEntradaSaida(nota.getDataEntrada());
            g.setMovimentacaoFisica(vo.getModeloFiscal().getMovimentacaoFisica());
            g.setValorCusto(Double.valueOf(prod.getChildText("vUnCom", n)));
            g.setQuantidade(quantidade);
            g.setLoteFabricacao(lote);
            g.setGradeCor(grade.getGradeCor());
            vo.getGrade().add(g);
            qtdeTotal += g.getQuantidade();
        }
        vo.setQuantidadeTotal(qtdeTotal);
    }

    /**
     * Computes an item's ICMS rate difference. The inputs are the fiscal model's inclusion
     * switches, the UF pair, the product, the accessory values and the product plus service value.
     * They also include the model's IPI-in-base switch with the line's IPI total, the ICMS rate
     * and the ICMS values. The result is rounded to two decimals and stored on the fiscal-book
     * line. A calculation error is logged and shown in a dialog, and the import goes on without
     * the value.
     */
    private void calcularDiferencaAliquota(ItemNotaTerceiros vo) {
        try {
            ModeloFiscal modeloFiscal = vo.getModeloFiscal();
            ItemNotaLivroFiscal itLF = vo.getItemNotaLivroFiscal();
            HashMap h = new CalculoICMSEntUtilities(
                    modeloFiscal.getModeloFiscalIcms().getIncluiSeguro(),
                    modeloFiscal.getModeloFiscalIcms().getIncluiFrete(),
                    modeloFiscal.getModeloFiscalIcms().getIncluiDespAcess(),
                    modeloFiscal.getModeloFiscalIcms().getIncluiDesconto(),
                    modeloFiscal.getModeloFiscalIcms().getIncluiSeguroST(),
                    modeloFiscal.getModeloFiscalIcms().getIncluiFreteST(),
                    modeloFiscal.getModeloFiscalIcms().getIncluiDespAcessST(),
                    modeloFiscal.getModeloFiscalIcms().getIncluiDescontoST(),
                    modeloFiscal.getModeloFiscalIcms().getIncluiIPIST(),
                    modeloFiscal.getModeloFiscalIcms().getIncluirIcmsDesonerado())
                    .calcularDiferencaAliquota(itLF.getItemNotaTerceiros().getModeloFiscal().getModeloFiscalIcms(),
                            vo.getNotaFiscalTerceiros().getUfPrestacao(),
                            vo.getNotaFiscalTerceiros().getEmpresa().getPessoa().getEndereco().getCidade().getUf(),
                            itLF.getItemNotaTerceiros().getProduto(), vo.getValorFrete(), vo.getVrSeguro(),
                            vo.getValorDespAcessoria(), vo.getValorDesconto(), vo.getVrProduto() + vo.getVrServico(),
                            modeloFiscal.getModeloFiscalIcms().getIpiCompoeBCDifAliquota(),
                            itLF.getVrIpiComercio() + itLF.getVrIpiIndustria() + itLF.getVrIpiObservacao(),
                            vo.getItemNotaLivroFiscal().getAliquotaIcms(), itLF.getVrIcms() + itLF.getVrIcmsSemAprov());
            itLF.setVrDifAliquota(
                    ContatoFormatUtil.arrredondarNumero((Double) h.get("valorDifAliquota"), 2));
        } catch (ExceptionService ex) {
            logger.error(ex.getMessage());
            DialogsHelper.showError(ex.getMessage());
        }
    }

    /**
     * Returns the tPag text of the first detPag inside pag, or an empty string when pag, detPag or
     * tPag is missing. The empty string never equals "90", so such notes go on to the duplicate
     * handling.
     */
    private String getCodigoMeioPagamento(Element inf, Namespace n) {
        String cod = "";
        if (ToolMethods.isNull(inf.getChild("pag", n))) {
            return cod;
        }

        if (ToolMethods.isNull(inf.getChild("pag", n).getChild("detPag", n))) {
            return cod;
        }
        if (ToolMethods.isNull(inf.getChild("pag", n).getChild("detPag", n).getChild("tPag", n))) {
            return cod;
        }

        return inf.getChild("pag", n).getChild("detPag", n).getChild("tPag", n).getText();
    }
}
