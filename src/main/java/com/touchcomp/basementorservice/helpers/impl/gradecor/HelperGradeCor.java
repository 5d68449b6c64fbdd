/*
 * Looks up the main colour/size grade of a product with a single HQL query on the current session.
 */
package com.touchcomp.basementorservice.helpers.impl.gradecor;

import com.touchcomp.basementor.model.vo.GradeCor;
import com.touchcomp.basementor.model.vo.Produto;

import mentorcore.database.mentor.CoreBdUtil;

/**
 * Grades (colour/size) of products.
 */
public class HelperGradeCor {

    /** The product's main grade: its first registered one, or null when it has none. */
    public GradeCor buscarGradePrincipalAtivoDoProduto(Produto produto) {
        // Ordering by identificador and capping the result at one row keeps uniqueResult from
        // throwing when the product has several grades.
        return (GradeCor) CoreBdUtil.getInstance().getSession()
                .createQuery("from GradeCor g where g.produtoGrade.produto = :produto order by g.identificador")
                .setParameter("produto", produto).setMaxResults(1).uniqueResult();
    }
}
