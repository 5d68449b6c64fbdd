/*
 * Binds the generic BaseDAO operations to CategoriaProduto by returning it as the VO class.
 */
package mentor.dao.impl;

import com.touchcomp.basementor.model.vo.CategoriaProduto;

import mentor.dao.BaseDAO;

/**
 * DAO of CategoriaProduto.
 */
public class DaoCategoriaProduto extends BaseDAO {

    @Override
    public Class getVOClass() {
        return CategoriaProduto.class;
    }
}
