/*
 * Lays out the seven columns of ColetaTableModel in its index order: asset, control point type,
 * previous date and value, then the new date/time, value and description. Only columns 4 to 6, the
 * ones the table model allows to be edited, get editor components.
 */
package mentor.gui.frame.manutencequipamentos.coleta.model;

import contato.swing.ContatoDateTextField;
import contato.swing.ContatoDoubleTextField;
import contato.swing.ContatoTextField;

import mentor.gui.components.table.StandardColumnModel;

/**
 * Columns of ColetaTableModel, in its column order.
 */
public class ColetaColumnModel extends StandardColumnModel {

    public ColetaColumnModel() {
        addColumn(criaColuna(0, 25, true, "Ativo"));
        addColumn(criaColuna(1, 15, true, "Tipo Ponto Controle"));
        addColumn(criaColuna(2, 12, true, "Data Coleta Anterior"));
        addColumn(criaColuna(3, 10, true, "Valor Anterior"));
        // The date, numeric and text editors must produce the Date, Double and String values that
        // ColetaTableModel.setValueAt casts to.
        addColumn(criaColuna(4, 12, true, "Data/Hora Coleta", new ContatoDateTextField()));
        addColumn(criaColuna(5, 10, true, "Valor Coleta", new ContatoDoubleTextField(2)));
        addColumn(criaColuna(6, 25, true, "Descrição", new ContatoTextField()));
    }
}
