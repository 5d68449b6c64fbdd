/*
 * Loads a company by primary key from the shared Hibernate session. A null code or a missing row
 * becomes EmpresaNotFoundException, and any other runtime failure becomes a checked
 * ExceptionService carrying its message.
 */
package mentor.utilities.empresa;

import com.touchcomp.basementor.model.vo.Empresa;

import mentorcore.database.mentor.CoreBdUtil;
import mentorcore.exceptions.ExceptionService;

import mentor.utilities.empresa.exceptions.EmpresaNotFoundException;

public class EmpresaUtilities {

    /**
     * The company with that code; EmpresaNotFoundException when there is none.
     */
    public static Empresa findEmpresa(Long codigo) throws ExceptionService {
        // A null code fails the same way as an unknown one, but with the generic message and no
        // code.
        if (codigo == null) {
            throw new EmpresaNotFoundException();
        }
        try {
            Empresa e = CoreBdUtil.getInstance().getSession().get(Empresa.class, codigo);
            if (e == null) {
                throw new EmpresaNotFoundException("Empresa não encontrada: " + codigo);
            }
            return e;
        } catch (RuntimeException ex) {
            // The not-found exception is itself a RuntimeException, so it is rethrown unchanged
            // here; otherwise it would be wrapped into ExceptionService and lose its type.
            if (ex instanceof EmpresaNotFoundException) {
                throw ex;
            }
            throw new ExceptionService(ex.getMessage());
        }
    }
}
