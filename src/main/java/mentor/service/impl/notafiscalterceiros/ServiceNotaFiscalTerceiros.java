/*
 * Holds the service calls for third-party notes: a duplicate check run through an HQL count, and
 * the building of an unsaved NotaFiscalTerceiros from a CT-e. The CT-e is read twice. The file is
 * unmarshalled into CteProc for the header, value and protocol, and the JDOM Document is walked
 * for the ICMS rate and the referenced NF-e keys. Both must therefore describe the same CT-e. The
 * single item must exist before the tax calculation, and the totals are computed only after it.
 */
package mentor.service.impl.notafiscalterceiros;

import com.touchcomp.basementor.model.vo.Cidade;
import com.touchcomp.basementor.model.vo.CondicoesPagamento;
import com.touchcomp.basementor.model.vo.DocCteNotaTeceiros;
import com.touchcomp.basementor.model.vo.InfPagamentoNfTerceiros;
import com.touchcomp.basementor.model.vo.ItemNotaLivroFiscal;
import com.touchcomp.basementor.model.vo.ItemNotaTerceiros;
import com.touchcomp.basementor.model.vo.ModeloDocFiscal;
import com.touchcomp.basementor.model.vo.ModeloFiscal;
import com.touchcomp.basementor.model.vo.NaturezaBCCredito;
import com.touchcomp.basementor.model.vo.NaturezaOperacao;
import com.touchcomp.basementor.model.vo.NotaFiscalTerceiros;
import com.touchcomp.basementor.model.vo.Produto;
import com.touchcomp.basementor.model.vo.SituacaoDocumento;
import com.touchcomp.basementor.model.vo.TipoFrete;
import com.touchcomp.basementor.model.vo.UnidadeFatFornecedor;
import com.touchcomp.basementor.model.vo.UnidadeFederativa;
import com.touchcomp.basementorlogger.TLogger;

import cteapplication2.versao300.model.CteProc;
import cteapplication2.versao300.model.TCTe;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import mentor.service.StaticObjects;
import mentor.utilities.notafiscalterceiros.UtilNotaFiscalTerceiros;
import mentorcore.database.mentor.CoreBdUtil;
import mentorcore.exceptions.ExceptionService;
import mentorcore.service.CoreRequestContext;
import mentorcore.service.CoreService;
import mentorcore.utilities.CoreUtilityFactory;
import mentorcore.utilities.impl.calculoimpostos.CalculosImpFiscaisNotaTerceiros;

import org.hibernate.Query;
import org.jdom2.Document;
import org.jdom2.Element;
import org.jdom2.Namespace;

import utilities.MarshallerUtil;

/**
 * Third-party invoices: existence check and the invoice of a freight read from a CT-e XML.
 */
public class ServiceNotaFiscalTerceiros extends CoreService {

    /**
     * Logs the underlying parsing error before it is turned into an ExceptionService.
     */
    private static final TLogger logger = TLogger.get(ServiceNotaFiscalTerceiros.class);
    /**
     * Every JDOM lookup in the CT-e document uses this namespace; a child looked up without it
     * would not be found.
     */
    private static final Namespace CTE = Namespace.getNamespace("http://www.portalfiscal.inf.br/cte");

    /**
     * True when the company already has a note of "fornecedor" with the same number, series and
     * fiscal document model (other than the note "identificador" itself).
     */
    public Boolean verificarExistenciaNota(CoreRequestContext ctx) {
        // For a new note the identifier is null, so no note is excluded. For an edited note, its
        // own record is left out of the count, so it does not count as a duplicate of itself.
        Long id = (Long) ctx.getAttribute("identificador");
        Query q = CoreBdUtil.getInstance().getSession().createQuery("select count(n) from NotaFiscalTerceiros n"
                + " where n.numeroNota = :numero and n.serie = :serie and n.modeloDocFiscal = :modelo"
                + " and n.unidadeFatFornecedor.fornecedor = :fornecedor and n.empresa = :empresa"
                + (id != null ? " and n.identificador <> :id" : ""));
        // The parameters come straight from the context, so the caller must supply numeroNota,
        // serie, modeloDocFiscal, fornecedor and empresa with the types the entity fields have.
        q.setParameter("numero", ctx.getAttribute("numeroNota"));
        q.setParameter("serie", ctx.getAttribute("serie"));
        q.setParameter("modelo", ctx.getAttribute("modeloDocFiscal"));
        q.setParameter("fornecedor", ctx.getAttribute("fornecedor"));
        q.setParameter("empresa", ctx.getAttribute("empresa"));
        if (id != null) {
            q.setParameter("id", id);
        }
        // The count comes back as a Number and is compared as a long. Any count of one or more
        // means a duplicate exists.
        return ((Number) q.uniqueResult()).longValue() > 0;
    }

    /**
     * The invoice of the freight in "file" (a processed CT-e): number, series, model, key, issue
     * date and protocol from the XML, one item of the CT-e product of the purchasing options worth
     * the service value (ICMS at the XML rate), the informed total, one payment group of that value
     * for the titles, and the NF-e keys the CT-e carries. Nothing is saved.
     */
    public NotaFiscalTerceiros importarNotaTercCTeFromXML(CoreRequestContext ctx) throws ExceptionService {
        // "file" feeds the unmarshalling, while "document" is the already parsed XML used later
        // for ICMS and the NF-e references.
        File file = (File) ctx.getAttribute("file");
        Document d = (Document) ctx.getAttribute("document");
        CteProc proc;
        try {
            // Any leading byte order mark is removed from the UTF-8 text before unmarshalling.
            // Every read or mapping failure is logged and rethrown with the file name.
            String xml = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).replace("\uFEFF", "");
            proc = (CteProc) MarshallerUtil.umarshall(xml, CteProc.class);
        } catch (Exception ex) {
            logger.error(ex.getMessage(), ex);
            throw new ExceptionService("Erro ao ler o XML do CT-e " + file.getName() + ": " + ex.getMessage());
        }
        TCTe.InfCte inf = proc.getCTe().getInfCte();
        UnidadeFatFornecedor unidade = (UnidadeFatFornecedor) ctx.getAttribute("unidadeFatFornecedor");

        NotaFiscalTerceiros nota = new NotaFiscalTerceiros();
        nota.setModoArredondamento((short) 6);
        nota.setEmpresa(StaticObjects.getLogedEmpresa());
        nota.setUnidadeFatFornecedor(unidade);
        // The CT-e number must be numeric text, because Integer.valueOf is used to parse it.
        nota.setNumeroNota(Integer.valueOf(inf.getIde().getNCT()));
        nota.setSerie(inf.getIde().getSerie());
        // The Id attribute carries a three-character prefix before the access key, and the key
        // alone is stored in chaveNFE.
        nota.setChaveNFE(inf.getId().substring(3));
        ModeloDocFiscal mod = (ModeloDocFiscal) CoreBdUtil.getInstance().getSession()
                .createQuery("from ModeloDocFiscal m where m.codigo = :codigo").setParameter("codigo", inf.getIde().getMod())
                .setMaxResults(1).uniqueResult();
        // The fiscal document model is found by the CT-e mod code; the import stops if no such
        // model is registered.
        if (mod == null) {
            throw new ExceptionService("Primeiro cadastre o Modelo de Documento Fiscal " + inf.getIde().getMod() + "!");
        }
        nota.setModeloDocFiscal(mod);
        nota.setSituacaoDocumento((SituacaoDocumento) CoreBdUtil.getInstance().getSession()
                .createQuery("from SituacaoDocumento s where s.codigo = '00'").setMaxResults(1).uniqueResult());
        try {
            // Only the first ten characters of dhEmi, the date part, are parsed, so the time and
            // zone offset are ignored.
            nota.setDataEmissao(new SimpleDateFormat("yyyy-MM-dd").parse(inf.getIde().getDhEmi().substring(0, 10)));
        } catch (ParseException ex) {
            throw new ExceptionService("Data de emissao invalida no CT-e: " + inf.getIde().getDhEmi());
        }
        // The authorization protocol is optional; without protCTe/infProt the protocol number
        // stays unset.
        if (proc.getProtCTe() != null && proc.getProtCTe().getInfProt() != null) {
            nota.setNumeroProtAprovacao(proc.getProtCTe().getInfProt().getNProt());
        }
        nota.setDataCadastro(new Date());
        nota.setDataEntrada((Date) ctx.getAttribute("dataEntrada"));
        nota.setDataCompetencia((Date) ctx.getAttribute("dataCompetencia"));
        nota.setCidadePrestacao((Cidade) ctx.getAttribute("cidadePrestacao"));
        nota.setUfPrestacao((UnidadeFederativa) ctx.getAttribute("ufPrestacao"));
        nota.setTipoFrete((TipoFrete) ctx.getAttribute("tipoFrete"));
        nota.setCondicoesPagamento((CondicoesPagamento) ctx.getAttribute("condicao"));
        // The payment method is copied from the chosen condition, and it is used again below for
        // the payment group.
        if (nota.getCondicoesPagamento() != null) {
            nota.setMeioPagamento(nota.getCondicoesPagamento().getMeioPagamento());
        }

        // vTPrest is decimal text, for example "150.00" gives 150.0. This single value drives the
        // item price, the informed total and the payment.
        double valor = Double.parseDouble(inf.getVPrest().getVTPrest());
        ItemNotaTerceiros item = new ItemNotaTerceiros();
        Produto produto = (Produto) ctx.getAttribute("produto");
        ModeloFiscal modelo = (ModeloFiscal) ctx.getAttribute("modelo");
        item.setNotaFiscalTerceiros(nota);
        item.setNumeroItem(1);
        item.setProduto(produto);
        item.setUnidadeMedida(produto.getUnidadeMedida());
        item.setModeloFiscal(modelo);
        item.setNaturezaOperacao((NaturezaOperacao) ctx.getAttribute("natureza"));
        item.setNaturezaBCCredito((NaturezaBCCredito) ctx.getAttribute("naturezaBCCalcPisCofins"));
        // With a quantity of one, the unit value and the product value both equal the service
        // total.
        item.setQuantidadeTotal(1.0);
        item.setValorUnitario(valor);
        item.setVrProduto(valor);
        item.setGerarFinanceiro(modelo.getGerarFinanceiro());
        item.setMovimentacaoFisica((short) 0);
        ItemNotaLivroFiscal livro = new ItemNotaLivroFiscal();
        livro.setItemNotaTerceiros(item);
        // imp/ICMS holds a single group specific to the tax situation, and the rate is read from
        // that first child's pICMS. With no imp, no ICMS or no pICMS, the ICMS rate is left unset.
        Element icms = d.getRootElement().getChild("CTe", CTE).getChild("infCte", CTE).getChild("imp", CTE) != null
                ? d.getRootElement().getChild("CTe", CTE).getChild("infCte", CTE).getChild("imp", CTE).getChild("ICMS", CTE) : null;
        if (icms != null && !icms.getChildren().isEmpty() && icms.getChildren().get(0).getChildText("pICMS", CTE) != null) {
            livro.setAliquotaIcms(Double.valueOf(icms.getChildren().get(0).getChildText("pICMS", CTE)));
        }
        try {
            // The entry CFOP is derived from the company's state, the service state and the fiscal
            // model. Any failure becomes an ExceptionService carrying the same message.
            livro.setCfop(UtilNotaFiscalTerceiros.findCfopEntrada(
                    StaticObjects.getLogedEmpresa().getPessoa().getEndereco().getCidade().getUf(), nota.getUfPrestacao(), modelo));
        } catch (Exception ex) {
            throw new ExceptionService(ex.getMessage());
        }
        item.setItemNotaLivroFiscal(livro);
        nota.getItemNotaTerceiros().add(item);

        // The informed total is set to the service value and the CTRC freight is set to zero
        // before the taxes and totals are worked out.
        nota.getValoresNfTerceiros().setValorTotalInf(valor);
        nota.getValoresNfTerceiros().setValorFreteCtrc(0.0);
        try {
            // The tax calculation runs over the single item with the entry date, the supplier
            // unit, both states and the company options. It must precede calcularTotalizadores,
            // which sums the item values it sets.
            CalculosImpFiscaisNotaTerceiros.calcularImpostosFiscaisItNotaTerceiros(nota.getDataEntrada(), nota.getItemNotaTerceiros(),
                    unidade, nota.getUfPrestacao(), StaticObjects.getLogedEmpresa().getPessoa().getEndereco().getCidade().getUf(),
                    0.0, 0.0, 0.0, 0.0, 0.0, 0.0, null, null, valor, true, true, true, true, true,
                    StaticObjects.getEmpresaContabil(), StaticObjects.getOpcoesCompraSuprimentos(), StaticObjects.getOpcoesImpostosEmp());
        } catch (Exception ex) {
            throw new ExceptionService(ex.getMessage());
        }
        CoreUtilityFactory.getUtilityNotaFiscalTerceiros().calcularTotalizadores(nota.getValoresNfTerceiros(), nota.getItemNotaTerceiros(), nota.getNotaTerceirosFreteCtrc());

        InfPagamentoNfTerceiros pag = new InfPagamentoNfTerceiros();
        pag.setNotaFiscalTerceiros(nota);
        // The payment method falls back from the note's own method to the financial options'
        // method, and then to null. The NF-e payment type is copied only when a method is found.
        pag.setMeioPagamento(nota.getMeioPagamento() != null ? nota.getMeioPagamento()
                : StaticObjects.getOpcaoFinanceira() != null ? StaticObjects.getOpcaoFinanceira().getMeioPagamento() : null);
        if (pag.getMeioPagamento() != null) {
            pag.setTipoPagamentoNFe(pag.getMeioPagamento().getTipoPagamentoNFe());
        }
        // One payment group for the whole service value is what the titles are generated from.
        pag.setValor(valor);
        nota.getInfPagamentoNfTerceiros().add(pag);

        // Each infNFe key under infCTeNorm/infDoc becomes a DocCteNotaTeceiros. With no infCTeNorm
        // or infDoc, the list stays as it was.
        Element norm = d.getRootElement().getChild("CTe", CTE).getChild("infCte", CTE).getChild("infCTeNorm", CTE);
        if (norm != null && norm.getChild("infDoc", CTE) != null) {
            for (Element nfe : norm.getChild("infDoc", CTE).getChildren("infNFe", CTE)) {
                DocCteNotaTeceiros doc = new DocCteNotaTeceiros();
                doc.setChaveNfeCte(nfe.getChildText("chave", CTE));
                nota.getDocCteNotaTeceiros().add(doc);
            }
        }
        return nota;
    }
}
