/*
 * Queries the manufacturing batches of a product through a protected session() that subclasses
 * reuse. The grade-colour overload walks up to the product and reuses the product lookup.
 */
package com.touchcomp.basementorservice.service.interfaces;

import com.touchcomp.basementor.model.vo.GradeCor;
import com.touchcomp.basementor.model.vo.LoteFabricacao;
import com.touchcomp.basementor.model.vo.Produto;

import java.util.List;

import mentorcore.database.mentor.CoreBdUtil;

import org.hibernate.Session;

/**
 * Look-ups of manufacturing batches; screens reach it through the bean context, and
 * ServiceLoteFabricacaoImpl adds creation and suggestions.
 */
public class ServiceLoteFabricacao {

    /**
     * The product's batch marked single (unico = 1); null when it has none.
     */
    public LoteFabricacao findLoteUnico(Produto produto) {
        // setMaxResults(1) keeps uniqueResult from failing when several batches are flagged
        // single; with no ordering, which of them comes back is not fixed.
        return (LoteFabricacao) session().createQuery("from LoteFabricacao l where l.produto = :produto and l.unico = :unico")
                .setParameter("produto", produto).setParameter("unico", (short) 1).setMaxResults(1).uniqueResult();
    }

    public LoteFabricacao findLoteUnico(GradeCor gradeCor) {
        // gradeCor, its produtoGrade and its product are dereferenced without checks, so all three
        // must be non-null.
        return findLoteUnico(gradeCor.getProdutoGrade().getProduto());
    }

    public List<LoteFabricacao> findLoteFabricacaoProduto(Produto produto) {
        // Returns every batch of the product, single or not, lowest id first.
        return session().createQuery("from LoteFabricacao l where l.produto = :produto order by l.identificador")
                .setParameter("produto", produto).list();
    }

    protected Session session() {
        return CoreBdUtil.getInstance().getSession();
    }
}
