/*
 * Shows and edits one presumed-profit CSLL assessment record (ApuracaoCSLLPresumido) and,
 * optionally, the payable title generated from it. currentObjectToScreen copies the record into
 * mostly read-only fields, and screenToCurrentObject builds a fresh record from them. The only
 * editable amounts are other credits and other debits. Leaving either one reruns
 * recalcularApuracao, which rewrites the total, the normal base, the CSLL value and the credit
 * balance on screen. The "Gerar Titulo" checkbox drives an embedded TituloFrame: checking it
 * starts a title valued at the current CSLL, focusing the box or its panel refreshes that title,
 * and unchecking clears it; before a save, isValidBeforeSave requires the title to be valid and to
 * carry exactly the CSLL value.
 */
package mentor.gui.frame.controladoria.gestaotributos.apuracaocsllirpj;

import com.touchcomp.basementor.model.vo.ApuracaoCSLLPresumido;
import com.touchcomp.basementor.model.vo.CNAE;
import com.touchcomp.basementor.model.vo.Titulo;

import contato.interfaces.ContatoControllerSubResourceInterface;
import contato.swing.ContatoCheckBox;
import contato.swing.ContatoDoubleTextField;
import contato.swing.ContatoLabel;
import contato.swing.ContatoLongTextField;
import contato.swing.ContatoPanel;
import contato.swing.ContatoScrollPane;
import contato.swing.ContatoTabbedPane;
import contato.swing.ContatoTextComponent;
import contato.swing.ContatoToolbarItens;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.HashMap;

import javax.swing.BorderFactory;
import javax.swing.JScrollPane;

import mentor.exception.FrameDependenceException;
import mentor.gui.components.swing.entityfinder.SearchEntityFrame;
import mentor.gui.controller.ManageComponents;
import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.BasePanel;
import mentor.gui.frame.financeiro.titulo.TituloFrame;

import mentorcore.dao.CoreBaseDAO;
import mentorcore.dao.CoreDAOFactory;
import mentorcore.exceptions.ExceptionService;
import mentorcore.tools.ContatoFormatUtil;

/**
 * Implements FocusListener and ActionListener itself, so this one instance is the listener for
 * every component wired in initFields. The handlers tell events apart by comparing the event
 * source with each field.
 */
public class ApuracaoCSLLPResumidoFrame extends BasePanel implements ContatoControllerSubResourceInterface, FocusListener, ActionListener {

    /**
     * Reference to the enclosing assessment frame, set from outside through the setter; this class
     * only stores it and returns it from the getter.
     */
    private ApuracaoCSLLIRPJFrame apuracaoCSLLIRPJFrame;
    /**
     * Embedded title editor, created once in initFields and shown inside pnlTitulo. It is reused
     * for the whole life of the panel: gerarTitulo resets it, atualizaTitulo reloads its amounts,
     * and currentObjectToScreen loads a saved title into it.
     */
    private TituloFrame tituloFrame;
    /**
     * Its selection decides whether the record carries a title. It is also one of the sources that
     * the focus and action handlers match to refresh or reset that title.
     */
    private ContatoCheckBox chcGerarTitulo;
    private ContatoTabbedPane contatoTabbedPane1;
    private ContatoToolbarItens contatoToolbarItens1;
    private JScrollPane jScrollPane1;
    protected ContatoLabel lblAliquotaCSLL;
    private ContatoLabel lblBCExcedente;
    protected ContatoLabel lblBCNormal;
    private ContatoLabel lblBCTotal;
    private ContatoLabel lblCompMajoracaoPres;
    private ContatoLabel lblExcessoTrimestre;
    protected ContatoLabel lblIdentificador;
    private ContatoLabel lblLimiteAjustadoTrim;
    private ContatoLabel lblLimiteTrimestre;
    protected ContatoLabel lblObservacao;
    private ContatoLabel lblPercPresExcedente;
    protected ContatoLabel lblPercPresuncaoCSLL;
    protected ContatoLabel lblSaldoCredor;
    protected ContatoLabel lblSaldoCredorAnterior;
    private ContatoLabel lblSobraLimiteTrimAnt;
    protected ContatoLabel lblValorBruto;
    protected ContatoLabel lblValorCSLL;
    protected ContatoLabel lblValorDevolucoes;
    protected ContatoLabel lblValorOutrosCreditos;
    protected ContatoLabel lblValorOutrosDebitos;
    protected ContatoLabel lblValorRetencoes;
    protected ContatoLabel lblValorTotalCalculado;
    private ContatoPanel pnlApuracao;
    private ContatoPanel pnlBaseCalculo;
    /**
     * CNAE selector, given the CNAE DAO in initFields and made read-only there, so on this screen
     * it only shows the record's CNAE and hands it back.
     */
    private SearchEntityFrame pnlCNAE;
    private ContatoPanel pnlCalculoCSLL;
    private ContatoPanel pnlControleLimiteTrimestre;
    private ContatoPanel pnlFaturamentoTrimestral;
    private ContatoPanel pnlGerarTitulo;
    /**
     * Scroll pane that hosts tituloFrame. Its ACCESS client property follows the checkbox: 0 while
     * no title is wanted and 1 once a title is being generated.
     */
    private ContatoScrollPane pnlTitulo;
    private ContatoPanel pnlTituloApuracao;
    /**
     * All amount fields below are made read-only in initFields except txtValorOutrosCreditos and
     * txtValorOutrosDebitos, the only inputs that trigger a recalculation.
     */
    private ContatoDoubleTextField txtAliquotaCSLL;
    private ContatoDoubleTextField txtBCExcedente;
    private ContatoDoubleTextField txtBCNormal;
    private ContatoDoubleTextField txtBCTotal;
    private ContatoDoubleTextField txtCompMajoracaoPres;
    private ContatoDoubleTextField txtExcessoTrimestre;
    private ContatoLongTextField txtIdentificador;
    private ContatoDoubleTextField txtLimiteAjustadoTrim;
    private ContatoDoubleTextField txtLimiteTrimestre;
    private ContatoTextComponent txtObservacao;
    private ContatoDoubleTextField txtPercPresExcedente;
    private ContatoDoubleTextField txtPercPresuncaoCSLL;
    private ContatoDoubleTextField txtSaldoCredor;
    private ContatoDoubleTextField txtSaldoCredorAnterior;
    private ContatoDoubleTextField txtSobraLimiteTrimAnt;
    private ContatoDoubleTextField txtValorBruto;
    /**
     * Amount to pay. After a recalculation it is never negative: a negative result is moved into
     * txtSaldoCredor, so at most one of these two fields is non-zero.
     */
    private ContatoDoubleTextField txtValorCSLL;
    private ContatoDoubleTextField txtValorDevolucoes;
    private ContatoDoubleTextField txtValorOutrosCreditos;
    private ContatoDoubleTextField txtValorOutrosDebitos;
    private ContatoDoubleTextField txtValorRetencoes;
    private ContatoDoubleTextField txtValorTotalCalculado;

    /**
     * initFields configures components that initComponents creates, so the two calls must stay in
     * this order.
     */
    public ApuracaoCSLLPResumidoFrame() {
        initComponents();
        initFields();
    }

    /**
     * Marks every computed amount read-only. The user inputs left are other credits, other debits,
     * the observation text and the checkbox. It also registers this panel as the focus and action
     * listener and embeds a new TituloFrame with its scroll pane locked, which matches the
     * unchecked default of the box.
     */
    private void initFields() {
        // Lets the toolbar call back into this panel for its actions.
        getContatoToolbarItens1().setBasePanel(this);
        txtIdentificador.setReadOnly();//Identificador readonly

        // The CNAE search needs its DAO before it can look up or show a CNAE.
        pnlCNAE.setBaseDAO(CoreDAOFactory.getInstance().getDAOCNAE());

        //faturamentoTrimestralConfig
        txtValorBruto.setReadOnly();
        txtValorDevolucoes.setReadOnly();
        txtValorTotalCalculado.setReadOnly();

        //pnlCalculoCSLLConfig
        txtValorCSLL.setReadOnly();
        txtAliquotaCSLL.setReadOnly();
        txtPercPresuncaoCSLL.setReadOnly();
        txtBCNormal.setReadOnly();
        txtValorRetencoes.setReadOnly();
        txtSaldoCredor.setReadOnly();
        txtSaldoCredorAnterior.setReadOnly();
        pnlCNAE.setReadOnly();

        //pnlControleLimiteTrimConfig
        txtLimiteTrimestre.setReadOnly();
        txtSobraLimiteTrimAnt.setReadOnly();
        txtLimiteAjustadoTrim.setReadOnly();
        txtExcessoTrimestre.setReadOnly();

        //pnlBaseCalculoConfig
        txtPercPresExcedente.setReadOnly();
        txtBCExcedente.setReadOnly();
        txtBCTotal.setReadOnly();
        txtCompMajoracaoPres.setReadOnly();

        // Leaving either of these two fields reruns recalcularApuracao through focusLost; no other
        // amount field has a listener.
        txtValorOutrosCreditos.addFocusListener(this);
        txtValorOutrosDebitos.addFocusListener(this);
        // Focus gained on the title panel or on the checkbox refreshes the embedded title through
        // atualizaTitulo.
        pnlGerarTitulo.addFocusListener(this);

        chcGerarTitulo.addFocusListener(this);
        // Toggling the box reaches actionPerformed, which creates or clears the title in
        // gerarTitulo.
        chcGerarTitulo.addActionListener(this);

        // One title frame is created here and reused for the life of the panel.
        tituloFrame = new TituloFrame();
        pnlTitulo.setViewportView(tituloFrame);
        // ACCESS 0 is the same value that gerarTitulo and habilitaTitulos set for an unchecked
        // box.
        pnlTitulo.putClientProperty("ACCESS", 0);
        pnlGerarTitulo.addFocusListener(this);

        txtObservacao.setColumns(1000);
    }

    /**
     * Lays out the panel: a toolbar in the top row and, below it, a tabbed pane that fills the
     * rest of the space. The first tab stacks the identifier, then three group panels side by side
     * (quarterly revenue, quarterly limit control and calculation base), then the CSLL calculation
     * row, the CNAE selector and the observation area. The second tab holds the checkbox above the
     * embedded title.
     */
    private void initComponents() {

        contatoToolbarItens1 = new ContatoToolbarItens();
        contatoTabbedPane1 = new ContatoTabbedPane();
        pnlApuracao = new ContatoPanel();
        lblIdentificador = new ContatoLabel();
        txtIdentificador = new ContatoLongTextField();
        pnlFaturamentoTrimestral = new ContatoPanel();
        lblValorBruto = new ContatoLabel();
        txtValorBruto = new ContatoDoubleTextField();
        lblValorDevolucoes = new ContatoLabel();
        txtValorDevolucoes = new ContatoDoubleTextField();
        lblValorTotalCalculado = new ContatoLabel();
        txtValorTotalCalculado = new ContatoDoubleTextField();
        pnlControleLimiteTrimestre = new ContatoPanel();
        lblLimiteTrimestre = new ContatoLabel();
        txtLimiteTrimestre = new ContatoDoubleTextField();
        lblSobraLimiteTrimAnt = new ContatoLabel();
        txtSobraLimiteTrimAnt = new ContatoDoubleTextField();
        lblLimiteAjustadoTrim = new ContatoLabel();
        txtLimiteAjustadoTrim = new ContatoDoubleTextField();
        lblExcessoTrimestre = new ContatoLabel();
        txtExcessoTrimestre = new ContatoDoubleTextField();
        pnlBaseCalculo = new ContatoPanel();
        lblPercPresuncaoCSLL = new ContatoLabel();
        txtPercPresuncaoCSLL = new ContatoDoubleTextField();
        lblBCNormal = new ContatoLabel();
        txtBCNormal = new ContatoDoubleTextField();
        lblPercPresExcedente = new ContatoLabel();
        txtPercPresExcedente = new ContatoDoubleTextField();
        lblBCExcedente = new ContatoLabel();
        txtBCExcedente = new ContatoDoubleTextField();
        lblBCTotal = new ContatoLabel();
        txtBCTotal = new ContatoDoubleTextField();
        pnlCalculoCSLL = new ContatoPanel();
        lblAliquotaCSLL = new ContatoLabel();
        txtAliquotaCSLL = new ContatoDoubleTextField();
        lblValorRetencoes = new ContatoLabel();
        txtValorRetencoes = new ContatoDoubleTextField();
        lblValorOutrosCreditos = new ContatoLabel();
        txtValorOutrosCreditos = new ContatoDoubleTextField();
        lblValorOutrosDebitos = new ContatoLabel();
        txtValorOutrosDebitos = new ContatoDoubleTextField();
        lblSaldoCredorAnterior = new ContatoLabel();
        txtSaldoCredorAnterior = new ContatoDoubleTextField();
        lblCompMajoracaoPres = new ContatoLabel();
        txtCompMajoracaoPres = new ContatoDoubleTextField();
        lblValorCSLL = new ContatoLabel();
        txtValorCSLL = new ContatoDoubleTextField();
        lblSaldoCredor = new ContatoLabel();
        txtSaldoCredor = new ContatoDoubleTextField();
        pnlCNAE = new SearchEntityFrame();
        lblObservacao = new ContatoLabel();
        jScrollPane1 = new JScrollPane();
        txtObservacao = new ContatoTextComponent();
        pnlTituloApuracao = new ContatoPanel();
        pnlGerarTitulo = new ContatoPanel();
        chcGerarTitulo = new ContatoCheckBox();
        pnlTitulo = new ContatoScrollPane();

        setLayout(new GridBagLayout());

        contatoToolbarItens1.setRollover(true);
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        // The toolbar keeps the default relative grid placement. The tabbed pane is added later at
        // gridy 1 with both weights at 1, so resizing the panel grows only the tabs.
        add(contatoToolbarItens1, gridBagConstraints);

        lblIdentificador.setText("Identificador");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        // The identifier spans four columns, so it sits above the three group panels that share
        // row 2.
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlApuracao.add(lblIdentificador, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlApuracao.add(txtIdentificador, gridBagConstraints);

        pnlFaturamentoTrimestral.setBorder(BorderFactory.createTitledBorder("Faturamento Trimestral"));

        lblValorBruto.setText("Valor Bruto");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlFaturamentoTrimestral.add(lblValorBruto, gridBagConstraints);

        txtValorBruto.setToolTipText("Valor do Desconto");
        txtValorBruto.setMinimumSize(new Dimension(120, 25));
        txtValorBruto.setPreferredSize(new Dimension(120, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 5, 0);
        pnlFaturamentoTrimestral.add(txtValorBruto, gridBagConstraints);

        lblValorDevolucoes.setText("Valor Devoluções");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlFaturamentoTrimestral.add(lblValorDevolucoes, gridBagConstraints);

        txtValorDevolucoes.setToolTipText("Valor do Desconto");
        txtValorDevolucoes.setMinimumSize(new Dimension(120, 25));
        txtValorDevolucoes.setPreferredSize(new Dimension(120, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 5, 0);
        pnlFaturamentoTrimestral.add(txtValorDevolucoes, gridBagConstraints);

        lblValorTotalCalculado.setText("Valor Total Calculado");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(5, 5, 0, 5);
        pnlFaturamentoTrimestral.add(lblValorTotalCalculado, gridBagConstraints);

        txtValorTotalCalculado.setToolTipText("Valor Desp. Acessórias");
        txtValorTotalCalculado.setMinimumSize(new Dimension(120, 25));
        txtValorTotalCalculado.setPreferredSize(new Dimension(120, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        // Only the last field in the row gets weights, so any extra width in the group falls to
        // its right and the fields stay packed to the left. The other group panels end the same
        // way.
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 5, 5, 5);
        pnlFaturamentoTrimestral.add(txtValorTotalCalculado, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        // The three group panels go into row 2 at columns 0, 1 and 2 of the Apuração tab.
        pnlApuracao.add(pnlFaturamentoTrimestral, gridBagConstraints);

        pnlControleLimiteTrimestre.setBorder(BorderFactory.createTitledBorder("Controle de Limite do Trimestre"));

        lblLimiteTrimestre.setText("Limite Trimestre");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlControleLimiteTrimestre.add(lblLimiteTrimestre, gridBagConstraints);

        txtLimiteTrimestre.setMinimumSize(new Dimension(120, 25));
        txtLimiteTrimestre.setPreferredSize(new Dimension(120, 25));
        gridBagConstraints = new GridBagConstraints();
        // Fields in this group have fixed columns 0 to 3 in row 1 under their labels.
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 5, 0);
        pnlControleLimiteTrimestre.add(txtLimiteTrimestre, gridBagConstraints);

        lblSobraLimiteTrimAnt.setText("Sobra Limite Trim. Ant.");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlControleLimiteTrimestre.add(lblSobraLimiteTrimAnt, gridBagConstraints);

        txtSobraLimiteTrimAnt.setMinimumSize(new Dimension(120, 25));
        txtSobraLimiteTrimAnt.setPreferredSize(new Dimension(120, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 5, 0);
        pnlControleLimiteTrimestre.add(txtSobraLimiteTrimAnt, gridBagConstraints);

        lblLimiteAjustadoTrim.setText("Limite Ajustado Trim.");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlControleLimiteTrimestre.add(lblLimiteAjustadoTrim, gridBagConstraints);

        txtLimiteAjustadoTrim.setMinimumSize(new Dimension(120, 25));
        txtLimiteAjustadoTrim.setPreferredSize(new Dimension(120, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 5, 0);
        pnlControleLimiteTrimestre.add(txtLimiteAjustadoTrim, gridBagConstraints);

        lblExcessoTrimestre.setText("Excesso Trimestre");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 5);
        pnlControleLimiteTrimestre.add(lblExcessoTrimestre, gridBagConstraints);

        txtExcessoTrimestre.setMinimumSize(new Dimension(120, 25));
        txtExcessoTrimestre.setPreferredSize(new Dimension(120, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 5, 5, 5);
        pnlControleLimiteTrimestre.add(txtExcessoTrimestre, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlApuracao.add(pnlControleLimiteTrimestre, gridBagConstraints);

        pnlBaseCalculo.setBorder(BorderFactory.createTitledBorder("Base de Cálculo"));

        lblPercPresuncaoCSLL.setText("Perc. Presunção CSLL");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlBaseCalculo.add(lblPercPresuncaoCSLL, gridBagConstraints);

        txtPercPresuncaoCSLL.setToolTipText("Valor ICMS Tributado");
        txtPercPresuncaoCSLL.setMinimumSize(new Dimension(120, 25));
        txtPercPresuncaoCSLL.setPreferredSize(new Dimension(120, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 5, 0);
        pnlBaseCalculo.add(txtPercPresuncaoCSLL, gridBagConstraints);

        lblBCNormal.setText("BC Normal (até limite)");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlBaseCalculo.add(lblBCNormal, gridBagConstraints);

        txtBCNormal.setToolTipText("Valor ICMS Isento");
        txtBCNormal.setMinimumSize(new Dimension(120, 25));
        txtBCNormal.setPreferredSize(new Dimension(120, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 5, 0);
        pnlBaseCalculo.add(txtBCNormal, gridBagConstraints);

        lblPercPresExcedente.setText("Perc. Pres. Excedente");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlBaseCalculo.add(lblPercPresExcedente, gridBagConstraints);

        txtPercPresExcedente.setMinimumSize(new Dimension(120, 25));
        txtPercPresExcedente.setPreferredSize(new Dimension(120, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 5, 0);
        pnlBaseCalculo.add(txtPercPresExcedente, gridBagConstraints);

        lblBCExcedente.setText("BC Excedente");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlBaseCalculo.add(lblBCExcedente, gridBagConstraints);

        txtBCExcedente.setMinimumSize(new Dimension(120, 25));
        txtBCExcedente.setPreferredSize(new Dimension(120, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 5, 0);
        pnlBaseCalculo.add(txtBCExcedente, gridBagConstraints);

        lblBCTotal.setText("BC Total");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 5);
        pnlBaseCalculo.add(lblBCTotal, gridBagConstraints);

        txtBCTotal.setMinimumSize(new Dimension(120, 25));
        txtBCTotal.setPreferredSize(new Dimension(120, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 5, 5, 5);
        pnlBaseCalculo.add(txtBCTotal, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlApuracao.add(pnlBaseCalculo, gridBagConstraints);

        pnlCalculoCSLL.setBorder(BorderFactory.createTitledBorder("Cálculo da CSLL"));

        lblAliquotaCSLL.setText("Alíquota CSLL");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlCalculoCSLL.add(lblAliquotaCSLL, gridBagConstraints);

        txtAliquotaCSLL.setToolTipText("Valor ICMS Outros");
        txtAliquotaCSLL.setMinimumSize(new Dimension(120, 25));
        txtAliquotaCSLL.setPreferredSize(new Dimension(120, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 5, 0);
        pnlCalculoCSLL.add(txtAliquotaCSLL, gridBagConstraints);

        lblValorRetencoes.setText("Valor Retenções");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlCalculoCSLL.add(lblValorRetencoes, gridBagConstraints);

        txtValorRetencoes.setToolTipText("Valor ICMS Outros");
        txtValorRetencoes.setMinimumSize(new Dimension(120, 25));
        txtValorRetencoes.setPreferredSize(new Dimension(120, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 5, 0);
        pnlCalculoCSLL.add(txtValorRetencoes, gridBagConstraints);

        lblValorOutrosCreditos.setText("Valor Outros Créditos");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlCalculoCSLL.add(lblValorOutrosCreditos, gridBagConstraints);

        txtValorOutrosCreditos.setToolTipText("Valor do Frete");
        txtValorOutrosCreditos.setMinimumSize(new Dimension(120, 25));
        txtValorOutrosCreditos.setPreferredSize(new Dimension(120, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 5, 0);
        pnlCalculoCSLL.add(txtValorOutrosCreditos, gridBagConstraints);

        lblValorOutrosDebitos.setText("Valor Outros Débitos");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlCalculoCSLL.add(lblValorOutrosDebitos, gridBagConstraints);

        txtValorOutrosDebitos.setToolTipText("Valor do Seguro");
        txtValorOutrosDebitos.setMinimumSize(new Dimension(120, 25));
        txtValorOutrosDebitos.setPreferredSize(new Dimension(120, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 5, 0);
        pnlCalculoCSLL.add(txtValorOutrosDebitos, gridBagConstraints);

        lblSaldoCredorAnterior.setText("Saldo Credor Anterior");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlCalculoCSLL.add(lblSaldoCredorAnterior, gridBagConstraints);

        txtSaldoCredorAnterior.setToolTipText("Valor do Seguro");
        txtSaldoCredorAnterior.setMinimumSize(new Dimension(120, 25));
        txtSaldoCredorAnterior.setPreferredSize(new Dimension(120, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 5, 0);
        pnlCalculoCSLL.add(txtSaldoCredorAnterior, gridBagConstraints);

        lblCompMajoracaoPres.setText("Comp. Majoração Pres.");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlCalculoCSLL.add(lblCompMajoracaoPres, gridBagConstraints);

        txtCompMajoracaoPres.setMinimumSize(new Dimension(120, 25));
        txtCompMajoracaoPres.setPreferredSize(new Dimension(120, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 5, 0);
        pnlCalculoCSLL.add(txtCompMajoracaoPres, gridBagConstraints);

        lblValorCSLL.setText("Valor CSLL");
        lblValorCSLL.setFont(new Font("Tahoma", 1, 11));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlCalculoCSLL.add(lblValorCSLL, gridBagConstraints);

        txtValorCSLL.setToolTipText("Valor ICMS");
        txtValorCSLL.setMinimumSize(new Dimension(120, 25));
        txtValorCSLL.setPreferredSize(new Dimension(120, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 5, 0);
        pnlCalculoCSLL.add(txtValorCSLL, gridBagConstraints);

        lblSaldoCredor.setText("Saldo Credor");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 5);
        pnlCalculoCSLL.add(lblSaldoCredor, gridBagConstraints);

        txtSaldoCredor.setToolTipText("Valor do Seguro");
        txtSaldoCredor.setMinimumSize(new Dimension(120, 25));
        txtSaldoCredor.setPreferredSize(new Dimension(120, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 7;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 5, 5, 5);
        pnlCalculoCSLL.add(txtSaldoCredor, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        // The calculation panel spans three columns, the width of the three group panels above it,
        // because its eight fields form one long row at columns 0 to 7.
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlApuracao.add(pnlCalculoCSLL, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        // The CNAE selector gets its own row below the calculation, across the same three columns.
        pnlApuracao.add(pnlCNAE, gridBagConstraints);

        lblObservacao.setText("Observação:");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlApuracao.add(lblObservacao, gridBagConstraints);

        jScrollPane1.setMinimumSize(new Dimension(600, 150));
        jScrollPane1.setPreferredSize(new Dimension(600, 150));
        jScrollPane1.setViewportView(txtObservacao);

        // The observation area fills horizontally and takes both weights, so its cell absorbs the
        // extra space of the tab while the panels above keep their preferred sizes.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 5, 0, 5);
        pnlApuracao.add(jScrollPane1, gridBagConstraints);

        // The first tab holds the assessment itself; the second tab holds the title that can be
        // generated from it.
        contatoTabbedPane1.addTab("Apuração", pnlApuracao);

        pnlGerarTitulo.setBorder(BorderFactory.createTitledBorder(""));

        chcGerarTitulo.setBorder(BorderFactory.createTitledBorder(""));
        chcGerarTitulo.setText("Gerar Titulo");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        pnlGerarTitulo.add(chcGerarTitulo, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        pnlTituloApuracao.add(pnlGerarTitulo, gridBagConstraints);

        // The title scroll pane sits under the checkbox row and fills its cell. Its vertical
        // weight gives the embedded title the remaining height of the tab.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weighty = 1.0;
        pnlTituloApuracao.add(pnlTitulo, gridBagConstraints);

        contatoTabbedPane1.addTab("Título a Pagar", pnlTituloApuracao);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        add(contatoTabbedPane1, gridBagConstraints);
    }

    @Override
    public void currentObjectToScreen() {
        // Copies every stored amount into its field without recomputing anything, so the screen
        // shows exactly what was saved. A null current object leaves the screen untouched.
        ApuracaoCSLLPresumido vo = (ApuracaoCSLLPresumido) currentObject;
        if (vo != null) {
            txtIdentificador.setLong(vo.getIdentificador());
            txtValorBruto.setDouble(vo.getValorBruto());
            txtValorDevolucoes.setDouble(vo.getValorDevolucao());
            // The total is shown as stored and is not recomputed as gross minus returns. Only
            // recalcularApuracao recomputes it.
            txtValorTotalCalculado.setDouble(vo.getValorTotal());

            txtLimiteTrimestre.setDouble(vo.getValorLimiteTrimestre());
            txtSobraLimiteTrimAnt.setDouble(vo.getValorSobraTrimAnt());
            txtLimiteAjustadoTrim.setDouble(vo.getValorLimiteAjustado());
            txtExcessoTrimestre.setDouble(vo.getValorExcessoTrimestre());

            txtPercPresuncaoCSLL.setDouble(vo.getPercPresuncaoCSLL());
            txtBCNormal.setDouble(vo.getBaseCalculoCSLL());
            txtPercPresExcedente.setDouble(vo.getPercPresuncaoMajoradoCSLL());
            txtBCExcedente.setDouble(vo.getBaseCalculoExcedente());
            txtBCTotal.setDouble(vo.getBaseCalculoTotal());

            txtAliquotaCSLL.setDouble(vo.getAliquotaCSLL());
            txtValorRetencoes.setDouble(vo.getValorRetencoes());
            txtValorOutrosCreditos.setDouble(vo.getValorOutrosCreditos());
            txtValorOutrosDebitos.setDouble(vo.getValorOutrosDebitos());
            txtSaldoCredorAnterior.setDouble(vo.getValorSaldoCredorAnterior());
            txtCompMajoracaoPres.setDouble(vo.getValorCompMajoracaoPresuncao());
            txtValorCSLL.setDouble(vo.getValorCSLL());
            txtSaldoCredor.setDouble(vo.getValorSaldoCredor());

            // The CNAE selector both stores and displays the record's CNAE.
            pnlCNAE.setAndShowCurrentObject(vo.getCnae());

            txtObservacao.setText(vo.getObservacao());

            // The title is loaded into the embedded frame only when the stored flag is 1.
            // Otherwise tituloFrame is not touched here.
            chcGerarTitulo.setSelectedFlag(vo.getGerarTitulo());
            if (vo.getGerarTitulo().equals((short) 1)) {
                tituloFrame.setCurrentObject(vo.getTitulo());
                tituloFrame.currentObjectToScreen();
            }
        }
    }

    @Override
    public void screenToCurrentObject() {
        // Always builds a new record instead of updating currentObject. Any property of the record
        // that has no field on this screen is therefore not carried into the result.
        ApuracaoCSLLPresumido vo = new ApuracaoCSLLPresumido();

        // A new record has no identifier yet. The id is copied only when the field holds a
        // positive number, so an empty or zero field leaves it unset.
        if ((txtIdentificador.getLong() != null) && (txtIdentificador.getLong() > 0)) {
            vo.setIdentificador(txtIdentificador.getLong());
        }

        // Calculated values are read back as displayed, so the values recalcularApuracao last
        // wrote are the ones that get stored.
        vo.setValorBruto(txtValorBruto.getDouble());
        vo.setValorDevolucao(txtValorDevolucoes.getDouble());
        vo.setValorTotal(txtValorTotalCalculado.getDouble());

        vo.setValorLimiteTrimestre(txtLimiteTrimestre.getDouble());
        vo.setValorSobraTrimAnt(txtSobraLimiteTrimAnt.getDouble());
        vo.setValorLimiteAjustado(txtLimiteAjustadoTrim.getDouble());
        vo.setValorExcessoTrimestre(txtExcessoTrimestre.getDouble());

        vo.setPercPresuncaoCSLL(txtPercPresuncaoCSLL.getDouble());
        vo.setBaseCalculoCSLL(txtBCNormal.getDouble());
        vo.setPercPresuncaoMajoradoCSLL(txtPercPresExcedente.getDouble());
        vo.setBaseCalculoExcedente(txtBCExcedente.getDouble());
        vo.setBaseCalculoTotal(txtBCTotal.getDouble());

        vo.setAliquotaCSLL(txtAliquotaCSLL.getDouble());
        vo.setValorRetencoes(txtValorRetencoes.getDouble());
        vo.setValorOutrosCreditos(txtValorOutrosCreditos.getDouble());
        vo.setValorOutrosDebitos(txtValorOutrosDebitos.getDouble());
        vo.setValorSaldoCredorAnterior(txtSaldoCredorAnterior.getDouble());
        vo.setValorCompMajoracaoPresuncao(txtCompMajoracaoPres.getDouble());
        vo.setValorCSLL(txtValorCSLL.getDouble());
        vo.setValorSaldoCredor(txtSaldoCredor.getDouble());

        // The CNAE is taken from the selector as it currently stands.
        vo.setCnae((CNAE) pnlCNAE.getCurrentObject());

        vo.setObservacao(txtObservacao.getText());

        // The flag is stored as a Short via isSelectedFlag. The embedded title is pulled from its
        // screen and attached only when the box is checked; otherwise the record has no title.
        vo.setGerarTitulo(chcGerarTitulo.isSelectedFlag());
        if (chcGerarTitulo.isSelected()) {
            tituloFrame.screenToCurrentObject();
            vo.setTitulo((Titulo) tituloFrame.getCurrentObject());
        }

        // gerarTitulo and atualizaTitulo call this method and then read the new record back from
        // currentObject.
        currentObject = vo;
    }

    @Override
    public CoreBaseDAO getDAO() {
        // Persistence for this screen goes through the presumed-CSLL DAO from the shared factory.
        return CoreDAOFactory.getInstance().getDAOApuracaoCSLLPresumido();
    }

    @Override
    public void getFirstFocus() {
        // Initial focus goes to the CNAE selector.
        pnlCNAE.requestFocus();
    }

    public ApuracaoCSLLIRPJFrame getApuracaoCSLLIRPJFrame() {
        return apuracaoCSLLIRPJFrame;
    }

    public void setApuracaoCSLLIRPJFrame(ApuracaoCSLLIRPJFrame apuracaoCSLLIRPJFrame) {
        this.apuracaoCSLLIRPJFrame = apuracaoCSLLIRPJFrame;
    }

    @Override
    public void confirmAction() throws ExceptionService {
    }

    @Override
    public void deleteAction() throws ExceptionService {
    }

    @Override
    public void focusGained(FocusEvent e) {
        // Refreshes the title whenever the checkbox or its panel gains focus, so the title value
        // follows the latest CSLL after the user edits credits or debits and moves on.
        if (e.getSource().equals(pnlGerarTitulo) || e.getSource().equals(chcGerarTitulo)) {
            atualizaTitulo();
        }
    }

    @Override
    public void focusLost(FocusEvent e) {
        // Recalculates only when one of the two editable amounts loses focus; focus leaving any
        // other field does nothing.
        if (e.getSource().equals(txtValorOutrosCreditos) || e.getSource().equals(txtValorOutrosDebitos)) {
            recalcularApuracao();
        }
    }

    /**
     * Recomputes the assessment from the fields on screen: total = gross - returns, normal base =
     * total × presumption % / 100, and gross CSLL = base × rate % / 100. For gross 100000.00,
     * returns 10000.00, presumption 12 and rate 9, the total is 90000.00, the base 10800.00 and
     * the gross CSLL 972.00. Only the total, normal base, CSLL and credit balance fields are
     * written. The limit, excess and majorated-base fields keep the values loaded from the record.
     */
    private void recalcularApuracao() {
        // Each of these three steps is rounded to two decimals, so the base is computed from the
        // rounded total and the gross CSLL from the rounded base.
        Double valorCalculado = ContatoFormatUtil.arrredondarNumero(txtValorBruto.getDouble() - txtValorDevolucoes.getDouble(), 2);
        Double baseCalculo = ContatoFormatUtil.arrredondarNumero(valorCalculado * (txtPercPresuncaoCSLL.getDouble() / 100), 2);
        Double vrCSLL = ContatoFormatUtil.arrredondarNumero(baseCalculo * (txtAliquotaCSLL.getDouble() / 100), 2);

        // Only the total and the normal base are written here; the CSLL and the credit balance are
        // set after the adjustments below.
        txtValorTotalCalculado.setDouble(valorCalculado);
        txtBCNormal.setDouble(baseCalculo);

        // Other credits, withholdings and the previous credit balance are subtracted, and other
        // debits are added. This sum is not rounded again, so it carries whatever
        // precision the field values have. Continuing the example, 972.00 - 0 + 0 - 1000.00 - 0
        // gives -28.00.
        Double valorCSLL = (vrCSLL - txtValorOutrosCreditos.getDouble() + txtValorOutrosDebitos.getDouble() - txtValorRetencoes.getDouble() - txtSaldoCredorAnterior.getDouble());
        // A non-negative result is the amount to pay and clears the credit balance. A negative
        // result shows zero to pay, and its absolute value becomes the credit balance, so -28.00
        // turns into CSLL 0.00 and credit balance 28.00.
        if (valorCSLL >= 0) {
            txtValorCSLL.setDouble(valorCSLL);
            txtSaldoCredor.setDouble(0.0);
        } else {
            txtValorCSLL.setDouble(0.0);
            txtSaldoCredor.setDouble(valorCSLL * -1);
        }
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        // Only the checkbox is registered as an action source, and toggling it switches the title
        // on or off.
        if (e.getSource().equals(chcGerarTitulo)) {
            gerarTitulo();
        }
    }

    /**
     * When the box becomes checked, it unlocks the title pane, resets the embedded title and
     * starts a new one, then loads it with the current CSLL value and a fixed observation text.
     * When the box becomes unchecked, it locks the pane again and drops the title. Failures from
     * the title frame or the service layer are logged and shown to the user instead of being
     * propagated.
     */
    private void gerarTitulo() {
        try {
            if (chcGerarTitulo.isSelected()) {
                // ACCESS 1 with component state 0 is the same pair habilitaTitulos uses for a
                // checked box. The unchecked branch uses ACCESS 0 with state 4 in both places.
                pnlTitulo.putClientProperty("ACCESS", 1);
                ManageComponents.manageComponentsState(pnlTitulo, 0, false);
                tituloFrame.clearScreen();
                tituloFrame.afterShow();
                tituloFrame.newAction();
                // This must run after newAction. Because the box is checked, screenToCurrentObject
                // also pulls the title from tituloFrame, so the title attached to the record is
                // the one just started.
                screenToCurrentObject();
                // The cast holds because screenToCurrentObject has just stored an
                // ApuracaoCSLLPresumido in currentObject.
                ApuracaoCSLLPresumido vo = (ApuracaoCSLLPresumido) currentObject;
                HashMap h = new HashMap<String, Object>();

                // The title value is the CSLL to pay as currently on screen. After a recalculation
                // that moved a negative result into the credit balance, this is 0.00.
                Double valor = vo.getValorCSLL();
                // The amount goes under the key valorTitulo and the text under observacao;
                // atualizaTitulo passes the same two keys to carregaTituloApuracaoCSLL.
                h.put("valorTitulo", valor);
                h.put("observacao", "Pagamento referente a Guia de CSLL");
                // bloqueiaPnlTitulos runs before the values are loaded, the same order
                // atualizaTitulo keeps.
                tituloFrame.bloqueiaPnlTitulos();
                tituloFrame.carregaTituloApuracaoCSLL(h);

            } else {
                pnlTitulo.putClientProperty("ACCESS", 0);
                ManageComponents.manageComponentsState(pnlTitulo, 4, false);
                // Clearing the title frame's current object as well as its screen leaves no
                // earlier title in the embedded frame while the box is off.
                tituloFrame.setCurrentObject(null);
                tituloFrame.clearScreen();
            }
        } catch (FrameDependenceException | ExceptionService e) {
            // The error is logged with its class and shown with the exception's own message.
            logger.error(e.getClass(), e);
            DialogsHelper.showError(e.getMessage());
        }
    }

    @Override
    public void clearScreen() {
        // The embedded title frame is cleared along with this panel's own fields.
        super.clearScreen();
        tituloFrame.clearScreen();
    }

    /**
     * Rebuilds the record from the screen and reloads the title with its current CSLL value and
     * the fixed observation, without resetting the title as gerarTitulo does. It runs on every
     * focus gain of the checkbox or its panel, whether or not the box is checked. With the box
     * unchecked, screenToCurrentObject attaches no title, but the values are still sent to the
     * embedded frame. A FrameDependenceException is logged and reported with a generic message.
     */
    public void atualizaTitulo() {
        try {
            tituloFrame.afterShow();
            screenToCurrentObject();
            ApuracaoCSLLPresumido vo = (ApuracaoCSLLPresumido) currentObject;
            HashMap h = new HashMap<String, Object>();

            Double valor = vo.getValorCSLL();
            h.put("valorTitulo", valor);
            h.put("observacao", "Pagamento referente a Guia de CSLL");
            tituloFrame.bloqueiaPnlTitulos();
            tituloFrame.carregaTituloApuracaoCSLL(h);
        } catch (FrameDependenceException ex) {
            logger.error(ex.getMessage(), ex);
            DialogsHelper.showError("Erro ao atualizar os valores do título!");
        }

    }

    /**
     * Sets the lock state of the title pane to match the checkbox without touching the title's
     * values. The checked case also applies bloqueiaPnlTitulos, as gerarTitulo does.
     */
    public void habilitaTitulos() {
        if (chcGerarTitulo.isSelected()) {
            pnlTitulo.putClientProperty("ACCESS", 1);
            ManageComponents.manageComponentsState(pnlTitulo, 0, false);
            tituloFrame.bloqueiaPnlTitulos();
        } else {
            pnlTitulo.putClientProperty("ACCESS", 0);
            ManageComponents.manageComponentsState(pnlTitulo, 4, false);
        }
    }

    @Override
    public void editAction() throws ExceptionService {
        // The base edit action runs first, so the title pane state set by habilitaTitulos is the
        // last one applied.
        super.editAction();
        habilitaTitulos();
    }

    /**
     * Without a checked box the record is always valid here. With the box checked, the title
     * frame's own validation must pass, and then the CSLL to pay must equal the title value
     * exactly, compared with Double.equals and no tolerance. For example, CSLL 972.00 against a
     * title of 972.00 passes, while 972.00 against 970.00 shows the error and blocks the save.
     */
    @Override
    public boolean isValidBeforeSave() {
        // Reads currentObject, so the title compared below is the one that screenToCurrentObject
        // attached when it last ran with the box checked.
        ApuracaoCSLLPresumido vo = (ApuracaoCSLLPresumido) currentObject;
        // When the title's own validation fails, this method returns false without showing a
        // message of its own.
        if (chcGerarTitulo.isSelected() && !tituloFrame.isValidBeforeSave()) {
            return false;

        } else if (chcGerarTitulo.isSelected() && !vo.getValorCSLL().equals(vo.getTitulo().getValor())) {
            DialogsHelper.showError("Valor Total a Pagar de CSLL diverge do Valor do Título");
            return false;
        }
        return true;
    }

    public ContatoToolbarItens getContatoToolbarItens1() {
        return contatoToolbarItens1;
    }

    public void setContatoToolbarItens1(ContatoToolbarItens contatoToolbarItens1) {
        this.contatoToolbarItens1 = contatoToolbarItens1;
    }
}
