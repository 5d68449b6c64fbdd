/*
 * Opens a modal dialog over the entity of a CoreBaseDAO, runs a Hibernate Criteria built from the
 * caller's filters plus the typed text, and returns the rows the user picks. The static entry
 * points go through open, which adds the logged-company restriction from getFixedRestrictions, or
 * straight to openWithout, which uses the filters as given. Both build the dialog, run an empty
 * search first and block in setVisible until it is disposed. choose fills selected and disposes,
 * so the list read afterwards holds either the picked records or the empty list set at
 * construction.
 */
package mentor.gui.frame.framework.finder;

import com.touchcomp.basementor.model.vo.Empresa;
import com.touchcomp.basementorlogger.TLogger;
import com.touchcomp.basementortools.constants.EnumConstantsCriteria;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.KeyboardFocusManager;
import java.awt.Window;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;

import mentor.gui.components.table.StandardTableModel;
import mentor.gui.dialogs.DialogsHelper;
import mentor.service.StaticObjects;

import mentorcore.dao.CoreBaseDAO;
import mentorcore.database.mentor.CoreBdUtil;
import mentorcore.finder.BaseCriteria;
import mentorcore.finder.BaseFilter;

import org.hibernate.Criteria;
import org.hibernate.criterion.Disjunction;
import org.hibernate.criterion.MatchMode;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.hibernate.metadata.ClassMetadata;

/**
 * Search dialog over the entity of a DAO: the user types a text (an identifier, or part of any
 * text field of the entity), searches, and picks one or more of the records found. The fixed
 * filters given by the caller always apply.
 */
public class FinderFrame extends JDialog {

    private static final TLogger logger = TLogger.get(FinderFrame.class);
    /**
     * Caps every query, so a broad or empty text lists at most 500 records, the lowest identifiers
     * first.
     */
    private static final int MAX_RESULTS = 500;

    private final CoreBaseDAO dao;
    private final List<BaseFilter> filters;
    private final JTextField txtFiltro = new JTextField(30);
    private final ResultModel model = new ResultModel();
    private final JTable table = new JTable(model);
    /**
     * Starts empty and is replaced only by choose, so a dialog closed any other way returns an
     * empty list.
     */
    private List selected = new ArrayList();

    private FinderFrame(Window owner, CoreBaseDAO dao, List<BaseFilter> filters, boolean multiple) {
        // APPLICATION_MODAL makes setVisible block in openWithout until the dialog is disposed.
        super(owner, "Pesquisa - " + dao.getVOClass().getSimpleName(), ModalityType.APPLICATION_MODAL);
        this.dao = dao;
        // A null filter list becomes an empty one, so query can always pass it on.
        this.filters = filters != null ? filters : Collections.emptyList();
        setName("finderFrame");
        txtFiltro.setName("txtFiltroFinder");
        table.setName("tblFinder");
        // findOne passes multiple as false, so only one row can be selected there.
        table.setSelectionMode(multiple ? ListSelectionModel.MULTIPLE_INTERVAL_SELECTION : ListSelectionModel.SINGLE_SELECTION);
        // The widths assume the two columns of ResultModel.
        table.getColumnModel().getColumn(0).setPreferredWidth(90);
        table.getColumnModel().getColumn(1).setPreferredWidth(500);

        JButton btnPesquisar = new JButton("Pesquisar");
        btnPesquisar.setName("btnPesquisarFinder");
        JButton btnOk = new JButton("Selecionar");
        btnOk.setName("btnOkFinder");
        JButton btnCancelar = new JButton("Cancelar");
        btnCancelar.setName("btnCancelarFinder");

        JPanel top = new JPanel(new FlowLayout(FlowLayout.LEFT));
        top.add(new JLabel("Identificador ou texto"));
        top.add(txtFiltro);
        top.add(btnPesquisar);
        JPanel bottom = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        bottom.add(btnOk);
        bottom.add(btnCancelar);
        getContentPane().add(top, BorderLayout.NORTH);
        getContentPane().add(new JScrollPane(table), BorderLayout.CENTER);
        getContentPane().add(bottom, BorderLayout.SOUTH);

        // Enter in the text field runs the search.
        txtFiltro.addActionListener(e -> search());
        btnPesquisar.addActionListener(e -> search());
        btnOk.addActionListener(e -> choose());
        btnCancelar.addActionListener(e -> dispose());
        table.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                // A double click picks the selected rows, like the select button.
                if (e.getClickCount() == 2) {
                    choose();
                }
            }
        });
        // Enter elsewhere in the dialog runs the search, not the selection.
        getRootPane().setDefaultButton(btnPesquisar);
        setSize(720, 480);
        setLocationRelativeTo(owner);
    }

    private void search() {
        try {
            // The result replaces all rows; when rows are found the first is selected and focus
            // moves to the table so it can be picked at once.
            model.setObjects(query(txtFiltro.getText()));
            if (model.getRowCount() > 0) {
                table.setRowSelectionInterval(0, 0);
                table.requestFocus();
            }
        } catch (RuntimeException ex) {
            logger.error(ex.getClass(), ex);
            DialogsHelper.showError("Erro ao pesquisar: " + ex.getMessage());
        }
    }

    private void choose() {
        // Each view row is converted to its model row before reading, so sorting does not change
        // what is returned.
        selected = new ArrayList();
        for (int row : table.getSelectedRows()) {
            selected.add(model.getObject(table.convertRowIndexToModel(row)));
        }
        // With nothing selected the dialog stays open.
        if (!selected.isEmpty()) {
            dispose();
        }
    }

    /**
     * The records of the DAO's entity that pass the fixed filters and the typed text: a number
     * matches the identifier, any text matches part of a text field (case ignored).
     */
    private List query(String text) {
        Class voClass = dao.getVOClass();
        // The caller's filters form the base criteria; the typed text is only ANDed on top of
        // them.
        Criteria c = BaseCriteria.toCriteria(CoreBdUtil.getInstance().getSession(), voClass, filters, null);
        ClassMetadata meta = CoreBdUtil.getInstance().getSession().getSessionFactory().getClassMetadata(voClass);
        // Without Hibernate metadata the identifier is assumed to be "identificador", and no text
        // field is searched.
        String id = meta != null ? meta.getIdentifierPropertyName() : "identificador";
        String t = text != null ? text.trim() : "";
        if (!t.isEmpty()) {
            Disjunction or = Restrictions.disjunction();
            // At most 18 digits, so Long.valueOf can not overflow; e.g. "123" matches identifier
            // 123 or any text field containing "123".
            if (t.matches("\\d{1,18}") && meta != null && Number.class.isAssignableFrom(meta.getIdentifierType().getReturnedClass())) {
                or.add(Restrictions.eq(id, Long.valueOf(t)));
            }
            if (meta != null) {
                // A text identifier is matched by part, case ignored, like the other text fields.
                if (String.class.equals(meta.getIdentifierType().getReturnedClass())) {
                    or.add(Restrictions.ilike(id, t, MatchMode.ANYWHERE));
                }
                // Only String properties are searched; numbers, dates and associations are
                // skipped.
                for (String p : meta.getPropertyNames()) {
                    if (String.class.equals(meta.getPropertyType(p).getReturnedClass())) {
                        or.add(Restrictions.ilike(p, t, MatchMode.ANYWHERE));
                    }
                }
            }
            c.add(or);
        }
        // Ordering by identifier decides which records survive the 500-row cap.
        c.addOrder(Order.asc(id));
        c.setMaxResults(MAX_RESULTS);
        return c.list();
    }

    /**
     * Entry points accept Object; anything that is not a CoreBaseDAO is rejected before a dialog
     * is built.
     */
    private static CoreBaseDAO asDAO(Object dao) {
        if (!(dao instanceof CoreBaseDAO)) {
            throw new IllegalArgumentException("A pesquisa precisa de um DAO: " + dao);
        }
        return (CoreBaseDAO) dao;
    }

    /**
     * The filters given plus the fixed restriction of every search: an entity that belongs to a
     * company (a field "empresa" of type Empresa) shows only the logged company's records.
     */
    public static List<BaseFilter> getFixedRestrictions(CoreBaseDAO dao, List filters) {
        // A copy, so the caller's list never receives the added filter.
        List<BaseFilter> all = filters != null ? new ArrayList<>(filters) : new ArrayList<>();
        Empresa empresa = StaticObjects.getLogedEmpresa();
        // Without a logged company the filters are returned unchanged.
        if (empresa == null) {
            return all;
        }
        // Walks up from the entity class to the first class declaring a field named "empresa"; the
        // walk stops there whether or not that field's type is Empresa.
        for (Class c = dao.getVOClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            try {
                if (Empresa.class.equals(c.getDeclaredField("empresa").getType())) {
                    all.add(new BaseFilter("empresa", EnumConstantsCriteria.EQUAL, empresa));
                }
                break;
            } catch (NoSuchFieldException ex) {
                // look in the superclass
            }
        }
        return all;
    }

    private static List open(Object dao, List filters, boolean multiple) {
        // The fixed restriction is added before the dialog opens, so query treats it as an
        // ordinary filter.
        return openWithout(dao, getFixedRestrictions(asDAO(dao), filters), multiple);
    }

    private static List openWithout(Object dao, List filters, boolean multiple) {
        Window owner = KeyboardFocusManager.getCurrentKeyboardFocusManager().getActiveWindow();
        FinderFrame f = new FinderFrame(owner, asDAO(dao), filters, multiple);
        // The empty search runs before showing, so the dialog opens already listing records.
        f.search();
        f.setVisible(true);
        // Read only after the modal dialog has closed.
        return f.selected;
    }

    /** Lets the user pick records of the DAO's entity; an empty list when cancelled. */
    public static List find(Object dao) {
        return open(dao, null, true);
    }

    public static List find(Object dao, List filters) {
        return open(dao, filters, true);
    }

    /** As find, without the fixed restriction to the logged company (e.g. records of its group). */
    public static List findWithouFixedRest(Object dao) {
        return openWithout(dao, null, true);
    }

    public static List findWithouFixedRest(Object dao, List filters) {
        return openWithout(dao, filters, true);
    }

    /** Lets the user pick one record of the DAO's entity; null when cancelled. */
    public static <T> T findOne(Object dao) {
        return findOne(dao, null);
    }

    public static <T> T findOne(Object dao, List filters) {
        List l = open(dao, filters, false);
        // With single selection the list holds at most one record; the first is returned.
        return l.isEmpty() ? null : (T) l.get(0);
    }

    /** Rows: the identifier and the text of each record found. */
    private static class ResultModel extends StandardTableModel {

        /**
         * No rows until search fills them through setObjects.
         */
        ResultModel() {
            super(new ArrayList());
        }

        @Override
        public int getColumnCount() {
            return 2;
        }

        @Override
        public String getColumnName(int column) {
            return column == 0 ? "Identificador" : "Descrição";
        }

        @Override
        public boolean isCellEditable(int row, int column) {
            return false;
        }

        @Override
        public Object getValueAt(int row, int column) {
            Object o = getObject(row);
            if (column == 0) {
                try {
                    // The identifier is read reflectively through getIdentificador; an entity
                    // without that method shows an empty cell.
                    return o.getClass().getMethod("getIdentificador").invoke(o);
                } catch (ReflectiveOperationException ex) {
                    return null;
                }
            }
            // The second column is the record's toString.
            return String.valueOf(o);
        }
    }
}
