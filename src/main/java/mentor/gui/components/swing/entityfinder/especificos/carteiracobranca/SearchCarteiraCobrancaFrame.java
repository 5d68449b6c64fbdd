/*
 * Specializes the generic search frame for collection portfolios: the constructor labels it and
 * binds the portfolio DAO, and the three-argument setBaseDAO builds a filter list, optionally adds
 * an active-only condition, and passes it to the inherited two-argument form.
 */
package mentor.gui.components.swing.entityfinder.especificos.carteiracobranca;

import com.touchcomp.basementortools.constants.EnumConstantsCriteria;

import java.util.ArrayList;
import java.util.List;

import mentor.gui.components.swing.entityfinder.SearchEntityFrame;

import mentorcore.dao.CoreDAOFactory;
import mentorcore.finder.BaseFilter;

/**
 * Picks a collection portfolio (Carteira de Cobrança), optionally only the active ones.
 */
public class SearchCarteiraCobrancaFrame extends SearchEntityFrame {

    public SearchCarteiraCobrancaFrame() {
        getLblCustom().setText("Carteira de Cobrança");
        setBaseDAO(CoreDAOFactory.getInstance().getDAOCarteiraCobranca());
    }

    /** The DAO and filters of the search; with somenteAtivas only active portfolios are offered. */
    public void setBaseDAO(Object dao, List filters, Boolean somenteAtivas) {
        // Copied so that adding the active filter never changes the caller's list; null starts an
        // empty one.
        List all = filters != null ? new ArrayList(filters) : new ArrayList();
        if (Boolean.TRUE.equals(somenteAtivas)) {
            // Only rows whose ativo equals the short 1 pass; false or null skips this filter.
            all.add(new BaseFilter("ativo", EnumConstantsCriteria.EQUAL, Short.valueOf((short) 1)));
        }
        setBaseDAO(dao, all);
    }
}
