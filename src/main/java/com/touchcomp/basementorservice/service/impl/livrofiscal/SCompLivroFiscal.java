/*
 * Fills a CT-e's fiscal book entry from its items and tax values. The first existing entry is
 * reused, or a new one is added.
 */
package com.touchcomp.basementorservice.service.impl.livrofiscal;

import com.touchcomp.basementor.model.vo.Cte;
import com.touchcomp.basementor.model.vo.ItemCte;
import com.touchcomp.basementor.model.vo.LivroFiscal;

/**
 * Fiscal book entry of a CT-e: one line with its CFOP, the service total and the ICMS computed
 * on it. The entry replaces any earlier one, so it follows the CT-e's current values.
 */
public class SCompLivroFiscal {

    public void getLivroFiscal(Cte cte) {
        // The total is the sum of the item values, e.g. items of 100 and 50 give 150.
        double total = 0;
        for (ItemCte item : cte.getItemCte()) {
            total += item.getValor();
        }
        LivroFiscal livro = cte.getLivrosFiscais().isEmpty() ? new LivroFiscal() : cte.getLivrosFiscais().get(0);
        livro.setCte(cte);
        livro.setCfop(cte.getCfop());
        livro.setModeloDocFiscal(cte.getModeloDocFiscal());
        livro.setSituacaoDocumento(cte.getSituacaoDocumento());
        livro.setValorTotal(total);
        // Without tax values the ICMS fields are left untouched.
        if (cte.getCteVlrImpostos() != null) {
            livro.setAliquotaIcms(cte.getCteVlrImpostos().getAliqIcms());
            livro.setValorBcIcms(cte.getCteVlrImpostos().getValorBcIcms());
            livro.setValorIcms(cte.getCteVlrImpostos().getValorIcms());
        }
        // ICMS-ST and IPI are always written as zero.
        livro.setValorIcmsSt(0.0);
        livro.setValorIpi(0.0);
        // A new entry is added only when the list was empty, so the CT-e never gets a second
        // entry.
        if (cte.getLivrosFiscais().isEmpty()) {
            cte.getLivrosFiscais().add(livro);
        }
    }
}
