/*
 * Asks how many RPS to create and splits the order's total across them. Numbering continues from
 * the highest RPS number of the logged company. Each RPS carries the order's payment conditions
 * and a link to the order, and the identifiers of the saved RPS are listed at the end.
 */
package mentor.gui.frame.vendas.pedido_1.criacaorpsporpedidodivisaopedido;

import com.touchcomp.basementor.model.vo.Pedido;
import com.touchcomp.basementor.model.vo.PedidoRps;
import com.touchcomp.basementor.model.vo.Rps;
import com.touchcomp.basementor.model.vo.UnidadeFatTomPrestRPS;
import com.touchcomp.basementorservice.service.impl.ServiceTx;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import mentor.gui.dialogs.DialogsHelper;
import mentor.service.StaticObjects;

/**
 * Service invoices (RPS) from an order of services: the user tells in how many RPS the order is
 * divided (1 = one RPS for the whole order); the order's value is split evenly (the last takes the
 * rounding rest), each RPS numbered after the company's last one, for the taker's billing unit,
 * linked to the order and saved as open (status 0).
 */
public class CriacaoRpsPorPedidoDivisaoPedidoFrame {

    public static void openDialog(Pedido pedido, UnidadeFatTomPrestRPS unidade) {
        Integer partes = DialogsHelper.showInputInt("Dividir o pedido " + pedido.getIdentificador() + " (valor " + pedido.getValorTotal()
                + ") em quantos RPS?", 1);
        // A cancelled prompt creates nothing; zero or a negative count is refused.
        if (partes == null) {
            return;
        }
        if (partes < 1) {
            DialogsHelper.showError("Informe ao menos 1 RPS.");
            return;
        }
        // An order without a total divides zero.
        double total = pedido.getValorTotal() != null ? pedido.getValorTotal() : 0.0;
        // The even share is rounded to cents. Example: 100 over 3 gives 33.33.
        double parte = Math.round(total / partes * 100.0) / 100.0;
        // The highest RPS number of the logged company; with none yet, numbering starts at 1.
        Long ultimo = (Long) ServiceTx.unique("select max(r.numero) from Rps r where r.empresa = :empresa", "empresa", StaticObjects.getLogedEmpresa());
        long numero = ultimo != null ? ultimo : 0L;
        List<Long> criados = new ArrayList<>();
        double resto = total;
        try {
            for (int i = 0; i < partes; i++) {
                // The last RPS takes whatever is left, so the shares add up to the total. Example:
                // 100 in 3 gives 33.33, 33.33 and round(3334)/100 = 33.34.
                double valor = i == partes - 1 ? Math.round(resto * 100.0) / 100.0 : parte;
                resto -= valor;
                Rps rps = new Rps();
                rps.setEmpresa(StaticObjects.getLogedEmpresa());
                // Numbers follow one another from the previous maximum. Example: a maximum of 120
                // gives 121, 122 and 123.
                rps.setNumero(++numero);
                rps.setDataEmissao(new Date());
                rps.setStatus((short) 0);
                rps.setUnidadeTomPrestRPS(unidade);
                rps.setCondicoesPagamento(pedido.getCondicoesPagamento());
                rps.setValorServico(valor);
                // Service value, document total and net value are all set to the same share.
                rps.setValorTotalDoc(valor);
                rps.setValorLiquidoNfse(valor);
                PedidoRps link = new PedidoRps();
                link.setPedido(pedido);
                link.setRps(rps);
                rps.getPedidos().add(link);
                criados.add(ServiceTx.save(rps).getIdentificador());
            }
            DialogsHelper.showInfo("RPS gerado(s) para o pedido " + pedido.getIdentificador() + ": " + criados);
        } catch (RuntimeException ex) {
            DialogsHelper.showError("Erro ao gerar o RPS: " + ex.getMessage());
        }
    }
}
