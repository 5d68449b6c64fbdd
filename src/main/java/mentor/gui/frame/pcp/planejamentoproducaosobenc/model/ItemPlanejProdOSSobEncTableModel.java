/*
 * Abstract table model over ItemPlanProducaoOSSobEnc rows that also listens for clicks on its
 * button column. A click goes through buttonClick to the subclass's action. The row is then
 * redrawn, so whatever the action changed on the row object shows again. Quantity is the only
 * editable data cell, and only until the row points to a service order.
 */
package mentor.gui.frame.pcp.planejamentoproducaosobenc.model;

import com.touchcomp.basementor.model.vo.ItemPlanProducaoOSSobEnc;

import contato.swing.table.column.ContatoButtonColumnListener;

import java.text.SimpleDateFormat;
import java.util.List;

import javax.swing.JTable;

import mentor.gui.components.table.StandardTableModel;

/**
 * Production rows of a planned item: service order generated, quantity (editable while no order
 * exists), production start, expected closing and the "Gerar OS" button (column 5), whose action
 * the screen supplies.
 */
public abstract class ItemPlanejProdOSSobEncTableModel extends StandardTableModel implements ContatoButtonColumnListener {

    public ItemPlanejProdOSSobEncTableModel(List objects) {
        super(objects);
    }

    /** What the "Gerar OS" button of a row does. */
    public abstract void action(JTable table, int row, int column);

    @Override
    public void buttonClick(int row, int column) {
        // No JTable is at hand here, so subclasses receive null as the table argument.
        action(null, row, column);
        fireTableRowsUpdated(row, row);
    }

    @Override
    public int getColumnCount() {
        return 6;
    }

    @Override
    public Class<?> getColumnClass(int columnIndex) {
        // Only the quantity column is numeric; the dates are served as formatted text.
        return columnIndex == 2 ? Double.class : Object.class;
    }

    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        ItemPlanProducaoOSSobEnc it = (ItemPlanProducaoOSSobEnc) getObject(rowIndex);
        // Column 5 is always editable so the button cell can receive the click; quantity locks
        // once the row has a service order.
        return columnIndex == 5 || (columnIndex == 2 && it.getOrdemServicoProdSobEnc() == null);
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
        ItemPlanProducaoOSSobEnc it = (ItemPlanProducaoOSSobEnc) getObject(rowIndex);
        SimpleDateFormat f = new SimpleDateFormat("dd/MM/yyyy");
        switch (columnIndex) {
            case 0:
                return it.getOrdemServicoProdSobEnc() != null ? it.getOrdemServicoProdSobEnc().getIdentificador() : null;
            case 1:
                return it.getItemPlanejamentoProducao() != null && it.getItemPlanejamentoProducao().getGradeCor() != null
                        ? it.getItemPlanejamentoProducao().getGradeCor().getProdutoGrade().getProduto().getNome() : null;
            case 2:
                return it.getQuantidade();
            case 3:
                return it.getDataInicioProd() != null ? f.format(it.getDataInicioProd()) : null;
            case 4:
                return it.getOrdemServicoProdSobEnc() != null && it.getOrdemServicoProdSobEnc().getDataPrevFechamento() != null
                        ? f.format(it.getOrdemServicoProdSobEnc().getDataPrevFechamento()) : null;
            case 5:
                // Every row shows the same button caption.
                return "Gerar OS";
            default:
                return null;
        }
    }

    @Override
    public void setValueAt(Object value, int rowIndex, int columnIndex) {
        if (columnIndex == 2) {
            ItemPlanProducaoOSSobEnc it = (ItemPlanProducaoOSSobEnc) getObject(rowIndex);
            // A non-Number value clears the quantity to null, unlike the order-line model, which
            // stores 0.0.
            it.setQuantidade(value instanceof Number ? ((Number) value).doubleValue() : null);
            fireTableCellUpdated(rowIndex, columnIndex);
        }
    }
}
