/*
 * Answers TomadorPrestadorRps as the value-object class that this BaseDAO subclass reports through
 * getVOClass.
 */
package mentorcore.dao.impl;

import com.touchcomp.basementor.model.vo.TomadorPrestadorRps;

import mentor.dao.BaseDAO;

/**
 * DAO of TomadorPrestadorRps.
 */
public class DAOTomadorPrestadorRps extends BaseDAO {

    @Override
    public Class getVOClass() {
        return TomadorPrestadorRps.class;
    }
}
