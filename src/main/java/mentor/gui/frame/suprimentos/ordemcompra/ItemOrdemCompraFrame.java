package mentor.gui.frame.suprimentos.ordemcompra;

import contato.controller.type.ContatoAfterDelete;
import contato.controller.type.ContatoBeforeConfirm;
import contato.controller.type.ContatoBeforeEdit;
import contato.interfaces.ContatoControllerSubResourceInterface;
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
import contato.swing.ContatoTabbedPane;
import contato.swing.ContatoTable;
import contato.swing.ContatoTextComponent;
import contato.swing.ContatoTextField;
import contato.swing.ContatoToolbarItens;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JScrollPane;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableModel;
import mentor.gui.components.swing.IdentificadorTextField;
import mentor.gui.components.swing.entityfinder.EntityChangedListener;
import mentor.gui.components.swing.entityfinder.SearchEntityFrame;
import mentor.gui.components.swing.entityfinder.especificos.centrocusto.CentroCustoSearchFrame;
import mentor.gui.components.swing.entityfinder.especificos.planocontagerencial.PlanoContaGerencialSearchFrame;
import mentor.gui.components.swing.entityfinder.especificos.produto.ProdutoSearchFrame;
import mentor.gui.components.swing.mentorcombobox.MentorComboBox;
import mentor.gui.frame.BasePanel;

/**
 * Form panel for one purchase-order item. It registers itself as item, focus, selection,
 * entity-change and action listener, so one instance serves all of those callbacks.
 */
public class ItemOrdemCompraFrame extends BasePanel implements ItemListener, FocusListener, ContatoControllerSubResourceInterface, ContatoBeforeConfirm, ContatoAfterDelete, ContatoBeforeEdit, ListSelectionListener, EntityChangedListener, ActionListener {
    private ContatoButton btnAtualizar;
    private ContatoButton btnCotacaoAtual;
    private ContatoButton btnPesquisarCotacao;
    private ContatoButton btnRecarregar;
    private ContatoButton btnVerificarValorCusto;
    private ContatoCheckBox chcInformarDesconto;
    private ContatoCheckBox chcInformarDespesas;
    private ContatoCheckBox chcInformarFrete;
    private ContatoCheckBox chcInformarSeguro;
    private ContatoCheckBox chcValorStCustoCompoeTotalNota;
    private ContatoCheckBox chkCalcularIcmsST;
    private ContatoCheckBox chkDolarNegociado;
    private ContatoCheckBox chkFreteIcmsST;
    private ContatoCheckBox chkGerarRequisicaoLancarNota;
    private ContatoCheckBox chkMovimentaEstoqueFisico;
    private ContatoCheckBox chkNaoCalcularIcms;
    private ContatoCheckBox chkNaoCalcularIpi;
    private ContatoCheckBox chkNaoCalcularPisCofins;
    private MentorComboBox cmbCategoriaIcmsSt;
    private MentorComboBox cmbMarcaProduto;
    private MentorComboBox cmbModalidadeBCIcmsSt;
    private ContatoComboBox cmbModeloFiscal;
    private MentorComboBox cmbMoeda;
    private ContatoComboBox cmbNaturezaOperacao;
    private MentorComboBox cmbNaturezaRequisicao;
    private MentorComboBox cmbUfSubstituto;
    private MentorComboBox cmbUnidadeMedida;
    private ContatoLabel contatoLabel1;
    private ContatoLabel contatoLabel2;
    private ContatoLongTextField contatoLongTextField2;
    private ContatoPanel contatoPanel1;
    private ContatoPanel contatoPanel12;
    private ContatoPanel contatoPanel2;
    private ContatoPanel contatoPanel3;
    private ContatoPanel contatoPanel4;
    private ContatoPanel contatoPanel5;
    private ContatoPanel contatoPanel6;
    private ContatoPanel contatoPanel7;
    private ContatoTabbedPane contatoTabbedPane1;
    private SearchEntityFrame entityCFOP;
    private CentroCustoSearchFrame entityCentroCusto;
    private SearchEntityFrame entityContaDebito;
    private PlanoContaGerencialSearchFrame entityPlanoContaGerencial;
    private ProdutoSearchFrame entityProduto;
    private ContatoButtonGroup groupDesconto;
    private ContatoButtonGroup groupDespAcess;
    private ContatoButtonGroup groupFrete;
    private ContatoButtonGroup groupSeguro;
    private JScrollPane jScrollPane1;
    private ContatoLabel lblAliquotaCOFINS;
    private ContatoLabel lblAliquotaContSoc;
    private ContatoLabel lblAliquotaFunrural;
    private ContatoLabel lblAliquotaICMS;
    private ContatoLabel lblAliquotaICMSST;
    private ContatoLabel lblAliquotaINSS;
    private ContatoLabel lblAliquotaINSS1;
    private ContatoLabel lblAliquotaIPI;
    private ContatoLabel lblAliquotaIRRF;
    private ContatoLabel lblAliquotaIRRF1;
    private ContatoLabel lblAliquotaISS;
    private ContatoLabel lblAliquotaLei10833;
    private ContatoLabel lblAliquotaOutro;
    private ContatoLabel lblAliquotaPIS;
    private ContatoLabel lblAliquotaPIS1;
    private ContatoLabel lblAliquotaPIS2;
    private ContatoLabel lblAliquotaSestSenat;
    private ContatoLabel lblBaseCalculoCOFINS;
    private ContatoLabel lblBaseCalculoCOFINS1;
    private ContatoLabel lblBaseCalculoICMS;
    private ContatoLabel lblBaseCalculoICMSST;
    private ContatoLabel lblBaseCalculoIcmsSt1;
    private ContatoLabel lblBaseCalculoPIS;
    private ContatoLabel lblBaseCalculoPIS1;
    private ContatoLabel lblCategoriaIcmsSt;
    private ContatoLabel lblDescPadraoICMSST;
    private ContatoLabel lblDifAliquotaICMS;
    private ContatoLabel lblFatorConversao;
    private ContatoLabel lblIdentificador;
    private ContatoLabel lblIdentificador4;
    private ContatoLabel lblIncidenciaICMS;
    private ContatoLabel lblIncidenciaIPI;
    private ContatoLabel lblIncidenciaPisCofins;
    private ContatoLabel lblIndiceAlteracaoICMSST;
    private ContatoLabel lblIpiComercio;
    private ContatoLabel lblIpiIndustria;
    private ContatoLabel lblIpiObservacao;
    private ContatoLabel lblIpiTributado;
    private ContatoLabel lblMarcaProduto;
    private ContatoLabel lblModalidadeBCICMSST;
    private ContatoLabel lblModalidadeBaseCalulo;
    private ContatoLabel lblModeloFiscal;

    // Creates the components of the item form and lays them out in their tabs.
    private void initComponents() {
        contatoLongTextField2 = new ContatoLongTextField();
        groupDesconto = new ContatoButtonGroup();
        groupFrete = new ContatoButtonGroup();
        groupSeguro = new ContatoButtonGroup();
        groupDespAcess = new ContatoButtonGroup();
        toolBarItemOrdemCompra = new ContatoToolbarItens();
        tabbedOutros = new ContatoTabbedPane();
        pnlDadosItemOrdemCompra = new ContatoPanel();
        pnlHeaderHost = new ContatoPanel();
        pnlHeader = new ContatoPanel();
        lblIdentificador = new ContatoLabel();
        txtIdentificador = new IdentificadorTextField();
        pnlModeloFiscal = new ContatoPanel();
        pnlGradesItemOrdemCompra = new ContatoPanel();
        scrollGradesItemOrdemCompra = new JScrollPane();
        // The table's constructor arguments are passed as they stand; their meaning is not visible
        // here.
        tblGradesItemOrdemCompra = new ContatoTable(false, null);
        pnlValoresItemOrdemCompra = new ContatoPanel();
        txtValorTotal = new ContatoDoubleTextField(4);
        lblValorServico = new ContatoLabel();
        txtValorProduto = new ContatoDoubleTextField(4);
        lblValorProduto = new ContatoLabel();
        txtValorUnitario = new ContatoDoubleTextField(6);
        lblValorUnitario = new ContatoLabel();
        txtQuantidadeTotal = new ContatoDoubleTextField(4);
        lblQtdTotal = new ContatoLabel();
        lblValorTotal1 = new ContatoLabel();
        txtValorServico = new ContatoDoubleTextField(4);
        txtValorCusto = new ContatoDoubleTextField(4);
        lblValorCusto = new ContatoLabel();
        btnVerificarValorCusto = new ContatoButton();
        entityProduto = new ProdutoSearchFrame();
        pnlNaturezaOperacao = new ContatoPanel();
        lblNaturezaOperacao = new ContatoLabel();
        cmbNaturezaOperacao = new ContatoComboBox();
        txtNrSequencial = new ContatoIntegerTextField();
        lblIdentificador4 = new ContatoLabel();
        contatoPanel1 = new ContatoPanel();
        btnAtualizar = new ContatoButton();
        btnRecarregar = new ContatoButton();
        lblModeloFiscal = new ContatoLabel();
        cmbModeloFiscal = new ContatoComboBox();
        pnlItensOrdemCompra = new ContatoPanel();
        scrollItensOrdemCompra = new JScrollPane();
        tblItensOrdemCompra = new ContatoTable();
        pnlUnidadeMedida = new ContatoPanel();
        lblUnidadeMedida = new ContatoLabel();
        lblFatorConversao = new ContatoLabel();
        txtFatorConversao = new ContatoDoubleTextField(6);
        cmbUnidadeMedida = new MentorComboBox();
        contatoLabel1 = new ContatoLabel();
        txtPrazoEntrega = new ContatoLongTextField();
        contatoLabel2 = new ContatoLabel();
        txtDataEntrega = new ContatoDateTextField();
        pnlMarcaProduto = new ContatoPanel();
        lblMarcaProduto = new ContatoLabel();
        cmbMarcaProduto = new MentorComboBox();
        pnlRequisicaoItemOrdemCompra = new ContatoPanel();
        chkGerarRequisicaoLancarNota = new ContatoCheckBox();
        pnlDadosRequisicaoLancamentoNota = new ContatoPanel();
        entityCentroCusto = new CentroCustoSearchFrame();
        cmbNaturezaRequisicao = new MentorComboBox();
        lblNaturezaRequisicao = new ContatoLabel();
        pnlAtivo = new SearchEntityFrame();
        pnlDadosFiscaisImpostosItemOrdemCompra = new ContatoPanel();
        tabbedDadosFiscaisImpostos = new ContatoTabbedPane();
        pnlDadosFiscaisItemCotacaoCompra = new ContatoPanel();
        pnlMovimentaEstoqueFisico = new ContatoPanel();
        chkMovimentaEstoqueFisico = new ContatoCheckBox();
        entityPlanoContaGerencial = new PlanoContaGerencialSearchFrame();
        pnlEstoque = new ContatoPanel();
        pnlTipoEstoque = new ContatoPanel();
        rdbEstoqueProprio = new ContatoRadioButton();
        rdbSaidaIndustrializacao = new ContatoRadioButton();
        rdbSaidaRetornoTerceiros = new ContatoRadioButton();
        rdbSaidaEnvioIndustrializacaoContaOrdem = new ContatoRadioButton();
        rdbEntradaIndustrializacao = new ContatoRadioButton();
        rdbEntradaIndustrializacaoContaOrdem = new ContatoRadioButton();
        pnlEntradaSaida = new ContatoPanel();
        rdbEntrada = new ContatoRadioButton();
        rdbFaturamentoSaida = new ContatoRadioButton();
        rdbFaturamentoEntrada = new ContatoRadioButton();
        entityCFOP = new SearchEntityFrame();
        entityContaDebito = new SearchEntityFrame();
        pnlValoresAcessorios1 = new ContatoPanel();
        lblValorDespAcessorias = new ContatoLabel();
        txtValorAgregado = new ContatoDoubleTextField();
        chcInformarDesconto = new ContatoCheckBox();
        pnlDescontos = new ContatoPanel();
        lblPercDesconto = new ContatoLabel();
        txtPercDesconto = new ContatoDoubleTextField(4);
        lblValorDesconto = new ContatoLabel();
        txtValorDesconto = new ContatoDoubleTextField();
        rdbTipoDescontoPercentual = new ContatoRadioButton();
        rdbTipoDescontoValor = new ContatoRadioButton();
        contatoPanel12 = new ContatoPanel();
        chcInformarFrete = new ContatoCheckBox();
        pnlFrete = new ContatoPanel();
        lblPercFrete = new ContatoLabel();
        txtPercFrete = new ContatoDoubleTextField(4);
        lblValorFrete2 = new ContatoLabel();
        txtValorFrete = new ContatoDoubleTextField();
        rdbTipoFreteValor = new ContatoRadioButton();
        rdbTipoFretePercentual = new ContatoRadioButton();
        chcInformarSeguro = new ContatoCheckBox();
        pnlSeguro = new ContatoPanel();
        lblPercSeguro = new ContatoLabel();
        txtPercSeguro = new ContatoDoubleTextField(4);
        lblValorSeguro = new ContatoLabel();
        txtValorSeguro = new ContatoDoubleTextField();
        rdbTipoSeguroPercentual = new ContatoRadioButton();
        rdbTipoSeguroValor = new ContatoRadioButton();
        pnlDespesasAcessorias = new ContatoPanel();
        lblPercDespAcessorias = new ContatoLabel();
        txtPercDespAcessorias = new ContatoDoubleTextField(4);
        lblValorDespAcessorias1 = new ContatoLabel();
        txtValorDespAcessorias = new ContatoDoubleTextField();
        rdbTipoDespPercentual = new ContatoRadioButton();
        rdbTipoDespValor = new ContatoRadioButton();
        chcInformarDespesas = new ContatoCheckBox();
        contatoPanel4 = new ContatoPanel();
        contatoPanel3 = new ContatoPanel();
        lblValorCusto4 = new ContatoLabel();
        cmbMoeda = new MentorComboBox();
        pnlCotacaoMoeda = new SearchEntityFrame();
        txtValorUnitarioMoeda = new ContatoDoubleTextField(6);
        lblValorUnitario1 = new ContatoLabel();
        btnCotacaoAtual = new ContatoButton();
        btnPesquisarCotacao = new ContatoButton();
        txtValorTotalConvertido = new ContatoDoubleTextField(6);
        lblValorUnitario2 = new ContatoLabel();
        chkDolarNegociado = new ContatoCheckBox();
        pnlDadosIPI = new ContatoPanel();
        pnlIncidenciaIPIHeader = new ContatoPanel();
        lblIncidenciaIPI = new ContatoLabel();
        txtIncidenciaIPI = new ContatoTextField();
        pnlIncidenciaIPIValores = new ContatoPanel();
        lblAliquotaIPI = new ContatoLabel();
        txtAliquotaIPI = new ContatoDoubleTextField();
        lblIpiTributado = new ContatoLabel();
        txtValorIpiTributado = new ContatoDoubleTextField();
        lblValorIPI = new ContatoLabel();
        txtValorIPIIsento = new ContatoDoubleTextField();
        lblValorIpiOutros = new ContatoLabel();
        txtValorIpiOutros = new ContatoDoubleTextField();
        lblIpiComercio = new ContatoLabel();
        txtValorIpiComercio = new ContatoDoubleTextField();
        lblIpiObservacao = new ContatoLabel();
        txtValorIpiObservacao = new ContatoDoubleTextField();
        lblIpiIndustria = new ContatoLabel();
        txtValorIpiIndustria = new ContatoDoubleTextField();
        chkNaoCalcularIpi = new ContatoCheckBox();
        pnlDadosICMS = new ContatoPanel();
        chkFreteIcmsST = new ContatoCheckBox();
        pnlIncidenciaICMS = new ContatoPanel();
        lblIncidenciaICMS = new ContatoLabel();
        txtIncidenciaICMS = new ContatoTextField();
        pnlModalidadeICMS = new ContatoPanel();
        lblModalidadeBaseCalulo = new ContatoLabel();
        txtModalidadeBaseCalculo = new ContatoTextField();
        pnlDadosICMSValores = new ContatoPanel();
        lblBaseCalculoICMS = new ContatoLabel();
        txtBaseCalculoICMS = new ContatoDoubleTextField();
        lblAliquotaICMS = new ContatoLabel();
        txtAliquotaICMS = new ContatoDoubleTextField();
        lblDifAliquotaICMS = new ContatoLabel();
        txtDifAliquotaICMS = new ContatoDoubleTextField();
        lblPercRedBCICMS = new ContatoLabel();
        txtPercRedBCICMS = new ContatoDoubleTextField();
        lblValorICMSTributado = new ContatoLabel();
        txtValorICMSTributado = new ContatoDoubleTextField();
        lblValorICMSOutros = new ContatoLabel();
        txtValorICMSOutros = new ContatoDoubleTextField();
        lblValorICMSIsento = new ContatoLabel();
        txtValorICMSIsento = new ContatoDoubleTextField();
        lblValorICMSSemAprov = new ContatoLabel();
        txtValorICMSSemAprov = new ContatoDoubleTextField();
        lblValorICMSDispensado = new ContatoLabel();
        txtValorICMSDispensado = new ContatoDoubleTextField();
        lblValorICMS = new ContatoLabel();
        txtValorICMS = new ContatoDoubleTextField();
        lblValorICMS1 = new ContatoLabel();
        txtAliquotaICMSSimples = new ContatoDoubleTextField();
        lblValorICMS2 = new ContatoLabel();
        txtValorICMSSimples = new ContatoDoubleTextField();
        chkNaoCalcularIcms = new ContatoCheckBox();
        pnlDadosICMSSt = new ContatoPanel();
        contatoTabbedPane1 = new ContatoTabbedPane();
        contatoPanel5 = new ContatoPanel();
        pnlDadosICMSSTValores = new ContatoPanel();
        lblAliquotaICMSST = new ContatoLabel();
        txtAliquotaICMSST = new ContatoDoubleTextField(4);
        lblDescPadraoICMSST = new ContatoLabel();
        txtDescPadraoICMSST = new ContatoDoubleTextField();
        lblIndiceAlteracaoICMSST = new ContatoLabel();
        txtIndiceAlteracaoICMSST = new ContatoDoubleTextField(4);
        lblBaseCalculoICMSST = new ContatoLabel();
        txtBaseCalculoICMSST = new ContatoDoubleTextField();
        lblValorICMSST = new ContatoLabel();
        txtValorICMSST = new ContatoDoubleTextField();
        pnlUFSubstituto = new ContatoPanel();
        lblUfSubstituto = new ContatoLabel();
        cmbUfSubstituto = new MentorComboBox();
        pnlCategoriaST = new ContatoPanel();
        lblCategoriaIcmsSt = new ContatoLabel();
        cmbCategoriaIcmsSt = new MentorComboBox();
        pnlModalidadeBaseCalculo = new ContatoPanel();
        lblModalidadeBCICMSST = new ContatoLabel();
        cmbModalidadeBCIcmsSt = new MentorComboBox();
        chkCalcularIcmsST = new ContatoCheckBox();
        contatoPanel6 = new ContatoPanel();
        chcValorStCustoCompoeTotalNota = new ContatoCheckBox();
        lblBaseCalculoIcmsSt1 = new ContatoLabel();
        txtBCCustoICMSST = new ContatoDoubleTextField();
        lblVAlorICMSST1 = new ContatoLabel();
        txtValorCustoICMSST = new ContatoDoubleTextField();
        pnlIRRF = new ContatoPanel();
        lblAliquotaIRRF1 = new ContatoLabel();
        txtPercRedIRRF = new ContatoDoubleTextField();
        lblAliquotaIRRF = new ContatoLabel();
        txtAliquotaIRRF = new ContatoDoubleTextField();
        lblValorIRRF = new ContatoLabel();
        txtValorIRRF = new ContatoDoubleTextField();
        pnlINSS = new ContatoPanel();
        lblAliquotaINSS = new ContatoLabel();
        txtPercRedInss = new ContatoDoubleTextField();
        lblAliquotaINSS1 = new ContatoLabel();
        txtAliquotaINSS = new ContatoDoubleTextField();
        lblValorINSS = new ContatoLabel();
        txtValorINSS = new ContatoDoubleTextField();
        pnlISS = new ContatoPanel();
        lblAliquotaISS = new ContatoLabel();
        txtAliquotaISS = new ContatoDoubleTextField();
        lblValorISS = new ContatoLabel();
        txtValorISS = new ContatoDoubleTextField();
        pnlLei10833 = new ContatoPanel();
        lblPercentualReducaoLei10833 = new ContatoLabel();
        txtPercentualReducaoLei10833 = new ContatoDoubleTextField();
        lblAliquotaLei10833 = new ContatoLabel();
        txtAliquotaLei10833 = new ContatoDoubleTextField();
        lblValorLei10833 = new ContatoLabel();
        txtValorLei10833 = new ContatoDoubleTextField();
        pnlFunrural = new ContatoPanel();
        lblPercentualReducaoFunrural = new ContatoLabel();
        txtPercentualReducaoFunrural = new ContatoDoubleTextField();
        lblAliquotaFunrural = new ContatoLabel();
        txtAliquotaFunrural = new ContatoDoubleTextField();
        lblValorFunrural = new ContatoLabel();
        txtValorFunrural = new ContatoDoubleTextField();
        pnlOutro = new ContatoPanel();
        lblPercentualReducaoOutros = new ContatoLabel();
        txtPercentualReducaoOutros = new ContatoDoubleTextField();
        lblAliquotaOutro = new ContatoLabel();
        txtAliquotaOutro = new ContatoDoubleTextField();
        lblValorOutro = new ContatoLabel();
        txtValorOutro = new ContatoDoubleTextField();
        pnlPisCofins = new ContatoPanel();
        pnlDadosPISCOFINSIncidencia = new ContatoPanel();
        lblIncidenciaPisCofins = new ContatoLabel();
        txtIncidenciaPisCofins = new ContatoTextField();
        pnlDadosPISCOFINSValores = new ContatoPanel();
        lblAliquotaPIS = new ContatoLabel();
        txtAliquotaPis = new ContatoDoubleTextField(4);
        lblAliquotaCOFINS = new ContatoLabel();
        txtAliquotaCOFINS = new ContatoDoubleTextField(4);
        lblBaseCalculoPIS = new ContatoLabel();
        txtBaseCalculoPIS = new ContatoDoubleTextField();
        lblBaseCalculoCOFINS = new ContatoLabel();
        txtBaseCalculoCOFINS = new ContatoDoubleTextField();
        lblValorPIS = new ContatoLabel();
        txtValorPIS = new ContatoDoubleTextField();
        lblValorCOFINS = new ContatoLabel();
        txtValorCOFINS = new ContatoDoubleTextField();
        contatoPanel2 = new ContatoPanel();
        lblValorPISST = new ContatoLabel();
        txtValorPISST = new ContatoDoubleTextField();
        lblValorCOFINSST = new ContatoLabel();
        txtValorCOFINSST = new ContatoDoubleTextField();
        txtAliquotaCOFINSST = new ContatoDoubleTextField(4);
        lblBaseCalculoPIS1 = new ContatoLabel();
        txtBaseCalculoPISST = new ContatoDoubleTextField();
        lblAliquotaPIS1 = new ContatoLabel();
        txtAliquotaPisST = new ContatoDoubleTextField(4);
        lblBaseCalculoCOFINS1 = new ContatoLabel();
        txtBaseCalculoCOFINSST = new ContatoDoubleTextField();
        lblAliquotaPIS2 = new ContatoLabel();
        chkNaoCalcularPisCofins = new ContatoCheckBox();
        pnlSestSenat = new ContatoPanel();
        lblAliquotaSestSenat = new ContatoLabel();
        txtAliquotaSestSenat = new ContatoDoubleTextField();
        lblPercentualSestSenat = new ContatoLabel();
        txtPercentualSestSenat = new ContatoDoubleTextField();
        lblValorSestSenat = new ContatoLabel();
        txtValorSestSenat = new ContatoDoubleTextField();
        pnlContSoc = new ContatoPanel();
        lblPercentualReducaoContSoc = new ContatoLabel();
        txtPercentualReducaoContSoc = new ContatoDoubleTextField();
        lblAliquotaContSoc = new ContatoLabel();
        txtAliquotaContSoc = new ContatoDoubleTextField();
        lblValorContSoc = new ContatoLabel();
        txtValorContSoc = new ContatoDoubleTextField();
        pnlObservacoes = new ContatoPanel();
        jScrollPane1 = new JScrollPane();
        txtObservacoes = new ContatoTextComponent();
        contatoPanel7 = new ContatoPanel();
        pnlProjetoPCP = new SearchEntityFrame();

        // The root grid has two rows: the toolbar in row 0 and the outer tabbed pane in row 1.
        setLayout(new GridBagLayout());

        toolBarItemOrdemCompra.setRollover(true);
        // A new GridBagConstraints is created before every add. GridBagLayout copies the
        // constraints when a component is added, so reusing the variable is harmless, but it
        // starts each component from the defaults.
        GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
        // No gridx or gridy is set, so the toolbar takes the first free cell, which is row 0,
        // above the tabs added at gridy 1.
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;

        add(toolBarItemOrdemCompra, gridBagConstraints1);

        lblIdentificador.setText("Identificador");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        pnlHeader.add(lblIdentificador, gridBagConstraints1);

        // Minimum, maximum and preferred sizes are all 100x18, which fixes the field's size so the
        // grid can neither stretch nor squeeze it.
        txtIdentificador.setMaximumSize(new Dimension(100, 18));
        txtIdentificador.setMinimumSize(new Dimension(100, 18));
        txtIdentificador.setPreferredSize(new Dimension(100, 18));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        // The weights let the identifier cell take the header panel's spare space, keeping the
        // label and field pinned to the top-left corner.
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.weighty = 1.0;
        pnlHeader.add(txtIdentificador, gridBagConstraints1);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;
        // The header spans 4 columns and 2 rows so that the sequence-number column starts at gridx
        // 4, to its right.
        gridBagConstraints1.gridwidth = 4;
        gridBagConstraints1.gridheight = 2;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.insets = new Insets(5, 5, 0, 0);
        pnlHeaderHost.add(pnlHeader, gridBagConstraints1);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        // The fiscal-model panel sits in row 4 of the header host. The same row is also used for
        // contatoPanel1 further down, so both occupy the same cell.
        gridBagConstraints1.gridy = 4;
        gridBagConstraints1.gridwidth = 27;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlHeaderHost.add(pnlModeloFiscal, gridBagConstraints1);

        // Minimum and preferred size are both 400x215, so the grid table keeps that size when the
        // host is narrower.
        scrollGradesItemOrdemCompra.setMinimumSize(new Dimension(400, 215));
        scrollGradesItemOrdemCompra.setPreferredSize(new Dimension(400, 215));

        // The grid table starts with a 4x4 model of null cells and generic "Title" headers. Any
        // real columns must come from a model set on this table later.
        tblGradesItemOrdemCompra.setModel(new DefaultTableModel(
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

        scrollGradesItemOrdemCompra.setViewportView(tblGradesItemOrdemCompra);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;
        // Fill BOTH with full weights lets the scroll pane grow with its panel in both directions.
        gridBagConstraints1.fill = GridBagConstraints.BOTH;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.weighty = 1.0;
        pnlGradesItemOrdemCompra.add(scrollGradesItemOrdemCompra, gridBagConstraints1);

        // A titled border with an empty title draws only the frame around the value fields.
        pnlValoresItemOrdemCompra.setBorder(BorderFactory.createTitledBorder(""));

        // The values column alternates label rows (0, 2, 4, ...) with field rows (1, 3, 5, ...),
        // from quantity at the top down to cost at row 11. New fields must keep this pairing or
        // labels will sit beside the wrong field.
        txtValorTotal.setToolTipText("Valor total");
        // The value fields are all fixed at 130x18 so the column keeps one width.
        txtValorTotal.setMaximumSize(new Dimension(130, 18));
        txtValorTotal.setMinimumSize(new Dimension(130, 18));
        txtValorTotal.setPreferredSize(new Dimension(130, 18));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 7;
        gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.insets = new Insets(0, 3, 0, 5);
        pnlValoresItemOrdemCompra.add(txtValorTotal, gridBagConstraints1);

        lblValorServico.setText("Valor Servi\u00ef\u00bf\u00bdo");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 8;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(5, 3, 0, 5);
        pnlValoresItemOrdemCompra.add(lblValorServico, gridBagConstraints1);

        txtValorProduto.setToolTipText("Valor do produto");
        txtValorProduto.setMaximumSize(new Dimension(130, 18));
        txtValorProduto.setMinimumSize(new Dimension(130, 18));
        txtValorProduto.setPreferredSize(new Dimension(130, 18));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 5;
        gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.insets = new Insets(0, 3, 0, 5);
        pnlValoresItemOrdemCompra.add(txtValorProduto, gridBagConstraints1);

        lblValorProduto.setText("Valor Produto");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 4;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(5, 3, 0, 5);
        pnlValoresItemOrdemCompra.add(lblValorProduto, gridBagConstraints1);

        txtValorUnitario.setToolTipText("Informe o valor unit\u00ef\u00bf\u00bdrio do item");
        txtValorUnitario.setMaximumSize(new Dimension(130, 18));
        txtValorUnitario.setMinimumSize(new Dimension(130, 18));
        txtValorUnitario.setPreferredSize(new Dimension(130, 18));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 3;
        gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.insets = new Insets(0, 3, 0, 5);
        pnlValoresItemOrdemCompra.add(txtValorUnitario, gridBagConstraints1);

        lblValorUnitario.setText("Valor Unit\u00ef\u00bf\u00bdrio");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(5, 3, 0, 5);
        pnlValoresItemOrdemCompra.add(lblValorUnitario, gridBagConstraints1);

        txtQuantidadeTotal.setToolTipText("Quantidade total dos itens");
        txtQuantidadeTotal.setMaximumSize(new Dimension(130, 18));
        txtQuantidadeTotal.setMinimumSize(new Dimension(130, 18));
        txtQuantidadeTotal.setPreferredSize(new Dimension(130, 18));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.insets = new Insets(0, 3, 0, 5);
        pnlValoresItemOrdemCompra.add(txtQuantidadeTotal, gridBagConstraints1);

        lblQtdTotal.setText("Qtd. Total");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(5, 3, 0, 5);
        pnlValoresItemOrdemCompra.add(lblQtdTotal, gridBagConstraints1);

        lblValorTotal1.setText("Valor Total");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 6;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(5, 3, 0, 5);
        pnlValoresItemOrdemCompra.add(lblValorTotal1, gridBagConstraints1);

        txtValorServico.setToolTipText("Valor do Servi\u00ef\u00bf\u00bdo");
        txtValorServico.setMaximumSize(new Dimension(130, 18));
        txtValorServico.setMinimumSize(new Dimension(130, 18));
        txtValorServico.setPreferredSize(new Dimension(130, 18));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 9;
        gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.insets = new Insets(0, 3, 0, 5);
        pnlValoresItemOrdemCompra.add(txtValorServico, gridBagConstraints1);

        txtValorCusto.setToolTipText("Valor do Servi\u00ef\u00bf\u00bdo");
        txtValorCusto.setMaximumSize(new Dimension(130, 18));
        txtValorCusto.setMinimumSize(new Dimension(130, 18));
        txtValorCusto.setPreferredSize(new Dimension(130, 18));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 11;
        gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weightx = 1.0;
        // Only the last field has a bottom inset of 5, which separates it from the cost-check
        // button below.
        gridBagConstraints1.insets = new Insets(0, 3, 5, 5);
        pnlValoresItemOrdemCompra.add(txtValorCusto, gridBagConstraints1);

        lblValorCusto.setText("Valor Custo");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 10;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(5, 3, 0, 5);
        pnlValoresItemOrdemCompra.add(lblValorCusto, gridBagConstraints1);

        // getResource returns null when the image is not on the classpath, and constructing an
        // ImageIcon from a null URL throws. A missing icon file therefore fails the whole form
        // build.
        btnVerificarValorCusto.setIcon(new ImageIcon(getClass().getResource("/images/check.png"))); // NOI18N
        btnVerificarValorCusto.setText(" Vr. Custo");
        btnVerificarValorCusto.setMinimumSize(new Dimension(130, 20));
        btnVerificarValorCusto.setPreferredSize(new Dimension(130, 20));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 12;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.weightx = 1.0;
        // The button is the last cell and is the only one with weighty, so the extra vertical
        // space goes below it and the values stay packed at the top.
        gridBagConstraints1.weighty = 1.0;
        gridBagConstraints1.insets = new Insets(0, 3, 0, 0);
        pnlValoresItemOrdemCompra.add(btnVerificarValorCusto, gridBagConstraints1);

        // With default constraints the values panel is placed right after the previously added
        // scroll pane, beside the grid table. Moving this add call moves the panel.
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.insets = new Insets(0, 3, 0, 0);
        pnlGradesItemOrdemCompra.add(pnlValoresItemOrdemCompra, gridBagConstraints1);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 6;
        // A gridwidth of 33 spans far beyond the columns actually used, so the grid row covers the
        // whole host width. The same trick is used for the product, nature-of-operation and
        // fiscal-model rows.
        gridBagConstraints1.gridwidth = 33;
        gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.insets = new Insets(1, 5, 0, 0);
        pnlHeaderHost.add(pnlGradesItemOrdemCompra, gridBagConstraints1);

        entityProduto.setBorder(BorderFactory.createTitledBorder("Produto"));

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        // The header host stacks its rows by gridy: 0-1 header, 2 nature of operation, 3 product,
        // 4 fiscal model, 6 grids. Row 5 is left empty.
        gridBagConstraints1.gridy = 3;
        gridBagConstraints1.gridwidth = 33;
        gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.insets = new Insets(5, 5, 0, 0);
        pnlHeaderHost.add(entityProduto, gridBagConstraints1);

        lblNaturezaOperacao.setText("Natureza de Opera\u00ef\u00bf\u00bd\u00ef\u00bf\u00bdo");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        pnlNaturezaOperacao.add(lblNaturezaOperacao, gridBagConstraints1);

        // Minimum and preferred size match at 350x25, so the combo does not shrink below that
        // width.
        cmbNaturezaOperacao.setMinimumSize(new Dimension(350, 25));
        cmbNaturezaOperacao.setPreferredSize(new Dimension(350, 25));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 1;
        pnlNaturezaOperacao.add(cmbNaturezaOperacao, gridBagConstraints1);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.gridwidth = 33;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.insets = new Insets(3, 5, 0, 0);
        pnlHeaderHost.add(pnlNaturezaOperacao, gridBagConstraints1);

        gridBagConstraints1 = new GridBagConstraints();
        // The sequence number sits at gridx 4, just past the 4 columns spanned by the header.
        gridBagConstraints1.gridx = 4;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        // A left inset of 35 puts a visible gap between the identifier and the sequence number.
        gridBagConstraints1.insets = new Insets(0, 35, 0, 0);
        pnlHeaderHost.add(txtNrSequencial, gridBagConstraints1);

        lblIdentificador4.setText("Nr Sequencial");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 4;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        // The label's inset matches its field's left inset of 35 so the two stay aligned, and its
        // top inset of 5 matches the header's.
        gridBagConstraints1.insets = new Insets(5, 35, 0, 0);
        pnlHeaderHost.add(lblIdentificador4, gridBagConstraints1);

        btnAtualizar.setIcon(new ImageIcon(getClass().getResource("/images/connect.png"))); // NOI18N
        btnAtualizar.setText("Atualizar ");
        btnAtualizar.setMinimumSize(new Dimension(130, 20));
        btnAtualizar.setPreferredSize(new Dimension(120, 20));
        // The anonymous listeners only forward to named handler methods, which keeps the logic out
        // of the layout code.
        btnAtualizar.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                btnAtualizarActionPerformed(evt);
            }
        });
        gridBagConstraints1 = new GridBagConstraints();
        // The update button is in column 7, the reload button in column 6, and both share row 5
        // with the fiscal-model combo, which spans columns 0-5.
        gridBagConstraints1.gridx = 7;
        gridBagConstraints1.gridy = 5;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        // Update is the last cell in its row and the only weighted one, so spare width goes to its
        // right and the buttons stay next to the combo.
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.weighty = 1.0;
        contatoPanel1.add(btnAtualizar, gridBagConstraints1);

        btnRecarregar.setIcon(new ImageIcon(getClass().getResource("/images/find.png"))); // NOI18N
        btnRecarregar.setText("Recarregar");
        btnRecarregar.setMinimumSize(new Dimension(120, 20));
        btnRecarregar.setPreferredSize(new Dimension(120, 20));
        btnRecarregar.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                btnRecarregarActionPerformed(evt);
            }
        });
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 6;
        gridBagConstraints1.gridy = 5;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        contatoPanel1.add(btnRecarregar, gridBagConstraints1);

        lblModeloFiscal.setText("Modelo Fiscal");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        // The fiscal-model label sits in row 2 and its combo in row 5. Rows 3 and 4 hold nothing,
        // so they take no height.
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(5, 0, 0, 0);
        contatoPanel1.add(lblModeloFiscal, gridBagConstraints1);

        // The combo is fixed at 400x25 minimum and preferred width, so the buttons beside it keep
        // their position.
        cmbModeloFiscal.setMinimumSize(new Dimension(400, 25));
        cmbModeloFiscal.setPreferredSize(new Dimension(400, 25));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 5;
        gridBagConstraints1.gridwidth = 6;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.insets = new Insets(0, 4, 0, 0);
        contatoPanel1.add(cmbModeloFiscal, gridBagConstraints1);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 4;
        gridBagConstraints1.gridwidth = 33;
        gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.insets = new Insets(0, 4, 0, 0);
        pnlHeaderHost.add(contatoPanel1, gridBagConstraints1);

        gridBagConstraints1 = new GridBagConstraints();
        // Default constraints place the header host in the first free cell at the top-left of the
        // item tab.
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        pnlDadosItemOrdemCompra.add(pnlHeaderHost, gridBagConstraints1);

        pnlItensOrdemCompra.setBorder(BorderFactory.createEtchedBorder());
        // The minimum size keeps the items table usable when the tab is small.
        pnlItensOrdemCompra.setMinimumSize(new Dimension(456, 406));

        tblItensOrdemCompra.setModel(new DefaultTableModel(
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

        scrollItensOrdemCompra.setViewportView(tblItensOrdemCompra);

        // The scroll pane fills its panel, and the 1/1/2/2 insets keep it just inside the etched
        // border.
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.fill = GridBagConstraints.BOTH;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.weighty = 1.0;
        gridBagConstraints1.insets = new Insets(1, 1, 2, 2);
        pnlItensOrdemCompra.add(scrollItensOrdemCompra, gridBagConstraints1);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 0;
        // The items table spans rows 0-3 of column 1, down the whole height of the left column's
        // panels.
        gridBagConstraints1.gridheight = 4;
        gridBagConstraints1.fill = GridBagConstraints.BOTH;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        // A weight of 2.0 against the 1.0 of the requisition panel gives this column the larger
        // share of spare width.
        gridBagConstraints1.weightx = 2.0;
        gridBagConstraints1.insets = new Insets(5, 5, 0, 0);
        pnlDadosItemOrdemCompra.add(pnlItensOrdemCompra, gridBagConstraints1);

        lblUnidadeMedida.setText("Unidade de Medida");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        pnlUnidadeMedida.add(lblUnidadeMedida, gridBagConstraints1);

        lblFatorConversao.setText("Fator de Convers\u00ef\u00bf\u00bdo");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlUnidadeMedida.add(lblFatorConversao, gridBagConstraints1);

        txtFatorConversao.setToolTipText("");
        // The conversion factor is read-only here and only displayed.
        txtFatorConversao.setReadOnly();
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.weighty = 1.0;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlUnidadeMedida.add(txtFatorConversao, gridBagConstraints1);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        pnlUnidadeMedida.add(cmbUnidadeMedida, gridBagConstraints1);

        contatoLabel1.setText("Prazo Entrega (Dias)");
        gridBagConstraints1 = new GridBagConstraints();
        // This label has no gridx or gridy, so it lands right after the last added component, the
        // conversion-factor label, in row 0. Its column therefore depends on the order of the add
        // calls.
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlUnidadeMedida.add(contatoLabel1, gridBagConstraints1);

        gridBagConstraints1 = new GridBagConstraints();
        // The delivery-time field is placed explicitly at column 2, below the label that reached
        // that column only because of the relative placement above.
        gridBagConstraints1.gridx = 2;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlUnidadeMedida.add(txtPrazoEntrega, gridBagConstraints1);

        contatoLabel2.setText("Data de Entrega");
        gridBagConstraints1 = new GridBagConstraints();
        // Like the label before it, this label is placed relative to the previous add, in column 3
        // of row 0, above the delivery-date field.
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlUnidadeMedida.add(contatoLabel2, gridBagConstraints1);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 3;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlUnidadeMedida.add(txtDataEntrega, gridBagConstraints1);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        // The left column of the item tab stacks by gridy: 0 header host, 1 unit of measure, 2
        // brand, 3 requisition. The items table runs alongside it in column 1.
        gridBagConstraints1.insets = new Insets(5, 5, 0, 0);
        pnlDadosItemOrdemCompra.add(pnlUnidadeMedida, gridBagConstraints1);

        lblMarcaProduto.setText("Marca");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        pnlMarcaProduto.add(lblMarcaProduto, gridBagConstraints1);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        pnlMarcaProduto.add(cmbMarcaProduto, gridBagConstraints1);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.insets = new Insets(5, 5, 0, 0);
        pnlDadosItemOrdemCompra.add(pnlMarcaProduto, gridBagConstraints1);

        // An untitled border only frames the requisition area.
        pnlRequisicaoItemOrdemCompra.setBorder(BorderFactory.createTitledBorder(""));
        // Minimum and preferred size are both 657x312, so the panel keeps its space even when the
        // optional fields inside are hidden or empty.
        pnlRequisicaoItemOrdemCompra.setMinimumSize(new Dimension(657, 312));
        pnlRequisicaoItemOrdemCompra.setPreferredSize(new Dimension(657, 312));

        chkGerarRequisicaoLancarNota.setText("Gerar Requisi\u00ef\u00bf\u00bd\u00ef\u00bf\u00bdo ao Lan\u00ef\u00bf\u00bdar a Nota");
        chkGerarRequisicaoLancarNota.setMaximumSize(new Dimension(300, 23));
        chkGerarRequisicaoLancarNota.setMinimumSize(new Dimension(300, 23));
        chkGerarRequisicaoLancarNota.setPreferredSize(new Dimension(300, 23));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        pnlRequisicaoItemOrdemCompra.add(chkGerarRequisicaoLancarNota, gridBagConstraints1);

        entityCentroCusto.setBorder(BorderFactory.createTitledBorder("Centro de Custo"));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.insets = new Insets(5, 0, 0, 0);
        pnlDadosRequisicaoLancamentoNota.add(entityCentroCusto, gridBagConstraints1);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 3;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        // As the last row, the combo takes the weights, so extra space gathers below it.
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.weighty = 1.0;
        pnlDadosRequisicaoLancamentoNota.add(cmbNaturezaRequisicao, gridBagConstraints1);

        lblNaturezaRequisicao.setText("Natureza Requisi\u00ef\u00bf\u00bd\u00ef\u00bf\u00bdo");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.gridwidth = 3;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(5, 0, 0, 0);
        pnlDadosRequisicaoLancamentoNota.add(lblNaturezaRequisicao, gridBagConstraints1);

        pnlAtivo.setBorder(BorderFactory.createTitledBorder("Ativo"));
        gridBagConstraints1 = new GridBagConstraints();
        // Inside the requisition data panel, asset comes first (row 0), then cost center (row 1),
        // the nature label (row 2) and its combo (row 3).
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.insets = new Insets(5, 0, 0, 0);
        pnlDadosRequisicaoLancamentoNota.add(pnlAtivo, gridBagConstraints1);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.weighty = 1.0;
        pnlRequisicaoItemOrdemCompra.add(pnlDadosRequisicaoLancamentoNota, gridBagConstraints1);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 3;
        // The requisition panel spans 2 columns, so it reaches under the items table's column.
        gridBagConstraints1.gridwidth = 2;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.weighty = 1.0;
        gridBagConstraints1.insets = new Insets(5, 5, 0, 0);
        pnlDadosItemOrdemCompra.add(pnlRequisicaoItemOrdemCompra, gridBagConstraints1);

        // The item tab is added first, so it is the tab that shows first.
        tabbedOutros.addTab("Itens Ordem de Compra", pnlDadosItemOrdemCompra);

        chkMovimentaEstoqueFisico.setText("Movimenta Estoque F\u00ef\u00bf\u00bdsico");
        // The stock checkbox is placed in row 2 of its own small panel. Only that cell is used, so
        // the row index has no visible effect.
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlMovimentaEstoqueFisico.add(chkMovimentaEstoqueFisico, gridBagConstraints1);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 4;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(5, 5, 0, 0);
        // The fiscal/stock tab stacks CFOP, debit account (row 2), management account plan (row
        // 3), the stock-movement checkbox (row 4) and the stock type panel (row 5).
        pnlDadosFiscaisItemCotacaoCompra.add(pnlMovimentaEstoqueFisico, gridBagConstraints1);

        entityPlanoContaGerencial.setBorder(BorderFactory.createTitledBorder("Plano Conta Gerencial"));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 3;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(5, 5, 0, 0);
        pnlDadosFiscaisItemCotacaoCompra.add(entityPlanoContaGerencial, gridBagConstraints1);

        pnlTipoEstoque.setBorder(BorderFactory.createTitledBorder("Tipo de Estoque"));

        rdbEstoqueProprio.setText("Estoque pr\u00ef\u00bf\u00bdprio");
        rdbEstoqueProprio.setToolTipText("Tipo de Estoque - Estoque Pr\u00ef\u00bf\u00bdprio");
        gridBagConstraints1 = new GridBagConstraints();
        // The first stock-type option takes the first free cell. The others are given rows 1-5
        // explicitly, which builds one vertical list.
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        pnlTipoEstoque.add(rdbEstoqueProprio, gridBagConstraints1);

        rdbSaidaIndustrializacao.setText("Sa\u00ef\u00bf\u00bdda - Para Industrializa\u00ef\u00bf\u00bd\u00ef\u00bf\u00bdo");
        rdbSaidaIndustrializacao.setToolTipText("Tipo de Estoque - Sa\u00ef\u00bf\u00bdda, para Industrializa\u00ef\u00bf\u00bd\u00ef\u00bf\u00bdo");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        pnlTipoEstoque.add(rdbSaidaIndustrializacao, gridBagConstraints1);

        rdbSaidaRetornoTerceiros.setText("Sa\u00ef\u00bf\u00bdda - Retorno de Material de Terceiros");
        rdbSaidaRetornoTerceiros.setToolTipText("Tipo de Estoque - Sa\u00ef\u00bf\u00bdda, Retorno de Material de Terceiros");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        pnlTipoEstoque.add(rdbSaidaRetornoTerceiros, gridBagConstraints1);

        rdbSaidaEnvioIndustrializacaoContaOrdem.setText("Sa\u00ef\u00bf\u00bdda - Envio para Industrializa\u00ef\u00bf\u00bd\u00ef\u00bf\u00bdo por conta e ordem");
        rdbSaidaEnvioIndustrializacaoContaOrdem.setToolTipText("Tipo de Estoque - Sa\u00ef\u00bf\u00bdda, Envio para Industrializa\u00ef\u00bf\u00bd\u00ef\u00bf\u00bdo");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 3;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        pnlTipoEstoque.add(rdbSaidaEnvioIndustrializacaoContaOrdem, gridBagConstraints1);

        rdbEntradaIndustrializacao.setText("Tipo de Estoque -  Industrializa\u00ef\u00bf\u00bd\u00ef\u00bf\u00bdo");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 4;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        pnlTipoEstoque.add(rdbEntradaIndustrializacao, gridBagConstraints1);

        rdbEntradaIndustrializacaoContaOrdem.setText("Entrada - Envio para Industrializa\u00ef\u00bf\u00bd\u00ef\u00bf\u00bdo por conta e ordem");
        rdbEntradaIndustrializacaoContaOrdem.setToolTipText("Tipo de Estoque - Entrada, envio para Industrializa\u00ef\u00bf\u00bd\u00ef\u00bf\u00bdo por conta e ordem");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 5;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        // The last option carries the weights, so the radio list stays packed at the top-left of
        // its bordered panel.
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.weighty = 1.0;
        pnlTipoEstoque.add(rdbEntradaIndustrializacaoContaOrdem, gridBagConstraints1);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        pnlEstoque.add(pnlTipoEstoque, gridBagConstraints1);

        pnlEntradaSaida.setBorder(BorderFactory.createTitledBorder("Entrada / Sa\u00ef\u00bf\u00bdda"));

        rdbEntrada.setText("Entrada");
        rdbEntrada.setToolTipText("Entrada/Sa\u00ef\u00bf\u00bdda - Entrada");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        pnlEntradaSaida.add(rdbEntrada, gridBagConstraints1);

        rdbFaturamentoSaida.setText("Faturamento Sa\u00ef\u00bf\u00bdda");
        rdbFaturamentoSaida.setToolTipText("Entrada/Sa\u00ef\u00bf\u00bdda - Faturamento Sa\u00ef\u00bf\u00bdda");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        pnlEntradaSaida.add(rdbFaturamentoSaida, gridBagConstraints1);

        rdbFaturamentoEntrada.setText("Faturamento Entrada");
        rdbFaturamentoEntrada.setToolTipText("Entrada/Sa\u00ef\u00bf\u00bdda - Faturamento Entrada");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        // A weight of 11.0 acts like any other positive value because it is the only weighted cell
        // in this panel. Only relative weights inside one container matter.
        gridBagConstraints1.weightx = 11.0;
        gridBagConstraints1.weighty = 11.0;
        pnlEntradaSaida.add(rdbFaturamentoEntrada, gridBagConstraints1);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        // The entry/exit panel sits to the right of the stock type panel and takes the spare space
        // of pnlEstoque.
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.weighty = 1.0;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlEstoque.add(pnlEntradaSaida, gridBagConstraints1);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 5;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.weighty = 1.0;
        gridBagConstraints1.insets = new Insets(5, 5, 0, 0);
        pnlDadosFiscaisItemCotacaoCompra.add(pnlEstoque, gridBagConstraints1);

        entityCFOP.setBorder(BorderFactory.createTitledBorder("CFOP"));
        gridBagConstraints1 = new GridBagConstraints();
        // The CFOP finder has no grid position, so its cell comes from the order in which it is
        // added. The other rows of this tab are fixed at gridy 2-5.
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(5, 5, 0, 0);
        pnlDadosFiscaisItemCotacaoCompra.add(entityCFOP, gridBagConstraints1);

        entityContaDebito.setBorder(BorderFactory.createTitledBorder("Conta Debito"));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(5, 5, 0, 0);
        pnlDadosFiscaisItemCotacaoCompra.add(entityContaDebito, gridBagConstraints1);

        tabbedDadosFiscaisImpostos.addTab("Dados Fiscais / Estoque", pnlDadosFiscaisItemCotacaoCompra);

        lblValorDespAcessorias.setText("Valor Agregado");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 2;
        // ipadx and ipady add one pixel to the component's own size on top of the fixed 130x18.
        gridBagConstraints1.ipadx = 1;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(7, 5, 0, 0);
        pnlValoresAcessorios1.add(lblValorDespAcessorias, gridBagConstraints1);

        txtValorAgregado.setMaximumSize(new Dimension(130, 18));
        txtValorAgregado.setMinimumSize(new Dimension(130, 18));
        txtValorAgregado.setPreferredSize(new Dimension(130, 18));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 3;
        gridBagConstraints1.ipadx = 1;
        gridBagConstraints1.ipady = 1;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weighty = 1.0;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlValoresAcessorios1.add(txtValorAgregado, gridBagConstraints1);

        chcInformarDesconto.setText("Informar desconto");
        gridBagConstraints1 = new GridBagConstraints();
        // The discount checkbox uses default constraints, so it follows the previously added
        // component, the aggregated-value field.
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.insets = new Insets(5, 0, 0, 0);
        pnlValoresAcessorios1.add(chcInformarDesconto, gridBagConstraints1);

        pnlDescontos.setBorder(BorderFactory.createTitledBorder("Descontos"));

        lblPercDesconto.setText("Perc. Desconto");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(5, 5, 0, 3);
        pnlDescontos.add(lblPercDesconto, gridBagConstraints1);

        txtPercDesconto.setToolTipText("Informe o percentual de desconto");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 3;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weighty = 1.0;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 3);
        pnlDescontos.add(txtPercDesconto, gridBagConstraints1);

        lblValorDesconto.setText("Valor Desconto");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(5, 0, 0, 3);
        pnlDescontos.add(lblValorDesconto, gridBagConstraints1);

        txtValorDesconto.setToolTipText("Valor do Desconto");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 3;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weighty = 1.0;
        gridBagConstraints1.insets = new Insets(0, 0, 0, 3);
        pnlDescontos.add(txtValorDesconto, gridBagConstraints1);

        // The button groups make the Percentual and Valor options mutually exclusive for each of
        // discount, freight, insurance and accessory expenses. A radio button added without its
        // group would allow both choices at once.
        groupDesconto.add(rdbTipoDescontoPercentual);
        rdbTipoDescontoPercentual.setText("Percentual");
        gridBagConstraints1 = new GridBagConstraints();
        // The discount radio buttons use default constraints, so they follow the previous add into
        // row 3. Their column therefore depends on the add order.
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        pnlDescontos.add(rdbTipoDescontoPercentual, gridBagConstraints1);

        groupDesconto.add(rdbTipoDescontoValor);
        rdbTipoDescontoValor.setText("Valor");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        pnlDescontos.add(rdbTipoDescontoValor, gridBagConstraints1);

        // An empty panel is added with default constraints after the discount radio buttons.
        pnlDescontos.add(contatoPanel12, new GridBagConstraints());

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 1;
        // The discount panel spans 4 rows of column 0, under its checkbox in row 0.
        gridBagConstraints1.gridheight = 4;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        pnlValoresAcessorios1.add(pnlDescontos, gridBagConstraints1);

        chcInformarFrete.setText("Informar Frete");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.insets = new Insets(5, 5, 0, 0);
        pnlValoresAcessorios1.add(chcInformarFrete, gridBagConstraints1);

        pnlFrete.setBorder(BorderFactory.createTitledBorder("Frete"));

        lblPercFrete.setText("Perc. Frete");
        gridBagConstraints1 = new GridBagConstraints();
        // The freight panel uses columns 2-3 of its own grid. Columns 0-1 are empty and take no
        // width, so this only sets the order of the cells.
        gridBagConstraints1.gridx = 2;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(5, 0, 0, 3);
        pnlFrete.add(lblPercFrete, gridBagConstraints1);

        txtPercFrete.setToolTipText("Informe o percentual de Frete");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 2;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weighty = 1.0;
        gridBagConstraints1.insets = new Insets(0, 0, 0, 3);
        pnlFrete.add(txtPercFrete, gridBagConstraints1);

        lblValorFrete2.setText("Valor Frete");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 3;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(5, 0, 0, 3);
        pnlFrete.add(lblValorFrete2, gridBagConstraints1);

        txtValorFrete.setToolTipText("Valor do Frete");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 3;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weighty = 1.0;
        gridBagConstraints1.insets = new Insets(0, 0, 0, 3);
        pnlFrete.add(txtValorFrete, gridBagConstraints1);

        groupFrete.add(rdbTipoFreteValor);
        rdbTipoFreteValor.setText("Valor");
        gridBagConstraints1 = new GridBagConstraints();
        // In freight the Valor option is in column 3 and Percentual in column 2, each above the
        // field it belongs to.
        gridBagConstraints1.gridx = 3;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        pnlFrete.add(rdbTipoFreteValor, gridBagConstraints1);

        groupFrete.add(rdbTipoFretePercentual);
        rdbTipoFretePercentual.setText("Percentual");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 2;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        pnlFrete.add(rdbTipoFretePercentual, gridBagConstraints1);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.gridheight = 4;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.insets = new Insets(0, 7, 0, 0);
        // The freight panel spans 4 rows in column 1, beside the discount panel.
        pnlValoresAcessorios1.add(pnlFrete, gridBagConstraints1);

        chcInformarSeguro.setText("Informar Seguro");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 2;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.insets = new Insets(7, 0, 0, 0);
        // The insurance checkbox is at the top of column 2, above its panel in row 1.
        pnlValoresAcessorios1.add(chcInformarSeguro, gridBagConstraints1);

        pnlSeguro.setBorder(BorderFactory.createTitledBorder("Seguro"));

        lblPercSeguro.setText("Perc. Seguro");
        gridBagConstraints1 = new GridBagConstraints();
        // The insurance panel uses columns 4-5 of its own grid. The empty columns before them take
        // no width.
        gridBagConstraints1.gridx = 4;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(5, 0, 0, 3);
        pnlSeguro.add(lblPercSeguro, gridBagConstraints1);

        txtPercSeguro.setToolTipText("Informe o percentual do seguro");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 4;
        gridBagConstraints1.gridy = 3;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weighty = 1.0;
        gridBagConstraints1.insets = new Insets(0, 0, 0, 3);
        pnlSeguro.add(txtPercSeguro, gridBagConstraints1);

        lblValorSeguro.setText("Valor Seguro");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 5;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(5, 0, 0, 3);
        pnlSeguro.add(lblValorSeguro, gridBagConstraints1);

        txtValorSeguro.setToolTipText("Valor do Seguro");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 5;
        gridBagConstraints1.gridy = 3;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weighty = 1.0;
        gridBagConstraints1.insets = new Insets(0, 0, 0, 3);
        pnlSeguro.add(txtValorSeguro, gridBagConstraints1);

        groupSeguro.add(rdbTipoSeguroPercentual);
        rdbTipoSeguroPercentual.setText("Percentual");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 4;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        pnlSeguro.add(rdbTipoSeguroPercentual, gridBagConstraints1);

        groupSeguro.add(rdbTipoSeguroValor);
        rdbTipoSeguroValor.setText("Valor");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 5;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        pnlSeguro.add(rdbTipoSeguroValor, gridBagConstraints1);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 2;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        pnlValoresAcessorios1.add(pnlSeguro, gridBagConstraints1);

        pnlDespesasAcessorias.setBorder(BorderFactory.createTitledBorder("Desp. Acess\u00ef\u00bf\u00bdrias"));

        lblPercDespAcessorias.setText("Perc. Desp. Acess\u00ef\u00bf\u00bdrias");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 1;
        // The percentage label spans 2 columns and 2 rows. Its field sits at row 2, column 0,
        // inside that span, so the label and field overlap cells.
        gridBagConstraints1.gridwidth = 2;
        gridBagConstraints1.gridheight = 2;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(5, 0, 0, 3);
        pnlDespesasAcessorias.add(lblPercDespAcessorias, gridBagConstraints1);

        txtPercDespAcessorias.setToolTipText("Informe o percentual de Depesas Acess\u00ef\u00bf\u00bdrias");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weighty = 1.0;
        gridBagConstraints1.insets = new Insets(0, 0, 0, 3);
        pnlDespesasAcessorias.add(txtPercDespAcessorias, gridBagConstraints1);

        lblValorDespAcessorias1.setText("Valor Desp. Acess\u00ef\u00bf\u00bdrias");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 3;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        // Weights on the value label and field of accessory expenses push the spare space to the
        // right edge of the panel.
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.insets = new Insets(5, 0, 0, 0);
        pnlDespesasAcessorias.add(lblValorDespAcessorias1, gridBagConstraints1);

        txtValorDespAcessorias.setToolTipText("Valor das despesas acess\u00ef\u00bf\u00bdrias");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 3;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.weighty = 1.0;
        pnlDespesasAcessorias.add(txtValorDespAcessorias, gridBagConstraints1);

        groupDespAcess.add(rdbTipoDespPercentual);
        rdbTipoDespPercentual.setText("Percentual");
        gridBagConstraints1 = new GridBagConstraints();
        // The accessory-expense radio buttons use default constraints, so their position follows
        // the add order.
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        pnlDespesasAcessorias.add(rdbTipoDespPercentual, gridBagConstraints1);

        groupDespAcess.add(rdbTipoDespValor);
        rdbTipoDespValor.setText("Valor");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        pnlDespesasAcessorias.add(rdbTipoDespValor, gridBagConstraints1);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 3;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        // The accessory-expense panel is the only weighted cell in the row, so it takes the spare
        // width of the accessory-values tab.
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.insets = new Insets(0, 7, 0, 0);
        pnlValoresAcessorios1.add(pnlDespesasAcessorias, gridBagConstraints1);

        chcInformarDespesas.setText("Informar Despesas");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 3;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.insets = new Insets(7, 5, 0, 0);
        pnlValoresAcessorios1.add(chcInformarDespesas, gridBagConstraints1);

        tabbedDadosFiscaisImpostos.addTab("Valores Acess\u00ef\u00bf\u00bdrios", pnlValoresAcessorios1);

        // The currency group uses an inner grid: the currency label in row 0, then the combo and
        // buttons in row 1, then the quote finder, unit value and converted total in rows 2-3.
        contatoPanel3.setBorder(BorderFactory.createTitledBorder("Cota\u00ef\u00bf\u00bd\u00ef\u00bf\u00bdo com outra moeda"));

        lblValorCusto4.setText("Moeda");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.insets = new Insets(4, 5, 0, 0);
        contatoPanel3.add(lblValorCusto4, gridBagConstraints1);

        cmbMoeda.setMaximumSize(new Dimension(100, 20));
        cmbMoeda.setMinimumSize(new Dimension(200, 20));
        cmbMoeda.setPreferredSize(new Dimension(200, 20));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        contatoPanel3.add(cmbMoeda, gridBagConstraints1);

        pnlCotacaoMoeda.setBorder(BorderFactory.createTitledBorder(""));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.gridwidth = 3;
        // The quote finder spans columns 0-2 and rows 2-3, under the combo and the two quote
        // buttons.
        gridBagConstraints1.gridheight = 2;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.insets = new Insets(3, 5, 0, 0);
        contatoPanel3.add(pnlCotacaoMoeda, gridBagConstraints1);

        txtValorUnitarioMoeda.setMaximumSize(new Dimension(120, 18));
        txtValorUnitarioMoeda.setMinimumSize(new Dimension(120, 18));
        txtValorUnitarioMoeda.setPreferredSize(new Dimension(120, 18));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 3;
        gridBagConstraints1.gridy = 3;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.weighty = 1.0;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        contatoPanel3.add(txtValorUnitarioMoeda, gridBagConstraints1);

        lblValorUnitario1.setText("Valor Total Convertido");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 4;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.insets = new Insets(4, 5, 0, 0);
        contatoPanel3.add(lblValorUnitario1, gridBagConstraints1);

        btnCotacaoAtual.setIcon(new ImageIcon(getClass().getResource("/images/check.png"))); // NOI18N
        btnCotacaoAtual.setText("Cota\u00ef\u00bf\u00bd\u00ef\u00bf\u00bdo Atual");
        btnCotacaoAtual.setMinimumSize(new Dimension(159, 25));
        btnCotacaoAtual.setPreferredSize(new Dimension(159, 25));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.insets = new Insets(0, 3, 0, 0);
        contatoPanel3.add(btnCotacaoAtual, gridBagConstraints1);

        btnPesquisarCotacao.setIcon(new ImageIcon(getClass().getResource("/images/find.png"))); // NOI18N
        btnPesquisarCotacao.setText("Pesquisar Cota\u00ef\u00bf\u00bd\u00ef\u00bf\u00bdo");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 2;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.insets = new Insets(0, 3, 0, 0);
        contatoPanel3.add(btnPesquisarCotacao, gridBagConstraints1);

        // The converted total is disabled, so it only displays a value and cannot be typed into.
        txtValorTotalConvertido.setEnabled(false);
        txtValorTotalConvertido.setMaximumSize(new Dimension(120, 18));
        txtValorTotalConvertido.setMinimumSize(new Dimension(120, 18));
        txtValorTotalConvertido.setPreferredSize(new Dimension(120, 18));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 4;
        gridBagConstraints1.gridy = 3;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.weighty = 1.0;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        contatoPanel3.add(txtValorTotalConvertido, gridBagConstraints1);

        lblValorUnitario2.setText("Valor Unit\u00ef\u00bf\u00bdrio Moeda");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 3;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.insets = new Insets(4, 5, 0, 0);
        contatoPanel3.add(lblValorUnitario2, gridBagConstraints1);

        chkDolarNegociado.setText("D\u00ef\u00bf\u00bdlar Negociado");
        // The negotiated-dollar checkbox reacts to mouse clicks only. Toggling it from the
        // keyboard does not run this handler.
        chkDolarNegociado.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                chkDolarNegociadoMouseClicked(evt);
            }
        });
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 3;
        gridBagConstraints1.gridy = 1;
        contatoPanel3.add(chkDolarNegociado, gridBagConstraints1);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;
        // The currency panel spans 38 columns so it covers the full width of its host.
        gridBagConstraints1.gridwidth = 38;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.weighty = 1.0;
        gridBagConstraints1.insets = new Insets(5, 0, 0, 0);
        contatoPanel4.add(contatoPanel3, gridBagConstraints1);

        tabbedDadosFiscaisImpostos.addTab("Cota\u00ef\u00bf\u00bd\u00ef\u00bf\u00bdo Moeda", contatoPanel4);

        lblIncidenciaIPI.setText("Incid\u00ef\u00bf\u00bdncia IPI");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        pnlIncidenciaIPIHeader.add(lblIncidenciaIPI, gridBagConstraints1);

        txtIncidenciaIPI.setMinimumSize(new Dimension(400, 25));
        txtIncidenciaIPI.setPreferredSize(new Dimension(400, 25));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weightx = 1.0;
        pnlIncidenciaIPIHeader.add(txtIncidenciaIPI, gridBagConstraints1);

        gridBagConstraints1 = new GridBagConstraints();
        // Only gridy is set, so the IPI header falls into column 0 of row 1, under the manual-IPI
        // checkbox, which takes the first free cell.
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.insets = new Insets(5, 5, 0, 0);
        pnlDadosIPI.add(pnlIncidenciaIPIHeader, gridBagConstraints1);

        lblAliquotaIPI.setText("Al\u00ef\u00bf\u00bdquota");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        pnlIncidenciaIPIValores.add(lblAliquotaIPI, gridBagConstraints1);

        txtAliquotaIPI.setToolTipText("Al\u00ef\u00bf\u00bdquota do IPI");
        // The IPI value fields are all fixed at 100x18.
        txtAliquotaIPI.setMaximumSize(new Dimension(100, 18));
        txtAliquotaIPI.setMinimumSize(new Dimension(100, 18));
        txtAliquotaIPI.setPreferredSize(new Dimension(100, 18));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weighty = 1.0;
        pnlIncidenciaIPIValores.add(txtAliquotaIPI, gridBagConstraints1);

        lblIpiTributado.setText("IPI Tributado");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlIncidenciaIPIValores.add(lblIpiTributado, gridBagConstraints1);

        txtValorIpiTributado.setToolTipText("Valor do IPI");
        txtValorIpiTributado.setMaximumSize(new Dimension(100, 18));
        txtValorIpiTributado.setMinimumSize(new Dimension(100, 18));
        txtValorIpiTributado.setPreferredSize(new Dimension(100, 18));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weighty = 1.0;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlIncidenciaIPIValores.add(txtValorIpiTributado, gridBagConstraints1);

        lblValorIPI.setText("IPI Isento");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 2;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlIncidenciaIPIValores.add(lblValorIPI, gridBagConstraints1);

        txtValorIPIIsento.setToolTipText("Valor do IPI");
        txtValorIPIIsento.setMaximumSize(new Dimension(100, 18));
        txtValorIPIIsento.setMinimumSize(new Dimension(100, 18));
        txtValorIPIIsento.setPreferredSize(new Dimension(100, 18));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 2;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weighty = 1.0;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlIncidenciaIPIValores.add(txtValorIPIIsento, gridBagConstraints1);

        lblValorIpiOutros.setText("IPI Outros");
        gridBagConstraints1 = new GridBagConstraints();
        // The IPI values form a 4-column grid: labels in rows 0 and 2, fields in rows 1 and 3.
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        pnlIncidenciaIPIValores.add(lblValorIpiOutros, gridBagConstraints1);

        txtValorIpiOutros.setToolTipText("Valor do IPI");
        txtValorIpiOutros.setMaximumSize(new Dimension(100, 18));
        txtValorIpiOutros.setMinimumSize(new Dimension(100, 18));
        txtValorIpiOutros.setPreferredSize(new Dimension(100, 18));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 3;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weighty = 1.0;
        pnlIncidenciaIPIValores.add(txtValorIpiOutros, gridBagConstraints1);

        lblIpiComercio.setText("IPI Com\u00ef\u00bf\u00bdrcio");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlIncidenciaIPIValores.add(lblIpiComercio, gridBagConstraints1);

        txtValorIpiComercio.setToolTipText("Valor do IPI");
        txtValorIpiComercio.setMaximumSize(new Dimension(100, 18));
        txtValorIpiComercio.setMinimumSize(new Dimension(100, 18));
        txtValorIpiComercio.setPreferredSize(new Dimension(100, 18));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 3;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weighty = 1.0;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlIncidenciaIPIValores.add(txtValorIpiComercio, gridBagConstraints1);

        lblIpiObservacao.setText("IPI SA (Obs.)");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 2;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlIncidenciaIPIValores.add(lblIpiObservacao, gridBagConstraints1);

        txtValorIpiObservacao.setToolTipText("Valor do IPI");
        txtValorIpiObservacao.setMaximumSize(new Dimension(100, 18));
        txtValorIpiObservacao.setMinimumSize(new Dimension(100, 18));
        txtValorIpiObservacao.setPreferredSize(new Dimension(100, 18));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 2;
        gridBagConstraints1.gridy = 3;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weighty = 1.0;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlIncidenciaIPIValores.add(txtValorIpiObservacao, gridBagConstraints1);

        lblIpiIndustria.setText("IPI Ind\u00ef\u00bf\u00bdstria");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 3;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlIncidenciaIPIValores.add(lblIpiIndustria, gridBagConstraints1);

        txtValorIpiIndustria.setToolTipText("Valor do IPI");
        txtValorIpiIndustria.setMaximumSize(new Dimension(100, 18));
        txtValorIpiIndustria.setMinimumSize(new Dimension(100, 18));
        txtValorIpiIndustria.setPreferredSize(new Dimension(100, 18));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 3;
        gridBagConstraints1.gridy = 3;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weighty = 1.0;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlIncidenciaIPIValores.add(txtValorIpiIndustria, gridBagConstraints1);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.weighty = 1.0;
        gridBagConstraints1.insets = new Insets(5, 5, 0, 0);
        pnlDadosIPI.add(pnlIncidenciaIPIValores, gridBagConstraints1);

        chkNaoCalcularIpi.setText("N\u00ef\u00bf\u00bdo Calcular Ipi, informar manualmente");
        chkNaoCalcularIpi.setActionCommand("");
        // The manual-calculation checkboxes for IPI, ICMS and Pis/Cofins each forward their action
        // to their own handler.
        chkNaoCalcularIpi.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                chkNaoCalcularIpiActionPerformed(evt);
            }
        });
        gridBagConstraints1 = new GridBagConstraints();
        // Without a position, the checkbox lands in the first free cell, at the top of the tab.
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(5, 5, 0, 0);
        pnlDadosIPI.add(chkNaoCalcularIpi, gridBagConstraints1);

        tabbedDadosFiscaisImpostos.addTab("IPI", pnlDadosIPI);

        chkFreteIcmsST.setText("ICMS ST Frete (S\u00ef\u00bf\u00bd ter\u00ef\u00bf\u00bd efeito se o modelo de doc. Fiscal for conhecimento de transporte)");
        gridBagConstraints1 = new GridBagConstraints();
        // The ST-freight checkbox is placed at row 1, below the manual-ICMS checkbox, which takes
        // row 0 through relative placement.
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(5, 5, 0, 0);
        pnlDadosICMS.add(chkFreteIcmsST, gridBagConstraints1);

        lblIncidenciaICMS.setText("Incid\u00ef\u00bf\u00bdncia");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        pnlIncidenciaICMS.add(lblIncidenciaICMS, gridBagConstraints1);

        // The incidence and modality fields are 400x25 at minimum and preferred size, so they keep
        // the same width.
        txtIncidenciaICMS.setMinimumSize(new Dimension(400, 25));
        txtIncidenciaICMS.setPreferredSize(new Dimension(400, 25));
        txtIncidenciaICMS.setToolTipText("Incid\u00ef\u00bf\u00bdncia de ICMS");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weightx = 1.0;
        pnlIncidenciaICMS.add(txtIncidenciaICMS, gridBagConstraints1);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(5, 5, 0, 0);
        pnlDadosICMS.add(pnlIncidenciaICMS, gridBagConstraints1);

        lblModalidadeBaseCalulo.setText("Modalidade Base de C\u00ef\u00bf\u00bdlculo");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        pnlModalidadeICMS.add(lblModalidadeBaseCalulo, gridBagConstraints1);

        txtModalidadeBaseCalculo.setToolTipText("Modalidade da base de c\u00ef\u00bf\u00bdlculo do ICMS");
        txtModalidadeBaseCalculo.setMinimumSize(new Dimension(400, 25));
        txtModalidadeBaseCalculo.setPreferredSize(new Dimension(400, 25));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weightx = 1.0;
        pnlModalidadeICMS.add(txtModalidadeBaseCalculo, gridBagConstraints1);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 3;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(5, 5, 0, 0);
        pnlDadosICMS.add(pnlModalidadeICMS, gridBagConstraints1);

        lblBaseCalculoICMS.setText("Base de C\u00ef\u00bf\u00bdlculo");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        pnlDadosICMSValores.add(lblBaseCalculoICMS, gridBagConstraints1);

        txtBaseCalculoICMS.setToolTipText("Base de C\u00ef\u00bf\u00bdlculo do ICMS");
        // The ICMS value fields are all fixed at 110x18 in a 3-column grid: labels in even rows,
        // fields in odd rows 1-7.
        txtBaseCalculoICMS.setMaximumSize(new Dimension(110, 18));
        txtBaseCalculoICMS.setMinimumSize(new Dimension(110, 18));
        txtBaseCalculoICMS.setPreferredSize(new Dimension(110, 18));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weighty = 1.0;
        pnlDadosICMSValores.add(txtBaseCalculoICMS, gridBagConstraints1);

        lblAliquotaICMS.setText("Al\u00ef\u00bf\u00bdquota");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlDadosICMSValores.add(lblAliquotaICMS, gridBagConstraints1);

        txtAliquotaICMS.setToolTipText("Al\u00ef\u00bf\u00bdquota do ICMS");
        txtAliquotaICMS.setMaximumSize(new Dimension(110, 18));
        txtAliquotaICMS.setMinimumSize(new Dimension(110, 18));
        txtAliquotaICMS.setPreferredSize(new Dimension(110, 18));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weighty = 1.0;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlDadosICMSValores.add(txtAliquotaICMS, gridBagConstraints1);

        lblDifAliquotaICMS.setText("Dif. Al\u00ef\u00bf\u00bdquota");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 2;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlDadosICMSValores.add(lblDifAliquotaICMS, gridBagConstraints1);

        txtDifAliquotaICMS.setToolTipText("Al\u00ef\u00bf\u00bdquota do ICMS");
        txtDifAliquotaICMS.setMaximumSize(new Dimension(110, 18));
        txtDifAliquotaICMS.setMinimumSize(new Dimension(110, 18));
        txtDifAliquotaICMS.setPreferredSize(new Dimension(110, 18));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 2;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weighty = 1.0;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlDadosICMSValores.add(txtDifAliquotaICMS, gridBagConstraints1);

        lblPercRedBCICMS.setText("Perc. Red. BC");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        pnlDadosICMSValores.add(lblPercRedBCICMS, gridBagConstraints1);

        txtPercRedBCICMS.setToolTipText("Precentual de Redu\u00ef\u00bf\u00bd\u00ef\u00bf\u00bdo de Base C\u00ef\u00bf\u00bdlculo ICMS");
        txtPercRedBCICMS.setMaximumSize(new Dimension(110, 18));
        txtPercRedBCICMS.setMinimumSize(new Dimension(110, 18));
        txtPercRedBCICMS.setPreferredSize(new Dimension(110, 18));
        // Percentage reduction of the ICMS base has its own action handler. The other ICMS fields
        // register none here.
        txtPercRedBCICMS.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                txtPercRedBCICMSActionPerformed(evt);
            }
        });
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 3;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weighty = 1.0;
        pnlDadosICMSValores.add(txtPercRedBCICMS, gridBagConstraints1);

        lblValorICMSTributado.setText("ICMS Tributado");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlDadosICMSValores.add(lblValorICMSTributado, gridBagConstraints1);

        txtValorICMSTributado.setToolTipText("Valor do ICMS");
        txtValorICMSTributado.setMaximumSize(new Dimension(110, 18));
        txtValorICMSTributado.setMinimumSize(new Dimension(110, 18));
        txtValorICMSTributado.setPreferredSize(new Dimension(110, 18));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 3;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weighty = 1.0;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlDadosICMSValores.add(txtValorICMSTributado, gridBagConstraints1);

        lblValorICMSOutros.setText("ICMS Outros");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 2;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlDadosICMSValores.add(lblValorICMSOutros, gridBagConstraints1);

        txtValorICMSOutros.setToolTipText("Valor do ICMS");
        txtValorICMSOutros.setMaximumSize(new Dimension(110, 18));
        txtValorICMSOutros.setMinimumSize(new Dimension(110, 18));
        txtValorICMSOutros.setPreferredSize(new Dimension(110, 18));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 2;
        gridBagConstraints1.gridy = 3;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weighty = 1.0;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlDadosICMSValores.add(txtValorICMSOutros, gridBagConstraints1);

        lblValorICMSIsento.setText("ICMS Isento");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 4;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        pnlDadosICMSValores.add(lblValorICMSIsento, gridBagConstraints1);

        txtValorICMSIsento.setToolTipText("Valor do ICMS");
        txtValorICMSIsento.setMaximumSize(new Dimension(110, 18));
        txtValorICMSIsento.setMinimumSize(new Dimension(110, 18));
        txtValorICMSIsento.setPreferredSize(new Dimension(110, 18));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 5;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weighty = 1.0;
        pnlDadosICMSValores.add(txtValorICMSIsento, gridBagConstraints1);

        lblValorICMSSemAprov.setText("ICMS Sem Aprov.");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 4;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlDadosICMSValores.add(lblValorICMSSemAprov, gridBagConstraints1);

        txtValorICMSSemAprov.setToolTipText("Valor do ICMS");
        txtValorICMSSemAprov.setMaximumSize(new Dimension(110, 18));
        txtValorICMSSemAprov.setMinimumSize(new Dimension(110, 18));
        txtValorICMSSemAprov.setPreferredSize(new Dimension(110, 18));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 5;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weighty = 1.0;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlDadosICMSValores.add(txtValorICMSSemAprov, gridBagConstraints1);

        lblValorICMSDispensado.setText("Vlr Icms Desonerado");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 2;
        gridBagConstraints1.gridy = 4;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlDadosICMSValores.add(lblValorICMSDispensado, gridBagConstraints1);

        txtValorICMSDispensado.setToolTipText("Valor do ICMS");
        txtValorICMSDispensado.setMaximumSize(new Dimension(110, 18));
        txtValorICMSDispensado.setMinimumSize(new Dimension(110, 18));
        txtValorICMSDispensado.setPreferredSize(new Dimension(110, 18));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 2;
        gridBagConstraints1.gridy = 5;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weighty = 1.0;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlDadosICMSValores.add(txtValorICMSDispensado, gridBagConstraints1);

        lblValorICMS.setText("Valor");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 6;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        pnlDadosICMSValores.add(lblValorICMS, gridBagConstraints1);

        txtValorICMS.setToolTipText("Valor do ICMS");
        txtValorICMS.setMaximumSize(new Dimension(110, 18));
        txtValorICMS.setMinimumSize(new Dimension(110, 18));
        txtValorICMS.setPreferredSize(new Dimension(110, 18));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 7;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        // The row-7 fields carry the weights, so spare space collects after the last row.
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.weighty = 1.0;
        pnlDadosICMSValores.add(txtValorICMS, gridBagConstraints1);

        lblValorICMS1.setText("Aliq. ICMS Simples");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 6;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlDadosICMSValores.add(lblValorICMS1, gridBagConstraints1);

        txtAliquotaICMSSimples.setToolTipText("Valor do ICMS");
        txtAliquotaICMSSimples.setMaximumSize(new Dimension(110, 18));
        txtAliquotaICMSSimples.setMinimumSize(new Dimension(110, 18));
        txtAliquotaICMSSimples.setPreferredSize(new Dimension(110, 18));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 7;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.weighty = 1.0;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlDadosICMSValores.add(txtAliquotaICMSSimples, gridBagConstraints1);

        lblValorICMS2.setText("Valor ICMS Simples");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 2;
        gridBagConstraints1.gridy = 6;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlDadosICMSValores.add(lblValorICMS2, gridBagConstraints1);

        txtValorICMSSimples.setToolTipText("Valor do ICMS");
        txtValorICMSSimples.setMaximumSize(new Dimension(110, 18));
        txtValorICMSSimples.setMinimumSize(new Dimension(110, 18));
        txtValorICMSSimples.setPreferredSize(new Dimension(110, 18));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 2;
        gridBagConstraints1.gridy = 7;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.weighty = 1.0;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlDadosICMSValores.add(txtValorICMSSimples, gridBagConstraints1);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 4;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.weighty = 1.0;
        gridBagConstraints1.insets = new Insets(5, 5, 0, 0);
        pnlDadosICMS.add(pnlDadosICMSValores, gridBagConstraints1);

        chkNaoCalcularIcms.setText("N\u00ef\u00bf\u00bdo Calcular ICMS, informar manualmente");
        chkNaoCalcularIcms.setActionCommand("");
        chkNaoCalcularIcms.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                chkNaoCalcularIcmsActionPerformed(evt);
            }
        });
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(5, 5, 0, 0);
        pnlDadosICMS.add(chkNaoCalcularIcms, gridBagConstraints1);

        tabbedDadosFiscaisImpostos.addTab("ICMS", pnlDadosICMS);

        lblAliquotaICMSST.setText("Al\u00ef\u00bf\u00bdquota");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        pnlDadosICMSSTValores.add(lblAliquotaICMSST, gridBagConstraints1);

        // The ICMS ST values are in a 3-column grid with rows 0-3. Only the base field carries
        // weighty.
        txtAliquotaICMSST.setMaximumSize(new Dimension(110, 18));
        txtAliquotaICMSST.setMinimumSize(new Dimension(110, 18));
        txtAliquotaICMSST.setPreferredSize(new Dimension(110, 18));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        pnlDadosICMSSTValores.add(txtAliquotaICMSST, gridBagConstraints1);

        lblDescPadraoICMSST.setText("Desc. Padr\u00ef\u00bf\u00bdo ");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlDadosICMSSTValores.add(lblDescPadraoICMSST, gridBagConstraints1);

        txtDescPadraoICMSST.setMaximumSize(new Dimension(110, 18));
        txtDescPadraoICMSST.setMinimumSize(new Dimension(110, 18));
        txtDescPadraoICMSST.setPreferredSize(new Dimension(110, 18));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlDadosICMSSTValores.add(txtDescPadraoICMSST, gridBagConstraints1);

        lblIndiceAlteracaoICMSST.setText("\u00ef\u00bf\u00bdndice de Altera\u00ef\u00bf\u00bd\u00ef\u00bf\u00bdo");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 2;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlDadosICMSSTValores.add(lblIndiceAlteracaoICMSST, gridBagConstraints1);

        txtIndiceAlteracaoICMSST.setMaximumSize(new Dimension(110, 18));
        txtIndiceAlteracaoICMSST.setMinimumSize(new Dimension(110, 18));
        txtIndiceAlteracaoICMSST.setPreferredSize(new Dimension(110, 18));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 2;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlDadosICMSSTValores.add(txtIndiceAlteracaoICMSST, gridBagConstraints1);

        lblBaseCalculoICMSST.setText("Base de C\u00ef\u00bf\u00bdlculo");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        pnlDadosICMSSTValores.add(lblBaseCalculoICMSST, gridBagConstraints1);

        txtBaseCalculoICMSST.setToolTipText("Base de C\u00ef\u00bf\u00bdlculo do ICMSST");
        txtBaseCalculoICMSST.setMaximumSize(new Dimension(110, 18));
        txtBaseCalculoICMSST.setMinimumSize(new Dimension(110, 18));
        txtBaseCalculoICMSST.setPreferredSize(new Dimension(110, 18));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 3;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weighty = 1.0;
        pnlDadosICMSSTValores.add(txtBaseCalculoICMSST, gridBagConstraints1);

        lblValorICMSST.setText("Valor");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlDadosICMSSTValores.add(lblValorICMSST, gridBagConstraints1);

        txtValorICMSST.setToolTipText("Valor do ICMSST");
        txtValorICMSST.setMaximumSize(new Dimension(110, 18));
        txtValorICMSST.setMinimumSize(new Dimension(110, 18));
        txtValorICMSST.setPreferredSize(new Dimension(110, 18));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 3;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlDadosICMSSTValores.add(txtValorICMSST, gridBagConstraints1);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 4;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.weighty = 1.0;
        gridBagConstraints1.insets = new Insets(5, 5, 0, 0);
        // In the ST Fiscal tab, the manual-ST checkbox comes first through relative placement,
        // then modality (row 1), category (row 2), substitute state (row 3) and values (row 4).
        contatoPanel5.add(pnlDadosICMSSTValores, gridBagConstraints1);

        lblUfSubstituto.setText("UF Substituto");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        pnlUFSubstituto.add(lblUfSubstituto, gridBagConstraints1);

        // The substitute-state, category and modality combos are all 400x25 at minimum and
        // preferred size.
        cmbUfSubstituto.setMinimumSize(new Dimension(400, 25));
        cmbUfSubstituto.setPreferredSize(new Dimension(400, 25));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.weighty = 1.0;
        pnlUFSubstituto.add(cmbUfSubstituto, gridBagConstraints1);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 3;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(5, 5, 0, 0);
        contatoPanel5.add(pnlUFSubstituto, gridBagConstraints1);

        lblCategoriaIcmsSt.setText("Categoria St");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        pnlCategoriaST.add(lblCategoriaIcmsSt, gridBagConstraints1);

        cmbCategoriaIcmsSt.setMinimumSize(new Dimension(400, 25));
        cmbCategoriaIcmsSt.setPreferredSize(new Dimension(400, 25));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.weighty = 1.0;
        pnlCategoriaST.add(cmbCategoriaIcmsSt, gridBagConstraints1);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(5, 5, 0, 0);
        contatoPanel5.add(pnlCategoriaST, gridBagConstraints1);

        lblModalidadeBCICMSST.setText("Modalidade Base C\u00ef\u00bf\u00bdlculo");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        pnlModalidadeBaseCalculo.add(lblModalidadeBCICMSST, gridBagConstraints1);

        cmbModalidadeBCIcmsSt.setMinimumSize(new Dimension(400, 25));
        cmbModalidadeBCIcmsSt.setPreferredSize(new Dimension(400, 25));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.weighty = 1.0;
        pnlModalidadeBaseCalculo.add(cmbModalidadeBCIcmsSt, gridBagConstraints1);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(5, 5, 0, 0);
        contatoPanel5.add(pnlModalidadeBaseCalculo, gridBagConstraints1);

        chkCalcularIcmsST.setText("Marque para que o Mentor calcule o valor ICMSST");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(5, 5, 0, 0);
        contatoPanel5.add(chkCalcularIcmsST, gridBagConstraints1);

        contatoTabbedPane1.addTab("ST Fiscal", contatoPanel5);

        chcValorStCustoCompoeTotalNota.setText("Marque, se o valor do ICMSST comp\u00ef\u00bf\u00bde o valor total da nota");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;
        // The checkbox spans 14 columns so its long text does not widen the columns of the fields
        // below.
        gridBagConstraints1.gridwidth = 14;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        contatoPanel6.add(chcValorStCustoCompoeTotalNota, gridBagConstraints1);

        lblBaseCalculoIcmsSt1.setText("Base de C\u00ef\u00bf\u00bdlculo");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(3, 5, 0, 3);
        contatoPanel6.add(lblBaseCalculoIcmsSt1, gridBagConstraints1);

        txtBCCustoICMSST.setToolTipText("Base de C\u00ef\u00bf\u00bdlculo do ICMSST");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weighty = 1.0;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 3);
        contatoPanel6.add(txtBCCustoICMSST, gridBagConstraints1);

        lblVAlorICMSST1.setText("Valor");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(3, 0, 0, 0);
        contatoPanel6.add(lblVAlorICMSST1, gridBagConstraints1);

        txtValorCustoICMSST.setToolTipText("Valor do ICMSST");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.weighty = 1.0;
        contatoPanel6.add(txtValorCustoICMSST, gridBagConstraints1);

        contatoTabbedPane1.addTab("Somente Custo", contatoPanel6);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.weighty = 1.0;
        // The inner tabbed pane splits ICMS ST into the fiscal data and the cost-only data.
        pnlDadosICMSSt.add(contatoTabbedPane1, gridBagConstraints1);

        tabbedDadosFiscaisImpostos.addTab("ICMSST", pnlDadosICMSSt);

        lblAliquotaIRRF1.setText("Perc. Redu\u00ef\u00bf\u00bd\u00ef\u00bf\u00bdo");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(5, 5, 0, 0);
        pnlIRRF.add(lblAliquotaIRRF1, gridBagConstraints1);

        txtPercRedIRRF.setToolTipText("Al\u00ef\u00bf\u00bdquota IRRF");
        txtPercRedIRRF.setMaximumSize(new Dimension(110, 18));
        txtPercRedIRRF.setMinimumSize(new Dimension(110, 18));
        txtPercRedIRRF.setPreferredSize(new Dimension(110, 18));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weighty = 1.0;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlIRRF.add(txtPercRedIRRF, gridBagConstraints1);

        lblAliquotaIRRF.setText("Al\u00ef\u00bf\u00bdquota");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(5, 5, 0, 0);
        pnlIRRF.add(lblAliquotaIRRF, gridBagConstraints1);

        txtAliquotaIRRF.setToolTipText("Al\u00ef\u00bf\u00bdquota IRRF");
        txtAliquotaIRRF.setMaximumSize(new Dimension(110, 18));
        txtAliquotaIRRF.setMinimumSize(new Dimension(110, 18));
        txtAliquotaIRRF.setPreferredSize(new Dimension(110, 18));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weighty = 1.0;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlIRRF.add(txtAliquotaIRRF, gridBagConstraints1);

        lblValorIRRF.setText("Valor");
        gridBagConstraints1 = new GridBagConstraints();
        // Without gridx or gridy, the IRRF value label follows the previous add in row 0 and sits
        // over the value field in column 2. The same holds for the Lei 10833, Funrural, Outro and
        // Cont. Social value labels.
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.insets = new Insets(5, 5, 0, 0);
        pnlIRRF.add(lblValorIRRF, gridBagConstraints1);

        txtValorIRRF.setToolTipText("Valor do IRRF");
        txtValorIRRF.setMaximumSize(new Dimension(110, 18));
        txtValorIRRF.setMinimumSize(new Dimension(110, 18));
        txtValorIRRF.setPreferredSize(new Dimension(110, 18));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 2;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        // In each withholding-tax tab, the value field in the last column carries the weights, so
        // the three fields stay at the left.
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.weighty = 1.0;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlIRRF.add(txtValorIRRF, gridBagConstraints1);

        tabbedDadosFiscaisImpostos.addTab("IRRF", pnlIRRF);

        lblAliquotaINSS.setText("Perc. Red. INSS");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(5, 5, 0, 0);
        pnlINSS.add(lblAliquotaINSS, gridBagConstraints1);

        txtPercRedInss.setToolTipText("Al\u00ef\u00bf\u00bdquota do INSS");
        txtPercRedInss.setMaximumSize(new Dimension(110, 18));
        txtPercRedInss.setMinimumSize(new Dimension(110, 18));
        txtPercRedInss.setPreferredSize(new Dimension(110, 18));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weighty = 1.0;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlINSS.add(txtPercRedInss, gridBagConstraints1);

        lblAliquotaINSS1.setText("Al\u00ef\u00bf\u00bdquota INSS");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(5, 5, 0, 0);
        pnlINSS.add(lblAliquotaINSS1, gridBagConstraints1);

        txtAliquotaINSS.setToolTipText("Al\u00ef\u00bf\u00bdquota do INSS");
        txtAliquotaINSS.setMaximumSize(new Dimension(110, 18));
        txtAliquotaINSS.setMinimumSize(new Dimension(110, 18));
        txtAliquotaINSS.setPreferredSize(new Dimension(110, 18));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weighty = 1.0;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlINSS.add(txtAliquotaINSS, gridBagConstraints1);

        lblValorINSS.setText("Valor INSS");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 2;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.insets = new Insets(5, 5, 0, 0);
        pnlINSS.add(lblValorINSS, gridBagConstraints1);

        txtValorINSS.setToolTipText("Valor do INSS");
        txtValorINSS.setMaximumSize(new Dimension(110, 18));
        txtValorINSS.setMinimumSize(new Dimension(110, 18));
        txtValorINSS.setPreferredSize(new Dimension(110, 18));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 2;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.weighty = 1.0;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlINSS.add(txtValorINSS, gridBagConstraints1);

        tabbedDadosFiscaisImpostos.addTab("INSS", pnlINSS);

        lblAliquotaISS.setText("Al\u00ef\u00bf\u00bdquota");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(5, 5, 0, 0);
        pnlISS.add(lblAliquotaISS, gridBagConstraints1);

        txtAliquotaISS.setToolTipText("Al\u00ef\u00bf\u00bdquota do ISS");
        txtAliquotaISS.setMaximumSize(new Dimension(110, 18));
        txtAliquotaISS.setMinimumSize(new Dimension(110, 18));
        txtAliquotaISS.setPreferredSize(new Dimension(110, 18));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weighty = 1.0;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlISS.add(txtAliquotaISS, gridBagConstraints1);

        lblValorISS.setText("Valor");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.insets = new Insets(5, 5, 0, 0);
        pnlISS.add(lblValorISS, gridBagConstraints1);

        txtValorISS.setMaximumSize(new Dimension(110, 18));
        txtValorISS.setMinimumSize(new Dimension(110, 18));
        txtValorISS.setPreferredSize(new Dimension(110, 18));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.weighty = 1.0;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlISS.add(txtValorISS, gridBagConstraints1);

        tabbedDadosFiscaisImpostos.addTab("ISS", pnlISS);

        lblPercentualReducaoLei10833.setText("Perc. Redu\u00ef\u00bf\u00bd\u00ef\u00bf\u00bdo");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(5, 5, 0, 0);
        pnlLei10833.add(lblPercentualReducaoLei10833, gridBagConstraints1);

        txtPercentualReducaoLei10833.setToolTipText("Al\u00ef\u00bf\u00bdquota IRRF");
        txtPercentualReducaoLei10833.setMaximumSize(new Dimension(110, 18));
        txtPercentualReducaoLei10833.setMinimumSize(new Dimension(110, 18));
        txtPercentualReducaoLei10833.setPreferredSize(new Dimension(110, 18));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weighty = 1.0;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlLei10833.add(txtPercentualReducaoLei10833, gridBagConstraints1);

        lblAliquotaLei10833.setText("Al\u00ef\u00bf\u00bdquota");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(5, 5, 0, 0);
        pnlLei10833.add(lblAliquotaLei10833, gridBagConstraints1);

        txtAliquotaLei10833.setToolTipText("Al\u00ef\u00bf\u00bdquota do ISS");
        txtAliquotaLei10833.setMaximumSize(new Dimension(110, 18));
        txtAliquotaLei10833.setMinimumSize(new Dimension(110, 18));
        txtAliquotaLei10833.setPreferredSize(new Dimension(110, 18));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weighty = 1.0;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlLei10833.add(txtAliquotaLei10833, gridBagConstraints1);

        lblValorLei10833.setText("Valor");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.insets = new Insets(5, 5, 0, 0);
        pnlLei10833.add(lblValorLei10833, gridBagConstraints1);

        txtValorLei10833.setMaximumSize(new Dimension(110, 18));
        txtValorLei10833.setMinimumSize(new Dimension(110, 18));
        txtValorLei10833.setPreferredSize(new Dimension(110, 18));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 2;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.weighty = 1.0;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlLei10833.add(txtValorLei10833, gridBagConstraints1);

        tabbedDadosFiscaisImpostos.addTab("Lei 10833", pnlLei10833);

        lblPercentualReducaoFunrural.setText("Perc. Redu\u00ef\u00bf\u00bd\u00ef\u00bf\u00bdo");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(5, 5, 0, 0);
        pnlFunrural.add(lblPercentualReducaoFunrural, gridBagConstraints1);

        txtPercentualReducaoFunrural.setToolTipText("Al\u00ef\u00bf\u00bdquota IRRF");
        txtPercentualReducaoFunrural.setMaximumSize(new Dimension(110, 18));
        txtPercentualReducaoFunrural.setMinimumSize(new Dimension(110, 18));
        txtPercentualReducaoFunrural.setPreferredSize(new Dimension(110, 18));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weighty = 1.0;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlFunrural.add(txtPercentualReducaoFunrural, gridBagConstraints1);

        lblAliquotaFunrural.setText("Al\u00ef\u00bf\u00bdquota");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(5, 5, 0, 0);
        pnlFunrural.add(lblAliquotaFunrural, gridBagConstraints1);

        txtAliquotaFunrural.setToolTipText("Al\u00ef\u00bf\u00bdquota do ISS");
        txtAliquotaFunrural.setMaximumSize(new Dimension(110, 18));
        txtAliquotaFunrural.setMinimumSize(new Dimension(110, 18));
        txtAliquotaFunrural.setPreferredSize(new Dimension(110, 18));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weighty = 1.0;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlFunrural.add(txtAliquotaFunrural, gridBagConstraints1);

        lblValorFunrural.setText("Valor");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.insets = new Insets(5, 5, 0, 0);
        pnlFunrural.add(lblValorFunrural, gridBagConstraints1);

        txtValorFunrural.setMaximumSize(new Dimension(110, 18));
        txtValorFunrural.setMinimumSize(new Dimension(110, 18));
        txtValorFunrural.setPreferredSize(new Dimension(110, 18));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 2;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.weighty = 1.0;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlFunrural.add(txtValorFunrural, gridBagConstraints1);

        tabbedDadosFiscaisImpostos.addTab("Funrural", pnlFunrural);

        lblPercentualReducaoOutros.setText("Perc. Redu\u00ef\u00bf\u00bd\u00ef\u00bf\u00bdo");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(5, 5, 0, 0);
        pnlOutro.add(lblPercentualReducaoOutros, gridBagConstraints1);

        txtPercentualReducaoOutros.setToolTipText("Al\u00ef\u00bf\u00bdquota IRRF");
        txtPercentualReducaoOutros.setMaximumSize(new Dimension(110, 18));
        txtPercentualReducaoOutros.setMinimumSize(new Dimension(110, 18));
        txtPercentualReducaoOutros.setPreferredSize(new Dimension(110, 18));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weighty = 1.0;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlOutro.add(txtPercentualReducaoOutros, gridBagConstraints1);

        lblAliquotaOutro.setText("Al\u00ef\u00bf\u00bdquota");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(5, 5, 0, 0);
        pnlOutro.add(lblAliquotaOutro, gridBagConstraints1);

        txtAliquotaOutro.setToolTipText("Al\u00ef\u00bf\u00bdquota do ISS");
        txtAliquotaOutro.setMaximumSize(new Dimension(110, 18));
        txtAliquotaOutro.setMinimumSize(new Dimension(110, 18));
        txtAliquotaOutro.setPreferredSize(new Dimension(110, 18));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weighty = 1.0;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlOutro.add(txtAliquotaOutro, gridBagConstraints1);

        lblValorOutro.setText("Valor");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.insets = new Insets(5, 5, 0, 0);
        pnlOutro.add(lblValorOutro, gridBagConstraints1);

        txtValorOutro.setMaximumSize(new Dimension(110, 18));
        txtValorOutro.setMinimumSize(new Dimension(110, 18));
        txtValorOutro.setPreferredSize(new Dimension(110, 18));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 2;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.weighty = 1.0;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlOutro.add(txtValorOutro, gridBagConstraints1);

        tabbedDadosFiscaisImpostos.addTab("Outro", pnlOutro);

        lblIncidenciaPisCofins.setText("Incid\u00ef\u00bf\u00bdncia Pis/Cofins");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        pnlDadosPISCOFINSIncidencia.add(lblIncidenciaPisCofins, gridBagConstraints1);

        txtIncidenciaPisCofins.setMinimumSize(new Dimension(450, 25));
        txtIncidenciaPisCofins.setPreferredSize(new Dimension(450, 25));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weightx = 1.0;
        pnlDadosPISCOFINSIncidencia.add(txtIncidenciaPisCofins, gridBagConstraints1);

        gridBagConstraints1 = new GridBagConstraints();
        // Only gridy is set, so the incidence panel sits in row 1 under the manual Pis/Cofins
        // checkbox, which is placed at the top through relative placement.
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.insets = new Insets(5, 5, 0, 0);
        pnlPisCofins.add(pnlDadosPISCOFINSIncidencia, gridBagConstraints1);

        // The Pis/Cofins tab stacks the incidence panel (row 1), the normal values (row 2) and the
        // retained ST values (row 7). The rows between them are empty and take no height.
        pnlDadosPISCOFINSValores.setBorder(BorderFactory.createTitledBorder("Normal"));

        lblAliquotaPIS.setText("Al\u00ef\u00bf\u00bdquota  Pis");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        pnlDadosPISCOFINSValores.add(lblAliquotaPIS, gridBagConstraints1);

        txtAliquotaPis.setToolTipText("Valor Pis");
        txtAliquotaPis.setMaximumSize(new Dimension(110, 18));
        txtAliquotaPis.setMinimumSize(new Dimension(110, 18));
        txtAliquotaPis.setPreferredSize(new Dimension(110, 18));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        pnlDadosPISCOFINSValores.add(txtAliquotaPis, gridBagConstraints1);

        lblAliquotaCOFINS.setText("Al\u00ef\u00bf\u00bdquota Cofins");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlDadosPISCOFINSValores.add(lblAliquotaCOFINS, gridBagConstraints1);

        txtAliquotaCOFINS.setToolTipText("Valor Cofins");
        txtAliquotaCOFINS.setMaximumSize(new Dimension(110, 18));
        txtAliquotaCOFINS.setMinimumSize(new Dimension(110, 18));
        txtAliquotaCOFINS.setPreferredSize(new Dimension(110, 18));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlDadosPISCOFINSValores.add(txtAliquotaCOFINS, gridBagConstraints1);

        lblBaseCalculoPIS.setText("BC  Pis");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 2;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlDadosPISCOFINSValores.add(lblBaseCalculoPIS, gridBagConstraints1);

        txtBaseCalculoPIS.setToolTipText("Valor Pis");
        txtBaseCalculoPIS.setMaximumSize(new Dimension(110, 18));
        txtBaseCalculoPIS.setMinimumSize(new Dimension(110, 18));
        txtBaseCalculoPIS.setPreferredSize(new Dimension(110, 18));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 2;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlDadosPISCOFINSValores.add(txtBaseCalculoPIS, gridBagConstraints1);

        lblBaseCalculoCOFINS.setText("BC Cofins");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 3;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlDadosPISCOFINSValores.add(lblBaseCalculoCOFINS, gridBagConstraints1);

        txtBaseCalculoCOFINS.setToolTipText("Valor Pis");
        txtBaseCalculoCOFINS.setMaximumSize(new Dimension(110, 18));
        txtBaseCalculoCOFINS.setMinimumSize(new Dimension(110, 18));
        txtBaseCalculoCOFINS.setPreferredSize(new Dimension(110, 18));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 3;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlDadosPISCOFINSValores.add(txtBaseCalculoCOFINS, gridBagConstraints1);

        lblValorPIS.setText("Valor Pis");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 4;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(5, 5, 0, 0);
        pnlDadosPISCOFINSValores.add(lblValorPIS, gridBagConstraints1);

        txtValorPIS.setToolTipText("Valor Pis");
        txtValorPIS.setMaximumSize(new Dimension(110, 18));
        txtValorPIS.setMinimumSize(new Dimension(110, 18));
        txtValorPIS.setPreferredSize(new Dimension(110, 18));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 4;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlDadosPISCOFINSValores.add(txtValorPIS, gridBagConstraints1);

        lblValorCOFINS.setText("Valor Cofins");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 5;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(5, 5, 0, 0);
        pnlDadosPISCOFINSValores.add(lblValorCOFINS, gridBagConstraints1);

        txtValorCOFINS.setToolTipText("Valor Cofins");
        txtValorCOFINS.setMaximumSize(new Dimension(110, 18));
        txtValorCOFINS.setMinimumSize(new Dimension(110, 18));
        txtValorCOFINS.setPreferredSize(new Dimension(110, 18));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 5;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlDadosPISCOFINSValores.add(txtValorCOFINS, gridBagConstraints1);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.insets = new Insets(5, 5, 0, 0);
        pnlPisCofins.add(pnlDadosPISCOFINSValores, gridBagConstraints1);

        contatoPanel2.setBorder(BorderFactory.createTitledBorder("ST (Retido)"));

        lblValorPISST.setText("Valor Pis ST");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 5;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(5, 5, 0, 0);
        contatoPanel2.add(lblValorPISST, gridBagConstraints1);

        txtValorPISST.setToolTipText("Valor Pis");
        txtValorPISST.setMaximumSize(new Dimension(110, 18));
        txtValorPISST.setMinimumSize(new Dimension(110, 18));
        txtValorPISST.setPreferredSize(new Dimension(110, 18));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 5;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        contatoPanel2.add(txtValorPISST, gridBagConstraints1);

        lblValorCOFINSST.setText("Valor Cofins ST");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 6;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(5, 5, 0, 0);
        contatoPanel2.add(lblValorCOFINSST, gridBagConstraints1);

        txtValorCOFINSST.setToolTipText("Valor Cofins");
        txtValorCOFINSST.setMaximumSize(new Dimension(110, 18));
        txtValorCOFINSST.setMinimumSize(new Dimension(110, 18));
        txtValorCOFINSST.setPreferredSize(new Dimension(110, 18));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 6;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.weighty = 1.0;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        contatoPanel2.add(txtValorCOFINSST, gridBagConstraints1);

        txtAliquotaCOFINSST.setToolTipText("Valor Cofins");
        txtAliquotaCOFINSST.setMaximumSize(new Dimension(110, 18));
        txtAliquotaCOFINSST.setMinimumSize(new Dimension(110, 18));
        txtAliquotaCOFINSST.setPreferredSize(new Dimension(110, 18));
        gridBagConstraints1 = new GridBagConstraints();
        // In the ST group the Cofins rate field is at column 1 and the Pis rate field at column 0,
        // each under its label. They are added out of visual order.
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        contatoPanel2.add(txtAliquotaCOFINSST, gridBagConstraints1);

        lblBaseCalculoPIS1.setText("BC  Pis ST");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 2;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(5, 5, 0, 0);
        contatoPanel2.add(lblBaseCalculoPIS1, gridBagConstraints1);

        txtBaseCalculoPISST.setToolTipText("Valor Pis");
        txtBaseCalculoPISST.setMaximumSize(new Dimension(110, 18));
        txtBaseCalculoPISST.setMinimumSize(new Dimension(110, 18));
        txtBaseCalculoPISST.setPreferredSize(new Dimension(110, 18));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 2;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        contatoPanel2.add(txtBaseCalculoPISST, gridBagConstraints1);

        lblAliquotaPIS1.setText("Al\u00ef\u00bf\u00bdquota Cofins ST");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(5, 0, 0, 0);
        contatoPanel2.add(lblAliquotaPIS1, gridBagConstraints1);

        txtAliquotaPisST.setToolTipText("Valor Pis");
        txtAliquotaPisST.setMaximumSize(new Dimension(110, 18));
        txtAliquotaPisST.setMinimumSize(new Dimension(110, 18));
        txtAliquotaPisST.setPreferredSize(new Dimension(110, 18));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        contatoPanel2.add(txtAliquotaPisST, gridBagConstraints1);

        lblBaseCalculoCOFINS1.setText("BC Cofins ST");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 3;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(5, 5, 0, 0);
        contatoPanel2.add(lblBaseCalculoCOFINS1, gridBagConstraints1);

        txtBaseCalculoCOFINSST.setToolTipText("Valor Pis");
        txtBaseCalculoCOFINSST.setMaximumSize(new Dimension(110, 18));
        txtBaseCalculoCOFINSST.setMinimumSize(new Dimension(110, 18));
        txtBaseCalculoCOFINSST.setPreferredSize(new Dimension(110, 18));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 3;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        contatoPanel2.add(txtBaseCalculoCOFINSST, gridBagConstraints1);

        lblAliquotaPIS2.setText("Al\u00ef\u00bf\u00bdquota  Pis ST");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(5, 0, 0, 0);
        contatoPanel2.add(lblAliquotaPIS2, gridBagConstraints1);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        // The ST group is the only weighted cell in the tab, so the spare space gathers after it.
        gridBagConstraints1.gridy = 7;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.weighty = 1.0;
        gridBagConstraints1.insets = new Insets(7, 5, 0, 0);
        pnlPisCofins.add(contatoPanel2, gridBagConstraints1);

        chkNaoCalcularPisCofins.setText("N\u00ef\u00bf\u00bdo Calcular Pis/Cofins, informar manualmente");
        chkNaoCalcularPisCofins.setActionCommand("");
        chkNaoCalcularPisCofins.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                chkNaoCalcularPisCofinsActionPerformed(evt);
            }
        });
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(5, 5, 0, 0);
        pnlPisCofins.add(chkNaoCalcularPisCofins, gridBagConstraints1);

        tabbedDadosFiscaisImpostos.addTab("Pis/Cofins", pnlPisCofins);

        lblAliquotaSestSenat.setText("Al\u00ef\u00bf\u00bdquota");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(5, 5, 0, 0);
        pnlSestSenat.add(lblAliquotaSestSenat, gridBagConstraints1);

        txtAliquotaSestSenat.setToolTipText("Al\u00ef\u00bf\u00bdquota do ISS");
        txtAliquotaSestSenat.setMaximumSize(new Dimension(110, 18));
        txtAliquotaSestSenat.setMinimumSize(new Dimension(110, 18));
        txtAliquotaSestSenat.setPreferredSize(new Dimension(110, 18));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weighty = 1.0;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlSestSenat.add(txtAliquotaSestSenat, gridBagConstraints1);

        lblPercentualSestSenat.setText("Perc. Sest Senat");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(5, 5, 0, 0);
        pnlSestSenat.add(lblPercentualSestSenat, gridBagConstraints1);

        txtPercentualSestSenat.setToolTipText("Al\u00ef\u00bf\u00bdquota do ISS");
        txtPercentualSestSenat.setMaximumSize(new Dimension(110, 18));
        txtPercentualSestSenat.setMinimumSize(new Dimension(110, 18));
        txtPercentualSestSenat.setPreferredSize(new Dimension(110, 18));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weighty = 1.0;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlSestSenat.add(txtPercentualSestSenat, gridBagConstraints1);

        lblValorSestSenat.setText("Valor");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 2;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.insets = new Insets(5, 5, 0, 0);
        pnlSestSenat.add(lblValorSestSenat, gridBagConstraints1);

        txtValorSestSenat.setToolTipText("Valor do ISS");
        txtValorSestSenat.setMaximumSize(new Dimension(110, 18));
        txtValorSestSenat.setMinimumSize(new Dimension(110, 18));
        txtValorSestSenat.setPreferredSize(new Dimension(110, 18));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 2;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.weighty = 1.0;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlSestSenat.add(txtValorSestSenat, gridBagConstraints1);

        tabbedDadosFiscaisImpostos.addTab("Sest/Senat", pnlSestSenat);

        lblPercentualReducaoContSoc.setText("Perc. Redu\u00ef\u00bf\u00bd\u00ef\u00bf\u00bdo");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(5, 5, 0, 0);
        pnlContSoc.add(lblPercentualReducaoContSoc, gridBagConstraints1);

        txtPercentualReducaoContSoc.setToolTipText("Al\u00ef\u00bf\u00bdquota IRRF");
        txtPercentualReducaoContSoc.setMaximumSize(new Dimension(110, 18));
        txtPercentualReducaoContSoc.setMinimumSize(new Dimension(110, 18));
        txtPercentualReducaoContSoc.setPreferredSize(new Dimension(110, 18));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weighty = 1.0;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlContSoc.add(txtPercentualReducaoContSoc, gridBagConstraints1);

        lblAliquotaContSoc.setText("Al\u00ef\u00bf\u00bdquota");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(5, 5, 0, 0);
        pnlContSoc.add(lblAliquotaContSoc, gridBagConstraints1);

        txtAliquotaContSoc.setToolTipText("Al\u00ef\u00bf\u00bdquota do Funrural");
        txtAliquotaContSoc.setMaximumSize(new Dimension(110, 18));
        txtAliquotaContSoc.setMinimumSize(new Dimension(110, 18));
        txtAliquotaContSoc.setPreferredSize(new Dimension(110, 18));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weighty = 1.0;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlContSoc.add(txtAliquotaContSoc, gridBagConstraints1);

        lblValorContSoc.setText("Valor");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.insets = new Insets(5, 5, 0, 0);
        pnlContSoc.add(lblValorContSoc, gridBagConstraints1);

        txtValorContSoc.setToolTipText("Valor Funrural");
        txtValorContSoc.setMaximumSize(new Dimension(110, 18));
        txtValorContSoc.setMinimumSize(new Dimension(110, 18));
        txtValorContSoc.setPreferredSize(new Dimension(110, 18));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 2;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.weighty = 1.0;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlContSoc.add(txtValorContSoc, gridBagConstraints1);

        tabbedDadosFiscaisImpostos.addTab("Cont. Social", pnlContSoc);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;
        // The fiscal tabs fill their whole container in both directions.
        gridBagConstraints1.fill = GridBagConstraints.BOTH;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.weighty = 1.0;
        pnlDadosFiscaisImpostosItemOrdemCompra.add(tabbedDadosFiscaisImpostos, gridBagConstraints1);

        tabbedOutros.addTab("Dados Fiscais/Impostos", pnlDadosFiscaisImpostosItemOrdemCompra);

        // The notes component sits in a scroll pane that fills the whole notes tab, with a 5-pixel
        // margin on every side.
        jScrollPane1.setViewportView(txtObservacoes);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.fill = GridBagConstraints.BOTH;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.weighty = 1.0;
        gridBagConstraints1.insets = new Insets(5, 5, 5, 5);
        pnlObservacoes.add(jScrollPane1, gridBagConstraints1);

        tabbedOutros.addTab("Observa\u00ef\u00bf\u00bd\u00ef\u00bf\u00bdes", pnlObservacoes);

        // A 1-pixel empty border adds spacing without drawing a frame.
        pnlProjetoPCP.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.weighty = 1.0;
        gridBagConstraints1.insets = new Insets(5, 0, 0, 0);
        contatoPanel7.add(pnlProjetoPCP, gridBagConstraints1);

        // The order of the addTab calls sets the tab order: item, fiscal/taxes, notes, others.
        tabbedOutros.addTab("Outros", contatoPanel7);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 1;
        // The outer tabs take all spare space of the root grid, while the toolbar above keeps its
        // preferred height.
        gridBagConstraints1.fill = GridBagConstraints.BOTH;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.weighty = 1.0;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        add(tabbedOutros, gridBagConstraints1);
    }
}
