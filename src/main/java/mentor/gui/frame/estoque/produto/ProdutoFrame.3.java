package mentor.gui.frame.estoque.produto;

import contato.controller.type.ContatoBeforeEdit;
import contato.controller.type.ContatoEdit;
import contato.swing.ContatoButton;
import contato.swing.ContatoButtonGroup;
import contato.swing.ContatoCheckBox;
import contato.swing.ContatoComboBox;
import contato.swing.ContatoDateTextField;
import contato.swing.ContatoDeleteButton;
import contato.swing.ContatoDoubleTextField;
import contato.swing.ContatoIntegerTextField;
import contato.swing.ContatoLabel;
import contato.swing.ContatoLongTextField;
import contato.swing.ContatoPanel;
import contato.swing.ContatoRadioButton;
import contato.swing.ContatoSearchButton;
import contato.swing.ContatoTabbedPane;
import contato.swing.ContatoTable;
import contato.swing.ContatoTextArea;
import contato.swing.ContatoTextField;

import java.awt.Color;
import java.awt.Dimension;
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

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.table.DefaultTableModel;
import mentor.gui.components.swing.DataCadastroTextField;
import mentor.gui.components.swing.EmpresaTextField;
import mentor.gui.components.swing.IdentificadorTextField;
import mentor.gui.components.swing.entityfinder.SearchEntityFrame;
import mentor.gui.components.swing.entityfinder.especificos.planoconta.PlanoContaSearchFrame;
import mentor.gui.components.swing.entityfinder.especificos.planocontagerencial.PlanoContaGerencialSearchFrame;
import mentor.gui.components.swing.mentorcombobox.MentorComboBox;
import mentor.gui.components.swing.mentortable.MentorTable;
import mentor.gui.components.swing.mentortable.interfaces.TableObjectTransformer;
import mentor.gui.components.swing.mentortable.interfaces.TableValidationListener;
import mentor.gui.controller.FixedLengthDocument;
import mentor.gui.controller.LinkedClass;
import mentor.gui.controller.OptionMenuClass;
import mentor.gui.controller.type.AfterShow;
import mentor.gui.controller.type.New;
import mentor.gui.frame.BasePanel;

public class ProdutoFrame extends BasePanel implements AfterShow, LinkedClass, ContatoEdit, ContatoBeforeEdit, OptionMenuClass, New, ItemListener, TableObjectTransformer, TableValidationListener, ActionListener, FocusListener {

    /**
     * Creates, styles and places the components of every tab of the product
     * screen and wires their listeners.
     */
    private void initComponents() {
        // Each button group makes its radio buttons mutually exclusive. Only buttons added to the
        // same group exclude each other, so a radio button left out of its group could be selected
        // alongside the others.
        gropuTipoDeMovimento = new ContatoButtonGroup();
        // Holds Entrada/Saída of the Tipo de Produto box. Those are the only two buttons added to
        // it here.
        groupTipoProduto = new ContatoButtonGroup();
        groupTipoDeTributacao = new ContatoButtonGroup();
        popupMenuSaldo = new JPopupMenu();
        // Holds the Produto/Serviço pair of the Classificação do Produto box.
        groupClassProd = new ContatoButtonGroup();
        groupTipoCodigoBarras = new ContatoButtonGroup();
        tagProduto = new ContatoTabbedPane();
        pnlCadastro = new ContatoPanel();
        lblCodigo = new ContatoLabel();
        lblDescricao = new ContatoLabel();
        txtDescricao = new ContatoTextField();
        lblEspecie = new ContatoLabel();
        lblSubEspecie = new ContatoLabel();
        lblFabricante = new ContatoLabel();
        chkAtivo = new ContatoCheckBox();
        lblNomeAuxiliar = new ContatoLabel();
        txtNomeAuxiliar = new ContatoTextField();
        lbUnidMedida = new ContatoLabel();
        contatoLabel4 = new ContatoLabel();
        txtCodigoAuxiliar = new ContatoTextField();
        cmbUnidadeMedida = new MentorComboBox();
        cmbEspecie = new MentorComboBox();
        cmbSubEspecie = new MentorComboBox();
        cmbFabricante = new MentorComboBox();
        pnlClassificacaoProdutos = new SearchEntityFrame();
        pnlPlanoContaGerencial = new PlanoContaGerencialSearchFrame();
        pnlPlanoConta = new PlanoContaSearchFrame();
        pnlGrupoProdutos = new SearchEntityFrame();
        txtIdentificador = new IdentificadorTextField();
        txtDataCadastro = new DataCadastroTextField();
        txtEmpresa = new EmpresaTextField();
        contatoLabel5 = new ContatoLabel();
        txtCodigoReferencia = new ContatoTextField();
        pnlDadosEstoque = new ContatoPanel();
        lblCentroCusto = new ContatoLabel();
        txtMaterialUtilizado = new ContatoTextField();
        lblLocalizacao = new ContatoLabel();
        chcLoteFabricacaoUnico = new ContatoCheckBox();
        chcLiberarConfManual = new ContatoCheckBox();
        cmbLocalizacao = new MentorComboBox();
        chcQtdeNaoFracionada = new ContatoCheckBox();
        pnlTipoProduto1 = new ContatoPanel();
        rdbTipoEntrada = new ContatoRadioButton();
        rdbTipoSaida = new ContatoRadioButton();
        cmbConfigGeracaoLoteAuto = new MentorComboBox();
        lblLocalizacao1 = new ContatoLabel();
        lblLocalizacao2 = new ContatoLabel();
        cmbTipoCompraProduto = new MentorComboBox();
        lblLocalizacao3 = new ContatoLabel();
        cmbTipoConfNFTerceiros = new MentorComboBox();
        contatoPanel14 = new ContatoPanel();
        lblEstoqMin = new ContatoLabel();
        // The constructor argument differs between numeric fields (3, 4 or 6). Keep each value
        // when moving a field, since these fields are built with different arguments on purpose.
        txtEstoqMin = new ContatoDoubleTextField(3);
        lblEstoqMax = new ContatoLabel();
        txtEstoqMax = new ContatoDoubleTextField(3);
        txtQtdVolume = new ContatoDoubleTextField(4);
        lblQtdMinVenda = new ContatoLabel();
        txtQtdMinVenda = new ContatoDoubleTextField(3);
        lblEstoqMax1 = new ContatoLabel();
        txtPontoRessuprimento = new ContatoDoubleTextField(3);
        lblVlrVenda4 = new ContatoLabel();
        lblQtdMinVenda2 = new ContatoLabel();
        txtQtdMaxVenda = new ContatoDoubleTextField(3);
        pnlConversorExpressoes = new SearchEntityFrame();
        txtPeriodoValDoLote = new ContatoLongTextField();
        lblPeriodoValDoLote = new ContatoLabel();
        contatoPanel15 = new ContatoPanel();
        lblVlrVenda = new ContatoLabel();
        txtEspessura = new ContatoDoubleTextField(4);
        lblVlrVenda3 = new ContatoLabel();
        txtDiametro = new ContatoDoubleTextField(4);
        lblQtdMinVenda1 = new ContatoLabel();
        // Densidade and Peso Específico use 6 while most geometry fields use 4. Changing the
        // argument changes how that field is built.
        txtDensidade = new ContatoDoubleTextField(6);
        lblVlrVenda1 = new ContatoLabel();
        txtVolume = new ContatoDoubleTextField(4);
        lblPesoUnit = new ContatoLabel();
        txtPesoUnit = new ContatoDoubleTextField(4);
        lblVlrVenda2 = new ContatoLabel();
        txtPesoPorEmbalagem = new ContatoDoubleTextField(4);
        lblVlrVenda5 = new ContatoLabel();
        txtAltura = new ContatoDoubleTextField(4);
        lblVlrVenda6 = new ContatoLabel();
        txtComprimento = new ContatoDoubleTextField(4);
        lblVlrVenda7 = new ContatoLabel();
        txtLargura = new ContatoDoubleTextField(4);
        lblVlrVenda8 = new ContatoLabel();
        txtPesoEspecifico = new ContatoDoubleTextField(6);
        lblVlrVenda9 = new ContatoLabel();
        txtFatorConversaoPCP = new ContatoDoubleTextField(6);
        chcPermitirVendaAutomacao = new ContatoCheckBox();
        contatoLabel20 = new ContatoLabel();
        txtDataInicioFaturamento = new ContatoDateTextField();
        pnlStatusLote = new ContatoPanel();
        lblStatusLoteFabricacao = new ContatoLabel();
        cmbStatusLoteFabricacao = new MentorComboBox();
        chcGerarLoteBloqueado = new ContatoCheckBox();
        pnlDadosFiscais = new ContatoPanel();
        contatoTabbedPane1 = new ContatoTabbedPane();
        pnlAliquotas = new ContatoPanel();
        pnlIcms = new ContatoPanel();
        lblAliqIcms = new ContatoLabel();
        txtAliqIcms = new ContatoDoubleTextField(3);
        contatoLabel1 = new ContatoLabel();
        txtReducaoBaseCalcIcms = new ContatoDoubleTextField(4);
        contatoLabel6 = new ContatoLabel();
        // These two fields, and a few others below, use the no-argument constructor. They are not
        // built with the explicit argument the neighbouring fields get.
        txtValorTabIcmsSt = new ContatoDoubleTextField();
        txtValorTabIcms = new ContatoDoubleTextField();
        contatoLabel7 = new ContatoLabel();
        contatoLabel16 = new ContatoLabel();
        txtPercentualDiferimento = new ContatoDoubleTextField(4);
        pnlIpi = new ContatoPanel();
        lblAliqIpi = new ContatoLabel();
        txtAliqIpi = new ContatoDoubleTextField(3);
        chcIpiTribQtde = new ContatoCheckBox();
        contatoPanel9 = new ContatoPanel();
        lblAliquotaPis = new JLabel();
        txtAliquotaPis = new ContatoDoubleTextField(4);
        lblAliquotaCofins = new JLabel();
        txtNumConfins = new ContatoDoubleTextField(4);
        chcPisCofinsTribQtde = new ContatoCheckBox();
        lblAliquotaPis1 = new JLabel();
        txtAliquotaPisQtde = new ContatoDoubleTextField(4);
        lblAliquotaCofins1 = new JLabel();
        txtAliquotaCofinsQtde = new ContatoDoubleTextField(4);
        txtAliquotaPisST = new ContatoDoubleTextField(4);
        lblAliquotaPis2 = new JLabel();
        lblAliquotaCofins2 = new JLabel();
        txtAliquotaCofinsST = new ContatoDoubleTextField(4);
        pnlOutrosImpostos = new ContatoPanel();
        lblAliqIss = new ContatoLabel();
        txtAliquotaIss = new ContatoDoubleTextField(3);
        lblAliqFunrural = new ContatoLabel();
        txtAliqFunrural = new ContatoDoubleTextField(3);
        lblAliqInss = new ContatoLabel();
        txtAliqInss = new ContatoDoubleTextField(3);
        lblAliqOutros = new ContatoLabel();
        txtAliqOutros = new ContatoDoubleTextField(3);
        txtAliqLei10834 = new ContatoDoubleTextField(3);
        lblAliqLei10833 = new ContatoLabel();
        lblAliqIrrf = new ContatoLabel();
        txtAliqIrrf = new ContatoDoubleTextField(3);
        txtAliqContSoc = new ContatoDoubleTextField();
        jLabel23 = new JLabel();
        txtPercRedInss = new ContatoDoubleTextField();
        lblAliquotaSestSenat = new JLabel();
        txtAliquotaSestSenat = new ContatoDoubleTextField();
        lblAliquotaContSoc = new JLabel();
        lblPercRedSestSena = new JLabel();
        txtPercRedSestSenat = new ContatoDoubleTextField();
        lblAliqFunrural1 = new ContatoLabel();
        txtPercRedFunrural = new ContatoDoubleTextField(3);
        lblAliqIrrf1 = new ContatoLabel();
        txtPercRedIrrf = new ContatoDoubleTextField(3);
        lblAliquotaContSoc1 = new JLabel();
        txtPercRedContSoc = new ContatoDoubleTextField();
        lblAliqOutros1 = new ContatoLabel();
        txtPercRedOutros = new ContatoDoubleTextField(3);
        lblAliqLei10834 = new ContatoLabel();
        txtPercRedLei1083 = new ContatoDoubleTextField(3);
        txtAliquotaCIDE = new ContatoDoubleTextField(3);
        lblAliqLei10835 = new ContatoLabel();
        lblAliquotaSestSenat1 = new JLabel();
        txtAliquotaRAT = new ContatoDoubleTextField();
        lblPercRedSestSena1 = new JLabel();
        txtAliquotaSenar = new ContatoDoubleTextField();
        lblAliqLei10837 = new ContatoLabel();
        txtTaxaSanidadeAnimal = new ContatoDoubleTextField(4);
        lblAliqLei10838 = new ContatoLabel();
        txtFatorTxSanidadeAnimal = new ContatoDoubleTextField(4);
        contatoPanel8 = new ContatoPanel();
        lblAliqLei10836 = new ContatoLabel();
        txtAliquotaEstImpostosFed = new ContatoDoubleTextField(3);
        lblAliqLei10839 = new ContatoLabel();
        txtAliquotaEstImpostosEst = new ContatoDoubleTextField(3);
        lblAliqLei10840 = new ContatoLabel();
        txtAliquotaEstImpostosMun = new ContatoDoubleTextField(3);
        contatoPanel6 = new ContatoPanel();
        contatoPanel2 = new ContatoPanel();
        btnAdicionarModeloFiscal = new ContatoButton();
        btnRemoverModeloFiscal = new ContatoButton();
        contatoLabel14 = new ContatoLabel();
        txtPesquisaModeloFiscalId = new ContatoTextField();
        btnPesquisarModeloId = new ContatoButton();
        jScrollPane1 = new JScrollPane();
        tblModeloFiscal = new ContatoTable();
        contatoPanel1 = new ContatoPanel();
        contatoTabbedPane2 = new ContatoTabbedPane();
        contatoPanel4 = new ContatoPanel();
        lblTipoItemSped = new ContatoLabel();
        cmbTipoItemSped = new ContatoComboBox();
        lblGenero = new ContatoLabel();
        cmbGenero = new ContatoComboBox();
        jLabel3 = new JLabel();
        txtCodNcm = new ContatoTextField();
        lblNcm1 = new ContatoLabel();
        cmbNcm = new ContatoComboBox();
        lblCategoriaSutr = new ContatoLabel();
        cmbCategoriaSutr = new ContatoComboBox();
        pnlTipoProduto2 = new ContatoPanel();
        rdbTipoProdProduto = new ContatoRadioButton();
        rdbTipoProdServico = new ContatoRadioButton();
        pnlCest = new SearchEntityFrame();
        pnlClasseEnqIpi = new SearchEntityFrame();
        contatoLabel8 = new ContatoLabel();
        txtCodigoBeneficioFiscal = new ContatoTextField();
        contatoLabel13 = new ContatoLabel();
        txtCodigoFCI = new ContatoTextField();
        chcNaoAplicarSuframa = new ContatoCheckBox();
        chcVinculadoAtividadeCooperado = new ContatoCheckBox();
        txtNrRegInmetro = new ContatoTextField();
        contatoLabelRegInmetro = new ContatoLabel();
        pnlTipoProduto3 = new ContatoPanel();
        lblNcm = new ContatoLabel();
        cmbRegraExcecaoNCM = new ContatoComboBox();
        lblRegraExcCbsIbs = new ContatoLabel();
        cmbRegraExcecaoCbsIbs = new ContatoComboBox();
        btnCarregarRegrasExcCbsIbs = new ContatoSearchButton();
        contatoPanel3 = new ContatoPanel();
        contatoLabel9 = new ContatoLabel();
        txtClassificacaoProdANP = new ContatoTextField();
        btnRemoverClassProdANP = new ContatoDeleteButton();
        btnClassificacaoProdANP = new ContatoSearchButton();
        lblAliqFunrural2 = new ContatoLabel();
        txtPercGLP = new ContatoDoubleTextField(3);
        lblAliqFunrural3 = new ContatoLabel();
        txtPercGNN = new ContatoDoubleTextField(3);
        lblAliqOutros2 = new ContatoLabel();
        txtPercGNI = new ContatoDoubleTextField(3);
        txtPercIndiceMistura = new ContatoDoubleTextField(3);
        lblAliqOutros3 = new ContatoLabel();
        contatoPanel5 = new ContatoPanel();
        lblCodigoAuxiliar1 = new ContatoLabel();
        txtCodigoServico = new ContatoTextField();
        contatoPanel10 = new ContatoPanel();
        lblTipoMedicamento = new ContatoLabel();
        cmbTipoMedicamento = new ContatoComboBox();
        lblValorMaxConsumidor = new ContatoLabel();
        txtValorMaxConsumidor = new ContatoDoubleTextField();
        contatoLabel10 = new ContatoLabel();
        txtCodigoAnvisa = new ContatoTextField();
        contatoLabel12 = new ContatoLabel();
        txtMotivoIsencaoAnvisa = new ContatoTextField();
        lblDcb = new ContatoLabel();
        txtDcb = new ContatoTextField();
        lblRegistroinisterioSaude = new ContatoLabel();
        txtRegistroMinisterioSaude = new ContatoTextField();
        contatoPanel21 = new ContatoPanel();
        txtCodigoMapa = new ContatoTextField();
        lblCodigoAuxiliar2 = new ContatoLabel();
        chcEmitirReceitaAgro = new ContatoCheckBox();
        contatoPanel17 = new ContatoPanel();
        pnlControlsTributacaoCupomFiscal1 = new ContatoPanel();
        btnPesquisarCSTPisCofins = new ContatoButton();
        btnRemoverCSTPisCofins = new ContatoButton();
        scrollTributacoesItemCupomFiscal1 = new JScrollPane();
        tblNatReceitaPisCofins = new MentorTable();
        pnlUnidadeMedida = new ContatoPanel();
        btnAdicionarMedida = new ContatoButton();
        btnRemoverMedida = new ContatoButton();
        jScrollPane6 = new JScrollPane();
        tblItemUnidadeMedida = new ContatoTable();
        pnlCodigoBarras = new ContatoPanel();
        jScrollPane5 = new JScrollPane();
        tblCodigoBarras = new ContatoTable();
        btnAdicionarCodBarras = new ContatoButton();
        contatoLabel11 = new ContatoLabel();
        btnRemoverCodigoBarras = new ContatoButton();
        pnlObservacao = new ContatoPanel();
        jScrollPane3 = new JScrollPane();
        txtObservacao = new ContatoTextArea();
        pnlCaracteristicas = new ContatoPanel();
        contatoPanel11 = new ContatoPanel();
        btnPesquisarCaracterisitca = new ContatoSearchButton();
        btnRemoverCaracteristica = new ContatoDeleteButton();
        jScrollPane2 = new JScrollPane();
        tblCaracteristicas = new ContatoTable();
        contatoPanel12 = new ContatoPanel();
        btnPesquisarProdSimilares = new ContatoSearchButton();
        jScrollPane4 = new JScrollPane();
        tblProdutosSimilares = new ContatoTable();
        pnlAliquotasInternas = new ContatoPanel();
        contatoPanel13 = new ContatoPanel();
        scrollAliquotasInt = new JScrollPane();
        tblAliquotasEstaduais = new MentorTable();
        pnlBtnAliquotas = new ContatoPanel();
        btnProcurarAliquota = new ContatoSearchButton();
        btnRemoverAliquota = new ContatoDeleteButton();
        contatoPanel18 = new ContatoPanel();
        contatoLabel17 = new ContatoLabel();
        pnlBtnAliquotas1 = new ContatoPanel();
        btnPesquisarCST = new ContatoSearchButton();
        btnRemoverCST = new ContatoDeleteButton();
        scrollAliquotasInt2 = new JScrollPane();
        tblAliquotasEstaduaisCST = new MentorTable();
        pnlFormulacoes = new ContatoPanel();
        contatoLabel2 = new ContatoLabel();
        contatoLabel3 = new ContatoLabel();
        pnlFormulacaoProdutos = new SearchEntityFrame();
        pnlFormulacaoFases = new SearchEntityFrame();
        pnlProdutokitExp = new ContatoPanel();
        btnAdicionarProdKit = new ContatoButton();
        btnRemoverProdKit = new ContatoButton();
        txtIdProdutoKit = new ContatoLongTextField();
        txtCodAuxiliarProdKit = new ContatoTextField();
        lblProduto = new ContatoLabel();
        lblCodAuxiliar = new ContatoLabel();
        scrollAliquotasInt1 = new JScrollPane();
        tblProdutosKit = new MentorTable();
        chcUtilizarProdutoKit = new ContatoCheckBox();
        pnlCategorias = new ContatoPanel();
        contatoPanel20 = new ContatoPanel();
        btnPesquisarCategoria = new ContatoSearchButton();
        btnRemoverCategoria = new ContatoDeleteButton();
        jScrollPane7 = new JScrollPane();
        tblCategoriasProdutos = new ContatoTable();
        contatoPanel16 = new ContatoPanel();
        lblCodigoAuxiliar3 = new ContatoLabel();
        txtCodigoSincronizacao = new ContatoTextField();
        contatoTabbedPane3 = new ContatoTabbedPane();
        contatoPanel19 = new ContatoPanel();
        cmbProvedorServico = new ContatoComboBox();
        contatoLabel15 = new ContatoLabel();
        contatoPanel22 = new ContatoPanel();
        txtURI = new ContatoTextField();
        lblCodigoAuxiliar4 = new ContatoLabel();
        chcBloqueado = new ContatoCheckBox();
        chcDestaque = new ContatoCheckBox();
        lblCodigoAuxiliar5 = new ContatoLabel();
        txtSKU = new ContatoTextField();
        contatoLabel18 = new ContatoLabel();
        contatoLabel19 = new ContatoLabel();
        txtDiasEntregaSemEstoque = new ContatoIntegerTextField();
        txtDiasEntregaComEstoque = new ContatoIntegerTextField();
        lblCodigo1 = new ContatoLabel();
        txtIdentificadorEcommerce = new IdentificadorTextField();
        contatoPanel23 = new ContatoPanel();
        jScrollPane8 = new JScrollPane();
        tblOutrasOpcoes = new ContatoTable();
        btnCarregarOpcoes = new ContatoSearchButton();

        // The whole panel is one GridBag cell holding the tab pane. The constraints at the end of
        // this method make that pane fill all the space.
        setLayout(new GridBagLayout());

        // Minimum and preferred size are both 2000x2000, so the layout never shrinks the tab pane
        // below that. Its container has to accommodate or scroll it.
        tagProduto.setMinimumSize(new Dimension(2000, 2000));
        tagProduto.setPreferredSize(new Dimension(2000, 2000));
        tagProduto.setToolTipText("Produto");

        // Maximum, minimum and preferred are all 100x20. The GridBag cells inside still size from
        // their own children.
        pnlCadastro.setMaximumSize(new Dimension(100, 20));
        pnlCadastro.setMinimumSize(new Dimension(100, 20));
        pnlCadastro.setPreferredSize(new Dimension(100, 20));

        lblCodigo.setText("Identificador");
        // A fresh GridBagConstraints is created before almost every add. Reusing one object would
        // carry gridwidth, weights and insets from the previous component into the next.
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        // gridwidth spans columns so the label sits above a field that also spans several columns.
        // Narrowing it can shift the columns that the Data Cadastro and Empresa fields share.
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        // Insets are top, left, bottom, right. The left value of 5 keeps the first column aligned
        // with the fields below it.
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlCadastro.add(lblCodigo, gridBagConstraints);

        lblDescricao.setText("Descrição");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        // Rows are ordered by gridy, not by the order of the add calls. The gaps in the numbers
        // (4, 6, 8, 10...) leave room for inserting rows without renumbering.
        gridBagConstraints.gridy = 4;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 5, 0, 0);
        pnlCadastro.add(lblDescricao, gridBagConstraints);

        txtDescricao.setToolTipText("Descrição do Produto");
        // A text field reports a tiny minimum size unless one is given. Setting minimum equal to
        // preferred stops GridBag from collapsing the field when space is short.
        txtDescricao.setMinimumSize(new Dimension(500, 18));
        txtDescricao.setPreferredSize(new Dimension(500, 18));
        // Stores an "ACCESS" client property of 1 on the component. It is read elsewhere, so keep
        // it when replacing or renaming the field.
        txtDescricao.putClientProperty("ACCESS", 1);
        // setDocument replaces the field's whole document. Any document listener added before this
        // call stays on the old document and stops firing. Install document listeners after this
        // line.
        txtDescricao.setDocument( new FixedLengthDocument(120) );
        // Focus handling is delegated to a named method so the anonymous listener stays a one-line
        // bridge. The same pattern is used for every listener in this method.
        txtDescricao.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent evt) {
                txtDescricaoFocusGained(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        // A span of 19 columns lets the 500-pixel description field stretch across the columns
        // used by the smaller fields above it.
        gridBagConstraints.gridwidth = 19;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlCadastro.add(txtDescricao, gridBagConstraints);

        lblEspecie.setText("Espécie");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 5, 0, 0);
        pnlCadastro.add(lblEspecie, gridBagConstraints);

        lblSubEspecie.setText("Sub-Espécie");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 12;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 5, 0, 0);
        pnlCadastro.add(lblSubEspecie, gridBagConstraints);

        lblFabricante.setText("Fabricante");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 14;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 5, 0, 0);
        pnlCadastro.add(lblFabricante, gridBagConstraints);

        // The leading space in " Ativo" is part of the visible text.
        chkAtivo.setText(" Ativo");
        chkAtivo.setToolTipText("Marque para Produto ativo");
        chkAtivo.putClientProperty("ACCESS", 1);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlCadastro.add(chkAtivo, gridBagConstraints);

        lblNomeAuxiliar.setText("Nome Auxiliar");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 5, 0, 0);
        pnlCadastro.add(lblNomeAuxiliar, gridBagConstraints);

        txtNomeAuxiliar.setToolTipText("Informe o Nome Auxiliar");
        txtNomeAuxiliar.setMinimumSize(new Dimension(500, 18));
        txtNomeAuxiliar.setPreferredSize(new Dimension(500, 18));
        txtNomeAuxiliar.putClientProperty("ACCESS", 1);
        txtNomeAuxiliar.setDocument( new FixedLengthDocument(130) );
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.gridwidth = 17;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlCadastro.add(txtNomeAuxiliar, gridBagConstraints);

        lbUnidMedida.setText("Unidade Medida");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 5, 0, 0);
        pnlCadastro.add(lbUnidMedida, gridBagConstraints);

        contatoLabel4.setText("Código Referência");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 7;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 6;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlCadastro.add(contatoLabel4, gridBagConstraints);

        // Runs on focus loss, so it fires whenever the user leaves the field, even with no edit.
        // It also fires when the field loses focus to another window.
        txtCodigoAuxiliar.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent evt) {
                txtCodigoAuxiliarFocusLost(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.gridwidth = 7;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlCadastro.add(txtCodigoAuxiliar, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.gridwidth = 2;
        // FIRST_LINE_START is the orientation-aware form of NORTHWEST. With left-to-right text
        // both place the component in the top-left of its cell.
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlCadastro.add(cmbUnidadeMedida, gridBagConstraints);

        // Combo boxes get a fixed 400x20 on all three sizes, so long item texts are clipped rather
        // than widening the column.
        cmbEspecie.setMaximumSize(new Dimension(400, 20));
        cmbEspecie.setMinimumSize(new Dimension(400, 20));
        cmbEspecie.setPreferredSize(new Dimension(400, 20));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 11;
        gridBagConstraints.gridwidth = 16;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlCadastro.add(cmbEspecie, gridBagConstraints);

        cmbSubEspecie.setMaximumSize(new Dimension(400, 20));
        cmbSubEspecie.setMinimumSize(new Dimension(400, 20));
        cmbSubEspecie.setPreferredSize(new Dimension(400, 20));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 13;
        gridBagConstraints.gridwidth = 15;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlCadastro.add(cmbSubEspecie, gridBagConstraints);

        cmbFabricante.setMaximumSize(new Dimension(400, 20));
        cmbFabricante.setMinimumSize(new Dimension(400, 20));
        cmbFabricante.setPreferredSize(new Dimension(400, 20));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 15;
        gridBagConstraints.gridwidth = 15;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlCadastro.add(cmbFabricante, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 17;
        // The search panels span 25 to 33 columns so they can stretch across the full width of the
        // form without widening any single column.
        gridBagConstraints.gridwidth = 27;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(3, 4, 0, 0);
        pnlCadastro.add(pnlClassificacaoProdutos, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 18;
        gridBagConstraints.gridwidth = 33;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(3, 4, 0, 0);
        pnlCadastro.add(pnlPlanoContaGerencial, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 19;
        gridBagConstraints.gridwidth = 25;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        // The only weights in this tab sit on the last row. The extra space therefore collects
        // below the plano de conta panel, keeping every other row packed at the top.
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.1;
        gridBagConstraints.insets = new Insets(3, 4, 0, 0);
        pnlCadastro.add(pnlPlanoConta, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 16;
        gridBagConstraints.gridwidth = 27;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(3, 4, 0, 0);
        pnlCadastro.add(pnlGrupoProdutos, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 4, 0, 0);
        pnlCadastro.add(txtIdentificador, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 5;
        // FIRST_LINE_END with a left inset of 31 pushes the date field to the right edge of its
        // five-column span, next to Empresa.
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_END;
        gridBagConstraints.insets = new Insets(0, 31, 0, 0);
        pnlCadastro.add(txtDataCadastro, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 7;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 12;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlCadastro.add(txtEmpresa, gridBagConstraints);

        contatoLabel5.setText("Código Auxiliar");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlCadastro.add(contatoLabel5, gridBagConstraints);

        // Same focus-loss pattern as the código auxiliar field. The handler runs on every exit
        // from the field.
        txtCodigoReferencia.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent evt) {
                txtCodigoReferenciaFocusLost(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 7;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.gridwidth = 12;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlCadastro.add(txtCodigoReferencia, gridBagConstraints);

        // Tab titles are user-visible text. Some start with a space, e.g. " Estoque/Ficha" and "
        // Conversão", and that space is part of the title.
        tagProduto.addTab("Cadastro", pnlCadastro);

        // Minimum 359x392 and preferred 510x375 differ in both directions. The preferred height is
        // smaller than the minimum, so the minimum governs height.
        pnlDadosEstoque.setMinimumSize(new Dimension(359, 392));
        pnlDadosEstoque.setPreferredSize(new Dimension(510, 375));

        lblCentroCusto.setText("Material Utilizado");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 5, 0, 0);
        pnlDadosEstoque.add(lblCentroCusto, gridBagConstraints);

        txtMaterialUtilizado.setToolTipText("Informe o Material Utilizado");
        txtMaterialUtilizado.setMinimumSize(new Dimension(400, 18));
        txtMaterialUtilizado.setPreferredSize(new Dimension(400, 18));
        txtMaterialUtilizado.putClientProperty("ACCESS", 1);
        txtMaterialUtilizado.setDocument( new FixedLengthDocument(100) );
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.gridwidth = 10;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlDadosEstoque.add(txtMaterialUtilizado, gridBagConstraints);

        // The label text says automatic lot generation applies to lots that are not unique. It
        // sits directly under the Lote de Fabricação Único check box.
        lblLocalizacao.setText("Configuração gerar lote automatico(Lote não unico)");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlDadosEstoque.add(lblLocalizacao, gridBagConstraints);

        chcLoteFabricacaoUnico.setText("Lote de Fabricação Único");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.gridwidth = 5;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 3, 0, 0);
        pnlDadosEstoque.add(chcLoteFabricacaoUnico, gridBagConstraints);

        chcLiberarConfManual.setText("Liberar conferência manualmente");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        // Rows 21 to 26 hold the check boxes and the billing date. Row 21 is not used in this tab.
        gridBagConstraints.gridy = 23;
        gridBagConstraints.gridwidth = 5;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 3, 0, 0);
        pnlDadosEstoque.add(chcLiberarConfManual, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 19;
        gridBagConstraints.gridwidth = 10;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        // weightx 1.0 on the combo rows makes their column absorb extra horizontal space. Without
        // it the whole form would center horizontally in the tab.
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlDadosEstoque.add(cmbLocalizacao, gridBagConstraints);

        chcQtdeNaoFracionada.setText("Não movimentar quantidade fracionada");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 24;
        gridBagConstraints.gridwidth = 5;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 3, 0, 0);
        pnlDadosEstoque.add(chcQtdeNaoFracionada, gridBagConstraints);

        // A titled border groups the two radio buttons. The fixed 230x50 size must leave room for
        // the title text and both buttons side by side.
        pnlTipoProduto1.setBorder(BorderFactory.createTitledBorder("Tipo de Produto"));
        pnlTipoProduto1.setMinimumSize(new Dimension(230, 50));
        pnlTipoProduto1.setPreferredSize(new Dimension(230, 50));

        // The button is added to the group before its text is set. Order does not matter here,
        // because grouping only affects selection.
        groupTipoProduto.add(rdbTipoEntrada);
        rdbTipoEntrada.setText("Entrada");
        rdbTipoEntrada.setMinimumSize(new Dimension(100, 15));
        rdbTipoEntrada.setPreferredSize(new Dimension(100, 15));
        rdbTipoEntrada.putClientProperty("ACCESS", 1);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        pnlTipoProduto1.add(rdbTipoEntrada, gridBagConstraints);

        groupTipoProduto.add(rdbTipoSaida);
        rdbTipoSaida.setText("Saída");
        rdbTipoSaida.setMinimumSize(new Dimension(100, 15));
        rdbTipoSaida.setPreferredSize(new Dimension(100, 15));
        rdbTipoSaida.putClientProperty("ACCESS", 1);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        pnlTipoProduto1.add(rdbTipoSaida, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 16;
        gridBagConstraints.gridwidth = 9;
        // gridheight 2 lets this box take the rows 16 and 17 of the tab. The Localização label
        // follows at row 18.
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 5, 0, 0);
        pnlDadosEstoque.add(pnlTipoProduto1, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.gridwidth = 10;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlDadosEstoque.add(cmbConfigGeracaoLoteAuto, gridBagConstraints);

        lblLocalizacao1.setText("Localização");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 18;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlDadosEstoque.add(lblLocalizacao1, gridBagConstraints);

        lblLocalizacao2.setText("Tipo Conferência NF Terceiros");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 13;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlDadosEstoque.add(lblLocalizacao2, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 12;
        gridBagConstraints.gridwidth = 10;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlDadosEstoque.add(cmbTipoCompraProduto, gridBagConstraints);

        lblLocalizacao3.setText("Tipo Compra - Produto");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 11;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlDadosEstoque.add(lblLocalizacao3, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 14;
        gridBagConstraints.gridwidth = 10;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlDadosEstoque.add(cmbTipoConfNFTerceiros, gridBagConstraints);

        // Detalhes/Estoque is a nested grid. Its columns (2 to 8) are numbered independently of
        // the outer tab.
        contatoPanel14.setBorder(BorderFactory.createTitledBorder("Detalhes/Estoque"));

        lblEstoqMin.setText("Est. Mínimo");
        lblEstoqMin.setToolTipText("");
        gridBagConstraints = new GridBagConstraints();
        // Column 2 is the first used column in this sub-panel. Columns 0 and 1 are empty, and
        // GridBag gives empty columns zero width.
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 5, 0, 0);
        contatoPanel14.add(lblEstoqMin, gridBagConstraints);

        txtEstoqMin.setToolTipText("Informe o Estoque Mínimo");
        txtEstoqMin.setMinimumSize(new Dimension(100, 25));
        txtEstoqMin.setPreferredSize(new Dimension(100, 25));
        txtEstoqMin.putClientProperty("ACCESS", 1);
        txtEstoqMin.setDocument( new FixedLengthDocument(15) );
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel14.add(txtEstoqMin, gridBagConstraints);

        lblEstoqMax.setText("Est. Máximo");
        lblEstoqMax.setToolTipText("");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 3, 0, 0);
        contatoPanel14.add(lblEstoqMax, gridBagConstraints);

        txtEstoqMax.setToolTipText("Informe o Estoque Máximo");
        txtEstoqMax.setMinimumSize(new Dimension(100, 25));
        txtEstoqMax.setPreferredSize(new Dimension(100, 25));
        txtEstoqMax.putClientProperty("ACCESS", 1);
        txtEstoqMax.setDocument( new FixedLengthDocument(15) );
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        contatoPanel14.add(txtEstoqMax, gridBagConstraints);

        txtQtdVolume.setToolTipText("Informe quantos Centímetros Cúbicos Tem o produto");
        txtQtdVolume.setMinimumSize(new Dimension(100, 25));
        txtQtdVolume.setPreferredSize(new Dimension(100, 25));
        txtQtdVolume.putClientProperty("ACCESS", 1);
        txtQtdVolume.setDocument( new FixedLengthDocument(9) );
        txtQtdVolume.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent evt) {
                txtQtdVolumeFocusGained(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 8;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        // Only Qtd por Volume has weightx in this row. Extra width in the sub-panel goes to the
        // column to its right edge.
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        contatoPanel14.add(txtQtdVolume, gridBagConstraints);

        lblQtdMinVenda.setText("Qtd. Mínima Venda");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 3, 0, 0);
        contatoPanel14.add(lblQtdMinVenda, gridBagConstraints);

        txtQtdMinVenda.setToolTipText("Informe a Quantidade Mínima por Venda");
        txtQtdMinVenda.setMinimumSize(new Dimension(100, 25));
        txtQtdMinVenda.setPreferredSize(new Dimension(100, 25));
        txtQtdMinVenda.putClientProperty("ACCESS", 1);
        txtQtdMinVenda.setDocument( new FixedLengthDocument(9) );
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        contatoPanel14.add(txtQtdMinVenda, gridBagConstraints);

        lblEstoqMax1.setText("Pto. ressuprimento");
        lblEstoqMax1.setToolTipText("");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 3, 0, 0);
        contatoPanel14.add(lblEstoqMax1, gridBagConstraints);

        // The tool tip and the following two lines refer to other fields. This field's own size is
        // set by the two lines above them.
        txtPontoRessuprimento.setToolTipText("Informe o Estoque Máximo");
        txtPontoRessuprimento.setMinimumSize(new Dimension(100, 25));
        txtPontoRessuprimento.setPreferredSize(new Dimension(100, 25));
        txtEstoqMax.putClientProperty("ACCESS", 1);
        txtEstoqMax.setDocument( new FixedLengthDocument(15) );
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        contatoPanel14.add(txtPontoRessuprimento, gridBagConstraints);

        lblVlrVenda4.setText("Qtd por Volume");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 8;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 3, 0, 0);
        contatoPanel14.add(lblVlrVenda4, gridBagConstraints);

        lblQtdMinVenda2.setText("Qtd. Máxima Venda");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 3, 0, 0);
        contatoPanel14.add(lblQtdMinVenda2, gridBagConstraints);

        txtQtdMaxVenda.setToolTipText("Informe a Quantidade Mínima por Venda");
        txtQtdMaxVenda.setMinimumSize(new Dimension(100, 25));
        txtQtdMaxVenda.setPreferredSize(new Dimension(100, 25));
        txtQtdMinVenda.putClientProperty("ACCESS", 1);
        txtQtdMinVenda.setDocument( new FixedLengthDocument(9) );
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        contatoPanel14.add(txtQtdMaxVenda, gridBagConstraints);

        // Added with default constraints, so gridx and gridy are RELATIVE. It lands in the first
        // row of the estoque tab, ahead of the geometry box placed explicitly at row 1.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        pnlDadosEstoque.add(contatoPanel14, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 20;
        gridBagConstraints.gridwidth = 27;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(3, 4, 0, 0);
        pnlDadosEstoque.add(pnlConversorExpressoes, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(4, 5, 0, 0);
        pnlDadosEstoque.add(txtPeriodoValDoLote, gridBagConstraints);

        lblPeriodoValDoLote.setText("Período de Validade do Lote (Dias)");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlDadosEstoque.add(lblPeriodoValDoLote, gridBagConstraints);

        // Detalhes/Geometria uses columns 0 to 16 of its own grid. Several columns in between are
        // empty and collapse to zero width.
        contatoPanel15.setBorder(BorderFactory.createTitledBorder("Detalhes/Geometria"));

        lblVlrVenda.setText("Peso Especifico");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 15;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 3, 0, 0);
        contatoPanel15.add(lblVlrVenda, gridBagConstraints);

        txtEspessura.setToolTipText("Informe quantos Centímetros Cúbicos Tem o produto");
        txtEspessura.setMinimumSize(new Dimension(100, 25));
        txtEspessura.setPreferredSize(new Dimension(100, 25));
        txtQtdVolume.putClientProperty("ACCESS", 1);
        txtQtdVolume.setDocument( new FixedLengthDocument(9) );
        txtEspessura.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent evt) {
                txtEspessuraFocusGained(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 14;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        // weightx 0.1 on Espessura, Peso Específico and Fator Conv. PCP splits any extra width of
        // the sub-panel evenly among those three columns.
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        contatoPanel15.add(txtEspessura, gridBagConstraints);

        lblVlrVenda3.setText("Diâmetro");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 13;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 3, 0, 0);
        contatoPanel15.add(lblVlrVenda3, gridBagConstraints);

        txtDiametro.setToolTipText("Informe quantos Centímetros Cúbicos Tem o produto");
        txtDiametro.setMinimumSize(new Dimension(100, 25));
        txtDiametro.setPreferredSize(new Dimension(100, 25));
        txtQtdVolume.putClientProperty("ACCESS", 1);
        txtQtdVolume.setDocument( new FixedLengthDocument(9) );
        txtDiametro.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent evt) {
                txtDiametroFocusGained(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 13;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        contatoPanel15.add(txtDiametro, gridBagConstraints);

        lblQtdMinVenda1.setText("Densidade");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 10;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 3, 0, 0);
        contatoPanel15.add(lblQtdMinVenda1, gridBagConstraints);

        txtDensidade.setToolTipText("Informe a Quantidade Mínima por Venda");
        txtDensidade.setMinimumSize(new Dimension(100, 25));
        txtDensidade.setPreferredSize(new Dimension(100, 25));
        txtQtdMinVenda.putClientProperty("ACCESS", 1);
        txtQtdMinVenda.setDocument( new FixedLengthDocument(9) );
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 10;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        contatoPanel15.add(txtDensidade, gridBagConstraints);

        lblVlrVenda1.setText("Volume");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 9;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 3, 0, 0);
        contatoPanel15.add(lblVlrVenda1, gridBagConstraints);

        txtVolume.setToolTipText("Informe quantos Centímetros Cúbicos Tem o produto");
        txtVolume.setMinimumSize(new Dimension(100, 25));
        txtVolume.setPreferredSize(new Dimension(100, 25));
        txtQtdVolume.putClientProperty("ACCESS", 1);
        txtQtdVolume.setDocument( new FixedLengthDocument(9) );
        txtVolume.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent evt) {
                txtVolumeFocusGained(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 9;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        contatoPanel15.add(txtVolume, gridBagConstraints);

        lblPesoUnit.setText("Peso Unitário");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        contatoPanel15.add(lblPesoUnit, gridBagConstraints);

        txtPesoUnit.setToolTipText("Informe o Peso Unitário");
        txtPesoUnit.setMinimumSize(new Dimension(100, 25));
        txtPesoUnit.setPreferredSize(new Dimension(100, 25));
        txtPesoUnit.putClientProperty("ACCESS", 1);
        txtPesoUnit.setDocument( new FixedLengthDocument(9) );
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel15.add(txtPesoUnit, gridBagConstraints);

        lblVlrVenda2.setText("Peso Embalagem");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 3, 0, 0);
        contatoPanel15.add(lblVlrVenda2, gridBagConstraints);

        txtPesoPorEmbalagem.setToolTipText("Informe quantos Centímetros Cúbicos Tem o produto");
        txtPesoPorEmbalagem.setMinimumSize(new Dimension(100, 25));
        txtPesoPorEmbalagem.setPreferredSize(new Dimension(100, 25));
        txtQtdVolume.putClientProperty("ACCESS", 1);
        txtQtdVolume.setDocument( new FixedLengthDocument(9) );
        txtPesoPorEmbalagem.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent evt) {
                txtPesoPorEmbalagemFocusGained(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        contatoPanel15.add(txtPesoPorEmbalagem, gridBagConstraints);

        lblVlrVenda5.setText("Altura");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 3, 0, 0);
        contatoPanel15.add(lblVlrVenda5, gridBagConstraints);

        txtAltura.setToolTipText("Informe quantos Centímetros Cúbicos Tem o produto");
        txtAltura.setMinimumSize(new Dimension(100, 25));
        txtAltura.setPreferredSize(new Dimension(100, 25));
        txtQtdVolume.putClientProperty("ACCESS", 1);
        txtQtdVolume.setDocument( new FixedLengthDocument(9) );
        txtAltura.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent evt) {
                txtAlturaFocusGained(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        contatoPanel15.add(txtAltura, gridBagConstraints);

        lblVlrVenda6.setText("Comprimento");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 3, 0, 0);
        contatoPanel15.add(lblVlrVenda6, gridBagConstraints);

        txtComprimento.setToolTipText("Informe quantos Centímetros Cúbicos Tem o produto");
        txtComprimento.setMinimumSize(new Dimension(100, 25));
        txtComprimento.setPreferredSize(new Dimension(100, 25));
        txtQtdVolume.putClientProperty("ACCESS", 1);
        txtQtdVolume.setDocument( new FixedLengthDocument(9) );
        txtComprimento.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent evt) {
                txtComprimentoFocusGained(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        contatoPanel15.add(txtComprimento, gridBagConstraints);

        lblVlrVenda7.setText("Largura");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 3, 0, 0);
        contatoPanel15.add(lblVlrVenda7, gridBagConstraints);

        txtLargura.setToolTipText("Informe quantos Centímetros Cúbicos Tem o produto");
        txtLargura.setMinimumSize(new Dimension(100, 25));
        txtLargura.setPreferredSize(new Dimension(100, 25));
        txtQtdVolume.putClientProperty("ACCESS", 1);
        txtQtdVolume.setDocument( new FixedLengthDocument(9) );
        txtLargura.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent evt) {
                txtLarguraFocusGained(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        contatoPanel15.add(txtLargura, gridBagConstraints);

        // The label reading "Fator Conv. PCP" is in column 16, above the field of the same
        // purpose. The field variable named for peso específico sits in column 15, under the "Peso
        // Especifico" label.
        lblVlrVenda8.setText("Fator Conv. PCP");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 16;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 3, 0, 0);
        contatoPanel15.add(lblVlrVenda8, gridBagConstraints);

        txtPesoEspecifico.setToolTipText("Informe quantos Centímetros Cúbicos Tem o produto");
        txtPesoEspecifico.setMinimumSize(new Dimension(100, 25));
        txtPesoEspecifico.setPreferredSize(new Dimension(100, 25));
        txtQtdVolume.putClientProperty("ACCESS", 1);
        txtQtdVolume.setDocument( new FixedLengthDocument(9) );
        txtPesoEspecifico.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent evt) {
                txtPesoEspecificoFocusGained(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 15;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        contatoPanel15.add(txtPesoEspecifico, gridBagConstraints);

        lblVlrVenda9.setText("Espessura");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 14;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 3, 0, 0);
        contatoPanel15.add(lblVlrVenda9, gridBagConstraints);

        txtFatorConversaoPCP.setToolTipText("Informe quantos Centímetros Cúbicos Tem o produto");
        txtFatorConversaoPCP.setMinimumSize(new Dimension(100, 25));
        txtFatorConversaoPCP.setPreferredSize(new Dimension(100, 25));
        txtQtdVolume.putClientProperty("ACCESS", 1);
        txtQtdVolume.setDocument( new FixedLengthDocument(9) );
        txtFatorConversaoPCP.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent evt) {
                txtFatorConversaoPCPFocusGained(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 16;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        contatoPanel15.add(txtFatorConversaoPCP, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        pnlDadosEstoque.add(contatoPanel15, gridBagConstraints);

        // The long text is the check box label itself. It widens row 22 and therefore the whole
        // estoque tab.
        chcPermitirVendaAutomacao.setText("Permitir saída apenas por automação (Ex.: Venda produto NFC-e integrado com automação de posto de combustível como gasolina, alcool e diesel)");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 22;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(3, 3, 0, 0);
        pnlDadosEstoque.add(chcPermitirVendaAutomacao, gridBagConstraints);

        contatoLabel20.setText("Data Inicio Faturamento");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 25;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlDadosEstoque.add(contatoLabel20, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 26;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        // weighty 0.2 on the last field sends any extra vertical space below the billing date, so
        // rows stay packed at the top.
        gridBagConstraints.weighty = 0.2;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlDadosEstoque.add(txtDataInicioFaturamento, gridBagConstraints);

        // An empty-titled border draws a frame only. The status combo and the blocked-lot option
        // are shown framed without a caption.
        pnlStatusLote.setBorder(BorderFactory.createTitledBorder(""));
        pnlStatusLote.setToolTipText("");
        pnlStatusLote.setMinimumSize(new Dimension(230, 50));
        pnlStatusLote.setPreferredSize(new Dimension(230, 50));

        lblStatusLoteFabricacao.setText("Status Lote Fabricação");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlStatusLote.add(lblStatusLoteFabricacao, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlStatusLote.add(cmbStatusLoteFabricacao, gridBagConstraints);

        chcGerarLoteBloqueado.setText("Gerar Lote Fabricação Bloqueado");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        // Added with only gridx and gridy, so the check box is centered in its cell instead of
        // anchored top-left like its neighbours.
        pnlStatusLote.add(chcGerarLoteBloqueado, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.gridwidth = 9;
        gridBagConstraints.gridheight = 2;
        // ipadx 200 and ipady 15 add to the box's minimum size. These widen and heighten it on top
        // of its fixed 230x50.
        gridBagConstraints.ipadx = 200;
        gridBagConstraints.ipady = 15;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 5, 0, 0);
        pnlDadosEstoque.add(pnlStatusLote, gridBagConstraints);

        tagProduto.addTab(" Estoque/Ficha", pnlDadosEstoque);

        pnlDadosFiscais.setMinimumSize(new Dimension(492, 380));
        pnlDadosFiscais.setPreferredSize(new Dimension(730, 386));

        // Sub-tabs of the fiscal tab run down the left side, leaving full width for the wide
        // tables on each sub-tab.
        contatoTabbedPane1.setTabPlacement(JTabbedPane.LEFT);

        pnlIcms.setBorder(BorderFactory.createTitledBorder("ICMS"));
        pnlIcms.setMinimumSize(new Dimension(200, 240));
        pnlIcms.setPreferredSize(new Dimension(200, 240));

        lblAliqIcms.setText("Alíquota (%)");
        gridBagConstraints = new GridBagConstraints();
        // No gridx or gridy is given, so the label takes the RELATIVE position. It is the first
        // add, so it lands in the top-left cell.
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(10, 8, 0, 0);
        pnlIcms.add(lblAliqIcms, gridBagConstraints);

        txtAliqIcms.setToolTipText("Informe o valor da Alíquota do ICMS");
        txtAliqIcms.putClientProperty("ACCESS", 1);
        txtAliqIcms.setDocument( new FixedLengthDocument(9) );
        // ICMS rate, reduction and deferral fields react on focus loss. Values entered there are
        // handled as soon as the user leaves each field.
        txtAliqIcms.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent evt) {
                txtAliqIcmsFocusLost(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 8, 3, 0);
        pnlIcms.add(txtAliqIcms, gridBagConstraints);

        contatoLabel1.setText("Redução Base Calc ICMS");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(0, 8, 0, 0);
        pnlIcms.add(contatoLabel1, gridBagConstraints);

        txtReducaoBaseCalcIcms.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent evt) {
                txtReducaoBaseCalcIcmsFocusLost(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 8, 3, 0);
        pnlIcms.add(txtReducaoBaseCalcIcms, gridBagConstraints);

        contatoLabel6.setText("Valor Tab. ICMSST");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 6, 0, 0);
        pnlIcms.add(contatoLabel6, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 6, 3, 0);
        pnlIcms.add(txtValorTabIcmsSt, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 6, 3, 0);
        pnlIcms.add(txtValorTabIcms, gridBagConstraints);

        contatoLabel7.setText("Valor Tab. ICMS");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 6, 0, 0);
        pnlIcms.add(contatoLabel7, gridBagConstraints);

        contatoLabel16.setText("%Diferimento");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(0, 8, 0, 0);
        pnlIcms.add(contatoLabel16, gridBagConstraints);

        txtPercentualDiferimento.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent evt) {
                txtPercentualDiferimentoFocusLost(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 8, 3, 0);
        pnlIcms.add(txtPercentualDiferimento, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 5, 0, 0);
        pnlAliquotas.add(pnlIcms, gridBagConstraints);

        pnlIpi.setBorder(BorderFactory.createTitledBorder("IPI"));
        pnlIpi.setMinimumSize(new Dimension(240, 120));
        pnlIpi.setPreferredSize(new Dimension(240, 120));

        lblAliqIpi.setText("Alíquota de IPI");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(9, 10, 0, 0);
        pnlIpi.add(lblAliqIpi, gridBagConstraints);

        txtAliqIpi.setToolTipText("Informe a Alíquota do IPI");
        txtAliqIpi.putClientProperty("ACCESS", 1);
        txtAliqIpi.setDocument( new FixedLengthDocument(9) );
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        // weightx 11.0 is relative only to the other weights in this sub-panel. Only this cell
        // carries weight in the IPI box.
        gridBagConstraints.weightx = 11.0;
        gridBagConstraints.insets = new Insets(0, 10, 0, 0);
        pnlIpi.add(txtAliqIpi, gridBagConstraints);

        // HTML text with line breaks lets the check box label wrap inside the 240-pixel box. A
        // plain string would be cut off.
        chcIpiTribQtde.setText("<html>Tributado por Quantidade <br>(Valor x Unidade)<br> </html>");
        chkAtivo.putClientProperty("ACCESS", 1);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        // weighty 1.0 on the last row of the IPI box pushes the extra height below the check box.
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlIpi.add(chcIpiTribQtde, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.gridwidth = 6;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 3, 0, 0);
        pnlAliquotas.add(pnlIpi, gridBagConstraints);

        contatoPanel9.setBorder(BorderFactory.createTitledBorder("PIS/COFINS"));
        contatoPanel9.setMinimumSize(new Dimension(240, 230));
        contatoPanel9.setPreferredSize(new Dimension(240, 230));

        lblAliquotaPis.setText("Alíquota PIS");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(7, 3, 0, 0);
        contatoPanel9.add(lblAliquotaPis, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(1, 3, 0, 0);
        contatoPanel9.add(txtAliquotaPis, gridBagConstraints);

        lblAliquotaCofins.setText("Alíquota Cofins");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(7, 3, 0, 0);
        contatoPanel9.add(lblAliquotaCofins, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(1, 3, 0, 0);
        contatoPanel9.add(txtNumConfins, gridBagConstraints);

        chcPisCofinsTribQtde.setText("<html>Tributado por Quantidade <br>(Alíquota em Reais)<br> </html>");
        chkAtivo.putClientProperty("ACCESS", 1);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.gridwidth = 6;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        contatoPanel9.add(chcPisCofinsTribQtde, gridBagConstraints);

        lblAliquotaPis1.setText("Alíquota PIS(Qtde)");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        contatoPanel9.add(lblAliquotaPis1, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(1, 3, 0, 0);
        contatoPanel9.add(txtAliquotaPisQtde, gridBagConstraints);

        lblAliquotaCofins1.setText("Alíquota Cofins(Qtde)");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        contatoPanel9.add(lblAliquotaCofins1, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        // weighty on the last field of the PIS/COFINS box keeps rows packed at the top of the
        // 230-pixel box.
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(1, 3, 0, 0);
        contatoPanel9.add(txtAliquotaCofinsQtde, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(1, 3, 0, 0);
        contatoPanel9.add(txtAliquotaPisST, gridBagConstraints);

        lblAliquotaPis2.setText("Alíquota PIS ST");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(7, 3, 0, 0);
        contatoPanel9.add(lblAliquotaPis2, gridBagConstraints);

        lblAliquotaCofins2.setText("Alíquota Cofins ST");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(7, 3, 0, 0);
        contatoPanel9.add(lblAliquotaCofins2, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(1, 3, 0, 0);
        contatoPanel9.add(txtAliquotaCofinsST, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 12;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 3, 0, 0);
        pnlAliquotas.add(contatoPanel9, gridBagConstraints);

        pnlOutrosImpostos.setBorder(BorderFactory.createTitledBorder("Outros Impostos"));
        pnlOutrosImpostos.setMinimumSize(new Dimension(190, 270));
        // The minimum height is 270 and the preferred height is 300. The box can lose up to 30
        // pixels before its contents are clipped.
        pnlOutrosImpostos.setPreferredSize(new Dimension(190, 300));

        lblAliqIss.setText("Alíquota ISS");
        lblAliqIss.setPreferredSize(new Dimension(90, 16));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlOutrosImpostos.add(lblAliqIss, gridBagConstraints);

        txtAliquotaIss.setToolTipText("Informe a Alíquota do ISS");
        txtAliquotaIss.putClientProperty("ACCESS", 1);
        txtAliquotaIss.setDocument( new FixedLengthDocument(9) );
        txtAliquotaIss.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent evt) {
                txtAliquotaIssFocusLost(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 3, 0);
        pnlOutrosImpostos.add(txtAliquotaIss, gridBagConstraints);

        lblAliqFunrural.setText("Alíquota Funrural");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlOutrosImpostos.add(lblAliqFunrural, gridBagConstraints);

        txtAliqFunrural.setToolTipText("Informe a Alíquota Funrural");
        txtAliqFunrural.putClientProperty("ACCESS", 1);
        txtAliqFunrural.setDocument( new FixedLengthDocument(9) );
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 3, 0);
        pnlOutrosImpostos.add(txtAliqFunrural, gridBagConstraints);

        lblAliqInss.setText("Alíquota INSS");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlOutrosImpostos.add(lblAliqInss, gridBagConstraints);

        txtAliqInss.setToolTipText("Informe a Alíquota do INSS");
        txtAliqInss.putClientProperty("ACCESS", 1);
        txtAliqInss.setDocument( new FixedLengthDocument(9) );
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 3, 0);
        pnlOutrosImpostos.add(txtAliqInss, gridBagConstraints);

        lblAliqOutros.setText("Alíquota Outros");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlOutrosImpostos.add(lblAliqOutros, gridBagConstraints);

        txtAliqOutros.setToolTipText("Informe a Alíquota do Outros");
        txtAliqOutros.putClientProperty("ACCESS", 1);
        txtAliqOutros.setDocument( new FixedLengthDocument(9) );
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 3, 0);
        pnlOutrosImpostos.add(txtAliqOutros, gridBagConstraints);

        txtAliqLei10834.setToolTipText("Informe a Alíquota do Cofins");
        txtAliqLei10834.putClientProperty("ACCESS", 1);
        txtAliqLei10834.setDocument( new FixedLengthDocument(9) );
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 3, 0);
        pnlOutrosImpostos.add(txtAliqLei10834, gridBagConstraints);

        lblAliqLei10833.setText("Alíquota CIDE");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlOutrosImpostos.add(lblAliqLei10833, gridBagConstraints);

        lblAliqIrrf.setText("Alíquota IRRF");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlOutrosImpostos.add(lblAliqIrrf, gridBagConstraints);

        txtAliqIrrf.setToolTipText("Informe a Alíquota do IR");
        txtAliqIrrf.putClientProperty("ACCESS", 1);
        txtAliqIrrf.setDocument( new FixedLengthDocument(9) );
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 3, 0);
        pnlOutrosImpostos.add(txtAliqIrrf, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlOutrosImpostos.add(txtAliqContSoc, gridBagConstraints);

        jLabel23.setText("Perc. Red. INSS");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlOutrosImpostos.add(jLabel23, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlOutrosImpostos.add(txtPercRedInss, gridBagConstraints);

        lblAliquotaSestSenat.setText("Alíquota Sest/Senat");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlOutrosImpostos.add(lblAliquotaSestSenat, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 11;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlOutrosImpostos.add(txtAliquotaSestSenat, gridBagConstraints);

        lblAliquotaContSoc.setText("Alíquota Cont. Social");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlOutrosImpostos.add(lblAliquotaContSoc, gridBagConstraints);

        lblPercRedSestSena.setText("Perc.Red. Sest/Senat");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlOutrosImpostos.add(lblPercRedSestSena, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 11;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlOutrosImpostos.add(txtPercRedSestSenat, gridBagConstraints);

        lblAliqFunrural1.setText("Perc. Red. Funrural");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlOutrosImpostos.add(lblAliqFunrural1, gridBagConstraints);

        txtPercRedFunrural.setToolTipText("Informe a Alíquota Funrural");
        txtAliqFunrural.putClientProperty("ACCESS", 1);
        txtAliqFunrural.setDocument( new FixedLengthDocument(9) );
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 3, 0);
        pnlOutrosImpostos.add(txtPercRedFunrural, gridBagConstraints);

        lblAliqIrrf1.setText("Perc. Red. IRRF");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlOutrosImpostos.add(lblAliqIrrf1, gridBagConstraints);

        txtPercRedIrrf.setToolTipText("Informe a Alíquota do IR");
        txtAliqIrrf.putClientProperty("ACCESS", 1);
        txtAliqIrrf.setDocument( new FixedLengthDocument(9) );
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 3, 0);
        pnlOutrosImpostos.add(txtPercRedIrrf, gridBagConstraints);

        lblAliquotaContSoc1.setText("Perc. Red. Cont. Social");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlOutrosImpostos.add(lblAliquotaContSoc1, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlOutrosImpostos.add(txtPercRedContSoc, gridBagConstraints);

        lblAliqOutros1.setText("Perc. Red. Outros");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlOutrosImpostos.add(lblAliqOutros1, gridBagConstraints);

        txtPercRedOutros.setToolTipText("Informe a Alíquota do Outros");
        txtAliqOutros.putClientProperty("ACCESS", 1);
        txtAliqOutros.setDocument( new FixedLengthDocument(9) );
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 3, 0);
        pnlOutrosImpostos.add(txtPercRedOutros, gridBagConstraints);

        lblAliqLei10834.setText("Perc. Red. Lei 10833");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlOutrosImpostos.add(lblAliqLei10834, gridBagConstraints);

        txtPercRedLei1083.setToolTipText("Informe a Alíquota do Cofins");
        txtAliqLei10834.putClientProperty("ACCESS", 1);
        txtAliqLei10834.setDocument( new FixedLengthDocument(9) );
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 3, 0);
        pnlOutrosImpostos.add(txtPercRedLei1083, gridBagConstraints);

        txtAliquotaCIDE.setToolTipText("Informe a Alíquota do Cofins");
        txtAliqLei10834.putClientProperty("ACCESS", 1);
        txtAliqLei10834.setDocument( new FixedLengthDocument(9) );
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 11;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 3, 0);
        pnlOutrosImpostos.add(txtAliquotaCIDE, gridBagConstraints);

        lblAliqLei10835.setText("Alíquota Lei 10833");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlOutrosImpostos.add(lblAliqLei10835, gridBagConstraints);

        lblAliquotaSestSenat1.setText("Alíquota RAT");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 12;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlOutrosImpostos.add(lblAliquotaSestSenat1, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 13;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlOutrosImpostos.add(txtAliquotaRAT, gridBagConstraints);

        lblPercRedSestSena1.setText("Aliquota SENAR");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 12;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlOutrosImpostos.add(lblPercRedSestSena1, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 13;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlOutrosImpostos.add(txtAliquotaSenar, gridBagConstraints);

        lblAliqLei10837.setText("Tx. Sanid. Animal");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 12;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlOutrosImpostos.add(lblAliqLei10837, gridBagConstraints);

        txtTaxaSanidadeAnimal.setToolTipText("Informe a Alíquota do Cofins");
        txtAliqLei10834.putClientProperty("ACCESS", 1);
        txtAliqLei10834.setDocument( new FixedLengthDocument(9) );
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 13;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 3, 0);
        pnlOutrosImpostos.add(txtTaxaSanidadeAnimal, gridBagConstraints);

        lblAliqLei10838.setText("Fator Tx. Sanid.Animal");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 12;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlOutrosImpostos.add(lblAliqLei10838, gridBagConstraints);

        txtFatorTxSanidadeAnimal.setToolTipText("Informe a Alíquota do Cofins");
        txtAliqLei10834.putClientProperty("ACCESS", 1);
        txtAliqLei10834.setDocument( new FixedLengthDocument(9) );
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 13;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 3, 0);
        pnlOutrosImpostos.add(txtFatorTxSanidadeAnimal, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        // gridx 18 leaves columns 10 to 17 empty between IPI/PIS and this box. Empty columns
        // collapse, so it sits directly to their right.
        gridBagConstraints.gridx = 18;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.gridwidth = 10;
        gridBagConstraints.gridheight = 3;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        // Weights of 11.0 make this box take nearly all extra space of the Alíquotas tab. The
        // other boxes have no weight.
        gridBagConstraints.weightx = 11.0;
        gridBagConstraints.weighty = 11.0;
        gridBagConstraints.insets = new Insets(3, 3, 0, 0);
        pnlAliquotas.add(pnlOutrosImpostos, gridBagConstraints);

        contatoPanel8.setBorder(BorderFactory.createTitledBorder("Estimativa Impostos"));

        lblAliqLei10836.setText("Alíquota Est. Impostos federais");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        contatoPanel8.add(lblAliqLei10836, gridBagConstraints);

        txtAliquotaEstImpostosFed.setToolTipText("Informe a Alíquota do Cofins");
        txtAliqLei10834.putClientProperty("ACCESS", 1);
        txtAliqLei10834.setDocument( new FixedLengthDocument(9) );
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 3, 0);
        contatoPanel8.add(txtAliquotaEstImpostosFed, gridBagConstraints);

        lblAliqLei10839.setText("Alíquota Est. Impostos Estaduais");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        contatoPanel8.add(lblAliqLei10839, gridBagConstraints);

        txtAliquotaEstImpostosEst.setToolTipText("Informe a Alíquota do Cofins");
        txtAliqLei10834.putClientProperty("ACCESS", 1);
        txtAliqLei10834.setDocument( new FixedLengthDocument(9) );
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 3, 0);
        contatoPanel8.add(txtAliquotaEstImpostosEst, gridBagConstraints);

        lblAliqLei10840.setText("Alíquota Est. Impostos Municipais");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        contatoPanel8.add(lblAliqLei10840, gridBagConstraints);

        txtAliquotaEstImpostosMun.setToolTipText("Informe a Alíquota do Cofins");
        txtAliqLei10834.putClientProperty("ACCESS", 1);
        txtAliqLei10834.setDocument( new FixedLengthDocument(9) );
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.insets = new Insets(0, 3, 3, 0);
        contatoPanel8.add(txtAliquotaEstImpostosMun, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 11;
        // fill BOTH stretches the estimate box to fill its cell, under the IPI box.
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 3, 0, 0);
        pnlAliquotas.add(contatoPanel8, gridBagConstraints);

        contatoTabbedPane1.addTab("Alíquotas", pnlAliquotas);

        contatoPanel2.setMinimumSize(new Dimension(900, 25));
        contatoPanel2.setPreferredSize(new Dimension(900, 25));

        // getResource returns null when the image is missing from the classpath, and ImageIcon
        // rejects a null URL. A renamed or removed icon makes building the screen fail here.
        btnAdicionarModeloFiscal.setIcon(new ImageIcon(getClass().getResource("/images/find.png"))); // NOI18N
        btnAdicionarModeloFiscal.setText("Adicionar Modelo");
        btnAdicionarModeloFiscal.setMinimumSize(new Dimension(150, 20));
        btnAdicionarModeloFiscal.setPreferredSize(new Dimension(150, 20));
        btnAdicionarModeloFiscal.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnAdicionarModeloFiscalActionPerformed(evt);
            }
        });
        // Default constraints again, so the buttons line up left to right in one row of the
        // toolbar.
        contatoPanel2.add(btnAdicionarModeloFiscal, new GridBagConstraints());

        btnRemoverModeloFiscal.setIcon(new ImageIcon(getClass().getResource("/images/delete.png"))); // NOI18N
        btnRemoverModeloFiscal.setText("Remover Modelo");
        btnRemoverModeloFiscal.setMinimumSize(new Dimension(150, 20));
        btnRemoverModeloFiscal.setPreferredSize(new Dimension(150, 20));
        btnRemoverModeloFiscal.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnRemoverModeloFiscalActionPerformed(evt);
            }
        });
        contatoPanel2.add(btnRemoverModeloFiscal, new GridBagConstraints());

        // The label shows the expected input format: identifiers separated and terminated by
        // semicolons, e.g. "1;2;3;".
        contatoLabel14.setText("Id. Modelo Fiscal (Ex: 1;2;3;)");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(4, 8, 0, 0);
        contatoPanel2.add(contatoLabel14, gridBagConstraints);

        txtPesquisaModeloFiscalId.setMinimumSize(new Dimension(200, 25));
        txtPesquisaModeloFiscalId.setPreferredSize(new Dimension(200, 25));
        // Focus loss on the id field triggers its own handler, separate from the Pesquisar button.
        txtPesquisaModeloFiscalId.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent evt) {
                txtPesquisaModeloFiscalIdFocusLost(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 7;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel2.add(txtPesquisaModeloFiscalId, gridBagConstraints);

        btnPesquisarModeloId.setIcon(new ImageIcon(getClass().getResource("/images/find.png"))); // NOI18N
        btnPesquisarModeloId.setText("Pesquisar");
        btnPesquisarModeloId.setMinimumSize(new Dimension(150, 20));
        btnPesquisarModeloId.setPreferredSize(new Dimension(150, 20));
        btnPesquisarModeloId.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnPesquisarModeloIdActionPerformed(evt);
            }
        });
        contatoPanel2.add(btnPesquisarModeloId, new GridBagConstraints());

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        contatoPanel6.add(contatoPanel2, gridBagConstraints);

        jScrollPane1.setMinimumSize(new Dimension(900, 300));
        jScrollPane1.setPreferredSize(new Dimension(900, 300));

        // The table starts with a four-row, four-column placeholder model. It shows those empty
        // titled rows until another model is set on it.
        tblModeloFiscal.setModel(new DefaultTableModel(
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
        jScrollPane1.setViewportView(tblModeloFiscal);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        // fill VERTICAL with 0.1 weights lets the table grow in height with the tab. Its width
        // stays at the fixed 900.
        gridBagConstraints.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.1;
        contatoPanel6.add(jScrollPane1, gridBagConstraints);

        contatoTabbedPane1.addTab("Modelos", contatoPanel6);

        lblTipoItemSped.setText("Tipo Item Sped");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 5, 0, 0);
        contatoPanel4.add(lblTipoItemSped, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 5, 0, 0);
        contatoPanel4.add(cmbTipoItemSped, gridBagConstraints);

        lblGenero.setText("Gênero");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 5, 0, 0);
        contatoPanel4.add(lblGenero, gridBagConstraints);

        cmbGenero.setMinimumSize(new Dimension(350, 20));
        cmbGenero.setPreferredSize(new Dimension(350, 20));
        cmbGenero.setToolTipText("Selecione a Classificação Fiscal");
        // The ACCESS property here is set on the NCM combo, not on the gênero combo configured
        // around it.
        cmbNcm.putClientProperty("ACCESS", 1);
        cmbGenero.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                cmbGeneroItemStateChanged(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.gridwidth = 11;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel4.add(cmbGenero, gridBagConstraints);

        jLabel3.setText("Código Ncm");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 5, 0, 0);
        contatoPanel4.add(jLabel3, gridBagConstraints);

        txtCodNcm.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent evt) {
                txtCodNcmFocusLost(evt);
            }
        });
        // The NCM code field has both an action listener, which fires on Enter, and a focus-loss
        // listener. Leaving the field after pressing Enter runs both handlers.
        txtCodNcm.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                txtCodNcmActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel4.add(txtCodNcm, gridBagConstraints);

        lblNcm1.setText("Ncm");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 3, 0, 0);
        contatoPanel4.add(lblNcm1, gridBagConstraints);

        cmbNcm.setMinimumSize(new Dimension(350, 20));
        cmbNcm.setPreferredSize(new Dimension(350, 20));
        cmbNcm.setToolTipText("Selecione a Classificação Fiscal");
        cmbNcm.putClientProperty("ACCESS", 1);
        // Item listeners on combo boxes fire for both the deselected and the selected item. A
        // handler that does not check the event's state change runs twice per selection.
        cmbNcm.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                cmbNcmItemStateChanged(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.gridwidth = 11;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        contatoPanel4.add(cmbNcm, gridBagConstraints);

        lblCategoriaSutr.setText("Categoria de Substituição Tributária");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 14;
        gridBagConstraints.gridwidth = 8;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 5, 0, 0);
        contatoPanel4.add(lblCategoriaSutr, gridBagConstraints);

        cmbCategoriaSutr.setMinimumSize(new Dimension(350, 20));
        cmbCategoriaSutr.setPreferredSize(new Dimension(350, 20));
        cmbCategoriaSutr.setToolTipText("Selecione a Categoria de Substituição Tributária");
        cmbCategoriaSutr.putClientProperty("ACCESS", 1);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 15;
        gridBagConstraints.gridwidth = 11;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel4.add(cmbCategoriaSutr, gridBagConstraints);

        pnlTipoProduto2.setBorder(BorderFactory.createTitledBorder("Classificação do Produto"));
        pnlTipoProduto2.setMinimumSize(new Dimension(230, 50));

        groupClassProd.add(rdbTipoProdProduto);
        rdbTipoProdProduto.setText("Produto");
        rdbTipoProdProduto.setPreferredSize(new Dimension(70, 15));
        rdbTipoEntrada.putClientProperty("ACCESS", 1);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        // ipadx 20 and 54 widen the radio buttons beyond their preferred 70 and 60 pixels. The two
        // options then fill the titled box evenly.
        gridBagConstraints.ipadx = 20;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(16, 12, 11, 0);
        pnlTipoProduto2.add(rdbTipoProdProduto, gridBagConstraints);

        groupClassProd.add(rdbTipoProdServico);
        rdbTipoProdServico.setText("Serviço");
        rdbTipoProdServico.setPreferredSize(new Dimension(60, 15));
        rdbTipoSaida.putClientProperty("ACCESS", 1);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 54;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(16, 18, 11, 12);
        pnlTipoProduto2.add(rdbTipoProdServico, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 8;
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        contatoPanel4.add(pnlTipoProduto2, gridBagConstraints);

        pnlCest.setBorder(BorderFactory.createTitledBorder(""));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 17;
        gridBagConstraints.gridwidth = 18;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(6, 6, 0, 0);
        contatoPanel4.add(pnlCest, gridBagConstraints);

        pnlClasseEnqIpi.setBorder(BorderFactory.createTitledBorder(""));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 16;
        gridBagConstraints.gridwidth = 18;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(6, 6, 0, 0);
        contatoPanel4.add(pnlClasseEnqIpi, gridBagConstraints);

        // The label documents the FCI format: digits, capital A to F and hyphens, with a sample
        // value in the text. It is display text only; nothing in this method checks the field
        // against it.
        contatoLabel8.setText("Código FCI (Ficha Conteúdo Importação) - Informação relacionada com a Resolução 13/2012 do Senado Federal. Formato: Algarismos, letras maiúsculas de \"A\" a \"F\" e o caractere hífen. Exemplo: B01F70AF-10BF-4B1F-848C-65FF57F616FE");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 21;
        gridBagConstraints.gridwidth = 12;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 5, 0, 0);
        contatoPanel4.add(contatoLabel8, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 19;
        gridBagConstraints.gridwidth = 7;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel4.add(txtCodigoBeneficioFiscal, gridBagConstraints);

        contatoLabel13.setText("Código Benefício Fiscal");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 18;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 5, 0, 0);
        contatoPanel4.add(contatoLabel13, gridBagConstraints);

        txtCodigoFCI.setMinimumSize(new Dimension(300, 25));
        txtCodigoFCI.setPreferredSize(new Dimension(300, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 22;
        gridBagConstraints.gridwidth = 7;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel4.add(txtCodigoFCI, gridBagConstraints);

        chcNaoAplicarSuframa.setText("Não aplicar desconto suframa independente se o cliente tiver inscrição Suframa (PORTARIA SUFRAMA N° 834, DE 16 DE OUTUBRO DE 2019)");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 25;
        gridBagConstraints.gridwidth = 12;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        contatoPanel4.add(chcNaoAplicarSuframa, gridBagConstraints);

        chcVinculadoAtividadeCooperado.setText("Produto vinculado a atividade cooperativista ");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 26;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        // weighty 1.0 on the last row of the Geral sub-tab keeps the form packed at the top.
        gridBagConstraints.weighty = 1.0;
        contatoPanel4.add(chcVinculadoAtividadeCooperado, gridBagConstraints);

        txtNrRegInmetro.setMinimumSize(new Dimension(300, 25));
        txtNrRegInmetro.setPreferredSize(new Dimension(300, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 24;
        gridBagConstraints.gridwidth = 7;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel4.add(txtNrRegInmetro, gridBagConstraints);

        contatoLabelRegInmetro.setText("Número Registro Inmetro");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 23;
        gridBagConstraints.gridwidth = 12;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 5, 0, 0);
        contatoPanel4.add(contatoLabelRegInmetro, gridBagConstraints);

        pnlTipoProduto3.setBorder(BorderFactory.createTitledBorder("Regras de Exceções"));
        pnlTipoProduto3.setMinimumSize(new Dimension(230, 50));

        lblNcm.setText("Regra de Exceção NCM");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 3, 0, 0);
        pnlTipoProduto3.add(lblNcm, gridBagConstraints);

        cmbRegraExcecaoNCM.setToolTipText("Selecione a Classificação Fiscal");
        cmbRegraExcecaoNCM.setMinimumSize(new Dimension(350, 20));
        cmbRegraExcecaoNCM.setPreferredSize(new Dimension(350, 20));
        cmbNcm.putClientProperty("ACCESS", 1);
        cmbRegraExcecaoNCM.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                cmbRegraExcecaoNCMItemStateChanged(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlTipoProduto3.add(cmbRegraExcecaoNCM, gridBagConstraints);

        lblRegraExcCbsIbs.setText("Regra de Exceção CBS/IBS");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 3, 0, 0);
        pnlTipoProduto3.add(lblRegraExcCbsIbs, gridBagConstraints);

        cmbRegraExcecaoCbsIbs.setToolTipText("Selecione a Classificação Fiscal");
        cmbRegraExcecaoCbsIbs.setMinimumSize(new Dimension(350, 20));
        cmbRegraExcecaoCbsIbs.setPreferredSize(new Dimension(350, 20));
        cmbNcm.putClientProperty("ACCESS", 1);
        cmbRegraExcecaoCbsIbs.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                cmbRegraExcecaoCbsIbsItemStateChanged(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        // The right inset of 3 and the button's right inset of 15 keep the load button clear of
        // the box border.
        gridBagConstraints.insets = new Insets(0, 3, 10, 3);
        pnlTipoProduto3.add(cmbRegraExcecaoCbsIbs, gridBagConstraints);

        btnCarregarRegrasExcCbsIbs.setText("Carregar Regras");
        btnCarregarRegrasExcCbsIbs.setPreferredSize(new Dimension(180, 25));
        // The button loads the CBS/IBS exception rules through its handler. The combo next to it
        // has its own item listener for the chosen rule.
        btnCarregarRegrasExcCbsIbs.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnCarregarRegrasExcCbsIbsActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 0, 0, 15);
        pnlTipoProduto3.add(btnCarregarRegrasExcCbsIbs, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.gridwidth = 15;
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        contatoPanel4.add(pnlTipoProduto3, gridBagConstraints);

        contatoTabbedPane2.addTab("Geral", contatoPanel4);

        contatoLabel9.setText("Classificação Produto ANP( Combustíveis )");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 18;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 5, 0, 0);
        contatoPanel3.add(contatoLabel9, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 19;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel3.add(txtClassificacaoProdANP, gridBagConstraints);

        btnRemoverClassProdANP.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnRemoverClassProdANPActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 19;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        contatoPanel3.add(btnRemoverClassProdANP, gridBagConstraints);

        btnClassificacaoProdANP.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnClassificacaoProdANPActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 19;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        contatoPanel3.add(btnClassificacaoProdANP, gridBagConstraints);

        lblAliqFunrural2.setText("% GLP derivado petróleo");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 20;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        contatoPanel3.add(lblAliqFunrural2, gridBagConstraints);

        txtPercGLP.setToolTipText("Informe a Alíquota Funrural");
        txtAliqFunrural.putClientProperty("ACCESS", 1);
        txtAliqFunrural.setDocument( new FixedLengthDocument(9) );
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 21;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 3, 0);
        contatoPanel3.add(txtPercGLP, gridBagConstraints);

        lblAliqFunrural3.setText("% Gas Natural Nacional (GNn)");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 22;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 6, 0, 0);
        contatoPanel3.add(lblAliqFunrural3, gridBagConstraints);

        txtPercGNN.setToolTipText("Informe a Alíquota Funrural");
        txtAliqFunrural.putClientProperty("ACCESS", 1);
        txtAliqFunrural.setDocument( new FixedLengthDocument(9) );
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 23;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 6, 3, 0);
        contatoPanel3.add(txtPercGNN, gridBagConstraints);

        lblAliqOutros2.setText("% Indice Mistura Biodiesel (pBio)");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 26;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 6, 0, 0);
        contatoPanel3.add(lblAliqOutros2, gridBagConstraints);

        txtPercGNI.setToolTipText("Informe a Alíquota do Outros");
        txtAliqOutros.putClientProperty("ACCESS", 1);
        txtAliqOutros.setDocument( new FixedLengthDocument(9) );
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 25;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 6, 3, 0);
        contatoPanel3.add(txtPercGNI, gridBagConstraints);

        txtPercIndiceMistura.setToolTipText("Informe a Alíquota do Outros");
        txtAliqOutros.putClientProperty("ACCESS", 1);
        txtAliqOutros.setDocument( new FixedLengthDocument(9) );
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 27;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        // weighty 1.0 on the last combustíveis field pushes extra height below it. Rows 20 to 27
        // are interleaved so that the label at row 24 sits above the GNi field at row 25.
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 6, 3, 0);
        contatoPanel3.add(txtPercIndiceMistura, gridBagConstraints);

        lblAliqOutros3.setText("% Gas Natural Importado (GNi)");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 24;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 6, 0, 0);
        contatoPanel3.add(lblAliqOutros3, gridBagConstraints);

        contatoTabbedPane2.addTab("Combustíveis", contatoPanel3);

        lblCodigoAuxiliar1.setText("Código do Serviço");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 20;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 5, 0, 0);
        contatoPanel5.add(lblCodigoAuxiliar1, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 21;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.1;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel5.add(txtCodigoServico, gridBagConstraints);

        contatoTabbedPane2.addTab("Serviço", contatoPanel5);

        lblTipoMedicamento.setText("Tipo Medicamento");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 5, 0, 0);
        contatoPanel10.add(lblTipoMedicamento, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel10.add(cmbTipoMedicamento, gridBagConstraints);

        lblValorMaxConsumidor.setText("Valor Maximo consumidor");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 3, 0, 0);
        contatoPanel10.add(lblValorMaxConsumidor, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        contatoPanel10.add(txtValorMaxConsumidor, gridBagConstraints);

        // The "Motivo isenção ANVISA" label is at row 4, above its field at row 5. The Código
        // ANVISA label at row 2 sits above its field at row 3.
        contatoLabel10.setText("Motivo isenção ANVISA");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel10.add(contatoLabel10, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.gridwidth = 7;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel10.add(txtCodigoAnvisa, gridBagConstraints);

        contatoLabel12.setText("Código ANVISA");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel10.add(contatoLabel12, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.gridwidth = 7;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel10.add(txtMotivoIsencaoAnvisa, gridBagConstraints);

        lblDcb.setText("DCB");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.gridwidth = 7;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        contatoPanel10.add(lblDcb, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.gridwidth = 7;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel10.add(txtDcb, gridBagConstraints);

        lblRegistroinisterioSaude.setText("Registro Ministério da Saúde");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.gridwidth = 7;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        contatoPanel10.add(lblRegistroinisterioSaude, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.gridwidth = 7;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel10.add(txtRegistroMinisterioSaude, gridBagConstraints);

        contatoTabbedPane2.addTab("Medicamentos", contatoPanel10);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.1;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel21.add(txtCodigoMapa, gridBagConstraints);

        lblCodigoAuxiliar2.setText("Código MAPA");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 5, 0, 0);
        contatoPanel21.add(lblCodigoAuxiliar2, gridBagConstraints);

        chcEmitirReceitaAgro.setText("Emitir Receita Agronômica");
        gridBagConstraints = new GridBagConstraints();
        // Default constraints put the check box in the RELATIVE position, which is the top-left
        // cell of the Agro sub-tab.
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        contatoPanel21.add(chcEmitirReceitaAgro, gridBagConstraints);

        contatoTabbedPane2.addTab("Agro", contatoPanel21);

        gridBagConstraints = new GridBagConstraints();
        // The inner tab pane fills its panel both ways, so each sub-tab gets the whole area of
        // Outros.
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.1;
        contatoPanel1.add(contatoTabbedPane2, gridBagConstraints);

        contatoTabbedPane1.addTab("Outros", contatoPanel1);

        pnlControlsTributacaoCupomFiscal1.setMinimumSize(new Dimension(900, 25));
        pnlControlsTributacaoCupomFiscal1.setPreferredSize(new Dimension(900, 25));

        btnPesquisarCSTPisCofins.setIcon(new ImageIcon(getClass().getResource("/images/find.png"))); // NOI18N
        btnPesquisarCSTPisCofins.setText("Pesquisar CST");
        btnPesquisarCSTPisCofins.setMaximumSize(new Dimension(140, 20));
        btnPesquisarCSTPisCofins.setMinimumSize(new Dimension(140, 20));
        btnPesquisarCSTPisCofins.setPreferredSize(new Dimension(140, 20));
        btnPesquisarCSTPisCofins.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnPesquisarCSTPisCofinsActionPerformed(evt);
            }
        });
        pnlControlsTributacaoCupomFiscal1.add(btnPesquisarCSTPisCofins, new GridBagConstraints());

        btnRemoverCSTPisCofins.setIcon(new ImageIcon(getClass().getResource("/images/delete.png"))); // NOI18N
        btnRemoverCSTPisCofins.setText("Remover CST");
        btnRemoverCSTPisCofins.setMaximumSize(new Dimension(140, 20));
        btnRemoverCSTPisCofins.setMinimumSize(new Dimension(140, 20));
        btnRemoverCSTPisCofins.setPreferredSize(new Dimension(140, 20));
        btnRemoverCSTPisCofins.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnRemoverCSTPisCofinsActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        pnlControlsTributacaoCupomFiscal1.add(btnRemoverCSTPisCofins, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 5);
        contatoPanel17.add(pnlControlsTributacaoCupomFiscal1, gridBagConstraints);

        scrollTributacoesItemCupomFiscal1.setMinimumSize(new Dimension(900, 300));
        scrollTributacoesItemCupomFiscal1.setPreferredSize(new Dimension(900, 300));

        tblNatReceitaPisCofins.setModel(new DefaultTableModel(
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
        scrollTributacoesItemCupomFiscal1.setViewportView(tblNatReceitaPisCofins);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        // Same vertical-only fill as the modelos table. Height follows the tab while width stays
        // at 900.
        gridBagConstraints.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(1, 5, 5, 5);
        contatoPanel17.add(scrollTributacoesItemCupomFiscal1, gridBagConstraints);

        contatoTabbedPane1.addTab("Apuração Pis/Cofins", contatoPanel17);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.1;
        pnlDadosFiscais.add(contatoTabbedPane1, gridBagConstraints);

        tagProduto.addTab("Fiscal", pnlDadosFiscais);

        btnAdicionarMedida.setText("Adicionar Unidade Medida");
        btnAdicionarMedida.setMinimumSize(new Dimension(177, 20));
        btnAdicionarMedida.setPreferredSize(new Dimension(177, 20));
        btnAdicionarMedida.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnAdicionarMedidaActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlUnidadeMedida.add(btnAdicionarMedida, gridBagConstraints);

        btnRemoverMedida.setText("Remover Unidade Medida");
        btnRemoverMedida.setMinimumSize(new Dimension(177, 20));
        btnRemoverMedida.setPreferredSize(new Dimension(177, 20));
        btnRemoverMedida.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnRemoverMedidaActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(1, 5, 0, 0);
        pnlUnidadeMedida.add(btnRemoverMedida, gridBagConstraints);

        // Maximum 550x200 and preferred 550x250 conflict in height. GridBag uses minimum and
        // preferred, so the table starts 250 high.
        jScrollPane6.setMaximumSize(new Dimension(550, 200));
        jScrollPane6.setMinimumSize(new Dimension(550, 200));
        jScrollPane6.setPreferredSize(new Dimension(550, 250));

        // An empty model with no columns. The table shows nothing until a real model is set.
        tblItemUnidadeMedida.setModel(new DefaultTableModel(
            new Object [][] {

            },
            new String [] {

            }
        ));
        jScrollPane6.setViewportView(tblItemUnidadeMedida);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 5;
        // gridheight 8 spans the rows beside the add and remove buttons, so the buttons stay in
        // the top-right of the table.
        gridBagConstraints.gridheight = 8;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlUnidadeMedida.add(jScrollPane6, gridBagConstraints);

        tagProduto.addTab(" Conversão", pnlUnidadeMedida);

        jScrollPane5.setMaximumSize(new Dimension(600, 200));
        jScrollPane5.setMinimumSize(new Dimension(600, 200));
        jScrollPane5.setPreferredSize(new Dimension(600, 200));

        tblCodigoBarras.setModel(new DefaultTableModel(
            new Object [][] {

            },
            new String [] {

            }
        ));
        jScrollPane5.setViewportView(tblCodigoBarras);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 5;
        gridBagConstraints.gridheight = 8;
        // fill HORIZONTAL lets the barcode table widen with the tab even though its maximum is
        // 600. GridBag does not enforce maximum sizes.
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlCodigoBarras.add(jScrollPane5, gridBagConstraints);

        btnAdicionarCodBarras.setIcon(new ImageIcon(getClass().getResource("/images/find.png"))); // NOI18N
        btnAdicionarCodBarras.setText("Novo Codigo Barras");
        btnAdicionarCodBarras.setMinimumSize(new Dimension(170, 20));
        btnAdicionarCodBarras.setPreferredSize(new Dimension(170, 20));
        btnAdicionarCodBarras.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnAdicionarCodBarrasActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(5, 3, 0, 0);
        pnlCodigoBarras.add(btnAdicionarCodBarras, gridBagConstraints);

        // The note is drawn in a blue of RGB 0,153,255. It is the only coloured label on the
        // screen.
        contatoLabel11.setForeground(new Color(0, 153, 255));
        contatoLabel11.setText("OBS: Na NFe 4.0, somente irá ser impresso no XML os Códigos de Barras que estejam marcadas as opções Usar EAN e Usar EAN Trib");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 6;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 5, 0, 0);
        pnlCodigoBarras.add(contatoLabel11, gridBagConstraints);

        btnRemoverCodigoBarras.setIcon(new ImageIcon(getClass().getResource("/images/delete.png"))); // NOI18N
        btnRemoverCodigoBarras.setText("Remover Código Barras");
        btnRemoverCodigoBarras.setMaximumSize(new Dimension(170, 20));
        btnRemoverCodigoBarras.setMinimumSize(new Dimension(170, 20));
        btnRemoverCodigoBarras.setPreferredSize(new Dimension(170, 20));
        btnRemoverCodigoBarras.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnRemoverCodigoBarrasActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(5, 3, 0, 0);
        pnlCodigoBarras.add(btnRemoverCodigoBarras, gridBagConstraints);

        tagProduto.addTab("Código de Barras", pnlCodigoBarras);

        jScrollPane3.setMinimumSize(new Dimension(700, 400));
        jScrollPane3.setPreferredSize(new Dimension(700, 400));

        // 20 columns and 5 rows only define the text area's own preferred size. The scroll pane
        // around it is fixed at 700x400.
        txtObservacao.setColumns(20);
        txtObservacao.setRows(5);
        jScrollPane3.setViewportView(txtObservacao);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlObservacao.add(jScrollPane3, gridBagConstraints);

        tagProduto.addTab("Observação", pnlObservacao);

        contatoPanel11.setMinimumSize(new Dimension(900, 25));
        contatoPanel11.setPreferredSize(new Dimension(900, 25));

        btnPesquisarCaracterisitca.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnPesquisarCaracterisitcaActionPerformed(evt);
            }
        });
        contatoPanel11.add(btnPesquisarCaracterisitca, new GridBagConstraints());

        btnRemoverCaracteristica.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnRemoverCaracteristicaActionPerformed(evt);
            }
        });
        contatoPanel11.add(btnRemoverCaracteristica, new GridBagConstraints());

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        pnlCaracteristicas.add(contatoPanel11, gridBagConstraints);

        jScrollPane2.setMinimumSize(new Dimension(900, 300));
        jScrollPane2.setPreferredSize(new Dimension(900, 300));

        tblCaracteristicas.setModel(new DefaultTableModel(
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
        jScrollPane2.setViewportView(tblCaracteristicas);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.1;
        pnlCaracteristicas.add(jScrollPane2, gridBagConstraints);

        tagProduto.addTab("Características", pnlCaracteristicas);

        btnPesquisarProdSimilares.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnPesquisarProdSimilaresActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        // A left inset of 380 pushes the search button roughly to the middle of the 900-wide table
        // below it.
        gridBagConstraints.insets = new Insets(0, 380, 0, 0);
        contatoPanel12.add(btnPesquisarProdSimilares, gridBagConstraints);

        jScrollPane4.setMinimumSize(new Dimension(900, 300));
        jScrollPane4.setPreferredSize(new Dimension(900, 300));

        tblProdutosSimilares.setModel(new DefaultTableModel(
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
        jScrollPane4.setViewportView(tblProdutosSimilares);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.1;
        contatoPanel12.add(jScrollPane4, gridBagConstraints);

        tagProduto.addTab("Produtos Similares", contatoPanel12);

        // An empty panel added with default constraints. It occupies the first cell of the tab
        // with zero size.
        pnlAliquotasInternas.add(contatoPanel13, new GridBagConstraints());

        scrollAliquotasInt.setMinimumSize(new Dimension(600, 300));
        scrollAliquotasInt.setPreferredSize(new Dimension(600, 300));

        tblAliquotasEstaduais.setModel(new DefaultTableModel(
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
        scrollAliquotasInt.setViewportView(tblAliquotasEstaduais);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        // gridheight 14 lets the rate table span beside the tall CST section. Its top rows hold
        // the button bar.
        gridBagConstraints.gridheight = 14;
        gridBagConstraints.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weighty = 1.0;
        pnlAliquotasInternas.add(scrollAliquotasInt, gridBagConstraints);

        pnlBtnAliquotas.setMinimumSize(new Dimension(600, 25));
        pnlBtnAliquotas.setPreferredSize(new Dimension(600, 25));
        pnlBtnAliquotas.add(btnProcurarAliquota, new GridBagConstraints());
        pnlBtnAliquotas.add(btnRemoverAliquota, new GridBagConstraints());

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        // A top inset of 20 aligns the button bar with the CST explanation text in the
        // neighbouring column.
        gridBagConstraints.insets = new Insets(20, 0, 2, 0);
        pnlAliquotasInternas.add(pnlBtnAliquotas, gridBagConstraints);

        // The text states that this CST table is used only for additional inventory information of
        // the Sped Fiscal H020 record.
        contatoLabel17.setText("CST Principal para o produto pra determinada UF. Cadastro utilizado somente para geração de informações complementares do inventário do Sped Fiscal (H020) ");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 11, 0, 0);
        contatoPanel18.add(contatoLabel17, gridBagConstraints);

        pnlBtnAliquotas1.setMinimumSize(new Dimension(600, 25));
        pnlBtnAliquotas1.setPreferredSize(new Dimension(600, 25));
        pnlBtnAliquotas1.add(btnPesquisarCST, new GridBagConstraints());
        pnlBtnAliquotas1.add(btnRemoverCST, new GridBagConstraints());

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 11, 0, 0);
        contatoPanel18.add(pnlBtnAliquotas1, gridBagConstraints);

        scrollAliquotasInt2.setMinimumSize(new Dimension(600, 300));
        scrollAliquotasInt2.setPreferredSize(new Dimension(600, 300));

        tblAliquotasEstaduaisCST.setModel(new DefaultTableModel(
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
        scrollAliquotasInt2.setViewportView(tblAliquotasEstaduaisCST);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 11, 0, 0);
        contatoPanel18.add(scrollAliquotasInt2, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        // The CST section spans 16 rows with weights of 1.0 in both directions. It takes all extra
        // space of the tab.
        gridBagConstraints.gridheight = 16;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        pnlAliquotasInternas.add(contatoPanel18, gridBagConstraints);

        tagProduto.addTab("Aliquotas Estaduais", pnlAliquotasInternas);

        contatoLabel2.setText("Formulação de Produtos");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlFormulacoes.add(contatoLabel2, gridBagConstraints);

        contatoLabel3.setText("Formulação de Fases");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlFormulacoes.add(contatoLabel3, gridBagConstraints);

        pnlFormulacaoProdutos.setBorder(BorderFactory.createTitledBorder(""));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 18;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(3, 6, 0, 0);
        pnlFormulacoes.add(pnlFormulacaoProdutos, gridBagConstraints);

        pnlFormulacaoFases.setBorder(BorderFactory.createTitledBorder(""));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.gridwidth = 18;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(3, 6, 0, 0);
        pnlFormulacoes.add(pnlFormulacaoFases, gridBagConstraints);

        tagProduto.addTab("Formulações", pnlFormulacoes);

        // These kit buttons get no action listener here. Clicking them does nothing unless a
        // listener is added elsewhere.
        btnAdicionarProdKit.setIcon(new ImageIcon(getClass().getResource("/images/find.png"))); // NOI18N
        btnAdicionarProdKit.setText("Adicionar Prod.");
        btnAdicionarProdKit.setMinimumSize(new Dimension(137, 20));
        btnAdicionarProdKit.setPreferredSize(new Dimension(137, 20));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlProdutokitExp.add(btnAdicionarProdKit, gridBagConstraints);

        btnRemoverProdKit.setIcon(new ImageIcon(getClass().getResource("/images/delete.png"))); // NOI18N
        btnRemoverProdKit.setText("Remover Prod.");
        btnRemoverProdKit.setMinimumSize(new Dimension(135, 20));
        btnRemoverProdKit.setPreferredSize(new Dimension(135, 20));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlProdutokitExp.add(btnRemoverProdKit, gridBagConstraints);

        txtIdProdutoKit.setMaximumSize(new Dimension(120, 18));
        txtIdProdutoKit.setMinimumSize(new Dimension(120, 18));
        txtIdProdutoKit.setPreferredSize(new Dimension(120, 18));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlProdutokitExp.add(txtIdProdutoKit, gridBagConstraints);

        txtCodAuxiliarProdKit.setMaximumSize(new Dimension(120, 18));
        txtCodAuxiliarProdKit.setMinimumSize(new Dimension(120, 18));
        txtCodAuxiliarProdKit.setPreferredSize(new Dimension(120, 18));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlProdutokitExp.add(txtCodAuxiliarProdKit, gridBagConstraints);

        lblProduto.setText("Identificador");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlProdutokitExp.add(lblProduto, gridBagConstraints);

        lblCodAuxiliar.setText("Cod. Auxiliar");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(6, 4, 0, 0);
        pnlProdutokitExp.add(lblCodAuxiliar, gridBagConstraints);

        scrollAliquotasInt1.setMinimumSize(new Dimension(900, 300));
        scrollAliquotasInt1.setPreferredSize(new Dimension(900, 300));

        tblProdutosKit.setModel(new DefaultTableModel(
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
        scrollAliquotasInt1.setViewportView(tblProdutosKit);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.gridwidth = 4;
        // The kit table grows only in height, the same as the other 900-wide tables.
        gridBagConstraints.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlProdutokitExp.add(scrollAliquotasInt1, gridBagConstraints);

        chcUtilizarProdutoKit.setText("Utilizar Produto Kit na Expedição (Novo)");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlProdutokitExp.add(chcUtilizarProdutoKit, gridBagConstraints);

        tagProduto.addTab("Produto Kit Expedição", pnlProdutokitExp);

        contatoPanel20.setMinimumSize(new Dimension(900, 25));
        contatoPanel20.setPreferredSize(new Dimension(900, 25));

        btnPesquisarCategoria.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnPesquisarCategoriaActionPerformed(evt);
            }
        });
        contatoPanel20.add(btnPesquisarCategoria, new GridBagConstraints());

        btnRemoverCategoria.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnRemoverCategoriaActionPerformed(evt);
            }
        });
        contatoPanel20.add(btnRemoverCategoria, new GridBagConstraints());

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        pnlCategorias.add(contatoPanel20, gridBagConstraints);

        jScrollPane7.setMinimumSize(new Dimension(900, 300));
        jScrollPane7.setPreferredSize(new Dimension(900, 300));

        tblCategoriasProdutos.setModel(new DefaultTableModel(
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
        jScrollPane7.setViewportView(tblCategoriasProdutos);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.1;
        pnlCategorias.add(jScrollPane7, gridBagConstraints);

        tagProduto.addTab("Categorias", pnlCategorias);

        lblCodigoAuxiliar3.setText("Código Sincronização Sistemas Terceiros");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 5, 0, 0);
        contatoPanel16.add(lblCodigoAuxiliar3, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel16.add(txtCodigoSincronizacao, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 13;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.1;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel19.add(cmbProvedorServico, gridBagConstraints);

        contatoLabel15.setText("Provedor Servico");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 12;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel19.add(contatoLabel15, gridBagConstraints);

        contatoTabbedPane3.addTab("Receita Agronômica", contatoPanel19);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.1;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel22.add(txtURI, gridBagConstraints);

        lblCodigoAuxiliar4.setText("URI Ecommerce");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 5, 0, 0);
        contatoPanel22.add(lblCodigoAuxiliar4, gridBagConstraints);

        chcBloqueado.setText("Bloqueado");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel22.add(chcBloqueado, gridBagConstraints);

        chcDestaque.setText("Destaque");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel22.add(chcDestaque, gridBagConstraints);

        lblCodigoAuxiliar5.setText("SKU");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 5, 0, 0);
        contatoPanel22.add(lblCodigoAuxiliar5, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 3, 0);
        contatoPanel22.add(txtSKU, gridBagConstraints);

        contatoLabel18.setText("Dias Ent. Sem Estoque");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel22.add(contatoLabel18, gridBagConstraints);

        contatoLabel19.setText("Dias Ent. Com Estoque");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel22.add(contatoLabel19, gridBagConstraints);

        // The initial text is replaced whenever the field is loaded.
        txtDiasEntregaSemEstoque.setText("contatoIntegerTextField1");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 3, 0);
        contatoPanel22.add(txtDiasEntregaSemEstoque, gridBagConstraints);

        txtDiasEntregaComEstoque.setText("contatoIntegerTextField2");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        contatoPanel22.add(txtDiasEntregaComEstoque, gridBagConstraints);

        lblCodigo1.setText("Identificador");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        contatoPanel22.add(lblCodigo1, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 4, 0, 0);
        contatoPanel22.add(txtIdentificadorEcommerce, gridBagConstraints);

        contatoTabbedPane3.addTab("Ecommerce", contatoPanel22);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 11;
        // The inner tab pane for Receita Agronômica and Ecommerce fills its cell both ways at row
        // 11, below the sync code.
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.1;
        contatoPanel16.add(contatoTabbedPane3, gridBagConstraints);

        tagProduto.addTab("Agro/Ecommerce", contatoPanel16);

        jScrollPane8.setMinimumSize(new Dimension(900, 300));
        jScrollPane8.setPreferredSize(new Dimension(900, 300));

        tblOutrasOpcoes.setModel(new DefaultTableModel(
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
        jScrollPane8.setViewportView(tblOutrasOpcoes);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.1;
        contatoPanel23.add(jScrollPane8, gridBagConstraints);

        btnCarregarOpcoes.setText("Carregar Opções");
        btnCarregarOpcoes.setMaximumSize(new Dimension(161, 23));
        btnCarregarOpcoes.setMinimumSize(new Dimension(161, 23));
        btnCarregarOpcoes.setPreferredSize(new Dimension(161, 23));
        btnCarregarOpcoes.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnCarregarOpcoesActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        // The same 380-pixel left inset as the similar-products search. The load button lines up
        // with that one.
        gridBagConstraints.insets = new Insets(0, 380, 0, 0);
        contatoPanel23.add(btnCarregarOpcoes, gridBagConstraints);

        tagProduto.addTab("Outras Opções", contatoPanel23);

        // The outer tab pane gets fill BOTH and full weights, so it takes the whole panel. Its
        // 2000x2000 minimum then decides the real size.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        add(tagProduto, gridBagConstraints);
    }

    private javax.swing.JLabel jLabel23;
    private contato.swing.ContatoButton btnAdicionarCodBarras;
    private contato.swing.ContatoButton btnAdicionarMedida;
    private contato.swing.ContatoButton btnAdicionarModeloFiscal;
    private contato.swing.ContatoButton btnAdicionarProdKit;
    private contato.swing.ContatoSearchButton btnCarregarOpcoes;
    private contato.swing.ContatoSearchButton btnCarregarRegrasExcCbsIbs;
    private contato.swing.ContatoSearchButton btnClassificacaoProdANP;
    private contato.swing.ContatoSearchButton btnPesquisarCST;
    private contato.swing.ContatoButton btnPesquisarCSTPisCofins;
    private contato.swing.ContatoSearchButton btnPesquisarCaracterisitca;
    private contato.swing.ContatoSearchButton btnPesquisarCategoria;
    private contato.swing.ContatoButton btnPesquisarModeloId;
    private contato.swing.ContatoSearchButton btnPesquisarProdSimilares;
    private contato.swing.ContatoSearchButton btnProcurarAliquota;
    private contato.swing.ContatoDeleteButton btnRemoverAliquota;
    private contato.swing.ContatoDeleteButton btnRemoverCST;
    private contato.swing.ContatoButton btnRemoverCSTPisCofins;
    private contato.swing.ContatoDeleteButton btnRemoverCaracteristica;
    private contato.swing.ContatoDeleteButton btnRemoverCategoria;
    private contato.swing.ContatoDeleteButton btnRemoverClassProdANP;
    private contato.swing.ContatoButton btnRemoverCodigoBarras;
    private contato.swing.ContatoButton btnRemoverMedida;
    private contato.swing.ContatoButton btnRemoverModeloFiscal;
    private contato.swing.ContatoButton btnRemoverProdKit;
    private contato.swing.ContatoCheckBox chcBloqueado;
    private contato.swing.ContatoCheckBox chcDestaque;
    private contato.swing.ContatoCheckBox chcEmitirReceitaAgro;
    private contato.swing.ContatoCheckBox chcGerarLoteBloqueado;
    private contato.swing.ContatoCheckBox chcIpiTribQtde;
    private contato.swing.ContatoCheckBox chcLiberarConfManual;
    private contato.swing.ContatoCheckBox chcLoteFabricacaoUnico;
    private contato.swing.ContatoCheckBox chcNaoAplicarSuframa;
    private contato.swing.ContatoCheckBox chcPermitirVendaAutomacao;
    private contato.swing.ContatoCheckBox chcPisCofinsTribQtde;
    private contato.swing.ContatoCheckBox chcQtdeNaoFracionada;
    private contato.swing.ContatoCheckBox chcUtilizarProdutoKit;
    private contato.swing.ContatoCheckBox chcVinculadoAtividadeCooperado;
    private contato.swing.ContatoCheckBox chkAtivo;
    private contato.swing.ContatoComboBox cmbCategoriaSutr;
    private mentor.gui.components.swing.mentorcombobox.MentorComboBox cmbConfigGeracaoLoteAuto;
    private mentor.gui.components.swing.mentorcombobox.MentorComboBox cmbEspecie;
    private mentor.gui.components.swing.mentorcombobox.MentorComboBox cmbFabricante;
    private contato.swing.ContatoComboBox cmbGenero;
    private mentor.gui.components.swing.mentorcombobox.MentorComboBox cmbLocalizacao;
    private contato.swing.ContatoComboBox cmbNcm;
    private contato.swing.ContatoComboBox cmbProvedorServico;
    private contato.swing.ContatoComboBox cmbRegraExcecaoCbsIbs;
    private contato.swing.ContatoComboBox cmbRegraExcecaoNCM;
    private mentor.gui.components.swing.mentorcombobox.MentorComboBox cmbStatusLoteFabricacao;
    private mentor.gui.components.swing.mentorcombobox.MentorComboBox cmbSubEspecie;
    private mentor.gui.components.swing.mentorcombobox.MentorComboBox cmbTipoCompraProduto;
    private mentor.gui.components.swing.mentorcombobox.MentorComboBox cmbTipoConfNFTerceiros;
    private contato.swing.ContatoComboBox cmbTipoItemSped;
    private contato.swing.ContatoComboBox cmbTipoMedicamento;
    private mentor.gui.components.swing.mentorcombobox.MentorComboBox cmbUnidadeMedida;
    private contato.swing.ContatoLabel contatoLabel1;
    private contato.swing.ContatoLabel contatoLabel10;
    private contato.swing.ContatoLabel contatoLabel11;
    private contato.swing.ContatoLabel contatoLabel12;
    private contato.swing.ContatoLabel contatoLabel13;
    private contato.swing.ContatoLabel contatoLabel14;
    private contato.swing.ContatoLabel contatoLabel15;
    private contato.swing.ContatoLabel contatoLabel16;
    private contato.swing.ContatoLabel contatoLabel17;
    private contato.swing.ContatoLabel contatoLabel18;
    private contato.swing.ContatoLabel contatoLabel19;
    private contato.swing.ContatoLabel contatoLabel2;
    private contato.swing.ContatoLabel contatoLabel20;
    private contato.swing.ContatoLabel contatoLabel3;
    private contato.swing.ContatoLabel contatoLabel4;
    private contato.swing.ContatoLabel contatoLabel5;
    private contato.swing.ContatoLabel contatoLabel6;
    private contato.swing.ContatoLabel contatoLabel7;
    private contato.swing.ContatoLabel contatoLabel8;
    private contato.swing.ContatoLabel contatoLabel9;
    private contato.swing.ContatoLabel contatoLabelRegInmetro;
    private contato.swing.ContatoPanel contatoPanel1;
    private contato.swing.ContatoPanel contatoPanel10;
    private contato.swing.ContatoPanel contatoPanel11;
    private contato.swing.ContatoPanel contatoPanel12;
    private contato.swing.ContatoPanel contatoPanel13;
    private contato.swing.ContatoPanel contatoPanel14;
    private contato.swing.ContatoPanel contatoPanel15;
    private contato.swing.ContatoPanel contatoPanel16;
    private contato.swing.ContatoPanel contatoPanel17;
    private contato.swing.ContatoPanel contatoPanel18;
    private contato.swing.ContatoPanel contatoPanel19;
    private contato.swing.ContatoPanel contatoPanel2;
    private contato.swing.ContatoPanel contatoPanel20;
    private contato.swing.ContatoPanel contatoPanel21;
    private contato.swing.ContatoPanel contatoPanel22;
    private contato.swing.ContatoPanel contatoPanel23;
    private contato.swing.ContatoPanel contatoPanel3;
}
