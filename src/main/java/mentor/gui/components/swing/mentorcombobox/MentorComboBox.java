/*
 * Holds a DAO plus private copies of its filter and order lists. updateComboBox runs the filtered
 * search, swaps in the items it returns and reselects the earlier choice if that choice came back.
 * A setter must run first, or the reload throws ExceptionService.
 */
package mentor.gui.components.swing.mentorcombobox;

import contato.swing.ContatoComboBox;

import java.util.ArrayList;
import java.util.List;

import mentorcore.dao.CoreBaseDAO;
import mentorcore.exceptions.ExceptionNotFound;
import mentorcore.exceptions.ExceptionService;
import mentorcore.finder.BaseFilter;
import mentorcore.finder.BaseOrder;

/**
 * Combo box filled from a DAO: setCoreBaseDAO names the entity's DAO, the filters and the order,
 * updateComboBox loads the records (usually in the screen's afterShow). The item selected before
 * the reload stays selected while it is still offered.
 */
public class MentorComboBox extends ContatoComboBox {

    private CoreBaseDAO dao;
    private List<BaseFilter> filters;
    private List<BaseOrder> orders;

    public void setCoreBaseDAO(Object dao) {
        setCoreBaseDAO(dao, null, null);
    }

    public void setCoreBaseDAO(Object dao, List filters) {
        setCoreBaseDAO(dao, filters, null);
    }

    public void setCoreBaseDAO(Object dao, Object filters, List orders) {
        // Any object other than a CoreBaseDAO fails this cast with ClassCastException.
        this.dao = (CoreBaseDAO) dao;
        // Copied so that later changes to the caller's lists don't reach the search; null gives an
        // empty list, and a filters argument that isn't a List fails the cast.
        this.filters = filters != null ? new ArrayList<>((List<BaseFilter>) filters) : new ArrayList<>();
        this.orders = orders != null ? new ArrayList<>((List<BaseOrder>) orders) : new ArrayList<>();
    }

    public CoreBaseDAO getCoreBaseDAO() {
        return dao;
    }

    /**
     * Loads the DAO's records that match the filters. Throws ExceptionNotFound when there are none
     * (the combo is left empty) and ExceptionService when the search fails.
     */
    public void updateComboBox() throws ExceptionService, ExceptionNotFound {
        if (dao == null) {
            throw new ExceptionService("Combo sem DAO definido: " + getName());
        }
        // Captured before setObjects replaces the items, so that it can be restored below.
        Object selected = getSelectedItem();
        List found;
        try {
            found = dao.findByFilters(filters, orders);
        } catch (RuntimeException ex) {
            throw new ExceptionService("Erro ao pesquisar os registros: " + ex.getMessage(), ex);
        }
        // Runs before the empty check, so the old items are replaced even when the exception below
        // follows.
        setObjects(found);
        if (found == null || found.isEmpty()) {
            throw new ExceptionNotFound("Nenhum registro encontrado para " + dao.getVOClass().getSimpleName() + ".");
        }
        // Matched with contains, that is with equals, so a reloaded copy equal to the old item is
        // selected again.
        if (selected != null && found.contains(selected)) {
            setSelectedItem(selected);
        }
    }
}
