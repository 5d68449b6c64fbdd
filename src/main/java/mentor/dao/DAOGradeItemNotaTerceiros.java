package mentor.dao;

import com.touchcomp.basementor.model.vo.GradeItemNotaTerceiros;

/**
 * DAO of GradeItemNotaTerceiros.
 */
public class DAOGradeItemNotaTerceiros extends BaseDAO {

    @Override
    public Class getVOClass() {
        return GradeItemNotaTerceiros.class;
    }
}
