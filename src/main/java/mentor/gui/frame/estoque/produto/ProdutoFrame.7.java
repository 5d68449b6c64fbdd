package mentor.gui.frame.estoque.produto;
import com.touchcomp.basementor.constants.enums.receitaagronomica.EnumConstProvedorRecAgro;
import com.touchcomp.basementor.model.vo.ClassificacaoProdutoANP;
import com.touchcomp.basementor.model.vo.ParamCodAuxProduto;
import com.touchcomp.basementor.model.vo.Produto;
import com.touchcomp.basementorlogger.TLogger;
import com.touchcomp.basementorservice.service.impl.deparafornecedor.ServiceDeParaFornecedorItemImpl;
import com.touchcomp.basementorservice.service.impl.ncm.ServiceNcmImpl;
import com.touchcomp.basementorservice.service.impl.produto.ServiceProdutoImpl;
import com.touchcomp.basementorservice.service.impl.statuslotefabricacao.ServiceStatusLoteFabricacaoImpl;
import com.touchcomp.basementortools.tools.date.ToolDate;
import com.touchcomp.basementortools.tools.methods.ToolMethods;
import com.touchcomp.basementorvalidator.entities.ValidGenericEntitiesImpl;
import com.touchcomp.basementorvalidator.entities.impl.produto.ValidProduto;

import contato.controller.type.ContatoBeforeEdit;
import contato.controller.type.ContatoEdit;
import contato.swing.ContatoButtonGroup;
import contato.swing.ContatoCheckBox;
import contato.swing.ContatoComboBox;
import contato.swing.ContatoLongTextField;
import contato.swing.ContatoRadioButton;
import contato.swing.ContatoTable;
import contato.swing.ContatoTextField;
import java.awt.Component;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import javax.swing.DefaultComboBoxModel;

import mentor.dao.DAOFactory;
import mentor.exception.FrameDependenceException;
import mentor.exception.LinkClassException;
import mentor.gui.components.swing.IdentificadorTextField;
import mentor.gui.components.swing.mentorcombobox.MentorComboBox;
import mentor.gui.components.swing.mentortable.interfaces.TableObjectTransformer;
import mentor.gui.components.swing.mentortable.interfaces.TableValidationListener;
import mentor.gui.controller.LinkedClass;
import mentor.gui.controller.MenuDispatcher;
import mentor.gui.controller.OptionMenuClass;
import mentor.gui.controller.type.AfterShow;
import mentor.gui.controller.type.New;
import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.BasePanel;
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
import mentor.service.Service;
import mentor.service.ServiceFactory;

import mentorcore.dao.CoreBaseDAO;
import mentorcore.dao.CoreDAOFactory;
import mentorcore.exceptions.ExceptionNotFound;
import mentorcore.exceptions.ExceptionService;
import mentorcore.service.CoreRequestContext;

/**
 * Swing form for editing a Produto. It loads its lookup combos in afterShow, saves through
 * ServiceProdutoImpl, and hands the current product to linked frames by link id.
 */
public class ProdutoFrame extends BasePanel implements AfterShow, LinkedClass, ContatoEdit, ContatoBeforeEdit, OptionMenuClass, New, ItemListener, TableObjectTransformer,
        TableValidationListener, ActionListener, FocusListener {

    private final TLogger logger = TLogger.get(ProdutoFrame.class);

    private Timestamp dataAtualizacao;
    private ClassificacaoProdutoANP classificacaoProdutoANP;

    private Timestamp dataAtualizacaoInfoEcommerce;

    private ParamCodAuxProduto paramCodAuxProduto;

    private ContatoCheckBox chcGerarLoteBloqueado;
    private ContatoCheckBox chcLoteFabricacaoUnico;
    private ContatoCheckBox chkAtivo;
    private ContatoComboBox cmbCategoriaSutr;
    private MentorComboBox cmbConfigGeracaoLoteAuto;
    private MentorComboBox cmbEspecie;
    private MentorComboBox cmbFabricante;
    private ContatoComboBox cmbGenero;
    private MentorComboBox cmbLocalizacao;
    private ContatoComboBox cmbNcm;
    private ContatoComboBox cmbProvedorServico;
    private MentorComboBox cmbStatusLoteFabricacao;
    private MentorComboBox cmbTipoCompraProduto;
    private MentorComboBox cmbTipoConfNFTerceiros;
    private ContatoComboBox cmbTipoItemSped;
    private ContatoComboBox cmbTipoMedicamento;
    private MentorComboBox cmbUnidadeMedida;
    private ContatoButtonGroup gropuTipoDeMovimento;
    private ContatoButtonGroup groupClassProd;
    private ContatoButtonGroup groupTipoDeTributacao;
    private ContatoButtonGroup groupTipoProduto;
    private ContatoRadioButton rdbTipoProdProduto;
    private ContatoTable tblModeloFiscal;
    private ContatoTextField txtDescricao;
    private IdentificadorTextField txtIdentificador;
    private ContatoLongTextField txtPeriodoValDoLote;


    @Override
    public void print() throws ExceptionService {
    }

    @Override
    public void clearScreen() {
        super.clearScreen();
        // The button groups are cleared one by one after super.clearScreen(). The timestamps, the
        // ANP classification and the auxiliary-code parameter are also reset, so no values carry
        // over into the next record.
        gropuTipoDeMovimento.clearSelection();
        groupTipoProduto.clearSelection();
        groupTipoDeTributacao.clearSelection();
        groupClassProd.clearSelection();
        dataAtualizacao = null;
        dataAtualizacaoInfoEcommerce = null;
        classificacaoProdutoANP = null;
        paramCodAuxProduto = null;
    }

    @Override
    public CoreBaseDAO getDAO() {
        return DAOFactory.getInstance().getProdutoDAO();
    }

    @Override
    public void afterShow() throws FrameDependenceException {
        // Several lookups reuse lista. Each block assigns it before testing it, so a later block
        // never sees an earlier block's result.
        Collection lista = null;
        Collection lista1 = null;
        String msgUnidadeMedida = "Primeiro, cadastre as Unidades de Medida!";
        String msgCategoria = "Primeiro, cadastre as Categorias de Substituição Tributária!";
        String msgEspecie = "Primeiro, cadastre as Espécies!";
        String msgFabricante = "Primeiro, cadastre os Fabricantes!";
        String msgLocalizacao = "Primeiro, cadastre as Localizações!";
        String msgGenero = "Primeiro, cadastre os Gêneros!";
        String msgNcm = "Primeiro, cadastre as Ncm's!";
        try {
            // A missing prerequisite raises a FrameDependenceException. Where a LinkClass is
            // attached, the message can point to the frame that registers the missing data. A
            // plain query error carries only text.
            cmbUnidadeMedida.updateComboBox();
        } catch (ExceptionService e) {
            logger.error(e.getMessage(), e);
            throw new FrameDependenceException("Erro ao pesquisar as Unidades de Medida." + e.getMessage());
        } catch (ExceptionNotFound ex) {
            logger.error(ex.getMessage(), ex);
            throw new FrameDependenceException(new LinkClass(UnidadeMedidaFrameMigWEB.class).setTexto(msgUnidadeMedida));
        }
        try {
            lista = (Collection) Service.simpleFindAll(DAOFactory.getInstance().getCategoriaStDAO());
        } catch (ExceptionService e) {
            logger.error(e.getMessage(), e);
            throw new FrameDependenceException("Erro ao pesquisar as Categorias de Substituicao Tributária." + e.getMessage());
        }
        if ((lista != null) && (!lista.isEmpty())) {
            DefaultComboBoxModel model = new DefaultComboBoxModel(lista.toArray());
            cmbCategoriaSutr.setModel(model);
        } else {
            // An empty or null category list blocks the form just like a failed query does,
            // because saving a product needs at least one category.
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
            // Unlike the other mandatory lookups, an empty Gênero list raises only the message,
            // with no LinkClass to a registration frame.
            throw new FrameDependenceException(msgGenero);
        }
        try {
            // Only the NCMs returned for the current date are offered. This call catches any
            // Exception, not just ExceptionService.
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
        // Tipo Item Sped and Tipo Medicamento are optional. When the list is empty the combo keeps
        // its previous model and the form still opens.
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
        // There is no null or empty check here. The list is used as the service returned it.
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
            logger.error(e.getMessage(), e);
        }

        // Exceptions from this lookup are not wrapped in FrameDependenceException. The combo is
        // filled only when the list has data.
        lista = getBean(ServiceStatusLoteFabricacaoImpl.class).findAll();
        if (ToolMethods.isWithData(lista)) {
            DefaultComboBoxModel model = new DefaultComboBoxModel(lista.toArray());
            cmbStatusLoteFabricacao.setModel(model);
        }

        // The provider combo comes from the enum constants, so it needs no database lookup.
        cmbProvedorServico.setModel(new DefaultComboBoxModel(EnumConstProvedorRecAgro.values()));
    }

    @Override
    public boolean isValidBeforeSave() {
        // The save is blocked unless the ValidProduto validator accepts the current object.
        return isValidBefore((ValidGenericEntitiesImpl) getBean(ValidProduto.class));
    }

    @Override
    protected Long getChavePrimaria() {
        return ((Produto) currentObject).getIdentificador();
    }

    @Override
    public void deleteAction() throws ExceptionService {
        CoreRequestContext r = new CoreRequestContext();
        r.setAttribute("produto", currentObject);
        // Deletion goes through the "deletarProduto" service operation. Its return value replaces
        // currentObject.
        currentObject = ServiceFactory.getProdutoService().execute(r, "deletarProduto");
    }

    @Override
    public void confirmAction() throws ExceptionService {
        Produto vo = (Produto) currentObject;
        try {
            ServiceProdutoImpl service = getBean(ServiceProdutoImpl.class);
            // currentObject is replaced with the saved entity, and vo is reassigned to it, so the
            // checks that follow use the persisted state. Any failure is rethrown as
            // ExceptionService, and the de-para cleanup below is then skipped.
            currentObject = service.saveOrUpdate(vo);
            vo = (Produto) currentObject;
        } catch (Exception ex) {
            ex.printStackTrace();
            throw new ExceptionService(ex);
        }
        // Once the saved product is inactive, its supplier de-para entries are removed. This runs
        // only after the save has succeeded.
        if (ToolMethods.isNegative(vo.getAtivo())) {
            ServiceDeParaFornecedorItemImpl service = getBean(ServiceDeParaFornecedorItemImpl.class);
            service.excluirDeParaProdutoInativo(vo);
        }
        // The fiscal model table is locked again after every successful save.
        tblModeloFiscal.setEnabled(false);
    }

    @Override
    public void getFirstFocus() {
        txtDescricao.requestFocus();
    }

    @Override
    public void newAction() throws ExceptionService {
        // A new product starts out active, with a single manufacturing lot and the Produto type
        // selected. The lot-validity period and the blocked-lot option start disabled.
        chkAtivo.setSelected(true);
        chcLoteFabricacaoUnico.setSelected(true);
        txtPeriodoValDoLote.setEnabled(false);
        rdbTipoProdProduto.setSelected(true);
        chcGerarLoteBloqueado.setEnabled(false);
        // This selects the first status in the combo. It needs afterShow to have filled
        // cmbStatusLoteFabricacao with at least one item.
        cmbStatusLoteFabricacao.setSelectedIndex(0);
    }

    @Override
    public List getLinks() {
        List aux = new ArrayList();
        // The id set here must match the branches in processLink. Ids 0, 1, 3 and 4 are used, and
        // 2 is skipped.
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
            // The barcode link is listed only for users who have access to that frame.
            if (MenuDispatcher.canAcess(GeracaoCodigoBarrasCopracalFrame.class)) {
                aux.add(LinkClass.newInstance(GeracaoCodigoBarrasCopracalFrame.class)
                        .setTextoLink("Gerar Codigo Barras")
                        .setIdLink(4)
                        .setState(4));
            }
        return aux;
    }

    @Override
    public void processLink(LinkClass linkClass, Component comp) throws LinkClassException {
        // comp is cast to the frame type that belongs to each id, so an id and its frame class
        // must stay paired with getLinks.
        if (linkClass.getIdLink() == 0) {
            ((ProdutoGradeFrame) comp).setProduto((Produto) currentObject);
            ((ProdutoGradeFrame) comp).produtoToScreen();
        } else if (linkClass.getIdLink() == 1) {
            ((FormulacaoProdutoFrame) comp).setProduto((Produto) currentObject);
        } else if (linkClass.getIdLink() == 3) {
            // The stock-position link needs a product that has been loaded. An empty identifier
            // field shows an error and passes nothing to that frame.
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
}
