/*
 * Lays out the seven columns of title details in the same index order as
 * OutrasInfTituloTableModel, from issue date to notes, with their widths and headers.
 */
package mentor.gui.frame.financeiro.baixatitulo.model;

import mentor.gui.components.table.StandardColumnModel;

public class OutrasInfTituloColumnModel extends StandardColumnModel {

    public OutrasInfTituloColumnModel() {
        addColumn(criaColuna(0, 12, true, "Data Emissão"));
        addColumn(criaColuna(1, 12, true, "Data Competência"));
        addColumn(criaColuna(2, 30, true, "Carteira Cobrança"));
        addColumn(criaColuna(3, 25, true, "Meio Pagamento"));
        addColumn(criaColuna(4, 10, true, "% Juros Mês"));
        addColumn(criaColuna(5, 12, true, "Desc. Condicional"));
        addColumn(criaColuna(6, 50, true, "Observação"));
    }
}
