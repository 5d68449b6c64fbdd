/*
 * Validates an RPS, collecting every failure. A null RPS is reported at once. Otherwise the
 * required references are checked, then each service item's quantity, then the service value and
 * the sign of the net value.
 */
package com.touchcomp.basementorvalidator.entities.impl.rps;

import com.touchcomp.basementor.model.vo.ItemServicoRPSRPS;
import com.touchcomp.basementor.model.vo.Rps;
import com.touchcomp.basementorvalidator.entities.ValidGenericEntitiesImpl;

/**
 * Checks a service invoice (RPS) before it is saved: its taker, model, nature and service, an
 * issue date, the service items and a positive service value.
 */
public class ValidRps extends ValidGenericEntitiesImpl<Rps> {

    /**
     * Returns true only when no check added a message.
     */
    @Override
    public boolean isValidData(Rps rps) {
        clearErrors();
        // Every later check reads the RPS, so a null one gets exactly one message and an early
        // false.
        if (rps == null) {
            addError("Nenhuma nota de serviço informada.");
            return false;
        }
        if (rps.getUnidadeTomPrestRPS() == null) {
            addError("Informe o Tomador/Prestador do RPS.");
        }
        if (rps.getModeloRps() == null) {
            addError("Informe o Modelo de RPS.");
        }
        if (rps.getNaturezaOperacaoRps() == null) {
            addError("Informe a Natureza de Operação do RPS.");
        }
        if (rps.getServicoRPS() == null) {
            addError("Informe o Serviço do RPS.");
        }
        if (rps.getDataEmissao() == null) {
            addError("Informe a Data de Emissão.");
        }
        if (rps.getItensRps() == null || rps.getItensRps().isEmpty()) {
            addError("Informe ao menos um item de serviço.");
        } else {
            // Only the quantity is checked per item. A null quantity and a zero quantity fail
            // alike.
            for (ItemServicoRPSRPS i : rps.getItensRps()) {
                if (i.getQuantidade() == null || i.getQuantidade() <= 0) {
                    // The message names the item's service description, or nothing when the item
                    // has no service.
                    addError("A quantidade do item " + (i.getItemServicoRPS() != null ? i.getItemServicoRPS().getDescricao() : "") + " deve ser maior que zero.");
                }
            }
        }
        // A null service value and a zero value are rejected alike.
        if (rps.getValorServico() == null || rps.getValorServico() <= 0) {
            addError("O valor do serviço deve ser maior que zero.");
        }
        // The net value is checked only for sign: null is skipped and zero is accepted.
        if (rps.getValorLiquidoNfse() != null && rps.getValorLiquidoNfse() < 0) {
            addError("As retenções superam o valor do serviço: o valor líquido ficou negativo.");
        }
        return !hasErrors();
    }
}
