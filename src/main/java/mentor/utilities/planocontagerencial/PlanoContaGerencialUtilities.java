/*
 * Resolves a management account by id, or through the finder, and accepts it only when it is
 * analytic. An account is analytic when no account's code starts with its code followed by a dot.
 * A missing account and a synthetic account each raise their own unchecked exception.
 */
package mentor.utilities.planocontagerencial;

import com.touchcomp.basementor.model.vo.PlanoContaGerencial;

import mentor.dao.DAOFactory;
import mentor.gui.frame.framework.finder.FinderFrame;
import mentor.utilities.planocontagerencial.exceptions.PlanoContaGerencialNotFoundException;
import mentor.utilities.planocontagerencial.exceptions.PlanoContaGerencialSinteticoException;
import mentorcore.database.mentor.CoreBdUtil;

/**
 * Management chart of accounts.
 */
public class PlanoContaGerencialUtilities {

    /**
     * The account with that id, which must be analytic: no other account's code lies under its
     * code ("code."). With no id the user picks it in the finder (null when cancelled).
     */
    public static PlanoContaGerencial findPlanoContaGerencialAnalitico(Long id) {
        if (id == null) {
            PlanoContaGerencial p = FinderFrame.findOne(DAOFactory.getInstance().getPlanoContaGerencialDAO());
            // The picked account is loaded again by its id, so it goes through the same existence
            // and analytic checks.
            return p == null ? null : findPlanoContaGerencialAnalitico(p.getIdentificador());
        }
        PlanoContaGerencial p = CoreBdUtil.getInstance().getSession().get(PlanoContaGerencial.class, id);
        if (p == null) {
            throw new PlanoContaGerencialNotFoundException("Plano de conta gerencial nao encontrado: " + id);
        }
        // An account without a code skips the test and is accepted.
        if (p.getCodigo() != null) {
            // Example: code "1.2" gives the pattern "1.2.%", which counts "1.2.01" but not "1.20".
            Long filhos = (Long) CoreBdUtil.getInstance().getSession()
                    .createQuery("select count(c) from PlanoContaGerencial c where c.codigo like :prefixo")
                    .setParameter("prefixo", p.getCodigo() + ".%").uniqueResult();
            if (filhos != null && filhos > 0) {
                throw new PlanoContaGerencialSinteticoException("O plano de conta gerencial " + p.getCodigo() + " e sintetico.");
            }
        }
        return p;
    }
}
