/*
 * Resolves a Pessoa by primary key or through the finder dialog and refuses inactive people either
 * way.
 */
package mentor.utilities.pessoa;

import com.touchcomp.basementor.model.vo.Pessoa;

import mentor.dao.DAOFactory;
import mentor.gui.frame.framework.finder.FinderFrame;
import mentor.service.Service;

import mentorcore.exceptions.ExceptionNotActive;
import mentorcore.exceptions.ExceptionNotFound;
import mentorcore.exceptions.ExceptionService;

/**
 * Lookups of people for the screens that pick one.
 */
public class PessoaUtilities {

    /**
     * The person with that id, or, with a null id, the one the user picks in the finder (null when
     * nothing was picked). Throws ExceptionNotFound when the id does not exist and
     * ExceptionNotActive when the person is inactive.
     */
    public static Pessoa findPessoa(Long id) throws ExceptionService {
        Pessoa p;
        if (id == null) {
            p = FinderFrame.findOne(DAOFactory.getInstance().getDAOPessoa());
            // Closing the finder without a choice is not an error: the caller gets null.
            if (p == null) {
                return null;
            }
        } else {
            p = Service.simpleFindByPrimaryKey(DAOFactory.getInstance().getDAOPessoa(), id);
            if (p == null) {
                throw new ExceptionNotFound("Pessoa inexistente: " + id);
            }
        }
        // Only an ativo flag of 0 blocks; a null flag counts as active. A person picked in the
        // finder is checked too.
        if (p.getAtivo() != null && p.getAtivo() == 0) {
            throw new ExceptionNotActive("Pessoa inativa: " + p);
        }
        return p;
    }
}
