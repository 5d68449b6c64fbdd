/*
 * Shows one AnalisePrVendaProdCelFunEnc per row. Edits store only the hourly value, and the total
 * is worked out on every read from that value and the linked cell's total hours.
 */
package mentor.gui.frame.vendas.analiseprecovendanovo.model;

import com.touchcomp.basementor.model.vo.AnalisePrVendaProdCelFunEnc;

import java.util.List;

import mentor.gui.components.table.StandardTableModel;

/**
 * Functions (labour) of the selected cell: function, how its value was informed (registered
 * hourly reference or manual), value per hour (editable), and the total over the cell's hours.
 */
public class AnalPrecoVendaPRCelFuncTableModel extends StandardTableModel {

    private final Class[] types = {String.class, String.class, Double.class, Double.class};

    public AnalPrecoVendaPRCelFuncTableModel(List objects) {
        super(objects);
    }

    @Override
    public int getColumnCount() {
        return 4;
    }

    @Override
    public Class getColumnClass(int columnIndex) {
        return types[columnIndex];
    }

    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        return columnIndex == 2;
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
        AnalisePrVendaProdCelFunEnc f = (AnalisePrVendaProdCelFunEnc) getObject(rowIndex);
        switch (columnIndex) {
            case 0:
                return f.getFuncao() != null ? String.valueOf(f.getFuncao()) : "";
            case 1:
                // Any type other than 1 shows as Manual.
                return f.getTipoInfFuncao() == 1 ? "Cadastro" : "Manual";
            case 2:
                return f.getValorUnitario();
            default:
                // Every column past 2 computes the total: the linked cell's total hours (0 with no
                // cell or no hours) times the hourly value (0 when null), rounded to cents. E.g.
                // 7.5 h at 12.345 gives 92.5875, which is 9258.75 cents, rounded to 9259 and shown
                // as 92.59.
                double horas = f.getAnalisePrVendaProdCelPCPEnc() != null && f.getAnalisePrVendaProdCelPCPEnc().getHorasTotais() != null
                        ? f.getAnalisePrVendaProdCelPCPEnc().getHorasTotais() : 0.0;
                return Math.round(horas * (f.getValorUnitario() != null ? f.getValorUnitario() : 0.0) * 100.0) / 100.0;
        }
    }

    @Override
    public void setValueAt(Object value, int rowIndex, int columnIndex) {
        if (columnIndex == 2) {
            ((AnalisePrVendaProdCelFunEnc) getObject(rowIndex)).setValorUnitario((Double) value);
            // Refreshing the row makes the derived total column reread the new hourly value.
            fireTableRowsUpdated(rowIndex, rowIndex);
        }
    }
}
