/*
 * Serves a grid of Titulo objects together with the cancellation frame that owns it. Only titles
 * not yet saved, with a null identificador, accept edits, and edits go straight into the Titulo. A
 * value edit also updates its balance, and a whole-row update is fired after every write.
 */
package mentor.gui.frame.financeiro.cancantectitulos;

import com.touchcomp.basementor.model.vo.Titulo;

import java.util.Date;
import java.util.List;

import mentor.gui.components.table.StandardTableModel;

/**
 * Table model of the titles generated to return the canceled advances, laid out as
 * TituloColunModel. Due date, value and observation stay editable while the cancellation is not
 * saved.
 */
public class TitulosGeradosTableModel extends StandardTableModel {

    /**
     * Kept only so that code holding the model can reach the frame through getFrame.
     */
    private final CancAntecTitulosFrame frame;
    /**
     * Indexed by column, and column 6 returns the installment number, declared here as String.
     */
    private final Class[] types = new Class[]{
        Long.class, String.class, Date.class, Date.class, Double.class, Double.class, String.class, String.class};

    public TitulosGeradosTableModel(CancAntecTitulosFrame frame, List objects) {
        super(objects);
        this.frame = frame;
    }

    @Override
    public int getColumnCount() {
        return 8;
    }

    @Override
    public Class getColumnClass(int columnIndex) {
        return types[columnIndex];
    }

    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        Titulo t = (Titulo) getObjects().get(rowIndex);
        // Edits need both a null identificador, meaning not yet saved, and one of columns 3 (due
        // date), 4 (value) or 7 (observation). Once saved, the row is read-only.
        return t.getIdentificador() == null && (columnIndex == 3 || columnIndex == 4 || columnIndex == 7);
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
        Titulo t = (Titulo) getObjects().get(rowIndex);
        switch (columnIndex) {
            case 0:
                return t.getIdentificador();
            case 1:
                return t.getPessoa() != null ? t.getPessoa().getNome() : "";
            case 2:
                return t.getDataEmissao();
            case 3:
                return t.getDataVencimento();
            case 4:
                return t.getValor();
            case 5:
                return t.getValorSaldo();
            case 6:
                return t.getNumParcTituloEstnota();
            case 7:
                return t.getObservacao();
        }
        return null;
    }

    @Override
    public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
        Titulo t = (Titulo) getObjects().get(rowIndex);
        switch (columnIndex) {
            case 3:
                // A direct cast, so the editor must hand over a Date or null, and a null clears
                // the due date.
                t.setDataVencimento((Date) aValue);
                break;
            case 4:
                // An open title's balance follows its value.
                t.setValor((Double) aValue);
                // For example, typing 150.0 sets both the value and the balance to 150.0.
                t.setValorSaldo((Double) aValue);
                break;
            case 7:
                t.setObservacao((String) aValue);
                break;
        }
        // Fires for the whole row, because a value edit also changes the balance in column 5.
        fireTableRowsUpdated(rowIndex, rowIndex);
    }

    public CancAntecTitulosFrame getFrame() {
        return frame;
    }
}
