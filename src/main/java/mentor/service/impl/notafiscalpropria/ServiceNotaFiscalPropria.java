/*
 * Holds the server-side actions on own invoices, each reading its inputs from named request
 * attributes. The lock check goes through a lock service taken from the Spring context, and
 * deletion reuses it. Saving books the invoice through the fiscal accounting component before it
 * persists the integration record and the invoice. Unlinking from an order runs in the current
 * Hibernate session and opens its own transaction only when none is active. Importing parses an
 * NF-e XML with JDOM and builds an unsaved invoice whose products are matched by code.
 */
package mentor.service.impl.notafiscalpropria;

import com.touchcomp.basementor.constants.enums.nfe.EnumConstNFeStatus;
import com.touchcomp.basementor.model.vo.CondicoesPagamento;
import com.touchcomp.basementor.model.vo.Empresa;
import com.touchcomp.basementor.model.vo.IntegracaoNotaPropriaNotas;
import com.touchcomp.basementor.model.vo.ItemNotaFiscalPropria;
import com.touchcomp.basementor.model.vo.MeioPagamento;
import com.touchcomp.basementor.model.vo.NaturezaOperacao;
import com.touchcomp.basementor.model.vo.NotaFiscalPropria;
import com.touchcomp.basementor.model.vo.OpcoesFaturamento;
import com.touchcomp.basementor.model.vo.Pedido;
import com.touchcomp.basementor.model.vo.Produto;
import com.touchcomp.basementor.model.vo.UnidadeFatCliente;
import com.touchcomp.basementorservice.components.lancamentocontabil.impl.entradassaidasfiscais.CompLancamentosEntradaSaidaFiscais;
import com.touchcomp.basementorservice.service.impl.bloqueionotafiscalpropria.ServiceBloqueioNotaFiscalPropriaImpl;
import com.touchcomp.basementorspringcontext.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mentor.dao.BaseDAO;
import mentor.dao.DAOFactory;
import mentor.service.StaticObjects;
import mentorcore.database.mentor.CoreBdUtil;
import mentorcore.exceptions.ExceptionDatabase;
import mentorcore.exceptions.ExceptionService;
import mentorcore.service.CoreRequestContext;
import mentorcore.service.CoreService;

import org.jdom2.Document;
import org.jdom2.Element;
import org.jdom2.JDOMException;
import org.jdom2.input.SAXBuilder;

/**
 * Own invoices: save with accounting, deletion, invoice locks, NF-e events, unlinking from the
 * order and import of an export mirror XML.
 */
public class ServiceNotaFiscalPropria extends CoreService {

    /**
     * True when an own-invoice lock of "empresa" covers "dataEmissao".
     */
    public Boolean findbloqueioNotas(CoreRequestContext ctx) {
        // The lock service is fetched from the Spring context. A null or empty list of matching
        // locks means the date is not locked.
        ServiceBloqueioNotaFiscalPropriaImpl s = Context.get(ServiceBloqueioNotaFiscalPropriaImpl.class);
        List bloqueios = s.verificaBloqueios((Date) ctx.getAttribute("dataEmissao"), ctx.getAttribute("empresa"));
        return bloqueios != null && !bloqueios.isEmpty();
    }

    /**
     * Books "notaFiscalPropria" (its accounting batch replaces an earlier one) and saves it.
     */
    public NotaFiscalPropria salvarNotaAndContabilizar(CoreRequestContext ctx) throws ExceptionService {
        NotaFiscalPropria nf = (NotaFiscalPropria) ctx.getAttribute("notaFiscalPropria");
        CompLancamentosEntradaSaidaFiscais comp = Context.get(CompLancamentosEntradaSaidaFiscais.class);
        // Reusing the existing integration record keeps one record per invoice: its batch is
        // overwritten and no second record is created.
        IntegracaoNotaPropriaNotas integracao = nf.getIntegracaoNotaPropriaNotas() != null
                ? nf.getIntegracaoNotaPropriaNotas() : new IntegracaoNotaPropriaNotas();
        // Accounting runs before anything is saved, so an exception thrown by contabilizar leaves
        // both records unsaved.
        integracao.setLoteContabil(comp.contabilizar(nf, StaticObjects.getOpcoesContabeis()));
        integracao.setNotaPropria(nf);
        nf.setIntegracaoNotaPropriaNotas(integracao);
        try {
            // The integration record is saved first, then the invoice that points to it. A
            // database error in either one becomes an ExceptionService that carries the cause.
            BaseDAO.GENERIC_DAO.saveOrUpdate(integracao);
            return (NotaFiscalPropria) DAOFactory.getInstance().getNotaFiscalPropriaDAO().saveOrUpdate(nf);
        } catch (ExceptionDatabase ex) {
            throw new ExceptionService("Erro ao salvar e contabilizar a nota: " + ex.getMessage(), ex);
        }
    }

    /**
     * Deletes "vo" unless the authority already holds it in a final status (authorized,
     * cancelled, denied or voided) or a lock covers its issue date.
     */
    public void deletarNota(CoreRequestContext ctx) throws ExceptionService {
        NotaFiscalPropria nf = (NotaFiscalPropria) ctx.getAttribute("vo");
        // A null status counts as not final, so an invoice that was never sent passes this check.
        if (nf.getStatus() != null && EnumConstNFeStatus.isStatusFinal(nf.getStatus())) {
            throw new ExceptionService("A nota " + nf.getNumeroNota() + " tem status final na SEFAZ (" + nf.getStatus() + ") e nao pode ser excluida.");
        }
        // A separate context carries the invoice's company and issue date under the attribute
        // names that findbloqueioNotas reads.
        CoreRequestContext b = new CoreRequestContext();
        b.setAttribute("empresa", nf.getEmpresa());
        b.setAttribute("dataEmissao", nf.getDataEmissaoNota());
        if (findbloqueioNotas(b)) {
            throw new ExceptionService("Existe um bloqueio de notas proprias para a data de emissao da nota " + nf.getNumeroNota() + ".");
        }
        try {
            DAOFactory.getInstance().getNotaFiscalPropriaDAO().delete(nf);
        } catch (ExceptionDatabase ex) {
            throw new ExceptionService("Erro ao excluir a nota: " + ex.getMessage(), ex);
        }
    }

    /**
     * NF-e events of "notaFiscalPropria" (cancellation, EPEC), one map per event with keys tipo,
     * data, protocolo, status and motivo.
     */
    public List pesquisarEventosNFe(CoreRequestContext ctx) {
        NotaFiscalPropria nf = (NotaFiscalPropria) ctx.getAttribute("notaFiscalPropria");
        List<Map<String, Object>> eventos = new ArrayList<>();
        // Each event that is present adds one map, in this order: cancellation event, EPEC,
        // cancellation record. An invoice with none of them yields an empty list.
        if (nf.getEvtNFeCancelamento() != null) {
            // Cancellation entries carry no date and the fixed cancelled status code. The EPEC
            // entry carries its protocol time and no status.
            eventos.add(evento("Cancelamento", null, nf.getEvtNFeCancelamento().getNrProtocolo(),
                    EnumConstNFeStatus.CANCELADA.getValueShort(), nf.getEvtNFeCancelamento().getJustificativaEvento()));
        }
        if (nf.getEvtentoEpec() != null) {
            eventos.add(evento("EPEC", nf.getEvtentoEpec().getDataHoraProt(), nf.getEvtentoEpec().getNrProtocolo(), null,
                    nf.getEvtentoEpec().getMotivo()));
        }
        if (nf.getCancelamentoNFe() != null) {
            eventos.add(evento("Cancelamento (NF-e)", null, nf.getCancelamentoNFe().getNrProtocoloCancelamento(),
                    EnumConstNFeStatus.CANCELADA.getValueShort(), nf.getCancelamentoNFe().getMotivoCancelamento()));
        }
        return eventos;
    }

    /**
     * HashMap accepts the null date or status passed in, so every map always has all five keys.
     */
    private static Map<String, Object> evento(String tipo, Date data, String protocolo, Short status, String motivo) {
        Map<String, Object> m = new HashMap<>();
        m.put("tipo", tipo);
        m.put("data", data);
        m.put("protocolo", protocolo);
        m.put("status", status);
        m.put("motivo", motivo);
        return m;
    }

    /**
     * Unlinks "notaFiscal" from its shipment: the shipment's order goes to the situation
     * "opcoesFaturamento".situacaoPedDesacoplar and loses the shipment, the invoice loses it too.
     */
    public NotaFiscalPropria desacoplarNotaPedido(CoreRequestContext ctx) throws ExceptionService {
        NotaFiscalPropria nf = (NotaFiscalPropria) ctx.getAttribute("notaFiscal");
        OpcoesFaturamento opcoes = (OpcoesFaturamento) ctx.getAttribute("opcoesFaturamento");
        org.hibernate.Session s = CoreBdUtil.getInstance().getSession();
        // When a transaction is already active, t stays null and this method joins it. Commit and
        // rollback are then left to whoever opened it.
        org.hibernate.Transaction t = s.getTransaction().isActive() ? null : s.beginTransaction();
        try {
            Pedido pedido = nf.getExpedicao().getPedido();
            if (pedido != null) {
                // The current situation is copied to situacaoPedAnt before the situation from the
                // billing options replaces it.
                pedido.setSituacaoPedAnt(pedido.getSituacaoPedido());
                pedido.setSituacaoPedido(opcoes.getSituacaoPedDesacoplar());
                // The shipment is removed from the order's collection, and the links are cleared
                // on both the shipment and the invoice before saving, so neither side still
                // references the other.
                pedido.getExpedicao().remove(nf.getExpedicao());
                s.saveOrUpdate(pedido);
            }
            nf.getExpedicao().setNotaFiscalPropria(null);
            s.saveOrUpdate(nf.getExpedicao());
            nf.setExpedicao(null);
            s.saveOrUpdate(nf);
            // flush sends the updates inside the transaction, so database errors surface here as
            // runtime exceptions and reach the rollback below.
            s.flush();
            if (t != null) {
                t.commit();
            }
            return nf;
        } catch (RuntimeException ex) {
            if (t != null) {
                t.rollback();
            }
            throw new ExceptionService("Erro ao desvincular a nota do pedido: " + ex.getMessage(), ex);
        }
    }

    /**
     * Unlinks the invoice "vo" from its pre-billing and saves it.
     */
    public NotaFiscalPropria desvincularNfePreFaturamento(CoreRequestContext ctx) throws ExceptionService {
        NotaFiscalPropria nf = (NotaFiscalPropria) ctx.getAttribute("vo");
        // Only the reference is cleared; the pre-billing record itself is not changed here.
        nf.setPreFaturamentoNF(null);
        try {
            return (NotaFiscalPropria) DAOFactory.getInstance().getNotaFiscalPropriaDAO().saveOrUpdate(nf);
        } catch (ExceptionDatabase ex) {
            throw new ExceptionService("Erro ao desvincular a nota do pre faturamento: " + ex.getMessage(), ex);
        }
    }

    /**
     * New (unsaved) invoice built from an export mirror NF-e XML ("file"): its items (product by
     * code, quantity, unit price and value), number, series and issue date, with the customer,
     * nature of operation, payment means and terms given in the request.
     */
    public NotaFiscalPropria importarXmlEspelhoExportacao(CoreRequestContext ctx) throws ExceptionService {
        File file = (File) ctx.getAttribute("file");
        Document doc;
        try {
            SAXBuilder builder = new SAXBuilder();
            // These features stop the parser from loading external entities or an external DTD, so
            // only the file's own content is read.
            builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
            builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            builder.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
            doc = builder.build(file);
        } catch (JDOMException | java.io.IOException ex) {
            throw new ExceptionService("Arquivo XML invalido: " + ex.getMessage(), ex);
        }
        // find searches the whole tree depth first, so infNFe is found whatever element wraps it.
        Element inf = find(doc.getRootElement(), "infNFe");
        if (inf == null) {
            throw new ExceptionService("O arquivo nao contem uma NF-e (infNFe).");
        }
        NotaFiscalPropria nf = new NotaFiscalPropria();
        Empresa empresa = StaticObjects.getLogedEmpresa();
        nf.setEmpresa(empresa);
        nf.setUnidadeFatCliente((UnidadeFatCliente) ctx.getAttribute("unidadeFatCliente"));
        nf.setNaturezaOperacao((NaturezaOperacao) ctx.getAttribute("naturezaOperacao"));
        nf.setMeioPagamento((MeioPagamento) ctx.getAttribute("meioPagamento"));
        nf.setCondicaoPagamento((CondicoesPagamento) ctx.getAttribute("condicoesPagamento"));
        // The cast requires codChaveAcesso to be an Integer or null.
        nf.setCodChaveAcesso((Integer) ctx.getAttribute("codChaveAcesso"));
        Element ide = child(inf, "ide");
        if (ide != null) {
            nf.setSerie(text(ide, "serie"));
            String nNF = text(ide, "nNF");
            // When present, nNF must be an integer; otherwise Integer.valueOf throws
            // NumberFormatException, which propagates to the caller.
            nf.setNumeroNota(nNF != null ? Integer.valueOf(nNF) : null);
        }
        String dhEmi = ide != null ? text(ide, "dhEmi") : null;
        // dhEmi must carry a UTC offset for OffsetDateTime.parse. A missing or empty value falls
        // back to the current time.
        nf.setDataEmissaoNota(dhEmi != null && !dhEmi.isEmpty()
                ? Date.from(java.time.OffsetDateTime.parse(dhEmi).toInstant()) : new Date());
        nf.setDataEntradaSaida(new Date());
        // Items are numbered from 1 in document order, and only det elements are counted.
        int n = 1;
        for (Element det : inf.getChildren()) {
            if (!det.getName().equals("det")) {
                continue;
            }
            Element prod = child(det, "prod");
            // text returns null when prod is missing, so findProduto gets null and the item fails
            // with the not-found message.
            Produto produto = findProduto(text(prod, "cProd"));
            if (produto == null) {
                throw new ExceptionService("Produto " + text(prod, "cProd") + " - " + text(prod, "xProd") + " nao encontrado.");
            }
            ItemNotaFiscalPropria item = new ItemNotaFiscalPropria();
            item.setNumeroItem(n++);
            item.setProduto(produto);
            // A missing or empty quantity or price becomes 0.0 through dbl. The values are stored
            // as given, and vProd is not recomputed from quantity times price.
            item.setQuantidadeTotal(dbl(text(prod, "qCom")));
            item.setValorUnitario(dbl(text(prod, "vUnCom")));
            item.setVrProduto(dbl(text(prod, "vProd")));
            item.setNotaFiscalPropria(nf);
            nf.getItensNotaPropria().add(item);
        }
        return nf;
    }

    /**
     * A product is matched first by codigoAuxiliar and then, for a code of 1 to 18 digits, by
     * primary key. For example, "123" with no auxiliary match loads Produto 123. The 18-digit
     * limit keeps Long.valueOf within range.
     */
    private static Produto findProduto(String codigo) {
        if (codigo == null) {
            return null;
        }
        org.hibernate.Session s = CoreBdUtil.getInstance().getSession();
        // When several products share the code, setMaxResults(1) lets uniqueResult return one of
        // them, in no set order.
        Produto p = (Produto) s.createQuery("from Produto p where p.codigoAuxiliar = :c").setParameter("c", codigo)
                .setMaxResults(1).uniqueResult();
        if (p == null && codigo.matches("\\d{1,18}")) {
            p = s.get(Produto.class, Long.valueOf(codigo));
        }
        return p;
    }

    /**
     * The search is depth first: it returns the element itself when it matches, otherwise the
     * first match found among its children in order, and null when there is none.
     */
    private static Element find(Element e, String name) {
        if (e.getName().equals(name)) {
            return e;
        }
        for (Element c : e.getChildren()) {
            Element f = find(c, name);
            if (f != null) {
                return f;
            }
        }
        return null;
    }

    /**
     * Only direct children are checked, by local name with any namespace; the first match wins.
     */
    private static Element child(Element e, String name) {
        for (Element c : e.getChildren()) {
            if (c.getName().equals(name)) {
                return c;
            }
        }
        return null;
    }

    /**
     * A null parent and a missing child both give null; text that is found is trimmed.
     */
    private static String text(Element e, String name) {
        Element c = e != null ? child(e, name) : null;
        return c != null ? c.getTextTrim() : null;
    }

    /**
     * For example, "12.50" gives 12.5, and null or "" give 0.0. Other non-numeric text throws
     * NumberFormatException.
     */
    private static Double dbl(String s) {
        return s != null && !s.isEmpty() ? Double.valueOf(s) : 0.0;
    }
}
