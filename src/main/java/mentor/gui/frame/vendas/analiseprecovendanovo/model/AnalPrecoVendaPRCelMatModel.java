/*
 * Backs the material table of a cell with AnalisePrVendaProdCelMatEnc rows. Any edit rewrites both
 * the stored total and the row's valor field, so after an edit both equal quantity times unit
 * value.
 */
package mentor.gui.frame.vendas.analiseprecovendanovo.model;

import com.touchcomp.basementor.model.vo.AnalisePrVendaProdCelMatEnc;

import java.util.List;

import mentor.gui.components.table.StandardTableModel;

/**
 * Materials of the selected cell: grade id, material, own production, quantity, unit value and
 * total (quantity x unit value, kept in step when either is typed). Quantity and unit value are
 * editable while the table is editable (not while materials come from a phase formulation).
 */
public class AnalPrecoVendaPRCelMatModel extends StandardTableModel {

    private final Class[] types = {Long.class, String.class, Boolean.class, Double.class, Double.class, Double.class};
    /**
     * setEditable(false) makes every cell read-only.
     */
    private boolean editable = true;

    public AnalPrecoVendaPRCelMatModel(List objects) {
        super(objects);
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    @Override
    public int getColumnCount() {
        return 6;
    }

    @Override
    public Class getColumnClass(int columnIndex) {
        return types[columnIndex];
    }

    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        return editable && (columnIndex == 3 || columnIndex == 4);
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
        AnalisePrVendaProdCelMatEnc m = (AnalisePrVendaProdCelMatEnc) getObject(rowIndex);
        switch (columnIndex) {
            case 0:
                return m.getGradeCor() != null ? m.getGradeCor().getIdentificador() : null;
            case 1:
                // Without a grade, the typed grade description is shown instead.
                return m.getGradeCor() != null ? String.valueOf(m.getGradeCor()) : m.getDescricaoGrade();
            case 2:
                // Shown as a Boolean that is true only when producaoPropria is 1.
                return m.getProducaoPropria() == 1;
            case 3:
                return m.getQuantidade();
            case 4:
                return m.getValorUnitario();
            default:
                return m.getValorTotal();
        }
    }

    @Override
    public void setValueAt(Object value, int rowIndex, int columnIndex) {
        AnalisePrVendaProdCelMatEnc m = (AnalisePrVendaProdCelMatEnc) getObject(rowIndex);
        if (columnIndex == 3) {
            m.setQuantidade((Double) value);
        } else if (columnIndex == 4) {
            m.setValorUnitario((Double) value);
        }
        // Nulls count as 0, and the total is recomputed whichever column changed. E.g. 3 x
        // 1.234567 = 3.703701 is 370.3701 cents, rounded to 370 and stored as 3.70.
        double total = (m.getQuantidade() != null ? m.getQuantidade() : 0.0) * (m.getValorUnitario() != null ? m.getValorUnitario() : 0.0);
        m.setValorTotal(Math.round(total * 100.0) / 100.0);
        // valor is kept equal to the rounded total.
        m.setValor(m.getValorTotal());
        fireTableRowsUpdated(rowIndex, rowIndex);
    }
}
