/*
 * Asks for an order id and loads that order's ticket lines with a positive balance. It then sets
 * each balance to zero, saves the line and reports the total removed. A blank or cancelled prompt
 * does nothing, and a non-numeric id shows an error.
 */
package mentor.gui.frame.dadosbasicos.ticketfiscal;

import com.touchcomp.basementor.model.vo.PedidoTicketFiscal;
import com.touchcomp.basementorservice.service.impl.ServiceTx;

import java.util.List;

import mentor.gui.dialogs.DialogsHelper;

/**
 * Settles what an order still had to receive by fiscal tickets: the balances of its ticket lines
 * go to zero, so no further ticket serves it.
 */
public class LiquidarSaldoPedidoFrame {

    public static void showDialog() {
        String id = DialogsHelper.showInputDialog("Identificador do pedido a liquidar o saldo", "");
        if (id == null || id.trim().isEmpty()) {
            return;
        }
        try {
            // Only lines with saldo above zero are loaded, so a second run for the same order
            // reports that there is no balance.
            List<PedidoTicketFiscal> linhas = ServiceTx.list("from PedidoTicketFiscal p where p.pedido.identificador = :id and p.saldo > 0",
                    "id", Long.valueOf(id.trim()));
            if (linhas.isEmpty()) {
                DialogsHelper.showInfo("O pedido " + id + " não possui saldo em tickets fiscais.");
                return;
            }
            double total = 0.0;
            for (PedidoTicketFiscal p : linhas) {
                // The balance is added before it is zeroed; for example, balances of 3.5 and 1.5
                // report 5.0.
                total += p.getSaldo();
                p.setSaldo(0.0);
                ServiceTx.save(p);
            }
            DialogsHelper.showInfo("Saldo liquidado do pedido " + id + ": " + total);
        } catch (NumberFormatException ex) {
            DialogsHelper.showError("Identificador inválido.");
        }
    }
}
