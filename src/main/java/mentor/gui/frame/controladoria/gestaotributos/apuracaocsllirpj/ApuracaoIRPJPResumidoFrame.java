/*
 * Swing panel that shows and edits one ApuracaoIRPJPresumido record on two tabs: one holds the
 * assessment figures, the other an embedded TituloFrame for the payable title. Most figures are
 * read-only. Leaving the other-credits or other-debits field runs recalcularApuracao, which
 * rebuilds the totals from the screen and splits the result into an amount due or a credit
 * balance. Ticking the Gerar Titulo box runs gerarTitulo, which resets the title screen and loads
 * it with the amount due, and focus on the box or its panel runs atualizaTitulo to reload that
 * amount. screenToCurrentObject rebuilds the record from the fields, including the title when the
 * box is ticked, and isValidBeforeSave requires the title value to match the IRPJ amount due.
 */
package mentor.gui.frame.controladoria.gestaotributos.apuracaocsllirpj;

import com.touchcomp.basementor.model.vo.ApuracaoIRPJPresumido;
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
 * The panel is its own focus and action listener. initFields registers it on the credit and debit
 * fields, the title checkbox and the title panel, and the handlers below tell these sources apart
 * by comparing the event source.
 */
public class ApuracaoIRPJPResumidoFrame extends BasePanel implements ContatoControllerSubResourceInterface, FocusListener, ActionListener {

    private ApuracaoCSLLIRPJFrame apuracaoCSLLIRPJFrame;
    /**
     * Embedded title editor, created once in initFields and shown inside pnlTitulo for the whole
     * life of this panel. Its state is reset by gerarTitulo and clearScreen, and it is read back
     * by screenToCurrentObject and isValidBeforeSave.
     */
    private TituloFrame tituloFrame;
    private Short tipoApuracao;
    /**
     * The selected state of this box decides whether a title is read, loaded, enabled and
     * validated. Both its click (gerarTitulo) and its focus (atualizaTitulo) rebuild the title.
     */
    private ContatoCheckBox chcGerarTitulo;
    private ContatoTabbedPane contatoTabbedPane1;
    private ContatoToolbarItens contatoToolbarItens1;
    private JScrollPane jScrollPane1;
    protected ContatoLabel lblAliquotaIRPJ;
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
    protected ContatoLabel lblPercPresuncaoIRPJ;
    protected ContatoLabel lblSaldoCredor;
    protected ContatoLabel lblSaldoCredorAnterior;
    private ContatoLabel lblSobraLimiteTrimAnt;
    protected ContatoLabel lblValorAdicional;
    protected ContatoLabel lblValorBruto;
    protected ContatoLabel lblValorDevolucoes;
    protected ContatoLabel lblValorIRPJ;
    protected ContatoLabel lblValorIRPJARecolher;
    protected ContatoLabel lblValorOutrosCreditos;
    protected ContatoLabel lblValorOutrosDebitos;
    protected ContatoLabel lblValorRetencoes;
    protected ContatoLabel lblValorTotalCalculado;
    private ContatoPanel pnlApuracao;
    private ContatoPanel pnlBaseCalculo;
    /**
     * CNAE lookup component. It gets its DAO in initFields before being made read-only, so it can
     * still show the CNAE loaded from a record.
     */
    private SearchEntityFrame pnlCNAE;
    private ContatoPanel pnlCalculoIRPJ;
    private ContatoPanel pnlControleLimiteTrimestre;
    private ContatoPanel pnlFaturamentoTrimestral;
    private ContatoPanel pnlGerarTitulo;
    /**
     * Scroll pane hosting tituloFrame on the second tab. Its "ACCESS" client property is switched
     * between 0 and 1 together with manageComponentsState, depending on whether the title checkbox
     * is ticked.
     */
    private ContatoScrollPane pnlTitulo;
    private ContatoPanel pnlTituloApuracao;
    private ContatoDoubleTextField txtAliquotaIRPJ;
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
    private ContatoDoubleTextField txtPercPresuncaoIRPJ;
    private ContatoDoubleTextField txtSaldoCredor;
    private ContatoDoubleTextField txtSaldoCredorAnterior;
    private ContatoDoubleTextField txtSobraLimiteTrimAnt;
    private ContatoDoubleTextField txtValorAdicional;
    private ContatoDoubleTextField txtValorBruto;
    private ContatoDoubleTextField txtValorDevolucoes;
    private ContatoDoubleTextField txtValorIRPJ;
    private ContatoDoubleTextField txtValorIRPJARecolher;
    private ContatoDoubleTextField txtValorOutrosCreditos;
    private ContatoDoubleTextField txtValorOutrosDebitos;
    private ContatoDoubleTextField txtValorRetencoes;
    private ContatoDoubleTextField txtValorTotalCalculado;

    /**
     * initComponents must run first because initFields configures the components it creates.
     * Calling them in the other order would hit null fields.
     */
    public ApuracaoIRPJPResumidoFrame() {
        initComponents();
        initFields();
    }

    private void initFields() {
        // Binds the toolbar to this panel so its buttons act on this screen.
        getContatoToolbarItens1().setBasePanel(this);
        txtIdentificador.setReadOnly();
        // The DAO is set before the lookup is made read-only, so it can still resolve and show the
        // CNAE passed by currentObjectToScreen.
        pnlCNAE.setBaseDAO(CoreDAOFactory.getInstance().getDAOCNAE());

        // Faturamento, limit, base and tax fields are read-only. Their values come from the loaded
        // record or from recalcularApuracao, so the user cannot type over a computed figure. The
        // other-credits and other-debits fields stay editable and feed the recalculation.
        txtValorBruto.setReadOnly();
        txtValorDevolucoes.setReadOnly();
        txtValorTotalCalculado.setReadOnly();

        txtValorIRPJ.setReadOnly();
        txtAliquotaIRPJ.setReadOnly();
        txtPercPresuncaoIRPJ.setReadOnly();
        txtBCNormal.setReadOnly();
        txtValorAdicional.setReadOnly();
        txtValorRetencoes.setReadOnly();
        txtValorIRPJARecolher.setReadOnly();
        txtSaldoCredor.setReadOnly();
        txtSaldoCredorAnterior.setReadOnly();

        pnlCNAE.setReadOnly();

        txtLimiteTrimestre.setReadOnly();
        txtSobraLimiteTrimAnt.setReadOnly();
        txtLimiteAjustadoTrim.setReadOnly();
        txtExcessoTrimestre.setReadOnly();
        txtPercPresExcedente.setReadOnly();
        txtBCExcedente.setReadOnly();
        txtBCTotal.setReadOnly();
        txtCompMajoracaoPres.setReadOnly();

        // Leaving either of these two editable fields triggers recalcularApuracao through
        // focusLost, so the amount due follows each edit as soon as focus moves away.
        txtValorOutrosCreditos.addFocusListener(this);
        txtValorOutrosDebitos.addFocusListener(this);

        // Focus on the title panel or the checkbox triggers atualizaTitulo through focusGained,
        // which reloads the title value from the current amount due.
        pnlGerarTitulo.addFocusListener(this);
        chcGerarTitulo.addFocusListener(this);
        // A click on the checkbox reaches actionPerformed, which calls gerarTitulo to either
        // prepare a new title or clear it.
        chcGerarTitulo.addActionListener(this);

        //Inicializando a tela "TITULO" no plano de fundo
        tituloFrame = new TituloFrame();
        // The title editor lives inside the scroll pane on the "Título a Pagar" tab, so it is
        // built once here rather than on each toggle.
        pnlTitulo.setViewportView(tituloFrame);
        // The title area starts with ACCESS 0, the same value gerarTitulo and habilitaTitulos use
        // when the checkbox is not ticked.
        pnlTitulo.putClientProperty("ACCESS", 0);
        pnlGerarTitulo.addFocusListener(this);


        txtObservacao.setColumns(1000);

    }

    /**
     * This method is called from within the constructor to initialize the form. WARNING: Do NOT modify this code. The content of
     * this method is always regenerated by the Form Editor.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        // Generated layout code. Every component is created first, then placed with a fresh
        // GridBagConstraints each time, so no constraint value leaks from one component to the
        // next.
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
        lblPercPresuncaoIRPJ = new ContatoLabel();
        txtPercPresuncaoIRPJ = new ContatoDoubleTextField();
        lblBCNormal = new ContatoLabel();
        txtBCNormal = new ContatoDoubleTextField();
        lblPercPresExcedente = new ContatoLabel();
        txtPercPresExcedente = new ContatoDoubleTextField();
        lblBCExcedente = new ContatoLabel();
        txtBCExcedente = new ContatoDoubleTextField();
        lblBCTotal = new ContatoLabel();
        txtBCTotal = new ContatoDoubleTextField();
        pnlCalculoIRPJ = new ContatoPanel();
        lblAliquotaIRPJ = new ContatoLabel();
        txtAliquotaIRPJ = new ContatoDoubleTextField();
        lblValorIRPJ = new ContatoLabel();
        txtValorIRPJ = new ContatoDoubleTextField();
        lblValorAdicional = new ContatoLabel();
        txtValorAdicional = new ContatoDoubleTextField();
        lblCompMajoracaoPres = new ContatoLabel();
        txtCompMajoracaoPres = new ContatoDoubleTextField();
        lblValorRetencoes = new ContatoLabel();
        txtValorRetencoes = new ContatoDoubleTextField();
        lblValorOutrosCreditos = new ContatoLabel();
        txtValorOutrosCreditos = new ContatoDoubleTextField();
        lblValorOutrosDebitos = new ContatoLabel();
        txtValorOutrosDebitos = new ContatoDoubleTextField();
        lblSaldoCredorAnterior = new ContatoLabel();
        txtSaldoCredorAnterior = new ContatoDoubleTextField();
        lblValorIRPJARecolher = new ContatoLabel();
        txtValorIRPJARecolher = new ContatoDoubleTextField();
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

        // The root uses GridBagLayout with the toolbar in the first row and the tabbed pane below
        // it.
        setLayout(new GridBagLayout());

        contatoToolbarItens1.setRollover(true);
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        // The toolbar uses default constraints except for its anchor, so it keeps its preferred
        // size at the top left.
        add(contatoToolbarItens1, gridBagConstraints);

        lblIdentificador.setText("Identificador");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        // The identifier label and field span four columns in rows 0 and 1 of the Apuração tab,
        // above the three titled panels in row 2.
        pnlApuracao.add(lblIdentificador, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlApuracao.add(txtIdentificador, gridBagConstraints);

        // First titled panel, holding gross value, returns and their computed difference in three
        // label/field columns.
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
        // Only the last field of this panel carries weight, so any extra width and height goes to
        // that cell and the other fields stay packed at the top left.
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 5, 5, 5);
        pnlFaturamentoTrimestral.add(txtValorTotalCalculado, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        // Row 2 holds three panels side by side: faturamento in column 0, limit control in column
        // 1 and base of calculation in column 2.
        pnlApuracao.add(pnlFaturamentoTrimestral, gridBagConstraints);

        // Limit-control panel. Its four fields are read-only and only shown or saved, not computed
        // on this screen.
        pnlControleLimiteTrimestre.setBorder(BorderFactory.createTitledBorder("Controle de Limite do Trimestre"));
        lblLimiteTrimestre.setText("Limite Trimestre");
        gridBagConstraints = new GridBagConstraints();
        // The labels in this panel set no gridx or gridy, so GridBagLayout places each one
        // relative to the component added before it, while the fields under them are pinned to row
        // 1 and an explicit column.
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlControleLimiteTrimestre.add(lblLimiteTrimestre, gridBagConstraints);

        txtLimiteTrimestre.setMinimumSize(new Dimension(120, 25));
        txtLimiteTrimestre.setPreferredSize(new Dimension(120, 25));
        gridBagConstraints = new GridBagConstraints();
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
        // As in the faturamento panel, the last field takes the spare space so the row stays
        // left-aligned.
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

        // Base-of-calculation panel. recalcularApuracao rewrites only the normal base here, from
        // the presumption percentage.
        pnlBaseCalculo.setBorder(BorderFactory.createTitledBorder("Base de Cálculo"));
        lblPercPresuncaoIRPJ.setText("Perc. Presunção IRPJ");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlBaseCalculo.add(lblPercPresuncaoIRPJ, gridBagConstraints);

        txtPercPresuncaoIRPJ.setToolTipText("Valor ICMS Tributado");
        txtPercPresuncaoIRPJ.setMinimumSize(new Dimension(120, 25));
        txtPercPresuncaoIRPJ.setPreferredSize(new Dimension(120, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 5, 0);
        pnlBaseCalculo.add(txtPercPresuncaoIRPJ, gridBagConstraints);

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
        // The base panel takes column 2 of row 2, to the right of the limit panel.
        pnlApuracao.add(pnlBaseCalculo, gridBagConstraints);

        // Calculation panel with ten columns, laid out left to right roughly in the order the
        // amount due is built: rate, IRPJ, additional, adjustments, credits and debits, prior
        // balance, amount due and new credit balance.
        pnlCalculoIRPJ.setBorder(BorderFactory.createTitledBorder("Cálculo do IRPJ"));
        lblAliquotaIRPJ.setText("Alíquota IRPJ");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlCalculoIRPJ.add(lblAliquotaIRPJ, gridBagConstraints);

        txtAliquotaIRPJ.setToolTipText("Valor ICMS Outros");
        txtAliquotaIRPJ.setMinimumSize(new Dimension(120, 25));
        txtAliquotaIRPJ.setPreferredSize(new Dimension(120, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 5, 0);
        pnlCalculoIRPJ.add(txtAliquotaIRPJ, gridBagConstraints);

        lblValorIRPJ.setText("Valor IRPJ");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlCalculoIRPJ.add(lblValorIRPJ, gridBagConstraints);

        txtValorIRPJ.setToolTipText("Valor ICMS");
        txtValorIRPJ.setMinimumSize(new Dimension(120, 25));
        txtValorIRPJ.setPreferredSize(new Dimension(120, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 5, 0);
        pnlCalculoIRPJ.add(txtValorIRPJ, gridBagConstraints);

        lblValorAdicional.setText("Valor Adicional");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlCalculoIRPJ.add(lblValorAdicional, gridBagConstraints);

        txtValorAdicional.setToolTipText("Valor do Desconto");
        txtValorAdicional.setMinimumSize(new Dimension(120, 25));
        txtValorAdicional.setPreferredSize(new Dimension(120, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 5, 0);
        pnlCalculoIRPJ.add(txtValorAdicional, gridBagConstraints);

        // This label has no grid position, so it falls in by relative placement while its field is
        // pinned to column 3, row 1.
        lblCompMajoracaoPres.setText("Comp. Majoração Pres.");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlCalculoIRPJ.add(lblCompMajoracaoPres, gridBagConstraints);

        txtCompMajoracaoPres.setMinimumSize(new Dimension(120, 25));
        txtCompMajoracaoPres.setPreferredSize(new Dimension(120, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 5, 0);
        pnlCalculoIRPJ.add(txtCompMajoracaoPres, gridBagConstraints);

        lblValorRetencoes.setText("Valor Retenções");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlCalculoIRPJ.add(lblValorRetencoes, gridBagConstraints);

        txtValorRetencoes.setToolTipText("Valor do Desconto");
        txtValorRetencoes.setMinimumSize(new Dimension(120, 25));
        txtValorRetencoes.setPreferredSize(new Dimension(120, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 5, 0);
        pnlCalculoIRPJ.add(txtValorRetencoes, gridBagConstraints);

        lblValorOutrosCreditos.setText("Valor Outros Créditos");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlCalculoIRPJ.add(lblValorOutrosCreditos, gridBagConstraints);

        txtValorOutrosCreditos.setToolTipText("Valor do Frete");
        txtValorOutrosCreditos.setMinimumSize(new Dimension(120, 25));
        txtValorOutrosCreditos.setPreferredSize(new Dimension(120, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 5, 0);
        pnlCalculoIRPJ.add(txtValorOutrosCreditos, gridBagConstraints);

        lblValorOutrosDebitos.setText("Valor Outros Débitos");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlCalculoIRPJ.add(lblValorOutrosDebitos, gridBagConstraints);

        txtValorOutrosDebitos.setToolTipText("Valor do Seguro");
        txtValorOutrosDebitos.setMinimumSize(new Dimension(120, 25));
        txtValorOutrosDebitos.setPreferredSize(new Dimension(120, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 5, 0);
        pnlCalculoIRPJ.add(txtValorOutrosDebitos, gridBagConstraints);

        lblSaldoCredorAnterior.setText("Saldo Credor Anterior");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 7;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlCalculoIRPJ.add(lblSaldoCredorAnterior, gridBagConstraints);

        txtSaldoCredorAnterior.setToolTipText("Valor do Seguro");
        txtSaldoCredorAnterior.setMinimumSize(new Dimension(120, 25));
        txtSaldoCredorAnterior.setPreferredSize(new Dimension(120, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 7;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 5, 0);
        pnlCalculoIRPJ.add(txtSaldoCredorAnterior, gridBagConstraints);

        lblValorIRPJARecolher.setText("Valor IRPJ a Recolher");
        // Style 1 is Font.BOLD, so the amount-due label stands out from the other captions.
        lblValorIRPJARecolher.setFont(new Font("Tahoma", 1, 11)); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 8;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlCalculoIRPJ.add(lblValorIRPJARecolher, gridBagConstraints);

        txtValorIRPJARecolher.setToolTipText("Valor ICMS");
        txtValorIRPJARecolher.setMinimumSize(new Dimension(120, 25));
        txtValorIRPJARecolher.setPreferredSize(new Dimension(120, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 8;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 5, 0);
        pnlCalculoIRPJ.add(txtValorIRPJARecolher, gridBagConstraints);

        lblSaldoCredor.setText("Saldo Credor");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 9;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(5, 5, 0, 5);
        pnlCalculoIRPJ.add(lblSaldoCredor, gridBagConstraints);

        txtSaldoCredor.setToolTipText("Valor do Seguro");
        txtSaldoCredor.setMinimumSize(new Dimension(120, 25));
        txtSaldoCredor.setPreferredSize(new Dimension(120, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 9;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 5, 5);
        pnlCalculoIRPJ.add(txtSaldoCredor, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        // The calculation panel spans three columns in row 3, under the three panels of row 2.
        pnlApuracao.add(pnlCalculoIRPJ, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(5, 4, 0, 0);
        // The CNAE lookup sits in row 4 with a 4-pixel left inset, one less than the other
        // components.
        pnlApuracao.add(pnlCNAE, gridBagConstraints);

        lblObservacao.setText("Observação:");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlApuracao.add(lblObservacao, gridBagConstraints);

        // Fixed minimum and preferred sizes keep the observation box at 600 by 150 even when the
        // panel is narrow.
        jScrollPane1.setMinimumSize(new Dimension(600, 150));
        jScrollPane1.setPreferredSize(new Dimension(600, 150));
        jScrollPane1.setViewportView(txtObservacao);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.gridwidth = 4;
        // Horizontal fill and full weights let the observation box take the leftover width at the
        // bottom of the tab.
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 5, 0, 5);
        pnlApuracao.add(jScrollPane1, gridBagConstraints);

        // First tab: every assessment figure, the CNAE and the observation.
        contatoTabbedPane1.addTab("Apuração", pnlApuracao);

        // Second tab: the checkbox row on top and the embedded title editor filling the rest.
        pnlGerarTitulo.setBorder(BorderFactory.createTitledBorder(""));

        chcGerarTitulo.setBorder(BorderFactory.createTitledBorder(""));
        chcGerarTitulo.setText("Gerar Titulo");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        // The checkbox takes all the weight of its panel, so it stays pinned to the top left.
        pnlGerarTitulo.add(chcGerarTitulo, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        pnlTituloApuracao.add(pnlGerarTitulo, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weighty = 1.0;
        // The title scroll pane fills both directions and takes the vertical weight, so the title
        // editor grows with the tab.
        pnlTituloApuracao.add(pnlTitulo, gridBagConstraints);

        contatoTabbedPane1.addTab("Título a Pagar", pnlTituloApuracao);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        // The tabbed pane sits in row 1 under the toolbar and takes all spare space in both
        // directions.
        add(contatoTabbedPane1, gridBagConstraints);
    }// </editor-fold>//GEN-END:initComponents

    @Override
    public void currentObjectToScreen() {
        // Reads whatever record the base panel holds. When it is null the method does nothing and
        // the fields keep their current values.
        ApuracaoIRPJPresumido vo = (ApuracaoIRPJPresumido) currentObject;
        if (vo != null) {
            this.txtIdentificador.setLong(vo.getIdentificador());

            this.txtValorBruto.setDouble(vo.getValorBruto());
            this.txtValorDevolucoes.setDouble(vo.getValorDevolucao());
            this.txtValorTotalCalculado.setDouble(vo.getValorTotal());

            this.txtLimiteTrimestre.setDouble(vo.getValorLimiteTrimestre());
            this.txtSobraLimiteTrimAnt.setDouble(vo.getValorSobraTrimAnt());
            this.txtLimiteAjustadoTrim.setDouble(vo.getValorLimiteAjustado());
            this.txtExcessoTrimestre.setDouble(vo.getValorExcessoTrimestre());

            this.txtPercPresuncaoIRPJ.setDouble(vo.getPercPresuncaoIRPJ());
            // Field names and record properties differ in places: txtBCNormal maps to
            // baseCalculoIRPJ, txtPercPresExcedente to percPresuncaoMajoradoIRPJ and
            // txtValorTotalCalculado to valorTotal. screenToCurrentObject uses the same pairs in
            // reverse.
            this.txtBCNormal.setDouble(vo.getBaseCalculoIRPJ());
            this.txtPercPresExcedente.setDouble(vo.getPercPresuncaoMajoradoIRPJ());
            this.txtBCExcedente.setDouble(vo.getBaseCalculoExcedente());
            this.txtBCTotal.setDouble(vo.getBaseCalculoTotal());

            this.txtAliquotaIRPJ.setDouble(vo.getAliquotaIRPJ());
            this.txtValorIRPJ.setDouble(vo.getValorIRPJ());
            this.txtValorAdicional.setDouble(vo.getValorAdicional());
            this.txtCompMajoracaoPres.setDouble(vo.getValorCompMajoracaoPresuncao());
            this.txtValorRetencoes.setDouble(vo.getValorRetencoes());
            this.txtValorOutrosCreditos.setDouble(vo.getValorOutrosCreditos());
            this.txtValorOutrosDebitos.setDouble(vo.getValorOutrosDebitos());
            this.txtSaldoCredorAnterior.setDouble(vo.getValorSaldoCredorAnterior());
            this.txtValorIRPJARecolher.setDouble(vo.getValorIRPJRecolher());
            this.txtSaldoCredor.setDouble(vo.getValorSaldoCredor());

            // Shows the record's CNAE in the read-only lookup without running a search.
            this.pnlCNAE.setAndShowCurrentObject(vo.getCnae());
            this.txtObservacao.setText(vo.getObservacao());

            // The short flag drives the checkbox. A value of 1 also loads the stored title.
            this.chcGerarTitulo.setSelectedFlag(vo.getGerarTitulo());
            // The title is copied into the embedded editor only when the flag is 1. For any other
            // value the title editor is left as it was.
            if (vo.getGerarTitulo().equals((short) 1)) {
                // The title must be set as the editor's current object before
                // currentObjectToScreen, because that call reads from it.
                this.tituloFrame.setCurrentObject(vo.getTitulo());
                this.tituloFrame.currentObjectToScreen();
            }
        }
    }

    @Override
    public void screenToCurrentObject() {
        // A new record is built on every call, so only what is on screen reaches it. Any record
        // property without a field here is not carried over from the previous currentObject.
        ApuracaoIRPJPresumido vo = new ApuracaoIRPJPresumido();
        // The identifier is copied only when it is positive. A null or zero value leaves it unset
        // on the new record.
        if ((txtIdentificador.getLong() != null) && (txtIdentificador.getLong() > 0L)) {
            vo.setIdentificador(txtIdentificador.getLong());
        }

        // Each computed value is taken from its field as displayed, so a recalculation that has
        // not run yet is not reflected.
        vo.setValorBruto(txtValorBruto.getDouble());
        vo.setValorDevolucao(txtValorDevolucoes.getDouble());
        vo.setValorTotal(txtValorTotalCalculado.getDouble());

        vo.setValorLimiteTrimestre(txtLimiteTrimestre.getDouble());
        vo.setValorSobraTrimAnt(txtSobraLimiteTrimAnt.getDouble());
        vo.setValorLimiteAjustado(txtLimiteAjustadoTrim.getDouble());
        vo.setValorExcessoTrimestre(txtExcessoTrimestre.getDouble());

        vo.setPercPresuncaoIRPJ(txtPercPresuncaoIRPJ.getDouble());
        vo.setBaseCalculoIRPJ(txtBCNormal.getDouble());
        vo.setPercPresuncaoMajoradoIRPJ(txtPercPresExcedente.getDouble());
        vo.setBaseCalculoExcedente(txtBCExcedente.getDouble());
        vo.setBaseCalculoTotal(txtBCTotal.getDouble());

        vo.setAliquotaIRPJ(txtAliquotaIRPJ.getDouble());
        vo.setValorIRPJ(txtValorIRPJ.getDouble());
        vo.setValorAdicional(txtValorAdicional.getDouble());
        vo.setValorCompMajoracaoPresuncao(txtCompMajoracaoPres.getDouble());
        vo.setValorRetencoes(txtValorRetencoes.getDouble());
        vo.setValorOutrosCreditos(txtValorOutrosCreditos.getDouble());
        vo.setValorOutrosDebitos(txtValorOutrosDebitos.getDouble());
        vo.setValorSaldoCredorAnterior(txtSaldoCredorAnterior.getDouble());
        vo.setValorIRPJRecolher(txtValorIRPJARecolher.getDouble());
        vo.setValorSaldoCredor(txtSaldoCredor.getDouble());

        // The lookup returns a plain object, which is cast to CNAE. It may be null when no CNAE is
        // shown.
        vo.setCnae((CNAE) pnlCNAE.getCurrentObject());
        vo.setObservacao(txtObservacao.getText());

        // The flag is stored as a short from the checkbox. The title itself is attached just below
        // only when the box is ticked.
        vo.setGerarTitulo(this.chcGerarTitulo.isSelectedFlag());
        // The title is read from the title screen only when the box is ticked; otherwise the record
        // has no title.
        if (this.chcGerarTitulo.isSelected()) {
            // The title editor writes its fields into its own current object first, so the title
            // attached here matches what that screen shows.
            this.tituloFrame.screenToCurrentObject();
            vo.setTitulo((Titulo) tituloFrame.getCurrentObject());
        }

        // The rebuilt record replaces currentObject. gerarTitulo, atualizaTitulo and
        // isValidBeforeSave read from it afterwards.
        currentObject = vo;
    }

    @Override
    public CoreBaseDAO getDAO() {
        // Persistence for this screen goes through the ApuracaoIRPJPresumido DAO from the shared
        // factory.
        return CoreDAOFactory.getInstance().getDAOApuracaoIRPJPresumido();
    }

    @Override
    public void getFirstFocus() {
        // The initial focus request goes to the CNAE lookup.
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
        // Both the checkbox and its panel refresh the title on focus, so clicking anywhere in that
        // row reloads the amount due.
        if (e.getSource().equals(pnlGerarTitulo) || e.getSource().equals(chcGerarTitulo)) {
            atualizaTitulo();
        }
    }

    @Override
    public void focusLost(FocusEvent e) {
        // Only the two editable amount fields recalculate on blur. Focus lost by the checkbox or
        // panel is ignored here.
        if (e.getSource().equals(txtValorOutrosCreditos) || e.getSource().equals(txtValorOutrosDebitos)) {
            this.recalcularApuracao();
        }
    }

    /**
     * Rebuilds the calculation chain from the fields: gross minus returns gives the total, the
     * total times the presumption percentage gives the normal base, and the base times the rate
     * gives IRPJ. All values are computed before any field is written, so the writes cannot feed
     * into the same pass. The excess base, majoration compensation and limit fields are not read
     * or written here.
     */
    private void recalcularApuracao() {
        //valor bruto - valor das devoluções
        Double valorCalculado = ContatoFormatUtil.arrredondarNumero(txtValorBruto.getDouble() - txtValorDevolucoes.getDouble(), 2);
        // Example: gross 100000.00 minus returns 10000.00 gives 90000.00. With a presumption of 8,
        // the base is 90000.00 × 0.08 = 7200.00. Percentages are entered as whole numbers and
        // divided by 100.
        Double baseCalculo = ContatoFormatUtil.arrredondarNumero((valorCalculado) * (txtPercPresuncaoIRPJ.getDouble() / 100), 2);
        // The additional value is read back from its field unchanged, so it keeps whatever the
        // loaded record held.
        Double vrAdicional = txtValorAdicional.getDouble();
        // Continuing the example, a rate of 15 gives 7200.00 × 0.15 = 1080.00.
        Double vrIRPJ = ContatoFormatUtil.arrredondarNumero((baseCalculo) * (txtAliquotaIRPJ.getDouble() / 100), 2);

        // The amount due is IRPJ plus additional minus other credits, plus other debits, minus
        // withholdings, minus the previous credit balance, rounded to 2 decimals. Other credits
        // lower the amount and other debits raise it. Example: 1080.00 + 0
        // - 50.00 + 20.00 - 200.00 - 0 = 850.00.
        Double vrIRPJRecolher = ContatoFormatUtil.arrredondarNumero((vrIRPJ + vrAdicional - txtValorOutrosCreditos.getDouble() + txtValorOutrosDebitos.getDouble() - txtValorRetencoes.getDouble() - txtSaldoCredorAnterior.getDouble()), 2);

        // The computed total, base and IRPJ overwrite their read-only fields. The additional value
        // is written back as it was read.
        txtValorTotalCalculado.setDouble(valorCalculado);
        txtBCNormal.setDouble(baseCalculo);
        txtValorIRPJ.setDouble(vrIRPJ);
        txtValorAdicional.setDouble(vrAdicional);


        // A result of zero or more is the amount due and clears the credit balance. A negative
        // result becomes a credit balance with its sign flipped and a zero amount due. Example:
        // 1080.00 - 1500.00 credits = -420.00, which shows 0.00 to pay and 420.00 as credit
        // balance.
        if (vrIRPJRecolher >= 0) {
            txtValorIRPJARecolher.setDouble(vrIRPJRecolher);
            txtSaldoCredor.setDouble(0d);
        } else {
            txtValorIRPJARecolher.setDouble(0d);
            txtSaldoCredor.setDouble(vrIRPJRecolher * -1);

        }

    }

    @Override
    public void actionPerformed(ActionEvent e) {
        // Only the checkbox is registered as an action source. The check keeps other sources out
        // if more are added.
        if (e.getSource().equals(chcGerarTitulo)) {
            gerarTitulo();
        }

    }

    /**
     * Runs on each click of the checkbox. Ticking prepares a new title priced at the current IRPJ
     * amount due, and unticking drops the title and clears its editor. Failures from the title
     * editor are logged and shown in a dialog instead of being thrown.
     */
    private void gerarTitulo() {
        try {
            if (this.chcGerarTitulo.isSelected()) {
                // ACCESS 1 and component state 0 go together when the box is ticked. The unticked
                // branch uses ACCESS 0 and state 4.
                pnlTitulo.putClientProperty("ACCESS", 1);
                ManageComponents.manageComponentsState(pnlTitulo, 0, false);
                // The editor is cleared, prepared by afterShow and put into new-record mode in
                // that order, before any value is loaded into it.
                this.tituloFrame.clearScreen();
                this.tituloFrame.afterShow();
                this.tituloFrame.newAction();
                // The record is rebuilt from the screen first so the title gets the amount due
                // that is currently shown. The box is ticked at this point, so this also captures
                // the fresh title from the editor.
                this.screenToCurrentObject();
                ApuracaoIRPJPresumido vo = (ApuracaoIRPJPresumido) this.currentObject;
                HashMap h = new HashMap<>();
                Double valor = vo.getValorIRPJRecolher();
                // The title editor receives the title value under "valorTitulo" and a fixed
                // payment note under "observacao".
                h.put("valorTitulo", valor);
                h.put("observacao", "Pagamento referente a Guia de IRPJ");
                // bloqueiaPnlTitulos runs before carregaTituloApuracaoCSLL, so the values are
                // loaded into the editor after that call.
                this.tituloFrame.bloqueiaPnlTitulos();
                tituloFrame.carregaTituloApuracaoCSLL(h);
            } else {
                // Unticking sets the title area back to ACCESS 0 and state 4, the same pair
                // habilitaTitulos uses for an unticked box.
                pnlTitulo.putClientProperty("ACCESS", 0);
                ManageComponents.manageComponentsState(pnlTitulo, 4, false);
                // The editor's object is set to null before clearing, so no previous title remains
                // attached to it.
                this.tituloFrame.setCurrentObject(null);
                this.tituloFrame.clearScreen();
            }
        } catch (FrameDependenceException | ExceptionService e) {
            logger.error(e.getClass(), e);
            DialogsHelper.showError(e.getMessage());
        }
    }

    @Override
    public void clearScreen() {
        // The embedded title editor is cleared along with the base fields, so no old title stays
        // on the second tab.
        super.clearScreen();
        this.tituloFrame.clearScreen();
    }

    /**
     * Rebuilds the title from the current screen without resetting the title screen. As
     * gerarTitulo, this passes the amount due as the title value. It does not check the checkbox
     * first, so it runs whenever the title panel or checkbox gains focus.
     */
    public void atualizaTitulo() {
        try {

            // Unlike gerarTitulo, this does not clear the editor or call newAction, so a title the
            // user has already filled in keeps its other fields and only its value and note are
            // reloaded.
            this.tituloFrame.afterShow();
            // Rebuilding the record here also reads the title editor when the box is ticked,
            // before the new value is pushed back into it.
            this.screenToCurrentObject();
            ApuracaoIRPJPresumido vo = (ApuracaoIRPJPresumido) this.currentObject;
            HashMap h = new HashMap<>();
            Double valor = vo.getValorIRPJRecolher();
            h.put("valorTitulo", valor);
            h.put("observacao", "Pagamento referente a Guia de IRPJ");
            this.tituloFrame.bloqueiaPnlTitulos();
            tituloFrame.carregaTituloApuracaoCSLL(h);
        } catch (FrameDependenceException ex) {
            // Only the dependence error is caught here. The user sees a fixed message while the
            // original error goes to the log.
            logger.error(ex.getMessage(), ex);
            DialogsHelper.showError("Erro ao atualizar os valores do título!");
        }
    }

    /**
     * Sets the title area's access and component state from the checkbox without touching the
     * title's data. editAction calls it so an edited record reopens with the title area matching
     * its flag.
     */
    public void habilitaTitulos() {
        if (this.chcGerarTitulo.isSelected()) {
            pnlTitulo.putClientProperty("ACCESS", 1);
            ManageComponents.manageComponentsState(pnlTitulo, 0, false);
            // Only the lock on the title editor is reapplied. No value is reloaded, unlike
            // gerarTitulo and atualizaTitulo.
            this.tituloFrame.bloqueiaPnlTitulos();
        } else {
            pnlTitulo.putClientProperty("ACCESS", 0);
            ManageComponents.manageComponentsState(pnlTitulo, 4, false);

        }
    }

    @Override
    public void editAction() throws ExceptionService {
        // The base edit runs first, then the title area is enabled or disabled to match the
        // checkbox.
        super.editAction();
        this.habilitaTitulos();
    }

    /**
     * When a title is being generated, the title screen must pass its own validation first, and
     * its errors are reported by that screen. Only after that is the title value compared with the
     * IRPJ amount due. The comparison uses Double.equals, so both values must match exactly, and the
     * check relies on the record having a title and an IRPJ value once the box is ticked.
     */
    @Override
    public boolean isValidBeforeSave() {
        // The checks use currentObject as it stands, so they see what the last
        // screenToCurrentObject or load put there.
        ApuracaoIRPJPresumido vo = (ApuracaoIRPJPresumido) this.currentObject;
        // The title editor validates first and reports its own errors. The IRPJ comparison is only
        // reached when that passes.
        if (chcGerarTitulo.isSelected() && !this.tituloFrame.isValidBeforeSave()) {
            return false;
        } else if (chcGerarTitulo.isSelected() && (!vo.getValorIRPJRecolher().equals(vo.getTitulo().getValor()))) {
            DialogsHelper.showError("Valor Total a Pagar de IRPJ diverge do Valor do Título");
            return false;
        } else {
            return true;
        }
    }

    /**
     * initFields uses this getter to bind the toolbar to the panel.
     */
    public ContatoToolbarItens getContatoToolbarItens1() {
        return contatoToolbarItens1;
    }

    public void setContatoToolbarItens1(ContatoToolbarItens contatoToolbarItens1) {
        this.contatoToolbarItens1 = contatoToolbarItens1;
    }

    public Short getTipoApuracao() {
        return tipoApuracao;
    }

    public void setTipoApuracao(Short tipoApuracao) {
        this.tipoApuracao = tipoApuracao;
    }
}
