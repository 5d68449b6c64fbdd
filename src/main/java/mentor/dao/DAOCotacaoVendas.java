/*
 * Reads and updates sales quotations. It changes a quotation's situation and lists the quotations
 * given up in a date range. It also finds the sibling quotations that share a pre-quotation, which
 * count as revisions of one another.
 */
package mentor.dao;

import com.touchcomp.basementor.model.vo.CotacaoVendas;

import com.touchcomp.basementor.model.vo.SituacaoCotacaoVendas;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * DAO of CotacaoVendas.
 */
public class DAOCotacaoVendas extends BaseDAO {

    @Override
    public Class getVOClass() {
        return CotacaoVendas.class;
    }

    /**
     * The situation is set on the caller's object before the save. The object is therefore already
     * changed in memory even if saveOrUpdate fails.
     */
    public void atualizarSituacaoCotacaoVendas(CotacaoVendas cotacao, SituacaoCotacaoVendas situacao) {
        cotacao.setSituacaoCotacaoVendas(situacao);
        saveOrUpdate(cotacao);
    }

    /** The quotations given up in the period with their reason of giving up. */
    public List findMotivoDesistencia(Date dataInicial, Date dataFinal) {
        // The between condition includes both ends. If dataFinal is midnight, quotations
        // registered later on that day fall outside the range.
        return getSession().createQuery("from CotacaoVendas c where c.motivoDesistencia is not null"
                + " and c.dataCadastro between :ini and :fim order by c.dataCadastro")
                .setParameter("ini", dataInicial).setParameter("fim", dataFinal).list();
    }

    /**
     * The revisions of the quotation: the other quotations made for the same pre-quotation,
     * oldest first (none when it has no pre-quotation).
     */
    public List<CotacaoVendas> buscarCotacoesRevisao(CotacaoVendas cotacao) {
        // Without a pre-quotation there is nothing to group by, so the method returns an empty
        // list. Querying with null would not express "no group".
        if (cotacao == null || cotacao.getPreCotacaoVenda() == null) {
            return new ArrayList<>();
        }
        List<CotacaoVendas> list = getSession().createQuery("from CotacaoVendas c where c.preCotacaoVenda = :pre"
                + " order by c.dataCadastro, c.identificador", CotacaoVendas.class)
                .setParameter("pre", cotacao.getPreCotacaoVenda()).list();
        // The result is copied before removing, so the list returned by the query is never
        // modified.
        List<CotacaoVendas> ret = new ArrayList<>(list);
        // The quotation is dropped both when it is the same object and when it has an equal
        // identificador. The caller's instance may not be the one the query loaded, so the
        // reference test alone would miss it.
        ret.removeIf(c -> c == cotacao || (c.getIdentificador() != null && c.getIdentificador().equals(cotacao.getIdentificador())));
        return ret;
    }
}
