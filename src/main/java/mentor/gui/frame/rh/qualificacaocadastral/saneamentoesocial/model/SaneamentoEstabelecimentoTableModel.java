/*
 * Shows eSocial establishment sanitation results in a five-column read-only table. Each row is a
 * HashMap that holds an EsocCadastroEstabelcimento under "ESTABELECIMENTO" and a status under
 * "STATUS". Four columns come from the establishment and the last comes straight from the map.
 */
package mentor.gui.frame.rh.qualificacaocadastral.saneamentoesocial.model;

import com.touchcomp.basementor.model.vo.EsocCadastroEstabelcimento;

import java.util.HashMap;
import java.util.List;

import mentor.gui.components.table.StandardTableModel;

public class SaneamentoEstabelecimentoTableModel extends StandardTableModel {

    public SaneamentoEstabelecimentoTableModel(List objects) {
        super(objects);
    }

    /**
     * Both arrays are indexed by column, so their lengths must stay equal to getColumnCount() (5).
     * Column 4 is typed String, so the STATUS value is expected to be text.
     */
    boolean[] canEdit = new boolean[]{
        false,
        false,
        false,
        false,
        false};
    Class[] types = new Class[]{
        java.lang.Long.class,
        java.lang.String.class,
        java.lang.Double.class,
        java.lang.Double.class,
        java.lang.String.class
    };

    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        return canEdit[columnIndex];
    }

    @Override
    public int getColumnCount() {
        return 5;
    }

    @Override
    public Class<?> getColumnClass(int columnIndex) {
        return types[columnIndex];
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
        // Each row must be a HashMap whose "ESTABELECIMENTO" key holds the establishment; any
        // other row type fails the cast.
        HashMap hash = (HashMap) getObjects().get(rowIndex);
        EsocCadastroEstabelcimento estabelecimento = (EsocCadastroEstabelcimento) hash.get("ESTABELECIMENTO");
        switch (columnIndex) {
            case 0:
                return estabelecimento.getIdentificador(); // código
            case 1:
                return estabelecimento.getPessoa().getNome().toUpperCase(); // razão social
            case 2:
                return estabelecimento.getFat(); // fat
            case 3:
                return estabelecimento.getAliquotaRat(); // alíquota rat
            case 4:
                return hash.get("STATUS"); // status
            default:
                return null;
        }
    }
}
