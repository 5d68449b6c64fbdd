/*
 * Builds the four table columns. The group column is edited through a combo box listing every
 * group loaded when the model is created.
 */
package mentor.gui.frame.configuracoes.user.model;

import com.touchcomp.basementorlogger.TLogger;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;

import mentor.dao.DAOFactory;
import mentor.gui.components.table.StandardColumnModel;
import mentor.service.Service;

/**
 * Columns of UsuarioEmpresaTableModel, in the same order; the group column is chosen from the
 * registered user groups.
 */
public class UsuarioEmpresaColumnModel extends StandardColumnModel {

    private static final TLogger logger = TLogger.get(UsuarioEmpresaColumnModel.class);

    public UsuarioEmpresaColumnModel() {
        JComboBox cmbGrupo = new JComboBox();
        try {
            // If the lookup fails, the error is logged and the combo stays empty. The columns are
            // still added, so the table opens without group choices.
            cmbGrupo.setModel(new DefaultComboBoxModel(Service.simpleFindAll(DAOFactory.getInstance().getDAOGrupo()).toArray()));
        } catch (Exception ex) {
            logger.error("Erro ao pesquisar os grupos de usuários.", ex);
        }
        addColumn(criaColuna(0, 6, true, "Empresa"));
        addColumn(criaColuna(1, 35, true, "Nome"));
        addColumn(criaColuna(2, 20, true, "Grupo", cmbGrupo));
        addColumn(criaColuna(3, 5, true, "Ativo"));
    }
}
