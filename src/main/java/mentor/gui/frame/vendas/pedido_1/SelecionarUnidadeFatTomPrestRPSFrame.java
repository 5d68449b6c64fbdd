/*
 * Shows the given units in one choice dialog and returns the chosen element cast to the unit type.
 */
package mentor.gui.frame.vendas.pedido_1;

import com.touchcomp.basementor.model.vo.UnidadeFatTomPrestRPS;

import java.util.List;

import mentor.gui.dialogs.DialogsHelper;

/**
 * Choice of the billing unit of the service taker when it has more than one; null when the user
 * cancels.
 */
public class SelecionarUnidadeFatTomPrestRPSFrame {

    public static UnidadeFatTomPrestRPS showDialog(List unidades) {
        return (UnidadeFatTomPrestRPS) DialogsHelper.showInputDialog("Selecione a unidade de faturamento do tomador", "Unidade de Faturamento RPS",
                unidades.toArray());
    }
}
