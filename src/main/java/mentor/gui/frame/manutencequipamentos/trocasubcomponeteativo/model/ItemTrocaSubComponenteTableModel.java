/*
 * Backs the exchange-item table, where each row is an ItemTrocaSubComponenteAtivo fetched with
 * getObject. The row shows its control point type, the final reading and the new reading. Only the
 * new reading's date and value can be written back. Those writes go straight into the row's new
 * Coleta object, and then the row is refreshed.
 */
package mentor.gui.frame.manutencequipamentos.trocasubcomponeteativo.model;

import com.touchcomp.basementor.model.vo.Coleta;
import com.touchcomp.basementor.model.vo.ItemTrocaSubComponenteAtivo;

import java.util.Date;
import java.util.List;

import mentor.gui.components.table.StandardTableModel;

/**
 * Items of a sub-component exchange, one per control point type: the sub-component's final
 * reading and the new reading taken on the destination asset (its date and value can be edited).
 */
public class ItemTrocaSubComponenteTableModel extends StandardTableModel {

    public ItemTrocaSubComponenteTableModel(List objects) {
        super(objects);
    }

    @Override
    public int getColumnCount() {
        return 6;
    }

    @Override
    public Class<?> getColumnClass(int columnIndex) {
        // These classes must agree with what getValueAt returns and with the editors in
        // ItemTrocaSubComponenteColumnModel: dates in 1 and 3, doubles in 2 and 4, the accumulated
        // value in 5, and the type description as text.
        switch (columnIndex) {
            case 1:
            case 3:
                return Date.class;
            case 2:
            case 4:
                return Double.class;
            case 5:
                return Integer.class;
            default:
                return String.class;
        }
    }

    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        // Only the new reading's date and value are editable; the final reading and accumulated
        // value stay fixed.
        return columnIndex == 3 || columnIndex == 4;
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
        ItemTrocaSubComponenteAtivo vo = (ItemTrocaSubComponenteAtivo) getObject(rowIndex);
        // Either reading may be missing; its cells then show null instead of failing on a missing
        // Coleta.
        Coleta fim = vo.getColetaFinal();
        Coleta nova = vo.getColetaNova();
        switch (columnIndex) {
            case 0:
                return vo.getTipoPontoControle() != null ? vo.getTipoPontoControle().getDescricao() : "";
            case 1:
                return fim != null ? fim.getDataHoraColeta() : null;
            case 2:
                return fim != null ? fim.getValorColeta() : null;
            case 3:
                return nova != null ? nova.getDataHoraColeta() : null;
            case 4:
                return nova != null ? nova.getValorColeta() : null;
            case 5:
                return nova != null ? nova.getValorAcumulado() : null;
            default:
                return null;
        }
    }

    @Override
    public void setValueAt(Object value, int rowIndex, int columnIndex) {
        ItemTrocaSubComponenteAtivo vo = (ItemTrocaSubComponenteAtivo) getObject(rowIndex);
        // With no new reading there is nothing to write into, so the edit is dropped and no update
        // event is fired.
        if (vo.getColetaNova() == null) {
            return;
        }
        switch (columnIndex) {
            case 3:
                // The cast relies on the column 3 editor producing a Date, or null, which clears
                // the date.
                vo.getColetaNova().setDataHoraColeta((Date) value);
                break;
            case 4:
                vo.getColetaNova().setValorColeta((Double) value);
                break;
            default:
                break;
        }
        // Fired for any column that reaches here, so the row's accumulated value is redrawn after
        // an edit.
        fireTableRowsUpdated(rowIndex, rowIndex);
    }
}
