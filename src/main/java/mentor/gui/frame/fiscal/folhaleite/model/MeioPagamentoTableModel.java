/*
 * Read-only table model with one MeioPagamento per row. It shows the id, the description and the
 * code of the linked NF-e payment type.
 */
package mentor.gui.frame.fiscal.folhaleite.model;

import com.touchcomp.basementor.model.vo.MeioPagamento;
import java.util.List;

import mentor.gui.components.table.StandardTableModel;

/**
 * Each row is a MeioPagamento taken into the settlement.
 */
public class MeioPagamentoTableModel extends StandardTableModel {

    public MeioPagamentoTableModel(List objects) {
        super(objects);
    }

    /**
     * The third column is typed String to match the NF-e payment type code returned in column 2.
     */
    private final Class[] types = new Class[]{Long.class, String.class, String.class};

    @Override
    public int getColumnCount() {
        return 3;
    }

    @Override
    public Class getColumnClass(int columnIndex) {
        return types[columnIndex];
    }

    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        return false;
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
        MeioPagamento vo = (MeioPagamento) getObject(rowIndex);
        switch (columnIndex) {
            case 0:
                return vo.getIdentificador();
            case 1:
                return vo.getDescricao();
            case 2:
                // A payment method without an NF-e type shows an empty cell.
                return vo.getTipoPagamentoNFe() != null ? vo.getTipoPagamentoNFe().getCodigo() : null;
            default:
                return null;
        }
    }
}
