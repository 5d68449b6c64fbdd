package mentor.gui.frame.suprimentos.ordemcompra;

import com.touchcomp.basementor.constants.enums.EnumConstantsMentorSimNao;
import com.touchcomp.basementor.model.vo.AliquotaSt;
import com.touchcomp.basementor.model.vo.CategoriaSt;
import com.touchcomp.basementor.model.vo.Cfop;
import com.touchcomp.basementor.model.vo.GradeItemOrdemCompra;
import com.touchcomp.basementor.model.vo.ItemUnidadeMedida;
import com.touchcomp.basementor.model.vo.ModeloFiscal;
import com.touchcomp.basementor.model.vo.ModeloFiscalICMSSTItem;
import com.touchcomp.basementor.model.vo.NaturezaOperacao;
import com.touchcomp.basementor.model.vo.Produto;
import com.touchcomp.basementor.model.vo.UnidadeFatFornecedor;
import com.touchcomp.basementor.model.vo.UnidadeFederativa;
import com.touchcomp.basementorexceptions.exceptions.ExceptionBase;
import com.touchcomp.basementorexceptions.exceptions.impl.invaliddata.ExceptionInvalidData;
import com.touchcomp.basementorexceptions.exceptions.impl.parametrizacao.ExceptionParametrizacao;
import com.touchcomp.basementorlogger.TLogger;
import com.touchcomp.basementorservice.components.contabil.CompParametrizacaoContabilNF;
import com.touchcomp.basementorservice.helpers.impl.modelofiscal.HelperModeloFiscal;
import com.touchcomp.basementorspringcontext.Context;
import com.touchcomp.basementortools.tools.methods.ToolMethods;

import contato.controller.type.ContatoAfterDelete;
import contato.controller.type.ContatoBeforeConfirm;
import contato.controller.type.ContatoBeforeEdit;
import contato.interfaces.ContatoControllerSubResourceInterface;
import contato.swing.ContatoCheckBox;
import contato.swing.ContatoComboBox;
import contato.swing.ContatoDoubleTextField;
import contato.swing.ContatoPanel;
import contato.swing.ContatoRadioButton;
import contato.swing.ContatoTable;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.List;
import javax.swing.JOptionPane;
import javax.swing.event.ListSelectionListener;
import mentor.gui.components.swing.entityfinder.EntityChangedListener;
import mentor.gui.components.swing.entityfinder.SearchEntityFrame;
import mentor.gui.components.swing.entityfinder.especificos.planocontagerencial.PlanoContaGerencialSearchFrame;
import mentor.gui.components.swing.entityfinder.especificos.produto.ProdutoSearchFrame;
import mentor.gui.components.swing.mentorcombobox.MentorComboBox;
import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.BasePanel;
import mentor.service.StaticObjects;
import mentor.utilities.modelofiscal.DepurarModeloFiscalUtilities;
import mentorcore.exceptions.ExceptionCFOPNotFound;
import mentorcore.exceptions.ExceptionCategoriaSTNotFound;
import mentorcore.exceptions.ExceptionModeloFiscalNotFound;
import mentorcore.exceptions.ExceptionService;
import mentorcore.utilities.CoreUtilityFactory;

public class ItemOrdemCompraFrame extends BasePanel implements ItemListener, FocusListener, ContatoControllerSubResourceInterface, ContatoBeforeConfirm, ContatoAfterDelete, ContatoBeforeEdit, ListSelectionListener, EntityChangedListener, ActionListener {

    private final static TLogger logger = TLogger.get(ItemOrdemCompraFrame.class);

    /**
     * Frame que possue o sub frame
     */
    private OrdemCompraFrame ordemCompraFrame;

    /**
     * Fills the ICMS ST fields (modality, change index, standard discount, ST rate) for the
     * selected fiscal model. Nothing happens while no model is selected.
     */
    private void mostrarDadosIcmsSt() {
        ModeloFiscal modeloFiscal = ((ModeloFiscal) cmbModeloFiscal.getSelectedItem());
        Produto produto = (Produto) entityProduto.getCurrentObject();
        UnidadeFatFornecedor unidadeFatFornecedor = ordemCompraFrame.getUnidadeFatFornecedor();
        if (modeloFiscal != null) {
            // The modality is copied from the model only while the combo is empty, so a value the
            // user already chose is never overwritten.
            if ((cmbModalidadeBCIcmsSt.getSelectedItem() == null) && (modeloFiscal.getModeloFiscalIcms() != null) && (modeloFiscal.getModeloFiscalIcms().getModalidadeIcmsSt() != null)) {
                cmbModalidadeBCIcmsSt.setSelectedItem(modeloFiscal.getModeloFiscalIcms().getModalidadeIcmsSt());
            }
            try {
                // The ST figures come from one of two sources. When tipoCalculoST is 0 they are
                // read from the AliquotaSt table by ST category and substitute state. Any other
                // value reads them from the fiscal model's ICMS ST item.
                if (StaticObjects.getOpcoesFaturamento().getTipoCalculoST() == (short) 0) {
                    AliquotaSt aliquotaSt = null;
                    // Category and state chosen on screen take precedence. The product's ST
                    // category and the supplier's state are used only when the model's ICMS
                    // incidence has getIcmsSt equal to 1 and the product has an ST category. In
                    // that case the two combos are filled as well, so the next call takes this
                    // first branch.
                    if ((cmbCategoriaIcmsSt.getSelectedItem() != null) && (cmbUfSubstituto.getSelectedItem() != null)) {
                        aliquotaSt = procurarAliquotaSt((CategoriaSt) cmbCategoriaIcmsSt.getSelectedItem(), (UnidadeFederativa) cmbUfSubstituto.getSelectedItem());
                    } else if ((modeloFiscal.getModeloFiscalIcms() != null) && (modeloFiscal.getModeloFiscalIcms().getIncidenciaIcms() != null) && (modeloFiscal.getModeloFiscalIcms().getIncidenciaIcms().getIcmsSt() != null) && (modeloFiscal.getModeloFiscalIcms().getIncidenciaIcms().getIcmsSt() == (short) 1) && (produto != null) && (produto.getCategoriaSutr() != null)) {
                        aliquotaSt = procurarAliquotaSt(produto.getCategoriaSutr(), unidadeFatFornecedor.getPessoa().getEndereco().getCidade().getUf());
                        cmbCategoriaIcmsSt.setSelectedItem(produto.getCategoriaSutr());
                        cmbUfSubstituto.setSelectedItem(unidadeFatFornecedor.getFornecedor().getPessoa().getEndereco().getCidade().getUf());
                    }
                    // When no rate was found, the three fields keep whatever they already showed.
                    if (aliquotaSt != null) {
                        txtIndiceAlteracaoICMSST.setDouble(aliquotaSt.getIndiceAlteracao());
                        txtDescPadraoICMSST.setDouble(aliquotaSt.getDescontoPadrao());
                        txtAliquotaICMSST.setDouble(aliquotaSt.getAliquotaIcms());
                    }
                } else {
                    ModeloFiscalICMSSTItem modeloFiscalICMSSTItem = null;
                    // In this mode the product and model drive the lookup. The category combo is
                    // only checked for presence and is not passed on.
                    if ((cmbCategoriaIcmsSt.getSelectedItem() != null) && (cmbUfSubstituto.getSelectedItem() != null)) {
                        modeloFiscalICMSSTItem = putValoresSTModeloFiscalST(produto, (UnidadeFederativa) cmbUfSubstituto.getSelectedItem(), modeloFiscal, null, null, StaticObjects.getLogedEmpresa(), unidadeFatFornecedor.getCategoriaPessoa());
                    } else if ((modeloFiscal.getModeloFiscalIcms() != null) && (modeloFiscal.getModeloFiscalIcms().getIncidenciaIcms() != null) && (modeloFiscal.getModeloFiscalIcms().getIncidenciaIcms().getIcmsSt() != null) && (modeloFiscal.getModeloFiscalIcms().getIncidenciaIcms().getIcmsSt() == (short) 1) && (produto != null) && (produto.getCategoriaSutr() != null)) {
                        modeloFiscalICMSSTItem = putValoresSTModeloFiscalST(produto, unidadeFatFornecedor.getPessoa().getEndereco().getCidade().getUf(), modeloFiscal, null, null, StaticObjects.getLogedEmpresa(), unidadeFatFornecedor.getCategoriaPessoa());
                        cmbCategoriaIcmsSt.setSelectedItem(produto.getCategoriaSutr());
                        cmbUfSubstituto.setSelectedItem(unidadeFatFornecedor.getFornecedor().getPessoa().getEndereco().getCidade().getUf());
                    }
                    if (modeloFiscalICMSSTItem != null) {
                        txtIndiceAlteracaoICMSST.setDouble(modeloFiscalICMSSTItem.getIndiceAlteracao());
                        txtDescPadraoICMSST.setDouble(modeloFiscalICMSSTItem.getDescontoPadrao());
                        txtAliquotaICMSST.setDouble(modeloFiscalICMSSTItem.getAliquotaIcms());
                    }
                }
            } catch (ExceptionService | ExceptionCategoriaSTNotFound ex) {
                logger.error(ex.getClass(), ex);
                txtIndiceAlteracaoICMSST.clear();
                txtDescPadraoICMSST.clear();
                txtAliquotaICMSST.clear();
            }
        }
    }

    /**
     * Sets the physical stock flag from the fiscal model. It then asks the accounting
     * parametrization component for the debit account and the managerial account for third-party
     * invoices. Parametrization or invalid-data errors are logged and shown to the user, and the
     * account fields stay as they were.
     */
    private void mostrarDadosModeloFiscal() {
        Produto produto = (Produto) entityProduto.getCurrentObject();
        ModeloFiscal modeloFiscal = (ModeloFiscal) cmbModeloFiscal.getSelectedItem();
        NaturezaOperacao natOperacao = (NaturezaOperacao) cmbNaturezaOperacao.getSelectedItem();
        UnidadeFatFornecedor unidadeFatFornecedor = ordemCompraFrame.getUnidadeFatFornecedor();
        if (modeloFiscal != null) {
            try {
                chkMovimentaEstoqueFisico.setSelectedFlag(modeloFiscal.getMovimentacaoFisica());
                CompParametrizacaoContabilNF comp = (CompParametrizacaoContabilNF) Context.get(CompParametrizacaoContabilNF.class);
                CompParametrizacaoContabilNF.DadosContas dados = comp.getPlanoContasNfTerceiros(modeloFiscal, produto, unidadeFatFornecedor, natOperacao, StaticObjects.getLogedEmpresa(), StaticObjects.getOpcoesContabeis());
                entityContaDebito.setAndShowCurrentObject(dados.getPlanoContaDeb());
                // The managerial account from the parametrization wins. The product's own
                // managerial account is used only when the parametrization returns none.
                if (dados.getPcGerencial() != null) {
                    entityPlanoContaGerencial.setAndShowCurrentObject(dados.getPcGerencial());
                } else {
                    entityPlanoContaGerencial.setAndShowCurrentObject(produto.getPlanoContaGerencial());
                }
            } catch (ExceptionParametrizacao | ExceptionInvalidData e) {
                logger.error(((ExceptionBase) e).getMessage(), e);
                DialogsHelper.showError(((ExceptionBase) e).getMessage());
            }
        }
    }

    /**
     * Mirrors the nature of operation on the radio buttons. getTipoEstoque values 0 to 5 and
     * getEntradaSaida values 0 to 2 each select one button. Any other value leaves the current
     * selection unchanged. Nothing is touched unless both values are present.
     */
    private void mostrarNaturezaOperacao() {
        NaturezaOperacao naturezaOperacao = (NaturezaOperacao) cmbNaturezaOperacao.getSelectedItem();
        if ((naturezaOperacao != null) && (naturezaOperacao.getTipoEstoque() != null) && (naturezaOperacao.getEntradaSaida() != null)) {
            if (naturezaOperacao.getTipoEstoque().equals((short) 0)) {
                rdbEstoqueProprio.setSelected(true);
            } else if (naturezaOperacao.getTipoEstoque().equals((short) 1)) {
                rdbSaidaIndustrializacao.setSelected(true);
            } else if (naturezaOperacao.getTipoEstoque().equals((short) 2)) {
                rdbSaidaRetornoTerceiros.setSelected(true);
            } else if (naturezaOperacao.getTipoEstoque().equals((short) 3)) {
                rdbSaidaEnvioIndustrializacaoContaOrdem.setSelected(true);
            } else if (naturezaOperacao.getTipoEstoque().equals((short) 4)) {
                rdbEntradaIndustrializacao.setSelected(true);
            } else if (naturezaOperacao.getTipoEstoque().equals((short) 5)) {
                rdbEntradaIndustrializacaoContaOrdem.setSelected(true);
            }
            if (naturezaOperacao.getEntradaSaida().equals((short) 0)) {
                rdbEntrada.setSelected(true);
            } else if (naturezaOperacao.getEntradaSaida().equals((short) 1)) {
                rdbFaturamentoSaida.setSelected(true);
            } else if (naturezaOperacao.getEntradaSaida().equals((short) 2)) {
                rdbFaturamentoEntrada.setSelected(true);
            }
            // The checkbox is set in both branches so it never keeps the state left by a previous
            // nature of operation.
            if (isEquals(naturezaOperacao.getGerarOCAutGerarReq(), EnumConstantsMentorSimNao.SIM.getValue())) {
                chkGerarRequisicaoLancarNota.setSelected(true);
            } else {
                chkGerarRequisicaoLancarNota.setSelected(false);
            }
        }
    }

    /**
     * Looks up the inbound CFOP from the logged company's state, the supplier unit's state and the
     * selected fiscal model. This runs only when both a model and a supplier unit are present.
     */
    private void procurarCFOP() {
        UnidadeFatFornecedor unidadeFatFornecedor = ordemCompraFrame.getUnidadeFatFornecedor();
        if ((cmbModeloFiscal.getSelectedItem() != null) && (unidadeFatFornecedor != null)) {
            try {
                Cfop cfop = CoreUtilityFactory.getUtilityCFOP().findCfopEntrada(StaticObjects.getLogedEmpresa().getPessoa().getEndereco().getCidade().getUf(), unidadeFatFornecedor.getPessoa().getEndereco().getCidade().getUf(), (ModeloFiscal) cmbModeloFiscal.getSelectedItem());
                entityCFOP.setAndShowCurrentObject(cfop);
                entityCFOP.currentObjectToScreen();
            } catch (ExceptionService ex) {
                logger.error(ex.getClass(), ex);
                entityCFOP.clearScreen();
                DialogsHelper.showError("Erro ao buscar a CFOP.");
            } catch (ExceptionCFOPNotFound ex) {
                DialogsHelper.showError(ex.getMessage());
                entityCFOP.clearScreen();
            }
        }
    }

    /**
     * Fills the ICMS rate for the given model from the supplier's state, the company's state and
     * the product. The whole lookup is skipped while chkNaoCalcularIpi is selected, and the field
     * then keeps its value. Any exception clears the field after showing an error.
     */
    private void procurarAliquotaICMS(ModeloFiscal modelo) {
        if (!chkNaoCalcularIpi.isSelected()) {
            Produto produto = (Produto) entityProduto.getCurrentObject();
            UnidadeFatFornecedor unidadeFatFornecedor = ordemCompraFrame.getUnidadeFatFornecedor();
            try {
                Double aliquotaICMS = ((HelperModeloFiscal) Context.get(HelperModeloFiscal.class)).getAliquotaICMS(unidadeFatFornecedor.getPessoa().getEndereco().getCidade().getUf(), StaticObjects.getLogedEmpresa().getPessoa().getEndereco().getCidade().getUf(), produto, modelo);
                txtAliquotaICMS.setDouble(aliquotaICMS);
            } catch (Exception ex) {
                logger.error(ex.getClass(), ex);
                DialogsHelper.showError("Erro ao procurar a al\u00ef\u00bf\u00bdquota de ICMS.");
                txtAliquotaICMS.clear();
            }
        }
    }

    /**
     * Offers to debug the fiscal model search after no model matched. The search runs only if the
     * user answers yes. A model still not found is reported as information, not as an error.
     */
    private void depurarModeloFiscal(String cnpjCPF, String inscEstadual, NaturezaOperacao naturezaOperacao) {
        Produto produto = (Produto) entityProduto.getCurrentObject();
        UnidadeFatFornecedor unidadeFatFornecedor = ordemCompraFrame.getUnidadeFatFornecedor();
        String message = "Nenhum modelo fiscal encontrado de acordo com os par\u00ef\u00bf\u00bdmetros informados. Deseja depurar algum modelo para verificar o problema?";
        if (DialogsHelper.showQuestion(message) == JOptionPane.YES_OPTION) {
            try {
                DepurarModeloFiscalUtilities.procurarModelosFiscais(naturezaOperacao, produto, unidadeFatFornecedor.getPessoa().getEndereco().getCidade().getUf(), cnpjCPF, getContribuinteEstado(unidadeFatFornecedor), unidadeFatFornecedor.getCategoriaPessoa(), unidadeFatFornecedor.getFornecedor().getPessoa().getComplemento().getHabilitarSuframa(), StaticObjects.getLogedEmpresa());
            } catch (ExceptionModeloFiscalNotFound ex) {
                DialogsHelper.showInfo(ex.getMessage());
            }
        }
    }

    /**
     * Removes the product and every value derived from it: the fiscal model panel, the grade table
     * and the IRRF, INSS and ISS rates and amounts.
     */
    private void clearProduto() {
        entityProduto.setCurrentObject(null);
        entityProduto.currentObjectToScreen();
        pnlModeloFiscal.clear();
        tblGradesItemOrdemCompra.clear();
        txtAliquotaIRRF.clear();
        txtAliquotaINSS.clear();
        txtAliquotaISS.clear();
        txtValorIRRF.clear();
        txtValorINSS.clear();
        txtValorISS.clear();
    }

    /**
     * With no unit of measure selected, the conversion factor keeps its previous value.
     */
    private void mostrarFatorConversao() {
        ItemUnidadeMedida itemUnidadeMedida = (ItemUnidadeMedida) cmbUnidadeMedida.getSelectedItem();
        if (itemUnidadeMedida != null) {
            txtFatorConversao.setDouble(itemUnidadeMedida.getFatorConversao());
        }
    }

    /**
     * Recalculates the accessory-value apportionment over all items, including the one being
     * edited. The screen is copied into currentObject first so the edited values take part.
     */
    private void calcularValores(boolean isDelete) {
        // Works on a copy so that adding the current item does not change the list the table
        // holds.
        List its = new ArrayList(getList());
        screenToCurrentObject();
        // The contains check keeps an existing row from being counted twice when it is edited.
        // When isDelete is true the current item is not added, but it is not removed either if it
        // is still in the list.
        if ((!isDelete) && (!its.contains(currentObject))) {
            its.add(currentObject);
        }
        calcularValores(its);
        // Shows on screen the values the apportionment wrote back into the current item.
        currentObjectToScreen();
    }

    private void calcularValores(List itens) {
        ordemCompraFrame.ratearValoresAcessorios(itens);
    }

    /**
     * Adds up the quantities of every grade row into the total quantity field. An empty table
     * gives 0.0.
     */
    private void calcularQuantidadeTotal() {
        Double quantidadeTotal = 0.0;
        for (GradeItemOrdemCompra gradeItemOrdemCompra : (List<GradeItemOrdemCompra>) tblGradesItemOrdemCompra.getObjects()) {
            quantidadeTotal += gradeItemOrdemCompra.getQuantidade();
        }
        txtQuantidadeTotal.setDouble(quantidadeTotal);
    }

    private void procurarPercRedBC() {
        if (cmbModeloFiscal.getSelectedItem() != null) {
            ModeloFiscal modelo = (ModeloFiscal) cmbModeloFiscal.getSelectedItem();
            Produto produto = (Produto) entityProduto.getCurrentObject();
            // When the model's reduction type is 2, the model's own ICMS base reduction is used.
            // Otherwise the product's reduction is used.
            if (ToolMethods.isEquals(modelo.getModeloFiscalIcms().getTipoPercReducaoBaseCalcIcms(), (short) 2)) {
                txtPercRedBCICMS.setDouble(modelo.getModeloFiscalIcms().getReducaoBaseCalcIcms());
            } else {
                txtPercRedBCICMS.setDouble(produto.getReducaoBaseCalcIcms());
            }
        }
    }

    /**
     * Habilitar dados do fornecedor com caracteristica EPP
     */
    private void habilitarDadosFornecedorEPP() {
        UnidadeFatFornecedor unidadeFatFornecedor = ordemCompraFrame.getUnidadeFatFornecedor();
        if ((unidadeFatFornecedor.getFornecedor().getTipoEpp() != null) && (unidadeFatFornecedor.getFornecedor().getTipoEpp() == 1)) {
            txtAliquotaICMS.setEnabled(true);
            txtAliquotaISS.setEnabled(true);
        } else {
            txtAliquotaICMS.setEnabled(false);
            txtAliquotaISS.setEnabled(false);
        }
    }

    private ContatoCheckBox chkGerarRequisicaoLancarNota;
    private ContatoCheckBox chkMovimentaEstoqueFisico;
    private ContatoCheckBox chkNaoCalcularIpi;
    private MentorComboBox cmbCategoriaIcmsSt;
    private MentorComboBox cmbModalidadeBCIcmsSt;
    private ContatoComboBox cmbModeloFiscal;
    private ContatoComboBox cmbNaturezaOperacao;
    private MentorComboBox cmbUfSubstituto;
    private MentorComboBox cmbUnidadeMedida;
    private SearchEntityFrame entityCFOP;
    private SearchEntityFrame entityContaDebito;
    private PlanoContaGerencialSearchFrame entityPlanoContaGerencial;
    private ProdutoSearchFrame entityProduto;
    private ContatoPanel pnlModeloFiscal;
    private ContatoRadioButton rdbEntrada;
    private ContatoRadioButton rdbEntradaIndustrializacao;
    private ContatoRadioButton rdbEntradaIndustrializacaoContaOrdem;
    private ContatoRadioButton rdbEstoqueProprio;
    private ContatoRadioButton rdbFaturamentoEntrada;
    private ContatoRadioButton rdbFaturamentoSaida;
    private ContatoRadioButton rdbSaidaEnvioIndustrializacaoContaOrdem;
    private ContatoRadioButton rdbSaidaIndustrializacao;
    private ContatoRadioButton rdbSaidaRetornoTerceiros;
    private ContatoTable tblGradesItemOrdemCompra;

    private ContatoDoubleTextField txtAliquotaICMS;
    private ContatoDoubleTextField txtAliquotaICMSST;
    private ContatoDoubleTextField txtAliquotaINSS;
    private ContatoDoubleTextField txtAliquotaIRRF;
    private ContatoDoubleTextField txtAliquotaISS;
    private ContatoDoubleTextField txtDescPadraoICMSST;
    private ContatoDoubleTextField txtFatorConversao;
    private ContatoDoubleTextField txtIndiceAlteracaoICMSST;
    private ContatoDoubleTextField txtPercRedBCICMS;
    private ContatoDoubleTextField txtQuantidadeTotal;
    private ContatoDoubleTextField txtValorINSS;
    private ContatoDoubleTextField txtValorIRRF;
    private ContatoDoubleTextField txtValorISS;

}
