/*
 * Builds the five column headers of the grade balance table; the lot and balance titles are
 * computed once, here, from the constructor arguments.
 */
package mentor.gui.frame.fiscal.notafiscalpropria.model;

import com.touchcomp.basementor.model.vo.CentroEstoque;

import contato.swing.ContatoDoubleTextField;

import mentor.gui.components.table.StandardColumnModel;

/**
 * Columns of GradeNotaFiscalPropriaSaldoPropTableModel. The title of the balance column names
 * the stock centre and whether only open lots are listed.
 */
public class GradeNotaFiscalPropriaSaldoPropColunmModel extends StandardColumnModel {

    public GradeNotaFiscalPropriaSaldoPropColunmModel(boolean listarSomenteLotesAbertos, CentroEstoque centroEstoque) {
        addColumn(criaColuna(0, 20, true, "Grade"));
        // The title only reflects the flag; no filtering of lots happens in this class.
        addColumn(criaColuna(1, 10, true, listarSomenteLotesAbertos ? "Lote (abertos)" : "Lote"));
        addColumn(criaColuna(2, 15, true, "Centro Estoque"));
        addColumn(criaColuna(3, 10, true, "Quantidade", new ContatoDoubleTextField(4)));
        // The centre's toString is put into the title, so a later setCentroEstoque on the table
        // model does not rename this column.
        addColumn(criaColuna(4, 10, true, centroEstoque != null ? "Saldo " + centroEstoque : "Saldo"));
    }
}
