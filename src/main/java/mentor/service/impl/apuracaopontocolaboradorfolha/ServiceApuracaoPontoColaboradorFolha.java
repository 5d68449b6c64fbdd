/*
 * Lists an employee's time-keeping occurrences within a date range for the payroll of a
 * termination.
 */
package mentor.service.impl.apuracaopontocolaboradorfolha;

import com.touchcomp.basementor.model.vo.Colaborador;
import com.touchcomp.basementor.model.vo.MovPtoColaborador;

import java.util.Date;
import java.util.List;

import mentor.service.Service;
import mentorcore.database.mentor.CoreBdUtil;
import mentorcore.service.CoreRequestContext;

/**
 * Time-keeping (ponto) occurrences taken into the payroll.
 */
public class ServiceApuracaoPontoColaboradorFolha extends Service {

    /** The employee's time-keeping occurrences from the start of the leave month to the leave. */
    public List<MovPtoColaborador> findApuracaoPtoDesligamento(CoreRequestContext request) {
        Colaborador colaborador = (Colaborador) request.getAttribute("colaborador");
        Date inicio = (Date) request.getAttribute("dataInicio");
        Date fim = (Date) request.getAttribute("dataFinal");
        // Both dates are inclusive. Only entries with an occurrence type are returned, ordered by
        // movement date.
        return CoreBdUtil.getInstance().getSession()
                .createQuery("from MovPtoColaborador m where m.colaborador = :colaborador and m.dataMovimento between :inicio and :fim"
                        + " and m.tipoOcorrencia is not null order by m.dataMovimento", MovPtoColaborador.class)
                .setParameter("colaborador", colaborador)
                .setParameter("inicio", inicio)
                .setParameter("fim", fim)
                .getResultList();
    }
}
