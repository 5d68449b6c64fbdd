/*
 * Finds the single Genero whose codigo equals the given string, through the generic criteria
 * lookup on the DAO resolved by the name Genero.
 */
package mentor.utilities.genero;

import com.touchcomp.basementor.model.vo.Genero;

import mentor.service.Service;

import mentorcore.dao.DAOResolver;
import mentorcore.exceptions.ExceptionService;

/**
 * Product genders (the first two digits of an NCM code).
 */
public class GeneroUtilities {

    public static Genero findGeneroByCodigo(String codigo) throws ExceptionService {
        // The code is passed as given, with no trimming or padding, so it must match the stored
        // form exactly.
        return Service.simpleFindByCriteriaUniqueResult(DAOResolver.get("Genero"), "codigo", codigo, 0);
    }
}
