/*
 * A Swing form that records a batch of NotaFiscalPropria, Rps and Titulo records for one
 * CarteiraCobranca. It builds a bordero from their open titles, generates boletos after saving,
 * and later assembles one e-mail per document with boletos, PDFs and XMLs attached. Edits flow
 * through screenToCurrentObject, which also builds the bordero. isValidBeforeSave then checks that
 * object, and confirmAction saves it through the service, generates boletos and reloads the saved
 * record. Menu options send the e-mails, export NFS-e and NF-e XML to a chosen folder, or find
 * stored batches by one document. A single link hands the bordero to the CNAB remittance screen.
 */
package mentor.gui.frame.financeiro.geracaoboletoenvioemmassa;

import com.touchcomp.basementor.constants.enums.ConstEnumFormImprBI;
import com.touchcomp.basementor.constants.enums.EnumConstantsMentorSimNao;
import com.touchcomp.basementor.constants.enums.nfe.EnumConstNFeStatus;
import com.touchcomp.basementor.constants.enums.proxy.EnumConstTipoProxy;
import com.touchcomp.basementor.constants.enums.tiposistemastouch.EnumConstTipoSistema;
import com.touchcomp.basementor.model.vo.BorderoTitulos;
import com.touchcomp.basementor.model.vo.BusinessIntelligence;
import com.touchcomp.basementor.model.vo.CarteiraCobranca;
import com.touchcomp.basementor.model.vo.EmailPessoa;
import com.touchcomp.basementor.model.vo.GeracaoBoletoEnvioMassa;
import com.touchcomp.basementor.model.vo.InfPagamentoNfPropria;
import com.touchcomp.basementor.model.vo.ItemBorderoCobranca;
import com.touchcomp.basementor.model.vo.NotaFiscalPropria;
import com.touchcomp.basementor.model.vo.Pessoa;
import com.touchcomp.basementor.model.vo.Rps;
import com.touchcomp.basementor.model.vo.ServidorEmail;
import com.touchcomp.basementor.model.vo.Titulo;
import com.touchcomp.basementorexceptions.exceptions.impl.builbusinessintelligence.ExceptionBuildBI;
import com.touchcomp.basementorexceptions.exceptions.impl.ioexception.ExceptionIO;
import com.touchcomp.basementormedia.ImageProviderFact;
import com.touchcomp.basementorservice.components.borderocobranca.CompBorderoTitulos;
import com.touchcomp.basementorservice.components.businessintelligence.CompBIDefaultParams;
import com.touchcomp.basementorservice.components.proxy.CompProxy;
import com.touchcomp.basementorservice.helpers.impl.notapropria.HelperNotaPropria;
import com.touchcomp.basementorservice.helpers.impl.opcoes.opcoesfinanceiras.HelperOpcoesFinanceiras;
import com.touchcomp.basementorservice.service.impl.boletotitulo.ResultProcessGerBol;
import com.touchcomp.basementorservice.service.impl.boletotitulo.SCompCriacaoBoleto;
import com.touchcomp.basementorservice.service.impl.buildbusinessintelligence.ServiceBuildBusinessIntelligenceImpl;
import com.touchcomp.basementorservice.service.impl.buildbusinessintelligence.model.DataOutputBI;
import com.touchcomp.basementorservice.service.impl.xml.SCompXmlDocumentosNFeNFCeImpl;
import com.touchcomp.basementorspringcontext.ConfApplicationContext;
import com.touchcomp.basementorspringcontext.Context;
import com.touchcomp.basementortools.constants.EnumConstantsCriteria;
import com.touchcomp.basementortools.model.string.StringToken;
import com.touchcomp.basementortools.tools.email.Email;
import com.touchcomp.basementortools.tools.methods.ToolMethods;
import com.touchcomp.basementortools.tools.string.ToolString;

import contato.swing.ContatoButton;
import contato.swing.ContatoLabel;
import contato.swing.ContatoLongTextField;
import contato.swing.ContatoPanel;
import contato.swing.ContatoTabbedPane;
import contato.swing.ContatoTable;
import contato.util.ContatoOpenToolsUtilities;
import contato.util.contatofilechooser.ContatoFileChooserUtilities;

import contatocore.util.ContatoFormatUtil;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.table.DefaultTableModel;

import mentor.dao.DAOFactory;
import mentor.exception.LinkClassException;
import mentor.gui.components.swing.DataCadastroTextField;
import mentor.gui.components.swing.EmpresaTextField;
import mentor.gui.components.swing.IdentificadorTextField;
import mentor.gui.components.swing.entityfinder.especificos.carteiracobranca.SearchCarteiraCobrancaFrame;
import mentor.gui.controller.LinkedClass;
import mentor.gui.controller.ManageComponents;
import mentor.gui.controller.MenuDispatcher;
import mentor.gui.controller.OptionMenuClass;
import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.BasePanel;
import mentor.gui.frame.cnabnovo.cobranca.RemessaCnabCobrancaFrame;
import mentor.gui.frame.financeiro.geracaoboletoenvioemmassa.model.NotaFiscalPropriaGeracaoBoletoColumnModel;
import mentor.gui.frame.financeiro.geracaoboletoenvioemmassa.model.NotaFiscalPropriaGeracaoBoletoTableModel;
import mentor.gui.frame.financeiro.geracaoboletoenvioemmassa.model.RpsGeracaoBoletoColumnModel;
import mentor.gui.frame.financeiro.geracaoboletoenvioemmassa.model.RpsGeracaoBoletoTableModel;
import mentor.gui.frame.financeiro.geracaoboletoenvioemmassa.model.TituloGeracaoBoletoColumnModel;
import mentor.gui.frame.financeiro.geracaoboletoenvioemmassa.model.TituloGeracaoBoletoTableModel;
import mentor.gui.frame.framework.finder.FinderFrame;
import mentor.gui.frame.framework.main.MainFrame;
import mentor.gui.frame.framework.main.simultaneostasks.MentorRunnable;
import mentor.gui.frame.marketing.email.SendEmailFrame;
import mentor.gui.model.LinkClass;
import mentor.gui.model.OptionMenu;
import mentor.service.Service;
import mentor.service.StaticObjects;
import mentor.service.impl.RelatorioService;
import mentor.validation.text.TextValidation;

import mentorcore.dao.CoreBaseDAO;
import mentorcore.dao.CoreDAOFactory;
import mentorcore.exceptions.ExceptionExportRelatorio;
import mentorcore.exceptions.ExceptionFileManipulation;
import mentorcore.exceptions.ExceptionService;
import mentorcore.finder.BaseFilter;
import mentorcore.service.CoreRequestContext;
import mentorcore.service.CoreServiceFactory;
import mentorcore.util.CoreReportUtil;
import mentorcore.utilities.CoreUtilityFactory;
import mentorcore.utilities.impl.jasperreports.auxiliar.FormImpressaoExporterPDF;
import mentorcore.utilities.impl.nfse.UtilNFSeBuildText;
import mentorcore.utilities.impl.notafiscalpropria.UtilNotaFiscalPropriaBuildText;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JasperPrint;

/**
 * Acts as ActionListener for the six search and remove buttons, OptionMenuClass for five menu
 * options and LinkedClass for one link. The only frame-level state beyond the inherited
 * currentObject and the widgets is dataAtualizacao.
 */
public class GeracaoBoletoEnvioEmMassaFrame
        extends BasePanel
        implements ActionListener, OptionMenuClass, LinkedClass {

    /**
     * Keeps the loaded record's update timestamp. screenToCurrentObject builds a fresh value
     * object, so without this field the timestamp would be lost on every save; clearScreen resets
     * it so a new record does not inherit it.
     */
    private Timestamp dataAtualizacao;

    /**
     * The order matters. initComponents creates the tables with placeholder models, initEvents
     * wires the buttons, and initTable then replaces the placeholders with the typed models the
     * rest of the frame relies on.
     */
    public GeracaoBoletoEnvioEmMassaFrame() {
        initComponents();
        initEvents();
        initTable();
    }

    /**
     * Registers this frame as the single listener for all six buttons; actionPerformed then tells
     * them apart by event source.
     */
    private void initEvents() {
        btnPesquisarRps.addActionListener(this);
        btnRemoverRps.addActionListener(this);

        btnPesquisarNotaFiscalPropria.addActionListener(this);
        btnRemoverNotaFiscalPropria.addActionListener(this);

        btnPesquisarTitulo.addActionListener(this);
        btnRemoverTitulo.addActionListener(this);
    }

    /**
     * Each table gets a typed table model backed by an empty list, plus a matching column model.
     * addRows, getObjects and deleteSelectedRowsFromStandardTableModel elsewhere work on these
     * models, not on the DefaultTableModel placeholders set in initComponents.
     */
    private void initTable() {
        tblRps.setModel(new RpsGeracaoBoletoTableModel(new ArrayList()));
        tblRps.setColumnModel(new RpsGeracaoBoletoColumnModel());
        tblRps.setAutoKeyEventListener(true);
        tblRps.setReadWrite();

        tblNotaFiscalPropria.setModel(new NotaFiscalPropriaGeracaoBoletoTableModel(new ArrayList()));
        tblNotaFiscalPropria.setColumnModel(new NotaFiscalPropriaGeracaoBoletoColumnModel());
        tblNotaFiscalPropria.setAutoKeyEventListener(true);
        tblNotaFiscalPropria.setReadWrite();

        tblTitulo.setModel(new TituloGeracaoBoletoTableModel(new ArrayList()));
        tblTitulo.setColumnModel(new TituloGeracaoBoletoColumnModel());
        tblTitulo.setAutoKeyEventListener(true);
        tblTitulo.setReadWrite();
    }

    /**
     * Lays out a GridBagLayout. Row 1 holds the identifier, date and empresa; row 3 holds the
     * bordero id; row 4 holds the carteira search panel across three columns. Row 5 holds a tabbed
     * pane with one tab per document kind, each with a search and remove pair above a scrolling
     * table.
     */
    private void initComponents() {

        lblIdentificador = new ContatoLabel();
        txtIdentificador = new IdentificadorTextField();
        txtDataCadastro = new DataCadastroTextField();
        txtEmpresa = new EmpresaTextField();
        lblBorderoTitulo = new ContatoLabel();
        txtBorderoTitulo = new ContatoLongTextField();
        pnlCarteiraCobranca = new SearchCarteiraCobrancaFrame();
        contatoTabbedPane1 = new ContatoTabbedPane();
        pnlNotaFiscalPropria = new ContatoPanel();
        pnlPesquisarRemoverNotaFiscalPropria = new ContatoPanel();
        btnPesquisarNotaFiscalPropria = new ContatoButton();
        btnRemoverNotaFiscalPropria = new ContatoButton();
        jScrollPane2 = new JScrollPane();
        tblNotaFiscalPropria = new ContatoTable();
        pnlRps = new ContatoPanel();
        pnlPesquisarRemoverRps = new ContatoPanel();
        btnPesquisarRps = new ContatoButton();
        btnRemoverRps = new ContatoButton();
        jScrollPane1 = new JScrollPane();
        tblRps = new ContatoTable();
        pnlTitulo = new ContatoPanel();
        pnlPesquisarRemoverTitulo = new ContatoPanel();
        btnPesquisarTitulo = new ContatoButton();
        btnRemoverTitulo = new ContatoButton();
        jScrollPane3 = new JScrollPane();
        tblTitulo = new ContatoTable();

        setLayout(new GridBagLayout());

        lblIdentificador.setText("Identificador");
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        add(lblIdentificador, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        add(txtIdentificador, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        // The 150-pixel left inset pushes the date field clear of the identifier field sharing row
        // 1.
        gridBagConstraints.insets = new Insets(0, 150, 0, 0);
        add(txtDataCadastro, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        add(txtEmpresa, gridBagConstraints);

        lblBorderoTitulo.setText("Bordero de Título");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        add(lblBorderoTitulo, gridBagConstraints);

        // Read-only because the bordero comes from criarBorderoTitulo and the saved record, never
        // from typing.
        txtBorderoTitulo.setReadOnly();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        add(txtBorderoTitulo, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        // The carteira panel spans all three columns so it lines up under the header fields.
        add(pnlCarteiraCobranca, gridBagConstraints);

        btnPesquisarNotaFiscalPropria.setIcon(new ImageIcon(ImageProviderFact.get().getImageFind()));
        btnPesquisarNotaFiscalPropria.setText("Pesquisar");
        btnPesquisarNotaFiscalPropria.setMinimumSize(new Dimension(120, 20));
        btnPesquisarNotaFiscalPropria.setPreferredSize(new Dimension(120, 20));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.insets = new Insets(0, 0, 0, 3);
        pnlPesquisarRemoverNotaFiscalPropria.add(btnPesquisarNotaFiscalPropria, gridBagConstraints);

        btnRemoverNotaFiscalPropria.setIcon(new ImageIcon(ImageProviderFact.get().getImageDelete()));
        btnRemoverNotaFiscalPropria.setText("Remover");
        btnRemoverNotaFiscalPropria.setMinimumSize(new Dimension(120, 20));
        btnRemoverNotaFiscalPropria.setPreferredSize(new Dimension(120, 20));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlPesquisarRemoverNotaFiscalPropria.add(btnRemoverNotaFiscalPropria, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.PAGE_START;
        gridBagConstraints.insets = new Insets(5, 0, 0, 0);
        pnlNotaFiscalPropria.add(pnlPesquisarRemoverNotaFiscalPropria, gridBagConstraints);

        // Placeholder four-column model; initTable overwrites it once the constructor reaches that
        // step.
        tblNotaFiscalPropria.setModel(new DefaultTableModel(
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
        jScrollPane2.setViewportView(tblNotaFiscalPropria);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        // The weights of 1.0 together with fill BOTH let the nota table take all spare space
        // inside its tab.
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(5, 5, 5, 5);
        pnlNotaFiscalPropria.add(jScrollPane2, gridBagConstraints);

        contatoTabbedPane1.addTab("Nota Fiscal Própria", pnlNotaFiscalPropria);

        btnPesquisarRps.setIcon(new ImageIcon(ImageProviderFact.get().getImageFind()));
        btnPesquisarRps.setText("Pesquisar");
        btnPesquisarRps.setMinimumSize(new Dimension(120, 20));
        btnPesquisarRps.setPreferredSize(new Dimension(120, 20));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.insets = new Insets(0, 0, 0, 3);
        pnlPesquisarRemoverRps.add(btnPesquisarRps, gridBagConstraints);

        btnRemoverRps.setIcon(new ImageIcon(ImageProviderFact.get().getImageDelete()));
        btnRemoverRps.setText("Remover");
        btnRemoverRps.setMinimumSize(new Dimension(120, 20));
        btnRemoverRps.setPreferredSize(new Dimension(120, 20));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlPesquisarRemoverRps.add(btnRemoverRps, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.PAGE_START;
        gridBagConstraints.insets = new Insets(5, 0, 0, 0);
        pnlRps.add(pnlPesquisarRemoverRps, gridBagConstraints);

        // Placeholder model for the RPS table, also replaced by initTable.
        tblRps.setModel(new DefaultTableModel(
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
        jScrollPane1.setViewportView(tblRps);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(5, 5, 5, 5);
        pnlRps.add(jScrollPane1, gridBagConstraints);

        contatoTabbedPane1.addTab("Rps", pnlRps);

        btnPesquisarTitulo.setIcon(new ImageIcon(ImageProviderFact.get().getImageFind()));
        btnPesquisarTitulo.setText("Pesquisar");
        btnPesquisarTitulo.setMinimumSize(new Dimension(120, 20));
        btnPesquisarTitulo.setPreferredSize(new Dimension(120, 20));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.insets = new Insets(0, 0, 0, 3);
        pnlPesquisarRemoverTitulo.add(btnPesquisarTitulo, gridBagConstraints);

        btnRemoverTitulo.setIcon(new ImageIcon(ImageProviderFact.get().getImageDelete()));
        btnRemoverTitulo.setText("Remover");
        btnRemoverTitulo.setMinimumSize(new Dimension(120, 20));
        btnRemoverTitulo.setPreferredSize(new Dimension(120, 20));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlPesquisarRemoverTitulo.add(btnRemoverTitulo, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.PAGE_START;
        gridBagConstraints.insets = new Insets(5, 0, 0, 0);
        pnlTitulo.add(pnlPesquisarRemoverTitulo, gridBagConstraints);

        // Placeholder model for the title table, also replaced by initTable.
        tblTitulo.setModel(new DefaultTableModel(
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
        jScrollPane3.setViewportView(tblTitulo);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(5, 5, 5, 5);
        pnlTitulo.add(jScrollPane3, gridBagConstraints);

        contatoTabbedPane1.addTab("Título", pnlTitulo);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(5, 5, 5, 5);
        // The tabbed pane is the only top-level component with weights, so resizing the frame
        // grows the tables and not the header fields.
        add(contatoTabbedPane1, gridBagConstraints);

    }

    /**
     * Copies the loaded record onto the screen and does nothing when currentObject is null.
     */
    @Override
    public void currentObjectToScreen() {
        GeracaoBoletoEnvioMassa vo = (GeracaoBoletoEnvioMassa) currentObject;
        if (vo != null) {
            txtIdentificador.setLong(vo.getIdentificador());
            txtDataCadastro.setCurrentDate(vo.getDataCadastro());
            txtEmpresa.setEmpresa(vo.getEmpresa());
            dataAtualizacao = vo.getDataAtualizacao();
            // Reads the bordero identifier without a null check, so a record shown here must
            // already carry a bordero.
            txtBorderoTitulo.setLong(vo.getBorderoTitulo().getIdentificador());
            // Shows the chosen carteira in the search panel, so screenToCurrentObject can read it
            // back through getCurrentObject.
            pnlCarteiraCobranca.setAndShowCurrentObject(vo.getCarteiraCobranca());
            tblNotaFiscalPropria.addRows(vo.getListNotaPropria(), false);
            tblRps.addRows(vo.getListRps(), false);
            tblTitulo.addRows(vo.getListTitulo(), false);
        }
    }

    /**
     * Builds a new GeracaoBoletoEnvioMassa instead of updating the old one. Only the fields copied
     * here survive, and the bordero is rebuilt from the current table contents on every call.
     */
    @Override
    public void screenToCurrentObject() {
        GeracaoBoletoEnvioMassa vo = new GeracaoBoletoEnvioMassa();
        vo.setIdentificador(txtIdentificador.getLong());
        vo.setDataCadastro(txtDataCadastro.getCurrentDate());
        vo.setEmpresa(txtEmpresa.getEmpresa());
        vo.setDataAtualizacao(dataAtualizacao);
        vo.setCarteiraCobranca((CarteiraCobranca) pnlCarteiraCobranca.getCurrentObject());
        vo.setListNotaPropria(tblNotaFiscalPropria.getObjects());
        vo.setListRps(tblRps.getObjects());
        vo.setListTitulo(tblTitulo.getObjects());
        // Must come after the three list setters, because criarBorderoTitulo and listarTitulo read
        // the lists from vo, not from the tables.
        vo.setBorderoTitulo(this.criarBorderoTitulo(vo));
        currentObject = vo;
    }

    /**
     * Passes four things to CompBorderoTitulos: the carteira that the financial options return for
     * argument 1, the carteira chosen on screen, the logged empresa, and the titles gathered by
     * listarTitulo. It returns the bordero that isValidBeforeSave later checks for items.
     */
    private BorderoTitulos criarBorderoTitulo(GeracaoBoletoEnvioMassa vo) {
        return new CompBorderoTitulos().criarBordero(
                Context.get(HelperOpcoesFinanceiras.class).build(StaticObjects.getOpcaoFinanceira()).getCarteiraCobranca((short) 1),
                vo.getCarteiraCobranca(), StaticObjects.getLogedEmpresa(), this.listarTitulo(vo));
    }

    /**
     * Gathers titles with a positive valorSaldo from every payment entry of each nota and from
     * each RPS. The titles picked directly are then appended without a balance check. Example: one
     * nota with titles of balance 100 and 0, plus one chosen title, yields two titles. Duplicates
     * are kept.
     */
    private List<Titulo> listarTitulo(GeracaoBoletoEnvioMassa vo) {
        List<Titulo> listReturn = new ArrayList<>();
        vo.getListNotaPropria().forEach(n -> n.getInfPagamentoNfPropria().forEach(i -> {
            for (Titulo titulo : i.getTitulos()) {
                if (titulo.getValorSaldo() > 0) {
                    listReturn.add(titulo);
                }
            }
        }));
        vo.getListRps().forEach(r -> {
            for (Titulo titulo : r.getTitulos()) {
                if (titulo.getValorSaldo() > 0) {
                    listReturn.add(titulo);
                }
            }
        });
        // pesquisarTitulo already limits chosen titles to valorSaldo greater than 0, which is why
        // they skip the filter applied to document titles above.
        listReturn.addAll(vo.getListTitulo());
        return listReturn;
    }

    @Override
    public CoreBaseDAO getDAO() {
        // The inherited base panel uses this DAO for its own load and navigation of
        // GeracaoBoletoEnvioMassa records.
        return CoreDAOFactory.getInstance().getDAOGeracaoBoletoEnvioMassa();
    }

    @Override
    public void getFirstFocus() {
        // Focus starts on the carteira, the first field that isValidBeforeSave requires.
        pnlCarteiraCobranca.requestFocus();
    }

    @Override
    public void clearScreen() {
        super.clearScreen();
        // Also resets the frame-held timestamp, which lives outside the inherited widgets.
        dataAtualizacao = null;
    }

    /**
     * Runs against the object built by screenToCurrentObject, so the bordero checked here already
     * comes from the tables. The checks run in order: carteira present, at least one document or
     * title, then a bordero with items. The first failure shows a message and stops.
     */
    @Override
    public boolean isValidBeforeSave() {
        GeracaoBoletoEnvioMassa vo = (GeracaoBoletoEnvioMassa) currentObject;
        if (!TextValidation.validateRequired(vo.getCarteiraCobranca())) {
            DialogsHelper.showError("Carteira de Cobrança é obrigatório!");
            pnlCarteiraCobranca.requestFocus();
            return false;
        }

        // Fails only when all three lists are empty; one entry in any tab is enough to pass this
        // step.
        if (!ToolMethods.isWithData(vo.getListNotaPropria())
                && !ToolMethods.isWithData(vo.getListRps())
                && !ToolMethods.isWithData(vo.getListTitulo())) {
            DialogsHelper.showError("Informe pelo menos uma Nota ou Título!");
            return false;
        }

        // Rejects a null bordero or one without ItemBorderoCobranca. The message points at the
        // documents because their titles feed the bordero through listarTitulo.
        if (ToolMethods.isNull(vo.getBorderoTitulo())
                || !ToolMethods.isWithData(vo.getBorderoTitulo().getItemBorderoCobranca())) {
            DialogsHelper.showError("Os documentos (NFe ou RPS) informados não possuem títulos!");
            return false;
        }

        return true;
    }

    /**
     * Compares the event source with each button in turn; a source matching none of them is
     * ignored.
     */
    @Override
    public void actionPerformed(ActionEvent e) {
        if (e.getSource().equals(btnPesquisarRps)) {
            this.pesquisarRps();
        } else if (e.getSource().equals(btnRemoverRps)) {
            this.removerRps();
        } else if (e.getSource().equals(btnPesquisarNotaFiscalPropria)) {
            this.pesquisarNotaFiscalPropria();
        } else if (e.getSource().equals(btnRemoverNotaFiscalPropria)) {
            this.removerNotaFiscalPropria();
        } else if (e.getSource().equals(btnPesquisarTitulo)) {
            this.pesquisarTitulo();
        } else if (e.getSource().equals(btnRemoverTitulo)) {
            this.removerTitulo();
        }
    }

    private void pesquisarRps() {
        // Opens the finder limited to RPS whose status equals 1 and appends the chosen ones to the
        // RPS table.
        List<Rps> listRps = FinderFrame.find(DAOFactory.getInstance().getRpsDAO(),
                Arrays.asList(new BaseFilter[]{new BaseFilter("status", EnumConstantsCriteria.EQUAL, Short.valueOf((short) 1))}));
        tblRps.addRows(listRps, true);
    }

    private void removerRps() {
        // Removes only the selected rows; the record itself changes only when
        // screenToCurrentObject next runs.
        tblRps.deleteSelectedRowsFromStandardTableModel();
    }

    private void pesquisarNotaFiscalPropria() {
        // Opens the finder with two filters, naturezaOperacao.entradaSaida equal to 1 and
        // situacaoDocumento.codigo equal to "00", and appends the chosen notas.
        List<NotaFiscalPropria> listNotaPropria = FinderFrame.find(DAOFactory.getInstance().getNotaFiscalPropriaDAO(),
                Arrays.asList(new BaseFilter[]{new BaseFilter("naturezaOperacao.entradaSaida", EnumConstantsCriteria.EQUAL, Short.valueOf((short) 1)),
                            new BaseFilter("situacaoDocumento.codigo", EnumConstantsCriteria.EQUAL, "00")
        }));
        tblNotaFiscalPropria.addRows(listNotaPropria, true);
    }

    private void removerNotaFiscalPropria() {
        tblNotaFiscalPropria.deleteSelectedRowsFromStandardTableModel();
    }

    private void pesquisarTitulo() {
        // Limits the finder to titles with pagRec and provisao equal to 1 and a balance above
        // zero, which lets listarTitulo add them unchecked.
        List<Titulo> listTitulo = FinderFrame.find(DAOFactory.getInstance().getTituloDAO(),
                Arrays.asList(new BaseFilter[]{
                            new BaseFilter("pagRec", EnumConstantsCriteria.EQUAL, Short.valueOf((short) 1)),
                            new BaseFilter("provisao", EnumConstantsCriteria.EQUAL, Short.valueOf((short) 1)),
                            new BaseFilter("valorSaldo", EnumConstantsCriteria.GREATER, 0.0)
        }));
        tblTitulo.addRows(listTitulo, true);
    }

    private void removerTitulo() {
        tblTitulo.deleteSelectedRowsFromStandardTableModel();
    }

    /**
     * Saves through the service, generates boletos for the saved object, then reloads it by
     * identifier so the screen shows the persisted state.
     */
    @Override
    public void confirmAction() throws ExceptionService {
        CoreRequestContext r = new CoreRequestContext();
        r.setAttribute("vo", currentObject);
        // The service returns the saved object, which replaces currentObject, so later steps work
        // on the persisted identifier and lists.
        currentObject = CoreServiceFactory.getServiceGeracaoBoletoEnvioMassa().execute(r, "salvarGeracaoBoletoEnvioMassa");
        // goToCreateBoleto catches and shows its own errors, so a boleto failure does not stop the
        // reload or undo the save above.
        this.gerarBoletoTitulo((GeracaoBoletoEnvioMassa) currentObject);
        // A fresh load by primary key brings in whatever the save and boleto steps stored, and
        // that object is what the inherited screen then displays.
        currentObject = Service.simpleFindByPrimaryKey(CoreDAOFactory.getInstance().getDAOGeracaoBoletoEnvioMassa(), ((GeracaoBoletoEnvioMassa) currentObject).getIdentificador());
    }

    /**
     * Unlike listarTitulo, this takes every title of each RPS and nota with no valorSaldo filter.
     * It keeps the order RPS titles, then nota titles, then the chosen titles.
     */
    private void gerarBoletoTitulo(GeracaoBoletoEnvioMassa vo) throws ExceptionService {
        List<Titulo> titulos = new ArrayList<>();
        for (Rps r : vo.getListRps()) {
            for (Titulo t : r.getTitulos()) {
                titulos.add(t);
            }
        }

        for (NotaFiscalPropria n : vo.getListNotaPropria()) {
            for (InfPagamentoNfPropria i : n.getInfPagamentoNfPropria()) {
                for (Titulo t : i.getTitulos()) {
                    titulos.add(t);
                }
            }
        }

        for (Titulo t : vo.getListTitulo()) {
            titulos.add(t);
        }

        goToCreateBoleto(titulos, vo.getCarteiraCobranca());
    }

    /**
     * Asks SCompCriacaoBoleto to get or create boletos for all titles under the logged user and
     * group. On failure, every error is joined into one message. On success, each produced file is
     * opened with the desktop default tool. Exceptions are logged and shown, never rethrown.
     */
    private void goToCreateBoleto(List<Titulo> titulos, CarteiraCobranca c) {
        try {
            ResultProcessGerBol res = Context.get(SCompCriacaoBoleto.class).getOrCreateBoletoTitulo(titulos, StaticObjects.getUsuario(), StaticObjects.getGrupoUsuario());
            if (res.isOnFailure()) {
                DialogsHelper.showBigInfo("Houve erros ao gerar os boletos:\n" + res.getAllErrors());
            } else {
                // Opens every file of the result, so a batch of many titles can launch many viewer
                // windows at once.
                for (File f : res.getTodosArquivos()) {
                    ContatoOpenToolsUtilities.openFile(f.getAbsolutePath());
                }
            }
        } catch (Exception ex) {
            logger.error(ex.getMessage(), ex);
            DialogsHelper.showError(ex.getMessage());
        }
    }

    /**
     * The ids 1 to 5 are matched by processOption, so an id changed here must also change there.
     */
    @Override
    public List getOptions() {
        List op = new ArrayList();
        op.add(OptionMenu.newInstance()
                .setIdOption(1)
                .setTexto("Enviar Boleto para Cliente"));
        op.add(OptionMenu.newInstance()
                .setIdOption(2)
                .setTexto("Gerar XML NFse"));
        op.add(OptionMenu.newInstance()
                .setIdOption(3)
                .setTexto("Pesquisar por Nota Fiscal Própra"));
        op.add(OptionMenu.newInstance()
                .setIdOption(4)
                .setTexto("Pesquisar por RPS"));
        op.add(OptionMenu.newInstance()
                .setIdOption(5)
                .setTexto("Pesquisar por Título"));
        return op;
    }

    @Override
    public void processOption(OptionMenu option) {
        // An option id outside 1 to 5 falls through every branch and does nothing.
        if (isEquals(option.getIdOption(), 1)) {
            this.enviarEmailClienteBoleto();
        } else if (isEquals(option.getIdOption(), 2)) {
            this.salvarXmlNfse();
        } else if (isEquals(option.getIdOption(), 3)) {
            this.pesquisarPorNotaPropria();
        } else if (isEquals(option.getIdOption(), 4)) {
            this.pesquisarPorRps();
        } else if (isEquals(option.getIdOption(), 5)) {
            this.pesquisarPorTitulo();
        }
    }

    /**
     * Sends only after eValidoGerarEnvioEmail passes, which may mean the user agreed to go on
     * despite people without a usable address.
     */
    private void enviarEmailClienteBoleto() {
        if (this.eValidoGerarEnvioEmail()) {
            GeracaoBoletoEnvioMassa vo = (GeracaoBoletoEnvioMassa) currentObject;
            this.enviarEmailGeracaoBoleto(vo);
        }
    }

    /**
     * Shared guard for the menu actions that need a loaded record; it shows the error itself and
     * returns false.
     */
    private boolean eValidoGerar() {
        if(ToolMethods.isNull(currentObject)){
            DialogsHelper.showError("Selecione uma Geração de Boleto Envio em Massa!");
            return false;
        }
        return true;
    }
    
    /**
     * Checks every bordero item's person for at least one usable address. An address is usable
     * when non-null, active, non-empty and flagged for financial data. All misses go into one
     * warning, and the user picks whether to continue. Example: three items for the same person
     * with only an inactive address give three identical lines.
     */
    private boolean eValidoGerarEnvioEmail() {
        if (!eValidoGerar()) {
            return false;
        }
        StringBuilder warning = new StringBuilder();
        GeracaoBoletoEnvioMassa vo = (GeracaoBoletoEnvioMassa) currentObject;
        // Reads the bordero without a null check, so this runs only for records that have one.
        for (ItemBorderoCobranca itemBorderoCobranca : vo.getBorderoTitulo().getItemBorderoCobranca()) {
            // Starts true and is cleared by the first qualifying address; later addresses in the
            // loop cannot set it back.
            boolean pessoaSemEmail = true;
            Titulo titulo = itemBorderoCobranca.getTitulo();
            for (EmailPessoa e : titulo.getPessoa().getComplemento().getEmails()) {
                if (!isEquals(e, null)
                        && isEquals(e.getAtivo(), EnumConstantsMentorSimNao.SIM.getValue())
                        && isStrWithData(e.getEmail())
                        && isEquals(e.getEnviarDadosFinanceiro(), EnumConstantsMentorSimNao.SIM.getValue())) {
                    pessoaSemEmail = false;
                }
            }
            if (pessoaSemEmail) {
                warning.append("A pessoa ").append(titulo.getPessoa().toString().toUpperCase()).append(" Esta sem e-mail em seu cadastro ou o mesmo esta inativo! \n");
            }
        }
        // With no warnings the user is not asked anything and sending proceeds.
        if (ToolMethods.isStringBuilderWithData(warning)) {
            DialogsHelper.showBigInfo(warning.toString(), "Inconsistências encontradas");
            int op = DialogsHelper.showQuestion("Deseja continuar e enviar e-mail para as demais pessoas?");
            // Any answer other than yes cancels the whole send, not only the people listed.
            if (op != JOptionPane.YES_OPTION) {
                return false;
            }
        }
        return true;
    }

    /**
     * Hands the work to a MentorRunnable registered with MainFrame, labelled with this class name
     * and a status text. Exceptions thrown inside run are logged and shown, so they do not escape
     * the task.
     */
    private void enviarEmailGeracaoBoleto(GeracaoBoletoEnvioMassa vo) {
        MentorRunnable m = new MentorRunnable(this.getClass().getCanonicalName(), "Gerando E-mail em Massa!") {
            @Override
            public void run() {
                try {
                    criarEmailEnvioEmMassa(vo);
                } catch (Exception ex) {
                    logger.error(ex.getClass(), ex);
                    DialogsHelper.showError(ex.getMessage());
                }
            }
        };
        MainFrame.getInstance().registerStartMentorRunnable(m);
    }

    /**
     * Builds one Email per RPS, per nota and per chosen title, in that order, without sending any.
     * The first builder that throws aborts the whole list. The finished list goes to
     * SendEmailFrame together with the mass-send server and template.
     */
    private void criarEmailEnvioEmMassa(GeracaoBoletoEnvioMassa vo) throws Exception {
        List emails = new ArrayList();
        for (Rps r : vo.getListRps()) {
            Email h = enviarParaEnvioEmMassa(r, vo.getBorderoTitulo());
            emails.add(h);
        }
        for (NotaFiscalPropria n : vo.getListNotaPropria()) {
            Email h = enviarParaEnvioEmMassa(n, vo.getBorderoTitulo());
            emails.add(h);
        }
        for (Titulo t : vo.getListTitulo()) {
            Email h = enviarParaEnvioEmMassa(t, vo.getBorderoTitulo());
            emails.add(h);
        }
        // Navigates to SendEmailFrame first, then reads the body content, because the e-mails can
        // only be handed to an open instance.
        MenuDispatcher.gotToResource(LinkClass.newInstance(SendEmailFrame.class));
        Component c = MainFrame.getInstance().getBodyPanel().getContent();
        // The e-mails are passed on only when the body content is a SendEmailFrame; otherwise the
        // built list is not used.
        if (c != null && c instanceof SendEmailFrame) {
            ((SendEmailFrame) c).showEmails(emails, StaticObjects.getOpcaoFinanceira().getServidorEmailEnvioMassa(), StaticObjects.getOpcaoFinanceira().getModeloEmailEnvioMassa());
        }
    }

    /**
     * Builds the e-mail for one RPS. The description uses the tomador's name and the service value
     * with two decimals, plus the bordero id when present. Server and template checks run after
     * getAnexos, so a missing setting is reported only after the attachments were generated.
     */
    private Email enviarParaEnvioEmMassa(Rps r, BorderoTitulos b) throws Exception {
        Email em = new Email(false);
        String descricao = "RPS: " + r.getUnidadeTomPrestRPS().getTomadorPrestadorRPS().getPessoa().getNome()
                + " Valor: " + ContatoFormatUtil.formataNumero(r.getValorServico(), 2);
        if (ToolMethods.isNotNull(b)) {
            descricao += " Id. Bordero Titulo: " + b.getIdentificador().toString();
        }
        em.setDescricao(descricao);
        // Attaches the boletos of this RPS's titles and, when configured, the NFS-e report and
        // XML; passing null for the nota skips the DANFE branch.
        em.addAnexos(this.getAnexos(r.getTitulos(), r, null));
        // Recipients come from the tomador's pessoa, plus the copy address when that option is on.
        em.setDestinatariosStr(getDestinatarios(r.getUnidadeTomPrestRPS().getTomadorPrestadorRPS().getPessoa()));
        em.setProxy(CompProxy.getProxyNet(StaticObjects.getProxy(EnumConstTipoProxy.EMAIL)));
        ServidorEmail servidor = StaticObjects.getOpcaoFinanceira().getServidorEmailEnvioMassa();
        if (ToolMethods.isNull(servidor)) {
            // Thrown as ExceptionService, it ends criarEmailEnvioEmMassa for the whole batch, not
            // just this RPS.
            throw new ExceptionService("Primeiro defina o servidor de email para envio do faturamento.");
        }
        // Maps the stored server entity field by field onto Email.ServidorEmail; the argument
        // order must match that constructor.
        em.setServidor(new Email.ServidorEmail(servidor.getServidor(),
                servidor.getServidorImap(),
                servidor.getServidorPop(),
                servidor.getEmail(),
                servidor.getSenha(),
                servidor.getPortaEmail(),
                servidor.getNaoAutenticarEmail(),
                servidor.getLogin(),
                servidor.getServerProperties(),
                servidor.getGerarArquivoExtensaoEml(),
                servidor.getDebugServer()));
        if (ToolMethods.isNull(StaticObjects.getOpcaoFinanceira().getModeloEmailEnvioMassa())) {
            throw new ExceptionService("Primeiro defina o modelo de email para envio do faturamento.");
        }
        em.setAssunto(StaticObjects.getOpcaoFinanceira().getModeloEmailEnvioMassa().getTituloEmail());
        // The body is the template with its tokens replaced by values resolved for this RPS.
        em.setCorpoMensagem(this.getTextoEmail(StaticObjects.getOpcaoFinanceira().getModeloEmailEnvioMassa().getModelo(), r));
        return em;
    }

    /**
     * Same steps as the RPS variant. It is named after the nota's client, valued at the nota
     * total, and attaches the titles of every payment entry, the DANFE PDF, and the XML for
     * authorized notas.
     */
    private Email enviarParaEnvioEmMassa(NotaFiscalPropria n, BorderoTitulos b) throws Exception {
        Email em = new Email(false);
        String descricao = "Nota Fiscal Própria: " + n.getUnidadeFatCliente().getCliente().getPessoa().getNome()
                + " Valor: " + ContatoFormatUtil.formataNumero(n.getValoresNfPropria().getValorTotal(), 2);
        if (ToolMethods.isNotNull(b)) {
            descricao += " Id. Bordero Titulo: " + b.getIdentificador().toString();
        }
        em.setDescricao(descricao);
        em.addAnexos(this.getAnexos(this.getTitulosAllNFePropria(n), null, n));
        em.setDestinatariosStr(getDestinatarios(n.getUnidadeFatCliente().getCliente().getPessoa()));
        em.setProxy(CompProxy.getProxyNet(StaticObjects.getProxy(EnumConstTipoProxy.EMAIL)));
        ServidorEmail servidor = StaticObjects.getOpcaoFinanceira().getServidorEmailEnvioMassa();
        if (ToolMethods.isNull(servidor)) {
            throw new ExceptionService("Primeiro defina o servidor de email para envio do faturamento.");
        }
        em.setServidor(new Email.ServidorEmail(servidor.getServidor(),
                servidor.getServidorImap(),
                servidor.getServidorPop(),
                servidor.getEmail(),
                servidor.getSenha(),
                servidor.getPortaEmail(),
                servidor.getNaoAutenticarEmail(),
                servidor.getLogin(),
                servidor.getServerProperties(),
                servidor.getGerarArquivoExtensaoEml(),
                servidor.getDebugServer()));
        if (ToolMethods.isNull(StaticObjects.getOpcaoFinanceira().getModeloEmailEnvioMassa())) {
            throw new ExceptionService("Primeiro defina o modelo de email para envio do faturamento.");
        }
        em.setAssunto(StaticObjects.getOpcaoFinanceira().getModeloEmailEnvioMassa().getTituloEmail());
        // The token values here come from UtilNotaFiscalPropriaBuildText through the nota overload
        // of getTextoEmail.
        em.setCorpoMensagem(this.getTextoEmail(StaticObjects.getOpcaoFinanceira().getModeloEmailEnvioMassa().getModelo(), n));
        return em;
    }

    /**
     * Builds the e-mail for a directly chosen title. It is named after the title's pessoa, valued
     * at the title value, and carries only that title's boleto.
     */
    private Email enviarParaEnvioEmMassa(Titulo t, BorderoTitulos b) throws Exception {
        Email em = new Email(false);
        String descricao = "Título: " + t.getPessoa().getNome()
                + " Valor: " + ContatoFormatUtil.formataNumero(t.getValor(), 2);
        if (ToolMethods.isNotNull(b)) {
            descricao += " Id. Bordero Titulo: " + b.getIdentificador().toString();
        }
        em.setDescricao(descricao);
        List<Titulo> listTitulo = new ArrayList<>();
        listTitulo.add(t);
        // Passing null for both documents makes getAnexos add just the boleto.
        em.addAnexos(this.getAnexos(listTitulo, null, null));
        em.setDestinatariosStr(this.getDestinatarios(t.getPessoa()));
        em.setProxy(CompProxy.getProxyNet(StaticObjects.getProxy(EnumConstTipoProxy.EMAIL)));
        ServidorEmail servidor = StaticObjects.getOpcaoFinanceira().getServidorEmailEnvioMassa();
        if (ToolMethods.isNull(servidor)) {
            throw new ExceptionService("Primeiro defina o servidor de email para envio do faturamento.");
        }
        em.setServidor(new Email.ServidorEmail(servidor.getServidor(),
                servidor.getServidorImap(),
                servidor.getServidorPop(),
                servidor.getEmail(),
                servidor.getSenha(),
                servidor.getPortaEmail(),
                servidor.getNaoAutenticarEmail(),
                servidor.getLogin(),
                servidor.getServerProperties(),
                servidor.getGerarArquivoExtensaoEml(),
                servidor.getDebugServer()));
        if (ToolMethods.isNull(StaticObjects.getOpcaoFinanceira().getModeloEmailEnvioMassa())) {
            throw new ExceptionService("Primeiro defina o modelo de email para envio do faturamento.");
        }
        em.setAssunto(StaticObjects.getOpcaoFinanceira().getModeloEmailEnvioMassa().getTituloEmail());
        // The template goes in unchanged, with no token replacement, because getTextoEmail has no
        // Titulo overload.
        em.setCorpoMensagem(StaticObjects.getOpcaoFinanceira().getModeloEmailEnvioMassa().getModelo());
        return em;
    }

    /**
     * Uses a HashSet, so an address listed twice, or equal to the copy address, appears once. An
     * entry counts when non-null, active, flagged for financial data and non-empty. The result can
     * be empty when no address qualifies and the copy option is off.
     */
    private HashSet<String> getDestinatarios(Pessoa p) {
        HashSet h = new HashSet();
        for (EmailPessoa e : p.getComplemento().getEmails()) {
            if (ToolMethods.isNotNull(e)
                    && ToolMethods.isNotNull(e.getAtivo())
                    && isEquals(e.getAtivo(), EnumConstantsMentorSimNao.SIM.getValue())
                    & isEquals(e.getEnviarDadosFinanceiro(), EnumConstantsMentorSimNao.SIM.getValue())
                    && isStrWithData(e.getEmail())) {
                h.add(e.getEmail());
            }
        }

        // The copy address from the financial options is added only when it is non-empty and the
        // send-copy flag is set, whatever the person's own addresses are.
        if (isStrWithData(StaticObjects.getOpcaoFinanceira().getEmailCopia())
                && isEquals(StaticObjects.getOpcaoFinanceira().getEnviarCopiaEmail(),
                        EnumConstantsMentorSimNao.SIM.getValue())) {
            h.add(StaticObjects.getOpcaoFinanceira().getEmailCopia());
        }
        return h;
    }

    /**
     * Always adds one boleto PDF per title. For an RPS it adds the NFS-e report only when a BI is
     * configured, and the XML only when an NFS-e number also exists. For a nota it adds the DANFE
     * PDF, and the XML when its status counts as authorized.
     */
    private List<File> getAnexos(List<Titulo> titulos, Rps r, NotaFiscalPropria n) throws Exception {
        List ret = new ArrayList();
        for (Titulo t : titulos) {
            ret.add(this.getBoletos(t));
        }
        // The RPS XML check sits inside this block, so without a configured BI neither the report
        // nor the XML is attached.
        if (ToolMethods.isNotNull(r)
                && StaticObjects.getOpcoesFaturamentoNFSE().getBiNFSe() != null) {
            ret.add(this.gerarBIRps(r));
            if (ToolMethods.isWithData(r.getNumeroNFse())) {
                ret.add(this.gerarXmlRps(r));
            }
        }
        if (ToolMethods.isNotNull(n)) {
            ret.add(this.gerarNotaFiscalPropria(n));
            // Only the XML depends on authorization; the DANFE PDF above is added for every nota.
            if (EnumConstNFeStatus.isStatusAutorizada(n.getStatus().intValue())) {
                ret.add(this.gerarXmlNotaFiscalPropria(n));
            }
        }
        return ret;
    }

    /**
     * Returns the boleto PDF for one title from the get-or-create service. Any failure, reported
     * or thrown, is logged and rethrown as ExceptionService with the original message.
     */
    private Object getBoletos(Titulo t) throws ExceptionService {
        try {
            ResultProcessGerBol.Result r = Context.get(SCompCriacaoBoleto.class).getOrCreateBoletoTituloPDF(t, StaticObjects.getUsuario(), StaticObjects.getGrupoUsuario());
            if (r.isOnFailure()) {
                throw new ExceptionService("Erro ao gerar os boletos.\n" + r.getErrosGerados());
            }
            return r.getArquivoPDF();
        } catch (Exception ex) {
            logger.error(ex.getClass(), ex);
            throw new ExceptionService("Erro ao gerar os boletos.\n" + ex.getMessage());
        }
    }

    /**
     * Fills default BI parameters for this RPS and renders the configured NFS-e BI for viewing on
     * the desktop. It then exports the result as PDF to a temp file named after the tomador. The
     * listed checked exceptions are logged and wrapped in ExceptionService.
     */
    private File gerarBIRps(Rps rps) throws IOException, ExceptionService, ExceptionExportRelatorio {
        try {
            BusinessIntelligence bi = StaticObjects.getOpcoesFaturamentoNFSE().getBiNFSe();
            CompBIDefaultParams comp = Context.get(CompBIDefaultParams.class);
            comp.buildDefValuesParams(bi, StaticObjects.getRepoObjects(rps), rps);
            DataOutputBI out = ConfApplicationContext.getBean(ServiceBuildBusinessIntelligenceImpl.class)
                    .gerarConverterFormatoImpBI(bi, ConstEnumFormImprBI.VISUALIZAR, EnumConstTipoSistema.DESKTOP, StaticObjects.getRepoObjects(rps));
            // File.createTempFile needs a prefix of at least three characters, so a tomador name
            // shorter than that throws IllegalArgumentException, which this catch does not handle.
            File dir = File.createTempFile(rps.getUnidadeTomPrestRPS().getTomadorPrestadorRPS().getPessoa().getNome(), ".pdf");
            CoreUtilityFactory.getUtilityJasperReports().export(new FormImpressaoExporterPDF(), out, dir);
            return dir;
        } catch (ExceptionBuildBI | IOException | ExceptionExportRelatorio | ExceptionIO ex) {
            logger.error(ex.getClass(), ex);
            throw new ExceptionService(ex);
        }
    }

    /**
     * Needs a loaded record, asks for a target folder, and writes the XMLs there. Any exception is
     * logged and reported in one message, and the success note shows only when every file was
     * written.
     */
    private void salvarXmlNfse() {
        try {
            if (this.eValidoGerar()) {
                GeracaoBoletoEnvioMassa vo = (GeracaoBoletoEnvioMassa) currentObject;
                File selected = ContatoFileChooserUtilities.getDirectoryToSave("SalvarXML");
                String diretorio = selected.getAbsolutePath();
                this.salvarXml(vo, diretorio);
                DialogsHelper.showInfo("Arquivos salvo com sucesso!");
            }
        } catch (Exception ex) {
            logger.error(ex.getClass(), ex);
            DialogsHelper.showError("Erro ao salvar XML NFse! " + ex.getMessage());
        }
    }

    /**
     * Writes each RPS as NFS-e XML and each nota through the NF-e/NFC-e exporter into the chosen
     * folder. Chosen titles have no document, so they are skipped. The first failure stops the
     * remaining files.
     */
    private void salvarXml(GeracaoBoletoEnvioMassa vo, String diretorio) throws Exception {
        for (Rps r : vo.getListRps()) {
            this.gravarNotaNfse(r, diretorio);
        }
        for (NotaFiscalPropria n : vo.getListNotaPropria()) {
            this.gravarNotaNotaFiscalPropria(n, diretorio);
        }
    }

    private void gravarNotaNfse(Rps r, String diretorio) throws ExceptionFileManipulation {
        CoreUtilityFactory.getUtilityNFe().recordToFileNFSe(r, diretorio);
    }

    private void gravarNotaNotaFiscalPropria(NotaFiscalPropria n, String diretorio) throws Exception {
        Context.get(SCompXmlDocumentosNFeNFCeImpl.class).exportToFile(n, diretorio);
    }

    /**
     * Renders the DANFE through getJasperPrintNotaPropria and wraps the JasperPrint in
     * DataOutputBI so the same PDF exporter used for BI output can take it. The result goes to a
     * temp file named after the client, with the same three-character prefix rule as gerarBIRps.
     */
    private File gerarNotaFiscalPropria(NotaFiscalPropria n) throws ExceptionService, IOException {
        try {
            JasperPrint jp = getJasperPrintNotaPropria(n);
            File f = File.createTempFile(n.getUnidadeFatCliente().getCliente().getPessoa().getNome(), ".pdf");
            DataOutputBI out = new DataOutputBI(jp);
            CoreUtilityFactory.getUtilityJasperReports().export(new FormImpressaoExporterPDF(), out, f);
            return f;
        } catch (ExceptionExportRelatorio ex) {
            throw new ExceptionService(ex);
        }
    }

    /**
     * Picks the report from the status: authorized notas use portrait or landscape by
     * formatoImpressao, and cancelled notas only portrait, with landscape throwing. The nota is
     * exported to an XML string that serves as the report's data source at /nfeProc/NFe/infNFe.
     */
    private JasperPrint getJasperPrintNotaPropria(NotaFiscalPropria nf) throws ExceptionService {
        String fileName = "";
        // formato de impressao 1 = retrato
        if (Context.get(HelperNotaPropria.class).isStatusAutorizada(nf)) {
            if (isEquals(nf.getFormatoImpressao(), (short) 1)) {
                fileName = "OUTROS_NFE_RETRATO_A4_XML.jasper";
            } else {
                fileName = "OUTROS_NFE_PAISAGEM_A4_XML.jasper";
            }
        } else if (EnumConstNFeStatus.isStatusCancelada(nf.getStatus().intValue())) {
            if (isEquals(nf.getFormatoImpressao(), (short) 1)) {
                fileName = "OUTROS_NFE_CANCELADO_RETRATO_A4_XML.jasper";
            } else {
                throw new ExceptionService("Não há impressão disponível para DANFE cancelados em formato paisagem!");
            }
        }
        HashMap params = new HashMap();
        // The auxiliary contingency key is passed on every call, even when neither DPEC nor EPEC
        // data exists.
        params.put("chaveAuxCont", nf.getChaveNFEAuxCont());
        if (ToolMethods.isNotNull(nf.getDpecNFe())) {
            params.put("PROTOCOLO_DPEC", nf.getDpecNFe().getNrProtocolo());
            params.put("DATA_PROTOCOLO_DPEC", nf.getDpecNFe().getDataHoraProt());
            params.put("DPEC_EPEC", 0);
        }
        // When both a DPEC and an EPEC record exist, this block runs second and overwrites the
        // protocol, the date, and the DPEC_EPEC flag (1 instead of 0).
        if (ToolMethods.isNotNull(nf.getEvtentoEpec())) {
            params.put("PROTOCOLO_DPEC", nf.getEvtentoEpec().getNrProtocolo());
            params.put("DATA_PROTOCOLO_DPEC", nf.getEvtentoEpec().getDataHoraProt());
            params.put("DPEC_EPEC", 1);
        }
        try {
            String nota = Context.get(SCompXmlDocumentosNFeNFCeImpl.class).exportToString(nf);
            // The report path is the shared "outros" report folder plus the chosen file name, and
            // the XML reaches the report as UTF-8 bytes.
            JasperPrint jp = RelatorioService.getJasperPrintXMLSource(CoreReportUtil.getPathOutros() + fileName, params, new ByteArrayInputStream(nota.getBytes(StandardCharsets.UTF_8)), "/nfeProc/NFe/infNFe");
            return jp;
        } catch (JRException ex) {
            throw new ExceptionService("Erro ao exportar os DANFE's." + ex.getMessage());
        } catch (Exception ex) {
            throw new ExceptionService("Erro ao exportar os DANFE's." + ex.getMessage());
        }
    }

    /**
     * Writes the NFS-e XML of one RPS into a temp file and returns the result of
     * writeStringInFile. The prefix "RPS" plus the number always has at least three characters, as
     * createTempFile requires.
     */
    private File gerarXmlRps(Rps r) throws ExceptionFileManipulation, IOException {
        File f = File.createTempFile("RPS" + r.getNumero().toString(), ".xml");
        String xml = CoreUtilityFactory.getUtilityNFe().toXMLStringNFSe(r);
        return CoreUtilityFactory.getUtilityFile().writeStringInFile(f.getAbsolutePath(), xml);
    }

    /**
     * The single-argument exportToFile produces the file used as the attachment, unlike the folder
     * variant used by gravarNotaNotaFiscalPropria.
     */
    private File gerarXmlNotaFiscalPropria(NotaFiscalPropria n) throws Exception {
        return Context.get(SCompXmlDocumentosNFeNFCeImpl.class).exportToFile(n);
    }

    /**
     * Lets the user pick one nota and asks the service for the batches containing it. The result
     * replaces the frame's navigation list, the view moves to the first entry, and component state
     * is set with 0.
     */
    private void pesquisarPorNotaPropria() {
        try {
            NotaFiscalPropria notaFiscalPropria = (NotaFiscalPropria) FinderFrame.findOne(CoreDAOFactory.getInstance().getDAONotaFiscalPropria());
            CoreRequestContext r = new CoreRequestContext();
            r.setAttribute("notaFiscalPropria", notaFiscalPropria);
            List<GeracaoBoletoEnvioMassa> listGeracao = (List<GeracaoBoletoEnvioMassa>) CoreServiceFactory.getServiceGeracaoBoletoEnvioMassa().execute(r, "pesquisarGeracaoBoletoNotaFiscalPropria");
            setList(listGeracao);
            first();
            ManageComponents.manageComponentsState(this, 0, true);
        } catch (ExceptionService ex) {
            logger.error(ex.getClass(), ex);
            DialogsHelper.showError("Erro ao pesquisar Geração Boleto em Massa por Nota Fiscal Própria. " + ex.getMessage());
        }
    }

    /**
     * Same flow as the nota search, keyed on one chosen RPS and the service method
     * pesquisarGeracaoBoletoRps.
     */
    private void pesquisarPorRps() {
        try {
            Rps rps = (Rps) FinderFrame.findOne(DAOFactory.getInstance().getRpsDAO());
            CoreRequestContext r = new CoreRequestContext();
            r.setAttribute("rps", rps);
            List<GeracaoBoletoEnvioMassa> listGeracao = (List<GeracaoBoletoEnvioMassa>) CoreServiceFactory.getServiceGeracaoBoletoEnvioMassa().execute(r, "pesquisarGeracaoBoletoRps");
            setList(listGeracao);
            first();
            ManageComponents.manageComponentsState(this, 0, true);
        } catch (ExceptionService ex) {
            logger.error(ex.getClass(), ex);
            DialogsHelper.showError("Erro ao pesquisar Geração Boleto em Massa por RPS. " + ex.getMessage());
        }
    }

    /**
     * Same flow again, keyed on one chosen Titulo and pesquisarGeracaoBoletoTitulo; an
     * ExceptionService is logged and shown.
     */
    private void pesquisarPorTitulo() {
        try {
            Titulo titulo = (Titulo) FinderFrame.findOne(CoreDAOFactory.getInstance().getDAOTitulo());
            CoreRequestContext r = new CoreRequestContext();
            r.setAttribute("titulo", titulo);
            List<GeracaoBoletoEnvioMassa> listGeracao = (List<GeracaoBoletoEnvioMassa>) CoreServiceFactory.getServiceGeracaoBoletoEnvioMassa().execute(r, "pesquisarGeracaoBoletoTitulo");
            setList(listGeracao);
            first();
            ManageComponents.manageComponentsState(this, 0, true);
        } catch (ExceptionService ex) {
            logger.error(ex.getClass(), ex);
            DialogsHelper.showError("Erro ao pesquisar Geração Boleto em Massa por Título. " + ex.getMessage());
        }
    }

    /**
     * Returns an empty list for a null nota. It takes every title of every payment entry without
     * the balance filter of listarTitulo.
     */
    private List<Titulo> getTitulosAllNFePropria(NotaFiscalPropria vo) {
        List<Titulo> titulos = new ArrayList<>();
        if (ToolMethods.isNotNull(vo)) {
            for (InfPagamentoNfPropria i : vo.getInfPagamentoNfPropria()) {
                for (Titulo t : i.getTitulos()) {
                    titulos.add(t);
                }
            }
        }
        return titulos;
    }

    /**
     * Extracts the replace tokens from the template, resolves each key against the nota, and
     * rebuilds the text from those values. A token repeated in the template maps to one entry and
     * so gets one value.
     */
    private String getTextoEmail(String modelo, NotaFiscalPropria vo) {
        List tokens = ToolString.getReplaceTokens(modelo);
        HashMap values = new HashMap();
        for (Object ob : tokens) {
            StringToken tk = (StringToken) ob;
            String value = UtilNotaFiscalPropriaBuildText.getInstance().getValueEmail(tk.getChave(), vo);
            values.put(tk.getChave(), value);
        }
        return ToolString.build(modelo, values);
    }

    /**
     * Same substitution with NFS-e values resolved from the RPS; it is static because it uses no
     * frame state.
     */
    private static String getTextoEmail(String modelo, Rps r) {
        List tokens = ToolString.getReplaceTokens(modelo);
        HashMap values = new HashMap();
        for (Object o : tokens) {
            StringToken tk = (StringToken) o;
            String value = UtilNFSeBuildText.getInstance().getValueEmail(tk.getChave(), r);
            values.put(tk.getChave(), value);
        }
        return ToolString.build(modelo, values);
    }

    /**
     * One link with id 1 to RemessaCnabCobrancaFrame; processLink checks that id before casting
     * the target frame.
     */
    @Override
    public List getLinks() {
        List l = new ArrayList();
        l.add(LinkClass.newInstance(RemessaCnabCobrancaFrame.class).setTextoLink("Gerar Remessa Cnab Cobrança").setIdLink(1).setState(2));
        return l;
    }

    /**
     * Reloads the record by identifier so the bordero handed over is the persisted one. It then
     * fills and validates that bordero in the remittance frame. Without a saved record only an
     * error is shown, and lookup failures are logged and reported.
     */
    @Override
    public void processLink(LinkClass linkClass, Component comp) throws LinkClassException {
        try {
            GeracaoBoletoEnvioMassa vo = (GeracaoBoletoEnvioMassa) currentObject;
            // isWithData on the identifier rejects records that were never saved, since they have
            // nothing to reload.
            if (ToolMethods.isNotNull(vo) && ToolMethods.isWithData(vo.getIdentificador())) {
                vo = (GeracaoBoletoEnvioMassa) Service.simpleFindByPrimaryKey(CoreDAOFactory.getInstance().getDAOGeracaoBoletoEnvioMassa(), vo.getIdentificador());
                if (isEquals(linkClass.getIdLink(), 1)) {
                    ((RemessaCnabCobrancaFrame) comp).preencherPnlBorderoTitulosCobranca(vo.getBorderoTitulo());
                    ((RemessaCnabCobrancaFrame) comp).validarBorderoTitulosCobranca(vo.getBorderoTitulo());
                }
            } else {
                DialogsHelper.showError("Primeiro selecione uma Geracao Boleto Massa valida!");
            }
        } catch (ExceptionService ex) {
            logger.error(ex.getCause(), ex);
            DialogsHelper.showError("Erro ao recarregar Geracao Boleto Envio Massa! " + ex.getMessage());
        }
    }

    /**
     * Blocks editing once a bordero is linked, and isValidBeforeSave requires one for every save
     * made through this screen. Only records without a bordero reach the inherited edit.
     */
    @Override
    public void editAction() throws ExceptionService {
        GeracaoBoletoEnvioMassa vo = (GeracaoBoletoEnvioMassa) currentObject;
        if (vo != null && vo.getBorderoTitulo() != null) {
            throw new ExceptionService("Não é possivel editar registros com vinculos de Bordero.");
        } else {
            super.editAction();
        }
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private ContatoButton btnPesquisarNotaFiscalPropria;
    private ContatoButton btnPesquisarRps;
    private ContatoButton btnPesquisarTitulo;
    private ContatoButton btnRemoverNotaFiscalPropria;
    private ContatoButton btnRemoverRps;
    private ContatoButton btnRemoverTitulo;
    private ContatoTabbedPane contatoTabbedPane1;
    private JScrollPane jScrollPane1;
    private JScrollPane jScrollPane2;
    private JScrollPane jScrollPane3;
    private ContatoLabel lblBorderoTitulo;
    private ContatoLabel lblIdentificador;
    private SearchCarteiraCobrancaFrame pnlCarteiraCobranca;
    private ContatoPanel pnlNotaFiscalPropria;
    private ContatoPanel pnlPesquisarRemoverNotaFiscalPropria;
    private ContatoPanel pnlPesquisarRemoverRps;
    private ContatoPanel pnlPesquisarRemoverTitulo;
    private ContatoPanel pnlRps;
    private ContatoPanel pnlTitulo;
    /**
     * The three tables hold the entity objects themselves; screenToCurrentObject copies their
     * lists into the record and currentObjectToScreen adds them back.
     */
    private ContatoTable tblNotaFiscalPropria;
    private ContatoTable tblRps;
    private ContatoTable tblTitulo;
    private ContatoLongTextField txtBorderoTitulo;
    private DataCadastroTextField txtDataCadastro;
    private EmpresaTextField txtEmpresa;
    private IdentificadorTextField txtIdentificador;
    // End of variables declaration//GEN-END:variables
}
