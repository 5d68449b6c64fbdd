package mentor.dao;

import com.touchcomp.basementor.model.vo.Recisao;

/**
 * DAO of Recisao (queries of the termination screens are added here).
 */
public class DAORecisao extends BaseDAO {

    @Override
    public Class getVOClass() {
        return Recisao.class;
    }
}
