/*
 * Read-only table model in which each row is a CalculoInssAberturaPeriodo shown through its period
 * opening. The types array sets both the column count and the column classes, so it must keep the
 * same order and length as the column model.
 */
package mentor.gui.frame.rh.movimentofolha.model;

import com.touchcomp.basementor.constants.enums.evento.EnumConstTipoCalculoEvento;
import com.touchcomp.basementor.model.vo.AberturaPeriodo;
import com.touchcomp.basementor.model.vo.CalculoInssAberturaPeriodo;

import java.util.Date;
import java.util.List;

import mentor.gui.components.table.StandardTableModel;

/**
 * Period openings included in the INSS calculation (read only): opening, start date, kind of
 * payroll and number of payroll movements.
 */
public class CalculoInssAberturaPeriodoTableModel extends StandardTableModel {

    /**
     * Column order: opening id, start date, payroll-type description and movement count. Adding a
     * column means changing this array, getValueAt and the column model together.
     */
    private final Class[] types = {Long.class, Date.class, String.class, Integer.class};

    public CalculoInssAberturaPeriodoTableModel(List objects) {
        super(objects);
    }

    @Override
    public int getColumnCount() {
        return types.length;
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
        // When the row has no opening, every cell of that row is null.
        AberturaPeriodo a = ((CalculoInssAberturaPeriodo) getObject(rowIndex)).getAberturaPeriodo();
        if (a == null) {
            return null;
        }
        switch (columnIndex) {
            case 0:
                return a.getIdentificador();
            case 1:
                return a.getDataInicio();
            case 2:
                // The payroll-type code is translated to its description. It is empty when there
                // is no calculation type or the code has no matching constant.
                EnumConstTipoCalculoEvento t = a.getTipoCalculo() != null ? EnumConstTipoCalculoEvento.get(a.getTipoCalculo().getTipoFolha()) : null;
                return t != null ? t.getDescricao() : "";
            case 3:
                // Shows the number of payroll movements linked to the opening, not their values.
                return a.getMovimentoFolha().size();
            default:
                return null;
        }
    }
}
