/*
 * Answers two fiscal questions through HQL on the current session. The first is which fiscal
 * models a product may use under a nature of operation. getModelosFiscais runs that query, and
 * getFirst picks the first result from it. The second is which ICMS rate applies between two
 * states, either the product's own rate or a table lookup.
 */
package com.touchcomp.basementorservice.helpers.impl.modelofiscal;

import com.touchcomp.basementor.model.vo.ModeloFiscal;
import com.touchcomp.basementor.model.vo.NaturezaOperacao;
import com.touchcomp.basementor.model.vo.Produto;
import com.touchcomp.basementor.model.vo.UnidadeFederativa;
import com.touchcomp.basementor.model.vo.UnidadeFederativaOrigDest;

import java.util.List;

import mentorcore.database.mentor.CoreBdUtil;

/**
 * Fiscal models allowed for a product in a nature of operation (the model's product groups,
 * ModeloFiscalProduto, list the product) and the ICMS rate of a movement.
 */
public class HelperModeloFiscal {

    /**
     * Fiscal models linked to the product whose nature is the given one. The partner (client
     * or supplier unit) and the company are accepted for the callers but do not narrow the list.
     */
    public List<ModeloFiscal> getModelosFiscais(Produto produto, Object parceiro, NaturezaOperacao natureza, Object empresa) {
        // distinct removes a model that is reached through more than one product group. The exists
        // clause keeps only models that are also registered for the nature of operation.
        List<ModeloFiscal> l = CoreBdUtil.getInstance().getSession()
                .createQuery("select distinct m.modeloFiscal from ModeloFiscalProduto m join m.produto pmf where pmf.produto = :produto"
                        + " and exists (select n from NaturezaOperacaoModFiscal n where n.modeloFiscal = m.modeloFiscal and n.naturezaOperacao = :natureza)")
                .setParameter("produto", produto).setParameter("natureza", natureza).list();
        // Sorting by identificador makes the order stable, so getFirst always returns the model
        // with the lowest identifier.
        l.sort(java.util.Comparator.comparing(ModeloFiscal::getIdentificador));
        return l;
    }

    /** The first of getModelosFiscais, or null when none is linked. */
    public ModeloFiscal getFirst(Produto produto, Object parceiro, NaturezaOperacao natureza, Object empresa) {
        List<ModeloFiscal> modelos = getModelosFiscais(produto, parceiro, natureza, empresa);
        // An empty list gives null rather than an exception.
        return modelos.isEmpty() ? null : modelos.get(0);
    }

    /**
     * ICMS rate: the product's own rate inside one state, else the origin/destination table's
     * interstate rate (0 when the pair is not registered).
     */
    public Double getAliquotaICMS(Object ufOrigem, Object ufDestino, Produto produto, ModeloFiscal modelo) {
        // With no product there is no rate to read, so 0.0 is returned without a query.
        if (produto == null) {
            return 0.0;
        }
        // A null origin never counts as the same state, so it falls through to the table lookup.
        if (ufOrigem != null && ufOrigem.equals(ufDestino)) {
            return produto.getAliquotaIcms() != null ? produto.getAliquotaIcms() : 0.0;
        }
        // The state arguments are cast to UnidadeFederativa, so any other type throws a
        // ClassCastException. setMaxResults(1) keeps uniqueResult from throwing when a pair is
        // registered twice.
        UnidadeFederativaOrigDest od = (UnidadeFederativaOrigDest) CoreBdUtil.getInstance().getSession()
                .createQuery("from UnidadeFederativaOrigDest u where u.unidadeFedOrigem = :o and u.unidadeFedDestino = :d")
                .setParameter("o", (UnidadeFederativa) ufOrigem).setParameter("d", (UnidadeFederativa) ufDestino)
                .setMaxResults(1).uniqueResult();
        return od != null && od.getAliquotaICMS() != null ? od.getAliquotaICMS() : 0.0;
    }
}
