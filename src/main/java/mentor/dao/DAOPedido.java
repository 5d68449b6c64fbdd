/*
 * Changes the situation of an order and saves it, recording the situation it had before.
 */
package mentor.dao;

import com.touchcomp.basementor.model.vo.Pedido;

import com.touchcomp.basementor.model.vo.SituacaoPedidos;

/**
 * DAO of Pedido.
 */
public class DAOPedido extends BaseDAO {

    @Override
    public Class getVOClass() {
        return Pedido.class;
    }

    /** Moves the order to the situation given, keeping the previous one, and saves it. */
    public void atualizarSituacaoPedido(Pedido pedido, SituacaoPedidos situacao) {
        // The current situation has to be copied first. Once the next line runs, the old value can
        // no longer be read from the order.
        pedido.setSituacaoPedAnt(pedido.getSituacaoPedido());
        pedido.setSituacaoPedido(situacao);
        saveOrUpdate(pedido);
    }
}
