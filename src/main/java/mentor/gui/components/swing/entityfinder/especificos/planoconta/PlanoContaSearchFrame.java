/*
 * Binds the generic search frame to chart-of-accounts entries: the constructor sets its label and
 * the account-plan DAO from the application's DAO factory.
 */
package mentor.gui.components.swing.entityfinder.especificos.planoconta;

import mentor.dao.DAOFactory;

import mentor.gui.components.swing.entityfinder.SearchEntityFrame;

/**
 * Picks a PlanoConta (Plano de Contas): its identifier typed or found with the finder of its DAO.
 */
public class PlanoContaSearchFrame extends SearchEntityFrame {

    public PlanoContaSearchFrame() {
        getLblCustom().setText("Plano de Contas");
        setBaseDAO(DAOFactory.getInstance().getDAOPlanoConta());
    }
}
