/*
 * Writes the IBS rate into the CT-e's tax values, creating and linking that tax record first when
 * it is missing.
 */
package com.touchcomp.basementorservice.service.impl.impostos.ibs.params;

import com.touchcomp.basementor.model.vo.Cte;
import com.touchcomp.basementor.model.vo.CteVlrImpostos;
import com.touchcomp.basementor.model.vo.ParamTribCbsIbsClass;

/**
 * IBS rate of a CT-e (state plus municipal parts), from its CBS/IBS classification; zero when
 * the reform data are not informed or the CT-e has no classification.
 */
public class SCompIBSParams {

    public void setParams(Cte cte) {
        if (cte.getCteVlrImpostos() == null) {
            CteVlrImpostos imp = new CteVlrImpostos();
            imp.setCte(cte);
            cte.setCteVlrImpostos(imp);
        }
        ParamTribCbsIbsClass p = cte.getParamTribCbsIbsClass();
        double aliq = 0;
        if (p != null && cte.getInformarDadosReformaTributaria() != null && cte.getInformarDadosReformaTributaria() == 1) {
            // A missing part counts as 0, so a state rate of 0.1 with no municipal rate gives 0.1.
            aliq = (p.getAliquotaIbsUf() != null ? p.getAliquotaIbsUf() : 0) + (p.getAliquotaIbsMunicipal() != null ? p.getAliquotaIbsMunicipal() : 0);
        }
        cte.getCteVlrImpostos().setAliqIbs(aliq);
    }
}
