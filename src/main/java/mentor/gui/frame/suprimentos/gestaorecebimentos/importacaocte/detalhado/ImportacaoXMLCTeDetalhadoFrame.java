/*
 * Keeps the base frame's button, validation and step closing, and replaces only the step and the
 * hook. The hook walks the chosen files one by one: it parses each CT-e, finds the supplier
 * billing unit by the issuer CNPJ, picks a fiscal model and the place of service, packs everything
 * into a request context and has the invoice service build the invoice. Files with a problem are
 * recorded in one text and skipped, and the run ends with the count and that text.
 */
package mentor.gui.frame.suprimentos.gestaorecebimentos.importacaocte.detalhado;

import com.touchcomp.basementor.constants.enums.EnumConstantsMentorSimNao;
import com.touchcomp.basementor.model.vo.CentroCusto;
import com.touchcomp.basementor.model.vo.Cidade;
import com.touchcomp.basementor.model.vo.ModeloFiscal;
import com.touchcomp.basementor.model.vo.NotaFiscalTerceiros;
import com.touchcomp.basementor.model.vo.OpcoesCompraSuprimentos;
import com.touchcomp.basementor.model.vo.UnidadeFatFornecedor;
import com.touchcomp.basementorservice.helpers.impl.modelofiscal.HelperModeloFiscal;
import com.touchcomp.basementorservice.service.impl.ServiceTx;
import com.touchcomp.basementorservice.service.impl.notafiscalterceiros.ServiceNotaFiscalTerceirosImpl;
import com.touchcomp.basementorspringcontext.Context;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.suprimentos.gestaorecebimentos.importacaocte.ImportacaoXMLCTeFrame;
import mentor.gui.frame.suprimentos.gestaorecebimentos.importacaocte.resumido.ArquivoXMLCTeNotaTerceirosResFrame;
import mentor.service.ServiceFactory;
import mentor.service.StaticObjects;
import mentorcore.service.CoreRequestContext;

import org.jdom2.Document;
import org.jdom2.Element;
import org.jdom2.Namespace;
import org.jdom2.input.SAXBuilder;

/**
 * Detailed import of CT-e XML files as third-party invoices: the wizard step holds the files (from
 * disk or the document centre), freight type, cost centre, dates and whose place of service
 * applies; "Importar" hands its parameters on and makes each CT-e the invoice of the supplier whose
 * CNPJ issued it, with the CT-e product, nature and term of the purchasing options.
 */
public class ImportacaoXMLCTeDetalhadoFrame extends ImportacaoXMLCTeFrame {

    private static final Namespace CTE = Namespace.getNamespace("http://www.portalfiscal.inf.br/cte");

    public ImportacaoXMLCTeDetalhadoFrame() {
        super(new ArquivoXMLCTeNotaTerceirosFrame());
    }

    /**
     * One invoice per file, saved with its titles (the cost centre stamped on their managerial
     * entries) and its XML, and the file removed, as the summarised step saves its own. A file whose issuer is no supplier, or whose CT-e
     * was already imported, is named in the answer and left in place.
     */
    @Override
    protected void importar(HashMap params) throws Exception {
        OpcoesCompraSuprimentos op = StaticObjects.getOpcoesCompraSuprimentos();
        HelperModeloFiscal helper = (HelperModeloFiscal) Context.get(HelperModeloFiscal.class);
        // Both sides go through String.valueOf, so the flag matches whether the step stored a
        // number or text. A missing key becomes "null" and selects the supplier's own city.
        boolean prestacaoXml = String.valueOf(EnumConstantsMentorSimNao.SIM.value).equals(String.valueOf(params.get("RESPEITAR_PRESTACAO_SERVICO")));
        StringBuilder erros = new StringBuilder();
        int importados = 0;
        // The files list comes from the step's map. Any exception thrown inside this loop leaves
        // it at once. Earlier files stay saved and deleted, later files are untouched, and only
        // the base frame's error dialog appears.
        for (File file : (List<File>) params.get("files")) {
            SAXBuilder sb = new SAXBuilder();
            sb.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            Document d = sb.build(file);
            // Expects the root to wrap a CTe element that holds infCte. If either element is
            // absent, getChild returns null and the next call throws NullPointerException.
            Element infCte = d.getRootElement().getChild("CTe", CTE).getChild("infCte", CTE);
            String cnpj = infCte.getChild("emit", CTE).getChildText("CNPJ", CTE);
            UnidadeFatFornecedor unidade = (UnidadeFatFornecedor) ServiceTx.unique(
                    "from UnidadeFatFornecedor u where u.fornecedor.pessoa.complemento.cnpj = :cnpj", "cnpj", cnpj);
            if (unidade == null) {
                erros.append("Fornecedor de CNPJ ").append(cnpj).append(" do arquivo ").append(file.getName()).append(" não cadastrado.\n");
                continue;
            }
            // The model depends on the CT-e product and nature from the purchasing options, the
            // unit found above and the logged company. When none fits, the file is skipped.
            ModeloFiscal modelo = helper.getFirst(op.getProduto(), unidade, op.getNaturezaOperacaoImpCTe(), StaticObjects.getLogedEmpresa());
            if (modelo == null) {
                erros.append("Nenhum modelo fiscal do produto e natureza de operação ao importar CTe para ").append(file.getName()).append(".\n");
                continue;
            }
            // With the flag on, the city is the one whose full IBGE code equals cMunFim under ide;
            // otherwise it is the supplier's address city. The query may find none, leaving cidade
            // null.
            Cidade cidade = prestacaoXml
                    ? (Cidade) ServiceTx.unique("from Cidade c where c.codIbgeCompleto = :cod", "cod", infCte.getChild("ide", CTE).getChildText("cMunFim", CTE))
                    : unidade.getPessoa().getEndereco().getCidade();
            CoreRequestContext c = new CoreRequestContext();
            c.setAttribute("file", file);
            c.setAttribute("document", d);
            c.setAttribute("unidadeFatFornecedor", unidade);
            c.setAttribute("produto", op.getProduto());
            c.setAttribute("modelo", modelo);
            c.setAttribute("natureza", op.getNaturezaOperacaoImpCTe());
            c.setAttribute("condicao", op.getCondicoesPagamento());
            c.setAttribute("tipoFrete", params.get("TIPO_FRETE"));
            c.setAttribute("dataEntrada", params.get("DATA_ENTRADA"));
            c.setAttribute("dataCompetencia", params.get("DATA_COMPETENCIA"));
            c.setAttribute("cidadePrestacao", cidade);
            c.setAttribute("ufPrestacao", cidade != null ? cidade.getUf() : null);
            // The PIS/COFINS credit base nature goes into the context only when the model has a
            // PIS/COFINS model.
            if (modelo.getModeloFiscalPisCofins() != null) {
                c.setAttribute("naturezaBCCalcPisCofins", modelo.getModeloFiscalPisCofins().getNaturezaBCCredito());
            }
            NotaFiscalTerceiros nf = (NotaFiscalTerceiros) ServiceFactory.getNotaFiscalTerceirosService().execute(c, "importarNotaTercCTeFromXML");
            // Only a true answer lets the file go on to titles and saving. On false the file stays
            // on disk and the loop moves on.
            if (!ArquivoXMLCTeNotaTerceirosResFrame.notaNaoLancada(nf, erros)) {
                continue;
            }
            ArquivoXMLCTeNotaTerceirosResFrame.criarTitulosNF(nf, (CentroCusto) params.get("CENTRO_CUSTO"));
            nf = (NotaFiscalTerceiros) ((ServiceNotaFiscalTerceirosImpl) Context.get(ServiceNotaFiscalTerceirosImpl.class)).saveOrUpdate(nf);
            ArquivoXMLCTeNotaTerceirosResFrame.salvarXMLNota(nf, file);
            // Deletion comes only after the invoice and its XML are stored, so a failure before
            // this point leaves the file for another run.
            file.delete();
            importados++;
        }
        // Example: five files, one with an unknown CNPJ and one with no fiscal model, show "3
        // CTe(s) foram importados." followed by two reason lines.
        DialogsHelper.showBigInfo(importados + " CTe(s) foram importados.\n" + erros);
    }
}
