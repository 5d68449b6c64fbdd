package mentor.gui.frame.estoque.produto;
import com.touchcomp.basementor.model.vo.GrupoProdutos;
import com.touchcomp.basementor.model.vo.ModeloFiscal;
import com.touchcomp.basementor.model.vo.ModeloFiscalProduto;
import com.touchcomp.basementor.model.vo.Produto;
import com.touchcomp.basementor.model.vo.ProdutoAliquotaUF;
import com.touchcomp.basementor.model.vo.ProdutoKitExpedicao;
import com.touchcomp.basementor.model.vo.ProdutoModeloFaturamento;
import com.touchcomp.basementor.model.vo.ProdutosSimilaresItens;
import com.touchcomp.basementor.model.vo.UnidadeFederativa;
import com.touchcomp.basementorlogger.TLogger;
import com.touchcomp.basementorservice.service.impl.produtossimilares.ServiceProdutosSimilaresItensImpl;
import com.touchcomp.basementorservice.service.interfaces.ServiceModeloFiscal;
import com.touchcomp.basementorspringcontext.ConfApplicationContext;
import com.touchcomp.basementorspringcontext.Context;

import contato.controller.type.ContatoBeforeEdit;
import contato.controller.type.ContatoEdit;
import contato.dialog.ContatoDialogsHelper;
import contato.swing.ContatoCheckBox;
import contato.swing.ContatoComboBox;
import contato.swing.ContatoDeleteButton;
import contato.swing.ContatoDoubleTextField;
import contato.swing.ContatoLongTextField;
import contato.swing.ContatoRadioButton;
import contato.swing.ContatoSearchButton;
import contato.swing.ContatoTable;
import contato.swing.ContatoTextField;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import mentor.dao.DAOFactory;
import mentor.exception.FrameDependenceException;
import mentor.gui.components.swing.entityfinder.SearchEntityFrame;
import mentor.gui.components.swing.entityfinder.especificos.planoconta.PlanoContaSearchFrame;
import mentor.gui.components.swing.entityfinder.especificos.planocontagerencial.PlanoContaGerencialSearchFrame;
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
import mentor.service.StaticObjects;
import mentorcore.exceptions.ExceptionService;
import mentorcore.service.CoreRequestContext;

public class ProdutoFrame extends BasePanel implements AfterShow, LinkedClass, ContatoEdit, ContatoBeforeEdit, OptionMenuClass, New, ItemListener, TableObjectTransformer, TableValidationListener, ActionListener, FocusListener {

    private ContatoSearchButton btnPesquisarCST;
    private ContatoDeleteButton btnRemoverCST;
    private ContatoCheckBox chcIpiTribQtde;
    private ContatoCheckBox chcLoteFabricacaoUnico;
    private ContatoCheckBox chcLiberarConfManual;
    private ContatoCheckBox chcPisCofinsTribQtde;
    private ContatoComboBox cmbCategoriaSutr;
    private MentorComboBox cmbEspecie;
    private MentorComboBox cmbFabricante;
    private ContatoComboBox cmbGenero;
    private MentorComboBox cmbLocalizacao;
    private ContatoComboBox cmbNcm;
    private ContatoComboBox cmbRegraExcecaoNCM;
    private MentorComboBox cmbStatusLoteFabricacao;
    private MentorComboBox cmbSubEspecie;
    private ContatoComboBox cmbTipoItemSped;
    private ContatoComboBox cmbTipoMedicamento;
    private MentorComboBox cmbUnidadeMedida;
    private SearchEntityFrame pnlClasseEnqIpi;
    private PlanoContaSearchFrame pnlPlanoConta;
    private PlanoContaGerencialSearchFrame pnlPlanoContaGerencial;
    private ContatoRadioButton rdbTipoEntrada;
    private ContatoRadioButton rdbTipoProdProduto;
    private ContatoRadioButton rdbTipoProdServico;
    private ContatoRadioButton rdbTipoSaida;
    private MentorTable tblAliquotasEstaduais;
    private ContatoTable tblCaracteristicas;
    private ContatoTable tblModeloFiscal;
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
    private ContatoDoubleTextField txtAliquotaEstImpostosEst;
    private ContatoDoubleTextField txtAliquotaEstImpostosFed;
    private ContatoDoubleTextField txtAliquotaEstImpostosMun;
    private ContatoDoubleTextField txtAliquotaIss;
    private ContatoDoubleTextField txtAliquotaPis;
    private ContatoDoubleTextField txtAliquotaPisQtde;
    private ContatoDoubleTextField txtAliquotaSestSenat;
    private ContatoTextField txtCodAuxiliarProdKit;
    private ContatoTextField txtCodNcm;
    private ContatoTextField txtCodigoServico;
    private ContatoDoubleTextField txtEstoqMax;
    private ContatoDoubleTextField txtEstoqMin;
    private ContatoLongTextField txtIdProdutoKit;
    private ContatoTextField txtMaterialUtilizado;
    private ContatoDoubleTextField txtNumConfins;
    private ContatoDoubleTextField txtPercRedContSoc;
    private ContatoDoubleTextField txtPercRedFunrural;
    private ContatoDoubleTextField txtPercRedInss;
    private ContatoDoubleTextField txtPercRedIrrf;
    private ContatoDoubleTextField txtPercRedLei1083;
    private ContatoDoubleTextField txtPercRedOutros;
    private ContatoDoubleTextField txtPercRedSestSenat;
    private ContatoLongTextField txtPeriodoValDoLote;
    private ContatoDoubleTextField txtPesoUnit;
    private ContatoTextField txtPesquisaModeloFiscalId;
    private ContatoDoubleTextField txtPontoRessuprimento;
    private ContatoDoubleTextField txtQtdMinVenda;
    private ContatoDoubleTextField txtQtdVolume;
    private ContatoDoubleTextField txtReducaoBaseCalcIcms;
    private ContatoDoubleTextField txtValorMaxConsumidor;
    private ContatoDoubleTextField txtValorTabIcms;
    private ContatoDoubleTextField txtValorTabIcmsSt;
    private ContatoDoubleTextField txtVolume;

    private final TLogger logger = TLogger.get(ProdutoFrame.class);

    @Override
    public void itemStateChanged(ItemEvent e) {
        // A species change refills the sub-species combo. A change in the manufacturing-lot status
        // updates the lot-release state.
        if (e.getSource().equals(cmbEspecie)) {
            preencherSubEspecie();
        } else if (e.getSource().equals(cmbStatusLoteFabricacao)) {
            setLoteLiberado();
        }
    }

    @Override
    public Object cloneObject(Object toClone) throws ExceptionService {
        // The registration date on the object passed in is set to now before the clone is made, so
        // the copy carries the current date rather than the source product's date.
        Produto vo = (Produto) toClone;
        vo.setDataCadastro(new Date());
        return super.cloneObject(toClone);
    }

    private void setFieldsReadable(GrupoProdutos grupoProdutos) {

        // The client property is only set when the group's AtualizarDadosProd flag is exactly 1.
        // When the group is null, the flag is null, or the flag has any other value, the fields
        // are left untouched, so a previous ACCESS value remains.
        if ((grupoProdutos != null) && (grupoProdutos.getAtualizarDadosProd() != null) && (grupoProdutos.getAtualizarDadosProd() == (short) 1)) {

            // Because the enclosing if already requires grupoProdutos to be non-null, this always
            // evaluates to 0, so every field below gets ACCESS 0.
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
                // Products rejected by validarProduto are dropped silently, so the returned list
                // can be shorter than the one received, or empty.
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

    @Override
    public List validateObjects(Component source, List objects) {
        // Always returns an empty list, so no object is rejected at this stage.
        return new LinkedList();
    }

    private void btnRemoverCaracteristicaActionPerformed() {
        tblCaracteristicas.deleteSelectedRowsFromStandardTableModel();
    }

    private void btnPesquisarCaracterisitcaActionPerformed() {
        //Adicionar linha em tblCaracteristicas
        List grupos = finderLista(DAOFactory.getInstance().getDAOCaracteristicaProduto());
        List toAdd = new ArrayList();

        // Only characteristics not already in the table are added; equality follows the objects'
        // equals. The nested scan costs selected × existing comparisons.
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

    private void btnPesquisarProdSimilaresActionPerformed() {
        Produto produto = (Produto) currentObject;
        // Nothing can be searched without a product being edited, so the user is told to select
        // one and the method returns.
        if (produto == null) {
            DialogsHelper.showInfo("Selecione um produto.");
            return;
        }
        try {
            CoreRequestContext cq = new CoreRequestContext();
            cq.setAttribute("produto", produto);
            List<ProdutosSimilaresItens> data = ((ServiceProdutosSimilaresItensImpl) Context.get(ServiceProdutosSimilaresItensImpl.class)).get(produto, StaticObjects.getLogedEmpresa());
            // A null or empty result is treated as "no similar products" and reported by name.
            // Otherwise the rows are added without checking for ones already in the table.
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
     * Links every row of the UF rate table back to vo and replaces vo's UF rate list with those
     * rows, so rows removed from the table are dropped from the product.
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

    @Override
    public boolean findAction() throws ExceptionService {
        // Always searches without the class filter, whatever the caller's default would be.
        return super.findAction(false);
    }

    @Override
    public void findFromPrimaryKey(Object key, boolean useClassFilter) {
        // The useClassFilter argument is ignored; the lookup always runs with false.
        super.findFromPrimaryKey(key, false);
    }

    private void gerarCodAuxProdutoPorParametrizacaoCodAux() {
        try {
            Produto produto = (Produto) currentObject;
            // currentObject is replaced by whatever the dialog returns, and the screen is then
            // refreshed from it. If the dialog raises FrameDependenceException, the current object
            // is left as it was.
            currentObject = GerarCodAuxProdFrame.openDialog(produto);
            currentObjectToScreen();
        } catch (FrameDependenceException ex) {
            logger.error(ex.getMessage(), ex);
            DialogsHelper.showError("Erro ao gerar o Código Auxiliar do Produto!");
        }
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        // One listener dispatches for the single-lot checkbox and the CST add and remove buttons.
        // Events from any other source are ignored.
        if (e.getSource().equals(chcLoteFabricacaoUnico)) {
            isSelectedLoteFabricao();
        } else if (e.getSource().equals(btnPesquisarCST)) {
            adicionarProdutoAliquotaUFCST();
        } else if (e.getSource().equals(btnRemoverCST)) {
            removerProdutoAliquotaUFCST();
        }
    }

    /**
     * A single-lot product has no validity period, so the field is disabled and reset to 0.
     * Clearing the box only re-enables it and leaves the value at 0.
     */
    private void isSelectedLoteFabricao() {
        if (chcLoteFabricacaoUnico.isSelected()) {
            txtPeriodoValDoLote.setEnabled(false);
            txtPeriodoValDoLote.setLong(0L);
        } else {
            txtPeriodoValDoLote.setEnabled(true);
        }
    }

    private void pesquisarModeloFiscalPorId() {

        String[] lines = txtPesquisaModeloFiscalId.getText().split(";");

        List<ModeloFiscal> modelos = new ArrayList<ModeloFiscal>();

        for (String line : lines) {
            // Each id separated by ';' must parse as a number: a blank entry, a trailing ';' or
            // stray spaces throw NumberFormatException. For example, "12;40" looks up ids 12 and
            // 40.
            Long id = new Long(line);
            ServiceModeloFiscal service = (ServiceModeloFiscal) ConfApplicationContext.getBean(ServiceModeloFiscal.class);
            // Every id is looked up one at a time, and the result goes into the list without a
            // null check. addModeloFiscalToTable dereferences each entry, so an id that returns
            // nothing fails there.
            ModeloFiscal m = (ModeloFiscal) service.get(id);
            modelos.add(m);
        }
        addModeloFiscalToTable(modelos);
    }

    /**
     * Adds a row for each fiscal model not already in tblModeloFiscal, then shows one warning if
     * any model was skipped as already present.
     */
    private void addModeloFiscalToTable(List<ModeloFiscal> list) {

        StandardTableModel model = (StandardTableModel) tblModeloFiscal.getModel();
        boolean achou = false;
        boolean flag = false;

        List lista = new ArrayList();

        for (ModeloFiscal m : list) {
            for (Object o : model.getObjects()) {
                ProdutoModeloFaturamento gc = (ProdutoModeloFaturamento) o;
                // A model counts as a duplicate when it equals the ModeloFiscal behind an existing
                // row's ModeloFiscalProduto. Duplicates within the incoming list itself are not
                // checked against each other.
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
            // achou is reset for each model so a duplicate found earlier cannot suppress later
            // models. flag is never reset, because it only records whether any duplicate was seen,
            // which decides whether the warning is shown.
            achou = false;
        }

        // New rows are added in one call after the loop, so the table is not modified while its
        // own objects are being iterated.
        model.addRows(lista, true);

        if (flag) {
            ContatoDialogsHelper.showInfo("Alguns Modelo Fiscal não puderam ser adicionadas pois já existem na tabela!");
        }
    }

    @Override
    public void focusGained(FocusEvent e
    ) {
    }

    @Override
    public void focusLost(FocusEvent e
    ) {
        if (e.getSource().equals(txtIdProdutoKit)) {
            try {
                // A kit product is added by id only when the id is positive. Zero or an empty
                // field adds nothing when focus leaves.
                if (txtIdProdutoKit.getLong() > 0) {
                    addProdutoID(txtIdProdutoKit.getLong());
                }
            } catch (ExceptionService ex) {
                logger.error(ex.getClass(), ex);
                DialogsHelper.showInfo("Erro ao adicionar o produto.");
            }
        } else if (e.getSource().equals(txtCodAuxiliarProdKit)) {
            try {
                // An empty auxiliary code is ignored. Any non-empty text, including spaces, is
                // passed on to the lookup.
                if (txtCodAuxiliarProdKit.getText().length() > 0) {
                    addProdutoCodigoAuxiliar(txtCodAuxiliarProdKit.getText());
                }
            } catch (ExceptionService ex) {
                logger.error(ex.getClass(), ex);
                DialogsHelper.showInfo("Erro ao adicionar o produto.");
            }
        }
    }
}
