package mentor.dao;

import com.touchcomp.basementor.model.vo.GrupoDeBaixa;

/**
 * DAO of GrupoDeBaixa.
 */
public class GrupoDeBaixaDAO extends BaseDAO {

    @Override
    public Class getVOClass() {
        return GrupoDeBaixa.class;
    }
}
