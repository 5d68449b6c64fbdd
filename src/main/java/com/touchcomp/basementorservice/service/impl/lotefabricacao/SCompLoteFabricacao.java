/*
 * Finds or creates the product's lot for the current day, keyed by a six-digit date code.
 */
package com.touchcomp.basementorservice.service.impl.lotefabricacao;

import com.touchcomp.basementor.model.vo.LoteFabricacao;
import com.touchcomp.basementor.model.vo.Produto;

import java.text.SimpleDateFormat;
import java.util.Date;

import mentorcore.database.mentor.CoreBdUtil;

import org.hibernate.Session;
import org.hibernate.Transaction;

/**
 * Manufacturing lots created by the system.
 */
public class SCompLoteFabricacao {

    /**
     * The basic lot of the product for today: its code is the date as yyMMdd. An existing lot of
     * the product with that code is reused; otherwise a new one is saved.
     */
    public LoteFabricacao criarLoteProdutoBasico(Produto produto) {
        Date hoje = new Date();
        String codigo = new SimpleDateFormat("yyMMdd").format(hoje);
        Session s = CoreBdUtil.getInstance().getSession();
        // setMaxResults(1) keeps uniqueResult from failing if several lots share the code.
        LoteFabricacao lote = s.createQuery("from LoteFabricacao l where l.produto = :produto and l.loteFabricacao = :codigo", LoteFabricacao.class)
                .setParameter("produto", produto).setParameter("codigo", codigo).setMaxResults(1).uniqueResult();
        if (lote != null) {
            return lote;
        }
        lote = new LoteFabricacao();
        lote.setProduto(produto);
        lote.setLoteFabricacao(codigo);
        // The same instant serves as both the manufacturing date and the registration date.
        lote.setDataFabricacao(hoje);
        lote.setDataCadastro(hoje);
        // The new lot is marked as not unique.
        lote.setUnico((short) 0);
        // The save runs in its own transaction, which is rolled back before the error is rethrown.
        Transaction t = s.beginTransaction();
        try {
            s.save(lote);
            t.commit();
        } catch (RuntimeException e) {
            t.rollback();
            throw e;
        }
        return lote;
    }
}
