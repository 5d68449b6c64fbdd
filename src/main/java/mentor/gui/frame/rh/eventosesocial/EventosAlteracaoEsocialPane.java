/*
 * Asks the user to confirm, then has EsocPreEventoUtil make an alteration rubric pre-event for
 * each calculation type of the event shown, and reports how many it made.
 */
package mentor.gui.frame.rh.eventosesocial;

import javax.swing.JOptionPane;

import mentor.gui.dialogs.DialogsHelper;

/**
 * Generates, after the user confirms, the eSocial alteração events of the rubric table for the
 * calculation types of the event shown.
 */
public class EventosAlteracaoEsocialPane {

    public static void panelAlteracaoEventos(Object currentObject) {
        int resp = DialogsHelper.showQuestion("Gerar os eventos de alteração do eSocial para os tipos de cálculo deste evento?");
        // Any answer but yes, closing the dialog included, saves nothing.
        if (resp != JOptionPane.YES_OPTION) {
            return;
        }
        // Throws an ExceptionService when the screen is not showing an event.
        int n = EsocPreEventoUtil.gerarEvento(currentObject, "ALTERACAO");
        DialogsHelper.showInfo(n + " evento(s) de alteração gerado(s).");
    }
}
