/*
 * Lists billing-model entries, showing for each ProdutoModeloFaturamento the id, description and
 * CFOP of the fiscal model reached through its modeloFiscalProduto link, all read only.
 */
package mentor.gui.frame.dadosbasicos.modelofiscal.modelofiscalmodel;

import com.touchcomp.basementor.model.vo.ModeloFiscal;
import com.touchcomp.basementor.model.vo.ProdutoModeloFaturamento;

import java.util.List;

import mentor.gui.components.table.StandardTableModel;

public class ModeloFiscalTableModel extends StandardTableModel {

    public ModeloFiscalTableModel(List objects) {
        super(objects);
    }

    @Override
    public int getColumnCount() {
        return 3;
    }

    @Override
    public Class<?> getColumnClass(int columnIndex) {
        // Unknown indexes fall back to Object.class instead of throwing.
        switch (columnIndex) {
            case 0:
                return Long.class;
            case 1:
                return String.class;
            case 2:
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
        ProdutoModeloFaturamento vo = (ProdutoModeloFaturamento) getObject(rowIndex);
        switch (columnIndex) {
            case 0:
                // Each cell walks the path again through modelo; a broken link gives null in every
                // column.
                return modelo(vo) != null ? modelo(vo).getIdentificador() : null;
            case 1:
                return modelo(vo) != null ? modelo(vo).getDescricao() : null;
            case 2:
                // The CFOP object is shown by its toString text.
                return modelo(vo) != null && modelo(vo).getCfop() != null ? modelo(vo).getCfop().toString() : null;
            default:
                return null;
        }
    }

    /**
     * Follows the two links and returns null when the first one is missing; a missing fiscal model
     * at the end also gives null.
     */
    private static ModeloFiscal modelo(ProdutoModeloFaturamento vo) {
        return vo.getModeloFiscalProduto() != null ? vo.getModeloFiscalProduto().getModeloFiscal() : null;
    }
}
