/*
 * Saves service orders together with their schedule, assigning a code and a registration date on
 * first save, one order at a time, in list order.
 */
package mentor.service.impl.ordemservico;

import com.touchcomp.basementor.model.vo.CronogramaOrdemServico;
import com.touchcomp.basementor.model.vo.OrdemServico;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;


import mentorcore.dao.CoreBaseDAO;
import mentorcore.dao.DAOResolver;
import mentorcore.exceptions.ExceptionService;
import mentorcore.service.CoreRequestContext;
import mentorcore.service.CoreService;

/**
 * Service orders (OrdemServico): saving generated orders with their code and schedule.
 */
public class ServiceOrdemServico extends CoreService {

    /**
     * Saves a service order, giving a new one its code (its identifier, zero-padded to 6 digits)
     * and registration date, and returns the persistent order.
     */
    public static OrdemServico salvarOrdemServico(OrdemServico os) throws ExceptionService {
        CoreBaseDAO dao = DAOResolver.get("OrdemServico");
        // An existing registration date is kept; only a missing one is filled with the current
        // time.
        if (os.getDataCadastro() == null) {
            os.setDataCadastro(new Date());
        }
        // The schedule is detached before the first save and reattached after it. It is saved
        // pointing at the already persisted order and then set back on it.
        CronogramaOrdemServico cronograma = os.getCronogramaOrdemServico();
        os.setCronogramaOrdemServico(null);
        OrdemServico salva = (OrdemServico) dao.saveOrUpdate(os);
        if (salva.getCodigo() == null || salva.getCodigo().isEmpty()) {
            // The code is set only when blank, so an existing code is never replaced. An
            // identifier of 42 gives "000042", while identifiers over six digits print in full.
            salva.setCodigo(String.format("%06d", salva.getIdentificador()));
        }
        if (cronograma != null) {
            cronograma.setOrdemServico(salva);
            salva.setCronogramaOrdemServico((CronogramaOrdemServico) DAOResolver.get("CronogramaOrdemServico").saveOrUpdate(cronograma));
        }
        // The second save persists the code and the reattached schedule set after the first save.
        return (OrdemServico) dao.saveOrUpdate(salva);
    }

    /**
     * Saves the orders in "ordensServico" (each with its schedule) and closes the generation:
     * answers the saved orders, in the same order.
     */
    public List<OrdemServico> saveOrdensServicoComFechamento(CoreRequestContext request) throws ExceptionService {
        // A missing list yields an empty result. Each order is saved through salvarOrdemServico,
        // and any failure stops the loop with the exception.
        List<OrdemServico> ordens = (List<OrdemServico>) request.getAttribute("ordensServico");
        List<OrdemServico> salvas = new ArrayList<>();
        if (ordens != null) {
            for (OrdemServico os : ordens) {
                salvas.add(salvarOrdemServico(os));
            }
        }
        return salvas;
    }
}
