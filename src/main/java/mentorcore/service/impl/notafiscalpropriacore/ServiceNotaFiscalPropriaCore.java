package mentorcore.service.impl.notafiscalpropriacore;

import mentor.service.impl.notafiscalpropria.ServiceNotaFiscalPropria;

/**
 * The own-invoice service as CoreServiceFactory.getServiceNotaFiscalPropriaCore() names it: the
 * same operations (unlinking from the order, locks, events) as ServiceNotaFiscalPropria.
 */
public class ServiceNotaFiscalPropriaCore extends ServiceNotaFiscalPropria {
}
