/*
 * Binds the generic search frame to management chart-of-accounts entries, setting the label and
 * the DAO the application's DAO factory gives for them in the constructor.
 */
package mentor.gui.components.swing.entityfinder.especificos.planocontagerencial;

import mentor.dao.DAOFactory;

import mentor.gui.components.swing.entityfinder.SearchEntityFrame;

/**
 * Picks a PlanoContaGerencial (Plano de Contas Gerencial): its identifier typed or found with the finder of its DAO.
 */
public class PlanoContaGerencialSearchFrame extends SearchEntityFrame {

    public PlanoContaGerencialSearchFrame() {
        getLblCustom().setText("Plano de Contas Gerencial");
        setBaseDAO(DAOFactory.getInstance().getPlanoContaGerencialDAO());
    }
}
