/*
 * Lets the user pick NF-e XML documents, either from a paged and filtered search of distributed
 * documents or from XML files chosen on disk, and passes them on as a step of a wizard. The radio
 * buttons choose the mode. pesquisarNotas fills the result table one page at a time, using
 * currentPage, which the paging labels move and the filter checkboxes reset. When the step closes,
 * closePanel saves every chosen XML into a third-party XML record. It then checks that all the
 * notes share one emitter and returns them in a list under "NOTAS". showPanel runs a search each
 * time the step is shown, so results appear before the user presses Pesquisar.
 */
package mentor.gui.frame.suprimentos.gestaorecebimentos.importarxmlnfterceiros.versaoonline;

import com.touchcomp.basementor.constants.enums.EnumConstantsMentorSimNao;
import com.touchcomp.basementor.constants.enums.notasfiscais.EnumConstStatLancNFTerceiros;
import com.touchcomp.basementor.model.vo.ConsultaNFeDestDocsDist;
import com.touchcomp.basementor.model.vo.Pessoa;
import com.touchcomp.basementorclientwebservices.nfe.model.env.nfe.NFeNotaFiscalPropria;
import com.touchcomp.basementorclientwebservices.nfe.nfe.WebNFe;
import com.touchcomp.basementorlogger.TLogger;
import com.touchcomp.basementorservice.service.impl.consultanfedestdocsdist.ServiceConsultaNFeDestDocsDistImpl;
import com.touchcomp.basementorspringcontext.Context;
import com.touchcomp.basementortools.tools.exception.ToolException;
import com.touchcomp.basementortools.tools.file.ToolFile;
import com.touchcomp.basementortools.tools.methods.ToolMethods;
import com.touchcomp.basementortools.tools.string.ToolString;
import com.touchcomp.basementorxml.model.XMLNFeCTe;
import com.touchcomp.basementorxml.model.XMLNfeTerceiros;
import com.touchcomp.basementorxml.service.impl.xmlnfeterceiros.ServiceXMLNFeTerceirosImpl;
import com.touchcomp.basementorxml.service.interfaces.ServiceXMLNFeCTe;

import contato.swing.wizard.WizardInterface;
import contato.util.contatofilechooser.ContatoFileChooserUtilities;

import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.xml.bind.JAXBException;

import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.suprimentos.gestaorecebimentos.importarxmlnfterceiros.versaoonline.model.NFeCentralDocEletronicoColumnModel;
import mentor.gui.frame.suprimentos.gestaorecebimentos.importarxmlnfterceiros.versaoonline.model.NFeCentralDocEletronicoTableModel;
import mentor.gui.frame.transportador.importacaoxmlnotascte.model.ArquivoXmlImportarConhecimentoColumnModel;
import mentor.gui.frame.transportador.importacaoxmlnotascte.model.ArquivoXmlImportarConhecimentoTableModel;
import mentor.service.StaticObjects;

import mentorcore.dao.CoreDAOFactory;
import mentorcore.exceptions.ExceptionService;

import nfe.versao400.model.TNfeProc;

import utilities.MarshallerUtil;

public class PesquisarNFeCentralDocEletronicosFrame extends javax.swing.JPanel implements WizardInterface, ActionListener, ItemListener {

    /**
     * The three services are looked up from Context once, when the panel is built. The first runs
     * the paged document search, the second finds a stored XML by access key, and the third gets
     * or creates and then saves the third-party XML record that closePanel hands on.
     */
    private final ServiceConsultaNFeDestDocsDistImpl serviceConsultaNFeDestDocImpl = (ServiceConsultaNFeDestDocsDistImpl) Context.get(ServiceConsultaNFeDestDocsDistImpl.class);
    private final ServiceXMLNFeCTe serviceXMLNFeCTe = (ServiceXMLNFeCTe) Context.get(ServiceXMLNFeCTe.class);
    private final ServiceXMLNFeTerceirosImpl serviceXmlTerceiros = (ServiceXMLNFeTerceirosImpl) Context.get(ServiceXMLNFeTerceirosImpl.class);
    /**
     * Zero-based page index for the central search. pesquisarNotas turns it into an offset of 30
     * rows per page, the Anterior/Proximo labels move it by one, and toggling any filter checkbox
     * sets it back to 0.
     */
    private int currentPage = 0;

    /**
     * Order matters: initComponents creates every widget that initFields and initTable then wire
     * up, so neither of them can run before it.
     */
    public PesquisarNFeCentralDocEletronicosFrame() {
        initComponents();
        initFields();
        initTable();
    }

    /**
     * Ties each filter checkbox to the panel holding its input, and each radio button to the panel
     * of its mode. Only the date, person and key checkboxes get the item listener, so toggling
     * "Exibir Filtros" or switching modes keeps the current page.
     */
    private void initFields() {
        chkExibirFiltros.addComponentToControlVisibility(pnlFiltros, true);
        chkFiltrarDataEmissao.addComponentToControlVisibility(pnlFiltroDataEmissao, true);
        chkFiltrarPessoa.addComponentToControlVisibility(pnlPessoa, true);
        chkFiltrarChave.addComponentToControlVisibility(pnlFiltroChave, true);
        chkFiltrarDataEmissao.addItemListener(this);
        chkFiltrarPessoa.addItemListener(this);
        chkFiltrarChave.addItemListener(this);

        // The person finder searches through the Pessoa DAO. Its selected object is later cast to
        // Pessoa so the CNPJ can be taken from its complement.
        pnlPessoa.setBaseDAO(CoreDAOFactory.getInstance().getDAOPessoa());

        rdbCentralDocumentos.addComponentToControlVisibility(pnlCentral);
        rdbArquivoManual.addComponentToControlVisibility(pnlArquivoManual);

        btnPesquisar.addActionListener(this);
        btnAdicionar.addActionListener(this);
        btnRemover.addActionListener(this);
    }

    /**
     * Replaces the placeholder DefaultTableModels set in initComponents. tblNotas gets a model
     * whose rows closePanel reads as ConsultaNFeDestDocsDist, and tblArquivoXml gets a model whose
     * rows closePanel reads as File objects.
     */
    private void initTable() {
        tblNotas.setModel(new NFeCentralDocEletronicoTableModel(new ArrayList()));
        tblNotas.setColumnModel(new NFeCentralDocEletronicoColumnModel());
        tblNotas.setDontController();

        tblArquivoXml.setModel(new ArquivoXmlImportarConhecimentoTableModel(new ArrayList()));
        tblArquivoXml.setColumnModel(new ArquivoXmlImportarConhecimentoColumnModel());
        tblArquivoXml.setAutoKeyEventListener(true);
        tblArquivoXml.setReadWrite();
    }

    //<editor-fold defaultstate="collapsed" desc="Generated Code">
    private void initComponents() {

        buttonGroup1 = new javax.swing.ButtonGroup();
        contatoPanel2 = new contato.swing.ContatoPanel();
        rdbCentralDocumentos = new contato.swing.ContatoRadioButton();
        rdbArquivoManual = new contato.swing.ContatoRadioButton();
        pnlCentral = new contato.swing.ContatoPanel();
        chkExibirFiltros = new contato.swing.ContatoCheckBox();
        pnlFiltros = new contato.swing.ContatoPanel();
        pnlFiltrarDataEmissao = new contato.swing.ContatoPanel();
        chkFiltrarDataEmissao = new contato.swing.ContatoCheckBox();
        pnlFiltroDataEmissao = new contato.swing.ContatoPanel();
        pnlDataEmissao = new contato.swing.ContatoRangeDateField();
        pnlFiltrarPessoa = new contato.swing.ContatoPanel();
        chkFiltrarPessoa = new contato.swing.ContatoCheckBox();
        pnlPessoa = new mentor.gui.components.swing.entityfinder.SearchEntityFrame();
        pnlFiltrarChave = new contato.swing.ContatoPanel();
        chkFiltrarChave = new contato.swing.ContatoCheckBox();
        pnlFiltroChave = new contato.swing.ContatoPanel();
        txtChave = new contato.swing.ContatoTextField();
        btnPesquisar = new contato.swing.ContatoButton();
        jScrollPane1 = new javax.swing.JScrollPane();
        tblNotas = new contato.swing.ContatoTable();
        contatoPanel1 = new contato.swing.ContatoPanel();
        lblAnterior = new contato.swing.ContatoLabel();
        lblProximo = new contato.swing.ContatoLabel();
        pnlArquivoManual = new contato.swing.ContatoPanel();
        pnlAdicionarRemover = new contato.swing.ContatoPanel();
        btnAdicionar = new contato.swing.ContatoButton();
        btnRemover = new contato.swing.ContatoButton();
        jScrollPane2 = new javax.swing.JScrollPane();
        tblArquivoXml = new contato.swing.ContatoTable();

        setLayout(new java.awt.GridBagLayout());

        // Both radio buttons share buttonGroup1, and the central one starts selected, so one mode
        // is always on. closePanel tests only rdbArquivoManual, so central mode applies whenever
        // the manual one is not selected.
        buttonGroup1.add(rdbCentralDocumentos);
        rdbCentralDocumentos.setSelected(true);
        rdbCentralDocumentos.setText("Central de Documentos");
        contatoPanel2.add(rdbCentralDocumentos, new java.awt.GridBagConstraints());

        buttonGroup1.add(rdbArquivoManual);
        rdbArquivoManual.setText("Arquivo Manual");
        contatoPanel2.add(rdbArquivoManual, new java.awt.GridBagConstraints());

        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.insets = new java.awt.Insets(10, 0, 7, 0);
        add(contatoPanel2, gridBagConstraints);

        chkExibirFiltros.setText("Exibir Filtros");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.PAGE_START;
        pnlCentral.add(chkExibirFiltros, gridBagConstraints);

        pnlFiltrarDataEmissao.setBorder(javax.swing.BorderFactory.createTitledBorder(""));
        pnlFiltrarDataEmissao.setMinimumSize(new java.awt.Dimension(652, 30));
        pnlFiltrarDataEmissao.setPreferredSize(new java.awt.Dimension(652, 30));

        chkFiltrarDataEmissao.setText("Filtrar Data de Emiss\u00c3\u00a3o");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
        pnlFiltrarDataEmissao.add(chkFiltrarDataEmissao, gridBagConstraints);

        // pnlFiltros stacks each filter in one column as a pair: the checkbox strip on one row and
        // its input panel on the next. Dates use rows 0–1, person rows 2–3 and key rows 4–5.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.PAGE_START;
        pnlFiltros.add(pnlFiltrarDataEmissao, gridBagConstraints);

        pnlFiltroDataEmissao.setBorder(javax.swing.BorderFactory.createTitledBorder(""));
        pnlFiltroDataEmissao.setMinimumSize(new java.awt.Dimension(652, 43));
        pnlFiltroDataEmissao.setPreferredSize(new java.awt.Dimension(652, 43));

        pnlDataEmissao.setMinimumSize(new java.awt.Dimension(652, 80));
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

        pnlFiltrarChave.setBorder(javax.swing.BorderFactory.createTitledBorder(""));
        pnlFiltrarChave.setMinimumSize(new java.awt.Dimension(652, 30));
        pnlFiltrarChave.setPreferredSize(new java.awt.Dimension(652, 30));

        chkFiltrarChave.setText("Filtrar Chave");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
        pnlFiltrarChave.add(chkFiltrarChave, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.PAGE_START;
        gridBagConstraints.insets = new java.awt.Insets(5, 0, 0, 0);
        pnlFiltros.add(pnlFiltrarChave, gridBagConstraints);

        pnlFiltroChave.setBorder(javax.swing.BorderFactory.createTitledBorder(""));
        pnlFiltroChave.setMinimumSize(new java.awt.Dimension(652, 43));
        pnlFiltroChave.setPreferredSize(new java.awt.Dimension(652, 43));

        txtChave.setMinimumSize(new java.awt.Dimension(630, 25));
        txtChave.setPreferredSize(new java.awt.Dimension(630, 25));
        pnlFiltroChave.add(txtChave, new java.awt.GridBagConstraints());

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.PAGE_START;
        gridBagConstraints.insets = new java.awt.Insets(3, 0, 0, 0);
        pnlFiltros.add(pnlFiltroChave, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.PAGE_START;
        gridBagConstraints.insets = new java.awt.Insets(5, 0, 0, 0);
        pnlCentral.add(pnlFiltros, gridBagConstraints);

        btnPesquisar.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/find.png"))); // NOI18N
        btnPesquisar.setText("Pesquisar");
        btnPesquisar.setMaximumSize(new java.awt.Dimension(120, 23));
        btnPesquisar.setMinimumSize(new java.awt.Dimension(120, 23));
        btnPesquisar.setPreferredSize(new java.awt.Dimension(120, 23));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.PAGE_START;
        gridBagConstraints.insets = new java.awt.Insets(5, 0, 0, 0);
        pnlCentral.add(btnPesquisar, gridBagConstraints);

        // Placeholder model with four empty rows; initTable swaps it for the real model as soon as
        // initComponents returns.
        tblNotas.setModel(new javax.swing.table.DefaultTableModel(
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
        jScrollPane1.setViewportView(tblNotas);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 5, 5);
        pnlCentral.add(jScrollPane1, gridBagConstraints);

        lblAnterior.setForeground(new java.awt.Color(51, 51, 255));
        lblAnterior.setText("Anterior");
        // Paging uses blue labels with mouse listeners rather than buttons. The click handlers
        // therefore check the enabled state that pesquisarNotas sets before acting.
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
        gridBagConstraints.gridy = 3;
        gridBagConstraints.insets = new java.awt.Insets(5, 0, 4, 0);
        pnlCentral.add(contatoPanel1, gridBagConstraints);

        // The central panel sits at grid row 6 and the manual panel at row 1, both with the same
        // small weights. Which one shows depends on the radio buttons, through the visibility
        // links set in initFields.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.PAGE_START;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.1;
        add(pnlCentral, gridBagConstraints);

        btnAdicionar.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/clipboard.png"))); // NOI18N
        btnAdicionar.setText("Adicionar");
        btnAdicionar.setMaximumSize(new java.awt.Dimension(109, 18));
        btnAdicionar.setMinimumSize(new java.awt.Dimension(109, 18));
        btnAdicionar.setPreferredSize(new java.awt.Dimension(109, 18));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHEAST;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 3);
        pnlAdicionarRemover.add(btnAdicionar, gridBagConstraints);

        btnRemover.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/delete.png"))); // NOI18N
        btnRemover.setText("Remover");
        btnRemover.setMaximumSize(new java.awt.Dimension(109, 18));
        btnRemover.setMinimumSize(new java.awt.Dimension(109, 18));
        btnRemover.setPreferredSize(new java.awt.Dimension(109, 18));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 3, 0, 0);
        pnlAdicionarRemover.add(btnRemover, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.PAGE_START;
        gridBagConstraints.insets = new java.awt.Insets(5, 0, 0, 0);
        pnlArquivoManual.add(pnlAdicionarRemover, gridBagConstraints);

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
        jScrollPane2.setViewportView(tblArquivoXml);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 5, 5);
        pnlArquivoManual.add(jScrollPane2, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.1;
        add(pnlArquivoManual, gridBagConstraints);
    }

    /**
     * Moves one page forward and reruns the search with the current filters. The enabled check is
     * what stops paging once a page has come back empty.
     */
    private void lblProximoMouseClicked(java.awt.event.MouseEvent evt) {
        if (lblProximo.isEnabled()) {
            currentPage++;
            pesquisarNotas();
        }
    }

    /**
     * Moves one page back. pesquisarNotas disables this label while currentPage is below 1, so a
     * click here cannot push the index under 0.
     */
    private void lblAnteriorMouseClicked(java.awt.event.MouseEvent evt) {
        if (lblAnterior.isEnabled()) {
            currentPage--;
            pesquisarNotas();
        }
    }

    /**
     * Switches to a hand cursor on hover and back on exit, so the labels read as links; both
     * labels have the same pair of handlers.
     */
    private void lblProximoMouseEntered(java.awt.event.MouseEvent evt) {
        lblProximo.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
    }

    private void lblProximoMouseExited(java.awt.event.MouseEvent evt) {
        lblProximo.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
    }

    private void lblAnteriorMouseEntered(java.awt.event.MouseEvent evt) {
        lblAnterior.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
    }

    private void lblAnteriorMouseExited(java.awt.event.MouseEvent evt) {
        lblAnterior.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
    }

    /**
     * Runs a search with the current filters each time the wizard shows this step, ignoring
     * parameters and action. If an enabled filter is incomplete, the user sees its error dialog
     * here.
     */
    public void showPanel(java.util.HashMap parameters, int action) throws contato.swing.wizard.ContatoWizardException {
        pesquisarNotas();
    }

    /**
     * Returns a map with "NOTAS" holding one map per note. Each note map has "xmlCompleto" with
     * the raw XML text and "xml" with the saved XMLNfeTerceiros, and in central mode also
     * "centralDocEletronicoNFe" with the selected row. Records are saved as they are read, before
     * the supplier check runs.
     */
    @Override
    public java.util.HashMap closePanel(int action) throws contato.swing.wizard.ContatoWizardException {
        HashMap h = new HashMap();
        try {
            List<HashMap> listNotas = new ArrayList<>();
            // Manual mode takes every file in the table, selected or not. Each file's text is
            // parsed only to get the access key, which finds or creates the third-party record
            // that then receives the full text. An empty table gives an empty list.
            if (rdbArquivoManual.isSelected()) {
                for (File file : (List<File>) tblArquivoXml.getObjects()) {
                    String content = ToolFile.getConteudoArquivo(file);
                    NFeNotaFiscalPropria nfNota = new WebNFe().readXMLNFeProc(content);
                    XMLNfeTerceiros xmlTerceiros = serviceXmlTerceiros.getOrCreateXMLNFeTerceirosChave(nfNota.getChaveNFe());
                    xmlTerceiros.setConteudoXML(content);
                    // The value returned by saveOrUpdate replaces the local reference, so the note
                    // map holds the instance the service returned, not the one passed in.
                    xmlTerceiros = (XMLNfeTerceiros) serviceXmlTerceiros.saveOrUpdate(xmlTerceiros);

                    HashMap nota = new HashMap();
                    nota.put("xmlCompleto", content);
                    nota.put("xml", xmlTerceiros);
                    listNotas.add(nota);
                }
            } else {
                // Central mode takes only the selected rows. A row whose stored XML is missing or
                // blank is reported in an info dialog and left out, so the list can be shorter
                // than the selection or empty.
                List<ConsultaNFeDestDocsDist> list = tblNotas.getSelectedObjects();
                for (ConsultaNFeDestDocsDist sel : list) {
                    XMLNFeCTe xmlNfeCte = serviceXMLNFeCTe.getXMlNfeCTeChaveNFe(sel.getChave());
                    if (xmlNfeCte != null && ToolMethods.isStrWithData(xmlNfeCte.getConteudoXML())) {
                        XMLNfeTerceiros xmlTerceiros = serviceXmlTerceiros.getOrCreateXMLNFeTerceirosChave(sel.getChave());
                        xmlTerceiros.setConteudoXML(xmlNfeCte.getConteudoXML());
                        xmlTerceiros = (XMLNfeTerceiros) serviceXmlTerceiros.saveOrUpdate(xmlTerceiros);

                        HashMap nota = new HashMap();
                        nota.put("centralDocEletronicoNFe", sel);
                        nota.put("xmlCompleto", xmlNfeCte.getConteudoXML());
                        nota.put("xml", xmlTerceiros);
                        listNotas.add(nota);
                    } else {
                        DialogsHelper.showInfo("XML  nao carregado referente a chave: " + sel);
                    }
                }
            }
            // validarNotasFornecedor either returns true or throws, so whenever it returns the
            // list is put under "NOTAS", even when it is empty.
            if (validarNotasFornecedor(listNotas)) {
                h.put("NOTAS", listNotas);
            }
            return h;
        } catch (Exception ex) {
            // Any failure is logged and rethrown as a ContatoWizardException with the cause chain
            // appended to the message. This covers reading, parsing or saving a file and the
            // supplier mismatch raised by validarNotasFornecedor.
            TLogger.get(this.getClass()).error(ex);
            throw new contato.swing.wizard.ContatoWizardException("N\u00c3\u00a3o foi poss\u00c3\u00advel ler o arquivo: " + ToolException.getCausesString(ex));
        }
    }

    /**
     * Next is always allowed because the real checks run in closePanel; isValidPrior returns
     * false, so Back is never allowed from this step.
     */
    public boolean isValidNext() throws contato.swing.wizard.ContatoWizardException {
        return true;
    }

    public boolean isValidPrior() throws contato.swing.wizard.ContatoWizardException {
        return false;
    }

    public java.awt.Component getViewComponent() {
        return this;
    }

    public java.lang.String getDescription() {
        return "Central Documento Eletr\u00c3\u00b4nico";
    }

    /**
     * Dispatches the three button clicks by event source. Remover deletes only the rows selected
     * in the file table.
     */
    public void actionPerformed(ActionEvent e) {
        if (e.getSource().equals(btnPesquisar)) {
            pesquisarNotas();
        } else if (ToolMethods.isEquals(e.getSource(), btnAdicionar)) {
            adicionarArquivos();
        } else if (ToolMethods.isEquals(e.getSource(), btnRemover)) {
            tblArquivoXml.deleteSelectedRowsFromStandardTableModel();
        }
    }

    /**
     * Each enabled filter must be complete before any query runs. A failed check shows an error
     * and returns, leaving the table, the page labels and currentPage unchanged.
     */
    private void pesquisarNotas() {
        // With the date filter on, both ends of the range are required; either one missing blocks
        // the search.
        if ((chkFiltrarDataEmissao.isSelected())
            && (((ToolMethods.isEquals(pnlDataEmissao.getDataInicial(), null)) || (ToolMethods.isEquals(pnlDataEmissao.getDataFinal(), null))))) {
            DialogsHelper.showError("Informe a Data de Emiss\u00c3\u00a3o Inicial e Final!");
            return;
        }
        if (chkFiltrarPessoa.isSelected() && ToolMethods.isEquals(pnlPessoa.getCurrentObject(), null)) {
            DialogsHelper.showError("Informe a Pessoa!");
            return;
        }
        if (chkFiltrarChave.isSelected() && !ToolMethods.isStrWithData(txtChave.getText())) {
            DialogsHelper.showError("Informe a Chave!");
            return;
        }

        // All filter values are sent whatever the checkbox state, each next to its checkbox flag.
        // The person CNPJ becomes "" when no person is chosen, and the key is reduced to digits.
        // The first argument is the logged-in company's CNPJ, and the last two are page size 30
        // and offset 30 × currentPage, so currentPage 2 starts at offset 60.
        List<ConsultaNFeDestDocsDist> docs = (List<ConsultaNFeDestDocsDist>) serviceConsultaNFeDestDocImpl.getDocsSemNFTerceiros(StaticObjects.getLogedEmpresa().getPessoa().getComplemento().getCnpj()
                , chkFiltrarDataEmissao.isSelectedFlag()
                , pnlDataEmissao.getDataInicial()
                , pnlDataEmissao.getDataFinal()
                , chkFiltrarPessoa.isSelectedFlag()
                , (pnlPessoa.getCurrentObject() != null) ? ((Pessoa) pnlPessoa.getCurrentObject()).getComplemento().getCnpj() : ""
                , EnumConstantsMentorSimNao.SIM.getValue()
                , EnumConstStatLancNFTerceiros.get(EnumConstStatLancNFTerceiros.STAT_INTER_DOWNLOAD_COMPLETO.getValue())
                , chkFiltrarChave.isSelectedFlag()
                , ToolString.onlyNumbers(txtChave.getText())
                , 30
                , 30 * currentPage);
        // Proximo stays enabled after any non-empty page, even one with fewer than 30 rows. The
        // next click may then fetch an empty page, and that empty page disables it.
        if (docs.isEmpty()) {
            lblProximo.setEnabled(false);
        } else {
            lblProximo.setEnabled(true);
        }
        // Anterior is enabled from the second page on, meaning index 1 and above.
        if (currentPage < 1) {
            lblAnterior.setEnabled(false);
        } else {
            lblAnterior.setEnabled(true);
        }
        tblNotas.addRows(docs, false);
    }

    /**
     * Fires for the date, person and key checkboxes on both check and uncheck. It resets the page
     * without running a search, so the next search starts again from the first page.
     */
    public void itemStateChanged(ItemEvent e) {
        /**
         * Se mudar os filtros reseta o contador currentPage.
         */
        currentPage = 0;
    }

    /**
     * Opens the file chooser with the XML filter. A null or empty choice adds nothing; otherwise
     * the chosen files become rows of the file table.
     */
    private void adicionarArquivos() {
        List<File> files = ContatoFileChooserUtilities.getFiles(getFilter());
        if (ToolMethods.isWithData(files)) {
            tblArquivoXml.addRows(files, true);
        }
    }

    /**
     * Shows directories so the user can navigate, and accepts files whose names end in "xml" in
     * any letter case.
     */
    private javax.swing.filechooser.FileFilter getFilter() {
        return new javax.swing.filechooser.FileFilter() {

            @Override
            public boolean accept(File f) {
                return f.isDirectory() || f.getName().toLowerCase().endsWith("xml");
            }

            @Override
            public String getDescription() {
                return "Arquivos XML " + "- NF-e";
            }
        };
    }

    /**
     * Parses each note's full XML into a TNfeProc after clearing special characters, and collects
     * the distinct emitter identifiers. More than one distinct emitter throws, while zero or one
     * returns true. For example, three XMLs from emitters A, A and B collect [A, B], a size of 2,
     * so the exception is thrown.
     */
    private boolean validarNotasFornecedor(List<HashMap> listNotas) throws JAXBException, ExceptionService {
        List<String> listCpfCnpjFornecedor = new ArrayList<>();
        for (HashMap h : listNotas) {
            String xml = ToolString.clearSpecialCharacXML((String) h.get("xmlCompleto"));
            TNfeProc t = (TNfeProc) MarshallerUtil.umarshall(xml, TNfeProc.class);
            // The emitter's CPF is used when it is not null; otherwise its CNPJ is taken.
            String cpfCnpjFornecedor = ToolMethods.isNotNull(t.getNFe().getInfNFe().getEmit().getCPF()) ? t.getNFe().getInfNFe().getEmit().getCPF() : t.getNFe().getInfNFe().getEmit().getCNPJ();
            if (!listCpfCnpjFornecedor.contains(cpfCnpjFornecedor)) {
                listCpfCnpjFornecedor.add(cpfCnpjFornecedor);
            }
        }
        if (listCpfCnpjFornecedor.size() > 1) {
            throw new ExceptionService("Para realizar a importa\u00c3\u00a7\u00c3\u00a3o de mais de um XML, os mesmos dever\u00c3\u00a3o ser do mesmo fornecedor!");
        }
        return true;
    }
    // Variables declaration - do not modify
    private contato.swing.ContatoButton btnAdicionar;
    private contato.swing.ContatoButton btnPesquisar;
    private contato.swing.ContatoButton btnRemover;
    private javax.swing.ButtonGroup buttonGroup1;
    private contato.swing.ContatoCheckBox chkExibirFiltros;
    private contato.swing.ContatoCheckBox chkFiltrarChave;
    private contato.swing.ContatoCheckBox chkFiltrarDataEmissao;
    private contato.swing.ContatoCheckBox chkFiltrarPessoa;
    private contato.swing.ContatoPanel contatoPanel1;
    private contato.swing.ContatoPanel contatoPanel2;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private contato.swing.ContatoLabel lblAnterior;
    private contato.swing.ContatoLabel lblProximo;
    private contato.swing.ContatoPanel pnlAdicionarRemover;
    private contato.swing.ContatoPanel pnlArquivoManual;
    private contato.swing.ContatoPanel pnlCentral;
    /**
     * Emission date range; both ends are required when the date filter is on.
     */
    private contato.swing.ContatoRangeDateField pnlDataEmissao;
    private contato.swing.ContatoPanel pnlFiltrarChave;
    private contato.swing.ContatoPanel pnlFiltrarDataEmissao;
    private contato.swing.ContatoPanel pnlFiltrarPessoa;
    private contato.swing.ContatoPanel pnlFiltroChave;
    private contato.swing.ContatoPanel pnlFiltroDataEmissao;
    private contato.swing.ContatoPanel pnlFiltros;
    /**
     * Person finder whose selected Pessoa supplies the CNPJ sent to the document search.
     */
    private mentor.gui.components.swing.entityfinder.SearchEntityFrame pnlPessoa;
    private contato.swing.ContatoRadioButton rdbArquivoManual;
    private contato.swing.ContatoRadioButton rdbCentralDocumentos;
    /**
     * File rows for manual mode; closePanel reads all of them, not only the selected ones.
     */
    private contato.swing.ContatoTable tblArquivoXml;
    /**
     * Result rows of the central search; closePanel imports only the selected rows.
     */
    private contato.swing.ContatoTable tblNotas;
    /**
     * Access key text; only its digits are passed to the search.
     */
    private contato.swing.ContatoTextField txtChave;
    // End of variables declaration
    //</editor-fold>
}
