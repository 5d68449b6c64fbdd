package mentor.gui.frame.cadastros.produtosservicos.grupoprodutos;
import contato.swing.ContatoButton;
import contato.swing.ContatoCheckBox;
import contato.swing.ContatoComboBox;
import contato.swing.ContatoConfirmButton;
import contato.swing.ContatoDeleteButton;
import contato.swing.ContatoDoubleTextField;
import contato.swing.ContatoIntegerTextField;
import contato.swing.ContatoLabel;
import contato.swing.ContatoPanel;
import contato.swing.ContatoRadioButton;
import contato.swing.ContatoScrollPane;
import contato.swing.ContatoSearchButton;
import contato.swing.ContatoTabbedPane;
import contato.swing.ContatoTable;
import contato.swing.ContatoTextField;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.table.DefaultTableModel;
import mentor.gui.components.swing.DataCadastroTextField;
import mentor.gui.components.swing.EmpresaTextField;
import mentor.gui.components.swing.IdentificadorTextField;
import mentor.gui.components.swing.entityfinder.SearchEntityFrame;
import mentor.gui.components.swing.entityfinder.especificos.planoconta.PlanoContaSearchFrame;
import mentor.gui.components.swing.entityfinder.especificos.planocontagerencial.PlanoContaGerencialSearchFrame;
import mentor.gui.components.swing.mentorcombobox.MentorComboBox;
import mentor.gui.controller.FixedLengthDocument;
import mentor.gui.controller.OptionMenuClass;
import mentor.gui.frame.BasePanel;

/**
 * Editing panel for a product group, built as a GridBagLayout form. The top rows hold identifier,
 * company, registration date and description. Below them sits a tabbed area with the tabs
 * Características, Geração de novos Produtos, Produtos and Especificações. It also registers as an
 * ItemListener and implements OptionMenuClass.
 */
public class GrupoProdutosFrame
  extends BasePanel
  implements ItemListener, OptionMenuClass
{
  private ContatoSearchButton btnAdicionarCaracteristicaProdutoGrupo;
  private ContatoSearchButton btnAdicionarCategoria;
  private ContatoSearchButton btnAdicionarGrupo;
  private ContatoButton btnAdicionarModeloFiscal;
  private ContatoSearchButton btnAdicionarProduto;
  private ContatoSearchButton btnClassificacaoProdANP;
  private ContatoDeleteButton btnDesacoplar;
  private ContatoConfirmButton btnGerarProdutos1;
  private ContatoDeleteButton btnParaBaixo;
  private ContatoDeleteButton btnParaCima;
  private ContatoDeleteButton btnRemoverCaracteristicaProdutoGrupo;
  private ContatoDeleteButton btnRemoverCategoria;
  private ContatoDeleteButton btnRemoverClassProdANP;
  private ContatoDeleteButton btnRemoverGrupo;
  private ContatoButton btnRemoverModeloFiscal;
  private ContatoDeleteButton btnRemoverProduto;
  private ContatoCheckBox chcAtualizarDados;
  private ContatoCheckBox chcBloqueado;
  private ContatoCheckBox chcDestaque;
  private ContatoCheckBox chcGerarLoteBloqueado;
  private ContatoCheckBox chcGerarLoteFabricacaoBloqueado1;
  private ContatoCheckBox chcIncluirDespAcesCalcST;
  private ContatoCheckBox chcIpiTribQtde;
  private ContatoCheckBox chcLiberarConfManual;
  private ContatoCheckBox chcLoteFabricacaoUnico;
  private ContatoCheckBox chcPisCofinsTribQtde;
  private ContatoCheckBox chcQtdeNaoFracionada;
  private ContatoComboBox cmbCategoriaSutr;
  private ContatoComboBox cmbClasseEnquadramentoIPI;
  private MentorComboBox cmbConfigGeracaoLoteAuto;
  private MentorComboBox cmbEspecie;
  private MentorComboBox cmbFabricante;
  private ContatoComboBox cmbGenero;
  private MentorComboBox cmbLocalizacao;
  private ContatoComboBox cmbNcm;
  private ContatoComboBox cmbRegraExcecaoNCM;
  private ContatoComboBox cmbStatusLoteFabricacao1;
  private MentorComboBox cmbSubEspecie;
  private MentorComboBox cmbTipoCompraProduto;
  private ContatoComboBox cmbTipoConfNFTerceiros1;
  private ContatoComboBox cmbTipoItemSped;
  private ContatoComboBox cmbTipoMedicamento;
  private MentorComboBox cmbUnidadeMedida;
  private ContatoLabel contatoLabel1;
  private ContatoLabel contatoLabel10;
  private ContatoLabel contatoLabel2;
  private ContatoLabel contatoLabel3;
  private ContatoLabel contatoLabel4;
  private ContatoLabel contatoLabel5;
  private ContatoLabel contatoLabel6;
  private ContatoLabel contatoLabel7;
  private ContatoLabel contatoLabel9;
  private ContatoPanel contatoPanel1;
  private ContatoPanel contatoPanel10;
  private ContatoPanel contatoPanel2;
  private ContatoPanel contatoPanel3;
  private ContatoPanel contatoPanel4;
  private ContatoPanel contatoPanel5;
  private ContatoPanel contatoPanel6;
  private ContatoPanel contatoPanel9;
  private ContatoTabbedPane contatoTabbedPane1;
  private ContatoTabbedPane contatoTabbedPane2;
  private JLabel jLabel23;
  private JLabel jLabel3;
  private JScrollPane jScrollPane1;
  private JScrollPane jScrollPane2;
  private JScrollPane jScrollPane3;
  private JScrollPane jScrollPane4;
  private JScrollPane jScrollPane5;
  private ContatoLabel lbUnidMedida;
  private ContatoLabel lblAliqFunrural;
  private ContatoLabel lblAliqFunrural1;
  private ContatoLabel lblAliqIcms;
  private ContatoLabel lblAliqInss;
  private ContatoLabel lblAliqIpi;
  private ContatoLabel lblAliqIrrf;
  private ContatoLabel lblAliqIrrf1;
  private ContatoLabel lblAliqIss;
  private ContatoLabel lblAliqLei10833;
  private ContatoLabel lblAliqLei10834;
  private ContatoLabel lblAliqLei10835;
  private ContatoLabel lblAliqLei10836;
  private ContatoLabel lblAliqOutros;
  private ContatoLabel lblAliqOutros1;
  private JLabel lblAliquotaCofins;
  private JLabel lblAliquotaCofins1;
  private JLabel lblAliquotaContSoc;
  private JLabel lblAliquotaContSoc1;
  private JLabel lblAliquotaPis;
  private JLabel lblAliquotaPis1;
  private JLabel lblAliquotaSestSenat;
  private ContatoLabel lblAltura;
  private ContatoLabel lblCategoriaSutr;
  private ContatoLabel lblCategoriaSutr1;

  /**
   * Creates every component, sets its fixed texts and sizes, wires its listeners and adds it to
   * its container. Every field used later is assigned here, so this must run before any code
   * touches them. It always creates new instances and adds them again, so a second call on the
   * same panel would add a second set of components.
   */
  private void initComponents()
  {
    this.txtIdentificador = new IdentificadorTextField();
    this.txtEmpresa = new EmpresaTextField();
    this.txtDataCadastro = new DataCadastroTextField();
    this.contatoLabel1 = new ContatoLabel();
    this.txtDescricao = new ContatoTextField();
    this.tabbedGrupoProdutos = new ContatoTabbedPane();
    this.pnlCaracteristicas = new ContatoPanel();
    this.tagDadosProdutos = new ContatoTabbedPane();
    this.pnlCadastro = new ContatoPanel();
    this.lblEspecie = new ContatoLabel();
    this.lblSubEspecie = new ContatoLabel();
    this.lblFabricante = new ContatoLabel();
    this.lbUnidMedida = new ContatoLabel();
    this.cmbUnidadeMedida = new MentorComboBox();
    this.cmbEspecie = new MentorComboBox();
    this.cmbSubEspecie = new MentorComboBox();
    this.cmbFabricante = new MentorComboBox();
    this.pnlPlanoContaGerencial = new PlanoContaGerencialSearchFrame();
    this.pnlPlanoConta = new PlanoContaSearchFrame();
    this.pnlClassificacaoProdutos = new SearchEntityFrame();
    this.contatoLabel4 = new ContatoLabel();
    this.txtIdentificadorCaracProd = new IdentificadorTextField();
    this.contatoLabel5 = new ContatoLabel();
    this.txtCodigoAuxiliar = new ContatoTextField();
    this.chcAtualizarDados = new ContatoCheckBox();
    this.pnlParamCodAux = new SearchEntityFrame();
    this.lblCodReferencia = new ContatoLabel();
    this.txtCodigoReferencia = new ContatoTextField();
    this.pnlDadosEstoque = new ContatoPanel();
    this.lblCentroCusto = new ContatoLabel();
    this.txtMaterialUtilizado = new ContatoTextField();
    this.lblLocalizacao = new ContatoLabel();
    this.chcLoteFabricacaoUnico = new ContatoCheckBox();
    this.chcLiberarConfManual = new ContatoCheckBox();
    this.cmbLocalizacao = new MentorComboBox();
    this.chcQtdeNaoFracionada = new ContatoCheckBox();
    this.pnlTipoProduto1 = new ContatoPanel();
    this.rdbTipoEntrada = new ContatoRadioButton();
    this.rdbTipoSaida = new ContatoRadioButton();
    this.cmbConfigGeracaoLoteAuto = new MentorComboBox();
    this.lblLocalizacao1 = new ContatoLabel();
    this.lblLocalizacao2 = new ContatoLabel();
    this.cmbTipoCompraProduto = new MentorComboBox();
    this.chcGerarLoteBloqueado = new ContatoCheckBox();
    this.pnlDetalhesGeometria = new ContatoPanel();
    this.lblPesoUnitario = new ContatoLabel();
    this.txtPesoUnitario = new ContatoDoubleTextField(4);
    this.lblPesoEmbalagem = new ContatoLabel();
    this.txtPesoEmbalagem = new ContatoDoubleTextField(4);
    this.lblAltura = new ContatoLabel();
    this.txtAltura = new ContatoDoubleTextField(3);
    this.lblLargura = new ContatoLabel();
    this.txtLargura = new ContatoDoubleTextField(3);
    this.lblComprimento = new ContatoLabel();
    this.txtComprimento = new ContatoDoubleTextField(3);
    this.lblVolume = new ContatoLabel();
    this.txtVolume = new ContatoDoubleTextField(4);
    this.lblDensidade = new ContatoLabel();
    this.txtDensidade = new ContatoDoubleTextField(6);
    this.lblDiametro = new ContatoLabel();
    this.txtDiametro = new ContatoDoubleTextField();
    this.lblEspessura = new ContatoLabel();
    this.txtEspessura = new ContatoDoubleTextField();
    this.contatoPanel1 = new ContatoPanel();
    this.lblEstoqMax = new ContatoLabel();
    this.lblEstoqMin = new ContatoLabel();
    // Stock limits use the same ContatoDoubleTextField(3) construction as the geometry measures.
    // Keep the argument when copying one of these fields.
    this.txtEstoqMin = new ContatoDoubleTextField(3);
    this.txtEstoqMax = new ContatoDoubleTextField(3);
    this.lblEstoqMax1 = new ContatoLabel();
    this.txtPontoRessuprimento = new ContatoDoubleTextField(3);
    this.txtQtdMinVenda = new ContatoDoubleTextField(3);
    this.lblQtdMinVenda = new ContatoLabel();
    this.txtQtdVolume = new ContatoDoubleTextField(4);
    this.lblVlrVenda = new ContatoLabel();
    this.contatoLabel10 = new ContatoLabel();
    this.cmbTipoConfNFTerceiros1 = new ContatoComboBox();
    this.contatoPanel6 = new ContatoPanel();
    this.chcGerarLoteFabricacaoBloqueado1 = new ContatoCheckBox();
    this.lblStatusLoteFabricacao = new ContatoLabel();
    this.cmbStatusLoteFabricacao1 = new ContatoComboBox();
    this.pnlDadosFiscais = new ContatoPanel();
    this.contatoTabbedPane1 = new ContatoTabbedPane();
    this.pnlAliquotas = new ContatoPanel();
    this.pnlIcms = new ContatoPanel();
    this.lblAliqIcms = new ContatoLabel();
    this.txtAliqIcms = new ContatoDoubleTextField(3);
    this.contatoLabel3 = new ContatoLabel();
    this.txtReducaoBaseCalcIcms = new ContatoDoubleTextField();
    this.contatoLabel6 = new ContatoLabel();
    this.txtValorTabIcmsSt = new ContatoDoubleTextField();
    this.txtValorTabIcms = new ContatoDoubleTextField();
    this.contatoLabel7 = new ContatoLabel();
    this.chcIncluirDespAcesCalcST = new ContatoCheckBox();
    this.pnlIpi = new ContatoPanel();
    this.lblAliqIpi = new ContatoLabel();
    this.txtAliqIpi = new ContatoDoubleTextField(3);
    this.chcIpiTribQtde = new ContatoCheckBox();
    this.contatoPanel9 = new ContatoPanel();
    this.lblAliquotaPis = new JLabel();
    this.txtAliquotaPis = new ContatoDoubleTextField(4);
    this.lblAliquotaCofins = new JLabel();
    this.txtNumConfins = new ContatoDoubleTextField(4);
    this.chcPisCofinsTribQtde = new ContatoCheckBox();
    this.lblAliquotaPis1 = new JLabel();
    this.txtAliquotaPisQtde = new ContatoDoubleTextField(4);
    this.lblAliquotaCofins1 = new JLabel();
    this.txtAliquotaCofinsQtde = new ContatoDoubleTextField(4);
    this.pnlOutrosImpostos = new ContatoPanel();
    this.lblAliqIss = new ContatoLabel();
    this.txtAliquotaIss = new ContatoDoubleTextField(3);
    this.lblAliqFunrural = new ContatoLabel();
    this.txtAliqFunrural = new ContatoDoubleTextField(3);
    this.lblAliqInss = new ContatoLabel();
    this.txtAliqInss = new ContatoDoubleTextField(3);
    this.lblAliqOutros = new ContatoLabel();
    this.txtAliqOutros = new ContatoDoubleTextField(3);
    this.txtAliqLei10834 = new ContatoDoubleTextField(3);
    this.lblAliqLei10833 = new ContatoLabel();
    this.lblAliqIrrf = new ContatoLabel();
    this.txtAliqIrrf = new ContatoDoubleTextField(3);
    this.txtAliqContSoc = new ContatoDoubleTextField();
    this.jLabel23 = new JLabel();
    this.txtPercRedInss = new ContatoDoubleTextField();
    this.lblAliquotaSestSenat = new JLabel();
    this.txtAliquotaSestSenat = new ContatoDoubleTextField();
    this.lblAliquotaContSoc = new JLabel();
    this.lblPercRedSestSena = new JLabel();
    this.txtPercRedSestSenat = new ContatoDoubleTextField();
    this.lblAliqFunrural1 = new ContatoLabel();
    this.txtPercRedFunrural = new ContatoDoubleTextField(3);
    this.lblAliqIrrf1 = new ContatoLabel();
    this.txtPercRedIrrf = new ContatoDoubleTextField(3);
    this.lblAliquotaContSoc1 = new JLabel();
    this.txtPercRedContSoc = new ContatoDoubleTextField();
    this.lblAliqOutros1 = new ContatoLabel();
    this.txtPercRedOutros = new ContatoDoubleTextField(3);
    this.lblAliqLei10834 = new ContatoLabel();
    this.txtPercRedLei1083 = new ContatoDoubleTextField(3);
    this.txtAliquotaCIDE = new ContatoDoubleTextField(3);
    this.lblAliqLei10835 = new ContatoLabel();
    this.txtAliquotaEstImpostos = new ContatoDoubleTextField(3);
    this.lblAliqLei10836 = new ContatoLabel();
    this.contatoPanel10 = new ContatoPanel();
    this.lblNcm = new ContatoLabel();
    this.cmbNcm = new ContatoComboBox();
    this.lblCategoriaSutr = new ContatoLabel();
    this.cmbCategoriaSutr = new ContatoComboBox();
    this.lblCodigoAuxiliar1 = new ContatoLabel();
    this.cmbGenero = new ContatoComboBox();
    this.jLabel3 = new JLabel();
    this.cmbTipoItemSped = new ContatoComboBox();
    this.lblTipoItemSped = new ContatoLabel();
    this.cmbTipoMedicamento = new ContatoComboBox();
    this.lblTipoMedicamento = new ContatoLabel();
    this.lblValorMaxConsumidor = new ContatoLabel();
    this.txtValorMaxConsumidor = new ContatoDoubleTextField();
    this.txtCodNcm = new ContatoTextField();
    this.cmbClasseEnquadramentoIPI = new ContatoComboBox();
    this.lblCategoriaSutr1 = new ContatoLabel();
    this.lblGenero = new ContatoLabel();
    this.contatoLabel9 = new ContatoLabel();
    this.txtClassificacaoProdANP = new ContatoTextField();
    this.btnClassificacaoProdANP = new ContatoSearchButton();
    this.btnRemoverClassProdANP = new ContatoDeleteButton();
    this.txtCodigoServico = new ContatoTextField();
    this.cmbRegraExcecaoNCM = new ContatoComboBox();
    this.lblNcm1 = new ContatoLabel();
    this.pnlTipoProduto2 = new ContatoPanel();
    this.rdbTipoProdProduto = new ContatoRadioButton();
    this.rdbTipoProdServico = new ContatoRadioButton();
    this.pnlModeloFiscal = new ContatoPanel();
    this.jScrollPane5 = new JScrollPane();
    this.tblModeloFiscal = new ContatoTable();
    this.btnAdicionarModeloFiscal = new ContatoButton();
    this.btnRemoverModeloFiscal = new ContatoButton();
    this.pnlCategorias = new ContatoPanel();
    this.contatoPanel4 = new ContatoPanel();
    this.btnAdicionarCategoria = new ContatoSearchButton();
    this.btnRemoverCategoria = new ContatoDeleteButton();
    this.jScrollPane3 = new JScrollPane();
    this.tblCategorias = new ContatoTable();
    this.pnlEcommerce = new ContatoPanel();
    this.lblCodSincTerceiros = new ContatoLabel();
    this.txtCodSincTerceiros = new ContatoTextField();
    this.chcDestaque = new ContatoCheckBox();
    this.chcBloqueado = new ContatoCheckBox();
    this.lblDiasEntSemEstoque = new ContatoLabel();
    this.lblDiasEntEstoque = new ContatoLabel();
    this.contatoTabbedPane2 = new ContatoTabbedPane();
    this.txtDiasEntSemEstoque = new ContatoIntegerTextField();
    this.txtDiasEntComEstoque = new ContatoIntegerTextField();
    this.lblSku = new ContatoLabel();
    this.txtSku = new ContatoTextField();
    this.lblURIEcommerce = new ContatoLabel();
    this.txtUriEcommerce = new ContatoTextField();
    this.pnlGeracaoNovosProdutos = new ContatoPanel();
    this.contatoPanel3 = new ContatoPanel();
    this.btnAdicionarGrupo = new ContatoSearchButton();
    this.btnRemoverGrupo = new ContatoDeleteButton();
    this.btnParaCima = new ContatoDeleteButton();
    this.btnParaBaixo = new ContatoDeleteButton();
    this.jScrollPane2 = new JScrollPane();
    this.tblCaracteristicaProdutosGrupo = new ContatoTable();
    this.jScrollPane4 = new JScrollPane();
    this.tblGruposCaracteristicas = new ContatoTable();
    this.contatoPanel5 = new ContatoPanel();
    this.btnAdicionarCaracteristicaProdutoGrupo = new ContatoSearchButton();
    this.btnRemoverCaracteristicaProdutoGrupo = new ContatoDeleteButton();
    this.btnGerarProdutos1 = new ContatoConfirmButton();
    this.pnlProdutos = new ContatoPanel();
    this.contatoPanel2 = new ContatoPanel();
    this.btnAdicionarProduto = new ContatoSearchButton();
    this.btnRemoverProduto = new ContatoDeleteButton();
    this.btnDesacoplar = new ContatoDeleteButton();
    this.jScrollPane1 = new JScrollPane();
    // tblProdutos comes from initTable() instead of a plain constructor like the other tables. Its
    // model is still overwritten further down by setModel.
    this.tblProdutos = initTable();
    this.scrollEspecificacoes = new ContatoScrollPane();
    this.contatoLabel2 = new ContatoLabel();

    // Minimum and preferred size are both 2000x2000, so GridBagLayout never shrinks this panel's
    // layout below that size, even inside a smaller parent.
    setMinimumSize(new Dimension(2000, 2000));
    setPreferredSize(new Dimension(2000, 2000));
    // Non-opaque, so the panel paints no background of its own and whatever is behind it shows
    // through.
    setOpaque(false);
    // The layout is set before the first add because the GridBagConstraints passed to add are only
    // honoured by a GridBagLayout. A layout manager that ignores constraints would drop all the
    // positions below.
    setLayout(new GridBagLayout());

    GridBagConstraints gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 1;
    gridBagConstraints.gridwidth = 2;
    gridBagConstraints.gridheight = 2;
    // Anchor 18 is GridBagConstraints.NORTHWEST. It pins the component to the top-left of its cell
    // whatever the component orientation.
    gridBagConstraints.anchor = 18;
    gridBagConstraints.insets = new Insets(0, 2, 0, 0);
    // gridheight 2 makes the identifier field span rows 1 and 2. The description label therefore
    // starts at row 3.
    add(this.txtIdentificador, gridBagConstraints);

    // A fresh GridBagConstraints resets every field to its default before each add. Any field not
    // set again, such as gridwidth, weightx or insets, therefore never carries over from the
    // previous component. All later blocks follow this pattern, so copying only part of a block is
    // enough to add a field.
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 4;
    gridBagConstraints.gridy = 1;
    gridBagConstraints.gridwidth = 6;
    gridBagConstraints.gridheight = 2;
    gridBagConstraints.anchor = 18;
    gridBagConstraints.insets = new Insets(0, 3, 0, 0);
    // The company field starts at column 4, right of the date field at column 3, even though it is
    // added before it.
    add(this.txtEmpresa, gridBagConstraints);

    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 3;
    gridBagConstraints.gridy = 1;
    gridBagConstraints.anchor = 18;
    // The 31 pixel left inset sets the gap between the identifier and the date field in row 1.
    gridBagConstraints.insets = new Insets(0, 31, 0, 0);
    add(this.txtDataCadastro, gridBagConstraints);

    this.contatoLabel1.setText("Descrição");
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 3;
    gridBagConstraints.anchor = 18;
    gridBagConstraints.insets = new Insets(3, 2, 0, 0);
    add(this.contatoLabel1, gridBagConstraints);

    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 4;
    gridBagConstraints.gridwidth = 5;
    gridBagConstraints.anchor = 18;
    gridBagConstraints.insets = new Insets(0, 2, 0, 0);
    add(this.txtDescricao, gridBagConstraints);

    // The tabbed pane also asks for 2000x2000 as both minimum and preferred. These are the base
    // sizes that the ipadx and ipady added further down are applied to.
    this.tabbedGrupoProdutos.setMinimumSize(new Dimension(2000, 2000));
    this.tabbedGrupoProdutos.setPreferredSize(new Dimension(2000, 2000));

    // The 70x18 size is only a starting value. The tabbed pane is added with fill BOTH and weight
    // 1, so it stretches to fill pnlCaracteristicas.
    this.tagDadosProdutos.setMinimumSize(new Dimension(70, 18));
    this.tagDadosProdutos.setPreferredSize(new Dimension(70, 18));
    
        this.tagDadosProdutos.setToolTipText("Ecommerce");

    // A JTabbedPane gives the selected tab's component its whole content area. These 100x20 sizes
    // only feed into the minimum and preferred size the tabbed pane reports.
    this.pnlCadastro.setMaximumSize(new Dimension(100, 20));
    this.pnlCadastro.setMinimumSize(new Dimension(100, 20));
    this.pnlCadastro.setPreferredSize(new Dimension(100, 20));

    this.lblEspecie.setText("Espécie");
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 12;
    gridBagConstraints.gridwidth = 3;
    gridBagConstraints.anchor = 18;
    gridBagConstraints.insets = new Insets(3, 5, 0, 0);
    this.pnlCadastro.add(this.lblEspecie, gridBagConstraints);

    this.lblSubEspecie.setText("Sub-Espécie");
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 14;
    gridBagConstraints.gridwidth = 3;
    gridBagConstraints.anchor = 18;
    gridBagConstraints.insets = new Insets(3, 5, 0, 0);
    this.pnlCadastro.add(this.lblSubEspecie, gridBagConstraints);

    this.lblFabricante.setText("Fabricante");
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 16;
    gridBagConstraints.gridwidth = 3;
    gridBagConstraints.anchor = 18;
    gridBagConstraints.insets = new Insets(3, 5, 0, 0);
    this.pnlCadastro.add(this.lblFabricante, gridBagConstraints);

    this.lbUnidMedida.setText("Unidade Medida");
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 8;
    gridBagConstraints.gridwidth = 4;
    gridBagConstraints.anchor = 18;
    gridBagConstraints.insets = new Insets(3, 5, 0, 0);
    this.pnlCadastro.add(this.lbUnidMedida, gridBagConstraints);

    // GridBagLayout reads only minimum and preferred sizes and never the maximum. Here the 100x20
    // minimum and preferred values are what hold the combo at that size, and the maximum has no
    // effect on layout.
    this.cmbUnidadeMedida.setMaximumSize(new Dimension(100, 20));
    this.cmbUnidadeMedida.setMinimumSize(new Dimension(100, 20));
    this.cmbUnidadeMedida.setPreferredSize(new Dimension(100, 20));
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 9;
    gridBagConstraints.gridwidth = 7;
    // Anchor 23 is GridBagConstraints.FIRST_LINE_START. It is top-left in a left-to-right
    // orientation but becomes top-right in right-to-left, unlike the 18 used for most other
    // components in this form.
    gridBagConstraints.anchor = 23;
    gridBagConstraints.insets = new Insets(0, 5, 0, 0);
    this.pnlCadastro.add(this.cmbUnidadeMedida, gridBagConstraints);

    this.cmbEspecie.setMaximumSize(new Dimension(400, 20));
    this.cmbEspecie.setMinimumSize(new Dimension(400, 20));
    this.cmbEspecie.setPreferredSize(new Dimension(400, 20));
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 13;
    gridBagConstraints.gridwidth = 16;
    gridBagConstraints.anchor = 23;
    gridBagConstraints.insets = new Insets(0, 5, 0, 0);
    this.pnlCadastro.add(this.cmbEspecie, gridBagConstraints);

    this.cmbSubEspecie.setMaximumSize(new Dimension(400, 20));
    this.cmbSubEspecie.setMinimumSize(new Dimension(400, 20));
    this.cmbSubEspecie.setPreferredSize(new Dimension(400, 20));
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 15;
    gridBagConstraints.gridwidth = 16;
    gridBagConstraints.anchor = 23;
    gridBagConstraints.insets = new Insets(0, 5, 0, 0);
    this.pnlCadastro.add(this.cmbSubEspecie, gridBagConstraints);

    this.cmbFabricante.setMaximumSize(new Dimension(400, 20));
    this.cmbFabricante.setMinimumSize(new Dimension(400, 20));
    this.cmbFabricante.setPreferredSize(new Dimension(400, 20));
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 17;
    gridBagConstraints.gridwidth = 16;
    gridBagConstraints.anchor = 23;
    gridBagConstraints.insets = new Insets(0, 5, 0, 0);
    this.pnlCadastro.add(this.cmbFabricante, gridBagConstraints);

    // Rows in pnlCadastro run 18 classification, 19 management account plan, 20 account plan,
    // whatever the add order. Rows with no component, such as 5, 10 and 11, get zero height.
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 19;
    gridBagConstraints.gridwidth = 28;
    gridBagConstraints.anchor = 23;
    gridBagConstraints.insets = new Insets(3, 4, 0, 0);
    this.pnlCadastro.add(this.pnlPlanoContaGerencial, gridBagConstraints);

    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 20;
    gridBagConstraints.gridwidth = 27;
    gridBagConstraints.anchor = 23;
    // pnlPlanoConta is the only component in pnlCadastro with non-zero weights. All extra width
    // and height go to its cell, which keeps the other rows packed at the top-left.
    gridBagConstraints.weightx = 0.1D;
    gridBagConstraints.weighty = 0.1D;
    gridBagConstraints.insets = new Insets(3, 4, 0, 0);
    this.pnlCadastro.add(this.pnlPlanoConta, gridBagConstraints);

    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 18;
    gridBagConstraints.gridwidth = 27;
    gridBagConstraints.anchor = 23;
    gridBagConstraints.insets = new Insets(3, 4, 0, 0);
    this.pnlCadastro.add(this.pnlClassificacaoProdutos, gridBagConstraints);

    this.contatoLabel4.setText("Identificador");
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 1;
    gridBagConstraints.anchor = 23;
    gridBagConstraints.insets = new Insets(4, 5, 0, 0);
    this.pnlCadastro.add(this.contatoLabel4, gridBagConstraints);

    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 2;
    gridBagConstraints.anchor = 23;
    gridBagConstraints.insets = new Insets(0, 4, 0, 0);
    // Pairs with the "Identificador" label in row 1 of the same column.
    this.pnlCadastro.add(this.txtIdentificadorCaracProd, gridBagConstraints);

    this.contatoLabel5.setText("Código Auxiliar");
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 3;
    gridBagConstraints.anchor = 18;
    gridBagConstraints.insets = new Insets(3, 5, 0, 0);
    this.pnlCadastro.add(this.contatoLabel5, gridBagConstraints);

    this.txtCodigoAuxiliar.setText("contatoTextField1");
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 4;
    gridBagConstraints.gridwidth = 9;
    gridBagConstraints.anchor = 18;
    gridBagConstraints.insets = new Insets(0, 5, 0, 0);
    this.pnlCadastro.add(this.txtCodigoAuxiliar, gridBagConstraints);

    this.chcAtualizarDados.setText("Atualizar dados dos produtos com as características gerais");
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 0;
    gridBagConstraints.gridwidth = 12;
    gridBagConstraints.anchor = 23;
    gridBagConstraints.insets = new Insets(4, 4, 0, 0);
    // Row 0 of pnlCadastro, above the identifier. gridwidth 12 lets the long caption spread over
    // many columns without widening column 0.
    this.pnlCadastro.add(this.chcAtualizarDados, gridBagConstraints);

    // An empty title still draws the titled border's etched line around the panel.
    this.pnlParamCodAux.setBorder(BorderFactory.createTitledBorder(""));
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 9;
    gridBagConstraints.gridy = 3;
    gridBagConstraints.gridwidth = 25;
    gridBagConstraints.gridheight = 2;
    gridBagConstraints.anchor = 23;
    gridBagConstraints.insets = new Insets(6, 6, 0, 0);
    // The parameter panel starts at column 9 and spans rows 3 and 4, beside the Código Auxiliar
    // label and field, which only span columns 0 to 8.
    this.pnlCadastro.add(this.pnlParamCodAux, gridBagConstraints);

    this.lblCodReferencia.setText("Código Referência");
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 6;
    gridBagConstraints.gridwidth = 4;
    gridBagConstraints.anchor = 18;
    gridBagConstraints.insets = new Insets(3, 5, 0, 0);
    this.pnlCadastro.add(this.lblCodReferencia, gridBagConstraints);

    this.txtCodigoReferencia.setText("contatoTextField1");
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 7;
    gridBagConstraints.gridwidth = 9;
    gridBagConstraints.anchor = 18;
    gridBagConstraints.insets = new Insets(0, 5, 0, 0);
    this.pnlCadastro.add(this.txtCodigoReferencia, gridBagConstraints);

    // Tabs are indexed in addTab order: Cadastro 0, Estoque 1, Fiscal 2, Categorias 3, Ecommerce
    // 4. Code that selects a tab by index depends on this order.
    this.tagDadosProdutos.addTab("Cadastro", this.pnlCadastro);

    this.pnlDadosEstoque.setMinimumSize(new Dimension(359, 392));
    this.pnlDadosEstoque.setPreferredSize(new Dimension(510, 375));
    // -1 is DebugGraphics.NONE_OPTION, which keeps Swing's debug painting switched off for this
    // panel.
    this.pnlDadosEstoque.setDebugGraphicsOptions(-1);

    // This label reads "Material Utilizado" and sits in row 2, directly above txtMaterialUtilizado
    // in row 3.
    this.lblCentroCusto.setText("Material Utilizado");
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 2;
    gridBagConstraints.anchor = 18;
    gridBagConstraints.insets = new Insets(5, 5, 0, 0);
    this.pnlDadosEstoque.add(this.lblCentroCusto, gridBagConstraints);

    this.txtMaterialUtilizado.setToolTipText("Informe o Material Utilizado");
    this.txtMaterialUtilizado.setMinimumSize(new Dimension(400, 18));
    this.txtMaterialUtilizado.setPreferredSize(new Dimension(400, 18));
    // Stores Integer 1 under the client property key "ACCESS". Only lookups using that exact key
    // string see the value.
    this.txtMaterialUtilizado.putClientProperty("ACCESS", Integer.valueOf(1));
    // setDocument replaces the field's whole text model, so any text already in the field is lost.
    // The tooltip and sizes set above are kept because they belong to the component, not to the
    // document.
    this.txtMaterialUtilizado.setDocument(new FixedLengthDocument(100));
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 3;
    gridBagConstraints.anchor = 18;
    gridBagConstraints.insets = new Insets(0, 5, 0, 0);
    this.pnlDadosEstoque.add(this.txtMaterialUtilizado, gridBagConstraints);

    // This label's text is the caption of the lot-generation combo. It sits in row 5 above
    // cmbConfigGeracaoLoteAuto in row 6.
    this.lblLocalizacao.setText("Configuração gerar lote automatico(Lote não unico)");
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 5;
    gridBagConstraints.anchor = 18;
    gridBagConstraints.insets = new Insets(5, 5, 0, 0);
    this.pnlDadosEstoque.add(this.lblLocalizacao, gridBagConstraints);

    this.chcLoteFabricacaoUnico.setText("Lote de Fabricação Único");
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 4;
    gridBagConstraints.anchor = 18;
    gridBagConstraints.insets = new Insets(5, 5, 0, 0);
    this.pnlDadosEstoque.add(this.chcLoteFabricacaoUnico, gridBagConstraints);

    this.chcLiberarConfManual.setText("Liberar conferência manualmente");
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 16;
    gridBagConstraints.anchor = 18;
    gridBagConstraints.insets = new Insets(5, 5, 0, 0);
    this.pnlDadosEstoque.add(this.chcLiberarConfManual, gridBagConstraints);

    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 14;
    gridBagConstraints.anchor = 18;
    gridBagConstraints.insets = new Insets(0, 5, 0, 0);
    this.pnlDadosEstoque.add(this.cmbLocalizacao, gridBagConstraints);

    this.chcQtdeNaoFracionada.setText("Não movimentar quantidade fracionada");
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 17;
    gridBagConstraints.anchor = 18;
    // The last row of pnlDadosEstoque and the only one with weights of 1.0. It takes all spare
    // space, so rows 0 to 16 stay packed at the top.
    gridBagConstraints.weightx = 1.0D;
    gridBagConstraints.weighty = 1.0D;
    gridBagConstraints.insets = new Insets(5, 5, 0, 0);
    this.pnlDadosEstoque.add(this.chcQtdeNaoFracionada, gridBagConstraints);

    // Both radio buttons are 100 pixels wide, 200 in all, which fits inside the 230 pixel panel
    // together with its titled border.
    this.pnlTipoProduto1.setBorder(BorderFactory.createTitledBorder("Tipo de Produto"));
    this.pnlTipoProduto1.setMinimumSize(new Dimension(230, 50));
    this.pnlTipoProduto1.setPreferredSize(new Dimension(230, 50));

    this.rdbTipoEntrada.setText("Entrada");
    this.rdbTipoEntrada.setMinimumSize(new Dimension(100, 15));
    this.rdbTipoEntrada.setPreferredSize(new Dimension(100, 15));
    this.rdbTipoEntrada.putClientProperty("ACCESS", Integer.valueOf(1));
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 0;
    gridBagConstraints.anchor = 18;
    this.pnlTipoProduto1.add(this.rdbTipoEntrada, gridBagConstraints);

    this.rdbTipoSaida.setText("Saída");
    this.rdbTipoSaida.setMinimumSize(new Dimension(100, 15));
    this.rdbTipoSaida.setPreferredSize(new Dimension(100, 15));
    this.rdbTipoSaida.putClientProperty("ACCESS", Integer.valueOf(1));
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 1;
    gridBagConstraints.gridy = 0;
    gridBagConstraints.anchor = 18;
    this.pnlTipoProduto1.add(this.rdbTipoSaida, gridBagConstraints);

    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 12;
    gridBagConstraints.anchor = 18;
    gridBagConstraints.insets = new Insets(5, 5, 0, 0);
    this.pnlDadosEstoque.add(this.pnlTipoProduto1, gridBagConstraints);

    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 6;
    gridBagConstraints.anchor = 18;
    gridBagConstraints.insets = new Insets(0, 5, 0, 0);
    this.pnlDadosEstoque.add(this.cmbConfigGeracaoLoteAuto, gridBagConstraints);

    // Caption "Localização" in row 13, above cmbLocalizacao in row 14.
    this.lblLocalizacao1.setText("Localização");
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 13;
    gridBagConstraints.anchor = 18;
    gridBagConstraints.insets = new Insets(5, 5, 0, 0);
    this.pnlDadosEstoque.add(this.lblLocalizacao1, gridBagConstraints);

    // Caption "Tipo Compra - Produto" in row 8, above cmbTipoCompraProduto in row 9.
    this.lblLocalizacao2.setText("Tipo Compra - Produto");
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 8;
    gridBagConstraints.anchor = 18;
    gridBagConstraints.insets = new Insets(5, 5, 0, 0);
    this.pnlDadosEstoque.add(this.lblLocalizacao2, gridBagConstraints);

    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 9;
    gridBagConstraints.anchor = 18;
    gridBagConstraints.insets = new Insets(0, 5, 0, 0);
    this.pnlDadosEstoque.add(this.cmbTipoCompraProduto, gridBagConstraints);

    this.chcGerarLoteBloqueado.setText("Gerar Lote Fabricação Bloqueado");
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 15;
    gridBagConstraints.anchor = 18;
    gridBagConstraints.insets = new Insets(5, 5, 0, 0);
    this.pnlDadosEstoque.add(this.chcGerarLoteBloqueado, gridBagConstraints);

    this.pnlDetalhesGeometria.setBorder(BorderFactory.createTitledBorder("Detalhes/Geometria"));

    // pnlDetalhesGeometria uses row 0 for captions and row 1 for fields, one column per measure,
    // from peso unitário at column 0 to espessura at column 8.
    this.lblPesoUnitario.setText("Peso Unitário");
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 0;
    gridBagConstraints.anchor = 18;
    gridBagConstraints.insets = new Insets(3, 3, 0, 0);
    this.pnlDetalhesGeometria.add(this.lblPesoUnitario, gridBagConstraints);

    this.txtPesoUnitario.setToolTipText("Informe o Peso Unitário");
    this.txtPesoUnitario.setMinimumSize(new Dimension(100, 25));
    this.txtPesoUnitario.setPreferredSize(new Dimension(100, 25));
    this.txtPesoUnitario.putClientProperty("ACCESS", Integer.valueOf(1));
	   this.txtPesoUnitario.setDocument(new FixedLengthDocument(9));
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 1;
    gridBagConstraints.anchor = 18;
    gridBagConstraints.insets = new Insets(0, 3, 0, 0);
    this.pnlDetalhesGeometria.add(this.txtPesoUnitario, gridBagConstraints);

    this.lblPesoEmbalagem.setText("Peso Embalagem");
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 1;
    gridBagConstraints.gridy = 0;
    gridBagConstraints.anchor = 18;
    gridBagConstraints.insets = new Insets(3, 3, 0, 0);
    this.pnlDetalhesGeometria.add(this.lblPesoEmbalagem, gridBagConstraints);

    this.txtPesoEmbalagem.setToolTipText("Informe quantos Centímetros Cúbicos Tem o produto");
    this.txtPesoEmbalagem.setMinimumSize(new Dimension(100, 25));
    this.txtPesoEmbalagem.setPreferredSize(new Dimension(100, 25));
    this.txtQtdVolume.putClientProperty("ACCESS", Integer.valueOf(1));
    this.txtQtdVolume.setDocument(new FixedLengthDocument(9));
    // focusGained also fires when focus comes back to this field from another window. The handler
    // can run again without the user tabbing into the field.
    this.txtPesoEmbalagem.addFocusListener(new FocusAdapter()
    {
      public void focusGained(FocusEvent evt)
      {
        GrupoProdutosFrame.this.txtPesoEmbalagemFocusGained(evt);
      }
    });
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 1;
    gridBagConstraints.gridy = 1;
    gridBagConstraints.anchor = 18;
    gridBagConstraints.insets = new Insets(0, 3, 0, 0);
    this.pnlDetalhesGeometria.add(this.txtPesoEmbalagem, gridBagConstraints);

    this.lblAltura.setText("Altura");
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 2;
    gridBagConstraints.gridy = 0;
    gridBagConstraints.anchor = 18;
    gridBagConstraints.insets = new Insets(3, 3, 0, 0);
    this.pnlDetalhesGeometria.add(this.lblAltura, gridBagConstraints);

    this.txtAltura.setToolTipText("Informe quantos Centímetros Cúbicos Tem o produto");
    this.txtAltura.setMinimumSize(new Dimension(100, 25));
    this.txtAltura.setPreferredSize(new Dimension(100, 25));
    this.txtAltura.addFocusListener(new FocusAdapter()
    {
      public void focusGained(FocusEvent evt)
      {
        GrupoProdutosFrame.this.txtAlturaFocusGained(evt);
      }
    });
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 2;
    gridBagConstraints.gridy = 1;
    gridBagConstraints.anchor = 18;
    gridBagConstraints.insets = new Insets(0, 3, 0, 0);
    this.pnlDetalhesGeometria.add(this.txtAltura, gridBagConstraints);

    this.lblLargura.setText("Largura");
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 3;
    gridBagConstraints.gridy = 0;
    gridBagConstraints.anchor = 18;
    gridBagConstraints.insets = new Insets(3, 3, 0, 0);
    this.pnlDetalhesGeometria.add(this.lblLargura, gridBagConstraints);

    this.txtLargura.setToolTipText("Informe quantos Centímetros Cúbicos Tem o produto");
    this.txtLargura.setMinimumSize(new Dimension(100, 25));
    this.txtLargura.setPreferredSize(new Dimension(100, 25));
    this.txtLargura.addFocusListener(new FocusAdapter()
    {
      public void focusGained(FocusEvent evt)
      {
        GrupoProdutosFrame.this.txtLarguraFocusGained(evt);
      }
    });
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 3;
    gridBagConstraints.gridy = 1;
    gridBagConstraints.anchor = 18;
    gridBagConstraints.insets = new Insets(0, 3, 0, 0);
    this.pnlDetalhesGeometria.add(this.txtLargura, gridBagConstraints);

    this.lblComprimento.setText("Comprimento");
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 4;
    gridBagConstraints.gridy = 0;
    gridBagConstraints.anchor = 18;
    gridBagConstraints.insets = new Insets(3, 3, 0, 0);
    this.pnlDetalhesGeometria.add(this.lblComprimento, gridBagConstraints);

    this.txtComprimento.setToolTipText("Informe quantos Centímetros Cúbicos Tem o produto");
    this.txtComprimento.setMinimumSize(new Dimension(100, 25));
    this.txtComprimento.setPreferredSize(new Dimension(100, 25));
    this.txtComprimento.addFocusListener(new FocusAdapter()
    {
      public void focusGained(FocusEvent evt)
      {
        GrupoProdutosFrame.this.txtComprimentoFocusGained(evt);
      }
    });
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 4;
    gridBagConstraints.gridy = 1;
    gridBagConstraints.anchor = 18;
    gridBagConstraints.insets = new Insets(0, 3, 0, 0);
    this.pnlDetalhesGeometria.add(this.txtComprimento, gridBagConstraints);

    this.lblVolume.setText("Volume");
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 5;
    gridBagConstraints.gridy = 0;
    gridBagConstraints.anchor = 18;
    gridBagConstraints.insets = new Insets(3, 3, 0, 0);
    this.pnlDetalhesGeometria.add(this.lblVolume, gridBagConstraints);

    this.txtVolume.setToolTipText("Informe quantos Centímetros Cúbicos Tem o produto");
    this.txtVolume.setMinimumSize(new Dimension(100, 25));
    this.txtVolume.setPreferredSize(new Dimension(100, 25));
    this.txtQtdVolume.putClientProperty("ACCESS", Integer.valueOf(1));
    this.txtQtdVolume.setDocument(new FixedLengthDocument(9));
    this.txtVolume.addFocusListener(new FocusAdapter()
    {
      public void focusGained(FocusEvent evt)
      {
        GrupoProdutosFrame.this.txtVolumeFocusGained(evt);
      }
    });
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 5;
    gridBagConstraints.gridy = 1;
    gridBagConstraints.anchor = 18;
    gridBagConstraints.insets = new Insets(0, 3, 0, 0);
    this.pnlDetalhesGeometria.add(this.txtVolume, gridBagConstraints);

    this.lblDensidade.setText("Densidade");
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 6;
    gridBagConstraints.gridy = 0;
    gridBagConstraints.anchor = 18;
    gridBagConstraints.insets = new Insets(3, 3, 0, 0);
    this.pnlDetalhesGeometria.add(this.lblDensidade, gridBagConstraints);

    this.txtDensidade.setToolTipText("Informe a Quantidade Mínima por Venda");
    this.txtDensidade.setMinimumSize(new Dimension(100, 25));
    this.txtDensidade.setPreferredSize(new Dimension(100, 25));
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 6;
    gridBagConstraints.gridy = 1;
    gridBagConstraints.anchor = 18;
    gridBagConstraints.insets = new Insets(0, 3, 0, 0);
    this.pnlDetalhesGeometria.add(this.txtDensidade, gridBagConstraints);

    this.lblDiametro.setText("Diâmetro");
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 7;
    gridBagConstraints.gridy = 0;
    gridBagConstraints.anchor = 18;
    gridBagConstraints.insets = new Insets(3, 3, 0, 0);
    this.pnlDetalhesGeometria.add(this.lblDiametro, gridBagConstraints);

    this.txtDiametro.setToolTipText("Informe quantos Centímetros Cúbicos Tem o produto");
    this.txtDiametro.setMinimumSize(new Dimension(100, 25));
    this.txtDiametro.setPreferredSize(new Dimension(100, 25));
    this.txtDiametro.addFocusListener(new FocusAdapter()
    {
      public void focusGained(FocusEvent evt)
      {
        GrupoProdutosFrame.this.txtDiametroFocusGained(evt);
      }
    });
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 7;
    gridBagConstraints.gridy = 1;
    gridBagConstraints.anchor = 18;
    // txtDiametro and txtEspessura each carry weightx 0.1 and no other column in this panel has
    // weight. Extra width is split evenly between columns 7 and 8.
    gridBagConstraints.weightx = 0.1D;
    gridBagConstraints.insets = new Insets(0, 3, 0, 0);
    this.pnlDetalhesGeometria.add(this.txtDiametro, gridBagConstraints);

    this.lblEspessura.setText("Espessura");
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 8;
    gridBagConstraints.gridy = 0;
    gridBagConstraints.anchor = 18;
    gridBagConstraints.insets = new Insets(3, 3, 0, 0);
    this.pnlDetalhesGeometria.add(this.lblEspessura, gridBagConstraints);

    this.txtEspessura.setToolTipText("Informe quantos Centímetros Cúbicos Tem o produto");
    this.txtEspessura.setMinimumSize(new Dimension(100, 25));
    this.txtEspessura.setPreferredSize(new Dimension(100, 25));
    this.txtEspessura.addFocusListener(new FocusAdapter()
    {
      public void focusGained(FocusEvent evt)
      {
        GrupoProdutosFrame.this.txtEspessuraFocusGained(evt);
      }
    });
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 8;
    gridBagConstraints.gridy = 1;
    gridBagConstraints.anchor = 18;
    gridBagConstraints.weightx = 0.1D;
    gridBagConstraints.insets = new Insets(0, 3, 0, 0);
    this.pnlDetalhesGeometria.add(this.txtEspessura, gridBagConstraints);

    // Row 1 of pnlDadosEstoque, just under the stock quantities panel that takes row 0.
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 1;
    gridBagConstraints.anchor = 18;
    gridBagConstraints.insets = new Insets(5, 5, 0, 0);
    this.pnlDadosEstoque.add(this.pnlDetalhesGeometria, gridBagConstraints);

    this.lblEstoqMax.setText("Est. Máximo");
    this.lblEstoqMax.setToolTipText("");
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 2;
    gridBagConstraints.gridy = 0;
    gridBagConstraints.anchor = 18;
    gridBagConstraints.insets = new Insets(0, 5, 0, 0);
    this.contatoPanel1.add(this.lblEstoqMax, gridBagConstraints);

    this.lblEstoqMin.setText("Est. Mínimo");
    this.lblEstoqMin.setToolTipText("");
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 0;
    gridBagConstraints.anchor = 18;
    this.contatoPanel1.add(this.lblEstoqMin, gridBagConstraints);

    this.txtEstoqMin.setToolTipText("Informe o Estoque Mínimo");
    this.txtEstoqMin.putClientProperty("ACCESS", Integer.valueOf(1));
    this.txtEstoqMin.setDocument(new FixedLengthDocument(15));
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 1;
    gridBagConstraints.anchor = 18;
    this.contatoPanel1.add(this.txtEstoqMin, gridBagConstraints);

    this.txtEstoqMax.setToolTipText("Informe o Estoque Máximo");
    this.txtEstoqMax.putClientProperty("ACCESS", Integer.valueOf(1));
    this.txtEstoqMax.setDocument(new FixedLengthDocument(15));
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 2;
    gridBagConstraints.gridy = 1;
    gridBagConstraints.anchor = 18;
    gridBagConstraints.insets = new Insets(0, 5, 0, 0);
    this.contatoPanel1.add(this.txtEstoqMax, gridBagConstraints);

    // The label reads "Pto. ressuprimento" and is at column 1, above txtPontoRessuprimento.
    // Columns run minimum, resupply point, maximum, minimum sale quantity, quantity per volume.
    this.lblEstoqMax1.setText("Pto. ressuprimento");
    this.lblEstoqMax1.setToolTipText("");
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 1;
    gridBagConstraints.gridy = 0;
    gridBagConstraints.anchor = 18;
    gridBagConstraints.insets = new Insets(0, 5, 0, 0);
    this.contatoPanel1.add(this.lblEstoqMax1, gridBagConstraints);

    this.txtPontoRessuprimento.setToolTipText("Informe o Estoque Máximo");
    this.txtEstoqMax.putClientProperty("ACCESS", Integer.valueOf(1));
    this.txtEstoqMax.setDocument(new FixedLengthDocument(15));
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 1;
    gridBagConstraints.gridy = 1;
    gridBagConstraints.anchor = 18;
    gridBagConstraints.insets = new Insets(0, 5, 0, 0);
    this.contatoPanel1.add(this.txtPontoRessuprimento, gridBagConstraints);

    this.txtQtdMinVenda.setToolTipText("Informe a Quantidade Mínima por Venda");
    this.txtQtdMinVenda.putClientProperty("ACCESS", Integer.valueOf(1));
    this.txtQtdMinVenda.setDocument(new FixedLengthDocument(9));
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 3;
    gridBagConstraints.gridy = 1;
    gridBagConstraints.anchor = 18;
    gridBagConstraints.insets = new Insets(0, 5, 0, 0);
    this.contatoPanel1.add(this.txtQtdMinVenda, gridBagConstraints);

    this.lblQtdMinVenda.setText("Qtd. Mínima de Venda");
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 3;
    gridBagConstraints.gridy = 0;
    gridBagConstraints.anchor = 18;
    gridBagConstraints.insets = new Insets(0, 5, 0, 0);
    this.contatoPanel1.add(this.lblQtdMinVenda, gridBagConstraints);

    this.txtQtdVolume.setToolTipText("Informe quantos Centímetros Cúbicos Tem o produto");
    this.txtQtdVolume.putClientProperty("ACCESS", Integer.valueOf(1));
	   this.txtQtdVolume.setDocument(new FixedLengthDocument(9));
    this.txtQtdVolume.addFocusListener(new FocusAdapter()
    {
      public void focusGained(FocusEvent evt)
      {
        GrupoProdutosFrame.this.txtQtdVolumeFocusGained(evt);
      }
    });
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 4;
    gridBagConstraints.gridy = 1;
    gridBagConstraints.anchor = 18;
    // txtQtdVolume is the only weighted cell in contatoPanel1. Column 4 and row 1 absorb all spare
    // space, so the other fields keep their preferred sizes at the left.
    gridBagConstraints.weightx = 1.0D;
    gridBagConstraints.weighty = 1.0D;
    gridBagConstraints.insets = new Insets(0, 5, 0, 0);
    this.contatoPanel1.add(this.txtQtdVolume, gridBagConstraints);

    // Caption "Qtd por Volume" in column 4, above txtQtdVolume.
    this.lblVlrVenda.setText("Qtd por Volume");
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 4;
    gridBagConstraints.gridy = 0;
    gridBagConstraints.anchor = 18;
    gridBagConstraints.insets = new Insets(0, 5, 0, 0);
    this.contatoPanel1.add(this.lblVlrVenda, gridBagConstraints);

    // With default constraints (gridx and gridy RELATIVE, size 1x1), GridBagLayout puts this panel
    // in row 0 after whatever is already there. Row 0 of pnlDadosEstoque is otherwise empty, so it
    // lands at column 0, row 0, above pnlDetalhesGeometria. Giving any earlier component row 0
    // would move it.
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.anchor = 18;
    gridBagConstraints.insets = new Insets(5, 5, 0, 0);
    this.pnlDadosEstoque.add(this.contatoPanel1, gridBagConstraints);

    this.contatoLabel10.setText("Tipo Conferência NF Terceiros");
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 10;
    gridBagConstraints.anchor = 18;
    gridBagConstraints.insets = new Insets(5, 5, 0, 0);
    this.pnlDadosEstoque.add(this.contatoLabel10, gridBagConstraints);

    // A JComboBox fires actionPerformed on programmatic selection changes as well as on user
    // picks. Filling or setting this combo in code also runs the handler.
    this.cmbTipoConfNFTerceiros1.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent evt)
      {
        GrupoProdutosFrame.this.cmbTipoConfNFTerceiros1ActionPerformed(evt);
      }
    });
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 11;
    gridBagConstraints.anchor = 18;
    gridBagConstraints.insets = new Insets(0, 5, 0, 0);
    this.pnlDadosEstoque.add(this.cmbTipoConfNFTerceiros1, gridBagConstraints);

    this.contatoPanel6.setBorder(BorderFactory.createTitledBorder(""));

    this.chcGerarLoteFabricacaoBloqueado1.setText("Gerar Lote Fabricação Bloqueado");
    // The checkbox starts disabled, so the user cannot toggle it and its action handler cannot be
    // triggered by a click until something enables it.
    this.chcGerarLoteFabricacaoBloqueado1.setEnabled(false);
    this.chcGerarLoteFabricacaoBloqueado1.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent evt)
      {
        GrupoProdutosFrame.this.chcGerarLoteFabricacaoBloqueado1ActionPerformed(evt);
      }
    });
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 1;
    gridBagConstraints.gridy = 1;
    gridBagConstraints.anchor = 18;
    gridBagConstraints.insets = new Insets(0, 10, 5, 5);
    this.contatoPanel6.add(this.chcGerarLoteFabricacaoBloqueado1, gridBagConstraints);

    this.lblStatusLoteFabricacao.setText("Status Lote Fabricação");
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 0;
    gridBagConstraints.gridwidth = 4;
    gridBagConstraints.anchor = 18;
    gridBagConstraints.insets = new Insets(5, 5, 0, 0);
    this.contatoPanel6.add(this.lblStatusLoteFabricacao, gridBagConstraints);

    // Same as the other combo: setting the selected item from code fires this handler too, not
    // only a user choice.
    this.cmbStatusLoteFabricacao1.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent evt)
      {
        GrupoProdutosFrame.this.cmbStatusLoteFabricacao1ActionPerformed(evt);
      }
    });
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 1;
    gridBagConstraints.anchor = 18;
    gridBagConstraints.insets = new Insets(0, 5, 5, 0);
    this.contatoPanel6.add(this.cmbStatusLoteFabricacao1, gridBagConstraints);

    // Row 7, between the lot-generation combo in row 6 and the purchase-type label in row 8.
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 7;
    gridBagConstraints.anchor = 18;
    gridBagConstraints.insets = new Insets(5, 5, 0, 0);
    this.pnlDadosEstoque.add(this.contatoPanel6, gridBagConstraints);

    // The tab title keeps its leading space, " Estoque". Code looking a tab up by title must use
    // the same string.
    this.tagDadosProdutos.addTab(" Estoque", this.pnlDadosEstoque);

    // These sizes are what the Fiscal tab reports to tagDadosProdutos, which counts them toward
    // its own minimum and preferred size.
    this.pnlDadosFiscais.setMinimumSize(new Dimension(492, 380));
    this.pnlDadosFiscais.setPreferredSize(new Dimension(730, 386));

    // Placement 2 is JTabbedPane.LEFT, so the Alíquotas, Outros and Modelos Fiscais tabs are drawn
    // down the left edge instead of along the top.
    this.contatoTabbedPane1.setTabPlacement(2);

    this.pnlIcms.setBorder(BorderFactory.createTitledBorder("ICMS"));
    this.pnlIcms.setMinimumSize(new Dimension(200, 240));
    this.pnlIcms.setPreferredSize(new Dimension(200, 240));

    this.lblAliqIcms.setText("Alíquota (%)");
    gridBagConstraints = new GridBagConstraints();
    // With default gridx and gridy, this first component added to pnlIcms lands at column 0, row
    // 0.
    gridBagConstraints.anchor = 18;
    gridBagConstraints.insets = new Insets(10, 8, 0, 0);
    this.pnlIcms.add(this.lblAliqIcms, gridBagConstraints);

    this.txtAliqIcms.setToolTipText("Informe o valor da Alíquota do ICMS");
    this.txtAliqIcms.putClientProperty("ACCESS", Integer.valueOf(1));
    this.txtAliqIcms.setDocument(new FixedLengthDocument(9));
    // focusLost also fires on temporary focus loss, for example when another window or a popup
    // takes focus. The handler can run while the user is still editing this field.
    this.txtAliqIcms.addFocusListener(new FocusAdapter()
    {
      public void focusLost(FocusEvent evt)
      {
        GrupoProdutosFrame.this.txtAliqIcmsFocusLost(evt);
      }
    });
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 1;
    gridBagConstraints.anchor = 18;
    gridBagConstraints.insets = new Insets(0, 8, 3, 0);
    this.pnlIcms.add(this.txtAliqIcms, gridBagConstraints);

    this.contatoLabel3.setText("Redução Base Calc ICMS");
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 2;
    gridBagConstraints.anchor = 18;
    gridBagConstraints.weightx = 1.0D;
    gridBagConstraints.insets = new Insets(0, 8, 0, 0);
    this.pnlIcms.add(this.contatoLabel3, gridBagConstraints);

    this.txtReducaoBaseCalcIcms.addFocusListener(new FocusAdapter()
    {
      public void focusLost(FocusEvent evt)
      {
        GrupoProdutosFrame.this.txtReducaoBaseCalcIcmsFocusLost(evt);
      }
    });
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 3;
    gridBagConstraints.anchor = 18;
    gridBagConstraints.insets = new Insets(0, 8, 3, 0);
    this.pnlIcms.add(this.txtReducaoBaseCalcIcms, gridBagConstraints);

    this.contatoLabel6.setText("Valor Tab. ICMSST");
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 6;
    gridBagConstraints.anchor = 18;
    gridBagConstraints.insets = new Insets(0, 6, 0, 0);
    this.pnlIcms.add(this.contatoLabel6, gridBagConstraints);

    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 7;
    gridBagConstraints.anchor = 18;
    gridBagConstraints.insets = new Insets(0, 6, 3, 0);
    this.pnlIcms.add(this.txtValorTabIcmsSt, gridBagConstraints);

    // txtValorTabIcms is added before its caption but sits in row 5, below the "Valor Tab. ICMS"
    // label in row 4. Position comes only from gridy.
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 5;
    gridBagConstraints.anchor = 18;
    gridBagConstraints.insets = new Insets(0, 6, 3, 0);
    this.pnlIcms.add(this.txtValorTabIcms, gridBagConstraints);

    this.contatoLabel7.setText("Valor Tab. ICMS");
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 4;
    gridBagConstraints.anchor = 18;
    gridBagConstraints.insets = new Insets(0, 6, 0, 0);
    this.pnlIcms.add(this.contatoLabel7, gridBagConstraints);

    // Text starting with <html> is rendered as HTML, so each <br> starts a new line. The caption
    // takes three lines, which counts toward the 240 pixel panel height.
    this.chcIncluirDespAcesCalcST.setText("<html>Incluir Desp. <br>Acessória no calc. ST<br> Somente ST tabelado</html>");
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 8;
    gridBagConstraints.gridwidth = 3;
    // fill 2 is GridBagConstraints.HORIZONTAL, so the checkbox stretches across its three columns.
    // weighty 1.0 gives row 8 all spare height, keeping the fields above at the top.
    gridBagConstraints.fill = 2;
    gridBagConstraints.anchor = 18;
    gridBagConstraints.weighty = 1.0D;
    gridBagConstraints.insets = new Insets(0, 5, 0, 0);
    this.pnlIcms.add(this.chcIncluirDespAcesCalcST, gridBagConstraints);

    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 10;
    gridBagConstraints.gridwidth = 4;
    gridBagConstraints.gridheight = 2;
    gridBagConstraints.anchor = 18;
    gridBagConstraints.insets = new Insets(3, 5, 0, 0);
    // pnlIcms spans rows 10 and 11 at columns 0 to 3. pnlIpi in row 10 and the PIS/COFINS panel in
    // row 11 stack beside it in column 4.
    this.pnlAliquotas.add(this.pnlIcms, gridBagConstraints);

    this.pnlIpi.setBorder(BorderFactory.createTitledBorder("IPI"));
    this.pnlIpi.setMinimumSize(new Dimension(240, 120));
    this.pnlIpi.setPreferredSize(new Dimension(240, 120));

    this.lblAliqIpi.setText("Alíquota de IPI");
    gridBagConstraints = new GridBagConstraints();
    // Default gridx and gridy put this first component of pnlIpi at column 0, row 0. Rows 2 to 7
    // are empty and take no height, so the checkbox at row 8 follows directly under the field.
    gridBagConstraints.anchor = 18;
    gridBagConstraints.insets = new Insets(9, 10, 0, 0);
    this.pnlIpi.add(this.lblAliqIpi, gridBagConstraints);

    this.txtAliqIpi.setToolTipText("Informe a Alíquota do IPI");
    this.txtAliqIpi.putClientProperty("ACCESS", Integer.valueOf(1));
    this.txtAliqIpi.setDocument(new FixedLengthDocument(9));
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 1;
    gridBagConstraints.anchor = 18;
    // txtAliqIpi is the only cell in pnlIpi with horizontal weight. Any positive value would give
    // column 0 all spare width, and 11 has the same effect here.
    gridBagConstraints.weightx = 11.0D;
    gridBagConstraints.insets = new Insets(0, 10, 0, 0);
    this.pnlIpi.add(this.txtAliqIpi, gridBagConstraints);

    // HTML caption in two visible lines plus a trailing break. The trailing break adds an empty
    // third line of height.
    this.chcIpiTribQtde.setText("<html>Tributado por Quantidade <br>(Valor x Unidade)<br> </html>");
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 8;
    gridBagConstraints.gridwidth = 3;
    gridBagConstraints.fill = 2;
    gridBagConstraints.anchor = 18;
    gridBagConstraints.weighty = 1.0D;
    gridBagConstraints.insets = new Insets(0, 5, 0, 0);
    this.pnlIpi.add(this.chcIpiTribQtde, gridBagConstraints);

    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 4;
    gridBagConstraints.gridy = 10;
    gridBagConstraints.gridwidth = 6;
    gridBagConstraints.anchor = 18;
    gridBagConstraints.insets = new Insets(3, 3, 0, 0);
    // IPI panel at column 4, row 10, directly above the PIS/COFINS panel that sits at column 4,
    // row 11.
    this.pnlAliquotas.add(this.pnlIpi, gridBagConstraints);

    this.contatoPanel9.setBorder(BorderFactory.createTitledBorder("PIS/COFINS"));
    this.contatoPanel9.setMinimumSize(new Dimension(240, 160));
    this.contatoPanel9.setPreferredSize(new Dimension(240, 160));

    this.lblAliquotaPis.setText("Alíquota PIS");
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 1;
    gridBagConstraints.gridy = 2;
    gridBagConstraints.anchor = 18;
    gridBagConstraints.insets = new Insets(7, 3, 0, 0);
    this.contatoPanel9.add(this.lblAliquotaPis, gridBagConstraints);

    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 1;
    gridBagConstraints.gridy = 3;
    gridBagConstraints.anchor = 18;
    gridBagConstraints.insets = new Insets(1, 3, 0, 0);
    this.contatoPanel9.add(this.txtAliquotaPis, gridBagConstraints);

    this.lblAliquotaCofins.setText("Alíquota Cofins");
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 3;
    gridBagConstraints.gridy = 2;
    gridBagConstraints.anchor = 18;
    gridBagConstraints.insets = new Insets(7, 3, 0, 0);
    this.contatoPanel9.add(this.lblAliquotaCofins, gridBagConstraints);

    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 3;
    gridBagConstraints.gridy = 3;
    gridBagConstraints.anchor = 18;
    gridBagConstraints.insets = new Insets(1, 3, 0, 0);
    this.contatoPanel9.add(this.txtNumConfins, gridBagConstraints);

    // HTML caption, so the checkbox spans three lines across its six columns.
    this.chcPisCofinsTribQtde.setText("<html>Tributado por Quantidade <br>(Alíquota em Reais)<br> </html>");
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 8;
    gridBagConstraints.gridwidth = 6;
    gridBagConstraints.fill = 2;
    gridBagConstraints.anchor = 18;
    gridBagConstraints.weightx = 1.0D;
    gridBagConstraints.insets = new Insets(5, 5, 0, 0);
    this.contatoPanel9.add(this.chcPisCofinsTribQtde, gridBagConstraints);

    this.lblAliquotaPis1.setText("Alíquota PIS(Qtde)");
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 1;
    gridBagConstraints.gridy = 9;
    gridBagConstraints.anchor = 18;
    gridBagConstraints.insets = new Insets(0, 3, 0, 0);
    this.contatoPanel9.add(this.lblAliquotaPis1, gridBagConstraints);

    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 1;
    gridBagConstraints.gridy = 10;
    gridBagConstraints.anchor = 18;
    gridBagConstraints.insets = new Insets(1, 3, 0, 0);
    this.contatoPanel9.add(this.txtAliquotaPisQtde, gridBagConstraints);

    this.lblAliquotaCofins1.setText("Alíquota Cofins(Qtde)");
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 3;
    gridBagConstraints.gridy = 9;
    gridBagConstraints.anchor = 18;
    gridBagConstraints.insets = new Insets(0, 3, 0, 0);
    this.contatoPanel9.add(this.lblAliquotaCofins1, gridBagConstraints);

    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 3;
    gridBagConstraints.gridy = 10;
    gridBagConstraints.anchor = 18;
    gridBagConstraints.weighty = 1.0D;
    gridBagConstraints.insets = new Insets(1, 3, 0, 0);
    this.contatoPanel9.add(this.txtAliquotaCofinsQtde, gridBagConstraints);

    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 4;
    gridBagConstraints.gridy = 11;
    gridBagConstraints.anchor = 18;
    gridBagConstraints.insets = new Insets(3, 3, 0, 0);
    this.pnlAliquotas.add(this.contatoPanel9, gridBagConstraints);

    this.pnlOutrosImpostos.setBorder(BorderFactory.createTitledBorder("Outros Impostos"));
    this.pnlOutrosImpostos.setMinimumSize(new Dimension(190, 270));
    this.pnlOutrosImpostos.setPreferredSize(new Dimension(190, 240));

    this.lblAliqIss.setText("Alíquota ISS");
    this.lblAliqIss.setPreferredSize(new Dimension(90, 16));
    gridBagConstraints = new GridBagConstraints();
    // pnlOutrosImpostos uses columns 0, 1, 3 and 4, with captions on even rows and fields on odd
    // rows. Column 2 is empty and takes no width.
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 0;
    gridBagConstraints.anchor = 18;
    gridBagConstraints.insets = new Insets(0, 3, 0, 0);
    this.pnlOutrosImpostos.add(this.lblAliqIss, gridBagConstraints);

    this.txtAliquotaIss.setToolTipText("Informe a Alíquota do ISS");
    this.txtAliquotaIss.putClientProperty("ACCESS", Integer.valueOf(1));
    this.txtAliquotaIss.setDocument(new FixedLengthDocument(9));
    this.txtAliquotaIss.addFocusListener(new FocusAdapter()
    {
      public void focusLost(FocusEvent evt)
      {
        GrupoProdutosFrame.this.txtAliquotaIssFocusLost(evt);
      }
    });
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 1;
    gridBagConstraints.anchor = 18;
    gridBagConstraints.insets = new Insets(0, 3, 3, 0);
    this.pnlOutrosImpostos.add(this.txtAliquotaIss, gridBagConstraints);

    this.lblAliqFunrural.setText("Alíquota Funrural");
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 2;
    gridBagConstraints.anchor = 18;
    gridBagConstraints.insets = new Insets(0, 3, 0, 0);
    this.pnlOutrosImpostos.add(this.lblAliqFunrural, gridBagConstraints);

    this.txtAliqFunrural.setToolTipText("Informe a Alíquota Funrural");
    this.txtAliqFunrural.putClientProperty("ACCESS", Integer.valueOf(1));
    this.txtAliqFunrural.setDocument(new FixedLengthDocument(9));
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 3;
    gridBagConstraints.anchor = 18;
    gridBagConstraints.insets = new Insets(0, 3, 3, 0);
    this.pnlOutrosImpostos.add(this.txtAliqFunrural, gridBagConstraints);

    this.lblAliqInss.setText("Alíquota INSS");
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 3;
    gridBagConstraints.gridy = 4;
    gridBagConstraints.anchor = 18;
    gridBagConstraints.insets = new Insets(0, 3, 0, 0);
    this.pnlOutrosImpostos.add(this.lblAliqInss, gridBagConstraints);

    this.txtAliqInss.setToolTipText("Informe a Alíquota do INSS");
    this.txtAliqInss.putClientProperty("ACCESS", Integer.valueOf(1));
    this.txtAliqInss.setDocument(new FixedLengthDocument(9));
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 3;
    gridBagConstraints.gridy = 5;
    gridBagConstraints.anchor = 18;
    gridBagConstraints.insets = new Insets(0, 3, 3, 0);
    this.pnlOutrosImpostos.add(this.txtAliqInss, gridBagConstraints);

    this.lblAliqOutros.setText("Alíquota Outros");
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 3;
    gridBagConstraints.gridy = 2;
    gridBagConstraints.anchor = 18;
    gridBagConstraints.insets = new Insets(0, 3, 0, 0);
    this.pnlOutrosImpostos.add(this.lblAliqOutros, gridBagConstraints);

    this.txtAliqOutros.setToolTipText("Informe a Alíquota do Outros");
    this.txtAliqOutros.putClientProperty("ACCESS", Integer.valueOf(1));
    this.txtAliqOutros.setDocument(new FixedLengthDocument(9));
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 3;
    gridBagConstraints.gridy = 3;
    gridBagConstraints.anchor = 18;
    gridBagConstraints.insets = new Insets(0, 3, 3, 0);
    this.pnlOutrosImpostos.add(this.txtAliqOutros, gridBagConstraints);

    this.txtAliqLei10834.setToolTipText("Informe a Alíquota do Cofins");
    this.txtAliqLei10834.putClientProperty("ACCESS", Integer.valueOf(1));
    this.txtAliqLei10834.setDocument(new FixedLengthDocument(9));
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 3;
    gridBagConstraints.gridy = 7;
    gridBagConstraints.anchor = 18;
    gridBagConstraints.insets = new Insets(0, 3, 3, 0);
    this.pnlOutrosImpostos.add(this.txtAliqLei10834, gridBagConstraints);

    // The label reads "Alíquota CIDE" and sits at column 3, row 8, above txtAliquotaCIDE at column
    // 3, row 9.
    this.lblAliqLei10833.setText("Alíquota CIDE");
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 3;
    gridBagConstraints.gridy = 8;
    gridBagConstraints.anchor = 18;
    gridBagConstraints.insets = new Insets(0, 3, 0, 0);
    this.pnlOutrosImpostos.add(this.lblAliqLei10833, gridBagConstraints);

    this.lblAliqIrrf.setText("Alíquota IRRF");
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 4;
    gridBagConstraints.anchor = 18;
    gridBagConstraints.insets = new Insets(0, 3, 0, 0);
    this.pnlOutrosImpostos.add(this.lblAliqIrrf, gridBagConstraints);

    this.txtAliqIrrf.setToolTipText("Informe a Alíquota do IR");
    this.txtAliqIrrf.putClientProperty("ACCESS", Integer.valueOf(1));
    this.txtAliqIrrf.setDocument(new FixedLengthDocument(9));
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 5;
    gridBagConstraints.anchor = 18;
    gridBagConstraints.insets = new Insets(0, 3, 3, 0);
    this.pnlOutrosImpostos.add(this.txtAliqIrrf, gridBagConstraints);

    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 7;
    gridBagConstraints.anchor = 18;
    gridBagConstraints.insets = new Insets(0, 3, 0, 0);
    this.pnlOutrosImpostos.add(this.txtAliqContSoc, gridBagConstraints);

    // This label at column 4, row 4 captions txtPercRedInss below it. Its weightx 1.0 makes column
    // 4 take all spare width in pnlOutrosImpostos.
    this.jLabel23.setText("Perc. Red. INSS");
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 4;
    gridBagConstraints.gridy = 4;
    gridBagConstraints.anchor = 18;
    gridBagConstraints.weightx = 1.0D;
    gridBagConstraints.insets = new Insets(0, 3, 0, 0);
    this.pnlOutrosImpostos.add(this.jLabel23, gridBagConstraints);

    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 4;
    gridBagConstraints.gridy = 5;
    gridBagConstraints.anchor = 18;
    gridBagConstraints.insets = new Insets(0, 3, 0, 0);
    this.pnlOutrosImpostos.add(this.txtPercRedInss, gridBagConstraints);

    this.lblAliquotaSestSenat.setText("Alíquota Sest/Senat");
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 8;
    gridBagConstraints.anchor = 18;
    gridBagConstraints.insets = new Insets(0, 3, 0, 0);
    this.pnlOutrosImpostos.add(this.lblAliquotaSestSenat, gridBagConstraints);

    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 9;
    gridBagConstraints.anchor = 18;
    gridBagConstraints.insets = new Insets(0, 3, 0, 0);
    this.pnlOutrosImpostos.add(this.txtAliquotaSestSenat, gridBagConstraints);

    this.lblAliquotaContSoc.setText("Alíquota Cont. Social");
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 6;
    gridBagConstraints.anchor = 18;
    gridBagConstraints.insets = new Insets(0, 3, 0, 0);
    this.pnlOutrosImpostos.add(this.lblAliquotaContSoc, gridBagConstraints);

    this.lblPercRedSestSena.setText("Perc.Red. Sest/Senat");
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 1;
    gridBagConstraints.gridy = 8;
    gridBagConstraints.anchor = 18;
    gridBagConstraints.insets = new Insets(0, 3, 0, 0);
    this.pnlOutrosImpostos.add(this.lblPercRedSestSena, gridBagConstraints);

    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 1;
    gridBagConstraints.gridy = 9;
    gridBagConstraints.anchor = 18;
    // The only vertical weight in pnlOutrosImpostos. Row 9 takes all spare height, so rows 0 to 8
    // stay at the top.
    gridBagConstraints.weighty = 1.0D;
    gridBagConstraints.insets = new Insets(0, 3, 0, 0);
    this.pnlOutrosImpostos.add(this.txtPercRedSestSenat, gridBagConstraints);

    this.lblAliqFunrural1.setText("Perc. Red. Funrural");
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 1;
    gridBagConstraints.gridy = 2;
    gridBagConstraints.anchor = 18;
    gridBagConstraints.insets = new Insets(0, 3, 0, 0);
    this.pnlOutrosImpostos.add(this.lblAliqFunrural1, gridBagConstraints);

    this.txtPercRedFunrural.setToolTipText("Informe a Alíquota Funrural");
    this.txtAliqFunrural.putClientProperty("ACCESS", Integer.valueOf(1));
    this.txtAliqFunrural.setDocument(new FixedLengthDocument(9));
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 1;
    gridBagConstraints.gridy = 3;
    gridBagConstraints.anchor = 18;
    gridBagConstraints.insets = new Insets(0, 3, 3, 0);
    this.pnlOutrosImpostos.add(this.txtPercRedFunrural, gridBagConstraints);

    this.lblAliqIrrf1.setText("Perc. Red. IRRF");
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 1;
    gridBagConstraints.gridy = 4;
    gridBagConstraints.anchor = 18;
    gridBagConstraints.insets = new Insets(0, 3, 0, 0);
    this.pnlOutrosImpostos.add(this.lblAliqIrrf1, gridBagConstraints);

    this.txtPercRedIrrf.setToolTipText("Informe a Alíquota do IR");
    this.txtAliqIrrf.putClientProperty("ACCESS", Integer.valueOf(1));
    this.txtAliqIrrf.setDocument(new FixedLengthDocument(9));
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 1;
    gridBagConstraints.gridy = 5;
    gridBagConstraints.anchor = 18;
    gridBagConstraints.insets = new Insets(0, 3, 3, 0);
    this.pnlOutrosImpostos.add(this.txtPercRedIrrf, gridBagConstraints);

    this.lblAliquotaContSoc1.setText("Perc. Red. Cont. Social");
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 1;
    gridBagConstraints.gridy = 6;
    gridBagConstraints.anchor = 18;
    gridBagConstraints.insets = new Insets(0, 3, 0, 0);
    this.pnlOutrosImpostos.add(this.lblAliquotaContSoc1, gridBagConstraints);

    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 1;
    gridBagConstraints.gridy = 7;
    gridBagConstraints.anchor = 18;
    gridBagConstraints.insets = new Insets(0, 3, 0, 0);
    this.pnlOutrosImpostos.add(this.txtPercRedContSoc, gridBagConstraints);

    this.lblAliqOutros1.setText("Perc. Red. Outros");
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 4;
    gridBagConstraints.gridy = 2;
    gridBagConstraints.anchor = 18;
    gridBagConstraints.insets = new Insets(0, 3, 0, 0);
    this.pnlOutrosImpostos.add(this.lblAliqOutros1, gridBagConstraints);

    this.txtPercRedOutros.setToolTipText("Informe a Alíquota do Outros");
    this.txtAliqOutros.putClientProperty("ACCESS", Integer.valueOf(1));
    this.txtAliqOutros.setDocument(new FixedLengthDocument(9));
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 4;
    gridBagConstraints.gridy = 3;
    gridBagConstraints.anchor = 18;
    gridBagConstraints.insets = new Insets(0, 3, 3, 0);
    this.pnlOutrosImpostos.add(this.txtPercRedOutros, gridBagConstraints);

    // The label reads "Perc. Red. Lei 10833" and sits at column 4, row 6, above txtPercRedLei1083
    // at column 4, row 7.
    this.lblAliqLei10834.setText("Perc. Red. Lei 10833");
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 4;
    gridBagConstraints.gridy = 6;
    gridBagConstraints.anchor = 18;
    gridBagConstraints.insets = new Insets(0, 3, 0, 0);
    this.pnlOutrosImpostos.add(this.lblAliqLei10834, gridBagConstraints);

    this.txtPercRedLei1083.setToolTipText("Informe a Alíquota do Cofins");
    this.txtAliqLei10834.putClientProperty("ACCESS", Integer.valueOf(1));
    this.txtAliqLei10834.setDocument(new FixedLengthDocument(9));
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 4;
    gridBagConstraints.gridy = 7;
    gridBagConstraints.anchor = 18;
    gridBagConstraints.insets = new Insets(0, 3, 3, 0);
    this.pnlOutrosImpostos.add(this.txtPercRedLei1083, gridBagConstraints);

    this.txtAliquotaCIDE.setToolTipText("Informe a Alíquota do Cofins");
    this.txtAliqLei10834.putClientProperty("ACCESS", Integer.valueOf(1));
    this.txtAliqLei10834.setDocument(new FixedLengthDocument(9));
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 3;
    gridBagConstraints.gridy = 9;
    gridBagConstraints.anchor = 18;
    gridBagConstraints.insets = new Insets(0, 3, 3, 0);
    this.pnlOutrosImpostos.add(this.txtAliquotaCIDE, gridBagConstraints);

    // The label reads "Alíquota Lei 10833" and sits at column 3, row 6, above txtAliqLei10834 at
    // column 3, row 7.
    this.lblAliqLei10835.setText("Alíquota Lei 10833");
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 3;
    gridBagConstraints.gridy = 6;
    gridBagConstraints.anchor = 18;
    gridBagConstraints.insets = new Insets(0, 3, 0, 0);
    this.pnlOutrosImpostos.add(this.lblAliqLei10835, gridBagConstraints);

    this.txtAliquotaEstImpostos.setToolTipText("Informe a Alíquota do Cofins");
    this.txtAliqLei10834.putClientProperty("ACCESS", Integer.valueOf(1));
    this.txtAliqLei10834.setDocument(new FixedLengthDocument(9));
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 4;
    gridBagConstraints.gridy = 9;
    gridBagConstraints.anchor = 18;
    gridBagConstraints.insets = new Insets(0, 3, 3, 0);
    this.pnlOutrosImpostos.add(this.txtAliquotaEstImpostos, gridBagConstraints);

    // The label reads "Alíquota Est. Impostos" and sits at column 4, row 8, above
    // txtAliquotaEstImpostos at column 4, row 9.
    this.lblAliqLei10836.setText("Alíquota Est. Impostos");
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 4;
    gridBagConstraints.gridy = 8;
    gridBagConstraints.anchor = 18;
    gridBagConstraints.insets = new Insets(0, 3, 0, 0);
    this.pnlOutrosImpostos.add(this.lblAliqLei10836, gridBagConstraints);

    // Columns 10 to 17 of pnlAliquotas hold no component and take zero width, so this panel sits
    // right after the IPI and PIS/COFINS column. It is the only weighted cell and the only one
    // filling horizontally, so it takes all spare width and height.
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 18;
    gridBagConstraints.gridy = 10;
    gridBagConstraints.gridwidth = 10;
    gridBagConstraints.gridheight = 2;
    gridBagConstraints.fill = 2;
    gridBagConstraints.anchor = 18;
    gridBagConstraints.weightx = 11.0D;
    gridBagConstraints.weighty = 11.0D;
    gridBagConstraints.insets = new Insets(3, 3, 0, 0);
    this.pnlAliquotas.add(this.pnlOutrosImpostos, gridBagConstraints);

    this.contatoTabbedPane1.addTab("Alíquotas", this.pnlAliquotas);

    // The label reads "Regra de Exceção NCM" and sits in row 10, above cmbRegraExcecaoNCM in row
    // 11.
    this.lblNcm.setText("Regra de Exceção NCM");
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 10;
    gridBagConstraints.gridwidth = 2;
    gridBagConstraints.anchor = 18;
    gridBagConstraints.insets = new Insets(3, 3, 0, 0);
    this.contatoPanel10.add(this.lblNcm, gridBagConstraints);

    this.cmbNcm.setToolTipText("Selecione a Classificação Fiscal");
    this.cmbNcm.setMinimumSize(new Dimension(350, 20));
    this.cmbNcm.setPreferredSize(new Dimension(350, 20));
    this.cmbNcm.putClientProperty("ACCESS", Integer.valueOf(1));
    // A JComboBox sends itemStateChanged twice for one new selection, once DESELECTED for the old
    // item and once SELECTED for the new one. The handler sees both events unless it checks the
    // state change.
    this.cmbNcm.addItemListener(new ItemListener()
    {
      public void itemStateChanged(ItemEvent evt)
      {
        GrupoProdutosFrame.this.cmbNcmItemStateChanged(evt);
      }
    });
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 9;
    gridBagConstraints.gridwidth = 11;
    gridBagConstraints.anchor = 18;
    gridBagConstraints.weightx = 1.0D;
    gridBagConstraints.insets = new Insets(0, 3, 0, 0);
    this.contatoPanel10.add(this.cmbNcm, gridBagConstraints);

    this.lblCategoriaSutr.setText("Categoria de Substituição Tributária");
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 14;
    gridBagConstraints.gridwidth = 8;
    gridBagConstraints.anchor = 18;
    gridBagConstraints.insets = new Insets(3, 5, 0, 0);
    this.contatoPanel10.add(this.lblCategoriaSutr, gridBagConstraints);

    this.cmbCategoriaSutr.setToolTipText("Selecione a Categoria de Substituição Tributária");
    this.cmbCategoriaSutr.setMinimumSize(new Dimension(350, 20));
    this.cmbCategoriaSutr.setPreferredSize(new Dimension(350, 20));
    this.cmbCategoriaSutr.putClientProperty("ACCESS", Integer.valueOf(1));
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 15;
    gridBagConstraints.gridwidth = 11;
    gridBagConstraints.anchor = 18;
    gridBagConstraints.insets = new Insets(0, 5, 0, 0);
    this.contatoPanel10.add(this.cmbCategoriaSutr, gridBagConstraints);

    // The label reads "Código do Serviço" and sits in row 20, above txtCodigoServico in row 21.
    this.lblCodigoAuxiliar1.setText("Código do Serviço");
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 20;
    gridBagConstraints.anchor = 18;
    gridBagConstraints.insets = new Insets(3, 5, 0, 0);
    this.contatoPanel10.add(this.lblCodigoAuxiliar1, gridBagConstraints);

    // cmbGenero shares the 350x20 size of the other fiscal combos so their left edges and widths
    // line up in column 0.
    this.cmbGenero.setToolTipText("Selecione a Classificação Fiscal");
    this.cmbGenero.setMinimumSize(new Dimension(350, 20));
    this.cmbGenero.setPreferredSize(new Dimension(350, 20));
    this.cmbNcm.putClientProperty("ACCESS", Integer.valueOf(1));
    this.cmbGenero.addItemListener(new ItemListener()
    {
      public void itemStateChanged(ItemEvent evt)
      {
        GrupoProdutosFrame.this.cmbGeneroItemStateChanged(evt);
      }
    });
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 5;
    gridBagConstraints.gridwidth = 11;
    gridBagConstraints.anchor = 18;
    gridBagConstraints.insets = new Insets(0, 5, 0, 0);
    this.contatoPanel10.add(this.cmbGenero, gridBagConstraints);

    this.jLabel3.setText("Código Ncm");
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 6;
    gridBagConstraints.gridwidth = 3;
    gridBagConstraints.anchor = 18;
    gridBagConstraints.insets = new Insets(3, 5, 0, 0);
    this.contatoPanel10.add(this.jLabel3, gridBagConstraints);

    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 3;
    gridBagConstraints.anchor = 18;
    gridBagConstraints.insets = new Insets(3, 5, 0, 0);
    this.contatoPanel10.add(this.cmbTipoItemSped, gridBagConstraints);

    this.lblTipoItemSped.setText("Tipo Item Sped");
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 2;
    gridBagConstraints.anchor = 18;
    gridBagConstraints.insets = new Insets(3, 5, 0, 0);
    this.contatoPanel10.add(this.lblTipoItemSped, gridBagConstraints);

    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 23;
    gridBagConstraints.anchor = 18;
    gridBagConstraints.insets = new Insets(0, 5, 0, 0);
    this.contatoPanel10.add(this.cmbTipoMedicamento, gridBagConstraints);

    this.lblTipoMedicamento.setText("Tipo Medicamento");
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 22;
    gridBagConstraints.anchor = 18;
    gridBagConstraints.insets = new Insets(3, 5, 0, 0);
    this.contatoPanel10.add(this.lblTipoMedicamento, gridBagConstraints);

    this.lblValorMaxConsumidor.setText("Valor Maximo consumidor");
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 24;
    gridBagConstraints.anchor = 18;
    gridBagConstraints.insets = new Insets(3, 5, 0, 0);
    this.contatoPanel10.add(this.lblValorMaxConsumidor, gridBagConstraints);

    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 25;
    gridBagConstraints.anchor = 18;
    gridBagConstraints.weighty = 1.0D;
    // The last row of contatoPanel10 and its only vertical weight. Everything above stays packed
    // at the top.
    gridBagConstraints.insets = new Insets(0, 5, 0, 0);
    this.contatoPanel10.add(this.txtValorMaxConsumidor, gridBagConstraints);

    // Pressing Enter in txtCodNcm fires actionPerformed, and later moving focus away fires
    // focusLost. One typed value can therefore reach both handlers, once each.
    this.txtCodNcm.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent evt)
      {
        GrupoProdutosFrame.this.txtCodNcmActionPerformed(evt);
      }
    });
    this.txtCodNcm.addFocusListener(new FocusAdapter()
    {
      public void focusLost(FocusEvent evt)
      {
        GrupoProdutosFrame.this.txtCodNcmFocusLost(evt);
      }
    });
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 7;
    gridBagConstraints.gridwidth = 4;
    gridBagConstraints.anchor = 18;
    gridBagConstraints.insets = new Insets(0, 5, 0, 0);
    this.contatoPanel10.add(this.txtCodNcm, gridBagConstraints);

    this.cmbClasseEnquadramentoIPI.setToolTipText("Selecione a Categoria de Substituição Tributária");
    this.cmbClasseEnquadramentoIPI.setMinimumSize(new Dimension(350, 20));
    this.cmbClasseEnquadramentoIPI.setPreferredSize(new Dimension(350, 20));
    this.cmbCategoriaSutr.putClientProperty("ACCESS", Integer.valueOf(1));
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 17;
    gridBagConstraints.gridwidth = 11;
    gridBagConstraints.anchor = 18;
    gridBagConstraints.insets = new Insets(0, 5, 0, 0);
    this.contatoPanel10.add(this.cmbClasseEnquadramentoIPI, gridBagConstraints);

    // Caption for cmbClasseEnquadramentoIPI. The label is in row 16 and the combo in row 17, both
    // added in reverse order.
    this.lblCategoriaSutr1.setText("Classe Enquadramento IPI");
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 16;
    gridBagConstraints.gridwidth = 8;
    gridBagConstraints.anchor = 18;
    gridBagConstraints.insets = new Insets(3, 5, 0, 0);
    this.contatoPanel10.add(this.lblCategoriaSutr1, gridBagConstraints);

    this.lblGenero.setText("Gênero");
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 4;
    gridBagConstraints.gridwidth = 2;
    gridBagConstraints.anchor = 18;
    gridBagConstraints.insets = new Insets(3, 5, 0, 0);
    this.contatoPanel10.add(this.lblGenero, gridBagConstraints);

    this.contatoLabel9.setText("Classificação Produto ANP( Combustíveis )");
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 18;
    gridBagConstraints.anchor = 18;
    gridBagConstraints.insets = new Insets(3, 5, 0, 0);
    this.contatoPanel10.add(this.contatoLabel9, gridBagConstraints);

    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 19;
    gridBagConstraints.gridwidth = 2;
    gridBagConstraints.anchor = 18;
    gridBagConstraints.insets = new Insets(0, 5, 0, 0);
    this.contatoPanel10.add(this.txtClassificacaoProdANP, gridBagConstraints);

    this.btnClassificacaoProdANP.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent evt)
      {
        GrupoProdutosFrame.this.btnClassificacaoProdANPActionPerformed(evt);
      }
    });
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 2;
    gridBagConstraints.gridy = 19;
    gridBagConstraints.anchor = 18;
    gridBagConstraints.weightx = 0.1D;
    gridBagConstraints.weighty = 0.1D;
    gridBagConstraints.insets = new Insets(0, 3, 0, 0);
    this.contatoPanel10.add(this.btnClassificacaoProdANP, gridBagConstraints);

    this.btnRemoverClassProdANP.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent evt)
      {
        GrupoProdutosFrame.this.btnRemoverClassProdANPActionPerformed(evt);
      }
    });
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 1;
    gridBagConstraints.gridy = 19;
    gridBagConstraints.anchor = 23;
    this.contatoPanel10.add(this.btnRemoverClassProdANP, gridBagConstraints);

    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 21;
    gridBagConstraints.anchor = 18;
    gridBagConstraints.insets = new Insets(0, 5, 0, 0);
    this.contatoPanel10.add(this.txtCodigoServico, gridBagConstraints);

    this.cmbRegraExcecaoNCM.setToolTipText("Selecione a Classificação Fiscal");
    this.cmbRegraExcecaoNCM.setMinimumSize(new Dimension(350, 20));
    this.cmbRegraExcecaoNCM.setPreferredSize(new Dimension(350, 20));
    this.cmbNcm.putClientProperty("ACCESS", Integer.valueOf(1));
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 11;
    gridBagConstraints.gridwidth = 11;
    gridBagConstraints.anchor = 18;
    gridBagConstraints.weightx = 1.0D;
    gridBagConstraints.insets = new Insets(0, 3, 0, 0);
    this.contatoPanel10.add(this.cmbRegraExcecaoNCM, gridBagConstraints);

    // Caption "Ncm" in row 8, above cmbNcm in row 9. The "Código Ncm" label and txtCodNcm take
    // rows 6 and 7 above it.
    this.lblNcm1.setText("Ncm");
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 8;
    gridBagConstraints.gridwidth = 2;
    gridBagConstraints.anchor = 18;
    gridBagConstraints.insets = new Insets(3, 3, 0, 0);
    this.contatoPanel10.add(this.lblNcm1, gridBagConstraints);

    this.pnlTipoProduto2.setBorder(BorderFactory.createTitledBorder("Classificação do Produto"));
    this.pnlTipoProduto2.setMinimumSize(new Dimension(258, 55));
    this.pnlTipoProduto2.setPreferredSize(new Dimension(258, 55));

    this.rdbTipoProdProduto.setText("Produto");
    this.rdbTipoProdProduto.setPreferredSize(new Dimension(70, 15));
    this.rdbTipoEntrada.putClientProperty("ACCESS", Integer.valueOf(1));
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 0;
    // ipadx widens the cell beyond the preferred width: 70+20 = 90 pixels for Produto and 60+54 =
    // 114 for Serviço, 204 in all inside the 258 pixel panel.
    gridBagConstraints.ipadx = 20;
    gridBagConstraints.anchor = 18;
    this.pnlTipoProduto2.add(this.rdbTipoProdProduto, gridBagConstraints);

    this.rdbTipoProdServico.setText("Serviço");
    this.rdbTipoProdServico.setPreferredSize(new Dimension(60, 15));
    this.rdbTipoSaida.putClientProperty("ACCESS", Integer.valueOf(1));
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 1;
    gridBagConstraints.gridy = 0;
    gridBagConstraints.ipadx = 54;
    gridBagConstraints.anchor = 18;
    this.pnlTipoProduto2.add(this.rdbTipoProdServico, gridBagConstraints);

    // The product classification panel spans rows 0 and 1, so the first caption below it starts at
    // row 2.
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 0;
    gridBagConstraints.gridwidth = 8;
    gridBagConstraints.gridheight = 2;
    gridBagConstraints.anchor = 18;
    gridBagConstraints.insets = new Insets(5, 5, 0, 0);
    this.contatoPanel10.add(this.pnlTipoProduto2, gridBagConstraints);

    this.contatoTabbedPane1.addTab("Outros", this.contatoPanel10);

    // Minimum and preferred size are equal, so the table area stays 500x300 and the scroll pane
    // shows scrollbars when the table is larger.
    this.jScrollPane5.setMinimumSize(new Dimension(500, 300));
    this.jScrollPane5.setPreferredSize(new Dimension(500, 300));

    // The model has four columns named "Title 1" to "Title 4" and four rows whose cells are all
    // null. Any renderer shown on these cells must accept null values.
    this.tblModeloFiscal.setModel(new DefaultTableModel(new Object[][] { { null, null, null, null }, { null, null, null, null }, { null, null, null, null }, { null, null, null, null } }, new String[] { "Title 1", "Title 2", "Title 3", "Title 4" }));

    this.jScrollPane5.setViewportView(this.tblModeloFiscal);

    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 0;
    // The table scroll pane spans columns 0 to 20 and rows 0 to 14. The add and remove buttons sit
    // at column 21, rows 2 and 3, to its right.
    gridBagConstraints.gridwidth = 21;
    gridBagConstraints.gridheight = 15;
    gridBagConstraints.anchor = 18;
    gridBagConstraints.weighty = 11.0D;
    gridBagConstraints.insets = new Insets(3, 5, 0, 0);
    this.pnlModeloFiscal.add(this.jScrollPane5, gridBagConstraints);

    // getResource returns null when "/images/find.png" is not on the classpath, and building an
    // ImageIcon from that null URL throws a NullPointerException. The whole panel then fails to
    // build. The path is absolute from the classpath root.
    this.btnAdicionarModeloFiscal.setIcon(new ImageIcon(getClass().getResource("/images/find.png")));
    this.btnAdicionarModeloFiscal.setText("Adicionar Modelo");
    this.btnAdicionarModeloFiscal.setMinimumSize(new Dimension(150, 20));
    this.btnAdicionarModeloFiscal.setPreferredSize(new Dimension(150, 20));
    this.btnAdicionarModeloFiscal.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent evt)
      {
        GrupoProdutosFrame.this.btnAdicionarModeloFiscalActionPerformed(evt);
      }
    });
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 21;
    gridBagConstraints.gridy = 2;
    gridBagConstraints.gridwidth = 8;
    gridBagConstraints.anchor = 18;
    // The only horizontal weight in pnlModeloFiscal. Columns from 21 on take the spare width and
    // the table keeps its fixed size.
    gridBagConstraints.weightx = 11.0D;
    gridBagConstraints.insets = new Insets(3, 3, 3, 0);
    this.pnlModeloFiscal.add(this.btnAdicionarModeloFiscal, gridBagConstraints);

    this.btnRemoverModeloFiscal.setIcon(new ImageIcon(getClass().getResource("/images/delete.png")));
    this.btnRemoverModeloFiscal.setText("Remover Modelo");
    this.btnRemoverModeloFiscal.setMinimumSize(new Dimension(150, 20));
    this.btnRemoverModeloFiscal.setPreferredSize(new Dimension(150, 20));
    this.btnRemoverModeloFiscal.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent evt)
      {
        GrupoProdutosFrame.this.btnRemoverModeloFiscalActionPerformed(evt);
      }
    });
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 21;
    gridBagConstraints.gridy = 3;
    gridBagConstraints.gridwidth = 8;
    gridBagConstraints.anchor = 18;
    gridBagConstraints.insets = new Insets(0, 3, 3, 0);
    this.pnlModeloFiscal.add(this.btnRemoverModeloFiscal, gridBagConstraints);

    this.contatoTabbedPane1.addTab("Modelos Fiscais", this.pnlModeloFiscal);

    gridBagConstraints = new GridBagConstraints();
    // fill 1 is BOTH, so the vertical tab strip with its pages fills pnlDadosFiscais in both
    // directions.
    gridBagConstraints.fill = 1;
    gridBagConstraints.anchor = 23;
    gridBagConstraints.weightx = 0.1D;
    gridBagConstraints.weighty = 0.1D;
    this.pnlDadosFiscais.add(this.contatoTabbedPane1, gridBagConstraints);

    this.tagDadosProdutos.addTab("Fiscal", this.pnlDadosFiscais);

    this.btnAdicionarCategoria.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent evt)
      {
        GrupoProdutosFrame.this.btnAdicionarCategoriaActionPerformed(evt);
      }
    });
    // Default constraints place buttons left to right in row 0 of contatoPanel4, in add order.
    this.contatoPanel4.add(this.btnAdicionarCategoria, new GridBagConstraints());

    this.btnRemoverCategoria.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent evt)
      {
        GrupoProdutosFrame.this.btnRemoverCategoriaActionPerformed(evt);
      }
    });
    this.contatoPanel4.add(this.btnRemoverCategoria, new GridBagConstraints());

    // This first add into the empty pnlCategorias lands at column 0, row 0, above the table that
    // is placed explicitly at row 1.
    this.pnlCategorias.add(this.contatoPanel4, new GridBagConstraints());

    this.tblCategorias.setModel(new DefaultTableModel(new Object[][] { { null, null, null, null }, { null, null, null, null }, { null, null, null, null }, { null, null, null, null } }, new String[] { "Title 1", "Title 2", "Title 3", "Title 4" }));

    this.jScrollPane3.setViewportView(this.tblCategorias);

    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 1;
    gridBagConstraints.fill = 1;
    gridBagConstraints.anchor = 23;
    gridBagConstraints.weightx = 0.1D;
    gridBagConstraints.weighty = 0.1D;
    this.pnlCategorias.add(this.jScrollPane3, gridBagConstraints);

    this.tagDadosProdutos.addTab("Categorias", this.pnlCategorias);

    this.pnlEcommerce.setMaximumSize(new Dimension(100, 20));
    this.pnlEcommerce.setMinimumSize(new Dimension(100, 20));
    this.pnlEcommerce.setPreferredSize(new Dimension(100, 20));

    this.lblCodSincTerceiros.setText("Código Sincronização Sistermas Terceiros");
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 1;
    gridBagConstraints.anchor = 18;
    gridBagConstraints.insets = new Insets(3, 5, 0, 0);
    this.pnlEcommerce.add(this.lblCodSincTerceiros, gridBagConstraints);

    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 2;
    gridBagConstraints.anchor = 18;
    gridBagConstraints.insets = new Insets(0, 5, 0, 0);
    this.pnlEcommerce.add(this.txtCodSincTerceiros, gridBagConstraints);

    // setLabel sets the same text as setText would, so "Destaque" is the checkbox caption.
    this.chcDestaque.setLabel("Destaque");
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 3;
    gridBagConstraints.anchor = 23;
    gridBagConstraints.insets = new Insets(4, 4, 0, 0);
    this.pnlEcommerce.add(this.chcDestaque, gridBagConstraints);

    this.chcBloqueado.setText("Bloqueado");
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 1;
    gridBagConstraints.gridy = 3;
    gridBagConstraints.gridwidth = 12;
    gridBagConstraints.anchor = 23;
    gridBagConstraints.insets = new Insets(4, 4, 0, 0);
    this.pnlEcommerce.add(this.chcBloqueado, gridBagConstraints);

    this.lblDiasEntSemEstoque.setText("Dias Ent. Sem Estoque");
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 4;
    gridBagConstraints.anchor = 18;
    gridBagConstraints.insets = new Insets(3, 5, 0, 0);
    this.pnlEcommerce.add(this.lblDiasEntSemEstoque, gridBagConstraints);

    this.lblDiasEntEstoque.setText("Dias Ent. Com Estoque");
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 1;
    gridBagConstraints.gridy = 4;
    gridBagConstraints.anchor = 18;
    gridBagConstraints.insets = new Insets(3, 5, 0, 0);
    this.pnlEcommerce.add(this.lblDiasEntEstoque, gridBagConstraints);
    this.pnlEcommerce.add(this.contatoTabbedPane2, new GridBagConstraints());

    // These integer fields only get a preferred width of 250. Their minimum size stays whatever
    // ContatoIntegerTextField reports.
    this.txtDiasEntSemEstoque.setPreferredSize(new Dimension(250, 25));
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 5;
    gridBagConstraints.gridwidth = 9;
    gridBagConstraints.anchor = 18;
    gridBagConstraints.insets = new Insets(0, 5, 0, 0);
    this.pnlEcommerce.add(this.txtDiasEntSemEstoque, gridBagConstraints);

    this.txtDiasEntComEstoque.setPreferredSize(new Dimension(250, 25));
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 1;
    gridBagConstraints.gridy = 5;
    gridBagConstraints.gridwidth = 9;
    gridBagConstraints.anchor = 18;
    gridBagConstraints.insets = new Insets(0, 5, 0, 0);
    this.pnlEcommerce.add(this.txtDiasEntComEstoque, gridBagConstraints);

    this.lblSku.setText("SKU");
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 6;
    gridBagConstraints.anchor = 18;
    gridBagConstraints.insets = new Insets(3, 5, 0, 0);
    this.pnlEcommerce.add(this.lblSku, gridBagConstraints);

    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 7;
    gridBagConstraints.gridwidth = 9;
    gridBagConstraints.anchor = 18;
    gridBagConstraints.insets = new Insets(0, 5, 0, 0);
    this.pnlEcommerce.add(this.txtSku, gridBagConstraints);

    this.lblURIEcommerce.setText("URI Ecommerce");
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 8;
    gridBagConstraints.anchor = 18;
    gridBagConstraints.insets = new Insets(3, 5, 0, 0);
    this.pnlEcommerce.add(this.lblURIEcommerce, gridBagConstraints);

    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 9;
    gridBagConstraints.gridwidth = 9;
    gridBagConstraints.anchor = 18;
    gridBagConstraints.weightx = 1.0D;
    gridBagConstraints.weighty = 1.0D;
    gridBagConstraints.insets = new Insets(0, 5, 0, 0);
    // The URI field at row 9 is the only weighted cell in pnlEcommerce. It takes all spare space,
    // keeping the other fields at the top-left.
    this.pnlEcommerce.add(this.txtUriEcommerce, gridBagConstraints);

    this.tagDadosProdutos.addTab("Ecommerce", this.pnlEcommerce);

    gridBagConstraints = new GridBagConstraints();
    // fill 1 is GridBagConstraints.BOTH. With weights of 1.0 the inner tabbed pane takes all space
    // in pnlCaracteristicas, overriding its small preferred size.
    gridBagConstraints.fill = 1;
    gridBagConstraints.anchor = 18;
    gridBagConstraints.weightx = 1.0D;
    gridBagConstraints.weighty = 1.0D;
    this.pnlCaracteristicas.add(this.tagDadosProdutos, gridBagConstraints);

    this.tagDadosProdutos.getAccessibleContext().setAccessibleName("Ecommerce");

    // In the outer tabbed pane the indexes are Características 0, Geração de novos Produtos 1,
    // Produtos 2 and Especificações 3.
    this.tabbedGrupoProdutos.addTab("Características", this.pnlCaracteristicas);

    this.btnAdicionarGrupo.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent evt)
      {
        GrupoProdutosFrame.this.btnAdicionarGrupoActionPerformed(evt);
      }
    });
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 1;
    gridBagConstraints.gridy = 1;
    this.contatoPanel3.add(this.btnAdicionarGrupo, gridBagConstraints);

    this.btnRemoverGrupo.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent evt)
      {
        GrupoProdutosFrame.this.btnRemoverGrupoActionPerformed(evt);
      }
    });
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 2;
    gridBagConstraints.gridy = 1;
    this.contatoPanel3.add(this.btnRemoverGrupo, gridBagConstraints);

    this.btnParaCima.setIcon(new ImageIcon(getClass().getResource("/images/paracima.png")));
    this.btnParaCima.setText("Para Cima");
    this.btnParaCima.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent evt)
      {
        GrupoProdutosFrame.this.btnParaCimaActionPerformed(evt);
      }
    });
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 3;
    gridBagConstraints.gridy = 1;
    this.contatoPanel3.add(this.btnParaCima, gridBagConstraints);

    // The resource name contains a space, "para baixo.png". It must match the file on the
    // classpath exactly, or getResource returns null and the ImageIcon constructor throws.
    this.btnParaBaixo.setIcon(new ImageIcon(getClass().getResource("/images/para baixo.png")));
    // setLabel is the older AbstractButton name for setText. Both set the same button text.
    this.btnParaBaixo.setLabel("Para Baixo");
    this.btnParaBaixo.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent evt)
      {
        GrupoProdutosFrame.this.btnParaBaixoActionPerformed(evt);
      }
    });
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 4;
    gridBagConstraints.gridy = 1;
    this.contatoPanel3.add(this.btnParaBaixo, gridBagConstraints);

    // As the first component of pnlGeracaoNovosProdutos with default constraints, it lands at
    // column 0, row 0, above the group table in jScrollPane4.
    this.pnlGeracaoNovosProdutos.add(this.contatoPanel3, new GridBagConstraints());

    this.tblCaracteristicaProdutosGrupo.setModel(new DefaultTableModel(new Object[][] { { null, null, null, null }, { null, null, null, null }, { null, null, null, null }, { null, null, null, null } }, new String[] { "Title 1", "Title 2", "Title 3", "Title 4" }));

    this.jScrollPane2.setViewportView(this.tblCaracteristicaProdutosGrupo);

    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 1;
    gridBagConstraints.gridy = 1;
    gridBagConstraints.fill = 1;
    gridBagConstraints.anchor = 23;
    gridBagConstraints.weightx = 0.1D;
    gridBagConstraints.weighty = 0.1D;
    // The two tables share row 1 with equal weights of 0.1. The spare width splits evenly between
    // the group list at column 0 and the characteristics list at column 1.
    this.pnlGeracaoNovosProdutos.add(this.jScrollPane2, gridBagConstraints);

    this.tblGruposCaracteristicas.setModel(new DefaultTableModel(new Object[][] { { null, null, null, null }, { null, null, null, null }, { null, null, null, null }, { null, null, null, null } }, new String[] { "Title 1", "Title 2", "Title 3", "Title 4" }));

    this.jScrollPane4.setViewportView(this.tblGruposCaracteristicas);

    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 1;
    gridBagConstraints.fill = 1;
    gridBagConstraints.anchor = 23;
    gridBagConstraints.weightx = 0.1D;
    gridBagConstraints.weighty = 0.1D;
    gridBagConstraints.insets = new Insets(0, 0, 0, 3);
    this.pnlGeracaoNovosProdutos.add(this.jScrollPane4, gridBagConstraints);

    this.btnAdicionarCaracteristicaProdutoGrupo.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent evt)
      {
        GrupoProdutosFrame.this.btnAdicionarCaracteristicaProdutoGrupoActionPerformed(evt);
      }
    });
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 1;
    gridBagConstraints.gridy = 1;
    this.contatoPanel5.add(this.btnAdicionarCaracteristicaProdutoGrupo, gridBagConstraints);

    this.btnRemoverCaracteristicaProdutoGrupo.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent evt)
      {
        GrupoProdutosFrame.this.btnRemoverCaracteristicaProdutoGrupoActionPerformed(evt);
      }
    });
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 2;
    gridBagConstraints.gridy = 1;
    this.contatoPanel5.add(this.btnRemoverCaracteristicaProdutoGrupo, gridBagConstraints);

    this.btnGerarProdutos1.setText("Gerar Produtos");
    this.btnGerarProdutos1.setMinimumSize(new Dimension(127, 20));
    this.btnGerarProdutos1.setPreferredSize(new Dimension(127, 20));
    this.btnGerarProdutos1.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent evt)
      {
        GrupoProdutosFrame.this.btnGerarProdutos1ActionPerformed(evt);
      }
    });
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 3;
    gridBagConstraints.gridy = 1;
    this.contatoPanel5.add(this.btnGerarProdutos1, gridBagConstraints);

    // Default constraints put this panel in row 0 after column 0, which is already taken. It lands
    // at column 1, above the characteristics table in jScrollPane2.
    this.pnlGeracaoNovosProdutos.add(this.contatoPanel5, new GridBagConstraints());

    this.tabbedGrupoProdutos.addTab("Geração de novos Produtos", this.pnlGeracaoNovosProdutos);

    this.btnAdicionarProduto.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent evt)
      {
        GrupoProdutosFrame.this.btnAdicionarProdutoActionPerformed(evt);
      }
    });
    // The three product buttons go left to right in row 0 of contatoPanel2 in add order: add,
    // remove, Desacoplar.
    this.contatoPanel2.add(this.btnAdicionarProduto, new GridBagConstraints());

    this.btnRemoverProduto.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent evt)
      {
        GrupoProdutosFrame.this.btnRemoverProdutoActionPerformed(evt);
      }
    });
    this.contatoPanel2.add(this.btnRemoverProduto, new GridBagConstraints());

    this.btnDesacoplar.setText("Desacoplar");
    this.btnDesacoplar.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent evt)
      {
        GrupoProdutosFrame.this.btnDesacoplarActionPerformed(evt);
      }
    });
    this.contatoPanel2.add(this.btnDesacoplar, new GridBagConstraints());

    // First component of pnlProdutos, so default constraints put it at column 0, row 0, above the
    // product table in row 1.
    this.pnlProdutos.add(this.contatoPanel2, new GridBagConstraints());

    // setModel here replaces whatever model the table returned by initTable() already had.
    // DefaultTableModel takes four columns from the names array and four all-null rows from the
    // data array.
    this.tblProdutos.setModel(new DefaultTableModel(new Object[][] { { null, null, null, null }, { null, null, null, null }, { null, null, null, null }, { null, null, null, null } }, new String[] { "Title 1", "Title 2", "Title 3", "Title 4" }));

    this.jScrollPane1.setViewportView(this.tblProdutos);

    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 1;
    gridBagConstraints.fill = 1;
    gridBagConstraints.anchor = 23;
    gridBagConstraints.weightx = 0.1D;
    gridBagConstraints.weighty = 0.1D;
    this.pnlProdutos.add(this.jScrollPane1, gridBagConstraints);

    this.tabbedGrupoProdutos.addTab("Produtos", this.pnlProdutos);

    // The specifications tab shows the scroll pane directly, with no panel around it.
    this.tabbedGrupoProdutos.addTab("Especificações", this.scrollEspecificacoes);

    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 5;
    gridBagConstraints.gridwidth = 11;
    // ipadx and ipady are added to the component's own size when GridBagLayout sizes the cell.
    // With the 2000x2000 preferred size set above, the cell asks for 2000+374 = 2374 by 2000+441 =
    // 2441 pixels. The insets add 2+2 across and 3+2 down, giving 2378 x 2446 in all.
    gridBagConstraints.ipadx = 374;
    gridBagConstraints.ipady = 441;
    gridBagConstraints.anchor = 18;
    gridBagConstraints.weightx = 1.0D;
    gridBagConstraints.weighty = 1.0D;
    gridBagConstraints.insets = new Insets(3, 2, 2, 2);
    add(this.tabbedGrupoProdutos, gridBagConstraints);

    // The label is added last but sits in row 0 above txtIdentificador. GridBagLayout places
    // components by gridx and gridy, not by the order of add calls.
    this.contatoLabel2.setText("Identificador");
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 0;
    gridBagConstraints.gridwidth = 3;
    gridBagConstraints.anchor = 18;
    gridBagConstraints.insets = new Insets(2, 3, 0, 0);
    add(this.contatoLabel2, gridBagConstraints);
  }

}
