/*
 * Finds the stored invoice product of an issuer by product code. The query runs through
 * ServiceTx.unique with the person and the code bound as named parameters, and the entity is
 * returned as a plain Object.
 */
package mentor.service.impl.itemprodnfcte;

import com.touchcomp.basementorservice.service.impl.ServiceTx;

import mentor.service.Service;

import mentorcore.service.CoreRequestContext;

/**
 * Products of the invoices carried by CT-e, one per issuer (person) and product code.
 */
public class ServiceItemProdNFCte extends Service {

    /** The product of the person with the code, or null when it was not saved yet. */
    public Object findProdNFCtePessoaProd(CoreRequestContext request) {
        return ServiceTx.unique("from ItemProdNFCTe i where i.pessoa = :pessoa and i.codProduto = :codProduto order by i.identificador",
                "pessoa", request.getAttribute("pessoa"), "codProduto", request.getAttribute("codProduto"));
    }
}
