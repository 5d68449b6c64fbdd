/*
 * Decides whether a cost centre applies to a company by looking only at the centre's own list of
 * companies.
 */
package mentorcore.utilities;

import com.touchcomp.basementor.model.vo.CentroCusto;
import com.touchcomp.basementor.model.vo.Empresa;

/**
 * Rules of cost centres.
 */
public class UtilityCentroCusto {

    /**
     * Whether the cost centre may be used in the company: a centre tied to no company serves all
     * of them, otherwise the company must be one of its companies. No centre gives false.
     */
    public boolean containsEmpresa(CentroCusto centroCusto, Empresa empresa) {
        if (centroCusto == null) {
            return false;
        }
        // A null list counts as empty, so it also means every company; otherwise the list's
        // contains decides.
        return centroCusto.getEmpresas() == null || centroCusto.getEmpresas().isEmpty() || centroCusto.getEmpresas().contains(empresa);
    }
}
