/*
 * Swing editing panel for an ApuracaoCSLLIRPJ record. It holds header fields, three radio pairs
 * (regime, periodicity and Lucro Real sub-type), three flag checkboxes, and four child panels that
 * each keep a list of CSLL or IRPJ items, split into Presumido and Real. currentObjectToScreen and
 * screenToCurrentObject copy values between the record and these widgets. actionPerformed routes
 * events from the Calcular button and the radios. Before routing, it refreshes the checkbox locks
 * and then pushes the chosen settings into the child panels. Calculation either fills the two Real
 * panels from ECF parametrization, or fills all four panels from a service map and then recomputes
 * the accumulated quarterly Presumido billing.
 */
package mentor.gui.frame.controladoria.gestaotributos.apuracaocsllirpj;

import com.touchcomp.basementor.constants.enums.dctf.EnumConstPeriodicidadeDCTF;
import com.touchcomp.basementor.constants.enums.dctf.EnumConstTipoApuracaoLucroRealDCTF;
import com.touchcomp.basementor.constants.enums.dctf.EnumConstTipoRegimeApurDCTF;
import com.touchcomp.basementor.model.vo.ApuracaoCSLLIRPJ;
import com.touchcomp.basementor.model.vo.ApuracaoCSLLPresumido;
import com.touchcomp.basementor.model.vo.ApuracaoCSLLReal;
import com.touchcomp.basementor.model.vo.ApuracaoIRPJPresumido;
import com.touchcomp.basementor.model.vo.ApuracaoIRPJReal;
import com.touchcomp.basementor.model.vo.ParametrizacaoEcf;
import com.touchcomp.basementorservice.service.impl.apuracaocsllirpj.ServiceApuracaoCSLLIRPJImpl;
import com.touchcomp.basementortools.tools.methods.ToolMethods;

import contato.swing.ContatoButton;
import contato.swing.ContatoButtonGroup;
import contato.swing.ContatoCheckBox;
import contato.swing.ContatoDateTextField;
import contato.swing.ContatoDoubleTextField;
import contato.swing.ContatoLabel;
import contato.swing.ContatoPanel;
import contato.swing.ContatoRadioButton;
import contato.swing.ContatoTabbedPane;
import contato.swing.ContatoTextField;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.Timestamp;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import javax.swing.BorderFactory;

import mentor.gui.components.swing.DataCadastroTextField;
import mentor.gui.components.swing.IdentificadorTextField;
import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.BasePanel;
import mentor.service.StaticObjects;
import mentor.validation.text.TextValidation;

import mentorcore.dao.CoreBaseDAO;
import mentorcore.dao.CoreDAOFactory;
import mentorcore.exceptions.ExceptionService;
import mentorcore.service.CoreRequestContext;
import mentorcore.service.CoreServiceFactory;

/**
 * Also serves as the ActionListener for its own button and radios, so every registered event
 * arrives in actionPerformed.
 */
public class ApuracaoCSLLIRPJFrame extends BasePanel implements ActionListener {

    /**
     * Has no widget of its own: the loaded record's update timestamp is kept here and copied
     * unchanged into the record built by screenToCurrentObject.
     */
    private Timestamp dataAtualizacao;
    private ContatoButton btnCalcular;
    private ContatoCheckBox chcAbaterIPI;
    private ContatoCheckBox chcAbaterIcmsST;
    private ContatoCheckBox chcCalcularValorRetiroFonte;
    private ContatoButtonGroup contatoButtonGroup1;
    private ContatoButtonGroup contatoButtonGroup2;
    private ContatoButtonGroup contatoButtonGroup3;
    private ContatoPanel contatoPanel1;
    private ContatoPanel contatoPanel2;
    private ContatoPanel contatoPanel3;
    private ContatoPanel contatoPanel4;
    private ContatoTabbedPane contatoTabbedPane1;
    private ContatoTabbedPane contatoTabbedPane2;
    private ContatoTabbedPane contatoTabbedPane3;
    private ContatoLabel lblCodigo;
    private ContatoLabel lblExcessoFaturamento;
    private ContatoLabel lblFaturamentoAcum;
    private ContatoLabel lblLimiteAnual;
    private ContatoLabel lblPeriodoApuracao;
    private ContatoLabel lblPeriodoApuracao1;
    /**
     * The four child panels below each hold a list of items for one tax and regime. initFields
     * gives each of them a back reference to this frame.
     */
    private ApuracaoCSLLPResumidoFrame pnlApuracaoCSLLPresumido;
    private ApuracaoCSLLRealFrame pnlApuracaoCSLLReal;
    private ApuracaoIRPJPResumidoFrame pnlApuracaoIRPJPresumido;
    private ApuracaoIRPJRealFrame pnlApuracaoIRPJReal;
    private ContatoPanel pnlFaturamentoAnualAcumulado;
    private ContatoPanel pnlLucroPresumido;
    private ContatoPanel pnlLucroReal;
    /**
     * Holds the Estimativa/Real pair. exibirTipoApuracaoLucroReal shows it only while Lucro Real
     * is selected.
     */
    private ContatoPanel pnlTipoRegimeReal;
    private ContatoRadioButton rdbLucroPresumido;
    private ContatoRadioButton rdbLucroReal;
    private ContatoRadioButton rdbTipoApuracaoMensal;
    private ContatoRadioButton rdbTipoApuracaoRealEstimativa;
    private ContatoRadioButton rdbTipoApuracaoRealReal;
    private ContatoRadioButton rdbTipoApuracaoTrimestral;
    private DataCadastroTextField txtDataCadastro;
    private ContatoDateTextField txtDataFinal;
    private ContatoDateTextField txtDataInicial;
    private ContatoTextField txtEmpresa;
    private ContatoDoubleTextField txtExcessoFaturamento;
    private ContatoDoubleTextField txtFaturamentoAcum;
    private IdentificadorTextField txtIdentificador;
    private ContatoDoubleTextField txtLimiteAnual;

    public ApuracaoCSLLIRPJFrame() {

        // initComponents must run first because initFields dereferences the widgets it creates;
        // reversing the two calls would throw NullPointerException.
        initComponents();
        initFields();
    }

    private void initFields() {

        // The button and all six radios share this frame as listener. The checkboxes are not
        // registered, so toggling them triggers no refresh here.
        btnCalcular.addActionListener(this);
        rdbTipoApuracaoMensal.addActionListener(this);
        rdbTipoApuracaoTrimestral.addActionListener(this);
        rdbLucroPresumido.addActionListener(this);
        rdbLucroReal.addActionListener(this);
        rdbTipoApuracaoRealReal.addActionListener(this);
        rdbTipoApuracaoRealEstimativa.addActionListener(this);

        // Gives the child panel a reference back to this frame and hides its toolbar New button.
        // Its list is then filled by setList, either from a calculation or from a loaded record.
        pnlApuracaoCSLLPresumido.setApuracaoCSLLIRPJFrame(this);
        pnlApuracaoCSLLPresumido.getContatoToolbarItens1().getBtnNew().setVisible(false);

        pnlApuracaoIRPJPresumido.setApuracaoCSLLIRPJFrame(this);
        pnlApuracaoIRPJPresumido.getContatoToolbarItens1().getBtnNew().setVisible(false);

        pnlApuracaoCSLLReal.setApuracaoCSLLIRPJFrame(this);
        pnlApuracaoCSLLReal.getContatoToolbarItens1().getBtnNew().setVisible(false);

        pnlApuracaoIRPJReal.setApuracaoCSLLIRPJFrame(this);
        pnlApuracaoIRPJReal.getContatoToolbarItens1().getBtnNew().setVisible(false);
        
        // Shows or hides the Lucro Real sub-type panel so it matches the current rdbLucroReal
        // state from the start.
        exibirTipoApuracaoLucroReal();
        // The three annual billing fields are output only. They are written by
        // calcularFaturamentoAnualCalculado or restored from a loaded record.
        txtLimiteAnual.setReadOnly();
        txtFaturamentoAcum.setReadOnly();
        txtExcessoFaturamento.setReadOnly();
    }

    /**
     * Builds the GridBagLayout. Row 0 has the identifier label. Row 1 has the identifier, the
     * registration date at column 2 and the company at column 8. Rows 2–3 have the dates, the
     * periodicity, regime and sub-type boxes at columns 2, 3 and 5, and Calcular at column 8. Rows
     * 4–6 have the checkboxes, and row 8 has the main tabs.
     */
    private void initComponents() {
        java.awt.GridBagConstraints gridBagConstraints;

        // Group 1 makes the regime pair exclusive, group 2 the Mensal/Trimestral pair, and group 3
        // the Estimativa/Real pair.
        contatoButtonGroup1 = new contato.swing.ContatoButtonGroup();
        contatoButtonGroup2 = new contato.swing.ContatoButtonGroup();
        contatoButtonGroup3 = new contato.swing.ContatoButtonGroup();
        txtDataCadastro = new mentor.gui.components.swing.DataCadastroTextField();
        lblCodigo = new contato.swing.ContatoLabel();
        txtIdentificador = new mentor.gui.components.swing.IdentificadorTextField();
        btnCalcular = new contato.swing.ContatoButton();
        lblPeriodoApuracao = new contato.swing.ContatoLabel();
        txtEmpresa = new contato.swing.ContatoTextField();
        txtDataInicial = new contato.swing.ContatoDateTextField();
        txtDataFinal = new contato.swing.ContatoDateTextField();
        lblPeriodoApuracao1 = new contato.swing.ContatoLabel();
        contatoTabbedPane1 = new contato.swing.ContatoTabbedPane();
        pnlLucroPresumido = new contato.swing.ContatoPanel();
        contatoPanel2 = new contato.swing.ContatoPanel();
        contatoTabbedPane2 = new contato.swing.ContatoTabbedPane();
        pnlApuracaoCSLLPresumido = new mentor.gui.frame.controladoria.gestaotributos.apuracaocsllirpj.ApuracaoCSLLPResumidoFrame();
        pnlApuracaoIRPJPresumido = new mentor.gui.frame.controladoria.gestaotributos.apuracaocsllirpj.ApuracaoIRPJPResumidoFrame();
        pnlFaturamentoAnualAcumulado = new contato.swing.ContatoPanel();
        lblLimiteAnual = new contato.swing.ContatoLabel();
        txtLimiteAnual = new contato.swing.ContatoDoubleTextField();
        lblFaturamentoAcum = new contato.swing.ContatoLabel();
        txtFaturamentoAcum = new contato.swing.ContatoDoubleTextField();
        lblExcessoFaturamento = new contato.swing.ContatoLabel();
        txtExcessoFaturamento = new contato.swing.ContatoDoubleTextField();
        pnlLucroReal = new contato.swing.ContatoPanel();
        contatoPanel1 = new contato.swing.ContatoPanel();
        contatoTabbedPane3 = new contato.swing.ContatoTabbedPane();
        pnlApuracaoCSLLReal = new mentor.gui.frame.controladoria.gestaotributos.apuracaocsllirpj.ApuracaoCSLLRealFrame();
        pnlApuracaoIRPJReal = new mentor.gui.frame.controladoria.gestaotributos.apuracaocsllirpj.ApuracaoIRPJRealFrame();
        contatoPanel3 = new contato.swing.ContatoPanel();
        rdbLucroPresumido = new contato.swing.ContatoRadioButton();
        rdbLucroReal = new contato.swing.ContatoRadioButton();
        contatoPanel4 = new contato.swing.ContatoPanel();
        rdbTipoApuracaoMensal = new contato.swing.ContatoRadioButton();
        rdbTipoApuracaoTrimestral = new contato.swing.ContatoRadioButton();
        chcAbaterIPI = new contato.swing.ContatoCheckBox();
        chcAbaterIcmsST = new contato.swing.ContatoCheckBox();
        chcCalcularValorRetiroFonte = new contato.swing.ContatoCheckBox();
        pnlTipoRegimeReal = new contato.swing.ContatoPanel();
        rdbTipoApuracaoRealEstimativa = new contato.swing.ContatoRadioButton();
        rdbTipoApuracaoRealReal = new contato.swing.ContatoRadioButton();

        setLayout(new java.awt.GridBagLayout());

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 6;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHEAST;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 3);
        add(txtDataCadastro, gridBagConstraints);

        lblCodigo.setText("Identificador");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 0, 0);
        add(lblCodigo, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
        add(txtIdentificador, gridBagConstraints);

        btnCalcular.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/connect.png"))); // NOI18N
        btnCalcular.setText("Calcular");
        btnCalcular.setMinimumSize(new Dimension(120, 20));
        btnCalcular.setPreferredSize(new Dimension(120, 20));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 8;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 5;
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.insets = new java.awt.Insets(0, 3, 0, 0);
        add(btnCalcular, gridBagConstraints);

        lblPeriodoApuracao.setText("Data Final");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 0, 0);
        add(lblPeriodoApuracao, gridBagConstraints);

        // Read-only. The company text is set from the logged company in clearScreen or from the
        // loaded record, never typed.
        txtEmpresa.setReadOnly();
        txtEmpresa.setMinimumSize(new Dimension(300, 25));
        txtEmpresa.setPreferredSize(new Dimension(300, 25));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 8;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 7;
        add(txtEmpresa, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        add(txtDataInicial, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 3;
        add(txtDataFinal, gridBagConstraints);

        lblPeriodoApuracao1.setText("Data Inicial");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 0, 0);
        add(lblPeriodoApuracao1, gridBagConstraints);

        // Presumido tabs: CSLL first, then IRPJ, both inside contatoPanel2 with fill BOTH so they
        // grow with the window.
        contatoTabbedPane2.addTab("CSLL", pnlApuracaoCSLLPresumido);
        contatoTabbedPane2.addTab("IRPJ", pnlApuracaoIRPJPresumido);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 5, 5);
        contatoPanel2.add(contatoTabbedPane2, gridBagConstraints);

        pnlFaturamentoAnualAcumulado.setBorder(BorderFactory.createTitledBorder("Faturamento Anual Acumulado"));

        lblLimiteAnual.setText("Limite Anual");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 0, 0);
        pnlFaturamentoAnualAcumulado.add(lblLimiteAnual, gridBagConstraints);

        txtLimiteAnual.setMinimumSize(new Dimension(120, 25));
        txtLimiteAnual.setPreferredSize(new Dimension(120, 25));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 5, 0);
        pnlFaturamentoAnualAcumulado.add(txtLimiteAnual, gridBagConstraints);

        lblFaturamentoAcum.setText("Faturamento Acum.");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 0, 0);
        pnlFaturamentoAnualAcumulado.add(lblFaturamentoAcum, gridBagConstraints);

        txtFaturamentoAcum.setMinimumSize(new Dimension(120, 25));
        txtFaturamentoAcum.setPreferredSize(new Dimension(120, 25));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 5, 0);
        pnlFaturamentoAnualAcumulado.add(txtFaturamentoAcum, gridBagConstraints);

        lblExcessoFaturamento.setText("Excesso Faturamento");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 0, 5);
        pnlFaturamentoAnualAcumulado.add(lblExcessoFaturamento, gridBagConstraints);

        txtExcessoFaturamento.setMinimumSize(new Dimension(120, 25));
        txtExcessoFaturamento.setPreferredSize(new Dimension(120, 25));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 5, 5);
        pnlFaturamentoAnualAcumulado.add(txtExcessoFaturamento, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 0, 0);
        contatoPanel2.add(pnlFaturamentoAnualAcumulado, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        pnlLucroPresumido.add(contatoPanel2, gridBagConstraints);

        contatoTabbedPane1.addTab("Lucro Presumido", pnlLucroPresumido);

        // Lucro Real tabs mirror the Presumido layout with the Real CSLL and IRPJ panels.
        contatoTabbedPane3.addTab("CSLL", pnlApuracaoCSLLReal);
        contatoTabbedPane3.addTab("IRPJ", pnlApuracaoIRPJReal);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        contatoPanel1.add(contatoTabbedPane3, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        pnlLucroReal.add(contatoPanel1, gridBagConstraints);

        contatoTabbedPane1.addTab("Lucro Real", pnlLucroReal);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.gridwidth = 17;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(6, 0, 0, 0);
        // Spans 17 columns with weight 1.0 in both directions, so the regime tabs absorb all extra
        // space below the header rows.
        add(contatoTabbedPane1, gridBagConstraints);

        contatoPanel3.setBorder(BorderFactory.createTitledBorder("Tipo Regime"));
        contatoPanel3.setMinimumSize(new Dimension(234, 50));
        contatoPanel3.setPreferredSize(new Dimension(234, 50));

        // Default constraints place the radios side by side in their titled panel; the same
        // pattern is used for the other two pairs.
        contatoButtonGroup1.add(rdbLucroPresumido);
        rdbLucroPresumido.setText("Lucro Presumido");
        contatoPanel3.add(rdbLucroPresumido, new java.awt.GridBagConstraints());

        contatoButtonGroup1.add(rdbLucroReal);
        rdbLucroReal.setText("Lucro Real");
        contatoPanel3.add(rdbLucroReal, new java.awt.GridBagConstraints());

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridheight = 2;
        add(contatoPanel3, gridBagConstraints);

        contatoPanel4.setBorder(BorderFactory.createTitledBorder("Tipo Apuração"));
        contatoPanel4.setMinimumSize(new Dimension(178, 50));
        contatoPanel4.setPreferredSize(new Dimension(178, 50));

        contatoButtonGroup2.add(rdbTipoApuracaoMensal);
        rdbTipoApuracaoMensal.setText("Mensal");
        contatoPanel4.add(rdbTipoApuracaoMensal, new java.awt.GridBagConstraints());

        contatoButtonGroup2.add(rdbTipoApuracaoTrimestral);
        rdbTipoApuracaoTrimestral.setText("Trimestral");
        contatoPanel4.add(rdbTipoApuracaoTrimestral, new java.awt.GridBagConstraints());

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridheight = 2;
        add(contatoPanel4, gridBagConstraints);

        // Rows 4–6 hold the three flags. habDesCampos can force the first two off and lock them,
        // but it never touches the third.
        chcAbaterIPI.setText("Abater valores IPI no cálculo da BC da CSLL e IRPJ");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(3, 5, 0, 0);
        add(chcAbaterIPI, gridBagConstraints);

        chcAbaterIcmsST.setText("Abater valores ICMS ST no cálculo da BC da CSLL e IRPJ");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(3, 5, 0, 0);
        add(chcAbaterIcmsST, gridBagConstraints);

        chcCalcularValorRetiroFonte.setText("Calcular Valores Retido na Fonte");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(3, 5, 0, 0);
        add(chcCalcularValorRetiroFonte, gridBagConstraints);

        pnlTipoRegimeReal.setBorder(BorderFactory.createTitledBorder("Tipo Apur. Lucro Real"));
        pnlTipoRegimeReal.setMinimumSize(new Dimension(192, 50));
        pnlTipoRegimeReal.setPreferredSize(new Dimension(192, 50));

        contatoButtonGroup3.add(rdbTipoApuracaoRealEstimativa);
        rdbTipoApuracaoRealEstimativa.setText("Estimativa");
        pnlTipoRegimeReal.add(rdbTipoApuracaoRealEstimativa, new java.awt.GridBagConstraints());

        contatoButtonGroup3.add(rdbTipoApuracaoRealReal);
        rdbTipoApuracaoRealReal.setText("Real");
        pnlTipoRegimeReal.add(rdbTipoApuracaoRealReal, new java.awt.GridBagConstraints());

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridheight = 2;
        add(pnlTipoRegimeReal, gridBagConstraints);
    }

    @Override
    public void currentObjectToScreen() {

        // A null currentObject leaves every widget as it is.
        ApuracaoCSLLIRPJ vo = (ApuracaoCSLLIRPJ) currentObject;
        if (vo != null) {

            txtIdentificador.setLong(vo.getIdentificador());
            txtEmpresa.setText(vo.getEmpresa().toString());
            txtDataCadastro.setCurrentDate(vo.getDataCadastro());
            txtDataInicial.setCurrentDate(vo.getDataInicial());
            txtDataFinal.setCurrentDate(vo.getDataFinal());

            // Each child panel receives its list and then first() moves it to the first item, so a
            // tab never shows a stale position from the previous record.
            pnlApuracaoCSLLPresumido.setList(vo.getApuracaoCSLLPresumido());
            pnlApuracaoCSLLPresumido.first();

            pnlApuracaoIRPJPresumido.setList(vo.getApuracaoIRPJPresumido());
            pnlApuracaoIRPJPresumido.first();

            pnlApuracaoCSLLReal.setList(vo.getApuracaoCSLLReal());
            pnlApuracaoCSLLReal.first();

            pnlApuracaoIRPJReal.setList(vo.getApuracaoIRPJReal());
            pnlApuracaoIRPJReal.first();

            // Stored regime 0 selects Presumido and any other value selects Real, matching the 0/1
            // written by screenToCurrentObject.
            if (vo.getTipoRegime().equals((short) 0)) {
                rdbLucroPresumido.setSelected(true);
            } else {
                rdbLucroReal.setSelected(true);
            }

            dataAtualizacao = vo.getDataAtualizacao();
            // A null or non-quarterly periodicity falls back to Mensal, so one of the pair is
            // always selected after a load.
            if (vo.getTipoApuracao() != null && vo.getTipoApuracao().equals(EnumConstPeriodicidadeDCTF.TRIMESTRAL.getValue())) {
                rdbTipoApuracaoTrimestral.setSelected(true);
            } else {
                rdbTipoApuracaoMensal.setSelected(true);
            }

            chcAbaterIPI.setSelectedFlag(vo.getAbaterIPI());
            chcAbaterIcmsST.setSelectedFlag(vo.getAbaterIcmsST());
            chcCalcularValorRetiroFonte.setSelectedFlag(vo.getCalcularValorRetidoFonte());

            // Runs after the periodicity radio is restored so both IRPJ panels receive the loaded
            // value rather than the previous one.
            setTipoApuracao();

            // A null or non-REAL sub-type selects Estimativa, so the Lucro Real pair is never left
            // empty after a load.
            if (vo.getTipoApuracaoLucroReal() != null && vo.getTipoApuracaoLucroReal().equals(EnumConstTipoApuracaoLucroRealDCTF.REAL.getValue())) {
                rdbTipoApuracaoRealReal.setSelected(true);
            } else {
                rdbTipoApuracaoRealEstimativa.setSelected(true);
            }

            // Visibility and child enablement are refreshed only after all radios are restored,
            // because both depend on the final radio state.
            exibirTipoApuracaoLucroReal();
            pnlApuracaoCSLLReal.habilitarDesabilitarCampos();
            pnlApuracaoIRPJReal.habilitarDesabilitarCampos();
            
            // Restores the stored billing values directly; no recalculation happens on load.
            txtLimiteAnual.setDouble(vo.getValorLimiteAnual());
            txtFaturamentoAcum.setDouble(vo.getValorTotalAcumulado());
            txtExcessoFaturamento.setDouble(vo.getValorExcessoAnual());
        }
    }

    @Override
    public void screenToCurrentObject() {

        // A fresh record is built each time instead of changing the loaded one. Any value without
        // a widget, apart from dataAtualizacao, is therefore not carried over.
        ApuracaoCSLLIRPJ vo = new ApuracaoCSLLIRPJ();

        // The identifier is copied only when it is positive, so a new record keeps a null id.
        if ((txtIdentificador.getLong() != null) && (txtIdentificador.getLong() > 0)) {
            vo.setIdentificador(txtIdentificador.getLong());
        }
        // The company always comes from the logged company, not from the displayed text.
        vo.setEmpresa(StaticObjects.getLogedEmpresa());
        vo.setDataCadastro(txtDataCadastro.getCurrentDate());
        vo.setDataInicial(txtDataInicial.getCurrentDate());
        vo.setDataFinal(txtDataFinal.getCurrentDate());
        // With neither regime radio selected, this stores 1, the Real value.
        vo.setTipoRegime((short) (rdbLucroPresumido.isSelected() ? 0 : 1));

        // Every child item gets a back reference to the new parent. Without it, items taken from
        // the panels would still point to the earlier record or to none.
        vo.setApuracaoCSLLPresumido(pnlApuracaoCSLLPresumido.getList());
        vo.getApuracaoCSLLPresumido().forEach((item) -> {
            item.setApuracaoCSLLIRPJ(vo);
        });

        vo.setApuracaoIRPJPresumido(pnlApuracaoIRPJPresumido.getList());
        vo.getApuracaoIRPJPresumido().forEach((item) -> {
            item.setApuracaoCSLLIRPJ(vo);
        });

        vo.setApuracaoCSLLReal(pnlApuracaoCSLLReal.getList());
        vo.getApuracaoCSLLReal().forEach((item) -> {
            item.setApuracaoCSLLIRPJ(vo);
        });

        vo.setApuracaoIRPJReal(pnlApuracaoIRPJReal.getList());
        vo.getApuracaoIRPJReal().forEach((item) -> {
            item.setApuracaoCSLLIRPJ(vo);
        });

        vo.setDataAtualizacao(dataAtualizacao);
        // Neither periodicity radio selected stores TRIMESTRAL; neither sub-type radio selected
        // stores ESTIMATIVA.
        vo.setTipoApuracao(rdbTipoApuracaoMensal.isSelected() ? EnumConstPeriodicidadeDCTF.MENSAL.getValue() : EnumConstPeriodicidadeDCTF.TRIMESTRAL.getValue());
        vo.setTipoApuracaoLucroReal(rdbTipoApuracaoRealReal.isSelected() ? EnumConstTipoApuracaoLucroRealDCTF.REAL.getValue() : EnumConstTipoApuracaoLucroRealDCTF.ESTIMATIVA.getValue());
        
        vo.setAbaterIPI(chcAbaterIPI.isSelectedFlag());
        vo.setAbaterIcmsST(chcAbaterIcmsST.isSelectedFlag());
        vo.setCalcularValorRetidoFonte(chcCalcularValorRetiroFonte.isSelectedFlag());
        
        // The read-only billing fields are saved as shown, whether they came from the last
        // calculation or the last load.
        vo.setValorLimiteAnual(txtLimiteAnual.getDouble());
        vo.setValorTotalAcumulado(txtFaturamentoAcum.getDouble());
        vo.setValorExcessoAnual(txtExcessoFaturamento.getDouble());

        this.currentObject = vo;
    }

    @Override
    public CoreBaseDAO getDAO() {
        return CoreDAOFactory.getInstance().getDAOApuracaoCSLLIRPJ();
    }

    @Override
    public void getFirstFocus() {
        // Focus starts on Data Inicial because the dates are the first inputs a calculation needs.
        txtDataInicial.requestFocus();
    }

    @Override
    public void clearScreen() {

        // super.clearScreen runs first; the registration date and company text are then set again
        // so a cleared screen still shows today and the logged company.
        super.clearScreen();

        txtDataCadastro.setCurrentDate(new Date());
        txtEmpresa.setText(StaticObjects.getLogedEmpresa().toString());
    }

    @Override
    public void actionPerformed(ActionEvent evento) {

        // Runs on every event, Calcular included, so the IPI and ICMS ST locks match the current
        // radios before any branch acts.
        habDesCampos();

        if (evento.getSource().equals(btnCalcular)) {
            calcularApuracaoCSLLIR();
        } else if (evento.getSource().equals(rdbTipoApuracaoMensal)) {
            setTipoApuracao();
            pnlApuracaoCSLLReal.habilitarDesabilitarCampos();
            pnlApuracaoIRPJReal.habilitarDesabilitarCampos();
        } else if (evento.getSource().equals(rdbTipoApuracaoTrimestral)) {
            setTipoApuracao();
            pnlApuracaoCSLLReal.habilitarDesabilitarCampos();
            pnlApuracaoIRPJReal.habilitarDesabilitarCampos();
        } else if (evento.getSource().equals(rdbLucroPresumido) || evento.getSource().equals(rdbLucroReal)) {
            exibirTipoApuracaoLucroReal();
            pnlApuracaoCSLLReal.habilitarDesabilitarCampos();
            pnlApuracaoIRPJReal.habilitarDesabilitarCampos();
        } else if (evento.getSource().equals(rdbTipoApuracaoRealReal) || evento.getSource().equals(rdbTipoApuracaoRealEstimativa)) {
            setTipoApuracaoLucroReal();
            pnlApuracaoCSLLReal.habilitarDesabilitarCampos();
            pnlApuracaoIRPJReal.habilitarDesabilitarCampos();
        }
    }

    /**
     * Trimestral plus Lucro Real plus Real takes the ECF path and skips validarDatas and
     * validarTipoApuracaoReal. Any other combination, such as Mensal plus Lucro Real plus Real,
     * must pass both checks and then runs the general calculation.
     */
    private void calcularApuracaoCSLLIR() {

        if (isEquals(getTipoApuracao(), EnumConstPeriodicidadeDCTF.TRIMESTRAL)
                && isEquals(getTipoRegime(), EnumConstTipoRegimeApurDCTF.LUCRO_REAL)
                && isEquals(getTipoApuracaoLucroReal(), EnumConstTipoApuracaoLucroRealDCTF.REAL)) {
            calcularApuracaoCSLLIRPJTrimestral();
        } else if (validarDatas() && validarTipoApuracaoReal()) {
            calcularApuracaoCSLLIRPJ();
        }
    }

    /**
     * The checks run in order and stop at the first failure, moving focus to the offending field.
     * Equal dates pass because before() is strict: 01/03 to 01/03 is accepted, while a final date
     * of 28/02 with an initial date of 01/03 is rejected.
     */
    private boolean validarDatas() {
        if (txtDataInicial.getCurrentDate() == null) {
            DialogsHelper.showError("Primeiro, informe a Data Inicial!");
            txtDataInicial.requestFocus();
            return false;
        }
        if (txtDataFinal.getCurrentDate() == null) {
            DialogsHelper.showError("Primeiro, informe a Data Final!");
            txtDataFinal.requestFocus();
            return false;
        }
        if (txtDataFinal.getCurrentDate().before(txtDataInicial.getCurrentDate())) {
            DialogsHelper.showError("Data Inicial não pode ser maior que a Data Final!");
            txtDataFinal.requestFocus();
            return false;
        }
        return true;
    }

    @Override
    public void newAction() throws ExceptionService {
        // Defaults after super: Presumido, Mensal and all three flags selected. The sub-type pair
        // stays as the parent left it, which is why validarTipoApuracaoReal exists.
        super.newAction();
        rdbLucroPresumido.setSelected(true);
        rdbTipoApuracaoMensal.setSelected(true);
        chcAbaterIPI.setSelected(true);
        chcAbaterIcmsST.setSelected(true);
        chcCalcularValorRetiroFonte.setSelected(true);
        // Pushes the Mensal default into both IRPJ panels and hides the sub-type panel, since
        // Presumido is selected.
        setTipoApuracao();
        exibirTipoApuracaoLucroReal();
    }

    @Override
    public boolean isValidBeforeSave() {

        // Validates the record, not the widgets, so screenToCurrentObject must already have built
        // currentObject. Each failure shows a message and focuses the related widget.
        ApuracaoCSLLIRPJ vo = (ApuracaoCSLLIRPJ) currentObject;
        Boolean retValue = true;

        retValue = TextValidation.validateRequired(vo.getDataInicial());
        if (!retValue) {
            DialogsHelper.showError("Primeiro, informe a Data Inicial!");
            txtDataInicial.requestFocus();
            return false;
        }

        retValue = TextValidation.validateRequired(vo.getDataFinal());
        if (!retValue) {
            DialogsHelper.showError("Primeiro, informe a Data Final!");
            txtDataFinal.requestFocus();
            return false;
        }

        retValue = TextValidation.validateRequired(vo.getTipoRegime());
        if (!retValue) {
            DialogsHelper.showError("Primeiro, informe o Tipo de Regime!");
            rdbLucroPresumido.requestFocus();
            return false;
        }

        return true;
    }

    /**
     * Neither radio selected reports TRIMESTRAL, the same fallback used in screenToCurrentObject.
     */
    public EnumConstPeriodicidadeDCTF getTipoApuracao() {
        return rdbTipoApuracaoMensal.isSelected() ? EnumConstPeriodicidadeDCTF.MENSAL : EnumConstPeriodicidadeDCTF.TRIMESTRAL;
    }

    public EnumConstTipoRegimeApurDCTF getTipoRegime() {
        // Neither radio selected reports LUCRO_REAL, the same as the stored value 1.
        return rdbLucroPresumido.isSelected() ? EnumConstTipoRegimeApurDCTF.LUCRO_PRESUMIDO : EnumConstTipoRegimeApurDCTF.LUCRO_REAL;
    }
    
    /**
     * When neither radio is selected this reports ESTIMATIVA, as screenToCurrentObject and the
     * calculation context do.
     */
    public EnumConstTipoApuracaoLucroRealDCTF getTipoApuracaoLucroReal() {
        return rdbTipoApuracaoRealReal.isSelected() ? EnumConstTipoApuracaoLucroRealDCTF.REAL : EnumConstTipoApuracaoLucroRealDCTF.ESTIMATIVA;
    }

    @SuppressWarnings("unchecked")
    private void calcularApuracaoCSLLIRPJ() {

        try {

            // The context carries the period, the company group, the three radio values (with the
            // same fallbacks as screenToCurrentObject), the three flags, the company, and the CSLL
            // and IRPJ excess start dates taken from the company's tax options.
            CoreRequestContext contexto = new CoreRequestContext();

            contexto.setAttribute("dataInicial", txtDataInicial.getCurrentDate());
            contexto.setAttribute("dataFinal", txtDataFinal.getCurrentDate());
            contexto.setAttribute("grupoEmpresa", StaticObjects.getLogedEmpresa().getGrupoEmpresa());
            contexto.setAttribute("tipoApuracao", (rdbTipoApuracaoMensal.isSelected() ? EnumConstPeriodicidadeDCTF.MENSAL.getValue() : EnumConstPeriodicidadeDCTF.TRIMESTRAL.getValue()));
            contexto.setAttribute("tipoRegime", (rdbLucroPresumido.isSelected() ? EnumConstTipoRegimeApurDCTF.LUCRO_PRESUMIDO.getValue() : EnumConstTipoRegimeApurDCTF.LUCRO_REAL.getValue()));
            contexto.setAttribute("tipoApuracaoReal", (rdbTipoApuracaoRealReal.isSelected() ? EnumConstTipoApuracaoLucroRealDCTF.REAL.getValue() : EnumConstTipoApuracaoLucroRealDCTF.ESTIMATIVA.getValue()));
            contexto.setAttribute("abaterIPI", chcAbaterIPI.isSelectedFlag());
            contexto.setAttribute("abaterIcmsST", chcAbaterIcmsST.isSelectedFlag());
            contexto.setAttribute("calcularValorRetidoFonte", chcCalcularValorRetiroFonte.isSelectedFlag());
            contexto.setAttribute("empresa", StaticObjects.getLogedEmpresa());
            contexto.setAttribute("vigenciaExcedenteCSLL", StaticObjects.getOpcoesImpostosEmp().getOpcoesImpostos().getVigenciaExcedenteCSLL());
            contexto.setAttribute("vigenciaExcedenteIRPJ", StaticObjects.getOpcoesImpostosEmp().getOpcoesImpostos().getVigenciaExcedenteIRPJ());

            // The service is called by operation name and returns a map keyed by list name. A null
            // or empty map changes nothing on screen.
            HashMap apuracoes = (HashMap) CoreServiceFactory.getServiceApuracaoCSLLIRPJ().execute(contexto, "calcularApuracaoCSLLIRPJ");

            if (apuracoes != null && !apuracoes.isEmpty()) {

                // Each key is handled on its own. A missing key leaves that panel's current list
                // in place. A present list replaces it, moves to the first item and refreshes the
                // panel's navigation buttons.
                List<ApuracaoCSLLPresumido> apuracoesCSLLPresumido = (List<ApuracaoCSLLPresumido>) apuracoes.get("apuracoesCSLLPresumido");
                if (apuracoesCSLLPresumido != null) {

                    pnlApuracaoCSLLPresumido.setList(apuracoesCSLLPresumido);
                    pnlApuracaoCSLLPresumido.first();
                    pnlApuracaoCSLLPresumido.getContatoToolbarItens1().manageItemNavigationButtons();
                }

                List<ApuracaoIRPJPresumido> apuracoesIRPJPresumido = (List<ApuracaoIRPJPresumido>) apuracoes.get("apuracoesIRPJPresumido");
                if (apuracoesIRPJPresumido != null) {

                    pnlApuracaoIRPJPresumido.setList(apuracoesIRPJPresumido);
                    pnlApuracaoIRPJPresumido.first();
                    pnlApuracaoIRPJPresumido.getContatoToolbarItens1().manageItemNavigationButtons();
                }

                List<ApuracaoCSLLReal> apuracoesCSLLReal = (List<ApuracaoCSLLReal>) apuracoes.get("apuracoesCSLLReal");
                if (apuracoesCSLLReal != null) {

                    pnlApuracaoCSLLReal.setList(apuracoesCSLLReal);
                    pnlApuracaoCSLLReal.first();
                    pnlApuracaoCSLLReal.getContatoToolbarItens1().manageItemNavigationButtons();
                }

                List<ApuracaoIRPJReal> apuracoesIRPJReal = (List<ApuracaoIRPJReal>) apuracoes.get("apuracoesIRPJReal");
                if (apuracoesIRPJReal != null) {

                    pnlApuracaoIRPJReal.setList(apuracoesIRPJReal);
                    pnlApuracaoIRPJReal.first();
                    pnlApuracaoIRPJReal.getContatoToolbarItens1().manageItemNavigationButtons();
                }
                
                // Receives the Presumido lists exactly as returned, possibly null. The callee
                // checks them and acts only for quarterly Presumido.
                calcularFaturamentoAnualCalculado(apuracoesCSLLPresumido, apuracoesIRPJPresumido);

            }

        } catch (ExceptionService ex) {
            // The service's exception is logged and its message shown. Because it comes from
            // execute, no panel has been changed yet.
            logger.error(ex.getMessage(), ex);
            DialogsHelper.showError(ex.getMessage());
        }
    }

    /**
     * Only the two IRPJ panels receive the periodicity; the CSLL panels are not given it here.
     */
    private void setTipoApuracao() {

        if (rdbTipoApuracaoMensal.isSelected()) {
            pnlApuracaoIRPJPresumido.setTipoApuracao(EnumConstPeriodicidadeDCTF.MENSAL.getValue());
            pnlApuracaoIRPJReal.setTipoApuracao(EnumConstPeriodicidadeDCTF.MENSAL.getValue());
        } else {
            pnlApuracaoIRPJPresumido.setTipoApuracao(EnumConstPeriodicidadeDCTF.TRIMESTRAL.getValue());
            pnlApuracaoIRPJReal.setTipoApuracao(EnumConstPeriodicidadeDCTF.TRIMESTRAL.getValue());
        }
    }
    
    /**
     * The sub-type choice matters only under Lucro Real, so its panel is shown only for that
     * regime.
     */
    private void exibirTipoApuracaoLucroReal() {

        if (rdbLucroReal.isSelected()) {
            pnlTipoRegimeReal.setVisible(true);
        } else {
            pnlTipoRegimeReal.setVisible(false);
        }
    }
    
        /**
         * Called only from actionPerformed, so loading a record restores the sub-type radio
         * without pushing it into the Real panels.
         */
        private void setTipoApuracaoLucroReal() {

        if (rdbTipoApuracaoRealReal.isSelected()) {
            pnlApuracaoIRPJReal.setTipoApuracaoReal(EnumConstTipoApuracaoLucroRealDCTF.REAL.getValue());
            pnlApuracaoCSLLReal.setTipoApuracaoReal(EnumConstTipoApuracaoLucroRealDCTF.REAL.getValue());
        } else {
            pnlApuracaoIRPJReal.setTipoApuracaoReal(EnumConstTipoApuracaoLucroRealDCTF.ESTIMATIVA.getValue());
            pnlApuracaoCSLLReal.setTipoApuracaoReal(EnumConstTipoApuracaoLucroRealDCTF.ESTIMATIVA.getValue());
        }
    }
    
    /**
     * Blocks only Lucro Real with neither sub-type chosen. Presumido always passes, whatever the
     * sub-type radios hold.
     */
    private boolean validarTipoApuracaoReal() {
        
        if (rdbLucroReal.isSelected() && !rdbTipoApuracaoRealEstimativa.isSelected() && !rdbTipoApuracaoRealReal.isSelected()) {
            DialogsHelper.showError("Primeiro informe o tipo de apuração Estimativa ou Real para o regime Lucro Real!");
            return false;
        }
        
        return true;
    }
    
    private void calcularApuracaoCSLLIRPJTrimestral() {

        try {

            // An empty or missing ECF parametrization list stops the calculation before any date
            // comparison.
            if (!ToolMethods.isWithData(StaticObjects.getOpcoesImpostosGrEmp().getParametrizacaoECF())) {
                DialogsHelper.showError("Não foi possível prosseguir com a Apuração porque o cadastro das Opções Impostos/Tributárias não foi localizado!");
                return;
            }

            ParametrizacaoEcf parametrizacaoEcf = null;
            // Keeps a parametrization whose range covers the whole entered period, with both ends
            // inclusive. For example, 01/01–31/12 covers 01/04–30/06. There is no break, so when
            // several ranges match, the last one in the list wins.
            for (ParametrizacaoEcf parametrizacao : StaticObjects.getOpcoesImpostosGrEmp().getParametrizacaoECF()) {
                if (isEquals(parametrizacao.getDataInicial(), txtDataInicial.getCurrentDate()) || isBefore(parametrizacao.getDataInicial(), txtDataInicial.getCurrentDate())) {
                    if (isEquals(parametrizacao.getDataFinal(), txtDataFinal.getCurrentDate()) || isAfter(parametrizacao.getDataFinal(), txtDataFinal.getCurrentDate())) {
                        parametrizacaoEcf = parametrizacao;
                    }
                }
            }

            if (ToolMethods.isNull(parametrizacaoEcf)) {
                DialogsHelper.showError("Não foi possível prosseguir com a Apuração porque a Parametrização da ECF para o período informado não foi localizado!");
                return;
            }

            // The company's CNAE must be filled before the services are called.
            if (ToolMethods.isNull(StaticObjects.getLogedEmpresa().getEmpresaDados().getCnae())) {
                DialogsHelper.showError("Preencha o CNAE no cadastro da Empresa para prosseguir com a Apuração!");
                return;
            }

            // This context carries only the period, company and parametrization. The flags and
            // radio values used by the general path are not sent.
            CoreRequestContext contexto = new CoreRequestContext();

            contexto.setAttribute("dataInicial", txtDataInicial.getCurrentDate());
            contexto.setAttribute("dataFinal", txtDataFinal.getCurrentDate());
            contexto.setAttribute("empresa", StaticObjects.getLogedEmpresa());
            contexto.setAttribute("parametrizacaoEcf", parametrizacaoEcf);

            // The CSLL and IRPJ Real lists come from two separate service calls. If the second
            // call throws, the CSLL panel has already been replaced. The Presumido panels and
            // billing fields are left untouched on this path.
            List<ApuracaoCSLLReal> apuracoesCSLLReal = (List<ApuracaoCSLLReal>) CoreServiceFactory.getServiceApuracaoCSLLIRPJ().execute(contexto, "calcularApuracaoCSLLReal");
            if (apuracoesCSLLReal != null) {

                pnlApuracaoCSLLReal.setList(apuracoesCSLLReal);
                pnlApuracaoCSLLReal.first();
                pnlApuracaoCSLLReal.getContatoToolbarItens1().manageItemNavigationButtons();
            }

            List<ApuracaoIRPJReal> apuracoesIRPJReal = (List<ApuracaoIRPJReal>) CoreServiceFactory.getServiceApuracaoCSLLIRPJ().execute(contexto, "calcularApuracaoIrpjReal");
            if (apuracoesIRPJReal != null) {

                pnlApuracaoIRPJReal.setList(apuracoesIRPJReal);
                pnlApuracaoIRPJReal.first();
                pnlApuracaoIRPJReal.getContatoToolbarItens1().manageItemNavigationButtons();
            }

        } catch (ExceptionService ex) {
            logger.error(ex.getMessage(), ex);
            DialogsHelper.showError(ex.getMessage());
        }
    }

    private void habDesCampos() {

        // Quarterly Lucro Real with Real sub-type forces both deduction flags off and locks them.
        // Any other combination unlocks them but keeps their current selection, so a flag cleared
        // here stays cleared until the user ticks it again.
        if (rdbTipoApuracaoTrimestral.isSelected() && rdbLucroReal.isSelected() && rdbTipoApuracaoRealReal.isSelected()) {
            chcAbaterIPI.setSelected(false);
            chcAbaterIPI.setReadOnly();
            chcAbaterIPI.setEnabled(false);
            
            chcAbaterIcmsST.setSelected(false);
            chcAbaterIcmsST.setReadOnly();
            chcAbaterIcmsST.setEnabled(false);
        } else {
            chcAbaterIPI.setReadWrite();
            chcAbaterIPI.setEnabled(true);
            
            chcAbaterIcmsST.setReadWrite();
            chcAbaterIcmsST.setEnabled(true);
        }
    }

    private void calcularFaturamentoAnualCalculado(List<ApuracaoCSLLPresumido> apuracoesCSLLPresumido,
            List<ApuracaoIRPJPresumido> apuracoesIRPJPresumido) {

        // Acts only for quarterly Presumido; otherwise the three billing fields keep their current
        // values.
        if (rdbTipoApuracaoTrimestral.isSelected() && rdbLucroPresumido.isSelected()) {

            Double valorTotalCalculadoAnteriores = 0.0;
            Double valorTotalCalculadoAtual = 0.0;

            // The service query runs before the current lists are checked, so it is made even when
            // both lists are empty.
            List<ApuracaoCSLLIRPJ> listApuracaoCSLLIRPJ = getBean(ServiceApuracaoCSLLIRPJImpl.class)
                    .pesquisarApuracoesAnterioresMesmoAnoPeloDataInicial(
                            txtDataInicial.getCurrentDate(), 
                            StaticObjects.getLogedEmpresa(), 
                            EnumConstPeriodicidadeDCTF.TRIMESTRAL.getValue(), 
                            EnumConstTipoRegimeApurDCTF.LUCRO_PRESUMIDO.getValue());

            // Makes CSLL take precedence: IRPJ totals are used only when the current CSLL list is
            // null or empty. If both are empty, both totals stay 0.0, giving 0.0 accumulated and
            // 0.0 excess.
            Boolean continuar = true;

            if (continuar && ToolMethods.isWithData(apuracoesCSLLPresumido)) {

                // Flattens the CSLL Presumido items of every earlier record and adds their totals.
                // For example, records with 1,000,000.0 and 1,200,000.0 plus a current 900,000.0
                // give 3,100,000.0 accumulated and no excess.
                valorTotalCalculadoAnteriores = listApuracaoCSLLIRPJ
                        .stream()
                        .flatMap(apuracao -> apuracao.getApuracaoCSLLPresumido().stream())
                        .mapToDouble(ApuracaoCSLLPresumido::getValorTotal)
                        .sum();

                valorTotalCalculadoAtual = apuracoesCSLLPresumido
                        .stream()
                        .mapToDouble(ApuracaoCSLLPresumido::getValorTotal)
                        .sum();

                continuar = false;
            }

            if (continuar && ToolMethods.isWithData(apuracoesIRPJPresumido)) {

                // Same sum over IRPJ Presumido items, reached only when the CSLL branch did not
                // run.
                valorTotalCalculadoAnteriores = listApuracaoCSLLIRPJ
                        .stream()
                        .flatMap(apuracao -> apuracao.getApuracaoIRPJPresumido().stream())
                        .mapToDouble(ApuracaoIRPJPresumido::getValorTotal)
                        .sum();

                valorTotalCalculadoAtual = apuracoesIRPJPresumido
                        .stream()
                        .mapToDouble(ApuracaoIRPJPresumido::getValorTotal)
                        .sum();
            }

            // The annual limit is set here as a fixed 5,000,000.0, with no lookup. The excess is
            // only written when the accumulated total is strictly greater than the limit. When it
            // is not, the excess field is reset to zero.
            // For example, previous quarters of 3,200,000.0 plus a current 2,100,000.0
            // give 5,300,000.0 accumulated and 300,000.0 excess.
            txtLimiteAnual.setDouble(5000000.0);
            txtFaturamentoAcum.setDouble(valorTotalCalculadoAnteriores + valorTotalCalculadoAtual);

            if (txtFaturamentoAcum.getDouble() > txtLimiteAnual.getDouble()) {
                txtExcessoFaturamento.setDouble(txtFaturamentoAcum.getDouble() - txtLimiteAnual.getDouble());
            } else {
                txtExcessoFaturamento.setDouble(0.0);
            }
        }
    }

}
