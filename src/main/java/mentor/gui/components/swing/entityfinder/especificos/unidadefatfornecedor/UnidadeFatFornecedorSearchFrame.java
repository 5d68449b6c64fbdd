/*
 * Binds the generic search frame to UnidadeFatFornecedor records, labelled as suppliers, with its
 * DAO taken from the core DAO factory in the constructor.
 */
package mentor.gui.components.swing.entityfinder.especificos.unidadefatfornecedor;

import mentorcore.dao.CoreDAOFactory;

import mentor.gui.components.swing.entityfinder.SearchEntityFrame;

/**
 * Picks a UnidadeFatFornecedor (Fornecedor): its identifier typed or found with the finder of its DAO.
 */
public class UnidadeFatFornecedorSearchFrame extends SearchEntityFrame {

    public UnidadeFatFornecedorSearchFrame() {
        getLblCustom().setText("Fornecedor");
        setBaseDAO(CoreDAOFactory.getInstance().getDAOUnidadeFatFornecedor());
    }
}
