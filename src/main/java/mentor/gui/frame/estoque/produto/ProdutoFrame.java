/*
 * Implements the product registration screen: a tabbed Swing panel that edits one Produto held in
 * the inherited currentObject. The constructor builds the widgets, installs the table models and
 * the search DAOs, and afterShow then fills the lookup combos, throwing FrameDependenceException
 * when required reference data is missing. currentObjectToScreen copies a loaded Produto into the
 * widgets. screenToCurrentObject builds a new Produto from them, relinking every child row to it,
 * and confirmAction saves that Produto through ServiceProdutoImpl. Button, focus and item handlers
 * keep the child tables in step, and processOption runs batch jobs over products the user picks.
 */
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
import com.touchcomp.basementor.constants.enums.produto.EnumConstProdutoOpcoesOp;
import com.touchcomp.basementor.model.vo.Genero;
import com.touchcomp.basementor.model.vo.ModeloFiscalProduto;
import com.touchcomp.basementor.model.vo.Produto;
import com.touchcomp.basementor.model.vo.ProdutoAliquotaUF;
import com.touchcomp.basementor.model.vo.ProdutoModeloFaturamento;
import com.touchcomp.basementor.model.vo.ProdutoOpcoesOp;
import com.touchcomp.basementorlogger.TLogger;
import com.touchcomp.basementortools.constants.EnumConstantsCriteria;
import com.touchcomp.basementortools.tools.methods.ToolMethods;
import contato.dialog.ContatoDialogsHelper;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import javax.swing.DefaultComboBoxModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import mentor.dao.DAOFactory;
import mentor.gui.components.table.StandardTableModel;
import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.cadastros.produtosservicos.produtossimilares.model.ProdutosSimilaresItensColumnModel;
import mentor.gui.frame.cadastros.produtosservicos.produtossimilares.model.ProdutosSimilaresItensTableModel;
import mentor.gui.frame.dadosbasicos.modelofiscal.modelofiscalmodel.ModeloFiscalColunaModel;
import mentor.gui.frame.dadosbasicos.modelofiscal.modelofiscalmodel.ModeloFiscalTableModel;
import mentor.gui.frame.estoque.produto.model.AliquotasEstaduaisCSTColumnModel;
import mentor.gui.frame.estoque.produto.model.AliquotasEstaduaisCSTTableModel;
import mentor.gui.frame.estoque.produto.model.AliquotasInternasColumnModel;
import mentor.gui.frame.estoque.produto.model.AliquotasInternasTableModel;
import mentor.gui.frame.estoque.produto.model.CaracteristicaProdutoCollumnModel;
import mentor.gui.frame.estoque.produto.model.CaracteristicaProdutoTableModel;
import mentor.gui.frame.estoque.produto.model.CategoriaProdutoColumnModel;
import mentor.gui.frame.estoque.produto.model.CategoriaProdutoTableModel;
import mentor.gui.frame.estoque.produto.model.OutrasOpcoesProdutoColumnModel;
import mentor.gui.frame.estoque.produto.model.OutrasOpcoesProdutoTableModel;
import mentor.gui.frame.estoque.produto.model.ParamNatReceitaPisCofinsColumnModel;
import mentor.gui.frame.estoque.produto.model.ParamNatReceitaPisCofinsTableModel;
import mentor.gui.frame.estoque.produto.model.ProdutoKitColumnModel;
import mentor.gui.frame.estoque.produto.model.ProdutoKitTableModel;
import mentor.gui.frame.framework.finder.FinderFrame;
import mentor.service.Service;
import mentor.util.FormatUtil;
import mentorcore.dao.CoreDAOFactory;
import mentorcore.exceptions.ExceptionService;
import mentorcore.finder.BaseCriteria;
import mentorcore.finder.BaseFilter;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.table.DefaultTableModel;
import mentor.gui.controller.FixedLengthDocument;
import com.touchcomp.basementor.model.vo.Ncm;
import com.touchcomp.basementorservice.service.impl.ncm.ServiceNcmImpl;
import com.touchcomp.basementortools.tools.date.ToolDate;
import mentor.utilities.genero.GeneroUtilities;
import mentorcore.exceptions.ExceptionNotFound;
import com.touchcomp.basementor.constants.enums.receitaagronomica.EnumConstProvedorRecAgro;
import com.touchcomp.basementor.model.vo.CategoriaSt;
import com.touchcomp.basementor.model.vo.Cest;
import com.touchcomp.basementor.model.vo.ClasseEnquadramentoIPI;
import com.touchcomp.basementor.model.vo.ClassificacaoProdutos;
import com.touchcomp.basementor.model.vo.CodigoBarras;
import com.touchcomp.basementor.model.vo.ConfiGerarLoteAutoProd;
import com.touchcomp.basementor.model.vo.ConversorExpressoesDinamico;
import com.touchcomp.basementor.model.vo.Especie;
import com.touchcomp.basementor.model.vo.Fabricante;
import com.touchcomp.basementor.model.vo.FormulacaoFases;
import com.touchcomp.basementor.model.vo.GradeFormulaProduto;
import com.touchcomp.basementor.model.vo.GrupoProdutos;
import com.touchcomp.basementor.model.vo.ItemUnidadeMedida;
import com.touchcomp.basementor.model.vo.Localizacao;
import com.touchcomp.basementor.model.vo.PlanoConta;
import com.touchcomp.basementor.model.vo.PlanoContaGerencial;
import com.touchcomp.basementor.model.vo.ProdutoInfoEcommerce;
import com.touchcomp.basementor.model.vo.ProdutoKitExpedicao;
import com.touchcomp.basementor.model.vo.ProdutoTipoCompra;
import com.touchcomp.basementor.model.vo.RegraExcecaoCbsIbs;
import com.touchcomp.basementor.model.vo.RegraExcecaoNCM;
import com.touchcomp.basementor.model.vo.StatusLoteFabricacao;
import com.touchcomp.basementor.model.vo.SubEspecie;
import com.touchcomp.basementor.model.vo.TipoConfNFTerceirosProduto;
import com.touchcomp.basementor.model.vo.TipoItemSped;
import com.touchcomp.basementor.model.vo.TipoMedicamento;
import com.touchcomp.basementor.model.vo.UnidadeMedida;
import java.util.Date;
import mentorcore.tools.DateUtil;
import com.touchcomp.basementorservice.service.impl.deparafornecedor.ServiceDeParaFornecedorItemImpl;
import com.touchcomp.basementorservice.service.impl.produto.ServiceProdutoImpl;
import com.touchcomp.basementorservice.service.impl.statuslotefabricacao.ServiceStatusLoteFabricacaoImpl;
import com.touchcomp.basementorvalidator.entities.ValidGenericEntitiesImpl;
import com.touchcomp.basementorvalidator.entities.impl.produto.ValidProduto;
import java.awt.Component;
import java.util.Collection;
import mentor.exception.FrameDependenceException;
import mentor.exception.LinkClassException;
import mentor.gui.controller.MenuDispatcher;
import mentor.gui.frame.dadosbasicos.categoriast.CategoriaStFrame;
import mentor.gui.frame.dadosbasicos.especie.EspecieFrame;
import mentor.gui.frame.dadosbasicos.fabricante.FabricanteFrame;
import mentor.gui.frame.dadosbasicos.localizacao.LocalizacaoFrame;
import mentor.gui.frame.dadosbasicos.unidademedida.UnidadeMedidaFrameMigWEB;
import mentor.gui.frame.estoque.formulacaoitens.FormulacaoProdutoFrame;
import mentor.gui.frame.estoque.produtograde.ProdutoGradeFrame;
import mentor.gui.frame.suprimentos.consultaposicaoestoque.ConsultaPosicaoEstoqueFrame;
import mentor.gui.model.LinkClass;
import mentor.personalizacao.copracal.geracaocodigobarras.GeracaoCodigoBarrasCopracalFrame;
import mentor.service.ServiceFactory;
import mentorcore.dao.CoreBaseDAO;
import mentorcore.service.CoreRequestContext;
import com.touchcomp.basementor.model.vo.ProdutosSimilares;
import java.util.Arrays;
import mentor.gui.controller.ManageComponents;
import mentor.gui.frame.estoque.produto.produtomodel.CodigoBarrasColumnModel;
import mentor.gui.frame.estoque.produto.produtomodel.CodigoBarrasTableModel;
import mentor.gui.frame.estoque.produto.produtomodel.ItemUnidadeMedidaColumnModel;
import mentor.gui.frame.estoque.produto.produtomodel.ItemUnidadeMedidaTableModel;
import mentor.gui.frame.estoque.produtograde.LogProdutoFrame;
import mentor.gui.model.OptionMenu;
import mentor.service.StaticObjects;
import mentor.utilities.produto.ProdutoUtilities;
import mentor.utilities.produto.exceptions.ProdutoNotActiveException;
import mentorcore.finder.BaseOrder;
import com.touchcomp.basementor.model.vo.ModeloFiscal;
import com.touchcomp.basementor.model.vo.ProdutosSimilaresItens;
import com.touchcomp.basementor.model.vo.UnidadeFederativa;
import com.touchcomp.basementorservice.service.impl.produtossimilares.ServiceProdutosSimilaresItensImpl;
import com.touchcomp.basementorservice.service.interfaces.ServiceModeloFiscal;
import com.touchcomp.basementorspringcontext.ConfApplicationContext;
import com.touchcomp.basementorspringcontext.Context;
import java.util.LinkedList;
import com.touchcomp.basementor.constants.enums.EnumConstantsMentorSimNao;
import com.touchcomp.basementor.constants.enums.grupo.EnumConstGrupoOP;
import com.touchcomp.basementor.model.vo.CategoriaProdProduto;
import com.touchcomp.basementor.model.vo.CategoriaProduto;
import com.touchcomp.basementor.model.vo.IncidenciaIcms;
import com.touchcomp.basementor.model.vo.IncidenciaPisCofins;
import com.touchcomp.basementor.model.vo.NaturezaOperacaoModFiscal;
import com.touchcomp.basementor.model.vo.OpcoesImpostos;
import com.touchcomp.basementor.model.vo.ParamReceitaPisCofins;
import com.touchcomp.basementor.model.vo.ParamReceitaPisCofinsCST;
import com.touchcomp.basementor.model.vo.ParamReceitaPisCofinsNatReceita;
import com.touchcomp.basementor.model.vo.ProdutoAliquotaUFCST;
import com.touchcomp.basementorrules.opcoesdinamicas.CompOpcoes;
import com.touchcomp.basementorservice.helpers.impl.grupousuarios.HelperGrupoUsuarios;
import com.touchcomp.basementortools.tools.methods.TMethods;
import contato.manage.ContatoManageComponents;
import java.util.function.Predicate;
import mentor.dao.impl.DaoCategoriaProduto;
import mentor.gui.frame.estoque.produto.threads.SendConsultaCodigoBarrasRunnable;
import mentor.gui.frame.framework.main.MainFrame;
import mentor.gui.frame.rh.eventosesocial.threads.SendConsultaLoteEventosEsocialRunnable;

/**
 * The panel is its own listener. As ItemListener it reacts to cmbEspecie and
 * cmbStatusLoteFabricacao. As ActionListener it handles chcLoteFabricacaoUnico, btnPesquisarCST
 * and btnRemoverCST. As FocusListener it watches the two kit lookup fields. As
 * TableObjectTransformer it converts rows for tblAliquotasEstaduais and tblProdutosKit. All of
 * these are registered in initTables and initFields, and itemStateChanged, actionPerformed and
 * focusLost dispatch on the event source, so a new widget added to that wiring also needs its own
 * branch in the matching method.
 */
public class ProdutoFrame extends BasePanel implements AfterShow, LinkedClass, ContatoEdit, ContatoBeforeEdit
        , OptionMenuClass, New, ItemListener, TableObjectTransformer, TableValidationListener, ActionListener, FocusListener {

    /**
     * Holds the ANP classification outside any widget, because txtClassificacaoProdANP is read
     * only and only shows this object's toString. findClassificacaoProdANP sets the field,
     * clearClassificacaoProdANP and clearScreen null it, and screenToCurrentObject copies it into
     * the saved Produto, so the field and the text must always be changed together through those
     * helpers.
     */
    private ClassificacaoProdutoANP classificacaoProdutoANP;

    /**
     * Keeps the update timestamp of the loaded product. No widget shows it, so
     * currentObjectToScreen stores it here and screenToCurrentObject writes it back unchanged;
     * without this the rebuilt Produto would be saved with a null update date. clearScreen resets
     * it so a new product does not inherit it.
     */
    private Timestamp dataAtualizacao;

    /**
     * Same round trip as dataAtualizacao, but for the e-commerce block. screenToCurrentObject
     * always creates a fresh ProdutoInfoEcommerce, so this stored timestamp is the only way the
     * earlier value of that block survives a save. It is set only when the loaded product has
     * e-commerce data.
     */
    private Timestamp dataAtualizacaoInfoEcommerce;

    /**
     * Carries the auxiliary code parameterization of the loaded product between loading and
     * saving, since the screen has no widget for it. clearScreen nulls it, so a new product starts
     * without one.
     */
    private ParamCodAuxProduto paramCodAuxProduto;

    private contato.swing.ContatoButton btnAdicionarCodBarras;

    private contato.swing.ContatoButton btnAdicionarMedida;

    private contato.swing.ContatoButton btnAdicionarModeloFiscal;

    private contato.swing.ContatoButton btnAdicionarProdKit;

    /**
     * Fills tblOutrasOpcoes with one row for every EnumConstProdutoOpcoesOp code that the table
     * does not yet hold (see btnCarregarOpcoesActionPerformed).
     */
    private contato.swing.ContatoSearchButton btnCarregarOpcoes;

    /**
     * Reloads cmbRegraExcecaoCbsIbs from the CBS/IBS exception rules of the NCM selected in
     * cmbNcm; it refuses to run with no NCM selected.
     */
    private contato.swing.ContatoSearchButton btnCarregarRegrasExcCbsIbs;

    private contato.swing.ContatoSearchButton btnClassificacaoProdANP;

    /**
     * Handled by this class's actionPerformed, which adds an ICMS CST to the ProdutoAliquotaUF row
     * currently selected in tblAliquotasEstaduais.
     */
    private contato.swing.ContatoSearchButton btnPesquisarCST;

    private contato.swing.ContatoButton btnPesquisarCSTPisCofins;

    private contato.swing.ContatoSearchButton btnPesquisarCaracterisitca;

    private contato.swing.ContatoSearchButton btnPesquisarCategoria;

    /**
     * Runs pesquisarModeloFiscalPorId on the semicolon separated ids typed in
     * txtPesquisaModeloFiscalId.
     */
    private contato.swing.ContatoButton btnPesquisarModeloId;

    /**
     * Loads the similar-product items of the current product into the read only
     * tblProdutosSimilares.
     */
    private contato.swing.ContatoSearchButton btnPesquisarProdSimilares;

    /**
     * Registered in initTables as the insert button of tblAliquotasEstaduais, so it has no action
     * listener of its own here.
     */
    private contato.swing.ContatoSearchButton btnProcurarAliquota;

    /**
     * Registered in initTables as the remove button of tblAliquotasEstaduais.
     */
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

    /**
     * Never enabled by this class: initFields, newAction and editAction all disable it. Its value
     * is set by setLoteLiberado from the chosen StatusLoteFabricacao, or copied from the loaded
     * product.
     */
    private contato.swing.ContatoCheckBox chcGerarLoteBloqueado;

    private contato.swing.ContatoCheckBox chcIpiTribQtde;

    private contato.swing.ContatoCheckBox chcLiberarConfManual;

    /**
     * When checked, isSelectedLoteFabricao disables txtPeriodoValDoLote and sets it to zero;
     * newAction checks it by default.
     */
    private contato.swing.ContatoCheckBox chcLoteFabricacaoUnico;

    private contato.swing.ContatoCheckBox chcNaoAplicarSuframa;

    private contato.swing.ContatoCheckBox chcPermitirVendaAutomacao;

    private contato.swing.ContatoCheckBox chcPisCofinsTribQtde;

    private contato.swing.ContatoCheckBox chcQtdeNaoFracionada;

    /**
     * Saved as the product's utilizarProdutoKit flag together with the rows of tblProdutosKit.
     */
    private contato.swing.ContatoCheckBox chcUtilizarProdutoKit;

    private contato.swing.ContatoCheckBox chcVinculadoAtividadeCooperado;

    private contato.swing.ContatoCheckBox chkAtivo;

    /**
     * Filled in afterShow with every CategoriaSt; an empty list stops the screen from opening,
     * with a link to the CategoriaSt registration.
     */
    private ContatoComboBox cmbCategoriaSutr;

    private mentor.gui.components.swing.mentorcombobox.MentorComboBox cmbConfigGeracaoLoteAuto;

    /**
     * Selecting an especie fires itemStateChanged, which reloads cmbSubEspecie with the
     * sub-especies of that especie.
     */
    private mentor.gui.components.swing.mentorcombobox.MentorComboBox cmbEspecie;

    private mentor.gui.components.swing.mentorcombobox.MentorComboBox cmbFabricante;

    /**
     * Every selection change runs eventoCmbGeneroItemStateChanged, which replaces the cmbNcm list
     * with the NCMs of that genero. For that reason code that sets both combos sets the genero
     * first and the NCM second.
     */
    private contato.swing.ContatoComboBox cmbGenero;

    private mentor.gui.components.swing.mentorcombobox.MentorComboBox cmbLocalizacao;

    /**
     * Every selection change runs exibirRegrasExcecao, which replaces both exception rule combos
     * with the rules of the chosen NCM. afterShow fills it first with all NCMs valid on the
     * current date.
     */
    private contato.swing.ContatoComboBox cmbNcm;

    /**
     * Filled in afterShow with every EnumConstProvedorRecAgro value; the chosen value's code is
     * saved as codProvServicoRec.
     */
    private contato.swing.ContatoComboBox cmbProvedorServico;

    /**
     * Holds either the CBS/IBS rules of the selected NCM (from exibirRegrasExcecao or the load
     * button) or, after loading a product, a one element list with the product's own rule.
     */
    private contato.swing.ContatoComboBox cmbRegraExcecaoCbsIbs;

    /**
     * Like cmbRegraExcecaoCbsIbs, but for the NCM exception rule; currentObjectToScreen gives it a
     * one element model when the product has a rule.
     */
    private contato.swing.ContatoComboBox cmbRegraExcecaoNCM;

    /**
     * Filled in afterShow from ServiceStatusLoteFabricacaoImpl. This class listens to it so that
     * setLoteLiberado keeps chcGerarLoteBloqueado in line with the chosen status.
     */
    private mentor.gui.components.swing.mentorcombobox.MentorComboBox cmbStatusLoteFabricacao;

    /**
     * The list depends on cmbEspecie: preencherSubEspecie rebuilds its DAO filter for the selected
     * especie before refreshing it.
     */
    private mentor.gui.components.swing.mentorcombobox.MentorComboBox cmbSubEspecie;

    private mentor.gui.components.swing.mentorcombobox.MentorComboBox cmbTipoCompraProduto;

    private mentor.gui.components.swing.mentorcombobox.MentorComboBox cmbTipoConfNFTerceiros;

    private contato.swing.ContatoComboBox cmbTipoItemSped;

    private contato.swing.ContatoComboBox cmbTipoMedicamento;

    /**
     * The product's main unit. exiteUnidadeIgual rejects that same unit in the conversion table,
     * and adicionarMedida refuses every unit while this combo is empty.
     */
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

    private ContatoPanel contatoPanel4;

    private ContatoPanel contatoPanel5;

    private ContatoPanel contatoPanel6;

    private ContatoPanel contatoPanel8;

    private ContatoPanel contatoPanel9;

    private ContatoTabbedPane contatoTabbedPane1;

    private ContatoTabbedPane contatoTabbedPane2;

    private ContatoTabbedPane contatoTabbedPane3;

    private ContatoButtonGroup gropuTipoDeMovimento;

    /**
     * Groups the Produto and Serviço radios; screenToCurrentObject saves tipoProduto 1 for Serviço
     * and 0 otherwise.
     */
    private ContatoButtonGroup groupClassProd;

    private ContatoButtonGroup groupTipoCodigoBarras;

    private ContatoButtonGroup groupTipoDeTributacao;

    /**
     * Groups the Entrada and Saída radios, saved as entradaSaida 0 and 1.
     */
    private ContatoButtonGroup groupTipoProduto;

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

    /**
     * Top level tab pane. Tabs appear in the order initComponents adds them, and adicionarMedida
     * switches between its Cadastro and Conversão tabs by component.
     */
    private ContatoTabbedPane tagProduto;

    /**
     * Rows are ProdutoAliquotaUF objects. Selecting a row shows that UF's CSTs in
     * tblAliquotasEstaduaisCST, and transformObject turns searched UnidadeFederativa objects into
     * new rows.
     */
    private MentorTable tblAliquotasEstaduais;

    /**
     * Shows the cstPrincipal list of the UF row selected in tblAliquotasEstaduais; the selection
     * listener set up in initTables clears it when no row is selected.
     */
    private MentorTable tblAliquotasEstaduaisCST;

    private ContatoTable tblCaracteristicas;

    private ContatoTable tblCategoriasProdutos;

    /**
     * Rows are CodigoBarras objects. New rows start with an empty code, and only rows that were
     * never saved (null identificador) can be removed.
     */
    private ContatoTable tblCodigoBarras;

    /**
     * Conversion units (ItemUnidadeMedida). Only rows never saved can be removed, and the
     * product's main unit is refused here.
     */
    private ContatoTable tblItemUnidadeMedida;

    /**
     * Rows are ProdutoModeloFaturamento objects. The table is disabled outside edit mode: the
     * constructor, confirmAction and cancelAction disable it and editAction enables it.
     */
    private ContatoTable tblModeloFiscal;

    /**
     * Rows are ParamReceitaPisCofinsNatReceita objects, added from the PIS/COFINS revenue
     * parameterization either by the CST button or automatically when fiscal models are added.
     */
    private MentorTable tblNatReceitaPisCofins;

    /**
     * Rows are ProdutoOpcoesOp objects, one per option code; the load button fills in the codes
     * still missing.
     */
    private ContatoTable tblOutrasOpcoes;

    /**
     * Rows are ProdutoKitExpedicao objects. Products come from the insert button search or the two
     * lookup fields, and transformObject keeps only active products not yet in the table.
     */
    private MentorTable tblProdutosKit;

    /**
     * Read only list of ProdutosSimilaresItens for the current product, filled on demand by
     * btnPesquisarProdSimilares.
     */
    private ContatoTable tblProdutosSimilares;

    private ContatoDoubleTextField txtAliqContSoc;

    private ContatoDoubleTextField txtAliqFunrural;

    /**
     * ICMS and ISS rates exclude each other: a positive ICMS rate zeroes and disables the ISS
     * field on focus loss, and the reverse is also true.
     */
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

    /**
     * The ISS counterpart of txtAliqIcms; see txtAliqIssFocusLost.
     */
    private ContatoDoubleTextField txtAliquotaIss;

    private ContatoDoubleTextField txtAliquotaPis;

    private ContatoDoubleTextField txtAliquotaPisQtde;

    private ContatoDoubleTextField txtAliquotaPisST;

    private ContatoDoubleTextField txtAliquotaRAT;

    private ContatoDoubleTextField txtAliquotaSenar;

    private ContatoDoubleTextField txtAliquotaSestSenat;

    private ContatoDoubleTextField txtAltura;

    /**
     * Display only; initFields makes it read only and classificacaoProdutoANPToScreen writes the
     * chosen classification's text into it.
     */
    private ContatoTextField txtClassificacaoProdANP;

    /**
     * Typing an auxiliary code here and leaving the field looks that product up and adds it to
     * tblProdutosKit.
     */
    private ContatoTextField txtCodAuxiliarProdKit;

    /**
     * Typed NCM code. Leaving the field or pressing Enter runs findNcm, which selects the matching
     * genero and NCM.
     */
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
     * Typing a product id here and leaving the field adds that product to tblProdutosKit when the
     * id is positive.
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
     * Lot validity in days. It is editable only while chcLoteFabricacaoUnico is unchecked and is
     * forced to zero when that box is checked.
     */
    private ContatoLongTextField txtPeriodoValDoLote;

    private ContatoDoubleTextField txtPesoEspecifico;

    private ContatoDoubleTextField txtPesoPorEmbalagem;

    private ContatoDoubleTextField txtPesoUnit;

    /**
     * Accepts ids separated by semicolons, e.g. "1;2;3;", read by pesquisarModeloFiscalPorId.
     */
    private ContatoTextField txtPesquisaModeloFiscalId;

    private ContatoDoubleTextField txtPontoRessuprimento;

    private ContatoDoubleTextField txtQtdMaxVenda;

    private ContatoDoubleTextField txtQtdMinVenda;

//GEN-LAST:event_btnCarregarRegrasExcCbsIbsActionPerformed

    private final TLogger logger = TLogger.get(ProdutoFrame.class);

    private ContatoDoubleTextField txtQtdVolume;

    /**
     * Leaving the field checks that the reduction is not above 100.
     */
    private ContatoDoubleTextField txtReducaoBaseCalcIcms;

    private ContatoTextField txtRegistroMinisterioSaude;

    private ContatoTextField txtSKU;

    private ContatoDoubleTextField txtTaxaSanidadeAnimal;

    private ContatoTextField txtURI;

    private ContatoDoubleTextField txtValorMaxConsumidor;

    private ContatoDoubleTextField txtValorTabIcms;

    private ContatoDoubleTextField txtValorTabIcmsSt;

    /**
     * Also recomputed by the focus listener in initFields as largura times altura times
     * comprimento whenever one of those three fields loses focus.
     */
    private ContatoDoubleTextField txtVolume;

    /**
     * The call order matters. initComponents creates every widget and gives the tables placeholder
     * models; initTables then swaps in the real table and column models; initFields sets DAOs,
     * sizes and listeners on widgets that must already exist.
     */
    public ProdutoFrame() {
        initComponents();
        initTables();
        initFields();
        initDAOS();
        initTableItemUnidadeMedida();
        // The fiscal model table starts disabled; only editAction enables it.
        tblModeloFiscal.setEnabled(false);
    }

    /**
     * Gives each search panel the DAO it searches with; a panel with no DAO would have nothing to
     * look up.
     */
    public void initDAOS() {
        pnlFormulacaoFases.setBaseDAO(DAOFactory.getInstance().getFormulacaoFasesDAO());
        pnlFormulacaoProdutos.setBaseDAO(DAOFactory.getInstance().getDAOGradeFormulaProduto());
        pnlCest.setBaseDAO(DAOFactory.getInstance().getDAOCest());
        pnlClasseEnqIpi.setBaseDAO(DAOFactory.getInstance().getClasseEnquadramentoIpiDAO());
    }

    /**
     * Opens a multi-select finder over ModeloFiscalProduto limited to fiscal models whose ativo
     * flag equals 1, then hands whatever the user picks to addModeloFiscalProdutoToTable.
     */
    private void btnAdicionarModeloFiscalActionPerformed() {
        List<BaseFilter> restrictions = new ArrayList<>();
        restrictions.add(new BaseFilter("modeloFiscal.ativo",
                EnumConstantsCriteria.EQUAL, (short) 1));
        List lista = FinderFrame.find(DAOFactory.getInstance().getModeloFiscalProdutoDAO(),
                restrictions);
        addModeloFiscalProdutoToTable(lista);
    }

    /**
     * Wraps each chosen ModeloFiscalProduto in a new ProdutoModeloFaturamento unless the table
     * already holds a row for the same ModeloFiscal. Example: the table holds model A and the user
     * picks A and B, so only B becomes a row and the duplicate notice is shown. The new rows are
     * then passed to setarNaturezaReceitaPisCofins.
     */
    private void addModeloFiscalProdutoToTable(List<ModeloFiscalProduto> list) {
        StandardTableModel model = (StandardTableModel) tblModeloFiscal.getModel();
        boolean achou = false;
        boolean flag = false;
        List lista = new ArrayList<ProdutoModeloFaturamento>();
        // Linear scan per chosen item against every existing row, so duplicates within the table
        // are detected by ModeloFiscal equality, not by ModeloFiscalProduto identity.
        for (Object obj : list) {
            for (Object o : model.getObjects()) {
                ProdutoModeloFaturamento gc = (ProdutoModeloFaturamento) o;
                if (gc.getModeloFiscalProduto().getModeloFiscal().equals(((ModeloFiscalProduto) obj).getModeloFiscal())) {
                    achou = true;
                    flag = true;
                    break;
                }
            }
            // achou tells whether this item matched; flag remembers that any item was skipped, so
            // the notice is shown once after the loop.
            if (!achou) {
                ModeloFiscalProduto vo = ((ModeloFiscalProduto) obj);
                ProdutoModeloFaturamento prodModFat = new ProdutoModeloFaturamento();
                prodModFat.setModeloFiscalProduto(vo);
                lista.add(prodModFat);
            }
            // Reset for the next chosen item; without it one duplicate would block every later
            // item.
            achou = false;
        }
        // Only the newly built rows are appended.
        model.addRows(lista, true);
        // Only the new rows are checked for revenue natures, so rows that were already present are
        // not processed again.
        setarNaturezaReceitaPisCofins(lista);
        if (flag) {
            ContatoDialogsHelper.showInfo("Alguns Modelo Fiscal não puderam ser adicionadas pois já existem na tabela!");
        }
    }

    private void txtReducaoBaseCalcIcmsFocusLost() {
        // Values above 100 are rejected: 120 is cleared and focus returns to the field, while 100
        // is accepted.
        if (((Double) txtReducaoBaseCalcIcms.getValue()) > 100) {
            DialogsHelper.showError("O valor deste campo deve estar entre 0 e 100");
            txtReducaoBaseCalcIcms.clear();
            txtReducaoBaseCalcIcms.requestFocus();
        }
    }

    /**
     * The action runs only when isAllowAction allows it; initFields hides this button.
     */
    private void btnRemoverModeloFiscalActionPerformed() {
        if (isAllowAction()) {
            tblModeloFiscal.deleteSelectedRowsFromStandardTableModel();
        }
    }

    /**
     * Replaces the cmbNcm list with the NCMs whose codigo matches likeRight on the genero code
     * given two digits by completaZerosEsquerda, sorted by codigo. This is the reverse of
     * preencherGeneroENcm, which takes the genero code as the first two characters of an NCM code.
     * A null selection leaves cmbNcm untouched.
     */
    private void eventoCmbGeneroItemStateChanged() {
        Genero g = (Genero) cmbGenero.getSelectedItem();
        if (g != null) {
            try {
                BaseCriteria b = BaseCriteria.create(DAOFactory.getInstance().getDAONcm().getVOClass());
                b.and().likeRight("codigo", FormatUtil.completaZerosEsquerda(g.getCodigo(), 2));
                b.ascend("codigo");
                List ncms = Service.executeSearch(b);
                // The new model drops the previous NCM selection, so callers set the NCM only
                // after setting the genero.
                cmbNcm.setModel(new DefaultComboBoxModel(ncms.toArray()));
            } catch (ExceptionService ex) {
                logger.error(ex.getCause(), ex);
                DialogsHelper.showError("Erro ao pesquisar os NCM's.");
            }
        }
    }

    /**
     * Selects all the text when the field gains focus, so typing replaces the old quantity.
     */
    private void eventoTxtCentrimetosCubicosFocusGained() {
        txtQtdVolume.selectAll();
    }

    /**
     * Same select-all behavior for the product description.
     */
    private void eventoTxtDescricaoFocusGained() {
        txtDescricao.selectAll();
    }

    /**
     * Merges the table rows with the EnumConstProdutoOpcoesOp catalogue: every enum code missing
     * from the table gets a new row that takes its description and default value from the enum and
     * is linked to the current product.
     */
    private void btnCarregarOpcoesActionPerformed() {

        List<ProdutoOpcoesOp> opcoesTable = tblOutrasOpcoes.getObjects();
        // A null list from the table is replaced by an empty one so the merge below can add to it.
        if (ToolMethods.isNull(opcoesTable)) {
            opcoesTable = new ArrayList<>();
        }
        for (EnumConstProdutoOpcoesOp op : EnumConstProdutoOpcoesOp.values()) {

            // Matching is by codigo only; an existing row keeps whatever value the user set.
            Optional<ProdutoOpcoesOp> opt
                    = opcoesTable.stream().filter((i) -> ToolMethods.isEquals(i.getCodigo(), op.getCodigo())).findAny();

            if (opt.isEmpty()) {
                ProdutoOpcoesOp aux = new ProdutoOpcoesOp();
                aux.setCodigo(op.getCodigo());
                aux.setDescricao(op.getDescricao());
                aux.setProduto((Produto) currentObject);
                aux.setValor(op.getDefValue());

                opcoesTable.add(aux);
            }

        }

        // The whole merged list, existing rows included, is handed back to the table.
        tblOutrasOpcoes.addRows(opcoesTable, false);
        DialogsHelper.showInfo("Opções carregadas com sucesso.");
    }

    /**
     * Swaps the placeholder models set in initComponents for the real table and column models, and
     * sets up the insert and remove buttons, DAOs and row transformer of the searchable tables.
     */
    private void initTables() {
        tblModeloFiscal.setModel(new ModeloFiscalTableModel(new ArrayList()));
        tblModeloFiscal.setColumnModel(new ModeloFiscalColunaModel());
        tblModeloFiscal.setReadWrite();
        initTblCodigoBarras();
        tblCaracteristicas.setModel(new CaracteristicaProdutoTableModel(null));
        tblCaracteristicas.setColumnModel(new CaracteristicaProdutoCollumnModel());
        tblCaracteristicas.setReadWrite();
        tblCategoriasProdutos.setModel(new CategoriaProdutoTableModel(null));
        tblCategoriasProdutos.setColumnModel(new CategoriaProdutoColumnModel());
        tblCategoriasProdutos.setReadWrite();

        tblProdutosSimilares.setModel(new ProdutosSimilaresItensTableModel(null));
        tblProdutosSimilares.setColumnModel(new ProdutosSimilaresItensColumnModel());
        // Similar products are only listed, never edited; rows come from
        // btnPesquisarProdSimilaresActionPerformed.
        tblProdutosSimilares.setReadOnly();
        btnPesquisarProdSimilares.setDontController();

        tblOutrasOpcoes.setModel(new OutrasOpcoesProdutoTableModel(null));
        tblOutrasOpcoes.setColumnModel(new OutrasOpcoesProdutoColumnModel());
        tblOutrasOpcoes.setReadWrite();

        tblAliquotasEstaduais.setModel(new AliquotasInternasTableModel(new ArrayList()));
        tblAliquotasEstaduais.setColumnModel(new AliquotasInternasColumnModel());
        // Duplicate checking is switched on, so the same UF should not appear twice.
        tblAliquotasEstaduais.setCheckDuplicateObjects(true);
        tblAliquotasEstaduais.setTableObjectTransformer(this);
        // The UF DAO given here works together with transformObject, which turns UnidadeFederativa
        // objects from this table into ProdutoAliquotaUF rows.
        tblAliquotasEstaduais.setCoreBaseDAO(CoreDAOFactory.getInstance().getDAOUnidadeFederativa());
        tblAliquotasEstaduais.addInsertButton(btnProcurarAliquota);
        tblAliquotasEstaduais.addRemoveButton(btnRemoverAliquota);
        tblAliquotasEstaduais.setReadWrite();
        // Keeps the CST table in step with the selected UF row: each selection change loads that
        // row's cstPrincipal list, and an empty selection clears the CST table.
        tblAliquotasEstaduais.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
            @Override
            public void valueChanged(ListSelectionEvent e) {
                int index = tblAliquotasEstaduais.getSelectedRow();
                // getSelectedRow returns -1 when nothing is selected, for example after the rows
                // are cleared.
                if (index > -1) {
                    ProdutoAliquotaUF tit = (ProdutoAliquotaUF) tblAliquotasEstaduais.getSelectedObject();
                    List dados = tit.getCstPrincipal();
                    tblAliquotasEstaduaisCST.addRows(dados, false);
                } else {
                    tblAliquotasEstaduaisCST.clear();
                }
            }
        });

        tblProdutosKit.setModel(new ProdutoKitTableModel(new ArrayList()));
        tblProdutosKit.setColumnModel(new ProdutoKitColumnModel());
        tblProdutosKit.setCheckDuplicateObjects(true);
        tblProdutosKit.setGetOutTableLastCell(false);
        tblProdutosKit.setProcessFocusFirstCell(false);
        tblProdutosKit.setTableObjectTransformer(this);
        // Works the same way as the UF table: the Produto DAO supplies search results, and
        // transformObject wraps each valid Produto in a ProdutoKitExpedicao.
        tblProdutosKit.setCoreBaseDAO(CoreDAOFactory.getInstance().getDAOProduto());
        tblProdutosKit.addInsertButton(btnAdicionarProdKit);
        tblProdutosKit.addRemoveButton(btnRemoverProdKit);
        tblProdutosKit.setReadWrite();

        tblNatReceitaPisCofins.setModel(new ParamNatReceitaPisCofinsTableModel(null));
        tblNatReceitaPisCofins.setColumnModel(new ParamNatReceitaPisCofinsColumnModel());
        tblNatReceitaPisCofins.setReadWrite();
        tblNatReceitaPisCofins.setGetOutTableLastCell(false);
        tblNatReceitaPisCofins.setProcessFocusFirstCell(false);

        tblAliquotasEstaduaisCST.setModel(new AliquotasEstaduaisCSTTableModel(null));
        tblAliquotasEstaduaisCST.setColumnModel(new AliquotasEstaduaisCSTColumnModel());
        tblAliquotasEstaduaisCST.setReadWrite();

        // Sends status changes to itemStateChanged, which calls setLoteLiberado.
        cmbStatusLoteFabricacao.addItemListener(this);
    }

    private void txtAliqIcmsFocusLost() {

        // Example: typing 18 in ICMS zeroes ISS and disables it. Clearing ICMS or typing 0 enables
        // ISS again. A null value counts as not positive.
        if (txtAliqIcms.getDouble() != null && txtAliqIcms.getDouble() > 0) {
            txtAliquotaIss.setValue(0.00);
            txtAliquotaIss.setEnabled(false);
        } else {
            txtAliquotaIss.setEnabled(true);
        }
    }

    private void txtAliqIssFocusLost() {

        // The mirror rule: a positive ISS rate zeroes and disables the ICMS field.
        if (txtAliquotaIss.getDouble() != null && txtAliquotaIss.getDouble() > 0) {
            txtAliqIcms.setValue(0.00);
            txtAliqIcms.setEnabled(false);
        } else {
            txtAliqIcms.setEnabled(true);
        }
    }

    /**
     * Creates, styles and places the components of every tab of the product
     * screen and wires their listeners.
     */
    private void initComponents() {
        // Button groups make the radios inside each group mutually exclusive; clearScreen clears
        // their selections.
        gropuTipoDeMovimento = new ContatoButtonGroup();
        groupTipoProduto = new ContatoButtonGroup();
        groupTipoDeTributacao = new ContatoButtonGroup();
        popupMenuSaldo = new JPopupMenu();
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

        setLayout(new GridBagLayout());

        // The large fixed size lets the outer GridBagLayout, with fill BOTH at the end of this
        // method, give the tabs all the space available.
        tagProduto.setMinimumSize(new Dimension(2000, 2000));
        tagProduto.setPreferredSize(new Dimension(2000, 2000));
        tagProduto.setToolTipText("Produto");

        pnlCadastro.setMaximumSize(new Dimension(100, 20));
        pnlCadastro.setMinimumSize(new Dimension(100, 20));
        pnlCadastro.setPreferredSize(new Dimension(100, 20));

        // In the Cadastro tab, gridy sets the order from top to bottom: identifier row, auxiliary
        // and reference codes, description, unit, auxiliary name, especie, sub-especie,
        // fabricante, then the search panels.
        lblCodigo.setText("Identificador");
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlCadastro.add(lblCodigo, gridBagConstraints);

        lblDescricao.setText("Descrição");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 5, 0, 0);
        pnlCadastro.add(lblDescricao, gridBagConstraints);

        txtDescricao.setToolTipText("Descrição do Produto");
        txtDescricao.setMinimumSize(new Dimension(500, 18));
        txtDescricao.setPreferredSize(new Dimension(500, 18));
        // The ACCESS client property is read outside this class; setFieldsReadable later
        // overwrites it on many of these widgets.
        txtDescricao.putClientProperty("ACCESS", 1);
        // The description document accepts at most 120 characters; screenToCurrentObject
        // uppercases the text before saving it as nome.
        txtDescricao.setDocument( new FixedLengthDocument(120) );
        // Focus gain selects the whole description (eventoTxtDescricaoFocusGained).
        txtDescricao.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent evt) {
                txtDescricaoFocusGained(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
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
        // Auxiliary name limited to 130 characters; when left blank it is filled from the name on
        // save.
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

        // Routes focus loss of the auxiliary code to txtCodigoAuxiliarFocusLost.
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
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlCadastro.add(cmbUnidadeMedida, gridBagConstraints);

        // Fixed 400 pixel width so long especie names do not resize the grid column.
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

        // The classification panel is shown only when the sales options enable product
        // classification (setVisibleVendas).
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 17;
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
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.1;
        gridBagConstraints.insets = new Insets(3, 4, 0, 0);
        // The nonzero weights make this last row take the spare space, keeping the rows above
        // packed at the top.
        pnlCadastro.add(pnlPlanoConta, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 16;
        gridBagConstraints.gridwidth = 27;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(3, 4, 0, 0);
        pnlCadastro.add(pnlGrupoProdutos, gridBagConstraints);

        // Identifier, registration date and company share row 1.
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

        // First tab of the product pane; adicionarMedida selects it so the user can see the main
        // unit field.
        tagProduto.addTab("Cadastro", pnlCadastro);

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
        // Material text limited to 100 characters.
        txtMaterialUtilizado.setDocument( new FixedLengthDocument(100) );
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.gridwidth = 10;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlDadosEstoque.add(txtMaterialUtilizado, gridBagConstraints);

        // The label ties the automatic lot setting to products whose lot is not unique, which
        // matches the period field being enabled only while the unique-lot box is unchecked.
        lblLocalizacao.setText("Configuração gerar lote automatico(Lote não unico)");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlDadosEstoque.add(lblLocalizacao, gridBagConstraints);

        // Toggling this box reaches actionPerformed through the listener added in initFields.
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

        // Entrada and Saída radios, saved as entradaSaida 0 and 1.
        pnlTipoProduto1.setBorder(BorderFactory.createTitledBorder("Tipo de Produto"));
        pnlTipoProduto1.setMinimumSize(new Dimension(230, 50));
        pnlTipoProduto1.setPreferredSize(new Dimension(230, 50));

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

        // Stock detail group: minimum, resupply point, maximum, minimum and maximum sale quantity,
        // and quantity per volume.
        contatoPanel14.setBorder(BorderFactory.createTitledBorder("Detalhes/Estoque"));

        lblEstoqMin.setText("Est. Mínimo");
        lblEstoqMin.setToolTipText("");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 5, 0, 0);
        contatoPanel14.add(lblEstoqMin, gridBagConstraints);

        txtEstoqMin.setToolTipText("Informe o Estoque Mínimo");
        txtEstoqMin.setMinimumSize(new Dimension(100, 25));
        txtEstoqMin.setPreferredSize(new Dimension(100, 25));
        txtEstoqMin.putClientProperty("ACCESS", 1);
        // Minimum stock accepts up to 15 characters.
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

        // Focus gain selects all the text (eventoTxtCentrimetosCubicosFocusGained).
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

        // Geometry group: unit and package weight, height, width, length, volume, density,
        // diameter, thickness, specific weight and PCP factor.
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

        // Besides this listener, initFields adds a focus-lost listener that recomputes txtVolume
        // from height, width and length.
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

        // The geometry group sits at row 1 of the stock tab.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        pnlDadosEstoque.add(contatoPanel15, gridBagConstraints);

        // Saved as permitirVendaSomenteAutomacao.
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
        gridBagConstraints.weighty = 0.2;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlDadosEstoque.add(txtDataInicioFaturamento, gridBagConstraints);

        // Lot status group: the status combo and the read only lot-blocked box it controls.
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
        pnlStatusLote.add(chcGerarLoteBloqueado, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.gridwidth = 9;
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.ipadx = 200;
        gridBagConstraints.ipady = 15;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 5, 0, 0);
        // The internal padding widens the group beyond its preferred size.
        pnlDadosEstoque.add(pnlStatusLote, gridBagConstraints);

        tagProduto.addTab(" Estoque/Ficha", pnlDadosEstoque);

        pnlDadosFiscais.setMinimumSize(new Dimension(492, 380));
        pnlDadosFiscais.setPreferredSize(new Dimension(730, 386));

        // Fiscal sub-tabs are placed on the left side.
        contatoTabbedPane1.setTabPlacement(JTabbedPane.LEFT);

        // ICMS group: rate, deferral percentage, base reduction and the ICMS and ICMS ST table
        // values.
        pnlIcms.setBorder(BorderFactory.createTitledBorder("ICMS"));
        pnlIcms.setMinimumSize(new Dimension(200, 240));
        pnlIcms.setPreferredSize(new Dimension(200, 240));

        lblAliqIcms.setText("Alíquota (%)");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(10, 8, 0, 0);
        pnlIcms.add(lblAliqIcms, gridBagConstraints);

        txtAliqIcms.setToolTipText("Informe o valor da Alíquota do ICMS");
        txtAliqIcms.putClientProperty("ACCESS", 1);
        txtAliqIcms.setDocument( new FixedLengthDocument(9) );
        // Leaving the ICMS rate runs the ICMS/ISS exclusion rule.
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

        // Leaving the reduction field runs the 0 to 100 range check.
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
        // The ICMS group spans two rows of the rates panel at its left.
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
        gridBagConstraints.weightx = 11.0;
        gridBagConstraints.insets = new Insets(0, 10, 0, 0);
        pnlIpi.add(txtAliqIpi, gridBagConstraints);

        // HTML text lets the checkbox label wrap over lines.
        chcIpiTribQtde.setText("<html>Tributado por Quantidade <br>(Valor x Unidade)<br> </html>");
        chkAtivo.putClientProperty("ACCESS", 1);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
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

        // PIS/COFINS group. The COFINS rate widget is txtNumConfins, which feeds aliquotaCofins on
        // save.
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

        // Saved as pisCofinsTributadoQuantidade, next to the per-quantity PIS and COFINS rates
        // below it.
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

        // Other taxes: ISS, Funrural, IRRF, INSS, social contribution, Lei 10833, CIDE,
        // Sest/Senat, RAT, SENAR and the animal health fee, each with a reduction percentage where
        // one exists.
        pnlOutrosImpostos.setBorder(BorderFactory.createTitledBorder("Outros Impostos"));
        pnlOutrosImpostos.setMinimumSize(new Dimension(190, 270));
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
        // Leaving the ISS rate runs the reverse of the ICMS/ISS exclusion rule.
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

        // This field sits under the "Alíquota Lei 10833" label and is saved as aliquotaLei10833.
        txtAliqLei10834.setToolTipText("Informe a Alíquota do Cofins");
        txtAliqLei10834.putClientProperty("ACCESS", 1);
        txtAliqLei10834.setDocument( new FixedLengthDocument(9) );
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 3, 0);
        pnlOutrosImpostos.add(txtAliqLei10834, gridBagConstraints);

        // Label for txtAliquotaCIDE, which sits in the row below it.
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

        // Social contribution rate, under the label placed at row 6.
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

        // The large weights make the other-taxes group take the spare space of the rates panel.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 18;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.gridwidth = 10;
        gridBagConstraints.gridheight = 3;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 11.0;
        gridBagConstraints.weighty = 11.0;
        gridBagConstraints.insets = new Insets(3, 3, 0, 0);
        pnlAliquotas.add(pnlOutrosImpostos, gridBagConstraints);

        // Estimated federal, state and municipal tax rates.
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
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 3, 0, 0);
        pnlAliquotas.add(contatoPanel8, gridBagConstraints);

        // First fiscal sub-tab.
        contatoTabbedPane1.addTab("Alíquotas", pnlAliquotas);

        contatoPanel2.setMinimumSize(new Dimension(900, 25));
        contatoPanel2.setPreferredSize(new Dimension(900, 25));

        btnAdicionarModeloFiscal.setIcon(new ImageIcon(getClass().getResource("/images/find.png"))); // NOI18N
        btnAdicionarModeloFiscal.setText("Adicionar Modelo");
        btnAdicionarModeloFiscal.setMinimumSize(new Dimension(150, 20));
        btnAdicionarModeloFiscal.setPreferredSize(new Dimension(150, 20));
        // Opens the active fiscal model finder (btnAdicionarModeloFiscalActionPerformed).
        btnAdicionarModeloFiscal.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnAdicionarModeloFiscalActionPerformed(evt);
            }
        });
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

        // The label shows the input format read by pesquisarModeloFiscalPorId.
        contatoLabel14.setText("Id. Modelo Fiscal (Ex: 1;2;3;)");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(4, 8, 0, 0);
        contatoPanel2.add(contatoLabel14, gridBagConstraints);

        txtPesquisaModeloFiscalId.setMinimumSize(new Dimension(200, 25));
        txtPesquisaModeloFiscalId.setPreferredSize(new Dimension(200, 25));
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

        // Placeholder model, replaced in initTables, which the constructor runs right after this
        // method.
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
        gridBagConstraints.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.1;
        contatoPanel6.add(jScrollPane1, gridBagConstraints);

        // Fiscal models sub-tab.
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
        cmbNcm.putClientProperty("ACCESS", 1);
        // Swing fires this listener for each selection change, for both the deselected and the
        // selected item, and the handler reloads cmbNcm on each call.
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

        // Both focus loss and Enter run findNcm, so a typed code is looked up either way.
        txtCodNcm.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent evt) {
                txtCodNcmFocusLost(evt);
            }
        });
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
        // Each NCM selection change rebuilds both exception rule combos.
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

        // Produto and Serviço radios, saved as tipoProduto 0 and 1.
        pnlTipoProduto2.setBorder(BorderFactory.createTitledBorder("Classificação do Produto"));
        pnlTipoProduto2.setMinimumSize(new Dimension(230, 50));

        groupClassProd.add(rdbTipoProdProduto);
        rdbTipoProdProduto.setText("Produto");
        rdbTipoProdProduto.setPreferredSize(new Dimension(70, 15));
        rdbTipoEntrada.putClientProperty("ACCESS", 1);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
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

        // CEST search panel; initDAOS gives it its DAO.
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

        // The label gives the expected FCI format: digits, uppercase A to F and hyphens.
        // screenToCurrentObject trims the value, and initFields sets 36 columns on the field.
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

        // Exception rules group: the NCM rule, the CBS/IBS rule and the button that reloads the
        // CBS/IBS rules.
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
        gridBagConstraints.insets = new Insets(0, 3, 10, 3);
        pnlTipoProduto3.add(cmbRegraExcecaoCbsIbs, gridBagConstraints);

        // Runs btnCarregarRegrasExcCbsIbsActionPerformed.
        btnCarregarRegrasExcCbsIbs.setText("Carregar Regras");
        btnCarregarRegrasExcCbsIbs.setPreferredSize(new Dimension(180, 25));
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

        // General sub-tab of the "Outros" fiscal tab.
        contatoTabbedPane2.addTab("Geral", contatoPanel4);

        // ANP classification row: read only text, remove button and search button.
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

        // Clears the ANP classification field and its text.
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

        // Opens the ANP classification finder.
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

        // Fuel sub-tab: ANP classification and the GLP, natural gas and biodiesel blend
        // percentages.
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

        // Service code sub-tab; initFields sets 4 columns on the field.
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

        // Medicine data sub-tab.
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
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        contatoPanel21.add(chcEmitirReceitaAgro, gridBagConstraints);

        // Agro sub-tab: MAPA code and the agronomic prescription flag.
        contatoTabbedPane2.addTab("Agro", contatoPanel21);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.1;
        contatoPanel1.add(contatoTabbedPane2, gridBagConstraints);

        // The "Outros" fiscal tab holds the nested sub-tab pane.
        contatoTabbedPane1.addTab("Outros", contatoPanel1);

        pnlControlsTributacaoCupomFiscal1.setMinimumSize(new Dimension(900, 25));
        pnlControlsTributacaoCupomFiscal1.setPreferredSize(new Dimension(900, 25));

        btnPesquisarCSTPisCofins.setIcon(new ImageIcon(getClass().getResource("/images/find.png"))); // NOI18N
        btnPesquisarCSTPisCofins.setText("Pesquisar CST");
        btnPesquisarCSTPisCofins.setMaximumSize(new Dimension(140, 20));
        btnPesquisarCSTPisCofins.setMinimumSize(new Dimension(140, 20));
        btnPesquisarCSTPisCofins.setPreferredSize(new Dimension(140, 20));
        // Adds PIS/COFINS revenue natures from incidences the user picks
        // (adicionarCSTParamReceitaPisCofins).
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
        // Removes the selected revenue nature rows.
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
        gridBagConstraints.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(1, 5, 5, 5);
        contatoPanel17.add(scrollTributacoesItemCupomFiscal1, gridBagConstraints);

        // PIS/COFINS revenue nature tab.
        contatoTabbedPane1.addTab("Apuração Pis/Cofins", contatoPanel17);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.1;
        pnlDadosFiscais.add(contatoTabbedPane1, gridBagConstraints);

        // Fiscal tab of the product pane.
        tagProduto.addTab("Fiscal", pnlDadosFiscais);

        btnAdicionarMedida.setText("Adicionar Unidade Medida");
        btnAdicionarMedida.setMinimumSize(new Dimension(177, 20));
        btnAdicionarMedida.setPreferredSize(new Dimension(177, 20));
        // Adds conversion units through adicionarMedida.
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
        // Removes unsaved conversion units through removerMedida.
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

        jScrollPane6.setMaximumSize(new Dimension(550, 200));
        jScrollPane6.setMinimumSize(new Dimension(550, 200));
        jScrollPane6.setPreferredSize(new Dimension(550, 250));

        // Empty placeholder, replaced by initTableItemUnidadeMedida.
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
        gridBagConstraints.gridheight = 8;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlUnidadeMedida.add(jScrollPane6, gridBagConstraints);

        // Unit conversion tab; adicionarMedida returns to it after adding rows.
        tagProduto.addTab(" Conversão", pnlUnidadeMedida);

        jScrollPane5.setMaximumSize(new Dimension(600, 200));
        jScrollPane5.setMinimumSize(new Dimension(600, 200));
        jScrollPane5.setPreferredSize(new Dimension(600, 200));

        // Empty placeholder, replaced by initTblCodigoBarras.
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
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlCodigoBarras.add(jScrollPane5, gridBagConstraints);

        btnAdicionarCodBarras.setIcon(new ImageIcon(getClass().getResource("/images/find.png"))); // NOI18N
        btnAdicionarCodBarras.setText("Novo Codigo Barras");
        btnAdicionarCodBarras.setMinimumSize(new Dimension(170, 20));
        btnAdicionarCodBarras.setPreferredSize(new Dimension(170, 20));
        // Appends an empty barcode row for the user to fill in (addNewRow).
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

        contatoLabel11.setForeground(new Color(0, 153, 255));
        // Informational label about which barcodes the invoice XML prints.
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
        // Removes only barcodes that were never saved.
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

        // Notes text; initFields sets a 10000 character limit.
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

        // Adds product characteristics from a finder, skipping those already present.
        btnPesquisarCaracterisitca.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnPesquisarCaracterisitcaActionPerformed(evt);
            }
        });
        contatoPanel11.add(btnPesquisarCaracterisitca, new GridBagConstraints());

        // Deletes the selected characteristic rows.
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

        // Loads the similar products of the current product.
        btnPesquisarProdSimilares.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnPesquisarProdSimilaresActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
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
        gridBagConstraints.gridheight = 14;
        gridBagConstraints.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weighty = 1.0;
        pnlAliquotasInternas.add(scrollAliquotasInt, gridBagConstraints);

        pnlBtnAliquotas.setMinimumSize(new Dimension(600, 25));
        pnlBtnAliquotas.setPreferredSize(new Dimension(600, 25));
        // These buttons are registered in initTables as the table's insert and remove buttons, so
        // they need no listener here.
        pnlBtnAliquotas.add(btnProcurarAliquota, new GridBagConstraints());
        pnlBtnAliquotas.add(btnRemoverAliquota, new GridBagConstraints());

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(20, 0, 2, 0);
        pnlAliquotasInternas.add(pnlBtnAliquotas, gridBagConstraints);

        // The label states the purpose of the CST list: information for the inventory block of the
        // fiscal bookkeeping file.
        contatoLabel17.setText("CST Principal para o produto pra determinada UF. Cadastro utilizado somente para geração de informações complementares do inventário do Sped Fiscal (H020) ");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 11, 0, 0);
        contatoPanel18.add(contatoLabel17, gridBagConstraints);

        pnlBtnAliquotas1.setMinimumSize(new Dimension(600, 25));
        pnlBtnAliquotas1.setPreferredSize(new Dimension(600, 25));
        // Handled by this class's actionPerformed through listeners added in initFields.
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
        gridBagConstraints.gridheight = 16;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        pnlAliquotasInternas.add(contatoPanel18, gridBagConstraints);

        // State rates tab: UF rows on the left, the selected UF's CSTs on the right.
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

        // Product formula search panel; initDAOS gives it its DAO.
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

        // The kit buttons get their behavior from addInsertButton and addRemoveButton in
        // initTables.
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

        // initFields adds this class as a focus listener to this field and to the auxiliary code
        // field beside it.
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
        gridBagConstraints.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlProdutokitExp.add(scrollAliquotasInt1, gridBagConstraints);

        // Saved as utilizarProdutoKit.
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

        // Adds categories from a finder; the first one added when no main category exists becomes
        // the main one.
        btnPesquisarCategoria.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnPesquisarCategoriaActionPerformed(evt);
            }
        });
        contatoPanel20.add(btnPesquisarCategoria, new GridBagConstraints());

        // Deletes the selected category rows with no further check.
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

        // Third-party synchronization code; cloneObject clears it.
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
        // afterShow fills this combo with every provider enum value.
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

        // E-commerce sub-tab; screenToCurrentObject always builds a new ProdutoInfoEcommerce from
        // these fields.
        contatoTabbedPane3.addTab("Ecommerce", contatoPanel22);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 11;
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
        // Runs the option merge in btnCarregarOpcoesActionPerformed.
        btnCarregarOpcoes.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnCarregarOpcoesActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 380, 0, 0);
        contatoPanel23.add(btnCarregarOpcoes, gridBagConstraints);

        tagProduto.addTab("Outras Opções", contatoPanel23);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        // fill BOTH with full weights lets the tab pane grow with the panel.
        add(tagProduto, gridBagConstraints);
    }

    private void btnAdicionarCodBarrasActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnAdicionarCodBarrasActionPerformed
        // Appends one empty barcode row.
        addNewRow();
    }

//GEN-LAST:event_btnAdicionarCodBarrasActionPerformed

    private void btnRemoverMedidaActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnRemoverMedidaActionPerformed
        removerMedida();
    }

//GEN-LAST:event_btnRemoverMedidaActionPerformed

    private void btnAdicionarMedidaActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnAdicionarMedidaActionPerformed
        adicionarMedida();
    }

//GEN-LAST:event_btnAdicionarMedidaActionPerformed

    private void btnRemoverModeloFiscalActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnRemoverModeloFiscalActionPerformed
        btnRemoverModeloFiscalActionPerformed();
    }

//GEN-LAST:event_btnRemoverModeloFiscalActionPerformed

    private void btnAdicionarModeloFiscalActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnAdicionarModeloFiscalActionPerformed
        btnAdicionarModeloFiscalActionPerformed();
    }

//GEN-LAST:event_btnAdicionarModeloFiscalActionPerformed

    private void txtAliquotaIssFocusLost(FocusEvent evt) {//GEN-FIRST:event_txtAliquotaIssFocusLost
        txtAliqIssFocusLost();
    }

//GEN-LAST:event_txtAliquotaIssFocusLost

    private void txtReducaoBaseCalcIcmsFocusLost(FocusEvent evt) {//GEN-FIRST:event_txtReducaoBaseCalcIcmsFocusLost
        txtReducaoBaseCalcIcmsFocusLost();
    }

//GEN-LAST:event_txtReducaoBaseCalcIcmsFocusLost

    private void txtAliqIcmsFocusLost(FocusEvent evt) {//GEN-FIRST:event_txtAliqIcmsFocusLost
        txtAliqIcmsFocusLost();
    }

//GEN-LAST:event_txtAliqIcmsFocusLost

    private void txtQtdVolumeFocusGained(FocusEvent evt) {//GEN-FIRST:event_txtQtdVolumeFocusGained
        eventoTxtCentrimetosCubicosFocusGained();
    }

//GEN-LAST:event_txtQtdVolumeFocusGained

    private void txtDescricaoFocusGained(FocusEvent evt) {//GEN-FIRST:event_txtDescricaoFocusGained
        eventoTxtDescricaoFocusGained();
    }

//GEN-LAST:event_txtDescricaoFocusGained

    private void txtVolumeFocusGained(FocusEvent evt) {//GEN-FIRST:event_txtVolumeFocusGained
    }

//GEN-LAST:event_txtVolumeFocusGained

    private void txtCodigoAuxiliarFocusLost(FocusEvent evt) {//GEN-FIRST:event_txtCodigoAuxiliarFocusLost
    }

//GEN-LAST:event_txtCodigoAuxiliarFocusLost

    private void btnRemoverCaracteristicaActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnRemoverCaracteristicaActionPerformed
        btnRemoverCaracteristicaActionPerformed();
    }

//GEN-LAST:event_btnRemoverCaracteristicaActionPerformed

    private void btnPesquisarCaracterisitcaActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnPesquisarCaracterisitcaActionPerformed
        btnPesquisarCaracterisitcaActionPerformed();
    }

//GEN-LAST:event_btnPesquisarCaracterisitcaActionPerformed

    private void btnPesquisarProdSimilaresActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnPesquisarProdSimilaresActionPerformed
        btnPesquisarProdSimilaresActionPerformed();
    }

//GEN-LAST:event_btnPesquisarProdSimilaresActionPerformed

    private void txtCodigoReferenciaFocusLost(FocusEvent evt) {//GEN-FIRST:event_txtCodigoReferenciaFocusLost
    }

//GEN-LAST:event_txtCodigoReferenciaFocusLost

    private void txtPesoPorEmbalagemFocusGained(FocusEvent evt) {//GEN-FIRST:event_txtPesoPorEmbalagemFocusGained
    }

//GEN-LAST:event_txtPesoPorEmbalagemFocusGained

    private void txtDiametroFocusGained(FocusEvent evt) {//GEN-FIRST:event_txtDiametroFocusGained
    }

//GEN-LAST:event_txtDiametroFocusGained

    private void txtEspessuraFocusGained(FocusEvent evt) {//GEN-FIRST:event_txtEspessuraFocusGained
    }

//GEN-LAST:event_txtEspessuraFocusGained

    private void txtAlturaFocusGained(FocusEvent evt) {//GEN-FIRST:event_txtAlturaFocusGained
    }

//GEN-LAST:event_txtAlturaFocusGained

    private void txtComprimentoFocusGained(FocusEvent evt) {//GEN-FIRST:event_txtComprimentoFocusGained
    }

//GEN-LAST:event_txtComprimentoFocusGained

    private void txtLarguraFocusGained(FocusEvent evt) {//GEN-FIRST:event_txtLarguraFocusGained
    }

//GEN-LAST:event_txtLarguraFocusGained

    private void txtPesquisaModeloFiscalIdFocusLost(FocusEvent evt) {//GEN-FIRST:event_txtPesquisaModeloFiscalIdFocusLost
    }

//GEN-LAST:event_txtPesquisaModeloFiscalIdFocusLost

    private void btnPesquisarModeloIdActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnPesquisarModeloIdActionPerformed
        // Looks up the typed fiscal model ids and adds their product models.
        pesquisarModeloFiscalPorId();
    }

//GEN-LAST:event_btnPesquisarModeloIdActionPerformed

    private void txtPercentualDiferimentoFocusLost(FocusEvent evt) {//GEN-FIRST:event_txtPercentualDiferimentoFocusLost
    }

//GEN-LAST:event_txtPercentualDiferimentoFocusLost

    private void btnRemoverCSTPisCofinsActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnRemoverCSTPisCofinsActionPerformed
        // Removes the selected revenue nature rows.
        removerCSTParamReceitaPisCofins();
    }

//GEN-LAST:event_btnRemoverCSTPisCofinsActionPerformed

    private void btnPesquisarCSTPisCofinsActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnPesquisarCSTPisCofinsActionPerformed
        // Asks for revenue natures to add from the PIS/COFINS parameterization.
        adicionarCSTParamReceitaPisCofins();
    }

//GEN-LAST:event_btnPesquisarCSTPisCofinsActionPerformed

    private void btnPesquisarCategoriaActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnPesquisarCategoriaActionPerformed
        // Adds categories, giving the first one the main flag when none has it.
        adicionarCategorias();
    }

//GEN-LAST:event_btnPesquisarCategoriaActionPerformed

    private void btnRemoverCategoriaActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnRemoverCategoriaActionPerformed
        tblCategoriasProdutos.deleteSelectedRowsFromStandardTableModel();
    }

//GEN-LAST:event_btnRemoverCategoriaActionPerformed

    private void btnClassificacaoProdANPActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnClassificacaoProdANPActionPerformed
        // Opens the ANP finder and shows its result.
        findClassificacaoProdANP();
    }

//GEN-LAST:event_btnClassificacaoProdANPActionPerformed

    private void btnRemoverClassProdANPActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnRemoverClassProdANPActionPerformed
        clearClassificacaoProdANP();
    }

//GEN-LAST:event_btnRemoverClassProdANPActionPerformed

    private void cmbNcmItemStateChanged(ItemEvent evt) {//GEN-FIRST:event_cmbNcmItemStateChanged
        // Each NCM change reloads both exception rule combos from the selected NCM.
        exibirRegrasExcecao();
    }

//GEN-LAST:event_cmbNcmItemStateChanged

    private void txtCodNcmActionPerformed(ActionEvent evt) {//GEN-FIRST:event_txtCodNcmActionPerformed
        // Enter in the code field runs the NCM lookup.
        findNcm();
    }

//GEN-LAST:event_txtCodNcmActionPerformed

    private void txtCodNcmFocusLost(FocusEvent evt) {//GEN-FIRST:event_txtCodNcmFocusLost
        // Leaving the code field runs the same lookup.
        findNcm();
    }

//GEN-LAST:event_txtCodNcmFocusLost

    private void cmbGeneroItemStateChanged(ItemEvent evt) {//GEN-FIRST:event_cmbGeneroItemStateChanged
        // Each genero change reloads the NCM list.
        eventoCmbGeneroItemStateChanged();
    }

//GEN-LAST:event_cmbGeneroItemStateChanged

    private void btnRemoverCodigoBarrasActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnRemoverCodigoBarrasActionPerformed
        // Removes unsaved barcodes and reports the saved ones.
        btnRemoverCodigoBarrasActionPerformed();
    }

//GEN-LAST:event_btnRemoverCodigoBarrasActionPerformed

    private void txtPesoEspecificoFocusGained(FocusEvent evt) {//GEN-FIRST:event_txtPesoEspecificoFocusGained
    }

//GEN-LAST:event_txtPesoEspecificoFocusGained

    private void txtFatorConversaoPCPFocusGained(FocusEvent evt) {//GEN-FIRST:event_txtFatorConversaoPCPFocusGained
    }

//GEN-LAST:event_txtFatorConversaoPCPFocusGained

    private void btnCarregarOpcoesActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnCarregarOpcoesActionPerformed
        btnCarregarOpcoesActionPerformed();
    }

//GEN-LAST:event_btnCarregarOpcoesActionPerformed

    private void cmbRegraExcecaoNCMItemStateChanged(ItemEvent evt) {//GEN-FIRST:event_cmbRegraExcecaoNCMItemStateChanged
    }

//GEN-LAST:event_cmbRegraExcecaoNCMItemStateChanged

    private void cmbRegraExcecaoCbsIbsItemStateChanged(ItemEvent evt) {//GEN-FIRST:event_cmbRegraExcecaoCbsIbsItemStateChanged
    }

//GEN-LAST:event_cmbRegraExcecaoCbsIbsItemStateChanged

    private void btnCarregarRegrasExcCbsIbsActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnCarregarRegrasExcCbsIbsActionPerformed
        // The CBS/IBS rules come from the NCM object selected in the combo.
        Ncm ncm = (Ncm) cmbNcm.getSelectedItem();
        // Without an NCM there are no rules to load, so the user is sent back to the NCM combo.
        if (ToolMethods.isNull(ncm)) {
            DialogsHelper.showError("Primeiro, informe o NCM");
            cmbNcm.requestFocus();
            return;
        }

        // Replacing the model drops any rule chosen earlier.
        DefaultComboBoxModel model = new DefaultComboBoxModel(ncm.getRegrasExcecoesCbsIbs().toArray());
        cmbRegraExcecaoCbsIbs.setModel(model);
    }

    /**
     * Looks up the typed NCM code as of the current date and, when found, selects its genero and
     * NCM; an unknown code clears the genero, the NCM and the typed code.
     */
    private void findNcm() {
        String codigo = txtCodNcm.getText();

        // Codes of two characters or fewer after trimming are ignored; e.g. "07" does nothing,
        // while "07019000" is looked up.
        if (codigo == null || codigo.trim().length() <= 2) {
            return;
        }

        try {
            // The current date is passed with the code to getNcmPorCodigo.
            Ncm ncmTemp = getBean(ServiceNcmImpl.class).getNcmPorCodigo(codigo, ToolDate.getCurrentDate());
            if (ncmTemp != null) {
                preencherGeneroENcm(ncmTemp);
            } else {
                ContatoDialogsHelper.showError("Ncm Inexistente!");
                limparGeneroENcm();
            }

        } catch (Exception ex) {
            // Any failure is logged and reported, and the combos stay as they were.
            logger.error(ex.getClass(), ex);
            DialogsHelper.showError("Erro ao buscar Genero e NCM.");
        }
    }

    @Override
    public void initializeObject(Object o) {
    }

    /**
     * Sets the genero before the NCM because the genero change rebuilds cmbNcm's list. Selecting
     * the NCM afterwards therefore picks it from the list that matches the genero.
     */
    private void preencherGeneroENcm(Ncm ncm) {
        try {
            // The genero code is the first two characters of the NCM code, e.g. "07019000" gives
            // "07".
            String codGenero = ncm.getCodigo().substring(0, 2);
            Genero genero = GeneroUtilities.findGeneroByCodigo(codGenero);
            cmbGenero.setSelectedItem(genero);
            cmbNcm.setSelectedItem(ncm);
        } catch (ExceptionService | ExceptionNotFound ex) {
            logger.error(ex.getClass(), ex);
            DialogsHelper.showError("Erro ao carregar o NCM.");
        }
    }

    /**
     * Clears both combos and the typed code after an unknown NCM.
     */
    private void limparGeneroENcm() {
        cmbGenero.clear();
        cmbNcm.clear();
        txtCodNcm.clear();
    }

    /**
     * Copies a loaded Produto into every widget and child table. Some steps depend on order:
     * especie before sub-especie, genero before NCM, NCM before the exception rule combos. Product
     * values that have no widget are stored in the held fields, so screenToCurrentObject can write
     * them back.
     */
    @Override
    public void currentObjectToScreen() {
        // A null current object leaves the screen unchanged.
        if (currentObject != null) {
            Produto vo = (Produto) currentObject;
            txtIdentificador.setLong(vo.getIdentificador());
            // Each search panel receives its object and is told to show it.
            pnlPlanoConta.setCurrentObject(vo.getPlanoConta());
            pnlPlanoConta.currentObjectToScreen();
            pnlPlanoContaGerencial.setCurrentObject(vo.getPlanoContaGerencial());
            pnlPlanoContaGerencial.currentObjectToScreen();
            pnlGrupoProdutos.setCurrentObject(vo.getGrupoProdutos());
            pnlGrupoProdutos.currentObjectToScreen();
            pnlClassificacaoProdutos.setCurrentObject(vo.getClassificacaoProdutos());
            pnlClassificacaoProdutos.currentObjectToScreen();
            txtCodigoAuxiliar.setText(vo.getCodigoAuxiliar());
            txtDescricao.setText(vo.getNome());
            cmbUnidadeMedida.setSelectedItem(vo.getUnidadeMedida());
            cmbEspecie.setSelectedItem(vo.getEspecie());
            // Refreshes the sub-especie list for the especie selected just before, so the
            // product's sub-especie exists in the combo when it is selected.
            preencherSubEspecie();
            cmbSubEspecie.setSelectedItem(vo.getSubEspecie());
            cmbLocalizacao.setSelectedItem(vo.getLocalizacao());
            cmbFabricante.setSelectedItem(vo.getFabricante());
            // Assumes the product has a company with a person; the name is shown and the company
            // itself is kept in the field for saving.
            txtEmpresa.setText(vo.getEmpresa().getPessoa().getNome());
            txtEmpresa.setEmpresa(vo.getEmpresa());
            txtDataCadastro.setCurrentDate(vo.getDataCadastro());
            // Stores the update date for screenToCurrentObject.
            dataAtualizacao = vo.getDataAtualizacao();
            txtDataCadastro.setCurrentDate(vo.getDataCadastro());
            chkAtivo.setSelectedFlag(vo.getAtivo());
            txtNomeAuxiliar.setText(vo.getNomeAuxiliar());
            // Genero first: its listener rebuilds the NCM list that the next line selects from.
            cmbGenero.setSelectedItem(vo.getGenero());
            cmbNcm.setSelectedItem(vo.getNcm());
            if (vo.getNcm() != null) {
                // Shows the NCM code in the typed field too, so it matches the combo.
                txtCodNcm.setText(vo.getNcm().getCodigo());
            }
            // Runs after the NCM selection, whose listener fills the rule combos with every rule
            // of the NCM. A one element model then makes the product's own rule the selected and
            // only entry; a null rule clears the combo.
            if (vo.getRegraExcecaoNCM() != null) {
                DefaultComboBoxModel dm = new DefaultComboBoxModel();
                dm.addElement(vo.getRegraExcecaoNCM());
                cmbRegraExcecaoNCM.setModel(dm);
                cmbRegraExcecaoNCM.setSelectedItem(vo.getRegraExcecaoNCM());
            } else {
                cmbRegraExcecaoNCM.clear();
            }
            if (vo.getRegraExcecaoCbsIbs() != null) {
                DefaultComboBoxModel dm = new DefaultComboBoxModel();
                dm.addElement(vo.getRegraExcecaoCbsIbs());
                cmbRegraExcecaoCbsIbs.setModel(dm);
                cmbRegraExcecaoCbsIbs.setSelectedItem(vo.getRegraExcecaoCbsIbs());
            } else {
                cmbRegraExcecaoCbsIbs.clear();
            }
            cmbCategoriaSutr.setSelectedItem(vo.getCategoriaSutr());
            txtCodigoServico.setText(vo.getCodigoServico());
            txtMaterialUtilizado.setText(vo.getMaterialUtilizado());
            txtAliqOutros.setValue(vo.getAliquotaLei10833());
            txtReducaoBaseCalcIcms.setValue(vo.getReducaoBaseCalcIcms());
            txtAliqIcms.setValue(vo.getAliquotaIcms());
            txtAliquotaIss.setValue(vo.getAliquotaIss());
            chcLoteFabricacaoUnico.setSelectedFlag(vo.getLoteUnico());
            txtPeriodoValDoLote.setValue(vo.getPeriodoValLoteFab());
            txtAliqIpi.setValue(vo.getAliquotaIpi());
            txtAliqIrrf.setValue(vo.getAliquotaIrrf());
            txtAliqInss.setValue(vo.getAliquotaInss());
            txtAliqFunrural.setValue(vo.getAliquotaFunrural());
            txtAliqOutros.setValue(vo.getAliquotaOutros());
            txtAliqContSoc.setDouble(vo.getAliquotaContSoc());
            // entradaSaida 0 selects Entrada and 1 selects Saída. Any other value, or null, leaves
            // the radios as they were.
            if (vo.getEntradaSaida() != null && vo.getEntradaSaida().intValue() == 0) {
                rdbTipoEntrada.setSelected(true);
            } else if (vo.getEntradaSaida() != null && vo.getEntradaSaida().intValue() == 1) {
                rdbTipoSaida.setSelected(true);
            }
            txtAliquotaSestSenat.setDouble(vo.getPercSestSenat());
            txtAliquotaPis.setDouble(vo.getAliquotaPis());
            txtAliqLei10834.setDouble(vo.getAliquotaLei10833());
            txtNumConfins.setDouble(vo.getAliquotaCofins());
            txtEstoqMin.setValue(vo.getQtdMin());
            txtEstoqMax.setValue(vo.getQtdMax());
            txtPesoUnit.setValue(vo.getPesoUnitario());
            txtQtdMinVenda.setValue(vo.getQtdMinVenda());
            txtQtdVolume.setValue(vo.getQtdVolume());
            txtVolume.setValue(vo.getVolume());
            // The ANP classification is held in the field, and its text is written to the read
            // only field.
            classificacaoProdutoANP = vo.getClassificacaoProdutoANP();
            classificacaoProdutoANPToScreen();
            txtAliquotaCIDE.setDouble(vo.getAliquotaCide());
            txtPercRedSestSenat.setDouble(vo.getPercRedSestSenat());
            txtPercRedFunrural.setDouble(vo.getPercRedFunrural());
            txtPercRedIrrf.setDouble(vo.getPercRedIrrf());
            txtPercRedLei1083.setDouble(vo.getPercRedLei10833());
            txtPercRedOutros.setDouble(vo.getPercRedOutros());
            txtPercRedContSoc.setDouble(vo.getPercRedContSoc());
            txtPercRedInss.setDouble(vo.getPercRedBCINSS());
            txtValorTabIcmsSt.setDouble(vo.getValorTabICMSST());
            txtValorTabIcms.setDouble(vo.getValorTabICMS());
            // Loads the product's fiscal model rows.
            tblModeloFiscal.addRows(vo.getModeloFiscal(), false);
            cmbTipoItemSped.setSelectedItem(vo.getTipoIemSped());
            cmbTipoMedicamento.setSelectedItem(vo.getTipoMedicamento());
            txtValorMaxConsumidor.setDouble(vo.getValorMaximoConsumo());
            // The conversion units go through getItemUnidadeInicializados first; an item that
            // fails to initialize is not shown.
            tblItemUnidadeMedida.addRows(getItemUnidadeInicializados(vo.getItemUnidadeMedida()), false);
            txtQtdVolume.setDouble(vo.getQtdVolume());
            tblCodigoBarras.addRows(vo.getCodigoBarras(), false);
            txtPontoRessuprimento.setDouble(vo.getPontoRessupEstoque());
            chcLiberarConfManual.setSelectedFlag(vo.getLiberarConferenciaManual());
            txtAliquotaEstImpostosEst.setDouble(vo.getAliqImpEstimadaEst());
            txtAliquotaEstImpostosFed.setDouble(vo.getAliqImpEstimadaFed());
            txtAliquotaEstImpostosMun.setDouble(vo.getAliqImpEstimadaMun());
            // tipoProduto 1 selects Serviço; null or any other value selects Produto.
            if (vo.getTipoProduto() != null && vo.getTipoProduto().shortValue() == 1) {
                rdbTipoProdServico.setSelected(true);
            } else {
                rdbTipoProdProduto.setSelected(true);
            }
            chcIpiTribQtde.setSelectedFlag(vo.getIpiTributadoQuantidade());
            chcPisCofinsTribQtde.setSelectedFlag(vo.getPisCofinsTributadoQuantidade());
            txtAliquotaPisQtde.setDouble(vo.getAliquotaPisQtde());
            txtAliquotaCofinsQtde.setDouble(vo.getAliquotaCofinsQtde());
            // May change the ACCESS property of many fields, depending on the product's group.
            setFieldsReadable(vo.getGrupoProdutos());
            txtObservacao.setText(vo.getObservacao());
            tblCaracteristicas.addRows(vo.getCaracteristicasProdutos(), false);
            tblOutrasOpcoes.addRows(vo.getOutrasOpcoes(), false);
            chcQtdeNaoFracionada.setSelectedFlag(vo.getQtdeNaoFracionada());
            txtCodigoReferencia.setText(vo.getCodigoReferencia());
            // State rate rows are added without the table's validation.
            tblAliquotasEstaduais.addRowsWithoutValidation(vo.getAliquotasUF(), false);
            pnlFormulacaoFases.setAndShowCurrentObject(vo.getFormulacaoFases());
            pnlFormulacaoProdutos.setAndShowCurrentObject(vo.getGradeFormulaProduto());
            pnlCest.setAndShowCurrentObject(vo.getCest());
            pnlClasseEnqIpi.setAndShowCurrentObject(vo.getClasseEnqIpi());
            txtPesoPorEmbalagem.setDouble(vo.getPesoEmbalagem());
            cmbConfigGeracaoLoteAuto.setSelectedItem(vo.getConfigGerarLoteAuto());
            cmbTipoCompraProduto.setSelectedItem(vo.getProdutoTipoCompra());
            cmbTipoConfNFTerceiros.setSelectedItem(vo.getTipoConfNFTerceirosProduto());
            // This flag can be overwritten further down: selecting the lot status can fire
            // setLoteLiberado, which sets the box from the status.
            chcGerarLoteBloqueado.setSelectedFlag(vo.getGerarLoteFabricacaoBloqueado());
            txtCodigoBeneficioFiscal.setText(vo.getCodBeneficioFiscal());
            txtCodigoAnvisa.setText(vo.getCodAnvisa());
            txtDensidade.setDouble(vo.getDensidade());
            txtPercGLP.setDouble(vo.getPercGLP());
            txtPercGNN.setDouble(vo.getPercGNN());
            txtPercGNI.setDouble(vo.getPercGNI());
            txtEspessura.setDouble(vo.getEspessura());
            txtDiametro.setDouble(vo.getDiametro());
            pnlConversorExpressoes.setAndShowCurrentObject(vo.getConversorExpressoesDinamico());
            txtAliquotaPisST.setDouble(vo.getAliquotaPisSt());
            txtAliquotaCofinsST.setDouble(vo.getAliquotaCofinsSt());
            txtMotivoIsencaoAnvisa.setText(vo.getMotivoIsencaoAnvisa());
            txtAltura.setDouble(vo.getAltura());
            txtLargura.setDouble(vo.getLargura());
            txtComprimento.setDouble(vo.getComprimento());
            txtQtdMaxVenda.setDouble(vo.getQtdMaxVenda());
            txtDcb.setText(vo.getDcb());
            txtRegistroMinisterioSaude.setText(vo.getRegistroMinisterioSaude());
            txtCodigoFCI.setText(vo.getCodigoFCI());
            chcNaoAplicarSuframa.setSelectedFlag(vo.getNaoAplicaSuframa());
            chcVinculadoAtividadeCooperado.setSelectedFlag(vo.getVinculadoAtividadeCooperado());
            txtAliquotaSenar.setDouble(vo.getAliquotaSenar());
            txtAliquotaRAT.setDouble(vo.getAliquotaRat());
            txtFatorTxSanidadeAnimal.setDouble(vo.getFatorTaxaSanidadeAnimal());
            txtTaxaSanidadeAnimal.setDouble(vo.getTaxaSanidadeAnimal());
            chcUtilizarProdutoKit.setSelectedFlag(vo.getUtilizarProdutoKit());
            tblProdutosKit.addRowsWithoutValidation(vo.getProdutosKit(), false);
            txtNrRegInmetro.setText(vo.getNumeroRegistroInmetro());
            tblNatReceitaPisCofins.addRows(vo.getNaturezasReceita(), false);
            txtCodigoMapa.setText(vo.getCodigoMapa());
            txtCodigoSincronizacao.setText(vo.getCodSincronizacao());
            // The stored provider code is mapped back to its enum; with no code the combo keeps
            // its current selection.
            if (vo.getCodProvServicoRec() != null) {
                EnumConstProvedorRecAgro val = EnumConstProvedorRecAgro.valueOfCodigo(vo.getCodProvServicoRec());
                cmbProvedorServico.setSelectedItem(val);
            }
            chcEmitirReceitaAgro.setSelectedFlag(vo.getEmitirReceitaAgro());
            txtPercentualDiferimento.setDouble(vo.getPercentualDiferimento());
            chcPermitirVendaAutomacao.setSelectedFlag(vo.getPermitirVendaSomenteAutomacao());
            tblCategoriasProdutos.addRows(vo.getCategoriasProduto(), false);
            txtDataInicioFaturamento.setCurrentDate(vo.getDataInicioFaturamento());
            // E-commerce fields are filled only when the product has that block; otherwise they
            // keep their current values.
            if (vo.getInfoEcommerce() != null) {
                txtIdentificadorEcommerce.setLong(vo.getInfoEcommerce().getIdentificador());
                txtURI.setText(vo.getInfoEcommerce().getUriResource());
                txtSKU.setText(vo.getInfoEcommerce().getSku());
                txtDiasEntregaComEstoque.setInteger(vo.getInfoEcommerce().getDiasEnvioEmEstoque());
                txtDiasEntregaSemEstoque.setInteger(vo.getInfoEcommerce().getDiasEnvioSemEstoque());
                chcBloqueado.setSelectedFlag(vo.getInfoEcommerce().getBloqueado());
                chcDestaque.setSelectedFlag(vo.getInfoEcommerce().getDestaque());
                // Stored so the next save keeps the e-commerce update date.
                dataAtualizacaoInfoEcommerce = vo.getInfoEcommerce().getDataAtualizacao();
            }
            txtPercIndiceMistura.setDouble(vo.getPercIndiceMisturaBioDiesel());
            // If the selection changes, the item listener calls setLoteLiberado, which sets
            // chcGerarLoteBloqueado from this status.
            cmbStatusLoteFabricacao.setSelectedItem(vo.getStatusLoteFabricacao());
            // Stored for the round trip, since no widget shows it.
            paramCodAuxProduto = vo.getParamCodAuxProduto();
            txtPesoEspecifico.setDouble(vo.getPesoEspecifico());
            txtFatorConversaoPCP.setDouble(vo.getFatorConversaoPCP());
        }
    }

    /**
     * Copies the values typed on the screen into a new Produto and keeps it
     * as the current object.
     */
    @Override
    public void screenToCurrentObject() {
        // A new Produto is built on every call, so any property that is neither on screen nor in a
        // held field would not reach the saved object.
        Produto vo = new Produto();
        vo.setIdentificador(txtIdentificador.getLong());
        vo.setEmpresa(txtEmpresa.getEmpresa());
        vo.setPlanoConta((PlanoConta) pnlPlanoConta.getCurrentObject());
        // A non-blank auxiliary code is saved in uppercase, e.g. "ab12" becomes "AB12"; a blank
        // one becomes null.
        if (txtCodigoAuxiliar.getText() != null && txtCodigoAuxiliar.getText().trim().length() > 0) {
            vo.setCodigoAuxiliar(txtCodigoAuxiliar.getText().toUpperCase());
        } else {
            vo.setCodigoAuxiliar(null);
        }
        vo.setPlanoContaGerencial((PlanoContaGerencial) pnlPlanoContaGerencial.getCurrentObject());
        vo.setLoteUnico(chcLoteFabricacaoUnico.isSelectedFlag());
        vo.setPeriodoValLoteFab(txtPeriodoValDoLote.getLong());
        // The description is saved uppercased as the product name.
        vo.setNome(txtDescricao.getText().toUpperCase());
        vo.setEspecie((Especie) cmbEspecie.getSelectedItem());
        vo.setSubEspecie((SubEspecie) cmbSubEspecie.getSelectedItem());
        vo.setLocalizacao((Localizacao) cmbLocalizacao.getSelectedItem());
        vo.setFabricante((Fabricante) cmbFabricante.getSelectedItem());
        vo.setAliquotaCofins(txtNumConfins.getDouble());
        vo.setAliquotaPis(txtAliquotaPis.getDouble());
        vo.setQtdVolume(txtQtdVolume.getDouble());
        // The registration date falls back to now when the field has none.
        if (txtDataCadastro.getCurrentDate() != null) {
            vo.setDataCadastro(txtDataCadastro.getCurrentDate());
        } else {
            vo.setDataCadastro(new Date());
        }
        vo.setAliquotaCide(txtAliquotaCIDE.getDouble());
        // Taken from the held field, not from the read only text.
        vo.setClassificacaoProdutoANP(classificacaoProdutoANP);
        vo.setAtivo(chkAtivo.isSelectedFlag());
        // Written back from the held field, since no widget shows it.
        vo.setDataAtualizacao(dataAtualizacao);
        vo.setUnidadeMedida((UnidadeMedida) cmbUnidadeMedida.getSelectedItem());
        vo.setNomeAuxiliar(txtNomeAuxiliar.getText());
        // A blank auxiliary name is filled from the name, cut to 29 characters. Example: a
        // 40-character name gives its first 29 characters, while a 20-character name is copied
        // whole.
        if ((vo.getNomeAuxiliar() == null || vo.getNomeAuxiliar().trim().length() == 0)
                && vo.getNome() != null) {
            int size = vo.getNome().length();
            String name = vo.getNome();
            if (size > 29) {
                name = name.substring(0, 29);
            }
            vo.setNomeAuxiliar(name);
        }
        vo.setGenero((Genero) cmbGenero.getSelectedItem());
        vo.setNcm((Ncm) cmbNcm.getSelectedItem());
        // Whatever the rule combo has selected is saved, which may be null after a rule list came
        // back empty.
        vo.setRegraExcecaoNCM((RegraExcecaoNCM) cmbRegraExcecaoNCM.getSelectedItem());
        vo.setRegraExcecaoCbsIbs((RegraExcecaoCbsIbs) cmbRegraExcecaoCbsIbs.getSelectedItem());
        vo.setCategoriaSutr((CategoriaSt) cmbCategoriaSutr.getSelectedItem());
        vo.setCodigoServico(txtCodigoServico.getText());
        vo.setMaterialUtilizado(txtMaterialUtilizado.getText());
        vo.setAliquotaIcms(txtAliqIcms.getDouble());
        vo.setReducaoBaseCalcIcms(txtReducaoBaseCalcIcms.getDouble());
        vo.setAliquotaIss(txtAliquotaIss.getDouble());
        vo.setAliquotaCofins(txtNumConfins.getDouble());
        vo.setAliquotaPis(txtAliquotaPis.getDouble());
        vo.setAliquotaIpi(txtAliqIpi.getDouble());
        vo.setAliquotaLei10833(txtAliqLei10834.getDouble());
        vo.setAliquotaIrrf(txtAliqIrrf.getDouble());
        vo.setAliquotaInss(txtAliqInss.getDouble());
        vo.setAliquotaFunrural(txtAliqFunrural.getDouble());
        vo.setAliquotaOutros(txtAliqOutros.getDouble());
        vo.setAliquotaContSoc(txtAliqContSoc.getDouble());
        vo.setPercSestSenat(txtAliquotaSestSenat.getDouble());
        vo.setPercRedFunrural(txtPercRedFunrural.getDouble());
        vo.setPercRedIrrf(txtPercRedIrrf.getDouble());
        vo.setPercRedLei10833(txtPercRedLei1083.getDouble());
        vo.setPercRedOutros(txtPercRedOutros.getDouble());
        vo.setPercRedContSoc(txtPercRedContSoc.getDouble());
        vo.setPercRedBCINSS(txtPercRedInss.getDouble());
        vo.setPercRedSestSenat(txtPercRedSestSenat.getDouble());
        // With neither radio selected, entradaSaida stays unset on the new Produto.
        if (rdbTipoEntrada.isSelected()) {
            vo.setEntradaSaida(0);
        } else if (rdbTipoSaida.isSelected()) {
            vo.setEntradaSaida(1);
        }
        vo.setQtdMin((Double) txtEstoqMin.getValue());
        vo.setQtdMax(txtQtdMinVenda.getDouble());
        vo.setVolume((Double) txtQtdVolume.getValue());
        vo.setPesoUnitario((Double) txtPesoUnit.getValue());
        vo.setQtdMin(txtEstoqMin.getDouble());
        vo.setQtdMax(txtEstoqMax.getDouble());
        vo.setVolume(txtQtdVolume.getDouble());
        vo.setPesoUnitario(txtPesoUnit.getDouble());
        vo.setQtdMinVenda(txtQtdMinVenda.getDouble());
        vo.setQtdMinVenda(txtQtdMinVenda.getDouble());
        vo.setDataCadastro(DateUtil.strToDate(txtDataCadastro.getText()));
        vo.setClassificacaoProdutos((ClassificacaoProdutos) pnlClassificacaoProdutos.getCurrentObject());
        // Each fiscal model row is relinked to the new Produto so the saved rows point to it.
        vo.setModeloFiscal(tblModeloFiscal.getObjects());
        for (Object o : tblModeloFiscal.getObjects()) {
            ProdutoModeloFaturamento proMadFat = (ProdutoModeloFaturamento) o;
            proMadFat.setProduto(vo);
        }
        // Same relinking for the option rows.
        vo.setOutrasOpcoes(tblOutrasOpcoes.getObjects());
        for (Object o : tblOutrasOpcoes.getObjects()) {
            ProdutoOpcoesOp produtoOp = (ProdutoOpcoesOp) o;
            produtoOp.setProduto(vo);
        }
        vo.setValorTabICMSST(txtValorTabIcmsSt.getDouble());
        vo.setValorTabICMS(txtValorTabIcms.getDouble());
        vo.setTipoIemSped((TipoItemSped) cmbTipoItemSped.getSelectedItem());
        vo.setTipoMedicamento((TipoMedicamento) cmbTipoMedicamento.getSelectedItem());
        vo.setValorMaximoConsumo(txtValorMaxConsumidor.getDouble());
        // Conversion items are copied into a new list and relinked to the new Produto.
        List dados = new ArrayList();
        for (Object a : tblItemUnidadeMedida.getObjects()) {
            ItemUnidadeMedida item2 = (ItemUnidadeMedida) a;
            item2.setProduto(vo);
            dados.add(item2);
        }
        vo.setItemUnidadeMedida(dados);
        vo.setVolume(txtVolume.getDouble());
        // Barcodes are copied and relinked the same way.
        dados = new ArrayList();
        for (Object o : tblCodigoBarras.getObjects()) {
            CodigoBarras c = (CodigoBarras) o;
            c.setProduto(vo);
            dados.add(c);
        }
        vo.setCodigoBarras(dados);
        vo.setClasseEnqIpi((ClasseEnquadramentoIPI) pnlClasseEnqIpi.getCurrentObject());
        vo.setPontoRessupEstoque(txtPontoRessuprimento.getDouble());
        vo.setLiberarConferenciaManual(chcLiberarConfManual.isSelectedFlag());
        vo.setAliqImpEstimadaEst(txtAliquotaEstImpostosEst.getDouble());
        vo.setAliqImpEstimadaFed(txtAliquotaEstImpostosFed.getDouble());
        vo.setAliqImpEstimadaMun(txtAliquotaEstImpostosMun.getDouble());
        // Serviço is saved as tipoProduto 1 and anything else as 0.
        if (rdbTipoProdServico.isSelected()) {
            vo.setTipoProduto((short) 1);
        } else {
            vo.setTipoProduto((short) 0);
        }
        vo.setIpiTributadoQuantidade(chcIpiTribQtde.isSelectedFlag());
        vo.setPisCofinsTributadoQuantidade(chcPisCofinsTribQtde.isSelectedFlag());
        vo.setAliquotaCofinsQtde(txtAliquotaCofinsQtde.getDouble());
        vo.setAliquotaPisQtde(txtAliquotaPisQtde.getDouble());
        vo.setGrupoProdutos((GrupoProdutos) pnlGrupoProdutos.getCurrentObject());
        vo.setObservacao(txtObservacao.getText());
        vo.setCaracteristicasProdutos(tblCaracteristicas.getObjects());
        vo.setQtdeNaoFracionada(chcQtdeNaoFracionada.isSelectedFlag());
        vo.setCodigoReferencia(txtCodigoReferencia.getText());
        // A blank reference code is saved as null.
        if (vo.getCodigoReferencia() != null && vo.getCodigoReferencia().trim().length() == 0) {
            vo.setCodigoReferencia(null);
        }
        // Relinks the state rate rows to this Produto.
        setProdutoAliquota(vo);
        vo.setFormulacaoFases((FormulacaoFases) pnlFormulacaoFases.getCurrentObject());
        vo.setGradeFormulaProduto((GradeFormulaProduto) pnlFormulacaoProdutos.getCurrentObject());
        vo.setCest((Cest) pnlCest.getCurrentObject());
        vo.setPesoEmbalagem(txtPesoPorEmbalagem.getDouble());
        vo.setConfigGerarLoteAuto((ConfiGerarLoteAutoProd) cmbConfigGeracaoLoteAuto.getSelectedItem());
        vo.setProdutoTipoCompra((ProdutoTipoCompra) cmbTipoCompraProduto.getSelectedItem());
        vo.setTipoConfNFTerceirosProduto((TipoConfNFTerceirosProduto) cmbTipoConfNFTerceiros.getSelectedItem());
        vo.setCodBeneficioFiscal(txtCodigoBeneficioFiscal.getText());
        vo.setCodAnvisa(txtCodigoAnvisa.getText());
        vo.setDensidade(txtDensidade.getDouble());
        vo.setPercGLP(txtPercGLP.getDouble());
        vo.setPercGNN(txtPercGNN.getDouble());
        vo.setPercGNI(txtPercGNI.getDouble());
        vo.setEspessura(txtEspessura.getDouble());
        vo.setDiametro(txtDiametro.getDouble());
        vo.setConversorExpressoesDinamico((ConversorExpressoesDinamico) pnlConversorExpressoes.getCurrentObject());
        vo.setAliquotaPisSt(txtAliquotaPisST.getDouble());
        vo.setAliquotaCofinsSt(txtAliquotaCofinsST.getDouble());
        vo.setMotivoIsencaoAnvisa(txtMotivoIsencaoAnvisa.getText());
        vo.setAltura(txtAltura.getDouble());
        vo.setComprimento(txtComprimento.getDouble());
        vo.setLargura(txtLargura.getDouble());
        vo.setQtdMaxVenda(txtQtdMaxVenda.getDouble());
        vo.setDcb(txtDcb.getText());
        vo.setRegistroMinisterioSaude(txtRegistroMinisterioSaude.getText());
        // The FCI code is trimmed before saving.
        vo.setCodigoFCI(txtCodigoFCI.getText().trim());
        vo.setNaoAplicaSuframa(chcNaoAplicarSuframa.isSelectedFlag());
        vo.setVinculadoAtividadeCooperado(chcVinculadoAtividadeCooperado.isSelectedFlag());
        vo.setDataInicioFaturamento(txtDataInicioFaturamento.getCurrentDate());
        vo.setAliquotaSenar(txtAliquotaSenar.getDouble());
        vo.setAliquotaRat(txtAliquotaRAT.getDouble());
        vo.setFatorTaxaSanidadeAnimal(txtFatorTxSanidadeAnimal.getDouble());
        vo.setTaxaSanidadeAnimal(txtTaxaSanidadeAnimal.getDouble());
        // Kit rows are copied and relinked to the new Produto.
        List<ProdutoKitExpedicao> produtosKit = new ArrayList<ProdutoKitExpedicao>();
        for (Object obj : tblProdutosKit.getObjects()) {
            ProdutoKitExpedicao prodKit = (ProdutoKitExpedicao) obj;
            prodKit.setProduto(vo);
            produtosKit.add(prodKit);
        }
        vo.setProdutosKit(produtosKit);
        vo.setUtilizarProdutoKit(chcUtilizarProdutoKit.isSelectedFlag());
        // The last modification date is set to now on every rebuild.
        vo.setDataUltModificacao(new Date());
        vo.setCodigoMapa(txtCodigoMapa.getText());
        vo.setCodSincronizacao(txtCodigoSincronizacao.getText());
        // The provider code is set only when an entry is selected.
        EnumConstProvedorRecAgro sel = (EnumConstProvedorRecAgro) cmbProvedorServico.getSelectedItem();
        if (sel != null) {
            vo.setCodProvServicoRec(sel.getValue());
        }
        vo.setPercentualDiferimento(txtPercentualDiferimento.getDouble());
        vo.setEmitirReceitaAgro(chcEmitirReceitaAgro.isSelectedFlag());
        vo.setNumeroRegistroInmetro(txtNrRegInmetro.getText());
        vo.setNaturezasReceita(tblNatReceitaPisCofins.getObjects());
        // Revenue nature and category rows are relinked to the new Produto.
        vo.getNaturezasReceita().forEach(item -> item.setProduto(vo));
        vo.setCategoriasProduto(tblCategoriasProdutos.getObjects());
        vo.getCategoriasProduto().forEach(item -> item.setProduto(vo));
        vo.setPermitirVendaSomenteAutomacao(chcPermitirVendaAutomacao.isSelectedFlag());
        // A new e-commerce block is created on every save; only the identifier and the stored
        // update date carry it over to the earlier record.
        vo.setInfoEcommerce(new ProdutoInfoEcommerce());
        vo.getInfoEcommerce().setIdentificador(txtIdentificadorEcommerce.getLong());
        vo.getInfoEcommerce().setBloqueado(chcBloqueado.isSelectedFlag());
        vo.getInfoEcommerce().setDestaque(chcDestaque.isSelectedFlag());
        vo.getInfoEcommerce().setDataAtualizacao(dataAtualizacaoInfoEcommerce);
        vo.getInfoEcommerce().setDiasEnvioSemEstoque(txtDiasEntregaSemEstoque.getInteger());
        vo.getInfoEcommerce().setDiasEnvioEmEstoque(txtDiasEntregaComEstoque.getInteger());
        vo.getInfoEcommerce().setSku(txtSKU.getText());
        vo.getInfoEcommerce().setUriResource(txtURI.getText());
        vo.setPercIndiceMisturaBioDiesel(txtPercIndiceMistura.getDouble());
        vo.setParamCodAuxProduto(paramCodAuxProduto);
        vo.setStatusLoteFabricacao((StatusLoteFabricacao)cmbStatusLoteFabricacao.getSelectedItem());
        vo.setGerarLoteFabricacaoBloqueado(chcGerarLoteBloqueado.isSelectedFlag());
        vo.setPesoEspecifico(txtPesoEspecifico.getDouble());
        vo.setFatorConversaoPCP(txtFatorConversaoPCP.getDouble());
        // The rebuilt Produto replaces the current object.
        currentObject = vo;
    }

    @Override
    public void print() throws ExceptionService {
    }

    /**
     * Clears what the base class does not know about: the radio groups and the four held fields.
     */
    @Override
    public void clearScreen() {
        // The base clear runs first, then the state kept only by this class is reset.
        super.clearScreen();
        gropuTipoDeMovimento.clearSelection();
        groupTipoProduto.clearSelection();
        groupTipoDeTributacao.clearSelection();
        groupClassProd.clearSelection();
        dataAtualizacao = null;
        dataAtualizacaoInfoEcommerce = null;
        classificacaoProdutoANP = null;
        paramCodAuxProduto = null;
    }

    /**
     * DAO the base panel uses for the product.
     */
    @Override
    public CoreBaseDAO getDAO() {
        return DAOFactory.getInstance().getProdutoDAO();
    }

    /**
     * Fills the lookup combos in a fixed order. Missing units, substitution categories, especies,
     * fabricantes or localizations throw FrameDependenceException with a link to the registration
     * screen, and missing generos or NCMs throw one with a message. Item types, medicine types,
     * purchase types and lot statuses are filled when data exists.
     */
    @Override
    public void afterShow() throws FrameDependenceException {
        Collection lista = null;
        Collection lista1 = null;
        String msgUnidadeMedida = "Primeiro, cadastre as Unidades de Medida!";
        String msgCategoria = "Primeiro, cadastre as Categorias de Substituição Tributária!";
        String msgEspecie = "Primeiro, cadastre as Espécies!";
        String msgFabricante = "Primeiro, cadastre os Fabricantes!";
        String msgLocalizacao = "Primeiro, cadastre as Localizações!";
        String msgGenero = "Primeiro, cadastre os Gêneros!";
        String msgNcm = "Primeiro, cadastre as Ncm's!";
        // The unit combo loads through its own DAO; ExceptionNotFound means no units exist.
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
            // Substitution categories are loaded here because their combo has no DAO of its own.
            lista = (Collection) Service.simpleFindAll(DAOFactory.getInstance().getCategoriaStDAO());
        } catch (ExceptionService e) {
            logger.error(e.getMessage(), e);
            throw new FrameDependenceException("Erro ao pesquisar as Categorias de Substituicao Tributária." + e.getMessage());
        }
        if ((lista != null) && (!lista.isEmpty())) {
            DefaultComboBoxModel model = new DefaultComboBoxModel(lista.toArray());
            cmbCategoriaSutr.setModel(model);
        } else {
            // An empty category list blocks the screen with a link to its registration.
            throw new FrameDependenceException(new LinkClass(CategoriaStFrame.class).setTexto(msgCategoria));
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
        if ((lista != null) && (!lista.isEmpty())) {
            DefaultComboBoxModel model = new DefaultComboBoxModel(lista.toArray());
            cmbGenero.setModel(model);
        } else {
            throw new FrameDependenceException(msgGenero);
        }
        try {
            // Only NCMs valid on the current date are offered.
            lista = getBean(ServiceNcmImpl.class).getNcms(ToolDate.getCurrentDate());
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
            throw new FrameDependenceException("Erro ao pesquisar NCM." + e.getMessage());
        }
        if ((lista != null) && (!lista.isEmpty())) {
            DefaultComboBoxModel model = new DefaultComboBoxModel(lista.toArray());
            cmbNcm.setModel(model);
        } else {
            throw new FrameDependenceException(msgNcm);
        }
        try {
            lista1 = (Collection) Service.simpleFindAll(DAOFactory.getInstance().getTipoItemSpedDAO());
        } catch (ExceptionService e) {
            logger.error(e.getMessage(), e);
            throw new FrameDependenceException("Erro ao pesquisar Tipo Item Sped." + e.getMessage());
        }
        // An empty item type list leaves the combo as it is instead of blocking the screen.
        if ((lista1 != null) && (!lista1.isEmpty())) {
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
        if ((tipoMedicament != null) && (!tipoMedicament.isEmpty())) {
            DefaultComboBoxModel model = new DefaultComboBoxModel(tipoMedicament.toArray());
            cmbTipoMedicamento.setModel(model);
        }
        List tipoCompraProduto;
        try {
            tipoCompraProduto = (List) Service.simpleFindAll(CoreDAOFactory.getInstance().getDAOProdutoTipoCompra());
        } catch (ExceptionService e) {
            logger.error(e.getMessage(), e);
            throw new FrameDependenceException("Erro ao pesquisar Tipo Item Sped." + e.getMessage());
        }
        // Purchase types are set without an empty check; the list is assumed to be non-null.
        cmbTipoCompraProduto.setModel(new DefaultComboBoxModel(tipoCompraProduto.toArray()));

        try {
            cmbConfigGeracaoLoteAuto.updateComboBox();
        } catch (ExceptionService e) {
            logger.error(e.getMessage(), e);
            throw new FrameDependenceException("Erro ao pesquisar a configuração do lote automatico." + e.getMessage());
        } catch (ExceptionNotFound e) {
            logger.error(e.getMessage(), e);
        }
        try {
            cmbTipoConfNFTerceiros.updateComboBox();
        } catch (ExceptionService e) {
            logger.error(e.getMessage(), e);
            throw new FrameDependenceException("Erro ao pesquisar os tipos de conferencia." + e.getMessage());
        } catch (ExceptionNotFound e) {
            // Missing conference types are only logged as well.
            logger.error(e.getMessage(), e);
        }

        // Lot statuses come from ServiceStatusLoteFabricacaoImpl; an empty result leaves the combo
        // unchanged.
        lista = getBean(ServiceStatusLoteFabricacaoImpl.class).findAll();
        if (ToolMethods.isWithData(lista)) {
            DefaultComboBoxModel model = new DefaultComboBoxModel(lista.toArray());
            cmbStatusLoteFabricacao.setModel(model);
        }

        // Provider choices are the enum values.
        cmbProvedorServico.setModel(new DefaultComboBoxModel(EnumConstProvedorRecAgro.values()));
    }

    /**
     * Validation before saving is delegated to the ValidProduto bean.
     */
    @Override
    public boolean isValidBeforeSave() {
        return isValidBefore((ValidGenericEntitiesImpl) getBean(ValidProduto.class));
    }

    /**
     * The product identifier is the primary key.
     */
    @Override
    protected Long getChavePrimaria() {
        return ((Produto) currentObject).getIdentificador();
    }

    /**
     * Deletion runs through the product service under the "deletarProduto" name, with the product
     * as the "produto" attribute; whatever the service returns becomes the current object.
     */
    @Override
    public void deleteAction() throws ExceptionService {
        CoreRequestContext r = new CoreRequestContext();
        r.setAttribute("produto", currentObject);
        currentObject = ServiceFactory.getProdutoService().execute(r, "deletarProduto");
    }

    /**
     * Saves through ServiceProdutoImpl and keeps the saved instance. Any exception is wrapped in
     * ExceptionService, so the steps after the save run only on success.
     */
    @Override
    public void confirmAction() throws ExceptionService {
        Produto vo = (Produto) currentObject;
        try {
            ServiceProdutoImpl service = getBean(ServiceProdutoImpl.class);
            // The returned object replaces the current one, so later steps see the saved state.
            currentObject = service.saveOrUpdate(vo);
            vo = (Produto) currentObject;
        } catch (Exception ex) {
            ex.printStackTrace();
            throw new ExceptionService(ex);
        }
        // When the saved product is inactive, its supplier mapping entries are removed through
        // ServiceDeParaFornecedorItemImpl.
        if (ToolMethods.isNegative(vo.getAtivo())) {
            ServiceDeParaFornecedorItemImpl service = getBean(ServiceDeParaFornecedorItemImpl.class);
            service.excluirDeParaProdutoInativo(vo);
        }
        // Leaving edit mode disables the fiscal model table again.
        tblModeloFiscal.setEnabled(false);
    }

    /**
     * New and edited products start with focus on the description.
     */
    @Override
    public void getFirstFocus() {
        txtDescricao.requestFocus();
    }

    /**
     * Defaults for a new product: active, unique lot (so the validity period is disabled), Produto
     * classification, and the lot-blocked box disabled.
     */
    @Override
    public void newAction() throws ExceptionService {
        chkAtivo.setSelected(true);
        chcLoteFabricacaoUnico.setSelected(true);
        txtPeriodoValDoLote.setEnabled(false);
        rdbTipoProdProduto.setSelected(true);
        chcGerarLoteBloqueado.setEnabled(false);
        // This selects the first status in the combo when afterShow has filled
        // cmbStatusLoteFabricacao with at least one item.
        if (cmbStatusLoteFabricacao.getItemCount() > 0) {
            cmbStatusLoteFabricacao.setSelectedIndex(0);
        }
    }

    /**
     * Links offered to related screens. Ids 0, 1, 3 and 4 are the ids processLink dispatches on,
     * so each id here must keep a matching branch there.
     */
    @Override
    public List getLinks() {
        List aux = new ArrayList();
        aux.add(LinkClass.newInstance(mentor.gui.frame.estoque.produtograde.ProdutoGradeFrame.class)
                .setTextoLink("Criar Grades para Produto")
                .setIdLink(0)
                .setState(2));
        aux.add(LinkClass.newInstance(FormulacaoProdutoFrame.class)
                .setTextoLink("Formular Produto")
                .setIdLink(1)
                .setState(2));
        aux.add(LinkClass.newInstance(ConsultaPosicaoEstoqueFrame.class)
                .setTextoLink("Consultar Posicao Estoque")
                .setIdLink(3)
                .setState(4));
            // The barcode generation link is added only when MenuDispatcher grants access to that
            // screen.
            if (MenuDispatcher.canAcess(GeracaoCodigoBarrasCopracalFrame.class)) {
                aux.add(LinkClass.newInstance(GeracaoCodigoBarrasCopracalFrame.class)
                        .setTextoLink("Gerar Codigo Barras")
                        .setIdLink(4)
                        .setState(4));
            }
        return aux;
    }

    /**
     * Hands the current product to the opened screen chosen by link id. The cast of comp must
     * match the class registered for that id in getLinks.
     */
    @Override
    public void processLink(LinkClass linkClass, Component comp) throws LinkClassException {
        if (linkClass.getIdLink() == 0) {
            ((ProdutoGradeFrame) comp).setProduto((Produto) currentObject);
            ((ProdutoGradeFrame) comp).produtoToScreen();
        } else if (linkClass.getIdLink() == 1) {
            ((FormulacaoProdutoFrame) comp).setProduto((Produto) currentObject);
        } else if (linkClass.getIdLink() == 3) {
            // The stock position link needs a loaded product; an empty identifier field only shows
            // an error.
            if (txtIdentificador.getText().isEmpty()) {
                DialogsHelper.showError("Primeiro pesquise um produto!");
            }else{
                ((ConsultaPosicaoEstoqueFrame) comp).setProduto((Produto) currentObject);
                ((ConsultaPosicaoEstoqueFrame) comp).preencherProduto((Produto) currentObject);
            }
        } else if (linkClass.getIdLink() == 4) {
            ((GeracaoCodigoBarrasCopracalFrame) comp).setProduto((Produto) currentObject);
        }
    }

    /**
     * Sets column widths and size limits, gives the combos and search panels their DAOs and sort
     * orders, and registers this class and the volume calculator as listeners. Runs after
     * initTables.
     */
    private void initFields() {
        txtCodigoAuxiliar.setColuns(60);
        txtNomeAuxiliar.setColuns(120);
        // Shows the classification panel only when the sales options allow it.
        setVisibleVendas();

        // The ANP text is display only; it changes through the find and remove buttons.
        txtClassificacaoProdANP.setReadOnly();

        // Especies are listed sorted by nome, with no filter.
        cmbEspecie.setCoreBaseDAO(DAOFactory.getInstance().getEspecieDAO()
                , null
                , Arrays.asList(new BaseOrder[]{new BaseOrder("nome")}));

        cmbConfigGeracaoLoteAuto.setCoreBaseDAO(DAOFactory.getInstance().getDAOConfiGerarLoteAutoProd()
                , null
                , Arrays.asList(new BaseOrder[]{new BaseOrder("descricao")}));

        cmbFabricante.setCoreBaseDAO(CoreDAOFactory.getInstance().getDAOFabricante(), null, Arrays.asList(new BaseOrder[]{new BaseOrder("nome")}));

        cmbLocalizacao.setCoreBaseDAO(DAOFactory.getInstance().getLocalizacaoDAO()
                , null
                , Arrays.asList(new BaseOrder[]{new BaseOrder("nome")}));

        cmbUnidadeMedida.setCoreBaseDAO(DAOFactory.getInstance().getUnidadeMedidaDAO()
                , null
                , Arrays.asList(new BaseOrder[]{new BaseOrder("sigla")}));

        // The conference type combo gets its DAO with no sort order.
        cmbTipoConfNFTerceiros.setCoreBaseDAO(DAOFactory.getInstance().getDAOTipoConfNFTerceirosProduto());

        // Especie changes reach itemStateChanged, which rebuilds the sub-especie list.
        cmbEspecie.addItemListener(this);

        pnlClassificacaoProdutos.setBaseDAO(DAOFactory.getInstance().getClassificacaoProdutosDAO());
        pnlGrupoProdutos.setBaseDAO(DAOFactory.getInstance().getDAOGrupoProdutos());
        // The group search panel gets ACCESS 0.
        pnlGrupoProdutos.putClientProperty("ACCESS", 0);

        txtCodigoServico.setColuns(4);

        txtObservacao.setFixedSize(10000);

        txtCodigoBeneficioFiscal.setFixedSize(10);

        txtCodigoAnvisa.setFixedSize(13);

        pnlConversorExpressoes.setBaseDAO(DAOFactory.getInstance().getDAOConversorExpressoesDinamico());

        txtMotivoIsencaoAnvisa.setColuns(255);

        txtNrRegInmetro.setColuns(20);

        // Recalcula o volume sempre que uma das dimensões perde o foco
        FocusAdapter f = new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent e) {
                // Volume is the product of the three dimensions, e.g. width 2, height 3, length 4
                // gives 24.
                txtVolume.setDouble(txtLargura.getDouble()
                        * txtAltura.getDouble()
                        * txtComprimento.getDouble());
            }
        };

        // The same listener on all three fields keeps the volume current whichever dimension
        // changes.
        txtAltura.addFocusListener(f);
        txtComprimento.addFocusListener(f);
        txtLargura.addFocusListener(f);

        txtCodigoFCI.setColuns(36);

        // Leaving either kit lookup field runs this class's focusLost.
        txtIdProdutoKit.addFocusListener(this);
        txtCodAuxiliarProdKit.addFocusListener(this);

        // Toggling the unique-lot box calls isSelectedLoteFabricao through actionPerformed.
        chcLoteFabricacaoUnico.addActionListener(this);

        // The CST buttons of the state rates tab are dispatched in actionPerformed.
        btnPesquisarCST.addActionListener(this);
        btnRemoverCST.addActionListener(this);

        // The remove button for fiscal models is hidden.
        btnRemoverModeloFiscal.setVisible(false);

        chcGerarLoteBloqueado.setEnabled(false);

    }

    /**
     * Enables the fiscal model table, sets whether the NCM can change, refreshes the lot period
     * state, and applies the user group's restriction on advanced options.
     */
    @Override
    public void editAction() throws ExceptionService {
        Produto vo = (Produto) currentObject;

        tblModeloFiscal.setEnabled(true);

        // NCM fields are editable when the tax options allow NCM changes (flag 1) or when the
        // product has no NCM yet; otherwise all three are disabled.
        if ((StaticObjects.getOpcoesImpostosEmp() != null
                && StaticObjects.getOpcoesImpostosEmp().getPermitirAlterarNCM() != null
                && StaticObjects.getOpcoesImpostosEmp().getPermitirAlterarNCM().equals((short) 1)) || (vo.getNcm() == null)) {
            cmbNcm.setEnabled(true);
            cmbGenero.setEnabled(true);
            txtCodNcm.setEnabled(true);
        } else {
            cmbGenero.setEnabled(false);
            cmbNcm.setEnabled(false);
            txtCodNcm.setEnabled(false);
        }

        chcGerarLoteBloqueado.setEnabled(false);

        // Re-applies the unique-lot rule to the validity period field.
        isSelectedLoteFabricao();

        // May disable parts of the screen for users without advanced fiscal options.
        checkEdicaoAvancadaProd();

    }

    /**
     * True only when sales options exist and usarClassificacaoProdutos equals 1.
     */
    private boolean validarClassificacaoProdutos() {
        boolean b = ((StaticObjects.getOpcoesVendas() != null) && (StaticObjects.getOpcoesVendas().getUsarClassificacaoProdutos() != null) && (StaticObjects.getOpcoesVendas().getUsarClassificacaoProdutos().shortValue() == 1));
        return b;
    }

    private void setVisibleVendas() {
        pnlClassificacaoProdutos.setVisible(validarClassificacaoProdutos());
    }

    /**
     * Installs the conversion table model; auto key events are switched on for it.
     */
    private void initTableItemUnidadeMedida() {
        tblItemUnidadeMedida.setModel(new ItemUnidadeMedidaTableModel(new ArrayList()));
        tblItemUnidadeMedida.setColumnModel(new ItemUnidadeMedidaColumnModel());
        tblItemUnidadeMedida.setAutoKeyEventListener(true);
        tblItemUnidadeMedida.setReadWrite();
    }

    /**
     * Removes only the selected units that were never saved (null identificador). If none of the
     * selection could be removed, an info message is shown.
     */
    private void removerMedida() {
        if (isAllowAction()) {
            List<ItemUnidadeMedida> sel = tblItemUnidadeMedida.getSelectedObjects();
            Boolean remove = false;
            for (ItemUnidadeMedida o : sel) {
                // A saved unit has an identificador and stays in the table.
                if (o.getIdentificador() == null) {
                    tblItemUnidadeMedida.removeRow(o);
                    remove = true;
                }
            }
            tblItemUnidadeMedida.repaint();
            if (remove == false) {
                DialogsHelper.showInfo("Só é permitido remover antes de salvar o item.");
            }
        }
    }

    /**
     * Adds the units picked in the finder as conversion items with factor 0 and output conversion
     * 0. The product's own unit is refused, and every unit is refused while no main unit is
     * chosen.
     */
    private void adicionarMedida() {
        List lista = FinderFrame.find(DAOFactory.getInstance().getUnidadeMedidaDAO());
        List medida = new ArrayList();
        boolean show1 = false;
        for (Object a : lista) {
            UnidadeMedida uM = (UnidadeMedida) a;
            // Example: main unit KG and the picks KG and CX give only a CX row, and an error for
            // KG.
            if (exiteUnidadeIgual(uM)) {
                ItemUnidadeMedida item = new ItemUnidadeMedida();
                item.setUnidadeMedida(uM);
                item.setFatorConversao(0.0);
                item.setUtilizarConversaoSaida((short) 0);
                medida.add(item);
            } else {
                show1 = true;
            }
        }
        // Shows the Cadastro tab so the main unit combo is visible if the error below asks for it.
        tagProduto.setSelectedComponent(pnlCadastro);
        if (show1) {
            DialogsHelper.showError("Primeiro informe uma Unidade de Medida do Produto!");
            cmbUnidadeMedida.requestFocus();
        }
        // Rows are added even when some picks were refused; then the conversion tab is shown
        // again.
        tblItemUnidadeMedida.addRows(medida, true);
        tagProduto.setSelectedComponent(pnlUnidadeMedida);
    }

    /**
     * True only when a main unit is chosen and differs from uM. Equal to the main unit gives false
     * and shows its own error; no main unit gives false without a message here.
     */
    private boolean exiteUnidadeIgual(UnidadeMedida uM) {
        if (cmbUnidadeMedida.getSelectedItem() != null) {
            if (cmbUnidadeMedida.getSelectedItem().equals(uM)) {
                ContatoDialogsHelper.showError("Não pode ter uma Unidade de Medida igual ao do Produto!");
                tblItemUnidadeMedida.requestFocus();
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * New barcodes start with an empty string for the user to type over.
     */
    private void addNewRow() {
        StandardTableModel model = (StandardTableModel) tblCodigoBarras.getModel();
        CodigoBarras p = new CodigoBarras();
        p.setCodigoBarras("");
        model.addRow(p);
    }

    /**
     * Installs the barcode model and column model.
     */
    private void initTblCodigoBarras() {
        tblCodigoBarras.setModel(new CodigoBarrasTableModel(new ArrayList()));
        tblCodigoBarras.setColumnModel(new CodigoBarrasColumnModel());
        tblCodigoBarras.setReadWrite();
    }

    /**
     * Filters the sub-especie combo to the selected especie, sorted by nome. With no especie
     * selected the combo keeps its old list; a failed or empty lookup clears it.
     */
    private void preencherSubEspecie() {
        Collection l = null;
        Especie e = (Especie) cmbEspecie.getSelectedItem();

        if (e != null) {
            cmbSubEspecie.setCoreBaseDAO(DAOFactory.getInstance().getSubEspecieDAO()
                    , Arrays.asList(new BaseFilter[]{new BaseFilter("especie", EnumConstantsCriteria.EQUAL, e)})
                    , Arrays.asList(new BaseOrder[]{new BaseOrder("nome")}));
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
     * Options 0, 1, 2, 4, 5 and 6 of processOption.
     */
    @Override
    public List getOptions() {
        List toAdd = new ArrayList();
        toAdd.add(OptionMenu.newInstance().setIdOption(0).setTexto("Pesquisar por código de barras"));
        toAdd.add(OptionMenu.newInstance().setIdOption(1).setTexto("Ver Logs Produtos"));
        toAdd.add(OptionMenu.newInstance().setIdOption(2).setTexto("Pesquisar por Produtos Similares"));
        toAdd.add(OptionMenu.newInstance().setIdOption(4).setTexto("Gerar Aliq. Estaduais"));
        toAdd.add(OptionMenu.newInstance().setIdOption(5).setTexto("Gerar CST Predominante (Aliq. Estaduais)"));
        toAdd.add(OptionMenu.newInstance().setIdOption(6).setTexto("Consulta Código de Barras"));
        return toAdd;

    }

    /**
     * Dispatches a menu option by id; several options are refused while the screen state is 1.
     */
    @Override
    public void processOption(OptionMenu option) {

        if (option.getIdOption() == 0) {
            try {
                // Barcode search is refused in state 1; otherwise the found product is loaded onto
                // the screen.
                if (getCurrentState() != 1) {
                    Produto p = ProdutoUtilities.findProdutoPorCodigoBarras();
                    setCurrentObject(p);
                    callCurrentObjectToScreen();

                } else {
                    DialogsHelper.showInfo("O estado atual da tela não permite pesquisa.");
                }

            } catch (ExceptionService ex) {
                logger.error(ex.getClass(), ex);
                DialogsHelper.showError(ex.getMessage());
            } catch (ProdutoNotActiveException ex) {
                logger.error(ex.getClass(), ex);
                DialogsHelper.showError(ex.getMessage());
            }
        } else if (option.getIdOption() == 1) {
            if (currentObject != null) {
                LogProdutoFrame.showDialog((Produto) currentObject);
            } else {
                DialogsHelper.showInfo("Primeiro, selecione um Produto.");
            }
        } else if (option.getIdOption() == 2) {
            // The user picks a similar-products group first, then the products to load from it.
            ProdutosSimilares produtoSimilares = (ProdutosSimilares) FinderFrame.findOne(CoreDAOFactory.getInstance().getDAOProdutosSimilares());
            if (produtoSimilares != null) {
                // The chosen products become the browse list and the first one is shown.
                List<Produto> produto = PesquisarProdutoSimilaresFrame.showDialog(produtoSimilares);
                if ((produto != null) && (!produto.isEmpty())) {
                    setList(produto);
                    first();
                    ManageComponents.manageComponentsState(this, 0, true);
                }
            }
        } else if (option.getIdOption() == 3) {
            // Option 3 generates the auxiliary code through GerarCodAuxProdFrame and needs a
            // loaded product.
            if (getCurrentState() != 1) {
                if (currentObject != null) {
                    gerarCodAuxProdutoPorParametrizacaoCodAux();
                } else {
                    DialogsHelper.showInfo("Primeiro, selecione um Produto.");
                }
            } else {
                DialogsHelper.showInfo("O estado atual da tela não permite esse tipo de operação.");
            }
        } else if (option.getIdOption() == 4) {
            if (getCurrentState() != 1) {
                gerarAliquotasEstaduais();
            } else {
                DialogsHelper.showInfo("O estado atual da tela não permite esse tipo de operação.");
            }
        } else if (option.getIdOption() == 5) {
            if (getCurrentState() != 1) {
                gerarAliquotasEstaduaisCST();
            } else {
                DialogsHelper.showInfo("O estado atual da tela não permite esse tipo de operação.");
            }
        } else if (option.getIdOption() == 6) {
            // Barcode lookup has its own checks in consultarCodigoBarras.
            consultarCodigoBarras();
        }
    }

    /**
     * After the base clone, clears the values that identify a single product: auxiliary code,
     * synchronization code, SKU, URI and barcodes.
     */
    @Override
    public void cloneObject() throws ExceptionService, Exception, Exception {
        super.cloneObject();
        txtCodigoAuxiliar.clear();
        txtCodigoSincronizacao.clear();
        txtSKU.clear();
        txtURI.clear();
        tblCodigoBarras.clearTable();
        ManageComponents.manageComponentsState(this, 2, true);
    }

    /**
     * Cancelling leaves edit mode, so the fiscal model table is disabled again.
     */
    @Override
    public void cancelAction() {
        super.cancelAction();
        tblModeloFiscal.setEnabled(false);
    }

    /**
     * A closed finder gives null, which clears the ANP field through
     * classificacaoProdutoANPToScreen.
     */
    private void findClassificacaoProdANP() {
        classificacaoProdutoANP = (ClassificacaoProdutoANP) finder(DAOFactory.getInstance().getDAOClassificacaoProdutoANP());
        classificacaoProdutoANPToScreen();
    }

    /**
     * Shows the held classification or clears both the field and the held object.
     */
    private void classificacaoProdutoANPToScreen() {
        if (classificacaoProdutoANP != null) {
            txtClassificacaoProdANP.setText(classificacaoProdutoANP.toString());
        } else {
            clearClassificacaoProdANP();
        }
    }

    /**
     * Keeps the held object and the text in step when removing.
     */
    private void clearClassificacaoProdANP() {
        classificacaoProdutoANP = null;
        txtClassificacaoProdANP.clear();
    }

    /**
     * Initializes each conversion item through its DAO; an item that fails is logged and left out
     * of the returned list.
     */
    private List getItemUnidadeInicializados(List<ItemUnidadeMedida> itemUnidadeMedida) {
        List l = new ArrayList();
        for (Object object : itemUnidadeMedida) {
            try {
                Service.initialize(DAOFactory.getInstance().getItemUnidadeMedidaDAO(), object, Integer.valueOf(1));
                l.add(object);
            } catch (ExceptionService ex) {
                logger.error("Erro ao inicializar unidade de medida");
            }
        }
        return l;
    }

    /**
     * Replaces both rule combos with the selected NCM's rules; a null NCM leaves them unchanged.
     */
    private void exibirRegrasExcecao() {
        Ncm n = (Ncm) cmbNcm.getSelectedItem();
        if (n != null) {
            cmbRegraExcecaoNCM.setModel(new DefaultComboBoxModel(n.getRegraExcecaoNCM().toArray()));
            cmbRegraExcecaoCbsIbs.setModel(new DefaultComboBoxModel(n.getRegrasExcecoesCbsIbs().toArray()));
        }
    }

    /**
     * Handles the two combos this class listens to directly.
     */
    @Override
    public void itemStateChanged(ItemEvent e) {
        if (e.getSource().equals(cmbEspecie)) {
            preencherSubEspecie();
        } else if (e.getSource().equals(cmbStatusLoteFabricacao)) {
            setLoteLiberado();
        }
    }

    /**
     * Resets the registration date to now on the object being cloned, before the base clone runs.
     */
    @Override
    public Object cloneObject(Object toClone) throws ExceptionService {
        Produto vo = (Produto) toClone;
        vo.setDataCadastro(new Date());
        return super.cloneObject(toClone);
    }

    /**
     * Sets the ACCESS property of many fiscal and stock widgets when the product's group has
     * atualizarDadosProd equal to 1. Other groups leave the property as it was.
     */
    private void setFieldsReadable(GrupoProdutos grupoProdutos) {

        if ((grupoProdutos != null) && (grupoProdutos.getAtualizarDadosProd() != null) && (grupoProdutos.getAtualizarDadosProd() == (short) 1)) {

            // Inside this branch grupoProdutos is non-null, so the value is always 0.
            int constants = (grupoProdutos != null) ? 0 : 1;
            pnlPlanoContaGerencial.putClientProperty("ACCESS", constants);
            pnlPlanoConta.putClientProperty("ACCESS", constants);
            cmbUnidadeMedida.putClientProperty("ACCESS", constants);
            cmbEspecie.putClientProperty("ACCESS", constants);
            cmbSubEspecie.putClientProperty("ACCESS", constants);
            cmbLocalizacao.putClientProperty("ACCESS", constants);
            cmbFabricante.putClientProperty("ACCESS", constants);
            cmbGenero.putClientProperty("ACCESS", constants);
            cmbNcm.putClientProperty("ACCESS", constants);
            cmbRegraExcecaoNCM.putClientProperty("ACCESS", constants);
            cmbCategoriaSutr.putClientProperty("ACCESS", constants);
            txtCodigoServico.putClientProperty("ACCESS", constants);
            txtCodNcm.putClientProperty("ACCESS", constants);
            txtMaterialUtilizado.putClientProperty("ACCESS", constants);
            txtAliqOutros.putClientProperty("ACCESS", constants);
            txtReducaoBaseCalcIcms.putClientProperty("ACCESS", constants);
            txtAliqIcms.putClientProperty("ACCESS", constants);
            txtAliquotaIss.putClientProperty("ACCESS", constants);
            chcLoteFabricacaoUnico.putClientProperty("ACCESS", constants);
            txtAliqIpi.putClientProperty("ACCESS", constants);
            txtAliqIrrf.putClientProperty("ACCESS", constants);
            txtAliqInss.putClientProperty("ACCESS", constants);
            txtAliqFunrural.putClientProperty("ACCESS", constants);
            txtAliqOutros.putClientProperty("ACCESS", constants);
            txtAliqContSoc.putClientProperty("ACCESS", constants);
            rdbTipoEntrada.putClientProperty("ACCESS", constants);
            rdbTipoSaida.putClientProperty("ACCESS", constants);
            txtAliquotaSestSenat.putClientProperty("ACCESS", constants);
            txtAliquotaPis.putClientProperty("ACCESS", constants);
            txtAliqLei10834.putClientProperty("ACCESS", constants);
            txtNumConfins.putClientProperty("ACCESS", constants);
            txtEstoqMin.putClientProperty("ACCESS", constants);
            txtEstoqMax.putClientProperty("ACCESS", constants);
            txtPesoUnit.putClientProperty("ACCESS", constants);
            txtQtdMinVenda.putClientProperty("ACCESS", constants);
            txtQtdVolume.putClientProperty("ACCESS", constants);
            txtVolume.putClientProperty("ACCESS", constants);
            txtAliquotaCIDE.putClientProperty("ACCESS", constants);
            txtPercRedSestSenat.putClientProperty("ACCESS", constants);
            txtPercRedFunrural.putClientProperty("ACCESS", constants);
            txtPercRedIrrf.putClientProperty("ACCESS", constants);
            txtPercRedLei1083.putClientProperty("ACCESS", constants);
            txtPercRedOutros.putClientProperty("ACCESS", constants);
            txtPercRedContSoc.putClientProperty("ACCESS", constants);
            txtPercRedInss.putClientProperty("ACCESS", constants);
            txtValorTabIcmsSt.putClientProperty("ACCESS", constants);
            txtValorTabIcms.putClientProperty("ACCESS", constants);
            cmbTipoItemSped.putClientProperty("ACCESS", constants);
            cmbTipoMedicamento.putClientProperty("ACCESS", constants);
            txtValorMaxConsumidor.putClientProperty("ACCESS", constants);
            txtQtdVolume.putClientProperty("ACCESS", constants);
            pnlClasseEnqIpi.putClientProperty("ACCESS", constants);
            txtPontoRessuprimento.putClientProperty("ACCESS", constants);
            chcLiberarConfManual.putClientProperty("ACCESS", constants);
            txtAliquotaEstImpostosEst.putClientProperty("ACCESS", constants);
            txtAliquotaEstImpostosFed.putClientProperty("ACCESS", constants);
            txtAliquotaEstImpostosMun.putClientProperty("ACCESS", constants);
            rdbTipoProdServico.putClientProperty("ACCESS", constants);
            rdbTipoProdProduto.putClientProperty("ACCESS", constants);
            chcIpiTribQtde.putClientProperty("ACCESS", constants);
            chcPisCofinsTribQtde.putClientProperty("ACCESS", constants);
            txtAliquotaPisQtde.putClientProperty("ACCESS", constants);
            txtAliquotaCofinsQtde.putClientProperty("ACCESS", constants);
            tblModeloFiscal.putClientProperty("ACCESS", constants);
        }
    }

    /**
     * Turns searched objects into table rows. UFs become ProdutoAliquotaUF rows, and products that
     * pass validarProduto become ProdutoKitExpedicao rows. Any other source gets null.
     */
    @Override
    public List transformObject(Component source, List<Object> objects) {
        if (source.equals(tblAliquotasEstaduais)) {
            List<ProdutoAliquotaUF> produtosAliquota = new ArrayList<ProdutoAliquotaUF>();
            for (Object obj : objects) {
                UnidadeFederativa uf = (UnidadeFederativa) obj;
                ProdutoAliquotaUF prodAliquota = new ProdutoAliquotaUF();
                prodAliquota.setUf(uf);
                produtosAliquota.add(prodAliquota);
            }
            return produtosAliquota;
        } else if (source.equals(tblProdutosKit)) {
            List<ProdutoKitExpedicao> produtosKit = new ArrayList<ProdutoKitExpedicao>();
            for (Object obj : objects) {
                Produto prod = (Produto) obj;
                // Null, inactive or repeated products are dropped, each with its own message.
                if (validarProduto(prod)) {
                    ProdutoKitExpedicao prodkit = new ProdutoKitExpedicao();
                    prodkit.setProdutoKit(prod);
                    produtosKit.add(prodkit);
                }
            }
            return produtosKit;
        }
        return null;
    }

    /**
     * Accepts every object, returning an empty list.
     */
    @Override
    public List validateObjects(Component source, List objects) {
        return new LinkedList();
    }

    private void btnRemoverCaracteristicaActionPerformed() {
        tblCaracteristicas.deleteSelectedRowsFromStandardTableModel();
    }

    /**
     * Adds the picked characteristics that are not already in the table, compared with equals.
     */
    private void btnPesquisarCaracterisitcaActionPerformed() {
        //Adicionar linha em tblCaracteristicas
        List grupos = finderLista(DAOFactory.getInstance().getDAOCaracteristicaProduto());
        List toAdd = new ArrayList();

        for (Object o : grupos) {
            boolean achou = false;
            for (Object object : tblCaracteristicas.getObjects()) {
                if (o.equals(object)) {
                    achou = true;
                    break;
                }
            }
            if (!achou) {
                toAdd.add(o);
            }
        }

        tblCaracteristicas.addRows(toAdd, true);
    }

    /**
     * Needs a loaded product. It loads that product's similar items for the logged company, or
     * tells the user there are none.
     */
    private void btnPesquisarProdSimilaresActionPerformed() {
        Produto produto = (Produto) currentObject;
        if (produto == null) {
            DialogsHelper.showInfo("Selecione um produto.");
            return;
        }
        try {
            CoreRequestContext cq = new CoreRequestContext();
            cq.setAttribute("produto", produto);
            // The service is fetched from the context and queried with the product and the logged
            // company.
            List<ProdutosSimilaresItens> data = ((ServiceProdutosSimilaresItensImpl) Context.get(ServiceProdutosSimilaresItensImpl.class)).get(produto, StaticObjects.getLogedEmpresa());
            if (data != null && data.size() > 0) {
                tblProdutosSimilares.addRows(data, false);
            } else {
                DialogsHelper.showInfo("Não existe produtos similares para o produto " + produto.getNome());
            }

        } catch (Exception ex) {
            logger.error(ex.getClass(), ex);
            DialogsHelper.showInfo("Erro ao pesquisar os produtos similares.");
        }
    }

    /**
     * Relinks each state rate row to vo and sets the list on it.
     */
    private void setProdutoAliquota(Produto vo) {
        List<ProdutoAliquotaUF> produtosAliquota = new ArrayList<ProdutoAliquotaUF>();
        for (Object obj : tblAliquotasEstaduais.getObjects()) {
            ProdutoAliquotaUF produtoAliquota = (ProdutoAliquotaUF) obj;
            produtoAliquota.setProduto(vo);
            produtosAliquota.add(produtoAliquota);
        }
        vo.setAliquotasUF(produtosAliquota);
    }

    /**
     * Search without the class filter.
     */
    @Override
    public boolean findAction() throws ExceptionService {
        return super.findAction(false);
    }

    @Override
    public void findFromPrimaryKey(Object key, boolean useClassFilter) {
        super.findFromPrimaryKey(key, false);
    }

    /**
     * The dialog returns the product with its new auxiliary code, which replaces the current
     * object and is shown.
     */
    private void gerarCodAuxProdutoPorParametrizacaoCodAux() {
        try {
            Produto produto = (Produto) currentObject;
            currentObject = GerarCodAuxProdFrame.openDialog(produto);
            currentObjectToScreen();
        } catch (FrameDependenceException ex) {
            logger.error(ex.getMessage(), ex);
            DialogsHelper.showError("Erro ao gerar o Código Auxiliar do Produto!");
        }
    }

    /**
     * Dispatches the action sources registered in initFields.
     */
    @Override
    public void actionPerformed(ActionEvent e) {
        if (e.getSource().equals(chcLoteFabricacaoUnico)) {
            isSelectedLoteFabricao();
        } else if (e.getSource().equals(btnPesquisarCST)) {
            adicionarProdutoAliquotaUFCST();
        } else if (e.getSource().equals(btnRemoverCST)) {
            removerProdutoAliquotaUFCST();
        }
    }

    /**
     * Unique lot means no validity period: the field is disabled and set to 0. Otherwise the field
     * is enabled.
     */
    private void isSelectedLoteFabricao() {
        if (chcLoteFabricacaoUnico.isSelected()) {
            txtPeriodoValDoLote.setEnabled(false);
            txtPeriodoValDoLote.setLong(0L);
        } else {
            txtPeriodoValDoLote.setEnabled(true);
        }
    }

    /**
     * Splits the text on semicolons and fetches each ModeloFiscal by id. String.split drops
     * trailing empty pieces, so "1;2;3;" gives three ids.
     */
    private void pesquisarModeloFiscalPorId() {

        String[] lines = txtPesquisaModeloFiscalId.getText().split(";");

        List<ModeloFiscal> modelos = new ArrayList<ModeloFiscal>();

        for (String line : lines) {
            // Each piece is parsed as a Long id.
            Long id = new Long(line);
            ServiceModeloFiscal service = (ServiceModeloFiscal) ConfApplicationContext.getBean(ServiceModeloFiscal.class);
            // Each id is fetched through ServiceModeloFiscal and the result is collected.
            ModeloFiscal m = (ModeloFiscal) service.get(id);
            modelos.add(m);
        }
        addModeloFiscalToTable(modelos);
    }

    /**
     * Like addModeloFiscalProdutoToTable, but starts from ModeloFiscal objects and uses their
     * getModeloFiscalProduto. It does not call setarNaturezaReceitaPisCofins.
     */
    private void addModeloFiscalToTable(List<ModeloFiscal> list) {

        StandardTableModel model = (StandardTableModel) tblModeloFiscal.getModel();
        boolean achou = false;
        boolean flag = false;

        List lista = new ArrayList();

        for (ModeloFiscal m : list) {
            for (Object o : model.getObjects()) {
                ProdutoModeloFaturamento gc = (ProdutoModeloFaturamento) o;
                // Duplicates are compared by ModeloFiscal, as in the finder path.
                if (gc.getModeloFiscalProduto().getModeloFiscal().equals(m)) {
                    achou = true;
                    flag = true;
                    break;
                }
            }
            if (!achou) {
                ModeloFiscalProduto vo = m.getModeloFiscalProduto();

                ProdutoModeloFaturamento prodModFat = new ProdutoModeloFaturamento();
                prodModFat.setModeloFiscalProduto(vo);
                lista.add(prodModFat);
            }
            achou = false;
        }

        model.addRows(lista, true);

        if (flag) {
            ContatoDialogsHelper.showInfo("Alguns Modelo Fiscal não puderam ser adicionadas pois já existem na tabela!");
        }
    }

    @Override
    public void focusGained(FocusEvent e
    ) {
    }

    /**
     * Adds a kit product from whichever lookup field lost focus.
     */
    @Override
    public void focusLost(FocusEvent e
    ) {
        if (e.getSource().equals(txtIdProdutoKit)) {
            try {
                // Only positive ids are looked up.
                if (txtIdProdutoKit.getLong() > 0) {
                    addProdutoID(txtIdProdutoKit.getLong());
                }
            } catch (ExceptionService ex) {
                logger.error(ex.getClass(), ex);
                DialogsHelper.showInfo("Erro ao adicionar o produto.");
            }
        } else if (e.getSource().equals(txtCodAuxiliarProdKit)) {
            try {
                // A non-empty auxiliary code is looked up.
                if (txtCodAuxiliarProdKit.getText().length() > 0) {
                    addProdutoCodigoAuxiliar(txtCodAuxiliarProdKit.getText());
                }
            } catch (ExceptionService ex) {
                logger.error(ex.getClass(), ex);
                DialogsHelper.showInfo("Erro ao adicionar o produto.");
            }
        }
    }

    /**
     * Finds the product by identificador and adds it to the kit table.
     */
    private void addProdutoID(Long aLong) throws ExceptionService {
        Produto p = (Produto) Service.simpleFindByCriteriaUniqueResult(DAOFactory.getInstance().getProdutoDAO(), "identificador", aLong, 0);
        tblProdutosKit.addRow(p);
    }

    /**
     * Finds the product by codigoAuxiliar and adds it to the kit table.
     */
    private void addProdutoCodigoAuxiliar(String text) throws ExceptionService {
        Produto p = (Produto) Service.simpleFindByCriteriaUniqueResult(DAOFactory.getInstance().getProdutoDAO(), "codigoAuxiliar", text, 0);
        tblProdutosKit.addRow(p);
    }

    /**
     * Three checks, each with its own message except the last: the product exists, its ativo flag
     * equals 1, and it is not already in the kit table.
     */
    private boolean validarProduto(Produto p) {
        if (p == null) {
            DialogsHelper.showInfo("Produto não encontrado.");
            return false;
        }
        // A null or non-1 ativo flag counts as inactive.
        if (p.getAtivo() == null || p.getAtivo() != 1) {
            DialogsHelper.showInfo("Produto inativo.");
            return false;
        }
        if (!itemAindaNaoAdicionado(p)) {
            return false;
        }
        return true;
    }

    /**
     * Compares against the produtoKit of every row with equals.
     */
    private boolean itemAindaNaoAdicionado(Produto produto) {
        for (Object o : tblProdutosKit.getObjects()) {
            ProdutoKitExpedicao prodKit = (ProdutoKitExpedicao) o;
            if (prodKit.getProdutoKit().equals(produto)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Needs the group tax options and their PIS/COFINS revenue parameterization. The finder offers
     * only incidences with receitaIsentaSuspensaoAliqZero 1, and the picks are added.
     */
    private void adicionarCSTParamReceitaPisCofins() {
        OpcoesImpostos op = StaticObjects.getOpcoesImpostosGrEmp();
        if (op == null) {
            DialogsHelper.showError("Primeiro, cadastre as Opções de Impostos");
            return;
        }
        ParamReceitaPisCofins param = op.getParamReceitaPisCofins();
        if (param == null) {
            DialogsHelper.showError("Primeiro, informe a Parametrização de Receita de Pis/Cofins em Opções de Impostos");
            return;
        }
        List<BaseFilter> restrictions = new ArrayList<BaseFilter>();
        restrictions.add(new BaseFilter("receitaIsentaSuspensaoAliqZero", EnumConstantsCriteria.EQUAL, (short) 1));
        List<IncidenciaPisCofins> lista = (List<IncidenciaPisCofins>) FinderFrame.find(CoreDAOFactory.getInstance().getDAOIncidenciaPisCofins(), restrictions);
        if (lista != null) {
            adicionarNaturezaReceitaPisCofins(lista, param);
        }
    }

    /**
     * Runs only when the tax options have gerarParamReceitaPisCofinsProduto 1 and a
     * parameterization. Collects the distinct incidences of models whose first operation nature
     * has entradaSaida 1 and whose incidence has receitaIsentaSuspensaoAliqZero 1.
     */
    private void setarNaturezaReceitaPisCofins(List<ProdutoModeloFaturamento> modelos) {
        OpcoesImpostos op = StaticObjects.getOpcoesImpostosGrEmp();
        if (op != null) {
            ParamReceitaPisCofins param = op.getParamReceitaPisCofins();
            Short gerarNatReceita = op.getGerarParamReceitaPisCofinsProduto();
            if (isEquals(gerarNatReceita, (short) 1) && param != null) {
                List<IncidenciaPisCofins> lista = new ArrayList<IncidenciaPisCofins>();
                for (ProdutoModeloFaturamento modelo : modelos) {
                    // Only the first natureza operacao of each fiscal model is checked.
                    if (isEquals(((NaturezaOperacaoModFiscal) modelo.getModeloFiscalProduto().getModeloFiscal().getNaturezaOperacao().get(0)).getNaturezaOperacao().getEntradaSaida(), (short) 1)
                            && isEquals(modelo.getModeloFiscalProduto().getModeloFiscal().getModeloFiscalPisCofins().getIncidenciaPisCofins().getReceitaIsentaSuspensaoAliqZero(), (short) 1)) {
                        // Keeps each incidence once, even when several models share it.
                        if (!lista.contains(modelo.getModeloFiscalProduto().getModeloFiscal().getModeloFiscalPisCofins().getIncidenciaPisCofins())) {
                            lista.add(modelo.getModeloFiscalProduto().getModeloFiscal().getModeloFiscalPisCofins().getIncidenciaPisCofins());
                        }
                    }
                }
                adicionarNaturezaReceitaPisCofins(lista, param);
            }
        }
    }

    /**
     * For each incidence with no row yet, adds one row per parameterization CST of that incidence.
     * Example: CSTs X and Y for incidence 06 and Z for 07, with the list [06], add rows for X and
     * Y.
     */
    private void adicionarNaturezaReceitaPisCofins(List<IncidenciaPisCofins> lista, ParamReceitaPisCofins param) {
        List data = tblNatReceitaPisCofins.getObjects();
        for (IncidenciaPisCofins inc : lista) {
            // Matches existing rows through their CST's incidence.
            Predicate<ParamReceitaPisCofinsNatReceita> p2 = e -> e.getParamReceitaPisCofinsCST().getIncidenciaPisCofins().equals(inc);
            if (!data.stream().anyMatch(p2)) {
                for (ParamReceitaPisCofinsCST cst : param.getCst()) {
                    if (cst.getIncidenciaPisCofins().equals(inc)) {
                        ParamReceitaPisCofinsNatReceita p = new ParamReceitaPisCofinsNatReceita();
                        p.setParamReceitaPisCofinsCST(cst);
                        tblNatReceitaPisCofins.addRow(p);
                    }
                }
            }
        }
    }

    private void removerCSTParamReceitaPisCofins() {
        tblNatReceitaPisCofins.deleteSelectedRowsFromStandardTableModel(true);
    }

    /**
     * Batch job. The user picks products, a UF and a positive ICMS rate; every picked product
     * without a row for that UF gets one, and all new rows are saved together.
     */
    private void gerarAliquotasEstaduais() {
        try {
            List<Produto> produtos = FinderFrame.find(CoreDAOFactory.getInstance().getDAOProduto());
            if (produtos == null || produtos.isEmpty()) {
                DialogsHelper.showError("Primeiro, selecione os produtos!");
                return;
            }
            // All UFs are offered in the input dialog.
            List ufs = (List) Service.simpleFindAll(CoreDAOFactory.getInstance().getDAOUnidadeFederativa());
            UnidadeFederativa uf = (UnidadeFederativa) DialogsHelper.showInputDialog("Selecione a UF", "", ufs.toArray());
            if (uf == null) {
                DialogsHelper.showError("Primeiro, selecione a UF!");
                return;
            }
            Double aliquotaIcms = DialogsHelper.showInputDouble("Selecione a Alíquota de ICMS", 0D);
            // A rate of 0 or below, or a cancelled dialog, ends the job.
            if (aliquotaIcms == null || aliquotaIcms <= 0D) {
                DialogsHelper.showError("Primeiro, selecione a alíquota de icms!");
                return;
            }
            List<ProdutoAliquotaUF> lista = new ArrayList<ProdutoAliquotaUF>();
            for (Produto produto : produtos) {
                Boolean achou = false;
                // A product that already has the UF is skipped, e.g. three products with one
                // already in SP give two new rows.
                for (ProdutoAliquotaUF puf : produto.getAliquotasUF()) {
                    if (isEquals(puf.getUf(), uf)) {
                        achou = true;
                        break;
                    }
                }
                if (!achou) {
                    ProdutoAliquotaUF puf = new ProdutoAliquotaUF();
                    puf.setAliquotaIcms(aliquotaIcms);
                    puf.setUf(uf);
                    puf.setProduto(produto);
                    lista.add(puf);
                }
            }
            // Saved as one collection.
            Service.simpleSaveCollection(CoreDAOFactory.getInstance().getDAOProdutoAliquotaUF(), lista);
            DialogsHelper.showInfo("Alíquotas estaduais salvas com sucesso!");
        } catch (ExceptionService ex) {
            logger.error(ex.getMessage(), ex);
            DialogsHelper.showError("Erro ao salvar as alíquotas estaduais!");
        }
    }

    /**
     * Adds the picked ICMS incidence as a CST of the selected UF row, appended to that row's
     * cstPrincipal list.
     */
    private void adicionarProdutoAliquotaUFCST() {
        ProdutoAliquotaUF prodUF = (ProdutoAliquotaUF) tblAliquotasEstaduais.getSelectedObject();
        if (prodUF == null) {
            DialogsHelper.showError("Primeiro, selecione a UF!");
            return;
        }
        IncidenciaIcms cst = (IncidenciaIcms) FinderFrame.findOne(CoreDAOFactory.getInstance().getDAOIncidenciaIcms());
        if (cst != null) {
            ProdutoAliquotaUFCST p = new ProdutoAliquotaUFCST();
            p.setProdutoAliquotaUF(prodUF);
            p.setIncidenciaIcms(cst);
            prodUF.getCstPrincipal().add(p);
        }
    }

    private void removerProdutoAliquotaUFCST() {
        tblAliquotasEstaduaisCST.deleteSelectedRowsFromStandardTableModel(true);
    }

    /**
     * Batch job. For each picked product's row for the chosen UF that has no CST without an end
     * date, adds a CST with the chosen incidence. Products without a row for that UF are skipped.
     */
    private void gerarAliquotasEstaduaisCST() {
        try {
            List<Produto> produtos = FinderFrame.find(CoreDAOFactory.getInstance().getDAOProduto());
            if (produtos == null || produtos.isEmpty()) {
                DialogsHelper.showError("Primeiro, selecione os produtos!");
                return;
            }
            IncidenciaIcms cst = (IncidenciaIcms) FinderFrame.findOne(CoreDAOFactory.getInstance().getDAOIncidenciaIcms());
            if (cst == null) {
                DialogsHelper.showError("Primeiro, informe a Incidência de Icms!");
                return;
            }
            List ufs = (List) Service.simpleFindAll(CoreDAOFactory.getInstance().getDAOUnidadeFederativa());
            UnidadeFederativa uf = (UnidadeFederativa) DialogsHelper.showInputDialog("Selecione a UF", "", ufs.toArray());
            if (uf == null) {
                DialogsHelper.showError("Primeiro, selecione a UF!");
                return;
            }
            List<ProdutoAliquotaUFCST> lista = new ArrayList<ProdutoAliquotaUFCST>();
            for (Produto produto : produtos) {
                for (ProdutoAliquotaUF puf : produto.getAliquotasUF()) {
                    Boolean achou = false;
                    if (isEquals(puf.getUf(), uf)) {
                        // a CST still in force (no end date) means the UF already has one
                        for (ProdutoAliquotaUFCST prodCst : puf.getCstPrincipal()) {
                            if (prodCst.getDataFinal() == null) {
                                achou = true;
                                break;
                            }
                        }
                        if (!achou) {
                            ProdutoAliquotaUFCST prodCst = new ProdutoAliquotaUFCST();
                            prodCst.setIncidenciaIcms(cst);
                            prodCst.setProdutoAliquotaUF(puf);
                            lista.add(prodCst);
                        }
                    }
                }
            }
            // All new CST rows are saved together.
            Service.simpleSaveCollection(CoreDAOFactory.getInstance().getDAOProdutoAliquotaUFCST(), lista);
            DialogsHelper.showInfo("CST predominantes salvos com sucesso!");
        } catch (ExceptionService ex) {
            logger.error(ex.getMessage(), ex);
            DialogsHelper.showError("Erro ao salvar os CST predominantes!");
        }
    }

    /**
     * Adds picked categories not yet in the table, compared by category.
     */
    private void adicionarCategorias() {
        List<CategoriaProduto> cats = finderLista(new DaoCategoriaProduto());
        List<CategoriaProdProduto> added = tblCategoriasProdutos.getObjects();
        // principal holds the current main category, if any.
        Optional<CategoriaProdProduto> principal = added.stream().filter(cp -> TMethods.isAffirmative(cp.getPrincipal())).findFirst();

        for (CategoriaProduto cat : cats) {
            Optional<CategoriaProdProduto> found = added.stream().filter(i -> i.getCategoriaProduto().equals(cat)).findFirst();
            if (!found.isPresent()) {
                CategoriaProdProduto p = new CategoriaProdProduto();
                p.setCategoriaProduto(cat);
                // with no main category yet, the first one added becomes the main one
                if (TMethods.isNotNull(principal) && principal.isEmpty()) {
                    p.setPrincipal(EnumConstantsMentorSimNao.SIM.getValue());
                    principal = null;
                }
                // Added whether or not it got the main flag.
                tblCategoriasProdutos.addRow(p);
            }
        }

    }

    @Override
    public void beforeEdit() throws Exception {

    }

    /**
     * Applies to loaded products only. When a user group exists and it lacks
     * PERMITIR_OPCOES_FISCAIS_AVANCADAS, the user is told, and the screen and several tabs get
     * their component states changed.
     */
    private void checkEdicaoAvancadaProd() {
        Produto vo = (Produto) this.currentObject;
        if (vo == null) {
            return;
        }
        // The option value is read from the user group's item list as a Short.
        Short opFiscaisAvancadas = (Short) CompOpcoes.getOption(getBean(HelperGrupoUsuarios.class).build(StaticObjects.getGrupoUsuario()).getItens(), EnumConstGrupoOP.PERMITIR_OPCOES_FISCAIS_AVANCADAS, Short.class);
        if (StaticObjects.getGrupoUsuario() != null && !(ToolMethods.isAffirmative(opFiscaisAvancadas))) {
            DialogsHelper.showInfo("Algumas opções ficarão inativas, pois seu grupo de usuários possui acesso limitado.");
            ContatoManageComponents.manageComponentsState(this, 0, true, 1);
            ContatoManageComponents.manageComponentsState(pnlDadosEstoque, 1, true, 1);
            ContatoManageComponents.manageComponentsState(pnlUnidadeMedida, 1, true, 1);
            ContatoManageComponents.manageComponentsState(pnlCodigoBarras, 1, true, 1);
            ContatoManageComponents.manageComponentsState(pnlObservacao, 1, true, 1);
            ContatoManageComponents.manageComponentsState(pnlCaracteristicas, 1, true, 1);
            ContatoManageComponents.manageComponentsState(pnlCategorias, 1, true, 1);
        }
    }

    /**
     * Removes selected barcodes that were never saved and collects one line per saved code into a
     * single error message.
     */
    private void btnRemoverCodigoBarrasActionPerformed() {
        List<CodigoBarras> codigos = tblCodigoBarras.getSelectedObjects();
        String msg = "";
        for (CodigoBarras c : codigos) {
            if (c.getIdentificador() == null) {
                tblCodigoBarras.removeRow(c);
            } else {
                msg += "    O código " + c.getCodigoBarras() + " não pode ser removido, pois já foi salvo no banco de dados!\n  ";
            }
        }
        // The message is shown only if some code could not be removed.
        if (!isEquals(msg, "")) {
            DialogsHelper.showError(msg);
        }
        tblCodigoBarras.repaint();

    }

    /**
     * Needs a loaded product and screen state 0. It starts the barcode lookup in a background
     * runnable that locks the main body while it runs.
     */
    private void consultarCodigoBarras() {
        Produto produto = (Produto) this.currentObject;
        if (this.currentObject != null) {
            if (isEquals(this.getCurrentState(), 0)) {
                // With more than one barcode the user picks one; otherwise the first barcode is
                // used.
                SendConsultaCodigoBarrasRunnable s = new SendConsultaCodigoBarrasRunnable(produto, produto.getCodigoBarras().size() > 1 ? verificarCodigoBarras(produto) : produto.getCodigoBarras().get(0).getCodigoBarras(), this);
                s.setComponent(MainFrame.getInstance().getBodyScroolPanel());
                s.setStateScreen(SendConsultaLoteEventosEsocialRunnable.LOCK_SCREEN);
                MainFrame.getInstance().registerStartMentorRunnable(s);
            } else {
                DialogsHelper.showError("O estado da tela não permite esta operação!");
            }
        } else {
            DialogsHelper.showError("Primeiro, selecione um Produto!");
        }

    }

    /**
     * Lets the user choose which barcode to look up.
     */
    private String verificarCodigoBarras(Produto produto) {
        return EscolherCodigoBarrasFrame.showDialog(produto);
    }

    /**
     * A status with loteBloqueado 1 checks the lot-blocked box, and any other status unchecks it.
     * A null status leaves the box unchanged.
     */
    private void setLoteLiberado() {
        StatusLoteFabricacao s = (StatusLoteFabricacao) cmbStatusLoteFabricacao.getSelectedItem();
        if (ToolMethods.isNotNull(s)) {
            if (ToolMethods.isEquals(s.getLoteBloqueado(), (short) 1)) {
                chcGerarLoteBloqueado.setSelected(true);
            } else {
                chcGerarLoteBloqueado.setSelected(false);
            }
        }

    }
}
