/*
 * Fetches a carrier by id through the shared session and rejects missing and inactive ones with
 * unchecked exceptions.
 */
package mentor.utilities.transportador;

import com.touchcomp.basementor.model.vo.Transportador;

import mentor.utilities.transportador.exceptions.TransportadorNotActiveException;
import mentor.utilities.transportador.exceptions.TransportadorNotFoundException;
import mentorcore.database.mentor.CoreBdUtil;

/**
 * Look-up of carriers.
 */
public class TransportadorUtilities {

    /**
     * The carrier with that id; throws when there is none or when its person is inactive.
     */
    public static Transportador findTransportador(Long id) {
        // A null id reports not found without querying.
        Transportador t = id == null ? null : CoreBdUtil.getInstance().getSession().get(Transportador.class, id);
        if (t == null) {
            throw new TransportadorNotFoundException("Transportador nao encontrado: " + id);
        }
        // A carrier is inactive only when its person's flag is exactly 0; a missing person or a
        // null flag counts as active.
        if (t.getPessoa() != null && t.getPessoa().getAtivo() != null && t.getPessoa().getAtivo() == 0) {
            throw new TransportadorNotActiveException("Transportador inativo: " + id);
        }
        return t;
    }
}
