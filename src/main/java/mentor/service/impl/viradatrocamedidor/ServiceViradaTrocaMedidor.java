/*
 * Service entry point that saves a meter rollover or swap record taken from the request attribute
 * "viradaTrocaMedidor". The saving itself is done by UtilViradaTrocaMedidor, which is in this same
 * package because it is used without an import.
 */
package mentor.service.impl.viradatrocamedidor;

import com.touchcomp.basementor.model.vo.ViradaTrocaMedidor;

import mentorcore.exceptions.ExceptionService;
import mentorcore.service.CoreRequestContext;
import mentorcore.service.CoreService;

/**
 * Meter rollover or swap (ViradaTrocaMedidor): saves the record with its closing and opening
 * readings.
 */
public class ServiceViradaTrocaMedidor extends CoreService {

    /** Saves "viradaTrocaMedidor" through UtilViradaTrocaMedidor and answers the saved record. */
    public ViradaTrocaMedidor saveViradaTrocaMedidor(CoreRequestContext request) throws ExceptionService {
        return UtilViradaTrocaMedidor.saveViradaTrocaMedidor((ViradaTrocaMedidor) request.getAttribute("viradaTrocaMedidor"));
    }
}
