/*
 * Swing screen for building, saving and working on an ApuracaoValoresCooperados, an apuração of
 * the títulos of cooperados or clients whose due dates fall in a period. The user sets filters and
 * clicks Calcular. apurarValoresCooperado sends those filters to the core service as named
 * CoreRequestContext attributes, and the items it returns fill tblValoresCooperados. Selecting a
 * row spreads its títulos, estorno lançamentos and new commissions into three lower tables.
 * currentObjectToScreen and screenToCurrentObject copy between widgets and the record,
 * isValidBeforeSave checks the copy, and confirmAction contabilizes before saving. The option menu
 * and links then drive X8 and débito em conta files, boletos, email, accounting, baixas and
 * estornos on the loaded record.
 */
package mentor.gui.frame.fiscal.folhaleite;

import com.touchcomp.basementor.constants.ConstantsTipoCobrancaApuracao;
import com.touchcomp.basementor.constants.enums.proxy.EnumConstTipoProxy;
import com.touchcomp.basementor.model.vo.ApuracaoValoresCooperados;
import com.touchcomp.basementor.model.vo.CarteiraCobranca;
import com.touchcomp.basementor.model.vo.CategoriaPessoa;
import com.touchcomp.basementor.model.vo.ClassificacaoClientes;
import com.touchcomp.basementor.model.vo.ContaValores;
import com.touchcomp.basementor.model.vo.EmailPessoa;
import com.touchcomp.basementor.model.vo.GrupoDeBaixa;
import com.touchcomp.basementor.model.vo.IntegracaoBaixaTitulos;
import com.touchcomp.basementor.model.vo.ItemApuracaoValoresCooperados;
import com.touchcomp.basementor.model.vo.ItemTituloApuracCooperado;
import com.touchcomp.basementor.model.vo.LoteContabil;
import com.touchcomp.basementor.model.vo.MeioPagamento;
import com.touchcomp.basementor.model.vo.ModeloEmail;
import com.touchcomp.basementor.model.vo.Pessoa;
import com.touchcomp.basementor.model.vo.PlanoContaGerencial;
import com.touchcomp.basementor.model.vo.ServidorEmail;
import com.touchcomp.basementor.model.vo.TipoCooperado;
import com.touchcomp.basementor.model.vo.TipoDoc;
import com.touchcomp.basementor.model.vo.Titulo;
import com.touchcomp.basementor.model.vo.UnidadeFatCliente;
import com.touchcomp.basementorexceptions.exceptions.impl.invaliddata.ExceptionInvalidData;
import com.touchcomp.basementorservice.components.lancamentocontabil.impl.apuracaocooperados.CompLancamentoApuracaoCoop;
import com.touchcomp.basementorservice.components.proxy.CompProxy;
import com.touchcomp.basementorservice.service.impl.apuracaovalorescooperados.ServiceApuracaoValoresCooperadosImpl;
import com.touchcomp.basementorservice.service.impl.boletotitulo.ResultProcessGerBol;
import com.touchcomp.basementorservice.service.impl.boletotitulo.SCompCriacaoBoleto;
import com.touchcomp.basementorservice.service.impl.integracaobaixatitulos.ServiceIntegracaoBaixaTitulosImpl;
import com.touchcomp.basementorservice.service.impl.tipodoc.ServiceTipoDocImpl;
import com.touchcomp.basementorspringcontext.Context;
import com.touchcomp.basementortools.tools.date.ToolDate;
import com.touchcomp.basementortools.tools.email.Email;
import com.touchcomp.basementortools.tools.methods.ToolMethods;

import contato.swing.ContatoTable;
import contato.util.ContatoOpenToolsUtilities;
import contato.util.contatofilechooser.ContatoFileChooserUtilities;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.File;
import java.io.IOException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.function.Predicate;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.TableCellRenderer;

import mentor.dao.DAOFactory;
import mentor.exception.FrameDependenceException;
import mentor.exception.LinkClassException;
import mentor.gui.components.swing.ContatoCabecalhoPadrao;
import mentor.gui.components.swing.entityfinder.SearchEntityFrame;
import mentor.gui.components.swing.entityfinder.especificos.carteiracobranca.SearchCarteiraCobrancaFrame;
import mentor.gui.components.swing.entityfinder.especificos.contavalor.SearchContaValorFrame;
import mentor.gui.components.swing.entityfinder.especificos.planocontagerencial.PlanoContaGerencialSearchFrame;
import mentor.gui.components.swing.entityfinder.especificos.unidadefatcliente.UnidadeFatClienteSearchFrame;
import mentor.gui.controller.LinkedClass;
import mentor.gui.controller.MenuDispatcher;
import mentor.gui.controller.OptionMenuClass;
import mentor.gui.controller.type.AfterShow;
import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.BasePanel;
import mentor.gui.frame.contabilidadefinanceira.lancamento.LancamentoFrame;
import mentor.gui.frame.financeiro.baixatitulo.BaixaTituloFrame;
import mentor.gui.frame.financeiro.baixatitulo.formapagamento.FormaPagamentoBaixa;
import mentor.gui.frame.fiscal.folhaleite.model.ApuracaoValoresCooperadoColumnModel;
import mentor.gui.frame.fiscal.folhaleite.model.ApuracaoValoresCooperadoTableModel;
import mentor.gui.frame.fiscal.folhaleite.model.ComissaoRepresentanteApuracacaoCooperadosColumnModel;
import mentor.gui.frame.fiscal.folhaleite.model.ComissaoRepresentanteApuracaoCooperadosTableModel;
import mentor.gui.frame.fiscal.folhaleite.model.LancEstornoApuracaoCooperadosTableModel;
import mentor.gui.frame.fiscal.folhaleite.model.LancEstornoComissaoApuracacaoCooperadosColumnModel;
import mentor.gui.frame.fiscal.folhaleite.model.MeioPagamentoColumnModel;
import mentor.gui.frame.fiscal.folhaleite.model.MeioPagamentoTableModel;
import mentor.gui.frame.fiscal.folhaleite.model.TitulosApuracacaoCooperadosColumnModel;
import mentor.gui.frame.fiscal.folhaleite.model.TitulosApuracaoCooperadosTableModel;
import mentor.gui.frame.framework.finder.FinderFrame;
import mentor.gui.frame.framework.main.MainFrame;
import mentor.gui.frame.framework.main.simultaneostasks.MentorRunnable;
import mentor.gui.frame.framework.wait.ExecuteWithWait;
import mentor.gui.frame.framework.wait.ThreadExecuteWithWait;
import mentor.gui.frame.marketing.email.SendEmailFrame;
import mentor.gui.model.LinkClass;
import mentor.gui.model.OptionMenu;
import mentor.service.Service;
import mentor.service.StaticObjects;
import mentor.validation.text.TextValidation;

import mentorcore.dao.CoreBaseDAO;
import mentorcore.dao.CoreDAOFactory;
import mentorcore.exceptions.ExceptionExportRelatorio;
import mentorcore.exceptions.ExceptionFileManipulation;
import mentorcore.exceptions.ExceptionService;
import mentorcore.service.CoreRequestContext;
import mentorcore.service.CoreService;
import mentorcore.service.CoreServiceFactory;
import mentorcore.utilities.CoreUtilityFactory;

/**
 * Besides being a BasePanel, the frame supplies the option menu (getOptions/processOption) and the
 * two BaixaTituloFrame links (getLinks/processLink). It fills its combos in afterShow and receives
 * its own button and radio events and the table mouse clicks through actionPerformed and
 * mouseClicked. The generated handlers from initComponents and the listeners added in initFields
 * both point back into the private methods below.
 */
public class ApuracaoValoresCooperadoFrame extends BasePanel implements OptionMenuClass, LinkedClass, AfterShow, ActionListener, MouseListener {

    /**
     * Held only here because no widget shows it. currentObjectToScreen copies it from the loaded
     * record and screenToCurrentObject copies it back onto the freshly built vo. Without this
     * field a save would send a null update timestamp.
     */
    private Timestamp dataAtualizacao;
    /**
     * Baixa groups of the loaded record, kept outside the widgets for the same reason as
     * dataAtualizacao. Their identifiers are shown in the read-only baixa fields, they are written
     * back on save, and clearScreen resets them so a new record does not inherit them. editAction
     * reads the copies on currentObject to decide whether títulos may still be removed.
     */
    private GrupoDeBaixa grupoBaixaPagamento;
    private GrupoDeBaixa grupoBaixaRecebimento;
    /**
     * Service bean looked up once from the Spring context. The two estorno actions use it to
     * delete a baixa group and then reload the apuração by identifier.
     */
    private final ServiceApuracaoValoresCooperadosImpl serviceApuracaoValoresCooperadosImpl
            = (ServiceApuracaoValoresCooperadosImpl) Context.get(ServiceApuracaoValoresCooperadosImpl.class);
    /**
     * Used only by validacaoApuracaoValoresCooperadosParaEstorno to find baixa integrations linked
     * to the group being reversed. An estorno is refused while any such integration exists.
     */
    private final ServiceIntegracaoBaixaTitulosImpl serviceIntegracaoBaixaTitulosImpl
            = (ServiceIntegracaoBaixaTitulosImpl) Context.get(ServiceIntegracaoBaixaTitulosImpl.class);

    /**
     * Creates new form ApuracaoValoresCooperadoFrame
     */
    public ApuracaoValoresCooperadoFrame() {
        // Order matters: initComponents creates every widget, initTable then replaces the
        // placeholder table models, and initFields attaches listeners and DAOs. initFields must
        // come last because it references widgets created by both earlier calls.
        initComponents();
        initTable();
        initFields();
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        // Generated layout code. The DefaultTableModel placeholders with four empty rows and
        // "Title n" headers set further down are all replaced in initTable, so table content and
        // columns are defined there and not here.
        contatoButtonGroup1 = new contato.swing.ContatoButtonGroup();
        contatoButtonGroup2 = new contato.swing.ContatoButtonGroup();
        pnlCabecalho = new ContatoCabecalhoPadrao();
        contatoTabbedPane2 = new contato.swing.ContatoTabbedPane();
        contatoPanel4 = new contato.swing.ContatoPanel();
        btnCalcularValores = new contato.swing.ContatoButton();
        contatoPanel2 = new contato.swing.ContatoPanel();
        lblClassificacaoClientes = new contato.swing.ContatoLabel();
        chcFiltrarClassificacaoTitulo = new contato.swing.ContatoCheckBox();
        cmbTipoCooperado = new contato.swing.ContatoComboBox();
        cmbClassificacaoClientes = new contato.swing.ContatoComboBox();
        lblTipoCooperado = new contato.swing.ContatoLabel();
        contatoPanel3 = new contato.swing.ContatoPanel();
        rdbCliente = new contato.swing.ContatoRadioButton();
        rdbCooperado = new contato.swing.ContatoRadioButton();
        pnlFiltrarCliente = new contato.swing.ContatoPanel();
        rdbClienteCategoriaPessoa = new contato.swing.ContatoRadioButton();
        rdbClienteClassificacaoClientes = new contato.swing.ContatoRadioButton();
        lblCategoriaPessoa = new contato.swing.ContatoLabel();
        cmbCategoriaPessoa = new contato.swing.ContatoComboBox();
        contatoTabbedPane1 = new contato.swing.ContatoTabbedPane();
        contatoPanel1 = new contato.swing.ContatoPanel();
        jScrollPane1 = new javax.swing.JScrollPane();
        // The main table comes from createTable and not the plain constructor, so rows whose item
        // valor is positive are painted yellow when not selected.
        tblValoresCooperados = tblValoresCooperados = createTable();
        btnRemoverTitulo = new contato.swing.ContatoButton();
        contatoTabbedPane3 = new contato.swing.ContatoTabbedPane();
        contatoPanel17 = new contato.swing.ContatoPanel();
        jScrollPane2 = new javax.swing.JScrollPane();
        tblTitulos = new contato.swing.ContatoTable();
        contatoPanel18 = new contato.swing.ContatoPanel();
        jScrollPane3 = new javax.swing.JScrollPane();
        tblNovasComissoes = new contato.swing.ContatoTable();
        contatoPanel19 = new contato.swing.ContatoPanel();
        jScrollPane4 = new javax.swing.JScrollPane();
        tblLancamentosEstorno = new contato.swing.ContatoTable();
        contatoLabel3 = new contato.swing.ContatoLabel();
        contatoLabel4 = new contato.swing.ContatoLabel();
        txtBaixaPagamento = new contato.swing.ContatoLongTextField();
        txtBaixaRecebimento = new contato.swing.ContatoLongTextField();
        contatoLabel5 = new contato.swing.ContatoLabel();
        contatoLabel6 = new contato.swing.ContatoLabel();
        txtDataInicial = new contato.swing.ContatoDateTextField();
        txtDataFinal = new contato.swing.ContatoDateTextField();
        btnCalcularValores1 = new contato.swing.ContatoButton();
        contatoPanel11 = new contato.swing.ContatoPanel();
        contatoLabel15 = new contato.swing.ContatoLabel();
        cmbFormaPagamento = new contato.swing.ContatoComboBox();
        pnlContaValor = new SearchContaValorFrame();
        txtDataLiquidacaoBaixa = new contato.swing.ContatoDateTextField();
        contatoLabel16 = new contato.swing.ContatoLabel();
        contatoLabel17 = new contato.swing.ContatoLabel();
        txtDataEmissaoNovosTitulos = new contato.swing.ContatoDateTextField();
        contatoLabel2 = new contato.swing.ContatoLabel();
        txtDescricao = new contato.swing.ContatoTextField();
        txtTotalRecebimentos = new contato.swing.ContatoDoubleTextField();
        txtTotalPagamentos = new contato.swing.ContatoDoubleTextField();
        contatoLabel12 = new contato.swing.ContatoLabel();
        contatoLabel13 = new contato.swing.ContatoLabel();
        chcNaoApurarTituloPeriodoAnterior = new contato.swing.ContatoCheckBox();
        contatoPanel5 = new contato.swing.ContatoPanel();
        contatoLabel1 = new contato.swing.ContatoLabel();
        jScrollPane10 = new javax.swing.JScrollPane();
        tblMeioPagamento = new contato.swing.ContatoTable();
        contatoPanel6 = new contato.swing.ContatoPanel();
        btnAdicionarMeioPagamento = new contato.swing.ContatoButton();
        btnExcluirMeioPagamento = new contato.swing.ContatoButton();
        contatoPanel7 = new contato.swing.ContatoPanel();
        txtDataEmissaoFinal = new contato.swing.ContatoDateTextField();
        contatoLabel8 = new contato.swing.ContatoLabel();
        contatoLabel7 = new contato.swing.ContatoLabel();
        txtDataEmissaoInicial = new contato.swing.ContatoDateTextField();
        pnlCliente = new UnidadeFatClienteSearchFrame();
        contatoPanel8 = new contato.swing.ContatoPanel();
        contatoPanel13 = new contato.swing.ContatoPanel();
        contatoPanel10 = new contato.swing.ContatoPanel();
        pnlCarteiraCobrancaBoleto = new SearchCarteiraCobrancaFrame();
        cmbMeioPagamentoBoleto = new contato.swing.ContatoComboBox();
        lblEventoCooperado2 = new contato.swing.ContatoLabel();
        cmbTipoDocFinaceiroBoleto = new contato.swing.ContatoComboBox();
        contatoLabel10 = new contato.swing.ContatoLabel();
        txtDataVencimentoBoleto = new contato.swing.ContatoDateTextField();
        jLabel9 = new contato.swing.ContatoLabel();
        pnlPlanoGerencialBoleto = new PlanoContaGerencialSearchFrame();
        chcGerarTituloDevedor = new contato.swing.ContatoCheckBox();
        contatoPanel12 = new contato.swing.ContatoPanel();
        pnlCarteiraCobrancaSomenteTitulo = new SearchCarteiraCobrancaFrame();
        cmbMeioPagamentoSomenteTitulo = new contato.swing.ContatoComboBox();
        lblEventoCooperado3 = new contato.swing.ContatoLabel();
        cmbTipoDocFinaceiroSomenteTitulo = new contato.swing.ContatoComboBox();
        contatoLabel11 = new contato.swing.ContatoLabel();
        txtDataVencimentoSomenteTitulo = new contato.swing.ContatoDateTextField();
        jLabel10 = new contato.swing.ContatoLabel();
        pnlPlanoGerencialSomenteTitulo = new PlanoContaGerencialSearchFrame();
        contatoPanel9 = new contato.swing.ContatoPanel();
        pnlCarteiraCobrancaDebConta = new SearchCarteiraCobrancaFrame();
        cmbMeioPagamentoDebConta = new contato.swing.ContatoComboBox();
        lblEventoCooperado1 = new contato.swing.ContatoLabel();
        cmbTipoDocFinaceiroDebConta = new contato.swing.ContatoComboBox();
        contatoLabel9 = new contato.swing.ContatoLabel();
        txtDataVencimentoDebitoConta = new contato.swing.ContatoDateTextField();
        pnlPlanoGerencialDebitoConta = new PlanoContaGerencialSearchFrame();
        jLabel8 = new contato.swing.ContatoLabel();
        contatoPanel14 = new contato.swing.ContatoPanel();
        contatoPanel15 = new contato.swing.ContatoPanel();
        pnlCarteiraCobrancaTituloCredor = new SearchCarteiraCobrancaFrame();
        cmbMeioPagamentoTituloCredor = new contato.swing.ContatoComboBox();
        lblEventoCooperado4 = new contato.swing.ContatoLabel();
        cmbTipoDocFinaceiroTituloCredor = new contato.swing.ContatoComboBox();
        contatoLabel14 = new contato.swing.ContatoLabel();
        txtDataVencimentoTituloCredor = new contato.swing.ContatoDateTextField();
        jLabel11 = new contato.swing.ContatoLabel();
        pnlPlanoGerencialTituloCredor = new PlanoContaGerencialSearchFrame();
        chcGerarTituloCredor = new contato.swing.ContatoCheckBox();
        contatoPanel16 = new contato.swing.ContatoPanel();
        pnlLoteContabil = new SearchEntityFrame();

        setLayout(new java.awt.GridBagLayout());

        java.awt.GridBagConstraints gridBagConstraints;
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridwidth = 5;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 5, 0);
        add(pnlCabecalho, gridBagConstraints);

        // The Calcular button runs efetuarApuracaoValores. That method wraps the whole calculation
        // in a wait dialog thread, so the handler itself returns at once.
        btnCalcularValores.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/connect.png"))); // NOI18N
        btnCalcularValores.setText("Calcular ");
        btnCalcularValores.setMaximumSize(new java.awt.Dimension(130, 10));
        btnCalcularValores.setMinimumSize(new java.awt.Dimension(130, 10));
        btnCalcularValores.setPreferredSize(new java.awt.Dimension(130, 10));
        btnCalcularValores.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnCalcularValoresActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 0, 0);
        contatoPanel4.add(btnCalcularValores, gridBagConstraints);

        lblClassificacaoClientes.setText("Classificação Clientes/Titulo");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(3, 5, 0, 0);
        contatoPanel2.add(lblClassificacaoClientes, gridBagConstraints);

        // When checked, apurarValoresCooperado requires a classificação even in cooperado mode and
        // sends the flag as utilizarClassificacaoTitulo. enabledClassificacaoTitulo unchecks and
        // disables it whenever Categoria Pessoa is the client filter.
        chcFiltrarClassificacaoTitulo.setText("Utilizar filtro de classificação do título e não do cliente");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(5, 3, 0, 0);
        contatoPanel2.add(chcFiltrarClassificacaoTitulo, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
        contatoPanel2.add(cmbTipoCooperado, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
        contatoPanel2.add(cmbClassificacaoClientes, gridBagConstraints);

        lblTipoCooperado.setText("Tipo Cooperado (Cooperado)");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(3, 5, 0, 0);
        contatoPanel2.add(lblTipoCooperado, gridBagConstraints);

        // rdbCooperado and rdbCliente share contatoButtonGroup1, so at most one is selected. The
        // selection becomes tipoApuracao: 0 for cooperado and 1 for cliente, both in the request
        // and in the saved record.
        contatoPanel3.setBorder(javax.swing.BorderFactory.createTitledBorder("Tipo de Apuração"));
        contatoButtonGroup1.add(rdbCliente);
        rdbCliente.setText("Cliente");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        contatoPanel3.add(rdbCliente, gridBagConstraints);

        contatoButtonGroup1.add(rdbCooperado);
        rdbCooperado.setText("Cooperado");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        contatoPanel3.add(rdbCooperado, gridBagConstraints);

        contatoPanel2.add(contatoPanel3, new java.awt.GridBagConstraints());

        pnlFiltrarCliente.setBorder(javax.swing.BorderFactory.createTitledBorder("Filtrar cliente por:"));
        // Each of these two radios has two listeners. The generated one calls
        // enabledClassificacaoTitulo, and initFields adds the frame itself, whose actionPerformed
        // calls habilitarDesabilitarCamposFiltroCliente. One click therefore updates both the
        // checkbox state and the combo visibility.
        contatoButtonGroup2.add(rdbClienteCategoriaPessoa);
        rdbClienteCategoriaPessoa.setText("Categoria Pessoa");
        rdbClienteCategoriaPessoa.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                rdbClienteCategoriaPessoaActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        pnlFiltrarCliente.add(rdbClienteCategoriaPessoa, gridBagConstraints);

        contatoButtonGroup2.add(rdbClienteClassificacaoClientes);
        rdbClienteClassificacaoClientes.setText("Classificação Clientes");
        rdbClienteClassificacaoClientes.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                rdbClienteClassificacaoClientesActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        pnlFiltrarCliente.add(rdbClienteClassificacaoClientes, gridBagConstraints);

        contatoPanel2.add(pnlFiltrarCliente, new java.awt.GridBagConstraints());

        lblCategoriaPessoa.setText("Categoria Pessoa");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(3, 5, 0, 0);
        contatoPanel2.add(lblCategoriaPessoa, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
        contatoPanel2.add(cmbCategoriaPessoa, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(4, 0, 0, 0);
        contatoPanel4.add(contatoPanel2, gridBagConstraints);

        // Placeholder only. initTable installs ApuracaoValoresCooperadoTableModel and its column
        // model, which decide the real columns.
        tblValoresCooperados.setModel(new javax.swing.table.DefaultTableModel(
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
        jScrollPane1.setViewportView(tblValoresCooperados);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        contatoPanel1.add(jScrollPane1, gridBagConstraints);

        // Wired to actionPerformed in initFields. It removes the títulos selected in tblTitulos
        // and adjusts each owning item's valor by the título saldo. editAction disables it once
        // the record has a baixa group.
        btnRemoverTitulo.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/delete.png"))); // NOI18N
        btnRemoverTitulo.setText("Remover Titulo");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        contatoPanel1.add(btnRemoverTitulo, gridBagConstraints);

        tblTitulos.setModel(new javax.swing.table.DefaultTableModel(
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
        jScrollPane2.setViewportView(tblTitulos);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        contatoPanel17.add(jScrollPane2, gridBagConstraints);

        contatoTabbedPane3.addTab("Títulos", contatoPanel17);

        tblNovasComissoes.setModel(new javax.swing.table.DefaultTableModel(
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
        jScrollPane3.setViewportView(tblNovasComissoes);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        contatoPanel18.add(jScrollPane3, gridBagConstraints);

        contatoTabbedPane3.addTab("Novas Comissões", contatoPanel18);

        tblLancamentosEstorno.setModel(new javax.swing.table.DefaultTableModel(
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
        jScrollPane4.setViewportView(tblLancamentosEstorno);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        contatoPanel19.add(jScrollPane4, gridBagConstraints);

        contatoTabbedPane3.addTab("Lançamentos Estorno Comissão", contatoPanel19);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        contatoPanel1.add(contatoTabbedPane3, gridBagConstraints);

        contatoTabbedPane1.addTab("Valores dos Cooperados", contatoPanel1);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 11;
        gridBagConstraints.gridwidth = 5;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        contatoPanel4.add(contatoTabbedPane1, gridBagConstraints);

        contatoLabel3.setText("Baixa Pagamento");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(7, 5, 0, 0);
        contatoPanel4.add(contatoLabel3, gridBagConstraints);

        contatoLabel4.setText("Baixa Recebimento");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(7, 5, 0, 0);
        contatoPanel4.add(contatoLabel4, gridBagConstraints);

        // Read-only. It shows the identifier of grupoBaixaPagamento, or 0 when the record has
        // none, as set in currentObjectToScreen.
        txtBaixaPagamento.setMinimumSize(new java.awt.Dimension(100, 25));
        txtBaixaPagamento.setReadOnly();
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(4, 5, 0, 0);
        contatoPanel4.add(txtBaixaPagamento, gridBagConstraints);

        txtBaixaRecebimento.setMinimumSize(new java.awt.Dimension(100, 25));
        txtBaixaRecebimento.setReadOnly();
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(4, 5, 0, 0);
        contatoPanel4.add(txtBaixaRecebimento, gridBagConstraints);

        contatoLabel5.setText("Data Venc. Inicial");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
        contatoPanel4.add(contatoLabel5, gridBagConstraints);

        contatoLabel6.setText("Data Venc. Final");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
        contatoPanel4.add(contatoLabel6, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
        contatoPanel4.add(txtDataInicial, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
        contatoPanel4.add(txtDataFinal, gridBagConstraints);

        // Despite the field name, this button is labelled Remover and deletes the selected rows of
        // tblValoresCooperados through removerItemApuracao.
        btnCalcularValores1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/delete.png"))); // NOI18N
        btnCalcularValores1.setText("Remover");
        btnCalcularValores1.setMaximumSize(new java.awt.Dimension(130, 10));
        btnCalcularValores1.setMinimumSize(new java.awt.Dimension(130, 10));
        btnCalcularValores1.setPreferredSize(new java.awt.Dimension(130, 10));
        btnCalcularValores1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnCalcularValores1ActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 0, 0);
        contatoPanel4.add(btnCalcularValores1, gridBagConstraints);

        contatoPanel11.setBorder(javax.swing.BorderFactory.createTitledBorder("Dados da baixa pagamento/recebimento a serem geradas"));
        contatoLabel15.setText("Formas de Pagamento");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        contatoPanel11.add(contatoLabel15, gridBagConstraints);

        // The item listener runs getFormaPagamentoItemStateChange on every selection change. That
        // method re-reads the current selection each time, so the deselect and select events of a
        // single change give the same final enabled state for the conta valor panel.
        cmbFormaPagamento.setMaximumSize(new java.awt.Dimension(150, 25));
        cmbFormaPagamento.setMinimumSize(new java.awt.Dimension(150, 25));
        cmbFormaPagamento.setPreferredSize(new java.awt.Dimension(150, 25));
        cmbFormaPagamento.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                cmbFormaPagamentoItemStateChanged(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        contatoPanel11.add(cmbFormaPagamento, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridheight = 2;
        contatoPanel11.add(pnlContaValor, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
        contatoPanel11.add(txtDataLiquidacaoBaixa, gridBagConstraints);

        contatoLabel16.setText("Data Emi. Novos Títulos");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
        contatoPanel11.add(contatoLabel16, gridBagConstraints);

        contatoLabel17.setText("Data Liquidação Baixa");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
        contatoPanel11.add(contatoLabel17, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
        contatoPanel11.add(txtDataEmissaoNovosTitulos, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.gridwidth = 5;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(5, 4, 0, 0);
        contatoPanel4.add(contatoPanel11, gridBagConstraints);

        contatoLabel2.setText("Descrição Apuração (Opcional) - Substituirá Observação dos títulos a serem gerados na apuração");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
        contatoPanel4.add(contatoLabel2, gridBagConstraints);

        txtDescricao.setMinimumSize(new java.awt.Dimension(400, 25));
        txtDescricao.setPreferredSize(new java.awt.Dimension(400, 25));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
        contatoPanel4.add(txtDescricao, gridBagConstraints);

        // Both totals fields are made read-only in initFields and are filled only by
        // calcularTotalizadores from the saldos of the loaded títulos.
        txtTotalRecebimentos.setMinimumSize(new java.awt.Dimension(120, 25));
        txtTotalRecebimentos.setPreferredSize(new java.awt.Dimension(120, 25));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(0, 7, 0, 0);
        contatoPanel4.add(txtTotalRecebimentos, gridBagConstraints);

        txtTotalPagamentos.setMinimumSize(new java.awt.Dimension(120, 25));
        txtTotalPagamentos.setPreferredSize(new java.awt.Dimension(120, 25));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(0, 3, 0, 0);
        contatoPanel4.add(txtTotalPagamentos, gridBagConstraints);

        contatoLabel12.setText("Total Recebimentos");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(0, 7, 0, 0);
        contatoPanel4.add(contatoLabel12, gridBagConstraints);

        contatoLabel13.setText("Total Pagamentos");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(0, 3, 0, 0);
        contatoPanel4.add(contatoLabel13, gridBagConstraints);

        // Its flag is sent to the calculation as naoApurarTituloPeriodoAnterior and saved on the
        // record under the same meaning.
        chcNaoApurarTituloPeriodoAnterior.setText("Não pesquisar títulos do período anterior ao informado na data de vencimento inicial ");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(3, 4, 0, 0);
        contatoPanel4.add(chcNaoApurarTituloPeriodoAnterior, gridBagConstraints);

        contatoTabbedPane2.addTab("Dados Apuração", contatoPanel4);

        // The label describes how the rows of tblMeioPagamento are used: they go to the service as
        // the meiosPagamentos attribute, and an empty table means no meio de pagamento filter.
        contatoLabel1.setText("Informar os meios de pagamentos que serão utilizados para filtrar os títulos da apuração. Senão informar, serão pesquisados todos os títulos");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(10, 0, 0, 0);
        contatoPanel5.add(contatoLabel1, gridBagConstraints);

        jScrollPane10.setMinimumSize(new java.awt.Dimension(702, 402));
        jScrollPane10.setPreferredSize(new java.awt.Dimension(702, 402));

        tblMeioPagamento.setModel(new javax.swing.table.DefaultTableModel(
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
        tblMeioPagamento.setToolTipText("");
        jScrollPane10.setViewportView(tblMeioPagamento);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridheight = 20;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        contatoPanel5.add(jScrollPane10, gridBagConstraints);

        btnAdicionarMeioPagamento.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/clipboard.png"))); // NOI18N
        btnAdicionarMeioPagamento.setText("Adicionar");
        btnAdicionarMeioPagamento.setMinimumSize(new java.awt.Dimension(110, 20));
        btnAdicionarMeioPagamento.setPreferredSize(new java.awt.Dimension(110, 20));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 15.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 3, 3, 0);
        contatoPanel6.add(btnAdicionarMeioPagamento, gridBagConstraints);

        btnExcluirMeioPagamento.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/delete.png"))); // NOI18N
        btnExcluirMeioPagamento.setText("Excluir");
        btnExcluirMeioPagamento.setMinimumSize(new java.awt.Dimension(110, 20));
        btnExcluirMeioPagamento.setPreferredSize(new java.awt.Dimension(110, 20));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 15.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 3, 3, 0);
        contatoPanel6.add(btnExcluirMeioPagamento, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.insets = new java.awt.Insets(5, 0, 0, 0);
        contatoPanel5.add(contatoPanel6, gridBagConstraints);

        contatoPanel7.setBorder(javax.swing.BorderFactory.createTitledBorder("Data Emissão"));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
        contatoPanel7.add(txtDataEmissaoFinal, gridBagConstraints);

        contatoLabel8.setText("Data  Final");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
        contatoPanel7.add(contatoLabel8, gridBagConstraints);

        contatoLabel7.setText("Data Inicial");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
        contatoPanel7.add(contatoLabel7, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
        contatoPanel7.add(txtDataEmissaoInicial, gridBagConstraints);

        contatoPanel5.add(contatoPanel7, new java.awt.GridBagConstraints());

        pnlCliente.setBorder(javax.swing.BorderFactory.createTitledBorder("Filtrar um cliente especifico"));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(5, 0, 0, 0);
        contatoPanel5.add(pnlCliente, gridBagConstraints);

        contatoTabbedPane2.addTab("Outros Filtros", contatoPanel5);

        contatoPanel13.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));

        // This group and the three that follow (somente título, débito em conta, título credor)
        // each collect a due date, tipo de documento, meio de pagamento, carteira de cobrança and
        // plano gerencial. isValidBeforeSave requires a group's fields only when the matching
        // generation flag is 1 and at least one item needs that kind of título.
        contatoPanel10.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "Dados para geração do título de Boleto", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Segoe UI", 0, 12), new java.awt.Color(0, 153, 255))); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 0, 0);
        contatoPanel10.add(pnlCarteiraCobrancaBoleto, gridBagConstraints);

        cmbMeioPagamentoBoleto.setMinimumSize(new java.awt.Dimension(300, 20));
        cmbMeioPagamentoBoleto.setPreferredSize(new java.awt.Dimension(300, 20));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
        contatoPanel10.add(cmbMeioPagamentoBoleto, gridBagConstraints);

        lblEventoCooperado2.setText("Meio Pagamento");
        lblEventoCooperado2.setMinimumSize(new java.awt.Dimension(130, 14));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 0, 0);
        contatoPanel10.add(lblEventoCooperado2, gridBagConstraints);

        cmbTipoDocFinaceiroBoleto.setMinimumSize(new java.awt.Dimension(300, 20));
        cmbTipoDocFinaceiroBoleto.setPreferredSize(new java.awt.Dimension(300, 20));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
        contatoPanel10.add(cmbTipoDocFinaceiroBoleto, gridBagConstraints);

        contatoLabel10.setText("Tipo de Documento Financeiro");
        contatoLabel10.setMinimumSize(new java.awt.Dimension(130, 14));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 0, 0);
        contatoPanel10.add(contatoLabel10, gridBagConstraints);

        txtDataVencimentoBoleto.setToolTipText("Data Emissão do Título");
        txtDataVencimentoDebitoConta.putClientProperty("ACCESS", 1);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
        contatoPanel10.add(txtDataVencimentoBoleto, gridBagConstraints);

        jLabel9.setText("Data de Vencimento");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 0, 0);
        contatoPanel10.add(jLabel9, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 11;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.insets = new java.awt.Insets(3, 4, 0, 0);
        contatoPanel10.add(pnlPlanoGerencialBoleto, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        contatoPanel13.add(contatoPanel10, gridBagConstraints);

        // Saved as gerarTituloDevedor. When its flag is 1, isValidBeforeSave checks the boleto,
        // débito em conta and somente título groups for the cobrança kinds present among the
        // items.
        chcGerarTituloDevedor.setText("Gerar títulos (devedores) ao finalizar a apuração");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 9;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(5, 0, 0, 0);
        contatoPanel13.add(chcGerarTituloDevedor, gridBagConstraints);

        contatoPanel12.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "Dados para geração do título (não irá gerar boleto/débito em conta)", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Segoe UI", 0, 12), new java.awt.Color(0, 153, 255))); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 0, 0);
        contatoPanel12.add(pnlCarteiraCobrancaSomenteTitulo, gridBagConstraints);

        cmbMeioPagamentoSomenteTitulo.setMinimumSize(new java.awt.Dimension(300, 20));
        cmbMeioPagamentoSomenteTitulo.setPreferredSize(new java.awt.Dimension(300, 20));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
        contatoPanel12.add(cmbMeioPagamentoSomenteTitulo, gridBagConstraints);

        lblEventoCooperado3.setText("Meio Pagamento");
        lblEventoCooperado3.setMinimumSize(new java.awt.Dimension(130, 14));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 0, 0);
        contatoPanel12.add(lblEventoCooperado3, gridBagConstraints);

        cmbTipoDocFinaceiroSomenteTitulo.setMinimumSize(new java.awt.Dimension(300, 20));
        cmbTipoDocFinaceiroSomenteTitulo.setPreferredSize(new java.awt.Dimension(300, 20));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
        contatoPanel12.add(cmbTipoDocFinaceiroSomenteTitulo, gridBagConstraints);

        contatoLabel11.setText("Tipo de Documento Financeiro");
        contatoLabel11.setMinimumSize(new java.awt.Dimension(130, 14));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 0, 0);
        contatoPanel12.add(contatoLabel11, gridBagConstraints);

        txtDataVencimentoSomenteTitulo.setToolTipText("Data Emissão do Título");
        txtDataVencimentoDebitoConta.putClientProperty("ACCESS", 1);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
        contatoPanel12.add(txtDataVencimentoSomenteTitulo, gridBagConstraints);

        jLabel10.setText("Data de Vencimento");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 0, 0);
        contatoPanel12.add(jLabel10, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 11;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.insets = new java.awt.Insets(3, 4, 0, 0);
        contatoPanel12.add(pnlPlanoGerencialSomenteTitulo, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(8, 0, 0, 0);
        contatoPanel13.add(contatoPanel12, gridBagConstraints);

        contatoPanel9.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "Dados para geração do título de Débito em Conta", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Segoe UI", 0, 12), new java.awt.Color(0, 153, 255))); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 0, 0);
        contatoPanel9.add(pnlCarteiraCobrancaDebConta, gridBagConstraints);

        cmbMeioPagamentoDebConta.setMinimumSize(new java.awt.Dimension(300, 20));
        cmbMeioPagamentoDebConta.setPreferredSize(new java.awt.Dimension(300, 20));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
        contatoPanel9.add(cmbMeioPagamentoDebConta, gridBagConstraints);

        lblEventoCooperado1.setText("Meio Pagamento");
        lblEventoCooperado1.setMinimumSize(new java.awt.Dimension(130, 14));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 0, 0);
        contatoPanel9.add(lblEventoCooperado1, gridBagConstraints);

        cmbTipoDocFinaceiroDebConta.setMinimumSize(new java.awt.Dimension(300, 20));
        cmbTipoDocFinaceiroDebConta.setPreferredSize(new java.awt.Dimension(300, 20));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
        contatoPanel9.add(cmbTipoDocFinaceiroDebConta, gridBagConstraints);

        contatoLabel9.setText("Tipo de Documento Financeiro");
        contatoLabel9.setMinimumSize(new java.awt.Dimension(130, 14));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 0, 0);
        contatoPanel9.add(contatoLabel9, gridBagConstraints);

        txtDataVencimentoDebitoConta.setToolTipText("Data Emissão do Título");
        txtDataVencimentoDebitoConta.putClientProperty("ACCESS", 1);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
        contatoPanel9.add(txtDataVencimentoDebitoConta, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 11;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.insets = new java.awt.Insets(3, 4, 0, 0);
        contatoPanel9.add(pnlPlanoGerencialDebitoConta, gridBagConstraints);

        jLabel8.setText("Data de Vencimento");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 0, 0);
        contatoPanel9.add(jLabel8, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(8, 0, 0, 0);
        contatoPanel13.add(contatoPanel9, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(5, 0, 0, 0);
        contatoPanel8.add(contatoPanel13, gridBagConstraints);

        contatoPanel14.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));

        contatoPanel15.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "Dados para geração do título credor", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Segoe UI", 0, 12), new java.awt.Color(0, 153, 255))); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 0, 0);
        contatoPanel15.add(pnlCarteiraCobrancaTituloCredor, gridBagConstraints);

        cmbMeioPagamentoTituloCredor.setMinimumSize(new java.awt.Dimension(300, 20));
        cmbMeioPagamentoTituloCredor.setPreferredSize(new java.awt.Dimension(300, 20));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
        contatoPanel15.add(cmbMeioPagamentoTituloCredor, gridBagConstraints);

        lblEventoCooperado4.setText("Meio Pagamento");
        lblEventoCooperado4.setMinimumSize(new java.awt.Dimension(130, 14));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 0, 0);
        contatoPanel15.add(lblEventoCooperado4, gridBagConstraints);

        cmbTipoDocFinaceiroTituloCredor.setMinimumSize(new java.awt.Dimension(300, 20));
        cmbTipoDocFinaceiroTituloCredor.setPreferredSize(new java.awt.Dimension(300, 20));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
        contatoPanel15.add(cmbTipoDocFinaceiroTituloCredor, gridBagConstraints);

        contatoLabel14.setText("Tipo de Documento Financeiro");
        contatoLabel14.setMinimumSize(new java.awt.Dimension(130, 14));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 0, 0);
        contatoPanel15.add(contatoLabel14, gridBagConstraints);

        txtDataVencimentoTituloCredor.setToolTipText("Data Emissão do Título");
        txtDataVencimentoDebitoConta.putClientProperty("ACCESS", 1);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
        contatoPanel15.add(txtDataVencimentoTituloCredor, gridBagConstraints);

        jLabel11.setText("Data de Vencimento");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 0, 0);
        contatoPanel15.add(jLabel11, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 11;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.insets = new java.awt.Insets(3, 4, 0, 0);
        contatoPanel15.add(pnlPlanoGerencialTituloCredor, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        contatoPanel14.add(contatoPanel15, gridBagConstraints);

        // Saved as gerarTituloCredor. When its flag is 1 and any item has a positive valor,
        // isValidBeforeSave requires every field of the título credor group.
        chcGerarTituloCredor.setText("Gerar título (credor) ao finalizar a apuração");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 9;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(5, 0, 0, 0);
        contatoPanel14.add(chcGerarTituloCredor, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 0, 0);
        contatoPanel8.add(contatoPanel14, gridBagConstraints);

        contatoTabbedPane2.addTab("Dados para geração dos títulos devedores/credores (boletos/débito em conta)", contatoPanel8);

        // Read-only display of the record's LoteContabil. It changes only through contabilizar,
        // excluirContabilizacao or a reload.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.1;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 0, 0);
        contatoPanel16.add(pnlLoteContabil, gridBagConstraints);

        contatoTabbedPane2.addTab("Contabilização", contatoPanel16);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        add(contatoTabbedPane2, gridBagConstraints);
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Generated handler that starts the calculation.
     */
    private void btnCalcularValoresActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnCalcularValoresActionPerformed
        efetuarApuracaoValores();
    }//GEN-LAST:event_btnCalcularValoresActionPerformed

    /**
     * Generated handler for the Remover button. It deletes whole apuração rows, not títulos.
     */
    private void btnCalcularValores1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnCalcularValores1ActionPerformed
        removerItemApuracao();
    }//GEN-LAST:event_btnCalcularValores1ActionPerformed

    /**
     * Generated handler. It delegates to getFormaPagamentoItemStateChange for both the deselected
     * and the selected event.
     */
    private void cmbFormaPagamentoItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_cmbFormaPagamentoItemStateChanged
        getFormaPagamentoItemStateChange();
    }//GEN-LAST:event_cmbFormaPagamentoItemStateChanged

    /**
     * Generated handler. Paired with the frame's own listener on the same radio, see
     * actionPerformed.
     */
    private void rdbClienteClassificacaoClientesActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_rdbClienteClassificacaoClientesActionPerformed
        enabledClassificacaoTitulo();
    }//GEN-LAST:event_rdbClienteClassificacaoClientesActionPerformed

    /**
     * Generated handler. It disables the título classification checkbox when Categoria Pessoa
     * becomes the client filter.
     */
    private void rdbClienteCategoriaPessoaActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_rdbClienteCategoriaPessoaActionPerformed
        enabledClassificacaoTitulo();
    }//GEN-LAST:event_rdbClienteCategoriaPessoaActionPerformed

    /**
     * Runs after initComponents and initTable. It attaches the frame as listener for the controls
     * that actionPerformed dispatches on and gives each search panel its DAO.
     */
    private void initFields() {
        btnRemoverTitulo.addActionListener(this);
        rdbCooperado.addActionListener(this);
        rdbCliente.addActionListener(this);
        rdbClienteClassificacaoClientes.addActionListener(this);
        rdbClienteCategoriaPessoa.addActionListener(this);
        btnAdicionarMeioPagamento.addActionListener(this);
        btnExcluirMeioPagamento.addActionListener(this);
        // Only the main table gets the mouse listener. mouseClicked uses it to open the Imprimir
        // Boleto popup on a right click.
        tblValoresCooperados.addMouseListener(this);
        pnlCliente.setBaseDAO(CoreDAOFactory.getInstance().getDAOUnidadeFatCliente());
        txtDescricao.setColuns(100);
        // Each of the four carteira panels gets its own setup with the same DAO, one per título
        // group.
        pnlCarteiraCobrancaBoleto.setBaseDAO(CoreDAOFactory.getInstance().getDAOCarteiraCobranca(), new ArrayList(), Boolean.TRUE);
        pnlCarteiraCobrancaDebConta.setBaseDAO(CoreDAOFactory.getInstance().getDAOCarteiraCobranca(), new ArrayList(), Boolean.TRUE);
        pnlCarteiraCobrancaSomenteTitulo.setBaseDAO(CoreDAOFactory.getInstance().getDAOCarteiraCobranca(), new ArrayList(), Boolean.TRUE);
        pnlCarteiraCobrancaTituloCredor.setBaseDAO(CoreDAOFactory.getInstance().getDAOCarteiraCobranca(), new ArrayList(), Boolean.TRUE);
        txtTotalPagamentos.setReadOnly();
        txtTotalRecebimentos.setReadOnly();
        // The lote panel is read-only, so users cannot pick a lote by hand. Only the
        // contabilização flows set it.
        pnlLoteContabil.setReadOnly();
        pnlLoteContabil.setBaseDAO(DAOFactory.getInstance().getDAOLoteContabil());
    }

    /**
     * Loads a persisted ApuracaoValoresCooperados into the widgets. Nothing happens when
     * currentObject is null.
     */
    @Override
    public void currentObjectToScreen() {
        if (currentObject != null) {
            ApuracaoValoresCooperados vo = (ApuracaoValoresCooperados) currentObject;
            // Header identifier is shown only for a positive id, so an unsaved record with a null
            // or zero id leaves the header as it is.
            if (vo.getIdentificador() != null && vo.getIdentificador() > 0) {
                pnlCabecalho.setIdentificador(vo.getIdentificador());
            }
            pnlCabecalho.setEmpresa(vo.getEmpresa());
            pnlCabecalho.setDataCadastro(vo.getDataCadastro());
            dataAtualizacao = vo.getDataAtualizacao();
            txtDataInicial.setCurrentDate(vo.getDataInicial());
            txtDataFinal.setCurrentDate(vo.getDataFinal());
            // Rows are loaded before calcularTotalizadores because the totals are summed from the
            // rows now in the table.
            tblValoresCooperados.addRows(vo.getValoresCooperados(), false);
            calcularTotalizadores();

            grupoBaixaPagamento = vo.getGrupoBaixaPagamento();
            grupoBaixaRecebimento = vo.getGrupoBaixaRecebimento();
            // A missing baixa group shows as 0 and not as an empty field.
            if (grupoBaixaRecebimento != null) {
                txtBaixaRecebimento.setLong(grupoBaixaRecebimento.getIdentificador());
            } else {
                txtBaixaRecebimento.setLong((long) 0);
            }
            if (grupoBaixaPagamento != null) {
                txtBaixaPagamento.setLong(grupoBaixaPagamento.getIdentificador());
            } else {
                txtBaixaPagamento.setLong((long) 0);
            }
            // tipoApuracao 0 means cooperado. In the cliente branch
            // habilitarDesabilitarCamposCooperadoCliente runs before the client radios and combos
            // are restored. It forces the Classificação radio, so calling it later would overwrite
            // the saved choice.
            if (vo.getTipoApuracao().equals((short) 0)) {
                rdbCooperado.setSelected(true);
                cmbTipoCooperado.setSelectedItem(vo.getTipoCooperado());
                habilitarDesabilitarCamposCooperadoCliente();
            } else {
                rdbCliente.setSelected(true);
                habilitarDesabilitarCamposCooperadoCliente();
                // tipoCliente 1 restores the Categoria Pessoa filter, and any other value restores
                // Classificação. The following habilitarDesabilitarCamposFiltroCliente clears and
                // hides the combo that does not apply.
                if (ToolMethods.isEquals(vo.getTipoCliente(), (short) 1)) {
                    rdbClienteCategoriaPessoa.setSelected(true);
                    cmbCategoriaPessoa.setSelectedItem(vo.getCategoriaPessoa());
                } else {
                    rdbClienteClassificacaoClientes.setSelected(true);
                    cmbClassificacaoClientes.setSelectedItem(vo.getClassificacaoClientes());
                }
                habilitarDesabilitarCamposFiltroCliente();
            }
            txtDataEmissaoInicial.setCurrentDate(vo.getDataEmissaoInicial());
            txtDataEmissaoFinal.setCurrentDate(vo.getDataEmissaoFinal());
            tblMeioPagamento.addRows(vo.getMeiosPagamentos(), false);

            chcGerarTituloDevedor.setSelectedFlag(vo.getGerarTituloDevedor());
            txtDataVencimentoBoleto.setCurrentDate(vo.getDataVencimentoTitulo());
            cmbTipoDocFinaceiroBoleto.setSelectedItem(vo.getTipoDocTitulo());
            cmbMeioPagamentoBoleto.setSelectedItem(vo.getMeioPagamentoTitulo());
            pnlCarteiraCobrancaBoleto.setAndShowCurrentObject(vo.getCarteiraCobrancaTitulo());

            txtDataVencimentoDebitoConta.setCurrentDate(vo.getDataVencimentoDebitoConta());
            cmbTipoDocFinaceiroDebConta.setSelectedItem(vo.getTipoDocDebitoConta());
            cmbMeioPagamentoDebConta.setSelectedItem(vo.getMeioPagamentoDebitoConta());
            pnlCarteiraCobrancaDebConta.setAndShowCurrentObject(vo.getCarteiraCobrancaDebitoConta());

            txtDataVencimentoSomenteTitulo.setCurrentDate(vo.getDataVencimentoSomenteTitulo());
            cmbTipoDocFinaceiroSomenteTitulo.setSelectedItem(vo.getTipoDocSomenteTitulo());
            cmbMeioPagamentoSomenteTitulo.setSelectedItem(vo.getMeioPagamentoSomenteTitulo());
            pnlCarteiraCobrancaSomenteTitulo.setAndShowCurrentObject(vo.getCarteiraCobrancaSomenteTitulo());

            // The combo holds FormaPagamentoBaixa instances built in afterShow, so the stored
            // short code is matched by tipo. When the record's forma is null, no item is selected
            // here and the combo keeps its current selection.
            List objects = cmbFormaPagamento.getObjects();
            for (Object ob : objects) {
                FormaPagamentoBaixa f = (FormaPagamentoBaixa) ob;
                if (vo.getFormaPagamento() != null && f.getTipo().equals(vo.getFormaPagamento())) {
                    cmbFormaPagamento.setSelectedItem(f);
                }
            }
            pnlContaValor.setAndShowCurrentObject(vo.getContaBaixas());
            txtDescricao.setText(vo.getDescricao());
            chcGerarTituloCredor.setSelectedFlag(vo.getGerarTituloCredor());
            txtDataVencimentoTituloCredor.setCurrentDate(vo.getDataVencimentoTituloCredor());
            cmbTipoDocFinaceiroTituloCredor.setSelectedItem(vo.getTipoDocTituloCredor());
            cmbMeioPagamentoTituloCredor.setSelectedItem(vo.getMeioPagamentoTituloCredor());
            
            pnlPlanoGerencialBoleto.setAndShowCurrentObject(vo.getPlanoGerencialTitulo());
            pnlPlanoGerencialDebitoConta.setAndShowCurrentObject(vo.getPlanoGerencialDebitoConta());
            pnlPlanoGerencialSomenteTitulo.setAndShowCurrentObject(vo.getPlanoGerencialSomenteTitulo());
            pnlPlanoGerencialTituloCredor.setAndShowCurrentObject(vo.getPlanoGerencialTituloCredor());
            chcNaoApurarTituloPeriodoAnterior.setSelectedFlag(vo.getNaoApurarTitulosPeridoAnterior());

            txtDataLiquidacaoBaixa.setCurrentDate(vo.getDataBaixa());
            txtDataEmissaoNovosTitulos.setCurrentDate(vo.getDataEmissaoTitGerar());
            pnlLoteContabil.setAndShowCurrentObject(vo.getLoteContabil());
        }
    }

    /**
     * Builds a new ApuracaoValoresCooperados from the widgets instead of updating the loaded one.
     * Values with no widget come from dataAtualizacao and the two baixa group fields. The result
     * replaces currentObject.
     */
    @Override
    public void screenToCurrentObject() {
        ApuracaoValoresCooperados vo = new ApuracaoValoresCooperados();
        if ((pnlCabecalho.getIdentificador() != null) && (pnlCabecalho.getIdentificador() > 0)) {
            vo.setIdentificador(pnlCabecalho.getIdentificador());
        }
        vo.setEmpresa(pnlCabecalho.getEmpresa());
        vo.setDataCadastro(pnlCabecalho.getDataCadastro());

        vo.setDataAtualizacao(dataAtualizacao);
        vo.setDataInicial(txtDataInicial.getCurrentDate());
        vo.setDataFinal(txtDataFinal.getCurrentDate());
        // The item objects are the ones held by the table. Each one is pointed back at the new vo
        // so the parent reference matches the object being saved.
        vo.setValoresCooperados(tblValoresCooperados.getObjects());
        for (ItemApuracaoValoresCooperados apuracao : vo.getValoresCooperados()) {
            apuracao.setApuracaoValoresCooperado(vo);
        }
        vo.setContaBaixas((ContaValores) pnlContaValor.getCurrentObject());
        vo.setGrupoBaixaPagamento(grupoBaixaPagamento);
        vo.setGrupoBaixaRecebimento(grupoBaixaRecebimento);
        // Both combos are saved whatever the mode. The habilitar methods set the hidden combo to
        // index -1, so the one that does not apply is saved as null.
        vo.setTipoCooperado((TipoCooperado) cmbTipoCooperado.getSelectedItem());
        vo.setClassificacaoClientes((ClassificacaoClientes) cmbClassificacaoClientes.getSelectedItem());
        // Same 0 cooperado / 1 cliente mapping that currentObjectToScreen reads back.
        if (rdbCooperado.isSelected()) {
            vo.setTipoApuracao((short) 0);
        } else {
            vo.setTipoApuracao((short) 1);
        }
        vo.setDataEmissaoInicial(txtDataEmissaoInicial.getCurrentDate());
        vo.setDataEmissaoFinal(txtDataEmissaoFinal.getCurrentDate());
        vo.setMeiosPagamentos(tblMeioPagamento.getObjects());
        vo.setGerarTituloDevedor(chcGerarTituloDevedor.isSelectedFlag());
        vo.setDataVencimentoTitulo(txtDataVencimentoBoleto.getCurrentDate());
        vo.setTipoDocTitulo((TipoDoc) cmbTipoDocFinaceiroBoleto.getSelectedItem());
        vo.setMeioPagamentoTitulo((MeioPagamento) cmbMeioPagamentoBoleto.getSelectedItem());
        vo.setCarteiraCobrancaTitulo((CarteiraCobranca) pnlCarteiraCobrancaBoleto.getCurrentObject());

        vo.setDataVencimentoDebitoConta(txtDataVencimentoDebitoConta.getCurrentDate());
        vo.setTipoDocDebitoConta((TipoDoc) cmbTipoDocFinaceiroDebConta.getSelectedItem());
        vo.setMeioPagamentoDebitoConta((MeioPagamento) cmbMeioPagamentoDebConta.getSelectedItem());
        vo.setCarteiraCobrancaDebitoConta((CarteiraCobranca) pnlCarteiraCobrancaDebConta.getCurrentObject());

        vo.setDataVencimentoSomenteTitulo(txtDataVencimentoSomenteTitulo.getCurrentDate());
        vo.setTipoDocSomenteTitulo((TipoDoc) cmbTipoDocFinaceiroSomenteTitulo.getSelectedItem());
        vo.setMeioPagamentoSomenteTitulo((MeioPagamento) cmbMeioPagamentoSomenteTitulo.getSelectedItem());
        vo.setCarteiraCobrancaSomenteTitulo((CarteiraCobranca) pnlCarteiraCobrancaSomenteTitulo.getCurrentObject());

        // No selection, as left by newAction, saves a null forma. confirmAction uses that null to
        // choose the plain save over salvarAndGerarBaixas.
        if (cmbFormaPagamento.getSelectedItem() != null) {
            vo.setFormaPagamento(((FormaPagamentoBaixa) cmbFormaPagamento.getSelectedItem()).getTipo());
        } else {
            vo.setFormaPagamento(null);
        }
        vo.setDescricao(txtDescricao.getText());
        vo.setGerarTituloCredor(chcGerarTituloCredor.isSelectedFlag());
        vo.setDataVencimentoTituloCredor(txtDataVencimentoTituloCredor.getCurrentDate());
        vo.setTipoDocTituloCredor(((TipoDoc) cmbTipoDocFinaceiroTituloCredor.getSelectedItem()));
        vo.setMeioPagamentoTituloCredor(((MeioPagamento) cmbMeioPagamentoTituloCredor.getSelectedItem()));
        vo.setCarteiraCobrancaTituloCredor((CarteiraCobranca) pnlCarteiraCobrancaTituloCredor.getCurrentObject());
        
        vo.setPlanoGerencialTitulo((PlanoContaGerencial) pnlPlanoGerencialBoleto.getCurrentObject());
        vo.setPlanoGerencialDebitoConta((PlanoContaGerencial) pnlPlanoGerencialDebitoConta.getCurrentObject());
        vo.setPlanoGerencialSomenteTitulo((PlanoContaGerencial) pnlPlanoGerencialSomenteTitulo.getCurrentObject());
        vo.setPlanoGerencialTituloCredor((PlanoContaGerencial) pnlPlanoGerencialTituloCredor.getCurrentObject());
        vo.setNaoApurarTitulosPeridoAnterior(chcNaoApurarTituloPeriodoAnterior.isSelectedFlag());
        
        vo.setCategoriaPessoa((CategoriaPessoa) cmbCategoriaPessoa.getSelectedItem());
        // Stored even in cooperado mode. It is 1 only while the Categoria Pessoa radio is
        // selected.
        vo.setTipoCliente(rdbClienteCategoriaPessoa.isSelected() ? (short) 1 : (short) 0);
        vo.setDataBaixa(txtDataLiquidacaoBaixa.getCurrentDate());
        vo.setDataEmissaoTitGerar(txtDataEmissaoNovosTitulos.getCurrentDate());
        vo.setLoteContabil((LoteContabil) pnlLoteContabil.getCurrentObject());
        currentObject = vo;
    }

    @Override
    public CoreBaseDAO getDAO() {
        return CoreDAOFactory.getInstance().getDAOApuracaoValoresCooperados();
    }

    @Override
    public void getFirstFocus() {
        txtDataInicial.requestFocus();
    }

    /**
     * Checks currentObject, the vo built by screenToCurrentObject, in a fixed order. The first
     * failure shows its message, focuses the matching widget where it has one, and returns false.
     */
    @Override
    public boolean isValidBeforeSave() {
        ApuracaoValoresCooperados vo = (ApuracaoValoresCooperados) currentObject;
        boolean retValue = true;

        retValue = TextValidation.validateRequired(vo.getDataInicial());
        if (!retValue) {
            DialogsHelper.showError("Primeiro, informe a Data Inicial de Apuracao");
            txtDataInicial.requestFocus();
            return false;
        }

        retValue = TextValidation.validateRequired(vo.getDataFinal());
        if (!retValue) {
            DialogsHelper.showError("Primeiro, informe a Data Final de Apuracao.");
            txtDataFinal.requestFocus();
            return false;
        }

        // An empty item list means Calcular was never run, or every row was removed, so there is
        // nothing to save.
        if (vo.getValoresCooperados().isEmpty()) {
            DialogsHelper.showError("Primeiro, faca o calculo da apuracao dos clientes/cooperados.");
            return false;
        }

        // Forma code 1, the Conta Valor entry added in afterShow, needs a conta de valores for the
        // baixa. Code 11 does not.
        if ((vo.getFormaPagamento() != null) && (vo.getFormaPagamento().equals((short) 1)) && (vo.getContaBaixas() == null)) {
            DialogsHelper.showError("Para a forma de pagamento Conta de Valores, deve ser informado uma Conta de Valores a qual sera gerado a baixa!");
            return false;
        }

        // Each cobrança kind is validated only if some item has it. Example: items of kinds boleto
        // and débito em conta with none of kind somente título lead to checks on the boleto and
        // débito groups, while empty somente título fields are accepted.
        if (vo.getGerarTituloDevedor().equals((short) 1)) {
            boolean achouDebConta = false;
            boolean achouBoleto = false;
            boolean achouSomenteTitulo = false;

            achouDebConta = existeItemDebitoConta(vo.getValoresCooperados());
            achouBoleto = existeItemBoleto(vo.getValoresCooperados());
            achouSomenteTitulo = existeItemSomenteTitulo(vo.getValoresCooperados());

            if (achouBoleto) {
                retValue = TextValidation.validateRequired(vo.getDataVencimentoTitulo());
                if (!retValue) {
                    DialogsHelper.showError("Primeiro, informe a data de vencimento dos titulos de boletos (devedores) a serem gerados.");
                    txtDataVencimentoBoleto.requestFocus();
                    return false;
                }
                retValue = TextValidation.validateRequired(vo.getTipoDocTitulo());
                if (!retValue) {
                    DialogsHelper.showError("Primeiro, informe o Tipo de Documento dos titulos de boletos (devedores) a serem gerados.");
                    cmbTipoDocFinaceiroBoleto.requestFocus();
                    return false;
                }
                retValue = TextValidation.validateRequired(vo.getMeioPagamentoTitulo());
                if (!retValue) {
                    DialogsHelper.showError("Primeiro, informe o Meio de Pagamento dos titulos de boletos (devedores) a serem gerados.");
                    cmbMeioPagamentoBoleto.requestFocus();
                    return false;
                }
                retValue = TextValidation.validateRequired(vo.getCarteiraCobrancaTitulo());
                if (!retValue) {
                    DialogsHelper.showError("Primeiro, informe a Cateira de Cobranca dos titulos de boletos(devedores) a serem gerados.");
                    pnlCarteiraCobrancaBoleto.requestFocus();
                    return false;
                }
                retValue = TextValidation.validateRequired(vo.getPlanoGerencialTitulo());
                if (!retValue) {
                    DialogsHelper.showError("Primeiro, informe o Plano Gerencial dos titulos de boletos(devedores) a serem gerados.");
                    pnlPlanoGerencialBoleto.requestFocus();
                    return false;
                }
            }
            if (achouDebConta) {
                retValue = TextValidation.validateRequired(vo.getDataVencimentoDebitoConta());
                if (!retValue) {
                    DialogsHelper.showError("Primeiro, informe a data de vencimento dos titulos de debito em conta (devedores) a serem gerados.");
                    txtDataVencimentoDebitoConta.requestFocus();
                    return false;
                }
                retValue = TextValidation.validateRequired(vo.getTipoDocDebitoConta());
                if (!retValue) {
                    DialogsHelper.showError("Primeiro, informe o Tipo de Documento dos titulos de debito em conta(devedores) a serem gerados.");
                    cmbTipoDocFinaceiroDebConta.requestFocus();
                    return false;
                }
                retValue = TextValidation.validateRequired(vo.getMeioPagamentoDebitoConta());
                if (!retValue) {
                    DialogsHelper.showError("Primeiro, informe o Meio de Pagamento dos titulos de debito em conta (devedores) a serem gerados.");
                    cmbMeioPagamentoDebConta.requestFocus();
                    return false;
                }
                retValue = TextValidation.validateRequired(vo.getCarteiraCobrancaDebitoConta());
                if (!retValue) {
                    DialogsHelper.showError("Primeiro, informe a Cateira de Cobranca dos titulos de debito em conta (devedores) a serem gerados.");
                    pnlCarteiraCobrancaDebConta.requestFocus();
                    return false;
                }
                retValue = TextValidation.validateRequired(vo.getPlanoGerencialDebitoConta());
                if (!retValue) {
                    DialogsHelper.showError("Primeiro, informe o Plano Gerencial dos titulos de debito em conta (devedores) a serem gerados.");
                    pnlPlanoGerencialDebitoConta.requestFocus();
                    return false;
                }
            }
            if (achouSomenteTitulo) {
                retValue = TextValidation.validateRequired(vo.getDataVencimentoSomenteTitulo());
                if (!retValue) {
                    DialogsHelper.showError("Primeiro, informe a data de vencimento dos titulos (somente titulo) a serem gerados.");
                    txtDataVencimentoSomenteTitulo.requestFocus();
                    return false;
                }
                retValue = TextValidation.validateRequired(vo.getTipoDocSomenteTitulo());
                if (!retValue) {
                    DialogsHelper.showError("Primeiro, informe o Tipo de Documento dos titulos (somente titulo) a serem gerados.");
                    cmbTipoDocFinaceiroSomenteTitulo.requestFocus();
                    return false;
                }
                retValue = TextValidation.validateRequired(vo.getMeioPagamentoSomenteTitulo());
                if (!retValue) {
                    DialogsHelper.showError("Primeiro, informe o Meio de Pagamento dos titulos (somente titulo) a serem gerados.");
                    cmbMeioPagamentoSomenteTitulo.requestFocus();
                    return false;
                }
                retValue = TextValidation.validateRequired(vo.getCarteiraCobrancaSomenteTitulo());
                if (!retValue) {
                    DialogsHelper.showError("Primeiro, informe a Cateira de Cobranca dos titulos (somente titulo) a serem gerados.");
                    pnlCarteiraCobrancaSomenteTitulo.requestFocus();
                    return false;
                }
                retValue = TextValidation.validateRequired(vo.getPlanoGerencialSomenteTitulo());
                if (!retValue) {
                    DialogsHelper.showError("Primeiro, informe o Plano Gerencial dos titulos (somente titulo) a serem gerados.");
                    pnlPlanoGerencialSomenteTitulo.requestFocus();
                    return false;
                }
            }
        }

        // existeItemCredor is true as soon as any item valor is above zero. With all valores at
        // zero or below, the credor fields are not checked even when the flag is set.
        if (vo.getGerarTituloCredor().equals((short) 1)) {
            boolean achouCredor = false;
            achouCredor = existeItemCredor(vo.getValoresCooperados());
            if (achouCredor) {
                retValue = TextValidation.validateRequired(vo.getDataVencimentoTituloCredor());
                if (!retValue) {
                    DialogsHelper.showError("Primeiro, informe a data de vencimento do titulo credor a ser gerado.");
                    txtDataVencimentoTituloCredor.requestFocus();
                    return false;
                }
                retValue = TextValidation.validateRequired(vo.getTipoDocTituloCredor());
                if (!retValue) {
                    DialogsHelper.showError("Primeiro, informe o Tipo de Documento do titulo credor a ser gerado.");
                    cmbTipoDocFinaceiroTituloCredor.requestFocus();
                    return false;
                }
                retValue = TextValidation.validateRequired(vo.getMeioPagamentoTituloCredor());
                if (!retValue) {
                    DialogsHelper.showError("Primeiro, informe o Meio de Pagamento do titulo credor a ser gerado.");
                    cmbMeioPagamentoTituloCredor.requestFocus();
                    return false;
                }
                retValue = TextValidation.validateRequired(vo.getCarteiraCobrancaTituloCredor());
                if (!retValue) {
                    DialogsHelper.showError("Primeiro, informe a Cateira de Cobranca do titulo credor a ser gerado.");
                    pnlCarteiraCobrancaTituloCredor.requestFocus();
                    return false;
                }
                retValue = TextValidation.validateRequired(vo.getPlanoGerencialTituloCredor());
                if (!retValue) {
                    DialogsHelper.showError("Primeiro, informe o Plano Gerencial do titulo credor a ser gerado.");
                    pnlPlanoGerencialTituloCredor.requestFocus();
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * Runs the calculation through ThreadExecuteWithWait so the wait message stays up while the
     * service works.
     */
    private void efetuarApuracaoValores() {
        ExecuteWithWait e = new ExecuteWithWait() {

            @Override
            public void execute() {
                apurarValoresCooperado();
            }
        };
        ThreadExecuteWithWait.execute(e, "Efetuando o Fechamento dos Cooperados...!");
    }

    /**
     * Checks the screen input, sends every filter to the core service and shows the returned
     * items. Any exception is logged and shown, and the table is left as it was.
     */
    private void apurarValoresCooperado() {
        try {
            if (txtDataInicial.getCurrentDate() == null) {
                DialogsHelper.showError("Informar a Data Inicial de Apuracao");
                txtDataInicial.requestFocus();
                return;
            }
            if (txtDataFinal.getCurrentDate() == null) {
                DialogsHelper.showError("Informar a Data Final de Apuracao.");
                txtDataFinal.requestFocus();
                return;
            }
            if (txtDataEmissaoNovosTitulos.getCurrentDate() == null) {
                DialogsHelper.showError("Informar a Data emissao novos titulos.");
                txtDataEmissaoNovosTitulos.requestFocus();
                return;
            }

            // after() is strict, so equal start and end dates pass. Example: start and end both on
            // the same day are accepted, while a start one day later than the end is rejected.
            if (txtDataInicial.getCurrentDate().after(txtDataFinal.getCurrentDate())) {
                DialogsHelper.showError("Data Final esta menor que a Data Inicial.");
                txtDataFinal.requestFocus();
                return;
            }
            // Tipo de cooperado is required only in cooperado mode.
            if ((cmbTipoCooperado.getSelectedItem() == null) && rdbCooperado.isSelected()) {
                DialogsHelper.showError("Primeiro, informe o Tipo de Cooperado.");
                cmbTipoCooperado.requestFocus();
                return;
            }
            // Classificação is required in cliente mode with the Classificação filter, and also
            // whenever the título classification checkbox is ticked, whichever mode is selected.
            if ((cmbClassificacaoClientes.getSelectedItem() == null) && rdbCliente.isSelected() && rdbClienteClassificacaoClientes.isSelected()) {
                DialogsHelper.showError("Primeiro, informe a Classificacao de Clientes/Titulo.");
                cmbClassificacaoClientes.requestFocus();
                return;
            }
            if ((cmbClassificacaoClientes.getSelectedItem() == null) && chcFiltrarClassificacaoTitulo.isSelected()) {
                DialogsHelper.showError("Primeiro, informe a Classificacao de Clientes/Titulo.");
                cmbClassificacaoClientes.requestFocus();
                return;
            }
            if ((cmbCategoriaPessoa.getSelectedItem() == null) && rdbCliente.isSelected() && rdbClienteCategoriaPessoa.isSelected()) {
                DialogsHelper.showError("Primeiro, informe a Categoria de Pessoa.");
                cmbCategoriaPessoa.requestFocus();
                return;
            }
            Date dataInicial = txtDataInicial.getCurrentDate();
            Date dataFinal = txtDataFinal.getCurrentDate();
            Date dataEmissaoInicial = txtDataEmissaoInicial.getCurrentDate();
            Date dataEmissaoFinal = txtDataEmissaoFinal.getCurrentDate();
            Date dataEmissaoNovosTitulos = txtDataEmissaoNovosTitulos.getCurrentDate();
            List<MeioPagamento> meioPagamento = tblMeioPagamento.getObjects();
            TipoCooperado tipoCoop = (TipoCooperado) cmbTipoCooperado.getSelectedItem();
            ClassificacaoClientes classClientes = (ClassificacaoClientes) cmbClassificacaoClientes.getSelectedItem();
            CategoriaPessoa catPessoa = (CategoriaPessoa) cmbCategoriaPessoa.getSelectedItem();
            UnidadeFatCliente especificoCliente = (UnidadeFatCliente) pnlCliente.getCurrentObject();
            // Codes sent to the service: tipoApuracao 0 for cooperado and 1 for cliente, and
            // tipoCliente 1 for Categoria Pessoa and 0 otherwise. These are the same values
            // screenToCurrentObject saves.
            Short tipoApuracao = rdbCooperado.isSelected() ? (short) 0 : (short) 1;
            Short tipoCliente = rdbClienteCategoriaPessoa.isSelected() ? (short) 1 : (short) 0;
            Short naoApurarTituloPeriodoAnterior = chcNaoApurarTituloPeriodoAnterior.isSelectedFlag();
            Short utilizarClassificacaoTitulo = chcFiltrarClassificacaoTitulo.isSelectedFlag();

            // The service receives the filters only through these named attributes, together with
            // the logged empresa and the opções financeiras. The optional emissão dates and the
            // specific client may be null.
            CoreRequestContext request = new CoreRequestContext();
            request.setAttribute("periodoInicial", dataInicial);
            request.setAttribute("periodoFinal", dataFinal);
            request.setAttribute("periodoEmissaoInicial", dataEmissaoInicial);
            request.setAttribute("periodoEmissaoFinal", dataEmissaoFinal);
            request.setAttribute("dataEmissaoNovosTitulos", dataEmissaoNovosTitulos);
            request.setAttribute("meiosPagamentos", meioPagamento);
            request.setAttribute("empresa", StaticObjects.getLogedEmpresa());
            request.setAttribute("tipoCooperado", tipoCoop);
            request.setAttribute("classificacaoClientes", classClientes);
            request.setAttribute("categoriaPessoa", catPessoa);
            request.setAttribute("opcoesFinanceiras", StaticObjects.getOpcaoFinanceira());
            request.setAttribute("unidadeFatCliente", especificoCliente);
            request.setAttribute("tipoApuracao", tipoApuracao);
            request.setAttribute("tipoCliente", tipoCliente);
            request.setAttribute("naoApurarTituloPeriodoAnterior", naoApurarTituloPeriodoAnterior);
            request.setAttribute("utilizarClassificacaoTitulo", utilizarClassificacaoTitulo);
            // The second argument names the service operation to run. The result is read as a list
            // of ItemApuracaoValoresCooperados.
            List retorno = (List) CoreServiceFactory.getCoreServiceApuracaoValoresCooperado().execute(request, "apurarValoresCooperado");
            // An empty or null result clears the main and títulos tables. The commission and
            // estorno tables keep whatever the last selected row put there.
            if ((retorno == null) || (retorno.isEmpty())) {
                DialogsHelper.showInfo("Nao foram Encontradas Movimentacoes neste Periodo. ");
                tblValoresCooperados.clearTable();
                tblTitulos.clearTable();
            } else {
                // Items are sorted by OrderItensApuracao before being shown, and the totals are
                // recomputed from the new rows.
                tblValoresCooperados.addRows(this.ordenarItens(retorno), false);
                this.calcularTotalizadores();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            logger.error(ex.getMessage(), ex);
            DialogsHelper.showError(ex.getMessage());
        }
    }

    /**
     * Each detail table gets its own model and column model. The títulos, estorno and commission
     * tables are read-write. The main table is not set read-write and gets a selection listener
     * that drives the three detail tables.
     */
    private void initTable() {

        tblTitulos.setModel(new TitulosApuracaoCooperadosTableModel(new ArrayList()));
        tblTitulos.setColumnModel(new TitulosApuracacaoCooperadosColumnModel());
        tblTitulos.setReadWrite();
        tblTitulos.setDontController();
        tblLancamentosEstorno.setModel(new LancEstornoApuracaoCooperadosTableModel(new ArrayList()));
        tblLancamentosEstorno.setColumnModel(new LancEstornoComissaoApuracacaoCooperadosColumnModel());
        tblLancamentosEstorno.setReadWrite();
        tblLancamentosEstorno.setDontController();
        tblNovasComissoes.setModel(new ComissaoRepresentanteApuracaoCooperadosTableModel(new ArrayList()));
        tblNovasComissoes.setColumnModel(new ComissaoRepresentanteApuracacaoCooperadosColumnModel());
        tblNovasComissoes.setReadWrite();
        tblNovasComissoes.setDontController();
        tblValoresCooperados.setModel(new ApuracaoValoresCooperadoTableModel(new ArrayList()));
        tblValoresCooperados.setColumnModel(new ApuracaoValoresCooperadoColumnModel());
        tblValoresCooperados.setDontController();
        // On each selection change the detail tables are reloaded from the selected item. When the
        // selection becomes empty the item is null and the detail tables keep their previous rows.
        tblValoresCooperados.getSelectionModel().addListSelectionListener(new ListSelectionListener() {

            @Override
            public void valueChanged(ListSelectionEvent e) {
                ItemApuracaoValoresCooperados item = (ItemApuracaoValoresCooperados) tblValoresCooperados.getSelectedObject();
                if (item != null) {
                    tblTitulos.addRows(item.getTitulos(), false);
                    // Títulos are replaced with whatever the item holds. The estorno table is
                    // filled only when the item has lançamentos and is cleared otherwise, so rows
                    // from the last item never linger.
                    if (ToolMethods.isWithData(item.getLancamentosComissao())) {
                        tblLancamentosEstorno.addRows(item.getLancamentosComissao(), false);
                    } else {
                        tblLancamentosEstorno.clearTable();
                    }
                    // New commissions are the representantes of the título generated for the
                    // following month. Items without that título clear the table.
                    if (item.getTituloMesSeguinte() != null) {
                        tblNovasComissoes.addRows(item.getTituloMesSeguinte().getRepresentantes(), false);
                    } else {
                        tblNovasComissoes.clearTable();
                    }
                }
            }

        });
        // Meio de pagamento table starts from a null list. Rows are added only through
        // adicionarMeioPagamento or by loading a record.
        tblMeioPagamento.setModel(new MeioPagamentoTableModel(null));
        tblMeioPagamento.setColumnModel(new MeioPagamentoColumnModel());
        tblMeioPagamento.setReadWrite();
    }

    /**
     * IDs 1 to 8 are always offered. The two estorno entries, IDs 9 and 10, appear only when the
     * user can both access and edit this frame. processOption dispatches on these same IDs.
     */
    @Override
    public List getOptions() {
        List l = new ArrayList();
        l.add(OptionMenu.newInstance().setIdOption(1).setTexto("Gerar Arquivo X8."));
        l.add(OptionMenu.newInstance().setIdOption(2).setTexto("Gerar Arquivo X8 c/ Conta Bancaria."));
        l.add(OptionMenu.newInstance().setIdOption(3).setTexto("Gerar Arquivo Debito Conta"));
        l.add(OptionMenu.newInstance().setIdOption(4).setTexto("Gerar Boletos"));
        l.add(OptionMenu.newInstance().setIdOption(5).setTexto("Enviar Boletos por Email"));
        l.add(OptionMenu.newInstance().setIdOption(6).setTexto("Imprimir todos boletos"));
        l.add(OptionMenu.newInstance().setIdOption(7).setTexto("Contabilizar"));
        l.add(OptionMenu.newInstance().setIdOption(8).setTexto("Excluir Contabilizacao"));

        //Estorno da baixa de recebimento e pagamento
        if (MenuDispatcher.canAcess(ApuracaoValoresCooperadoFrame.class) && MenuDispatcher.canEdit(this.getClass().getCanonicalName())) {
            l.add(OptionMenu.newInstance().setIdOption(9).setTexto("Estornar Baixa Recebimento"));
            l.add(OptionMenu.newInstance().setIdOption(10).setTexto("Estornar Baixa Pagamento"));
        }
        return l;
    }

    @Override
    public void processOption(OptionMenu option) {
        // Plain dispatch on the option id. An id not listed in getOptions does nothing.
        if (option.getIdOption() == 1) {
            gerarArquivoX8();
        } else if (option.getIdOption() == 2) {
            gerarArquivoX8ContaBancaria();
        } else if (option.getIdOption() == 3) {
            gerarArquivoDebitoConta();
        } else if (option.getIdOption() == 4) {
            gerarBoletos();
        } else if (option.getIdOption() == 5) {
            enviarEmailBoletos();
        } else if (option.getIdOption() == 6) {
            imprimirTodosBoletos();
        } else if (option.getIdOption() == 7) {
            contabilizar();
        } else if (option.getIdOption() == 8) {
            excluirContabilizacao();
        } else if (option.getIdOption() == 9) {
            estornarBaixaRecebimento();
        } else if (option.getIdOption() == 10) {
            estornarBaixaPagamento();
        }
    }

    /**
     * Runs on a wait thread. It needs a loaded record and a company code in the empresa data, asks
     * for a target file with a default x8/dat name, and calls geracaoArquivoX8 with
     * arquivoContaBancaria false. Only ExceptionService is caught and shown.
     */
    private void gerarArquivoX8() {
        ExecuteWithWait e = new ExecuteWithWait() {

            @Override
            public void execute() {
                try {
                    if (currentObject == null) {
                        DialogsHelper.showInfo("Primeiro, pesquise um Registro.");
                        return;
                    }
                    ApuracaoValoresCooperados vo = (ApuracaoValoresCooperados) currentObject;
                    if (!ToolMethods.isStrWithData(vo.getEmpresa().getEmpresaDados().getCodigoEmpresa())) {
                        DialogsHelper.showError("Primeiro, informe o codigo da empresa no cadastro de Empresa! \n Empresa: " + vo.getEmpresa().toString());
                        return;
                    }
                    // A null file means the chooser was cancelled. The user is told to pick a
                    // path, and nothing is generated.
                    File f = ContatoFileChooserUtilities.getDirectoryAndFileToSave(CoreUtilityFactory.getUtilityFile().getFileName("x8", "dat"));
                    if (f == null) {
                        DialogsHelper.showError("Primeiro, selecione um caminho para Armazenamento do Arquivo.");
                        return;
                    }
                    CoreRequestContext request = new CoreRequestContext();
                    request.setAttribute("apuracaoValoresCooperados", vo);
                    request.setAttribute("file", f);
                    request.setAttribute("arquivoContaBancaria", false);
                    CoreServiceFactory.getCoreServiceApuracaoValoresCooperado().execute(request, "geracaoArquivoX8");
                    DialogsHelper.showInfo("Arquivo Gerado com Sucesso!");
                } catch (ExceptionService ex) {
                    logger.error(ex.getMessage(), ex);
                    DialogsHelper.showError(ex.getMessage());
                }
            }
        };
        ThreadExecuteWithWait.execute(e, "Gerando Arquivo...!");
    }

    /**
     * Same flow as gerarArquivoX8. The only difference is arquivoContaBancaria set to true, which
     * asks geracaoArquivoX8 for the bank-account form of the file.
     */
    private void gerarArquivoX8ContaBancaria() {
        ExecuteWithWait e = new ExecuteWithWait() {

            @Override
            public void execute() {
                try {
                    if (currentObject == null) {
                        DialogsHelper.showInfo("Primeiro, pesquise um Registro.");
                        return;
                    }
                    ApuracaoValoresCooperados vo = (ApuracaoValoresCooperados) currentObject;
                    if (!ToolMethods.isStrWithData(vo.getEmpresa().getEmpresaDados().getCodigoEmpresa())) {
                        DialogsHelper.showError("Primeiro, informe o codigo da empresa no cadastro de Empresa! \n Empresa: " + vo.getEmpresa().toString());
                        return;
                    }
                    File f = ContatoFileChooserUtilities.getDirectoryAndFileToSave(CoreUtilityFactory.getUtilityFile().getFileName("x8", "dat"));
                    if (f == null) {
                        DialogsHelper.showError("Primeiro, selecione um caminho para Armazenamento do Arquivo.");
                        return;
                    }
                    CoreRequestContext request = new CoreRequestContext();
                    request.setAttribute("apuracaoValoresCooperados", vo);
                    request.setAttribute("file", f);
                    request.setAttribute("arquivoContaBancaria", true);
                    CoreServiceFactory.getCoreServiceApuracaoValoresCooperado().execute(request, "geracaoArquivoX8");
                    DialogsHelper.showInfo("Arquivo Gerado com Sucesso!");
                } catch (ExceptionService ex) {
                    logger.error(ex.getMessage(), ex);
                    DialogsHelper.showError(ex.getMessage());
                }
            }
        };
        ThreadExecuteWithWait.execute(e, "Gerando Arquivo...!");
    }

    /**
     * Reached through link id 1. It collects the payable títulos (pagRec 0) of items with a
     * positive valor and hands them to the BaixaTituloFrame with tipo 0. Example: an item of valor
     * 150 with one payable and one receivable título adds only the payable one, and an item of
     * valor -40 adds none.
     */
    private void efetuarBaixaPagamento(Component comp) {
        if (currentObject == null) {
            DialogsHelper.showError("Primeiro, pesquise um Registro");
            return;
        }
        ApuracaoValoresCooperados vo = (ApuracaoValoresCooperados) currentObject;
        // A record that already has a baixa de pagamento group is refused, so the same títulos are
        // not settled twice.
        if (vo.getGrupoBaixaPagamento() != null) {
            DialogsHelper.showInfo("Ja foi efetuado Baixa para os Titulos da Apuracao.");
            return;
        }
        List titulos = new ArrayList();
        for (ItemApuracaoValoresCooperados item : vo.getValoresCooperados()) {
            if (item.getValor() > 0) {
                for (ItemTituloApuracCooperado itemTitulo : item.getTitulos()) {
                    if (itemTitulo.getTitulo().getPagRec().equals((short) 0)) {
                        titulos.add(itemTitulo.getTitulo());
                    }
                }
            }
        }
        // comp is the BaixaTituloFrame that getLinks registered, which is why the cast is made.
        // Errors from the baixa are only logged at SEVERE level and are not shown to the user.
        if ((titulos != null) && (!titulos.isEmpty())) {
            try {
                ((BaixaTituloFrame) comp).baixarTitulosCooperados(titulos, (short) 0, ((ApuracaoValoresCooperados) this.currentObject));
            } catch (Exception ex) {
                Logger.getLogger(ApuracaoValoresCooperadoFrame.class.getName()).log(Level.SEVERE, null, ex);
            }
        } else {
            DialogsHelper.showInfo("Nao existe Titulos para serem Baixados, verifique os valores da Apuracao.");
        }
    }

    /**
     * Mirror of efetuarBaixaPagamento for link id 0. It takes receivable títulos (pagRec 1),
     * passes tipo 1, and is refused once grupoBaixaRecebimento is set.
     */
    private void efetuarBaixaRecebimento(Component comp) {
        if (currentObject == null) {
            DialogsHelper.showError("Primeiro, pesquise um Registro");
            return;
        }
        ApuracaoValoresCooperados vo = (ApuracaoValoresCooperados) currentObject;
        if (vo.getGrupoBaixaRecebimento() != null) {
            DialogsHelper.showInfo("Ja foi efetuado Baixa para os Titulos da Apuracao.");
            return;
        }
        List titulos = new ArrayList();
        for (ItemApuracaoValoresCooperados item : vo.getValoresCooperados()) {
            if (item.getValor() > 0) {
                for (ItemTituloApuracCooperado itemTitulo : item.getTitulos()) {
                    if (itemTitulo.getTitulo().getPagRec().equals((short) 1)) {
                        titulos.add(itemTitulo.getTitulo());
                    }
                }
            }
        }
        if ((titulos != null) && (!titulos.isEmpty())) {
            try {
                ((BaixaTituloFrame) comp).baixarTitulosCooperados(titulos, (short) 1, ((ApuracaoValoresCooperados) this.currentObject));
            } catch (Exception ex) {
                Logger.getLogger(ApuracaoValoresCooperadoFrame.class.getName()).log(Level.SEVERE, null, ex);
            }
        } else {
            DialogsHelper.showInfo("Nao existe Titulos para serem Baixados, verifique os valores da Apuracao.");
        }
    }

    /**
     * Both links open BaixaTituloFrame. Id 0 is recebimento and id 1 is pagamento, and processLink
     * relies on those ids.
     */
    @Override
    public List getLinks() {
        List l = new ArrayList();
        l.add(LinkClass.newInstance(BaixaTituloFrame.class).setTextoLink("Baixar Titulo Recebimento").setIdLink(0).setState(2));
        l.add(LinkClass.newInstance(BaixaTituloFrame.class).setTextoLink("Baixar Titulo Pagamento").setIdLink(1).setState(2));
        return l;
    }

    /**
     * Routes the BaixaTituloFrame component to the baixa method matching the link id.
     */
    @Override
    public void processLink(LinkClass linkClass, Component comp) throws LinkClassException {
        if (linkClass.getIdLink() == 0) {
            efetuarBaixaRecebimento(comp);
        } else if (linkClass.getIdLink() == 1) {
            efetuarBaixaPagamento(comp);
        }
    }

    /**
     * Fills every combo from the database. Each lookup has its own try, so a failing one shows an
     * error while the rest still load. The tipo de documento lookup via
     * ServiceTipoDocImpl.findAllAtivos sits outside any try.
     */
    @Override
    public void afterShow() throws FrameDependenceException {
        Collection c = null;
        try {
            c = (Collection) CoreService.simpleFindAll(CoreDAOFactory.getInstance().getDAOTipoCooperado());
            cmbTipoCooperado.setModel(new DefaultComboBoxModel(c.toArray()));
        } catch (ExceptionService ex) {
            logger.error(ex.getMessage(), ex);
            DialogsHelper.showError(ex.getMessage());
        }
        try {
            c = (Collection) CoreService.simpleFindAll(DAOFactory.getInstance().getClassificacaoClientesDAO());
            cmbClassificacaoClientes.setModel(new DefaultComboBoxModel(c.toArray()));
        } catch (ExceptionService ex) {
            logger.error(ex.getMessage(), ex);
            DialogsHelper.showError(ex.getMessage());
        }
        try {
            c = (Collection) CoreService.simpleFindAll(DAOFactory.getInstance().getCategoriaPessoaDAO());
            cmbCategoriaPessoa.setModel(new DefaultComboBoxModel(c.toArray()));
        } catch (ExceptionService ex) {
            logger.error(ex.getMessage(), ex);
            DialogsHelper.showError(ex.getMessage());
        }

        c = getBean(ServiceTipoDocImpl.class).findAllAtivos();

        // Each combo gets a new model over its own toArray copy, so the four título groups keep
        // independent selections even though they share one list.
        cmbTipoDocFinaceiroDebConta.setModel(new DefaultComboBoxModel(c.toArray()));
        cmbTipoDocFinaceiroBoleto.setModel(new DefaultComboBoxModel(c.toArray()));
        cmbTipoDocFinaceiroSomenteTitulo.setModel(new DefaultComboBoxModel(c.toArray()));
        cmbTipoDocFinaceiroTituloCredor.setModel(new DefaultComboBoxModel(c.toArray()));

        try {
            c = (Collection) CoreService.simpleFindAll(CoreDAOFactory.getInstance().getDAOMeioPagamento());
            cmbMeioPagamentoDebConta.setModel(new DefaultComboBoxModel(c.toArray()));
            cmbMeioPagamentoBoleto.setModel(new DefaultComboBoxModel(c.toArray()));
            cmbMeioPagamentoSomenteTitulo.setModel(new DefaultComboBoxModel(c.toArray()));
            cmbMeioPagamentoTituloCredor.setModel(new DefaultComboBoxModel(c.toArray()));
        } catch (ExceptionService ex) {
            logger.error(ex.getMessage(), ex);
            DialogsHelper.showError(ex.getMessage());
        }
        // Only two formas exist: tipo 1 Conta Valor (written as the octal literal 01, which is 1)
        // and tipo 11 Compensacao Titulos. getFormaPagamentoItemStateChange and isValidBeforeSave
        // compare against exactly these codes.
        List listFormaPagamento = new ArrayList();
        listFormaPagamento.add(new FormaPagamentoBaixa((short) 01, "Conta Valor"));
        listFormaPagamento.add(new FormaPagamentoBaixa((short) 11, "Compensacao Titulos"));
        cmbFormaPagamento.setModel(new DefaultComboBoxModel(listFormaPagamento.toArray()));
    }

    /**
     * The baixa groups live in fields, not widgets, so the base clear cannot reset them. Without
     * these two lines a new record would carry the previous record's baixas into its save.
     */
    @Override
    public void clearScreen() {
        super.clearScreen();
        grupoBaixaPagamento = null;
        grupoBaixaRecebimento = null;
    }

    /**
     * Cloning an apuração is always refused with an ExceptionService.
     */
    @Override
    public void cloneObject() throws Exception {
        throw new ExceptionService("Operacao nao permitida!");
    }

    /**
     * Always shows the risk warning. If the record already has either baixa group, título removal
     * is disabled. newAction enables it again.
     */
    @Override
    public void editAction() throws ExceptionService {
        ApuracaoValoresCooperados apuracaoValoresCooperados = (ApuracaoValoresCooperados) currentObject;
        DialogsHelper.showInfo("A alteracao desta Apuracao pode acarretar em varios problemas dentro do sistema, altere por sua conta e risco!");
        if (apuracaoValoresCooperados.getGrupoBaixaRecebimento() != null || apuracaoValoresCooperados.getGrupoBaixaPagamento() != null) {
            btnRemoverTitulo.setEnabled(false);
        }
    }

    /**
     * Contabilizes first with forcarContabilizacao false, so the vo carries its lote before it is
     * saved. A null forma means a plain framework save. Otherwise salvarAndGerarBaixas receives
     * the vo and the empresa and opções context, and its return value becomes currentObject. Only
     * ExceptionInvalidData is caught here.
     */
    @Override
    public void confirmAction() throws ExceptionService {
        try {
            ApuracaoValoresCooperados vo = (ApuracaoValoresCooperados) currentObject;
            contabilizar(vo, false);
            if (vo.getFormaPagamento() == null) {
                super.confirmAction();
            } else {
                CoreRequestContext request = new CoreRequestContext();
                request.setAttribute("vo", currentObject);
                request.setAttribute("empresaFinanceira", StaticObjects.getEmpresaFinanceiro());
                request.setAttribute("opcoesFinanceiras", StaticObjects.getOpcaoFinanceira());
                request.setAttribute("opcoesContabeis", StaticObjects.getOpcoesContabeis());
                request.setAttribute("opcoesGerenciais", StaticObjects.getOpcoesGerenciais());
                request.setAttribute("empresa", StaticObjects.getLogedEmpresa());
                request.setAttribute("empresaContabil", StaticObjects.getEmpresaContabil());
                currentObject = CoreServiceFactory.getCoreServiceApuracaoValoresCooperado().execute(request, "salvarAndGerarBaixas");
            }
        } catch (ExceptionInvalidData ex) {
            logger.error(ex);
            DialogsHelper.showError("Erro ao salvar os dados: " + ex.getMessage());
        }
    }

    /**
     * Dispatches the events of the controls registered in initFields. Unregistered sources are
     * ignored.
     */
    @Override
    public void actionPerformed(ActionEvent e) {
        if (e.getSource().equals(btnRemoverTitulo)) {
            removerTitulosCooperado();
        } else if (e.getSource().equals(rdbCooperado) || e.getSource().equals(rdbCliente)) {
            habilitarDesabilitarCamposCooperadoCliente();
        } else if (e.getSource().equals(rdbClienteCategoriaPessoa) || e.getSource().equals(rdbClienteClassificacaoClientes)) {
            habilitarDesabilitarCamposFiltroCliente();
        } else if (e.getSource().equals(btnAdicionarMeioPagamento)) {
            adicionarMeioPagamento();
        } else if (e.getSource().equals(btnExcluirMeioPagamento)) {
            excluirMeioPagamento();
        }
    }

    /**
     * For each selected título with a positive saldo, the owning item's valor is lowered by the
     * saldo for a payable título (pagRec 0) and raised for a receivable one. The sign of the
     * current valor does not change the result. Example: valor 500 with a payable saldo of 200
     * gives 300, a receivable saldo of 80 gives 580, and valor -100 with a payable saldo of 50
     * gives -150. Several títulos of one item add up, because each step reads the valor already
     * changed.
     */
    private void removerTitulosCooperado() {
        List<ItemTituloApuracCooperado> titulos = tblTitulos.getSelectedObjects();
        Double valorAux = 0.0;
        for (ItemTituloApuracCooperado item : titulos) {
            if (item.getSaldoTitulo() > 0) {
                if (item.getItemApuracaoCooperado().getValor() >= 0) {
                    //se o tipo for a pagar tem que diminuir o saldo restante do titulo
                    if (item.getTitulo().getPagRec().equals((short) 0)) {
                        valorAux = item.getItemApuracaoCooperado().getValor() - item.getSaldoTitulo();
                    } //se for a receber tem que somar
                    else {
                        valorAux = item.getItemApuracaoCooperado().getValor() + (item.getSaldoTitulo());
                    }
                } else {
                    if (item.getTitulo().getPagRec().equals((short) 0)) {
                        //se for a pagar subtrai o saldo restante do titulo
                        valorAux = item.getItemApuracaoCooperado().getValor() + ((item.getSaldoTitulo()) * -1);
                    } //se for a receber soma o saldo restante do titulo
                    else {
                        valorAux = item.getItemApuracaoCooperado().getValor() + (item.getSaldoTitulo());
                    }
                }
                item.getItemApuracaoCooperado().setValor(valorAux);
            }
        }
        // Repaint of the main table refreshes the shown valor and the yellow highlight for
        // positive values. The totals are then summed again.
        tblValoresCooperados.repaint();
        tblTitulos.deleteSelectedRowsFromStandardTableModel(false);
        tblTitulos.repaint();
        calcularTotalizadores();
    }

    /**
     * Sets defaults for a new record: cooperado mode, no forma with the conta valor panel
     * disabled, liquidação date today, and título generation settings copied from the last
     * apuração of the empresa. It also enables título removal again.
     */
    @Override
    public void newAction() throws ExceptionService {
        super.newAction();
        rdbCooperado.setSelected(true);
        habilitarDesabilitarCamposCooperadoCliente();
        getFormaPagamentoItemStateChange();
        // Clearing the selection fires the item listener, which finds a null forma and disables
        // and clears the conta valor panel.
        cmbFormaPagamento.setSelectedIndex(-1);
        txtDataLiquidacaoBaixa.setCurrentDate(new Date());
        pesquisarUltimaApuracao();
        btnRemoverTitulo.setEnabled(true);
    }

    /**
     * Cooperado mode clears and hides the client filters and shows tipo de cooperado. Cliente mode
     * clears and hides tipo de cooperado, selects the Classificação radio and then applies the
     * client filter visibility. setSelected does not fire action events, so
     * enabledClassificacaoTitulo is not run by this selection.
     */
    private void habilitarDesabilitarCamposCooperadoCliente() {
        if (rdbCooperado.isSelected()) {
            cmbClassificacaoClientes.setSelectedIndex(-1);
            cmbCategoriaPessoa.setSelectedIndex(-1);
            cmbCategoriaPessoa.setVisible(false);
            lblCategoriaPessoa.setVisible(false);
            pnlFiltrarCliente.setVisible(false);
            cmbTipoCooperado.setVisible(true);
            lblTipoCooperado.setVisible(true);
        } else {
            cmbTipoCooperado.setSelectedIndex(-1);
            cmbTipoCooperado.setVisible(false);
            lblTipoCooperado.setVisible(false);
            cmbClassificacaoClientes.setVisible(true);
            lblClassificacaoClientes.setVisible(true);
            cmbCategoriaPessoa.setVisible(true);
            lblCategoriaPessoa.setVisible(true);
            pnlFiltrarCliente.setVisible(true);
            rdbClienteClassificacaoClientes.setSelected(true);
            habilitarDesabilitarCamposFiltroCliente();
        }
    }

    /**
     * Opens a finder for meios de pagamento. Each chosen one is added unless an equal
     * MeioPagamento is already among the table's objects.
     */
    private void adicionarMeioPagamento() {
        List<MeioPagamento> meios = FinderFrame.find(CoreDAOFactory.getInstance().getDAOMeioPagamento());
        List data = tblMeioPagamento.getObjects();
        for (MeioPagamento m : meios) {
            Predicate<MeioPagamento> p2 = e -> e.equals(m);
            if (!data.stream().anyMatch(p2)) {
                tblMeioPagamento.addRow(m);
            }
        }
    }

    /**
     * Deletes the selected meio de pagamento rows. The next calculation sends only what remains.
     */
    private void excluirMeioPagamento() {
        tblMeioPagamento.deleteSelectedRowsFromStandardTableModel(true);
    }

    private void removerItemApuracao() {
        tblValoresCooperados.deleteSelectedRowsFromStandardTableModel(true);
    }

    /**
     * Collects items of kind débito em conta whose débito file was not yet generated, meaning
     * debitoContaGerado is not 1, and whose next-month título still has a positive saldo. Each
     * goes into a map with keys itemApuracao and gerarArquivo set to true, and the maps go to the
     * generation dialog. Example: an item already marked 1, or one with saldo 0, is left out.
     */
    private void gerarArquivoDebitoConta() {
        List<HashMap> itensDebitoConta = new ArrayList();
        ApuracaoValoresCooperados vo = (ApuracaoValoresCooperados) currentObject;
        if (vo == null) {
            DialogsHelper.showError("Primeiro, informe uma apuracao!");
            return;
        }
        for (ItemApuracaoValoresCooperados item : vo.getValoresCooperados()) {
            if (!isEquals(item.getDebitoContaGerado(), (short) 1) && isEquals(item.getTipoCobrancaApuracao(), ConstantsTipoCobrancaApuracao.GERAR_TITULO_DEBITO_CONTA)) {
                if (!isEquals(item.getTituloMesSeguinte(), null) && item.getTituloMesSeguinte().getValorSaldo() > 0) {
                    HashMap h = new HashMap();
                    h.put("itemApuracao", item);
                    h.put("gerarArquivo", true);
                    itensDebitoConta.add(h);
                }
            }
        }
        if (!ToolMethods.isWithData(itensDebitoConta)) {
            DialogsHelper.showError("Nao foi encontrado nenhum titulo pendente para geracao debito em conta!");
            return;
        }
        GeracaoArquivoDebitoContaFrame.showDialog(vo, itensDebitoConta);
    }

    /**
     * Tipo 1 enables the conta valor panel. A null selection or tipo 11 clears and disables it.
     * Any other tipo leaves the panel as it is, and afterShow offers none.
     */
    private void getFormaPagamentoItemStateChange() {
        FormaPagamentoBaixa fp = (FormaPagamentoBaixa) cmbFormaPagamento.getSelectedItem();
        if (fp != null && fp.getTipo().equals((short) 1)) {
            pnlContaValor.setEnabled(true);
        } else if (fp == null || fp.getTipo().equals((short) 11)) {
            pnlContaValor.setAndShowCurrentObject(null);
            pnlContaValor.setEnabled(false);
        }
    }

    /**
     * The dialog returns the updated apuração, or null when nothing changed. Only a non-null
     * result replaces currentObject and refreshes the screen.
     */
    private void gerarBoletos() {
        ApuracaoValoresCooperados vo = (ApuracaoValoresCooperados) currentObject;
        if (vo == null) {
            DialogsHelper.showError("Primeiro, informe uma apuracao!");
            return;
        }
        Object o = GeracaoBoletoApuracaoValoresCooperadoFrame.showDialog(vo);
        if (o != null) {
            currentObject = o;
            currentObjectToScreen();
        }
    }

    /**
     * Checks that opções financeiras define both the mass-email server and the template before
     * starting the background job, so the job fails less often on missing setup.
     */
    private void enviarEmailBoletos() {
        ApuracaoValoresCooperados vo = (ApuracaoValoresCooperados) currentObject;
        if (vo == null) {
            DialogsHelper.showError("Primeiro, informe a apuracao!");
            return;
        }
        ServidorEmail servidor = StaticObjects.getOpcaoFinanceira().getServidorEmailEnvioMassa();
        if (servidor == null) {
            DialogsHelper.showError("Primeiro defina o servidor de email para envio de email em massa em Opcoes Financeiras.");
            return;
        }
        ModeloEmail modeloEmail = StaticObjects.getOpcaoFinanceira().getModeloEmailEnvioMassa();
        if (modeloEmail == null) {
            DialogsHelper.showError("Primeiro defina o modelo de email para envio de email em massa em Opcoes Financeiras.");
            return;
        }
        enviarEmailGeracaoBoleto(vo);
    }

    /**
     * Runs criarEmailEnvioEmMassa as a MentorRunnable registered with the main frame. Each of its
     * four checked exception types is logged and shown.
     */
    private void enviarEmailGeracaoBoleto(final ApuracaoValoresCooperados vo) {
        MentorRunnable m = new MentorRunnable(this.getClass().getCanonicalName(), "Gerando E-mail em Massa!") {
            @Override
            public void run() {
                try {
                    criarEmailEnvioEmMassa(vo);
                } catch (ExceptionService ex) {
                    logger.error(ex.getClass(), ex);
                    DialogsHelper.showError(ex.getMessage());
                } catch (IOException ex) {
                    logger.error(ex.getClass(), ex);
                    DialogsHelper.showError(ex.getMessage());
                } catch (ExceptionFileManipulation ex) {
                    logger.error(ex.getClass(), ex);
                    DialogsHelper.showError(ex.getMessage());
                } catch (ExceptionExportRelatorio ex) {
                    logger.error(ex.getClass(), ex);
                    DialogsHelper.showError(ex.getMessage());
                }
            }

        };
        MainFrame.getInstance().registerStartMentorRunnable(m);
    }

    /**
     * Builds one Email per item of kind boleto that has a next-month título and a generated boleto
     * (boletoGerado 1). With none, it shows an error. Otherwise it opens SendEmailFrame and hands
     * it the emails, server and template, but only if that frame is the content now shown.
     */
    private void criarEmailEnvioEmMassa(ApuracaoValoresCooperados vo) throws ExceptionService, IOException, ExceptionFileManipulation, ExceptionExportRelatorio {
        List emails = new ArrayList();
        for (ItemApuracaoValoresCooperados item : vo.getValoresCooperados()) {
            if (item.getTipoCobrancaApuracao().equals(ConstantsTipoCobrancaApuracao.GERAR_TITULO_BOLETO) && item.getTituloMesSeguinte() != null) {
                if (item.getBoletoGerado().equals((short) 1)) {
                    Email h = enviarParaEnvioEmMassa(item);
                    emails.add(h);
                }
            }
        }
        if (emails.isEmpty()) {
            DialogsHelper.showError("Nenhum boleto foi gerado na apuracao para ser enviado!");
            return;
        }
        MenuDispatcher.gotToResource(LinkClass.newInstance(SendEmailFrame.class));
        Component c = MainFrame.getInstance().getBodyPanel().getContent();
        if ((c != null) && (c instanceof SendEmailFrame)) {
            ((SendEmailFrame) c).showEmails(emails, StaticObjects.getOpcaoFinanceira().getServidorEmailEnvioMassa(), StaticObjects.getOpcaoFinanceira().getModeloEmailEnvioMassa());
        }
    }

    /**
     * Fills an Email for one item: description, the boleto PDF attachment, sender name taken from
     * the pessoa, recipients, the mass-email server, an optional copy address, the email proxy,
     * and subject and body from the mass-email template. A missing template throws
     * ExceptionService, which aborts the whole batch.
     */
    private Email enviarParaEnvioEmMassa(ItemApuracaoValoresCooperados item) throws ExceptionService, IOException, ExceptionFileManipulation, ExceptionExportRelatorio {
        Email em = new Email(false);
        em.setDescricao(getDescricaoEmail(item));
        em.addAnexos(getAnexos(item.getTituloMesSeguinte()));
        em.setRemetente(item.getPessoa().getNome());
        em.setDestinatariosStr(getDestinatarios(item.getPessoa()));
        ServidorEmail servidor = StaticObjects.getOpcaoFinanceira().getServidorEmailEnvioMassa();
        em.setServidor(new Email.ServidorEmail(servidor.getServidor(), servidor.getServidorImap(), servidor.getServidorPop(), servidor.getEmail(), servidor.getEmailCopia(), servidor.getSenha(), servidor.getPortaEmail(), servidor.getNaoAutenticarEmail(),
                servidor.getLogin(), servidor.getServerProperties(), servidor.getGerarArquivoExtensaoEml(), servidor.getDebugServer()));
        // The server's copy address, when present, becomes an extra recipient of every email.
        if (ToolMethods.isStrWithData(em.getServidor().getEmailCopia())) {
            em.addDestinatarios(new String[]{em.getServidor().getEmailCopia()});
        }
        em.setProxy(CompProxy.getProxyNet(StaticObjects.getProxy(EnumConstTipoProxy.EMAIL)));
        if (StaticObjects.getOpcaoFinanceira().getModeloEmailEnvioMassa() == null) {
            throw new ExceptionService("Primeiro defina o modelo de email para envio do faturamento.");
        }
        em.setAssunto(StaticObjects.getOpcaoFinanceira().getModeloEmailEnvioMassa().getTituloEmail());
        em.setCorpoMensagem(new String(StaticObjects.getOpcaoFinanceira().getModeloEmailEnvioMassa().getModelo()));
        return em;
    }

    /**
     * Text is "Apuracao de Valores Cooperado: ", then the apuração descrição when not null, then "
     * Data Venc.: " and the start and end dates joined by " - ". Example: with a null descrição
     * the prefix is followed straight by " Data Venc.: ". It reads the apuração through the item's
     * back-reference.
     */
    private String getDescricaoEmail(ItemApuracaoValoresCooperados item) {
        ApuracaoValoresCooperados vo = item.getApuracaoValoresCooperado();
        StringBuilder sb = new StringBuilder();
        sb.append("Apuracao de Valores Cooperado: ");
        if (vo.getDescricao() != null) {
            sb.append(vo.getDescricao());
        }
        sb.append(" Data Venc.: ");
        sb.append(ToolDate.dateToStr(vo.getDataInicial()));
        sb.append(" - ");
        sb.append(ToolDate.dateToStr(vo.getDataFinal()));
        return sb.toString();
    }

    /**
     * Always returns a single attachment, the boleto PDF of the given título.
     */
    private List<File> getAnexos(Titulo t) throws ExceptionService, IOException, ExceptionFileManipulation, ExceptionExportRelatorio {
        List ret = new ArrayList();
        ret.add(getBoletos(t));
        return ret;
    }

    /**
     * Gets or creates the boleto PDF of the título. A failed result and any exception during
     * generation both reach the caller as an ExceptionService with the error text.
     */
    private File getBoletos(Titulo t) throws ExceptionService {
        try {
            ResultProcessGerBol.Result r = ((SCompCriacaoBoleto) Context.get(SCompCriacaoBoleto.class)).getOrCreateBoletoTituloPDF(t, StaticObjects.getUsuario(), StaticObjects.getGrupoUsuario());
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
     * Takes each of the pessoa's emails whose ativo is 1, plus the opções financeiras copy address
     * when set and enviarCopiaEmail is 1. The HashSet drops repeats. Example: two active entries
     * with the same address and the copy address give two recipients.
     */
    private HashSet<String> getDestinatarios(Pessoa p) {
        HashSet h = new HashSet();
        for (EmailPessoa e : p.getComplemento().getEmails()) {
            if ((e.getAtivo() != null) && (e.getAtivo() == 1)) {
                h.add(e.getEmail());
            }
        }
        if ((StaticObjects.getOpcaoFinanceira().getEmailCopia() != null) && (StaticObjects.getOpcaoFinanceira().getEnviarCopiaEmail() == 1)) {
            h.add(StaticObjects.getOpcaoFinanceira().getEmailCopia());
        }
        return h;
    }

    /**
     * A right click (BUTTON3) with a selected row opens the print popup. Left clicks and clicks on
     * other components do nothing.
     */
    @Override
    public void mouseClicked(MouseEvent e) {
        if (e.getSource().equals(tblValoresCooperados)) {
            if (e.getButton() == java.awt.event.MouseEvent.BUTTON3 && tblValoresCooperados.getSelectedObject() != null) {
                buildPopUpShowBaixaTitulo(e.getX(), e.getY());
            }
        }
    }

    /**
     * The remaining MouseListener methods are required by the interface and are left empty.
     */
    @Override
    public void mousePressed(MouseEvent e) {
    }

    @Override
    public void mouseReleased(MouseEvent e) {
    }

    @Override
    public void mouseEntered(MouseEvent e) {
    }

    @Override
    public void mouseExited(MouseEvent e) {
    }

    /**
     * Single-entry popup. The action reads the selected row when chosen, not when the popup was
     * built.
     */
    private void buildPopUpShowBaixaTitulo(int x, int y) {
        JPopupMenu jPopupMenu = new JPopupMenu();
        JMenuItem jMenuItem = new JMenuItem("Imprimir Boleto");
        jMenuItem.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                ItemApuracaoValoresCooperados vo = (ItemApuracaoValoresCooperados) tblValoresCooperados.getSelectedObject();
                if (vo != null) {
                    imprimirBoleto(vo);
                }
            }
        });
        jPopupMenu.add(jMenuItem);
        jPopupMenu.show(tblValoresCooperados, x, y);
    }

    /**
     * Prints only when the item has a next-month título and a generated boleto. Other items are
     * skipped without a message, which lets imprimirTodosBoletos pass every item. The PDF is
     * opened in the system viewer, and failures are logged and shown.
     */
    private void imprimirBoleto(ItemApuracaoValoresCooperados vo) {
        if (vo != null && vo.getTituloMesSeguinte() != null && vo.getBoletoGerado().equals((short) 1)) {
            try {
                ResultProcessGerBol.Result r = ((SCompCriacaoBoleto) Context.get(SCompCriacaoBoleto.class)).getOrCreateBoletoTituloPDF(vo.getTituloMesSeguinte(), StaticObjects.getUsuario(), StaticObjects.getGrupoUsuario());
                if (r.isOnFailure()) {
                    throw new ExceptionService("Erro ao gerar os boletos.\n" + r.getErrosGerados());
                }
                ContatoOpenToolsUtilities.openFile(r.getArquivoPDF().getAbsolutePath());
            } catch (Exception ex) {
                logger.error(ex.getMessage(), ex);
                DialogsHelper.showError(ex.getMessage());
            }
        }
    }

    /**
     * Stops at the first item of kind débito em conta. Items with a null kind never match. The
     * next two methods work the same way for boleto and somente título.
     */
    private boolean existeItemDebitoConta(List<ItemApuracaoValoresCooperados> valoresCooperados) {
        for (ItemApuracaoValoresCooperados item : valoresCooperados) {
            if (item.getTipoCobrancaApuracao() != null && item.getTipoCobrancaApuracao().equals(ConstantsTipoCobrancaApuracao.GERAR_TITULO_DEBITO_CONTA)) {
                return true;
            }
        }
        return false;
    }

    private boolean existeItemBoleto(List<ItemApuracaoValoresCooperados> valoresCooperados) {
        for (ItemApuracaoValoresCooperados item : valoresCooperados) {
            if (item.getTipoCobrancaApuracao() != null && item.getTipoCobrancaApuracao().equals(ConstantsTipoCobrancaApuracao.GERAR_TITULO_BOLETO)) {
                return true;
            }
        }
        return false;
    }

    private boolean existeItemSomenteTitulo(List<ItemApuracaoValoresCooperados> valoresCooperados) {
        for (ItemApuracaoValoresCooperados item : valoresCooperados) {
            if (item.getTipoCobrancaApuracao() != null && item.getTipoCobrancaApuracao().equals(ConstantsTipoCobrancaApuracao.GERAR_SOMENTE_TITULO)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sums the título saldos of every row in the main table: pagRec 0 goes to pagamentos, anything
     * else to recebimentos. Example: saldos of 100 payable, 40 payable and 70 receivable give 140
     * and 70.
     */
    private void calcularTotalizadores() {
        Double valorRec = 0.0;
        Double valorPag = 0.0;
        for (Object ob : tblValoresCooperados.getObjects()) {
            ItemApuracaoValoresCooperados vo = (ItemApuracaoValoresCooperados) ob;
            for (ItemTituloApuracCooperado item : vo.getTitulos()) {
                if (ToolMethods.isEquals(item.getTitulo().getPagRec(), (short) 0)) {
                    valorPag += item.getSaldoTitulo();
                } else {
                    valorRec += item.getSaldoTitulo();
                }
            }
        }
        txtTotalPagamentos.setDouble(valorPag);
        txtTotalRecebimentos.setDouble(valorRec);
    }

    /**
     * A positive valor on any item means a título credor may be needed, see isValidBeforeSave.
     */
    private boolean existeItemCredor(List<ItemApuracaoValoresCooperados> valoresCooperados) {
        for (ItemApuracaoValoresCooperados item : valoresCooperados) {
            if (item.getValor() > 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Copies only the título generation settings (flags, tipos de documento, meios de pagamento,
     * carteiras and planos gerenciais) from the latest apuração of the logged empresa. Due dates
     * are not copied. A failed lookup shows an error and leaves the defaults.
     */
    private void pesquisarUltimaApuracao() {
        try {
            CoreRequestContext r = new CoreRequestContext();
            r.setAttribute("empresa", StaticObjects.getLogedEmpresa());
            ApuracaoValoresCooperados vo = (ApuracaoValoresCooperados) CoreServiceFactory.getCoreServiceApuracaoValoresCooperado().execute(r, "pesquisarUltimaApuracaoPorEmpresa");
            if (vo != null) {
                chcGerarTituloDevedor.setSelectedFlag(vo.getGerarTituloDevedor());
                cmbTipoDocFinaceiroBoleto.setSelectedItem(vo.getTipoDocTitulo());
                cmbMeioPagamentoBoleto.setSelectedItem(vo.getMeioPagamentoTitulo());
                pnlCarteiraCobrancaBoleto.setAndShowCurrentObject(vo.getCarteiraCobrancaTitulo());

                cmbTipoDocFinaceiroDebConta.setSelectedItem(vo.getTipoDocDebitoConta());
                cmbMeioPagamentoDebConta.setSelectedItem(vo.getMeioPagamentoDebitoConta());
                pnlCarteiraCobrancaDebConta.setAndShowCurrentObject(vo.getCarteiraCobrancaDebitoConta());

                cmbTipoDocFinaceiroSomenteTitulo.setSelectedItem(vo.getTipoDocSomenteTitulo());
                cmbMeioPagamentoSomenteTitulo.setSelectedItem(vo.getMeioPagamentoSomenteTitulo());
                pnlCarteiraCobrancaSomenteTitulo.setAndShowCurrentObject(vo.getCarteiraCobrancaSomenteTitulo());

                chcGerarTituloCredor.setSelectedFlag(vo.getGerarTituloCredor());
                cmbTipoDocFinaceiroTituloCredor.setSelectedItem(vo.getTipoDocTituloCredor());
                cmbMeioPagamentoTituloCredor.setSelectedItem(vo.getMeioPagamentoTituloCredor());
                pnlCarteiraCobrancaTituloCredor.setAndShowCurrentObject(vo.getCarteiraCobrancaTituloCredor());
                pnlPlanoGerencialBoleto.setAndShowCurrentObject(vo.getPlanoGerencialTitulo());
                pnlPlanoGerencialDebitoConta.setAndShowCurrentObject(vo.getPlanoGerencialDebitoConta());
                pnlPlanoGerencialSomenteTitulo.setAndShowCurrentObject(vo.getPlanoGerencialSomenteTitulo());
                pnlPlanoGerencialTituloCredor.setAndShowCurrentObject(vo.getPlanoGerencialTituloCredor());
            }
        } catch (ExceptionService ex) {
            logger.error(ex.getMessage());
            DialogsHelper.showError("Erro ao pesquisar pela ultima apuracaoo cadastrada." + "\n" + ex.getMessage());
        }
    }

    /**
     * The main table's renderer converts the view row to the model index before reading the item,
     * so the highlight follows the right item after sorting. Unselected rows with a positive valor
     * turn yellow.
     */
    private ContatoTable createTable() {
        return new ContatoTable() {
            @Override
            public Component prepareRenderer(TableCellRenderer renderer, int row,
                    int column) {
                Component comp = super.prepareRenderer(renderer, row, column);
                int aux = convertRowIndexToModel(row);
                ItemApuracaoValoresCooperados m = (ItemApuracaoValoresCooperados) getObject(aux);
                if ((m != null) && (!isLineSelected(row)) && (m.getValor() > 0)) {
                    comp.setBackground(Color.YELLOW);
                }
                return comp;
            }

            // Compares the view row against the selected view rows, so selected rows keep the
            // normal selection color instead of yellow.
            private boolean isLineSelected(int row) {
                for (int i = 0; i < tblValoresCooperados.getSelectedRows().length; i++) {
                    if (tblValoresCooperados.getSelectedRows()[i] == row) {
                        return true;
                    }
                }
                return false;
            }
        };
    }

    /**
     * The Classificação filter shows its combo and clears and hides categoria. The categoria
     * filter does the reverse. The hidden combo is cleared so screenToCurrentObject saves it as
     * null.
     */
    private void habilitarDesabilitarCamposFiltroCliente() {
        if (rdbClienteClassificacaoClientes.isSelected()) {
            cmbClassificacaoClientes.setVisible(true);
            lblClassificacaoClientes.setVisible(true);
            cmbCategoriaPessoa.setSelectedIndex(-1);
            cmbCategoriaPessoa.setVisible(false);
            lblCategoriaPessoa.setVisible(false);
        } else {
            cmbCategoriaPessoa.setVisible(true);
            lblCategoriaPessoa.setVisible(true);
            cmbClassificacaoClientes.setSelectedIndex(-1);
            cmbClassificacaoClientes.setVisible(false);
            lblClassificacaoClientes.setVisible(false);
        }
    }

    /**
     * Tries every item in turn. imprimirBoleto skips items without a boleto, and each printable
     * item opens its own PDF.
     */
    private void imprimirTodosBoletos() {
        ApuracaoValoresCooperados vo = (ApuracaoValoresCooperados) currentObject;
        if (vo == null) {
            DialogsHelper.showError("Primeiro, selecione uma apuracao!");
            return;
        }
        for (ItemApuracaoValoresCooperados item : vo.getValoresCooperados()) {
            imprimirBoleto(item);
        }
    }

    /**
     * A null list gives a new empty list. Otherwise the order comes from OrderItensApuracao.
     */
    private List ordenarItens(List<ItemApuracaoValoresCooperados> lista) {
        if (lista != null) {
            lista = OrderItensApuracao.ordenar(lista);
            return lista;
        }
        return new ArrayList();
    }

    /**
     * Categoria Pessoa filtering excludes título classification, so the checkbox is unchecked and
     * disabled. Any other filter enables it again without checking it.
     */
    private void enabledClassificacaoTitulo() {
        if (rdbClienteCategoriaPessoa.isSelected()) {
            chcFiltrarClassificacaoTitulo.setSelected(false);
            chcFiltrarClassificacaoTitulo.setEnabled(false);
        } else {
            chcFiltrarClassificacaoTitulo.setEnabled(true);
        }
    }

    /**
     * Needs access to LancamentoFrame. It runs contabilizarEsalvar in the background and reports
     * success or the error. With no record loaded it returns without a message.
     */
    private void contabilizar() {
        final ApuracaoValoresCooperados ap = (ApuracaoValoresCooperados) currentObject;
        if (ap == null) {
            return;
        }
        if (MenuDispatcher.canAcess(LancamentoFrame.class)) {
            MentorRunnable mr = new MentorRunnable(this.getClass().getCanonicalName(), "Contabilizando Apuracao Valores") {
                @Override
                public void run() {
                    try {
                        contabilizarEsalvar(ap);
                        DialogsHelper.showInfo("Apuracao contabilizada.");
                    } catch (ExceptionService | ExceptionInvalidData ex) {
                        logger.error(ex);
                        DialogsHelper.showError("Erro ao salvar os dados: " + ex.getMessage());
                    }
                }
            };
            registerStartMentorRunnable(mr);
        } else {
            DialogsHelper.showError("Voce nao tem privilegios para executar essa operacao!");
        }
    }

    /**
     * Forces contabilização, saves the apuração with its new lote, and reloads the screen from the
     * saved object.
     */
    private void contabilizarEsalvar(ApuracaoValoresCooperados vo) throws ExceptionService, ExceptionInvalidData {
        contabilizar(vo, true);
        currentObject = Service.simpleSave(getDAO(), vo);
        currentObjectToScreen();
    }

    /**
     * The component returns the LoteContabil that replaces the vo's current one. confirmAction
     * passes false and the menu path passes true.
     */
    private void contabilizar(ApuracaoValoresCooperados vo, boolean forcarContabilizacao) throws ExceptionInvalidData {
        CompLancamentoApuracaoCoop comp = getBean(CompLancamentoApuracaoCoop.class);
        vo.setLoteContabil(comp.contabilizar(vo, StaticObjects.getOpcoesContabeis(), forcarContabilizacao));
    }

    /**
     * Needs access to LancamentoFrame. It detaches the lote and saves the apuração first, then
     * deletes the lote, so the saved record no longer points at it when it is removed. Errors in
     * either step are shown.
     */
    private void excluirContabilizacao() {
        if (MenuDispatcher.canAcess(LancamentoFrame.class)) {
            ApuracaoValoresCooperados ap = (ApuracaoValoresCooperados) currentObject;
            if (ap == null) {
                return;
            }
            LoteContabil l = ap.getLoteContabil();
            if (l == null) {
                DialogsHelper.showInfo("Apuracao nao esta contabilizada.");
                return;
            }
            ap.setLoteContabil(null);
            try {
                currentObject = Service.simpleSave(getDAO(), ap);
                Service.simpleDelete(DAOFactory.getInstance().getDAOLoteContabil(), l);
                currentObjectToScreen();
                DialogsHelper.showInfo("Contabilizacao Excluida.");
            } catch (ExceptionService ex) {
                logger.error(ex);
                DialogsHelper.showError("Erro ao salvar os dados: " + ex.getMessage());
            }
        } else {
            DialogsHelper.showError("Voce nao tem privilegios para executar essa operacao!");
        }
    }

    /**
     * Allowed only when the frame state equals 0 and the validation passes. It deletes the
     * recebimento baixa (code 1), reloads the apuração by identifier so the screen shows the
     * stored result, and refreshes.
     */
    private void estornarBaixaRecebimento() {
        if (currentObject != null) {
            if (isEquals(getCurrentState(), 0)) {
                if (!validacaoApuracaoValoresCooperadosParaEstorno((ApuracaoValoresCooperados) currentObject,
                        ((ApuracaoValoresCooperados) currentObject).getGrupoBaixaRecebimento())) {
                    return;
                }
                currentObject = serviceApuracaoValoresCooperadosImpl.excluirBaixaRecebimentoPagamento((ApuracaoValoresCooperados) currentObject, (short) 1);
                currentObject = serviceApuracaoValoresCooperadosImpl.get(((ApuracaoValoresCooperados) currentObject).getIdentificador());
                callCurrentObjectToScreen();
                DialogsHelper.showInfo("Estorno da Baixa de Recebimento realizado com sucesso!");
            } else {
                DialogsHelper.showError("O estado da tela nao permite esta operacao!");
            }
        } else {
            DialogsHelper.showError("Primeiro, selecione uma Apuracao Valores Cooperado!");
        }
    }

    /**
     * Same flow as estornarBaixaRecebimento, using the pagamento baixa group and code 0.
     */
    private void estornarBaixaPagamento() {
        if (currentObject != null) {
            if (isEquals(getCurrentState(), 0)) {
                if (!validacaoApuracaoValoresCooperadosParaEstorno((ApuracaoValoresCooperados) currentObject,
                        ((ApuracaoValoresCooperados) currentObject).getGrupoBaixaPagamento())) {
                    return;
                }
                currentObject = serviceApuracaoValoresCooperadosImpl.excluirBaixaRecebimentoPagamento((ApuracaoValoresCooperados) currentObject, (short) 0);
                currentObject = serviceApuracaoValoresCooperadosImpl.get(((ApuracaoValoresCooperados) currentObject).getIdentificador());
                callCurrentObjectToScreen();
                DialogsHelper.showInfo("Estorno da Baixa de Pagamento realizado com sucesso!");
            } else {
                DialogsHelper.showError("O estado da tela nao permite esta operacao!");
            }
        } else {
            DialogsHelper.showError("Primeiro, selecione uma Apuracao Valores Cooperado!");
        }
    }

    /**
     * Refuses when any item already has a next-month título, or when baixa integrations exist for
     * the group being reversed. The integration error lists them so the user can reverse them
     * first.
     */
    private boolean validacaoApuracaoValoresCooperadosParaEstorno(ApuracaoValoresCooperados apuracaoValoresCooperados, GrupoDeBaixa grupoDeBaixa) {
        for (ItemApuracaoValoresCooperados item : apuracaoValoresCooperados.getValoresCooperados()) {
            if (item.getTituloMesSeguinte() != null) {
                DialogsHelper.showError("Nao podera realizar o estorno das baixas pois existe titulo gerado para os valores cooperados!");
                return false;
            }
        }
        List<IntegracaoBaixaTitulos> listIntegracaoBaixaTitulos = serviceIntegracaoBaixaTitulosImpl.pesquisarIntegracaoBaixaTituloPorGrupoDeBaixa(grupoDeBaixa);
        if (listIntegracaoBaixaTitulos != null && !listIntegracaoBaixaTitulos.isEmpty()) {
            DialogsHelper.showError("Existe Integracao Baixa de Titulo com a Baixa " + grupoDeBaixa.getIdentificador().toString()
                    + " que esta estornando! Primeiro estorna a Integracao " + listIntegracaoBaixaTitulos.toString() + "!");
            return false;
        }
        return true;
    }

    // <editor-fold defaultstate="collapsed" desc=" Variable Declarations ">//GEN-BEGIN:variables
    private contato.swing.ContatoButton btnAdicionarMeioPagamento;
    private contato.swing.ContatoButton btnCalcularValores;
    /**
     * Button labelled Remover. It deletes whole apuração rows, as opposed to btnRemoverTitulo,
     * which removes títulos.
     */
    private contato.swing.ContatoButton btnCalcularValores1;
    private contato.swing.ContatoButton btnExcluirMeioPagamento;
    private contato.swing.ContatoButton btnRemoverTitulo;
    private contato.swing.ContatoCheckBox chcFiltrarClassificacaoTitulo;
    private contato.swing.ContatoCheckBox chcGerarTituloDevedor;
    private contato.swing.ContatoCheckBox chcGerarTituloCredor;
    private contato.swing.ContatoCheckBox chcNaoApurarTituloPeriodoAnterior;
    private contato.swing.ContatoComboBox cmbCategoriaPessoa;
    private contato.swing.ContatoComboBox cmbClassificacaoClientes;
    private contato.swing.ContatoComboBox cmbFormaPagamento;
    private contato.swing.ContatoComboBox cmbMeioPagamentoBoleto;
    private contato.swing.ContatoComboBox cmbMeioPagamentoDebConta;
    private contato.swing.ContatoComboBox cmbMeioPagamentoSomenteTitulo;
    private contato.swing.ContatoComboBox cmbMeioPagamentoTituloCredor;
    private contato.swing.ContatoComboBox cmbTipoCooperado;
    private contato.swing.ContatoComboBox cmbTipoDocFinaceiroBoleto;
    private contato.swing.ContatoComboBox cmbTipoDocFinaceiroDebConta;
    private contato.swing.ContatoComboBox cmbTipoDocFinaceiroSomenteTitulo;
    private contato.swing.ContatoComboBox cmbTipoDocFinaceiroTituloCredor;
    private contato.swing.ContatoButtonGroup contatoButtonGroup1;
    private contato.swing.ContatoButtonGroup contatoButtonGroup2;
    private contato.swing.ContatoLabel contatoLabel1;
    private contato.swing.ContatoLabel contatoLabel10;
    private contato.swing.ContatoLabel contatoLabel11;
    private contato.swing.ContatoLabel contatoLabel12;
    private contato.swing.ContatoLabel contatoLabel13;
    private contato.swing.ContatoLabel contatoLabel14;
    private contato.swing.ContatoLabel contatoLabel15;
    private contato.swing.ContatoLabel contatoLabel16;
    private contato.swing.ContatoLabel contatoLabel17;
    private contato.swing.ContatoLabel contatoLabel2;
    private contato.swing.ContatoLabel contatoLabel3;
    private contato.swing.ContatoLabel contatoLabel4;
    private contato.swing.ContatoLabel contatoLabel5;
    private contato.swing.ContatoLabel contatoLabel6;
    private contato.swing.ContatoLabel contatoLabel7;
    private contato.swing.ContatoLabel contatoLabel8;
    private contato.swing.ContatoLabel contatoLabel9;
    private contato.swing.ContatoPanel contatoPanel1;
    private contato.swing.ContatoPanel contatoPanel10;
    private contato.swing.ContatoPanel contatoPanel11;
    private contato.swing.ContatoPanel contatoPanel12;
    private contato.swing.ContatoPanel contatoPanel13;
    private contato.swing.ContatoPanel contatoPanel14;
    private contato.swing.ContatoPanel contatoPanel15;
    private contato.swing.ContatoPanel contatoPanel16;
    private contato.swing.ContatoPanel contatoPanel17;
    private contato.swing.ContatoPanel contatoPanel18;
    private contato.swing.ContatoPanel contatoPanel19;
    private contato.swing.ContatoPanel contatoPanel2;
    private contato.swing.ContatoPanel contatoPanel3;
    private contato.swing.ContatoPanel contatoPanel4;
    private contato.swing.ContatoPanel contatoPanel5;
    private contato.swing.ContatoPanel contatoPanel6;
    private contato.swing.ContatoPanel contatoPanel7;
    private contato.swing.ContatoPanel contatoPanel8;
    private contato.swing.ContatoPanel contatoPanel9;
    private contato.swing.ContatoTabbedPane contatoTabbedPane1;
    private contato.swing.ContatoTabbedPane contatoTabbedPane2;
    private contato.swing.ContatoTabbedPane contatoTabbedPane3;
    private contato.swing.ContatoLabel jLabel10;
    private contato.swing.ContatoLabel jLabel11;
    private contato.swing.ContatoLabel jLabel8;
    private contato.swing.ContatoLabel jLabel9;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane10;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JScrollPane jScrollPane3;
    private javax.swing.JScrollPane jScrollPane4;
    private contato.swing.ContatoLabel lblCategoriaPessoa;
    private contato.swing.ContatoLabel lblClassificacaoClientes;
    private contato.swing.ContatoLabel lblEventoCooperado1;
    private contato.swing.ContatoLabel lblEventoCooperado2;
    private contato.swing.ContatoLabel lblEventoCooperado3;
    private contato.swing.ContatoLabel lblEventoCooperado4;
    private contato.swing.ContatoLabel lblTipoCooperado;
    private ContatoCabecalhoPadrao pnlCabecalho;
    private SearchCarteiraCobrancaFrame pnlCarteiraCobrancaBoleto;
    private SearchCarteiraCobrancaFrame pnlCarteiraCobrancaDebConta;
    private SearchCarteiraCobrancaFrame pnlCarteiraCobrancaSomenteTitulo;
    private SearchCarteiraCobrancaFrame pnlCarteiraCobrancaTituloCredor;
    private UnidadeFatClienteSearchFrame pnlCliente;
    private SearchContaValorFrame pnlContaValor;
    private contato.swing.ContatoPanel pnlFiltrarCliente;
    /**
     * Read-only lote contabil display, set by contabilização and cleared by excluirContabilizacao.
     */
    private SearchEntityFrame pnlLoteContabil;
    private PlanoContaGerencialSearchFrame pnlPlanoGerencialBoleto;
    private PlanoContaGerencialSearchFrame pnlPlanoGerencialDebitoConta;
    private PlanoContaGerencialSearchFrame pnlPlanoGerencialSomenteTitulo;
    private PlanoContaGerencialSearchFrame pnlPlanoGerencialTituloCredor;
    private contato.swing.ContatoRadioButton rdbCliente;
    private contato.swing.ContatoRadioButton rdbClienteCategoriaPessoa;
    private contato.swing.ContatoRadioButton rdbClienteClassificacaoClientes;
    private contato.swing.ContatoRadioButton rdbCooperado;
    private contato.swing.ContatoTable tblLancamentosEstorno;
    private contato.swing.ContatoTable tblMeioPagamento;
    private contato.swing.ContatoTable tblNovasComissoes;
    private contato.swing.ContatoTable tblTitulos;
    /**
     * Main item table created by createTable. Its selection feeds tblTitulos,
     * tblLancamentosEstorno and tblNovasComissoes, and its rows are the source of the totals.
     */
    private contato.swing.ContatoTable tblValoresCooperados;
    private contato.swing.ContatoLongTextField txtBaixaPagamento;
    private contato.swing.ContatoLongTextField txtBaixaRecebimento;
    private contato.swing.ContatoDateTextField txtDataEmissaoFinal;
    private contato.swing.ContatoDateTextField txtDataEmissaoInicial;
    private contato.swing.ContatoDateTextField txtDataEmissaoNovosTitulos;
    private contato.swing.ContatoDateTextField txtDataFinal;
    private contato.swing.ContatoDateTextField txtDataInicial;
    private contato.swing.ContatoDateTextField txtDataLiquidacaoBaixa;
    private contato.swing.ContatoDateTextField txtDataVencimentoBoleto;
    private contato.swing.ContatoDateTextField txtDataVencimentoDebitoConta;
    private contato.swing.ContatoDateTextField txtDataVencimentoSomenteTitulo;
    private contato.swing.ContatoDateTextField txtDataVencimentoTituloCredor;
    private contato.swing.ContatoTextField txtDescricao;
    private contato.swing.ContatoDoubleTextField txtTotalPagamentos;
    private contato.swing.ContatoDoubleTextField txtTotalRecebimentos;
    // End of variables declaration//GEN-END:variables
}
