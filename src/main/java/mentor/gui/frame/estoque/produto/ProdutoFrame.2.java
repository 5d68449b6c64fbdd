package mentor.gui.frame.estoque.produto;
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

import contato.controller.type.ContatoBeforeEdit;
import contato.controller.type.ContatoEdit;
import contato.dialog.ContatoDialogsHelper;
import contato.swing.ContatoButton;
import contato.swing.ContatoComboBox;
import contato.swing.ContatoDeleteButton;
import contato.swing.ContatoDoubleTextField;
import contato.swing.ContatoSearchButton;
import contato.swing.ContatoTable;
import contato.swing.ContatoTextField;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import javax.swing.DefaultComboBoxModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import mentor.dao.DAOFactory;
import mentor.gui.components.swing.entityfinder.SearchEntityFrame;
import mentor.gui.components.swing.mentorcombobox.MentorComboBox;
import mentor.gui.components.swing.mentortable.MentorTable;
import mentor.gui.components.swing.mentortable.interfaces.TableObjectTransformer;
import mentor.gui.components.swing.mentortable.interfaces.TableValidationListener;
import mentor.gui.components.table.StandardTableModel;
import mentor.gui.controller.LinkedClass;
import mentor.gui.controller.OptionMenuClass;
import mentor.gui.controller.type.AfterShow;
import mentor.gui.controller.type.New;
import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.BasePanel;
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

public class ProdutoFrame extends BasePanel implements AfterShow, LinkedClass, ContatoEdit, ContatoBeforeEdit, OptionMenuClass, New, ItemListener, TableObjectTransformer, TableValidationListener, ActionListener, FocusListener {

    private ContatoButton btnAdicionarProdKit;
    private ContatoSearchButton btnPesquisarProdSimilares;
    private ContatoSearchButton btnProcurarAliquota;
    private ContatoDeleteButton btnRemoverAliquota;
    private ContatoButton btnRemoverProdKit;
    private ContatoComboBox cmbGenero;
    private ContatoComboBox cmbNcm;
    private MentorComboBox cmbStatusLoteFabricacao;
    private SearchEntityFrame pnlCest;
    private SearchEntityFrame pnlClasseEnqIpi;
    private SearchEntityFrame pnlFormulacaoFases;
    private SearchEntityFrame pnlFormulacaoProdutos;
    private MentorTable tblAliquotasEstaduais;
    private MentorTable tblAliquotasEstaduaisCST;
    private ContatoTable tblCaracteristicas;
    private ContatoTable tblCategoriasProdutos;
    private ContatoTable tblModeloFiscal;
    private MentorTable tblNatReceitaPisCofins;
    private ContatoTable tblOutrasOpcoes;
    private MentorTable tblProdutosKit;
    private ContatoTable tblProdutosSimilares;
    private ContatoDoubleTextField txtAliqIcms;
    private ContatoDoubleTextField txtAliquotaIss;
    private ContatoTextField txtDescricao;

    private final TLogger logger = TLogger.get(ProdutoFrame.class);
    private ContatoDoubleTextField txtQtdVolume;
    private ContatoDoubleTextField txtReducaoBaseCalcIcms;
    private ContatoTextField txtRegistroMinisterioSaude;
    private ContatoTextField txtSKU;
    private ContatoDoubleTextField txtTaxaSanidadeAnimal;
    private ContatoTextField txtURI;
    private ContatoDoubleTextField txtValorMaxConsumidor;
    private ContatoDoubleTextField txtValorTabIcms;
    private ContatoDoubleTextField txtValorTabIcmsSt;
    private ContatoDoubleTextField txtVolume;

    /**
     * Tables must get their models before fields and DAOs are wired; the fiscal model table starts
     * disabled even though initTables set it read-write.
     */
    public ProdutoFrame() {
        initComponents();
        initTables();
        initFields();
        initDAOS();
        initTableItemUnidadeMedida();
        tblModeloFiscal.setEnabled(false);
    }

    public void initDAOS() {
        pnlFormulacaoFases.setBaseDAO(DAOFactory.getInstance().getFormulacaoFasesDAO());
        pnlFormulacaoProdutos.setBaseDAO(DAOFactory.getInstance().getDAOGradeFormulaProduto());
        pnlCest.setBaseDAO(DAOFactory.getInstance().getDAOCest());
        pnlClasseEnqIpi.setBaseDAO(DAOFactory.getInstance().getClasseEnquadramentoIpiDAO());
    }

    private void btnAdicionarModeloFiscalActionPerformed() {
        List<BaseFilter> restrictions = new ArrayList<>();
        // Only models whose modeloFiscal.ativo equals 1 are offered in the finder.
        restrictions.add(new BaseFilter("modeloFiscal.ativo",
                EnumConstantsCriteria.EQUAL, (short) 1));
        List lista = FinderFrame.find(DAOFactory.getInstance().getModeloFiscalProdutoDAO(),
                restrictions);
        addModeloFiscalProdutoToTable(lista);
    }

    /**
     * Wraps each picked ModeloFiscalProduto in a new ProdutoModeloFaturamento and appends it to
     * the fiscal model table, skipping ones whose ModeloFiscal is already listed. An empty list
     * adds nothing and shows no message.
     */
    private void addModeloFiscalProdutoToTable(List<ModeloFiscalProduto> list) {
        StandardTableModel model = (StandardTableModel) tblModeloFiscal.getModel();
        boolean achou = false;
        // Set once any candidate was skipped as a duplicate; unlike achou it is never reset inside
        // the loop.
        boolean flag = false;
        List lista = new ArrayList<ProdutoModeloFaturamento>();
        for (Object obj : list) {
            for (Object o : model.getObjects()) {
                ProdutoModeloFaturamento gc = (ProdutoModeloFaturamento) o;
                // A model counts as already present when its ModeloFiscal equals that of an
                // existing row's ModeloFiscalProduto; duplicates within the incoming list itself
                // are not checked against each other, only against rows already in the table.
                if (gc.getModeloFiscalProduto().getModeloFiscal().equals(((ModeloFiscalProduto) obj).getModeloFiscal())) {
                    achou = true;
                    flag = true;
                    break;
                }
            }
            if (!achou) {
                ModeloFiscalProduto vo = ((ModeloFiscalProduto) obj);
                ProdutoModeloFaturamento prodModFat = new ProdutoModeloFaturamento();
                prodModFat.setModeloFiscalProduto(vo);
                lista.add(prodModFat);
            }
            // Reset per candidate so one match does not suppress the rows after it; flag stays set
            // to drive the single summary message at the end.
            achou = false;
        }
        // Only the newly built ProdutoModeloFaturamento rows are appended, and the same list then
        // feeds the PIS/COFINS revenue-nature setup, so skipped duplicates get no new parameters.
        model.addRows(lista, true);
        setarNaturezaReceitaPisCofins(lista);
        if (flag) {
            ContatoDialogsHelper.showInfo("Alguns Modelo Fiscal não puderam ser adicionadas pois já existem na tabela!");
        }
    }

    private void txtReducaoBaseCalcIcmsFocusLost() {
        // Only the upper bound is checked here, so a value above 100 is rejected and cleared,
        // while negative values pass this check. The cast assumes getValue returns a non-null
        // Double.
        if (((Double) txtReducaoBaseCalcIcms.getValue()) > 100) {
            DialogsHelper.showError("O valor deste campo deve estar entre 0 e 100");
            txtReducaoBaseCalcIcms.clear();
            txtReducaoBaseCalcIcms.requestFocus();
        }
    }

    private void btnRemoverModeloFiscalActionPerformed() {
        // Rows are removed only when the frame allows the current action.
        if (isAllowAction()) {
            tblModeloFiscal.deleteSelectedRowsFromStandardTableModel();
        }
    }

    private void eventoCmbGeneroItemStateChanged() {
        Genero g = (Genero) cmbGenero.getSelectedItem();
        if (g != null) {
            try {
                BaseCriteria b = BaseCriteria.create(DAOFactory.getInstance().getDAONcm().getVOClass());
                // Searches NCMs whose codigo starts with the genre code padded to two digits, e.g.
                // genre code 1 becomes prefix "01", matching "0101..." but not "1001...".
                b.and().likeRight("codigo", FormatUtil.completaZerosEsquerda(g.getCodigo(), 2));
                b.ascend("codigo");
                List ncms = Service.executeSearch(b);
                // Replaces the whole NCM combo model with the search result, so the previous NCM
                // list is discarded on every genre change. With no genre selected the list is left
                // as it was.
                cmbNcm.setModel(new DefaultComboBoxModel(ncms.toArray()));
            } catch (ExceptionService ex) {
                logger.error(ex.getCause(), ex);
                DialogsHelper.showError("Erro ao pesquisar os NCM's.");
            }
        }
    }

    private void eventoTxtCentrimetosCubicosFocusGained() {
        txtQtdVolume.selectAll();
    }

    private void eventoTxtDescricaoFocusGained() {
        txtDescricao.selectAll();
    }

    private void btnCarregarOpcoesActionPerformed() {

        // The table's current rows are extended in place; options already present are matched by
        // codigo and keep their current values.
        List<ProdutoOpcoesOp> opcoesTable = tblOutrasOpcoes.getObjects();
        if (ToolMethods.isNull(opcoesTable)) {
            opcoesTable = new ArrayList<>();
        }
        for (EnumConstProdutoOpcoesOp op : EnumConstProdutoOpcoesOp.values()) {

            // One row per enum constant: only codes missing from the table are created, so
            // repeated clicks never duplicate options.
            Optional<ProdutoOpcoesOp> opt
                    = opcoesTable.stream().filter((i) -> ToolMethods.isEquals(i.getCodigo(), op.getCodigo())).findAny();

            if (opt.isEmpty()) {
                ProdutoOpcoesOp aux = new ProdutoOpcoesOp();
                aux.setCodigo(op.getCodigo());
                aux.setDescricao(op.getDescricao());
                // New options are tied to the product being edited and start with the enum's
                // default value.
                aux.setProduto((Produto) currentObject);
                aux.setValor(op.getDefValue());

                opcoesTable.add(aux);
            }

        }

        // Adds the merged list back to the table with the flag set to false.
        tblOutrasOpcoes.addRows(opcoesTable, false);
        DialogsHelper.showInfo("Opções carregadas com sucesso.");
    }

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
        tblProdutosSimilares.setReadOnly();
        // The similar-products search button is excluded from the frame's automatic enable/disable
        // control.
        btnPesquisarProdSimilares.setDontController();

        tblOutrasOpcoes.setModel(new OutrasOpcoesProdutoTableModel(null));
        tblOutrasOpcoes.setColumnModel(new OutrasOpcoesProdutoColumnModel());
        tblOutrasOpcoes.setReadWrite();

        tblAliquotasEstaduais.setModel(new AliquotasInternasTableModel(new ArrayList()));
        tblAliquotasEstaduais.setColumnModel(new AliquotasInternasColumnModel());
        // Duplicate rows are checked on insert, and objects picked through the federative-unit DAO
        // go through this frame's transformObject before becoming rows.
        tblAliquotasEstaduais.setCheckDuplicateObjects(true);
        tblAliquotasEstaduais.setTableObjectTransformer(this);
        tblAliquotasEstaduais.setCoreBaseDAO(CoreDAOFactory.getInstance().getDAOUnidadeFederativa());
        tblAliquotasEstaduais.addInsertButton(btnProcurarAliquota);
        tblAliquotasEstaduais.addRemoveButton(btnRemoverAliquota);
        tblAliquotasEstaduais.setReadWrite();
        // Keeps the CST table in sync with the selected state rate: selecting a ProdutoAliquotaUF
        // shows its principal CST list, and clearing the selection empties the CST table.
        tblAliquotasEstaduais.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
            @Override
            public void valueChanged(ListSelectionEvent e) {
                int index = tblAliquotasEstaduais.getSelectedRow();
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
        // Kit items use the same duplicate check and transformer, looked up through the product
        // DAO.
        tblProdutosKit.setCheckDuplicateObjects(true);
        // Leaving the last cell or focusing the first cell does not trigger the table's automatic
        // focus handling.
        tblProdutosKit.setGetOutTableLastCell(false);
        tblProdutosKit.setProcessFocusFirstCell(false);
        tblProdutosKit.setTableObjectTransformer(this);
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

        // This frame handles status-lot combo changes through its own itemStateChanged.
        cmbStatusLoteFabricacao.addItemListener(this);
    }

    private void txtAliqIcmsFocusLost() {

        // ICMS and ISS are mutually exclusive: a positive ICMS rate zeroes and locks the ISS rate;
        // a null or zero ICMS unlocks it again.
        if (txtAliqIcms.getDouble() != null && txtAliqIcms.getDouble() > 0) {
            txtAliquotaIss.setValue(0.00);
            txtAliquotaIss.setEnabled(false);
        } else {
            txtAliquotaIss.setEnabled(true);
        }
    }

    private void txtAliqIssFocusLost() {

        // Mirror of the ICMS rule: a positive ISS rate zeroes and locks ICMS, and a null or zero
        // ISS unlocks it.
        if (txtAliquotaIss.getDouble() != null && txtAliquotaIss.getDouble() > 0) {
            txtAliqIcms.setValue(0.00);
            txtAliqIcms.setEnabled(false);
        } else {
            txtAliqIcms.setEnabled(true);
        }
    }
}
