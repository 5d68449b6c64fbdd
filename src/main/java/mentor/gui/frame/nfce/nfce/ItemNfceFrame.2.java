package mentor.gui.frame.nfce.nfce;

import contato.controller.type.ContatoBeforeEdit;
import contato.interfaces.ContatoControllerSubResourceInterface;
import contato.swing.ContatoButton;
import contato.swing.ContatoButtonGroup;
import contato.swing.ContatoCheckBox;
import contato.swing.ContatoComboBox;
import contato.swing.ContatoDateTextField;
import contato.swing.ContatoDoubleTextField;
import contato.swing.ContatoLabel;
import contato.swing.ContatoLongTextField;
import contato.swing.ContatoPanel;
import contato.swing.ContatoRadioButton;
import contato.swing.ContatoTabbedPane;
import contato.swing.ContatoTable;
import contato.swing.ContatoTextField;
import contato.swing.ContatoToolbarItens;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JScrollPane;
import javax.swing.table.DefaultTableModel;
import mentor.gui.components.swing.IdentificadorTextField;
import mentor.gui.components.swing.entityfinder.EntityChangedListener;
import mentor.gui.components.swing.entityfinder.SearchEntityFrame;
import mentor.gui.components.swing.entityfinder.especificos.gradecor.GradeCorSearchFrame;
import mentor.gui.components.swing.entityfinder.especificos.lotefabricacao.SearchLoteFabricacaoFrame;
import mentor.gui.components.swing.entityfinder.especificos.produto.ProdutoSearchFrame;
import mentor.gui.components.swing.mentorcombobox.MentorComboBox;
import mentor.gui.frame.BasePanel;
import mentor.gui.frame.fiscal.cbsibs.CbsIbsPanelFrame;

public class ItemNfceFrame extends BasePanel implements ContatoControllerSubResourceInterface, EntityChangedListener, ItemListener, ContatoBeforeEdit {

    private ContatoButtonGroup Desconto;
    private ContatoButtonGroup DespesaAcessoria;
    private ContatoButtonGroup Frete;
    private ContatoButtonGroup Seguro;
    private ContatoButton btnAtualizar;
    private ContatoButton btnDepurarParametrizacao;
    private ContatoButton btnRecarregar;
    private ContatoCheckBox chcItemCancelado;
    private ContatoCheckBox chkMovimentaEstoqueFisico;
    protected ContatoComboBox cmbModeloFiscal;
    protected ContatoComboBox cmbParametrizacaoCbsIbs;
    private MentorComboBox cmbUnidadeMedidaTributario;
    private ContatoPanel contatoPanel1;
    private ContatoPanel contatoPanel56;
    private ContatoTabbedPane contatoTabbedPane1;
    private ContatoTabbedPane contatoTabbedPane3;
    private ContatoTabbedPane contatoTabbedPane4;
    private ContatoToolbarItens contatoToolbarItens;
    private JScrollPane jScrollPane1;
    private ContatoLabel lblAliquotaFunrural2;
    private ContatoLabel lblAliquotaIRRF24;
    private ContatoLabel lblCofinsAliquota;
    private ContatoLabel lblCofinsAliquotaQuantidade;
    private ContatoLabel lblCofinsBaseCalculo;
    private ContatoLabel lblCofinsQuantidadeVendida;
    private ContatoLabel lblCofinsValor;
    private ContatoLabel lblDescontoPercentual;
    private ContatoLabel lblDescontoValor;
    private ContatoLabel lblDespesaAcessoriaPercentual;
    private ContatoLabel lblDespesaAcessoriaValor;
    private ContatoLabel lblFatorConversao;
    private ContatoLabel lblFretePercentual;
    private ContatoLabel lblFreteValor;
    private ContatoLabel lblFundoCombatePobrezaAliquota;
    private ContatoLabel lblFundoCombatePobrezaBaseCalculo;
    private ContatoLabel lblFundoCombatePobrezaValor;
    private ContatoLabel lblIcmsAliquota;
    private ContatoLabel lblIcmsAliquotaSimples;
    private ContatoLabel lblIcmsBaseCalculo;
    private ContatoLabel lblIcmsDesonerado;
    private ContatoLabel lblIcmsDiferimento;
    private ContatoLabel lblIcmsDiferimento1;
    private ContatoLabel lblIcmsIsento;
    private ContatoLabel lblIcmsOperacao;
    private ContatoLabel lblIcmsOutros;
    private ContatoLabel lblIcmsPercentualDiferimento;
    private ContatoLabel lblIcmsPercentualReducaoBaseCalculo;
    private ContatoLabel lblIcmsSimples;
    private ContatoLabel lblIcmsStAliquota;
    private ContatoLabel lblIcmsStBaseCalculo;
    private ContatoLabel lblIcmsStValor;
    private ContatoLabel lblIcmsTributado;
    private ContatoLabel lblIcmsValor;
    private ContatoLabel lblIdentificador;
    private ContatoLabel lblInformacaoAdicionalItem;
    private ContatoLabel lblInformacaoAdicionalItem1;
    private ContatoLabel lblIpiAliquota;
    private ContatoLabel lblIpiComercio;
    private ContatoLabel lblIpiIndustria;
    private ContatoLabel lblIpiIsento;
    private ContatoLabel lblIpiObservacao;
    private ContatoLabel lblIpiOutros;
    private ContatoLabel lblIpiQuantidadeVendida;
    private ContatoLabel lblIpiTributado;
    private ContatoLabel lblModeloFiscal;
    private ContatoLabel lblModeloFiscal1;
    private ContatoLabel lblNumeroItemPedido;
    private ContatoLabel lblNumeroPedido;
    private ContatoLabel lblPercDescontoPromo;
    private ContatoLabel lblPercentualComissao;
    private ContatoLabel lblPercentualDesconto;
    private ContatoLabel lblPercentualDespesaAcessoria;
    private ContatoLabel lblPercentualFrete;
    private ContatoLabel lblPercentualSeguro;
    private ContatoLabel lblPercentualTributos;
    private ContatoLabel lblPisAliquota;
    private ContatoLabel lblPisAliquotaQuantidade;
    private ContatoLabel lblPisBaseCalculo;
    private ContatoLabel lblPisQuantidadeVendida;
    private ContatoLabel lblPisValor;
    private ContatoLabel lblQuantidadeComercial;
    private ContatoLabel lblQuantidadeTributaria;
    private ContatoLabel lblRatPercentualDesconto;
    private ContatoLabel lblRatPercentualDespesaAcessoria;
    private ContatoLabel lblRatPercentualFrete;
    private ContatoLabel lblRatPercentualSeguro;
    private ContatoLabel lblRatValorDesconto;
    private ContatoLabel lblRatValorDespesaAcessoria;
    private ContatoLabel lblRatValorFrete;
    private ContatoLabel lblRatValorSeguro;

    /**
     * Builds the whole item editor: a toolbar above one tabbed pane whose tabs hold the item,
     * stock, accessory values, ICMS, IPI, PIS/COFINS, CBS/IBS, other data and order data. It only
     * creates and places components; values and listeners other than the two button actions are
     * wired elsewhere.
     */
    private void initComponents() {

        // Each group makes its pair of "Percentual" and "Valor" radio buttons mutually exclusive,
        // so at most one of the two can be selected for freight, discount, insurance and accessory
        // expense.
        Frete = new ContatoButtonGroup();
        Desconto = new ContatoButtonGroup();
        Seguro = new ContatoButtonGroup();
        DespesaAcessoria = new ContatoButtonGroup();
        contatoToolbarItens = new ContatoToolbarItens();
        // The order of addTab calls below fixes the tab indexes: Item, Contas/Estoque, Valor
        // Acessórios, ICMS, IPI, Pis/Cofins, CBS/IBS, Outros, Pedido. Code that selects a tab by
        // index depends on this order.
        contatoTabbedPane1 = new ContatoTabbedPane();
        pnlItem = new ContatoPanel();
        lblIdentificador = new ContatoLabel();
        txtIdentificador = new IdentificadorTextField();
        pnlProduto = new ProdutoSearchFrame();
        pnlGradeCor = new GradeCorSearchFrame();
        pnlLoteFabricacao = new SearchLoteFabricacaoFrame();
        pnlCentroEstoque = new SearchEntityFrame();
        lblInformacaoAdicionalItem = new ContatoLabel();
        pnlValorTotalValorTotalBruto = new ContatoPanel();
        lblValorTotal = new ContatoLabel();
        txtValorTotal = new ContatoDoubleTextField();
        lblValorTotalBruto = new ContatoLabel();
        txtValorTotalBruto = new ContatoDoubleTextField();
        lblValorTotalBruto1 = new ContatoLabel();
        txtQuantidade = new ContatoDoubleTextField();
        lblValorTotalBruto2 = new ContatoLabel();
        txtValorUnitario = new ContatoDoubleTextField();
        txtInformacaoAdicionalItem = new ContatoTextField();
        jScrollPane1 = new JScrollPane();
        tblItem = new ContatoTable();
        chcItemCancelado = new ContatoCheckBox();
        pnlCestItem = new SearchEntityFrame();
        pnlNcmItem = new SearchEntityFrame();
        lblInformacaoAdicionalItem1 = new ContatoLabel();
        txtSerialForSinc = new ContatoTextField();
        contatoPanel56 = new ContatoPanel();
        cmbParametrizacaoCbsIbs = new ContatoComboBox();
        lblModeloFiscal1 = new ContatoLabel();
        lblModeloFiscal = new ContatoLabel();
        cmbModeloFiscal = new ContatoComboBox();
        btnRecarregar = new ContatoButton();
        btnAtualizar = new ContatoButton();
        btnDepurarParametrizacao = new ContatoButton();
        pnlContasEstoque = new ContatoPanel();
        pnlCfop = new SearchEntityFrame();
        chkMovimentaEstoqueFisico = new ContatoCheckBox();
        pnlValorAcessorios = new ContatoPanel();
        pnlFrete = new ContatoPanel();
        rdbFretePercentual = new ContatoRadioButton();
        rdbFreteValor = new ContatoRadioButton();
        lblFretePercentual = new ContatoLabel();
        txtFretePercentual = new ContatoDoubleTextField();
        lblFreteValor = new ContatoLabel();
        txtFreteValor = new ContatoDoubleTextField();
        pnlDesconto = new ContatoPanel();
        rdbDescontoPercentual = new ContatoRadioButton();
        rdbDescontoValor = new ContatoRadioButton();
        lblDescontoPercentual = new ContatoLabel();
        txtDescontoPercentual = new ContatoDoubleTextField();
        lblDescontoValor = new ContatoLabel();
        txtDescontoValor = new ContatoDoubleTextField();
        pnlSeguro = new ContatoPanel();
        rdbSeguroPercentual = new ContatoRadioButton();
        rdbSeguroValor = new ContatoRadioButton();
        lblSeguroPercentual = new ContatoLabel();
        txtSeguroPercentual = new ContatoDoubleTextField();
        lblSeguroValor = new ContatoLabel();
        txtSeguroValor = new ContatoDoubleTextField();
        pnlDespesaAcessoria = new ContatoPanel();
        rdbDespesaAcessoriaPercentual = new ContatoRadioButton();
        rdbDespesaAcessoriaValor = new ContatoRadioButton();
        lblDespesaAcessoriaPercentual = new ContatoLabel();
        txtDespesaAcessoriaPercentual = new ContatoDoubleTextField();
        lblDespesaAcessoriaValor = new ContatoLabel();
        txtDespesaAcessoriaValor = new ContatoDoubleTextField();
        pnlValoresAcessorios = new ContatoPanel();
        lblPercentualFrete = new ContatoLabel();
        txtPercentualFrete = new ContatoDoubleTextField();
        lblValorFrete = new ContatoLabel();
        txtValorFrete = new ContatoDoubleTextField();
        lblPercentualDesconto = new ContatoLabel();
        txtPercentualDesconto = new ContatoDoubleTextField();
        lblValorDesconto = new ContatoLabel();
        txtValorDesconto = new ContatoDoubleTextField();
        lblPercentualSeguro = new ContatoLabel();
        txtPercentualSeguro = new ContatoDoubleTextField();
        lblValorSeguro = new ContatoLabel();
        txtValorSeguro = new ContatoDoubleTextField();
        lblPercentualDespesaAcessoria = new ContatoLabel();
        txtPercentualDespesaAcessoria = new ContatoDoubleTextField();
        lblValorDespesaAcessoria = new ContatoLabel();
        txtValorDespesaAcessoria = new ContatoDoubleTextField();
        txtPercentualComissao = new ContatoDoubleTextField();
        lblPercentualComissao = new ContatoLabel();
        lblPercentualTributos = new ContatoLabel();
        txtPercentualTributos = new ContatoDoubleTextField();
        lblValorTributos = new ContatoLabel();
        txtValorTributos = new ContatoDoubleTextField();
        lblValorPartida = new ContatoLabel();
        txtValorPartida = new ContatoDoubleTextField();
        lblValorDescontoPromo = new ContatoLabel();
        lblPercDescontoPromo = new ContatoLabel();
        txtPercDescontoPromo = new ContatoDoubleTextField();
        txtVlrDescontoPromo = new ContatoDoubleTextField();
        pnlIcms = new ContatoPanel();
        contatoTabbedPane3 = new ContatoTabbedPane();
        pnlIcmsIcms = new ContatoPanel();
        pnlValoresIcms = new ContatoPanel();
        lblIcmsBaseCalculo = new ContatoLabel();
        txtIcmsBaseCalculo = new ContatoDoubleTextField();
        lblIcmsAliquota = new ContatoLabel();
        txtIcmsAliquota = new ContatoDoubleTextField();
        lblIcmsPercentualReducaoBaseCalculo = new ContatoLabel();
        txtIcmsPercentualReducaoBaseCalculo = new ContatoDoubleTextField();
        lblIcmsTributado = new ContatoLabel();
        txtIcmsTributado = new ContatoDoubleTextField();
        lblIcmsOutros = new ContatoLabel();
        txtIcmsOutros = new ContatoDoubleTextField();
        lblIcmsIsento = new ContatoLabel();
        txtIcmsIsento = new ContatoDoubleTextField();
        lblIcmsDesonerado = new ContatoLabel();
        txtIcmsDesonerado = new ContatoDoubleTextField();
        lblIcmsAliquotaSimples = new ContatoLabel();
        txtIcmsAliquotaSimples = new ContatoDoubleTextField();
        lblIcmsSimples = new ContatoLabel();
        txtIcmsSimples = new ContatoDoubleTextField();
        lblIcmsOperacao = new ContatoLabel();
        txtIcmsOperacao = new ContatoDoubleTextField();
        lblIcmsPercentualDiferimento = new ContatoLabel();
        txtIcmsPercentualDiferimento = new ContatoDoubleTextField();
        lblIcmsDiferimento = new ContatoLabel();
        txtIcmsDiferimento = new ContatoDoubleTextField();
        lblIcmsValor = new ContatoLabel();
        txtIcmsValor = new ContatoDoubleTextField();
        lblIcmsDiferimento1 = new ContatoLabel();
        txtIcmsNaoTrib = new ContatoDoubleTextField();
        pnlFundoCombatePobreza = new ContatoPanel();
        txtFundoCombatePobrezaBaseCalculo = new ContatoDoubleTextField();
        lblFundoCombatePobrezaBaseCalculo = new ContatoLabel();
        lblFundoCombatePobrezaAliquota = new ContatoLabel();
        txtFundoCombatePobrezaAliquota = new ContatoDoubleTextField();
        lblFundoCombatePobrezaValor = new ContatoLabel();
        txtFundoCombatePobrezaValor = new ContatoDoubleTextField();
        pnlIncidenciaIcms = new SearchEntityFrame();
        pnlModalidadeIcms = new SearchEntityFrame();
        pnlMotivoDesoneracaoIcms = new SearchEntityFrame();
        pnlIcmsIcmsSt = new ContatoPanel();
        pnlValoresIcmsSt = new ContatoPanel();
        lblIcmsStBaseCalculo = new ContatoLabel();
        txtIcmsStBaseCalculo = new ContatoDoubleTextField();
        lblIcmsStAliquota = new ContatoLabel();
        txtIcmsStAliquota = new ContatoDoubleTextField();
        lblIcmsStValor = new ContatoLabel();
        txtIcmsStValor = new ContatoDoubleTextField();
        pnlIpi = new ContatoPanel();
        pnlClasseEnquadramentoIpi = new SearchEntityFrame();
        pnlValoresIpi = new ContatoPanel();
        lblIpiAliquota = new ContatoLabel();
        txtIpiAliquota = new ContatoDoubleTextField();
        lblIpiTributado = new ContatoLabel();
        txtIpiTributado = new ContatoDoubleTextField();
        lblIpiIsento = new ContatoLabel();
        txtIpiIsento = new ContatoDoubleTextField();
        lblIpiOutros = new ContatoLabel();
        txtIpiOutros = new ContatoDoubleTextField();
        lblIpiIndustria = new ContatoLabel();
        txtIpiIndustria = new ContatoDoubleTextField();
        lblIpiObservacao = new ContatoLabel();
        txtIpiObservacao = new ContatoDoubleTextField();
        lblIpiComercio = new ContatoLabel();
        txtIpiComercio = new ContatoDoubleTextField();
        lblIpiQuantidadeVendida = new ContatoLabel();
        txtIpiQuantidadeVendida = new ContatoDoubleTextField();
        pnlIncidenciaIpi = new SearchEntityFrame();
        pnlPisCofins = new ContatoPanel();
        contatoTabbedPane4 = new ContatoTabbedPane();
        pnlPis = new ContatoPanel();
        pnlValoresPis = new ContatoPanel();
        lblPisBaseCalculo = new ContatoLabel();
        txtPisBaseCalculo = new ContatoDoubleTextField();
        lblPisAliquota = new ContatoLabel();
        txtPisAliquota = new ContatoDoubleTextField();
        lblPisValor = new ContatoLabel();
        txtPisValor = new ContatoDoubleTextField();
        lblPisAliquotaQuantidade = new ContatoLabel();
        txtPisAliquotaQuantidade = new ContatoDoubleTextField();
        lblPisQuantidadeVendida = new ContatoLabel();
        txtPisQuantidadeVendida = new ContatoDoubleTextField();
        pnlNaturezaReceitaPis = new SearchEntityFrame();
        pnlIncidenciaPis = new SearchEntityFrame();
        pnlCofins = new ContatoPanel();
        pnlValoresCofins = new ContatoPanel();
        lblCofinsBaseCalculo = new ContatoLabel();
        txtCofinsBaseCalculo = new ContatoDoubleTextField();
        lblCofinsAliquota = new ContatoLabel();
        txtCofinsAliquota = new ContatoDoubleTextField();
        lblCofinsValor = new ContatoLabel();
        txtCofinsValor = new ContatoDoubleTextField();
        lblCofinsAliquotaQuantidade = new ContatoLabel();
        txtCofinsAliquotaQuantidade = new ContatoDoubleTextField();
        lblCofinsQuantidadeVendida = new ContatoLabel();
        txtCofinsQuantidadeVendida = new ContatoDoubleTextField();
        pnlNaturezaReceitaCofins = new SearchEntityFrame();
        pnlIncidenciaCofins = new SearchEntityFrame();
        pnlCbsIbsPanelFrame = new CbsIbsPanelFrame();
        pnlOutros = new ContatoPanel();
        pnlMedicamentos = new ContatoTabbedPane();
        pnlConversaoExportacao = new ContatoPanel();
        lblFatorConversao = new ContatoLabel();
        txtFatorConversao = new ContatoDoubleTextField(4);
        lblUnidadeMedidaTributario = new ContatoLabel();
        cmbUnidadeMedidaTributario = new MentorComboBox();
        lblValorUnitarioTributario = new ContatoLabel();
        txtValorUnitarioTributario = new ContatoDoubleTextField();
        lblQuantidadeTributaria = new ContatoLabel();
        txtQuantidadeTributaria = new ContatoDoubleTextField(6);
        lblValorUnitarioComercial = new ContatoLabel();
        txtValorUnitarioComercial = new ContatoDoubleTextField();
        lblQuantidadeComercial = new ContatoLabel();
        txtQuantidadeComercial = new ContatoDoubleTextField(6);
        pnlRat = new ContatoPanel();
        pnlValoresRat = new ContatoPanel();
        lblRatPercentualFrete = new ContatoLabel();
        txtRatPercentualFrete = new ContatoDoubleTextField();
        lblRatValorFrete = new ContatoLabel();
        txtRatValorFrete = new ContatoDoubleTextField();
        lblRatPercentualDesconto = new ContatoLabel();
        txtRatPercentualDesconto = new ContatoDoubleTextField();
        lblRatValorDesconto = new ContatoLabel();
        txtRatValorDesconto = new ContatoDoubleTextField();
        lblRatPercentualSeguro = new ContatoLabel();
        txtRatPercentualSeguro = new ContatoDoubleTextField();
        lblRatValorSeguro = new ContatoLabel();
        txtRatValorSeguro = new ContatoDoubleTextField();
        lblRatPercentualDespesaAcessoria = new ContatoLabel();
        txtRatPercentualDespesaAcessoria = new ContatoDoubleTextField();
        lblRatValorDespesaAcessoria = new ContatoLabel();
        txtRatValorDespesaAcessoria = new ContatoDoubleTextField();
        contatoPanel1 = new ContatoPanel();
        lblAliquotaIRRF24 = new ContatoLabel();
        lblValorFunrural2 = new ContatoLabel();
        lblAliquotaFunrural2 = new ContatoLabel();
        txtDataFabricacao = new ContatoDateTextField();
        txtDataValidade = new ContatoDateTextField();
        txtNumeroLoteFabricacao = new ContatoTextField();
        pnlPedido = new ContatoPanel();
        pnlNumeroItemPedidoNumeroPedido = new ContatoPanel();
        lblNumeroItemPedido = new ContatoLabel();
        txtNumeroItemPedido = new ContatoLongTextField();
        lblNumeroPedido = new ContatoLabel();
        txtNumeroPedido = new ContatoTextField();
        pnlRepresentante = new SearchEntityFrame();

        // The panel uses GridBagLayout, so every add below needs its own GridBagConstraints. A
        // fresh instance is created each time so that settings from one component never carry over
        // to the next.
        setLayout(new GridBagLayout());

        contatoToolbarItens.setRollover(true);
        // No gridx or gridy is set here, so GridBagLayout places the toolbar relatively, in the
        // first cell. The tabbed pane is added at the end with gridy 1, which keeps it below the
        // toolbar.
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        add(contatoToolbarItens, gridBagConstraints);

        lblIdentificador.setText("Identificador");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlItem.add(lblIdentificador, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlItem.add(txtIdentificador, gridBagConstraints);

        // A gridwidth of 4 lets the search panels span the first four columns of pnlItem. Column 4
        // is left for the table on the right.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlItem.add(pnlProduto, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlItem.add(pnlGradeCor, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlItem.add(pnlLoteFabricacao, gridBagConstraints);

        // Row 5 of pnlItem is never used, so the stock centre search sits directly under the lot
        // search.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlItem.add(pnlCentroEstoque, gridBagConstraints);

        // This label reads "Serial Sincronizacao" and sits on row 11, directly above
        // txtSerialForSinc on row 12.
        lblInformacaoAdicionalItem.setText("Serial Sincronizacao");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 11;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlItem.add(lblInformacaoAdicionalItem, gridBagConstraints);

        // pnlValorTotalValorTotalBruto lays its fields left to right as quantity (column 0), unit
        // value (1), gross total (3) and net total (4). Column 2 is empty, so the gross-total pair
        // follows the unit value immediately.
        lblValorTotal.setText("Valor Total Líquido");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlValorTotalValorTotalBruto.add(lblValorTotal, gridBagConstraints);

        txtValorTotal.setMinimumSize(new Dimension(110, 25));
        txtValorTotal.setPreferredSize(new Dimension(110, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlValorTotalValorTotalBruto.add(txtValorTotal, gridBagConstraints);

        // Despite its name, this label shows "Quantidade" and sits above txtQuantidade in column
        // 0.
        lblValorTotalBruto.setText("Quantidade");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        pnlValorTotalValorTotalBruto.add(lblValorTotalBruto, gridBagConstraints);

        // txtValorTotalBruto sits in column 3, under the "Valor Total Bruto" label.
        txtValorTotalBruto.setMinimumSize(new Dimension(110, 25));
        txtValorTotalBruto.setPreferredSize(new Dimension(110, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 4, 0, 0);
        pnlValorTotalValorTotalBruto.add(txtValorTotalBruto, gridBagConstraints);

        lblValorTotalBruto1.setText("Valor Total Bruto");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 4, 0, 0);
        pnlValorTotalValorTotalBruto.add(lblValorTotalBruto1, gridBagConstraints);

        txtQuantidade.setMinimumSize(new Dimension(110, 25));
        txtQuantidade.setPreferredSize(new Dimension(110, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        pnlValorTotalValorTotalBruto.add(txtQuantidade, gridBagConstraints);

        lblValorTotalBruto2.setText("Valor Unitário");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 4, 0, 0);
        pnlValorTotalValorTotalBruto.add(lblValorTotalBruto2, gridBagConstraints);

        txtValorUnitario.setMinimumSize(new Dimension(110, 25));
        txtValorUnitario.setPreferredSize(new Dimension(110, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 4, 0, 0);
        pnlValorTotalValorTotalBruto.add(txtValorUnitario, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlItem.add(pnlValorTotalValorTotalBruto, gridBagConstraints);

        // The 500-pixel minimum and preferred widths keep the free-text field from collapsing to
        // its text length inside the GridBag cell.
        txtInformacaoAdicionalItem.setMinimumSize(new Dimension(500, 25));
        txtInformacaoAdicionalItem.setPreferredSize(new Dimension(500, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlItem.add(txtInformacaoAdicionalItem, gridBagConstraints);

        // The four empty rows and placeholder column titles only give the table an initial shape.
        // Any real content needs a different model set on tblItem.
        tblItem.setModel(new DefaultTableModel(
                new Object[][]{
                    {null, null, null, null},
                    {null, null, null, null},
                    {null, null, null, null},
                    {null, null, null, null}
                },
                new String[]{
                    "Title 1", "Title 2", "Title 3", "Title 4"
                }));
        jScrollPane1.setViewportView(tblItem);
        // gridheight 15 makes the table span rows 1 through 15 of pnlItem, alongside all the
        // fields on the left. fill BOTH with both weights at 1.0 makes it take all the space the
        // panel grows by.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridheight = 15;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(5, 11, 5, 5);
        pnlItem.add(jScrollPane1, gridBagConstraints);

        // The checkbox shares row 1 with the identifier field, in column 1.
        chcItemCancelado.setText("Item cancelado");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        pnlItem.add(chcItemCancelado, gridBagConstraints);

        // The CEST and NCM search panels start disabled and unfocusable. Tab focus skips them and
        // the user cannot edit them here.
        pnlCestItem.setEnabled(false);
        pnlCestItem.setFocusable(false);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 14;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlItem.add(pnlCestItem, gridBagConstraints);

        // weighty 1.0 on the last row of the left column makes this row absorb the extra vertical
        // space. Without it, the fields above would be centred vertically instead of staying
        // anchored at the top.
        pnlNcmItem.setEnabled(false);
        pnlNcmItem.setFocusable(false);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 15;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlItem.add(pnlNcmItem, gridBagConstraints);

        lblInformacaoAdicionalItem1.setText("Informação Adicional do Item");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlItem.add(lblInformacaoAdicionalItem1, gridBagConstraints);

        txtSerialForSinc.setMinimumSize(new Dimension(500, 25));
        txtSerialForSinc.setPreferredSize(new Dimension(500, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 12;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlItem.add(txtSerialForSinc, gridBagConstraints);

        // This combo shows the same tooltip text as cmbModeloFiscal.
        cmbParametrizacaoCbsIbs.setToolTipText("Selecione um Modelo Fiscal");
        cmbParametrizacaoCbsIbs.setMinimumSize(new Dimension(300, 20));
        cmbParametrizacaoCbsIbs.setPreferredSize(new Dimension(300, 20));
        // In contatoPanel56 the labels are on row 2 and the controls on row 3. The fiscal model
        // combo is in column 0, the CBS/IBS combo in 1, and the three buttons in 2 to 4.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel56.add(cmbParametrizacaoCbsIbs, gridBagConstraints);

        lblModeloFiscal1.setText("Parametrização CBS IBS");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel56.add(lblModeloFiscal1, gridBagConstraints);

        lblModeloFiscal.setText("Modelo Fiscal");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        contatoPanel56.add(lblModeloFiscal, gridBagConstraints);

        cmbModeloFiscal.setToolTipText("Selecione um Modelo Fiscal");
        cmbModeloFiscal.setMinimumSize(new Dimension(300, 20));
        cmbModeloFiscal.setPreferredSize(new Dimension(300, 20));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        contatoPanel56.add(cmbModeloFiscal, gridBagConstraints);

        // ImageIcon's URL constructor dereferences its argument. If the image is missing from the
        // classpath, getResource returns null and building the panel fails with a
        // NullPointerException. The same applies to the other two icons.
        btnRecarregar.setIcon(new ImageIcon(getClass().getResource("/images/find.png"))); // NOI18N
        // The buttons hold a 40x20 preferred size. The 120-pixel maximum only matters to layouts
        // that honour maximum sizes, which GridBagLayout does not.
        btnRecarregar.setMaximumSize(new java.awt.Dimension(120, 20));
        btnRecarregar.setMinimumSize(new java.awt.Dimension(40, 20));
        btnRecarregar.setPreferredSize(new java.awt.Dimension(40, 20));
        btnRecarregar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnRecarregarActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 4, 0, 0);
        contatoPanel56.add(btnRecarregar, gridBagConstraints);

        btnAtualizar.setIcon(new ImageIcon(getClass().getResource("/images/connect.png"))); // NOI18N
        btnAtualizar.setMaximumSize(new java.awt.Dimension(120, 20));
        btnAtualizar.setMinimumSize(new java.awt.Dimension(40, 20));
        btnAtualizar.setPreferredSize(new java.awt.Dimension(40, 20));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 4, 0, 0);
        contatoPanel56.add(btnAtualizar, gridBagConstraints);

        btnDepurarParametrizacao.setIcon(new ImageIcon(getClass().getResource("/images/check.png"))); // NOI18N
        btnDepurarParametrizacao.setToolTipText("Depurar Parametrização");
        btnDepurarParametrizacao.setMaximumSize(new java.awt.Dimension(120, 20));
        btnDepurarParametrizacao.setMinimumSize(new java.awt.Dimension(40, 20));
        btnDepurarParametrizacao.setPreferredSize(new java.awt.Dimension(40, 20));
        btnDepurarParametrizacao.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnDepurarParametrizacaoActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 4, 0, 0);
        contatoPanel56.add(btnDepurarParametrizacao, gridBagConstraints);

        // contatoPanel56 takes row 7 of pnlItem. Its weighty of 0.1 gives it a small share of the
        // extra height next to the 1.0 on the NCM row.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weighty = 0.1;
        gridBagConstraints.insets = new Insets(0, 6, 0, 0);
        pnlItem.add(contatoPanel56, gridBagConstraints);

        contatoTabbedPane1.addTab("Item", pnlItem);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlContasEstoque.add(pnlCfop, gridBagConstraints);

        chkMovimentaEstoqueFisico.setText("Movimenta Estoque Físico");
        // weightx and weighty 1.0 on the last component push it and the CFOP search into the
        // top-left corner of the tab.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlContasEstoque.add(chkMovimentaEstoqueFisico, gridBagConstraints);

        contatoTabbedPane1.addTab("Contas/Estoque", pnlContasEstoque);

        pnlFrete.setBorder(BorderFactory.createTitledBorder("Frete"));

        // The radio buttons have no gridx or gridy, so they are placed relatively on the first
        // row, one after the other. Labels and fields then take rows 1 and 2 of the same columns.
        Frete.add(rdbFretePercentual);
        rdbFretePercentual.setText("Percentual");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        pnlFrete.add(rdbFretePercentual, gridBagConstraints);

        Frete.add(rdbFreteValor);
        rdbFreteValor.setText("Valor");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 20, 0, 0);
        pnlFrete.add(rdbFreteValor, gridBagConstraints);

        lblFretePercentual.setText("Percentual");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlFrete.add(lblFretePercentual, gridBagConstraints);

        txtFretePercentual.setMinimumSize(new Dimension(110, 25));
        txtFretePercentual.setPreferredSize(new Dimension(110, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlFrete.add(txtFretePercentual, gridBagConstraints);

        // The 23-pixel left inset lines the "Valor" label and field up under the "Valor" radio
        // button, which has a 20-pixel inset.
        lblFreteValor.setText("Valor");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 23, 0, 0);
        pnlFrete.add(lblFreteValor, gridBagConstraints);

        txtFreteValor.setMinimumSize(new Dimension(110, 25));
        txtFreteValor.setPreferredSize(new Dimension(110, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 23, 0, 0);
        pnlFrete.add(txtFreteValor, gridBagConstraints);

        // In pnlValorAcessorios the four bordered panels form a 2x2 grid: freight (0,0), discount
        // (1,0), insurance (0,1) and accessory expense (1,1). The summary panel comes below them
        // on row 2.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlValorAcessorios.add(pnlFrete, gridBagConstraints);

        pnlDesconto.setBorder(BorderFactory.createTitledBorder("Desconto"));

        Desconto.add(rdbDescontoPercentual);
        rdbDescontoPercentual.setText("Percentual");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        pnlDesconto.add(rdbDescontoPercentual, gridBagConstraints);

        Desconto.add(rdbDescontoValor);
        rdbDescontoValor.setText("Valor");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 20, 0, 0);
        pnlDesconto.add(rdbDescontoValor, gridBagConstraints);

        lblDescontoPercentual.setText("Percentual");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlDesconto.add(lblDescontoPercentual, gridBagConstraints);

        txtDescontoPercentual.setMinimumSize(new Dimension(110, 25));
        txtDescontoPercentual.setPreferredSize(new Dimension(110, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlDesconto.add(txtDescontoPercentual, gridBagConstraints);

        lblDescontoValor.setText("Valor");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 23, 0, 0);
        pnlDesconto.add(lblDescontoValor, gridBagConstraints);

        txtDescontoValor.setMinimumSize(new Dimension(110, 25));
        txtDescontoValor.setPreferredSize(new Dimension(110, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 23, 0, 0);
        pnlDesconto.add(txtDescontoValor, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlValorAcessorios.add(pnlDesconto, gridBagConstraints);

        pnlSeguro.setBorder(BorderFactory.createTitledBorder("Seguro"));

        Seguro.add(rdbSeguroPercentual);
        rdbSeguroPercentual.setText("Percentual");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        pnlSeguro.add(rdbSeguroPercentual, gridBagConstraints);

        Seguro.add(rdbSeguroValor);
        rdbSeguroValor.setText("Valor");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 20, 0, 0);
        pnlSeguro.add(rdbSeguroValor, gridBagConstraints);

        lblSeguroPercentual.setText("Percentual");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlSeguro.add(lblSeguroPercentual, gridBagConstraints);

        txtSeguroPercentual.setMinimumSize(new Dimension(110, 25));
        txtSeguroPercentual.setPreferredSize(new Dimension(110, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlSeguro.add(txtSeguroPercentual, gridBagConstraints);

        lblSeguroValor.setText("Valor");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 23, 0, 0);
        pnlSeguro.add(lblSeguroValor, gridBagConstraints);

        txtSeguroValor.setMinimumSize(new Dimension(110, 25));
        txtSeguroValor.setPreferredSize(new Dimension(110, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 23, 0, 0);
        pnlSeguro.add(txtSeguroValor, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlValorAcessorios.add(pnlSeguro, gridBagConstraints);

        pnlDespesaAcessoria.setBorder(BorderFactory.createTitledBorder("Despesa Acessória"));

        DespesaAcessoria.add(rdbDespesaAcessoriaPercentual);
        rdbDespesaAcessoriaPercentual.setText("Percentual");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        pnlDespesaAcessoria.add(rdbDespesaAcessoriaPercentual, gridBagConstraints);

        DespesaAcessoria.add(rdbDespesaAcessoriaValor);
        rdbDespesaAcessoriaValor.setText("Valor");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 20, 0, 0);
        pnlDespesaAcessoria.add(rdbDespesaAcessoriaValor, gridBagConstraints);

        lblDespesaAcessoriaPercentual.setText("Percentual");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlDespesaAcessoria.add(lblDespesaAcessoriaPercentual, gridBagConstraints);

        txtDespesaAcessoriaPercentual.setMinimumSize(new Dimension(110, 25));
        txtDespesaAcessoriaPercentual.setPreferredSize(new Dimension(110, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlDespesaAcessoria.add(txtDespesaAcessoriaPercentual, gridBagConstraints);

        lblDespesaAcessoriaValor.setText("Valor");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 23, 0, 0);
        pnlDespesaAcessoria.add(lblDespesaAcessoriaValor, gridBagConstraints);

        txtDespesaAcessoriaValor.setMinimumSize(new Dimension(110, 25));
        txtDespesaAcessoriaValor.setPreferredSize(new Dimension(110, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 23, 0, 0);
        pnlDespesaAcessoria.add(txtDespesaAcessoriaValor, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlValorAcessorios.add(pnlDespesaAcessoria, gridBagConstraints);

        // pnlValoresAcessorios alternates a label row and a field row. Rows 0 and 1 hold freight
        // and discount, rows 2 and 3 insurance and accessory expense, and rows 4 and 5 commission,
        // taxes and partida value. The promotional discount fields take column 4.
        lblPercentualFrete.setText("% Frete");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        pnlValoresAcessorios.add(lblPercentualFrete, gridBagConstraints);

        txtPercentualFrete.setMinimumSize(new Dimension(110, 25));
        txtPercentualFrete.setPreferredSize(new Dimension(110, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        pnlValoresAcessorios.add(txtPercentualFrete, gridBagConstraints);

        lblValorFrete.setText("Valor Frete");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlValoresAcessorios.add(lblValorFrete, gridBagConstraints);

        txtValorFrete.setMinimumSize(new Dimension(110, 25));
        txtValorFrete.setPreferredSize(new Dimension(110, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlValoresAcessorios.add(txtValorFrete, gridBagConstraints);

        lblPercentualDesconto.setText("% Desconto");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlValoresAcessorios.add(lblPercentualDesconto, gridBagConstraints);

        txtPercentualDesconto.setMinimumSize(new Dimension(110, 25));
        txtPercentualDesconto.setPreferredSize(new Dimension(110, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlValoresAcessorios.add(txtPercentualDesconto, gridBagConstraints);

        lblValorDesconto.setText("Valor Desconto");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlValoresAcessorios.add(lblValorDesconto, gridBagConstraints);

        txtValorDesconto.setMinimumSize(new Dimension(110, 25));
        txtValorDesconto.setPreferredSize(new Dimension(110, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlValoresAcessorios.add(txtValorDesconto, gridBagConstraints);

        lblPercentualSeguro.setText("% Seguro");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 0, 0, 0);
        pnlValoresAcessorios.add(lblPercentualSeguro, gridBagConstraints);

        txtPercentualSeguro.setMinimumSize(new Dimension(110, 25));
        txtPercentualSeguro.setPreferredSize(new Dimension(110, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        pnlValoresAcessorios.add(txtPercentualSeguro, gridBagConstraints);

        lblValorSeguro.setText("Valor Seguro");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlValoresAcessorios.add(lblValorSeguro, gridBagConstraints);

        txtValorSeguro.setMinimumSize(new Dimension(110, 25));
        txtValorSeguro.setPreferredSize(new Dimension(110, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlValoresAcessorios.add(txtValorSeguro, gridBagConstraints);

        lblPercentualDespesaAcessoria.setText("% Desp. Aces.");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlValoresAcessorios.add(lblPercentualDespesaAcessoria, gridBagConstraints);

        txtPercentualDespesaAcessoria.setMinimumSize(new Dimension(110, 25));
        txtPercentualDespesaAcessoria.setPreferredSize(new Dimension(110, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlValoresAcessorios.add(txtPercentualDespesaAcessoria, gridBagConstraints);

        lblValorDespesaAcessoria.setText("Valor Desp. Aces.");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlValoresAcessorios.add(lblValorDespesaAcessoria, gridBagConstraints);

        txtValorDespesaAcessoria.setMinimumSize(new Dimension(110, 25));
        txtValorDespesaAcessoria.setPreferredSize(new Dimension(110, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlValoresAcessorios.add(txtValorDespesaAcessoria, gridBagConstraints);

        // The commission field is added before its label, but the gridy values (5 for the field, 4
        // for the label) alone decide which is on top. The order of add calls does not matter.
        txtPercentualComissao.setMinimumSize(new Dimension(110, 25));
        txtPercentualComissao.setPreferredSize(new Dimension(110, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        pnlValoresAcessorios.add(txtPercentualComissao, gridBagConstraints);

        lblPercentualComissao.setText("% Comissão");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 0, 0, 0);
        pnlValoresAcessorios.add(lblPercentualComissao, gridBagConstraints);

        lblPercentualTributos.setText("% Tributos");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlValoresAcessorios.add(lblPercentualTributos, gridBagConstraints);

        txtPercentualTributos.setMinimumSize(new Dimension(110, 25));
        txtPercentualTributos.setPreferredSize(new Dimension(110, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlValoresAcessorios.add(txtPercentualTributos, gridBagConstraints);

        lblValorTributos.setText("Valor Tributos");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlValoresAcessorios.add(lblValorTributos, gridBagConstraints);

        txtValorTributos.setMinimumSize(new Dimension(110, 25));
        txtValorTributos.setPreferredSize(new Dimension(110, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlValoresAcessorios.add(txtValorTributos, gridBagConstraints);

        lblValorPartida.setText("Valor Partida");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlValoresAcessorios.add(lblValorPartida, gridBagConstraints);

        txtValorPartida.setMinimumSize(new Dimension(110, 25));
        txtValorPartida.setPreferredSize(new Dimension(110, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlValoresAcessorios.add(txtValorPartida, gridBagConstraints);

        // The promotional value label sits on row 2, and its field sits on row 3 of the same
        // column.
        lblValorDescontoPromo.setText("Valor Desconto Promocional");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlValoresAcessorios.add(lblValorDescontoPromo, gridBagConstraints);

        lblPercDescontoPromo.setText("% Desconto Promocional");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlValoresAcessorios.add(lblPercDescontoPromo, gridBagConstraints);

        txtPercDescontoPromo.setMinimumSize(new Dimension(110, 25));
        txtPercDescontoPromo.setPreferredSize(new Dimension(110, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlValoresAcessorios.add(txtPercDescontoPromo, gridBagConstraints);

        txtVlrDescontoPromo.setMinimumSize(new Dimension(110, 25));
        txtVlrDescontoPromo.setPreferredSize(new Dimension(110, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlValoresAcessorios.add(txtVlrDescontoPromo, gridBagConstraints);

        // gridwidth 2 lets the summary panel span both columns of the 2x2 grid above it. Its
        // weights keep the whole block anchored at the top-left.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlValorAcessorios.add(pnlValoresAcessorios, gridBagConstraints);

        contatoTabbedPane1.addTab("Valor Acessórios", pnlValorAcessorios);

        // Putting the tabs on the left side stacks the ICMS and ICMS ST sub-tabs vertically.
        // pnlMedicamentos and contatoTabbedPane4 use the same placement.
        contatoTabbedPane3.setTabPlacement(javax.swing.JTabbedPane.LEFT);

        lblIcmsBaseCalculo.setText("Base de Cálculo");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        pnlValoresIcms.add(lblIcmsBaseCalculo, gridBagConstraints);

        txtIcmsBaseCalculo.setMinimumSize(new Dimension(110, 25));
        txtIcmsBaseCalculo.setPreferredSize(new Dimension(110, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        pnlValoresIcms.add(txtIcmsBaseCalculo, gridBagConstraints);

        lblIcmsAliquota.setText("Alíquota");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlValoresIcms.add(lblIcmsAliquota, gridBagConstraints);

        txtIcmsAliquota.setMinimumSize(new Dimension(110, 25));
        txtIcmsAliquota.setPreferredSize(new Dimension(110, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlValoresIcms.add(txtIcmsAliquota, gridBagConstraints);

        lblIcmsPercentualReducaoBaseCalculo.setText("Perc. Red. BC");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlValoresIcms.add(lblIcmsPercentualReducaoBaseCalculo, gridBagConstraints);

        txtIcmsPercentualReducaoBaseCalculo.setMinimumSize(new Dimension(110, 25));
        txtIcmsPercentualReducaoBaseCalculo.setPreferredSize(new Dimension(110, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlValoresIcms.add(txtIcmsPercentualReducaoBaseCalculo, gridBagConstraints);

        lblIcmsTributado.setText("ICMS Tributado");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlValoresIcms.add(lblIcmsTributado, gridBagConstraints);

        txtIcmsTributado.setMinimumSize(new Dimension(110, 25));
        txtIcmsTributado.setPreferredSize(new Dimension(110, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlValoresIcms.add(txtIcmsTributado, gridBagConstraints);

        lblIcmsOutros.setText("ICMS Outros");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlValoresIcms.add(lblIcmsOutros, gridBagConstraints);

        txtIcmsOutros.setMinimumSize(new Dimension(110, 25));
        txtIcmsOutros.setPreferredSize(new Dimension(110, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlValoresIcms.add(txtIcmsOutros, gridBagConstraints);

        lblIcmsIsento.setText("ICMS Isento");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 0, 0, 0);
        pnlValoresIcms.add(lblIcmsIsento, gridBagConstraints);

        txtIcmsIsento.setMinimumSize(new Dimension(110, 25));
        txtIcmsIsento.setPreferredSize(new Dimension(110, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        pnlValoresIcms.add(txtIcmsIsento, gridBagConstraints);

        lblIcmsDesonerado.setText("ICMS Desonerado");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlValoresIcms.add(lblIcmsDesonerado, gridBagConstraints);

        txtIcmsDesonerado.setMinimumSize(new Dimension(110, 25));
        txtIcmsDesonerado.setPreferredSize(new Dimension(110, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlValoresIcms.add(txtIcmsDesonerado, gridBagConstraints);

        lblIcmsAliquotaSimples.setText("Alíquota Simples");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlValoresIcms.add(lblIcmsAliquotaSimples, gridBagConstraints);

        txtIcmsAliquotaSimples.setMinimumSize(new Dimension(110, 25));
        txtIcmsAliquotaSimples.setPreferredSize(new Dimension(110, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlValoresIcms.add(txtIcmsAliquotaSimples, gridBagConstraints);

        lblIcmsSimples.setText("ICMS Simples");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlValoresIcms.add(lblIcmsSimples, gridBagConstraints);

        txtIcmsSimples.setMinimumSize(new Dimension(110, 25));
        txtIcmsSimples.setPreferredSize(new Dimension(110, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlValoresIcms.add(txtIcmsSimples, gridBagConstraints);

        lblIcmsOperacao.setText("ICMS Operação");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 0, 0, 0);
        pnlValoresIcms.add(lblIcmsOperacao, gridBagConstraints);

        txtIcmsOperacao.setMinimumSize(new Dimension(110, 25));
        txtIcmsOperacao.setPreferredSize(new Dimension(110, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        pnlValoresIcms.add(txtIcmsOperacao, gridBagConstraints);

        lblIcmsPercentualDiferimento.setText("Perc. Diferimento");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlValoresIcms.add(lblIcmsPercentualDiferimento, gridBagConstraints);

        txtIcmsPercentualDiferimento.setMinimumSize(new Dimension(110, 25));
        txtIcmsPercentualDiferimento.setPreferredSize(new Dimension(110, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlValoresIcms.add(txtIcmsPercentualDiferimento, gridBagConstraints);

        // The label on row 4, column 3 reads "ICMS Não Trib." and lines up with txtIcmsNaoTrib at
        // row 5, column 3. txtIcmsDiferimento sits at column 2, under the "ICMS Diferimento"
        // label.
        lblIcmsDiferimento.setText("ICMS Não Trib.");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlValoresIcms.add(lblIcmsDiferimento, gridBagConstraints);

        txtIcmsDiferimento.setMinimumSize(new Dimension(110, 25));
        txtIcmsDiferimento.setPreferredSize(new Dimension(110, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlValoresIcms.add(txtIcmsDiferimento, gridBagConstraints);

        lblIcmsValor.setText("Valor");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlValoresIcms.add(lblIcmsValor, gridBagConstraints);

        txtIcmsValor.setMinimumSize(new Dimension(110, 25));
        txtIcmsValor.setPreferredSize(new Dimension(110, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlValoresIcms.add(txtIcmsValor, gridBagConstraints);

        lblIcmsDiferimento1.setText("ICMS Diferimento");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlValoresIcms.add(lblIcmsDiferimento1, gridBagConstraints);

        txtIcmsNaoTrib.setMinimumSize(new Dimension(110, 25));
        txtIcmsNaoTrib.setPreferredSize(new Dimension(110, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlValoresIcms.add(txtIcmsNaoTrib, gridBagConstraints);

        // Within pnlIcmsIcms the rows run: incidence on row 1, modality on row 3, the value grid
        // on row 4, the exemption reason on row 6, and the poverty fund panel on row 7. Rows 0, 2
        // and 5 hold nothing.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlIcmsIcms.add(pnlValoresIcms, gridBagConstraints);

        pnlFundoCombatePobreza.setBorder(BorderFactory.createTitledBorder("Fundo de Combate a Pobreza"));

        // In this panel the field is added before its label, as with the commission field. Rows 0
        // and 1 still put the label on top.
        txtFundoCombatePobrezaBaseCalculo.setMinimumSize(new Dimension(110, 25));
        txtFundoCombatePobrezaBaseCalculo.setPreferredSize(new Dimension(110, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        pnlFundoCombatePobreza.add(txtFundoCombatePobrezaBaseCalculo, gridBagConstraints);

        lblFundoCombatePobrezaBaseCalculo.setText("Base de Cálculo");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        pnlFundoCombatePobreza.add(lblFundoCombatePobrezaBaseCalculo, gridBagConstraints);

        lblFundoCombatePobrezaAliquota.setText("Alíquota");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlFundoCombatePobreza.add(lblFundoCombatePobrezaAliquota, gridBagConstraints);

        txtFundoCombatePobrezaAliquota.setMinimumSize(new Dimension(110, 25));
        txtFundoCombatePobrezaAliquota.setPreferredSize(new Dimension(110, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlFundoCombatePobreza.add(txtFundoCombatePobrezaAliquota, gridBagConstraints);

        lblFundoCombatePobrezaValor.setText("Valor");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlFundoCombatePobreza.add(lblFundoCombatePobrezaValor, gridBagConstraints);

        txtFundoCombatePobrezaValor.setMinimumSize(new Dimension(110, 25));
        txtFundoCombatePobrezaValor.setPreferredSize(new Dimension(110, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlFundoCombatePobreza.add(txtFundoCombatePobrezaValor, gridBagConstraints);

        // This panel is the last row and carries both weights, so the extra space collects below
        // it and everything stays anchored at the top.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlIcmsIcms.add(pnlFundoCombatePobreza, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlIcmsIcms.add(pnlIncidenciaIcms, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlIcmsIcms.add(pnlModalidadeIcms, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlIcmsIcms.add(pnlMotivoDesoneracaoIcms, gridBagConstraints);

        contatoTabbedPane3.addTab("ICMS", pnlIcmsIcms);

        lblIcmsStBaseCalculo.setText("Base de Cálculo");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        pnlValoresIcmsSt.add(lblIcmsStBaseCalculo, gridBagConstraints);

        txtIcmsStBaseCalculo.setMinimumSize(new Dimension(110, 25));
        txtIcmsStBaseCalculo.setPreferredSize(new Dimension(110, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        pnlValoresIcmsSt.add(txtIcmsStBaseCalculo, gridBagConstraints);

        lblIcmsStAliquota.setText("Alíquota");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlValoresIcmsSt.add(lblIcmsStAliquota, gridBagConstraints);

        txtIcmsStAliquota.setMinimumSize(new Dimension(110, 25));
        txtIcmsStAliquota.setPreferredSize(new Dimension(110, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlValoresIcmsSt.add(txtIcmsStAliquota, gridBagConstraints);

        lblIcmsStValor.setText("Valor");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlValoresIcmsSt.add(lblIcmsStValor, gridBagConstraints);

        txtIcmsStValor.setMinimumSize(new Dimension(110, 25));
        txtIcmsStValor.setPreferredSize(new Dimension(110, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlValoresIcmsSt.add(txtIcmsStValor, gridBagConstraints);

        // With no gridx or gridy set, the value grid takes the first cell. The weights keep it in
        // the top-left corner of the ST tab.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlIcmsIcmsSt.add(pnlValoresIcmsSt, gridBagConstraints);

        contatoTabbedPane3.addTab("ICMS ST", pnlIcmsIcmsSt);

        // fill BOTH with full weights lets the inner tabbed pane stretch over all of pnlIcms.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(5, 5, 5, 5);
        pnlIcms.add(contatoTabbedPane3, gridBagConstraints);

        contatoTabbedPane1.addTab("ICMS", pnlIcms);

        // In pnlIpi, incidence is on row 1, the enquadramento class on row 2 and the value grid on
        // row 3. The value grid carries the weights, so it absorbs the extra space.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlIpi.add(pnlClasseEnquadramentoIpi, gridBagConstraints);

        lblIpiAliquota.setText("Alíquota");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        pnlValoresIpi.add(lblIpiAliquota, gridBagConstraints);

        txtIpiAliquota.setMinimumSize(new Dimension(110, 25));
        txtIpiAliquota.setPreferredSize(new Dimension(110, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        pnlValoresIpi.add(txtIpiAliquota, gridBagConstraints);

        lblIpiTributado.setText("IPI Tributado");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlValoresIpi.add(lblIpiTributado, gridBagConstraints);

        txtIpiTributado.setMinimumSize(new Dimension(110, 25));
        txtIpiTributado.setPreferredSize(new Dimension(110, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlValoresIpi.add(txtIpiTributado, gridBagConstraints);

        lblIpiIsento.setText("IPI Isento");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlValoresIpi.add(lblIpiIsento, gridBagConstraints);

        txtIpiIsento.setMinimumSize(new Dimension(110, 25));
        txtIpiIsento.setPreferredSize(new Dimension(110, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlValoresIpi.add(txtIpiIsento, gridBagConstraints);

        lblIpiOutros.setText("IPI Outros");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlValoresIpi.add(lblIpiOutros, gridBagConstraints);

        txtIpiOutros.setMinimumSize(new Dimension(110, 25));
        txtIpiOutros.setPreferredSize(new Dimension(110, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlValoresIpi.add(txtIpiOutros, gridBagConstraints);

        lblIpiIndustria.setText("IPI Indústria");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlValoresIpi.add(lblIpiIndustria, gridBagConstraints);

        txtIpiIndustria.setMinimumSize(new Dimension(110, 25));
        txtIpiIndustria.setPreferredSize(new Dimension(110, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlValoresIpi.add(txtIpiIndustria, gridBagConstraints);

        lblIpiObservacao.setText("IPI Observação");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 0, 0, 0);
        pnlValoresIpi.add(lblIpiObservacao, gridBagConstraints);

        txtIpiObservacao.setMinimumSize(new Dimension(110, 25));
        txtIpiObservacao.setPreferredSize(new Dimension(110, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        pnlValoresIpi.add(txtIpiObservacao, gridBagConstraints);

        lblIpiComercio.setText("IPI Comércio");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlValoresIpi.add(lblIpiComercio, gridBagConstraints);

        txtIpiComercio.setMinimumSize(new Dimension(110, 25));
        txtIpiComercio.setPreferredSize(new Dimension(110, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlValoresIpi.add(txtIpiComercio, gridBagConstraints);

        lblIpiQuantidadeVendida.setText("Qtd. Vendida");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlValoresIpi.add(lblIpiQuantidadeVendida, gridBagConstraints);

        txtIpiQuantidadeVendida.setMinimumSize(new Dimension(110, 25));
        txtIpiQuantidadeVendida.setPreferredSize(new Dimension(110, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlValoresIpi.add(txtIpiQuantidadeVendida, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlIpi.add(pnlValoresIpi, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlIpi.add(pnlIncidenciaIpi, gridBagConstraints);

        contatoTabbedPane1.addTab("IPI", pnlIpi);

        contatoTabbedPane4.setTabPlacement(javax.swing.JTabbedPane.LEFT);

        lblPisBaseCalculo.setText("Base de Cálculo");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        pnlValoresPis.add(lblPisBaseCalculo, gridBagConstraints);

        txtPisBaseCalculo.setMinimumSize(new Dimension(110, 25));
        txtPisBaseCalculo.setPreferredSize(new Dimension(110, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        pnlValoresPis.add(txtPisBaseCalculo, gridBagConstraints);

        lblPisAliquota.setText("Alíquota");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlValoresPis.add(lblPisAliquota, gridBagConstraints);

        txtPisAliquota.setMinimumSize(new Dimension(110, 25));
        txtPisAliquota.setPreferredSize(new Dimension(110, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlValoresPis.add(txtPisAliquota, gridBagConstraints);

        lblPisValor.setText("Valor");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlValoresPis.add(lblPisValor, gridBagConstraints);

        txtPisValor.setMinimumSize(new Dimension(110, 25));
        txtPisValor.setPreferredSize(new Dimension(110, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlValoresPis.add(txtPisValor, gridBagConstraints);

        lblPisAliquotaQuantidade.setText("Alíquota Qtd.");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlValoresPis.add(lblPisAliquotaQuantidade, gridBagConstraints);

        txtPisAliquotaQuantidade.setMinimumSize(new Dimension(110, 25));
        txtPisAliquotaQuantidade.setPreferredSize(new Dimension(110, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlValoresPis.add(txtPisAliquotaQuantidade, gridBagConstraints);

        lblPisQuantidadeVendida.setText("Qtd. Vendida");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlValoresPis.add(lblPisQuantidadeVendida, gridBagConstraints);

        txtPisQuantidadeVendida.setMinimumSize(new Dimension(110, 25));
        txtPisQuantidadeVendida.setPreferredSize(new Dimension(110, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlValoresPis.add(txtPisQuantidadeVendida, gridBagConstraints);

        // PIS and COFINS use the same layout: incidence on row 0 and values on row 2. Nature of
        // revenue is on row 4 for PIS and row 3 for COFINS, and it carries the weights.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlPis.add(pnlValoresPis, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlPis.add(pnlNaturezaReceitaPis, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlPis.add(pnlIncidenciaPis, gridBagConstraints);

        contatoTabbedPane4.addTab("Pis", pnlPis);

        lblCofinsBaseCalculo.setText("Base de Cálculo");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        pnlValoresCofins.add(lblCofinsBaseCalculo, gridBagConstraints);

        txtCofinsBaseCalculo.setMinimumSize(new Dimension(110, 25));
        txtCofinsBaseCalculo.setPreferredSize(new Dimension(110, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        pnlValoresCofins.add(txtCofinsBaseCalculo, gridBagConstraints);

        lblCofinsAliquota.setText("Alíquota");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlValoresCofins.add(lblCofinsAliquota, gridBagConstraints);

        txtCofinsAliquota.setMinimumSize(new Dimension(110, 25));
        txtCofinsAliquota.setPreferredSize(new Dimension(110, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlValoresCofins.add(txtCofinsAliquota, gridBagConstraints);

        lblCofinsValor.setText("Valor");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlValoresCofins.add(lblCofinsValor, gridBagConstraints);

        txtCofinsValor.setMinimumSize(new Dimension(110, 25));
        txtCofinsValor.setPreferredSize(new Dimension(110, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlValoresCofins.add(txtCofinsValor, gridBagConstraints);

        lblCofinsAliquotaQuantidade.setText("Alíquota Qtd.");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlValoresCofins.add(lblCofinsAliquotaQuantidade, gridBagConstraints);

        txtCofinsAliquotaQuantidade.setMinimumSize(new Dimension(110, 25));
        txtCofinsAliquotaQuantidade.setPreferredSize(new Dimension(110, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlValoresCofins.add(txtCofinsAliquotaQuantidade, gridBagConstraints);

        lblCofinsQuantidadeVendida.setText("Qtd. Vendida");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlValoresCofins.add(lblCofinsQuantidadeVendida, gridBagConstraints);

        txtCofinsQuantidadeVendida.setMinimumSize(new Dimension(110, 25));
        txtCofinsQuantidadeVendida.setPreferredSize(new Dimension(110, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlValoresCofins.add(txtCofinsQuantidadeVendida, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlCofins.add(pnlValoresCofins, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlCofins.add(pnlNaturezaReceitaCofins, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlCofins.add(pnlIncidenciaCofins, gridBagConstraints);

        contatoTabbedPane4.addTab("Cofins", pnlCofins);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(5, 5, 5, 5);
        pnlPisCofins.add(contatoTabbedPane4, gridBagConstraints);

        contatoTabbedPane1.addTab("Pis/Cofins", pnlPisCofins);

        // The CBS/IBS tab is a CbsIbsPanelFrame added directly, without a wrapper panel, so it
        // keeps that component's own layout.
        contatoTabbedPane1.addTab("CBS/IBS", pnlCbsIbsPanelFrame);

        pnlMedicamentos.setTabPlacement(javax.swing.JTabbedPane.LEFT);

        // The conversion factor sits on rows 0 and 1 of column 1, above the unit value. Column 0
        // starts only at row 2, with the taxable unit of measure.
        lblFatorConversao.setText("Fator Conversão");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlConversaoExportacao.add(lblFatorConversao, gridBagConstraints);

        txtFatorConversao.setMinimumSize(new Dimension(110, 25));
        txtFatorConversao.setPreferredSize(new Dimension(110, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlConversaoExportacao.add(txtFatorConversao, gridBagConstraints);

        lblUnidadeMedidaTributario.setText("Unidade de Medida Tributário");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlConversaoExportacao.add(lblUnidadeMedidaTributario, gridBagConstraints);

        cmbUnidadeMedidaTributario.setMinimumSize(new Dimension(300, 25));
        cmbUnidadeMedidaTributario.setPreferredSize(new Dimension(300, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlConversaoExportacao.add(cmbUnidadeMedidaTributario, gridBagConstraints);

        lblValorUnitarioTributario.setText("Vr. Unit. Tributário");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlConversaoExportacao.add(lblValorUnitarioTributario, gridBagConstraints);

        txtValorUnitarioTributario.setMinimumSize(new Dimension(110, 25));
        txtValorUnitarioTributario.setPreferredSize(new Dimension(110, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlConversaoExportacao.add(txtValorUnitarioTributario, gridBagConstraints);

        lblQuantidadeTributaria.setText("Qtd. Tributária");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlConversaoExportacao.add(lblQuantidadeTributaria, gridBagConstraints);

        txtQuantidadeTributaria.setMinimumSize(new Dimension(110, 25));
        txtQuantidadeTributaria.setPreferredSize(new Dimension(110, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlConversaoExportacao.add(txtQuantidadeTributaria, gridBagConstraints);

        lblValorUnitarioComercial.setText("Vr. Unit. Comercial");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlConversaoExportacao.add(lblValorUnitarioComercial, gridBagConstraints);

        txtValorUnitarioComercial.setMinimumSize(new Dimension(110, 25));
        txtValorUnitarioComercial.setPreferredSize(new Dimension(110, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlConversaoExportacao.add(txtValorUnitarioComercial, gridBagConstraints);

        lblQuantidadeComercial.setText("Qtd. Comercial");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlConversaoExportacao.add(lblQuantidadeComercial, gridBagConstraints);

        // As the last field of this grid, it carries the weights, so the extra space collects
        // after it and the grid stays anchored at the top-left.
        txtQuantidadeComercial.setMinimumSize(new Dimension(110, 25));
        txtQuantidadeComercial.setPreferredSize(new Dimension(110, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlConversaoExportacao.add(txtQuantidadeComercial, gridBagConstraints);

        pnlMedicamentos.addTab("Conversão/Exportação", pnlConversaoExportacao);

        lblRatPercentualFrete.setText("% Frete");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        pnlValoresRat.add(lblRatPercentualFrete, gridBagConstraints);

        txtRatPercentualFrete.setMinimumSize(new Dimension(110, 25));
        txtRatPercentualFrete.setPreferredSize(new Dimension(110, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        pnlValoresRat.add(txtRatPercentualFrete, gridBagConstraints);

        lblRatValorFrete.setText("Valor Frete");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlValoresRat.add(lblRatValorFrete, gridBagConstraints);

        txtRatValorFrete.setMinimumSize(new Dimension(110, 25));
        txtRatValorFrete.setPreferredSize(new Dimension(110, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlValoresRat.add(txtRatValorFrete, gridBagConstraints);

        lblRatPercentualDesconto.setText("% Desconto");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlValoresRat.add(lblRatPercentualDesconto, gridBagConstraints);

        txtRatPercentualDesconto.setMinimumSize(new Dimension(110, 25));
        txtRatPercentualDesconto.setPreferredSize(new Dimension(110, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlValoresRat.add(txtRatPercentualDesconto, gridBagConstraints);

        lblRatValorDesconto.setText("Valor Desconto");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlValoresRat.add(lblRatValorDesconto, gridBagConstraints);

        txtRatValorDesconto.setMinimumSize(new Dimension(110, 25));
        txtRatValorDesconto.setPreferredSize(new Dimension(110, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlValoresRat.add(txtRatValorDesconto, gridBagConstraints);

        lblRatPercentualSeguro.setText("% Seguro");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 0, 0, 0);
        pnlValoresRat.add(lblRatPercentualSeguro, gridBagConstraints);

        txtRatPercentualSeguro.setMinimumSize(new Dimension(110, 25));
        txtRatPercentualSeguro.setPreferredSize(new Dimension(110, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        pnlValoresRat.add(txtRatPercentualSeguro, gridBagConstraints);

        lblRatValorSeguro.setText("Valor Seguro");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlValoresRat.add(lblRatValorSeguro, gridBagConstraints);

        txtRatValorSeguro.setMinimumSize(new Dimension(110, 25));
        txtRatValorSeguro.setPreferredSize(new Dimension(110, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlValoresRat.add(txtRatValorSeguro, gridBagConstraints);

        lblRatPercentualDespesaAcessoria.setText("% Desp. Aces.");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlValoresRat.add(lblRatPercentualDespesaAcessoria, gridBagConstraints);

        txtRatPercentualDespesaAcessoria.setMinimumSize(new Dimension(110, 25));
        txtRatPercentualDespesaAcessoria.setPreferredSize(new Dimension(110, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlValoresRat.add(txtRatPercentualDespesaAcessoria, gridBagConstraints);

        lblRatValorDespesaAcessoria.setText("Valor Desp. Aces.");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlValoresRat.add(lblRatValorDespesaAcessoria, gridBagConstraints);

        txtRatValorDespesaAcessoria.setMinimumSize(new Dimension(110, 25));
        txtRatValorDespesaAcessoria.setPreferredSize(new Dimension(110, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlValoresRat.add(txtRatValorDespesaAcessoria, gridBagConstraints);

        // In pnlValoresRat the RAT fields repeat the freight, discount, insurance and accessory
        // expense grid from the accessory values tab, in the same rows and columns.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlRat.add(pnlValoresRat, gridBagConstraints);

        pnlMedicamentos.addTab("RAT", pnlRat);

        lblAliquotaIRRF24.setText("Nº Lote Fabricacao");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(5, 4, 0, 3);
        contatoPanel1.add(lblAliquotaIRRF24, gridBagConstraints);

        // No gridx or gridy is set, so this label is placed relatively on the first row, after the
        // lot-number label. That puts it in column 1, above txtDataValidade.
        lblValorFunrural2.setText("Data Validade");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(4, 8, 0, 0);
        contatoPanel1.add(lblValorFunrural2, gridBagConstraints);

        lblAliquotaFunrural2.setText("Data Fabricação");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(4, 7, 0, 3);
        contatoPanel1.add(lblAliquotaFunrural2, gridBagConstraints);

        // Both date fields carry the tooltip "Data Emissão do Pedido".
        txtDataFabricacao.setToolTipText("Data Emissão do Pedido");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel1.add(txtDataFabricacao, gridBagConstraints);

        txtDataValidade.setToolTipText("Data Emissão do Pedido");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel1.add(txtDataValidade, gridBagConstraints);

        // The lot number field is 100x18, shorter than the 25-pixel fields elsewhere in this form.
        txtNumeroLoteFabricacao.setMinimumSize(new Dimension(100, 18));
        txtNumeroLoteFabricacao.setPreferredSize(new Dimension(100, 18));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        contatoPanel1.add(txtNumeroLoteFabricacao, gridBagConstraints);

        pnlMedicamentos.addTab("Medicamentos", contatoPanel1);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(5, 5, 5, 5);
        pnlOutros.add(pnlMedicamentos, gridBagConstraints);

        contatoTabbedPane1.addTab("Outros", pnlOutros);

        lblNumeroItemPedido.setText("Nr. Item Pedido");
        // With no grid position set, the two labels fall relatively into row 0, columns 0 and 1.
        // This places them above the fields that are explicitly set on row 1.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        pnlNumeroItemPedidoNumeroPedido.add(lblNumeroItemPedido, gridBagConstraints);

        txtNumeroItemPedido.setMinimumSize(new Dimension(110, 25));
        txtNumeroItemPedido.setPreferredSize(new Dimension(110, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        pnlNumeroItemPedidoNumeroPedido.add(txtNumeroItemPedido, gridBagConstraints);

        lblNumeroPedido.setText("Nr. Pedido");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlNumeroItemPedidoNumeroPedido.add(lblNumeroPedido, gridBagConstraints);

        txtNumeroPedido.setMinimumSize(new Dimension(110, 25));
        txtNumeroPedido.setPreferredSize(new Dimension(110, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlNumeroItemPedidoNumeroPedido.add(txtNumeroPedido, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlPedido.add(pnlNumeroItemPedidoNumeroPedido, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlPedido.add(pnlRepresentante, gridBagConstraints);

        contatoTabbedPane1.addTab("Pedido", pnlPedido);

        // The tabbed pane takes row 1 under the toolbar. fill BOTH and full weights make it take
        // all the remaining space in the panel.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(5, 5, 5, 5);
        add(contatoTabbedPane1, gridBagConstraints);
    }
}
