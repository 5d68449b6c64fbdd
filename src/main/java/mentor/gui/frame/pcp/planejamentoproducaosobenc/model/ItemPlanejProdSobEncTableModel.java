/*
 * Shows a list of ItemPlanejamentoProdSobEnc rows as a seven-column table. Product id, auxiliary
 * code, name and unit are read through the item's grade-color, its product grade and then its
 * product. Column 5 shows the stored SIM/NAO manual flag as a Boolean checkbox and writes it back
 * as SIM/NAO. That flag decides whether column 5 or column 6 can be edited.
 */
package mentor.gui.frame.pcp.planejamentoproducaosobenc.model;

import com.touchcomp.basementor.constants.enums.EnumConstantsMentorSimNao;
import com.touchcomp.basementor.model.vo.ItemPlanejamentoProdSobEnc;
import com.touchcomp.basementortools.tools.methods.ToolMethods;

import java.util.List;

import mentor.gui.components.table.StandardTableModel;

public class ItemPlanejProdSobEncTableModel extends StandardTableModel {

    public ItemPlanejProdSobEncTableModel(List objects) {
        super(objects);
    }

    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        // The row object is fetched before the switch because the rules for columns 5 and 6 depend
        // on its infManual value.
        ItemPlanejamentoProdSobEnc vo = (ItemPlanejamentoProdSobEnc) getObject(rowIndex);
        switch (columnIndex) {
            case 0:
                return false;
            case 1:
                return false;
            case 2:
                return false;
            case 3:
                return false;
            case 4:
                return false;
            // The manual flag can only be ticked while it is not SIM. Once it is SIM the cell
            // locks, so the grid cannot switch it back off.
            case 5:
                if (ToolMethods.isEquals(vo.getInfManual(), EnumConstantsMentorSimNao.SIM.getValue())) {
                    return false;
                }
                return true;
            // Column 6 is the mirror of column 5. With infManual NAO, column 5 is editable and
            // column 6 is locked. With SIM, column 6 is editable and column 5 is locked.
            case 6:
                return ToolMethods.isEquals(vo.getInfManual(), EnumConstantsMentorSimNao.SIM.getValue());
            default:
                return false;
        }
    }

    @Override
    public int getColumnCount() {
        return 7;
    }

    @Override
    public Class getColumnClass(int columnIndex) {
        switch (columnIndex) {
            case 0:
                return Long.class;
            case 1:
                return String.class;
            case 2:
                return String.class;
            case 3:
                return String.class;
            case 4:
                return Double.class;
            case 5:
                return Boolean.class;
            case 6:
                return Double.class;
            default:
                return Object.class;
        }
    }

    @Override
    public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
        ItemPlanejamentoProdSobEnc vo = (ItemPlanejamentoProdSobEnc) getObject(rowIndex);
        switch (columnIndex) {
            // isCellEditable returns false for column 4, so a JTable editor never reaches this
            // case; only a direct call to setValueAt does.
            case 4:
                vo.setQuantidadeBasePedidos((Double) aValue);
                break;
            case 5:
                // The checkbox Boolean is turned back into the SIM or NAO value. A null aValue
                // would throw on unboxing.
                vo.setInfManual((Boolean) aValue ? EnumConstantsMentorSimNao.SIM.getValue() : EnumConstantsMentorSimNao.NAO.getValue());
                break;
            case 6:
                vo.setQuantidadeProducao((Double) aValue);
                break;
            default:
                break;
        }
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
        ItemPlanejamentoProdSobEnc vo = (ItemPlanejamentoProdSobEnc) getObject(rowIndex);
        switch (columnIndex) {
            case 0:
                return vo.getGradeCor().getProdutoGrade().getProduto().getIdentificador();
            case 1:
                return vo.getGradeCor().getProdutoGrade().getProduto().getCodigoAuxiliar();
            case 2:
                // The name joins product and color with " - ", for example a product "Shirt" and a
                // color "Blue" give "Shirt - Blue".
                return vo.getGradeCor().getProdutoGrade().getProduto().getNome() + " - " + vo.getGradeCor().getCor().getNome();
            case 3:
                return vo.getGradeCor().getProdutoGrade().getProduto().getUnidadeMedida().getSigla();
            case 4:
                return vo.getQuantidadeBasePedidos();
            case 5:
                // The checkbox is shown ticked only when infManual equals the SIM value.
                return ToolMethods.isEquals(vo.getInfManual(), EnumConstantsMentorSimNao.SIM.getValue());
            case 6:
                return vo.getQuantidadeProducao();
            default:
                return null;
        }
    }
}
