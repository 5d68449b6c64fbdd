/*
 * Rows may be grade items of an own invoice (GradeItemNotaFiscalPropria) or of a third-party
 * invoice (GradeItemNotaTerceiros), mixed in one list, so every cell read and write branches on
 * the row's runtime type. Stock type, movement type and date are fixed at construction and passed,
 * together with the current partner, to SaldoEstoqueTerceirosUtilities for column 3. That balance
 * is recomputed on every read. setParceiro swaps the partner and refreshes all rows so the
 * balances follow it.
 */
package mentor.gui.frame.estoque.componentesestnota.model;

import com.touchcomp.basementor.model.vo.GradeItemNotaFiscalPropria;
import com.touchcomp.basementor.model.vo.GradeItemNotaTerceiros;
import com.touchcomp.basementor.model.vo.Pessoa;

import java.util.Date;
import java.util.List;

import mentor.gui.components.table.StandardTableModel;
import mentor.utilities.saldoestoqueterceiros.SaldoEstoqueTerceirosUtilities;

/**
 * Grades of an invoice item that moves third-party stock, with the balance held with the
 * partner for each grade up to the movement date. Only the quantity is edited.
 */
public class GradeEstNotaSaldoTercTableModel extends StandardTableModel {

    /**
     * Narrowed to short each time it is handed to the balance lookup.
     */
    private final int tipoEstoque;
    private final int tipoMovimento;
    /**
     * Not final because setParceiro replaces it; while it is null, column 3 shows 0.0 without
     * calling the lookup.
     */
    private Pessoa parceiro;
    private final Date data;

    public GradeEstNotaSaldoTercTableModel(List objects, int tipoEstoque, int tipoMovimento, Pessoa parceiro, Date data) {
        super(objects);
        this.tipoEstoque = tipoEstoque;
        this.tipoMovimento = tipoMovimento;
        this.parceiro = parceiro;
        this.data = data;
    }

    @Override
    public int getColumnCount() {
        return 4;
    }

    @Override
    public Class<?> getColumnClass(int columnIndex) {
        return columnIndex >= 2 ? Double.class : String.class;
    }

    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        return columnIndex == 2;
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
        Object o = getObject(rowIndex);
        // Any row that is not an own-invoice grade is cast as a third-party grade, so exactly one
        // of gp and gt is non-null.
        boolean propria = o instanceof GradeItemNotaFiscalPropria;
        GradeItemNotaFiscalPropria gp = propria ? (GradeItemNotaFiscalPropria) o : null;
        GradeItemNotaTerceiros gt = propria ? null : (GradeItemNotaTerceiros) o;
        switch (columnIndex) {
            case 0:
                return String.valueOf(propria ? gp.getGradeCor() : gt.getGradeCor());
            case 1:
                Object lote = propria ? gp.getLoteFabricacao() : gt.getLoteFabricacao();
                // A missing lot shows as an empty string instead of the text "null" that
                // String.valueOf would produce.
                return lote != null ? String.valueOf(lote) : "";
            case 2:
                return propria ? gp.getQuantidade() : gt.getQuantidade();
            case 3:
                if (parceiro == null) {
                    return 0.0;
                }
                // Runs on every repaint of the cell. The row's own item object is passed along
                // with its grade, so each row gets its own balance.
                return propria
                        ? SaldoEstoqueTerceirosUtilities.findSaldoEstoqueTerceirosGradeCor(gp.getGradeCor(), (short) tipoEstoque, tipoMovimento, parceiro, gp, data)
                        : SaldoEstoqueTerceirosUtilities.findSaldoEstoqueTerceirosGradeCor(gt.getGradeCor(), (short) tipoEstoque, tipoMovimento, parceiro, gt, data);
            default:
                return null;
        }
    }

    @Override
    public void setValueAt(Object value, int rowIndex, int columnIndex) {
        if (columnIndex != 2) {
            return;
        }
        // A cleared cell stores 0.0. The value is read as a Number, so any numeric editor type is
        // accepted.
        Double q = value != null ? ((Number) value).doubleValue() : 0.0;
        Object o = getObject(rowIndex);
        if (o instanceof GradeItemNotaFiscalPropria) {
            ((GradeItemNotaFiscalPropria) o).setQuantidade(q);
        } else {
            ((GradeItemNotaTerceiros) o).setQuantidade(q);
        }
        fireTableRowsUpdated(rowIndex, rowIndex);
    }

    public void setParceiro(Pessoa parceiro) {
        this.parceiro = parceiro;
        fireTableDataChanged();
    }
}
