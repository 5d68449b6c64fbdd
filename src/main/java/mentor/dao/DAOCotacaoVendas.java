package mentor.dao;

import com.touchcomp.basementor.model.vo.CotacaoVendas;

import com.touchcomp.basementor.model.vo.SituacaoCotacaoVendas;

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

    public void atualizarSituacaoCotacaoVendas(CotacaoVendas cotacao, SituacaoCotacaoVendas situacao) {
        cotacao.setSituacaoCotacaoVendas(situacao);
        saveOrUpdate(cotacao);
    }

    /** The quotations given up in the period with their reason of giving up. */
    public List findMotivoDesistencia(Date dataInicial, Date dataFinal) {
        return getSession().createQuery("from CotacaoVendas c where c.motivoDesistencia is not null"
                + " and c.dataCadastro between :ini and :fim order by c.dataCadastro")
                .setParameter("ini", dataInicial).setParameter("fim", dataFinal).list();
    }
}
