package mentor.gui.frame.dadosbasicos.ticketfiscal;

import com.touchcomp.basementor.constants.enums.ConstEnumFormImprBI;
import com.touchcomp.basementor.constants.enums.EnumConstantsMentorSimNao;
import com.touchcomp.basementor.constants.enums.centroestoque.EnumConstCentroEstDisponibilidade;
import com.touchcomp.basementor.constants.enums.centroestoque.EnumConstCentroEstTipoPropTerc;
import com.touchcomp.basementor.constants.enums.sadoestoque.EnumConstSaldoEstTipoCarregQtdeVlr;
import com.touchcomp.basementor.constants.enums.sadoestoque.EnumConstSaldoEstTipoSaldo;
import com.touchcomp.basementor.constants.enums.sadoestoque.EnumConstSaldoEstTipoSaldoQtde;
import com.touchcomp.basementor.constants.enums.ticketfiscal.EnumConstTicketFiscalStatus;
import com.touchcomp.basementor.constants.enums.tiposistemastouch.EnumConstTipoSistema;
import com.touchcomp.basementor.model.impl.SaldoEstoqueGeral;
import com.touchcomp.basementor.model.vo.CentroEstoque;
import com.touchcomp.basementor.model.vo.ConjuntoTranspVeiculo;
import com.touchcomp.basementor.model.vo.ConjuntoTransportador;
import com.touchcomp.basementor.model.vo.Empresa;
import com.touchcomp.basementor.model.vo.GradeCor;
import com.touchcomp.basementor.model.vo.GradeItemPedido;
import com.touchcomp.basementor.model.vo.GradeItemTicketFiscal;
import com.touchcomp.basementor.model.vo.LoteFabricacao;
import com.touchcomp.basementor.model.vo.Motorista;
import com.touchcomp.basementor.model.vo.NaturezaOperacaoObservacaoFiscal;
import com.touchcomp.basementor.model.vo.NaturezaOperacaoTicketFiscal;
import com.touchcomp.basementor.model.vo.NotaFiscalPropria;
import com.touchcomp.basementor.model.vo.ObsFaturamento;
import com.touchcomp.basementor.model.vo.ObsTicketFiscal;
import com.touchcomp.basementor.model.vo.OpcoesTicketFiscalCliente;
import com.touchcomp.basementor.model.vo.OpcoesTicketFiscalClienteObsFaturamento;
import com.touchcomp.basementor.model.vo.OrdemServicoProdLinhaProd;
import com.touchcomp.basementor.model.vo.OrdemServicoProdSobEnc;
import com.touchcomp.basementor.model.vo.Pedido;
import com.touchcomp.basementor.model.vo.PedidoTicketFiscal;
import com.touchcomp.basementor.model.vo.Produto;
import com.touchcomp.basementor.model.vo.ProdutoGrade;
import com.touchcomp.basementor.model.vo.TicketFiscal;
import com.touchcomp.basementor.model.vo.Transportador;
import com.touchcomp.basementor.model.vo.UnidadeFatCliente;
import com.touchcomp.basementor.model.vo.Usuario;
import com.touchcomp.basementorexceptions.exceptions.ExceptionBase;
import com.touchcomp.basementorexceptions.exceptions.impl.builbusinessintelligence.ExceptionBuildBI;
import com.touchcomp.basementorexceptions.exceptions.impl.invaliddata.ExceptionInvalidData;
import com.touchcomp.basementorexceptions.exceptions.impl.ioexception.ExceptionIO;
import com.touchcomp.basementorexceptions.exceptions.impl.jaxb.ExceptionJaxb;
import com.touchcomp.basementorexceptions.exceptions.impl.objectnotfound.ExceptionObjNotFound;
import com.touchcomp.basementorexceptions.exceptions.impl.parse.ExceptionParseObject;
import com.touchcomp.basementorservice.components.obsfaturamento.CompOBSFaturamento;
import com.touchcomp.basementorservice.service.impl.buildbusinessintelligence.ServiceBuildBusinessIntelligenceImpl;
import com.touchcomp.basementorservice.service.impl.buildbusinessintelligence.model.DataOutputBI;
import com.touchcomp.basementorservice.service.impl.buildbusinessintelligence.model.DataParamsBIUser;
import com.touchcomp.basementorservice.service.impl.notafiscalpropria.SCompCriacaoNotaFiscalPropriaPorTicketFiscal;
import com.touchcomp.basementorservice.service.impl.ticketfiscal.SCompImportacaoArquivoTxtCriacaoTicketFiscal;
import com.touchcomp.basementorservice.service.interfaces.ServiceConjuntoTransportador;
import com.touchcomp.basementorservice.service.interfaces.ServiceSaldoEstoque;
import com.touchcomp.basementorspringcontext.ConfApplicationContext;
import com.touchcomp.basementorspringcontext.Context;
import com.touchcomp.basementortools.constants.EnumConstantsCriteria;
import com.touchcomp.basementortools.tools.date.ToolDate;
import com.touchcomp.basementortools.tools.file.ToolFile;
import com.touchcomp.basementortools.tools.formatter.ToolFormatter;
import com.touchcomp.basementortools.tools.hashmd5.ToolHashMD5;
import com.touchcomp.basementortools.tools.methods.ToolMethods;
import com.touchcomp.basementortools.tools.string.ToolString;
import com.touchcomp.basementorvalidator.entities.ValidGenericEntitiesImpl;
import com.touchcomp.basementorvalidator.entities.impl.ticketfiscal.ValidTicketFiscal;

import contato.exception.ContatoOpenToolsException;
import contato.util.ContatoOpenToolsUtilities;
import contato.util.contatofilechooser.ContatoFileChooserUtilities;

import java.awt.KeyboardFocusManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.File;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JOptionPane;
import javax.swing.KeyStroke;
import javax.swing.filechooser.FileFilter;

import mentor.dao.DAOFactory;
import mentor.exception.FrameDependenceException;
import mentor.gui.components.swing.entityfinder.AutoCompleteSearchEntityFrame;
import mentor.gui.components.swing.entityfinder.EntityChangedListener;
import mentor.gui.components.swing.entityfinder.especificos.produto.ProdutoSearchFrame;
import mentor.gui.components.swing.entityfinder.especificos.unidadefatcliente.UnidadeFatClienteSearchFrame;
import mentor.gui.controller.FixedLengthDocument;
import mentor.gui.controller.ManageComponents;
import mentor.gui.controller.MenuDispatcher;
import mentor.gui.controller.OptionMenuClass;
import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.BasePanel;
import mentor.gui.frame.dadosbasicos.naturezaoperacaoticketfiscal.NaturezaOperacaoTicketFiscalFrame;
import mentor.gui.frame.dadosbasicos.ticketfiscal.model.TicketFiscalGradeTicketFiscalColumnModel;
import mentor.gui.frame.dadosbasicos.ticketfiscal.model.TicketFiscalGradeTicketFiscalTableModel;
import mentor.gui.frame.dadosbasicos.ticketfiscal.model.TicketFiscalPedidoColumnModel;
import mentor.gui.frame.dadosbasicos.ticketfiscal.model.TicketFiscalPedidoTableModel;
import mentor.gui.frame.dadosbasicos.ticketfiscal.model.TicketFiscalPlacasAbertasColumnModel;
import mentor.gui.frame.dadosbasicos.ticketfiscal.model.TicketFiscalPlacasAbertasTableModel;
import mentor.gui.frame.fiscal.notafiscalpropria.NotaFiscalPropriaFrame;
import mentor.gui.frame.framework.finder.FinderFrame;
import mentor.gui.frame.framework.main.MainFrame;
import mentor.gui.model.LinkClass;
import mentor.gui.model.OptionMenu;
import mentor.service.Service;
import mentor.service.StaticObjects;
import mentor.utilities.lotefabricacao.LoteFabricacaoUtilities;

import mentorcore.dao.CoreBaseDAO;
import mentorcore.dao.CoreDAOFactory;
import mentorcore.exceptions.ExceptionNotFound;
import mentorcore.exceptions.ExceptionService;
import mentorcore.finder.BaseCriteria;
import mentorcore.finder.BaseFilter;
import mentorcore.service.CoreRequestContext;
import mentorcore.service.CoreServiceFactory;
import mentorcore.utilities.CoreUtilityFactory;
import mentorcore.utilities.impl.obsfaturamento.ObsFaturamentoUtilities;

public class TicketFiscalFrame extends BasePanel implements ItemListener, EntityChangedListener, FocusListener, OptionMenuClass, ActionListener, MouseListener {

    /**
     * Resolved once, when the frame is built; used only by
     * pesquisarPlacaCavaloConjuntoTransportador to find a transport set by plate and date.
     */
    private final ServiceConjuntoTransportador serviceConjuntoTransportador = Context.get(ServiceConjuntoTransportador.class);

    /**
     * Holds the loaded ticket's update timestamp. screenToCurrentObject builds a brand-new
     * TicketFiscal, so without this field the timestamp would be lost on save; clearScreen nulls
     * it so a new record does not inherit it.
     */
    private Timestamp dataAtualizacao;
    /**
     * The transport set has no widget of its own. It is set from the loaded ticket, from the set
     * finder or from the tractor plate lookup, is written back in screenToCurrentObject, and
     * limparConjuntoTransportador resets it together with the fields it filled.
     */
    private ConjuntoTransportador conjuntoTransportador;

    /**
     * The order matters: initComponents creates every widget, initFields then binds DAOs and
     * listeners to those widgets, and initTable replaces the placeholder table models. Calling
     * either init method first would dereference null fields.
     */
    public TicketFiscalFrame() {
        initComponents();
        initFields();
        initTable();
    }

    /**
     * Binds each search panel and combo to its DAO and filters, registers this frame as the
     * listener for combos, search panels, weight widgets and buttons, limits text lengths, and
     * hides sections according to the ticket-fiscal option set.
     */
    private void initFields() {
        // Only natures whose "ativo" flag equals SIM are offered in the combo; afterShow loads the
        // combo contents.
        cmbNaturezaOperacaoTicketFiscal.setCoreBaseDAO(CoreDAOFactory.getInstance().getDAONaturezaOperacaoTicketFiscal(), Arrays.asList(new BaseFilter("ativo", EnumConstantsCriteria.EQUAL, EnumConstantsMentorSimNao.SIM.value)));
        pnlUnidadeFaturamentoCliente.setBaseDAO(CoreDAOFactory.getInstance().getDAOUnidadeFatCliente());
        pnlNotaPropria.setBaseDAO(CoreDAOFactory.getInstance().getDAONotaFiscalPropria());
        pnlOSSobEncomenda.setBaseDAO(DAOFactory.getInstance().getOrdemServicoProdSobEncDAO());
        pnlOSLinhaProducao.setBaseDAO(DAOFactory.getInstance().getOrdemServicoProdLinhaProdDAO());
        // The carrier panel, both in its DAO binding and in the autocomplete restrictions below,
        // is limited to carriers whose "ativo" flag equals SIM, and it displays the person's name.
        pnlTransportador.setBaseDAO(CoreDAOFactory.getInstance().getDAOTransportador(), ToolMethods.toList(new Object[]{new BaseFilter("ativo", EnumConstantsCriteria.EQUAL, EnumConstantsMentorSimNao.SIM.getValue())}));
        pnlTransportador.buildRestrictions(CoreDAOFactory.getInstance().getDAOTransportador(), new String[]{"pessoa.nome"}, "identificador", 2, ToolMethods.toList(new Object[]{new BaseFilter("ativo", EnumConstantsCriteria.EQUAL, EnumConstantsMentorSimNao.SIM.getValue())}));
        pnlMotorista.setBaseDAO(CoreDAOFactory.getInstance().getDAOMotorista());
        pnlMotorista.build(CoreDAOFactory.getInstance().getDAOMotorista(), new String[]{"pessoa.nome"}, "identificador", 2);

        pnlProduto.setBaseDAO(CoreDAOFactory.getInstance().getDAOProduto());
        // Stock centers are filtered by the company logged in when the frame is built; the filter
        // value is read once here, not at each search.
        pnlCentroEstoque.setBaseDAO(CoreDAOFactory.getInstance().getDAOCentroEstoque(), Arrays.asList(new BaseFilter("empresa", EnumConstantsCriteria.EQUAL, StaticObjects.getLogedEmpresa())));
        pnlCentroEstoque.build(CoreDAOFactory.getInstance().getDAOCentroEstoque(), new String[]{"descricao"}, "identificador", 2);

        // All three combos report to itemStateChanged, which tells them apart by event source.
        cmbNaturezaOperacaoTicketFiscal.addItemListener(this);
        cmbGradeCor.addItemListener(this);
        cmbLoteFabricacao.addItemListener(this);

        pnlProduto.addEntityChangedListener(this);
        pnlUnidadeFaturamentoCliente.addEntityChangedListener(this);
        pnlCentroEstoque.addEntityChangedListener(this);

        // Each scale widget reports twice: focus leaving its text field goes to focusLost, and a
        // release on its read button goes to mouseReleased. Both paths recompute the net weight.
        txtPesoTara.getTxtPeso().addFocusListener(this);
        txtPesoTara.getBtnPeso().addMouseListener(this);
        txtPesoEstimado.addFocusListener(this);
        txtPesoTotal.getTxtPeso().addFocusListener(this);
        txtPesoTotal.getBtnPeso().addMouseListener(this);
        btnImpressaoTicketFiscal.addActionListener(this);
        btnImpressaoTicketFiscalAbertura.addActionListener(this);
        txtDataFechamento.addFocusListener(this);
        btnPesquisarPedido.addActionListener(this);
        btnRemoverPedido.addActionListener(this);
        // Toggling the checkbox reaches actionPerformed, which calls habilitarDesabilitar(true),
        // so leaving manual mode zeroes both weights.
        chkInformarPesoTaraTotalManualmente.addActionListener(this);
        txtIdentificadorPedido.addFocusListener(this);

        btnPesquisarConjuntoTransportador.addActionListener(this);
        txtPlacaCavalo.addFocusListener(this);

        btnImpressaoTicketFiscal.setDontController();
        btnImpressaoTicketFiscalAbertura.setDontController();

        txtPlacaTicketFiscal.setDontController();
        // getFocusTraversalKeys returns an unmodifiable set, so a copy is made, plain Tab is
        // added, and the copy is installed. This makes sure Tab moves focus out of the plate
        // search field.
        Set conj = new HashSet(txtPlacaTicketFiscal.getFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS));
        conj.add(KeyStroke.getKeyStroke(KeyEvent.VK_TAB, 0));
        txtPlacaTicketFiscal.setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, conj);

        txtPlacaCavalo.putClientProperty("ACCESS", 1);
        // The tractor plate field, like the trailer field below, accepts at most 7 characters, the
        // same length pesquisarPlacaTicketFiscal requires for the lookup plate.
        txtPlacaCavalo.setDocument(new FixedLengthDocument(7));

        txtPlacaCarreta.putClientProperty("ACCESS", 1);
        txtPlacaCarreta.setDocument(new FixedLengthDocument(7));

        txtObservacoes.putClientProperty("ACCESS", 1);
        // The general observations text is capped at 5000 characters by its document.
        txtObservacoes.setDocument(new FixedLengthDocument(5000));

        // The cancel-reason label and field are tied to the Cancelado radio's visibility control,
        // so they follow that status.
        rdbCancelado.addComponentToControlVisibility(lblMotivoCancelamento, true);
        rdbCancelado.addComponentToControlVisibility(txtMotivoCancelamento, true);

        // The linked invoice is only displayed here; gerarNotaFiscal refuses to run when a ticket
        // already has one.
        pnlNotaPropria.setReadOnly();
        // The manual-weight reason stays hidden until habilitarDesabilitar or a loaded ticket with
        // manual weights shows it.
        lblMotivo.setVisible(false);
        txtMotivo.setVisible(false);

        // When the options say orders are not informed, the whole order panel is hidden;
        // preencherGradeCor also uses this option to decide where grade colors come from.
        if (isEquals(StaticObjects.getOpcoesTicketFiscal().getInformarPedido(), EnumConstantsMentorSimNao.NAO.value)) {
            pnlPedidoSaldo.setVisible(false);
        }
        if (isEquals(StaticObjects.getOpcoesTicketFiscal().getInformarConjuntoTransportador(), EnumConstantsMentorSimNao.NAO.value)) {
            btnPesquisarConjuntoTransportador.setVisible(false);
        }
        // When tare and total entry is enabled by option, the manual checkbox is hidden;
        // habilitarDesabilitar can still switch to manual mode through the option pair it checks.
        if (isEquals(StaticObjects.getOpcoesTicketFiscal().getHabilitadoPesoTaraTotal(), EnumConstantsMentorSimNao.SIM.value)) {

            chkInformarPesoTaraTotalManualmente.setVisible(false);
            txtMotivo.setVisible(false);
        }
        // The estimated weight and estimated net weight fields are hidden together when the option
        // turns them off; calcularPesoLiquido still runs on focus events.
        if (isEquals(StaticObjects.getOpcoesTicketFiscal().getHabPesoEstimadoLiquidoEst(), EnumConstantsMentorSimNao.NAO.value)) {
            lblPesoEstimado.setVisible(false);
            txtPesoEstimado.setVisible(false);
            lblPesoLiquido.setVisible(false);
            txtPesoLiquidoEstimado.setVisible(false);
        }

        // The code is never typed; screenToCurrentObject recomputes it through getCodigoMD5 on
        // every rebuild.
        txtCodigoMD5.setEnabled(false);
        txtCodigoMD5.setReadOnly();

        // The user panel is read-only and is filled by newAction with the logged user or by a
        // loaded ticket.
        pnlUsuario.setBaseDAO(CoreDAOFactory.getInstance().getDAOUsuario());
        pnlUsuario.setReadOnly();
    }

    /**
     * Replaces the placeholder models from initComponents. Open-ticket rows are TicketFiscal
     * objects, grade rows are HashMaps keyed "GRADE" (a GradeItemTicketFiscal) and "SALDO" (a
     * Double), and order rows are PedidoTicketFiscal objects.
     */
    private void initTable() {
        tblPlacasTicketFiscalAberto.setModel(new TicketFiscalPlacasAbertasTableModel(new ArrayList()));
        tblPlacasTicketFiscalAberto.setColumnModel(new TicketFiscalPlacasAbertasColumnModel());
        tblPlacasTicketFiscalAberto.setDontController();
        tblPlacasTicketFiscalAberto.addMouseListener(
                new MouseAdapter() {

                    @Override
                    public void mouseClicked(MouseEvent e) {
                        // A double-click loads the selected open ticket and prepares it for
                        // closing through preencherTicketFiscal.
                        if (e.getClickCount() == 2) {
                            TicketFiscal vo = (TicketFiscal) tblPlacasTicketFiscalAberto.getSelectedObject();
                            preencherTicketFiscal(vo);
                        }
                    }
                });

        tblGradeItemTicketFiscal.setModel(new TicketFiscalGradeTicketFiscalTableModel(new ArrayList()));
        tblGradeItemTicketFiscal.setColumnModel(new TicketFiscalGradeTicketFiscalColumnModel());
        tblGradeItemTicketFiscal.setReadWrite();

        tblPedido.setModel(new TicketFiscalPedidoTableModel(new ArrayList()));
        tblPedido.setColumnModel(new TicketFiscalPedidoColumnModel());
        tblPedido.setReadWrite();

    }

    /**
     * Loads a ticket and puts the screen into closing mode: status Fechado, closing date now if it
     * is empty, focus on the total weight, refreshed order balances, a rebuilt grade row, weight
     * fields without clearing them, and the nature combo locked when the ticket is numbered.
     * editAction runs the same sequence after its status check.
     */
    private void preencherTicketFiscal(TicketFiscal vo) {
        setCurrentObject(vo);
        callCurrentObjectToScreen();
        ManageComponents.manageComponentsState(MainFrame.getInstance().getBodyPanel(), 1, 1);
        rdbFechado.setSelected(true);
        if (txtDataFechamento.getCurrentDate() == null) {
            txtDataFechamento.setCurrentDate(new Date());
        }
        txtPesoTotal.requestFocus();
        // Balances must be refreshed before the grade row is rebuilt, because
        // preencherGradeTicketFiscal ends by spreading the net weight over the order rows and
        // needs the fresh saldos.
        atualizarSaldoPedido();
        preencherGradeTicketFiscal();
        // False keeps the loaded tare weight; true would zero both weights when manual mode is
        // off.
        habilitarDesabilitar(false);

        habilitarDesabilitarNaturezaOperacao(vo);

    }

    /**
     * Required by EntityChangedListener; the search panels report through objectFindChanged
     * instead.
     */
    @Override
    public void objectChanged(Object change, Object source) {

    }

    /**
     * Builds the widget tree with GridBagLayout: the plate search bar and print buttons on top,
     * the open-ticket list at the left, identifier, status radios, cancel reason, date and company
     * in a row, and a tabbed area for opening/closing data, observations and other links.
     */
    private void initComponents() {

        Status = new contato.swing.ContatoButtonGroup();
        lblPlacasTicketFiscalAberto = new contato.swing.ContatoLabel();
        jScrollPane1 = new javax.swing.JScrollPane();
        tblPlacasTicketFiscalAberto = new contato.swing.ContatoTable();
        lblIdentificador = new contato.swing.ContatoLabel();
        txtIdentificador = new mentor.gui.components.swing.IdentificadorTextField();
        rdbAberto = new contato.swing.ContatoRadioButton();
        rdbFechado = new contato.swing.ContatoRadioButton();
        rdbCancelado = new contato.swing.ContatoRadioButton();
        txtDataCadastro = new mentor.gui.components.swing.DataCadastroTextField();
        txtEmpresa = new mentor.gui.components.swing.EmpresaTextField();
        contatoTabbedPane3 = new contato.swing.ContatoTabbedPane();
        pnlAbertura = new contato.swing.ContatoPanel();
        pnlUnidadeFaturamentoCliente = new UnidadeFatClienteSearchFrame();
        contatoPanel1 = new contato.swing.ContatoPanel();
        lblSerie = new contato.swing.ContatoLabel();
        txtSerie = new contato.swing.ContatoTextField();
        lblNumero = new contato.swing.ContatoLabel();
        txtNumero = new contato.swing.ContatoIntegerTextField();
        lblDataAbertura = new contato.swing.ContatoLabel();
        txtDataAbertura = new contato.swing.ContatoDateTimeTextField();
        lblDataFechamento = new contato.swing.ContatoLabel();
        txtDataFechamento = new contato.swing.ContatoDateTimeTextField();
        lblDataFechamento1 = new contato.swing.ContatoLabel();
        txtCodigoMD5 = new contato.swing.ContatoTextField();
        contatoPanel2 = new contato.swing.ContatoPanel();
        lblPesoTara = new contato.swing.ContatoLabel();
        txtPesoTara = new mentor.gui.components.swing.contatoleitorbalanca.ContatoLeitorBalanca();
        lblPesoEstimado = new contato.swing.ContatoLabel();
        txtPesoEstimado = new contato.swing.ContatoDoubleTextField(3);
        lblPesoLiquido = new contato.swing.ContatoLabel();
        txtPesoLiquidoEstimado = new contato.swing.ContatoDoubleTextField(3);
        lblPesoTotal = new contato.swing.ContatoLabel();
        txtPesoTotal = new mentor.gui.components.swing.contatoleitorbalanca.ContatoLeitorBalanca();
        lblPesoLiquido1 = new contato.swing.ContatoLabel();
        txtPesoLiquidoTotal = new contato.swing.ContatoDoubleTextField(3);
        chkInformarPesoTaraTotalManualmente = new contato.swing.ContatoCheckBox();
        txtMotivo = new contato.swing.ContatoTextField();
        lblMotivo = new contato.swing.ContatoLabel();
        contatoPanel3 = new contato.swing.ContatoPanel();
        lblPlacaCarreta = new contato.swing.ContatoLabel();
        txtPlacaCarreta = new contato.swing.ContatoTextField();
        lblPlacaCavalo = new contato.swing.ContatoLabel();
        txtPlacaCavalo = new contato.swing.ContatoTextField();
        pnlTransportador = new AutoCompleteSearchEntityFrame();
        btnPesquisarConjuntoTransportador = new contato.swing.ContatoButton();
        pnlProduto = new ProdutoSearchFrame();
        contatoPanel4 = new contato.swing.ContatoPanel();
        lblGradeCor = new contato.swing.ContatoLabel();
        cmbGradeCor = new mentor.gui.components.swing.mentorcombobox.MentorComboBox();
        lblLoteFabricacao = new contato.swing.ContatoLabel();
        cmbLoteFabricacao = new mentor.gui.components.swing.mentorcombobox.MentorComboBox();
        jScrollPane4 = new javax.swing.JScrollPane();
        tblGradeItemTicketFiscal = new contato.swing.ContatoTable();
        pnlMotorista = new AutoCompleteSearchEntityFrame();
        pnlPedidoSaldo = new contato.swing.ContatoPanel();
        jScrollPane2 = new javax.swing.JScrollPane();
        tblPedido = new contato.swing.ContatoTable();
        contatoPanel7 = new contato.swing.ContatoPanel();
        btnRemoverPedido = new contato.swing.ContatoButton();
        btnPesquisarPedido = new contato.swing.ContatoButton();
        txtIdentificadorPedido = new contato.swing.ContatoLongTextField();
        contatoLabel1 = new contato.swing.ContatoLabel();
        pnlCentroEstoque = new AutoCompleteSearchEntityFrame();
        contatoPanel8 = new contato.swing.ContatoPanel();
        lblNaturezaOperacaoTicketFiscal = new contato.swing.ContatoLabel();
        cmbNaturezaOperacaoTicketFiscal = new mentor.gui.components.swing.mentorcombobox.MentorComboBox();
        pnlUsuario = new AutoCompleteSearchEntityFrame();
        pnlObservacoes = new contato.swing.ContatoPanel();
        contatoTabbedPane2 = new contato.swing.ContatoTabbedPane();
        pnlObservacoesTicketFiscal = new contato.swing.ContatoPanel();
        obsTicketFiscalFrame = new ObsTicketFiscalFrame();
        pnlObservacoesGerais = new contato.swing.ContatoPanel();
        jScrollPane3 = new javax.swing.JScrollPane();
        txtObservacoes = new contato.swing.ContatoTextArea();
        contatoPanel6 = new contato.swing.ContatoPanel();
        pnlNotaPropria = new AutoCompleteSearchEntityFrame();
        pnlOSSobEncomenda = new AutoCompleteSearchEntityFrame();
        pnlOSLinhaProducao = new AutoCompleteSearchEntityFrame();
        lblNumeroControle = new contato.swing.ContatoLabel();
        txtNumeroControle = new contato.swing.ContatoIntegerTextField();
        txtMotivoCancelamento = new contato.swing.ContatoTextField();
        lblMotivoCancelamento = new contato.swing.ContatoLabel();
        contatoPanel5 = new contato.swing.ContatoPanel();
        txtPlacaTicketFiscal = new contato.swing.ContatoTextField();
        lblPlacaTicketFiscal = new contato.swing.ContatoLabel();
        btnImpressaoTicketFiscal = new contato.swing.ContatoButton();
        btnImpressaoTicketFiscalAbertura = new contato.swing.ContatoButton();

        setLayout(new java.awt.GridBagLayout());

        lblPlacasTicketFiscalAberto.setText("Placas com Ticket Fiscal em Aberto");
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.PAGE_START;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 0, 0);
        add(lblPlacasTicketFiscalAberto, gridBagConstraints);

        jScrollPane1.setMinimumSize(new java.awt.Dimension(200, 27));
        jScrollPane1.setPreferredSize(new java.awt.Dimension(200, 275));

        // The placeholder model set here is replaced by initTable; the same holds for the grade
        // and order tables.
        tblPlacasTicketFiscalAberto.setModel(new javax.swing.table.DefaultTableModel(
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
        jScrollPane1.setViewportView(tblPlacasTicketFiscalAberto);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.VERTICAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 5, 0);
        add(jScrollPane1, gridBagConstraints);

        lblIdentificador.setText("Identificador");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 0, 0);
        add(lblIdentificador, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
        add(txtIdentificador, gridBagConstraints);

        // The three status radios share one button group, so exactly one status is selected at a
        // time; they are read-only and are set only by code.
        Status.add(rdbAberto);
        rdbAberto.setText("Aberto");
        rdbAberto.setReadOnly();
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
        add(rdbAberto, gridBagConstraints);

        Status.add(rdbFechado);
        rdbFechado.setText("Fechado");
        rdbFechado.setReadOnly();
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
        add(rdbFechado, gridBagConstraints);

        Status.add(rdbCancelado);
        rdbCancelado.setText("Cancelado");
        rdbCancelado.setReadOnly();
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
        add(rdbCancelado, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(0, 50, 0, 0);
        add(txtDataCadastro, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 7;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
        add(txtEmpresa, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 0, 0);
        pnlAbertura.add(pnlUnidadeFaturamentoCliente, gridBagConstraints);

        lblSerie.setText("Série");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 0, 0);
        contatoPanel1.add(lblSerie, gridBagConstraints);

        txtSerie.setMinimumSize(new java.awt.Dimension(70, 25));
        txtSerie.setPreferredSize(new java.awt.Dimension(70, 25));
        txtSerie.setReadOnly();
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
        contatoPanel1.add(txtSerie, gridBagConstraints);

        lblNumero.setText("Número");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 0, 0);
        contatoPanel1.add(lblNumero, gridBagConstraints);

        txtNumero.setReadOnly();
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
        contatoPanel1.add(txtNumero, gridBagConstraints);

        lblDataAbertura.setText("Data de Abertura");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 0, 0);
        contatoPanel1.add(lblDataAbertura, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
        contatoPanel1.add(txtDataAbertura, gridBagConstraints);

        lblDataFechamento.setText("Data de Fechamento");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 0, 0);
        contatoPanel1.add(lblDataFechamento, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
        contatoPanel1.add(txtDataFechamento, gridBagConstraints);

        lblDataFechamento1.setText("Codigo MD5");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 0, 0);
        contatoPanel1.add(lblDataFechamento1, gridBagConstraints);

        txtCodigoMD5.setMinimumSize(new java.awt.Dimension(350, 25));
        txtCodigoMD5.setPreferredSize(new java.awt.Dimension(350, 25));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
        contatoPanel1.add(txtCodigoMD5, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        pnlAbertura.add(contatoPanel1, gridBagConstraints);

        lblPesoTara.setText("Peso da Tara");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 0, 0);
        contatoPanel2.add(lblPesoTara, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
        contatoPanel2.add(txtPesoTara, gridBagConstraints);

        lblPesoEstimado.setText("Peso Estimado");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 0, 0);
        contatoPanel2.add(lblPesoEstimado, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
        contatoPanel2.add(txtPesoEstimado, gridBagConstraints);

        lblPesoLiquido.setText("Peso Líquido Estimado");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 0, 0);
        contatoPanel2.add(lblPesoLiquido, gridBagConstraints);

        txtPesoLiquidoEstimado.setReadOnly();
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
        contatoPanel2.add(txtPesoLiquidoEstimado, gridBagConstraints);

        lblPesoTotal.setText("Peso Total");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 0, 0);
        contatoPanel2.add(lblPesoTotal, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
        contatoPanel2.add(txtPesoTotal, gridBagConstraints);

        lblPesoLiquido1.setText("Peso Líquido Total (Real)");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 0, 0);
        contatoPanel2.add(lblPesoLiquido1, gridBagConstraints);

        txtPesoLiquidoTotal.setReadOnly();
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
        contatoPanel2.add(txtPesoLiquidoTotal, gridBagConstraints);

        chkInformarPesoTaraTotalManualmente.setText("Informar Manual Peso Tara e Total");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(0, 10, 0, 0);
        contatoPanel2.add(chkInformarPesoTaraTotalManualmente, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
        contatoPanel2.add(txtMotivo, gridBagConstraints);

        lblMotivo.setText("Motivo");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 0, 0);
        contatoPanel2.add(lblMotivo, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        pnlAbertura.add(contatoPanel2, gridBagConstraints);

        lblPlacaCarreta.setText("Placa da Carreta");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 0, 0);
        contatoPanel3.add(lblPlacaCarreta, gridBagConstraints);

        txtPlacaCarreta.setMinimumSize(new java.awt.Dimension(110, 18));
        txtPlacaCarreta.setPreferredSize(new java.awt.Dimension(110, 18));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
        contatoPanel3.add(txtPlacaCarreta, gridBagConstraints);

        lblPlacaCavalo.setText("Placa do Cavalo");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 0, 0);
        contatoPanel3.add(lblPlacaCavalo, gridBagConstraints);

        txtPlacaCavalo.setMinimumSize(new java.awt.Dimension(110, 18));
        txtPlacaCavalo.setPreferredSize(new java.awt.Dimension(110, 18));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
        contatoPanel3.add(txtPlacaCavalo, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.insets = new java.awt.Insets(3, 5, 0, 0);
        contatoPanel3.add(pnlTransportador, gridBagConstraints);

        btnPesquisarConjuntoTransportador.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/find.png"))); // NOI18N
        btnPesquisarConjuntoTransportador.setText("Pesquisar");
        btnPesquisarConjuntoTransportador.setMaximumSize(new java.awt.Dimension(120, 25));
        btnPesquisarConjuntoTransportador.setMinimumSize(new java.awt.Dimension(120, 25));
        btnPesquisarConjuntoTransportador.setPreferredSize(new java.awt.Dimension(120, 25));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
        contatoPanel3.add(btnPesquisarConjuntoTransportador, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        pnlAbertura.add(contatoPanel3, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 0, 0);
        pnlAbertura.add(pnlProduto, gridBagConstraints);

        lblGradeCor.setText("Grade Cor");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 0, 0);
        contatoPanel4.add(lblGradeCor, gridBagConstraints);

        cmbGradeCor.setMinimumSize(new java.awt.Dimension(300, 25));
        cmbGradeCor.setPreferredSize(new java.awt.Dimension(300, 25));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
        contatoPanel4.add(cmbGradeCor, gridBagConstraints);

        lblLoteFabricacao.setText("Lote de Fabricação");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 0, 0);
        contatoPanel4.add(lblLoteFabricacao, gridBagConstraints);

        cmbLoteFabricacao.setMinimumSize(new java.awt.Dimension(300, 25));
        cmbLoteFabricacao.setPreferredSize(new java.awt.Dimension(300, 25));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
        contatoPanel4.add(cmbLoteFabricacao, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(5, 0, 0, 0);
        pnlAbertura.add(contatoPanel4, gridBagConstraints);

        jScrollPane4.setMinimumSize(new java.awt.Dimension(452, 402));

        tblGradeItemTicketFiscal.setModel(new javax.swing.table.DefaultTableModel(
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
        jScrollPane4.setViewportView(tblGradeItemTicketFiscal);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 15;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 5, 5);
        pnlAbertura.add(jScrollPane4, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 0, 0);
        pnlAbertura.add(pnlMotorista, gridBagConstraints);

        pnlPedidoSaldo.setBorder(javax.swing.BorderFactory.createTitledBorder("Pedido"));

        jScrollPane2.setMinimumSize(new java.awt.Dimension(850, 150));
        jScrollPane2.setName(""); // NOI18N
        jScrollPane2.setPreferredSize(new java.awt.Dimension(850, 150));

        tblPedido.setModel(new javax.swing.table.DefaultTableModel(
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
        jScrollPane2.setViewportView(tblPedido);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridheight = 4;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        pnlPedidoSaldo.add(jScrollPane2, gridBagConstraints);

        btnRemoverPedido.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/delete.png"))); // NOI18N
        btnRemoverPedido.setText("Remover");
        btnRemoverPedido.setMinimumSize(new java.awt.Dimension(120, 25));
        btnRemoverPedido.setPreferredSize(new java.awt.Dimension(120, 25));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
        contatoPanel7.add(btnRemoverPedido, gridBagConstraints);

        btnPesquisarPedido.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/find.png"))); // NOI18N
        btnPesquisarPedido.setText("Pesquisar");
        btnPesquisarPedido.setMinimumSize(new java.awt.Dimension(120, 25));
        btnPesquisarPedido.setPreferredSize(new java.awt.Dimension(120, 25));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
        contatoPanel7.add(btnPesquisarPedido, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.insets = new java.awt.Insets(0, 3, 0, 0);
        contatoPanel7.add(txtIdentificadorPedido, gridBagConstraints);

        contatoLabel1.setText("Id. Pedido");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        contatoPanel7.add(contatoLabel1, gridBagConstraints);

        pnlPedidoSaldo.add(contatoPanel7, new java.awt.GridBagConstraints());

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 0, 0);
        pnlAbertura.add(pnlPedidoSaldo, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 0, 0);
        pnlAbertura.add(pnlCentroEstoque, gridBagConstraints);

        lblNaturezaOperacaoTicketFiscal.setText("Natureza de Operação do Ticket Fiscal");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 0, 0);
        contatoPanel8.add(lblNaturezaOperacaoTicketFiscal, gridBagConstraints);

        cmbNaturezaOperacaoTicketFiscal.setMinimumSize(new java.awt.Dimension(450, 25));
        cmbNaturezaOperacaoTicketFiscal.setPreferredSize(new java.awt.Dimension(450, 25));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
        contatoPanel8.add(cmbNaturezaOperacaoTicketFiscal, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(3, 7, 0, 0);
        contatoPanel8.add(pnlUsuario, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        pnlAbertura.add(contatoPanel8, gridBagConstraints);

        // The first tab holds every field used to open and close a ticket, stacked by gridy:
        // nature and user, customer unit, series and dates, order panel, weights, vehicle, driver,
        // product, stock center, grade and lot, and the grade table.
        contatoTabbedPane3.addTab("Abertura/Fechamento", pnlAbertura);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(5, 0, 5, 5);
        pnlObservacoesTicketFiscal.add(obsTicketFiscalFrame, gridBagConstraints);

        contatoTabbedPane2.addTab("Observações do Ticket Fiscal", pnlObservacoesTicketFiscal);

        txtObservacoes.setColumns(20);
        txtObservacoes.setRows(5);
        jScrollPane3.setViewportView(txtObservacoes);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 5, 5);
        pnlObservacoesGerais.add(jScrollPane3, gridBagConstraints);

        contatoTabbedPane2.addTab("Observações Gerais", pnlObservacoesGerais);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 5, 5);
        pnlObservacoes.add(contatoTabbedPane2, gridBagConstraints);

        contatoTabbedPane3.addTab("Observações", pnlObservacoes);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 22;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 0, 0);
        contatoPanel6.add(pnlNotaPropria, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 0, 0);
        contatoPanel6.add(pnlOSSobEncomenda, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 0, 0);
        contatoPanel6.add(pnlOSLinhaProducao, gridBagConstraints);

        lblNumeroControle.setText("Número de Controle");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 0, 0);
        contatoPanel6.add(lblNumeroControle, gridBagConstraints);

        txtNumeroControle.setMinimumSize(new java.awt.Dimension(120, 25));
        txtNumeroControle.setPreferredSize(new java.awt.Dimension(120, 25));
        txtNumeroControle.setReadOnly();
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
        contatoPanel6.add(txtNumeroControle, gridBagConstraints);

        // The "Outros" tab shows the linked invoice, the two production order links and the
        // read-only control number.
        contatoTabbedPane3.addTab("Outros", contatoPanel6);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.gridwidth = 7;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 5, 5);
        add(contatoTabbedPane3, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
        add(txtMotivoCancelamento, gridBagConstraints);

        lblMotivoCancelamento.setText("Motivo do Cancelamento");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 0, 0);
        add(lblMotivoCancelamento, gridBagConstraints);

        // Every key release is forwarded, but pesquisarPlacaTicketFiscal ignores all keys except
        // Enter.
        txtPlacaTicketFiscal.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyReleased(java.awt.event.KeyEvent evt) {
                txtPlacaTicketFiscalKeyReleased(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        contatoPanel5.add(txtPlacaTicketFiscal, gridBagConstraints);

        lblPlacaTicketFiscal.setText("Placa");
        lblPlacaTicketFiscal.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.insets = new java.awt.Insets(5, 0, 0, 0);
        contatoPanel5.add(lblPlacaTicketFiscal, gridBagConstraints);

        btnImpressaoTicketFiscal.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/print.png"))); // NOI18N
        btnImpressaoTicketFiscal.setText("Impressão do Ticket Fiscal");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
        contatoPanel5.add(btnImpressaoTicketFiscal, gridBagConstraints);

        btnImpressaoTicketFiscalAbertura.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/print.png"))); // NOI18N
        btnImpressaoTicketFiscalAbertura.setText("Impressão do Ticket Fiscal Abertura");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
        contatoPanel5.add(btnImpressaoTicketFiscalAbertura, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 8;
        add(contatoPanel5, gridBagConstraints);
    }

    private void txtPlacaTicketFiscalKeyReleased(java.awt.event.KeyEvent evt) {
        pesquisarPlacaTicketFiscal(evt.getKeyCode());
    }

    /**
     * Copies a stored ticket into the widgets. Dependent combos are filled in a set order because
     * their models are built from values set just before them.
     */
    @Override
    public void currentObjectToScreen() {
        TicketFiscal vo = (TicketFiscal) currentObject;
        if (vo != null) {
            txtIdentificador.setLong(vo.getIdentificador());
            txtEmpresa.setEmpresa(vo.getEmpresa());
            txtDataCadastro.setCurrentDate(vo.getDataCadastro());
            dataAtualizacao = vo.getDataAtualizacao();
            // Any status other than ABERTO or FECHADA is shown as Cancelado.
            if (vo.getStatus().equals(EnumConstTicketFiscalStatus.ABERTO.value)) {
                rdbAberto.setSelected(true);
            } else if (vo.getStatus().equals(EnumConstTicketFiscalStatus.FECHADA.value)) {
                rdbFechado.setSelected(true);
            } else {
                rdbCancelado.setSelected(true);
            }
            txtMotivoCancelamento.setText(vo.getMotivoCancelamento());
            cmbNaturezaOperacaoTicketFiscal.setSelectedItem(vo.getNaturezaOperacaoTicketFiscal());
            txtSerie.setText(vo.getSerie());
            txtNumero.setInteger(vo.getNumero());
            txtDataAbertura.setCurrentDate(vo.getDataAbertura());
            pnlUnidadeFaturamentoCliente.setAndShowCurrentObject(vo.getUnidadeFatCliente());
            tblPedido.addRows(vo.getPedidoTicketFiscal(), false);
            chkInformarPesoTaraTotalManualmente.setSelectedFlag(vo.getInfManualPeso());
            // Manual-weight tickets reveal the reason field; the field is not hidden here for
            // other tickets, so it keeps whatever visibility it had before.
            if (chkInformarPesoTaraTotalManualmente.isSelected()) {
                lblMotivo.setVisible(true);
                txtMotivo.setVisible(true);
            }
            txtMotivo.setText(vo.getMotivoManualPeso());
            txtPesoTara.setPeso(vo.getPesoVeiculo());
            txtPesoEstimado.setDouble(vo.getPesoEstimado());
            txtPesoLiquidoEstimado.setDouble(vo.getPesoLiquidoEstimado());
            // The transport set is kept in the field, not on screen, so that screenToCurrentObject
            // can write it back unchanged.
            conjuntoTransportador = vo.getConjuntoTransportador();
            txtPlacaCavalo.setText(vo.getPlaca());
            txtPlacaCarreta.setText(vo.getPlacaCarreta());
            pnlTransportador.setAndShowCurrentObject(vo.getTransportador());
            pnlMotorista.setAndShowCurrentObject(vo.getMotorista());
            txtDataFechamento.setCurrentDate(vo.getDataFechamento());
            txtPesoTotal.setPeso(vo.getPesoTotal());
            txtPesoLiquidoTotal.setDouble(vo.getPesoLiquidoTotal());
            pnlProduto.setAndShowCurrentObject(vo.getProduto());
            // The color combo model is rebuilt from the product just shown before the stored color
            // is selected; otherwise the stored color would not be among the items.
            preencherGradeCor();
            cmbGradeCor.setSelectedItem(vo.getGradeCor());
            pnlCentroEstoque.setAndShowCurrentObject(vo.getCentroEstoque());
            // Lots are looked up after the product, color and stock center are set, because
            // preencherLoteFabricacao queries stock balances with those values.
            preencherLoteFabricacao();
            cmbLoteFabricacao.setSelectedItem(vo.getLoteFabricacao());
            // Only the first stored grade item is shown, paired with its current balance; the
            // balance is taken as of now, not as of the closing date.
            if (vo.getGradeItemTicketFiscal() != null && !vo.getGradeItemTicketFiscal().isEmpty()) {
                List<HashMap> list = new ArrayList();
                HashMap h = new HashMap();
                h.put("GRADE", vo.getGradeItemTicketFiscal().get(0));
                h.put("SALDO", pesquisarSaldo(vo.getEmpresa(), vo.getProduto(), vo.getGradeCor(), vo.getLoteFabricacao(), vo.getCentroEstoque(), new Date()));
                list.add(h);
                tblGradeItemTicketFiscal.addRows(list, false);
            }
            // The ticket's own observation list is loaded and the navigator is moved to its first
            // entry.
            obsTicketFiscalFrame.setList(vo.getObsTicketFiscal());
            obsTicketFiscalFrame.first();
            txtObservacoes.setText(vo.getObservacoes());
            pnlNotaPropria.setAndShowCurrentObject(vo.getNotaFiscalPropria());

            txtCodigoMD5.setText(vo.getCodigoMD5());

            pnlUsuario.setAndShowCurrentObject(vo.getUsuario());
            pnlOSSobEncomenda.setAndShowCurrentObject(vo.getOsSobEncomenda());
            pnlOSLinhaProducao.setAndShowCurrentObject(vo.getOsLinhaProducao());
            txtNumeroControle.setInteger(vo.getNumeroControle());
        }
    }

    /**
     * Builds a new TicketFiscal from the widgets and replaces currentObject with it, so any value
     * not copied here is dropped on save; that is why dataAtualizacao and conjuntoTransportador
     * are kept in fields.
     */
    @Override
    public void screenToCurrentObject() {
        TicketFiscal vo = new TicketFiscal();
        vo.setIdentificador(txtIdentificador.getLong());
        vo.setEmpresa(txtEmpresa.getEmpresa());
        vo.setDataCadastro(txtDataCadastro.getCurrentDate());
        vo.setDataAtualizacao(dataAtualizacao);
        if (rdbAberto.isSelected()) {
            vo.setStatus(EnumConstTicketFiscalStatus.ABERTO.value);
        } else if (rdbFechado.isSelected()) {
            vo.setStatus(EnumConstTicketFiscalStatus.FECHADA.value);
        } else {
            vo.setStatus(EnumConstTicketFiscalStatus.CANCELADO.value);
        }
        vo.setMotivoCancelamento(txtMotivoCancelamento.getText());
        vo.setNaturezaOperacaoTicketFiscal((NaturezaOperacaoTicketFiscal) cmbNaturezaOperacaoTicketFiscal.getSelectedItem());
        vo.setSerie(txtSerie.getText());
        vo.setNumero(txtNumero.getInteger());
        vo.setDataAbertura(txtDataAbertura.getCurrentDate());
        vo.setUnidadeFatCliente((UnidadeFatCliente) pnlUnidadeFaturamentoCliente.getCurrentObject());
        vo.setPesoVeiculo(txtPesoTara.getPeso());
        vo.setPesoEstimado(txtPesoEstimado.getDouble());
        vo.setPesoLiquidoEstimado(txtPesoLiquidoEstimado.getDouble());
        vo.setConjuntoTransportador(conjuntoTransportador);
        vo.setPlaca(txtPlacaCavalo.getText());
        vo.setPlacaCarreta(txtPlacaCarreta.getText());
        vo.setTransportador((Transportador) pnlTransportador.getCurrentObject());
        vo.setMotorista((Motorista) pnlMotorista.getCurrentObject());
        vo.setDataFechamento(txtDataFechamento.getCurrentDate());
        vo.setInfManualPeso(chkInformarPesoTaraTotalManualmente.isSelectedFlag());
        vo.setMotivoManualPeso(txtMotivo.getText());
        vo.setPesoTotal(txtPesoTotal.getPeso());
        vo.setPesoLiquidoTotal(txtPesoLiquidoTotal.getDouble());
        vo.setProduto((Produto) pnlProduto.getCurrentObject());
        vo.setGradeCor((GradeCor) cmbGradeCor.getSelectedItem());
        vo.setLoteFabricacao((LoteFabricacao) cmbLoteFabricacao.getSelectedItem());
        vo.setCentroEstoque((CentroEstoque) pnlCentroEstoque.getCurrentObject());
        // Only some order rows are kept: rows of the selected grade color while the ticket is
        // still open, or any row with a quantity above zero. For example, a ticket being closed
        // with row quantities 20, 10 and 0 keeps the first two.
        List<PedidoTicketFiscal> lista = new ArrayList();
        for (PedidoTicketFiscal p : (List<PedidoTicketFiscal>) tblPedido.getObjects()) {
            if ((p.getGradeItemPedido().getGradeCor().equals(vo.getGradeCor()) && vo.getStatus().equals(EnumConstTicketFiscalStatus.ABERTO.value)) || p.getQuantidade() > 0) {
                p.setTicketFiscal(vo);
                lista.add(p);
            }
        }
        vo.setPedidoTicketFiscal(lista);

        // The grade row is rebuilt first so that it carries the current net weight, closing date
        // and balance before it is read. The branch in preencherGradeTicketFiscal that reuses the
        // first row's object applies only when the table still holds rows.
        preencherGradeTicketFiscal();
        List<GradeItemTicketFiscal> listGradeItemTicketFiscal = new ArrayList();
        for (HashMap h : (List<HashMap>) tblGradeItemTicketFiscal.getObjects()) {
            GradeItemTicketFiscal g = (GradeItemTicketFiscal) h.get("GRADE");
            g.setTicketFiscal(vo);
            listGradeItemTicketFiscal.add(g);
        }
        vo.setGradeItemTicketFiscal(listGradeItemTicketFiscal);

        // Each observation is pointed at the new ticket before the list is attached, so the links
        // match the object being saved.
        for (ObsTicketFiscal o : (List< ObsTicketFiscal>) obsTicketFiscalFrame.getList()) {
            o.setTicketFiscal(vo);
        }
        vo.setObsTicketFiscal(obsTicketFiscalFrame.getList());

        vo.setObservacoes(txtObservacoes.getText());
        vo.setNotaFiscalPropria((NotaFiscalPropria) pnlNotaPropria.getCurrentObject());
        // The code is computed last among its inputs: customer unit, number, opening date, net
        // weight and carrier are all set on vo above, and getCodigoMD5 reads them from vo.
        vo.setCodigoMD5(getCodigoMD5(vo));

        vo.setUsuario((Usuario) pnlUsuario.getCurrentObject());
        vo.setOsSobEncomenda((OrdemServicoProdSobEnc) pnlOSSobEncomenda.getCurrentObject());
        vo.setOsLinhaProducao((OrdemServicoProdLinhaProd) pnlOSLinhaProducao.getCurrentObject());

        vo.setNumeroControle(txtNumeroControle.getInteger());

        currentObject = vo;
    }

    @Override
    public CoreBaseDAO getDAO() {
        return CoreDAOFactory.getInstance().getDAOTicketFiscal();
    }

    @Override
    public void getFirstFocus() {
        cmbNaturezaOperacaoTicketFiscal.requestFocus();
    }

    @Override
    public void clearScreen() {
        super.clearScreen();
        dataAtualizacao = null;
    }

    @Override
    public boolean isValidBeforeSave() {
        // Validation is delegated to the ValidTicketFiscal bean through the base class's
        // isValidBefore.
        return isValidBefore((ValidGenericEntitiesImpl) getBean(ValidTicketFiscal.class));
    }

    /**
     * A new ticket starts open, opened now, with the first nature selected. That selection fires
     * itemStateChanged, which fills the series, stock center and observations. Weights follow the
     * manual-mode rules with zeroing, the nature combo is unlocked, and the logged user is set.
     */
    @Override
    public void newAction() throws ExceptionService {
        super.newAction();
        rdbAberto.setSelected(true);
        txtDataAbertura.setCurrentDate(new Date());
        cmbNaturezaOperacaoTicketFiscal.setSelectedIndex(0);
        habilitarDesabilitar(true);
        habilitarDesabilitarNaturezaOperacao(null);
        pnlUsuario.setAndShowCurrentObject(StaticObjects.getUsuario());
    }

    /**
     * Loads the nature combo before the screen can be used. A service failure becomes a
     * FrameDependenceException with a message, and a not-found result becomes one that links to
     * the nature screen. The open-ticket list is then filled.
     */
    @Override
    public void afterShow() throws FrameDependenceException {
        super.afterShow();
        try {
            cmbNaturezaOperacaoTicketFiscal.updateComboBox();
        } catch (ExceptionService ex) {
            throw new FrameDependenceException("Erro ao pesquisar a Natureza de Operação do Ticket Fiscal!");
        } catch (ExceptionNotFound ex) {
            throw new FrameDependenceException(new LinkClass(NaturezaOperacaoTicketFiscalFrame.class).setTexto("Primeiro, cadastre uma Natureza de Operação do Ticket Fiscal!"));
        }
        pesquisarTicketFiscalEmAberto();
    }

    /**
     * Refills the open-ticket list from the ticket service's "pesquisarTicketFiscalEmAberto"
     * command. On failure the error is logged and shown, and the table stays cleared.
     */
    private void pesquisarTicketFiscalEmAberto() {
        try {
            tblPlacasTicketFiscalAberto.clear();
            List<TicketFiscal> listTicketFiscal = new ArrayList();
            listTicketFiscal = (List<TicketFiscal>) CoreServiceFactory.getServiceTicketFiscal().execute(null, "pesquisarTicketFiscalEmAberto");
            tblPlacasTicketFiscalAberto.addRows(listTicketFiscal, true);
        } catch (ExceptionService ex) {
            logger.error(ex.getMessage(), ex);
            DialogsHelper.showError("Erro ao pesquisar o Ticket Fiscal em Aberto!");
        }
    }

    /**
     * Nature changes refresh the series, stock center and observations; color or lot changes
     * rebuild the grade row. No state-change filter is applied, so both the deselect and select
     * events of one change run the handler, and each run rebuilds from the current selection.
     */
    @Override
    public void itemStateChanged(ItemEvent e) {
        if (e.getSource().equals(cmbNaturezaOperacaoTicketFiscal)) {
            verificarNaturezaOperacaoTicketFiscal();
        } else if (e.getSource().equals(cmbGradeCor) || e.getSource().equals(cmbLoteFabricacao)) {
            preencherGradeTicketFiscal();
        }
    }

    /**
     * Copies the nature's series and, when it has one, its stock center, then rebuilds the
     * observations; a null selection changes nothing.
     */
    private void verificarNaturezaOperacaoTicketFiscal() {
        NaturezaOperacaoTicketFiscal e = (NaturezaOperacaoTicketFiscal) cmbNaturezaOperacaoTicketFiscal.getSelectedItem();
        if (e != null) {
            txtSerie.setText(e.getSerie());
            if (e.getCentroEstoque() != null) {
                pnlCentroEstoque.setAndShowCurrentObject(e.getCentroEstoque());
            }
            validarObservacao();
        }
    }

    /**
     * Gathers billing observations from the selected nature and from every client option entry
     * whose client matches the customer unit's client. Example: the nature gives A and B and the
     * client options give B and C; the list A, B, B, C reaches adicionarObservacoes, which keeps
     * A, B and C.
     */
    private void validarObservacao() {
        List<ObsFaturamento> obsFaturamento = new ArrayList();
        NaturezaOperacaoTicketFiscal natureza = (NaturezaOperacaoTicketFiscal) cmbNaturezaOperacaoTicketFiscal.getSelectedItem();
        if (natureza != null) {
            for (NaturezaOperacaoObservacaoFiscal n : natureza.getNaturezaOperacaoObservacaoFiscal()) {
                obsFaturamento.add(n.getObsFaturamento());
            }
        }
        UnidadeFatCliente u = (UnidadeFatCliente) pnlUnidadeFaturamentoCliente.getCurrentObject();
        if (u != null) {
            for (OpcoesTicketFiscalCliente o : StaticObjects.getOpcoesTicketFiscal().getOpcoesTicketFiscalCliente()) {
                if (isEquals(o.getCliente(), u.getCliente())) {
                    for (OpcoesTicketFiscalClienteObsFaturamento p : o.getOpcoesTicketFiscalClienteObsFaturamento()) {
                        obsFaturamento.add(p.getObsFaturamento());
                    }
                }
            }
        }

        adicionarObservacoes(obsFaturamento);

    }

    /**
     * Replaces the observation list with a fresh one, so observations loaded or edited before are
     * discarded. Each billing observation is added once, compared with isEquals, and its text is
     * resolved through CompOBSFaturamento.
     */
    private void adicionarObservacoes(List<ObsFaturamento> obsFaturamento) {
        obsTicketFiscalFrame.setList(new ArrayList());
        for (ObsFaturamento obs : obsFaturamento) {
            boolean b = true;
            for (ObsTicketFiscal o : (List<ObsTicketFiscal>) obsTicketFiscalFrame.getList()) {
                if (isEquals(obs, o.getObservacao())) {
                    b = false;
                }
            }
            if (b) {
                ObsTicketFiscal obsTicketFiscal = new ObsTicketFiscal();
                obsTicketFiscal.setObservacao(obs);
                obsTicketFiscal.setConteudo(Context.get(CompOBSFaturamento.class).getObservacao(obs));
                obsTicketFiscalFrame.getList().add(obsTicketFiscal);
            }
        }
        // The navigator is moved to the first entry and its buttons are refreshed to match the new
        // list size.
        obsTicketFiscalFrame.first();
        obsTicketFiscalFrame.manageNavigationButtons();
    }

    /**
     * A product change rebuilds the color and lot combos, and a stock center change rebuilds the
     * grade row. A customer unit change clears the order table, because pesquisarPedido only
     * accepts orders of that unit, and rebuilds the observations, which depend on the unit's
     * client.
     */
    @Override
    public void objectFindChanged(Object change, Object source) {
        if (source.equals(pnlProduto)) {
            preencherGradeCor();
            preencherLoteFabricacao();
        } else if (source.equals(pnlCentroEstoque)) {
            preencherGradeTicketFiscal();
        } else if (source.equals(pnlUnidadeFaturamentoCliente)) {
            tblPedido.clear();
            validarObservacao();
        }
    }

    /**
     * Fills the color combo from the product's grades. When orders are informed, only colors used
     * by some order row are offered, and a color is added once for each order row that uses it;
     * otherwise every color of every grade is offered.
     */
    private void preencherGradeCor() {
        Produto produto = (Produto) pnlProduto.getCurrentObject();
        if (produto != null) {
            List grades = new ArrayList();
            for (ProdutoGrade pg : produto.getGradesProduto()) {
                if (isEquals(StaticObjects.getOpcoesTicketFiscal().getInformarPedido(), EnumConstantsMentorSimNao.SIM.value)) {
                    for (GradeCor gc : pg.getGradesCores()) {
                        for (Object o : tblPedido.getObjects()) {
                            PedidoTicketFiscal p = (PedidoTicketFiscal) o;
                            if (p.getGradeItemPedido().getGradeCor().equals(gc)) {
                                grades.add(gc);
                            }
                        }
                    }
                } else {
                    grades.addAll(pg.getGradesCores());
                }
            }
            // DefaultComboBoxModel selects its first item when given a non-empty array; when the
            // auto-select option is NAO the selection is cleared so the user has to choose.
            cmbGradeCor.setModel(new DefaultComboBoxModel(grades.toArray()));
            if (isEquals(StaticObjects.getOpcoesTicketFiscal().getBuscarAutGradeCorLoteFab(), EnumConstantsMentorSimNao.NAO.getValue())) {
                cmbGradeCor.setSelectedIndex(-1);
            }
        } else {
            cmbGradeCor.clearData();
            cmbLoteFabricacao.clearData();
            tblGradeItemTicketFiscal.clearTable();
            setarQuantidadePedido();
            for (Object o : tblPedido.getObjects()) {
                PedidoTicketFiscal p = (PedidoTicketFiscal) o;
                p.setQuantidade(0.0);
            }
            tblPedido.repaint();
        }

    }

    /**
     * Offers the lots for the current product. A single-lot product gets its one lot from
     * LoteFabricacaoUtilities, and a lookup failure shows an error and leaves the combo as it was.
     * Any other product gets the lots that have a positive balance for the chosen color and stock
     * center, in own stock centers of the logged company, on the closing date or today.
     */
    private void preencherLoteFabricacao() {
        Produto produto = (Produto) pnlProduto.getCurrentObject();
        if (produto != null) {
            List<LoteFabricacao> lotes = new ArrayList<>();
            if (ToolMethods.isAffirmative(produto.getLoteUnico())) {
                try {
                    lotes.add(LoteFabricacaoUtilities.findLoteUnico(produto));
                } catch (ExceptionService ex) {
                    logger.error(ex.getMessage());
                    DialogsHelper.showError("Erro ao pesquisar os Lotes de Fabricação para o produto informado!");
                    return;
                }
            } else {
                CentroEstoque centroEstoque = (CentroEstoque) pnlCentroEstoque.getCurrentObject();
                GradeCor gradeCor = (GradeCor) cmbGradeCor.getSelectedItem();
                java.util.Date dataSaldo = (txtDataFechamento.getCurrentDate() != null) ? txtDataFechamento.getCurrentDate() : new java.util.Date();
                Empresa empresa = StaticObjects.getLogedEmpresa();
                ServiceSaldoEstoque service = getBean(ServiceSaldoEstoque.class);
                List<SaldoEstoqueGeral> saldos
                        = service.findSaldoGradeCentroEstoqueLoteLista(
                                produto, produto,
                                gradeCor, gradeCor,
                                dataSaldo, empresa, empresa, null,
                                centroEstoque, centroEstoque,
                                EnumConstCentroEstDisponibilidade.DISPON_TIPO_CENTRO_EST_TODOS,
                                EnumConstCentroEstTipoPropTerc.TIPO_CENTRO_ESTOQUE_PROPRIO,
                                null,
                                EnumConstSaldoEstTipoSaldo.TIPO_SALDO_LOTE_FABRICACAO,
                                EnumConstSaldoEstTipoSaldoQtde.TIPO_SALDO_QTQ_MAIOR_0,
                                EnumConstSaldoEstTipoCarregQtdeVlr.TIPO_SALDO_QTQ_VLR_SOMENTE_QTD
                        );
                // Each balance record contributes its lot, in the order the service returned them.
                lotes = saldos.stream().map(SaldoEstoqueGeral::getLoteFabricacao).toList();
            }
            // An empty lote result clears the combo.
            if (lotes != null && !lotes.isEmpty()) {
                cmbLoteFabricacao.setModel(new DefaultComboBoxModel(lotes.toArray()));
                // Same auto-select rule as the color combo: NAO clears the automatic first-item
                // selection.
                if (isEquals(StaticObjects.getOpcoesTicketFiscal().getBuscarAutGradeCorLoteFab(), EnumConstantsMentorSimNao.NAO.getValue())) {
                    cmbLoteFabricacao.setSelectedIndex(-1);
                }
            } else {
                cmbLoteFabricacao.clearData();
            }
        }

    }

    @Override
    public void cancelAction() {
        super.cancelAction();
        // The open list is refreshed after a cancel, since the action may have discarded a ticket
        // loaded from that list.
        pesquisarTicketFiscalEmAberto();
    }

    @Override
    public void confirmAction() throws ExceptionService {
        super.confirmAction();
        // Refreshing after a save removes a ticket that has just been closed from the open list.
        pesquisarTicketFiscalEmAberto();
    }

    @Override
    public void deleteAction() throws ExceptionService {
        // Only open tickets may be deleted; closed or cancelled ones raise ExceptionService before
        // the base delete runs.
        TicketFiscal vo = (TicketFiscal) currentObject;
        if (!vo.getStatus().equals(EnumConstTicketFiscalStatus.ABERTO.value)) {
            throw new ExceptionService("Não é possível excluir o Ticket Fiscal, pois a mesma já foi fechada ou cancelado!");
        }
        super.deleteAction();
    }

    /**
     * Rebuilds the single stock-movement row. The row is built only when color, lot, stock center
     * and nature are all selected; otherwise the table is left empty after the clear.
     */
    private void preencherGradeTicketFiscal() {
        tblGradeItemTicketFiscal.clear();
        GradeCor gradeCor = (GradeCor) cmbGradeCor.getSelectedItem();
        LoteFabricacao loteFabricacao = (LoteFabricacao) cmbLoteFabricacao.getSelectedItem();
        CentroEstoque centroEstoque = (CentroEstoque) pnlCentroEstoque.getCurrentObject();
        NaturezaOperacaoTicketFiscal naturezaOperacaoTicketFiscal = (NaturezaOperacaoTicketFiscal) cmbNaturezaOperacaoTicketFiscal.getSelectedItem();
        if (gradeCor != null && loteFabricacao != null
                && centroEstoque != null
                && naturezaOperacaoTicketFiscal != null) {
            HashMap h = new HashMap();
            GradeItemTicketFiscal g = new GradeItemTicketFiscal();
            if (!tblGradeItemTicketFiscal.getObjects().isEmpty()) {
                HashMap m = (HashMap) tblGradeItemTicketFiscal.getObjects().get(0);
                g = (GradeItemTicketFiscal) m.get("GRADE");
            }
            g.setGradeCor(gradeCor);
            g.setLoteFabricacao(loteFabricacao);
            // The movement quantity is the real net weight. Example: tare 12,000 and total 42,000
            // give a net weight of 30,000, so the row moves 30,000 on the closing date.
            g.setQuantidade(txtPesoLiquidoTotal.getDouble());
            g.setDataMovimentacao(txtDataFechamento.getCurrentDate());
            g.setProvisao((short) 1);
            g.setCentroEstoque(centroEstoque);
            g.setEmpresa(StaticObjects.getLogedEmpresa());
            // Whether the movement is physical comes from the nature; cancelarTicketFiscal later
            // forces it to NAO on every item.
            g.setMovimentacaoFisica(naturezaOperacaoTicketFiscal.getMvEstoque());
            // The product for the balance query is taken from the grade color's own product, not
            // from the product panel.
            Double saldo = pesquisarSaldo(StaticObjects.getLogedEmpresa(), gradeCor.getProdutoGrade().getProduto(), gradeCor, loteFabricacao, centroEstoque, txtDataFechamento.getCurrentDate());
            h.put("GRADE", g);
            h.put("SALDO", saldo);
            tblGradeItemTicketFiscal.addRow(h);
            // After the row changes, the net weight is spread over the order rows of the selected
            // color.
            setarQuantidadePedido();
        }
    }

    /**
     * Returns the product balance for one color, lot and stock center on the given date, using own
     * stock centers only. When the service finds no record the result is 0.0, so the SALDO column
     * never holds null.
     */
    private Double pesquisarSaldo(Empresa empresa, Produto produto,
            GradeCor gradeCor, LoteFabricacao loteFabricacao,
            CentroEstoque centroEstoque, Date dataFechamento) {
        ServiceSaldoEstoque service = getBean(ServiceSaldoEstoque.class);
        SaldoEstoqueGeral s = service.findSaldoGradeCentroEstoqueLote(
                produto,
                gradeCor,
                dataFechamento,
                empresa,
                loteFabricacao,
                centroEstoque,
                EnumConstSaldoEstTipoSaldo.TIPO_SALDO_PRODUTO,
                EnumConstSaldoEstTipoSaldoQtde.TIPO_SALDO_QTQ_TUDO,
                EnumConstSaldoEstTipoCarregQtdeVlr.TIPO_SALDO_QTQ_VLR_SOMENTE_QTD,
                EnumConstCentroEstDisponibilidade.DISPON_TIPO_CENTRO_EST_TODOS,
                EnumConstCentroEstTipoPropTerc.TIPO_CENTRO_ESTOQUE_PROPRIO,
                null);
        return (s != null) ? s.getQuantidade().doubleValue() : 0.0;
    }

    /**
     * Looks up an open ticket by plate when Enter is pressed. The trimmed text must be exactly 7
     * characters; the text is upper-cased, so "abc1234" is searched as "ABC1234". The first open
     * match is loaded for closing, and no match does nothing.
     */
    private void pesquisarPlacaTicketFiscal(int key) {
        try {
            if (key != KeyEvent.VK_ENTER) {
                return;
            }
            String placa = txtPlacaTicketFiscal.getText();
            if (placa.trim().length() != 7) {
                DialogsHelper.showInfo("Placa deve possuir 7 caracteres!");
                return;
            }
            placa = placa.toUpperCase();
            BaseCriteria b = BaseCriteria.create(CoreDAOFactory.getInstance().getDAOTicketFiscal().getVOClass());
            b.and().equal("placa", placa);
            b.and().equal("status", EnumConstTicketFiscalStatus.ABERTO.value);
            List<TicketFiscal> listTicketFiscal = Service.executeSearch(b);
            if (listTicketFiscal != null && !listTicketFiscal.isEmpty()) {
                preencherTicketFiscal(listTicketFiscal.get(0));
                ManageComponents.manageComponentsState(MainFrame.getInstance().getBodyPanel(), 1, 1);
            }
        } catch (ExceptionService ex) {
            logger.error(ex.getClass(), ex);
            DialogsHelper.showInfo("Erro ao pesquisar o Ticket Fiscal!");
        }
    }

    @Override
    public void focusGained(FocusEvent e) {
    }

    /**
     * Routes focus loss by source. Tare recomputes both net weights and the grade row; the
     * estimated weight recomputes only the estimate; total recomputes the real net weight, the
     * grade row and the order spread; the closing date rebuilds the grade row; the order id runs
     * the order search; the tractor plate looks up a transport set.
     */
    @Override
    public void focusLost(FocusEvent e) {
        if (e.getSource().equals(txtPesoTara.getTxtPeso())) {
            calcularPesoLiquido();
            calcularPesoLiquidoTotal();
            preencherGradeTicketFiscal();
        } else if (e.getSource().equals(txtPesoEstimado)) {
            calcularPesoLiquido();
        } else if (e.getSource().equals(txtPesoTotal.getTxtPeso())) {
            calcularPesoLiquidoTotal();
            preencherGradeTicketFiscal();
            // Spreading is repeated here because preencherGradeTicketFiscal spreads only when it
            // can build a row.
            setarQuantidadePedido();
        } else if (e.getSource().equals(txtDataFechamento.getComponentDateTextField()) || e.getSource().equals(txtDataFechamento.getComponentTimeTextField())) {
            preencherGradeTicketFiscal();
        } else if (e.getSource().equals(txtIdentificadorPedido)) {
            pesquisarPedido(txtIdentificadorPedido.getLong());
        } else if (e.getSource().equals(txtPlacaCavalo)) {
            pesquisarPlacaCavaloConjuntoTransportador();
        }
    }

    /**
     * Editing is closing: only open tickets pass, and any other status raises ExceptionService
     * before the base edit runs. The screen then sets status Fechado and a closing date of now,
     * replacing any date already there, and repeats the refresh steps of preencherTicketFiscal.
     */
    @Override
    public void editAction() throws ExceptionService {
        TicketFiscal vo = (TicketFiscal) currentObject;
        if (!vo.getStatus().equals(EnumConstTicketFiscalStatus.ABERTO.value)) {
            throw new ExceptionService("Não é possível editar esse ticket, pois o ticket está fechado ou cancelado!");
        }
        super.editAction();
        rdbFechado.setSelected(true);
        txtDataFechamento.setCurrentDate(new Date());
        atualizarSaldoPedido();
        preencherGradeTicketFiscal();
        habilitarDesabilitar(false);
        habilitarDesabilitarNaturezaOperacao(vo);
    }

    /**
     * The ids set here are the ones processOption dispatches on; changing one requires changing
     * both methods.
     */
    @Override
    public List getOptions() {
        List ret = new LinkedList();
        ret.add(OptionMenu.newInstance().setIdOption(1).setTexto("Cancelar Ticket"));
        ret.add(OptionMenu.newInstance().setIdOption(2).setTexto("Vinc./Desv. Notas"));
        ret.add(OptionMenu.newInstance().setIdOption(3).setTexto("Exportar XML Ticket Fiscal"));
        ret.add(OptionMenu.newInstance().setIdOption(4).setTexto("Importar XML Ticket Fiscal"));
        ret.add(OptionMenu.newInstance().setIdOption(5).setTexto("Liquidar Saldo Pedido"));
        ret.add(OptionMenu.newInstance().setIdOption(6).setTexto("Importar TXT Ticket Fiscal"));
        ret.add(OptionMenu.newInstance().setIdOption(7).setTexto("Gerar Nota Fiscal"));
        return ret;
    }

    /**
     * Option 1 asks for confirmation before cancelling, options 2 to 5 open dialogs, and options 3
     * and 4 open the same XML dialog, with NAO for export and SIM for import. Option 6 imports a
     * TXT file and option 7 generates an invoice.
     */
    @Override
    public void processOption(OptionMenu option) {
        if (option.getIdOption() == 1) {
            int op = DialogsHelper.showQuestion("Deseja cancelar o Ticket Fiscal?");
            if (op == JOptionPane.OK_OPTION) {
                cancelarTicketFiscal(EnumConstTicketFiscalStatus.CANCELADO.value);
            }
        } else if (option.getIdOption() == 2) {
            VincDesvNotasTicketFiscalFrame.showDialog();
        } else if (option.getIdOption() == 3) {
            ExportarImportarXmlTicketFiscalFrame.showDialog(EnumConstantsMentorSimNao.NAO.value);
        } else if (option.getIdOption() == 4) {
            ExportarImportarXmlTicketFiscalFrame.showDialog(EnumConstantsMentorSimNao.SIM.value);
        } else if (option.getIdOption() == 5) {
            LiquidarSaldoPedidoFrame.showDialog();
        } else if (isEquals(option.getIdOption(), 6)) {
            importarTxtTicketFiscal();
        } else if (isEquals(option.getIdOption(), 7)) {
            gerarNotaFiscal();
        }
    }

    /**
     * Only the CANCELADO status is acted on; any other value does nothing. A non-empty reason is
     * required, and a dismissed dialog (null) or empty text only shows a message.
     */
    private void cancelarTicketFiscal(short status) {
        try {
            TicketFiscal vo = (TicketFiscal) currentObject;
            if (vo == null) {
                DialogsHelper.showInfo("Selecione um Ticket Fiscal");
                return;
            }
            if (status == EnumConstTicketFiscalStatus.CANCELADO.value) {
                String motivoCancelado = DialogsHelper.showInputDialog("", "Informe o Motivo do Cancelamento!");
                if (motivoCancelado != null && motivoCancelado.length() > 0) {
                    vo.setMotivoCancelamento(motivoCancelado);
                    vo.setStatus(EnumConstTicketFiscalStatus.CANCELADO.value);
                    // Every grade item is marked as a non-physical movement so the saved
                    // cancellation does not move stock as a physical movement.
                    for (GradeItemTicketFiscal g : vo.getGradeItemTicketFiscal()) {
                        g.setMovimentacaoFisica(EnumConstantsMentorSimNao.NAO.value);
                    }
                    // The ticket is saved directly through Service.simpleSave, outside the normal
                    // confirm flow, and the saved result replaces currentObject before being shown
                    // and printed with cancelled printing allowed.
                    currentObject = Service.simpleSave(CoreDAOFactory.getInstance().getDAOTicketFiscal(), vo);
                    callCurrentObjectToScreen();
                    impressaoTicketFiscal(true);
                } else {
                    DialogsHelper.showInfo("Não foi informado o Motivo do Cancelamento!");
                }
            }
        } catch (ExceptionService ex) {
            logger.error(ex.getClass(), ex);
            DialogsHelper.showError("Erro ao salvar o Ticket Fiscal!");
        }
    }

    /**
     * Estimated net weight is the estimated weight minus the tare, with no lower bound: estimate
     * 25,000 and tare 12,000 give 13,000. When either value is null the field keeps its old value.
     */
    private void calcularPesoLiquido() {
        if (txtPesoTara.getPeso() != null && txtPesoEstimado.getDouble() != null) {
            txtPesoLiquidoEstimado.setDouble(txtPesoEstimado.getDouble() - txtPesoTara.getPeso());
        }
    }

    /**
     * Real net weight is the total minus the tare, floored at zero: total 10,000 and tare 12,000
     * give 0.0. When either value is null the field keeps its old value.
     */
    private void calcularPesoLiquidoTotal() {
        if (txtPesoTara.getPeso() != null && txtPesoTotal.getPeso() != null) {
            Double pesoLiquidoTotal = txtPesoTotal.getPeso() - txtPesoTara.getPeso();
            if (pesoLiquidoTotal < 0) {
                txtPesoLiquidoTotal.setDouble(0.0);
            } else {
                txtPesoLiquidoTotal.setDouble(pesoLiquidoTotal);
            }
        }
    }

    /**
     * Dispatches by source. The order search button passes null, so pesquisarPedido opens a finder
     * dialog; adding or removing orders is followed by a new spread of the net weight.
     */
    @Override
    public void actionPerformed(ActionEvent e) {
        if (e.getSource().equals(btnImpressaoTicketFiscal)) {
            impressaoTicketFiscal(false);
        } else if (e.getSource().equals(btnImpressaoTicketFiscalAbertura)) {
            impressaoTicketFiscalAbertura();
        } else if (e.getSource().equals(btnPesquisarPedido)) {
            pesquisarPedido(null);
            setarQuantidadePedido();
        } else if (e.getSource().equals(btnRemoverPedido)) {
            removerPedido();
            setarQuantidadePedido();
        } else if (e.getSource().equals(chkInformarPesoTaraTotalManualmente)) {
            habilitarDesabilitar(true);
        } else if (e.getSource().equals(btnPesquisarConjuntoTransportador)) {
            pesquisarConjuntoTransportador();
        }
    }

    /**
     * Printing is allowed for Fechado tickets, or for Cancelado tickets when imprimirCancelado is
     * true. The button passes false, so a cancelled ticket is printed only by cancelarTicketFiscal
     * right after cancelling; open tickets are always refused here.
     */
    private void impressaoTicketFiscal(Boolean imprimirCancelado) {
        TicketFiscal vo = (TicketFiscal) currentObject;
        if (vo == null) {
            DialogsHelper.showInfo("Selecione um Ticket Fiscal");
            return;
        }
        if (!ToolMethods.isEquals(vo.getStatus(), EnumConstTicketFiscalStatus.FECHADA.value)
                && (!ToolMethods.isEquals(vo.getStatus(), EnumConstTicketFiscalStatus.CANCELADO.value) || !imprimirCancelado)) {
            DialogsHelper.showInfo("Só é permitido imprimir ticket fiscal, com status de Fechado ou Cancelado (impresso com marca d'agua)");
        } else {
            try {
                // The report is the nature's ticket report, produced as a PDF for the desktop from
                // the ticket's repository objects; the file is then opened.
                DataOutputBI out = (DataOutputBI) ((ServiceBuildBusinessIntelligenceImpl) ConfApplicationContext.getBean(ServiceBuildBusinessIntelligenceImpl.class)).gerarConverterFormatoImpBI(vo.getNaturezaOperacaoTicketFiscal().getBiImpTicketFiscal(), ConstEnumFormImprBI.PDF, EnumConstTipoSistema.DESKTOP, StaticObjects.getRepoObjects(vo));
                ContatoOpenToolsUtilities.openFile(out.getFile().getAbsolutePath());
            } catch (ExceptionBuildBI | ExceptionIO e) {
                logger.error(e.getClass(), e);
                DialogsHelper.showError("Erro ao gerar a Impressão do Ticket Fiscal!");
            } catch (ContatoOpenToolsException ex) {
                logger.error(ex.getClass(), ex);
                DialogsHelper.showError(ex.getMessage());
            }
        }
    }

    /**
     * Prints the opening report, allowed only while the ticket is open. The ticket is passed to
     * the report as the P_ID_TICKET_FISCAL parameter instead of through its repository objects.
     */
    private void impressaoTicketFiscalAbertura() {
        TicketFiscal vo = (TicketFiscal) currentObject;
        if (vo == null) {
            DialogsHelper.showInfo("Selecione um Ticket Fiscal");
            return;
        }
        if (vo.getStatus().equals(EnumConstTicketFiscalStatus.ABERTO.value)) {
            try {
                DataOutputBI out = (DataOutputBI) ((ServiceBuildBusinessIntelligenceImpl) ConfApplicationContext.getBean(ServiceBuildBusinessIntelligenceImpl.class)).gerarConverterFormatoImpBI(vo.getNaturezaOperacaoTicketFiscal().getBiImpTicketFiscalAbertura(), ConstEnumFormImprBI.PDF, EnumConstTipoSistema.DESKTOP, StaticObjects.getRepoObjects(), DataParamsBIUser.newInst().setItOutros("P_ID_TICKET_FISCAL", vo.getIdentificador()));
                ContatoOpenToolsUtilities.openFile(out.getFile().getAbsolutePath());
            } catch (ExceptionBuildBI ex) {
                logger.error(ex.getClass(), ex);
                DialogsHelper.showError("Erro ao gerar a Impressão do Ticket Fiscal de Abertura!");
            } catch (ContatoOpenToolsException ex) {
                logger.error(ex.getClass(), ex);
                DialogsHelper.showError(ex.getMessage());
            }
        } else {
            DialogsHelper.showInfo("Só é permitido imprimir ticket fiscal, com status de Aberto");
        }
    }

    @Override
    public void findFromPrimaryKey(Object key) {
        super.findFromPrimaryKey(key);
        // The open list is refreshed after a lookup by key, as after show, confirm and cancel.
        pesquisarTicketFiscalEmAberto();
    }

    /**
     * Adds order balance rows for the customer unit. An id of zero or more searches that exact
     * order in the logged company, while null or a negative id opens a finder filtered by unit and
     * situation only; both searches exclude orders whose situation cancels titles.
     */
    private void pesquisarPedido(Long idPedido) {
        try {
            UnidadeFatCliente cliente = (UnidadeFatCliente) pnlUnidadeFaturamentoCliente.getCurrentObject();
            if (cliente == null) {
                DialogsHelper.showError("Primeiro, informe o cliente!");
                txtIdentificadorPedido.clear();
                return;
            }
            GradeCor gradeCor = (GradeCor) cmbGradeCor.getSelectedItem();
            List<Pedido> listPedido = new ArrayList();
            if (idPedido != null && idPedido >= 0) {
                BaseCriteria b = BaseCriteria.create(CoreDAOFactory.getInstance().getDAOPedido().getVOClass());
                b.and().equal("unidadeFatCliente", cliente);
                b.and().equal("situacaoPedido.cancelarTitulos", EnumConstantsMentorSimNao.NAO.value);
                b.and().equal("identificador", idPedido);
                b.and().equal("empresa", StaticObjects.getLogedEmpresa());
                listPedido = Service.executeSearch(b);
            } else {
                List<BaseFilter> restrictions = new ArrayList();
                restrictions.add(new BaseFilter("unidadeFatCliente", EnumConstantsCriteria.EQUAL, cliente));
                restrictions.add(new BaseFilter("situacaoPedido.cancelarTitulos", EnumConstantsCriteria.EQUAL, EnumConstantsMentorSimNao.NAO.value));
                listPedido = FinderFrame.find(CoreDAOFactory.getInstance().getDAOPedido(), restrictions);
            }
            // Orders already in the table are skipped. For the others, the quantity already
            // ticketed on each grade item is summed, and a row is added only while the ticketed
            // sum, rounded to 2 decimals, is below the ordered quantity rounded the same way.
            for (Pedido f : listPedido) {
                Boolean b = true;
                for (PedidoTicketFiscal p : (List<PedidoTicketFiscal>) tblPedido.getObjects()) {
                    if (p.getPedido().equals(f)) {
                        b = false;
                    }
                }
                // aux starts as the list returned by tblPedido.getObjects(); new rows are appended
                // to it, and the whole list is sorted by order id and handed to addRows.
                List aux = tblPedido.getObjects();
                if (b) {
                    List<HashMap> pedidoTicketFiscal = getPedidoTicketFiscalPedido(f);
                    List<HashMap> gradesPedido = getGradesPedido(f);
                    for (HashMap h : gradesPedido) {
                        Long idGradeItemPedido = (Long) h.get("ID_GRADE_ITEM_PEDIDO");
                        Long idGradeCor = (Long) h.get("ID_GRADE_COR");
                        Double quantidade = (Double) h.get("QUANTIDADE");
                        // With no color selected every grade line qualifies; otherwise only lines
                        // of the selected color do.
                        if (gradeCor == null || idGradeCor.equals(gradeCor.getIdentificador())) {
                            Double qtdeTicket = 0.0;
                            for (HashMap ptf : pedidoTicketFiscal) {
                                Long idGradeItemPedido2 = (Long) ptf.get("ID_GRADE_ITEM_PEDIDO");
                                Double quantidade2 = (Double) ptf.get("QUANTIDADE");
                                if (ToolMethods.isEquals(idGradeItemPedido2, idGradeItemPedido)) {
                                    qtdeTicket += quantidade2;
                                }
                            }
                            qtdeTicket = ToolFormatter.arrredondarNumero(qtdeTicket, 2);
                            if (qtdeTicket < ToolFormatter.arrredondarNumero(quantidade, 2)) {
                                PedidoTicketFiscal p = new PedidoTicketFiscal();
                                p.setPedido(f);
                                p.setGradeItemPedido(getGradeFromId(idGradeItemPedido));
                                // The saldo uses the unrounded values. Example: ordered 100.004
                                // and tickets 40 and 35.5 give 75.5, which is below 100.0, so a
                                // row with saldo 24.504 is added.
                                p.setSaldo(quantidade - qtdeTicket);
                                aux.add(p);
                            }
                        }
                    }
                }
                // The no-balance message appears only when aux ends empty, meaning the table holds
                // no rows at all, not merely no new ones for this order.
                if (!aux.isEmpty()) {
                    tblPedido.addRows(ordenacaoPedido(aux), false);
                } else {
                    DialogsHelper.showError("O pedido não contém saldo!");
                }
            }
        } catch (ExceptionService ex) {
            logger.error(ex.getClass(), ex);
            DialogsHelper.showError("Erro ao pesquisar o Pedido. " + ex.getMessage());
        }
    }

    /**
     * Asks the ticket service, through "pesquisarTicketPorPedidoAndGrade", for the quantity
     * already ticketed on one order grade line; on failure it shows an error and returns 0.0.
     */
    private Double pesquisarSaldoPedido(Pedido pedido, GradeItemPedido gradeItemPedido) {
        try {
            CoreRequestContext r = new CoreRequestContext();
            r.setAttribute("PEDIDO", pedido);
            r.setAttribute("GRADE_ITEM_PEDIDO", gradeItemPedido);
            Double qtdeTickets = (Double) CoreServiceFactory.getServiceTicketFiscal().execute(r, "pesquisarTicketPorPedidoAndGrade");
            return qtdeTickets;
        } catch (ExceptionService ex) {
            logger.error(ex.getClass(), ex);
            DialogsHelper.showError("Erro ao pesquisar os Ticket Fiscal para buscar o saldo por Pedido!");
        }
        return 0.0;
    }

    private void removerPedido() {
        // Only the selected rows are removed; actionPerformed then spreads the net weight again
        // over the remaining rows.
        tblPedido.deleteSelectedRowsFromStandardTableModel();
    }

    /**
     * Spreads the real net weight over the order rows of the selected color. Rows of any other
     * color keep their current quantity, and nothing changes when no color is selected.
     */
    private void setarQuantidadePedido() {
        Double pesoLiquidoTotal = txtPesoLiquidoTotal.getDouble();
        GradeCor gc = (GradeCor) cmbGradeCor.getSelectedItem();
        for (PedidoTicketFiscal p : (List<PedidoTicketFiscal>) tblPedido.getObjects()) {
            if (p.getGradeItemPedido().getGradeCor().equals(gc)) {
                // The peso líquido total is spread across matching pedido rows in table order,
                // which ordenacaoPedido keeps by pedido id. Example: total 30 with saldos 20 and
                // 15 gives quantities 20 and 10. Once the remainder fits in one row, later
                // matching rows get zero.
                if (pesoLiquidoTotal > p.getSaldo()) {
                    p.setQuantidade(p.getSaldo());
                    pesoLiquidoTotal = pesoLiquidoTotal - p.getSaldo();
                } else {
                    p.setQuantidade(pesoLiquidoTotal);
                    pesoLiquidoTotal = 0.0;
                }
            }
        }
        tblPedido.repaint();
    }

    /**
     * Sorts the given list in place by order id and returns the same list. Collections.sort is
     * stable, so rows of one order keep their relative order; a null list is returned as is.
     */
    private List ordenacaoPedido(List lista) {
        if (lista != null) {
            Collections.sort(lista, new Comparator() {
                @Override
                public int compare(Object o1, Object o2) {
                    PedidoTicketFiscal item1 = ((PedidoTicketFiscal) o1);
                    PedidoTicketFiscal item2 = ((PedidoTicketFiscal) o2);
                    return item1.getPedido().getIdentificador().compareTo(item2.getPedido().getIdentificador());
                }
            });
        }
        return lista;
    }

    /**
     * Manual weight entry is on when the checkbox is ticked, or when the options enable tare and
     * total entry without disabling manual entry. In that case the reason is shown and both scale
     * widgets are switched to manual.
     */
    private void habilitarDesabilitar(boolean clearPeso) {
        if (chkInformarPesoTaraTotalManualmente.isSelected() || (isEquals(StaticObjects.getOpcoesTicketFiscal().getHabilitadoPesoTaraTotal(), EnumConstantsMentorSimNao.SIM.value) && isEquals(StaticObjects.getOpcoesTicketFiscal().getDesabilitarinformarManualPesoTaraTotal(), EnumConstantsMentorSimNao.NAO.value))) {
            lblMotivo.setVisible(true);
            txtMotivo.setVisible(true);
            txtPesoTara.informarManual(EnumConstantsMentorSimNao.SIM.getValue());
            txtPesoTotal.informarManual(EnumConstantsMentorSimNao.SIM.getValue());
        } else {
            lblMotivo.setVisible(false);
            txtMotivo.setVisible(false);
            txtMotivo.clear();
            txtPesoTara.informarManual(EnumConstantsMentorSimNao.NAO.getValue());
            txtPesoTotal.informarManual(EnumConstantsMentorSimNao.NAO.getValue());
            if (clearPeso) {
                txtPesoTara.setPeso(0.0);
                txtPesoTotal.setPeso(0.0);
            }
            if (isEquals(StaticObjects.getOpcoesTicketFiscal().getDesabilitarinformarManualPesoTaraTotal(), EnumConstantsMentorSimNao.SIM.value)) {
                chkInformarPesoTaraTotalManualmente.setEnabled(false);
            }
        }

    }

    @Override
    public void mouseClicked(MouseEvent e) {
    }

    @Override
    public void mousePressed(MouseEvent e) {
    }

    /**
     * A release on either scale read button recomputes the real net weight, the grade row and the
     * spread; unlike focus loss on the tare, it does not recompute the estimated net weight.
     */
    @Override
    public void mouseReleased(MouseEvent e) {
        if (e.getSource().equals(txtPesoTara.getBtnPeso())) {
            calcularPesoLiquidoTotal();
            preencherGradeTicketFiscal();
            setarQuantidadePedido();
        } else if (e.getSource().equals(txtPesoTotal.getBtnPeso())) {
            calcularPesoLiquidoTotal();
            preencherGradeTicketFiscal();
            setarQuantidadePedido();
        }
    }

    @Override
    public void mouseEntered(MouseEvent e) {
    }

    @Override
    public void mouseExited(MouseEvent e) {
    }

    /**
     * Rebuilds the order rows from scratch: distinct orders are collected by equals, the table is
     * cleared, and each order is searched again by id. Saldos then include tickets saved since the
     * rows were added, and quantities are recomputed by the next spread.
     */
    private void atualizarSaldoPedido() {
        List<Pedido> listPedido = new ArrayList();
        for (PedidoTicketFiscal p : (List<PedidoTicketFiscal>) tblPedido.getObjects()) {
            if (!listPedido.contains((p.getPedido()))) {
                listPedido.add(p.getPedido());
            }
        }
        tblPedido.clear();
        for (Pedido p : listPedido) {
            pesquisarPedido(p.getIdentificador());
        }
    }

    /**
     * Opens the transport set finder and fills the driver, carrier and plates from the choice; a
     * null result or a service error clears them.
     */
    private void pesquisarConjuntoTransportador() {
        try {
            conjuntoTransportador = (ConjuntoTransportador) FinderFrame.findOne(CoreDAOFactory.getInstance().getDAOConjuntoTransportador());
            preencherConjuntoTransportador();
        } catch (ExceptionService ex) {
            logger.error(ex.getClass(), ex);
            limparConjuntoTransportador();
            DialogsHelper.showError("Erro ao pesquisar o Transportador. " + ex.getMessage());
        }
    }

    /**
     * Fills the driver from the set, looks up the carrier by the aggregated carrier's person, puts
     * the principal vehicle's plate in the tractor field and any other plate in the trailer field,
     * where the last one wins. A set with only a principal vehicle copies its plate into both
     * fields.
     */
    private void preencherConjuntoTransportador() throws ExceptionService {
        if (conjuntoTransportador != null) {
            pnlMotorista.setAndShowCurrentObject(conjuntoTransportador.getMotorista());
            pnlTransportador.setAndShowCurrentObject(Service.simpleFindByCriteriaUniqueResult(CoreDAOFactory.getInstance().getDAOTransportador(), "pessoa", conjuntoTransportador.getTransportadorAgregado().getPessoa(), 0));
            txtPlacaCarreta.clear();
            for (ConjuntoTranspVeiculo c : conjuntoTransportador.getConjuntoTranspVeiculo()) {
                if (isEquals(c.getPlacaPrincipal(), EnumConstantsMentorSimNao.SIM.value)) {
                    txtPlacaCavalo.setText(c.getVeiculo().getPlaca());
                } else {
                    txtPlacaCarreta.setText(c.getVeiculo().getPlaca());
                }
            }
            if (!ToolMethods.isStrWithData(txtPlacaCarreta.getText())) {
                txtPlacaCarreta.setText(txtPlacaCavalo.getText());
            }
        } else {
            limparConjuntoTransportador();
        }
    }

    /**
     * Clears the set and every field it fills, so the screen never shows a driver or plates from a
     * set that is no longer held.
     */
    private void limparConjuntoTransportador() {
        conjuntoTransportador = null;
        pnlMotorista.clear();
        pnlTransportador.clear();
        txtPlacaCavalo.clear();
        txtPlacaCarreta.clear();
    }

    /**
     * Runs only when the options ask for a transport set and a tractor plate is typed. The set
     * valid on the opening date, or on today when no date is set, is searched with the upper-cased
     * plate after ToolString.refina; a null result clears the related fields.
     */
    private void pesquisarPlacaCavaloConjuntoTransportador() {
        try {
            if (isEquals(StaticObjects.getOpcoesTicketFiscal().getInformarConjuntoTransportador(), EnumConstantsMentorSimNao.SIM.getValue())
                    && txtPlacaCavalo.getText().length() > 0) {
                java.util.Date data = txtDataAbertura.getCurrentDate();
                if (data == null) {
                    data = new java.util.Date();
                }
                conjuntoTransportador = serviceConjuntoTransportador.getConjuntoTranspPorPlaca(data, ToolString.refina(txtPlacaCavalo.getText().toUpperCase()));
                preencherConjuntoTransportador();
            }
        } catch (ExceptionService ex) {
            logger.error(ex.getClass(), ex);
            limparConjuntoTransportador();
            DialogsHelper.showError("Erro ao pesquisar o Transportador. " + ex.getMessage());
        }
    }

    /**
     * Returns one HashMap per ticket link of the order, read through the keys ID_GRADE_ITEM_PEDIDO
     * and QUANTIDADE. On failure it shows an error and returns an empty list, so the order counts
     * as never ticketed.
     */
    private List<HashMap> getPedidoTicketFiscalPedido(Pedido p) {
        try {
            CoreRequestContext r = new CoreRequestContext();
            r.setAttribute("PEDIDO", p);
            List<HashMap> lista = (List<HashMap>) CoreServiceFactory.getServiceTicketFiscal().execute(r, "pesquisarTicketPorPedido");
            return lista;
        } catch (ExceptionService ex) {
            logger.error(ex.getClass(), ex);
            DialogsHelper.showError("Erro ao pesquisar os Tickets Fiscais vinculados ao Pedido!");
        }
        return new ArrayList();
    }

    /**
     * Returns one HashMap per order grade line with ID_GRADE_ITEM_PEDIDO, ID_GRADE_COR and
     * QUANTIDADE. On failure it shows an error and returns an empty list, so the order adds no
     * rows.
     */
    private List<HashMap> getGradesPedido(Pedido p) {
        try {
            CoreRequestContext r = new CoreRequestContext();
            r.setAttribute("PEDIDO", p);
            List<HashMap> lista = (List<HashMap>) CoreServiceFactory.getServiceTicketFiscal().execute(r, "pesquisarGradesPedido");
            return lista;
        } catch (ExceptionService ex) {
            logger.error(ex.getClass(), ex);
            DialogsHelper.showError("Erro ao pesquisar as grades vinculados ao Pedido!");
        }
        return new ArrayList();
    }

    /**
     * Loads the order grade line by key; a service error is logged and null is returned.
     */
    private GradeItemPedido getGradeFromId(Long idGradeItemPedido) {
        try {
            return (GradeItemPedido) Service.simpleFindByPrimaryKey(DAOFactory.getInstance().getGradeItemPedidoDAO(), idGradeItemPedido);
        } catch (ExceptionService ex) {
            logger.error(ex.getMessage());
            return null;
        }
    }

    /**
     * Returns an empty string when the customer unit, number, opening date or carrier is missing,
     * or when the net weight is below zero.
     */
    private String getCodigoMD5(TicketFiscal vo) {
        try {
            if (vo.getUnidadeFatCliente() == null || vo.getNumero() == null || vo.getDataAbertura() == null || vo.getTransportador() == null || vo.getPesoLiquidoTotal() < 0) {
                return "";
            }
            // The hash input concatenates the customer's CNPJ, the formatted number, the opening
            // date as dd-MM-yyyy, the net weight through Double.toString (30000 becomes
            // "30000.0"), and the carrier's CNPJ. Changing any of these, or their order, changes
            // the stored code.
            StringBuilder sb = new StringBuilder();
            sb.append(vo.getUnidadeFatCliente().getPessoa().getComplemento().getCnpj());
            sb.append(ToolFormatter.formataNumero(vo.getNumero(), 0, 9));
            sb.append(ToolDate.dateToStr(vo.getDataAbertura(), "dd-MM-yyyy"));
            sb.append(vo.getPesoLiquidoTotal().toString());
            sb.append(vo.getTransportador().getPessoa().getComplemento().getCnpj());

            // The concatenated string is hashed by ToolHashMD5.gerarHashXMLEvento; an
            // ExceptionJaxb from it is logged and yields an empty code.
            return ToolHashMD5.gerarHashXMLEvento(sb.toString());
        } catch (ExceptionJaxb ex) {
            logger.error(ex.getClass(), ex);
            return "";
        }
    }

    // Once the ticket already has a number, its nature of operation can no longer be changed
    private void habilitarDesabilitarNaturezaOperacao(TicketFiscal ticketFiscal) {
        // newAction passes null, so a new ticket always gets an enabled combo; a loaded ticket
        // locks it when its number passes isWithData.
        if (!ToolMethods.isNull(ticketFiscal) && !ToolMethods.isNull(ticketFiscal.getNumero()) && ToolMethods.isWithData(ticketFiscal.getNumero())) {
            cmbNaturezaOperacaoTicketFiscal.setEnabled(false);
        } else {
            cmbNaturezaOperacaoTicketFiscal.setEnabled(true);
        }
    }

    /**
     * Reads the chosen file, splits its whole content on ";", and passes the pieces to the TXT
     * import component with the logged company, user and option sets. The result becomes
     * currentObject and is shown; IO, invalid-data and parse errors show their own messages.
     */
    private void importarTxtTicketFiscal() {
        try {
            String arquivo = ToolFile.getConteudoArquivo(pesquisarArquivo());
            if (isStrWithData(arquivo)) {
                String[] dados = arquivo.split(";");
                currentObject = getBean(SCompImportacaoArquivoTxtCriacaoTicketFiscal.class).importacaoArquivoTxtCriacaoTicketFiscal(dados, StaticObjects.getLogedEmpresa(), StaticObjects.getOpcoesTicketFiscal(), StaticObjects.getOpcoesFaturamento(), StaticObjects.getUsuario());
                callCurrentObjectToScreen();
                DialogsHelper.showInfo("Ticket Fiscal importado com sucesso!");
            }
        } catch (ExceptionIO | ExceptionInvalidData | ExceptionParseObject e) {
            logger.error(e.getClass(), e);
            DialogsHelper.showError(e.getMessage());
        }
    }

    /**
     * The filter accepts directories and any name ending in "txt", with case and a dot not
     * checked: "dados.txt" and "relatoriotxt" pass, while "dados.TXT" does not.
     */
    private File pesquisarArquivo() {
        File arquivo = ContatoFileChooserUtilities.getFileToLoad(new FileFilter() {
            @Override
            public boolean accept(File f) {
                return f.getName().endsWith("txt") || f.isDirectory();
            }

            @Override
            public String getDescription() {
                return "TXT de Ticket Fiscal para importação";
            }
        });
        return arquivo;
    }

    /**
     * Creates an invoice from the current ticket when none is linked yet. The invoice is built by
     * SCompCriacaoNotaFiscalPropriaPorTicketFiscal, its titles are created, the redispatch billing
     * observation is added, and the user is taken to the invoice screen with the new invoice.
     */
    private void gerarNotaFiscal() {
        try {
            if (ToolMethods.isNull(currentObject)) {
                DialogsHelper.showError("Selecione um registro para geração de Nota Fiscal!");
                return;
            }
            TicketFiscal ticketFiscal = (TicketFiscal) currentObject;
            // A ticket that already has an invoice is refused, and the message shows that
            // invoice's number.
            if (ToolMethods.isNotNull(ticketFiscal.getNotaFiscalPropria())) {
                DialogsHelper.showError("Nota Fiscal " + ticketFiscal.getNotaFiscalPropria().getNumeroNota() + " já gerada para o Ticket Fiscal!");
                return;
            }
            NotaFiscalPropria notaFiscalPropria = getBean(SCompCriacaoNotaFiscalPropriaPorTicketFiscal.class).criarNotaFiscalPorTicketFiscal(ticketFiscal, StaticObjects.getOpcoesFaturamento(), StaticObjects.getOpcoesTicketFiscal(), StaticObjects.getEmpresaContabil(), StaticObjects.getOpcoesImpostosGrEmp(), StaticObjects.getOpcaoFinanceira(), StaticObjects.getOpcoesContabeis());
            CoreUtilityFactory.getUtilityTitulos().criarTitulos(notaFiscalPropria, StaticObjects.getOpcaoFinanceira(), StaticObjects.getEmpresaContabil(), StaticObjects.getOpcoesContabeis());
            ObsFaturamentoUtilities.buildObs(notaFiscalPropria, StaticObjects.getOpcoesFaturamento().getObsFaturamentoRedespacho(), true, StaticObjects.getOpcoesFaturamento());
            MenuDispatcher.gotToResource(new LinkClass(NotaFiscalPropriaFrame.class).setCurrentObject(notaFiscalPropria).setState(1));
        } catch (ExceptionObjNotFound | ExceptionInvalidData e) {
            logger.error(e.getClass(), e);
            DialogsHelper.showError(e.getMessage());
        } catch (ExceptionBase ex) {
            logger.error(ex.getClass(), ex);
            DialogsHelper.showError(ex.getMessage());
        } catch (Exception ex) {
            logger.error(ex.getClass(), ex);
            DialogsHelper.showError(ex.getMessage());
        }
    }

    /**
     * The button group holding the three status radios; screenToCurrentObject reads the selected
     * radio as the ticket status.
     */
    private contato.swing.ContatoButtonGroup Status;
    private contato.swing.ContatoButton btnImpressaoTicketFiscal;
    private contato.swing.ContatoButton btnImpressaoTicketFiscalAbertura;
    private contato.swing.ContatoButton btnPesquisarConjuntoTransportador;
    private contato.swing.ContatoButton btnPesquisarPedido;
    private contato.swing.ContatoButton btnRemoverPedido;
    private contato.swing.ContatoCheckBox chkInformarPesoTaraTotalManualmente;
    private mentor.gui.components.swing.mentorcombobox.MentorComboBox cmbGradeCor;
    private mentor.gui.components.swing.mentorcombobox.MentorComboBox cmbLoteFabricacao;
    private mentor.gui.components.swing.mentorcombobox.MentorComboBox cmbNaturezaOperacaoTicketFiscal;
    private contato.swing.ContatoLabel contatoLabel1;
    private contato.swing.ContatoPanel contatoPanel1;
    private contato.swing.ContatoPanel contatoPanel2;
    private contato.swing.ContatoPanel contatoPanel3;
    private contato.swing.ContatoPanel contatoPanel4;
    private contato.swing.ContatoPanel contatoPanel5;
    private contato.swing.ContatoPanel contatoPanel6;
    private contato.swing.ContatoPanel contatoPanel7;
    private contato.swing.ContatoPanel contatoPanel8;
    private contato.swing.ContatoTabbedPane contatoTabbedPane2;
    private contato.swing.ContatoTabbedPane contatoTabbedPane3;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JScrollPane jScrollPane3;
    private javax.swing.JScrollPane jScrollPane4;
    private contato.swing.ContatoLabel lblDataAbertura;
    private contato.swing.ContatoLabel lblDataFechamento;
    private contato.swing.ContatoLabel lblDataFechamento1;
    private contato.swing.ContatoLabel lblGradeCor;
    private contato.swing.ContatoLabel lblIdentificador;
    private contato.swing.ContatoLabel lblLoteFabricacao;
    private contato.swing.ContatoLabel lblMotivo;
    private contato.swing.ContatoLabel lblMotivoCancelamento;
    private contato.swing.ContatoLabel lblNaturezaOperacaoTicketFiscal;
    private contato.swing.ContatoLabel lblNumero;
    private contato.swing.ContatoLabel lblNumeroControle;
    private contato.swing.ContatoLabel lblPesoEstimado;
    private contato.swing.ContatoLabel lblPesoLiquido;
    private contato.swing.ContatoLabel lblPesoLiquido1;
    private contato.swing.ContatoLabel lblPesoTara;
    private contato.swing.ContatoLabel lblPesoTotal;
    private contato.swing.ContatoLabel lblPlacaCarreta;
    private contato.swing.ContatoLabel lblPlacaCavalo;
    private contato.swing.ContatoLabel lblPlacaTicketFiscal;
    private contato.swing.ContatoLabel lblPlacasTicketFiscalAberto;
    private contato.swing.ContatoLabel lblSerie;
    /**
     * The observation navigator; adicionarObservacoes replaces its list, and screenToCurrentObject
     * attaches that list to the saved ticket.
     */
    private ObsTicketFiscalFrame obsTicketFiscalFrame;
    private contato.swing.ContatoPanel pnlAbertura;
    private AutoCompleteSearchEntityFrame pnlCentroEstoque;
    private AutoCompleteSearchEntityFrame pnlMotorista;
    private AutoCompleteSearchEntityFrame pnlNotaPropria;
    private AutoCompleteSearchEntityFrame pnlOSLinhaProducao;
    private AutoCompleteSearchEntityFrame pnlOSSobEncomenda;
    private contato.swing.ContatoPanel pnlObservacoes;
    private contato.swing.ContatoPanel pnlObservacoesGerais;
    private contato.swing.ContatoPanel pnlObservacoesTicketFiscal;
    private contato.swing.ContatoPanel pnlPedidoSaldo;
    private ProdutoSearchFrame pnlProduto;
    private AutoCompleteSearchEntityFrame pnlTransportador;
    private UnidadeFatClienteSearchFrame pnlUnidadeFaturamentoCliente;
    private AutoCompleteSearchEntityFrame pnlUsuario;
    private contato.swing.ContatoRadioButton rdbAberto;
    private contato.swing.ContatoRadioButton rdbCancelado;
    private contato.swing.ContatoRadioButton rdbFechado;
    /**
     * Holds at most the one grade row built by preencherGradeTicketFiscal, each row being a
     * HashMap with "GRADE" and "SALDO".
     */
    private contato.swing.ContatoTable tblGradeItemTicketFiscal;
    /**
     * Holds PedidoTicketFiscal rows whose saldo comes from pesquisarPedido and whose quantity
     * comes from setarQuantidadePedido.
     */
    private contato.swing.ContatoTable tblPedido;
    private contato.swing.ContatoTable tblPlacasTicketFiscalAberto;
    private contato.swing.ContatoTextField txtCodigoMD5;
    private contato.swing.ContatoDateTimeTextField txtDataAbertura;
    private mentor.gui.components.swing.DataCadastroTextField txtDataCadastro;
    private contato.swing.ContatoDateTimeTextField txtDataFechamento;
    private mentor.gui.components.swing.EmpresaTextField txtEmpresa;
    private mentor.gui.components.swing.IdentificadorTextField txtIdentificador;
    private contato.swing.ContatoLongTextField txtIdentificadorPedido;
    private contato.swing.ContatoTextField txtMotivo;
    private contato.swing.ContatoTextField txtMotivoCancelamento;
    private contato.swing.ContatoIntegerTextField txtNumero;
    private contato.swing.ContatoIntegerTextField txtNumeroControle;
    private contato.swing.ContatoTextArea txtObservacoes;
    private contato.swing.ContatoDoubleTextField txtPesoEstimado;
    private contato.swing.ContatoDoubleTextField txtPesoLiquidoEstimado;
    private contato.swing.ContatoDoubleTextField txtPesoLiquidoTotal;
    /**
     * Scale widget for the tare, which exposes its text field and read button so focus and mouse
     * listeners can be attached separately; the total weight widget below works the same way.
     */
    private mentor.gui.components.swing.contatoleitorbalanca.ContatoLeitorBalanca txtPesoTara;
    private mentor.gui.components.swing.contatoleitorbalanca.ContatoLeitorBalanca txtPesoTotal;
    private contato.swing.ContatoTextField txtPlacaCarreta;
    private contato.swing.ContatoTextField txtPlacaCavalo;
    private contato.swing.ContatoTextField txtPlacaTicketFiscal;
    private contato.swing.ContatoTextField txtSerie;
}
