/*
 * Reads defaults from the company's past own invoices with HQL on the current session. One method
 * suggests a unit price for a product. build wraps a nature of operation so that its latest series
 * can be asked per company.
 */
package com.touchcomp.basementorservice.helpers.impl.naturezaoperacao;

import com.touchcomp.basementor.model.vo.Empresa;
import com.touchcomp.basementor.model.vo.ModeloFiscal;
import com.touchcomp.basementor.model.vo.NaturezaOperacao;
import com.touchcomp.basementor.model.vo.Produto;

import mentorcore.database.mentor.CoreBdUtil;

/**
 * Values a nature of operation suggests for its invoices.
 */
public class HelperNaturezaOperacao {

    /**
     * Suggested unit value of the product in an invoice of this nature: the unit value of the
     * company's latest own invoice item of the product issued with the same nature (and fiscal
     * model, when given); null when there is none.
     */
    public Double getValorSugConfNatOperacaoNFe(ModeloFiscal modeloFiscal, NaturezaOperacao natureza, Produto produto, Object empresa) {
        // Without a nature or a product no query is run and null is returned.
        if (natureza == null || produto == null) {
            return null;
        }
        // The model filter is added only when a model is given. Ties on the issue date are broken
        // by the highest item identifier.
        String hql = "select i.valorUnitario from ItemNotaFiscalPropria i where i.produto = :produto"
                + " and i.notaFiscalPropria.naturezaOperacao = :natureza and i.notaFiscalPropria.empresa = :empresa"
                + (modeloFiscal != null ? " and i.modeloFiscal = :modelo" : "")
                + " order by i.notaFiscalPropria.dataEmissaoNota desc, i.identificador desc";
        org.hibernate.query.Query q = CoreBdUtil.getInstance().getSession().createQuery(hql)
                .setParameter("produto", produto).setParameter("natureza", natureza).setParameter("empresa", empresa);
        // The parameter is bound only when its clause is in the query, because binding a name the
        // query lacks makes Hibernate throw.
        if (modeloFiscal != null) {
            q.setParameter("modelo", modeloFiscal);
        }
        // The first row of the descending order is the newest match; no match gives null.
        return (Double) q.setMaxResults(1).uniqueResult();
    }

    public NaturezaOperacaoDados build(NaturezaOperacao natureza) {
        return new NaturezaOperacaoDados(natureza);
    }

    /**
     * A nature of operation seen from a company.
     */
    public static class NaturezaOperacaoDados {

        /**
         * The nature is fixed at build time and used in every series query.
         */
        private final NaturezaOperacao natureza;

        NaturezaOperacaoDados(NaturezaOperacao natureza) {
            this.natureza = natureza;
        }

        /**
         * Series of the company's latest own invoice of this nature, or null when it has none.
         */
        public String getSerie(Empresa empresa) {
            // The latest invoice here means the highest identifier, not the latest issue date, and
            // invoices without a series are ignored.
            return (String) CoreBdUtil.getInstance().getSession()
                    .createQuery("select n.serie from NotaFiscalPropria n where n.naturezaOperacao = :natureza and n.empresa = :empresa"
                            + " and n.serie is not null order by n.identificador desc")
                    .setParameter("natureza", natureza).setParameter("empresa", empresa).setMaxResults(1).uniqueResult();
        }
    }
}
