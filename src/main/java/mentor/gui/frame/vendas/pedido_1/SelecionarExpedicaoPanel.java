/*
 * Builds a numbered label per expedition, shows them in one choice dialog, and maps the chosen
 * label back to its expedition by position.
 */
package mentor.gui.frame.vendas.pedido_1;

import com.touchcomp.basementor.model.vo.Expedicao;

import java.text.SimpleDateFormat;
import java.util.List;

import javax.swing.JPanel;

import mentor.gui.dialogs.DialogsHelper;

/**
 * Choice of one of the order's expeditions not yet invoiced; null when the user cancels.
 */
public class SelecionarExpedicaoPanel extends JPanel {

    public static Expedicao showExpedicoes(List expedicoes) {
        String[] opcoes = new String[expedicoes.size()];
        SimpleDateFormat f = new SimpleDateFormat("dd/MM/yyyy");
        for (int i = 0; i < opcoes.length; i++) {
            Expedicao e = (Expedicao) expedicoes.get(i);
            // The position prefix keeps labels distinct even for equal identifiers and dates.
            // Example: "2 - Expedição 15", with " de " and the date only when the expedition has a
            // date.
            opcoes[i] = (i + 1) + " - Expedição " + e.getIdentificador() + (e.getDataExpedicao() != null ? " de " + f.format(e.getDataExpedicao()) : "");
        }
        Object sel = DialogsHelper.showInputDialog("Selecione a expedição a faturar", "Expedições", opcoes);
        // An empty list or a cancelled dialog matches no label and returns null.
        for (int i = 0; i < opcoes.length; i++) {
            if (opcoes[i].equals(sel)) {
                return (Expedicao) expedicoes.get(i);
            }
        }
        return null;
    }
}
