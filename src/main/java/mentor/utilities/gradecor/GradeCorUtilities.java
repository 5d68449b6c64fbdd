/*
 * Returns a grade/colour by key or, when the key is null, lets the user pick one in the finder. If
 * either path ends without a result, it throws the checked GradeCorNotFoundException.
 */
package mentor.utilities.gradecor;

import com.touchcomp.basementor.model.vo.GradeCor;

import mentor.dao.DAOFactory;
import mentor.gui.frame.framework.finder.FinderFrame;
import mentor.service.Service;
import mentor.utilities.produto.exceptions.GradeCorNotFoundException;

import mentorcore.exceptions.ExceptionService;

/**
 * Look-up of a product grade/colour by its identifier, or through the finder when none is given.
 */
public class GradeCorUtilities {

    public static GradeCor findGradeCor(Long identificador) throws GradeCorNotFoundException, ExceptionService {
        GradeCor gradeCor;
        if (identificador == null) {
            gradeCor = FinderFrame.findOne(DAOFactory.getInstance().getDAOGradeCor());
        } else {
            gradeCor = Service.simpleFindByPrimaryKey(DAOFactory.getInstance().getDAOGradeCor(), identificador);
        }
        if (gradeCor == null) {
            // The message names the identifier only when one was given: 'Grade Cor inexistente:
            // 7.' versus 'Grade Cor inexistente.' when the finder returned nothing.
            throw new GradeCorNotFoundException("Grade Cor inexistente" + (identificador != null ? ": " + identificador : "") + ".");
        }
        return gradeCor;
    }
}
