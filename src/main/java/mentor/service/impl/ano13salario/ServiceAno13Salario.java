/*
 * Finds the calculation-type event that discounts the thirteenth-salary advance in a termination,
 * starting from the advance type set in the logged company's HR settings.
 */
package mentor.service.impl.ano13salario;

import com.touchcomp.basementor.constants.enums.evento.EnumConstTipoCalculoEvento;
import com.touchcomp.basementor.model.vo.EmpresaRh;
import com.touchcomp.basementor.model.vo.TipoCalculoEvento;

import java.util.List;

import mentor.service.Service;
import mentor.service.StaticObjects;
import mentorcore.database.mentor.CoreBdUtil;
import mentorcore.service.CoreRequestContext;

/**
 * Queries of the thirteenth salary of the year.
 */
public class ServiceAno13Salario extends Service {

    /**
     * The calculation type that discounts, in a termination, the thirteenth-salary advance
     * already paid: the termination type of the company's advance event, or the advance type
     * itself when it has no termination type; null when the company has no advance event.
     */
    public TipoCalculoEvento findEventoDescAdd13(CoreRequestContext request) {
        // The HR settings come from StaticObjects. Without them, or without an advance type,
        // nothing is searched.
        EmpresaRh empresaRh = StaticObjects.getEmpresaRh();
        if (empresaRh == null || empresaRh.getTpAddDec() == null) {
            return null;
        }
        TipoCalculoEvento add = empresaRh.getTpAddDec();
        // The search looks for a calculation type of the same event whose payroll kind is
        // termination. With no ordering, one match among several is taken without any rule.
        List<TipoCalculoEvento> l = CoreBdUtil.getInstance().getSession()
                .createQuery("from TipoCalculoEvento t where t.evento = :evento and t.tipoCalculo.tipoFolha = :rescisao", TipoCalculoEvento.class)
                .setParameter("evento", add.getEvento())
                .setParameter("rescisao", EnumConstTipoCalculoEvento.CALCULO_RESCISAO.getValue())
                .setMaxResults(1)
                .getResultList();
        // With no termination type for the event, the advance type itself is returned.
        return l.isEmpty() ? add : l.get(0);
    }
}
