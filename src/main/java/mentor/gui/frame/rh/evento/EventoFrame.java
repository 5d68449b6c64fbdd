/*
 * Provides the maintenance screen for payroll events (Evento). initComponents builds a header row
 * with code and description, eSocial status and receipt, above tabs for registration, formula
 * editing, calculation types, additional data and repository fields. Record data moves between the
 * screen and the entity through currentObjectToScreen and screenToCurrentObject, and confirmAction
 * saves through the base panel, runs the eSocial auxiliary service and reloads the stored row.
 * Formula buttons insert @token@ markers at the caret, and Simular expands nested event keys into
 * the shared formulaFinal string and lists the base tokens in tblTokens. Calcular then evaluates
 * formulaFinal with JEP, so Simular must run first; delete and the menu options consult the
 * eSocial pre-events of the first calculation type.
 */
package mentor.gui.frame.rh.evento;

import contato.controller.type.ContatoAfterDelete;
import contato.swing.ContatoButton;
import contato.swing.ContatoButtonGroup;
import contato.swing.ContatoCheckBox;
import contato.swing.ContatoComboBox;
import contato.swing.ContatoDateTextField;
import contato.swing.ContatoDoubleTextField;
import contato.swing.ContatoIntegerTextField;
import contato.swing.ContatoLabel;
import contato.swing.ContatoLongTextField;
import contato.swing.ContatoPanel;
import contato.swing.ContatoRadioButton;
import contato.swing.ContatoScrollPane;
import contato.swing.ContatoTabbedPane;
import contato.swing.ContatoTable;
import contato.swing.ContatoTextArea;
import contato.swing.ContatoTextField;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.table.DefaultTableModel;
import mentor.gui.components.swing.entityfinder.SearchEntityFrame;
import mentor.gui.controller.FixedLengthDocument;
import mentor.gui.controller.OptionMenuClass;
import mentor.gui.controller.type.AfterShow;
import mentor.gui.controller.type.Delete;
import mentor.gui.controller.type.Edit;
import mentor.gui.controller.type.New;
import mentor.gui.frame.BasePanel;
import com.touchcomp.basementorlogger.TLogger;
import mentor.gui.frame.framework.main.MainFrame;
import com.touchcomp.basementor.constants.enums.esocial.EnumConstESocialStatus;
import com.touchcomp.basementor.constants.enums.esocial.EnumConstEventoProducao;
import com.touchcomp.basementor.constants.enums.evento.EnumConstEventoTipoEventoPlanilha;
import com.touchcomp.basementor.constants.enums.evento.EnumConstEventoTipoReferenciaPadrao;
import com.touchcomp.basementor.model.vo.ClassificacaoEventoFolha;
import com.touchcomp.basementor.model.vo.EsocPreEvento;
import com.touchcomp.basementor.model.vo.Evento;
import com.touchcomp.basementor.model.vo.TipoCalculoEvento;
import com.touchcomp.basementortools.tools.string.ToolString;
import com.touchcomp.basementorvalidator.entities.ValidGenericEntitiesImpl;
import com.touchcomp.basementorvalidator.entities.impl.evento.ValidEvento;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import mentor.dao.BaseDAO;
import mentor.dao.DAOFactory;
import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.framework.finder.FinderFrame;
import mentor.gui.frame.framework.relatorios.RelatoriosBaseFrame;
import mentor.gui.frame.rh.evento.relatorios.ListagemEventoFrame;
import mentor.service.Service;
import mentor.service.ServiceFactory;
import mentor.service.StaticObjects;
import mentorcore.dao.CoreDAOFactory;
import mentorcore.exceptions.ExceptionService;
import mentorcore.service.CoreRequestContext;
import mentorcore.service.CoreServiceFactory;
import mentorcore.util.ExceptionUtilities;
import com.touchcomp.basementor.model.interfaces.InterfaceVOEsocial;
import com.touchcomp.basementor.model.vo.Empresa;
import com.touchcomp.basementortools.tools.methods.ToolMethods;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.StringTokenizer;
import javax.swing.DefaultComboBoxModel;
import mentor.exception.FrameDependenceException;
import mentor.gui.frame.rh.evento.model.TokenEventoColumnModel;
import mentor.gui.frame.rh.evento.model.TokenEventoTableModel;
import mentor.gui.frame.rh.eventosesocial.EventosAlteracaoEsocialPane;
import mentor.gui.frame.rh.eventosesocial.EventosExclusaoEsocialPane;
import mentor.gui.frame.rh.eventosesocial.PreEventosEsocialDialog;
import mentor.gui.model.OptionMenu;
import mentor.util.tokens.StringDoubleToken;
import mentor.utilities.evento.EventoUtilities;
import mentor.utilities.evento.exceptions.EventoNotFoundException;
import mentorcore.finder.BaseCriteria;
import mentorcore.service.CoreService;
import mentorcore.tools.ContatoFormatUtil;
import org.nfunk.jep.JEP;

/**
 * The framework drives the screen through the implemented hooks: newAction, editAction and
 * deleteAction for the toolbar actions, afterShow once the panel is displayed, and getOptions with
 * processOption for the extra menu. The inherited currentObject carries the record being shown,
 * and most methods below read it, replace it or redraw the screen from it.
 */
public class EventoFrame extends BasePanel implements AfterShow, New, Edit, Delete, ContatoAfterDelete, OptionMenuClass {

    /**
     * Layout containers. contatoPanel1 holds the grid of formula token buttons, contatoPanel4
     * holds the token table, the result area and the Simular/Calcular buttons, and contatoPanel11
     * holds the token buttons for the termination-print formula.
     */
    private ContatoPanel contatoPanel2, contatoPanel3, contatoPanel4, contatoPanel5, contatoPanel6, contatoPanel7, contatoPanel8, contatoPanel16;
    private ContatoPanel pnlCadastro, pnlConfiguracao, pnlDadosAdicionais, pnlFormula, pnlOutrosDados, pnlTipoCalculo;
    private ContatoLabel lblCodigo, lblCodigo1, lblCodigo2, lblCodigo3, lblIdentificador, lblNomeFantasia, lblNomeFantasia1;
    private ContatoButton rdbAtestadoComAfastamento, rdbPensaoAlimenticia, rdbPensaoAlimenticia1;
    private JScrollPane jScrollPane1, jScrollPane4, jScrollPane5, jScrollPane6, jScrollPane7;
    private ContatoScrollPane scrollTipoCalculoEvento;
    private ContatoTabbedPane tabbedDadosAdicionais;
    /**
     * Top-level tab pane, placed in row 2 of the panel below the header labels and fields. Its
     * tabs are Cadastro, Fórmula, Tipo de Cálculo, Dados Adicionais and Repositório, in that
     * order.
     */
    private JTabbedPane tagPageEvento;
    /**
     * Holds rdbValorReferencia and rdbDiasHorasJornada. The chosen button is saved as the
     * tipoReferenciaPadrao value, and its action handlers decide through liberarValorReferencia
     * whether txtValorReferenciaPadrao is visible.
     */
    private ContatoButtonGroup grupoTipoReferenciaPadrao;

    private ContatoButton btnAdiantSalario;

    private ContatoButton btnAvos13Indenizado;

    private ContatoButton btnAvosDec;

    private ContatoButton btnAvosDecTermo;

    private ContatoButton btnAvosFerias;

    private ContatoButton btnAvosFerias1;

    private ContatoButton btnAvosFeriasIndenizadas;

    private ContatoButton btnAvosFeriasTermo;

    private ContatoButton btnAvosIndenizadasTermo;

    private ContatoButton btnCalcular;

    private ContatoButton btnDiasAbonoPecFerias;

    private ContatoButton btnDiasAfastamento;

    private ContatoButton btnDiasAtestado;

    private ContatoButton btnDiasDescontosDSR;

    private ContatoButton btnDiasDescontosDSRTermo;

    private ContatoButton btnDiasFaltosos;

    private ContatoButton btnDiasFaltososTermo;

    private ContatoButton btnDiasFeriados;

    private ContatoButton btnDiasFeriadosTermo;

    private ContatoButton btnDiasFolgas;

    private ContatoButton btnDiasFolgasTermo;

    private ContatoButton btnDiasGozoFerias;

    private ContatoButton btnDiasGozoFeriasVencidas;

    private ContatoButton btnDiasHorasEfetivo;

    private ContatoButton btnDiasLincencaRemunerada;

    private ContatoButton btnDiasLiquidos;

    private ContatoButton btnDiasMaternidade;

    private ContatoButton btnDiasRestanteContrato;

    private ContatoButton btnDiasTrabalhados;

    private ContatoButton btnDiasTrabalhadosTermo;

    private ContatoButton btnDiasUteis;

    private ContatoButton btnDiasUteisTermo;

    private ContatoButton btnDiretoAviso;

    private ContatoButton btnEvento;

    private ContatoButton btnEventosHoraExtra;

    private ContatoButton btnFaltasHoras;

    private ContatoButton btnFeriasVencidas;

    private ContatoButton btnFinalPeriodAqTermo;

    private ContatoButton btnHorasAtestado;

    private ContatoButton btnHorasMes;

    private ContatoButton btnInicioAqFeriasTermo;

    private ContatoButton btnMaiorSalario;

    private ContatoButton btnMaternidadeDec;

    private ContatoButton btnMediaAviso;

    private ContatoButton btnMediaDecIndenizado;

    private ContatoButton btnMediaFerias;

    private ContatoButton btnMediaFeriasInd;

    private ContatoButton btnMediasAvisoIndenizado;

    private ContatoButton btnNumeroAvos;

    private ContatoButton btnReferencia;

    private ContatoButton btnReferenciaConsignado;

    private ContatoButton btnReferenciaTermo;

    private ContatoButton btnSalario;

    private ContatoButton btnSalarioMinimo;

    private ContatoButton btnSalarioNominal;

    private ContatoButton btnSimularFormula;

    private ContatoButton btnTotalMedia13;

    private ContatoButton btnValoDiaEfetivo;

    private ContatoButton btnValorDia;

    private ContatoButton btnValorEConsignado;

    private ContatoButton btnValorEfetivo;

    private ContatoButton btnValorHora;

    private ContatoButton btnValoresEventosFixos;

    private ContatoButton btnVlrEvtAddNoturno;

    /**
     * When checked, and the screen is not in state 0, informarCodigo enables txtCodigoEsocial so
     * the eSocial code can be typed by hand. The flag is saved as informarCodigoEsocial and
     * restored before informarCodigo runs on load.
     */
    private ContatoCheckBox chcAlterarCodigoManual;

    private ContatoCheckBox chcAtivo;

    /**
     * Saved as eventoFixoParaMedia. This flag is separate from chkFixo1, which is saved as the
     * entity's fixo flag.
     */
    private ContatoCheckBox chcFixoMedia;

    /**
     * Its action handler shows or hides the IRRF, INSS and base-INSS token buttons through
     * liberarDescontoImposto. The flag is saved as utilizarDescontoImpostoFormula.
     */
    private ContatoCheckBox chcUtilizarImpostoFormula;

    private ContatoCheckBox chkEventoPadraoRecisao;

    private ContatoCheckBox chkFixo1;

    /**
     * afterShow fills this combo with every ClassificacaoEventoFolha. screenToCurrentObject casts
     * the selected item back to that type, so the model must hold only those entities.
     */
    private ContatoComboBox cmbClassificacaoEvento;

    private ContatoButton contatoButton1;

    private ContatoButton contatoButton2;

    private ContatoButton contatoButton3;

    /**
     * contatoButtonGroup1 makes Provento and Desconto exclusive, contatoButtonGroup8 does the same
     * for Fórmula and Referência, and contatoButtonGroup9 for the Excel Valor and Referencia
     * options. clearScreen clears only groups 1 to 4, so the formula, Excel and reference-type
     * choices survive a clear.
     */
    private ContatoButtonGroup contatoButtonGroup1;

    private ContatoButtonGroup contatoButtonGroup2;

    private ContatoButtonGroup contatoButtonGroup3;

    private ContatoButtonGroup contatoButtonGroup4;

    private ContatoButtonGroup contatoButtonGroup5;

    private ContatoButtonGroup contatoButtonGroup6;

    private ContatoButtonGroup contatoButtonGroup7;

    private ContatoButtonGroup contatoButtonGroup8;

    private ContatoButtonGroup contatoButtonGroup9;

    private ContatoLabel contatoLabel1;

    private ContatoLabel contatoLabel10;

    private ContatoLabel contatoLabel11;

    private ContatoLabel contatoLabel13;

    private ContatoLabel contatoLabel2;

    private ContatoLabel contatoLabel3;

    private ContatoLabel contatoLabel4;

    private ContatoLabel contatoLabel5;

    private ContatoLabel contatoLabel6;

    private ContatoLabel contatoLabel7;

    private ContatoPanel contatoPanel1;

    private ContatoPanel contatoPanel11;

    private ContatoPanel contatoPanel14;

    private ContatoPanel contatoPanel15;

    private JLabel jLabel11;

    /**
     * initComponents must run first because initTableTokens replaces the placeholder model that
     * initComponents puts on tblTokens. pnlTipoCalculoEvento already exists at this point, since
     * field initializers run before the constructor body.
     */
    public EventoFrame() {
        initComponents();
        initTableTokens();
    }

    // Creates the components and lays out the registration, formula, calculation type,
    // additional data and repository tabs.
    private void initComponents() {
        // Groups are created before the radio buttons are added to them further down. Once a
        // button is added to a group, selecting it deselects the other members of that group.
        contatoButtonGroup1 = new ContatoButtonGroup();
        contatoButtonGroup2 = new ContatoButtonGroup();
        contatoButtonGroup3 = new ContatoButtonGroup();
        contatoButtonGroup4 = new ContatoButtonGroup();
        contatoButtonGroup5 = new ContatoButtonGroup();
        contatoButtonGroup6 = new ContatoButtonGroup();
        contatoButtonGroup7 = new ContatoButtonGroup();
        contatoButtonGroup8 = new ContatoButtonGroup();
        contatoButtonGroup9 = new ContatoButtonGroup();
        grupoTipoReferenciaPadrao = new ContatoButtonGroup();
        tagPageEvento = new JTabbedPane();
        pnlCadastro = new ContatoPanel();
        lblIdentificador = new ContatoLabel();
        lblNomeFantasia = new ContatoLabel();
        txtDescricao = new ContatoTextField();
        txtDataCadastro = new ContatoDateTextField();
        txtIdentificador = new ContatoLongTextField();
        contatoPanel14 = new ContatoPanel();
        rdbProvento = new ContatoRadioButton();
        rdbDesconto = new ContatoRadioButton();
        txtCodigo = new ContatoLongTextField();
        lblCodigo = new ContatoLabel();
        chcAtivo = new ContatoCheckBox();
        lblNomeFantasia1 = new ContatoLabel();
        txtChave = new ContatoTextField();
        contatoLabel4 = new ContatoLabel();
        cmbClassificacaoEvento = new ContatoComboBox();
        chkFixo1 = new ContatoCheckBox();
        pnlFormula = new ContatoPanel();
        contatoPanel1 = new ContatoPanel();
        btnValorDia = new ContatoButton();
        btnValorHora = new ContatoButton();
        btnSalarioNominal = new ContatoButton();
        btnDiasFolgas = new ContatoButton();
        btnDiasTrabalhados = new ContatoButton();
        btnSalario = new ContatoButton();
        btnDiasFaltosos = new ContatoButton();
        btnDiasDescontosDSR = new ContatoButton();
        btnEvento = new ContatoButton();
        btnDiasFeriados = new ContatoButton();
        btnAdiantSalario = new ContatoButton();
        btnSalarioMinimo = new ContatoButton();
        btnReferencia = new ContatoButton();
        btnDiasUteis = new ContatoButton();
        btnDiasLiquidos = new ContatoButton();
        btnMaiorSalario = new ContatoButton();
        btnDiasGozoFerias = new ContatoButton();
        btnDiasAbonoPecFerias = new ContatoButton();
        btnNumeroAvos = new ContatoButton();
        contatoButton1 = new ContatoButton();
        btnEventosHoraExtra = new ContatoButton();
        btnMediaFerias = new ContatoButton();
        btnTotalMedia13 = new ContatoButton();
        btnMediaAviso = new ContatoButton();
        btnAvosFerias = new ContatoButton();
        btnAvosDec = new ContatoButton();
        contatoButton2 = new ContatoButton();
        btnFeriasVencidas = new ContatoButton();
        btnAvos13Indenizado = new ContatoButton();
        btnVlrEvtAddNoturno = new ContatoButton();
        btnValoresEventosFixos = new ContatoButton();
        btnDiasAtestado = new ContatoButton();
        btnDiasRestanteContrato = new ContatoButton();
        btnReferenciaConsignado = new ContatoButton();
        btnDiasLincencaRemunerada = new ContatoButton();
        btnDiasMaternidade = new ContatoButton();
        btnHorasAtestado = new ContatoButton();
        btnFaltasHoras = new ContatoButton();
        btnAvosFeriasIndenizadas = new ContatoButton();
        btnDiasGozoFeriasVencidas = new ContatoButton();
        rdbIrrf = new ContatoButton();
        rdbInss = new ContatoButton();
        rdbMaiorRemuneracao = new ContatoButton();
        btnDiasAfastamento = new ContatoButton();
        contatoButton3 = new ContatoButton();
        btnMediasAvisoIndenizado = new ContatoButton();
        btnMediaDecIndenizado = new ContatoButton();
        btnMediaFeriasInd = new ContatoButton();
        btnValorEfetivo = new ContatoButton();
        btnDiasHorasEfetivo = new ContatoButton();
        btnValoDiaEfetivo = new ContatoButton();
        btnHorasMes = new ContatoButton();
        btnDiretoAviso = new ContatoButton();
        rdbPensaoAlimenticia = new ContatoButton();
        btnMaternidadeDec = new ContatoButton();
        btnAvosFerias1 = new ContatoButton();
        rdbPensaoAlimenticia1 = new ContatoButton();
        rdbAtestadoComAfastamento = new ContatoButton();
        btnValorEConsignado = new ContatoButton();
        jScrollPane1 = new JScrollPane();
        txtFormula = new ContatoTextArea();
        contatoPanel3 = new ContatoPanel();
        contatoPanel4 = new ContatoPanel();
        jScrollPane4 = new JScrollPane();
        tblTokens = new ContatoTable();
        jScrollPane5 = new JScrollPane();
        txtResultado = new ContatoTextArea();
        contatoPanel2 = new ContatoPanel();
        btnCalcular = new ContatoButton();
        btnSimularFormula = new ContatoButton();
        jScrollPane6 = new JScrollPane();
        txtReferencia = new ContatoTextArea();
        contatoLabel1 = new ContatoLabel();
        contatoLabel2 = new ContatoLabel();
        contatoPanel5 = new ContatoPanel();
        rdbFormula = new ContatoRadioButton();
        rdbReferencia = new ContatoRadioButton();
        chcUtilizarImpostoFormula = new ContatoCheckBox();
        contatoPanel8 = new ContatoPanel();
        rdbValorReferencia = new ContatoRadioButton();
        rdbDiasHorasJornada = new ContatoRadioButton();
        txtValorReferenciaPadrao = new ContatoDoubleTextField();
        chcFixoMedia = new ContatoCheckBox();
        pnlTipoCalculo = new ContatoPanel();
        scrollTipoCalculoEvento = new ContatoScrollPane();
        pnlDadosAdicionais = new ContatoPanel();
        tabbedDadosAdicionais = new ContatoTabbedPane();
        pnlConfiguracao = new ContatoPanel();
        contatoPanel6 = new ContatoPanel();
        chkEventoPadraoRecisao = new ContatoCheckBox();
        contatoLabel3 = new ContatoLabel();
        txtCampo = new ContatoTextField();
        contatoPanel11 = new ContatoPanel();
        btnDiasFolgasTermo = new ContatoButton();
        btnDiasFeriadosTermo = new ContatoButton();
        btnDiasTrabalhadosTermo = new ContatoButton();
        btnDiasFaltososTermo = new ContatoButton();
        btnDiasDescontosDSRTermo = new ContatoButton();
        btnInicioAqFeriasTermo = new ContatoButton();
        btnFinalPeriodAqTermo = new ContatoButton();
        btnReferenciaTermo = new ContatoButton();
        btnAvosDecTermo = new ContatoButton();
        btnAvosIndenizadasTermo = new ContatoButton();
        btnDiasUteisTermo = new ContatoButton();
        btnAvosFeriasTermo = new ContatoButton();
        contatoLabel5 = new ContatoLabel();
        jScrollPane7 = new JScrollPane();
        txtFormulaImpressao = new ContatoTextArea();
        pnlOutrosDados = new ContatoPanel();
        contatoPanel15 = new ContatoPanel();
        rdbValorExcel = new ContatoRadioButton();
        rdbReferenciaExcel = new ContatoRadioButton();
        pnlTipoEventoDirf = new SearchEntityFrame();
        chcAlterarCodigoManual = new ContatoCheckBox();
        txtCodigoEsocial = new ContatoTextField();
        lblCodigo3 = new ContatoLabel();
        contatoLabel6 = new ContatoLabel();
        txtIdeTabelaRubrica = new ContatoTextField();
        contatoPanel7 = new ContatoPanel();
        contatoPanel16 = new ContatoPanel();
        contatoLabel10 = new ContatoLabel();
        contatoLabel11 = new ContatoLabel();
        txtNumeroVersaoRep = new ContatoLongTextField();
        txtNrControle = new ContatoTextField();
        txtSerialBI1 = new ContatoTextField();
        contatoLabel13 = new ContatoLabel();
        contatoLabel7 = new ContatoLabel();
        txtVersaoCriacaoBI = new ContatoIntegerTextField();
        txtProventoDesconto = new ContatoTextField();
        jLabel11 = new JLabel();
        txtRecibo = new ContatoTextField();
        lblCodigo1 = new ContatoLabel();
        txtStatusEsocial = new ContatoTextField();
        lblCodigo2 = new ContatoLabel();
        // The outer panel uses GridBagLayout with header labels in row 0, header fields in row 1
        // and the tab pane in row 2. Within a row, the columns are description, eSocial status and
        // receipt.
        setLayout(new GridBagLayout());
        // Minimum and preferred sizes are both fixed at 600 by 900, so the tab pane asks for at
        // least that much space inside this panel's layout.
        tagPageEvento.setMinimumSize(new Dimension(600, 900));
        tagPageEvento.setPreferredSize(new Dimension(600, 900));
        pnlCadastro.setMinimumSize(new Dimension(123, 258));
        pnlCadastro.setPreferredSize(new Dimension(501, 264));
        lblIdentificador.setText("Identificador");
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlCadastro.add(lblIdentificador, gridBagConstraints);
        lblNomeFantasia.setText("Descrição");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 5, 0, 0);
        pnlCadastro.add(lblNomeFantasia, gridBagConstraints);
        txtDescricao.setMaximumSize(new Dimension(440, 18));
        txtDescricao.setMinimumSize(new Dimension(440, 20));
        txtDescricao.setPreferredSize(new Dimension(440, 20));
        txtDescricao.putClientProperty("ACCESS", 1);
        txtDescricao.setDocument(new FixedLengthDocument(40));
        // Leaving the description rebuilds the header text and then regenerates the event key. Any
        // key typed earlier is overwritten each time this field loses focus.
        txtDescricao.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent evt) {
                txtDescricaoFocusLost(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.gridwidth = 12;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlCadastro.add(txtDescricao, gridBagConstraints);
        // Creation date shown on screen and saved back from this field. clearScreen sets it to the
        // current date, so a new record starts dated today.
        txtDataCadastro.setToolTipText("Data em que foi efetuado o cadastro");
        txtDataCadastro.putClientProperty("ACCESS", 0);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 136, 0, 0);
        pnlCadastro.add(txtDataCadastro, gridBagConstraints);
        txtIdentificador.setToolTipText("Fornecedor");
        txtIdentificador.putClientProperty("ACCESS", 0);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlCadastro.add(txtIdentificador, gridBagConstraints);
        // Tipo de Evento box. screenToCurrentObject maps Provento to 0 and Desconto to 1, and
        // leaves tipoEvento unset when neither button is selected.
        contatoPanel14.setBorder(BorderFactory.createTitledBorder("Tipo de Evento"));
        contatoPanel14.setMaximumSize(new Dimension(160, 50));
        contatoPanel14.setMinimumSize(new Dimension(160, 50));
        contatoPanel14.setPreferredSize(new Dimension(200, 50));
        contatoButtonGroup1.add(rdbProvento);
        rdbProvento.setText("Provento");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        contatoPanel14.add(rdbProvento, gridBagConstraints);
        contatoButtonGroup1.add(rdbDesconto);
        rdbDesconto.setText("Desconto");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 11.0;
        gridBagConstraints.weighty = 11.0;
        contatoPanel14.add(rdbDesconto, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.gridwidth = 5;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(2, 5, 0, 0);
        pnlCadastro.add(contatoPanel14, gridBagConstraints);
        txtCodigo.setToolTipText("Código");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlCadastro.add(txtCodigo, gridBagConstraints);
        lblCodigo.setText("Código");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.SOUTHWEST;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlCadastro.add(lblCodigo, gridBagConstraints);
        chcAtivo.setText("Ativo");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 9;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlCadastro.add(chcAtivo, gridBagConstraints);
        // Event key label and field. The key is what formulas of other events reference between @
        // markers, and Simular finds it through the chave property.
        lblNomeFantasia1.setText("Chave do Evento");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 5, 0, 0);
        pnlCadastro.add(lblNomeFantasia1, gridBagConstraints);
        txtChave.setMaximumSize(new Dimension(440, 18));
        txtChave.setMinimumSize(new Dimension(300, 20));
        txtChave.setPreferredSize(new Dimension(300, 20));
        txtDescricao.putClientProperty("ACCESS", 1);
        txtDescricao.setDocument(new FixedLengthDocument(40));
        // Key normalisation happens on focus loss through validarChave, so a key only takes its
        // final form once the user leaves the field.
        txtChave.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                txtChaveActionPerformed(evt);
            }
        });
        txtChave.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent evt) {
                txtChaveFocusLost(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.gridwidth = 12;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlCadastro.add(txtChave, gridBagConstraints);
        // The classification combo is added here with no data. afterShow installs its model once
        // the panel is displayed.
        contatoLabel4.setText("Classificacao Evento ");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.gridwidth = 6;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlCadastro.add(contatoLabel4, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 11;
        gridBagConstraints.gridwidth = 7;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlCadastro.add(cmbClassificacaoEvento, gridBagConstraints);
        // The Evento Fixo checkbox shares row 3 with Ativo, at gridx 8 and 9 respectively.
        chkFixo1.setText("Evento Fixo");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 8;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlCadastro.add(chkFixo1, gridBagConstraints);
        tagPageEvento.addTab("Cadastro", pnlCadastro);
        pnlFormula.setForeground(new Color(255, 0, 0));
        pnlFormula.setMaximumSize(new Dimension(135, 23));
        pnlFormula.setMinimumSize(new Dimension(135, 23));
        pnlFormula.setPreferredSize(new Dimension(135, 23));
        // Formula token buttons go into contatoPanel1 on a grid of six columns (gridx 0 to 5) and
        // rows 1 to 10. Their gridx/gridy pairs, not the order of creation, decide where each
        // button appears.
        btnValorDia.setText("Valor Dia");
        btnValorDia.setMaximumSize(new Dimension(135, 23));
        btnValorDia.setMinimumSize(new Dimension(150, 23));
        btnValorDia.setPreferredSize(new Dimension(150, 23));
        btnValorDia.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnValorDiaActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        contatoPanel1.add(btnValorDia, gridBagConstraints);
        btnValorHora.setText("Valor Hora");
        btnValorHora.setMaximumSize(new Dimension(135, 23));
        btnValorHora.setMinimumSize(new Dimension(150, 23));
        btnValorHora.setPreferredSize(new Dimension(150, 23));
        btnValorHora.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnValorHoraActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        contatoPanel1.add(btnValorHora, gridBagConstraints);
        btnSalarioNominal.setText("Salário Nominal");
        btnSalarioNominal.setMaximumSize(new Dimension(135, 23));
        btnSalarioNominal.setMinimumSize(new Dimension(150, 23));
        btnSalarioNominal.setPreferredSize(new Dimension(150, 23));
        btnSalarioNominal.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnSalarioNominalActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        contatoPanel1.add(btnSalarioNominal, gridBagConstraints);
        btnDiasFolgas.setText("Dias Folgas");
        btnDiasFolgas.setMinimumSize(new Dimension(150, 23));
        btnDiasFolgas.setPreferredSize(new Dimension(150, 23));
        btnDiasFolgas.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnDiasFolgasActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        contatoPanel1.add(btnDiasFolgas, gridBagConstraints);
        btnDiasTrabalhados.setText("Dias Trabalhados");
        btnDiasTrabalhados.setMaximumSize(new Dimension(135, 23));
        btnDiasTrabalhados.setMinimumSize(new Dimension(150, 23));
        btnDiasTrabalhados.setPreferredSize(new Dimension(150, 23));
        btnDiasTrabalhados.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnDiasTrabalhadosActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        contatoPanel1.add(btnDiasTrabalhados, gridBagConstraints);
        btnSalario.setText("Salário");
        btnSalario.setMaximumSize(new Dimension(135, 23));
        btnSalario.setMinimumSize(new Dimension(150, 23));
        btnSalario.setPreferredSize(new Dimension(150, 23));
        btnSalario.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnSalarioActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        contatoPanel1.add(btnSalario, gridBagConstraints);
        btnDiasFaltosos.setText("Dias Faltosos");
        btnDiasFaltosos.setMaximumSize(new Dimension(135, 23));
        btnDiasFaltosos.setMinimumSize(new Dimension(150, 23));
        btnDiasFaltosos.setPreferredSize(new Dimension(150, 23));
        btnDiasFaltosos.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnDiasFaltososActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        contatoPanel1.add(btnDiasFaltosos, gridBagConstraints);
        btnDiasDescontosDSR.setText("Dias Descontos DSR");
        btnDiasDescontosDSR.setMaximumSize(new Dimension(135, 23));
        btnDiasDescontosDSR.setMinimumSize(new Dimension(150, 23));
        btnDiasDescontosDSR.setPreferredSize(new Dimension(150, 23));
        btnDiasDescontosDSR.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnDiasDescontosDSRActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        contatoPanel1.add(btnDiasDescontosDSR, gridBagConstraints);
        // The Evento button is coloured blue. Unlike the other buttons it opens a finder and
        // appends @key@ of the chosen event to the end of the formula text.
        btnEvento.setForeground(new Color(0, 102, 255));
        btnEvento.setText("Evento");
        btnEvento.setMaximumSize(new Dimension(135, 23));
        btnEvento.setMinimumSize(new Dimension(150, 23));
        btnEvento.setPreferredSize(new Dimension(150, 23));
        btnEvento.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnEventoActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        contatoPanel1.add(btnEvento, gridBagConstraints);
        btnDiasFeriados.setText("Dias Feriados");
        btnDiasFeriados.setMaximumSize(new Dimension(135, 23));
        btnDiasFeriados.setMinimumSize(new Dimension(150, 23));
        btnDiasFeriados.setPreferredSize(new Dimension(150, 23));
        btnDiasFeriados.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnDiasFeriadosActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        contatoPanel1.add(btnDiasFeriados, gridBagConstraints);
        btnAdiantSalario.setText("Adiantamento Salário");
        btnAdiantSalario.setMinimumSize(new Dimension(150, 23));
        btnAdiantSalario.setPreferredSize(new Dimension(150, 23));
        btnAdiantSalario.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnAdiantSalarioActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        contatoPanel1.add(btnAdiantSalario, gridBagConstraints);
        btnSalarioMinimo.setText("Salário Mínimo");
        btnSalarioMinimo.setMaximumSize(new Dimension(135, 23));
        btnSalarioMinimo.setMinimumSize(new Dimension(150, 23));
        btnSalarioMinimo.setPreferredSize(new Dimension(150, 23));
        btnSalarioMinimo.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnSalarioMinimoActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        contatoPanel1.add(btnSalarioMinimo, gridBagConstraints);
        btnReferencia.setText("Referência");
        btnReferencia.setMaximumSize(new Dimension(135, 23));
        btnReferencia.setMinimumSize(new Dimension(150, 23));
        btnReferencia.setPreferredSize(new Dimension(150, 23));
        btnReferencia.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnReferenciaActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        contatoPanel1.add(btnReferencia, gridBagConstraints);
        btnDiasUteis.setText("Dias Úteis");
        btnDiasUteis.setMaximumSize(new Dimension(135, 23));
        btnDiasUteis.setMinimumSize(new Dimension(150, 23));
        btnDiasUteis.setPreferredSize(new Dimension(150, 23));
        btnDiasUteis.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnDiasUteisActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        contatoPanel1.add(btnDiasUteis, gridBagConstraints);
        btnDiasLiquidos.setText("Dias/Horas por Jornada");
        btnDiasLiquidos.setMaximumSize(new Dimension(135, 23));
        btnDiasLiquidos.setMinimumSize(new Dimension(150, 23));
        btnDiasLiquidos.setPreferredSize(new Dimension(150, 23));
        btnDiasLiquidos.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnDiasLiquidosActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        contatoPanel1.add(btnDiasLiquidos, gridBagConstraints);
        btnMaiorSalario.setText("Maior Salário");
        btnMaiorSalario.setMaximumSize(new Dimension(135, 23));
        btnMaiorSalario.setMinimumSize(new Dimension(150, 23));
        btnMaiorSalario.setPreferredSize(new Dimension(150, 23));
        btnMaiorSalario.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnMaiorSalarioActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        contatoPanel1.add(btnMaiorSalario, gridBagConstraints);
        btnDiasGozoFerias.setText("Dias de Gozo Férias");
        btnDiasGozoFerias.setMaximumSize(new Dimension(135, 23));
        btnDiasGozoFerias.setMinimumSize(new Dimension(150, 23));
        btnDiasGozoFerias.setPreferredSize(new Dimension(150, 23));
        btnDiasGozoFerias.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnDiasGozoFeriasActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        contatoPanel1.add(btnDiasGozoFerias, gridBagConstraints);
        btnDiasAbonoPecFerias.setText("Dias Abono Pec. Férias");
        btnDiasAbonoPecFerias.setMaximumSize(new Dimension(135, 23));
        btnDiasAbonoPecFerias.setMinimumSize(new Dimension(150, 23));
        btnDiasAbonoPecFerias.setPreferredSize(new Dimension(150, 23));
        btnDiasAbonoPecFerias.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnDiasAbonoPecFeriasActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        contatoPanel1.add(btnDiasAbonoPecFerias, gridBagConstraints);
        btnNumeroAvos.setText("Número de Avos");
        btnNumeroAvos.setMaximumSize(new Dimension(135, 23));
        btnNumeroAvos.setMinimumSize(new Dimension(150, 23));
        btnNumeroAvos.setPreferredSize(new Dimension(150, 23));
        btnNumeroAvos.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnNumeroAvosActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        contatoPanel1.add(btnNumeroAvos, gridBagConstraints);
        contatoButton1.setText("Dias Aviso Indenizado");
        contatoButton1.setMinimumSize(new Dimension(150, 23));
        contatoButton1.setPreferredSize(new Dimension(150, 23));
        contatoButton1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                contatoButton1ActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        contatoPanel1.add(contatoButton1, gridBagConstraints);
        btnEventosHoraExtra.setText("Valor Hora c/ Adicionais");
        btnEventosHoraExtra.setMaximumSize(new Dimension(150, 23));
        btnEventosHoraExtra.setMinimumSize(new Dimension(150, 23));
        btnEventosHoraExtra.setPreferredSize(new Dimension(150, 23));
        btnEventosHoraExtra.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnEventosHoraExtraActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        contatoPanel1.add(btnEventosHoraExtra, gridBagConstraints);
        btnMediaFerias.setText("Total Media Ferias");
        btnMediaFerias.setMinimumSize(new Dimension(150, 23));
        btnMediaFerias.setPreferredSize(new Dimension(150, 23));
        btnMediaFerias.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnMediaFeriasActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        contatoPanel1.add(btnMediaFerias, gridBagConstraints);
        btnTotalMedia13.setText("Total Media 13°");
        btnTotalMedia13.setMaximumSize(new Dimension(150, 23));
        btnTotalMedia13.setMinimumSize(new Dimension(150, 23));
        btnTotalMedia13.setPreferredSize(new Dimension(150, 23));
        btnTotalMedia13.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnTotalMedia13ActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        contatoPanel1.add(btnTotalMedia13, gridBagConstraints);
        btnMediaAviso.setText("Total Media Aviso");
        btnMediaAviso.setMinimumSize(new Dimension(150, 23));
        btnMediaAviso.setPreferredSize(new Dimension(150, 23));
        btnMediaAviso.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnMediaAvisoActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        contatoPanel1.add(btnMediaAviso, gridBagConstraints);
        btnAvosFerias.setText("Nr Avos Ferias");
        btnAvosFerias.setMinimumSize(new Dimension(150, 23));
        btnAvosFerias.setPreferredSize(new Dimension(150, 23));
        btnAvosFerias.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnAvosFeriasActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        contatoPanel1.add(btnAvosFerias, gridBagConstraints);
        btnAvosDec.setText("Nr Avos 13º");
        btnAvosDec.setMaximumSize(new Dimension(150, 23));
        btnAvosDec.setMinimumSize(new Dimension(150, 23));
        btnAvosDec.setPreferredSize(new Dimension(150, 23));
        btnAvosDec.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnAvosDecActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        contatoPanel1.add(btnAvosDec, gridBagConstraints);
        contatoButton2.setText("Dias de Aviso");
        contatoButton2.setMinimumSize(new Dimension(150, 23));
        contatoButton2.setPreferredSize(new Dimension(150, 23));
        contatoButton2.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                contatoButton2ActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        contatoPanel1.add(contatoButton2, gridBagConstraints);
        btnFeriasVencidas.setText("Total Ferias Vencidas");
        btnFeriasVencidas.setMaximumSize(new Dimension(150, 23));
        btnFeriasVencidas.setMinimumSize(new Dimension(150, 23));
        btnFeriasVencidas.setPreferredSize(new Dimension(150, 23));
        btnFeriasVencidas.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnFeriasVencidasActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        contatoPanel1.add(btnFeriasVencidas, gridBagConstraints);
        btnAvos13Indenizado.setText("Avos 13º Indenizado");
        btnAvos13Indenizado.setMaximumSize(new Dimension(150, 23));
        btnAvos13Indenizado.setMinimumSize(new Dimension(150, 23));
        btnAvos13Indenizado.setPreferredSize(new Dimension(150, 23));
        btnAvos13Indenizado.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnAvos13IndenizadoActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        contatoPanel1.add(btnAvos13Indenizado, gridBagConstraints);
        btnVlrEvtAddNoturno.setText("Dias Ferias Venc. Resci");
        btnVlrEvtAddNoturno.setMaximumSize(new Dimension(150, 23));
        btnVlrEvtAddNoturno.setMinimumSize(new Dimension(150, 23));
        btnVlrEvtAddNoturno.setPreferredSize(new Dimension(150, 23));
        btnVlrEvtAddNoturno.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnVlrEvtAddNoturnoActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        contatoPanel1.add(btnVlrEvtAddNoturno, gridBagConstraints);
        btnValoresEventosFixos.setText("Dias Ferias Prop. Resc");
        btnValoresEventosFixos.setMaximumSize(new Dimension(150, 23));
        btnValoresEventosFixos.setMinimumSize(new Dimension(150, 23));
        btnValoresEventosFixos.setPreferredSize(new Dimension(150, 23));
        btnValoresEventosFixos.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnValoresEventosFixosActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        contatoPanel1.add(btnValoresEventosFixos, gridBagConstraints);
        btnDiasAtestado.setText("Dias Atestado");
        btnDiasAtestado.setMaximumSize(new Dimension(150, 23));
        btnDiasAtestado.setMinimumSize(new Dimension(150, 23));
        btnDiasAtestado.setPreferredSize(new Dimension(150, 23));
        btnDiasAtestado.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnDiasAtestadoActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        contatoPanel1.add(btnDiasAtestado, gridBagConstraints);
        btnDiasRestanteContrato.setText("Dias Restante Contrato");
        btnDiasRestanteContrato.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnDiasRestanteContratoActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        contatoPanel1.add(btnDiasRestanteContrato, gridBagConstraints);
        btnReferenciaConsignado.setText("Ref. Consignado");
        btnReferenciaConsignado.setMaximumSize(new Dimension(150, 23));
        btnReferenciaConsignado.setMinimumSize(new Dimension(150, 23));
        btnReferenciaConsignado.setPreferredSize(new Dimension(150, 23));
        btnReferenciaConsignado.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnReferenciaConsignadoActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        contatoPanel1.add(btnReferenciaConsignado, gridBagConstraints);
        btnDiasLincencaRemunerada.setText("Dias Licenc. Rem.");
        btnDiasLincencaRemunerada.setMaximumSize(new Dimension(150, 23));
        btnDiasLincencaRemunerada.setMinimumSize(new Dimension(150, 23));
        btnDiasLincencaRemunerada.setPreferredSize(new Dimension(150, 23));
        btnDiasLincencaRemunerada.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnDiasLincencaRemuneradaActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        contatoPanel1.add(btnDiasLincencaRemunerada, gridBagConstraints);
        btnDiasMaternidade.setText("Dias de Maternidade");
        btnDiasMaternidade.setMaximumSize(new Dimension(150, 23));
        btnDiasMaternidade.setMinimumSize(new Dimension(150, 23));
        btnDiasMaternidade.setPreferredSize(new Dimension(150, 23));
        btnDiasMaternidade.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnDiasMaternidadeActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        contatoPanel1.add(btnDiasMaternidade, gridBagConstraints);
        btnHorasAtestado.setText("Atestado Horas");
        btnHorasAtestado.setMaximumSize(new Dimension(150, 23));
        btnHorasAtestado.setMinimumSize(new Dimension(150, 23));
        btnHorasAtestado.setPreferredSize(new Dimension(150, 23));
        btnHorasAtestado.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnHorasAtestadoActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        contatoPanel1.add(btnHorasAtestado, gridBagConstraints);
        btnFaltasHoras.setText("Faltas Horas");
        btnFaltasHoras.setMaximumSize(new Dimension(150, 23));
        btnFaltasHoras.setMinimumSize(new Dimension(150, 23));
        btnFaltasHoras.setPreferredSize(new Dimension(150, 23));
        btnFaltasHoras.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnFaltasHorasActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        contatoPanel1.add(btnFaltasHoras, gridBagConstraints);
        btnAvosFeriasIndenizadas.setText("Avos Ferias Indenizadas");
        btnAvosFeriasIndenizadas.setMaximumSize(new Dimension(150, 23));
        btnAvosFeriasIndenizadas.setMinimumSize(new Dimension(150, 23));
        btnAvosFeriasIndenizadas.setPreferredSize(new Dimension(150, 23));
        btnAvosFeriasIndenizadas.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnAvosFeriasIndenizadasActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        contatoPanel1.add(btnAvosFeriasIndenizadas, gridBagConstraints);
        btnDiasGozoFeriasVencidas.setText("Dias Gozo Ferias Venc.");
        btnDiasGozoFeriasVencidas.setMaximumSize(new Dimension(150, 23));
        btnDiasGozoFeriasVencidas.setMinimumSize(new Dimension(150, 23));
        btnDiasGozoFeriasVencidas.setPreferredSize(new Dimension(150, 23));
        btnDiasGozoFeriasVencidas.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnDiasGozoFeriasVencidasActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        contatoPanel1.add(btnDiasGozoFeriasVencidas, gridBagConstraints);
        rdbIrrf.setText("Valor IRRF");
        rdbIrrf.setMaximumSize(new Dimension(150, 23));
        rdbIrrf.setMinimumSize(new Dimension(150, 23));
        rdbIrrf.setPreferredSize(new Dimension(150, 23));
        // The IRRF, INSS and base-INSS buttons start visible. They are hidden only after
        // chcUtilizarImpostoFormula is unchecked by the user, because liberarDescontoImposto runs
        // only from that checkbox's action.
        rdbIrrf.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                rdbIrrfActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 10;
        contatoPanel1.add(rdbIrrf, gridBagConstraints);
        rdbInss.setText("Valor INSS");
        rdbInss.setMaximumSize(new Dimension(150, 23));
        rdbInss.setMinimumSize(new Dimension(150, 23));
        rdbInss.setPreferredSize(new Dimension(150, 23));
        rdbInss.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                rdbInssActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 10;
        contatoPanel1.add(rdbInss, gridBagConstraints);
        rdbMaiorRemuneracao.setText("Base INSS");
        rdbMaiorRemuneracao.setMaximumSize(new Dimension(150, 23));
        rdbMaiorRemuneracao.setMinimumSize(new Dimension(150, 23));
        rdbMaiorRemuneracao.setPreferredSize(new Dimension(150, 23));
        rdbMaiorRemuneracao.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                rdbMaiorRemuneracaoActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 10;
        contatoPanel1.add(rdbMaiorRemuneracao, gridBagConstraints);
        btnDiasAfastamento.setText("Dias Afastamento");
        btnDiasAfastamento.setMaximumSize(new Dimension(150, 23));
        btnDiasAfastamento.setMinimumSize(new Dimension(150, 23));
        btnDiasAfastamento.setPreferredSize(new Dimension(150, 23));
        btnDiasAfastamento.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnDiasAfastamentoActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        contatoPanel1.add(btnDiasAfastamento, gridBagConstraints);
        contatoButton3.setText("Base Afastamento");
        contatoButton3.setMaximumSize(new Dimension(150, 23));
        contatoButton3.setMinimumSize(new Dimension(150, 23));
        contatoButton3.setPreferredSize(new Dimension(150, 23));
        contatoButton3.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                contatoButton3ActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        contatoPanel1.add(contatoButton3, gridBagConstraints);
        btnMediasAvisoIndenizado.setText("Medias Aviso Indenizado");
        btnMediasAvisoIndenizado.setMaximumSize(new Dimension(150, 23));
        btnMediasAvisoIndenizado.setMinimumSize(new Dimension(150, 23));
        btnMediasAvisoIndenizado.setPreferredSize(new Dimension(150, 23));
        btnMediasAvisoIndenizado.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnMediasAvisoIndenizadoActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        contatoPanel1.add(btnMediasAvisoIndenizado, gridBagConstraints);
        btnMediaDecIndenizado.setText("Medias 13º Indenizado");
        btnMediaDecIndenizado.setMaximumSize(new Dimension(150, 23));
        btnMediaDecIndenizado.setMinimumSize(new Dimension(150, 23));
        btnMediaDecIndenizado.setPreferredSize(new Dimension(150, 23));
        btnMediaDecIndenizado.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnMediaDecIndenizadoActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        contatoPanel1.add(btnMediaDecIndenizado, gridBagConstraints);
        btnMediaFeriasInd.setText("Medias Férias Ind.");
        btnMediaFeriasInd.setMaximumSize(new Dimension(150, 23));
        btnMediaFeriasInd.setMinimumSize(new Dimension(150, 23));
        btnMediaFeriasInd.setPreferredSize(new Dimension(150, 23));
        btnMediaFeriasInd.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnMediaFeriasIndActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        contatoPanel1.add(btnMediaFeriasInd, gridBagConstraints);
        btnValorEfetivo.setText("Valor Hora Efetivo");
        btnValorEfetivo.setMaximumSize(new Dimension(150, 23));
        btnValorEfetivo.setMinimumSize(new Dimension(150, 23));
        btnValorEfetivo.setPreferredSize(new Dimension(150, 23));
        btnValorEfetivo.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnValorEfetivoActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        contatoPanel1.add(btnValorEfetivo, gridBagConstraints);
        btnDiasHorasEfetivo.setText("Dias/Horas Efetivos");
        btnDiasHorasEfetivo.setMaximumSize(new Dimension(150, 23));
        btnDiasHorasEfetivo.setMinimumSize(new Dimension(150, 23));
        btnDiasHorasEfetivo.setPreferredSize(new Dimension(150, 23));
        btnDiasHorasEfetivo.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnDiasHorasEfetivoActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        contatoPanel1.add(btnDiasHorasEfetivo, gridBagConstraints);
        btnValoDiaEfetivo.setText("Valor Dia Efetivo");
        btnValoDiaEfetivo.setMaximumSize(new Dimension(150, 23));
        btnValoDiaEfetivo.setMinimumSize(new Dimension(150, 23));
        btnValoDiaEfetivo.setPreferredSize(new Dimension(150, 23));
        btnValoDiaEfetivo.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnValoDiaEfetivoActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        contatoPanel1.add(btnValoDiaEfetivo, gridBagConstraints);
        btnHorasMes.setText("Horas/Horas Mês");
        btnHorasMes.setMaximumSize(new Dimension(150, 23));
        btnHorasMes.setMinimumSize(new Dimension(150, 23));
        btnHorasMes.setPreferredSize(new Dimension(150, 23));
        btnHorasMes.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnHorasMesActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        contatoPanel1.add(btnHorasMes, gridBagConstraints);
        btnDiretoAviso.setText("Direito Valor Aviso");
        btnDiretoAviso.setMinimumSize(new Dimension(150, 23));
        btnDiretoAviso.setPreferredSize(new Dimension(150, 23));
        btnDiretoAviso.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnDiretoAvisoActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        contatoPanel1.add(btnDiretoAviso, gridBagConstraints);
        rdbPensaoAlimenticia.setText("Valor Pensao Alimencia");
        rdbPensaoAlimenticia.setMaximumSize(new Dimension(150, 23));
        rdbPensaoAlimenticia.setMinimumSize(new Dimension(150, 23));
        rdbPensaoAlimenticia.setPreferredSize(new Dimension(150, 23));
        rdbPensaoAlimenticia.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                rdbPensaoAlimenticiaActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        contatoPanel1.add(rdbPensaoAlimenticia, gridBagConstraints);
        btnMaternidadeDec.setText("Maternidade 13°");
        btnMaternidadeDec.setMaximumSize(new Dimension(155, 29));
        btnMaternidadeDec.setMinimumSize(new Dimension(150, 23));
        btnMaternidadeDec.setPreferredSize(new Dimension(150, 23));
        btnMaternidadeDec.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnMaternidadeDecActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        contatoPanel1.add(btnMaternidadeDec, gridBagConstraints);
        btnAvosFerias1.setText("Base c/ Adicional");
        btnAvosFerias1.setMinimumSize(new Dimension(150, 23));
        btnAvosFerias1.setPreferredSize(new Dimension(150, 23));
        btnAvosFerias1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnAvosFerias1ActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        contatoPanel1.add(btnAvosFerias1, gridBagConstraints);
        rdbPensaoAlimenticia1.setText("Referencia Evento");
        rdbPensaoAlimenticia1.setMaximumSize(new Dimension(150, 23));
        rdbPensaoAlimenticia1.setMinimumSize(new Dimension(150, 23));
        rdbPensaoAlimenticia1.setPreferredSize(new Dimension(150, 23));
        rdbPensaoAlimenticia1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                rdbPensaoAlimenticia1ActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        contatoPanel1.add(rdbPensaoAlimenticia1, gridBagConstraints);
        rdbAtestadoComAfastamento.setText("Dias Atestado c/ Afast");
        rdbAtestadoComAfastamento.setMaximumSize(new Dimension(210, 23));
        rdbAtestadoComAfastamento.setMinimumSize(new Dimension(150, 23));
        rdbAtestadoComAfastamento.setPreferredSize(new Dimension(150, 23));
        rdbAtestadoComAfastamento.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                rdbAtestadoComAfastamentoActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        contatoPanel1.add(rdbAtestadoComAfastamento, gridBagConstraints);
        btnValorEConsignado.setText("Valor E-Consignado");
        btnValorEConsignado.setMaximumSize(new Dimension(210, 23));
        btnValorEConsignado.setMinimumSize(new Dimension(150, 23));
        btnValorEConsignado.setPreferredSize(new Dimension(150, 23));
        btnValorEConsignado.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnValorEConsignadoActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        contatoPanel1.add(btnValorEConsignado, gridBagConstraints);
        // The whole button grid sits in row 0 of pnlFormula, spanning 29 columns, above the
        // formula label in row 2 and the formula text in row 3.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 29;
        gridBagConstraints.insets = new Insets(7, 0, 0, 0);
        pnlFormula.add(contatoPanel1, gridBagConstraints);
        jScrollPane1.setPreferredSize(new Dimension(166, 50));
        txtFormula.setColumns(20);
        txtFormula.setRows(5);
        txtFormula.setFont(new Font("Arial", 0, 11));
        txtFormula.setMaximumSize(new Dimension(164, 94));
        txtFormula.setMinimumSize(new Dimension(164, 60));
        txtFormula.setPreferredSize(new Dimension(164, 60));
        txtFormula.putClientProperty("ACCESS", 1);
        // Leaving the formula text while Fórmula is selected empties the token table and the
        // result. Values typed for an earlier simulation are therefore discarded as soon as the
        // formula may have changed.
        txtFormula.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent evt) {
                txtFormulaFocusLost(evt);
            }
        });
        jScrollPane1.setViewportView(txtFormula);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.gridwidth = 30;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        pnlFormula.add(jScrollPane1, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 14;
        gridBagConstraints.gridwidth = 10;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(6, 0, 0, 0);
        pnlFormula.add(contatoPanel3, gridBagConstraints);
        jScrollPane4.setMinimumSize(new Dimension(252, 200));
        jScrollPane4.setPreferredSize(new Dimension(252, 200));
        // Placeholder four-column model. The constructor replaces it through initTableTokens with
        // the token table model and column model.
        tblTokens.setModel(new DefaultTableModel(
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
        jScrollPane4.setViewportView(tblTokens);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.gridwidth = 10;
        gridBagConstraints.gridheight = 8;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weighty = 1.0;
        contatoPanel4.add(jScrollPane4, gridBagConstraints);
        // The result area sits to the right of the token table and the Calcular panel, with all
        // horizontal weight, so it takes the spare width.
        jScrollPane5.setPreferredSize(new Dimension(19, 200));
        txtResultado.setColumns(20);
        txtResultado.setLineWrap(true);
        txtResultado.setRows(5);
        txtResultado.setFont(new Font("Arial", 0, 11));
        txtResultado.setMaximumSize(new Dimension(164, 94));
        txtResultado.setMinimumSize(new Dimension(164, 94));
        // The result area is read-only. Only calcularFormula and the Simular handler write to it.
        txtResultado.setReadOnly();
        jScrollPane5.setViewportView(txtResultado);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 11;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.gridwidth = 30;
        gridBagConstraints.gridheight = 8;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel4.add(jScrollPane5, gridBagConstraints);
        btnCalcular.setText("Calcular");
        btnCalcular.setMinimumSize(new Dimension(135, 23));
        btnCalcular.setPreferredSize(new Dimension(135, 23));
        // Calcular evaluates formulaFinal using the values the user typed into tblTokens.
        btnCalcular.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnCalcularActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 14;
        gridBagConstraints.gridy = 3;
        contatoPanel2.add(btnCalcular, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 10;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.gridheight = 8;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel4.add(contatoPanel2, gridBagConstraints);
        btnSimularFormula.setText("Simular Fórmula");
        btnSimularFormula.setMinimumSize(new Dimension(135, 23));
        btnSimularFormula.setPreferredSize(new Dimension(135, 23));
        // Simular fills tblTokens with the base tokens of the formula or reference text, each
        // starting at zero.
        btnSimularFormula.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnSimularFormulaActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        contatoPanel4.add(btnSimularFormula, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.gridwidth = 30;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        pnlFormula.add(contatoPanel4, gridBagConstraints);
        jScrollPane6.setPreferredSize(new Dimension(166, 50));
        txtReferencia.setColumns(20);
        txtReferencia.setRows(5);
        txtReferencia.setFont(new Font("Arial", 0, 11));
        txtReferencia.setMaximumSize(new Dimension(164, 94));
        txtReferencia.setMinimumSize(new Dimension(164, 60));
        txtReferencia.setPreferredSize(new Dimension(164, 60));
        txtFormula.putClientProperty("ACCESS", 1);
        // Leaving the reference text while Referência is selected clears the token table but keeps
        // the result text.
        txtReferencia.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent evt) {
                txtReferenciaFocusLost(evt);
            }
        });
        jScrollPane6.setViewportView(txtReferencia);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.gridwidth = 30;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        pnlFormula.add(jScrollPane6, gridBagConstraints);
        contatoLabel1.setText("Fórmula:");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(5, 0, 0, 0);
        pnlFormula.add(contatoLabel1, gridBagConstraints);
        contatoLabel2.setText("Referência:");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(4, 0, 0, 0);
        pnlFormula.add(contatoLabel2, gridBagConstraints);
        contatoPanel5.setMinimumSize(new Dimension(180, 80));
        contatoPanel5.setPreferredSize(new Dimension(180, 80));
        // rdbFormula and rdbReferencia decide which text area putFormat and simularFormula work
        // on. Their handlers enable one text area and disable the other.
        contatoButtonGroup8.add(rdbFormula);
        rdbFormula.setText("Fórmula");
        rdbFormula.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                rdbFormulaActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 0, 3, 0);
        contatoPanel5.add(rdbFormula, gridBagConstraints);
        contatoButtonGroup8.add(rdbReferencia);
        rdbReferencia.setText("Referência");
        rdbReferencia.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                rdbReferenciaActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 0, 3, 0);
        contatoPanel5.add(rdbReferencia, gridBagConstraints);
        // Toggling this checkbox runs liberarDescontoImposto, which shows or hides the three tax
        // token buttons together.
        chcUtilizarImpostoFormula.setText("Utilizar Imposto na Formula");
        chcUtilizarImpostoFormula.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                chcUtilizarImpostoFormulaActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.insets = new Insets(0, 0, 3, 0);
        contatoPanel5.add(chcUtilizarImpostoFormula, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        pnlFormula.add(contatoPanel5, gridBagConstraints);
        // Tipo de Valor para Referencia Fixa box. txtValorReferenciaPadrao sits between the two
        // radio buttons, at gridx 1.
        contatoPanel8.setBorder(BorderFactory.createTitledBorder("Tipo de Valor para Referencia Fixa"));
        contatoPanel8.setMinimumSize(new Dimension(300, 55));
        contatoPanel8.setPreferredSize(new Dimension(350, 60));
        grupoTipoReferenciaPadrao.add(rdbValorReferencia);
        rdbValorReferencia.setText("Valor Referencia");
        rdbValorReferencia.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                rdbValorReferenciaActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        contatoPanel8.add(rdbValorReferencia, gridBagConstraints);
        grupoTipoReferenciaPadrao.add(rdbDiasHorasJornada);
        rdbDiasHorasJornada.setText("Dias/Horas por Jornada");
        rdbDiasHorasJornada.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                rdbDiasHorasJornadaActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        contatoPanel8.add(rdbDiasHorasJornada, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        contatoPanel8.add(txtValorReferenciaPadrao, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 5, 0, 0);
        pnlFormula.add(contatoPanel8, gridBagConstraints);
        // Placed with FIRST_LINE_END in row 5, column 0, beside the reference-type box at column
        // 1.
        chcFixoMedia.setText("Evento Fixo para Apuração de Medias");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_END;
        pnlFormula.add(chcFixoMedia, gridBagConstraints);
        tagPageEvento.addTab("Fórmula", pnlFormula);
        pnlTipoCalculo.setMinimumSize(new Dimension(123, 258));
        pnlTipoCalculo.setPreferredSize(new Dimension(501, 264));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        // pnlTipoCalculoEvento is a TipoCalculoEventoFrame created in its field initializer, so it
        // already exists here. The scroll pane fills the whole tab, with both weights at 1.
        scrollTipoCalculoEvento.setViewportView(pnlTipoCalculoEvento);
        pnlTipoCalculo.add(scrollTipoCalculoEvento, gridBagConstraints);
        tagPageEvento.addTab("Tipo de Cálculo", pnlTipoCalculo);
        contatoPanel6.setMinimumSize(new Dimension(250, 90));
        contatoPanel6.setPreferredSize(new Dimension(250, 90));
        // Configuração Termo de Rescisão tab. It holds the Homolognet flag, the alternative field
        // txtCampo, the termination token buttons and the print formula.
        chkEventoPadraoRecisao.setText("Rubrica Padrão Homolognet");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        contatoPanel6.add(chkEventoPadraoRecisao, gridBagConstraints);
        contatoLabel3.setText("Campo Alternativo termo de Rescisão");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        contatoPanel6.add(contatoLabel3, gridBagConstraints);
        // When txtCampo is left empty, getCampo saves the event code text in its place.
        txtCampo.setMinimumSize(new Dimension(50, 18));
        txtCampo.setPreferredSize(new Dimension(50, 18));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel6.add(txtCampo, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 0, 0, 0);
        pnlConfiguracao.add(contatoPanel6, gridBagConstraints);
        // Termination-print token buttons. Each one calls putFormatTermoRescisao, so its token
        // goes into txtFormulaImpressao rather than into the formula or reference text.
        contatoPanel11.setBorder(BorderFactory.createTitledBorder(""));
        contatoPanel11.setMinimumSize(new Dimension(400, 60));
        contatoPanel11.setPreferredSize(new Dimension(400, 60));
        btnDiasFolgasTermo.setText("Dias Folgas");
        btnDiasFolgasTermo.setMinimumSize(new Dimension(150, 23));
        btnDiasFolgasTermo.setPreferredSize(new Dimension(150, 23));
        btnDiasFolgasTermo.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnDiasFolgasTermoActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        contatoPanel11.add(btnDiasFolgasTermo, gridBagConstraints);
        btnDiasFeriadosTermo.setText("Dias Feriados");
        btnDiasFeriadosTermo.setMaximumSize(new Dimension(135, 23));
        btnDiasFeriadosTermo.setMinimumSize(new Dimension(150, 23));
        btnDiasFeriadosTermo.setPreferredSize(new Dimension(150, 23));
        btnDiasFeriadosTermo.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnDiasFeriadosTermoActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        contatoPanel11.add(btnDiasFeriadosTermo, gridBagConstraints);
        btnDiasTrabalhadosTermo.setText("Dias Trabalhados");
        btnDiasTrabalhadosTermo.setMaximumSize(new Dimension(135, 23));
        btnDiasTrabalhadosTermo.setMinimumSize(new Dimension(150, 23));
        btnDiasTrabalhadosTermo.setPreferredSize(new Dimension(150, 23));
        btnDiasTrabalhadosTermo.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnDiasTrabalhadosTermoActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        contatoPanel11.add(btnDiasTrabalhadosTermo, gridBagConstraints);
        btnDiasFaltososTermo.setText("Dias Faltosos");
        btnDiasFaltososTermo.setMaximumSize(new Dimension(135, 23));
        btnDiasFaltososTermo.setMinimumSize(new Dimension(150, 23));
        btnDiasFaltososTermo.setPreferredSize(new Dimension(150, 23));
        btnDiasFaltososTermo.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnDiasFaltososTermoActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        contatoPanel11.add(btnDiasFaltososTermo, gridBagConstraints);
        btnDiasDescontosDSRTermo.setText("Dias Descontos DSR");
        btnDiasDescontosDSRTermo.setMaximumSize(new Dimension(135, 23));
        btnDiasDescontosDSRTermo.setMinimumSize(new Dimension(150, 23));
        btnDiasDescontosDSRTermo.setPreferredSize(new Dimension(150, 23));
        btnDiasDescontosDSRTermo.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnDiasDescontosDSRTermoActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        contatoPanel11.add(btnDiasDescontosDSRTermo, gridBagConstraints);
        btnInicioAqFeriasTermo.setText("Inicio Ferias Vencidas");
        btnInicioAqFeriasTermo.setMinimumSize(new Dimension(150, 23));
        btnInicioAqFeriasTermo.setPreferredSize(new Dimension(150, 23));
        btnInicioAqFeriasTermo.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnInicioAqFeriasTermoActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        contatoPanel11.add(btnInicioAqFeriasTermo, gridBagConstraints);
        btnFinalPeriodAqTermo.setText("Final Ferias Vencidas");
        btnFinalPeriodAqTermo.setMaximumSize(new Dimension(135, 23));
        btnFinalPeriodAqTermo.setMinimumSize(new Dimension(150, 23));
        btnFinalPeriodAqTermo.setPreferredSize(new Dimension(150, 23));
        btnFinalPeriodAqTermo.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnFinalPeriodAqTermoActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        contatoPanel11.add(btnFinalPeriodAqTermo, gridBagConstraints);
        btnReferenciaTermo.setText("Referência");
        btnReferenciaTermo.setMaximumSize(new Dimension(135, 23));
        btnReferenciaTermo.setMinimumSize(new Dimension(150, 23));
        btnReferenciaTermo.setPreferredSize(new Dimension(150, 23));
        btnReferenciaTermo.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnReferenciaTermoActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        contatoPanel11.add(btnReferenciaTermo, gridBagConstraints);
        btnAvosDecTermo.setText("Nr Avos 13º");
        btnAvosDecTermo.setMaximumSize(new Dimension(150, 23));
        btnAvosDecTermo.setMinimumSize(new Dimension(150, 23));
        btnAvosDecTermo.setPreferredSize(new Dimension(150, 23));
        btnAvosDecTermo.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnAvosDecTermoActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        contatoPanel11.add(btnAvosDecTermo, gridBagConstraints);
        btnAvosIndenizadasTermo.setText("Avos Indenizados");
        btnAvosIndenizadasTermo.setMaximumSize(new Dimension(135, 23));
        btnAvosIndenizadasTermo.setMinimumSize(new Dimension(150, 23));
        btnAvosIndenizadasTermo.setPreferredSize(new Dimension(150, 23));
        btnAvosIndenizadasTermo.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnAvosIndenizadasTermoActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        contatoPanel11.add(btnAvosIndenizadasTermo, gridBagConstraints);
        btnDiasUteisTermo.setText("Dias Úteis");
        btnDiasUteisTermo.setMaximumSize(new Dimension(135, 23));
        btnDiasUteisTermo.setMinimumSize(new Dimension(150, 23));
        btnDiasUteisTermo.setPreferredSize(new Dimension(150, 23));
        btnDiasUteisTermo.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnDiasUteisTermoActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        contatoPanel11.add(btnDiasUteisTermo, gridBagConstraints);
        btnAvosFeriasTermo.setText("Nr Avos Ferias");
        btnAvosFeriasTermo.setMinimumSize(new Dimension(150, 23));
        btnAvosFeriasTermo.setPreferredSize(new Dimension(150, 23));
        btnAvosFeriasTermo.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnAvosFeriasTermoActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        contatoPanel11.add(btnAvosFeriasTermo, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 8;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlConfiguracao.add(contatoPanel11, gridBagConstraints);
        // When the print formula is left empty, screenToCurrentObject saves the upper-cased
        // description in its place.
        contatoLabel5.setText("Formula para impressão do Termo de Rescisão");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(4, 5, 0, 0);
        pnlConfiguracao.add(contatoLabel5, gridBagConstraints);
        jScrollPane7.setPreferredSize(new Dimension(166, 50));
        txtFormulaImpressao.setColumns(20);
        txtFormulaImpressao.setRows(5);
        txtFormulaImpressao.setFont(new Font("Arial", 0, 11));
        txtFormulaImpressao.setMaximumSize(new Dimension(164, 94));
        txtFormulaImpressao.setMinimumSize(new Dimension(164, 60));
        txtFormulaImpressao.setPreferredSize(new Dimension(164, 60));
        jScrollPane7.setViewportView(txtFormulaImpressao);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.gridwidth = 8;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlConfiguracao.add(jScrollPane7, gridBagConstraints);
        tabbedDadosAdicionais.addTab("Configuração Termo de Rescisão", pnlConfiguracao);
        // Tipo de Evento Excel box. Referencia is saved as MEDIA_REFERENCIA; Valor, or no
        // selection at all, is saved as MEDIA_VALOR.
        contatoPanel15.setBorder(BorderFactory.createTitledBorder("Tipo de Evento Excel"));
        contatoPanel15.setMaximumSize(new Dimension(160, 50));
        contatoPanel15.setMinimumSize(new Dimension(160, 50));
        contatoPanel15.setPreferredSize(new Dimension(200, 50));
        contatoButtonGroup9.add(rdbValorExcel);
        rdbValorExcel.setText("Valor");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        contatoPanel15.add(rdbValorExcel, gridBagConstraints);
        contatoButtonGroup9.add(rdbReferenciaExcel);
        rdbReferenciaExcel.setText("Referencia");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 10, 0, 0);
        contatoPanel15.add(rdbReferenciaExcel, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(7, 5, 0, 0);
        pnlOutrosDados.add(contatoPanel15, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        // DIRF type finder. currentObjectToScreen disables it whenever the loaded record already
        // has a DIRF mapping, and clears and enables it otherwise.
        pnlOutrosDados.add(pnlTipoEventoDirf, gridBagConstraints);
        chcAlterarCodigoManual.setText("Alterar Codigo Esocial");
        // Toggling this checkbox runs informarCodigo, which enables or disables the eSocial code
        // field according to the checkbox and the screen state.
        chcAlterarCodigoManual.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                chcAlterarCodigoManualActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlOutrosDados.add(chcAlterarCodigoManual, gridBagConstraints);
        // The eSocial code field receives the suggested code in newAction. It stays disabled
        // unless chcAlterarCodigoManual allows editing outside state 0.
        txtCodigoEsocial.setMaximumSize(new Dimension(440, 18));
        txtCodigoEsocial.setMinimumSize(new Dimension(400, 20));
        txtCodigoEsocial.setPreferredSize(new Dimension(400, 20));
        txtDescricao.putClientProperty("ACCESS", 1);
        txtDescricao.setDocument(new FixedLengthDocument(40));
        txtCodigoEsocial.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent evt) {
                txtCodigoEsocialFocusLost(evt);
            }
        });
        txtCodigoEsocial.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                txtCodigoEsocialActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.gridwidth = 12;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlOutrosDados.add(txtCodigoEsocial, gridBagConstraints);
        lblCodigo3.setText("Codigo eSocial");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.SOUTHWEST;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlOutrosDados.add(lblCodigo3, gridBagConstraints);
        contatoLabel6.setText("Id. Tabela de Rubrica");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlOutrosDados.add(contatoLabel6, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlOutrosDados.add(txtIdeTabelaRubrica, gridBagConstraints);
        tabbedDadosAdicionais.addTab("Outros Dados", pnlOutrosDados);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        pnlDadosAdicionais.add(tabbedDadosAdicionais, gridBagConstraints);
        tagPageEvento.addTab("Dados Adicionais", pnlDadosAdicionais);
        // Repositório tab fields: serial, control number, repository version and structure
        // version. They are copied to and from the entity without any conversion.
        contatoLabel10.setText("Nr. Controle");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel16.add(contatoLabel10, gridBagConstraints);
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
        // Placeholder text. currentObjectToScreen overwrites this field and txtSerialBI1 with the
        // record's control number and serial.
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
        contatoLabel7.setText("Versão Criação BI");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 4, 0, 0);
        contatoPanel16.add(contatoLabel7, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 4, 0, 0);
        contatoPanel16.add(txtVersaoCriacaoBI, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.1;
        contatoPanel7.add(contatoPanel16, gridBagConstraints);
        tagPageEvento.addTab("Repositório", contatoPanel7);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        add(tagPageEvento, gridBagConstraints);
        // Header text built by preencherProventoDesconto as code, " - ", description. For example,
        // code 15 and description SALARIO give "15 - SALARIO".
        txtProventoDesconto.setToolTipText("Provento - Desconto em edição");
        txtProventoDesconto.setMinimumSize(new Dimension(400, 18));
        txtProventoDesconto.setPreferredSize(new Dimension(400, 18));
        txtProventoDesconto.putClientProperty("ACCESS", 0);
        txtProventoDesconto.setDocument(new FixedLengthDocument(80));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        add(txtProventoDesconto, gridBagConstraints);
        jLabel11.setText("Provento - Desconto");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.insets = new Insets(5, 10, 0, 0);
        add(jLabel11, gridBagConstraints);
        // txtRecibo and txtStatusEsocial are written by verificarStatusEsocial when a record is
        // shown. The receipt is set only when an eSocial event exists.
        txtRecibo.setToolTipText("Empresa em que foi efetuado o cadastro");
        txtRecibo.setMinimumSize(new Dimension(200, 25));
        txtRecibo.setPreferredSize(new Dimension(200, 25));
        txtRecibo.putClientProperty("ACCESS", 0);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        add(txtRecibo, gridBagConstraints);
        lblCodigo1.setText("Status E-Social");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        add(lblCodigo1, gridBagConstraints);
        txtStatusEsocial.setToolTipText("Empresa em que foi efetuado o cadastro");
        txtStatusEsocial.setMinimumSize(new Dimension(350, 25));
        txtStatusEsocial.setPreferredSize(new Dimension(350, 25));
        txtStatusEsocial.putClientProperty("ACCESS", 0);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        add(txtStatusEsocial, gridBagConstraints);
        lblCodigo2.setText("Recibo");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        add(lblCodigo2, gridBagConstraints);
    }

    /**
     * Shared logger for the search and service errors this screen reports to the user.
     */
    private static TLogger logger = TLogger.get(EventoFrame.class);

    private ContatoRadioButton rdbFormula;

    private ContatoRadioButton rdbReferencia;

    /**
     * Token table. Its rows are StringDoubleToken entries, and the user edits their values before
     * Calcular.
     */
    private ContatoTable tblTokens;

    private ContatoTextArea txtFormula;

    private ContatoTextArea txtReferencia;

    private ContatoTextArea txtResultado;

    private void txtDescricaoFocusLost(FocusEvent evt) {//GEN-FIRST:event_txtDescricaoFocusLost
        // Runs before gerarChaveEvento, so the header shows the new description even though the
        // key is recomputed right after.
        preencherProventoDesconto();
        gerarChaveEvento();
    }

//GEN-LAST:event_txtDescricaoFocusLost

    private void txtChaveFocusLost(FocusEvent evt) {//GEN-FIRST:event_txtChaveFocusLost
        // Normalises whatever the user typed into the key. Spaces become underscores, letters go
        // lowercase, and input whose trimmed length exceeds 25 is cut to its first 25 characters.
        validarChave();

    }

//GEN-LAST:event_txtChaveFocusLost

    private void txtChaveActionPerformed(ActionEvent evt) {//GEN-FIRST:event_txtChaveActionPerformed

    }

//GEN-LAST:event_txtChaveActionPerformed

    private void chcUtilizarImpostoFormulaActionPerformed(ActionEvent evt) {//GEN-FIRST:event_chcUtilizarImpostoFormulaActionPerformed
        liberarDescontoImposto();
    }

//GEN-LAST:event_chcUtilizarImpostoFormulaActionPerformed

    private void chcAlterarCodigoManualActionPerformed(ActionEvent evt) {//GEN-FIRST:event_chcAlterarCodigoManualActionPerformed
        // Re-evaluates whether txtCodigoEsocial may be edited each time the checkbox changes.
        informarCodigo();
    }

//GEN-LAST:event_chcAlterarCodigoManualActionPerformed

    private void txtCodigoEsocialFocusLost(FocusEvent evt) {//GEN-FIRST:event_txtCodigoEsocialFocusLost
    }

//GEN-LAST:event_txtCodigoEsocialFocusLost

    private void txtCodigoEsocialActionPerformed(ActionEvent evt) {//GEN-FIRST:event_txtCodigoEsocialActionPerformed
    }

//GEN-LAST:event_txtCodigoEsocialActionPerformed

    private void rdbReferenciaActionPerformed(ActionEvent evt) {//GEN-FIRST:event_rdbReferenciaActionPerformed
        // Delegates to the parameterless overload, which enables the reference text and disables
        // the formula text.
        rdbReferenciaActionPerformed();
    }

//GEN-LAST:event_rdbReferenciaActionPerformed

    private void txtReferenciaFocusLost(FocusEvent evt) {//GEN-FIRST:event_txtReferenciaFocusLost
        // Only the table is cleared here. Leaving the formula text also empties the result.
        if (rdbReferencia.isSelected()) {
            tblTokens.clearTable();
        }
    }

//GEN-LAST:event_txtReferenciaFocusLost

    private void txtFormulaFocusLost(FocusEvent evt) {//GEN-FIRST:event_txtFormulaFocusLost
        // Clearing both keeps the table and the result from describing a formula that has just
        // been edited.
        if (rdbFormula.isSelected()) {
            tblTokens.clearTable();
            txtResultado.setText("");
        }
    }

//GEN-LAST:event_txtFormulaFocusLost

    private void rdbFormulaActionPerformed(ActionEvent evt) {//GEN-FIRST:event_rdbFormulaActionPerformed
        rdbFormulaActionPerformed();
    }

//GEN-LAST:event_rdbFormulaActionPerformed

    private void rdbValorReferenciaActionPerformed(ActionEvent evt) {//GEN-FIRST:event_rdbValorReferenciaActionPerformed
        // Both reference-type radio buttons share liberarValorReferencia, which reads the
        // selection after the change has taken effect.
        liberarValorReferencia();
    }

//GEN-LAST:event_rdbValorReferenciaActionPerformed

    private void rdbDiasHorasJornadaActionPerformed(ActionEvent evt) {//GEN-FIRST:event_rdbDiasHorasJornadaActionPerformed
        liberarValorReferencia();
    }

//GEN-LAST:event_rdbDiasHorasJornadaActionPerformed

    private void btnCalcularActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnCalcularActionPerformed
        calcularFormula();
    }

//GEN-LAST:event_btnCalcularActionPerformed

    private void btnSimularFormulaActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnSimularFormulaActionPerformed
        // The result area is emptied after the table is refilled, so no result from the previous
        // formula stays beside the new tokens.
        simularFormula();
        txtResultado.setText("");
    }

//GEN-LAST:event_btnSimularFormulaActionPerformed

    private void btnEventoActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnEventoActionPerformed
        // Appends at the end of the formula instead of inserting at the caret; see incluirEvento.
        incluirEvento();

    }

//GEN-LAST:event_btnEventoActionPerformed

    private void btnVlrEvtAddNoturnoActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnVlrEvtAddNoturnoActionPerformed
        // The button labelled Dias Ferias Venc. Resci inserts @dias_ferias_vencidas@. As in every
        // handler here, the opening marker is empty, so the token is placed after any selected
        // text and that text stays in place.
        putFormat("", "@dias_ferias_vencidas@");
    }

//GEN-LAST:event_btnVlrEvtAddNoturnoActionPerformed

    private void btnValoresEventosFixosActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnValoresEventosFixosActionPerformed
        // The button labelled Dias Ferias Prop. Resc inserts @dias_ferias_proporcionais@.
        putFormat("", "@dias_ferias_proporcionais@");
    }

//GEN-LAST:event_btnValoresEventosFixosActionPerformed

    private void btnEventosHoraExtraActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnEventosHoraExtraActionPerformed
        // The button labelled Valor Hora c/ Adicionais inserts @valor_hora_com_adicionais@.
        putFormat("", "@valor_hora_com_adicionais@");
    }

//GEN-LAST:event_btnEventosHoraExtraActionPerformed

    private void btnFeriasVencidasActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnFeriasVencidasActionPerformed
        putFormat("", "@valor_media_ferias_vencidas@");
    }

//GEN-LAST:event_btnFeriasVencidasActionPerformed

    private void btnAvos13IndenizadoActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnAvos13IndenizadoActionPerformed
        putFormat("", "@avos_dec_indenizado@");
    }

//GEN-LAST:event_btnAvos13IndenizadoActionPerformed

    private void contatoButton2ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_contatoButton2ActionPerformed
        putFormat("", "@dias_aviso@");
    }

//GEN-LAST:event_contatoButton2ActionPerformed

    private void btnAvosFeriasActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnAvosFeriasActionPerformed
        putFormat("", "@numero_avos_ferias@");
    }

//GEN-LAST:event_btnAvosFeriasActionPerformed

    private void btnReferenciaActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnReferenciaActionPerformed
        // referencia is one of the base names accepted by verificarToken, so simulation lists it
        // as a table variable rather than looking it up as an event key.
        putFormat("", "@referencia@");
    }

//GEN-LAST:event_btnReferenciaActionPerformed

    private void btnValorDiaActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnValorDiaActionPerformed
        putFormat("", "@valor_dia@");
    }

//GEN-LAST:event_btnValorDiaActionPerformed

    private void btnMaternidadeDecActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnMaternidadeDecActionPerformed
        putFormat("", "@maternidade_dec_previdencia@");
    }

//GEN-LAST:event_btnMaternidadeDecActionPerformed

    private void btnDiasDescontosDSRActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnDiasDescontosDSRActionPerformed
        putFormat("", "@dias_descontos_dsr@");
    }

//GEN-LAST:event_btnDiasDescontosDSRActionPerformed

    private void btnAvosDecActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnAvosDecActionPerformed
        putFormat("", "@numero_avos_dec@");
    }

//GEN-LAST:event_btnAvosDecActionPerformed

    private void contatoButton1ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_contatoButton1ActionPerformed
        putFormat("", "@dias_aviso_indenizado@");
    }

//GEN-LAST:event_contatoButton1ActionPerformed

    private void btnDiasUteisActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnDiasUteisActionPerformed
        putFormat("", "@dias_uteis@");
    }

//GEN-LAST:event_btnDiasUteisActionPerformed

    private void btnNumeroAvosActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnNumeroAvosActionPerformed
        putFormat("", "@numero_avos@");
    }

//GEN-LAST:event_btnNumeroAvosActionPerformed

    private void btnDiasGozoFeriasActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnDiasGozoFeriasActionPerformed
        putFormat("", "@dias_gozo_ferias@");
    }

//GEN-LAST:event_btnDiasGozoFeriasActionPerformed

    private void btnDiasGozoFeriasVencidasActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnDiasGozoFeriasVencidasActionPerformed
        putFormat("", "@dias_gozo_ferias_vencidas@");
    }

//GEN-LAST:event_btnDiasGozoFeriasVencidasActionPerformed

    private void btnDiasAbonoPecFeriasActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnDiasAbonoPecFeriasActionPerformed
        putFormat("", "@dias_abono_pecuniario_ferias@");
    }

//GEN-LAST:event_btnDiasAbonoPecFeriasActionPerformed

    private void btnDiasFeriadosActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnDiasFeriadosActionPerformed
        putFormat("", "@dias_feriados@");
    }

//GEN-LAST:event_btnDiasFeriadosActionPerformed

    private void btnDiasFolgasActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnDiasFolgasActionPerformed
        putFormat("", "@dias_folgas@");
    }

//GEN-LAST:event_btnDiasFolgasActionPerformed

    private void btnDiasRestanteContratoActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnDiasRestanteContratoActionPerformed
        putFormat("", "@dias_restante_contrato@");
    }

//GEN-LAST:event_btnDiasRestanteContratoActionPerformed

    private void btnDiasLiquidosActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnDiasLiquidosActionPerformed
        putFormat("", "@dias_horas_por_jornada@");
    }

//GEN-LAST:event_btnDiasLiquidosActionPerformed

    private void btnDiasFaltososActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnDiasFaltososActionPerformed
        putFormat("", "@dias_faltosos@");
    }

//GEN-LAST:event_btnDiasFaltososActionPerformed

    private void btnDiasAtestadoActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnDiasAtestadoActionPerformed
        putFormat("", "@dias_atestado@");
    }

//GEN-LAST:event_btnDiasAtestadoActionPerformed

    private void btnDiasMaternidadeActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnDiasMaternidadeActionPerformed
        putFormat("", "@dias_maternidade@");
    }

//GEN-LAST:event_btnDiasMaternidadeActionPerformed

    private void btnDiasLincencaRemuneradaActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnDiasLincencaRemuneradaActionPerformed
        putFormat("", "@dias_licenca_remunerada@");
    }

//GEN-LAST:event_btnDiasLincencaRemuneradaActionPerformed

    private void btnHorasAtestadoActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnHorasAtestadoActionPerformed
        putFormat("", "@horas_atestado_folha@");
    }

//GEN-LAST:event_btnHorasAtestadoActionPerformed

    private void btnFaltasHorasActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnFaltasHorasActionPerformed
        putFormat("", "@faltas_horas_folha@");
    }

//GEN-LAST:event_btnFaltasHorasActionPerformed

    private void btnDiasTrabalhadosActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnDiasTrabalhadosActionPerformed
        putFormat("", "@dias_trabalhados@");
    }

//GEN-LAST:event_btnDiasTrabalhadosActionPerformed

    private void btnMaiorSalarioActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnMaiorSalarioActionPerformed
        putFormat("", "@maior_salario@");
    }

//GEN-LAST:event_btnMaiorSalarioActionPerformed

    private void btnSalarioActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnSalarioActionPerformed
        putFormat("", "@salario@");
    }

//GEN-LAST:event_btnSalarioActionPerformed

    private void btnAdiantSalarioActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnAdiantSalarioActionPerformed
        putFormat("", "@adiantamento_salario@");
    }

//GEN-LAST:event_btnAdiantSalarioActionPerformed

    private void btnSalarioNominalActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnSalarioNominalActionPerformed
        putFormat("", "@salario_nominal@");
    }

//GEN-LAST:event_btnSalarioNominalActionPerformed

    private void btnSalarioMinimoActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnSalarioMinimoActionPerformed
        putFormat("", "@salario_minimo@");
    }

//GEN-LAST:event_btnSalarioMinimoActionPerformed

    private void btnValoDiaEfetivoActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnValoDiaEfetivoActionPerformed
        putFormat("", "@valor_dia_efetivo@");
    }

//GEN-LAST:event_btnValoDiaEfetivoActionPerformed

    private void btnValorEfetivoActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnValorEfetivoActionPerformed
        putFormat("", "@valor_hora_efetivo@");
    }

//GEN-LAST:event_btnValorEfetivoActionPerformed

    private void btnValorHoraActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnValorHoraActionPerformed
        putFormat("", "@valor_hora@");
    }

//GEN-LAST:event_btnValorHoraActionPerformed

    private void btnTotalMedia13ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnTotalMedia13ActionPerformed
        putFormat("", "@valor_media_decimo_terceiro@");
    }

//GEN-LAST:event_btnTotalMedia13ActionPerformed

    private void btnMediaFeriasActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnMediaFeriasActionPerformed
        putFormat("", "@valor_media_ferias_rescisao@");
    }

//GEN-LAST:event_btnMediaFeriasActionPerformed

    private void btnMediaAvisoActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnMediaAvisoActionPerformed
        putFormat("", "@valor_total_media_aviso@");
    }

//GEN-LAST:event_btnMediaAvisoActionPerformed

    private void btnReferenciaConsignadoActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnReferenciaConsignadoActionPerformed
        putFormat("", "@referencia_consignado@");
    }

//GEN-LAST:event_btnReferenciaConsignadoActionPerformed

    private void btnValorEConsignadoActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnValorEConsignadoActionPerformed
        putFormat("", "@calcular_valor_e_consignado@");
    }

//GEN-LAST:event_btnValorEConsignadoActionPerformed

    private void rdbPensaoAlimenticiaActionPerformed(ActionEvent evt) {//GEN-FIRST:event_rdbPensaoAlimenticiaActionPerformed
        putFormat("", "@calculo_pensao_por_cadastro@");
    }

//GEN-LAST:event_rdbPensaoAlimenticiaActionPerformed

    private void rdbIrrfActionPerformed(ActionEvent evt) {//GEN-FIRST:event_rdbIrrfActionPerformed
        // The IRRF, INSS and base-INSS tokens can be inserted only while their buttons are
        // visible, and liberarDescontoImposto ties that visibility to chcUtilizarImpostoFormula.
        putFormat("", "@valor_irrf@");
    }

//GEN-LAST:event_rdbIrrfActionPerformed

    private void rdbInssActionPerformed(ActionEvent evt) {//GEN-FIRST:event_rdbInssActionPerformed
        putFormat("", "@valor_inss@");
    }

//GEN-LAST:event_rdbInssActionPerformed

    private void btnMediaFeriasIndActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnMediaFeriasIndActionPerformed
        putFormat("", "@valores_agregados_indenizados_ferias@");
    }

//GEN-LAST:event_btnMediaFeriasIndActionPerformed

    private void btnMediaDecIndenizadoActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnMediaDecIndenizadoActionPerformed
        putFormat("", "@valores_agregados_indenizados_dec_ter@");
    }

//GEN-LAST:event_btnMediaDecIndenizadoActionPerformed

    private void btnMediasAvisoIndenizadoActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnMediasAvisoIndenizadoActionPerformed
        putFormat("", "@valores_agregados_indenizados_aviso@");
    }

//GEN-LAST:event_btnMediasAvisoIndenizadoActionPerformed

    private void btnAvosFeriasIndenizadasActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnAvosFeriasIndenizadasActionPerformed
        putFormat("", "@avos_ferias_indenizadas@");
    }

//GEN-LAST:event_btnAvosFeriasIndenizadasActionPerformed

    private void rdbPensaoAlimenticia1ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_rdbPensaoAlimenticia1ActionPerformed
        putFormat("", "@referencia_evento@");
    }

//GEN-LAST:event_rdbPensaoAlimenticia1ActionPerformed

    private void btnAvosFerias1ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnAvosFerias1ActionPerformed
        putFormat("", "@base_com_adicional@");
    }

//GEN-LAST:event_btnAvosFerias1ActionPerformed

    private void contatoButton3ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_contatoButton3ActionPerformed
        putFormat("", "@base_afastamento@");
    }

//GEN-LAST:event_contatoButton3ActionPerformed

    private void btnDiasAfastamentoActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnDiasAfastamentoActionPerformed
        putFormat("", "@dias_afastamento@");
    }

//GEN-LAST:event_btnDiasAfastamentoActionPerformed

    private void rdbMaiorRemuneracaoActionPerformed(ActionEvent evt) {//GEN-FIRST:event_rdbMaiorRemuneracaoActionPerformed
        putFormat("", "@remuneracao_mensal@");
    }

//GEN-LAST:event_rdbMaiorRemuneracaoActionPerformed

    private void btnDiasDescontosDSRTermoActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnDiasDescontosDSRTermoActionPerformed
        // Termination-print handlers call putFormatTermoRescisao, so their tokens land in
        // txtFormulaImpressao whatever the Fórmula/Referência choice is.
        putFormatTermoRescisao("", "@dias_desconto_dsr@");
    }

//GEN-LAST:event_btnDiasDescontosDSRTermoActionPerformed

    private void btnDiasFaltososTermoActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnDiasFaltososTermoActionPerformed
        putFormatTermoRescisao("", "@dias_faltosos@");
    }

//GEN-LAST:event_btnDiasFaltososTermoActionPerformed

    private void btnDiasTrabalhadosTermoActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnDiasTrabalhadosTermoActionPerformed
        putFormatTermoRescisao("", "@dias_trabalhados@");
    }

//GEN-LAST:event_btnDiasTrabalhadosTermoActionPerformed

    private void btnDiasFeriadosTermoActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnDiasFeriadosTermoActionPerformed
        putFormatTermoRescisao("", "@dias_feriados@");
    }

//GEN-LAST:event_btnDiasFeriadosTermoActionPerformed

    private void btnDiasFolgasTermoActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnDiasFolgasTermoActionPerformed
        putFormatTermoRescisao("", "@dias_folgas@");
    }

//GEN-LAST:event_btnDiasFolgasTermoActionPerformed

    private void btnReferenciaTermoActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnReferenciaTermoActionPerformed
        putFormatTermoRescisao("", "@referencia@");
    }

//GEN-LAST:event_btnReferenciaTermoActionPerformed

    private void btnDiasUteisTermoActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnDiasUteisTermoActionPerformed
        putFormatTermoRescisao("", "@dias_uteis@");
    }

//GEN-LAST:event_btnDiasUteisTermoActionPerformed

    private void btnFinalPeriodAqTermoActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnFinalPeriodAqTermoActionPerformed
        putFormatTermoRescisao("", "@final_ferias_vencidas@");
    }

//GEN-LAST:event_btnFinalPeriodAqTermoActionPerformed

    private void btnInicioAqFeriasTermoActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnInicioAqFeriasTermoActionPerformed
        putFormatTermoRescisao("", "@inicio_ferias_vencidas@");
    }

//GEN-LAST:event_btnInicioAqFeriasTermoActionPerformed

    private void btnAvosFeriasTermoActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnAvosFeriasTermoActionPerformed
        putFormatTermoRescisao("", "@numero_avos_ferias@");
    }

//GEN-LAST:event_btnAvosFeriasTermoActionPerformed

    private void btnAvosIndenizadasTermoActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnAvosIndenizadasTermoActionPerformed
        putFormatTermoRescisao("", "@avos_rescisao_indenizada@");
    }

//GEN-LAST:event_btnAvosIndenizadasTermoActionPerformed

    private void btnAvosDecTermoActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnAvosDecTermoActionPerformed
        putFormatTermoRescisao("", "@numero_avos_dec@");
    }

//GEN-LAST:event_btnAvosDecTermoActionPerformed

    private void btnHorasMesActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnHorasMesActionPerformed
        putFormat("", "@horas_mes@");
    }

//GEN-LAST:event_btnHorasMesActionPerformed

    private void btnDiasHorasEfetivoActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnDiasHorasEfetivoActionPerformed
        putFormat("", "@dias_horas_efetivo@");
    }

//GEN-LAST:event_btnDiasHorasEfetivoActionPerformed

    private void btnDiretoAvisoActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnDiretoAvisoActionPerformed
        putFormat("", "@direito_aviso@");
    }

//GEN-LAST:event_btnDiretoAvisoActionPerformed

    private void rdbAtestadoComAfastamentoActionPerformed(ActionEvent evt) {//GEN-FIRST:event_rdbAtestadoComAfastamentoActionPerformed
        putFormat("", "@dias_atestado_com_afastamento@");
    }

//GEN-LAST:event_rdbAtestadoComAfastamentoActionPerformed

    // Wraps the selection of the formula or reference text area with the given tokens.
    private void putFormat(String formatStart, String formatEnd) {
        // Nothing is inserted while the main body panel reports state 0. That is the same state in
        // which informarCodigo locks the eSocial code and showEventosEsocial is allowed.
        if (MainFrame.getInstance().getBodyPanel().getCurrentState() != 0) {
            // The target is txtFormula when Fórmula is selected, and txtReferencia in every other
            // case, including when neither radio button is selected.
            if (rdbFormula.isSelected()) {
                int start = txtFormula.getSelectionStart();
                int end = txtFormula.getSelectionEnd();
                // formatStart is inserted first, which shifts the old selection end right by its
                // length. For example, a selection from 3 to 7 with formatStart "ab" puts
                // formatEnd at 9, just after the selected text. A null formatStart counts as
                // length 0.
                int formatStartLength = formatStart != null ? formatStart.length() : 0;
                txtFormula.insert(formatStart, start);
                txtFormula.insert(formatEnd, end + formatStartLength);
                // The selection start is moved back to the insertion point and focus is returned,
                // so the user can keep typing in the same text area.
                txtFormula.setSelectionStart(start);
                txtFormula.requestFocus();
            } else {
                int start = txtReferencia.getSelectionStart();
                int end = txtReferencia.getSelectionEnd();
                int formatStartLength = formatStart != null ? formatStart.length() : 0;
                txtReferencia.insert(formatStart, start);
                txtReferencia.insert(formatEnd, end + formatStartLength);
                txtReferencia.setSelectionStart(start);
                txtReferencia.requestFocus();
            }
        }
    }

    /**
     * Last-update timestamp taken from the loaded record and written back by
     * screenToCurrentObject, since no field on screen holds it. clearScreen resets it to null.
     */
    private Timestamp dataAtualizacao;

    /**
     * Created at field initialisation so initComponents can place it in the Tipo de Cálculo scroll
     * pane. Its list becomes the entity's tipoCalculoEvento collection when the screen is read
     * back.
     */
    private TipoCalculoEventoFrame pnlTipoCalculoEvento = new TipoCalculoEventoFrame();

    private SearchEntityFrame pnlTipoEventoDirf;

    private ContatoRadioButton rdbDesconto;

    private ContatoRadioButton rdbDiasHorasJornada;

    private ContatoRadioButton rdbProvento;

    private ContatoRadioButton rdbReferenciaExcel;

    private ContatoRadioButton rdbValorExcel;

    private ContatoRadioButton rdbValorReferencia;

    private ContatoTextField txtCampo;

    private ContatoTextField txtChave;

    private ContatoLongTextField txtCodigo;

    private ContatoTextField txtCodigoEsocial;

    private ContatoDateTextField txtDataCadastro;

    private ContatoTextField txtDescricao;

    private ContatoTextArea txtFormulaImpressao;

    private ContatoTextField txtIdeTabelaRubrica;

    private ContatoLongTextField txtIdentificador;

    private ContatoTextField txtNrControle;

    private ContatoLongTextField txtNumeroVersaoRep;

    private ContatoTextField txtProventoDesconto;

    private ContatoTextField txtSerialBI1;

    private ContatoDoubleTextField txtValorReferenciaPadrao;

    private ContatoIntegerTextField txtVersaoCriacaoBI;

    @Override
    public void currentObjectToScreen() {
        // Does nothing when no record is loaded, leaving the fields as they were.
        if (currentObject != null) {
            Evento vo = (Evento) currentObject;
            // The identifier is set only when present, so a record without one leaves the
            // identifier field untouched.
            if (vo.getIdentificador() != null) {
                txtIdentificador.setLong(vo.getIdentificador());
            }
            txtDescricao.setText(vo.getDescricao());
            txtChave.setText(vo.getChave());
            chkFixo1.setSelectedFlag(vo.getFixo());
            txtCodigo.setLong(vo.getCodigo());
            // Runs after the code and description are set, since the header text is built from
            // those two fields.
            preencherProventoDesconto();
            // Type 0 selects Provento and 1 selects Desconto. Any other value leaves the
            // Provento/Desconto group as it was.
            if (vo.getTipoEvento().equals((short) 0)) {
                rdbProvento.setSelected(true);
            } else if (vo.getTipoEvento().equals((short) 1)) {
                rdbDesconto.setSelected(true);
            }
            txtFormula.setText(vo.getFormula());
            txtReferencia.setText(vo.getReferencia());
            txtDataCadastro.setCurrentDate(vo.getDataCadastro());
            dataAtualizacao = vo.getDataAtualizacao();
            // The calculation-type panel receives the entity's list and moves to its first
            // element.
            pnlTipoCalculoEvento.setList(vo.getTipoCalculoEvento());
            pnlTipoCalculoEvento.first();
            chkEventoPadraoRecisao.setSelectedFlag(vo.getEventoPadraoRescisao());
            if (vo.getCampo() != null) {
                txtCampo.setText(vo.getCampo());
            }
            txtValorReferenciaPadrao.setDouble(vo.getValorReferenciaPadrao());
            // Only REFERENCIA_VALOR selects rdbValorReferencia; every other value selects
            // rdbDiasHorasJornada. setSelected does not fire action events, so
            // liberarValorReferencia does not run here and the value field keeps its current
            // visibility.
            if (vo.getTipoReferenciaPadrao().equals(EnumConstEventoTipoReferenciaPadrao.REFERENCIA_VALOR.getValue())) {
                rdbValorReferencia.setSelected(true);
            } else {
                rdbDiasHorasJornada.setSelected(true);
            }
            // MEDIA_REFERENCIA checks the Excel Referencia option; any other value checks Valor.
            if (vo.getTipoEventoPlanilha().equals(EnumConstEventoTipoEventoPlanilha.MEDIA_REFERENCIA.getValue())) {
                rdbReferenciaExcel.setSelected(true);
                rdbValorExcel.setSelected(false);
            } else {
                rdbReferenciaExcel.setSelected(false);
                rdbValorExcel.setSelected(true);
            }

            // With a DIRF mapping present, its DIRF type is shown and the finder is locked.
            // Without one, the finder is cleared and unlocked.
            if (vo.getDeParaTipoEventoDirf() != null) {
                pnlTipoEventoDirf.setCurrentObject(vo.getDeParaTipoEventoDirf().getTipoEventoDirf());
                pnlTipoEventoDirf.currentObjectToScreen();
                pnlTipoEventoDirf.setEnabled(false);
            } else {
                pnlTipoEventoDirf.setEnabled(true);
                pnlTipoEventoDirf.clear();
            }
            chcUtilizarImpostoFormula.setSelectedFlag(vo.getUtilizarDescontoImpostoFormula());
            txtFormulaImpressao.setText(vo.getFormulaImpressaoRescisao());
            cmbClassificacaoEvento.setSelectedItem(vo.getClassificacaoEvento());
            txtCodigoEsocial.setText(vo.getCodigoEsocial());
            chcAlterarCodigoManual.setSelectedFlag(vo.getInformarCodigoEsocial());
            txtIdeTabelaRubrica.setText(vo.getIdeTabelaRubrica());
            chcFixoMedia.setSelectedFlag(vo.getEventoFixoParaMedia());
            // Runs after chcAlterarCodigoManual is set, so the eSocial code field's enabled state
            // matches the loaded flag.
            informarCodigo();
            // Fills the eSocial status and receipt header fields from the pre-events of the first
            // calculation type.
            verificarStatusEsocial(vo);
            chcAtivo.setSelectedFlag(vo.getAtivo());
            txtSerialBI1.setText(vo.getSerialLocal());
            txtNrControle.setText(vo.getNumeroControle());
            txtVersaoCriacaoBI.setInteger(vo.getNrVersaoEstrutura());
            txtNumeroVersaoRep.setLong(vo.getNumeroVersaoRep());
        }
    }

    //<editor-fold defaultstate="collapsed" desc="Tela pra objeto">
    @Override
    public void screenToCurrentObject() {
        // A new Evento is built on every call and replaces currentObject at the end. Entity fields
        // not copied here from the screen would be lost, which is why dataAtualizacao is carried
        // in its own field.
        Evento vo = new Evento();
        vo.setDataCadastro(txtDataCadastro.getCurrentDate());
        if ((txtIdentificador.getText() != null) && (txtIdentificador.getText().trim().length() > 0)) {
            vo.setIdentificador(txtIdentificador.getLong());
        }
        // Descriptions are always stored upper-case.
        vo.setDescricao(txtDescricao.getText().toUpperCase());
        if ((txtCodigo.getLong() != null) && (!txtCodigo.getLong().equals(0.0))) {
            vo.setCodigo(txtCodigo.getLong());
        } else {
            vo.setCodigo(txtIdentificador.getLong());
        }
        vo.setFixo((chkFixo1.isSelectedFlag()));
        if (rdbProvento.isSelected()) {
            vo.setTipoEvento((short) 0);
        } else if (rdbDesconto.isSelected()) {
            vo.setTipoEvento((short) 1);
        }
        vo.setFormula(txtFormula.getText());
        vo.setReferencia(txtReferencia.getText());
        vo.setChave(txtChave.getText());
        vo.setDataAtualizacao(dataAtualizacao);
        // Each calculation type gets its back-reference set to the new entity before the list is
        // attached, so the children point at the object about to be saved.
        TipoCalculoEvento t;
        for (Object o : pnlTipoCalculoEvento.getList()) {
            t = (TipoCalculoEvento) o;
            t.setEvento(vo);
        }
        vo.setTipoCalculoEvento(pnlTipoCalculoEvento.getList());
        // getCampo falls back to the code text when txtCampo is empty.
        vo.setCampo(getCampo());
        vo.setEventoPadraoRescisao(chkEventoPadraoRecisao.isSelectedFlag());
        vo.setValorReferenciaPadrao(txtValorReferenciaPadrao.getDouble());
        // Anything other than Valor Referencia, including no selection, is saved as
        // REFERENCIA_DIAS_HORA_JORNADA.
        if (rdbValorReferencia.isSelected()) {
            vo.setTipoReferenciaPadrao(EnumConstEventoTipoReferenciaPadrao.REFERENCIA_VALOR.getValue());
        } else {
            vo.setTipoReferenciaPadrao(EnumConstEventoTipoReferenciaPadrao.REFERENCIA_DIAS_HORA_JORNADA.getValue());
        }

        if (rdbReferenciaExcel.isSelected()) {
            vo.setTipoEventoPlanilha(EnumConstEventoTipoEventoPlanilha.MEDIA_REFERENCIA.getValue());
        } else {
            vo.setTipoEventoPlanilha(EnumConstEventoTipoEventoPlanilha.MEDIA_VALOR.getValue());
        }
        vo.setUtilizarDescontoImpostoFormula(chcUtilizarImpostoFormula.isSelectedFlag());
        // An empty print formula falls back to the description, which was already upper-cased
        // above.
        if (!txtFormulaImpressao.getText().isEmpty()) {
            vo.setFormulaImpressaoRescisao(txtFormulaImpressao.getText());
        } else {
            vo.setFormulaImpressaoRescisao(vo.getDescricao());
        }
        // The cast assumes the combo model holds ClassificacaoEventoFolha objects, as afterShow
        // installs.
        vo.setClassificacaoEvento((ClassificacaoEventoFolha) cmbClassificacaoEvento.getSelectedItem());
        vo.setInformarCodigoEsocial(chcAlterarCodigoManual.isSelectedFlag());
        vo.setCodigoEsocial(txtCodigoEsocial.getText());
        vo.setIdeTabelaRubrica(txtIdeTabelaRubrica.getText());
        vo.setEventoFixoParaMedia(chcFixoMedia.isSelectedFlag());
        vo.setAtivo(chcAtivo.isSelectedFlag());
        vo.setSerialLocal(txtSerialBI1.getText());
        vo.setNumeroControle(txtNrControle.getText());
        vo.setNrVersaoEstrutura(txtVersaoCriacaoBI.getInteger());
        vo.setNumeroVersaoRep(txtNumeroVersaoRep.getLong());

        currentObject = vo;
    }

    //</editor-fold>

    @Override
    public void confirmAction() throws ExceptionService {
        try {
            // The base save step runs first. If it throws ExceptionService, the catch below still
            // maps the constraint names to messages.
            super.confirmAction();
            // The entity, the logged user and the logged company are passed to the eSocial
            // auxiliary service's criarObjetoESoc operation, and its return value becomes
            // currentObject.
            CoreRequestContext request = new CoreRequestContext();
            request.setAttribute("vo", currentObject);
            request.setAttribute("usuario", StaticObjects.getUsuario());
            request.setAttribute("empresa", StaticObjects.getLogedEmpresa());
            currentObject = CoreServiceFactory.getServiceESocialAux().execute(request, "criarObjetoESoc");
            // The record is then read again by that object's identifier, so currentObject is the
            // stored row rather than the object the service returned.
            currentObject = Service.simpleFindByPrimaryKey(CoreDAOFactory.getInstance().getDAOEvento(), ((Evento) currentObject).getIdentificador());
            
        } catch (ExceptionService ex) {
            // Constraint names found in the exception are turned into messages: UNQ1_EVENTO for a
            // duplicate description, UNQ2 for the code, UNQ3 for the key, and
            // UNQ1_TIPO_CALCULO_EVENTO for a repeated calculation type. Any other error is
            // rethrown as it is.
            if (ExceptionUtilities.findMessage(ex, "UNQ1_EVENTO")) {
                throw new ExceptionService("Já existe um Evento cadastrado com a mesma Descrição!");
            } else if (ExceptionUtilities.findMessage(ex, "UNQ2_EVENTO")) {
                throw new ExceptionService("Já existe um Evento cadastrado com o mesmo Código!");
            } else if (ExceptionUtilities.findMessage(ex, "UNQ3_EVENTO")) {
                throw new ExceptionService("Já existe um Evento cadastrado com a mesma Chave!");
            } else if (ExceptionUtilities.findMessage(ex, "UNQ1_TIPO_CALCULO_EVENTO")) {
                throw new ExceptionService("Já existe um Tipo de Cálculo Evento com o mesmo Tipo de Cálculo!");
            } else {
                throw ex;
            }
        }
    }

    //<editor-fold defaultstate="collapsed" desc="Limpar Tela">
    @Override
    public void clearScreen() {
        super.clearScreen();
        // After the base clearing, the creation date is set to today and the first four button
        // groups are cleared.
        txtDataCadastro.setCurrentDate(new Date());
        contatoButtonGroup1.clear();
        contatoButtonGroup2.clear();
        contatoButtonGroup3.clear();
        contatoButtonGroup4.clear();
        // dataAtualizacao and the calculation-type panel are reset, so nothing from the previous
        // record carries into a new one.
        dataAtualizacao = null;
        pnlTipoCalculoEvento.setList(new ArrayList());
        pnlTipoCalculoEvento.setCurrentObject(null);
        pnlTipoCalculoEvento.clearScreen();
    }

    //</editor-fold>

    @Override
    public BaseDAO getDAO() {
        return DAOFactory.getInstance().getEventoDAO();
    }

    @Override
    public boolean isValidBeforeSave() {
        boolean retValue = true;
        // Validation is delegated to the ValidEvento bean, obtained through getBean and run by
        // isValidBefore.
        return isValidBefore((ValidGenericEntitiesImpl<Object>) getBean(ValidEvento.class));

    }

    @Override
    protected Long getChavePrimaria() {
        return ((Evento) currentObject).getIdentificador();
    }

    @Override
    public void getFirstFocus() {
        txtCodigo.requestFocus();
    }

    @Override
    public void print() throws ExceptionService {
        // Print opens the shared report frame with the event listing panel, centred on screen.
        RelatoriosBaseFrame relatorio = RelatoriosBaseFrame.getInstance();
        relatorio.putPanel("Listagem Proventos/Descontos ", new ListagemEventoFrame());
        relatorio.setLocationRelativeTo(null);
        relatorio.setVisible(true);
    }

    private void incluirEvento() {
        Evento e = (Evento) FinderFrame.findOne(DAOFactory.getInstance().getEventoDAO());
        if (e != null) {
            txtFormula.setText(getFormula() + "@" + e.getChave() + "@");
        }
    }

    /**
     * Package-level access to the raw formula text.
     */
    String getFormula() {
        return txtFormula.getText();
    }

    /**
     * Appends to the current formula instead of replacing it. For example, "a" followed by
     * setFormula("+b") gives "a+b".
     */
    void setFormula(String text) {
        this.txtFormula.setText(this.txtFormula.getText() + text);
    }

    @Override
    public void newAction() throws ExceptionService {
        txtCodigo.setEditable(true);
        // rdbFormula.setSelected does not fire its action listener, so the reference text is
        // disabled here directly instead of through rdbFormulaActionPerformed.
        rdbFormula.setSelected(true);
        txtReferencia.setEnabled(false);
        // When the RH company's getBuscarProxCodigoEvento equals 1, the event service's
        // findProxCodigoEvento supplies the next code, which also seeds the eSocial code.
        // Otherwise both start at 0.
        if (StaticObjects.getEmpresaRh().getBuscarProxCodigoEvento().equals((short) 1)) {
            Long proxCodigo = (Long) ServiceFactory.getEventoService().execute(null, "findProxCodigoEvento");
            txtCodigo.setLong(proxCodigo);
            txtCodigoEsocial.setText(proxCodigo.toString());
        } else {
            txtCodigo.setLong(0L);
            txtCodigoEsocial.setText("0");
        }
    }

    @Override
    public void editAction() throws ExceptionService {
        super.editAction();
        // After the base edit step, informarCodigo re-enables the eSocial code field if manual
        // entry is checked.
        informarCodigo();
    }

    /**
     * Reads the identifier shown in the field, not the one in currentObject.
     */
    public Long getIdentificador() {
        return txtIdentificador.getLong();
    }

    private void preencherProventoDesconto() {
        // The header is code, " - ", description, taken straight from the two fields as typed.
        txtProventoDesconto.setText(txtCodigo.getText() + " - " + txtDescricao.getText());
    }

    @Override
    public void deleteAction() throws ExceptionService {
        if (currentObject != null) {
            Evento evt = (Evento) currentObject;
            // semIntegracao becomes true as soon as any calculation type has at least one eSocial
            // pre-event. It later decides between the base delete and the eSocial-side removal.
            boolean semIntegracao = false;
            for (TipoCalculoEvento vo : evt.getTipoCalculoEvento()) {
                if (!vo.getPreEventosEsocial().isEmpty()) {
                    semIntegracao = true;
                    for (EsocPreEvento e : vo.getPreEventosEsocial()) {
                        // Deletion stops with an error when any pre-event has an eSocial event in
                        // the production environment with success status. Unsent pre-events and
                        // restricted-production events do not block it.
                        if (((e.getEsocEvento() != null) && (e.getEventoProdRestritaProducao().equals(EnumConstEventoProducao.EVENTO_PRODUCAO.getValue())))) {
                            if (e.getEsocEvento().getStatus().equals(EnumConstESocialStatus.STATUS_SUCESSO.getValue())) {
                                DialogsHelper.showError("Evento ja enviado ao eSocial");
                                return;
                            }
                        }
                    }
                }
            }
            // With no pre-events anywhere, the base delete runs. Otherwise the record is handed to
            // the eSocial auxiliary service's excluirEventoNaoEnviado instead.
            if (!semIntegracao) {
                super.deleteAction();
            } else {
                CoreRequestContext r = new CoreRequestContext();
                r.setAttribute("vo", currentObject);
                CoreServiceFactory.getServiceESocialAux().execute(r, "excluirEventoNaoEnviado");
            }
        }
    }

    @Override
    public void deleteBeforeAction() throws ExceptionService {
    }

    /**
     * Derives the event key from the description and writes it to txtChave. Input whose trimmed
     * length exceeds 25 is cut to its first 25 characters, spaces become underscores, letters go
     * lowercase, and ToolString.refina then processes the result. For example, "Hora Extra 50"
     * becomes "hora_extra_50" before refina.
     */
    private String gerarChaveEvento() {
        String desc = txtDescricao.getText();
        // The length test uses the trimmed text but the cut uses the original, so leading spaces
        // count towards the 25 characters kept.
        if (desc.trim().length() > 25) {
            desc = desc.substring(0, 25).replace(" ", "_").toLowerCase();
        } else {
            desc = desc.replace(" ", "_").toLowerCase();
        }
        desc = ToolString.refina(desc);
        txtChave.setText(desc);
        return desc;
    }

    /**
     * Applies the same truncation, underscore and lowercase rules to a key typed by hand, without
     * the refina step.
     */
    private void validarChave() {
        String desc = txtChave.getText();
        if (desc.trim().length() > 25) {
            desc = desc.substring(0, 25).replace(" ", "_").toLowerCase();
        } else {
            desc = desc.replace(" ", "_").toLowerCase();
        }
        txtChave.setText(desc);
    }

    private ContatoButton rdbInss;

    private ContatoButton rdbIrrf;

    private ContatoButton rdbMaiorRemuneracao;

    private ContatoTextField txtRecibo;

    private ContatoTextField txtStatusEsocial;

    private void simularFormula() {
        String formula = "";
        // With Fórmula selected the formula text is simulated; otherwise the reference text is.
        if (rdbFormula.isSelected()) {
            if ((txtFormula.getText() != null) && (txtFormula.getText().trim().length() > 0)) {
                formula = txtFormula.getText();
            } else {
                // An empty text only shows a message. The method then continues with an empty
                // string and adds no rows.
                DialogsHelper.showInfo("Primeiro, informe a fórmula a ser simulada.");
            }
        } else {
            if ((txtReferencia.getText() != null) && (txtReferencia.getText().trim().length() > 0)) {
                formula = txtReferencia.getText();
            } else {
                DialogsHelper.showInfo("Primeiro, informe a fórmula da referência a ser simulada.");
            }
        }

        // formulaFinal starts as the raw text. findEventoPorChave rewrites it while expanding
        // event keys, and calcularFormula later evaluates the rewritten string.
        formulaFinal = formula;
        HashSet hash = findTokens(formula);
        List dados = new ArrayList();
        for (Object o : hash) {
            StringDoubleToken s = (StringDoubleToken) o;
            // Every base token starts at 0, so the user types test values into the table before
            // pressing Calcular.
            s.setValor(0d);
            dados.add(s);
        }
        tblTokens.addRows(dados, false);
    }

    /**
     * Splits the @-delimited names into base variables, which are collected, and event keys, which
     * findEventoPorChave expands and searches in turn. A HashSet is returned, so the table order
     * need not follow the order of the formula.
     */
    private HashSet findTokens(String formula) {
        List tokens = getReplaceTokens(formula);
        HashSet dados = new HashSet();
        for (Object o : tokens) {
            StringDoubleToken token = (StringDoubleToken) o;
            if (verificarToken(token.getChave())) {
                dados.add(token);
            } else {
                findEventoPorChave(token.getChave(), dados);
            }
        }
        return dados;
    }

    private void findEventoPorChave(String chaveEvento, HashSet lista) {
        try {
            BaseCriteria b = BaseCriteria.create(DAOFactory.getInstance().getEventoDAO().getVOClass());
            b.and().equal("chave", chaveEvento);
            Evento evento = (Evento) Service.executeSearchUniqueResult(b);
            // A null search result is skipped, so an unknown key is neither listed in the table
            // nor replaced in formulaFinal.
            if (evento != null) {
                String formula = evento.getFormula();
                formulaFinal = formulaFinal.replaceAll("@" + chaveEvento + "@", "(" + formula + ")");
                List tokens = getReplaceTokens(formula);
                for (Object o : tokens) {
                    StringDoubleToken t = (StringDoubleToken) o;
                    if (verificarToken(t.getChave())) {
                        lista.add(t);
                    } else {
                        findEventoPorChave(t.getChave(), lista);
                    }
                }

            }
        } catch (ExceptionService ex) {
            // A search failure is logged and reported, and the caller still goes on with its
            // remaining tokens.
            logger.error(ex.getClass(), ex);
            DialogsHelper.showError("Erro ao pesquisar o evento.");
        }

    }

    private boolean verificarToken(String token) {
        // Returns true for the fixed list of base variable names that simulation asks the user to
        // value; any other name is treated as an event key and searched for. A new base variable
        // must be listed here to appear as a table row.
        if (token.equals("valor_dia")
                || token.equals("valor_hora")
                || token.equals("salario_nominal")
                || token.equals("dias_trabalhados")
                || token.equals("salario")
                || token.equals("dias_faltosos")
                || token.equals("dias_descontos_dsr")
                || token.equals("dias_folgas")
                || token.equals("dias_feriados")
                || token.equals("adiantamento_salario")
                || token.equals("salario_minimo")
                || token.equals("referencia")
                || token.equals("dias_uteis")
                || token.equals("dias_horas_por_jornada")
                || token.equals("dias_aviso_indenizado")
                || token.equals("valor_media_ferias_rescisao")
                || token.equals("numero_avos_ferias")
                || token.equals("dias_aviso_indenizado")
                || token.equals("numero_avos_dec")
                || token.equals("valor_media_decimo_terceiro")
                || token.equals("maior_salario")
                || token.equals("total_eventos_dsr_hora_extra")
                || token.equals("valor_total_media_aviso")
                || token.equals("valor_media_ferias_rescisao")
                || token.equals("valor_media_decimo_terceiro")
                || token.equals("numero_avos_ferias")
                || token.equals("numero_avos_dec")
                || token.equals("dias_aviso")
                || token.equals("valor_evento")
                || token.equals("valor_media_ferias_vencidas")
                || token.equals("valores_agregados_indenizados_ferias")
                || token.equals("valores_agregados_dec")
                || token.equals("total_valores_add_noturno")
                || token.equals("dias_atestado")
                || token.equals("salario_mes")
                || token.equals("dias_maternidade")
                || token.equals("valor_inss")
                || token.equals("valor_irrf")
                || token.equals("remuneracao_mensal")) {
            return true;
        }
        return false;
    }

    private void calcularFormula() {
        String formula = formulaFinal;
        // Requires a prior Simular. formulaFinal is empty until simularFormula sets it, and then
        // only a message is shown.
        if ((formula != null) && (formula.trim().length() > 0)) {
            if (tblTokens.getObjects() != null) {
                // A fresh JEP parser is created for each calculation. Each table row becomes a
                // variable named by its token key, holding the value the user typed.
                JEP myParser = new JEP();
                for (Object o : tblTokens.getObjects()) {
                    StringDoubleToken s = (StringDoubleToken) o;
                    myParser.addVariable(s.getChave(), s.getValor());
                }

                // The @ markers are stripped before parsing, so the parser sees plain variable
                // names. For example, "@salario@/30" with salario 3000 becomes "salario/30" and
                // gives 100.
                myParser.parseExpression(clearArrobas(formula));
                Double valor = myParser.getValue();
                // A null or negative value is reported as a calculation error. A non-negative
                // result is shown with the typed formula, the expanded formula and the value
                // formatted to two decimals.
                if ((valor != null) && (valor >= 0)) {
                    txtResultado.setText("FORMULA REAL: " + txtFormula.getText() + "\nFORMULA CALCULADA: " + formula + "\nRESULTADO: " + ContatoFormatUtil.formataNumero(valor, 2));
                } else {
                    txtResultado.setText("Erro ao calcular a Fórmula. Verifique-a novamente.");
                }
            }
        } else {
            DialogsHelper.showInfo("Primeiro, informe a fórmula a ser calculada.");
        }
    }

    /**
     * Expanded formula shared by simularFormula, findEventoPorChave and calcularFormula. Only
     * simularFormula resets it.
     */
    String formulaFinal = "";

    private String clearArrobas(String formula) {
        char[] aux = formula.toCharArray();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < aux.length; i++) {
            if (aux[i] != '@') {
                sb.append(aux[i]);
            }
        }
        return sb.toString();
    }

    /**
     * Installs the token table model and column model, then makes the table editable so values can
     * be typed for Calcular.
     */
    private void initTableTokens() {
        tblTokens.setModel(new TokenEventoTableModel(null));
        tblTokens.setColumnModel(new TokenEventoColumnModel());
        tblTokens.setReadWrite();
    }

    private List getReplaceTokens(String modelo) {
        StringTokenizer tokens = new StringTokenizer(modelo, "@", true);
        Set inTokens = new LinkedHashSet();

        while (tokens.hasMoreTokens()) {
            String t = tokens.nextToken();

            if ("@".equals(t)) {
                String key = null;

                while (tokens.hasMoreTokens()) {
                    String tempKey = tokens.nextToken();

                    if ("@".equals(tempKey)) {
                        break;
                    }

                    key = tempKey;
                }

                StringDoubleToken token = new StringDoubleToken(key);
                inTokens.add(token);
            }
        }
        System.out.println("InTokens:" + inTokens);
        // The LinkedHashSet keeps first-appearance order, and the returned list is a copy of it.
        return new ArrayList(inTokens);
    }

    private void rdbFormulaActionPerformed() {
        // Acts only when the button is actually selected: it enables the formula text and disables
        // the reference text.
        if (rdbFormula.isSelected()) {
            txtFormula.setEnabled(true);
            txtReferencia.setEnabled(false);
        }
    }

    private void rdbReferenciaActionPerformed() {
        if (rdbReferencia.isSelected()) {
            txtFormula.setEnabled(false);
            txtReferencia.setEnabled(true);
        }
    }

    @Override
    public List getOptions() {
        // Menu entries in display order: Codigo (1), Eventos eSocial (2), three blank entries (5,
        // 6, 7), then the alteration (3) and exclusion (4) generators. processOption takes no
        // action for ids 5 to 7.
        OptionMenu op1 = OptionMenu.newInstance().setIdOption(1).setTexto("Codigo");
        OptionMenu op2 = OptionMenu.newInstance().setIdOption(2).setTexto("Eventos eSocial");
        OptionMenu o1 = OptionMenu.newInstance().setIdOption(5).setTexto(" ");
        OptionMenu o2 = OptionMenu.newInstance().setIdOption(6).setTexto(" ");
        OptionMenu o3 = OptionMenu.newInstance().setIdOption(7).setTexto(" ");
        OptionMenu op3 = OptionMenu.newInstance().setIdOption(3).setTexto("Gerar Evento de Alteração");
        OptionMenu op4 = OptionMenu.newInstance().setIdOption(4).setTexto("Gerar Evento de Exclusão");
        return Arrays.asList(op1, op2, o1, o2, o3, op3, op4);
    }

    @Override
    public void processOption(OptionMenu option) {
        try {
            if (option.getIdOption() == 1) {
                // Option 1 asks for a code, loads that event through EventoUtilities.findEvento
                // and shows it without using the finder.
                String codigo = DialogsHelper.showInputDialog("Informe o Código do Evento.", "Eventos");
                currentObject = EventoUtilities.findEvento(Long.parseLong(codigo));
                currentObjectToScreen();
            } else if (option.getIdOption() == 2) {
                showEventosEsocial();
            } else if (option.getIdOption() == 3) {
                gerarEventoAlteracao();
            } else if (option.getIdOption() == 4) {
                gerarEventoExclusao();
            }
        } catch (ExceptionService ex) {
            logger.error(ex.getMessage(), ex);
            DialogsHelper.showError("Erro ao Buscar Evento.");
        } catch (EventoNotFoundException ex) {
            logger.error(ex.getMessage(), ex);
            DialogsHelper.showError("Evento não encontrado.");

        }
    }

    private void gerarEventoAlteracao() {
        try {
            // Needs a loaded record. The eSocial alteration pane is opened for it, then the record
            // is read again by identifier and redrawn, so the status fields show the stored state
            // afterwards.
            if (currentObject == null) {
                DialogsHelper.showError("Pesquise um registro.");
                return;
            }
            EventosAlteracaoEsocialPane.panelAlteracaoEventos(currentObject);
            currentObject = CoreService.simpleFindByPrimaryKey(CoreDAOFactory.getInstance().getDAOEvento(), ((Evento) currentObject).getIdentificador());
            callCurrentObjectToScreen();

        } catch (ExceptionService ex) {
            logger.error(ex.getMessage(), ex);
            DialogsHelper.showError(ex.getMessage());
        }

    }

    private void gerarEventoExclusao() {
        try {
            // Same flow as the alteration generator, using the exclusion pane instead.
            if (currentObject == null) {
                DialogsHelper.showError("Pesquise um registro.");
                return;
            }
            EventosExclusaoEsocialPane.panelExclusaoEventos(currentObject);
            currentObject = CoreService.simpleFindByPrimaryKey(CoreDAOFactory.getInstance().getDAOEvento(), ((Evento) currentObject).getIdentificador());
            callCurrentObjectToScreen();
        } catch (ExceptionService ex) {
            logger.error(ex.getMessage(), ex);
            DialogsHelper.showError(ex.getMessage());
        }

    }

    private void showEventosEsocial() {
        // Allowed only in state 0 and with a loaded record. The pre-events dialog opens for the
        // event's first calculation type, which must exist.
        if (getCurrentState() != 0) {
            DialogsHelper.showInfo("Status da Tela inválido.");
            return;
        }
        if (currentObject == null) {
            DialogsHelper.showInfo("Selecione um registro.");
            return;
        }
        Evento evento = (Evento) currentObject;
        InterfaceVOEsocial vo = (InterfaceVOEsocial) evento.getTipoCalculoEvento().get(0);
        PreEventosEsocialDialog.showDialog(vo);
    }

    private String getCampo() {
        String campo = "";
        // Returns txtCampo when it has text, otherwise the event code text. For example, an empty
        // field with code 120 gives "120".
        if ((txtCampo.getText() != null) && (!txtCampo.getText().isEmpty())) {
            campo = txtCampo.getText();
            return campo;
        }
        campo = txtCodigo.getText();
        return campo;
    }

    @Override
    public void cloneObject() throws Exception {
        // After the base clone, the DIRF mapping is set to null so the copy carries none, the copy
        // is shown, and newAction assigns it a new code, or 0.
        super.cloneObject();
        Evento evt = (Evento) currentObject;
        evt.setDeParaTipoEventoDirf(null);
        currentObjectToScreen();
        newAction();
    }

    @Override
    public void afterShow() throws FrameDependenceException {
        Collection c = null;
        try {
            // Loads every ClassificacaoEventoFolha into the combo. A null or empty result is
            // raised as an error and shown to the user, and the combo keeps its previous model.
            c = (Collection) CoreService.simpleFindAll(CoreDAOFactory.getInstance().getDAOClassificacaoEventoFolha());
            if ((c == null) || (c.isEmpty())) {
                throw new ExceptionService("Erro ao Buscar Classificações de Eventos");
            }
            cmbClassificacaoEvento.setModel(new DefaultComboBoxModel(c.toArray()));
        } catch (ExceptionService ex) {
            logger.error(ex.getMessage(), ex);
            DialogsHelper.showError(ex.getMessage());
        }
        // The calculation-type panel's own afterShow always runs, even after the classification
        // error above.
        pnlTipoCalculoEvento.afterShow();

    }

    private void liberarValorReferencia() {
        // The default reference value field is visible only while Valor Referencia is selected.
        // Both reference-type radio buttons trigger this through their action events.
        if (rdbValorReferencia.isSelected()) {
            txtValorReferenciaPadrao.setVisible(true);
        } else {
            txtValorReferenciaPadrao.setVisible(false);
        }
    }

    private void liberarDescontoImposto() {
        // Reads the checkbox after its change and shows or hides the three tax token buttons
        // together.
        if (chcUtilizarImpostoFormula.isSelected()) {
            rdbInss.setVisible(true);
            rdbIrrf.setVisible(true);
            rdbMaiorRemuneracao.setVisible(true);
        } else {
            rdbInss.setVisible(false);
            rdbIrrf.setVisible(false);
            rdbMaiorRemuneracao.setVisible(false);
        }
    }

    private void putFormatTermoRescisao(String formatStart, String formatEnd) {
        // Same insertion rule as putFormat, applied only to txtFormulaImpressao. For example, with
        // the caret at 5 and an empty formatStart, the token goes in at 5 and the selection start
        // stays at 5.
        if (MainFrame.getInstance().getBodyPanel().getCurrentState() != 0) {
            int start = this.txtFormulaImpressao.getSelectionStart();
            int end = this.txtFormulaImpressao.getSelectionEnd();

            int formatStartLength = (formatStart != null) ? formatStart.length() : 0;
            this.txtFormulaImpressao.insert(formatStart, start);
            this.txtFormulaImpressao.insert(formatEnd, end + formatStartLength);

            this.txtFormulaImpressao.setSelectionStart(start);
            this.txtFormulaImpressao.requestFocus();
        }
    }

    private void verificarStatusEsocial(Evento evento) {
        // Returns without writing when the event has no calculation types, so the status and
        // receipt fields keep their previous text.
        if (!ToolMethods.isWithData(evento.getTipoCalculoEvento())) {
            return;
        }
        // Only the first calculation type's pre-events are checked, against the logged company.
        EsocPreEvento esoc = getExistePreEvento((InterfaceVOEsocial) evento.getTipoCalculoEvento().get(0), StaticObjects.getLogedEmpresa());

        // There are three outcomes. No matching pre-event gives EVENTO NÃO REVISADO, and a
        // pre-event without an eSocial event gives EVENTO REVISADO / NÃO ENVIADO. Otherwise
        // status, upper-cased description and batch id are joined, e.g. status 3, description
        // "sucesso" and batch 15 give "3 - SUCESSO - ID LOTE:15", and the receipt number is shown.
        if (esoc != null) {
            if (esoc.getEsocEvento() == null) {
                txtStatusEsocial.setText("EVENTO REVISADO / NÃO ENVIADO");
            } else {
                String status = esoc.getEsocEvento().getStatus().toString() + " - " + esoc.getEsocEvento().getDescricaoStatus().toUpperCase();
                status = status + " - ID LOTE:" + esoc.getEsocEvento().getEsocLoteEventos().getIdentificador();
                txtStatusEsocial.setText(status);
                txtRecibo.setText(esoc.getEsocEvento().getNrRecibo());
            }
        } else {
            txtStatusEsocial.setText("EVENTO NÃO REVISADO");
        }
    }

    private EsocPreEvento getExistePreEvento(InterfaceVOEsocial evento, Empresa empresa) {
        // Returns the first pre-event whose company is in the same company group as the given one,
        // is marked for production, and has no eventoPosterior. Returns null when the list is
        // empty or nothing matches.
        if (evento.getPreEventosEsocial().isEmpty()) {
            return null;
        }
        for (EsocPreEvento esocPreEvento : evento.getPreEventosEsocial()) {
            if (esocPreEvento.getEmpresa().getGrupoEmpresa().equals(empresa.getGrupoEmpresa())
                    && esocPreEvento.getEventoProdRestritaProducao().equals(EnumConstEventoProducao.EVENTO_PRODUCAO.getValue())
                    && esocPreEvento.getEventoPosterior() == null) {
                return esocPreEvento;
            }
        }
        return null;
    }

    private void informarCodigo() {
        // In state 0 the eSocial code is always locked. In other states it follows
        // chcAlterarCodigoManual.
        if (this.getCurrentState() == 0) {
            txtCodigoEsocial.setEnabled(false);
            return;
        }
        if (chcAlterarCodigoManual.isSelected()) {
            txtCodigoEsocial.setEnabled(true);
        } else {
            txtCodigoEsocial.setEnabled(false);
        }
    }
}
