/*
 * Binds the generic search frame to products: the constructor sets the label and the product DAO
 * from the application's DAO factory.
 */
package mentor.gui.components.swing.entityfinder.especificos.produto;

import mentor.dao.DAOFactory;

import mentor.gui.components.swing.entityfinder.SearchEntityFrame;

/**
 * Picks a Produto (Produto): its identifier typed or found with the finder of its DAO.
 */
public class ProdutoSearchFrame extends SearchEntityFrame {

    public ProdutoSearchFrame() {
        getLblCustom().setText("Produto");
        setBaseDAO(DAOFactory.getInstance().getProdutoDAO());
    }
}
