/*
 * Serves NotaFiscalPropria rows for the mass boleto run, mapping each column index to one getter.
 * No cell is editable.
 */
package mentor.gui.frame.financeiro.geracaoboletoenvioemmassa.model;

import com.touchcomp.basementor.model.vo.NotaFiscalPropria;

import java.util.Date;
import java.util.List;

import mentor.gui.components.table.StandardTableModel;

/**
 * Each row is a NotaFiscalPropria chosen for the mass boleto run. Read only.
 */
public class NotaFiscalPropriaGeracaoBoletoTableModel extends StandardTableModel {

    /**
     * Indexed by column, and it must stay the length of getColumnCount.
     */
    private final Class[] types = new Class[]{Long.class, Integer.class, String.class, Date.class, String.class, String.class};

    public NotaFiscalPropriaGeracaoBoletoTableModel(List objects) {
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
        NotaFiscalPropria o = (NotaFiscalPropria) getObjects().get(rowIndex);
        switch (columnIndex) {
            case 0:
                return o.getIdentificador();
            case 1:
                return o.getNumeroNota();
            case 2:
                return o.getSerie();
            case 3:
                return o.getDataEmissaoNota();
            case 4:
                // Without a billing unit the cell is an empty string. Otherwise the name is
                // reached through that unit's client and its person.
                return o.getUnidadeFatCliente() != null ? o.getUnidadeFatCliente().getCliente().getPessoa().getNome() : "";
            case 5:
                return o.getChaveNFE();
        }
        return null;
    }
}
