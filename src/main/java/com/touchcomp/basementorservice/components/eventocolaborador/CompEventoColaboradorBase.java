/*
 * Creates an employee event already set up for one calculation period and leaves saving it and
 * filling its amounts to the caller.
 */
package com.touchcomp.basementorservice.components.eventocolaborador;

import com.touchcomp.basementor.constants.enums.colaborador.EnumConstTipoOcorrenciaEvtColaborador;
import com.touchcomp.basementor.model.vo.Colaborador;
import com.touchcomp.basementor.model.vo.EventoColaborador;
import com.touchcomp.basementor.model.vo.TipoCalculoEvento;

import java.util.Date;

/**
 * Builds the events that an employee carries on a calculation (payroll, vacation, termination).
 */
public class CompEventoColaboradorBase {

    /**
     * A new active event of the given calculation type for the employee, valid only between the
     * two dates, with zero value and reference (the caller's calculation fills them).
     */
    public static EventoColaborador criarEventoColaborador(TipoCalculoEvento tipoCalculoEvento, Colaborador colaborador,
            Date dataInicial, Date dataFinal) {
        // The event is neither saved nor added to the employee's collections here; the caller must
        // persist it.
        EventoColaborador evento = new EventoColaborador();
        evento.setTipoCalculoEvento(tipoCalculoEvento);
        evento.setColaborador(colaborador);
        evento.setDataInicial(dataInicial);
        evento.setDataFinal(dataFinal);
        // The flag is a short, and 1 marks the event as active.
        evento.setAtivo((short) 1);
        evento.setValor(0.0);
        evento.setReferencia(0.0);
        // The occurrence kind is stored as the enum's numeric id, and it is the kind that applies
        // only inside the period given by the two dates above.
        evento.setTipoOcorrencia(EnumConstTipoOcorrenciaEvtColaborador.TP_OCORRENCIA_ESPECIFICAMENTE_PERIODO.getEnumId());
        return evento;
    }
}
