/*
 * Finds one CFOP through a Hibernate query on the shared session, matching the code as typed or
 * with its dots removed.
 */
package mentorcore.service.impl.cfop;

import com.touchcomp.basementor.model.vo.Cfop;

import mentorcore.database.mentor.CoreBdUtil;
import mentorcore.service.CoreRequestContext;
import mentorcore.service.CoreService;

/**
 * CFOP look-ups.
 */
public class ServiceCFOP extends CoreService {

    public static final String FIND_CFOP_POR_CODIGO = "findCfopPorCodigo";

    /** The CFOP whose code is "codigo" (with or without the dot), or null. */
    public Cfop findCfopPorCodigo(CoreRequestContext ctx) {
        // Throws NullPointerException when the attribute is absent, and trim only removes
        // surrounding spaces.
        String codigo = ((String) ctx.getAttribute("codigo")).trim();
        // Both forms are tried, so "5.102" finds a row stored as "5.102" or as "5102".
        // setMaxResults(1) keeps uniqueResult from failing when both rows exist.
        return (Cfop) CoreBdUtil.getInstance().getSession()
                .createQuery("from Cfop c where c.codigo = :codigo or c.codigo = :semPonto")
                .setParameter("codigo", codigo).setParameter("semPonto", codigo.replace(".", "")).setMaxResults(1).uniqueResult();
    }
}
