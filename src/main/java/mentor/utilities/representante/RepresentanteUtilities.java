/*
 * Loads representatives with existence and active checks, and builds the commission rows of an RPS
 * from representatives picked in a finder. buildRepresentanteComissao sorts picks into new rows or
 * duplicates; getRepresentantesRPSComissao then binds the table rows to the RPS before it is
 * stored.
 */
package mentor.utilities.representante;

import com.touchcomp.basementor.model.vo.Representante;
import com.touchcomp.basementor.model.vo.RepresentanteRps;
import com.touchcomp.basementor.model.vo.Rps;

import java.util.ArrayList;
import java.util.List;

import mentor.utilities.representante.exceptions.RepresentanteNotActiveException;
import mentor.utilities.representante.exceptions.RepresentanteNotFoundException;

import mentorcore.database.mentor.CoreBdUtil;
import mentorcore.exceptions.ExceptionService;

/**
 * Representatives and their commissions on documents.
 */
public class RepresentanteUtilities {

    /**
     * The representative with the id; throws when it does not exist or is inactive.
     */
    public static Representante findRepresentante(Long id) throws ExceptionService {
        Representante r;
        try {
            r = CoreBdUtil.getInstance().getSession().get(Representante.class, id);
        } catch (RuntimeException e) {
            throw new ExceptionService(e.getMessage(), e);
        }
        if (r == null) {
            throw new RepresentanteNotFoundException("Representante não encontrado: " + id);
        }
        // A null active flag counts as inactive; only the value 1 passes.
        if (r.getAtivo() == null || r.getAtivo() != 1) {
            throw new RepresentanteNotActiveException("Representante inativo: " + id);
        }
        return r;
    }

    /**
     * Turns the representatives picked in the finder into commission rows of the RPS. A
     * representative already in the table goes to duplicatedItens; each other one becomes a row
     * with the representative's own commission percentage, added to representantesComissao.
     */
    public static void buildRepresentanteComissao(List objects, List rows, List duplicatedItens, List representantesComissao) {
        for (Object o : objects) {
            Representante r = (Representante) o;
            boolean existe = false;
            // Compares with equals against the rows already in the table only, not against the
            // rows built in this loop.
            for (Object row : rows) {
                if (r.equals(((RepresentanteRps) row).getRepresentante())) {
                    existe = true;
                    break;
                }
            }
            if (existe) {
                duplicatedItens.add(r);
            } else {
                RepresentanteRps rep = new RepresentanteRps();
                rep.setRepresentante(r);
                // A representative without a percentage gets 0.0 instead of null.
                rep.setPercComissao(r.getPercComissao() != null ? r.getPercComissao() : 0.0);
                representantesComissao.add(rep);
            }
        }
    }

    /**
     * The commission rows of the table, each linked to the RPS, ready to be stored on it.
     */
    public static List<RepresentanteRps> getRepresentantesRPSComissao(Rps rps, List rows) {
        List<RepresentanteRps> ret = new ArrayList<>();
        for (Object o : rows) {
            RepresentanteRps r = (RepresentanteRps) o;
            // Sets the RPS on the row objects themselves; the returned list is new but holds the
            // same instances.
            r.setRps(rps);
            ret.add(r);
        }
        return ret;
    }
}
