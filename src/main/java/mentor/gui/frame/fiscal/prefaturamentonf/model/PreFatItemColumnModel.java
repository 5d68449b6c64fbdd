/*
 * Builds the six headers of the pre-billing item table and gives the fiscal model column a combo
 * editor whose choices are computed each time editing starts. The owning screen must call
 * setNaturezaOperacao and setUnidadeFatCliente before the user edits; until both are set, or for a
 * row without a product, the combo opens empty. The editor reaches the row's PreFaturamentoNFItem
 * through the table's StandardTableModel, so the table must use that model, and it asks
 * HelperModeloFiscal, obtained from Context, for the allowed models.
 */
package mentor.gui.frame.fiscal.prefaturamentonf.model;

import com.touchcomp.basementor.model.vo.ModeloFiscal;
import com.touchcomp.basementor.model.vo.NaturezaOperacao;
import com.touchcomp.basementor.model.vo.PreFaturamentoNFItem;
import com.touchcomp.basementor.model.vo.UnidadeFatCliente;
import com.touchcomp.basementorservice.helpers.impl.modelofiscal.HelperModeloFiscal;
import com.touchcomp.basementorspringcontext.Context;

import contato.swing.ContatoDoubleTextField;

import java.awt.Component;
import java.util.List;

import javax.swing.DefaultCellEditor;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JTable;

import mentor.gui.components.table.StandardColumnModel;
import mentor.gui.components.table.StandardTableModel;

/**
 * Columns of PreFatItemTableModel. The fiscal model column edits with a combo holding the
 * models valid for the row's product under the current nature of operation and client unit.
 */
public class PreFatItemColumnModel extends StandardColumnModel {

    /**
     * Read by the editor when a cell opens, not when set, so a new value applies from the next
     * cell edited.
     */
    private NaturezaOperacao naturezaOperacao;
    private UnidadeFatCliente unidadeFatCliente;

    public PreFatItemColumnModel() {
        addColumn(criaColuna(0, 6, true, "Id. Produto"));
        addColumn(criaColuna(1, 25, true, "Produto"));
        // Kept in a variable so the custom editor is attached before the column is added.
        javax.swing.table.TableColumn modelo = criaColuna(2, 20, true, "Modelo Fiscal");
        modelo.setCellEditor(new ModeloFiscalEditor());
        addColumn(modelo);
        addColumn(criaColuna(3, 8, true, "Quantidade"));
        addColumn(criaColuna(4, 8, true, "Vr. Unitário", new ContatoDoubleTextField(6)));
        addColumn(criaColuna(5, 8, true, "Vr. Total"));
    }

    public void setNaturezaOperacao(NaturezaOperacao naturezaOperacao) {
        this.naturezaOperacao = naturezaOperacao;
    }

    public void setUnidadeFatCliente(UnidadeFatCliente unidadeFatCliente) {
        this.unidadeFatCliente = unidadeFatCliente;
    }

    /**
     * Inner, not static, so it reads the current naturezaOperacao and unidadeFatCliente of the
     * enclosing column model.
     */
    private class ModeloFiscalEditor extends DefaultCellEditor {

        ModeloFiscalEditor() {
            // A DefaultCellEditor built on a combo commits the selected item, so
            // PreFatItemTableModel.setValueAt receives a ModeloFiscal, or null when nothing is
            // selected.
            super(new JComboBox());
        }

        @Override
        public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
            JComboBox combo = (JComboBox) getComponent();
            // The view row is converted to the model row first, so a sorted or filtered table
            // still edits the right item.
            PreFaturamentoNFItem item = (PreFaturamentoNFItem) ((StandardTableModel) table.getModel()).getObject(table.convertRowIndexToModel(row));
            // A fresh model for every edit drops the choices computed for the previous row.
            DefaultComboBoxModel model = new DefaultComboBoxModel();
            if (naturezaOperacao != null && unidadeFatCliente != null && item.getProduto() != null) {
                List<ModeloFiscal> modelos = ((HelperModeloFiscal) Context.get(HelperModeloFiscal.class))
                        .getModelosFiscais(item.getProduto(), unidadeFatCliente, naturezaOperacao, null);
                for (ModeloFiscal m : modelos) {
                    model.addElement(m);
                }
            }
            combo.setModel(model);
            // Preselects the row's current model, so opening and leaving the cell keeps it when it
            // is among the choices.
            combo.setSelectedItem(value);
            return combo;
        }
    }
}
