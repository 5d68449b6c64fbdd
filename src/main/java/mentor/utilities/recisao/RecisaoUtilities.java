/*
 * Computes one termination event's value by filling in the employee when the termination lacks one
 * and delegating to RecisaoNovaUtilities.
 */
package mentor.utilities.recisao;

import com.touchcomp.basementor.model.vo.Colaborador;
import com.touchcomp.basementor.model.vo.Evento;
import com.touchcomp.basementor.model.vo.Recisao;

import java.util.Date;

import mentorcore.exceptions.ExceptionService;

/**
 * Value of a fixed event of a termination from the reference typed for it.
 */
public class RecisaoUtilities {

    /**
     * The event formula evaluated on the termination with the given reference (prorated
     * "salario_mes" as in a termination); the event reference, when positive, fills the
     * "referencia_evento" token. The employee and dates are those of the termination.
     */
    public static Double calcularEventosRecisao(Colaborador colaborador, Evento evento, Recisao recisao, double referencia,
            Date dataInicial, Date dataFinal, double referenciaEvento) throws ExceptionService {
        // Mutates the termination: the given employee is stored only when none is set, and it
        // never replaces an existing one.
        if (recisao.getColaborador() == null) {
            recisao.setColaborador(colaborador);
        }
        // The reference and event reference pass through; the other arguments are fixed values of
        // this call.
        return RecisaoNovaUtilities.calcularEventosRecisao(evento, recisao, referencia, 0.0, 1, referenciaEvento, 1);
    }
}
