/*
 * Specialised DAO for Cidade, created and cached by CoreDAOFactory.getDAOCidade, adding a lookup
 * on the codIbgeCompleto property.
 */
package mentorcore.dao;

import com.touchcomp.basementor.model.vo.Cidade;

import mentor.dao.BaseDAO;

/**
 * DAO of Cidade.
 */
public class DAOCidade extends BaseDAO {

    @Override
    public Class getVOClass() {
        return Cidade.class;
    }

    /** The city of the IBGE code (7 digits, as in the fiscal documents). */
    public Cidade findCidadeCodMunicipio(String codigo) {
        return (Cidade) findByCriteriaUniqueResult("codIbgeCompleto", codigo, 0);
    }
}
