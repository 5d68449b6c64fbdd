/*
 * Writes the CBS rate and the CBS/IBS reduction percentage into the CT-e's tax values, creating
 * that tax record first when the CT-e has none.
 */
package com.touchcomp.basementorservice.service.impl.impostos.cbs.params;

import com.touchcomp.basementor.model.vo.Cte;
import com.touchcomp.basementor.model.vo.CteVlrImpostos;
import com.touchcomp.basementor.model.vo.ParamTribCbsIbsClass;

/**
 * CBS rate of a CT-e, from its CBS/IBS classification; zero when the reform data are not
 * informed or the CT-e has no classification.
 */
public class SCompCBSParams {

    public void setParams(Cte cte) {
        // The setters below need a tax record, so a new one is created and linked both ways.
        if (cte.getCteVlrImpostos() == null) {
            CteVlrImpostos imp = new CteVlrImpostos();
            imp.setCte(cte);
            cte.setCteVlrImpostos(imp);
        }
        ParamTribCbsIbsClass p = cte.getParamTribCbsIbsClass();
        // Only a flag equal to 1 counts as informed; null counts as not informed.
        boolean informar = cte.getInformarDadosReformaTributaria() != null && cte.getInformarDadosReformaTributaria() == 1;
        cte.getCteVlrImpostos().setAliqCbs(informar && p != null && p.getAliquotaCbs() != null ? p.getAliquotaCbs() : 0.0);
        cte.getCteVlrImpostos().setPercRedCbsIbs(informar && p != null && p.getPercentualReducao() != null ? p.getPercentualReducao() : 0.0);
    }
}
