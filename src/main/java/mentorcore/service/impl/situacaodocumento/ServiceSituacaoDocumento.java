/*
 * Finds a fiscal document situation by its code.
 */
package mentorcore.service.impl.situacaodocumento;

import com.touchcomp.basementor.model.vo.SituacaoDocumento;

import mentorcore.database.mentor.CoreBdUtil;
import mentorcore.service.CoreRequestContext;
import mentorcore.service.CoreService;

/**
 * Fiscal document situations (00 regular, 02 cancelled, ...).
 */
public class ServiceSituacaoDocumento extends CoreService {

    /** The document situation whose code is "codigo", or null. */
    public SituacaoDocumento getSituacaoDocumento(CoreRequestContext ctx) {
        // The code must be a String attribute. A null code compares as SQL null and finds nothing,
        // and setMaxResults(1) takes the first row if the code repeats.
        String codigo = (String) ctx.getAttribute("codigo");
        return (SituacaoDocumento) CoreBdUtil.getInstance().getSession()
                .createQuery("from SituacaoDocumento s where s.codigo = :codigo")
                .setParameter("codigo", codigo).setMaxResults(1).uniqueResult();
    }
}
