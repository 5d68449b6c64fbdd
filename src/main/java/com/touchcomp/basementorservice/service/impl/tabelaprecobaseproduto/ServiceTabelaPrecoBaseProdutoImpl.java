/*
 * Finds a product's line in a base price table, following the chain of linked tables until one of
 * them has the product.
 */
package com.touchcomp.basementorservice.service.impl.tabelaprecobaseproduto;

import com.touchcomp.basementor.model.vo.Produto;
import com.touchcomp.basementor.model.vo.TabelaPrecoBase;
import com.touchcomp.basementor.model.vo.TabelaPrecoBaseProduto;

import mentorcore.database.mentor.CoreBdUtil;
import org.hibernate.Session;

/**
 * Prices of products in base price tables.
 */
public class ServiceTabelaPrecoBaseProdutoImpl {

    /**
     * The product's line in the price table, or in the table it is linked to when it has none.
     */
    public TabelaPrecoBaseProduto getTabelaPrecoBaseProdTabVinc(TabelaPrecoBase tabela, Produto produto) {
        TabelaPrecoBase t = tabela;
        // Each table is queried in turn. If table A lacks the product and links to B, B's line is
        // returned. A null starting table, or a chain that ends without the product, gives null.
        while (t != null) {
            TabelaPrecoBaseProduto p = (TabelaPrecoBaseProduto) session().createQuery("from TabelaPrecoBaseProduto p where p.tabelaPrecoBase = :t and p.produto = :p")
                    .setParameter("t", t).setParameter("p", produto).setMaxResults(1).uniqueResult();
            if (p != null) {
                return p;
            }
            t = t.getTabelaPrecoVinculada();
        }
        return null;
    }

    private Session session() {
        return CoreBdUtil.getInstance().getSession();
    }
}
