/*
 * Records eSocial pre-events for an entity that holds a list of them. gerar saves a new pre-event
 * for one record code, then marks the previous open one of the same code as replaced by writing
 * the operation and the new id into it. gerarEvento runs gerar with the rubric table code for
 * every calculation type of an Evento. The two dialog classes use it for alteration and exclusion.
 */
package mentor.gui.frame.rh.eventosesocial;

import com.touchcomp.basementor.constants.enums.esocial.EnumConstEventoProducao;
import com.touchcomp.basementor.model.interfaces.InterfaceVOEsocial;
import com.touchcomp.basementor.model.vo.EsocPreEvento;
import com.touchcomp.basementor.model.vo.Evento;
import com.touchcomp.basementor.model.vo.Recisao;
import com.touchcomp.basementor.model.vo.TipoCalculoEvento;

import java.util.Date;

import mentor.dao.BaseDAO;
import mentor.service.StaticObjects;
import mentorcore.exceptions.ExceptionDatabase;
import mentorcore.exceptions.ExceptionService;

/**
 * Creates the eSocial pre-events of a record (the events the eSocial screens review and send):
 * a new pre-event replaces the current one of the same record, which keeps a pointer to it.
 */
class EsocPreEventoUtil {

    /** The eSocial record of the rubric table, sent for each calculation type of an event. */
    static final String REGISTRO_RUBRICA = "S-1010";

    /**
     * The open pre-event is one with no eventoPosterior; if several of the same record are open,
     * the last in the list is the one linked.
     */
    static EsocPreEvento gerar(InterfaceVOEsocial vo, String registro, String operacao) {
        EsocPreEvento atual = null;
        for (EsocPreEvento p : vo.getPreEventosEsocial()) {
            if (p.getEventoPosterior() == null && registro.equals(p.getRegistro())) {
                atual = p;
            }
        }
        EsocPreEvento pre = new EsocPreEvento();
        pre.setEmpresa(StaticObjects.getLogedEmpresa());
        pre.setRegistro(registro);
        pre.setOperacao(operacao);
        pre.setDataCadastro(new Date());
        // Every pre-event made here is marked as a production event.
        pre.setEventoProdRestritaProducao(EnumConstEventoProducao.EVENTO_PRODUCAO.getValue());
        // Links back only for a termination or a calculation type; for any other entity neither
        // link is set.
        if (vo instanceof Recisao) {
            pre.setRecisao((Recisao) vo);
        } else if (vo instanceof TipoCalculoEvento) {
            pre.setTipoCalculo((TipoCalculoEvento) vo);
        }
        try {
            BaseDAO dao = new BaseDAO(EsocPreEvento.class);
            // The new pre-event is saved first so that it has an identifier to put into the old
            // one's pointer, for example "ALTERACAO 57".
            pre = (EsocPreEvento) dao.saveOrUpdate(pre);
            if (atual != null) {
                atual.setEventoPosterior(operacao + " " + pre.getIdentificador());
                dao.saveOrUpdate(atual);
            }
        } catch (ExceptionDatabase ex) {
            // A database failure becomes an ExceptionService holding the original message. If it
            // happens after the first save, the new pre-event is saved but not added to the list.
            throw new ExceptionService("Erro ao gerar o evento do eSocial: " + ex.getMessage(), ex);
        }
        // Added to the entity's list only after the saves succeed.
        vo.getPreEventosEsocial().add(pre);
        return pre;
    }

    /** One pre-event of the rubric table for each calculation type of the event. */
    static int gerarEvento(Object currentObject, String operacao) {
        // Anything other than an Evento, null included, is refused before anything is saved.
        if (!(currentObject instanceof Evento)) {
            throw new ExceptionService("Primeiro, selecione um evento.");
        }
        int n = 0;
        // One pre-event per calculation type; an event with none returns 0 and saves nothing.
        for (TipoCalculoEvento t : ((Evento) currentObject).getTipoCalculoEvento()) {
            gerar(t, REGISTRO_RUBRICA, operacao);
            n++;
        }
        return n;
    }
}
