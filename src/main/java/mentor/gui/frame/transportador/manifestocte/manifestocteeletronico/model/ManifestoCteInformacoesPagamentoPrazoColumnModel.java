/*
 * Headers for the installment table (installment number, due date and value) in the column order
 * of its table model.
 */
package mentor.gui.frame.transportador.manifestocte.manifestocteeletronico.model;

import mentor.gui.components.table.StandardColumnModel;

public class ManifestoCteInformacoesPagamentoPrazoColumnModel extends StandardColumnModel {

    public ManifestoCteInformacoesPagamentoPrazoColumnModel() {
        addColumn(criaColuna(0, 20, true, "Nr. Parcela"));
        addColumn(criaColuna(1, 20, true, "Vencimento"));
        addColumn(criaColuna(2, 20, true, "Valor"));
    }
}
