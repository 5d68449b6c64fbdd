/*
 * Two title operations that callers reach by name: a release check that counts released items of a
 * payable title, and an update of the history text of a management entry inside a transaction.
 */
package mentor.service.impl;

import com.touchcomp.basementor.model.vo.Titulo;

import mentor.service.Service;

import mentorcore.database.mentor.CoreBdUtil;
import mentorcore.service.CoreRequestContext;

import org.hibernate.Session;
import org.hibernate.Transaction;

/**
 * Title operations reached by name through execute(request, CONSTANT).
 */
public class TituloService extends Service {

    /**
     * The constants equal the method names, which is how execute finds the operation.
     */
    public static final String TITULO_ESTA_LIBERADO = "tituloEstaLiberado";
    public static final String UPDATE_TITULO_SET_LANC_GERANCIAL = "updateTituloSetLancGerencial";

    /**
     * A payable title may be settled only after it was released: it has an item in a title
     * release (ItemLiberacaoTitulo) that is marked released.
     */
    public Boolean tituloEstaLiberado(CoreRequestContext request) {
        Titulo titulo = (Titulo) request.getAttribute("titulo");
        // Any single released item is enough, since the count only needs to be above zero.
        Long count = CoreBdUtil.getInstance().getSession()
                .createQuery("select count(i) from ItemLiberacaoTitulo i where i.titulo = :titulo and i.liberado = 1", Long.class)
                .setParameter("titulo", titulo)
                .uniqueResult();
        return count != null && count > 0;
    }

    /**
     * Writes "historico" into the management entry "idLancGeren" created for a settled title.
     */
    public Integer updateTituloSetLancGerencial(CoreRequestContext request) {
        Integer id = (Integer) request.getAttribute("idLancGeren");
        String historico = (String) request.getAttribute("historico");
        Session session = CoreBdUtil.getInstance().getSession();
        // The method joins the caller's active transaction. When none is active it opens its own
        // and commits it, so it commits only the transaction it started.
        boolean own = !session.getTransaction().isActive();
        Transaction t = own ? session.beginTransaction() : session.getTransaction();
        try {
            int n = session.createQuery("update LancamentoCtbGerencial l set l.historico = :historico where l.identificador = :id")
                    .setParameter("historico", historico)
                    .setParameter("id", id.longValue())
                    .executeUpdate();
            if (own) {
                t.commit();
            }
            // The result is the number of entries updated, which is 0 when no entry has that
            // identifier.
            return n;
        } catch (RuntimeException e) {
            // Only a transaction this method opened is rolled back. The caller's transaction is
            // left to the caller, and the exception is rethrown either way.
            if (own) {
                t.rollback();
            }
            throw e;
        }
    }
}
