/*
 * A modal Swing dialog lets the user browse a catalogue of business-intelligence models kept on a
 * remote service and download one chosen version. The user finds a model through one of three
 * tabs: the menu tree, where picking a Nodo asks the server for models linked to that node; a
 * module tree fetched from the server on first visit; or a direct search by number. Each of these
 * paths fills the imports table on a background wait thread. Picking an import row fills the
 * repositories table, and picking a repository fills the versions table and its notes, so the
 * three tables cascade. The capture button reads all three selections, fetches the full version
 * into contentBI, and closes the dialog, and showDialog then returns that value.
 */
package mentor.gui.frame.businessintelligence.menutransportbi;

import com.fasterxml.jackson.core.type.TypeReference;
import com.touchcomp.basementor.constants.enums.EnumConstantsMentorStatus;
import com.touchcomp.basementor.constants.enums.bi.EnumConstTipoRepositorioBI;
import com.touchcomp.basementor.constants.enums.proxy.EnumConstTipoProxy;
import com.touchcomp.basementor.model.vo.Nodo;
import com.touchcomp.basementorexceptions.exceptions.ExceptionBase;
import com.touchcomp.basementorexceptions.exceptions.impl.webservice.ExceptionWebService;
import com.touchcomp.basementorlogger.TLogger;
import com.touchcomp.basementorproperties.local.NetworkPropertiesLocal;
import com.touchcomp.basementorservice.components.proxy.CompProxy;
import com.touchcomp.basementortools.tools.methods.ToolMethods;
import com.touchcomp.basementortools.tools.webserviceclient.ToolRESTWebServiceClient;
import com.touchcomp.touchvomodel.vo.importacaobi.repositorio.DTOImportacaoBIConsulta;
import com.touchcomp.touchvomodel.vo.importacaobi.repositorio.DTOImportacaoBIRes;
import com.touchcomp.touchvomodel.vo.importacaobi.repositorio.DTOVersaoBICompleto;
import com.touchcomp.touchvomodel.web.WebDTOResult;

import contato.swing.ContatoLabel;
import contato.swing.ContatoList;
import contato.swing.ContatoTree;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.util.ArrayList;
import java.util.List;

import javax.swing.DefaultListModel;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.dialogs.auxiliar.ShowErrorMsgLogFrame;
import mentor.gui.frame.businessintelligence.menutransportbi.model.ImportacaoBITranspColumnModel;
import mentor.gui.frame.businessintelligence.menutransportbi.model.ImportacaoBITranspTableModel;
import mentor.gui.frame.businessintelligence.menutransportbi.model.RepositorioBITranspColumnModel;
import mentor.gui.frame.businessintelligence.menutransportbi.model.RepositorioBITranspTableModel;
import mentor.gui.frame.businessintelligence.menutransportbi.model.VersaoBITranspColumnModel;
import mentor.gui.frame.businessintelligence.menutransportbi.model.VersaoBITranspTableModel;
import mentor.gui.frame.framework.main.MainFrame;
import mentor.gui.frame.framework.modulos.MenuTreeFrame;
import mentor.gui.frame.framework.wait.ExecuteWithWait;
import mentor.gui.frame.framework.wait.ThreadExecuteWithWait;
import mentor.service.ServiceFactory;
import mentor.service.StaticObjects;

import mentorcore.exceptions.ExceptionService;
import mentorcore.properties.LocalProperties;
import mentorcore.service.CoreRequestContext;

/**
 * Besides being the dialog, the frame is the ListSelectionListener for both search-result lists;
 * valueChanged tells them apart by event source.
 */
public class MenuTransportarBiFrame extends JDialog implements ListSelectionListener {

    /**
     * Menu node chosen in the menu tree; MenuListener sets it before starting
     * buscarNodosRelacionados, whose worker reads its identifier when it runs.
     */
    private Nodo selectedNodo;
    private static final TLogger logger = TLogger.get(MenuTreeFrame.class);
    /**
     * Created lazily by getListMenu; while the menu search text is not blank, this list replaces
     * the tree in the scrollMenu viewport.
     */
    private ContatoList menuList;
    /**
     * Module-tab counterpart of menuList, created lazily by getMenuListModulos and shown in
     * scrollMenu1 in place of treeMenuModulos during a search.
     */
    private ContatoList menuListModulos;
    /**
     * Result handed back by showDialog; it stays null unless selecionarBI finishes a successful
     * download before the dialog is disposed.
     */
    private DTOVersaoBICompleto contentBI;
    /**
     * Becomes true only after the module catalogue has loaded and been installed, so later tab
     * switches skip the question. A refusal or a failed load leaves it false, and the next visit
     * asks again.
     */
    private boolean loadedModulos;

    /**
     * initComponents must run first because it creates every widget. initTree then swaps the
     * placeholder tree root for the server menu, and the three table initialisers replace the
     * placeholder DefaultTableModels that initComponents installed.
     */
    public MenuTransportarBiFrame() {
        initComponents();
        treeMenu.setEnableAndDrop(true);
        treeMenu.putClientProperty("ACCESS", 1);
        initTree();
        initTableImportacao();
        initTableRepositorios();
        initTableVersoes();
        // The notes area only shows the description of the selected repository, so the user cannot
        // edit it.
        contatoTextArea1.setEditable(false);
        setTitle("Repositorio BI | Exemplo Sistemas");
    }

    /**
     * Installs the repository table models and the listener that drives the second step of the
     * cascade, from repository to versions.
     */
    private void initTableRepositorios() {
        tblRepositorios.setModel(new RepositorioBITranspTableModel(new ArrayList<>()));
        tblRepositorios.setColumnModel(new RepositorioBITranspColumnModel());
        tblRepositorios.setAutoKeyEventListener(true);
        tblRepositorios.setReadWrite();
        tblRepositorios.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
            @Override
            public void valueChanged(ListSelectionEvent e) {
                // When a repository row is selected, its version list goes into the versions table
                // and its description into the notes area. The first version row is then selected,
                // so a capture can proceed without an extra click.
                if (tblRepositorios.getSelectedObject() != null) {
                    DTOImportacaoBIConsulta.TempRepositorioBI imp = (DTOImportacaoBIConsulta.TempRepositorioBI) tblRepositorios.getSelectedObject();
                    tblVersoesRep.addRows(imp.getVersaosRepositorioBI(), false);
                    contatoTextArea1.setText(imp.getDescricao());
                    tblVersoesRep.setSelectRows(0, 0);
                } else {
                    tblVersoesRep.clear();
                }
            }
        });
    }

    /**
     * Sets up the first step of the cascade. Selecting an import loads its repositories and
     * selects the first one, which fires the repository listener and fills the versions table, so
     * one click on an import populates all three tables.
     */
    private void initTableImportacao() {
        tblImportacoes.setModel(new ImportacaoBITranspTableModel(new ArrayList<>()));
        tblImportacoes.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
            @Override
            public void valueChanged(ListSelectionEvent e) {
                if (tblImportacoes.getSelectedObject() != null) {
                    DTOImportacaoBIConsulta imp = (DTOImportacaoBIConsulta) tblImportacoes.getSelectedObject();
                    tblRepositorios.addRows(imp.getRepositorios(), false);
                    // The first repository is selected only when the import has repositories. An
                    // import with none leaves the repository and version selections empty.
                    if (tblRepositorios.getRowCount() > 0) {
                        tblRepositorios.setSelectRows(0, 0);
                    }
                } else {
                    tblRepositorios.clear();
                }
            }
        });
        tblImportacoes.setColumnModel(new ImportacaoBITranspColumnModel());
        tblImportacoes.setAutoKeyEventListener(true);
        tblImportacoes.setReadWrite();
    }

    /**
     * Unlike the other two tables, the versions table gets no selection listener here; its
     * selection is only read when selecionarBI runs.
     */
    private void initTableVersoes() {
        tblVersoesRep.setModel(new VersaoBITranspTableModel(new ArrayList<>()));
        tblVersoesRep.setColumnModel(new VersaoBITranspColumnModel());
        tblVersoesRep.setAutoKeyEventListener(true);
        tblVersoesRep.setReadWrite();
    }

    /**
     * Builds the whole layout on GridBagLayout. The capture button and the status label sit on the
     * top two rows. Below them, on the right, a vertical split holds the imports/repositories
     * horizontal split above the versions table and notes. On the left, the tabbed pane holds the
     * three search tabs. The tree roots and table models created here are placeholders that the
     * constructor replaces.
     */
    private void initComponents() {

        contatoButton5 = new contato.swing.ContatoButton();
        lblStatus = new ContatoLabel();
        contatoSplitPane2 = new contato.swing.ContatoSplitPane();
        contatoPanel6 = new contato.swing.ContatoPanel();
        contatoSplitPane1 = new contato.swing.ContatoSplitPane();
        contatoPanel4 = new contato.swing.ContatoPanel();
        jLabel1 = new ContatoLabel();
        jScrollPane1 = new javax.swing.JScrollPane();
        tblImportacoes = new contato.swing.ContatoTable();
        contatoPanel5 = new contato.swing.ContatoPanel();
        jScrollPane2 = new javax.swing.JScrollPane();
        tblRepositorios = new contato.swing.ContatoTable();
        jLabel2 = new ContatoLabel();
        contatoPanel7 = new contato.swing.ContatoPanel();
        jLabel3 = new ContatoLabel();
        jScrollPane3 = new javax.swing.JScrollPane();
        tblVersoesRep = new contato.swing.ContatoTable();
        contatoPanel3 = new contato.swing.ContatoPanel();
        jScrollPane4 = new javax.swing.JScrollPane();
        contatoTextArea1 = new contato.swing.ContatoTextArea();
        tabMenu = new contato.swing.ContatoTabbedPane();
        contatoPanel9 = new contato.swing.ContatoPanel();
        scrollMenu = new javax.swing.JScrollPane();
        treeMenu = new contato.swing.ContatoTree();
        contatoPanel1 = new contato.swing.ContatoPanel();
        txtDescricaoRecurso = new contato.swing.ContatoTextField();
        contatoLabel3 = new ContatoLabel();
        contatoPanel2 = new contato.swing.ContatoPanel();
        pnlModulos = new contato.swing.ContatoPanel();
        scrollMenu1 = new javax.swing.JScrollPane();
        treeMenuModulos = new contato.swing.ContatoTree();
        contatoLabel4 = new ContatoLabel();
        txtDescricaoRecursoModulos = new contato.swing.ContatoTextField();
        contatoPanel10 = new contato.swing.ContatoPanel();
        contatoLabel5 = new ContatoLabel();
        txtNumeroBI = new contato.swing.ContatoTextField();
        btnConsultarDireto = new contato.swing.ContatoConfirmButton();

        getContentPane().setLayout(new java.awt.GridBagLayout());

        // The "Capturar BI" button is the only trigger for selecionarBI, which downloads the
        // selected version.
        contatoButton5.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/check.png"))); // NOI18N
        contatoButton5.setText("Capturar BI");
        contatoButton5.setMaximumSize(new java.awt.Dimension(130, 20));
        contatoButton5.setMinimumSize(new java.awt.Dimension(130, 20));
        contatoButton5.setPreferredSize(new java.awt.Dimension(130, 20));
        contatoButton5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                contatoButton5ActionPerformed(evt);
            }
        });
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        // A gridwidth of 4 lets the button and the status label span the columns used by the tabs
        // and the split pane below them.
        gridBagConstraints.gridwidth = 4;
        getContentPane().add(contatoButton5, gridBagConstraints);

        lblStatus.setText("Status");
        lblStatus.setFont(new java.awt.Font("Tahoma", 0, 14));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.insets = new java.awt.Insets(3, 0, 3, 0);
        getContentPane().add(lblStatus, gridBagConstraints);

        contatoSplitPane2.setOrientation(javax.swing.JSplitPane.VERTICAL_SPLIT);

        // Places the divider between the imports panel and the repositories panel at 500 pixels
        // from the left.
        contatoSplitPane1.setDividerLocation(500);

        jLabel1.setText("BI's Importados");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 4, 0, 0);
        contatoPanel4.add(jLabel1, gridBagConstraints);

        jScrollPane1.setMinimumSize(new java.awt.Dimension(160, 200));
        jScrollPane1.setPreferredSize(new java.awt.Dimension(160, 200));

        // Placeholder 4×4 model; initTableImportacao replaces it before the dialog is shown.
        tblImportacoes.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {
                {null, null, null, null},
                {null, null, null, null},
                {null, null, null, null},
                {null, null, null, null}
            },
            new String [] {
                "Title 1", "Title 2", "Title 3", "Title 4"
            }
        ));
        jScrollPane1.setViewportView(tblImportacoes);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.1;
        gridBagConstraints.insets = new java.awt.Insets(0, 3, 0, 3);
        contatoPanel4.add(jScrollPane1, gridBagConstraints);

        contatoSplitPane1.setLeftComponent(contatoPanel4);

        jScrollPane2.setMinimumSize(new java.awt.Dimension(200, 200));
        jScrollPane2.setPreferredSize(new java.awt.Dimension(200, 200));

        tblRepositorios.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {
                {null, null, null, null},
                {null, null, null, null},
                {null, null, null, null},
                {null, null, null, null}
            },
            new String [] {
                "Title 1", "Title 2", "Title 3", "Title 4"
            }
        ));
        jScrollPane2.setViewportView(tblRepositorios);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.1D;
        gridBagConstraints.weighty = 0.1;
        contatoPanel5.add(jScrollPane2, gridBagConstraints);

        jLabel2.setText("Repósitorios");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 4, 0, 0);
        contatoPanel5.add(jLabel2, gridBagConstraints);

        contatoSplitPane1.setRightComponent(contatoPanel5);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 5;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.1;
        contatoPanel6.add(contatoSplitPane1, gridBagConstraints);

        contatoSplitPane2.setLeftComponent(contatoPanel6);

        jLabel3.setText("Versões");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 4, 0, 0);
        contatoPanel7.add(jLabel3, gridBagConstraints);

        jScrollPane3.setMinimumSize(new java.awt.Dimension(300, 200));
        jScrollPane3.setPreferredSize(new java.awt.Dimension(300, 200));

        tblVersoesRep.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {
                {null, null, null, null},
                {null, null, null, null},
                {null, null, null, null},
                {null, null, null, null}
            },
            new String [] {
                "Title 1", "Title 2", "Title 3", "Title 4"
            }
        ));
        jScrollPane3.setViewportView(tblVersoesRep);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 2, 0, 0);
        contatoPanel7.add(jScrollPane3, gridBagConstraints);

        contatoPanel3.setBorder(javax.swing.BorderFactory.createTitledBorder("Observação"));

        contatoTextArea1.setColumns(20);
        contatoTextArea1.setLineWrap(true);
        contatoTextArea1.setRows(5);
        contatoTextArea1.setWrapStyleWord(true);
        jScrollPane4.setViewportView(contatoTextArea1);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.1;
        contatoPanel3.add(jScrollPane4, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.1;
        contatoPanel7.add(contatoPanel3, gridBagConstraints);

        contatoSplitPane2.setRightComponent(contatoPanel7);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 7;
        // Spanning rows 7 and 8 puts the split pane beside the tab pane, which sits in row 8 of
        // column 0.
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.1;
        getContentPane().add(contatoSplitPane2, gridBagConstraints);

        // Every change of tab reaches tabMenuStateChanged, which starts the module load only for
        // the modules tab.
        tabMenu.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                tabMenuStateChanged(evt);
            }
        });

        scrollMenu.setMinimumSize(new java.awt.Dimension(300, 277));
        scrollMenu.setPreferredSize(new java.awt.Dimension(300, 277));

        // Placeholder root; initTree replaces the model with the server menu, and it stays only if
        // that call fails.
        javax.swing.tree.DefaultMutableTreeNode treeNode1 = new javax.swing.tree.DefaultMutableTreeNode("root");
        treeMenu.setModel(new javax.swing.tree.DefaultTreeModel(treeNode1));
        scrollMenu.setViewportView(treeMenu);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 4, 0, 0);
        contatoPanel9.add(scrollMenu, gridBagConstraints);

        // Caret updates fire on each keystroke and also on plain caret moves, so the menu search
        // reruns as the user types.
        txtDescricaoRecurso.addCaretListener(new javax.swing.event.CaretListener() {
            public void caretUpdate(javax.swing.event.CaretEvent evt) {
                txtDescricaoRecursoCaretUpdate(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.gridwidth = 12;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.insets = new java.awt.Insets(0, 4, 0, 0);
        contatoPanel1.add(txtDescricaoRecurso, gridBagConstraints);

        contatoLabel3.setText("Pesquisa de recursos");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(3, 4, 0, 0);
        contatoPanel1.add(contatoLabel3, gridBagConstraints);

        contatoPanel1.add(contatoPanel2, new java.awt.GridBagConstraints());

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        contatoPanel9.add(contatoPanel1, gridBagConstraints);

        tabMenu.addTab("Menu", contatoPanel9);

        scrollMenu1.setMinimumSize(new java.awt.Dimension(300, 277));
        scrollMenu1.setPreferredSize(new java.awt.Dimension(300, 277));

        // The module tree keeps this placeholder root until loadDataModulos installs the
        // downloaded catalogue.
        treeNode1 = new javax.swing.tree.DefaultMutableTreeNode("root");
        treeMenuModulos.setModel(new javax.swing.tree.DefaultTreeModel(treeNode1));
        scrollMenu1.setViewportView(treeMenuModulos);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 4, 0, 0);
        pnlModulos.add(scrollMenu1, gridBagConstraints);

        contatoLabel4.setText("Pesquisa de recursos");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(3, 4, 0, 0);
        pnlModulos.add(contatoLabel4, gridBagConstraints);

        // Same live search as the menu tab, but over the module tree.
        txtDescricaoRecursoModulos.addCaretListener(new javax.swing.event.CaretListener() {
            public void caretUpdate(javax.swing.event.CaretEvent evt) {
                txtDescricaoRecursoModulosCaretUpdate(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.gridwidth = 12;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.insets = new java.awt.Insets(0, 4, 0, 0);
        pnlModulos.add(txtDescricaoRecursoModulos, gridBagConstraints);

        tabMenu.addTab("Módulos", pnlModulos);

        contatoLabel5.setText("Número BI");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(3, 4, 0, 0);
        contatoPanel10.add(contatoLabel5, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.insets = new java.awt.Insets(0, 4, 0, 0);
        contatoPanel10.add(txtNumeroBI, gridBagConstraints);

        // The direct-search button reads txtNumeroBI and queries the server by BI number.
        btnConsultarDireto.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnConsultarDiretoActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.1;
        gridBagConstraints.insets = new java.awt.Insets(0, 3, 0, 0);
        contatoPanel10.add(btnConsultarDireto, gridBagConstraints);

        tabMenu.addTab("Pesq. Direta", contatoPanel10);

        // The tab pane fills only vertically in column 0, so its width comes from the 300-pixel
        // preferred size of its scroll panes.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.fill = java.awt.GridBagConstraints.VERTICAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        getContentPane().add(tabMenu, gridBagConstraints);
    }

    private void txtDescricaoRecursoCaretUpdate(javax.swing.event.CaretEvent evt) {
        txtDescricaoRecurso();
    }

    private void contatoButton5ActionPerformed(java.awt.event.ActionEvent evt) {
        selecionarBI();
    }

    /**
     * Delegates to the no-argument overload of the same name, which does the search.
     */
    private void txtDescricaoRecursoModulosCaretUpdate(javax.swing.event.CaretEvent evt) {
        txtDescricaoRecursoModulosCaretUpdate();
    }

    private void btnConsultarDiretoActionPerformed(java.awt.event.ActionEvent evt) {
        btnConsultarDiretoActionPerformed();
    }

    /**
     * Runs on every switch to the modules tab; loadDataModulos returns at once after a successful
     * load, so the confirmation question is only repeated until then.
     */
    private void tabMenuStateChanged(javax.swing.event.ChangeEvent evt) {
        if (tabMenu.getSelectedComponent().equals(pnlModulos)) {
            loadDataModulos();
        }
    }

    /**
     * Fetches the menu root from the menu service through the "inicializarMenuTreeNodo" operation
     * and registers the selection listeners on both trees. If the service throws, the error is
     * logged and shown, and the rest of the try block is skipped. The menu tree then keeps its
     * placeholder root, and neither tree gets its listener.
     */
    private void initTree() {
        try {
            TreeNode root = (TreeNode) ServiceFactory.getMenuService().execute(new CoreRequestContext(), "inicializarMenuTreeNodo");
            DefaultTreeModel model = new DefaultTreeModel(root);
            treeMenu.setModel(model);
            treeMenu.addTreeSelectionListener(new MenuListener());
            treeMenuModulos.addTreeSelectionListener(new MenuClassificacaoListener());
            treeMenu.setEditable(false);
            // The tree cannot be edited, but its nodes can be dragged.
            treeMenu.setDragEnabled(true);
        } catch (ExceptionService ex) {
            logger.error(ex.getClass(), ex);
            DialogsHelper.showError("Erro ao construir o Menu.");
        }
    }

    /**
     * A selection in either search-result list puts the matching tree back in front and selects
     * the chosen node there. That tree selection fires the tree's own listener, which starts the
     * server query.
     */
    @Override
    public void valueChanged(ListSelectionEvent e) {
        if (e.getSource().equals(menuList)) {
            changeResourceList();
        } else if (e.getSource().equals(menuListModulos)) {
            changeResourceListModulos();
        }
    }

    /**
     * Text that is not blank, whitespace aside, rebuilds the result list and shows it in place of
     * the tree. Blank text restores the tree. The untrimmed text is what gets searched.
     */
    private void txtDescricaoRecurso() {
        String text = txtDescricaoRecurso.getText();
        if ((text != null) && (text.trim().length() > 0)) {
            initMenuList(text);
            menuListToFront();
        } else {
            menuTreeToFront();
        }
    }

    private void menuTreeToFront() {
        scrollMenu.setViewportView(treeMenu);
    }

    /**
     * Each call builds a fresh list model from the depth-first search results, so the list always
     * reflects the current text and never earlier searches.
     */
    private void initMenuList(String text) {
        List lista = findResourcesWithDescription(text);
        DefaultListModel m = new DefaultListModel();
        for (Object o : lista) {
            m.addElement(o);
        }
        getListMenu().setModel(m);
    }

    /**
     * The list is created once, and the frame registers as its selection listener only at
     * creation, so repeated searches never add a duplicate listener.
     */
    private ContatoList getListMenu() {
        if (menuList == null) {
            menuList = new ContatoList();
            menuList.setMinimumSize(new Dimension(100, 200));
            menuList.addListSelectionListener(this);
        }
        return menuList;
    }

    /**
     * Reads the menuList field directly. This works because txtDescricaoRecurso always calls
     * initMenuList, which creates the list through getListMenu, before calling this method.
     * revalidate makes the scroll pane lay out the new view.
     */
    private void menuListToFront() {
        GridBagConstraints constraints = new GridBagConstraints();
        constraints.gridx = 0;
        constraints.gridy = 3;
        constraints.fill = GridBagConstraints.BOTH;
        constraints.weightx = 1;
        constraints.weighty = 1;
        scrollMenu.remove(treeMenu);
        scrollMenu.setViewportView(menuList);
        scrollMenu.revalidate();
    }

    /**
     * Searches the model the menu tree currently holds, starting from its root.
     */
    private List findResourcesWithDescription(String text) {
        DefaultMutableTreeNode node = (DefaultMutableTreeNode) treeMenu.getModel().getRoot();
        return findResources(node, text);
    }

    /**
     * Pre-order depth-first search, so results come out in tree order. A node matches when the
     * lowercased identifier followed by the description contains the lowercased query and the node
     * has a frame class that is not blank. For example, identifier 12, description "Vendas" and
     * query "2ven" give "12vendas", where indexOf returns 1, so it matches. Nodes with a null
     * description never match, and nodes that are not Nodo objects are skipped, but their children
     * are still searched.
     */
    private List findResources(DefaultMutableTreeNode node, String str) {
        List nodos = new ArrayList();

        if (node != null) {
            Object o = node.getUserObject();
            if (o instanceof Nodo) {
                Nodo nodo = (Nodo) o;
                int count = -1;
                if (nodo.getDescricao() != null) {
                    String x = nodo.getIdentificador() + nodo.getDescricao();
                    count = x.toLowerCase().indexOf(str.toLowerCase());
                }
                // count stays -1 when the description is null, so the first condition rejects such
                // nodes before the frame class is checked.
                if ((count > -1) && (nodo.getFrameClass() != null) && (nodo.getFrameClass().trim().length() > 0)) {
                    nodos.add(nodo);
                }
            }
            for (int i = 0; i < node.getChildCount(); i++) {
                DefaultMutableTreeNode n = (DefaultMutableTreeNode) node.getChildAt(i);
                nodos.addAll(findResources(n, str));
            }
        }
        return nodos;
    }

    /**
     * The tree is put back in front before the selection is made, so the user sees the node being
     * selected. A null selected value, as when the list is emptied, selects nothing, but the
     * search text is still cleared.
     */
    private void changeResourceList() {
        getListMenu().setCursor(new Cursor(Cursor.WAIT_CURSOR));
        JList lista = getListMenu();
        menuTreeToFront();
        setSelectInTreeMenu(lista.getSelectedValue());
        getListMenu().setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
    }

    /**
     * Module-tab mirror of changeResourceList, working on the module list and treeMenuModulos.
     */
    private void changeResourceListModulos() {
        getMenuListModulos().setCursor(new Cursor(Cursor.WAIT_CURSOR));
        JList lista = getMenuListModulos();
        menuTreeModulosToFront();
        setSelectInTreeMenuModulos(lista.getSelectedValue());
        getMenuListModulos().setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
    }

    /**
     * index is reset to 1 before each search. After the attempt, the search field is cleared
     * whether or not a node was found.
     */
    private synchronized void setSelectInTreeMenu(Object selectedValue) {
        DefaultMutableTreeNode node = (DefaultMutableTreeNode) treeMenu.getModel().getRoot();
        index = 1;
        selectPath(node, selectedValue);
        txtDescricaoRecurso.clear();
    }

    private synchronized void setSelectInTreeMenuModulos(Object selectedValue) {
        DefaultMutableTreeNode node = (DefaultMutableTreeNode) treeMenuModulos.getModel().getRoot();
        index = 1;
        selectPathModulos(node, selectedValue);
        txtDescricaoRecursoModulos.clear();
    }
    /**
     * Walk counter shared by both path searches: reset to 1 by the two setSelect methods and
     * incremented once for each child visited.
     */
    private int index = 0;

    /**
     * Depth-first search comparing each node's user object with equals. The first match becomes
     * the tree selection, and true stops the rest of the walk. Trace for root→A→B with B equal to
     * the value: root does not match, A is visited (index 2), A does not match, B is visited
     * (index 3), and B matches, so the path [root, A, B] is selected. A node whose user object is
     * null ends its branch, so its subtree is never searched.
     */
    private boolean selectPath(DefaultMutableTreeNode node, Object selectedValue) {
        if ((selectedValue != null) && (node.getUserObject() != null)) {
            Object aux = node.getUserObject();
            if (selectedValue.equals(aux)) {
                treeMenu.setSelectionPath(new TreePath(node.getPath()));
                return true;
            }
            for (int i = 0; i < node.getChildCount(); i++) {
                index++;
                if (selectPath((DefaultMutableTreeNode) node.getChildAt(i), selectedValue)) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    /**
     * Same search over the module tree. The values come from findResourcesModulos, so a match
     * fires MenuClassificacaoListener and starts a query by BI number.
     */
    private boolean selectPathModulos(DefaultMutableTreeNode node, Object selectedValue) {
        if ((selectedValue != null) && (node.getUserObject() != null)) {
            Object aux = node.getUserObject();
            if (selectedValue.equals(aux)) {
                treeMenuModulos.setSelectionPath(new TreePath(node.getPath()));
                return true;
            }
            for (int i = 0; i < node.getChildCount(); i++) {
                index++;
                if (selectPathModulos((DefaultMutableTreeNode) node.getChildAt(i), selectedValue)) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    /**
     * Because the dialog is modal, setVisible blocks until dispose. The method returns whatever
     * selecionarBI stored, or null if the user closed the dialog without capturing. The dialog is
     * sized like the main frame and centred on the screen.
     */
    public static DTOVersaoBICompleto showDialog() {
        MenuTransportarBiFrame i = new MenuTransportarBiFrame();
        i.setSize(MainFrame.getInstance().getMainFrameSizeOnScreen());
        i.setLocationRelativeTo(null);
        i.setModal(true);
        i.setVisible(true);
        return i.contentBI;
    }

    public Nodo getSelectedNodo() {
        return selectedNodo;
    }

    /**
     * Set by MenuListener just before buscarNodosRelacionados is scheduled.
     */
    public void setSelectedNodo(Nodo selectedNodo) {
        this.selectedNodo = selectedNodo;
    }

    /**
     * Asks the server for the models linked to the selected menu node and appends them to the
     * imports table. The GET path is
     * /noauth/internal-services/repositorio-bi/consultar-bi-nodo/{node id}/{company
     * CNPJ}/{repository type}; node 35, for example, yields …/consultar-bi-nodo/35/<cnpj>/<type>.
     */
    private void buscarNodosRelacionados() {

        ExecuteWithWait e = () -> {
            try {

                // Read when the worker runs, not when it is scheduled, so the node used is
                // whichever one is selected at that moment.
                Long idNodo = getSelectedNodo().getIdentificador();
                String cnpj = StaticObjects.getLogedEmpresa().getPessoa().getComplemento().getCnpj();
                // The server address is resolved through the HTTP navigation proxy on every call,
                // so proxy changes apply without reopening the dialog.
                String servidor = NetworkPropertiesLocal.getInstance().getEnderecoServidorAtendimentos(CompProxy.getProxy(StaticObjects.getProxy(EnumConstTipoProxy.NAVEGACAO_HTTP)));
                StringBuilder url = new StringBuilder();
                url.append("/noauth/internal-services");
                url.append("/repositorio-bi/consultar-bi-nodo");
                url.append("/").append(idNodo);
                url.append("/").append(cnpj);
                url.append("/").append(EnumConstTipoRepositorioBI.BI.getValue());
                // The TypeReference keeps the generic element type, so Jackson builds
                // DTOImportacaoBIConsulta objects instead of plain maps.
                WebDTOResult<List<DTOImportacaoBIConsulta>> w = (WebDTOResult) ToolRESTWebServiceClient.createServiceGet(servidor, url.toString(), new TypeReference<WebDTOResult<List<DTOImportacaoBIConsulta>>>() {
                });
                // On a status other than success, the server message is shown and the imports
                // table is left as MenuListener cleared it.
                if (!ToolMethods.isEquals(w.getStatus(), EnumConstantsMentorStatus.SUCESSO)) {
                    DialogsHelper.showInfo("Houve um erro ao buscar os dados: " + w.getMessage());
                    return;
                }
                tblImportacoes.addRows(w.getResult(), false);
            } catch (ExceptionWebService ex) {
                TLogger.get(getClass()).error(ex);
                DialogsHelper.showInfo("Houve um erro ao buscar os dados: " + ex.getFormattedMessage());
            } catch (Throwable ex) {
                TLogger.get(getClass()).error(ex);
                DialogsHelper.showInfo("Houve um erro ao buscar os dados: " + ex.getMessage());
            }
        };
        ThreadExecuteWithWait.execute(e, "Conectando ao servidor e carregando BI's disponíveis.");

    }

    /**
     * Returns without a query when ToolMethods.isStrWithData rejects the text. The text is passed
     * on unparsed and ends up verbatim as a path segment.
     */
    private void btnConsultarDiretoActionPerformed() {
        String numero = txtNumeroBI.getText();
        if (!ToolMethods.isStrWithData(numero)) {
            return;
        }
        buscarBINrControle(numero);
    }

    /**
     * Validates the three selections in the order import, repository, version, so the message
     * names the first one missing. On success it stores the downloaded version and disposes the
     * dialog, which releases showDialog. On failure the error dialog appears, the dialog stays
     * open, and contentBI keeps its previous value.
     */
    private void selecionarBI() {
        ExecuteWithWait e = new ExecuteWithWait() {

            @Override
            public void execute() {
                try {
                    DTOImportacaoBIConsulta imp = (DTOImportacaoBIConsulta) tblImportacoes.getSelectedObject();
                    DTOImportacaoBIConsulta.TempRepositorioBI rep = (DTOImportacaoBIConsulta.TempRepositorioBI) tblRepositorios.getSelectedObject();
                    DTOImportacaoBIConsulta.TempRepositorioVersao ver = (DTOImportacaoBIConsulta.TempRepositorioVersao) tblVersoesRep.getSelectedObject();
                    if (imp == null) {
                        DialogsHelper.showInfo("Primeiro, selecione um modelo de BI.");
                        return;
                    }
                    if (rep == null) {
                        DialogsHelper.showInfo("Primeiro, selecione um repositório BI.");
                        return;
                    }
                    if (ver == null) {
                        DialogsHelper.showInfo("Primeiro, selecione um versão BI.");
                        return;
                    }
                    // The import's serial, the repository's version number and the selected
                    // version's number together identify the content to download.
                    String serialBI = imp.getSerialLocalBI();
                    Long numeroVersaoRep = rep.getNumeroVersao();
                    Long numeroVersao = ver.getNumeroVersao();
                    contentBI = getContentFromBI(serialBI, numeroVersaoRep, numeroVersao);
                    dispose();
                } catch (Exception ex) {
                    logger.error(ex.getClass(), ex);
                    ShowErrorMsgLogFrame.showDialog(MainFrame.getInstance(), "Erro ao carregar o BI." + "\n", ex);
                }
            }
        };
        ThreadExecuteWithWait.execute(e, "Conectando ao servidor e realizando download do BI selecionado.");
    }

    /**
     * Downloads a complete version through
     * …/repositorio-bi/get-bi-completo/{cnpj}/{serial}/{repository version}/{version}/{local code
     * version}/{type}. For example, serial S1, repository version 3 and version 7 give
     * …/S1/3/7/<local code>/<type>. The local application version code is part of the path, so the
     * server knows which client is asking.
     */
    private DTOVersaoBICompleto getContentFromBI(String serialBI, Long numeroVersaoRep, Long numeroVersao) throws ExceptionService, ExceptionWebService, Exception {
        String cnpj = StaticObjects.getLogedEmpresa().getPessoa().getComplemento().getCnpj();
        String servidor = NetworkPropertiesLocal.getInstance().getEnderecoServidorAtendimentos(CompProxy.getProxy(StaticObjects.getProxy(EnumConstTipoProxy.NAVEGACAO_HTTP)));
        StringBuilder url = new StringBuilder();
        url.append("/noauth/internal-services");
        url.append("/repositorio-bi/get-bi-completo");
        url.append("/").append(cnpj);
        url.append("/").append(serialBI);
        url.append("/").append(numeroVersaoRep);
        url.append("/").append(numeroVersao);
        url.append("/").append(LocalProperties.getInstance().getCodigoVersao());
        // The separator goes on alone because the type value is appended as a separate step.
        url.append("/");
        url.append(EnumConstTipoRepositorioBI.BI.getValue());
        WebDTOResult<DTOVersaoBICompleto> w = (WebDTOResult) ToolRESTWebServiceClient.createServiceGet(servidor, url.toString(), new TypeReference<WebDTOResult<DTOVersaoBICompleto>>() {
        });
        // On a status other than success, the message is shown here and an ExceptionService is
        // also thrown. The catch in selecionarBI then shows its own error dialog and skips
        // dispose, so the user sees two messages and the dialog stays open.
        if (!ToolMethods.isEquals(w.getStatus(), EnumConstantsMentorStatus.SUCESSO)) {
            DialogsHelper.showInfo("Houve um erro ao buscar os dados: " + w.getMessage());
            throw new ExceptionService(w.getMessage());
        }
        return w.getResult();
    }

    /**
     * Loads the module catalogue once, and only after the user agrees. The download runs on a wait
     * thread and builds a two-level tree: a "Módulos" root, one node per DTOImportacaoBIRes, and
     * under each one node per ImportacaoBIRes.
     */
    private void loadDataModulos() {
        if (loadedModulos) {
            return;
        }
        int op = DialogsHelper.showQuestion("Deseja carregar o catálogo?");
        // Only answer 0 from showQuestion continues; any other answer leaves loadedModulos false,
        // so the question comes back on the next visit to the tab.
        if (op != 0) {
            return;
        }
        ExecuteWithWait e = new ExecuteWithWait() {
            @Override
            public void execute() {
                try {
                    String cnpj = StaticObjects.getLogedEmpresa().getPessoa().getComplemento().getCnpj();
                    String servidor = NetworkPropertiesLocal.getInstance().getEnderecoServidorAtendimentos(CompProxy.getProxy(StaticObjects.getProxy(EnumConstTipoProxy.NAVEGACAO_HTTP)));
                    StringBuilder url = new StringBuilder();
                    url.append("/noauth/internal-services");
                    url.append("/repositorio-bi/consultar-bis-repositorio/");
                    url.append(cnpj);
                    url.append("/");
                    url.append(EnumConstTipoRepositorioBI.BI.getValue());
                    WebDTOResult<List<DTOImportacaoBIRes>> w = (WebDTOResult) ToolRESTWebServiceClient.createServiceGet(servidor, url.toString(), new TypeReference<WebDTOResult<List<DTOImportacaoBIRes>>>() {
                    });
                    if (!ToolMethods.isEquals(w.getStatus(), EnumConstantsMentorStatus.SUCESSO)) {
                        DialogsHelper.showInfo("Houve um erro ao buscar os dados: " + w.getMessage());
                        return;
                    }
                    // A new root is built and the whole model replaced, so no placeholder node
                    // survives in the module tree.
                    DefaultMutableTreeNode root = new DefaultMutableTreeNode("Módulos");
                    for (DTOImportacaoBIRes dto : w.getResult()) {
                        DefaultMutableTreeNode d = new DefaultMutableTreeNode(dto);
                        root.add(d);
                        for (DTOImportacaoBIRes.ImportacaoBIRes imp : dto.getImportacoesBI()) {
                            DefaultMutableTreeNode a = new DefaultMutableTreeNode(imp);
                            d.add(a);
                        }
                    }
                    treeMenuModulos.setModel(new DefaultTreeModel(root));
                    // The flag is set only after the model is installed; an exception earlier in
                    // the block leaves it false, so the load can be retried.
                    loadedModulos = true;
                } catch (Exception ex) {
                    logger.error(ex.getClass(), ex);
                    ShowErrorMsgLogFrame.showDialog(MainFrame.getInstance(), "Erro ao carregar os dados." + "\n", ex);
                }
            }
        };
        ThreadExecuteWithWait.execute(e, "Conectando ao servidor e realizando download...");
    }

    /**
     * Queries models by BI number through
     * …/repositorio-bi/consultar-bi-numero-bi/{number}/{cnpj}/{type}. The direct-search tab and
     * the module tree listener both use it, and results are appended to the imports table.
     * ExceptionBase is caught before Exception so its formatted message can be shown.
     */
    private void buscarBINrControle(String numero) {

        ExecuteWithWait e = () -> {
            try {

                String cnpj = StaticObjects.getLogedEmpresa().getPessoa().getComplemento().getCnpj();
                String servidor = NetworkPropertiesLocal.getInstance().getEnderecoServidorAtendimentos(CompProxy.getProxy(StaticObjects.getProxy(EnumConstTipoProxy.NAVEGACAO_HTTP)));
                StringBuilder url = new StringBuilder();
                url.append("/noauth/internal-services");
                url.append("/repositorio-bi/consultar-bi-numero-bi");
                url.append("/").append(numero);
                url.append("/").append(cnpj);
                url.append("/");
                url.append(EnumConstTipoRepositorioBI.BI.getValue());
                WebDTOResult<List<DTOImportacaoBIConsulta>> w = (WebDTOResult) ToolRESTWebServiceClient.createServiceGet(servidor, url.toString(), new TypeReference<WebDTOResult<List<DTOImportacaoBIConsulta>>>() {
                });
                if (!ToolMethods.isEquals(w.getStatus(), EnumConstantsMentorStatus.SUCESSO)) {
                    DialogsHelper.showInfo("Houve um erro ao buscar os dados: " + w.getMessage());
                    return;
                }
                tblImportacoes.addRows(w.getResult(), false);
            } catch (ExceptionBase ex) {
                TLogger.get(getClass()).error(ex);
                DialogsHelper.showInfo("Houve um erro ao buscar os dados: " + ex.getFormattedMessage());
            } catch (Exception ex) {
                TLogger.get(getClass()).error(ex);
                DialogsHelper.showInfo("Houve um erro ao buscar os dados: " + ex.getMessage());
            }
        };
        ThreadExecuteWithWait.execute(e, "Conectando ao servidor e carregando BI's disponíveis.");
    }

    /**
     * Module-tab version of the live search: text that is not blank shows filtered catalogue
     * entries, and blank text restores the module tree.
     */
    private void txtDescricaoRecursoModulosCaretUpdate() {
        String text = txtDescricaoRecursoModulos.getText();
        if ((text != null) && (text.trim().length() > 0)) {
            initMenuModulosList(text);
            menuModulosListToFront();
        } else {
            menuTreeModulosToFront();
        }
    }

    /**
     * Rebuilds the module result list from scratch on each call, in tree order.
     */
    private void initMenuModulosList(String text) {
        List lista = findResourcesModulosWithDescription(text);
        DefaultListModel m = new DefaultListModel();
        for (Object o : lista) {
            m.addElement(o);
        }
        getMenuListModulos().setModel(m);
    }

    /**
     * Unlike menuListToFront, it goes through getMenuListModulos, so the list exists even if this
     * were called first.
     */
    private void menuModulosListToFront() {
        GridBagConstraints constraints = new GridBagConstraints();
        constraints.gridx = 0;
        constraints.gridy = 3;
        constraints.fill = GridBagConstraints.BOTH;
        constraints.weightx = 1;
        constraints.weighty = 1;
        scrollMenu1.remove(treeMenuModulos);
        scrollMenu1.setViewportView(getMenuListModulos());
        scrollMenu1.revalidate();
    }

    private void menuTreeModulosToFront() {
        scrollMenu1.setViewportView(treeMenuModulos);
    }

    /**
     * Searches the module tree as currently loaded; before loadDataModulos succeeds, that is only
     * the placeholder root, so nothing matches.
     */
    private List findResourcesModulosWithDescription(String text) {
        DefaultMutableTreeNode node = (DefaultMutableTreeNode) treeMenuModulos.getModel().getRoot();
        return findResourcesModulos(node, text);
    }

    /**
     * Only ImportacaoBIRes entries on the second level can match; module nodes are walked but
     * never returned. A match needs a non-blank description and the lowercased identifier plus
     * description must contain the lowercased query. For example, identifier 4 and "Estoque" give
     * "4estoque", so "est" matches at index 1. The query is not trimmed, so "est " does not match.
     */
    private List findResourcesModulos(DefaultMutableTreeNode node, String str) {
        List nodos = new ArrayList();
        if (node != null) {
            Object o = node.getUserObject();
            if (o instanceof DTOImportacaoBIRes.ImportacaoBIRes) {
                DTOImportacaoBIRes.ImportacaoBIRes nodo = (DTOImportacaoBIRes.ImportacaoBIRes) o;
                int count = -1;
                if (nodo.getDescricao() != null) {
                    String x = nodo.getIdentificador() + nodo.getDescricao();
                    count = x.toLowerCase().indexOf(str.toLowerCase());
                }
                if ((count > -1) && (nodo.getDescricao() != null) && (nodo.getDescricao().trim().length() > 0)) {
                    nodos.add(nodo);
                }
            }
            for (int i = 0; i < node.getChildCount(); i++) {
                DefaultMutableTreeNode n = (DefaultMutableTreeNode) node.getChildAt(i);
                nodos.addAll(findResourcesModulos(n, str));
            }
        }
        return nodos;
    }

    /**
     * Reacts to menu tree selections. A Nodo node clears the imports table, is recorded as the
     * selected node, and starts the server query. Deselection and nodes holding other objects,
     * such as folder labels, leave the tables unchanged.
     */
    public class MenuListener implements TreeSelectionListener {

        @Override
        public void valueChanged(TreeSelectionEvent e) {
            ContatoTree tree = (ContatoTree) e.getSource();
            DefaultMutableTreeNode node = (DefaultMutableTreeNode) tree.getLastSelectedPathComponent();
            if (node != null) {
                Object obj = node.getUserObject();
                if (obj instanceof Nodo) {
                    tblImportacoes.clear();
                    setSelectedNodo((Nodo) obj);
                    buscarNodosRelacionados();
                }
            }
        }
    }

    /**
     * Reacts to module tree selections. Only catalogue entries start a query, by their BI number
     * converted to text. Module-level nodes and deselection are ignored, and the imports table is
     * cleared only when a query actually starts.
     */
    public class MenuClassificacaoListener implements TreeSelectionListener {

        @Override
        public void valueChanged(TreeSelectionEvent e) {
            ContatoTree tree = (ContatoTree) e.getSource();
            DefaultMutableTreeNode node = (DefaultMutableTreeNode) tree.getLastSelectedPathComponent();
            if (node == null) {
                return;
            }
            Object obj = node.getUserObject();
            if (obj instanceof DTOImportacaoBIRes.ImportacaoBIRes) {
                tblImportacoes.clear();
                DTOImportacaoBIRes.ImportacaoBIRes res = (DTOImportacaoBIRes.ImportacaoBIRes) obj;
                buscarBINrControle(String.valueOf(res.getNumeroBI()));
            }
        }
    }
    /**
     * Widget fields from here on are all created and laid out by initComponents; the constructor
     * and the listeners reach them only after that call.
     */
    private contato.swing.ContatoConfirmButton btnConsultarDireto;
    private contato.swing.ContatoButton contatoButton5;
    private contato.swing.ContatoLabel contatoLabel3;
    private contato.swing.ContatoLabel contatoLabel4;
    private contato.swing.ContatoLabel contatoLabel5;
    private contato.swing.ContatoPanel contatoPanel1;
    private contato.swing.ContatoPanel contatoPanel10;
    private contato.swing.ContatoPanel contatoPanel2;
    private contato.swing.ContatoPanel contatoPanel3;
    private contato.swing.ContatoPanel contatoPanel4;
    private contato.swing.ContatoPanel contatoPanel5;
    private contato.swing.ContatoPanel contatoPanel6;
    private contato.swing.ContatoPanel contatoPanel7;
    private contato.swing.ContatoPanel contatoPanel9;
    private contato.swing.ContatoSplitPane contatoSplitPane1;
    private contato.swing.ContatoSplitPane contatoSplitPane2;
    private contato.swing.ContatoTextArea contatoTextArea1;
    private ContatoLabel jLabel1;
    private ContatoLabel jLabel2;
    private ContatoLabel jLabel3;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JScrollPane jScrollPane3;
    private javax.swing.JScrollPane jScrollPane4;
    private contato.swing.ContatoLabel lblStatus;
    private contato.swing.ContatoPanel pnlModulos;
    private javax.swing.JScrollPane scrollMenu;
    private javax.swing.JScrollPane scrollMenu1;
    private contato.swing.ContatoTabbedPane tabMenu;
    private contato.swing.ContatoTable tblImportacoes;
    private contato.swing.ContatoTable tblRepositorios;
    private contato.swing.ContatoTable tblVersoesRep;
    private contato.swing.ContatoTree treeMenu;
    private contato.swing.ContatoTree treeMenuModulos;
    private contato.swing.ContatoTextField txtDescricaoRecurso;
    private contato.swing.ContatoTextField txtDescricaoRecursoModulos;
    private contato.swing.ContatoTextField txtNumeroBI;

    /**
     * Creates the module result list on first use and registers the frame as its selection
     * listener once, which lets valueChanged route its events to changeResourceListModulos.
     */
    public ContatoList getMenuListModulos() {
        if (menuListModulos == null) {
            menuListModulos = new ContatoList();
            menuListModulos.setMinimumSize(new Dimension(100, 200));
            menuListModulos.addListSelectionListener(this);
        }
        return menuListModulos;
    }
}
