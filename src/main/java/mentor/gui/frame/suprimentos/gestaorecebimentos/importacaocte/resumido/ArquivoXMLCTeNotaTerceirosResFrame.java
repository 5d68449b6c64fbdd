/*
 * Batch-imports CT-e XML files as third-party fiscal notes through a wizard panel. The user picks
 * a supplier unit, the place of service, a fiscal model, the freight natures, the dates and a cost
 * center. Rows are added to the table either from chosen files or from XML stored for the
 * supplier's CNPJ, and only CT-e whose service taker is the logged company get a row. When the
 * panel closes with action 1, each row's file is parsed again with JDOM and checked against the
 * company and the supplier. The note service then turns it into a note, and salvarNotas skips
 * duplicates, creates titles, saves, can link the freight to the referenced notes, stores the XML,
 * and deletes or renames the file. afterShow has to run first, because it checks the required
 * purchase options and fills the freight and UF combos.
 */
package mentor.gui.frame.suprimentos.gestaorecebimentos.importacaocte.resumido;

import com.touchcomp.basementor.constants.enums.EnumConstantsMentorSimNao;
import com.touchcomp.basementor.model.impl.XMLCteImportacao;
import com.touchcomp.basementor.model.vo.CentroCusto;
import com.touchcomp.basementor.model.vo.Cidade;
import com.touchcomp.basementor.model.vo.DocCteNotaTeceiros;
import com.touchcomp.basementor.model.vo.Fornecedor;
import com.touchcomp.basementor.model.vo.InfPagamentoNfTerceiros;
import com.touchcomp.basementor.model.vo.LancamentoCtbGerencial;
import com.touchcomp.basementor.model.vo.ModeloFiscal;
import com.touchcomp.basementor.model.vo.NaturezaBCCredito;
import com.touchcomp.basementor.model.vo.NaturezaOperacao;
import com.touchcomp.basementor.model.vo.NotaFiscalPropria;
import com.touchcomp.basementor.model.vo.NotaFiscalTerceiros;
import com.touchcomp.basementor.model.vo.NotaFiscalTerceirosFreteCtrc;
import com.touchcomp.basementor.model.vo.Produto;
import com.touchcomp.basementor.model.vo.Titulo;
import com.touchcomp.basementor.model.vo.UnidadeFatFornecedor;
import com.touchcomp.basementor.model.vo.UnidadeFederativa;
import com.touchcomp.basementorexceptions.exceptions.impl.boletotitulo.ExceptionGeracaoTitulos;
import com.touchcomp.basementorexceptions.exceptions.impl.invaliddata.ExceptionInvalidData;
import com.touchcomp.basementorexceptions.exceptions.impl.objectnotfound.ExceptionObjNotFound;
import com.touchcomp.basementorlogger.TLogger;
import com.touchcomp.basementorservice.helpers.impl.modelofiscal.HelperModeloFiscal;
import com.touchcomp.basementorservice.service.impl.notafiscalpropria.ServiceNotaFiscalPropriaImpl;
import com.touchcomp.basementorservice.service.impl.notafiscalterceiros.ServiceNotaFiscalTerceirosImpl;
import com.touchcomp.basementorspringcontext.ConfApplicationContext;
import com.touchcomp.basementorspringcontext.Context;
import com.touchcomp.basementortools.constants.EnumConstantsCriteria;
import com.touchcomp.basementortools.tools.file.ToolFile;
import com.touchcomp.basementortools.tools.methods.ToolMethods;
import com.touchcomp.basementorxml.model.XMLNFeCTe;
import com.touchcomp.basementorxml.model.XMLNfeTerceiros;
import com.touchcomp.basementorxml.service.interfaces.ServiceXMLNFeCTe;
import com.touchcomp.basementorxml.service.interfaces.ServiceXMLNFeTerceiros;

import contato.swing.wizard.WizardInterface;
import contato.util.contatofilechooser.ContatoFileChooserUtilities;

import cteapplication2.versao300.model.CteProc;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.filechooser.FileFilter;
import javax.swing.table.DefaultTableModel;
import javax.xml.bind.JAXBException;

import mentor.dao.DAOFactory;
import mentor.exception.FrameDependenceException;
import mentor.gui.components.swing.entityfinder.EntityChangedListener;
import mentor.gui.controller.type.AfterShow;
import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.suprimentos.gestaorecebimentos.importacaocte.model.ArquivoXmlImportarXmlCteColumnModel;
import mentor.gui.frame.suprimentos.gestaorecebimentos.importacaocte.model.ArquivoXmlImportarXmlCteTableModel;
import mentor.gui.frame.suprimentos.ocpoescomprasuprimentos.OpcoesCompraSuprimentosFrame;
import mentor.gui.model.LinkClass;
import mentor.service.Service;
import mentor.service.ServiceFactory;
import mentor.service.StaticObjects;

import mentorcore.dao.CoreDAOFactory;
import mentorcore.exceptions.ExceptionCalculoICMS;
import mentorcore.exceptions.ExceptionCalculoIPI;
import mentorcore.exceptions.ExceptionCalculoPisCofins;
import mentorcore.exceptions.ExceptionNotFound;
import mentorcore.exceptions.ExceptionService;
import mentorcore.finder.BaseFilter;
import mentorcore.finder.BaseOrder;
import mentorcore.service.CoreRequestContext;
import mentorcore.utilities.CoreUtilityFactory;
import mentorcore.utilities.impl.calculoimpostos.CalculosImpFiscaisNotaTerceiros;

import org.apache.commons.io.FileUtils;
import org.jdom2.Document;
import org.jdom2.Element;
import org.jdom2.Namespace;
import org.jdom2.input.SAXBuilder;

import utilities.MarshallerUtil;

public class ArquivoXMLCTeNotaTerceirosResFrame extends JPanel implements WizardInterface, AfterShow, EntityChangedListener, ActionListener, ItemListener {

    /**
     * Every JDOM getChild lookup in isValidImport and processarArquivos passes this namespace;
     * JDOM only matches children in the given namespace, so a lookup without it returns null for
     * elements declared in it.
     */
    private Namespace namespace = Namespace.getNamespace("http://www.portalfiscal.inf.br/cte");
    private final static TLogger logger = TLogger.get(ArquivoXMLCTeNotaTerceirosResFrame.class);
    /**
     * Holds only the last selection made in the file chooser, replaced each time Adicionar is
     * pressed; what gets imported is the table's rows, not this list.
     */
    private List<File> files = new ArrayList<File>();
    /**
     * Service beans are resolved from the Spring context when the panel is built; they are used by
     * the freight linking in atualizarNotaEntradaFrete and by the stored-XML search.
     */
    private final ServiceNotaFiscalTerceirosImpl serviceNotaFiscalTerceirosImpl = (ServiceNotaFiscalTerceirosImpl) Context.get(ServiceNotaFiscalTerceirosImpl.class);
    private final ServiceXMLNFeCTe serviceXMLNFeCTe = (ServiceXMLNFeCTe) Context.get(ServiceXMLNFeCTe.class);
    private final ServiceNotaFiscalPropriaImpl serviceNotaFiscalPropriaImpl = (ServiceNotaFiscalPropriaImpl) Context.get(ServiceNotaFiscalPropriaImpl.class);

    /**
     * initComponents must run first because initFields and initTable work on the components it
     * creates; initTable then replaces the placeholder table model the form code installs.
     */
    public ArquivoXMLCTeNotaTerceirosResFrame() {
        initComponents();
        initFields();
        initTable();
    }

    private void initFields() {
        this.putClientProperty("ACCESS", -10);
        // The supplier finder searches billing units (UnidadeFatFornecedor); registering this
        // panel as listener makes objectChanged fill UF, city and fiscal models whenever a
        // supplier is picked.
        pnlFornecedor.setBaseDAO(CoreDAOFactory.getInstance().getDAOUnidadeFatFornecedor());
        pnlFornecedor.addEntityChangedListener(this);
        // The cost center finder is only required by isValidNext when the management options ask
        // for cost centers, and its value is pushed into the titles' managerial entries by
        // criarTitulosNF.
        pnlCentroCusto.setBaseDAO(DAOFactory.getInstance().getDAOCentroCusto());

        // All three buttons share one listener, and actionPerformed tells them apart by event
        // source, so a new button needs its own branch there.
        btnAdicionar.addActionListener(this);
        btnPesquisar.addActionListener(this);
        btnRemover.addActionListener(this);
        // Both combos share itemStateChanged: a UF change reloads the cities, a fiscal model
        // change locks or frees the PIS/COFINS nature combo.
        cmbUfPrestacao.addItemListener(this);
        cmbModeloFiscal.addItemListener(this);
        // Ticking the date filter shows the date range panel; the range is only validated and sent
        // to the stored-XML search while the box is ticked.
        chkFiltrarData.addComponentToControlVisibility(pnlData, true);
    }

    private void initTable() {
        // Starts with an empty list; rows are XMLCteImportacao objects appended by both the add
        // and the search actions and read back as a list in closePanel and isValidNext.
        tblArquivoXml.setModel(new ArquivoXmlImportarXmlCteTableModel(new ArrayList()));
        tblArquivoXml.setColumnModel(new ArquivoXmlImportarXmlCteColumnModel());
        tblArquivoXml.setAutoKeyEventListener(true);
        tblArquivoXml.setReadWrite();
    }

    /**
     * This method is called from within the constructor to initialize the form.
     * WARNING: Do NOT modify this code. The content of this method is always
     * regenerated by the Form Editor.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {
        /* DECLARAÇÃO DOS COMPONENTES */
        contatoButtonGroup1 = new contato.swing.ContatoButtonGroup();
        contatoButtonGroup2 = new contato.swing.ContatoButtonGroup();
        lblMensagem = new contato.swing.ContatoLabel();
        pnlFornecedor = new mentor.gui.components.swing.entityfinder.SearchEntityFrame();
        pnlPrestacao = new contato.swing.ContatoPanel();
        lblUfPrestacao = new contato.swing.ContatoLabel();
        cmbUfPrestacao = new contato.swing.ContatoComboBox();
        lblCidadePrestacao = new contato.swing.ContatoLabel();
        cmbCidadePrestacao = new mentor.gui.components.swing.mentorcombobox.MentorComboBox();
        chcRespeitarUFXml = new contato.swing.ContatoCheckBox();
        pnlDataCompetenciaEntrada = new contato.swing.ContatoPanel();
        lblDataCompetencia = new contato.swing.ContatoLabel();
        txtDataCompetencia = new contato.swing.ContatoDateTextField();
        lblDataEntrada = new contato.swing.ContatoLabel();
        txtDataEntreda = new contato.swing.ContatoDateTextField();
        pnlModeloFiscalNaturezaTipoCte = new contato.swing.ContatoPanel();
        lblModeloFiscal = new contato.swing.ContatoLabel();
        cmbModeloFiscal = new contato.swing.ContatoComboBox();
        lblNaturezaBCFretePisCofins = new contato.swing.ContatoLabel();
        cmbNaturezaBCFretePisCofins = new contato.swing.ContatoComboBox();
        lblTipoCte = new contato.swing.ContatoLabel();
        cmbTipoCTe = new contato.swing.ContatoComboBox();
        pnlCentroCusto = new mentor.gui.components.swing.entityfinder.especificos.centrocusto.CentroCustoSearchFrame();
        contatoTabbedPane1 = new contato.swing.ContatoTabbedPane();
        pnlPesquisarArquivosXmlAutomatico = new contato.swing.ContatoPanel();
        jScrollPane1 = new javax.swing.JScrollPane();
        tblArquivoXml = new contato.swing.ContatoTable();
        pnlPesquisarRemoverAdicionarArquivosAutomatico = new contato.swing.ContatoPanel();
        btnAdicionar = new contato.swing.ContatoButton();
        btnRemover = new contato.swing.ContatoButton();
        btnPesquisar = new contato.swing.ContatoButton();
        chkFiltrarData = new contato.swing.ContatoCheckBox();
        pnlData = new contato.swing.ContatoRangeDateField();

        // The outer grid stacks its sections in one column by gridy: message 0, supplier 1, place
        // of service 2, fiscal model and natures 3, cost center 4, dates 5 and the tabbed table 6.
        setLayout(new java.awt.GridBagLayout());

        /* CONFIGURAÇÃO DOS COMPONENTES */
        lblMensagem.setText("<html>Este recurso importa todos os arquivos selecionados, sendo que o fornecedor informado deve ser igual ao dos arquivos.<br/>Se a importação for bem sucedida, o arquivo será excluido. <br/> Se houver falha o arquivo será renomeado com o prefixo \"erro_importar_arquivo_\"+ nome arquivo. Utilize o recurso para importar detalhadamente o CTe.</html>");
        lblMensagem.setVerticalAlignment(javax.swing.SwingConstants.TOP);
        lblMensagem.setMinimumSize(new java.awt.Dimension(800, 45));
        lblMensagem.setPreferredSize(new java.awt.Dimension(800, 45));
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.PAGE_START;
        gridBagConstraints.insets = new Insets(5, 0, 0, 0);
        add(lblMensagem, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.PAGE_START;
        gridBagConstraints.insets = new Insets(5, 0, 0, 0);
        add(pnlFornecedor, gridBagConstraints);

        lblUfPrestacao.setText("UF Prestação");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        pnlPrestacao.add(lblUfPrestacao, gridBagConstraints);

        cmbUfPrestacao.setMinimumSize(new java.awt.Dimension(70, 30));
        cmbUfPrestacao.setPreferredSize(new java.awt.Dimension(70, 30));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        pnlPrestacao.add(cmbUfPrestacao, gridBagConstraints);

        lblCidadePrestacao.setText("Cidade Prestação");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlPrestacao.add(lblCidadePrestacao, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlPrestacao.add(cmbCidadePrestacao, gridBagConstraints);

        chcRespeitarUFXml.setText("Respeitar UF e Cidade dos dados do XML (Tag: Rementente ou Expedidor)");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlPrestacao.add(chcRespeitarUFXml, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.PAGE_START;
        gridBagConstraints.insets = new Insets(5, 0, 0, 0);
        add(pnlPrestacao, gridBagConstraints);

        lblDataCompetencia.setText("Data Competência");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.PAGE_START;
        pnlDataCompetenciaEntrada.add(lblDataCompetencia, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.PAGE_START;
        pnlDataCompetenciaEntrada.add(txtDataCompetencia, gridBagConstraints);

        lblDataEntrada.setText("Data Entrada");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.PAGE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlDataCompetenciaEntrada.add(lblDataEntrada, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.PAGE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlDataCompetenciaEntrada.add(txtDataEntreda, gridBagConstraints);

        // Dates sit at row 5, below the cost center at row 4, although this panel is built before
        // the fiscal model panel.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.anchor = GridBagConstraints.PAGE_START;
        gridBagConstraints.insets = new Insets(5, 0, 0, 0);
        add(pnlDataCompetenciaEntrada, gridBagConstraints);

        lblModeloFiscal.setText("Modelo Fiscal");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        pnlModeloFiscalNaturezaTipoCte.add(lblModeloFiscal, gridBagConstraints);

        cmbModeloFiscal.setMinimumSize(new java.awt.Dimension(350, 20));
        cmbModeloFiscal.setPreferredSize(new java.awt.Dimension(350, 20));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        pnlModeloFiscalNaturezaTipoCte.add(cmbModeloFiscal, gridBagConstraints);

        lblNaturezaBCFretePisCofins.setText("Natureza BC Frete Pis Cofins");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlModeloFiscalNaturezaTipoCte.add(lblNaturezaBCFretePisCofins, gridBagConstraints);

        cmbNaturezaBCFretePisCofins.setMinimumSize(new java.awt.Dimension(350, 20));
        cmbNaturezaBCFretePisCofins.setPreferredSize(new java.awt.Dimension(350, 20));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlModeloFiscalNaturezaTipoCte.add(cmbNaturezaBCFretePisCofins, gridBagConstraints);

        lblTipoCte.setText("Natureza de Frete");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlModeloFiscalNaturezaTipoCte.add(lblTipoCte, gridBagConstraints);

        cmbTipoCTe.setMinimumSize(new java.awt.Dimension(350, 20));
        cmbTipoCTe.setPreferredSize(new java.awt.Dimension(350, 20));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlModeloFiscalNaturezaTipoCte.add(cmbTipoCTe, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.PAGE_START;
        gridBagConstraints.insets = new Insets(5, 0, 0, 0);
        add(pnlModeloFiscalNaturezaTipoCte, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = GridBagConstraints.PAGE_START;
        gridBagConstraints.insets = new Insets(5, 0, 0, 0);
        add(pnlCentroCusto, gridBagConstraints);

        // Placeholder model from the form editor; initTable swaps it for the CT-e import model
        // right after construction.
        tblArquivoXml.setModel(new DefaultTableModel(new Object[][]{{null, null, null, null}, {null, null, null, null}, {null, null, null, null}, {null, null, null, null}}, new String[]{"Title 1", "Title 2", "Title 3", "Title 4"}));
        jScrollPane1.setViewportView(tblArquivoXml);

        // The scroll pane takes both weights inside the tab so the table, not the buttons or the
        // date filter, absorbs any extra space.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(5, 5, 5, 5);
        pnlPesquisarArquivosXmlAutomatico.add(jScrollPane1, gridBagConstraints);

        btnAdicionar.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/clipboard.png"))); // NOI18N
        btnAdicionar.setText("Adicionar");
        btnAdicionar.setMaximumSize(new java.awt.Dimension(109, 18));
        btnAdicionar.setMinimumSize(new java.awt.Dimension(109, 18));
        btnAdicionar.setPreferredSize(new java.awt.Dimension(109, 18));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHEAST;
        gridBagConstraints.insets = new Insets(0, 0, 0, 3);
        pnlPesquisarRemoverAdicionarArquivosAutomatico.add(btnAdicionar, gridBagConstraints);

        btnRemover.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/delete.png"))); // NOI18N
        btnRemover.setText("Remover");
        btnRemover.setMaximumSize(new java.awt.Dimension(109, 18));
        btnRemover.setMinimumSize(new java.awt.Dimension(109, 18));
        btnRemover.setPreferredSize(new java.awt.Dimension(109, 18));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlPesquisarRemoverAdicionarArquivosAutomatico.add(btnRemover, gridBagConstraints);

        btnPesquisar.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/find.png"))); // NOI18N
        btnPesquisar.setText("Pesquisar");
        btnPesquisar.setMaximumSize(new java.awt.Dimension(109, 18));
        btnPesquisar.setMinimumSize(new java.awt.Dimension(109, 18));
        btnPesquisar.setPreferredSize(new java.awt.Dimension(109, 18));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHEAST;
        gridBagConstraints.insets = new Insets(0, 3, 0, 3);
        pnlPesquisarRemoverAdicionarArquivosAutomatico.add(btnPesquisar, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.insets = new Insets(5, 0, 0, 0);
        pnlPesquisarArquivosXmlAutomatico.add(pnlPesquisarRemoverAdicionarArquivosAutomatico, gridBagConstraints);

        chkFiltrarData.setText("Filtrar por Data");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.PAGE_START;
        gridBagConstraints.insets = new Insets(5, 0, 0, 0);
        pnlPesquisarArquivosXmlAutomatico.add(chkFiltrarData, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.PAGE_START;
        pnlPesquisarArquivosXmlAutomatico.add(pnlData, gridBagConstraints);

        contatoTabbedPane1.addTab("Adicionar / Pesquisar Arquivos XML", pnlPesquisarArquivosXmlAutomatico);

        // The tabbed pane is the only outer component with weights and BOTH fill, so resizing the
        // panel only grows the file table area.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(5, 5, 5, 5);
        add(contatoTabbedPane1, gridBagConstraints);

    }// </editor-fold>//GEN-END:initComponents

    /**
     * Nothing is set up here; the combos are filled in afterShow and by the supplier and combo
     * listeners.
     */
    @Override
    public void showPanel(HashMap parameters, int action) {
    }

    /**
     * Asks HelperModeloFiscal for the models that fit the product, supplier, operation nature and
     * logged company; when none is found the error is shown and an empty model is returned, so the
     * combo is cleared instead of objectChanged failing.
     */
    private DefaultComboBoxModel getModelModelosFiscais(Fornecedor fornecedor, Produto produto, NaturezaOperacao natureza) {
        try {
            HelperModeloFiscal helper = (HelperModeloFiscal) ConfApplicationContext.getBean(HelperModeloFiscal.class);
            List<ModeloFiscal> dados = helper.getModelosFiscais(produto, fornecedor, natureza, StaticObjects.getLogedEmpresa());
            // DefaultComboBoxModel built from a non-empty array selects its first element, so a
            // fiscal model is already selected after the supplier changes.
            return new DefaultComboBoxModel(dados.toArray());
        } catch (ExceptionObjNotFound ex) {
            logger.error(ex.getClass(), ex);
            DialogsHelper.showError(ex.getMessage());
            return new DefaultComboBoxModel();
        }
    }

    /**
     * Only action 1 imports every row still in the table; any other action leaves the files alone,
     * and null is returned in every case.
     */
    @Override
    public HashMap closePanel(int action) {
        if (action == 1) {
            processarArquivos(tblArquivoXml.getObjects());
        }
        return null;
    }

    /**
     * Checks a parsed document before it is converted: a root other than cteProc (case ignored) is
     * rejected silently, while a wrong taker or emitter shows a dialog before returning false.
     */
    private boolean isValidImport(Document d, UnidadeFatFornecedor f) throws ExceptionService {
        if (!d.getRootElement().getName().equalsIgnoreCase("cteProc")) {
            return false;
        }
        // infCte lives under the CTe child of the root; the taker and emitter CNPJs below are all
        // read from it.
        Element infCTe = d.getRootElement().getChild("CTe", namespace).getChild("infCte", namespace);
        String cnpjEmissor = infCTe.getChild("emit", namespace).getChildText("CNPJ", namespace);
        String cnpjTomador;
        // With toma3 the taker is another party of the document, picked by the toma code: 0
        // remitter, 1 shipper, 2 receiver, and any other value the recipient; for example toma "1"
        // reads the CNPJ under exped.
        if (infCTe.getChild("ide", namespace).getChild("toma3", namespace) != null) {
            if (infCTe.getChild("ide", namespace).getChild("toma3", namespace).getChildText("toma", namespace).equals("0")) {
                cnpjTomador = infCTe.getChild("rem", namespace).getChildText("CNPJ", namespace);
            } else if (infCTe.getChild("ide", namespace).getChild("toma3", namespace).getChildText("toma", namespace).equals("1")) {
                cnpjTomador = infCTe.getChild("exped", namespace).getChildText("CNPJ", namespace);
            } else if (infCTe.getChild("ide", namespace).getChild("toma3", namespace).getChildText("toma", namespace).equals("2")) {
                cnpjTomador = infCTe.getChild("receb", namespace).getChildText("CNPJ", namespace);
            } else {
                cnpjTomador = infCTe.getChild("dest", namespace).getChildText("CNPJ", namespace);
            }
        } else {
            // Without toma3 the taker is given directly under toma4 with its own CNPJ.
            cnpjTomador = infCTe.getChild("ide", namespace).getChild("toma4", namespace).getChildText("CNPJ", namespace);
        }
        // The taker must be the logged company, compared by CNPJ string, before the emitter is
        // checked.
        if (!cnpjTomador.equals(StaticObjects.getLogedEmpresa().getPessoa().getComplemento().getCnpj())) {
            DialogsHelper.showError("Tomador de Serviço do CT-e não é o mesmo que a empresa logado");
            return false;
        }
        // The emitter must be the supplier chosen on screen; the CNPJ comes from the unit's
        // Fornecedor, not from the unit's own person.
        if (!f.getFornecedor().getPessoa().getComplemento().getCnpj().equals(cnpjEmissor)) {
            DialogsHelper.showError("Emitente do CT-e não é o mesmo fornecedor que foi informado pelo usuario na tela!");
            return false;
        }
        return true;
    }

    /**
     * Checks the fields in screen order and stops at the first missing one with its message, so
     * the user fixes them one at a time.
     */
    @Override
    public boolean isValidNext() {
        if (pnlFornecedor.getCurrentObject() == null) {
            DialogsHelper.showError("Informe o fornecedor.");
            return false;
        }
        if (cmbUfPrestacao.getSelectedItem() == null) {
            DialogsHelper.showError("Informe a UF de Prestação.");
            return false;
        }
        if (cmbCidadePrestacao.getSelectedItem() == null) {
            DialogsHelper.showError("Informe a Cidade de Prestação.");
            return false;
        }

        if (cmbModeloFiscal.getSelectedItem() == null) {
            DialogsHelper.showError("Informe o Modelo Fiscal.");
            return false;
        }
        // When the chosen model's PIS/COFINS model fixes a credit base nature, the combo must hold
        // that same nature; cmbModeloFiscalItemStateChanged normally selects and locks it, so this
        // only fails if the two drift apart.
        if (((ModeloFiscal) cmbModeloFiscal.getSelectedItem()).getModeloFiscalPisCofins() != null
                && ((ModeloFiscal) cmbModeloFiscal.getSelectedItem()).getModeloFiscalPisCofins().getNaturezaBCCredito() != null
                && !((ModeloFiscal) cmbModeloFiscal.getSelectedItem()).getModeloFiscalPisCofins().getNaturezaBCCredito()
                        .equals((NaturezaBCCredito) cmbNaturezaBCFretePisCofins.getSelectedItem())) {
            DialogsHelper.showError("Natureza BC Frete Pis Cofins é diferente do informado no Modelo Fiscal PIS/COFINS.");
            return false;
        }
        // The freight nature is sent as naturezaFrete to the import service for every file.
        if (cmbTipoCTe.getSelectedItem() == null) {
            DialogsHelper.showError("Informe a natureza de frete.");
            return false;
        }
        // Both dates are sent unchanged to the import service for every file in the batch.
        if (txtDataEntreda.getCurrentDate() == null) {
            DialogsHelper.showError("Informe a Data de Entrada.");
            return false;
        }
        if (txtDataCompetencia.getCurrentDate() == null) {
            DialogsHelper.showError("Informe a Data de Competência.");
            return false;
        }
        // At least one table row is needed; rows come only from the add or search buttons.
        if (tblArquivoXml.getObjects() == null || tblArquivoXml.getObjects().isEmpty()) {
            DialogsHelper.showError("Primeiro selecione os arquivos.");
            return false;
        }
        // The cost center is mandatory only when management options exist and their cost-center
        // flag equals 1; otherwise a null cost center simply leaves the titles' entries untouched.
        if (StaticObjects.getOpcoesGerenciais() != null) {
            if (StaticObjects.getOpcoesGerenciais().getLancarCentroCusto().equals((short) 1)) {
                if (pnlCentroCusto.getCurrentObject() == null) {
                    DialogsHelper.showError("Primeiro informe o Centro de Custo!");
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Returning false means the wizard cannot go back from this panel.
     */
    @Override
    public boolean isValidPrior() {
        return false;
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
     * Directories pass so the chooser can navigate; files pass when the lower-cased name ends in
     * "xml", with no dot required, so both "a.XML" and "axml" are accepted.
     */
    private FileFilter getFilter() {
        return new FileFilter() {
            @Override
            public boolean accept(File f) {
                return f.isDirectory() || f.getName().toLowerCase().endsWith("xml");
            }

            @Override
            public String getDescription() {
                return "Arquivos XML - CT-e";
            }
        };
    }

    /**
     * Runs before the panel is used and refuses to open unless the purchase options, their CT-e
     * operation nature, product and payment condition all exist; each missing one raises a
     * dependence error that links to the options frame.
     */
    @Override
    public void afterShow() throws FrameDependenceException {
        List objects;
        try {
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

            // Freight natures and PIS/COFINS credit base natures are loaded into their combos
            // here, so they are empty until afterShow succeeds.
            List l = (List) Service.simpleFindAll(DAOFactory.getInstance().getNaturezaFreteDAO());
            DefaultComboBoxModel d = new DefaultComboBoxModel(l.toArray());
            cmbTipoCTe.setModel(d);
            l = (List) Service.simpleFindAll(DAOFactory.getInstance().getNaturezaBCCreditoDAO());
            d = new DefaultComboBoxModel(l.toArray());
            cmbNaturezaBCFretePisCofins.setModel(d);
            objects = null;
        } catch (ExceptionService ex) {
            logger.error(ex.getClass(), ex);
            throw new FrameDependenceException("Erro ao pesquisar as naturezas de frete.");
        }
        try {
            // Federative units are loaded ordered by sigla for the UF combo.
            objects = (List) Service.simpleFindAll(DAOFactory.getInstance().getUnidadeFederativaDAO(), "sigla");
        } catch (ExceptionService e) {
            logger.error(e.getMessage(), e);
            throw new FrameDependenceException("Erro ao pesquisar as Unidades Federativas." + e.getMessage());
        }
        // With no UF found the combo keeps its previous model; otherwise nothing is preselected,
        // so the user or objectChanged must choose one.
        if (objects != null && !objects.isEmpty()) {
            DefaultComboBoxModel model = new DefaultComboBoxModel(objects.toArray());
            cmbUfPrestacao.setModel(model);
            cmbUfPrestacao.setSelectedIndex(-1);
        }
    }

    /**
     * When a supplier unit is picked, its address fills UF and city, and the fiscal models are
     * reloaded for it with the purchase options' product and CT-e operation nature; a null change
     * leaves every field as it was.
     */
    @Override
    public void objectChanged(Object change, Object source) {
        UnidadeFatFornecedor u = (UnidadeFatFornecedor) change;
        if (u != null) {
            // UF has to be set before the city: changing it fires itemStateChanged, and
            // preencherCidade then reloads the city list and clears its selection, so the city set
            // next is not wiped.
            cmbUfPrestacao.setSelectedItem(u.getPessoa().getEndereco().getCidade().getUf());
            cmbCidadePrestacao.setSelectedItem(u.getPessoa().getEndereco().getCidade());
            cmbModeloFiscal.setModel(getModelModelosFiscais(u.getFornecedor(), StaticObjects.getOpcoesCompraSuprimentos().getProduto(), StaticObjects.getOpcoesCompraSuprimentos().getNaturezaOperacaoImpCTe()));
            // Called directly so the PIS/COFINS nature combo follows the model that the new combo
            // model has selected.
            cmbModeloFiscalItemStateChanged();
        }
    }

    @Override
    public void objectFindChanged(Object change, Object source) {
    }

    /**
     * Turns every table row into a request context for the note service. The whole batch is read
     * first and saved afterwards, so an exception on any file stops the import before salvarNotas
     * runs, and nothing from that batch is saved.
     */
    private void processarArquivos(List<XMLCteImportacao> xmlArquivos) {
        try {
            List notas = new ArrayList();
            for (XMLCteImportacao x : xmlArquivos) {
                File file = x.getArquivo();
                SAXBuilder sb = new org.jdom2.input.SAXBuilder();
                // This SAX feature makes the parser reject any document that declares a DOCTYPE,
                // so DTDs and entities declared there are never processed.
                sb.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
                org.jdom2.Document d = sb.build(file);
                Element infCTe = d.getRootElement().getChild("CTe", namespace).getChild("infCte", namespace);
                // Start and end cities are looked up by the full IBGE codes in cMunIni and
                // cMunFim; either may be null when no city matches, and they are only used when
                // the XML UF option is ticked.
                Cidade cidadePrestacaoOrigem = (Cidade) Service.simpleFindByCriteriaUniqueResult(CoreDAOFactory.getInstance().getDAOCidade(), "codIbgeCompleto", infCTe.getChild("ide", namespace).getChildText("cMunIni", namespace), 0);
                Cidade cidadePrestacaoDestino = (Cidade) Service.simpleFindByCriteriaUniqueResult(CoreDAOFactory.getInstance().getDAOCidade(), "codIbgeCompleto", infCTe.getChild("ide", namespace).getChildText("cMunFim", namespace), 0);
                // Every file in the batch is checked against the same supplier unit chosen on
                // screen.
                UnidadeFatFornecedor de = (UnidadeFatFornecedor) pnlFornecedor.getCurrentObject();
                // Files that fail isValidImport are skipped without a context, so they are neither
                // counted, deleted nor renamed.
                if (isValidImport(d, de)) {
                    // The context carries everything importarNotaTercCTeFromXML needs, and
                    // salvarNotas later reads back its "file" and "nota" attributes.
                    CoreRequestContext c = new CoreRequestContext();
                    c.setAttribute("produto", StaticObjects.getOpcoesCompraSuprimentos().getProduto());
                    c.setAttribute("modelo", cmbModeloFiscal.getSelectedItem());
                    c.setAttribute("natureza", StaticObjects.getOpcoesCompraSuprimentos().getNaturezaOperacaoImpCTe());
                    c.setAttribute("naturezaFrete", cmbTipoCTe.getSelectedItem());
                    c.setAttribute("unidadeFatFornecedor", de);
                    c.setAttribute("file", file);
                    c.setAttribute("dataCompetencia", txtDataCompetencia.getCurrentDate());
                    c.setAttribute("dataEntrada", txtDataEntreda.getCurrentDate());
                    c.setAttribute("naturezaBCCalcPisCofins", cmbNaturezaBCFretePisCofins.getSelectedItem());
                    c.setAttribute("document", d);
                    c.setAttribute("condicao", StaticObjects.getOpcoesCompraSuprimentos().getCondicoesPagamento());
                    c.setAttribute("tipoFrete", StaticObjects.getOpcoesCompraSuprimentos().getTipoFrete());

                    // With the XML option ticked, the place of service comes from the document's
                    // cities, and a UF is only set when its city was found. Otherwise the origin
                    // is the logged company's city and the destination is whatever the UF and city
                    // combos hold.
                    if (ToolMethods.isEquals(chcRespeitarUFXml.isSelectedFlag(), Short.valueOf(EnumConstantsMentorSimNao.SIM.value))) {
                        c.setAttribute("cidadePrestacaoOrigem", cidadePrestacaoOrigem);
                        if (cidadePrestacaoOrigem != null) {
                            c.setAttribute("ufPrestacaoOrigem", cidadePrestacaoOrigem.getUf());
                        }
                        c.setAttribute("cidadePrestacao", cidadePrestacaoDestino);
                        if (cidadePrestacaoDestino != null) {
                            c.setAttribute("ufPrestacao", cidadePrestacaoDestino.getUf());
                        }
                    } else {
                        c.setAttribute("cidadePrestacaoOrigem", StaticObjects.getLogedEmpresa().getPessoa().getEndereco().getCidade());
                        if (StaticObjects.getLogedEmpresa().getPessoa().getEndereco().getCidade() != null) {
                            c.setAttribute("ufPrestacaoOrigem", StaticObjects.getLogedEmpresa().getPessoa().getEndereco().getCidade().getUf());
                        }
                        c.setAttribute("cidadePrestacao", cmbCidadePrestacao.getSelectedItem());
                        c.setAttribute("ufPrestacao", cmbUfPrestacao.getSelectedItem());
                    }
                    c.setAttribute("respeitarUfXml", chcRespeitarUFXml.isSelectedFlag());
                    // The service builds the note from the context without saving it; the note is
                    // stored under "nota" for salvarNotas.
                    c.setAttribute("nota", ServiceFactory.getNotaFiscalTerceirosService().execute(c, "importarNotaTercCTeFromXML"));
                    notas.add(c);
                }
            }
            // The text is built before saving so the count can be put in front afterwards: with 3
            // notes saved the message starts "3 CTe(s) foram importados.", followed by one line
            // for each CT-e already imported.
            StringBuilder listErro = new StringBuilder();
            listErro.append(" CTe(s) foram importados. Verifique na pasta selecionada se existe CTes que não foram importados, por erro ou já terem sido importados.\n");
            int nrCte = salvarNotas(notas, listErro);
            listErro.insert(0, nrCte);
            DialogsHelper.showBigInfo(listErro.toString());
        } catch (Exception ex) {
            logger.error(ex.getClass(), ex);
            DialogsHelper.showError("Erro ao importar os dados dos XML dos CTes.");
            throw new RuntimeException("Erro ao importar os XML dos CTes.\n" + ex.getMessage());
        }
    }

    /**
     * Stores the CT-e file content in the XML record found or created for the note's
     * identificador, setting the key first. Any failure becomes an ExceptionService, which
     * salvarNotas turns into an "erro_ao_salvar_" rename even though the note itself was already
     * saved.
     */
    public static void salvarXMLNota(NotaFiscalTerceiros nf, File f) throws ExceptionService {
        try {
            ServiceXMLNFeTerceiros service = (ServiceXMLNFeTerceiros) ConfApplicationContext.getBean(ServiceXMLNFeTerceiros.class);
            XMLNfeTerceiros xmlNFeTerceiros = (XMLNfeTerceiros) service.getOrCreateXMLNFeTerceiros(nf.getIdentificador());
            xmlNFeTerceiros.setChaveNFe(nf.getChaveNFE());
            xmlNFeTerceiros.setConteudoXML(CoreUtilityFactory.getUtilityFile().getConteudoArquivo(f.getAbsolutePath()));
            service.saveOrUpdate(xmlNFeTerceiros);
        } catch (Exception ex) {
            logger.error(ex.getMessage(), ex);
            throw new ExceptionService("Erro ao salvar o xml da nota.");
        }
    }

    /**
     * Saves each prepared note and returns how many were fully saved. Duplicates rename their file
     * with "cte_ja_lancado_", service errors rename it with "erro_ao_salvar_", and tax or data
     * errors only show a dialog and leave the file as is. Title and dependence errors propagate
     * and stop the remaining notes; for example, 5 notes with one duplicate and one service error
     * return 3.
     */
    private int salvarNotas(List notas, StringBuilder listErro) throws ExceptionGeracaoTitulos, FrameDependenceException {
        int i = 0;
        ServiceNotaFiscalTerceirosImpl service = (ServiceNotaFiscalTerceirosImpl) Context.get(ServiceNotaFiscalTerceirosImpl.class);
        for (Object o : notas) {
            CoreRequestContext c = (CoreRequestContext) o;
            File f = (File) c.getAttribute("file");
            try {
                NotaFiscalTerceiros nf = (NotaFiscalTerceiros) c.getAttribute("nota");
                // Duplicates are detected by series, identificador, number, document model,
                // supplier and company before anything is written.
                if (notaNaoLancada(nf, listErro)) {
                    // Titles are generated only when the note came back with none, so titles the
                    // import already built are kept.
                    if (!existeTitulosNF(nf)) {
                        criarTitulosNF(nf, (CentroCusto) pnlCentroCusto.getCurrentObject());
                    }
                    // The saved instance replaces the local one, so the freight link and the
                    // stored XML refer to the persisted note.
                    nf = (NotaFiscalTerceiros) service.saveOrUpdate(nf);

                    // Linking this CT-e's freight to the notes it references only happens when the
                    // billing option for it is SIM.
                    if (ToolMethods.isEquals(StaticObjects.getOpcoesFaturamento().getVincNotaOrigemCteImp(), Short.valueOf(EnumConstantsMentorSimNao.SIM.getValue()))) {
                        atualizarNotaEntradaFrete(nf);
                    }

                    // The XML is stored before the file is removed; for searched rows this file is
                    // the temporary copy made by criarArquivoFile.
                    salvarXMLNota(nf, f);
                    f.deleteOnExit();
                    f.delete();
                    // Only this path counts a note as imported.
                    i++;
                } else {
                    // The duplicate keeps its content but gets a prefix in the same folder, so a
                    // later batch from that folder still lists it.
                    f.renameTo(new File(f.getParentFile(), "cte_ja_lancado_" + f.getName()));
                }
            } catch (ExceptionService ex) {
                logger.error(ex.getClass(), ex);
                f.renameTo(new File(f.getParentFile(), "erro_ao_salvar_" + f.getName()));
            } catch (ExceptionCalculoICMS | ExceptionCalculoIPI | ExceptionCalculoPisCofins | ExceptionInvalidData ex) {
                logger.error(ex.getClass(), ex);
                DialogsHelper.showError(ex.getMessage());
            }
        }
        return i;
    }

    /**
     * Generates the note's titles with the accounting company and the financial and accounting
     * options. When a cost center is given, it is then written into every managerial entry of
     * every title under each payment info.
     */
    public static void criarTitulosNF(NotaFiscalTerceiros vo, CentroCusto centroCusto) throws ExceptionGeracaoTitulos, ExceptionInvalidData {
        CoreUtilityFactory.getUtilityTitulos().criarTitulos(vo, StaticObjects.getEmpresaContabil(), StaticObjects.getOpcaoFinanceira(), StaticObjects.getOpcoesContabeis());
        if (centroCusto != null && vo.getInfPagamentoNfTerceiros() != null) {
            for (InfPagamentoNfTerceiros inf : vo.getInfPagamentoNfTerceiros()) {
                for (Titulo titulo : inf.getTitulos()) {
                    for (LancamentoCtbGerencial lancamentoCtbGerencial : titulo.getLancCtbGerencial()) {
                        lancamentoCtbGerencial.setCentroCusto(centroCusto);
                    }
                }
            }
        }
    }

    // <editor-fold defaultstate="collapsed" desc="Metodos despues de implementação">    
    private void btnAdicionarArquivo() {
        // Each chosen file is parsed once with JDOM only to make sure it is well formed and free
        // of DOCTYPE, then read as text and unmarshalled. A row is only added when it is a cteProc
        // whose taker is the logged company, and any failure drops the whole selection without
        // adding rows.
        try {
            List<XMLCteImportacao> listXmlCteImportacao = new ArrayList<XMLCteImportacao>();
            files = ContatoFileChooserUtilities.getFiles(getFilter());
            // A null selection skips the loop and an empty list is added to the table.
            if (files != null) {
                for (File file : files) {
                    SAXBuilder sb = new org.jdom2.input.SAXBuilder();
                    sb.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
                    sb.build(file);
                    String conteudo = FileUtils.readFileToString(file);
                    criarObjectArquivoXml(transformarXmlParaObject(conteudo), listXmlCteImportacao, file);
                }
            }
            tblArquivoXml.addRows(listXmlCteImportacao, true);
        } catch (Exception ex) {
            logger.error(ex.getClass(), ex);
            DialogsHelper.showError("Erro ao importar os dados dos XML dos CTes.");
            throw new RuntimeException("Erro ao importar os XML dos CTes.\n" + ex.getMessage());
        }
    }

    /**
     * Asks the note service whether a note with the same series, identificador, number, model,
     * supplier and company exists. It returns true only when none does; a found note adds a line
     * such as "CTe 123 e Série 1 já foi importado!" to listErro and returns false.
     */
    public static boolean notaNaoLancada(NotaFiscalTerceiros nf, StringBuilder listErro) {
        CoreRequestContext r = new CoreRequestContext();
        r.setAttribute("serie", nf.getSerie());
        r.setAttribute("identificador", nf.getIdentificador());
        r.setAttribute("numeroNota", nf.getNumeroNota());
        r.setAttribute("modeloDocFiscal", nf.getModeloDocFiscal());
        r.setAttribute("fornecedor", nf.getUnidadeFatFornecedor().getFornecedor());
        r.setAttribute("empresa", StaticObjects.getLogedEmpresa());
        try {
            Boolean result = (Boolean) ServiceFactory.getNotaFiscalTerceirosService().execute(r, "verificarExistenciaNota");
            if (!result) {
                return true;
            } else {
                String erro = "CTe " + nf.getNumeroNota().toString() + " e Série " + nf.getSerie() + " já foi importado!\n";
                listErro.append(erro);
                return false;
            }
        } catch (ExceptionService ex) {
            logger.error(ex.getClass(), ex);
            return false;
        }
    }

    /**
     * True as soon as one payment info has a non-empty title list; a note with no payment infos,
     * or only empty ones, has no titles.
     */
    private boolean existeTitulosNF(NotaFiscalTerceiros vo) {
        for (InfPagamentoNfTerceiros i : vo.getInfPagamentoNfTerceiros()) {
            if (i.getTitulos() != null && i.getTitulos().size() > 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reconfigures the city combo to load only cities whose uf equals the selected UF, ordered by
     * descricao, then reloads it with nothing selected. A null UF leaves the combo untouched, and
     * a load failure clears it.
     */
    private void preencherCidade() {
        Collection l = null;
        UnidadeFederativa e = (UnidadeFederativa) cmbUfPrestacao.getSelectedItem();
        if (e != null) {
            cmbCidadePrestacao.setCoreBaseDAO(DAOFactory.getInstance().getDAOCidade(), Arrays.asList(new BaseFilter[]{new BaseFilter("uf", EnumConstantsCriteria.EQUAL, e)}), Arrays.asList(new BaseOrder[]{new BaseOrder("descricao")}));
            try {
                cmbCidadePrestacao.updateComboBox();
                cmbCidadePrestacao.setSelectedIndex(-1);
            } catch (ExceptionService | ExceptionNotFound ex) {
                logger.error(ex.getMessage(), ex);
                cmbCidadePrestacao.clear();
            }
        }
    }

    // <editor-fold defaultstate="collapsed" desc="// Metodos de Eventos">
    private void cmbUFPrestacaoItemStateChanged() {
        preencherCidade();
    }

    /**
     * A model whose PIS/COFINS model defines a credit base nature forces that nature and disables
     * the combo; otherwise the combo is enabled for free choice. isValidNext enforces the same
     * rule.
     */
    private void cmbModeloFiscalItemStateChanged() {
        ModeloFiscal m = (ModeloFiscal) cmbModeloFiscal.getSelectedItem();
        if (m != null
                && m.getModeloFiscalPisCofins() != null
                && m.getModeloFiscalPisCofins().getNaturezaBCCredito() != null) {
            cmbNaturezaBCFretePisCofins.setSelectedItem(m.getModeloFiscalPisCofins().getNaturezaBCCredito());
            cmbNaturezaBCFretePisCofins.setEnabled(false);
        } else {
            cmbNaturezaBCFretePisCofins.setEnabled(true);
        }
    }
    // </editor-fold>

    private void atualizarNotaEntradaFrete(NotaFiscalTerceiros nf) throws FrameDependenceException, ExceptionService, ExceptionCalculoICMS, ExceptionCalculoIPI, ExceptionCalculoPisCofins {

        // Each document key referenced by the CT-e is looked up both as a third-party note and as
        // an own note, and each one found gets a freight record computed from the CT-e. An
        // existing link to this CT-e, or a refused warning on a non-positive freight value, raises
        // ExceptionService.
        for (DocCteNotaTeceiros docCteNotaTeceiros : nf.getDocCteNotaTeceiros()) {

            NotaFiscalTerceiros notaFiscalTerceiros = serviceNotaFiscalTerceirosImpl.findNotaTerceirosPorChave(docCteNotaTeceiros.getChaveNfeCte());

            NotaFiscalPropria notaFiscalPropria = serviceNotaFiscalPropriaImpl.findNotaPropriaPorChave(docCteNotaTeceiros.getChaveNfeCte());

            if (notaFiscalTerceiros != null) {

                // A CT-e already linked to the referenced note aborts the whole linking instead of
                // adding a second record.
                for (NotaFiscalTerceirosFreteCtrc n : notaFiscalTerceiros.getNotaTerceirosFreteCtrc()) {
                    if (n.getNotaTerceirosCtrc().equals(nf)) {
                        throw new ExceptionService("Já contém esta nota na lista!");
                    }
                }

                // The freight record is computed from the CT-e note and then attached to the
                // referenced third-party note.
                NotaFiscalTerceirosFreteCtrc notaFiscalTerceirosFreteCtrc = serviceNotaFiscalTerceirosImpl.criarCalcularValorFreteCtrc(nf);

                notaFiscalTerceirosFreteCtrc.setNotaTerceiros(notaFiscalTerceiros);
                // A value of zero or less asks the user first; any answer other than Yes aborts
                // with ExceptionService.
                if (notaFiscalTerceirosFreteCtrc.getValorFreteCtrc() <= 0) {
                    int question = DialogsHelper.showQuestion("Já esgotou o limite para esta Nota CTRC! Deseja adicionar mesmo assim?");
                    if (question != JOptionPane.YES_OPTION) {
                        throw new ExceptionService("Não foi possível finalizar pois já esgotou o limite para a Nota CTRC!");
                    }
                }
                // The new record is added before the apportionment so the recomputed item taxes
                // include its value.
                notaFiscalTerceiros.getNotaTerceirosFreteCtrc().add(notaFiscalTerceirosFreteCtrc);

                ratearValoresItens(notaFiscalTerceiros);

                // The referenced note is saved with the added freight record and its recomputed
                // values.
                serviceNotaFiscalTerceirosImpl.saveOrUpdate(notaFiscalTerceiros);
            }

            // The own-note branch runs as well when the same key matches both kinds of note.
            if (notaFiscalPropria != null) {

                for (NotaFiscalTerceirosFreteCtrc n : notaFiscalPropria.getNotaTerceirosFreteCtrc()) {
                    if (n.getNotaTerceirosCtrc().equals(nf)) {
                        throw new ExceptionService("Já contém esta nota na lista!");
                    }
                }

                // A separate freight record is computed for the own note, so each note found holds
                // its own record.
                NotaFiscalTerceirosFreteCtrc notaFiscalTerceirosFreteCtrc = serviceNotaFiscalTerceirosImpl.criarCalcularValorFreteCtrc(nf);

                notaFiscalTerceirosFreteCtrc.setNotaPropria(notaFiscalPropria);
                if (notaFiscalTerceirosFreteCtrc.getValorFreteCtrc() <= 0) {
                    int question = DialogsHelper.showQuestion("Já esgotou o limite para esta Nota CTRC! Deseja adicionar mesmo assim?");
                    if (question != JOptionPane.YES_OPTION) {
                        throw new ExceptionService("Não foi possível finalizar pois já esgotou o limite para a Nota CTRC!");
                    }
                }
                // In the own-note branch the freight record points to the own note and is added
                // to and saved on that own note.
                if (ToolMethods.isNotNull(notaFiscalPropria)) {
                    // The own note's freight list may be null, so it is created before adding.
                    if (ToolMethods.isNull(notaFiscalPropria.getNotaTerceirosFreteCtrc())) {
                        notaFiscalPropria.setNotaTerceirosFreteCtrc(new ArrayList<NotaFiscalTerceirosFreteCtrc>());
                    }
                    if (ToolMethods.isNotNull(notaFiscalTerceirosFreteCtrc)) {
                        notaFiscalPropria.getNotaTerceirosFreteCtrc().add(notaFiscalTerceirosFreteCtrc);
                    }
                    // Saves only the own note, with no item tax recomputation as in the
                    // third-party branch.
                    serviceNotaFiscalPropriaImpl.saveOrUpdateOnly(notaFiscalPropria);
                }
            }
        }
    }

    /**
     * Adds up the freight of all records linked to the note, for example 150.0 + 50.0 = 200.0.
     * That sum is passed as the freight to apportion, along with the note's informed values and
     * no-apportionment flags, to recompute the item taxes; then the totals are rebuilt from the
     * items and freight records.
     */
    private void ratearValoresItens(NotaFiscalTerceiros notaFiscalTerceiros) throws ExceptionService, ExceptionCalculoICMS, ExceptionCalculoIPI, ExceptionCalculoPisCofins {
        Double valor = 0.0;
        for (NotaFiscalTerceirosFreteCtrc n : notaFiscalTerceiros.getNotaTerceirosFreteCtrc()) {
            valor += n.getValorFreteCtrc();
        }

        CalculosImpFiscaisNotaTerceiros.calcularImpostosFiscaisItNotaTerceiros(
                notaFiscalTerceiros.getDataEntrada(),
                notaFiscalTerceiros.getItemNotaTerceiros(),
                notaFiscalTerceiros.getUnidadeFatFornecedor(),
                notaFiscalTerceiros.getUfPrestacao(),
                StaticObjects.getLogedEmpresa().getPessoa().getEndereco().getCidade().getUf(),
                notaFiscalTerceiros.getValoresNfTerceiros().getValorFreteInf(),
                valor,
                notaFiscalTerceiros.getValoresNfTerceiros().getValorSeguroInf(),
                notaFiscalTerceiros.getValoresNfTerceiros().getValorDescontoInf(),
                notaFiscalTerceiros.getValoresNfTerceiros().getValorDespAcessoriaInf(),
                notaFiscalTerceiros.getValoresNfTerceiros().getValorAgregadoInf(),
                notaFiscalTerceiros.getValoresNfTerceiros().getValorIcmsInf(),
                notaFiscalTerceiros.getValoresNfTerceiros().getValorIpiInf(),
                notaFiscalTerceiros.getValoresNfTerceiros().getValorTotalInf(),
                ToolMethods.isEquals(notaFiscalTerceiros.getNaoRatearVlrAcess(), Short.valueOf(EnumConstantsMentorSimNao.SIM.getValue())),
                ToolMethods.isEquals(notaFiscalTerceiros.getNaoRatearVlrFrete(), Short.valueOf(EnumConstantsMentorSimNao.SIM.getValue())),
                ToolMethods.isEquals(notaFiscalTerceiros.getNaoRatearVlrSeguro(), Short.valueOf(EnumConstantsMentorSimNao.SIM.getValue())),
                ToolMethods.isEquals(notaFiscalTerceiros.getNaoRatearVlrSeguro(), Short.valueOf(EnumConstantsMentorSimNao.SIM.getValue())),
                ToolMethods.isEquals(notaFiscalTerceiros.getNaoRatearVlrAgregado(), Short.valueOf(EnumConstantsMentorSimNao.SIM.getValue())),
                StaticObjects.getEmpresaContabil(),
                StaticObjects.getOpcoesCompraSuprimentos(),
                StaticObjects.getOpcoesImpostosEmp());

        // Totals are rebuilt after the item taxes so they reflect the newly apportioned freight.
        CoreUtilityFactory.getUtilityNotaFiscalTerceiros().calcularTotalizadores(notaFiscalTerceiros.getValoresNfTerceiros(), notaFiscalTerceiros.getItemNotaTerceiros(), notaFiscalTerceiros.getNotaTerceirosFreteCtrc());
    }
    // </editor-fold>

    @Override
    public void actionPerformed(ActionEvent e) {
        // Add and search both append rows to the table.
        if (ToolMethods.isEquals(e.getSource(), btnAdicionar)) {
            btnAdicionarArquivo();
        } else if (ToolMethods.isEquals(e.getSource(), btnPesquisar)) {
            btnPesquisarArquivo();
        } else if (ToolMethods.isEquals(e.getSource(), btnRemover)) {
            // Removing only drops the selected rows from the table; the files on disk stay as they
            // are.
            tblArquivoXml.deleteSelectedRowsFromStandardTableModel();
        }
    }

    @Override
    public void itemStateChanged(ItemEvent e) {
        // Events from any other component are ignored.
        if (ToolMethods.isEquals(e.getSource(), cmbUfPrestacao)) {
            cmbUFPrestacaoItemStateChanged();
        } else if (ToolMethods.isEquals(e.getSource(), cmbModeloFiscal)) {
            cmbModeloFiscalItemStateChanged();
        }
    }

    /**
     * Loads stored CT-e XML for the selected unit's CNPJ, within the date range when filtering is
     * on. Each stored text is written to a temporary file so the later import treats it like a
     * chosen file, and rows are added only for cteProc documents whose taker is the logged
     * company.
     */
    private void btnPesquisarArquivo() {
        try {
            List<XMLCteImportacao> listXmlCteImportacao = new ArrayList<XMLCteImportacao>();

            // When validation fails, the empty list is still passed to the table, so nothing
            // changes.
            if (validarCamposArquivoAutomatico()) {
                List<XMLNFeCTe> listXmlNfeCte = serviceXMLNFeCTe.findXMLNfeCTeCnpjEmitenteDataInicialFinal(((UnidadeFatFornecedor) pnlFornecedor.getCurrentObject()).getPessoa().getComplemento().getCnpj(),
                        chkFiltrarData.isSelectedFlag(), pnlData.getDataInicial(), pnlData.getDataFinal());
                for (XMLNFeCTe xmlNfeCte : listXmlNfeCte) {
                    if (xmlNfeCte != null && ToolMethods.isStrWithData(xmlNfeCte.getConteudoXML())) {
                        criarObjectArquivoXml(transformarXmlParaObject(xmlNfeCte.getConteudoXML()), listXmlCteImportacao, criarArquivoFile(xmlNfeCte.getConteudoXML()));
                    } else {
                        // A null or empty stored XML stops the search; the Throwable branch below
                        // only shows its message, and the rows collected so far are not added.
                        throw new RuntimeException("Nao existe um XML no banco com a chave " + xmlNfeCte);
                    }
                }
            }
            tblArquivoXml.addRows(listXmlCteImportacao, false);
        } catch (JAXBException ex) {
            logger.error(ex.getClass(), ex);
            DialogsHelper.showError("Erro ao processar os arquivos.\n" + ex.getMessage());
        } catch (FileNotFoundException ex) {
            logger.error(ex.getClass(), ex);
            DialogsHelper.showError("Erro ao importar os dados dos XML dos CTes!");
            throw new RuntimeException("Erro ao importar os XML dos CTes.\n" + ex.getMessage());
        } catch (Throwable ex) {
            logger.error(ex.getClass(), ex);
            DialogsHelper.showError(ex.getMessage());
        }
    }

    /**
     * The supplier is always required; the date range needs both ends only while the filter box is
     * ticked.
     */
    private boolean validarCamposArquivoAutomatico() {
        if (pnlFornecedor.getCurrentObject() == null) {
            DialogsHelper.showError("Primeiro informe o Fornecedor!");
            return false;
        }
        if (chkFiltrarData.isSelected()) {
            if ((pnlData.getDataInicial() == null) || (pnlData.getDataFinal() == null)) {
                DialogsHelper.showError("Primeiro a Data Inicial e Final!");
                return false;
            }
        }
        return true;
    }

    /**
     * Only text containing "<cteProc" is unmarshalled into CteProc; anything else returns null,
     * which criarObjectArquivoXml ignores, so a bare CTe document yields no row.
     */
    private CteProc transformarXmlParaObject(String conteudoXML) throws JAXBException {
        if (conteudoXML.contains("<cteProc")) {
            // remove o BOM UTF-8 lido como texto
            if (conteudoXML.contains("ï»¿")) {
                conteudoXML = conteudoXML.replaceAll("ï»¿", "");
            }
            return (CteProc) MarshallerUtil.umarshall(conteudoXML, CteProc.class);
        } else {
            return null;
        }
    }

    /**
     * Builds a table row for a cteProc whose taker is the logged company; a null document or a
     * different taker adds nothing.
     */
    private void criarObjectArquivoXml(CteProc cteProc, List<XMLCteImportacao> listXmlCteImportacao, File file) {
        if (cteProc != null && verificarTomadorIgualEmpresa(cteProc)) {
            XMLCteImportacao xmlCteImportacao = new XMLCteImportacao();
            xmlCteImportacao.setArquivo(file);
            xmlCteImportacao.setSerie(cteProc.getCTe().getInfCte().getIde().getSerie());
            // The CT-e number is parsed as an Integer, so a non-numeric nCT throws
            // NumberFormatException and aborts the batch that is loading.
            xmlCteImportacao.setNumero(Integer.valueOf(cteProc.getCTe().getInfCte().getIde().getNCT()));
            // The infCte Id is the literal "CTe" followed by the access key, and substring(3)
            // keeps only the key.
            xmlCteImportacao.setChave(cteProc.getCTe().getInfCte().getId().substring(3));
            xmlCteImportacao.setCnpjEmitente(cteProc.getCTe().getInfCte().getEmit().getCNPJ());
            xmlCteImportacao.setEmitente(cteProc.getCTe().getInfCte().getEmit().getXNome());
            // The recipient is shown by CNPJ when present, otherwise by CPF.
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
     * Writes the stored XML to a new temporary file named from the "temp_xml_cte" prefix and
     * ".xml" suffix, creating the parent folders first. PrintWriter(File) encodes with the
     * platform default charset.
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

    /**
     * Mirrors the taker rule of isValidImport on the unmarshalled object, comparing the taker's
     * CNPJ with the logged company. toma4 is checked first, toma3 codes 0 to 3 pick remitter,
     * shipper, receiver or recipient, and any other code returns false.
     */
    private boolean verificarTomadorIgualEmpresa(CteProc cteProc) {
        if (cteProc.getCTe().getInfCte().getIde().getToma4() != null) {
            return ToolMethods.isEquals(cteProc.getCTe().getInfCte().getIde().getToma4().getCNPJ(), StaticObjects.getLogedEmpresa().getPessoa().getComplemento().getCnpj());
        } else {
            if (cteProc.getCTe().getInfCte().getIde().getToma3().getToma().equals("0")) {
                return ToolMethods.isEquals(cteProc.getCTe().getInfCte().getRem().getCNPJ(), StaticObjects.getLogedEmpresa().getPessoa().getComplemento().getCnpj());
            } else if (cteProc.getCTe().getInfCte().getIde().getToma3().getToma().equals("1")) {
                return ToolMethods.isEquals(cteProc.getCTe().getInfCte().getExped().getCNPJ(), StaticObjects.getLogedEmpresa().getPessoa().getComplemento().getCnpj());
            } else if (cteProc.getCTe().getInfCte().getIde().getToma3().getToma().equals("2")) {
                return ToolMethods.isEquals(cteProc.getCTe().getInfCte().getReceb().getCNPJ(), StaticObjects.getLogedEmpresa().getPessoa().getComplemento().getCnpj());
            } else if (cteProc.getCTe().getInfCte().getIde().getToma3().getToma().equals("3")) {
                return ToolMethods.isEquals(cteProc.getCTe().getInfCte().getDest().getCNPJ(), StaticObjects.getLogedEmpresa().getPessoa().getComplemento().getCnpj());
            } else {
                return false;
            }
        }
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private contato.swing.ContatoButton btnAdicionar;
    private contato.swing.ContatoButton btnPesquisar;
    private contato.swing.ContatoButton btnRemover;
    /**
     * Read with isSelectedFlag as a Short and compared with SIM to choose between the XML's cities
     * and the combos.
     */
    private contato.swing.ContatoCheckBox chcRespeitarUFXml;
    private contato.swing.ContatoCheckBox chkFiltrarData;
    /**
     * Its list is rebuilt by preencherCidade each time the UF changes.
     */
    private mentor.gui.components.swing.mentorcombobox.MentorComboBox cmbCidadePrestacao;
    private contato.swing.ContatoComboBox cmbModeloFiscal;
    private contato.swing.ContatoComboBox cmbNaturezaBCFretePisCofins;
    private contato.swing.ContatoComboBox cmbTipoCTe;
    private contato.swing.ContatoComboBox cmbUfPrestacao;
    private contato.swing.ContatoButtonGroup contatoButtonGroup1;
    private contato.swing.ContatoButtonGroup contatoButtonGroup2;
    private contato.swing.ContatoTabbedPane contatoTabbedPane1;
    private javax.swing.JScrollPane jScrollPane1;
    private contato.swing.ContatoLabel lblCidadePrestacao;
    private contato.swing.ContatoLabel lblDataCompetencia;
    private contato.swing.ContatoLabel lblDataEntrada;
    private contato.swing.ContatoLabel lblMensagem;
    private contato.swing.ContatoLabel lblModeloFiscal;
    private contato.swing.ContatoLabel lblNaturezaBCFretePisCofins;
    private contato.swing.ContatoLabel lblTipoCte;
    private contato.swing.ContatoLabel lblUfPrestacao;
    private mentor.gui.components.swing.entityfinder.especificos.centrocusto.CentroCustoSearchFrame pnlCentroCusto;
    private contato.swing.ContatoRangeDateField pnlData;
    private contato.swing.ContatoPanel pnlDataCompetenciaEntrada;
    private mentor.gui.components.swing.entityfinder.SearchEntityFrame pnlFornecedor;
    private contato.swing.ContatoPanel pnlModeloFiscalNaturezaTipoCte;
    private contato.swing.ContatoPanel pnlPesquisarArquivosXmlAutomatico;
    private contato.swing.ContatoPanel pnlPesquisarRemoverAdicionarArquivosAutomatico;
    private contato.swing.ContatoPanel pnlPrestacao;
    /**
     * Holds the XMLCteImportacao rows that closePanel imports; rows removed here are not imported.
     */
    private contato.swing.ContatoTable tblArquivoXml;
    private contato.swing.ContatoDateTextField txtDataCompetencia;
    /**
     * Entry date sent as dataEntrada to the import service for every file.
     */
    private contato.swing.ContatoDateTextField txtDataEntreda;
    // End of variables declaration//GEN-END:variables
}
