/*
 * Lists the active NF-e layout versions with one query, returned as an untyped list of entities.
 */
package mentor.service.impl.versaonfe;

import java.util.List;

import mentor.service.Service;

import mentorcore.database.mentor.CoreBdUtil;
import mentorcore.service.CoreRequestContext;

/**
 * NF-e layout versions.
 */
public class ServiceVersaoNFe extends Service {

    /** The versions in use (ativo = 1), by code. */
    public List pesquisarVersoesNFeAtivas(CoreRequestContext request) {
        // The flag is bound as a short value of 1, not an int, for the comparison with ativo.
        return CoreBdUtil.getInstance().getSession()
                .createQuery("from VersaoNFe v where v.ativo = :ativo order by v.codigo")
                .setParameter("ativo", (short) 1)
                .list();
    }
}
