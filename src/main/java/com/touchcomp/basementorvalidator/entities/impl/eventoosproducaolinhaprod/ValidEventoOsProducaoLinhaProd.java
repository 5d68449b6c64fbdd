/*
 * All checks run and each adds its own message, so one save can report several problems.
 */
package com.touchcomp.basementorvalidator.entities.impl.eventoosproducaolinhaprod;

import com.touchcomp.basementor.model.vo.EventoOsProducaoLinhaProd;
import com.touchcomp.basementorvalidator.entities.ValidGenericEntitiesImpl;

/**
 * Checks a production-line service order event before it is saved: subdivision, phase, event
 * type, opening date, closing date not before the opening, non-negative hours, and the subdivision
 * still open.
 */
public class ValidEventoOsProducaoLinhaProd extends ValidGenericEntitiesImpl<EventoOsProducaoLinhaProd> {

    @Override
    public boolean isValidData(EventoOsProducaoLinhaProd vo) {
        clearErrors();
        if (vo.getSubdivisaoOSProd() == null) {
            addError("Informe a Ordem de Serviço / SubOS de produção.");
        } else if (vo.getSubdivisaoOSProd().getDataFechamento() != null && vo.getIdentificador() == null) {
            addError("A SubOS informada já está fechada.");
        }
        if (vo.getFaseProdutiva() == null) {
            addError("Informe a fase produtiva.");
        }
        if (vo.getTipoEvento() == null) {
            addError("Informe o tipo de evento.");
        }
        if (vo.getDataAbertura() == null) {
            addError("Informe a data de abertura do evento.");
        } else if (vo.getDataFechamento() != null && vo.getDataFechamento().before(vo.getDataAbertura())) {
            addError("A data de fechamento deve ser maior que a data de abertura.");
        }
        // Zero hours pass; only negative values fail.
        if (vo.getHoraEvento() < 0) {
            addError("As horas do evento não podem ser negativas.");
        }
        return !hasErrors();
    }
}
