/*
 * Edits one forecast item for a group of situations: a required situation group chosen from a
 * combo box, a start and end date, which order date the range applies to, a forecast value, and
 * two tables linking companies and lines of business. The constructor builds the Swing layout,
 * routes the four table buttons to actionPerformed and installs typed table models, and afterShow
 * then fills the combo with every stored group. currentObjectToScreen and screenToCurrentObject
 * copy between the ItemPrevisaoGrupoSituacao held in currentObject and the widgets, and
 * isValidBeforeSave checks that object. The search buttons add only active records not already in
 * their table, and confirmBeforeAction asks the owning PrevisaoGrupoSituacaoFrame to refresh its
 * item table.
 */
package mentor.gui.frame.dadosbasicos.vendasgruposituacao.itemprevisao;

import com.touchcomp.basementor.constants.enums.EnumConstantsMentorSimNao;
import com.touchcomp.basementor.model.vo.Empresa;
import com.touchcomp.basementor.model.vo.EmpresaItemPrevisaoGrupoSituacao;
import com.touchcomp.basementor.model.vo.GrupoDeSituacoes;
import com.touchcomp.basementor.model.vo.ItemPrevisaoGrupoSituacao;
import com.touchcomp.basementor.model.vo.RamoAtividade;
import com.touchcomp.basementor.model.vo.RamoAtividadeItemPrevisaoGrupoSituacao;
import com.touchcomp.basementortools.constants.EnumConstantsCriteria;
import com.touchcomp.basementortools.tools.methods.ToolMethods;

import contato.controller.type.ContatoBeforeConfirm;
import contato.interfaces.ContatoControllerSubResourceInterface;
import contato.swing.ContatoButton;
import contato.swing.ContatoButtonGroup;
import contato.swing.ContatoComboBox;
import contato.swing.ContatoDateTextField;
import contato.swing.ContatoDoubleTextField;
import contato.swing.ContatoLabel;
import contato.swing.ContatoLongTextField;
import contato.swing.ContatoPanel;
import contato.swing.ContatoRadioButton;
import contato.swing.ContatoTabbedPane;
import contato.swing.ContatoTable;
import contato.swing.ContatoToolbarItens;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.ImageIcon;
import javax.swing.JScrollPane;
import javax.swing.table.DefaultTableModel;

import mentor.dao.BaseDAO;
import mentor.dao.DAOFactory;
import mentor.exception.FrameDependenceException;
import mentor.gui.controller.type.AfterShow;
import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.BasePanel;
import mentor.gui.frame.dadosbasicos.vendasgruposituacao.PrevisaoGrupoSituacaoFrame;
import mentor.gui.frame.dadosbasicos.vendasgruposituacao.itemprevisao.model.EmpresaItemPrevisaoGrupoSituacaoColumnModel;
import mentor.gui.frame.dadosbasicos.vendasgruposituacao.itemprevisao.model.EmpresaItemPrevisaoGrupoSituacaoTableModel;
import mentor.gui.frame.dadosbasicos.vendasgruposituacao.itemprevisao.model.RamoAtividadeItemPrevisaoGrupoSituacaoColumnModel;
import mentor.gui.frame.dadosbasicos.vendasgruposituacao.itemprevisao.model.RamoAtividadeItemPrevisaoGrupoSituacaoTableModel;
import mentor.gui.frame.framework.finder.FinderFrame;
import mentor.service.Service;
import mentor.validation.text.TextValidation;

import mentorcore.dao.CoreDAOFactory;
import mentorcore.exceptions.ExceptionService;
import mentorcore.finder.BaseFilter;

/**
 * Serves as its own ActionListener, so a single actionPerformed handles all four table buttons;
 * the ContatoBeforeConfirm contract is met by confirmBeforeAction, which reaches the parent frame
 * stored through setPrevisao.
 */
public class ItemPrevisaoGrupoSituacaoFrame extends BasePanel implements ContatoControllerSubResourceInterface, AfterShow, ContatoBeforeConfirm, ActionListener {

    /**
     * Owning forecast frame, null until setPrevisao is called; confirmBeforeAction dereferences
     * it.
     */
    private PrevisaoGrupoSituacaoFrame previsaoGrupoSituacaoFrame;
    /**
     * Codes stored in the item's tipoData to record the chosen radio button: 0 for order emission
     * date, 1 for expected exit date, 2 for order invoicing date. currentObjectToScreen and
     * screenToCurrentObject must use the same mapping.
     */
    private final Integer DATA_EMISSAO_PEDIDO = 0;
    private final Integer DATA_PREVISAO_SAIDA = 1;
    private final Integer DATA_FATURAMENTO_PEDIDO = 2;
    private ContatoButton btnPesquisarEmpresas;
    private ContatoButton btnPesquisarRamoAtividade;
    private ContatoButton btnRemoverEmpresas;
    private ContatoButton btnRemoverRamoAtividade;
    private ContatoComboBox cmbGrupoSituacao;
    private ContatoButtonGroup contatoButtonGroup1;
    private ContatoTabbedPane contatoTabbedPane1;
    private ContatoToolbarItens contatoToolbarItens1;
    private JScrollPane jScrollPane1;
    private JScrollPane jScrollPane2;
    private ContatoLabel lblDataFinal;
    private ContatoLabel lblDataInicial;
    private ContatoLabel lblGrupoSituacao;
    private ContatoLabel lblIdentificador;
    private ContatoLabel lblValorPrevisto;
    private ContatoPanel pnlDataInicialFinal;
    private ContatoPanel pnlEmpresas;
    private ContatoPanel pnlPesquisarRemoverEmpresas;
    private ContatoPanel pnlPesquisarRemoverRamoAtividade;
    private ContatoPanel pnlRamoAtividade;
    private ContatoPanel pnlTipoData;
    private ContatoRadioButton rdbDataEmissaoPedido;
    private ContatoRadioButton rdbDataFaturamentoPedido;
    private ContatoRadioButton rdbDataPrevisaoSaida;
    private ContatoTable tblEmpresas;
    private ContatoTable tblRamoAtividade;
    private ContatoDateTextField txtDataFinal;
    private ContatoDateTextField txtDataInicial;
    private ContatoLongTextField txtIdentificador;
    private ContatoDoubleTextField txtValorPrevisto;

    /**
     * Order matters: initComponents creates the widgets that initFields and initTable reference,
     * and initTable then replaces the DefaultTableModel set in initComponents with the typed
     * models whose rows the rest of the class casts.
     */
    public ItemPrevisaoGrupoSituacaoFrame() {
        initComponents();
        initFields();
        initTable();
    }

    private void initFields() {
        // Gives the toolbar this panel to act on, and registers this panel on each search and
        // remove button so their clicks arrive in actionPerformed.
        contatoToolbarItens1.setBasePanel(this);
        btnPesquisarEmpresas.addActionListener(this);
        btnRemoverEmpresas.addActionListener(this);
        btnPesquisarRamoAtividade.addActionListener(this);
        btnRemoverRamoAtividade.addActionListener(this);
    }

    private void initTable() {
        // Each table starts on an empty list; rows are added later by currentObjectToScreen and
        // the search methods, and read back through getObjects in screenToCurrentObject.
        tblEmpresas.setModel(new EmpresaItemPrevisaoGrupoSituacaoTableModel(new ArrayList()));
        tblEmpresas.setColumnModel(new EmpresaItemPrevisaoGrupoSituacaoColumnModel());
        tblEmpresas.setReadWrite();
        tblRamoAtividade.setModel(new RamoAtividadeItemPrevisaoGrupoSituacaoTableModel(new ArrayList()));
        tblRamoAtividade.setColumnModel(new RamoAtividadeItemPrevisaoGrupoSituacaoColumnModel());
        tblRamoAtividade.setReadWrite();
    }

    public PrevisaoGrupoSituacaoFrame getPrevisao() {
        return this.previsaoGrupoSituacaoFrame;
    }

    /**
     * Must be called before any confirm, because confirmBeforeAction uses the frame stored here.
     */
    public void setPrevisao(PrevisaoGrupoSituacaoFrame previsao) {
        this.previsaoGrupoSituacaoFrame = previsao;
    }

    /**
     * Lays this panel out as a single GridBagLayout column: toolbar, identifier, group combo, date
     * range, date type, forecast value, and finally the tabbed pane at gridy 9, the only cell with
     * weight and BOTH fill, so it takes all leftover space.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initComponents() {
        this.contatoButtonGroup1 = new ContatoButtonGroup();
        this.contatoToolbarItens1 = new ContatoToolbarItens();
        this.lblIdentificador = new ContatoLabel();
        this.txtIdentificador = new ContatoLongTextField();
        this.lblGrupoSituacao = new ContatoLabel();
        this.cmbGrupoSituacao = new ContatoComboBox();
        this.pnlDataInicialFinal = new ContatoPanel();
        this.lblDataInicial = new ContatoLabel();
        this.txtDataInicial = new ContatoDateTextField();
        this.lblDataFinal = new ContatoLabel();
        this.txtDataFinal = new ContatoDateTextField();
        this.pnlTipoData = new ContatoPanel();
        this.rdbDataEmissaoPedido = new ContatoRadioButton();
        this.rdbDataPrevisaoSaida = new ContatoRadioButton();
        this.rdbDataFaturamentoPedido = new ContatoRadioButton();
        this.lblValorPrevisto = new ContatoLabel();
        this.txtValorPrevisto = new ContatoDoubleTextField();
        this.contatoTabbedPane1 = new ContatoTabbedPane();
        this.pnlEmpresas = new ContatoPanel();
        this.pnlPesquisarRemoverEmpresas = new ContatoPanel();
        this.btnPesquisarEmpresas = new ContatoButton();
        this.btnRemoverEmpresas = new ContatoButton();
        this.jScrollPane1 = new JScrollPane();
        this.tblEmpresas = new ContatoTable();
        this.pnlRamoAtividade = new ContatoPanel();
        this.pnlPesquisarRemoverRamoAtividade = new ContatoPanel();
        this.btnPesquisarRamoAtividade = new ContatoButton();
        this.btnRemoverRamoAtividade = new ContatoButton();
        this.jScrollPane2 = new JScrollPane();
        this.tblRamoAtividade = new ContatoTable();

        setLayout(new GridBagLayout());

        this.contatoToolbarItens1.setRollover(true);
        // The toolbar keeps the default relative grid position and is added first, so it sits
        // above the identifier label at row 1.
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        add(this.contatoToolbarItens1, gridBagConstraints);

        this.lblIdentificador.setText("Identificador");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        add(this.lblIdentificador, gridBagConstraints);

        this.txtIdentificador.setText("");
        // Display-only; screenToCurrentObject copies the identifier back only when the field holds
        // data, so a new record is built without one.
        this.txtIdentificador.setReadOnly();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        add(this.txtIdentificador, gridBagConstraints);

        this.lblGrupoSituacao.setText("Grupo de Situação");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        add(this.lblGrupoSituacao, gridBagConstraints);

        // These four strings are shown only until afterShow installs a model holding
        // GrupoDeSituacoes objects, the type screenToCurrentObject casts the selection to.
        this.cmbGrupoSituacao.setModel(new DefaultComboBoxModel(new String[]{"Item 1", "Item 2", "Item 3", "Item 4"}));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        add(this.cmbGrupoSituacao, gridBagConstraints);

        this.lblDataInicial.setText("Data Inicial");
        // Both labels keep default relative positions, so they sit side by side on row 0 above
        // their fields at row 1, columns 0 and 1.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        this.pnlDataInicialFinal.add(this.lblDataInicial, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        this.pnlDataInicialFinal.add(this.txtDataInicial, gridBagConstraints);

        this.lblDataFinal.setText("Data Final");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        this.pnlDataInicialFinal.add(this.lblDataFinal, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        // Weight on this last cell absorbs the panel's spare room, keeping both date fields packed
        // at the top left.
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        this.pnlDataInicialFinal.add(this.txtDataFinal, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        add(this.pnlDataInicialFinal, gridBagConstraints);

        this.pnlTipoData.setBorder(BorderFactory.createTitledBorder("Tipo de Data"));
        // All three radio buttons share contatoButtonGroup1, so at most one date type is selected;
        // none of the shown code selects one at start.
        this.contatoButtonGroup1.add(this.rdbDataEmissaoPedido);
        this.rdbDataEmissaoPedido.setText("Data de Emissao Pedido");
        // The radio buttons keep default relative positions and so line up left to right on one
        // row; the last one carries the weight, which holds the row against the left edge.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 5, 0);
        this.pnlTipoData.add(this.rdbDataEmissaoPedido, gridBagConstraints);

        this.contatoButtonGroup1.add(this.rdbDataPrevisaoSaida);
        this.rdbDataPrevisaoSaida.setText("Data Previsao de Saida");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 5, 0);
        this.pnlTipoData.add(this.rdbDataPrevisaoSaida, gridBagConstraints);

        this.contatoButtonGroup1.add(this.rdbDataFaturamentoPedido);
        this.rdbDataFaturamentoPedido.setText("Data Faturamento Pedido");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(5, 5, 5, 5);
        this.pnlTipoData.add(this.rdbDataFaturamentoPedido, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        add(this.pnlTipoData, gridBagConstraints);

        this.lblValorPrevisto.setText("Valor Previsto");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        add(this.lblValorPrevisto, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        add(this.txtValorPrevisto, gridBagConstraints);

        this.btnPesquisarEmpresas.setIcon(new ImageIcon(getClass().getResource("/images/find.png"))); // NOI18N
        this.btnPesquisarEmpresas.setText("Pesquisar");
        // Maximum, minimum and preferred size are all 125x25, so the layout can neither stretch
        // nor shrink the button; the other three buttons use the same size.
        this.btnPesquisarEmpresas.setMaximumSize(new Dimension(125, 25));
        this.btnPesquisarEmpresas.setMinimumSize(new Dimension(125, 25));
        this.btnPesquisarEmpresas.setPreferredSize(new Dimension(125, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_END;
        gridBagConstraints.insets = new Insets(0, 0, 0, 3);
        this.pnlPesquisarRemoverEmpresas.add(this.btnPesquisarEmpresas, gridBagConstraints);

        this.btnRemoverEmpresas.setIcon(new ImageIcon(getClass().getResource("/images/delete.png"))); // NOI18N
        this.btnRemoverEmpresas.setText("Remover");
        this.btnRemoverEmpresas.setMaximumSize(new Dimension(125, 25));
        this.btnRemoverEmpresas.setMinimumSize(new Dimension(125, 25));
        this.btnRemoverEmpresas.setPreferredSize(new Dimension(125, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        this.pnlPesquisarRemoverEmpresas.add(this.btnRemoverEmpresas, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.PAGE_START;
        gridBagConstraints.insets = new Insets(5, 0, 0, 0);
        this.pnlEmpresas.add(this.pnlPesquisarRemoverEmpresas, gridBagConstraints);

        // Replaced in initTable by a typed table model and column model, because the constructor
        // runs initTable after this method; the same holds for tblRamoAtividade below.
        this.tblEmpresas.setModel(new DefaultTableModel(
                new Object[][]{
                    {null, null, null, null},
                    {null, null, null, null},
                    {null, null, null, null},
                    {null, null, null, null}
                },
                new String[]{
                    "Title 1", "Title 2", "Title 3", "Title 4"
                }
        ));
        this.jScrollPane1.setViewportView(this.tblEmpresas);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(5, 5, 5, 5);
        this.pnlEmpresas.add(this.jScrollPane1, gridBagConstraints);

        this.contatoTabbedPane1.addTab("Empresas", this.pnlEmpresas);

        this.btnPesquisarRamoAtividade.setIcon(new ImageIcon(getClass().getResource("/images/find.png"))); // NOI18N
        this.btnPesquisarRamoAtividade.setText("Pesquisar");
        this.btnPesquisarRamoAtividade.setMaximumSize(new Dimension(125, 25));
        this.btnPesquisarRamoAtividade.setMinimumSize(new Dimension(125, 25));
        this.btnPesquisarRamoAtividade.setPreferredSize(new Dimension(125, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_END;
        gridBagConstraints.insets = new Insets(0, 0, 0, 3);
        this.pnlPesquisarRemoverRamoAtividade.add(this.btnPesquisarRamoAtividade, gridBagConstraints);

        this.btnRemoverRamoAtividade.setIcon(new ImageIcon(getClass().getResource("/images/delete.png"))); // NOI18N
        this.btnRemoverRamoAtividade.setText("Remover");
        this.btnRemoverRamoAtividade.setMaximumSize(new Dimension(125, 25));
        this.btnRemoverRamoAtividade.setMinimumSize(new Dimension(125, 25));
        this.btnRemoverRamoAtividade.setPreferredSize(new Dimension(125, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        this.pnlPesquisarRemoverRamoAtividade.add(this.btnRemoverRamoAtividade, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.PAGE_START;
        gridBagConstraints.insets = new Insets(5, 0, 0, 0);
        this.pnlRamoAtividade.add(this.pnlPesquisarRemoverRamoAtividade, gridBagConstraints);

        this.tblRamoAtividade.setModel(new DefaultTableModel(
                new Object[][]{
                    {null, null, null, null},
                    {null, null, null, null},
                    {null, null, null, null},
                    {null, null, null, null}
                },
                new String[]{
                    "Title 1", "Title 2", "Title 3", "Title 4"
                }
        ));
        this.jScrollPane2.setViewportView(this.tblRamoAtividade);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(5, 5, 5, 5);
        this.pnlRamoAtividade.add(this.jScrollPane2, gridBagConstraints);

        this.contatoTabbedPane1.addTab("Ramo de Atividade", this.pnlRamoAtividade);

        // The tabbed pane is the only main-panel cell with weight in both directions, so resizing
        // the panel grows the two tables and nothing else.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(5, 5, 5, 5);
        add(this.contatoTabbedPane1, gridBagConstraints);
    }

    /**
     * Does nothing when currentObject is null. The group is selected by object, so it shows only
     * if the item's group matches an entry loaded by afterShow; the child links are then loaded
     * into both tables.
     */
    @Override
    public void currentObjectToScreen() {
        ItemPrevisaoGrupoSituacao vo = (ItemPrevisaoGrupoSituacao) this.currentObject;
        if (ToolMethods.isNotNull(vo)) {
            this.txtIdentificador.setLong(vo.getIdentificador());
            this.cmbGrupoSituacao.setSelectedItem(vo.getGrupoDeSituacoes());
            this.txtDataInicial.setCurrentDate(vo.getDataInicial());
            this.txtDataFinal.setCurrentDate(vo.getDataFinal());
            // Maps the stored code back to a radio button, for example tipoData 1 selects
            // rdbDataPrevisaoSaida; a null or unknown code changes no radio button.
            if (isEquals(vo.getTipoData(), DATA_EMISSAO_PEDIDO)) {
                this.rdbDataEmissaoPedido.setSelected(true);
            } else if (isEquals(vo.getTipoData(), DATA_PREVISAO_SAIDA)) {
                this.rdbDataPrevisaoSaida.setSelected(true);
            } else if (isEquals(vo.getTipoData(), DATA_FATURAMENTO_PEDIDO)) {
                this.rdbDataFaturamentoPedido.setSelected(true);
            }
            this.txtValorPrevisto.setDouble(vo.getValorPrevisao());

            // screenToCurrentObject later rebuilds the item's child lists from whatever rows these
            // tables hold at that point, so removals and searches made here are what gets kept.
            tblEmpresas.addRows(vo.getEmpresaItemPrevisaoGrupoSituacao(), false);
            tblRamoAtividade.addRows(vo.getRamoAtividadeItemPrevisaoGrupoSituacao(), false);
        }
    }

    /**
     * Este método seta o objeto que está na memória através dos valores da Tela
     */
    @Override
    public void screenToCurrentObject() {
        // Builds a fresh object instead of editing currentObject, so only values copied here from
        // a widget survive; any field of the previous object that has no widget is not carried
        // over.
        ItemPrevisaoGrupoSituacao vo = new ItemPrevisaoGrupoSituacao();
        // Skipped when the read-only identifier field is empty, leaving the new object without an
        // identifier.
        if (ToolMethods.isWithData(txtIdentificador.getLong())) {
            vo.setIdentificador(txtIdentificador.getLong());
        }
        vo.setGrupoDeSituacoes((GrupoDeSituacoes) this.cmbGrupoSituacao.getSelectedItem());
        vo.setDataInicial(this.txtDataInicial.getCurrentDate());
        vo.setDataFinal(this.txtDataFinal.getCurrentDate());
        // If no radio button is selected, tipoData is not assigned here, and isValidBeforeSave
        // then reports a missing date type.
        if (this.rdbDataEmissaoPedido.isSelected()) {
            vo.setTipoData(DATA_EMISSAO_PEDIDO);
        } else if (this.rdbDataPrevisaoSaida.isSelected()) {
            vo.setTipoData(DATA_PREVISAO_SAIDA);
        } else if (this.rdbDataFaturamentoPedido.isSelected()) {
            vo.setTipoData(DATA_FATURAMENTO_PEDIDO);
        }
        vo.setValorPrevisao(txtValorPrevisto.getDouble());

        // Each child row gets its back-reference pointed at this new vo before the table's rows
        // are attached, so parent and children refer to each other.
        for (EmpresaItemPrevisaoGrupoSituacao empresaItemPrevisaoGrupoSituacao : (List< EmpresaItemPrevisaoGrupoSituacao>) tblEmpresas.getObjects()) {
            empresaItemPrevisaoGrupoSituacao.setItemPrevisaoGrupoSituacao(vo);
        }
        vo.setEmpresaItemPrevisaoGrupoSituacao(tblEmpresas.getObjects());

        for (RamoAtividadeItemPrevisaoGrupoSituacao ramoAtividadeItemPrevisaoGrupoSituacao : (List< RamoAtividadeItemPrevisaoGrupoSituacao>) tblRamoAtividade.getObjects()) {
            ramoAtividadeItemPrevisaoGrupoSituacao.setItemPrevisaoGrupoSituacao(vo);
        }
        vo.setRamoAtividadeItemPrevisaoGrupoSituacao(tblRamoAtividade.getObjects());
        // Only at the end does the new object replace currentObject, which isValidBeforeSave
        // reads.
        this.currentObject = vo;
    }

    @Override
    public BaseDAO getDAO() {
        return DAOFactory.getInstance().getItemPrevisaoGrupoSituacaoDAO();
    }

    @Override
    public void getFirstFocus() {
        // The group combo is the first editable field in layout order, since the identifier above
        // it is read-only.
        this.cmbGrupoSituacao.requestFocus();
    }

    @Override
    public void clearScreen() {
        super.clearScreen();
    }

    /**
     * Checks currentObject, which must already reflect the screen, in a fixed order and stops at
     * the first failure, showing a message and focusing the field to correct. Both dates are
     * checked as required before they are compared, so the after call below never sees a missing
     * date.
     */
    @Override
    public boolean isValidBeforeSave() {
        ItemPrevisaoGrupoSituacao vo = (ItemPrevisaoGrupoSituacao) this.currentObject;

        if (!TextValidation.validateRequired(vo.getGrupoDeSituacoes())) {
            DialogsHelper.showError("Selecione um Grupo de Situacao");
            this.cmbGrupoSituacao.requestFocus();
            return false;
        }

        if (!TextValidation.validateRequired(vo.getDataInicial())) {
            DialogsHelper.showError("Informe a data inicial");
            this.txtDataInicial.requestFocus();
            return false;
        }

        if (!TextValidation.validateRequired(vo.getDataFinal())) {
            DialogsHelper.showError("Informe a data final");
            this.txtDataFinal.requestFocus();
            return false;
        }

        // after is strict, so equal dates pass: start and end both on the 10th is accepted, while
        // start on the 11th with end on the 10th is rejected with focus on the end date.
        if (vo.getDataInicial().after(vo.getDataFinal())) {
            DialogsHelper.showError("Data Inicial esta maior do que a Data Final");
            this.txtDataFinal.requestFocus();
            return false;
        }

        // Focus goes to the first radio button because the date type has no single field of its
        // own.
        if (!TextValidation.validateRequired(vo.getTipoData())) {
            DialogsHelper.showError("Informe um tipo de data");
            this.rdbDataEmissaoPedido.requestFocus();
            return false;
        }

        if (!ToolMethods.isWithData(vo.getValorPrevisao())) {
            DialogsHelper.showError("Informe o valor previsto");
            this.txtValorPrevisto.requestFocus();
            return false;
        }
        return true;
    }

    /**
     * Loads every situation group into the combo, so selection and currentObjectToScreen work with
     * those stored objects. An empty result throws FrameDependenceException asking to register a
     * group first, and a service error is logged and rethrown as the same exception type with its
     * message appended.
     */
    @Override
    public void afterShow() throws FrameDependenceException {
        try {
            Collection lista = (Collection) Service.simpleFindAll(DAOFactory.getInstance().getGrupoDeSituacoesDAO());
            if (!ToolMethods.isWithData(lista)) {
                throw new FrameDependenceException("Primeiro cadastre um grupo de situacao.");
            }
            DefaultComboBoxModel model = new DefaultComboBoxModel(lista.toArray());
            this.cmbGrupoSituacao.setModel(model);
        } catch (ExceptionService ex) {
            logger.error(ex.getMessage(), ex);
            throw new FrameDependenceException("Erro ao pesquisar os tipos de Calculo." + ex.getMessage());
        }
    }

    /**
     * Asks the parent forecast frame to refresh its item table; previsaoGrupoSituacaoFrame must be
     * set through setPrevisao first, or this call throws a NullPointerException.
     */
    @Override
    public void confirmBeforeAction() throws ExceptionService {
        this.previsaoGrupoSituacaoFrame.atualizarItensTabela();
    }

    @Override
    public void confirmAction() throws ExceptionService {

    }

    /**
     * Dispatches on the event source among the four buttons registered in initFields, and ignores
     * any other source. The remove buttons delete the rows selected in their own table through its
     * standard table model.
     */
    @Override
    public void actionPerformed(ActionEvent e) {
        if (isEquals(e.getSource(), this.btnPesquisarEmpresas)) {
            pesquisarEmpresas();
        } else if (isEquals(e.getSource(), this.btnRemoverEmpresas)) {
            tblEmpresas.deleteSelectedRowsFromStandardTableModel();
        } else if (isEquals(e.getSource(), this.btnPesquisarRamoAtividade)) {
            pesquisarRamoAtividade();
        } else if (isEquals(e.getSource(), this.btnRemoverRamoAtividade)) {
            tblRamoAtividade.deleteSelectedRowsFromStandardTableModel();
        }
    }

    /**
     * Opens the finder limited to companies whose ativo field equals the SIM value converted to a
     * Short, then adds a new link row for each returned company not already in tblEmpresas.
     */
    private void pesquisarEmpresas() {
        List<Empresa> listEmpresa = FinderFrame.find(CoreDAOFactory.getInstance().getDAOEmpresa(), Arrays.asList(new BaseFilter("ativo", EnumConstantsCriteria.EQUAL, Short.valueOf(EnumConstantsMentorSimNao.SIM.getValue()))));

        for (Empresa empresa : listEmpresa) {
            // Starts true and flips to false on any existing row whose company equals the found
            // one; the scan does not stop early. Example: with A in the table and A and B
            // returned, only a row for B is added.
            Boolean b = true;
            for (EmpresaItemPrevisaoGrupoSituacao empresaItemPrevisaoGrupoSituacao : (List< EmpresaItemPrevisaoGrupoSituacao>) tblEmpresas.getObjects()) {
                if (isEquals(empresaItemPrevisaoGrupoSituacao.getEmpresa(), empresa)) {
                    b = false;
                }
            }
            if (b) {
                // The new link has only its company set; its back-reference to the item is filled
                // in by screenToCurrentObject.
                EmpresaItemPrevisaoGrupoSituacao empresaItemPrevisaoGrupoSituacao = new EmpresaItemPrevisaoGrupoSituacao();
                empresaItemPrevisaoGrupoSituacao.setEmpresa(empresa);
                tblEmpresas.addRow(empresaItemPrevisaoGrupoSituacao);
            }
        }
    }

    /**
     * Same flow as pesquisarEmpresas for lines of business: the finder is limited to active
     * records, any RamoAtividade already linked is skipped, and each new row carries only its line
     * of business until screenToCurrentObject links it to the item.
     */
    private void pesquisarRamoAtividade() {
        List<RamoAtividade> listRamoAtividade = FinderFrame.find(CoreDAOFactory.getInstance().getDAORamoAtividade(), Arrays.asList(new BaseFilter("ativo", EnumConstantsCriteria.EQUAL, Short.valueOf(EnumConstantsMentorSimNao.SIM.getValue()))));

        for (RamoAtividade ramoAtividade : listRamoAtividade) {
            Boolean b = true;
            for (RamoAtividadeItemPrevisaoGrupoSituacao ramoAtividadeItemPrevisaoGrupoSituacao : (List< RamoAtividadeItemPrevisaoGrupoSituacao>) tblRamoAtividade.getObjects()) {
                if (isEquals(ramoAtividadeItemPrevisaoGrupoSituacao.getRamoAtividade(), ramoAtividade)) {
                    b = false;
                }
            }
            if (b) {
                RamoAtividadeItemPrevisaoGrupoSituacao ramoAtividadeItemPrevisaoGrupoSituacao = new RamoAtividadeItemPrevisaoGrupoSituacao();
                ramoAtividadeItemPrevisaoGrupoSituacao.setRamoAtividade(ramoAtividade);
                tblRamoAtividade.addRow(ramoAtividadeItemPrevisaoGrupoSituacao);
            }
        }
    }
}
