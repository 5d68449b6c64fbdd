/*
 * Queries XMLNFeCTe rows by access key, or by issuer CNPJ and issue period, and saves them through
 * ServiceXMLBase.
 */
package com.touchcomp.basementorxml.service.interfaces;

import com.touchcomp.basementorxml.model.XMLNFeCTe;
import java.util.Date;
import java.util.List;
import org.hibernate.query.Query;

public class ServiceXMLNFeCTe extends ServiceXMLBase {

    public XMLNFeCTe getXMlNfeCTeChaveNFe(String chave) {
        return first("from XMLNFeCTe x where x.chaveNFe = :chave", "chave", chave);
    }

    /**
     * Stored documents of one issuer CNPJ; with filtrarData = 1 only those issued between the two
     * dates.
     */
    public List<XMLNFeCTe> findXMLNfeCTeCnpjEmitenteDataInicialFinal(String cnpj, Short filtrarData, Date dataInicial, Date dataFinal) {
        // Any filtrarData other than 1, null included, drops the date condition; for example, 0
        // returns every row of the CNPJ.
        boolean data = filtrarData != null && filtrarData == 1;
        // between includes both end dates, and rows come back in ascending issue date.
        Query q = session().createQuery("from XMLNFeCTe x where x.cnpjEmitente = :cnpj"
                + (data ? " and x.dataEmissao between :ini and :fim" : "") + " order by x.dataEmissao");
        q.setParameter("cnpj", cnpj);
        if (data) {
            q.setParameter("ini", dataInicial);
            q.setParameter("fim", dataFinal);
        }
        return q.list();
    }

    public void saveOrUpdate(XMLNFeCTe x) {
        write(x, false);
    }
}
