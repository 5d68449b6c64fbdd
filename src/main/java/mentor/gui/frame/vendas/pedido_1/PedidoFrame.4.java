package mentor.gui.frame.vendas.pedido_1;

import contato.swing.ContatoButton;
import contato.swing.ContatoButtonGroup;
import contato.swing.ContatoCheckBox;
import contato.swing.ContatoComboBox;
import contato.swing.ContatoDateTextField;
import contato.swing.ContatoDateTimeTextField;
import contato.swing.ContatoDeleteButton;
import contato.swing.ContatoDoubleTextField;
import contato.swing.ContatoIntegerTextField;
import contato.swing.ContatoLabel;
import contato.swing.ContatoLongTextField;
import contato.swing.ContatoPanel;
import contato.swing.ContatoRadioButton;
import contato.swing.ContatoScrollPane;
import contato.swing.ContatoSearchButton;
import contato.swing.ContatoShortTextField;
import contato.swing.ContatoSplitPane;
import contato.swing.ContatoTabbedPane;
import contato.swing.ContatoTable;
import contato.swing.ContatoTextComponent;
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
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;
import javax.swing.event.CaretListener;
import javax.swing.table.DefaultTableModel;
import mentor.gui.components.swing.entityfinder.EntityChangedListener;
import mentor.gui.components.swing.entityfinder.SearchEntityFrame;
import mentor.gui.components.swing.entityfinder.especificos.unidadefatcliente.UnidadeFatClienteSearchFrame;
import mentor.gui.components.swing.mentorcombobox.MentorComboBox;
import mentor.gui.components.swing.mentortable.MentorTable;
import mentor.gui.controller.FixedLengthDocument;
import mentor.gui.controller.OptionMenuClass;
import mentor.gui.controller.type.AfterShow;
import mentor.gui.controller.type.Confirm;
import mentor.gui.controller.type.Edit;
import mentor.gui.controller.type.New;
import mentor.gui.frame.BasePanel;
import mentor.gui.frame.dadosendereco.endereco.EnderecoFrame;
import mentor.gui.frame.vendas.pedido.logpedido.SubLogPedidoFrame;

public class PedidoFrame extends BasePanel implements AfterShow, New, Edit, Confirm, FocusListener, ActionListener, OptionMenuClass, EntityChangedListener, ItemListener, CaretListener {

    private ContatoButtonGroup bgpTipoFrete;
    private ContatoButton btnAdicionarPagamento;
    private ContatoButton btnAtualizarItensReservaEstoque;
    private ContatoButton btnCalcularFrete;
    private ContatoButton btnCarregarLancFrete;
    private ContatoButton btnConsultarCadastro;
    private ContatoButton btnExcluirPagamento;
    private ContatoButton btnExcluirVarios;
    private ContatoButton btnGerarTitulos;
    private ContatoButtonGroup btnGroupDesconto;
    private ContatoButtonGroup btnGroupDespAcess;
    private ContatoButtonGroup btnGroupFrete;
    private ContatoButtonGroup btnGroupSeguro;
    private ContatoButton btnMudarItem;
    private ContatoButton btnOrdenar;
    private ContatoSearchButton btnPesqNotasProprias;
    private ContatoButton btnProcurarPedidoFilhos;
    private ContatoButton btnRecalcularDatas;
    private ContatoDeleteButton btnRemoverNotasProprias;
    private ContatoButtonGroup buttonTabela;
    private ContatoCheckBox chcDestacarDesconto;
    private ContatoCheckBox chcDestacarDespAcessoria;
    private ContatoCheckBox chcDestacarFrete;
    private ContatoCheckBox chcDestacarSeguro;
    private ContatoCheckBox chcInfEnderecoEntrega;
    private ContatoCheckBox chcReservarEstoque;
    private ContatoCheckBox chkBloqueado;
    private ContatoCheckBox chkExibirCodAux;
    private ContatoCheckBox chkExibirComissao;
    private ContatoCheckBox chkExibirId;
    private ContatoCheckBox chkExibirNrItem;
    private ContatoCheckBox chkExibirNrSeq;
    private ContatoCheckBox chkExibirProduto;
    private ContatoCheckBox chkExibirQtd;
    private ContatoCheckBox chkExibirTotalImpostos;
    private ContatoCheckBox chkExibirVolume;
    private ContatoCheckBox chkExibirVrTotal;
    private ContatoCheckBox chkExibirVrUnit;
    private ContatoCheckBox chkTitulosGerados;
    private ContatoComboBox cmbCondicoesPagamento;
    private ContatoComboBox cmbIndicadorIntermediador;
    private ContatoComboBox cmbIndicadorPresenca;
    private ContatoComboBox cmbMeioPagamento;
    private MentorComboBox cmbMoeda;
    private ContatoComboBox cmbNaturezaOperacao;
    private ContatoComboBox cmbPessoasAutorizadas;
    private ContatoComboBox cmbSituacaoPedido;
    private ContatoComboBox cmbSituacaoPedidoAnt;
    private ContatoComboBox cmbTipoFrete;
    private ContatoComboBox cmbUFEmbarque;
    private ContatoLabel contatoLabel10;
    private ContatoLabel contatoLabel11;
    private ContatoLabel contatoLabel12;
    private ContatoLabel contatoLabel13;
    private ContatoLabel contatoLabel14;
    private ContatoLabel contatoLabel15;
    private ContatoLabel contatoLabel16;
    private ContatoLabel contatoLabel17;
    private ContatoLabel contatoLabel18;
    private ContatoLabel contatoLabel19;
    private ContatoLabel contatoLabel2;
    private ContatoLabel contatoLabel20;
    private ContatoLabel contatoLabel21;
    private ContatoLabel contatoLabel22;
    private ContatoLabel contatoLabel23;
    private ContatoLabel contatoLabel24;
    private ContatoLabel contatoLabel25;
    private ContatoLabel contatoLabel26;
    private ContatoLabel contatoLabel27;
    private ContatoLabel contatoLabel3;
    private ContatoLabel contatoLabel37;
    private ContatoLabel contatoLabel38;
    private ContatoLabel contatoLabel4;
    private ContatoLabel contatoLabel45;
    private ContatoLabel contatoLabel5;
    private ContatoLabel contatoLabel6;
    private ContatoLabel contatoLabel7;
    private ContatoLabel contatoLabel9;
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
    private ContatoPanel contatoPanel20;
    private ContatoPanel contatoPanel21;
    private ContatoPanel contatoPanel22;
    private ContatoPanel contatoPanel23;
    private ContatoPanel contatoPanel24;
    private ContatoPanel contatoPanel25;
    private ContatoPanel contatoPanel26;
    private ContatoPanel contatoPanel27;
    private ContatoPanel contatoPanel3;

    /**
     * Builds the whole tab set of the order screen. Every component is created first and only then
     * configured and placed, so any field referenced later in this method is already non-null;
     * keep new components in the creation block above their first use. Nothing here loads data or
     * sets values; it only fixes look, limits and listeners.
     */
    private void initComponents() {
        buttonTabela = new ContatoButtonGroup();
        jScrollPane3 = new JScrollPane();
        contatoTable1 = new ContatoTable();
        bgpTipoFrete = new ContatoButtonGroup();
        btnGroupFrete = new ContatoButtonGroup();
        btnGroupDesconto = new ContatoButtonGroup();
        btnGroupSeguro = new ContatoButtonGroup();
        btnGroupDespAcess = new ContatoButtonGroup();
        groupTipoDataTitulos = new ContatoButtonGroup();
        groupConsumidorFinal = new ContatoButtonGroup();
        groupStatusPedido = new ContatoButtonGroup();
        groupModoReservaEstoque = new ContatoButtonGroup();
        tabPagePedido = new ContatoTabbedPane();
        pnlPedido = new ContatoPanel();
        lblCodigo = new ContatoLabel();
        lblObservacao = new ContatoLabel();
        txtEmpresa = new ContatoTextField();
        txtDataCadastro = new ContatoDateTextField();
        jScrollPane2 = new JScrollPane();
        txtObservacao = new ContatoTextComponent();
        contatoPanel1 = new ContatoPanel();
        pnlRepresentante = new SearchEntityFrame();
        pnlTransportador = new SearchEntityFrame();
        pnlTransportadorRedespacho = new SearchEntityFrame();
        pnlUnidadeFatCliente = new UnidadeFatClienteSearchFrame();
        cmbPessoasAutorizadas = new ContatoComboBox();
        lblPessoaAutorizada = new ContatoLabel();
        btnConsultarCadastro = new ContatoButton();
        cmbNaturezaOperacao = new ContatoComboBox();
        txtCodPedido = new ContatoLongTextField();
        cmbTipoFrete = new ContatoComboBox();
        lblTipoFrete = new ContatoLabel();
        chkBloqueado = new ContatoCheckBox();
        lblRedespacho3 = new ContatoLabel();
        contatoPanel11 = new ContatoPanel();
        lblDataPrevisaoFaturamento = new ContatoLabel();
        txtDataPrevisaoFaturamento = new ContatoDateTextField();
        lblNumPedido = new ContatoLabel();
        txtNumPedido = new ContatoTextField();
        lblDataSaida = new ContatoLabel();
        lblDataEmissao = new ContatoLabel();
        txtDataEmissao = new ContatoDateTextField();
        txtDataSaida = new ContatoDateTimeTextField();
        txtNrSequencial = new ContatoIntegerTextField();
        chcReservarEstoque = new ContatoCheckBox();
        contatoPanel16 = new ContatoPanel();
        lblCondicoesPagamento = new ContatoLabel();
        cmbCondicoesPagamento = new ContatoComboBox();
        lblParcelas = new ContatoLabel();
        txtParcelas = new ContatoTextField();
        contatoLabel7 = new ContatoLabel();
        txtDiasMedios = new ContatoShortTextField();
        lblCondicoesPagamento1 = new ContatoLabel();
        cmbMeioPagamento = new ContatoComboBox();
        contatoLabel9 = new ContatoLabel();
        pnlMunicipo1 = new ContatoPanel();
        rdbSimConsumidorFinal = new ContatoRadioButton();
        rdbNaoConsumidorFinal = new ContatoRadioButton();
        txtIdentificador = new ContatoLongTextField();
        lblObservacao1 = new ContatoLabel();
        jScrollPane7 = new JScrollPane();
        txtObservacaoUsoInterno = new ContatoTextComponent();
        contatoPanel18 = new ContatoPanel();
        lblTipoFrete1 = new ContatoLabel();
        cmbSituacaoPedido = new ContatoComboBox();
        lblTipoFrete2 = new ContatoLabel();
        cmbSituacaoPedidoAnt = new ContatoComboBox();
        txtIdLiberacao = new ContatoLongTextField();
        lblCodigo1 = new ContatoLabel();
        pnlInfCancelamento = new ContatoPanel();
        pnlUsuarioCancelamento = new SearchEntityFrame();
        lblObservacao2 = new ContatoLabel();
        txtDataCancelamento = new ContatoDateTimeTextField();
        lblObservacao3 = new ContatoLabel();
        txtMotivoCancelamento = new ContatoTextField();
        btnAtualizarItensReservaEstoque = new ContatoButton();
        contatoLabel24 = new ContatoLabel();
        contatoLabel27 = new ContatoLabel();
        contatoPanel12 = new ContatoPanel();
        contatoPanel13 = new ContatoPanel();
        contatoScrollPane1 = new ContatoScrollPane();
        tblItem = new ContatoTable();
        pnlItem = new ContatoPanel();
        contatoPanel14 = new ContatoPanel();
        btnExcluirVarios = new ContatoButton();
        btnMudarItem = new ContatoButton();
        btnOrdenar = new ContatoButton();
        contatoPanel21 = new ContatoPanel();
        chkExibirNrSeq = new ContatoCheckBox();
        chkExibirNrItem = new ContatoCheckBox();
        chkExibirId = new ContatoCheckBox();
        chkExibirCodAux = new ContatoCheckBox();
        chkExibirProduto = new ContatoCheckBox();
        chkExibirComissao = new ContatoCheckBox();
        chkExibirQtd = new ContatoCheckBox();
        chkExibirVrUnit = new ContatoCheckBox();
        chkExibirVrTotal = new ContatoCheckBox();
        chkExibirVolume = new ContatoCheckBox();
        txtVolumeCalculado = new ContatoDoubleTextField();
        scrollObsIntCont = new ContatoScrollPane();
        scrollObsIntFisco = new ContatoScrollPane();
        pnlOrgaoPublico = new ContatoPanel();
        txtNotaEmpenhoOrgaoPub = new ContatoTextField();
        txtContratoOrgaoPub = new ContatoTextField();
        contatoLabel38 = new ContatoLabel();
        contatoLabel45 = new ContatoLabel();
        pnlFechamento = new ContatoPanel();
        pnlTitulos = new ContatoPanel();
        contatoPanel19 = new ContatoPanel();
        btnGerarTitulos = new ContatoButton();
        btnExcluirPagamento = new ContatoButton();
        btnAdicionarPagamento = new ContatoButton();
        btnRecalcularDatas = new ContatoButton();
        contatoPanel20 = new ContatoPanel();
        rdbTitulosDataEmissao = new ContatoRadioButton();
        rdbTitulosDataPrevSaida = new ContatoRadioButton();
        contatoSplitPane2 = new ContatoSplitPane();
        jScrollPane8 = new JScrollPane();
        tblInfPagamento = new ContatoTable();
        jScrollPane9 = new JScrollPane();
        tblTitulosGerados = new ContatoTable();
        chkTitulosGerados = new ContatoCheckBox();
        pnlFechamentoPedido = new ContatoPanel();
        pnlTotalizadores = new ContatoPanel();
        txtTotalPedido = new ContatoDoubleTextField();
        lblTotalItens = new ContatoLabel();
        txtTotalItens = new ContatoDoubleTextField();
        lblValorNaoFaturado = new ContatoLabel();
        txtBancoCredito = new ContatoDoubleTextField();
        txtPesoTotal = new ContatoDoubleTextField();
        lblBancoCredito1 = new ContatoLabel();
        txtValorComissao = new ContatoDoubleTextField();
        txtPercComissao = new ContatoDoubleTextField();
        lblBancoCredito2 = new ContatoLabel();
        txtPercDesconto = new ContatoDoubleTextField(4);
        lblVlrDesconto3 = new ContatoLabel();
        txtVlrDesconto = new ContatoDoubleTextField();
        lblPercFrete1 = new ContatoLabel();
        txtPercFrete = new ContatoDoubleTextField(4);
        lblVlrFrete1 = new ContatoLabel();
        txtVlrFrete = new ContatoDoubleTextField();
        lblPercDesconto5 = new ContatoLabel();
        txtPercDespAcessoria = new ContatoDoubleTextField(4);
        lblVlrDesconto4 = new ContatoLabel();
        txtVlrDespAcessoria = new ContatoDoubleTextField();
        lblPercDesconto6 = new ContatoLabel();
        txtPercSeguro = new ContatoDoubleTextField(4);
        lblVlrFaturado = new ContatoLabel();
        txtVlrSeguro = new ContatoDoubleTextField();
        lblPercDesconto7 = new ContatoLabel();
        jLabel2 = new ContatoLabel();
        txtTotalPedidoComImpostos = new ContatoDoubleTextField();
        txtVolumeTotal = new ContatoDoubleTextField();
        jLabel7 = new ContatoLabel();
        txtTotalPedidoSemDesconto = new ContatoDoubleTextField();
        txtValorFaturado = new ContatoDoubleTextField();
        lblBancoCredito3 = new ContatoLabel();
        txtValorNaoFaturado = new ContatoDoubleTextField();
        txtPercDescontoSuframa = new ContatoDoubleTextField(4);
        contatoLabel5 = new ContatoLabel();
        lblValorNaoFaturado1 = new ContatoLabel();
        lblTotalCusto = new ContatoLabel();
        txtValorTotalCusto = new ContatoDoubleTextField();
        lblValorNaoFaturado3 = new ContatoLabel();
        txtQuantidadeTotal = new ContatoDoubleTextField();
        txtNriItens = new ContatoIntegerTextField();
        txtValorDescFinanceiro = new ContatoDoubleTextField();
        lblBancoCredito4 = new ContatoLabel();
        jLabel3 = new ContatoLabel();
        contatoLabel6 = new ContatoLabel();
        contatoLabel18 = new ContatoLabel();
        contatoLabel19 = new ContatoLabel();
        txtValorDescTributado = new ContatoDoubleTextField();
        contatoLabel22 = new ContatoLabel();
        contatoLabel23 = new ContatoLabel();
        txtPercDescTributado = new ContatoDoubleTextField(4);
        txtPrecoMedioPeso = new ContatoDoubleTextField();
        contatoLabel25 = new ContatoLabel();
        txtCustoMedioPeso = new ContatoDoubleTextField();
        contatoLabel26 = new ContatoLabel();
        contatoPanel2 = new ContatoPanel();
        contatoPanel5 = new ContatoPanel();
        lblPercFrete = new ContatoLabel();
        txtPercFreteInf = new ContatoDoubleTextField(4);
        lblVlrFrete = new ContatoLabel();
        txtVlrFreteInf = new ContatoDoubleTextField();
        btnCalcularFrete = new ContatoButton();
        rdbFreteValor = new ContatoRadioButton();
        rdbFretePercentual = new ContatoRadioButton();
        chcDestacarFrete = new ContatoCheckBox();
        contatoPanel6 = new ContatoPanel();
        lblPercDesconto = new ContatoLabel();
        txtPercDescontoInf = new ContatoDoubleTextField(4);
        lblVlrDesconto = new ContatoLabel();
        txtVlrDescontoInf = new ContatoDoubleTextField();
        lblPercDesconto3 = new ContatoLabel();
        txtPercDescFinanceiroInf = new ContatoDoubleTextField(4);
        rdbDescontoPercentual = new ContatoRadioButton();
        rdbDescontoValor = new ContatoRadioButton();
        chcDestacarDesconto = new ContatoCheckBox();
        contatoPanel7 = new ContatoPanel();
        lblPercDesconto1 = new ContatoLabel();
        txtPercSeguroInf = new ContatoDoubleTextField(4);
        lblVlrDesconto1 = new ContatoLabel();
        txtVlrSeguroInf = new ContatoDoubleTextField();
        rdbSeguroPercentual = new ContatoRadioButton();
        rdbSeguroValor = new ContatoRadioButton();
        chcDestacarSeguro = new ContatoCheckBox();
        contatoPanel8 = new ContatoPanel();
        lblPercDesconto2 = new ContatoLabel();
        txtPercDespAcessoriaInf = new ContatoDoubleTextField(4);
        lblVlrDesconto2 = new ContatoLabel();
        txtVlrDespAcessoriaInf = new ContatoDoubleTextField();
        rdbDespAcessPercentual = new ContatoRadioButton();
        rdbDespAcessValor = new ContatoRadioButton();
        chcDestacarDespAcessoria = new ContatoCheckBox();
        pnlTotalizadoresImpostos = new ContatoPanel();
        lblValorICMSTributado = new ContatoLabel();
        txtValorICMSTributado = new ContatoDoubleTextField();
        txtValorICMSIsento = new ContatoDoubleTextField();
        lblValorICMSIsento = new ContatoLabel();
        lblValorICMSOutros1 = new ContatoLabel();
        txtValorICMSOutros = new ContatoDoubleTextField();
        txtValorICMS = new ContatoDoubleTextField();
        lblValorICMS = new ContatoLabel();
        txtValorIcmsSA = new ContatoDoubleTextField();
        lblValorICMS1 = new ContatoLabel();
        txtValorIpiIndustria = new ContatoDoubleTextField();
        lblIpiIndustria = new ContatoLabel();
        txtValorIpiOutros = new ContatoDoubleTextField();
        lblValorIpiOutros = new ContatoLabel();
        txtValorIPIIsento = new ContatoDoubleTextField();
        lblValorIPI = new ContatoLabel();
        txtValorIpiTributado = new ContatoDoubleTextField();
        lblIpiTributado = new ContatoLabel();
        txtVrCofins = new ContatoDoubleTextField();
        contatoLabel20 = new ContatoLabel();
        txtVrCofinsST = new ContatoDoubleTextField();
        contatoLabel11 = new ContatoLabel();
        txtVrPis = new ContatoDoubleTextField();
        contatoLabel21 = new ContatoLabel();
        txtVrPisST = new ContatoDoubleTextField();
        contatoLabel12 = new ContatoLabel();
        txtValorICMSST = new ContatoDoubleTextField();
        lblVAlorICMSST1 = new ContatoLabel();
        txtValorFCPSt = new ContatoDoubleTextField();
        lblValorFCP = new ContatoLabel();
        contatoPanel3 = new ContatoPanel();
        chkExibirTotalImpostos = new ContatoCheckBox();
        contatoPanel9 = new ContatoPanel();
        pnlEntrega = new ContatoPanel();
        chcInfEnderecoEntrega = new ContatoCheckBox();
        pnlEnderecoEntrega = new EnderecoFrame();
        contatoScrollPane2 = new ContatoScrollPane();
        pnlOutros = new ContatoPanel();
        contatoTabbedPane1 = new ContatoTabbedPane();
        contatoPanel26 = new ContatoPanel();
        pnlDefensivoAgricola = new ContatoPanel();
        jScrollPane18 = new JScrollPane();
        tblReceitasAgronomicas = new ContatoTable();
        contatoPanel25 = new ContatoPanel();
        pnlIndicante = new SearchEntityFrame();
        pnlCotacao = new SearchEntityFrame();
        pnlAgenteLoja = new SearchEntityFrame();
        contatoLabel10 = new ContatoLabel();
        txtObservacaoSistema = new ContatoTextField();
        pnlLiberacaoPedidos = new SearchEntityFrame();
        pnlPedidoPai = new SearchEntityFrame();
        pnlPedidoBonificacao = new SearchEntityFrame();
        pnlNotaFiscalPropria = new SearchEntityFrame();
        pnlUnificacaoPedido = new SearchEntityFrame();
        pnlUsuarioUltMod = new SearchEntityFrame();
        contatoPanel33 = new ContatoPanel();
        rdbReservaEstTransferencia = new ContatoRadioButton();
        rdbReservaEstBaixa = new ContatoRadioButton();
        pnlLancamentoFrete = new SearchEntityFrame();
        btnCarregarLancFrete = new ContatoButton();
        lblSerialForSync = new ContatoLabel();
        txtSerialForSync = new ContatoTextField();
        pnlNFCe = new SearchEntityFrame();
        pnlCentroEstoqueFat = new SearchEntityFrame();
        contatoLabel13 = new ContatoLabel();
        contatoPanel24 = new ContatoPanel();
        txtVrLimiteAntesVenda = new ContatoDoubleTextField();
        contatoLabel14 = new ContatoLabel();
        contatoLabel15 = new ContatoLabel();
        txtVrLimitePosVenda = new ContatoDoubleTextField();
        contatoLabel16 = new ContatoLabel();
        txtTotalCompras = new ContatoDoubleTextField();
        contatoLabel17 = new ContatoLabel();
        txtLimiteCredito = new ContatoDoubleTextField();
        pnlControleCaixa = new SearchEntityFrame();
        contatoPanel27 = new ContatoPanel();
        lblCodSincronizacao = new ContatoLabel();
        lblUltSincronizacao = new ContatoLabel();
        lblSincronizacao = new ContatoLabel();
        txtSincronizacao = new ContatoTextField();
        txtCodSincronizacao = new ContatoTextField();
        txtUltSincronizacao = new ContatoDateTimeTextField();
        pnlReservaEstoque = new ContatoPanel();
        pnlCentroEstoqueReserva = new SearchEntityFrame();
        contatoSplitPane1 = new ContatoSplitPane();
        jScrollPane1 = new JScrollPane();
        tblTransferencias = new ContatoTable();
        jScrollPane10 = new JScrollPane();
        tblItensTransferencia = new ContatoTable();
        pnlNecessidades = new ContatoPanel();
        jScrollPane4 = new JScrollPane();
        tblNecessidades = new ContatoTable();
        pnlExportacao = new ContatoPanel();
        contatoLabel2 = new ContatoLabel();
        contatoLabel37 = new ContatoLabel();
        txtLocalEmbarque = new ContatoTextField();
        cmbUFEmbarque = new ContatoComboBox();
        contatoPanel4 = new ContatoPanel();
        pnlUsuario = new SearchEntityFrame();
        contatoLabel3 = new ContatoLabel();
        txtIdPedidoMobile = new ContatoLongTextField();
        contatoPanel10 = new ContatoPanel();
        jScrollPane5 = new JScrollPane();
        tblExpedicao = new ContatoTable();
        contatoPanel15 = new ContatoPanel();
        cmbMoeda = new MentorComboBox();
        contatoLabel4 = new ContatoLabel();
        pnlCotacaoMoeda = new SearchEntityFrame();
        contatoPanel17 = new ContatoPanel();
        pnlbuttonsSubprojetos = new ContatoPanel();
        btnProcurarPedidoFilhos = new ContatoButton();
        jScrollPane6 = new JScrollPane();
        tblPedidoFilhos = new MentorTable();
        pnlLogsOBS = new SubLogPedidoFrame();
        pnlReferencias = new ContatoPanel();
        jScrollPane11 = new JScrollPane();
        tblNotasPropriasReferenciadas = new ContatoTable();
        contatoPanel22 = new ContatoPanel();
        btnRemoverNotasProprias = new ContatoDeleteButton();
        btnPesqNotasProprias = new ContatoSearchButton();
        contatoPanel23 = new ContatoPanel();
        lblCondicoesPagamento2 = new ContatoLabel();
        cmbIndicadorIntermediador = new ContatoComboBox();
        lblCondicoesPagamento3 = new ContatoLabel();
        cmbIndicadorPresenca = new ContatoComboBox();
        pnlIntermediador = new SearchEntityFrame();

        // Four empty rows with generic headings act as a placeholder model. This table sits in a
        // scroll pane that is never added to the frame, so it only exists as a field.
        contatoTable1.setModel(new DefaultTableModel(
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
        jScrollPane3.setViewportView(contatoTable1);

        // Minimum and preferred size are both 850 by 700, so an enclosing layout that honours
        // minimum size will not shrink the screen below that.
        setMinimumSize(new Dimension(850, 700));
        setPreferredSize(new Dimension(850, 700));
        setRequestFocusEnabled(false);
        setLayout(new GridBagLayout());

        // Tabs run down the left edge, which leaves room for the many tabs added below without
        // wrapping into extra rows.
        tabPagePedido.setTabPlacement(SwingConstants.LEFT);
        tabPagePedido.setMinimumSize(new Dimension(444, 533));
        tabPagePedido.setPreferredSize(new Dimension(675, 592));

        pnlPedido.setMinimumSize(new Dimension(255, 476));
        // The preferred size (110 by 16) is smaller than the minimum (255 by 476). GridBagLayout
        // falls back to the minimum when the preferred size does not fit, so the tab's real
        // footprint comes from the children's constraints.
        pnlPedido.setPreferredSize(new Dimension(110, 16));
        lblCodigo.setText("Liberação");
        // One GridBagConstraints variable is reused throughout the method. Each block starts with
        // a fresh instance, so no setting leaks from one component to the next; keep that pattern
        // when adding components.
        GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 2;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.gridwidth = 2;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(7, 5, 0, 0);
        pnlPedido.add(lblCodigo, gridBagConstraints1);

        lblObservacao.setText("Observação");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 21;
        gridBagConstraints1.gridwidth = 3;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(3, 5, 0, 0);
        pnlPedido.add(lblObservacao, gridBagConstraints1);

        txtEmpresa.setToolTipText("Empresa que foi efetuado o Cadastro");
        txtEmpresa.setReadOnly();
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 12;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.gridwidth = 15;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.insets = new Insets(5, 3, 0, 0);
        pnlPedido.add(txtEmpresa, gridBagConstraints1);

        txtDataCadastro.setToolTipText("Data Cadastro de Pedido");
        // The "ACCESS" client property is only stored on the component here. Whatever reads it
        // lives elsewhere, and 0 versus 1 is the value it distinguishes.
        txtDataCadastro.putClientProperty("ACCESS", 0);
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 11;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(5, 0, 0, 0);
        pnlPedido.add(txtDataCadastro, gridBagConstraints1);

        jScrollPane2.setMinimumSize(new Dimension(400, 100));
        jScrollPane2.setPreferredSize(new Dimension(400, 100));
        txtObservacao.setToolTipText("Informe a Observação do Pedido");
        txtObservacao.setColumns(20);
        txtObservacao.setMinimumSize(new Dimension(400, 100));
        txtObservacao.setPreferredSize(new Dimension(400, 100));
        txtObservacao.setRows(5);
        // The document caps the order observation at 250 characters. Longer pasted text is limited
        // by the document, not by the visible 20 columns or 5 rows.
        txtObservacao.setDocument(new FixedLengthDocument(250));
        txtObservacao.setReadWrite();
        jScrollPane2.setViewportView(txtObservacao);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 22;
        // A gridwidth of 32 spans every column used in this panel, so the observation box lines up
        // with the full width of the rows above.
        gridBagConstraints1.gridwidth = 32;
        gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlPedido.add(jScrollPane2, gridBagConstraints1);

        pnlRepresentante.setBorder(BorderFactory.createTitledBorder("Representante"));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.gridwidth = 18;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.insets = new Insets(3, 6, 0, 0);
        contatoPanel1.add(pnlRepresentante, gridBagConstraints1);

        pnlTransportador.setBorder(BorderFactory.createTitledBorder("Transportador"));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 4;
        gridBagConstraints1.gridwidth = 18;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.insets = new Insets(3, 6, 0, 0);
        contatoPanel1.add(pnlTransportador, gridBagConstraints1);

        pnlTransportadorRedespacho.setBorder(BorderFactory.createTitledBorder("Redespacho"));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 6;
        gridBagConstraints1.gridwidth = 18;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.weightx = 0.1;
        gridBagConstraints1.weighty = 0.1;
        gridBagConstraints1.insets = new Insets(3, 6, 0, 0);
        contatoPanel1.add(pnlTransportadorRedespacho, gridBagConstraints1);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.gridheight = 2;
        gridBagConstraints1.insets = new Insets(3, 6, 0, 0);
        // The customer billing unit picker takes two rows (gridheight 2) so the authorised-person
        // label and combo in column 1 can sit beside it in rows 0 and 1.
        contatoPanel1.add(pnlUnidadeFatCliente, gridBagConstraints1);

        cmbPessoasAutorizadas.setMinimumSize(new Dimension(200, 20));
        cmbPessoasAutorizadas.setPreferredSize(new Dimension(200, 20));
        cmbPessoasAutorizadas.setToolTipText("Selecione uma Condição de Pagamento");
        cmbCondicoesPagamento.putClientProperty("ACCESS", 1);
        // The selection handler runs on both the deselect and the select event of each change,
        // because an ItemListener fires itemStateChanged once for each.
        cmbPessoasAutorizadas.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                cmbPessoasAutorizadasItemStateChanged(evt);
            }
        });

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.LAST_LINE_START;
        gridBagConstraints1.insets = new Insets(0, 7, 7, 0);
        contatoPanel1.add(cmbPessoasAutorizadas, gridBagConstraints1);

        lblPessoaAutorizada.setText("Pessoa Autorizada");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.insets = new Insets(5, 9, 0, 0);
        contatoPanel1.add(lblPessoaAutorizada, gridBagConstraints1);

        btnConsultarCadastro.setIcon(new ImageIcon(getClass().getResource("/images/connect.png")));
        btnConsultarCadastro.setText("Consultar Cadastro");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 2;
        gridBagConstraints1.gridy = 0;
        // The button spans the two rows of the label and combo to its left and is centred
        // vertically against them through LINE_START.
        gridBagConstraints1.gridheight = 2;
        gridBagConstraints1.anchor = GridBagConstraints.LINE_START;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        contatoPanel1.add(btnConsultarCadastro, gridBagConstraints1);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 8;
        gridBagConstraints1.gridwidth = 32;
        gridBagConstraints1.gridheight = 5;
        gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        pnlPedido.add(contatoPanel1, gridBagConstraints1);

        cmbNaturezaOperacao.setMinimumSize(new Dimension(450, 20));
        cmbNaturezaOperacao.setPreferredSize(new Dimension(450, 20));
        cmbNaturezaOperacao.setToolTipText("Selecione uma Condição de Pagamento");
        cmbCondicoesPagamento.putClientProperty("ACCESS", 1);
        // Uses an ActionListener rather than an ItemListener, so the handler fires once per
        // choice, including when the same item is picked again.
        cmbNaturezaOperacao.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                cmbNaturezaOperacaoActionPerformed(evt);
            }
        });

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 5;
        gridBagConstraints1.gridwidth = 14;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlPedido.add(cmbNaturezaOperacao, gridBagConstraints1);

        txtCodPedido.setToolTipText("Código do Pedido");
        txtCodPedido.putClientProperty("ACCESS", 0);
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 3;
        gridBagConstraints1.gridwidth = 3;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlPedido.add(txtCodPedido, gridBagConstraints1);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 16;
        gridBagConstraints1.gridwidth = 19;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlPedido.add(cmbTipoFrete, gridBagConstraints1);

        lblTipoFrete.setText("Tipo de Frete");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 15;
        gridBagConstraints1.gridwidth = 3;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlPedido.add(lblTipoFrete, gridBagConstraints1);

        chkBloqueado.setText("Pedido Bloqueado");
        chkBloqueado.setReadOnly();
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 4;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        pnlPedido.add(chkBloqueado, gridBagConstraints1);

        lblRedespacho3.setText("Indicante");
        lblRedespacho3.setPreferredSize(new Dimension(150, 16));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 3;
        gridBagConstraints1.gridy = 12;
        gridBagConstraints1.gridwidth = 14;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(3, 5, 0, 0);
        pnlPedido.add(lblRedespacho3, gridBagConstraints1);

        lblDataPrevisaoFaturamento.setText("Prev. Faturamento");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 2;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(3, 5, 0, 0);
        contatoPanel11.add(lblDataPrevisaoFaturamento, gridBagConstraints1);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 2;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        contatoPanel11.add(txtDataPrevisaoFaturamento, gridBagConstraints1);

        lblNumPedido.setText("Número Pedido");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 3;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(3, 5, 0, 0);
        contatoPanel11.add(lblNumPedido, gridBagConstraints1);

        txtNumPedido.setToolTipText("Informe o número do pedido do cliente");
        txtNumPedido.setMinimumSize(new Dimension(150, 18));
        txtNumPedido.setPreferredSize(new Dimension(150, 18));
        // The customer's order number is limited to 20 characters.
        txtNumPedido.setDocument(new FixedLengthDocument(20));
        // The handler runs whenever the field loses focus, including focus moves between windows,
        // not only after an edit.
        txtNumPedido.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent evt) {
                txtNumPedidoFocusLost(evt);
            }
        });

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 3;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        contatoPanel11.add(txtNumPedido, gridBagConstraints1);

        lblDataSaida.setText("Data Saída / Hora Saída");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.gridwidth = 2;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(3, 5, 0, 0);
        contatoPanel11.add(lblDataSaida, gridBagConstraints1);

        lblDataEmissao.setText("Data de Emissão");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(3, 5, 0, 0);
        contatoPanel11.add(lblDataEmissao, gridBagConstraints1);

        txtDataEmissao.setToolTipText("Data Emissão do Pedido");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        contatoPanel11.add(txtDataEmissao, gridBagConstraints1);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        contatoPanel11.add(txtDataSaida, gridBagConstraints1);

        gridBagConstraints1 = new GridBagConstraints();
        // The dates panel is a nested grid placed in row 6, so its own columns do not interfere
        // with the column indexes of the main order panel.
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 6;
        gridBagConstraints1.gridwidth = 17;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        pnlPedido.add(contatoPanel11, gridBagConstraints1);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 4;
        gridBagConstraints1.gridy = 3;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.insets = new Insets(0, 3, 0, 0);
        pnlPedido.add(txtNrSequencial, gridBagConstraints1);

        chcReservarEstoque.setText("Reservar Estoque");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 5;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.gridwidth = 4;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        pnlPedido.add(chcReservarEstoque, gridBagConstraints1);

        lblCondicoesPagamento.setText("Meio de Pagamento");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 4;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(3, 5, 0, 0);
        contatoPanel16.add(lblCondicoesPagamento, gridBagConstraints1);

        cmbCondicoesPagamento.setToolTipText("Selecione uma Condição de Pagamento");
        cmbCondicoesPagamento.setMinimumSize(new Dimension(300, 20));
        cmbCondicoesPagamento.setPreferredSize(new Dimension(300, 20));
        cmbCondicoesPagamento.putClientProperty("ACCESS", 1);
        // Like the other combos, this listener receives both the deselect and select events of one
        // change.
        cmbCondicoesPagamento.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                cmbCondicoesPagamentoItemStateChanged(evt);
            }
        });

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 5, 3, 0);
        contatoPanel16.add(cmbCondicoesPagamento, gridBagConstraints1);

        lblParcelas.setText("Parcelas");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 2;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        contatoPanel16.add(lblParcelas, gridBagConstraints1);

        txtParcelas.setToolTipText("Informe o Número de Parcelas");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 2;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.WEST;
        gridBagConstraints1.insets = new Insets(0, 5, 4, 0);
        contatoPanel16.add(txtParcelas, gridBagConstraints1);

        contatoLabel7.setText("Dias Médios");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 3;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 4, 0, 0);
        contatoPanel16.add(contatoLabel7, gridBagConstraints1);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 3;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 4, 4, 0);
        contatoPanel16.add(txtDiasMedios, gridBagConstraints1);

        lblCondicoesPagamento1.setText("Condições de Pagamento");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(3, 5, 0, 0);
        contatoPanel16.add(lblCondicoesPagamento1, gridBagConstraints1);

        cmbMeioPagamento.setToolTipText("Selecione uma Condição de Pagamento");
        cmbMeioPagamento.setMinimumSize(new Dimension(200, 20));
        cmbMeioPagamento.setPreferredSize(new Dimension(200, 20));
        cmbCondicoesPagamento.putClientProperty("ACCESS", 1);
        cmbMeioPagamento.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                cmbMeioPagamentoItemStateChanged(evt);
            }
        });

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 4;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 5, 3, 0);
        contatoPanel16.add(cmbMeioPagamento, gridBagConstraints1);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 13;
        gridBagConstraints1.gridwidth = 21;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        pnlPedido.add(contatoPanel16, gridBagConstraints1);

        contatoLabel9.setText("Código do Pedido");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.gridwidth = 4;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(5, 5, 0, 0);
        pnlPedido.add(contatoLabel9, gridBagConstraints1);

        // Fixed 150 by 50 size for maximum, minimum and preferred keeps the "Consumidor final" box
        // from stretching with the panel.
        pnlMunicipo1.setBorder(BorderFactory.createTitledBorder("Consumidor final"));
        pnlMunicipo1.setMaximumSize(new Dimension(150, 50));
        pnlMunicipo1.setMinimumSize(new Dimension(150, 50));
        pnlMunicipo1.setPreferredSize(new Dimension(150, 50));
        // Adding both radio buttons to groupConsumidorFinal makes "Sim" and "Não" mutually
        // exclusive. Initially neither is selected, because a ButtonGroup starts with no
        // selection.
        groupConsumidorFinal.add(rdbSimConsumidorFinal);
        rdbSimConsumidorFinal.setText("Sim");
        rdbSimConsumidorFinal.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        // The "Sim" button reacts to keyPressed, while "Não" below reacts to keyTyped. keyTyped
        // fires only for keys that produce a character, so arrow or function keys reach only the
        // first handler.
        rdbSimConsumidorFinal.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                rdbSimConsumidorFinalKeyPressed(evt);
            }
        });

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        pnlMunicipo1.add(rdbSimConsumidorFinal, gridBagConstraints1);

        groupConsumidorFinal.add(rdbNaoConsumidorFinal);
        rdbNaoConsumidorFinal.setText("Não");
        rdbNaoConsumidorFinal.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        rdbNaoConsumidorFinal.addKeyListener(new KeyAdapter() {
            public void keyTyped(KeyEvent evt) {
                rdbNaoConsumidorFinalKeyTyped(evt);
            }
        });

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 3, 0, 0);
        pnlMunicipo1.add(rdbNaoConsumidorFinal, gridBagConstraints1);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 6;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.gridwidth = 5;
        gridBagConstraints1.gridheight = 2;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(3, 5, 0, 0);
        pnlPedido.add(pnlMunicipo1, gridBagConstraints1);

        txtIdentificador.setReadOnly();
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.gridwidth = 2;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlPedido.add(txtIdentificador, gridBagConstraints1);

        lblObservacao1.setText("Observação uso interno");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 26;
        gridBagConstraints1.gridwidth = 3;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(3, 5, 0, 0);
        pnlPedido.add(lblObservacao1, gridBagConstraints1);

        jScrollPane7.setMinimumSize(new Dimension(400, 100));
        jScrollPane7.setPreferredSize(new Dimension(400, 100));
        txtObservacaoUsoInterno.setToolTipText("Informe a Observação do Pedido");
        txtObservacaoUsoInterno.setColumns(250);
        txtObservacaoUsoInterno.setMinimumSize(new Dimension(400, 100));
        txtObservacaoUsoInterno.setPreferredSize(new Dimension(400, 100));
        txtObservacaoUsoInterno.setRows(5);
        // The internal-use observation accepts up to 5000 characters, far more than the 250 of the
        // customer-facing observation above.
        txtObservacaoUsoInterno.setDocument(new FixedLengthDocument(5000));
        txtObservacaoUsoInterno.setReadWrite();
        jScrollPane7.setViewportView(txtObservacaoUsoInterno);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 27;
        gridBagConstraints1.gridwidth = 32;
        gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        // A weighty of 1.0 gives this row all the spare vertical space of the order tab, so the
        // internal observation is the part that grows with the window.
        gridBagConstraints1.weighty = 1.0;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlPedido.add(jScrollPane7, gridBagConstraints1);

        lblTipoFrete1.setText("Situação do Pedido");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.gridwidth = 8;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(3, 5, 0, 0);
        contatoPanel18.add(lblTipoFrete1, gridBagConstraints1);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.gridwidth = 12;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        contatoPanel18.add(cmbSituacaoPedido, gridBagConstraints1);

        lblTipoFrete2.setText("Situação do Pedido Anterior");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 12;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.gridwidth = 8;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(3, 3, 0, 0);
        contatoPanel18.add(lblTipoFrete2, gridBagConstraints1);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 12;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.gridwidth = 12;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 3, 0, 0);
        contatoPanel18.add(cmbSituacaoPedidoAnt, gridBagConstraints1);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 14;
        gridBagConstraints1.gridwidth = 15;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        pnlPedido.add(contatoPanel18, gridBagConstraints1);

        txtIdentificador.setReadOnly();
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 2;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.gridwidth = 2;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlPedido.add(txtIdLiberacao, gridBagConstraints1);

        lblCodigo1.setText("Identificador");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.gridwidth = 3;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(7, 5, 0, 0);
        pnlPedido.add(lblCodigo1, gridBagConstraints1);

        // The etched border with a leading title groups the cancellation user, date and reason
        // into one block.
        pnlInfCancelamento.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), "Informações de Cancelamento", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION));
        pnlUsuarioCancelamento.setBorder(BorderFactory.createTitledBorder("Usuario Cancelamento"));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.gridwidth = 2;
        // The cancellation user search spans two columns and two rows, under the reason and date
        // fields in row 1.
        gridBagConstraints1.gridheight = 2;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.weighty = 1.0;
        gridBagConstraints1.insets = new Insets(3, 0, 0, 0);
        pnlInfCancelamento.add(pnlUsuarioCancelamento, gridBagConstraints1);

        lblObservacao2.setText("Data Cancelamento");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(3, 6, 0, 0);
        pnlInfCancelamento.add(lblObservacao2, gridBagConstraints1);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 3, 0, 0);
        pnlInfCancelamento.add(txtDataCancelamento, gridBagConstraints1);

        lblObservacao3.setText("Motivo Cancelamento");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(3, 3, 0, 0);
        pnlInfCancelamento.add(lblObservacao3, gridBagConstraints1);

        // Identical maximum, minimum and preferred sizes of 600 by 25 fix the width of the
        // cancellation reason.
        txtMotivoCancelamento.setMaximumSize(new Dimension(600, 25));
        txtMotivoCancelamento.setMinimumSize(new Dimension(600, 25));
        txtMotivoCancelamento.setPreferredSize(new Dimension(600, 25));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.insets = new Insets(2, 2, 0, 0);
        pnlInfCancelamento.add(txtMotivoCancelamento, gridBagConstraints1);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 18;
        gridBagConstraints1.gridwidth = 25;
        gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        pnlPedido.add(pnlInfCancelamento, gridBagConstraints1);

        btnAtualizarItensReservaEstoque.setIcon(new ImageIcon(getClass().getResource("/images/connect.png")));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 9;
        gridBagConstraints1.gridy = 1;
        pnlPedido.add(btnAtualizarItensReservaEstoque, gridBagConstraints1);

        contatoLabel24.setText("Natureza de Operação");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 4;
        gridBagConstraints1.gridwidth = 5;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.insets = new Insets(5, 6, 0, 40);
        pnlPedido.add(contatoLabel24, gridBagConstraints1);

        contatoLabel27.setText("Nr. Sequencial do Pedido");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 4;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.gridwidth = 2;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.insets = new Insets(5, 3, 0, 40);
        pnlPedido.add(contatoLabel27, gridBagConstraints1);

        // Tab order follows the addTab calls, so the index of each tab depends on its position in
        // this method. Inserting a tab shifts every later index.
        tabPagePedido.addTab("Pedido", pnlPedido);

        contatoScrollPane1.setMinimumSize(new Dimension(350, 403));
        contatoScrollPane1.setPreferredSize(new Dimension(350, 403));
        tblItem.setModel(new DefaultTableModel(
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
        contatoScrollPane1.setViewportView(tblItem);

        // Without gridx or gridy the scroll pane uses RELATIVE placement; as the only child it
        // ends up at cell 0,0 and fills it.
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.fill = GridBagConstraints.BOTH;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.weightx = 0.1;
        gridBagConstraints1.weighty = 0.1;
        contatoPanel13.add(contatoScrollPane1, gridBagConstraints1);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.fill = GridBagConstraints.BOTH;
        // The items table panel takes all horizontal spare space (weightx 1.0) in column 1, row 2,
        // below the buttons and column toggles.
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_END;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.weighty = 0.1;
        contatoPanel12.add(contatoPanel13, gridBagConstraints1);

        pnlItem.setMinimumSize(new Dimension(700, 100));
        pnlItem.setPreferredSize(new Dimension(700, 100));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;
        // The item editing panel spans three rows in column 0, so it stays beside the buttons,
        // toggles and table on the right.
        gridBagConstraints1.gridheight = 3;
        gridBagConstraints1.fill = GridBagConstraints.BOTH;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        contatoPanel12.add(pnlItem, gridBagConstraints1);

        btnExcluirVarios.setIcon(new ImageIcon(getClass().getResource("/images/connect.png")));
        btnExcluirVarios.setText("Excluir vários");
        btnExcluirVarios.setMinimumSize(new Dimension(136, 20));
        btnExcluirVarios.setPreferredSize(new Dimension(136, 20));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;
        contatoPanel14.add(btnExcluirVarios, gridBagConstraints1);

        btnMudarItem.setIcon(new ImageIcon(getClass().getResource("/images/connect.png")));
        btnMudarItem.setText("Mudar Item");
        btnMudarItem.setMinimumSize(new Dimension(136, 20));
        btnMudarItem.setPreferredSize(new Dimension(136, 20));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 0;
        contatoPanel14.add(btnMudarItem, gridBagConstraints1);

        btnOrdenar.setIcon(new ImageIcon(getClass().getResource("/images/connect.png")));
        btnOrdenar.setText("Ordenar");
        btnOrdenar.setMinimumSize(new Dimension(136, 20));
        btnOrdenar.setPreferredSize(new Dimension(136, 20));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 2;
        gridBagConstraints1.gridy = 0;
        contatoPanel14.add(btnOrdenar, gridBagConstraints1);

        // Default constraints place the button bar at the next relative cell, which here is column
        // 1 of the first row.
        contatoPanel12.add(contatoPanel14, new GridBagConstraints());

        chkExibirNrSeq.setText("Exibir Nr Seq");
        gridBagConstraints1 = new GridBagConstraints();
        // The first four checkboxes use RELATIVE placement, so they line up in row 0 in the order
        // they are added. The next one sets gridx 4 explicitly to continue that row.
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        contatoPanel21.add(chkExibirNrSeq, gridBagConstraints1);

        chkExibirNrItem.setText("Exibir Nr Item");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        contatoPanel21.add(chkExibirNrItem, gridBagConstraints1);

        chkExibirId.setText("Exibir Id");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        contatoPanel21.add(chkExibirId, gridBagConstraints1);

        chkExibirCodAux.setText("Exibir Cód Aux");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        contatoPanel21.add(chkExibirCodAux, gridBagConstraints1);

        chkExibirProduto.setText("Exibir Produto");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 4;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        contatoPanel21.add(chkExibirProduto, gridBagConstraints1);

        chkExibirComissao.setText("Exibir Comissão%");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        contatoPanel21.add(chkExibirComissao, gridBagConstraints1);

        chkExibirQtd.setText("Exibir Qtd");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        contatoPanel21.add(chkExibirQtd, gridBagConstraints1);

        chkExibirVrUnit.setText("Exibir Vr Unit");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 2;
        gridBagConstraints1.gridy = 1;
        contatoPanel21.add(chkExibirVrUnit, gridBagConstraints1);

        chkExibirVrTotal.setText("Exibir Vr Total");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 3;
        gridBagConstraints1.gridy = 1;
        contatoPanel21.add(chkExibirVrTotal, gridBagConstraints1);

        chkExibirVolume.setText("Exibir Volume");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 4;
        gridBagConstraints1.gridy = 1;
        contatoPanel21.add(chkExibirVolume, gridBagConstraints1);

        txtVolumeCalculado.setMinimumSize(new Dimension(110, 25));
        txtVolumeCalculado.setPreferredSize(new Dimension(110, 25));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 5;
        gridBagConstraints1.gridy = 1;
        contatoPanel21.add(txtVolumeCalculado, gridBagConstraints1);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 1;
        contatoPanel12.add(contatoPanel21, gridBagConstraints1);

        tabPagePedido.addTab("ItensPedido", contatoPanel12);

        // Both observation tabs are empty scroll panes at this point; any viewport content is set
        // elsewhere.
        tabPagePedido.addTab("Obs. Contribuinte", scrollObsIntCont);

        tabPagePedido.addTab("Obs. Fisco", scrollObsIntFisco);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.insets = new Insets(0, 5, 2, 0);
        pnlOrgaoPublico.add(txtNotaEmpenhoOrgaoPub, gridBagConstraints1);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 7;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.weightx = 0.1;
        gridBagConstraints1.weighty = 0.1;
        gridBagConstraints1.insets = new Insets(0, 5, 2, 0);
        // The weights on the last field push the contents of the public-body tab to the top left
        // corner, since the other cells have zero weight.
        pnlOrgaoPublico.add(txtContratoOrgaoPub, gridBagConstraints1);

        contatoLabel38.setText("Nota de Empenho - Órgão Público");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlOrgaoPublico.add(contatoLabel38, gridBagConstraints1);

        contatoLabel45.setText("Contrato");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 6;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlOrgaoPublico.add(contatoLabel45, gridBagConstraints1);

        tabPagePedido.addTab("Compras", pnlOrgaoPublico);

        pnlTitulos.setMinimumSize(new Dimension(950, 430));
        pnlTitulos.setPreferredSize(new Dimension(950, 430));
        btnGerarTitulos.setIcon(new ImageIcon(getClass().getResource("/images/check.png")));
        btnGerarTitulos.setText("Prever Pagamentos");
        btnGerarTitulos.setMinimumSize(new Dimension(175, 20));
        btnGerarTitulos.setPreferredSize(new Dimension(175, 20));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;
        // The four payment buttons share a weight of 1.0 each, so spare width is split evenly
        // between them.
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        contatoPanel19.add(btnGerarTitulos, gridBagConstraints1);

        btnExcluirPagamento.setIcon(new ImageIcon(getClass().getResource("/images/delete.png")));
        btnExcluirPagamento.setToolTipText("Excluir Pagamento");
        btnExcluirPagamento.setMinimumSize(new Dimension(30, 20));
        btnExcluirPagamento.setPreferredSize(new Dimension(30, 20));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 3;
        gridBagConstraints1.gridy = 0;
        // The delete button spans two columns, at column 3, to the right of the add button in
        // column 2.
        gridBagConstraints1.gridwidth = 2;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        contatoPanel19.add(btnExcluirPagamento, gridBagConstraints1);

        btnAdicionarPagamento.setIcon(new ImageIcon(getClass().getResource("/images/new.png")));
        btnAdicionarPagamento.setToolTipText("Novo");
        btnAdicionarPagamento.setMinimumSize(new Dimension(30, 20));
        btnAdicionarPagamento.setPreferredSize(new Dimension(30, 20));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 2;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        contatoPanel19.add(btnAdicionarPagamento, gridBagConstraints1);

        btnRecalcularDatas.setIcon(new ImageIcon(getClass().getResource("/images/check.png")));
        btnRecalcularDatas.setText("Recalcular Pagamentos");
        btnRecalcularDatas.setMinimumSize(new Dimension(175, 20));
        btnRecalcularDatas.setPreferredSize(new Dimension(175, 20));
        // Recalculation is tied to mouseClicked rather than an ActionListener, so it does not run
        // when the button is triggered from the keyboard.
        btnRecalcularDatas.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                btnRecalcularDatasMouseClicked(evt);
            }
        });

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        contatoPanel19.add(btnRecalcularDatas, gridBagConstraints1);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.gridwidth = 2;
        pnlTitulos.add(contatoPanel19, gridBagConstraints1);

        // The two title-date radio buttons form one exclusive group; neither is selected until
        // code elsewhere picks one.
        groupTipoDataTitulos.add(rdbTitulosDataEmissao);
        rdbTitulosDataEmissao.setText("Títulos por data emissão");
        contatoPanel20.add(rdbTitulosDataEmissao, new GridBagConstraints());

        groupTipoDataTitulos.add(rdbTitulosDataPrevSaida);
        rdbTitulosDataPrevSaida.setText("Titulos por data Prev. Saída");
        contatoPanel20.add(rdbTitulosDataPrevSaida, new GridBagConstraints());

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.gridwidth = 2;
        pnlTitulos.add(contatoPanel20, gridBagConstraints1);

        // Vertical split: the "left" component is shown on top and the "right" component below.
        contatoSplitPane2.setOrientation(JSplitPane.VERTICAL_SPLIT);
        jScrollPane8.setMinimumSize(new Dimension(900, 120));
        jScrollPane8.setPreferredSize(new Dimension(900, 180));
        tblInfPagamento.setModel(new DefaultTableModel(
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
        // The preferred size fixed on the table is 300 by 60. Inside a scroll pane that fixed size
        // decides how much of the rows the viewport can scroll to.
        tblInfPagamento.setMinimumSize(new Dimension(300, 60));
        tblInfPagamento.setPreferredSize(new Dimension(300, 60));
        jScrollPane8.setViewportView(tblInfPagamento);

        contatoSplitPane2.setLeftComponent(jScrollPane8);

        // The generated titles pane is only 25 pixels wide in both minimum and preferred size; its
        // real width comes from the fill of the split pane.
        jScrollPane9.setMinimumSize(new Dimension(25, 250));
        jScrollPane9.setPreferredSize(new Dimension(25, 250));
        tblTitulosGerados.setModel(new DefaultTableModel(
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
        jScrollPane9.setViewportView(tblTitulosGerados);

        contatoSplitPane2.setRightComponent(jScrollPane9);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 3;
        gridBagConstraints1.fill = GridBagConstraints.BOTH;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.weighty = 1.0;
        pnlTitulos.add(contatoSplitPane2, gridBagConstraints1);

        chkTitulosGerados.setText("Titulos Originados pela Geracao de Titulo Pedido");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        // This checkbox is placed in row 1 at column 0, the same cell as the payment button bar
        // above.
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.gridwidth = 2;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlTitulos.add(chkTitulosGerados, gridBagConstraints1);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 10;
        gridBagConstraints1.gridwidth = 10;
        gridBagConstraints1.fill = GridBagConstraints.BOTH;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.weighty = 1.0;
        // gridwidth 10 and both weights at 1.0 let the titles area take all the spare space of the
        // closing tab, below the closing panel, which ends at row 9.
        pnlFechamento.add(pnlTitulos, gridBagConstraints1);

        pnlFechamentoPedido.setBorder(BorderFactory.createTitledBorder("Fechamento do Pedido"));
        pnlFechamentoPedido.setMinimumSize(new Dimension(950, 350));
        pnlFechamentoPedido.setPreferredSize(new Dimension(950, 480));
        pnlTotalizadores.setBorder(BorderFactory.createTitledBorder("Totalizadores"));
        pnlTotalizadores.setMinimumSize(new Dimension(880, 160));
        pnlTotalizadores.setPreferredSize(new Dimension(880, 160));
        txtTotalPedido.setToolTipText("Valor Total do Pedido");
        txtTotalPedido.setReadOnly();
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 6;
        gridBagConstraints1.gridy = 5;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 8, 0, 0);
        pnlTotalizadores.add(txtTotalPedido, gridBagConstraints1);

        lblTotalItens.setHorizontalAlignment(SwingConstants.LEFT);
        lblTotalItens.setText("Total dos Itens");
        lblTotalItens.setFont(new Font("Tahoma", 1, 11));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 5;
        gridBagConstraints1.gridy = 4;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 8, 0, 0);
        pnlTotalizadores.add(lblTotalItens, gridBagConstraints1);

        txtTotalItens.setToolTipText("Total dos itens");
        txtTotalItens.setReadOnly();
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 5;
        gridBagConstraints1.gridy = 5;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 8, 0, 0);
        pnlTotalizadores.add(txtTotalItens, gridBagConstraints1);

        lblValorNaoFaturado.setHorizontalAlignment(SwingConstants.LEFT);
        lblValorNaoFaturado.setText("Valor Nao Faturado");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 8;
        gridBagConstraints1.gridy = 6;
        gridBagConstraints1.gridwidth = 2;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 8, 0, 0);
        pnlTotalizadores.add(lblValorNaoFaturado, gridBagConstraints1);

        txtBancoCredito.setReadOnly();
        txtBancoCredito.setToolTipText("Banco de Crédito dos Itens");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 5;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 3, 0, 0);
        pnlTotalizadores.add(txtBancoCredito, gridBagConstraints1);

        txtPesoTotal.setToolTipText("Peso do Pedido");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 3;
        gridBagConstraints1.gridy = 7;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 8, 0, 0);
        pnlTotalizadores.add(txtPesoTotal, gridBagConstraints1);

        lblBancoCredito1.setHorizontalAlignment(SwingConstants.LEFT);
        lblBancoCredito1.setText("Valor Comissão");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 4;
        gridBagConstraints1.gridy = 4;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 8, 0, 0);
        pnlTotalizadores.add(lblBancoCredito1, gridBagConstraints1);

        txtBancoCredito.setReadOnly();
        txtValorComissao.setToolTipText("Valor Comissão");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 4;
        gridBagConstraints1.gridy = 5;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 8, 0, 0);
        pnlTotalizadores.add(txtValorComissao, gridBagConstraints1);

        // An empty accessible name is set on the commission value field, so screen readers do not
        // announce a name for it.
        txtValorComissao.getAccessibleContext().setAccessibleName("");

        txtBancoCredito.setReadOnly();
        txtPercComissao.setToolTipText("Percentual de Comissão");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 3;
        gridBagConstraints1.gridy = 5;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 8, 0, 0);
        pnlTotalizadores.add(txtPercComissao, gridBagConstraints1);

        // Accessible descriptions here use HTML with a bold title and a sample value.
        txtPercComissao.getAccessibleContext().setAccessibleDescription("<html><b>Percentual De Comissão</b><br>0,00</html>");

        lblBancoCredito2.setHorizontalAlignment(SwingConstants.LEFT);
        lblBancoCredito2.setText("% Comissão");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 3;
        gridBagConstraints1.gridy = 4;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 8, 0, 0);
        pnlTotalizadores.add(lblBancoCredito2, gridBagConstraints1);

        txtPercDesconto.setToolTipText("Percentual de Desconto");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 3;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 3, 3, 0);
        pnlTotalizadores.add(txtPercDesconto, gridBagConstraints1);

        lblVlrDesconto3.setHorizontalAlignment(SwingConstants.LEFT);
        lblVlrDesconto3.setText("Valor Desconto");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 9, 0, 0);
        pnlTotalizadores.add(lblVlrDesconto3, gridBagConstraints1);

        txtVlrDesconto.setToolTipText("Valor de Desconto dos Itens");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 3;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 8, 3, 0);
        pnlTotalizadores.add(txtVlrDesconto, gridBagConstraints1);

        lblPercFrete1.setHorizontalAlignment(SwingConstants.LEFT);
        lblPercFrete1.setText("% Frete");
        lblPercFrete1.setMinimumSize(new Dimension(75, 14));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 2;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 8, 0, 0);
        pnlTotalizadores.add(lblPercFrete1, gridBagConstraints1);

        txtPercFrete.setToolTipText("Percentual de Frete");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 2;
        gridBagConstraints1.gridy = 3;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 8, 0, 0);
        pnlTotalizadores.add(txtPercFrete, gridBagConstraints1);

        lblVlrFrete1.setHorizontalAlignment(SwingConstants.LEFT);
        lblVlrFrete1.setText("Valor Frete");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 3;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 8, 0, 0);
        pnlTotalizadores.add(lblVlrFrete1, gridBagConstraints1);

        txtVlrFrete.setToolTipText("Valor do Frete");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 3;
        gridBagConstraints1.gridy = 3;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 8, 0, 0);
        pnlTotalizadores.add(txtVlrFrete, gridBagConstraints1);

        lblPercDesconto5.setHorizontalAlignment(SwingConstants.LEFT);
        lblPercDesconto5.setText("% Desconto");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 3, 0, 0);
        pnlTotalizadores.add(lblPercDesconto5, gridBagConstraints1);

        txtPercDespAcessoria.setToolTipText("Percentual Descpesa Acessoria");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 4;
        gridBagConstraints1.gridy = 3;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 8, 3, 0);
        pnlTotalizadores.add(txtPercDespAcessoria, gridBagConstraints1);

        txtPercDespAcessoria.getAccessibleContext().setAccessibleDescription("<html><b>Percentual Despesa Acessoria</b><br>0,00</html>");

        lblVlrDesconto4.setHorizontalAlignment(SwingConstants.LEFT);
        lblVlrDesconto4.setText("Vr Desp. Acess.");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 5;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 8, 0, 0);
        pnlTotalizadores.add(lblVlrDesconto4, gridBagConstraints1);

        txtVlrDespAcessoria.setToolTipText("Despesa de Acessoria");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 5;
        gridBagConstraints1.gridy = 3;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 8, 3, 0);
        pnlTotalizadores.add(txtVlrDespAcessoria, gridBagConstraints1);

        txtVlrDespAcessoria.getAccessibleContext().setAccessibleDescription("<html><b>Valor Descpesa Acessoria</b><br>0,00</html>");

        lblPercDesconto6.setHorizontalAlignment(SwingConstants.LEFT);
        lblPercDesconto6.setText("% Seguro");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 6;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 8, 0, 0);
        pnlTotalizadores.add(lblPercDesconto6, gridBagConstraints1);

        txtPercSeguro.setToolTipText("Percentual De Seguro");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 6;
        gridBagConstraints1.gridy = 3;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 8, 3, 0);
        pnlTotalizadores.add(txtPercSeguro, gridBagConstraints1);

        lblVlrFaturado.setHorizontalAlignment(SwingConstants.LEFT);
        lblVlrFaturado.setText("Valor Faturado");
        lblVlrFaturado.setPreferredSize(new Dimension(90, 14));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 7;
        gridBagConstraints1.gridy = 6;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 8, 0, 0);
        pnlTotalizadores.add(lblVlrFaturado, gridBagConstraints1);

        txtVlrSeguro.setToolTipText("Valor Seguro");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 7;
        gridBagConstraints1.gridy = 3;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 8, 3, 0);
        pnlTotalizadores.add(txtVlrSeguro, gridBagConstraints1);

        // The insurance value field has an accessible description that mentions a discount.
        txtVlrSeguro.getAccessibleContext().setAccessibleDescription("<html><b>Valor Desconto: </b><br>0,00</html>");

        lblPercDesconto7.setHorizontalAlignment(SwingConstants.LEFT);
        lblPercDesconto7.setText("% Desp. Acess.");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 4;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 8, 0, 0);
        pnlTotalizadores.add(lblPercDesconto7, gridBagConstraints1);

        jLabel2.setHorizontalAlignment(SwingConstants.LEFT);
        jLabel2.setText("Valor com Impostos");
        jLabel2.setFont(new Font("Tahoma", 1, 11));
        jLabel2.setToolTipText("Valor Total do Pedido");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 8;
        gridBagConstraints1.gridy = 4;
        gridBagConstraints1.gridwidth = 2;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 8, 0, 0);
        pnlTotalizadores.add(jLabel2, gridBagConstraints1);

        txtTotalPedidoComImpostos.setToolTipText("Valor Total do Pedido com Impostos");
        txtTotalPedidoComImpostos.setReadOnly();
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 8;
        gridBagConstraints1.gridy = 5;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 8, 0, 0);
        pnlTotalizadores.add(txtTotalPedidoComImpostos, gridBagConstraints1);

        txtTotalPedidoComImpostos.getAccessibleContext().setAccessibleDescription("<html><b>Valor Pedido com Imposto</b><br>0,00</html>");

        txtVolumeTotal.setToolTipText("Volume do Pedido");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 2;
        gridBagConstraints1.gridy = 7;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 8, 0, 0);
        pnlTotalizadores.add(txtVolumeTotal, gridBagConstraints1);

        jLabel7.setHorizontalAlignment(SwingConstants.LEFT);
        jLabel7.setText("Total do Pedido");
        jLabel7.setToolTipText("Valor Total do Pedido");
        jLabel7.setFont(new Font("Tahoma", 1, 11));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 6;
        gridBagConstraints1.gridy = 4;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 8, 0, 0);
        pnlTotalizadores.add(jLabel7, gridBagConstraints1);

        txtTotalPedidoSemDesconto.setToolTipText("Valor Total do Pedido Sem Desconto");
        txtTotalPedidoSemDesconto.setReadOnly();
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 7;
        gridBagConstraints1.gridy = 5;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 8, 0, 0);
        pnlTotalizadores.add(txtTotalPedidoSemDesconto, gridBagConstraints1);

        txtValorFaturado.setToolTipText("Valor Faturado");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 7;
        gridBagConstraints1.gridy = 7;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 8, 3, 0);
        pnlTotalizadores.add(txtValorFaturado, gridBagConstraints1);

        lblBancoCredito3.setHorizontalAlignment(SwingConstants.LEFT);
        lblBancoCredito3.setText("Valor Des. Prom.");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 4;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 8, 0, 0);
        pnlTotalizadores.add(lblBancoCredito3, gridBagConstraints1);

        txtValorNaoFaturado.setToolTipText("Valor Não Faturado");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 8;
        gridBagConstraints1.gridy = 7;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        // weighty 1.0 on the last row of the totals panel gives it the spare height, which keeps
        // the rows above packed at the top.
        gridBagConstraints1.weighty = 1.0;
        gridBagConstraints1.insets = new Insets(0, 8, 0, 0);
        pnlTotalizadores.add(txtValorNaoFaturado, gridBagConstraints1);

        txtPercDescontoSuframa.setToolTipText("Percentual Desconto Suframa");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 2;
        gridBagConstraints1.gridy = 5;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 8, 0, 0);
        pnlTotalizadores.add(txtPercDescontoSuframa, gridBagConstraints1);

        contatoLabel5.setText("PMK");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 8;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlTotalizadores.add(contatoLabel5, gridBagConstraints1);

        lblValorNaoFaturado1.setHorizontalAlignment(SwingConstants.LEFT);
        lblValorNaoFaturado1.setText("Nr Itens");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 6;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 3, 0, 0);
        pnlTotalizadores.add(lblValorNaoFaturado1, gridBagConstraints1);

        lblTotalCusto.setHorizontalAlignment(SwingConstants.LEFT);
        lblTotalCusto.setText("Total Custo");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 6;
        gridBagConstraints1.gridy = 6;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 8, 0, 0);
        pnlTotalizadores.add(lblTotalCusto, gridBagConstraints1);

        txtValorTotalCusto.setToolTipText("Total Custo");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 6;
        gridBagConstraints1.gridy = 7;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 8, 0, 0);
        pnlTotalizadores.add(txtValorTotalCusto, gridBagConstraints1);

        lblValorNaoFaturado3.setHorizontalAlignment(SwingConstants.LEFT);
        lblValorNaoFaturado3.setText("Qtde Total");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 6;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 8, 0, 0);
        pnlTotalizadores.add(lblValorNaoFaturado3, gridBagConstraints1);

        txtQuantidadeTotal.setToolTipText("<html><b>Quantidade Total Itens</b><br>0,00</html>");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 7;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 8, 0, 0);
        pnlTotalizadores.add(txtQuantidadeTotal, gridBagConstraints1);

        txtQuantidadeTotal.getAccessibleContext().setAccessibleDescription("<html><b>Quantidade Total Itens</b><br>0,00</html>");

        txtNriItens.setToolTipText("Número de Itens");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 7;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.insets = new Insets(0, 3, 0, 0);
        pnlTotalizadores.add(txtNriItens, gridBagConstraints1);

        txtNriItens.getAccessibleContext().setAccessibleDescription("<html><b>Nº Itens: </b></html>");

        txtBancoCredito.setReadOnly();
        // The financial discount field uses the same tooltip text as the credit bank field.
        txtValorDescFinanceiro.setToolTipText("Banco de Crédito dos Itens");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 5;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 8, 0, 0);
        pnlTotalizadores.add(txtValorDescFinanceiro, gridBagConstraints1);

        lblBancoCredito4.setHorizontalAlignment(SwingConstants.LEFT);
        lblBancoCredito4.setText("Banco de Crédito");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 4;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 3, 0, 0);
        pnlTotalizadores.add(lblBancoCredito4, gridBagConstraints1);

        jLabel3.setHorizontalAlignment(SwingConstants.LEFT);
        jLabel3.setText("Total  s/ Desc.");
        jLabel3.setFont(new Font("Tahoma", 1, 11));
        jLabel3.setToolTipText("Valor Total do Pedido");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 7;
        gridBagConstraints1.gridy = 4;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 8, 0, 0);
        pnlTotalizadores.add(jLabel3, gridBagConstraints1);

        contatoLabel6.setText("% Suframa");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 2;
        gridBagConstraints1.gridy = 4;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlTotalizadores.add(contatoLabel6, gridBagConstraints1);

        contatoLabel18.setText("Volume Pedido");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 2;
        gridBagConstraints1.gridy = 6;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlTotalizadores.add(contatoLabel18, gridBagConstraints1);

        contatoLabel19.setText("Peso Pedido");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 3;
        gridBagConstraints1.gridy = 6;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlTotalizadores.add(contatoLabel19, gridBagConstraints1);

        txtValorDescTributado.setToolTipText("Valor Desconto Tributado");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 5;
        gridBagConstraints1.gridy = 7;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 8, 0, 0);
        pnlTotalizadores.add(txtValorDescTributado, gridBagConstraints1);

        contatoLabel22.setText("Valor Desc. Trib.");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 5;
        gridBagConstraints1.gridy = 6;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlTotalizadores.add(contatoLabel22, gridBagConstraints1);

        contatoLabel23.setText("% Desc. Trib.");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 4;
        gridBagConstraints1.gridy = 6;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlTotalizadores.add(contatoLabel23, gridBagConstraints1);

        txtPercDescTributado.setToolTipText("Valor Desconto Tributado");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 4;
        gridBagConstraints1.gridy = 7;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 8, 0, 0);
        pnlTotalizadores.add(txtPercDescTributado, gridBagConstraints1);

        txtPrecoMedioPeso.setToolTipText("Preco Medio por Kilo");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 8;
        gridBagConstraints1.gridy = 3;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 8, 3, 0);
        pnlTotalizadores.add(txtPrecoMedioPeso, gridBagConstraints1);

        contatoLabel25.setText("CMK");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 9;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlTotalizadores.add(contatoLabel25, gridBagConstraints1);

        txtCustoMedioPeso.setToolTipText("Custo Medio por Kilo");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 9;
        gridBagConstraints1.gridy = 3;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        // This cell carries the only horizontal weight in the totals panel, so column 9 takes the
        // spare width and keeps the other columns at their natural sizes.
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.insets = new Insets(0, 8, 3, 0);
        pnlTotalizadores.add(txtCustoMedioPeso, gridBagConstraints1);

        contatoLabel26.setText("Valor Seguro");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 7;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlTotalizadores.add(contatoLabel26, gridBagConstraints1);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 3;
        gridBagConstraints1.gridwidth = 5;
        gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.weighty = 1.0;
        // The totals panel sits in row 3 of the closing panel, under the frete, discount,
        // insurance and accessory panels, which occupy rows 0 to 2.
        gridBagConstraints1.insets = new Insets(7, 0, 0, 0);
        pnlFechamentoPedido.add(pnlTotalizadores, gridBagConstraints1);

        contatoPanel2.setMinimumSize(new Dimension(875, 187));
        contatoPanel2.setPreferredSize(new Dimension(875, 217));
        contatoPanel5.setBorder(BorderFactory.createTitledBorder("Frete"));
        contatoPanel5.setMinimumSize(new Dimension(520, 81));
        contatoPanel5.setPreferredSize(new Dimension(520, 81));
        lblPercFrete.setHorizontalAlignment(SwingConstants.LEFT);
        lblPercFrete.setText("% de Frete");
        lblPercFrete.setMinimumSize(new Dimension(75, 14));
        lblPercFrete.setPreferredSize(new Dimension(75, 14));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.gridwidth = 5;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        contatoPanel5.add(lblPercFrete, gridBagConstraints1);

        txtPercFreteInf.setToolTipText("Percentual de Frete");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 3;
        gridBagConstraints1.gridwidth = 4;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        contatoPanel5.add(txtPercFreteInf, gridBagConstraints1);

        lblVlrFrete.setHorizontalAlignment(SwingConstants.LEFT);
        lblVlrFrete.setText("Valor do Frete");
        lblVlrFrete.setPreferredSize(new Dimension(90, 14));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 5;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.gridwidth = 4;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 3, 0, 0);
        contatoPanel5.add(lblVlrFrete, gridBagConstraints1);

        txtVlrFreteInf.setToolTipText("Valor do Frete");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 5;
        gridBagConstraints1.gridy = 3;
        gridBagConstraints1.gridwidth = 4;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 3, 0, 0);
        contatoPanel5.add(txtVlrFreteInf, gridBagConstraints1);

        btnCalcularFrete.setText("Calcular Frete");
        btnCalcularFrete.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnCalcularFreteActionPerformed(evt);
            }
        });

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 10;
        gridBagConstraints1.gridy = 3;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        contatoPanel5.add(btnCalcularFrete, gridBagConstraints1);

        // btnGroupFrete makes "Valor" and "Percentual" mutually exclusive for freight. The same
        // pattern repeats for discount, insurance and accessory expenses, each with its own group.
        btnGroupFrete.add(rdbFreteValor);
        rdbFreteValor.setText("Valor");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 5;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.gridwidth = 4;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        contatoPanel5.add(rdbFreteValor, gridBagConstraints1);

        btnGroupFrete.add(rdbFretePercentual);
        rdbFretePercentual.setText("Percentual");
        rdbFretePercentual.setPreferredSize(new Dimension(100, 23));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.gridwidth = 4;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        contatoPanel5.add(rdbFretePercentual, gridBagConstraints1);

        chcDestacarFrete.setText("Destacar Frete");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 10;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        contatoPanel5.add(chcDestacarFrete, gridBagConstraints1);

        gridBagConstraints1 = new GridBagConstraints();
        // The freight box starts at column 18 with width 18, to the right of the discount box,
        // which uses columns 0 to 17.
        gridBagConstraints1.gridx = 18;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.gridwidth = 18;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        contatoPanel2.add(contatoPanel5, gridBagConstraints1);

        contatoPanel6.setBorder(BorderFactory.createTitledBorder("Descontos"));
        contatoPanel6.setMinimumSize(new Dimension(350, 81));
        contatoPanel6.setPreferredSize(new Dimension(350, 81));
        lblPercDesconto.setHorizontalAlignment(SwingConstants.LEFT);
        lblPercDesconto.setText("% de Desconto");
        lblPercDesconto.setPreferredSize(new Dimension(75, 14));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 3, 0, 0);
        contatoPanel6.add(lblPercDesconto, gridBagConstraints1);

        txtPercDescontoInf.setToolTipText("Percentual de Desconto");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 3;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 3, 3, 0);
        contatoPanel6.add(txtPercDescontoInf, gridBagConstraints1);

        lblVlrDesconto.setHorizontalAlignment(SwingConstants.LEFT);
        lblVlrDesconto.setText("Valor do Desconto");
        lblVlrDesconto.setPreferredSize(new Dimension(90, 14));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 3, 0, 0);
        contatoPanel6.add(lblVlrDesconto, gridBagConstraints1);

        txtVlrDescontoInf.setToolTipText("Valor de Desconto dos Itens");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 3;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 3, 3, 0);
        contatoPanel6.add(txtVlrDescontoInf, gridBagConstraints1);

        lblPercDesconto3.setHorizontalAlignment(SwingConstants.LEFT);
        lblPercDesconto3.setText("% de Desconto Financeiro");
        lblPercDesconto3.setPreferredSize(new Dimension(130, 14));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 2;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.insets = new Insets(0, 3, 0, 0);
        contatoPanel6.add(lblPercDesconto3, gridBagConstraints1);

        txtPercDescFinanceiroInf.setToolTipText("Percentual de Desconto Financeiro");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 2;
        gridBagConstraints1.gridy = 3;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 3, 3, 0);
        contatoPanel6.add(txtPercDescFinanceiroInf, gridBagConstraints1);

        // These three controls use RELATIVE placement and therefore land in row 0 of the discount
        // box, above the labels in row 2.
        btnGroupDesconto.add(rdbDescontoPercentual);
        rdbDescontoPercentual.setText("Percentual");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        contatoPanel6.add(rdbDescontoPercentual, gridBagConstraints1);

        btnGroupDesconto.add(rdbDescontoValor);
        rdbDescontoValor.setText("Valor");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        contatoPanel6.add(rdbDescontoValor, gridBagConstraints1);

        chcDestacarDesconto.setText("Destacar Desconto");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        contatoPanel6.add(chcDestacarDesconto, gridBagConstraints1);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.gridwidth = 18;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        contatoPanel2.add(contatoPanel6, gridBagConstraints1);

        contatoPanel7.setBorder(BorderFactory.createTitledBorder("Seguro"));
        contatoPanel7.setMinimumSize(new Dimension(350, 81));
        contatoPanel7.setPreferredSize(new Dimension(350, 81));
        lblPercDesconto1.setHorizontalAlignment(SwingConstants.LEFT);
        lblPercDesconto1.setText("% de Seguro");
        lblPercDesconto1.setPreferredSize(new Dimension(75, 14));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        contatoPanel7.add(lblPercDesconto1, gridBagConstraints1);

        txtPercSeguroInf.setToolTipText("<html><b>Percentual de Seguro</b><br>0,00</html>");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 0, 3, 0);
        contatoPanel7.add(txtPercSeguroInf, gridBagConstraints1);

        txtPercSeguroInf.getAccessibleContext().setAccessibleDescription("<html><b>Percentual de Seguro</b><br>0,00</html>");

        lblVlrDesconto1.setHorizontalAlignment(SwingConstants.LEFT);
        lblVlrDesconto1.setText("Valor do Seguro");
        lblVlrDesconto1.setPreferredSize(new Dimension(90, 14));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 3, 0, 0);
        contatoPanel7.add(lblVlrDesconto1, gridBagConstraints1);

        txtVlrSeguroInf.setToolTipText("Valor Seguro");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 3, 3, 0);
        contatoPanel7.add(txtVlrSeguroInf, gridBagConstraints1);

        btnGroupSeguro.add(rdbSeguroPercentual);
        rdbSeguroPercentual.setText("Percentual");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        contatoPanel7.add(rdbSeguroPercentual, gridBagConstraints1);

        btnGroupSeguro.add(rdbSeguroValor);
        rdbSeguroValor.setText("Valor");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        contatoPanel7.add(rdbSeguroValor, gridBagConstraints1);

        chcDestacarSeguro.setText("Destacar Seguro");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weightx = 1.0;
        contatoPanel7.add(chcDestacarSeguro, gridBagConstraints1);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.gridwidth = 18;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.insets = new Insets(5, 0, 0, 0);
        // The insurance box sits in row 2 below the discount box, and the accessory box sits in
        // row 2 at column 18, mirroring the top row.
        contatoPanel2.add(contatoPanel7, gridBagConstraints1);

        contatoPanel8.setBorder(BorderFactory.createTitledBorder("Desp. Acessoria"));
        contatoPanel8.setMinimumSize(new Dimension(520, 81));
        contatoPanel8.setPreferredSize(new Dimension(520, 81));
        lblPercDesconto2.setHorizontalAlignment(SwingConstants.LEFT);
        lblPercDesconto2.setText("% de Desp. Acessoria");
        lblPercDesconto2.setPreferredSize(new Dimension(110, 14));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 4;
        gridBagConstraints1.gridwidth = 2;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 3, 0, 0);
        contatoPanel8.add(lblPercDesconto2, gridBagConstraints1);

        txtPercDespAcessoriaInf.setToolTipText("<html><b>Percentual Despesa Acessoria</b><br>0,00</html>");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 5;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 3, 3, 0);
        contatoPanel8.add(txtPercDespAcessoriaInf, gridBagConstraints1);

        txtPercDespAcessoriaInf.getAccessibleContext().setAccessibleDescription("<html><b>Percentual Despesa Acessoria</b><br>0,00</html>");

        lblVlrDesconto2.setHorizontalAlignment(SwingConstants.LEFT);
        lblVlrDesconto2.setText("Valor do Desp. Acessoria");
        lblVlrDesconto2.setPreferredSize(new Dimension(122, 14));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 2;
        gridBagConstraints1.gridy = 4;
        gridBagConstraints1.gridwidth = 2;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 3, 0, 0);
        contatoPanel8.add(lblVlrDesconto2, gridBagConstraints1);

        txtVlrDespAcessoriaInf.setToolTipText("<html><b>Valor Despesa Acessoria</b><br>0,00</html>");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 2;
        gridBagConstraints1.gridy = 5;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 3, 3, 0);
        contatoPanel8.add(txtVlrDespAcessoriaInf, gridBagConstraints1);

        txtVlrDespAcessoriaInf.getAccessibleContext().setAccessibleDescription("<html><b>Valor Despesa Acessoria</b><br>0,00</html>");

        btnGroupDespAcess.add(rdbDespAcessPercentual);
        rdbDespAcessPercentual.setText("Percentual");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        contatoPanel8.add(rdbDespAcessPercentual, gridBagConstraints1);

        btnGroupDespAcess.add(rdbDespAcessValor);
        rdbDespAcessValor.setText("Valor");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        contatoPanel8.add(rdbDespAcessValor, gridBagConstraints1);

        chcDestacarDespAcessoria.setText("Destacar Desp. Acessoria");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 2;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.insets = new Insets(0, 24, 0, 0);
        contatoPanel8.add(chcDestacarDespAcessoria, gridBagConstraints1);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 18;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.gridwidth = 18;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.weighty = 1.0;
        gridBagConstraints1.insets = new Insets(5, 5, 0, 0);
        contatoPanel2.add(contatoPanel8, gridBagConstraints1);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;
        // The adjustment panel spans rows 0 to 2 of the closing panel, so the totals panel in row
        // 3 always follows it.
        gridBagConstraints1.gridheight = 3;
        gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.weighty = 1.0;
        pnlFechamentoPedido.add(contatoPanel2, gridBagConstraints1);

        lblValorICMSTributado.setText("ICMS Tributado");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(5, 5, 0, 0);
        pnlTotalizadoresImpostos.add(lblValorICMSTributado, gridBagConstraints1);

        txtValorICMSTributado.setToolTipText("Valor do ICMS");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 3;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlTotalizadoresImpostos.add(txtValorICMSTributado, gridBagConstraints1);

        txtValorICMSIsento.setToolTipText("Valor do ICMS");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 2;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlTotalizadoresImpostos.add(txtValorICMSIsento, gridBagConstraints1);

        lblValorICMSIsento.setText("ICMS Isento");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 2;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(5, 5, 0, 0);
        pnlTotalizadoresImpostos.add(lblValorICMSIsento, gridBagConstraints1);

        lblValorICMSOutros1.setText("ICMS Outros");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(5, 5, 0, 0);
        pnlTotalizadoresImpostos.add(lblValorICMSOutros1, gridBagConstraints1);

        txtValorICMSOutros.setToolTipText("Valor do ICMS");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlTotalizadoresImpostos.add(txtValorICMSOutros, gridBagConstraints1);

        txtValorICMS.setToolTipText("Valor do ICMS");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weighty = 1.0;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlTotalizadoresImpostos.add(txtValorICMS, gridBagConstraints1);

        lblValorICMS.setText("Valor ICMS");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(5, 5, 0, 0);
        pnlTotalizadoresImpostos.add(lblValorICMS, gridBagConstraints1);

        txtValorIcmsSA.setToolTipText("Valor do ICMS");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 3;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weighty = 1.0;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlTotalizadoresImpostos.add(txtValorIcmsSA, gridBagConstraints1);

        lblValorICMS1.setText("Valor ICMS S/A");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(5, 5, 0, 0);
        pnlTotalizadoresImpostos.add(lblValorICMS1, gridBagConstraints1);

        txtValorIpiIndustria.setToolTipText("Valor do IPI");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 4;
        gridBagConstraints1.gridy = 3;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weighty = 1.0;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlTotalizadoresImpostos.add(txtValorIpiIndustria, gridBagConstraints1);

        lblIpiIndustria.setText("IPI Indústria");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 4;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(5, 5, 0, 0);
        pnlTotalizadoresImpostos.add(lblIpiIndustria, gridBagConstraints1);

        txtValorIpiOutros.setToolTipText("Valor do IPI");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 3;
        gridBagConstraints1.gridy = 3;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weighty = 1.0;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlTotalizadoresImpostos.add(txtValorIpiOutros, gridBagConstraints1);

        lblValorIpiOutros.setText("IPI Outros");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 3;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(5, 5, 0, 0);
        pnlTotalizadoresImpostos.add(lblValorIpiOutros, gridBagConstraints1);

        txtValorIPIIsento.setToolTipText("Valor do IPI");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 4;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weighty = 1.0;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlTotalizadoresImpostos.add(txtValorIPIIsento, gridBagConstraints1);

        lblValorIPI.setText("IPI Isento");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 4;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(5, 5, 0, 0);
        pnlTotalizadoresImpostos.add(lblValorIPI, gridBagConstraints1);

        txtValorIpiTributado.setToolTipText("Valor do IPI");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 3;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weighty = 1.0;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlTotalizadoresImpostos.add(txtValorIpiTributado, gridBagConstraints1);

        lblIpiTributado.setText("IPI Tributado");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 3;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(5, 5, 0, 0);
        pnlTotalizadoresImpostos.add(lblIpiTributado, gridBagConstraints1);

        txtVrCofins.setToolTipText("Valor Cofins");
        txtVrCofins.setMinimumSize(new Dimension(100, 25));
        txtVrCofins.setPreferredSize(new Dimension(100, 25));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 6;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlTotalizadoresImpostos.add(txtVrCofins, gridBagConstraints1);

        contatoLabel20.setText("Valor Cofins");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 6;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(5, 5, 0, 0);
        pnlTotalizadoresImpostos.add(contatoLabel20, gridBagConstraints1);

        txtVrCofinsST.setToolTipText("Valor Cofins");
        txtVrCofinsST.setMinimumSize(new Dimension(100, 25));
        txtVrCofinsST.setPreferredSize(new Dimension(100, 25));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 6;
        gridBagConstraints1.gridy = 3;
        gridBagConstraints1.gridwidth = 2;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.weighty = 1.0;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlTotalizadoresImpostos.add(txtVrCofinsST, gridBagConstraints1);

        contatoLabel11.setText("Valor Cofins ST");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 6;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(5, 5, 0, 0);
        pnlTotalizadoresImpostos.add(contatoLabel11, gridBagConstraints1);

        txtVrPis.setToolTipText("Valor Pis");
        txtVrPis.setMinimumSize(new Dimension(100, 25));
        txtVrPis.setPreferredSize(new Dimension(100, 25));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 5;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlTotalizadoresImpostos.add(txtVrPis, gridBagConstraints1);

        contatoLabel21.setText("Valor Pis");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 5;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(5, 5, 0, 0);
        pnlTotalizadoresImpostos.add(contatoLabel21, gridBagConstraints1);

        txtVrPisST.setToolTipText("Valor Pis");
        txtVrPisST.setMinimumSize(new Dimension(100, 25));
        txtVrPisST.setPreferredSize(new Dimension(100, 25));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 5;
        gridBagConstraints1.gridy = 3;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlTotalizadoresImpostos.add(txtVrPisST, gridBagConstraints1);

        contatoLabel12.setText("Valor Pis ST");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 5;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(5, 5, 0, 0);
        pnlTotalizadoresImpostos.add(contatoLabel12, gridBagConstraints1);

        txtValorICMSST.setToolTipText("Valor do ICMSST");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 2;
        gridBagConstraints1.gridy = 3;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlTotalizadoresImpostos.add(txtValorICMSST, gridBagConstraints1);

        lblVAlorICMSST1.setText("Valor ICMS ST");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 2;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(5, 5, 0, 0);
        pnlTotalizadoresImpostos.add(lblVAlorICMSST1, gridBagConstraints1);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 7;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlTotalizadoresImpostos.add(txtValorFCPSt, gridBagConstraints1);

        lblValorFCP.setText("Valor FCP ST");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 7;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(5, 5, 0, 0);
        pnlTotalizadoresImpostos.add(lblValorFCP, gridBagConstraints1);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 8;
        gridBagConstraints1.gridwidth = 9;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        // Weights of 10.0 outweigh the 1.0 used elsewhere in this panel, so most of the spare
        // space goes to the tax totals row.
        gridBagConstraints1.weightx = 10.0;
        gridBagConstraints1.weighty = 10.0;
        pnlFechamentoPedido.add(pnlTotalizadoresImpostos, gridBagConstraints1);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 5;
        gridBagConstraints1.gridwidth = 5;
        // contatoPanel3 is added with no children of its own here and sits in row 5, between the
        // totals and the tax-totals checkbox.
        pnlFechamentoPedido.add(contatoPanel3, gridBagConstraints1);

        chkExibirTotalImpostos.setText("Exibir Totalizadores de Impostos");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 7;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.weighty = 1.0;
        pnlFechamentoPedido.add(chkExibirTotalImpostos, gridBagConstraints1);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.gridwidth = 5;
        // The closing panel spans rows 0 to 9 of pnlFechamento, and the titles area starts at row
        // 10, so the titles always come after it.
        gridBagConstraints1.gridheight = 10;
        gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.insets = new Insets(3, 5, 0, 0);
        pnlFechamento.add(pnlFechamentoPedido, gridBagConstraints1);

        tabPagePedido.addTab("Fechamento", pnlFechamento);

        chcInfEnderecoEntrega.setText("Informar Endereço de Entrega");
        // An ActionListener on the checkbox fires on each user toggle in both directions; the
        // handler must check the selected state itself.
        chcInfEnderecoEntrega.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                chcInfEnderecoEntregaActionPerformed(evt);
            }
        });

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.gridwidth = 6;
        pnlEntrega.add(chcInfEnderecoEntrega, gridBagConstraints1);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.gridwidth = 28;
        // The address panel spans 28 columns and 16 rows, and with both weights at 1.0 it takes
        // all the space under the checkbox.
        gridBagConstraints1.gridheight = 16;
        gridBagConstraints1.fill = GridBagConstraints.BOTH;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.weighty = 1.0;
        pnlEntrega.add(pnlEnderecoEntrega, gridBagConstraints1);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.fill = GridBagConstraints.BOTH;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.weightx = 0.1;
        gridBagConstraints1.weighty = 0.2;
        contatoPanel9.add(pnlEntrega, gridBagConstraints1);

        tabPagePedido.addTab("Endereço Entrega", contatoPanel9);

        // The "Outros" panel has a fixed height of 1500 inside a scroll pane, so the many search
        // panels below stay reachable by scrolling instead of being squeezed.
        pnlOutros.setMinimumSize(new Dimension(696, 1500));
        pnlOutros.setPreferredSize(new Dimension(696, 1500));
        pnlDefensivoAgricola.setBorder(BorderFactory.createTitledBorder("Defensivo Agrícola (Receitas Agronômicas)"));
        pnlDefensivoAgricola.setMinimumSize(new Dimension(753, 500));
        pnlDefensivoAgricola.setPreferredSize(new Dimension(753, 500));
        jScrollPane18.setMinimumSize(new Dimension(452, 402));
        tblReceitasAgronomicas.setModel(new DefaultTableModel(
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
        jScrollPane18.setViewportView(tblReceitasAgronomicas);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.fill = GridBagConstraints.BOTH;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.weighty = 1.0;
        pnlDefensivoAgricola.add(jScrollPane18, gridBagConstraints1);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.fill = GridBagConstraints.BOTH;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.weighty = 1.0;
        contatoPanel26.add(pnlDefensivoAgricola, gridBagConstraints1);

        contatoTabbedPane1.addTab("Receitas Agronômicas", contatoPanel26);

        pnlIndicante.setBorder(BorderFactory.createTitledBorder("Indicante"));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 9;
        gridBagConstraints1.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.insets = new Insets(3, 5, 0, 0);
        contatoPanel25.add(pnlIndicante, gridBagConstraints1);

        pnlCotacao.setBorder(BorderFactory.createTitledBorder("Cotação Vendas"));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 16;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.insets = new Insets(3, 5, 0, 0);
        contatoPanel25.add(pnlCotacao, gridBagConstraints1);

        pnlAgenteLoja.setBorder(BorderFactory.createTitledBorder("Agente/Loja"));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 11;
        gridBagConstraints1.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.insets = new Insets(3, 4, 0, 0);
        contatoPanel25.add(pnlAgenteLoja, gridBagConstraints1);

        // The HTML label wraps the warning about the billing stock centre onto two lines, so its
        // width does not force the panel wider.
        contatoLabel10.setText("<html>Ao utilizar este centro de estoque, ao faturar o sistema irá desconsiderar qualquer parametrização de centro estoque, <br>centro de estoque reserva, e irá utilizar este para criar todos os itens da nota (Não recomendável)</html>");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 3;
        gridBagConstraints1.gridwidth = 2;
        gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.insets = new Insets(5, 10, 5, 0);
        contatoPanel25.add(contatoLabel10, gridBagConstraints1);

        // The system observation field carries a tooltip that names the redispatch carrier.
        txtObservacaoSistema.setToolTipText("Nome do Transportador de Redespacho");
        txtObservacaoSistema.setMinimumSize(new Dimension(450, 18));
        txtObservacaoSistema.setPreferredSize(new Dimension(450, 18));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        contatoPanel25.add(txtObservacaoSistema, gridBagConstraints1);

        pnlLiberacaoPedidos.setBorder(BorderFactory.createTitledBorder("Liberação de Pedidos"));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 13;
        gridBagConstraints1.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.insets = new Insets(3, 5, 0, 0);
        contatoPanel25.add(pnlLiberacaoPedidos, gridBagConstraints1);

        pnlPedidoPai.setBorder(BorderFactory.createTitledBorder("Pedido Pai"));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 19;
        gridBagConstraints1.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.insets = new Insets(3, 5, 0, 0);
        contatoPanel25.add(pnlPedidoPai, gridBagConstraints1);

        pnlPedidoBonificacao.setBorder(BorderFactory.createTitledBorder("Pedido bonificação"));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 15;
        gridBagConstraints1.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.insets = new Insets(3, 5, 0, 0);
        contatoPanel25.add(pnlPedidoBonificacao, gridBagConstraints1);

        pnlNotaFiscalPropria.setBorder(BorderFactory.createTitledBorder("Nota Fiscal"));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 5;
        gridBagConstraints1.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.insets = new Insets(3, 5, 0, 0);
        contatoPanel25.add(pnlNotaFiscalPropria, gridBagConstraints1);

        pnlUnificacaoPedido.setBorder(BorderFactory.createTitledBorder("Unificação Pedido"));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 21;
        gridBagConstraints1.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.insets = new Insets(3, 5, 0, 0);
        contatoPanel25.add(pnlUnificacaoPedido, gridBagConstraints1);

        pnlUsuarioUltMod.setBorder(BorderFactory.createTitledBorder("Usuario - Ultima modificação"));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 18;
        gridBagConstraints1.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.insets = new Insets(3, 5, 0, 0);
        contatoPanel25.add(pnlUsuarioUltMod, gridBagConstraints1);

        contatoPanel33.setBorder(BorderFactory.createTitledBorder("Modo Reserva Estoque"));
        // The two stock reservation modes are exclusive through groupModoReservaEstoque; the
        // transfer mode is only labelled as recommended, not preselected.
        groupModoReservaEstoque.add(rdbReservaEstTransferencia);
        rdbReservaEstTransferencia.setText("Reservar, através de transferência (Recomendado)");
        contatoPanel33.add(rdbReservaEstTransferencia, new GridBagConstraints());

        groupModoReservaEstoque.add(rdbReservaEstBaixa);
        rdbReservaEstBaixa.setText("Reservar, através da Baixa Efetiva do Estoque");
        contatoPanel33.add(rdbReservaEstBaixa, new GridBagConstraints());

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.gridwidth = 2;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.insets = new Insets(5, 5, 0, 0);
        contatoPanel25.add(contatoPanel33, gridBagConstraints1);

        pnlLancamentoFrete.setBorder(BorderFactory.createTitledBorder("Controle de Frete"));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 23;
        gridBagConstraints1.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.insets = new Insets(3, 5, 0, 0);
        contatoPanel25.add(pnlLancamentoFrete, gridBagConstraints1);

        btnCarregarLancFrete.setIcon(new ImageIcon(getClass().getResource("/images/connect.png")));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        // The load button shares row 23 with the freight control panel and is pushed down by 10
        // pixels to line up with its search field.
        gridBagConstraints1.gridy = 23;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.insets = new Insets(10, 0, 0, 0);
        contatoPanel25.add(btnCarregarLancFrete, gridBagConstraints1);

        lblSerialForSync.setText("SerialForSync");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 28;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.insets = new Insets(5, 7, 0, 0);
        contatoPanel25.add(lblSerialForSync, gridBagConstraints1);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 29;
        gridBagConstraints1.gridwidth = 2;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.insets = new Insets(0, 6, 0, 0);
        contatoPanel25.add(txtSerialForSync, gridBagConstraints1);

        pnlNFCe.setBorder(BorderFactory.createTitledBorder("NFCe"));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 6;
        gridBagConstraints1.gridheight = 3;
        gridBagConstraints1.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.insets = new Insets(3, 5, 0, 0);
        contatoPanel25.add(pnlNFCe, gridBagConstraints1);

        pnlCentroEstoqueFat.setBorder(BorderFactory.createTitledBorder("Centro Estoque Faturamento (Não recomendável)"));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 4;
        gridBagConstraints1.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        contatoPanel25.add(pnlCentroEstoqueFat, gridBagConstraints1);

        contatoLabel13.setText("Observação Sistema");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.insets = new Insets(3, 6, 0, 0);
        contatoPanel25.add(contatoLabel13, gridBagConstraints1);

        txtVrLimiteAntesVenda.setMinimumSize(new Dimension(110, 25));
        txtVrLimiteAntesVenda.setPreferredSize(new Dimension(110, 25));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.insets = new Insets(0, 6, 0, 0);
        contatoPanel24.add(txtVrLimiteAntesVenda, gridBagConstraints1);

        contatoLabel14.setText("Limite Pos Venda");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.insets = new Insets(3, 6, 0, 0);
        contatoPanel24.add(contatoLabel14, gridBagConstraints1);

        contatoLabel15.setText("Total Compras");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 3;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.insets = new Insets(3, 6, 0, 0);
        contatoPanel24.add(contatoLabel15, gridBagConstraints1);

        txtVrLimitePosVenda.setMinimumSize(new Dimension(110, 25));
        txtVrLimitePosVenda.setPreferredSize(new Dimension(110, 25));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.insets = new Insets(0, 6, 0, 0);
        contatoPanel24.add(txtVrLimitePosVenda, gridBagConstraints1);

        contatoLabel16.setText("Limite Crédito");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 5;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.insets = new Insets(3, 6, 0, 0);
        contatoPanel24.add(contatoLabel16, gridBagConstraints1);

        txtTotalCompras.setMinimumSize(new Dimension(110, 25));
        txtTotalCompras.setPreferredSize(new Dimension(110, 25));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 3;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.insets = new Insets(0, 6, 0, 0);
        contatoPanel24.add(txtTotalCompras, gridBagConstraints1);

        contatoLabel17.setText("Limite Antes Venda");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.insets = new Insets(3, 6, 0, 0);
        contatoPanel24.add(contatoLabel17, gridBagConstraints1);

        txtLimiteCredito.setMinimumSize(new Dimension(110, 25));
        txtLimiteCredito.setPreferredSize(new Dimension(110, 25));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 5;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.insets = new Insets(0, 6, 0, 0);
        contatoPanel24.add(txtLimiteCredito, gridBagConstraints1);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 30;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        // weighty 1.0 on the credit limits row, the last row used in this tab, keeps the rows
        // above packed at the top.
        gridBagConstraints1.weighty = 1.0;
        gridBagConstraints1.insets = new Insets(5, 0, 0, 0);
        contatoPanel25.add(contatoPanel24, gridBagConstraints1);

        pnlControleCaixa.setBorder(BorderFactory.createTitledBorder("Controle de Caixa (PDV)"));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 24;
        gridBagConstraints1.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.insets = new Insets(3, 5, 0, 0);
        contatoPanel25.add(pnlControleCaixa, gridBagConstraints1);

        lblCodSincronizacao.setText("Código Sincronização");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.insets = new Insets(3, 6, 0, 0);
        contatoPanel27.add(lblCodSincronizacao, gridBagConstraints1);

        lblUltSincronizacao.setText("Última Sincronização");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 3;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.insets = new Insets(3, 6, 0, 0);
        contatoPanel27.add(lblUltSincronizacao, gridBagConstraints1);

        lblSincronizacao.setText("Sincronização");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.insets = new Insets(3, 6, 0, 0);
        contatoPanel27.add(lblSincronizacao, gridBagConstraints1);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.insets = new Insets(0, 6, 0, 0);
        contatoPanel27.add(txtSincronizacao, gridBagConstraints1);

        txtCodSincronizacao.setPreferredSize(new Dimension(200, 25));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.insets = new Insets(0, 6, 0, 0);
        contatoPanel27.add(txtCodSincronizacao, gridBagConstraints1);

        txtUltSincronizacao.setMinimumSize(new Dimension(150, 25));
        txtUltSincronizacao.setPreferredSize(new Dimension(190, 25));
        txtUltSincronizacao.setToolTipText("Data do Relacionamento");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 3;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.insets = new Insets(0, 6, 0, 0);
        contatoPanel27.add(txtUltSincronizacao, gridBagConstraints1);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 26;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.insets = new Insets(5, 0, 0, 0);
        contatoPanel25.add(contatoPanel27, gridBagConstraints1);

        contatoTabbedPane1.addTab("Geral", contatoPanel25);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.fill = GridBagConstraints.BOTH;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.weighty = 1.0;
        pnlOutros.add(contatoTabbedPane1, gridBagConstraints1);

        // The scroll pane wraps pnlOutros, whose fixed 1500 height is what makes it scroll.
        contatoScrollPane2.setViewportView(pnlOutros);

        tabPagePedido.addTab("Outros", contatoScrollPane2);

        pnlCentroEstoqueReserva.setBorder(BorderFactory.createTitledBorder("Centro Estoque"));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.gridwidth = 18;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.insets = new Insets(3, 5, 0, 0);
        pnlReservaEstoque.add(pnlCentroEstoqueReserva, gridBagConstraints1);

        contatoSplitPane1.setOrientation(JSplitPane.VERTICAL_SPLIT);
        tblTransferencias.setModel(new DefaultTableModel(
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
        jScrollPane1.setViewportView(tblTransferencias);

        contatoSplitPane1.setLeftComponent(jScrollPane1);

        tblItensTransferencia.setModel(new DefaultTableModel(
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
        jScrollPane10.setViewportView(tblItensTransferencia);

        contatoSplitPane1.setRightComponent(jScrollPane10);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.fill = GridBagConstraints.BOTH;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.weighty = 1.0;
        pnlReservaEstoque.add(contatoSplitPane1, gridBagConstraints1);

        tabPagePedido.addTab("Reserva Estoque", pnlReservaEstoque);

        tblNecessidades.setModel(new DefaultTableModel(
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
        jScrollPane4.setViewportView(tblNecessidades);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.fill = GridBagConstraints.BOTH;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.weightx = 0.1;
        gridBagConstraints1.weighty = 0.1;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlNecessidades.add(jScrollPane4, gridBagConstraints1);

        tabPagePedido.addTab("Necessidades", pnlNecessidades);

        contatoLabel2.setText("UF de Embarque");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlExportacao.add(contatoLabel2, gridBagConstraints1);

        contatoLabel37.setText("Local de Embarque");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlExportacao.add(contatoLabel37, gridBagConstraints1);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 3;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.weightx = 0.1;
        gridBagConstraints1.weighty = 0.1;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlExportacao.add(txtLocalEmbarque, gridBagConstraints1);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlExportacao.add(cmbUFEmbarque, gridBagConstraints1);

        tabPagePedido.addTab("Exportação", pnlExportacao);

        pnlUsuario.setBorder(BorderFactory.createTitledBorder("Usuário"));
        pnlUsuario.setToolTipText("Usuario que realizou o cadastro do pedido no dispositivo movel");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.gridwidth = 18;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.weightx = 0.1;
        gridBagConstraints1.weighty = 0.1;
        gridBagConstraints1.insets = new Insets(3, 0, 0, 0);
        contatoPanel4.add(pnlUsuario, gridBagConstraints1);

        contatoLabel3.setText("Id. Pedido Mobile");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.insets = new Insets(5, 4, 0, 0);
        contatoPanel4.add(contatoLabel3, gridBagConstraints1);

        txtIdPedidoMobile.setToolTipText("Código Gerado pelo dispositivo movel para o pedido");
        txtIdPedidoMobile.setMinimumSize(new Dimension(110, 18));
        txtIdPedidoMobile.setPreferredSize(new Dimension(110, 18));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.insets = new Insets(0, 4, 0, 0);
        contatoPanel4.add(txtIdPedidoMobile, gridBagConstraints1);

        tabPagePedido.addTab("Mobile", contatoPanel4);

        tblExpedicao.setModel(new DefaultTableModel(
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
        jScrollPane5.setViewportView(tblExpedicao);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.fill = GridBagConstraints.BOTH;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.weighty = 1.0;
        gridBagConstraints1.insets = new Insets(5, 5, 0, 0);
        contatoPanel10.add(jScrollPane5, gridBagConstraints1);

        tabPagePedido.addTab("Expedição", contatoPanel10);

        // The currency combo has a maximum width of 100, below its minimum and preferred width of
        // 200. GridBagLayout ignores the maximum size, so the 200 width applies.
        cmbMoeda.setMaximumSize(new Dimension(100, 20));
        cmbMoeda.setMinimumSize(new Dimension(200, 20));
        cmbMoeda.setPreferredSize(new Dimension(200, 20));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 3;
        gridBagConstraints1.gridwidth = 2;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        contatoPanel15.add(cmbMoeda, gridBagConstraints1);

        contatoLabel4.setText("Moeda");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(3, 5, 0, 0);
        contatoPanel15.add(contatoLabel4, gridBagConstraints1);

        pnlCotacaoMoeda.setBorder(BorderFactory.createTitledBorder(""));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 5;
        gridBagConstraints1.gridwidth = 18;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.weighty = 1.0;
        gridBagConstraints1.insets = new Insets(3, 5, 0, 0);
        contatoPanel15.add(pnlCotacaoMoeda, gridBagConstraints1);

        tabPagePedido.addTab("Moeda", contatoPanel15);

        btnProcurarPedidoFilhos.setIcon(new ImageIcon(getClass().getResource("/images/find.png")));
        btnProcurarPedidoFilhos.setText("Procurar");
        btnProcurarPedidoFilhos.setMaximumSize(new Dimension(99, 20));
        btnProcurarPedidoFilhos.setMinimumSize(new Dimension(99, 20));
        btnProcurarPedidoFilhos.setPreferredSize(new Dimension(99, 20));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 2;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.insets = new Insets(0, 2, 0, 0);
        pnlbuttonsSubprojetos.add(btnProcurarPedidoFilhos, gridBagConstraints1);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
        // ipadx 520 adds 520 pixels to the natural width of the button bar, which reserves room
        // for more buttons to the left of "Procurar" in column 2.
        gridBagConstraints1.ipadx = 520;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        contatoPanel17.add(pnlbuttonsSubprojetos, gridBagConstraints1);

        tblPedidoFilhos.setModel(new DefaultTableModel(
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
        // A table's maximum size does not limit it inside a scroll pane's viewport, so rows beyond
        // 64 pixels still scroll.
        tblPedidoFilhos.setMaximumSize(new Dimension(100, 64));
        jScrollPane6.setViewportView(tblPedidoFilhos);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.fill = GridBagConstraints.BOTH;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.weighty = 1.0;
        gridBagConstraints1.insets = new Insets(5, 0, 0, 0);
        contatoPanel17.add(jScrollPane6, gridBagConstraints1);

        tabPagePedido.addTab("Divisoes", contatoPanel17);

        tabPagePedido.addTab("Logs/OBS", pnlLogsOBS);

        tblNotasPropriasReferenciadas.setModel(new DefaultTableModel(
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
        jScrollPane11.setViewportView(tblNotasPropriasReferenciadas);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.fill = GridBagConstraints.BOTH;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.weightx = 0.1;
        gridBagConstraints1.weighty = 0.1;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlReferencias.add(jScrollPane11, gridBagConstraints1);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 1;
        contatoPanel22.add(btnRemoverNotasProprias, gridBagConstraints1);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 1;
        contatoPanel22.add(btnPesqNotasProprias, gridBagConstraints1);

        pnlReferencias.add(contatoPanel22, new GridBagConstraints());

        tabPagePedido.addTab("Referências", pnlReferencias);

        lblCondicoesPagamento2.setText("Indicador Intermediador");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(3, 5, 0, 0);
        contatoPanel23.add(lblCondicoesPagamento2, gridBagConstraints1);

        cmbIndicadorIntermediador.setToolTipText("Selecione uma Condição de Pagamento");
        cmbIndicadorIntermediador.setMinimumSize(new Dimension(300, 20));
        cmbIndicadorIntermediador.setPreferredSize(new Dimension(300, 20));
        // The client property set here applies to cmbCondicoesPagamento.
        cmbCondicoesPagamento.putClientProperty("ACCESS", 1);
        cmbIndicadorIntermediador.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                cmbIndicadorIntermediadorItemStateChanged(evt);
            }
        });

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 3;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 5, 3, 0);
        contatoPanel23.add(cmbIndicadorIntermediador, gridBagConstraints1);

        lblCondicoesPagamento3.setText("Indicador Presença");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(3, 5, 0, 0);
        contatoPanel23.add(lblCondicoesPagamento3, gridBagConstraints1);

        cmbIndicadorPresenca.setToolTipText("Selecione uma Condição de Pagamento");
        cmbIndicadorPresenca.setMinimumSize(new Dimension(300, 20));
        cmbIndicadorPresenca.setPreferredSize(new Dimension(300, 20));
        cmbCondicoesPagamento.putClientProperty("ACCESS", 1);
        cmbIndicadorPresenca.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                cmbIndicadorPresencaItemStateChanged(evt);
            }
        });

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 5, 3, 0);
        contatoPanel23.add(cmbIndicadorPresenca, gridBagConstraints1);

        // The intermediary search panel is titled "Redespacho".
        pnlIntermediador.setBorder(BorderFactory.createTitledBorder("Redespacho"));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 4;
        gridBagConstraints1.gridwidth = 18;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.weighty = 1.0;
        gridBagConstraints1.insets = new Insets(3, 6, 0, 0);
        contatoPanel23.add(pnlIntermediador, gridBagConstraints1);

        tabPagePedido.addTab("Intermediador", contatoPanel23);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.fill = GridBagConstraints.BOTH;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.weighty = 1.0;
        // The tabbed pane is the only child of the frame and fills it in both directions, so all
        // resizing of the screen passes through it.
        add(tabPagePedido, gridBagConstraints1);

    }
}
