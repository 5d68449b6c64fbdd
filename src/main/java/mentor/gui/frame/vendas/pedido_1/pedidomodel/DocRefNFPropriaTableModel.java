/*
 * Backs the table of own invoices referenced by an order, with one DocumentosRefNFPropriaPed per
 * row. Columns 0 to 3 and 5 are read from the linked invoice and stay empty while no invoice is
 * linked. Column 4 shows the access key stored on the row itself. The key can be typed only while
 * no invoice is linked. The finder button replaces both the invoice and the key, and after that
 * the key cell locks.
 */
package mentor.gui.frame.vendas.pedido_1.pedidomodel;

import com.touchcomp.basementor.model.vo.DocumentosRefNFPropriaPed;
import com.touchcomp.basementor.model.vo.NotaFiscalPropria;

import contato.swing.table.column.ContatoButtonColumnListener;

import java.util.List;

import mentor.dao.DAOFactory;
import mentor.gui.components.table.StandardTableModel;
import mentor.gui.frame.framework.finder.FinderFrame;

/**
 * Own invoices referenced by the order: invoice id, number, series, issue date and access key
 * (typed when the invoice is not in the system), client, and a button column (6) that picks the
 * invoice in the finder, filling the key from it.
 */
public class DocRefNFPropriaTableModel extends StandardTableModel implements ContatoButtonColumnListener {

    public DocRefNFPropriaTableModel(List objects) {
        super(objects);
    }

    @Override
    public int getColumnCount() {
        return 7;
    }

    @Override
    public Class getColumnClass(int columnIndex) {
        // Only the id and number columns get a typed class. The others use Object, so the table
        // shows them through the default toString display.
        return columnIndex == 0 ? Long.class : columnIndex == 1 ? Integer.class : Object.class;
    }

    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        // The button column is always editable so clicks reach it. The key is editable only while
        // no invoice is linked, because a linked invoice supplies its own key.
        return columnIndex == 6 || columnIndex == 4 && ((DocumentosRefNFPropriaPed) getObject(rowIndex)).getNotaFiscalPropria() == null;
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
        DocumentosRefNFPropriaPed d = (DocumentosRefNFPropriaPed) getObject(rowIndex);
        NotaFiscalPropria n = d.getNotaFiscalPropria();
        switch (columnIndex) {
            case 0:
                return n != null ? n.getIdentificador() : null;
            case 1:
                return n != null ? n.getNumeroNota() : null;
            case 2:
                return n != null ? n.getSerie() : null;
            case 3:
                return n != null ? n.getDataEmissaoNota() : null;
            case 4:
                return d.getChaveNFe();
            case 5:
                return n != null && n.getUnidadeFatCliente() != null ? String.valueOf(n.getUnidadeFatCliente().getPessoa()) : "";
            default:
                return "Pesquisar";
        }
    }

    @Override
    public void setValueAt(Object value, int rowIndex, int columnIndex) {
        if (columnIndex == 4) {
            ((DocumentosRefNFPropriaPed) getObject(rowIndex)).setChaveNFe(value != null ? value.toString().replaceAll("\\D", "") : null);
            fireTableRowsUpdated(rowIndex, rowIndex);
        }
    }

    @Override
    public void buttonClick(int row, int column) {
        NotaFiscalPropria n = FinderFrame.findOne(DAOFactory.getInstance().getDAONotaFiscalPropria());
        // A cancelled search returns null and leaves the row unchanged.
        if (n != null) {
            DocumentosRefNFPropriaPed d = (DocumentosRefNFPropriaPed) getObject(row);
            d.setNotaFiscalPropria(n);
            // The invoice's own key overwrites any key typed before, and from now on column 4 is
            // read-only for this row.
            d.setChaveNFe(n.getChaveNFE());
            fireTableRowsUpdated(row, row);
        }
    }
}
