/*
 * Reads a product's last purchase cost for a company with a single query, falling back to zero.
 */
package com.touchcomp.basementorservice.components.estoque;

import com.touchcomp.basementor.model.vo.Empresa;
import com.touchcomp.basementor.model.vo.Produto;
import com.touchcomp.basementorservice.service.impl.ServiceTx;

/**
 * Stock figures of products.
 */
public class CompEstoque {

    /**
     * Unit cost of the product's last entry in the company's stock (its last purchase invoice
     * item), or 0 when it never entered.
     */
    public Double getUltimoCusto(Produto produto, Empresa empresa) {
        // Newest entry date first, with ties broken by the highest item identifier, so the most
        // recent purchase line decides the cost.
        Double v = (Double) ServiceTx.unique("select i.valorUnitario from ItemNotaTerceiros i where i.produto = :produto"
                + " and i.notaFiscalTerceiros.empresa = :empresa order by i.notaFiscalTerceiros.dataEntrada desc, i.identificador desc",
                "produto", produto, "empresa", empresa);
        // A product with no purchase line gives 0.0 and never null, so callers can do arithmetic
        // on the result directly.
        return v != null ? v : 0.0;
    }
}
