/*
 * Every table lookup goes through vigente, which counts a table as in force over a range when it
 * starts on or before the range's end and has no end or ends on or after the range's start. The
 * per-period and per-payment-date finders differ only in the range they pass. A separate query
 * picks the band of a table with the largest upper limit.
 */
package mentor.service.impl.tabelainss;

import com.touchcomp.basementor.model.vo.ItemTabelaINSS;
import com.touchcomp.basementor.model.vo.TabelaINSS;

import java.util.Date;
import java.util.List;

import mentor.service.Service;
import mentorcore.database.mentor.CoreBdUtil;
import mentorcore.service.CoreRequestContext;

/**
 * Queries of the INSS tables (rates by salary band, ceiling and family allowance), valid from
 * their start date until their end date (open when empty).
 */
public class ServiceTabelaINSS extends Service {

    /** The table in force in the period (the most recent one that overlaps it); null if none. */
    public TabelaINSS findTabelaPorPeriodo(CoreRequestContext request) {
        Date inicial = (Date) request.getAttribute("periodoInicial");
        Date fim = (Date) request.getAttribute("periodoFinal");
        // A missing end collapses the range to the single start date.
        return vigente(inicial, fim != null ? fim : inicial);
    }

    /** The table in force on the payment date; null if none. */
    public TabelaINSS findTabelaPorDataPagamento(CoreRequestContext request) {
        Date data = (Date) request.getAttribute("dataPagamento");
        // The single date is passed as both ends, so the table must cover that day.
        return vigente(data, data);
    }

    /** The highest band (largest limit) of the table: its rate applies above every band. */
    public ItemTabelaINSS findItemTabelaMaiorIndice(CoreRequestContext request) {
        TabelaINSS tabela = (TabelaINSS) request.getAttribute("tabelaINSS");
        // Ordering by valorAte descending and keeping one row returns the top band; a table with
        // no bands gives null.
        List<ItemTabelaINSS> l = CoreBdUtil.getInstance().getSession()
                .createQuery("from ItemTabelaINSS i where i.tabelaINSS = :tabela order by i.valorAte desc", ItemTabelaINSS.class)
                .setParameter("tabela", tabela)
                .setMaxResults(1)
                .getResultList();
        return l.isEmpty() ? null : l.get(0);
    }

    private static TabelaINSS vigente(Date inicial, Date fim) {
        // Overlap test: e.g. a period from day 1 to day 31 matches a table that starts on day 15
        // with no end, and one that ends on day 5. When several overlap, the latest dataInicial
        // wins.
        List<TabelaINSS> l = CoreBdUtil.getInstance().getSession()
                .createQuery("from TabelaINSS t where t.dataInicial <= :fim and (t.dataFinal is null or t.dataFinal >= :inicial)"
                        + " order by t.dataInicial desc", TabelaINSS.class)
                .setParameter("inicial", inicial)
                .setParameter("fim", fim)
                .setMaxResults(1)
                .getResultList();
        return l.isEmpty() ? null : l.get(0);
    }
}
