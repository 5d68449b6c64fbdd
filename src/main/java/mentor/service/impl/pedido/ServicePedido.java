/*
 * Handles the order screen's save. The order's children are linked back to it, stock is reserved
 * and purchase needs are raised when billing options are given, and the order is saved. The saved
 * items are then checked against their price limits. Problems are collected into a
 * ValidacaoPedidoItem for the caller rather than thrown, so the order is saved even when prices
 * are out of range.
 */
package mentor.service.impl.pedido;

import com.touchcomp.basementor.constants.enums.EnumConstantsMentorSimNao;
import com.touchcomp.basementor.constants.enums.opcoesfaturamento.EnumConstOpFatTipoReservaEstPedido;
import com.touchcomp.basementor.model.impl.ValidacaoPedidoItem;
import com.touchcomp.basementor.model.vo.GradeItemPedido;
import com.touchcomp.basementor.model.vo.InfPagamentoPedido;
import com.touchcomp.basementor.model.vo.ItemPedido;
import com.touchcomp.basementor.model.vo.OpcoesCompraSuprimentos;
import com.touchcomp.basementor.model.vo.OpcoesFaturamento;
import com.touchcomp.basementor.model.vo.Pedido;
import com.touchcomp.basementor.model.vo.Usuario;
import com.touchcomp.basementorservice.service.impl.pedido.ServicePedidoImpl;
import com.touchcomp.basementorspringcontext.Context;

import mentor.dao.DAOFactory;

import mentorcore.exceptions.ExceptionService;
import mentorcore.service.CoreRequestContext;

/**
 * The order operations of the order screen, called by name, besides those of PedidoService:
 * saving an order with its items, grades and payments, reserving its stock as the billing
 * options say, and telling the problems found in its items.
 */
public class ServicePedido extends PedidoService {

    /**
     * The name of the save method, for callers that invoke it by name.
     */
    public static final String SALVAR_PEDIDO = "salvarPedido";

    public ValidacaoPedidoItem salvarPedido(CoreRequestContext request) throws ExceptionService {
        Pedido pedido = (Pedido) request.getAttribute("pedido");
        OpcoesFaturamento opFat = (OpcoesFaturamento) request.getAttribute("opcoesFaturamento");
        OpcoesCompraSuprimentos opCompras = (OpcoesCompraSuprimentos) request.getAttribute("opcoesCompras");
        Usuario usuario = (Usuario) request.getAttribute("usuario");
        // Items, their grades and the payment records get their parent references set here, so
        // that they are saved as children of this order.
        for (ItemPedido item : pedido.getItemPedido()) {
            item.setPedido(pedido);
            for (GradeItemPedido g : item.getGradeItemPedido()) {
                g.setItemPedido(item);
            }
        }
        for (InfPagamentoPedido inf : pedido.getInfPagamentoPedido()) {
            inf.setPedido(pedido);
        }
        // Reservation and purchase needs are handled before the save, and only when billing
        // options are present. The purchasing options may be absent, in which case their cost
        // centre and situation are passed as null.
        if (opFat != null) {
            Context.get(ServicePedidoImpl.class).reservarGerarNecCompra(pedido,
                    EnumConstantsMentorSimNao.get(opFat.getCriarNecessidadeCompra()), opFat.getSituacaoPedidosNecessidade(), usuario,
                    opCompras != null ? opCompras.getCentroCustoNecessidadeCompra() : null,
                    opCompras != null ? opCompras.getSituacaoNecessidadeCadastro() : null,
                    opFat.getCentroEstoqueReserva(), EnumConstOpFatTipoReservaEstPedido.get(opFat.getTipoReservaEstoquePedido()));
        }
        // The checks run on the returned saved order and its items, not on the object that was
        // passed in.
        Pedido salvo = (Pedido) simpleSave(DAOFactory.getInstance().getPedidoDAO(), pedido);
        ValidacaoPedidoItem val = new ValidacaoPedidoItem(salvo);
        for (ItemPedido item : salvo.getItemPedido()) {
            // A limit or unit price that is null skips its check. A price equal to the minimum or
            // the maximum is accepted.
            if (item.getValorMinimo() != null && item.getValorUnitario() != null && item.getValorUnitario() < item.getValorMinimo()) {
                // The message names the item by its sequence number and the product's string form,
                // followed by the price and the limit.
                val.addProblema((short) 1, "Item " + item.getNrSequencial() + " - " + item.getProduto() + ": valor unitário "
                        + item.getValorUnitario() + " abaixo do mínimo da tabela de preços (" + item.getValorMinimo() + ").");
            }
            if (item.getValorMaximo() != null && item.getValorUnitario() != null && item.getValorUnitario() > item.getValorMaximo()) {
                val.addProblema((short) 1, "Item " + item.getNrSequencial() + " - " + item.getProduto() + ": valor unitário "
                        + item.getValorUnitario() + " acima do máximo da tabela de preços (" + item.getValorMaximo() + ").");
            }
        }
        return val;
    }
}
