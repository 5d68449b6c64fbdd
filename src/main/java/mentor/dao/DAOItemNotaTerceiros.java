package mentor.dao;

import com.touchcomp.basementor.model.vo.ItemNotaTerceiros;

/**
 * DAO of ItemNotaTerceiros.
 */
public class DAOItemNotaTerceiros extends BaseDAO {

    @Override
    public Class getVOClass() {
        return ItemNotaTerceiros.class;
    }
}
