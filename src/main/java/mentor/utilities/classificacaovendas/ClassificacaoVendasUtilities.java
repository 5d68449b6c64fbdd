/*
 * Runs one query for the active sales classifications, sorted by description and returned as an
 * untyped list.
 */
package mentor.utilities.classificacaovendas;

import java.util.List;

import mentorcore.database.mentor.CoreBdUtil;
import mentorcore.exceptions.ExceptionService;

/**
 * Sales classifications.
 */
public class ClassificacaoVendasUtilities {

    /**
     * The active sales classifications (flag ativo = 1), by description.
     */
    public static List getClassificacaoVendasAtivas() throws ExceptionService {
        return CoreBdUtil.getInstance().getSession()
                .createQuery("from ClassificacaoVendas c where c.ativo = :ativo order by c.descricao")
                .setParameter("ativo", (short) 1).list();
    }
}
