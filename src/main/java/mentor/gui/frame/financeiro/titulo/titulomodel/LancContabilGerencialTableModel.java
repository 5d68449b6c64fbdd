/*
 * Backs the management entries table. getValueAt derives the displayed text from each
 * LancamentoCtbGerencial, and setValueAt stores only the typed value and history. buttonClick,
 * called for the search columns, opens a finder and writes the chosen account or cost centre into
 * the row. Every change fires a row update so the derived columns redraw.
 */
package mentor.gui.frame.financeiro.titulo.titulomodel;

import com.touchcomp.basementor.model.vo.CentroCusto;
import com.touchcomp.basementor.model.vo.LancamentoCtbGerencial;
import com.touchcomp.basementor.model.vo.PlanoContaGerencial;
import contato.swing.table.column.ContatoButtonColumnListener;

import java.util.List;

import mentor.gui.components.table.StandardTableModel;
import mentor.gui.frame.framework.finder.FinderFrame;
import mentorcore.dao.DAOResolver;

/**
 * Management accounting entries of a title, one LancamentoCtbGerencial per row: the managerial
 * account (searched with the button of column 3), debit or credit, the value, the cost centre
 * (searched with the button of column 7) and the history; value and history are editable.
 */
public class LancContabilGerencialTableModel extends StandardTableModel implements ContatoButtonColumnListener {

    public LancContabilGerencialTableModel(List objects) {
        super(objects);
    }

    @Override
    public int getColumnCount() {
        return 9;
    }

    @Override
    public Class<?> getColumnClass(int columnIndex) {
        // Column 4 is the only numeric one. Column 5 is turned into a String in getValueAt to fit
        // its String class.
        return columnIndex == 4 ? Double.class : String.class;
    }

    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        // Columns 0 to 2, 5 and 6 are never typed into; they change only through the searches.
        return columnIndex == 3 || columnIndex == 4 || columnIndex == 7 || columnIndex == 8;
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
        LancamentoCtbGerencial vo = (LancamentoCtbGerencial) getObject(rowIndex);
        switch (columnIndex) {
            case 0:
                return vo.getPlanoContaGerencial() != null ? vo.getPlanoContaGerencial().getCodigo() : null;
            case 1:
                return vo.getPlanoContaGerencial() != null ? vo.getPlanoContaGerencial().getDescricao() : null;
            case 2:
                // A debCred of 1 reads Crédito and any other non-null value reads Débito. Null
                // shows an empty cell.
                return vo.getDebCred() == null ? null : vo.getDebCred() == 1 ? "Crédito" : "Débito";
            case 4:
                return vo.getValor();
            case 5:
                return vo.getCentroCusto() != null ? String.valueOf(vo.getCentroCusto().getIdentificador()) : null;
            case 6:
                return vo.getCentroCusto() != null ? vo.getCentroCusto().getNome() : null;
            case 8:
                return vo.getHistorico();
            // Columns 3 and 7 fall through to here and show the caption Pesquisar.
            default:
                return "Pesquisar";
        }
    }

    @Override
    public void setValueAt(Object value, int rowIndex, int columnIndex) {
        LancamentoCtbGerencial vo = (LancamentoCtbGerencial) getObject(rowIndex);
        switch (columnIndex) {
            case 4:
                vo.setValor((Double) value);
                break;
            case 8:
                vo.setHistorico((String) value);
                break;
            // Values sent to any other column are ignored, but the row still fires an update.
            default:
                break;
        }
        fireTableRowsUpdated(rowIndex, rowIndex);
    }

    @Override
    public void buttonClick(int row, int column) {
        LancamentoCtbGerencial vo = (LancamentoCtbGerencial) getObject(row);
        if (column == 3) {
            // DAOResolver picks the DAO by entity name. A null answer from the finder keeps the
            // current account.
            PlanoContaGerencial p = FinderFrame.findOne(DAOResolver.get("PlanoContaGerencial"));
            if (p != null) {
                vo.setPlanoContaGerencial(p);
            }
        } else if (column == 7) {
            CentroCusto c = FinderFrame.findOne(DAOResolver.get("CentroCusto"));
            if (c != null) {
                vo.setCentroCusto(c);
            }
        }
        // Fired even when nothing was chosen, so columns 0 and 1, or 5 and 6, show any new choice.
        fireTableRowsUpdated(row, row);
    }
}
