/*
 * Deletes the production notice and the requisition passed in the request, through the DAOs looked
 * up by entity name.
 */
package mentor.service.impl.embalagemproducaoos;

import com.touchcomp.basementor.model.vo.ComunicadoProducao;
import com.touchcomp.basementor.model.vo.Requisicao;

import mentor.service.Service;

import mentorcore.dao.DAOResolver;
import mentorcore.exceptions.ExceptionService;
import mentorcore.service.CoreRequestContext;

/**
 * Stock postings of production packages and events.
 */
public class ServiceEmbalagemProducaoOS extends Service {

    /**
     * Deletes the production notice and the requisition generated for an event (the saved ones;
     * unsaved ones are only dropped by the screen).
     */
    public void excluirComunicadoRequisicao(CoreRequestContext request) throws ExceptionService {
        ComunicadoProducao com = (ComunicadoProducao) request.getAttribute("comunicado");
        Requisicao req = (Requisicao) request.getAttribute("requisicao");
        // The requisition goes first, then the notice. Each is deleted only when present with an
        // identifier, so absent or unsaved objects cause no call.
        if (req != null && req.getIdentificador() != null) {
            simpleDelete(DAOResolver.get("Requisicao"), req);
        }
        if (com != null && com.getIdentificador() != null) {
            simpleDelete(DAOResolver.get("ComunicadoProducao"), com);
        }
    }
}
