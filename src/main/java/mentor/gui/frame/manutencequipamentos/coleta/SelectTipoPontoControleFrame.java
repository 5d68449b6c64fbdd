/*
 * Modal dialog that lists the control point types of the active entries passed in. getInstance
 * builds it, blocks in setVisible until it closes, and then returns result. confirmar sets result
 * from the selection, while Cancelar or closing the window leave it null.
 */
package mentor.gui.frame.manutencequipamentos.coleta;

import com.touchcomp.basementor.model.vo.TipoPontoControle;
import com.touchcomp.basementor.model.vo.TipoPontoControleAtivo;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.List;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

import mentor.gui.frame.framework.main.MainFrame;

/**
 * Modal dialog that asks which of an asset's active control point types a reading is for.
 */
public class SelectTipoPontoControleFrame extends JDialog {

    private final JList<TipoPontoControle> lstTipos = new JList<>();
    /**
     * Stays null unless confirmar runs, which is how the caller tells a cancel apart from a
     * choice.
     */
    private TipoPontoControle result;

    public SelectTipoPontoControleFrame(Frame owner, List<TipoPontoControleAtivo> tipos) {
        super(owner, "Tipo Ponto de Controle", true);
        DefaultListModel<TipoPontoControle> model = new DefaultListModel<>();
        for (TipoPontoControleAtivo t : tipos) {
            // Entries with no type are skipped. An ativo of null counts as active, so only an
            // explicit 0 is left out.
            if (t.getTipoPontoControle() != null && (t.getAtivo() == null || t.getAtivo() != (short) 0)) {
                model.addElement(t.getTipoPontoControle());
            }
        }
        lstTipos.setModel(model);
        lstTipos.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        // The first type is preselected, so Confirmar without a click returns it. With an empty
        // list nothing is selected, and confirmar returns null.
        if (!model.isEmpty()) {
            lstTipos.setSelectedIndex(0);
        }
        lstTipos.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                // The first click of the double click selects the item, so the second click
                // confirms that item.
                if (e.getClickCount() == 2) {
                    confirmar();
                }
            }
        });
        JButton btnConfirmar = new JButton("Confirmar");
        btnConfirmar.addActionListener(e -> confirmar());
        JButton btnCancelar = new JButton("Cancelar");
        btnCancelar.addActionListener(e -> dispose());
        JPanel botoes = new JPanel();
        botoes.add(btnConfirmar);
        botoes.add(btnCancelar);
        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(new JScrollPane(lstTipos), BorderLayout.CENTER);
        getContentPane().add(botoes, BorderLayout.SOUTH);
        setSize(320, 250);
    }

    private void confirmar() {
        // Null when nothing is selected.
        result = lstTipos.getSelectedValue();
        dispose();
    }

    /** Shows the active types of the list and waits for the choice (null when cancelled). */
    public static TipoPontoControle getInstance(List<TipoPontoControleAtivo> tipos) {
        SelectTipoPontoControleFrame f = new SelectTipoPontoControleFrame(MainFrame.getInstance(), tipos);
        f.setLocationRelativeTo(null);
        // setVisible blocks here because the dialog is modal, so result is read only after the
        // dialog has closed.
        f.setVisible(true);
        return f.result;
    }
}
