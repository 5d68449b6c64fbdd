/*
 * Single check deciding whether a period's payroll is ready for title generation.
 */
package mentor.utilities.titulos;

import com.touchcomp.basementor.constants.enums.EnumConstantsMentorSimNao;
import com.touchcomp.basementor.model.vo.AberturaPeriodo;
import com.touchcomp.basementor.model.vo.MovimentoFolha;

/**
 * Checks on the payroll of a period before its titles are generated.
 */
public class GeracaoTitulosFolhaUtilities {

    /**
     * True when every payroll movement of the opening is finalized and none has a negative net
     * salary (the payroll is closed and can generate titles).
     */
    public static boolean verificarFolhasAbertas(AberturaPeriodo aberturaPeriodo) {
        // An opening without movements passes and returns true.
        for (MovimentoFolha m : aberturaPeriodo.getMovimentoFolha()) {
            // A null finalizado flag fails the check, since it never equals SIM.
            if (!EnumConstantsMentorSimNao.SIM.getValue().equals(m.getFinalizado())) {
                return false;
            }
            // A null net salary passes; only a known negative value fails.
            if (m.getVrSalarioLiquido() != null && m.getVrSalarioLiquido() < 0) {
                return false;
            }
        }
        return true;
    }
}
