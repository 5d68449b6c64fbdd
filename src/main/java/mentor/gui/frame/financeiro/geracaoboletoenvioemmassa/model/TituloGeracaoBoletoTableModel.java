/*
 * Gives a read-only JTable view of the Titulo rows in the mass boleto run. Each cell is read on
 * demand from the shared object list. The six columns are the identifier, the person's name, the
 * issue date, the due date, the value and the open balance.
 */
package mentor.gui.frame.financeiro.geracaoboletoenvioemmassa.model;

import com.touchcomp.basementor.model.vo.Titulo;

import java.util.Date;
import java.util.List;

import mentor.gui.components.table.StandardTableModel;

/**
 * Each row is a Titulo chosen for the mass boleto run. Read only.
 */
public class TituloGeracaoBoletoTableModel extends StandardTableModel {

    /**
     * Indexed by column number in the same order getValueAt answers, so the date and number
     * columns sort and render by type. getColumnCount keeps indexes between 0 and 5.
     */
    private final Class[] types = new Class[]{Long.class, String.class, Date.class, Date.class, Double.class, Double.class};

    public TituloGeracaoBoletoTableModel(List objects) {
        super(objects);
    }

    @Override
    public int getColumnCount() {
        return 6;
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
        Titulo o = (Titulo) getObjects().get(rowIndex);
        switch (columnIndex) {
            case 0:
                return o.getIdentificador();
            case 1:
                // A title with no person shows an empty name.
                return o.getPessoa() != null ? o.getPessoa().getNome() : "";
            case 2:
                return o.getDataEmissao();
            case 3:
                return o.getDataVencimento();
            case 4:
                return o.getValor();
            case 5:
                return o.getValorSaldo();
        }
        return null;
    }
}
