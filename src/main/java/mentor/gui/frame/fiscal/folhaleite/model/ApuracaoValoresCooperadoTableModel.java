/*
 * Read-only table model with one settlement item per row. It shows the member id and name, the
 * settled value, a label for the charging type and the next-month title id.
 */
package mentor.gui.frame.fiscal.folhaleite.model;

import com.touchcomp.basementor.model.vo.ItemApuracaoValoresCooperados;
import java.util.List;

import mentor.gui.components.table.StandardTableModel;

/**
 * Each row is the settled value of one cooperative member.
 */
public class ApuracaoValoresCooperadoTableModel extends StandardTableModel {

    public ApuracaoValoresCooperadoTableModel(List objects) {
        super(objects);
    }

    /**
     * Each class here must match the object getValueAt returns at the same index.
     */
    private final Class[] types = new Class[]{Long.class, String.class, Double.class, String.class, Long.class};

    @Override
    public int getColumnCount() {
        return 5;
    }

    @Override
    public Class getColumnClass(int columnIndex) {
        return types[columnIndex];
    }

    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        return false;
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
        ItemApuracaoValoresCooperados vo = (ItemApuracaoValoresCooperados) getObject(rowIndex);
        switch (columnIndex) {
            case 0:
                return vo.getPessoa() != null ? vo.getPessoa().getIdentificador() : null;
            case 1:
                return vo.getPessoa() != null ? vo.getPessoa().getNome() : null;
            case 2:
                return vo.getValor();
            case 3:
                // Maps the charging type to a label: the slip constant gives "Boleto", the
                // account-debit constant gives "Débito em conta", any other non-null value gives
                // "Somente título", and null stays blank.
                return vo.getTipoCobrancaApuracao() == null ? null : (com.touchcomp.basementor.constants.ConstantsTipoCobrancaApuracao.GERAR_TITULO_BOLETO.equals(vo.getTipoCobrancaApuracao()) ? "Boleto" : (com.touchcomp.basementor.constants.ConstantsTipoCobrancaApuracao.GERAR_TITULO_DEBITO_CONTA.equals(vo.getTipoCobrancaApuracao()) ? "Débito em conta" : "Somente título"));
            case 4:
                return vo.getTituloMesSeguinte() != null ? vo.getTituloMesSeguinte().getIdentificador() : null;
            default:
                return null;
        }
    }
}
