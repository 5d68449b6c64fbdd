/*
 * Swing editing screen for a product formulation record (GradeFormulaProduto). A record holds the
 * grade/colour being produced, its ordered component items, loss and leftover items, technical
 * sheet models, SPED production types and a change log. Data moves two ways through the base
 * panel's hooks: currentObjectToScreen spreads a loaded record over fields and tables, and
 * screenToCurrentObject builds a fresh record from them, which isValidBeforeSave checks and
 * confirmAction saves through the service. Product lookups by id, by auxiliary code or through a
 * search dialog all pass verificarGradeProdutoAtivo before a row is added. Each find or navigation
 * calls initTree, which may rebuild the tree of formulations used by the current record's items.
 */
package mentor.gui.frame.estoque.formulacaoitens;

import com.touchcomp.basementor.constants.enums.centroestoque.EnumConstCentroEstTipoPropTerc;
import com.touchcomp.basementor.constants.enums.formulacaoprodutos.EnumConstTipoRateioDesmProdConjunta;
import com.touchcomp.basementor.constants.enums.tipoproducaosped.EnumConstTipoProducaoSped;
import com.touchcomp.basementor.model.vo.GradeCor;
import com.touchcomp.basementor.model.vo.GradeFormProdModFichaTec;
import com.touchcomp.basementor.model.vo.GradeFormProdTpSpedProd;
import com.touchcomp.basementor.model.vo.GradeFormulaProduto;
import com.touchcomp.basementor.model.vo.ItemGradeFormulaProduto;
import com.touchcomp.basementor.model.vo.ItemPerdaFormProduto;
import com.touchcomp.basementor.model.vo.ItemSobraFormProduto;
import com.touchcomp.basementor.model.vo.ModeloFichaTecnica;
import com.touchcomp.basementor.model.vo.NaturezaRequisicao;
import com.touchcomp.basementor.model.vo.Produto;
import com.touchcomp.basementor.model.vo.TipoProducaoSped;
import com.touchcomp.basementor.model.vo.Usuario;
import com.touchcomp.basementorexceptions.exceptions.impl.parametrizacaoctbrequisicao.ExceptionParamCtbRequisicao;
import com.touchcomp.basementorexceptions.exceptions.impl.reflection.ExceptionReflection;
import com.touchcomp.basementorservice.service.impl.gradeformulaproduto.ServiceGradeFormulaProdutoImpl;
import com.touchcomp.basementorservice.service.impl.naturezarequisicao.ServiceNaturezaRequisicaoImpl;
import com.touchcomp.basementorspringcontext.ConfApplicationContext;
import com.touchcomp.basementortools.constants.EnumConstantsCriteria;
import com.touchcomp.basementortools.tools.clone.ToolClone;
import com.touchcomp.basementortools.tools.methods.TMethods;
import com.touchcomp.basementortools.tools.methods.ToolMethods;
import com.touchcomp.basementorvalidator.entities.impl.gradeformulaproduto.ValidGradeFormulaProduto;

import contato.swing.ContatoButton;
import contato.swing.ContatoButtonGroup;
import contato.swing.ContatoCheckBox;
import contato.swing.ContatoComboBox;
import contato.swing.ContatoDateTextField;
import contato.swing.ContatoDateTimeTextField;
import contato.swing.ContatoDeleteButton;
import contato.swing.ContatoDoubleTextField;
import contato.swing.ContatoLabel;
import contato.swing.ContatoLongTextField;
import contato.swing.ContatoPanel;
import contato.swing.ContatoRadioButton;
import contato.swing.ContatoSearchButton;
import contato.swing.ContatoSplitPane;
import contato.swing.ContatoTabbedPane;
import contato.swing.ContatoTable;
import contato.swing.ContatoTextArea;
import contato.swing.ContatoTextField;
import contato.swing.ContatoTree;
import contato.swing.table.column.ContatoButtonColumn;
import contato.swing.table.column.ContatoButtonColumnListener;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.KeyboardFocusManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Optional;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.KeyStroke;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

import mentor.dao.DAOFactory;
import mentor.exception.FrameDependenceException;
import mentor.gui.components.swing.entityfinder.EntityChangedListener;
import mentor.gui.components.swing.entityfinder.SearchEntityFrame;
import mentor.gui.controller.OptionMenuClass;
import mentor.gui.controller.type.AfterShow;
import mentor.gui.controller.type.Edit;
import mentor.gui.controller.type.New;
import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.BasePanel;
import mentor.gui.frame.dadosbasicos.opcoesfaturamento.OpcoesFaturamentoFrame;
import mentor.gui.frame.estoque.formulacaoitens.gradeformulaprodutomodel.GradeFormProdFicTecnicaColumnModel;
import mentor.gui.frame.estoque.formulacaoitens.gradeformulaprodutomodel.GradeFormProdFicTecnicaTableModel;
import mentor.gui.frame.estoque.formulacaoitens.gradeformulaprodutomodel.ItemGradeFormColumnModel;
import mentor.gui.frame.estoque.formulacaoitens.gradeformulaprodutomodel.ItemGradeFormTableModel;
import mentor.gui.frame.estoque.formulacaoitens.gradeformulaprodutomodel.ItemPerdaColumnModel;
import mentor.gui.frame.estoque.formulacaoitens.gradeformulaprodutomodel.ItemPerdaTableModel;
import mentor.gui.frame.estoque.formulacaoitens.gradeformulaprodutomodel.ItemSobraColumnModel;
import mentor.gui.frame.estoque.formulacaoitens.gradeformulaprodutomodel.ItemSobraTableModel;
import mentor.gui.frame.estoque.formulacaoitens.gradeformulaprodutomodel.LogAlteracoesGradeFormulaProdutoColumnModel;
import mentor.gui.frame.estoque.formulacaoitens.gradeformulaprodutomodel.LogAlteracoesGradeFormulaProdutoTableModel;
import mentor.gui.frame.estoque.formulacaoitens.gradeformulaprodutomodel.TipoProdSpedColumnModel;
import mentor.gui.frame.estoque.formulacaoitens.gradeformulaprodutomodel.TipoProdSpedTableModel;
import mentor.gui.frame.estoque.formulacaoitens.relatorio.IndividualFormulacaoProdFrame;
import mentor.gui.frame.estoque.formulacaoitens.relatorio.ListagemFormulacaoProdutoFrame;
import mentor.gui.frame.framework.relatorios.RelatoriosBaseFrame;
import mentor.gui.model.LinkClass;
import mentor.gui.model.OptionMenu;
import mentor.service.Service;
import mentor.service.ServiceFactory;
import mentor.service.StaticObjects;
import mentor.utilities.gradecor.GradeCorUtilities;
import mentor.utilities.produto.exceptions.GradeCorNotFoundException;
import mentor.utilities.produto.exceptions.ProdutoNotActiveException;

import mentorcore.dao.CoreBaseDAO;
import mentorcore.dao.CoreDAOFactory;
import mentorcore.exceptions.ExceptionService;
import mentorcore.finder.BaseCriteria;
import mentorcore.finder.BaseFilter;
import mentorcore.service.CoreRequestContext;
import mentorcore.service.CoreServiceFactory;
import mentorcore.tools.DateUtil;

/**
 * The panel is itself the listener for its buttons, checkboxes, key and focus events and the
 * principal-formulation search panel. initEvents wires these, and the shared handlers
 * actionPerformed, keyReleased, focusLost and itemStateChanged tell the sources apart by comparing
 * the event source with each component using equals.
 */
public class FormulacaoProdutoFrame extends BasePanel implements AfterShow, Edit, New, ActionListener, FocusListener, OptionMenuClass, KeyListener, EntityChangedListener, ItemListener {

    private Produto produto;
    /**
     * Copied from the loaded record in currentObjectToScreen and written back by
     * screenToCurrentObject, because the new record built there has no other source for this
     * timestamp.
     */
    private Timestamp dataAtualizacao;
    /**
     * Selected grade/colour of the formulated product. findGradeCor and currentObjectToScreen set
     * it, gradeCorToScreen shows it, and screenToCurrentObject stores it in the record.
     * clearGradeCor empties only the display fields and leaves this value as it was.
     */
    private GradeCor gradeCor;

    /**
     * Order matters here: initComponents creates the widgets, initTables then replaces their
     * placeholder table models, and initEvents registers listeners on the finished components. The
     * principal-formulation search is limited to records whose formulacaoPrincipal flag is 1, so
     * only principal formulations can be picked as the parent.
     */
    public FormulacaoProdutoFrame() {
        initComponents();
        initTables();
        setFocusCycleRoot(false);
        setSize(1030, 535);
        setPreferredSize(new Dimension(1030, 1000));
        setMinimumSize(new Dimension(1030, 1000));
        initEvents();
        treeStructure.setDontController();
        // The tree gets its own selection listener, FormulacaoTreeListener, which loads the
        // clicked formulation and adds that formulation's children under its node.
        treeStructure.addTreeSelectionListener(new FormulacaoTreeListener());
        txtDescricaoFormulacao.setColuns(300);
        txtGradeCor.setReadOnly();
        pnlUsuario.setReadOnly();
        pnlUsuario.setBaseDAO(DAOFactory.getInstance().getDAOUsuario());
        pnlFormulacaoPrincipal.setBaseDAO(DAOFactory.getInstance().getDAOGradeFormulaProduto(),
                Arrays.asList(new BaseFilter("formulacaoPrincipal", EnumConstantsCriteria.EQUAL, ((short) 1))));
        // The nine display checkboxes only decide which columns tblItensFormulacao shows, through
        // itemStateChanged. screenToCurrentObject reads none of them, so they are not part of the
        // saved record.
        chkExibirQuantidadeRef.setDontController();
        chkExibirConverter.setDontController();
        chkExibirProdSubstituto.setDontController();
        chkExibirPercAdicional.setDontController();
        chkExibirComprimento.setDontController();
        chkExibirAltura.setDontController();
        chkExibirLargura.setDontController();
        chkExibirVolume.setDontController();
        chkExibirNaoUtilizarPesagem.setDontController();
    }

    /**
     * Builds the GridBagLayout form. The header holds the id, date, company and revision, followed
     * by a grade/product panel. Below them a split pane shows the formulation tree on the left
     * and, on the right, a tabbed pane with the formulation items, losses, leftovers, other
     * options, technical sheets, production types and change log. Only the layout and a few direct
     * listeners are set here; initEvents attaches the rest later.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {
        groupTipoBaixa = new ContatoButtonGroup();
        contatoButtonGroup1 = new ContatoButtonGroup();
        jLabel3 = new ContatoLabel();
        txtIdentificador = new ContatoLongTextField();
        contatoPanel2 = new ContatoPanel();
        pnlGradeProduto = new ContatoPanel();
        contatoLabel7 = new ContatoLabel();
        txtIdGradeCor = new ContatoLongTextField();
        btnPesqGradeCor = new ContatoSearchButton();
        contatoLabel8 = new ContatoLabel();
        jScrollPane4 = new JScrollPane();
        txtGradeCor = new ContatoTextArea();
        txtDescricaoFormulacao = new ContatoTextField();
        contatoLabel4 = new ContatoLabel();
        contatoLabel6 = new ContatoLabel();
        txtQtdReferencia = new ContatoDoubleTextField(15);
        txtDataCadastro = new ContatoDateTextField();
        txtEmpresa = new ContatoTextField();
        contatoPanel9 = new ContatoPanel();
        chcFormulacaoPrincipal = new ContatoCheckBox();
        chcAtivo = new ContatoCheckBox();
        contatoSplitPane2 = new ContatoSplitPane();
        contatoPanel4 = new ContatoPanel();
        contatoTabbedPane1 = new ContatoTabbedPane();
        contatoPanel1 = new ContatoPanel();
        contatoPanel3 = new ContatoPanel();
        btnRemover = new ContatoDeleteButton();
        btnAdicionar = new ContatoSearchButton();
        contatoLabel1 = new ContatoLabel();
        contatoLabel2 = new ContatoLabel();
        txtCodAuxProduto = new ContatoTextField();
        txtIdPRoduto = new ContatoLongTextField();
        contatoPanel18 = new ContatoPanel();
        chkExibirQuantidadeRef = new ContatoCheckBox();
        chkExibirConverter = new ContatoCheckBox();
        chkExibirProdSubstituto = new ContatoCheckBox();
        chkExibirPercAdicional = new ContatoCheckBox();
        chkExibirComprimento = new ContatoCheckBox();
        chkExibirAltura = new ContatoCheckBox();
        chkExibirLargura = new ContatoCheckBox();
        chkExibirVolume = new ContatoCheckBox();
        chkExibirNaoUtilizarPesagem = new ContatoCheckBox();
        btnParaCima = new ContatoButton();
        btnParaBaixo = new ContatoButton();
        contatoSplitPane3 = new ContatoSplitPane();
        jScrollPane2 = new JScrollPane();
        tblItensFormulacao = new ContatoTable();
        contatoTabbedPane3 = new ContatoTabbedPane();
        jScrollPane6 = new JScrollPane();
        txtObservacaoItemFormulacao = new ContatoTextArea();
        contatoPanel19 = new ContatoPanel();
        contatoPanel20 = new ContatoPanel();
        rdbEstoqueProprio = new ContatoRadioButton();
        rdbEstoqueTerceiros = new ContatoRadioButton();
        contatoPanel5 = new ContatoPanel();
        jScrollPane3 = new JScrollPane();
        tblItensPerda = new ContatoTable();
        contatoPanel7 = new ContatoPanel();
        btnRemoverItens = new ContatoDeleteButton();
        btnAdicionarItens = new ContatoSearchButton();
        contatoPanel6 = new ContatoPanel();
        jScrollPane5 = new JScrollPane();
        tblItensSobra = new ContatoTable();
        contatoPanel8 = new ContatoPanel();
        btnRemoverSobra = new ContatoDeleteButton();
        btnAdicionarSobra = new ContatoSearchButton();
        contatoLabel3 = new ContatoLabel();
        txtIdPRoduto1 = new ContatoLongTextField();
        contatoLabel5 = new ContatoLabel();
        txtCodAuxProduto1 = new ContatoTextField();
        contatoPanel10 = new ContatoPanel();
        jScrollPane1 = new JScrollPane();
        txtObservacao = new ContatoTextArea();
        contatoPanel11 = new ContatoPanel();
        pnlFormulacaoPrincipal = new SearchEntityFrame();
        contatoPanel12 = new ContatoPanel();
        contatoPanel13 = new ContatoPanel();
        rdbQtdApontadaFormulacao = new ContatoRadioButton();
        rdbBaixaQtdRefApontFormulacao = new ContatoRadioButton();
        pnlUsuario = new SearchEntityFrame();
        chcNaoExplorSubOS = new ContatoCheckBox();
        chcGerarRefugoSobraAut = new ContatoCheckBox();
        contatoPanel21 = new ContatoPanel();
        txtDataVigInicial = new ContatoDateTimeTextField();
        txtDataVigFinal = new ContatoDateTimeTextField();
        contatoLabel10 = new ContatoLabel();
        contatoLabel11 = new ContatoLabel();
        contatoPanel22 = new ContatoPanel();
        contatoLabel12 = new ContatoLabel();
        cmbTipoRateio = new ContatoComboBox();
        contatoPanel14 = new ContatoPanel();
        jScrollPane8 = new JScrollPane();
        tblFichasTecnicas = new ContatoTable();
        contatoPanel15 = new ContatoPanel();
        btnRemoverFichasTecnicas = new ContatoDeleteButton();
        btnAdicionarFichasTecnicas = new ContatoSearchButton();
        contatoPanel16 = new ContatoPanel();
        jScrollPane9 = new JScrollPane();
        tblTiposProducao = new ContatoTable();
        contatoPanel17 = new ContatoPanel();
        btnRemoverTpProducao = new ContatoDeleteButton();
        btnPesquisarTpProducao = new ContatoSearchButton();
        pnlLogALteracao = new ContatoPanel();
        jScrollPane10 = new JScrollPane();
        tblLogAlteracao = new ContatoTable();
        jScrollPane7 = new JScrollPane();
        treeStructure = new ContatoTree();
        txtRevisao = new ContatoTextField();
        jLabel4 = new ContatoLabel();
        contatoLabel9 = new ContatoLabel();

        setPreferredSize(new Dimension(90, 18));
        setLayout(new GridBagLayout());

        jLabel3.setText("Identificador");
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 5, 0, 0);
        add(jLabel3, gridBagConstraints);

        txtIdentificador.setToolTipText("Formula\u00e7\u00e3o de Produto");
        txtIdentificador.putClientProperty("ACCESS", 0);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 3, 0);
        add(txtIdentificador, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.gridwidth = 20;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(0, 5, 3, 0);
        add(contatoPanel2, gridBagConstraints);

        contatoLabel7.setText("Identificador");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        pnlGradeProduto.add(contatoLabel7, gridBagConstraints);

        // Leaving the grade id field starts a lookup through txtIdGradeCorFocusLost, so typing an
        // id and moving focus away is enough to load the grade.
        txtIdGradeCor.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent evt) {
                txtIdGradeCorFocusLost(evt);
            }
        });

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        pnlGradeProduto.add(txtIdGradeCor, gridBagConstraints);

        btnPesqGradeCor.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnPesqGradeCorActionPerformed(evt);
            }
        });

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlGradeProduto.add(btnPesqGradeCor, gridBagConstraints);

        contatoLabel8.setText("Grade/Produto");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlGradeProduto.add(contatoLabel8, gridBagConstraints);

        jScrollPane4.setMinimumSize(new Dimension(400, 60));
        jScrollPane4.setPreferredSize(new Dimension(400, 60));
        txtGradeCor.setColumns(20);
        txtGradeCor.setLineWrap(true);
        txtGradeCor.setRows(5);
        txtGradeCor.setWrapStyleWord(true);
        jScrollPane4.setViewportView(txtGradeCor);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlGradeProduto.add(jScrollPane4, gridBagConstraints);

        txtDescricaoFormulacao.setMinimumSize(new Dimension(470, 18));
        txtDescricaoFormulacao.setPreferredSize(new Dimension(470, 18));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(3, 0, 0, 0);
        pnlGradeProduto.add(txtDescricaoFormulacao, gridBagConstraints);

        contatoLabel4.setText("Descri\u00e7\u00e3o");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.LAST_LINE_START;
        pnlGradeProduto.add(contatoLabel4, gridBagConstraints);

        contatoLabel6.setText("Qtd. Referencia");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.LAST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlGradeProduto.add(contatoLabel6, gridBagConstraints);

        txtQtdReferencia.setMinimumSize(new Dimension(160, 25));
        txtQtdReferencia.setPreferredSize(new Dimension(160, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(3, 3, 0, 0);
        pnlGradeProduto.add(txtQtdReferencia, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.gridwidth = 30;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(3, 6, 3, 0);
        add(pnlGradeProduto, gridBagConstraints);

        txtDataCadastro.putClientProperty("ACCESS", 0);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_END;
        add(txtDataCadastro, gridBagConstraints);

        txtEmpresa.putClientProperty("ACCESS", 0);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        add(txtEmpresa, gridBagConstraints);

        chcFormulacaoPrincipal.setText("Formula\u00e7\u00e3o Principal");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel9.add(chcFormulacaoPrincipal, gridBagConstraints);

        chcAtivo.setText("Ativo");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel9.add(chcAtivo, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        add(contatoPanel9, gridBagConstraints);

        // The divider starts 150 pixels from the left edge, which gives the tree pane its first
        // width; one-touch buttons let the user collapse either side.
        contatoSplitPane2.setDividerLocation(150);
        contatoSplitPane2.setDividerSize(7);
        contatoSplitPane2.setOneTouchExpandable(true);
        contatoPanel3.setMinimumSize(new Dimension(280, 70));
        contatoPanel3.setPreferredSize(new Dimension(280, 70));

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 0, 0, 3);
        contatoPanel3.add(btnRemover, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 0, 3);
        contatoPanel3.add(btnAdicionar, gridBagConstraints);

        contatoLabel1.setText("Identificador");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        contatoPanel3.add(contatoLabel1, gridBagConstraints);

        contatoLabel2.setText("C\u00f3d. Auxiliar");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 3, 0, 0);
        contatoPanel3.add(contatoLabel2, gridBagConstraints);

        txtCodAuxProduto.setMinimumSize(new Dimension(100, 18));
        txtCodAuxProduto.setName("");
        txtCodAuxProduto.setPreferredSize(new Dimension(100, 18));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        contatoPanel3.add(txtCodAuxProduto, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel3.add(txtIdPRoduto, gridBagConstraints);

        chkExibirQuantidadeRef.setText("Exibir Quantidade Ref");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.insets = new Insets(0, 0, 0, 2);
        contatoPanel18.add(chkExibirQuantidadeRef, gridBagConstraints);

        chkExibirConverter.setText("Exibir Converter");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.insets = new Insets(0, 2, 0, 2);
        contatoPanel18.add(chkExibirConverter, gridBagConstraints);

        chkExibirProdSubstituto.setText("Exibir Prod. Substituto");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.insets = new Insets(0, 2, 0, 2);
        contatoPanel18.add(chkExibirProdSubstituto, gridBagConstraints);

        chkExibirPercAdicional.setText("Exibir % Adicional");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.insets = new Insets(0, 2, 0, 2);
        contatoPanel18.add(chkExibirPercAdicional, gridBagConstraints);

        chkExibirComprimento.setText("Exibir Comprimento");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.insets = new Insets(0, 2, 0, 2);
        contatoPanel18.add(chkExibirComprimento, gridBagConstraints);

        chkExibirAltura.setText("Exibir Altura");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.insets = new Insets(0, 2, 0, 2);
        contatoPanel18.add(chkExibirAltura, gridBagConstraints);

        chkExibirLargura.setText("Exibir Largura");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.insets = new Insets(0, 2, 0, 2);
        contatoPanel18.add(chkExibirLargura, gridBagConstraints);

        chkExibirVolume.setText("Exibir Volume");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 7;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.insets = new Insets(0, 2, 0, 0);
        contatoPanel18.add(chkExibirVolume, gridBagConstraints);

        chkExibirNaoUtilizarPesagem.setText("Exibir N\u00e3o Utilizar Pesagem");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 8;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.insets = new Insets(0, 2, 0, 0);
        contatoPanel18.add(chkExibirNaoUtilizarPesagem, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 29;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel3.add(contatoPanel18, gridBagConstraints);

        // The up and down arrows reorder rows of tblItensFormulacao. actionPerformed routes them
        // to paraCimaActionPerformed and paraBaixoActionPerformed, and both renumber the indice of
        // every row after the move.
        btnParaCima.setIcon(new ImageIcon(getClass().getResource("/images/paracima.png")));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 1;
        contatoPanel3.add(btnParaCima, gridBagConstraints);

        btnParaBaixo.setIcon(new ImageIcon(getClass().getResource("/images/para baixo.png")));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 1;
        contatoPanel3.add(btnParaBaixo, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 0, 3, 0);
        contatoPanel1.add(contatoPanel3, gridBagConstraints);

        contatoSplitPane3.setOrientation(JSplitPane.VERTICAL_SPLIT);
        jScrollPane2.setMinimumSize(new Dimension(350, 150));
        jScrollPane2.setPreferredSize(new Dimension(350, 150));
        // The empty DefaultTableModel is only a placeholder; initTables installs
        // ItemGradeFormTableModel and its column model right after initComponents returns, and the
        // other tables are handled the same way.
        tblItensFormulacao.setModel(new DefaultTableModel(new Object[][]{},
                new String[]{}));
        jScrollPane2.setViewportView(tblItensFormulacao);

        contatoSplitPane3.setLeftComponent(jScrollPane2);

        txtObservacaoItemFormulacao.setColumns(20);
        txtObservacaoItemFormulacao.setRows(5);
        // Each caret move copies the whole text area into the selected item's observation, so the
        // item changes while the user types rather than at save time.
        txtObservacaoItemFormulacao.addCaretListener(new CaretListener() {
            public void caretUpdate(CaretEvent evt) {
                txtObservacaoItemFormulacaoCaretUpdate(evt);
            }
        });
        jScrollPane6.setViewportView(txtObservacaoItemFormulacao);

        contatoTabbedPane3.addTab("Observa\u00e7\u00e3o", jScrollPane6);

        contatoPanel20.setBorder(BorderFactory.createTitledBorder("Tipo Estoque"));
        // Both stock-type radios belong to contatoButtonGroup1, and Próprio starts selected, so
        // one of the two is selected from the start.
        contatoButtonGroup1.add(rdbEstoqueProprio);
        rdbEstoqueProprio.setSelected(true);
        rdbEstoqueProprio.setText("Pr\u00f3prio");
        // itemStateChanged fires for the radio being selected and for the one being deselected, so
        // setTipoEstoque runs twice per switch. It reads the current selection each time, so both
        // calls write the same value into the item.
        rdbEstoqueProprio.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                rdbEstoqueProprioItemStateChanged(evt);
            }
        });

        contatoPanel20.add(rdbEstoqueProprio, new GridBagConstraints());

        contatoButtonGroup1.add(rdbEstoqueTerceiros);
        rdbEstoqueTerceiros.setText("Terceiros");
        rdbEstoqueTerceiros.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                rdbEstoqueTerceirosItemStateChanged(evt);
            }
        });

        contatoPanel20.add(rdbEstoqueTerceiros, new GridBagConstraints());

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.1;
        contatoPanel19.add(contatoPanel20, gridBagConstraints);

        contatoTabbedPane3.addTab("Outros", contatoPanel19);

        contatoSplitPane3.setRightComponent(contatoTabbedPane3);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.1;
        contatoPanel1.add(contatoSplitPane3, gridBagConstraints);

        contatoTabbedPane1.addTab("Formula\u00e7\u00e3o", contatoPanel1);

        jScrollPane3.setMinimumSize(new Dimension(350, 200));
        jScrollPane3.setPreferredSize(new Dimension(350, 200));
        tblItensPerda.setModel(new DefaultTableModel(new Object[][]{},
                new String[]{}));
        jScrollPane3.setViewportView(tblItensPerda);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 20;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridheight = 15;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel5.add(jScrollPane3, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 0, 0, 3);
        contatoPanel7.add(btnRemoverItens, gridBagConstraints);

        // This listener calls an empty method. The button's actual work comes from
        // actionPerformed, which initEvents also registers on this button and which calls
        // adicionarItemPerda.
        btnAdicionarItens.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnAdicionarItensActionPerformed(evt);
            }
        });

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 0, 3);
        contatoPanel7.add(btnAdicionarItens, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 2;
        contatoPanel5.add(contatoPanel7, gridBagConstraints);

        contatoTabbedPane1.addTab("Perda/Refugo/Outros Produtos", contatoPanel5);

        jScrollPane5.setMinimumSize(new Dimension(350, 200));
        jScrollPane5.setPreferredSize(new Dimension(350, 200));
        tblItensSobra.setModel(new DefaultTableModel(new Object[][]{},
                new String[]{}));
        jScrollPane5.setViewportView(tblItensSobra);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 20;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridheight = 15;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel6.add(jScrollPane5, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 0, 0, 3);
        contatoPanel8.add(btnRemoverSobra, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 0, 3);
        contatoPanel8.add(btnAdicionarSobra, gridBagConstraints);

        contatoLabel3.setText("Identificador");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        contatoPanel8.add(contatoLabel3, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        contatoPanel8.add(txtIdPRoduto1, gridBagConstraints);

        contatoLabel5.setText("C\u00f3d. Auxiliar");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        contatoPanel8.add(contatoLabel5, gridBagConstraints);

        txtCodAuxProduto1.setMinimumSize(new Dimension(100, 18));
        txtCodAuxProduto1.setName("");
        txtCodAuxProduto1.setPreferredSize(new Dimension(100, 18));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        contatoPanel8.add(txtCodAuxProduto1, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 2;
        contatoPanel6.add(contatoPanel8, gridBagConstraints);

        contatoTabbedPane1.addTab("Sobra/Outras Produ\u00e7\u00f5es", contatoPanel6);

        txtObservacao.setColumns(20);
        txtObservacao.setRows(5);
        jScrollPane1.setViewportView(txtObservacao);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.1;
        contatoPanel10.add(jScrollPane1, gridBagConstraints);

        contatoTabbedPane1.addTab("Observa\u00e7\u00e3o", contatoPanel10);

        pnlFormulacaoPrincipal.setBorder(BorderFactory.createTitledBorder("Formula\u00e7\u00e3o Principal"));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel11.add(pnlFormulacaoPrincipal, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        contatoPanel11.add(contatoPanel12, gridBagConstraints);

        // The two stock-withdrawal radios share groupTipoBaixa. screenToCurrentObject stores 1
        // when the reference-quantity radio is selected and 0 in every other case, including when
        // neither radio is selected.
        groupTipoBaixa.add(rdbQtdApontadaFormulacao);
        rdbQtdApontadaFormulacao.setText("Baixar pela quantidade apontada x Formula\u00e7\u00e3o");
        contatoPanel13.add(rdbQtdApontadaFormulacao, new GridBagConstraints());

        groupTipoBaixa.add(rdbBaixaQtdRefApontFormulacao);
        rdbBaixaQtdRefApontFormulacao.setText("Baixar pela Quantidade Referencia apontada x Formula\u00e7\u00e3o");
        contatoPanel13.add(rdbBaixaQtdRefApontFormulacao, new GridBagConstraints());

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(3, 5, 3, 0);
        contatoPanel11.add(contatoPanel13, gridBagConstraints);

        pnlUsuario.setBorder(BorderFactory.createTitledBorder("Usuario"));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 11;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel11.add(pnlUsuario, gridBagConstraints);

        chcNaoExplorSubOS.setText("N\u00e3o explodir SUBOS para esta formula\u00e7\u00e3o");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel11.add(chcNaoExplorSubOS, gridBagConstraints);

        chcGerarRefugoSobraAut.setText("Gerar automaticamente os refugos e sobras conforme as estimativas informadas na formula\u00e7\u00e3o");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel11.add(chcGerarRefugoSobraAut, gridBagConstraints);

        contatoPanel21.setBorder(BorderFactory.createTitledBorder("Vig\u00eancia da Formula\u00e7\u00e3o"));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        contatoPanel21.add(txtDataVigInicial, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        contatoPanel21.add(txtDataVigFinal, gridBagConstraints);

        contatoLabel10.setText("Vig\u00eancia Inicial");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        contatoPanel21.add(contatoLabel10, gridBagConstraints);

        contatoLabel11.setText("Vig\u00eancia Final");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        contatoPanel21.add(contatoLabel11, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridheight = 3;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        contatoPanel11.add(contatoPanel21, gridBagConstraints);

        contatoLabel12.setText("Tipo Rateio (Desmanche, Produ\u00e7\u00e3o Conjunta)");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        contatoPanel22.add(contatoLabel12, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        contatoPanel22.add(cmbTipoRateio, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(4, 3, 0, 0);
        contatoPanel11.add(contatoPanel22, gridBagConstraints);

        contatoTabbedPane1.addTab("Outros", contatoPanel11);

        jScrollPane8.setMinimumSize(new Dimension(350, 150));
        jScrollPane8.setPreferredSize(new Dimension(350, 150));
        tblFichasTecnicas.setModel(new DefaultTableModel(new Object[][]{},
                new String[]{}));
        jScrollPane8.setViewportView(tblFichasTecnicas);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.1;
        contatoPanel14.add(jScrollPane8, gridBagConstraints);

        contatoPanel15.setMinimumSize(new Dimension(280, 40));
        contatoPanel15.setPreferredSize(new Dimension(280, 40));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 0, 0, 3);
        contatoPanel15.add(btnRemoverFichasTecnicas, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 0, 3);
        contatoPanel15.add(btnAdicionarFichasTecnicas, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 0, 3, 0);
        contatoPanel14.add(contatoPanel15, gridBagConstraints);

        contatoTabbedPane1.addTab("Fichas Tecnicas", contatoPanel14);

        jScrollPane9.setMinimumSize(new Dimension(350, 200));
        jScrollPane9.setPreferredSize(new Dimension(350, 200));
        tblTiposProducao.setModel(new DefaultTableModel(new Object[][]{},
                new String[]{}));
        jScrollPane9.setViewportView(tblTiposProducao);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 20;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridheight = 15;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel16.add(jScrollPane9, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 0, 0, 3);
        contatoPanel17.add(btnRemoverTpProducao, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 0, 3);
        contatoPanel17.add(btnPesquisarTpProducao, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 2;
        contatoPanel16.add(contatoPanel17, gridBagConstraints);

        contatoTabbedPane1.addTab("Tipo Produ\u00e7\u00e3o", contatoPanel16);

        // This four-column sample model is replaced in initTables by the change-log table and
        // column models.
        tblLogAlteracao.setModel(new DefaultTableModel(new Object[][]{
            {null, null, null, null},
            {null, null, null, null},
            {null, null, null, null},
            {null, null, null, null}
        },
                new String[]{
                    "Title 1", "Title 2", "Title 3", "Title 4"
                }));
        jScrollPane10.setViewportView(tblLogAlteracao);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        pnlLogALteracao.add(jScrollPane10, gridBagConstraints);

        contatoTabbedPane1.addTab("Log Altera\u00e7\u00f5es", pnlLogALteracao);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.gridwidth = 14;
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.1;
        contatoPanel4.add(contatoTabbedPane1, gridBagConstraints);

        contatoSplitPane2.setRightComponent(contatoPanel4);

        // The tree starts with a plain "root" node. newAction later installs a model whose root
        // holds null, and initTree installs one rooted at the current formulation.
        DefaultMutableTreeNode rootNode = new DefaultMutableTreeNode("root");
        treeStructure.setModel(new DefaultTreeModel(rootNode));
        jScrollPane7.setViewportView(treeStructure);

        contatoSplitPane2.setLeftComponent(jScrollPane7);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.gridwidth = 41;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.1;
        add(contatoSplitPane2, gridBagConstraints);

        txtEmpresa.putClientProperty("ACCESS", 0);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        add(txtRevisao, gridBagConstraints);

        jLabel4.setText("Revis\u00e3o");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 5, 0, 0);
        add(jLabel4, gridBagConstraints);

        contatoLabel9.setForeground(new Color(0, 0, 204));
        // The blue notice says that informing a principal formulation is optional for now.
        // validarFormulacaoPrincipal still asks for one, or for the principal checkbox, before
        // formulation items can be added.
        contatoLabel9.setText("<html>A informa\u00e7\u00e3o da formula\u00e7\u00e3o principal foi desobrigada por hora devido ao trabalho causado e ainda por n\u00e3o haver uma previs\u00e3o de envio desta informa\u00e7\u00e3o no SPED (Bloco K). T\u00e3o logo seja definido pelo governo, os campos ser\u00e3o obrigat\u00f3rios novamente.</html>");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 44;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(1, 4, 0, 0);
        add(contatoLabel9, gridBagConstraints);
    }

    private void btnProdutoActionPerformed(ActionEvent evt) {
    }

    /**
     * Delegates to the overload without arguments, which either runs a lookup or clears the
     * display, depending on the typed id.
     */
    private void txtIdGradeCorFocusLost(FocusEvent evt) {
        txtIdGradeCorFocusLost();
    }

    private void btnPesqGradeCorActionPerformed(ActionEvent evt) {
        btnPesqGradeCorActionPerformed();
    }

    private void btnAdicionarItensActionPerformed(ActionEvent evt) {
    }

    private void rdbEstoqueProprioItemStateChanged(ItemEvent evt) {
        setTipoEstoque();
    }

    private void rdbEstoqueTerceirosItemStateChanged(ItemEvent evt) {
        this.setTipoEstoque();
    }

    private void txtObservacaoItemFormulacaoCaretUpdate(CaretEvent evt) {
        txtObservacaoItemFormulacaoCaretUpdate();
    }

    /**
     * After the base clear, the form gets today's date and the logged company's name. The Ativo
     * checkbox's enabled state and the principal panel's visibility are refreshed without changing
     * the Ativo tick (the argument is false), and the tree is emptied.
     */
    public void clearScreen() {
        super.clearScreen();

        txtDataCadastro.setCurrentDate(new Date());
        txtEmpresa.setText(StaticObjects.getLogedEmpresa().getPessoa().getNome());

        habilitarDesabilitarFormulacaoPrincipal(false);
        treeStructure.clear();
    }

    /**
     * The checks run in order and stop at the first failure: the ValidGradeFormulaProduto bean,
     * then the leftover/loss warning below, then the duplicate check in validarExisteForm.
     */
    public boolean isValidBeforeSave() {
        GradeFormulaProduto vo = (GradeFormulaProduto) currentObject;
        boolean retValue = isValidBefore(getBean(ValidGradeFormulaProduto.class));
        if (!retValue) {
            return false;
        }
        // Sobra or perda items without automatic refuse generation only warn. The answer is
        // JOptionPane's, where no is 1: answering no aborts the save and moves focus to that
        // checkbox, while answering yes lets the save go on to the duplicate check.
        if ((TMethods.isWithData(vo.getItemSobra()) || TMethods.isWithData(vo.getItemPerda())) && !TMethods.isAffirmative(vo.getGerarRefugoSobraAutomatico())) {
            int option = DialogsHelper.showQuestion("Foi configurado itens"
                    + " de sobra/perda na formula\u00e7\u00e3o e n\u00e3o foi definido"
                    + " a gera\u00e7\u00e3o autom\u00e1tica desses refugos. Tem"
                    + " certeza que deseja continuar?");
            if (TMethods.isAffirmative(option)) {
                chcGerarRefugoSobraAut.requestFocus();
                return false;
            }
        }
        return validarExisteForm(vo);
    }

    /**
     * Builds a new GradeFormulaProduto instead of editing the loaded one, then makes it
     * currentObject. The identificador read from txtIdentificador is what ties the new instance to
     * the stored record. Child lists come straight from the tables after each row's reference back
     * to the new record has been set.
     */
    public void screenToCurrentObject() {
        GradeFormulaProduto vo = new GradeFormulaProduto();
        vo.setIdentificador(txtIdentificador.getLong());
        vo.setEmpresa(StaticObjects.getLogedEmpresa());
        vo.setGradeCor(gradeCor);
        vo.setDescricao(txtDescricaoFormulacao.getText());
        // The registration date is parsed from the field's text, while the two validity dates are
        // read as dates directly from their fields.
        vo.setDataCadastro(DateUtil.strToDate(txtDataCadastro.getText()));
        vo.setDataAtualizacao(dataAtualizacao);
        vo.setItemGradeFormulaProduto(getItemGradeFormula(vo));
        vo.setItemPerda(getItemPerda(vo));
        vo.setItemSobra(getItemSobra(vo));
        vo.setNaoGerarSubOS(chcNaoExplorSubOS.isSelectedFlag());
        vo.setAtivo(chcAtivo.isSelectedFlag());
        vo.setDataVigInicial(txtDataVigInicial.getCurrentDate());
        vo.setDataVigFinal(txtDataVigFinal.getCurrentDate());
        vo.setFormulacaoPrincipal(chcFormulacaoPrincipal.isSelectedFlag());
        // The parent comes from the search panel. It is null whenever the principal checkbox is
        // ticked, because habilitarDesabilitarFormulacaoPrincipal clears the panel in that case.
        vo.setGradeFormulaProdutoPrincipal((GradeFormulaProduto) pnlFormulacaoPrincipal.getCurrentObject());
        vo.setQuantidadeReferenciaProd(txtQtdReferencia.getDouble());
        vo.setObservacao(txtObservacao.getText());
        if (rdbBaixaQtdRefApontFormulacao.isSelected()) {
            vo.setTipoBaixaEstoque((short) 1);
        } else {
            vo.setTipoBaixaEstoque((short) 0);
        }
        // An empty revision is stored as null, so an empty field and a missing revision are saved
        // the same way.
        vo.setRevisao(txtRevisao.getText());
        if (vo.getRevisao() == null || vo.getRevisao().length() == 0) {
            vo.setRevisao(null);
        }
        // The technical-sheet and production-type lists are taken from their tables, and each
        // entry is pointed back to the new record, as the item lists are.
        vo.setFichasTecnicas(tblFichasTecnicas.getObjects());
        vo.getFichasTecnicas().forEach(i -> i.setGradeFormulaProduto(vo));
        vo.setGradeFormProdTpSpedProd(tblTiposProducao.getObjects());
        vo.getGradeFormProdTpSpedProd().forEach(i -> i.setGradeFormulaProduto(vo));
        vo.setUsuario((Usuario) pnlUsuario.getCurrentObject());
        vo.setGerarRefugoSobraAutomatico(chcGerarRefugoSobraAut.isSelectedFlag());
        // When the PCP option permitirInativarFormulacao is 1, the record is saved inactive
        // whatever chcAtivo shows. habilitarDesabilitarFormulacaoPrincipal disables that checkbox
        // in the same case.
        if (StaticObjects.getOpcoesPCP() != null && ToolMethods.isEquals(StaticObjects.getOpcoesPCP().getPermitirInativarFormulacao(), (short) 1)) {
            vo.setAtivo((short) 0);
        }
        // With nothing selected in the combo, the record keeps whatever tipoRateioDesmProdConjunta
        // a new instance starts with. The combo only receives its values in afterShow.
        EnumConstTipoRateioDesmProdConjunta en = (EnumConstTipoRateioDesmProdConjunta) cmbTipoRateio.getSelectedItem();
        if (en != null) {
            vo.setTipoRateioDesmProdConjunta(en.getValue());
        }
        currentObject = vo;
    }

    /**
     * Does nothing when there is no current record. Items are sorted by indice before they are
     * shown, so the table order matches the saved sequence. gradeCor and dataAtualizacao are
     * copied into fields so that a later save can read them back.
     */
    public void currentObjectToScreen() {

        if (currentObject != null) {

            GradeFormulaProduto vo = (GradeFormulaProduto) currentObject;
            txtIdentificador.setLong(vo.getIdentificador());
            if (vo.getEmpresa() != null) {
                txtEmpresa.setText(vo.getEmpresa().getPessoa().getNome());
            }
            txtDataCadastro.setCurrentDate(vo.getDataCadastro());
            txtDescricaoFormulacao.setText(vo.getDescricao());
            gradeCor = vo.getGradeCor();
            gradeCorToScreen();
            // ordenarListaItens sorts the record's own list in place, so the loaded record's item
            // order changes as well as the table's.
            tblItensFormulacao.addRows(ordenarListaItens(vo.getItemGradeFormulaProduto()), false);
            tblItensPerda.addRows(vo.getItemPerda(), false);
            tblItensSobra.addRows(vo.getItemSobra(), false);
            dataAtualizacao = vo.getDataAtualizacao();
            chcNaoExplorSubOS.setSelectedFlag(vo.getNaoGerarSubOS());
            chcAtivo.setSelectedFlag(vo.getAtivo());
            chcFormulacaoPrincipal.setSelectedFlag(vo.getFormulacaoPrincipal());
            pnlFormulacaoPrincipal.setAndShowCurrentObject(vo.getGradeFormulaProdutoPrincipal());
            txtQtdReferencia.setDouble(vo.getQuantidadeReferenciaProd());
            txtObservacao.setText(vo.getObservacao());
            // A null value, or any value other than 1, selects the pointed-quantity radio; only 1
            // selects the reference-quantity radio, mirroring how screenToCurrentObject writes the
            // field.
            if (vo.getTipoBaixaEstoque() != null && vo.getTipoBaixaEstoque() == 1) {
                rdbBaixaQtdRefApontFormulacao.setSelected(true);
            } else {
                rdbQtdApontadaFormulacao.setSelected(true);
            }
            txtRevisao.setText(vo.getRevisao());
            tblFichasTecnicas.addRows(vo.getFichasTecnicas(), false);
            pnlUsuario.setAndShowCurrentObject(vo.getUsuario());
            tblTiposProducao.addRows(vo.getGradeFormProdTpSpedProd(), false);
            chcGerarRefugoSobraAut.setSelectedFlag(vo.getGerarRefugoSobraAutomatico());
            tblLogAlteracao.addRows(vo.getAlteracoesFormulacao(), false);
            txtDataVigInicial.setCurrentDate(vo.getDataVigInicial());
            txtDataVigFinal.setCurrentDate(vo.getDataVigFinal());
            // EnumConstTipoRateioDesmProdConjunta.get maps the stored value back to its constant
            // so that the combo can select it.
            cmbTipoRateio.setSelectedItem(EnumConstTipoRateioDesmProdConjunta.get(vo.getTipoRateioDesmProdConjunta()));
            txtDataVigInicial.setCurrentDate(vo.getDataVigInicial());
            txtDataVigFinal.setCurrentDate(vo.getDataVigFinal());
        }
    }

    /**
     * Supplies the DAO that the base panel uses for this screen's record type.
     */
    public CoreBaseDAO getDAO() {
        return DAOFactory.getInstance().getDAOGradeFormulaProduto();
    }

    /**
     * Focus starts on the description field, which findGradeCor also fills after a successful
     * grade lookup.
     */
    public void getFirstFocus() {
        txtDescricaoFormulacao.requestFocus();
    }

    /**
     * Installs the real table and column models on all six tables. The formulation item table
     * starts with an empty grade list and the current state of the nine display checkboxes;
     * itemStateChanged and objectFindChanged rebuild that column model later.
     */
    protected void initTables() {

        tblItensFormulacao.setModel(new ItemGradeFormTableModel(null));
        tblItensFormulacao.setColumnModel(new ItemGradeFormColumnModel(new ArrayList<GradeCor>(),
                chkExibirQuantidadeRef.isSelectedFlag(), chkExibirConverter.isSelectedFlag(), chkExibirProdSubstituto.isSelectedFlag(),
                chkExibirPercAdicional.isSelectedFlag(), chkExibirComprimento.isSelectedFlag(), chkExibirAltura.isSelectedFlag(),
                chkExibirLargura.isSelectedFlag(), chkExibirVolume.isSelectedFlag(), chkExibirNaoUtilizarPesagem.isSelectedFlag()));
        // Each selection change refreshes the observation area and the stock-type radios from the
        // newly selected item. This is how those two editors follow the table.
        tblItensFormulacao.getSelectionModel().addListSelectionListener(new ListSelectionListener() {

            public void valueChanged(ListSelectionEvent e) {
                showObs();
                showTipoEstoque();
            }
        });
        tblItensFormulacao.setReadWrite();
        tblItensFormulacao.setGetOutTableLastCell(false);

        tblItensPerda.setModel(new ItemPerdaTableModel(null));
        tblItensPerda.setColumnModel(new ItemPerdaColumnModel());
        tblItensPerda.setGetOutTableLastCell(false);
        tblItensPerda.setReadWrite();

        tblItensSobra.setModel(new ItemSobraTableModel(null));
        tblItensSobra.setColumnModel(new ItemSobraColumnModel());
        tblItensSobra.setGetOutTableLastCell(false);
        tblItensSobra.setReadWrite();

        tblFichasTecnicas.setModel(new GradeFormProdFicTecnicaTableModel(null));
        tblFichasTecnicas.setColumnModel(new GradeFormProdFicTecnicaColumnModel());
        tblFichasTecnicas.setGetOutTableLastCell(false);
        tblFichasTecnicas.setReadWrite();

        tblTiposProducao.setModel(new TipoProdSpedTableModel(null));
        tblTiposProducao.setColumnModel(new TipoProdSpedColumnModel());
        tblTiposProducao.setGetOutTableLastCell(false);
        tblTiposProducao.setReadWrite();

        tblLogAlteracao.setModel(new LogAlteracoesGradeFormulaProdutoTableModel(null));
        tblLogAlteracao.setColumnModel(new LogAlteracoesGradeFormulaProdutoColumnModel());
        tblLogAlteracao.setGetOutTableLastCell(false);
        tblLogAlteracao.setReadWrite();
    }

    /**
     * Prepares a blank record: it is marked as a principal formulation and is active unless the
     * PCP option forbids it, with a reference quantity of 1.0, the logged user and validity
     * starting now. The tree gets a model whose root holds null, which loadFormulacoes ignores.
     */
    public void newAction() throws ExceptionService {
        chcFormulacaoPrincipal.setSelected(true);
        habilitarDesabilitarFormulacaoPrincipal(true);
        txtQtdReferencia.setDouble(1.0);

        DefaultMutableTreeNode df = new DefaultMutableTreeNode(null);
        DefaultTreeModel dm = new DefaultTreeModel(df);
        treeStructure.setModel(dm);

        pnlUsuario.setAndShowCurrentObject(StaticObjects.getUsuario());

        GradeFormProdTpSpedProd g = new GradeFormProdTpSpedProd();
        // Precondition: PCP options must be loaded, because getOpcoesPCP() is dereferenced
        // directly here to take the default production type for the first row.
        g.setTipoProducaoSped(StaticObjects.getOpcoesPCP().getTipoProducaoSpedPadrao());
        tblTiposProducao.addRow(g);

        txtDataVigInicial.setCurrentDate(new Date());
    }

    /**
     * Opens the shared report frame with two panels, an individual formulation report and a
     * listing.
     */
    public void print() {
        RelatoriosBaseFrame relatorio = RelatoriosBaseFrame.getInstance();
        relatorio.putPanel("Individual", new IndividualFormulacaoProdFrame());
        relatorio.putPanel("Listagem", new ListagemFormulacaoProdutoFrame());
        relatorio.setVisible(true);
    }

    public Produto getProduto() {
        return produto;
    }

    public void setProduto(Produto produto) {
        this.produto = produto;
    }

    /**
     * Refuses to open the screen, through a FrameDependenceException linking to
     * OpcoesFaturamentoFrame, when billing options are missing. The rate-type combo is filled from
     * the enum only here, so it has no items before the screen is shown.
     */
    @Override
    public void afterShow() throws FrameDependenceException {
        super.afterShow();
        if (StaticObjects.getOpcoesFaturamento() == null) {
            throw new FrameDependenceException(new LinkClass(OpcoesFaturamentoFrame.class).setTexto("Primeiro cadastre a Opcoes do Faturamento."));
        }
        cmbTipoRateio.setModel(new DefaultComboBoxModel(EnumConstTipoRateioDesmProdConjunta.values()));
    }

    /**
     * When editing starts, only the Ativo checkbox's enabled state and the principal panel's
     * visibility are refreshed; the loaded tick values stay as they were.
     */
    public void editAction() throws ExceptionService {
        GradeFormulaProduto gf = (GradeFormulaProduto) currentObject;
        habilitarDesabilitarFormulacaoPrincipal(false);
    }

    public GradeCor getGradeCor() {
        return gradeCor;
    }

    public void setGradeCor(GradeCor gradeCor) {
        this.gradeCor = gradeCor;
    }
    private ContatoSearchButton btnAdicionar;
    private ContatoSearchButton btnAdicionarFichasTecnicas;
    private ContatoSearchButton btnAdicionarItens;
    private ContatoSearchButton btnAdicionarSobra;
    private ContatoButton btnParaBaixo;
    private ContatoButton btnParaCima;
    private ContatoSearchButton btnPesqGradeCor;
    private ContatoSearchButton btnPesquisarTpProducao;
    private ContatoDeleteButton btnRemover;
    private ContatoDeleteButton btnRemoverFichasTecnicas;
    private ContatoDeleteButton btnRemoverItens;
    private ContatoDeleteButton btnRemoverSobra;
    private ContatoDeleteButton btnRemoverTpProducao;
    private ContatoCheckBox chcAtivo;
    private ContatoCheckBox chcFormulacaoPrincipal;
    private ContatoCheckBox chcGerarRefugoSobraAut;
    private ContatoCheckBox chcNaoExplorSubOS;
    private ContatoCheckBox chkExibirAltura;
    private ContatoCheckBox chkExibirComprimento;
    private ContatoCheckBox chkExibirConverter;
    private ContatoCheckBox chkExibirLargura;
    private ContatoCheckBox chkExibirNaoUtilizarPesagem;
    private ContatoCheckBox chkExibirPercAdicional;
    private ContatoCheckBox chkExibirProdSubstituto;
    private ContatoCheckBox chkExibirQuantidadeRef;
    private ContatoCheckBox chkExibirVolume;
    private ContatoComboBox cmbTipoRateio;
    /**
     * Groups the Próprio and Terceiros radios whose selection setTipoEstoque writes into the
     * selected formulation item.
     */
    private ContatoButtonGroup contatoButtonGroup1;
    private ContatoLabel contatoLabel1;
    private ContatoLabel contatoLabel10;
    private ContatoLabel contatoLabel11;
    private ContatoLabel contatoLabel12;
    private ContatoLabel contatoLabel2;
    private ContatoLabel contatoLabel3;
    private ContatoLabel contatoLabel4;
    private ContatoLabel contatoLabel5;
    private ContatoLabel contatoLabel6;
    private ContatoLabel contatoLabel7;
    private ContatoLabel contatoLabel8;
    private ContatoLabel contatoLabel9;
    private ContatoPanel contatoPanel1;
    private ContatoPanel contatoPanel10;
    private ContatoPanel contatoPanel11;
    private ContatoPanel contatoPanel12;
    private ContatoPanel contatoPanel13;
    private ContatoPanel contatoPanel14;
    private ContatoPanel contatoPanel15;
    private ContatoPanel contatoPanel16;
    private ContatoPanel contatoPanel17;
    private ContatoPanel contatoPanel18;
    private ContatoPanel contatoPanel19;
    private ContatoPanel contatoPanel2;
    private ContatoPanel contatoPanel20;
    private ContatoPanel contatoPanel21;
    private ContatoPanel contatoPanel22;
    private ContatoPanel contatoPanel3;
    private ContatoPanel contatoPanel4;
    private ContatoPanel contatoPanel5;
    private ContatoPanel contatoPanel6;
    private ContatoPanel contatoPanel7;
    private ContatoPanel contatoPanel8;
    private ContatoPanel contatoPanel9;
    private ContatoSplitPane contatoSplitPane2;
    private ContatoSplitPane contatoSplitPane3;
    private ContatoTabbedPane contatoTabbedPane1;
    private ContatoTabbedPane contatoTabbedPane3;
    /**
     * Groups the two stock-withdrawal radios that screenToCurrentObject turns into
     * tipoBaixaEstoque.
     */
    private ContatoButtonGroup groupTipoBaixa;
    private ContatoLabel jLabel3;
    private ContatoLabel jLabel4;
    private JScrollPane jScrollPane1;
    private JScrollPane jScrollPane10;
    private JScrollPane jScrollPane2;
    private JScrollPane jScrollPane3;
    private JScrollPane jScrollPane4;
    private JScrollPane jScrollPane5;
    private JScrollPane jScrollPane6;
    private JScrollPane jScrollPane7;
    private JScrollPane jScrollPane8;
    private JScrollPane jScrollPane9;
    private SearchEntityFrame pnlFormulacaoPrincipal;
    private ContatoPanel pnlGradeProduto;
    private ContatoPanel pnlLogALteracao;
    private SearchEntityFrame pnlUsuario;
    private ContatoRadioButton rdbBaixaQtdRefApontFormulacao;
    private ContatoRadioButton rdbEstoqueProprio;
    private ContatoRadioButton rdbEstoqueTerceiros;
    private ContatoRadioButton rdbQtdApontadaFormulacao;
    private ContatoTable tblFichasTecnicas;
    private ContatoTable tblItensFormulacao;
    private ContatoTable tblItensPerda;
    private ContatoTable tblItensSobra;
    private ContatoTable tblLogAlteracao;
    private ContatoTable tblTiposProducao;
    private ContatoTree treeStructure;
    private ContatoTextField txtCodAuxProduto;
    private ContatoTextField txtCodAuxProduto1;
    private ContatoDateTextField txtDataCadastro;
    private ContatoDateTimeTextField txtDataVigFinal;
    private ContatoDateTimeTextField txtDataVigInicial;
    private ContatoTextField txtDescricaoFormulacao;
    private ContatoTextField txtEmpresa;
    private ContatoTextArea txtGradeCor;
    private ContatoLongTextField txtIdGradeCor;
    /**
     * Product id entry for the formulation item tab. txtIdPRoduto1 is its counterpart on the
     * leftover tab, and keyReleased and focusLost handle both fields.
     */
    private ContatoLongTextField txtIdPRoduto;
    private ContatoLongTextField txtIdPRoduto1;
    private ContatoLongTextField txtIdentificador;
    private ContatoTextArea txtObservacao;
    private ContatoTextArea txtObservacaoItemFormulacao;
    private ContatoDoubleTextField txtQtdReferencia;
    private ContatoTextField txtRevisao;

    /**
     * Registers this panel as the listener for the buttons, product entry fields, principal
     * checkbox, principal search panel and display checkboxes, so their events reach the shared
     * handler methods.
     */
    private void initEvents() {

        this.btnAdicionarFichasTecnicas.addActionListener(this);
        this.btnRemoverFichasTecnicas.addActionListener(this);
        this.btnPesquisarTpProducao.addActionListener(this);
        this.btnRemoverTpProducao.addActionListener(this);
        this.btnAdicionar.addActionListener(this);
        this.btnRemover.addActionListener(this);
        this.btnAdicionarItens.addActionListener(this);
        this.btnRemoverItens.addActionListener(this);
        this.btnAdicionarSobra.addActionListener(this);
        this.btnRemoverSobra.addActionListener(this);
        this.btnParaCima.addActionListener(this);
        this.btnParaBaixo.addActionListener(this);
        this.txtCodAuxProduto.addKeyListener(this);
        this.txtIdPRoduto.addKeyListener(this);
        this.txtCodAuxProduto1.addKeyListener(this);
        this.txtIdPRoduto1.addKeyListener(this);
        this.chcFormulacaoPrincipal.addActionListener(this);
        this.pnlFormulacaoPrincipal.addEntityChangedListener(this);
        this.chkExibirQuantidadeRef.addItemListener(this);
        this.chkExibirConverter.addItemListener(this);
        this.chkExibirProdSubstituto.addItemListener(this);
        this.chkExibirPercAdicional.addItemListener(this);
        this.chkExibirComprimento.addItemListener(this);
        this.chkExibirAltura.addItemListener(this);
        this.chkExibirLargura.addItemListener(this);
        this.chkExibirVolume.addItemListener(this);
        this.chkExibirNaoUtilizarPesagem.addItemListener(this);

        // Plain Tab is added to the forward traversal keys of each of the four product entry
        // fields. The current set is first copied into a HashSet so it can be extended; the set
        // ignores the add if Tab is already in it.
        Set conj = new HashSet(txtCodAuxProduto.getFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS));
        conj.add(KeyStroke.getKeyStroke(KeyEvent.VK_TAB, 0));
        txtCodAuxProduto.setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, conj);

        conj = new HashSet(txtIdPRoduto.getFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS));
        conj.add(KeyStroke.getKeyStroke(KeyEvent.VK_TAB, 0));
        txtIdPRoduto.setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, conj);

        conj = new HashSet(txtIdPRoduto1.getFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS));
        conj.add(KeyStroke.getKeyStroke(KeyEvent.VK_TAB, 0));
        txtIdPRoduto1.setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, conj);

        conj = new HashSet(txtCodAuxProduto1.getFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS));
        conj.add(KeyStroke.getKeyStroke(KeyEvent.VK_TAB, 0));
        txtCodAuxProduto1.setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, conj);

        // Focus loss on these four fields runs the same lookups that Enter triggers in
        // keyReleased.
        txtCodAuxProduto.addFocusListener(this);
        txtIdPRoduto.addFocusListener(this);
        txtCodAuxProduto1.addFocusListener(this);
        txtIdPRoduto1.addFocusListener(this);

    }

    /**
     * Dispatches by comparing the event source with each registered component. Toggling
     * chcFormulacaoPrincipal calls habilitarDesabilitarFormulacaoPrincipal(false), which shows or
     * hides the principal search panel without changing the Ativo tick.
     */
    public void actionPerformed(ActionEvent e) {
        if (e.getSource().equals(btnAdicionar)) {
            adicionarFormula();
        } else if (e.getSource().equals(btnRemover)) {
            removerFormula();
        } else if (e.getSource().equals(btnAdicionarItens)) {
            adicionarItemPerda();
        } else if (e.getSource().equals(btnRemoverItens)) {
            removerItemPerda();
        } else if (e.getSource().equals(btnAdicionarSobra)) {
            adicionarItemSobra();
        } else if (e.getSource().equals(btnRemoverSobra)) {
            removerItemSobra();
        } else if (e.getSource().equals(chcFormulacaoPrincipal)) {
            habilitarDesabilitarFormulacaoPrincipal(false);
        } else if (e.getSource().equals(btnAdicionarFichasTecnicas)) {
            adicionarFichasTecnicas();
        } else if (e.getSource().equals(btnRemoverFichasTecnicas)) {
            removerFichasTecnicas();
        } else if (e.getSource().equals(btnPesquisarTpProducao)) {
            pesquisarTiposProducao();
        } else if (e.getSource().equals(btnRemoverTpProducao)) {
            removerTiposProducao();
        } else if (e.getSource().equals(btnParaBaixo)) {
            paraBaixoActionPerformed();
        } else if (e.getSource().equals(btnParaCima)) {
            paraCimaActionPerformed();
        }
    }

    /**
     * Adding formulation items first requires a principal formulation or the principal checkbox.
     * Each grade picked in the multi-select search then goes through converterGradeCor, which
     * rejects and reports inactive products one at a time.
     */
    private void adicionarFormula() {
        if (validarFormulacaoPrincipal()) {
            List grades = finderLista(DAOFactory.getInstance().getDAOGradeCor());
            for (Object o : grades) {
                GradeCor g = (GradeCor) o;
                converterGradeCor(g);
            }
        }
    }

    /**
     * Loss items point to other formulations, not to grades, so the search runs over
     * GradeFormulaProduto and verificarGradeProdutoAtivo checks each formulation's own ativo flag.
     * A failing pick shows an error and the loop continues with the rest. Unlike formulation
     * items, no principal formulation is required.
     */
    private void adicionarItemPerda() {

        List grades = finderLista(DAOFactory.getInstance().getDAOGradeFormulaProduto());
        ItemPerdaFormProduto it;
        for (Object o : grades) {
            GradeFormulaProduto g = (GradeFormulaProduto) o;
            try {
                verificarGradeProdutoAtivo(g);
                it = new ItemPerdaFormProduto();
                it.setGradeFormulaProdutoPerda(g);
                tblItensPerda.addRow(it);
            } catch (ProdutoNotActiveException ex) {
                logger.error(ex.getMessage());
                DialogsHelper.showError(ex.getMessage());
            } catch (GradeCorNotFoundException ex) {
                logger.error(ex.getMessage());
                DialogsHelper.showError(ex.getMessage());
            }
        }
    }

    /**
     * Each picked grade is checked here and checked again inside adicionarGradeCorSobra. The check
     * here lets this loop report an inactive product before any row is built.
     */
    private void adicionarItemSobra() {

        List grades = finderLista(DAOFactory.getInstance().getDAOGradeCor());
        for (Object o : grades) {
            GradeCor g = (GradeCor) o;
            try {
                verificarGradeProdutoAtivo(g);
                adicionarGradeCorSobra(g);
            } catch (ProdutoNotActiveException ex) {
                logger.error(ex.getMessage());
                DialogsHelper.showError(ex.getMessage());
            } catch (GradeCorNotFoundException ex) {
                logger.error(ex.getMessage());
                DialogsHelper.showError(ex.getMessage());
            }
        }
    }

    /**
     * Removes the selected rows from the formulation table. The remaining items keep their indice
     * values until an up or down move renumbers them, so gaps can remain; for example, deleting
     * indice 2 of 1, 2, 3 leaves 1 and 3.
     */
    private void removerFormula() {
        tblItensFormulacao.deleteSelectedRowsFromStandardTableModel(true);
    }

    private void removerItemPerda() {
        tblItensPerda.deleteSelectedRowsFromStandardTableModel(true);
    }

    private void removerItemSobra() {
        tblItensSobra.deleteSelectedRowsFromStandardTableModel(true);
    }

    /**
     * Shows the grade id and a text of the form "colour name / product id-product name". For
     * example, colour Azul and product 15 named Camisa give "Azul / 15-Camisa". With no grade,
     * both fields are cleared.
     */
    private void gradeCorToScreen() {
        if (getGradeCor() != null) {
            txtIdGradeCor.setLong(getGradeCor().getIdentificador());
            txtGradeCor.setText(
                    getGradeCor().getCor().getNome() + ""
                    + " / "
                    + getGradeCor().getProdutoGrade().getProduto().getIdentificador() + "-" + getGradeCor().getProdutoGrade().getProduto().getNome());

        } else {
            clearGradeCor();
        }
    }

    private void clearGradeCor() {
        txtIdGradeCor.clear();
        txtGradeCor.clear();
    }

    private void btnPesqGradeCorActionPerformed() {
        findGradeCor(null);
    }

    /**
     * Only a positive id starts a lookup. A null, zero or negative id clears the two display
     * fields and leaves the gradeCor field as it was.
     */
    private void txtIdGradeCorFocusLost() {
        if (txtIdGradeCor.getLong() != null && txtIdGradeCor.getLong() > 0L) {
            findGradeCor(txtIdGradeCor.getLong());
        } else {
            clearGradeCor();
        }
    }

    /**
     * The search button passes null and the id field passes the typed id to GradeCorUtilities. A
     * null result reaches verificarGradeProdutoAtivo, which raises GradeCorNotFoundException. On
     * success the grade is stored and shown, and the description is overwritten with "product name
     * - colour name". Each of the three failures shows a message and clears the display fields.
     */
    private void findGradeCor(Long aLong) {
        try {
            GradeCor gradeCor = GradeCorUtilities.findGradeCor(aLong);
            verificarGradeProdutoAtivo(gradeCor);
            setGradeCor(gradeCor);
            gradeCorToScreen();
            txtDescricaoFormulacao.setText(gradeCor.getProdutoGrade().getProduto().getNome() + " - " + gradeCor.getCor().getNome());
        } catch (GradeCorNotFoundException ex) {
            logger.error(ex);
            DialogsHelper.showError(ex.getMessage());
            clearGradeCor();
        } catch (ProdutoNotActiveException ex) {
            logger.error(ex);
            DialogsHelper.showError(ex.getMessage());
            clearGradeCor();
        } catch (ExceptionService ex) {
            logger.error(ex);
            DialogsHelper.showError("Erro ao pesquisar a Grade de Formulacao.");
            clearGradeCor();
        }
    }

    /**
     * Accepts either kind of pick. Null raises GradeCorNotFoundException. A GradeCor fails when
     * its product's ativo equals 0, and a GradeFormulaProduto fails when its own ativo equals 0.
     * Objects of other types pass without a check.
     */
    private void verificarGradeProdutoAtivo(Object grade) throws ProdutoNotActiveException, GradeCorNotFoundException {
        if (grade == null) {
            throw new GradeCorNotFoundException("Nenhuma grade ativa foi encontrada");
        }
        if (grade instanceof GradeCor) {
            GradeCor aux = (GradeCor) grade;
            Produto produto = aux.getProdutoGrade().getProduto();
            if (isEquals(produto.getAtivo(), (short) 0)) {
                String msg = "Produto " + produto + " esta inativo!";
                throw new ProdutoNotActiveException(msg);
            }
        } else if (grade instanceof GradeFormulaProduto) {
            GradeFormulaProduto formulaProd = (GradeFormulaProduto) grade;
            if (isEquals(formulaProd.getAtivo(), (short) 0)) {
                String msg = "Produto " + formulaProd + " esta inativo!";
                throw new ProdutoNotActiveException(msg);
            }
        }

    }

    /**
     * Points every item row at the new record, so the parent link is set before saving, then
     * returns the table's rows as the record's item list.
     */
    private List<ItemGradeFormulaProduto> getItemGradeFormula(GradeFormulaProduto vo) {
        for (Object o : tblItensFormulacao.getObjects()) {
            ItemGradeFormulaProduto g = (ItemGradeFormulaProduto) o;
            g.setGradeFormulaProduto(vo);
        }
        return tblItensFormulacao.getObjects();
    }

    /**
     * Loss rows get the same back-reference treatment as the formulation items, and getItemSobra
     * below repeats it for leftover rows.
     */
    private List<ItemPerdaFormProduto> getItemPerda(GradeFormulaProduto vo) {
        for (Object o : tblItensPerda.getObjects()) {
            ItemPerdaFormProduto g = (ItemPerdaFormProduto) o;
            g.setGradeFormulaProduto(vo);
        }
        return tblItensPerda.getObjects();
    }

    private List<ItemSobraFormProduto> getItemSobra(GradeFormulaProduto vo) {
        for (Object o : tblItensSobra.getObjects()) {
            ItemSobraFormProduto g = (ItemSobraFormProduto) o;
            g.setGradeFormulaProduto(vo);
        }
        return tblItensSobra.getObjects();
    }

    /**
     * Looks for another active principal formulation for the same grade. When editing, the
     * record's own id is excluded so it does not find itself. If one exists, the user is asked
     * whether to stop: Yes returns false and blocks the save, while any other answer returns true.
     * A search error is reported and also returns true, so the save goes on.
     */
    private boolean validarExisteForm(GradeFormulaProduto vo) {
        try {

            BaseCriteria b = BaseCriteria.create(DAOFactory.getInstance().getDAOGradeFormulaProduto().getVOClass());
            b.and().equal("gradeCor", vo.getGradeCor());
            b.and().equal("ativo", (short) 1);
            b.and().equal("formulacaoPrincipal", (short) 1);
            // Example: when editing id 10 for grade G while id 7 is an active principal
            // formulation for G, the criteria exclude 10, find 7, and the question is shown. A new
            // record has no id, so nothing is excluded.
            if (vo.getIdentificador() != null) {
                b.and().notEqual("identificador", vo.getIdentificador());
            }
            Object ret = Service.executeSearchUniqueResult(b);

            if (ret != null) {
                int op = DialogsHelper.showQuestion("Ja existe formulacao para o produto informado, deseja interromper a operacao?");
                if (op != JOptionPane.YES_OPTION) {
                    return true;
                }

                return false;
            }

        } catch (ExceptionService ex) {
            logger.error(ex.getClass(), ex);
            DialogsHelper.showError("Erro ao verificar se ja existe formulacao para o produto/grade informados.");
        }

        return true;
    }

    /**
     * Returns null when the item has no grade, or when the service throws
     * ExceptionParamCtbRequisicao, which is only logged. Otherwise it returns the first natureza
     * found for the grade's product and the logged company.
     */
    private NaturezaRequisicao getNaturezaRequisicao(ItemGradeFormulaProduto it) {
        if (it.getGradeCor() == null) {
            return null;
        }
        try {
            ServiceNaturezaRequisicaoImpl service = (ServiceNaturezaRequisicaoImpl) ConfApplicationContext.getBean(ServiceNaturezaRequisicaoImpl.class);
            return service.getFirstOrThrow(it.getGradeCor().getProdutoGrade().getProduto(), getLoggedEmpresa());
        } catch (ExceptionParamCtbRequisicao ex) {
            logger.error(ex.getClass(), ex);
            return null;
        }
    }

    /**
     * Adds one extra menu entry with id 1. processOption ignores which option arrives and runs
     * pesquisarFormulacoes in every case.
     */
    public List getOptions() {
        List options = new ArrayList();
        options.add(OptionMenu.newInstance().setIdOption(1).setTexto("Formulacoes Prod/Grade"));
        return options;
    }

    public void processOption(OptionMenu option) {
        pesquisarFormulacoes();
    }

    /**
     * After the user picks a grade, the service command "pesquisarFormContemProduto" returns
     * formulations, which replace the navigation list. first() then shows the first one and
     * rebuilds its tree. A cancelled pick, which gives null, does nothing. With an empty list the
     * user is told that nothing was found.
     */
    private void pesquisarFormulacoes() {

        GradeCor p = (GradeCor) finder(DAOFactory.getInstance().getDAOGradeCor());
        if (p != null) {
            try {
                CoreRequestContext cr = new CoreRequestContext();
                cr.setAttribute("gradeCor", p);
                List formulacoes = (List) ServiceFactory.getServiceGradeFormulaProduto().execute(cr, "pesquisarFormContemProduto");
                setList(formulacoes);
                first();
                if (formulacoes.size() > 0) {
                    DialogsHelper.showInfo("Pesquisa terminada. Use as setas navegacionais para navegar entre as formulacoes encontradas.");
                } else {
                    DialogsHelper.showInfo("Nenhuma formulacao encontrada.");
                }
            } catch (ExceptionService ex) {
                logger.error(ex.getClass(), ex);
                DialogsHelper.showError("Erro ao pesquisar as formulacoes.");
            }

        }
    }

    /**
     * Null, zero or negative ids return null without a query. Otherwise the product is fetched by
     * identificador and its first grade is taken through findGrade. Lookup errors are shown as
     * info and also give null, so callers cannot tell "not found" from "failed".
     */
    private GradeCor findGradeCorIDProduto(Long id) {
        try {
            if (id == null || id <= 0L) {
                return null;
            }

            Produto p = (Produto) Service.simpleFindByCriteriaUniqueResult(DAOFactory.getInstance().getDAOProduto(), "identificador", id, 0);
            if (p == null) {
                return null;
            }
            return findGrade(p);
        } catch (ExceptionService ex) {
            logger.error(ex.getClass(), ex);
            DialogsHelper.showInfo("Erro ao pesquisar o produto.");
            return null;
        }
    }

    /**
     * Same steps as findGradeCorIDProduto but keyed by codigoAuxiliar. A null code, or one made
     * only of spaces, returns null without a query.
     */
    private GradeCor findGradeCorCodAuxProduto(String codigo) {
        try {
            if (codigo == null || codigo.trim().length() <= 0) {
                return null;
            }

            Produto p = (Produto) Service.simpleFindByCriteriaUniqueResult(DAOFactory.getInstance().getDAOProduto(), "codigoAuxiliar", codigo, 0);
            if (p == null) {
                return null;
            }
            return findGrade(p);
        } catch (ExceptionService ex) {
            logger.error(ex.getClass(), ex);
            DialogsHelper.showInfo("Erro ao pesquisar o produto.");
            return null;
        }
    }

    /**
     * Asks the grade service command "findPrimeiraGradeCor" for the product's first grade. A null
     * result tells the user the product has no usable grade, and null is still returned to the
     * caller.
     */
    private GradeCor findGrade(Produto p) throws ExceptionService {
        CoreRequestContext cq = new CoreRequestContext();
        cq.setAttribute("produto", p);
        GradeCor gr = (GradeCor) CoreServiceFactory.getServiceGradeCor().execute(cq, "findPrimeiraGradeCor");
        if (gr == null) {
            DialogsHelper.showInfo("Produto sem grades ou grade inativa.");
        }
        return gr;
    }

    /**
     * Turns a grade into a formulation item. Width, height and length are copied from the product,
     * the natureza comes from getNaturezaRequisicao, the reference code from getCodReferencia, and
     * the indice is one above the highest in the table. Null input returns quietly, so a failed
     * lookup adds nothing and shows no second message.
     */
    private void converterGradeCor(GradeCor g) {
        if (g == null) {
            return;
        }
        try {
            verificarGradeProdutoAtivo(g);
            ItemGradeFormulaProduto it = new ItemGradeFormulaProduto();
            it.setGradeCor(g);
            it.setLargura(g.getProdutoGrade().getProduto().getLargura());
            it.setAltura(g.getProdutoGrade().getProduto().getAltura());
            it.setComprimento(g.getProdutoGrade().getProduto().getComprimento());
            it.setNaturezaRequisicao(getNaturezaRequisicao(it));
            it.setCodReferencia(getCodReferencia(g.getProdutoGrade().getProduto()));
            // Example: rows with indice 1, 2 and 5 give the new item 6, and an empty table gives 0
            // + 1 = 1.
            it.setIndice((short) (getMaxIndice() + 1));
            tblItensFormulacao.addRow(it);
        } catch (ProdutoNotActiveException ex) {
            logger.error(ex.getMessage());
            DialogsHelper.showError(ex.getMessage());
        } catch (GradeCorNotFoundException ex) {
            logger.error(ex.getMessage());
            DialogsHelper.showError(ex.getMessage());
        }
    }

    public void keyTyped(KeyEvent e) {

    }

    public void keyPressed(KeyEvent e) {

    }

    /**
     * Enter in one of the four product entry fields looks up the product, adds a row and clears
     * the field. The formulation-item fields need validarFormulacaoPrincipal to pass first; the
     * leftover fields do not.
     */
    public void keyReleased(KeyEvent e) {

        if (e.getKeyCode() == KeyEvent.VK_ENTER) {
            if (e.getSource().equals(txtCodAuxProduto)) {
                if (validarFormulacaoPrincipal()) {
                    GradeCor gc = findGradeCorCodAuxProduto(txtCodAuxProduto.getText());
                    converterGradeCor(gc);
                    txtCodAuxProduto.clear();
                }
            } else if (e.getSource().equals(txtIdPRoduto)) {
                if (validarFormulacaoPrincipal()) {
                    GradeCor gc = findGradeCorIDProduto(txtIdPRoduto.getLong());
                    converterGradeCor(gc);
                    txtIdPRoduto.clear();
                }
            } else if (e.getSource().equals(txtIdPRoduto1)) {
                GradeCor gc = findGradeCorIDProduto(txtIdPRoduto1.getLong());
                adicionarGradeCorSobra(gc);
                txtIdPRoduto1.clear();
            } else if (e.getSource().equals(txtCodAuxProduto1)) {
                GradeCor gc = findGradeCorCodAuxProduto(txtCodAuxProduto1.getText());
                adicionarGradeCorSobra(gc);
                txtCodAuxProduto1.clear();
            }

        }
    }

    public void focusGained(FocusEvent e) {

    }

    /**
     * Runs the same lookups as Enter. After Enter the field has already been cleared, so if focus
     * then leaves it, the lookup gets cleared input. A null grade from that lookup is ignored by
     * converterGradeCor, while adicionarGradeCorSobra passes it to verificarGradeProdutoAtivo,
     * which raises GradeCorNotFoundException and shows its message.
     */
    public void focusLost(FocusEvent e) {
        if (e.getSource().equals(txtCodAuxProduto)) {
            if (validarFormulacaoPrincipal()) {
                GradeCor gc = findGradeCorCodAuxProduto(txtCodAuxProduto.getText());
                converterGradeCor(gc);
                txtCodAuxProduto.clear();
            }
        } else if (e.getSource().equals(txtIdPRoduto)) {
            if (validarFormulacaoPrincipal()) {
                GradeCor gc = findGradeCorIDProduto(txtIdPRoduto.getLong());
                converterGradeCor(gc);
                txtIdPRoduto.clear();
            }
        } else if (e.getSource().equals(txtCodAuxProduto1)) {
            GradeCor gc = findGradeCorCodAuxProduto(txtCodAuxProduto1.getText());
            adicionarGradeCorSobra(gc);
            txtCodAuxProduto1.clear();
        } else if (e.getSource().equals(txtIdPRoduto1)) {
            GradeCor gc = findGradeCorIDProduto(txtIdPRoduto1.getLong());
            adicionarGradeCorSobra(gc);
            txtIdPRoduto1.clear();
        }
    }

    /**
     * Builds a leftover row for the grade after the active check. Null or inactive input only
     * shows the error message and adds nothing.
     */
    private void adicionarGradeCorSobra(GradeCor g) {
        try {
            verificarGradeProdutoAtivo(g);
            ItemSobraFormProduto it = new ItemSobraFormProduto();
            it.setGradeCor(g);
            tblItensSobra.addRow(it);
        } catch (ProdutoNotActiveException ex) {
            logger.error(ex.getMessage());
            DialogsHelper.showError(ex.getMessage());
        } catch (GradeCorNotFoundException ex) {
            logger.error(ex.getMessage());
            DialogsHelper.showError(ex.getMessage());
        }
    }

    /**
     * When the PCP option permitirInativarFormulacao is 1, chcAtivo is locked and, for a new
     * record, unticked; screenToCurrentObject then saves the record inactive. The principal search
     * panel is hidden and cleared while chcFormulacaoPrincipal is ticked and shown otherwise,
     * matching the either-or rule in validarFormulacaoPrincipal.
     */
    private void habilitarDesabilitarFormulacaoPrincipal(boolean newAction) {

        if (StaticObjects.getOpcoesPCP() != null && StaticObjects.getOpcoesPCP().getPermitirInativarFormulacao() != null
                && StaticObjects.getOpcoesPCP().getPermitirInativarFormulacao().equals((short) 1)) {
            chcAtivo.setEnabled(false);
            if (newAction) {
                chcAtivo.setSelected(false);
            }
        } else {
            // Without the option the checkbox is enabled; only a new record starts checked, while
            // an edited one keeps its loaded value.
            if (newAction) {
                chcAtivo.setSelected(true);
            }
            chcAtivo.setEnabled(true);
        }

        if (chcFormulacaoPrincipal.isSelected()) {
            pnlFormulacaoPrincipal.setAndShowCurrentObject(null);
            pnlFormulacaoPrincipal.setVisible(false);
        } else {
            pnlFormulacaoPrincipal.setVisible(true);
        }

    }

    /**
     * Passes when the record is itself principal or when a principal formulation has been chosen.
     * Example: with the checkbox unticked and the panel empty, it shows an error, moves focus to
     * the search panel and returns false, so no item is added.
     */
    private boolean validarFormulacaoPrincipal() {
        if (!chcFormulacaoPrincipal.isSelected() && pnlFormulacaoPrincipal.getCurrentObject() == null) {
            DialogsHelper.showError("Primeiro, informe a Formulacao Principal!");
            pnlFormulacaoPrincipal.requestFocus();
            return false;
        }
        return true;
    }

    public void objectChanged(Object change, Object source) {

    }

    /**
     * When a principal formulation is picked, the grades of its items are given to a new
     * ItemGradeFormColumnModel along with the display checkbox states. A button column labelled
     * Converter is then put on column 8, with the table model as its listener, whatever
     * chkExibirConverter shows; itemStateChanged adds it only when that checkbox is ticked.
     */
    public void objectFindChanged(Object change, Object source) {
        if (source.equals(pnlFormulacaoPrincipal)) {
            GradeFormulaProduto grade = (GradeFormulaProduto) pnlFormulacaoPrincipal.getCurrentObject();
            if (grade != null) {

                List<GradeCor> lista = new ArrayList<GradeCor>();
                for (ItemGradeFormulaProduto item : grade.getItemGradeFormulaProduto()) {
                    lista.add(item.getGradeCor());
                }

                tblItensFormulacao.setColumnModel(new ItemGradeFormColumnModel(lista,
                        chkExibirQuantidadeRef.isSelectedFlag(), chkExibirConverter.isSelectedFlag(), chkExibirProdSubstituto.isSelectedFlag(),
                        chkExibirPercAdicional.isSelectedFlag(), chkExibirComprimento.isSelectedFlag(), chkExibirAltura.isSelectedFlag(),
                        chkExibirLargura.isSelectedFlag(), chkExibirVolume.isSelectedFlag(), chkExibirNaoUtilizarPesagem.isSelectedFlag()));
                ContatoButtonColumn cb = new ContatoButtonColumn(tblItensFormulacao, 8, "Converter");
                cb.setButtonColumnListener((ContatoButtonColumnListener) tblItensFormulacao.getModel());
            }
        }
    }

    /**
     * Saves through ServiceGradeFormulaProdutoImpl and keeps the returned instance as
     * currentObject, so values set during the save are what later steps see.
     */
    public void confirmAction() throws ExceptionService {
        GradeFormulaProduto vo = (GradeFormulaProduto) currentObject;
        currentObject = getBean(ServiceGradeFormulaProdutoImpl.class).saveOrUpdate(vo);
    }

    /**
     * With no selected row, the typed text stays only in the text area and reaches no item.
     */
    private void txtObservacaoItemFormulacaoCaretUpdate() {
        ItemGradeFormulaProduto item = (ItemGradeFormulaProduto) tblItensFormulacao.getSelectedObject();
        if (item != null) {
            item.setObservacao(txtObservacaoItemFormulacao.getText());
        }
    }

    /**
     * The selection listener calls this after the selection has moved. Any caret event caused by
     * setText therefore reaches txtObservacaoItemFormulacaoCaretUpdate while the new item is
     * selected, so only that item's own text is written back.
     */
    private void showObs() {
        if (tblItensFormulacao.getSelectedObject() != null) {
            ItemGradeFormulaProduto ig = (ItemGradeFormulaProduto) tblItensFormulacao.getSelectedObject();
            txtObservacaoItemFormulacao.setText(ig.getObservacao());
        } else {
            txtObservacaoItemFormulacao.clear();
        }
    }

    /**
     * Runs the base find with the class filter off, then rebuilds the tree for whatever record is
     * current afterwards; null clears the tree.
     */
    public boolean findAction() throws ExceptionService {
        boolean ob = super.findAction(false);
        initTree((GradeFormulaProduto) currentObject);
        return ob;

    }

    /**
     * The useClassFilter argument is not passed on; the base call gets false in every case, and
     * the tree is rebuilt afterwards.
     */
    public void findFromPrimaryKey(Object key, boolean useClassFilter) {
        super.findFromPrimaryKey(key, false);
        initTree((GradeFormulaProduto) currentObject);
    }

    /**
     * Null clears the tree. When the PCP exibirFormArvore option is 0, the tree is left as it was.
     * Otherwise the root holds the current record, and loadFormulacoes adds one level of children
     * before the model is installed, so the tree appears already filled.
     */
    private void initTree(GradeFormulaProduto vo) {
        if (vo == null) {
            treeStructure.clear();
            return;
        }
        if (StaticObjects.getOpcoesPCP().getExibirFormArvore() == 0) {
            return;
        }

        try {
            DefaultMutableTreeNode df = new DefaultMutableTreeNode(vo);
            DefaultTreeModel dm = new DefaultTreeModel(df);
            loadFormulacoes(df);
            treeStructure.setModel(dm);
        } catch (ExceptionService ex) {
            logger.error(ex.getClass(), ex);
            DialogsHelper.showError("Erro ao carregar as formulacoes.");
        }

    }

    /**
     * For each item of the node's formulation, every formulation whose gradeCor is that item's
     * grade becomes a child. Example: a formulation with items for grades A and B, where A has two
     * formulations and B has none, gets two children. Deeper levels are added when a node is
     * selected. Nodes holding null are skipped.
     */
    private void loadFormulacoes(DefaultMutableTreeNode df) throws ExceptionService {
        if (df == null || df.getUserObject() == null) {
            return;
        }

        GradeFormulaProduto gf = (GradeFormulaProduto) df.getUserObject();
        List<GradeFormulaProduto> formulas;
        for (ItemGradeFormulaProduto itemGradeFormulaProduto : gf.getItemGradeFormulaProduto()) {
            formulas = findGradesFormulas(itemGradeFormulaProduto.getGradeCor());
            for (GradeFormulaProduto formula : formulas) {
                df.add(new DefaultMutableTreeNode(formula));
            }
        }
    }

    /**
     * Queries formulations by gradeCor and orders them by descricao, which sets the order of the
     * children in the tree.
     */
    private List<GradeFormulaProduto> findGradesFormulas(GradeCor gradeCor) throws ExceptionService {
        return (List<GradeFormulaProduto>) Service.simpleFindByCriteria(CoreDAOFactory.getInstance().getDAOGradeFormulaProduto(), "gradeCor", gradeCor, 0, "descricao", true);
    }

    /**
     * Adds one row per picked technical sheet model. Unlike pesquisarTiposProducao, it does not
     * check whether a model is already in the table.
     */
    private void adicionarFichasTecnicas() {
        List<ModeloFichaTecnica> modelos = (List<ModeloFichaTecnica>) finderLista(DAOFactory.getInstance().getModeloFichaTecnicaDAO());
        modelos.forEach(i -> {
            GradeFormProdModFichaTec g = new GradeFormProdModFichaTec();
            g.setModeloFichaTecnica(i);
            tblFichasTecnicas.addRow(g);
        });
    }

    private void removerFichasTecnicas() {
        tblFichasTecnicas.deleteSelectedRowsFromStandardTableModel();
    }

    /**
     * Returns 0 for an empty table and otherwise the largest indice. Each row needs a non-null
     * indice, because compareTo on a null Short throws NullPointerException.
     */
    private short getMaxIndice() {
        List<ItemGradeFormulaProduto> aux = (List<ItemGradeFormulaProduto>) tblItensFormulacao.getObjects();
        Optional<ItemGradeFormulaProduto> op = aux.stream().max((c1, c2) -> c1.getIndice().compareTo(c2.getIndice()));
        return op.isPresent() ? op.get().getIndice().shortValue() : (short) 0;
    }

    /**
     * For each picked type, the repair type (PRODUCAO_INTERNA_REPARO, compared by codigo) is
     * refused with a notice, and a type already in the table, compared with equals, is skipped.
     * Example: with A in the table, picking A and B adds only B.
     */
    private void pesquisarTiposProducao() {
        List<TipoProducaoSped> tipos = finderLista(DAOFactory.getInstance().getDAOTipoProducaoSped());
        List<GradeFormProdTpSpedProd> aux = (List<GradeFormProdTpSpedProd>) tblTiposProducao.getObjects();
        tipos.forEach(i -> {
            if (i.getCodigo() == EnumConstTipoProducaoSped.PRODUCAO_INTERNA_REPARO.value) {
                DialogsHelper.showInfo("Tipo Producao reparo so deve ser utilizado no PCP Sob Encomenda.");
            } else {
                Optional<GradeFormProdTpSpedProd> found = aux.stream().filter(a -> a.getTipoProducaoSped().equals(i)).findFirst();
                if (!found.isPresent()) {
                    GradeFormProdTpSpedProd g = new GradeFormProdTpSpedProd();
                    g.setTipoProducaoSped(i);
                    tblTiposProducao.addRow(g);
                }
            }
        });
    }

    private void removerTiposProducao() {
        tblTiposProducao.deleteSelectedRowsFromStandardTableModel();
    }

    /**
     * Any of the nine display checkboxes rebuilds the item column model from their current states.
     * The grade list passed here is empty, unlike in objectFindChanged, which passes the principal
     * formulation's grades. The Converter button column on column 8 is attached only while
     * chkExibirConverter is ticked.
     */
    public void itemStateChanged(ItemEvent e) {
        if (e.getSource().equals(chkExibirQuantidadeRef)
                || e.getSource().equals(chkExibirConverter)
                || e.getSource().equals(chkExibirProdSubstituto)
                || e.getSource().equals(chkExibirPercAdicional)
                || e.getSource().equals(chkExibirComprimento)
                || e.getSource().equals(chkExibirAltura)
                || e.getSource().equals(chkExibirLargura)
                || e.getSource().equals(chkExibirVolume)
                || e.getSource().equals(chkExibirNaoUtilizarPesagem)) {

            tblItensFormulacao.setColumnModel(new ItemGradeFormColumnModel(new ArrayList<GradeCor>(),
                    chkExibirQuantidadeRef.isSelectedFlag(), chkExibirConverter.isSelectedFlag(), chkExibirProdSubstituto.isSelectedFlag(),
                    chkExibirPercAdicional.isSelectedFlag(), chkExibirComprimento.isSelectedFlag(), chkExibirAltura.isSelectedFlag(),
                    chkExibirLargura.isSelectedFlag(), chkExibirVolume.isSelectedFlag(), chkExibirNaoUtilizarPesagem.isSelectedFlag()));
            if (chkExibirConverter.isSelected()) {
                ContatoButtonColumn cb = new ContatoButtonColumn(tblItensFormulacao, 8, "Converter");
                cb.setButtonColumnListener((ContatoButtonColumnListener) tblItensFormulacao.getModel());
            }
        }
    }

    /**
     * Selects Terceiros only when the item's tipoEstoque equals the third-party value; null or any
     * other value selects Próprio. Selecting a radio fires setTipoEstoque, so an item with a null
     * tipoEstoque receives the own-stock value whenever Próprio was not already selected.
     */
    private void showTipoEstoque() {
        ItemGradeFormulaProduto ig = (ItemGradeFormulaProduto) tblItensFormulacao.getSelectedObject();
        if (ig != null) {
            if (ig.getTipoEstoque() != null && isEquals(ig.getTipoEstoque(), EnumConstCentroEstTipoPropTerc.TIPO_CENTRO_ESTOQUE_TERCEIROS.getValue())) {
                rdbEstoqueTerceiros.setSelected(true);
            } else {
                rdbEstoqueProprio.setSelected(true);
            }
        }
    }

    /**
     * Writes the third-party or own-stock constant into the selected item, following the radio
     * selection. With no selected row nothing changes.
     */
    private void setTipoEstoque() {
        ItemGradeFormulaProduto ig = (ItemGradeFormulaProduto) tblItensFormulacao.getSelectedObject();
        if (ig != null) {
            if (rdbEstoqueTerceiros.isSelected()) {
                ig.setTipoEstoque(EnumConstCentroEstTipoPropTerc.TIPO_CENTRO_ESTOQUE_TERCEIROS.getValue());
            } else {
                ig.setTipoEstoque(EnumConstCentroEstTipoPropTerc.TIPO_CENTRO_ESTOQUE_PROPRIO.getValue());
            }
        }
    }

    /**
     * Prefers the product's codigoReferencia and falls back to codigoAuxiliar when the reference
     * code is null or has length zero.
     */
    private String getCodReferencia(Produto produto) {
        if (produto.getCodigoReferencia() != null && produto.getCodigoReferencia().length() > 0) {
            return produto.getCodigoReferencia();
        }
        return produto.getCodigoAuxiliar();
    }

    /**
     * On selection, the node's formulation is loaded into the screen only when getCurrentState()
     * returns 0. In every state the node's children are then loaded under it through
     * loadFormulacoes. A missing selection, which gives a null node, returns at once.
     */
    public class FormulacaoTreeListener implements TreeSelectionListener {

        public void valueChanged(TreeSelectionEvent e) {
            ContatoTree tree = (ContatoTree) e.getSource();
            DefaultMutableTreeNode node = (DefaultMutableTreeNode) tree.getLastSelectedPathComponent();
            if (node == null) {
                return;
            }
            GradeFormulaProduto gf = (GradeFormulaProduto) node.getUserObject();
            if (getCurrentState() == 0) {
                setCurrentObject(gf);
                callCurrentObjectToScreen();
            }

            try {
                loadFormulacoes(node);
            } catch (ExceptionService ex) {
                logger.error(ex.getClass(), ex);
                DialogsHelper.showError("Erro ao carregar as formulacoes.");
            }

        }
    }

    /**
     * Each navigation method calls the base implementation, rebuilds the tree for the record that
     * became current, and returns the base result unchanged.
     */
    public boolean first() {
        boolean aux = super.first();
        initTree((GradeFormulaProduto) currentObject);
        return aux;
    }

    public boolean last() {
        boolean aux = super.last();
        initTree((GradeFormulaProduto) currentObject);
        return aux;
    }

    public boolean next() {
        boolean aux = super.next();
        initTree((GradeFormulaProduto) currentObject);
        return aux;
    }

    public boolean prior() {
        boolean aux = super.prior();
        initTree((GradeFormulaProduto) currentObject);
        return aux;
    }

    /**
     * Copies the entity through ToolClone, then sets the logged user and the current date as the
     * copy's registration date. Reflection failures are rethrown as ExceptionService.
     */
    @Override
    public Object cloneObject(Object toClone) throws ExceptionService {
        try {
            GradeFormulaProduto vo = (GradeFormulaProduto) toClone;
            vo = (GradeFormulaProduto) ToolClone.cloneEntity(vo);
            vo.setUsuario(StaticObjects.getUsuario());
            vo.setDataCadastro(new Date());
            return vo;
        } catch (ExceptionReflection ex) {
            throw new ExceptionService(ex);
        }
    }

    /**
     * Sorts the given list in place by indice and returns that same list. Each item needs a
     * non-null indice, or compareTo throws NullPointerException.
     */
    private List<ItemGradeFormulaProduto> ordenarListaItens(List<ItemGradeFormulaProduto> itens) {

        Collections.sort(itens, new Comparator<ItemGradeFormulaProduto>() {
            @Override
            public int compare(ItemGradeFormulaProduto o1, ItemGradeFormulaProduto o2) {
                Short n1 = o1.getIndice();
                Short n2 = o2.getIndice();
                return n1.compareTo(n2);
            }
        });

        return itens;
    }

    /**
     * Moves the selected row up and renumbers all rows; paraBaixoActionPerformed does the same
     * downward.
     */
    private void paraCimaActionPerformed() {
        tblItensFormulacao.moveUpSelectedRow();
        reordenarIndices();
    }

    private void paraBaixoActionPerformed() {
        tblItensFormulacao.moveDownSelectedRow();
        reordenarIndices();
    }

    /**
     * Renumbers rows from 1 by table position, so indice follows the displayed order, then
     * repaints the table. Example: A(1), B(2), C(5) with C moved up becomes A, C, B numbered 1, 2,
     * 3.
     */
    private void reordenarIndices() {
        List linhas = tblItensFormulacao.getObjects();
        for (int i = 0; i < linhas.size(); i++) {
            ItemGradeFormulaProduto l = (ItemGradeFormulaProduto) linhas.get(i);
            Integer indice = i + 1;
            l.setIndice(indice.shortValue());
        }
        tblItensFormulacao.repaint();
    }

}
