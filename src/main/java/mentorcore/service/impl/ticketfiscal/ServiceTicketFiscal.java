/*
 * Queries fiscal tickets: the open ones, and, for one order, how much of each grade is already on
 * tickets that are not cancelled, next to the grades the order holds. The map queries share the
 * key ID_GRADE_ITEM_PEDIDO, so ticket lines and order grades can be matched through it.
 */
package mentorcore.service.impl.ticketfiscal;

import com.touchcomp.basementor.constants.enums.ticketfiscal.EnumConstTicketFiscalStatus;

import java.util.List;

import mentorcore.database.mentor.CoreBdUtil;
import mentorcore.service.CoreRequestContext;
import mentorcore.service.CoreService;

/**
 * Fiscal tickets (weighing tickets of the vehicles).
 */
public class ServiceTicketFiscal extends CoreService {

    /** The tickets still open (status aberto), the oldest opening first. */
    public List pesquisarTicketFiscalEmAberto(CoreRequestContext request) {
        // The identifier breaks ties between tickets opened at the same moment, which gives a
        // stable order.
        return CoreBdUtil.getInstance().getSession()
                .createQuery("from TicketFiscal t where t.status = :status order by t.dataAbertura, t.identificador")
                .setParameter("status", EnumConstTicketFiscalStatus.ABERTO.value)
                .list();
    }

    /**
     * Quantity of the order's grade ("PEDIDO", "GRADE_ITEM_PEDIDO") already taken by tickets that
     * are not cancelled; 0 when none.
     */
    public Double pesquisarTicketPorPedidoAndGrade(CoreRequestContext request) {
        // Only CANCELADO is excluded, so tickets in every other status count. The sum yields null
        // when no rows match.
        Object r = CoreBdUtil.getInstance().getSession()
                .createQuery("select sum(p.quantidade) from PedidoTicketFiscal p where p.pedido = :pedido and p.gradeItemPedido = :grade"
                        + " and p.ticketFiscal.status <> :cancelado")
                .setParameter("pedido", request.getAttribute("PEDIDO")).setParameter("grade", request.getAttribute("GRADE_ITEM_PEDIDO"))
                .setParameter("cancelado", EnumConstTicketFiscalStatus.CANCELADO.value)
                .uniqueResult();
        // The sum comes back as a Number whose class follows the mapped quantity type, so it is
        // converted rather than cast to Double.
        return r != null ? ((Number) r).doubleValue() : 0.0;
    }

    /**
     * The order's ("PEDIDO") lines in tickets that are not cancelled, each a map with
     * ID_GRADE_ITEM_PEDIDO and QUANTIDADE.
     */
    public List pesquisarTicketPorPedido(CoreRequestContext request) {
        // Each ticket row gives its own map, so a grade on two tickets appears twice.
        return CoreBdUtil.getInstance().getSession()
                .createQuery("select new map(p.gradeItemPedido.identificador as ID_GRADE_ITEM_PEDIDO, p.quantidade as QUANTIDADE)"
                        + " from PedidoTicketFiscal p where p.pedido = :pedido and p.ticketFiscal.status <> :cancelado")
                .setParameter("pedido", request.getAttribute("PEDIDO")).setParameter("cancelado", EnumConstTicketFiscalStatus.CANCELADO.value)
                .list();
    }

    /**
     * The grades of the order's ("PEDIDO") items, each a map with ID_GRADE_ITEM_PEDIDO,
     * ID_GRADE_COR and QUANTIDADE (ordered).
     */
    public List pesquisarGradesPedido(CoreRequestContext request) {
        // Lists every grade of the order whether or not it is on a ticket, ordered by grade
        // identifier.
        return CoreBdUtil.getInstance().getSession()
                .createQuery("select new map(g.identificador as ID_GRADE_ITEM_PEDIDO, g.gradeCor.identificador as ID_GRADE_COR, g.quantidade as QUANTIDADE)"
                        + " from GradeItemPedido g where g.itemPedido.pedido = :pedido order by g.identificador")
                .setParameter("pedido", request.getAttribute("PEDIDO"))
                .list();
    }
}
