/*
 * Looks up the single ICMS ST fiscal model item that fits a sale's NCM, state and buyer profile.
 * It builds an HQL query whose optional filters depend on request flags. All parameters come
 * straight from request attributes. Any flag that adds a clause must also bind that clause's
 * parameter, or Hibernate rejects the query.
 */
package mentorcore.service;

import com.touchcomp.basementor.model.vo.ModeloFiscalICMSSTItem;

import java.util.List;

import mentorcore.database.mentor.CoreBdUtil;
import mentorcore.exceptions.ExceptionService;

import org.hibernate.query.Query;

/**
 * ICMS ST fiscal models: the ST rates (added-value index, standard discount, ICMS rate) that
 * apply to an NCM in a state.
 */
public class ServiceModeloFiscalICMSST extends CoreService {

    /**
     * The ST item for "ncm" and "uf" of "empresa" (or of no company) matching "incidenciaIcms",
     * "contribuinteEstado" and "consumidorFinal" (an item with the field empty matches any value),
     * and also "categoriaST" when "usarCategoriaST" is 1 and "categoriaPessoa" when
     * "usarCategoriaPessoa" is 1; the most specific item wins. Null when none applies.
     */
    public ModeloFiscalICMSSTItem getModelosFiscaisIcmsSTItem(CoreRequestContext request) throws ExceptionService {
        // Both flags are read once and reused, first to add each clause and then to bind its
        // parameter, so clause and binding always agree.
        boolean porCategoriaSt = isSim(request.getAttribute("usarCategoriaST"));
        boolean porCategoriaPessoa = isSim(request.getAttribute("usarCategoriaPessoa"));
        // Each "or ... is null" clause lets a generic item stand in when no item names that value.
        // A null attribute compared with "=" matches no row, so in that case only items with the
        // field empty qualify.
        StringBuilder hql = new StringBuilder("from ModeloFiscalICMSSTItem m where m.ncm = :ncm and m.uf = :uf")
                .append(" and (m.empresa = :empresa or m.empresa is null)")
                .append(" and (m.incidenciaIcms = :incidenciaIcms or m.incidenciaIcms is null)")
                .append(" and (m.contribuinteEstado = :contribuinteEstado or m.contribuinteEstado is null)")
                .append(" and (m.consumidorFinal = :consumidorFinal or m.consumidorFinal is null)");
        if (porCategoriaSt) {
            hql.append(" and m.categoriaSt = :categoriaST");
        }
        if (porCategoriaPessoa) {
            hql.append(" and m.categoriaPessoa = :categoriaPessoa");
        }
        // Items with a filled field sort first, field by field in this priority: company, then
        // incidence, then taxpayer status, then final consumer. Ties go to the highest
        // identificador. Example: a company item with empty incidence sorts before a company-less
        // item whose other fields are all filled.
        hql.append(" order by case when m.empresa is null then 1 else 0 end, case when m.incidenciaIcms is null then 1 else 0 end,")
                .append(" case when m.contribuinteEstado is null then 1 else 0 end, case when m.consumidorFinal is null then 1 else 0 end, m.identificador desc");
        Query q = CoreBdUtil.getInstance().getSession().createQuery(hql.toString());
        q.setParameter("ncm", request.getAttribute("ncm"));
        q.setParameter("uf", request.getAttribute("uf"));
        q.setParameter("empresa", request.getAttribute("empresa"));
        q.setParameter("incidenciaIcms", request.getAttribute("incidenciaIcms"));
        q.setParameter("contribuinteEstado", request.getAttribute("contribuinteEstado"));
        q.setParameter("consumidorFinal", request.getAttribute("consumidorFinal"));
        if (porCategoriaSt) {
            q.setParameter("categoriaST", request.getAttribute("categoriaST"));
        }
        if (porCategoriaPessoa) {
            q.setParameter("categoriaPessoa", request.getAttribute("categoriaPessoa"));
        }
        // Only the top row of that ordering is fetched, and that row is the answer.
        q.setMaxResults(1);
        List list = q.list();
        return list.isEmpty() ? null : (ModeloFiscalICMSSTItem) list.get(0);
    }

    /**
     * Accepts 1 (as a number or as text) or true in any letter case. Anything else, null included,
     * leaves the filter off.
     */
    private static boolean isSim(Object o) {
        return o != null && ("1".equals(String.valueOf(o)) || "true".equalsIgnoreCase(String.valueOf(o)));
    }
}
