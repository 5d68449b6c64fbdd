package mentor.dao;

import com.touchcomp.basementor.model.vo.BaixaTitulo;

/**
 * DAO of BaixaTitulo.
 */
public class BaixaTituloDAO extends BaseDAO {

    @Override
    public Class getVOClass() {
        return BaixaTitulo.class;
    }
}
