/*
 * Read-only table over ParamReceitaPisCofinsNatReceita rows. For each row it reaches through the
 * CST parameter to the PIS/COFINS incidence and shows that incidence's code and description.
 */
package mentor.gui.frame.estoque.produto.model;

import com.touchcomp.basementor.model.vo.IncidenciaPisCofins;
import com.touchcomp.basementor.model.vo.ParamReceitaPisCofinsNatReceita;

import java.util.List;

import mentor.gui.components.table.StandardTableModel;

public class ParamNatReceitaPisCofinsTableModel extends StandardTableModel {

    public ParamNatReceitaPisCofinsTableModel(List objects) {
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
                return String.class;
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
        ParamReceitaPisCofinsNatReceita vo = (ParamReceitaPisCofinsNatReceita) getObject(rowIndex);
        switch (columnIndex) {
            case 0:
                // A missing CST parameter or incidence leaves both cells empty instead of failing.
                return inc(vo) != null ? inc(vo).getCodigo() : null;
            case 1:
                return inc(vo) != null ? inc(vo).getDescricao() : null;
            default:
                return null;
        }
    }

    /**
     * Answers null when the row has no CST parameter, and otherwise that parameter's incidence,
     * which may itself be null.
     */
    private static IncidenciaPisCofins inc(ParamReceitaPisCofinsNatReceita vo) {
        return vo.getParamReceitaPisCofinsCST() != null ? vo.getParamReceitaPisCofinsCST().getIncidenciaPisCofins() : null;
    }
}
