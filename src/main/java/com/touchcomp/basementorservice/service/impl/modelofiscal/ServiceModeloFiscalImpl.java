/*
 * Finds the first active fiscal model of a company for an NFC-e operation nature, with optional
 * narrowing by person category, NCM and product.
 */
package com.touchcomp.basementorservice.service.impl.modelofiscal;

import com.touchcomp.basementor.model.vo.CategoriaPessoa;
import com.touchcomp.basementor.model.vo.Empresa;
import com.touchcomp.basementor.model.vo.ModeloFiscal;
import com.touchcomp.basementor.model.vo.NaturezaOperacao;
import com.touchcomp.basementor.model.vo.Produto;

import java.util.List;

import mentorcore.database.mentor.CoreBdUtil;

import org.hibernate.query.Query;

/**
 * Fiscal-model lookups.
 */
public class ServiceModeloFiscalImpl {

    /**
     * The first active fiscal model of the company for the NFC-e operation nature. Each usarPesq
     * flag set to 1 narrows the search: by the client's person category, by the product's NCM and
     * by the product itself. Null when nothing matches.
     */
    public ModeloFiscal getFirstNFCe(Produto produto, NaturezaOperacao naturezaOperacao, Empresa empresa, CategoriaPessoa categoriaPessoa,
            Short usarPesqCategoria, Short usarPesqNcm, Short usarPesqProduto) {
        // Without an operation nature there is nothing to search.
        if (naturezaOperacao == null) {
            return null;
        }
        // A filter applies only when its flag is 1 and its value exists. For example, with
        // usarPesqNcm 1 but a product without NCM, the search runs with no NCM clause rather than
        // failing.
        boolean porCategoria = isSim(usarPesqCategoria) && categoriaPessoa != null;
        boolean porNcm = isSim(usarPesqNcm) && produto != null && produto.getNcm() != null;
        boolean porProduto = isSim(usarPesqProduto) && produto != null;
        // distinct stops the join on the nature collection from repeating a model.
        StringBuilder hql = new StringBuilder("select distinct m from ModeloFiscal m join m.naturezaOperacao n"
                + " where n.naturezaOperacao = :natureza and m.ativo = :ativo and m.empresa = :empresa");
        if (porCategoria) {
            hql.append(" and :categoria member of m.categoriasPessoa");
        }
        if (porNcm) {
            hql.append(" and :ncm member of m.ncms");
        }
        if (porProduto) {
            hql.append(" and :produto member of m.produtos");
        }
        hql.append(" order by m.identificador");
        Query<ModeloFiscal> q = CoreBdUtil.getInstance().getSession().createQuery(hql.toString(), ModeloFiscal.class);
        q.setParameter("natureza", naturezaOperacao).setParameter("ativo", (short) 1).setParameter("empresa", empresa);
        // Parameters are bound under the same booleans that added their clauses, so the two always
        // stay paired.
        if (porCategoria) {
            q.setParameter("categoria", categoriaPessoa);
        }
        if (porNcm) {
            q.setParameter("ncm", produto.getNcm());
        }
        if (porProduto) {
            q.setParameter("produto", produto);
        }
        // Together with the ordering, only the model with the lowest identifier is fetched.
        List<ModeloFiscal> list = q.setMaxResults(1).list();
        return list.isEmpty() ? null : list.get(0);
    }

    private boolean isSim(Short flag) {
        // A null flag counts as no.
        return flag != null && flag == 1;
    }
}
