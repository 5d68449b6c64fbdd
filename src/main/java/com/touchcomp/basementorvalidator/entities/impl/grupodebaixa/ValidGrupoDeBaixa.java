/*
 * Walks the group's payment forms and each form's settlements, adding a message per failing
 * settlement, so one save lists every bad title.
 */
package com.touchcomp.basementorvalidator.entities.impl.grupodebaixa;

import com.touchcomp.basementor.model.vo.BaixaTitulo;
import com.touchcomp.basementor.model.vo.GrupoDeBaixa;
import com.touchcomp.basementor.model.vo.GrupoDeBaixaFormas;
import com.touchcomp.basementorvalidator.entities.ValidGenericEntitiesImpl;

/**
 * Checks a settlement group before it is saved: liquidation date, kind (payment/receipt), at
 * least one payment form, and in each form at least one settled title with a positive value that
 * does not exceed the title's open balance (saved settlements are already deducted).
 */
public class ValidGrupoDeBaixa extends ValidGenericEntitiesImpl<GrupoDeBaixa> {

    @Override
    public boolean isValidData(GrupoDeBaixa vo) {
        clearErrors();
        if (vo.getDataLiquidacao() == null) {
            addError("Informe a data de liquidação.");
        }
        if (vo.getPagRec() == null) {
            addError("Informe se a baixa é de pagamento ou recebimento.");
        }
        if (vo.getGrupoDeBaixaFormas() == null || vo.getGrupoDeBaixaFormas().isEmpty()) {
            addError("Informe ao menos uma forma de pagamento.");
        } else {
            for (GrupoDeBaixaFormas gbf : vo.getGrupoDeBaixaFormas()) {
                if (gbf.getBaixaTitulo() == null || gbf.getBaixaTitulo().isEmpty()) {
                    addError("Existe forma de pagamento sem títulos baixados.");
                    // Moves on to the next form, since this one has no settlements to check.
                    continue;
                }
                for (BaixaTitulo b : gbf.getBaixaTitulo()) {
                    Double valor = b.getValor();
                    // A null, zero or negative value gets the zero-value message and skips the
                    // balance check.
                    if (valor == null || valor <= 0) {
                        addError("O título " + b.getTitulo().getIdentificador() + " está com valor de baixa zerado.");
                    } else if (b.getIdentificador() == null && b.getTitulo().getValorSaldo() != null
                            && valor > b.getTitulo().getValorSaldo() + 0.005) {
                        // Reached only for a settlement with no identifier whose title has a known
                        // balance, when its value exceeds that balance plus 0.005: a balance of
                        // 100.00 allows 100.004 but rejects 100.01.
                        addError("O valor da baixa do título " + b.getTitulo().getIdentificador() + " é maior que o seu saldo.");
                    }
                }
            }
        }
        return !hasErrors();
    }
}
