package mentor.gui.frame.fiscal.devolucaovendas1;
import contato.swing.ContatoButton;
import contato.swing.ContatoButtonGroup;
import contato.swing.ContatoCheckBox;
import contato.swing.ContatoComboBox;
import contato.swing.ContatoDateTextField;
import contato.swing.ContatoFormattedTextField;
import contato.swing.ContatoIntegerTextField;
import contato.swing.ContatoLabel;
import contato.swing.ContatoPanel;
import contato.swing.ContatoRadioButton;
import contato.swing.ContatoTable;
import contato.swing.ContatoTextField;
import contato.swing.wizard.WizardInterface;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import java.text.ParseException;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.table.DefaultTableModel;
import javax.swing.text.DefaultFormatterFactory;
import javax.swing.text.MaskFormatter;
import mentor.gui.components.swing.entityfinder.especificos.planoconta.PlanoContaSearchFrame;
import mentor.gui.components.swing.entityfinder.especificos.unidadefatcliente.UnidadeFatClienteSearchFrame;
import mentor.gui.components.swing.entityfinder.especificos.unidadefatfornecedor.UnidadeFatFornecedorSearchFrame;
import mentor.gui.controller.type.AfterShow;

/**
 * Wizard step panel for building a return (devolução) invoice. It implements the wizard, action,
 * focus, item and after-show callbacks, so its methods may be called by the wizard and by Swing
 * listeners as well as from this class.
 */
public class DadosNotaDevolucaoFrame extends JPanel implements WizardInterface, ActionListener, FocusListener, ItemListener, AfterShow {
    
    private ContatoButton btnDevTotalmente;
    private ContatoButton btnPesquisarNFCe;
    private ContatoButton btnPesquisarNotaPropria;
    private ContatoButton btnPesquisarNotaTerceiros;
    private ContatoButton btnPesquisarPedido;
    private ContatoButton btnRemover;
    private ContatoCheckBox chcCalcularSTDespAcessorias;
    private ContatoCheckBox chcCopiarEnderecoEntrega;
    private ContatoCheckBox chcCopiarEnderecoRetirada;
    private ContatoCheckBox chcEstornoComissao;
    private ContatoCheckBox chcFaturadoSuframa;
    private ContatoCheckBox chcGerarCupomDesconto;
    private ContatoCheckBox chcNaoGerarLancAdicional;
    private ContatoCheckBox chcRespeitarAliquotaIcmsDevolucao;
    private ContatoCheckBox chcRespeitarAliquotaIpiDevolucao;
    private ContatoCheckBox chcRespeitarAliquotaPisCofinsDevolucao;
    private ContatoCheckBox chcRespeitarPlanoContaClienteForn;
    private ContatoCheckBox chkInformarPlanosConta;
    protected ContatoComboBox cmbCentroEstoque;
    private ContatoComboBox cmbClassificacaoVendas;
    protected ContatoComboBox cmbCondicoesPagamento;
    protected ContatoComboBox cmbModeloDocFiscalTerceiros;
    protected ContatoComboBox cmbNaturezaOperacao;
    protected ContatoComboBox cmbSituacaoDocumento;
    protected ContatoComboBox cmbSituacaoDocumentoNotaTerceiros;
    protected ContatoComboBox cmbTituloBaixaDevolucao;
    private ContatoButtonGroup contatoButtonGroup1;
    private ContatoButtonGroup contatoButtonGroup2;
    private ContatoButtonGroup contatoButtonGroup3;
    private ContatoButtonGroup contatoButtonGroup4;
    private ContatoButtonGroup contatoButtonGroup5;
    private ContatoPanel contatoPanel1;
    private ContatoPanel contatoPanel10;
    private ContatoPanel contatoPanel11;
    private ContatoPanel contatoPanel12;
    private ContatoPanel contatoPanel13;
    private ContatoPanel contatoPanel14;
    private ContatoPanel contatoPanel15;
    private ContatoPanel contatoPanel16;
    private ContatoPanel contatoPanel17;
    private ContatoPanel contatoPanel18;
    private ContatoPanel contatoPanel19;
    private ContatoPanel contatoPanel2;
    private ContatoPanel contatoPanel3;
    private ContatoPanel contatoPanel4;
    private ContatoPanel contatoPanel5;
    private ContatoPanel contatoPanel6;
    private ContatoPanel contatoPanel7;
    private ContatoPanel contatoPanel8;
    private ContatoPanel contatoPanel9;
    private JScrollPane jScrollPane1;
    private JScrollPane jScrollPane2;
    private ContatoLabel lblChaveNFE;
    private ContatoLabel lblClassificacaoVendas;
    protected ContatoLabel lblCondicoesPagamento;
    protected ContatoLabel lblCondicoesPagamento1;
    private ContatoLabel lblDataEmissao2;
    private ContatoLabel lblDataEmissao3;
    private ContatoLabel lblDataEntradaSaida;
    private ContatoLabel lblDataEntradaSaida1;
    private ContatoLabel lblDataEntradaSaida2;
    private ContatoLabel lblDataLancamentoEstorno;
    protected ContatoLabel lblModeloDocFiscal;
    private ContatoLabel lblNaturezaOperacao;
    private ContatoLabel lblNumeroNota;
    private ContatoLabel lblParcelas;
    private ContatoLabel lblSerie;
    protected ContatoLabel lblSituacaoDocumento;
    protected ContatoLabel lblSituacaoDocumento1;
    protected ContatoLabel lblSituacaoDocumento2;
    private ContatoLabel lblTituloBaixaDevolucao;
    private ContatoPanel pnlDevolucaoTroca;
    private ContatoPanel pnlNotaPropria;
    private ContatoPanel pnlNotaTerceiros;
    private PlanoContaSearchFrame pnlPlanoContaCredito;
    private PlanoContaSearchFrame pnlPlanoContaDebito;
    private ContatoPanel pnlTipoDevolucao;
    private ContatoPanel pnlTipoNota;
    private ContatoPanel pnlTipoNota1;
    private UnidadeFatClienteSearchFrame pnlUnidadeFatCliente;
    private UnidadeFatFornecedorSearchFrame pnlUnidadeFatFornecedor;
    private ContatoRadioButton rdbBaixaParcial;
    private ContatoRadioButton rdbBaixaSaldoTitulo;
    private ContatoRadioButton rdbClienteEmpresaEmissora;
    private ContatoRadioButton rdbClienteNotaOrigem;
    private ContatoRadioButton rdbDevolucao;
    private ContatoRadioButton rdbNotaPropria;
    

    /**
     * Builds the whole component tree. Every field used below is created first, because each later
     * add() call needs a non-null component. Nothing here fills combos or tables with data; this
     * only sets structure, text and layout.
     */
    private void initComponents() {

        // Five separate button groups, so each set of radio buttons is exclusive only within its
        // own group. Putting two sets in one group would let a click in one set clear a choice in
        // the other.
        contatoButtonGroup1 = new ContatoButtonGroup();
        contatoButtonGroup2 = new ContatoButtonGroup();
        contatoButtonGroup3 = new ContatoButtonGroup();
        contatoButtonGroup4 = new ContatoButtonGroup();
        contatoButtonGroup5 = new ContatoButtonGroup();
        contatoPanel5 = new ContatoPanel();
        pnlNotaPropria = new ContatoPanel();
        contatoPanel4 = new ContatoPanel();
        chcFaturadoSuframa = new ContatoCheckBox();
        txtInscricaoSuframa = new ContatoTextField();
        chcCopiarEnderecoRetirada = new ContatoCheckBox();
        chcCopiarEnderecoEntrega = new ContatoCheckBox();
        contatoPanel3 = new ContatoPanel();
        rdbClienteNotaOrigem = new ContatoRadioButton();
        rdbClienteEmpresaEmissora = new ContatoRadioButton();
        contatoPanel6 = new ContatoPanel();
        lblModeloDocFiscal = new ContatoLabel();
        txtModeloDocFiscalNotaPropria = new ContatoTextField();
        lblSituacaoDocumento = new ContatoLabel();
        cmbSituacaoDocumento = new ContatoComboBox();
        contatoPanel19 = new ContatoPanel();
        lblDataEmissao2 = new ContatoLabel();
        txtDataEmissaoNotaPropria = new ContatoDateTextField();
        lblDataEntradaSaida = new ContatoLabel();
        txtDataEntradaSaidaNotaPropria = new ContatoDateTextField();
        pnlNotaTerceiros = new ContatoPanel();
        contatoPanel16 = new ContatoPanel();
        lblSituacaoDocumento1 = new ContatoLabel();
        cmbModeloDocFiscalTerceiros = new ContatoComboBox();
        lblSituacaoDocumento2 = new ContatoLabel();
        cmbSituacaoDocumentoNotaTerceiros = new ContatoComboBox();
        contatoPanel17 = new ContatoPanel();
        lblDataEmissao3 = new ContatoLabel();
        txtDataEmissaoNotaTerceiros = new ContatoDateTextField();
        lblDataEntradaSaida1 = new ContatoLabel();
        txtDataEntradaSaidaNotaTerceiros = new ContatoDateTextField();
        lblDataEntradaSaida2 = new ContatoLabel();
        txtDataCompetenciaNotaTerceiros = new ContatoDateTextField();
        contatoPanel18 = new ContatoPanel();
        lblSerie = new ContatoLabel();
        txtSerieNota = new ContatoTextField();
        lblNumeroNota = new ContatoLabel();
        txtNrNota = new ContatoIntegerTextField();
        lblChaveNFE = new ContatoLabel();
        txtChaveNFE = new ContatoFormattedTextField();
        contatoPanel2 = new ContatoPanel();
        jScrollPane1 = new JScrollPane();
        tblNotas = new ContatoTable();
        jScrollPane2 = new JScrollPane();
        tblItensNota = new ContatoTable();
        contatoPanel8 = new ContatoPanel();
        btnRemover = new ContatoButton();
        btnPesquisarNotaTerceiros = new ContatoButton();
        btnPesquisarNotaPropria = new ContatoButton();
        btnPesquisarPedido = new ContatoButton();
        btnPesquisarNFCe = new ContatoButton();
        contatoPanel10 = new ContatoPanel();
        contatoPanel12 = new ContatoPanel();
        contatoPanel13 = new ContatoPanel();
        contatoPanel1 = new ContatoPanel();
        contatoPanel9 = new ContatoPanel();
        chcEstornoComissao = new ContatoCheckBox();
        lblDataLancamentoEstorno = new ContatoLabel();
        txtDataLancamentoEstorno = new ContatoDateTextField();
        pnlTipoNota1 = new ContatoPanel();
        rdbBaixaParcial = new ContatoRadioButton();
        rdbBaixaSaldoTitulo = new ContatoRadioButton();
        chcNaoGerarLancAdicional = new ContatoCheckBox();
        chcGerarCupomDesconto = new ContatoCheckBox();
        lblTituloBaixaDevolucao = new ContatoLabel();
        cmbTituloBaixaDevolucao = new ContatoComboBox();
        contatoPanel7 = new ContatoPanel();
        chcRespeitarAliquotaIcmsDevolucao = new ContatoCheckBox();
        chcRespeitarAliquotaIpiDevolucao = new ContatoCheckBox();
        chcRespeitarAliquotaPisCofinsDevolucao = new ContatoCheckBox();
        chcCalcularSTDespAcessorias = new ContatoCheckBox();
        contatoPanel14 = new ContatoPanel();
        chcRespeitarPlanoContaClienteForn = new ContatoCheckBox();
        chkInformarPlanosConta = new ContatoCheckBox();
        contatoPanel15 = new ContatoPanel();
        pnlUnidadeFatFornecedor = new UnidadeFatFornecedorSearchFrame();
        pnlUnidadeFatCliente = new UnidadeFatClienteSearchFrame();
        contatoPanel11 = new ContatoPanel();
        lblParcelas = new ContatoLabel();
        txtParcelas = new ContatoTextField();
        lblClassificacaoVendas = new ContatoLabel();
        cmbClassificacaoVendas = new ContatoComboBox();
        cmbCondicoesPagamento = new ContatoComboBox();
        lblCondicoesPagamento1 = new ContatoLabel();
        cmbCentroEstoque = new ContatoComboBox();
        lblCondicoesPagamento = new ContatoLabel();
        cmbNaturezaOperacao = new ContatoComboBox();
        lblNaturezaOperacao = new ContatoLabel();
        pnlTipoDevolucao = new ContatoPanel();
        rdbDevolucaoVenda = new ContatoRadioButton();
        rdbDevolucaoCompra = new ContatoRadioButton();
        rdbDevolucaoNFProdutor = new ContatoRadioButton();
        pnlDevolucaoTroca = new ContatoPanel();
        rdbDevolucao = new ContatoRadioButton();
        rdbTroca = new ContatoRadioButton();
        pnlTipoNota = new ContatoPanel();
        rdbNotaTerceiros = new ContatoRadioButton();
        rdbNotaPropria = new ContatoRadioButton();
        pnlPlanoContaCredito = new PlanoContaSearchFrame();
        pnlPlanoContaDebito = new PlanoContaSearchFrame();
        
        btnDevTotalmente = new ContatoButton();

        // Each add() below builds a fresh GridBagConstraints. GridBagLayout copies the constraints
        // when a component is added, so a new object per component keeps settings such as weight
        // or insets from carrying over to the next component.
        setLayout(new GridBagLayout());

        // Added with default constraints, so GridBagLayout places it relative to its neighbours
        // rather than at a fixed cell.
        add(contatoPanel5, new GridBagConstraints());

        pnlNotaPropria.setBorder(BorderFactory.createTitledBorder("Nota Própria"));
        // Minimum and preferred size are both 750x170, so GridBagLayout does not shrink this box
        // below that when space is tight.
        pnlNotaPropria.setMinimumSize(new Dimension(750, 170));
        pnlNotaPropria.setPreferredSize(new Dimension(750, 170));

        chcFaturadoSuframa.setText("Faturado Suframa");
        // The first cell takes default gridx and gridy. The Suframa registration field is pinned
        // at column 1, row 0 so it sits right beside this check box.
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        contatoPanel4.add(chcFaturadoSuframa, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel4.add(txtInscricaoSuframa, gridBagConstraints);

        chcCopiarEnderecoRetirada.setText("Copiar endereço retirada");
        // No gridx is set, so this and the next check box follow the previous component in the
        // same row.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel4.add(chcCopiarEnderecoRetirada, gridBagConstraints);

        chcCopiarEnderecoEntrega.setText("Copiar endereço entrega");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel4.add(chcCopiarEnderecoEntrega, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlNotaPropria.add(contatoPanel4, gridBagConstraints);

        contatoPanel3.setBorder(BorderFactory.createTitledBorder("Cliente da Nota a ser gerada"));

        // Both client options share contatoButtonGroup2, so choosing one clears the other.
        contatoButtonGroup2.add(rdbClienteNotaOrigem);
        rdbClienteNotaOrigem.setText("Cliente da Nota Origem");
        contatoPanel3.add(rdbClienteNotaOrigem, new GridBagConstraints());

        contatoButtonGroup2.add(rdbClienteEmpresaEmissora);
        rdbClienteEmpresaEmissora.setText("Empresa Emissora da Nota Fiscal");
        contatoPanel3.add(rdbClienteEmpresaEmissora, new GridBagConstraints());

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlNotaPropria.add(contatoPanel3, gridBagConstraints);

        lblModeloDocFiscal.setText("Modelo de Documento Fiscal");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        contatoPanel6.add(lblModeloDocFiscal, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        contatoPanel6.add(txtModeloDocFiscalNotaPropria, gridBagConstraints);

        lblSituacaoDocumento.setText("Situação de Documento");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        // Left inset of 5 puts a gap between the two label and field columns. The same pattern
        // repeats in the sub-panels below.
        contatoPanel6.add(lblSituacaoDocumento, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        // Only the last cell gets weightx and weighty of 1. Any spare space therefore goes to the
        // right and bottom of the grid instead of spreading the fields apart.
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel6.add(cmbSituacaoDocumento, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 5);
        pnlNotaPropria.add(contatoPanel6, gridBagConstraints);

        lblDataEmissao2.setText("Data Emissão");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        contatoPanel19.add(lblDataEmissao2, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        contatoPanel19.add(txtDataEmissaoNotaPropria, gridBagConstraints);

        lblDataEntradaSaida.setText("Data Entrada/Saída");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel19.add(lblDataEntradaSaida, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel19.add(txtDataEntradaSaidaNotaPropria, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 5);
        pnlNotaPropria.add(contatoPanel19, gridBagConstraints);

        // Row 18 is the bottom row of this panel's grid, below the third-party box at row 17.
        // Spare height is split by weighty: 10 here against 1 there, so of 110 extra pixels about
        // 100 go here and 10 go to the third-party box.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 18;
        gridBagConstraints.gridwidth = 48;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weighty = 10.0;
        gridBagConstraints.insets = new Insets(5, 0, 0, 0);
        add(pnlNotaPropria, gridBagConstraints);

        pnlNotaTerceiros.setBorder(BorderFactory.createTitledBorder("Nota Terceiros"));
        pnlNotaTerceiros.setMinimumSize(new Dimension(750, 170));
        pnlNotaTerceiros.setPreferredSize(new Dimension(750, 170));

        // The third-party box repeats the model, status, dates, series, number and key fields from
        // the own-invoice box, using separate components so each box keeps its own values.
        lblSituacaoDocumento1.setText("Modelo de Documento Fiscal");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        contatoPanel16.add(lblSituacaoDocumento1, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        contatoPanel16.add(cmbModeloDocFiscalTerceiros, gridBagConstraints);

        lblSituacaoDocumento2.setText("Situação de Documento");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel16.add(lblSituacaoDocumento2, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel16.add(cmbSituacaoDocumentoNotaTerceiros, gridBagConstraints);
        // Constraints with no gridx or gridy are used here, so this sub-panel takes the next free
        // cell. It stretches horizontally to the width of the box.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.insets = new Insets(5, 5, 0, 5);

        pnlNotaTerceiros.add(contatoPanel16, gridBagConstraints);

        lblDataEmissao3.setText("Data Emissão");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        contatoPanel17.add(lblDataEmissao3, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        contatoPanel17.add(txtDataEmissaoNotaTerceiros, gridBagConstraints);

        // Column order on screen comes from gridx, not from the order of add() calls. Columns
        // read: issue date at 0, entry/exit date at 1, competence date at 2.
        lblDataEntradaSaida1.setText("Data Competência");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel17.add(lblDataEntradaSaida1, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel17.add(txtDataEntradaSaidaNotaTerceiros, gridBagConstraints);

        lblDataEntradaSaida2.setText("Data Entrada/Saída");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel17.add(lblDataEntradaSaida2, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel17.add(txtDataCompetenciaNotaTerceiros, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 5);
        pnlNotaTerceiros.add(contatoPanel17, gridBagConstraints);

        lblSerie.setText("Série");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        contatoPanel18.add(lblSerie, gridBagConstraints);

        // Series field is fixed at 70x18 so a short entry does not collapse the field.
        txtSerieNota.setMinimumSize(new Dimension(70, 18));
        txtSerieNota.setPreferredSize(new Dimension(70, 18));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        contatoPanel18.add(txtSerieNota, gridBagConstraints);

        lblNumeroNota.setText("Nr. da Nota");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel18.add(lblNumeroNota, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel18.add(txtNrNota, gridBagConstraints);

        lblChaveNFE.setText("Chave NFe/CTe");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel18.add(lblChaveNFE, gridBagConstraints);

        // Key field starts at 119 px wide. Its fill is HORIZONTAL with weightx 1, so it grows to
        // take the rest of the row.
        txtChaveNFE.setMinimumSize(new Dimension(119, 25));
        txtChaveNFE.setPreferredSize(new Dimension(119, 25));
        
        // The mask holds 11 groups of 4 digits, 44 digits in all, with two spaces between groups.
        // Because literal characters are not part of the value, the field's value is the 44 digits
        // only, with no spaces.
        try {
            MaskFormatter mask = new MaskFormatter("####  ####  ####  ####  ####  ####  ####  ####  ####  ####  ####");
            mask.setValueContainsLiteralCharacters(false);
            // The same mask is used for the default, display and edit formatters, so the key looks
            // the same whether or not the field has focus.
            DefaultFormatterFactory factory = new DefaultFormatterFactory(mask, mask, mask);
            txtChaveNFE.setFormatterFactory(factory);
            
        } catch (ParseException e) {
            e.printStackTrace();
        }
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel18.add(txtChaveNFE, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(5, 5, 5, 5);
        pnlNotaTerceiros.add(contatoPanel18, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 17;
        gridBagConstraints.gridwidth = 43;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(5, 0, 0, 0);
        add(pnlNotaTerceiros, gridBagConstraints);

        // Both tables are 400 px tall. The note list is 652 px wide and the items list is 352 px
        // wide, so they sit side by side.
        jScrollPane1.setMinimumSize(new Dimension(652, 400));
        jScrollPane1.setPreferredSize(new Dimension(652, 400));
       
        // Starts with a model of four empty rows under generic headers. Code that fills the table
        // has to set its own model or columns.
        tblNotas.setModel(new DefaultTableModel(new Object [][] {{null, null, null, null},{null, null, null, null},{null, null, null, null},{null, null, null, null}},new String [] {"Title 1", "Title 2", "Title 3", "Title 4"}));
        jScrollPane1.setViewportView(tblNotas);
 
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.gridwidth = 32;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 5, 0, 0);
        contatoPanel2.add(jScrollPane1, gridBagConstraints);

        jScrollPane2.setMinimumSize(new Dimension(352, 400));
        jScrollPane2.setPreferredSize(new Dimension(352, 400));

        tblItensNota.setModel(new DefaultTableModel(new Object [][] {{null, null, null, null},{null, null, null, null},{null, null, null, null},{null, null, null, null}},new String [] {"Title 1", "Title 2", "Title 3", "Title 4"}));
        jScrollPane2.setViewportView(tblItensNota);

        gridBagConstraints = new GridBagConstraints();
        // Items table starts at column 32, right after the notes table which spans columns 0–31
        // (gridwidth 32), so they share row 6.
        gridBagConstraints.gridx = 32;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.gridwidth = 18;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(3, 5, 0, 0);
        contatoPanel2.add(jScrollPane2, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 16;
        gridBagConstraints.gridwidth = 53;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        add(contatoPanel2, gridBagConstraints);

        // getResource returns null if the image is not on the classpath, and an ImageIcon built
        // from a null URL throws. The delete.png and find.png images must be packaged with the
        // application.
        btnRemover.setIcon(new ImageIcon(getClass().getResource("/images/delete.png")));
        btnRemover.setText("Remover");
        btnRemover.setMinimumSize(new Dimension(140, 20));
        btnRemover.setPreferredSize(new Dimension(140, 20));

        gridBagConstraints = new GridBagConstraints();
        // Buttons all sit in row 8, each 6 columns wide, in the order Pedido (0), Nota Própria
        // (6), NFCe (12), Nota Terceiros (18), Remover (24). All are 140x20, so the row reads
        // evenly.
        gridBagConstraints.gridx = 24;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.gridwidth = 6;
        gridBagConstraints.insets = new Insets(5, 0, 0, 0);
        contatoPanel8.add(btnRemover, gridBagConstraints);

        btnPesquisarNotaTerceiros.setIcon(new ImageIcon(getClass().getResource("/images/find.png")));
        btnPesquisarNotaTerceiros.setText("Nota Terceiros");
        btnPesquisarNotaTerceiros.setMinimumSize(new Dimension(140, 20));
        btnPesquisarNotaTerceiros.setPreferredSize(new Dimension(140, 20));

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 18;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.gridwidth = 6;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        contatoPanel8.add(btnPesquisarNotaTerceiros, gridBagConstraints);

        btnPesquisarNotaPropria.setIcon(new ImageIcon(getClass().getResource("/images/find.png")));
        btnPesquisarNotaPropria.setText("Nota Própria");
        btnPesquisarNotaPropria.setMinimumSize(new Dimension(140, 20));
        btnPesquisarNotaPropria.setPreferredSize(new Dimension(140, 20));

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.gridwidth = 6;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        contatoPanel8.add(btnPesquisarNotaPropria, gridBagConstraints);

        btnPesquisarPedido.setIcon(new ImageIcon(getClass().getResource("/images/find.png")));
        btnPesquisarPedido.setText("Pedido");
        btnPesquisarPedido.setMinimumSize(new Dimension(140, 20));
        btnPesquisarPedido.setPreferredSize(new Dimension(140, 20));

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.gridwidth = 6;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        contatoPanel8.add(btnPesquisarPedido, gridBagConstraints);

        btnPesquisarNFCe.setIcon(new ImageIcon(getClass().getResource("/images/find.png")));
        btnPesquisarNFCe.setText("NFCe");
        btnPesquisarNFCe.setMinimumSize(new Dimension(140, 20));
        btnPesquisarNFCe.setPreferredSize(new Dimension(140, 20));

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 12;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.gridwidth = 6;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        contatoPanel8.add(btnPesquisarNFCe, gridBagConstraints);

        // Button bar at row 15, below contatoPanel13 (row 0) and above the tables (row 16).
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 15;
        gridBagConstraints.gridwidth = 29;
        add(contatoPanel8, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 34;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        add(contatoPanel10, gridBagConstraints);

        // Added with default constraints, so it is placed relative to the previously added
        // component.
        add(contatoPanel12, new GridBagConstraints());

        contatoPanel1.setBorder(BorderFactory.createTitledBorder("Financeiro"));
        // Financial box is fixed at 744x210.
        contatoPanel1.setMinimumSize(new Dimension(744, 210));
        contatoPanel1.setPreferredSize(new Dimension(744, 210));

        chcEstornoComissao.setText("Estornar Comissão Representante");
        gridBagConstraints = new GridBagConstraints();
        // The commission reversal check box and the reversal date share row 1 at columns 20 and
        // 37. Because the date field has weightx 10, it takes most of the spare width in that row.
        gridBagConstraints.gridx = 20;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 10;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel9.add(chcEstornoComissao, gridBagConstraints);

        lblDataLancamentoEstorno.setText("Data Lançamento Estorno:");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 30;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 7;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(5, 25, 0, 3);
        contatoPanel9.add(lblDataLancamentoEstorno, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 37;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 10.0;
        gridBagConstraints.insets = new Insets(0, 0, 0, 3);
        contatoPanel9.add(txtDataLancamentoEstorno, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.gridwidth = 25;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        contatoPanel1.add(contatoPanel9, gridBagConstraints);

        pnlTipoNota1.setBorder(BorderFactory.createTitledBorder("Baixar títulos"));
        pnlTipoNota1.setMinimumSize(new Dimension(410, 66));
        pnlTipoNota1.setPreferredSize(new Dimension(410, 66));

        // Both settlement modes share contatoButtonGroup5, so titles are settled either partially
        // across all titles or by balance in due-date order, never both.
        contatoButtonGroup5.add(rdbBaixaParcial);
        rdbBaixaParcial.setText("Parcialmente em todos títulos");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        pnlTipoNota1.add(rdbBaixaParcial, gridBagConstraints);

        contatoButtonGroup5.add(rdbBaixaSaldoTitulo);
        rdbBaixaSaldoTitulo.setText("De acordo com o saldo do título ordenando pela data vencimento");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        pnlTipoNota1.add(rdbBaixaSaldoTitulo, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.gridwidth = 22;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(1, 5, 0, 0);
        contatoPanel1.add(pnlTipoNota1, gridBagConstraints);

        chcNaoGerarLancAdicional.setText("Se gerar título antecipado, não gerar Lançamento Contábil Adicional para este título (Não recomendado)");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.gridwidth = 16;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel1.add(chcNaoGerarLancAdicional, gridBagConstraints);

        chcGerarCupomDesconto.setText("Se gerar titulo antecipado, gerar o Cupom de Desconto (para ser utilizado nos pdvs)");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.gridwidth = 16;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel1.add(chcGerarCupomDesconto, gridBagConstraints);

        lblTituloBaixaDevolucao.setText("Título Baixa Devolução");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel1.add(lblTituloBaixaDevolucao, gridBagConstraints);

        // Title combo is fixed at 500 px wide, the same as the other main combos, so their left
        // edges and widths line up.
        cmbTituloBaixaDevolucao.setMinimumSize(new Dimension(500, 20));
        cmbTituloBaixaDevolucao.setPreferredSize(new Dimension(500, 20));
        cmbTituloBaixaDevolucao.setToolTipText("Selecione uma Natureza de Operação");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 6;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel1.add(cmbTituloBaixaDevolucao, gridBagConstraints);

        // Financial box sits at column 36 and spans rows 0–6 (gridheight 7). The tax box starts at
        // row 7, options at row 11, and the debit and credit account pickers at rows 12 and 13.
        // These row numbers must not overlap.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 36;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 25;
        gridBagConstraints.gridheight = 7;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(0, 4, 0, 0);
        contatoPanel13.add(contatoPanel1, gridBagConstraints);

        contatoPanel7.setBorder(BorderFactory.createTitledBorder("Impostos"));

        // The four tax options are independent check boxes, not radio buttons, so any combination
        // can be ticked.
        chcRespeitarAliquotaIcmsDevolucao.setText("Respeitar Aliquota ICMS / Perc. Redução BC ICMS da Nota Fiscal de Devolução");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 16;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel7.add(chcRespeitarAliquotaIcmsDevolucao, gridBagConstraints);

        chcRespeitarAliquotaIpiDevolucao.setText("Respeitar Aliquota/CST IPI da Nota Fiscal de Devolução");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 16;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel7.add(chcRespeitarAliquotaIpiDevolucao, gridBagConstraints);

        chcRespeitarAliquotaPisCofinsDevolucao.setText("Respeitar Aliquota/CST Pis/Cofins da Nota Fiscal de Devolução");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 16;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel7.add(chcRespeitarAliquotaPisCofinsDevolucao, gridBagConstraints);

        chcCalcularSTDespAcessorias.setText("Importar valores de ICMS ST(Fiscal), levando esse valores para Desp. Acessorias");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.gridwidth = 16;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel7.add(chcCalcularSTDespAcessorias, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 36;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.gridwidth = 22;
        gridBagConstraints.gridheight = 4;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 4, 0, 0);
        contatoPanel13.add(contatoPanel7, gridBagConstraints);

        contatoPanel14.setBorder(BorderFactory.createTitledBorder("Mais Opções"));

        chcRespeitarPlanoContaClienteForn.setText("Respeitar Plano Conta do Cliente/Fornecedor (Plano Conta da nota que está sendo devolvida)");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 17;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel14.add(chcRespeitarPlanoContaClienteForn, gridBagConstraints);

        chkInformarPlanosConta.setText("Ignorar parametrização contábil e utilizar as contas informadas");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel14.add(chkInformarPlanosConta, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 36;
        gridBagConstraints.gridy = 11;
        gridBagConstraints.gridwidth = 25;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 4, 0, 0);
        contatoPanel13.add(contatoPanel14, gridBagConstraints);

        // The supplier billing unit is at row 12 and the customer unit at row 11 of
        // contatoPanel15. These rows lie under the header options (row 0), nature (rows 1–2),
        // stock centre (3–4), payment terms (5–6) and installments (7).
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 12;
        gridBagConstraints.gridwidth = 15;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(3, 5, 0, 0);
        contatoPanel15.add(pnlUnidadeFatFornecedor, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 11;
        gridBagConstraints.gridwidth = 16;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(3, 5, 0, 0);
        contatoPanel15.add(pnlUnidadeFatCliente, gridBagConstraints);

        // Label shows the expected installment format, day offsets separated by semicolons, for
        // example 30;60;90;.
        lblParcelas.setText("Parcelas (Ex: 30;60;90;)");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.gridwidth = 10;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 10.0;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel11.add(lblParcelas, gridBagConstraints);

        txtParcelas.setToolTipText("Informe o Número de Parcelas");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.gridwidth = 10;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 10.0;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel11.add(txtParcelas, gridBagConstraints);

        lblClassificacaoVendas.setText("Classificação Vendas");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 10;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.gridwidth = 13;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 3, 0, 0);
        contatoPanel11.add(lblClassificacaoVendas, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 10;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.gridwidth = 13;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        contatoPanel11.add(cmbClassificacaoVendas, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.gridwidth = 6;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        contatoPanel15.add(contatoPanel11, gridBagConstraints);

        cmbCondicoesPagamento.setMinimumSize(new Dimension(500, 20));
        cmbCondicoesPagamento.setPreferredSize(new Dimension(500, 20));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.gridwidth = 6;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 3, 0);
        contatoPanel15.add(cmbCondicoesPagamento, gridBagConstraints);

        lblCondicoesPagamento1.setText("Condições de Pagamento");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 3);
        contatoPanel15.add(lblCondicoesPagamento1, gridBagConstraints);

        cmbCentroEstoque.setMinimumSize(new Dimension(500, 20));
        cmbCentroEstoque.setPreferredSize(new Dimension(500, 20));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.gridwidth = 6;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 3, 0);
        contatoPanel15.add(cmbCentroEstoque, gridBagConstraints);

        lblCondicoesPagamento.setText("Centro de Estoque");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 3);
        contatoPanel15.add(lblCondicoesPagamento, gridBagConstraints);

        cmbNaturezaOperacao.setToolTipText("Selecione uma Natureza de Operação");
        cmbNaturezaOperacao.setMinimumSize(new Dimension(500, 20));
        cmbNaturezaOperacao.setPreferredSize(new Dimension(500, 20));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 6;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel15.add(cmbNaturezaOperacao, gridBagConstraints);

        lblNaturezaOperacao.setText("Natureza de Operação");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel15.add(lblNaturezaOperacao, gridBagConstraints);

        pnlTipoDevolucao.setBorder(BorderFactory.createTitledBorder("Gerar uma Devolução de:"));
        pnlTipoDevolucao.setMinimumSize(new Dimension(300, 46));
        pnlTipoDevolucao.setPreferredSize(new Dimension(300, 46));

        // Sale, purchase and producer invoice share contatoButtonGroup3, so only one return type
        // can be selected.
        contatoButtonGroup3.add(rdbDevolucaoVenda);
        rdbDevolucaoVenda.setText("Venda");
        rdbDevolucaoVenda.setFont(new Font("Tahoma", 0, 14)); 
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        pnlTipoDevolucao.add(rdbDevolucaoVenda, gridBagConstraints);

        contatoButtonGroup3.add(rdbDevolucaoCompra);
        rdbDevolucaoCompra.setText("Compra");
        rdbDevolucaoCompra.setFont(new Font("Tahoma", 0, 14)); 
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        pnlTipoDevolucao.add(rdbDevolucaoCompra, gridBagConstraints);

        contatoButtonGroup3.add(rdbDevolucaoNFProdutor);
        rdbDevolucaoNFProdutor.setText("NF Produtor");
        rdbDevolucaoNFProdutor.setFont(new Font("Tahoma", 0, 14));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        pnlTipoDevolucao.add(rdbDevolucaoNFProdutor, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        contatoPanel15.add(pnlTipoDevolucao, gridBagConstraints);

        pnlDevolucaoTroca.setBorder(BorderFactory.createTitledBorder("Devolucao ou Troca"));
        pnlDevolucaoTroca.setMinimumSize(new Dimension(200, 46));
        pnlDevolucaoTroca.setPreferredSize(new Dimension(200, 46));

        // Return and exchange share contatoButtonGroup4, so they are mutually exclusive.
        contatoButtonGroup4.add(rdbDevolucao);
        rdbDevolucao.setText("Devolução");
        rdbDevolucao.setFont(new Font("Tahoma", 0, 14));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        pnlDevolucaoTroca.add(rdbDevolucao, gridBagConstraints);

        contatoButtonGroup4.add(rdbTroca);
        rdbTroca.setText("Troca");
        rdbTroca.setFont(new Font("Tahoma", 0, 14));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        pnlDevolucaoTroca.add(rdbTroca, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 9;
        // gridheight 2 lets this box span rows 0–1, alongside the nature label in row 1 of column
        // 0.
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        contatoPanel15.add(pnlDevolucaoTroca, gridBagConstraints);

        pnlTipoNota.setBorder(BorderFactory.createTitledBorder("Gerar uma Nota:"));
        pnlTipoNota.setMinimumSize(new Dimension(210, 46));
        pnlTipoNota.setPreferredSize(new Dimension(210, 46));

        // Third-party and own invoice share contatoButtonGroup1, so the generated invoice is one
        // kind or the other.
        contatoButtonGroup1.add(rdbNotaTerceiros);
        rdbNotaTerceiros.setText("Terceiros");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        pnlTipoNota.add(rdbNotaTerceiros, gridBagConstraints);

        contatoButtonGroup1.add(rdbNotaPropria);
        rdbNotaPropria.setText("Própria");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        pnlTipoNota.add(rdbNotaPropria, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 10;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        contatoPanel15.add(pnlTipoNota, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        // Left column spans 12 rows so the right-hand boxes at column 36 (rows 0–13) line up
        // beside it.
        gridBagConstraints.gridheight = 12;
        contatoPanel13.add(contatoPanel15, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 36;
        gridBagConstraints.gridy = 13;
        gridBagConstraints.gridwidth = 32;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(1, 4, 0, 0);
        contatoPanel13.add(pnlPlanoContaCredito, gridBagConstraints);

        // Debit picker is at row 12, above credit at row 13, even though credit is added first.
        // The row numbers decide the on-screen order.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 36;
        gridBagConstraints.gridy = 12;
        gridBagConstraints.gridwidth = 32;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(1, 4, 0, 0);
        contatoPanel13.add(pnlPlanoContaDebito, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        // Top section spans 70 columns, wider than any other row here, so the rows below fit under
        // it.
        gridBagConstraints.gridwidth = 70;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        add(contatoPanel13, gridBagConstraints);
        btnDevTotalmente.setText("Dev. Totalmente");
        // Clicks are passed to btnDevTotalmenteActionPerformed. This button is wired with its own
        // listener rather than the panel-level actionPerformed.
        btnDevTotalmente.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
            	btnDevTotalmenteActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        // Column 52 on row 15 puts this button on the same row as the search button bar, to its
        // right, since that bar spans columns 0–28.
        gridBagConstraints.gridx = 52;
        gridBagConstraints.gridy = 15;
        add(btnDevTotalmente, gridBagConstraints);
    }

}
