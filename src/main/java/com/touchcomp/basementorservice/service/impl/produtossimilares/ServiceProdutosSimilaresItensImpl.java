/*
 * Finds the items similar to a product with one query on the current session. A subquery collects
 * the similar-product groups whose items include the product, and the outer query returns the
 * other items of those groups, ordered by product name.
 */
package com.touchcomp.basementorservice.service.impl.produtossimilares;

import com.touchcomp.basementor.model.vo.Produto;
import com.touchcomp.basementor.model.vo.ProdutosSimilaresItens;

import java.util.List;

import mentorcore.database.mentor.CoreBdUtil;

/**
 * Products similar to a product: the other items of the similar-product groups it belongs to.
 */
public class ServiceProdutosSimilaresItensImpl {

    public List<ProdutosSimilaresItens> get(Produto produto, Object empresa) {
        // A product sharing several groups with the given one is returned once per shared group.
        return CoreBdUtil.getInstance().getSession()
                .createQuery("select i from ProdutosSimilaresItens i where i.produto <> :produto and i.produtosSimilares in"
                        + " (select s.produtosSimilares from ProdutosSimilaresItens s where s.produto = :produto)"
                        + " order by i.produto.nome")
                .setParameter("produto", produto)
                .list();
    }
}
