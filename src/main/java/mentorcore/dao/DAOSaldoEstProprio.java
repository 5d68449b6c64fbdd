package mentorcore.dao;

import com.touchcomp.basementor.model.vo.LoteFabricacao;

import mentor.dao.BaseDAO;

/**
 * DAO of the stock balances by lot (LoteFabricacao).
 */
public class DAOSaldoEstProprio extends BaseDAO {

    @Override
    public Class getVOClass() {
        return LoteFabricacao.class;
    }
}
