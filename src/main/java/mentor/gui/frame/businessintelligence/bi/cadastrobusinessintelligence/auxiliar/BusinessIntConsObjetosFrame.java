/*
 * Panel for choosing an entity class and the fields a BI reads from it. afterShow fills the combo
 * once with every VO class from ConfSpringVoClassProviderAll, sorted by simple name. Choosing a
 * class uses reflection to list its non-static simple fields, and those one level into its
 * ManyToOne or OneToOne fields, as editable Campo rows. setBIObjetos restores a saved selection by
 * class name and path. getBusinessObjetos writes the ticked rows back as CheckNodeBI nodes of the
 * entity's ClasseModeloBI.
 */
package mentor.gui.frame.businessintelligence.bi.cadastrobusinessintelligence.auxiliar;

import com.touchcomp.basementor.model.vo.BusinessIntelligence;
import com.touchcomp.basementor.model.vo.BusinessIntelligenceObjetos;
import com.touchcomp.basementor.model.vo.CheckNodeBI;
import com.touchcomp.basementor.model.vo.ClasseModeloBI;

import contato.swing.ContatoComboBox;
import contato.swing.ContatoPanel;
import contato.swing.ContatoTable;

import java.awt.BorderLayout;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import javax.persistence.ManyToOne;
import javax.persistence.OneToOne;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JScrollPane;

import mentor.exception.FrameDependenceException;
import mentor.gui.components.table.StandardColumnModel;
import mentor.gui.components.table.StandardTableModel;

import mentorcore.database.mentor.spring.defaultimpl.ConfSpringVoClassProviderAll;

/**
 * Data source of a BI read from the objects of an entity: the entity, and the fields of it (or of
 * the entities it points to) that become the BI's fields, each with the name it gets.
 */
public class BusinessIntConsObjetosFrame extends ContatoPanel {

    private final ContatoComboBox cmbClasse = new ContatoComboBox();
    private final ContatoTable tblCampos = new ContatoTable();
    /**
     * Bound entity; getBusinessObjetos fills it in place and creates it only when none is bound.
     */
    private BusinessIntelligenceObjetos objetos;

    public BusinessIntConsObjetosFrame() {
        setLayout(new BorderLayout());
        add(cmbClasse, BorderLayout.NORTH);
        add(new JScrollPane(tblCampos), BorderLayout.CENTER);
        tblCampos.setModel(new CamposTableModel(null));
        StandardColumnModel cm = new StandardColumnModel();
        cm.addColumn(cm.criaColuna(0, 70, true, "Selecionar"));
        cm.addColumn(cm.criaColuna(1, 200, true, "Campo"));
        cm.addColumn(cm.criaColuna(2, 200, true, "Descrição"));
        cm.addColumn(cm.criaColuna(3, 150, true, "Tipo"));
        tblCampos.setColumnModel(cm);
        tblCampos.setReadWrite();
        // Only SELECTED events count, because a change also fires DESELECTED for the old item. A
        // choice made here lists with no saved selection, so every row starts unticked.
        cmbClasse.addItemListener(e -> {
            if (e.getStateChange() == java.awt.event.ItemEvent.SELECTED) {
                listarCampos((Class) cmbClasse.getSelectedItem(), null);
            }
        });
    }

    public void afterShow() throws FrameDependenceException {
        // Runs only once: after the combo has items, later calls return at once without calling
        // showObjetos again.
        if (cmbClasse.getItemCount() > 0) {
            return;
        }
        Class[] classes = new ConfSpringVoClassProviderAll().getVOClasses();
        if (classes == null || classes.length == 0) {
            throw new FrameDependenceException("Nenhuma entidade encontrada para montar o BI.");
        }
        // The sort works on a clone, so the provider's array keeps its own order.
        Class[] ordenadas = classes.clone();
        Arrays.sort(ordenadas, Comparator.comparing(Class::getSimpleName));
        Object sel = cmbClasse.getSelectedItem();
        cmbClasse.setModel(new DefaultComboBoxModel(ordenadas));
        // The items stay Class objects, which listarCampos and getBusinessObjetos cast, while the
        // list shows only their simple names.
        cmbClasse.setRenderer(new javax.swing.DefaultListCellRenderer() {
            @Override
            public java.awt.Component getListCellRendererComponent(javax.swing.JList l, Object v, int i, boolean s, boolean f) {
                return super.getListCellRendererComponent(l, v instanceof Class ? ((Class) v).getSimpleName() : v, i, s, f);
            }
        });
        cmbClasse.setSelectedItem(sel);
        // Now that the combo holds classes, the bound entity's class can be selected in it.
        showObjetos();
    }

    public void setBIObjetos(BusinessIntelligenceObjetos objetos) {
        this.objetos = objetos;
        showObjetos();
    }

    /**
     * With no bound model or class name, or with a name Class.forName cannot load, the table is
     * emptied. Selecting the class fires the listener, which lists with no selection. The direct
     * call to listarCampos then lists again with the saved nodes, and that second table is the one
     * that stays.
     */
    private void showObjetos() {
        ClasseModeloBI m = objetos != null ? objetos.getClasseModeloBI() : null;
        if (m == null || m.getClasse() == null) {
            tblCampos.addRows(new ArrayList(), false);
            return;
        }
        try {
            Class c = Class.forName(m.getClasse());
            cmbClasse.setSelectedItem(c);
            listarCampos(c, m.getNodosSelecao());
        } catch (ClassNotFoundException ex) {
            tblCampos.addRows(new ArrayList(), false);
        }
    }

    /** One row per simple field of the class and of the entities it points to. */
    private void listarCampos(Class c, List<CheckNodeBI> selecionados) {
        // Example: an entity with "nome" (String) and a ManyToOne "cliente" whose class has "id"
        // (Long) gives rows "nome" and "cliente.id". Related classes are expanded only one level
        // and contribute only their simple fields. Other fields, collections among them, are
        // skipped.
        List<Campo> campos = new ArrayList<>();
        if (c != null) {
            for (Field f : fields(c)) {
                if (f.isAnnotationPresent(ManyToOne.class) || f.isAnnotationPresent(OneToOne.class)) {
                    for (Field g : fields(f.getType())) {
                        if (simples(g)) {
                            campos.add(new Campo(f.getName() + "." + g.getName(), g.getType()));
                        }
                    }
                } else if (simples(f)) {
                    campos.add(new Campo(f.getName(), f.getType()));
                }
            }
        }
        // Each saved node ticks the row with the same path and restores its name. A saved path
        // with no matching row shows nowhere, and getBusinessObjetos, which rebuilds the nodes
        // from the rows, then leaves it out.
        if (selecionados != null) {
            for (CheckNodeBI n : selecionados) {
                for (Campo campo : campos) {
                    if (campo.caminho.equals(n.getCaminho())) {
                        campo.selecionado = true;
                        campo.descricao = n.getDescricao();
                    }
                }
            }
        }
        tblCampos.addRows(campos, false);
    }

    /**
     * Walks from the class up through its superclasses, stopping before Object. A subclass's
     * fields come before those it inherits.
     */
    private static List<Field> fields(Class c) {
        List<Field> ret = new ArrayList<>();
        for (Class k = c; k != null && k != Object.class; k = k.getSuperclass()) {
            for (Field f : k.getDeclaredFields()) {
                if (!Modifier.isStatic(f.getModifiers())) {
                    ret.add(f);
                }
            }
        }
        return ret;
    }

    /**
     * Primitives, String, Number subtypes, Boolean and Date subtypes count as simple. Character
     * does not, although char does.
     */
    private static boolean simples(Field f) {
        Class t = f.getType();
        return t.isPrimitive() || t == String.class || Number.class.isAssignableFrom(t) || t == Boolean.class
                || java.util.Date.class.isAssignableFrom(t);
    }

    public BusinessIntelligenceObjetos getBusinessObjetos(BusinessIntelligence bi) {
        if (objetos == null) {
            objetos = new BusinessIntelligenceObjetos();
        }
        // An existing ClasseModeloBI is reused, so its node list is cleared and refilled further
        // down rather than replaced.
        ClasseModeloBI m = objetos.getClasseModeloBI() != null ? objetos.getClasseModeloBI() : new ClasseModeloBI();
        Class c = (Class) cmbClasse.getSelectedItem();
        m.setClasse(c != null ? c.getName() : null);
        List<CheckNodeBI> nodos = new ArrayList<>();
        for (Object o : tblCampos.getObjects()) {
            Campo campo = (Campo) o;
            if (campo.selecionado) {
                CheckNodeBI n = new CheckNodeBI();
                n.setCaminho(campo.caminho);
                n.setDescricao(campo.descricao);
                // Primitive types are stored under their wrapper names through tipoObjeto, so int
                // is saved as java.lang.Integer.
                n.setClasse(campo.tipo.isPrimitive() ? tipoObjeto(campo.tipo) : campo.tipo.getName());
                nodos.add(n);
            }
        }
        m.getNodosSelecao().clear();
        m.getNodosSelecao().addAll(nodos);
        objetos.setClasseModeloBI(m);
        return objetos;
    }

    /**
     * int, boolean and char need their own cases because their wrapper names are not the
     * capitalised primitive name. For the others, capitalising works: long gives java.lang.Long
     * and double gives java.lang.Double.
     */
    private static String tipoObjeto(Class p) {
        if (p == int.class) {
            return Integer.class.getName();
        }
        if (p == boolean.class) {
            return Boolean.class.getName();
        }
        if (p == char.class) {
            return Character.class.getName();
        }
        return "java.lang." + Character.toUpperCase(p.getName().charAt(0)) + p.getName().substring(1);
    }

    /**
     * One table row. The path is either a field name or relation.field. The default description is
     * the path with dots turned into underscores and in upper case, so "cliente.id" gives
     * "CLIENTE_ID".
     */
    private static class Campo {

        private final String caminho;
        private final Class tipo;
        private String descricao;
        private boolean selecionado;

        Campo(String caminho, Class tipo) {
            this.caminho = caminho;
            this.tipo = tipo;
            this.descricao = caminho.replace('.', '_').toUpperCase();
        }
    }

    private static class CamposTableModel extends StandardTableModel {

        CamposTableModel(List objects) {
            super(objects);
        }

        @Override
        public int getColumnCount() {
            return 4;
        }

        @Override
        public Class getColumnClass(int columnIndex) {
            // Column 0 is typed Boolean so the table can render it as a check box.
            return columnIndex == 0 ? Boolean.class : String.class;
        }

        @Override
        public boolean isCellEditable(int rowIndex, int columnIndex) {
            // Only the tick and the description can be edited; the path and type are read-only.
            return columnIndex == 0 || columnIndex == 2;
        }

        @Override
        public Object getValueAt(int rowIndex, int columnIndex) {
            Campo c = (Campo) getObject(rowIndex);
            switch (columnIndex) {
                case 0:
                    return c.selecionado;
                case 1:
                    return c.caminho;
                case 2:
                    return c.descricao;
                default:
                    // The default covers column 3 and shows the simple name of the type.
                    return c.tipo.getSimpleName();
            }
        }

        @Override
        public void setValueAt(Object value, int rowIndex, int columnIndex) {
            Campo c = (Campo) getObject(rowIndex);
            if (columnIndex == 0) {
                c.selecionado = Boolean.TRUE.equals(value);
            } else if (columnIndex == 2) {
                // The description is trimmed on edit, and a null value stays null.
                c.descricao = value != null ? value.toString().trim() : null;
            }
            super.setValueAt(value, rowIndex, columnIndex);
        }
    }
}
