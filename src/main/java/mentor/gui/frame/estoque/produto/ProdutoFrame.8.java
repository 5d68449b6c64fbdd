package mentor.gui.frame.estoque.produto;
import com.touchcomp.basementor.model.vo.ClassificacaoProdutoANP;
import com.touchcomp.basementor.model.vo.CodigoBarras;
import com.touchcomp.basementor.model.vo.Especie;
import com.touchcomp.basementor.model.vo.ItemUnidadeMedida;
import com.touchcomp.basementor.model.vo.Ncm;
import com.touchcomp.basementor.model.vo.Produto;
import com.touchcomp.basementor.model.vo.ProdutosSimilares;
import com.touchcomp.basementor.model.vo.UnidadeMedida;
import com.touchcomp.basementorlogger.TLogger;
import com.touchcomp.basementortools.constants.EnumConstantsCriteria;

import contato.controller.type.ContatoBeforeEdit;
import contato.controller.type.ContatoEdit;
import contato.dialog.ContatoDialogsHelper;
import contato.swing.ContatoButton;
import contato.swing.ContatoCheckBox;
import contato.swing.ContatoComboBox;
import contato.swing.ContatoDeleteButton;
import contato.swing.ContatoDoubleTextField;
import contato.swing.ContatoLongTextField;
import contato.swing.ContatoPanel;
import contato.swing.ContatoSearchButton;
import contato.swing.ContatoTabbedPane;
import contato.swing.ContatoTable;
import contato.swing.ContatoTextArea;
import contato.swing.ContatoTextField;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import javax.swing.DefaultComboBoxModel;

import mentor.dao.DAOFactory;
import mentor.gui.components.swing.entityfinder.SearchEntityFrame;
import mentor.gui.components.swing.mentorcombobox.MentorComboBox;
import mentor.gui.components.swing.mentortable.interfaces.TableObjectTransformer;
import mentor.gui.components.swing.mentortable.interfaces.TableValidationListener;
import mentor.gui.components.table.StandardTableModel;
import mentor.gui.controller.LinkedClass;
import mentor.gui.controller.ManageComponents;
import mentor.gui.controller.OptionMenuClass;
import mentor.gui.controller.type.AfterShow;
import mentor.gui.controller.type.New;
import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.BasePanel;
import mentor.gui.frame.estoque.produto.produtomodel.CodigoBarrasColumnModel;
import mentor.gui.frame.estoque.produto.produtomodel.CodigoBarrasTableModel;
import mentor.gui.frame.estoque.produto.produtomodel.ItemUnidadeMedidaColumnModel;
import mentor.gui.frame.estoque.produto.produtomodel.ItemUnidadeMedidaTableModel;
import mentor.gui.frame.estoque.produtograde.LogProdutoFrame;
import mentor.gui.frame.framework.finder.FinderFrame;
import mentor.gui.model.OptionMenu;
import mentor.service.Service;
import mentor.service.StaticObjects;
import mentor.utilities.produto.ProdutoUtilities;
import mentor.utilities.produto.exceptions.ProdutoNotActiveException;
import mentorcore.dao.CoreDAOFactory;
import mentorcore.exceptions.ExceptionNotFound;
import mentorcore.exceptions.ExceptionService;
import mentorcore.finder.BaseFilter;
import mentorcore.finder.BaseOrder;

public class ProdutoFrame extends BasePanel implements AfterShow, LinkedClass, ContatoEdit, ContatoBeforeEdit
        , OptionMenuClass, New, ItemListener, TableObjectTransformer, TableValidationListener, ActionListener, FocusListener {

    private final TLogger logger = TLogger.get(ProdutoFrame.class);
    private ClassificacaoProdutoANP classificacaoProdutoANP;
    private ContatoSearchButton btnPesquisarCST;
    private ContatoDeleteButton btnRemoverCST;
    private ContatoButton btnRemoverModeloFiscal;
    private ContatoCheckBox chcGerarLoteBloqueado;
    private ContatoCheckBox chcLoteFabricacaoUnico;
    private MentorComboBox cmbConfigGeracaoLoteAuto;
    private MentorComboBox cmbEspecie;
    private MentorComboBox cmbFabricante;
    private ContatoComboBox cmbGenero;
    private MentorComboBox cmbLocalizacao;
    private ContatoComboBox cmbNcm;
    private ContatoComboBox cmbRegraExcecaoCbsIbs;
    private ContatoComboBox cmbRegraExcecaoNCM;
    private MentorComboBox cmbSubEspecie;
    private MentorComboBox cmbTipoConfNFTerceiros;
    private MentorComboBox cmbUnidadeMedida;
    private ContatoPanel pnlCadastro;
    private SearchEntityFrame pnlClassificacaoProdutos;
    private SearchEntityFrame pnlConversorExpressoes;
    private SearchEntityFrame pnlGrupoProdutos;
    private ContatoPanel pnlUnidadeMedida;
    private ContatoTabbedPane tagProduto;
    private ContatoTable tblCodigoBarras;
    private ContatoTable tblItemUnidadeMedida;
    private ContatoTable tblModeloFiscal;
    private ContatoDoubleTextField txtAltura;
    private ContatoTextField txtClassificacaoProdANP;
    private ContatoTextField txtCodAuxiliarProdKit;
    private ContatoTextField txtCodNcm;
    private ContatoTextField txtCodigoAnvisa;
    private ContatoTextField txtCodigoAuxiliar;
    private ContatoTextField txtCodigoBeneficioFiscal;
    private ContatoTextField txtCodigoFCI;
    private ContatoTextField txtCodigoServico;
    private ContatoTextField txtCodigoSincronizacao;
    private ContatoDoubleTextField txtComprimento;
    private ContatoLongTextField txtIdProdutoKit;
    private ContatoDoubleTextField txtLargura;
    private ContatoTextField txtMotivoIsencaoAnvisa;
    private ContatoTextField txtNomeAuxiliar;
    private ContatoTextField txtNrRegInmetro;
    private ContatoTextArea txtObservacao;
    private ContatoTextField txtSKU;
    private ContatoTextField txtURI;
    private ContatoDoubleTextField txtVolume;

    private void initFields() {
        txtCodigoAuxiliar.setColuns(60);
        txtNomeAuxiliar.setColuns(120);
        setVisibleVendas();

        txtClassificacaoProdANP.setReadOnly();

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

        cmbTipoConfNFTerceiros.setCoreBaseDAO(DAOFactory.getInstance().getDAOTipoConfNFTerceirosProduto());

        cmbEspecie.addItemListener(this);

        pnlClassificacaoProdutos.setBaseDAO(DAOFactory.getInstance().getClassificacaoProdutosDAO());
        pnlGrupoProdutos.setBaseDAO(DAOFactory.getInstance().getDAOGrupoProdutos());
        // The ACCESS client property is set to 0 on the product group search panel.
        pnlGrupoProdutos.putClientProperty("ACCESS", 0);

        txtCodigoServico.setColuns(4);

        // Fixed sizes cap the text length: 10000 characters for the observation, 10 for the tax
        // benefit code and 13 for the Anvisa code.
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
                // Volume is the product of width, height and length, for example 2.0 × 3.0 × 4.0 =
                // 24.0. It is recalculated whenever any of the three fields loses focus.
                txtVolume.setDouble(txtLargura.getDouble()
                        * txtAltura.getDouble()
                        * txtComprimento.getDouble());
            }
        };

        txtAltura.addFocusListener(f);
        txtComprimento.addFocusListener(f);
        txtLargura.addFocusListener(f);

        txtCodigoFCI.setColuns(36);

        txtIdProdutoKit.addFocusListener(this);
        txtCodAuxiliarProdKit.addFocusListener(this);

        chcLoteFabricacaoUnico.addActionListener(this);

        btnPesquisarCST.addActionListener(this);
        btnRemoverCST.addActionListener(this);

        btnRemoverModeloFiscal.setVisible(false);

        // Generating a blocked lot is always disabled here and again in editAction.
        chcGerarLoteBloqueado.setEnabled(false);

    }

    @Override
    public void editAction() throws ExceptionService {
        Produto vo = (Produto) currentObject;

        tblModeloFiscal.setEnabled(true);

        // NCM, gender and NCM code fields are editable only when the company tax options allow
        // changing the NCM (value 1) or when the product has no NCM yet; otherwise they stay
        // locked during editing.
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

        isSelectedLoteFabricao();

        checkEdicaoAvancadaProd();

    }

    private boolean validarClassificacaoProdutos() {
        // Product classification is used only when the sales options exist and the flag equals 1;
        // a missing option or flag counts as off.
        boolean b = ((StaticObjects.getOpcoesVendas() != null) && (StaticObjects.getOpcoesVendas().getUsarClassificacaoProdutos() != null) && (StaticObjects.getOpcoesVendas().getUsarClassificacaoProdutos().shortValue() == 1));
        return b;
    }

    private void setVisibleVendas() {
        pnlClassificacaoProdutos.setVisible(validarClassificacaoProdutos());
    }


    private void initTableItemUnidadeMedida() {
        tblItemUnidadeMedida.setModel(new ItemUnidadeMedidaTableModel(new ArrayList()));
        tblItemUnidadeMedida.setColumnModel(new ItemUnidadeMedidaColumnModel());
        tblItemUnidadeMedida.setAutoKeyEventListener(true);
        tblItemUnidadeMedida.setReadWrite();
    }

    private void removerMedida() {
        if (isAllowAction()) {
            List<ItemUnidadeMedida> sel = tblItemUnidadeMedida.getSelectedObjects();
            Boolean remove = false;
            for (ItemUnidadeMedida o : sel) {
                // Only rows without an identifier can be removed, so a unit measure item is
                // removable only before it has been saved.
                if (o.getIdentificador() == null) {
                    tblItemUnidadeMedida.removeRow(o);
                    remove = true;
                }
            }
            tblItemUnidadeMedida.repaint();
            // The message appears only when none of the selected rows could be removed; if at
            // least one unsaved row was removed, the saved ones are skipped silently.
            if (remove == false) {
                DialogsHelper.showInfo("Só é permitido remover antes de salvar o item.");
            }
        }
    }

    private void adicionarMedida() {
        List lista = FinderFrame.find(DAOFactory.getInstance().getUnidadeMedidaDAO());
        List medida = new ArrayList();
        boolean show1 = false;
        for (Object a : lista) {
            UnidadeMedida uM = (UnidadeMedida) a;
            // A chosen unit becomes a new item only when the product already has a main unit and
            // the two differ; new items start with conversion factor 0.0 and output conversion
            // off.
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
        // The cadastro tab is selected before the error so the focus request on the product unit
        // combo lands on a visible field, and then the tab switches to the unit measure panel.
        tagProduto.setSelectedComponent(pnlCadastro);
        if (show1) {
            DialogsHelper.showError("Primeiro informe uma Unidade de Medida do Produto!");
            cmbUnidadeMedida.requestFocus();
        }
        // Units accepted in the loop are added even when another unit was rejected.
        tblItemUnidadeMedida.addRows(medida, true);
        tagProduto.setSelectedComponent(pnlUnidadeMedida);
    }

    /**
     * Returns true only when a product unit is selected and it differs from uM. With no product
     * unit selected it returns false without its own message, and the caller shows the "inform a
     * unit first" error. When the units are equal it shows its own error.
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

    private void addNewRow() {
        StandardTableModel model = (StandardTableModel) tblCodigoBarras.getModel();
        CodigoBarras p = new CodigoBarras();
        // A new barcode row starts with an empty code for the user to fill in the table.
        p.setCodigoBarras("");
        model.addRow(p);
    }

    private void initTblCodigoBarras() {
        tblCodigoBarras.setModel(new CodigoBarrasTableModel(new ArrayList()));
        tblCodigoBarras.setColumnModel(new CodigoBarrasColumnModel());
        tblCodigoBarras.setReadWrite();
    }

    private void preencherSubEspecie() {
        Collection l = null;
        Especie e = (Especie) cmbEspecie.getSelectedItem();

        if (e != null) {
            // The sub-species combo is rebuilt and filtered to the selected species, so its list
            // always follows cmbEspecie. With no species selected, the previous list is left
            // unchanged.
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

    @Override
    public void processOption(OptionMenu option) {

        if (option.getIdOption() == 0) {
            try {
                // Search by barcode is blocked in state 1. The same check guards options 3, 4 and
                // 5.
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
            ProdutosSimilares produtoSimilares = (ProdutosSimilares) FinderFrame.findOne(CoreDAOFactory.getInstance().getDAOProdutosSimilares());
            if (produtoSimilares != null) {
                List<Produto> produto = PesquisarProdutoSimilaresFrame.showDialog(produtoSimilares);
                // The result replaces the navigation list only when at least one product comes
                // back; first() then shows it and the components go to state 0.
                if ((produto != null) && (!produto.isEmpty())) {
                    setList(produto);
                    first();
                    ManageComponents.manageComponentsState(this, 0, true);
                }
            }
        } else if (option.getIdOption() == 3) {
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
            consultarCodigoBarras();
        }
    }

    /**
     * The clone keeps the copied data but clears the auxiliary code, sync code, SKU, URI and
     * barcodes, so these values are not duplicated onto the new product. The screen then goes to
     * state 2.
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

    @Override
    public void cancelAction() {
        super.cancelAction();
        // The fiscal model table is enabled in editAction and disabled again on cancel, which
        // keeps the two methods symmetric.
        tblModeloFiscal.setEnabled(false);
    }

    private void findClassificacaoProdANP() {
        classificacaoProdutoANP = (ClassificacaoProdutoANP) finder(DAOFactory.getInstance().getDAOClassificacaoProdutoANP());
        classificacaoProdutoANPToScreen();
    }

    /**
     * A null classification, for example when the finder returns nothing, clears both the field
     * and the stored reference, so the two never disagree.
     */
    private void classificacaoProdutoANPToScreen() {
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
     * An item whose initialization fails is logged and left out of the returned list rather than
     * aborting the whole list.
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

    private void exibirRegrasExcecao() {
        Ncm n = (Ncm) cmbNcm.getSelectedItem();
        if (n != null) {
            // The exception rule combos are replaced only when an NCM is selected; with none
            // selected they keep their previous contents.
            cmbRegraExcecaoNCM.setModel(new DefaultComboBoxModel(n.getRegraExcecaoNCM().toArray()));
            cmbRegraExcecaoCbsIbs.setModel(new DefaultComboBoxModel(n.getRegrasExcecoesCbsIbs().toArray()));
        }
    }

}
