/*
 * Two request-driven operations on payroll events, both reading the event from "vo". The first
 * adds missing inclusion pre-events to every saved calculation type and needs "empresa" as well.
 * The second refuses deletion while any pre-event is linked to an eSocial event, and otherwise
 * deletes the event.
 */
package mentor.service.impl.esocialaux;

import com.touchcomp.basementor.constants.enums.esocial.EnumConstEventoProducao;
import com.touchcomp.basementor.model.vo.Empresa;
import com.touchcomp.basementor.model.vo.EsocPreEvento;
import com.touchcomp.basementor.model.vo.Evento;
import com.touchcomp.basementor.model.vo.TipoCalculoEvento;

import java.util.Date;

import mentor.dao.BaseDAO;
import mentor.service.Service;
import mentorcore.exceptions.ExceptionService;
import mentorcore.service.CoreRequestContext;

/**
 * eSocial bookkeeping of the saved records: the inclusion pre-events of a payroll event's rubrics
 * and the removal of an event that was never sent.
 */
public class ServiceESocialAux extends Service {

    private static final String REGISTRO_RUBRICA = "S-1010";

    /**
     * Gives every calculation type of the saved event without a current pre-event an inclusion
     * pre-event of the rubric table (S-1010) for the company, and returns the event.
     */
    public Object criarObjetoESoc(CoreRequestContext request) throws ExceptionService {
        Object vo = request.getAttribute("vo");
        Empresa empresa = (Empresa) request.getAttribute("empresa");
        // Anything other than an Evento, null included, is returned untouched.
        if (!(vo instanceof Evento)) {
            return vo;
        }
        BaseDAO dao = new BaseDAO(EsocPreEvento.class);
        for (TipoCalculoEvento t : ((Evento) vo).getTipoCalculoEvento()) {
            boolean existe = false;
            for (EsocPreEvento p : t.getPreEventosEsocial()) {
                // One pre-event without eventoPosterior is enough to count as current; |= keeps
                // the flag true for the rest of the loop.
                existe |= p.getEventoPosterior() == null;
            }
            // Unsaved calculation types get no pre-event.
            if (existe || t.getIdentificador() == null) {
                continue;
            }
            EsocPreEvento pre = new EsocPreEvento();
            pre.setEmpresa(empresa);
            pre.setTipoCalculo(t);
            pre.setRegistro(REGISTRO_RUBRICA);
            pre.setOperacao("INCLUSAO");
            pre.setDataCadastro(new Date());
            pre.setEventoProdRestritaProducao(EnumConstEventoProducao.EVENTO_PRODUCAO.getValue());
            // The instance returned by simpleSave is the one added to the type's collection.
            t.getPreEventosEsocial().add((EsocPreEvento) simpleSave(dao, pre));
        }
        return vo;
    }

    /**
     * Deletes an event whose pre-events were never sent: the pre-events go with their
     * calculation types, then the event.
     */
    public void excluirEventoNaoEnviado(CoreRequestContext request) throws ExceptionService {
        Evento evento = (Evento) request.getAttribute("vo");
        for (TipoCalculoEvento t : evento.getTipoCalculoEvento()) {
            for (EsocPreEvento p : t.getPreEventosEsocial()) {
                // A single sent pre-event stops the whole deletion before anything is removed.
                if (p.getEsocEvento() != null) {
                    throw new ExceptionService("O evento possui envio ao eSocial e não pode ser excluído.");
                }
            }
        }
        simpleDelete(new BaseDAO(Evento.class), evento);
    }
}
