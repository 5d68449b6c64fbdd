package mentor.service.impl.itemprodnfcte;

import mentor.service.Service;

import mentorcore.database.mentor.CoreBdUtil;
import mentorcore.service.CoreRequestContext;

/**
 * Products of the invoices carried by CT-e, one per issuer (person) and product code.
 */
public class ServiceItemProdNFCte extends Service {

    /** The product of the person with the code, or null when it was not saved yet. */
    public Object findProdNFCtePessoaProd(CoreRequestContext request) {
        return CoreBdUtil.getInstance().getSession()
                .createQuery("from ItemProdNFCTe i where i.pessoa = :pessoa and i.codProduto = :codProduto order by i.identificador")
                .setParameter("pessoa", request.getAttribute("pessoa")).setParameter("codProduto", request.getAttribute("codProduto"))
                .setMaxResults(1).uniqueResult();
    }
}
