package mentor.service;

import mentorcore.service.CoreService;

/**
 * Base of the application's services; the static DAO helpers (simpleSave, simpleFindAll, ...)
 * and execute-by-name come from CoreService.
 */
public class Service extends CoreService {
}
