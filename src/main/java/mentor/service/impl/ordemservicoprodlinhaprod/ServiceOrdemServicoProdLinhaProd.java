/*
 * Looks up production-line service order data with HQL. Each method asks for at most one row and
 * returns that row, or null when there is none.
 */
package mentor.service.impl.ordemservicoprodlinhaprod;

import java.util.List;

import mentor.service.Service;

import mentorcore.database.mentor.CoreBdUtil;
import mentorcore.service.CoreRequestContext;

/**
 * Look-ups of production-line service orders, their subdivisions and open events.
 */
public class ServiceOrdemServicoProdLinhaProd extends Service {

    /** The subdivision numbered codSubOS of the order codOS of the company, or null. */
    public Object procuarSubDivOsProducao(CoreRequestContext request) {
        // The company filter is optional: with no "emp" the subdivision is matched on the order
        // identifier and the subdivision number only.
        Object emp = request.getAttribute("emp");
        org.hibernate.query.Query q = CoreBdUtil.getInstance().getSession()
                .createQuery("from SubdivisaoOSProdLinhaProd s where s.ordemServicoProdLinhaProd.identificador = :os and s.nrOrdem = :sub"
                        + (emp != null ? " and s.ordemServicoProdLinhaProd.empresa = :emp" : ""))
                .setParameter("os", request.getAttribute("codOS"))
                .setParameter("sub", request.getAttribute("codSubOS"));
        if (emp != null) {
            q.setParameter("emp", emp);
        }
        // Limiting the query to one row means that, if several subdivisions match, the first one
        // the database returns is used.
        List l = q.setMaxResults(1).list();
        return l.isEmpty() ? null : l.get(0);
    }

    /** The still open event (no closing date) of the type in the phase of the subdivision, or null. */
    public Object procurarEventoOsAberto(CoreRequestContext request) {
        // Events count as open while dataFechamento is null. When several are open, ordering by
        // dataAbertura descending makes the most recently opened one win.
        List l = CoreBdUtil.getInstance().getSession()
                .createQuery("from EventoOsProducaoLinhaProd e where e.tipoEvento = :tipo and e.subdivisaoOSProd = :sub"
                        + " and e.faseProdutiva = :fase and e.dataFechamento is null order by e.dataAbertura desc")
                .setParameter("tipo", request.getAttribute("tipoEvento"))
                .setParameter("sub", request.getAttribute("subDivOrdemProd"))
                .setParameter("fase", request.getAttribute("faseProd"))
                .setMaxResults(1).list();
        return l.isEmpty() ? null : l.get(0);
    }

    /** The latest subdivision producing the product in the lot with the code given, or null. */
    public Object findOsSobEncPorProdutoAndLote(CoreRequestContext request) {
        // The lot is compared through loteFabricacao.loteFabricacao, the lot's own code field, not
        // the lot entity. Ordering by identifier descending returns the most recently created
        // subdivision.
        List l = CoreBdUtil.getInstance().getSession()
                .createQuery("from SubdivisaoOSProdLinhaProd s where s.gradeCor.produtoGrade.produto = :produto"
                        + " and s.loteFabricacao.loteFabricacao = :lote order by s.identificador desc")
                .setParameter("produto", request.getAttribute("produto"))
                .setParameter("lote", request.getAttribute("loteFabricacao"))
                .setMaxResults(1).list();
        return l.isEmpty() ? null : l.get(0);
    }
}
