/*
 * Decides whether a company counts as agribusiness from the leading digits of its main CNAE code.
 */
package mentorcore.utilities.impl.empresa;

import com.touchcomp.basementor.model.vo.Empresa;

/**
 * Company classification.
 */
public class UtilityEmpresa {

    /**
     * True for a company of agribusiness: its main activity (CNAE) is in divisions 01 to 03
     * (agriculture, livestock, forestry, fishing) or in wholesale of agricultural inputs (4683).
     */
    public static boolean isEmpresaAgronegocio(Object empresa) {
        // null or any object that is not an Empresa gives false.
        if (!(empresa instanceof Empresa)) {
            return false;
        }
        Empresa e = (Empresa) empresa;
        if (e.getEmpresaDados() == null || e.getEmpresaDados().getCnae() == null || e.getEmpresaDados().getCnae().getCodigo() == null) {
            return false;
        }
        // Non-digit characters are removed first, so a code written as "01.11-3/01" becomes
        // "0111301" and still matches.
        String c = e.getEmpresaDados().getCnae().getCodigo().replaceAll("\\D", "");
        // Only prefixes are tested, so every code that starts with 4683 counts, whatever its
        // remaining digits.
        return c.startsWith("01") || c.startsWith("02") || c.startsWith("03") || c.startsWith("4683");
    }
}
