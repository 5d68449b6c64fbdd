/*
 * Computes an estimated tax rate for a product from its NCM, reading only request attributes.
 */
package mentor.service.impl.previsaoimpostosncmnbm;

import com.touchcomp.basementor.model.vo.Ncm;
import com.touchcomp.basementor.model.vo.Produto;

import mentorcore.service.CoreRequestContext;
import mentorcore.service.CoreService;

/**
 * Estimated tax burden of a sale (law 12.741): the national and state rates of the product's NCM.
 */
public class ServicePrevisaoImpostosNCMNBM extends CoreService {

    /**
     * Estimated rate of "produto": its NCM's national rate plus, when the item bears ICMS
     * ("incidenciaIcms" given), the state rate; 0 when the product has no NCM.
     */
    public Double pesquisarAliquotaPrevistaImpostos(CoreRequestContext ctx) {
        Produto p = (Produto) ctx.getAttribute("produto");
        // A null product is treated like a product without NCM and yields 0.0.
        Ncm ncm = p != null ? p.getNcm() : null;
        if (ncm == null) {
            return 0.0;
        }
        double aliq = ncm.getAliquotaNacional() != null ? ncm.getAliquotaNacional() : 0.0;
        // Only the presence of "incidenciaIcms" matters, not its value; e.g. national 10.0 and
        // state 5.0 give 15.0 with the attribute set and 10.0 without, and a null national rate
        // counts as 0.
        if (ctx.getAttribute("incidenciaIcms") != null && ncm.getAliquotaEstadual() != null) {
            aliq += ncm.getAliquotaEstadual();
        }
        return aliq;
    }
}
