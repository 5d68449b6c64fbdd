package com.touchcomp.basementorservice.service.impl.lotefabricacao;

import com.touchcomp.basementor.model.vo.GradeCor;
import com.touchcomp.basementor.model.vo.LoteFabricacao;
import com.touchcomp.basementor.model.vo.Produto;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import com.touchcomp.basementorservice.service.impl.ServiceTx;
import com.touchcomp.basementorservice.service.interfaces.ServiceLoteFabricacao;


/**
 * Manufacturing batches of products.
 */
public class ServiceLoteFabricacaoImpl extends ServiceLoteFabricacao {

    /**
     * The product's only batch, created and saved under the name UNICO when it has none.
     */
    public LoteFabricacao findOrCreateLoteUnico(Produto produto) {
        LoteFabricacao lote = findLoteUnico(produto);
        if (lote == null && findLoteFabricacaoProduto(produto).isEmpty()) {
            lote = new LoteFabricacao();
            lote.setProduto(produto);
            lote.setLoteFabricacao("UNICO");
            lote.setDataCadastro(new Date());
            lote = ServiceTx.save(lote);
        }
        return lote;
    }

    /**
     * Suggested batch for a product: the oldest one registered.
     */
    public LoteFabricacao getSugestaoLote(Produto produto) {
        List<LoteFabricacao> lotes = findLoteFabricacaoProduto(produto);
        return lotes.isEmpty() ? null : lotes.get(0);
    }

    public List<LoteFabricacao> getSugestaoLote(List<Produto> produtos) {
        List<LoteFabricacao> ret = new ArrayList<>();
        for (Produto p : produtos) {
            LoteFabricacao l = getSugestaoLote(p);
            if (l != null) {
                ret.add(l);
            }
        }
        return ret;
    }

}
