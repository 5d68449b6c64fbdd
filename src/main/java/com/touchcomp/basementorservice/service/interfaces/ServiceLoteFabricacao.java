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
     * The product's only batch, when it has exactly one; otherwise null.
     */
    public LoteFabricacao findLoteUnico(Produto produto) {
        List<LoteFabricacao> lotes = findLoteFabricacaoProduto(produto);
        return lotes.size() == 1 ? lotes.get(0) : null;
    }

    public LoteFabricacao findLoteUnico(GradeCor gradeCor) {
        return findLoteUnico(gradeCor.getProdutoGrade().getProduto());
    }

    public List<LoteFabricacao> findLoteFabricacaoProduto(Produto produto) {
        return session().createQuery("from LoteFabricacao l where l.produto = :produto order by l.identificador")
                .setParameter("produto", produto).list();
    }

    protected Session session() {
        return CoreBdUtil.getInstance().getSession();
    }
}
