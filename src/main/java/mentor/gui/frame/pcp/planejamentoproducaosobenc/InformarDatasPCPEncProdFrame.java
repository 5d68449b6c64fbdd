/*
 * A static dialog reads a start date and an optional expected closing date and checks them. It
 * writes them into every production row of the given items and into those rows' orders, then
 * reports how many rows it touched. Objects are changed in place, and nothing is saved here.
 */
package mentor.gui.frame.pcp.planejamentoproducaosobenc;

import com.touchcomp.basementor.model.vo.ItemPlanProducaoOSSobEnc;
import com.touchcomp.basementor.model.vo.ItemPlanejamentoProdSobEnc;

import contato.swing.ContatoDateTextField;
import contato.swing.ContatoLabel;

import java.awt.GridLayout;
import java.util.Date;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.JPanel;

import mentor.gui.dialogs.DialogsHelper;

/**
 * Sets the production start (and the expected closing of the orders already generated) of all the
 * production rows of the planned items given.
 */
public class InformarDatasPCPEncProdFrame {

    public static void showDialog(Object itens) {
        // The argument must be a List whose elements are ItemPlanejamentoProdSobEnc, because each
        // element is cast below.
        List lista = (List) itens;
        if (lista == null || lista.isEmpty()) {
            DialogsHelper.showError("Não há itens no planejamento.");
            return;
        }
        ContatoDateTextField txtInicio = new ContatoDateTextField();
        ContatoDateTextField txtFim = new ContatoDateTextField();
        JPanel p = new JPanel(new GridLayout(2, 2, 4, 4));
        p.add(new ContatoLabel("Início da produção"));
        p.add(txtInicio);
        p.add(new ContatoLabel("Previsão de fechamento"));
        p.add(txtFim);
        if (JOptionPane.showConfirmDialog(null, p, "Informar datas da produção", JOptionPane.OK_CANCEL_OPTION) != JOptionPane.OK_OPTION) {
            return;
        }
        Date inicio = txtInicio.getCurrentDate();
        Date fim = txtFim.getCurrentDate();
        if (inicio == null) {
            DialogsHelper.showError("Informe o início da produção.");
            return;
        }
        // Equal dates pass, because before is strict.
        if (fim != null && fim.before(inicio)) {
            DialogsHelper.showError("A previsão de fechamento deve ser posterior ao início.");
            return;
        }
        int alterados = 0;
        for (Object o : lista) {
            for (ItemPlanProducaoOSSobEnc r : ((ItemPlanejamentoProdSobEnc) o).getItemPlanProducaoOS()) {
                r.setDataInicioProd(inicio);
                if (r.getOrdemServicoProdSobEnc() != null) {
                    r.getOrdemServicoProdSobEnc().setDataInicio(inicio);
                    // An empty closing field leaves each order's current expected closing date
                    // unchanged.
                    if (fim != null) {
                        r.getOrdemServicoProdSobEnc().setDataPrevFechamento(fim);
                    }
                }
                // Each row is counted whether or not it has an order, since its own start date is
                // always set.
                alterados++;
            }
        }
        DialogsHelper.showInfo(alterados + " linha(s) de produção atualizada(s).");
    }
}
