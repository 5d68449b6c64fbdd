package mentor.gui.frame.nfce.nfce;

import com.touchcomp.basementor.model.vo.NFCeItem;
import com.touchcomp.basementor.model.vo.NFCeItemCofins;
import com.touchcomp.basementor.model.vo.NFCeItemICMS;
import com.touchcomp.basementor.model.vo.NFCeItemIpi;
import com.touchcomp.basementor.model.vo.NFCeItemPis;
import com.touchcomp.basementortools.tools.methods.ToolMethods;

import contato.controller.type.ContatoBeforeEdit;
import contato.interfaces.ContatoControllerSubResourceInterface;
import contato.swing.ContatoCheckBox;
import contato.swing.ContatoComboBox;
import contato.swing.ContatoDateTextField;
import contato.swing.ContatoDoubleTextField;
import contato.swing.ContatoRadioButton;
import contato.swing.ContatoTextField;
import java.awt.event.ActionEvent;
import java.awt.event.ItemListener;
import javax.swing.DefaultComboBoxModel;
import mentor.gui.components.swing.IdentificadorTextField;
import mentor.gui.components.swing.entityfinder.EntityChangedListener;
import mentor.gui.components.swing.entityfinder.SearchEntityFrame;
import mentor.gui.components.swing.entityfinder.especificos.gradecor.GradeCorSearchFrame;
import mentor.gui.components.swing.entityfinder.especificos.lotefabricacao.SearchLoteFabricacaoFrame;
import mentor.gui.components.swing.entityfinder.especificos.produto.ProdutoSearchFrame;
import mentor.gui.components.swing.mentorcombobox.MentorComboBox;
import mentor.gui.frame.BasePanel;
import mentor.gui.frame.fiscal.cbsibs.CbsIbsPanelFrame;
import mentor.gui.frame.fiscal.cbsibs.cbs.CbsItemNFCeAdapter;
import mentor.gui.frame.fiscal.cbsibs.ibs.IbsItemNFCeAdapter;

/**
 * Swing sub-panel that shows one NFC-e item, including its ICMS, IPI, PIS, COFINS and CBS/IBS tax
 * data, and keeps references to those tax records for later use.
 */
public class ItemNfceFrame extends BasePanel implements ContatoControllerSubResourceInterface, EntityChangedListener, ItemListener, ContatoBeforeEdit {

    /**
     * Holds the ICMS record of the item last shown, set in currentObjectToScreen so it can be
     * reused without reading the item again.
     */
    private NFCeItemICMS nFCeItemICMS;
    private NFCeItemIpi nFCeItemIpi;
    private NFCeItemPis nFCeItemPis;
    private NFCeItemCofins nFCeItemCofins;

    /**
     * Swing event handler that hands over to the no-argument overload, so the same logic can be
     * started without an event.
     */
    private void btnDepurarParametrizacaoActionPerformed(ActionEvent evt) {
        btnDepurarParametrizacaoActionPerformed();
    }

    /**
     * Swing event handler that hands over to the no-argument overload.
     */
    private void btnRecarregarActionPerformed(ActionEvent evt) {
        btnRecarregarActionPerformed();
    }

    /**
     * Copies every field of the current NFCeItem onto the screen. When currentObject is null,
     * nothing is touched and the previous values stay on screen.
     */
    @Override
    public void currentObjectToScreen() {
        // The cast fails with ClassCastException if the controller sets anything other than an
        // NFCeItem.
        NFCeItem vo = (NFCeItem) currentObject;
        if (vo != null) {
            txtIdentificador.setLong(vo.getIdentificador());
            pnlProduto.setAndShowCurrentObject(vo.getProduto());
            pnlGradeCor.setAndShowCurrentObject(vo.getGradeCor());
            pnlLoteFabricacao.setAndShowCurrentObject(vo.getLoteFabricacao());
            pnlCentroEstoque.setAndShowCurrentObject(vo.getCentroEstoque());
            
            // The combo gets a fresh model holding only the item's own fiscal model. Any value can
            // then be selected and shown, even one not in a loaded list, and the user cannot pick
            // another.
            DefaultComboBoxModel dm = new DefaultComboBoxModel();
            dm.addElement(vo.getModeloFiscal());
            cmbModeloFiscal.setModel(dm);

            // The selection must come after setModel, because replacing the model resets what is
            // selected.
            cmbModeloFiscal.setSelectedItem(vo.getModeloFiscal());
            txtValorUnitario.setDouble(vo.getValorUnitarioComercial());
            txtValorTotal.setDouble(vo.getValorTotal());
            txtValorTotalBruto.setDouble(vo.getValorTotalBruto());
            txtQuantidade.setDouble(vo.getQuantidadeComercial());
            txtInformacaoAdicionalItem.setText(vo.getInfAdicionalProd());
            pnlCfop.setAndShowCurrentObject(vo.getCfop());
            chkMovimentaEstoqueFisico.setSelectedFlag(vo.getMovimentacaoFisica());

            // The flag uses 1 for "percentage" and 0 for "value". For any other value or null, no
            // radio button is set, so the button group keeps its earlier state. The same rule
            // holds for discount, insurance and accessory expenses below.
            if (isEquals(vo.getPercValorFrete(), (short) 1)) {
                rdbFretePercentual.setSelected(true);
            } else if (isEquals(vo.getPercValorFrete(), (short) 0)) {
                rdbFreteValor.setSelected(true);
            }
            // Both the percentage and the value are shown whichever radio button is set, so the
            // hidden one can still hold a stale number.
            txtFretePercentual.setDouble(vo.getPercentualFreteInf());
            txtFreteValor.setDouble(vo.getValorFreteInf());

            if (isEquals(vo.getPercValorDesconto(), (short) 1)) {
                rdbDescontoPercentual.setSelected(true);
            } else if (isEquals(vo.getPercValorDesconto(), (short) 0)) {
                rdbDescontoValor.setSelected(true);
            }
            txtDescontoPercentual.setDouble(vo.getPercentualDescontoInf());
            txtDescontoValor.setDouble(vo.getValorDescontoInf());

            if (isEquals(vo.getPercValorSeguro(), (short) 1)) {
                rdbSeguroPercentual.setSelected(true);
            } else if (isEquals(vo.getPercValorSeguro(), (short) 0)) {
                rdbSeguroValor.setSelected(true);
            }
            txtSeguroPercentual.setDouble(vo.getPercentualSeguroInf());
            txtSeguroValor.setDouble(vo.getValorSeguroInf());

            if (isEquals(vo.getPercValorDespAcess(), (short) 1)) {
                rdbDespesaAcessoriaPercentual.setSelected(true);
            } else if (isEquals(vo.getPercValorDespAcess(), (short) 0)) {
                rdbDespesaAcessoriaValor.setSelected(true);
            }
            txtDespesaAcessoriaPercentual.setDouble(vo.getPercentualDespAcessInf());
            txtDespesaAcessoriaValor.setDouble(vo.getValorDespesasAcessoriasInf());

            txtVlrDescontoPromo.setDouble(vo.getValorDescontoPromocional());
            txtPercDescontoPromo.setDouble(vo.getPercentualDescontoPromocional());

            // These fields show the final computed percentages and values, while the "Inf" fields
            // above show what was typed in.
            txtPercentualFrete.setDouble(vo.getPercentualFrete());
            txtValorFrete.setDouble(vo.getValorFrete());
            txtPercentualDesconto.setDouble(vo.getPercentualDesconto());
            txtValorDesconto.setDouble(vo.getValorDesconto());
            txtPercentualSeguro.setDouble(vo.getPercentualSeguro());
            txtValorSeguro.setDouble(vo.getValorSeguro());
            txtPercentualDespesaAcessoria.setDouble(vo.getPercentualDespAcess());
            txtValorDespesaAcessoria.setDouble(vo.getValorDespesasAcessorias());
            txtPercentualComissao.setDouble(vo.getPercentualComissao());
            txtPercentualTributos.setDouble(vo.getPercTributosPrevistos());
            txtValorTributos.setDouble(vo.getValorTotalTributos());
            txtValorPartida.setDouble(vo.getValorPartida());

//            ICMS
            nFCeItemICMS = vo.getIcms();
            pnlIncidenciaIcms.setAndShowCurrentObject(vo.getIcms().getIncidenciaIcms());
            pnlModalidadeIcms.setAndShowCurrentObject(vo.getIcms().getModalidadeIcms());
            pnlMotivoDesoneracaoIcms.setAndShowCurrentObject(vo.getIcms().getMotivoDesoneracaoIcms());
            txtIcmsBaseCalculo.setDouble(vo.getIcms().getValorBcCalculoIcms());
            txtIcmsAliquota.setDouble(vo.getIcms().getAliquotaIcms());
            txtIcmsPercentualReducaoBaseCalculo.setDouble(vo.getIcms().getPercRedBCIcms());
            txtIcmsTributado.setDouble(vo.getIcms().getValorIcmsTributado());
            txtIcmsOutros.setDouble(vo.getIcms().getValorIcmsOutros());
            txtIcmsIsento.setDouble(vo.getIcms().getValorIcmsIsento());
            txtIcmsNaoTrib.setDouble(vo.getIcms().getVrNaoTribIcms());
            txtIcmsDesonerado.setDouble(vo.getIcms().getValorIcmsDesonerado());
            txtIcmsValor.setDouble(vo.getIcms().getValorIcms());
            txtIcmsAliquotaSimples.setDouble(vo.getIcms().getAliquotaIcmsSimples());
            txtIcmsSimples.setDouble(vo.getIcms().getValorIcmsSimples());
            txtIcmsOperacao.setDouble(vo.getIcms().getValoricmsOperacao());
            txtIcmsPercentualDiferimento.setDouble(vo.getIcms().getPercDiferimento());
            txtIcmsDiferimento.setDouble(vo.getIcms().getValorIcmsDiferimento());
            txtFundoCombatePobrezaBaseCalculo.setDouble(vo.getIcms().getValorBcCalculoIcmsFundoCombPobreza());
            txtFundoCombatePobrezaAliquota.setDouble(vo.getIcms().getAliquotaIcmsFundoCombPobreza());
            txtFundoCombatePobrezaValor.setDouble(vo.getIcms().getValorIcmsFundoCombPobreza());
            txtIcmsStBaseCalculo.setDouble(vo.getIcms().getValorBcCalculoIcmsStRetido());
            txtIcmsStAliquota.setDouble(vo.getIcms().getAliquotaIcmsSTRetido());
            txtIcmsStValor.setDouble(vo.getIcms().getValorIcmsStRetido());
//            IPI
            nFCeItemIpi = vo.getIpi();
            pnlIncidenciaIpi.setAndShowCurrentObject(vo.getIpi().getIncidenciaIpi());
            pnlClasseEnquadramentoIpi.setAndShowCurrentObject(vo.getIpi().getClasseEnqIpi());
            txtIpiAliquota.setDouble(vo.getIpi().getAliquota());
            txtIpiTributado.setDouble(vo.getIpi().getValorIpiTributado());
            txtIpiIsento.setDouble(vo.getIpi().getValorIpiIsento());
            txtIpiOutros.setDouble(vo.getIpi().getValorIpiOutros());
            txtIpiIndustria.setDouble(vo.getIpi().getValorIpiIndustria());
            txtIpiObservacao.setDouble(vo.getIpi().getValorIpiObservacao());
            txtIpiComercio.setDouble(vo.getIpi().getValorIpiComercio());
            txtIpiQuantidadeVendida.setDouble(vo.getIpi().getQuantidadeVendida());
//            PIS
            nFCeItemPis = vo.getPis();
            pnlIncidenciaPis.setAndShowCurrentObject(vo.getPis().getIncidenciaPisCofins());
            txtPisBaseCalculo.setDouble(vo.getPis().getValorBaseCalculo());
            txtPisAliquota.setDouble(vo.getPis().getAliquota());
            txtPisValor.setDouble(vo.getPis().getValor());
            txtPisAliquotaQuantidade.setDouble(vo.getPis().getAliquotaQuantidade());
            txtPisQuantidadeVendida.setDouble(vo.getPis().getQuantidadeVendida());
            pnlNaturezaReceitaPis.setAndShowCurrentObject(vo.getPis().getNatReceitaPisCofins());
//            COFINS
            nFCeItemCofins = vo.getCofins();
            pnlIncidenciaCofins.setAndShowCurrentObject(vo.getCofins().getIncidenciaPisCofins());
            txtCofinsBaseCalculo.setDouble(vo.getCofins().getValorBaseCalculo());
            txtCofinsAliquota.setDouble(vo.getCofins().getAliquota());
            txtCofinsValor.setDouble(vo.getCofins().getValor());
            txtCofinsAliquotaQuantidade.setDouble(vo.getCofins().getAliquotaQuantidade());
            txtCofinsQuantidadeVendida.setDouble(vo.getCofins().getQuantidadeVendida());
            pnlNaturezaReceitaCofins.setAndShowCurrentObject(vo.getCofins().getNatReceitaPisCofins());

            //Dados Tributários
            txtFatorConversao.setDouble(vo.getFatorConversao());
            // Unlike the fiscal model combo, this one keeps its model. If the unit is not one of
            // its items, the selection may not change.
            cmbUnidadeMedidaTributario.setSelectedItem(vo.getUnidadeMedidaTrib());
            txtValorUnitarioTributario.setDouble(vo.getValorUnitarioTributario());
            txtQuantidadeTributaria.setDouble(vo.getQuantidadeTributaria());
            // The commercial unit price and quantity also appear on the tax tab. They read the
            // same getters as txtValorUnitario and txtQuantidade above, so both show the same
            // number.
            txtValorUnitarioComercial.setDouble(vo.getValorUnitarioComercial());
            txtQuantidadeComercial.setDouble(vo.getQuantidadeComercial());
            // The "Rat" fields show the share of frete, discount, insurance and accessory expenses
            // split out to this item.
            txtRatPercentualFrete.setDouble(vo.getPercentualFreteRat());
            txtRatValorFrete.setDouble(vo.getValorFreteRat());
            txtRatPercentualDesconto.setDouble(vo.getPercentualDescontoRat());
            txtRatValorDesconto.setDouble(vo.getValorDescontoRat());
            txtRatPercentualSeguro.setDouble(vo.getPercentualSeguroRat());
            txtRatValorSeguro.setDouble(vo.getValorSeguroRat());
            txtRatPercentualDespesaAcessoria.setDouble(vo.getPercentualDespAcessRat());
            txtRatValorDespesaAcessoria.setDouble(vo.getValorDespesasAcessoriasRat());
            // an item whose status is not affirmative is shown as cancelled
            if (!ToolMethods.isAffirmative(vo.getStatus())) {
                chcItemCancelado.setSelected(true);
            } else {
                chcItemCancelado.setSelected(false);
            }

            pnlRepresentante.setAndShowCurrentObject(vo.getRepresentante());
            // CEST and NCM are set and then redrawn in two steps, not with
            // setAndShowCurrentObject.
            pnlCestItem.setCurrentObject(vo.getCest());
            pnlCestItem.currentObjectToScreen();

            pnlNcmItem.setCurrentObject(vo.getNcm());
            pnlNcmItem.currentObjectToScreen();

            txtNumeroLoteFabricacao.setText(vo.getNrLoteFabricacao());

            txtDataValidade.setCurrentDate(vo.getDataValidade());
            txtDataFabricacao.setCurrentDate(vo.getDataFabricacao());

            txtSerialForSinc.setText(vo.getSerialForSinc());

            // The CBS and IBS records are wrapped in adapters so the shared CBS/IBS panel can show
            // NFC-e item data.
            pnlCbsIbsPanelFrame.exibirValoresCBSIBSIS(new CbsItemNFCeAdapter(vo.getCbs()), new IbsItemNFCeAdapter(vo.getIbs()));

            // Same single-element model approach as the fiscal model combo. The CBS/IBS
            // parametrization shown is always the one saved on the item.
            dm = new DefaultComboBoxModel();
            dm.addElement(vo.getParamTribCbsIbsClass());
            cmbParametrizacaoCbsIbs.setModel(dm);
            cmbParametrizacaoCbsIbs.setSelectedItem(vo.getParamTribCbsIbsClass());
        }
    }

    private ContatoCheckBox chcItemCancelado;
    private ContatoCheckBox chkMovimentaEstoqueFisico;
    protected ContatoComboBox cmbModeloFiscal;
    protected ContatoComboBox cmbParametrizacaoCbsIbs;
    private MentorComboBox cmbUnidadeMedidaTributario;
    private CbsIbsPanelFrame pnlCbsIbsPanelFrame;
    private SearchEntityFrame pnlCentroEstoque;
    private SearchEntityFrame pnlCestItem;
    private SearchEntityFrame pnlCfop;
    private SearchEntityFrame pnlClasseEnquadramentoIpi;
    private GradeCorSearchFrame pnlGradeCor;
    private SearchEntityFrame pnlIncidenciaCofins;
    private SearchEntityFrame pnlIncidenciaIcms;
    private SearchEntityFrame pnlIncidenciaIpi;
    private SearchEntityFrame pnlIncidenciaPis;
    private SearchLoteFabricacaoFrame pnlLoteFabricacao;
    private SearchEntityFrame pnlModalidadeIcms;
    private SearchEntityFrame pnlMotivoDesoneracaoIcms;
    private SearchEntityFrame pnlNaturezaReceitaCofins;
    private SearchEntityFrame pnlNaturezaReceitaPis;
    private SearchEntityFrame pnlNcmItem;
    private ProdutoSearchFrame pnlProduto;
    private SearchEntityFrame pnlRepresentante;
    private ContatoRadioButton rdbDescontoPercentual;
    private ContatoRadioButton rdbDescontoValor;
    private ContatoRadioButton rdbDespesaAcessoriaPercentual;
    private ContatoRadioButton rdbDespesaAcessoriaValor;
    private ContatoRadioButton rdbFretePercentual;
    private ContatoRadioButton rdbFreteValor;
    private ContatoRadioButton rdbSeguroPercentual;
    private ContatoRadioButton rdbSeguroValor;
    private ContatoDoubleTextField txtCofinsAliquota;
    private ContatoDoubleTextField txtCofinsAliquotaQuantidade;
    private ContatoDoubleTextField txtCofinsBaseCalculo;
    private ContatoDoubleTextField txtCofinsQuantidadeVendida;
    private ContatoDoubleTextField txtCofinsValor;
    private ContatoDateTextField txtDataFabricacao;
    private ContatoDateTextField txtDataValidade;
    private ContatoDoubleTextField txtDescontoPercentual;
    private ContatoDoubleTextField txtDescontoValor;
    private ContatoDoubleTextField txtDespesaAcessoriaPercentual;
    private ContatoDoubleTextField txtDespesaAcessoriaValor;
    private ContatoDoubleTextField txtFatorConversao;
    private ContatoDoubleTextField txtFretePercentual;
    private ContatoDoubleTextField txtFreteValor;
    private ContatoDoubleTextField txtFundoCombatePobrezaAliquota;
    private ContatoDoubleTextField txtFundoCombatePobrezaBaseCalculo;
    private ContatoDoubleTextField txtFundoCombatePobrezaValor;
    private ContatoDoubleTextField txtIcmsAliquota;
    private ContatoDoubleTextField txtIcmsAliquotaSimples;
    private ContatoDoubleTextField txtIcmsBaseCalculo;
    private ContatoDoubleTextField txtIcmsDesonerado;
    private ContatoDoubleTextField txtIcmsDiferimento;
    private ContatoDoubleTextField txtIcmsIsento;
    private ContatoDoubleTextField txtIcmsNaoTrib;
    private ContatoDoubleTextField txtIcmsOperacao;
    private ContatoDoubleTextField txtIcmsOutros;
    private ContatoDoubleTextField txtIcmsPercentualDiferimento;
    private ContatoDoubleTextField txtIcmsPercentualReducaoBaseCalculo;
    private ContatoDoubleTextField txtIcmsSimples;
    private ContatoDoubleTextField txtIcmsStAliquota;
    private ContatoDoubleTextField txtIcmsStBaseCalculo;
    private ContatoDoubleTextField txtIcmsStValor;
    private ContatoDoubleTextField txtIcmsTributado;
    private ContatoDoubleTextField txtIcmsValor;
    private IdentificadorTextField txtIdentificador;
    private ContatoTextField txtInformacaoAdicionalItem;
    private ContatoDoubleTextField txtIpiAliquota;
    private ContatoDoubleTextField txtIpiComercio;
    private ContatoDoubleTextField txtIpiIndustria;
    private ContatoDoubleTextField txtIpiIsento;
    private ContatoDoubleTextField txtIpiObservacao;
    private ContatoDoubleTextField txtIpiOutros;
    private ContatoDoubleTextField txtIpiQuantidadeVendida;
    private ContatoDoubleTextField txtPisValor;
}
