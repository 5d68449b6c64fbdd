/*
 * Binds the generic search frame to value accounts, with its label and the DAO that DAOResolver
 * answers for the name ContaValores.
 */
package mentor.gui.components.swing.entityfinder.especificos.contavalor;

import mentorcore.dao.DAOResolver;

import mentor.gui.components.swing.entityfinder.SearchEntityFrame;

/**
 * Picks a ContaValores (Conta Valor): its identifier typed or found with the finder of its DAO.
 */
public class SearchContaValorFrame extends SearchEntityFrame {

    public SearchContaValorFrame() {
        getLblCustom().setText("Conta Valor");
        setBaseDAO(DAOResolver.get("ContaValores"));
    }
}
