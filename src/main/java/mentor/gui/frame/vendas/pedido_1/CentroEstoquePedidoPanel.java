/*
 * Lists every registered stock centre and lets the user choose the order's reservation centre,
 * then sets it on the order; nothing is saved here.
 */
package mentor.gui.frame.vendas.pedido_1;

import com.touchcomp.basementor.model.vo.CentroEstoque;
import com.touchcomp.basementor.model.vo.Pedido;

import java.util.List;

import javax.swing.JPanel;

import mentor.gui.dialogs.DialogsHelper;
import mentor.service.Service;

import mentorcore.dao.DAOResolver;
import mentorcore.exceptions.ExceptionService;

/**
 * Changes the stock centre the order reserves from (chosen among the registered ones); null when
 * the user cancels.
 */
public class CentroEstoquePedidoPanel extends JPanel {

    public static Pedido showCentroEstoque(Pedido pedido) throws ExceptionService {
        List centros = Service.simpleFindAll(DAOResolver.get("CentroEstoque"));
        // With no centres registered, an exception is thrown instead of showing an empty choice.
        if (centros.isEmpty()) {
            throw new ExceptionService("Primeiro, cadastre os centros de estoque.");
        }
        // The prompt names the current centre, or "nenhum" when the order has none.
        CentroEstoque c = (CentroEstoque) DialogsHelper.showInputDialog("Centro de estoque de reserva do pedido (atual: "
                + (pedido.getCentroEstoqueReserva() != null ? pedido.getCentroEstoqueReserva() : "nenhum") + ")", "Centro de Estoque", centros.toArray());
        // Cancelling returns null and leaves the order unchanged.
        if (c == null) {
            return null;
        }
        pedido.setCentroEstoqueReserva(c);
        return pedido;
    }
}
