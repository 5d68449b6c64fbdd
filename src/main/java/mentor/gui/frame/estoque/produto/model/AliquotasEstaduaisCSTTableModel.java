/*
 * Read-only table over ProdutoAliquotaUFCST rows. Column 0 shows the ICMS incidence through its
 * toString, and column 1 shows the end date already formatted as text.
 */
package mentor.gui.frame.estoque.produto.model;

import com.touchcomp.basementor.model.vo.ProdutoAliquotaUFCST;

import java.util.List;

import mentor.gui.components.table.StandardTableModel;

public class AliquotasEstaduaisCSTTableModel extends StandardTableModel {

    public AliquotasEstaduaisCSTTableModel(List objects) {
        super(objects);
    }

    @Override
    public int getColumnCount() {
        return 2;
    }

    @Override
    public Class<?> getColumnClass(int columnIndex) {
        switch (columnIndex) {
            case 0:
                return String.class;
            case 1:
                return String.class;
            default:
                return Object.class;
        }
    }

    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        return false;
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
        // Rows must be ProdutoAliquotaUFCST, because the cast fails for any other type.
        ProdutoAliquotaUFCST vo = (ProdutoAliquotaUFCST) getObject(rowIndex);
        switch (columnIndex) {
            case 0:
                return vo.getIncidenciaIcms() != null ? vo.getIncidenciaIcms().toString() : null;
            case 1:
                // The date becomes a dd/MM/yyyy string here, which is why column 1 is declared
                // String. A missing date leaves the cell empty.
                return vo.getDataFinal() != null ? new java.text.SimpleDateFormat("dd/MM/yyyy").format(vo.getDataFinal()) : null;
            default:
                return null;
        }
    }
}
