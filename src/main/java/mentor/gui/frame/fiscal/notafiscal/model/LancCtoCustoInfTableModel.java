/*
 * Table model for the cost-centre entries of an invoice item; each row is a LancCtoItemNota whose
 * LancCtoCusto holds grade, quantity and cost centre. Column 0 is the entry id, 1 the grade, 2 the
 * quantity, 3 the centre name, 4 a search button and 5 the requisition flag. getValueAt and
 * setValueAt share these indexes, and buttonClick fills the centre that column 3 shows.
 */
package mentor.gui.frame.fiscal.notafiscal.model;

import com.touchcomp.basementor.model.vo.CentroCusto;
import contato.swing.table.column.ContatoButtonColumnListener;
import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.framework.finder.FinderFrame;
import mentor.service.StaticObjects;
import mentorcore.dao.DAOResolver;
import mentorcore.utilities.CoreUtilityFactory;
import com.touchcomp.basementor.model.vo.LancCtoItemNota;
import java.util.List;

import mentor.gui.components.table.StandardTableModel;

/**
 * Each row is a LancCtoItemNota: a cost-centre entry of the item; column 4 searches the cost centre.
 */
public class LancCtoCustoInfTableModel extends StandardTableModel implements ContatoButtonColumnListener {

    public LancCtoCustoInfTableModel(List objects) {
        super(objects);
    }

    /**
     * Indexed by column, so it must keep getColumnCount's length and the order getValueAt uses.
     */
    private final Class[] types = new Class[]{Long.class, Object.class, Double.class, String.class, Object.class, Boolean.class};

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
        // Columns 0 and 3 are read-only; in this model the centre is set only through the search
        // button of column 4.
        return columnIndex == 1 || columnIndex == 2 || columnIndex == 4 || columnIndex == 5;
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
        LancCtoItemNota vo = (LancCtoItemNota) getObject(rowIndex);
        switch (columnIndex) {
            case 0:
                return vo.getIdentificador();
            case 1:
                return vo.getLancCtoCusto() != null ? vo.getLancCtoCusto().getGradeCor() : null;
            case 2:
                return vo.getLancCtoCusto() != null ? vo.getLancCtoCusto().getQuantidade() : null;
            case 3:
                return vo.getLancCtoCusto() != null && vo.getLancCtoCusto().getCentroCusto() != null ? vo.getLancCtoCusto().getCentroCusto().getNome() : null;
            case 4:
                return "Pesquisar";
            case 5:
                // The flag is stored as an Integer with 1 meaning checked; null or any other value
                // shows as unchecked.
                return vo.getGerarRequisicao() != null && vo.getGerarRequisicao() == 1;
            default:
                return null;
        }
    }

    @Override
    public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
        LancCtoItemNota vo = (LancCtoItemNota) getObject(rowIndex);
        switch (columnIndex) {
            case 1:
                // Edits of columns 1 and 2 require the row to already have its LancCtoCusto.
                vo.getLancCtoCusto().setGradeCor((com.touchcomp.basementor.model.vo.GradeCor) aValue);
                break;
            case 2:
                // A cleared quantity cell is stored as 0.0 rather than null.
                vo.getLancCtoCusto().setQuantidade(aValue != null ? (Double) aValue : 0.0);
                break;
            case 5:
                // Stores 1 for checked and 0 otherwise, the encoding getValueAt reads back.
                vo.setGerarRequisicao(Boolean.TRUE.equals(aValue) ? 1 : 0);
                break;
            default:
                break;
        }
        // Fired for every column, even when nothing was set, so the row is always repainted.
        fireTableRowsUpdated(rowIndex, rowIndex);
    }

    /**
     * The cost-centre search of a row: the chosen centre must serve the logged company.
     */
    @Override
    public void buttonClick(int row, int column) {
        if (column != 4) {
            return;
        }
        LancCtoItemNota vo = (LancCtoItemNota) getObject(row);
        CentroCusto cc = FinderFrame.findOne(DAOResolver.get("CentroCusto"));
        // A cancelled search gives null and leaves the row untouched.
        if (cc == null) {
            return;
        }
        // The centre must include the logged company; otherwise a message is shown and the row
        // keeps its previous centre.
        if (!CoreUtilityFactory.getUtilityCentroCusto().containsEmpresa(cc, StaticObjects.getLogedEmpresa())) {
            DialogsHelper.showInfo("Não é permitido utilizar este centro de custo na empresa logada.");
            return;
        }
        vo.getLancCtoCusto().setCentroCusto(cc);
        fireTableRowsUpdated(row, row);
    }
}
