/*
 * Shows the TipoCalculoEvento rows of an event read-only, turning the payroll kind code into its
 * enum description and the numeric incidence and active flags into Booleans drawn as check boxes.
 */
package mentor.gui.frame.rh.evento.model;

import com.touchcomp.basementor.constants.enums.evento.EnumConstTipoCalculoEvento;
import com.touchcomp.basementor.model.vo.TipoCalculoEvento;

import java.util.Date;
import java.util.List;

import mentor.gui.components.table.StandardTableModel;

/**
 * Calculation types of an event (read only): id, kind of payroll, start date, INSS/IRRF/FGTS
 * incidence and whether it is active.
 */
public class TipoCalculoTableModel extends StandardTableModel {

    /**
     * Also sets the column count, so adding a column here needs a matching case in getValueAt.
     */
    private final Class[] types = {Long.class, String.class, Date.class, Boolean.class, Boolean.class, Boolean.class, Boolean.class};

    public TipoCalculoTableModel(List objects) {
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
        TipoCalculoEvento t = (TipoCalculoEvento) getObject(rowIndex);
        switch (columnIndex) {
            case 0:
                return t.getIdentificador();
            case 1:
                // Looks up the enum by the payroll kind code of the linked calculation type; when
                // there is no calculation type, or the code matches no constant, the cell shows an
                // empty string.
                EnumConstTipoCalculoEvento tipo = t.getTipoCalculo() != null ? EnumConstTipoCalculoEvento.get(t.getTipoCalculo().getTipoFolha()) : null;
                return tipo != null ? tipo.getDescricao() : "";
            case 2:
                return t.getDataInicio();
            case 3:
                return sim(t.getIncidenciaInss());
            case 4:
                return sim(t.getIncidenciaIrrf());
            case 5:
                return sim(t.getIncidenciaFgts());
            case 6:
                return sim(t.getAtivo());
            default:
                return null;
        }
    }

    /**
     * Only a non-null number whose int value is 1 counts as yes; null, 0 and any other number
     * count as no.
     */
    private static Boolean sim(Number flag) {
        return flag != null && flag.intValue() == 1;
    }
}
