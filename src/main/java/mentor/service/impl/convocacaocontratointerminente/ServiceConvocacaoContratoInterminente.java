/*
 * Sums the convocation values paid to an intermittent-contract employee within a date range, one
 * total per calculation type, for use in the termination. The grouping is done in HQL, and each
 * row is then turned into a map holding the loaded type and its total.
 */
package mentor.service.impl.convocacaocontratointerminente;

import com.touchcomp.basementor.model.vo.Colaborador;
import com.touchcomp.basementor.model.vo.TipoCalculoEvento;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import mentor.service.Service;
import mentorcore.database.mentor.CoreBdUtil;
import mentorcore.service.CoreRequestContext;

/**
 * Convocations of employees under an intermittent contract.
 */
public class ServiceConvocacaoContratoInterminente extends Service {

    /**
     * Values of the employee's convocations paid in the period, summed by calculation type: one
     * map per type with "ID_EVENTO" (the type) and "VALOR".
     */
    public List buscarValoresContratoRescisao(CoreRequestContext request) {
        Colaborador colaborador = (Colaborador) request.getAttribute("colaborador");
        Date inicio = (Date) request.getAttribute("dataInicio");
        Date fim = (Date) request.getAttribute("dataFinal");
        // Both ends of the range are inclusive, and convocations with no calculation type are left
        // out.
        List<Object[]> linhas = CoreBdUtil.getInstance().getSession()
                .createQuery("select c.tipoCalculoEvento.identificador, sum(c.valor) from ConvocacaoContratoIntermitente c"
                        + " where c.colaborador = :colaborador and c.dataPagamento between :inicio and :fim and c.tipoCalculoEvento is not null"
                        + " group by c.tipoCalculoEvento.identificador", Object[].class)
                .setParameter("colaborador", colaborador)
                .setParameter("inicio", inicio)
                .setParameter("fim", fim)
                .getResultList();
        List ret = new ArrayList();
        for (Object[] l : linhas) {
            HashMap h = new HashMap();
            // Loads the type by its id, one lookup per group.
            h.put("ID_EVENTO", CoreBdUtil.getInstance().getSession().get(TipoCalculoEvento.class, (Long) l[0]));
            // The sum arrives as a Number and is read as a double; a null sum becomes 0.0.
            h.put("VALOR", l[1] != null ? ((Number) l[1]).doubleValue() : 0.0);
            ret.add(h);
        }
        return ret;
    }
}
