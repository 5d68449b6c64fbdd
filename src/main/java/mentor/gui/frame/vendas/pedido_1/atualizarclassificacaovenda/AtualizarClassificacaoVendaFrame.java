/*
 * Loads all registered sales classifications, lets the user pick one in a dialog that shows the
 * current one, and sets it on the order in memory.
 */
package mentor.gui.frame.vendas.pedido_1.atualizarclassificacaovenda;

import com.touchcomp.basementor.model.vo.ClassificacaoVendas;
import com.touchcomp.basementor.model.vo.Pedido;

import java.util.List;

import mentor.gui.dialogs.DialogsHelper;
import mentor.service.Service;

import mentorcore.dao.DAOResolver;
import mentorcore.exceptions.ExceptionService;

/**
 * Changes the sales classification of a saved order (chosen among the registered ones); null
 * when the user cancels. The caller saves the order.
 */
public class AtualizarClassificacaoVendaFrame {

    public static Pedido showDialog(Pedido pedido) throws ExceptionService {
        List classificacoes = Service.simpleFindAll(DAOResolver.get("ClassificacaoVendas"));
        // With nothing registered the dialog is not shown; the user is told to register
        // classifications first.
        if (classificacoes.isEmpty()) {
            throw new ExceptionService("Primeiro, cadastre as classificações de vendas.");
        }
        // The label shows the current classification, or "nenhuma" when the order has none.
        ClassificacaoVendas c = (ClassificacaoVendas) DialogsHelper.showInputDialog("Classificação de venda do pedido (atual: "
                + (pedido.getClassificacaoVendas() != null ? pedido.getClassificacaoVendas() : "nenhuma") + ")", "Classificação de Venda", classificacoes.toArray());
        if (c == null) {
            return null;
        }
        // The same order object is changed and returned; nothing is saved here.
        pedido.setClassificacaoVendas(c);
        return pedido;
    }
}
