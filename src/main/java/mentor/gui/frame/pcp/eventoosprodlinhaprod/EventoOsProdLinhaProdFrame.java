/*
 * Records a production event against a sub-division of a production-line service order (SubOS).
 * The user picks the SubOS by code, barcode, finder dialog or product plus manufacturing lot, then
 * a productive phase, dates, work shift, event type and the collaborators, equipment and job
 * functions involved. Choosing a SubOS fills the phase combo from its routing, and each phase
 * change passes the phase and its cell cost center to two embedded panels: one holds the
 * production notice, the other the standalone requisition. screenToCurrentObject rebuilds a fresh
 * event from the screen and points every child object back at it before confirmAction saves it
 * through the event service. When an open event of the same type, SubOS and phase already exists,
 * it is loaded and the lookup fields are locked, so it cannot be moved to another SubOS, type or
 * phase.
 */
package mentor.gui.frame.pcp.eventoosprodlinhaprod;

import com.touchcomp.basementor.constants.enums.EnumConstantsMentorSimNao;
import com.touchcomp.basementor.constants.enums.codigobarras.EnumConstCodigoBarras;
import com.touchcomp.basementor.constants.enums.eventoosproducao.EnumConstOrigemEventoOSProd;
import com.touchcomp.basementor.constants.enums.opcoespcp.EnumConstOpcoesPCPOP;
import com.touchcomp.basementor.constants.enums.tipoproducao.EnumConstTipoProducao;
import com.touchcomp.basementor.constants.enums.tipoproducaosped.EnumConstTipoProducaoSped;
import com.touchcomp.basementor.model.vo.CentroCusto;
import com.touchcomp.basementor.model.vo.CentroEstoque;
import com.touchcomp.basementor.model.vo.ClassificacaoEvtOsPCP;
import com.touchcomp.basementor.model.vo.ColabEvtOsProdLinhaProd;
import com.touchcomp.basementor.model.vo.Colaborador;
import com.touchcomp.basementor.model.vo.ComunicadoProducao;
import com.touchcomp.basementor.model.vo.Empresa;
import com.touchcomp.basementor.model.vo.EventoOSProdLinMultSubOS;
import com.touchcomp.basementor.model.vo.EventoOsProdLinProdEquip;
import com.touchcomp.basementor.model.vo.EventoOsProducaoLinhaProd;
import com.touchcomp.basementor.model.vo.FaseProdutiva;
import com.touchcomp.basementor.model.vo.FaseProdutivaEquip;
import com.touchcomp.basementor.model.vo.FuncoesEvtOsProdLinhaProd;
import com.touchcomp.basementor.model.vo.GradeFormulaProduto;
import com.touchcomp.basementor.model.vo.GradeItemComunicadoProducao;
import com.touchcomp.basementor.model.vo.GradeItemRequisicao;
import com.touchcomp.basementor.model.vo.GrupoFuncoesProdutivas;
import com.touchcomp.basementor.model.vo.ItemComunicadoProducao;
import com.touchcomp.basementor.model.vo.ItemGrupoFuncoesProdutivas;
import com.touchcomp.basementor.model.vo.ItemPerdaFormProduto;
import com.touchcomp.basementor.model.vo.ItemRequisicao;
import com.touchcomp.basementor.model.vo.ItemSobraFormProduto;
import com.touchcomp.basementor.model.vo.LoteFabricacao;
import com.touchcomp.basementor.model.vo.Produto;
import com.touchcomp.basementor.model.vo.Requisicao;
import com.touchcomp.basementor.model.vo.SubdivisaoOSProdLinhaProd;
import com.touchcomp.basementor.model.vo.TipoEvento;
import com.touchcomp.basementor.model.vo.TipoProducaoSped;
import com.touchcomp.basementor.model.vo.TurnoDeTrabalho;
import com.touchcomp.basementorexceptions.exceptions.ExceptionBase;
import com.touchcomp.basementorexceptions.exceptions.impl.invaliddata.ExceptionInvalidData;
import com.touchcomp.basementormessages.MessagesBaseMentor;
import com.touchcomp.basementorrules.opcoesdinamicas.CompOpcoes;
import com.touchcomp.basementorservice.components.codigobarras.CompCodigoBarras;
import com.touchcomp.basementorservice.components.comunicadoproducao.CompComunicadoProducao;
import com.touchcomp.basementorservice.components.comunicadoproducao.model.TempOSLinhaProducao;
import com.touchcomp.basementorservice.components.comunicadoproducao.model.TempOSLinhaResultado;
import com.touchcomp.basementorservice.components.requisicao.auxcomp.AuxGradesQtd;
import com.touchcomp.basementorservice.components.requisicao.auxcomp.CacheSaldoProduto;
import com.touchcomp.basementorservice.components.roteiroproducao.CompRoteiroProducao;
import com.touchcomp.basementorservice.helpers.impl.eventoosprodlinhaprod.HelperEventoOSProdLinhaProd;
import com.touchcomp.basementorservice.helpers.impl.opcoes.opcoespcp.HelperOpcoesPCP;
import com.touchcomp.basementorservice.service.impl.codigobarras.ServiceCodigoBarrasGenericImpl;
import com.touchcomp.basementorservice.service.impl.eventoosproducaolinhaprod.SCompEventosOSEmbProducao;
import com.touchcomp.basementorservice.service.impl.eventoosproducaolinhaprod.SCompEventosOSPreEvento;
import com.touchcomp.basementorservice.service.impl.eventoosproducaolinhaprod.ServiceEventoOsProducaoLinhaProdImpl;
import com.touchcomp.basementorservice.service.impl.lotefabricacao.ServiceLoteFabricacaoImpl;
import com.touchcomp.basementorservice.service.impl.ordemservicoprodlinhaprod.ServiceSubdivisaoOSProdLinhaProdImpl;
import com.touchcomp.basementorspringcontext.Context;
import com.touchcomp.basementortools.constants.EnumConstantsCriteria;
import com.touchcomp.basementortools.tools.date.ToolDate;
import com.touchcomp.basementortools.tools.methods.TMethods;
import com.touchcomp.basementortools.tools.methods.ToolMethods;
import com.touchcomp.basementortools.tools.string.ToolString;
import com.touchcomp.basementorvalidator.entities.impl.eventoosproducaolinhaprod.ValidEventoOsProducaoLinhaProd;

import contato.manage.ContatoManageComponents;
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
import contato.swing.ContatoScrollPane;
import contato.swing.ContatoSearchButton;
import contato.swing.ContatoShortTextField;
import contato.swing.ContatoTabbedPane;
import contato.swing.ContatoTable;
import contato.swing.ContatoTextField;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.stream.Collectors;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.ImageIcon;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableModel;

import mentor.dao.BaseDAO;
import mentor.dao.DAOFactory;
import mentor.exception.FrameDependenceException;
import mentor.gui.components.swing.ContatoGetEntityFrame;
import mentor.gui.components.swing.entityfinder.EntityChangedListener;
import mentor.gui.components.swing.entityfinder.SearchEntityFrame;
import mentor.gui.components.swing.entityfinder.especificos.produto.ProdutoSearchFrame;
import mentor.gui.controller.MenuDispatcher;
import mentor.gui.controller.OptionMenuClass;
import mentor.gui.controller.type.AfterShow;
import mentor.gui.controller.type.Edit;
import mentor.gui.controller.type.New;
import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.BasePanel;
import mentor.gui.frame.estoque.comunicadoproducao.PesquisarEmbalagemProduzidasFrame;
import mentor.gui.frame.estoque.lotefabricacao.LoteFabricacaoFrame;
import mentor.gui.frame.framework.finder.FinderFrame;
import mentor.gui.frame.framework.main.simultaneostasks.MentorRunnable;
import mentor.gui.frame.manufatura.turnodetrabalho.TurnoDeTrabalhoFrame;
import mentor.gui.frame.pcp.eventoosprodlinhaprod.auxiliar.ReqEvtOSLinhaProdFrame;
import mentor.gui.frame.pcp.eventoosprodlinhaprod.model.ColabEvtOSProdLinhaProdColumnModel;
import mentor.gui.frame.pcp.eventoosprodlinhaprod.model.ColabEvtOsProdLinhaProdTableModel;
import mentor.gui.frame.pcp.eventoosprodlinhaprod.model.EquipEvtOSProdLinhaProdColumnModel;
import mentor.gui.frame.pcp.eventoosprodlinhaprod.model.EquipEvtOsProdLinhaProdTableModel;
import mentor.gui.frame.pcp.eventoosprodlinhaprod.model.FuncoesEvtOsProdLinhaProdColumnModel;
import mentor.gui.frame.pcp.eventoosprodlinhaprod.model.FuncoesEvtOsProdLinhaProdTableModel;
import mentor.gui.frame.pcp.opcoespcp.OpcoesPCPFrame;
import mentor.gui.frame.pcp.tipoeventoosprod.TipoEventoFrame;
import mentor.gui.model.LinkClass;
import mentor.gui.model.OptionMenu;
import mentor.service.Service;
import mentor.service.ServiceFactory;
import mentor.service.StaticObjects;
import mentor.utilities.ordemservproducaolinhaprod.OrdemServicoProdLinhaProdUtilities;
import mentor.utilities.ordemservproducaolinhaprod.exceptions.OrdemServicoProducaoNotFoundException;

import mentorcore.dao.CoreDAOFactory;
import mentorcore.exceptions.ExceptionService;
import mentorcore.finder.BaseCriteria;
import mentorcore.finder.BaseFilter;
import mentorcore.service.CoreRequestContext;
import mentorcore.tools.DateUtil;
import mentorcore.util.ExceptionUtilities;
import mentorcore.utilities.CoreUtilityFactory;
import mentorcore.utilities.impl.lotefabricacao.UtilityLoteFabricacao;

public class EventoOsProdLinhaProdFrame extends BasePanel implements AfterShow, New, Edit, OptionMenuClass, ItemListener, EntityChangedListener, FocusListener, ActionListener {


    /**
     * The SubOS the event is recorded against. Every lookup path (code fields, barcode, finder
     * button, product and lot) writes it, and the checks, notice generation and status label read
     * it back. It is null after clearScreen.
     */
    private SubdivisaoOSProdLinhaProd subDivisaoOSProd;
    /**
     * Embedded production-notice panel. It receives the SubOS, phase and closing date from this
     * form, and initFields gives it a reference back to this form. screenToCurrentObject copies
     * its notice into the event.
     */
    private ComunicadoProdReqEvtOSLinhaFrame2 pnlComuniProdEvt = new ComunicadoProdReqEvtOSLinhaFrame2();
    /**
     * Embedded standalone requisition panel shown on the "Req(Antigas/Avulsas)" tab. This form
     * keeps its SubOS, phase, cell cost center, movement date and pointed quantity in step with
     * the screen.
     */
    private ReqEvtOSLinhaProdFrame pnlRequisicaoEvt = new ReqEvtOSLinhaProdFrame();
    /**
     * Link to a multiple-event group. It is taken from the loaded event, shown read-only through
     * pnlEventoMultiplo, written back unchanged on save and reset to null by clearScreen.
     */
    private EventoOSProdLinMultSubOS evtOsProdLinMulSubOS;
    /**
     * Event service taken once from the Spring context when the form is built. Only validaSubOS
     * uses this field; the other calls look the same service class up again with getBean.
     */
    private final ServiceEventoOsProducaoLinhaProdImpl serviceEventoOsProducaoLinhaProdImpl = (ServiceEventoOsProducaoLinhaProdImpl) Context.get(ServiceEventoOsProducaoLinhaProdImpl.class);
    /**
     * Pre-events of the event. They never appear on screen: they are copied from the loaded event
     * and written back in screenToCurrentObject, where each entry gets the new event as its
     * parent. newAction and initFields reset the field to an ArrayList, clearScreen to a
     * LinkedList.
     */
    List preEventos = new ArrayList();

    /**
     * Cria uma instancia de <code>EventoOsProdLinhaProdFrame</code>
     */
    public EventoOsProdLinhaProdFrame() {
        // The four steps must run in this order. initTable replaces the placeholder table models
        // that initComponents creates, initFields places panels into scroll panes built there, and
        // initEvents registers this form on components that must already exist.
        initComponents();
        initTable();
        initFields();
        initEvents();
    }

    //Metodo init
    private void initComponents() {

        groupTipoApontamento = new ContatoButtonGroup();
        txtEmpresa = new ContatoTextField();
        txtIdentificador = new ContatoLongTextField();
        contatoLabel1 = new ContatoLabel();
        txtDataCadastro = new ContatoDateTextField();
        cmbTipoEvento = new ContatoComboBox();
        contatoLabel5 = new ContatoLabel();
        contatoPanel1 = new ContatoPanel();
        contatoLabel4 = new ContatoLabel();
        txtDescricaoOrdemServicoProducao = new ContatoTextField();
        btnPesquisarOrdemProducao = new ContatoButton();
        txtCodOS = new ContatoLongTextField();
        contatoLabel9 = new ContatoLabel();
        txtSubCodOS = new ContatoShortTextField();
        txtCodigoBarras = new ContatoTextField();
        lblCodigoBarras = new ContatoLabel();
        contatoTabbedPane1 = new ContatoTabbedPane();
        contatoPanel2 = new ContatoPanel();
        scrollComunicadoProducao = new ContatoScrollPane();
        contatoPanel5 = new ContatoPanel();
        btnGerarComunicado = new ContatoButton();
        btnLimparLancamentos = new ContatoButton();
        pnlColaboradores = new ContatoPanel();
        jScrollPane1 = new JScrollPane();
        tblColaboradores = new ContatoTable();
        contatoPanel3 = new ContatoPanel();
        btnPesquisarColaborador = new ContatoSearchButton();
        btnRemoverColaborador = new ContatoDeleteButton();
        txtIdentificadorColab = new ContatoLongTextField();
        contatoLabel7 = new ContatoLabel();
        pnlFuncoesEvtOsProdLinhaProd = new ContatoPanel();
        jScrollPane3 = new JScrollPane();
        tblFuncoesEvtOsProdLinhaProd = new ContatoTable();
        contatoPanel11 = new ContatoPanel();
        btnPesquisarGrupoFuncoesProd = new ContatoSearchButton();
        btnRemoverGrupoFuncoesProd = new ContatoDeleteButton();
        pnlEquipamentos = new ContatoPanel();
        jScrollPane2 = new JScrollPane();
        tblEquipamentos = new ContatoTable();
        contatoPanel7 = new ContatoPanel();
        btnRemoverEquipamentos = new ContatoDeleteButton();
        contatoLabel11 = new ContatoLabel();
        cmbEquipametos = new ContatoComboBox();
        contatoPanel4 = new ContatoPanel();
        scrollRequisicao = new ContatoScrollPane();
        contatoPanel9 = new ContatoPanel();
        pnlEventoMultiplo = new SearchEntityFrame();
        contatoLabel15 = new ContatoLabel();
        txtCodigoSincronizacao = new ContatoTextField();
        contatoPanel6 = new ContatoPanel();
        rdbCelula = new ContatoRadioButton();
        rdbColaboradorEquipamentos = new ContatoRadioButton();
        rdbAmbos = new ContatoRadioButton();
        contatoPanel8 = new ContatoPanel();
        txtHorasTotaisEvento = new ContatoDoubleTextField(4);
        contatoLabel8 = new ContatoLabel();
        contatoLabel3 = new ContatoLabel();
        txtDataFechamento = new ContatoDateTimeTextField();
        txtDataAbertura = new ContatoDateTimeTextField();
        contatoLabel2 = new ContatoLabel();
        contatoLabel13 = new ContatoLabel();
        txtHorasEstimadasRoteiro = new ContatoDoubleTextField(4);
        lblStatusEvento = new ContatoLabel();
        pnlProdutoLote = new ContatoPanel();
        pnlProduto = new ProdutoSearchFrame();
        txtLoteFabricacao = new ContatoTextField();
        contatoLabel14 = new ContatoLabel();
        btnPesquisarLoteFabricacao = new ContatoButton();
        chcPesquisarLoteProduto = new ContatoCheckBox();
        contatoPanel10 = new ContatoPanel();
        contatoLabel10 = new ContatoLabel();
        cmbClassificacaoEvento = new ContatoComboBox();
        cmbTurnoDeTrabalho = new ContatoComboBox();
        contatoLabel12 = new ContatoLabel();
        cmbFaseProdutiva = new ContatoComboBox();
        contatoLabel6 = new ContatoLabel();
        contatoLabel16 = new ContatoLabel();
        cmbOrigemEvento = new ContatoComboBox();

        // The whole form sits in one GridBagLayout; sub-panels such as the code row, the dates row
        // and the phase row each have their own grid coordinates.
        setMinimumSize(new Dimension(800, 180));
        setLayout(new GridBagLayout());

        // Company, identifier and registration date are read-only. The identifier is only filled
        // from a loaded event, and a value above zero is what screenToCurrentObject uses to tell
        // an edit of an existing record from a new one.
        txtEmpresa.setReadOnly();
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 19;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 15;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        add(txtEmpresa, gridBagConstraints);

        txtIdentificador.setReadOnly();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 5;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 3, 0);
        add(txtIdentificador, gridBagConstraints);

        contatoLabel1.setText("Identificador");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 6;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        add(contatoLabel1, gridBagConstraints);

        txtDataCadastro.setReadOnly();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 12;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 7;
        gridBagConstraints.anchor = GridBagConstraints.NORTHEAST;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        add(txtDataCadastro, gridBagConstraints);

        // Changing the event type starts the search for an open event of that type on the current
        // SubOS and phase, so picking a type can replace the whole screen with that existing
        // event. The item listener fires for deselection and selection, but after the first load
        // the type combo is disabled and the search is skipped.
        cmbTipoEvento.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                cmbTipoEventoItemStateChanged(evt);
            }

        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.gridwidth = 12;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 3, 0);
        add(cmbTipoEvento, gridBagConstraints);

        contatoLabel5.setText("Tipo de Evento");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 6;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        add(contatoLabel5, gridBagConstraints);

        contatoPanel1.setMaximumSize(new Dimension(665, 40));
        contatoPanel1.setMinimumSize(new Dimension(700, 60));
        contatoPanel1.setPreferredSize(new Dimension(700, 60));
        contatoLabel4.setText("Cod. OS");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        contatoPanel1.add(contatoLabel4, gridBagConstraints);

        txtDescricaoOrdemServicoProducao.setReadOnly();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 50;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        contatoPanel1.add(txtDescricaoOrdemServicoProducao, gridBagConstraints);

        btnPesquisarOrdemProducao.setIcon(new ImageIcon(getClass().getResource("/images/find.png")));

        btnPesquisarOrdemProducao.setText("Pesquisar");
        btnPesquisarOrdemProducao.setMinimumSize(new Dimension(107, 18));
        btnPesquisarOrdemProducao.setPreferredSize(new Dimension(107, 18));
        // The search button opens the SubOS finder dialog; btnProcuraSubDivOsProducao applies the
        // closed, quality-control and reuse checks to its result.
        btnPesquisarOrdemProducao.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnPesquisarOrdemProducaoActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 5;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        contatoPanel1.add(btnPesquisarOrdemProducao, gridBagConstraints);

        // Leaving the OS code field runs the lookup, but procuraOsProducao only searches when the
        // SubOS number is above zero. Typing the OS code alone therefore has no effect until the
        // SubOS field is filled.
        txtCodOS.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent evt) {
                txtCodOSFocusLost(evt);
            }

        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        contatoPanel1.add(txtCodOS, gridBagConstraints);

        contatoLabel9.setText("Cod. SUBOS");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        contatoPanel1.add(contatoLabel9, gridBagConstraints);

        // Leaving the SubOS number field runs the same lookup as the OS code field, which combines
        // both codes with the logged company.
        txtSubCodOS.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent evt) {
                txtSubCodOSFocusLost(evt);
            }

        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        contatoPanel1.add(txtSubCodOS, gridBagConstraints);

        txtCodigoBarras.setMaximumSize(new Dimension(150, 25));
        txtCodigoBarras.setMinimumSize(new Dimension(150, 25));
        txtCodigoBarras.setPreferredSize(new Dimension(150, 25));
        // Leaving the barcode field resolves the SubOS, either through the barcode service or by
        // reading the OS and SubOS codes from fixed positions; see findOSByCodigoBarras.
        txtCodigoBarras.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent evt) {
                txtCodigoBarrasFocusLost(evt);
            }

        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        contatoPanel1.add(txtCodigoBarras, gridBagConstraints);

        lblCodigoBarras.setText("Codigo de Barras");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        contatoPanel1.add(lblCodigoBarras, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.gridwidth = 29;
        gridBagConstraints.ipadx = 60;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 5, 0, 0);
        add(contatoPanel1, gridBagConstraints);

        // Tabs are placed on the left. The first tab hosts the production-notice panel and the
        // last, "Outros", shows the multiple-event link and the synchronization code.
        contatoTabbedPane1.setTabPlacement(SwingConstants.LEFT);
        contatoTabbedPane1.setMinimumSize(new Dimension(100, 100));
        // Both scrollbars of the notice scroll pane are turned off, so the embedded panel is never
        // scrolled inside this pane.
        scrollComunicadoProducao.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);

        scrollComunicadoProducao.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.gridheight = 12;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.1;

        contatoPanel2.add(scrollComunicadoProducao, gridBagConstraints);

        btnGerarComunicado.setIcon(new ImageIcon(getClass().getResource("/images/clipboard.png")));

        btnGerarComunicado.setText("Gerar Comunicado");
        btnGerarComunicado.setMinimumSize(new Dimension(150, 20));
        btnGerarComunicado.setPreferredSize(new Dimension(150, 20));
        // "Gerar Comunicado" starts notice generation, which picks a path from the SPED production
        // type of the service order.
        btnGerarComunicado.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnGerarComunicadoActionPerformed(evt);
            }
        });

        contatoPanel5.add(btnGerarComunicado, new GridBagConstraints());

        btnLimparLancamentos.setIcon(new ImageIcon(getClass().getResource("/images/clipboard.png")));

        btnLimparLancamentos.setText("Limpar lançamentos");
        btnLimparLancamentos.setMinimumSize(new Dimension(150, 20));
        btnLimparLancamentos.setPreferredSize(new Dimension(150, 20));
        // "Limpar lançamentos" asks the packaging production service to delete the notice and
        // requisition shown in the panels.
        btnLimparLancamentos.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnLimparLancamentosActionPerformed(evt);
            }

        });

        contatoPanel5.add(btnLimparLancamentos, new GridBagConstraints());

        contatoPanel2.add(contatoPanel5, new GridBagConstraints());

        contatoTabbedPane1.addTab("Producao/Req", contatoPanel2);

        // Placeholder model. initTable installs the collaborator table and column models right
        // after initComponents, so these titles are never shown.
        tblColaboradores.setModel(new javax.swing.table.DefaultTableModel(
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

        jScrollPane1.setViewportView(tblColaboradores);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.1;
        pnlColaboradores.add(jScrollPane1, gridBagConstraints);

        // The finder returns any number of collaborators. Each one goes through the same active,
        // not-dismissed and not-yet-listed checks as an identifier typed by hand.
        btnPesquisarColaborador.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnPesquisarColaboradorActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        contatoPanel3.add(btnPesquisarColaborador, gridBagConstraints);

        btnRemoverColaborador.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnRemoverColaboradorActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        contatoPanel3.add(btnRemoverColaborador, gridBagConstraints);

        // Typing a collaborator identifier and leaving the field adds that collaborator directly,
        // without opening the finder.
        txtIdentificadorColab.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent evt) {
                txtIdentificadorColabFocusLost(evt);
            }

        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        contatoPanel3.add(txtIdentificadorColab, gridBagConstraints);

        contatoLabel7.setText("Identificador");
        contatoPanel3.add(contatoLabel7, new GridBagConstraints());

        pnlColaboradores.add(contatoPanel3, new GridBagConstraints());

        contatoTabbedPane1.addTab("Colaboradores", pnlColaboradores);

        // Placeholder as well; initTable replaces it with the job-function models.
        tblFuncoesEvtOsProdLinhaProd.setModel(new javax.swing.table.DefaultTableModel(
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

        jScrollPane3.setViewportView(tblFuncoesEvtOsProdLinhaProd);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.1;
        pnlFuncoesEvtOsProdLinhaProd.add(jScrollPane3, gridBagConstraints);

        // Adds the job functions of the chosen function groups and skips functions that are
        // already listed.
        btnPesquisarGrupoFuncoesProd.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnPesquisarGrupoFuncoesProdActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        contatoPanel11.add(btnPesquisarGrupoFuncoesProd, gridBagConstraints);

        btnRemoverGrupoFuncoesProd.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnRemoverGrupoFuncoesProdActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        contatoPanel11.add(btnRemoverGrupoFuncoesProd, gridBagConstraints);

        pnlFuncoesEvtOsProdLinhaProd.add(contatoPanel11, new GridBagConstraints());

        contatoTabbedPane1.addTab("Grupo Funções Prod.", pnlFuncoesEvtOsProdLinhaProd);

        // Placeholder again; initTable replaces it with the equipment models.
        tblEquipamentos.setModel(new DefaultTableModel(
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

        jScrollPane2.setViewportView(tblEquipamentos);
        gridBagConstraints = new GridBagConstraints();

        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.1;
        pnlEquipamentos.add(jScrollPane2, gridBagConstraints);

        btnRemoverEquipamentos.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnRemoverEquipamentosActionPerformed(evt);
            }

        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        contatoPanel7.add(btnRemoverEquipamentos, gridBagConstraints);

        contatoLabel11.setText("Equipamentos");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 4, 0, 0);
        contatoPanel7.add(contatoLabel11, gridBagConstraints);

        // The equipment combo has two item listeners: this one and the form itself, registered in
        // initEvents. Each item event therefore runs cmbEquipametosItemStateChanged twice, and its
        // duplicate check keeps one selection from producing two rows.
        cmbEquipametos.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                cmbEquipametosItemStateChanged(evt);
            }

        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 3, 0);
        contatoPanel7.add(cmbEquipametos, gridBagConstraints);

        pnlEquipamentos.add(contatoPanel7, new GridBagConstraints());

        contatoTabbedPane1.addTab("Equipamentos", pnlEquipamentos);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.1;
        contatoPanel4.add(scrollRequisicao, gridBagConstraints);

        contatoTabbedPane1.addTab("Req(Antigas/Avulsas)", contatoPanel4);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.1;
        gridBagConstraints.insets = new Insets(0, 4, 0, 0);
        contatoPanel9.add(pnlEventoMultiplo, gridBagConstraints);

        contatoLabel15.setText("Codigo Sincronizacao");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(4, 4, 0, 0);
        contatoPanel9.add(contatoLabel15, gridBagConstraints);

        txtCodigoSincronizacao.setText("contatoTextField1");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 4, 0, 0);
        contatoPanel9.add(txtCodigoSincronizacao, gridBagConstraints);

        contatoTabbedPane1.addTab("Outros", contatoPanel9);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 13;
        gridBagConstraints.gridwidth = 53;
        gridBagConstraints.gridheight = 12;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.1;
        add(contatoTabbedPane1, gridBagConstraints);

        // The three radio buttons share one group, so at most one apontamento type is selected.
        // Each change re-applies the panel locking through itemStateChanged.
        contatoPanel6.setBorder(BorderFactory.createTitledBorder("Tipo Apontamento"));
        groupTipoApontamento.add(rdbCelula);
        rdbCelula.setText("Celula");
        contatoPanel6.add(rdbCelula, new GridBagConstraints());

        groupTipoApontamento.add(rdbColaboradorEquipamentos);
        rdbColaboradorEquipamentos.setText("Colaborador / Equipamentos");
        contatoPanel6.add(rdbColaboradorEquipamentos, new GridBagConstraints());

        groupTipoApontamento.add(rdbAmbos);
        rdbAmbos.setText("Ambos");
        contatoPanel6.add(rdbAmbos, new GridBagConstraints());

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.gridwidth = 13;
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.anchor = GridBagConstraints.LINE_START;
        gridBagConstraints.insets = new Insets(3, 3, 0, 0);
        add(contatoPanel6, gridBagConstraints);

        // Total hours is read-only because calculaHoraTotalEvento fills it from the opening and
        // closing dates.
        txtHorasTotaisEvento.setMinimumSize(new Dimension(100, 25));
        txtHorasTotaisEvento.setPreferredSize(new Dimension(100, 25));
        txtHorasTotaisEvento.setReadOnly();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 13;
        gridBagConstraints.gridy = 12;
        gridBagConstraints.gridwidth = 5;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        contatoPanel8.add(txtHorasTotaisEvento, gridBagConstraints);

        contatoLabel8.setText("Horas em Numero");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 13;
        gridBagConstraints.gridy = 11;
        gridBagConstraints.gridwidth = 5;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        contatoPanel8.add(contatoLabel8, gridBagConstraints);

        contatoLabel3.setText("Data de Fechamento");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 7;
        gridBagConstraints.gridy = 11;
        gridBagConstraints.gridwidth = 6;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel8.add(contatoLabel3, gridBagConstraints);

        txtDataFechamento.setMinimumSize(new Dimension(110, 18));
        txtDataFechamento.setPreferredSize(new Dimension(190, 25));
        // Leaving the closing date recomputes the hours, refreshes the requisition panel's cost
        // center and passes the new date to the notice panel.
        txtDataFechamento.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent evt) {
                txtDataFechamentoFocusLost(evt);
            }

        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 7;
        gridBagConstraints.gridy = 12;
        gridBagConstraints.gridwidth = 6;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel8.add(txtDataFechamento, gridBagConstraints);

        txtDataAbertura.setPreferredSize(new Dimension(190, 25));
        // Leaving the opening date recomputes the hours and makes this date the movement date of
        // the requisition items panel. This matches updateRequisicao, which also dates the
        // requisition on the opening date.
        txtDataAbertura.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent evt) {
                txtDataAberturaFocusLost(evt);
            }

        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 12;
        gridBagConstraints.gridwidth = 7;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel8.add(txtDataAbertura, gridBagConstraints);

        contatoLabel2.setText("Data de Abertura");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 11;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel8.add(contatoLabel2, gridBagConstraints);

        contatoLabel13.setText("Horas Estimadas Roteiro");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 18;
        gridBagConstraints.gridy = 11;
        gridBagConstraints.gridwidth = 5;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        contatoPanel8.add(contatoLabel13, gridBagConstraints);

        // initFields makes this field read-only; it is only filled from a loaded event.
        txtHorasEstimadasRoteiro.setMinimumSize(new Dimension(100, 25));
        txtHorasEstimadasRoteiro.setPreferredSize(new Dimension(100, 25));
        txtHorasTotaisEvento.setReadOnly();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 18;
        gridBagConstraints.gridy = 12;
        gridBagConstraints.gridwidth = 5;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        contatoPanel8.add(txtHorasEstimadasRoteiro, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 13;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.gridwidth = 24;
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(2, 0, 0, 0);
        add(contatoPanel8, gridBagConstraints);

        lblStatusEvento.setText("Apontamentos");
        lblStatusEvento.setFont(new Font("Tahoma", 1, 12));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 10;
        add(lblStatusEvento, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlProdutoLote.add(pnlProduto, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlProdutoLote.add(txtLoteFabricacao, gridBagConstraints);

        contatoLabel14.setText("Lote Fabricação");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlProdutoLote.add(contatoLabel14, gridBagConstraints);

        btnPesquisarLoteFabricacao.setIcon(new ImageIcon(getClass().getResource("/images/find.png")));
        btnPesquisarLoteFabricacao.setText("Pesquisar");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        pnlProdutoLote.add(btnPesquisarLoteFabricacao, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.gridwidth = 36;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        add(pnlProdutoLote, gridBagConstraints);

        // The checkbox shows or hides the product and lot panel (wired in initFields). That panel
        // offers another way to find the SubOS, by product and manufacturing lot.
        chcPesquisarLoteProduto.setText("Pesquisar OS por Produto / Lote Fabricacao");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.gridwidth = 17;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        add(chcPesquisarLoteProduto, gridBagConstraints);

        contatoLabel10.setText("Origem Evento");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 34;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.gridwidth = 13;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel10.add(contatoLabel10, gridBagConstraints);

        // The classification, work shift and origin combos have empty action handlers. Their
        // values are only read when screenToCurrentObject builds the event.
        cmbClassificacaoEvento.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                cmbClassificacaoEventoActionPerformed(evt);
            }

        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 23;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.gridwidth = 11;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 3, 0);
        contatoPanel10.add(cmbClassificacaoEvento, gridBagConstraints);

        cmbTurnoDeTrabalho.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                cmbTurnoDeTrabalhoActionPerformed(evt);
            }

        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 12;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.gridwidth = 11;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 3, 0);
        contatoPanel10.add(cmbTurnoDeTrabalho, gridBagConstraints);

        contatoLabel12.setText("Turno de Trabalho");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 12;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.gridwidth = 13;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel10.add(contatoLabel12, gridBagConstraints);

        // The phase combo has both an item listener and an action listener. One selection change
        // fires item events for deselection and selection plus an action event, so the
        // cost-center, equipment and notice updates run several times. Only the action handler
        // also rebuilds the job-function table.
        cmbFaseProdutiva.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                cmbFaseProdutivaItemStateChanged(evt);
            }

        });
        cmbFaseProdutiva.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                cmbFaseProdutivaActionPerformed(evt);
            }

        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.gridwidth = 12;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 4, 0, 0);
        contatoPanel10.add(cmbFaseProdutiva, gridBagConstraints);

        contatoLabel6.setText("Celula Produtiva");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.gridwidth = 6;
        gridBagConstraints.anchor =     java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
        contatoPanel10.add(contatoLabel6, gridBagConstraints);

        contatoLabel16.setText("Classificacao Evento");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 23;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.gridwidth = 13;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
        contatoPanel10.add(contatoLabel16, gridBagConstraints);

        cmbOrigemEvento.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                cmbOrigemEventoActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 34;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.gridwidth = 11;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 3, 0);
        contatoPanel10.add(cmbOrigemEvento, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.gridwidth = 28;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        add(contatoPanel10, gridBagConstraints);
    }

    private void btnPesquisarOrdemProducaoActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnPesquisarOrdemProducaoActionPerformed
        btnProcuraSubDivOsProducao();
    }//GEN-LAST:event_btnPesquisarOrdemProducaoActionPerformed

    private void txtDataAberturaFocusLost(FocusEvent evt) {//GEN-FIRST:event_txtDataAberturaFocusLost
        calculaHoraTotalEvento();
        pnlRequisicaoEvt.getPnlItemRequisicaoFrame().setDataMovimentacao(txtDataAbertura.getCurrentDate());
    }//GEN-LAST:event_txtDataAberturaFocusLost

    private void txtDataFechamentoFocusLost(FocusEvent evt) {//GEN-FIRST:event_txtDataFechamentoFocusLost
        calculaHoraTotalEvento();
        setCentroCusto();
        setDataFechamento();
    }//GEN-LAST:event_txtDataFechamentoFocusLost

    private void cmbTipoEventoItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_cmbTipoEventoItemStateChanged
        cmbTipoEventoItemStateChanged();
    }//GEN-LAST:event_cmbTipoEventoItemStateChanged

    private void txtCodOSFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_txtCodOSFocusLost
        procuraOsProducao();

    }//GEN-LAST:event_txtCodOSFocusLost

    private void txtIdentificadorColabFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_txtIdentificadorColabFocusLost
        txtIdentificadorOSFocusLost();
    }//GEN-LAST:event_txtIdentificadorColabFocusLost

    private void btnRemoverColaboradorActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnRemoverColaboradorActionPerformed
        btnRemoverColaboradorActionPerformed();
    }//GEN-LAST:event_btnRemoverColaboradorActionPerformed

    private void btnPesquisarColaboradorActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnPesquisarColaboradorActionPerformed
        btnPesquisarColaboradorActionPerformed();
    }//GEN-LAST:event_btnPesquisarColaboradorActionPerformed

    private void txtSubCodOSFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_txtSubCodOSFocusLost
        procuraOsProducao();
    }//GEN-LAST:event_txtSubCodOSFocusLost

    private void btnGerarComunicadoActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnGerarComunicadoActionPerformed
        btnGerarComunicadoActionPerformed();
    }//GEN-LAST:event_btnGerarComunicadoActionPerformed

    private void btnLimparLancamentosActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnLimparLancamentosActionPerformed
        btnLimparLancamentosActionPerformed();
    }//GEN-LAST:event_btnLimparLancamentosActionPerformed

    /**
     * On a phase change the job-function table is emptied and refilled from the routing for the
     * new phase, so rows added by hand or from groups are lost. The refill only happens while a
     * SubOS is set.
     */
    private void cmbFaseProdutivaActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_cmbFaseProdutivaActionPerformed
        cmbFaseProdutivaItemStateChanged();
        setCentroCusto();
        tblFuncoesEvtOsProdLinhaProd.clear();
        if (getSubDivisaoOSProd() != null) {
            preencherGrupoFuncoesProd(getSubDivisaoOSProd());
        }
    }//GEN-LAST:event_cmbFaseProdutivaActionPerformed

    private void cmbTurnoDeTrabalhoActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_cmbTurnoDeTrabalhoActionPerformed
    }//GEN-LAST:event_cmbTurnoDeTrabalhoActionPerformed

    /**
     * The state change is not checked, so this runs for deselection and selection alike. Both
     * calls see the newly selected phase, because the combo's selection has already changed when
     * its item events fire.
     */
    private void cmbFaseProdutivaItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_cmbFaseProdutivaItemStateChanged
        setCentroCusto();
        setEquipamentos();
        setFaseProdReqCom();
    }//GEN-LAST:event_cmbFaseProdutivaItemStateChanged

    private void btnRemoverEquipamentosActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnRemoverEquipamentosActionPerformed
        removerEquipamento();
    }//GEN-LAST:event_btnRemoverEquipamentosActionPerformed

    private void cmbEquipametosItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_cmbEquipametosItemStateChanged
        cmbEquipametosItemStateChanged();
    }//GEN-LAST:event_cmbEquipametosItemStateChanged

    private void cmbClassificacaoEventoActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_cmbClassificacaoEventoActionPerformed
    }//GEN-LAST:event_cmbClassificacaoEventoActionPerformed

    private void txtCodigoBarrasFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_txtCodigoBarrasFocusLost
        findOSByCodigoBarras();
    }//GEN-LAST:event_txtCodigoBarrasFocusLost

    private void cmbOrigemEventoActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_cmbOrigemEventoActionPerformed

    }//GEN-LAST:event_cmbOrigemEventoActionPerformed

    private void btnPesquisarGrupoFuncoesProdActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnPesquisarGrupoFuncoesProdActionPerformed
        btnPesquisarGrupoFuncoesProdActionPerformed();
    }//GEN-LAST:event_btnPesquisarGrupoFuncoesProdActionPerformed

    private void btnRemoverGrupoFuncoesProdActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnRemoverGrupoFuncoesProdActionPerformed
        btnRemoverGrupoFuncoesProdActionPerformed();
    }//GEN-LAST:event_btnRemoverGrupoFuncoesProdActionPerformed


    /**
     * Copies a loaded event to the screen. The SubOS is stored first so subDivOSProducaoToScreen
     * can show its codes, description and status. The phase combo then receives only the event's
     * own phase, not the routing's phase list. The embedded panels receive the notice,
     * requisition, SubOS and phase, and the requisition panel's movement date follows the opening
     * date.
     */
    @Override
    public void currentObjectToScreen() {
        if (currentObject != null) {
            EventoOsProducaoLinhaProd vo = (EventoOsProducaoLinhaProd) currentObject;
            if (vo.getIdentificador() != null) {
                txtIdentificador.setLong(vo.getIdentificador());
            }
            txtDataAbertura.setCurrentDate(vo.getDataAbertura());

            txtDataFechamento.setCurrentDate(vo.getDataFechamento());
            cmbTipoEvento.setSelectedItem(vo.getTipoEvento());
            txtEmpresa.setText(vo.getEmpresa().getPessoa().getNome());
            // The update timestamp is kept in a field, not on screen, so screenToCurrentObject can
            // copy it into the rebuilt event.
            dataAtualizacao = vo.getDataAtualizacao();
            txtDataCadastro.setCurrentDate(vo.getDataCadastro());
            setSubDivisaoOSProd(vo.getSubdivisaoOSProd());
            subDivOSProducaoToScreen();
            txtHorasTotaisEvento.setDouble(vo.getHoraEvento());
            txtHorasEstimadasRoteiro.setDouble(vo.getHoraEventoRoteiro());
            // setarCelulasProdutivas gives the phase combo a model holding only the stored phase.
            // The routing's phases come back only when a SubOS is looked up again.
            setarCelulasProdutivas(vo);
            tblColaboradores.addRows(vo.getColaboradoresEvtProd(), false);
            pnlComuniProdEvt.setComunicadoProducao(vo.getComunicadoProducao());
            pnlRequisicaoEvt.setSubdivisaoOSProdLinhaProd(vo.getSubdivisaoOSProd());
            pnlComuniProdEvt.setFaseProdutiva(vo.getFaseProdutiva());
            pnlComuniProdEvt.setSubdivisao(vo.getSubdivisaoOSProd());
            pnlRequisicaoEvt.getPnlItemRequisicaoFrame().setDataMovimentacao(txtDataAbertura.getCurrentDate());
            pnlRequisicaoEvt.setRequisicao(vo.getRequisicao());
            cmbTurnoDeTrabalho.setSelectedItem(vo.getTurnoDeTrabalho());
            // Stored types 0, 1 and 5 select Celula, Colaborador / Equipamentos and Ambos. Any
            // other value, or null, leaves the group as it was.
            if (vo.getTipoApontEvento() != null && vo.getTipoApontEvento() == 0) {
                rdbCelula.setSelected(true);
            } else if (vo.getTipoApontEvento() != null && vo.getTipoApontEvento() == 1) {
                rdbColaboradorEquipamentos.setSelected(true);
            } else if (vo.getTipoApontEvento() != null && vo.getTipoApontEvento() == 5) {
                rdbAmbos.setSelected(true);
            }
            cmbClassificacaoEvento.setSelectedItem(vo.getClassificacaoEvento());
            tblEquipamentos.addRows(vo.getEquipamentos(), false);
            evtOsProdLinMulSubOS = vo.getEventoMultiplos();
            // Only a linked multiple-event record is shown. The panel displays its parent group,
            // reached through getEventoOSProdLinMultEvt().getEventoOSProdLinMult().
            if (evtOsProdLinMulSubOS != null) {
                pnlEventoMultiplo.setCurrentObject(evtOsProdLinMulSubOS.getEventoOSProdLinMultEvt().getEventoOSProdLinMult());
                pnlEventoMultiplo.currentObjectToScreen();
            }
            txtCodigoBarras.setText(vo.getCodigoBarras());
            txtCodigoSincronizacao.setText(vo.getCodigoSincronizacao());

            // Pre-events are held only in the preEventos field; no component displays them.
            preEventos = vo.getPreEventos();
            if (vo.getOrigemEvento() != null) {
                // The stored origin value is turned back into its enum constant. A null origin
                // leaves the combo unchanged.
                cmbOrigemEvento.setSelectedItem(EnumConstOrigemEventoOSProd.get(vo.getOrigemEvento()));
            }
            tblFuncoesEvtOsProdLinhaProd.addRows(vo.getFuncoesEvt(), false);

        }
    }

    /**
     * Builds a brand-new event from the screen and then replaces currentObject with it. The hours
     * are recomputed first so the saved total matches the dates. An identifier above zero marks an
     * existing record and keeps its original company; otherwise the logged company is used. The
     * later steps point every child (collaborators, equipment, functions, pre-events, and the
     * notice and requisition trees) at this new instance, since they still refer to the event they
     * were loaded with.
     */
    @Override
    public void screenToCurrentObject() {
        calculaHoraTotalEvento();
        EventoOsProducaoLinhaProd vo = new EventoOsProducaoLinhaProd();
        if (txtIdentificador.getLong() != null && txtIdentificador.getLong() > 0) {
            vo.setIdentificador(txtIdentificador.getLong());
            vo.setEmpresa(((EventoOsProducaoLinhaProd) currentObject).getEmpresa());
        } else {
            vo.setEmpresa(StaticObjects.getLogedEmpresa());
        }
        vo.setDataAtualizacao(dataAtualizacao);
        vo.setDataAbertura(txtDataAbertura.getCurrentDate());
        vo.setDataFechamento(txtDataFechamento.getCurrentDate());
        vo.setTipoEvento((TipoEvento) cmbTipoEvento.getSelectedItem());
        // The registration date is parsed from the field's text with DateUtil.strToDate, not read
        // from the field as a date.
        vo.setDataCadastro(DateUtil.strToDate(txtDataCadastro.getText()));
        vo.setSubdivisaoOSProd(getSubDivisaoOSProd());
        vo.setFaseProdutiva((FaseProdutiva) cmbFaseProdutiva.getSelectedItem());
        vo.setHoraEvento(txtHorasTotaisEvento.getDouble());
        vo.setHoraEventoRoteiro(txtHorasEstimadasRoteiro.getDouble());
        vo.setColaboradoresEvtProd(getColaboradores(vo));
        vo.setComunicadoProducao(pnlComuniProdEvt.getComunicadoProducao());
        vo.setRequisicao(pnlRequisicaoEvt.getRequisicao());

        // Every requisition under a notice item gets the closing date as the movement date of each
        // grade line. Without a closing date these dates are left as they were.
        if (vo.getComunicadoProducao() != null) {
            for (ItemComunicadoProducao itemComunicadoProducao : vo.getComunicadoProducao().getItemComunicadoProducao()) {
                if (!itemComunicadoProducao.getRequisicoes().isEmpty()) {
                    for (Requisicao requisicaoAux : itemComunicadoProducao.getRequisicoes()) {
                        for (ItemRequisicao item : requisicaoAux.getItensRequisicao()) {
                            for (GradeItemRequisicao gradeItemRequisicao : item.getGradeItemRequisicao()) {
                                if (txtDataFechamento.getCurrentDate() != null) {
                                    gradeItemRequisicao.setDataMovimentacao(txtDataFechamento.getCurrentDate());
                                }
                            }
                        }
                    }
                }
            }
        }
        vo.setTurnoDeTrabalho((TurnoDeTrabalho) cmbTurnoDeTrabalho.getSelectedItem());

        // Both updates must run after the dates are set on vo, because they copy vo's closing and
        // opening dates into the child objects.
        updateComunicadoProducao(vo);
        updateRequisicao(vo);

        // With no radio button selected the last branch applies, and the event is saved with type
        // 5, the same value as Ambos.
        if (rdbCelula.isSelected()) {
            vo.setTipoApontEvento((short) 0);
        } else if (rdbColaboradorEquipamentos.isSelected()) {
            vo.setTipoApontEvento((short) 1);
        } else {
            vo.setTipoApontEvento((short) 5);
        }
        vo.setClassificacaoEvento((ClassificacaoEvtOsPCP) cmbClassificacaoEvento.getSelectedItem());
        vo.setEquipamentos(getEquipamentos(vo));
        vo.setEventoMultiplos(evtOsProdLinMulSubOS);
        // The barcode is rebuilt from the OS and SubOS code fields, not from the barcode text
        // field. A SubOS found through the barcode service is therefore still stored with this
        // fixed-layout code.
        vo.setCodigoBarras(getCodigoBarras());
        vo.setCodigoSincronizacao(txtCodigoSincronizacao.getText());
        vo.setPreEventos(preEventos);
        // Each pre-event is pointed at the new event. This needs preEventos to be a list, which
        // initFields, newAction and clearScreen set.
        vo.getPreEventos().forEach(i -> i.setEventoOSProducaoLinProd(vo));
        // The origin is written only when one is selected; otherwise it stays unset on the new
        // event.
        EnumConstOrigemEventoOSProd sel = (EnumConstOrigemEventoOSProd) cmbOrigemEvento.getSelectedItem();
        if (sel != null) {
            vo.setOrigemEvento(sel.getValue());
        }
        vo.setFuncoesEvt(getFuncoesEvtOsProdLinhaProd(vo));
        currentObject = vo;
    }

    /**
     * Resets state that lives in this form rather than in its fields: the update timestamp, the
     * SubOS, the embedded panels' notice, phase and requisition, the status label, the
     * multiple-event link and the pre-events. The registration date and company name are filled
     * again at once, so a new record shows them.
     */
    @Override
    public void clearScreen() {
        super.clearScreen();
        txtDataCadastro.setCurrentDate(new Date());
        dataAtualizacao = null;
        txtEmpresa.setText(StaticObjects.getLogedEmpresa().getPessoa().getNome());
        setSubDivisaoOSProd(null);
        pnlComuniProdEvt.setComunicadoProducao(null);
        pnlComuniProdEvt.setFaseProdutiva(null);
        pnlComuniProdEvt.setSubdivisao(null);
        pnlRequisicaoEvt.setRequisicao(null);
        lblStatusEvento.setText("");
        evtOsProdLinMulSubOS = null;
        preEventos = new LinkedList<>();
    }

    @Override
    public void getFirstFocus() {
        txtDataAbertura.requestFocus();
    }

    /**
     * Loads the combos and checks prerequisites in this order: work shifts of the logged company,
     * event types, PCP options with a default SPED production type, and event classifications. A
     * missing prerequisite throws FrameDependenceException with a link to the screen where it is
     * registered. Because the shift, type and classification lists cannot be empty after this,
     * newAction can select index 0 in each combo.
     */
    @Override
    public void afterShow() throws FrameDependenceException {
        Collection dados = null;
        try {
            dados = Service.simpleFindByCriteria(DAOFactory.getInstance().getDAOTurnoDeTrabalho(), "empresa", StaticObjects.getLogedEmpresa(), 0, "descricao", true);
            if (dados == null || dados.isEmpty()) {
                throw new FrameDependenceException(new LinkClass(TurnoDeTrabalhoFrame.class).setTexto("Primeiro Cadastre os Turnos de Trabalho."));
            }
            cmbTurnoDeTrabalho.setModel(new DefaultComboBoxModel(dados.toArray()));

            dados = (Collection) Service.simpleFindAll(DAOFactory.getInstance().getTipoEventoDAO(), "descricao");
            if (dados == null || dados.isEmpty()) {
                throw new FrameDependenceException(new LinkClass(TipoEventoFrame.class).setTexto("Primeiro Cadastre os Tipos de Eventos"));
            }
            cmbTipoEvento.setModel(new DefaultComboBoxModel(dados.toArray()));

            if (StaticObjects.getOpcoesPCP() == null) {
                throw new FrameDependenceException(LinkClass.newInstance(OpcoesPCPFrame.class).setTexto("Primeiro, cadastre as Opcoes do PCP."));
            }
            if (StaticObjects.getOpcoesPCP().getTipoProducaoSpedPadrao() == null) {
                throw new FrameDependenceException(LinkClass.newInstance(OpcoesPCPFrame.class).setTexto("Primeiro, no recurso Opcoes do PCP, informe o campo Tipo Producao Sped!"));
            }

            dados = (Collection) Service.simpleFindAll(CoreDAOFactory.getInstance().getDAOClassificacaoEvtOsPCP(), "descricao");
            if (dados == null || dados.isEmpty()) {
                throw new FrameDependenceException(new LinkClass(TipoEventoFrame.class).setTexto("Primeiro Cadastre as Classificacoes eventos."));
            }
            cmbClassificacaoEvento.setModel(new DefaultComboBoxModel(dados.toArray()));
            // The collaborators tab is visible only when the PCP option requiring collaborators is
            // 1. The panel is only hidden, so any rows in its table still reach the event.
            if (StaticObjects.getOpcoesPCP().getObrigarInformarColEvtProd() != null && StaticObjects.getOpcoesPCP().getObrigarInformarColEvtProd() == 1) {
                pnlColaboradores.setVisible(true);
            } else {
                pnlColaboradores.setVisible(false);
            }
            // The embedded panels run their own afterShow only after every check above has passed.
            pnlComuniProdEvt.afterShow();
            pnlRequisicaoEvt.afterShow();

            cmbOrigemEvento.setModel(new DefaultComboBoxModel(EnumConstOrigemEventoOSProd.values()));

        } catch (ExceptionService ex) {
            // Only ExceptionService is caught and shown here; a FrameDependenceException thrown
            // above goes on to the caller.
            logger.error(ex.getMessage(), ex);
            DialogsHelper.showError("Erro ao pesquisar os Tipos de Eventos." + ex.getMessage());
        }

    }

    /**
     * Lookup from the two code fields. It searches only when the SubOS number is above zero,
     * combining the OS code, the SubOS number and the logged company. A not-found result and a
     * service error both show the message and clear the SubOS number and description. A found
     * SubOS goes to the overload below.
     */
    private void procuraOsProducao() {
        if (txtSubCodOS.getShort() != null && txtSubCodOS.getShort() > 0) {
            try {
                procuraOsProducao(OrdemServicoProdLinhaProdUtilities.findSubDivOSProducao(txtCodOS.getLong(), txtSubCodOS.getShort(), StaticObjects.getLogedEmpresa()));
            } catch (OrdemServicoProducaoNotFoundException ex) {
                logger.error(ex.getClass(), ex);
                DialogsHelper.showError(ex.getMessage());
                clearSubDivOSProducao();
            } catch (ExceptionService ex) {
                logger.error(ex.getClass(), ex);
                DialogsHelper.showError(ex.getMessage());
                clearSubDivOSProducao();
            }
        }
    }

    /**
     * Shared by the code-field and barcode lookups; a null SubOS only clears the fields. The SubOS
     * is stored before the checks (closed, missing quality control when the PCP option requires
     * it, already used when SubOS validation is on), so after a rejection it remains in
     * subDivisaoOSProd. Only the reuse check also clears the code fields. An accepted SubOS
     * refreshes the screen, runs the open-event search, then rebuilds the phases and functions in
     * that order.
     */
    private void procuraOsProducao(SubdivisaoOSProdLinhaProd sub) {
        if (sub == null) {
            clearSubDivOSProducao();
            return;
        }
        txtCodOS.setLong(sub.getOrdemServicoProdLinhaProd().getCodigo());
        txtSubCodOS.setShort(sub.getNrOrdem());
        setSubDivisaoOSProd(sub);
        if (getSubDivisaoOSProd().getDataFechamento() != null) {
            DialogsHelper.showError("OS ja fechada.");
            return;
        }
        if (StaticObjects.getOpcoesPCP().getBloquearAptContQuaLP() == 1 && getSubDivisaoOSProd().getContQualidadeProdSubOS() == null) {
            DialogsHelper.showError("Nao foi realizado o controle de qualidade para esta subdivisao.");
            return;
        }

        // isEquals compares the option with (short) 1, so a null option counts as validation
        // turned off.
        if (isEquals(StaticObjects.getOpcoesPCP().getValidarSubOS(), (short) 1) && !validaSubOS()) {
            DialogsHelper.showError("Esta SubOS ja foi utilizada em outro evento");
            clearSubDivOSProducao();
            return;
        }

        if (getSubDivisaoOSProd() != null) {
            subDivOSProducaoToScreen();
            cmbTipoEventoItemStateChanged();
            initializeSubdivisao(getSubDivisaoOSProd());
            preencherFasesProdutivas(getSubDivisaoOSProd());
            // The job-function table is cleared before refilling from the routing.
            // preencherGrupoFuncoesProd adds quantities into existing rows, so without clearing, a
            // second lookup would double them.
            tblFuncoesEvtOsProdLinhaProd.clear();
            preencherGrupoFuncoesProd(getSubDivisaoOSProd());
        } else {
            clearSubDivOSProducao();
        }
        setCentroCusto();
    }

    /**
     * Shows the OS code, the SubOS number and a description built as SubOS description, "/", color
     * name, " - ", product name. It then gives the SubOS to both panels and refreshes the status
     * label. Nothing happens when no SubOS is set.
     */
    private void subDivOSProducaoToScreen() {
        if (getSubDivisaoOSProd() != null) {
            txtCodOS.setLong(getSubDivisaoOSProd().getOrdemServicoProdLinhaProd().getCodigo());
            txtSubCodOS.setShort(getSubDivisaoOSProd().getNrOrdem());
            txtDescricaoOrdemServicoProducao.setText(getSubDivisaoOSProd().getDescricao() + "/" + getSubDivisaoOSProd().getGradeCor().getCor().getNome() + " - " + getSubDivisaoOSProd().getGradeCor().getProdutoGrade().getProduto().getNome());

            pnlRequisicaoEvt.setSubdivisaoOSProdLinhaProd(getSubDivisaoOSProd());
            pnlComuniProdEvt.setSubdivisao(getSubDivisaoOSProd());
            showStatusSubOS();
        }
    }

    /**
     * Only the SubOS number and the description are cleared. The OS code, subDivisaoOSProd and the
     * phase combo keep their values.
     */
    private void clearSubDivOSProducao() {
        txtSubCodOS.clear();
        txtDescricaoOrdemServicoProducao.clear();
    }

    /**
     * Lookup through the SubOS finder dialog. It applies the same closed, quality-control and
     * reuse checks as procuraOsProducao(SubdivisaoOSProdLinhaProd), but here a SubOS rejected as
     * already used only shows the message. The code fields are filled by subDivOSProducaoToScreen,
     * so they change only when the SubOS passes every check.
     */
    private void btnProcuraSubDivOsProducao() {
        try {
            // When the search returns nothing, the SubOS already selected is kept. Only
            // ExceptionService is caught here.
            SubdivisaoOSProdLinhaProd sub = OrdemServicoProdLinhaProdUtilities.findSubDivOrdemServicoProducao(null);
            if (sub == null) {
                return;
            }
            setSubDivisaoOSProd(sub);
            if (getSubDivisaoOSProd().getDataFechamento() != null) {
                DialogsHelper.showError("OS ja fechada.");
                return;
            }
            if (StaticObjects.getOpcoesPCP().getBloquearAptContQuaLP() == 1 && getSubDivisaoOSProd().getContQualidadeProdSubOS() == null) {
                DialogsHelper.showError("Nao foi realizado o controle de qualidade para esta subdivisao.");
                return;
            }
            if (isEquals(StaticObjects.getOpcoesPCP().getValidarSubOS(), (short) 1) && !validaSubOS()) {
                DialogsHelper.showError("Esta SubOS ja foi utilizada em outro evento");
                return;
            }
            if (getSubDivisaoOSProd() != null) {
                initializeSubdivisao(getSubDivisaoOSProd());
                subDivOSProducaoToScreen();
                cmbTipoEventoItemStateChanged();
                preencherFasesProdutivas(getSubDivisaoOSProd());
                tblFuncoesEvtOsProdLinhaProd.clear();
                preencherGrupoFuncoesProd(getSubDivisaoOSProd());
            } else {
                clearSubDivOSProducao();
            }
            setCentroCusto();
        } catch (ExceptionService ex) {
            logger.error(ex.getClass(), ex);
            DialogsHelper.showError(ex.getMessage());
            clearSubDivOSProducao();
        }
    }

    /**
     * Recomputes the total hours only when both dates are present. Otherwise the field keeps its
     * last value, so clearing one date does not reset it.
     */
    private void calculaHoraTotalEvento() {
        if (txtDataAbertura.getCurrentDate() != null && txtDataFechamento.getCurrentDate() != null) {

            txtHorasTotaisEvento.setDouble(DateUtil.calcularDifHoras(txtDataAbertura.getCurrentDate(), txtDataFechamento.getCurrentDate()));
        }
    }

    @Override
    public BaseDAO getDAO() {
        return DAOFactory.getInstance().getEventoOsProdLinhaProdDAO();
    }

    /**
     * Used when loading an event. The phase combo gets a one-entry model holding the event's
     * phase, even when that phase is null, and the requisition panel receives that phase's cell
     * cost center. The final setCentroCusto makes the same assignment again from the combo
     * selection.
     */
    private void setarCelulasProdutivas(EventoOsProducaoLinhaProd evt) {
        DefaultComboBoxModel d = new DefaultComboBoxModel();
        d.addElement(evt.getFaseProdutiva());
        cmbFaseProdutiva.setModel(d);
        cmbFaseProdutiva.setSelectedItem(evt.getFaseProdutiva());
        if (evt.getFaseProdutiva() != null) {
            pnlRequisicaoEvt.setCentroCusto(evt.getFaseProdutiva().getCelulaProdutiva().getCentroCusto());
        }
        setCentroCusto();
    }

    /**
     * Fills the phase combo with the active phases of the SubOS routing, in the order
     * CompRoteiroProducao.getFasesAtivas returns them. It then runs the phase-change steps
     * directly: panels, open-event search, cost center and equipment list.
     */
    private void preencherFasesProdutivas(SubdivisaoOSProdLinhaProd sub) {
        if (sub != null) {
            List cel = new ArrayList();
            for (FaseProdutiva f : CompRoteiroProducao.getFasesAtivas(sub.getRoteiroProducao())) {
                cel.add(f);
            }

            cmbFaseProdutiva.setModel(new DefaultComboBoxModel(cel.toArray()));
            cmbFaseProdutivaItemStateChanged();
            setCentroCusto();
            setEquipamentos();
        }
    }

    /**
     * When manual dates are turned off in the PCP options, the opening and closing dates both
     * start at the current time. Index 0 is selected in the three combos, whose lists afterShow
     * guarantees are not empty. Selecting Celula after bloquearDesbCampos fires the radio listener
     * when Celula was not already selected, which locks the panels again. The origin defaults to
     * COMPLETO.
     */
    @Override
    public void newAction() throws ExceptionService {
        if (isEquals(StaticObjects.getOpcoesPCP().getDatasManuais(), EnumConstantsMentorSimNao.NAO.getValue())) {
            txtDataAbertura.setCurrentDate(new Date());
            txtDataFechamento.setCurrentDate(new Date());
        }
        cmbTurnoDeTrabalho.setSelectedIndex(0);
        cmbTipoEvento.setSelectedIndex(0);
        cmbClassificacaoEvento.setSelectedIndex(0);
        bloquearDesbCampos();
        preEventos = new ArrayList();
        rdbCelula.setSelected(true);
        cmbOrigemEvento.setSelectedItem(EnumConstOrigemEventoOSProd.COMPLETO);
    }

    /**
     * Deletion is refused while the SubOS has a closing date; otherwise the loaded event is
     * deleted through the event service.
     */
    @Override
    public void deleteAction() throws ExceptionService {
        if (getSubDivisaoOSProd().getDataFechamento() != null) {
            throw new ExceptionService("SubOS ja fechada.");
        }
        EventoOsProducaoLinhaProd vo = (EventoOsProducaoLinhaProd) currentObject;
        getBean(ServiceEventoOsProducaoLinhaProdImpl.class).delete(vo);
    }

    /**
     * Editing is refused for a closed SubOS or for an event tied to a production packaging item.
     * The lookup fields are then locked so the event cannot move to another SubOS, type or phase.
     * An empty closing date is set to now. The requisition panel's cost center, the panel locking
     * and the equipment list are aligned with the current phase.
     */
    @Override
    public void editAction() throws ExceptionService {
        EventoOsProducaoLinhaProd vo = (EventoOsProducaoLinhaProd) currentObject;
        if (getSubDivisaoOSProd().getDataFechamento() != null) {
            throw new ExceptionService("SubOS ja fechada.");
        }
        if (vo.getItemEmbalagemProdOS() != null) {
            throw new ExceptionService("Evento vinculado a embalagem Producao OS ID: " + vo.getIdentificador() + " e nao pode ser alterada.");
        }
        bloquearCampos();
        if (vo.getDataFechamento() == null) {
            txtDataFechamento.setCurrentDate(new Date());
        }
        FaseProdutiva fase = (FaseProdutiva) cmbFaseProdutiva.getSelectedItem();
        if (fase != null) {
            pnlRequisicaoEvt.setCentroCusto(fase.getCelulaProdutiva().getCentroCusto());
        }
        bloquearDesbCampos();
        setEquipamentos();

    }

    /**
     * The open-event search runs first because loading an event replaces the phase selection. The
     * cost center is then taken from whatever phase is selected afterwards.
     */
    private void cmbTipoEventoItemStateChanged() {
        procurarEventoDoTipoNaoFechado();
        FaseProdutiva fase = (FaseProdutiva) cmbFaseProdutiva.getSelectedItem();
        if (fase != null) {
            pnlRequisicaoEvt.setCentroCusto(fase.getCelulaProdutiva().getCentroCusto());
        }
    }

    /**
     * Runs only when a type, SubOS and phase are chosen and the type combo is enabled. If the
     * service returns an event, it becomes currentObject, is shown, and the lookup fields are
     * locked. Because bloquearCampos disables the type combo, later calls skip the search until
     * that combo is enabled again.
     */
    private void procurarEventoDoTipoNaoFechado() {
        //procura algum evento do mesmo tipo sem data de fechamento
        if (cmbTipoEvento.getSelectedItem() != null && getSubDivisaoOSProd() != null && cmbFaseProdutiva.getSelectedItem() != null && cmbTipoEvento.isEnabled()) {
            CoreRequestContext r = new CoreRequestContext();
            r.setAttribute("tipoEvento", cmbTipoEvento.getSelectedItem());
            r.setAttribute("subDivOrdemProd", getSubDivisaoOSProd());
            r.setAttribute("faseProd", cmbFaseProdutiva.getSelectedItem());
            try {
                EventoOsProducaoLinhaProd e = (EventoOsProducaoLinhaProd) ServiceFactory.getOrdemServicoProdLinhaProdService().execute(r, "procurarEventoOsAberto");
                if (e != null) {
                    currentObject = e;
                    callCurrentObjectToScreen();
                    bloquearCampos();
                }

            } catch (ExceptionService ex) {
                logger.error(ex.getClass(), ex);
                DialogsHelper.showError("Erro ao pesquisar os eventos da Ordem de Producao.");
            }
        }
    }

    /**
     * Disables the fields that choose the SubOS, type and phase. habilitarDesabilitarCodOsSubOs
     * can later re-enable the two code fields.
     */
    private void bloquearCampos() {
        boolean b = false;
        txtSubCodOS.setEnabled(b);
        txtCodOS.setEnabled(b);
        txtCodigoBarras.setEnabled(b);
        btnPesquisarOrdemProducao.setEnabled(b);
        cmbTipoEvento.setEnabled(b);
        cmbFaseProdutiva.setEnabled(b);
    }

    /**
     * The helper receives the event and the PCP options before validation, so the validator checks
     * the event in the state the helper leaves it.
     */
    @Override
    public boolean isValidBeforeSave() {
        EventoOsProducaoLinhaProd vo = (EventoOsProducaoLinhaProd) currentObject;
        HelperEventoOSProdLinhaProd helper = getBean(HelperEventoOSProdLinhaProd.class);
        helper.avaliaRemoveItensReq(vo, StaticObjects.getOpcoesPCP());
        return isValidBefore(getBean(ValidEventoOsProducaoLinhaProd.class));
    }

    /**
     * Points each collaborator row at the event being built and returns the table's list;
     * screenToCurrentObject calls it with the new event.
     */
    private List<ColabEvtOsProdLinhaProd> getColaboradores(EventoOsProducaoLinhaProd vo) {
        for (Object o : tblColaboradores.getObjects()) {
            ColabEvtOsProdLinhaProd c = (ColabEvtOsProdLinhaProd) o;
            c.setEventoOsProducao(vo);
        }
        return tblColaboradores.getObjects();
    }

    /**
     * Without the cross-company collaborator option (null or 0), the finder is restricted to the
     * logged company. Each returned collaborator goes through addColabToTable, so rejected ones
     * show their own message and the others are still added.
     */
    private void btnPesquisarColaboradorActionPerformed() {
        List fixed = new ArrayList();
        if (StaticObjects.getOpcoesPCP().getUtlizarColaboradorEmpresasDiferentes() == null || StaticObjects.getOpcoesPCP().getUtlizarColaboradorEmpresasDiferentes() == 0) {
            fixed.add(new BaseFilter("empresa", EnumConstantsCriteria.EQUAL, StaticObjects.getLogedEmpresa()));
        }
        List l = FinderFrame.find(CoreDAOFactory.getInstance().getDAOColaborador(), fixed);
        for (Object o : l) {
            Colaborador c = (Colaborador) o;
            addColabToTable(c);
        }
    }

    /**
     * A collaborator is added only when both the collaborator and its person are active and there
     * is no dismissal date. One already in the table, compared with equals, is skipped without a
     * message. Inactive or dismissed ones produce an error naming them.
     */
    private void addColabToTable(Colaborador c) {
        if (TMethods.isAffirmative(c.getPessoa().getAtivo()) && TMethods.isAffirmative(c.getAtivo())) {
            if (!TMethods.isNotNull(c.getDataDemissao())) {
                boolean achou = false;
                for (Object ob : tblColaboradores.getObjects()) {
                    ColabEvtOsProdLinhaProd aux = (ColabEvtOsProdLinhaProd) ob;
                    if (aux.getColaborador().equals(c)) {
                        achou = true;
                        break;
                    }

                }
                if (!achou) {
                    ColabEvtOsProdLinhaProd t = new ColabEvtOsProdLinhaProd();
                    t.setColaborador(c);
                    tblColaboradores.addRow(t);
                }
            } else {
                DialogsHelper.showError("Colaborador " + c.getPessoa().getNome() + " foi demitido em " + ToolDate.dateToStr(c.getDataDemissao()));
            }
        } else {
            DialogsHelper.showError("Colaborador/Pessoa " + c.getPessoa().getNome() + " está inativo.");
        }
    }

    /**
     * Looks up a collaborator by the typed identifier. With the cross-company option set to 1 it
     * uses a plain primary-key lookup; otherwise it uses simpleFindByPrimaryKeyRest with the
     * shared repository objects. An empty value or zero does nothing.
     */
    private void txtIdentificadorOSFocusLost() {
        if (txtIdentificadorColab.getLong() != null && txtIdentificadorColab.getLong() > 0) {
            try {
                Colaborador c = null;
                if (StaticObjects.getOpcoesPCP().getUtlizarColaboradorEmpresasDiferentes() != null && StaticObjects.getOpcoesPCP().getUtlizarColaboradorEmpresasDiferentes() == 1) {
                    c = (Colaborador) Service.simpleFindByPrimaryKey(CoreDAOFactory.getInstance().getDAOColaborador(), txtIdentificadorColab.getLong());
                } else {
                    c = (Colaborador) Service.simpleFindByPrimaryKeyRest(DAOFactory.getInstance().getColaboradorDAO(), txtIdentificadorColab.getLong(), StaticObjects.getRepoObjects());
                }
                if (c != null) {
                    addColabToTable(c);
                } else {
                    DialogsHelper.showError("Colaborador nao encontrado.");
                }
            } catch (ExceptionService ex) {
                logger.error(ex.getClass(), ex);
                DialogsHelper.showError("Erro ao pesquisar o Colaborador.");
            }
        }
    }

    private void btnRemoverColaboradorActionPerformed() {
        tblColaboradores.deleteSelectedRowsFromStandardTableModel(true);
    }

    /**
     * Puts the embedded panels into their scroll panes and gives the notice panel a reference to
     * this form. The multiple-event panel becomes a read-only view over its DAO, and the product
     * and lot panel's visibility is tied to the checkbox.
     */
    private void initFields() {
        scrollComunicadoProducao.setViewportView(pnlComuniProdEvt);
        pnlComuniProdEvt.setEventoOsProdLinhaProdFrame(this);
        scrollRequisicao.setViewportView(pnlRequisicaoEvt);
        pnlRequisicaoEvt.putClientProperty("ACCESS", 0);
        pnlEventoMultiplo.setBaseDAO(CoreDAOFactory.getInstance().getDAOEventoOSProdLinMult());
        pnlEventoMultiplo.setReadOnly();
        txtHorasEstimadasRoteiro.setReadOnly();
        chcPesquisarLoteProduto.addComponentToControlVisibility(pnlProdutoLote);
        preEventos = new ArrayList();
    }

    /**
     * Installs the real table and column models over the placeholders and makes all three tables
     * editable.
     */
    private void initTable() {
        tblColaboradores.setModel(new ColabEvtOsProdLinhaProdTableModel(null));
        tblColaboradores.setColumnModel(new ColabEvtOSProdLinhaProdColumnModel());
        tblColaboradores.setReadWrite();
        tblEquipamentos.setModel(new EquipEvtOsProdLinhaProdTableModel(null));
        tblEquipamentos.setColumnModel(new EquipEvtOSProdLinhaProdColumnModel());
        tblEquipamentos.setReadWrite();
        tblFuncoesEvtOsProdLinhaProd.setModel(new FuncoesEvtOsProdLinhaProdTableModel(null));
        tblFuncoesEvtOsProdLinhaProd.setColumnModel(new FuncoesEvtOsProdLinhaProdColumnModel());
        tblFuncoesEvtOsProdLinhaProd.setReadWrite();
    }

    /**
     * Points the whole notice tree at this event: notice to event, items to notice, grade lines to
     * item, requisitions to item, requisition items to requisition, and their grade lines to the
     * requisition item. The notice's entry/exit and final dates become the closing date, and each
     * notice grade line is dated with that entry/exit date. The cost-sharing type comes from the
     * SubOS formula.
     */
    private void updateComunicadoProducao(EventoOsProducaoLinhaProd vo) {
        if (vo.getComunicadoProducao() != null) {
            vo.getComunicadoProducao().setEventoOsProducao(vo);
            vo.getComunicadoProducao().setTipoRateioDesmProdConjunta(vo.getSubdivisaoOSProd().getGradeFormulaProduto().getTipoRateioDesmProdConjunta());
            vo.getComunicadoProducao().setDataEntradaSaida(vo.getDataFechamento());
            vo.getComunicadoProducao().setDataFinal(vo.getDataFechamento());
            for (Object o : vo.getComunicadoProducao().getItemComunicadoProducao()) {
                ItemComunicadoProducao i = (ItemComunicadoProducao) o;
                i.setComunicadoProducao(vo.getComunicadoProducao());
                for (GradeItemComunicadoProducao g : i.getGradeItemComunicadoProducao()) {
                    // Before a grade line is pointed back at item i, item i takes the other-costs
                    // list of the item that grade line referred to until now.
                    ItemComunicadoProducao itemGrade = g.getItemComunicadoProducao();
                    i.setItensOutrosCustos(itemGrade.getItensOutrosCustos());
                    g.setItemComunicadoProducao(i);
                    g.setDataMovimentacao(vo.getComunicadoProducao().getDataEntradaSaida());
                }
                for (Requisicao r : i.getRequisicoes()) {
                    r.setItemComunicadoProducao(i);
                    for (ItemRequisicao ir : r.getItensRequisicao()) {
                        ir.setRequisicao(r);
                        for (GradeItemRequisicao gr : ir.getGradeItemRequisicao()) {
                            gr.setItemRequisicao(ir);
                        }
                    }
                }
            }
        }
    }

    /**
     * Dates the standalone requisition on the opening date, points it at the event and links its
     * items and grade lines back up the tree. Each grade line's movement date becomes that opening
     * date.
     */
    private void updateRequisicao(EventoOsProducaoLinhaProd vo) {
        if (vo.getRequisicao() != null) {
            vo.getRequisicao().setDataRequisicao(vo.getDataAbertura());
            vo.getRequisicao().setEventoOsProducaoLinhaProd(vo);
            for (Object o : vo.getRequisicao().getItensRequisicao()) {
                ItemRequisicao i = (ItemRequisicao) o;
                i.setRequisicao(vo.getRequisicao());
                for (Object ob : i.getGradeItemRequisicao()) {
                    GradeItemRequisicao g = (GradeItemRequisicao) ob;
                    g.setItemRequisicao(i);
                    g.setDataMovimentacao(vo.getRequisicao().getDataRequisicao());
                }
            }
        }
    }

    /**
     * Saves through the event service and keeps the returned entity as currentObject. A failure
     * mentioning the constraint UNQ1_LOTE_FABRICACAO becomes a message about a duplicate lot code
     * for the product. Otherwise the extracted message, or the exception itself, is rethrown as
     * ExceptionService.
     */
    @Override
    public void confirmAction() throws ExceptionService {
        EventoOsProducaoLinhaProd vo = (EventoOsProducaoLinhaProd) currentObject;
        try {
            currentObject = getBean(ServiceEventoOsProducaoLinhaProdImpl.class).saveOrUpdate(vo);
        } catch (Exception ex) {
            ex.printStackTrace();
            logger.error(ex);
            if (ExceptionUtilities.findMessage(ex, "UNQ1_LOTE_FABRICACAO")) {
                throw new ExceptionService("Ja existe um Lote de Fabricacao com o codigo e produto informados ");
            }
            String message = ExceptionUtilities.getMessage(ex);
            if (message != null) {
                throw new ExceptionService(message, ex);
            }
            throw new ExceptionService(ex);
        }
    }

    /**
     * The form itself listens to the radio buttons, the equipment combo, the product finder, the
     * lot field and the lot button. itemStateChanged, objectFindChanged, focusLost and
     * actionPerformed tell these sources apart by comparing the event source with equals.
     */
    private void initEvents() {
        rdbAmbos.addItemListener(this);
        rdbCelula.addItemListener(this);
        rdbColaboradorEquipamentos.addItemListener(this);
        cmbEquipametos.addItemListener(this);
        pnlProduto.addEntityChangedListener(this);
        txtLoteFabricacao.addFocusListener(this);
        btnPesquisarLoteFabricacao.addActionListener(this);
    }

    private void initializeSubdivisao(SubdivisaoOSProdLinhaProd subDivisaoOSProd) {
    }

    /**
     * Generates the production notice for the current SubOS and requires a closing date, which
     * dates the notice. The SPED production type of the service order picks the path. Internal,
     * internal joint, external industrialization and its joint variant all end in producaoInterna.
     * Dismantling uses its own method, and repair only points the user to another module. Any
     * other code shows "Tipo de producao nao mapeado." Any exception is shown as an info message.
     */
    private void btnGerarComunicadoActionPerformed() {
        try {
            if (getSubDivisaoOSProd() == null && cmbFaseProdutiva.getSelectedItem() == null) {
                DialogsHelper.showError("Primeiro, informe a subdivisao OS de producao.");
                return;
            }
            if (txtDataFechamento.getCurrentDate() == null) {
                DialogsHelper.showError("Primeiro, informe a data de fechamento.");
                return;
            }
            TipoProducaoSped tp = getSubDivisaoOSProd().getOrdemServicoProdLinhaProd().getTipoProducaoSped();
            if (tp.getCodigo().equals(EnumConstTipoProducaoSped.PRODUCAO_INTERNA.value) || tp.getCodigo().equals(EnumConstTipoProducaoSped.PRODUCAO_INTERNA_CONJUNTA.value)) {
                producaoInterna();
            } else if (tp.getCodigo().equals(EnumConstTipoProducaoSped.PRODUCAO_INTERNA_DESMANCHE.value)) {
                producaoInternaDesmanche();
            } else if (tp.getCodigo().equals(EnumConstTipoProducaoSped.PRODUCAO_INTERNA_REPARO.value)) {
                producaoInternaReparo();
            } else if (tp.getCodigo().equals(EnumConstTipoProducaoSped.PRODUCAO_EXTERNA_INDUSTRIALIZACAO.value) || tp.getCodigo().equals(EnumConstTipoProducaoSped.PRODUCAO_EXTERNA_INDUSTRIALIZACAO_CONJUNTA.value)) {
                producaoExternaIndustrializacao();
            } else {
                DialogsHelper.showInfo("Tipo de producao nao mapeado.");
            }
            // After generation, the OS and SubOS code fields are locked whenever the notice panel
            // lists grade rows.
            habilitarDesabilitarCodOsSubOs();
        } catch (Exception ex) {
            logger.error(ex.getClass(), ex);
            DialogsHelper.showInfo(ex.getMessage());
        }

    }

    /**
     * Locks the OS and SubOS code fields while the notice panel lists any grade rows, and unlocks
     * them when it lists none.
     */
    public void habilitarDesabilitarCodOsSubOs() {
        if (ToolMethods.isWithData(pnlComuniProdEvt.getTblGradesItemComunicado().getObjects())) {
            txtCodOS.setEnabled(false);
            txtSubCodOS.setEnabled(false);
        } else {
            txtCodOS.setEnabled(true);
            txtSubCodOS.setEnabled(true);
        }

    }

    /**
     * External industrialization follows the internal production path unchanged.
     */
    private void producaoExternaIndustrializacao() throws ExceptionService {
        producaoInterna();
    }

    /**
     * Repair production generates nothing here; it only shows where to record it.
     */
    private void producaoInternaReparo() throws ExceptionService {
        DialogsHelper.showInfo("Utilize o PCP Sob Encomenda.");
    }

    /**
     * The item dialog returns the pointed production for the SubOS, the selected phase and the
     * closing date, or null when cancelled. The pointed quantity goes to the requisition panel,
     * automatic loss and surplus lines are appended when the formula asks for them, and then the
     * notice is generated. Each generation uses a new stock-balance cache.
     */
    private void producaoInternaDesmanche() throws ExceptionService {
        TempOSLinhaResultado temp = InformarItensProdFrame.showDialog(this.getSubDivisaoOSProd(), (FaseProdutiva) cmbFaseProdutiva.getSelectedItem(), txtDataFechamento.getCurrentDate());

        CacheSaldoProduto cacheSaldoProduto = new CacheSaldoProduto();

        if (temp != null) {
            pnlRequisicaoEvt.setQtdApontada(temp.getQuantidadeTipoProducao());
            verificarGeracaoRefugoSobraAutomatico(getSubDivisaoOSProd(), temp);
            gerarItemProducao(temp, cacheSaldoProduto);

        }
    }

    /**
     * Same steps as producaoInternaDesmanche; the only difference is that the cache is created
     * before the dialog opens.
     */
    private void producaoInterna() throws ExceptionService {
        CacheSaldoProduto cacheSaldoProduto = new CacheSaldoProduto();
        TempOSLinhaResultado temp = InformarItensProdFrame.showDialog(this.getSubDivisaoOSProd(), (FaseProdutiva) cmbFaseProdutiva.getSelectedItem(), txtDataFechamento.getCurrentDate());
        if (temp != null) {
            pnlRequisicaoEvt.setQtdApontada(temp.getQuantidadeTipoProducao());
            verificarGeracaoRefugoSobraAutomatico(getSubDivisaoOSProd(), temp);
            gerarItemProducao(temp, cacheSaldoProduto);
        }

    }

    /**
     * Turns the dialog result into notice items through CompComunicadoProducao. When the PCP
     * option PERMITIR_APONT_PROD_CONJ_PROD_PRINCIPAL is affirmative and the SubOS formula has
     * items, lines whose grade color equals the formula's own grade color are dropped, and only
     * the other products are kept. Errors appear in a large info dialog and leave the panel's
     * notice as it was.
     */
    private void gerarItemProducao(TempOSLinhaResultado temp, CacheSaldoProduto cache) {
        try {

            Short preencherApenasProdPrincipal = (Short) CompOpcoes.getOption(getBean(HelperOpcoesPCP.class).build(StaticObjects.getOpcoesPCP()).getItens(), EnumConstOpcoesPCPOP.PERMITIR_APONT_PROD_CONJ_PROD_PRINCIPAL, Short.class);
            if (TMethods.isAffirmative(preencherApenasProdPrincipal) && TMethods.isNotNull(getSubDivisaoOSProd().getGradeFormulaProduto()) && TMethods.isWithData(getSubDivisaoOSProd().getGradeFormulaProduto().getItemGradeFormulaProduto())) {
                List<TempOSLinhaProducao> aux = new LinkedList();
                for (TempOSLinhaProducao t : temp.getProducao()) {
                    if (!TMethods.isEquals(getSubDivisaoOSProd().getGradeFormulaProduto().getGradeCor(), t.getGradeCor())) {
                        aux.add(t);
                    }
                }
                temp.setProducao(aux);
            }

            ComunicadoProducao comunicado = pnlComuniProdEvt.getComunicadoProducao();
            FaseProdutiva faseProdutiva = (FaseProdutiva) cmbFaseProdutiva.getSelectedItem();
            Date dataFechamento = txtDataFechamento.getCurrentDate();
            boolean criarNovosItens = true;
            // The notice already in the panel, possibly null, is handed to the component as the
            // notice to generate into. Afterwards temp.getComProducaoGerado() holds the notice the
            // panel shows.
            temp.setComProducaoGerado(comunicado);
            AuxGradesQtd auxGrades = new AuxGradesQtd();
            CompComunicadoProducao compComunicado = (CompComunicadoProducao) Context.get(CompComunicadoProducao.class);
            compComunicado.gerarComunicadoProducaoLinhaProducao(temp, faseProdutiva, dataFechamento, criarNovosItens, StaticObjects.getLogedEmpresa(), cache, auxGrades);

            pnlComuniProdEvt.setComunicadoProducao(temp.getComProducaoGerado());
            pnlComuniProdEvt.setComunicadoProducao(temp.getComProducaoGerado());
        } catch (Exception ex) {
            logger.error(ex.getMessage(), ex);
            DialogsHelper.showBigInfo("Erro ao gerar o Comunicado de Producao.\n" + ex.getMessage());
        }

    }

    /**
     * Runs the open-event search for the new phase, then gives that phase to both embedded panels.
     */
    private void cmbFaseProdutivaItemStateChanged() {
        procurarEventoDoTipoNaoFechado();

        pnlRequisicaoEvt.setFaseProdutiva((FaseProdutiva) cmbFaseProdutiva.getSelectedItem());
        pnlComuniProdEvt.setFaseProdutiva((FaseProdutiva) cmbFaseProdutiva.getSelectedItem());
    }

    /**
     * The requisition's cost center follows the cell cost center of the selected phase. With no
     * phase selected, the previous cost center stays.
     */
    private void setCentroCusto() {
        FaseProdutiva fase = (FaseProdutiva) cmbFaseProdutiva.getSelectedItem();
        if (fase != null) {
            pnlRequisicaoEvt.setCentroCusto(fase.getCelulaProdutiva().getCentroCusto());
        }
    }

    public SubdivisaoOSProdLinhaProd getSubDivisaoOSProd() {
        return subDivisaoOSProd;
    }

    public void setSubDivisaoOSProd(SubdivisaoOSProdLinhaProd subDivisaoOSProd) {
        this.subDivisaoOSProd = subDivisaoOSProd;
    }

    /**
     * Asks the packaging production service to delete the notice and requisition currently in the
     * panels. Both panels are cleared only when that call succeeds; on failure they keep their
     * objects and the error is shown.
     */
    private void btnLimparLancamentosActionPerformed() {
        ComunicadoProducao com1 = pnlComuniProdEvt.getComunicadoProducao();
        Requisicao req = pnlRequisicaoEvt.getRequisicao();

        try {
            CoreRequestContext core = new CoreRequestContext();
            core.setAttribute("comunicado", com1);
            core.setAttribute("requisicao", req);
            ServiceFactory.getServiceEmbalagemProducaoOS().execute(core, "excluirComunicadoRequisicao");
            pnlComuniProdEvt.setComunicadoProducao(null);
            pnlRequisicaoEvt.setRequisicao(null);
        } catch (ExceptionService ex) {
            logger.error(ex.getClass(), ex);
            DialogsHelper.showError("Erro ao excluir o comunicado/requisicao.\n " + ex.getMessage());
        }

    }

    /**
     * Option IDs 1 to 7 are the same IDs processOption dispatches on, so the two methods must
     * change together.
     */
    @Override
    public List getOptions() {
        List op = new ArrayList();
        op.add(OptionMenu.newInstance().setIdOption(1).setTexto("Pesquisar ID Requisicao"));
        op.add(OptionMenu.newInstance().setIdOption(2).setTexto("Pesquisar ID Comunicado"));
        op.add(OptionMenu.newInstance().setIdOption(3).setTexto("Gerar Eventos Multiplos"));
        op.add(OptionMenu.newInstance().setIdOption(4).setTexto("Info. Lote Fabricacao"));
        op.add(OptionMenu.newInstance().setIdOption(5).setTexto("Pesagem com Balanca"));
        op.add(OptionMenu.newInstance().setIdOption(6).setTexto("Importar Pre Evento"));
        op.add(OptionMenu.newInstance().setIdOption(7).setTexto("Importar Embalagens Produzidas"));
        return op;
    }

    @Override
    public void processOption(OptionMenu option) {
        if (option.getIdOption() == 1) {
            pequisarRequisicao();
        } else if (option.getIdOption() == 2) {
            pesquisarComunicado();
        } else if (option.getIdOption() == 3) {
            gerarEventosMultiplos();
        } else if (option.getIdOption() == 4) {
            infoLotesFabricacao();
        } else if (option.getIdOption() == 5) {
            pesagemComBalanca();
        } else if (option.getIdOption() == 6) {
            importarPreEvento();
        } else if (option.getIdOption() == 7) {
            importarEmbalagensProduzidas();
        }
    }

    /**
     * Opens the event that owns a requisition given by ID. The owner is the event linked directly
     * to the requisition or, failing that, the event of the notice whose item holds it. A
     * requisition tied to neither shows an info message and leaves the screen unchanged.
     */
    private void pequisarRequisicao() {
        String id = DialogsHelper.showInputDialog("Requisicao", "Informe o ID da requisicao");
        if (id != null && id.trim().length() > 0) {
            try {
                Requisicao r = (Requisicao) Service.simpleFindByPrimaryKey(DAOFactory.getInstance().getRequisicoesDAO(), new Long(id));
                if (r == null) {
                    DialogsHelper.showInfo("Requisicao nao encontrada com o identificador informado.");
                    return;
                }
                if (r.getEventoOsProducaoLinhaProd() != null || (r.getItemComunicadoProducao() != null && r.getItemComunicadoProducao().getComunicadoProducao().getEventoOsProducao() != null)) {
                    EventoOsProducaoLinhaProd found = r.getEventoOsProducaoLinhaProd();

                    if (found == null && r.getItemComunicadoProducao() != null && r.getItemComunicadoProducao().getComunicadoProducao() != null) {
                        found = r.getItemComunicadoProducao().getComunicadoProducao().getEventoOsProducao();
                    }

                    setCurrentObject(found);
                    callCurrentObjectToScreen();
                } else {
                    DialogsHelper.showInfo("Requisicao informada nao esta vinculada com um evento de producao.");
                    return;
                }

            } catch (ExceptionService ex) {
                logger.error(ex.getClass(), ex);
                DialogsHelper.showError("Erro ao pesquisar a requisicao.");
            }

        }

    }

    /**
     * Opens the event that owns a production notice given by ID, or reports that the notice has no
     * event.
     */
    private void pesquisarComunicado() {
        String id = DialogsHelper.showInputDialog("Comunicado", "Informe o ID da comunicado de producao");
        if (id != null && id.trim().length() > 0) {
            try {
                ComunicadoProducao r = (ComunicadoProducao) Service.simpleFindByPrimaryKey(DAOFactory.getInstance().getComunicadoProducaoDAO(), new Long(id));
                if (r == null) {
                    DialogsHelper.showInfo("Comunicado nao encontrado com o identificador informado.");
                    return;
                }
                if (r.getEventoOsProducao() != null) {
                    setCurrentObject(r.getEventoOsProducao());
                    callCurrentObjectToScreen();
                } else {
                    DialogsHelper.showInfo("Comunicado informado nao est\u00ef\u00bf\u00bd vinculada com um evento de producao.");
                    return;
                }

            } catch (ExceptionService ex) {
                logger.error(ex.getClass(), ex);
                DialogsHelper.showError("Erro ao pesquisar a requisicao.");
            }

        }
    }

    /**
     * Sets the status label by searching for an event that references the current SubOS; the text
     * only says whether one exists. A service error leaves the previous label text and shows an
     * error.
     */
    private void showStatusSubOS() {
        try {
            BaseCriteria b = BaseCriteria.create(getDAO().getVOClass());

            b.and().equal("subdivisaoOSProd", subDivisaoOSProd);
            Object ret = Service.executeSearchUniqueResult(b);
            if (ret != null) {
                lblStatusEvento.setText("Existem apontamentos para a SUBOS informada.");
            } else {
                lblStatusEvento.setText("Nao existem apontamentos para a SUBOS informada.");
            }
        } catch (ExceptionService ex) {
            logger.error(ex.getClass(), ex);
            DialogsHelper.showError("Erro ao verificar historico de apontamentos para a subos informada.");
        }
    }

    /**
     * Passes the closing date to the notice panel through updateDataComReq.
     */
    private void setDataFechamento() {
        pnlComuniProdEvt.updateDataComReq(txtDataFechamento.getCurrentDate());
    }

    /**
     * Loads the equipment combo with the active equipment of the selected phase. With no phase
     * selected, the combo keeps its previous list.
     */
    private void setEquipamentos() {
        FaseProdutiva fa = (FaseProdutiva) cmbFaseProdutiva.getSelectedItem();
        if (fa != null) {
            cmbEquipametos.setModel(new DefaultComboBoxModel(getEquipamentosAtivos(fa.getEquipamentos()).toArray()));
            cmbEquipametos.clear();
        }

    }

    /**
     * Keeps only equipment whose cell equipment ativo flag is exactly 1, in the phase's order;
     * null and other values are dropped.
     */
    private List getEquipamentosAtivos(List<FaseProdutivaEquip> equip) {
        List aux = new LinkedList();
        for (FaseProdutivaEquip f : equip) {
            if (f.getCelProdutivaEquip().getAtivo() != null && f.getCelProdutivaEquip().getAtivo() == 1) {
                aux.add(f);
            }
        }
        return aux;
    }

    /**
     * Adds the selected equipment to the table unless a row already holds it, compared with
     * equals. A null selection does nothing.
     */
    private void cmbEquipametosItemStateChanged() {
        FaseProdutivaEquip fa = (FaseProdutivaEquip) cmbEquipametos.getSelectedItem();
        if (fa == null) {
            return;
        }
        boolean achou = false;
        for (Object o : tblEquipamentos.getObjects()) {
            EventoOsProdLinProdEquip ev = (EventoOsProdLinProdEquip) o;
            if (fa.equals(ev.getFaseProdutivaEquip())) {
                achou = true;
            }
        }

        if (!achou) {
            EventoOsProdLinProdEquip ev = new EventoOsProdLinProdEquip();
            ev.setFaseProdutivaEquip(fa);
            tblEquipamentos.addRow(ev);
        }
    }

    /**
     * Points each equipment row at the event being built and returns the table's list.
     */
    private List<EventoOsProdLinProdEquip> getEquipamentos(EventoOsProducaoLinhaProd vo) {
        for (Object o : tblEquipamentos.getObjects()) {
            ((EventoOsProdLinProdEquip) o).setEventoOsLinProd(vo);
        }
        return tblEquipamentos.getObjects();
    }

    /**
     * Each radio button change re-applies the panel locking. ItemEvent also fires on deselection,
     * so one switch can run bloquearDesbCampos twice. Equipment combo events go to
     * cmbEquipametosItemStateChanged.
     */
    @Override
    public void itemStateChanged(ItemEvent e) {
        if (e.getSource().equals(rdbCelula)) {
            bloquearDesbCampos();
        } else if (e.getSource().equals(rdbAmbos)) {
            bloquearDesbCampos();
        } else if (e.getSource().equals(rdbColaboradorEquipamentos)) {
            bloquearDesbCampos();
        } else if (e.getSource().equals(cmbEquipametos)) {
            cmbEquipametosItemStateChanged();
        }
    }

    /**
     * Celula makes both panels read-only and empties their tables, so switching to Celula discards
     * the listed collaborators and equipment. Colaborador / Equipamentos and Ambos both make the
     * panels editable. The two final calls then pass each panel to ContatoManageComponents with
     * fixed arguments, whatever the choice.
     */
    private void bloquearDesbCampos() {
        if (rdbCelula.isSelected()) {
            pnlColaboradores.setReadOnly();
            pnlEquipamentos.setReadOnly();
            tblColaboradores.clear();
            tblEquipamentos.clear();
        } else if (rdbColaboradorEquipamentos.isSelected()) {
            pnlColaboradores.setReadWrite();
            pnlEquipamentos.setReadWrite();
        } else {
            pnlColaboradores.setReadWrite();
            pnlEquipamentos.setReadWrite();
        }
        ContatoManageComponents.manageComponentsState(pnlEquipamentos, 3, true, 4);
        ContatoManageComponents.manageComponentsState(pnlColaboradores, 3, true, 4);
    }

    /**
     * Opens the multiple-event dialog with the current type, phase, shift, SubOS and the first
     * listed collaborator (null if none). The apontamento type comes from the loaded event and
     * defaults to 0 when there is no event or it has no type.
     */
    private void gerarEventosMultiplos() {
        TipoEvento tipoEvento = (TipoEvento) cmbTipoEvento.getSelectedItem();
        Colaborador colaborador = !tblColaboradores.getObjects().isEmpty() ? ((ColabEvtOsProdLinhaProd) tblColaboradores.getObjects().get(0)).getColaborador() : null;
        FaseProdutiva celulaProdutiva = (FaseProdutiva) cmbFaseProdutiva.getSelectedItem();
        TurnoDeTrabalho turnoDeTrabalho = (TurnoDeTrabalho) cmbTurnoDeTrabalho.getSelectedItem();
        EventoOsProducaoLinhaProd evt = (EventoOsProducaoLinhaProd) currentObject;
        EventoOsProdLinhaProdPanel.showDialog(tipoEvento, colaborador, celulaProdutiva, turnoDeTrabalho, subDivisaoOSProd, ToolMethods.isNotNull(evt).booleanValue() && ToolMethods.isNotNull(evt.getTipoApontEvento()).booleanValue() ? evt.getTipoApontEvento().shortValue() : (short) 0);
    }

    /**
     * Gives the notice panel the newly selected phase.
     */
    private void setFaseProdReqCom() {
        pnlComuniProdEvt.setFaseProdutiva((FaseProdutiva) cmbFaseProdutiva.getSelectedItem());
    }

    /**
     * Lets the user edit a manufacturing lot of the loaded event. Lots are gathered from every
     * grade line of the event's notice. With several the user picks one; with exactly one it is
     * used directly. A null lot or a cancelled pick ends with "Nenhum Lote a ser alterado." After
     * a saved edit the event is reloaded by identifier, so the screen shows the changed lot.
     */
    private void infoLotesFabricacao() {
        EventoOsProducaoLinhaProd evt = (EventoOsProducaoLinhaProd) currentObject;
        if (evt == null) {
            return;
        }
        if (!MenuDispatcher.canAcess(LoteFabricacaoFrame.class)) {
            DialogsHelper.showInfo("Voce nao possui permissoes para o recurso Lote Fabricacao.");
            return;
        }
        if (evt.getComunicadoProducao() == null) {
            DialogsHelper.showInfo("O evento nao possui comunicado de producao.");
            return;
        }

        List<LoteFabricacao> lotes = new LinkedList();

        for (ItemComunicadoProducao itemComunicadoProducao : evt.getComunicadoProducao().getItemComunicadoProducao()) {
            for (GradeItemComunicadoProducao gr : itemComunicadoProducao.getGradeItemComunicadoProducao()) {
                lotes.add(gr.getLoteFabricacao());
            }
        }

        LoteFabricacao toEdit = null;

        // Duplicates are kept: the same lot on two grade lines makes the size 2 and opens the
        // picker with that lot listed twice.
        if (lotes.size() > 1) {
            toEdit = (LoteFabricacao) DialogsHelper.showInputDialog("Selecione um lote", "", lotes.toArray());
        } else if (lotes.size() == 1) {
            toEdit = lotes.get(0);
        }

        if (toEdit == null) {
            DialogsHelper.showInfo("Nenhum Lote a ser alterado.");
            return;
        }

        try {
            Object res = ContatoGetEntityFrame.getEntity(new LoteFabricacaoFrame(), toEdit);
            if (res != null) {
                setCurrentObject(Service.simpleFindByPrimaryKey(getDAO(), evt.getIdentificador()));
                callCurrentObjectToScreen();
            }
        } catch (FrameDependenceException ex) {
            logger.error(ex.getClass(), ex);
            DialogsHelper.showInfo(ex.getMessage());
        } catch (ExceptionService ex) {
            logger.error(ex.getClass(), ex);
            DialogsHelper.showInfo("Erro ao atualizar o Evento/Lote.\n" + ex.getMessage());
        }

    }

    /**
     * The clone gets a new registration date and no production notice, and subdivisaoOSProd is
     * passed to cloneEntity as a restriction. The registration date is set on the source object
     * before cloning, so the source changes too.
     */
    @Override
    public Object cloneObject(Object toClone) throws ExceptionService {
        EventoOsProducaoLinhaProd vo = (EventoOsProducaoLinhaProd) toClone;
        vo.setDataCadastro(new Date());
        List restrictionsToClone = new LinkedList();
        restrictionsToClone.add("subdivisaoOSProd");
        vo = (EventoOsProducaoLinhaProd) CoreUtilityFactory.getUtilityObjectBeans().cloneEntity(vo, restrictionsToClone);
        vo.setComunicadoProducao(null);
        return vo;
    }

    private void removerEquipamento() {
        tblEquipamentos.deleteSelectedRowsFromStandardTableModel(true);
    }

    /**
     * Adds automatic loss and surplus lines when the formula of the service order (not of the
     * SubOS) has its automatic flag equal to 1. The production quantity and stock center of the
     * pointed production feed both generators. Loss lines are added first, so the surplus
     * duplicate check also sees them.
     */
    private void verificarGeracaoRefugoSobraAutomatico(SubdivisaoOSProdLinhaProd s, TempOSLinhaResultado temp) throws ExceptionService {
        GradeFormulaProduto g = s.getOrdemServicoProdLinhaProd().getGradeFormulaProduto();

        if (g != null && g.getGerarRefugoSobraAutomatico().equals((short) 1)) {
            Double qtdeProducao = getQtdeTipoProducaoProducao(temp);
            CentroEstoque centroEstoque = getCentroEstoqueProducao(temp);
            gerarRefugoAutomatico(g, qtdeProducao, centroEstoque, temp);
            gerarSobraAutomatico(g, qtdeProducao, centroEstoque, temp);
        }
    }

    /**
     * Sums the real quantity of lines whose production type is PRODUCAO and ignores the other
     * types. For example, lines of 120 and 80 produced plus 10 of loss give 200.
     */
    private Double getQtdeTipoProducaoProducao(TempOSLinhaResultado temp) {
        Double qtde = 0.0;
        for (TempOSLinhaProducao t : temp.getProducao()) {
            if (t.getTipoProducao().getTipo().equals(EnumConstTipoProducao.PRODUCAO.getValue())) {
                qtde += t.getQuantidadeReal();
            }
        }
        return qtde;
    }

    /**
     * Returns the stock center of the first PRODUCAO line that has one, or null; later lines are
     * not considered.
     */
    private CentroEstoque getCentroEstoqueProducao(TempOSLinhaResultado temp) {
        CentroEstoque c = null;
        for (TempOSLinhaProducao t : temp.getProducao()) {
            if (t.getCentroEstoque() != null && t.getTipoProducao().getTipo().equals(EnumConstTipoProducao.PRODUCAO.getValue())) {
                c = t.getCentroEstoque();
                break;
            }
        }
        return c;
    }

    /**
     * For each loss item of the formula, adds a line unless one already exists with the same
     * production type and grade color. The quantity is the item's estimate taken as a percentage
     * of production: an estimate of 5 with 200 produced gives (5 / 100) * 200 = 10, used for both
     * the real and reference quantities. Loss lines get a dismantling cost share of zero.
     */
    private void gerarRefugoAutomatico(GradeFormulaProduto g, Double qtdeProducao, CentroEstoque centroEstoque, TempOSLinhaResultado temp) throws ExceptionService {
        for (ItemPerdaFormProduto i : g.getItemPerda()) {
            Boolean achou = false;
            for (TempOSLinhaProducao t : temp.getProducao()) {
                if (t.getTipoProducao().equals(i.getTipoProducao()) && t.getGradeCor().equals(i.getGradeFormulaProdutoPerda().getGradeCor())) {
                    achou = true;
                    break;
                }
            }
            if (!achou) {
                TempOSLinhaProducao t = new TempOSLinhaProducao();
                t.setGradeCor(i.getGradeFormulaProdutoPerda().getGradeCor());
                t.setGradeFormulaProduto(i.getGradeFormulaProdutoPerda());
                t.setTipoProducao(i.getTipoProducao());
                t.setTiposDefeitos(i.getTiposDefeitos());
                t.setCentroEstoque(centroEstoque);
                t.setQuantidadeReal((i.getEstimativa() / 100) * qtdeProducao);
                t.setQuantidadeReferencia((i.getEstimativa() / 100) * qtdeProducao);
                t.setPercentualCustoDesmanche(0d);

                // sugere lote para itens gerados automaticamente pelo roteiro ou de produtos com lote unico
                if (ToolMethods.isNull(t.getLoteFabricacao()) && (isEquals(t.getGradeFormulaProduto().getGerarRefugoSobraAutomatico(), EnumConstantsMentorSimNao.SIM.getValue()) || (ToolMethods.isNotNull(t.getGradeCor()) && isEquals(t.getGradeCor().getProdutoGrade().getProduto().getLoteUnico(), EnumConstantsMentorSimNao.SIM.getValue())))) {
                    t.setLoteFabricacao(getBean(ServiceLoteFabricacaoImpl.class).getSugestaoLote(t.getGradeCor().getProdutoGrade().getProduto()));
                }
                // The line goes into the same list later items scan, so two loss items with the
                // same type and color produce only one line.
                temp.getProducao().add(t);
            }
        }
    }

    /**
     * Works like the loss generator but for surplus items: it matches on the item's own grade
     * color and copies its dismantling cost share. An estimate of 2.5 with 200 produced gives 5.
     */
    private void gerarSobraAutomatico(GradeFormulaProduto g, Double qtdeProducao, CentroEstoque centroEstoque, TempOSLinhaResultado temp) throws ExceptionService {
        for (ItemSobraFormProduto i : g.getItemSobra()) {
            Boolean achou = false;
            for (TempOSLinhaProducao t : temp.getProducao()) {
                if (t.getTipoProducao().equals(i.getTipoProducao()) && t.getGradeCor().equals(i.getGradeCor())) {
                    achou = true;
                    break;
                }
            }
            if (!achou) {
                TempOSLinhaProducao t = new TempOSLinhaProducao();
                t.setGradeCor(i.getGradeCor());
                t.setGradeFormulaProduto(i.getGradeFormulaProduto());
                t.setTipoProducao(i.getTipoProducao());
                t.setTiposDefeitos(i.getTiposDefeitos());
                t.setCentroEstoque(centroEstoque);
                t.setQuantidadeReal((i.getEstimativa() / 100) * qtdeProducao);
                t.setQuantidadeReferencia((i.getEstimativa() / 100) * qtdeProducao);
                t.setPercentualCustoDesmanche(i.getPercentualCustoDesmanche());

                // sugere lote para itens gerados automaticamente pelo roteiro ou de produtos com lote unico
                if (ToolMethods.isNull(t.getLoteFabricacao()) && (isEquals(t.getGradeFormulaProduto().getGerarRefugoSobraAutomatico(), EnumConstantsMentorSimNao.SIM.getValue()) || (ToolMethods.isNotNull(t.getGradeCor()) && isEquals(t.getGradeCor().getProdutoGrade().getProduto().getLoteUnico(), EnumConstantsMentorSimNao.SIM.getValue())))) {
                    t.setLoteFabricacao(getBean(ServiceLoteFabricacaoImpl.class).getSugestaoLote(t.getGradeCor().getProdutoGrade().getProduto()));
                }
                //Gerar Lotes Novos para Sobras geradas automaticamente
                if (isEquals(t.getGradeFormulaProduto().getGerarRefugoSobraAutomatico(), EnumConstantsMentorSimNao.SIM.getValue())) {
                    // When the formula's flag is SIM, the lot chosen above is passed to
                    // verificaCriaLoteAutoProduto and replaced by the lot it returns.
                    t.setLoteFabricacao(new UtilityLoteFabricacao().verificaCriaLoteAutoProduto(t.getGradeCor().getProdutoGrade().getProduto(), t.getLoteFabricacao()));
                }
                temp.getProducao().add(t);
            }
        }
    }

    /**
     * Resolves the SubOS from the barcode field, which accepts only digits and is cleared on
     * anything else. When CompCodigoBarras identifies a production-line OS barcode, the barcode
     * service returns the SubOS and the shared lookup runs. Otherwise the code is read in the
     * fixed layout that getCodigoBarras writes.
     */
    private void findOSByCodigoBarras() {
        if (txtCodigoBarras.getText() != null && txtCodigoBarras.getText().trim().length() > 0) {
            if (!ToolString.isAIntegerNumber(txtCodigoBarras.getText().trim())) {
                DialogsHelper.showError("O codigo de barras deve conter apenas numeros!");
                txtCodigoBarras.clear();
                return;
            }

            String codBarras = txtCodigoBarras.getText();
            CompCodigoBarras comp = getBean(CompCodigoBarras.class);
            if (isEquals(comp.identificaTipoCodBarras(codBarras), EnumConstCodigoBarras.CODIGO_BARRAS_OS_LINHA_PROD)) {
                try {
                    ServiceCodigoBarrasGenericImpl service = getBean(ServiceCodigoBarrasGenericImpl.class);

                    Object found = service.getEntityByCodBarras(codBarras, getBean(ServiceSubdivisaoOSProdLinhaProdImpl.class));
                    procuraOsProducao((SubdivisaoOSProdLinhaProd) found);
                } catch (ExceptionInvalidData ex) {
                    logger.error(ex);
                    DialogsHelper.showInfo(ex.getFormattedMessage());
                }

            } else {
                // Fixed layout: position 0 is skipped, positions 1 to 8 hold the OS code and 9 to
                // 11 the SubOS number. For "000001234005" that gives OS 1234 and SubOS 5.
                // Characters after the twelfth are ignored, and codes shorter than 12 are
                // rejected.
                if (txtCodigoBarras.getText().trim().length() < 12) {
                    DialogsHelper.showError("Codigo de barras invalido.");
                    return;
                }
                Long codOS = Long.parseLong(txtCodigoBarras.getText().trim().substring(1, 9));
                txtCodOS.setLong(codOS);
                Short codSubOS = Short.parseShort(txtCodigoBarras.getText().trim().substring(9, 12));
                txtSubCodOS.setShort(codSubOS);
                procuraOsProducao();
                // Focus moves to the closing date only when the lookup left a phase selected.
                if (cmbFaseProdutiva.getSelectedItem() != null) {
                    txtDataFechamento.requestFocus();
                }
            }
        }
    }

    @Override
    public void objectChanged(Object change, Object source) {
    }

    /**
     * A product picked in the product and lot panel starts the product-and-lot SubOS search, which
     * does nothing until a lot is also typed.
     */
    @Override
    public void objectFindChanged(Object change, Object source) {
        if (source.equals(pnlProduto)) {
            pesquisarOSPorProdutoAndLoteFab();

        }
    }

    private ContatoCheckBox chcPesquisarLoteProduto;
    private ContatoLongTextField txtCodOS;
    private ContatoLongTextField txtIdentificador;
    private ContatoShortTextField txtSubCodOS;
    private ContatoTextField txtCodigoBarras;
    private ContatoTextField txtCodigoSincronizacao;
    private ContatoTextField txtDescricaoOrdemServicoProducao;
    private ContatoTextField txtEmpresa;
    private ContatoLongTextField txtIdentificadorColab;
    private ContatoTextField txtLoteFabricacao;
    private JScrollPane jScrollPane3;

    @Override
    public void focusGained(FocusEvent e) {

    }

    /**
     * Leaving a non-empty lot field starts the same product-and-lot search.
     */
    @Override
    public void focusLost(FocusEvent e) {
        if (e.getSource().equals(txtLoteFabricacao) && txtLoteFabricacao.getText().trim().length() > 0) {
            pesquisarOSPorProdutoAndLoteFab();
        }
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        if (e.getSource().equals(btnPesquisarLoteFabricacao)) {
            findLoteFabricacao();
        }
    }

    /**
     * Opens the lot finder, filtered to the chosen product when one is set. A chosen lot fills in
     * both the product and the lot text, runs the search and moves focus to the phase combo.
     * Cancelling clears the lot field and puts focus back on it.
     */
    private void findLoteFabricacao() {
        LoteFabricacao lote = null;
        if (pnlProduto.getCurrentObject() != null) {
            lote = (LoteFabricacao) FinderFrame.findOne(CoreDAOFactory.getInstance().getDAOLoteFabricacao(), Arrays.asList(new BaseFilter("produto", EnumConstantsCriteria.EQUAL, (Produto) pnlProduto.getCurrentObject())));
        } else {
            lote = (LoteFabricacao) FinderFrame.findOne(CoreDAOFactory.getInstance().getDAOLoteFabricacao());
        }

        if (lote == null) {
            txtLoteFabricacao.clear();
            txtLoteFabricacao.requestFocus();
            return;
        }
        pnlProduto.setAndShowCurrentObject(lote.getProduto());
        txtLoteFabricacao.setText(lote.getLoteFabricacao());
        pesquisarOSPorProdutoAndLoteFab();
        cmbFaseProdutiva.requestFocus();

    }

    /**
     * Searches only with a product and a non-empty lot. When the found SubOS is the one already
     * selected, it returns at once, so that SubOS's phases are not rebuilt. This path runs none of
     * the closed, quality-control or reuse checks that the code-field lookup applies.
     */
    private void pesquisarOSPorProdutoAndLoteFab() {
        if (pnlProduto.getCurrentObject() != null && txtLoteFabricacao.getText().trim().length() > 0) {
            try {
                // The SubOS is set directly from the product and lot search. A null result clears
                // only the code and description fields; the SubOS already shown keeps its phases and
                // the phase picked.
                SubdivisaoOSProdLinhaProd sub = OrdemServicoProdLinhaProdUtilities.findSubDivOSProducaoPorProdutoAndLote((Produto) pnlProduto.getCurrentObject(), txtLoteFabricacao.getText().trim());
                if (sub != null && sub.equals(subDivisaoOSProd)) {
                    return;
                }
                subDivisaoOSProd = sub;

                if (subDivisaoOSProd != null) {
                    subDivOSProducaoToScreen();
                    cmbTipoEventoItemStateChanged();
                    initializeSubdivisao(getSubDivisaoOSProd());
                    preencherFasesProdutivas(getSubDivisaoOSProd());
                } else {
                    clearSubDivOSProducao();
                }
            } catch (OrdemServicoProducaoNotFoundException | ExceptionService ex) {
                logger.error(ex.getClass(), ex);
                DialogsHelper.showError(ex.getMessage());
                clearSubDivOSProducao();
            }

        }

    }

    private ContatoButtonGroup groupTipoApontamento;
    private ContatoLabel contatoLabel1;
    private ContatoLabel contatoLabel11;
    private ContatoLabel contatoLabel12;
    private ContatoLabel contatoLabel13;
    private ContatoLabel contatoLabel14;
    private ContatoLabel contatoLabel15;
    private ContatoLabel contatoLabel16;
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
    private ContatoPanel contatoPanel2;
    private ContatoPanel contatoPanel3;
    private ContatoPanel contatoPanel4;
    private ContatoPanel contatoPanel5;
    private ContatoPanel contatoPanel6;
    private ContatoPanel contatoPanel7;
    private ContatoPanel contatoPanel8;
    private ContatoPanel contatoPanel9;
    private ContatoTabbedPane contatoTabbedPane1;

    private JScrollPane jScrollPane1;
    private JScrollPane jScrollPane2;

    private ContatoLabel lblCodigoBarras;

    private ContatoLabel lblStatusEvento;

    private ContatoButton btnLimparLancamentos;
    private ContatoPanel pnlProdutoLote;
    protected ProdutoSearchFrame pnlProduto;
    private ContatoComboBox cmbOrigemEvento;
    private ContatoLabel contatoLabel10;
    private ContatoButton btnPesquisarLoteFabricacao;
    /**
     * Update timestamp of the loaded event. It is kept between currentObjectToScreen and
     * screenToCurrentObject and cleared by clearScreen.
     */
    private Timestamp dataAtualizacao;

    /**
     * Builds the stored barcode: "0", then the OS code padded with zeros to 8 digits, then the
     * SubOS number padded to 3, the layout findOSByCodigoBarras reads back. OS 1234 with SubOS 5
     * gives "000001234005". When either code field is empty, nothing is appended.
     */
    private String getCodigoBarras() {
        String codigoBarras = "";
        if (txtCodOS.getLong() != null && txtSubCodOS.getShort() != null) {
            codigoBarras += "0" + ToolString.completaZeros(txtCodOS.getLong().toString(), 8, true);
            codigoBarras += ToolString.completaZeros(txtSubCodOS.getShort().toString(), 3, true);
        }
        return codigoBarras;
    }

    /**
     * Passes the current SubOS to the event service. A false result makes the lookups reject the
     * SubOS as already used in another event.
     */
    private boolean validaSubOS() {
        return serviceEventoOsProducaoLinhaProdImpl.validaSubOS(this.subDivisaoOSProd);
    }

    /**
     * Opens the scale-weighing dialog with the notice panel's requisition grade lines. It runs
     * only when the screen is in one of the two states checked and at least one such line exists;
     * otherwise nothing happens.
     */
    private void pesagemComBalanca() {
        if (isEquals(getCurrentState(), 2) || isEquals(getCurrentState(), 1)) {
            if (!this.pnlComuniProdEvt.getTblGradesItemRequisicao().getObjects().isEmpty()) {
                new IntegrarBalancaOsLinhaProducacaoFrame().showDialog(pnlComuniProdEvt.getTblGradesItemRequisicao().getObjects());
            }
        }
    }

    private ContatoButton btnGerarComunicado;
    private ContatoDateTimeTextField txtDataAbertura;
    private ContatoDoubleTextField txtHorasTotaisEvento;
    private ContatoComboBox cmbTurnoDeTrabalho;
    private ContatoComboBox cmbEquipametos;
    private ContatoRadioButton rdbCelula;
    private ContatoRadioButton rdbColaboradorEquipamentos;
    private ContatoTable tblEquipamentos;
    private ContatoDeleteButton btnRemoverEquipamentos;
    private SearchEntityFrame pnlEventoMultiplo;
    private ContatoDateTextField txtDataCadastro;
    private ContatoPanel pnlEquipamentos;
    private ContatoPanel pnlColaboradores;
    private ContatoTable tblColaboradores;
    private ContatoSearchButton btnPesquisarColaborador;
    private ContatoDeleteButton btnRemoverColaborador;
    private ContatoComboBox cmbFaseProdutiva;
    private ContatoDoubleTextField txtHorasEstimadasRoteiro;
    private ContatoButton btnPesquisarOrdemProducao;
    private ContatoRadioButton rdbAmbos;
    private ContatoDateTimeTextField txtDataFechamento;
    private ContatoComboBox cmbTipoEvento;
    private ContatoComboBox cmbClassificacaoEvento;
    private ContatoScrollPane scrollComunicadoProducao;
    private ContatoScrollPane scrollRequisicao;
    private ContatoPanel pnlFuncoesEvtOsProdLinhaProd;
    private ContatoTable tblFuncoesEvtOsProdLinhaProd;
    private ContatoSearchButton btnPesquisarGrupoFuncoesProd;
    private ContatoDeleteButton btnRemoverGrupoFuncoesProd;

    /**
     * Opens a finder for function groups of the logged company and adds each chosen group. If any
     * group had a function already listed, one message is shown after all groups are processed.
     */
    private void btnPesquisarGrupoFuncoesProdActionPerformed() {
        List l = FinderFrame.find(CoreDAOFactory.getInstance().getDAOGrupoFuncoesProdutivas(),
                Arrays.asList(new BaseFilter("empresa", EnumConstantsCriteria.EQUAL, StaticObjects.getLogedEmpresa()))
        );

        boolean itemDuplicado = false;

        for (Object o : l) {
            GrupoFuncoesProdutivas grupoFuncoesProdutivas = (GrupoFuncoesProdutivas) o;

            boolean existeDuplicado = addGrupoFuncoesProdutivasTable(grupoFuncoesProdutivas);
            if (existeDuplicado) {
                itemDuplicado = true;
            }
        }

        if (itemDuplicado) {
            DialogsHelper.showInfo(MessagesBaseMentor.getMsg("M.ERP.0000003"));
        }
    }

    /**
     * Adds the group's functions that are not yet in the table, with the group's quantity as the
     * collaborator count, and reports whether any were skipped. For a group of three functions
     * with one already listed, two rows are added and true is returned. Existing rows keep their
     * quantity; unlike the routing fill, nothing is summed here.
     */
    private boolean addGrupoFuncoesProdutivasTable(GrupoFuncoesProdutivas grupoFuncoesProdutivas) {
        List<FuncoesEvtOsProdLinhaProd> listaCurrent = tblFuncoesEvtOsProdLinhaProd.getObjects();

        List<ItemGrupoFuncoesProdutivas> listItem = (List<ItemGrupoFuncoesProdutivas>) grupoFuncoesProdutivas.getItemGrupoFuncoesProdutivas().stream().filter((itemGrupo) -> (
                listaCurrent.stream().map(ob -> ob).
                        noneMatch((aux) -> (isEquals(aux.getFuncao(), itemGrupo.getFuncao())))
        )).collect(Collectors.toList());

        boolean itemDuplicado = listItem.size() < grupoFuncoesProdutivas.getItemGrupoFuncoesProdutivas().size();

        if (ToolMethods.isWithData(listItem)) {
            List<FuncoesEvtOsProdLinhaProd> funcoes = listItem.stream().map(i -> {
                FuncoesEvtOsProdLinhaProd item = new FuncoesEvtOsProdLinhaProd();
                item.setFuncao(i.getFuncao());
                item.setQuantidadeColab(i.getQuantidade());
                return item;
            }).collect(Collectors.toList());

            tblFuncoesEvtOsProdLinhaProd.addRows(funcoes, true);
        }
        return itemDuplicado;
    }

    private void btnRemoverGrupoFuncoesProdActionPerformed() {
        tblFuncoesEvtOsProdLinhaProd.deleteSelectedRowsFromStandardTableModel(true);
    }

    /**
     * Points each job-function row at the event being built and returns the table's list.
     */
    private List<FuncoesEvtOsProdLinhaProd> getFuncoesEvtOsProdLinhaProd(EventoOsProducaoLinhaProd vo) {
        for (Object o : tblFuncoesEvtOsProdLinhaProd.getObjects()) {
            ((FuncoesEvtOsProdLinhaProd) o).setEventoOsProducao(vo);
        }
        return tblFuncoesEvtOsProdLinhaProd.getObjects();
    }

    /**
     * Walks all the routing's phases, not only the active ones. For the phase matching the
     * selection, it feeds every item of every function group into the job-function list, adding
     * quantities to functions already there.
     */
    private void preencherGrupoFuncoesProd(SubdivisaoOSProdLinhaProd subDivisaoOSProd) {
        if (ToolMethods.isNotNull(subDivisaoOSProd.getRoteiroProducao())) {
            for (FaseProdutiva faseProdutiva : subDivisaoOSProd.getRoteiroProducao().getFasesProdutivas()) {
                if (isEquals(faseProdutiva, (FaseProdutiva) cmbFaseProdutiva.getSelectedItem())) {  // verifica se o roteiro tem a mesma fase do evento
                    List<FuncoesEvtOsProdLinhaProd> listaFuncoesEvtOsProdLinhaProd = tblFuncoesEvtOsProdLinhaProd.getObjects();  // pega a lista que é preenchida diretamente no evento (funcoes da pagina grupo funcoes prod.)

                    faseProdutiva.getGrupoFuncoes().stream()
                            .flatMap(grupo -> grupo.getGrupoFuncoes().getItemGrupoFuncoesProdutivas().stream())
                            .forEach(itemGrupo -> atualizarOuAdicionarFuncao(listaFuncoesEvtOsProdLinhaProd, itemGrupo)); // adiciona ou soma a funcao e quantidade na lista
                }
            }
        }
    }

    /**
     * Matches on the function. The first matching entry gets the item's quantity added, so 2 plus
     * 3 becomes 5; with no match a new entry with the item's quantity is appended to the list.
     */
    private void atualizarOuAdicionarFuncao(List<FuncoesEvtOsProdLinhaProd> listaFuncoes, ItemGrupoFuncoesProdutivas itemGrupo) {
        listaFuncoes.stream()
                .filter(listFunc -> isEquals(listFunc.getFuncao(), itemGrupo.getFuncao()))
                .findFirst()
                .ifPresentOrElse(
                        funcao -> funcao.setQuantidadeColab(funcao.getQuantidadeColab() + itemGrupo.getQuantidade()),
                        () -> listaFuncoes.add(criarNovaFuncaoEvt(itemGrupo))
                );
    }

    /**
     * The new row carries only the function and quantity; getFuncoesEvtOsProdLinhaProd sets its
     * event link when the event is built.
     */
    private FuncoesEvtOsProdLinhaProd criarNovaFuncaoEvt(ItemGrupoFuncoesProdutivas itemGrupo) {
        FuncoesEvtOsProdLinhaProd funcoesEvtOsProdLinhaProd = new FuncoesEvtOsProdLinhaProd();
        funcoesEvtOsProdLinhaProd.setFuncao(itemGrupo.getFuncao());
        funcoesEvtOsProdLinhaProd.setQuantidadeColab(itemGrupo.getQuantidade());
        return funcoesEvtOsProdLinhaProd;
    }

    /**
     * Builds events from pre-events in the background, only in the screen state checked here. The
     * parameters come from the packaging search dialog, and a cancelled dialog ends the method.
     * The resulting events replace the navigation list and the first is shown. The message lists
     * the errors when there are any, otherwise the successes.
     */
    private void importarPreEvento() {
        if (getCurrentState() != 0) {
            DialogsHelper.showInfo("Status da Tela invalido.");
            return;
        }

        final HashMap<String, Object> h = PesquisarEmbalagemProduzidasFrame.showDialog();
        if (h == null) {
            return;
        }
        // The work runs in a MentorRunnable started by registerStartMentorRunnable, and run reads
        // the dialog values into final locals first.
        MentorRunnable mr = new MentorRunnable(this.getClass().getCanonicalName(), "Importando Pre Eventos Produção") {

            @Override
            public void run() {
                final Date dataProcessamento = (Date) h.get("DATA_PROCESSAMENTO");
                final CentroCusto centroCusto = (CentroCusto) h.get("CENTRO_CUSTO");
                final Empresa empresa = StaticObjects.getLogedEmpresa();
                final CentroEstoque centroEstoque = (CentroEstoque) h.get("CENTRO_ESTOQUE");
                final Produto produto = (Produto) h.get("PRODUTO");
                try {
                    final SCompEventosOSPreEvento comp = getBean(SCompEventosOSPreEvento.class);
                    SCompEventosOSPreEvento.Result res = comp.getEventos(dataProcessamento, centroCusto, empresa, centroEstoque, produto);
                    setList(res.listEventoOsProducaoLinhaProd());
                    first();
                    if (ToolMethods.isWithData(res.msgsErro())) {
                        DialogsHelper.showBigInfo("Processados com erro: \n" + ToolMethods.toString(res.msgsErro(), "\n"));
                    } else {
                        DialogsHelper.showBigInfo("Processados com sucesso: \n" + ToolMethods.toString(res.msgsSucesso(), "\n"));
                    }
                } catch (ExceptionBase ex) {
                    try {
                        throw new ExceptionService(ex);
                    } catch (ExceptionService ex1) {
                        logger.error(ex);
                        DialogsHelper.showError(ex.getMessage());
                    }
                }

            }
        };
        registerStartMentorRunnable(mr);
    }

    /**
     * Same flow as importarPreEvento, but through the packaging-production component, and it needs
     * both a cost center and a stock center from the dialog. Those checks run inside the task, so
     * a missing value still starts it and then ends with an info message.
     */
    private void importarEmbalagensProduzidas() {
        if (getCurrentState() != 0) {
            DialogsHelper.showInfo("Status da Tela invalido.");
            return;
        }

        final HashMap<String, Object> h = PesquisarEmbalagemProduzidasFrame.showDialog();
        if (h == null) {
            return;
        }
        MentorRunnable mr = new MentorRunnable(this.getClass().getCanonicalName(), "Importando Embalagens Produção") {

            @Override
            public void run() {
                final Date dataProcessamento = (Date) h.get("DATA_PROCESSAMENTO");
                final CentroCusto centroCusto = (CentroCusto) h.get("CENTRO_CUSTO");
                final Empresa empresa = StaticObjects.getLogedEmpresa();
                final CentroEstoque centroEstoque = (CentroEstoque) h.get("CENTRO_ESTOQUE");
                final Produto produto = (Produto) h.get("PRODUTO");
                try {
                    if (centroCusto == null) {
                        DialogsHelper.showInfo("Informe o centro de custo.");
                        return;
                    }
                    if (centroEstoque == null) {
                        DialogsHelper.showInfo("Informe o centro de estoque.");
                        return;
                    }

                    final SCompEventosOSEmbProducao comp = getBean(SCompEventosOSEmbProducao.class);
                    SCompEventosOSEmbProducao.Result res = comp.getEventos(dataProcessamento, centroCusto, empresa, centroEstoque, produto);
                    setList(res.listEventoOsProducaoLinhaProd());
                    first();
                    if (ToolMethods.isWithData(res.msgsErro())) {
                        DialogsHelper.showBigInfo("Processados com erro: \n" + ToolMethods.toString(res.msgsErro(), "\n"));
                    } else {
                        DialogsHelper.showBigInfo("Processados com sucesso: \n" + ToolMethods.toString(res.msgsSucesso(), "\n"));
                    }
                } catch (ExceptionBase ex) {
                    try {
                        throw new ExceptionService(ex);
                    } catch (ExceptionService ex1) {
                        logger.error(ex);
                        DialogsHelper.showError(ex.getMessage());
                    }
                }

            }
        };
        registerStartMentorRunnable(mr);
    }

}
