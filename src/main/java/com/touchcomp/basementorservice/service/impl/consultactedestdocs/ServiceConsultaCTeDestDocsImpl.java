/*
 * Pages through downloaded CT-e documents that have not been launched, for the company's CNPJ as
 * recipient or taker. The HQL is assembled from optional clauses, and each clause's parameters are
 * bound under the same flag that added it. Results are sorted by issue date and then by id.
 */
package com.touchcomp.basementorservice.service.impl.consultactedestdocs;

import com.touchcomp.basementor.constants.enums.notasfiscais.EnumConstStatLancNFTerceiros;
import com.touchcomp.basementor.model.vo.ConsultaCTeDestDocs;
import com.touchcomp.basementor.model.vo.Empresa;
import com.touchcomp.basementor.model.vo.Pessoa;
import com.touchcomp.basementorxml.service.interfaces.ServiceXMLBase;
import java.util.Date;
import java.util.List;
import org.hibernate.query.Query;

public class ServiceConsultaCTeDestDocsImpl extends ServiceXMLBase {

    /**
     * CT-e documents of the company (as recipient or taker) in the given download status still
     * waiting for their third-party invoice. Each filter applies only when its flag is 1; the
     * series filter also takes the number when one is given.
     */
    public List<ConsultaCTeDestDocs> getDocsAguardandoLancNFTerceiros(Short filtrarData, Date dataInicial, Date dataFinal,
            Short filtrarPessoa, Pessoa pessoa, EnumConstStatLancNFTerceiros status, Short filtrarChave, String chave,
            int maxResults, int firstResult, Empresa empresa, Short filtrarSerie, String serie, Long numero) {
        boolean data = isFlag(filtrarData);
        // A person filter flagged on with no person is ignored.
        boolean pes = isFlag(filtrarPessoa) && pessoa != null;
        boolean ch = isFlag(filtrarChave);
        boolean ser = isFlag(filtrarSerie);
        // The number is applied only together with the series filter.
        boolean nr = ser && numero != null;
        // Documents count as not launched when lancado is null or any value other than 1.
        Query q = session().createQuery("from ConsultaCTeDestDocs c where (c.cnpjDestinatario = :cnpj or c.cnpjTomador = :cnpj)"
                + " and (c.lancado is null or c.lancado <> 1) and c.statusLancamento = :status"
                + (data ? " and c.dataEmissao between :ini and :fim" : "")
                + (pes ? " and c.cnpjEmitente = :cnpjPessoa" : "")
                + (ch ? " and c.chave = :chave" : "")
                + (ser ? " and c.serieDoc = :serie" : "")
                + (nr ? " and c.numeroDoc = :numero" : "") + " order by c.dataEmissao, c.identificador");
        // The company must have a person with a complement; its CNPJ matches either role.
        q.setParameter("cnpj", empresa.getPessoa().getComplemento().getCnpj());
        q.setParameter("status", status.getValue());
        // Each parameter is set only when its clause was added, since binding a name absent from
        // the query fails in Hibernate.
        if (data) {
            q.setParameter("ini", dataInicial);
            q.setParameter("fim", dataFinal);
        }
        if (pes) {
            q.setParameter("cnpjPessoa", pessoa.getComplemento().getCnpj());
        }
        if (ch) {
            q.setParameter("chave", chave);
        }
        if (ser) {
            q.setParameter("serie", serie);
        }
        if (nr) {
            // The number is compared as an int, so a Long outside the int range wraps.
            q.setParameter("numero", numero.intValue());
        }
        // Paging is applied after the ordering, so pages are stable for the same data.
        q.setFirstResult(firstResult);
        q.setMaxResults(maxResults);
        return q.list();
    }

    private static boolean isFlag(Short flag) {
        // Only 1 turns a filter on; null or any other value leaves it off.
        return flag != null && flag == 1;
    }
}
