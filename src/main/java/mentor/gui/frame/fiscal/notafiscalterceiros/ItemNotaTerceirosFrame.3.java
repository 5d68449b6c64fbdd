package mentor.gui.frame.fiscal.notafiscalterceiros;

import contato.controller.type.ContatoAfterDelete;
import contato.controller.type.ContatoBeforeConfirm;
import contato.controller.type.ContatoBeforeEdit;
import contato.controller.type.ContatoCancel;
import contato.controller.type.ContatoEdit;
import contato.controller.type.ContatoNew;
import contato.interfaces.ContatoControllerSubResourceInterface;
import contato.swing.ContatoButton;
import contato.swing.ContatoButtonGroup;
import contato.swing.ContatoCheckBox;
import contato.swing.ContatoComboBox;
import contato.swing.ContatoDeleteButton;
import contato.swing.ContatoDoubleTextField;
import contato.swing.ContatoIntegerTextField;
import contato.swing.ContatoLabel;
import contato.swing.ContatoLongTextField;
import contato.swing.ContatoMaskTextField;
import contato.swing.ContatoPanel;
import contato.swing.ContatoRadioButton;
import contato.swing.ContatoSearchButton;
import contato.swing.ContatoTabbedPane;
import contato.swing.ContatoTable;
import contato.swing.ContatoTextField;
import contato.swing.ContatoToolbarItens;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.table.DefaultTableModel;
import mentor.gui.components.swing.entityfinder.SearchEntityFrame;
import mentor.gui.components.swing.entityfinder.especificos.centrocusto.CentroCustoSearchFrame;
import mentor.gui.components.swing.mentorcombobox.MentorComboBox;
import mentor.gui.controller.type.AfterShow;
import mentor.gui.frame.BasePanel;

public class ItemNotaTerceirosFrame extends BasePanel implements AfterShow, FocusListener, ActionListener,
        ItemListener, ContatoNew, ContatoEdit, ContatoControllerSubResourceInterface, ContatoBeforeConfirm,
        ContatoAfterDelete, ContatoCancel, ContatoBeforeEdit {

    private void initComponents() {

        groupTipoEstoque = new ContatoButtonGroup();
        groupModoArredondamento = new ContatoButtonGroup();
        groupFinanceiro = new ContatoButtonGroup();
        groupDesconto = new ContatoButtonGroup();
        groupFrete = new ContatoButtonGroup();
        groupSeguro = new ContatoButtonGroup();
        groupDespAcess = new ContatoButtonGroup();
        groupTipoObra = new ContatoButtonGroup();
        groupEntradaSaida = new ContatoButtonGroup();
        groupIss = new ContatoButtonGroup();
        tabItens = new ContatoTabbedPane();
        pnlItens = new ContatoPanel();
        lblIdentificador = new ContatoLabel();
        txtIdentificador = new ContatoLongTextField();
        cmbNaturezaOperacao = new ContatoComboBox();
        lblNaturezaOperacao = new ContatoLabel();
        pnlEstoqueTerceiros1 = new ContatoPanel();
        btnPesquisarProdutoTerceiros = new ContatoSearchButton();
        txtDescricaoItemTerceiros = new ContatoTextField();
        lblIdentificadorProdutoTerceiros1 = new ContatoLabel();
        txtIdentificadorProdutoTerceiros = new ContatoLongTextField();
        lblProdutoTerceiros1 = new ContatoLabel();
        btnPesquisarParceiro = new ContatoSearchButton();
        txtNomeParceiro = new ContatoTextField();
        lblParceiro1 = new ContatoLabel();
        lblIdentificadorParceiro1 = new ContatoLabel();
        txtIdentificadorParceiro = new ContatoLongTextField();
        btnDepurarEstoqueTerceiros = new ContatoSearchButton();
        jScrollPane2 = new JScrollPane();
        tblItens = new ContatoTable();
        txtNrItem = new ContatoIntegerTextField();
        contatoLabel22 = new ContatoLabel();
        txtIdLivroFiscalItem = new ContatoLongTextField();
        lblIdentificador1 = new ContatoLabel();
        chkDesativarMovimento = new ContatoCheckBox();
        btnImprimir = new ContatoButton();
        pnlProduto = new ContatoPanel();
        btnPesquisarProduto = new ContatoSearchButton();
        txtProduto = new ContatoTextField();
        lblIdentificadorProduto = new ContatoLabel();
        lblProduto = new ContatoLabel();
        txtUnidadeMedida = new ContatoTextField();
        lblUnMedida = new ContatoLabel();
        txtIdentificadorProduto = new ContatoTextField();
        lblCodNCM = new ContatoLabel();
        txtNCM = new ContatoTextField();
        btnPesqCodBarras = new ContatoSearchButton();
        contatoPanel9 = new ContatoPanel();
        lblModeloFiscal = new ContatoLabel();
        cmbModeloFiscal = new ContatoComboBox();
        btnRecarregar = new ContatoButton();
        btnAtualizar = new ContatoButton();
        pnlCentroEstoque = new SearchEntityFrame();
        pnItemEstoque = new ContatoPanel();
        txtValorTotal = new ContatoDoubleTextField();
        lblValorServico = new ContatoLabel();
        txtValorProduto = new ContatoDoubleTextField();
        lblValorProduto = new ContatoLabel();
        txtValorUnitario = new ContatoDoubleTextField(6);
        lblValorUnitário = new ContatoLabel();
        txtQuantidadeTotal = new ContatoDoubleTextField(4);
        lblQtdTotal = new ContatoLabel();
        lblValorTotal1 = new ContatoLabel();
        txtValorServico = new ContatoDoubleTextField();
        txtValorCusto = new ContatoDoubleTextField(6);
        contatoPanel11 = new ContatoPanel();
        btnSearchGrades = new ContatoSearchButton();
        btnDeleteGrades = new ContatoDeleteButton();
        jScrollPane1 = new JScrollPane();
        tblGradesProduto = new ContatoTable(false, null);
        btnVerificarValorCusto = new ContatoButton();
        chcInfVrCustoManual = new ContatoCheckBox();
        contatoPanel5 = new ContatoPanel();
        lblUnidadeMedida = new ContatoLabel();
        cmbUnidadeMedida = new ContatoComboBox();
        lblUnidadeMedida1 = new ContatoLabel();
        cmbNaturezaBCCredito = new ContatoComboBox();
        contatoPanel8 = new ContatoPanel();
        lblFatorConversao = new ContatoLabel();
        txtFatorConversao = new ContatoDoubleTextField(6);
        txtQtdConvertida = new ContatoDoubleTextField(6);
        lblFatorConversao1 = new ContatoLabel();
        lblIdEstoqueTerceiro = new ContatoLabel();
        txtIdEstoqueTerceiros = new ContatoLongTextField();
        txtIdLivroFiscalPrevItem = new ContatoLongTextField();
        lblIdentificador2 = new ContatoLabel();
        pnlCestItem = new SearchEntityFrame();
        pnlNcmItem = new SearchEntityFrame();
        pnlDadosFiscaisEstoque = new ContatoPanel();
        contatoPanel4 = new ContatoPanel();
        rdbEstoqueProprio = new ContatoRadioButton();
        rdbSaidaEnvioIndustrializacaoContaOrdem = new ContatoRadioButton();
        rdbEntradaIndustrializacaoContaOrdem = new ContatoRadioButton();
        rdbSaidaIndustrializacao = new ContatoRadioButton();
        rdbSaidaRetornoTerceiros = new ContatoRadioButton();
        rdbEntradaIndustrializacao = new ContatoRadioButton();
        rdbRetornoMaterialEmPoderTerceiros = new ContatoRadioButton();
        contatoPanel1 = new ContatoPanel();
        txtCodigoPCCredito = new ContatoMaskTextField("#.#.#.##.#####");
        txtDescricaoPCCredito = new ContatoTextField();
        contatoLabel2 = new ContatoLabel();
        contatoLabel3 = new ContatoLabel();
        txtCFOP = new ContatoTextField();
        lblCFOP1 = new ContatoLabel();
        contatoLabel4 = new ContatoLabel();
        txtDescCFOP = new ContatoTextField();
        contatoLabel5 = new ContatoLabel();
        txtDescricaoPCDebito = new ContatoTextField();
        txtCodigoPCDebito = new ContatoMaskTextField("#.#.#.##.#####");
        contatoLabel6 = new ContatoLabel();
        btnDepurarContabil = new ContatoButton();
        contatoPanel3 = new ContatoPanel();
        rdbEntrada = new ContatoRadioButton();
        rdbFaturamentoSaida = new ContatoRadioButton();
        rdbFaturamentoEntrada = new ContatoRadioButton();
        chcMovimentaEstoqueFisico = new ContatoCheckBox();
        contatoPanel2 = new ContatoPanel();
        contatoLabel9 = new ContatoLabel();
        txtDescContaGerencial = new ContatoTextField();
        txtContaGerencial = new ContatoMaskTextField("##.##.##.##.##.#####");
        contatoLabel8 = new ContatoLabel();
        contatoLabel10 = new ContatoLabel();
        txtIdContaGerencial = new ContatoLongTextField();
        btnPesquisarPCG = new ContatoButton();
        chcIndicadorTotalizador = new ContatoCheckBox();
        btnAtualizarDadosMod = new ContatoSearchButton();
        contatoPanel10 = new ContatoPanel();
        rdbModoSempreBaixo = new ContatoRadioButton();
        rdbModoSempreAlto = new ContatoRadioButton();
        rdbModo1 = new ContatoRadioButton();
        rdbModo2 = new ContatoRadioButton();
        rdbModo3 = new ContatoRadioButton();
        pnlMarketing = new SearchEntityFrame();
        pnlFinanceiro = new ContatoPanel();
        rdbGerarTitulo = new ContatoRadioButton();
        rdbNaoGerarFinanceiro = new ContatoRadioButton();
        pnlCentroCusto = new CentroCustoSearchFrame();
        txtDescricaoComplementar = new ContatoTextField();
        contatoLabel30 = new ContatoLabel();
        contatoLabel31 = new ContatoLabel();
        txtUnidadeMedidaXML = new ContatoTextField();
        pnlValoresAcessorios = new ContatoPanel();
        chcInfValorAgregado = new ContatoCheckBox();
        chcInformarDesconto = new ContatoCheckBox();
        pnlDescontos = new ContatoPanel();
        lblPercDesconto1 = new ContatoLabel();
        txtPercDesconto = new ContatoDoubleTextField(4);
        lblValorDesconto1 = new ContatoLabel();
        txtValorDesconto = new ContatoDoubleTextField();
        rdbTipoDescontoPercentual = new ContatoRadioButton();
        rdbTipoDescontoValor = new ContatoRadioButton();
        contatoPanel12 = new ContatoPanel();
        chcInformarFrete = new ContatoCheckBox();
        pnlFrete = new ContatoPanel();
        lblPercFrete1 = new ContatoLabel();
        txtPercFrete = new ContatoDoubleTextField(4);
        lblValorFrete1 = new ContatoLabel();
        txtValorFrete = new ContatoDoubleTextField();
        rdbTipoFreteValor = new ContatoRadioButton();
        rdbTipoFretePercentual = new ContatoRadioButton();
        contatoLabel11 = new ContatoLabel();
        txtValorFreteCtrc = new ContatoDoubleTextField();
        chcNaoRatearFreteCte = new ContatoCheckBox();
        chcInformarSeguro = new ContatoCheckBox();
        pnlSeguro = new ContatoPanel();
        lblPercSeguro1 = new ContatoLabel();
        txtPercSeguro = new ContatoDoubleTextField(4);
        lblValorSeguro3 = new ContatoLabel();
        txtValorSeguro = new ContatoDoubleTextField();
        rdbTipoSeguroPercentual = new ContatoRadioButton();
        rdbTipoSeguroValor = new ContatoRadioButton();
        chcInformarDespesas = new ContatoCheckBox();
        pnlDespesasAcessorias = new ContatoPanel();
        lblPercDespAcessorias1 = new ContatoLabel();
        txtPercDespAcessorias = new ContatoDoubleTextField(4);
        lblValorDespAcessorias2 = new ContatoLabel();
        txtValorDespAcessorias = new ContatoDoubleTextField();
        rdbTipoDespPercentual = new ContatoRadioButton();
        rdbTipoDespValor = new ContatoRadioButton();
        contatoPanel7 = new ContatoPanel();
        lblValorSeguro1 = new ContatoLabel();
        txtPercValorAgregado = new ContatoDoubleTextField();
        lblValorSeguro = new ContatoLabel();
        txtValorAgregado = new ContatoDoubleTextField();
        tabLancamentoCentroCusto = new JTabbedPane();
        jPanel1 = new JPanel();
        jPanel2 = new JPanel();
        btnAddLancCtoEnt = new ContatoButton();
        btnRemLancCtoEnt = new ContatoButton();
        btnAddCentroCusto = new ContatoButton();
        jScrollPane5 = new JScrollPane();
        tblLancCtoCustoEntrada = new ContatoTable();
        jPanel3 = new JPanel();
        jScrollPane4 = new JScrollPane();
        tblLancCtoCustoGerSaida = new ContatoTable();
        contatoLabel25 = new ContatoLabel();
        pnlIcms = new ContatoPanel();
        contatoTabbedPane3 = new ContatoTabbedPane();
        pnlICMS = new ContatoPanel();
        chcNaoCalcularIcms = new ContatoCheckBox();
        pnlIcmsInterno = new ContatoPanel();
        txtValorICMSFreteST = new ContatoDoubleTextField();
        lblValorICMS1 = new ContatoLabel();
        lblBaseCalcIcmsFreteST = new ContatoLabel();
        txtBaseCalcIcmsFreteST = new ContatoDoubleTextField();
        txtValorICMS = new ContatoDoubleTextField();
        lblValorICMS = new ContatoLabel();
        lblValorICMSSemAprov = new ContatoLabel();
        txtValorIcmsSemAprov = new ContatoDoubleTextField();
        txtValorICMSIsento = new ContatoDoubleTextField();
        lblValorICMSIsento = new ContatoLabel();
        lblValorICMSOutros = new ContatoLabel();
        txtValorICMSOutros = new ContatoDoubleTextField();
        lblValorICMSOutros1 = new ContatoLabel();
        txtValorBCNaoTribIcms = new ContatoDoubleTextField();
        lblValorICMSTributado = new ContatoLabel();
        txtValorICMSTributado = new ContatoDoubleTextField();
        lblPercRedBCICMS = new ContatoLabel();
        txtPercRedBCICMS = new ContatoDoubleTextField(4);
        txtDifAliquotaICMS = new ContatoDoubleTextField();
        lblDifAliquotaICMS = new ContatoLabel();
        lblAliquotaICMS = new ContatoLabel();
        txtAliquotaICMS = new ContatoDoubleTextField();
        txtBCCalculoICMS = new ContatoDoubleTextField();
        lblBaseCalculo = new ContatoLabel();
        txtModalidadeBaseCalculo = new ContatoTextField();
        lblModalidadeBaseCalculo = new ContatoLabel();
        txtIncidenciaICMS = new ContatoTextField();
        lblIncidenciaICMS = new ContatoLabel();
        lblValorICMSSemAprov1 = new ContatoLabel();
        txtValorIcmsDesonerado = new ContatoDoubleTextField();
        lblAbatimentoSuframa2 = new ContatoLabel();
        txtAliquotaICMSSimples = new ContatoDoubleTextField();
        lblAbatimentoSuframa1 = new ContatoLabel();
        txtValorICMSSimples = new ContatoDoubleTextField();
        lblPercDiferimento = new ContatoLabel();
        txtPercDiferimento = new ContatoDoubleTextField(4);
        lblValorICMSDiferimento = new ContatoLabel();
        txtValorICMSDiferimento = new ContatoDoubleTextField();
        cmbMotivoDesoneracaoImcs = new mentor.gui.components.swing.mentorcombobox.MentorComboBox();
        lbUnidMedida = new ContatoLabel();
        contatoTabbedPane1 = new ContatoTabbedPane();
        pnlCodigoTributacaoDia = new SearchEntityFrame();
        pnlIcmsST = new ContatoPanel();
        txtValorICMSST = new ContatoDoubleTextField();
        txtBCCalculoICMSST = new ContatoDoubleTextField();
        lblBaseCalculoIcmsSt = new ContatoLabel();
        txtAliquotaIcmsSt = new ContatoDoubleTextField();
        contatoLabel15 = new ContatoLabel();
        contatoLabel16 = new ContatoLabel();
        txtDescPadraoIcmsSt = new ContatoDoubleTextField();
        txtIndAltIcmsSt = new ContatoDoubleTextField(4);
        contatoLabel17 = new ContatoLabel();
        cmbUfSubstituto = new ContatoComboBox();
        contatoLabel14 = new ContatoLabel();
        cmbCategoriaIcmsSt = new ContatoComboBox();
        contatoLabel13 = new ContatoLabel();
        cmbModalidadeBCIcmsSt = new ContatoComboBox();
        contatoLabel12 = new ContatoLabel();
        chcCalcularIcmsST = new ContatoCheckBox();
        lblVAlorICMSST = new ContatoLabel();
        contatoPanel17 = new ContatoPanel();
        txtAliquotaFCPST = new ContatoDoubleTextField();
        lblAliquotaFCPST = new ContatoLabel();
        txtValorFCPST = new ContatoDoubleTextField();
        lblValorFCPST = new ContatoLabel();
        txtValorBaseCalculoFCPST = new ContatoDoubleTextField();
        lblValorBaseCalculoFCPST = new ContatoLabel();
        pnlICmsSTSomenteCusto = new ContatoPanel();
        txtValorCustoICMSST = new ContatoDoubleTextField();
        lblVAlorICMSST1 = new ContatoLabel();
        lblBaseCalculoIcmsSt1 = new ContatoLabel();
        txtBCCustoICMSST = new ContatoDoubleTextField();
        chcValorStCustoCompoeTotalNota = new ContatoCheckBox();
        pnlIcmsST1 = new ContatoPanel();
        txtVrIcmsRemetente = new ContatoDoubleTextField();
        contatoLabel27 = new ContatoLabel();
        contatoLabel28 = new ContatoLabel();
        txtVrIcmsDestinatario = new ContatoDoubleTextField();
        txtVrFundoPobreza = new ContatoDoubleTextField(4);
        contatoLabel29 = new ContatoLabel();
        pnlOutrosST = new ContatoPanel();
        txtValorICMSSTDev = new ContatoDoubleTextField();
        lblBaseCalculoIcmsSt3 = new ContatoLabel();
        txtBCCalculoICMSSTDev = new ContatoDoubleTextField();
        lblVAlorICMSST3 = new ContatoLabel();
        contatoPanel18 = new ContatoPanel();
        txtAliquotaFCPSTRetido = new ContatoDoubleTextField();
        lblAliquotaFCPSTRetido = new ContatoLabel();
        txtValorFCPSTRetido = new ContatoDoubleTextField();
        lblValorFCPSTRetido = new ContatoLabel();
        txtValorBaseCalculoFCPSTRetido = new ContatoDoubleTextField();
        lblValorBaseCalculoFCPSTRetido = new ContatoLabel();
        lblBaseCalculoIcmsSt4 = new ContatoLabel();
        txtBCCalculoICMSSTRet = new ContatoDoubleTextField();
        lblVAlorICMSST4 = new ContatoLabel();
        txtVlrIcmsSTRet = new ContatoDoubleTextField();
        lblBaseCalculoIcmsSt9 = new ContatoLabel();
        txtBCCalculoICMSSTDest = new ContatoDoubleTextField();
        lblVAlorICMSST11 = new ContatoLabel();
        txtVlrIcmsSTDest = new ContatoDoubleTextField();
        lblVAlorICMSST12 = new ContatoLabel();
        txtVlrIcmsSusbstituto = new ContatoDoubleTextField();
        pnlIpiInterno = new ContatoPanel();
        pnlIpiInternoPrincipal = new ContatoPanel();
        pnlIpiInternoPrePrinc = new ContatoPanel();
        txtValorIpiIndustria = new ContatoDoubleTextField();
        lblIpiIndustria = new ContatoLabel();
        lblIpiObservacao = new ContatoLabel();
        txtValorIpiObservacao = new ContatoDoubleTextField();
        lblIpiComercio = new ContatoLabel();
        txtValorIpiComercio = new ContatoDoubleTextField();
        txtValorIpiOutros = new ContatoDoubleTextField();
        lblValorIpiOutros = new ContatoLabel();
        lblValorIPI = new ContatoLabel();
        txtValorIPIIsento = new ContatoDoubleTextField();
        txtValorIpiTributado = new ContatoDoubleTextField();
        lblIpiTributado = new ContatoLabel();
        lblAliquotaIPI = new ContatoLabel();
        txtAliquotaIPI = new ContatoDoubleTextField();
        txtIncidenciaIPI = new ContatoTextField();
        lblIncidenciaIPI = new ContatoLabel();
        chcNaoCalcularIpi = new ContatoCheckBox();
        pnlPisCofins = new ContatoPanel();
        contatoPanel15 = new ContatoPanel();
        chcNaoCalcularPisCofins = new ContatoCheckBox();
        pnlPisCofinsPrincipal = new ContatoPanel();
        lblIncidenciaIPI1 = new ContatoLabel();
        txtIncidenciaPisCofins = new ContatoTextField();
        contatoLabel19 = new ContatoLabel();
        txtAliquotaPis = new ContatoDoubleTextField(4);
        contatoLabel18 = new ContatoLabel();
        txtAliquotaCofins = new ContatoDoubleTextField(4);
        contatoLabel24 = new ContatoLabel();
        txtBCPis = new ContatoDoubleTextField();
        contatoLabel23 = new ContatoLabel();
        txtBCCofins = new ContatoDoubleTextField();
        contatoLabel21 = new ContatoLabel();
        txtVrPis = new ContatoDoubleTextField();
        contatoLabel20 = new ContatoLabel();
        txtVrCofins = new ContatoDoubleTextField();
        contatoLabel1 = new ContatoLabel();
        txtVrPisST = new ContatoDoubleTextField();
        contatoLabel7 = new ContatoLabel();
        txtVrCofinsST = new ContatoDoubleTextField();
        contatoLabel45 = new ContatoLabel();
        txtBCCofinsST = new ContatoDoubleTextField();
        contatoLabel46 = new ContatoLabel();
        txtBCPisST = new ContatoDoubleTextField();
        contatoLabel47 = new ContatoLabel();
        txtAliquotaCofinsST = new ContatoDoubleTextField(4);
        contatoLabel48 = new ContatoLabel();
        txtAliquotaPisST = new ContatoDoubleTextField(4);
        tabbedImpostos = new ContatoTabbedPane();
        pnlIRRF = new ContatoPanel();
        lblAliquotaIRRF = new ContatoLabel();
        lblValorIRRF = new ContatoLabel();
        txtAliquotaIRRF = new ContatoDoubleTextField();
        txtValorIRRF = new ContatoDoubleTextField();
        lblAliquotaIRRF1 = new ContatoLabel();
        txtPercRedIRRF = new ContatoDoubleTextField();
        pnlINSS = new ContatoPanel();
        lblAliquotaINSS = new ContatoLabel();
        lblValorINSS = new ContatoLabel();
        txtAliquotaINSS = new ContatoDoubleTextField();
        txtValorINSS = new ContatoDoubleTextField();
        txtPercRedInss = new ContatoDoubleTextField();
        lblAliquotaINSS1 = new ContatoLabel();
        lblValorINSS1 = new ContatoLabel();
        txtValorINSSNaoRetido = new ContatoDoubleTextField();
        pnlISS = new ContatoPanel();
        lblAliquotaISS = new ContatoLabel();
        lblValorISS = new ContatoLabel();
        txtAliquotaISS = new ContatoDoubleTextField();
        txtValorISS = new ContatoDoubleTextField();
        rdbIssNaoRetido = new ContatoRadioButton();
        rdbIssRetido = new ContatoRadioButton();
        pnlLei10833 = new ContatoPanel();
        lblAliquotaLei10833 = new ContatoLabel();
        lblValorLei10833 = new ContatoLabel();
        txtAliquotaLei10833 = new ContatoDoubleTextField();
        txtValorLei10833 = new ContatoDoubleTextField();
        lblAliquotaIRRF2 = new ContatoLabel();
        txtPercRedLei10833 = new ContatoDoubleTextField();
        pnlFunrural = new ContatoPanel();
        lblAliquotaFunrural = new ContatoLabel();
        lblValorFunrural = new ContatoLabel();
        txtAliquotaFunrural = new ContatoDoubleTextField();
        txtValorFunrural = new ContatoDoubleTextField();
        lblAliquotaIRRF3 = new ContatoLabel();
        txtPercRedFunrural = new ContatoDoubleTextField();
        pnlContSoc = new ContatoPanel();
        lblAliquotaFunrural1 = new ContatoLabel();
        lblValorFunrural1 = new ContatoLabel();
        txtAliquotaContSoc = new ContatoDoubleTextField();
        txtValorContSoc = new ContatoDoubleTextField();
        lblAliquotaIRRF4 = new ContatoLabel();
        txtPercRedContSoc = new ContatoDoubleTextField();
        pnlOutro = new ContatoPanel();
        lblAliquotaOutro = new ContatoLabel();
        lblValorOutro = new ContatoLabel();
        txtAliquotaOutro = new ContatoDoubleTextField();
        txtValorOutro = new ContatoDoubleTextField();
        lblAliquotaIRRF5 = new ContatoLabel();
        txtPercRedOutros = new ContatoDoubleTextField();
        pnlSestSenat = new ContatoPanel();
        lblAliquotaISS1 = new ContatoLabel();
        lblValorISS1 = new ContatoLabel();
        txtAliquotaSestSenat = new ContatoDoubleTextField();
        txtValorSestSenat = new ContatoDoubleTextField();
        lblAliquotaISS2 = new ContatoLabel();
        txtPercSestSenat = new ContatoDoubleTextField();
        pnlCide = new ContatoPanel();
        lblAliquotaLei10834 = new ContatoLabel();
        lblValorLei10834 = new ContatoLabel();
        txtBCCide = new ContatoDoubleTextField();
        txtValorCIDe = new ContatoDoubleTextField();
        lblAliquotaIRRF8 = new ContatoLabel();
        txtAliquotaCIDE = new ContatoDoubleTextField();
        lblAliquotaIRRF9 = new ContatoLabel();
        txtQtdCombTempAmbiente = new ContatoDoubleTextField();
        contatoLabel26 = new ContatoLabel();
        cmbUFconsumo = new ContatoComboBox();
        contatoPanel6 = new ContatoPanel();
        contatoLabel44 = new ContatoLabel();
        cmbTipoServicoReinf = new ContatoComboBox();
        cmbNaturezaRendimento = new ContatoComboBox();
        contatoLabel49 = new ContatoLabel();
        pnlFunrural1 = new ContatoPanel();
        txtAliquotaSenar = new ContatoDoubleTextField();
        txtValorSenar = new ContatoDoubleTextField();
        lblAliquotaIRRF13 = new ContatoLabel();
        lblAliquotaIRRF14 = new ContatoLabel();
        pnlFunrural2 = new ContatoPanel();
        txtAliquotaRAt = new ContatoDoubleTextField();
        txtValorRAt = new ContatoDoubleTextField();
        lblAliquotaIRRF16 = new ContatoLabel();
        lblAliquotaIRRF17 = new ContatoLabel();
        pnlFunrural3 = new ContatoPanel();
        txtTaxaSanidadeAnimal = new ContatoDoubleTextField();
        txtValorTaxaSanidadeAnimal = new ContatoDoubleTextField();
        lblAliquotaIRRF18 = new ContatoLabel();
        txtFatorTaxaSanidadeAnimal = new ContatoDoubleTextField();
        lblAliquotaIRRF19 = new ContatoLabel();
        lblAliquotaIRRF20 = new ContatoLabel();
        txtBaseCalcTaxaSanidadeAnimal = new ContatoDoubleTextField();
        lblAliquotaIRRF21 = new ContatoLabel();
        contatoPanel13 = new ContatoPanel();
        lblAliquotaIRRF22 = new ContatoLabel();
        txtValorTransfFiscal = new ContatoDoubleTextField(6);
        contatoPanel14 = new ContatoPanel();
        jScrollPane3 = new JScrollPane();
        tblTicketsEntrada = new ContatoTable();
        contatoPanel19 = new ContatoPanel();
        btnAddTickets = new ContatoButton();
        btnRemoverTickets = new ContatoButton();
        contatoToolbarItens1 = new ContatoToolbarItens();

        setMinimumSize(new Dimension(976, 1150));
        setPreferredSize(new Dimension(976, 1150));
        setLayout(new GridBagLayout());

        tabItens.setMinimumSize(new Dimension(1200, 507));
        tabItens.setPreferredSize(new Dimension(1200, 507));

        lblIdentificador.setText("Identificador");
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlItens.add(lblIdentificador, gridBagConstraints);

        txtIdentificador.setToolTipText("Identificador do Item da Ordem de Compra");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 3, 0);
        pnlItens.add(txtIdentificador, gridBagConstraints);

        cmbNaturezaOperacao.setToolTipText("Natureza de Operação");
        cmbNaturezaOperacao.setMinimumSize(new Dimension(550, 20));
        cmbNaturezaOperacao.setPreferredSize(new Dimension(550, 20));
        cmbNaturezaOperacao.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                cmbNaturezaOperacaoItemStateChanged(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.gridwidth = 21;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 3, 0);
        pnlItens.add(cmbNaturezaOperacao, gridBagConstraints);

        lblNaturezaOperacao.setText("Natureza de Operação");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlItens.add(lblNaturezaOperacao, gridBagConstraints);

        pnlEstoqueTerceiros1.setBorder(javax.swing.BorderFactory.createTitledBorder("Item Terceiros"));
        pnlEstoqueTerceiros1.setMinimumSize(new java.awt.Dimension(645, 110));
        pnlEstoqueTerceiros1.setPreferredSize(new java.awt.Dimension(645, 110));

        btnPesquisarProdutoTerceiros.setToolTipText("Clique para pesquisar um Produto");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        pnlEstoqueTerceiros1.add(btnPesquisarProdutoTerceiros, gridBagConstraints);

        txtDescricaoItemTerceiros.setToolTipText("Descrição do Produto");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 0, 0, 3);
        pnlEstoqueTerceiros1.add(txtDescricaoItemTerceiros, gridBagConstraints);

        lblIdentificadorProdutoTerceiros1.setText("Identificador");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 0, 0, 3);
        pnlEstoqueTerceiros1.add(lblIdentificadorProdutoTerceiros1, gridBagConstraints);

        txtIdentificadorProdutoTerceiros.setToolTipText("Informe o Identificador do Produto");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 0, 0, 3);
        pnlEstoqueTerceiros1.add(txtIdentificadorProdutoTerceiros, gridBagConstraints);

        lblProdutoTerceiros1.setText("Item");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 0, 0, 3);
        pnlEstoqueTerceiros1.add(lblProdutoTerceiros1, gridBagConstraints);

        btnPesquisarParceiro.setToolTipText("Clique para pesquisar um Parceiro");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 0, 3, 0);
        pnlEstoqueTerceiros1.add(btnPesquisarParceiro, gridBagConstraints);

        txtNomeParceiro.setToolTipText("Descrição do Parceiro");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 0, 3, 3);
        pnlEstoqueTerceiros1.add(txtNomeParceiro, gridBagConstraints);

        lblParceiro1.setText("Parceiro");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 0, 0, 3);
        pnlEstoqueTerceiros1.add(lblParceiro1, gridBagConstraints);

        lblIdentificadorParceiro1.setText("Identificador");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 0, 0, 3);
        pnlEstoqueTerceiros1.add(lblIdentificadorParceiro1, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 0, 3, 3);
        pnlEstoqueTerceiros1.add(txtIdentificadorParceiro, gridBagConstraints);

        btnDepurarEstoqueTerceiros.setText("Depurar");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(0, 0, 3, 0);
        pnlEstoqueTerceiros1.add(btnDepurarEstoqueTerceiros, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.gridwidth = 21;
        gridBagConstraints.gridheight = 4;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        pnlItens.add(pnlEstoqueTerceiros1, gridBagConstraints);

        jScrollPane2.setMinimumSize(new Dimension(452, 600));
        jScrollPane2.setPreferredSize(new Dimension(452, 600));

        tblItens.setModel(new DefaultTableModel(
                new Object[][]{
                        {null, null, null, null},
                        {null, null, null, null},
                        {null, null, null, null},
                        {null, null, null, null}
                },
                new String[]{
                        "Title 1", "Title 2", "Title 3", "Title 4"
                }
        ));
        tblItens.setFocusable(false);
        jScrollPane2.setViewportView(tblItens);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 21;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 33;
        gridBagConstraints.gridheight = 107;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        pnlItens.add(jScrollPane2, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlItens.add(txtNrItem, gridBagConstraints);

        contatoLabel22.setText("Nr. Item");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.SOUTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlItens.add(contatoLabel22, gridBagConstraints);

        txtIdLivroFiscalItem.setToolTipText("Identificador do Item da Ordem de Compra");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 2, 0);
        pnlItens.add(txtIdLivroFiscalItem, gridBagConstraints);

        lblIdentificador1.setText("Id.Livro fiscal previsto do item");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 14;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 7;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlItens.add(lblIdentificador1, gridBagConstraints);

        chkDesativarMovimento.setText("Desativar Movimento");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 18;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        pnlItens.add(chkDesativarMovimento, gridBagConstraints);

        btnImprimir.setText("Imprimir");
        btnImprimir.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnImprimirActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 21;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 33;
        pnlItens.add(btnImprimir, gridBagConstraints);

        pnlProduto.setMinimumSize(new java.awt.Dimension(645, 85));
        pnlProduto.setPreferredSize(new java.awt.Dimension(645, 85));

        btnPesquisarProduto.setToolTipText("Clique para pesquisar um Produto");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlProduto.add(btnPesquisarProduto, gridBagConstraints);

        txtProduto.setToolTipText("Descrição do Produto");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 0, 0, 3);
        pnlProduto.add(txtProduto, gridBagConstraints);

        lblIdentificadorProduto.setText("Identificador");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 0, 0, 3);
        pnlProduto.add(lblIdentificadorProduto, gridBagConstraints);

        lblProduto.setText("Produto");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 0, 0, 3);
        pnlProduto.add(lblProduto, gridBagConstraints);

        txtUnidadeMedida.setToolTipText("Unidade de Medida do Produto");
        txtUnidadeMedida.setMinimumSize(new java.awt.Dimension(60, 18));
        txtUnidadeMedida.setPreferredSize(new java.awt.Dimension(60, 18));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 0, 0, 3);
        pnlProduto.add(txtUnidadeMedida, gridBagConstraints);

        lblUnMedida.setText("Un. Medida");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 0, 0, 3);
        pnlProduto.add(lblUnMedida, gridBagConstraints);

        txtIdentificadorProduto.setToolTipText("Identificador/Código do Produto");
        txtIdentificadorProduto.setMinimumSize(new java.awt.Dimension(100, 18));
        txtIdentificadorProduto.setPreferredSize(new java.awt.Dimension(100, 18));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 0, 0, 2);
        pnlProduto.add(txtIdentificadorProduto, gridBagConstraints);

        lblCodNCM.setText("Cod. Ncm");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlProduto.add(lblCodNCM, gridBagConstraints);

        txtNCM.setMinimumSize(new java.awt.Dimension(100, 18));
        txtNCM.setPreferredSize(new java.awt.Dimension(100, 18));
        txtNCM.setReadOnly();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlProduto.add(txtNCM, gridBagConstraints);

        btnPesqCodBarras.setText("Cód. Barras");
        btnPesqCodBarras.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnPesqCodBarrasActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlProduto.add(btnPesqCodBarras, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.gridwidth = 21;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlItens.add(pnlProduto, gridBagConstraints);

        contatoPanel9.setMinimumSize(new java.awt.Dimension(645, 90));
        contatoPanel9.setPreferredSize(new java.awt.Dimension(645, 90));

        lblModeloFiscal.setText("Modelo Fiscal");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 5;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel9.add(lblModeloFiscal, gridBagConstraints);

        cmbModeloFiscal.setToolTipText("Selecione um Modelo Fiscal");
        cmbModeloFiscal.setMinimumSize(new java.awt.Dimension(400, 20));
        cmbModeloFiscal.setPreferredSize(new java.awt.Dimension(400, 20));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.gridwidth = 5;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel9.add(cmbModeloFiscal, gridBagConstraints);

        btnRecarregar.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/find.png"))); // NOI18N
        btnRecarregar.setText("Recarregar");
        btnRecarregar.setMinimumSize(new java.awt.Dimension(120, 20));
        btnRecarregar.setPreferredSize(new java.awt.Dimension(120, 20));
        btnRecarregar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnRecarregarActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        contatoPanel9.add(btnRecarregar, gridBagConstraints);

        btnAtualizar.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/connect.png"))); // NOI18N
        btnAtualizar.setText("Atualizar ");
        btnAtualizar.setMinimumSize(new java.awt.Dimension(130, 20));
        btnAtualizar.setPreferredSize(new java.awt.Dimension(120, 20));
        btnAtualizar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnAtualizarActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        contatoPanel9.add(btnAtualizar, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 8;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel9.add(pnlCentroEstoque, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.gridwidth = 21;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        pnlItens.add(contatoPanel9, gridBagConstraints);

        pnItemEstoque.setMinimumSize(new java.awt.Dimension(645, 315));
        pnItemEstoque.setPreferredSize(new java.awt.Dimension(645, 315));

        txtValorTotal.setToolTipText("Valor total");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 19;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnItemEstoque.add(txtValorTotal, gridBagConstraints);

        lblValorServico.setText("Valor Serviço");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 19;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnItemEstoque.add(lblValorServico, gridBagConstraints);

        txtValorProduto.setToolTipText("Valor do produto");
        txtValorProduto.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                txtValorProdutoFocusLost(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 19;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnItemEstoque.add(txtValorProduto, gridBagConstraints);

        lblValorProduto.setText("Valor Produto");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 19;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnItemEstoque.add(lblValorProduto, gridBagConstraints);

        txtValorUnitario.setToolTipText("Valor unitário do item");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 19;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(0, 3, 3, 0);
        pnItemEstoque.add(txtValorUnitario, gridBagConstraints);

        lblValorUnitário.setText("Valor Unitário");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 19;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnItemEstoque.add(lblValorUnitário, gridBagConstraints);

        txtQuantidadeTotal.setToolTipText("Quantidade total dos itens");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 19;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(0, 3, 3, 0);
        pnItemEstoque.add(txtQuantidadeTotal, gridBagConstraints);

        lblQtdTotal.setText("Qtd. Total");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 19;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 3, 0, 0);
        pnItemEstoque.add(lblQtdTotal, gridBagConstraints);

        lblValorTotal1.setText("Valor Total");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 19;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnItemEstoque.add(lblValorTotal1, gridBagConstraints);

        txtValorServico.setToolTipText("Valor do Serviço");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 19;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnItemEstoque.add(txtValorServico, gridBagConstraints);

        txtValorCusto.setToolTipText("Valor do Serviço");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 19;
        gridBagConstraints.gridy = 12;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnItemEstoque.add(txtValorCusto, gridBagConstraints);

        btnSearchGrades.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnSearchGradesActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.insets = new Insets(3, 0, 3, 3);
        contatoPanel11.add(btnSearchGrades, gridBagConstraints);

        btnDeleteGrades.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnDeleteGradesActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.insets = new Insets(3, 0, 3, 3);
        contatoPanel11.add(btnDeleteGrades, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 19;
        pnItemEstoque.add(contatoPanel11, gridBagConstraints);

        jScrollPane1.setMinimumSize(new java.awt.Dimension(500, 220));
        jScrollPane1.setPreferredSize(new java.awt.Dimension(500, 220));

        tblGradesProduto.setModel(new javax.swing.table.DefaultTableModel(
                new Object[][]{
                        {null, null, null, null},
                        {null, null, null, null},
                        {null, null, null, null},
                        {null, null, null, null}
                },
                new String[]{
                        "Title 1", "Title 2", "Title 3", "Title 4"
                }
        ));
        jScrollPane1.setViewportView(tblGradesProduto);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 19;
        gridBagConstraints.gridheight = 13;
        gridBagConstraints.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 5, 3, 0);
        pnItemEstoque.add(jScrollPane1, gridBagConstraints);

        btnVerificarValorCusto.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/check.png"))); // NOI18N
        btnVerificarValorCusto.setText(" Vr. Custo");
        btnVerificarValorCusto.setMinimumSize(new java.awt.Dimension(141, 20));
        btnVerificarValorCusto.setPreferredSize(new java.awt.Dimension(141, 20));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 19;
        gridBagConstraints.gridy = 13;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnItemEstoque.add(btnVerificarValorCusto, gridBagConstraints);

        chcInfVrCustoManual.setText("Vr. Custo - Inf. manual");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 19;
        gridBagConstraints.gridy = 11;
        pnItemEstoque.add(chcInfVrCustoManual, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.gridwidth = 21;
        gridBagConstraints.gridheight = 11;
        gridBagConstraints.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        pnlItens.add(pnItemEstoque, gridBagConstraints);

        contatoPanel5.setMinimumSize(new java.awt.Dimension(650, 130));
        contatoPanel5.setPreferredSize(new java.awt.Dimension(650, 130));

        lblUnidadeMedida.setText("Unidade de Medida");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel5.add(lblUnidadeMedida, gridBagConstraints);

        cmbUnidadeMedida.setToolTipText("Unidade de Medida");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 3, 0);
        contatoPanel5.add(cmbUnidadeMedida, gridBagConstraints);

        lblUnidadeMedida1.setText("Natureza Base Calc.Crédito");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel5.add(lblUnidadeMedida1, gridBagConstraints);

        cmbNaturezaBCCredito.setToolTipText("Unidade de Medida");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.1;
        gridBagConstraints.insets = new Insets(0, 5, 3, 0);
        contatoPanel5.add(cmbNaturezaBCCredito, gridBagConstraints);

        lblFatorConversao.setText("Fator de Conversão ");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        contatoPanel8.add(lblFatorConversao, gridBagConstraints);

        txtFatorConversao.setToolTipText("Informe o fator de Conversão");
        txtFatorConversao.setMinimumSize(new java.awt.Dimension(100, 25));
        txtFatorConversao.setPreferredSize(new java.awt.Dimension(100, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 3, 0);
        contatoPanel8.add(txtFatorConversao, gridBagConstraints);

        txtQtdConvertida.setToolTipText("Informe o fator de Conversão");
        txtQtdConvertida.setMinimumSize(new java.awt.Dimension(100, 25));
        txtQtdConvertida.setPreferredSize(new java.awt.Dimension(100, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 3, 0);
        contatoPanel8.add(txtQtdConvertida, gridBagConstraints);

        lblFatorConversao1.setText("Qtd. Convertida");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        contatoPanel8.add(lblFatorConversao1, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 4, 0, 0);
        contatoPanel5.add(contatoPanel8, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 21;
        gridBagConstraints.gridwidth = 21;
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        pnlItens.add(contatoPanel5, gridBagConstraints);

        lblIdEstoqueTerceiro.setText("Id. Estoque Terceiros");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 8;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 5;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlItens.add(lblIdEstoqueTerceiro, gridBagConstraints);

        txtIdEstoqueTerceiros.setToolTipText("Identificador do Item da Ordem de Compra");
        txtIdEstoqueTerceiros.setMinimumSize(new java.awt.Dimension(103, 18));
        txtIdEstoqueTerceiros.setPreferredSize(new java.awt.Dimension(103, 18));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 8;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 5;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 3, 0);
        pnlItens.add(txtIdEstoqueTerceiros, gridBagConstraints);

        txtIdLivroFiscalPrevItem.setToolTipText("Identificador do Item da Ordem de Compra");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 14;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 2, 0);
        pnlItens.add(txtIdLivroFiscalPrevItem, gridBagConstraints);

        lblIdentificador2.setText("Id.Livro fiscal do item");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlItens.add(lblIdentificador2, gridBagConstraints);

        pnlCestItem.setEnabled(false);
        pnlCestItem.setFocusable(false);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 24;
        gridBagConstraints.gridwidth = 21;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlItens.add(pnlCestItem, gridBagConstraints);

        pnlNcmItem.setEnabled(false);
        pnlNcmItem.setFocusable(false);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 25;
        gridBagConstraints.gridwidth = 21;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlItens.add(pnlNcmItem, gridBagConstraints);

        tabItens.addTab("Itens", pnlItens);

        pnlDadosFiscaisEstoque.setMinimumSize(new java.awt.Dimension(695, 450));
        pnlDadosFiscaisEstoque.setPreferredSize(new java.awt.Dimension(695, 450));

        contatoPanel4.setBorder(javax.swing.BorderFactory.createTitledBorder("Tipo de Estoque"));
        contatoPanel4.setMaximumSize(new java.awt.Dimension(320, 170));
        contatoPanel4.setMinimumSize(new java.awt.Dimension(380, 190));
        contatoPanel4.setPreferredSize(new java.awt.Dimension(380, 190));

        groupTipoEstoque.add(rdbEstoqueProprio);
        rdbEstoqueProprio.setText("Estoque próprio");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        contatoPanel4.add(rdbEstoqueProprio, gridBagConstraints);

        groupTipoEstoque.add(rdbSaidaEnvioIndustrializacaoContaOrdem);
        rdbSaidaEnvioIndustrializacaoContaOrdem.setText("Saída - Envio para Industrialização por conta e ordem");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        contatoPanel4.add(rdbSaidaEnvioIndustrializacaoContaOrdem, gridBagConstraints);

        groupTipoEstoque.add(rdbEntradaIndustrializacaoContaOrdem);
        rdbEntradaIndustrializacaoContaOrdem.setText("Entrada - Envio para Industrialização por conta e ordem");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        contatoPanel4.add(rdbEntradaIndustrializacaoContaOrdem, gridBagConstraints);

        groupTipoEstoque.add(rdbSaidaIndustrializacao);
        rdbSaidaIndustrializacao.setText("Saída - Para Industrialização");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        contatoPanel4.add(rdbSaidaIndustrializacao, gridBagConstraints);

        groupTipoEstoque.add(rdbSaidaRetornoTerceiros);
        rdbSaidaRetornoTerceiros.setText("Saída - Retorno de Material de Terceiros");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        contatoPanel4.add(rdbSaidaRetornoTerceiros, gridBagConstraints);

        groupTipoEstoque.add(rdbEntradaIndustrializacao);
        rdbEntradaIndustrializacao.setText("Entrada - Industrialização");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        contatoPanel4.add(rdbEntradaIndustrializacao, gridBagConstraints);

        groupTipoEstoque.add(rdbRetornoMaterialEmPoderTerceiros);
        rdbRetornoMaterialEmPoderTerceiros.setText("Entrada - Retorno Material em poder de terceiros");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        contatoPanel4.add(rdbRetornoMaterialEmPoderTerceiros, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 11;
        gridBagConstraints.gridwidth = 9;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 5, 0, 0);
        pnlDadosFiscaisEstoque.add(contatoPanel4, gridBagConstraints);

        contatoPanel1.setBorder(javax.swing.BorderFactory.createEmptyBorder(1, 1, 1, 1));
        contatoPanel1.setMinimumSize(new java.awt.Dimension(800, 140));
        contatoPanel1.setPreferredSize(new java.awt.Dimension(800, 140));

        txtCodigoPCCredito.setToolTipText("Código da Conta a Crédito");
        txtCodigoPCCredito.setMinimumSize(new java.awt.Dimension(100, 18));
        txtCodigoPCCredito.setPreferredSize(new java.awt.Dimension(100, 18));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel1.add(txtCodigoPCCredito, gridBagConstraints);

        txtDescricaoPCCredito.setToolTipText("Descrição da Conta a Crédito");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.gridwidth = 12;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        contatoPanel1.add(txtDescricaoPCCredito, gridBagConstraints);

        contatoLabel2.setText("Código");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel1.add(contatoLabel2, gridBagConstraints);

        contatoLabel3.setText("Descrição da Conta Contábil Crédito");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.gridwidth = 12;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        contatoPanel1.add(contatoLabel3, gridBagConstraints);

        txtCFOP.setToolTipText("Código da CFOP");
        txtCFOP.setMinimumSize(new java.awt.Dimension(100, 18));
        txtCFOP.setPreferredSize(new java.awt.Dimension(100, 18));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 3, 0);
        contatoPanel1.add(txtCFOP, gridBagConstraints);

        lblCFOP1.setText("Código");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel1.add(lblCFOP1, gridBagConstraints);

        contatoLabel4.setText("CFOP");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        contatoPanel1.add(contatoLabel4, gridBagConstraints);

        txtDescCFOP.setToolTipText("Descrição da CFOP");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.gridwidth = 12;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 3, 0);
        contatoPanel1.add(txtDescCFOP, gridBagConstraints);

        contatoLabel5.setText("Descrição da Conta Contábil Débito");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.gridwidth = 12;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        contatoPanel1.add(contatoLabel5, gridBagConstraints);

        txtDescricaoPCDebito.setToolTipText("Descrição da Conta a Débito");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.gridwidth = 12;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        contatoPanel1.add(txtDescricaoPCDebito, gridBagConstraints);

        txtCodigoPCDebito.setToolTipText("Código da Conta a débito");
        txtCodigoPCDebito.setMinimumSize(new java.awt.Dimension(100, 18));
        txtCodigoPCDebito.setPreferredSize(new java.awt.Dimension(100, 18));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel1.add(txtCodigoPCDebito, gridBagConstraints);

        contatoLabel6.setText("Código");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel1.add(contatoLabel6, gridBagConstraints);

        btnDepurarContabil.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/check.png"))); // NOI18N
        btnDepurarContabil.setText("Depurar Contábil");
        btnDepurarContabil.setMinimumSize(new java.awt.Dimension(180, 20));
        btnDepurarContabil.setPreferredSize(new java.awt.Dimension(180, 20));
        btnDepurarContabil.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnDepurarContabilActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 19;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.gridwidth = 5;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        contatoPanel1.add(btnDepurarContabil, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 20;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 5, 0, 0);
        pnlDadosFiscaisEstoque.add(contatoPanel1, gridBagConstraints);

        contatoPanel3.setBorder(javax.swing.BorderFactory.createTitledBorder("Entrada / Saída"));
        contatoPanel3.setMinimumSize(new java.awt.Dimension(180, 100));
        contatoPanel3.setPreferredSize(new java.awt.Dimension(180, 100));

        groupEntradaSaida.add(rdbEntrada);
        rdbEntrada.setText("Entrada");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        contatoPanel3.add(rdbEntrada, gridBagConstraints);

        groupEntradaSaida.add(rdbFaturamentoSaida);
        rdbFaturamentoSaida.setText("Faturamento Saída");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        contatoPanel3.add(rdbFaturamentoSaida, gridBagConstraints);

        groupEntradaSaida.add(rdbFaturamentoEntrada);
        rdbFaturamentoEntrada.setText("Faturamento Entrada");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 11.0;
        gridBagConstraints.weighty = 11.0;
        contatoPanel3.add(rdbFaturamentoEntrada, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 10;
        gridBagConstraints.gridy = 11;
        gridBagConstraints.gridwidth = 7;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 5, 0, 0);
        pnlDadosFiscaisEstoque.add(contatoPanel3, gridBagConstraints);

        chcMovimentaEstoqueFisico.setText("Movimenta Estoque Físico");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.gridwidth = 5;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlDadosFiscaisEstoque.add(chcMovimentaEstoqueFisico, gridBagConstraints);

        contatoLabel9.setText("Plano de Conta Gerencial");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 8;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        contatoPanel2.add(contatoLabel9, gridBagConstraints);

        txtDescContaGerencial.setToolTipText("Descrição da Conta Gerencial");
        txtDescContaGerencial.setReadOnly();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 8;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 10;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        contatoPanel2.add(txtDescContaGerencial, gridBagConstraints);

        txtContaGerencial.setToolTipText("Código da Conta Gerencial");
        txtContaGerencial.setMinimumSize(new java.awt.Dimension(130, 18));
        txtContaGerencial.setPreferredSize(new java.awt.Dimension(130, 18));
        txtContaGerencial.setReadOnly();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 6;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        contatoPanel2.add(txtContaGerencial, gridBagConstraints);

        contatoLabel8.setText("Código");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        contatoPanel2.add(contatoLabel8, gridBagConstraints);

        contatoLabel10.setText("Identificador");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 10, 0, 0);
        contatoPanel2.add(contatoLabel10, gridBagConstraints);

        txtIdContaGerencial.setToolTipText("Identificador da Conta Gerencial");
        txtIdContaGerencial.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                txtIdContaGerencialFocusLost(evt);
            }
        });

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 10, 0, 0);
        contatoPanel2.add(txtIdContaGerencial, gridBagConstraints);

        btnPesquisarPCG.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/find.png"))); // NOI18N
        btnPesquisarPCG.setText("Pesquisar");
        btnPesquisarPCG.setToolTipText("Clique para pesquisar uma Conta Gerencial");
        btnPesquisarPCG.setMinimumSize(new java.awt.Dimension(110, 20));
        btnPesquisarPCG.setPreferredSize(new java.awt.Dimension(110, 20));
        btnPesquisarPCG.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnPesquisarPCGActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 18;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 5;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        contatoPanel2.add(btnPesquisarPCG, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.gridwidth = 25;
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        pnlDadosFiscaisEstoque.add(contatoPanel2, gridBagConstraints);

        chcIndicadorTotalizador.setText("Item compõe valor total da nota");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.gridwidth = 5;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlDadosFiscaisEstoque.add(chcIndicadorTotalizador, gridBagConstraints);

        btnAtualizarDadosMod.setText("Atualizar dados de acordo com o modelo fiscal");
        btnAtualizarDadosMod.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnAtualizarDadosModActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 16;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        pnlDadosFiscaisEstoque.add(btnAtualizarDadosMod, gridBagConstraints);

        contatoPanel10.setBorder(javax.swing.BorderFactory.createTitledBorder("Modo de Cálculo de Impostos"));

        groupModoArredondamento.add(rdbModoSempreBaixo);
        rdbModoSempreBaixo.setText("Sempre baixo");
        contatoPanel10.add(rdbModoSempreBaixo, new GridBagConstraints());

        groupModoArredondamento.add(rdbModoSempreAlto);
        rdbModoSempreAlto.setText("Sempre Alto");
        contatoPanel10.add(rdbModoSempreAlto, new GridBagConstraints());

        groupModoArredondamento.add(rdbModo1);
        rdbModo1.setText("Modo 1");
        contatoPanel10.add(rdbModo1, new GridBagConstraints());

        groupModoArredondamento.add(rdbModo2);
        rdbModo2.setText("Modo 2");
        contatoPanel10.add(rdbModo2, new GridBagConstraints());

        groupModoArredondamento.add(rdbModo3);
        rdbModo3.setText("Modo 3");
        rdbModo3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                rdbModo3ActionPerformed(evt);
            }
        });
        contatoPanel10.add(rdbModo3, new GridBagConstraints());

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 30;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        pnlDadosFiscaisEstoque.add(contatoPanel10, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.gridwidth = 28;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlDadosFiscaisEstoque.add(pnlMarketing, gridBagConstraints);

        pnlFinanceiro.setBorder(javax.swing.BorderFactory.createTitledBorder("Financeiro"));
        pnlFinanceiro.setMinimumSize(new java.awt.Dimension(200, 100));
        pnlFinanceiro.setPreferredSize(new java.awt.Dimension(200, 100));

        groupFinanceiro.add(rdbGerarTitulo);
        rdbGerarTitulo.setText("Gerar Financeiro");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        pnlFinanceiro.add(rdbGerarTitulo, gridBagConstraints);

        groupFinanceiro.add(rdbNaoGerarFinanceiro);
        rdbNaoGerarFinanceiro.setText("Não Gerar Financeiro");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 11.0;
        gridBagConstraints.weighty = 11.0;
        pnlFinanceiro.add(rdbNaoGerarFinanceiro, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 17;
        gridBagConstraints.gridy = 11;
        gridBagConstraints.gridwidth = 8;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 30.0;
        gridBagConstraints.insets = new Insets(3, 5, 0, 0);
        pnlDadosFiscaisEstoque.add(pnlFinanceiro, gridBagConstraints);

        pnlCentroCusto.setBorder(javax.swing.BorderFactory.createTitledBorder("Centro de Custo"));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.gridwidth = 28;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlDadosFiscaisEstoque.add(pnlCentroCusto, gridBagConstraints);

        txtDescricaoComplementar.setToolTipText("Descrição da Conta a Crédito");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 13;
        gridBagConstraints.gridwidth = 20;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlDadosFiscaisEstoque.add(txtDescricaoComplementar, gridBagConstraints);

        contatoLabel30.setText("Descrição Complementar (descrição do produto que vem do XML do fornecedor - tag xProd)");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 12;
        gridBagConstraints.gridwidth = 20;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlDadosFiscaisEstoque.add(contatoLabel30, gridBagConstraints);

        contatoLabel31.setText("Unidade Medida XML( unidade de medida que vem do XML do fornecedor - tag: uCom)");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 14;
        gridBagConstraints.gridwidth = 20;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlDadosFiscaisEstoque.add(contatoLabel31, gridBagConstraints);

        txtUnidadeMedidaXML.setToolTipText("Descrição da Conta a Crédito");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 15;
        gridBagConstraints.gridwidth = 20;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlDadosFiscaisEstoque.add(txtUnidadeMedidaXML, gridBagConstraints);

        tabItens.addTab("Cont./ Estoque", pnlDadosFiscaisEstoque);

        chcInfValorAgregado.setText("Informar Valor Agregado");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 0, 0, 0);
        pnlValoresAcessorios.add(chcInfValorAgregado, gridBagConstraints);

        chcInformarDesconto.setText("Informar desconto");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 0, 0, 0);
        pnlValoresAcessorios.add(chcInformarDesconto, gridBagConstraints);

        pnlDescontos.setBorder(javax.swing.BorderFactory.createTitledBorder("Descontos"));

        lblPercDesconto1.setText("Perc. Desconto");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(5, 5, 0, 3);
        pnlDescontos.add(lblPercDesconto1, gridBagConstraints);

        txtPercDesconto.setToolTipText("Informe o percentual de desconto");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 5, 0, 3);
        pnlDescontos.add(txtPercDesconto, gridBagConstraints);

        lblValorDesconto1.setText("Valor Desconto");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(5, 0, 0, 3);
        pnlDescontos.add(lblValorDesconto1, gridBagConstraints);

        txtValorDesconto.setToolTipText("Valor do Desconto");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 0, 0, 3);
        pnlDescontos.add(txtValorDesconto, gridBagConstraints);

        groupDesconto.add(rdbTipoDescontoPercentual);
        rdbTipoDescontoPercentual.setText("Percentual");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        pnlDescontos.add(rdbTipoDescontoPercentual, gridBagConstraints);

        groupDesconto.add(rdbTipoDescontoValor);
        rdbTipoDescontoValor.setText("Valor");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        pnlDescontos.add(rdbTipoDescontoValor, gridBagConstraints);

        pnlDescontos.add(contatoPanel12, new GridBagConstraints());

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridheight = 4;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        pnlValoresAcessorios.add(pnlDescontos, gridBagConstraints);

        chcInformarFrete.setText("Informar Frete");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlValoresAcessorios.add(chcInformarFrete, gridBagConstraints);

        pnlFrete.setBorder(javax.swing.BorderFactory.createTitledBorder("Frete"));

        lblPercFrete1.setText("Perc. Frete");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(5, 0, 0, 3);
        pnlFrete.add(lblPercFrete1, gridBagConstraints);

        txtPercFrete.setToolTipText("Informe o percentual de Frete");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 0, 0, 3);
        pnlFrete.add(txtPercFrete, gridBagConstraints);

        lblValorFrete1.setText("Valor Frete");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(5, 0, 0, 3);
        pnlFrete.add(lblValorFrete1, gridBagConstraints);

        txtValorFrete.setToolTipText("Valor do Frete");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 0, 0, 3);
        pnlFrete.add(txtValorFrete, gridBagConstraints);

        groupFrete.add(rdbTipoFreteValor);
        rdbTipoFreteValor.setText("Valor");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        pnlFrete.add(rdbTipoFreteValor, gridBagConstraints);

        groupFrete.add(rdbTipoFretePercentual);
        rdbTipoFretePercentual.setText("Percentual");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        pnlFrete.add(rdbTipoFretePercentual, gridBagConstraints);

        contatoLabel11.setText("Valor Frete CTe");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(5, 5, 0, 3);
        pnlFrete.add(contatoLabel11, gridBagConstraints);

        txtValorFreteCtrc.setToolTipText("Valor do Frete CTRC");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 3);
        pnlFrete.add(txtValorFreteCtrc, gridBagConstraints);

        chcNaoRatearFreteCte.setText("Não Ratear Frete CTe");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlFrete.add(chcNaoRatearFreteCte, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridheight = 4;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(0, 7, 0, 0);
        pnlValoresAcessorios.add(pnlFrete, gridBagConstraints);

        chcInformarSeguro.setText("Informar Seguro");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(7, 0, 0, 0);
        pnlValoresAcessorios.add(chcInformarSeguro, gridBagConstraints);

        pnlSeguro.setBorder(javax.swing.BorderFactory.createTitledBorder("Seguro"));

        lblPercSeguro1.setText("Perc. Seguro");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(5, 0, 0, 3);
        pnlSeguro.add(lblPercSeguro1, gridBagConstraints);

        txtPercSeguro.setToolTipText("Informe o percentual do seguro");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 0, 0, 3);
        pnlSeguro.add(txtPercSeguro, gridBagConstraints);

        lblValorSeguro3.setText("Valor Seguro");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(5, 0, 0, 3);
        pnlSeguro.add(lblValorSeguro3, gridBagConstraints);

        txtValorSeguro.setToolTipText("Valor do Seguro");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 0, 0, 3);
        pnlSeguro.add(txtValorSeguro, gridBagConstraints);

        groupSeguro.add(rdbTipoSeguroPercentual);
        rdbTipoSeguroPercentual.setText("Percentual");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        pnlSeguro.add(rdbTipoSeguroPercentual, gridBagConstraints);

        groupSeguro.add(rdbTipoSeguroValor);
        rdbTipoSeguroValor.setText("Valor");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        pnlSeguro.add(rdbTipoSeguroValor, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        pnlValoresAcessorios.add(pnlSeguro, gridBagConstraints);

        chcInformarDespesas.setText("Informar Despesas");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(7, 5, 0, 0);
        pnlValoresAcessorios.add(chcInformarDespesas, gridBagConstraints);

        pnlDespesasAcessorias.setBorder(javax.swing.BorderFactory.createTitledBorder("Desp. Acessórias"));

        lblPercDespAcessorias1.setText("Perc. Desp. Acessórias");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(5, 0, 0, 3);
        pnlDespesasAcessorias.add(lblPercDespAcessorias1, gridBagConstraints);

        txtPercDespAcessorias.setToolTipText("Informe o percentual de Depesas Acessórias");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 0, 0, 3);
        pnlDespesasAcessorias.add(txtPercDespAcessorias, gridBagConstraints);

        lblValorDespAcessorias2.setText("Valor Desp. Acessórias");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(5, 0, 0, 0);
        pnlDespesasAcessorias.add(lblValorDespAcessorias2, gridBagConstraints);

        txtValorDespAcessorias.setToolTipText("Valor das despesas acessórias");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        pnlDespesasAcessorias.add(txtValorDespAcessorias, gridBagConstraints);

        groupDespAcess.add(rdbTipoDespPercentual);
        rdbTipoDespPercentual.setText("Percentual");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        pnlDespesasAcessorias.add(rdbTipoDespPercentual, gridBagConstraints);

        groupDespAcess.add(rdbTipoDespValor);
        rdbTipoDespValor.setText("Valor");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        pnlDespesasAcessorias.add(rdbTipoDespValor, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 7, 0, 0);
        pnlValoresAcessorios.add(pnlDespesasAcessorias, gridBagConstraints);

        contatoPanel7.setBorder(javax.swing.BorderFactory.createTitledBorder("Agregado"));

        lblValorSeguro1.setText("Perc.Agrega");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 27;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 3);
        contatoPanel7.add(lblValorSeguro1, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 28;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel7.add(txtPercValorAgregado, gridBagConstraints);

        lblValorSeguro.setText("Valor Agregado");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 27;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 0, 0, 3);
        contatoPanel7.add(lblValorSeguro, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 28;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weighty = 1.0;
        contatoPanel7.add(txtValorAgregado, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weighty = 1.0;
        pnlValoresAcessorios.add(contatoPanel7, gridBagConstraints);

        tabItens.addTab("Vlr Acessórios ", pnlValoresAcessorios);

        jPanel1.setLayout(new GridBagLayout());

        btnAddLancCtoEnt.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/new.png"))); // NOI18N
        btnAddLancCtoEnt.setText("Adicionar");
        btnAddLancCtoEnt.setMinimumSize(new java.awt.Dimension(110, 20));
        btnAddLancCtoEnt.setPreferredSize(new java.awt.Dimension(110, 20));
        jPanel2.add(btnAddLancCtoEnt);

        btnRemLancCtoEnt.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/delete.png"))); // NOI18N
        btnRemLancCtoEnt.setText("Remover");
        btnRemLancCtoEnt.setMinimumSize(new java.awt.Dimension(110, 20));
        btnRemLancCtoEnt.setPreferredSize(new java.awt.Dimension(110, 20));
        jPanel2.add(btnRemLancCtoEnt);

        btnAddCentroCusto.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/find.png"))); // NOI18N
        btnAddCentroCusto.setText("Centro Custo");
        btnAddCentroCusto.setMinimumSize(new java.awt.Dimension(130, 20));
        btnAddCentroCusto.setPreferredSize(new java.awt.Dimension(130, 20));
        jPanel2.add(btnAddCentroCusto);

        jPanel1.add(jPanel2, new GridBagConstraints());

        jScrollPane5.setAutoscrolls(true);

        tblLancCtoCustoEntrada.setModel(new javax.swing.table.DefaultTableModel(
                new Object[][]{
                        {null, null, null, null},
                        {null, null, null, null},
                        {null, null, null, null},
                        {null, null, null, null}
                },
                new String[]{
                        "Title 1", "Title 2", "Title 3", "Title 4"
                }
        ));
        jScrollPane5.setViewportView(tblLancCtoCustoEntrada);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        jPanel1.add(jScrollPane5, gridBagConstraints);

        tabLancamentoCentroCusto.addTab("Entrada", jPanel1);

        jPanel3.setLayout(new GridBagLayout());

        tblLancCtoCustoGerSaida.setModel(new javax.swing.table.DefaultTableModel(
                new Object[][]{
                        {null, null, null, null},
                        {null, null, null, null},
                        {null, null, null, null},
                        {null, null, null, null}
                },
                new String[]{
                        "Title 1", "Title 2", "Title 3", "Title 4"
                }
        ));
        jScrollPane4.setViewportView(tblLancCtoCustoGerSaida);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        jPanel3.add(jScrollPane4, gridBagConstraints);

        contatoLabel25.setText("Quando não movimentar estoque");
        jPanel3.add(contatoLabel25, new GridBagConstraints());

        tabLancamentoCentroCusto.addTab("Saída", jPanel3);

        tabItens.addTab("Centro Custo/Gerencial", tabLancamentoCentroCusto);

        contatoTabbedPane3.setTabPlacement(javax.swing.JTabbedPane.LEFT);

        chcNaoCalcularIcms.setText("Não calcular ICMS, informar manualmente");
        chcNaoCalcularIcms.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                chcNaoCalcularIcmsActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlICMS.add(chcNaoCalcularIcms, gridBagConstraints);

        txtValorICMSFreteST.setToolTipText("Valor do ICMS");
        txtValorICMSFreteST.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                txtValorICMSFreteSTFocusGained(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 0, 0, 3);
        pnlIcmsInterno.add(txtValorICMSFreteST, gridBagConstraints);

        lblValorICMS1.setText("ICMS Frete ST");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 0, 0, 3);
        pnlIcmsInterno.add(lblValorICMS1, gridBagConstraints);

        lblBaseCalcIcmsFreteST.setText("BC ICMS Frete ST");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 0, 0, 3);
        pnlIcmsInterno.add(lblBaseCalcIcmsFreteST, gridBagConstraints);

        txtBaseCalcIcmsFreteST.setToolTipText("Base de Cálculo ICMS Frete ST");
        txtBaseCalcIcmsFreteST.setReadOnly();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 0, 0, 3);
        pnlIcmsInterno.add(txtBaseCalcIcmsFreteST, gridBagConstraints);

        txtValorICMS.setToolTipText("Valor do ICMS");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 0, 0, 3);
        pnlIcmsInterno.add(txtValorICMS, gridBagConstraints);

        lblValorICMS.setText("Valor");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 0, 0, 3);
        pnlIcmsInterno.add(lblValorICMS, gridBagConstraints);

        lblValorICMSSemAprov.setText("ICMS Desonerado");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 0, 0, 3);
        pnlIcmsInterno.add(lblValorICMSSemAprov, gridBagConstraints);

        txtValorIcmsSemAprov.setToolTipText("ICMS Sem Aproveitamento");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 0, 0, 3);
        pnlIcmsInterno.add(txtValorIcmsSemAprov, gridBagConstraints);

        txtValorICMSIsento.setToolTipText("ICMS Isento");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 7;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(0, 0, 0, 3);
        pnlIcmsInterno.add(txtValorICMSIsento, gridBagConstraints);

        lblValorICMSIsento.setText("ICMS Isento");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 7;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 0, 0, 3);
        pnlIcmsInterno.add(lblValorICMSIsento, gridBagConstraints);

        lblValorICMSOutros.setText("ICMS Outros");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 0, 0, 3);
        pnlIcmsInterno.add(lblValorICMSOutros, gridBagConstraints);

        txtValorICMSOutros.setToolTipText("ICMS Outros");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 0, 0, 3);
        pnlIcmsInterno.add(txtValorICMSOutros, gridBagConstraints);

        lblValorICMSOutros1.setText("Valor BC não Trib.");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 0, 0, 3);
        pnlIcmsInterno.add(lblValorICMSOutros1, gridBagConstraints);

        txtValorBCNaoTribIcms.setToolTipText("Valor do ICMS");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 0, 0, 3);
        pnlIcmsInterno.add(txtValorBCNaoTribIcms, gridBagConstraints);

        lblValorICMSTributado.setText("ICMS Tributado");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 0, 0, 3);
        pnlIcmsInterno.add(lblValorICMSTributado, gridBagConstraints);

        txtValorICMSTributado.setToolTipText("ICMS Tributado");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 0, 0, 3);
        pnlIcmsInterno.add(txtValorICMSTributado, gridBagConstraints);

        lblPercRedBCICMS.setText("Perc. Redução");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 0, 0, 3);
        pnlIcmsInterno.add(lblPercRedBCICMS, gridBagConstraints);

        txtPercRedBCICMS.setToolTipText("Precentual de Redução de Base Cálculo ICMS");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 0, 0, 3);
        pnlIcmsInterno.add(txtPercRedBCICMS, gridBagConstraints);

        txtDifAliquotaICMS.setToolTipText("Diferença de Alíquota");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 0, 0, 3);
        pnlIcmsInterno.add(txtDifAliquotaICMS, gridBagConstraints);

        lblDifAliquotaICMS.setText("Dif. Alíquota");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 0, 0, 3);
        pnlIcmsInterno.add(lblDifAliquotaICMS, gridBagConstraints);

        lblAliquotaICMS.setText("Alíquota");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 0, 0, 3);
        pnlIcmsInterno.add(lblAliquotaICMS, gridBagConstraints);

        txtAliquotaICMS.setToolTipText("Alíquota do ICMS");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 0, 0, 3);
        pnlIcmsInterno.add(txtAliquotaICMS, gridBagConstraints);

        txtBCCalculoICMS.setToolTipText("Base de Cálculo do ICMS");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 5, 0, 3);
        pnlIcmsInterno.add(txtBCCalculoICMS, gridBagConstraints);

        lblBaseCalculo.setText("Valor Composto");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 3);
        pnlIcmsInterno.add(lblBaseCalculo, gridBagConstraints);

        txtModalidadeBaseCalculo.setToolTipText("Modalidade da base de cálculo do ICMS");
        txtModalidadeBaseCalculo.setMinimumSize(new java.awt.Dimension(450, 18));
        txtModalidadeBaseCalculo.setPreferredSize(new java.awt.Dimension(450, 18));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.gridwidth = 12;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlIcmsInterno.add(txtModalidadeBaseCalculo, gridBagConstraints);

        lblModalidadeBaseCalculo.setText("Modalidade Base de Cálculo");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlIcmsInterno.add(lblModalidadeBaseCalculo, gridBagConstraints);

        txtIncidenciaICMS.setToolTipText("Incidência de ICMS");
        txtIncidenciaICMS.setMinimumSize(new java.awt.Dimension(450, 18));
        txtIncidenciaICMS.setPreferredSize(new java.awt.Dimension(450, 18));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 12;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlIcmsInterno.add(txtIncidenciaICMS, gridBagConstraints);

        lblIncidenciaICMS.setText("Incidência");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlIcmsInterno.add(lblIncidenciaICMS, gridBagConstraints);

        lblValorICMSSemAprov1.setText("ICMS Sem Aprov.");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 0, 0, 3);
        pnlIcmsInterno.add(lblValorICMSSemAprov1, gridBagConstraints);

        txtValorIcmsDesonerado.setToolTipText("ICMS Sem Aproveitamento");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 0, 0, 3);
        pnlIcmsInterno.add(txtValorIcmsDesonerado, gridBagConstraints);

        lblAbatimentoSuframa2.setText("Aliq. ICMS Simples");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 0, 0, 3);
        pnlIcmsInterno.add(lblAbatimentoSuframa2, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 0, 0, 3);
        pnlIcmsInterno.add(txtAliquotaICMSSimples, gridBagConstraints);

        lblAbatimentoSuframa1.setText("Vlr ICMS Simples");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 0, 0, 3);
        pnlIcmsInterno.add(lblAbatimentoSuframa1, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 0, 0, 3);
        pnlIcmsInterno.add(txtValorICMSSimples, gridBagConstraints);

        lblPercDiferimento.setText("Perc. Diferimento");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 7;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 0, 0, 3);
        pnlIcmsInterno.add(lblPercDiferimento, gridBagConstraints);

        txtPercDiferimento.setToolTipText("ICMS Isento");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 7;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(0, 0, 0, 3);
        pnlIcmsInterno.add(txtPercDiferimento, gridBagConstraints);

        lblValorICMSDiferimento.setText("ICMS Diferimento");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 8;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 0, 0, 3);
        pnlIcmsInterno.add(lblValorICMSDiferimento, gridBagConstraints);

        txtValorICMSDiferimento.setToolTipText("ICMS Isento");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 8;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(0, 0, 0, 3);
        pnlIcmsInterno.add(txtValorICMSDiferimento, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        pnlICMS.add(pnlIcmsInterno, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlICMS.add(cmbMotivoDesoneracaoImcs, gridBagConstraints);

        lbUnidMedida.setText("Motivo Desoneração ICMS");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlICMS.add(lbUnidMedida, gridBagConstraints);

        pnlICMS.add(contatoTabbedPane1, new GridBagConstraints());

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlICMS.add(pnlCodigoTributacaoDia, gridBagConstraints);

        contatoTabbedPane3.addTab("ICMS", pnlICMS);

        txtValorICMSST.setToolTipText("Valor do ICMSST");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 13;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        pnlIcmsST.add(txtValorICMSST, gridBagConstraints);

        txtBCCalculoICMSST.setToolTipText("Base de Cálculo do ICMSST");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 13;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 3);
        pnlIcmsST.add(txtBCCalculoICMSST, gridBagConstraints);

        lblBaseCalculoIcmsSt.setText("Base de Cálculo");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 12;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 5, 0, 3);
        pnlIcmsST.add(lblBaseCalculoIcmsSt, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 11;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlIcmsST.add(txtAliquotaIcmsSt, gridBagConstraints);

        contatoLabel15.setText("Alíquota");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlIcmsST.add(contatoLabel15, gridBagConstraints);

        contatoLabel16.setText("Desc. Padrão ");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        pnlIcmsST.add(contatoLabel16, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 11;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        pnlIcmsST.add(txtDescPadraoIcmsSt, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 11;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 6, 0, 0);
        pnlIcmsST.add(txtIndAltIcmsSt, gridBagConstraints);

        contatoLabel17.setText("Indice de Alteração");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(0, 6, 0, 0);
        pnlIcmsST.add(contatoLabel17, gridBagConstraints);

        cmbUfSubstituto.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                cmbUfSubstitutoItemStateChanged(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.gridwidth = 10;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 4, 0, 0);
        pnlIcmsST.add(cmbUfSubstituto, gridBagConstraints);

        contatoLabel14.setText("UF Substituto");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 4, 0, 0);
        pnlIcmsST.add(contatoLabel14, gridBagConstraints);

        cmbCategoriaIcmsSt.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                cmbCategoriaIcmsStItemStateChanged(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.gridwidth = 10;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlIcmsST.add(cmbCategoriaIcmsSt, gridBagConstraints);

        contatoLabel13.setText("Categoria St");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 5, 0, 0);
        pnlIcmsST.add(contatoLabel13, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.gridwidth = 10;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlIcmsST.add(cmbModalidadeBCIcmsSt, gridBagConstraints);

        contatoLabel12.setText("Modalidade Base Cálculo");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 5, 0, 0);
        pnlIcmsST.add(contatoLabel12, gridBagConstraints);

        chcCalcularIcmsST.setText("Marque para que o Mentor calcule o valor ICMSST");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridwidth = 14;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlIcmsST.add(chcCalcularIcmsST, gridBagConstraints);

        lblVAlorICMSST.setText("Valor");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 12;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 0, 0, 0);
        pnlIcmsST.add(lblVAlorICMSST, gridBagConstraints);

        contatoPanel17.setBorder(javax.swing.BorderFactory.createTitledBorder("Fundo de Combate a Pobreza"));

        txtAliquotaFCPST.setToolTipText("Valor do ICMS");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 11;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 3);
        contatoPanel17.add(txtAliquotaFCPST, gridBagConstraints);

        lblAliquotaFCPST.setText("Alíquota FCP ST");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 3);
        contatoPanel17.add(lblAliquotaFCPST, gridBagConstraints);

        txtValorFCPST.setToolTipText("Valor do ICMS");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 11;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 3);
        contatoPanel17.add(txtValorFCPST, gridBagConstraints);

        lblValorFCPST.setText("Valor FCP ST");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 3);
        contatoPanel17.add(lblValorFCPST, gridBagConstraints);

        txtValorBaseCalculoFCPST.setToolTipText("Valor do ICMS");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 11;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 3);
        contatoPanel17.add(txtValorBaseCalculoFCPST, gridBagConstraints);

        lblValorBaseCalculoFCPST.setText("Base Cálculo FCP ST");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 3);
        contatoPanel17.add(lblValorBaseCalculoFCPST, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 15;
        gridBagConstraints.gridwidth = 17;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(7, 0, 0, 0);
        pnlIcmsST.add(contatoPanel17, gridBagConstraints);

        contatoTabbedPane3.addTab("ST Fiscal", pnlIcmsST);

        txtValorCustoICMSST.setToolTipText("Valor do ICMSST");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        pnlICmsSTSomenteCusto.add(txtValorCustoICMSST, gridBagConstraints);

        lblVAlorICMSST1.setText("Valor");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 0, 0, 0);
        pnlICmsSTSomenteCusto.add(lblVAlorICMSST1, gridBagConstraints);

        lblBaseCalculoIcmsSt1.setText("Base de Cálculo");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 5, 0, 3);
        pnlICmsSTSomenteCusto.add(lblBaseCalculoIcmsSt1, gridBagConstraints);

        txtBCCustoICMSST.setToolTipText("Base de Cálculo do ICMSST");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 5, 0, 3);
        pnlICmsSTSomenteCusto.add(txtBCCustoICMSST, gridBagConstraints);

        chcValorStCustoCompoeTotalNota.setText("Marque, se o valor do ICMSST compõe o valor total da nota");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 14;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlICmsSTSomenteCusto.add(chcValorStCustoCompoeTotalNota, gridBagConstraints);

        contatoTabbedPane3.addTab("ST somente custo", pnlICmsSTSomenteCusto);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlIcmsST1.add(txtVrIcmsRemetente, gridBagConstraints);

        contatoLabel27.setText("Icms Remente");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlIcmsST1.add(contatoLabel27, gridBagConstraints);

        contatoLabel28.setText("Icms Destinatario");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlIcmsST1.add(contatoLabel28, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlIcmsST1.add(txtVrIcmsDestinatario, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 6, 0, 0);
        pnlIcmsST1.add(txtVrFundoPobreza, gridBagConstraints);

        contatoLabel29.setText("FCP Difal");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(0, 6, 0, 0);
        pnlIcmsST1.add(contatoLabel29, gridBagConstraints);

        contatoTabbedPane3.addTab("Partilha ICMS", pnlIcmsST1);

        txtValorICMSSTDev.setToolTipText("Valor do ICMSST");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        pnlOutrosST.add(txtValorICMSSTDev, gridBagConstraints);

        lblBaseCalculoIcmsSt3.setText("BC Icms ST Dev");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 5, 0, 3);
        pnlOutrosST.add(lblBaseCalculoIcmsSt3, gridBagConstraints);

        txtBCCalculoICMSSTDev.setToolTipText("Base de Cálculo do ICMS");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 3);
        pnlOutrosST.add(txtBCCalculoICMSSTDev, gridBagConstraints);

        lblVAlorICMSST3.setText("Vlr Icms ST Dev");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 0, 0, 0);
        pnlOutrosST.add(lblVAlorICMSST3, gridBagConstraints);

        contatoPanel18.setBorder(javax.swing.BorderFactory.createTitledBorder("Fundo de Combate a Pobreza"));

        txtAliquotaFCPSTRetido.setToolTipText("Valor do ICMS");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 11;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 3);
        contatoPanel18.add(txtAliquotaFCPSTRetido, gridBagConstraints);

        lblAliquotaFCPSTRetido.setText("Alíquota FCP ST Retido");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 3);
        contatoPanel18.add(lblAliquotaFCPSTRetido, gridBagConstraints);

        txtValorFCPSTRetido.setToolTipText("Valor do ICMS");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 11;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 3);
        contatoPanel18.add(txtValorFCPSTRetido, gridBagConstraints);

        lblValorFCPSTRetido.setText("Valor FCP ST Retido");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 3);
        contatoPanel18.add(lblValorFCPSTRetido, gridBagConstraints);

        txtValorBaseCalculoFCPSTRetido.setToolTipText("Valor do ICMS");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 11;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 3);
        contatoPanel18.add(txtValorBaseCalculoFCPSTRetido, gridBagConstraints);

        lblValorBaseCalculoFCPSTRetido.setText("Base Cálculo FCP ST Retido");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 3);
        contatoPanel18.add(lblValorBaseCalculoFCPSTRetido, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.gridwidth = 17;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(7, 5, 0, 0);
        pnlOutrosST.add(contatoPanel18, gridBagConstraints);

        lblBaseCalculoIcmsSt4.setText("BC Icms ST Retido UF Remet.");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 5, 0, 3);
        pnlOutrosST.add(lblBaseCalculoIcmsSt4, gridBagConstraints);

        txtBCCalculoICMSSTRet.setToolTipText("Base de Cálculo do ICMS");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 3);
        pnlOutrosST.add(txtBCCalculoICMSSTRet, gridBagConstraints);

        lblVAlorICMSST4.setText("Vlr Icms ST Retido UF Remet.");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 5, 0, 0);
        pnlOutrosST.add(lblVAlorICMSST4, gridBagConstraints);

        txtVlrIcmsSTRet.setToolTipText("Valor do ICMSST");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlOutrosST.add(txtVlrIcmsSTRet, gridBagConstraints);

        lblBaseCalculoIcmsSt9.setText("BC Icms ST UF Destino");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 10, 0, 3);
        pnlOutrosST.add(lblBaseCalculoIcmsSt9, gridBagConstraints);

        txtBCCalculoICMSSTDest.setToolTipText("Base de Cálculo do ICMS");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 10, 0, 3);
        pnlOutrosST.add(txtBCCalculoICMSSTDest, gridBagConstraints);

        lblVAlorICMSST11.setText("Vlr Icms ST UF Destino");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 5, 0, 0);
        pnlOutrosST.add(lblVAlorICMSST11, gridBagConstraints);

        txtVlrIcmsSTDest.setToolTipText("Valor do ICMSST");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlOutrosST.add(txtVlrIcmsSTDest, gridBagConstraints);

        lblVAlorICMSST12.setText("Vlr Icms Substituto");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.insets = new Insets(3, 5, 0, 0);
        pnlOutrosST.add(lblVAlorICMSST12, gridBagConstraints);

        txtVlrIcmsSusbstituto.setToolTipText("Valor do ICMSST");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlOutrosST.add(txtVlrIcmsSusbstituto, gridBagConstraints);

        contatoTabbedPane3.addTab("Outros ST", pnlOutrosST);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        pnlIcms.add(contatoTabbedPane3, gridBagConstraints);

        tabItens.addTab("ICMS", pnlIcms);

        txtValorIpiIndustria.setToolTipText("IPI Industria");
        txtValorIpiIndustria.setMinimumSize(new java.awt.Dimension(90, 25));
        txtValorIpiIndustria.setPreferredSize(new java.awt.Dimension(90, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlIpiInternoPrePrinc.add(txtValorIpiIndustria, gridBagConstraints);

        lblIpiIndustria.setText("IPI Indústria ");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlIpiInternoPrePrinc.add(lblIpiIndustria, gridBagConstraints);

        lblIpiObservacao.setText("IPI S.A. (Obs.) ");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlIpiInternoPrePrinc.add(lblIpiObservacao, gridBagConstraints);

        txtValorIpiObservacao.setToolTipText("IPI Observação");
        txtValorIpiObservacao.setMinimumSize(new java.awt.Dimension(90, 25));
        txtValorIpiObservacao.setPreferredSize(new java.awt.Dimension(90, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlIpiInternoPrePrinc.add(txtValorIpiObservacao, gridBagConstraints);

        lblIpiComercio.setText("IPI Comércio ");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlIpiInternoPrePrinc.add(lblIpiComercio, gridBagConstraints);

        txtValorIpiComercio.setToolTipText("IPI Comércio");
        txtValorIpiComercio.setMinimumSize(new java.awt.Dimension(90, 25));
        txtValorIpiComercio.setPreferredSize(new java.awt.Dimension(90, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlIpiInternoPrePrinc.add(txtValorIpiComercio, gridBagConstraints);

        txtValorIpiOutros.setToolTipText("IPI Outros");
        txtValorIpiOutros.setMinimumSize(new java.awt.Dimension(90, 25));
        txtValorIpiOutros.setPreferredSize(new java.awt.Dimension(90, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlIpiInternoPrePrinc.add(txtValorIpiOutros, gridBagConstraints);

        lblValorIpiOutros.setText("IPI Outros");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlIpiInternoPrePrinc.add(lblValorIpiOutros, gridBagConstraints);

        lblValorIPI.setText("IPI Isento");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlIpiInternoPrePrinc.add(lblValorIPI, gridBagConstraints);

        txtValorIPIIsento.setToolTipText("IPI Isento");
        txtValorIPIIsento.setMinimumSize(new java.awt.Dimension(90, 25));
        txtValorIPIIsento.setPreferredSize(new java.awt.Dimension(90, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlIpiInternoPrePrinc.add(txtValorIPIIsento, gridBagConstraints);

        txtValorIpiTributado.setToolTipText("IPI Tributado");
        txtValorIpiTributado.setMinimumSize(new java.awt.Dimension(90, 25));
        txtValorIpiTributado.setPreferredSize(new java.awt.Dimension(90, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weighty = 1.0;
        pnlIpiInternoPrePrinc.add(txtValorIpiTributado, gridBagConstraints);

        lblIpiTributado.setText("IPI Tributado");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        pnlIpiInternoPrePrinc.add(lblIpiTributado, gridBagConstraints);

        lblAliquotaIPI.setText("Alíquota ");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 3);
        pnlIpiInternoPrePrinc.add(lblAliquotaIPI, gridBagConstraints);

        txtAliquotaIPI.setToolTipText("Alíquota do IPI");
        txtAliquotaIPI.setMinimumSize(new java.awt.Dimension(90, 25));
        txtAliquotaIPI.setPreferredSize(new java.awt.Dimension(90, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 5, 0, 3);
        pnlIpiInternoPrePrinc.add(txtAliquotaIPI, gridBagConstraints);

        txtIncidenciaIPI.setMinimumSize(new java.awt.Dimension(450, 18));
        txtIncidenciaIPI.setPreferredSize(new java.awt.Dimension(450, 18));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.gridwidth = 10;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(0, 5, 3, 0);
        pnlIpiInternoPrePrinc.add(txtIncidenciaIPI, gridBagConstraints);

        lblIncidenciaIPI.setText("Incidência");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlIpiInternoPrePrinc.add(lblIncidenciaIPI, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.1;
        pnlIpiInternoPrincipal.add(pnlIpiInternoPrePrinc, gridBagConstraints);

        chcNaoCalcularIpi.setText("Não calcular IPI, informar manualmente");
        chcNaoCalcularIpi.setReadWrite();
        chcNaoCalcularIpi.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                chcNaoCalcularIpiActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridwidth = 8;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlIpiInternoPrincipal.add(chcNaoCalcularIpi, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        pnlIpiInterno.add(pnlIpiInternoPrincipal, gridBagConstraints);

        tabItens.addTab("IPI", pnlIpiInterno);

        chcNaoCalcularPisCofins.setText("Não calcular Pis/Cofins, informar manualmente");
        chcNaoCalcularIpi.setReadWrite();
        chcNaoCalcularPisCofins.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                chcNaoCalcularPisCofinsActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridwidth = 8;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.1;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel15.add(chcNaoCalcularPisCofins, gridBagConstraints);

        lblIncidenciaIPI1.setText("Incidência Pis/Cofins");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 5;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlPisCofinsPrincipal.add(lblIncidenciaIPI1, gridBagConstraints);

        txtIncidenciaPisCofins.setMinimumSize(new java.awt.Dimension(450, 18));
        txtIncidenciaPisCofins.setPreferredSize(new java.awt.Dimension(450, 18));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 10;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlPisCofinsPrincipal.add(txtIncidenciaPisCofins, gridBagConstraints);

        contatoLabel19.setText("Alíquota  Pis");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlPisCofinsPrincipal.add(contatoLabel19, gridBagConstraints);

        txtAliquotaPis.setToolTipText("Valor Pis");
        txtAliquotaPis.setMinimumSize(new java.awt.Dimension(100, 25));
        txtAliquotaPis.setPreferredSize(new java.awt.Dimension(100, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlPisCofinsPrincipal.add(txtAliquotaPis, gridBagConstraints);

        contatoLabel18.setText("Alíquota Cofins");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(5, 3, 0, 0);
        pnlPisCofinsPrincipal.add(contatoLabel18, gridBagConstraints);

        txtAliquotaCofins.setToolTipText("Valor Cofins");
        txtAliquotaCofins.setMinimumSize(new java.awt.Dimension(100, 25));
        txtAliquotaCofins.setPreferredSize(new java.awt.Dimension(100, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlPisCofinsPrincipal.add(txtAliquotaCofins, gridBagConstraints);

        contatoLabel24.setText("BC  Pis");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlPisCofinsPrincipal.add(contatoLabel24, gridBagConstraints);

        txtBCPis.setToolTipText("Valor Pis");
        txtBCPis.setMinimumSize(new java.awt.Dimension(100, 25));
        txtBCPis.setPreferredSize(new java.awt.Dimension(100, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlPisCofinsPrincipal.add(txtBCPis, gridBagConstraints);

        contatoLabel23.setText("BC Cofins");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlPisCofinsPrincipal.add(contatoLabel23, gridBagConstraints);

        txtBCCofins.setToolTipText("Valor Pis");
        txtBCCofins.setMinimumSize(new java.awt.Dimension(100, 25));
        txtBCCofins.setPreferredSize(new java.awt.Dimension(100, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlPisCofinsPrincipal.add(txtBCCofins, gridBagConstraints);

        contatoLabel21.setText("Valor Pis");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlPisCofinsPrincipal.add(contatoLabel21, gridBagConstraints);

        txtVrPis.setToolTipText("Valor Pis");
        txtVrPis.setMinimumSize(new java.awt.Dimension(100, 25));
        txtVrPis.setPreferredSize(new java.awt.Dimension(100, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlPisCofinsPrincipal.add(txtVrPis, gridBagConstraints);

        contatoLabel20.setText("Valor Cofins");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(5, 3, 0, 0);
        pnlPisCofinsPrincipal.add(contatoLabel20, gridBagConstraints);

        txtVrCofins.setToolTipText("Valor Cofins");
        txtVrCofins.setMinimumSize(new java.awt.Dimension(100, 25));
        txtVrCofins.setPreferredSize(new java.awt.Dimension(100, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlPisCofinsPrincipal.add(txtVrCofins, gridBagConstraints);

        contatoLabel1.setText("Valor Pis ST");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(5, 3, 0, 0);
        pnlPisCofinsPrincipal.add(contatoLabel1, gridBagConstraints);

        txtVrPisST.setToolTipText("Valor Pis");
        txtVrPisST.setMinimumSize(new java.awt.Dimension(100, 25));
        txtVrPisST.setPreferredSize(new java.awt.Dimension(100, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlPisCofinsPrincipal.add(txtVrPisST, gridBagConstraints);

        contatoLabel7.setText("Valor Cofins ST");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(5, 3, 0, 0);
        pnlPisCofinsPrincipal.add(contatoLabel7, gridBagConstraints);

        txtVrCofinsST.setToolTipText("Valor Cofins");
        txtVrCofinsST.setMinimumSize(new java.awt.Dimension(100, 25));
        txtVrCofinsST.setPreferredSize(new java.awt.Dimension(100, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlPisCofinsPrincipal.add(txtVrCofinsST, gridBagConstraints);

        contatoLabel45.setText("BC Cofins ST");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlPisCofinsPrincipal.add(contatoLabel45, gridBagConstraints);

        txtBCCofinsST.setToolTipText("Valor Pis");
        txtBCCofinsST.setMinimumSize(new java.awt.Dimension(100, 25));
        txtBCCofinsST.setPreferredSize(new java.awt.Dimension(100, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlPisCofinsPrincipal.add(txtBCCofinsST, gridBagConstraints);

        contatoLabel46.setText("BC  Pis ST");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlPisCofinsPrincipal.add(contatoLabel46, gridBagConstraints);

        txtBCPisST.setToolTipText("Valor Pis");
        txtBCPisST.setMinimumSize(new java.awt.Dimension(100, 25));
        txtBCPisST.setPreferredSize(new java.awt.Dimension(100, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlPisCofinsPrincipal.add(txtBCPisST, gridBagConstraints);

        contatoLabel47.setText("Alíquota Cofins ST");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(5, 3, 0, 0);
        pnlPisCofinsPrincipal.add(contatoLabel47, gridBagConstraints);

        txtAliquotaCofinsST.setToolTipText("Valor Cofins");
        txtAliquotaCofinsST.setMinimumSize(new java.awt.Dimension(100, 25));
        txtAliquotaCofinsST.setPreferredSize(new java.awt.Dimension(100, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlPisCofinsPrincipal.add(txtAliquotaCofinsST, gridBagConstraints);

        contatoLabel48.setText("Alíquota  Pis ST");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlPisCofinsPrincipal.add(contatoLabel48, gridBagConstraints);

        txtAliquotaPisST.setToolTipText("Valor Pis");
        txtAliquotaPisST.setMinimumSize(new java.awt.Dimension(100, 25));
        txtAliquotaPisST.setPreferredSize(new java.awt.Dimension(100, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlPisCofinsPrincipal.add(txtAliquotaPisST, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 20.0;
        gridBagConstraints.weighty = 20.0;
        contatoPanel15.add(pnlPisCofinsPrincipal, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        pnlPisCofins.add(contatoPanel15, gridBagConstraints);

        tabItens.addTab("Pis/Cofins", pnlPisCofins);

        tabbedImpostos.setTabPlacement(javax.swing.JTabbedPane.LEFT);

        lblAliquotaIRRF.setText("Alíquota");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(5, 0, 0, 3);
        pnlIRRF.add(lblAliquotaIRRF, gridBagConstraints);

        lblValorIRRF.setText("Valor");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(5, 0, 0, 0);
        pnlIRRF.add(lblValorIRRF, gridBagConstraints);

        txtAliquotaIRRF.setToolTipText("Alíquota IRRF");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 0, 0, 3);
        pnlIRRF.add(txtAliquotaIRRF, gridBagConstraints);

        txtValorIRRF.setToolTipText("Valor do IRRF");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        pnlIRRF.add(txtValorIRRF, gridBagConstraints);

        lblAliquotaIRRF1.setText("Perc. Redução");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(5, 0, 0, 3);
        pnlIRRF.add(lblAliquotaIRRF1, gridBagConstraints);

        txtPercRedIRRF.setToolTipText("Alíquota IRRF");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 0, 0, 3);
        pnlIRRF.add(txtPercRedIRRF, gridBagConstraints);

        tabbedImpostos.addTab("IRRF", pnlIRRF);

        lblAliquotaINSS.setText("Perc. Redução");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(5, 0, 0, 3);
        pnlINSS.add(lblAliquotaINSS, gridBagConstraints);

        lblValorINSS.setText("Vr INSS Retido");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(5, 0, 0, 0);
        pnlINSS.add(lblValorINSS, gridBagConstraints);

        txtAliquotaINSS.setToolTipText("Alíquota do INSS");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 0, 0, 3);
        pnlINSS.add(txtAliquotaINSS, gridBagConstraints);

        txtValorINSS.setToolTipText("Valor do INSS");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        pnlINSS.add(txtValorINSS, gridBagConstraints);

        txtPercRedInss.setToolTipText("Alíquota do INSS");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 0, 0, 3);
        pnlINSS.add(txtPercRedInss, gridBagConstraints);

        lblAliquotaINSS1.setText("Alíquota INSS");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(5, 0, 0, 3);
        pnlINSS.add(lblAliquotaINSS1, gridBagConstraints);

        lblValorINSS1.setText("Vr INSS Não Retido");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(5, 3, 0, 0);
        pnlINSS.add(lblValorINSS1, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlINSS.add(txtValorINSSNaoRetido, gridBagConstraints);

        tabbedImpostos.addTab("INSS", pnlINSS);

        lblAliquotaISS.setText("Alíquota");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(4, 0, 0, 3);
        pnlISS.add(lblAliquotaISS, gridBagConstraints);

        lblValorISS.setText("Valor");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(4, 0, 0, 0);
        pnlISS.add(lblValorISS, gridBagConstraints);

        txtAliquotaISS.setToolTipText("Alíquota do ISS");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 0, 0, 3);
        pnlISS.add(txtAliquotaISS, gridBagConstraints);

        txtValorISS.setToolTipText("Valor do ISS");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        pnlISS.add(txtValorISS, gridBagConstraints);

        groupIss.add(rdbIssNaoRetido);
        rdbIssNaoRetido.setText(" ISS não retido");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        pnlISS.add(rdbIssNaoRetido, gridBagConstraints);

        groupIss.add(rdbIssRetido);
        rdbIssRetido.setText("ISS Retido");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        pnlISS.add(rdbIssRetido, gridBagConstraints);

        tabbedImpostos.addTab("ISS", pnlISS);

        lblAliquotaLei10833.setText("Alíquota");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(4, 0, 0, 3);
        pnlLei10833.add(lblAliquotaLei10833, gridBagConstraints);

        lblValorLei10833.setText("Valor");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(4, 0, 0, 0);
        pnlLei10833.add(lblValorLei10833, gridBagConstraints);

        txtAliquotaLei10833.setToolTipText("Alíquota Lei 10833");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 0, 0, 3);
        pnlLei10833.add(txtAliquotaLei10833, gridBagConstraints);

        txtValorLei10833.setToolTipText("Valor Lei 10833");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        pnlLei10833.add(txtValorLei10833, gridBagConstraints);

        lblAliquotaIRRF2.setText("Perc. Redução");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(5, 0, 0, 3);
        pnlLei10833.add(lblAliquotaIRRF2, gridBagConstraints);

        txtPercRedLei10833.setToolTipText("Alíquota IRRF");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 0, 0, 3);
        pnlLei10833.add(txtPercRedLei10833, gridBagConstraints);

        tabbedImpostos.addTab("Lei 10833", pnlLei10833);

        lblAliquotaFunrural.setText("Alíquota");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(4, 0, 0, 3);
        pnlFunrural.add(lblAliquotaFunrural, gridBagConstraints);

        lblValorFunrural.setText("Valor");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(4, 0, 0, 0);
        pnlFunrural.add(lblValorFunrural, gridBagConstraints);

        txtAliquotaFunrural.setToolTipText("Alíquota do Funrural");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 0, 0, 3);
        pnlFunrural.add(txtAliquotaFunrural, gridBagConstraints);

        txtValorFunrural.setToolTipText("Valor Funrural");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        pnlFunrural.add(txtValorFunrural, gridBagConstraints);

        lblAliquotaIRRF3.setText("Perc. Redução");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(5, 0, 0, 3);
        pnlFunrural.add(lblAliquotaIRRF3, gridBagConstraints);

        txtPercRedFunrural.setToolTipText("Alíquota IRRF");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 0, 0, 3);
        pnlFunrural.add(txtPercRedFunrural, gridBagConstraints);

        tabbedImpostos.addTab("Funrural", pnlFunrural);

        lblAliquotaFunrural1.setText("Alíquota");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(4, 0, 0, 3);
        pnlContSoc.add(lblAliquotaFunrural1, gridBagConstraints);

        lblValorFunrural1.setText("Valor");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(4, 0, 0, 0);
        pnlContSoc.add(lblValorFunrural1, gridBagConstraints);

        txtAliquotaContSoc.setToolTipText("Alíquota do Funrural");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 0, 0, 3);
        pnlContSoc.add(txtAliquotaContSoc, gridBagConstraints);

        txtValorContSoc.setToolTipText("Valor Funrural");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        pnlContSoc.add(txtValorContSoc, gridBagConstraints);

        lblAliquotaIRRF4.setText("Perc. Redução");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(5, 0, 0, 3);
        pnlContSoc.add(lblAliquotaIRRF4, gridBagConstraints);

        txtPercRedContSoc.setToolTipText("Alíquota IRRF");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 0, 0, 3);
        pnlContSoc.add(txtPercRedContSoc, gridBagConstraints);

        tabbedImpostos.addTab("Cont. Social", pnlContSoc);

        lblAliquotaOutro.setText("Alíquota");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(4, 0, 0, 3);
        pnlOutro.add(lblAliquotaOutro, gridBagConstraints);

        lblValorOutro.setText("Valor");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(4, 0, 0, 0);
        pnlOutro.add(lblValorOutro, gridBagConstraints);

        txtAliquotaOutro.setToolTipText("Alíquota Outros");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 0, 0, 3);
        pnlOutro.add(txtAliquotaOutro, gridBagConstraints);

        txtValorOutro.setToolTipText("Valor Outros");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        pnlOutro.add(txtValorOutro, gridBagConstraints);

        lblAliquotaIRRF5.setText("Perc. Redução");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(5, 0, 0, 3);
        pnlOutro.add(lblAliquotaIRRF5, gridBagConstraints);

        txtPercRedOutros.setToolTipText("Alíquota IRRF");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 0, 0, 3);
        pnlOutro.add(txtPercRedOutros, gridBagConstraints);

        tabbedImpostos.addTab("Outro", pnlOutro);

        lblAliquotaISS1.setText("Alíquota");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(4, 0, 0, 3);
        pnlSestSenat.add(lblAliquotaISS1, gridBagConstraints);

        lblValorISS1.setText("Valor");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(4, 0, 0, 0);
        pnlSestSenat.add(lblValorISS1, gridBagConstraints);

        txtAliquotaSestSenat.setToolTipText("Alíquota do ISS");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 0, 0, 3);
        pnlSestSenat.add(txtAliquotaSestSenat, gridBagConstraints);

        txtValorSestSenat.setToolTipText("Valor do ISS");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        pnlSestSenat.add(txtValorSestSenat, gridBagConstraints);

        lblAliquotaISS2.setText("Perc. Redução");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(4, 0, 0, 3);
        pnlSestSenat.add(lblAliquotaISS2, gridBagConstraints);

        txtPercSestSenat.setToolTipText("Alíquota do ISS");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 0, 0, 3);
        pnlSestSenat.add(txtPercSestSenat, gridBagConstraints);

        tabbedImpostos.addTab("Sest/Senat", pnlSestSenat);

        lblAliquotaLei10834.setText("Qtd. BC");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(4, 0, 0, 3);
        pnlCide.add(lblAliquotaLei10834, gridBagConstraints);

        lblValorLei10834.setText("Valor");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(4, 0, 0, 0);
        pnlCide.add(lblValorLei10834, gridBagConstraints);

        txtBCCide.setToolTipText("Alíquota Lei 10833");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 0, 0, 3);
        pnlCide.add(txtBCCide, gridBagConstraints);

        txtValorCIDe.setToolTipText("Valor Lei 10833");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        pnlCide.add(txtValorCIDe, gridBagConstraints);

        lblAliquotaIRRF8.setText("Aliquota");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(5, 3, 0, 3);
        pnlCide.add(lblAliquotaIRRF8, gridBagConstraints);

        txtAliquotaCIDE.setToolTipText("Alíquota IRRF");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 3, 0, 3);
        pnlCide.add(txtAliquotaCIDE, gridBagConstraints);

        lblAliquotaIRRF9.setText("UF de Consumo");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(5, 5, 0, 3);
        pnlCide.add(lblAliquotaIRRF9, gridBagConstraints);

        txtQtdCombTempAmbiente.setToolTipText("Alíquota IRRF");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 5, 0, 3);
        pnlCide.add(txtQtdCombTempAmbiente, gridBagConstraints);

        contatoLabel26.setText("Qtd. Comb. temp. Ambiente");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlCide.add(contatoLabel26, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlCide.add(cmbUFconsumo, gridBagConstraints);

        tabbedImpostos.addTab("CIDE/Combustiveis", pnlCide);

        contatoLabel44.setText("Tipo Serviço (Reinf)");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel6.add(contatoLabel44, gridBagConstraints);

        cmbTipoServicoReinf.setMinimumSize(new java.awt.Dimension(350, 25));
        cmbTipoServicoReinf.setPreferredSize(new java.awt.Dimension(350, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel6.add(cmbTipoServicoReinf, gridBagConstraints);

        cmbNaturezaRendimento.setMinimumSize(new java.awt.Dimension(350, 25));
        cmbNaturezaRendimento.setPreferredSize(new java.awt.Dimension(350, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel6.add(cmbNaturezaRendimento, gridBagConstraints);

        contatoLabel49.setText("Natureza de Rendimento(Reinf)");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel6.add(contatoLabel49, gridBagConstraints);

        tabbedImpostos.addTab("Reinf", contatoPanel6);

        txtAliquotaSenar.setToolTipText("Alíquota do Funrural");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 0, 0, 3);
        pnlFunrural1.add(txtAliquotaSenar, gridBagConstraints);

        txtValorSenar.setToolTipText("Valor Funrural");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        pnlFunrural1.add(txtValorSenar, gridBagConstraints);

        lblAliquotaIRRF13.setText("Valor");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        pnlFunrural1.add(lblAliquotaIRRF13, gridBagConstraints);

        lblAliquotaIRRF14.setText("Aliquota");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        pnlFunrural1.add(lblAliquotaIRRF14, gridBagConstraints);

        tabbedImpostos.addTab("Senar", pnlFunrural1);

        txtAliquotaRAt.setToolTipText("Alíquota do Funrural");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 0, 0, 3);
        pnlFunrural2.add(txtAliquotaRAt, gridBagConstraints);

        txtValorRAt.setToolTipText("Valor Funrural");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        pnlFunrural2.add(txtValorRAt, gridBagConstraints);

        lblAliquotaIRRF16.setText("Valor");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        pnlFunrural2.add(lblAliquotaIRRF16, gridBagConstraints);

        lblAliquotaIRRF17.setText("Aliquota");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        pnlFunrural2.add(lblAliquotaIRRF17, gridBagConstraints);

        tabbedImpostos.addTab("RAT", pnlFunrural2);

        txtTaxaSanidadeAnimal.setToolTipText("Alíquota do Funrural");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 0, 0, 3);
        pnlFunrural3.add(txtTaxaSanidadeAnimal, gridBagConstraints);

        txtValorTaxaSanidadeAnimal.setToolTipText("Valor Funrural");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        pnlFunrural3.add(txtValorTaxaSanidadeAnimal, gridBagConstraints);

        lblAliquotaIRRF18.setText("BC");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        pnlFunrural3.add(lblAliquotaIRRF18, gridBagConstraints);

        txtFatorTaxaSanidadeAnimal.setToolTipText("Alíquota IRRF");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 0, 0, 3);
        pnlFunrural3.add(txtFatorTaxaSanidadeAnimal, gridBagConstraints);

        lblAliquotaIRRF19.setText("Valor");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        pnlFunrural3.add(lblAliquotaIRRF19, gridBagConstraints);

        lblAliquotaIRRF20.setText("Taxa Sanidade");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        pnlFunrural3.add(lblAliquotaIRRF20, gridBagConstraints);

        txtBaseCalcTaxaSanidadeAnimal.setToolTipText("Alíquota IRRF");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 0, 0, 3);
        pnlFunrural3.add(txtBaseCalcTaxaSanidadeAnimal, gridBagConstraints);

        lblAliquotaIRRF21.setText("Fator Taxa");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        pnlFunrural3.add(lblAliquotaIRRF21, gridBagConstraints);

        tabbedImpostos.addTab("Tx San. Animal", pnlFunrural3);

        lblAliquotaIRRF22.setText("Vr. Transferência Fiscal");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        contatoPanel13.add(lblAliquotaIRRF22, gridBagConstraints);

        txtValorTransfFiscal.setToolTipText("Alíquota IRRF");
        txtValorTransfFiscal.setMinimumSize(new java.awt.Dimension(120, 25));
        txtValorTransfFiscal.setPreferredSize(new java.awt.Dimension(120, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.1;
        gridBagConstraints.insets = new Insets(0, 5, 0, 3);
        contatoPanel13.add(txtValorTransfFiscal, gridBagConstraints);

        tabbedImpostos.addTab("Vr Transf. NF", contatoPanel13);

        tblTicketsEntrada.setModel(new javax.swing.table.DefaultTableModel(
                new Object[][]{
                        {null, null, null, null},
                        {null, null, null, null},
                        {null, null, null, null},
                        {null, null, null, null}
                },
                new String[]{
                        "Title 1", "Title 2", "Title 3", "Title 4"
                }
        ));
        jScrollPane3.setViewportView(tblTicketsEntrada);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(5, 5, 5, 5);
        contatoPanel14.add(jScrollPane3, gridBagConstraints);

        btnAddTickets.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/clipboard.png"))); // NOI18N
        btnAddTickets.setText("Adicionar");
        btnAddTickets.setMaximumSize(new java.awt.Dimension(120, 27));
        btnAddTickets.setMinimumSize(new java.awt.Dimension(120, 27));
        btnAddTickets.setPreferredSize(new java.awt.Dimension(120, 27));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.LINE_END;
        gridBagConstraints.insets = new Insets(0, 0, 0, 3);
        contatoPanel19.add(btnAddTickets, gridBagConstraints);

        btnRemoverTickets.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/delete.png"))); // NOI18N
        btnRemoverTickets.setText("Remover");
        btnRemoverTickets.setMaximumSize(new java.awt.Dimension(120, 27));
        btnRemoverTickets.setMinimumSize(new java.awt.Dimension(120, 27));
        btnRemoverTickets.setPreferredSize(new java.awt.Dimension(120, 27));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.LINE_START;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        contatoPanel19.add(btnRemoverTickets, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.PAGE_START;
        gridBagConstraints.insets = new Insets(5, 5, 5, 5);
        contatoPanel14.add(contatoPanel19, gridBagConstraints);

        tabbedImpostos.addTab("Ticket Entrada", contatoPanel14);

        tabItens.addTab("Outros", tabbedImpostos);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        add(tabItens, gridBagConstraints);

        contatoToolbarItens1.setRollover(true);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridwidth = 12;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        add(contatoToolbarItens1, gridBagConstraints);
    }

    private ContatoButton btnAddCentroCusto;
    private ContatoButton btnAddLancCtoEnt;
    private ContatoButton btnAddTickets;
    private ContatoButton btnAtualizar;
    private ContatoSearchButton btnAtualizarDadosMod;
    private ContatoDeleteButton btnDeleteGrades;
    private ContatoButton btnDepurarContabil;
    private ContatoSearchButton btnDepurarEstoqueTerceiros;
    private ContatoButton btnImprimir;
    private ContatoSearchButton btnPesqCodBarras;
    private ContatoButton btnPesquisarPCG;
    protected ContatoSearchButton btnPesquisarParceiro;
    private ContatoSearchButton btnPesquisarProduto;
    private ContatoSearchButton btnPesquisarProdutoTerceiros;
    private ContatoButton btnRecarregar;
    private ContatoButton btnRemLancCtoEnt;
    private ContatoButton btnRemoverTickets;
    private ContatoSearchButton btnSearchGrades;
    private ContatoButton btnVerificarValorCusto;
    private ContatoCheckBox chcCalcularIcmsST;
    private ContatoCheckBox chcIndicadorTotalizador;
    private ContatoCheckBox chcInfValorAgregado;
    private ContatoCheckBox chcInfVrCustoManual;
    private ContatoCheckBox chcInformarDesconto;
    private ContatoCheckBox chcInformarDespesas;
    private ContatoCheckBox chcInformarFrete;
    private ContatoCheckBox chcInformarSeguro;
    private ContatoCheckBox chcMovimentaEstoqueFisico;
    private ContatoCheckBox chcNaoCalcularIcms;
    private ContatoCheckBox chcNaoCalcularIpi;
    private ContatoCheckBox chcNaoCalcularPisCofins;
    private ContatoCheckBox chcNaoRatearFreteCte;
    private ContatoCheckBox chcValorStCustoCompoeTotalNota;
    private ContatoCheckBox chkDesativarMovimento;
    private ContatoComboBox cmbCategoriaIcmsSt;
    private ContatoComboBox cmbModalidadeBCIcmsSt;
    protected ContatoComboBox cmbModeloFiscal;
    private MentorComboBox cmbMotivoDesoneracaoImcs;
    protected ContatoComboBox cmbNaturezaBCCredito;
    protected ContatoComboBox cmbNaturezaOperacao;
    private ContatoComboBox cmbNaturezaRendimento;
    private ContatoComboBox cmbTipoServicoReinf;
    private ContatoComboBox cmbUFconsumo;
    private ContatoComboBox cmbUfSubstituto;
    protected ContatoComboBox cmbUnidadeMedida;
    private ContatoLabel contatoLabel1;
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
    private ContatoLabel contatoLabel28;
    private ContatoLabel contatoLabel29;
    private ContatoLabel contatoLabel3;
    private ContatoLabel contatoLabel30;
    private ContatoLabel contatoLabel31;
    private ContatoLabel contatoLabel4;
    private ContatoLabel contatoLabel44;
    private ContatoLabel contatoLabel45;
    private ContatoLabel contatoLabel46;
    private ContatoLabel contatoLabel47;
    private ContatoLabel contatoLabel48;
    private ContatoLabel contatoLabel49;
    private ContatoLabel contatoLabel5;
    private ContatoLabel contatoLabel6;
    private ContatoLabel contatoLabel7;
    private ContatoLabel contatoLabel8;
    private ContatoLabel contatoLabel9;
    private ContatoPanel contatoPanel1;
    private ContatoPanel contatoPanel10;
    private ContatoPanel contatoPanel11;
    private ContatoPanel contatoPanel12;
    private ContatoPanel contatoPanel13;
    private ContatoPanel contatoPanel14;
    private ContatoPanel contatoPanel15;
    private ContatoPanel contatoPanel17;
    private ContatoPanel contatoPanel18;
    private ContatoPanel contatoPanel19;
    private ContatoPanel contatoPanel2;
    private ContatoPanel contatoPanel3;
    private ContatoPanel contatoPanel4;
    private ContatoPanel contatoPanel5;
    private ContatoPanel contatoPanel6;
}
