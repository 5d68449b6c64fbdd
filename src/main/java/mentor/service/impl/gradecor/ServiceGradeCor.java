/*
 * Looks up colour grades through the Hibernate session of CoreBdUtil, each method taking its
 * filter from one request attribute. Both queries go from GradeCor to its ProdutoGrade and on to
 * the product, and order by identifier so the results come back in identifier order.
 */
package mentor.service.impl.gradecor;

import java.util.List;

import mentor.service.Service;

import mentorcore.database.mentor.CoreBdUtil;
import mentorcore.service.CoreRequestContext;

/**
 * Grades (colours) of products.
 */
public class ServiceGradeCor extends Service {

    /** The product's first grade (lowest identifier), or null when it has none. */
    public Object findPrimeiraGradeCor(CoreRequestContext request) {
        // setMaxResults(1), together with the ordering, makes the database return only the row
        // with the lowest identifier.
        List l = CoreBdUtil.getInstance().getSession()
                .createQuery("from GradeCor g where g.produtoGrade.produto = :produto order by g.identificador")
                .setParameter("produto", request.getAttribute("produto")).setMaxResults(1).list();
        return l.isEmpty() ? null : l.get(0);
    }

    /** The grades of the product whose identifier is "idProduto", by identifier. */
    public List findGradeCor(CoreRequestContext request) {
        return CoreBdUtil.getInstance().getSession()
                .createQuery("from GradeCor g where g.produtoGrade.produto.identificador = :id order by g.identificador")
                .setParameter("id", request.getAttribute("idProduto")).list();
    }
}
