/*
 * findPrecoProduto runs one ranked query for the product's price line, and
 * getValorVendaTabBaseUsoInterno reads the sale value from that line.
 */
package com.touchcomp.basementorservice.service.impl.tabelaprecos;

import com.touchcomp.basementor.model.vo.Empresa;
import com.touchcomp.basementor.model.vo.Moeda;
import com.touchcomp.basementor.model.vo.Produto;
import com.touchcomp.basementor.model.vo.TabelaPrecoBaseProduto;
import com.touchcomp.basementorservice.service.impl.ServiceTx;

import java.util.Date;

/**
 * Prices of the base price tables: the line of a product in the active table that is valid on a
 * date (the company's own table before the tables of no company; the most recent start first).
 */
public class ServiceCalcTabelaPrecosImpl {

    public TabelaPrecoBaseProduto findPrecoProduto(Produto produto, Date data, Empresa empresa) {
        // A null product returns null without a query; a null date means the current moment.
        if (produto == null) {
            return null;
        }
        Date d = data != null ? data : new Date();
        // A table counts as active when ativo is null or 1, and a null start or end date counts as
        // unlimited. Ties are broken by the highest table identificador.
        return (TabelaPrecoBaseProduto) ServiceTx.unique("select p from TabelaPrecoBaseProduto p inner join p.tabelaPrecoBase t"
                + " where p.produto = :produto and (t.ativo is null or t.ativo = :sim)"
                + " and (t.empresa is null or t.empresa = :empresa)"
                + " and (t.dataInicial is null or t.dataInicial <= :data) and (t.dataFinal is null or t.dataFinal >= :data)"
                + " order by case when t.empresa is null then 1 else 0 end, t.dataInicial desc, t.identificador desc",
                "produto", produto, "sim", (short) 1, "empresa", empresa, "data", d);
    }

    /**
     * Sale price of the product in the base table valid on the date, for internal use (cost
     * analysis); null when the product has no price. Prices are kept in the company's currency.
     */
    public Double getValorVendaTabBaseUsoInterno(Produto produto, Date data, Empresa empresa, Moeda moeda) {
        // A null lookup result, for no product or no valid line, becomes a null price.
        TabelaPrecoBaseProduto p = findPrecoProduto(produto, data, empresa);
        return p != null ? p.getValorVenda() : null;
    }
}
