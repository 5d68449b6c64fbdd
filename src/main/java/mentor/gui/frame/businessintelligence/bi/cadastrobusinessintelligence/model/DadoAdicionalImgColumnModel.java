/*
 * Two columns, image key and size, whose indexes 0 and 1 must stay aligned with
 * DadoAdicionalBIImgTableModel.getValueAt.
 */
package mentor.gui.frame.businessintelligence.bi.cadastrobusinessintelligence.model;

import mentor.gui.components.table.StandardColumnModel;

/**
 * Columns of DadoAdicionalBIImgTableModel, in the same order.
 */
public class DadoAdicionalImgColumnModel extends StandardColumnModel {

    public DadoAdicionalImgColumnModel() {
        addColumn(criaColuna(0, 200, true, "Parâmetro"));
        addColumn(criaColuna(1, 80, true, "Tamanho (KB)"));
    }
}
