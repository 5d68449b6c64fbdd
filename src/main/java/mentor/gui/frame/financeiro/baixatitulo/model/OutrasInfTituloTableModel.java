/*
 * Serves seven read-only columns of title details, taking the title from element 0 of each
 * Object[] row.
 */
package mentor.gui.frame.financeiro.baixatitulo.model;

import com.touchcomp.basementor.model.vo.BaixaTitulo;
import com.touchcomp.basementor.model.vo.Titulo;

import java.util.Date;
import java.util.List;

import mentor.gui.components.table.StandardTableModel;

/**
 * Other data of the title of the selected settlement line. Rows are the settlement table's
 * Object[] {BaixaTitulo, Boolean}. Read only.
 */
public class OutrasInfTituloTableModel extends StandardTableModel {

    /**
     * Column classes in index order; they must stay aligned with getValueAt and
     * OutrasInfTituloColumnModel, or renderers receive values of the wrong type.
     */
    private final Class[] types = new Class[]{Date.class, Date.class, String.class, String.class, Double.class, Double.class, String.class};

    public OutrasInfTituloTableModel(List objects) {
        super(objects);
    }

    @Override
    public int getColumnCount() {
        return 7;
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
        Titulo t = ((BaixaTitulo) ((Object[]) getObjects().get(rowIndex))[0]).getTitulo();
        switch (columnIndex) {
            case 0:
                return t.getDataEmissao();
            case 1:
                return t.getDataCompetencia();
            case 2:
                // Wallet and payment means are shown through toString, with an empty string in
                // place of a null reference; the other columns pass nulls through.
                return t.getCarteiraCobranca() != null ? t.getCarteiraCobranca().toString() : "";
            case 3:
                return t.getMeioPagamento() != null ? t.getMeioPagamento().toString() : "";
            case 4:
                return t.getPercJurosMes();
            case 5:
                return t.getVrDescontoCondicional();
            case 6:
                return t.getObservacao();
        }
        // Reached only for an index beyond 6, giving an empty cell.
        return null;
    }
}
