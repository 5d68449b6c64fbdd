/*
 * Backs a table of service-request control items, where each row is a HashMap holding the item
 * under ITEM_CONTROLE_SOLICITACAO_SERVICO and a selection flag under SELECIONAR. getValueAt
 * derives the asset name, request description and approval checkbox from the item. setValueAt
 * writes the approval back onto the item itself, while the selection stays in the map. Whether a
 * cell can be edited depends on the state of the panel currently shown in the main frame.
 */
package mentor.gui.frame.manutencequipamentos.controlesolicitacaoservico.model;

import com.touchcomp.basementor.constants.enums.EnumConstantsMentorSimNao;
import com.touchcomp.basementor.model.vo.ItemControleSolicitacaoServico;
import com.touchcomp.basementortools.tools.methods.ToolMethods;

import java.util.HashMap;
import java.util.List;

import mentor.gui.components.table.StandardTableModel;
import mentor.gui.frame.BasePanel;
import mentor.gui.frame.framework.main.MainFrame;

public class ItemControleSolicitacaoTableModel extends StandardTableModel {

    public ItemControleSolicitacaoTableModel(List objects) {
        super(objects);
    }

    @Override
    public Class<?> getColumnClass(int columnIndex) {
        switch (columnIndex) {
            case 0:
                return String.class;
            case 1:
                return String.class;
            case 2:
                return Boolean.class;
            case 3:
                return Boolean.class;

            default:
                return Object.class;
        }
    }

    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        // State 0 of the open panel locks the whole table. In any other state only the approved
        // and select columns can be edited.
        BasePanel basePanel = ((BasePanel) MainFrame.getInstance().getBodyPanel().getContent());
        if (basePanel.getCurrentState() == 0) {
            return false;
        }

        switch (columnIndex) {
            case 0:
                return false;
            case 1:
                return false;
            case 2:
                return true;
            case 3:
                return true;
            default:
                return false;
        }
    }

    @Override
    public int getColumnCount() {
        return 4;
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
        HashMap h = (HashMap) getObject(rowIndex);
        ItemControleSolicitacaoServico vo = (ItemControleSolicitacaoServico) h.get("ITEM_CONTROLE_SOLICITACAO_SERVICO");
        switch (columnIndex) {
            
            case 0:
                // An empty string is shown when the request has no asset, avoiding a null
                // dereference.
                if (vo.getSolicitacaoServico().getAtivo() != null) {
                    return vo.getSolicitacaoServico().getAtivo().getNome();
                } else {
                    return "";
                }
            case 1:
                return vo.getSolicitacaoServico().getDescricao();
            case 2:
                // The stored short becomes a Boolean for the checkbox, true only when it equals
                // the SIM constant.
                return ToolMethods.isEquals(vo.getAprovado(), Short.valueOf(EnumConstantsMentorSimNao.SIM.getValue()));
            case 3:
                return h.get("SELECIONAR");
            default:
                return null;
        }
    }

    @Override
    public void setValueAt(Object aValue, int row, int column) {
        HashMap h = (HashMap) getObject(row);
        ItemControleSolicitacaoServico vo = (ItemControleSolicitacaoServico) h.get("ITEM_CONTROLE_SOLICITACAO_SERVICO");

        switch (column) {
            case 2:
                // A checked box stores 1 on the item and an unchecked one stores 0. Columns 0 and
                // 1 are never written.
                vo.setAprovado(((boolean) ((Boolean) aValue)) ? (short) 1 : (short) 0);
                break;
            case 3:
                h.put("SELECIONAR", aValue);
                break;
        }
    }
}
