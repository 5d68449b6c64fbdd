package mentor.gui.frame.cadastros.produtosservicos.grupoprodutos;

import com.touchcomp.basementor.constants.enums.EnumConstantsMentorSimNao;
import com.touchcomp.basementor.constants.enums.modelofichatecnica.EnumConstTipoModFichaTec;
import com.touchcomp.basementor.model.vo.ClassificacaoProdutoANP;
import com.touchcomp.basementor.model.vo.FichaTecGrupoProdutos;
import com.touchcomp.basementor.model.vo.GrupoProdutos;
import com.touchcomp.basementor.model.vo.GrupoProdutosGrupo;
import com.touchcomp.basementor.model.vo.Produto;
import com.touchcomp.basementor.model.vo.ValorFichaTecGrupoProdutos;
import com.touchcomp.basementorlogger.TLogger;
import com.touchcomp.basementorservice.service.impl.ncm.ServiceNcmImpl;
import com.touchcomp.basementorservice.service.impl.statuslotefabricacao.ServiceStatusLoteFabricacaoImpl;
import com.touchcomp.basementortools.constants.EnumConstantsCriteria;
import com.touchcomp.basementortools.tools.date.ToolDate;
import com.touchcomp.basementortools.tools.methods.TMethods;
import com.touchcomp.basementortools.tools.methods.ToolMethods;
import contato.swing.ContatoCheckBox;
import contato.swing.ContatoComboBox;
import contato.swing.ContatoDoubleTextField;
import contato.swing.ContatoScrollPane;
import contato.swing.ContatoTable;
import contato.swing.ContatoTextField;
import java.awt.event.FocusAdapter;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import javax.swing.DefaultComboBoxModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import mentor.dao.DAOFactory;
import mentor.exception.FrameDependenceException;
import mentor.gui.components.swing.entityfinder.SearchEntityFrame;
import mentor.gui.components.swing.entityfinder.especificos.planoconta.PlanoContaSearchFrame;
import mentor.gui.components.swing.entityfinder.especificos.planocontagerencial.PlanoContaGerencialSearchFrame;
import mentor.gui.components.swing.mentorcombobox.MentorComboBox;
import mentor.gui.controller.OptionMenuClass;
import mentor.gui.frame.BasePanel;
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
import mentor.gui.frame.pcp.modelofichatecnica.ModeloFichaTecnicaObjFrame;
import mentor.gui.model.LinkClass;
import mentor.service.Service;
import mentorcore.dao.CoreDAOFactory;
import mentorcore.exceptions.ExceptionNotFound;
import mentorcore.exceptions.ExceptionService;
import mentorcore.finder.BaseFilter;
import mentorcore.finder.BaseOrder;

/**
 * Cadastro screen for product groups. afterShow fills the lookup combos and aborts opening when a
 * required lookup is empty, and initFields wires DAOs, listeners and the technical specification
 * panel.
 */
public class GrupoProdutosFrame extends BasePanel implements ItemListener, OptionMenuClass {

    private TLogger logger = TLogger.get(GrupoProdutosFrame.class);
    private ClassificacaoProdutoANP classificacaoProdutoANP;

    private ModeloFichaTecnicaObjFrame pnlEspecificacoesTec;

    private ContatoCheckBox chcGerarLoteFabricacaoBloqueado1;
    private ContatoComboBox cmbCategoriaSutr;
    private ContatoComboBox cmbClasseEnquadramentoIPI;
    private MentorComboBox cmbConfigGeracaoLoteAuto;
    private MentorComboBox cmbEspecie;
    private MentorComboBox cmbFabricante;    
    private ContatoComboBox cmbGenero;
    private MentorComboBox cmbLocalizacao;
    private ContatoComboBox cmbNcm;
    private ContatoComboBox cmbStatusLoteFabricacao1;
    private MentorComboBox cmbTipoCompraProduto;
    private ContatoComboBox cmbTipoConfNFTerceiros1;
    private ContatoComboBox cmbTipoItemSped;
    private ContatoComboBox cmbTipoMedicamento;
    private MentorComboBox cmbUnidadeMedida;
    private SearchEntityFrame pnlClassificacaoProdutos;
    private SearchEntityFrame pnlParamCodAux;
    private PlanoContaSearchFrame pnlPlanoConta;
    private PlanoContaGerencialSearchFrame pnlPlanoContaGerencial;
    private ContatoScrollPane scrollEspecificacoes;
    private ContatoTable tblCaracteristicaProdutosGrupo;
    private ContatoTable tblCategorias;
    private ContatoTable tblGruposCaracteristicas;
    private ContatoTable tblModeloFiscal;
    private ContatoTable tblProdutos;
    ContatoDoubleTextField txtAltura;
    private ContatoTextField txtClassificacaoProdANP;
    ContatoDoubleTextField txtComprimento;
    ContatoDoubleTextField txtLargura;

    private void findClassificacaoProdANP() {
        // A cancelled or empty search yields null, which clears any previously chosen ANP
        // classification instead of keeping it.
        classificacaoProdutoANP = (ClassificacaoProdutoANP) finder(DAOFactory.getInstance().getDAOClassificacaoProdutoANP());
        classificacaoProdutoANPToScreen();
    }

    private void classificacaoProdutoANPToScreen() {
        // Field and reference are kept in step: a null reference always empties the text field as
        // well.
        if (classificacaoProdutoANP != null) {
            txtClassificacaoProdANP.setText(classificacaoProdutoANP.toString());
        } else {
            clearClassificacaoProdANP();
        }
    }

    private void clearClassificacaoProdANP() {
        classificacaoProdutoANP = null;
        txtClassificacaoProdANP.clear();
    }

    /**
     * Prepara a tabela
     */
    private void initTableProdutos() {
        // Starts empty (null rows); rows are added through the add/remove product actions.
        tblProdutos.setModel(new ProdutoGrupProdTableModel(null));
        tblProdutos.setColumnModel(new ProdutoGrupProdColumnModel());
        tblProdutos.setReadWrite();
    }

    private void initTableModeloFiscal() {
        tblModeloFiscal.setModel(new ModFiscalGrupTableModel(null));
        tblModeloFiscal.setColumnModel(new ModFiscalGrupColumnModel());
        tblModeloFiscal.setReadWrite();
    }

    /**
     * Prepara a tabela
     */
    private void initTableCategorias() {
        tblCategorias.setModel(new CategoriasGrupProdTableModel(null));
        tblCategorias.setColumnModel(new CategoriasGrupProdColumnModel());
        tblCategorias.setReadWrite();
    }

    /**
     * Prepara a tabela
     */
    private void initTableGruposCaracteristicas() {
        tblGruposCaracteristicas.setModel(new GrupoCaractProdTableModel(null));
        tblGruposCaracteristicas.setColumnModel(new GrupoCaractProdColumnModel());
        tblGruposCaracteristicas.setReadWrite();

        // Selecting a group copies its characteristics into tblCaracteristicaProdutosGrupo. When
        // the selection is cleared the object is null and that table is left as it was.
        tblGruposCaracteristicas.getSelectionModel().addListSelectionListener(new ListSelectionListener() {

            @Override
            public void valueChanged(ListSelectionEvent e) {
                GrupoProdutosGrupo h = (GrupoProdutosGrupo) tblGruposCaracteristicas.getSelectedObject();
                if (h != null) {
                    tblCaracteristicaProdutosGrupo.addRows(h.getGrupoProdutosCarac(), false);
                }
            }
        });
    }

    /**
     * Writes the back-reference to this group into every product row in place before returning the
     * same table list. Products added from the finder point to this group only after this runs.
     */
    private List<Produto> getProdutos(GrupoProdutos vo) {
        for (Object o : tblProdutos.getObjects()) {
            ((Produto) o).setGrupoProdutos(vo);
        }
        return tblProdutos.getObjects();
    }

    /**
     * Lookups are loaded in a fixed order and the first failure aborts the whole screen. Required
     * lists (unidade de medida, categoria ST, espécie, fabricante, localização, gênero, NCM) throw
     * when empty. The remaining lists only set a model when they have data.
     */
    @Override
    public void afterShow() throws FrameDependenceException {
        // Reused for several lookups; each assignment replaces the previous result, so each
        // null/empty check only sees the list loaded just before it.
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
            cmbUnidadeMedida.updateComboBox();
        } catch (ExceptionService e) {
            logger.error(e.getMessage(), e);
            throw new FrameDependenceException("Erro ao pesquisar as Unidades de Medida." + e.getMessage());
        } catch (ExceptionNotFound ex) {
            logger.error(ex.getMessage(), ex);
            // Links to the frame where the missing records are registered, so the user can create
            // them before reopening this screen.
            throw new FrameDependenceException(new LinkClass(UnidadeMedidaFrameMigWEB.class).setTexto(msgUnidadeMedida));
        }

        try {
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
            // Unlike the other required lookups, Gênero and NCM report a plain message with no
            // link to a registration frame.
            throw new FrameDependenceException(msgGenero);
        } else {
            DefaultComboBoxModel model = new DefaultComboBoxModel(lista.toArray());
            cmbGenero.setModel(model);
        }

        try {
            // Only NCMs valid on today's date are offered, so the combo content depends on the day
            // the screen is opened.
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

        // Optional lookup: an empty result keeps the combo's current model and does not block the
        // screen.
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

        // An empty list gives an empty combo, and the screen still opens.
        cmbTipoCompraProduto.setModel(new DefaultComboBoxModel(tipoCompraProduto.toArray()));
        try {
            cmbConfigGeracaoLoteAuto.updateComboBox();
        } catch (ExceptionService e) {
            logger.error(e.getMessage(), e);
            throw new FrameDependenceException("Erro ao pesquisar a configuração do lote automatico." + e.getMessage());
        } catch (ExceptionNotFound e) {
            logger.error(e.getMessage(), e);
        }

        // pnlEspecificacoesTec is created in initFields, so initFields must run before afterShow.
        pnlEspecificacoesTec.afterShow();

        try {
            lista = getBean(ServiceStatusLoteFabricacaoImpl.class).findAll();
            if (TMethods.isWithData(lista)) {
                DefaultComboBoxModel model = new DefaultComboBoxModel(lista.toArray());
                cmbStatusLoteFabricacao1.setModel(model);
            }
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
            // Error keys instead of text; they distinguish the two failures below (status lote
            // 001, conf. NF terceiros 002).
            throw new FrameDependenceException("E.ERP.1061.001");
        }

        try {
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

    private void initFields() {
        // This frame handles item changes for the lot status and espécie combos through its
        // ItemListener implementation.
        cmbStatusLoteFabricacao1.addItemListener(this);
        // Shown for display only; the user cannot toggle it here.
        chcGerarLoteFabricacaoBloqueado1.setReadOnly();
        pnlClassificacaoProdutos.setBaseDAO(DAOFactory.getInstance().getClassificacaoProdutosDAO());
        pnlPlanoConta.setBaseDAO(DAOFactory.getInstance().getDAOPlanoConta());
        // Only accounts with ativo equal to SIM can be picked in the managerial chart of accounts
        // search.
        pnlPlanoContaGerencial.setBaseDAO(DAOFactory.getInstance().getPlanoContaGerencialDAO(), ToolMethods.toList(new Object[]{new BaseFilter("ativo", EnumConstantsCriteria.EQUAL, Short.valueOf(EnumConstantsMentorSimNao.SIM.getValue()))}));
        // Combo entries are ordered by nome; unidade de medida and lot configuration are ordered
        // by descricao instead.
        cmbEspecie.setCoreBaseDAO(DAOFactory.getInstance().getEspecieDAO(), null, Arrays.asList(new BaseOrder("nome")));
        cmbFabricante.setCoreBaseDAO(CoreDAOFactory.getInstance().getDAOFabricante(), null, Arrays.asList(new BaseOrder("nome")));
        cmbLocalizacao.setCoreBaseDAO(DAOFactory.getInstance().getLocalizacaoDAO(), null, Arrays.asList(new BaseOrder("nome")));
        cmbUnidadeMedida.setCoreBaseDAO(DAOFactory.getInstance().getUnidadeMedidaDAO(), null, Arrays.asList(new BaseOrder("descricao")));
        cmbEspecie.addItemListener(this);

        // Minimum and preferred sizes are set to the same 1200x800 so layout managers cannot
        // shrink the panel below it.
        setSize(1200, 800);
        setMinimumSize(getSize());
        setPreferredSize(getSize());

        this.setVisibleVendas();

        cmbConfigGeracaoLoteAuto.setCoreBaseDAO(DAOFactory.getInstance().getDAOConfiGerarLoteAutoProd(), null, Arrays.asList(new BaseOrder("descricao")));

        pnlEspecificacoesTec = new ModeloFichaTecnicaObjFrame();
        // The strings are property names on FichaTecGrupoProdutos and ValorFichaTecGrupoProdutos.
        // Renaming those properties requires changing these arguments too.
        pnlEspecificacoesTec.configFicha(EnumConstTipoModFichaTec.PRODUTOS, FichaTecGrupoProdutos.class, "modeloFichaTecnica", "identificador", "valoresFichaTecGrupoProdutos");
        pnlEspecificacoesTec.configItem(EnumConstTipoModFichaTec.PRODUTOS, ValorFichaTecGrupoProdutos.class, "chave", "valor", "valorObrigatorio", "itemModeloFichaTecnica", "fichaTecGrupoProdutos", "vlrPadraoSelecionado");
        // The panel is placed inside the scroll pane because a specification model can have more
        // items than fit on screen.
        scrollEspecificacoes.setViewportView(pnlEspecificacoesTec);
        pnlParamCodAux.setBaseDAO(CoreDAOFactory.getInstance().getDAOParamCodAuxProduto());
        // Listener shared by the dimension fields (altura, comprimento, largura)
        FocusAdapter f = new FocusAdapter() {
        };
        txtAltura.addFocusListener(f);
        txtComprimento.addFocusListener(f);
        txtLargura.addFocusListener(f);
    }

    private void btnAdicionarProdutoActionPerformed() {
        // Products already in the table (by equals) are skipped. The selection is compared only
        // with the table, not with itself, so a product returned twice by the finder would be
        // added twice.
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
        // Only the new products are appended; existing rows are kept.
        tblProdutos.addRows(toAdd, true);

    }

    private void btnRemoverProdutoActionPerformed() {
        // Removes only the table rows; products leave the group once it is saved through
        // getProdutos.
        tblProdutos.deleteSelectedRowsFromStandardTableModel();
    }

}
