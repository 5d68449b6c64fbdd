/*
 * Reads and saves grade formulations through ServiceTx. getGradesFormulasAtivos is the single
 * query both finders build on: it keeps the active formulations whose validity window holds today
 * and puts the main ones first. findMelhorGradeFormulaProduto takes the head of that list, and
 * findMelhorGradeFormulaProdutoPrincipal takes the first one flagged as main.
 */
package com.touchcomp.basementorservice.service.impl.gradeformulaproduto;

import com.touchcomp.basementor.model.vo.GradeCor;
import com.touchcomp.basementor.model.vo.GradeFormulaProduto;
import com.touchcomp.basementor.model.vo.ItemGradeFormulaProduto;
import com.touchcomp.basementorservice.service.impl.ServiceTx;

import java.sql.Timestamp;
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
        // Open-ended windows count: a null start or end date passes, so an active formulation with
        // no dates is always in force.
        return ServiceTx.list("from GradeFormulaProduto f where f.gradeCor = :grade and f.ativo = :sim"
                + " and (f.dataVigInicial is null or f.dataVigInicial <= :hoje) and (f.dataVigFinal is null or f.dataVigFinal >= :hoje)"
                + " order by coalesce(f.formulacaoPrincipal, 0) desc, f.descricao", "grade", gradeCor, "sim", (short) 1, "hoje", new Date());
    }

    /** The grade's active formulation valid today that is marked main; null when there is none. */
    public GradeFormulaProduto findMelhorGradeFormulaProdutoPrincipal(GradeCor gradeCor) {
        for (GradeFormulaProduto f : getGradesFormulasAtivos(gradeCor)) {
            if (f.getFormulacaoPrincipal() != null && f.getFormulacaoPrincipal() == 1) {
                return f;
            }
        }
        return null;
    }

    /** The grade's main active formulation valid today, else its first active one; null when none. */
    public GradeFormulaProduto findMelhorGradeFormulaProduto(GradeCor gradeCor) {
        List<GradeFormulaProduto> formulas = getGradesFormulasAtivos(gradeCor);
        return formulas.isEmpty() ? null : formulas.get(0);
    }

    /**
     * Saves the formulation with its items (each pointed back at it), stamping the update time
     * (and the creation date of a new one); returns the saved instance.
     */
    public GradeFormulaProduto saveOrUpdate(GradeFormulaProduto vo) {
        // The creation date is set only once, so a later save keeps it, while the update time
        // changes on every save.
        if (vo.getDataCadastro() == null) {
            vo.setDataCadastro(new Date());
        }
        vo.setDataAtualizacao(new Timestamp(System.currentTimeMillis()));
        // Each item is pointed back to the formulation before saving, so items added without their
        // parent are stored linked to it.
        for (ItemGradeFormulaProduto i : vo.getItemGradeFormulaProduto()) {
            i.setGradeFormulaProduto(vo);
        }
        return ServiceTx.save(vo);
    }
}
