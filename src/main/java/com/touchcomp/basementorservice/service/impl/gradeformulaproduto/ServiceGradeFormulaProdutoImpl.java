package com.touchcomp.basementorservice.service.impl.gradeformulaproduto;

import com.touchcomp.basementor.model.vo.GradeCor;
import com.touchcomp.basementor.model.vo.GradeFormulaProduto;
import com.touchcomp.basementorservice.service.impl.ServiceTx;

import java.util.Date;
import java.util.List;

/**
 * Formulations (bills of materials) of the grades.
 */
public class ServiceGradeFormulaProdutoImpl {

    public GradeFormulaProduto get(Object id) {
        return id == null ? null : (GradeFormulaProduto) ServiceTx.session().get(GradeFormulaProduto.class, (Long) id);
    }

    /** The grade's active formulations valid today, the main one first. */
    public List<GradeFormulaProduto> getGradesFormulasAtivos(GradeCor gradeCor) {
        return ServiceTx.list("from GradeFormulaProduto f where f.gradeCor = :grade and f.ativo = :sim"
                + " and (f.dataVigInicial is null or f.dataVigInicial <= :hoje) and (f.dataVigFinal is null or f.dataVigFinal >= :hoje)"
                + " order by f.formulacaoPrincipal desc, f.descricao", "grade", gradeCor, "sim", (short) 1, "hoje", new Date());
    }
}
