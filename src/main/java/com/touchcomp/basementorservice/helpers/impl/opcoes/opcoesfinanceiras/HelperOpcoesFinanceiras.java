/*
 * Keeps one financial options record passed to build and picks its default collection portfolio by
 * the direction of the title. With no record, every answer is null.
 */
package com.touchcomp.basementorservice.helpers.impl.opcoes.opcoesfinanceiras;

import com.touchcomp.basementor.model.vo.CarteiraCobranca;
import com.touchcomp.basementor.model.vo.OpcoesFinanceiras;

/**
 * Reads the financial options of a company (built for one options record).
 */
public class HelperOpcoesFinanceiras {

    private OpcoesFinanceiras opcoes;

    public HelperOpcoesFinanceiras build(OpcoesFinanceiras opcoes) {
        this.opcoes = opcoes;
        return this;
    }

    /** The default collection portfolio of titles to pay (pagRec 0) or to receive (1). */
    public CarteiraCobranca getCarteiraCobranca(Short pagRec) {
        if (opcoes == null) {
            return null;
        }
        // Only pagRec 1 selects the receivable portfolio; null, 0 or any other value falls back to
        // the payable one.
        return pagRec != null && pagRec == 1 ? opcoes.getCarteiraCobrancaReceber() : opcoes.getCarteiraCobrancaPagar();
    }
}
