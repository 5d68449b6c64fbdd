/*
 * Read-only model over NecessidadeCompra rows: the id, the grade colour as text, the additional
 * quantity and the need's situation as text. The types and canEdit arrays are looked up by column
 * index, so an index above 3 throws rather than falling to a default, and both arrays must keep
 * the order of getValueAt.
 */
package mentor.gui.frame.estoque.transferenciaestoque.model;

import com.touchcomp.basementor.model.vo.NecessidadeCompra;

import java.util.List;

import mentor.gui.components.table.StandardTableModel;

/**
 * Purchase needs the order generated for the quantities its stock did not cover.
 */
public class NecessidadesTableModel extends StandardTableModel {

    private final boolean[] canEdit = {false, false, false, false};
    private final Class[] types = {Long.class, String.class, Double.class, String.class};

    public NecessidadesTableModel(List objects) {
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
        return canEdit[columnIndex];
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
        NecessidadeCompra o = (NecessidadeCompra) getObject(rowIndex);
        switch (columnIndex) {
            case 0:
                return o.getIdentificador();
            case 1:
                // Null links give empty text, so the String-typed columns always receive a string.
                return o.getGradeCor() != null ? o.getGradeCor().toString() : "";
            case 2:
                // The quantity shown is the additional quantity, declared as Double in types.
                return o.getQuantidadeAdicional();
            case 3:
                return o.getSituacaoNecessidadeCompra() != null ? o.getSituacaoNecessidadeCompra().toString() : "";
            default:
                return null;
        }
    }
}
