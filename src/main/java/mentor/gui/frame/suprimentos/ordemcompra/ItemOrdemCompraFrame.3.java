package mentor.gui.frame.suprimentos.ordemcompra;
import com.touchcomp.basementor.model.vo.ItemOrdemCompra;
import com.touchcomp.basementor.model.vo.ItemOrdemCompraLivroFiscal;

import contato.controller.type.ContatoAfterDelete;
import contato.controller.type.ContatoBeforeConfirm;
import contato.controller.type.ContatoBeforeEdit;
import contato.interfaces.ContatoControllerSubResourceInterface;
import contato.swing.ContatoCheckBox;
import contato.swing.ContatoDateTextField;
import contato.swing.ContatoDoubleTextField;
import contato.swing.ContatoTextField;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import javax.swing.event.ListSelectionListener;
import mentor.gui.components.swing.entityfinder.EntityChangedListener;
import mentor.gui.components.swing.entityfinder.SearchEntityFrame;
import mentor.gui.components.swing.mentorcombobox.MentorComboBox;
import mentor.gui.frame.BasePanel;

public class ItemOrdemCompraFrame extends BasePanel implements ItemListener, FocusListener, ContatoControllerSubResourceInterface, ContatoBeforeConfirm, ContatoAfterDelete, ContatoBeforeEdit, ListSelectionListener, EntityChangedListener, ActionListener {

    private ContatoTextField txtIncidenciaPisCofins;
    private SearchEntityFrame entityCFOP;
    private ContatoCheckBox chkFreteIcmsST;
    private ContatoCheckBox chkCalcularIcmsST;
    private ContatoCheckBox chcValorStCustoCompoeTotalNota;
    private MentorComboBox cmbModalidadeBCIcmsSt;
    private MentorComboBox cmbUfSubstituto;
    private MentorComboBox cmbCategoriaIcmsSt;
    private MentorComboBox cmbNaturezaRequisicao;
    private Long idenficadorLf;
    private ContatoDoubleTextField txtValorCustoICMSST;
    private ContatoDoubleTextField txtBCCustoICMSST;

    private ContatoDoubleTextField txtAliquotaICMS;

    private ContatoDoubleTextField txtPercRedInss;
    private ContatoDoubleTextField txtAliquotaINSS;
    private ContatoDoubleTextField txtValorINSS;

    private ContatoDoubleTextField txtAliquotaSestSenat;
    private ContatoDoubleTextField txtValorSestSenat;
    private ContatoDoubleTextField txtPercentualSestSenat;

    private ContatoDoubleTextField txtAliquotaIRRF;
    private ContatoDoubleTextField txtValorIRRF;
    private ContatoDoubleTextField txtPercRedIRRF;
    private ContatoDoubleTextField txtAliquotaCOFINS;
    private ContatoDoubleTextField txtValorCOFINSST;
    private ContatoDoubleTextField txtBaseCalculoCOFINS;
    private ContatoDoubleTextField txtValorCOFINS;
    private ContatoDoubleTextField txtAliquotaPis;
    private ContatoDoubleTextField txtBaseCalculoPIS;
    private ContatoDoubleTextField txtValorPIS;
    private ContatoDoubleTextField txtAliquotaPisST;
    private ContatoDoubleTextField txtBaseCalculoPISST;
    private ContatoDoubleTextField txtValorPISST;
    private ContatoDoubleTextField txtAliquotaISS;
    private ContatoDoubleTextField txtValorISS;
    private ContatoDoubleTextField txtValorProduto;
    private ContatoDoubleTextField txtValorTotal;
    private ContatoDoubleTextField txtValorServico;
    private ContatoDoubleTextField txtAliquotaIPI;
    private ContatoDoubleTextField txtValorIpiTributado;
    private ContatoDoubleTextField txtValorIpiIndustria;
    private ContatoDoubleTextField txtValorIPIIsento;
    private ContatoDoubleTextField txtValorIpiOutros;
    private ContatoDoubleTextField txtValorIpiComercio;
    private ContatoDoubleTextField txtValorIpiObservacao;
    private ContatoDoubleTextField txtValorICMS;
    private ContatoDoubleTextField txtBaseCalculoICMS;
    private ContatoDoubleTextField txtValorICMSIsento;
    private ContatoDoubleTextField txtValorICMSOutros;
    private ContatoDoubleTextField txtValorICMSTributado;
    private ContatoDoubleTextField txtPercRedBCICMS;
    private ContatoDoubleTextField txtDifAliquotaICMS;
    private ContatoDoubleTextField txtValorICMSSemAprov;
    private ContatoDoubleTextField txtValorICMSDispensado;
    private ContatoDoubleTextField txtValorTotalConvertido;
    private ContatoDoubleTextField txtValorAgregado;
    private ContatoDoubleTextField txtValorDesconto;
    private ContatoDoubleTextField txtValorDespAcessorias;
    private ContatoDoubleTextField txtValorCusto;
    private ContatoDoubleTextField txtValorFrete;
    private ContatoDoubleTextField txtValorSeguro;
    private ContatoDoubleTextField txtDescPadraoICMSST;
    private ContatoDoubleTextField txtAliquotaICMSST;
    private ContatoDoubleTextField txtValorICMSST;
    private ContatoDoubleTextField txtIndiceAlteracaoICMSST;
    private ContatoDoubleTextField txtBaseCalculoICMSST;
    private ContatoDoubleTextField txtAliquotaContSoc;
    private ContatoDoubleTextField txtValorContSoc;
    private ContatoDoubleTextField txtPercentualReducaoContSoc;
    private ContatoDoubleTextField txtAliquotaFunrural;
    private ContatoDoubleTextField txtValorFunrural;
    private ContatoDoubleTextField txtPercentualReducaoFunrural;
    private ContatoDoubleTextField txtAliquotaLei10833;
    private ContatoDoubleTextField txtValorLei10833;
    private ContatoDoubleTextField txtPercentualReducaoLei10833;
    private ContatoDoubleTextField txtAliquotaOutro;
    private ContatoDoubleTextField txtValorOutro;
    private ContatoDoubleTextField txtPercentualReducaoOutros;
    private ContatoDoubleTextField txtValorICMSSimples;
    private ContatoDoubleTextField txtAliquotaICMSSimples;
    private ContatoDateTextField txtDataEntrega;

    /**
     * Copies one purchase order item and its fiscal record onto the panel's fields. It only fills
     * the screen and never writes back to the item. The item and its fiscal record must both be
     * non-null, because the fiscal record is read without any check.
     */
    private void valoresItemToScreen(ItemOrdemCompra vo) {
        // Nearly every tax field below comes from this fiscal record. The commercial values
        // (discount, freight, insurance, unit, product, service, cost) come from the item itself,
        // so each group is filled from a different source.
        ItemOrdemCompraLivroFiscal itemOrdemCompraLivroFiscal = vo.getItemOrdemCompraLF();
        // The fiscal record's identifier is kept in a field rather than shown in a control. Code
        // that rebuilds the fiscal record from the screen can then reuse this value instead of
        // losing it.
        idenficadorLf = itemOrdemCompraLivroFiscal.getIdentificador();
        // The finder must receive its current object before the next call. currentObjectToScreen
        // displays whatever object is current at that moment, so reversing these two lines would
        // show the previous CFOP.
        entityCFOP.setCurrentObject(itemOrdemCompraLivroFiscal.getCfop());
        entityCFOP.currentObjectToScreen();
        txtAliquotaICMS.setDouble(itemOrdemCompraLivroFiscal.getAliquotaIcms());
        txtPercRedBCICMS.setDouble(itemOrdemCompraLivroFiscal.getPercReducaoBCIcms());
        txtValorICMS.setDouble(itemOrdemCompraLivroFiscal.getVrIcms());
        txtValorICMSIsento.setDouble(itemOrdemCompraLivroFiscal.getVrIcmsIsento());
        txtBaseCalculoICMS.setDouble(itemOrdemCompraLivroFiscal.getVrBcCalculoIcms());
        txtValorICMSOutros.setDouble(itemOrdemCompraLivroFiscal.getVrIcmsOutros());
        txtValorICMSTributado.setDouble(itemOrdemCompraLivroFiscal.getVrIcmsTributado());
        txtDifAliquotaICMS.setDouble(itemOrdemCompraLivroFiscal.getVrDifAliquota());
        txtValorICMSSemAprov.setDouble(itemOrdemCompraLivroFiscal.getVrIcmsSemAprov());
        txtValorICMSDispensado.setDouble(itemOrdemCompraLivroFiscal.getVrIcmsDispensado());
        txtValorICMSSimples.setDouble(itemOrdemCompraLivroFiscal.getValorIcmsSimples());
        txtAliquotaICMSSimples.setDouble(itemOrdemCompraLivroFiscal.getAliquotaIcmsSimples());

        // Each withholding tax block below fills its rate, reduction percentage and value from the
        // same record. The fields are only displayed here, so nothing on this panel recalculates
        // one from the others.
        txtAliquotaFunrural.setDouble(itemOrdemCompraLivroFiscal.getAliquotaFunrural());
        txtPercentualReducaoFunrural.setDouble(itemOrdemCompraLivroFiscal.getPercRedFunrural());
        txtValorFunrural.setDouble(itemOrdemCompraLivroFiscal.getVrFunrural());

        txtPercentualReducaoLei10833.setDouble(itemOrdemCompraLivroFiscal.getPercRedLei10833());
        txtAliquotaLei10833.setDouble(itemOrdemCompraLivroFiscal.getAliquotaLei10833());
        txtValorLei10833.setDouble(itemOrdemCompraLivroFiscal.getVrLei10833());

        txtAliquotaOutro.setDouble(itemOrdemCompraLivroFiscal.getAliquotaOutros());
        txtPercentualReducaoOutros.setDouble(itemOrdemCompraLivroFiscal.getPercRedOutros());
        txtValorOutro.setDouble(itemOrdemCompraLivroFiscal.getVrOutros());

        txtPercentualReducaoContSoc.setDouble(itemOrdemCompraLivroFiscal.getPercRedContSoc());
        txtValorContSoc.setDouble(itemOrdemCompraLivroFiscal.getVrContSoc());
        txtAliquotaContSoc.setDouble(itemOrdemCompraLivroFiscal.getAliquotaContSoc());


        //INSS
        txtValorINSS.setDouble(itemOrdemCompraLivroFiscal.getVrInss());
        txtPercRedInss.setDouble(itemOrdemCompraLivroFiscal.getPercRedBcInss());
        txtAliquotaINSS.setDouble(itemOrdemCompraLivroFiscal.getAliquotaInss());
        //Fim INSS

        //SEST E SENAT
        txtValorSestSenat.setDouble(itemOrdemCompraLivroFiscal.getValorSestSenat());
        txtAliquotaSestSenat.setDouble(itemOrdemCompraLivroFiscal.getAliquotaSestSenat());

        // The IPI value is split into tributado, industria, isento, outros, comercio and
        // observacao buckets. Each bucket is shown exactly as stored, and no total is checked
        // here.
        txtAliquotaIPI.setDouble(itemOrdemCompraLivroFiscal.getAliquotaIpi());
        txtValorIpiTributado.setDouble(itemOrdemCompraLivroFiscal.getVrIpiTributado());
        txtValorIpiIndustria.setDouble(itemOrdemCompraLivroFiscal.getVrIpiIndustria());
        txtValorIPIIsento.setDouble(itemOrdemCompraLivroFiscal.getVrIpiIsento());
        txtValorIpiOutros.setDouble(itemOrdemCompraLivroFiscal.getVrIpiOutros());
        txtValorIpiComercio.setDouble(itemOrdemCompraLivroFiscal.getVrIpiComercio());
        txtValorIpiObservacao.setDouble(itemOrdemCompraLivroFiscal.getVrIpiObservacao());
        txtAliquotaIRRF.setDouble(itemOrdemCompraLivroFiscal.getAliquotaIrrf());
        txtValorIRRF.setDouble(itemOrdemCompraLivroFiscal.getVrIrrf());
        txtPercRedIRRF.setDouble(itemOrdemCompraLivroFiscal.getPercRedIrrf());
        // Every link of the chain is tested because any of them may be null. When one is missing
        // the text field is left untouched rather than cleared, so it keeps whatever text it held
        // before this call.
        if (vo.getModeloFiscal() != null && vo.getModeloFiscal().getModeloFiscalPisCofins() != null && vo.getModeloFiscal().getModeloFiscalPisCofins().getIncidenciaPisCofins() != null) {
            txtIncidenciaPisCofins.setText(vo.getModeloFiscal().getModeloFiscalPisCofins().getIncidenciaPisCofins().getDescricao());
        }
        txtAliquotaCOFINS.setDouble(itemOrdemCompraLivroFiscal.getAliquotaCofins());
        txtValorCOFINSST.setDouble(itemOrdemCompraLivroFiscal.getVrCofinsSt());
        txtBaseCalculoCOFINS.setDouble(itemOrdemCompraLivroFiscal.getVrBCCofins());
        txtValorCOFINS.setDouble(itemOrdemCompraLivroFiscal.getVrCofins());
        txtAliquotaPis.setDouble(itemOrdemCompraLivroFiscal.getAliquotaPis());
        txtBaseCalculoPIS.setDouble(itemOrdemCompraLivroFiscal.getVrBCPis());
        txtValorPIS.setDouble(itemOrdemCompraLivroFiscal.getVrPis());
        txtAliquotaPisST.setDouble(itemOrdemCompraLivroFiscal.getAliquotaPisSt());
        txtBaseCalculoPISST.setDouble(itemOrdemCompraLivroFiscal.getVrBCPisSt());
        txtValorPISST.setDouble(itemOrdemCompraLivroFiscal.getVrPisSt());
        txtAliquotaISS.setDouble(itemOrdemCompraLivroFiscal.getAliquotaIss());
        txtValorISS.setDouble(itemOrdemCompraLivroFiscal.getVrIss());
        // From here on most values are read from the item rather than from the fiscal record.
        // Getting the source wrong would show the wrong figure without any error.
        txtValorAgregado.setDouble(vo.getValorAgregado());
        txtValorDesconto.setDouble(vo.getValorDesconto());
        txtValorDespAcessorias.setDouble(vo.getValorDespAcessoria());
        txtValorFrete.setDouble(vo.getValorFrete());
        txtValorSeguro.setDouble(vo.getVrSeguro());
        txtValorUnitario.setDouble(vo.getValorUnitario());
        txtValorProduto.setDouble(vo.getVrProduto());
        // The total is taken from the fiscal record, not from the item. getItemOrdemCompraLF()
        // returns the same record held in the local variable, so either form gives the same value.
        txtValorTotal.setDouble(vo.getItemOrdemCompraLF().getValorTotal());
        txtValorServico.setDouble(vo.getVrServico());
        // The SEST/SENAT reduction percentage is also read from the fiscal record. Its rate and
        // value were filled earlier in the SEST E SENAT block.
        txtPercentualSestSenat.setDouble(vo.getItemOrdemCompraLF().getPercRedSestSenat());
        txtBaseCalculoICMSST.setDouble(itemOrdemCompraLivroFiscal.getVrBcCalculoIcmsSt());
        txtValorICMSST.setDouble(itemOrdemCompraLivroFiscal.getVrIcmsSt());
        txtIndiceAlteracaoICMSST.setDouble(itemOrdemCompraLivroFiscal.getIndiceAlteracaoIcmsST());
        txtDescPadraoICMSST.setDouble(itemOrdemCompraLivroFiscal.getDescontoPadraoIcmsST());
        txtAliquotaICMSST.setDouble(itemOrdemCompraLivroFiscal.getAliquotaIcmsST());
        // The ICMS ST combos are selected by the stored objects themselves. The modality, category
        // and substitute state must therefore be values the combos can hold for the selection to
        // show.
        cmbModalidadeBCIcmsSt.setSelectedItem(itemOrdemCompraLivroFiscal.getModalidadeIcmsSt());
        cmbCategoriaIcmsSt.setSelectedItem(itemOrdemCompraLivroFiscal.getCategoriaSt());
        cmbUfSubstituto.setSelectedItem(itemOrdemCompraLivroFiscal.getUfIcmsSt());
        // The two ICMS ST check boxes are set from stored flags rather than plain booleans.
        // setSelectedFlag converts each flag into a checked state.
        chkFreteIcmsST.setSelectedFlag(itemOrdemCompraLivroFiscal.getFreteST());
        chkCalcularIcmsST.setSelectedFlag(itemOrdemCompraLivroFiscal.getCalcularIcmsST());
        // The requisition nature belongs to the item, not to the fiscal record, unlike the other
        // combos in this group.
        cmbNaturezaRequisicao.setSelectedItem(vo.getNaturezaRequisicao());
        txtValorCusto.setDouble(vo.getValorCusto());
        // The cost-based ICMS ST value and base come from the fiscal record. The item's own cost
        // value is shown in the line above.
        txtValorCustoICMSST.setDouble(itemOrdemCompraLivroFiscal.getVrCustoICMSST());
        txtBCCustoICMSST.setDouble(itemOrdemCompraLivroFiscal.getVrBCCustoICMSST());
        // This flag records whether the ST cost value is added into the order total. It is only
        // displayed here and does not change the total field filled above.
        chcValorStCustoCompoeTotalNota.setSelectedFlag(itemOrdemCompraLivroFiscal.getValorStCustoCompTotOC());
        // The converted total is the item's own stored value. It is not derived here from the
        // total shown above.
        txtValorTotalConvertido.setDouble(vo.getValorTotalConvertido());
        // The delivery date is the last field set. Any field not listed in this method keeps its
        // previous content.
        txtDataEntrega.setCurrentDate(vo.getDataEntrega());
    }

}
