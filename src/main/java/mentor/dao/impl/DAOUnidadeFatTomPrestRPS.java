/*
 * Binds the generic BaseDAO operations to UnidadeFatTomPrestRPS by returning it as the VO class.
 */
package mentor.dao.impl;

import com.touchcomp.basementor.model.vo.UnidadeFatTomPrestRPS;

import mentor.dao.BaseDAO;

/**
 * DAO of UnidadeFatTomPrestRPS.
 */
public class DAOUnidadeFatTomPrestRPS extends BaseDAO {

    @Override
    public Class getVOClass() {
        return UnidadeFatTomPrestRPS.class;
    }
}
