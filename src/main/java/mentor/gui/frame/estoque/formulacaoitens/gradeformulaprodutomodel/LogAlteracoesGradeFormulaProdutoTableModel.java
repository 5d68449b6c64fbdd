/*
 * Read-only view of LogAlteracaoGradeFormulaProduto entries. Every cell is converted to text,
 * including the date, so no cell is edited and none is rendered by type.
 */
package mentor.gui.frame.estoque.formulacaoitens.gradeformulaprodutomodel;

import com.touchcomp.basementor.model.vo.LogAlteracaoGradeFormulaProduto;

import java.util.List;

import mentor.gui.components.table.StandardTableModel;

public class LogAlteracoesGradeFormulaProdutoTableModel extends StandardTableModel {

    public LogAlteracoesGradeFormulaProdutoTableModel(List objects) {
        super(objects);
    }

    @Override
    public int getColumnCount() {
        return 3;
    }

    @Override
    public Class<?> getColumnClass(int columnIndex) {
        switch (columnIndex) {
            case 0:
                return String.class;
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
        LogAlteracaoGradeFormulaProduto vo = (LogAlteracaoGradeFormulaProduto) getObject(rowIndex);
        switch (columnIndex) {
            case 0:
                // A new SimpleDateFormat is built on each call, which avoids sharing an instance
                // of that non-thread-safe class. The pattern gives day, month and four-digit year,
                // then 24-hour hours and minutes. Because the value is text, the column sorts by
                // day first, not chronologically.
                return vo.getDataAlteracao() != null ? new java.text.SimpleDateFormat("dd/MM/yyyy HH:mm").format(vo.getDataAlteracao()) : null;
            case 1:
                // The user is shown through its toString; a missing user shows blank.
                return vo.getUsuario() != null ? vo.getUsuario().toString() : null;
            case 2:
                return vo.getDescricao();
            default:
                return null;
        }
    }
}
