/*
 * Backs a six-column table of a title's representatives, with one TituloRepresentante per row. The
 * user can choose a representative by code and edit the commission base and the percentage. The
 * estimated commission in the last column is computed from those two on every read and is never
 * stored. When a representative lookup fails, the error is shown in a dialog and the row is left
 * with no representative.
 */
package mentor.gui.frame.financeiro.titulo.titulomodel;

import com.touchcomp.basementor.model.vo.Representante;
import com.touchcomp.basementor.model.vo.TituloRepresentante;
import com.touchcomp.basementorlogger.TLogger;

import java.util.List;

import mentor.gui.components.table.StandardTableModel;
import mentor.gui.dialogs.DialogsHelper;
import mentor.utilities.representante.RepresentanteUtilities;
import mentor.utilities.representante.exceptions.RepresentanteNotActiveException;
import mentor.utilities.representante.exceptions.RepresentanteNotFoundException;

import mentorcore.exceptions.ExceptionService;

public class TituloRepresentantesTableModel extends StandardTableModel {

    private final TLogger logger = TLogger.get(this.getClass());

    public TituloRepresentantesTableModel(List objects) {
        super(objects);
    }

    // Dados para configurar quais células da tabela poderão ser editáveis
    boolean[] canEdit = new boolean[]{
            false, true, false, true, true, false
    };
    // Dados para configurar o tipo da classe das células das colunas da tabela

    Class[] types = new Class[]{
        Long.class, Long.class, String.class, Double.class, Double.class, Double.class};

    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        return canEdit[columnIndex];
    }

    @Override
    public int getColumnCount() {
        return 6;
    }

    @Override
    public Class getColumnClass(int columnIndex) {
        return this.types[columnIndex];
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
        // A row with no representative shows the code as 0 and the name as an empty string.
        TituloRepresentante r = (TituloRepresentante) getObjects().get(rowIndex);
        switch (columnIndex) {
            case 0:
                return r.getIdentificador();
            case 1:
                if (r.getRepresentante() != null) {
                    return r.getRepresentante().getIdentificador();
                } else {
                    return 0L;
                }
            case 2:
                if (r.getRepresentante() != null) {
                    return r.getRepresentante().getPessoa().getNome();
                } else {
                    return "";
                }
            case 3:
                if (r != null) {
                    return r.getVrBCComissao();
                } else {
                    return "";
                }
            case 4:
                if (r != null) {
                    return r.getPercComissao();
                } else {
                    return "";
                }
            case 5:
                if (r != null) {
                    // The commission is derived from the row's stored base and percentage each
                    // time the cell is drawn.
                    return this.calculaComissaoEstimada(r.getVrBCComissao(), r.getPercComissao());
                } else {
                    return "";
                }
        }
        return null;
    }

    @Override
    public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
        TituloRepresentante r = (TituloRepresentante) getObjects().get(rowIndex);
        switch (columnIndex) {
            case 1:
                if (aValue != null) { 
                    // The typed code replaces the representative. A failed or non-positive lookup
                    // sets the representative to null.
                    r.setRepresentante(getRepresentante(aValue));
                }
                calculaComissaoEstimada(r.getVrBCComissao(), r.getPercComissao());
                break;
            case 3:
                if (aValue != null) {
                    r.setVrBCComissao((Double) aValue);
                }
                calculaComissaoEstimada(r.getVrBCComissao(), r.getPercComissao());
                break;
            case 4:
                if (aValue != null) {
                    r.setPercComissao((Double) aValue);
                }
                calculaComissaoEstimada(r.getVrBCComissao(), r.getPercComissao());
                break;
        }
    }

    /**
     * The value's text is parsed as a Long id, and ids of 0 or below return null without any
     * lookup. Each lookup failure is logged, shown with its own message, and also returns null.
     */
    private Representante getRepresentante(Object aValue) {
        String aux = aValue.toString();
        Long id = Long.valueOf(aux);
        if (id > 0L) {
            try {
                Representante r = RepresentanteUtilities.findRepresentante(id);
                return r;
            } catch (ExceptionService ex) {
                logger.error(ex.getClass(), ex);
                DialogsHelper.showError("Erro ao pesquisar Representante");
                return null;
            } catch (RepresentanteNotFoundException ex) {
                logger.error(ex.getClass(), ex);
                DialogsHelper.showError("Representante não encontrado");
                return null;
            } catch (RepresentanteNotActiveException ex) {
                logger.error(ex.getClass(), ex);
                DialogsHelper.showError("Representante inativo");
                return null;
            }
        }
        return null;
    } 
    /**
     * The estimated commission is the base times the percentage over 100. For example, a base of
     * 1000 at 5 gives 1000 * 0.05 = 50.
     */
    private Double calculaComissaoEstimada(Double vrBCComissao, Double percComissao) {
        Double comissaoEstimada = 0d;
        comissaoEstimada += vrBCComissao * (percComissao / 100);
        return comissaoEstimada;
    }
}
