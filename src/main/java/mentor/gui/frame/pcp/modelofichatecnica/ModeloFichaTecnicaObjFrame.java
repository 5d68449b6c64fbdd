/*
 * Edits technical-sheet records through reflection, so one panel serves any sheet class.
 * configFicha and configItem must be called first: they name the sheet and value classes and the
 * bean properties read and written with PropertyUtils. afterShow loads the sheet models of the
 * configured type. Picking a model while the toolbar allows actions rebuilds the value rows from
 * its items. screenToCurrentObject copies the chosen model and rows back into the sheet, and
 * isValidBeforeSave checks required values.
 */
package mentor.gui.frame.pcp.modelofichatecnica;

import com.touchcomp.basementor.constants.enums.modelofichatecnica.EnumConstTipoModFichaTec;
import com.touchcomp.basementor.model.vo.ItemModeloFichaTecnica;
import com.touchcomp.basementor.model.vo.ModeloFichaTecnica;
import com.touchcomp.basementorlogger.TLogger;

import contato.interfaces.ContatoControllerSubResourceInterface;
import contato.swing.ContatoComboBox;
import contato.swing.ContatoLabel;
import contato.swing.ContatoTable;
import contato.swing.ContatoTextField;
import contato.swing.ContatoToolbarItens;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JScrollPane;

import mentor.exception.FrameDependenceException;
import mentor.gui.components.table.StandardColumnModel;
import mentor.gui.components.table.StandardTableModel;
import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.BasePanel;

import mentorcore.database.mentor.CoreBdUtil;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * Technical sheets of a record (a product group, a product...): each sheet is an object of the
 * class given to configFicha, pointing to a sheet model and holding one value object (class given
 * to configItem) per item of the model. The property names of those classes are configured, so the
 * same panel serves every kind of sheet.
 */
public class ModeloFichaTecnicaObjFrame extends BasePanel implements ContatoControllerSubResourceInterface {

    private static final TLogger logger = TLogger.get(ModeloFichaTecnicaObjFrame.class);

    private final ContatoToolbarItens toolbar = new ContatoToolbarItens();
    private final ContatoComboBox cmbModelo = new ContatoComboBox();
    private final ContatoTable tblValores = new ContatoTable();

    /**
     * Set by both configFicha and configItem, so the last call wins. It filters the models loaded
     * in afterShow.
     */
    private EnumConstTipoModFichaTec tipo;
    /**
     * Sheet class, built through its no-argument constructor for new records. The strings below
     * name its model and value-list properties.
     */
    private Class fichaClass;
    private String fichaModelo;
    private String fichaId;
    private String fichaValores;
    /**
     * Value class, built once per model item. The strings below name its description, value,
     * required flag, model item, link back to the sheet, and default value.
     */
    private Class itemClass;
    private String itemChave;
    private String itemValor;
    private String itemObrigatorio;
    private String itemModelo;
    private String itemFicha;
    private String itemVlrPadrao;

    public ModeloFichaTecnicaObjFrame() {
        setLayout(new GridBagLayout());
        GridBagConstraints c = new GridBagConstraints();
        c.anchor = GridBagConstraints.NORTHWEST;
        c.insets = new Insets(5, 5, 0, 0);
        c.gridy = 0;
        add(toolbar, c);
        c.gridy = 1;
        add(new ContatoLabel("Modelo de Ficha Técnica"), c);
        c.gridy = 2;
        add(cmbModelo, c);
        c.gridy = 3;
        c.weightx = 1;
        c.weighty = 1;
        c.fill = GridBagConstraints.BOTH;
        add(new JScrollPane(tblValores), c);
        tblValores.setModel(new ValoresTableModel());
        StandardColumnModel columns = new StandardColumnModel();
        columns.addColumn(columns.criaColuna(0, 25, true, "Descrição"));
        columns.addColumn(columns.criaColuna(1, 5, true, "Obrigatório"));
        columns.addColumn(columns.criaColuna(2, 25, true, "Valor", new ContatoTextField()));
        tblValores.setColumnModel(columns);
        tblValores.setReadWrite();
        // Rows are rebuilt only when toolbar.isAllowAction() is true and an item becomes selected.
        // Deselection events, and selections made while it is false, leave the table as it is.
        cmbModelo.addItemListener(e -> {
            if (toolbar.isAllowAction() && e.getStateChange() == java.awt.event.ItemEvent.SELECTED) {
                criarValores((ModeloFichaTecnica) cmbModelo.getSelectedItem());
            }
        });
        toolbar.setBasePanel(this);
    }

    public void configFicha(EnumConstTipoModFichaTec tipo, Class fichaClass, String modelo, String id, String valores) {
        this.tipo = tipo;
        this.fichaClass = fichaClass;
        this.fichaModelo = modelo;
        this.fichaId = id;
        this.fichaValores = valores;
    }

    public void configItem(EnumConstTipoModFichaTec tipo, Class itemClass, String chave, String valor, String valorObrigatorio,
            String itemModelo, String ficha, String vlrPadraoSelecionado) {
        this.tipo = tipo;
        this.itemClass = itemClass;
        this.itemChave = chave;
        this.itemValor = valor;
        this.itemObrigatorio = valorObrigatorio;
        this.itemModelo = itemModelo;
        this.itemFicha = ficha;
        this.itemVlrPadrao = vlrPadraoSelecionado;
    }

    /**
     * Loads the active sheet models of the configured kind into the combo box.
     */
    @Override
    public void afterShow() throws FrameDependenceException {
        // Keeps models whose ativo is null or 1 and whose type is null or the configured one, so
        // untyped models appear for every kind. With no tipo configured, the parameter is 0.
        List modelos = CoreBdUtil.getInstance().getSession()
                .createQuery("from ModeloFichaTecnica m where (m.ativo is null or m.ativo = :ativo)"
                        + " and (m.tipoModeloFichaTecnica is null or m.tipoModeloFichaTecnica = :tipo) order by m.descricao")
                .setParameter("ativo", (short) 1)
                .setParameter("tipo", tipo != null ? tipo.getValue() : (short) 0)
                .list();
        cmbModelo.setModel(new DefaultComboBoxModel(modelos.toArray()));
        // Starts with no selection, so no value rows exist until a model is picked.
        cmbModelo.setSelectedItem(null);
    }

    @Override
    public void setList(List list) {
        // A null list becomes an empty list, so the base panel never receives null.
        super.setList(list != null ? list : new ArrayList());
    }

    @Override
    public void currentObjectToScreen() {
        Object ficha = currentObject;
        if (ficha == null) {
            return;
        }
        // Selecting the saved model can fire the listener and rebuild rows from the model; the
        // next statement then replaces them with the sheet's stored values, so this order matters.
        // The rows are a copy of the list, so row changes reach the sheet only on
        // screenToCurrentObject.
        cmbModelo.setSelectedItem(get(ficha, fichaModelo));
        ((StandardTableModel) tblValores.getModel()).setObjects(new ArrayList((List) get(ficha, fichaValores)));
    }

    @Override
    public void screenToCurrentObject() {
        try {
            // In edit state the current sheet is updated in place. In any other state a fresh
            // instance is created, which needs a no-argument constructor.
            Object ficha = currentObject != null && toolbar.getState() == STATE_EDIT ? currentObject : fichaClass.getDeclaredConstructor().newInstance();
            set(ficha, fichaModelo, cmbModelo.getSelectedItem());
            // Copied first, so clearing the sheet's list below cannot empty the rows being added,
            // even if both were the same list.
            List valores = new ArrayList(((StandardTableModel) tblValores.getModel()).getObjects());
            for (Object v : valores) {
                set(v, itemFicha, ficha);
            }
            // The sheet's own list object is refilled in place instead of being replaced. This
            // requires that list to be non-null.
            List atuais = (List) get(ficha, fichaValores);
            atuais.clear();
            atuais.addAll(valores);
            currentObject = ficha;
        } catch (ReflectiveOperationException ex) {
            logger.error(ex.getClass(), ex);
            // Reflection failures are logged and rethrown unchecked, which stops the save.
            throw new IllegalStateException(ex);
        }
    }

    @Override
    public boolean isValidBeforeSave() {
        // Reads from currentObject, so screenToCurrentObject must have run before this check.
        if (get(currentObject, fichaModelo) == null) {
            DialogsHelper.showError("Informe o modelo de ficha técnica.");
            cmbModelo.requestFocus();
            return false;
        }
        for (Object v : (List) get(currentObject, fichaValores)) {
            Object obrig = get(v, itemObrigatorio);
            Object valor = get(v, itemValor);
            // A value is required when the flag's numeric value is 1. Null, empty or
            // whitespace-only text then fails: a flag of 1 with "  " is rejected, while a flag of
            // 0 with null passes.
            if (obrig != null && ((Number) obrig).intValue() == 1 && (valor == null || valor.toString().trim().isEmpty())) {
                DialogsHelper.showError("Informe o valor de " + get(v, itemChave) + ".");
                tblValores.requestFocus();
                return false;
            }
        }
        return true;
    }

    @Override
    public void clearScreen() {
        super.clearScreen();
        // Clears the model selection; the value table is emptied right after.
        cmbModelo.setSelectedItem(null);
        ((StandardTableModel) tblValores.getModel()).clearRows();
    }

    @Override
    public void getFirstFocus() {
        cmbModelo.requestFocus();
    }

    /**
     * One value row per item of the model, in sequence order, with the item's suggested value.
     */
    private void criarValores(ModeloFichaTecnica modelo) {
        List valores = new ArrayList();
        if (modelo != null) {
            List<ItemModeloFichaTecnica> itens = new ArrayList<>(modelo.getItensModeloFichaTecnica());
            // Items without a sequence number sort last, and List.sort is stable, so ties keep
            // their order. For example, sequences 2, null, 1 come out as 1, 2, null.
            itens.sort(Comparator.comparing(i -> i.getNrSequencial() != null ? i.getNrSequencial() : Integer.MAX_VALUE));
            try {
                for (ItemModeloFichaTecnica item : itens) {
                    Object v = itemClass.getDeclaredConstructor().newInstance();
                    set(v, itemModelo, item);
                    set(v, itemChave, item.getDescricao());
                    set(v, itemObrigatorio, item.getCampoObrigatorio());
                    // The suggested value is converted separately for the value and default
                    // properties, since each may have its own type.
                    if (item.getValorSugerido() != null) {
                        set(v, itemValor, converter(v, itemValor, item.getValorSugerido()));
                        set(v, itemVlrPadrao, converter(v, itemVlrPadrao, item.getValorSugerido()));
                    }
                    valores.add(v);
                }
            } catch (ReflectiveOperationException ex) {
                // A reflection failure ends the loop and is only logged; the rows built so far are
                // still shown.
                logger.error(ex.getClass(), ex);
            }
        }
        ((StandardTableModel) tblValores.getModel()).setObjects(valores);
    }

    /**
     * Returns the value unchanged when it is null, when the property type is unknown, or when the
     * value already matches it. Text is converted for String, Double and Integer properties; a
     * comma decimal is accepted for Double, so "1,5" becomes 1.5. Any other type, or text that
     * cannot be parsed, gives null.
     */
    private Object converter(Object bean, String prop, Object value) {
        try {
            Class type = PropertyUtils.getPropertyType(bean, prop);
            if (value == null || type == null || type.isInstance(value)) {
                return value;
            }
            if (type == String.class) {
                return value.toString();
            }
            if (type == Double.class) {
                return Double.valueOf(value.toString().replace(',', '.'));
            }
            if (type == Integer.class) {
                return Integer.valueOf(value.toString());
            }
        } catch (ReflectiveOperationException | NumberFormatException ex) {
            logger.error(ex.getClass(), ex);
        }
        return null;
    }

    /**
     * Gives null for a null bean or property name. On a reflection failure it logs and returns
     * null, so a wrong property name reads as an empty value.
     */
    private Object get(Object bean, String prop) {
        try {
            return bean == null || prop == null ? null : PropertyUtils.getProperty(bean, prop);
        } catch (ReflectiveOperationException ex) {
            logger.error(ex.getClass(), ex);
            return null;
        }
    }

    /**
     * A null property name is ignored. Failures are logged, not thrown, leaving the bean
     * unchanged.
     */
    private void set(Object bean, String prop, Object value) {
        if (prop == null) {
            return;
        }
        try {
            PropertyUtils.setProperty(bean, prop, value);
        } catch (ReflectiveOperationException | IllegalArgumentException ex) {
            logger.error(ex.getClass(), ex);
        }
    }

    /**
     * Row model over the value objects, reading them through the configured item property names,
     * so it needs configItem to have run.
     */
    private class ValoresTableModel extends StandardTableModel {

        ValoresTableModel() {
            super(new ArrayList());
        }

        @Override
        public int getColumnCount() {
            return 3;
        }

        @Override
        public Class<?> getColumnClass(int columnIndex) {
            // Boolean in column 1 makes the table draw the required flag as a checkbox.
            return columnIndex == 1 ? Boolean.class : String.class;
        }

        @Override
        public boolean isCellEditable(int rowIndex, int columnIndex) {
            return columnIndex == 2;
        }

        @Override
        public Object getValueAt(int rowIndex, int columnIndex) {
            Object v = getObject(rowIndex);
            switch (columnIndex) {
                case 0:
                    return get(v, itemChave);
                case 1:
                    Object o = get(v, itemObrigatorio);
                    // True only when the flag's numeric value is 1; null or any other number shows
                    // as unchecked.
                    return o != null && ((Number) o).intValue() == 1;
                case 2:
                    Object valor = get(v, itemValor);
                    // Values of any type are shown as text through toString.
                    return valor != null ? valor.toString() : null;
                default:
                    return null;
            }
        }

        @Override
        public void setValueAt(Object value, int rowIndex, int columnIndex) {
            if (columnIndex == 2) {
                Object v = getObject(rowIndex);
                set(v, itemValor, converter(v, itemValor, value));
                fireTableCellUpdated(rowIndex, columnIndex);
            }
        }
    }
}
