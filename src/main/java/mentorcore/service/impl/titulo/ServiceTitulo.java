package mentorcore.service.impl.titulo;

import com.touchcomp.basementor.model.vo.NotaFiscalPropria;
import com.touchcomp.basementor.model.vo.Titulo;

import mentorcore.database.mentor.CoreBdUtil;
import mentorcore.service.CoreRequestContext;
import mentorcore.service.CoreService;

/**
 * Titles: their value per invoice and whether they were already moved.
 */
public class ServiceTitulo extends CoreService {

    public static final String FIND_VALOR_TITULOS_NOTA_PROPRIA = "findValorTitulosNotaPropria";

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
        return baixas != null && baixas > 0;
    }
}
