package mentor.gui.frame.estoque.produto;
import com.touchcomp.basementor.model.vo.ClassificacaoProdutoANP;
import com.touchcomp.basementor.model.vo.ParamCodAuxProduto;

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
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import java.sql.Timestamp;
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
import mentor.gui.controller.LinkedClass;
import mentor.gui.controller.OptionMenuClass;
import mentor.gui.controller.type.AfterShow;
import mentor.gui.controller.type.New;
import mentor.gui.frame.BasePanel;

/**
 * This panel implements ItemListener, ActionListener and FocusListener itself. Every component
 * that registers it as a listener calls the same itemStateChanged, actionPerformed, focusGained or
 * focusLost method, so each handler has to tell components apart by the event source. Adding a new
 * component that registers this panel therefore also means adding a branch for it in the shared
 * handler.
 */
public class ProdutoFrame extends BasePanel implements AfterShow, LinkedClass, ContatoEdit, ContatoBeforeEdit, OptionMenuClass, New, ItemListener, TableObjectTransformer, TableValidationListener, ActionListener, FocusListener {

    /**
     * This holds the selected ANP classification as an object. txtClassificacaoProdANP,
     * btnClassificacaoProdANP and btnRemoverClassProdANP form the related controls, and the text
     * field shows only part of the value. Keep this field and the text field in step whenever
     * either one changes.
     */
    private ClassificacaoProdutoANP classificacaoProdutoANP;

    /**
     * This update timestamp is held in a field, not in any text component. It is not visible or
     * editable on screen, so it survives only as long as this panel instance keeps it between
     * loading and saving.
     */
    private Timestamp dataAtualizacao;
    /**
     * This is a separate timestamp for the e-commerce information. It is kept apart from
     * dataAtualizacao so that the two updates can be tracked independently.
     */
    private Timestamp dataAtualizacaoInfoEcommerce;

    /**
     * This parameter object for the auxiliary product code is held in a field, not in a widget.
     * Whatever uses it reads this field, so it must be set before those uses run.
     */
    private ParamCodAuxProduto paramCodAuxProduto;

    private ContatoButton btnAdicionarCodBarras;
    private ContatoButton btnAdicionarMedida;
    private ContatoButton btnAdicionarModeloFiscal;
    private ContatoButton btnAdicionarProdKit;
    private ContatoSearchButton btnCarregarOpcoes;
    private ContatoSearchButton btnCarregarRegrasExcCbsIbs;
    private ContatoSearchButton btnClassificacaoProdANP;
    private ContatoSearchButton btnPesquisarCST;
    private ContatoButton btnPesquisarCSTPisCofins;
    private ContatoSearchButton btnPesquisarCaracterisitca;
    private ContatoSearchButton btnPesquisarCategoria;
    private ContatoButton btnPesquisarModeloId;
    private ContatoSearchButton btnPesquisarProdSimilares;
    private ContatoSearchButton btnProcurarAliquota;
    private ContatoDeleteButton btnRemoverAliquota;
    private ContatoDeleteButton btnRemoverCST;
    private ContatoButton btnRemoverCSTPisCofins;
    private ContatoDeleteButton btnRemoverCaracteristica;
    private ContatoDeleteButton btnRemoverCategoria;
    private ContatoDeleteButton btnRemoverClassProdANP;
    private ContatoButton btnRemoverCodigoBarras;
    private ContatoButton btnRemoverMedida;
    private ContatoButton btnRemoverModeloFiscal;
    private ContatoButton btnRemoverProdKit;
    private ContatoCheckBox chcBloqueado;
    private ContatoCheckBox chcDestaque;
    private ContatoCheckBox chcEmitirReceitaAgro;
    private ContatoCheckBox chcGerarLoteBloqueado;
    private ContatoCheckBox chcIpiTribQtde;
    private ContatoCheckBox chcLiberarConfManual;
    private ContatoCheckBox chcLoteFabricacaoUnico;
    private ContatoCheckBox chcNaoAplicarSuframa;
    private ContatoCheckBox chcPermitirVendaAutomacao;
    private ContatoCheckBox chcPisCofinsTribQtde;
    private ContatoCheckBox chcQtdeNaoFracionada;
    private ContatoCheckBox chcUtilizarProdutoKit;
    private ContatoCheckBox chcVinculadoAtividadeCooperado;
    private ContatoCheckBox chkAtivo;
    /**
     * Some combo boxes here are ContatoComboBox and others are MentorComboBox. The two types are
     * not interchangeable when the type of a field is changed.
     */
    private ContatoComboBox cmbCategoriaSutr;
    private MentorComboBox cmbConfigGeracaoLoteAuto;
    private MentorComboBox cmbEspecie;
    private MentorComboBox cmbFabricante;
    private ContatoComboBox cmbGenero;
    private MentorComboBox cmbLocalizacao;
    private ContatoComboBox cmbNcm;
    private ContatoComboBox cmbProvedorServico;
    private ContatoComboBox cmbRegraExcecaoCbsIbs;
    private ContatoComboBox cmbRegraExcecaoNCM;
    private MentorComboBox cmbStatusLoteFabricacao;
    private MentorComboBox cmbSubEspecie;
    private MentorComboBox cmbTipoCompraProduto;
    private MentorComboBox cmbTipoConfNFTerceiros;
    private ContatoComboBox cmbTipoItemSped;
    private ContatoComboBox cmbTipoMedicamento;
    private MentorComboBox cmbUnidadeMedida;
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
    private ContatoLabel contatoLabel3;
    private ContatoLabel contatoLabel4;
    private ContatoLabel contatoLabel5;
    private ContatoLabel contatoLabel6;
    private ContatoLabel contatoLabel7;
    private ContatoLabel contatoLabel8;
    private ContatoLabel contatoLabel9;
    private ContatoLabel contatoLabelRegInmetro;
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
    private ContatoPanel contatoPanel3;
    private ContatoPanel contatoPanel4;
    private ContatoPanel contatoPanel5;
    private ContatoPanel contatoPanel6;
    private ContatoPanel contatoPanel8;
    private ContatoPanel contatoPanel9;
    private ContatoTabbedPane contatoTabbedPane1;
    private ContatoTabbedPane contatoTabbedPane2;
    private ContatoTabbedPane contatoTabbedPane3;
    /**
     * The field name is spelled gropuTipoDeMovimento. Any code that refers to it has to use that
     * spelling.
     */
    private ContatoButtonGroup gropuTipoDeMovimento;
    private ContatoButtonGroup groupClassProd;
    private ContatoButtonGroup groupTipoCodigoBarras;
    private ContatoButtonGroup groupTipoDeTributacao;
    private ContatoButtonGroup groupTipoProduto;
    /**
     * A few labels and scroll panes use plain javax.swing types instead of the Contato wrappers.
     * Code that relies on the wrapper behaviour does not apply to them.
     */
    private javax.swing.JLabel jLabel23;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JScrollPane jScrollPane3;
    private javax.swing.JScrollPane jScrollPane4;
    private javax.swing.JScrollPane jScrollPane5;
    private javax.swing.JScrollPane jScrollPane6;
    private javax.swing.JScrollPane jScrollPane7;
    private javax.swing.JScrollPane jScrollPane8;
    private ContatoLabel lbUnidMedida;
    private ContatoLabel lblAliqFunrural;
    private ContatoLabel lblAliqFunrural1;
    private ContatoLabel lblAliqFunrural2;
    private ContatoLabel lblAliqFunrural3;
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
    private ContatoLabel lblAliqLei10837;
    private ContatoLabel lblAliqLei10838;
    private ContatoLabel lblAliqLei10839;
    private ContatoLabel lblAliqLei10840;
    private ContatoLabel lblAliqOutros;
    private ContatoLabel lblAliqOutros1;
    private ContatoLabel lblAliqOutros2;
    private ContatoLabel lblAliqOutros3;
    private javax.swing.JLabel lblAliquotaCofins;
    private javax.swing.JLabel lblAliquotaCofins1;
    private javax.swing.JLabel lblAliquotaCofins2;
    private javax.swing.JLabel lblAliquotaContSoc;
    private javax.swing.JLabel lblAliquotaContSoc1;
    private javax.swing.JLabel lblAliquotaPis;
    private javax.swing.JLabel lblAliquotaPis1;
    private javax.swing.JLabel lblAliquotaPis2;
    private javax.swing.JLabel lblAliquotaSestSenat;
    private javax.swing.JLabel lblAliquotaSestSenat1;
    private ContatoLabel lblCategoriaSutr;
    private ContatoLabel lblCentroCusto;
    private ContatoLabel lblCodAuxiliar;
    private ContatoLabel lblCodigo;
    private ContatoLabel lblCodigo1;
    private ContatoLabel lblCodigoAuxiliar1;
    private ContatoLabel lblCodigoAuxiliar2;
    private ContatoLabel lblCodigoAuxiliar3;
    private ContatoLabel lblCodigoAuxiliar4;
    private ContatoLabel lblCodigoAuxiliar5;
    private ContatoLabel lblDcb;
    private ContatoLabel lblDescricao;
    private ContatoLabel lblEspecie;
    private ContatoLabel lblEstoqMax;
    private ContatoLabel lblEstoqMax1;
    private ContatoLabel lblEstoqMin;
    private ContatoLabel lblFabricante;
    private ContatoLabel lblGenero;
    private ContatoLabel lblLocalizacao;
    private ContatoLabel lblLocalizacao1;
    private ContatoLabel lblLocalizacao2;
    private ContatoLabel lblLocalizacao3;
    private ContatoLabel lblNcm;
    private ContatoLabel lblNcm1;
    private ContatoLabel lblNomeAuxiliar;
    private javax.swing.JLabel lblPercRedSestSena;
    private javax.swing.JLabel lblPercRedSestSena1;
    private ContatoLabel lblPeriodoValDoLote;
    private ContatoLabel lblPesoUnit;
    private ContatoLabel lblProduto;
    private ContatoLabel lblQtdMinVenda;
    private ContatoLabel lblQtdMinVenda1;
    private ContatoLabel lblQtdMinVenda2;
    private ContatoLabel lblRegistroinisterioSaude;
    private ContatoLabel lblRegraExcCbsIbs;
    private ContatoLabel lblStatusLoteFabricacao;
    private ContatoLabel lblSubEspecie;
    private ContatoLabel lblTipoItemSped;
    private ContatoLabel lblTipoMedicamento;
    private ContatoLabel lblValorMaxConsumidor;
    private ContatoLabel lblVlrVenda;
    private ContatoLabel lblVlrVenda1;
    private ContatoLabel lblVlrVenda2;
    private ContatoLabel lblVlrVenda3;
    private ContatoLabel lblVlrVenda4;
    private ContatoLabel lblVlrVenda5;
    private ContatoLabel lblVlrVenda6;
    private ContatoLabel lblVlrVenda7;
    private ContatoLabel lblVlrVenda8;
    private ContatoLabel lblVlrVenda9;
    private ContatoPanel pnlAliquotas;
    private ContatoPanel pnlAliquotasInternas;
    private ContatoPanel pnlBtnAliquotas;
    private ContatoPanel pnlBtnAliquotas1;
    private ContatoPanel pnlCadastro;
    private ContatoPanel pnlCaracteristicas;
    private ContatoPanel pnlCategorias;
    /**
     * The SearchEntityFrame panels each hold a looked-up entity, not free text. Their value comes
     * from a search, not from typing in a field.
     */
    private SearchEntityFrame pnlCest;
    private SearchEntityFrame pnlClasseEnqIpi;
    private SearchEntityFrame pnlClassificacaoProdutos;
    private ContatoPanel pnlCodigoBarras;
    private ContatoPanel pnlControlsTributacaoCupomFiscal1;
    private SearchEntityFrame pnlConversorExpressoes;
    private ContatoPanel pnlDadosEstoque;
    private ContatoPanel pnlDadosFiscais;
    private SearchEntityFrame pnlFormulacaoFases;
    private SearchEntityFrame pnlFormulacaoProdutos;
    private ContatoPanel pnlFormulacoes;
    private SearchEntityFrame pnlGrupoProdutos;
    private ContatoPanel pnlIcms;
    private ContatoPanel pnlIpi;
    private ContatoPanel pnlObservacao;
    private ContatoPanel pnlOutrosImpostos;
    private PlanoContaSearchFrame pnlPlanoConta;
    private PlanoContaGerencialSearchFrame pnlPlanoContaGerencial;
    private ContatoPanel pnlProdutokitExp;
    private ContatoPanel pnlStatusLote;
    private ContatoPanel pnlTipoProduto1;
    private ContatoPanel pnlTipoProduto2;
    private ContatoPanel pnlTipoProduto3;
    private ContatoPanel pnlUnidadeMedida;
    private javax.swing.JPopupMenu popupMenuSaldo;
    private ContatoRadioButton rdbTipoEntrada;
    private ContatoRadioButton rdbTipoProdProduto;
    private ContatoRadioButton rdbTipoProdServico;
    private ContatoRadioButton rdbTipoSaida;
    private javax.swing.JScrollPane scrollAliquotasInt;
    private javax.swing.JScrollPane scrollAliquotasInt1;
    private javax.swing.JScrollPane scrollAliquotasInt2;
    private javax.swing.JScrollPane scrollTributacoesItemCupomFiscal1;
    private ContatoTabbedPane tagProduto;
    /**
     * The aliquot, PIS/COFINS nature-of-revenue and kit tables are MentorTable, which ties them to
     * this panel's TableObjectTransformer and TableValidationListener roles. The other tables are
     * plain ContatoTable and do not take part in those roles.
     */
    private MentorTable tblAliquotasEstaduais;
    private MentorTable tblAliquotasEstaduaisCST;
    private ContatoTable tblCaracteristicas;
    private ContatoTable tblCategoriasProdutos;
    private ContatoTable tblCodigoBarras;
    private ContatoTable tblItemUnidadeMedida;
    private ContatoTable tblModeloFiscal;
    private MentorTable tblNatReceitaPisCofins;
    private ContatoTable tblOutrasOpcoes;
    private MentorTable tblProdutosKit;
    private ContatoTable tblProdutosSimilares;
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
    private ContatoDoubleTextField txtAliquotaCofinsST;
    private ContatoDoubleTextField txtAliquotaEstImpostosEst;
    private ContatoDoubleTextField txtAliquotaEstImpostosFed;
    private ContatoDoubleTextField txtAliquotaEstImpostosMun;
    private ContatoDoubleTextField txtAliquotaIss;
    private ContatoDoubleTextField txtAliquotaPis;
    private ContatoDoubleTextField txtAliquotaPisQtde;
    private ContatoDoubleTextField txtAliquotaPisST;
    private ContatoDoubleTextField txtAliquotaRAT;
    private ContatoDoubleTextField txtAliquotaSenar;
    private ContatoDoubleTextField txtAliquotaSestSenat;
    private ContatoDoubleTextField txtAltura;
    private ContatoTextField txtClassificacaoProdANP;
    private ContatoTextField txtCodAuxiliarProdKit;
    private ContatoTextField txtCodNcm;
    private ContatoTextField txtCodigoAnvisa;
    private ContatoTextField txtCodigoAuxiliar;
    private ContatoTextField txtCodigoBeneficioFiscal;
    private ContatoTextField txtCodigoFCI;
    private ContatoTextField txtCodigoMapa;
    private ContatoTextField txtCodigoReferencia;
    private ContatoTextField txtCodigoServico;
    private ContatoTextField txtCodigoSincronizacao;
    private ContatoDoubleTextField txtComprimento;
    private DataCadastroTextField txtDataCadastro;
    private ContatoDateTextField txtDataInicioFaturamento;
    private ContatoTextField txtDcb;
    private ContatoDoubleTextField txtDensidade;
    private ContatoTextField txtDescricao;
    private ContatoDoubleTextField txtDiametro;
    private ContatoIntegerTextField txtDiasEntregaComEstoque;
    private ContatoIntegerTextField txtDiasEntregaSemEstoque;
    private EmpresaTextField txtEmpresa;
    private ContatoDoubleTextField txtEspessura;
    private ContatoDoubleTextField txtEstoqMax;
    private ContatoDoubleTextField txtEstoqMin;
    private ContatoDoubleTextField txtFatorConversaoPCP;
    private ContatoDoubleTextField txtFatorTxSanidadeAnimal;
    /**
     * The kit product id is entered in a ContatoLongTextField, so it accepts whole numbers only.
     * btnAdicionarProdKit and btnRemoverProdKit, together with tblProdutosKit, are the related
     * controls.
     */
    private ContatoLongTextField txtIdProdutoKit;
    private IdentificadorTextField txtIdentificador;
    private IdentificadorTextField txtIdentificadorEcommerce;
    private ContatoDoubleTextField txtLargura;
    private ContatoTextField txtMaterialUtilizado;
    private ContatoTextField txtMotivoIsencaoAnvisa;
    private ContatoTextField txtNomeAuxiliar;
    private ContatoTextField txtNrRegInmetro;
    private ContatoDoubleTextField txtNumConfins;
    private ContatoTextArea txtObservacao;
    private ContatoDoubleTextField txtPercGLP;
    private ContatoDoubleTextField txtPercGNI;
    private ContatoDoubleTextField txtPercGNN;
    private ContatoDoubleTextField txtPercIndiceMistura;
    private ContatoDoubleTextField txtPercRedContSoc;
    private ContatoDoubleTextField txtPercRedFunrural;
    private ContatoDoubleTextField txtPercRedInss;
    private ContatoDoubleTextField txtPercRedIrrf;
    private ContatoDoubleTextField txtPercRedLei1083;
    private ContatoDoubleTextField txtPercRedOutros;
    private ContatoDoubleTextField txtPercRedSestSenat;
    private ContatoDoubleTextField txtPercentualDiferimento;
    /**
     * The lot validity period is held in a ContatoLongTextField, so it is a whole number.
     * lblPeriodoValDoLote is the label for this field.
     */
    private ContatoLongTextField txtPeriodoValDoLote;
    private ContatoDoubleTextField txtPesoEspecifico;
    private ContatoDoubleTextField txtPesoPorEmbalagem;
    private ContatoDoubleTextField txtPesoUnit;
    private ContatoTextField txtPesquisaModeloFiscalId;
    private ContatoDoubleTextField txtPontoRessuprimento;
    private ContatoDoubleTextField txtQtdMaxVenda;
    private ContatoDoubleTextField txtQtdMinVenda;

}
