/*
 * Answers whether a product was already entered on third-party invoices in a given unit of measure
 * with a different conversion factor, using a single count query.
 */
package mentor.dao;

import com.touchcomp.basementor.model.vo.ItemNotaTerceiros;
import com.touchcomp.basementor.model.vo.Produto;
import com.touchcomp.basementor.model.vo.UnidadeMedida;

/**
 * DAO of ItemNotaTerceiros.
 */
public class DAOItemNotaTerceiros extends BaseDAO {

    @Override
    public Class getVOClass() {
        return ItemNotaTerceiros.class;
    }

    /**
     * True when the product was already entered in this unit of measure with a conversion
     * factor other than the one given.
     */
    public Boolean findGradesUtilizadasComFatorConvDiferentes(Produto produto, UnidadeMedida unidadeMedida, Double fatorConversao) {
        // A null factor is compared as 1.0. A stored 2.0 then counts as different and a stored 1.0
        // does not. Rows whose stored factor is null are not counted, because a comparison with
        // null is never true in SQL.
        Long n = getSession().createQuery("select count(i) from ItemNotaTerceiros i where i.produto = :produto"
                + " and i.unidadeMedida = :unidade and i.fatorConversao <> :fator", Long.class)
                .setParameter("produto", produto).setParameter("unidade", unidadeMedida)
                .setParameter("fator", fatorConversao == null ? 1.0 : fatorConversao)
                .uniqueResult();
        // The return type is Boolean but never null: a null count also gives false.
        return n != null && n > 0;
    }
}
