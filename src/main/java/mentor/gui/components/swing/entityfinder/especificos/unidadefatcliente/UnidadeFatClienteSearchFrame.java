/*
 * Binds the generic search frame to UnidadeFatCliente records, labelled as customers, with the DAO
 * taken from the application's DAO factory in the constructor.
 */
package mentor.gui.components.swing.entityfinder.especificos.unidadefatcliente;

import mentor.dao.DAOFactory;

import mentor.gui.components.swing.entityfinder.SearchEntityFrame;

/**
 * Picks a UnidadeFatCliente (Cliente): its identifier typed or found with the finder of its DAO.
 */
public class UnidadeFatClienteSearchFrame extends SearchEntityFrame {

    public UnidadeFatClienteSearchFrame() {
        getLblCustom().setText("Cliente");
        setBaseDAO(DAOFactory.getInstance().getDAOUnidadeFatCliente());
    }
}
