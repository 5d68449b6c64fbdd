/*
 * Headers for the freight-payment component table: component type, value with a numeric editor,
 * and the description used for the other type.
 */
package mentor.gui.frame.transportador.manifestocte.manifestocteeletronico.model;

import contato.swing.ContatoDoubleTextField;

import mentor.gui.components.table.StandardColumnModel;

public class ManifestoCteComponentesPagamentoFreteColumnModel extends StandardColumnModel {

    public ManifestoCteComponentesPagamentoFreteColumnModel() {
        addColumn(criaColuna(0, 20, true, "Tipo Componente"));
        addColumn(criaColuna(1, 20, true, "Valor", new ContatoDoubleTextField(2)));
        addColumn(criaColuna(2, 20, true, "Descrição (Tipo Outros)"));
    }
}
