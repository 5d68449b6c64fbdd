/*
 * Shows eSocial establishment entries (EsocEstabelecimentos5011) as a two-column read-only table.
 * The CNPJ and the upper-cased name are both read through the establishment's person.
 */
package mentor.gui.frame.rh.eventosesocial.model.totalizadorinss;

import com.touchcomp.basementor.model.vo.EsocEstabelecimentos5011;

import java.util.List;

import mentor.gui.components.table.StandardTableModel;

public class TotInssEstabelecimentoTableModel extends StandardTableModel {

    public TotInssEstabelecimentoTableModel(List objects) {
        super(objects);
    }

    /**
     * canEdit and types are indexed by column number, so both must keep exactly getColumnCount()
     * entries (2). A larger index throws ArrayIndexOutOfBoundsException.
     */
    boolean[] canEdit = new boolean[]{
        false,
        false};
    Class[] types = new Class[]{
        java.lang.String.class,
        java.lang.String.class
    };

    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        return canEdit[columnIndex];
    }

    @Override
    public int getColumnCount() {
        return 2;
    }

    @Override
    public Class<?> getColumnClass(int columnIndex) {
        return types[columnIndex];
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
        // The row is cast to EsocEstabelecimentos5011, so the list must hold only that type.
        EsocEstabelecimentos5011 vo = (EsocEstabelecimentos5011) getObjects().get(rowIndex);
        switch (columnIndex) {
            case 0:
                return vo.getEstabelecimento().getPessoa().getComplemento().getCnpj(); // cnpj
            case 1:
                return vo.getEstabelecimento().getPessoa().getNome().toUpperCase(); // razão social
            default:
                return null;
        }
    }
}
