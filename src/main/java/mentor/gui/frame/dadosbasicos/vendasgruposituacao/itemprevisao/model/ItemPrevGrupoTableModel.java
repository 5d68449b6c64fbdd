/*
 * Table model over ItemPrevisaoGrupoSituacao rows that reads every cell live from the entity. It
 * writes back only the forecast value, so an edit in column 3 changes the item itself, with no
 * separate copy held in this model.
 */
package mentor.gui.frame.dadosbasicos.vendasgruposituacao.itemprevisao.model;

import com.touchcomp.basementor.model.vo.ItemPrevisaoGrupoSituacao;

import java.util.Date;
import java.util.List;

import mentor.gui.components.table.StandardTableModel;

/**
 * Forecast table: one ItemPrevisaoGrupoSituacao a row, with the forecast value (editable, written
 * into the item) and the real value computed by "Atualizar Tabela".
 */
public class ItemPrevGrupoTableModel extends StandardTableModel {

    /**
     * The column count is this array's length, so a new column needs both a type here and a case
     * in getValueAt.
     */
    private final Class[] types = {String.class, Date.class, Date.class, Double.class, Double.class};

    public ItemPrevGrupoTableModel(List objects) {
        super(objects);
    }

    @Override
    public int getColumnCount() {
        return types.length;
    }

    @Override
    public Class getColumnClass(int column) {
        return types[column];
    }

    @Override
    public boolean isCellEditable(int row, int column) {
        // Only the forecast value (index 3) is editable, and setValueAt ignores every other
        // column.
        return column == 3;
    }

    @Override
    public Object getValueAt(int row, int column) {
        ItemPrevisaoGrupoSituacao vo = (ItemPrevisaoGrupoSituacao) getObject(row);
        switch (column) {
            case 0:
                // Shows the group's toString, or null when the item has no group.
                return vo.getGrupoDeSituacoes() != null ? vo.getGrupoDeSituacoes().toString() : null;
            case 1:
                return vo.getDataInicial();
            case 2:
                return vo.getDataFinal();
            case 3:
                return vo.getValorPrevisao();
            case 4:
                return vo.getValorReal();
            default:
                return null;
        }
    }

    @Override
    public void setValueAt(Object value, int row, int column) {
        // The editor's value is cast to Double and stored on the row's item. The cell-updated
        // event then makes the table repaint just that cell.
        if (column == 3) {
            ((ItemPrevisaoGrupoSituacao) getObject(row)).setValorPrevisao((Double) value);
            fireTableCellUpdated(row, column);
        }
    }
}
