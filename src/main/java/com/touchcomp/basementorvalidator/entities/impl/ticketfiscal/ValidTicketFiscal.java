/*
 * Validates a fiscal ticket in two stages, collecting every failure. Identification fields are
 * checked for every ticket. The closing-stage rules run only when the status equals the FECHADA
 * value. The net weight computed there is used twice: it must be positive, and it caps the sum of
 * the linked order quantities.
 */
package com.touchcomp.basementorvalidator.entities.impl.ticketfiscal;

import com.touchcomp.basementor.constants.enums.ticketfiscal.EnumConstTicketFiscalStatus;
import com.touchcomp.basementor.model.vo.PedidoTicketFiscal;
import com.touchcomp.basementor.model.vo.TicketFiscal;
import com.touchcomp.basementorvalidator.entities.ValidGenericEntitiesImpl;

/**
 * Checks a fiscal ticket before it is saved: nature, client, product and grade, plate and opening
 * date; a closed ticket also needs its closing date, a total weight above the vehicle's (a positive
 * net weight), the reason when the weight was typed by hand, and orders that do not take more
 * than the net weight.
 */
public class ValidTicketFiscal extends ValidGenericEntitiesImpl<TicketFiscal> {

    /**
     * Returns true only when no check added a message.
     */
    @Override
    public boolean isValidData(TicketFiscal vo) {
        clearErrors();
        if (vo.getNaturezaOperacaoTicketFiscal() == null) {
            addError("Informe a natureza de operação do ticket fiscal.");
        }
        if (vo.getUnidadeFatCliente() == null) {
            addError("Informe o cliente.");
        }
        // A missing product and a missing grade share one message.
        if (vo.getProduto() == null || vo.getGradeCor() == null) {
            addError("Informe o produto e a grade.");
        }
        if (vo.getPlaca() == null || vo.getPlaca().trim().isEmpty()) {
            addError("Informe a placa do veículo.");
        }
        if (vo.getDataAbertura() == null) {
            addError("Informe a data de abertura.");
        }
        // An open ticket skips the weight, manual-weighing and order checks below.
        if (vo.getStatus() != null && vo.getStatus() == EnumConstTicketFiscalStatus.FECHADA.value) {
            if (vo.getDataFechamento() == null) {
                addError("Informe a data de fechamento.");
            }
            // Net weight is the total weight minus the vehicle weight. For example, 32000 minus
            // 12000 gives 20000, and that same 20000 caps the order quantities below.
            double liquido = vo.getPesoTotal() - vo.getPesoVeiculo();
            if (liquido <= 0) {
                addError("O peso total deve ser maior que o peso do veículo.");
            }
            // A value of 1 in infManualPeso requires a reason. A reason made only of spaces counts
            // as missing.
            if (vo.getInfManualPeso() != null && vo.getInfManualPeso() == 1 && (vo.getMotivoManualPeso() == null || vo.getMotivoManualPeso().trim().isEmpty())) {
                addError("Informe o motivo da pesagem informada manualmente.");
            }
            // Orders with a null quantity add zero to the sum.
            double pedidos = 0.0;
            for (PedidoTicketFiscal p : vo.getPedidoTicketFiscal()) {
                pedidos += p.getQuantidade() != null ? p.getQuantidade() : 0.0;
            }
            // The 0.0001 tolerance absorbs double rounding. Orders totalling 20000.00005 against a
            // net of 20000 pass, and 20001 fails. When the net weight is zero or less, any
            // positive order sum adds this error as well.
            if (pedidos > liquido + 0.0001) {
                addError("A quantidade dos pedidos (" + pedidos + ") é maior que o peso líquido (" + liquido + ").");
            }
        }
        return !hasErrors();
    }
}
