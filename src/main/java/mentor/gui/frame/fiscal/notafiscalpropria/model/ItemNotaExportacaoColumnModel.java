/*
 * Declares the three editable text columns of the export data table, in the index order used by
 * ItemNotaExportacaoTableModel.
 */
package mentor.gui.frame.fiscal.notafiscalpropria.model;

import contato.swing.ContatoTextField;

import mentor.gui.components.table.StandardColumnModel;

/**
 * Columns of ItemNotaExportacaoTableModel, in its column order.
 */
public class ItemNotaExportacaoColumnModel extends StandardColumnModel {

    public ItemNotaExportacaoColumnModel() {
        // Each column gets its own text field editor, so edits arrive in setValueAt as Strings.
        addColumn(criaColuna(0, 15, true, "Nr. Registro Exportação", new ContatoTextField()));
        addColumn(criaColuna(1, 15, true, "Nr. Ato Concessório Drawback", new ContatoTextField()));
        addColumn(criaColuna(2, 30, true, "Chave NFe Recebida p/ Exportação", new ContatoTextField()));
    }
}
