/*
 * Table over ItemInfAdicionalProdInf rows. The sequence, description and required flag come from
 * the linked ItemModeloFichaTecnica, while the value belongs to the row and is the only column
 * that can be edited. Editing a value also copies the model item's description into the row's
 * chave, which getValueAt shows as the description when the row has no model item.
 */
package mentor.gui.frame.cadastros.produtosservicos.infadicionalproduto.model;

import com.touchcomp.basementor.model.vo.ItemInfAdicionalProdInf;
import com.touchcomp.basementor.model.vo.ItemModeloFichaTecnica;

import java.util.List;

import mentor.gui.components.table.StandardTableModel;

/**
 * Rows of a technical sheet entry: one item of the sheet model each, with the value typed for it.
 * Items whose type has codigo 1 are long texts, typed in the text area beside the table.
 */
public class ValorModeloFichaTecnicaProdutoTableModel extends StandardTableModel {

    public ValorModeloFichaTecnicaProdutoTableModel(List objects) {
        super(objects);
    }

    @Override
    public int getColumnCount() {
        return 4;
    }

    @Override
    public Class<?> getColumnClass(int columnIndex) {
        // Column 0 is Integer and column 2 is Boolean; the description, the value and any other
        // index are String.
        switch (columnIndex) {
            case 0:
                return Integer.class;
            case 2:
                return Boolean.class;
            default:
                return String.class;
        }
    }

    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        if (columnIndex != 3) {
            return false;
        }
        ItemModeloFichaTecnica item = ((ItemInfAdicionalProdInf) getObject(rowIndex)).getItensModeloFichaTecnica();
        // The value cell is editable unless the item type's codigo is exactly 1, and it stays
        // editable when there is no item, no type or no codigo. For example, codigo 2 is edited in
        // place and codigo 1 is not.
        return item == null || item.getTipoItemFichaTecnica() == null || item.getTipoItemFichaTecnica().getCodigo() == null
                || item.getTipoItemFichaTecnica().getCodigo() != 1;
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
        ItemInfAdicionalProdInf vo = (ItemInfAdicionalProdInf) getObject(rowIndex);
        ItemModeloFichaTecnica item = vo.getItensModeloFichaTecnica();
        switch (columnIndex) {
            case 0:
                return item != null ? item.getNrSequencial() : null;
            case 1:
                // Without a model item, the row's stored chave stands in as the description.
                return item != null ? item.getDescricao() : vo.getChave();
            case 2:
                // A row counts as required only when campoObrigatorio is 1; null or any other
                // value shows unchecked.
                return item != null && item.getCampoObrigatorio() != null && item.getCampoObrigatorio() == 1;
            case 3:
                return vo.getValor();
            default:
                return null;
        }
    }

    @Override
    public void setValueAt(Object value, int rowIndex, int columnIndex) {
        if (columnIndex == 3) {
            ItemInfAdicionalProdInf vo = (ItemInfAdicionalProdInf) getObject(rowIndex);
            vo.setValor((String) value);
            if (vo.getItensModeloFichaTecnica() != null) {
                vo.setChave(vo.getItensModeloFichaTecnica().getDescricao());
            }
            fireTableCellUpdated(rowIndex, columnIndex);
        }
    }
}
