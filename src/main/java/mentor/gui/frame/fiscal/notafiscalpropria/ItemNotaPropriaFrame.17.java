package mentor.gui.frame.fiscal.notafiscalpropria;
import com.touchcomp.basementor.model.vo.Cfop;
import com.touchcomp.basementor.model.vo.EstoqueTerceiros;
import com.touchcomp.basementor.model.vo.GradeItemNotaFiscalPropria;
import com.touchcomp.basementor.model.vo.GradeItemNotaTerceiros;
import com.touchcomp.basementor.model.vo.ItemNotaFiscalPropria;
import com.touchcomp.basementor.model.vo.ItemNotaLivroFiscal;
import com.touchcomp.basementor.model.vo.ModeloFiscal;
import com.touchcomp.basementor.model.vo.Produto;

import contato.controller.type.ContatoAfterDelete;
import contato.controller.type.ContatoBeforeConfirm;
import contato.controller.type.ContatoBeforeEdit;
import contato.controller.type.ContatoCancel;
import contato.controller.type.ContatoEdit;
import contato.controller.type.ContatoNew;
import contato.interfaces.ContatoControllerSubResourceInterface;
import contato.swing.ContatoComboBox;
import contato.swing.ContatoDoubleTextField;
import contato.swing.ContatoTextField;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import mentor.gui.components.swing.entityfinder.EntityChangedListener;
import mentor.gui.controller.type.AfterShow;
import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.BasePanel;
import mentor.gui.frame.fiscal.cbsibs.CbsIbsPanelFrame;
import mentor.gui.frame.fiscal.cbsibs.cbs.CbsItemNotaPropriaAdapter;
import mentor.gui.frame.fiscal.cbsibs.ibs.IbsItemNotaPropriaAdapter;
import mentor.gui.frame.fiscal.cbsibs.is.IsItemNotaPropriaAdapter;

/**
 * Panel for one ItemNotaFiscalPropria. It loads the item's fiscal-book values into the tax fields
 * and keeps its grade rows consistent with the selected product.
 */
public class ItemNotaPropriaFrame extends BasePanel
        implements AfterShow, FocusListener, ActionListener, ItemListener, ContatoNew, ContatoEdit,
        ContatoControllerSubResourceInterface, ContatoBeforeConfirm, ContatoAfterDelete, ContatoCancel, ContatoBeforeEdit,
        EntityChangedListener {

    /**
     * Holds the CFOP last loaded from the item's fiscal-book entry. It is replaced on every load,
     * even with null.
     */
    private Cfop cfop;
    //Livro Fiscal
    private Long idenficadorLf;
    private ContatoComboBox cmbUFconsumo;
    private ContatoComboBox cmbUnidadeMedidaCom;
    private ContatoComboBox cmbUnidadeMedidaTrib;
    private CbsIbsPanelFrame pnlCbsIbsPanelFrame;
    private ContatoDoubleTextField txtAliquotaCIDE;
    private ContatoDoubleTextField txtAliquotaCofins;
    private ContatoDoubleTextField txtAliquotaCofinsQtde;
    private ContatoDoubleTextField txtAliquotaCofinsST;
    private ContatoDoubleTextField txtAliquotaContSoc;
    private ContatoDoubleTextField txtAliquotaEstimada;
    private ContatoDoubleTextField txtAliquotaFCP;
    private ContatoDoubleTextField txtAliquotaFCPST;
    private ContatoDoubleTextField txtAliquotaFCPSTRetido;
    private ContatoDoubleTextField txtAliquotaFundoPobreza;
    private ContatoDoubleTextField txtAliquotaFunrural;
    private ContatoDoubleTextField txtAliquotaICMS;
    private ContatoDoubleTextField txtAliquotaICMSST;
    private ContatoDoubleTextField txtAliquotaICMSSimples;
    private ContatoDoubleTextField txtAliquotaINSS;
    private ContatoDoubleTextField txtAliquotaIPI;
    private ContatoDoubleTextField txtAliquotaIRRF;
    private ContatoDoubleTextField txtAliquotaISS;
    private ContatoDoubleTextField txtAliquotaImportacao;
    private ContatoDoubleTextField txtAliquotaInterestadual;
    private ContatoDoubleTextField txtAliquotaInternaUf;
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
    private ContatoDoubleTextField txtBCCalculoICMSSTDest;
    private ContatoDoubleTextField txtBCCalculoICMSSTDev;
    private ContatoDoubleTextField txtBCCalculoICMSSTRet;
    private ContatoDoubleTextField txtBCCide;
    private ContatoDoubleTextField txtBCCofins;
    private ContatoDoubleTextField txtBCCofinsST;
    private ContatoDoubleTextField txtBCIcmsUFDestinatario;
    private ContatoDoubleTextField txtBCPis;
    private ContatoDoubleTextField txtBCPisST;
    private ContatoDoubleTextField txtBaseCalcTaxaSanidadeAnimal;
    private ContatoTextField txtCFOP;
    private ContatoTextField txtDescCFOP;
    private ContatoDoubleTextField txtDescontoPadraoICMSST;
    private ContatoDoubleTextField txtFatorTaxaSanidadeAnimal;
    private ContatoDoubleTextField txtIndiceAlteracaoICMSST;
    private ContatoDoubleTextField txtIndiceCalcBC;
    private ContatoDoubleTextField txtPercDiferimento;
    private ContatoDoubleTextField txtPercIpiDevol;
    private ContatoDoubleTextField txtPercPartilhaIcms;
    private ContatoDoubleTextField txtPercRedBCICMS;
    private ContatoDoubleTextField txtPercRedContSoc;
    private ContatoDoubleTextField txtPercRedFunrural;
    private ContatoDoubleTextField txtPercRedIRRF;
    private ContatoDoubleTextField txtPercRedInss;
    private ContatoDoubleTextField txtPercRedLei10833;
    private ContatoDoubleTextField txtPercRedOutros;
    private ContatoDoubleTextField txtPercSestSenat;
    private ContatoDoubleTextField txtQtdCombTempAmbiente;
    private ContatoDoubleTextField txtQuantidadeTotalCom;
    private ContatoDoubleTextField txtQuantidadeTotalTrib;
    private ContatoDoubleTextField txtTaxaSanidadeAnimal;
    private ContatoDoubleTextField txtVRImpostoImportacao;
    private ContatoDoubleTextField txtValorBCNaoTribIcms;
    private ContatoDoubleTextField txtValorBaseCalculoFCP;
    private ContatoDoubleTextField txtValorBaseCalculoFCPST;
    private ContatoDoubleTextField txtValorBaseCalculoFCPSTRetido;
    private ContatoDoubleTextField txtValorCIDe;
    private ContatoDoubleTextField txtValorUnitarioCom;
    private ContatoDoubleTextField txtValorUnitarioTrib;

    /**
     * Enables or disables the commercial and the taxable unit, price and quantity fields together,
     * so the two groups never differ in state. The Boolean is unboxed by setEnabled, so null would
     * throw.
     */
    public void liberarPnlExportacaoConversao(Boolean b) {
	cmbUnidadeMedidaTrib.setEnabled(b);
	txtValorUnitarioTrib.setEnabled(b);
	txtQuantidadeTotalTrib.setEnabled(b);
	cmbUnidadeMedidaCom.setEnabled(b);
	txtValorUnitarioCom.setEnabled(b);
	txtQuantidadeTotalCom.setEnabled(b);
    }


    /**
     * Copies every value of the item's ItemNotaLivroFiscal into its field. The item must already
     * have that entry, because lv is dereferenced at once.
     */
    private void valoresItemFiscalToScreen(ItemNotaFiscalPropria item) {
        ItemNotaLivroFiscal lv = item.getItemNotaLivroFiscal();
        //Aba dados fiscais
        idenficadorLf = lv.getIdentificador();
        txtAliquotaICMS.setDouble(lv.getAliquotaIcms());
        txtAliquotaIPI.setDouble(lv.getAliquotaIpi());
        txtQtdCombTempAmbiente.setDouble(lv.getQtdCombTempAmb());
        cmbUFconsumo.setSelectedItem(lv.getUfConsumoComb());
        cfop = lv.getCfop();
        // With no CFOP, the CFOP code and description fields are not touched and keep the text
        // they already had.
        if (cfop != null) {
            txtCFOP.setText(cfop.getCodigo());
            txtDescCFOP.setText(cfop.getDescricao());
        }

        txtBCCalculoICMSST.setDouble(lv.getVrBcCalculoIcmsSt());
        txtPercRedBCICMS.setDouble(lv.getPercReducaoBCIcms());
        txtValorICMSST.setDouble(lv.getVrIcmsSt());
        txtValorICMS.setDouble(lv.getVrIcms());
        txtAliquotaICMSSimples.setDouble(lv.getAliquotaICMSSimples());
        txtValorICMSSimples.setDouble(lv.getValorICMSSimples());
        txtValorICMSIsento.setDouble(lv.getVrIcmsIsento());
        txtValorIcmsDesonerado.setDouble(lv.getVrIcmsDesonerado());
        txtValorICMSOutros.setDouble(lv.getVrIcmsOutros());
        txtValorICMSTributado.setDouble(lv.getVrIcmsTributado());
        txtValorIcmsSA.setDouble(lv.getVrIcmsSemAprov());
        txtValorBCNaoTribIcms.setDouble(lv.getVrNaoTribICMS());
        txtValorIpiTributado.setDouble(lv.getVrIpiTributado());
        txtValorIpiIndustria.setDouble(lv.getVrIpiIndustria());
        txtValorIPIIsento.setDouble(lv.getVrIpiIsento());
        txtValorIpiOutros.setDouble(lv.getVrIpiOutros());
        txtBCCalculoICMS.setDouble(lv.getVrBcCalculoIcms());
        txtDescontoPadraoICMSST.setDouble(lv.getDescontoPadraoIcmsST());
        txtIndiceAlteracaoICMSST.setDouble(lv.getIndiceAlteracaoIcmsST());
        txtAliquotaICMSST.setDouble(lv.getAliquotaIcmsST());
        txtValorTotal.setDouble(lv.getValorTotal());
        txtValorTotalItemDoc.setDouble(lv.getValorTotalItemDoc());

        txtAliquotaFunrural.setDouble(lv.getAliquotaFunrural());
        txtPercRedFunrural.setDouble(lv.getPercRedFunrural());
        txtValorFunrural.setDouble(lv.getVrFunrural());
        txtPercRedLei10833.setDouble(lv.getPercRedLei10833());
        txtAliquotaLei10833.setDouble(lv.getAliquotaLei10833());
        txtValorLei10833.setDouble(lv.getVrLei10833());
        txtBCCide.setDouble(lv.getQuantidadeBCCIDE());
        txtAliquotaCIDE.setDouble(lv.getAliquotaCIDE());
        txtValorCIDe.setDouble(lv.getValorCIDE());
        txtAliquotaOutro.setDouble(lv.getAliquotaOutros());
        txtPercRedOutros.setDouble(lv.getPercRedOutros());
        txtValorOutro.setDouble(lv.getVrOutros());

        txtPercRedContSoc.setDouble(lv.getPercRedContSoc());
        txtValorContSoc.setDouble(lv.getVrContSoc());
        txtAliquotaContSoc.setDouble(lv.getAliquotaContSoc());

        //INSS
        txtValorINSS.setDouble(lv.getVrInss());
        txtValorINSSNaoRetido.setDouble(lv.getVrInssNaoRetido());
        txtPercRedInss.setDouble(lv.getPercRedBcInss());
        txtAliquotaINSS.setDouble(lv.getAliquotaInss());

        //COFINS
        txtAliquotaCofins.setDouble(lv.getAliquotaCofins());
        txtAliquotaCofinsST.setDouble(lv.getAliquotaCofinsSt());
        txtVrCofins.setDouble(lv.getVrCofins());
        txtVrCofinsST.setDouble(lv.getVrCofinsSt());
        txtBCCofins.setDouble(lv.getVrBCCofins());
        txtBCCofinsST.setDouble(lv.getVrBCCofinsSt());
        txtAliquotaCofinsQtde.setDouble(lv.getAliquotaCofinsQtde());

        //PIS
        txtAliquotaPis.setDouble(lv.getAliquotaPis());
        txtAliquotaPisST.setDouble(lv.getAliquotaPisSt());
        txtVrPisST.setDouble(lv.getVrPisSt());
        txtVrPis.setDouble(lv.getVrPis());
        txtBCPis.setDouble(lv.getVrBCPis());
        txtBCPisST.setDouble(lv.getVrBCPisSt());
        txtAliquotaPisQtde.setDouble(lv.getAliquotaPisQtde());

        //ISS
        txtAliquotaISS.setDouble(lv.getAliquotaIss());
        txtValorISS.setDouble(lv.getVrIss());

        //IRRF
        txtAliquotaIRRF.setDouble(lv.getAliquotaIrrf());
        txtValorIRRF.setDouble(lv.getVrIrrf());
        txtPercRedIRRF.setDouble(lv.getPercRedIrrf());
        txtAliquotaSestSenat.setDouble(lv.getAliquotaSestSenat());
        txtValorSestSenat.setDouble(lv.getValorSestSenat());
        txtPercSestSenat.setDouble(lv.getPercRedSestSenat());
        txtValorSenar.setDouble(lv.getValorSenar());
        txtAliquotaSenar.setDouble(lv.getAliquotaSenar());
        txtValorRAt.setDouble(lv.getValorRat());
        txtAliquotaRAt.setDouble(lv.getAliquotaRat());
        txtTaxaSanidadeAnimal.setDouble(lv.getTaxaSanidadeAnimal());
        txtFatorTaxaSanidadeAnimal.setDouble(lv.getFatorTaxaSanidadeAnimal());
        txtValorTaxaSanidadeAnimal.setDouble(lv.getValorTaxaSanidadeAnimal());
        txtBaseCalcTaxaSanidadeAnimal.setDouble(lv.getBcTaxaSanidadeAnimal());
        //Importação
        txtVrBCImpImportacao.setDouble(lv.getVrBCImpostoImp());
        txtVrDespAduaneiraImportacao.setDouble(lv.getVrDespAduaneira());
        txtVRImpostoImportacao.setDouble(lv.getVrImpostoImportacao());
        txtVrIOFImp.setDouble(lv.getVrIof());
        txtAliquotaImportacao.setDouble(lv.getAliquotaImpostoImportacao());
        txtIndiceCalcBC.setDouble(lv.getIndiceICMSCalcImportacao());

        txtValorIcmsDesonerado.setDouble(lv.getVrIcmsDesonerado());
        txtValorICMSSTDev.setDouble(lv.getVrDevICMSST());
        txtBCCalculoICMSSTDev.setDouble(lv.getVrBCDevICMSST());
        txtVlrIcmsSTRet.setDouble(lv.getVrICMSSTRet());
        txtBCCalculoICMSSTRet.setDouble(lv.getVrBCICMSSTRet());
        txtVlrIcmsSTDest.setDouble(lv.getVrICMSSTDest());
        txtBCCalculoICMSSTDest.setDouble(lv.getVrBCICMSSTDest());

        txtAliquotaEstimada.setDouble(lv.getAliqImpostosEstimada());
        txtvalorEstimado.setDouble(lv.getVlrImpostosEstimado());
        txtBCIcmsUFDestinatario.setDouble(lv.getValorBcIcmsUfDest());
        txtAliquotaInternaUf.setDouble(lv.getAliquotaInternaUFDest());
        txtAliquotaInterestadual.setDouble(lv.getAliquotaInterestadual());
        txtPercPartilhaIcms.setDouble(lv.getPercPartilhaIcms());
        txtVrIcmsDestinatario.setDouble(lv.getValorIcmsPartilhaDest());
        txtVrIcmsRemetente.setDouble(lv.getValorIcmsPartilhaRem());
        txtAliquotaFundoPobreza.setDouble(lv.getAliquotaFundoPobreza());
        txtValorFundoPobreza.setDouble(lv.getValorFundoPobreza());
        txtValorFCP.setDouble(lv.getValorFCP());
        txtValorBaseCalculoFCP.setDouble(lv.getValorBCFCP());
        txtAliquotaFCP.setDouble(lv.getAliquotaFCP());
        txtValorFCPST.setDouble(lv.getValorFCPSt());
        txtValorBaseCalculoFCPST.setDouble(lv.getValorBCFCPSt());
        txtAliquotaFCPST.setDouble(lv.getAliquotaFCPSt());
        txtValorFCPSTRetido.setDouble(lv.getValorFCPStRetido());
        txtValorBaseCalculoFCPSTRetido.setDouble(lv.getValorBCFCPStRetido());
        txtAliquotaFCPSTRetido.setDouble(lv.getAliquotaFCPStRetido());
        txtValorPartida.setDouble(lv.getValorPartida());
        txtPercIpiDevol.setDouble(lv.getPercIpiDevolucao());
        txtValorIpiDevol.setDouble(lv.getValorIpiDevolucao());
        txtValorIcmsDiferimento.setDouble(lv.getValorIcmsDiferimento());
        txtPercDiferimento.setDouble(lv.getPercentualDiferimento());
        // The adapters wrap the item's CBS, IBS and selective taxes so the shared panel can show
        // all three through one call.
        pnlCbsIbsPanelFrame.exibirValoresCBSIBSIS(new CbsItemNotaPropriaAdapter(item.getImpostoCBS()), new IbsItemNotaPropriaAdapter(item.getImpostoIBS()), new IsItemNotaPropriaAdapter(item.getImpostoSeletivo()));
    }

    /**
     * Gives every grade row an EstoqueTerceiros record, but only when the operation's stock type
     * is 1, 2, 3, 4, 6, 10 or 11. Any other type, or no operation nature, leaves the rows
     * unchanged.
     */
    private void gerenciarEstoqueTerceiros() {
        if (getNaturezaOperacao() != null &&
                (getNaturezaOperacao().getTipoEstoque() == (short) 1
                        || getNaturezaOperacao().getTipoEstoque() == (short) 3
                        || getNaturezaOperacao().getTipoEstoque() == (short) 4
                        || getNaturezaOperacao().getTipoEstoque() == (short) 2
                        || getNaturezaOperacao().getTipoEstoque() == (short) 10
                        || getNaturezaOperacao().getTipoEstoque() == (short) 11
                        || getNaturezaOperacao().getTipoEstoque() == (short) 6)
        ) {
            // Every row in the grade table is cast to GradeItemNotaFiscalPropria. A row of any
            // other type would throw ClassCastException.
            for (Object obj : tblGradesProduto.getObjects()) {
                GradeItemNotaFiscalPropria g = (GradeItemNotaFiscalPropria) obj;
                // Rows that already have a record keep it, so calling this again neither
                // duplicates nor resets existing third-party stock.
                if (g.getEstoqueTerceiros() == null) {
                    EstoqueTerceiros estoqueTerceiros = criaEstoqueTerceiros();
                    estoqueTerceiros.setGradeItemNotaPropria(g);
                    // The quantity is copied only when the record is created. A later change to
                    // the grade quantity is not carried over by this method.
                    estoqueTerceiros.setQuantidade(g.getQuantidade());
                    g.setEstoqueTerceiros(estoqueTerceiros);
                }
            }
        }
    }

    /**
     * Checks whether a grade row may be added. All rows in the table must belong to one product.
     * Returns true to allow the row. Returns false only after an error dialog has been shown.
     */
    private boolean verificarGrade(Object obj) {
        Produto p = null;
        // Both grade types are accepted, and each must have its item set. A row of any other type
        // leaves p null and passes the check below.
        if (obj instanceof GradeItemNotaTerceiros) {
            GradeItemNotaTerceiros g = (GradeItemNotaTerceiros) obj;
            p = g.getItemNotaTerceiros().getProduto();
        } else if (obj instanceof GradeItemNotaFiscalPropria) {
            GradeItemNotaFiscalPropria g = (GradeItemNotaFiscalPropria) obj;
            p = g.getItemNotaFiscalPropria().getProduto();
        }

        // With no product selected there is nothing to compare against, so the row is allowed.
        if (pnlProdutoPesq.getCurrentObject() == null) {
            return true;
        } else if (tblGradesProduto.getObjects() == null || tblGradesProduto.getObjects().isEmpty()) {
            return true;
        } else if (p == null || p.equals((Produto) pnlProdutoPesq.getCurrentObject())) {
            return true;
        } else {
            DialogsHelper.showError("Somente é possível inserir outra grade/lote se o produto for o mesmo do que já foi adicionado anteriormente!");
            return false;
        }
    }

    /**
     * Sets the Reinf service type from the fiscal model. The combo is left as it is when there is
     * no model or the model has no service type.
     */
    private void setarTipoServico() {
        ModeloFiscal m = getModeloFiscal();
        if (m != null) {
            if (m.getTipoServico() != null) {
                cmbTipoServicoReinf.setSelectedItem(m.getTipoServico());
            }
        }
    }

    /**
     * Selects the ISS radio button from the fiscal model's issRetido flag. Without a model neither
     * button is changed.
     */
    private void setTipoIss() {
        if (getModeloFiscal() != null) {
            ModeloFiscal m = (ModeloFiscal) getModeloFiscal();
            // Only the value 1 selects "retained", and every other value selects "not retained".
            // getIssRetido() must not return null, since equals is called on it.
            if (m.getIssRetido().equals((short) 1)) {
                rdbIssRetido.setSelected(true);
            } else {
                rdbIssNaoRetido.setSelected(true);
            }
        }
    }

}
