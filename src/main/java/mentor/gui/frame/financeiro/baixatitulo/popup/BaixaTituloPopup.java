/*
 * Builds the context menu of the settlement grid. Every action loops over the selected rows and
 * writes through the table's model, so BaixaTituloTableModel updates the flags and recomputes
 * totals. The two amount actions are enabled only when the screen is not in view state.
 */
package mentor.gui.frame.financeiro.baixatitulo.popup;

import com.touchcomp.basementor.model.vo.BaixaTitulo;

import contato.swing.ContatoTable;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

import mentor.gui.frame.BasePanel;
import mentor.gui.frame.financeiro.baixatitulo.BaixaTituloFrame;

/**
 * Right-click menu of the settlement lines: mark/unmark the selected lines to be settled and,
 * while editing, settle the full open balance or clear interest, fine and discount of them.
 */
public class BaixaTituloPopup extends JPopupMenu {

    private final ContatoTable table;

    public BaixaTituloPopup(BaixaTituloFrame frame, ContatoTable table, Integer estado) {
        this.table = table;
        // A null state counts as not editing. Mark and unmark stay enabled in every state.
        boolean editando = estado != null && estado != BasePanel.STATE_VIEW;
        JMenuItem marcar = new JMenuItem("Marcar para baixar");
        // Column 0 is the settle flag, and writing TRUE through the model also sets the
        // BaixaTitulo's transient flag.
        marcar.addActionListener(e -> setColuna(0, Boolean.TRUE));
        JMenuItem desmarcar = new JMenuItem("Desmarcar");
        desmarcar.addActionListener(e -> setColuna(0, Boolean.FALSE));
        JMenuItem saldo = new JMenuItem("Baixar saldo total");
        saldo.addActionListener(e -> baixarSaldoTotal());
        JMenuItem zerar = new JMenuItem("Zerar juros, multa e desconto");
        // Writes zero into columns 8, 9 and 10 for each selected row, so each write recomputes
        // that line's total.
        zerar.addActionListener(e -> {
            setColuna(8, 0.0);
            setColuna(9, 0.0);
            setColuna(10, 0.0);
        });
        add(marcar);
        add(desmarcar);
        addSeparator();
        add(saldo);
        add(zerar);
        saldo.setEnabled(editando);
        zerar.setEnabled(editando);
    }

    private void setColuna(int coluna, Object valor) {
        for (int viewRow : table.getSelectedRows()) {
            // Selected rows are view indexes and are converted to model indexes, since sorting can
            // reorder the view.
            table.getModel().setValueAt(valor, table.convertRowIndexToModel(viewRow), coluna);
        }
        // The model already fires row updates, and the repaint refreshes the view after the whole
        // batch.
        table.repaint();
    }

    private void baixarSaldoTotal() {
        for (int viewRow : table.getSelectedRows()) {
            int row = table.convertRowIndexToModel(viewRow);
            // Assumes the row layout of BaixaTituloTableModel: an Object[] whose first element is
            // the BaixaTitulo. The row is read here by its model index.
            BaixaTitulo b = (BaixaTitulo) ((Object[]) table.getObject(row))[0];
            // Sets column 7, the settled value, to the title's open balance and recomputes the
            // total. Interest, fine and discount are kept. A null balance turns into 0.0 in
            // setValueAt.
            table.getModel().setValueAt(b.getTitulo().getValorSaldo(), row, 7);
        }
        table.repaint();
    }
}
