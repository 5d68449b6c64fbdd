package mentor.dao;

import com.touchcomp.basementor.model.vo.FormasPagCupomFiscal;

/**
 * DAO of FormasPagCupomFiscal.
 */
public class FormasPagCupomFiscalDAO extends BaseDAO {

    @Override
    public Class getVOClass() {
        return FormasPagCupomFiscal.class;
    }
}
