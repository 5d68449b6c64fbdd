package mentor.dao;

import com.touchcomp.basementor.model.vo.RecargaCartaoValePed;

/**
 * DAO of RecargaCartaoValePed.
 */
public class RecargaCartaoValePedDAO extends BaseDAO {

    @Override
    public Class getVOClass() {
        return RecargaCartaoValePed.class;
    }
}
