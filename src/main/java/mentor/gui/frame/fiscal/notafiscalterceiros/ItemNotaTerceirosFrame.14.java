package mentor.gui.frame.fiscal.notafiscalterceiros;
import com.touchcomp.basementor.model.vo.CategoriaSt;
import com.touchcomp.basementor.model.vo.CentroCusto;
import com.touchcomp.basementor.model.vo.Cfop;
import com.touchcomp.basementor.model.vo.EstoqueTerceiros;
import com.touchcomp.basementor.model.vo.GradeItemNotaTerceiros;
import com.touchcomp.basementor.model.vo.ItemNotaLivroFiscal;
import com.touchcomp.basementor.model.vo.ItemNotaTerceiros;
import com.touchcomp.basementor.model.vo.LancCtoItemNota;
import com.touchcomp.basementor.model.vo.ModalidadeIcmsSt;
import com.touchcomp.basementor.model.vo.ModeloFiscal;
import com.touchcomp.basementor.model.vo.MotivoDesoneracaoIcms;
import com.touchcomp.basementor.model.vo.NaturezaOperacao;
import com.touchcomp.basementor.model.vo.Pessoa;
import com.touchcomp.basementor.model.vo.UnidadeFatFornecedor;
import com.touchcomp.basementor.model.vo.UnidadeFederativa;
import com.touchcomp.basementorexceptions.exceptions.impl.invaliddata.ExceptionInvalidData;
import com.touchcomp.basementorexceptions.exceptions.impl.parametrizacao.ExceptionParametrizacao;
import com.touchcomp.basementorservice.components.contabil.CompParametrizacaoContabilNF;
import com.touchcomp.basementorservice.helpers.impl.unidadefatfornecedor.HelperUnidadeFatFornecedor;
import com.touchcomp.basementorspringcontext.Context;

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
import contato.swing.ContatoPanel;
import contato.swing.ContatoTable;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import mentor.dao.DAOFactory;
import mentor.gui.components.swing.mentorcombobox.MentorComboBox;
import mentor.gui.controller.type.AfterShow;
import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.BasePanel;
import mentor.gui.frame.framework.finder.FinderFrame;
import mentor.service.StaticObjects;
import mentorcore.utilities.CoreUtilityFactory;

public class ItemNotaTerceirosFrame extends BasePanel implements AfterShow, FocusListener, ActionListener, ItemListener, ContatoNew, ContatoEdit,
        ContatoControllerSubResourceInterface, ContatoBeforeConfirm, ContatoAfterDelete, ContatoCancel, ContatoBeforeEdit {

    private Cfop cfop;
    private ContatoCheckBox chcCalcularIcmsST;
    private ContatoCheckBox chcInformarDespesas;
    private ContatoCheckBox chcInformarFrete;
    private ContatoCheckBox chcValorStCustoCompoeTotalNota;
    private ContatoComboBox cmbCategoriaIcmsSt;
    private ContatoComboBox cmbModalidadeBCIcmsSt;
    private MentorComboBox cmbMotivoDesoneracaoImcs;
    protected ContatoComboBox cmbNaturezaOperacao;
    private ContatoComboBox cmbUFconsumo;
    private ContatoComboBox cmbUfSubstituto;
    private ContatoPanel pnlDespesasAcessorias;
    private ContatoPanel pnlFrete;
    private ContatoTable tblGradesProduto;
    private ContatoDoubleTextField txtAliquotaCIDE;
    private ContatoDoubleTextField txtAliquotaCofins;
    private ContatoDoubleTextField txtAliquotaCofinsST;
    private ContatoDoubleTextField txtAliquotaContSoc;
    private ContatoDoubleTextField txtAliquotaFCPST;
    private ContatoDoubleTextField txtAliquotaFCPSTRetido;
    private ContatoDoubleTextField txtAliquotaFunrural;
    private ContatoDoubleTextField txtAliquotaICMS;
    private ContatoDoubleTextField txtAliquotaICMSSimples;
    private ContatoDoubleTextField txtAliquotaINSS;
    private ContatoDoubleTextField txtAliquotaIPI;
    private ContatoDoubleTextField txtAliquotaIRRF;
    private ContatoDoubleTextField txtAliquotaISS;
    private ContatoDoubleTextField txtAliquotaIcmsSt;
    private ContatoDoubleTextField txtAliquotaLei10833;
    private ContatoDoubleTextField txtAliquotaOutro;
    private ContatoDoubleTextField txtAliquotaPis;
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
    private ContatoDoubleTextField txtBCCustoICMSST;
    private ContatoDoubleTextField txtBCPis;
    private ContatoDoubleTextField txtBCPisST;
    private ContatoDoubleTextField txtBaseCalcIcmsFreteST;
    private ContatoDoubleTextField txtBaseCalcTaxaSanidadeAnimal;
    private ContatoDoubleTextField txtDescPadraoIcmsSt;
    private ContatoDoubleTextField txtDifAliquotaICMS;
    private ContatoDoubleTextField txtFatorTaxaSanidadeAnimal;
    private ContatoLongTextField txtIdLivroFiscalItem;
    private ContatoDoubleTextField txtIndAltIcmsSt;
    private ContatoDoubleTextField txtPercDespAcessorias;
    private ContatoDoubleTextField txtPercDiferimento;
    private ContatoDoubleTextField txtPercFrete;
    private ContatoDoubleTextField txtPercRedBCICMS;
    private ContatoDoubleTextField txtPercRedContSoc;
    private ContatoDoubleTextField txtPercRedFunrural;
    private ContatoDoubleTextField txtPercRedIRRF;
    private ContatoDoubleTextField txtPercRedInss;
    private ContatoDoubleTextField txtPercRedLei10833;
    private ContatoDoubleTextField txtPercRedOutros;
    private ContatoDoubleTextField txtPercSestSenat;
    private ContatoDoubleTextField txtQtdCombTempAmbiente;
    private ContatoDoubleTextField txtTaxaSanidadeAnimal;
    private ContatoDoubleTextField txtValorBCNaoTribIcms;
    private ContatoDoubleTextField txtValorBaseCalculoFCPST;
    private ContatoDoubleTextField txtValorBaseCalculoFCPSTRetido;
    private ContatoDoubleTextField txtValorCIDe;
    private ContatoDoubleTextField txtValorContSoc;
    private ContatoDoubleTextField txtValorCustoICMSST;
    private ContatoDoubleTextField txtValorDespAcessorias;
    private ContatoDoubleTextField txtValorFCPST;
    private ContatoDoubleTextField txtValorFCPSTRetido;
    private ContatoDoubleTextField txtValorFrete;
    private ContatoDoubleTextField txtValorFunrural;
    private ContatoDoubleTextField txtValorICMS;

    private void habilitaDesabilitaPnlFrete() {
        if (chcInformarFrete.isSelected()) {
            pnlFrete.setEnabled(true);
            habilitaDesabilitaFrete();
        } else {
            pnlFrete.setEnabled(false);
            txtValorFrete.setDouble(0.0);
            txtPercFrete.setDouble(0.0);
        }
    }

    private void habilitaDesabilitaPnlDespesaAcessoria() {
        if (chcInformarDespesas.isSelected()) {
            pnlDespesasAcessorias.setEnabled(true);
            habilitaDesabilitaDespAcessoria();
        } else {
            pnlDespesasAcessorias.setEnabled(false);
            txtValorDespAcessorias.setDouble(0.0);
            txtPercDespAcessorias.setDouble(0.0);
        }
    }

    private void gerenciarEstoqueTerceiros() {
        NaturezaOperacao nat = (NaturezaOperacao) cmbNaturezaOperacao.getSelectedItem();
        // Stock types that move third-party stock
        if (nat != null
                && (nat.getTipoEstoque().shortValue() == 4
                || nat.getTipoEstoque().shortValue() == 5
                || nat.getTipoEstoque().shortValue() == 6
                || nat.getTipoEstoque().shortValue() == 8
                || nat.getTipoEstoque().shortValue() == 9
                || nat.getTipoEstoque().shortValue() == 1
                || nat.getTipoEstoque().shortValue() == 10
                || nat.getTipoEstoque().shortValue() == 2
                || nat.getTipoEstoque().shortValue() == 11)) {
            for (Object o : tblGradesProduto.getObjects()) {
                GradeItemNotaTerceiros g = (GradeItemNotaTerceiros) o;
                if (g.getEstoqueTerceiros() == null) {
                    EstoqueTerceiros estoqueTerceiros = criaEstoqueTerceiros();
                    estoqueTerceiros.setGradeItemNotaTerceiros(g);
                    estoqueTerceiros.setQuantidade(g.getQuantidade());
                    g.setEstoqueTerceiros(estoqueTerceiros);
                }
            }
        }
    }

    private ItemNotaLivroFiscal createItemNotaLivroFiscal(ItemNotaTerceiros vo) {
        ItemNotaLivroFiscal lv = new ItemNotaLivroFiscal();
        lv.setIdentificador(txtIdLivroFiscalItem.getLong());
        lv.setCfop(cfop);
        lv.setIndPeriodoApuracao(0.0);
        lv.setValorTotal(txtValorTotal.getDouble());
        lv.setUfConsumoComb((UnidadeFederativa) cmbUFconsumo.getSelectedItem());
        lv.setQtdCombTempAmb(txtQtdCombTempAmbiente.getDouble());
        lv.setVrDespAduaneira(0.0);
        lv.setAliquotaIss(txtAliquotaISS.getDouble());
        lv.setVrIss(txtValorISS.getDouble());
        lv.setAliquotaCofins(txtAliquotaCofins.getDouble());
        lv.setVrCofins(txtVrCofins.getDouble());
        lv.setVrCofinsSt(txtVrCofinsST.getDouble());
        lv.setVrBCCofins(txtBCCofins.getDouble());
        lv.setAliquotaCofinsSt(txtAliquotaCofinsST.getDouble());
        lv.setVrBCCofinsSt(txtBCCofinsST.getDouble());
        lv.setAliquotaPis(txtAliquotaPis.getDouble());
        lv.setVrPis(txtVrPis.getDouble());
        lv.setVrBCPis(txtBCPis.getDouble());
        lv.setAliquotaPisSt(txtAliquotaPisST.getDouble());
        lv.setVrPisSt(txtVrPisST.getDouble());
        lv.setVrBCPisSt(txtBCPisST.getDouble());
        lv.setAliquotaIrrf(txtAliquotaIRRF.getDouble());
        lv.setVrIrrf(txtValorIRRF.getDouble());
        lv.setPercRedIrrf(txtPercRedIRRF.getDouble());
        lv.setVrInss(txtValorINSS.getDouble());
        lv.setVrInssNaoRetido(txtValorINSSNaoRetido.getDouble());
        lv.setAliquotaInss(txtAliquotaINSS.getDouble());
        lv.setPercRedBcInss(txtPercRedInss.getDouble());
        lv.setAliquotaSestSenat(txtAliquotaSestSenat.getDouble());
        lv.setPercRedSestSenat(txtPercSestSenat.getDouble());
        lv.setValorSestSenat(txtValorSestSenat.getDouble());
        lv.setVrContSoc(txtValorContSoc.getDouble());
        lv.setAliquotaContSoc(txtAliquotaContSoc.getDouble());
        lv.setPercRedContSoc(txtPercRedContSoc.getDouble());
        lv.setAliquotaLei10833(txtAliquotaLei10833.getDouble());
        lv.setVrLei10833(txtValorLei10833.getDouble());
        lv.setPercRedLei10833(txtPercRedLei10833.getDouble());
        lv.setAliquotaCIDE(txtAliquotaCIDE.getDouble());
        lv.setValorCIDE(txtValorCIDe.getDouble());
        lv.setQuantidadeBCCIDE(txtBCCide.getDouble());
        lv.setPercRedFunrural(txtPercRedFunrural.getDouble());
        lv.setAliquotaFunrural(txtAliquotaFunrural.getDouble());
        lv.setVrFunrural(txtValorFunrural.getDouble());
        lv.setAliquotaOutros(txtAliquotaOutro.getDouble());
        lv.setPercRedOutros(txtPercRedOutros.getDouble());
        lv.setVrOutros(txtValorOutro.getDouble());
        lv.setAliquotaIcms(txtAliquotaICMS.getDouble());
        lv.setVrDifAliquota(txtDifAliquotaICMS.getDouble());
        lv.setVrIcms(txtValorICMS.getDouble());
        lv.setVrIcmsIsento(txtValorICMSIsento.getDouble());
        lv.setVrIcmsSt(txtValorICMSST.getDouble());
        lv.setVrIcmsOutros(txtValorICMSOutros.getDouble());
        lv.setVrIcmsSemAprov(txtValorIcmsSemAprov.getDouble());
        lv.setVrIcmsTributado(txtValorICMSTributado.getDouble());
        lv.setVrBcCalculoIcms(txtBCCalculoICMS.getDouble());
        lv.setPercReducaoBCIcms(txtPercRedBCICMS.getDouble());
        lv.setVrNaoTribICMS(txtValorBCNaoTribIcms.getDouble());
        lv.setBaseCalcIcmsFreteST(txtBaseCalcIcmsFreteST.getDouble());
        lv.setVrIcmsDesonerado(txtValorIcmsDesonerado.getDouble());
        lv.setMotivoDesoneracaoIcms((MotivoDesoneracaoIcms) cmbMotivoDesoneracaoImcs.getSelectedItem());
        lv.setAliquotaICMSSimples(txtAliquotaICMSSimples.getDouble());
        lv.setValorICMSSimples(txtValorICMSSimples.getDouble());
        lv.setVrBcCalculoIcmsSt(txtBCCalculoICMSST.getDouble());
        lv.setFreteIcmsST(txtValorICMSFreteST.getDouble());
        lv.setIndiceAlteracaoIcmsST(txtIndAltIcmsSt.getDouble());
        lv.setDescontoPadraoIcmsST(txtDescPadraoIcmsSt.getDouble());
        lv.setAliquotaIcmsST(txtAliquotaIcmsSt.getDouble());
        lv.setModalidadeIcmsSt((ModalidadeIcmsSt) cmbModalidadeBCIcmsSt.getSelectedItem());
        lv.setUfIcmsSt((UnidadeFederativa) cmbUfSubstituto.getSelectedItem());
        lv.setCategoriaSt((CategoriaSt) cmbCategoriaIcmsSt.getSelectedItem());
        lv.setCalcularIcmsST(chcCalcularIcmsST.isSelectedFlag());
        lv.setValorStCustoCompTotNota(chcValorStCustoCompoeTotalNota.isSelectedFlag());
        lv.setVrCustoICMSST(txtValorCustoICMSST.getDouble());
        lv.setVrBCCustoICMSST(txtBCCustoICMSST.getDouble());
        lv.setVrDevICMSST(txtValorICMSSTDev.getDouble());
        lv.setVrBCDevICMSST(txtBCCalculoICMSSTDev.getDouble());
        lv.setVrICMSSTRet(txtVlrIcmsSTRet.getDouble());
        lv.setVrBCICMSSTRet(txtBCCalculoICMSSTRet.getDouble());
        lv.setVrICMSSTDest(txtVlrIcmsSTDest.getDouble());
        lv.setVrBCICMSSTDest(txtBCCalculoICMSSTDest.getDouble());
        lv.setVrIcmsSubstituto(txtVlrIcmsSusbstituto.getDouble());

        lv.setAliquotaIpi(txtAliquotaIPI.getDouble());
        lv.setVrIpiComercio(txtValorIpiComercio.getDouble());
        lv.setVrIpiIndustria(txtValorIpiIndustria.getDouble());
        lv.setVrIpiIsento(txtValorIPIIsento.getDouble());
        lv.setVrIpiObservacao(txtValorIpiObservacao.getDouble());
        lv.setVrIpiOutros(txtValorIpiOutros.getDouble());
        lv.setVrIpiTributado(txtValorIpiTributado.getDouble());
        lv.setVrImpostoImportacao(0.0);
        lv.setVrIof(0.0);

        lv.setValorIcmsPartilhaRem(txtVrIcmsRemetente.getDouble());
        lv.setValorIcmsPartilhaDest(txtVrIcmsDestinatario.getDouble());
        lv.setValorFundoPobreza(txtVrFundoPobreza.getDouble());
        
        //FCP
        lv.setValorFCPSt(txtValorFCPST.getDouble());
        lv.setValorBCFCPSt(txtValorBaseCalculoFCPST.getDouble());
        lv.setAliquotaFCPSt(txtAliquotaFCPST.getDouble());
        lv.setValorFCPStRetido(txtValorFCPSTRetido.getDouble());
        lv.setValorBCFCPStRetido(txtValorBaseCalculoFCPSTRetido.getDouble());
        lv.setAliquotaFCPStRetido(txtAliquotaFCPSTRetido.getDouble());
        
        //SENAR / RAt
        lv.setAliquotaSenar(txtAliquotaSenar.getDouble());
        lv.setValorSenar(txtValorSenar.getDouble());
        lv.setAliquotaRat(txtAliquotaRAt.getDouble());
        lv.setValorRat(txtValorRAt.getDouble());
        
        // Taxa Sanidade Animal
        lv.setTaxaSanidadeAnimal(txtTaxaSanidadeAnimal.getDouble());
        lv.setFatorTaxaSanidadeAnimal(txtFatorTaxaSanidadeAnimal.getDouble());
        lv.setValorTaxaSanidadeAnimal(txtValorTaxaSanidadeAnimal.getDouble());
        lv.setBcTaxaSanidadeAnimal(txtBaseCalcTaxaSanidadeAnimal.getDouble());

        //Diferimento
        lv.setValorIcmsDiferimento(txtValorICMSDiferimento.getDouble());
        lv.setPercentualDiferimento(txtPercDiferimento.getDouble());

        lv.setItemNotaTerceiros(vo);
        return lv;
    }

    private void setarTipoServico() {
        ModeloFiscal m = (ModeloFiscal) cmbModeloFiscal.getSelectedItem();
        if ((m != null) && (m.getTipoServico() != null)) {
            cmbTipoServicoReinf.setSelectedItem(m.getTipoServico());
        }
        if ((m != null) && (m.getReinfNaturezaRendimento() != null)) {
            cmbNaturezaRendimento.setSelectedItem(m.getReinfNaturezaRendimento());
        }
    }

    private void setParceiro(GradeItemNotaTerceiros g) {
        if ((g != null) && (g.getEstoqueTerceiros() != null) && (getPessoaParceiro() != null)) {
            g.getEstoqueTerceiros().setPessoaParceiro(getPessoaParceiro());
        }
    }

    private void depurarContabil() {
        if (((ModeloFiscal) cmbModeloFiscal.getSelectedItem()) == null) {
            DialogsHelper.showError("Primeiro, informe o Modelo Fiscal!");
        } else if (((NaturezaOperacao) cmbNaturezaOperacao.getSelectedItem()) == null) {
            DialogsHelper.showError("Primeiro, informe a Natureza de Operação!");
        } else if (getProduto() == null) {
            DialogsHelper.showError("Primeiro, informe o Produto!");
        } else {
            try {
                CompParametrizacaoContabilNF comp = (CompParametrizacaoContabilNF) Context.get(CompParametrizacaoContabilNF.class);
                CompParametrizacaoContabilNF.DadosContas dados = comp.getPlanoContasNfTerceiros((ModeloFiscal) cmbModeloFiscal.getSelectedItem(), getProduto(), getUnidadeFatFornecedor(), (NaturezaOperacao) cmbNaturezaOperacao.getSelectedItem(), StaticObjects.getLogedEmpresa(), StaticObjects.getOpcoesContabeis());
                if ((dados != null) && (dados.getParametrizacaoCtbModFiscal() != null)) {
                    DialogsHelper.showInfo("Parametrização Contábil Modelo Fiscal encontrada: " + dados.getParametrizacaoCtbModFiscal().getIdentificador() + " - " + dados.getParametrizacaoCtbModFiscal().getDescricao());
                }
            } catch (ExceptionParametrizacao | ExceptionInvalidData e) {
                logger.error(e.getClass(), e);
                DialogsHelper.showError(e.getMessage());
            }
        }
    }

    private Short getContribuinteEstado(UnidadeFatFornecedor unidade) {
        return ((HelperUnidadeFatFornecedor) Context.get(HelperUnidadeFatFornecedor.class)).build(unidade).getContribuinteEstado();
    }

    public Pessoa getPessoaParceiro() {
        return pessoaParceiro;
    }

    public void setPessoaParceiro(Pessoa pessoaParceiro) {
        this.pessoaParceiro = pessoaParceiro;
    }

    private void addCentroCusto() {
        CentroCusto cc = (CentroCusto) FinderFrame.findOne(DAOFactory.getInstance().getCentroCustoDAO());
        if (!CoreUtilityFactory.getUtilityCentroCusto().containsEmpresa(cc, StaticObjects.getLogedEmpresa())) {
            DialogsHelper.showInfo("Não é permitido utilizar este centro de custo na empresa logada.");
            return;
        }
        for (Object o : tblLancCtoCustoEntrada.getObjects()) {
            LancCtoItemNota l = (LancCtoItemNota) o;
            if ((l.getLancCtoCusto() != null) && (l.getLancCtoCusto().getCentroCusto() == null)) {
                l.getLancCtoCusto().setCentroCusto(cc);
            }
        }
        tblLancCtoCustoEntrada.repaint();
    }

    private void setTipoIss() {
        if (cmbModeloFiscal.getSelectedItem() != null) {
            ModeloFiscal m = ((ModeloFiscal) cmbModeloFiscal.getSelectedItem());
            if (m.getIssRetido().equals((short) 1)) {
                rdbIssRetido.setSelected(true);
            } else {
                rdbIssNaoRetido.setSelected(true);
            }
        }
    }
}
