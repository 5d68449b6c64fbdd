/*
 * Eight columns whose indexes 0 to 7 must stay aligned with FilesBITableModel's types array, its
 * getValueAt and its buttonClick. buttonClick treats column 6 as load source and column 7 as
 * export.
 */
package mentor.gui.frame.businessintelligence.bi.cadastrobusinessintelligence.model;

import mentor.gui.components.table.StandardColumnModel;

/**
 * Columns of FilesBITableModel, in the same order (6 and 7 hold buttons).
 */
public class FilesBIColumnModel extends StandardColumnModel {

    public FilesBIColumnModel() {
        addColumn(criaColuna(0, 150, true, "Nome"));
        addColumn(criaColuna(1, 100, true, "Chave Layout"));
        addColumn(criaColuna(2, 60, true, "Principal"));
        addColumn(criaColuna(3, 60, true, "JRXML"));
        addColumn(criaColuna(4, 60, true, "Jasper"));
        addColumn(criaColuna(5, 80, true, "Tamanho (KB)"));
        addColumn(criaColuna(6, 110, true, "Arquivo Fonte"));
        addColumn(criaColuna(7, 90, true, "Exportar"));
    }
}
