/*
 * Edits one BusinessIntelligence record in a tabbed Swing form. currentObjectToScreen copies the
 * entity onto the widgets, and screenToCurrentObject builds a fresh entity back from them before
 * validation and save through ServiceBusinessIntelligenceImpl. The data-source combo picks which
 * of five reusable sub-panels (file, Java code, HQL, objects, SQL) is shown, and which of their
 * results is attached to the entity. Layout files are kept in a table. They can be generated from
 * a JasperReports template, imported from a folder, or reloaded from disk every three seconds by a
 * background thread while the auto-load box is ticked. Menu options export, import, send or fetch
 * the record, and a test button runs the report in a dialog.
 */
package mentor.gui.frame.businessintelligence.bi.cadastrobusinessintelligence;

import com.touchcomp.basementor.constants.enums.bi.EnumConstBusinessIntTipoTemplate;
import com.touchcomp.basementor.constants.enums.bi.EnumConstBusinessIntelligenceOpImpressao;
import com.touchcomp.basementor.constants.enums.bi.EnumConstBusinessIntelligenceTipo;
import com.touchcomp.basementor.constants.enums.bi.EnumConstTipoRepositorioBI;
import com.touchcomp.basementor.constants.enums.businessintelligence.EnumConstBITipoGeracao;
import com.touchcomp.basementor.model.impl.BusinessIntelligenceTemp;
import com.touchcomp.basementor.model.vo.BusinessIntConsArq;
import com.touchcomp.basementor.model.vo.BusinessIntConsHQL;
import com.touchcomp.basementor.model.vo.BusinessIntConsSQL;
import com.touchcomp.basementor.model.vo.BusinessIntelligence;
import com.touchcomp.basementor.model.vo.BusinessIntelligenceDados;
import com.touchcomp.basementor.model.vo.BusinessIntelligenceEmpresa;
import com.touchcomp.basementor.model.vo.BusinessIntelligenceFiles;
import com.touchcomp.basementor.model.vo.BusinessIntelligenceFormGer;
import com.touchcomp.basementor.model.vo.BusinessIntelligenceGrupo;
import com.touchcomp.basementor.model.vo.BusinessIntelligenceInf;
import com.touchcomp.basementor.model.vo.BusinessIntelligenceInfParam;
import com.touchcomp.basementor.model.vo.BusinessIntelligenceNodo;
import com.touchcomp.basementor.model.vo.BusinessIntelligenceObjetos;
import com.touchcomp.basementor.model.vo.BusinessJavaClassCode;
import com.touchcomp.basementor.model.vo.CheckNodeBI;
import com.touchcomp.basementor.model.vo.DadoAdicionalBI;
import com.touchcomp.basementor.model.vo.Empresa;
import com.touchcomp.basementor.model.vo.FormatoGeracaoBI;
import com.touchcomp.basementor.model.vo.Grupo;
import com.touchcomp.basementor.model.vo.Nodo;
import com.touchcomp.basementor.model.vo.Pessoa;
import com.touchcomp.basementor.model.vo.Usuario;
import com.touchcomp.basementorexceptions.exceptions.impl.ioexception.ExceptionIO;
import com.touchcomp.basementorlogger.TLogger;
import com.touchcomp.basementorservice.components.entityxml.CompExpImpEntityXML;
import com.touchcomp.basementorservice.service.impl.buildbusinessintelligence.model.DataResultBI;
import com.touchcomp.basementorservice.service.impl.businessintelligence.ServiceBusinessIntelligenceImpl;
import com.touchcomp.basementortools.tools.file.ToolFile;
import com.touchcomp.basementortools.tools.methods.TMethods;
import com.touchcomp.basementortools.tools.methods.ToolMethods;
import com.touchcomp.basementortools.tools.string.TString;
import com.touchcomp.basementortools.tools.string.ToolString;
import com.touchcomp.basementorvalidator.entities.ValidGenericEntitiesImpl;
import com.touchcomp.basementorvalidator.entities.impl.businessintelligence.ValidBusinessIntelligence;
import com.touchcomp.touchvomodel.vo.importacaobi.repositorio.DTOVersaoBICompleto;

import contato.dialog.ContatoDialogsHelper;
import contato.manage.ContatoManageComponents;
import contato.swing.ContatoButton;
import contato.swing.ContatoButtonGroup;
import contato.swing.ContatoCheckBox;
import contato.swing.ContatoComboBox;
import contato.swing.ContatoDeleteButton;
import contato.swing.ContatoIntegerTextField;
import contato.swing.ContatoLabel;
import contato.swing.ContatoList;
import contato.swing.ContatoLongTextField;
import contato.swing.ContatoPanel;
import contato.swing.ContatoRadioButton;
import contato.swing.ContatoTabbedPane;
import contato.swing.ContatoTable;
import contato.swing.ContatoTextArea;
import contato.swing.ContatoTextField;
import contato.swing.list.ContatoListBehavior;
import contato.swing.list.ContatoListModel;
import contato.swing.table.column.ContatoButtonColumn;
import contato.swing.table.column.ContatoButtonColumnListener;
import contato.util.ContatoClearUtil;
import contato.util.contatofilechooser.ContatoFileChooserUtilities;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Optional;

import javax.print.PrintService;
import javax.print.PrintServiceLookup;
import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListModel;
import javax.swing.ImageIcon;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.filechooser.FileFilter;
import javax.swing.table.DefaultTableModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

import mentor.dao.DAOFactory;
import mentor.exception.FrameDependenceException;
import mentor.gui.components.swing.DataCadastroTextField;
import mentor.gui.components.swing.EmpresaTextField;
import mentor.gui.components.swing.IdentificadorTextField;
import mentor.gui.components.swing.entityfinder.AutoCompleteSearchEntityFrame;
import mentor.gui.controller.OptionMenuClass;
import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.BasePanel;
import mentor.gui.frame.businessintelligence.bi.cadastrobusinessintelligence.auxiliar.AuxTemplates;
import mentor.gui.frame.businessintelligence.bi.cadastrobusinessintelligence.auxiliar.BusinessIntConsArqXMLFrame;
import mentor.gui.frame.businessintelligence.bi.cadastrobusinessintelligence.auxiliar.BusinessIntConsHQLFrame;
import mentor.gui.frame.businessintelligence.bi.cadastrobusinessintelligence.auxiliar.BusinessIntConsObjetosFrame;
import mentor.gui.frame.businessintelligence.bi.cadastrobusinessintelligence.auxiliar.BusinessIntConsSQLFrame;
import mentor.gui.frame.businessintelligence.bi.cadastrobusinessintelligence.auxiliar.BusinessJavaClassCodeFrame;
import mentor.gui.frame.businessintelligence.bi.cadastrobusinessintelligence.auxiliar.DadosAdicionaisBIFrame;
import mentor.gui.frame.businessintelligence.bi.cadastrobusinessintelligence.model.BINodoColumnModel;
import mentor.gui.frame.businessintelligence.bi.cadastrobusinessintelligence.model.BINodoTableModel;
import mentor.gui.frame.businessintelligence.bi.cadastrobusinessintelligence.model.BIParamOpcionalColumnModel;
import mentor.gui.frame.businessintelligence.bi.cadastrobusinessintelligence.model.BIParamOpcionalTableModel;
import mentor.gui.frame.businessintelligence.bi.cadastrobusinessintelligence.model.DadoAdicionalBIImgTableModel;
import mentor.gui.frame.businessintelligence.bi.cadastrobusinessintelligence.model.DadoAdicionalImgColumnModel;
import mentor.gui.frame.businessintelligence.bi.cadastrobusinessintelligence.model.FilesBIColumnModel;
import mentor.gui.frame.businessintelligence.bi.cadastrobusinessintelligence.model.FilesBITableModel;
import mentor.gui.frame.businessintelligence.bi.cadastrobusinessintelligence.model.FormatoGerBIColumnModel;
import mentor.gui.frame.businessintelligence.bi.cadastrobusinessintelligence.model.FormatoGerBITableModel;
import mentor.gui.frame.businessintelligence.bi.playbusinessintelligence.BIPlayBuildLoadOpenDialogTestsFrame;
import mentor.gui.frame.businessintelligence.bi.playbusinessintelligence.BIPlayBuildOpenDialogTestsFrame;
import mentor.gui.frame.businessintelligence.menutransportbi.MenuTransportarBiFrame;
import mentor.gui.frame.framework.main.simultaneostasks.MentorRunnable;
import mentor.gui.frame.framework.wait.ExecuteWithWait;
import mentor.gui.frame.framework.wait.ThreadExecuteWithWait;
import mentor.gui.model.OptionMenu;
import mentor.service.Service;
import mentor.service.StaticObjects;
import mentor.validation.text.TextValidation;

import mentorcore.dao.CoreBaseDAO;
import mentorcore.dao.CoreDAOFactory;
import mentorcore.exceptions.ExceptionService;
import mentorcore.properties.LocalProperties;
import mentorcore.tools.DateUtil;
import mentorcore.utilities.CoreUtilityFactory;

import org.jdom2.Element;
import org.jdom2.JDOMException;

/**
 * Holds the record logic in its overrides of the BasePanel hooks: newAction, editAction,
 * confirmAction, deleteAction, currentObjectToScreen and screenToCurrentObject. As an ItemListener
 * it redraws the data-source panel on any item event it receives. As an OptionMenuClass it lists
 * extra menu entries in getOptions and dispatches them in processOption.
 */
public class BusinessIntelligenceFrame extends BasePanel implements ItemListener, OptionMenuClass {

    private static final TLogger logger = TLogger.get(BusinessIntelligenceFrame.class);
    /**
     * Holds the update timestamp between loading and rebuilding the record. No widget shows it, so
     * currentObjectToScreen stores it here and screenToCurrentObject writes it back; without this
     * the freshly built entity would lose the stored value.
     */
    private Timestamp dataAtualizacao;
    /**
     * Pairs the available and registered company lists so items can move between them. It is
     * created in initFields, so constructLists, currentObjectToScreen and the transfer buttons
     * depend on initFields having run first, as the constructor ensures.
     */
    private ContatoListBehavior contatoListBehavior;
    /**
     * Wrappers (BusinessIntelligenceEmpresa) around every company, rebuilt by preencheEmpresas on
     * each getEmpresas call. When the lookup fails or returns no companies, the field keeps
     * whatever it held before, which is null on first use.
     */
    private List listEmpresa;
    /**
     * Raw company collection from the last lookup in preencheEmpresas; listEmpresa is derived from
     * it.
     */
    Collection<Empresa> lista = null;
    /**
     * The polling thread that reloads layout files. startLoad replaces it with a new instance only
     * after the old one has ended, because a Java Thread can be started only once.
     */
    private LoadAutomatico loadAutomatico = new LoadAutomatico();
    /**
     * Sub-panels for the five data-source types, created once and kept for the frame's lifetime.
     * showPanels places only the selected one inside pnlPainelBI, so the others keep their
     * contents while hidden and are read back only for the selected type in screenToCurrentObject.
     */
    private BusinessIntConsArqXMLFrame pnlBusinessIntConsArq = new BusinessIntConsArqXMLFrame();
    private BusinessIntConsObjetosFrame pnlBusinessIntObjetos = new BusinessIntConsObjetosFrame();
    private BusinessIntConsSQLFrame pnlConsultaSQL = new BusinessIntConsSQLFrame();
    private BusinessIntConsHQLFrame pnlHQL = new BusinessIntConsHQLFrame();
    private BusinessJavaClassCodeFrame pnlBusinessJavaClassCodeFrame = new BusinessJavaClassCodeFrame();

    /**
     * Creates new form BusinessIntelligenceFrame
     */
    public BusinessIntelligenceFrame() {
        // Widgets must exist before any later step touches them. initFields then creates
        // contatoListBehavior and swaps in the image table model, and the two table initialisers
        // replace the placeholder models set inside initComponents.
        initComponents();
        initFields();
        initTableArquivos();
        initOthersTables();
        // The responsible-person picker gets the Pessoa DAO both as its base DAO and through
        // build, together with the attribute names it receives there.
        pnlPessoaResponsavel.setBaseDAO(DAOFactory.getInstance().getPessoaDAO());
        pnlPessoaResponsavel.build(DAOFactory.getInstance().getPessoaDAO(), new String[]{"nome"}, "identificador", 1);
        // The company filter panel starts hidden. The no-argument habilitarDesabilitarEmpresa
        // shows it again when the filter box is ticked or a loaded record has the filter flag set.
        habilitarDesabilitarEmpresa(false);
    }

    /**
     * Builds the widget tree with GridBagLayout. There is a tab pane with tabs on the left (Dados
     * BI, Segurança, Tipo BI, Dados Adicionais, Layout) and a bottom strip with the test button
     * and a status label. Each four-row "Title" table model set here is a placeholder that
     * initTableArquivos, initOthersTables or initFields replaces.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">                          
    private void initComponents() {

        groupTipoBI = new ContatoButtonGroup();
        groupTipoImpressora = new ContatoButtonGroup();
        tabBusinessInteligence = new ContatoTabbedPane();
        pnlCadastro = new ContatoPanel();
        txtDescricaoBI = new ContatoTextField();
        contatoLabel2 = new ContatoLabel();
        contatoLabel1 = new ContatoLabel();
        txtIdentificador = new IdentificadorTextField();
        contatoTabbedPane2 = new ContatoTabbedPane();
        contatoPanel10 = new ContatoPanel();
        contatoLabel4 = new ContatoLabel();
        jScrollPane2 = new JScrollPane();
        txtObservacao = new ContatoTextArea();
        chcAtivo = new ContatoCheckBox();
        contatoPanel18 = new ContatoPanel();
        contatoLabel9 = new ContatoLabel();
        txtMotivo = new ContatoTextField();
        contatoLabel16 = new ContatoLabel();
        cmbBIFonteDados = new ContatoComboBox();
        contatoPanel11 = new ContatoPanel();
        lblNomeImpressora = new ContatoLabel();
        cmbImpressora = new ContatoComboBox();
        contatoPanel12 = new ContatoPanel();
        rdbImpressaoDiretaImpPadrao = new ContatoRadioButton();
        rdbImpressaoDiretaSelImpressora = new ContatoRadioButton();
        rdbNaoImprimirDireto = new ContatoRadioButton();
        contatoPanel20 = new ContatoPanel();
        contatoLabel17 = new ContatoLabel();
        txtNomeArquivoGerado = new ContatoTextField();
        contatoLabel18 = new ContatoLabel();
        txtSenhaProtecaoBI = new ContatoTextField();
        contatoPanel17 = new ContatoPanel();
        pnlPessoaResponsavel = new AutoCompleteSearchEntityFrame();
        contatoPanel16 = new ContatoPanel();
        contatoLabel3 = new ContatoLabel();
        txtNumeroVersao = new ContatoLongTextField();
        contatoLabel10 = new ContatoLabel();
        txtCodigoDocumentacao = new ContatoTextField();
        contatoLabel11 = new ContatoLabel();
        txtNumeroVersaoRep = new ContatoLongTextField();
        contatoLabel12 = new ContatoLabel();
        txtNrControle = new ContatoTextField();
        txtSerialBI1 = new ContatoTextField();
        contatoLabel13 = new ContatoLabel();
        pnlUsuarioNaoVersionar = new AutoCompleteSearchEntityFrame();
        chcNaoVersionarAuto = new ContatoCheckBox();
        contatoLabel8 = new ContatoLabel();
        contatoPanel1 = new ContatoPanel();
        contatoPanel9 = new ContatoPanel();
        btnAdicionarParamOpcional = new ContatoButton();
        btnRemoverParamOpcional = new ContatoDeleteButton();
        jScrollPane10 = new JScrollPane();
        tblParamsAdicionais = new ContatoTable();
        contatoPanel2 = new ContatoPanel();
        contatoLabel5 = new ContatoLabel();
        txtDataCadastro = new DataCadastroTextField();
        txtEmpresa = new EmpresaTextField();
        txtVersaoCriacaoBI = new ContatoIntegerTextField();
        contatoLabel14 = new ContatoLabel();
        txtNumeroBI = new ContatoLongTextField();
        cmbClassificacao = new ContatoComboBox();
        contatoLabel15 = new ContatoLabel();
        contatoLabel6 = new ContatoLabel();
        txtTituloRelatorio = new ContatoTextField();
        pnlSeguranca = new ContatoPanel();
        contatoTabbedPane1 = new ContatoTabbedPane();
        contatoPanel5 = new ContatoPanel();
        jScrollPane3 = new JScrollPane();
        listGruposUsuarios = new ContatoList();
        contatoPanel3 = new ContatoPanel();
        btnAdicionar = new ContatoButton();
        btnRemover = new ContatoButton();
        contatoPanel7 = new ContatoPanel();
        jScrollPane7 = new JScrollPane();
        tblNodos = new ContatoTable();
        contatoPanel8 = new ContatoPanel();
        btnRemoverNodos = new ContatoButton();
        btnAdicionarNodos = new ContatoButton();
        contatoPanel13 = new ContatoPanel();
        pnlEmpresa = new ContatoPanel();
        btnAddEmpresas = new ContatoButton();
        btnRemoverEmpresas = new ContatoButton();
        jLabel7 = new ContatoLabel();
        jLabel9 = new ContatoLabel();
        jScrollPane8 = new JScrollPane();
        listaEmpresaDisponiveis = new ContatoList();
        jScrollPane9 = new JScrollPane();
        listaEmpresasCadastradas = new ContatoList();
        chcHabillitarEmpresa = new ContatoCheckBox();
        pnlPainelBI = new ContatoPanel();
        pnlDadosAdicionais = new ContatoPanel();
        contatoTabbedPane3 = new ContatoTabbedPane();
        pnlDadosAdicinaisNova = new DadosAdicionaisBIFrame();
        pnlDadosAdicionaisDados = new ContatoPanel();
        contatoPanel14 = new ContatoPanel();
        btnAdicionarDadosImagens = new ContatoButton();
        btnRemoverDadosImagens = new ContatoButton();
        btnExportar = new ContatoButton();
        jScrollPane5 = new JScrollPane();
        tblDadosAdicionaisImagens = new ContatoTable();
        contatoPanel6 = new ContatoPanel();
        tabLayout = new ContatoTabbedPane();
        contatoPanel15 = new ContatoPanel();
        jScrollPane4 = new JScrollPane();
        tblFormatoSaida = new ContatoTable();
        pnlLayout = new ContatoPanel();
        contatoPanel4 = new ContatoPanel();
        btnGerarTemplate = new ContatoButton();
        btnRemoverArquivo = new ContatoButton();
        btnAdicionarArquivo = new ContatoButton();
        btnExportarTodos = new ContatoButton();
        btnImportarArquivo = new ContatoButton();
        contatoPanel22 = new ContatoPanel();
        cmbTipoLayout = new ContatoComboBox();
        contatoLabel7 = new ContatoLabel();
        jScrollPane6 = new JScrollPane();
        tblArquivos = new ContatoTable();
        chcCarregarAutomatico = new ContatoCheckBox();
        lblStatus = new ContatoLabel();
        txtPath = new ContatoTextField();
        contatoPanel21 = new ContatoPanel();
        contatoPanel19 = new ContatoPanel();
        btnTestarRelatorio = new ContatoButton();
        lblStatus1 = new ContatoLabel();

        setMinimumSize(new Dimension(855, 600));
        setPreferredSize(new Dimension(855, 600));
        setLayout(new GridBagLayout());

        // Tabs sit on the left and wrap into more columns instead of scrolling when they do not
        // fit.
        tabBusinessInteligence.setTabLayoutPolicy(JTabbedPane.WRAP_TAB_LAYOUT);
        tabBusinessInteligence.setTabPlacement(JTabbedPane.LEFT);
        tabBusinessInteligence.setMinimumSize(new Dimension(600, 800));
        tabBusinessInteligence.setPreferredSize(new Dimension(600, 800));

        txtDescricaoBI.setMinimumSize(new Dimension(450, 25));
        txtDescricaoBI.setPreferredSize(new Dimension(450, 25));
        // Leaving the description field copies its text into an empty report title; see
        // txtDescricaoBIFocusLost.
        txtDescricaoBI.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent evt) {
                txtDescricaoBIFocusLost(evt);
            }
        });
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.gridwidth = 13;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 3, 0);
        pnlCadastro.add(txtDescricaoBI, gridBagConstraints);

        contatoLabel2.setText("Título Relatorio");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlCadastro.add(contatoLabel2, gridBagConstraints);

        contatoLabel1.setText("Identificador");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlCadastro.add(contatoLabel1, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 3, 4);
        pnlCadastro.add(txtIdentificador, gridBagConstraints);

        contatoLabel4.setText("Observação");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.gridwidth = 5;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 6, 0, 0);
        contatoPanel10.add(contatoLabel4, gridBagConstraints);

        jScrollPane2.setMinimumSize(new Dimension(500, 100));
        jScrollPane2.setPreferredSize(new Dimension(500, 100));

        txtObservacao.setColumns(100);
        txtObservacao.setLineWrap(true);
        txtObservacao.setRows(10);
        txtObservacao.setWrapStyleWord(true);
        jScrollPane2.setViewportView(txtObservacao);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.gridwidth = 14;
        gridBagConstraints.gridheight = 6;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.1;
        gridBagConstraints.insets = new Insets(0, 6, 0, 0);
        contatoPanel10.add(jScrollPane2, gridBagConstraints);

        chcAtivo.setText("Ativo");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(3, 4, 0, 0);
        contatoPanel10.add(chcAtivo, gridBagConstraints);

        contatoLabel9.setText("Motivo");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(3, 0, 0, 0);
        contatoPanel18.add(contatoLabel9, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        contatoPanel18.add(txtMotivo, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 10;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 4, 4, 0);
        contatoPanel10.add(contatoPanel18, gridBagConstraints);

        contatoLabel16.setText("Tipo BI - Fonte Dados");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel10.add(contatoLabel16, gridBagConstraints);

        // A combo fires an ItemEvent both for the deselected and the newly selected item, so
        // showPanels runs twice per change. That is harmless because showPanels clears pnlPainelBI
        // before adding the chosen sub-panel.
        cmbBIFonteDados.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                cmbBIFonteDadosItemStateChanged(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 4, 0);
        contatoPanel10.add(cmbBIFonteDados, gridBagConstraints);

        contatoTabbedPane2.addTab("Dados Básicos", contatoPanel10);

        // The printer label and combo are shown only while the "select printer" radio is chosen;
        // initFields links their visibility to that radio.
        lblNomeImpressora.setText("Impressora");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(2, 5, 0, 0);
        contatoPanel11.add(lblNomeImpressora, gridBagConstraints);

        cmbImpressora.setMinimumSize(new Dimension(350, 20));
        cmbImpressora.setPreferredSize(new Dimension(350, 20));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 100.0;
        gridBagConstraints.weighty = 100.0;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel11.add(cmbImpressora, gridBagConstraints);

        contatoPanel12.setBorder(BorderFactory.createTitledBorder("Tipo Impressora"));

        // The three radios share one group, so exactly one print mode can be picked.
        // screenToCurrentObject stores them as 0, 1 or 2, and currentObjectToScreen maps those
        // numbers back.
        groupTipoImpressora.add(rdbImpressaoDiretaImpPadrao);
        rdbImpressaoDiretaImpPadrao.setText("Impressão direta(Impressora padrão)");
        contatoPanel12.add(rdbImpressaoDiretaImpPadrao, new GridBagConstraints());

        groupTipoImpressora.add(rdbImpressaoDiretaSelImpressora);
        rdbImpressaoDiretaSelImpressora.setText("Impressão direta(Selecionar Impressora)");
        contatoPanel12.add(rdbImpressaoDiretaSelImpressora, new GridBagConstraints());

        groupTipoImpressora.add(rdbNaoImprimirDireto);
        rdbNaoImprimirDireto.setText("Não imprimir direto");
        contatoPanel12.add(rdbNaoImprimirDireto, new GridBagConstraints());
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.1;
        contatoPanel11.add(contatoPanel12, gridBagConstraints);

        contatoLabel17.setText("Nome Arquivo(o arquivo gerado, comecará com o nome abaixo, ex: boleto_xxxx.pdf, se informado boleto)");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(3, 0, 0, 0);
        contatoPanel20.add(contatoLabel17, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        contatoPanel20.add(txtNomeArquivoGerado, gridBagConstraints);

        // The password field accepts either fixed text or the name of a field returned by the
        // report; the value is stored as entered in screenToCurrentObject.
        contatoLabel18.setText("Proteger com Senha(Informe uma senha fixa ou o nome de campo retornado no relatorio/Somente arquivos PDF)");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(3, 0, 0, 0);
        contatoPanel20.add(contatoLabel18, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        contatoPanel20.add(txtSenhaProtecaoBI, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 10;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 4, 4, 0);
        contatoPanel11.add(contatoPanel20, gridBagConstraints);

        contatoTabbedPane2.addTab("Opções", contatoPanel11);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(5, 5, 5, 0);
        contatoPanel17.add(pnlPessoaResponsavel, gridBagConstraints);

        contatoLabel3.setText("Código Documentação");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel16.add(contatoLabel3, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.1;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel16.add(txtNumeroVersao, gridBagConstraints);

        contatoLabel10.setText("Nr. Controle");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel16.add(contatoLabel10, gridBagConstraints);

        // The "contatoTextField1" placeholder text on this and the next two read-only fields is
        // replaced whenever currentObjectToScreen writes them.
        txtCodigoDocumentacao.setText("contatoTextField1");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 4, 0, 0);
        contatoPanel16.add(txtCodigoDocumentacao, gridBagConstraints);

        contatoLabel11.setText("Nr. Versão Rep.");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel16.add(contatoLabel11, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.1;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel16.add(txtNumeroVersaoRep, gridBagConstraints);

        contatoLabel12.setText("Nr. Versão");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel16.add(contatoLabel12, gridBagConstraints);

        txtNrControle.setText("contatoTextField1");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 4, 0, 0);
        contatoPanel16.add(txtNrControle, gridBagConstraints);

        txtSerialBI1.setText("contatoTextField1");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 4, 0, 0);
        contatoPanel16.add(txtSerialBI1, gridBagConstraints);

        contatoLabel13.setText("Serial BI");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel16.add(contatoLabel13, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.1;

        contatoPanel17.add(contatoPanel16, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(5, 5, 5, 0);
        contatoPanel17.add(pnlUsuarioNaoVersionar, gridBagConstraints);

        chcNaoVersionarAuto.setText("Não Versionar automaticamente.");
        // Ticking the box fills the read-only user picker with the logged-in user; unticking
        // clears it. See chcNaoVersionarAutoItemStateChanged.
        chcNaoVersionarAuto.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                chcNaoVersionarAutoItemStateChanged(evt);
            }
        });
        contatoPanel17.add(chcNaoVersionarAuto, new GridBagConstraints());

        // Long help text explains the "do not version automatically" flag; it is an HTML label so
        // the line breaks render.
        contatoLabel8.setText(
                "<html>Caso marcado, este BI não será atualizado automaticamente. <br><br>Se existir novas versões ou correções as mesmas não serão aplicadas, sendo de responsabilidade do usuario em aplicá-las ou corrigí-las.<br> Caso o usuário deseje suporte a este tipo de BI será considerado com um BI do usuário e o suporte seguirá os termos e condições como se fosse um BI feito pelo usuário.<br><br> Por outro lado, se deseja realizar alterações é importante que este campo seja marcado, pois se existir uma nova versão deste relatório irá sobrepor o mesmo e todas as modificações realizadas</html>");
        contatoLabel8.setForeground(new Color(0, 51, 204));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 4, 0, 0);
        contatoPanel17.add(contatoLabel8, gridBagConstraints);

        contatoTabbedPane2.addTab("Versionamento", contatoPanel17);

        btnAdicionarParamOpcional.setText("Adicionar");
        btnAdicionarParamOpcional.setMinimumSize(new Dimension(120, 25));
        btnAdicionarParamOpcional.setPreferredSize(new Dimension(120, 25));
        // Opens a chooser of print options and adds a row only for an option not yet in the table;
        // see the no-argument btnAdicionarParamOpcionalActionPerformed.
        btnAdicionarParamOpcional.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnAdicionarParamOpcionalActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.insets = new Insets(5, 3, 5, 0);
        contatoPanel9.add(btnAdicionarParamOpcional, gridBagConstraints);

        // Removes the selected optional-parameter rows straight from the table model, with no
        // confirmation in this class.
        btnRemoverParamOpcional.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnRemoverParamOpcionalActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.insets = new Insets(5, 3, 5, 0);
        contatoPanel9.add(btnRemoverParamOpcional, gridBagConstraints);

        contatoPanel1.add(contatoPanel9, new GridBagConstraints());

        tblParamsAdicionais.setModel(new DefaultTableModel(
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
        jScrollPane10.setViewportView(tblParamsAdicionais);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.1;
        contatoPanel1.add(jScrollPane10, gridBagConstraints);

        contatoTabbedPane2.addTab("Parâmetros Opcionais", contatoPanel1);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.gridwidth = 8;
        gridBagConstraints.gridheight = 12;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.1;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlCadastro.add(contatoTabbedPane2, gridBagConstraints);

        contatoLabel5.setText("Versão Criação BI");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        contatoPanel2.add(contatoLabel5, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 47, 3, 0);
        contatoPanel2.add(txtDataCadastro, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 7;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 11;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 3, 3, 0);
        contatoPanel2.add(txtEmpresa, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        contatoPanel2.add(txtVersaoCriacaoBI, gridBagConstraints);

        contatoLabel14.setText("Número BI");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        contatoPanel2.add(contatoLabel14, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        contatoPanel2.add(txtNumeroBI, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        contatoPanel2.add(cmbClassificacao, gridBagConstraints);

        contatoLabel15.setText("Classificação");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        contatoPanel2.add(contatoLabel15, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 0, 0, 0);
        pnlCadastro.add(contatoPanel2, gridBagConstraints);

        contatoLabel6.setText("Descrição");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlCadastro.add(contatoLabel6, gridBagConstraints);

        txtTituloRelatorio.setMinimumSize(new Dimension(450, 25));
        txtTituloRelatorio.setPreferredSize(new Dimension(450, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.gridwidth = 13;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 3, 0);
        pnlCadastro.add(txtTituloRelatorio, gridBagConstraints);

        tabBusinessInteligence.addTab("Dados BI", pnlCadastro);

        jScrollPane3.setViewportView(listGruposUsuarios);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 15;
        gridBagConstraints.gridwidth = 20;
        gridBagConstraints.gridheight = 7;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.1;
        gridBagConstraints.insets = new Insets(0, 5, 3, 0);
        contatoPanel5.add(jScrollPane3, gridBagConstraints);

        // Icons are loaded from the classpath while the widgets are built. If an image resource
        // were absent, getResource would return null and the ImageIcon constructor would throw,
        // stopping construction.
        btnAdicionar.setIcon(new ImageIcon(getClass().getResource("/images/clipboard.png")));
        btnAdicionar.setText("Adicionar");
        btnAdicionar.setMinimumSize(new Dimension(120, 20));
        btnAdicionar.setPreferredSize(new Dimension(120, 20));
        btnAdicionar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnAdicionarActionPerformed(evt);
            }
        });
        contatoPanel3.add(btnAdicionar, new GridBagConstraints());

        btnRemover.setIcon(new ImageIcon(getClass().getResource("/images/delete.png")));
        btnRemover.setText("Remover");
        btnRemover.setMinimumSize(new Dimension(120, 20));
        btnRemover.setPreferredSize(new Dimension(120, 20));
        btnRemover.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnRemoverActionPerformed(evt);
            }
        });
        contatoPanel3.add(btnRemover, new GridBagConstraints());

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 14;
        gridBagConstraints.gridwidth = 24;
        contatoPanel5.add(contatoPanel3, gridBagConstraints);

        contatoTabbedPane1.addTab("Grupos", contatoPanel5);

        // The node table is replaced in initOthersTables by a BINodoTableModel; rows are
        // BusinessIntelligenceNodo wrappers around Nodo records.
        tblNodos.setModel(new DefaultTableModel(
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
        jScrollPane7.setViewportView(tblNodos);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.1;
        contatoPanel7.add(jScrollPane7, gridBagConstraints);

        btnRemoverNodos.setIcon(new ImageIcon(getClass().getResource("/images/delete.png")));
        btnRemoverNodos.setText("Remover");
        btnRemoverNodos.setMinimumSize(new Dimension(110, 20));
        btnRemoverNodos.setPreferredSize(new Dimension(110, 20));
        btnRemoverNodos.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnRemoverNodosActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 4, 0, 0);
        contatoPanel8.add(btnRemoverNodos, gridBagConstraints);

        btnAdicionarNodos.setIcon(new ImageIcon(getClass().getResource("/images/clipboard.png")));
        btnAdicionarNodos.setText("Adicionar");
        btnAdicionarNodos.setMinimumSize(new Dimension(110, 20));
        btnAdicionarNodos.setPreferredSize(new Dimension(110, 20));
        btnAdicionarNodos.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnAdicionarNodosActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 4, 0, 0);
        contatoPanel8.add(btnAdicionarNodos, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.PAGE_START;
        gridBagConstraints.insets = new Insets(3, 0, 3, 0);
        contatoPanel7.add(contatoPanel8, gridBagConstraints);

        contatoTabbedPane1.addTab("Vinculação de Recursos", contatoPanel7);

        // This panel holds the two company lists; its visibility follows the "Filtrar por Empresa"
        // checkbox.
        pnlEmpresa.setBorder(BorderFactory.createTitledBorder("Empresas"));
        pnlEmpresa.setMinimumSize(new Dimension(950, 230));
        pnlEmpresa.setPreferredSize(new Dimension(950, 230));

        btnAddEmpresas.setText("Adicionar>>");
        btnAddEmpresas.setToolTipText("Clique para adicionar uma UF");
        btnAddEmpresas.setPreferredSize(new Dimension(100, 20));
        btnAddEmpresas.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnAddEmpresasActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 15;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 3, 3);
        pnlEmpresa.add(btnAddEmpresas, gridBagConstraints);

        btnRemoverEmpresas.setText("<< Remover");
        btnRemoverEmpresas.setToolTipText("Clique para remover uma UF");
        btnRemoverEmpresas.setPreferredSize(new Dimension(100, 20));
        btnRemoverEmpresas.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnRemoverEmpresasActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 15;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 3, 3);
        pnlEmpresa.add(btnRemoverEmpresas, gridBagConstraints);

        jLabel7.setText("Empresas Disponivel");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlEmpresa.add(jLabel7, gridBagConstraints);

        jLabel9.setText("Empresas Cadastrada");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 18;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(5, 3, 0, 0);
        pnlEmpresa.add(jLabel9, gridBagConstraints);

        jScrollPane8.setMinimumSize(new Dimension(400, 200));
        jScrollPane8.setPreferredSize(new Dimension(400, 200));

        // Both company lists are made editable so items can be selected and moved by the transfer
        // buttons, which act only when getCurrentState() is not 0.
        listaEmpresaDisponiveis.setReadWrite();
        jScrollPane8.setViewportView(listaEmpresaDisponiveis);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 15;
        gridBagConstraints.gridheight = 20;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlEmpresa.add(jScrollPane8, gridBagConstraints);

        jScrollPane9.setMinimumSize(new Dimension(400, 200));
        jScrollPane9.setPreferredSize(new Dimension(400, 200));

        listaEmpresasCadastradas.setReadWrite();
        jScrollPane9.setViewportView(listaEmpresasCadastradas);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 18;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 20;
        gridBagConstraints.gridheight = 20;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        pnlEmpresa.add(jScrollPane9, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 18;
        gridBagConstraints.gridheight = 10;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(8, 5, 0, 0);
        contatoPanel13.add(pnlEmpresa, gridBagConstraints);

        // Ticking toggles the company panel's visibility. The flag is saved as filtrarEmpresa on
        // the info entity in screenToCurrentObject.
        chcHabillitarEmpresa.setText("Filtrar por Empresa");
        chcHabillitarEmpresa.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                chcHabillitarEmpresaActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        contatoPanel13.add(chcHabillitarEmpresa, gridBagConstraints);

        contatoTabbedPane1.addTab("Filtro Empresa", contatoPanel13);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.1;
        pnlSeguranca.add(contatoTabbedPane1, gridBagConstraints);

        tabBusinessInteligence.addTab("Segurança", pnlSeguranca);

        // The "Tipo BI" tab is empty here; showPanels fills it with the sub-panel for the chosen
        // data-source type.
        tabBusinessInteligence.addTab("Tipo BI", pnlPainelBI);

        // The first sub-tab hosts DadosAdicionaisBIFrame, whose tree of DadoAdicionalBI items
        // getDadosAdicionais reads back and addParameters can turn into report parameters.
        contatoTabbedPane3.addTab("Dados Adicionais", pnlDadosAdicinaisNova);

        btnAdicionarDadosImagens.setIcon(new ImageIcon(getClass().getResource("/images/clipboard.png")));
        btnAdicionarDadosImagens.setText("Adicionar");
        btnAdicionarDadosImagens.setMinimumSize(new Dimension(120, 20));
        btnAdicionarDadosImagens.setPreferredSize(new Dimension(120, 20));
        btnAdicionarDadosImagens.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnAdicionarDadosImagensActionPerformed(evt);
            }
        });
        contatoPanel14.add(btnAdicionarDadosImagens, new GridBagConstraints());

        btnRemoverDadosImagens.setIcon(new ImageIcon(getClass().getResource("/images/delete.png")));
        btnRemoverDadosImagens.setText("Remover");
        btnRemoverDadosImagens.setMinimumSize(new Dimension(120, 20));
        btnRemoverDadosImagens.setPreferredSize(new Dimension(120, 20));
        btnRemoverDadosImagens.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnRemoverDadosImagensActionPerformed(evt);
            }
        });
        contatoPanel14.add(btnRemoverDadosImagens, new GridBagConstraints());

        btnExportar.setText("Exportar");
        btnExportar.setMinimumSize(new Dimension(120, 20));
        btnExportar.setPreferredSize(new Dimension(120, 20));
        btnExportar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnExportarActionPerformed(evt);
            }
        });
        contatoPanel14.add(btnExportar, new GridBagConstraints());

        pnlDadosAdicionaisDados.add(contatoPanel14, new GridBagConstraints());

        tblDadosAdicionaisImagens.setModel(new DefaultTableModel(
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
        // With AUTO_RESIZE_NEXT_COLUMN, dragging a column edge only trades width with its
        // right-hand neighbour, so the other columns keep their sizes.
        tblDadosAdicionaisImagens.setAutoResizeMode(JTable.AUTO_RESIZE_NEXT_COLUMN);
        jScrollPane5.setViewportView(tblDadosAdicionaisImagens);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.1;
        pnlDadosAdicionaisDados.add(jScrollPane5, gridBagConstraints);

        contatoTabbedPane3.addTab("Dados adicionais/Imagens", pnlDadosAdicionaisDados);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.1;
        pnlDadosAdicionais.add(contatoTabbedPane3, gridBagConstraints);

        tabBusinessInteligence.addTab("Dados Adicionais", pnlDadosAdicionais);

        tblFormatoSaida.setModel(new DefaultTableModel(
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
        jScrollPane4.setViewportView(tblFormatoSaida);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.1;
        contatoPanel15.add(jScrollPane4, gridBagConstraints);

        // The output-format table lists every available FormatoGeracaoBI, filled by
        // convertFormatos.
        tabLayout.addTab("Formato Saída", contatoPanel15);

        // Builds a JRXML template from a test run of the report; see the no-argument
        // btnGerarTemplateActionPerformed.
        btnGerarTemplate.setIcon(new ImageIcon(getClass().getResource("/images/check.png")));
        btnGerarTemplate.setText("Gerar Template");
        btnGerarTemplate.setMinimumSize(new Dimension(150, 20));
        btnGerarTemplate.setPreferredSize(new Dimension(150, 20));
        btnGerarTemplate.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnGerarTemplateActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        contatoPanel4.add(btnGerarTemplate, gridBagConstraints);

        btnRemoverArquivo.setIcon(new ImageIcon(getClass().getResource("/images/delete.png")));
        btnRemoverArquivo.setText("Remover");
        btnRemoverArquivo.setMinimumSize(new Dimension(150, 20));
        btnRemoverArquivo.setPreferredSize(new Dimension(150, 20));
        btnRemoverArquivo.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnRemoverArquivoActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 4, 0, 0);
        contatoPanel4.add(btnRemoverArquivo, gridBagConstraints);

        btnAdicionarArquivo.setIcon(new ImageIcon(getClass().getResource("/images/clipboard.png")));
        btnAdicionarArquivo.setText("Adicionar");
        btnAdicionarArquivo.setMinimumSize(new Dimension(150, 20));
        btnAdicionarArquivo.setPreferredSize(new Dimension(150, 20));
        btnAdicionarArquivo.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnAdicionarArquivoActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 4, 0, 0);
        contatoPanel4.add(btnAdicionarArquivo, gridBagConstraints);

        btnExportarTodos.setIcon(new ImageIcon(getClass().getResource("/images/clipboard.png")));
        btnExportarTodos.setText("Exportar Todos");
        btnExportarTodos.setMinimumSize(new Dimension(150, 20));
        btnExportarTodos.setPreferredSize(new Dimension(150, 20));
        btnExportarTodos.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnExportarTodosActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 4, 0, 0);
        contatoPanel4.add(btnExportarTodos, gridBagConstraints);

        // Imports every .jrxml file of a chosen folder, with its sibling .jasper when present; see
        // addFile.
        btnImportarArquivo.setIcon(new ImageIcon(getClass().getResource("/images/clipboard.png")));
        btnImportarArquivo.setText("Importar Arq.");
        btnImportarArquivo.setMinimumSize(new Dimension(150, 20));
        btnImportarArquivo.setPreferredSize(new Dimension(150, 20));
        btnImportarArquivo.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnImportarArquivoActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 4, 0, 0);
        contatoPanel4.add(btnImportarArquivo, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.insets = new Insets(3, 0, 4, 0);
        contatoPanel22.add(cmbTipoLayout, gridBagConstraints);

        contatoLabel7.setText("Tipo Layout");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.insets = new Insets(3, 0, 4, 4);
        contatoPanel22.add(contatoLabel7, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 5;
        contatoPanel4.add(contatoPanel22, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.PAGE_START;
        gridBagConstraints.insets = new Insets(3, 0, 3, 0);
        pnlLayout.add(contatoPanel4, gridBagConstraints);

        // Placeholder model; initTableArquivos installs a FilesBITableModel with two button
        // columns.
        tblArquivos.setModel(new DefaultTableModel(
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
        jScrollPane6.setViewportView(tblArquivos);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.1;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlLayout.add(jScrollPane6, gridBagConstraints);

        // Ticking starts the polling thread through carregarAutomatico. Unticking stops the loop
        // at its next check, since LoadAutomatico re-reads the box once per pass.
        chcCarregarAutomatico.setText("Carregar automático");
        chcCarregarAutomatico.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                chcCarregarAutomaticoActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 3, 0, 3);
        pnlLayout.add(chcCarregarAutomatico, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        // Top status label shows the time of the last load or load error; lblStatus1 at the bottom
        // of the form repeats the same text.
        pnlLayout.add(lblStatus, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.LINE_START;
        // Folder from which the polling thread reads <name>.jrxml and <name>.jasper for each
        // layout row. It is read-only and set only by code.
        pnlLayout.add(txtPath, gridBagConstraints);
        pnlLayout.add(contatoPanel21, new GridBagConstraints());

        tabLayout.addTab("Layouts", pnlLayout);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.1;
        contatoPanel6.add(tabLayout, gridBagConstraints);

        tabBusinessInteligence.addTab("Layout", contatoPanel6);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        // The internal padding of 95 pixels in both directions enlarges the tab pane beyond its
        // preferred size.
        gridBagConstraints.ipadx = 95;
        gridBagConstraints.ipady = 95;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        add(tabBusinessInteligence, gridBagConstraints);

        contatoPanel19.setMinimumSize(new Dimension(131, 35));
        contatoPanel19.setPreferredSize(new Dimension(100, 35));

        // Runs the report against the saved record; see testar.
        btnTestarRelatorio.setIcon(new ImageIcon(getClass().getResource("/images/check.png")));
        btnTestarRelatorio.setText("Testar Relatório");
        btnTestarRelatorio.setMinimumSize(new Dimension(160, 25));
        btnTestarRelatorio.setPreferredSize(new Dimension(160, 25));
        btnTestarRelatorio.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnTestarRelatorioActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.PAGE_START;
        contatoPanel19.add(btnTestarRelatorio, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        contatoPanel19.add(lblStatus1, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        add(contatoPanel19, gridBagConstraints);
    }// </editor-fold>                        

    /**
     * Swing listener stubs forward to no-argument methods that hold the logic, so those can also
     * be called without an event.
     */
    private void btnRemoverActionPerformed(ActionEvent evt) {
        btnRemoverActionPerformed();
    }

    private void btnAdicionarActionPerformed(ActionEvent evt) {
        btnAdicionarActionPerformed();
    }

    private void btnGerarTemplateActionPerformed(ActionEvent evt) {
        btnGerarTemplateActionPerformed();
    }

    private void btnTestarRelatorioActionPerformed(ActionEvent evt) {
        testar();
    }

    private void btnRemoverArquivoActionPerformed(ActionEvent evt) {
        btnRemoverArquivoActionPerformed();
    }

    private void btnAdicionarArquivoActionPerformed(ActionEvent evt) {
        btnAdicionarArquivoActionPerformed();
    }

    private void btnRemoverNodosActionPerformed(ActionEvent evt) {
        btnRemoverNodosActionPerformed();
    }

    private void btnAdicionarNodosActionPerformed(ActionEvent evt) {
        btnAdicionarNodosActionPerformed();
    }

    private void chcCarregarAutomaticoActionPerformed(ActionEvent evt) {
        carregarAutomatico();
    }

    private void btnAdicionarDadosImagensActionPerformed(ActionEvent evt) {
        carregarImagemDados();
    }

    private void btnRemoverDadosImagensActionPerformed(ActionEvent evt) {
        deletarImagemDados();
    }

    private void btnAddEmpresasActionPerformed(ActionEvent evt) {
        eventoBtnAddEmpresas();
    }

    private void btnRemoverEmpresasActionPerformed(ActionEvent evt) {
        eventoBtnRemoverEmpresas();
    }

    private void chcHabillitarEmpresaActionPerformed(ActionEvent evt) {
        habilitarDesabilitarEmpresa();
    }

    private void txtDescricaoBIFocusLost(FocusEvent evt) {
        txtDescricaoBIFocusLost();
    }

    private void btnExportarTodosActionPerformed(ActionEvent evt) {
        btnExportarTodosActionPerformed();
    }

    /**
     * Selecting the flag shows the logged-in user as the one who turned off automatic versioning;
     * clearing it empties the picker. The picker itself is read-only, so this listener is its only
     * writer on screen.
     */
    private void chcNaoVersionarAutoItemStateChanged(ItemEvent evt) {
        if (chcNaoVersionarAuto.isSelected()) {
            pnlUsuarioNaoVersionar.setAndShowCurrentObject(StaticObjects.getUsuario());
        } else {
            pnlUsuarioNaoVersionar.clearScreen();
        }
    }

    /**
     * Any change of data-source type redraws the Tipo BI tab with the matching sub-panel.
     */
    private void cmbBIFonteDadosItemStateChanged(ItemEvent evt) {
        showPanels();
    }

    private void btnImportarArquivoActionPerformed(ActionEvent evt) {
        btnImportarArquivoActionPerformed();
    }

    private void btnExportarActionPerformed(ActionEvent evt) {
        exportarParamImg();
    }

    private void btnRemoverParamOpcionalActionPerformed(ActionEvent evt) {
        tblParamsAdicionais.deleteSelectedRowsFromStandardTableModel();
    }

    private void btnAdicionarParamOpcionalActionPerformed(ActionEvent evt) {
        btnAdicionarParamOpcionalActionPerformed();
    }

    @Override
    public void initializeObject(Object o) {
        BusinessIntelligence vo = (BusinessIntelligence) currentObject;

    }

    @Override
    public void clearScreen() {
        // All five sub-panels are cleared here directly. Only one of them sits inside the form at
        // any moment, so clearing the form's own widgets would leave the other four holding old
        // data.
        pnlConsultaSQL.clearScreen();
        pnlConsultaSQL.clearScreen();
        super.clearScreen();
        txtDataCadastro.clear();
        txtEmpresa.clear();
        txtDescricaoBI.clear();
        txtIdentificador.clear();
        listGruposUsuarios.clear();
        ContatoClearUtil.clearContainerContatoComponents(pnlBusinessJavaClassCodeFrame);
        ContatoClearUtil.clearContainerContatoComponents(pnlConsultaSQL);
        ContatoClearUtil.clearContainerContatoComponents(pnlHQL);
        ContatoClearUtil.clearContainerContatoComponents(pnlBusinessIntConsArq);
        ContatoClearUtil.clearContainerContatoComponents(pnlBusinessIntObjetos);
        // Resets the bottom status text to the "nothing to auto-load" message; the top lblStatus
        // is not touched here.
        lblStatus1.setText("Nao ha layouts a serem carregados automaticamente.");
        pnlHQL.clearScreen();
        pnlConsultaSQL.clearScreen();
        pnlBusinessIntConsArq.clearScreen();
    }

    @Override
    public void afterShow() throws FrameDependenceException {
        super.afterShow();

        // Lists every print service the JVM can see, with no flavor or attribute filter. The combo
        // is filled only when the lookup returns an array.
        PrintService[] printServices = PrintServiceLookup.lookupPrintServices(null, null);
        if (printServices != null) {
            cmbImpressora.setModel(new DefaultComboBoxModel<>(printServices));
        }
        // The enum combos get their models here. currentObjectToScreen and newAction select values
        // from them, so they need these models in place.
        pnlDadosAdicinaisNova.afterShow();
        cmbClassificacao.setModel(new DefaultComboBoxModel<>(EnumConstBusinessIntelligenceTipo.values()));
        cmbBIFonteDados.setModel(new DefaultComboBoxModel<>(EnumConstBITipoGeracao.values()));
        cmbTipoLayout.setModel(new DefaultComboBoxModel<>(EnumConstBusinessIntTipoTemplate.values()));
    }

    /**
     * Shows one row for every available output format, ordered by "indice". A format the record
     * already uses keeps its existing entity, so its saved settings survive; any other format gets
     * a new unsaved BusinessIntelligenceFormGer. Example: available A, B, C with the record
     * holding B gives rows new A, stored B, new C. A stored format absent from the available list
     * gets no row.
     */
    private void convertFormatos(List<BusinessIntelligenceFormGer> formatosBI) throws ExceptionService {
        List<FormatoGeracaoBI> formatosDisp = (List) Service.simpleFindAll(
                CoreDAOFactory.getInstance().getDAOFormatoGeracaoBI(), "indice");
        List toAdd = new LinkedList();
        for (FormatoGeracaoBI formatoGeracaoBI : formatosDisp) {
            BusinessIntelligenceFormGer found = null;
            for (BusinessIntelligenceFormGer aux : formatosBI) {
                // Rows whose format reference is null never match and so are left out of the
                // rebuilt list.
                if ((aux.getFormatoGeracaoBI() != null) && (aux.getFormatoGeracaoBI().equals(formatoGeracaoBI))) {
                    found = aux;
                    break;
                }
            }
            if (found == null) {
                BusinessIntelligenceFormGer f = new BusinessIntelligenceFormGer();
                f.setFormatoGeracaoBI(formatoGeracaoBI);
                toAdd.add(f);
            } else {
                toAdd.add(found);
            }
        }
        tblFormatoSaida.addRows(toAdd, false);
    }

    /**
     * Copies the list model into a new list. The cast relies on the model being a
     * DefaultListModel, which gruposToScreen installs.
     */
    private List<BusinessIntelligenceGrupo> getGrupos() {
        DefaultListModel d = (DefaultListModel) listGruposUsuarios.getModel();
        List<BusinessIntelligenceGrupo> result = new ArrayList<>();
        for (int i = 0; i < d.getSize(); i++) {
            result.add((BusinessIntelligenceGrupo) d.get(i));
        }
        return result;
    }

    /**
     * With append false a new model replaces the shown groups. With append true the groups are
     * added after those already listed, as the Add button does.
     */
    private void gruposToScreen(List<BusinessIntelligenceGrupo> grupos, boolean append) {
        DefaultListModel d = (DefaultListModel) listGruposUsuarios.getModel();
        if (!append) {
            d = new DefaultListModel<>();
        }
        for (BusinessIntelligenceGrupo grupo : grupos) {
            d.addElement(grupo);
        }
        listGruposUsuarios.setModel(d);
    }

    /**
     * Only removes the selected groups from the list model; the record changes when
     * screenToCurrentObject next reads the list through getGrupos.
     */
    private void btnRemoverActionPerformed() {
        DefaultListModel d = (DefaultListModel) listGruposUsuarios.getModel();
        int[] index = listGruposUsuarios.getSelectedIndices();
        // removes from the end so earlier removals do not shift the remaining indices
        for (int i = index.length - 1; i >= 0; i--) {
            d.remove(index[i]);
        }
    }

    /**
     * Opens a finder for Grupo records and wraps each picked group not already listed. The check
     * compares the picked Grupo with each listed wrapper's group using equals. Example: list holds
     * G1 and the finder returns G1 and G2, so only a wrapper for G2 is appended.
     */
    private void btnAdicionarActionPerformed() {
        List l = finderLista(DAOFactory.getInstance().getDAOGrupo());
        DefaultListModel dl = (DefaultListModel) listGruposUsuarios.getModel();
        List toAdd = new ArrayList();
        for (Iterator it = l.iterator(); it.hasNext();) {
            Object o = it.next();
            boolean retValue = false;
            for (int i = 0; i < dl.size(); i++) {
                BusinessIntelligenceGrupo bg = (BusinessIntelligenceGrupo) dl.getElementAt(i);
                if ((bg != null) && (o.equals(bg.getGrupo()))) {
                    retValue = true;
                    break;
                }
            }
            if (!retValue) {
                BusinessIntelligenceGrupo newGroup = new BusinessIntelligenceGrupo();
                newGroup.setGrupo((Grupo) o);
                toAdd.add(newGroup);
            }
        }
        gruposToScreen(toAdd, true);
    }

    /**
     * Expands or collapses every node of the tree by walking it from the root.
     */
    public void expandAll(JTree tree, boolean expand) {
        TreeNode root = (TreeNode) tree.getModel().getRoot();
        expandAll(tree, new TreePath(root), expand);
    }

    /**
     * Recurses into all children before acting on the parent, so the deepest paths are handled
     * first. JTree ignores expandPath on a leaf, so leaves need no special case.
     */
    private void expandAll(JTree tree, TreePath parent, boolean expand) {
        TreeNode node = (TreeNode) parent.getLastPathComponent();
        if (node.getChildCount() >= 0) {
            for (Enumeration e = node.children(); e.hasMoreElements();) {
                TreeNode n = (TreeNode) e.nextElement();
                TreePath path = parent.pathByAddingChild(n);
                expandAll(tree, path, expand);
            }
        }
        if (expand) {
            tree.expandPath(parent);
        } else {
            tree.collapsePath(parent);
        }
    }

    @Override
    public void currentObjectToScreen() {
        BusinessIntelligence vo = (BusinessIntelligence) currentObject;
        if (vo != null) {
            txtIdentificador.setLong(vo.getIdentificador());
            txtDataCadastro.setCurrentDate(vo.getDataCadastro());
            txtDescricaoBI.setText(vo.getDescricao());
            txtNrControle.setText(vo.getNumeroControle());
            txtTituloRelatorio.setText(vo.getTituloRelatorio());
            txtEmpresa.setEmpresa(vo.getEmpresa());
            txtObservacao.setText(vo.getObservacao());
            pnlPessoaResponsavel.setCurrentObject(vo.getPessoaResponsavel());
            pnlPessoaResponsavel.currentObjectToScreen();
            // The info part, holding groups, nodes, printer, companies, file name and optional
            // parameters, is optional; without it those widgets keep their current contents.
            if (vo.getBusinessIntelligenceInf() != null) {
                if (vo.getBusinessIntelligenceInf().getGrupos() != null) {
                    gruposToScreen(vo.getBusinessIntelligenceInf().getGrupos(), false);
                }
                tblNodos.addRows(vo.getBusinessIntelligenceInf().getNodos(), false);
                // The stored print mode 0, 1 or 2 selects the matching radio, in the same order
                // screenToCurrentObject uses. Any other value leaves the radio group as it was.
                if (vo.getBusinessIntelligenceInf().getTipoImpressora().shortValue() == 0) {
                    rdbImpressaoDiretaImpPadrao.setSelected(true);
                } else if (vo.getBusinessIntelligenceInf().getTipoImpressora().shortValue() == 1) {
                    rdbImpressaoDiretaSelImpressora.setSelected(true);
                } else if (vo.getBusinessIntelligenceInf().getTipoImpressora().shortValue() == 2) {
                    rdbNaoImprimirDireto.setSelected(true);
                }
                // Selects the combo entry whose printer name matches the stored name ignoring
                // case; an unknown name leaves the selection unchanged.
                selecionarImpressora(vo.getBusinessIntelligenceInf().getNomeImpressora());
                // Rebuilds both company lists from all registered companies and the ones stored on
                // the record, so the right-hand list shows the saved filter.
                contatoListBehavior.constructLists(getEmpresas(), vo.getBusinessIntelligenceInf().getEmpresas(), true, 2);

                chcHabillitarEmpresa.setSelectedFlag(vo.getBusinessIntelligenceInf().getFiltrarEmpresa());
                txtNomeArquivoGerado.setText(vo.getBusinessIntelligenceInf().getNomeArquivoGerado());
                tblParamsAdicionais.addRows(vo.getBusinessIntelligenceInf().getParametrosOpcionaisImpressao(), false);
            }
            pnlBusinessIntObjetos.setBIObjetos(vo.getBusinessIntelligenceObjetos());
            // Kept in the field because no widget displays it and screenToCurrentObject must carry
            // it over.
            dataAtualizacao = vo.getDataAtualizacao();
            pnlDadosAdicinaisNova.buildDadosAdicionais(vo.getDadosAdicionalBI());
            // Selecting the type may fire the combo listener; the explicit showPanels call makes
            // sure the tab is redrawn even when the selection did not change.
            cmbBIFonteDados.setSelectedItem(EnumConstBITipoGeracao.get(vo.getTipoBI().shortValue()));
            showPanels();
            pnlBusinessJavaClassCodeFrame.currentObjectToScree(vo.getBusinessJavaClassCode());
            pnlConsultaSQL.showConsultas(vo.getBusinessIntConsSQL());
            pnlBusinessIntConsArq.setBusinessIntConsSQL(vo.getBusinessIntConsArq());
            pnlHQL.showConsultas(vo.getBusinessIntConsHQL());
            tblArquivos.addRows(vo.getBusinessIntelligenceFiles(), false);
            tblDadosAdicionaisImagens.addRows(vo.getDadosImagens(), false);
            // The documentation field is written twice in this method. The later write from
            // getCodigoDocumentacao is what stays on screen.
            txtCodigoDocumentacao.setText(vo.getSerialLocalBI());
            txtNumeroVersao.setLong(vo.getNumeroVersao());
            txtNumeroVersaoRep.setLong(vo.getNumeroVersaoRep());
            chcCarregarAutomatico.setSelectedFlag(vo.getCarregarAuto());
            txtPath.setText(vo.getCaminhoJrxmlLayoutDef());
            // Runs after the filter flag is restored, so the company panel's visibility matches
            // the loaded record.
            habilitarDesabilitarEmpresa();
            txtVersaoCriacaoBI.setInteger(vo.getNrVersaoEstruturaBI());
            chcNaoVersionarAuto.setSelectedFlag(vo.getNaoVersionarAuto());
            pnlUsuarioNaoVersionar.setAndShowCurrentObject(vo.getUsuNaoVersionarAuto());
            chcAtivo.setSelectedFlag(vo.getAtivo());
            txtMotivo.setText(vo.getMotivoInativacao());
            txtCodigoDocumentacao.setText(vo.getCodigoDocumentacao());
            try {
                // A failure reading the available formats is logged and turned into an unchecked
                // exception, since this override cannot throw the checked ExceptionService.
                convertFormatos(vo.getFormatosGeracao());
            } catch (ExceptionService ex) {
                logger.error(ex.getClass(), ex);
                throw new RuntimeException("Erro ao pesquisar os formatos.");
            }
            // Rewrites the version and control fields a second time; the values equal those set
            // above, so the final screen is the same.
            txtSerialBI1.setText(vo.getSerialLocalBI());
            txtNrControle.setText(vo.getNumeroControle());
            txtNumeroVersaoRep.setLong(vo.getNumeroVersaoRep());
            txtNumeroVersao.setLong(vo.getNumeroVersao());
            txtCodigoDocumentacao.setText(vo.getCodigoDocumentacao());
            txtNumeroBI.setLong(vo.getNumeroBI());
            // Classification and template type are stored as codes and mapped back to enum
            // constants through their get methods before selection.
            EnumConstBusinessIntelligenceTipo tipo = EnumConstBusinessIntelligenceTipo.get(vo.getTipoClassificacaoBI());
            cmbClassificacao.setSelectedItem(tipo);
            EnumConstBusinessIntTipoTemplate tipoTemplate = EnumConstBusinessIntTipoTemplate.get(vo.getTipoTemplate());
            cmbTipoLayout.setSelectedItem(tipoTemplate);
            txtSenhaProtecaoBI.setText(vo.getSenhaProtecaoBI());
        }
    }

    /**
     * Removes characters that cannot be written to an XML file from the title, description and
     * observation. A null record is ignored.
     */
    private void clearSpecialCaracters(BusinessIntelligence vo) {
        if (vo == null) {
            return;
        }
        vo.setTituloRelatorio(ToolString.clearSpecialCharacXMLFile(vo.getTituloRelatorio()));
        vo.setDescricao(ToolString.clearSpecialCharacXMLFile(vo.getDescricao()));
        vo.setObservacao(ToolString.clearSpecialCharacXMLFile(vo.getObservacao()));
    }

    @Override
    public void screenToCurrentObject() {
        BusinessIntelligence vo = new BusinessIntelligence();
        BusinessIntelligence aux = (BusinessIntelligence) currentObject;
        if ((aux != null) && (aux.getBusinessIntelligenceInf() != null)) {
            vo.setBusinessIntelligenceInf(aux.getBusinessIntelligenceInf());
        } else {
            vo.setBusinessIntelligenceInf(new BusinessIntelligenceInf());
        }
        // The info part must point back at the new parent; with a reused info object it would
        // otherwise still reference the previous entity.
        vo.getBusinessIntelligenceInf().setBusinessIntelligence(vo);
        vo.setIdentificador(txtIdentificador.getLong());
        vo.setDataCadastro(txtDataCadastro.getCurrentDate());
        vo.setDescricao(txtDescricaoBI.getText());
        vo.setNumeroControle(txtNrControle.getText());
        vo.setTituloRelatorio(txtTituloRelatorio.getText());
        vo.setEmpresa(txtEmpresa.getEmpresa());
        vo.setDataAtualizacao(dataAtualizacao);
        vo.setPessoaResponsavel((Pessoa) pnlPessoaResponsavel.getCurrentObject());
        vo.getBusinessIntelligenceInf().setGrupos(getGrupos());
        if (vo.getBusinessIntelligenceInf().getGrupos() != null) {
            // Each group wrapper gets its owning info part set, so groups added in this session
            // are linked before save.
            for (BusinessIntelligenceGrupo g : vo.getBusinessIntelligenceInf().getGrupos()) {
                g.setBusinessIntelligenceInf(vo.getBusinessIntelligenceInf());
            }
        }
        vo.setObservacao(txtObservacao.getText());
        // Additional data items are linked to the new entity inside getDadosAdicionais.
        vo.setDadosAdicionalBI(getDadosAdicionais(vo));
        vo.setSerialLocalBI(txtSerialBI1.getText());
        vo.setNumeroControle(txtNrControle.getText());
        vo.setNumeroVersaoRep(txtNumeroVersaoRep.getLong());
        vo.setNumeroVersao(txtNumeroVersao.getLong());
        vo.setCodigoDocumentacao(txtCodigoDocumentacao.getText());
        EnumConstBITipoGeracao tipoSel = (EnumConstBITipoGeracao) cmbBIFonteDados.getSelectedItem();
        if (tipoSel != null) {
            vo.setTipoBI(tipoSel.getValue());
            // Only the sub-panel for the selected type is read, so the new entity carries just
            // that one source. Example: type SQL sets BusinessIntConsSQL and leaves the file,
            // Java, HQL and object sources unset.
            switch (tipoSel) {
                case TIPO_GERACAO_BI_ARQ:
                    vo.setBusinessIntConsArq(getConsultaArq(vo));
                    break;
                case TIPO_GERACAO_BI_CODIGO_JAVA:
                    // Reading the Java source may throw any exception. It is logged and rethrown
                    // unchecked with a message asking the user to check the code.
                    try {
                        vo.setBusinessJavaClassCode(getJavaCode(vo));
                    } catch (Exception ex) {
                        logger.error(ex.getClass(), ex);
                        throw new RuntimeException("Erro ao compilar o codigo. Verifique por possiveis erros.");
                    }
                    break;
                case TIPO_GERACAO_BI_HIBERNATE:
                    vo.setBusinessIntConsHQL(getConsultaHQL(vo));
                    break;
                case TIPO_GERACAO_BI_OBJETOS:
                    vo.setBusinessIntelligenceObjetos(pnlBusinessIntObjetos.getBusinessObjetos(vo));
                    break;
                case TIPO_GERACAO_BI_SQL:
                    vo.setBusinessIntConsSQL(getConsultaSQL(vo));
                    break;
            }
        }

        vo.setBusinessIntelligenceFiles(getFiles(vo));
        vo.getBusinessIntelligenceInf().setNodos(tblNodos.getObjects());
        if (vo.getBusinessIntelligenceInf().getNodos() != null) {
            for (BusinessIntelligenceNodo nodo : vo.getBusinessIntelligenceInf().getNodos()) {
                nodo.setBusinessIntelligenceInf(vo.getBusinessIntelligenceInf());
            }
        }
        // The selected radio is stored as 0 for the default printer or 1 for a chosen printer;
        // with neither of these two selected the mode is 2.
        if (rdbImpressaoDiretaImpPadrao.isSelected()) {
            vo.getBusinessIntelligenceInf().setTipoImpressora((short) 0);
        } else if (rdbImpressaoDiretaSelImpressora.isSelected()) {
            vo.getBusinessIntelligenceInf().setTipoImpressora((short) 1);
        } else {
            vo.getBusinessIntelligenceInf().setTipoImpressora((short) 2);
        }
        PrintService sel;
        // The default-printer mode stores the system default printer's name; every other mode
        // stores the combo selection. When no printer is found, the name keeps its previous value
        // on the reused info part.
        if (rdbImpressaoDiretaImpPadrao.isSelected()) {
            sel = PrintServiceLookup.lookupDefaultPrintService();
        } else {
            sel = (PrintService) cmbImpressora.getSelectedItem();
        }
        if (sel != null) {
            vo.getBusinessIntelligenceInf().setNomeImpressora(sel.getName());
        }
        vo.setDadosImagens(getDadosImagens(vo));
        // A non-blank documentation code overrides the serial read earlier, and a serial that is
        // only spaces becomes null. Example: serial "X1" with code "  " keeps "X1"; serial "  "
        // with an empty code ends as null.
        if ((txtCodigoDocumentacao.getText() != null) && (txtCodigoDocumentacao.getText().trim().length() > 0)) {
            vo.setSerialLocalBI(txtCodigoDocumentacao.getText());
        }
        if ((vo.getSerialLocalBI() != null) && (vo.getSerialLocalBI().trim().length() == 0)) {
            vo.setSerialLocalBI(null);
        }
        vo.setNumeroVersao(txtNumeroVersao.getLong());
        vo.setNumeroVersaoRep(txtNumeroVersaoRep.getLong());
        // The registered companies are read from the right-hand list model and each gets its
        // owning info part set below.
        vo.getBusinessIntelligenceInf().setEmpresas(((ContatoListModel) listaEmpresasCadastradas.getModel()).getObjects());

        vo.getBusinessIntelligenceInf().setFiltrarEmpresa(chcHabillitarEmpresa.isSelectedFlag());
        if (vo.getBusinessIntelligenceInf().getEmpresas() != null) {
            for (BusinessIntelligenceEmpresa emp : vo.getBusinessIntelligenceInf().getEmpresas()) {
                emp.setBusinessIntelligenceInf(vo.getBusinessIntelligenceInf());
            }
        }
        vo.setFormatosGeracao(getFormatosSaida(vo));
        vo.setCaminhoJrxmlLayoutDef(txtPath.getText());
        vo.setCarregarAuto(chcCarregarAutomatico.isSelectedFlag());
        vo.setNrVersaoEstruturaBI(txtVersaoCriacaoBI.getInteger());
        vo.setNaoVersionarAuto(chcNaoVersionarAuto.isSelectedFlag());
        vo.setUsuNaoVersionarAuto((Usuario) pnlUsuarioNaoVersionar.getCurrentObject());
        vo.setMotivoInativacao(txtMotivo.getText());
        vo.setAtivo(chcAtivo.isSelectedFlag());
        vo.setCodigoDocumentacao(txtCodigoDocumentacao.getText());
        vo.setNumeroBI(txtNumeroBI.getLong());
        EnumConstBusinessIntelligenceTipo tipo = (EnumConstBusinessIntelligenceTipo) cmbClassificacao.getSelectedItem();
        if (tipo != null) {
            vo.setTipoClassificacaoBI(tipo.getValue());
        }
        vo.getBusinessIntelligenceInf().setNomeArquivoGerado(txtNomeArquivoGerado.getText());
        // The generated file name is cleaned of invalid UTF-8 characters and trimmed only when it
        // holds text; an empty value is stored as read.
        if (TMethods.isStrWithData(vo.getBusinessIntelligenceInf().getNomeArquivoGerado())) {
            vo.getBusinessIntelligenceInf().setNomeArquivoGerado(TString.clearInvalidUTF8Char(vo.getBusinessIntelligenceInf().getNomeArquivoGerado()));
            vo.getBusinessIntelligenceInf().setNomeArquivoGerado(TString.trim(vo.getBusinessIntelligenceInf().getNomeArquivoGerado()));
        }
        vo.getBusinessIntelligenceInf().setParametrosOpcionaisImpressao(tblParamsAdicionais.getObjects());
        // Each optional print parameter row gets its owning info part set so it saves under this
        // record.
        vo.getBusinessIntelligenceInf().getParametrosOpcionaisImpressao().forEach(i -> i.setBusinessIntelligenceInf(vo.getBusinessIntelligenceInf()));
        // Stripping runs after every text field is read, so the saved title, description and
        // observation are XML-safe.
        clearSpecialCaracters(vo);
        EnumConstBusinessIntTipoTemplate tipoTemplate = (EnumConstBusinessIntTipoTemplate) cmbTipoLayout.getSelectedItem();
        if (tipoTemplate != null) {
            vo.setTipoTemplate(tipoTemplate.getValue());
        }
        vo.setSenhaProtecaoBI(txtSenhaProtecaoBI.getText());
        // From here on, validation, save and template generation all act on this freshly built
        // entity.
        this.currentObject = vo;
    }

    @Override
    public CoreBaseDAO getDAO() {
        return DAOFactory.getInstance().getDAOBusinessIntelligence();
    }

    @Override
    public void getFirstFocus() {
        txtDescricaoBI.requestFocus();
    }

    @Override
    public boolean isValidBeforeSave() {
        BusinessIntelligence vo = (BusinessIntelligence) currentObject;
        return isValidBefore((ValidGenericEntitiesImpl) getBean(ValidBusinessIntelligence.class), vo);
    }

    @Override
    public void newAction() throws ExceptionService {
        constructLists();
        pnlDadosAdicinaisNova.buildDadosAdicionais(new LinkedList());
        txtVersaoCriacaoBI.setInteger(3);
        pnlBusinessJavaClassCodeFrame.setAndShowJDKHome();
        try {
            // An empty list makes convertFormatos create one new row per available format; a
            // failure is logged and rethrown with the same message.
            convertFormatos(new LinkedList<>());
        } catch (ExceptionService ex) {
            logger.error(ex.getClass(), ex);
            throw new ExceptionService(ex.getMessage(), ex);
        }

        cmbClassificacao.setReadWrite();
        cmbClassificacao.setEnabled(true);
        chcAtivo.setSelected(true);
        cmbTipoLayout.setSelectedItem(EnumConstBusinessIntTipoTemplate.JASPER_PRINT);
    }

    private void btnGerarTemplateActionPerformed() {
        // Rebuilds and validates the record first, so the template reflects the current screen and
        // an invalid record generates nothing.
        screenToCurrentObject();
        if (!isValidBeforeSave()) {
            return;
        }
        boolean isLandscape = false;
        // Answer 0 ("Sim") keeps portrait; any other answer, including closing the dialog,
        // produces landscape.
        int op = ContatoDialogsHelper.showQuestion("Gerar em que tipo de formato? Retrato (Sim)/ Paisagem (Nao)");
        if (0 != op) {
            isLandscape = true;
        }
        try {
            // The suggested file name is TEMPLATE_BASE_BI with the jrxml extension; the chooser
            // lets the user change both folder and name.
            String arquivo = "TEMPLATE_BASE_BI";
            File f = ContatoFileChooserUtilities.getDirectoryAndFileToSave(CoreUtilityFactory.getUtilityFile().getFileName(arquivo, "jrxml"));

            f = CoreUtilityFactory.getUtilityFile().getFileName(f, "jrxml");
            // When no file results from the chooser, nothing is generated and no dialog is shown.
            if (f == null) {
                return;
            }
            BusinessIntelligence b = (BusinessIntelligence) this.currentObject;
            // Runs the report in a dialog to obtain its result data, which the template is built
            // from. A null result means the run was not completed, and nothing is written.
            DataResultBI res = BIPlayBuildLoadOpenDialogTestsFrame.showDialog(new BusinessIntelligenceTemp((BusinessIntelligence) b, true), true);
            if (res == null) {
                return;
            }
            // Writes the template files next to the chosen file and adds them as layout rows.
            // addFiles ticks the auto-load box, so the following startLoad begins polling that
            // folder.
            List<File> files = new AuxTemplates().gerarTemplate(res, f, isLandscape, tblArquivos.getObjects());
            addFiles(files);
            startLoad();
            DialogsHelper.showInfo("Template gerado com sucesso.");
        } catch (JDOMException | IOException ex) {
            logger.error(ex.getClass(), ex);
            DialogsHelper.showError("Erro ao exportar o arquivo.");
        } catch (ExceptionService ex) {
            logger.error(ex.getClass(), ex);
            DialogsHelper.showError("Erro ao exportar o arquivo.\n" + ex.getMessage());
        }
    }

    /**
     * Adds one JRXML "field" element per selected node of the object model, named by the node's
     * description and typed by its class, in the root element's namespace. Nothing is added when
     * the object source, its model class or the selection list is missing.
     */
    private void addFields(Element root, BusinessIntelligenceObjetos b) {
        if ((b == null) || (b.getClasseModeloBI() == null) || (b.getClasseModeloBI().getNodosSelecao() == null)) {
            return;
        }
        for (CheckNodeBI c : b.getClasseModeloBI().getNodosSelecao()) {
            Element aux = new Element("field", root.getNamespace());
            aux.setAttribute("name", c.getDescricao());
            aux.setAttribute("class", c.getClasse());
            root.addContent(aux);
        }

    }

    /**
     * Adds six fixed string and image parameters to the report root, followed by one string
     * parameter per additional data item from the additional-data panel.
     */
    private void addParameters(Element root) {
        Element p = new Element("parameter", root.getNamespace());
        p.setAttribute("name", "NOME_RELATORIO");
        p.setAttribute("class", "java.lang.String");
        root.addContent(p);

        p = new Element("parameter", root.getNamespace());
        p.setAttribute("name", "CNPJ");
        p.setAttribute("class", "java.lang.String");
        root.addContent(p);

        p = new Element("parameter", root.getNamespace());
        p.setAttribute("name", "INSCRICAO_ESTADUAL");
        p.setAttribute("class", "java.lang.String");
        root.addContent(p);

        p = new Element("parameter", root.getNamespace());
        p.setAttribute("name", "NOME_EMPRESA");
        p.setAttribute("class", "java.lang.String");
        root.addContent(p);

        p = new Element("parameter", root.getNamespace());
        p.setAttribute("name", "FECHO");
        p.setAttribute("class", "java.lang.String");
        root.addContent(p);

        p = new Element("parameter", root.getNamespace());
        p.setAttribute("name", "LOGO_RELATORIO");
        p.setAttribute("class", "net.sf.jasperreports.engine.JRImageRenderer");
        root.addContent(p);
        addDadosAdicionais(this.pnlDadosAdicinaisNova.getDadosAdicionais(), root);
    }

    /**
     * Walks the additional-data tree depth-first, so each item's parameter is followed by its
     * children's. Example: item P with children C1 and C2 yields P, C1, C2.
     */
    private void addDadosAdicionais(List<DadoAdicionalBI> dados, Element root) {
        for (DadoAdicionalBI d : dados) {
            Element p = new Element("parameter", root.getNamespace());
            p.setAttribute("name", d.getDescricaoParametro());
            p.setAttribute("class", "java.lang.String");
            root.addContent(p);

            addDadosAdicionais(d.getDadoAdicionalBIFilhos(), root);
        }
    }

    /**
     * Compares each selected node's description with every other node's in the selection and
     * returns true on the first repeat, after showing that description. Example: descriptions a,
     * b, a report "a". The loop is quadratic in the number of selected nodes.
     */
    private boolean existeDescricaoRepetida(BusinessIntelligenceObjetos vo) {
        List<CheckNodeBI> aux = new ArrayList<CheckNodeBI>(vo.getClasseModeloBI().getNodosSelecao());
        for (CheckNodeBI c : vo.getClasseModeloBI().getNodosSelecao()) {
            if (!TextValidation.validateRequired(c.getDescricao())) {
                DialogsHelper.showError("Informe a descricao para todos os campos selecionados.");
                return false;
            }
            for (CheckNodeBI d : aux) {
                if (!d.equals(c)) {
                    if (c.getDescricao().equals(d.getDescricao())) {
                        DialogsHelper.showError("Campo descricao dos campos selecionados possuem repeticao.\n" + c.getDescricao());
                        return true;
                    }
                }
            }
        }
        return false;
    }

    private void initTableArquivos() {
        // The file table uses an anonymous model subclass. After the base model loads a template
        // source, the file's folder becomes the auto-load path and polling starts.
        tblArquivos.setReadWrite();
        tblArquivos.setModel(new FilesBITableModel(null, this) {
            @Override
            public File carregarTemplateSource(BusinessIntelligenceFiles vo) {
                File f = super.carregarTemplateSource(vo);
                iniciarLoadAutomatico(f);
                return f;
            }
        });
        tblArquivos.setColumnModel(new FilesBIColumnModel());
        // Columns 6 and 7 render as buttons, and the table model itself handles their clicks as
        // the button listener.
        ContatoButtonColumn bt = new ContatoButtonColumn(tblArquivos, 6, "Arquivo Fonte");
        bt.setButtonColumnListener((ContatoButtonColumnListener) tblArquivos.getModel());
        bt = new ContatoButtonColumn(tblArquivos, 7, "Exportar");
        bt.setButtonColumnListener((ContatoButtonColumnListener) tblArquivos.getModel());
    }

    private void initOthersTables() {
        tblParamsAdicionais.setModel(new BIParamOpcionalTableModel(null));
        tblParamsAdicionais.setColumnModel(new BIParamOpcionalColumnModel());
        tblParamsAdicionais.setReadWrite();
        // First-cell focus processing is turned off for the optional-parameter table, so focus is
        // not moved to its first cell automatically.
        tblParamsAdicionais.setProcessFocusFirstCell(false);
        tblParamsAdicionais.setProcessFocusFirstCell(false);
        tblNodos.setModel(new BINodoTableModel(null));
        tblNodos.setColumnModel(new BINodoColumnModel());
        tblNodos.setReadWrite();
        tblFormatoSaida.setModel(new FormatoGerBITableModel(null));
        tblFormatoSaida.setColumnModel(new FormatoGerBIColumnModel());
        tblFormatoSaida.setReadWrite();
    }

    private List<DadoAdicionalBI> getDadosAdicionais(BusinessIntelligence vo) {
        // Returns the panel's list after pointing each top-level item at the new entity. Child
        // items are not re-linked here.
        List list = this.pnlDadosAdicinaisNova.getDadosAdicionais();
        for (Iterator it = list.iterator(); it.hasNext();) {
            Object o = it.next();
            ((DadoAdicionalBI) o).setBusinessInteligence(vo);
        }
        return list;
    }

    private void testar() {
        // Testing needs a record on screen and one that has been saved at least once, since the
        // identifier must have data. The screen is rebuilt into currentObject before both the
        // identifier check and validation.
        if (this.currentObject == null) {
            DialogsHelper.showInfo("Selecione um BI. Se estiver criando um novo, salve-o para testa-lo.");
            return;
        }
        screenToCurrentObject();
        BusinessIntelligence vo = (BusinessIntelligence) this.currentObject;
        if (!ToolMethods.isWithData(vo.getIdentificador())) {
            DialogsHelper.showInfo("Salve o BI antes de testa-lo pela primeira vez.");
            return;
        }
        if (isValidBeforeSave()) {
            // Runs the report in a test dialog. Afterwards the screen is redrawn from
            // currentObject, so anything the dialog changed on the record is shown.
            BIPlayBuildOpenDialogTestsFrame.showDialog(new BusinessIntelligenceTemp((BusinessIntelligence) vo, false), false);
            currentObjectToScreen();
        }
    }

    @Override
    public void cloneObject() throws Exception {
        super.cloneObject();
    }

    @Override
    public Object cloneObject(Object toClone) throws ExceptionService {
        BusinessIntelligence bu = (BusinessIntelligence) super.cloneObject(toClone);
        bu.setSerialLocalBI(null);
        bu.setNumeroVersao(null);
        bu.setNumeroVersaoRep(null);
        return bu;
    }

    private void initFields() {
        // The Java-code panel gets a reference back to this frame. The test and template buttons
        // are marked with setDontController, and the version, serial, control, number, active and
        // reason fields are read-only for the user.
        pnlBusinessJavaClassCodeFrame.setPnlBIFrame(BusinessIntelligenceFrame.this);
        btnGerarTemplate.setDontController();
        btnTestarRelatorio.setDontController();
        txtPath.setReadOnly();
        // The printer combo and its label are visible only while the "select printer" radio is
        // chosen.
        rdbImpressaoDiretaSelImpressora.addComponentToControlVisibility(cmbImpressora);
        rdbImpressaoDiretaSelImpressora.addComponentToControlVisibility(lblNomeImpressora);
        tblDadosAdicionaisImagens.setModel(new DadoAdicionalBIImgTableModel(null));
        tblDadosAdicionaisImagens.setColumnModel(new DadoAdicionalImgColumnModel());
        tblDadosAdicionaisImagens.setReadWrite();
        // Must run before constructLists or currentObjectToScreen, which both call the behaviour
        // created here.
        contatoListBehavior = ContatoListBehavior.initBehavior(listaEmpresaDisponiveis, listaEmpresasCadastradas);
        txtNumeroVersao.setReadOnly();
        txtNumeroVersaoRep.setReadOnly();
        txtSerialBI1.setReadOnly();
        txtNrControle.setReadOnly();
        pnlUsuarioNaoVersionar.setReadOnly();
        pnlUsuarioNaoVersionar.setBaseDAO(CoreDAOFactory.getInstance().getDAOUsuario());
        chcAtivo.setReadOnly();
        txtMotivo.setReadOnly();
        txtNumeroBI.setReadOnly();
    }

    @Override
    public void itemStateChanged(ItemEvent e) {
        showPanels();
    }

    private void showPanels() {
        // Removes whatever sub-panel was shown, then adds the one for the selected type, filling
        // the whole tab. With no type selected, the tab stays empty.
        pnlPainelBI.removeAll();
        GridBagConstraints g = new GridBagConstraints();
        g.fill = GridBagConstraints.BOTH;
        g.weightx = 1.0;
        g.weighty = 1.0;
        g.gridy = 0;
        g.gridy = 0;
        EnumConstBITipoGeracao tipoSel = (EnumConstBITipoGeracao) cmbBIFonteDados.getSelectedItem();
        if (tipoSel != null) {
            switch (tipoSel) {
                case TIPO_GERACAO_BI_ARQ:
                    // Before each sub-panel is added, the frame's current state is applied to its
                    // widgets, so a hidden panel brought back shows the same editable or read-only
                    // state as the rest of the form.
                    ContatoManageComponents.manageComponentsState(pnlBusinessIntConsArq, getCurrentState(), true, 4);
                    pnlPainelBI.add(pnlBusinessIntConsArq, g);
                    break;
                case TIPO_GERACAO_BI_CODIGO_JAVA:
                    ContatoManageComponents.manageComponentsState(pnlBusinessJavaClassCodeFrame, getCurrentState(), true, 4);
                    pnlPainelBI.add(pnlBusinessJavaClassCodeFrame, g);
                    break;
                case TIPO_GERACAO_BI_HIBERNATE:
                    ContatoManageComponents.manageComponentsState(pnlHQL, getCurrentState(), true, 4);
                    pnlPainelBI.add(pnlHQL, g);
                    break;
                case TIPO_GERACAO_BI_OBJETOS:
                    ContatoManageComponents.manageComponentsState(pnlBusinessIntObjetos, getCurrentState(), true, 4);
                    pnlPainelBI.add(pnlBusinessIntObjetos, g);
                    try {
                        // The object panel runs its own afterShow every time it is shown. A
                        // dependency failure is logged and its message is shown instead of
                        // aborting the redraw.
                        pnlBusinessIntObjetos.afterShow();
                    } catch (FrameDependenceException ex) {
                        logger.error(ex);
                        DialogsHelper.showInfo(ex.getMessage());
                    }
                    break;
                case TIPO_GERACAO_BI_SQL:
                    ContatoManageComponents.manageComponentsState(pnlConsultaSQL, getCurrentState(), true, 4);
                    pnlPainelBI.add(pnlConsultaSQL, g);
                    break;
            }
        }
        pnlPainelBI.repaint();
    }

    private List<BusinessIntelligenceFiles> getFiles(BusinessIntelligence vo) {
        // Points each layout row at the entity and returns the table's list, so the saved files
        // are exactly the rows on screen.
        for (Iterator it = tblArquivos.getObjects().iterator(); it.hasNext();) {
            BusinessIntelligenceFiles b = (BusinessIntelligenceFiles) it.next();
            b.setBusinessIntelligence(vo);
        }
        return tblArquivos.getObjects();
    }

    private void btnRemoverArquivoActionPerformed() {
        tblArquivos.deleteSelectedRowsFromStandardTableModel();
    }

    private void btnAdicionarArquivoActionPerformed() {
        // The first row added to an empty table is marked as the main file (1); later rows keep
        // the entity default.
        BusinessIntelligenceFiles bo = new BusinessIntelligenceFiles();
        if (this.tblArquivos.getObjects().isEmpty()) {
            bo.setArquivoPrincipal((short) 1);
        }
        tblArquivos.addRow(bo);
    }

    private void btnRemoverNodosActionPerformed() {
        tblNodos.deleteSelectedRowsFromStandardTableModel();
    }

    private void btnAdicionarNodosActionPerformed() {
        // Opens a finder for Nodo records and adds a BusinessIntelligenceNodo row for each picked
        // node not already in the table, comparing with equals.
        List nodos = finderLista(DAOFactory.getInstance().getDAONodo());
        for (Iterator itNodos = nodos.iterator(); itNodos.hasNext();) {
            Object o = itNodos.next();
            boolean achou = false;
            for (Iterator it = tblNodos.getObjects().iterator(); it.hasNext();) {
                BusinessIntelligenceNodo bo = (BusinessIntelligenceNodo) it.next();
                if (bo.getNodo().equals(o)) {
                    achou = true;
                    break;
                }
            }
            if (!achou) {
                BusinessIntelligenceNodo newBINodo = new BusinessIntelligenceNodo();
                newBINodo.setNodo((Nodo) o);
                tblNodos.addRow(newBINodo);
            }
        }

    }

    /**
     * Every layout row must have a name, JRXML bytes and Jasper bytes; the first missing item
     * shows its message and returns false. Then each distinct layout key may have at most one row
     * marked main.
     */
    private boolean validarArquivos(BusinessIntelligence vo) {
        boolean retValue = false;
        boolean findMainFile = false;
        for (BusinessIntelligenceFiles b : vo.getBusinessIntelligenceFiles()) {
            retValue = TextValidation.validateRequired(b.getNome());
            if (!retValue) {
                DialogsHelper.showError("Campo nome do layout e obrigatorio.");
                return false;
            }
            retValue = TextValidation.validateRequired(b.getSourceJrxml());
            if (!retValue) {
                DialogsHelper.showError("Arquivo JRXML do layout e obrigatorio.");
                return false;
            }
            retValue = TextValidation.validateRequired(b.getSourceJasper());
            if (!retValue) {
                DialogsHelper.showError("Arquivo Jasper do layout e obrigatorio.");
                return false;
            }
            if (b.getArquivoPrincipal().shortValue() == 1) {
                findMainFile = true;
            }
        }

        HashSet<String> layout = new HashSet<>();

        for (BusinessIntelligenceFiles ff : vo.getBusinessIntelligenceFiles()) {
            layout.add(ff.getChaveLayout());
        }

        for (String chaveLayout : layout) {

            // Counts rows with this key whose main flag is affirmative. Example: rows with keys A,
            // A, B and flags 1, 1, 0 give 2 for A, which is rejected.
            int qtd = vo.getBusinessIntelligenceFiles().stream()
                    .mapToInt(j -> (TMethods.isEquals(chaveLayout, j.getChaveLayout()) && TMethods.isAffirmative(j.getArquivoPrincipal())) ? 1 : 0)
                    .sum();

            if (qtd > 1) {
                DialogsHelper.showError("Selecione apenas um arquivo principal selecionado para cada chave/layout: " + chaveLayout);
                return false;
            }

        }

        return true;
    }

    private void iniciarLoadAutomatico(File f) {
        // The path is set only when the file exists. Polling starts in either case and then uses
        // whatever path is shown.
        if ((f != null) && (f.exists())) {
            txtPath.setText(f.getParentFile().getAbsolutePath());
        }
        startLoad();
    }

    /**
     * Reads <txtPath>/<name>.jrxml into the row, replacing its JRXML bytes. A missing file throws
     * FileNotFoundException, which loadFiles catches.
     */
    void loadFileJRXML(BusinessIntelligenceFiles b) throws IOException {
        File f = new File(txtPath.getText() + File.separator + b.getNome() + ".jrxml");
        try (FileInputStream inputStream = new FileInputStream(f)) {
            byte byteArray[] = new byte[inputStream.available()];
            inputStream.read(byteArray);
            b.setSourceJrxml(byteArray);
        }
    }

    /**
     * Same as loadFileJRXML but for <name>.jasper and the row's compiled bytes.
     */
    void loadFileJASPER(BusinessIntelligenceFiles b) throws IOException {
        File f = new File(txtPath.getText() + File.separator + b.getNome() + ".jasper");
        try (FileInputStream inputStream = new FileInputStream(f)) {
            byte byteArray[] = new byte[inputStream.available()];
            inputStream.read(byteArray);
            b.setSourceJasper(byteArray);
        }
    }

    /**
     * Reloads both files for every layout row in table order, then points the current record at
     * the table list. Any failure stops the pass and shows the error time; rows before the failing
     * one keep their new bytes. Example: rows R1, R2 with R2.jasper missing leaves R1 refreshed,
     * R2 unchanged and an error status.
     */
    private void loadFiles() {
        try {
            for (Iterator it = tblArquivos.getObjects().iterator(); it.hasNext();) {
                BusinessIntelligenceFiles b = (BusinessIntelligenceFiles) it.next();
                loadFileJASPER(b);
                loadFileJRXML(b);
            }
            if (this.currentObject != null) {
                BusinessIntelligence vo = (BusinessIntelligence) this.currentObject;
                vo.setBusinessIntelligenceFiles(tblArquivos.getObjects());
            }
            lblStatus.setText("Layouts carregados com sucesso as " + DateUtil.dateToStr(new Date(), "HH:mm:ss"));
            lblStatus1.setText("Layouts carregados com sucesso as " + DateUtil.dateToStr(new Date(), "HH:mm:ss"));
        } catch (Exception e) {
            lblStatus.setText("Erro ao carregar automaticamente os layouts as " + DateUtil.dateToStr(new Date(), "HH:mm:ss"));
            lblStatus1.setText("Erro ao carregar automaticamente os layouts as " + DateUtil.dateToStr(new Date(), "HH:mm:ss"));
        }
    }

    /**
     * Polling thread: reloads all layout files, sleeps three seconds and repeats. The box is
     * checked once per pass, so unticking it ends the thread after the current sleep. An interrupt
     * only cuts that sleep short.
     */
    class LoadAutomatico extends Thread {

        @Override
        public void run() {
            while (chcCarregarAutomatico.isSelected()) {
                loadFiles();
                try {
                    Thread.sleep(3000);
                } catch (InterruptedException e) {
                }
            }
        }
    }

    private void carregarAutomatico() {
        // Starts polling only while the box is ticked; unticking needs no action because the loop
        // sees the box.
        if (!chcCarregarAutomatico.isSelected()) {
            return;
        }
        startLoad();
    }

    @Override
    public List getOptions() {
        List op = new ArrayList();
        op.add(OptionMenu.newInstance().setIdOption(1).setTexto("Exportar BI"));
        op.add(OptionMenu.newInstance().setIdOption(2).setTexto("Importar BI"));
        op.add(OptionMenu.newInstance().setIdOption(3).setTexto("Enviar BI"));
        op.add(OptionMenu.newInstance().setIdOption(4).setTexto("Buscar Repositorio"));
        op.add(OptionMenu.newInstance().setIdOption(7).setTexto("Importar Documentacao"));
        op.add(OptionMenu.newInstance().setIdOption(8).setTexto("Recompilar BI's"));
        return op;
    }

    @Override
    public void processOption(OptionMenu option) {
        if (option.getIdOption() == 1) {
            exportarBI();
        } else if (option.getIdOption() == 2) {
            importarBi();
        } else if (option.getIdOption() == 3) {
            enviarBI();
        } else if (option.getIdOption() == 4) {
            consultarBi();
        } else if (option.getIdOption() == 8) {
            recompilarBIs();
        }
    }

    private void enviarBI() {
        // Sending requires getCurrentState() to be 0, a saved record with a responsible person,
        // and an observation of at least 10 non-blank characters. It also requires a company with
        // a CNPJ, a responsible person with CPF/CNPJ, phone and e-mail, and at least one linked
        // node. Example: an observation of "Relatorio" (9 characters) is rejected.
        try {
            if (getCurrentState() != 0) {
                DialogsHelper.showError("Status da tela nao permite esta alteracao.");
                return;
            }
            if (this.currentObject == null) {
                DialogsHelper.showError("Primeiro pesquise um Registro");
                return;
            }
            BusinessIntelligence bi = (BusinessIntelligence) this.currentObject;
            if (bi.getPessoaResponsavel() == null) {
                DialogsHelper.showError("Primeiro, informe a pessoa Responsavel pela criacao do BI.");
                return;
            }
            if (bi.getIdentificador() == null) {
                DialogsHelper.showError("Primeiro, salve o BI para posteriormente enviar o mesmo.");
                return;
            }
            if ((bi.getObservacao() == null) || (bi.getObservacao().trim().length() < 10)) {
                DialogsHelper.showError("Primeiro, informe a descricao/funcionalidade do BI.");
                return;
            }
            if (bi.getEmpresa() == null) {
                DialogsHelper.showError("Bi nao vinculado a uma empresa.");
                return;
            }

            if ((bi.getEmpresa().getPessoa().getComplemento().getCnpj() == null)
                    || (bi.getEmpresa().getPessoa().getComplemento().getCnpj().trim().length() == 0)) {
                DialogsHelper.showError("Empresa sem CNPJ informado.");
                return;
            }
            if ((bi.getPessoaResponsavel().getComplemento().getCnpj() == null)
                    || (bi.getPessoaResponsavel().getComplemento().getCnpj().trim().length() == 0)) {
                DialogsHelper.showError("Pessoa responsavel sem CPF/CNPJ informado.");
                return;
            }
            if (!validarDadosPessoa(bi.getPessoaResponsavel())) {
                return;
            }
            if (!validarDadosBi(bi)) {
                return;
            }
            clearSpecialCaracters(bi);
            // A record without a serial is saved first; the saved instance is what the send dialog
            // receives.
            bi = setGenerateBI(bi);
            // The dialog's returned record replaces currentObject and the screen is redrawn from
            // it, so the values returned from sending are shown.
            currentObject = EnviarBIRepositorioFrame.showDialog(bi);
            currentObjectToScreen();
        } catch (ExceptionService ex) {
            logger.error(ex.getClass(), ex);
            DialogsHelper.showError("Erro ao gerar serial do BI.");
        }
    }

    private void exportarBI() {
        try {
            // The export stamp is the version code and sub-code joined as text and parsed as one
            // number. Example: "12" and "3" give 123. A non-numeric result throws, which the
            // generic catch reports as an export error.
            String version = LocalProperties.getInstance().getCodigoVersao();
            String subVersion = LocalProperties.getInstance().getSubCodigoVersao();

            BusinessIntelligence b = (BusinessIntelligence) currentObject;
            if (b == null) {
                DialogsHelper.showInfo("Primeiro selecione um BI.");
                return;
            }
            String arquivo = b.getDescricao();

            // The suggested file name is the record's description with the BI repository
            // extension; the current record is written as XML through CompExpImpEntityXML.
            File f = ContatoFileChooserUtilities.getDirectoryAndFileToSave(CoreUtilityFactory.getUtilityFile().getFileName(arquivo, EnumConstTipoRepositorioBI.BI.getFileExtension()));

            f = CoreUtilityFactory.getUtilityFile().getFileName(f, EnumConstTipoRepositorioBI.BI.getFileExtension());
            if (f == null) {
                DialogsHelper.showInfo("Primeiro informe o nome do arquivo e local.");
                return;
            }

            getBean(CompExpImpEntityXML.class).entityToFile(f, currentObject, EnumConstTipoRepositorioBI.BI.getFileExtension(), Long.valueOf(version + subVersion));
            DialogsHelper.showInfo("Arquivo gerado com sucesso.");
        } catch (Exception ex) {
            logger.error(ex.getClass(), ex);
            DialogsHelper.showError("Erro ao exportar o BI.");
        }
    }

    private void selecionarImpressora(String nomeImpressora) {
        // A null name leaves the combo unchanged; otherwise the first printer whose name matches
        // ignoring case is selected.
        if (nomeImpressora == null) {
            return;
        }
        DefaultComboBoxModel df = (DefaultComboBoxModel) cmbImpressora.getModel();
        for (int i = 0; i < df.getSize(); i++) {
            PrintService pf = (PrintService) df.getElementAt(i);
            if (pf.getName().equalsIgnoreCase(nomeImpressora)) {
                cmbImpressora.setSelectedIndex(i);
                break;
            }
        }
    }

    private BusinessIntConsSQL getConsultaSQL(BusinessIntelligence vo) {
        // Reads the SQL query tree from its panel and sets each child's parent link before it is
        // attached to the entity.
        BusinessIntConsSQL bo = pnlConsultaSQL.getBusinessIntConsSQL();
        setChild(bo);
        return bo;
    }

    /**
     * Recursive: every query's children point back at it. Example: root R with child C and
     * grandchild G sets C's parent to R and G's parent to C.
     */
    private void setChild(BusinessIntConsSQL bo) {
        for (BusinessIntConsSQL aux : bo.getConsultasSQL()) {
            aux.setBusinessIntConsSQL(bo);
            setChild(aux);
        }
    }

    private BusinessIntConsHQL getConsultaHQL(BusinessIntelligence vo) {
        // The HQL source is returned as built by its panel, with no link to the entity set here.
        return pnlHQL.getBusinessIntConsHQL();
    }

    /**
     * Returns false at the first HQL query that is null or only whitespace, after showing a
     * message; an empty list passes.
     */
    private boolean validarQueryHql(List<BusinessIntConsHQL> sql) {
        for (Iterator it = sql.iterator(); it.hasNext();) {
            BusinessIntConsHQL bo = (BusinessIntConsHQL) it.next();
            if ((bo.getQuery() == null) || (bo.getQuery().trim().length() <= 0)) {
                DialogsHelper.showInfo("Informe as queries para cada consulta.");
                return false;
            }
        }
        return true;
    }

    /**
     * Same rule as validarQueryHql for SQL queries: the first null or whitespace-only query fails,
     * and an empty list passes.
     */
    private boolean validarQuery(List<BusinessIntConsSQL> sql) {
        for (Iterator it = sql.iterator(); it.hasNext();) {
            BusinessIntConsSQL bo = (BusinessIntConsSQL) it.next();
            if ((bo.getQuery() == null) || (bo.getQuery().trim().length() <= 0)) {
                DialogsHelper.showInfo("Informe as queries para cada consulta.");
                return false;
            }
        }
        return true;
    }

    private void deletarImagemDados() {
        tblDadosAdicionaisImagens.deleteSelectedRowsFromStandardTableModel();
    }

    private void carregarImagemDados() {
        // Reads an image file chosen by the user into a new BusinessIntelligenceDados row. A read
        // failure is logged and reported, and no row is added.
        try {
            byte[] d = ContatoFileChooserUtilities.getImageFromFile(true, null);
            BusinessIntelligenceDados bd = new BusinessIntelligenceDados();
            bd.setDados(d);
            tblDadosAdicionaisImagens.addRow(bd);
        } catch (IOException ex) {
            logger.error(ex.getClass(), ex);
            DialogsHelper.showError("Erro ao carregar a imagem.");
        }

    }

    private List<BusinessIntelligenceDados> getDadosImagens(BusinessIntelligence vo) {
        // Points each image row at the entity and returns the table's own list.
        for (Iterator it = tblDadosAdicionaisImagens.getObjects().iterator(); it.hasNext();) {
            BusinessIntelligenceDados o = (BusinessIntelligenceDados) it.next();
            o.setBusinessIntelligence(vo);
        }
        return tblDadosAdicionaisImagens.getObjects();
    }

    private void consultarBi() {
        // Picks a version from the repository dialog and imports it under the logged-in company.
        // It then shows the result and starts a test run straight away; a cancelled dialog does
        // nothing.
        try {
            DTOVersaoBICompleto content = MenuTransportarBiFrame.showDialog();
            if (content != null) {
                BusinessIntelligence bu = CoreUtilityFactory.getUtilityImportExportBI().importBI(content, StaticObjects.getLogedEmpresa());
                setCurrentObject(bu);
                currentObjectToScreen();
                testar();
            }
        } catch (ExceptionService ex) {
            logger.error(ex.getMessage(), ex);
            DialogsHelper.showError(ex.getMessage());
        }
    }

    /**
     * Each of phone, e-mail and CNPJ on the person's complement only has to be non-null here; the
     * first missing one shows its message.
     */
    private boolean validarDadosPessoa(Pessoa vo) {
        if (vo.getComplemento().getFone1() == null) {
            DialogsHelper.showInfo("Primeiro, informe um telefone para o Responsavel");
            return false;
        }
        if (vo.getComplemento().getEmailPrincipal() == null) {
            DialogsHelper.showInfo("Primeiro, informe um e-mail para o Resposanvel");
            return false;
        }
        if (vo.getComplemento().getCnpj() == null) {
            DialogsHelper.showInfo("Primeiro, informe um CNPJ para o Responsavel");
            return false;
        }
        return true;
    }

    private boolean validarDadosBi(BusinessIntelligence bi) {
        // Sending requires at least one linked node on the info part.
        if (bi.getBusinessIntelligenceInf().getNodos().isEmpty()) {
            DialogsHelper.showInfo("Primeiro, selecione um Nodo para vinculacao.");
            return false;
        }
        return true;
    }

    private void habilitarDesabilitarEmpresa() {
        // Shows the company panel exactly while the filter box is ticked.
        if (chcHabillitarEmpresa.isSelected()) {
            habilitarDesabilitarEmpresa(true);
        } else {
            habilitarDesabilitarEmpresa(false);
        }
    }

    private BusinessJavaClassCode getJavaCode(BusinessIntelligence vo) throws Exception {
        // Reads the Java source from its panel and links it to the entity; any exception goes to
        // screenToCurrentObject, which wraps it.
        BusinessJavaClassCode bu = pnlBusinessJavaClassCodeFrame.getBusinessJavaClassCode();
        bu.setBusinessIntelligence(vo);
        return bu;
    }

    private BusinessIntConsArq getConsultaArq(BusinessIntelligence vo) {
        BusinessIntConsArq bu = pnlBusinessIntConsArq.getBusinessIntConsSQL();
        return bu;
    }

    /**
     * Saves only when the serial is null or blank, and returns the saved instance, so callers must
     * use the returned value instead of their argument.
     */
    private BusinessIntelligence setGenerateBI(BusinessIntelligence bi) throws ExceptionService {
        if ((bi.getSerialLocalBI() == null) || (bi.getSerialLocalBI().trim().length() == 0)) {
            bi = (BusinessIntelligence) Service.simpleSave(getDAO(), bi);
        }
        return bi;
    }

    private List<BusinessIntelligenceFormGer> getFormatosSaida(BusinessIntelligence vo) {
        // Links each format row to the entity and returns the table's list, including formats the
        // user left unchanged.
        for (Object object : tblFormatoSaida.getObjects()) {
            ((BusinessIntelligenceFormGer) object).setBusinessIntelligence(vo);
        }
        return tblFormatoSaida.getObjects();
    }

    private void txtDescricaoBIFocusLost() {
        // Fills an empty title from the description. Example: title blank and description "Vendas"
        // gives title "Vendas"; an existing title is kept.
        if ((txtTituloRelatorio.getText() == null) || (txtTituloRelatorio.getText().trim().length() == 0)) {
            txtTituloRelatorio.setText(txtDescricaoBI.getText());
        }
    }

    private void btnExportarTodosActionPerformed() {
        // Delegates to the file table model, which writes every layout row out.
        FilesBITableModel m = (FilesBITableModel) tblArquivos.getModel();
        m.exportAllFiles();
    }

    private void addFiles(List<File> files) {
        // Ticks auto-load first, so the caller's startLoad keeps polling. A file matches an
        // existing row by base name ignoring case, and matched files are skipped. Only when the
        // table was empty does the first new file become main (1); the rest get 0. txtPath ends as
        // the last file's folder. A read error is logged and that file is left out.
        chcCarregarAutomatico.setSelected(true);
        List<BusinessIntelligenceFiles> temp = tblArquivos.getObjects();
        boolean addded = temp.size() > 0;
        for (File file : files) {
            txtPath.setText(file.getParent());
            Optional<BusinessIntelligenceFiles> found = temp.stream().filter(i -> i.getNome().equalsIgnoreCase(filterName(file.getName()))).findFirst();
            if (!found.isPresent()) {
                BusinessIntelligenceFiles b;
                try {
                    b = new BusinessIntelligenceFiles();
                    if (!addded) {
                        b.setArquivoPrincipal((short) 1);
                        addded = true;
                    } else {
                        b.setArquivoPrincipal((short) 0);
                    }
                    b.setNome(filterName(file.getName()));
                    b.setSourceJrxml(CoreUtilityFactory.getUtilityFile().getBytesFromFile(file));
                    tblArquivos.addRow(b);
                } catch (IOException ex) {
                    logger.error(ex.getClass(), ex);
                }
            }
        }
    }

    /**
     * Cuts the name at the first dot. Example: "rel.sub.jrxml" becomes "rel", while addFile, which
     * cuts at the last dot, makes "rel.sub". A name without a dot is returned unchanged.
     */
    private String filterName(String name) {
        if (name.contains(".")) {
            name = name.substring(0, name.indexOf("."));
        }
        return name;
    }

    private void startLoad() {
        // A running poller is left alone, so at most one polling thread exists. A finished thread
        // cannot be restarted, so a new one is created.
        if (this.loadAutomatico.isAlive()) {
            return;
        }
        this.loadAutomatico = new LoadAutomatico();
        loadAutomatico.start();
    }

    private void importarBi() {

        // The chooser lists directories so the user can navigate, and files whose lower-cased name
        // ends with the BI repository extension.
        File file = ContatoFileChooserUtilities.getFileToLoad(new FileFilter() {
            @Override
            public boolean accept(File f) {
                return f.getName().toLowerCase().endsWith(EnumConstTipoRepositorioBI.BI.getFileExtension()) || f.isDirectory();
            }

            @Override
            public String getDescription() {
                return "Arquivos de Business Intelligence Mentor";
            }
        });
        if (file == null) {
            DialogsHelper.showInfo("Primeiro selecione um arquivo.");
            return;
        }
        // The import, screen refresh and test run execute inside a wait dialog; an import failure
        // is logged and reported.
        ExecuteWithWait el = new ExecuteWithWait() {
            @Override
            public void execute() {
                try {
                    BusinessIntelligence bu = CoreUtilityFactory.getUtilityImportExportBI().importBI(file, StaticObjects.getLogedEmpresa());
                    setCurrentObject(bu);
                    currentObjectToScreen();
                    testar();
                } catch (ExceptionService ex) {
                    logger.error(ex.getClass(), ex);
                    DialogsHelper.showError("Erro ao importar o BI.");
                }
            }
        };
        ThreadExecuteWithWait.execute(el, "Importando BI...");
    }

    private void btnImportarArquivoActionPerformed() {
        try {
            // Asks for a folder; a cancelled choice, or a path that is not an existing directory,
            // ends the import quietly.
            File dir = ContatoFileChooserUtilities.getDirectoryToSave(null);
            if ((dir == null) || (!dir.exists()) || (!dir.isDirectory())) {
                return;
            }
            File[] files = dir.listFiles();
            for (File file : files) {
                addFile(file);
            }
        } catch (ExceptionIO ex) {
            logger.error(ex);
            DialogsHelper.showError(ex.getMessage());
        }
    }

    /**
     * Accepts only names ending in ".jrxml", compared case-sensitively. The base name is cut at
     * the last dot and the file is skipped when a row already has that name. A sibling
     * <name>.jasper is read too when present. Example: a folder with rel.jrxml and rel.jasper
     * gives one row with both; sub.jrxml alone gives a row with JRXML bytes only.
     */
    private void addFile(File file) throws ExceptionIO {
        if (!file.getName().endsWith(".jrxml")) {
            return;
        }
        String name = file.getName();
        if (name.lastIndexOf(".") >= 0) {
            name = name.substring(0, name.lastIndexOf("."));
        }
        String finalName = name;
        List<BusinessIntelligenceFiles> arqs = tblArquivos.getObjects();
        Optional<BusinessIntelligenceFiles> found = arqs.stream().filter(i -> ToolMethods.isEquals(i.getNome(), finalName)).findFirst();
        if (!found.isPresent()) {
            BusinessIntelligenceFiles bo = new BusinessIntelligenceFiles();
            bo.setNome(name);
            bo.setSourceJrxml(ToolFile.getBytesFromFile(file));
            File jasper = new File(file.getParentFile(), finalName + ".jasper");
            if (jasper.exists()) {
                bo.setSourceJasper(ToolFile.getBytesFromFile(jasper));
            }
            tblArquivos.addRow(bo);
        }
    }

    private void exportarParamImg() {
        // Exports the selected image row's bytes to a file the user picks, suggested as
        // imagem.png; with no selection, or a cancelled chooser, nothing happens.
        BusinessIntelligenceDados bu = (BusinessIntelligenceDados) tblDadosAdicionaisImagens.getSelectedObject();
        if (bu == null) {
            return;
        }
        File f = ContatoFileChooserUtilities.getDirectoryAndFileToSave("imagem.png");
        if (f == null) {
            return;
        }
        try {
            ToolFile.writeBytesOnFile(f, bu.getDados());
            DialogsHelper.showInfo("Imagem salva!");
        } catch (ExceptionIO ex) {
            logger.error(ex);
            DialogsHelper.showError("Erro ao salvar a imagem: " + ex.getFormattedMessage());
        }
    }

    private void btnAdicionarParamOpcionalActionPerformed() {
        // A print option is added only once: its enum id serves as the row key, and the row starts
        // with the option's default value.
        EnumConstBusinessIntelligenceOpImpressao sel = (EnumConstBusinessIntelligenceOpImpressao) DialogsHelper.showInputDialog("Selecione", "", EnumConstBusinessIntelligenceOpImpressao.values());
        if (sel != null) {
            List<BusinessIntelligenceInfParam> params = this.tblParamsAdicionais.getObjects();
            Optional found = params.stream().filter(i -> TMethods.isEquals(i.getChave(), sel.getEnumId())).findFirst();
            if (!found.isPresent()) {
                BusinessIntelligenceInfParam p = new BusinessIntelligenceInfParam();
                p.setChave(sel.getEnumId());
                p.setValorParametro(sel.getValue());
                this.tblParamsAdicionais.addRow(p);
            }
        }
    }

    private void recompilarBIs() {
        // Runs only when the user answers 0 to the confirmation. The recompilation of every report
        // runs as a registered background task that reports success or failure in a dialog.
        int op = DialogsHelper.showQuestion("Este processo ira recompilar todos os layouts dos relatorios e atualiza-los. Pode levar v\u00ef\u00bf\u00bdrios minutos. Continuar?");
        if (op != 0) {
            return;
        }
        MentorRunnable mr = new MentorRunnable(getClass().getCanonicalName(), "Recompilando BI's") {
            @Override
            public void run() {
                try {
                    ServiceBusinessIntelligenceImpl service = getBean(ServiceBusinessIntelligenceImpl.class);
                    service.recompilarTodosBI();
                    DialogsHelper.showInfo("BI recompilados com sucesso.");
                } catch (Exception ex) {
                    logger.error(ex);
                    ex.printStackTrace();
                    DialogsHelper.showInfo("Erro ao recompilar os BI.");
                }
            }
        };
        registerStartMentorRunnable(mr);
    }

    /**
     * Exposes the layout type currently selected on the Layout tab to code outside this frame.
     */
    public EnumConstBusinessIntTipoTemplate getTipoTemplate() {
        return (EnumConstBusinessIntTipoTemplate) cmbTipoLayout.getSelectedItem();
    }

    private void eventoBtnAddEmpresas() {
        // Moves the selected companies to the registered list, and only when getCurrentState() is
        // not 0.
        if (getCurrentState() != 0) {
            this.contatoListBehavior.transferSelectItensList1ToList2();
        }
    }

    private void eventoBtnRemoverEmpresas() {
        // Moves selected companies back to the available list, with the same state rule as adding.
        if (getCurrentState() != 0) {
            this.contatoListBehavior.transferSelectItensList2ToList1();
        }
    }

    private void constructLists() {
        // Loads all companies into the available list for a new record.
        this.contatoListBehavior.constructLists(getEmpresas(), 1);
    }

    private List getEmpresas() {
        // Queries the companies again on every call, then returns the wrapper list, which may be
        // null or stale when the query fails or finds none.
        preencheEmpresas();
        return listEmpresa;
    }

    private void preencheEmpresas() {
        // An empty result shows an error and keeps the previous list. A service failure is logged
        // and shows the same message.
        String docError = "Primeiro cadastre as Empresas.";
        try {
            this.lista = (Collection<Empresa>) Service.simpleFindAll(CoreDAOFactory.getInstance().getDAOEmpresa());
            if ((this.lista == null) || (this.lista.isEmpty())) {
                ContatoDialogsHelper.showError(docError);
            } else {
                this.listEmpresa = new ArrayList();
                for (Empresa e : lista) {
                    BusinessIntelligenceEmpresa aux = new BusinessIntelligenceEmpresa();
                    aux.setEmpresa(e);
                    this.listEmpresa.add(aux);
                }
            }
        } catch (ExceptionService e) {
            logger.error(e.getMessage(), e);
            DialogsHelper.showError(docError);
        }
    }

    private void habilitarDesabilitarEmpresa(boolean habilitar) {
        pnlEmpresa.setVisible(habilitar);
    }

    @Override
    public void editAction() throws ExceptionService {
        BusinessIntelligence bu = (BusinessIntelligence) currentObject;
        if ((bu.getSerialLocalBI() != null) && (bu.getSerialLocalBI().trim().length() > 0)) {
            DialogsHelper.showInfo("BI esta versionado. Caso deseje altera-lo e nao correr o risco de perder tais modificacoes, marque-o como \"Nao versionar automaticamente\" no painel Versionamento.");
            cmbClassificacao.setReadOnly();
        } else {
            cmbClassificacao.setReadWrite();
        }
        if ((bu.getCarregarAuto() != null) && (bu.getCarregarAuto().shortValue() == 1)) {
            carregarAutomatico();
        }
        pnlBusinessJavaClassCodeFrame.setAndShowJDKHome();
    }

    @Override
    public void deleteAction() throws ExceptionService {
        // Deletion goes through the service with the current record, not through the generic DAO.
        ServiceBusinessIntelligenceImpl service = getBean(ServiceBusinessIntelligenceImpl.class);
        service.delete((BusinessIntelligence) currentObject);
    }

    @Override
    public void confirmAction() throws ExceptionService {
        try {
            ServiceBusinessIntelligenceImpl service = getBean(ServiceBusinessIntelligenceImpl.class);
            currentObject = service.saveOrUpdate((BusinessIntelligence) currentObject);
        } catch (Exception ex) {
            throw new ExceptionService(ex);
        }
    }

    // Variables declaration - do not modify                     
    private ContatoButton btnAddEmpresas;
    private ContatoButton btnAdicionar;
    private ContatoButton btnAdicionarArquivo;
    private ContatoButton btnAdicionarDadosImagens;
    private ContatoButton btnAdicionarNodos;
    private ContatoButton btnAdicionarParamOpcional;
    private ContatoButton btnExportar;
    private ContatoButton btnExportarTodos;
    private ContatoButton btnGerarTemplate;
    private ContatoButton btnImportarArquivo;
    private ContatoButton btnRemover;
    private ContatoButton btnRemoverArquivo;
    private ContatoButton btnRemoverDadosImagens;
    private ContatoButton btnRemoverEmpresas;
    private ContatoButton btnRemoverNodos;
    private ContatoDeleteButton btnRemoverParamOpcional;
    private ContatoButton btnTestarRelatorio;
    private ContatoCheckBox chcAtivo;
    /**
     * Drives polling: LoadAutomatico keeps running only while this box is ticked, and addFiles
     * ticks it after new templates are added.
     */
    private ContatoCheckBox chcCarregarAutomatico;
    private ContatoCheckBox chcHabillitarEmpresa;
    private ContatoCheckBox chcNaoVersionarAuto;
    private ContatoComboBox cmbBIFonteDados;
    private ContatoComboBox cmbClassificacao;
    private ContatoComboBox cmbImpressora;
    private ContatoComboBox cmbTipoLayout;
    private ContatoLabel contatoLabel1;
    private ContatoLabel contatoLabel10;
    private ContatoLabel contatoLabel11;
    private ContatoLabel contatoLabel12;
    private ContatoLabel contatoLabel13;
    private ContatoLabel contatoLabel14;
    private ContatoLabel contatoLabel15;
    private ContatoLabel contatoLabel16;
    private ContatoLabel contatoLabel17;
    private ContatoLabel contatoLabel18;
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
    private ContatoTabbedPane contatoTabbedPane1;
    private ContatoTabbedPane contatoTabbedPane2;
    private ContatoTabbedPane contatoTabbedPane3;
    private ContatoButtonGroup groupTipoBI;
    private ContatoButtonGroup groupTipoImpressora;
    private ContatoLabel jLabel7;
    private ContatoLabel jLabel9;
    private JScrollPane jScrollPane10;
    private JScrollPane jScrollPane2;
    private JScrollPane jScrollPane3;
    private JScrollPane jScrollPane4;
    private JScrollPane jScrollPane5;
    private JScrollPane jScrollPane6;
    private JScrollPane jScrollPane7;
    private JScrollPane jScrollPane8;
    private JScrollPane jScrollPane9;
    private ContatoLabel lblNomeImpressora;
    /**
     * Shows the result and time of the last layout reload on the Layout tab.
     */
    private ContatoLabel lblStatus;
    /**
     * Bottom status label; it mirrors lblStatus after each reload and is reset by clearScreen.
     */
    private ContatoLabel lblStatus1;
    private ContatoList listGruposUsuarios;
    private ContatoList listaEmpresaDisponiveis;
    /**
     * Right-hand list of companies the report is filtered by, read into the info part in
     * screenToCurrentObject.
     */
    private ContatoList listaEmpresasCadastradas;
    private ContatoPanel pnlCadastro;
    private DadosAdicionaisBIFrame pnlDadosAdicinaisNova;
    private ContatoPanel pnlDadosAdicionais;
    private ContatoPanel pnlDadosAdicionaisDados;
    private ContatoPanel pnlEmpresa;
    private ContatoPanel pnlLayout;
    /**
     * Container for whichever data-source sub-panel showPanels puts in; it is empty until a type
     * is selected.
     */
    private ContatoPanel pnlPainelBI;
    private AutoCompleteSearchEntityFrame pnlPessoaResponsavel;
    private ContatoPanel pnlSeguranca;
    private AutoCompleteSearchEntityFrame pnlUsuarioNaoVersionar;
    private ContatoRadioButton rdbImpressaoDiretaImpPadrao;
    private ContatoRadioButton rdbImpressaoDiretaSelImpressora;
    private ContatoRadioButton rdbNaoImprimirDireto;
    private ContatoTabbedPane tabBusinessInteligence;
    private ContatoTabbedPane tabLayout;
    private ContatoTable tblArquivos;
    private ContatoTable tblDadosAdicionaisImagens;
    private ContatoTable tblFormatoSaida;
    private ContatoTable tblNodos;
    private ContatoTable tblParamsAdicionais;
    private ContatoTextField txtCodigoDocumentacao;
    private DataCadastroTextField txtDataCadastro;
    private ContatoTextField txtDescricaoBI;
    private EmpresaTextField txtEmpresa;
    private IdentificadorTextField txtIdentificador;
    private ContatoTextField txtMotivo;
    private ContatoTextField txtNomeArquivoGerado;
    private ContatoTextField txtNrControle;
    private ContatoLongTextField txtNumeroBI;
    private ContatoLongTextField txtNumeroVersao;
    private ContatoLongTextField txtNumeroVersaoRep;
    private ContatoTextArea txtObservacao;
    /**
     * Folder that loadFileJRXML and loadFileJASPER read from; it is set from loaded, generated or
     * imported files and stored as caminhoJrxmlLayoutDef.
     */
    private ContatoTextField txtPath;
    private ContatoTextField txtSenhaProtecaoBI;
    private ContatoTextField txtSerialBI1;
    private ContatoTextField txtTituloRelatorio;
    private ContatoIntegerTextField txtVersaoCriacaoBI;
    // End of variables declaration                   

}
