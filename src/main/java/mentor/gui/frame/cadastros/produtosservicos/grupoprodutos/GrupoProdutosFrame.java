package mentor.gui.frame.cadastros.produtosservicos.grupoprodutos;

import com.touchcomp.basementor.model.vo.ClassificacaoProdutoANP;
import com.touchcomp.basementorlogger.TLogger;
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
import java.awt.event.ItemListener;
import java.util.List;
import mentor.gui.components.swing.DataCadastroTextField;
import mentor.gui.components.swing.EmpresaTextField;
import mentor.gui.components.swing.IdentificadorTextField;
import mentor.gui.components.swing.entityfinder.SearchEntityFrame;
import mentor.gui.components.swing.entityfinder.especificos.planoconta.PlanoContaSearchFrame;
import mentor.gui.components.swing.entityfinder.especificos.planocontagerencial.PlanoContaGerencialSearchFrame;
import mentor.gui.components.swing.mentorcombobox.MentorComboBox;
import mentor.gui.controller.OptionMenuClass;
import mentor.gui.frame.BasePanel;
import mentor.gui.frame.pcp.modelofichatecnica.ModeloFichaTecnicaObjFrame;

/**
 * Cadastro screen for product groups, built on BasePanel. As an ItemListener it can be registered
 * on the item-selectable components declared here, such as the combo boxes, check boxes and radio
 * buttons, to react when a selection changes. It also implements OptionMenuClass.
 */
public class GrupoProdutosFrame extends BasePanel implements ItemListener, OptionMenuClass {

    /**
     * Kept as java.sql.Timestamp, so it carries the nanosecond field that java.util.Date does not
     * have.
     */
    private java.sql.Timestamp dataAtualizacao;
    private ClassificacaoProdutoANP classificacaoProdutoANP;
    /**
     * Each instance fetches its logger from TLogger under this class, so its messages are tagged
     * with GrupoProdutosFrame.
     */
    private TLogger logger = TLogger.get(GrupoProdutosFrame.class);
    /**
     * Raw List with no element type: any object can be added, and every read needs a cast to the
     * type the code expects.
     */
    private List produtosDesacoplar;
    private ModeloFichaTecnicaObjFrame pnlEspecificacoesTec;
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
    private javax.swing.JLabel jLabel23;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JScrollPane jScrollPane3;
    private javax.swing.JScrollPane jScrollPane4;
    private javax.swing.JScrollPane jScrollPane5;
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
    private javax.swing.JLabel lblAliquotaCofins;
    private javax.swing.JLabel lblAliquotaCofins1;
    private javax.swing.JLabel lblAliquotaContSoc;
    private javax.swing.JLabel lblAliquotaContSoc1;
    private javax.swing.JLabel lblAliquotaPis;
    private javax.swing.JLabel lblAliquotaPis1;
    private javax.swing.JLabel lblAliquotaSestSenat;
    private ContatoLabel lblAltura;
    private ContatoLabel lblCategoriaSutr;
    private ContatoLabel lblCategoriaSutr1;
    private ContatoLabel lblCentroCusto;
    private ContatoLabel lblCodReferencia;
    private ContatoLabel lblCodSincTerceiros;
    private ContatoLabel lblCodigoAuxiliar1;
    private ContatoLabel lblComprimento;
    private ContatoLabel lblDensidade;
    private ContatoLabel lblDiametro;
    private ContatoLabel lblDiasEntEstoque;
    private ContatoLabel lblDiasEntSemEstoque;
    private ContatoLabel lblEspecie;
    private ContatoLabel lblEspessura;
    private ContatoLabel lblEstoqMax;
    private ContatoLabel lblEstoqMax1;
    private ContatoLabel lblEstoqMin;
    private ContatoLabel lblFabricante;
    private ContatoLabel lblGenero;
    private ContatoLabel lblLargura;
    private ContatoLabel lblLocalizacao;
    private ContatoLabel lblLocalizacao1;
    private ContatoLabel lblLocalizacao2;
    private ContatoLabel lblNcm;
    private ContatoLabel lblNcm1;
    private javax.swing.JLabel lblPercRedSestSena;
    private ContatoLabel lblPesoEmbalagem;
    private ContatoLabel lblPesoUnitario;
    private ContatoLabel lblQtdMinVenda;
    private ContatoLabel lblSku;
    private ContatoLabel lblStatusLoteFabricacao;
    private ContatoLabel lblSubEspecie;
    private ContatoLabel lblTipoItemSped;
    private ContatoLabel lblTipoMedicamento;
    private ContatoLabel lblURIEcommerce;
    private ContatoLabel lblValorMaxConsumidor;
    private ContatoLabel lblVlrVenda;
    private ContatoLabel lblVolume;
    private ContatoPanel pnlAliquotas;
    private ContatoPanel pnlCadastro;
    private ContatoPanel pnlCaracteristicas;
    private ContatoPanel pnlCategorias;
    private SearchEntityFrame pnlClassificacaoProdutos;
    private ContatoPanel pnlDadosEstoque;
    private ContatoPanel pnlDadosFiscais;
    private ContatoPanel pnlDetalhesGeometria;
    private ContatoPanel pnlEcommerce;
    private ContatoPanel pnlGeracaoNovosProdutos;
    private ContatoPanel pnlIcms;
    private ContatoPanel pnlIpi;
    private ContatoPanel pnlModeloFiscal;
    private ContatoPanel pnlOutrosImpostos;
    private SearchEntityFrame pnlParamCodAux;
    private PlanoContaSearchFrame pnlPlanoConta;
    private PlanoContaGerencialSearchFrame pnlPlanoContaGerencial;
    private ContatoPanel pnlProdutos;
    private ContatoPanel pnlTipoProduto1;
    private ContatoPanel pnlTipoProduto2;
    private ContatoRadioButton rdbTipoEntrada;
    private ContatoRadioButton rdbTipoProdProduto;
    private ContatoRadioButton rdbTipoProdServico;
    private ContatoRadioButton rdbTipoSaida;
    private ContatoScrollPane scrollEspecificacoes;
    private ContatoTabbedPane tabbedGrupoProdutos;
    private ContatoTabbedPane tagDadosProdutos;
    private ContatoTable tblCaracteristicaProdutosGrupo;
    private ContatoTable tblCategorias;
    private ContatoTable tblGruposCaracteristicas;
    private ContatoTable tblModeloFiscal;
    private ContatoTable tblProdutos;
    private ContatoDoubleTextField txtAliqContSoc;
    private ContatoDoubleTextField txtAliqFunrural;
    private ContatoDoubleTextField txtAliqIcms;
    private ContatoDoubleTextField txtAliqInss;
    private ContatoDoubleTextField txtAliqIpi;
    private ContatoDoubleTextField txtAliqIrrf;
    private ContatoDoubleTextField txtAliqLei10834;
    private ContatoDoubleTextField txtAliqOutros;
    private ContatoDoubleTextField txtAliquotaCIDE;
    private ContatoDoubleTextField txtAliquotaCofinsQtde;
    private ContatoDoubleTextField txtAliquotaEstImpostos;
    private ContatoDoubleTextField txtAliquotaIss;
    private ContatoDoubleTextField txtAliquotaPis;
    private ContatoDoubleTextField txtAliquotaPisQtde;
    private ContatoDoubleTextField txtAliquotaSestSenat;
    /**
     * Declared without private, like txtComprimento, txtLargura and txtVolume. Any class in this
     * package can read or replace these four geometry fields, so narrowing their access would
     * break any such caller.
     */
    ContatoDoubleTextField txtAltura;
    private ContatoTextField txtClassificacaoProdANP;
    private ContatoTextField txtCodNcm;
    private ContatoTextField txtCodSincTerceiros;
    private ContatoTextField txtCodigoAuxiliar;
    private ContatoTextField txtCodigoReferencia;
    private ContatoTextField txtCodigoServico;
    ContatoDoubleTextField txtComprimento;
    private DataCadastroTextField txtDataCadastro;
    private ContatoDoubleTextField txtDensidade;
    private ContatoTextField txtDescricao;
    private ContatoDoubleTextField txtDiametro;
    private ContatoIntegerTextField txtDiasEntComEstoque;
    private ContatoIntegerTextField txtDiasEntSemEstoque;
    private EmpresaTextField txtEmpresa;
    private ContatoDoubleTextField txtEspessura;
    private ContatoDoubleTextField txtEstoqMax;
    private ContatoDoubleTextField txtEstoqMin;
    private IdentificadorTextField txtIdentificador;
    private IdentificadorTextField txtIdentificadorCaracProd;
    ContatoDoubleTextField txtLargura;
    private ContatoTextField txtMaterialUtilizado;
    private ContatoDoubleTextField txtNumConfins;
    private ContatoDoubleTextField txtPercRedContSoc;
    private ContatoDoubleTextField txtPercRedFunrural;
    private ContatoDoubleTextField txtPercRedInss;
    private ContatoDoubleTextField txtPercRedIrrf;
    private ContatoDoubleTextField txtPercRedLei1083;
    private ContatoDoubleTextField txtPercRedOutros;
    private ContatoDoubleTextField txtPercRedSestSenat;
    private ContatoDoubleTextField txtPesoEmbalagem;
    private ContatoDoubleTextField txtPesoUnitario;
    private ContatoDoubleTextField txtPontoRessuprimento;
    private ContatoDoubleTextField txtQtdMinVenda;
    private ContatoDoubleTextField txtQtdVolume;
    private ContatoDoubleTextField txtReducaoBaseCalcIcms;
    private ContatoTextField txtSku;
    private ContatoTextField txtUriEcommerce;
    private ContatoDoubleTextField txtValorMaxConsumidor;
    private ContatoDoubleTextField txtValorTabIcms;
    private ContatoDoubleTextField txtValorTabIcmsSt;
    ContatoDoubleTextField txtVolume;
    private ContatoLabel lblStatusLoteFabricacaoManual;
    private MentorComboBox cmbStatusLoteFabricacao;
    private ContatoLabel lblTipoConfNFTerceirosManual;
    private MentorComboBox cmbTipoConfNFTerceiros;

    /**
     * Builds the whole screen in a fixed order. initComponents runs first, then the five table
     * setups, then initFields. Component fields have no initializer and start as null, so any
     * setup step placed before initComponents would find nothing to work on.
     */
    public GrupoProdutosFrame() {
        // Keep this call first. The calls that follow set up tblProdutos, tblModeloFiscal,
        // tblCategorias, tblGruposCaracteristicas and tblCaracteristicaProdutosGrupo, and those
        // tables must exist before they are set up.
        initComponents();
        initTableProdutos();
        initTableModeloFiscal();
        initTableCategorias();
        initTableGruposCaracteristicas();
        initTableCaracteristicas();
        // Field setup runs last, after every table has been prepared.
        initFields();
    }

}
