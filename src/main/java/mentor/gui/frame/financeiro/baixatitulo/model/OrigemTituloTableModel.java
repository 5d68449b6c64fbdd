/*
 * Reads the title from element 0 of each row array and picks its origin by a fixed precedence,
 * returning text for both columns.
 */
package mentor.gui.frame.financeiro.baixatitulo.model;

import com.touchcomp.basementor.model.vo.BaixaTitulo;
import com.touchcomp.basementor.model.vo.Titulo;

import java.util.List;

import mentor.gui.components.table.StandardTableModel;

/**
 * Where the title of the selected settlement line came from: own invoice, supplier invoice,
 * service invoice (RPS) or typed in directly. Rows are the settlement table's Object[]
 * {BaixaTitulo, Boolean}. Read only.
 */
public class OrigemTituloTableModel extends StandardTableModel {

    public OrigemTituloTableModel(List objects) {
        super(objects);
    }

    @Override
    public int getColumnCount() {
        return 2;
    }

    @Override
    public Class getColumnClass(int columnIndex) {
        return String.class;
    }

    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        return false;
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
        // Each row must be an Object[] whose element 0 is a BaixaTitulo with a title; any other
        // row shape fails with a cast or null error.
        Titulo t = ((BaixaTitulo) ((Object[]) getObjects().get(rowIndex))[0]).getTitulo();
        // Checks run in a fixed order: own invoice, then third-party invoice, then RPS. A title
        // linked to both an own invoice and an RPS shows as Nota Fiscal Própria. The document
        // column uses String.valueOf of the linked object, and for a loose title it shows the
        // identifier.
        if (t.getInfPagamentoNfPropria() != null) {
            return columnIndex == 0 ? "Nota Fiscal Própria" : String.valueOf(t.getInfPagamentoNfPropria());
        } else if (t.getInfPagamentoNfTerceiros() != null) {
            return columnIndex == 0 ? "Nota Fiscal de Terceiros" : String.valueOf(t.getInfPagamentoNfTerceiros());
        } else if (t.getRps() != null) {
            return columnIndex == 0 ? "RPS" : String.valueOf(t.getRps());
        }
        return columnIndex == 0 ? "Título avulso" : String.valueOf(t.getIdentificador());
    }
}
