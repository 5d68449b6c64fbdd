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
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JTabbedPane;
import javax.swing.JScrollPane;
import javax.swing.table.DefaultTableModel;
import mentor.gui.controller.FixedLengthDocument;
import com.touchcomp.basementor.model.vo.CaracteristicasGrupoProdutos;
import com.touchcomp.basementor.model.vo.GrupoProdutos;
import java.sql.Timestamp;
import javax.swing.DefaultComboBoxModel;
import com.touchcomp.basementor.model.vo.CategoriaSt;
import com.touchcomp.basementor.model.vo.ClasseEnquadramentoIPI;
import com.touchcomp.basementor.model.vo.ClassificacaoProdutos;
import com.touchcomp.basementor.model.vo.ConfiGerarLoteAutoProd;
import com.touchcomp.basementor.model.vo.Especie;
import com.touchcomp.basementor.model.vo.Fabricante;
import com.touchcomp.basementor.model.vo.Genero;
import com.touchcomp.basementor.model.vo.Localizacao;
import com.touchcomp.basementor.model.vo.Ncm;
import com.touchcomp.basementor.model.vo.ParamCodAuxProduto;
import com.touchcomp.basementor.model.vo.PlanoConta;
import com.touchcomp.basementor.model.vo.PlanoContaGerencial;
import com.touchcomp.basementor.model.vo.ProdutoTipoCompra;
import com.touchcomp.basementor.model.vo.RegraExcecaoNCM;
import com.touchcomp.basementor.model.vo.StatusLoteFabricacao;
import com.touchcomp.basementor.model.vo.SubEspecie;
import com.touchcomp.basementor.model.vo.TipoConfNFTerceirosProduto;
import com.touchcomp.basementor.model.vo.TipoItemSped;
import com.touchcomp.basementor.model.vo.TipoMedicamento;
import com.touchcomp.basementor.model.vo.UnidadeMedida;
import com.touchcomp.basementorservice.service.impl.ncm.ServiceNcmImpl;
import com.touchcomp.basementortools.tools.date.ToolDate;
import contato.dialog.ContatoDialogsHelper;
import mentor.dao.DAOFactory;
import mentor.gui.dialogs.DialogsHelper;
import mentor.service.Service;
import mentor.util.FormatUtil;
import mentor.utilities.genero.GeneroUtilities;
import mentorcore.dao.CoreBaseDAO;
import mentorcore.exceptions.ExceptionNotFound;
import mentorcore.exceptions.ExceptionService;
import mentorcore.finder.BaseCriteria;
import mentorcore.tools.DateUtil;
import com.touchcomp.basementor.constants.enums.EnumConstantsMentorSimNao;
import com.touchcomp.basementor.constants.enums.modelofichatecnica.EnumConstTipoModFichaTec;
import com.touchcomp.basementor.model.vo.FichaTecGrupoProdutos;
import com.touchcomp.basementor.model.vo.GrupoProdutosGrupo;
import com.touchcomp.basementor.model.vo.Produto;
import com.touchcomp.basementor.model.vo.ValorFichaTecGrupoProdutos;
import com.touchcomp.basementorservice.service.impl.statuslotefabricacao.ServiceStatusLoteFabricacaoImpl;
import com.touchcomp.basementortools.constants.EnumConstantsCriteria;
import com.touchcomp.basementortools.tools.methods.TMethods;
import com.touchcomp.basementortools.tools.methods.ToolMethods;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import mentor.exception.FrameDependenceException;
import mentor.gui.frame.cadastros.produtosservicos.grupoprodutos.model.CategoriasGrupProdColumnModel;
import mentor.gui.frame.cadastros.produtosservicos.grupoprodutos.model.CategoriasGrupProdTableModel;
import mentor.gui.frame.cadastros.produtosservicos.grupoprodutos.model.GrupoCaractProdColumnModel;
import mentor.gui.frame.cadastros.produtosservicos.grupoprodutos.model.GrupoCaractProdTableModel;
import mentor.gui.frame.cadastros.produtosservicos.grupoprodutos.model.ModFiscalGrupColumnModel;
import mentor.gui.frame.cadastros.produtosservicos.grupoprodutos.model.ModFiscalGrupTableModel;
import mentor.gui.frame.cadastros.produtosservicos.grupoprodutos.model.ProdutoGrupProdColumnModel;
import mentor.gui.frame.cadastros.produtosservicos.grupoprodutos.model.ProdutoGrupProdTableModel;
import mentor.gui.frame.dadosbasicos.categoriast.CategoriaStFrame;
import mentor.gui.frame.dadosbasicos.especie.EspecieFrame;
import mentor.gui.frame.dadosbasicos.fabricante.FabricanteFrame;
import mentor.gui.frame.dadosbasicos.localizacao.LocalizacaoFrame;
import mentor.gui.frame.dadosbasicos.unidademedida.UnidadeMedidaFrameMigWEB;
import mentor.gui.model.LinkClass;
import mentorcore.dao.CoreDAOFactory;
import mentorcore.finder.BaseFilter;
import mentorcore.finder.BaseOrder;
import com.touchcomp.basementor.model.vo.CategoriaProdGrupoProdutos;
import mentor.service.StaticObjects;
import mentor.validation.text.TextValidation;
import com.touchcomp.basementor.model.vo.CaracteristicaProduto;
import com.touchcomp.basementor.model.vo.GrupoProdutosGrupoCarac;
import com.touchcomp.basementor.model.vo.ModeloFiscal;
import com.touchcomp.basementor.model.vo.ModeloFiscalProduto;
import com.touchcomp.basementor.model.vo.ProdutoModeloFaturamento;
import com.touchcomp.basementor.model.vo.TipoCaracteristicaProduto;
import java.awt.Color;
import java.awt.Component;
import javax.swing.table.TableCellRenderer;
import mentor.gui.components.table.StandardTableModel;
import mentor.gui.frame.cadastros.produtosservicos.caracteristicaproduto.model.CaractProdColumnModel;
import mentor.gui.frame.cadastros.produtosservicos.caracteristicaproduto.model.CaractProdTableModel;
import mentor.gui.frame.framework.finder.FinderFrame;
import mentor.gui.frame.framework.main.MainFrame;
import mentor.gui.frame.framework.main.simultaneostasks.MentorRunnable;
import mentor.gui.model.OptionMenu;
import mentorcore.service.CoreRequestContext;
import mentorcore.service.CoreServiceFactory;
import com.touchcomp.basementor.model.vo.CategoriaProduto;
import java.util.Collections;
import java.util.Comparator;
import java.util.Optional;
import javax.swing.JOptionPane;
import mentor.dao.impl.DaoCategoriaProduto;

/**
 * BasePanel supplies currentObject and the lifecycle hooks overridden below. The class is itself
 * the ItemListener registered on the especie and lot-status combos in initFields, and as an
 * OptionMenuClass it offers the activate and inactivate menu entries handled by getOptions and
 * processOption.
 */
public class GrupoProdutosFrame extends BasePanel implements ItemListener, OptionMenuClass {

    /**
     * No widget shows this timestamp. currentObjectToScreen stores it here and
     * screenToCurrentObject writes it back unchanged, so a save does not lose it even though a
     * brand-new GrupoProdutos is built each time; clearScreen sets it to null so a new group
     * starts without one.
     */
    private java.sql.Timestamp dataAtualizacao;

    /**
     * The ANP classification picked with the search button. The text field only shows its
     * toString, so the object itself lives here, and screenToCurrentObject copies this field, not
     * the text, into the characteristics. A null value means no classification, and
     * classificacaoProdutoANPToScreen then blanks the text field.
     */
    private ClassificacaoProdutoANP classificacaoProdutoANP;

    /**
     * Receives the exceptions that are caught below before an error dialog is shown, so failures
     * still leave a stack trace.
     */
    private TLogger logger = TLogger.get(GrupoProdutosFrame.class);

    /**
     * Products marked with the Desacoplar button. They stay in the products table, painted yellow
     * by the renderer built in initTable, and desacoplarProdutos detaches them from the group
     * after the next save. Membership is tested with contains, so Produto.equals decides whether a
     * row counts as marked. clearScreen replaces it with an empty list, and
     * btnDesacoplarActionPerformed creates it when it is still null.
     */
    private List produtosDesacoplar;

    /**
     * Specification-sheet panel shown in the Especificações tab. It is created in initFields, not
     * in initComponents, so afterShow, currentObjectToScreen and getFichaTecnicaGrupoProdutos may
     * only run after the constructor has finished.
     */
    private ModeloFichaTecnicaObjFrame pnlEspecificacoesTec;

    private ContatoSearchButton btnAdicionarCaracteristicaProdutoGrupo;

    private ContatoSearchButton btnAdicionarCategoria;

    private ContatoSearchButton btnAdicionarGrupo;

    private ContatoButton btnAdicionarModeloFiscal;

    private ContatoSearchButton btnAdicionarProduto;

    private ContatoSearchButton btnClassificacaoProdANP;

    /**
     * Toggles the Desacoplar mark on the selected product rows; nothing is written to the database
     * until confirmAction.
     */
    private ContatoDeleteButton btnDesacoplar;

    /**
     * Starts generation of product combinations as a background task through
     * btnGerarProdutosActionPerformed.
     */
    private ContatoConfirmButton btnGerarProdutos1;

    /**
     * Moves the selected characteristic-group row one place down and then renumbers every group's
     * indice.
     */
    private ContatoDeleteButton btnParaBaixo;

    /**
     * Moves the selected characteristic-group row one place up and then renumbers every group's
     * indice.
     */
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

    /**
     * Shown in the stock tab and filled on load, but screenToCurrentObject takes the saved flag
     * from chcGerarLoteFabricacaoBloqueado1 instead.
     */
    private ContatoCheckBox chcGerarLoteBloqueado;

    /**
     * Disabled and read-only; its state follows the selected lot status through setLoteLiberado,
     * and it is the box whose value screenToCurrentObject stores as gerarLoteFabricacaoBloqueado.
     */
    private ContatoCheckBox chcGerarLoteFabricacaoBloqueado1;

    private ContatoCheckBox chcIncluirDespAcesCalcST;

    private ContatoCheckBox chcIpiTribQtde;

    private ContatoCheckBox chcLiberarConfManual;

    private ContatoCheckBox chcLoteFabricacaoUnico;

    private ContatoCheckBox chcPisCofinsTribQtde;

    private ContatoCheckBox chcQtdeNaoFracionada;

    private ContatoComboBox cmbCategoriaSutr;

    private ContatoComboBox cmbClasseEnquadramentoIPI;

    /**
     * Bound to the automatic lot configuration DAO in initFields and filled in afterShow, where an
     * empty result is only logged, so saving with no selection is possible.
     */
    private MentorComboBox cmbConfigGeracaoLoteAuto;

    /**
     * Each selection change reaches itemStateChanged, which reloads the sub-species list for the
     * chosen species.
     */
    private MentorComboBox cmbEspecie;

    private MentorComboBox cmbFabricante;

    /**
     * Each selection change reloads the NCM combo with the codes that start with the chosen genre
     * code.
     */
    private ContatoComboBox cmbGenero;

    private MentorComboBox cmbLocalizacao;

    /**
     * Each selection change replaces the exception-rule combo with the rules of the chosen NCM.
     */
    private ContatoComboBox cmbNcm;

    /**
     * Its model is replaced whenever the NCM changes, so its items always belong to the NCM
     * currently selected.
     */
    private ContatoComboBox cmbRegraExcecaoNCM;

    /**
     * Filled in afterShow from ServiceStatusLoteFabricacaoImpl; this class listens to it so a
     * status with loteBloqueado equal to 1 ticks chcGerarLoteFabricacaoBloqueado1. A selection is
     * required by isValidBeforeSave.
     */
    private ContatoComboBox cmbStatusLoteFabricacao1;

    /**
     * Rebuilt by preencherSubEspecie with only the sub-species of the chosen species; on load it
     * briefly holds just the saved sub-species.
     */
    private MentorComboBox cmbSubEspecie;

    private MentorComboBox cmbTipoCompraProduto;

    /**
     * Filled in afterShow; a selection is required by isValidBeforeSave.
     */
    private ContatoComboBox cmbTipoConfNFTerceiros1;

    private ContatoComboBox cmbTipoItemSped;

    private ContatoComboBox cmbTipoMedicamento;

    /**
     * Bound to the unit DAO ordered by descricao in initFields and filled in afterShow; a
     * selection is required by isValidBeforeSave.
     */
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

    /**
     * Despite its name this label reads "Alíquota CIDE" and sits above txtAliquotaCIDE.
     */
    private ContatoLabel lblAliqLei10833;

    /**
     * Despite its name this label reads "Perc. Red. Lei 10833" and sits above txtPercRedLei1083.
     */
    private ContatoLabel lblAliqLei10834;

    /**
     * Reads "Alíquota Lei 10833" and sits above txtAliqLei10834.
     */
    private ContatoLabel lblAliqLei10835;

    /**
     * Reads "Alíquota Est. Impostos" and sits above txtAliquotaEstImpostos.
     */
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

    /**
     * Despite its name this label reads "Material Utilizado" and sits above txtMaterialUtilizado.
     */
    private ContatoLabel lblCentroCusto;

    private ContatoLabel lblCodReferencia;

    private ContatoLabel lblCodSincTerceiros;

    /**
     * Despite its name this label reads "Código do Serviço" and sits above txtCodigoServico.
     */
    private ContatoLabel lblCodigoAuxiliar1;

    private ContatoLabel lblComprimento;

    private ContatoLabel lblDensidade;

    private ContatoLabel lblDiametro;

    private ContatoLabel lblDiasEntEstoque;

    private ContatoLabel lblDiasEntSemEstoque;

    private ContatoLabel lblEspecie;

    private ContatoLabel lblEspessura;

    private ContatoLabel lblEstoqMax;

    /**
     * Reads "Pto. ressuprimento" and sits above txtPontoRessuprimento.
     */
    private ContatoLabel lblEstoqMax1;

    private ContatoLabel lblEstoqMin;

    private ContatoLabel lblFabricante;

    private ContatoLabel lblGenero;

    private ContatoLabel lblLargura;

    /**
     * Despite its name this label reads the automatic lot configuration caption and sits above
     * cmbConfigGeracaoLoteAuto.
     */
    private ContatoLabel lblLocalizacao;

    private ContatoLabel lblLocalizacao1;

    /**
     * Reads "Tipo Compra - Produto" and sits above cmbTipoCompraProduto.
     */
    private ContatoLabel lblLocalizacao2;

    /**
     * Despite its name this label reads "Regra de Exceção NCM" and sits above cmbRegraExcecaoNCM;
     * lblNcm1 labels the NCM combo.
     */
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

    /**
     * Despite its name this label reads "Qtd por Volume" and sits above txtQtdVolume.
     */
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

    /**
     * With rdbTipoSaida it encodes entradaSaida: this one selected gives 0, the other gives 1, and
     * neither leaves the value null, which isValidBeforeSave rejects.
     */
    private ContatoRadioButton rdbTipoEntrada;

    /**
     * With rdbTipoProdServico it encodes tipoProduto: Serviço gives 1 and anything else, including
     * neither selected, gives 0.
     */
    private ContatoRadioButton rdbTipoProdProduto;

    private ContatoRadioButton rdbTipoProdServico;

    private ContatoRadioButton rdbTipoSaida;

    private ContatoScrollPane scrollEspecificacoes;

    private ContatoTabbedPane tabbedGrupoProdutos;

    private ContatoTabbedPane tagDadosProdutos;

    /**
     * Shows the characteristic list of the group row selected in tblGruposCaracteristicas; the
     * selection listener from initTableGruposCaracteristicas refills it.
     */
    private ContatoTable tblCaracteristicaProdutosGrupo;

    /**
     * Holds CategoriaProdGrupoProdutos rows; validarCategorias requires exactly one of them to be
     * marked principal when any exist.
     */
    private ContatoTable tblCategorias;

    /**
     * Holds GrupoProdutosGrupo rows; their order is the order in which gerarProdutos combines
     * characteristics, and reordenarIndices stores it in each row's indice.
     */
    private ContatoTable tblGruposCaracteristicas;

    /**
     * addModeloFiscalToTable casts every existing row to ModeloFiscalProduto, so only that type
     * may be added here.
     */
    private ContatoTable tblModeloFiscal;

    /**
     * Built by initTable rather than a plain ContatoTable so that marked products can be painted
     * yellow.
     */
    private ContatoTable tblProdutos;

    private ContatoDoubleTextField txtAliqContSoc;

    private ContatoDoubleTextField txtAliqFunrural;

    private ContatoDoubleTextField txtAliqIcms;

    private ContatoDoubleTextField txtAliqInss;

    private ContatoDoubleTextField txtAliqIpi;

    private ContatoDoubleTextField txtAliqIrrf;

    /**
     * Despite its name this field holds aliquotaLei10833 in both directions of the screen mapping.
     */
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
     * Package-private, like txtComprimento, txtLargura and txtVolume, so same-package classes such
     * as the CalculoVolumeFocusListener built in initFields can reach these fields.
     */
    ContatoDoubleTextField txtAltura;

    /**
     * Display only: the value saved is the classificacaoProdutoANP field, filled by the search
     * button and cleared by the remove button.
     */
    private ContatoTextField txtClassificacaoProdANP;

    /**
     * Typing an NCM code here and pressing Enter or leaving the field runs findNcm, which selects
     * both the genre and the NCM.
     */
    private ContatoTextField txtCodNcm;

    private ContatoTextField txtCodSincTerceiros;

    /**
     * Used as the prefix of every generated product's auxiliary code; cloneObject clears it so a
     * copied group does not keep it.
     */
    private ContatoTextField txtCodigoAuxiliar;

    private ContatoTextField txtCodigoReferencia;

    /**
     * For a service, isValidBeforeSave requires it to be non-null and, when the product is for
     * exit, at least three characters after trimming.
     */
    private ContatoTextField txtCodigoServico;

    ContatoDoubleTextField txtComprimento;

    private DataCadastroTextField txtDataCadastro;

    private ContatoDoubleTextField txtDensidade;

    /**
     * Required by isValidBeforeSave and used as the prefix of every generated product's name.
     */
    private ContatoTextField txtDescricao;

    private ContatoDoubleTextField txtDiametro;

    private ContatoIntegerTextField txtDiasEntComEstoque;

    private ContatoIntegerTextField txtDiasEntSemEstoque;

    private EmpresaTextField txtEmpresa;

    private ContatoDoubleTextField txtEspessura;

    private ContatoDoubleTextField txtEstoqMax;

    private ContatoDoubleTextField txtEstoqMin;

    /**
     * Identifier of the group itself; txtIdentificadorCaracProd holds the separate identifier of
     * its characteristics record.
     */
    private IdentificadorTextField txtIdentificador;

    private IdentificadorTextField txtIdentificadorCaracProd;

    ContatoDoubleTextField txtLargura;

    private ContatoTextField txtMaterialUtilizado;

    /**
     * Despite its name this field holds the COFINS rate, read and written as aliquotaCofins.
     */
    private ContatoDoubleTextField txtNumConfins;

    private ContatoDoubleTextField txtPercRedContSoc;

    private ContatoDoubleTextField txtPercRedFunrural;

    private ContatoDoubleTextField txtPercRedInss;

    private ContatoDoubleTextField txtPercRedIrrf;

    /**
     * Holds percRedLei10833 in both directions of the screen mapping.
     */
    private ContatoDoubleTextField txtPercRedLei1083;

    private ContatoDoubleTextField txtPercRedOutros;

    private ContatoDoubleTextField txtPercRedSestSenat;

    private ContatoDoubleTextField txtPesoEmbalagem;

    private ContatoDoubleTextField txtPesoUnitario;

    private ContatoDoubleTextField txtPontoRessuprimento;

    private ContatoDoubleTextField txtQtdMinVenda;

    private ContatoDoubleTextField txtQtdVolume;

    /**
     * txtReducaoBaseCalcIcmsFocusLost rejects values above 100 when focus leaves this field.
     */
    private ContatoDoubleTextField txtReducaoBaseCalcIcms;

    private ContatoTextField txtSku;

    private ContatoTextField txtUriEcommerce;

    /**
     * Required and greater than zero whenever a medicine type is selected.
     */
    private ContatoDoubleTextField txtValorMaxConsumidor;

    private ContatoDoubleTextField txtValorTabIcms;

    private ContatoDoubleTextField txtValorTabIcmsSt;

    ContatoDoubleTextField txtVolume;

    private ContatoLabel lblStatusLoteFabricacaoManual;

    private MentorComboBox cmbStatusLoteFabricacao;

    private ContatoLabel lblTipoConfNFTerceirosManual;

    private MentorComboBox cmbTipoConfNFTerceiros;

    /**
     * Order matters: initComponents creates every widget, the initTable calls then swap the simple
     * table models set there for the entity models and column models, and initFields last binds
     * DAOs and listeners and creates pnlEspecificacoesTec.
     */
    public GrupoProdutosFrame() {
        initComponents();
        initTableProdutos();
        initTableModeloFiscal();
        initTableCategorias();
        initTableGruposCaracteristicas();
        initTableCaracteristicas();
        initFields();
    }

  /**
   * Builds the widget tree: a header with identifier, date, company and description, and a main
   * tab pane holding Características (itself a tab pane of Cadastro, Estoque, Fiscal, Categorias
   * and Ecommerce), Geração de novos Produtos, Produtos and Especificações. The integer constants
   * passed to GridBagConstraints are the library's own values: anchor 18 is NORTHWEST, 23 is
   * FIRST_LINE_START, fill 1 is BOTH and 2 is HORIZONTAL. Listeners registered here forward each
   * event to a private handler further down.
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
    // initTable returns a ContatoTable whose prepareRenderer highlights products marked for
    // unlinking, which a plain ContatoTable would not do.
    this.tblProdutos = initTable();
    this.scrollEspecificacoes = new ContatoScrollPane();
    this.contatoLabel2 = new ContatoLabel();

    // These 2000 by 2000 sizes do not last: initFields later calls setSize(1200, 800) and copies
    // that size into the minimum and preferred sizes.
    setMinimumSize(new Dimension(2000, 2000));
    setPreferredSize(new Dimension(2000, 2000));
    setOpaque(false);
    setLayout(new GridBagLayout());

    // Header row: identifier spanning two columns and two rows at the left, date in column 3 and
    // company from column 4, with the description in the row below.
    GridBagConstraints gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 1;
    gridBagConstraints.gridwidth = 2;
    gridBagConstraints.gridheight = 2;
    gridBagConstraints.anchor = 18;
    gridBagConstraints.insets = new Insets(0, 2, 0, 0);
    add(this.txtIdentificador, gridBagConstraints);

    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 4;
    gridBagConstraints.gridy = 1;
    gridBagConstraints.gridwidth = 6;
    gridBagConstraints.gridheight = 2;
    gridBagConstraints.anchor = 18;
    gridBagConstraints.insets = new Insets(0, 3, 0, 0);
    add(this.txtEmpresa, gridBagConstraints);

    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 3;
    gridBagConstraints.gridy = 1;
    gridBagConstraints.anchor = 18;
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

    // The main tab pane asks for the same large size as the panel, and its constraints below give
    // it all the extra space through weights of 1.0.
    this.tabbedGrupoProdutos.setMinimumSize(new Dimension(2000, 2000));
    this.tabbedGrupoProdutos.setPreferredSize(new Dimension(2000, 2000));

    this.tagDadosProdutos.setMinimumSize(new Dimension(70, 18));
    this.tagDadosProdutos.setPreferredSize(new Dimension(70, 18));
    
        // The tooltip is set on the whole inner tab pane, so it appears over every tab of it, not
        // only the e-commerce one.
        this.tagDadosProdutos.setToolTipText("Ecommerce");

    // A tab pane lays each tab's panel out to fill its content area, so these small sizes only act
    // as limits, not as the displayed size.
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

    this.cmbUnidadeMedida.setMaximumSize(new Dimension(100, 20));
    this.cmbUnidadeMedida.setMinimumSize(new Dimension(100, 20));
    this.cmbUnidadeMedida.setPreferredSize(new Dimension(100, 20));
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 9;
    gridBagConstraints.gridwidth = 7;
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
    this.pnlCadastro.add(this.txtIdentificadorCaracProd, gridBagConstraints);

    this.contatoLabel5.setText("Código Auxiliar");
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 3;
    gridBagConstraints.anchor = 18;
    gridBagConstraints.insets = new Insets(3, 5, 0, 0);
    this.pnlCadastro.add(this.contatoLabel5, gridBagConstraints);

    // This text is replaced by the saved auxiliary code in currentObjectToScreen.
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
    this.pnlCadastro.add(this.chcAtualizarDados, gridBagConstraints);

    // An empty title gives the parameter panel a plain etched frame without a caption.
    this.pnlParamCodAux.setBorder(BorderFactory.createTitledBorder(""));
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 9;
    gridBagConstraints.gridy = 3;
    gridBagConstraints.gridwidth = 25;
    gridBagConstraints.gridheight = 2;
    gridBagConstraints.anchor = 23;
    gridBagConstraints.insets = new Insets(6, 6, 0, 0);
    this.pnlCadastro.add(this.pnlParamCodAux, gridBagConstraints);

    this.lblCodReferencia.setText("Código Referência");
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 6;
    gridBagConstraints.gridwidth = 4;
    gridBagConstraints.anchor = 18;
    gridBagConstraints.insets = new Insets(3, 5, 0, 0);
    this.pnlCadastro.add(this.lblCodReferencia, gridBagConstraints);

    // This text is replaced by the saved reference code in currentObjectToScreen.
    this.txtCodigoReferencia.setText("contatoTextField1");
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 7;
    gridBagConstraints.gridwidth = 9;
    gridBagConstraints.anchor = 18;
    gridBagConstraints.insets = new Insets(0, 5, 0, 0);
    this.pnlCadastro.add(this.txtCodigoReferencia, gridBagConstraints);

    // First tab of the inner pane; the following tabs are added in the order Estoque, Fiscal,
    // Categorias, Ecommerce.
    this.tagDadosProdutos.addTab("Cadastro", this.pnlCadastro);

    this.pnlDadosEstoque.setMinimumSize(new Dimension(359, 392));
    this.pnlDadosEstoque.setPreferredSize(new Dimension(510, 375));
    // In Swing, -1 is DebugGraphics.NONE_OPTION, so no debug painting is done for this panel.
    this.pnlDadosEstoque.setDebugGraphicsOptions(-1);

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
    this.txtMaterialUtilizado.putClientProperty("ACCESS", Integer.valueOf(1));
    this.txtMaterialUtilizado.setDocument(new FixedLengthDocument(100));
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 3;
    gridBagConstraints.anchor = 18;
    gridBagConstraints.insets = new Insets(0, 5, 0, 0);
    this.pnlDadosEstoque.add(this.txtMaterialUtilizado, gridBagConstraints);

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
    gridBagConstraints.weightx = 1.0D;
    gridBagConstraints.weighty = 1.0D;
    gridBagConstraints.insets = new Insets(5, 5, 0, 0);
    this.pnlDadosEstoque.add(this.chcQtdeNaoFracionada, gridBagConstraints);

    // The titled border groups the Entrada and Saída radio buttons whose state becomes
    // entradaSaida.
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

    this.lblLocalizacao1.setText("Localização");
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 13;
    gridBagConstraints.anchor = 18;
    gridBagConstraints.insets = new Insets(5, 5, 0, 0);
    this.pnlDadosEstoque.add(this.lblLocalizacao1, gridBagConstraints);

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

    // Geometry fields sit in one row, labels at gridy 0 and inputs at gridy 1, columns 0 to 8.
    this.pnlDetalhesGeometria.setBorder(BorderFactory.createTitledBorder("Detalhes/Geometria"));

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
    // Each geometry field's own focus-gained handler is empty; the volume calculation comes from
    // the shared listener added in initFields.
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
    // txtAltura, txtLargura and txtComprimento each end up with two focus listeners: this one,
    // whose handler is empty, and the CalculoVolumeFocusListener added in initFields.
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

    // The geometry panel is row 1 of the stock tab; contatoPanel1 with the stock quantities is
    // added below with default constraints.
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
    // Its focus-gained handler is empty, so this listener has no effect.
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
    gridBagConstraints.weightx = 1.0D;
    gridBagConstraints.weighty = 1.0D;
    gridBagConstraints.insets = new Insets(0, 5, 0, 0);
    this.contatoPanel1.add(this.txtQtdVolume, gridBagConstraints);

    this.lblVlrVenda.setText("Qtd por Volume");
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 4;
    gridBagConstraints.gridy = 0;
    gridBagConstraints.anchor = 18;
    gridBagConstraints.insets = new Insets(0, 5, 0, 0);
    this.contatoPanel1.add(this.lblVlrVenda, gridBagConstraints);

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

    // The action handler is empty; the selected value is only read by screenToCurrentObject.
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
    // Kept disabled because its value is driven by the lot-status combo through setLoteLiberado,
    // not by the user.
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

    // The action handler is empty; the link between status and blocked flag is made by the
    // ItemListener registered in initFields.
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

    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 7;
    gridBagConstraints.anchor = 18;
    gridBagConstraints.insets = new Insets(5, 5, 0, 0);
    this.pnlDadosEstoque.add(this.contatoPanel6, gridBagConstraints);

    // The tab title starts with a space, so it is rendered with that leading blank.
    this.tagDadosProdutos.addTab(" Estoque", this.pnlDadosEstoque);

    this.pnlDadosFiscais.setMinimumSize(new Dimension(492, 380));
    this.pnlDadosFiscais.setPreferredSize(new Dimension(730, 386));

    // The Alíquotas, Outros and Modelos Fiscais tabs are drawn down the left edge.
    this.contatoTabbedPane1.setTabPlacement(JTabbedPane.LEFT);

    this.pnlIcms.setBorder(BorderFactory.createTitledBorder("ICMS"));
    this.pnlIcms.setMinimumSize(new Dimension(200, 240));
    this.pnlIcms.setPreferredSize(new Dimension(200, 240));

    this.lblAliqIcms.setText("Alíquota (%)");
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.anchor = 18;
    gridBagConstraints.insets = new Insets(10, 8, 0, 0);
    this.pnlIcms.add(this.lblAliqIcms, gridBagConstraints);

    this.txtAliqIcms.setToolTipText("Informe o valor da Alíquota do ICMS");
    this.txtAliqIcms.putClientProperty("ACCESS", Integer.valueOf(1));
    this.txtAliqIcms.setDocument(new FixedLengthDocument(9));
    // Leaving the ICMS field makes ICMS and ISS mutually exclusive through txtAliqIcmsFocusLost.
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

    // Leaving the field runs the 0 to 100 range check in txtReducaoBaseCalcIcmsFocusLost.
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

    // Swing renders text starting with <html> as HTML, so the br tags split the caption over three
    // lines.
    this.chcIncluirDespAcesCalcST.setText("<html>Incluir Desp. <br>Acessória no calc. ST<br> Somente ST tabelado</html>");
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 8;
    gridBagConstraints.gridwidth = 3;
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
    this.pnlAliquotas.add(this.pnlIcms, gridBagConstraints);

    this.pnlIpi.setBorder(BorderFactory.createTitledBorder("IPI"));
    this.pnlIpi.setMinimumSize(new Dimension(240, 120));
    this.pnlIpi.setPreferredSize(new Dimension(240, 120));

    this.lblAliqIpi.setText("Alíquota de IPI");
    gridBagConstraints = new GridBagConstraints();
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
    // A large horizontal weight here lets the IPI rate column absorb the panel's spare width.
    gridBagConstraints.weightx = 11.0D;
    gridBagConstraints.insets = new Insets(0, 10, 0, 0);
    this.pnlIpi.add(this.txtAliqIpi, gridBagConstraints);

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

    // Same HTML line breaking as the ICMS check box; when ticked, isValidBeforeSave requires
    // non-zero PIS and COFINS quantity rates.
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

    this.lblAliqLei10836.setText("Alíquota Est. Impostos");
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 4;
    gridBagConstraints.gridy = 8;
    gridBagConstraints.anchor = 18;
    gridBagConstraints.insets = new Insets(0, 3, 0, 0);
    this.pnlOutrosImpostos.add(this.lblAliqLei10836, gridBagConstraints);

    // Weights of 11 in both directions give the Outros Impostos panel most of the spare space of
    // the Alíquotas tab.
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

    // The rule-exception combo is placed below the NCM combo at gridy 11, with this label at gridy
    // 10.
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
    // Each NCM selection change refreshes the exception rules through exibirRegrasExcecao.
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

    this.lblCodigoAuxiliar1.setText("Código do Serviço");
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 20;
    gridBagConstraints.anchor = 18;
    gridBagConstraints.insets = new Insets(3, 5, 0, 0);
    this.contatoPanel10.add(this.lblCodigoAuxiliar1, gridBagConstraints);

    this.cmbGenero.setToolTipText("Selecione a Classificação Fiscal");
    this.cmbGenero.setMinimumSize(new Dimension(350, 20));
    this.cmbGenero.setPreferredSize(new Dimension(350, 20));
    this.cmbNcm.putClientProperty("ACCESS", Integer.valueOf(1));
    // Each genre change reloads the NCM list through eventoCmbGeneroItemStateChanged.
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
    gridBagConstraints.insets = new Insets(0, 5, 0, 0);
    this.contatoPanel10.add(this.txtValorMaxConsumidor, gridBagConstraints);

    // Both Enter and focus loss run findNcm, so pressing Enter and then leaving the field runs the
    // lookup twice.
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

    // Opens the ANP classification finder and shows the result.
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

    // Clears both the held ANP classification and its text.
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

    this.lblNcm1.setText("Ncm");
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 8;
    gridBagConstraints.gridwidth = 2;
    gridBagConstraints.anchor = 18;
    gridBagConstraints.insets = new Insets(3, 3, 0, 0);
    this.contatoPanel10.add(this.lblNcm1, gridBagConstraints);

    // The Produto and Serviço radio buttons in this frame decide tipoProduto, which in turn
    // decides whether a service code is required.
    this.pnlTipoProduto2.setBorder(BorderFactory.createTitledBorder("Classificação do Produto"));
    this.pnlTipoProduto2.setMinimumSize(new Dimension(258, 55));
    this.pnlTipoProduto2.setPreferredSize(new Dimension(258, 55));

    this.rdbTipoProdProduto.setText("Produto");
    this.rdbTipoProdProduto.setPreferredSize(new Dimension(70, 15));
    this.rdbTipoEntrada.putClientProperty("ACCESS", Integer.valueOf(1));
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 0;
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

    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 0;
    gridBagConstraints.gridwidth = 8;
    gridBagConstraints.gridheight = 2;
    gridBagConstraints.anchor = 18;
    gridBagConstraints.insets = new Insets(5, 5, 0, 0);
    this.contatoPanel10.add(this.pnlTipoProduto2, gridBagConstraints);

    this.contatoTabbedPane1.addTab("Outros", this.contatoPanel10);

    this.jScrollPane5.setMinimumSize(new Dimension(500, 300));
    this.jScrollPane5.setPreferredSize(new Dimension(500, 300));

    // initTableModeloFiscal, called from the constructor right after initComponents, swaps this
    // simple model for ModFiscalGrupTableModel.
    this.tblModeloFiscal.setModel(new DefaultTableModel(new Object[][] { { null, null, null, null }, { null, null, null, null }, { null, null, null, null }, { null, null, null, null } }, new String[] { "Title 1", "Title 2", "Title 3", "Title 4" }));

    this.jScrollPane5.setViewportView(this.tblModeloFiscal);

    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 0;
    gridBagConstraints.gridwidth = 21;
    gridBagConstraints.gridheight = 15;
    gridBagConstraints.anchor = 18;
    gridBagConstraints.weighty = 11.0D;
    gridBagConstraints.insets = new Insets(3, 5, 0, 0);
    this.pnlModeloFiscal.add(this.jScrollPane5, gridBagConstraints);

    // getResource returns null when the image is not on the classpath, and the ImageIcon
    // constructor then throws, so the image must be shipped with the classes.
    this.btnAdicionarModeloFiscal.setIcon(new ImageIcon(getClass().getResource("/images/find.png")));
    this.btnAdicionarModeloFiscal.setText("Adicionar Modelo");
    this.btnAdicionarModeloFiscal.setMinimumSize(new Dimension(150, 20));
    this.btnAdicionarModeloFiscal.setPreferredSize(new Dimension(150, 20));
    // The button forwards to the no-argument btnAdicionarModeloFiscalActionPerformed, which opens
    // a finder and adds the picked models.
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
    gridBagConstraints.weightx = 11.0D;
    gridBagConstraints.insets = new Insets(3, 3, 3, 0);
    this.pnlModeloFiscal.add(this.btnAdicionarModeloFiscal, gridBagConstraints);

    this.btnRemoverModeloFiscal.setIcon(new ImageIcon(getClass().getResource("/images/delete.png")));
    this.btnRemoverModeloFiscal.setText("Remover Modelo");
    this.btnRemoverModeloFiscal.setMinimumSize(new Dimension(150, 20));
    this.btnRemoverModeloFiscal.setPreferredSize(new Dimension(150, 20));
    // Forwards to the no-argument handler, which removes the selected rows only when isAllowAction
    // permits.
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

    // Third side tab of the fiscal pane; the side placement is set where contatoTabbedPane1 is
    // configured.
    this.contatoTabbedPane1.addTab("Modelos Fiscais", this.pnlModeloFiscal);

    gridBagConstraints = new GridBagConstraints();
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
    this.contatoPanel4.add(this.btnAdicionarCategoria, new GridBagConstraints());

    this.btnRemoverCategoria.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent evt)
      {
        GrupoProdutosFrame.this.btnRemoverCategoriaActionPerformed(evt);
      }
    });
    this.contatoPanel4.add(this.btnRemoverCategoria, new GridBagConstraints());

    this.pnlCategorias.add(this.contatoPanel4, new GridBagConstraints());

    // initTableCategorias swaps this simple model for CategoriasGrupProdTableModel in the
    // constructor.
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

    // The text is shown exactly as written in the string.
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
    // This tab pane is added with default constraints and never receives a tab, so it only takes a
    // cell in the grid.
    this.pnlEcommerce.add(this.contatoTabbedPane2, new GridBagConstraints());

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
    this.pnlEcommerce.add(this.txtUriEcommerce, gridBagConstraints);

    this.tagDadosProdutos.addTab("Ecommerce", this.pnlEcommerce);

    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.fill = 1;
    gridBagConstraints.anchor = 18;
    gridBagConstraints.weightx = 1.0D;
    gridBagConstraints.weighty = 1.0D;
    this.pnlCaracteristicas.add(this.tagDadosProdutos, gridBagConstraints);

    // The accessible name is set on the whole inner tab pane, matching its tooltip set above.
    this.tagDadosProdutos.getAccessibleContext().setAccessibleName("Ecommerce");

    this.tabbedGrupoProdutos.addTab("Características", this.pnlCaracteristicas);

    // Opens a finder for characteristic types and adds one group row per chosen type.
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

    // The file name contains a space, and getResource must find it spelled exactly so.
    this.btnParaBaixo.setIcon(new ImageIcon(getClass().getResource("/images/para baixo.png")));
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

    this.pnlGeracaoNovosProdutos.add(this.contatoPanel3, new GridBagConstraints());

    // initTableCaracteristicas swaps this simple model for CaractProdTableModel in the
    // constructor.
    this.tblCaracteristicaProdutosGrupo.setModel(new DefaultTableModel(new Object[][] { { null, null, null, null }, { null, null, null, null }, { null, null, null, null }, { null, null, null, null } }, new String[] { "Title 1", "Title 2", "Title 3", "Title 4" }));

    this.jScrollPane2.setViewportView(this.tblCaracteristicaProdutosGrupo);

    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 1;
    gridBagConstraints.gridy = 1;
    gridBagConstraints.fill = 1;
    gridBagConstraints.anchor = 23;
    gridBagConstraints.weightx = 0.1D;
    gridBagConstraints.weighty = 0.1D;
    this.pnlGeracaoNovosProdutos.add(this.jScrollPane2, gridBagConstraints);

    // initTableGruposCaracteristicas swaps this simple model and adds the selection listener that
    // fills the characteristics table.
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

    // Adds characteristics to the group row that is currently selected; with none selected the
    // user is told to pick one first.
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
    // Generation runs as a registered MentorRunnable rather than inside this listener call.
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

    this.pnlGeracaoNovosProdutos.add(this.contatoPanel5, new GridBagConstraints());

    this.tabbedGrupoProdutos.addTab("Geração de novos Produtos", this.pnlGeracaoNovosProdutos);

    this.btnAdicionarProduto.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent evt)
      {
        GrupoProdutosFrame.this.btnAdicionarProdutoActionPerformed(evt);
      }
    });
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
    // Marks or unmarks the selected products; the unlink is written only on the next
    // confirmAction.
    this.btnDesacoplar.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent evt)
      {
        GrupoProdutosFrame.this.btnDesacoplarActionPerformed(evt);
      }
    });
    this.contatoPanel2.add(this.btnDesacoplar, new GridBagConstraints());

    this.pnlProdutos.add(this.contatoPanel2, new GridBagConstraints());

    // initTableProdutos swaps this simple model for ProdutoGrupProdTableModel in the constructor;
    // the custom renderer comes from initTable and stays.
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

    // The scroll pane starts empty; initFields sets the specification panel as its view.
    this.tabbedGrupoProdutos.addTab("Especificações", this.scrollEspecificacoes);

    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 5;
    gridBagConstraints.gridwidth = 11;
    // The internal padding makes the tab pane request 374 by 441 pixels beyond its preferred size.
    gridBagConstraints.ipadx = 374;
    gridBagConstraints.ipady = 441;
    gridBagConstraints.anchor = 18;
    gridBagConstraints.weightx = 1.0D;
    gridBagConstraints.weighty = 1.0D;
    gridBagConstraints.insets = new Insets(3, 2, 2, 2);
    add(this.tabbedGrupoProdutos, gridBagConstraints);

    this.contatoLabel2.setText("Identificador");
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 0;
    gridBagConstraints.gridwidth = 3;
    gridBagConstraints.anchor = 18;
    gridBagConstraints.insets = new Insets(2, 3, 0, 0);
    add(this.contatoLabel2, gridBagConstraints);
  }

    //<editor-fold defaultstate="collapsed" desc="Eventos da Janela">
    private void txtQtdVolumeFocusGained(FocusEvent evt) {
    }

    /**
     * The geometry focus-gained handlers are empty; volume is worked out by the listener added in
     * initFields.
     */
    private void txtPesoEmbalagemFocusGained(FocusEvent evt) {
    }

    private void txtAlturaFocusGained(FocusEvent evt) {
    }

    private void txtLarguraFocusGained(FocusEvent evt) {
    }

    private void txtComprimentoFocusGained(FocusEvent evt) {
    }

    private void txtVolumeFocusGained(FocusEvent evt) {
    }

    private void txtDiametroFocusGained(FocusEvent evt) {
    }

    private void txtEspessuraFocusGained(FocusEvent evt) {
    }

    /**
     * Each field event handler forwards to a no-argument method of the same idea so the logic can
     * also be reached without an event object.
     */
    private void txtAliqIcmsFocusLost(FocusEvent evt) {
        txtAliqIcmsFocusLost();
    }

    private void txtReducaoBaseCalcIcmsFocusLost(FocusEvent evt) {
        txtReducaoBaseCalcIcmsFocusLost();
    }

    private void txtAliquotaIssFocusLost(FocusEvent evt) {
        txtAliqIssFocusLost();
    }

    /**
     * Fired for both the deselected and the selected item, so the rule list may be rebuilt twice
     * per change.
     */
    private void cmbNcmItemStateChanged(ItemEvent evt) {
        exibirRegrasExcecao();
    }

    private void cmbGeneroItemStateChanged(ItemEvent evt) {
        eventoCmbGeneroItemStateChanged();
    }

    /**
     * Enter in the code field.
     */
    private void txtCodNcmActionPerformed(ActionEvent evt) {

        findNcm();
    }

    /**
     * Leaving the code field; runs the same lookup as Enter.
     */
    private void txtCodNcmFocusLost(FocusEvent evt) {

        findNcm();
    }

    private void btnClassificacaoProdANPActionPerformed(ActionEvent evt) {
        findClassificacaoProdANP();
    }

    private void btnRemoverClassProdANPActionPerformed(ActionEvent evt) {
        clearClassificacaoProdANP();
    }

    private void btnAdicionarModeloFiscalActionPerformed(ActionEvent evt) {
        btnAdicionarModeloFiscalActionPerformed();
    }

    private void btnRemoverModeloFiscalActionPerformed(ActionEvent evt) {
        btnRemoverModeloFiscalActionPerformed();
    }

    private void btnAdicionarGrupoActionPerformed(ActionEvent evt) {
        btnAdicionarGrupoActionPerformed();
    }

    private void btnRemoverGrupoActionPerformed(ActionEvent evt) {
        btnRemoverGrupoActionPerformed();
    }

    private void btnAdicionarCaracteristicaProdutoGrupoActionPerformed(ActionEvent evt) {
        adicionarCaracteristicasGrupo();
    }

    /**
     * Removes the selected rows from the characteristics table shown for the current group.
     */
    private void btnRemoverCaracteristicaProdutoGrupoActionPerformed(ActionEvent evt) {
        removerCaracteristicas(tblCaracteristicaProdutosGrupo);
    }

    private void btnGerarProdutos1ActionPerformed(ActionEvent evt) {
        btnGerarProdutosActionPerformed();
    }

    private void btnAdicionarProdutoActionPerformed(ActionEvent evt) {
        btnAdicionarProdutoActionPerformed();
    }

    private void btnRemoverProdutoActionPerformed(ActionEvent evt) {
        btnRemoverProdutoActionPerformed();
    }

    private void btnDesacoplarActionPerformed(ActionEvent evt) {
        btnDesacoplarActionPerformed();
    }

    /**
     * Moving alone would leave indice unchanged, so reordenarIndices renumbers all rows from 1 to
     * match the new order.
     */
    private void btnParaCimaActionPerformed(ActionEvent evt) {
        tblGruposCaracteristicas.moveUpSelectedRow();
        reordenarIndices();
    }

    /**
     * Same as moving up: the row moves and then every indice is rewritten from its new position.
     */
    private void btnParaBaixoActionPerformed(ActionEvent evt) {
        tblGruposCaracteristicas.moveDownSelectedRow();
        reordenarIndices();
    }

    private void btnAdicionarCategoriaActionPerformed(ActionEvent evt) {
        adicionarCategorias();
    }

    /**
     * Removing a category that was principal leaves the remaining ones without a principal, which
     * validarCategorias then reports on save.
     */
    private void btnRemoverCategoriaActionPerformed(ActionEvent evt) {
        tblCategorias.deleteSelectedRowsFromStandardTableModel();
    }

    /**
     * Empty; the status-to-flag link is done by itemStateChanged.
     */
    private void cmbStatusLoteFabricacao1ActionPerformed(ActionEvent evt) {
    }

    private void cmbTipoConfNFTerceiros1ActionPerformed(ActionEvent evt) {
    }

    private void chcGerarLoteFabricacaoBloqueado1ActionPerformed(ActionEvent evt) {
    }

    //</editor-fold>

    @Override
    public void currentObjectToScreen() {

        // Fills the widgets from currentObject. Nothing happens when it is null. The
        // characteristics record is read without a null check, so every group shown here must have
        // one.
        GrupoProdutos vo = (GrupoProdutos) currentObject;

        if (vo != null) {

            txtIdentificador.setLong(vo.getIdentificador());
            txtDataCadastro.setCurrentDate(vo.getDataCadastro());
            txtEmpresa.setEmpresa(vo.getEmpresa());
            chcAtualizarDados.setSelectedFlag(vo.getAtualizarDadosProd());
            txtDescricao.setText(vo.getDescricao());

            // Existing products go into the products table; marks for unlinking are kept
            // separately in produtosDesacoplar.
            tblProdutos.addRows(vo.getProdutos(), false);

            // Kept aside so screenToCurrentObject can put it back, since no widget shows it.
            dataAtualizacao = vo.getDataAtualizacao();

            // Every following widget except the group header and the tables of products and
            // characteristic groups is filled from this record.
            CaracteristicasGrupoProdutos co = vo.getCaracteristicaGrupoProd();

            txtIdentificadorCaracProd.setLong(co.getIdentificador());

            pnlPlanoContaGerencial.setCurrentObject(co.getPlanoContaGerencial());
            pnlPlanoContaGerencial.currentObjectToScreen();

            pnlPlanoConta.setCurrentObject(co.getPlanoConta());
            pnlPlanoConta.currentObjectToScreen();

            cmbUnidadeMedida.setSelectedItem(co.getUnidadeMedida());
            // Selecting the species fires itemStateChanged, which makes preencherSubEspecie reload
            // the sub-species combo for it. The next lines then replace that model with one
            // holding only the saved sub-species, so the saved value is shown even if the reload
            // failed.
            cmbEspecie.setSelectedItem(co.getEspecie());

            DefaultComboBoxModel df = new DefaultComboBoxModel();
            df.addElement(co.getSubEspecie());

            cmbSubEspecie.setModel(df);
            cmbSubEspecie.setSelectedItem(co.getSubEspecie());

            cmbFabricante.setSelectedItem(co.getFabricante());
            // The genre selection fires its listener, which rebuilds the NCM combo with that
            // genre's codes. The NCM must be selected after this, or the rebuild would drop the
            // selection.
            cmbGenero.setSelectedItem(co.getGenero());
            // Selecting the NCM rebuilds the exception-rule combo with that NCM's rules, so the
            // saved rule is selected afterwards, in the next line.
            cmbNcm.setSelectedItem(co.getNcm());
            cmbRegraExcecaoNCM.setSelectedItem(co.getRegraExcecaoNCM());
            txtCodigoReferencia.setText(co.getCodigoReferencia());
            txtCodSincTerceiros.setText(co.getCodSincronizacao());
            txtSku.setText(co.getSku());
            txtUriEcommerce.setText(co.getUriResource());
            txtDiasEntComEstoque.setInteger(co.getDiasEnvioEmEstoque());
            txtDiasEntSemEstoque.setInteger(co.getDiasEnvioSemEstoque());
            chcDestaque.setSelectedFlag(co.getDestaque());
            chcBloqueado.setSelectedFlag(co.getBloqueado());

            tblCategorias.addRows(co.getCategorias(), false);

            cmbCategoriaSutr.setSelectedItem(co.getCategoriaSutr());
            txtCodigoServico.setText(co.getCodigoServico());
            txtAliqOutros.setValue(co.getAliquotaLei10833());
            txtReducaoBaseCalcIcms.setValue(co.getReducaoBaseCalcIcms());
            txtAliqIcms.setValue(co.getAliquotaIcms());
            txtAliquotaIss.setValue(co.getAliquotaIss());
            txtAliqIpi.setValue(co.getAliquotaIpi());
            txtAliqIrrf.setValue(co.getAliquotaIrrf());

            txtAliqInss.setValue(co.getAliquotaInss());
            txtAliqFunrural.setValue(co.getAliquotaFunrural());
            txtAliqOutros.setValue(co.getAliquotaOutros());
            txtAliqContSoc.setDouble(co.getAliquotaContSoc());
            txtCodigoAuxiliar.setText(co.getCodigoAuxiliar());

            txtAliquotaSestSenat.setDouble(co.getPercSestSenat());
            txtAliquotaPis.setDouble(co.getAliquotaPis());
            // The Lei 10833 rate is shown in txtAliqLei10834.
            txtAliqLei10834.setDouble(co.getAliquotaLei10833());
            txtNumConfins.setDouble(co.getAliquotaCofins());

            // The ANP classification is kept in the field and then rendered; a null value clears
            // the text.
            this.classificacaoProdutoANP = co.getClassificacaoProdutoANP();
            classificacaoProdutoANPToScreen();

            txtAliquotaCIDE.setDouble(co.getAliquotaCide());
            txtPercRedSestSenat.setDouble(co.getPercRedSestSenat());
            txtPercRedFunrural.setDouble(co.getPercRedFunrural());
            txtPercRedIrrf.setDouble(co.getPercRedIrrf());
            txtPercRedLei1083.setDouble(co.getPercRedLei10833());
            txtPercRedOutros.setDouble(co.getPercRedOutros());
            txtPercRedContSoc.setDouble(co.getPercRedContSoc());
            txtPercRedInss.setDouble(co.getPercRedBCINSS());
            txtValorTabIcmsSt.setDouble(co.getValorTabICMSST());
            txtValorTabIcms.setDouble(co.getValorTabICMS());
            cmbTipoItemSped.setSelectedItem(co.getTipoIemSped());
            cmbTipoMedicamento.setSelectedItem(co.getTipoMedicamento());
            txtValorMaxConsumidor.setDouble(co.getValorMaximoConsumo());
            cmbClasseEnquadramentoIPI.setSelectedItem(co.getClasseEnqIpi());

            chcIncluirDespAcesCalcST.setSelectedFlag(co.getIncluirDespAcesCalcSt());
            txtAliquotaEstImpostos.setDouble(co.getAliqImpEstimadaFed());
            // 1 selects Serviço; null or any other value selects Produto. Example: tipoProduto 1
            // selects Serviço, 0 or null selects Produto.
            if (co.getTipoProduto() != null && co.getTipoProduto() == 1) {
                rdbTipoProdServico.setSelected(true);
            } else {
                rdbTipoProdProduto.setSelected(true);
            }
            chcIpiTribQtde.setSelectedFlag(co.getIpiTributadoQuantidade());
            chcPisCofinsTribQtde.setSelectedFlag(co.getPisCofinsTributadoQuantidade());
            txtAliquotaPisQtde.setDouble(co.getAliquotaPisQtde());
            txtAliquotaCofinsQtde.setDouble(co.getAliquotaCofinsQtde());

            tblModeloFiscal.addRows(co.getModelosFiscais(), false);

            // The groups are sorted by indice before display so the table order matches the order
            // used for generation; the sort is done in place on the group's own list.
            tblGruposCaracteristicas.addRows(ordenarListaItens(vo.getGrupoCaracteristicasGrupo()), false);

            // Same characteristics record as co, fetched again through vo.
            pnlClassificacaoProdutos.setCurrentObject(vo.getCaracteristicaGrupoProd().getClassificacaoProdutos());
            pnlClassificacaoProdutos.currentObjectToScreen();

            // The sheets list is handed to the specification panel and its first sheet is shown.
            pnlEspecificacoesTec.setList(vo.getFichaTecGrupoProdutos());
            pnlEspecificacoesTec.first();
            txtPesoUnitario.setDouble(co.getPesoUnitario());
            txtEstoqMin.setDouble(co.getQtdMin());
            txtEstoqMax.setDouble(co.getQtdMax());
            txtQtdMinVenda.setDouble(co.getQtdMinVenda());
            txtPesoEmbalagem.setDouble(co.getPesoEmbalagem());
            txtPontoRessuprimento.setDouble(co.getPontoRessupEstoque());
            txtQtdVolume.setDouble(co.getQtdVolume());
            txtVolume.setDouble(co.getVolume());
            txtMaterialUtilizado.setText(co.getMaterialUtilizado());
            chcLoteFabricacaoUnico.setSelectedFlag(co.getLoteUnico());
            cmbConfigGeracaoLoteAuto.setSelectedItem(co.getConfigGerarLoteAuto());
            cmbTipoCompraProduto.setSelectedItem(co.getProdutoTipoCompra());
            cmbLocalizacao.setSelectedItem(co.getLocalizacao());
            chcGerarLoteBloqueado.setSelectedFlag(co.getGerarLoteFabricacaoBloqueado());
            chcLiberarConfManual.setSelectedFlag(co.getLiberarConferenciaManual());
            chcQtdeNaoFracionada.setSelectedFlag(co.getQtdeNaoFracionada());

            // 0 selects Entrada and 1 selects Saída; with null neither radio is touched here, so
            // the radios keep their previous state.
            if (co.getEntradaSaida() != null && co.getEntradaSaida() == 0) {
                rdbTipoEntrada.setSelected(true);
            } else if (co.getEntradaSaida() != null && co.getEntradaSaida() == 1) {
                rdbTipoSaida.setSelected(true);
            }
            // Sets and displays the auxiliary code parameter in one call.
            pnlParamCodAux.setAndShowCurrentObject(co.getParamCodAuxProduto());
            txtAltura.setDouble(co.getAltura());
            txtLargura.setDouble(co.getLargura());
            txtComprimento.setDouble(co.getComprimento());
            txtDensidade.setDouble(co.getDensidade());
            txtDiametro.setDouble(co.getDiametro());
            txtEspessura.setDouble(co.getEspessura());

            // Selecting the status fires itemStateChanged, which sets the blocked check box from
            // the status; the next line then overwrites it with the value stored in the record.
            cmbStatusLoteFabricacao1.setSelectedItem(co.getStatusLoteFabricacao());
            chcGerarLoteFabricacaoBloqueado1.setSelectedFlag(co.getGerarLoteFabricacaoBloqueado());
            cmbTipoConfNFTerceiros1.setSelectedItem(co.getTipoConfNFTerceirosProduto());
        }
    }

    @Override
    public void screenToCurrentObject() {
        // Builds new objects from the widgets instead of changing currentObject, then installs
        // them as currentObject at the end. Everything the widgets do not show, apart from
        // dataAtualizacao and the ANP classification, starts with the constructor defaults of
        // GrupoProdutos and CaracteristicasGrupoProdutos.
        GrupoProdutos vo = new GrupoProdutos();
        vo.setIdentificador(txtIdentificador.getLong());
        // This date is set again from the text field further down, and that later value is the one
        // that remains.
        vo.setDataCadastro(txtDataCadastro.getCurrentDate());
        vo.setEmpresa(txtEmpresa.getEmpresa());
        vo.setDescricao(txtDescricao.getText());
        vo.setDataAtualizacao(dataAtualizacao);
        vo.setAtualizarDadosProd(chcAtualizarDados.isSelectedFlag());
        // getProdutos points every product row at this new group before returning the table's
        // list.
        vo.setProdutos(getProdutos(vo));
        // The characteristics record is also new; its identifier comes from
        // txtIdentificadorCaracProd so an existing record is kept by id.
        CaracteristicasGrupoProdutos co = new CaracteristicasGrupoProdutos();
        co.setIdentificador(txtIdentificadorCaracProd.getLong());
        co.setPlanoConta((PlanoConta) pnlPlanoConta.getCurrentObject());
        co.setPlanoContaGerencial((PlanoContaGerencial) pnlPlanoContaGerencial.getCurrentObject());
        co.setEspecie((Especie) cmbEspecie.getSelectedItem());
        co.setSubEspecie((SubEspecie) cmbSubEspecie.getSelectedItem());
        co.setFabricante((Fabricante) cmbFabricante.getSelectedItem());
        co.setAliquotaCofins(txtNumConfins.getDouble());
        co.setAliquotaPis(txtAliquotaPis.getDouble());
        co.setClassificacaoProdutos((ClassificacaoProdutos) pnlClassificacaoProdutos.getCurrentObject());
        co.setAliquotaCide(txtAliquotaCIDE.getDouble());
        co.setClassificacaoProdutoANP(classificacaoProdutoANP);
        co.setUnidadeMedida((UnidadeMedida) cmbUnidadeMedida.getSelectedItem());
        co.setGenero((Genero) cmbGenero.getSelectedItem());
        co.setNcm((Ncm) cmbNcm.getSelectedItem());
        co.setRegraExcecaoNCM((RegraExcecaoNCM) cmbRegraExcecaoNCM.getSelectedItem());
        co.setCategoriaSutr((CategoriaSt) cmbCategoriaSutr.getSelectedItem());
        // getCategorias points each category row back at this record before returning the rows.
        co.setCategorias(getCategorias(co));
        co.setCodigoServico(txtCodigoServico.getText());
        co.setAliquotaIcms(txtAliqIcms.getDouble());
        co.setReducaoBaseCalcIcms(txtReducaoBaseCalcIcms.getDouble());
        co.setAliquotaIss(txtAliquotaIss.getDouble());
        co.setAliquotaCofins(txtNumConfins.getDouble());
        co.setAliquotaPis(txtAliquotaPis.getDouble());
        co.setAliquotaIpi(txtAliqIpi.getDouble());
        // Lei 10833 rate read from txtAliqLei10834.
        co.setAliquotaLei10833(txtAliqLei10834.getDouble());
        co.setAliquotaIrrf(txtAliqIrrf.getDouble());
        co.setAliquotaInss(txtAliqInss.getDouble());
        co.setAliquotaFunrural(txtAliqFunrural.getDouble());
        co.setAliquotaOutros(txtAliqOutros.getDouble());
        co.setAliquotaContSoc(txtAliqContSoc.getDouble());
        co.setPercSestSenat(txtAliquotaSestSenat.getDouble());
        co.setCodigoReferencia(txtCodigoReferencia.getText());
        co.setCodSincronizacao(txtCodSincTerceiros.getText());
        co.setDestaque(chcDestaque.isSelectedFlag());
        co.setBloqueado(chcBloqueado.isSelectedFlag());
        co.setDiasEnvioEmEstoque(txtDiasEntComEstoque.getInteger());
        co.setDiasEnvioSemEstoque(txtDiasEntSemEstoque.getInteger());
        co.setSku(txtSku.getText());
        co.setUriResource(txtUriEcommerce.getText());
        co.setPercRedFunrural(txtPercRedFunrural.getDouble());
        co.setPercRedIrrf(txtPercRedIrrf.getDouble());
        co.setPercRedLei10833(txtPercRedLei1083.getDouble());
        co.setPercRedOutros(txtPercRedOutros.getDouble());
        co.setPercRedContSoc(txtPercRedContSoc.getDouble());
        co.setPercRedBCINSS(txtPercRedInss.getDouble());
        co.setPercRedSestSenat(txtPercRedSestSenat.getDouble());
        // Replaces the date set at the start with the one parsed from the date field's text.
        vo.setDataCadastro(DateUtil.strToDate(txtDataCadastro.getText()));
        co.setValorTabICMSST(txtValorTabIcmsSt.getDouble());
        co.setValorTabICMS(txtValorTabIcms.getDouble());
        co.setTipoIemSped((TipoItemSped) cmbTipoItemSped.getSelectedItem());
        co.setTipoMedicamento((TipoMedicamento) cmbTipoMedicamento.getSelectedItem());
        co.setValorMaximoConsumo(txtValorMaxConsumidor.getDouble());
        co.setClasseEnqIpi((ClasseEnquadramentoIPI) cmbClasseEnquadramentoIPI.getSelectedItem());
        co.setIncluirDespAcesCalcSt(chcIncluirDespAcesCalcST.isSelectedFlag());
        co.setAliqImpEstimadaFed(txtAliquotaEstImpostos.getDouble());
        co.setCodigoAuxiliar(txtCodigoAuxiliar.getText());
        // Serviço gives 1, otherwise 0, so tipoProduto is never null after this method.
        if (rdbTipoProdServico.isSelected()) {
            co.setTipoProduto((short) 1);
        } else {
            co.setTipoProduto((short) 0);
        }
        co.setIpiTributadoQuantidade(chcIpiTribQtde.isSelectedFlag());
        co.setPisCofinsTributadoQuantidade(chcPisCofinsTribQtde.isSelectedFlag());
        co.setAliquotaCofinsQtde(txtAliquotaCofinsQtde.getDouble());
        co.setAliquotaPisQtde(txtAliquotaPisQtde.getDouble());
        // The record points back to its group, and ativo is always stored as 1.
        co.setGrupoProdutos(vo);
        co.setAtivo((short) 1);
        // The fiscal model rows are stored as they are in the table.
        co.setModelosFiscais(tblModeloFiscal.getObjects());
        co.setPesoUnitario(txtPesoUnitario.getDouble());
        co.setQtdMin(txtEstoqMin.getDouble());
        co.setQtdMax(txtEstoqMax.getDouble());
        co.setQtdMinVenda(txtQtdMinVenda.getDouble());
        co.setPesoEmbalagem(txtPesoEmbalagem.getDouble());
        co.setPontoRessupEstoque(txtPontoRessuprimento.getDouble());
        co.setQtdVolume(txtQtdVolume.getDouble());
        co.setMaterialUtilizado(txtMaterialUtilizado.getText());
        co.setVolume(txtVolume.getDouble());
        co.setLoteUnico(chcLoteFabricacaoUnico.isSelectedFlag());
        co.setConfigGerarLoteAuto((ConfiGerarLoteAutoProd) cmbConfigGeracaoLoteAuto.getSelectedItem());
        co.setProdutoTipoCompra((ProdutoTipoCompra) cmbTipoCompraProduto.getSelectedItem());
        // 0 for Entrada, 1 for Saída; with neither selected entradaSaida stays null and
        // isValidBeforeSave stops the save.
        if (rdbTipoEntrada.isSelected()) {
            co.setEntradaSaida(0);
        } else if (rdbTipoSaida.isSelected()) {
            co.setEntradaSaida(1);
        }
        co.setLocalizacao((Localizacao) cmbLocalizacao.getSelectedItem());
        co.setLiberarConferenciaManual(chcLiberarConfManual.isSelectedFlag());
        co.setQtdeNaoFracionada(chcQtdeNaoFracionada.isSelectedFlag());
        co.setParamCodAuxProduto((ParamCodAuxProduto) pnlParamCodAux.getCurrentObject());
        co.setAltura(txtAltura.getDouble());
        co.setLargura(txtLargura.getDouble());
        co.setComprimento(txtComprimento.getDouble());
        co.setDensidade(txtDensidade.getDouble());
        co.setDiametro(txtDiametro.getDouble());
        co.setEspessura(txtEspessura.getDouble());
        // The status and blocked flag come from the combo and the disabled check box in the stock
        // tab; chcGerarLoteBloqueado is not read.
        co.setStatusLoteFabricacao((StatusLoteFabricacao) cmbStatusLoteFabricacao1.getSelectedItem());
        co.setGerarLoteFabricacaoBloqueado(chcGerarLoteFabricacaoBloqueado1.isSelectedFlag());
        co.setTipoConfNFTerceirosProduto((TipoConfNFTerceirosProduto) cmbTipoConfNFTerceiros1.getSelectedItem());
        // Order matters: the record must be attached before setCaracteristicasInProdutos, which
        // reads it from the group to copy onto every product, and the products were attached
        // earlier by getProdutos.
        vo.setCaracteristicaGrupoProd(co);
        setCaracteristicasInProdutos(vo);
        // The characteristic groups and specification sheets are also linked back to this group
        // before being stored.
        vo.setGrupoCaracteristicasGrupo(getGrupoCaracteristicas(vo));
        vo.setFichaTecGrupoProdutos(getFichaTecnicaGrupoProdutos(vo));
        // From here on currentObject is this freshly built group, which isValidBeforeSave and
        // confirmAction then use.
        currentObject = vo;
    }

    @Override
    public CoreBaseDAO getDAO() {
        // All saves and lookups of this screen go through the product group DAO from DAOFactory.
        return DAOFactory.getInstance().getDAOGrupoProdutos();
    }

    @Override
    public void getFirstFocus() {
        // The description field gets focus first, as it is the first required field.
        txtDescricao.requestFocus();
    }

    /**
     * Keeps ICMS and ISS from both being set. Example: ICMS 18 sets ISS to 0.0 and disables it;
     * ICMS 0 or empty enables ISS again. txtAliqIssFocusLost applies the same rule the other way.
     */
    private void txtAliqIcmsFocusLost() {
        if (txtAliqIcms.getDouble() != null
                && txtAliqIcms.getDouble() > 0) {
            txtAliquotaIss.setValue(0.0);
            txtAliquotaIss.setEnabled(false);
        } else {
            txtAliquotaIss.setEnabled(true);
        }
    }

    @Override
    public void initializeObject(Object o) {
        // Loads the group, its characteristics and the characteristics' fiscal models to depth 1.
        // The characteristics are used without a null check, so the group must have a record.
        GrupoProdutos g = (GrupoProdutos) o;
        CaracteristicasGrupoProdutos c = g.getCaracteristicaGrupoProd();
        initializeObject(getDAO(), g, 1);
        initializeObject(getDAO(), c, 1);
        initializeObject(getDAO(), c.getModelosFiscais(), 1);
    }

    /**
     * Mirror of the ICMS rule. Example: ISS 5 sets ICMS to 0.0 and disables it; ISS 0 or empty
     * enables ICMS again.
     */
    private void txtAliqIssFocusLost() {
        if (txtAliquotaIss.getDouble() != null
                && txtAliquotaIss.getDouble() > 0) {
            txtAliqIcms.setValue(0.0);
            txtAliqIcms.setEnabled(false);
        } else {
            txtAliqIcms.setEnabled(true);
        }
    }

    /**
     * Example: 120 shows the error, empties the field and puts focus back on it; 100 or less
     * passes this check.
     */
    private void txtReducaoBaseCalcIcmsFocusLost() {
        if (txtReducaoBaseCalcIcms.getDouble() != null && txtReducaoBaseCalcIcms.getDouble() > 100.0) {
            DialogsHelper.showError("O valor deste campo deve estar entre 0 e 100");
            txtReducaoBaseCalcIcms.clear();
            txtReducaoBaseCalcIcms.requestFocus();
        }
    }

    /**
     * The NCM's exception rules are loaded before use, then the rule combo gets a new model with
     * exactly those rules. With no NCM selected the rule combo keeps its old model.
     */
    private void exibirRegrasExcecao() {
        Ncm n = (Ncm) cmbNcm.getSelectedItem();
        if (n != null) {
            initializeObject(getDAO(), n, 1);
            cmbRegraExcecaoNCM.setModel(new DefaultComboBoxModel(n.getRegraExcecaoNCM().toArray()));
        }
    }

    private void findNcm() {
        String codigo = txtCodNcm.getText();

        // Only searches once more than the two gender digits were typed
        if (codigo != null && codigo.trim().length() > 2) {

            try {
                // Looks the code up as valid on today's date. Any failure, including a service
                // error, ends in the generic error dialog below and leaves the combos unchanged.
                Ncm ncmTemp = getBean(ServiceNcmImpl.class).getNcmPorCodigo(codigo, ToolDate.getCurrentDate());
                if (ncmTemp != null) {
                    preencherGeneroENcm(ncmTemp);
                } else {
                    // An unknown code also clears the genre, NCM and code field so no stale pair
                    // stays on screen.
                    ContatoDialogsHelper.showError("Ncm Inexistente!");
                    limparGeneroENcm();
                }
            } catch (Exception ex) {
                logger.error(ex.getClass(), ex);
                DialogsHelper.showError("Erro ao buscar Genero e NCM.");
            }
        }
    }

    /**
     * The genre is found from the first two characters of the NCM code. Example: code 84713012
     * gives genre code 84. A code shorter than two characters makes substring throw, which these
     * catches do not handle.
     */
    private void preencherGeneroENcm(Ncm ncm) {
        try {
            String codGenero = ncm.getCodigo().substring(0, 2);
            Genero genero = GeneroUtilities.findGeneroByCodigo(codGenero);
            // Selecting the genre rebuilds the NCM combo for that genre, so the NCM is selected
            // only afterwards, in the new model.
            cmbGenero.setSelectedItem(genero);
            cmbNcm.setSelectedItem(ncm);
        } catch (ExceptionService ex) {
            logger.error(ex.getClass(), ex);
            DialogsHelper.showError("Erro ao pesquisar os NCM's.");
        } catch (ExceptionNotFound ex) {
            logger.error(ex.getClass(), ex);
            DialogsHelper.showError("Erro ao pesquisar os NCM's.");
        }
    }

    /**
     * Clears the genre and NCM combos and the typed code.
     */
    private void limparGeneroENcm() {
        cmbGenero.clear();
        cmbNcm.clear();
        txtCodNcm.clear();
    }

    /**
     * Reloads the NCM combo with every NCM whose code matches the genre code, ordered by code.
     * Example: a genre code 4 is padded to 04 by completaZerosEsquerda before the likeRight match.
     * With no genre selected the NCM combo is left as it is.
     */
    private void eventoCmbGeneroItemStateChanged() {
        Genero g = (Genero) cmbGenero.getSelectedItem();
        if (g != null) {
            try {
                BaseCriteria bc = BaseCriteria.create(DAOFactory.getInstance().getDAONcm().getVOClass());
                bc.and().likeRight("codigo", FormatUtil.completaZerosEsquerda(g.getCodigo(), 2));
                bc.ascend("codigo");
                List ncms = Service.executeSearch(bc);
                // The new model drops the previous NCM selection, which is why callers set the
                // genre before the NCM.
                cmbNcm.setModel(new DefaultComboBoxModel(ncms.toArray()));
            } catch (ExceptionService ex) {
                logger.error(ex.getClass(), ex);
                DialogsHelper.showError("Erro ao pesquisar os NCM's.");
            }
        }
    }

    /**
     * Whatever the finder returns replaces the held classification, and the display then follows;
     * a null result clears both.
     */
    private void findClassificacaoProdANP() {
        classificacaoProdutoANP = (ClassificacaoProdutoANP) finder(DAOFactory.getInstance().getDAOClassificacaoProdutoANP());
        classificacaoProdutoANPToScreen();
    }

    /**
     * Shows the held classification's toString, or clears the field and the held value when there
     * is none.
     */
    private void classificacaoProdutoANPToScreen() {
        if (classificacaoProdutoANP != null) {
            txtClassificacaoProdANP.setText(classificacaoProdutoANP.toString());
        } else {
            clearClassificacaoProdANP();
        }
    }

    /**
     * Used by the remove button and by the display method when nothing is held.
     */
    private void clearClassificacaoProdANP() {
        classificacaoProdutoANP = null;
        txtClassificacaoProdANP.clear();
    }

    /**
     * Prepara a tabela
     */
    private void initTableProdutos() {
        // Entity model and column model for the product rows; setReadWrite lets the user edit
        // cells.
        tblProdutos.setModel(new ProdutoGrupProdTableModel(null));
        tblProdutos.setColumnModel(new ProdutoGrupProdColumnModel());
        tblProdutos.setReadWrite();
    }

    /**
     * Entity model and column model for the fiscal model rows.
     */
    private void initTableModeloFiscal() {
        tblModeloFiscal.setModel(new ModFiscalGrupTableModel(null));
        tblModeloFiscal.setColumnModel(new ModFiscalGrupColumnModel());
        tblModeloFiscal.setReadWrite();
    }

    /**
     * Prepara a tabela
     */
    private void initTableCategorias() {
        // Entity model and column model for the category rows.
        tblCategorias.setModel(new CategoriasGrupProdTableModel(null));
        tblCategorias.setColumnModel(new CategoriasGrupProdColumnModel());
        tblCategorias.setReadWrite();
    }

    /**
     * Prepara a tabela
     */
    private void initTableGruposCaracteristicas() {
        // Entity model for the characteristic-group rows, plus the selection listener below.
        tblGruposCaracteristicas.setModel(new GrupoCaractProdTableModel(null));
        tblGruposCaracteristicas.setColumnModel(new GrupoCaractProdColumnModel());
        tblGruposCaracteristicas.setReadWrite();

        tblGruposCaracteristicas.getSelectionModel().addListSelectionListener(new ListSelectionListener() {

            @Override
            public void valueChanged(ListSelectionEvent e) {
                // The characteristics table shows the selected group's own characteristic list.
                // When the selection becomes empty the table is left as it was.
                GrupoProdutosGrupo h = (GrupoProdutosGrupo) tblGruposCaracteristicas.getSelectedObject();
                if (h != null) {
                    tblCaracteristicaProdutosGrupo.addRows(h.getGrupoProdutosCarac(), false);
                }
            }
        });
    }

    /**
     * Points every product row at the group being built and returns the table's list of rows,
     * which becomes the group's product list.
     */
    private List<Produto> getProdutos(GrupoProdutos vo) {
        for (Object o : tblProdutos.getObjects()) {
            ((Produto) o).setGrupoProdutos(vo);
        }
        return tblProdutos.getObjects();
    }

    @Override
    public void afterShow() throws FrameDependenceException {
        // Loads the reference data each combo needs, in order, and stops at the first failure with
        // a FrameDependenceException. For units, categories of tax substitution, species,
        // manufacturers, locations, genres and NCMs an empty result is fatal, several of them with
        // a link to the screen where the missing data can be registered. The lists for SPED item
        // type, medicine type and IPI class are optional: an empty result leaves the combo as it
        // is.
        Collection lista = null;
        Collection lista1 = null;
        String msgUnidadeMedida = "Primeiro, cadastre as Unidades de Medida!";
        String msgCategoria = "Primeiro, cadastre as Categorias de Substituição Tributária!";
        String msgEspecie = "Primeiro, cadastre as Espécies!";
        String msgFabricante = "Primeiro, cadastre os Fabricantes!";
        String msgLocalizacao = "Primeiro, cadastre as Localizações!";
        String msgGenero = "Primeiro, cadastre os Gêneros!";
        String msgNcm = "Primeiro, cadastre as Ncm's!";

        // updateComboBox signals an empty list with ExceptionNotFound, which here becomes a link
        // to the unit registration screen.
        try {
            cmbUnidadeMedida.updateComboBox();
        } catch (ExceptionService e) {
            logger.error(e.getMessage(), e);
            throw new FrameDependenceException("Erro ao pesquisar as Unidades de Medida." + e.getMessage());
        } catch (ExceptionNotFound ex) {
            logger.error(ex.getMessage(), ex);
            throw new FrameDependenceException(new LinkClass(UnidadeMedidaFrameMigWEB.class).setTexto(msgUnidadeMedida));
        }

        try {
            // The same lista variable is reused for each collection loaded below.
            lista = (Collection) Service.simpleFindAll(DAOFactory.getInstance().getCategoriaStDAO());
        } catch (ExceptionService e) {
            logger.error(e.getMessage(), e);
            throw new FrameDependenceException("Erro ao pesquisar as Categorias de Substituicao Tributária." + e.getMessage());
        }

        if ((lista == null) || (lista.isEmpty())) {
            throw new FrameDependenceException(new LinkClass(CategoriaStFrame.class).setTexto(msgCategoria));
        } else {
            DefaultComboBoxModel model = new DefaultComboBoxModel(lista.toArray());
            cmbCategoriaSutr.setModel(model);
        }

        try {
            cmbEspecie.updateComboBox();
        } catch (ExceptionService e) {
            logger.error(e.getMessage(), e);
            throw new FrameDependenceException("Erro ao pesquisar as Espécies." + e.getMessage());
        } catch (ExceptionNotFound ex) {
            logger.error(ex.getMessage(), ex);
            throw new FrameDependenceException(new LinkClass(EspecieFrame.class).setTexto(msgEspecie));
        }

        try {
            cmbFabricante.updateComboBox();
        } catch (ExceptionService e) {
            logger.error(e.getMessage(), e);
            throw new FrameDependenceException("Erro ao pesquisar os fabricantes." + e.getMessage());
        } catch (ExceptionNotFound ex) {
            logger.error(ex.getMessage(), ex);
            throw new FrameDependenceException(new LinkClass(FabricanteFrame.class).setTexto(msgFabricante));
        }

        try {
            cmbLocalizacao.updateComboBox();
        } catch (ExceptionService e) {
            logger.error(e.getMessage(), e);
            throw new FrameDependenceException("Erro ao pesquisar a Localização." + e.getMessage());
        } catch (ExceptionNotFound ex) {
            logger.error(ex.getMessage(), ex);
            throw new FrameDependenceException(new LinkClass(LocalizacaoFrame.class).setTexto(msgLocalizacao));
        }

        try {
            lista = (Collection) Service.simpleFindAll(DAOFactory.getInstance().getGeneroDAO());
        } catch (ExceptionService e) {
            logger.error(e.getMessage(), e);
            throw new FrameDependenceException("Erro ao pesquisar o Gênero." + e.getMessage());
        }

        if ((lista == null) || (lista.isEmpty())) {
            throw new FrameDependenceException(msgGenero);
        } else {
            DefaultComboBoxModel model = new DefaultComboBoxModel(lista.toArray());
            cmbGenero.setModel(model);
        }

        try {
            // Only NCMs valid on today's date are offered.
            lista = getBean(ServiceNcmImpl.class).getNcms(ToolDate.getCurrentDate());
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
            throw new FrameDependenceException("Erro ao pesquisar NCM." + e.getMessage());
        }

        if ((lista == null) || (lista.isEmpty())) {
            throw new FrameDependenceException(msgNcm);
        } else {
            DefaultComboBoxModel model = new DefaultComboBoxModel(lista.toArray());
            cmbNcm.setModel(model);
        }

        try {
            lista1 = (Collection) Service.simpleFindAll(DAOFactory.getInstance().getTipoItemSpedDAO());
        } catch (ExceptionService e) {
            logger.error(e.getMessage(), e);
            throw new FrameDependenceException("Erro ao pesquisar NCM." + e.getMessage());
        }

        if (!(lista1 == null) && !(lista1.isEmpty())) {
            DefaultComboBoxModel model = new DefaultComboBoxModel(lista1.toArray());
            cmbTipoItemSped.setModel(model);
        }

        Collection tipoMedicament;
        try {
            tipoMedicament = (Collection) Service.simpleFindAll(DAOFactory.getInstance().getTipoMedicamentoDAO());
        } catch (ExceptionService e) {
            logger.error(e.getMessage(), e);
            throw new FrameDependenceException("Erro ao pesquisar Tipo Item Sped." + e.getMessage());
        }

        if (!(tipoMedicament == null) && !(tipoMedicament.isEmpty())) {
            DefaultComboBoxModel model = new DefaultComboBoxModel(tipoMedicament.toArray());
            cmbTipoMedicamento.setModel(model);
        }

        List classeEnqIpi;
        try {
            classeEnqIpi = (List) Service.simpleFindAll(DAOFactory.getInstance().getClasseEnquadramentoIpiDAO());
        } catch (ExceptionService e) {
            logger.error(e.getMessage(), e);
            throw new FrameDependenceException("Erro ao pesquisar Tipo Item Sped." + e.getMessage());
        }

        if (!(classeEnqIpi == null) && !(classeEnqIpi.isEmpty())) {
            DefaultComboBoxModel model = new DefaultComboBoxModel(classeEnqIpi.toArray());
            cmbClasseEnquadramentoIPI.setModel(model);
        }

        List tipoCompraProduto;
        try {
            tipoCompraProduto = (List) Service.simpleFindAll(CoreDAOFactory.getInstance().getDAOProdutoTipoCompra());
        } catch (ExceptionService e) {
            logger.error(e.getMessage(), e);
            throw new FrameDependenceException("Erro ao pesquisar Tipo Item Sped." + e.getMessage());
        }

        // The purchase type list is loaded without an emptiness check and set directly as the
        // model.
        cmbTipoCompraProduto.setModel(new DefaultComboBoxModel(tipoCompraProduto.toArray()));
        try {
            cmbConfigGeracaoLoteAuto.updateComboBox();
        } catch (ExceptionService e) {
            logger.error(e.getMessage(), e);
            throw new FrameDependenceException("Erro ao pesquisar a configuração do lote automatico." + e.getMessage());
        } catch (ExceptionNotFound e) {
            logger.error(e.getMessage(), e);
        }

        // Relies on initFields having created the specification panel.
        pnlEspecificacoesTec.afterShow();

        try {
            // Status list for the lot-status combo; any failure becomes a FrameDependenceException
            // carrying this error code.
            lista = getBean(ServiceStatusLoteFabricacaoImpl.class).findAll();
            if (TMethods.isWithData(lista)) {
                DefaultComboBoxModel model = new DefaultComboBoxModel(lista.toArray());
                cmbStatusLoteFabricacao1.setModel(model);
            }
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
            throw new FrameDependenceException("E.ERP.1061.001");
        }

        try {
            // Third-party invoice check types; the combo keeps its old model when the list is
            // empty.
            lista = (Collection) Service.simpleFindAll(DAOFactory.getInstance().getDAOTipoConfNFTerceirosProduto());
            if (TMethods.isWithData(lista)) {
                DefaultComboBoxModel model = new DefaultComboBoxModel(lista.toArray());
                cmbTipoConfNFTerceiros1.setModel(model);
            }
        } catch (ExceptionService e) {
            logger.error(e.getMessage(), e);
            throw new FrameDependenceException("E.ERP.1061.002");
        }
    }

    /**
     * Binds combos and search panels to their DAOs and registers listeners. It must run after
     * initComponents because every widget it touches is created there.
     */
    private void initFields() {
        // This class listens to the status combo so a status change updates the blocked flag
        // through setLoteLiberado.
        cmbStatusLoteFabricacao1.addItemListener(this);
        chcGerarLoteFabricacaoBloqueado1.setReadOnly();
        pnlClassificacaoProdutos.setBaseDAO(DAOFactory.getInstance().getClassificacaoProdutosDAO());
        pnlPlanoConta.setBaseDAO(DAOFactory.getInstance().getDAOPlanoConta());
        // The managerial account search only offers accounts whose ativo equals the SIM value.
        pnlPlanoContaGerencial.setBaseDAO(DAOFactory.getInstance().getPlanoContaGerencialDAO(), ToolMethods.toList(new Object[]{new BaseFilter("ativo", EnumConstantsCriteria.EQUAL, Short.valueOf(EnumConstantsMentorSimNao.SIM.getValue()))}));
        // Species, manufacturers, locations and units are each ordered by one column, nome or
        // descricao, when updateComboBox loads them.
        cmbEspecie.setCoreBaseDAO(DAOFactory.getInstance().getEspecieDAO(), null, Arrays.asList(new BaseOrder("nome")));
        cmbFabricante.setCoreBaseDAO(CoreDAOFactory.getInstance().getDAOFabricante(), null, Arrays.asList(new BaseOrder("nome")));
        cmbLocalizacao.setCoreBaseDAO(DAOFactory.getInstance().getLocalizacaoDAO(), null, Arrays.asList(new BaseOrder("nome")));
        cmbUnidadeMedida.setCoreBaseDAO(DAOFactory.getInstance().getUnidadeMedidaDAO(), null, Arrays.asList(new BaseOrder("descricao")));
        // A species change reaches itemStateChanged, which reloads sub-species.
        cmbEspecie.addItemListener(this);

        // Replaces the 2000 by 2000 size set in initComponents; the same 1200 by 800 becomes
        // minimum and preferred size.
        setSize(1200, 800);
        setMinimumSize(getSize());
        setPreferredSize(getSize());

        // Shows the product classification panel only when the sales options enable it.
        this.setVisibleVendas();

        cmbConfigGeracaoLoteAuto.setCoreBaseDAO(DAOFactory.getInstance().getDAOConfiGerarLoteAutoProd(), null, Arrays.asList(new BaseOrder("descricao")));

        // The configFicha and configItem calls name entity classes and property names as strings,
        // so they must match the properties of FichaTecGrupoProdutos and
        // ValorFichaTecGrupoProdutos or the panel cannot bind them.
        pnlEspecificacoesTec = new ModeloFichaTecnicaObjFrame();
        pnlEspecificacoesTec.configFicha(EnumConstTipoModFichaTec.PRODUTOS, FichaTecGrupoProdutos.class, "modeloFichaTecnica", "identificador", "valoresFichaTecGrupoProdutos");
        pnlEspecificacoesTec.configItem(EnumConstTipoModFichaTec.PRODUTOS, ValorFichaTecGrupoProdutos.class, "chave", "valor", "valorObrigatorio", "itemModeloFichaTecnica", "fichaTecGrupoProdutos", "vlrPadraoSelecionado");
        scrollEspecificacoes.setViewportView(pnlEspecificacoesTec);
        // The auxiliary code parameter search uses its own DAO from CoreDAOFactory.
        pnlParamCodAux.setBaseDAO(CoreDAOFactory.getInstance().getDAOParamCodAuxProduto());
        // Listener shared by the dimension fields (altura, comprimento, largura)
        FocusAdapter f = new CalculoVolumeFocusListener(this);
        txtAltura.addFocusListener(f);
        txtComprimento.addFocusListener(f);
        txtLargura.addFocusListener(f);
    }

    /**
     * Adds the products picked in the finder unless an equal product is already in the table.
     * Example: table holds A and B, the finder returns B and C, so only C is added. Picks are
     * compared only against the table, not against each other.
     */
    private void btnAdicionarProdutoActionPerformed() {
        List produtos = finderLista(DAOFactory.getInstance().getProdutoDAO());
        List toAdd = new ArrayList();
        for (Object o : produtos) {
            boolean achou = false;
            for (Object ob : tblProdutos.getObjects()) {
                if (ob.equals(o)) {
                    achou = true;
                }
            }
            if (!achou) {
                toAdd.add(o);
            }
        }
        tblProdutos.addRows(toAdd, true);

    }

    private void btnRemoverProdutoActionPerformed() {
        tblProdutos.deleteSelectedRowsFromStandardTableModel();
    }

    @Override
    public boolean isValidBeforeSave() {
        // Works on currentObject, so the widget values must already have been copied there by
        // screenToCurrentObject. Each check shows a message, puts focus on the field concerned and
        // returns false at the first failure; the last step is the category check.
        boolean retValue = true;

        GrupoProdutos vo = (GrupoProdutos) currentObject;
        CaracteristicasGrupoProdutos co = vo.getCaracteristicaGrupoProd();

        // The description is the first field checked, matching getFirstFocus.
        retValue = TextValidation.validateRequired(vo.getDescricao());
        if (!retValue) {
            DialogsHelper.showError("Campo Descrição é Obrigatório!", "Erro!");
            txtDescricao.requestFocus();
            return false;
        }
        retValue = TextValidation.validateRequired(co.getUnidadeMedida());
        if (!retValue) {
            DialogsHelper.showError("Campo Unidade de Medida é Obrigatório!", "Erro!");
            cmbUnidadeMedida.requestFocus();
            return false;
        }

        retValue = TextValidation.validateRequired(co.getEspecie());
        if (!retValue) {
            ContatoDialogsHelper.showError("Campo Espécie é Obrigatório!", "Erro!");
            cmbEspecie.requestFocus();
            return false;
        }

        retValue = TextValidation.validateComboBoxRequired(co.getSubEspecie());
        if (!retValue) {
            ContatoDialogsHelper.showError("Campo Subespécie É Obrigatório!", "Erro!");
            cmbSubEspecie.requestFocus();
            return false;
        }

        retValue = TextValidation.validateComboBoxRequired(co.getFabricante());
        if (!retValue) {
            ContatoDialogsHelper.showError("Campo Fabricante é obrigatório!", "Erro!");
            cmbFabricante.requestFocus();
            return false;
        }

        // The product classification is only required when the sales option enables it, the same
        // test that decides the panel's visibility.
        if (validarClassificacaoProdutos()) {
            retValue = TextValidation.validateComboBoxRequired(co.getClassificacaoProdutos());
            if (!retValue) {
                ContatoDialogsHelper.showError("Campo Classificação de Produtos é Obrigatório!", "Erro!");
                pnlClassificacaoProdutos.requestFocus();
                return false;
            }
        }
        retValue = TextValidation.validateComboBoxRequired(co.getPlanoConta());
        if (!retValue) {
            ContatoDialogsHelper.showError("Campo Conta Contábil é Obrigatório!", "Erro!");
            pnlPlanoConta.requestFocus();
            return false;
        }
        retValue = TextValidation.validateComboBoxRequired(co.getEntradaSaida());
        if (!retValue) {
            ContatoDialogsHelper.showError("Campo Entrada/Sáida é Obrigatório!", "Erro!");
            rdbTipoEntrada.requestFocus();
            return false;
        }

        retValue = TextValidation.validateComboBoxRequired(co.getTipoIemSped());
        // A Tipo Item Sped selection is required; this guarantees tipoI below is not null.
        if (cmbTipoItemSped.getSelectedItem() == null) {
            DialogsHelper.showError("Selecione um Tipo Item Sped!");
            cmbTipoItemSped.requestFocus();
            return false;
        }

        retValue = TextValidation.validateRequired(co.getGenero());
        if (!retValue) {
            DialogsHelper.showError("Campo Gênero é Obrigatório!", "Erro!");
            cmbGenero.requestFocus();
            return false;
        }

        // Tipo Item Sped codes 07, 08, 09, 10 and 99 take the else branch and clear the NCM combo;
        // every other code runs the NCM and genre check.
        TipoItemSped tipoI = (TipoItemSped) cmbTipoItemSped.getSelectedItem();
        if (!(tipoI.getCodigo().equals("07")
                || tipoI.getCodigo().equals("08")
                || tipoI.getCodigo().equals("09")
                || tipoI.getCodigo().equals("10")
                || tipoI.getCodigo().equals("99")
        )) {
            retValue = TextValidation.validateRequired(co.getNcm());
            if (!retValue || co.getGenero().getCodigo().equals("0")) {
                DialogsHelper.showError("Campo Ncm pode ser Obrigatório quando o Tipo Item Sped for 07, 08,09, 10, 99! Verifique com o responsável fiscal.");
                cmbNcm.requestFocus();
            }
        } else {
            cmbNcm.clear();
        }

        retValue = TextValidation.validateRequired(co.getClasseEnqIpi());
        if (!retValue) {
            DialogsHelper.showError("Campo Classe de enquadramento no IPI e obrigatório.");
            cmbClasseEnquadramentoIPI.requestFocus();
            return false;
        }

        // A selected medicine type requires a maximum consumer value above zero. Example: medicine
        // type set and value 0 or empty stops the save.
        if (cmbTipoMedicamento.getSelectedItem() != null) {
            if (co.getValorMaximoConsumo() == null || !(co.getValorMaximoConsumo() > 0)) {
                DialogsHelper.showError("Campo Valor Maximo Consumidor obrigatorio, se Tipo de medicamento for informado. "
                        + "Caso não deseje informar, clique com o botão direito sobre o campo.");
                txtValorMaxConsumidor.requestFocus();
                return false;
            }
        }

        retValue = TextValidation.validateRequired(co.getEntradaSaida());
        if (!retValue) {
            ContatoDialogsHelper.showError("Escolha se o Produto é de Entrada ou Saida !", "Erro!");
            rdbTipoEntrada.requestFocus();
            return false;
        }

        retValue = TextValidation.validateRequired(co.getQtdMin());
        if (!retValue) {
            ContatoDialogsHelper.showError("Quantidade Minima é obrigatório!", "Erro!");
            txtEstoqMin.requestFocus();
            return false;
        }

        retValue = TextValidation.validateRequired(co.getQtdMax());
        if (!retValue) {
            ContatoDialogsHelper.showError("Quantidade Maxima é obrigatório!", "Erro!");
            txtEstoqMax.requestFocus();
            return false;
        }

        // Both quantities are known to be present from the two checks above. Example: minimum 10
        // and maximum 5 stops the save; equal values pass.
        if (co.getQtdMax() < co.getQtdMin()) {
            ContatoDialogsHelper.showError("Valor de Estoque Máximo não pode ser menor que o Mínimo !", "Erro!");
            txtEstoqMax.requestFocus();
            return false;
        }

        retValue = TextValidation.validateRequired(co.getLocalizacao());
        if (!retValue) {
            ContatoDialogsHelper.showError("Campo Localização é Obrigatório!", "Erro!");
            cmbLocalizacao.requestFocus();
            return false;
        }

        retValue = TextValidation.validateRequired(co.getReducaoBaseCalcIcms());
        if (!retValue) {
            ContatoDialogsHelper.showError("Redução de BC ICMS é obrigatório!", "Erro!");
            txtReducaoBaseCalcIcms.requestFocus();
            return false;
        }

        retValue = TextValidation.validateRequired(co.getAliquotaFunrural());
        if (!retValue) {
            ContatoDialogsHelper.showError("Aliquota Funrural é obrigatório!", "Erro!");
            txtAliqFunrural.requestFocus();
            return false;
        }

        retValue = TextValidation.validateRequired(co.getAliquotaIcms());
        if (!retValue) {
            ContatoDialogsHelper.showError("Alíquota de ICMS é obrigatório!", "Erro!");
            txtAliqIcms.requestFocus();
            return false;
        }

        retValue = TextValidation.validateRequired(co.getAliquotaInss());
        if (!retValue) {
            ContatoDialogsHelper.showError("Aliquota INSS é obrigatório!", "Erro!");
            txtAliqInss.requestFocus();
            return false;
        }

        retValue = TextValidation.validateRequired(co.getAliquotaIpi());
        if (!retValue) {
            ContatoDialogsHelper.showError("Aliquota IPI é obrigatório!", "Erro!");
            txtAliqIpi.requestFocus();
            return false;
        }

        retValue = TextValidation.validateRequired(co.getAliquotaIrrf());
        if (!retValue) {
            ContatoDialogsHelper.showError("Aliquota IRRF é obrigatório!", "Erro!");
            txtAliqIrrf.requestFocus();
            return false;
        }

        retValue = TextValidation.validateRequired(co.getAliquotaIss());
        if (!retValue) {
            ContatoDialogsHelper.showError("Aliquota ISS é obrigatório!", "Erro!");
            txtAliquotaIss.requestFocus();
            return false;
        }

        retValue = TextValidation.validateRequired(co.getAliquotaLei10833());
        if (!retValue) {
            ContatoDialogsHelper.showError("Aliquota Lei 10833 é obrigatório!", "Erro!");
            txtAliqLei10834.requestFocus();
            return false;
        }

        retValue = TextValidation.validateRequired(co.getAliquotaOutros());
        if (!retValue) {
            ContatoDialogsHelper.showError("Aliquota Outros é obrigatório!", "Erro!");
            txtAliqOutros.requestFocus();
            return false;
        }

        retValue = TextValidation.validateRequired(co.getAliquotaFunrural());
        if (!retValue) {
            ContatoDialogsHelper.showError("Campo Alíquota de Funrural é Obrigatório!", "Erro!");
            txtAliqFunrural.requestFocus();
            return false;
        }

        retValue = TextValidation.validateRequired(co.getAliquotaIcms());
        if (!retValue) {
            ContatoDialogsHelper.showError("Campo Alíquota de ICMS é Obrigatório!", "Erro!");
            txtAliqIcms.requestFocus();
            return false;
        }

        retValue = TextValidation.validateRequired(co.getAliquotaInss());
        if (!retValue) {
            ContatoDialogsHelper.showError("Campo Alíquota de INSS é Obrigatório!", "Erro!");
            txtAliqInss.requestFocus();
            return false;
        }

        retValue = TextValidation.validateRequired(co.getAliquotaIpi());
        if (!retValue) {
            ContatoDialogsHelper.showError("Campo Alíquota de IPI é Obrigatório!", "Erro!");
            txtAliqIpi.requestFocus();
            return false;
        }

        retValue = TextValidation.validateRequired(co.getAliquotaIrrf());
        if (!retValue) {
            ContatoDialogsHelper.showError("Campo Alíquota de IRRF é Obrigatório!", "Erro!");
            txtAliqIrrf.requestFocus();
            return false;
        }

        retValue = TextValidation.validateRequired(co.getAliquotaIss());
        if (!retValue) {
            ContatoDialogsHelper.showError("Campo Alíquota de ISS é Obrigatório!", "Erro!");
            txtAliquotaIss.requestFocus();
            return false;
        }

        retValue = TextValidation.validateRequired(co.getAliquotaLei10833());
        if (!retValue) {
            ContatoDialogsHelper.showError("Campo Alíquota de Lei 10833 é Obrigatório!", "Erro!");
            txtAliqLei10834.requestFocus();
            return false;
        }

        retValue = TextValidation.validateRequired(co.getAliquotaOutros());
        if (!retValue) {
            ContatoDialogsHelper.showError("Campo Alíquota Outros é Obrigatório!", "Erro!");
            txtAliqOutros.requestFocus();
            return false;
        }

        // For a service, the code must exist, and for an exit product it must also have at least
        // three characters after trimming. Example: service, exit, code "12" fails; service,
        // entry, code "12" passes; service with a null code always fails. tipoProduto is never
        // null after screenToCurrentObject.
        if ((co.getTipoProduto().shortValue() == 1) && (co.getCodigoServico() == null || ((co.getCodigoServico().trim().length() < 3) && (co.getEntradaSaida().intValue() == 1)))) {
            DialogsHelper.showError("Informe o código do serviço com 3 ou 4 caracteres quando o produto for um Serviço!");
            txtCodigoServico.requestFocus();
            return false;
        }

        // With quantity-based PIS/COFINS, a zero PIS rate is reported first, then a zero COFINS
        // rate.
        if (co.getPisCofinsTributadoQuantidade().shortValue() == 1) {
            if (co.getAliquotaPisQtde().doubleValue() == 0) {
                DialogsHelper.showError("Informe a alíquota de pis tributado por quantidade!");
                txtAliquotaPisQtde.requestFocus();
                return false;
            } else if (co.getAliquotaCofinsQtde().doubleValue() == 0) {
                DialogsHelper.showError("Informe a alíquota de cofins tributado por quantidade!");
                txtAliquotaCofinsQtde.requestFocus();
                return false;
            }
        }
        retValue = TextValidation.validateRequired(co.getStatusLoteFabricacao());
        if (!retValue) {
            DialogsHelper.showError("Informe o Status Lote Fabricação");
            cmbStatusLoteFabricacao1.requestFocus();
            return false;
        }

        retValue = TextValidation.validateRequired(co.getTipoConfNFTerceirosProduto());
        if (!retValue) {
            DialogsHelper.showError("Informe o Tipo Conferência NF Terceiros");
            cmbTipoConfNFTerceiros1.requestFocus();
            return false;
        }

        retValue = TextValidation.validateRequired(co.getPlanoContaGerencial());
        if (!retValue) {
            DialogsHelper.showError("Informe o Plano Conta Gerencial");
            pnlPlanoContaGerencial.requestFocus();
            return false;
        }

        // The last check: at most one, and at least one, principal category when any category rows
        // exist.
        return validarCategorias(co);
    }

    /**
     * Example: three categories with none principal fails; two principal fails; exactly one
     * passes; no categories at all passes.
     */
    private Boolean validarCategorias(CaracteristicasGrupoProdutos vo) {
        if (TMethods.isWithData(vo.getCategorias())) {
            List<CategoriaProdGrupoProdutos> categoriasPrincipais = vo.getCategorias().stream().filter(cp -> TMethods.isAffirmative(cp.getPrincipal())).toList();

            if (categoriasPrincipais.isEmpty()) {
                DialogsHelper.showError("Nenhuma categoria foi definida como Principal");
                return false;
            }

            if (categoriasPrincipais.size() > 1) {
                DialogsHelper.showError("Apenas uma categoria pode ser marcada como principal");
                return false;
            }
        }

        return true;
    }

    /**
     * Binds the sub-species combo to the species' sub-species ordered by nome and reloads it; an
     * error or empty result leaves it cleared. With no species selected nothing changes.
     */
    private void preencherSubEspecie() {
        Collection l = null;
        Especie e = (Especie) cmbEspecie.getSelectedItem();
        if (e != null) {
            cmbSubEspecie.setCoreBaseDAO(DAOFactory.getInstance().getSubEspecieDAO(),
                    Arrays.asList(new BaseFilter("especie", EnumConstantsCriteria.EQUAL, e)),
                    Arrays.asList(new BaseOrder("nome")));
            try {
                cmbSubEspecie.updateComboBox();
            } catch (ExceptionService ex) {
                logger.error(ex.getMessage(), ex);
                cmbSubEspecie.clear();
            } catch (ExceptionNotFound ex) {
                cmbSubEspecie.clear();
            }
        }
    }

    /**
     * A status whose loteBloqueado equals 1 ticks the blocked box, any other value unticks it; no
     * status leaves the box as it was.
     */
    private void setLoteLiberado() {

        StatusLoteFabricacao status = (StatusLoteFabricacao) cmbStatusLoteFabricacao1.getSelectedItem();
        if (TMethods.isNotNull(status)) {
            if (ToolMethods.isEquals(status.getLoteBloqueado(), (short) 1)) {
                this.chcGerarLoteFabricacaoBloqueado1.setSelected(true);
            } else {
                this.chcGerarLoteFabricacaoBloqueado1.setSelected(false);
            }
        }

    }

    @Override
    public void itemStateChanged(ItemEvent evt) {
        // JComboBox fires one event for the deselected item and one for the selected item, so both
        // handlers may run twice for one user change.
        if (evt.getSource().equals(cmbEspecie)) {
            preencherSubEspecie();
        } else if (evt.getSource().equals(cmbStatusLoteFabricacao1)) {
            setLoteLiberado();
        }
    }

    private void setVisibleVendas() {
        // Hides the product classification panel when the sales option does not enable it.
        pnlClassificacaoProdutos.setVisible(validarClassificacaoProdutos());
    }

    /**
     * True only when the sales options exist and usarClassificacaoProdutos equals 1; a missing
     * option or a null value gives false.
     */
    private boolean validarClassificacaoProdutos() {
        boolean b = StaticObjects.getOpcoesVendas() != null
                && StaticObjects.getOpcoesVendas().getUsarClassificacaoProdutos() != null
                && StaticObjects.getOpcoesVendas().getUsarClassificacaoProdutos() == 1;

        return b;
    }

    @Override
    public void clearScreen() {
        // Besides the framework's clearing, drops the held update date and starts a new empty list
        // of products marked for unlinking.
        super.clearScreen();
        dataAtualizacao = null;
        produtosDesacoplar = new ArrayList();
    }

    /**
     * Copies the group's characteristics onto each product; setFieldsProdutos does nothing when
     * the group's update flag is 0.
     */
    private void setCaracteristicasInProdutos(final GrupoProdutos g) {
        for (Produto vo : g.getProdutos()) {
            setFieldsProdutos(vo, g);
        }
    }

    /**
     * Removes the selected rows from the given table's model.
     */
    private void removerCaracteristicas(ContatoTable table) {
        table.deleteSelectedRowsFromStandardTableModel();
    }

    /**
     * Opens the characteristic finder limited to the type of the selected group row and appends
     * each pick to that group's own list, then refreshes the table. No duplicate check is made, so
     * picking a characteristic already in the group adds it again.
     */
    private void adicionarCaracteristicasGrupo() {
        GrupoProdutosGrupo grupo = (GrupoProdutosGrupo) tblGruposCaracteristicas.getSelectedObject();
        if (grupo == null) {
            DialogsHelper.showInfo("Primeiro selecione um grupo de características.");
            return;
        }
        List<BaseFilter> restrictions = new ArrayList<BaseFilter>();
        restrictions.add(new BaseFilter("tipoCaracteristicaProduto.identificador", EnumConstantsCriteria.EQUAL, grupo.getTipoCaracteristicaProduto().getIdentificador()));
        List caracteristicas = FinderFrame.find(DAOFactory.getInstance().getDAOCaracteristicaProduto(), restrictions);
        for (Object obj : caracteristicas) {
            CaracteristicaProduto caracteristica = (CaracteristicaProduto) obj;

            GrupoProdutosGrupoCarac caractGrupo = new GrupoProdutosGrupoCarac();
            caractGrupo.setCaracteristicaProdutos(caracteristica);
            caractGrupo.setGrupoProdutosGrupo(grupo);
            grupo.getGrupoProdutosCarac().add(caractGrupo);

        }
        tblCaracteristicaProdutosGrupo.addRows(grupo.getGrupoProdutosCarac(), false);
    }

    private void btnGerarProdutosActionPerformed() {
        // The generation runs as a MentorRunnable registered with MainFrame, labelled with this
        // class name and the caption shown to the user.
        MentorRunnable execucao = new MentorRunnable(this.getClass().getCanonicalName(), "Gerando Produtos") {

            @Override
            public void run() {
                gerarProdutos();
            }
        };
        MainFrame.getInstance().registerStartMentorRunnable(execucao);
    }

    /**
     * Builds every combination of characteristics across the group rows in table order, adds the
     * new ones to the group and renames all products. Example: groups {P, M} then {AZ, VM} give
     * [P], [M] after the first step and [P AZ], [P VM], [M AZ], [M VM] after the second. A group
     * with no characteristics leaves no products, since each existing product is multiplied by
     * zero choices.
     */
    private void gerarProdutos() {
        // The widgets are copied into currentObject first so the names and copied characteristics
        // use what is on screen now.
        screenToCurrentObject();
        GrupoProdutos grupoProdutos = (GrupoProdutos) currentObject;
        List grupos = tblGruposCaracteristicas.getObjects();
        List produtos = new ArrayList();
        boolean first = true;
        //Fase 1, pegamos um grupo e criamos os produtos com o primeiro compenente das característica.
        for (Object ob : grupos) {
            GrupoProdutosGrupo grupo = (GrupoProdutosGrupo) ob;
            if (first) {
                criarProdutosFase1(grupo, produtos);
                first = false;
                continue;
            }// fase 2, seguimos o mesmo esquema,
            produtos = criarProdutosFase2(grupo, produtos);
        }
        ///Filtrar produtos
        produtos = filtrarProdutos(grupoProdutos, produtos);

        // The table receives the full list, old and new products together.
        tblProdutos.addRows(produtos, false);
        //Limpamos nome e código auxiliar antes de montá-los novamente.
        for (Object o : produtos) {
            Produto p = (Produto) o;
            p.setCodigoAuxiliar("");
            p.setNome("");
        }
        //Setando as demais propriedades
        for (Object o : produtos) {
            Produto p = (Produto) o;
            // Fills the product from the group's characteristics, then builds its name and code
            // from its characteristic codes. Example: description Camisa, auxiliary code CAM and
            // codes P and AZ give name "Camisa P AZ" and code "CAMPAZ".
            setFieldsProdutos(p, grupoProdutos);
            StringBuilder sb = new StringBuilder();
            StringBuilder sb1 = new StringBuilder();
            sb.append(" ");
            for (CaracteristicaProduto c : p.getCaracteristicasProdutos()) {
                sb.append(c.getCodigo());
                sb1.append(c.getCodigo());
                sb.append(" ");
            }
            p.setNome((grupoProdutos.getDescricao() + sb.toString()).trim());
            p.setCodigoAuxiliar((grupoProdutos.getCaracteristicaGrupoProd().getCodigoAuxiliar() + sb1.toString()).trim());
        }
        // Shown once the loop ends, with no count of what was added.
        DialogsHelper.showInfo("Produtos gerados com sucesso.");
    }

    /**
     * Entity model and column model for the characteristics of the selected group.
     */
    private void initTableCaracteristicas() {
        tblCaracteristicaProdutosGrupo.setModel(new CaractProdTableModel(null));
        tblCaracteristicaProdutosGrupo.setColumnModel(new CaractProdColumnModel());
        tblCaracteristicaProdutosGrupo.setReadWrite();
    }

    private void btnAdicionarGrupoActionPerformed() {
        // Each characteristic type picked becomes a new group row with no characteristics and no
        // indice; reordenarIndices sets indices only when rows are moved.
        List<TipoCaracteristicaProduto> lista = FinderFrame.find(CoreDAOFactory.getInstance().getDAOTipoCaracteristicaProduto());
        for (TipoCaracteristicaProduto t : lista) {
            GrupoProdutosGrupo gr = new GrupoProdutosGrupo();
            gr.setTipoCaracteristicaProduto(t);
            tblGruposCaracteristicas.addRow(gr);
        }
    }

    private void btnRemoverGrupoActionPerformed() {
        // Removes the selected group rows; their characteristics go with them.
        tblGruposCaracteristicas.deleteSelectedRowsFromStandardTableModel();
    }

    /**
     * Adds the given products unless an equal one is already in the table, the same rule as the
     * add-product button.
     */
    private void addProdutos(ContatoTable tbl, List produtos) {
        List toAdd = new ArrayList();
        boolean achou;
        for (Object o : produtos) {
            achou = false;
            for (Object ob : tbl.getObjects()) {
                if (ob.equals(o)) {
                    achou = true;
                }
            }
            if (!achou) {
                toAdd.add(o);
            }
        }
        tbl.addRows(toAdd, true);
    }

    /**
     * First step of generation: one new product per characteristic of the first group, each
     * holding just that characteristic with its code as name and auxiliary code. The list is
     * consumed from a copy, so the group's own list stays intact.
     */
    private void criarProdutosFase1(GrupoProdutosGrupo grupo, List produtos) {
        List carac = grupo.getGrupoProdutosCarac();
        List aux = new ArrayList(carac);
        while (aux.size() > 0) {
            GrupoProdutosGrupoCarac grupoCarac = (GrupoProdutosGrupoCarac) aux.get(0);
            Produto p = new Produto();
            p.getCaracteristicasProdutos().add(grupoCarac.getCaracteristicaProdutos());
            p.setNome(grupoCarac.getCaracteristicaProdutos().getCodigo());
            p.setCodigoAuxiliar(grupoCarac.getCaracteristicaProdutos().getCodigo());

            produtos.add(p);
            aux.remove(0);
        }
    }

    /**
     * Next step: every product so far is combined with every characteristic of this group, giving
     * products times characteristics new products, each with a copied characteristic list plus the
     * new one. Example: 2 products and 3 characteristics give 6. The name and code set here are
     * replaced at the end of gerarProdutos.
     */
    private List criarProdutosFase2(GrupoProdutosGrupo grupo, List produtos) {
        List carac = grupo.getGrupoProdutosCarac();
        List aux = new ArrayList();
        for (Object o : produtos) {
            Produto p = (Produto) o;
            for (Object ob : carac) {
                GrupoProdutosGrupoCarac grupoCarac = (GrupoProdutosGrupoCarac) ob;
                Produto newp = new Produto();
                newp.setCaracteristicasProdutos(new ArrayList<>(p.getCaracteristicasProdutos()));
                newp.getCaracteristicasProdutos().add(grupoCarac.getCaracteristicaProdutos());
                newp.setCodigoAuxiliar(p.getCodigoAuxiliar() + grupoCarac.getCaracteristicaProdutos().getCodigo());
                newp.setNome(p.getCodigoAuxiliar() + grupoCarac.getCaracteristicaProdutos().getCodigo());
                aux.add(newp);
            }
        }
        return aux;
    }

    /**
     * Copies every shared characteristic onto one product. When the group's update flag is 0
     * nothing is copied at all, not even the company or the date; null or any other value lets the
     * copy run.
     */
    private void setFieldsProdutos(Produto vo, GrupoProdutos g) {
        if ((g.getAtualizarDadosProd() != null) && (g.getAtualizarDadosProd() == 0)) {
            return;
        }
        CaracteristicasGrupoProdutos caracteristicas = g.getCaracteristicaGrupoProd();
        vo.setDataCadastro(g.getDataCadastro());
        // Only a product without an identifier, that is a new one, is made active; existing
        // products keep their ativo value.
        if (isEquals(vo.getIdentificador(), null)) {
            vo.setAtivo((short) 1);
        }
        vo.setEmpresa(g.getEmpresa());
        vo.setPlanoConta(caracteristicas.getPlanoConta());
        vo.setPlanoContaGerencial(caracteristicas.getPlanoContaGerencial());
        vo.setLoteUnico(caracteristicas.getLoteUnico());
        vo.setEspecie(caracteristicas.getEspecie());
        vo.setSubEspecie(caracteristicas.getSubEspecie());
        vo.setLocalizacao(caracteristicas.getLocalizacao());
        vo.setFabricante(caracteristicas.getFabricante());
        vo.setAliquotaCofins(caracteristicas.getAliquotaCofins());
        vo.setAliquotaPis(caracteristicas.getAliquotaPis());
        vo.setClassificacaoProdutos(caracteristicas.getClassificacaoProdutos());
        vo.setQtdVolume(caracteristicas.getQtdVolume());
        vo.setAliquotaCide(caracteristicas.getAliquotaCide());
        vo.setClassificacaoProdutoANP(caracteristicas.getClassificacaoProdutoANP());
        vo.setUnidadeMedida(caracteristicas.getUnidadeMedida());
        vo.setGenero(caracteristicas.getGenero());
        vo.setNcm(caracteristicas.getNcm());
        vo.setRegraExcecaoNCM(caracteristicas.getRegraExcecaoNCM());
        vo.setCategoriaSutr(caracteristicas.getCategoriaSutr());
        vo.setCodigoServico(caracteristicas.getCodigoServico());
        vo.setMaterialUtilizado(caracteristicas.getMaterialUtilizado());
        vo.setAliquotaIcms(caracteristicas.getAliquotaIcms());
        vo.setReducaoBaseCalcIcms(caracteristicas.getReducaoBaseCalcIcms());
        vo.setAliquotaIss(caracteristicas.getAliquotaIss());
        vo.setAliquotaCofins(caracteristicas.getAliquotaCofins());
        vo.setAliquotaPis(caracteristicas.getAliquotaPis());
        vo.setAliquotaIpi(caracteristicas.getAliquotaIpi());
        vo.setAliquotaLei10833(caracteristicas.getAliquotaLei10833());
        vo.setAliquotaIrrf(caracteristicas.getAliquotaIrrf());
        vo.setAliquotaInss(caracteristicas.getAliquotaInss());
        vo.setAliquotaFunrural(caracteristicas.getAliquotaFunrural());
        vo.setAliquotaOutros(caracteristicas.getAliquotaOutros());
        vo.setAliquotaContSoc(caracteristicas.getAliquotaContSoc());
        ///Percentuais de Redução
        vo.setPercSestSenat(caracteristicas.getPercSestSenat());
        vo.setPercRedFunrural(caracteristicas.getPercRedFunrural());
        vo.setPercRedIrrf(caracteristicas.getPercRedIrrf());
        vo.setPercRedLei10833(caracteristicas.getPercRedLei10833());
        vo.setPercRedOutros(caracteristicas.getPercRedOutros());
        vo.setPercRedContSoc(caracteristicas.getPercRedContSoc());
        vo.setPercRedBCINSS(caracteristicas.getPercRedBCINSS());
        vo.setPercRedSestSenat(caracteristicas.getPercRedSestSenat());
        // The entry or exit flag is copied as it is, including null.
        vo.setEntradaSaida(caracteristicas.getEntradaSaida());
        //Medidas
        vo.setVolume(caracteristicas.getVolume());
        vo.setPesoUnitario(caracteristicas.getPesoUnitario());
        vo.setPesoEmbalagem(caracteristicas.getPesoEmbalagem());
        vo.setAltura(caracteristicas.getAltura());
        vo.setLargura(caracteristicas.getLargura());
        vo.setComprimento(caracteristicas.getComprimento());
        vo.setDensidade(caracteristicas.getDensidade());
        vo.setDiametro(caracteristicas.getDiametro());
        vo.setEspessura(caracteristicas.getEspessura());
        vo.setQtdMin(caracteristicas.getQtdMin());
        vo.setQtdMax(caracteristicas.getQtdMax());

        vo.setValorTabICMSST(caracteristicas.getValorTabICMSST());
        vo.setValorTabICMS(caracteristicas.getValorTabICMS());

        vo.setTipoIemSped(caracteristicas.getTipoIemSped());
        vo.setTipoMedicamento(caracteristicas.getTipoMedicamento());
        vo.setValorMaximoConsumo(caracteristicas.getValorMaximoConsumo());
        vo.setClasseEnqIpi(caracteristicas.getClasseEnqIpi());
        vo.setPontoRessupEstoque(caracteristicas.getPontoRessupEstoque());
        vo.setLiberarConferenciaManual(caracteristicas.getLiberarConferenciaManual());
        vo.setAliqImpEstimadaFed(caracteristicas.getAliqImpEstimadaFed());
        vo.setTipoProduto(caracteristicas.getTipoProduto());
        vo.setIpiTributadoQuantidade(caracteristicas.getIpiTributadoQuantidade());
        vo.setPisCofinsTributadoQuantidade(caracteristicas.getPisCofinsTributadoQuantidade());
        vo.setAliquotaCofinsQtde(caracteristicas.getAliquotaCofinsQtde());
        vo.setAliquotaPisQtde(caracteristicas.getAliquotaPisQtde());
        // The product gets its own entry in each fiscal model of the group it is not in yet; the
        // entries of other products are left as they are.
        if (caracteristicas.getModelosFiscais() != null) {
            for (ModeloFiscalProduto modeloFiscal : caracteristicas.getModelosFiscais()) {
                boolean achou = false;
                for (ProdutoModeloFaturamento proModFat : vo.getModeloFiscal()) {
                    achou = achou || modeloFiscal.equals(proModFat.getModeloFiscalProduto());
                }
                if (!achou) {
                    ProdutoModeloFaturamento proModFat = new ProdutoModeloFaturamento();
                    proModFat.setModeloFiscalProduto(modeloFiscal);
                    proModFat.setProduto(vo);
                    vo.getModeloFiscal().add(proModFat);
                }
            }
        }

        vo.setStatusLoteFabricacao(caracteristicas.getStatusLoteFabricacao());
        vo.setGerarLoteFabricacaoBloqueado(caracteristicas.getGerarLoteFabricacaoBloqueado());
        vo.setTipoConfNFTerceirosProduto(caracteristicas.getTipoConfNFTerceirosProduto());
    }

    /**
     * Opens a finder for product fiscal models and passes the picks on for duplicate filtering.
     */
    private void btnAdicionarModeloFiscalActionPerformed() {
        List lista = FinderFrame.find(DAOFactory.getInstance().getModeloFiscalProdutoDAO());
        addModeloFiscalToTable(lista);
    }

    /**
     * Existing rows are cast to ModeloFiscalProduto, so the table must hold only that type.
     * Duplicates by equals are skipped.
     */
    private void addModeloFiscalToTable(List list) {
        // Example: the table holds M1, the finder returns M1 and M2, so only M2 is added;
        // comparison uses ModeloFiscalProduto.equals.
        StandardTableModel model = (StandardTableModel) tblModeloFiscal.getModel();

        boolean achou;
        List lista = new ArrayList();
        for (Object obj : list) {
            achou = false;
            for (Object o : model.getObjects()) {
                ModeloFiscalProduto gc = (ModeloFiscalProduto) o;
                if (gc.equals(obj)) {
                    achou = true;
                    break;
                }
            }
            if (!achou) {
                lista.add(obj);
            }
        }
        model.addRows(lista, true);
    }

    private void btnRemoverModeloFiscalActionPerformed() {
        // The selected fiscal model rows are removed only when isAllowAction permits it.
        if (isAllowAction()) {
            tblModeloFiscal.deleteSelectedRowsFromStandardTableModel();
        }
    }

    /**
     * Returns the group's own product list, not a copy, after appending each candidate whose
     * characteristics are not already covered by a product in it. Because candidates are appended
     * to that same list, later candidates are also compared with earlier accepted ones.
     */
    private List filtrarProdutos(GrupoProdutos grupoProdutos, List<Produto> produtos) {
        List prodRet = grupoProdutos.getProdutos();
        for (Produto p : produtos) {
            if (!caracteristicasIguais(grupoProdutos.getProdutos(), p.getCaracteristicasProdutos())) {
                prodRet.add(p);
            }
        }
        return prodRet;
    }

    /**
     * True when any product already in the list matches the candidate according to
     * isCaracteristicasIguais.
     */
    private boolean caracteristicasIguais(List<Produto> produtos, List<CaracteristicaProduto> caracteristicasProdutos) {
        for (Produto p : produtos) {
            if (isCaracteristicasIguais(p.getCaracteristicasProdutos(), caracteristicasProdutos)) {
                return true;
            }
        }
        return false;
    }

    /**
     * True when every characteristic of the first list is found in the second, so it tests
     * containment, not equality. Example: existing [P] against candidate [P, AZ] is true, so the
     * candidate is treated as present. An existing product with no characteristics matches every
     * candidate.
     */
    private boolean isCaracteristicasIguais(List<CaracteristicaProduto> caracteristicasProdutos, List<CaracteristicaProduto> outrasCaracteristicas) {
        boolean aux = true;
        for (CaracteristicaProduto c : caracteristicasProdutos) {
            boolean achou = false;
            for (CaracteristicaProduto outra : outrasCaracteristicas) {
                if (outra.equals(c)) {
                    achou = true;
                    break;
                }
            }
            aux = aux && achou;
        }
        return aux;
    }

    @Override
    public void confirmAction() throws ExceptionService {
        // Saves the group, writes the unlink of marked products, then reloads the group by primary
        // key so currentObject reflects what was stored. The marked rows stay in the table and get
        // the group set by getProdutos, so their unlink is written by a separate save after the
        // group's. The billing options are read without a null check and must exist.
        currentObject = Service.simpleSave(getDAO(), currentObject);
        desacoplarProdutos();
        currentObject = Service.simpleFindByPrimaryKey(getDAO(), ((GrupoProdutos) currentObject).getIdentificador());
        // With usarGradeUnica set to 1, the group service runs gerarGradeUnicaProdutos for the
        // reloaded group and the configured color.
        if (StaticObjects.getOpcoesFaturamento().getUsarGradeUnica() != null
                && StaticObjects.getOpcoesFaturamento().getUsarGradeUnica() == 1) {
            CoreRequestContext cq = new CoreRequestContext();
            cq.setAttribute("grupoProdutos", currentObject);
            cq.setAttribute("cor", StaticObjects.getOpcoesFaturamento().getCor());
            CoreServiceFactory.getServiceGrupoProdutos().execute(cq, "gerarGradeUnicaProdutos");
        }
    }

    /**
     * Points every characteristic group row at the group being built and returns the rows.
     */
    private List<GrupoProdutosGrupo> getGrupoCaracteristicas(GrupoProdutos vo) {
        for (Object o : tblGruposCaracteristicas.getObjects()) {
            ((GrupoProdutosGrupo) o).setGrupoProdutos(vo);
        }
        return tblGruposCaracteristicas.getObjects();
    }

    /**
     * Points every category row at the characteristics record being built and returns the rows.
     */
    private List<CategoriaProdGrupoProdutos> getCategorias(CaracteristicasGrupoProdutos vo) {
        for (Object o : tblCategorias.getObjects()) {
            ((CategoriaProdGrupoProdutos) o).setCaracteristicasGrupoProdutos(vo);
        }
        return tblCategorias.getObjects();
    }

    @Override
    public void newAction() throws ExceptionService {
        // Defaults for a new group: exit, product, single manufacturing lot and copy of
        // characteristics to products.
        rdbTipoSaida.setSelected(true);
        rdbTipoProdProduto.setSelected(true);
        chcLoteFabricacaoUnico.setSelected(true);
        chcAtualizarDados.setSelected(true);
    }

    /**
     * Toggles the mark on the selected products. Example: marked {A}, selection A and B gives
     * marked {B}: A is unmarked and dropped from the selection, then B is added. The index steps
     * back after a removal so the next element is not skipped.
     */
    private void btnDesacoplarActionPerformed() {
        List list = tblProdutos.getSelectedObjects();
        if (produtosDesacoplar == null) {
            produtosDesacoplar = new ArrayList();
        }
        for (int i = 0; i < list.size(); i++) {
            Object o = list.get(i);
            if (produtosDesacoplar.contains(o)) {
                produtosDesacoplar.remove(o);
                list.remove(o);
                i--;
            }
        }

        produtosDesacoplar.addAll(list);
        // Repainting makes the renderer redraw the yellow highlight for the new marks.
        tblProdutos.repaint();
    }

    /**
     * Only products already stored, with a positive identifier, are reloaded, detached from the
     * group and saved together; unsaved ones are skipped. An error is logged and shown but not
     * rethrown, so confirmAction still reloads the group afterwards.
     */
    private void desacoplarProdutos() {
        try {
            if (produtosDesacoplar == null) {
                return;
            }
            List aux = new ArrayList();
            for (Object o : produtosDesacoplar) {
                Produto p = (Produto) o;
                if ((p.getIdentificador() != null) && (p.getIdentificador() > 0)) {
                    p = (Produto) Service.simpleFindByPrimaryKey(DAOFactory.getInstance().getProdutoDAO(), p.getIdentificador());
                    p.setGrupoProdutos(null);
                    aux.add(p);
                }
            }
            Service.simpleSaveCollection(DAOFactory.getInstance().getProdutoDAO(), aux);
        } catch (ExceptionService ex) {
            logger.error(ex.getClass(), ex);
            DialogsHelper.showError("Erro ao desacoplar os produtos.");
        }
    }

    private ContatoTable initTable() {
        ContatoTable ct = new ContatoTable() {

            @Override
            public Component prepareRenderer(TableCellRenderer renderer, int row, int column) {
                // Marked product rows get a yellow background unless the cell is selected. Column
                // index 4 keeps its normal rendering. The row index is converted to the model so
                // sorting does not paint the wrong product.
                Component c = super.prepareRenderer(renderer, row, column);
                Produto p = (Produto) getObject(convertRowIndexToModel(row));
                if (column == 4) {
                    return c;
                }
                if (!isCellSelected(row, column) && produtosDesacoplar != null && produtosDesacoplar.contains(p)) {
                    c.setBackground(Color.YELLOW);
                }
                return c;
            }

        };
        return ct;
    }

    @Override
    public List getOptions() {
        // Option 0 inactivates and option 1 activates every product of the group; processOption
        // dispatches on these ids.
        List<OptionMenu> options = new ArrayList<OptionMenu>();
        options.add(OptionMenu.newInstance().setIdOption(0).setTexto("Inativar Produtos"));
        options.add(OptionMenu.newInstance().setIdOption(1).setTexto("Ativar Produtos"));
        return options;
    }

    @Override
    public void processOption(OptionMenu option) {
        // Ids other than 0 and 1 are ignored.
        if (option.getIdOption() == 0) {
            inativarProdutos();
        } else if (option.getIdOption() == 1) {
            ativarProdutos();
        }
    }

    /**
     * Not allowed while the screen state is 1. After the confirmation, every product of the loaded
     * group gets ativo 0, the group is saved and the screen is refilled from the saved object;
     * with no group loaded the user is asked to search one first.
     */
    private void inativarProdutos() {
        if (getCurrentState() != 1) {
            try {
                GrupoProdutos vo = (GrupoProdutos) currentObject;
                if (vo != null) {
                    int resp = DialogsHelper.showQuestion("Deseja inativar todos os produtos deste grupo?");
                    if (resp == JOptionPane.OK_OPTION) {
                        for (Produto produto : vo.getProdutos()) {
                            produto.setAtivo((short) 0);
                        }
                    }
                    currentObject = Service.simpleSave(DAOFactory.getInstance().getDAOGrupoProdutos(), vo);
                    callCurrentObjectToScreen();
                    DialogsHelper.showInfo("Dados atualizados com sucesso.");
                } else {
                    DialogsHelper.showInfo("Primeiro, pesquise um Grupo de Produtos.");
                }
            } catch (ExceptionService ex) {
                logger.error(ex.getClass(), ex);
                DialogsHelper.showInfo("Nao foi possível salvar as alterações.");
            }
        } else {
            DialogsHelper.showError("O estado atual da tela não permite esse tipo de operação!");
        }
    }

    /**
     * Same flow as inactivation, setting ativo to 1 on every product of the loaded group.
     */
    private void ativarProdutos() {
        if (getCurrentState() != 1) {
            try {
                GrupoProdutos vo = (GrupoProdutos) currentObject;
                if (vo != null) {
                    int resp = DialogsHelper.showQuestion("Deseja ativar todos os produtos deste grupo?");
                    if (resp == JOptionPane.OK_OPTION) {
                        for (Produto produto : vo.getProdutos()) {
                            produto.setAtivo((short) 1);
                        }
                    }
                    currentObject = Service.simpleSave(DAOFactory.getInstance().getDAOGrupoProdutos(), vo);
                    callCurrentObjectToScreen();
                    DialogsHelper.showInfo("Dados atualizados com sucesso.");
                } else {
                    DialogsHelper.showInfo("Primeiro, pesquise um Grupo de Produtos.");
                }
            } catch (ExceptionService ex) {
                logger.error(ex.getClass(), ex);
                DialogsHelper.showInfo("Nao foi possível salvar as alterações.");
            }
        } else {
            DialogsHelper.showError("O estado atual da tela não permite esse tipo de operação!");
        }
    }

    /**
     * Points every specification sheet from the panel at the group being built and returns the
     * panel's list.
     */
    private List<FichaTecGrupoProdutos> getFichaTecnicaGrupoProdutos(GrupoProdutos vo) {
        for (Object o : pnlEspecificacoesTec.getList()) {
            ((FichaTecGrupoProdutos) o).setGrupoProdutos(vo);
        }
        return pnlEspecificacoesTec.getList();
    }

    /**
     * Printing does nothing for this screen.
     */
    @Override
    public void print() throws ExceptionService {
    }

    @Override
    public void cloneObject() throws Exception {
        // After the framework copies the group, the products table and the auxiliary code are
        // cleared so the copy starts without products or a code prefix.
        super.cloneObject();
        tblProdutos.clear();
        txtCodigoAuxiliar.clear();
    }

    /**
     * Adds each picked category not yet in the table, matched by its CategoriaProduto. When no row
     * is principal yet, the first new row becomes principal and principal is set to null so no
     * later row gets the flag. Example: empty table and three picks give three rows, the first one
     * principal; a table that already has a principal gives new rows without the flag.
     */
    private void adicionarCategorias() {
        List<CategoriaProduto> cats = finderLista(new DaoCategoriaProduto());
        List<CategoriaProdGrupoProdutos> added = tblCategorias.getObjects();
        Optional<CategoriaProdGrupoProdutos> principal = added.stream().filter(cp -> TMethods.isAffirmative(cp.getPrincipal())).findFirst();
        for (CategoriaProduto cat : cats) {
            Optional<CategoriaProdGrupoProdutos> found = added.stream().filter(i -> i.getCategoriaProduto().equals(cat)).findFirst();
            if (!found.isPresent()) {
                CategoriaProdGrupoProdutos p = new CategoriaProdGrupoProdutos();
                p.setCategoriaProduto(cat);
                // With no principal category yet, the first new one becomes principal
                if (TMethods.isNotNull(principal) && principal.isEmpty()) {
                    p.setPrincipal(EnumConstantsMentorSimNao.SIM.getValue());
                    principal = null;
                }
                tblCategorias.addRow(p);
            }
        }
    }

    /**
     * Writes 1-based positions into each group row's indice. Example: after moving the third of
     * three rows up, the rows get 1, 2 and 3 in their new order.
     */
    private void reordenarIndices() {
        List linhas = tblGruposCaracteristicas.getObjects();
        for (int i = 0; i < linhas.size(); i++) {
            GrupoProdutosGrupo l = (GrupoProdutosGrupo) linhas.get(i);
            l.setIndice(i + 1);
        }
        tblGruposCaracteristicas.repaint();
    }

    /**
     * Sorts the given list in place by indice and returns it. Every item must have a non-null
     * indice, since compareTo is called on it.
     */
    private List<GrupoProdutosGrupo> ordenarListaItens(List<GrupoProdutosGrupo> itens) {
        Collections.sort(itens, new Comparator<GrupoProdutosGrupo>() {

            @Override
            public int compare(GrupoProdutosGrupo o1, GrupoProdutosGrupo o2) {
                Integer n1 = o1.getIndice();
                Integer n2 = o2.getIndice();
                return n1.compareTo(n2);
            }
        });
        return itens;
    }
}
