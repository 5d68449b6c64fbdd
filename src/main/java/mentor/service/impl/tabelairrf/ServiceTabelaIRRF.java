/*
 * Answers two look-ups of the IRRF tables from a request context: the table in force on a payment
 * date, and, within a given table, the band that covers the highest bases. The first reads
 * "dataPagamento" and queries the database. The second reads "tabelaIRRF" from the request and
 * only walks that table's items in memory, so a caller can pass the first result into the second.
 */
package mentor.service.impl.tabelairrf;

import com.touchcomp.basementor.model.vo.ItemTabelaIRRF;
import com.touchcomp.basementor.model.vo.TabelaIRRF;

import java.util.Date;
import java.util.List;

import mentor.service.Service;
import mentorcore.database.mentor.CoreBdUtil;
import mentorcore.service.CoreRequestContext;

/**
 * Queries of the income tax (IRRF) tables, each valid from its start date on.
 */
public class ServiceTabelaIRRF extends Service {

    /** The table in force on the payment date: the latest started on or before it; null if none. */
    public TabelaIRRF findTabelaPorDataPagamento(CoreRequestContext request) {
        Date data = (Date) request.getAttribute("dataPagamento");
        // Sorting by start date descending and keeping one row picks the most recent table not yet
        // replaced; a table starting after the date fails the <= test and is left out.
        List<TabelaIRRF> l = CoreBdUtil.getInstance().getSession()
                .createQuery("from TabelaIRRF t where t.dataInicial <= :data order by t.dataInicial desc", TabelaIRRF.class)
                .setParameter("data", data)
                .setMaxResults(1)
                .getResultList();
        return l.isEmpty() ? null : l.get(0);
    }

    /**
     * The top band of the table (the one with the largest limit, or without limit), used when
     * the base is above every band.
     */
    public ItemTabelaIRRF findItemTabelaMenorIndice(CoreRequestContext request) {
        TabelaIRRF tabela = (TabelaIRRF) request.getAttribute("tabelaIRRF");
        ItemTabelaIRRF topo = null;
        for (ItemTabelaIRRF i : tabela.getItensTabela()) {
            // A band with no upper limit is already the top one, so it is returned at once without
            // looking at the rest.
            if (i.getValorAte() == null) {
                return i;
            }
            // Otherwise the band with the largest limit wins; on a tie the first one met is kept,
            // and an empty item list gives null.
            if (topo == null || i.getValorAte() > topo.getValorAte()) {
                topo = i;
            }
        }
        return topo;
    }
}
