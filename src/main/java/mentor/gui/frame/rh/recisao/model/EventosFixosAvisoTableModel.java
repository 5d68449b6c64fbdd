/*
 * Shows and edits the ItemMovimentoRescisao rows of a termination. Code, description and kind come
 * from the event reached through the item's eventoColaborador and its tipoCalculoEvento.
 * Reference, value and the informar-valor flag are read and written on the item itself. The Short
 * flag is shown as a Boolean, with 1 meaning true and any other value, null included, meaning
 * false.
 */
package mentor.gui.frame.rh.recisao.model;

import com.touchcomp.basementor.constants.enums.evento.EnumConstEventoParamFolha;
import com.touchcomp.basementor.model.vo.Evento;
import com.touchcomp.basementor.model.vo.ItemMovimentoRescisao;

import java.util.List;

import mentor.gui.components.table.StandardTableModel;

/**
 * Items (events) of the termination: event, earning or discount, reference and value; the
 * reference is edited, the value only where the item allows it, and the "informar valor" flag
 * keeps a typed value from being recalculated.
 */
public class EventosFixosAvisoTableModel extends StandardTableModel {

    private final Class[] types = {Long.class, String.class, String.class, Double.class, Double.class, Boolean.class};

    public EventosFixosAvisoTableModel(List objects) {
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
        // Reference and the flag are always editable. The value is editable only when
        // getPermitirAlterarValor is not 0 and the flag is already 1, so the user must tick the
        // flag first; for example, permitir 1 with flag 0 keeps the value locked.
        return columnIndex == 3 || columnIndex == 5 || (columnIndex == 4 && ((ItemMovimentoRescisao) getObject(rowIndex)).getPermitirAlterarValor() != 0 && Short.valueOf((short) 1).equals(((ItemMovimentoRescisao) getObject(rowIndex)).getInformarValor()));
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
        ItemMovimentoRescisao o = (ItemMovimentoRescisao) getObject(rowIndex);
        switch (columnIndex) {
            case 0:
                return evento(o) != null ? evento(o).getCodigo() : null;
            case 1:
                return evento(o) != null ? evento(o).getDescricao() : "";
            case 2:
                // Anything that does not match the discount constant, including a row without an
                // event, is shown as Provento.
                return evento(o) != null && EnumConstEventoParamFolha.EVENTO_DESCONTO.getValue().equals(evento(o).getTipoEvento()) ? "Desconto" : "Provento";
            case 3:
                return o.getReferencia();
            case 4:
                return o.getValor();
            case 5:
                return Short.valueOf((short) 1).equals(o.getInformarValor());
            default:
                return null;
        }
    }

    @Override
    public void setValueAt(Object value, int rowIndex, int columnIndex) {
        ItemMovimentoRescisao o = (ItemMovimentoRescisao) getObject(rowIndex);
        if (columnIndex == 3) {
            // A non-numeric value, such as null from a cleared editor, is stored as 0.0; the value
            // column below behaves the same way.
            o.setReferencia(value instanceof Number ? ((Number) value).doubleValue() : 0.0);
        } else if (columnIndex == 4) {
            o.setValor(value instanceof Number ? ((Number) value).doubleValue() : 0.0);
        } else if (columnIndex == 5) {
            // A ticked box stores 1; an unticked box, or any non-Boolean value, stores 0.
            o.setInformarValor(Boolean.TRUE.equals(value) ? (short) 1 : (short) 0);
        }
        fireTableRowsUpdated(rowIndex, rowIndex);
    }

    /**
     * Returns null when either link of the chain is missing, which getValueAt shows as a null
     * code, an empty description and Provento.
     */
    private static Evento evento(ItemMovimentoRescisao o) {
        return o.getEventoColaborador() != null && o.getEventoColaborador().getTipoCalculoEvento() != null
                ? o.getEventoColaborador().getTipoCalculoEvento().getEvento() : null;
    }
}
