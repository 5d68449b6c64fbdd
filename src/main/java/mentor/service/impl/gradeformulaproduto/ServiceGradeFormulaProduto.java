/*
 * Finds which formulations reference a given colour grade by querying their items through the
 * shared Hibernate session.
 */
package mentor.service.impl.gradeformulaproduto;

import java.util.List;

import mentor.service.Service;

import mentorcore.database.mentor.CoreBdUtil;
import mentorcore.service.CoreRequestContext;

/**
 * Product formulations.
 */
public class ServiceGradeFormulaProduto extends Service {

    /** The formulations that use the grade among their items. */
    public List pesquisarFormContemProduto(CoreRequestContext request) {
        // distinct turns a formulation that lists the same grade in several items into a single
        // entry.
        return CoreBdUtil.getInstance().getSession()
                .createQuery("select distinct i.gradeFormulaProduto from ItemGradeFormulaProduto i where i.gradeCor = :gc")
                .setParameter("gc", request.getAttribute("gradeCor")).list();
    }
}
