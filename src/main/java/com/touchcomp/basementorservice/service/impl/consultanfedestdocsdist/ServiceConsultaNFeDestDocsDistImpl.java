/*
 * Runs a paged HQL query over stored NF-e distribution records addressed to a company, adding
 * optional filter clauses to a fixed base. The query text is built first, then its named
 * parameters are bound, and then the page window is set before the rows are listed.
 */
package com.touchcomp.basementorservice.service.impl.consultanfedestdocsdist;

import com.touchcomp.basementor.constants.enums.notasfiscais.EnumConstStatLancNFTerceiros;
import com.touchcomp.basementor.model.vo.ConsultaNFeDestDocsDist;
import com.touchcomp.basementorxml.service.interfaces.ServiceXMLBase;
import java.util.Date;
import java.util.List;
import org.hibernate.query.Query;

public class ServiceConsultaNFeDestDocsDistImpl extends ServiceXMLBase {

    /**
     * NF-e documents addressed to the company's CNPJ that are in the given download status and
     * have no third-party invoice yet (lancado other than the "sim" value). Each filter applies
     * only when its flag is 1. One page of maxResults rows starting at firstResult.
     */
    public List<ConsultaNFeDestDocsDist> getDocsSemNFTerceiros(String cnpjEmpresa, Short filtrarData, Date dataInicial, Date dataFinal,
            Short filtrarPessoa, String cnpjPessoa, short sim, EnumConstStatLancNFTerceiros status, Short filtrarChave, String chave,
            int maxResults, int firstResult) {
        // The booleans are worked out once and decide both which clauses are added and which
        // parameters are bound below, so the two always agree; binding a parameter the query text
        // lacks would fail.
        boolean data = isFlag(filtrarData);
        boolean pessoa = isFlag(filtrarPessoa);
        boolean ch = isFlag(filtrarChave);
        // The explicit null test keeps rows with no lancado value, since null <> :sim is not true
        // in HQL. Ordering by dataEmissao and then identificador gives a stable order, so pages do
        // not overlap.
        Query q = session().createQuery("from ConsultaNFeDestDocsDist c where c.cnpjDestinatario = :cnpj"
                + " and (c.lancado is null or c.lancado <> :sim) and c.statusLancamento = :status"
                + (data ? " and c.dataEmissao between :ini and :fim" : "")
                + (pessoa ? " and c.cnpjEmitente = :cnpjPessoa" : "")
                + (ch ? " and c.chave = :chave" : "") + " order by c.dataEmissao, c.identificador");
        q.setParameter("cnpj", cnpjEmpresa);
        q.setParameter("sim", sim);
        q.setParameter("status", status.getValue());
        if (data) {
            q.setParameter("ini", dataInicial);
            q.setParameter("fim", dataFinal);
        }
        if (pessoa) {
            q.setParameter("cnpjPessoa", cnpjPessoa);
        }
        if (ch) {
            q.setParameter("chave", chave);
        }
        // firstResult is a row offset, not a page number: the third page of 50 rows needs
        // firstResult 100.
        q.setFirstResult(firstResult);
        q.setMaxResults(maxResults);
        return q.list();
    }

    /**
     * The null test runs first, so a null Short counts as off instead of throwing on unboxing; 0,
     * 2 or any other value is off as well.
     */
    private static boolean isFlag(Short flag) {
        return flag != null && flag == 1;
    }
}
