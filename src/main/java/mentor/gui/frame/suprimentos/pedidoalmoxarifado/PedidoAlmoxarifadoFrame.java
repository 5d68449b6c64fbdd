/*
 * Swing form for creating and editing a warehouse request (PedidoAlmoxarifado) with its header,
 * dates, origin and attending companies, cost center, nature of operation, observation and an
 * embedded item editor. currentObjectToScreen copies a loaded entity into the widgets.
 * screenToCurrentObject builds a fresh entity from them, runs the HelperPedidoAlmoxarifado steps
 * and stores it in currentObject, which isValidBeforeSave, editAction and cloneObject then read.
 * The single item sub-panel is shared state: it holds the item list and receives the nature of
 * operation from the combo and the cost center from the cost-center finder. The purchasing option
 * getUtilizarNatOpPedAlmox equal to 1 drives three places: combo visibility in initFields, combo
 * loading in afterShow, and the required check on save. An option-menu entry shows every grade
 * line with attended ones highlighted, and a button sorts items alphabetically.
 */
package mentor.gui.frame.suprimentos.pedidoalmoxarifado;

import com.touchcomp.basementor.constants.enums.opcoesestoque.EnumConstOpEstoqueOp;
import com.touchcomp.basementor.model.vo.CentroCusto;
import com.touchcomp.basementor.model.vo.DiagnosticoOSAtivo;
import com.touchcomp.basementor.model.vo.Empresa;
import com.touchcomp.basementor.model.vo.GradeItemPedidoAlmoxarifado;
import com.touchcomp.basementor.model.vo.ItemPedidoAlmoxarifado;
import com.touchcomp.basementor.model.vo.NaturezaOperacao;
import com.touchcomp.basementor.model.vo.PedidoAlmoxarifado;
import com.touchcomp.basementor.model.vo.Usuario;
import com.touchcomp.basementorlogger.TLogger;
import com.touchcomp.basementorrules.opcoesdinamicas.CompOpcoes;
import com.touchcomp.basementorservice.helpers.impl.opcoes.opcoesestoque.HelperOpcoesEstoque;
import com.touchcomp.basementorservice.helpers.impl.pedidoalmoxarifado.HelperPedidoAlmoxarifado;
import com.touchcomp.basementorservice.service.impl.naturezaoperacao.ServiceNaturezaOperacaoImpl;
import com.touchcomp.basementortools.tools.methods.ToolMethods;

import contato.controller.type.ContatoNew;
import contato.dialog.ContatoDialogsHelper;
import contato.swing.ContatoButton;
import contato.swing.ContatoComboBox;
import contato.swing.ContatoDateTextField;
import contato.swing.ContatoDialog;
import contato.swing.ContatoLabel;
import contato.swing.ContatoPanel;
import contato.swing.ContatoScrollPane;
import contato.swing.ContatoTable;
import contato.swing.ContatoTextArea;
import contato.swing.ContatoTextField;

import java.awt.Color;
import java.awt.Component;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.table.TableCellRenderer;

import mentor.dao.DAOFactory;
import mentor.exception.FrameDependenceException;
import mentor.gui.components.swing.DataCadastroTextField;
import mentor.gui.components.swing.IdentificadorTextField;
import mentor.gui.components.swing.entityfinder.EntityChangedListener;
import mentor.gui.components.swing.entityfinder.SearchEntityFrame;
import mentor.gui.components.swing.entityfinder.especificos.centrocusto.CentroCustoSearchFrame;
import mentor.gui.controller.FixedLengthDocument;
import mentor.gui.controller.OptionMenuClass;
import mentor.gui.controller.type.AfterShow;
import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.BasePanel;
import mentor.gui.frame.framework.main.MainFrame;
import mentor.gui.frame.framework.relatorios.RelatoriosBaseFrame;
import mentor.gui.frame.suprimentos.pedidoalmoxarifado.model.GradeItemPedAlmoxAtendTableModel;
import mentor.gui.frame.suprimentos.pedidoalmoxarifado.model.GradeItemPedAmoxAtendColunmModel;
import mentor.gui.frame.suprimentos.pedidoalmoxarifado.relatorios.IndividualPedidoAlmoxarifadoFrame;
import mentor.gui.model.OptionMenu;
import mentor.service.StaticObjects;
import mentor.validation.text.TextValidation;

import mentorcore.dao.CoreBaseDAO;
import mentorcore.exceptions.ExceptionService;

/**
 * Registered with pnlCentroCusto as an EntityChangedListener, so objectFindChanged gets
 * cost-center lookups. As OptionMenuClass it supplies getOptions and processOption, and as
 * AfterShow it loads the nature-of-operation combo once the screen is shown.
 */
public class PedidoAlmoxarifadoFrame extends BasePanel implements AfterShow, ContatoNew, EntityChangedListener, OptionMenuClass {

    /**
     * The update timestamp has no widget, so it is kept here when a record is loaded and written
     * back by screenToCurrentObject onto the newly built entity. clearScreen nulls it so a new
     * record does not inherit it.
     */
    private Timestamp dataAtualizacao;
    private TLogger logger = TLogger.get(this.getClass());
    /**
     * One item editor for the lifetime of this panel. initFields places it inside scrollItens, and
     * every operation on the request's items goes through its getList and setList.
     */
    private ItemPedidoAlmoxarifadoFrame pnlPedidoItemAlmoxarifadoFrame = new ItemPedidoAlmoxarifadoFrame();
    private ContatoButton btnOrdenarItens;
    private ContatoComboBox cmbNaturezaOperacao;
    private ContatoLabel contatoLabel4;
    private ContatoPanel contatoPanel2;
    private ContatoPanel contatoPanel4;
    private ContatoLabel jLabel2;
    private ContatoPanel jPanel2;
    private JScrollPane jScrollPane1;
    private JTabbedPane jTabbedPane1;
    private ContatoLabel lblDataAgendamento;
    private ContatoLabel lblDataEmissao;
    private ContatoLabel lblIdentificador;
    private ContatoLabel lblNaturezaOperacao;
    private CentroCustoSearchFrame pnlCentroCusto;
    private SearchEntityFrame pnlDiagnosticoOS;
    private SearchEntityFrame pnlEmpresa;
    private SearchEntityFrame pnlEmpresaAtendimento;
    private ContatoPanel pnlOutrasInformacoes;
    private SearchEntityFrame pnlUsuario;
    private ContatoScrollPane scrollItens;
    private ContatoDateTextField txtDataAgendamento;
    private DataCadastroTextField txtDataCadastro;
    private ContatoDateTextField txtDataEmissao;
    private IdentificadorTextField txtIdentificador;
    private ContatoTextArea txtObservacaoPedido;
    private ContatoTextField txtUtilidade;

    /**
     * initComponents must run first because initFields and the listener registration both
     * dereference widgets it creates.
     */
    public PedidoAlmoxarifadoFrame() {
        initComponents();
        initFields();
        pnlCentroCusto.addEntityChangedListener(this);
    }

    /**
     * Builds all widgets on a GridBagLayout. Top to bottom: identifier (rows 0-1), registration
     * date beside it, origin company (4), attending company (5), nature of operation (8-9), date
     * panel (10), utility (11-12), cost center (14), sort button (15) and the tab pane (16). The
     * tabs hold the item editor, the observation text, and the user and OS-diagnostic finders.
     */
    private void initComponents() {
        java.awt.GridBagConstraints gridBagConstraints;

        jLabel2 = new contato.swing.ContatoLabel();
        lblIdentificador = new contato.swing.ContatoLabel();
        pnlEmpresa = new mentor.gui.components.swing.entityfinder.SearchEntityFrame();
        jTabbedPane1 = new javax.swing.JTabbedPane();
        contatoPanel2 = new contato.swing.ContatoPanel();
        scrollItens = new contato.swing.ContatoScrollPane();
        jPanel2 = new contato.swing.ContatoPanel();
        jScrollPane1 = new javax.swing.JScrollPane();
        txtObservacaoPedido = new contato.swing.ContatoTextArea();
        pnlOutrasInformacoes = new contato.swing.ContatoPanel();
        pnlUsuario = new mentor.gui.components.swing.entityfinder.SearchEntityFrame();
        pnlDiagnosticoOS = new mentor.gui.components.swing.entityfinder.SearchEntityFrame();
        contatoLabel4 = new contato.swing.ContatoLabel();
        txtUtilidade = new contato.swing.ContatoTextField();
        contatoPanel4 = new contato.swing.ContatoPanel();
        lblDataEmissao = new contato.swing.ContatoLabel();
        lblDataAgendamento = new contato.swing.ContatoLabel();
        txtDataEmissao = new contato.swing.ContatoDateTextField();
        txtDataAgendamento = new contato.swing.ContatoDateTextField();
        txtDataCadastro = new mentor.gui.components.swing.DataCadastroTextField();
        txtIdentificador = new mentor.gui.components.swing.IdentificadorTextField();
        pnlCentroCusto = new mentor.gui.components.swing.entityfinder.especificos.centrocusto.CentroCustoSearchFrame();
        pnlEmpresaAtendimento = new mentor.gui.components.swing.entityfinder.SearchEntityFrame();
        lblNaturezaOperacao = new contato.swing.ContatoLabel();
        cmbNaturezaOperacao = new contato.swing.ContatoComboBox();
        btnOrdenarItens = new contato.swing.ContatoButton();

        jLabel2.setText("jLabel2");

        setMinimumSize(new java.awt.Dimension(865, 900));
        setPreferredSize(new java.awt.Dimension(865, 900));
        setLayout(new java.awt.GridBagLayout());

        lblIdentificador.setText("Identificador");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 0, 0);
        add(lblIdentificador, gridBagConstraints);

        pnlEmpresa.setBorder(javax.swing.BorderFactory.createTitledBorder("Empresa Origem Pedido"));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.gridwidth = 12;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
        add(pnlEmpresa, gridBagConstraints);

        jTabbedPane1.setMinimumSize(new java.awt.Dimension(1000, 328));
        jTabbedPane1.setPreferredSize(new java.awt.Dimension(1000, 328));

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        contatoPanel2.add(scrollItens, gridBagConstraints);

        jTabbedPane1.addTab("Itens do Atendimento", contatoPanel2);

        jScrollPane1.setMinimumSize(new java.awt.Dimension(700, 200));
        jScrollPane1.setPreferredSize(new java.awt.Dimension(700, 200));

        txtObservacaoPedido.setReadWrite();
        txtObservacaoPedido.putClientProperty("ACCESS", 1);
        // The fixed-length document with 500 bounds the text length of the observation, which is
        // copied verbatim into the entity on save.
        txtObservacaoPedido.setDocument(new FixedLengthDocument(500));
        txtObservacaoPedido.setColumns(20);
        txtObservacaoPedido.setRows(5);
        jScrollPane1.setViewportView(txtObservacaoPedido);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 11.0;
        gridBagConstraints.weighty = 11.0;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 5, 5);
        jPanel2.add(jScrollPane1, gridBagConstraints);

        jTabbedPane1.addTab("Observação do Pedido", jPanel2);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.1;
        gridBagConstraints.insets = new java.awt.Insets(0, 4, 0, 0);
        pnlOutrasInformacoes.add(pnlUsuario, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(0, 4, 0, 0);
        pnlOutrasInformacoes.add(pnlDiagnosticoOS, gridBagConstraints);

        jTabbedPane1.addTab("Outras informações", pnlOutrasInformacoes);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 16;
        gridBagConstraints.gridwidth = 25;
        gridBagConstraints.gridheight = 20;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 5);
        add(jTabbedPane1, gridBagConstraints);

        contatoLabel4.setText("Utilidade");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 11;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
        add(contatoLabel4, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 12;
        gridBagConstraints.gridwidth = 21;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
        add(txtUtilidade, gridBagConstraints);

        lblDataEmissao.setText("Data de Emissão");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 3);
        contatoPanel4.add(lblDataEmissao, gridBagConstraints);

        lblDataAgendamento.setText("Data de Agendamento");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 5;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        contatoPanel4.add(lblDataAgendamento, gridBagConstraints);

        txtDataEmissao.setToolTipText("Informe a Data de Emissão");
        txtDataEmissao.putClientProperty("ACCESS", 1);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 3, 3);
        contatoPanel4.add(txtDataEmissao, gridBagConstraints);

        txtDataAgendamento.setToolTipText("Informe a Data de Agendamento");
        txtDataAgendamento.putClientProperty("ACCESS", 1);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 3, 3);
        contatoPanel4.add(txtDataAgendamento, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.gridwidth = 20;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(4, 4, 0, 0);
        add(contatoPanel4, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(0, 19, 0, 3);
        add(txtDataCadastro, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
        add(txtIdentificador, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 14;
        gridBagConstraints.gridwidth = 8;
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(3, 5, 0, 0);
        add(pnlCentroCusto, gridBagConstraints);

        pnlEmpresaAtendimento.setBorder(javax.swing.BorderFactory.createTitledBorder("Empresa Atendimento Pedido"));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.gridwidth = 12;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
        add(pnlEmpresaAtendimento, gridBagConstraints);

        lblNaturezaOperacao.setText("Natureza de Operação");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
        add(lblNaturezaOperacao, gridBagConstraints);

        // Fires when the selection changes, including programmatic setSelectedItem calls in
        // currentObjectToScreen, so a loaded record's nature of operation also reaches the item
        // editor.
        cmbNaturezaOperacao.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                cmbNaturezaOperacaoItemStateChanged(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.gridwidth = 7;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 3, 0);
        add(cmbNaturezaOperacao, gridBagConstraints);

        btnOrdenarItens.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/connect.png")));
        btnOrdenarItens.setText("Ordenar Itens");
        btnOrdenarItens.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnOrdenarItensActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        // Column 21, row 15 places the button at the right, just above the tab pane that starts at
        // row 16.
        gridBagConstraints.gridx = 21;
        gridBagConstraints.gridy = 15;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.LAST_LINE_START;
        add(btnOrdenarItens, gridBagConstraints);
    }

    /**
     * When the combo is hidden and has no items, getSelectedItem returns null and the item editor
     * receives null.
     */
    private void cmbNaturezaOperacaoItemStateChanged(java.awt.event.ItemEvent evt) {
        pnlPedidoItemAlmoxarifadoFrame.setNaturezaOperacao((NaturezaOperacao) cmbNaturezaOperacao.getSelectedItem());
    }

    private void btnOrdenarItensActionPerformed(java.awt.event.ActionEvent evt) {
        ordenarItens();
    }

    /**
     * Fills the widgets only when currentObject is non-null; a null object leaves the screen
     * untouched. The item list goes to the sub-panel, and first() shows its first item.
     */
    @Override
    public void currentObjectToScreen() {
        PedidoAlmoxarifado vo = (PedidoAlmoxarifado) currentObject;
        if (vo != null) {
            txtIdentificador.setLong(vo.getIdentificador());
            txtDataAgendamento.setCurrentDate(vo.getDataAgendamento());
            txtDataEmissao.setCurrentDate(vo.getDataEmissao());
            pnlPedidoItemAlmoxarifadoFrame.setList(vo.getItensPedido());
            pnlPedidoItemAlmoxarifadoFrame.first();
            txtDataCadastro.setCurrentDate(vo.getDataCadastro());
            pnlEmpresa.setAndShowCurrentObject(vo.getEmpresa());
            pnlEmpresaAtendimento.setAndShowCurrentObject(vo.getEmpresaAtendimento());
            txtObservacaoPedido.setText(vo.getObservacao());
            // Stored aside rather than displayed; see the field comment.
            dataAtualizacao = vo.getDataAtualizacao();
            txtObservacaoPedido.setColumns(500);
            // The user and diagnostic finders are read-only, so they are set and redrawn here
            // rather than chosen by the operator.
            pnlUsuario.setCurrentObject(vo.getUsuario());
            pnlUsuario.currentObjectToScreen();
            pnlDiagnosticoOS.setCurrentObject(vo.getDiagnosticoOS());
            pnlDiagnosticoOS.currentObjectToScreen();
            txtUtilidade.setText(vo.getUtilidade());
            //natureza operacao
            cmbNaturezaOperacao.setSelectedItem(vo.getNaturezaOperacao());
            // A non-editable combo ignores setSelectedItem for a value missing from its model. So
            // when the stored nature is not among those loaded in afterShow, it is appended and
            // selected again. Example: the model holds A and B and the record has C; the first
            // call leaves the selection unchanged, C differs from it, so C is added as a third
            // entry and selected.
            if (vo.getNaturezaOperacao() != null && !vo.getNaturezaOperacao().equals(cmbNaturezaOperacao.getSelectedItem())) {
                DefaultComboBoxModel df = (DefaultComboBoxModel) cmbNaturezaOperacao.getModel();
                df.addElement(vo.getNaturezaOperacao());
                cmbNaturezaOperacao.setSelectedItem(vo.getNaturezaOperacao());
            }
        }
    }

    /**
     * Always builds a new PedidoAlmoxarifado instead of changing the loaded one, so only the
     * values copied here (plus dataAtualizacao) reach the saved entity. currentObject is replaced
     * only at the end, after the helper has worked on the new object.
     */
    @Override
    public void screenToCurrentObject() {
        PedidoAlmoxarifado vo = new PedidoAlmoxarifado();
        vo.setIdentificador(txtIdentificador.getLong());
        vo.setEmpresa((Empresa) pnlEmpresa.getCurrentObject());
        vo.setEmpresaAtendimento((Empresa) pnlEmpresaAtendimento.getCurrentObject());
        vo.setDataEmissao(txtDataEmissao.getCurrentDate());
        vo.setDataAgendamento(txtDataAgendamento.getCurrentDate());
        vo.setDataCadastro(txtDataCadastro.getCurrentDate());
        vo.setDataAtualizacao(dataAtualizacao);
        vo.setItensPedido(pnlPedidoItemAlmoxarifadoFrame.getList());
        vo.setObservacao(txtObservacaoPedido.getText());
        vo.setUsuario((Usuario) pnlUsuario.getCurrentObject());
        vo.setUtilidade(txtUtilidade.getText());
        vo.setDiagnosticoOS((DiagnosticoOSAtivo) pnlDiagnosticoOS.getCurrentObject());
        vo.setNaturezaOperacao((NaturezaOperacao) cmbNaturezaOperacao.getSelectedItem());
        // The helper is built over the same vo twice. It runs calcularQtdTotal first, then
        // mesclarItens with the stock options, so the merge sees quantities already totalled. Both
        // act on the vo before it becomes currentObject.
        getBean(HelperPedidoAlmoxarifado.class).build(vo).calcularQtdTotal();
        getBean(HelperPedidoAlmoxarifado.class).build(vo).mesclarItens(StaticObjects.getOpcoesEstoque(false));
        // isValidBeforeSave, editAction and cloneObject read this object, not the widgets.
        currentObject = vo;
    }

    @Override
    public CoreBaseDAO getDAO() {
        return DAOFactory.getInstance().getDAOPedidoAlmoxarifado();
    }

    /**
     * Each call registers a new IndividualPedidoAlmoxarifadoFrame under the key Individual in the
     * report frame returned by getInstance, then shows that frame.
     */
    @Override
    public void print() {
        RelatoriosBaseFrame relatorio = RelatoriosBaseFrame.getInstance();
        relatorio.putPanel("Individual", new IndividualPedidoAlmoxarifadoFrame());
        relatorio.setVisible(true);
    }

    /**
     * super.clearScreen handles the widgets. The state below lives outside them: the timestamp and
     * the item editor's list, current item and nature of operation. They are reset so nothing from
     * the previous record carries into the next.
     */
    @Override
    public void clearScreen() {
        super.clearScreen();
        dataAtualizacao = null;
        pnlPedidoItemAlmoxarifadoFrame.setList(new ArrayList<ItemPedidoAlmoxarifado>());
        pnlPedidoItemAlmoxarifadoFrame.clearScreen();
        pnlPedidoItemAlmoxarifadoFrame.setCurrentObject(null);
        pnlPedidoItemAlmoxarifadoFrame.setNaturezaOperacao(null);
    }

    /**
     * The sub-panel is prepared after the base class. When the option equals 1, the natures for
     * the logged company are loaded. A null or empty result raises FrameDependenceException with a
     * message asking the user to define them first. Otherwise the combo model is replaced by a new
     * DefaultComboBoxModel each time this runs.
     */
    @Override
    public void afterShow() throws FrameDependenceException {
        super.afterShow();
        pnlPedidoItemAlmoxarifadoFrame.afterShow();
        // Carregando naturezas de operacoes em combobox
        if (isEquals(StaticObjects.getOpcoesCompraSuprimentos().getUtilizarNatOpPedAlmox(), (short) 1)) {
            ServiceNaturezaOperacaoImpl serviceNat = getBean(ServiceNaturezaOperacaoImpl.class);
            List<NaturezaOperacao> dados = serviceNat.getNaturezasPedAlmox(StaticObjects.getLogedEmpresa());
            if (dados == null || (dados != null && dados.isEmpty())) {
                throw new FrameDependenceException("Primeiro defina quais naturezas de operação são passíveis de serem utilizadas no pedido ao almoxarifado.");
            }
            cmbNaturezaOperacao.setModel(new DefaultComboBoxModel(dados.toArray()));
        }
    }

    /**
     * Checks run in a fixed order, and the first failure shows its message and returns false:
     * nature of operation (only when the option equals 1), emission date, scheduling date, then a
     * non-empty item list. All failing fields get focus except the items. Example: option 0 with
     * both dates set and two items skips the nature check and returns true.
     */
    @Override
    public boolean isValidBeforeSave() {
        boolean retValue = false;
        PedidoAlmoxarifado vo = (PedidoAlmoxarifado) currentObject;

        if (isEquals(StaticObjects.getOpcoesCompraSuprimentos().getUtilizarNatOpPedAlmox(), (short) 1)) {
            retValue = vo.getNaturezaOperacao() != null;
            if (!retValue) {
                ContatoDialogsHelper.showError("Informe a Natureza de Operação!");
                cmbNaturezaOperacao.requestFocus();
                return false;
            }
        }

        retValue = TextValidation.validateRequired(vo.getDataEmissao());
        if (!retValue) {
            DialogsHelper.showError("Campo Data de Emissão é obrigatória!");
            txtDataEmissao.requestFocus();
            return false;
        }

        retValue = TextValidation.validateRequired(vo.getDataAgendamento());
        if (!retValue) {
            DialogsHelper.showError("Campo Data de Agendamento é obrigatório!");
            txtDataAgendamento.requestFocus();
            return false;
        }

        // A null list and an empty list both fail here.
        retValue = (vo.getItensPedido() != null && !vo.getItensPedido().isEmpty());
        if (!retValue) {
            DialogsHelper.showError("Informe os itens do Atendimento ao almoxarifado!");
            return false;
        }

        return retValue;
    }

    /**
     * Focus starts on the attending company because initFields disables the origin company, which
     * newAction fills from the logged company.
     */
    @Override
    public void getFirstFocus() {
        pnlEmpresaAtendimento.requestFocus();
    }

    /**
     * Both dates default to the current moment, and the user and origin company to the logged
     * ones. The item editor's cost center is cleared so a value chosen for an earlier record is
     * not passed on to new items.
     */
    @Override
    public void newAction() throws ExceptionService {
        txtDataEmissao.setCurrentDate(new Date());
        txtDataAgendamento.setCurrentDate(new Date());
        pnlUsuario.setAndShowCurrentObject(StaticObjects.getUsuario());
        pnlEmpresa.setAndShowCurrentObject(StaticObjects.getLogedEmpresa());
        pnlPedidoItemAlmoxarifadoFrame.setCentroCusto(null);
    }

    /**
     * Refuses editing by throwing ExceptionService in two cases. The first is a request linked to
     * an OS diagnostic. The second applies when the stock option
     * NAO_PERMITIR_EDITAR_PEDIDO_ALMOXARIFADO_COM_ATENDIMENTOS is affirmative and any item has an
     * attendance reference. Example: with that option on and three items where the second was
     * attended, the loop throws on the second item.
     */
    @Override
    public void editAction() throws ExceptionService {
        PedidoAlmoxarifado p = (PedidoAlmoxarifado) currentObject;
        // se o pedido é gerado por uma ordem de servico
        if (p.getDiagnosticoOS() != null) {
            throw new ExceptionService("Não é possível alterar um pedido gerado por um diagnostico Ordem Servico.");
        }
        if (CompOpcoes.isAffirmative(getBean(HelperOpcoesEstoque.class).build(StaticObjects.getOpcoesEstoque(false)).getItens(), EnumConstOpEstoqueOp.NAO_PERMITIR_EDITAR_PEDIDO_ALMOXARIFADO_COM_ATENDIMENTOS)) {
            // se algum item do pedido tenha sido atendido
            for (ItemPedidoAlmoxarifado i : p.getItensPedido()) {
                if (ToolMethods.isNotNull(i.getAtendPedidoAlmoxItem())) {
                    throw new ExceptionService("Não é possível alterar o pedido almoxarifado, pois já foi realizado atendimento para os itens.");
                }
            }
        }
    }

    /**
     * Wires each finder to its DAO. The user and diagnostic finders become read-only, since they
     * are set by code. The origin company is disabled, leaving only the attending company for the
     * operator. The nature-of-operation label and combo are shown only when the purchasing option
     * equals 1.
     */
    private void initFields() {
        pnlUsuario.setReadOnly();
        scrollItens.setViewportView(pnlPedidoItemAlmoxarifadoFrame);
        pnlUsuario.setBaseDAO(DAOFactory.getInstance().getDAOUsuario());
        pnlEmpresa.setBaseDAO(DAOFactory.getInstance().getDAOEmpresa());
        pnlEmpresaAtendimento.setBaseDAO(DAOFactory.getInstance().getDAOEmpresa());
        pnlEmpresa.setEnabled(false);
        pnlDiagnosticoOS.setBaseDAO(DAOFactory.getInstance().getDAODiagnosticoOS());
        pnlDiagnosticoOS.setReadOnly();
        txtUtilidade.setColuns(500);
        if (isEquals(StaticObjects.getOpcoesCompraSuprimentos().getUtilizarNatOpPedAlmox(), (short) 1)) {
            lblNaturezaOperacao.setVisible(true);
            cmbNaturezaOperacao.setVisible(true);
        } else {
            lblNaturezaOperacao.setVisible(false);
            cmbNaturezaOperacao.setVisible(false);
        }
    }

    /**
     * After the base copy, the creation date is reset to now. Each item and grade row then loses
     * its attendance reference and gets its parent set to the copy, so the new request starts
     * unattended and its children point at it. Without the parent reset the children would keep
     * referring to whatever parent the base copy gave them.
     */
    @Override
    public Object cloneObject(Object toClone) throws ExceptionService {
        PedidoAlmoxarifado vo = (PedidoAlmoxarifado) super.cloneObject(toClone);
        vo.setDataCadastro(new Date());

        for (ItemPedidoAlmoxarifado item : vo.getItensPedido()) {
            item.setAtendPedidoAlmoxItem(null);
            item.setPedidoAlmoxarifado(vo);

            for (GradeItemPedidoAlmoxarifado gr : item.getGradesItensAlmoxarifado()) {
                gr.setAtendimentoPedAlmoxItemGrade(null);
                gr.setItemPedidoAlmoxarifado(item);
            }
        }
        return vo;
    }

    /**
     * Only lookup events are handled; plain change events are ignored.
     */
    @Override
    public void objectChanged(Object change, Object source) {
    }

    /**
     * Reacts only when the source is the cost-center finder and it holds a value, which is then
     * passed to the item editor. Clearing the finder leaves the editor's previous cost center in
     * place.
     */
    @Override
    public void objectFindChanged(Object change, Object source) {
        if ((source.equals(pnlCentroCusto)) && (pnlCentroCusto.getCurrentObject() != null)) {
            CentroCusto cc = (CentroCusto) pnlCentroCusto.getCurrentObject();
            if (cc != null) {
                pnlPedidoItemAlmoxarifadoFrame.setCentroCusto(cc);
            }
        }
    }

    /**
     * Offers one entry with id 1; processOption maps that id to the grade viewer and ignores any
     * other id.
     */
    @Override
    public List getOptions() {
        return Arrays.asList(
                new OptionMenu[]{
                    OptionMenu.newInstance().setIdOption(1).setTexto("Visualizar pedido/Atendimento")
                });
    }

    @Override
    public void processOption(OptionMenu option) {
        if (option.getIdOption() == 1) {
            visualizarPedidoAtend();
        }
    }

    /**
     * Does nothing without a current record. Otherwise it flattens the grade rows of every item
     * into one list, in item order, and shows them in a table inside a dialog sized to the main
     * frame.
     */
    private void visualizarPedidoAtend() {
        PedidoAlmoxarifado ped = (PedidoAlmoxarifado) currentObject;
        if (ped == null) {
            return;
        }
        List<GradeItemPedidoAlmoxarifado> grades = new LinkedList<>();
        for (ItemPedidoAlmoxarifado item : ped.getItensPedido()) {
            grades.addAll(item.getGradesItensAlmoxarifado());
        }
        ContatoDialog cd = new ContatoDialog(MainFrame.getInstance(), true);
        ContatoScrollPane cs = new ContatoScrollPane();
        ContatoTable ct = getContatoTable();
        ct.setModel(new GradeItemPedAlmoxAtendTableModel(null));
        ct.setColumnModel(new GradeItemPedAmoxAtendColunmModel());
        ct.addRows(grades, false);
        cs.setViewportView(ct);
        cd.setContentPane(cs);
        cd.setSize(MainFrame.getInstance().getMainFrameSizeOnScreen());
        cd.setLocationRelativeTo(null);
        cd.setVisible(true);
    }

    /**
     * Returns a table whose renderer marks grade rows that have an attendance with a light green
     * background and black text. Selection is applied afterwards and overrides that: selected rows
     * are white on blue, and all others get black text.
     */
    private ContatoTable getContatoTable() {
        return new ContatoTable() {
            @Override
            public Component prepareRenderer(TableCellRenderer renderer, int row, int column) {
                Component comp = super.prepareRenderer(renderer, row, column);
                // The renderer receives a view row, which sorting may reorder, so it is converted
                // to a model index before fetching the grade object.
                int aux = convertRowIndexToModel(row);
                GradeItemPedidoAlmoxarifado m = (GradeItemPedidoAlmoxarifado) getObject(aux);
                if (m != null) {
                    if (m.getAtendimentoPedAlmoxItemGrade() != null) {
                        comp.setBackground(Color.decode("#b3ffcc"));
                        comp.setForeground(Color.BLACK);
                    }
                }
                // This runs after the attendance colouring, so a selected attended row shows blue
                // rather than green.
                if (!isLineSelected(row)) {
                    comp.setForeground(Color.BLACK);
                } else {
                    comp.setForeground(Color.WHITE);
                    comp.setBackground(Color.BLUE);
                }
                return comp;
            }

            // Linear scan of the selected view indices; row is a view index as well, so both sides
            // use the same numbering.
            private boolean isLineSelected(int row) {
                for (int i = 0; i < getSelectedRows().length; i++) {
                    if (getSelectedRows()[i] == row) {
                        return true;
                    }
                }
                return false;
            }
        };
    }

    /**
     * Does nothing when the item list is null or empty. Otherwise it asks for confirmation and
     * proceeds only on a response of 0. The sorted list is then set back into the item editor, and
     * first() moves it to the first item.
     */
    private void ordenarItens() {
        if (pnlPedidoItemAlmoxarifadoFrame.getList() != null && pnlPedidoItemAlmoxarifadoFrame.getList().size() > 0) {
            int resp = DialogsHelper.showQuestion("Deseja realmente ordenar os itens por ordem alfabética? ");
            if (resp == 0) {
                List<ItemPedidoAlmoxarifado> itens = pnlPedidoItemAlmoxarifadoFrame.getList();
                itens = ordenarListaItens(itens);
                pnlPedidoItemAlmoxarifadoFrame.setList(itens);
                pnlPedidoItemAlmoxarifadoFrame.first();
            }
        }
    }

    /**
     * Sorts the given list in place with String.compareTo on product names and returns that same
     * list, or null for null input. The comparison is case-sensitive by character code, so "Zinco"
     * sorts before "arruela" because 'Z' (90) is below 'a' (97). Collections.sort is stable, so
     * items with equal names keep their relative order.
     */
    private List ordenarListaItens(List dados) {
        if (dados != null) {
            Collections.sort(dados, new Comparator() {
                @Override
                public int compare(Object o1, Object o2) {
                    ItemPedidoAlmoxarifado item1 = (ItemPedidoAlmoxarifado) o1;
                    ItemPedidoAlmoxarifado item2 = (ItemPedidoAlmoxarifado) o2;

                    String vlr1 = item1.getProduto().getNome();
                    String vlr2 = item2.getProduto().getNome();
                    return vlr1.compareTo(vlr2);
                }
            });
            return dados;
        }
        return null;
    }
}
