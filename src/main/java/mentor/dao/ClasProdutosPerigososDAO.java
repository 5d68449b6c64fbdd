package mentor.dao;

import com.touchcomp.basementor.model.vo.ClasProdPerigDeParaItem;

/**
 * DAO of the dangerous-products classification (ClasProdPerigDeParaItem).
 */
public class ClasProdutosPerigososDAO extends BaseDAO {

    @Override
    public Class getVOClass() {
        return ClasProdPerigDeParaItem.class;
    }
}
