/*
 * Loads grade records through the ServiceTx session and query helpers, either by id or by their
 * product.
 */
package com.touchcomp.basementorservice.service.impl.gradecor;

import com.touchcomp.basementor.model.vo.GradeCor;
import com.touchcomp.basementorservice.service.impl.ServiceTx;

/**
 * Grades (product x colour/size) of the products.
 */
public class ServiceGradeCorImpl {

    public GradeCor get(Object id) {
        // A null id returns null without touching the session; any other id must be a Long, or the
        // cast throws.
        return id == null ? null : (GradeCor) ServiceTx.session().get(GradeCor.class, (Long) id);
    }

    /** The first grade of the product with that auxiliary code, or null. */
    public GradeCor getFirstByCodAuxProduto(String codAuxiliar) {
        // When a product has several grades, ordering by identificador puts the lowest one first.
        return (GradeCor) ServiceTx.unique("from GradeCor g where g.produtoGrade.produto.codigoAuxiliar = :cod order by g.identificador", "cod", codAuxiliar);
    }

    /** The first grade of the product with that id, or null. */
    public GradeCor getFirtByIdProduto(Long idProduto) {
        return (GradeCor) ServiceTx.unique("from GradeCor g where g.produtoGrade.produto.identificador = :id order by g.identificador", "id", idProduto);
    }
}
