package mentor.gui.frame.fiscal.notafiscalterceiros;
import com.touchcomp.basementor.model.vo.Cfop;
import com.touchcomp.basementor.model.vo.GradeItemNotaFiscalPropria;
import com.touchcomp.basementor.model.vo.GradeItemNotaTerceiros;
import com.touchcomp.basementor.model.vo.ItemNotaLivroFiscal;
import com.touchcomp.basementor.model.vo.ItemNotaTerceiros;

import contato.controller.type.ContatoAfterDelete;
import contato.controller.type.ContatoBeforeConfirm;
import contato.controller.type.ContatoBeforeEdit;
import contato.controller.type.ContatoCancel;
import contato.controller.type.ContatoEdit;
import contato.controller.type.ContatoNew;
import contato.interfaces.ContatoControllerSubResourceInterface;
import contato.swing.ContatoCheckBox;
import contato.swing.ContatoComboBox;
import contato.swing.ContatoDoubleTextField;
import contato.swing.ContatoLongTextField;
import contato.swing.ContatoTextField;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import mentor.gui.components.swing.mentorcombobox.MentorComboBox;
import mentor.gui.controller.type.AfterShow;
import mentor.gui.frame.BasePanel;
import mentor.service.StaticObjects;

@SuppressWarnings({"rawtypes", "unchecked"})
public class ItemNotaTerceirosFrame extends BasePanel implements AfterShow, FocusListener, ActionListener, ItemListener, ContatoNew, ContatoEdit, ContatoControllerSubResourceInterface, ContatoBeforeConfirm, ContatoAfterDelete, ContatoCancel, ContatoBeforeEdit {

    private Cfop cfop;

    private Date dataMovimento;

    private ContatoCheckBox chcCalcularIcmsST, chcValorStCustoCompoeTotalNota;
    private ContatoComboBox cmbCategoriaIcmsSt;
    private ContatoComboBox cmbModalidadeBCIcmsSt;
    private MentorComboBox cmbMotivoDesoneracaoImcs;
    private ContatoComboBox cmbUFconsumo, cmbUfSubstituto;
    private ContatoDoubleTextField txtAliquotaCIDE, txtAliquotaCofins, txtAliquotaCofinsST, txtAliquotaContSoc, txtAliquotaFCPST, txtAliquotaFCPSTRetido, txtAliquotaFunrural;
    private ContatoDoubleTextField txtAliquotaICMS, txtAliquotaICMSSimples, txtAliquotaINSS, txtAliquotaIPI, txtAliquotaIRRF, txtAliquotaISS, txtAliquotaIcmsSt, txtAliquotaLei10833, txtAliquotaOutro;
    private ContatoDoubleTextField txtAliquotaPis, txtAliquotaPisST, txtAliquotaRAt, txtAliquotaSenar, txtAliquotaSestSenat;
    private ContatoDoubleTextField txtBCCalculoICMS, txtBCCalculoICMSST, txtBCCalculoICMSSTDest, txtBCCalculoICMSSTDev, txtBCCalculoICMSSTRet, txtBCCide, txtBCCofins, txtBCCofinsST, txtBCCustoICMSST, txtBCPis, txtBCPisST, txtBaseCalcIcmsFreteST, txtBaseCalcTaxaSanidadeAnimal;
    private ContatoTextField txtCFOP;
    private ContatoTextField txtDescCFOP;
    private ContatoDoubleTextField txtDescPadraoIcmsSt;
    private ContatoDoubleTextField txtDifAliquotaICMS;
    private ContatoDoubleTextField txtFatorTaxaSanidadeAnimal;
    private ContatoLongTextField txtIdLivroFiscalItem;
    private ContatoTextField txtIncidenciaPisCofins;
    private ContatoDoubleTextField txtIndAltIcmsSt;
    private ContatoDoubleTextField txtPercDesconto, txtPercDespAcessorias, txtPercDiferimento, txtPercFrete, txtPercRedBCICMS;
    private ContatoDoubleTextField txtPercRedContSoc, txtPercRedFunrural, txtPercRedIRRF, txtPercRedInss, txtPercRedLei10833;
    private ContatoDoubleTextField txtPercRedOutros, txtPercSeguro, txtPercSestSenat, txtPercValorAgregado;
    private ContatoDoubleTextField txtQtdCombTempAmbiente, txtTaxaSanidadeAnimal;
    private ContatoDoubleTextField txtValorAgregado, txtValorBCNaoTribIcms, txtValorBaseCalculoFCPST, txtValorBaseCalculoFCPSTRetido, txtValorCIDe, txtValorContSoc, txtValorCustoICMSST, txtValorDesconto;
    private ContatoDoubleTextField txtValorDespAcessorias, txtValorFCPST, txtValorFCPSTRetido;

    private void valoresItemToScreen(ItemNotaTerceiros vo) {
        ItemNotaLivroFiscal lv = vo.getItemNotaLivroFiscal();
        txtIdLivroFiscalItem.setLong(lv.getIdentificador());
        cfop = lv.getCfop();
        if (cfop != null) {
            txtCFOP.setText(cfop.getCodigo());
            txtDescCFOP.setText(cfop.getDescricao());
        }
        txtAliquotaICMS.setDouble(lv.getAliquotaIcms());
        txtPercRedBCICMS.setDouble(lv.getPercReducaoBCIcms());
        txtValorICMS.setDouble(lv.getVrIcms());
        txtValorICMSIsento.setDouble(lv.getVrIcmsIsento());
        txtBCCalculoICMS.setDouble(lv.getVrBcCalculoIcms());
        txtValorICMSOutros.setDouble(lv.getVrIcmsOutros());
        txtValorICMSTributado.setDouble(lv.getVrIcmsTributado());
        txtDifAliquotaICMS.setDouble(lv.getVrDifAliquota());

        txtValorIcmsSemAprov.setDouble(lv.getVrIcmsSemAprov());
        txtValorICMSFreteST.setDouble(lv.getFreteIcmsST());
        txtValorBCNaoTribIcms.setDouble(lv.getVrNaoTribICMS());
        txtValorIcmsDesonerado.setDouble(lv.getVrIcmsDesonerado());
        txtBaseCalcIcmsFreteST.setDouble(lv.getBaseCalcIcmsFreteST());
        txtQtdCombTempAmbiente.setDouble(lv.getQtdCombTempAmb());
        cmbUFconsumo.setSelectedItem(lv.getUfConsumoComb());
        cmbMotivoDesoneracaoImcs.setSelectedItem(lv.getMotivoDesoneracaoIcms());
        txtAliquotaICMSSimples.setDouble(lv.getAliquotaICMSSimples());
        txtValorICMSSimples.setDouble(lv.getValorICMSSimples());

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

        txtValorINSS.setDouble(lv.getVrInss());
        txtValorINSSNaoRetido.setDouble(lv.getVrInssNaoRetido());
        txtPercRedInss.setDouble(lv.getPercRedBcInss());
        txtAliquotaINSS.setDouble(lv.getAliquotaInss());
        txtValorSestSenat.setDouble(lv.getValorSestSenat());
        txtAliquotaSestSenat.setDouble(lv.getAliquotaSestSenat());

        txtAliquotaIPI.setDouble(lv.getAliquotaIpi());
        txtValorIpiTributado.setDouble(lv.getVrIpiTributado());
        txtValorIpiIndustria.setDouble(lv.getVrIpiIndustria());
        txtValorIPIIsento.setDouble(lv.getVrIpiIsento());
        txtValorIpiOutros.setDouble(lv.getVrIpiOutros());
        txtValorIpiComercio.setDouble(lv.getVrIpiComercio());
        txtValorIpiObservacao.setDouble(lv.getVrIpiObservacao());

        txtAliquotaIRRF.setDouble(lv.getAliquotaIrrf());
        txtValorIRRF.setDouble(lv.getVrIrrf());
        txtPercRedIRRF.setDouble(lv.getPercRedIrrf());

        if (vo.getModeloFiscal() != null) {
            txtIncidenciaPisCofins.setText(vo.getModeloFiscal().getModeloFiscalPisCofins().getIncidenciaPisCofins().getDescricao());
        }

        txtAliquotaCofins.setDouble(lv.getAliquotaCofins());
        txtVrCofins.setDouble(lv.getVrCofins());
        txtVrCofinsST.setDouble(lv.getVrCofinsSt());
        txtBCCofins.setDouble(lv.getVrBCCofins());
        txtBCCofinsST.setDouble(lv.getVrBCCofinsSt());
        txtAliquotaCofinsST.setDouble(lv.getAliquotaCofinsSt());

        txtAliquotaPis.setDouble(lv.getAliquotaPis());
        txtVrPis.setDouble(lv.getVrPis());
        txtVrPisST.setDouble(lv.getVrPisSt());
        txtBCPis.setDouble(lv.getVrBCPis());
        txtBCPisST.setDouble(lv.getVrBCPisSt());
        txtAliquotaPisST.setDouble(lv.getAliquotaPisSt());

        txtAliquotaISS.setDouble(lv.getAliquotaIss());
        txtValorISS.setDouble(lv.getVrIss());

        txtValorSenar.setDouble(lv.getValorSenar());
        txtAliquotaSenar.setDouble(lv.getAliquotaSenar());
        txtValorRAt.setDouble(lv.getValorRat());
        txtAliquotaRAt.setDouble(lv.getAliquotaRat());

        txtTaxaSanidadeAnimal.setDouble(lv.getTaxaSanidadeAnimal());
        txtFatorTaxaSanidadeAnimal.setDouble(lv.getFatorTaxaSanidadeAnimal());
        txtValorTaxaSanidadeAnimal.setDouble(lv.getValorTaxaSanidadeAnimal());
        txtBaseCalcTaxaSanidadeAnimal.setDouble(lv.getBcTaxaSanidadeAnimal());
        txtPercDesconto.setDouble(vo.getPercDesconto());
        txtPercDespAcessorias.setDouble(vo.getPercDespAcessoria());
        txtPercFrete.setDouble(vo.getPercFrete());
        txtPercValorAgregado.setDouble(vo.getPercValorAgregado());
        txtPercSeguro.setDouble(vo.getPercSeguro());

        txtValorDesconto.setDouble(vo.getValorDesconto());
        txtValorDespAcessorias.setDouble(vo.getValorDespAcessoria());
        txtValorFrete.setDouble(vo.getValorFrete());
        txtValorAgregado.setDouble(vo.getValorAgregado());
        txtValorSeguro.setDouble(vo.getVrSeguro());

        txtValorUnitario.setDouble(vo.getValorUnitario());

        txtValorProduto.setDouble(vo.getVrProduto());
        txtValorTotal.setDouble(vo.getItemNotaLivroFiscal().getValorTotal());
        txtValorServico.setDouble(vo.getVrServico());
        txtPercSestSenat.setDouble(vo.getItemNotaLivroFiscal().getPercRedSestSenat());
        txtVrPis.setDouble(lv.getVrPis());
        txtVrCofins.setDouble(lv.getVrCofins());
        txtValorFreteCtrc.setDouble(vo.getVrFreteCtrc());

        txtBCCalculoICMSST.setDouble(lv.getVrBcCalculoIcmsSt());
        txtValorICMSST.setDouble(lv.getVrIcmsSt());
        txtIndAltIcmsSt.setDouble(lv.getIndiceAlteracaoIcmsST());
        txtDescPadraoIcmsSt.setDouble(lv.getDescontoPadraoIcmsST());
        txtAliquotaIcmsSt.setDouble(lv.getAliquotaIcmsST());
        if (lv.getModalidadeIcmsSt() != null) {
            cmbModalidadeBCIcmsSt.setSelectedItem(lv.getModalidadeIcmsSt());
        }
        if (lv.getCategoriaSt() != null) {
            cmbCategoriaIcmsSt.setSelectedItem(lv.getCategoriaSt());
        }
        if (lv.getUfIcmsSt() != null) {
            cmbUfSubstituto.setSelectedItem(lv.getUfIcmsSt());
        }
        chcCalcularIcmsST.setSelectedFlag(lv.getCalcularIcmsST());
        txtValorCustoICMSST.setDouble(lv.getVrCustoICMSST());
        txtBCCustoICMSST.setDouble(lv.getVrBCCustoICMSST());
        chcValorStCustoCompoeTotalNota.setSelectedFlag(lv.getValorStCustoCompTotNota());
        txtVrIcmsRemetente.setDouble(lv.getValorIcmsPartilhaRem());
        txtVrIcmsDestinatario.setDouble(lv.getValorIcmsPartilhaDest());
        txtVrFundoPobreza.setDouble(lv.getValorFundoPobreza());
        txtValorFCPST.setDouble(lv.getValorFCPSt());
        txtValorBaseCalculoFCPST.setDouble(lv.getValorBCFCPSt());
        txtAliquotaFCPST.setDouble(lv.getAliquotaFCPSt());
        txtValorFCPSTRetido.setDouble(lv.getValorFCPStRetido());
        txtValorBaseCalculoFCPSTRetido.setDouble(lv.getValorBCFCPStRetido());
        txtAliquotaFCPSTRetido.setDouble(lv.getAliquotaFCPStRetido());

        txtValorICMSSTDev.setDouble(lv.getVrDevICMSST());
        txtBCCalculoICMSSTDev.setDouble(lv.getVrBCDevICMSST());
        txtVlrIcmsSTRet.setDouble(lv.getVrICMSSTRet());
        txtBCCalculoICMSSTRet.setDouble(lv.getVrBCICMSSTRet());
        txtVlrIcmsSTDest.setDouble(lv.getVrICMSSTDest());
        txtBCCalculoICMSSTDest.setDouble(lv.getVrBCICMSSTDest());
        txtVlrIcmsSusbstituto.setDouble(lv.getVrIcmsSubstituto());
        txtValorICMSDiferimento.setDouble(lv.getValorIcmsDiferimento());
        txtPercDiferimento.setDouble(lv.getPercentualDiferimento());
    }

    public List<GradeItemNotaTerceiros> getGradesProduto(List grades, ItemNotaTerceiros vo) {
        List dados = new ArrayList<GradeItemNotaTerceiros>();
        for (Object o : grades) {
            GradeItemNotaTerceiros g = (GradeItemNotaTerceiros) o;
            if ((g.getQuantidade() > 0) || (isNotaManual())) {
                g.setItemNotaTerceiros(vo);
                setParceiro(g);
                g.setDataEntradaSaida(dataMovimento);
                g.getItemNotaTerceiros().setFatorConversao(txtFatorConversao.getDouble());
                g.setValorCusto(txtValorCusto.getDouble());
                if (vo.getModeloFiscal() != null) {
                    g.setMovimentacaoFisica(vo.getModeloFiscal().getMovimentacaoFisica());
                }
                g.setCentroEstoque(vo.getCentroEstoque());
                g.setFatorConversao(txtFatorConversao.getDouble());
                g.setEmpresa(StaticObjects.getLogedEmpresa());
                dados.add(g);
            }
        }
        return dados;
    }

    private void calcularQuantidadeTotal() {
        double qtd = 0.0;
        for (Object o : tblGradesProduto.getObjects()) {
            if (o instanceof GradeItemNotaFiscalPropria) {
                GradeItemNotaFiscalPropria g = (GradeItemNotaFiscalPropria) o;
                qtd += g.getQuantidade();
            } else {
                GradeItemNotaTerceiros g = (GradeItemNotaTerceiros) o;
                qtd += g.getQuantidade();
            }
        }
        txtQuantidadeTotal.setDouble(qtd);
    }

}
