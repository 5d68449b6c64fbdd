/*
 * A Swing panel for editing one InfAdicionalProdInf record. The user picks an active
 * ModeloFichaTecnica in the combo box, the table gets one ItemInfAdicionalProdInf row per item of
 * that model, and the text area below edits the value of the selected row. Choosing a model
 * rebuilds the rows, and caretUpdate copies the typed text into the selected row.
 * screenToCurrentObject gathers the rows into a new record, isValidBeforeSave checks them, and
 * confirmAction drops rows without a value. The editado flag, shared by editAction,
 * currentObjectToScreen, clearScreen and confirmAction, decides whether saved values are merged
 * into freshly built rows or the saved rows are shown as they are.
 */
package mentor.gui.frame.cadastros.produtosservicos.infadicionalproduto;

import com.touchcomp.basementor.model.vo.InfAdicionalProdInf;
import com.touchcomp.basementor.model.vo.ItemInfAdicionalProdInf;
import com.touchcomp.basementor.model.vo.ItemModeloFichaTecnica;
import com.touchcomp.basementor.model.vo.ModeloFichaTecnica;
import com.touchcomp.basementorlogger.TLogger;

import contato.interfaces.ContatoControllerSubResourceInterface;
import contato.swing.ContatoComboBox;
import contato.swing.ContatoLabel;
import contato.swing.ContatoLongTextField;
import contato.swing.ContatoPanel;
import contato.swing.ContatoSplitPane;
import contato.swing.ContatoTable;
import contato.swing.ContatoTextArea;
import contato.swing.ContatoToolbarItens;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JScrollPane;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import mentor.dao.DAOFactory;
import mentor.exception.FrameDependenceException;
import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.BasePanel;
import mentor.gui.frame.cadastros.produtosservicos.infadicionalproduto.model.ValorModeloFichaTecnicaProdutoColumnModel;
import mentor.gui.frame.cadastros.produtosservicos.infadicionalproduto.model.ValorModeloFichaTecnicaProdutoTableModel;
import mentor.service.Service;
import mentor.validation.text.TextValidation;

import mentorcore.dao.CoreBaseDAO;
import mentorcore.dao.CoreDAOFactory;
import mentorcore.exceptions.ExceptionService;

/**
 * The panel is also the caret listener of its own text area, so each caret change in txtDados
 * writes into the table row that is selected at that moment.
 */
public class InfAdicionalProdInfFrame extends BasePanel implements ContatoControllerSubResourceInterface, CaretListener {

    private TLogger logger = TLogger.get(this.getClass());
    /**
     * Only stored and returned through the getter and setter below; no other method of this class
     * reads it.
     */
    private InfAdicionalProdutoFrame infAdicionalProdutoFrame;
    /**
     * 0 means currentObjectToScreen shows the record's saved rows directly; 1, set only in
     * editAction, makes it merge saved values into rows just rebuilt from the model. clearScreen
     * and confirmAction put it back to 0.
     */
    private Short editado = (short) 0;

    /**
     * initTable must run after initComponents, because it replaces the table's placeholder model
     * with the real one. The caret listener is attached once here; the selection listener in
     * initTable only detaches it for a moment while it clears the text area.
     */
    public InfAdicionalProdInfFrame() { //Classe que trabalha para gerar um painel que será inserido Frame Informações Adicionais
        initComponents();
        initTable();
        contatoToolbarItens1.setBasePanel(this);
        txtDados.addCaretListener(this);
    }

    /**
     * Builds the layout. The toolbar, labels, identifier and combo sit in column 0, rows 0 to 4,
     * and the split pane fills row 5 and takes the extra space.
     */
    private void initComponents() {

        contatoToolbarItens1 = new ContatoToolbarItens();
        lblIdentificador = new ContatoLabel();
        txtIdentificador = new ContatoLongTextField();
        lblModelo = new ContatoLabel();
        cmbModelo = new ContatoComboBox();
        contatoSplitPane1 = new ContatoSplitPane();
        contatoPanel1 = new ContatoPanel();
        jScrollPane1 = new JScrollPane();
        tblItensModeloFichaTecnica = new ContatoTable();
        contatoPanel2 = new ContatoPanel();
        contatoLabel1 = new ContatoLabel();
        jScrollPane2 = new JScrollPane();
        txtDados = new ContatoTextArea();

        setLayout(new java.awt.GridBagLayout());

        contatoToolbarItens1.setRollover(true);
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(5, 0, 0, 0);
        add(contatoToolbarItens1, gridBagConstraints);

        lblIdentificador.setText("Identificador");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 0, 0);
        add(lblIdentificador, gridBagConstraints);

        // Read-only, because the identifier only ever comes from the loaded record and is never
        // typed.
        txtIdentificador.setReadOnly();
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
        add(txtIdentificador, gridBagConstraints);

        lblModelo.setText("Modelo");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 0, 0);
        add(lblModelo, gridBagConstraints);

        cmbModelo.setMinimumSize(new java.awt.Dimension(400, 20));
        cmbModelo.setPreferredSize(new java.awt.Dimension(400, 20));
        // Any change of selection rebuilds the rows, and that includes programmatic changes such
        // as the setSelectedItem call in currentObjectToScreen.
        cmbModelo.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                cmbModeloItemStateChanged(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
        add(cmbModelo, gridBagConstraints);

        // The table is on top of the split, with its divider 250 pixels down, and the Dados text
        // area is below it.
        contatoSplitPane1.setDividerLocation(250);
        contatoSplitPane1.setOrientation(javax.swing.JSplitPane.VERTICAL_SPLIT);

        jScrollPane1.setMinimumSize(new java.awt.Dimension(900, 270));
        jScrollPane1.setPreferredSize(new java.awt.Dimension(900, 270));

        // A 4x4 placeholder; initTable replaces this model and the column model in the
        // constructor.
        tblItensModeloFichaTecnica.setModel(new javax.swing.table.DefaultTableModel(
                new Object[][]{
                    {null, null, null, null},
                    {null, null, null, null}, {null, null, null, null},
                    {null, null, null, null}},
                new String[]{
                    "Title 1", "Title 2", "Title 3", "Title 4"
                }));
        jScrollPane1.setViewportView(tblItensModeloFichaTecnica);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 5, 5);
        contatoPanel1.add(jScrollPane1, gridBagConstraints);

        contatoSplitPane1.setLeftComponent(contatoPanel1);

        contatoLabel1.setText("Dados");
        contatoPanel2.add(contatoLabel1, new java.awt.GridBagConstraints());

        txtDados.setColumns(20);
        txtDados.setRows(5);
        jScrollPane2.setViewportView(txtDados);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.1;
        contatoPanel2.add(jScrollPane2, gridBagConstraints);

        contatoSplitPane1.setRightComponent(contatoPanel2);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.1;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
        add(contatoSplitPane1, gridBagConstraints);
    }

    private void cmbModeloItemStateChanged(java.awt.event.ItemEvent evt) {
        cmbModFichaTecnicaItemStateChanged();
    }

    @Override
    public void currentObjectToScreen() {
        if (currentObject != null) {
            InfAdicionalProdInf vo = (InfAdicionalProdInf) currentObject;
            // A null identifier leaves the field untouched instead of writing a value.
            if (vo.getIdentificador() != null) {
                txtIdentificador.setLong(vo.getIdentificador());
            }
            cmbModelo.setSelectedItem(vo.getModeloFicha());
            if ((tblItensModeloFichaTecnica.getObjects() != null)
                    && (!tblItensModeloFichaTecnica.getObjects().isEmpty())
                    && editado == 1) {
                for (ItemInfAdicionalProdInf oc : vo.getItemInfAdicionalProdInf()) {
                    for (Object o : tblItensModeloFichaTecnica.getObjects()) {
                        ItemInfAdicionalProdInf op = (ItemInfAdicionalProdInf) o;
                        if (oc.getItensModeloFichaTecnica().equals(op.getItensModeloFichaTecnica())) {
                            op.setIdentificador(oc.getIdentificador());
                            op.setInfAdicionalProdInf(oc.getInfAdicionalProdInf());
                            op.setChave(oc.getChave());
                            op.setItensModeloFichaTecnica(oc.getItensModeloFichaTecnica());
                            op.setValor(oc.getValor());
                        }
                    }
                }
                // The rows were changed in place rather than through the table model, so a repaint
                // is needed to show the copied values.
                tblItensModeloFichaTecnica.repaint();
            } else {
                tblItensModeloFichaTecnica.addRows(vo.getItemInfAdicionalProdInf(), false);
            }
        }
    }

    @Override
    public void clearScreen() {
        super.clearScreen();
        editado = (short) 0;
    }

    @Override
    public void screenToCurrentObject() {
        InfAdicionalProdInf vo = new InfAdicionalProdInf();
        if (((txtIdentificador.getLong() != null) && (txtIdentificador.getLong() > 0))) {
            vo.setIdentificador(txtIdentificador.getLong());
        }
        vo.setModeloFicha(((ModeloFichaTecnica) cmbModelo.getSelectedItem()));
        for (Object o : tblItensModeloFichaTecnica.getObjects()) {
            ItemInfAdicionalProdInf v = (ItemInfAdicionalProdInf) o;
            v.setInfAdicionalProdInf(vo);
        }
        vo.setItemInfAdicionalProdInf(tblItensModeloFichaTecnica.getObjects());
        this.currentObject = vo;
    }

    @Override
    public CoreBaseDAO getDAO() {
        return CoreDAOFactory.getInstance().getDAOInfAdicionalProdInf();
    }

    @Override
    public void getFirstFocus() {
        cmbModelo.requestFocus();
    }

    @Override
    public void confirmAction() throws ExceptionService {
        InfAdicionalProdInf vo = (InfAdicionalProdInf) currentObject;
        List lista = new ArrayList();
        for (ItemInfAdicionalProdInf v : vo.getItemInfAdicionalProdInf()) {
            if (v.getValor() != null && v.getValor().trim().length() > 0) {
                lista.add(v);
            }
        }
        vo.setItemInfAdicionalProdInf(lista);
        editado = (short) 0;
    }

    @Override
    public void afterShow() throws FrameDependenceException {
        try {
            List modelosFichas = (List) Service.simpleFindByCriteria(DAOFactory.getInstance().getModeloFichaTecnicaDAO(), "ativo", (short) 1, 0, null, true);
            if (modelosFichas != null) {
                cmbModelo.setModel(new DefaultComboBoxModel(modelosFichas.toArray()));
            }
        } catch (ExceptionService ex) {
            logger.error(ex.getClass(), ex);
            DialogsHelper.showError("Erro ao pesquisar os Modelos de Fichas Técnicas!" + ex.getMessage());
        }
    }

    private void initTable() {
        // The custom model and column model define the table's columns and render the rows'
        // values, and setReadWrite lets the table be edited.
        tblItensModeloFichaTecnica.setModel(new ValorModeloFichaTecnicaProdutoTableModel(null));
        tblItensModeloFichaTecnica.setColumnModel(new ValorModeloFichaTecnicaProdutoColumnModel());
        tblItensModeloFichaTecnica.setReadWrite();
        // The text area is enabled only when the selected row's item has type code 1, and it then
        // shows that row's value. For any other row or no selection it is cleared and disabled.
        // The caret listener is detached during the clear so that caretUpdate does not write an
        // empty value into the newly selected row.
        tblItensModeloFichaTecnica.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
            @Override
            public void valueChanged(ListSelectionEvent e) {
                if (getSelectedInf() != null
                    && getSelectedInf().getItensModeloFichaTecnica().getTipoItemFichaTecnica() != null
                    && getSelectedInf().getItensModeloFichaTecnica().getTipoItemFichaTecnica().getCodigo() == 1) {
                    txtDados.setText(getSelectedInf().getValor());
                    txtDados.setEnabled(true);
                } else {
                    txtDados.removeCaretListener(InfAdicionalProdInfFrame.this);
                    txtDados.clear();
                    txtDados.addCaretListener(InfAdicionalProdInfFrame.this);
                    txtDados.setEnabled(false);
                }
            }
        });
    }

    private ItemInfAdicionalProdInf getSelectedInf() {
        ItemInfAdicionalProdInf i = (ItemInfAdicionalProdInf) tblItensModeloFichaTecnica.getSelectedObject();
        return i;
    }

    public InfAdicionalProdutoFrame getInfAdicionalProdutoFrame() {
        return infAdicionalProdutoFrame;
    }

    public void setInfAdicionalProdutoFrame(InfAdicionalProdutoFrame infAdicionalProdutoFrame) {
        this.infAdicionalProdutoFrame = infAdicionalProdutoFrame;
    }

    /**
     * Runs only when a model is selected and its item list is not null; otherwise the table is
     * left as it is. The model and its item list are passed to initializeObject with their DAOs
     * before the items are read. Then one new row with no value is built per item, in the order of
     * the item's sequence number.
     */
    private void cmbModFichaTecnicaItemStateChanged() {
        ModeloFichaTecnica mod = (ModeloFichaTecnica) cmbModelo.getSelectedItem();
        if (mod != null && mod.getItensModeloFichaTecnica() != null) {
            initializeObject(DAOFactory.getInstance().getModeloFichaTecnicaDAO(), mod, 1);
            initializeObject(DAOFactory.getInstance().getDAOItemModeloFichaTecnica(), mod.getItensModeloFichaTecnica(), 1);
            List dados = new ArrayList();
            List<ItemModeloFichaTecnica> itens = ordenarListaItens(mod.getItensModeloFichaTecnica());
            for (Object o : itens) {
                ItemModeloFichaTecnica i = (ItemModeloFichaTecnica) o;
                ItemInfAdicionalProdInf v = new ItemInfAdicionalProdInf();
                v.setItensModeloFichaTecnica(i);
                dados.add(v);
            }
            tblItensModeloFichaTecnica.addRows(dados, false);
        }
    }

    /**
     * Sorts the given list in place and returns that same list, so the model's own item list is
     * reordered too. Sequence numbers are compared in ascending order; for example 3, 1, 2 becomes
     * 1, 2, 3.
     */
    private List<ItemModeloFichaTecnica> ordenarListaItens(List<ItemModeloFichaTecnica> itens) {
        Collections.sort(itens, new Comparator<ItemModeloFichaTecnica>() {
            @Override
            public int compare(ItemModeloFichaTecnica o1, ItemModeloFichaTecnica o2) {
                if (o1.getNrSequencial() != null && o2.getNrSequencial() != null) {
                    Integer n1 = o1.getNrSequencial();
                    Integer n2 = o2.getNrSequencial();
                    return n1.compareTo(n2);
                } else {
                    return 1;
                }
            }
        });
        return itens;
    }

    @Override
    public boolean isValidBeforeSave() {
        boolean retValue = true;
        InfAdicionalProdInf vo = (InfAdicionalProdInf) currentObject;
        retValue = TextValidation.validateRequired(vo.getModeloFicha());
        if (!retValue) {
            DialogsHelper.showError("Informe o Modelo de Ficha Técnica!");
            cmbModelo.requestFocus();
            return false;
        }
        if (vo.getItemInfAdicionalProdInf() == null || vo.getItemInfAdicionalProdInf().isEmpty()) {
            DialogsHelper.showError("Informe ao menos um valor para o Modelo de Ficha Técnica!");
            cmbModelo.requestFocus();
            return false;
        }
        // Stays true while no non-blank value has been seen. For example, optional items holding "
        // " and null keep it true and trigger the final error.
        boolean b = true;
        for (Object o: vo.getItemInfAdicionalProdInf()) {
            ItemInfAdicionalProdInf v = (ItemInfAdicionalProdInf) o;
            // A required item with a blank value stops the loop at once, before later items are
            // looked at.
            if (v.getItensModeloFichaTecnica().getCampoObrigatorio() == 1
                    && (v.getValor() == null || v.getValor().trim().length() <= 0)) {
                DialogsHelper.showError("Informe o valor para descrição " + v.getItensModeloFichaTecnica().getDescricao() + ".");
                tblItensModeloFichaTecnica.requestFocus();
                return false;
            }
            if (v.getValor() != null && v.getValor().trim().length() > 0) {
                b = false;
            }
        }
        if (b) {
            DialogsHelper.showError("Informe ao menos um valor para o Modelo de Ficha Técnica!");
            cmbModelo.requestFocus();
            return false;
        }
        return retValue;
    }

    @Override
    public void deleteAction() throws ExceptionService {
    }

    @Override
    public void editAction() throws ExceptionService {
        super.editAction();
        // The table is rebuilt from the model before editado is set, so that currentObjectToScreen
        // merges the saved values into these rows.
        cmbModFichaTecnicaItemStateChanged();
        editado = 1;
        currentObjectToScreen();
    }

    @Override
    public void cancelAction() {
        super.cancelAction();
        InfAdicionalProdInf vo = (InfAdicionalProdInf) currentObject;
        if (vo != null && vo.getItemInfAdicionalProdInf() != null && !vo.getItemInfAdicionalProdInf().isEmpty()) {
            tblItensModeloFichaTecnica.addRows(vo.getItemInfAdicionalProdInf(), false);
        }
    }

    @Override
    public void caretUpdate(CaretEvent e) {
        if (getSelectedInf() != null) {
            getSelectedInf().setValor(txtDados.getText());
            tblItensModeloFichaTecnica.repaint();
        }
    }
    /**
     * The components are created and laid out in initComponents, which the constructor calls
     * before anything else touches them.
     */
    private ContatoComboBox cmbModelo;
    private ContatoLabel contatoLabel1;
    private ContatoPanel contatoPanel1;
    private ContatoPanel contatoPanel2;
    private ContatoSplitPane contatoSplitPane1;
    private ContatoToolbarItens contatoToolbarItens1;
    private JScrollPane jScrollPane1;
    private JScrollPane jScrollPane2;
    private ContatoLabel lblIdentificador;
    private ContatoLabel lblModelo;
    private ContatoTable tblItensModeloFichaTecnica;
    private ContatoTextArea txtDados;
    private ContatoLongTextField txtIdentificador;
}
