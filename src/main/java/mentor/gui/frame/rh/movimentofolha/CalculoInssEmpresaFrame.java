/*
 * Edits one CalculoInssEmpresa record, the company INSS calculation for a payroll period, through
 * a Swing form whose read-only fields show a base, rate and total for each contribution group. The
 * user types a period and picks a TipoCalculo, then loads the matching AberturaPeriodo rows into a
 * table. Unless manual mode is on, loading also fills the salário família, maternidade, 13th
 * maternity and atestado deductions. The tax summary then fills a shared map that
 * setarValoresImpostos copies into the fields before deriving the GPS total. On save,
 * screenToCurrentObject rebuilds the record from the fields, confirmAction checks it and the
 * service persists it, while lote, arquivoDoc and dataAtualizacao carry a loaded record's values
 * into the saved one. afterShow must fill the type combo before openings can be searched.
 */
package mentor.gui.frame.rh.movimentofolha;

import contato.swing.ContatoButton;
import contato.swing.ContatoCheckBox;
import contato.swing.ContatoComboBox;
import contato.swing.ContatoDateTextField;
import contato.swing.ContatoDoubleTextField;
import contato.swing.ContatoLabel;
import contato.swing.ContatoLongTextField;
import contato.swing.ContatoPanel;
import contato.swing.ContatoPeriodTextField;
import contato.swing.ContatoSplitPane;
import contato.swing.ContatoTabbedPane;
import contato.swing.ContatoTable;
import contato.swing.ContatoTextField;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JScrollPane;
import javax.swing.border.TitledBorder;
import javax.swing.table.DefaultTableModel;
import mentor.gui.controller.OptionMenuClass;
import mentor.gui.frame.BasePanel;
import com.touchcomp.basementor.model.vo.AlocadorTomadorServico;
import com.touchcomp.basementor.model.vo.ArquivamentoDoc;
import com.touchcomp.basementor.model.vo.CalculoInssEmpresa;
import com.touchcomp.basementor.model.vo.LoteContabil;
import com.touchcomp.basementor.model.vo.TipoCalculo;
import java.sql.Timestamp;
import mentor.service.StaticObjects;
import com.touchcomp.basementor.constants.enums.evento.EnumConstTipoCalculoEvento;
import com.touchcomp.basementor.model.vo.AberturaPeriodo;
import com.touchcomp.basementor.model.vo.CalculoInssAberturaPeriodo;
import com.touchcomp.basementor.model.vo.EmpresaRh;
import com.touchcomp.basementor.model.vo.FeriasColaborador;
import com.touchcomp.basementor.model.vo.Recisao;
import com.touchcomp.basementorlogger.TLogger;
import com.touchcomp.basementorservice.service.impl.fechamentoperiodo.ServiceFechamentoPeriodoImpl;
import com.touchcomp.basementorservice.service.impl.feriascolaborador.ServiceFeriasColaboradorImpl;
import com.touchcomp.basementorspringcontext.Context;
import com.touchcomp.basementortools.tools.date.ToolDate;
import com.touchcomp.basementortools.tools.methods.ToolMethods;
import java.awt.event.FocusEvent;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import javax.swing.JOptionPane;
import mentor.dao.DAOFactory;
import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.framework.relatorios.RelatoriosBaseFrame;
import mentor.gui.frame.framework.wait.ExecuteWithWait;
import mentor.gui.frame.framework.wait.ThreadExecuteWithWait;
import mentor.gui.frame.rh.movimentofolha.relatorios.CalculoInssEmpresaRelatorioIndividual;
import mentor.gui.frame.rh.movimentofolha.relatorios.IndividualDemonstrativoBaseValorInssAposentadoriaEspecial;
import mentor.gui.frame.rh.movimentofolha.relatorios.RelatorioIndividualPrevidenciaSocialFrame;
import mentor.service.ServiceFactory;
import mentor.utilities.resumocontabilizacaoimposto.ResumoContatilizacaoImpostosRH;
import mentor.utilities.titulos.GeracaoTitulosFolhaUtilities;
import mentorcore.dao.CoreBaseDAO;
import mentorcore.exceptions.ExceptionService;
import mentorcore.service.CoreRequestContext;
import mentorcore.service.CoreServiceFactory;
import mentorcore.tools.DateUtil;
import contatocore.util.ContatoFormatUtil;
import mentor.gui.model.OptionMenu;
import com.touchcomp.basementor.constants.enums.EnumConstantsMentorSimNao;
import com.touchcomp.basementor.model.vo.ItemAlocadorTomadorServico;
import com.touchcomp.basementor.model.vo.ItemMovimentoFolha;
import com.touchcomp.basementor.model.vo.MovimentoFolha;
import com.touchcomp.basementor.model.vo.TipoCalculoEvento;
import com.touchcomp.basementor.model.vo.TomadorServicoRh;
import com.touchcomp.basementorservice.service.impl.aberturaperiodo.ServiceAberturaPeriodoImpl;
import com.touchcomp.basementorservice.service.impl.calculoinssempresa.CalculoInssEmpresaService;
import com.touchcomp.basementorvalidator.entities.ValidGenericEntitiesImpl;
import com.touchcomp.basementorvalidator.entities.impl.calculoinssempresa.ValidCalculoInssEmpresa;
import java.util.Collection;
import javax.swing.DefaultComboBoxModel;
import mentor.exception.FrameDependenceException;
import mentor.gui.frame.rh.movimentofolha.model.CalculoInssAberturaPeriodoColumnModel;
import mentor.gui.frame.rh.movimentofolha.model.CalculoInssAberturaPeriodoTableModel;
import mentor.gui.frame.rh.movimentofolha.model.PrestadorServicoColumnModel;
import mentor.gui.frame.rh.movimentofolha.model.PrestadorServicoTableModel;
import mentor.service.Service;
import mentor.utilities.movimentofolha.CalculoEventoUtilities;
import mentorcore.finder.BaseCriteria;

/**
 * Fields such as currentObject and helpers such as setList, first, finder and getCurrentState are
 * inherited from BasePanel. ActionListener lets one actionPerformed dispatch the events of all
 * three buttons and the checkbox, and OptionMenuClass adds the extra menu entries listed by
 * getOptions.
 */
public class CalculoInssEmpresaFrame extends BasePanel implements FocusListener, ActionListener, OptionMenuClass {

    /**
     * Starts calcularImpostos. When the company uses desoneração, getValidarDados rejects the run
     * unless tblAberturaPeriodo already holds openings.
     */
    private ContatoButton btnCalcularImpostos;

    /**
     * Runs carregarAberturaPeriodo, which searches openings for the typed period and the selected
     * TipoCalculo and appends the ones not yet listed.
     */
    private ContatoButton btnCarregarAberturas;

    /**
     * Removes the selected opening rows. Deduction fields computed from those rows keep their
     * values.
     */
    private ContatoButton btnRemoverAbertura;

    /**
     * When selected, makes the salário família and both maternidade fields editable and stops
     * carregarAberturaPeriodo from looking those amounts up. Its state is saved on the record as
     * alterarValoresManuais.
     */
    private contato.swing.ContatoCheckBox chcAlterarManual;

    /**
     * Starts empty and receives the TipoCalculo list in afterShow. The selection filters the
     * opening search and is stored on the record.
     */
    private ContatoComboBox cmbTipoCalculo;

    private ContatoLabel contatoLabel1;

    private ContatoLabel contatoLabel10;

    private ContatoLabel contatoLabel11;

    private ContatoLabel contatoLabel12;

    private ContatoLabel contatoLabel14;

    private ContatoLabel contatoLabel15;

    private ContatoLabel contatoLabel16;

    private ContatoLabel contatoLabel17;

    private ContatoLabel contatoLabel18;

    private ContatoLabel contatoLabel19;

    private ContatoLabel contatoLabel2;

    private ContatoLabel contatoLabel20;

    private ContatoLabel contatoLabel21;

    private ContatoLabel contatoLabel24;

    private ContatoLabel contatoLabel25;

    private ContatoLabel contatoLabel26;

    private ContatoLabel contatoLabel27;

    private ContatoLabel contatoLabel28;

    private ContatoLabel contatoLabel29;

    private ContatoLabel contatoLabel3;

    private ContatoLabel contatoLabel30;

    private ContatoLabel contatoLabel31;

    private ContatoLabel contatoLabel32;

    private ContatoLabel contatoLabel33;

    private ContatoLabel contatoLabel34;

    private ContatoLabel contatoLabel35;

    private ContatoLabel contatoLabel36;

    private ContatoLabel contatoLabel37;

    private ContatoLabel contatoLabel38;

    private ContatoLabel contatoLabel39;

    private ContatoLabel contatoLabel4;

    private ContatoLabel contatoLabel40;

    private ContatoLabel contatoLabel41;

    private ContatoLabel contatoLabel42;

    private ContatoLabel contatoLabel43;

    private ContatoLabel contatoLabel44;

    private ContatoLabel contatoLabel45;

    private ContatoLabel contatoLabel46;

    private ContatoLabel contatoLabel47;

    private ContatoLabel contatoLabel48;

    private ContatoLabel contatoLabel49;

    private ContatoLabel contatoLabel5;

    private ContatoLabel contatoLabel50;

    private ContatoLabel contatoLabel51;

    private ContatoLabel contatoLabel52;

    private ContatoLabel contatoLabel53;

    private ContatoLabel contatoLabel54;

    private ContatoLabel contatoLabel55;

    private ContatoLabel contatoLabel56;

    private ContatoLabel contatoLabel57;

    private ContatoLabel contatoLabel58;

    private ContatoLabel contatoLabel59;

    private ContatoLabel contatoLabel6;

    private ContatoLabel contatoLabel60;

    private ContatoLabel contatoLabel61;

    private ContatoLabel contatoLabel62;

    private ContatoLabel contatoLabel63;

    private ContatoLabel contatoLabel7;

    private ContatoLabel contatoLabel8;

    private ContatoLabel contatoLabel9;

    private ContatoLongTextField contatoLongTextField1;

    private ContatoPanel contatoPanel1;

    private ContatoPanel contatoPanel10;

    private ContatoPanel contatoPanel2;

    private ContatoPanel contatoPanel3;

    private ContatoPanel contatoPanel4;

    private ContatoPanel contatoPanel5;

    private ContatoPanel contatoPanel6;

    private ContatoPanel contatoPanel7;

    private ContatoPanel contatoPanel8;

    private ContatoPanel contatoPanel9;

    private ContatoSplitPane contatoSplitPane1;

    private ContatoTabbedPane contatoTabbedPane1;

    private ContatoTabbedPane contatoTabbedPane2;

    private ContatoTabbedPane contatoTabbedPane3;

    private JScrollPane jScrollPane1;

    private JScrollPane jScrollPane2;

    /**
     * Label for txtAvosDesonerado. liberarAvosDesonerado makes both visible when a 13th-salary
     * opening is loaded for a company with desoneração.
     */
    private contato.swing.ContatoLabel labelAvosDesonerado;

    private ContatoLabel lblPeriodo;

    private ContatoPanel pnlAberturaPeriodo;

    private ContatoPanel pnlAutoFrete;

    private ContatoPanel pnlAutoFrete1;

    private ContatoPanel pnlAutonomo;

    private ContatoPanel pnlComandos;

    private ContatoPanel pnlImpostoinssfunc5;

    private ContatoPanel pnlImpostoinssfunc6;

    private ContatoPanel pnlInssEmpresa;

    private ContatoPanel pnlInssFuncionario;

    private ContatoPanel pnlInssFuncionario1;

    private ContatoPanel pnlInssFuncionario2;

    private ContatoPanel pnlRat;

    private ContatoPanel pnlSestFunrural;

    private ContatoPanel pnlSestFunrural1;

    private ContatoPanel pnlSestSenac;

    private ContatoPanel pnlSestSenac1;

    private ContatoPanel pnlSestSenac2;

    private ContatoPanel pnlSestSenac3;

    private ContatoPanel pnlTerceiros;

    /**
     * Rows are CalculoInssAberturaPeriodo links. pegarDados sends this list to the summary as
     * "abertura", and screenToCurrentObject stores it as the record's openings.
     */
    private contato.swing.ContatoTable tblAberturaPeriodo;

    /**
     * Rows are AlocadorTomadorServico objects built by processarTomadores, one for each
     * service-taker person. They are saved as the record's alocadores.
     */
    private ContatoTable tblTomadores;

    /**
     * The order matters. initEventos needs the components created by initComponents, and initTable
     * replaces the placeholder table models that initComponents installs.
     */
    public CalculoInssEmpresaFrame() {
        initComponents();
        initEventos();
        initTable();
    }

    /**
     * Builds the form on a GridBagLayout: header at row 0, period and type at row 1, the deduction
     * tabs at row 2, the calculate button at row 8, and at row 9 a split pane with the openings on
     * the left and the result tabs on the right. Most result fields are set read-only and change
     * only through currentObjectToScreen or setarValoresImpostos. The Outros Valores inputs get no
     * setReadOnly call and are read by pegarDados.
     */
    private void initComponents() {
        contatoLongTextField1 = new ContatoLongTextField();
        contatoLabel3 = new ContatoLabel();
        btnCalcularImpostos = new ContatoButton();
        contatoPanel6 = new ContatoPanel();
        contatoLabel1 = new ContatoLabel();
        txtIdentificador = new ContatoLongTextField();
        txtEmpresa = new ContatoTextField();
        txtDataCadastro = new ContatoDateTextField();
        contatoPanel7 = new ContatoPanel();
        txtPeriodoFolha = new ContatoPeriodTextField();
        lblPeriodo = new ContatoLabel();
        contatoLabel2 = new ContatoLabel();
        cmbTipoCalculo = new ContatoComboBox();
        contatoSplitPane1 = new ContatoSplitPane();
        contatoPanel8 = new ContatoPanel();
        contatoTabbedPane2 = new ContatoTabbedPane();
        pnlAberturaPeriodo = new ContatoPanel();
        jScrollPane2 = new JScrollPane();
        tblAberturaPeriodo = new ContatoTable();
        pnlComandos = new ContatoPanel();
        btnCarregarAberturas = new ContatoButton();
        btnRemoverAbertura = new ContatoButton();
        contatoPanel9 = new ContatoPanel();
        contatoTabbedPane1 = new ContatoTabbedPane();
        contatoPanel2 = new ContatoPanel();
        pnlInssFuncionario1 = new ContatoPanel();
        contatoLabel36 = new ContatoLabel();
        contatoLabel37 = new ContatoLabel();
        txtBaseINSSContribuinteINDIVIDUAL = new ContatoDoubleTextField();
        txtValorINSSContribuinteINDIVIDUAL = new ContatoDoubleTextField();
        pnlAutoFrete = new ContatoPanel();
        txtVlrAutonomoFrete = new ContatoDoubleTextField();
        contatoLabel27 = new ContatoLabel();
        contatoLabel28 = new ContatoLabel();
        txtPercAutonomoFrete = new ContatoDoubleTextField();
        txtBaseAutonomoFrete = new ContatoDoubleTextField();
        contatoLabel29 = new ContatoLabel();
        pnlInssFuncionario = new ContatoPanel();
        contatoLabel9 = new ContatoLabel();
        contatoLabel11 = new ContatoLabel();
        txtBaseCalculoInssFunc = new ContatoDoubleTextField();
        txtVlrInssFunc = new ContatoDoubleTextField();
        contatoPanel3 = new ContatoPanel();
        pnlInssEmpresa = new ContatoPanel();
        txtVlrInssEmpresa = new ContatoDoubleTextField();
        contatoLabel12 = new ContatoLabel();
        txtBaseInssEmpregado = new ContatoDoubleTextField();
        contatoLabel14 = new ContatoLabel();
        txtPercInssEmpresa = new ContatoDoubleTextField();
        contatoLabel21 = new ContatoLabel();
        pnlAutonomo = new ContatoPanel();
        txtVlrIndividualEmpresa = new ContatoDoubleTextField();
        contatoLabel24 = new ContatoLabel();
        contatoLabel25 = new ContatoLabel();
        txtPercIndividualEmpresa = new ContatoDoubleTextField();
        txtBaseContIndividualEmpresa = new ContatoDoubleTextField();
        contatoLabel26 = new ContatoLabel();
        pnlAutoFrete1 = new ContatoPanel();
        txtVlrFreteEmpresa = new ContatoDoubleTextField();
        contatoLabel48 = new ContatoLabel();
        contatoLabel49 = new ContatoLabel();
        txtAliqFreteEmpresa = new ContatoDoubleTextField();
        txtBaseFreteEmpresa = new ContatoDoubleTextField();
        contatoLabel50 = new ContatoLabel();
        contatoPanel4 = new ContatoPanel();
        pnlTerceiros = new ContatoPanel();
        txtVlrTerceiros = new ContatoDoubleTextField();
        contatoLabel33 = new ContatoLabel();
        contatoLabel34 = new ContatoLabel();
        txtPercTerceiros = new ContatoDoubleTextField();
        txtBaseTerceiros = new ContatoDoubleTextField();
        contatoLabel35 = new ContatoLabel();
        pnlSestSenac = new ContatoPanel();
        txtVlrSestSenac = new ContatoDoubleTextField();
        contatoLabel30 = new ContatoLabel();
        contatoLabel31 = new ContatoLabel();
        txtPercSestSenac = new ContatoDoubleTextField();
        txtBaseSestSenac = new ContatoDoubleTextField();
        contatoLabel32 = new ContatoLabel();
        pnlSestFunrural = new ContatoPanel();
        contatoLabel51 = new ContatoLabel();
        contatoLabel52 = new ContatoLabel();
        txtValorFunruralJuridica = new ContatoDoubleTextField();
        txtValorFunruralFisica = new ContatoDoubleTextField();
        pnlSestSenac1 = new ContatoPanel();
        txtVlrAposentadoriaEspecial = new ContatoDoubleTextField();
        contatoLabel42 = new ContatoLabel();
        contatoLabel46 = new ContatoLabel();
        txtPercAposentadoriaEspecial = new ContatoDoubleTextField();
        txtBaseAposentEspecial = new ContatoDoubleTextField();
        contatoLabel47 = new ContatoLabel();
        pnlRat = new ContatoPanel();
        txtVlrRat = new ContatoDoubleTextField();
        contatoLabel18 = new ContatoLabel();
        contatoLabel19 = new ContatoLabel();
        txtPercRat = new ContatoDoubleTextField();
        txtBaseRat = new ContatoDoubleTextField();
        contatoLabel20 = new ContatoLabel();
        pnlSestSenac3 = new ContatoPanel();
        txtVlrAposentadoriaEspecial20 = new ContatoDoubleTextField();
        contatoLabel60 = new ContatoLabel();
        contatoLabel61 = new ContatoLabel();
        txtPercAposentadoriaEspecial20 = new ContatoDoubleTextField();
        txtBaseAposentEspecial20 = new ContatoDoubleTextField();
        contatoLabel62 = new ContatoLabel();
        pnlSestFunrural1 = new ContatoPanel();
        contatoLabel53 = new ContatoLabel();
        contatoLabel54 = new ContatoLabel();
        txtValorFunruralFisicaOE = new ContatoDoubleTextField();
        txtValorFunruralJuridicaOE = new ContatoDoubleTextField();
        pnlSestSenac2 = new ContatoPanel();
        txtVlrAposentadoriaEspecial15 = new ContatoDoubleTextField();
        contatoLabel57 = new ContatoLabel();
        contatoLabel58 = new ContatoLabel();
        txtPercAposentadoriaEspecial15 = new ContatoDoubleTextField();
        txtBaseAposentEspecial15 = new ContatoDoubleTextField();
        contatoLabel59 = new ContatoLabel();
        contatoPanel5 = new ContatoPanel();
        jScrollPane1 = new JScrollPane();
        tblTomadores = new ContatoTable();
        contatoPanel10 = new ContatoPanel();
        contatoTabbedPane3 = new ContatoTabbedPane();
        contatoPanel1 = new ContatoPanel();
        pnlInssFuncionario2 = new ContatoPanel();
        contatoLabel44 = new ContatoLabel();
        txtValorFaturamento100Perc = new ContatoDoubleTextField();
        labelAvosDesonerado = new ContatoLabel();
        contatoLabel43 = new ContatoLabel();
        txtValorFaturamentoReduzido = new ContatoDoubleTextField();
        contatoLabel56 = new ContatoLabel();
        txtPercDesoneracao = new ContatoDoubleTextField();
        txtAvosDesonerado = new ContatoDoubleTextField();
        pnlImpostoinssfunc5 = new ContatoPanel();
        contatoLabel4 = new ContatoLabel();
        contatoLabel5 = new ContatoLabel();
        contatoLabel6 = new ContatoLabel();
        txtSalarioFamilia = new ContatoDoubleTextField();
        txtSalarioMaternidade = new ContatoDoubleTextField();
        txtBaseServicoCooperativa = new ContatoDoubleTextField();
        txtFunruralFisica = new ContatoDoubleTextField();
        contatoLabel10 = new ContatoLabel();
        txtFunruralJuridica = new ContatoDoubleTextField();
        contatoLabel15 = new ContatoLabel();
        txtSalarioMaternidadeDec = new ContatoDoubleTextField();
        contatoLabel16 = new ContatoLabel();
        contatoLabel17 = new ContatoLabel();
        contatoLabel40 = new ContatoLabel();
        txtRetencaoObra = new ContatoDoubleTextField();
        contatoLabel45 = new ContatoLabel();
        txtOutrasDesoneracoes = new ContatoDoubleTextField();
        chcAlterarManual = new ContatoCheckBox();
        contatoLabel63 = new ContatoLabel();
        txtValorAtestado = new ContatoDoubleTextField();
        pnlImpostoinssfunc6 = new ContatoPanel();
        contatoLabel38 = new ContatoLabel();
        txtGps = new ContatoDoubleTextField();
        contatoLabel41 = new ContatoLabel();
        txtValorOutrasCooperativas = new ContatoDoubleTextField();
        txtValorDesoneracao = new ContatoDoubleTextField();
        contatoLabel55 = new ContatoLabel();
        txtValorDarf = new ContatoDoubleTextField();
        contatoLabel39 = new ContatoLabel();
        contatoLabel7 = new ContatoLabel();
        contatoLabel8 = new ContatoLabel();
        txtBaseDedPatronal = new ContatoDoubleTextField();
        txtValorDedPatronal = new ContatoDoubleTextField();

        contatoLabel3.setText("contatoLabel3");

        setLayout(new GridBagLayout());

        // The icon is read from the classpath while the panel is built, so the image resource must
        // exist there or construction fails.
        btnCalcularImpostos.setIcon(new ImageIcon(getClass().getResource("/images/connect.png")));
        btnCalcularImpostos.setText("Apuração Impostos");
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        // Row 8 puts the button below the tabs at row 2 and above the split pane at row 9.
        gridBagConstraints.gridy = 8;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.insets = new Insets(3, 0, 3, 0);
        add(btnCalcularImpostos, gridBagConstraints);

        contatoLabel1.setText("Identificador");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        contatoPanel6.add(contatoLabel1, gridBagConstraints);

        // Read-only because the identifier only comes from a saved record. screenToCurrentObject
        // copies it back only when it is positive, so a new record keeps a null identifier.
        txtIdentificador.setReadOnly();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel6.add(txtIdentificador, gridBagConstraints);

        txtEmpresa.setReadOnly();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        contatoPanel6.add(txtEmpresa, gridBagConstraints);

        // Read-only. clearScreen sets it to the current date for a new record, and
        // currentObjectToScreen sets it to the stored date.
        txtDataCadastro.setReadOnly();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.insets = new Insets(0, 50, 0, 0);
        contatoPanel6.add(txtDataCadastro, gridBagConstraints);

        // The header panel spans both grid columns at row 0, anchored to the top left.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        add(contatoPanel6, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        contatoPanel7.add(txtPeriodoFolha, gridBagConstraints);

        lblPeriodo.setText("Periodo Apuração");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        contatoPanel7.add(lblPeriodo, gridBagConstraints);

        contatoLabel2.setText("Tipo Calculo Apuração");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel7.add(contatoLabel2, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        // The combo has no items at this point. afterShow installs a DefaultComboBoxModel built
        // from the service's TipoCalculo list.
        contatoPanel7.add(cmbTipoCalculo, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(10, 5, 0, 0);
        add(contatoPanel7, gridBagConstraints);

        contatoTabbedPane2.setMinimumSize(new Dimension(450, 360));
        contatoTabbedPane2.setPreferredSize(new Dimension(450, 360));

        pnlAberturaPeriodo.setPreferredSize(new Dimension(300, 100));

        // Placeholder model with four empty rows. initTable replaces it with
        // CalculoInssAberturaPeriodoTableModel before the panel is used.
        tblAberturaPeriodo.setModel(new DefaultTableModel(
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
        jScrollPane2.setViewportView(tblAberturaPeriodo);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        pnlAberturaPeriodo.add(jScrollPane2, gridBagConstraints);

        btnCarregarAberturas.setIcon(new ImageIcon(getClass().getResource("/images/find.png")));
        btnCarregarAberturas.setText("Carregar Aberturas");
        pnlComandos.add(btnCarregarAberturas, new GridBagConstraints());

        // Added with default constraints, so GridBagLayout places pnlComandos in the next relative
        // cell after the scroll pane. btnRemoverAbertura below follows the same rule.
        pnlAberturaPeriodo.add(pnlComandos, new GridBagConstraints());

        btnRemoverAbertura.setIcon(new ImageIcon(getClass().getResource("/images/delete.png")));
        btnRemoverAbertura.setText("Remover Abertura");
        btnRemoverAbertura.setMaximumSize(new Dimension(165, 25));
        btnRemoverAbertura.setMinimumSize(new Dimension(165, 25));
        btnRemoverAbertura.setPreferredSize(new Dimension(165, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.LINE_START;
        pnlAberturaPeriodo.add(btnRemoverAbertura, gridBagConstraints);

        contatoTabbedPane2.addTab("Aberturas de Periodo", pnlAberturaPeriodo);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.1;
        contatoPanel8.add(contatoTabbedPane2, gridBagConstraints);

        // The openings tab is the left side of the split pane, and the result tabs become the
        // right side further down.
        contatoSplitPane1.setLeftComponent(contatoPanel8);

        contatoTabbedPane1.setMinimumSize(new Dimension(680, 360));
        contatoTabbedPane1.setPreferredSize(new Dimension(680, 360));

        // The Segurado tab groups the employee-side amounts: INSS of employees, of individual
        // contributors and of autonomous freight workers.
        contatoPanel2.setBorder(BorderFactory.createTitledBorder(null, "Segurado", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", 0, 13), new Color(0, 51, 204)));

        pnlInssFuncionario1.setBorder(BorderFactory.createTitledBorder("Inss Contribuinte Individual"));
        pnlInssFuncionario1.setMinimumSize(new Dimension(350, 70));
        pnlInssFuncionario1.setPreferredSize(new Dimension(350, 70));

        contatoLabel36.setText("Base Calculo");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(3, 5, 0, 0);
        pnlInssFuncionario1.add(contatoLabel36, gridBagConstraints);

        contatoLabel37.setText("Valor Total");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(3, 5, 0, 0);
        pnlInssFuncionario1.add(contatoLabel37, gridBagConstraints);

        txtBaseINSSContribuinteINDIVIDUAL.setMinimumSize(new Dimension(100, 25));
        txtBaseINSSContribuinteINDIVIDUAL.setPreferredSize(new Dimension(100, 25));
        // Result fields in these groups are read-only. setarValoresImpostos writes them from the
        // summary map.
        txtBaseINSSContribuinteINDIVIDUAL.setReadOnly();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlInssFuncionario1.add(txtBaseINSSContribuinteINDIVIDUAL, gridBagConstraints);

        txtValorINSSContribuinteINDIVIDUAL.setMinimumSize(new Dimension(100, 25));
        txtValorINSSContribuinteINDIVIDUAL.setPreferredSize(new Dimension(100, 25));
        txtValorINSSContribuinteINDIVIDUAL.setReadOnly();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlInssFuncionario1.add(txtValorINSSContribuinteINDIVIDUAL, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(3, 0, 0, 0);
        contatoPanel2.add(pnlInssFuncionario1, gridBagConstraints);

        // The Autonomo-Frete group shows the base, rate and total that the summary returns as
        // baseValorFret, percAutonomoFrete and valorAutonomoFrete.
        pnlAutoFrete.setBorder(BorderFactory.createTitledBorder("Autonomo-Frete"));
        pnlAutoFrete.setMinimumSize(new Dimension(350, 70));
        pnlAutoFrete.setPreferredSize(new Dimension(350, 70));

        txtVlrAutonomoFrete.setMinimumSize(new Dimension(100, 25));
        txtVlrAutonomoFrete.setPreferredSize(new Dimension(100, 25));
        txtVlrAutonomoFrete.setReadOnly();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlAutoFrete.add(txtVlrAutonomoFrete, gridBagConstraints);

        contatoLabel27.setText("Base Calculo");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(3, 5, 0, 0);
        pnlAutoFrete.add(contatoLabel27, gridBagConstraints);

        contatoLabel28.setText("Percentual");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(3, 5, 0, 0);
        pnlAutoFrete.add(contatoLabel28, gridBagConstraints);

        txtPercAutonomoFrete.setMinimumSize(new Dimension(100, 25));
        txtPercAutonomoFrete.setPreferredSize(new Dimension(100, 25));
        txtPercAutonomoFrete.setReadOnly();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlAutoFrete.add(txtPercAutonomoFrete, gridBagConstraints);

        txtBaseAutonomoFrete.setMinimumSize(new Dimension(100, 25));
        txtBaseAutonomoFrete.setPreferredSize(new Dimension(100, 25));
        txtBaseAutonomoFrete.setReadOnly();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlAutoFrete.add(txtBaseAutonomoFrete, gridBagConstraints);

        contatoLabel29.setText("Valor Total");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(3, 5, 0, 0);
        pnlAutoFrete.add(contatoLabel29, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.1;
        gridBagConstraints.insets = new Insets(3, 0, 0, 0);
        contatoPanel2.add(pnlAutoFrete, gridBagConstraints);

        // The Inss Funcionario group sits at row 0 of the Segurado tab, above the
        // individual-contributor group at row 1.
        pnlInssFuncionario.setBorder(BorderFactory.createTitledBorder("Inss Funcionario"));
        pnlInssFuncionario.setMinimumSize(new Dimension(350, 70));
        pnlInssFuncionario.setPreferredSize(new Dimension(350, 70));

        contatoLabel9.setText("Base Calculo");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(3, 5, 0, 0);
        pnlInssFuncionario.add(contatoLabel9, gridBagConstraints);

        contatoLabel11.setText("Valor Total");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(3, 5, 0, 0);
        pnlInssFuncionario.add(contatoLabel11, gridBagConstraints);

        txtBaseCalculoInssFunc.setMinimumSize(new Dimension(100, 25));
        txtBaseCalculoInssFunc.setPreferredSize(new Dimension(100, 25));
        txtBaseCalculoInssFunc.setReadOnly();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlInssFuncionario.add(txtBaseCalculoInssFunc, gridBagConstraints);

        txtVlrInssFunc.setMinimumSize(new Dimension(100, 25));
        txtVlrInssFunc.setPreferredSize(new Dimension(100, 25));
        txtVlrInssFunc.setReadOnly();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlInssFuncionario.add(txtVlrInssFunc, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(3, 0, 0, 0);
        contatoPanel2.add(pnlInssFuncionario, gridBagConstraints);

        contatoTabbedPane1.addTab("Segurado", contatoPanel2);

        contatoPanel3.setBorder(BorderFactory.createTitledBorder(null, "Empresa", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", 0, 13), new Color(0, 51, 204)));

        // The Empresa tab shows the employer share: bases for employees, individual contributors
        // and freight, each with its rate and total.
        pnlInssEmpresa.setBorder(BorderFactory.createTitledBorder("Empregado"));
        pnlInssEmpresa.setMinimumSize(new Dimension(350, 70));
        pnlInssEmpresa.setPreferredSize(new Dimension(350, 70));

        txtVlrInssEmpresa.setMinimumSize(new Dimension(100, 25));
        txtVlrInssEmpresa.setPreferredSize(new Dimension(100, 25));
        txtVlrInssEmpresa.setReadOnly();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlInssEmpresa.add(txtVlrInssEmpresa, gridBagConstraints);

        contatoLabel12.setText("Base Calculo");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(3, 5, 0, 0);
        pnlInssEmpresa.add(contatoLabel12, gridBagConstraints);

        txtBaseInssEmpregado.setMinimumSize(new Dimension(100, 25));
        txtBaseInssEmpregado.setPreferredSize(new Dimension(100, 25));
        txtBaseInssEmpregado.setReadOnly();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlInssEmpresa.add(txtBaseInssEmpregado, gridBagConstraints);

        contatoLabel14.setText("Percentual");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(3, 0, 0, 0);
        pnlInssEmpresa.add(contatoLabel14, gridBagConstraints);

        txtPercInssEmpresa.setMinimumSize(new Dimension(100, 25));
        txtPercInssEmpresa.setPreferredSize(new Dimension(100, 25));
        txtPercInssEmpresa.setReadOnly();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlInssEmpresa.add(txtPercInssEmpresa, gridBagConstraints);

        contatoLabel21.setText("Valor Total");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(3, 0, 0, 0);
        pnlInssEmpresa.add(contatoLabel21, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(3, 0, 0, 0);
        contatoPanel3.add(pnlInssEmpresa, gridBagConstraints);

        // The Contribuintes Individuais group maps to the record's autonomo properties in
        // currentObjectToScreen and screenToCurrentObject.
        pnlAutonomo.setBorder(BorderFactory.createTitledBorder("Contribuintes Individuais"));
        pnlAutonomo.setMinimumSize(new Dimension(350, 70));
        pnlAutonomo.setPreferredSize(new Dimension(350, 70));

        txtVlrIndividualEmpresa.setMinimumSize(new Dimension(100, 25));
        txtVlrIndividualEmpresa.setPreferredSize(new Dimension(100, 25));
        txtVlrIndividualEmpresa.setReadOnly();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlAutonomo.add(txtVlrIndividualEmpresa, gridBagConstraints);

        contatoLabel24.setText("Base Calculo");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(3, 5, 0, 0);
        pnlAutonomo.add(contatoLabel24, gridBagConstraints);

        contatoLabel25.setText("Pecentual");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(3, 5, 0, 0);
        pnlAutonomo.add(contatoLabel25, gridBagConstraints);

        txtPercIndividualEmpresa.setMinimumSize(new Dimension(100, 25));
        txtPercIndividualEmpresa.setPreferredSize(new Dimension(100, 25));
        txtPercIndividualEmpresa.setReadOnly();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlAutonomo.add(txtPercIndividualEmpresa, gridBagConstraints);

        txtBaseContIndividualEmpresa.setMinimumSize(new Dimension(100, 25));
        txtBaseContIndividualEmpresa.setPreferredSize(new Dimension(100, 25));
        txtBaseContIndividualEmpresa.setReadOnly();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlAutonomo.add(txtBaseContIndividualEmpresa, gridBagConstraints);

        contatoLabel26.setText("Valor Total");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(3, 0, 0, 0);
        pnlAutonomo.add(contatoLabel26, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(3, 0, 0, 0);
        contatoPanel3.add(pnlAutonomo, gridBagConstraints);

        // The company freight group shows the summary's baseFrete and valorInssFreteEmpresa, with
        // percEmpresa as its aliquot.
        pnlAutoFrete1.setBorder(BorderFactory.createTitledBorder("Autonomo-Frete"));
        pnlAutoFrete1.setMinimumSize(new Dimension(350, 70));
        pnlAutoFrete1.setPreferredSize(new Dimension(350, 70));

        txtVlrFreteEmpresa.setMinimumSize(new Dimension(100, 25));
        txtVlrFreteEmpresa.setPreferredSize(new Dimension(100, 25));
        txtVlrFreteEmpresa.setReadOnly();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlAutoFrete1.add(txtVlrFreteEmpresa, gridBagConstraints);

        contatoLabel48.setText("Base Calculo");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(3, 5, 0, 0);
        pnlAutoFrete1.add(contatoLabel48, gridBagConstraints);

        contatoLabel49.setText("Percentual");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(3, 5, 0, 0);
        pnlAutoFrete1.add(contatoLabel49, gridBagConstraints);

        txtAliqFreteEmpresa.setMinimumSize(new Dimension(100, 25));
        txtAliqFreteEmpresa.setPreferredSize(new Dimension(100, 25));
        txtAliqFreteEmpresa.setReadOnly();
        txtAliqFreteEmpresa.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                txtAliqFreteEmpresaActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlAutoFrete1.add(txtAliqFreteEmpresa, gridBagConstraints);

        txtBaseFreteEmpresa.setMinimumSize(new Dimension(100, 25));
        txtBaseFreteEmpresa.setPreferredSize(new Dimension(100, 25));
        txtBaseFreteEmpresa.setReadOnly();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlAutoFrete1.add(txtBaseFreteEmpresa, gridBagConstraints);

        contatoLabel50.setText("Valor Total");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(3, 5, 0, 0);
        pnlAutoFrete1.add(contatoLabel50, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.1;
        gridBagConstraints.insets = new Insets(3, 0, 0, 0);
        contatoPanel3.add(pnlAutoFrete1, gridBagConstraints);

        contatoTabbedPane1.addTab("Empresa", contatoPanel3);

        // The Outras Entidades tab holds the third-party, Sest-Senac, Funrural and RAT groups and
        // the three aposentadoria especial groups, placed in two columns over rows 0 to 3.
        contatoPanel4.setBorder(BorderFactory.createTitledBorder(null, "Outras Entidades", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", 0, 13), new Color(0, 51, 204)));

        pnlTerceiros.setBorder(BorderFactory.createTitledBorder("Terceiros"));
        pnlTerceiros.setMinimumSize(new Dimension(350, 70));
        pnlTerceiros.setPreferredSize(new Dimension(350, 70));

        txtVlrTerceiros.setMinimumSize(new Dimension(100, 20));
        txtVlrTerceiros.setPreferredSize(new Dimension(100, 20));
        txtVlrTerceiros.setReadOnly();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlTerceiros.add(txtVlrTerceiros, gridBagConstraints);

        contatoLabel33.setText("Base Calculo");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(3, 5, 0, 0);
        pnlTerceiros.add(contatoLabel33, gridBagConstraints);

        contatoLabel34.setText("Percentual");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(3, 0, 0, 0);
        pnlTerceiros.add(contatoLabel34, gridBagConstraints);

        txtPercTerceiros.setMinimumSize(new Dimension(100, 20));
        txtPercTerceiros.setPreferredSize(new Dimension(100, 20));
        txtPercTerceiros.setReadOnly();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlTerceiros.add(txtPercTerceiros, gridBagConstraints);

        txtBaseTerceiros.setMinimumSize(new Dimension(100, 20));
        txtBaseTerceiros.setPreferredSize(new Dimension(100, 20));
        txtBaseTerceiros.setReadOnly();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlTerceiros.add(txtBaseTerceiros, gridBagConstraints);

        contatoLabel35.setText("Valor Total");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(3, 0, 0, 0);
        pnlTerceiros.add(contatoLabel35, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(3, 0, 0, 0);
        contatoPanel4.add(pnlTerceiros, gridBagConstraints);

        // The Sest-Senac group uses the autonomous freight base rather than the payroll base when
        // setarValoresImpostos fills it.
        pnlSestSenac.setBorder(BorderFactory.createTitledBorder("Sest-Senac"));
        pnlSestSenac.setMinimumSize(new Dimension(350, 70));
        pnlSestSenac.setPreferredSize(new Dimension(350, 70));

        txtVlrSestSenac.setMinimumSize(new Dimension(100, 20));
        txtVlrSestSenac.setPreferredSize(new Dimension(100, 20));
        txtVlrSestSenac.setReadOnly();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlSestSenac.add(txtVlrSestSenac, gridBagConstraints);

        contatoLabel30.setText("Base Calculo");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(3, 5, 0, 0);
        pnlSestSenac.add(contatoLabel30, gridBagConstraints);

        contatoLabel31.setText("Percentual");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(3, 0, 0, 0);
        pnlSestSenac.add(contatoLabel31, gridBagConstraints);

        txtPercSestSenac.setMinimumSize(new Dimension(100, 20));
        txtPercSestSenac.setPreferredSize(new Dimension(100, 20));
        txtPercSestSenac.setReadOnly();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlSestSenac.add(txtPercSestSenac, gridBagConstraints);

        txtBaseSestSenac.setMinimumSize(new Dimension(100, 20));
        txtBaseSestSenac.setPreferredSize(new Dimension(100, 20));
        txtBaseSestSenac.setReadOnly();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlSestSenac.add(txtBaseSestSenac, gridBagConstraints);

        contatoLabel32.setText("Valor Total");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(3, 0, 0, 0);
        pnlSestSenac.add(contatoLabel32, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(3, 0, 0, 0);
        contatoPanel4.add(pnlSestSenac, gridBagConstraints);

        // The Funrural group shows only the two values, funruralFisica and funruralJuridica. Their
        // bases are typed in the Outros Valores tab.
        pnlSestFunrural.setBorder(BorderFactory.createTitledBorder("Funrural"));
        pnlSestFunrural.setMinimumSize(new Dimension(350, 70));
        pnlSestFunrural.setPreferredSize(new Dimension(350, 70));

        contatoLabel51.setText("Fisica");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(3, 5, 0, 0);
        pnlSestFunrural.add(contatoLabel51, gridBagConstraints);

        contatoLabel52.setText("Juridica");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(3, 5, 0, 0);
        pnlSestFunrural.add(contatoLabel52, gridBagConstraints);

        txtValorFunruralJuridica.setMinimumSize(new Dimension(100, 20));
        txtValorFunruralJuridica.setPreferredSize(new Dimension(100, 20));
        txtValorFunruralJuridica.setReadOnly();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlSestFunrural.add(txtValorFunruralJuridica, gridBagConstraints);

        txtValorFunruralFisica.setMinimumSize(new Dimension(100, 20));
        txtValorFunruralFisica.setPreferredSize(new Dimension(100, 20));
        txtValorFunruralFisica.setReadOnly();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlSestFunrural.add(txtValorFunruralFisica, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(3, 0, 0, 0);
        contatoPanel4.add(pnlSestFunrural, gridBagConstraints);

        // pnlSestSenac1, pnlSestSenac3 and pnlSestSenac2 hold the 25-, 20- and 15-year
        // aposentadoria especial groups, as their titles state.
        pnlSestSenac1.setBorder(BorderFactory.createTitledBorder("Aposentadoria Especial 25 Anos"));
        pnlSestSenac1.setMinimumSize(new Dimension(350, 70));
        pnlSestSenac1.setPreferredSize(new Dimension(350, 70));

        txtVlrAposentadoriaEspecial.setMinimumSize(new Dimension(100, 20));
        txtVlrAposentadoriaEspecial.setPreferredSize(new Dimension(100, 20));
        txtVlrAposentadoriaEspecial.setReadOnly();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlSestSenac1.add(txtVlrAposentadoriaEspecial, gridBagConstraints);

        contatoLabel42.setText("Base Calculo");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(3, 5, 0, 0);
        pnlSestSenac1.add(contatoLabel42, gridBagConstraints);

        contatoLabel46.setText("Percentual");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(3, 0, 0, 0);
        pnlSestSenac1.add(contatoLabel46, gridBagConstraints);

        txtPercAposentadoriaEspecial.setMinimumSize(new Dimension(100, 20));
        txtPercAposentadoriaEspecial.setPreferredSize(new Dimension(100, 20));
        txtPercAposentadoriaEspecial.setReadOnly();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlSestSenac1.add(txtPercAposentadoriaEspecial, gridBagConstraints);

        txtBaseAposentEspecial.setMinimumSize(new Dimension(100, 20));
        txtBaseAposentEspecial.setPreferredSize(new Dimension(100, 20));
        txtBaseAposentEspecial.setReadOnly();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlSestSenac1.add(txtBaseAposentEspecial, gridBagConstraints);

        contatoLabel47.setText("Valor Total");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(3, 0, 0, 0);
        pnlSestSenac1.add(contatoLabel47, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(3, 0, 0, 0);
        contatoPanel4.add(pnlSestSenac1, gridBagConstraints);

        // The RAT total is copied from the summary's "rat" value and is not computed here from the
        // base and rate.
        pnlRat.setBorder(BorderFactory.createTitledBorder("RAT"));
        pnlRat.setMinimumSize(new Dimension(350, 70));
        pnlRat.setPreferredSize(new Dimension(350, 70));

        txtVlrRat.setMinimumSize(new Dimension(100, 20));
        txtVlrRat.setPreferredSize(new Dimension(100, 20));
        txtVlrRat.setReadOnly();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlRat.add(txtVlrRat, gridBagConstraints);

        contatoLabel18.setText("Base Calculo");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlRat.add(contatoLabel18, gridBagConstraints);

        contatoLabel19.setText("Percentual");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlRat.add(contatoLabel19, gridBagConstraints);

        txtPercRat.setMinimumSize(new Dimension(100, 20));
        txtPercRat.setPreferredSize(new Dimension(100, 20));
        txtPercRat.setReadOnly();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlRat.add(txtPercRat, gridBagConstraints);

        txtBaseRat.setMinimumSize(new Dimension(100, 20));
        txtBaseRat.setPreferredSize(new Dimension(100, 20));
        txtBaseRat.setReadOnly();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        pnlRat.add(txtBaseRat, gridBagConstraints);

        contatoLabel20.setText("Valor Total");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        pnlRat.add(contatoLabel20, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(3, 0, 0, 0);
        contatoPanel4.add(pnlRat, gridBagConstraints);

        pnlSestSenac3.setBorder(BorderFactory.createTitledBorder("Aposentadoria Especial 20 Anos"));
        pnlSestSenac3.setMinimumSize(new Dimension(350, 70));
        pnlSestSenac3.setPreferredSize(new Dimension(350, 70));

        txtVlrAposentadoriaEspecial20.setMinimumSize(new Dimension(100, 20));
        txtVlrAposentadoriaEspecial20.setPreferredSize(new Dimension(100, 20));
        txtVlrAposentadoriaEspecial20.setReadOnly();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlSestSenac3.add(txtVlrAposentadoriaEspecial20, gridBagConstraints);

        contatoLabel60.setText("Base Calculo");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(3, 5, 0, 0);
        pnlSestSenac3.add(contatoLabel60, gridBagConstraints);

        contatoLabel61.setText("Percentual");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(3, 0, 0, 0);
        pnlSestSenac3.add(contatoLabel61, gridBagConstraints);

        txtPercAposentadoriaEspecial20.setMinimumSize(new Dimension(100, 20));
        txtPercAposentadoriaEspecial20.setPreferredSize(new Dimension(100, 20));
        txtPercAposentadoriaEspecial20.setReadOnly();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlSestSenac3.add(txtPercAposentadoriaEspecial20, gridBagConstraints);

        txtBaseAposentEspecial20.setMinimumSize(new Dimension(100, 20));
        txtBaseAposentEspecial20.setPreferredSize(new Dimension(100, 20));
        txtBaseAposentEspecial20.setReadOnly();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlSestSenac3.add(txtBaseAposentEspecial20, gridBagConstraints);

        contatoLabel62.setText("Valor Total");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(3, 0, 0, 0);
        pnlSestSenac3.add(contatoLabel62, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(3, 0, 0, 0);
        contatoPanel4.add(pnlSestSenac3, gridBagConstraints);

        // Funrural values for other entities come from the summary keys funruralFisicaOE and
        // funruralJuridicaOE.
        pnlSestFunrural1.setBorder(BorderFactory.createTitledBorder("Funrural Outras Entidades"));
        pnlSestFunrural1.setMinimumSize(new Dimension(350, 70));
        pnlSestFunrural1.setPreferredSize(new Dimension(350, 70));

        contatoLabel53.setText("Fisica");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(3, 5, 0, 0);
        pnlSestFunrural1.add(contatoLabel53, gridBagConstraints);

        contatoLabel54.setText("Juridica");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        pnlSestFunrural1.add(contatoLabel54, gridBagConstraints);

        txtValorFunruralFisicaOE.setMinimumSize(new Dimension(100, 20));
        txtValorFunruralFisicaOE.setPreferredSize(new Dimension(100, 20));
        txtValorFunruralFisicaOE.setReadOnly();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlSestFunrural1.add(txtValorFunruralFisicaOE, gridBagConstraints);

        txtValorFunruralJuridicaOE.setMinimumSize(new Dimension(100, 20));
        txtValorFunruralJuridicaOE.setPreferredSize(new Dimension(100, 20));
        txtValorFunruralJuridicaOE.setReadOnly();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlSestFunrural1.add(txtValorFunruralJuridicaOE, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.1;
        gridBagConstraints.insets = new Insets(3, 0, 0, 0);
        contatoPanel4.add(pnlSestFunrural1, gridBagConstraints);

        pnlSestSenac2.setBorder(BorderFactory.createTitledBorder("Aposentadoria Especial 15 anos"));
        pnlSestSenac2.setMinimumSize(new Dimension(350, 70));
        pnlSestSenac2.setPreferredSize(new Dimension(350, 70));

        txtVlrAposentadoriaEspecial15.setMinimumSize(new Dimension(100, 20));
        txtVlrAposentadoriaEspecial15.setPreferredSize(new Dimension(100, 20));
        txtVlrAposentadoriaEspecial15.setReadOnly();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlSestSenac2.add(txtVlrAposentadoriaEspecial15, gridBagConstraints);

        contatoLabel57.setText("Base Calculo");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(3, 5, 0, 0);
        pnlSestSenac2.add(contatoLabel57, gridBagConstraints);

        contatoLabel58.setText("Percentual");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(3, 0, 0, 0);
        pnlSestSenac2.add(contatoLabel58, gridBagConstraints);

        txtPercAposentadoriaEspecial15.setMinimumSize(new Dimension(100, 20));
        txtPercAposentadoriaEspecial15.setPreferredSize(new Dimension(100, 20));
        txtPercAposentadoriaEspecial15.setReadOnly();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlSestSenac2.add(txtPercAposentadoriaEspecial15, gridBagConstraints);

        txtBaseAposentEspecial15.setMinimumSize(new Dimension(100, 20));
        txtBaseAposentEspecial15.setPreferredSize(new Dimension(100, 20));
        txtBaseAposentEspecial15.setReadOnly();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlSestSenac2.add(txtBaseAposentEspecial15, gridBagConstraints);

        contatoLabel59.setText("Valor Total");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(3, 0, 0, 0);
        pnlSestSenac2.add(contatoLabel59, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(3, 0, 0, 0);
        contatoPanel4.add(pnlSestSenac2, gridBagConstraints);

        contatoTabbedPane1.addTab("Outras Entidades", contatoPanel4);

        // Placeholder model. initTable replaces it with PrestadorServicoTableModel and its column
        // model.
        tblTomadores.setModel(new DefaultTableModel(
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
        jScrollPane1.setViewportView(tblTomadores);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        contatoPanel5.add(jScrollPane1, gridBagConstraints);

        // The Tomadores tab is filled only by processarTomadores or by loading a saved record.
        contatoTabbedPane1.addTab("Tomadores", contatoPanel5);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridheight = 10;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.1;
        contatoPanel9.add(contatoTabbedPane1, gridBagConstraints);

        contatoSplitPane1.setRightComponent(contatoPanel9);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.1;
        // The split pane is the only top-level child with both weights set, so it receives the
        // spare width and height.
        add(contatoSplitPane1, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.gridwidth = 2;
        add(contatoPanel10, gridBagConstraints);

        // The Valores Desoneração tab takes the full and reduced revenue that
        // getPercentualDesoneracao turns into a percentage for the summary.
        pnlInssFuncionario2.setMinimumSize(new Dimension(380, 70));
        pnlInssFuncionario2.setPreferredSize(new Dimension(380, 70));

        contatoLabel44.setText("Valor Fat.100%");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlInssFuncionario2.add(contatoLabel44, gridBagConstraints);

        // txtValorFaturamento100Perc and txtValorFaturamentoReduzido are typed by the user.
        // pegarDados reads them directly and through getPercentualDesoneracao.
        txtValorFaturamento100Perc.setMinimumSize(new Dimension(100, 25));
        txtValorFaturamento100Perc.setPreferredSize(new Dimension(100, 25));
        txtValorINSSContribuinteINDIVIDUAL.setReadOnly();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlInssFuncionario2.add(txtValorFaturamento100Perc, gridBagConstraints);

        labelAvosDesonerado.setText("Avos Desonerado");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlInssFuncionario2.add(labelAvosDesonerado, gridBagConstraints);

        contatoLabel43.setText("Valor Fat. Deduzido");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlInssFuncionario2.add(contatoLabel43, gridBagConstraints);

        txtValorFaturamentoReduzido.setMinimumSize(new Dimension(100, 25));
        txtValorFaturamentoReduzido.setPreferredSize(new Dimension(100, 25));
        txtValorINSSContribuinteINDIVIDUAL.setReadOnly();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlInssFuncionario2.add(txtValorFaturamentoReduzido, gridBagConstraints);

        contatoLabel56.setText("Perc. Desoneração");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlInssFuncionario2.add(contatoLabel56, gridBagConstraints);

        // txtPercDesoneracao is written by calcularPercDesoneracao when openings load, and again
        // from the summary's percDesoneracao.
        txtPercDesoneracao.setMinimumSize(new Dimension(100, 25));
        txtPercDesoneracao.setPreferredSize(new Dimension(100, 25));
        txtPercDesoneracao.setReadOnly();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlInssFuncionario2.add(txtPercDesoneracao, gridBagConstraints);

        txtAvosDesonerado.setMinimumSize(new Dimension(100, 25));
        txtAvosDesonerado.setPreferredSize(new Dimension(100, 25));
        txtPercDesoneracao.setReadOnly();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlInssFuncionario2.add(txtAvosDesonerado, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 0.1;
        contatoPanel1.add(pnlInssFuncionario2, gridBagConstraints);

        contatoTabbedPane3.addTab("Valores Desoneração", contatoPanel1);

        // The Outros Valores tab holds deductions and bases the user may adjust. Each one goes
        // into the summary map or is subtracted in the GPS formula.
        pnlImpostoinssfunc5.setMinimumSize(new Dimension(850, 90));
        pnlImpostoinssfunc5.setPreferredSize(new Dimension(850, 90));

        contatoLabel4.setText("Serv. Cooperativa");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlImpostoinssfunc5.add(contatoLabel4, gridBagConstraints);

        contatoLabel5.setText("Salario Familia");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlImpostoinssfunc5.add(contatoLabel5, gridBagConstraints);

        contatoLabel6.setText("Dedução 13º Maternidade");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlImpostoinssfunc5.add(contatoLabel6, gridBagConstraints);

        // There is no setReadOnly call here. alterarImpostoManual switches whether the salário
        // família and both maternidade fields are editable.
        txtSalarioFamilia.setMinimumSize(new Dimension(90, 25));
        txtSalarioFamilia.setPreferredSize(new Dimension(90, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlImpostoinssfunc5.add(txtSalarioFamilia, gridBagConstraints);

        txtSalarioMaternidade.setMinimumSize(new Dimension(90, 25));
        txtSalarioMaternidade.setPreferredSize(new Dimension(90, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlImpostoinssfunc5.add(txtSalarioMaternidade, gridBagConstraints);

        // Base for cooperative services. pegarDados sends 15% of it, rounded to cents, as
        // outrasCooperativas.
        txtBaseServicoCooperativa.setMinimumSize(new Dimension(90, 25));
        txtBaseServicoCooperativa.setPreferredSize(new Dimension(90, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlImpostoinssfunc5.add(txtBaseServicoCooperativa, gridBagConstraints);

        // The Funrural bases for natural and legal persons go into the map as
        // baseFunruralPessoaFisica and baseFunruralPessoaJuridica.
        txtFunruralFisica.setMinimumSize(new Dimension(90, 25));
        txtFunruralFisica.setPreferredSize(new Dimension(90, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 9;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlImpostoinssfunc5.add(txtFunruralFisica, gridBagConstraints);

        contatoLabel10.setText("Funrural Fisica");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 9;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlImpostoinssfunc5.add(contatoLabel10, gridBagConstraints);

        txtFunruralJuridica.setMinimumSize(new Dimension(90, 25));
        txtFunruralJuridica.setPreferredSize(new Dimension(90, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 10;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.1;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlImpostoinssfunc5.add(txtFunruralJuridica, gridBagConstraints);

        contatoLabel15.setText("Funrural Juridica");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 10;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlImpostoinssfunc5.add(contatoLabel15, gridBagConstraints);

        txtSalarioMaternidadeDec.setMinimumSize(new Dimension(90, 25));
        txtSalarioMaternidadeDec.setPreferredSize(new Dimension(90, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlImpostoinssfunc5.add(txtSalarioMaternidadeDec, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlImpostoinssfunc5.add(contatoLabel16, gridBagConstraints);

        contatoLabel17.setText("Salario Maternidade");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlImpostoinssfunc5.add(contatoLabel17, gridBagConstraints);

        contatoLabel40.setText("Retenção 9.711/98");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlImpostoinssfunc5.add(contatoLabel40, gridBagConstraints);

        // Retention value. It is subtracted from the GPS total, and processarTomadores fills it
        // with the summed taker INSS only while it is zero or negative.
        txtRetencaoObra.setMinimumSize(new Dimension(90, 25));
        txtRetencaoObra.setPreferredSize(new Dimension(90, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlImpostoinssfunc5.add(txtRetencaoObra, gridBagConstraints);

        contatoLabel45.setText("Outras Compensações");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 8;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlImpostoinssfunc5.add(contatoLabel45, gridBagConstraints);

        // Sent to the summary as outrasDesoneracoes and also subtracted from the GPS total.
        txtOutrasDesoneracoes.setMinimumSize(new Dimension(90, 25));
        txtOutrasDesoneracoes.setPreferredSize(new Dimension(90, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 8;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlImpostoinssfunc5.add(txtOutrasDesoneracoes, gridBagConstraints);

        // The checkbox sits at row 0 across three columns, above the label row 2 and the input row
        // 3.
        chcAlterarManual.setText("Alterar Valores Manuais");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        pnlImpostoinssfunc5.add(chcAlterarManual, gridBagConstraints);

        contatoLabel63.setText("Atestado c/Afastamento");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 7;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlImpostoinssfunc5.add(contatoLabel63, gridBagConstraints);

        // The atestado amount is filled by carregarAberturaPeriodo. setarValoresImpostos subtracts
        // it from the employer, third-party and RAT bases.
        txtValorAtestado.setMinimumSize(new Dimension(90, 25));
        txtValorAtestado.setPreferredSize(new Dimension(90, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 7;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlImpostoinssfunc5.add(txtValorAtestado, gridBagConstraints);

        contatoTabbedPane3.addTab("Outros Valores", pnlImpostoinssfunc5);

        // The Outros tab shows derived totals: other cooperatives, desoneração value, GPS, DARF,
        // and the patronal deduction base and value.
        pnlImpostoinssfunc6.setMinimumSize(new Dimension(450, 70));
        pnlImpostoinssfunc6.setPreferredSize(new Dimension(450, 70));

        contatoLabel38.setText("GPS");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlImpostoinssfunc6.add(contatoLabel38, gridBagConstraints);

        // GPS is not read from the summary map. setarValoresImpostos sums the shown totals and
        // subtracts the deductions.
        txtGps.setMinimumSize(new Dimension(100, 25));
        txtGps.setPreferredSize(new Dimension(100, 25));
        txtGps.setReadOnly();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlImpostoinssfunc6.add(txtGps, gridBagConstraints);

        contatoLabel41.setText("Outras Cooperativas");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlImpostoinssfunc6.add(contatoLabel41, gridBagConstraints);

        txtValorOutrasCooperativas.setMinimumSize(new Dimension(100, 25));
        txtValorOutrasCooperativas.setPreferredSize(new Dimension(100, 25));
        txtValorOutrasCooperativas.setReadOnly();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlImpostoinssfunc6.add(txtValorOutrasCooperativas, gridBagConstraints);

        txtValorDesoneracao.setMinimumSize(new Dimension(100, 25));
        txtValorDesoneracao.setPreferredSize(new Dimension(100, 25));
        txtValorDesoneracao.setReadOnly();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlImpostoinssfunc6.add(txtValorDesoneracao, gridBagConstraints);

        contatoLabel55.setText("Valor Desoneração");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlImpostoinssfunc6.add(contatoLabel55, gridBagConstraints);

        txtValorDarf.setMinimumSize(new Dimension(100, 25));
        txtValorDarf.setPreferredSize(new Dimension(100, 25));
        txtValorDarf.setReadOnly();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlImpostoinssfunc6.add(txtValorDarf, gridBagConstraints);

        contatoLabel39.setText("DARF");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlImpostoinssfunc6.add(contatoLabel39, gridBagConstraints);

        contatoLabel7.setText("Base Deduzia Patronal");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlImpostoinssfunc6.add(contatoLabel7, gridBagConstraints);

        contatoLabel8.setText("Valor Deduzido Patronal");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlImpostoinssfunc6.add(contatoLabel8, gridBagConstraints);

        txtBaseDedPatronal.setMinimumSize(new Dimension(100, 25));
        txtBaseDedPatronal.setPreferredSize(new Dimension(100, 25));
        txtBaseDedPatronal.setReadOnly();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlImpostoinssfunc6.add(txtBaseDedPatronal, gridBagConstraints);

        txtValorDedPatronal.setMinimumSize(new Dimension(100, 25));
        txtValorDedPatronal.setPreferredSize(new Dimension(100, 25));
        txtValorDedPatronal.setReadOnly();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlImpostoinssfunc6.add(txtValorDedPatronal, gridBagConstraints);

        contatoTabbedPane3.addTab("Outros", pnlImpostoinssfunc6);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.LINE_START;
        gridBagConstraints.insets = new Insets(4, 4, 0, 0);
        // The deduction tabs fill the width at row 2 but get no extra height.
        add(contatoTabbedPane3, gridBagConstraints);
    }

    /**
     * Kept from the loaded record so the record rebuilt in screenToCurrentObject carries the same
     * update timestamp. clearScreen resets it to null.
     */
    private Timestamp dataAtualizacao;

    /**
     * Accounting batch of the loaded record. It is not shown on screen; it is only copied back on
     * save and reset by clearScreen.
     */
    private LoteContabil lote;

    /**
     * Archive document of the loaded record, carried through a save the same way as lote.
     */
    private ArquivamentoDoc arquivoDoc;

    private contato.swing.ContatoDoubleTextField txtAliqFreteEmpresa;

    /**
     * Avos for 13th-salary desoneração, sent to the summary as avosDesonerado.
     */
    private contato.swing.ContatoDoubleTextField txtAvosDesonerado;

    private contato.swing.ContatoDoubleTextField txtBaseAposentEspecial;

    private contato.swing.ContatoDoubleTextField txtBaseAposentEspecial15;

    private contato.swing.ContatoDoubleTextField txtBaseAposentEspecial20;

    private contato.swing.ContatoDoubleTextField txtBaseAutonomoFrete;

    private contato.swing.ContatoDoubleTextField txtBaseCalculoInssFunc;

    private contato.swing.ContatoDoubleTextField txtBaseContIndividualEmpresa;

    /**
     * Shows the summary's valorProcessoJudicial and is saved as baseRetiradaPatronal.
     */
    private contato.swing.ContatoDoubleTextField txtBaseDedPatronal;

    private contato.swing.ContatoDoubleTextField txtBaseFreteEmpresa;

    private contato.swing.ContatoDoubleTextField txtBaseINSSContribuinteINDIVIDUAL;

    /**
     * Despite its name, holds the employer INSS base (somaValoresIncidInss). setarValoresImpostos
     * uses it to compute the employer and third-party totals.
     */
    private contato.swing.ContatoDoubleTextField txtBaseInssEmpregado;

    private contato.swing.ContatoDoubleTextField txtBaseRat;

    private contato.swing.ContatoDoubleTextField txtBaseServicoCooperativa;

    private contato.swing.ContatoDoubleTextField txtBaseSestSenac;

    private contato.swing.ContatoDoubleTextField txtBaseTerceiros;

    private ContatoDateTextField txtDataCadastro;

    private ContatoTextField txtEmpresa;

    private contato.swing.ContatoDoubleTextField txtFunruralFisica;

    private contato.swing.ContatoDoubleTextField txtFunruralJuridica;

    /**
     * GPS total computed on screen by setarValoresImpostos and saved as gps.
     */
    private contato.swing.ContatoDoubleTextField txtGps;

    private ContatoLongTextField txtIdentificador;

    private contato.swing.ContatoDoubleTextField txtOutrasDesoneracoes;

    private contato.swing.ContatoDoubleTextField txtPercAposentadoriaEspecial;

    private contato.swing.ContatoDoubleTextField txtPercAposentadoriaEspecial15;

    private contato.swing.ContatoDoubleTextField txtPercAposentadoriaEspecial20;

    private contato.swing.ContatoDoubleTextField txtPercAutonomoFrete;

    private contato.swing.ContatoDoubleTextField txtPercDesoneracao;

    private contato.swing.ContatoDoubleTextField txtPercIndividualEmpresa;

    private contato.swing.ContatoDoubleTextField txtPercInssEmpresa;

    private contato.swing.ContatoDoubleTextField txtPercRat;

    private contato.swing.ContatoDoubleTextField txtPercSestSenac;

    private contato.swing.ContatoDoubleTextField txtPercTerceiros;

    /**
     * Its initial date is sent to the opening search and saved as periodoFolha. Its final date
     * goes to verificarAfastados.
     */
    private ContatoPeriodTextField txtPeriodoFolha;

    private contato.swing.ContatoDoubleTextField txtRetencaoObra;

    private contato.swing.ContatoDoubleTextField txtSalarioFamilia;

    private contato.swing.ContatoDoubleTextField txtSalarioMaternidade;

    private contato.swing.ContatoDoubleTextField txtSalarioMaternidadeDec;

    private contato.swing.ContatoDoubleTextField txtValorAtestado;

    private contato.swing.ContatoDoubleTextField txtValorDarf;

    private contato.swing.ContatoDoubleTextField txtValorDedPatronal;

    /**
     * Shows the summary's valorDesoneracao and is saved on the record.
     */
    private contato.swing.ContatoDoubleTextField txtValorDesoneracao;

    private contato.swing.ContatoDoubleTextField txtValorFaturamento100Perc;

    private contato.swing.ContatoDoubleTextField txtValorFaturamentoReduzido;

    private contato.swing.ContatoDoubleTextField txtValorFunruralFisica;

    private contato.swing.ContatoDoubleTextField txtValorFunruralFisicaOE;

    private contato.swing.ContatoDoubleTextField txtValorFunruralJuridica;

    private contato.swing.ContatoDoubleTextField txtValorFunruralJuridicaOE;

    private contato.swing.ContatoDoubleTextField txtValorINSSContribuinteINDIVIDUAL;

    private contato.swing.ContatoDoubleTextField txtValorOutrasCooperativas;

    private contato.swing.ContatoDoubleTextField txtVlrAposentadoriaEspecial;

    private contato.swing.ContatoDoubleTextField txtVlrAposentadoriaEspecial15;

    private contato.swing.ContatoDoubleTextField txtVlrAposentadoriaEspecial20;

    private contato.swing.ContatoDoubleTextField txtVlrAutonomoFrete;

    private contato.swing.ContatoDoubleTextField txtVlrFreteEmpresa;

    private contato.swing.ContatoDoubleTextField txtVlrIndividualEmpresa;

    private contato.swing.ContatoDoubleTextField txtVlrInssEmpresa;

    private contato.swing.ContatoDoubleTextField txtVlrInssFunc;

    private contato.swing.ContatoDoubleTextField txtVlrRat;

    private contato.swing.ContatoDoubleTextField txtVlrSestSenac;

    private contato.swing.ContatoDoubleTextField txtVlrTerceiros;

    private void txtAliqFreteEmpresaActionPerformed(ActionEvent evt) {
    }

    /**
     * Copies every stored amount of the current CalculoInssEmpresa into the fields. It also keeps
     * lote, arquivoDoc and dataAtualizacao in fields so a later save can put them back. Does
     * nothing when currentObject is null.
     */
    @Override
    public void currentObjectToScreen() {
        if (currentObject != null) {
            CalculoInssEmpresa vo = (CalculoInssEmpresa) currentObject;

            // A record without a positive identifier leaves the identifier and company fields
            // untouched, so the company name set by clearScreen stays.
            if (vo.getIdentificador() != null && vo.getIdentificador() > 0) {
                txtIdentificador.setLong(vo.getIdentificador());
                txtEmpresa.setText(vo.getEmpresa().getPessoa().getNome());
            }

            dataAtualizacao = vo.getDataAtualizacao();
            txtDataCadastro.setCurrentDate(vo.getDataCadastro());
            // Openings are shown from the record's own list of CalculoInssAberturaPeriodo links.
            tblAberturaPeriodo.addRows(vo.getAberturasPeriodo(), false);
            txtBaseCalculoInssFunc.setDouble(vo.getBaseCalculoInssFunc());
            txtVlrInssFunc.setDouble(vo.getValorTotalInssFunc());
            txtBaseINSSContribuinteINDIVIDUAL.setDouble(vo.getBaseCalcInssContribuinteIndividual());
            txtValorINSSContribuinteINDIVIDUAL.setDouble(vo.getVlrContribuinteIndividual());
            // Field names cross here: txtBaseInssEmpregado receives somaValoresIncidInss, the
            // employer base.
            txtBaseInssEmpregado.setDouble(vo.getSomaValoresIncidInss());
            txtPercInssEmpresa.setDouble(vo.getPercEmpresa());
            txtVlrInssEmpresa.setDouble(vo.getValorTotalInssEmpresa());
            txtBaseRat.setDouble(vo.getBaseRat());
            txtPercRat.setDouble(vo.getPercRat());
            txtVlrRat.setDouble(vo.getValorTotalRat());
            // The Contribuintes Individuais group of the Empresa tab reads the record's autonomo
            // base, rate and total.
            txtBaseContIndividualEmpresa.setDouble(vo.getBaseCalcAutonomo());
            txtPercIndividualEmpresa.setDouble(vo.getPercAutonomo());
            txtVlrIndividualEmpresa.setDouble(vo.getVlrTotalAutonomo());
            txtBaseAutonomoFrete.setDouble(vo.getBaseCalcAutonomoFrete());
            txtPercAutonomoFrete.setDouble(vo.getPercAutonomoFrete());
            txtVlrAutonomoFrete.setDouble(vo.getVlrTotalAutonomoFrete());
            txtBaseFreteEmpresa.setDouble(vo.getBaseAutonomoFreteEmpresa());
            txtAliqFreteEmpresa.setDouble(vo.getAliqFreteEmpresa());
            txtVlrFreteEmpresa.setDouble(vo.getVlrAutonomoFreteEmpresa());

            txtBaseTerceiros.setDouble(vo.getBaseTerceiros());
            txtPercTerceiros.setDouble(vo.getPercTerceiros());
            txtVlrTerceiros.setDouble(vo.getVlrTerceiros());

            txtBaseSestSenac.setDouble(vo.getBaseCalculoSescSenac());
            txtPercSestSenac.setDouble(vo.getPercSestSenac());
            txtVlrSestSenac.setDouble(vo.getVlrTotalSescSenac());
            // The cooperative base goes to the Outros Valores input, and serviceCooperativa goes
            // to the Outras Cooperativas total.
            txtBaseServicoCooperativa.setDouble(vo.getBaseServiceCooperativa());
            txtValorOutrasCooperativas.setDouble(vo.getServiceCooperativa());

            txtSalarioFamilia.setDouble(vo.getVlrSalarioFamilia());
            txtSalarioMaternidade.setDouble(vo.getSalarioMaternidade());
            txtSalarioMaternidadeDec.setDouble(vo.getSalarioMaternindadeDec());

            txtBaseAposentEspecial.setDouble(vo.getBaseAposentadoriaEspecial());
            txtPercAposentadoriaEspecial.setDouble(vo.getPercAposentadoriaEspecial());
            txtVlrAposentadoriaEspecial.setDouble(vo.getValorAposentadoriaEspecial());

            txtBaseAposentEspecial20.setDouble(vo.getBaseAposentadoriaEspecial20());
            txtPercAposentadoriaEspecial20.setDouble(vo.getPercAposentadoriaEspecial20());
            txtVlrAposentadoriaEspecial20.setDouble(vo.getValorAposentadoriaEspecial20());

            txtBaseAposentEspecial15.setDouble(vo.getBaseAposentadoriaEspecial15());
            txtPercAposentadoriaEspecial15.setDouble(vo.getPercAposentadoriaEspecial15());
            txtVlrAposentadoriaEspecial15.setDouble(vo.getValorAposentadoriaEspecial15());

            txtGps.setDouble(vo.getGps());
            txtValorDarf.setDouble(vo.getValorDarf());

            // valorFaturamento goes to the reduced-revenue field and valorFaturamentoIntegral to
            // the full-revenue field. screenToCurrentObject writes them back the same way.
            txtValorFaturamentoReduzido.setDouble(vo.getValorFaturamento());
            txtValorFaturamento100Perc.setDouble(vo.getValorFaturamentoIntegral());

            lote = vo.getLote();

            txtValorFunruralFisica.setDouble(vo.getValorFunruralFisica());
            txtValorFunruralJuridica.setDouble(vo.getValorFunruralJuridica());

            txtFunruralFisica.setDouble(vo.getFunruralPessoaFisica());
            txtFunruralJuridica.setDouble(vo.getFunruralPessoaJuridica());

            txtValorFunruralFisicaOE.setDouble(vo.getValorFunruralFisicaOE());
            txtValorFunruralJuridicaOE.setDouble(vo.getValorFunruralJuridicaOE());

            txtPercDesoneracao.setDouble(vo.getPercDesoneracao());
            txtValorDesoneracao.setDouble(vo.getValorDesoneracao());

            // Restores the manual-mode checkbox. This does not call alterarImpostoManual, so field
            // editability is not switched here.
            chcAlterarManual.setSelectedFlag(vo.getAlterarValoresManuais());

            txtRetencaoObra.setDouble(vo.getValorRetencaoObra());

            txtAvosDesonerado.setDouble(vo.getAvosDesonerado());
            txtOutrasDesoneracoes.setDouble(vo.getValorOutrasDesoneracoes());

            arquivoDoc = vo.getArquivamentoDoc();

            tblTomadores.addRows(vo.getAlocadores(), false);

            // The selection is the record's own TipoCalculo object, matched against the list that
            // afterShow loaded into the combo.
            cmbTipoCalculo.setSelectedItem(vo.getTipoCalculo());

            txtPeriodoFolha.setPeriod(vo.getPeriodoFolha());
            txtBaseDedPatronal.setDouble(vo.getBaseRetiradaPatronal());
            txtValorDedPatronal.setDouble(vo.getValorDeducaoPatronal());
            txtValorAtestado.setDouble(vo.getValorAtestadoAfastamento());
        }
    }

    /**
     * Builds a new CalculoInssEmpresa from the screen on each call instead of changing the loaded
     * one, then replaces currentObject with it. confirmAction and the inherited save flow work on
     * this object.
     */
    @Override
    public void screenToCurrentObject() {
        CalculoInssEmpresa vo = new CalculoInssEmpresa();

        // A missing or non-positive identifier stays null. confirmAction reads that as a new
        // record and runs the integration and open-payroll checks.
        if (txtIdentificador.getLong() != null && txtIdentificador.getLong() > 0) {
            vo.setIdentificador(txtIdentificador.getLong());
        }

        // The company is set unconditionally to the logged-in one, not taken from a loaded record.
        vo.setEmpresa(StaticObjects.getLogedEmpresa());
        vo.setDataAtualizacao(dataAtualizacao);
        vo.setDataCadastro(txtDataCadastro.getCurrentDate());
        // getAberturasPeriodo sets each opening row's calculoInss to this new object before the
        // list is attached.
        vo.setAberturasPeriodo(getAberturasPeriodo(vo));
        vo.setBaseCalculoInssFunc(txtBaseCalculoInssFunc.getDouble());
        vo.setValorTotalInssFunc(txtVlrInssFunc.getDouble());
        vo.setBaseCalcInssContribuinteIndividual(txtBaseINSSContribuinteINDIVIDUAL.getDouble());
        vo.setVlrContribuinteIndividual(txtValorINSSContribuinteINDIVIDUAL.getDouble());
        vo.setSomaValoresIncidInss(txtBaseInssEmpregado.getDouble());
        vo.setValorTotalInssEmpresa(txtVlrInssEmpresa.getDouble());
        vo.setPercEmpresa(txtPercInssEmpresa.getDouble());
        vo.setBaseCalcAutonomo(txtBaseContIndividualEmpresa.getDouble());
        vo.setPercAutonomo(txtPercIndividualEmpresa.getDouble());
        vo.setVlrTotalAutonomo(txtVlrIndividualEmpresa.getDouble());
        vo.setBaseRat(txtBaseRat.getDouble());
        vo.setPercRat(txtPercRat.getDouble());
        vo.setValorTotalRat(txtVlrRat.getDouble());
        vo.setBaseCalcAutonomoFrete(txtBaseAutonomoFrete.getDouble());
        vo.setPercAutonomoFrete(txtPercAutonomoFrete.getDouble());
        vo.setVlrTotalAutonomoFrete(txtVlrAutonomoFrete.getDouble());
        vo.setBaseAutonomoFreteEmpresa(txtBaseFreteEmpresa.getDouble());
        vo.setAliqFreteEmpresa(txtAliqFreteEmpresa.getDouble());
        vo.setVlrAutonomoFreteEmpresa(txtVlrFreteEmpresa.getDouble());
        vo.setBaseCalculoSescSenac(txtBaseSestSenac.getDouble());
        vo.setPercSestSenac(txtPercSestSenac.getDouble());
        vo.setVlrTotalSescSenac(txtVlrSestSenac.getDouble());

        vo.setBaseTerceiros(txtBaseTerceiros.getDouble());
        vo.setPercTerceiros(txtPercTerceiros.getDouble());
        vo.setVlrTerceiros(txtVlrTerceiros.getDouble());

        vo.setBaseAposentadoriaEspecial(txtBaseAposentEspecial.getDouble());
        vo.setPercAposentadoriaEspecial(txtPercAposentadoriaEspecial.getDouble());
        vo.setValorAposentadoriaEspecial(txtVlrAposentadoriaEspecial.getDouble());

        vo.setBaseAposentadoriaEspecial20(txtBaseAposentEspecial20.getDouble());
        vo.setPercAposentadoriaEspecial20(txtPercAposentadoriaEspecial20.getDouble());
        vo.setValorAposentadoriaEspecial20(txtVlrAposentadoriaEspecial20.getDouble());

        vo.setBaseAposentadoriaEspecial15(txtBaseAposentEspecial15.getDouble());
        vo.setPercAposentadoriaEspecial15(txtPercAposentadoriaEspecial15.getDouble());
        vo.setValorAposentadoriaEspecial15(txtVlrAposentadoriaEspecial15.getDouble());

        vo.setServiceCooperativa(txtValorOutrasCooperativas.getDouble());
        vo.setBaseServiceCooperativa(txtBaseServicoCooperativa.getDouble());

        vo.setSalarioMaternindadeDec(txtSalarioMaternidadeDec.getDouble());
        vo.setSalarioMaternidade(txtSalarioMaternidade.getDouble());
        vo.setVlrSalarioFamilia(txtSalarioFamilia.getDouble());

        vo.setGps(txtGps.getDouble());
        vo.setValorDarf(txtValorDarf.getDouble());
        vo.setValorFaturamento(txtValorFaturamentoReduzido.getDouble());
        vo.setValorFaturamentoIntegral(txtValorFaturamento100Perc.getDouble());
        // lote, arquivoDoc and dataAtualizacao have no fields on screen, so the values kept by
        // currentObjectToScreen are reused.
        vo.setLote(lote);

        vo.setValorFunruralFisica(txtValorFunruralFisica.getDouble());
        vo.setValorFunruralJuridica(txtValorFunruralJuridica.getDouble());

        vo.setFunruralPessoaFisica(txtFunruralFisica.getDouble());
        vo.setFunruralPessoaJuridica(txtFunruralJuridica.getDouble());

        vo.setValorFunruralFisicaOE(txtValorFunruralFisicaOE.getDouble());
        vo.setValorFunruralJuridicaOE(txtValorFunruralJuridicaOE.getDouble());
        
        vo.setPercDesoneracao(txtPercDesoneracao.getDouble());
        vo.setValorDesoneracao(txtValorDesoneracao.getDouble());

        vo.setAlterarValoresManuais(chcAlterarManual.isSelectedFlag());

        vo.setValorRetencaoObra(txtRetencaoObra.getDouble());

        vo.setAvosDesonerado(txtAvosDesonerado.getDouble());
        vo.setValorOutrasDesoneracoes(txtOutrasDesoneracoes.getDouble());

        vo.setArquivamentoDoc(arquivoDoc);
        // The taker rows are the table's objects. The loop below points each one back at the new
        // record, as is done for the openings.
        vo.setAlocadores(tblTomadores.getObjects());

        for (AlocadorTomadorServico aloc : vo.getAlocadores()) {
            aloc.setCalculoInss(vo);
        }

        vo.setTipoCalculo((TipoCalculo) cmbTipoCalculo.getSelectedItem());

        // Only the initial date of the period field is stored as periodoFolha.
        vo.setPeriodoFolha(txtPeriodoFolha.getInitialDate());
        vo.setBaseRetiradaPatronal(txtBaseDedPatronal.getDouble());
        vo.setValorDeducaoPatronal(txtValorDedPatronal.getDouble());
        vo.setValorAtestadoAfastamento(txtValorAtestado.getDouble());

        currentObject = vo;
    }

    private TLogger logger = TLogger.get(this.getClass());

    /**
     * Resolved once from the application Context when the panel is created. confirmAction uses it
     * to list rescissions not integrated into the payroll.
     */
    private final ServiceFechamentoPeriodoImpl serviceFechamentoPeriodoImpl = Context.get(ServiceFechamentoPeriodoImpl.class);

    @Override
    public CoreBaseDAO getDAO() {
        // DAO for CalculoInssEmpresa records, used by the inherited search and persistence code.
        return DAOFactory.getInstance().getDAOCalculoInssEmpresa();
    }

    @Override
    public void getFirstFocus() {
        // The period is focused first, since the opening search rejects an empty period.
        txtPeriodoFolha.requestFocus();
    }

    /**
     * Required by FocusListener. The body is empty.
     */
    @Override
    public void focusGained(FocusEvent e) {
    }

    @Override
    public void focusLost(FocusEvent e) {
    }

    /**
     * Single handler for the four sources registered in initEventos. A source that is not listed
     * falls through and nothing happens.
     */
    @Override
    public void actionPerformed(ActionEvent event) {
        if (event.getSource().equals(btnCarregarAberturas)) {
            carregarAberturaPeriodo();
        } else if (event.getSource().equals(btnCalcularImpostos)) {
            calcularImpostos();
        } else if (event.getSource().equals(chcAlterarManual)) {
            alterarImpostoManual();
        } else if (event.getSource().equals(btnRemoverAbertura)) {
            deletarAbertura();
        }
    }

    /**
     * The panel itself is the listener, so each new source must also be added to the dispatch in
     * actionPerformed.
     */
    private void initEventos() {
        btnCalcularImpostos.addActionListener(this);
        chcAlterarManual.addActionListener(this);
        btnCarregarAberturas.addActionListener(this);
        btnRemoverAbertura.addActionListener(this);
    }

    /**
     * Appends the openings found for the period and type to tblAberturaPeriodo. Unless manual mode
     * is on, it also fills salário família, maternidade, the 13th maternity deduction and
     * atestados from them. Every returned opening reaches the amount step, including ones skipped
     * as duplicates. Salário família, maternidade and the 13th deduction keep the value of the
     * last opening that computed them, while atestados is summed over the folha-de-pagamento
     * openings.
     */
    private void carregarAberturaPeriodo() {
        List<AberturaPeriodo> aberturas = findAberturasPeriodo();
        List<CalculoInssAberturaPeriodo> list = new ArrayList<>();
        // Set when any opening is already listed, so that one message is shown after the loop.
        boolean aberturaDuplicada = false;
        // The four running amounts start at 0.0, and 0.0 is what gets written for any amount no
        // opening computed.
        Double calcularSalarioFamilia = 0.0;
        Double calcularSalarioMaternidade = 0.0;
        Double calcularDedSalMaterDecTer = 0.0;
        Double atestados = 0.0;
        // null means findAberturasPeriodo has already reported a missing period or type.
        if (aberturas == null) {
            return;
        }
        if (!aberturas.isEmpty()) {
            for (AberturaPeriodo abertura : aberturas) {
                // The opening is checked against the rows already in the table and against the
                // rows gathered in this call.
                if (!isValidExistAberturaPeriodo(abertura, list) && !isValidExistAberturaPeriodo(abertura, tblAberturaPeriodo.getObjects())) {
                    CalculoInssAberturaPeriodo c = new CalculoInssAberturaPeriodo();
                    c.setAberturaPeriodo(abertura);
                    list.add(c);
                } else {
                    aberturaDuplicada = true;
                }

                // The payroll kind of the opening's TipoCalculo decides which deductions are
                // computed.
                Short tipoFolha = abertura.getTipoCalculo().getTipoFolha();
                // In manual mode no service lookup or atestado sum runs for this opening.
                if (!chcAlterarManual.isSelected()) {
                    // Folha de pagamento openings compute all four amounts. Example: atestados of
                    // 300.0 in one opening and 200.0 in another give 500.0.
                    if (tipoFolha.equals(EnumConstTipoCalculoEvento.CALCULO_FOLHA_DE_PAGAMENTO.getValue())) {
                        calcularSalarioFamilia = calcularSalarioFamilia(abertura);
                        calcularSalarioMaternidade = calcularSalarioMaternidade(abertura);
                        calcularDedSalMaterDecTer = calcularDeducaoSalarioMaternidadeDecimoTerceiro(abertura);
                        atestados = atestados + calcularValoresAtestados(abertura);
                    } else if (tipoFolha.equals(EnumConstTipoCalculoEvento.CALCULO_DEC_13O.getValue())
                            || tipoFolha.equals(EnumConstTipoCalculoEvento.CALCULO_FOLHA_COMPLEMENTAR_DEC.getValue())) {
                        // 13th-salary and complementary 13th openings only reveal the avos field
                        // and compute the 13th maternity deduction.
                        liberarAvosDesonerado();
                        calcularDedSalMaterDecTer = calcularDeducaoSalarioMaternidadeDecimoTerceiro(abertura);
                    }
                    // Runs once per opening but depends only on the company's desoneração flag, so
                    // txtPercDesoneracao ends as 100.0 or 0.0.
                    calcularPercDesoneracao();
                }

            }

            // Only the links gathered in this call are added. Rows already in the table stay as
            // they are.
            tblAberturaPeriodo.addRows(list, true);
            txtSalarioFamilia.setDouble(calcularSalarioFamilia);
            txtSalarioMaternidade.setDouble(calcularSalarioMaternidade);
            txtSalarioMaternidadeDec.setDouble(calcularDedSalMaterDecTer);
            txtValorAtestado.setDouble(atestados);

            // Shown once, however many openings were already present.
            if (aberturaDuplicada) {
                DialogsHelper.showInfo("Algumas aberturas não foram inseridas pois as mesma ja se encontra na tabela!");
            }
        } else {
            // Also reached after a search error, because findAberturasPeriodo then returns its
            // empty default list.
            DialogsHelper.showInfo("Nenhuma Abertura de Periodo foi encontrada para o periodo e tipo de calculo informado! Verifique se já não foi criado o Inss para este Tipo de Folha!");
        }
    }

    /**
     * Runs the summary on a wait thread. verificarEmpresaFolha first rejects mixed openings, then
     * processarTomadores rebuilds the taker table when the company has takers. The map from
     * pegarDados then goes to the desoneração or plain summary, and setarValoresImpostos copies
     * the results back to the screen.
     */
    private void calcularImpostos() {
        ExecuteWithWait e = new ExecuteWithWait() {
            @Override
            public void execute() {
                try {
                    // Throws ExceptionService when openings differ in month or TipoCalculo, which
                    // stops the run before any field changes.
                    verificarEmpresaFolha();

                    // A flag of 1 turns on taker processing. It runs before pegarDados, so a
                    // retention it writes into txtRetencaoObra is part of the map.
                    if (StaticObjects.getEmpresaRh().getPossuiTomadorServico().equals((short) 1)) {
                        processarTomadores();
                    }
                    //Apuracao com Desoneração                    
                    if (StaticObjects.getEmpresaRh().getPossuiDesoneracao() != null
                            && StaticObjects.getEmpresaRh().getPossuiDesoneracao().equals((short) 1)) {
                        // Only this branch checks that openings are loaded and EmpresaRh is set.
                        // The plain branch below calls the summary without that check.
                        if (getValidarDados()) {
                            EmpresaRh empresaRh = StaticObjects.getEmpresaRh();
                            // setarValoresImpostos reads result keys that pegarDados never puts,
                            // so the summary call fills this same map in place.
                            HashMap h = pegarDados();
                            ResumoContatilizacaoImpostosRH.getApuracaoImpostosComDesoneracaoRH(h, empresaRh);
                            setarValoresImpostos(h);
                        }
                    } //Apuracao sem desoneração                    
                    else {
                        EmpresaRh empresaRh = StaticObjects.getEmpresaRh();
                        HashMap h = pegarDados();
                        ResumoContatilizacaoImpostosRH.getApuracaoImpostoSemDesoneracaoRH(h, empresaRh);
                        setarValoresImpostos(h);
                    }
                } catch (ExceptionService ex) {
                    DialogsHelper.showError(ex.getMessage());
                    logger.error(ex.getMessage(), ex);
                }
            }
        };
        ThreadExecuteWithWait.execute(e, "Verificando dados da Abertura de Periodo.");
    }

    /**
     * After the base reset, restores today's date and the logged company's name, drops the kept
     * lote, archive and timestamp so they do not reach the next save, and empties the opening
     * table.
     */
    @Override
    public void clearScreen() {
        super.clearScreen();
        this.dataAtualizacao = null;
        this.txtDataCadastro.setCurrentDate(new Date());
        this.txtEmpresa.setText(StaticObjects.getLogedEmpresa().getPessoa().getNome());
        arquivoDoc = null;
        lote = null;
        this.tblAberturaPeriodo.clearTable();
    }

    /**
     * Saves currentObject, which screenToCurrentObject built beforehand. A new record first passes
     * two checks: for folha de pagamento, no rescission or vacation of the month may be left
     * unintegrated; then every opening with open or negative payroll moves must be adjusted with
     * the user's consent. After that, payroll totals are checked and the service saves.
     */
    @Override
    public void confirmAction() throws ExceptionService {
        try {
            CalculoInssEmpresa vo = (CalculoInssEmpresa) currentObject;
            if (ToolMethods.isNull(vo.getIdentificador())) {
                Date periodoFolha = vo.getPeriodoFolha(); //Periodo Folha
                // Example: a periodoFolha in mid-March gives the range March 1 to March 31 for
                // both integration lookups.
                Date dataInicial = ToolDate.getDateFirstMonthDay(periodoFolha); //primeiro dia do mes da folha
                Date dataFinal = ToolDate.getDateLastMonthDay(periodoFolha); //ultimo dia do mes da folha
                List<Recisao> recisoesNaoIntegradas = new ArrayList<>();
                List<FeriasColaborador> feriasNaoIntegradas = new ArrayList<>();
                // Other payroll kinds skip both lookups and keep the empty lists, so the two
                // checks below pass.
                if (vo.getTipoCalculo().getTipoFolha().equals(EnumConstTipoCalculoEvento.CALCULO_FOLHA_DE_PAGAMENTO.getValue())) {
                    //Busca as recisoes do periodo da folha que nao foram integradas
                    recisoesNaoIntegradas = serviceFechamentoPeriodoImpl.finfRecisoesNaoIntegradas(dataInicial, dataFinal, StaticObjects.getLogedEmpresa());
                    //Busca as ferias do periodo da folha que nao foram integradas
                    feriasNaoIntegradas = this.<ServiceFeriasColaboradorImpl>getBean(ServiceFeriasColaboradorImpl.class).findFeriasNaoIntegradas(dataInicial, dataFinal, StaticObjects.getLogedEmpresa().getIdentificador());
                }

                // Example: two pending rescissions give a two-line message. The throw ends the
                // method before the vacation list is checked.
                if (!recisoesNaoIntegradas.isEmpty()) {
                    String aux = "";
                    for (Recisao r : recisoesNaoIntegradas) {
                        aux = aux + "    Recisão id: " + r.getIdentificador() + " - colaborador: " + r.getColaborador().getPessoa().getNome() + " não integrada para a folha!\n";
                    }
                    throw new ExceptionService(aux);
                }

                if (!feriasNaoIntegradas.isEmpty()) {
                    String aux = "";
                    for (FeriasColaborador ferias : feriasNaoIntegradas) {
                        aux = aux + "    Férias id: " + ferias.getIdentificador() + " - colaborador: " + ferias.getPeriodoAqFeriasColab().getColaborador().getPessoa().getNome() + " não integrada para a folha!\n";
                    }
                    throw new ExceptionService(aux);
                }

                for (CalculoInssAberturaPeriodo c : vo.getAberturasPeriodo()) {
                    // A false result from verificarFolhasAbertas makes the user choose between
                    // adjusting the moves and aborting the save.
                    if (!GeracaoTitulosFolhaUtilities.verificarFolhasAbertas(c.getAberturaPeriodo())) {
                        int resposta = DialogsHelper.showQuestion("Finalizar todos os Movimentos Folha em aberto e ajustar aqueles com valor líquido negativo?");
                        // Any answer other than NO_OPTION adjusts, and the saved opening returned
                        // by ajustarMovimentosFolha replaces the one held by the link.
                        if (resposta != JOptionPane.NO_OPTION) {
                            c.setAberturaPeriodo(ajustarMovimentosFolha(c.getAberturaPeriodo()));
                        } else {
                            throw new ExceptionService("Erro ao salvar o registro. Existem Movimentos Folha que ainda não foram"
                                    + "finalizados ou que estão com valor líquido negativo. Utilize os relatórios da"
                                    + "Abertura de Período para verificar.");

                        }

                    }
                }
            }
            // Runs for both new and existing records. An ExceptionService for any opening aborts
            // before the save call.
            verificarTotalizadoresAberturaPeriodo();
            // The service returns the saved record, which replaces currentObject and is shown
            // again so its identifier appears.
            currentObject = ServiceFactory.getServiceCalculoInssEmpresa().execute(CoreRequestContext.newInstance().setAttribute("vo", currentObject), "salvarCalculoInssEmpresa");
            currentObjectToScreen();
        } catch (ExceptionService ex) {
            // Errors are logged and shown but not rethrown, so a caller of confirmAction sees a
            // normal return.
            logger.error(ex.getClass(), ex);
            DialogsHelper.showError("Erro ao salar o registro.\n" + ex.getMessage());
        }
    }

    @Override
    public void newAction() throws ExceptionService {
    }

    /**
     * Opens the shared report frame with three panels: INSS bases and values, bases by
     * aposentadoria especial, and the GPS guide.
     */
    @Override
    public void print() throws ExceptionService {
        RelatoriosBaseFrame relatorio = RelatoriosBaseFrame.getInstance();
        relatorio.putPanel("Demonstrativos de Base e Valores de INSS", new CalculoInssEmpresaRelatorioIndividual());
        relatorio.putPanel("Demonstrativo de Base Por Aposentadoria Especial", new IndividualDemonstrativoBaseValorInssAposentadoriaEspecial());
        relatorio.putPanel("Guia da Previdencia Social - GPS", new RelatorioIndividualPrevidenciaSocialFrame());
        relatorio.setVisible(true);
    }

    /**
     * Clears salário família only when no opening is loaded; otherwise the current value stays.
     * alterarImpostoManual calls it when manual mode is turned off.
     */
    private void recalcularSalarioFamilia() {
        if (tblAberturaPeriodo.getObjects() == null || tblAberturaPeriodo.getObjects().isEmpty()) {
            txtSalarioFamilia.setDouble(0.0);
        }
    }

    /**
     * Asks the INSS service, with operation findSalarioFamilia, for the company's salário família
     * for the opening's start date. An ExceptionService shows an error and yields 0.0.
     */
    private Double calcularSalarioFamilia(AberturaPeriodo abertura) {
        Double valor = 0.0;
        try {
            valor = (Double) ServiceFactory.getServiceCalculoInssEmpresa().execute(CoreRequestContext.newInstance().setAttribute("PERIODO", abertura.getDataInicio()).setAttribute("empresa", StaticObjects.getLogedEmpresa().getIdentificador()), "findSalarioFamilia");
        } catch (ExceptionService ex) {
            logger.error(ex.getMessage(), ex);
            DialogsHelper.showError("Erro ao Buscar Salario Familia.");
        }

        return valor;
    }

    /**
     * Same rule as recalcularSalarioFamilia, applied to the maternidade field.
     */
    private void recalcularSalarioMaternidade() {
        if (tblAberturaPeriodo.getObjects() == null || tblAberturaPeriodo.getObjects().isEmpty()) {
            txtSalarioMaternidade.setDouble(0.0);
        }
    }

    /**
     * Same lookup as calcularSalarioFamilia, through the findSalarioMaternidadeSefip operation,
     * with the same 0.0 result on error.
     */
    private Double calcularSalarioMaternidade(AberturaPeriodo abertura) {
        Double valor = 0.0;
        try {
            valor = (Double) ServiceFactory.getServiceCalculoInssEmpresa().execute(CoreRequestContext.newInstance().setAttribute("PERIODO", abertura.getDataInicio()).setAttribute("empresa", StaticObjects.getLogedEmpresa().getIdentificador()), "findSalarioMaternidadeSefip");
        } catch (ExceptionService ex) {
            logger.error(ex.getMessage(), ex);
            DialogsHelper.showError("Erro ao Buscar Salario Maternidade.");
        }

        return valor;
    }

    /**
     * Same rule as recalcularSalarioFamilia, applied to the 13th maternity deduction field.
     */
    private void recalcularDeducaoSalarioMaternidadeDecimoTerceiro() {
        if (tblAberturaPeriodo.getObjects() == null || tblAberturaPeriodo.getObjects().isEmpty()) {
            txtSalarioMaternidadeDec.setDouble(0.0);
        }
    }

    /**
     * Computes the 13th-salary maternity deduction through the core INSS service, only when
     * EmpresaRh sets maternidadeDecPagoPrevidencia. Otherwise, or on a service error, it returns
     * 0.0.
     */
    private Double calcularDeducaoSalarioMaternidadeDecimoTerceiro(AberturaPeriodo abertura) {
        Double valorDeducaoMaternidade = 0.0;
        try {
            if (StaticObjects.getEmpresaRh().getMaternidadeDecPagoPrevidencia() != null) {
                CoreRequestContext request = new CoreRequestContext();
                request.setAttribute("tipoCalculo", StaticObjects.getEmpresaRh().getMaternidadeDecPagoPrevidencia());
                // The year of the opening's start date is sent, together with the opening itself.
                request.setAttribute("ano", DateUtil.yearFromDate(abertura.getDataInicio()));
                request.setAttribute("aberturaPeriodo", abertura);
                valorDeducaoMaternidade = (Double) CoreServiceFactory.getCoreServiceCalculoInss().execute(request, "apurarValoresMaternidadeGpsDec");
            }
        } catch (ExceptionService ex) {
            logger.error(ex.getMessage(), ex);
            DialogsHelper.showError(ex.getMessage());
        }
        return valorDeducaoMaternidade;
    }

    /**
     * True only when the opening table has rows and EmpresaRh is set. Each failure shows its own
     * message and returns false.
     */
    private boolean getValidarDados() {
        if (tblAberturaPeriodo.getObjects() != null
                && !tblAberturaPeriodo.getObjects().isEmpty()) {
            if (StaticObjects.getEmpresaRh() == null) {
                DialogsHelper.showError("Primeiro, informe a Empresa Rh.");
                return false;
            }
        } else {
            DialogsHelper.showError("Primeiro, informe uma Abertura de Periodo");
            return false;
        }
        return true;
    }

    /**
     * Collects the user inputs the summary needs under fixed keys. The summary code reads these
     * exact key names.
     */
    private HashMap pegarDados() {

        HashMap h = new HashMap();
        h.put("salarioFamilia", txtSalarioFamilia.getDouble());
        h.put("salarioMaternidade", txtSalarioMaternidade.getDouble());
        // The value is sent, not the base: 15% of the cooperative base, from
        // getOutrasCooperativas.
        h.put("outrasCooperativas", getOutrasCooperativas(txtBaseServicoCooperativa.getDouble()));
        h.put("deducaoMaternidade13", txtSalarioMaternidadeDec.getDouble());
        // The opening links go in as a list for the summary to walk.
        h.put("abertura", tblAberturaPeriodo.getObjects());
        h.put("baseFunruralPessoaFisica", txtFunruralFisica.getDouble());
        h.put("baseFunruralPessoaJuridica", txtFunruralJuridica.getDouble());
        // The percentage is derived from the two revenue fields, not read from txtPercDesoneracao.
        h.put("percDesoneracao", getPercentualDesoneracao());
        h.put("faturamentoDesonerado", txtValorFaturamentoReduzido.getDouble());
        h.put("faturamentoIntegral", txtValorFaturamento100Perc.getDouble());
        h.put("retencaoObra", txtRetencaoObra.getDouble());
        h.put("avosDesonerado", txtAvosDesonerado.getDouble());
        h.put("outrasDesoneracoes", txtOutrasDesoneracoes.getDouble());
        return h;

    }

    /**
     * Copies summary results from the map into the result fields and derives some totals here.
     * baseInssEmpresa, percEmpresa and percTerceiros must be present, because they are unboxed in
     * arithmetic and a missing key throws NullPointerException.
     */
    private void setarValoresImpostos(HashMap h) {

        txtBaseCalculoInssFunc.setDouble((Double) h.get("baseInssEmpregado"));
        txtVlrInssFunc.setDouble((Double) h.get("vlrInssEmpregado"));

        txtBaseINSSContribuinteINDIVIDUAL.setDouble((Double) h.get("baseInssIndividual"));
        txtValorINSSContribuinteINDIVIDUAL.setDouble((Double) h.get("vlrInssIndividual"));

        // The employer base is the summary base minus maternidade, atestado and 13th maternity.
        // Example: 50000.00 − (2000.00 + 500.00 + 300.00) = 47200.00, and with percEmpresa 20.0
        // the next line gives 9440.00. It must be set before the employer and third-party totals,
        // which read it back.
        txtBaseInssEmpregado.setDouble((Double) h.get("baseInssEmpresa") - (txtSalarioMaternidade.getDouble() + txtValorAtestado.getDouble() + txtSalarioMaternidadeDec.getDouble()));
        txtVlrInssEmpresa.setDouble(txtBaseInssEmpregado.getDouble() * ((Double) h.get("percEmpresa") / 100));
        txtPercInssEmpresa.setDouble((Double) h.get("percEmpresa"));

        txtBaseContIndividualEmpresa.setDouble((Double) h.get("baseInssIndividual"));
        // Individual contributors are shown with the same percEmpresa rate as employees.
        txtPercIndividualEmpresa.setDouble((Double) h.get("percEmpresa"));
        txtVlrIndividualEmpresa.setDouble((Double) h.get("vlrInssIndividualEmpresa"));

        // The third-party and RAT bases repeat the same subtraction. The third-party total
        // multiplies the employer base. Example: 47200.00 at 5.8 gives 2737.60.
        txtBaseTerceiros.setDouble((Double) h.get("baseInssEmpresa") - (txtSalarioMaternidade.getDouble() + txtValorAtestado.getDouble() + txtSalarioMaternidadeDec.getDouble()));
        txtPercTerceiros.setDouble((Double) h.get("percTerceiros"));
        txtVlrTerceiros.setDouble(txtBaseInssEmpregado.getDouble() * ((Double) h.get("percTerceiros") / 100));

        txtBaseRat.setDouble((Double) h.get("baseInssEmpresa") - (txtSalarioMaternidade.getDouble() + txtValorAtestado.getDouble() + txtSalarioMaternidadeDec.getDouble()));
        txtPercRat.setDouble((Double) h.get("percRat"));
        txtVlrRat.setDouble((Double) h.get("rat"));

        txtBaseAutonomoFrete.setDouble((Double) h.get("baseValorFret"));
        txtPercAutonomoFrete.setDouble((Double) h.get("percAutonomoFrete"));
        txtVlrAutonomoFrete.setDouble((Double) h.get("valorAutonomoFrete"));

        txtBaseFreteEmpresa.setDouble((Double) h.get("baseFrete"));
        // The freight aliquot also shows percEmpresa.
        txtAliqFreteEmpresa.setDouble((Double) h.get("percEmpresa"));
        txtVlrFreteEmpresa.setDouble((Double) h.get("valorInssFreteEmpresa"));

        // Sest-Senac shows the autonomous freight base baseValorFret, the same value as the
        // Autonomo-Frete base above.
        txtBaseSestSenac.setDouble((Double) h.get("baseValorFret"));
        txtPercSestSenac.setDouble((Double) h.get("percSest"));
        txtVlrSestSenac.setDouble((Double) h.get("valorSestSenac"));

        txtBaseAposentEspecial.setDouble((Double) h.get("baseAposentadoriaEspecial"));
        txtPercAposentadoriaEspecial.setDouble((Double) h.get("percAposentadoriaEspecial"));
        txtVlrAposentadoriaEspecial.setDouble((Double) h.get("valorAposentadoriaEspecial"));

        txtBaseAposentEspecial15.setDouble((Double) h.get("baseAposentadoriaEspecial15"));
        txtPercAposentadoriaEspecial15.setDouble((Double) h.get("percAposentadoriaEspecial15"));
        txtVlrAposentadoriaEspecial15.setDouble((Double) h.get("valorAposentadoriaEspecial15"));

        txtBaseAposentEspecial20.setDouble((Double) h.get("baseAposentadoriaEspecial20"));
        txtPercAposentadoriaEspecial20.setDouble((Double) h.get("percAposentadoriaEspecial20"));
        txtVlrAposentadoriaEspecial20.setDouble((Double) h.get("valorAposentadoriaEspecial20"));

        txtValorOutrasCooperativas.setDouble((Double) h.get("outrasCooperativas"));

        txtValorFunruralFisica.setDouble((Double) h.get("funruralFisica"));
        txtValorFunruralJuridica.setDouble((Double) h.get("funruralJuridica"));
        txtValorFunruralFisicaOE.setDouble((Double) h.get("funruralFisicaOE"));
        txtValorFunruralJuridicaOE.setDouble((Double) h.get("funruralJuridicaOE"));

        txtValorDesoneracao.setDouble((Double) h.get("valorDesoneracao"));
        txtPercDesoneracao.setDouble((Double) h.get("percDesoneracao"));

        txtValorDarf.setDouble((Double) h.get("darf"));

        // The patronal deduction group shows valorProcessoJudicial as its base and valorDeducao as
        // its value.
        txtBaseDedPatronal.setDouble((Double) h.get("valorProcessoJudicial"));
        txtValorDedPatronal.setDouble((Double) h.get("valorDeducao"));

        // GPS is thirteen totals minus five deductions (salário família, maternidade, 13th
        // maternity, retention and other desonerações), read back from the fields. Example: totals
        // of 12000.00 and deductions of 800.00 give 11200.00. Funrural, DARF and desoneração
        // values are not part of it.
        txtGps.setDouble((txtVlrIndividualEmpresa.getDouble() + txtVlrInssEmpresa.getDouble() + txtVlrInssFunc.getDouble() + txtValorINSSContribuinteINDIVIDUAL.getDouble() + txtVlrRat.getDouble() + txtVlrTerceiros.getDouble() + txtValorOutrasCooperativas.getDouble() + txtVlrSestSenac.getDouble() + txtVlrAutonomoFrete.getDouble() + txtVlrFreteEmpresa.getDouble() + txtVlrAposentadoriaEspecial20.getDouble() + txtVlrAposentadoriaEspecial15.getDouble() + txtVlrAposentadoriaEspecial.getDouble()) - (txtSalarioFamilia.getDouble() + txtSalarioMaternidade.getDouble() + txtSalarioMaternidadeDec.getDouble() + txtRetencaoObra.getDouble() + txtOutrasDesoneracoes.getDouble()));

    }

    private Object getOutrasCooperativas(Double valor) {
        // 15% sobre a base de servicos prestados por cooperativas
        Double valorOutras;
        // Example: a base of 1234.56 gives 185.184, which arrredondarNumero with 2 places turns
        // into 185.18.
        valorOutras = valor * 0.150;
        valorOutras = ContatoFormatUtil.arrredondarNumero(valorOutras, 2);

        return valorOutras;
    }

    private Long getLote(LoteContabil lote) {
        if (lote != null) {
            return lote.getNumeroLote();
        } else {
            return 0L;
        }
    }

    /**
     * Asks the service, with operation liberarEdicaoInss, whether the record may still change. A
     * result of 0 throws before base edit mode starts; any other value shows a reminder to run the
     * summary again.
     */
    @Override
    public void editAction() throws ExceptionService {
        CalculoInssEmpresa vo = (CalculoInssEmpresa) currentObject;
        Short liberaEdicao = (Short) ServiceFactory.getServiceCalculoInssEmpresa().execute(CoreRequestContext.newInstance().setAttribute("calculoInss", vo), "liberarEdicaoInss");
        if (liberaEdicao.equals((short) 0)) {
            throw new ExceptionService("Não é possivel efetuar está Operação. Calculo de INSS já Fechado");
        }
        DialogsHelper.showInfo("Na alteração de valores incidentes a Guia de INSS,  é necessario apurar os valores de impostos novamente.");
        super.editAction();
    }

    /**
     * Same liberarEdicaoInss check as editAction, without the reminder, before the base delete
     * runs.
     */
    @Override
    public void deleteAction() throws ExceptionService {
        CalculoInssEmpresa vo = (CalculoInssEmpresa) currentObject;
        Short liberaEdicao = (Short) ServiceFactory.getServiceCalculoInssEmpresa().execute(CoreRequestContext.newInstance().setAttribute("calculoInss", vo), "liberarEdicaoInss");
        if (liberaEdicao.equals((short) 0)) {
            throw new ExceptionService("Não é possivel efetuar está Operação. Calculo de INSS já Fechado");
        }
        super.deleteAction();
    }

    /**
     * Shows the avos label and field for companies with desoneração flag 1. Nothing in this panel
     * hides them again.
     */
    private void liberarAvosDesonerado() {
        if (StaticObjects.getEmpresaRh().getPossuiDesoneracao() != null
                && StaticObjects.getEmpresaRh().getPossuiDesoneracao().equals((short) 1)) {
            labelAvosDesonerado.setVisible(true);
            txtAvosDesonerado.setVisible(true);
        }
    }

    private void verificarAvosDesonerado(AberturaPeriodo abertura) {
        if (abertura.getTipoCalculo().getTipoFolha().equals(EnumConstTipoCalculoEvento.CALCULO_DEC_13O.getValue()) || abertura.getTipoCalculo().getTipoFolha().equals(EnumConstTipoCalculoEvento.CALCULO_FOLHA_COMPLEMENTAR_DEC.getValue())) {
            this.liberarAvosDesonerado();
        }
    }

    /**
     * Three menu entries with ids 1 to 3, matched by processOption.
     */
    @Override
    public List getOptions() {
        List menus = new ArrayList();
        menus.add(OptionMenu.newInstance().setTexto("Anexar Arquivos").setIdOption(1));
        menus.add(OptionMenu.newInstance().setTexto("Pesquisar Por Abertura Periodo").setIdOption(2));
        menus.add(OptionMenu.newInstance().setTexto("Estornar Movimento Folha").setIdOption(3));
        return menus;
    }

    /**
     * Id 2 searches records by opening, and id 3 reverses payroll moves of the loaded record.
     */
    @Override
    public void processOption(OptionMenu option) {
        if (option.getIdOption() == 1) {
        } else if (option.getIdOption() == 2) {
            findInssByAberturaPeriodo();
        } else if (option.getIdOption() == 3) {
            estornarMovimentoFolha();
        }

    }

    /**
     * Unchecking makes the three salary fields non-editable again and zeroes them only when no
     * opening is loaded. Checking makes them editable without changing their values.
     */
    private void alterarImpostoManual() {

        if (!chcAlterarManual.isSelected()) {
            txtSalarioFamilia.setEditable(false);
            txtSalarioMaternidade.setEditable(false);
            txtSalarioMaternidadeDec.setEditable(false);
            this.recalcularSalarioFamilia();
            this.recalcularSalarioMaternidade();
            this.recalcularDeducaoSalarioMaternidadeDecimoTerceiro();
        } else {
            txtSalarioFamilia.setEditable(true);
            txtSalarioMaternidade.setEditable(true);
            txtSalarioMaternidadeDec.setEditable(true);
        }
    }

    /**
     * Percentage of revenue under desoneração, from 0 to 100, sent to the summary as
     * percDesoneracao.
     */
    private Double getPercentualDesoneracao() {
        //verifica se a emmpresa nao possui desoneracao
        if (StaticObjects.getEmpresaRh().getPossuiDesoneracao() == null
                || StaticObjects.getEmpresaRh().getPossuiDesoneracao().equals((short) 0)) {
            // Companies without the flag, or with flag 0, get 0.0.
            return 0.0;
        }
        // With flag 1 and both revenues at zero, full desoneração is assumed.
        if (txtValorFaturamento100Perc.getDouble() == 0 && txtValorFaturamentoReduzido.getDouble() == 0 && StaticObjects.getEmpresaRh().getPossuiDesoneracao().equals((short) 1)) {
            return 100.0;
        } else {

            // Example: reduced 480.00 over full 1000.00 gives 48.00. 960.00 over 1000.00 gives
            // 96.00, which the next check raises to 100.0.
            Double ret = ContatoFormatUtil.arrredondarNumero((txtValorFaturamentoReduzido.getDouble() * 100) / txtValorFaturamento100Perc.getDouble(), 2);

            // Percentages of 95 and above count as full.
            if (ret >= (double) 95) {
                return 100.0;
            }

            return ret;

        }
    }

    /**
     * Sets 100.0 for a company with desoneração flag 1 and 0.0 otherwise. The summary may later
     * overwrite it with its own percDesoneracao.
     */
    private void calcularPercDesoneracao() {

        if (StaticObjects.getEmpresaRh().getPossuiDesoneracao() != null
                && StaticObjects.getEmpresaRh().getPossuiDesoneracao().equals((short) 1)) {
            txtPercDesoneracao.setDouble(100.0);
        } else {
            txtPercDesoneracao.setDouble(0.0);
        }

    }

    /**
     * Asks the service, with operation verificarTotalizadoresFolha, to check the payroll totals of
     * each opening linked to the current record. An exception stops confirmAction before the save
     * call.
     */
    private void verificarTotalizadoresAberturaPeriodo() throws ExceptionService {
        if (currentObject != null) {
            CalculoInssEmpresa vo = (CalculoInssEmpresa) currentObject;
            for (CalculoInssAberturaPeriodo abertura : vo.getAberturasPeriodo()) {

                CoreRequestContext request = new CoreRequestContext();
                request.setAttribute("abertura", abertura.getAberturaPeriodo());

                ServiceFactory.getServiceCalculoInssEmpresa().execute(request, "verificarTotalizadoresFolha");
            }
        }
    }

    /**
     * Rebuilds the taker table from the loaded openings. For each opening the core service returns
     * one map per taker with TOMADOR, ITENS and VALOR_INSS, and takers are merged by person
     * identifier into one AlocadorTomadorServico. Afterwards absences are checked, salário família
     * is summed per taker and the table is replaced.
     */
    private void processarTomadores() throws ExceptionService {

        // Built fresh on each call; nothing from the current taker table is reused.
        List alocadores = new ArrayList();
        // Sums VALOR_INSS of every tomador in every abertura, so a tomador repeated in a later
        // abertura adds both its items and its INSS value.
        Double valorTotalRetencao = 0.00;

        for (Object o : tblAberturaPeriodo.getObjects()) {
            CalculoInssAberturaPeriodo c = (CalculoInssAberturaPeriodo) o;

            CoreRequestContext r = new CoreRequestContext();
            r.setAttribute("abertura", c.getAberturaPeriodo());
            r.setAttribute("empresaRh", StaticObjects.getEmpresaRh());

            // Each element is expected to be a HashMap with the three keys read below; the casts
            // fail on any other shape.
            List tomadores = (List) CoreServiceFactory.getCoreServiceCalculoInss().execute(r, "apurarTomadoesServico");

            for (Object obj : tomadores) {

                HashMap hash = (HashMap) obj;

                TomadorServicoRh tomador = (TomadorServicoRh) hash.get("TOMADOR");
                List itens = (List) hash.get("ITENS");
                Double valorInss = (Double) hash.get("VALOR_INSS");

                boolean achou = false;

                System.err.println("TOMADOR A SER CRIADO: " + tomador.getPessoa().getNome());

                if (tomador.getPessoa().getIdentificador().longValue() == 85) {
                    System.out.println("");
                }

                for (Object objj : alocadores){
                    AlocadorTomadorServico aloc = (AlocadorTomadorServico) objj;

                    System.err.println("TOMADOR NA NA TABELA: " + aloc.getTomador().getPessoa().getNome());

                    // Matching uses equals on person identifiers, so takers with the same person
                    // merge even when the TomadorServicoRh objects differ.
                    if (!aloc.getTomador().getPessoa().getIdentificador().equals(tomador.getPessoa().getIdentificador()))
                        continue;

                    achou = true;

                    // Items of a repeated tomador are moved onto the existing alocador, whose
                    // valorRetencao adds the value of each abertura. Example: 100.0 then 40.0 for
                    // one tomador leaves valorRetencao and the total at 140.0.
                    aloc.setValorRetencao(aloc.getValorRetencao() + valorInss);
                    valorTotalRetencao = valorTotalRetencao + valorInss;
                    for (Object i : itens) {
                        ItemAlocadorTomadorServico item = (ItemAlocadorTomadorServico) i;
                        item.setAlocadorTomador(aloc);
                        aloc.getItemTomadores().add(item);
                    }

                    // At most one alocador can match, because each person is added to the list
                    // only once.
                    break;

                }

                // First time this person appears: a new alocador is tied to the current opening
                // and its company and is dated now.
                if (!achou) {
                    AlocadorTomadorServico aloc = new AlocadorTomadorServico();
                    aloc.setEmpresa(c.getAberturaPeriodo().getEmpresa());
                    aloc.setDataCadastro(new Date());
                    aloc.setTomador(tomador);
                    aloc.setAberturaPeriodo(c.getAberturaPeriodo());
                    aloc.setValorRetencao(valorInss);
                    valorTotalRetencao = valorTotalRetencao + valorInss;

                    for (Object i : itens) {
                        ItemAlocadorTomadorServico item = (ItemAlocadorTomadorServico) i;
                        item.setAlocadorTomador(aloc);
                        aloc.getItemTomadores().add(item);

                    }

                    alocadores.add(aloc);
                }
            }
        }

        // verificarAfastados may throw ExceptionService. That leaves the taker table unchanged,
        // and calcularImpostos catches it.
        verificarAfastados(alocadores);
        //Salário familia
        calcularSalarioFamiliaTomadores(alocadores);

        // Rows from an earlier run are cleared first, so running this twice lists each tomador
        // once.
        tblTomadores.clearTable();
        tblTomadores.addRows(alocadores, true);

        // A positive value already in txtRetencaoObra is kept. Example: 0.0 with takers summing
        // 140.0 becomes 140.0, while 50.0 typed by the user stays 50.0.
        if (txtRetencaoObra.getDouble() <= 0.0)
            txtRetencaoObra.setDouble(valorTotalRetencao);
    }

    /**
     * Installs the real table models. Both tables accept editing, and the taker table also gets
     * the automatic key listener.
     */
    private void initTable() {

        tblTomadores.setModel(new PrestadorServicoTableModel(new ArrayList()));
        tblTomadores.setColumnModel(new PrestadorServicoColumnModel());
        tblTomadores.setAutoKeyEventListener(true);
        tblTomadores.setReadWrite();

        tblAberturaPeriodo.setModel(new CalculoInssAberturaPeriodoTableModel(new ArrayList()));
        tblAberturaPeriodo.setColumnModel(new CalculoInssAberturaPeriodoColumnModel());
        tblAberturaPeriodo.setReadWrite();
    }

    /**
     * Rejects the summary when loaded openings start in different months or use different
     * TipoCalculo objects, compared pairwise. An empty table passes.
     */
    private void verificarEmpresaFolha() throws ExceptionService {

        if (tblAberturaPeriodo.getObjects() == null || tblAberturaPeriodo.getObjects().isEmpty())
            return;

        for (Object o : tblAberturaPeriodo.getObjects()) {
            CalculoInssAberturaPeriodo a1 = (CalculoInssAberturaPeriodo) o;
            for (Object ob : tblAberturaPeriodo.getObjects()) {
                CalculoInssAberturaPeriodo a2 = (CalculoInssAberturaPeriodo) ob;
                // Skips comparing a row with itself. Rows that are equal by equals are skipped as
                // well.
                if (o.equals(ob))
                    continue;

                // Example: openings starting in March and April throw, while two March openings of
                // the same type pass.
                if (!ToolDate.monthFromDate(a1.getAberturaPeriodo().getDataInicio()).equals(ToolDate.monthFromDate(a2.getAberturaPeriodo().getDataInicio())))
                    throw new ExceptionService("Operação Cancelada. Existem aberturas com periodos diferentes!");

                if (!a1.getAberturaPeriodo().getTipoCalculo().equals(a2.getAberturaPeriodo().getTipoCalculo()))
                    throw new ExceptionService("Operação Cancelada. Existem aberturas com o tipo de calculo diferentes!");
            }
        }

        for (Object o : tblAberturaPeriodo.getObjects()) {
            CalculoInssAberturaPeriodo ab = (CalculoInssAberturaPeriodo) o;
            for (MovimentoFolha mov : ab.getAberturaPeriodo().getMovimentoFolha()) {
                if (!mov.getEmpresa().getIdentificador().equals(mov.getColaborador().getEmpresa().getIdentificador())) {

                }
            }
        }
    }

    /**
     * Points each opening link at the record being built, then returns the table's list of links
     * as the record's openings.
     */
    private List<CalculoInssAberturaPeriodo> getAberturasPeriodo(CalculoInssEmpresa vo) {

        if (tblAberturaPeriodo.getObjects() != null && !tblAberturaPeriodo.getObjects().isEmpty())
            for (Object o : tblAberturaPeriodo.getObjects()) {
                CalculoInssAberturaPeriodo c = (CalculoInssAberturaPeriodo) o;
                c.setCalculoInss(vo);
            }

        return tblAberturaPeriodo.getObjects();
    }

    /**
     * True when any link in the list refers to an AberturaPeriodo equal to the given one. A null
     * or empty list gives false.
     */
    private boolean isValidExistAberturaPeriodo(AberturaPeriodo abertura, List list) {

        if (list == null || list.isEmpty())
            return false;

        for (Object o : list) {
            CalculoInssAberturaPeriodo c = (CalculoInssAberturaPeriodo) o;
            if (c.getAberturaPeriodo().equals(abertura))
                return true;
        }

        return false;
    }

    /**
     * Lets the user pick an AberturaPeriodo and loads every INSS record linked to it. Allowed only
     * while getCurrentState() is 0.
     */
    private void findInssByAberturaPeriodo() {

        if (this.getCurrentState() == 0) {

            AberturaPeriodo abertura = (AberturaPeriodo) finder(DAOFactory.getInstance().getAberturaPeriodoDAO());

            List<CalculoInssEmpresa> listInss = new ArrayList<CalculoInssEmpresa>();

            if (abertura != null) {
                try {
                    BaseCriteria bc = BaseCriteria.create(DAOFactory.getInstance().getDAOCalculoInssEmpresa().getVOClass());
                    // The path goes from the record through its aberturasPeriodo links to the
                    // linked opening's identifier.
                    bc.and().equal("aberturasPeriodo.aberturaPeriodo.identificador", abertura.getIdentificador());
                    listInss = (List<CalculoInssEmpresa>) Service.executeSearch(bc);

                    if (listInss != null && !listInss.isEmpty()) {
                        setList(listInss);
                        // The first match is made current and shown. The others stay in the
                        // navigation list set just above.
                        first();
                        currentObjectToScreen();
                    } else {
                        // With no match, the record list is emptied and the screen cleared before
                        // the message.
                        setList(new ArrayList<CalculoInssEmpresa>());
                        currentObjectToScreen();
                        clearScreen();
                        DialogsHelper.showError("Nenhum Inss encontrado para esta abertura!");
                    }
                } catch (ExceptionService ex) {
                    logger.error(ex.getCause(), ex);
                    DialogsHelper.showError("Erro ao pesquisar os Inss!");
                }
            } else {
                DialogsHelper.showError("Primeiro informe uma abertura de periodo para pesquisa!");
            }
        } else {
            DialogsHelper.showError("O status da tela não permite esta operação!");
        }
    }

    /**
     * Loads the TipoCalculo list for the combo after the base show. A service error or an empty
     * list throws FrameDependenceException with a message naming the problem.
     */
    @Override
    public void afterShow() throws FrameDependenceException {
        super.afterShow();

        Collection lista = new ArrayList();
        try {
            lista = (Collection) ServiceFactory.getAberturaPeriodoService().execute(new CoreRequestContext(), "findTipoCalculoAbertura");
        } catch (ExceptionService e) {
            logger.error(e.getMessage(), e);
            throw new FrameDependenceException("Erro ao pesquisar os Tipos de Cálculo." + e.getMessage());
        }

        if (lista == null || lista.isEmpty())
            throw new FrameDependenceException("Primeiro cadastre os Tipos de Calculos!");
        else {
            DefaultComboBoxModel model = new DefaultComboBoxModel(lista.toArray());
            cmbTipoCalculo.setModel(model);
        }
    }

    @Override
    public boolean isValidBeforeSave() {
        // Validation is delegated to the ValidCalculoInssEmpresa bean, and its outcome is
        // returned.
        return isValidBefore((ValidGenericEntitiesImpl) getBean(ValidCalculoInssEmpresa.class));
    }

    /**
     * Returns null after a message when the period or type is missing. Otherwise it returns the
     * service result, or the empty default list after a search error.
     */
    private List<AberturaPeriodo> findAberturasPeriodo() {

        List<AberturaPeriodo> list = new ArrayList<AberturaPeriodo>();

        if (txtPeriodoFolha.getPeriod() == null) {
            DialogsHelper.showError("Primeiro informe o periodo!");
            return null;
        }

        if (cmbTipoCalculo.getSelectedItem() == null) {
            DialogsHelper.showError("Primeiro informe o Tipo de Calculo!");
            return null;
        }

        try {
            CoreRequestContext request = new CoreRequestContext();
            // The search uses the period's initial date, the logged company and the selected
            // TipoCalculo.
            request.setAttribute("periodo", txtPeriodoFolha.getInitialDate());
            request.setAttribute("empresa", StaticObjects.getLogedEmpresa());
            request.setAttribute("tipoCalculo", cmbTipoCalculo.getSelectedItem());
            list = (List<AberturaPeriodo>) ServiceFactory.getServiceCalculoInssEmpresa().execute(request, "findAberturaPeriodoPeriodoByCalculoInss");
        } catch (ExceptionService ex) {
            logger.error(ex.getCause(), ex);
            DialogsHelper.showError("Erro ao pesquisar os Inss!");
        }

        return list;
    }

    private void deletarAbertura() {
        // Only removes the selected rows. Deduction fields computed from them keep their values
        // until they are computed again.
        tblAberturaPeriodo.deleteSelectedRowsFromStandardTableModel(true);
    }

    /**
     * For each taker, sums the values of payroll items whose event type equals EmpresaRh's salário
     * família type, over every move of every item. Example: items of 50.0 and 30.0 give
     * valorSalarioFamilia 80.0. With no type configured the alocadores are left unchanged.
     */
    private void calcularSalarioFamiliaTomadores(List alocadores) {
        TipoCalculoEvento tp = StaticObjects.getEmpresaRh().getTipoCalculoSalarioFamilia();
        if (tp != null) {
            for (Object ob : alocadores) {

                Double valorSalarioFamilia = 0.0;

                AlocadorTomadorServico a = (AlocadorTomadorServico) ob;
                for (ItemAlocadorTomadorServico i : a.getItemTomadores()) {
                    MovimentoFolha mov = i.getMovimentoFolha();
                    System.err.println(mov.toString());
                    for (ItemMovimentoFolha item : mov.getItensMovimentoFolha()) {
                        if (item.getEventoColaborador().getTipoCalculoEvento().equals(tp)) {
                            valorSalarioFamilia = valorSalarioFamilia + item.getValor();
                        }
                    }
                }

                a.setValorSalarioFamilia(valorSalarioFamilia);

            }

        }
    }

    /**
     * Sums the item values of every payroll move in the opening whose event has an
     * esocRubricaPrevidencia with code "15". Items without that rubric are skipped.
     */
    private Double calcularValoresAtestados(AberturaPeriodo abertura) {
        Double valor = 0.0;
        for (MovimentoFolha mov : abertura.getMovimentoFolha()) {
            for (ItemMovimentoFolha item : mov.getItensMovimentoFolha()) {
                if (item.getEventoColaborador().getTipoCalculoEvento().getEsocRubricaPrevidencia() != null) {
                    if (item.getEventoColaborador().getTipoCalculoEvento().getEsocRubricaPrevidencia().getCodigo().equals("15")) {
                        System.err.println(mov.toString());
                        valor = valor + item.getValor();
                    }
                }
            }
        }
        return valor;
    }

    /**
     * Only alocadores whose taker person equals the logged company's person go to the core
     * service, with the period's final date. Its ExceptionService propagates to calcularImpostos.
     */
    private void verificarAfastados(List alocadores) throws ExceptionService {
        for (Object ob : alocadores) {
            AlocadorTomadorServico aloc = (AlocadorTomadorServico) ob;
            if (aloc.getTomador().getPessoa().equals(StaticObjects.getLogedEmpresa().getPessoa())) {
                CoreRequestContext r = new CoreRequestContext();
                r.setAttribute("aloc", aloc);
                r.setAttribute("empresa", StaticObjects.getLogedEmpresa());
                r.setAttribute("periodo", txtPeriodoFolha.getFinalDate());
                CoreServiceFactory.getCoreServiceCalculoInss().execute(r, "verificarAfastadosDecimoTerceiro");
            }
        }
    }

    /**
     * Needs a loaded record. The service's Boolean result decides between clearing the screen with
     * a success message and showing an error.
     */
    private void estornarMovimentoFolha() {
        if (ToolMethods.isNull(currentObject)) {
            showInfo("Carregue um Registro!");
            return;
        }
        CalculoInssEmpresaService service = (CalculoInssEmpresaService) Context.get(CalculoInssEmpresaService.class);
        Boolean sucesso = service.estornaMovimentoFolha((CalculoInssEmpresa) currentObject);
        if (sucesso) {
            clear();
            showInfo("Registro Estornado!");
        } else {
            showError("Erro ao Estornar!");
        }
    }

    /**
     * Marks each unfinished move of the opening as finished and creates a balancing event for each
     * move with negative net salary, then saves the opening and returns the saved instance.
     * Example: a move with net -120.00 gets the event and is also marked finished.
     */
    private AberturaPeriodo ajustarMovimentosFolha(AberturaPeriodo aberturaPeriodo) {

        for (MovimentoFolha movimentoFolha : aberturaPeriodo.getMovimentoFolha()) {

            if (isEquals(movimentoFolha.getFinalizado(), EnumConstantsMentorSimNao.NAO.getValue()))
                movimentoFolha.setFinalizado(EnumConstantsMentorSimNao.SIM.getValue());

            if (movimentoFolha.getVrSalarioLiquido() < 0) {

                CalculoEventoUtilities.gerarEventoSaldoSalarioNegativo(movimentoFolha);
            }
        }

        // The saved instance returned by saveOrUpdate replaces the caller's opening in
        // confirmAction.
        return (AberturaPeriodo) getBean(ServiceAberturaPeriodoImpl.class).saveOrUpdate(aberturaPeriodo);
    }
}
