/*
 * Looks up a product's RPS billing record through a single-result ServiceTx query; the caller
 * passes only the product identifier, not the product entity.
 */
package com.touchcomp.basementorservice.service.impl.produtofaturamentorps;

import com.touchcomp.basementor.model.vo.ProdutoFaturamentoRPS;
import com.touchcomp.basementorservice.service.impl.ServiceTx;

/**
 * RPS billing data of products (the RPS service each product is billed as).
 */
public class ServiceProdutoFaturamentoRPSImpl {

    public ProdutoFaturamentoRPS findProdutoFaturamentoRPSFromProduto(Long idProduto) {
        return (ProdutoFaturamentoRPS) ServiceTx.unique("from ProdutoFaturamentoRPS p where p.produto.identificador = :id", "id", idProduto);
    }
}
