package mentor.gui.frame.fiscal.nfeservico;
import com.touchcomp.basementor.model.vo.PedidoRps;
import com.touchcomp.basementor.model.vo.Rps;

import contato.controller.type.ContatoBeforeEdit;
import contato.swing.ContatoRadioButton;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import mentor.gui.components.swing.entityfinder.EntityChangedListener;
import mentor.gui.components.swing.mentortable.MentorTable;
import mentor.gui.components.swing.mentortable.interfaces.TableObjectTransformer;
import mentor.gui.controller.LinkedClass;
import mentor.gui.controller.OptionMenuClass;
import mentor.gui.controller.type.Edit;
import mentor.gui.controller.type.New;
import mentor.gui.frame.BasePanel;
import mentor.gui.frame.cadastros.objectobsdinamica.ObjectObsDinamicaPanelFrame;

public class RpsFrame extends BasePanel implements New, FocusListener, ActionListener, Edit, LinkedClass, ContatoBeforeEdit, OptionMenuClass, EntityChangedListener, ItemListener, TableObjectTransformer, ObjectObsDinamicaPanelFrame.ObjOBSDinamicaSource {

    private MentorTable tblPedidos;
    private ContatoRadioButton rdbModo1;
    private ContatoRadioButton rdbModo2;
    private ContatoRadioButton rdbModo3;
    private ContatoRadioButton rdbModoSempreAlto;
    private ContatoRadioButton rdbModoSempreBaixo;

    private void setPedidos(Rps rps) {
        // A null list leaves the table's current rows in place, while an empty list clears it.
        if (rps.getPedidos() != null) {
            tblPedidos.clear();
            for (PedidoRps vo : rps.getPedidos()) {
                // Each row holds the order itself, not its PedidoRps link.
                tblPedidos.addRow(vo.getPedido());
            }
        }
    }

    // Rounding mode codes: 0 always up, 1 always down, 4/5/6 modes 1 to 3
    private void showModoArredondamento(Short modo) {
        // A null or unrecognized code selects no button, so whichever button was already selected
        // stays on.
        if (modo != null) {
            if (0 == (modo)) {
                rdbModoSempreAlto.setSelected(true);
            } else if (1 == (modo)) {
                rdbModoSempreBaixo.setSelected(true);
            } else if (4 == (modo)) {
                rdbModo1.setSelected(true);
            } else if (5 == (modo)) {
                rdbModo2.setSelected(true);
            } else if (6 == (modo)) {
                rdbModo3.setSelected(true);
            }
        }

    }

    /**
     * Reverses showModoArredondamento for the codes 0, 1, 4, 5 and 6. When no button is selected
     * it falls back to 4, the same code that rdbModo1 gives.
     */
    private short getModoArredondamento() {
        if (rdbModoSempreBaixo.isSelected()) {
            return (short) 1;
        } else if (rdbModoSempreAlto.isSelected()) {
            return (short) 0;
        } else if (rdbModo1.isSelected()) {
            return (short) 4;
        } else if (rdbModo2.isSelected()) {
            return (short) 5;
        } else if (rdbModo3.isSelected()) {
            return (short) 6;
        } else {
            return (short) 4;
        }
    }

}
