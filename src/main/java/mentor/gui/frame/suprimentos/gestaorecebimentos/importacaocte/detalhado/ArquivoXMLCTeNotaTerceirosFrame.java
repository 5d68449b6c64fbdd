/*
 * Provides a wizard step that gathers CT-e XML documents to be entered as third-party notes,
 * either from files picked on disk or from pages of documents already downloaded to a central
 * store. Picked files are parsed into CteProc objects and become XMLCteImportacao rows that carry
 * their file. Central-store results become rows that carry only the key and header data. A filter
 * panel narrows the central search, and the shared currentPage field drives its 30-row paging.
 * When the wizard leaves the step, closePanel turns the chosen rows into files and returns them in
 * a map together with the freight type, cost center, dates and service-provision choice.
 */
package mentor.gui.frame.suprimentos.gestaorecebimentos.importacaocte.detalhado;

import com.touchcomp.basementor.constants.enums.EnumConstantsMentorSimNao;
import com.touchcomp.basementor.constants.enums.notasfiscais.EnumConstStatLancNFTerceiros;
import com.touchcomp.basementor.model.impl.XMLCteImportacao;
import com.touchcomp.basementor.model.vo.ConsultaCTeDestDocs;
import com.touchcomp.basementor.model.vo.Pessoa;
import com.touchcomp.basementorlogger.TLogger;
import com.touchcomp.basementorservice.service.impl.consultactedestdocs.ServiceConsultaCTeDestDocsImpl;
import com.touchcomp.basementorspringcontext.Context;
import com.touchcomp.basementortools.tools.file.ToolFile;
import com.touchcomp.basementortools.tools.methods.ToolMethods;
import com.touchcomp.basementortools.tools.string.ToolString;
import com.touchcomp.basementorxml.model.XMLNFeCTe;
import com.touchcomp.basementorxml.service.interfaces.ServiceXMLNFeCTe;

import contato.swing.ContatoButton;
import contato.swing.ContatoButtonGroup;
import contato.swing.ContatoCheckBox;
import contato.swing.ContatoDateTextField;
import contato.swing.ContatoLabel;
import contato.swing.ContatoLongTextField;
import contato.swing.ContatoPanel;
import contato.swing.ContatoRadioButton;
import contato.swing.ContatoRangeDateField;
import contato.swing.ContatoScrollPane;
import contato.swing.ContatoTabbedPane;
import contato.swing.ContatoTable;
import contato.swing.ContatoTextField;
import contato.swing.wizard.WizardInterface;
import contato.util.contatofilechooser.ContatoFileChooserUtilities;

import cteapplication2.versao300.model.CteProc;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.swing.filechooser.FileFilter;
import javax.xml.bind.JAXBException;

import mentor.dao.DAOFactory;
import mentor.exception.FrameDependenceException;
import mentor.gui.components.swing.entityfinder.SearchEntityFrame;
import mentor.gui.components.swing.entityfinder.especificos.centrocusto.CentroCustoSearchFrame;
import mentor.gui.components.swing.mentorcombobox.MentorComboBox;
import mentor.gui.controller.type.AfterShow;
import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.suprimentos.gestaorecebimentos.importacaocte.model.ArquivoXmlImportarXmlCteColumnModel;
import mentor.gui.frame.suprimentos.gestaorecebimentos.importacaocte.model.ArquivoXmlImportarXmlCteTableModel;
import mentor.gui.frame.suprimentos.ocpoescomprasuprimentos.OpcoesCompraSuprimentosFrame;
import mentor.gui.model.LinkClass;
import mentor.service.StaticObjects;

import mentorcore.dao.CoreDAOFactory;
import mentorcore.exceptions.ExceptionNotFound;
import mentorcore.exceptions.ExceptionService;

import org.apache.commons.io.FileUtils;
import org.jdom2.input.SAXBuilder;

import utilities.MarshallerUtil;

/**
 * Serves as a wizard page, an after-show hook, and its own listener for buttons and checkboxes, so
 * one actionPerformed and one itemStateChanged handle several components, which they tell apart by
 * event source.
 */
public class ArquivoXMLCTeNotaTerceirosFrame extends javax.swing.JPanel implements WizardInterface, AfterShow, ActionListener, ItemListener {

    /**
     * Shared by every instance; errors from file import and central search are logged here before
     * the user sees a dialog.
     */
    private static final TLogger logger = TLogger.get(ArquivoXMLCTeNotaTerceirosFrame.class);
    /**
     * Both services are looked up from the application context when the panel is constructed, so
     * that context must be ready before the constructor runs.
     */
    private final ServiceXMLNFeCTe serviceXMLNFeCTe = (ServiceXMLNFeCTe) Context.get(ServiceXMLNFeCTe.class);
    private final ServiceConsultaCTeDestDocsImpl serviceConsultaCTe = (ServiceConsultaCTeDestDocsImpl) Context.get(ServiceConsultaCTeDestDocsImpl.class);
    /**
     * Replaced by each pick in adicionarArquivos; it holds the chooser's result for the last pick
     * only.
     */
    private List<File> files = new ArrayList<>();
    /**
     * Zero-based page index for the central search, which skips 30 * currentPage rows, so page 2
     * starts at row 61. The paging labels move it, and itemStateChanged resets it to 0.
     */
    private int currentPage = 0;

    /**
     * The order matters: initComponents creates every widget, initFields wires them, and initTable
     * then replaces the placeholder table model that initComponents installed.
     */
    public ArquivoXMLCTeNotaTerceirosFrame() {
        initComponents();
        initFields();
        initTable();
    }

    /**
     * Método responsável por inicializar as configurações dos componentes
     */
    private void initFields() {
        // Each checkbox controls the visibility of its filter's input panel, so a filter's fields
        // appear only while that filter is ticked.
        chkExibirFiltros.addComponentToControlVisibility(contatoScrollPane1, true);
        chkFiltrarChave.addComponentToControlVisibility(pnlFiltroChave);
        chkFiltrarSerieNumero.addComponentToControlVisibility(pnlFiltroSerieNumero);
        chkFiltrarPessoa.addComponentToControlVisibility(pnlPessoa);
        chkFiltrarDataEmissao.addComponentToControlVisibility(pnlFiltroDataEmissao);

        // The person search and the freight-type combo need their DAOs before they can search or
        // load; the combo is actually filled later, in afterShow.
        pnlPessoa.setBaseDAO(DAOFactory.getInstance().getPessoaDAO());
        cmbTipoFrete.setCoreBaseDAO(CoreDAOFactory.getInstance().getDAOTipoFrete());
        // Defaults: the supplier radio is on, which closePanel sends as NAO, and Selecionados is
        // on, so only highlighted rows are imported.
        rdbRespeitarPrestacaoServicoFornecedor.setSelected(true);
        rdbSelecionados.setSelected(true);

        // Changes on these checkboxes reach itemStateChanged, which sends paging back to page 0.
        chkFiltrarChave.addItemListener(this);
        chkFiltrarChave.addItemListener(this);
        chkFiltrarPessoa.addItemListener(this);

        // All three buttons share actionPerformed, which compares the event source to decide what
        // to run.
        btnAdicionar.addActionListener(this);
        btnPesquisar.addActionListener(this);
        btnRemover.addActionListener(this);
    }

    /**
     * Método responsável em iniciar as configurações da tabela.
     */
    private void initTable() {
        // Installs the real row model and columns in place of the four-row placeholder from
        // initComponents, starting from a null row list.
        tblArquivoXml.setModel(new ArquivoXmlImportarXmlCteTableModel(null));
        tblArquivoXml.setColumnModel(new ArquivoXmlImportarXmlCteColumnModel());
        tblArquivoXml.setReadWrite();
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        RespeitarPrestacaoServico = new ContatoButtonGroup();
        contatoButtonGroup1 = new ContatoButtonGroup();
        contatoTabbedPane1 = new ContatoTabbedPane();
        contatoPanel3 = new ContatoPanel();
        pnlCentroCusto = new CentroCustoSearchFrame();
        pnlRespeitarPrestacaoServico = new ContatoPanel();
        rdbRespeitarPrestacaoServicoFornecedor = new ContatoRadioButton();
        rdbRespeitarPrestacaoServicoRecebedorDestinatarioXml = new ContatoRadioButton();
        pnlDataEntradaCompetencia = new ContatoPanel();
        contatoPanel4 = new ContatoPanel();
        contatoPanel2 = new ContatoPanel();
        lblTipoFrete = new ContatoLabel();
        lblDataCompetencia = new ContatoLabel();
        lblDataEntrada = new ContatoLabel();
        txtDataEntrada = new ContatoDateTextField();
        txtDataCompetencia = new ContatoDateTextField();
        cmbTipoFrete = new MentorComboBox();
        pnlPesquisarArquivosXmlAutomatico = new ContatoPanel();
        jScrollPane1 = new javax.swing.JScrollPane();
        tblArquivoXml = new ContatoTable();
        pnlPesquisarRemoverAdicionarArquivosAutomatico = new ContatoPanel();
        btnAdicionar = new ContatoButton();
        btnRemover = new ContatoButton();
        btnPesquisar = new ContatoButton();
        chkExibirFiltros = new ContatoCheckBox();
        contatoPanel1 = new ContatoPanel();
        lblAnterior = new ContatoLabel();
        lblProximo = new ContatoLabel();
        contatoScrollPane1 = new ContatoScrollPane();
        pnlFiltros = new ContatoPanel();
        pnlFiltrarDataEmissao = new ContatoPanel();
        chkFiltrarDataEmissao = new ContatoCheckBox();
        pnlFiltroDataEmissao = new ContatoPanel();
        pnlDataEmissao = new ContatoRangeDateField();
        pnlFiltrarPessoa = new ContatoPanel();
        chkFiltrarPessoa = new ContatoCheckBox();
        pnlPessoa = new SearchEntityFrame();
        pnlFiltroSerieNumero = new ContatoPanel();
        txtNumeroCte = new ContatoLongTextField();
        txtSerieCTe = new ContatoTextField();
        pnlFiltrarChave1 = new ContatoPanel();
        chkFiltrarChave = new ContatoCheckBox();
        pnlFiltroChave = new ContatoPanel();
        txtChaveCTe = new ContatoTextField();
        pnlFiltrarChave2 = new ContatoPanel();
        chkFiltrarSerieNumero = new ContatoCheckBox();
        contatoPanel5 = new ContatoPanel();
        rdbSelecionados = new ContatoRadioButton();
        rdbTodos = new ContatoRadioButton();

        setLayout(new java.awt.GridBagLayout());

        java.awt.GridBagConstraints gridBagConstraints;

        // The Parâmetros tab stacks the cost center, the service-provision radios and the date and
        // freight block in a single GridBag column.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.PAGE_START;
        gridBagConstraints.weighty = 0.1;
        gridBagConstraints.insets = new java.awt.Insets(5, 0, 0, 0);
        contatoPanel3.add(pnlCentroCusto, gridBagConstraints);

        // Adding the radio to its group before placing it keeps the pair exclusive; the selected
        // one is read only in closePanel.
        RespeitarPrestacaoServico.add(rdbRespeitarPrestacaoServicoFornecedor);
        rdbRespeitarPrestacaoServicoFornecedor.setText("Respeitar Prestação de Serviço do Fornecedor");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 3);
        pnlRespeitarPrestacaoServico.add(rdbRespeitarPrestacaoServicoFornecedor, gridBagConstraints);

        RespeitarPrestacaoServico.add(rdbRespeitarPrestacaoServicoRecebedorDestinatarioXml);
        rdbRespeitarPrestacaoServicoRecebedorDestinatarioXml.setText("Respeitar Prestação de Serviço do Recebedor/Destinatário do XML");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.insets = new java.awt.Insets(0, 3, 0, 0);
        pnlRespeitarPrestacaoServico.add(rdbRespeitarPrestacaoServicoRecebedorDestinatarioXml, gridBagConstraints);

        // The cost center sits at grid row 7, below these radios at row 6, and its weighty of 0.1
        // takes part of the tab's spare height.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.PAGE_START;
        gridBagConstraints.insets = new java.awt.Insets(5, 0, 0, 0);
        contatoPanel3.add(pnlRespeitarPrestacaoServico, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.PAGE_START;
        gridBagConstraints.insets = new java.awt.Insets(5, 0, 0, 0);
        contatoPanel3.add(pnlDataEntradaCompetencia, gridBagConstraints);
        contatoPanel3.add(contatoPanel4, new java.awt.GridBagConstraints());

        // contatoPanel2 puts the freight combo on rows 0 and 1 and the competence and entry dates
        // side by side on rows 2 and 3; they feed TIPO_FRETE, DATA_COMPETENCIA and DATA_ENTRADA in
        // closePanel.
        lblTipoFrete.setText("Tipo de Frete");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.PAGE_START;
        gridBagConstraints.insets = new java.awt.Insets(5, 0, 0, 0);
        contatoPanel2.add(lblTipoFrete, gridBagConstraints);

        lblDataCompetencia.setText("Data Competência");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
        contatoPanel2.add(lblDataCompetencia, gridBagConstraints);

        lblDataEntrada.setText("Data Entrada");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        contatoPanel2.add(lblDataEntrada, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 3;
        contatoPanel2.add(txtDataEntrada, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
        contatoPanel2.add(txtDataCompetencia, gridBagConstraints);

        // Minimum and preferred widths are both fixed at 300 pixels, so the combo does not shrink
        // when the tab narrows.
        cmbTipoFrete.setMinimumSize(new java.awt.Dimension(300, 25));
        cmbTipoFrete.setPreferredSize(new java.awt.Dimension(300, 25));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.PAGE_START;
        contatoPanel2.add(cmbTipoFrete, gridBagConstraints);

        contatoPanel3.add(contatoPanel2, new java.awt.GridBagConstraints());

        // First tab; the second tab, holding the table and filters, is added further down.
        contatoTabbedPane1.addTab("Parâmetros", contatoPanel3);

        // Placeholder model with four empty rows and generic titles; initTable swaps it out before
        // the panel is shown.
        tblArquivoXml.setModel(new javax.swing.table.DefaultTableModel(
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
        jScrollPane1.setViewportView(tblArquivoXml);

        // The table takes all spare space in its tab (fill BOTH, both weights 1.0), while the
        // other rows keep their preferred heights.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 5, 5);
        pnlPesquisarArquivosXmlAutomatico.add(jScrollPane1, gridBagConstraints);

        // Button icons come from the classpath under /images; getResource returns null when an
        // image is absent, and the ImageIcon constructor then throws.
        btnAdicionar.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/clipboard.png"))); // NOI18N
        btnAdicionar.setText("Adicionar");
        btnAdicionar.setMaximumSize(new java.awt.Dimension(109, 18));
        btnAdicionar.setMinimumSize(new java.awt.Dimension(109, 18));
        btnAdicionar.setPreferredSize(new java.awt.Dimension(109, 18));
        // Adicionar, Pesquisar Central Docs. and Remover sit in columns 0, 1 and 2 of a single row
        // at grid row 2 of the tab.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHEAST;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 3);
        pnlPesquisarRemoverAdicionarArquivosAutomatico.add(btnAdicionar, gridBagConstraints);

        btnRemover.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/delete.png"))); // NOI18N
        btnRemover.setText("Remover");
        btnRemover.setMaximumSize(new java.awt.Dimension(109, 18));
        btnRemover.setMinimumSize(new java.awt.Dimension(109, 18));
        btnRemover.setPreferredSize(new java.awt.Dimension(109, 18));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 3, 0, 0);
        pnlPesquisarRemoverAdicionarArquivosAutomatico.add(btnRemover, gridBagConstraints);

        btnPesquisar.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/find.png"))); // NOI18N
        btnPesquisar.setText("Pesquisar Central Docs.");
        btnPesquisar.setMaximumSize(new java.awt.Dimension(150, 18));
        btnPesquisar.setMinimumSize(new java.awt.Dimension(200, 18));
        btnPesquisar.setPreferredSize(new java.awt.Dimension(200, 18));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHEAST;
        gridBagConstraints.insets = new java.awt.Insets(0, 3, 0, 3);
        pnlPesquisarRemoverAdicionarArquivosAutomatico.add(btnPesquisar, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.insets = new java.awt.Insets(5, 0, 0, 0);
        pnlPesquisarArquivosXmlAutomatico.add(pnlPesquisarRemoverAdicionarArquivosAutomatico, gridBagConstraints);

        // Ticking Exibir Filtros shows the whole filter scroll pane, as wired in initFields.
        chkExibirFiltros.setText("Exibir Filtros");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.PAGE_START;
        pnlPesquisarArquivosXmlAutomatico.add(chkExibirFiltros, gridBagConstraints);

        lblAnterior.setForeground(new java.awt.Color(51, 51, 255));
        lblAnterior.setText("Anterior");
        // The Anterior and Proximo labels act as paging links: clicks change currentPage and rerun
        // the search, while the enter and exit handlers switch between the hand cursor and the
        // default cursor.
        lblAnterior.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                lblAnteriorMouseClicked(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                lblAnteriorMouseExited(evt);
            }
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                lblAnteriorMouseEntered(evt);
            }
        });
        contatoPanel1.add(lblAnterior, new java.awt.GridBagConstraints());

        lblProximo.setForeground(new java.awt.Color(51, 51, 255));
        lblProximo.setText("Proximo");
        lblProximo.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                lblProximoMouseClicked(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                lblProximoMouseExited(evt);
            }
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                lblProximoMouseEntered(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.insets = new java.awt.Insets(0, 4, 0, 0);
        contatoPanel1.add(lblProximo, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.insets = new java.awt.Insets(5, 0, 4, 0);
        pnlPesquisarArquivosXmlAutomatico.add(contatoPanel1, gridBagConstraints);

        // Both the scroll pane and the filter panel inside it have a fixed size of 700 x 260
        // pixels.
        contatoScrollPane1.setMinimumSize(new java.awt.Dimension(700, 260));
        contatoScrollPane1.setPreferredSize(new java.awt.Dimension(700, 260));

        pnlFiltros.setMinimumSize(new java.awt.Dimension(700, 260));
        pnlFiltros.setPreferredSize(new java.awt.Dimension(700, 260));

        // Each filter has a 30-pixel header panel holding its checkbox and, below it, a panel with
        // the inputs whose visibility that checkbox controls.
        pnlFiltrarDataEmissao.setBorder(javax.swing.BorderFactory.createTitledBorder(""));
        pnlFiltrarDataEmissao.setMinimumSize(new java.awt.Dimension(652, 30));
        pnlFiltrarDataEmissao.setPreferredSize(new java.awt.Dimension(652, 30));

        chkFiltrarDataEmissao.setText("Filtrar Data de Emissão");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
        pnlFiltrarDataEmissao.add(chkFiltrarDataEmissao, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.PAGE_START;
        pnlFiltros.add(pnlFiltrarDataEmissao, gridBagConstraints);

        pnlFiltroDataEmissao.setBorder(javax.swing.BorderFactory.createTitledBorder(""));
        pnlFiltroDataEmissao.setMinimumSize(new java.awt.Dimension(652, 43));
        pnlFiltroDataEmissao.setPreferredSize(new java.awt.Dimension(652, 43));

        // The date range has a minimum height of 100 inside a parent fixed at 43 pixels high.
        pnlDataEmissao.setMinimumSize(new java.awt.Dimension(652, 100));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTH;
        pnlFiltroDataEmissao.add(pnlDataEmissao, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.PAGE_START;
        gridBagConstraints.insets = new java.awt.Insets(3, 0, 0, 0);
        pnlFiltros.add(pnlFiltroDataEmissao, gridBagConstraints);

        // The person filter header is at grid row 2; its search component is placed directly below
        // at row 3.
        pnlFiltrarPessoa.setBorder(javax.swing.BorderFactory.createTitledBorder(""));
        pnlFiltrarPessoa.setMinimumSize(new java.awt.Dimension(652, 30));
        pnlFiltrarPessoa.setPreferredSize(new java.awt.Dimension(652, 30));

        chkFiltrarPessoa.setText("Filtrar Pessoa");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
        pnlFiltrarPessoa.add(chkFiltrarPessoa, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.PAGE_START;
        gridBagConstraints.insets = new java.awt.Insets(5, 0, 0, 0);
        pnlFiltros.add(pnlFiltrarPessoa, gridBagConstraints);

        pnlPessoa.setMinimumSize(new java.awt.Dimension(652, 46));
        pnlPessoa.setPreferredSize(new java.awt.Dimension(652, 46));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.PAGE_START;
        gridBagConstraints.insets = new java.awt.Insets(3, 0, 0, 0);
        pnlFiltros.add(pnlPessoa, gridBagConstraints);

        // Series goes in column 1 and number in column 2; the checkbox that shows this panel sits
        // in pnlFiltrarChave2 at grid row 6, just above this panel at row 7.
        pnlFiltroSerieNumero.setBorder(javax.swing.BorderFactory.createTitledBorder(""));
        pnlFiltroSerieNumero.setMinimumSize(new java.awt.Dimension(652, 43));
        pnlFiltroSerieNumero.setPreferredSize(new java.awt.Dimension(652, 43));

        txtNumeroCte.setMinimumSize(new java.awt.Dimension(100, 25));
        txtNumeroCte.setPreferredSize(new java.awt.Dimension(100, 25));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        pnlFiltroSerieNumero.add(txtNumeroCte, gridBagConstraints);

        txtSerieCTe.setMinimumSize(new java.awt.Dimension(80, 25));
        txtSerieCTe.setPreferredSize(new java.awt.Dimension(80, 25));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 3);
        pnlFiltroSerieNumero.add(txtSerieCTe, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.PAGE_START;
        gridBagConstraints.insets = new java.awt.Insets(3, 0, 0, 0);
        pnlFiltros.add(pnlFiltroSerieNumero, gridBagConstraints);

        // The key filter header is at grid row 8 and its text field panel at row 9, the last rows
        // of the filter panel.
        pnlFiltrarChave1.setBorder(javax.swing.BorderFactory.createTitledBorder(""));
        pnlFiltrarChave1.setMinimumSize(new java.awt.Dimension(652, 30));
        pnlFiltrarChave1.setPreferredSize(new java.awt.Dimension(652, 30));

        chkFiltrarChave.setText("Filtrar Chave");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
        pnlFiltrarChave1.add(chkFiltrarChave, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.PAGE_START;
        gridBagConstraints.insets = new java.awt.Insets(5, 0, 0, 0);
        pnlFiltros.add(pnlFiltrarChave1, gridBagConstraints);

        pnlFiltroChave.setBorder(javax.swing.BorderFactory.createTitledBorder(""));
        pnlFiltroChave.setMinimumSize(new java.awt.Dimension(652, 43));
        pnlFiltroChave.setPreferredSize(new java.awt.Dimension(652, 43));

        // The key field spans 630 of the panel's 652 pixels.
        txtChaveCTe.setMinimumSize(new java.awt.Dimension(630, 25));
        txtChaveCTe.setPreferredSize(new java.awt.Dimension(630, 25));
        pnlFiltroChave.add(txtChaveCTe, new java.awt.GridBagConstraints());

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.PAGE_START;
        gridBagConstraints.insets = new java.awt.Insets(3, 0, 0, 0);
        pnlFiltros.add(pnlFiltroChave, gridBagConstraints);

        pnlFiltrarChave2.setBorder(javax.swing.BorderFactory.createTitledBorder(""));
        pnlFiltrarChave2.setMinimumSize(new java.awt.Dimension(652, 30));
        pnlFiltrarChave2.setPreferredSize(new java.awt.Dimension(652, 30));

        chkFiltrarSerieNumero.setText("Filtrar Serie/Numero");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
        pnlFiltrarChave2.add(chkFiltrarSerieNumero, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.PAGE_START;
        gridBagConstraints.insets = new java.awt.Insets(5, 0, 0, 0);
        pnlFiltros.add(pnlFiltrarChave2, gridBagConstraints);

        contatoScrollPane1.setViewportView(pnlFiltros);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        pnlPesquisarArquivosXmlAutomatico.add(contatoScrollPane1, gridBagConstraints);

        contatoButtonGroup1.add(rdbSelecionados);
        rdbSelecionados.setText("Selecionados");
        contatoPanel5.add(rdbSelecionados, new java.awt.GridBagConstraints());

        contatoButtonGroup1.add(rdbTodos);
        rdbTodos.setText("Todos");
        contatoPanel5.add(rdbTodos, new java.awt.GridBagConstraints());

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.insets = new java.awt.Insets(3, 0, 4, 0);
        pnlPesquisarArquivosXmlAutomatico.add(contatoPanel5, gridBagConstraints);

        // Second tab, with the table, the buttons, the filters and the paging links.
        contatoTabbedPane1.addTab("Adicionar / Pesquisar Arquivos XML", pnlPesquisarArquivosXmlAutomatico);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 5, 5);
        // The tabbed pane fills the whole panel (fill BOTH, both weights 1.0).
        add(contatoTabbedPane1, gridBagConstraints);
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Steps back one page and reruns the search; the isEnabled check keeps clicks on the label
     * from changing the page while the search has left it disabled, which it does on page 0.
     */
    private void lblAnteriorMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lblAnteriorMouseClicked
        if (lblAnterior.isEnabled()) {
            currentPage--;
            pesquisarDocsCentral();
        }
    }//GEN-LAST:event_lblAnteriorMouseClicked

    /**
     * Only cursor feedback; whether the label is enabled has no effect on it.
     */
    private void lblAnteriorMouseExited(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lblAnteriorMouseExited
        lblAnterior.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
    }//GEN-LAST:event_lblAnteriorMouseExited

    private void lblAnteriorMouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lblAnteriorMouseEntered
        lblAnterior.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
    }//GEN-LAST:event_lblAnteriorMouseEntered

    /**
     * Steps forward one page; pesquisarDocsCentral disables this label when a page yields no rows
     * for the logged company, and that is the only thing that stops forward paging.
     */
    private void lblProximoMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lblProximoMouseClicked
        if (lblProximo.isEnabled()) {
            currentPage++;
            pesquisarDocsCentral();
        }
    }//GEN-LAST:event_lblProximoMouseClicked

    private void lblProximoMouseExited(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lblProximoMouseExited
        lblProximo.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
    }//GEN-LAST:event_lblProximoMouseExited

    private void lblProximoMouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lblProximoMouseEntered
        lblProximo.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
    }//GEN-LAST:event_lblProximoMouseEntered


    /**
     * Nothing is prepared when the wizard shows this step, so the table keeps whatever rows it
     * already had.
     */
    public void showPanel(HashMap parameter, int action) {
    }

    /**
     * Turns the chosen rows into files for the next step. A row that came from a pick on disk
     * keeps its own file. A central-store row gets a temp file written from the stored XML. The
     * result is a map of those files plus the parameters from the first tab.
     */
    public HashMap closePanel(int action) {
        try {
            List<File> tempArquivos = new ArrayList<>();
            List<XMLCteImportacao> aux = tblArquivoXml.getObjects();
            if (rdbSelecionados.isSelected()) {
                aux = tblArquivoXml.getSelectedObjects();
            }
            for (XMLCteImportacao xmlCteImportado : aux) {
                File f = xmlCteImportado.getArquivo();
                // Rows from pesquisarDocsCentral have no file, so their XML is read by key from
                // the stored NF-e/CT-e XML and written to a temp file named after the key. For
                // example, a key K becomes K.xml, with invalid UTF-8 characters removed before
                // writing.
                if (f == null) {
                    XMLNFeCTe xml = serviceXMLNFeCTe.getXMlNfeCTeChaveNFe(xmlCteImportado.getChave());
                    // A missing record or empty content stops the whole step: the RuntimeException
                    // reaches the catch below, so no partial map is returned.
                    if ((xml == null) || (!ToolMethods.isStrWithData(xml.getConteudoXML()))) {
                        throw new RuntimeException("Nao existe um XML no banco NFe com a chave " + xmlCteImportado);
                    }
                    f = ToolFile.writeStringInFile(ToolFile.createTempFile(xmlCteImportado.getChave() + ".xml"), ToolString.clearInvalidUTF8Char(xml.getConteudoXML()));
                }
                tempArquivos.add(f);
            }
            // The next wizard step reads these keys back from this map, so renaming one breaks
            // that link.
            HashMap h = new HashMap();
            h.put("files", tempArquivos);
            h.put("TIPO_FRETE", cmbTipoFrete.getSelectedItem());
            h.put("CENTRO_CUSTO", pnlCentroCusto.getCurrentObject());
            h.put("DATA_ENTRADA", txtDataEntrada.getCurrentDate());
            h.put("DATA_COMPETENCIA", txtDataCompetencia.getCurrentDate());
            // When the supplier radio is selected the map gets the NAO value; when the
            // recipient/addressee radio is selected it gets SIM.
            h.put("RESPEITAR_PRESTACAO_SERVICO", rdbRespeitarPrestacaoServicoFornecedor.isSelected() ? EnumConstantsMentorSimNao.NAO.value : EnumConstantsMentorSimNao.SIM.value);
            return h;
        } catch (Throwable ex) {
            DialogsHelper.showInfo("Erro ao carregar os dados: " + ex.getMessage());
            throw new RuntimeException(ex);
        }
    }

    public boolean isValidNext() {
        if ((tblArquivoXml.getObjects() == null) || (tblArquivoXml.getObjects().isEmpty())) {
            DialogsHelper.showError("Selecione os arquivos XML a serem importados.");
            return false;
        }
        return true;
    }

    /**
     * Going back from this step is always allowed.
     */
    public boolean isValidPrior() {
        return true;
    }

    @Override
    public Component getViewComponent() {
        return this;
    }

    @Override
    public String getDescription() {
        return "";
    }

    /**
     * Built fresh for each pick and passed to the file chooser in adicionarArquivos.
     */
    private FileFilter getFilter() {
        return new FileFilter() {
            @Override
            public boolean accept(File f) {
                // Directories pass so the user can navigate. Files pass when the lower-cased name
                // ends in xml, so a.XML and a.xml both match, and so does a name ending in xml
                // without a dot.
                return ((f.isDirectory()) || (f.getName().toLowerCase().endsWith("xml")));
            }

            @Override
            public String getDescription() {
                return "Arquivos XML - CT-e";
            }
        };
    }

    /**
     * Refuses to open the step until purchase options exist and define the CT-e import operation
     * nature, the product and the payment conditions. Each gap raises a FrameDependenceException
     * linking to OpcoesCompraSuprimentosFrame. The checks run in that order, so only the first gap
     * found is reported.
     */
    @Override
    public void afterShow() throws FrameDependenceException {
        if (StaticObjects.getOpcoesCompraSuprimentos() == null) {
            throw new FrameDependenceException(LinkClass.newInstance(OpcoesCompraSuprimentosFrame.class).setIdLink(0).setTexto("Primeiro cadastre as Opções de Compras/Suprimentos."));
        }
        if (StaticObjects.getOpcoesCompraSuprimentos().getNaturezaOperacaoImpCTe() == null) {
            throw new FrameDependenceException(LinkClass.newInstance(OpcoesCompraSuprimentosFrame.class).setIdLink(1).setTexto("Defina a natureza de operação ao importar XML CTe em Opções de Compras/Suprimentos."));
        }
        if (StaticObjects.getOpcoesCompraSuprimentos().getProduto() == null) {
            throw new FrameDependenceException(LinkClass.newInstance(OpcoesCompraSuprimentosFrame.class).setIdLink(2).setTexto("Defina o Item/Produto ao importar XML CTe em Opções de Compras/Suprimentos."));
        }
        if (StaticObjects.getOpcoesCompraSuprimentos().getCondicoesPagamento() == null) {
            throw new FrameDependenceException(LinkClass.newInstance(OpcoesCompraSuprimentosFrame.class).setIdLink(2).setTexto("Defina a Condição de Pagamento ao importar XML CTe em Opções de Compras/Suprimentos."));
        }
        // Reloads the freight types and clears the selection with index -1, so no type is preset.
        // A service error and an empty freight-type table produce different messages.
        try {
            cmbTipoFrete.updateComboBox();
            cmbTipoFrete.setSelectedIndex(-1);
        } catch (ExceptionService ex) {
            throw new FrameDependenceException("Erro ao pesquisar o Tipo de Frete!");
        } catch (ExceptionNotFound ex) {
            throw new FrameDependenceException("Tipo de Frete não cadastrado!");
        }
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        // Adicionar opens the file chooser, and Pesquisar runs the central search at the current
        // page without resetting it.
        if (ToolMethods.isEquals(e.getSource(), btnAdicionar)) {
            adicionarArquivos();
        } else if (ToolMethods.isEquals(e.getSource(), btnPesquisar)) {
            pesquisarDocsCentral();
        } else if (ToolMethods.isEquals(e.getSource(), btnRemover)) {
            // Remover deletes the highlighted rows from the table model; no other list in this
            // class tracks those rows.
            tblArquivoXml.deleteSelectedRowsFromStandardTableModel();
        }
    }

    /**
     * Lets the user pick XML files, reads each one as a CT-e and appends one row per readable
     * file. Any exception aborts the whole pick.
     */
    private void adicionarArquivos() {
        try {
            //Criando uma lista com todos os XMLCTeImportado.
            List<XMLCteImportacao> listXmlCteImportacao = new ArrayList<>();
            // When getFiles returns null the loop is skipped, and addRows below receives an empty
            // list.
            files = ContatoFileChooserUtilities.getFiles(getFilter());
            if (files != null) {
                for (File file : files) {
                    // The JDOM parse acts only as a check that the file parses; its document is
                    // discarded, and transformarXmlParaObject reads the file again. A parse error
                    // throws and aborts the whole pick.
                    SAXBuilder sb = new SAXBuilder();
                    // Não resolve entidades nem DTDs externos
                    sb.setExpandEntities(false);
                    sb.setFeature("http://xml.org/sax/features/external-general-entities", false);
                    sb.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
                    sb.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
                    sb.build(file);
                    // A null CteProc (a file without cteProc, or one that fails to unmarshal) adds
                    // no row; transformarXmlParaObject has already shown its own message.
                    criarObjectArquivoXml(transformarXmlParaObject(file), listXmlCteImportacao, file);
                }
            }
            // Rows are added once, after the loop, so an exception on any file leaves the table
            // without rows from the earlier files of the same pick.
            tblArquivoXml.addRows(listXmlCteImportacao, true);
        } catch (Exception ex) {
            logger.error(ex.getClass(), ex);
            DialogsHelper.showError("Erro ao importar os dados dos XML dos CTes.");
            throw new RuntimeException("Erro ao importar os XML dos CTes.\n" + ex.getMessage());
        }
    }

    /**
     * Fetches one 30-row page of downloaded CT-e documents from the central store, keeps those
     * where the logged company is the tomador, adds them as file-less rows and updates the paging
     * links.
     */
    private void pesquisarDocsCentral() {

        try {
            String serie = txtSerieCTe.getText();
            // isSelectedFlag gives the checkbox state as a Short flag, which is the form the
            // service takes for every filter switch.
            Short filtarSerie = chkFiltrarSerieNumero.isSelectedFlag();
            Long nr = txtNumeroCte.getLong();
            //Criando uma lista com todos os XMLCTeImportado.
            List<XMLCteImportacao> listXmlCteImportacao = new ArrayList<>();
            // Asks for documents in status STAT_INTER_DOWNLOAD_COMPLETO, 30 per page, skipping 30
            // * currentPage rows. For example, currentPage 3 asks for rows 91 to 120. Each
            // filter's flag goes with its value, so inputs are sent even when their filter is off.
            List<ConsultaCTeDestDocs> ret = serviceConsultaCTe.getDocsAguardandoLancNFTerceiros(
                    chkFiltrarDataEmissao.isSelectedFlag(),
                    pnlDataEmissao.getDataInicial(),
                    pnlDataEmissao.getDataFinal(),
                    chkFiltrarPessoa.isSelectedFlag(),
                    (Pessoa) pnlPessoa.getCurrentObject(),
                    EnumConstStatLancNFTerceiros.STAT_INTER_DOWNLOAD_COMPLETO,
                    chkFiltrarChave.isSelectedFlag(),
                    txtChaveCTe.getText(),
                    30,
                    30 * currentPage,
                    StaticObjects.getLogedEmpresa(),
                    filtarSerie,
                    serie,
                    nr);
            // Keeps only documents whose tomador CNPJ equals the CNPJ of the logged company. This
            // check runs after paging, so a page can show fewer than 30 rows.
            for (ConsultaCTeDestDocs r : ret) {
                if (ToolMethods.isEquals(r.getCnpjTomador(), StaticObjects.getLogedEmpresa().getPessoa().getComplemento().getCnpj())) {
                    // These rows carry no file; closePanel later fetches their XML by the key set
                    // here.
                    XMLCteImportacao xmlCteImportacao = new XMLCteImportacao();
                    xmlCteImportacao.setSerie(r.getSerieDoc());
                    xmlCteImportacao.setNumero(r.getNumeroDoc().intValue());
                    xmlCteImportacao.setChave(r.getChave());
                    xmlCteImportacao.setCnpjEmitente(r.getCnpjEmitente());
                    xmlCteImportacao.setEmitente(r.getNome());
                    xmlCteImportacao.setCnpfCnpjDestinatario(r.getCnpjTomador());

                    listXmlCteImportacao.add(xmlCteImportacao);
                }
            }
            // An empty result for this page disables Proximo.
            if (listXmlCteImportacao.isEmpty()) {
                lblProximo.setEnabled(false);
            } else {
                lblProximo.setEnabled(true);
            }
            // Anterior is enabled only from page 1 onward, so after a search it cannot take
            // currentPage below 0.
            if (currentPage < 1) {
                lblAnterior.setEnabled(false);
            } else {
                lblAnterior.setEnabled(true);
            }
            // New rows are added to the table beside any already there.
            tblArquivoXml.addRows(listXmlCteImportacao, false);
        } catch (Exception ex) {
            logger.error(ex.getClass(), ex);
            DialogsHelper.showError("Erro ao importar os dados dos XML dos CTes!");
            throw new RuntimeException("Erro ao importar os XML dos CTes.\n" + ex.getMessage());
        }
    }

    /**
     * Reads a file as a CteProc, first as UTF-8 and then, after any exception, once more as
     * ISO-8859-1. It returns null, after showing a message, when the file lacks cteProc or both
     * attempts fail.
     */
    private CteProc transformarXmlParaObject(File file) throws JAXBException {
        String conteudoXML;
        try {
            conteudoXML = FileUtils.readFileToString(file, "UTF-8");
            // A file without cteProc returns null at once with a message; this is not an
            // exception, so no ISO-8859-1 retry follows.
            if (!conteudoXML.contains("<cteProc")) {
                DialogsHelper.showError("Erro ao ler os dados do CTe, arquivo inválido: " + file.getName());
                return null;
            }
            // Every occurrence of this three-character sequence is removed before unmarshalling.
            if (conteudoXML.contains("\u00ef\u00bb\u00bf")) {
                conteudoXML = conteudoXML.replaceAll("\u00ef\u00bb\u00bf", "");
            }
            // JAXB unmarshals the text into CteProc; a failure here, or in reading the file, falls
            // through to the retry below.
            return (CteProc) MarshallerUtil.umarshall(conteudoXML, CteProc.class);
        } catch (Exception ex) {
            logger.error(ex);
            try {
                // Same steps as above with ISO-8859-1, which maps every byte to a character, so
                // reading itself does not fail on byte sequences that are invalid in UTF-8.
                conteudoXML = FileUtils.readFileToString(file, "ISO-8859-1");
                if (!conteudoXML.contains("<cteProc")) {
                    DialogsHelper.showError("Erro ao ler os dados do CTe, arquivo inválido: " + file.getName());
                    return null;
                }
                if (conteudoXML.contains("\u00ef\u00bb\u00bf")) {
                    conteudoXML = conteudoXML.replaceAll("\u00ef\u00bb\u00bf", "");
                }
                return (CteProc) MarshallerUtil.umarshall(conteudoXML, CteProc.class);
            } catch (Exception ex1) {
                logger.error(ex1);
                DialogsHelper.showError("Erro ao ler os dados do CTe, arquivo inválido: " + file.getName());
                return null;
            }

        }

    }

    /**
     * Metodo responsável em criar um XMLCteImportacao, preenche-lo com os
     * dados do CteProc e adiciona-lo à lista informada.
     *
     * @param cteProc - CTe lido do arquivo; se nulo, nada é adicionado.
     * @param listXmlCteImportacao - Lista de XMLCteImportacao.
     * @param file - Arquivo XML de origem.
     */
    private void criarObjectArquivoXml(CteProc cteProc, List<XMLCteImportacao> listXmlCteImportacao, File file) {
        if (cteProc != null) {
            XMLCteImportacao xmlCteImportacao = new XMLCteImportacao();
            // Setting the file is what lets closePanel use this row directly instead of fetching
            // XML by key.
            xmlCteImportacao.setArquivo(file);
            xmlCteImportacao.setSerie(cteProc.getCTe().getInfCte().getIde().getSerie());
            xmlCteImportacao.setNumero(Integer.valueOf(cteProc.getCTe().getInfCte().getIde().getNCT()));
            // The infCte Id is the key after a three-character prefix, which substring(3) drops;
            // for example, an Id of CTe followed by 44 digits leaves just the 44 digits.
            xmlCteImportacao.setChave(cteProc.getCTe().getInfCte().getId().substring(3));
            xmlCteImportacao.setCnpjEmitente(cteProc.getCTe().getInfCte().getEmit().getCNPJ());
            xmlCteImportacao.setEmitente(cteProc.getCTe().getInfCte().getEmit().getXNome());
            // The addressee can be a company or a person: the CNPJ is used when present, otherwise
            // the CPF goes into the same field.
            if (cteProc.getCTe().getInfCte().getDest().getCNPJ() != null) {
                xmlCteImportacao.setCnpfCnpjDestinatario(cteProc.getCTe().getInfCte().getDest().getCNPJ());
            } else {
                xmlCteImportacao.setCnpfCnpjDestinatario(cteProc.getCTe().getInfCte().getDest().getCPF());
            }
            xmlCteImportacao.setDestinatario(cteProc.getCTe().getInfCte().getDest().getXNome());
            listXmlCteImportacao.add(xmlCteImportacao);
        }
    }

    /**
     * Writes the XML text into a new temp file built from temp_xml_cte and .xml, creating the
     * parent directories first. PrintWriter uses the platform default charset, and the file is
     * closed before it is returned.
     */
    private File criarArquivoFile(String conteudoXML) throws FileNotFoundException {
        File file = ToolFile.createTempFile("temp_xml_cte", ".xml");
        file.getParentFile().mkdirs();
        PrintWriter p = new PrintWriter(file);
        p.write(conteudoXML);
        p.flush();
        p.close();
        return file;
    }

    @Override
    public void itemStateChanged(ItemEvent e) {
        currentPage = 0;
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private ContatoButtonGroup RespeitarPrestacaoServico;
    private ContatoButton btnAdicionar;
    private ContatoButton btnPesquisar;
    private ContatoButton btnRemover;
    private ContatoCheckBox chkExibirFiltros;
    private ContatoCheckBox chkFiltrarChave;
    private ContatoCheckBox chkFiltrarDataEmissao;
    private ContatoCheckBox chkFiltrarPessoa;
    private ContatoCheckBox chkFiltrarSerieNumero;
    private MentorComboBox cmbTipoFrete;
    private ContatoButtonGroup contatoButtonGroup1;
    private ContatoPanel contatoPanel1;
    private ContatoPanel contatoPanel2;
    private ContatoPanel contatoPanel3;
    private ContatoPanel contatoPanel4;
    private ContatoPanel contatoPanel5;
    private ContatoScrollPane contatoScrollPane1;
    private ContatoTabbedPane contatoTabbedPane1;
    private javax.swing.JScrollPane jScrollPane1;
    private ContatoLabel lblAnterior;
    private ContatoLabel lblDataCompetencia;
    private ContatoLabel lblDataEntrada;
    private ContatoLabel lblProximo;
    private ContatoLabel lblTipoFrete;
    private CentroCustoSearchFrame pnlCentroCusto;
    /**
     * Supplies the start and end dates sent to the central search together with the emission-date
     * flag.
     */
    private ContatoRangeDateField pnlDataEmissao;
    private ContatoPanel pnlDataEntradaCompetencia;
    private ContatoPanel pnlFiltrarChave1;
    private ContatoPanel pnlFiltrarChave2;
    private ContatoPanel pnlFiltrarDataEmissao;
    private ContatoPanel pnlFiltrarPessoa;
    private ContatoPanel pnlFiltroChave;
    private ContatoPanel pnlFiltroDataEmissao;
    private ContatoPanel pnlFiltroSerieNumero;
    private ContatoPanel pnlFiltros;
    private ContatoPanel pnlPesquisarArquivosXmlAutomatico;
    private ContatoPanel pnlPesquisarRemoverAdicionarArquivosAutomatico;
    /**
     * Its current object is cast to Pessoa for the central search, and it stays null when no
     * person has been chosen.
     */
    private mentor.gui.components.swing.entityfinder.SearchEntityFrame pnlPessoa;
    private ContatoPanel pnlRespeitarPrestacaoServico;
    /**
     * Selected by default; closePanel turns this choice into the RESPEITAR_PRESTACAO_SERVICO
     * value.
     */
    private ContatoRadioButton rdbRespeitarPrestacaoServicoFornecedor;
    private ContatoRadioButton rdbRespeitarPrestacaoServicoRecebedorDestinatarioXml;
    private ContatoRadioButton rdbSelecionados;
    private ContatoRadioButton rdbTodos;
    /**
     * Holds XMLCteImportacao rows from both sources: rows picked from disk carry their file, and
     * rows from the central search carry only key and header data.
     */
    private ContatoTable tblArquivoXml;
    private ContatoTextField txtChaveCTe;
    private ContatoDateTextField txtDataCompetencia;
    private ContatoDateTextField txtDataEntrada;
    private ContatoLongTextField txtNumeroCte;
    private ContatoTextField txtSerieCTe;
    // End of variables declaration//GEN-END:variables

}
