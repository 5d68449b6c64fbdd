/*
 * Loads the fiscal document models whose codes match the given enum constants.
 */
package com.touchcomp.basementorservice.service.impl.modelodocfiscal;

import com.touchcomp.basementor.constants.enums.EnumConstantsModeloDocFiscal;
import com.touchcomp.basementor.model.vo.ModeloDocFiscal;

import java.util.ArrayList;
import java.util.List;

import mentorcore.database.mentor.CoreBdUtil;
import org.hibernate.Session;

/**
 * Fiscal document models, filtered by their official codes.
 */
public class ServiceModeloDocFiscalImpl {

    public List<ModeloDocFiscal> getModelosDocFiscal(EnumConstantsModeloDocFiscal[] modelos) {
        List<String> codigos = new ArrayList<>();
        // Each enum constant is turned into its code for the IN list.
        for (EnumConstantsModeloDocFiscal m : modelos) {
            codigos.add(m.getCodigo());
        }
        // Results come ordered by code, not in the input order, and a repeated constant does not
        // repeat a model.
        return session().createQuery("from ModeloDocFiscal m where m.codigo in (:codigos) order by m.codigo")
                .setParameterList("codigos", codigos).list();
    }

    private Session session() {
        return CoreBdUtil.getInstance().getSession();
    }
}
