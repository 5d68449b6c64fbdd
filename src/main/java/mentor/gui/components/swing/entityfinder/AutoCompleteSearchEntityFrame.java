/*
 * Adds a free-text field in the parent's identifier row, and each key released reruns findMatches.
 * findMatches builds one criteria query per attribute, using the parent's filters plus the typed
 * comparison, and merges the results into a popup menu. Picking an item goes through changeByUser,
 * so the checker and listeners of SearchEntityFrame apply just as they do for the finder.
 * currentObjectToScreen and manageStateComponents are extended so the field shows the current
 * record's text and follows the search button's enabled state.
 */
package mentor.gui.components.swing.entityfinder;

import com.touchcomp.basementorlogger.TLogger;
import com.touchcomp.basementortools.constants.EnumConstantsCriteria;

import contato.swing.ContatoTextField;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

import mentorcore.finder.BaseCriteria;
import mentorcore.finder.BaseFilter;

/**
 * A SearchEntityFrame whose description field also searches: as the user types (from
 * MIN_CHARS characters) the records whose attributes given to build match the text are offered in
 * a list under the field, and the one chosen becomes the record.
 */
public class AutoCompleteSearchEntityFrame extends SearchEntityFrame {

    private static final TLogger logger = TLogger.get(AutoCompleteSearchEntityFrame.class);
    private static final int MIN_CHARS = 2;
    private static final int MAX_RESULTS = 20;

    private final ContatoTextField txtBusca = new ContatoTextField();
    private final JPopupMenu popup = new JPopupMenu();
    private String[] attributes = new String[0];
    private String orderAttribute;
    private EnumConstantsCriteria criteria = EnumConstantsCriteria.LIKE;

    public AutoCompleteSearchEntityFrame() {
        // The parent's description label is hidden, and the search field takes column 3 of the
        // identifier row, stretching to fill the width.
        getLblDescricao().setVisible(false);
        txtBusca.setName("txtAutoCompleteEntity");
        txtBusca.setPreferredSize(new Dimension(350, 20));
        txtBusca.setMinimumSize(new Dimension(200, 20));
        GridBagConstraints c = new GridBagConstraints();
        c.gridx = 3;
        c.gridy = 2;
        c.weightx = 1;
        c.fill = GridBagConstraints.HORIZONTAL;
        c.anchor = GridBagConstraints.NORTHWEST;
        c.insets = new Insets(0, 2, 2, 2);
        add(txtBusca, c);
        // The popup takes no focus, so typing keeps going into the field while suggestions are
        // shown.
        popup.setFocusable(false);
        txtBusca.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent e) {
                if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
                    popup.setVisible(false);
                } else if (e.getKeyCode() != KeyEvent.VK_ENTER && !e.isActionKey()) {
                    search(txtBusca.getText());
                }
            }
        });
    }

    /**
     * Sets the DAO, the attributes compared with the text typed (paths like "pessoa.nome"), the
     * attribute that orders the suggestions and the comparison (an EnumConstantsCriteria code).
     */
    public void build(Object dao, String[] attributes, String orderAttribute, int criteria) {
        // The DAO is swapped only when it differs, so rebuilding with the same DAO keeps the
        // filters already set.
        if (dao != getDAO()) {
            setBaseDAO(dao, getFilters());
        }
        this.attributes = attributes != null ? attributes : new String[0];
        this.orderAttribute = orderAttribute;
        // An unknown criteria code falls back to LIKE instead of failing.
        EnumConstantsCriteria c = EnumConstantsCriteria.get(criteria);
        this.criteria = c != null ? c : EnumConstantsCriteria.LIKE;
    }

    /** As build, with the filters every search (typed or with the finder) applies. */
    public void buildRestrictions(Object dao, String[] attributes, String orderAttribute, int criteria, Object restrictions) {
        // The filters are set first; build then sees the same DAO and keeps them.
        setBaseDAO(dao, (List) restrictions);
        build(dao, attributes, orderAttribute, criteria);
    }

    public void setBaseDAO(Object dao, Object filters) {
        setBaseDAO(dao, (List) filters);
    }

    /** The records matching the text in any of the attributes, each once. */
    public List findMatches(String text) {
        // The LinkedHashSet keeps the order in which records are found and drops repeats. With
        // attributes nome and cpf, a record matching both is offered once, at its place in the
        // nome results.
        Set found = new LinkedHashSet();
        if (getDAO() == null || text == null || text.trim().length() < MIN_CHARS) {
            return new ArrayList(found);
        }
        // One query runs per attribute, each capped at 20 rows, so at most 20 records per
        // attribute can come back.
        for (String attr : attributes) {
            BaseCriteria crit = BaseCriteria.create(getDAO().getVOClass());
            for (BaseFilter f : getFilters()) {
                crit.add(f);
            }
            crit.add(new BaseFilter(attr, criteria, text.trim()));
            if (orderAttribute != null) {
                crit.ascend(orderAttribute);
            }
            crit.setMaxResults(MAX_RESULTS);
            found.addAll(getDAO().executeSearch(crit));
        }
        return new ArrayList(found);
    }

    private void search(String text) {
        popup.setVisible(false);
        popup.removeAll();
        if (text == null || text.trim().length() < MIN_CHARS) {
            return;
        }
        List matches;
        try {
            matches = findMatches(text);
        } catch (RuntimeException ex) {
            logger.error(ex.getClass(), ex);
            return;
        }
        for (Object o : matches) {
            JMenuItem item = new JMenuItem(String.valueOf(o));
            item.addActionListener(e -> {
                popup.setVisible(false);
                changeByUser(o);
            });
            popup.add(item);
        }
        // The popup shows under the field only when there are results and the field is on screen;
        // focus is requested back so typing continues.
        if (!matches.isEmpty() && txtBusca.isShowing()) {
            popup.show(txtBusca, 0, txtBusca.getHeight());
            txtBusca.requestFocusInWindow();
        }
    }

    @Override
    public void currentObjectToScreen() {
        super.currentObjectToScreen();
        Object current = getCurrentObject();
        txtBusca.setText(current != null ? String.valueOf(current) : "");
    }

    @Override
    public void manageStateComponents() {
        super.manageStateComponents();
        // The field follows the search button, which the parent enables only outside view state
        // and when the panel is not read only.
        txtBusca.setEnabled(getBtnPesquisar().isEnabled());
    }

    public ContatoTextField getTxtBusca() {
        return txtBusca;
    }
}
