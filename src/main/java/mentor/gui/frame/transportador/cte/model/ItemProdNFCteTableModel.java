/*
 * Backs an editable table of carried-product rows, each an ItemProdNFCTeInf whose linked
 * ItemProdNFCTe supplies the id and name columns. A button column opens a finder over the
 * ItemProdNFCTe DAO and links the chosen product to the clicked row, while the quantity column
 * writes straight into the row object. Every change fires a row update, so the id and name are
 * reread from the object.
 */
package mentor.gui.frame.transportador.cte.model;

import com.touchcomp.basementor.model.vo.ItemProdNFCTe;
import com.touchcomp.basementor.model.vo.ItemProdNFCTeInf;
import contato.swing.table.column.ContatoButtonColumnListener;
import java.util.List;

import mentor.gui.components.table.StandardTableModel;
import mentor.gui.frame.framework.finder.FinderFrame;
import mentorcore.dao.DAOResolver;

/**
 * Each row is a product carried (ItemProdNFCTeInf); column 2 is the search button.
 */
public class ItemProdNFCteTableModel extends StandardTableModel implements ContatoButtonColumnListener {

    public ItemProdNFCteTableModel(List objects) {
        super(objects);
    }

    /**
     * Column classes indexed by column: id, product name, the button cell (Object) and the total
     * quantity.
     */
    private final Class[] types = new Class[]{Long.class, String.class, Object.class, Double.class};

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
        // Only the search button and the quantity are editable, so id and name change only through
        // buttonClick.
        return columnIndex == 2 || columnIndex == 3;
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
        ItemProdNFCTeInf vo = (ItemProdNFCTeInf) getObject(rowIndex);
        switch (columnIndex) {
            case 0:
                // Id and name stay blank (null) until a product has been linked to the row.
                return vo.getItemProdNFCte() != null ? vo.getItemProdNFCte().getIdentificador() : null;
            case 1:
                return vo.getItemProdNFCte() != null ? vo.getItemProdNFCte().getNomeProduto() : null;
            case 2:
                return "Pesquisar";
            case 3:
                return vo.getQuantidadeTotal();
            default:
                return null;
        }
    }

    @Override
    public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
        ItemProdNFCTeInf vo = (ItemProdNFCTeInf) getObject(rowIndex);
        switch (columnIndex) {
            case 3:
                // A cleared cell stores 0.0 instead of null.
                vo.setQuantidadeTotal(aValue != null ? (Double) aValue : 0.0);
                break;
            default:
                break;
        }
        fireTableRowsUpdated(rowIndex, rowIndex);
    }

    /**
     * The product search of a row (the products carried registered for freight).
     */
    @Override
    public void buttonClick(int row, int column) {
        if (column != 2) {
            return;
        }
        ItemProdNFCTe item = FinderFrame.findOne(DAOResolver.get("ItemProdNFCTe"));
        // When the finder returns null the row is left untouched.
        if (item != null) {
            ((ItemProdNFCTeInf) getObject(row)).setItemProdNFCte(item);
            fireTableRowsUpdated(row, row);
        }
    }
}
