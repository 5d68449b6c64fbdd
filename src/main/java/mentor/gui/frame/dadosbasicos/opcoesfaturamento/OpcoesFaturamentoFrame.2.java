package mentor.gui.frame.dadosbasicos.opcoesfaturamento;
import com.touchcomp.basementor.constants.enums.opcoesfaturamento.EnumConstOpFatResEstoquePed;

import contato.swing.ContatoButton;
import contato.swing.ContatoButtonGroup;
import contato.swing.ContatoCheckBox;
import contato.swing.ContatoComboBox;
import contato.swing.ContatoDeleteButton;
import contato.swing.ContatoDoubleTextField;
import contato.swing.ContatoIntegerTextField;
import contato.swing.ContatoLabel;
import contato.swing.ContatoList;
import contato.swing.ContatoPanel;
import contato.swing.ContatoPanelEditText;
import contato.swing.ContatoRadioButton;
import contato.swing.ContatoSearchButton;
import contato.swing.ContatoShortTextField;
import contato.swing.ContatoTabbedPane;
import contato.swing.ContatoTable;
import contato.swing.ContatoTextArea;
import contato.swing.ContatoTextField;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.table.DefaultTableModel;
import mentor.gui.components.swing.DataCadastroTextField;
import mentor.gui.components.swing.EmpresaTextField;
import mentor.gui.components.swing.IdentificadorTextField;
import mentor.gui.components.swing.entityfinder.SearchEntityFrame;
import mentor.gui.components.swing.mentorcombobox.MentorComboBox;
import mentor.gui.components.swing.mentortable.MentorTable;
import mentor.gui.controller.type.Edit;
import mentor.gui.controller.type.New;
import mentor.gui.frame.BasePanel;

/**
 * Settings screen for the billing options. It implements New and Edit so the surrounding
 * controller can open it for creating or editing, and ActionListener so it can receive action
 * events itself.
 */
public class OpcoesFaturamentoFrame extends BasePanel implements New, Edit, ActionListener {


    /**
     * Builds every component and places it with GridBagLayout. On screen, position comes from
     * gridx/gridy, not from the order of the add calls. Gaps in gridy values are allowed, because
     * empty rows take no space.
     */
    private void initComponents() {

        // Each ButtonGroup makes its radio buttons mutually exclusive, so at most one option per
        // group can be selected. A radio button added to no group could be selected alongside the
        // others.
        groupOpcaoVolumes = new ContatoButtonGroup();
        groupOpcaoTipoFaturamento = new ContatoButtonGroup();
        groupTipoCertificado = new ContatoButtonGroup();
        groupFormatoImpressao = new ContatoButtonGroup();
        groupTipoAmbiente = new ContatoButtonGroup();
        groupTabelaPreco = new ContatoButtonGroup();
        groupAnaliseCliente = new ContatoButtonGroup();
        groupTpNFse = new ContatoButtonGroup();
        groupTipoCodigoBarras = new ContatoButtonGroup();
        groupCalculoST = new ContatoButtonGroup();
        groupImpressaoRomaneio = new ContatoButtonGroup();
        groupAnaliseCredCliente = new ContatoButtonGroup();
        groupTipoPesoVolumeNfe = new ContatoButtonGroup();
        groupTipoQtdVolumeNFe = new ContatoButtonGroup();
        groupVolumesEmbalagensNFe = new ContatoButtonGroup();
        contatoButtonGroup1 = new ContatoButtonGroup();
        groupTpVlrTransferencia = new ContatoButtonGroup();
        groupReservaEstoque = new ContatoButtonGroup();
        contatoButtonGroup2 = new ContatoButtonGroup();
        groupIndPresencao = new ContatoButtonGroup();
        tabOpcoesFaturamento = new ContatoTabbedPane();
        contatoPanel5 = new ContatoPanel();
        contatoLabel1 = new ContatoLabel();
        txtIdentificador = new IdentificadorTextField();
        txtEmpresa = new EmpresaTextField();
        txtDataCadastro = new DataCadastroTextField();
        cmbNaturezaOperacaoPref = new ContatoComboBox();
        cmbSituacaoPedidoFaturar = new ContatoComboBox();
        contatoLabel3 = new ContatoLabel();
        contatoLabel4 = new ContatoLabel();
        cmbSituacaoPedidoCadastro = new ContatoComboBox();
        contatoLabel5 = new ContatoLabel();
        cmbSituacaoPedidoSaida = new ContatoComboBox();
        contatoLabel6 = new ContatoLabel();
        cmbSituacaoPedidoEnvio = new ContatoComboBox();
        contatoLabel8 = new ContatoLabel();
        cmbSituacaoPedidoCancelar = new ContatoComboBox();
        contatoLabel9 = new ContatoLabel();
        cmbSitCotVendasPedido = new ContatoComboBox();
        cmbMoeda = new ContatoComboBox();
        contatoLabel20 = new ContatoLabel();
        cmbSituacaoPedidosLiberacao = new ContatoComboBox();
        contatoLabel24 = new ContatoLabel();
        cmbSituacaoPedidosUnificado = new ContatoComboBox();
        contatoLabel25 = new ContatoLabel();
        cmbSituacaoPedidosDesacoplar = new ContatoComboBox();
        contatoLabel14 = new ContatoLabel();
        cmbNaturezaOperacaoPrefNotaPropria = new ContatoComboBox();
        cmbSituacaoPedidosNecessidade = new ContatoComboBox();
        lblSitPedNecessidadeCompra = new ContatoLabel();
        contatoLabel28 = new ContatoLabel();
        cmbSituacaoPedidoSaidaEntrega = new ContatoComboBox();
        contatoLabel29 = new ContatoLabel();
        cmbSituacaoPedidoInutilizarExcluir = new ContatoComboBox();
        contatoLabel39 = new ContatoLabel();
        contatoLabel40 = new ContatoLabel();
        contatoPanel14 = new ContatoPanel();
        pnlBlockTitDifValor = new ContatoPanel();
        contatoTabbedPane2 = new ContatoTabbedPane();
        pnlGeral = new ContatoPanel();
        chcVerificarValidadeIMA = new ContatoCheckBox();
        chcUtilizarCodigoAuxiliar = new ContatoCheckBox();
        chcUtilizarIdProduto = new ContatoCheckBox();
        chcRatearValoresAcessorios = new ContatoCheckBox();
        pnlPedido = new ContatoPanel();
        chcAlterarRepPedido = new ContatoCheckBox();
        chcExibirVlrCustoProdutoPedCot = new ContatoCheckBox();
        chcPermitirDescFinanc = new ContatoCheckBox();
        chcAlterarRepPedidoItem = new ContatoCheckBox();
        chcAlterarTransp1 = new ContatoCheckBox();
        chkQuantidadeEstoque = new ContatoCheckBox();
        chkCalcularFreteFatPed = new ContatoCheckBox();
        chcMostrarUltPrVenda = new ContatoCheckBox();
        chkArredondarVlrPrecoPed = new ContatoCheckBox();
        chcBloquearDatasPedidos = new ContatoCheckBox();
        chcPermitirVrDescPedido = new ContatoCheckBox();
        chcClassificacaoVendas = new ContatoCheckBox();
        chcBloquearItemPedidoSemEstoque = new ContatoCheckBox();
        chcPermitirSalvarPedSemMod = new ContatoCheckBox();
        chcCalcularImpostosPedido = new ContatoCheckBox();
        chcAlterarNrSequencialItemPedido = new ContatoCheckBox();
        chcDestacarCentroEstoqueItemPedido = new ContatoCheckBox();
        chcExibirLocalizacaoItemPedido = new ContatoCheckBox();
        chcGerarLogPedidos = new ContatoCheckBox();
        chcUsarValorUnitarioOriginalItemPedido = new ContatoCheckBox();
        chcPermitirMultiplasComissoes = new ContatoCheckBox();
        chcAlterarDataDivisaoPedidos = new ContatoCheckBox();
        chkFindPedidoNaoFatCliente = new ContatoCheckBox();
        chcExibirMsgEnderecoEntrega = new ContatoCheckBox();
        chkAlterarVrUnitarioItemPedidoPorCondPag = new ContatoCheckBox();
        chcBloquearAlteracaoVrUnitario = new ContatoCheckBox();
        chcNaoLiberarPedidoAoReavaliar = new ContatoCheckBox();
        chcLiberarOpcaoDescontoSobreDesconto = new ContatoCheckBox();
        chkAtualizarPedidoManSitPed = new ContatoCheckBox();
        chkCriarNC = new ContatoCheckBox();
        chkUtilizarCodigoCliente = new ContatoCheckBox();
        chkExibirObsProdutoAdicionarItemPedido = new ContatoCheckBox();
        chkPesquisarEmbalagemProduto = new ContatoCheckBox();
        lblClassificacaoSistemas = new ContatoLabel();
        cmbClassificacaoVendasPadrao = new ContatoComboBox();
        contatoPanel34 = new ContatoPanel();
        chkPesqHistVendasUltPedidos = new ContatoCheckBox();
        txtNumeroPedidosAvaliados = new ContatoIntegerTextField();
        txtMargemToleranciaPedidos = new ContatoIntegerTextField();
        lblNumeroPedidosAvaliados = new ContatoLabel();
        lblMargemToleranciaPedidos = new ContatoLabel();
        chcAplicarMajoracaoFechamentoPedido = new ContatoCheckBox();
        chkPermInformarHoraSaidaPedido = new ContatoCheckBox();
        contatoLabel10 = new ContatoLabel();
        contatoLabel33 = new ContatoLabel();
        chcRecalcularValidarValPrComSalvarCotacao = new ContatoCheckBox();
        contatoLabel34 = new ContatoLabel();
        contatoLabel35 = new ContatoLabel();
        chcRecalcularValidarValPrComSalvarPedido = new ContatoCheckBox();
        pnlExpedicao = new ContatoPanel();
        chcRatearPesoVolumes = new ContatoCheckBox();
        chkPermitirAlterarSitExp = new ContatoCheckBox();
        chkPrintEtqExpedicao = new ContatoCheckBox();
        chcBloquearExpedicaoSemLoteFab = new ContatoCheckBox();
        pnlFaturamento = new ContatoPanel();
        chcUtilizarCodAuxNFe = new ContatoCheckBox();
        chcSetarDtAtualPedFat = new ContatoCheckBox();
        chcRecalcularTitulos = new ContatoCheckBox();
        chcDestacarDesconto = new ContatoCheckBox();
        chcDestacarFrete = new ContatoCheckBox();
        chcDestacarSeguro = new ContatoCheckBox();
        chcDestacarDespAcessorias = new ContatoCheckBox();
        chcBloquearAlteracaoTitulosFaturamento = new ContatoCheckBox();
        chcLiberarFaturamentoParcial = new ContatoCheckBox();
        chcUtilizaGradePrincipal = new ContatoCheckBox();
        chcOrdenarItensOrdemAlfabetica = new ContatoCheckBox();
        chcBloquearNFSalvarTitDifere = new ContatoCheckBox();
        lblValorBloqueio = new ContatoLabel();
        txtValorBloqueio = new ContatoDoubleTextField();
        chkTipoDataTitulo = new ContatoCheckBox();
        chkLimparDataEntradaSaida = new ContatoCheckBox();
        chkNaoImpMarcaDanfe = new ContatoCheckBox();
        chkConcCodBarrasItensNfDanfe = new ContatoCheckBox();
        chcNaoExibirMsgConversao = new ContatoCheckBox();
        chcAlterarVolumeNfe = new ContatoCheckBox();
        chkBloquearEdicaoItemNotaPropria = new ContatoCheckBox();
        pnlObservacaoEnderecoEntrega = new SearchEntityFrame();
        contatoPanel16 = new ContatoPanel();
        btnPesqObsRedespacho = new ContatoSearchButton();
        txtDescObsRedespacho = new ContatoTextField();
        contatoLabel16 = new ContatoLabel();
        btnRemoverObs = new ContatoSearchButton();
        pnlBiDanfe = new SearchEntityFrame();
        chcBloquearNFDataEmissaoMenorDtAtual = new ContatoCheckBox();
        chkAlterarClienteNaturezaOperacaoNFPropria = new ContatoCheckBox();
        chkDesconsiderarInformacaoLoteNotaNaoMovEstoque = new ContatoCheckBox();
        chkNaoRecalcularDatasDebitoCredito = new ContatoCheckBox();
        contatoLabel86 = new ContatoLabel();
        cmbIndicadorIntermediador = new ContatoComboBox();
        chkNaoAlterarTituloPedidoNfe = new ContatoCheckBox();
        chcInformarReceituario = new ContatoCheckBox();
        cmbInformarDadosReforma = new ContatoComboBox();
        contatoLabel36 = new ContatoLabel();
        contatoLabel87 = new ContatoLabel();
        cmbIndicadorPresenca = new ContatoComboBox();
        pnlPrefaturamento = new ContatoPanel();
        chkPermitirAlterarPrecosPreFaturamento = new ContatoCheckBox();
        contatoPanel35 = new ContatoPanel();
        chkNaoSalvarItemSemData = new ContatoCheckBox();
        chkNaoSalvarSemResp = new ContatoCheckBox();
        contatoPanelEditText1 = new ContatoPanelEditText();
        contatoPanel8 = new ContatoPanel();
        contatoTabbedPane1 = new ContatoTabbedPane();
        contatoPanel22 = new ContatoPanel();
        contatoPanel11 = new ContatoPanel();
        rdbProducao = new ContatoRadioButton();
        rdbHomologacao = new ContatoRadioButton();
        contatoPanel10 = new ContatoPanel();
        rdbRetrato = new ContatoRadioButton();
        rdbPaisagem = new ContatoRadioButton();
        cmbVersaoNFe = new ContatoComboBox();
        btnTestarConexao = new ContatoButton();
        contatoLabel26 = new ContatoLabel();
        chcInformarDadosRespTecnico = new ContatoCheckBox();
        txtCodigoCSRT = new ContatoTextField();
        contatoLabel37 = new ContatoLabel();
        pnlCadastroProduto = new ContatoPanel();
        contatoPanel12 = new ContatoPanel();
        chcUsarGradeUnica = new ContatoCheckBox();
        contatoLabel7 = new ContatoLabel();
        txtCor = new ContatoTextField();
        btnPesquisarCor = new ContatoSearchButton();
        chcPermitirAltPerc = new ContatoCheckBox();
        contatoPanel13 = new ContatoPanel();
        txtFormatoPesquisaTabDinamica = new ContatoTextField();
        cmbTipoTabelaPreco = new ContatoComboBox();
        contatoLabel12 = new ContatoLabel();
        contatoLabel30 = new ContatoLabel();
        contatoLabel31 = new ContatoLabel();
        contatoLabel32 = new ContatoLabel();
        contatoPanel6 = new ContatoPanel();
        rdbCodigoBarrasGrade = new ContatoRadioButton();
        rdbCodigoBarrasProduto = new ContatoRadioButton();
        chkClienteReprLogado = new ContatoCheckBox();
        contatoPanel1 = new ContatoPanel();
        lblConfiguracaoValPedidos = new ContatoLabel();
        cmbConfiguracaoValPedidos = new ContatoComboBox();
        contatoLabel27 = new ContatoLabel();
        cmbSituacaoPedidoBloqueio = new ContatoComboBox();
        chcPesquisarNotaTerceirosOutraEmpresa = new ContatoCheckBox();
        contatoPanel4 = new ContatoPanel();
        contatoLabel11 = new ContatoLabel();
        jScrollPane2 = new JScrollPane();
        txtTextoCompEntrega = new ContatoTextArea();
        contatoLabel13 = new ContatoLabel();
        txtNrCasasDecLotes = new ContatoShortTextField();
        pnlObsFaturamento = new SearchEntityFrame();
        pnlObservacaoFCPST = new SearchEntityFrame();
        pnlObservacaoFCPSTRet = new SearchEntityFrame();
        pnlObservacaoFCP = new SearchEntityFrame();
        pnlObservacaoPrevImpostos = new SearchEntityFrame();
        pnlObservacaoConversaoUnidades = new SearchEntityFrame();
        pnlObservacaoLoteFabricacao = new SearchEntityFrame();
        pnlObservacaoFCI = new SearchEntityFrame();
        pnlObservacaoClienteFaturamento = new SearchEntityFrame();
        contatoPanel19 = new ContatoPanel();
        contatoPanel20 = new ContatoPanel();
        chcVerificarValNotaEntrada = new ContatoCheckBox();
        chkVincNotaOrigemCteImp = new ContatoCheckBox();
        contatoPanel7 = new ContatoPanel();
        chcFaturamentoInteligente = new ContatoCheckBox();
        pnlCentroEstoqueReserva = new SearchEntityFrame();
        chcAlterarReservaEstoquePedido = new ContatoCheckBox();
        pnlTipoReserva = new ContatoPanel();
        rdbTipoReservaEstBloqueio = new ContatoRadioButton();
        rdbTipoReservaEstDisponivel = new ContatoRadioButton();
        contatoLabel38 = new ContatoLabel();
        cmbReservaEstoquePedido = new ContatoComboBox();
        contatoPanel21 = new ContatoPanel();
        contatoPanelCalculoST = new ContatoPanel();
        pnlTipoST = new ContatoPanel();
        rdbCalculoSTCategoria = new ContatoRadioButton();
        rdbCalculoIcmsSTModelo = new ContatoRadioButton();
        chcUsarCategoriaST = new ContatoCheckBox();
        chcUsarCategoriaPessoa = new ContatoCheckBox();
        contatoPanePartilhaICMS = new ContatoPanel();
        txtAliquotaProdutosImportados = new ContatoDoubleTextField();
        contatoLabel17 = new ContatoLabel();
        contatoPanel9 = new ContatoPanel();
        contatoPanel17 = new ContatoPanel();
        contatoPanel23 = new ContatoPanel();
        btnAdicionarAutXML = new ContatoButton();
        btnRemoverAutDownXML = new ContatoDeleteButton();
        jScrollPane3 = new JScrollPane();
        listDownXML = new ContatoList();
        contatoLabel18 = new ContatoLabel();
        contatoPanel24 = new ContatoPanel();
        pnlTransportador = new SearchEntityFrame();
        contatoLabel21 = new ContatoLabel();
        cmbTipoFrete = new MentorComboBox();
        contatoLabel22 = new ContatoLabel();
        contatoTabbedPane3 = new ContatoTabbedPane();
        contatoPanel29 = new ContatoPanel();
        pnlActions2 = new ContatoPanel();
        btnAdicionarGrupoUsuarioDesc = new ContatoButton();
        btnRemoverGrupoUsuarioDesc = new ContatoButton();
        jScrollPane6 = new JScrollPane();
        tblGrupoUsuarioDescontos = new MentorTable();
        contatoPanel30 = new ContatoPanel();
        pnlActions3 = new ContatoPanel();
        btnAdicionarGrupoUsuarioDescMaster = new ContatoButton();
        btnRemoverGrupoUsuarioDescMaster = new ContatoButton();
        jScrollPane8 = new JScrollPane();
        tblGrupoUsuarioDescontosMaster = new MentorTable();
        chcValidarDescontoPedidoOtimizado = new ContatoCheckBox();
        pnlCentroEstoquePedOtimizado = new SearchEntityFrame();
        pnlConsumidorFinal = new SearchEntityFrame();
        contatoPanel18 = new ContatoPanel();
        contatoPanel15 = new ContatoPanel();
        btnPesqEmbalagem = new ContatoSearchButton();
        txtEmbalagem = new ContatoTextField();
        contatoLabel15 = new ContatoLabel();
        contatoPanel25 = new ContatoPanel();
        rdbPesoExpedicao = new ContatoRadioButton();
        rdbPesoPedido = new ContatoRadioButton();
        contatoPanel26 = new ContatoPanel();
        rdbTipoVolUnico = new ContatoRadioButton();
        rdbTipoVolumeExpedicao = new ContatoRadioButton();
        rdbTipoVolQtdeItensPedido = new ContatoRadioButton();
        rdbTipoVolQtdItensPedidoVsProduto = new ContatoRadioButton();
        contatoPanel27 = new ContatoPanel();
        rdbVolumeEmbalgemUnica = new ContatoRadioButton();
        rdbVolumesEmbalagensExpedicao = new ContatoRadioButton();
        rdbNaoCriarVolumes = new ContatoRadioButton();
        contatoPanel2 = new ContatoPanel();
        rdbVolumeDireto = new ContatoRadioButton();
        rdbVolumeIndividual = new ContatoRadioButton();
        rdbVolumeLote = new ContatoRadioButton();
        contatoPanel3 = new ContatoPanel();
        rdbFaturamentoDireto = new ContatoRadioButton();
        rdbExpedicaoCompleta = new ContatoRadioButton();
        rdbSemiExpedicaoExpedicao = new ContatoRadioButton();
        rdbSemiExpedicao = new ContatoRadioButton();
        rdbFaturamentoExpSimultaneos = new ContatoRadioButton();
        pnlBIEtqExpedicao = new SearchEntityFrame();
        contatoPanel28 = new ContatoPanel();
        rdbRemoverEmbRenumerar = new ContatoRadioButton();
        rdbRemoverEmbSomenteUltima = new ContatoRadioButton();
        rdbRemoveEmbNaoRenumerar = new ContatoRadioButton();
        chkFiltrarNotaSemExpedicao = new ContatoCheckBox();
        chkNotasSaidaNotasExpedConf = new ContatoCheckBox();
        contatoPanel31 = new ContatoPanel();
        contatoLabel23 = new ContatoLabel();
        jScrollPane1 = new JScrollPane();
        tblProdutoTicket = new ContatoTable();
        contatoPanel32 = new ContatoPanel();
        btnAdicionarProdutotTicket = new ContatoButton();
        btnRemoverProdutoTicket = new ContatoButton();
        chkValSaldoPedidoTicket = new ContatoCheckBox();

        setLayout(new GridBagLayout());

        // Tabs go on the left edge, so the long list of tab titles does not wrap into several
        // rows.
        tabOpcoesFaturamento.setTabPlacement(JTabbedPane.LEFT);

        contatoLabel1.setText("Identificador "); // NOI18N
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        // Each label in this panel sits at gridy n and its combo at n+1, so moving a field means
        // moving both rows together.
        contatoPanel5.add(contatoLabel1, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 3, 0);
        contatoPanel5.add(txtIdentificador, gridBagConstraints);

        txtEmpresa.setText("empresaTextField1"); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 9;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 12;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 0, 3, 0);
        contatoPanel5.add(txtEmpresa, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.anchor = GridBagConstraints.NORTHEAST;
        gridBagConstraints.insets = new Insets(0, 0, 3, 3);
        contatoPanel5.add(txtDataCadastro, gridBagConstraints);

        // The natureza de operação combo is at row 25, below its label at row 24, even though it
        // is added earlier in the code.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 25;
        gridBagConstraints.gridwidth = 14;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 3, 0);
        contatoPanel5.add(cmbNaturezaOperacaoPref, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.gridwidth = 14;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 3, 0);
        contatoPanel5.add(cmbSituacaoPedidoFaturar, gridBagConstraints);

        contatoLabel3.setText("Situação do Pedido Pref. no Cadastro Pedido"); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 14;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel5.add(contatoLabel3, gridBagConstraints);

        contatoLabel4.setText("Situação do Pedido ao Faturar"); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.gridwidth = 14;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel5.add(contatoLabel4, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.gridwidth = 14;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 3, 0);
        contatoPanel5.add(cmbSituacaoPedidoCadastro, gridBagConstraints);

        contatoLabel5.setText("Situação do Pedido ao Sair para Transportadora"); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 12;
        gridBagConstraints.gridwidth = 14;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel5.add(contatoLabel5, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 13;
        gridBagConstraints.gridwidth = 14;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 3, 0);
        contatoPanel5.add(cmbSituacaoPedidoSaida, gridBagConstraints);

        contatoLabel6.setText("Situação do Pedido ao Enviar Nota"); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.gridwidth = 14;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel5.add(contatoLabel6, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.gridwidth = 14;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 3, 0);
        contatoPanel5.add(cmbSituacaoPedidoEnvio, gridBagConstraints);

        contatoLabel8.setText("Situação do Pedido ao Cancelar NFe"); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.gridwidth = 14;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel5.add(contatoLabel8, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.gridwidth = 14;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 3, 0);
        contatoPanel5.add(cmbSituacaoPedidoCancelar, gridBagConstraints);

        contatoLabel9.setText("Natureza de Operação Pref. no Cadastro Pedido"); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 24;
        gridBagConstraints.gridwidth = 14;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel5.add(contatoLabel9, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 31;
        gridBagConstraints.gridwidth = 14;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 3, 0);
        contatoPanel5.add(cmbSitCotVendasPedido, gridBagConstraints);

        // cmbMoeda is the last row and carries weighty 10. All extra vertical space goes below it,
        // which keeps the fields above packed at the top.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 33;
        gridBagConstraints.gridwidth = 14;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 10.0;
        gridBagConstraints.insets = new Insets(0, 5, 3, 0);
        contatoPanel5.add(cmbMoeda, gridBagConstraints);

        contatoLabel20.setText("Situação do Pedido ao ser Desvinculado da NF"); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 20;
        gridBagConstraints.gridwidth = 14;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel5.add(contatoLabel20, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 17;
        gridBagConstraints.gridwidth = 14;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 3, 0);
        contatoPanel5.add(cmbSituacaoPedidosLiberacao, gridBagConstraints);

        contatoLabel24.setText("Situação do Pedido ao ser Liberado"); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 16;
        gridBagConstraints.gridwidth = 14;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel5.add(contatoLabel24, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 19;
        gridBagConstraints.gridwidth = 14;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 3, 0);
        contatoPanel5.add(cmbSituacaoPedidosUnificado, gridBagConstraints);

        contatoLabel25.setText("Situação do Pedido ao ser Unificado"); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 18;
        gridBagConstraints.gridwidth = 14;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel5.add(contatoLabel25, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 21;
        gridBagConstraints.gridwidth = 14;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 3, 0);
        contatoPanel5.add(cmbSituacaoPedidosDesacoplar, gridBagConstraints);

        contatoLabel14.setText("Natureza de Operação Pref. no Cadastro Nota Própria"); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 26;
        gridBagConstraints.gridwidth = 14;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel5.add(contatoLabel14, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 27;
        gridBagConstraints.gridwidth = 14;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        // weightx 1 here lets the columns stretch horizontally. Without any weightx the whole grid
        // would stay centred.
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(0, 5, 3, 0);
        contatoPanel5.add(cmbNaturezaOperacaoPrefNotaPropria, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 23;
        gridBagConstraints.gridwidth = 14;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 3, 0);
        contatoPanel5.add(cmbSituacaoPedidosNecessidade, gridBagConstraints);

        lblSitPedNecessidadeCompra.setText("Situação do Pedido ao gerar Necessidade Compra"); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 22;
        gridBagConstraints.gridwidth = 14;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel5.add(lblSitPedNecessidadeCompra, gridBagConstraints);

        contatoLabel28.setText("Situação do Pedido ao Sair para Transportadora e ser Entregue"); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 14;
        gridBagConstraints.gridwidth = 14;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel5.add(contatoLabel28, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 15;
        gridBagConstraints.gridwidth = 14;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 3, 0);
        contatoPanel5.add(cmbSituacaoPedidoSaidaEntrega, gridBagConstraints);

        contatoLabel29.setText("Situação do Pedido ao Inutilizar/Excluir NFe"); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.gridwidth = 14;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel5.add(contatoLabel29, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 11;
        gridBagConstraints.gridwidth = 14;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 3, 0);
        contatoPanel5.add(cmbSituacaoPedidoInutilizarExcluir, gridBagConstraints);

        contatoLabel39.setText("Situação da Cotação de Vendas ao gerar o Pedido"); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 30;
        gridBagConstraints.gridwidth = 14;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel5.add(contatoLabel39, gridBagConstraints);

        contatoLabel40.setText("Moeda"); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 32;
        gridBagConstraints.gridwidth = 14;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel5.add(contatoLabel40, gridBagConstraints);

        tabOpcoesFaturamento.addTab("Logística", contatoPanel5); // NOI18N

        // pnlBlockTitDifValor gets no text or children in this method and sits at row 47, below
        // the inner tabbed pane.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 47;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        contatoPanel14.add(pnlBlockTitDifValor, gridBagConstraints);

        chcVerificarValidadeIMA.setText("Verificar validade IMA, caso informado em Pessoa");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.gridwidth = 8;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlGeral.add(chcVerificarValidadeIMA, gridBagConstraints);

        chcUtilizarCodigoAuxiliar.setText("Utilizar código auxiliar do produto em pesquisas");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 13;
        gridBagConstraints.gridwidth = 8;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlGeral.add(chcUtilizarCodigoAuxiliar, gridBagConstraints);

        chcUtilizarIdProduto.setText("Utilizar identificador do produto em pesquisas");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 15;
        gridBagConstraints.gridwidth = 8;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlGeral.add(chcUtilizarIdProduto, gridBagConstraints);

        // Only this last checkbox has weightx and weighty of 1. It soaks up leftover space, so the
        // rows above stay anchored top-left.
        chcRatearValoresAcessorios.setText("Ratear valores acessórios (desconto, frete, seguro e despesa acessoria) mesmo se tiver sido informado manualmente esses valores nos Itens do Pedido/Nota Propria");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 16;
        gridBagConstraints.gridwidth = 8;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlGeral.add(chcRatearValoresAcessorios, gridBagConstraints);

        contatoTabbedPane2.addTab("Geral", pnlGeral);

        chcAlterarRepPedido.setText("Permitir alterar Representante no Pedido e na Cotação de Vendas");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlPedido.add(chcAlterarRepPedido, gridBagConstraints);

        chcExibirVlrCustoProdutoPedCot.setText("Exibir Valor de Custo do Produto no Pedido/Cotação de Vendas");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlPedido.add(chcExibirVlrCustoProdutoPedCot, gridBagConstraints);

        chcPermitirDescFinanc.setText("Permitir informar desconto Financeiro no Pedido");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.gridwidth = 8;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlPedido.add(chcPermitirDescFinanc, gridBagConstraints);

        chcAlterarRepPedidoItem.setText("Permitir a alteração do Representante ao cadastrar o Pedido");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.gridwidth = 8;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlPedido.add(chcAlterarRepPedidoItem, gridBagConstraints);

        chcAlterarTransp1.setText("Permitir alterar Transportador no Pedido e na Cotação de Vendas");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        pnlPedido.add(chcAlterarTransp1, gridBagConstraints);

        chkQuantidadeEstoque.setText("Exibir Quantidade de Estoque (Real e Provisionado) em Pedido / Cotação Vendas");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 11;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlPedido.add(chkQuantidadeEstoque, gridBagConstraints);

        chkCalcularFreteFatPed.setText("Calcular Frete ao Faturar Pedido(caso exista tabela de frete e não seja informado valor do frete no pedido)");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 17;
        gridBagConstraints.gridwidth = 5;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlPedido.add(chkCalcularFreteFatPed, gridBagConstraints);

        chcMostrarUltPrVenda.setText("Mostrar últimos preços de Venda em Pedido");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 21;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlPedido.add(chcMostrarUltPrVenda, gridBagConstraints);

        chkArredondarVlrPrecoPed.setText("Arredondar valores de preços no Item do Pedido");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 22;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlPedido.add(chkArredondarVlrPrecoPed, gridBagConstraints);

        chcBloquearDatasPedidos.setText("Bloquear Alterações nas Datas dos Titulos dos Pedidos");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 23;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlPedido.add(chcBloquearDatasPedidos, gridBagConstraints);

        chcPermitirVrDescPedido.setText("Permitir informar o Valor do Desconto no Item do Pedido");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 24;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlPedido.add(chcPermitirVrDescPedido, gridBagConstraints);

        chcClassificacaoVendas.setText("Usar Classificação Vendas");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 25;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlPedido.add(chcClassificacaoVendas, gridBagConstraints);

        chcBloquearItemPedidoSemEstoque.setText("Não salvar Item do Pedido Otimizado que não tem estoque");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 31;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlPedido.add(chcBloquearItemPedidoSemEstoque, gridBagConstraints);

        chcPermitirSalvarPedSemMod.setText("Permitir salvar o Pedido sem modelo fiscal");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 32;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlPedido.add(chcPermitirSalvarPedSemMod, gridBagConstraints);

        chcCalcularImpostosPedido.setText("Calcular impostos previstos no pedido");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 33;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlPedido.add(chcCalcularImpostosPedido, gridBagConstraints);

        chcAlterarNrSequencialItemPedido.setText("Recalcular Nr. Sequencial do item do pedido na Divisão/Edição de Pedidos");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 34;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlPedido.add(chcAlterarNrSequencialItemPedido, gridBagConstraints);

        chcDestacarCentroEstoqueItemPedido.setText("Destacar Centro de Estoque no Item do Pedido ");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 35;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlPedido.add(chcDestacarCentroEstoqueItemPedido, gridBagConstraints);

        chcExibirLocalizacaoItemPedido.setText("Exibir Localização no Item do Pedido");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 37;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlPedido.add(chcExibirLocalizacaoItemPedido, gridBagConstraints);

        chcGerarLogPedidos.setText("Gerar Log de Pedidos");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 40;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlPedido.add(chcGerarLogPedidos, gridBagConstraints);

        chcUsarValorUnitarioOriginalItemPedido.setText("Usar valor unitário original do item pedido, independente do desconto financeiro");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 42;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlPedido.add(chcUsarValorUnitarioOriginalItemPedido, gridBagConstraints);

        chcPermitirMultiplasComissoes.setText("Permitir cadastrar múltiplas comissões por produto para faturamento");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 44;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlPedido.add(chcPermitirMultiplasComissoes, gridBagConstraints);

        chcAlterarDataDivisaoPedidos.setText("Ao dividir pedidos, alterar a data de emissão do novo pedido que está sendo gerado para data atual");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 50;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlPedido.add(chcAlterarDataDivisaoPedidos, gridBagConstraints);

        chkFindPedidoNaoFatCliente.setText("Ao pesquisar Cliente no pedido, verificar se o mesmo possui pedidos não Faturados");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 53;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlPedido.add(chkFindPedidoNaoFatCliente, gridBagConstraints);

        chcExibirMsgEnderecoEntrega.setText("Ao informar o Cliente no Pedido, exibir uma mensagem informando quando o mesmo possui Endereço de Entrega");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 54;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlPedido.add(chcExibirMsgEnderecoEntrega, gridBagConstraints);

        chkAlterarVrUnitarioItemPedidoPorCondPag.setText("Recalcular Valor Unitário/Percentuais de Comissão do Item Pedido/Cotação ao alterar a Condição de Pagamento (Ex: majoração de valor de acordo com a condição)");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 57;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlPedido.add(chkAlterarVrUnitarioItemPedidoPorCondPag, gridBagConstraints);

        chcBloquearAlteracaoVrUnitario.setText("Bloquear a edição do Valor Unitario do Item Pedido");
        // This listener fires only on an ActionEvent, such as a user click. A programmatic
        // setSelected on a JCheckBox does not fire it, so any code that sets this box must also
        // refresh the dependent option.
        chcBloquearAlteracaoVrUnitario.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                chcBloquearAlteracaoVrUnitarioActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 58;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlPedido.add(chcBloquearAlteracaoVrUnitario, gridBagConstraints);

        chcNaoLiberarPedidoAoReavaliar.setText("Não liberar pedidos ao reavaliar pedidos automaticamente pelo recurso de Liberação de Pedidos");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 61;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlPedido.add(chcNaoLiberarPedidoAoReavaliar, gridBagConstraints);

        chcLiberarOpcaoDescontoSobreDesconto.setText("Liberar opção no Pedido para aplicar desconto sobre desconto (somente para abater no valor unitário do produto)");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 62;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlPedido.add(chcLiberarOpcaoDescontoSobreDesconto, gridBagConstraints);

        chkAtualizarPedidoManSitPed.setText("Pesquisar automaticamente os pedidos no recurso 224 - Manutenção Situação de Pedidos sempre que entrar/voltar no recurso");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 63;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlPedido.add(chkAtualizarPedidoManSitPed, gridBagConstraints);

        chkCriarNC.setText("Criar Necessidade de Compra quando não houver estoque, ao gerar um pedido com reserva de estoque.");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 64;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlPedido.add(chkCriarNC, gridBagConstraints);

        chkUtilizarCodigoCliente.setText("Utilizar Código do Cliente nas pesquisas de cliente nos recursos de vendas (Cotação, Pedido e Nota Fiscal)");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 65;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlPedido.add(chkUtilizarCodigoCliente, gridBagConstraints);

        chkExibirObsProdutoAdicionarItemPedido.setText("Exibir Observação do Produto ao adicionar item no Pedido");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 66;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlPedido.add(chkExibirObsProdutoAdicionarItemPedido, gridBagConstraints);

        chkPesquisarEmbalagemProduto.setText("Pesquisar as Embalagens de Produtos (recurso 1830)  ao inserir os itens do Pedido ");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 67;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlPedido.add(chkPesquisarEmbalagemProduto, gridBagConstraints);

        lblClassificacaoSistemas.setText("Classificação vendas padrão");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 5, 0, 0);
        pnlPedido.add(lblClassificacaoSistemas, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlPedido.add(cmbClassificacaoVendasPadrao, gridBagConstraints);

        chkPesqHistVendasUltPedidos.setText("Pesquisar Histórico de Vendas dos Últimos Pedidos");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        contatoPanel34.add(chkPesqHistVendasUltPedidos, gridBagConstraints);

        // Minimum and preferred sizes are both 120x25, so GridBagLayout will not shrink the field
        // below its preferred size.
        txtNumeroPedidosAvaliados.setMinimumSize(new Dimension(120, 25));
        txtNumeroPedidosAvaliados.setPreferredSize(new Dimension(120, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        contatoPanel34.add(txtNumeroPedidosAvaliados, gridBagConstraints);

        txtMargemToleranciaPedidos.setMinimumSize(new Dimension(120, 25));
        txtMargemToleranciaPedidos.setPreferredSize(new Dimension(120, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel34.add(txtMargemToleranciaPedidos, gridBagConstraints);

        lblNumeroPedidosAvaliados.setText("Nr. Pedidos Avaliados");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 0, 0, 0);
        contatoPanel34.add(lblNumeroPedidosAvaliados, gridBagConstraints);

        lblMargemToleranciaPedidos.setText("% Margem Tolerância Pedidos");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        contatoPanel34.add(lblMargemToleranciaPedidos, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 70;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        // The sub-panel with the history search fields is placed at row 70, between the majoração
        // row (68) and the last row (71).
        pnlPedido.add(contatoPanel34, gridBagConstraints);

        chcAplicarMajoracaoFechamentoPedido.setText("Calcular majoração de valores apenas no fechamento do pedido, aplicando nos títulos e não nos valores dos itens dos pedidos");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 68;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlPedido.add(chcAplicarMajoracaoFechamentoPedido, gridBagConstraints);

        chkPermInformarHoraSaidaPedido.setText("Permitir Informar Hora de Saída no Pedido");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 71;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        // The last row of pnlPedido carries the weights, which pins all earlier checkboxes to the
        // top.
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlPedido.add(chkPermInformarHoraSaidaPedido, gridBagConstraints);

        contatoLabel10.setText("Recalcular e validar valores preço e comissão ao salvar a cotação.");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 45;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        pnlPedido.add(contatoLabel10, gridBagConstraints);

        // The label text itself gives the trade-off of this option: safer when conditions that
        // affect price change, but slower saves.
        contatoLabel33.setText("Mais seguro, caso o usuário altere alguma condição da cotação que influencie no preço, por exemplo condição de pagamento. Porém, deixa o processo de salvar a Cotação mais lento.");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 46;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        pnlPedido.add(contatoLabel33, gridBagConstraints);

        // gridheight 2 makes the checkbox span the title row and the description row beside it, at
        // gridx 1.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 45;
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.anchor = GridBagConstraints.LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlPedido.add(chcRecalcularValidarValPrComSalvarCotacao, gridBagConstraints);

        contatoLabel34.setText("Recalcular e validar valores preço e comissão ao salvar o pedido.");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 47;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        pnlPedido.add(contatoLabel34, gridBagConstraints);

        contatoLabel35.setText("Mais seguro, caso o usuário altere alguma condição do pedido que influencie no preço, por exemplo condição de pagamento. Porém, deixa o processo de salvar o Pedido mais lento.");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 48;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        pnlPedido.add(contatoLabel35, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 47;
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.anchor = GridBagConstraints.LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlPedido.add(chcRecalcularValidarValPrComSalvarPedido, gridBagConstraints);

        contatoTabbedPane2.addTab("Pedidos/Cotação Vendas", pnlPedido);

        chcRatearPesoVolumes.setText("Calcular e ratear peso nos volumes na Expedição. No caso de Faturamento direto, na Nota Fiscal Própria.");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 12;
        gridBagConstraints.gridwidth = 8;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlExpedicao.add(chcRatearPesoVolumes, gridBagConstraints);

        chkPermitirAlterarSitExp.setText("Permitir alterar situação do Pedido na expedição");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 16;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlExpedicao.add(chkPermitirAlterarSitExp, gridBagConstraints);

        chkPrintEtqExpedicao.setText("Imprimir Etiqueta ao salvar Embalagem na Expedição");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 18;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlExpedicao.add(chkPrintEtqExpedicao, gridBagConstraints);

        chcBloquearExpedicaoSemLoteFab.setText("Não salvar expedição que não foi informado os lotes de fabricação para produtos com lotes não únicos");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 20;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlExpedicao.add(chcBloquearExpedicaoSemLoteFab, gridBagConstraints);

        contatoTabbedPane2.addTab("Expedição", pnlExpedicao);

        chcUtilizarCodAuxNFe.setText("Utilizar código auxiliar na NFe");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 8;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlFaturamento.add(chcUtilizarCodAuxNFe, gridBagConstraints);

        chcSetarDtAtualPedFat.setText("Atualizar Data de Saída para data atual ao faturar o pedido");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlFaturamento.add(chcSetarDtAtualPedFat, gridBagConstraints);

        chcRecalcularTitulos.setText("Recalcular Títulos ao alterar e faturar Pedido");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlFaturamento.add(chcRecalcularTitulos, gridBagConstraints);

        chcDestacarDesconto.setText("Destacar Desconto do Pedido ao gerar a Nota Fiscal");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlFaturamento.add(chcDestacarDesconto, gridBagConstraints);

        chcDestacarFrete.setText("Destacar Frete do Pedido ao gerar a Nota Fiscal");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlFaturamento.add(chcDestacarFrete, gridBagConstraints);

        chcDestacarSeguro.setText("Destacar Seguro do Pedido ao gerar a Nota Fiscal");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlFaturamento.add(chcDestacarSeguro, gridBagConstraints);

        chcDestacarDespAcessorias.setText("Destacar Despesas Acessórias do Pedido ao gerar a Nota Fiscal");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlFaturamento.add(chcDestacarDespAcessorias, gridBagConstraints);

        chcBloquearAlteracaoTitulosFaturamento.setText("Bloquear alteração de dados dos títulos em Pedido e Nota Fiscal Própria");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlFaturamento.add(chcBloquearAlteracaoTitulosFaturamento, gridBagConstraints);

        chcLiberarFaturamentoParcial.setText("Liberar Faturamento Parcial");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 11;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlFaturamento.add(chcLiberarFaturamentoParcial, gridBagConstraints);

        chcUtilizaGradePrincipal.setText("Utilizar grade principal definida em Grade de Produtos ao faturar");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 12;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlFaturamento.add(chcUtilizaGradePrincipal, gridBagConstraints);

        chcOrdenarItensOrdemAlfabetica.setText("Ao gerar a Nota Fiscal Própria, ordenar os itens da nota por ordem alfabética");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 13;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlFaturamento.add(chcOrdenarItensOrdemAlfabetica, gridBagConstraints);

        // The checkbox, the label and the value field share row 20 in columns 0, 1 and 2, so the
        // minimum value reads as part of this option.
        chcBloquearNFSalvarTitDifere.setText("Bloquear ao salvar a NF, caso o valor dos titulos não feche com o valor total da nota.");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 20;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlFaturamento.add(chcBloquearNFSalvarTitDifere, gridBagConstraints);

        lblValorBloqueio.setText("Valor mínimo para bloqueio");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 20;
        gridBagConstraints.anchor = GridBagConstraints.LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlFaturamento.add(lblValorBloqueio, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 20;
        gridBagConstraints.anchor = GridBagConstraints.LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlFaturamento.add(txtValorBloqueio, gridBagConstraints);

        chkTipoDataTitulo.setText("Gerar Titulos originados pelo Pedido, por data de Emissão da NFE");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 14;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlFaturamento.add(chkTipoDataTitulo, gridBagConstraints);

        chkLimparDataEntradaSaida.setText("Ao gerar a NFe através de um pedido, deixar a Data Entrada/Saida da NFe vazia");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 15;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlFaturamento.add(chkLimparDataEntradaSaida, gridBagConstraints);

        chkNaoImpMarcaDanfe.setText("Não imprimir no DANFE marca caso não esteja informado nos volumes da Nota Fiscal Própria");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 16;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlFaturamento.add(chkNaoImpMarcaDanfe, gridBagConstraints);

        chkConcCodBarrasItensNfDanfe.setText("Concatenar código de barras nos itens das Notas Fiscal Própria para impressão do DANFE");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 17;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlFaturamento.add(chkConcCodBarrasItensNfDanfe, gridBagConstraints);

        chcNaoExibirMsgConversao.setText("Não exibir dados da conversão da unidade de medida do item (caso houver) nas informações adicionais do item da nota");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 18;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlFaturamento.add(chcNaoExibirMsgConversao, gridBagConstraints);

        chcAlterarVolumeNfe.setText("Permitir alterar Volumes da NF-e");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 19;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlFaturamento.add(chcAlterarVolumeNfe, gridBagConstraints);

        chkBloquearEdicaoItemNotaPropria.setText("Bloquear a edição do item da nota fiscal própria quando o vier originado de um Pedido");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 22;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlFaturamento.add(chkBloquearEdicaoItemNotaPropria, gridBagConstraints);

        pnlObservacaoEnderecoEntrega.setBorder(BorderFactory.createTitledBorder("Observação para endereço entrega")); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 37;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlFaturamento.add(pnlObservacaoEnderecoEntrega, gridBagConstraints);

        btnPesqObsRedespacho.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnPesqObsRedespachoActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        contatoPanel16.add(btnPesqObsRedespacho, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel16.add(txtDescObsRedespacho, gridBagConstraints);

        contatoLabel16.setText("Observação para Redespacho");
        gridBagConstraints = new GridBagConstraints();
        // With no gridx/gridy set (RELATIVE), the label is placed by add order in this panel, so
        // it lands in the first free cell at row 0.
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel16.add(contatoLabel16, gridBagConstraints);

        // getResource returns null when the image is not on the classpath, and constructing the
        // ImageIcon from null then throws. Panel construction depends on these image files.
        btnRemoverObs.setIcon(new ImageIcon(getClass().getResource("/images/delete.png")));
        btnRemoverObs.setText("Remover");
        btnRemoverObs.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnRemoverObsActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        contatoPanel16.add(btnRemoverObs, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 38;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(5, 0, 0, 0);
        pnlFaturamento.add(contatoPanel16, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 36;
        // gridwidth 19 lets the DANFE search panel span past the three columns that the checkboxes
        // use.
        gridBagConstraints.gridwidth = 19;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlFaturamento.add(pnlBiDanfe, gridBagConstraints);

        chcBloquearNFDataEmissaoMenorDtAtual.setText("Bloquear Lançamento NF quando a data de emissão for menor que a data atual");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 21;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlFaturamento.add(chcBloquearNFDataEmissaoMenorDtAtual, gridBagConstraints);

        chkAlterarClienteNaturezaOperacaoNFPropria.setText("Permitir alterar cliente ao faturar um pedido (Não recomendável)");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 23;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlFaturamento.add(chkAlterarClienteNaturezaOperacaoNFPropria, gridBagConstraints);

        chkDesconsiderarInformacaoLoteNotaNaoMovEstoque.setText("Desconsiderar a informação do lote quando a nota não movimentar estoque");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 25;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlFaturamento.add(chkDesconsiderarInformacaoLoteNotaNaoMovEstoque, gridBagConstraints);

        chkNaoRecalcularDatasDebitoCredito.setText("Não recalcular datas de Títulos ao faturar pedido quando Tipo do Meio de Pagamento for Cartão de Credito ou Debito.");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlFaturamento.add(chkNaoRecalcularDatasDebitoCredito, gridBagConstraints);

        contatoLabel86.setText("Indicador Intermediador");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 40;
        gridBagConstraints.gridwidth = 13;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlFaturamento.add(contatoLabel86, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 41;
        gridBagConstraints.gridwidth = 13;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlFaturamento.add(cmbIndicadorIntermediador, gridBagConstraints);

        chkNaoAlterarTituloPedidoNfe.setText("Não Permitir alterar Titulos de NFE originadas de Pedido de Venda");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 24;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlFaturamento.add(chkNaoAlterarTituloPedidoNfe, gridBagConstraints);

        chcInformarReceituario.setText("Informar dados do Receituário (Receita agronômica) no XML da NFe");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 26;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlFaturamento.add(chcInformarReceituario, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 28;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlFaturamento.add(cmbInformarDadosReforma, gridBagConstraints);

        contatoLabel36.setText("Dados Reforma Tributaria");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 27;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(4, 5, 0, 0);
        pnlFaturamento.add(contatoLabel36, gridBagConstraints);

        contatoLabel87.setText("Indicador Presenca");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 42;
        gridBagConstraints.gridwidth = 13;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlFaturamento.add(contatoLabel87, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 43;
        gridBagConstraints.gridwidth = 13;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        // This last row of pnlFaturamento carries the weights, so the rows above stay at the top.
        pnlFaturamento.add(cmbIndicadorPresenca, gridBagConstraints);

        contatoTabbedPane2.addTab("Faturamento", pnlFaturamento);

        chkPermitirAlterarPrecosPreFaturamento.setText("Permitir alterar valor unitário do Itens no Pré Faturamento de NF ");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        pnlPrefaturamento.add(chkPermitirAlterarPrecosPreFaturamento, gridBagConstraints);

        contatoTabbedPane2.addTab("Pré Faturamento", pnlPrefaturamento);

        chkNaoSalvarItemSemData.setText("Não salvar itens do controle sem informar data de entrega");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        contatoPanel35.add(chkNaoSalvarItemSemData, gridBagConstraints);

        chkNaoSalvarSemResp.setText("Não salvar Controle de Entrega sem informar pessoa responsável");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        contatoPanel35.add(chkNaoSalvarSemResp, gridBagConstraints);

        contatoTabbedPane2.addTab("Controle Entrega Nota Própria / NFCe", contatoPanel35);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        contatoPanel14.add(contatoTabbedPane2, gridBagConstraints);

        // Default constraints put this editor at the next relative cell, to the right of the inner
        // tabbed pane.
        contatoPanel14.add(contatoPanelEditText1, new GridBagConstraints());

        tabOpcoesFaturamento.addTab("Opções", contatoPanel14);

        // Production and homologation are exclusive through groupTipoAmbiente. Per the tooltips,
        // only production notes have legal value.
        contatoPanel11.setBorder(BorderFactory.createTitledBorder("Identificador Ambiente ?"));
        contatoPanel11.setMinimumSize(new Dimension(300, 70));
        contatoPanel11.setPreferredSize(new Dimension(300, 70));

        groupTipoAmbiente.add(rdbProducao);
        rdbProducao.setText("Produção");
        rdbProducao.setToolTipText("Indentificador de Ambiente, Produção, Notas Fiscais tem valor jurídico");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        contatoPanel11.add(rdbProducao, gridBagConstraints);

        groupTipoAmbiente.add(rdbHomologacao);
        rdbHomologacao.setText("Homologação");
        rdbHomologacao.setToolTipText("Indentificador de Ambiente, Homologação/Testes, Notas Fiscais não tem valor jurídico");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        // The large weight on the second radio takes the free space, pushing both radios to the
        // top-left of the fixed 300x70 box.
        gridBagConstraints.weightx = 11.0;
        gridBagConstraints.weighty = 11.0;
        contatoPanel11.add(rdbHomologacao, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 5, 0, 0);
        contatoPanel22.add(contatoPanel11, gridBagConstraints);

        contatoPanel10.setBorder(BorderFactory.createTitledBorder("Formato ?"));
        contatoPanel10.setMinimumSize(new Dimension(300, 70));
        contatoPanel10.setPreferredSize(new Dimension(300, 70));

        // Portrait and landscape DANFE formats are exclusive through groupFormatoImpressao.
        groupFormatoImpressao.add(rdbRetrato);
        rdbRetrato.setText("Retrato");
        rdbRetrato.setToolTipText("Marque para formato de Impressão de DANFE em formato Retrato");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        contatoPanel10.add(rdbRetrato, gridBagConstraints);

        groupFormatoImpressao.add(rdbPaisagem);
        rdbPaisagem.setText("Paisagem");
        rdbPaisagem.setToolTipText("Marque para formato de Impressão de DANFE em formato Paisagem");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 11.0;
        gridBagConstraints.weighty = 11.0;
        contatoPanel10.add(rdbPaisagem, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 5, 0, 0);
        contatoPanel22.add(contatoPanel10, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel22.add(cmbVersaoNFe, gridBagConstraints);

        btnTestarConexao.setText("Testar Conexão");
        btnTestarConexao.setMinimumSize(new Dimension(139, 20));
        btnTestarConexao.setPreferredSize(new Dimension(139, 20));
        btnTestarConexao.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnTestarConexaoActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 18;
        // weighty 1.1 on the button row keeps the rows above it compact.
        gridBagConstraints.anchor = GridBagConstraints.NORTH;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 1.1;
        gridBagConstraints.insets = new Insets(3, 0, 3, 0);
        contatoPanel22.add(btnTestarConexao, gridBagConstraints);

        contatoLabel26.setText("Versão NFe ");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel22.add(contatoLabel26, gridBagConstraints);

        contatoTabbedPane1.addTab("NFe", contatoPanel22);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.1;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel8.add(contatoTabbedPane1, gridBagConstraints);

        chcInformarDadosRespTecnico.setText("Informar dados do responsável ténico pela emissão de NFe (dados da empresa desenvolvedora do software)");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel8.add(chcInformarDadosRespTecnico, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel8.add(txtCodigoCSRT, gridBagConstraints);

        contatoLabel37.setText("Codigo CSRT da Empresa (exigível em alguns estados)");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel8.add(contatoLabel37, gridBagConstraints);

        tabOpcoesFaturamento.addTab("Certificado/Faturamento", contatoPanel8);

        chcUsarGradeUnica.setText("Usar Grade Única para Produtos");
        chcUsarGradeUnica.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                chcUsarGradeUnicaActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        contatoPanel12.add(chcUsarGradeUnica, gridBagConstraints);

        contatoLabel7.setText("Cor/Variação");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 0, 0, 0);
        contatoPanel12.add(contatoLabel7, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 0, 0, 3);
        contatoPanel12.add(txtCor, gridBagConstraints);

        btnPesquisarCor.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnPesquisarCorActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        contatoPanel12.add(btnPesquisarCor, gridBagConstraints);

        chcPermitirAltPerc.setText("Permitir alterar Percentual de Comissão no Pedido");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 8;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        contatoPanel12.add(chcPermitirAltPerc, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        pnlCadastroProduto.add(contatoPanel12, gridBagConstraints);

        contatoPanel13.setBorder(BorderFactory.createTitledBorder("Tipo de Tabela de Preço"));

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel13.add(txtFormatoPesquisaTabDinamica, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        contatoPanel13.add(cmbTipoTabelaPreco, gridBagConstraints);

        contatoLabel12.setText("Ordem Pesquisa Tabela Preços Dinâmica");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel13.add(contatoLabel12, gridBagConstraints);

        // The digits 1 to 9 listed here are the codes accepted in txtFormatoPesquisaTabDinamica.
        // Per the next label, commas separate searches and semicolons separate groups.
        contatoLabel30.setText("Informe: 1 - Pessoa, 2 - Grupo Pessoas Cliente, 3 - Pessoa Representante, 4 - Grupo Pessoas Representante, 5 - Classificação Clientes, 6 - Categoria Pessoas, 7 - Região, 8 - Produto, 9 - Tabela Base Geral");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel13.add(contatoLabel30, gridBagConstraints);

        contatoLabel31.setText("Informe as pesquisas separadas por , e os grupos por ;");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel13.add(contatoLabel31, gridBagConstraints);

        // Worked example from the label: "1; 9;" searches a condition for the specific person
        // first, then falls back to the base table only.
        contatoLabel32.setText("Por exemplo, se informar 1; 9;  Significa que o ERP irá pesquisar uma condição para a pessoa específica, e se não encontrar irá pesquisar somente pela tabela Base.");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel13.add(contatoLabel32, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        pnlCadastroProduto.add(contatoPanel13, gridBagConstraints);

        contatoPanel6.setBorder(BorderFactory.createTitledBorder("Tipo Codigo Barras"));

        groupTipoCodigoBarras.add(rdbCodigoBarrasGrade);
        rdbCodigoBarrasGrade.setText("Usar Código Barras Grade");
        contatoPanel6.add(rdbCodigoBarrasGrade, new GridBagConstraints());

        groupTipoCodigoBarras.add(rdbCodigoBarrasProduto);
        rdbCodigoBarrasProduto.setText("Usar código Barras Produto");
        contatoPanel6.add(rdbCodigoBarrasProduto, new GridBagConstraints());

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        pnlCadastroProduto.add(contatoPanel6, gridBagConstraints);

        chkClienteReprLogado.setText("Pesquisar somente Clientes do Representante Logado");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 0, 0, 0);
        pnlCadastroProduto.add(chkClienteReprLogado, gridBagConstraints);

        contatoPanel1.setBorder(BorderFactory.createTitledBorder("Avaliação Pedido"));

        lblConfiguracaoValPedidos.setText("Configuração para validação Pedidos");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 5, 0, 0);
        contatoPanel1.add(lblConfiguracaoValPedidos, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel1.add(cmbConfiguracaoValPedidos, gridBagConstraints);

        // Per the label, leaving this combo empty means the order status is not changed when an
        // order is blocked.
        contatoLabel27.setText("Situação do Pedido ao ser Bloqueado(Deixe em branco se não deseja que a situação seja alterada)");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 12;
        gridBagConstraints.gridwidth = 14;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel1.add(contatoLabel27, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 13;
        gridBagConstraints.gridwidth = 12;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 3, 0);
        contatoPanel1.add(cmbSituacaoPedidoBloqueio, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        pnlCadastroProduto.add(contatoPanel1, gridBagConstraints);

        chcPesquisarNotaTerceirosOutraEmpresa.setText("No recurso 177-Tabela de Preço Base, permitir pesquisar notas fiscais de terceiros de outras empresas");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 0, 0, 0);
        pnlCadastroProduto.add(chcPesquisarNotaTerceirosOutraEmpresa, gridBagConstraints);

        tabOpcoesFaturamento.addTab("Pedido/Produto", pnlCadastroProduto);

        // The panel height is capped at 367 while the width stays unbounded.
        contatoPanel4.setMaximumSize(new Dimension(Integer.MAX_VALUE, 367));

        contatoLabel11.setText("Observação para Comprovante de Entrega");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 5, 0, 0);
        contatoPanel4.add(contatoLabel11, gridBagConstraints);

        jScrollPane2.setMinimumSize(new Dimension(1000, 200));
        jScrollPane2.setPreferredSize(new Dimension(1000, 200));

        // Line and word wrap keep the 200-column text inside the 1000-pixel scroll pane instead of
        // scrolling sideways.
        txtTextoCompEntrega.setColumns(200);
        txtTextoCompEntrega.setLineWrap(true);
        txtTextoCompEntrega.setRows(5);
        txtTextoCompEntrega.setWrapStyleWord(true);
        txtTextoCompEntrega.setMaximumSize(new Dimension(Integer.MAX_VALUE, 500));
        jScrollPane2.setViewportView(txtTextoCompEntrega);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel4.add(jScrollPane2, gridBagConstraints);

        contatoLabel13.setText("Nr Casas decimais para o lote");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel4.add(contatoLabel13, gridBagConstraints);

        txtNrCasasDecLotes.setText("contatoShortTextField1");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel4.add(txtNrCasasDecLotes, gridBagConstraints);

        pnlObsFaturamento.setBorder(javax.swing.BorderFactory.createTitledBorder("Observação"));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        // RELATIVE width makes each observation panel the next-to-last cell of its row.
        gridBagConstraints.gridwidth = java.awt.GridBagConstraints.RELATIVE;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(3, 6, 0, 0);
        contatoPanel4.add(pnlObsFaturamento, gridBagConstraints);
        pnlObsFaturamento.getAccessibleContext().setAccessibleParent(jScrollPane2);


        pnlObservacaoFCPST.setBorder(javax.swing.BorderFactory.createTitledBorder("Observação Valores FCP ST"));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 13;
        gridBagConstraints.gridwidth = java.awt.GridBagConstraints.RELATIVE;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(3, 6, 0, 0);
        contatoPanel4.add(pnlObservacaoFCPST, gridBagConstraints);

        pnlObservacaoFCPSTRet.setBorder(javax.swing.BorderFactory.createTitledBorder("Observação FCP ST Ret"));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 14;
        gridBagConstraints.gridwidth = java.awt.GridBagConstraints.RELATIVE;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(3, 6, 0, 0);
        contatoPanel4.add(pnlObservacaoFCPSTRet, gridBagConstraints);

        pnlObservacaoFCP.setBorder(javax.swing.BorderFactory.createTitledBorder("Observação Valores FCP"));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 12;
        gridBagConstraints.gridwidth = java.awt.GridBagConstraints.RELATIVE;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(3, 6, 0, 0);
        contatoPanel4.add(pnlObservacaoFCP, gridBagConstraints);

        pnlObservacaoPrevImpostos.setBorder(javax.swing.BorderFactory.createTitledBorder("Observação Previsão Impostos"));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.gridwidth = java.awt.GridBagConstraints.RELATIVE;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(3, 6, 0, 0);
        contatoPanel4.add(pnlObservacaoPrevImpostos, gridBagConstraints);

        pnlObservacaoConversaoUnidades.setBorder(javax.swing.BorderFactory.createTitledBorder("Observação Conversão Unidades"));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 11;
        gridBagConstraints.gridwidth = java.awt.GridBagConstraints.RELATIVE;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(3, 6, 0, 0);
        contatoPanel4.add(pnlObservacaoConversaoUnidades, gridBagConstraints);

        pnlObservacaoLoteFabricacao.setBorder(javax.swing.BorderFactory.createTitledBorder("Observação Lote Fabricação"));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.gridwidth = java.awt.GridBagConstraints.RELATIVE;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(3, 6, 0, 0);
        contatoPanel4.add(pnlObservacaoLoteFabricacao, gridBagConstraints);

        pnlObservacaoFCI.setBorder(javax.swing.BorderFactory.createTitledBorder("Observação FCI"));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.gridwidth = java.awt.GridBagConstraints.RELATIVE;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(3, 6, 0, 0);
        contatoPanel4.add(pnlObservacaoFCI, gridBagConstraints);

        pnlObservacaoClienteFaturamento.setBorder(javax.swing.BorderFactory.createTitledBorder("Observação Cliente Faturamento"));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 15;
        gridBagConstraints.gridwidth = java.awt.GridBagConstraints.RELATIVE;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        // The last observation panel carries the weights, so every panel above it keeps its packed
        // position.
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(3, 6, 0, 0);
        contatoPanel4.add(pnlObservacaoClienteFaturamento, gridBagConstraints);

        tabOpcoesFaturamento.addTab("Observações", contatoPanel4);

        contatoPanel19.add(contatoPanel20, new GridBagConstraints());

        chcVerificarValNotaEntrada.setText("Verificar validade Nota Eletrônica ao importar o XML em Nota Fiscal de Terceiros");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.1;
        gridBagConstraints.insets = new Insets(4, 6, 0, 0);
        contatoPanel19.add(chcVerificarValNotaEntrada, gridBagConstraints);

        chkVincNotaOrigemCteImp.setText("Vincular a nota de origem se já estiver cadastrada no sistema ao cte que está sendo importada");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        contatoPanel19.add(chkVincNotaOrigemCteImp, gridBagConstraints);

        tabOpcoesFaturamento.addTab("Entrada de Notas", contatoPanel19);

        chcFaturamentoInteligente.setText("Faturamento inteligente, PEPS");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.1;
        gridBagConstraints.weighty = 0.1;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel7.add(chcFaturamentoInteligente, gridBagConstraints);

        pnlCentroEstoqueReserva.setBorder(BorderFactory.createTitledBorder("Centro de estoque padrão para reserva"));

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel7.add(pnlCentroEstoqueReserva, gridBagConstraints);

        chcAlterarReservaEstoquePedido.setText("Permitir alterar opção de reservar estoque no cadastro/edição dos pedidos");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 4, 0, 0);
        contatoPanel7.add(chcAlterarReservaEstoquePedido, gridBagConstraints);

        pnlTipoReserva.setBorder(BorderFactory.createTitledBorder("Tipo Reserva"));

        // Block and reserve-what-is-available are exclusive through contatoButtonGroup2.
        contatoButtonGroup2.add(rdbTipoReservaEstBloqueio);
        rdbTipoReservaEstBloqueio.setText("Bloquear caso não haja quantidade Disponível");
        pnlTipoReserva.add(rdbTipoReservaEstBloqueio, new GridBagConstraints());

        contatoButtonGroup2.add(rdbTipoReservaEstDisponivel);
        rdbTipoReservaEstDisponivel.setText("Reservar o que houver disponível");
        pnlTipoReserva.add(rdbTipoReservaEstDisponivel, new GridBagConstraints());

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        contatoPanel7.add(pnlTipoReserva, gridBagConstraints);

        contatoLabel38.setText("Reserva Estoque Pedido");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 14;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel7.add(contatoLabel38, gridBagConstraints);

        // A JComboBox fires this listener on user selection and also on a programmatic
        // setSelectedItem. Loading a saved value therefore updates the visibility below too.
        cmbReservaEstoquePedido.setPreferredSize(new Dimension(524, 25));
        cmbReservaEstoquePedido.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                cmbReservaEstoquePedidoActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 14;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 3, 0);
        contatoPanel7.add(cmbReservaEstoquePedido, gridBagConstraints);

        tabOpcoesFaturamento.addTab("Estoque", contatoPanel7);

        contatoPanelCalculoST.setBorder(BorderFactory.createTitledBorder("Calculo ST"));

        // The two ST calculation modes are exclusive through groupCalculoST.
        groupCalculoST.add(rdbCalculoSTCategoria);
        rdbCalculoSTCategoria.setText("Por categoria ST ");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlTipoST.add(rdbCalculoSTCategoria, gridBagConstraints);

        groupCalculoST.add(rdbCalculoIcmsSTModelo);
        rdbCalculoIcmsSTModelo.setText("Por Modelo Fiscal ICMS ST (Novo)");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlTipoST.add(rdbCalculoIcmsSTModelo, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.1;
        contatoPanelCalculoST.add(pnlTipoST, gridBagConstraints);

        chcUsarCategoriaST.setText("Usar Categoria ST");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        // Weight 100 against the 0.1 of pnlTipoST gives nearly all the spare space to these
        // checkboxes.
        gridBagConstraints.weightx = 100.0;
        gridBagConstraints.weighty = 100.0;
        contatoPanelCalculoST.add(chcUsarCategoriaST, gridBagConstraints);

        chcUsarCategoriaPessoa.setText("Usar Categoria Pessoa");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 100.0;
        gridBagConstraints.weighty = 100.0;
        contatoPanelCalculoST.add(chcUsarCategoriaPessoa, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        contatoPanel21.add(contatoPanelCalculoST, gridBagConstraints);

        contatoPanePartilhaICMS.setBorder(BorderFactory.createTitledBorder("Partilha ICMS"));

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        contatoPanePartilhaICMS.add(txtAliquotaProdutosImportados, gridBagConstraints);

        contatoLabel17.setText("Alíquota interestadual para produtos importados");
        contatoPanePartilhaICMS.add(contatoLabel17, new GridBagConstraints());

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        contatoPanel21.add(contatoPanePartilhaICMS, gridBagConstraints);

        tabOpcoesFaturamento.addTab("Cálculo ST/Partilha ICMS", contatoPanel21);

        btnAdicionarAutXML.setIcon(new ImageIcon(getClass().getResource("/images/new.png"))); // NOI18N
        btnAdicionarAutXML.setText("Adicionar");
        btnAdicionarAutXML.setMinimumSize(new Dimension(120, 20));
        btnAdicionarAutXML.setPreferredSize(new Dimension(120, 20));
        contatoPanel23.add(btnAdicionarAutXML, new GridBagConstraints());

        contatoPanel23.add(btnRemoverAutDownXML, new GridBagConstraints());

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        contatoPanel17.add(contatoPanel23, gridBagConstraints);

        jScrollPane3.setMinimumSize(new Dimension(300, 130));
        jScrollPane3.setPreferredSize(new Dimension(300, 130));
        jScrollPane3.setViewportView(listDownXML);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.1;
        contatoPanel17.add(jScrollPane3, gridBagConstraints);

        contatoLabel18.setText("Informe os CPF/CNPJ que poderão realizar o download do XML");
        contatoPanel17.add(contatoLabel18, new GridBagConstraints());

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.1;
        contatoPanel9.add(contatoPanel17, gridBagConstraints);

        tabOpcoesFaturamento.addTab("Download XML", contatoPanel9);

        pnlTransportador.setBorder(null);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 31;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        contatoPanel24.add(pnlTransportador, gridBagConstraints);

        contatoLabel21.setText("Tipo de Frete");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.gridwidth = 7;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(3, 5, 0, 0);
        contatoPanel24.add(contatoLabel21, gridBagConstraints);

        // Min, preferred and max sizes are all 280x20, which fixes the combo's size regardless of
        // its contents.
        cmbTipoFrete.setMaximumSize(new Dimension(280, 20));
        cmbTipoFrete.setMinimumSize(new Dimension(280, 20));
        cmbTipoFrete.setPreferredSize(new Dimension(280, 20));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.gridwidth = 16;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel24.add(cmbTipoFrete, gridBagConstraints);

        // Per this note, the fields below fill the optimised order only when the customer's own
        // record leaves them empty.
        contatoLabel22.setText("OBS: Os campos abaixo serão preenchidos no Pedido Otimizado somente se os mesmos não estiverem preenchidos no cadastro de cliente");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 40;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        contatoPanel24.add(contatoLabel22, gridBagConstraints);

        pnlActions2.setBorder(BorderFactory.createTitledBorder(""));

        btnAdicionarGrupoUsuarioDesc.setIcon(new ImageIcon(getClass().getResource("/images/find.png"))); // NOI18N
        btnAdicionarGrupoUsuarioDesc.setText("Adicionar");
        btnAdicionarGrupoUsuarioDesc.setMaximumSize(new Dimension(120, 20));
        btnAdicionarGrupoUsuarioDesc.setMinimumSize(new Dimension(120, 20));
        btnAdicionarGrupoUsuarioDesc.setPreferredSize(new Dimension(120, 20));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.insets = new Insets(3, 0, 3, 5);
        pnlActions2.add(btnAdicionarGrupoUsuarioDesc, gridBagConstraints);

        btnRemoverGrupoUsuarioDesc.setIcon(new ImageIcon(getClass().getResource("/images/delete.png"))); // NOI18N
        btnRemoverGrupoUsuarioDesc.setText("Remover");
        btnRemoverGrupoUsuarioDesc.setMaximumSize(new Dimension(120, 20));
        btnRemoverGrupoUsuarioDesc.setMinimumSize(new Dimension(120, 20));
        btnRemoverGrupoUsuarioDesc.setPreferredSize(new Dimension(120, 20));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.insets = new Insets(3, 0, 3, 5);
        pnlActions2.add(btnRemoverGrupoUsuarioDesc, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        contatoPanel29.add(pnlActions2, gridBagConstraints);

        // The table starts with four empty rows under generic headers.
        tblGrupoUsuarioDescontos.setModel(new DefaultTableModel(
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
        jScrollPane6.setViewportView(tblGrupoUsuarioDescontos);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        contatoPanel29.add(jScrollPane6, gridBagConstraints);

        contatoTabbedPane3.addTab("Descontos Usuários", contatoPanel29);

        pnlActions3.setBorder(BorderFactory.createTitledBorder(""));

        btnAdicionarGrupoUsuarioDescMaster.setIcon(new ImageIcon(getClass().getResource("/images/find.png"))); // NOI18N
        btnAdicionarGrupoUsuarioDescMaster.setText("Adicionar");
        btnAdicionarGrupoUsuarioDescMaster.setMaximumSize(new Dimension(120, 20));
        btnAdicionarGrupoUsuarioDescMaster.setMinimumSize(new Dimension(120, 20));
        btnAdicionarGrupoUsuarioDescMaster.setPreferredSize(new Dimension(120, 20));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.insets = new Insets(3, 0, 3, 5);
        pnlActions3.add(btnAdicionarGrupoUsuarioDescMaster, gridBagConstraints);

        btnRemoverGrupoUsuarioDescMaster.setIcon(new ImageIcon(getClass().getResource("/images/delete.png"))); // NOI18N
        btnRemoverGrupoUsuarioDescMaster.setText("Remover");
        btnRemoverGrupoUsuarioDescMaster.setMaximumSize(new Dimension(120, 20));
        btnRemoverGrupoUsuarioDescMaster.setMinimumSize(new Dimension(120, 20));
        btnRemoverGrupoUsuarioDescMaster.setPreferredSize(new Dimension(120, 20));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.insets = new Insets(3, 0, 3, 5);
        pnlActions3.add(btnRemoverGrupoUsuarioDescMaster, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        contatoPanel30.add(pnlActions3, gridBagConstraints);

        tblGrupoUsuarioDescontosMaster.setModel(new DefaultTableModel(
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
        jScrollPane8.setViewportView(tblGrupoUsuarioDescontosMaster);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        contatoPanel30.add(jScrollPane8, gridBagConstraints);

        contatoTabbedPane3.addTab("Descontos Master", contatoPanel30);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 11;
        gridBagConstraints.gridwidth = 17;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        contatoPanel24.add(contatoTabbedPane3, gridBagConstraints);

        chcValidarDescontoPedidoOtimizado.setText("Validar percentuais de descontos ao salvar o Pedido Otimizado");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.gridwidth = 8;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel24.add(chcValidarDescontoPedidoOtimizado, gridBagConstraints);

        pnlCentroEstoquePedOtimizado.setBorder(null);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.gridwidth = 31;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        contatoPanel24.add(pnlCentroEstoquePedOtimizado, gridBagConstraints);

        pnlConsumidorFinal.setBorder(null);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.gridwidth = 31;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        contatoPanel24.add(pnlConsumidorFinal, gridBagConstraints);

        tabOpcoesFaturamento.addTab("Pedido Clientes Otimizado", contatoPanel24);

        btnPesqEmbalagem.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnPesqEmbalagemActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        contatoPanel15.add(btnPesqEmbalagem, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel15.add(txtEmbalagem, gridBagConstraints);

        contatoLabel15.setText("Embalagem");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel15.add(contatoLabel15, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        contatoPanel18.add(contatoPanel15, gridBagConstraints);

        contatoPanel25.setBorder(BorderFactory.createTitledBorder("Peso Volume NFe"));

        groupTipoPesoVolumeNfe.add(rdbPesoExpedicao);
        rdbPesoExpedicao.setText("Peso Expedição");
        contatoPanel25.add(rdbPesoExpedicao, new GridBagConstraints());

        groupTipoPesoVolumeNfe.add(rdbPesoPedido);
        rdbPesoPedido.setText("Peso do Pedido");
        contatoPanel25.add(rdbPesoPedido, new GridBagConstraints());

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        contatoPanel18.add(contatoPanel25, gridBagConstraints);

        contatoPanel26.setBorder(BorderFactory.createTitledBorder("Tipo Quantidade Volumes NFe"));

        groupTipoQtdVolumeNFe.add(rdbTipoVolUnico);
        rdbTipoVolUnico.setText("Volume único");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        contatoPanel26.add(rdbTipoVolUnico, gridBagConstraints);

        groupTipoQtdVolumeNFe.add(rdbTipoVolumeExpedicao);
        rdbTipoVolumeExpedicao.setText("Volumes Expedição");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        contatoPanel26.add(rdbTipoVolumeExpedicao, gridBagConstraints);

        groupTipoQtdVolumeNFe.add(rdbTipoVolQtdeItensPedido);
        rdbTipoVolQtdeItensPedido.setText("Volumes Pedido - Qtde Volumes igual a quantidade de itens");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        contatoPanel26.add(rdbTipoVolQtdeItensPedido, gridBagConstraints);

        groupTipoQtdVolumeNFe.add(rdbTipoVolQtdItensPedidoVsProduto);
        rdbTipoVolQtdItensPedidoVsProduto.setText("Volumes Pedido VS Qtde por Volume Produto");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 0;
        contatoPanel26.add(rdbTipoVolQtdItensPedidoVsProduto, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        contatoPanel18.add(contatoPanel26, gridBagConstraints);

        contatoPanel27.setBorder(BorderFactory.createTitledBorder("Volumes/Embalagens NFe"));

        groupVolumesEmbalagensNFe.add(rdbVolumeEmbalgemUnica);
        rdbVolumeEmbalgemUnica.setText("Volume/Embalagem unica");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        contatoPanel27.add(rdbVolumeEmbalgemUnica, gridBagConstraints);

        groupVolumesEmbalagensNFe.add(rdbVolumesEmbalagensExpedicao);
        rdbVolumesEmbalagensExpedicao.setText("Volume/Embalagens Expedição");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        contatoPanel27.add(rdbVolumesEmbalagensExpedicao, gridBagConstraints);

        groupVolumesEmbalagensNFe.add(rdbNaoCriarVolumes);
        rdbNaoCriarVolumes.setText("Não criar volumes");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        contatoPanel27.add(rdbNaoCriarVolumes, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        contatoPanel18.add(contatoPanel27, gridBagConstraints);

        contatoPanel2.setBorder(BorderFactory.createTitledBorder("Opção de Volumes na Expedição"));

        groupOpcaoVolumes.add(rdbVolumeDireto);
        rdbVolumeDireto.setText("Direto");
        contatoPanel2.add(rdbVolumeDireto, new GridBagConstraints());

        groupOpcaoVolumes.add(rdbVolumeIndividual);
        rdbVolumeIndividual.setText("Individual");
        contatoPanel2.add(rdbVolumeIndividual, new GridBagConstraints());

        groupOpcaoVolumes.add(rdbVolumeLote);
        rdbVolumeLote.setText("Lote");
        contatoPanel2.add(rdbVolumeLote, new GridBagConstraints());

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.gridwidth = 20;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 3, 0);
        contatoPanel18.add(contatoPanel2, gridBagConstraints);

        contatoPanel3.setBorder(BorderFactory.createTitledBorder("Tipo de Faturamento"));

        groupOpcaoTipoFaturamento.add(rdbFaturamentoDireto);
        rdbFaturamentoDireto.setText("Direto - Sem Expedição");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        contatoPanel3.add(rdbFaturamentoDireto, gridBagConstraints);

        groupOpcaoTipoFaturamento.add(rdbExpedicaoCompleta);
        rdbExpedicaoCompleta.setText("Expedição Completa antes do Faturamento - Informar volumes e conteúdo dos mesmos antes de faturar, todos os volumes lacrados");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        contatoPanel3.add(rdbExpedicaoCompleta, gridBagConstraints);

        groupOpcaoTipoFaturamento.add(rdbSemiExpedicaoExpedicao);
        rdbSemiExpedicaoExpedicao.setText("Semi-Expedição / Expedição - Informar volumes antes de faturar, porém não liberar saída se todos os volumes não estiverem lacrados");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        contatoPanel3.add(rdbSemiExpedicaoExpedicao, gridBagConstraints);

        groupOpcaoTipoFaturamento.add(rdbSemiExpedicao);
        rdbSemiExpedicao.setText("Semi-Expedição - Informar os volumes antes de faturar, caixas sem estarem lacradas");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        contatoPanel3.add(rdbSemiExpedicao, gridBagConstraints);

        groupOpcaoTipoFaturamento.add(rdbFaturamentoExpSimultaneos);
        rdbFaturamentoExpSimultaneos.setText("Faturamento/Expedição Simultâneos - Permite faturar e expedir pedidos ao mesmo tempo, mas não permite a saída de pedidos que suas embalagens não estejam lacradas. Use esta opção em último caso.");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        contatoPanel3.add(rdbFaturamentoExpSimultaneos, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.gridwidth = 40;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel18.add(contatoPanel3, gridBagConstraints);

        pnlBIEtqExpedicao.setBorder(BorderFactory.createTitledBorder("Etiqueta Expedição"));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(5, 4, 0, 0);
        contatoPanel18.add(pnlBIEtqExpedicao, gridBagConstraints);

        contatoPanel28.setBorder(BorderFactory.createTitledBorder("Volumes/Embalagens NFe"));

        // Renumber, last-only and do-not-renumber are exclusive through contatoButtonGroup1.
        contatoButtonGroup1.add(rdbRemoverEmbRenumerar);
        rdbRemoverEmbRenumerar.setText("Renumerar");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        contatoPanel28.add(rdbRemoverEmbRenumerar, gridBagConstraints);

        contatoButtonGroup1.add(rdbRemoverEmbSomenteUltima);
        rdbRemoverEmbSomenteUltima.setText("Somente a ultima Embalagem");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        contatoPanel28.add(rdbRemoverEmbSomenteUltima, gridBagConstraints);

        contatoButtonGroup1.add(rdbRemoveEmbNaoRenumerar);
        rdbRemoveEmbNaoRenumerar.setText("Não renumerar");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        contatoPanel28.add(rdbRemoveEmbNaoRenumerar, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        contatoPanel18.add(contatoPanel28, gridBagConstraints);

        chkFiltrarNotaSemExpedicao.setText("Pesquisar somente notas que possuem expedição, na saída de notas.");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel18.add(chkFiltrarNotaSemExpedicao, gridBagConstraints);

        chkNotasSaidaNotasExpedConf.setText("Pesquisar somente notas que possuem expedição liberada e que os itens do pedido seja igual a quantidade dos itens conferidos na expedição, na saída de notas.");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 11;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel18.add(chkNotasSaidaNotasExpedConf, gridBagConstraints);

        tabOpcoesFaturamento.addTab("Expedição", contatoPanel18);

        contatoLabel23.setText("Grades e Lotes vinculados aos respectivos produtos no ato da geração dos itens da nota própria gerados a partir de tickets fiscais ");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        contatoPanel31.add(contatoLabel23, gridBagConstraints);

        tblProdutoTicket.setModel(new DefaultTableModel(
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
        jScrollPane1.setViewportView(tblProdutoTicket);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel31.add(jScrollPane1, gridBagConstraints);

        btnAdicionarProdutotTicket.setIcon(new ImageIcon(getClass().getResource("/images/new.png"))); // NOI18N
        btnAdicionarProdutotTicket.setText("Adicionar");
        btnAdicionarProdutotTicket.setMinimumSize(new Dimension(110, 20));
        btnAdicionarProdutotTicket.setPreferredSize(new Dimension(110, 20));
        btnAdicionarProdutotTicket.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnAdicionarProdutotTicketActionPerformed(evt);
            }
        });
        contatoPanel32.add(btnAdicionarProdutotTicket, new GridBagConstraints());

        btnRemoverProdutoTicket.setIcon(new ImageIcon(getClass().getResource("/images/delete.png"))); // NOI18N
        btnRemoverProdutoTicket.setText("Remover");
        btnRemoverProdutoTicket.setMinimumSize(new Dimension(110, 20));
        btnRemoverProdutoTicket.setPreferredSize(new Dimension(110, 20));
        btnRemoverProdutoTicket.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnRemoverProdutoTicketActionPerformed(evt);
            }
        });
        contatoPanel32.add(btnRemoverProdutoTicket, new GridBagConstraints());

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 2;
        contatoPanel31.add(contatoPanel32, gridBagConstraints);

        chkValSaldoPedidoTicket.setText("Validar saldo dos pedidos vinculados ao tickets fiscais ao salvar/editar/excluir pedido.");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        contatoPanel31.add(chkValSaldoPedidoTicket, gridBagConstraints);

        tabOpcoesFaturamento.addTab("Ticket Fiscal", contatoPanel31);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        // The tabbed pane fills the whole panel in both directions.
        add(tabOpcoesFaturamento, gridBagConstraints);
    }


    private ContatoButton btnAdicionarAutXML;
    private ContatoButton btnAdicionarGrupoUsuarioDesc;
    private ContatoButton btnAdicionarGrupoUsuarioDescMaster;
    private ContatoButton btnAdicionarProdutotTicket;
    private ContatoSearchButton btnPesqEmbalagem;
    private ContatoSearchButton btnPesqObsRedespacho;
    private ContatoSearchButton btnPesquisarCor;
    private ContatoDeleteButton btnRemoverAutDownXML;
    private ContatoButton btnRemoverGrupoUsuarioDesc;
    private ContatoButton btnRemoverGrupoUsuarioDescMaster;
    private ContatoSearchButton btnRemoverObs;
    private ContatoButton btnRemoverProdutoTicket;
    private ContatoButton btnTestarConexao;
    private ContatoCheckBox chcAlterarDataDivisaoPedidos;
    private ContatoCheckBox chcAlterarNrSequencialItemPedido;
    private ContatoCheckBox chcAlterarRepPedido;
    private ContatoCheckBox chcAlterarRepPedidoItem;
    private ContatoCheckBox chcAlterarReservaEstoquePedido;
    private ContatoCheckBox chcAlterarTransp1;
    private ContatoCheckBox chcAlterarVolumeNfe;
    private ContatoCheckBox chcAplicarMajoracaoFechamentoPedido;
    private ContatoCheckBox chcBloquearAlteracaoTitulosFaturamento;
    private ContatoCheckBox chcBloquearAlteracaoVrUnitario;
    private ContatoCheckBox chcBloquearDatasPedidos;
    private ContatoCheckBox chcBloquearExpedicaoSemLoteFab;
    private ContatoCheckBox chcBloquearItemPedidoSemEstoque;
    private ContatoCheckBox chcBloquearNFDataEmissaoMenorDtAtual;
    private ContatoCheckBox chcBloquearNFSalvarTitDifere;
    private ContatoCheckBox chcCalcularImpostosPedido;
    private ContatoCheckBox chcClassificacaoVendas;
    private ContatoCheckBox chcDestacarCentroEstoqueItemPedido;
    private ContatoCheckBox chcDestacarDesconto;
    private ContatoCheckBox chcDestacarDespAcessorias;
    private ContatoCheckBox chcDestacarFrete;
    private ContatoCheckBox chcDestacarSeguro;
    private ContatoCheckBox chcExibirLocalizacaoItemPedido;
    private ContatoCheckBox chcExibirMsgEnderecoEntrega;
    private ContatoCheckBox chcExibirVlrCustoProdutoPedCot;
    private ContatoCheckBox chcFaturamentoInteligente;
    private ContatoCheckBox chcGerarLogPedidos;
    private ContatoCheckBox chcInformarDadosRespTecnico;
    private ContatoCheckBox chcInformarReceituario;
    private ContatoCheckBox chcLiberarFaturamentoParcial;
    private ContatoCheckBox chcLiberarOpcaoDescontoSobreDesconto;
    private ContatoCheckBox chcMostrarUltPrVenda;
    private ContatoCheckBox chcNaoExibirMsgConversao;
    private ContatoCheckBox chcNaoLiberarPedidoAoReavaliar;
    private ContatoCheckBox chcOrdenarItensOrdemAlfabetica;
    private ContatoCheckBox chcPermitirAltPerc;
    private ContatoCheckBox chcPermitirDescFinanc;
    private ContatoCheckBox chcPermitirMultiplasComissoes;
    private ContatoCheckBox chcPermitirSalvarPedSemMod;
    private ContatoCheckBox chcPermitirVrDescPedido;
    private ContatoCheckBox chcPesquisarNotaTerceirosOutraEmpresa;
    private ContatoCheckBox chcRatearPesoVolumes;
    private ContatoCheckBox chcRatearValoresAcessorios;
    private ContatoCheckBox chcRecalcularTitulos;
    private ContatoCheckBox chcRecalcularValidarValPrComSalvarCotacao;
    private ContatoCheckBox chcRecalcularValidarValPrComSalvarPedido;
    private ContatoCheckBox chcSetarDtAtualPedFat;
    private ContatoCheckBox chcUsarCategoriaPessoa;
    private ContatoCheckBox chcUsarCategoriaST;
    private ContatoCheckBox chcUsarGradeUnica;
    private ContatoCheckBox chcUsarValorUnitarioOriginalItemPedido;
    private ContatoCheckBox chcUtilizaGradePrincipal;
    private ContatoCheckBox chcUtilizarCodAuxNFe;
    private ContatoCheckBox chcUtilizarCodigoAuxiliar;
    private ContatoCheckBox chcUtilizarIdProduto;
    private ContatoCheckBox chcValidarDescontoPedidoOtimizado;
    private ContatoCheckBox chcVerificarValNotaEntrada;
    private ContatoCheckBox chcVerificarValidadeIMA;
    private ContatoCheckBox chkArredondarVlrPrecoPed;
    private ContatoComboBox cmbReservaEstoquePedido;
    private SearchEntityFrame pnlCentroEstoqueReserva;

    /**
     * These handlers only forward the Swing event to no-argument methods, dropping the event
     * object.
     */
    private void btnTestarConexaoActionPerformed(ActionEvent evt) {
        btnTestarConexaoNFeActionPerformed();
    }

    private void btnPesquisarCorActionPerformed(ActionEvent evt) {
        btnPesquisarCorActionPerformed();
    }

    private void chcUsarGradeUnicaActionPerformed(ActionEvent evt) {
        chcUsarGradeUnicaActionPerformed();
    }

    private void btnPesqEmbalagemActionPerformed(ActionEvent evt) {
        btnPesqEmbalagemActionPerformed();
    }

    private void btnPesqObsRedespachoActionPerformed(ActionEvent evt) {
        findObsRedespacho();
    }

    private void btnRemoverObsActionPerformed(ActionEvent evt) {
        clearObsFaturamento();
    }

    /**
     * Toggling the unit-value lock re-evaluates the discount-on-discount option. This runs only on
     * user action; see the listener note.
     */
    private void chcBloquearAlteracaoVrUnitarioActionPerformed(ActionEvent evt) {
        habilitarOpcaoDescontoSobreDesconto();
    }

    private void btnAdicionarProdutotTicketActionPerformed(ActionEvent evt) {
        adicionarProdutoTicket();
    }

    private void btnRemoverProdutoTicketActionPerformed(ActionEvent evt) {
        removerProdutoTicket();
    }

    // The reservation stock center and the change option only apply when stock is reserved
    private void cmbReservaEstoquePedidoActionPerformed(ActionEvent evt) {
        EnumConstOpFatResEstoquePed trabReservaEst = (EnumConstOpFatResEstoquePed) cmbReservaEstoquePedido.getSelectedItem();
        // No selection (null) is treated the same as NAO_RESERVAR: both controls are hidden.
        if (trabReservaEst != null && !trabReservaEst.equals(EnumConstOpFatResEstoquePed.NAO_RESERVAR)) {
            pnlCentroEstoqueReserva.setVisible(true);
            chcAlterarReservaEstoquePedido.setVisible(true);
        } else {
            pnlCentroEstoqueReserva.setVisible(false);
            chcAlterarReservaEstoquePedido.setVisible(false);
        }
    }

}
