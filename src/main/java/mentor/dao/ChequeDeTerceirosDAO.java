package mentor.dao;

import com.touchcomp.basementor.model.vo.ChequeTerceiros;

/**
 * DAO of ChequeTerceiros.
 */
public class ChequeDeTerceirosDAO extends BaseDAO {

    @Override
    public Class getVOClass() {
        return ChequeTerceiros.class;
    }
}
