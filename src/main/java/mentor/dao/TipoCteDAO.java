/*
 * Gives access to the CT-e types and fetches the normal type by its codigo.
 */
package mentor.dao;

import com.touchcomp.basementor.model.vo.TipoCTE;

/**
 * DAO of TipoCTE.
 */
public class TipoCteDAO extends BaseDAO {

    @Override
    public Class getVOClass() {
        return TipoCTE.class;
    }

    /** The CT-e type "normal" (code 0 of the CT-e layout). */
    public TipoCTE findTipoCteNormal() {
        return (TipoCTE) findByCriteriaUniqueResult("codigo", "0", 0);
    }
}
