package mentorcore.service.impl.titulo;

import com.touchcomp.basementor.model.vo.CarteiraCobranca;
import com.touchcomp.basementor.model.vo.NotaFiscalPropria;
import com.touchcomp.basementor.model.vo.Titulo;
import java.util.List;

import mentorcore.database.mentor.CoreBdUtil;
import mentorcore.service.CoreRequestContext;
import mentorcore.service.CoreService;

/**
 * Titles: their value per invoice and whether they were already moved.
 */
public class ServiceTitulo extends CoreService {

    public static final String FIND_VALOR_TITULOS_NOTA_PROPRIA = "findValorTitulosNotaPropria";
    public static final String FIND_CARTEIRA_TITULO_BY_COLABORADOR = "findCarteiraTituloByColaborador";

    /** Sum of the titles of the saved own invoice "notaFiscalPropria". */
    public Double findValorTitulosNotaPropria(CoreRequestContext ctx) {
        NotaFiscalPropria nf = (NotaFiscalPropria) ctx.getAttribute("notaFiscalPropria");
        Object r = CoreBdUtil.getInstance().getSession()
                .createQuery("select coalesce(sum(t.valor), 0) from Titulo t where t.infPagamentoNfPropria.notaFiscalPropria = :nota")
                .setParameter("nota", nf).uniqueResult();
        return r != null ? ((Number) r).doubleValue() : 0.0;
    }

    /**
     * True when the title "titulo" was already moved: settled (a settlement line points to it)
     * or placed in a bank remittance/bordero through its boleto.
     */
    public Boolean verificaDependenciasTitulo(CoreRequestContext ctx) {
        Titulo t = (Titulo) ctx.getAttribute("titulo");
        if (t == null || t.getIdentificador() == null) {
            return false;
        }
        Long baixas = (Long) CoreBdUtil.getInstance().getSession()
                .createQuery("select count(b) from BaixaTitulo b where b.titulo = :titulo").setParameter("titulo", t).uniqueResult();
        Long borderos = (Long) CoreBdUtil.getInstance().getSession()
                .createQuery("select count(i) from ItemBorderoCobranca i where i.titulo = :titulo").setParameter("titulo", t).uniqueResult();
        return (baixas != null && baixas > 0) || (borderos != null && borderos > 0);
    }

    /**
     * The active collection portfolio at the bank institution "instValor" of the employee's
     * account, of the company "empresa" (else one not tied to a company); null when none.
     */
    public CarteiraCobranca findCarteiraTituloByColaborador(CoreRequestContext ctx) {
        Object inst = ctx.getAttribute("instValor");
        Object empresa = ctx.getAttribute("empresa");
        if (inst == null) {
            return null;
        }
        String hql = "from CarteiraCobranca c where c.ativo = 1 and c.contaValor.agenciaValor.instituicaoValor = :inst";
        CarteiraCobranca c = (CarteiraCobranca) CoreBdUtil.getInstance().getSession().createQuery(hql + " and c.empresa = :empresa order by c.identificador")
                .setParameter("inst", inst).setParameter("empresa", empresa).setMaxResults(1).uniqueResult();
        return c != null ? c : (CarteiraCobranca) CoreBdUtil.getInstance().getSession().createQuery(hql + " and c.empresa is null order by c.identificador")
                .setParameter("inst", inst).setMaxResults(1).uniqueResult();
    }

    /** Open receivable titles of installment "parcela" of the own invoice numbered "nrNota". */
    public List<Titulo> findTitulosNFPropria(CoreRequestContext ctx) {
        return titulosNota("t.infPagamentoNfPropria.notaFiscalPropria.numeroNota = :nr and t.pagRec = 1", ctx);
    }

    /** Open payable titles of installment "parcela" of the third-party invoice numbered "nrNota". */
    public List<Titulo> findTitulosNFTerceiro(CoreRequestContext ctx) {
        return titulosNota("t.infPagamentoNfTerceiros.notaFiscalTerceiros.numeroNota = :nr and t.pagRec = 0", ctx);
    }

    /**
     * Open payable titles of installment "parcela" of the own entry invoice (operation nature of
     * entry) numbered "nrNota".
     */
    public List<Titulo> findTitulosNFPropriaFaturamentoEntrada(CoreRequestContext ctx) {
        return titulosNota("t.infPagamentoNfPropria.notaFiscalPropria.numeroNota = :nr and t.pagRec = 0"
                + " and t.infPagamentoNfPropria.notaFiscalPropria.naturezaOperacao.entradaSaida = 0", ctx);
    }

    private List<Titulo> titulosNota(String where, CoreRequestContext ctx) {
        Number nr = (Number) ctx.getAttribute("nrNota");
        Number parcela = (Number) ctx.getAttribute("parcela");
        String hql = "from Titulo t where " + where + " and t.valorSaldo > 0" + (parcela != null ? " and t.numParcTituloEstnota = :parcela" : "")
                + " order by t.dataVencimento";
        org.hibernate.query.Query<Titulo> q = CoreBdUtil.getInstance().getSession().createQuery(hql, Titulo.class)
                .setParameter("nr", nr != null ? nr.intValue() : null);
        if (parcela != null) {
            q.setParameter("parcela", parcela.shortValue());
        }
        return q.list();
    }
}
