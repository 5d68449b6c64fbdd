package mentor.gui.frame.fiscal.notafiscalpropria;

import com.touchcomp.basementor.constants.enums.nfe.EnumConstNFeFinalidadeEmissao;
import com.touchcomp.basementor.model.vo.CentroEstoque;
import com.touchcomp.basementor.model.vo.Cfop;
import com.touchcomp.basementor.model.vo.GradeItemNotaFiscalPropria;
import com.touchcomp.basementor.model.vo.ItemNotaFiscalPropria;
import com.touchcomp.basementor.model.vo.ModeloFiscal;
import com.touchcomp.basementor.model.vo.Produto;
import com.touchcomp.basementor.model.vo.UnidadeFederativa;
import com.touchcomp.basementor.model.vo.UnidadeFederativaOrigDest;
import com.touchcomp.basementorservice.helpers.impl.naturezaoperacao.HelperNaturezaOperacao;
import com.touchcomp.basementorspringcontext.Context;
import com.touchcomp.basementortools.tools.methods.ToolMethods;

import contato.controller.type.ContatoAfterDelete;
import contato.controller.type.ContatoBeforeConfirm;
import contato.controller.type.ContatoBeforeEdit;
import contato.controller.type.ContatoCancel;
import contato.controller.type.ContatoEdit;
import contato.controller.type.ContatoNew;
import contato.interfaces.ContatoControllerSubResourceInterface;
import contato.swing.ContatoButtonGroup;
import contato.swing.ContatoCheckBox;
import contato.swing.ContatoComboBox;
import contato.swing.ContatoDoubleTextField;
import contato.swing.ContatoRadioButton;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.List;
import mentor.exception.FrameDependenceException;
import mentor.gui.components.swing.entityfinder.EntityChangedListener;
import mentor.gui.components.swing.entityfinder.SearchEntityFrame;
import mentor.gui.components.swing.entityfinder.especificos.produto.ProdutoSearchFrame;
import mentor.gui.controller.type.AfterShow;
import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.BasePanel;
import mentor.service.StaticObjects;
import mentorcore.exceptions.ExceptionService;
import mentorcore.service.CoreRequestContext;
import mentorcore.service.CoreServiceFactory;

/**
 * Item editor for an own-issued invoice. It handles product choice, tax rates, bases and values,
 * discount and accessory charges, and per-grade stock centres.
 */
public class ItemNotaPropriaFrame extends BasePanel implements AfterShow, FocusListener, ActionListener,
        ItemListener, ContatoNew, ContatoEdit,
        ContatoControllerSubResourceInterface, ContatoBeforeConfirm, ContatoAfterDelete, ContatoCancel,
        ContatoBeforeEdit, EntityChangedListener {

    private Short consumidorFinal;
    private ContatoButtonGroup buttonGroupDesconto;
    private ContatoButtonGroup buttonGroupDespAcess;
    private ContatoButtonGroup buttonGroupFrete;
    private ContatoButtonGroup buttonGroupSeguro;
    private ContatoCheckBox chcInformarDesconto;
    private ContatoCheckBox chcInformarDespesas;
    private ContatoCheckBox chcInformarFrete;
    private ContatoCheckBox chcInformarSeguro;
    private ContatoCheckBox chcNaoCalcularPisCofins;
    protected ContatoComboBox cmbModeloFiscal;
    private SearchEntityFrame pnlCentroEstoqueGrade;
    private ProdutoSearchFrame pnlProdutoPesq;
    private ContatoRadioButton rdbTipoDescontoPercentual;
    private ContatoRadioButton rdbTipoDespPercentual;
    private ContatoRadioButton rdbTipoFretePercentual;
    private ContatoRadioButton rdbTipoSeguroPercentual;
    private ContatoDoubleTextField txtAliquotaCIDE;
    private ContatoDoubleTextField txtAliquotaCofins;
    private ContatoDoubleTextField txtAliquotaCofinsQtde;
    private ContatoDoubleTextField txtAliquotaCofinsST;
    private ContatoDoubleTextField txtAliquotaContSoc;
    private ContatoDoubleTextField txtAliquotaEstimada;
    private ContatoDoubleTextField txtAliquotaFunrural;
    private ContatoDoubleTextField txtAliquotaICMS;
    private ContatoDoubleTextField txtAliquotaICMSST;
    private ContatoDoubleTextField txtAliquotaICMSSimples;
    private ContatoDoubleTextField txtAliquotaINSS;
    private ContatoDoubleTextField txtAliquotaIPI;
    private ContatoDoubleTextField txtAliquotaIRRF;
    private ContatoDoubleTextField txtAliquotaISS;
    private ContatoDoubleTextField txtAliquotaLei10833;
    private ContatoDoubleTextField txtAliquotaOutro;
    private ContatoDoubleTextField txtAliquotaPis;
    private ContatoDoubleTextField txtAliquotaPisQtde;
    private ContatoDoubleTextField txtAliquotaPisST;
    private ContatoDoubleTextField txtAliquotaRAt;
    private ContatoDoubleTextField txtAliquotaSenar;
    private ContatoDoubleTextField txtAliquotaSestSenat;
    private ContatoDoubleTextField txtBCCalculoICMS;
    private ContatoDoubleTextField txtBCCalculoICMSST;
    private ContatoDoubleTextField txtBCCalculoICMSSTDev;
    private ContatoDoubleTextField txtBCCalculoICMSSTRet;
    private ContatoDoubleTextField txtBCCide;
    private ContatoDoubleTextField txtBCCofins;
    private ContatoDoubleTextField txtBCCofinsST;
    private ContatoDoubleTextField txtBCPis;
    private ContatoDoubleTextField txtBCPisST;
    private ContatoDoubleTextField txtBaseCalcTaxaSanidadeAnimal;
    private ContatoDoubleTextField txtFatorTaxaSanidadeAnimal;
    private ContatoDoubleTextField txtPercDesconto;
    private ContatoDoubleTextField txtPercDescontoInf;
    private ContatoDoubleTextField txtPercDescontoRateado;
    private ContatoDoubleTextField txtPercDescontoTrib;
    private ContatoDoubleTextField txtPercDespAcessorias;
    private ContatoDoubleTextField txtPercDespAcessoriasInf;
    private ContatoDoubleTextField txtPercDespAcessoriasRateado;
    private ContatoDoubleTextField txtPercFrete;
    private ContatoDoubleTextField txtPercFreteInf;
    private ContatoDoubleTextField txtPercFreteRateado;
    private ContatoDoubleTextField txtPercSeguro;
    private ContatoDoubleTextField txtPercSeguroInf;
    private ContatoDoubleTextField txtPercSeguroRateado;
    private ContatoDoubleTextField txtTaxaSanidadeAnimal;
    private ContatoDoubleTextField txtVRImpostoImportacao;
    private ContatoDoubleTextField txtValorAbSuframa;
    private ContatoDoubleTextField txtValorBCNaoTribIcms;
    private ContatoDoubleTextField txtValorCIDe;
    private ContatoDoubleTextField txtValorContSoc;
    private ContatoDoubleTextField txtValorCusto;
    private ContatoDoubleTextField txtValorDesconto;
    private ContatoDoubleTextField txtValorDescontoInf;
    private ContatoDoubleTextField txtValorDespAcessoriasInf;
    private ContatoDoubleTextField txtValorFreteInf;
    private ContatoDoubleTextField txtValorSeguroInf;
    private ContatoDoubleTextField txtVrCofins;
    private ContatoDoubleTextField txtVrCofinsST;
    private ContatoDoubleTextField txtVrPis;
    private ContatoDoubleTextField txtVrPisST;

    @Override
    public void objectFindChanged(Object change, Object source) {
        if (source.equals(pnlProdutoPesq)) {
            Produto produto = ((Produto) pnlProdutoPesq.getCurrentObject());
            // The output-only product rule is skipped when no operation nature is chosen yet, or
            // when the nature's NF-e purpose is a return, so returned goods may be any product.
            if ((this.getNaturezaOperacao() != null) && (!EnumConstNFeFinalidadeEmissao.get(this.getNaturezaOperacao().getFinalidadeEmNFe().getCodigo()).isDevolucao())) {
                // A rejected product clears the search panel and returns before processProduto, so
                // no tax or stock data is loaded for it.
                if ((isEquals(StaticObjects.getOpcoesVendas().getPermitirApenasProdutosSaida(), (short) 1)) && (!isEquals(produto.getEntradaSaida(), 1))) {
                    DialogsHelper.showError("O Produto informado não é do tipo SAIDA!");
                    pnlProdutoPesq.clear();
                    return;
                }
            }
            processProduto();
            // Runs after processProduto so the stock centre shown matches the product just loaded.
            setAndShowCentroEstoque(produto);
        }
        // A change in the stock centre panel is pushed into the currently selected grade row.
        if (source.equals(pnlCentroEstoqueGrade)) {
            setarCentroEstoqueGrade();
        }
    }

    private void habilitaDesabilitaDesconto() {
        // Percentage and value inputs are mutually exclusive. When "inform" is unchecked, the
        // enabled state of both fields is left as it is here; the same pattern applies to freight,
        // insurance and accessory expenses below.
        if (chcInformarDesconto.isSelected()) {
            if (rdbTipoDescontoPercentual.isSelected()) {
                txtPercDescontoInf.setEnabled(true);
                txtValorDescontoInf.setEnabled(false);
            } else {
                txtPercDescontoInf.setEnabled(false);
                txtValorDescontoInf.setEnabled(true);
            }
        }
    }

    private void habilitaDesabilitaFrete() {
        if (chcInformarFrete.isSelected()) {
            if (rdbTipoFretePercentual.isSelected()) {
                txtPercFreteInf.setEnabled(true);
                txtValorFreteInf.setEnabled(false);
            } else {
                txtPercFreteInf.setEnabled(false);
                txtValorFreteInf.setEnabled(true);
            }
        }
    }

    private void habilitaDesabilitaSeguro() {
        if (chcInformarSeguro.isSelected()) {
            if (rdbTipoSeguroPercentual.isSelected()) {
                txtPercSeguroInf.setEnabled(true);
                txtValorSeguroInf.setEnabled(false);
            } else {
                txtPercSeguroInf.setEnabled(false);
                txtValorSeguroInf.setEnabled(true);
            }
        }
    }

    private void habilitaDesabilitaDespAcessoria() {
        if (chcInformarDespesas.isSelected()) {
            if (rdbTipoDespPercentual.isSelected()) {
                txtPercDespAcessoriasInf.setEnabled(true);
                txtValorDespAcessoriasInf.setEnabled(false);
            } else {
                txtPercDespAcessoriasInf.setEnabled(false);
                txtValorDespAcessoriasInf.setEnabled(true);
            }
        }
    }

    /**
     * Applies the informed discount, freight, insurance and accessory-expense values in that
     * order.
     */
    private void setPercentualDescontoValoresAcessorios() {
        habilitaDesabilitaDescontoInformado();
        habilitaDesabilitaFreteInformado();
        habilitaDesabilitaSeguroInformado();
        habilitaDesabilitaDespAcessInformado();
    }

    private void chcNaoCalcularPisCofinsActionPerformed() {
        enablePisCofins(chcNaoCalcularPisCofins.isSelected());
    }

    /**
     * Callers pass the "do not calculate PIS/COFINS" checkbox state, so turning automatic
     * calculation off enables these fields for manual entry of rate, base and value, and turning
     * it back on locks them.
     */
    private void enablePisCofins(boolean selected) {
        txtAliquotaPis.setEnabled(selected);
        txtAliquotaPisST.setEnabled(selected);
        txtAliquotaCofins.setEnabled(selected);
        txtAliquotaCofinsST.setEnabled(selected);

        txtVrPis.setEnabled(selected);
        txtVrPisST.setEnabled(selected);
        txtVrCofins.setEnabled(selected);
        txtVrCofinsST.setEnabled(selected);

        txtBCPis.setEnabled(selected);
        txtBCPisST.setEnabled(selected);
        txtBCCofins.setEnabled(selected);
        txtBCCofinsST.setEnabled(selected);
    }

    public static Double getAliquotaICMS(UnidadeFederativa ufOrigem, UnidadeFederativa ufDestino, Produto prod) throws ExceptionService {
        if (prod == null) {
            // With no product there is no rate to look up, so the rate is 0.0 rather than null.
            return 0.0;
        }
        // ufDestino must not be null. Within one state the product's own ICMS rate applies;
        // between states the interstate table is consulted instead.
        if (ufDestino.equals(ufOrigem)) {
            return prod.getAliquotaIcms();
        } else {
            return getAliquotaICMS(ufOrigem, ufDestino);
        }
    }

    public static Double getAliquotaICMS(UnidadeFederativa ufOrigem, UnidadeFederativa ufDestino) throws ExceptionService {
        CoreRequestContext h = new CoreRequestContext();
        h.setAttribute("ufOrigem", ufOrigem);
        h.setAttribute("ufDestino", ufDestino);

        // The lookup is keyed on the ordered origin/destination pair. When no row exists the rate
        // falls back to 0.0, which leaves the item with no ICMS rather than raising an error.
        UnidadeFederativaOrigDest found = (UnidadeFederativaOrigDest) CoreServiceFactory.getServiceUF().execute(h, "findAliquotaIcmsInterUF");
        if (found != null) {
            return found.getAliquotaICMS();
        }

        return 0.0;
    }

    /**
     * Resets every field tied to the current item: product, fiscal model, CFOP, tax modes and
     * incidences, accounts, third-party stock and all tax values.
     */
    private void clearDadosItem() {
        clearProduto();
        cmbModeloFiscal.clearData();
        clearCFOP();
        clearModalidadeIcms();
        clearModalidadeIcmsSt();
        clearIncidenciaIpi();
        clearIncidenciaIcms();
        clearIncidenciaPisCofins();

        clearPlanoContaCred();
        clearPlanoContaDeb();
        clearPlanoContaGerencial();
        clearEstoqueTerceiros();
        clearValoresImpostos();
    }

    private void clearValoresImpostos() {
        txtVRImpostoImportacao.clear();
        txtValorAbSuframa.clear();
        txtValorBCNaoTribIcms.clear();
        txtValorCIDe.clear();
        txtValorContSoc.clear();
        txtValorCusto.clear();
        txtValorFunrural.clear();
        txtValorICMS.clear();
        txtValorIcmsDesonerado.clear();
        txtValorICMSIsento.clear();
        txtValorICMSOutros.clear();
        txtValorICMSST.clear();
        txtValorICMSSTDev.clear();
        txtValorICMSSimples.clear();
        txtValorICMSTributado.clear();
        txtValorIcmsSA.clear();
        txtValorINSS.clear();
        txtValorIPIIsento.clear();
        txtValorIpiIndustria.clear();
        txtValorIpiOutros.clear();
        txtValorIpiTributado.clear();
        txtValorIRRF.clear();
        txtValorISS.clear();
        txtValorLei10833.clear();
        txtValorOutro.clear();
        txtValorProduto.clear();
        txtValorServico.clear();
        txtValorTotal.clear();
        txtValorUnitario.clear();
        txtvalorEstimado.clear();
        txtVRImpostoImportacao.clear();
        txtVrBCImpImportacao.clear();
        txtVrCofins.clear();
        txtVrCofinsST.clear();
        txtVrDespAduaneiraImportacao.clear();
        txtVrIOFImp.clear();
        txtVrPis.clear();
        txtVrPisST.clear();

        txtValorSenar.clear();
        txtValorRAt.clear();
        txtValorTaxaSanidadeAnimal.clear();

        txtAliquotaCIDE.clear();
        txtAliquotaContSoc.clear();
        txtAliquotaCofins.clear();
        txtAliquotaCofinsST.clear();
        txtAliquotaCofinsQtde.clear();
        txtAliquotaEstimada.clear();
        txtAliquotaFunrural.clear();
        txtAliquotaICMS.clear();
        txtAliquotaICMSST.clear();
        txtAliquotaICMSSimples.clear();
        txtAliquotaINSS.clear();
        txtAliquotaIPI.clear();
        txtAliquotaIRRF.clear();
        txtAliquotaSestSenat.clear();
        txtAliquotaISS.clear();
        txtAliquotaLei10833.clear();
        txtAliquotaOutro.clear();
        txtAliquotaPis.clear();
        txtAliquotaPisST.clear();
        txtAliquotaPisQtde.clear();

        txtAliquotaSenar.clear();
        txtAliquotaRAt.clear();
        txtTaxaSanidadeAnimal.clear();
        txtFatorTaxaSanidadeAnimal.clear();
        txtBaseCalcTaxaSanidadeAnimal.clear();

        txtBCCalculoICMS.clear();
        txtBCCalculoICMSST.clear();
        txtBCCalculoICMSSTDev.clear();
        txtBCCalculoICMSSTRet.clear();
        txtBCCide.clear();
        txtBCCofins.clear();
        txtBCCofinsST.clear();
        txtBCPis.clear();
        txtBCPisST.clear();

        txtValorDesconto.clear();
        txtValorDespAcessorias.clear();
        txtValorSeguro.clear();
        txtValorFrete.clear();

        txtPercDesconto.clear();
        txtPercDespAcessorias.clear();
        txtPercSeguro.clear();
        txtPercFrete.clear();

        txtValorDescontoInf.clear();
        txtValorDespAcessoriasInf.clear();
        txtValorSeguroInf.clear();
        txtValorFreteInf.clear();

        txtPercDescontoInf.clear();
        txtPercDespAcessoriasInf.clear();
        txtPercSeguroInf.clear();
        txtPercFreteInf.clear();

        txtValorDescontoRateado.clear();
        txtValorDespAcessoriasRateado.clear();
        txtValorSeguroRateado.clear();
        txtValorFreteRateado.clear();

        txtPercDescontoRateado.clear();
        txtPercDespAcessoriasRateado.clear();
        txtPercSeguroRateado.clear();
        txtPercFreteRateado.clear();

        txtValorDescontoTrib.clear();
        txtPercDescontoTrib.clear();

        // The discount, freight, insurance and expense type selections are cleared together with
        // their values, so a new item starts with no type chosen.
        buttonGroupFrete.clear();
        buttonGroupDesconto.clear();
        buttonGroupDespAcess.clear();
        buttonGroupSeguro.clear();
    }

    private void chcInformarManualmenteIIActionPerformed() {
        // As with PIS/COFINS, checking "do not calculate II" enables the import tax fields for
        // manual entry.
        enableII(chcNaoCalcularII.isSelected());
    }

    private void enableII(boolean enable) {
        txtAliquotaImportacao.setEnabled(enable);
        txtIndiceCalcBC.setEnabled(enable);
        txtVrBCImpImportacao.setEnabled(enable);
        txtVRImpostoImportacao.setEnabled(enable);
    }

    private boolean getCFOPDevolucao(Cfop cfop) {
        // The && pairs bind tighter than ||, so this reads as (sale-return flag is 1) or
        // (purchase-return flag is 1). A null flag counts as not set, and either flag alone makes
        // the CFOP a return.
        if ((cfop.getCfopDevolucaoVenda() != null) && (cfop.getCfopDevolucaoVenda().equals((short) 1))
                || (cfop.getCfopDevolucaoCompra() != null) && (cfop.getCfopDevolucaoCompra().equals((short) 1))) {
            return true;
        }
        return false;
    }

    /**
     * Keeps only grades whose quantity is above zero; zero and negative entries are dropped. The
     * item gets a new list, which is empty when no grade had a quantity.
     */
    private void removerGradesZeradas(ItemNotaFiscalPropria vo) {
        List<GradeItemNotaFiscalPropria> grades = new ArrayList<>();
        for (GradeItemNotaFiscalPropria g : vo.getGradesNotaFiscalPropria()) {
            if (g.getQuantidade() > 0) {
                grades.add(g);
            }
        }
        vo.setGradesNotaFiscalPropria(grades);
    }

    private void setInfAdicionalItemParaANP() {
        // Only products with an ANP classification get their name copied into the item's
        // additional information, replacing any text already typed there.
        if (getProduto() != null) {
            if (getProduto().getClassificacaoProdutoANP() != null) {
                txtInfAdItem.setText(getProduto().getNome());
            }
        }
    }

    public Short getConsumidorFinal() {
        return consumidorFinal;
    }

    public void setConsumidorFinal(Short consumidorFinal) {
        this.consumidorFinal = consumidorFinal;
    }

    private void depurarEstoqueTerceiros() {
        // Preconditions are checked in this order: partner, then issue date, then operation
        // nature. Only the first one missing is reported.
        if (getParceiroTemp() == null) {
            DialogsHelper.showError("Primeiro, informe o parceiro!");
            return;
        } else if (getDataMovimentacao() == null) {
            DialogsHelper.showError("Primeiro, informe a data de emissão da nota!");
            return;
        } else if (getNaturezaOperacao() == null) {
            DialogsHelper.showError("Primeiro, informe a natureza de operação!");
            return;
        }
        try {
            // The nature supplies both the movement type and the stock type that the third-party
            // stock dialog filters by.
            DepurarEstoqueTerceirosFrame.openDialog(getParceiroTemp(), dataMovimentacao, getNaturezaOperacao().getTipoMovimento(), getNaturezaOperacao().getTipoEstoque());
        } catch (FrameDependenceException ex) {
            logger.error(ex.getMessage(), ex);
            DialogsHelper.showError(ex.getMessage());
        }
    }

    private boolean validarIncidenciaPisCofins(ItemNotaFiscalPropria vo) {
        // Incidence code "01" requires both PIS and COFINS rates on the fiscal book item to be
        // non-zero; if either is 0 the item is rejected with a message and false is returned.
        if (vo.getIncidenciaPisCofins().getCodigo().equals("01")) {
            if ((vo.getItemNotaLivroFiscal().getAliquotaPis().doubleValue() == 0) || (vo.getItemNotaLivroFiscal().getAliquotaCofins().doubleValue() == 0)) {
                DialogsHelper.showError("Para operações tributadas de Pis/Cofins deve ser informadas as alíquotas de Pis/Cofins!");
                return false;
            }
        }
        return true;
    }

    /**
     * The chosen stock centre applies only to the grade row selected in the table. With no
     * selection it is not applied and the user is asked to pick one. A cleared panel sets a null
     * centre.
     */
    private void setarCentroEstoqueGrade() {
        GradeItemNotaFiscalPropria gr = (GradeItemNotaFiscalPropria) tblGradesProduto.getSelectedObject();
        if (gr == null) {
            DialogsHelper.showInfo("Selecione uma grade.");
            return;
        }
        gr.setCentroEstoque((CentroEstoque) pnlCentroEstoqueGrade.getCurrentObject());
    }

    private void showCentroEstoqueGrade() {
        // With no grade selected the centre panel keeps whatever it last showed.
        GradeItemNotaFiscalPropria gr = (GradeItemNotaFiscalPropria) tblGradesProduto.getSelectedObject();
        if (gr == null) {
            return;
        }
        pnlCentroEstoqueGrade.setAndShowCurrentObject(gr.getCentroEstoque());

    }

    private void setVrUnitarioItemTransferenciaDevolucao() {
        try {
            ModeloFiscal modeloFiscal = this.getModeloFiscal();
            Double vlr = ((HelperNaturezaOperacao) Context.get(HelperNaturezaOperacao.class)).getValorSugConfNatOperacaoNFe(modeloFiscal, naturezaOperacao, getProduto(), StaticObjects.getLogedEmpresa());
            // The unit value is overwritten only when the nature's configuration yields a value;
            // otherwise the user's entry stays.
            if (ToolMethods.isWithData(vlr)) {
                txtValorUnitario.setDouble(vlr);
            }
        } catch (Exception ex) {
            logger.error(ex.getMessage(), ex);
            DialogsHelper.showError("Erro ao pesquisar os valores de sugestão para o item: " + ex.getMessage());
        }

    }

    /**
     * Null while no product is chosen in the search panel.
     */
    public Produto getProduto() {
        return (Produto) pnlProdutoPesq.getCurrentObject();
    }

}
