/*
 * Lists the SPED production types linked to a production route as a read-only table of code and
 * description. Each row is a RoteiroProducaoTpProdSped, and both cells come from its
 * tipoProducaoSped.
 */
package mentor.gui.frame.cadastros.manufatura.roteiroproducao.model;

import com.touchcomp.basementor.model.vo.RoteiroProducaoTpProdSped;

import java.util.List;

import mentor.gui.components.table.StandardTableModel;

public class RoteiroTipoProdSpedTableModel extends StandardTableModel {

    public RoteiroTipoProdSpedTableModel(List objects) {
        super(objects);
    }

    @Override
    public int getColumnCount() {
        return 2;
    }

    @Override
    public Class<?> getColumnClass(int columnIndex) {
        switch (columnIndex) {
            case 0:
                return Short.class;
            case 1:
                return String.class;
            default:
                return Object.class;
        }
    }

    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        return false;
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
        RoteiroProducaoTpProdSped vo = (RoteiroProducaoTpProdSped) getObject(rowIndex);
        switch (columnIndex) {
            case 0:
                // A row without a production type shows both its code and description blank
                // instead of failing.
                return vo.getTipoProducaoSped() != null ? vo.getTipoProducaoSped().getCodigo() : null;
            case 1:
                return vo.getTipoProducaoSped() != null ? vo.getTipoProducaoSped().getDescricao() : null;
            default:
                return null;
        }
    }
}
