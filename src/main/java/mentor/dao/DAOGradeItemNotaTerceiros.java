/*
 * Prepares grade rows for a third-party invoice item. It reads the product and an optional list of
 * existing grades from the request context. Both public methods build a set of GradeCor
 * identificadores to skip and hand it to one helper. The helper queries the product's GradeCor
 * rows and wraps each one that is not skipped in a new GradeItemNotaTerceiros.
 */
package mentor.dao;

import com.touchcomp.basementor.model.vo.GradeCor;
import com.touchcomp.basementor.model.vo.GradeItemNotaTerceiros;
import com.touchcomp.basementor.model.vo.Produto;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import mentorcore.service.CoreRequestContext;

/**
 * DAO of GradeItemNotaTerceiros.
 */
public class DAOGradeItemNotaTerceiros extends BaseDAO {

    @Override
    public Class getVOClass() {
        return GradeItemNotaTerceiros.class;
    }

    /** A new third-party invoice grade for each colour/size grade of the product ("produto"). */
    public List findGradeItemNotaTerceirosByProduto(CoreRequestContext request) {
        // An empty exclusion set keeps every grade of the product. A missing "produto" attribute
        // is passed on to the query as null.
        return novasGrades((Produto) request.getAttribute("produto"), new HashSet<>());
    }

    /**
     * Same as findGradeItemNotaTerceirosByProduto, leaving out the grades of the list "grades"
     * (grade items or GradeCor) the item already has.
     */
    public List findGradeItemNotaTerceirosByProdutoExc(CoreRequestContext request) {
        Set<Long> excluir = new HashSet<>();
        List grades = (List) request.getAttribute("grades");
        if (grades != null) {
            for (Object o : grades) {
                // Both element kinds are accepted. An existing grade item contributes its
                // GradeCor, a GradeCor counts as itself, and any other object is ignored.
                GradeCor g = o instanceof GradeItemNotaTerceiros ? ((GradeItemNotaTerceiros) o).getGradeCor()
                        : o instanceof GradeCor ? (GradeCor) o : null;
                // Entries without an identificador are skipped, because exclusion compares
                // identificadores and these would never match a loaded grade.
                if (g != null && g.getIdentificador() != null) {
                    excluir.add(g.getIdentificador());
                }
            }
        }
        return novasGrades((Produto) request.getAttribute("produto"), excluir);
    }

    private List novasGrades(Produto produto, Set<Long> excluir) {
        // Every colour/size grade of the product, sorted by identificador so the built list
        // follows that order.
        List<GradeCor> grades = getSession().createQuery("from GradeCor g where g.produtoGrade.produto = :produto"
                + " order by g.identificador", GradeCor.class)
                .setParameter("produto", produto).list();
        List ret = new ArrayList();
        for (GradeCor g : grades) {
            // Exclusion works by identificador. For example, grades 10, 11 and 12 with excluir
            // {11} produce new items for 10 and 12 only. The items are new objects and are not
            // saved here.
            if (!excluir.contains(g.getIdentificador())) {
                ret.add(new GradeItemNotaTerceiros(g));
            }
        }
        return ret;
    }
}
