/*
 * Computes the average term of a payment condition from its instalment days and checks it against
 * the condition's maximum.
 */
package com.touchcomp.basementorservice.helpers.impl.condicoespagamento;

import com.touchcomp.basementor.model.vo.CondicoesPagamento;

/**
 * Average term of a payment condition. The instalments are day counts separated by "/", "," or
 * spaces ("30/60/90"); a fixed condition without them counts as cash (0 days).
 */
public class HelperCondicoesPagamento {

    /**
     * The average of the instalment days, rounded down: "30/60/90" gives 60.
     */
    public int calcularNrDiasMedios(CondicoesPagamento cond, String parcelas) {
        String p = parcelas;
        // Instalments passed in take precedence; the condition's parcelasMutante is used only when
        // none are passed.
        if ((p == null || p.trim().isEmpty()) && cond != null) {
            p = cond.getParcelasMutante();
        }
        if (p == null || p.trim().isEmpty()) {
            return 0;
        }
        int soma = 0;
        int n = 0;
        // Semicolons also separate. Tokens that are not all digits, such as "30d", are skipped and
        // do not count toward the average.
        for (String s : p.trim().split("[/,;\\s]+")) {
            if (s.matches("\\d+")) {
                soma += Integer.parseInt(s);
                n++;
            }
        }
        // Integer division truncates, e.g. "30/45" gives 37.
        return n > 0 ? soma / n : 0;
    }

    /**
     * False when the condition sets a maximum average term and the instalments exceed it.
     */
    public boolean validaNrDiasMedios(CondicoesPagamento cond, String parcelas) {
        // A missing, zero or negative maximum means there is no limit.
        if (cond == null || cond.getNrMaximoDiasMedios() == null || cond.getNrMaximoDiasMedios() <= 0) {
            return true;
        }
        return calcularNrDiasMedios(cond, parcelas) <= cond.getNrMaximoDiasMedios();
    }
}
