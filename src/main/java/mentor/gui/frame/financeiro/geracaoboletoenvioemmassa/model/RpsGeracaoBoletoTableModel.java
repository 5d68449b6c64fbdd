/*
 * Serves Rps rows for the mass boleto run, mapping each column index to one getter. No cell is
 * editable.
 */
package mentor.gui.frame.financeiro.geracaoboletoenvioemmassa.model;

import com.touchcomp.basementor.model.vo.Rps;

import java.util.Date;
import java.util.List;

import mentor.gui.components.table.StandardTableModel;

/**
 * Each row is a Rps chosen for the mass boleto run. Read only.
 */
public class RpsGeracaoBoletoTableModel extends StandardTableModel {

    /**
     * Indexed by column; the number is declared Long here, while the invoice model declares it
     * Integer.
     */
    private final Class[] types = new Class[]{Long.class, Long.class, String.class, Date.class, String.class};

    public RpsGeracaoBoletoTableModel(List objects) {
        super(objects);
    }

    @Override
    public int getColumnCount() {
        return 5;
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
        Rps o = (Rps) getObjects().get(rowIndex);
        switch (columnIndex) {
            case 0:
                return o.getIdentificador();
            case 1:
                return o.getNumero();
            case 2:
                return o.getSerie();
            case 3:
                return o.getDataEmissao();
            case 4:
                // Without a taker unit the cell is an empty string. Otherwise the name comes
                // through the unit's taker/provider and its person.
                return o.getUnidadeTomPrestRPS() != null ? o.getUnidadeTomPrestRPS().getTomadorPrestadorRPS().getPessoa().getNome() : "";
        }
        return null;
    }
}
