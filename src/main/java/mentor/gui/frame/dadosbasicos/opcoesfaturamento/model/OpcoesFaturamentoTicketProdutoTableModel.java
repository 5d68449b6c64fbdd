/*
 * Backs a table with a list of ticket-product rows. getValueAt reads each row's product.
 * setValueAt looks up a typed id through the product DAO, and buttonClick opens the product
 * finder. Both edit paths replace the row's product in place and then fire a row update, so the id
 * and name cells redraw together.
 */
package mentor.gui.frame.dadosbasicos.opcoesfaturamento.model;

import com.touchcomp.basementor.model.vo.OpcoesFaturamentoTickeFiscalProduto;
import com.touchcomp.basementor.model.vo.Produto;

import contato.swing.table.column.ContatoButtonColumnListener;

import java.util.List;

import mentor.dao.DAOFactory;
import mentor.gui.components.table.StandardTableModel;
import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.framework.finder.FinderFrame;
import mentor.service.Service;

import mentorcore.exceptions.ExceptionService;

/**
 * Products of the fiscal tickets in the billing options: row id, product id (typed to find the
 * product), product name and a button column (3) that picks the product in the finder.
 */
public class OpcoesFaturamentoTicketProdutoTableModel extends StandardTableModel implements ContatoButtonColumnListener {

    public OpcoesFaturamentoTicketProdutoTableModel(List objects) {
        super(objects);
    }

    @Override
    public int getColumnCount() {
        return 4;
    }

    @Override
    public Class getColumnClass(int columnIndex) {
        // Columns 0 and 1 report Long so the ids get numeric handling. The name and button columns
        // are plain objects.
        return columnIndex == 0 || columnIndex == 1 ? Long.class : Object.class;
    }

    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        // Only the product id and the button cell accept edits. Column 3 stays editable alongside
        // the id because it is the cell the button column handles.
        return columnIndex == 1 || columnIndex == 3;
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
        OpcoesFaturamentoTickeFiscalProduto o = (OpcoesFaturamentoTickeFiscalProduto) getObject(rowIndex);
        // A row with no product yet shows a null id and an empty name instead of failing.
        Produto p = o.getProduto();
        switch (columnIndex) {
            case 0:
                return o.getIdentificador();
            case 1:
                return p != null ? p.getIdentificador() : null;
            case 2:
                return p != null ? p.getNome() : "";
            default:
                // Column 3, and any higher index, falls through to the button caption.
                return "Pesq. Produto";
        }
    }

    /**
     * A product id typed in column 1 loads that product into the row (an unknown id is reported
     * and leaves the row as it was).
     */
    @Override
    public void setValueAt(Object value, int rowIndex, int columnIndex) {
        // Only column 1 carries data. A cleared cell (null) is ignored, so an existing product is
        // never removed by typing.
        if (columnIndex != 1 || value == null) {
            return;
        }
        OpcoesFaturamentoTickeFiscalProduto o = (OpcoesFaturamentoTickeFiscalProduto) getObject(rowIndex);
        try {
            // The value is parsed through toString, so a Long from the editor and the text "42"
            // both look up product 42. Text such as "abc" throws NumberFormatException, which is
            // caught below.
            Produto p = Service.simpleFindByPrimaryKey(DAOFactory.getInstance().getDAOProduto(), Long.valueOf(value.toString()));
            if (p == null) {
                DialogsHelper.showError("Produto inexistente: " + value);
                return;
            }
            o.setProduto(p);
        } catch (ExceptionService | NumberFormatException ex) {
            DialogsHelper.showError("Erro ao pesquisar o produto: " + ex.getMessage());
        }
        // Reached after a successful set or a caught error, so the row is refreshed either way.
        // The unknown-id branch returns before this line.
        fireTableRowsUpdated(rowIndex, rowIndex);
    }

    @Override
    public void buttonClick(int row, int column) {
        // The column argument is not checked, so any button click in this model picks a product
        // for the row. A null result leaves the row untouched and fires no update.
        Produto p = FinderFrame.findOne(DAOFactory.getInstance().getDAOProduto());
        if (p != null) {
            ((OpcoesFaturamentoTickeFiscalProduto) getObject(row)).setProduto(p);
            fireTableRowsUpdated(row, row);
        }
    }
}
