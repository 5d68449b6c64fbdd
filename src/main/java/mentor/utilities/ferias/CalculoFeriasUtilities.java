/*
 * Refreshes in place the values of a vacation's items. For each item it calls the shared event
 * calculation with the employee, the vacation, the enjoyment period and two references.
 */
package mentor.utilities.ferias;

import com.touchcomp.basementor.model.vo.Colaborador;
import com.touchcomp.basementor.model.vo.EventoColaborador;
import com.touchcomp.basementor.model.vo.FeriasColaborador;
import com.touchcomp.basementor.model.vo.ItemMovimentoFerias;

import mentor.utilities.movimentofolha.CalculoEventoUtilities;

/**
 * Calculation steps of an employee's vacation.
 */
public class CalculoFeriasUtilities {

    /**
     * Recomputes the value of every vacation item whose value is not typed by the user
     * (informarValor not 1) from its event formula, over the leave days, with the item's reference.
     */
    public static void calcularValoresEventosFixos(FeriasColaborador ferias) {
        // The employee comes through the acquisition period, which must therefore be set.
        Colaborador colaborador = ferias.getPeriodoAqFeriasColab().getColaborador();
        for (ItemMovimentoFerias item : ferias.getItemMovimentoFerias()) {
            EventoColaborador evt = item.getEventoColaborador();
            // Items with no employee event or calculation type are left untouched. A null
            // informarValor is not equal to 1, so that item is recomputed.
            if (evt == null || evt.getTipoCalculoEvento() == null || Short.valueOf((short) 1).equals(item.getInformarValor())) {
                continue;
            }
            // Two references go in: the item's own and the employee event's. Whatever comes back,
            // even null, replaces the item's value.
            Double valor = CalculoEventoUtilities.calcularEventoFerias(colaborador, evt.getTipoCalculoEvento().getEvento(), ferias,
                    item.getReferencia(), ferias.getDataGozoInicial(), ferias.getDataGozoFinal(), evt.getReferencia());
            item.setValor(valor);
        }
    }
}
