/*
 * Binds the generic search frame to cost centers: the constructor sets the field label and the
 * cost-center DAO from the application's DAO factory.
 */
package mentor.gui.components.swing.entityfinder.especificos.centrocusto;

import mentor.dao.DAOFactory;

import mentor.gui.components.swing.entityfinder.SearchEntityFrame;

/**
 * Picks a CentroCusto (Centro de Custo): its identifier typed or found with the finder of its DAO.
 */
public class CentroCustoSearchFrame extends SearchEntityFrame {

    public CentroCustoSearchFrame() {
        getLblCustom().setText("Centro de Custo");
        setBaseDAO(DAOFactory.getInstance().getCentroCustoDAO());
    }
}
