/*
 * Turns a pre-billing into a saved own invoice in one pass. Header fields are copied from the
 * pre-billing, and the number is taken as one above the highest existing one. Items and grades are
 * copied next, and taxes and totals are computed before the save. Order matters here: series and
 * document model must be set before numbering, because the number query filters on both. The
 * consumer indicator must be set before the tax call, which receives it.
 */
package mentorcore.utilities;

import com.touchcomp.basementor.model.vo.EmpresaContabilidade;
import com.touchcomp.basementor.model.vo.EmpresaFinanceiro;
import com.touchcomp.basementor.model.vo.GradeItemNotaFiscalPropria;
import com.touchcomp.basementor.model.vo.ItemNotaFiscalPropria;
import com.touchcomp.basementor.model.vo.ItemNotaLivroFiscal;
import com.touchcomp.basementor.model.vo.NotaFiscalPropria;
import com.touchcomp.basementor.model.vo.OpcoesContabeis;
import com.touchcomp.basementor.model.vo.OpcoesEstoque;
import com.touchcomp.basementor.model.vo.OpcoesFaturamento;
import com.touchcomp.basementor.model.vo.OpcoesFinanceiras;
import com.touchcomp.basementor.model.vo.OpcoesImpostosEmp;
import com.touchcomp.basementor.model.vo.PreFaturamentoNF;
import com.touchcomp.basementor.model.vo.PreFaturamentoNFItem;
import com.touchcomp.basementor.model.vo.PreFaturamentoNFItemGrade;
import com.touchcomp.basementor.model.vo.Usuario;
import com.touchcomp.basementorservice.components.totalizadores.CompTotalizadores;
import com.touchcomp.basementorservice.helpers.impl.naturezaoperacao.HelperNaturezaOperacao;
import com.touchcomp.basementorspringcontext.Context;

import java.util.Date;

import mentor.dao.DAOFactory;
import mentorcore.database.mentor.CoreBdUtil;
import mentorcore.exceptions.ExceptionDatabase;
import mentorcore.exceptions.ExceptionService;
import mentorcore.utilities.impl.calculoimpostos.CalculosImpFiscaisNotaPropria;

/**
 * Generation of the own invoice of a pre-billing.
 */
public class UtilityGeracaoNFPropria {

    /**
     * Builds and saves the invoice of the pre-billing: its customer, nature (and the nature's
     * document model), payment terms, dates and document situation; the next number of the
     * nature's series for the company; one item per pre-billing item (product, fiscal model and
     * its CFOP, stock centre, quantity, unit price, value) with its grades; the items' taxes from
     * their fiscal model, as on the own-invoice screen, and the totals.
     */
    public NotaFiscalPropria gerarNotaFiscal(PreFaturamentoNF p, OpcoesFaturamento opcoesFaturamento, OpcoesFinanceiras opcoesFinanceiras,
            EmpresaContabilidade empresaContabil, EmpresaFinanceiro empresaFinanceiro, OpcoesContabeis opcoesContabeis, OpcoesEstoque opcoesEstoque,
            Usuario usuario, OpcoesImpostosEmp opcoesImpostosEmp) throws ExceptionService {
        // A pre-billing without items is refused before anything is built or queried.
        if (p.getItens() == null || p.getItens().isEmpty()) {
            throw new ExceptionService("O pre faturamento nao possui itens.");
        }
        NotaFiscalPropria nf = new NotaFiscalPropria();
        nf.setEmpresa(p.getEmpresa());
        nf.setUnidadeFatCliente(p.getUnidadeFatCliente());
        nf.setNaturezaOperacao(p.getNaturezaOperacao());
        // The document model comes from the nature of operation, not from the pre-billing, and it
        // is part of the numbering key.
        nf.setModeloDocFiscal(p.getNaturezaOperacao().getModeloDocFiscal());
        nf.setCondicaoPagamento(p.getCondicoesPagamento());
        nf.setSituacaoDocumento(p.getSituacaoDocumento());
        // With no emission date the invoice uses now; with no exit date it uses the emission date,
        // so both dates are always set.
        nf.setDataEmissaoNota(p.getDataEmissao() != null ? p.getDataEmissao() : new Date());
        nf.setDataEntradaSaida(p.getDataSaida() != null ? p.getDataSaida() : nf.getDataEmissaoNota());
        nf.setVersaoNfe(opcoesFaturamento != null ? opcoesFaturamento.getVersaoNFe() : null);
        nf.setStatus((short) 0);
        // The series is resolved for the company through HelperNaturezaOperacao; when none is
        // configured, the invoice uses series "1".
        String serie = Context.get(HelperNaturezaOperacao.class).build(p.getNaturezaOperacao()).getSerie(p.getEmpresa());
        nf.setSerie(serie != null ? serie : "1");
        nf.setNumeroNota(proximoNumero(nf));
        int n = 1;
        for (PreFaturamentoNFItem pi : p.getItens()) {
            ItemNotaFiscalPropria item = new ItemNotaFiscalPropria();
            item.setNotaFiscalPropria(nf);
            // Items are numbered 1, 2, 3 in the order the pre-billing returns them.
            item.setNumeroItem(n++);
            item.setProduto(pi.getProduto());
            item.setModeloFiscal(pi.getModeloFiscal());
            item.setCentroEstoque(pi.getCentroEstoque());
            item.setQuantidadeTotal(pi.getQuantidadeTotal());
            item.setValorUnitario(pi.getValorUnitario());
            // A missing quantity or price counts as 0: quantity 3 at 12.50 gives 37.50, and a null
            // price gives 0.0.
            double valor = (pi.getQuantidadeTotal() != null ? pi.getQuantidadeTotal() : 0) * (pi.getValorUnitario() != null ? pi.getValorUnitario() : 0);
            item.setVrProduto(valor);
            ItemNotaLivroFiscal livro = new ItemNotaLivroFiscal();
            // The fiscal book line takes the CFOP straight from the item's fiscal model, with no
            // state-based adjustment, and carries the same value as the product.
            livro.setCfop(pi.getModeloFiscal() != null ? pi.getModeloFiscal().getCfop() : null);
            livro.setValorTotal(valor);
            livro.setItemNotaFiscalPropria(item);
            item.setItemNotaLivroFiscal(livro);
            for (PreFaturamentoNFItemGrade pg : pi.getGrades()) {
                GradeItemNotaFiscalPropria g = new GradeItemNotaFiscalPropria();
                g.setItemNotaFiscalPropria(item);
                g.setGradeCor(pg.getGradeCor());
                g.setLoteFabricacao(pg.getLoteFabricacao());
                g.setQuantidade(pg.getQuantidade());
                // Grade lines take stock centre, company and movement date from the item and the
                // invoice rather than from the pre-billing grade.
                g.setCentroEstoque(pi.getCentroEstoque());
                g.setEmpresa(p.getEmpresa());
                g.setDataEntradaSaida(nf.getDataEntradaSaida());
                item.getGradesNotaFiscalPropria().add(g);
            }
            nf.getItensNotaPropria().add(item);
        }
        // Read through the unit, customer and billing data of the pre-billing; each of those steps
        // is expected to be present.
        nf.setIndicadorConsumidorFinal(p.getUnidadeFatCliente().getCliente().getFaturamento().getTipoConsumidor());
        // Taxes use the state of the company's own address as the origin state, together with the
        // customer unit and the nature of operation.
        new CalculosImpFiscaisNotaPropria().calcularImpostosFiscaisItNotaPropria(nf.getItensNotaPropria(),
                p.getEmpresa().getPessoa().getEndereco().getCidade().getUf(), p.getUnidadeFatCliente(), p.getSituacaoDocumento(), p.getEmpresa(),
                nf.getIndicadorConsumidorFinal(), opcoesFaturamento, nf.getDataEmissaoNota(), empresaContabil, opcoesImpostosEmp, p.getNaturezaOperacao());
        // Totals run last, so they are computed over the items as the tax step left them.
        Context.get(CompTotalizadores.class).calculaTotalizadores(nf);
        try {
            // The caller receives the invoice that saveOrUpdate returns; a database error becomes
            // ExceptionService with the original as its cause.
            return (NotaFiscalPropria) DAOFactory.getInstance().getNotaFiscalPropriaDAO().saveOrUpdate(nf);
        } catch (ExceptionDatabase ex) {
            throw new ExceptionService("Erro ao gerar a nota fiscal: " + ex.getMessage(), ex);
        }
    }

    private Integer proximoNumero(NotaFiscalPropria nf) {
        Integer ultimo = (Integer) CoreBdUtil.getInstance().getSession()
                .createQuery("select max(n.numeroNota) from NotaFiscalPropria n where n.empresa = :empresa and n.serie = :serie"
                        + " and n.modeloDocFiscal = :modelo")
                .setParameter("empresa", nf.getEmpresa()).setParameter("serie", nf.getSerie())
                .setParameter("modelo", nf.getModeloDocFiscal()).uniqueResult();
        // Returns the highest number in the same company, series and model, plus one: 41 gives 42,
        // and no invoice yet gives 1.
        return ultimo != null ? ultimo + 1 : 1;
    }
}
