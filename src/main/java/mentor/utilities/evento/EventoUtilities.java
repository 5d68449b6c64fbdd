/*
 * Fetches a payroll event by its business code with an HQL query, and a calculation type by
 * primary key, both from the shared session. Neither returns null: each throws its own unchecked
 * not-found exception instead.
 */
package mentor.utilities.evento;

import com.touchcomp.basementor.model.vo.Evento;
import com.touchcomp.basementor.model.vo.TipoCalculoEvento;

import java.util.List;

import mentor.utilities.evento.exceptions.EventoNotFoundException;
import mentor.utilities.evento.exceptions.TipoCalculoEventoNotFoundException;
import mentorcore.database.mentor.CoreBdUtil;

/**
 * Look-ups of payroll events and of their calculation types.
 */
public class EventoUtilities {

    /** The event with the given code; EventoNotFoundException when there is none. */
    public static Evento findEvento(long codigo) {
        // The code is matched by query rather than by key and only the first row is taken, so
        // duplicate codes raise no error; which duplicate wins is not fixed, because there is no
        // ordering.
        List<Evento> eventos = CoreBdUtil.getInstance().getSession()
                .createQuery("from Evento e where e.codigo = :codigo", Evento.class)
                .setParameter("codigo", codigo)
                .setMaxResults(1)
                .getResultList();
        if (eventos.isEmpty()) {
            throw new EventoNotFoundException("Evento nao encontrado: " + codigo);
        }
        return eventos.get(0);
    }

    /** The calculation type with the given id; TipoCalculoEventoNotFoundException when missing. */
    public static TipoCalculoEvento findTipoCalculoEvento(long identificador) {
        // The long identifier is boxed to a Long key for session.get, which answers null when no
        // row exists.
        TipoCalculoEvento tipo = CoreBdUtil.getInstance().getSession().get(TipoCalculoEvento.class, identificador);
        if (tipo == null) {
            throw new TipoCalculoEventoNotFoundException("Tipo de calculo do evento nao encontrado: " + identificador);
        }
        return tipo;
    }
}
