package mentor.gui.frame.fiscal.notafiscalpropria;
import com.touchcomp.basementor.model.vo.Cfop;
import com.touchcomp.basementor.model.vo.DadosTransNfPropria;
import com.touchcomp.basementor.model.vo.ItemNotaFiscalPropria;
import com.touchcomp.basementor.model.vo.NotaFiscalPropria;
import com.touchcomp.basementor.model.vo.Transportador;
import com.touchcomp.basementor.model.vo.TransportadorRedespacho;
import com.touchcomp.basementorservice.components.totalizadores.CompTotalizadores;
import com.touchcomp.basementortools.tools.methods.ToolMethods;

import contato.controller.type.ContatoBeforeEdit;
import contato.manage.ContatoManageComponents;
import contato.swing.ContatoDoubleTextField;
import contato.swing.ContatoRadioButton;
import contato.swing.ContatoTextField;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import java.util.List;
import mentor.gui.components.swing.IdentificadorTextField;
import mentor.gui.components.swing.entityfinder.EntityChangedListener;
import mentor.gui.controller.LinkedClass;
import mentor.gui.controller.OptionMenuClass;
import mentor.gui.controller.type.AfterShow;
import mentor.gui.controller.type.Edit;
import mentor.gui.controller.type.New;
import mentor.gui.controller.type.UpdateAfterShow;
import mentor.gui.frame.BasePanel;
import mentor.service.StaticObjects;
import mentorcore.utilities.impl.obsfaturamento.ObsFaturamentoUtilities;

public class NotaFiscalPropriaFrame extends BasePanel implements AfterShow, ActionListener, FocusListener, New, ItemListener, Edit, LinkedClass, ContatoBeforeEdit, EntityChangedListener, OptionMenuClass, UpdateAfterShow {

    private Transportador transportador;
    private Cfop cfop;
    private TransportadorRedespacho transportadorRedespacho;
    private DadosTransNfPropria dadosTransNfPropria;

    private ObservacaoNotaFiscalPropriaFrame pnlObservacaoEstnota = new ObservacaoNotaFiscalPropriaFrame();
    private ObservacaoIntFiscalNotaFiscalPropriaFrame pnlObservacaoIntFisco = new ObservacaoIntFiscalNotaFiscalPropriaFrame();
    private ContatoRadioButton rdbDescontoPercentual;
    private ContatoRadioButton rdbDescontoValor;
    private ContatoRadioButton rdbDespAcessPercentual;
    private ContatoRadioButton rdbDespAcessValor;
    private ContatoRadioButton rdbFretePercentual;
    private ContatoRadioButton rdbFreteValor;
    private ContatoRadioButton rdbSeguroPercentual;
    private ContatoRadioButton rdbSeguroValor;
    private ContatoDoubleTextField txtAliqEstImpostos;
    private ContatoDoubleTextField txtAliquotaIcmsServicoTransportador;
    private ContatoDoubleTextField txtBCCofins;
    private ContatoDoubleTextField txtBCICMSST;
    private ContatoDoubleTextField txtBCPis;
    private ContatoDoubleTextField txtBcIcmsServicoTransportador;
    protected IdentificadorTextField txtIdentificadorTotalizadores;
    private ContatoTextField txtInscricaoAnttPlacaReboque1;
    private ContatoTextField txtInscricaoAnttPlacaReboque2;
    private ContatoTextField txtInscricaoAnttPlacaVeiculo;
    private ContatoDoubleTextField txtIpiIndustria;
    private ContatoDoubleTextField txtIpiIsento;
    private ContatoDoubleTextField txtIpiOutros;
    private ContatoDoubleTextField txtPercDescontoInf;
    private ContatoDoubleTextField txtPercDespAcessoriaInf;
    private ContatoDoubleTextField txtPercFreteInf;
    private ContatoDoubleTextField txtPercSeguroInf;
    private ContatoTextField txtPlacaReboque1;
    private ContatoTextField txtPlacaReboque2;
    protected ContatoTextField txtPlacaVeiculo;
    protected ContatoTextField txtUFPlacaVeiculo;
    private ContatoTextField txtUfPlacaReboque1;
    private ContatoTextField txtUfPlacaReboque2;
    private ContatoDoubleTextField txtValorCbs;
    private ContatoDoubleTextField txtValorCofins;
    private ContatoDoubleTextField txtValorCofinsST;
    private ContatoDoubleTextField txtValorContSoc;
    private ContatoDoubleTextField txtValorDesconto;
    private ContatoDoubleTextField txtValorDespAcessorias;
    private ContatoDoubleTextField txtValorEstImpostos;
    private ContatoDoubleTextField txtValorFCP;
    private ContatoDoubleTextField txtValorFCPSt;
    private ContatoDoubleTextField txtValorFCPStRetido;
    private ContatoDoubleTextField txtValorFrete;
    private ContatoDoubleTextField txtValorFunrural;
    private ContatoDoubleTextField txtValorICMS;
    private ContatoDoubleTextField txtValorICMSSA;
    private ContatoDoubleTextField txtValorICMSST;
    private ContatoDoubleTextField txtValorINSS;
    private ContatoDoubleTextField txtValorIPITributado;
    private ContatoDoubleTextField txtValorIRRF;
    private ContatoDoubleTextField txtValorIS;
    private ContatoDoubleTextField txtValorISS;
    private ContatoDoubleTextField txtValorIbs;
    private ContatoDoubleTextField txtValorIcmsDesonerado;
    private ContatoDoubleTextField txtValorIcmsDiferimento;
    private ContatoDoubleTextField txtValorIcmsIsento;
    private ContatoDoubleTextField txtValorIcmsOutros;
    private ContatoDoubleTextField txtValorIcmsTransp;
    private ContatoDoubleTextField txtValorIcmsTributado;
    private ContatoDoubleTextField txtValorImpImportacao;
    private ContatoDoubleTextField txtValorInssNaoRetido;
    private ContatoDoubleTextField txtValorIpiComercio;
    private ContatoDoubleTextField txtValorIpiDevolucao;
    private ContatoDoubleTextField txtValorLei10833;
    private ContatoDoubleTextField txtValorOutros;
    private ContatoDoubleTextField txtValorPis;
    private ContatoDoubleTextField txtValorPisST;
    private ContatoDoubleTextField txtValorRAT;
    private ContatoDoubleTextField txtValorSeguro;
    private ContatoDoubleTextField txtValorSenar;
    private ContatoDoubleTextField txtValorServico;
    private ContatoDoubleTextField txtValorSestSenat;
    private ContatoDoubleTextField txtValorTaxaSanidadeAnimal;
    private ContatoDoubleTextField txtVrServicoTransportador;

    void DadosTransNFToScreen(NotaFiscalPropria vo) {
        dadosTransNfPropria = vo.getDadosTransNfPropria();
        if (vo.getDadosTransNfPropria() != null) {
            transportador = vo.getDadosTransNfPropria().getTransportador();
            transportadorToScreen();
        }
        transportadorRedespacho = vo.getTransportadorRedespacho();
        transportadorRedespachoToScreen();
        if (vo.getDadosTransNfPropria() != null) {
            cfop = vo.getDadosTransNfPropria().getCfop();
            cfopToScreen();
        }
        if (vo.getDadosTransNfPropria() != null) {
            txtPlacaVeiculo.setText(vo.getDadosTransNfPropria().getPlacaVeiculo());
            txtUFPlacaVeiculo.setText(vo.getDadosTransNfPropria().getUfPlacaVeiculo());
            txtInscricaoAnttPlacaVeiculo.setText(vo.getDadosTransNfPropria().getInscricaoAntt());
            txtPlacaReboque1.setText(vo.getDadosTransNfPropria().getPlacaReboque1());
            txtUfPlacaReboque1.setText(vo.getDadosTransNfPropria().getUfPlacaReboque1());
            txtInscricaoAnttPlacaReboque1.setText(vo.getDadosTransNfPropria().getInscricaoAnttReboque1());
            txtPlacaReboque2.setText(vo.getDadosTransNfPropria().getPlacaReboque2());
            txtUfPlacaReboque2.setText(vo.getDadosTransNfPropria().getUfPlacaReboque2());
            txtInscricaoAnttPlacaReboque2.setText(vo.getDadosTransNfPropria().getInscricaoAnttReboque2());
            txtBcIcmsServicoTransportador.setDouble(vo.getDadosTransNfPropria().getValorBcIcmsServicoTrans());
            txtValorIcmsTransp.setDouble(vo.getDadosTransNfPropria().getValorIcmsTrans());
            txtAliquotaIcmsServicoTransportador.setDouble(vo.getDadosTransNfPropria().getAliquotaIcmsTrans());
            txtVrServicoTransportador.setDouble(vo.getDadosTransNfPropria().getValorServicoTrans());
        }
    }

    public void atualizarObservacoes(boolean updateAddOBS) {
        NotaFiscalPropria n = getScreenToCurrentObject();
        atualizarObservacoes(n, updateAddOBS);
    }

    public void atualizarObservacoes(NotaFiscalPropria n, boolean updateAddOBS) {

        ObsFaturamentoUtilities.buildObs(n, StaticObjects.getOpcoesFaturamento().getObsFaturamentoRedespacho(), updateAddOBS, StaticObjects.getOpcoesFaturamento());

        pnlObservacaoIntFisco.setCurrentObject(null);
        pnlObservacaoIntFisco.setList(n.getObservacaoIntFiscalNotaFiscalPropria());
        pnlObservacaoIntFisco.first();
        ContatoManageComponents.manageComponentsState(pnlObservacaoIntFisco, 0, true, 1);

        pnlObservacaoEstnota.setCurrentObject(null);
        pnlObservacaoEstnota.setList(n.getObservacaoNota());
        pnlObservacaoEstnota.first();
        ContatoManageComponents.manageComponentsState(pnlObservacaoEstnota, 0, true, 1);

    }

    public void calcularTotalizadoresItens(List<ItemNotaFiscalPropria> itensNotaPropria) {
        NotaFiscalPropria n = (NotaFiscalPropria) currentObject;
        if (ToolMethods.isNull(n)) {
            n = new NotaFiscalPropria();
        }
        n.setItensNotaPropria(itensNotaPropria);
        CompTotalizadores calc = getBean(CompTotalizadores.class);
        calc.calculaTotalizadores(n);
        exibirTotalizadores(n);
    }

    private void exibirTotalizadores(NotaFiscalPropria vo) {

        if ((vo.getValoresNfPropria().getTipoDescInf() != null)
                && (vo.getValoresNfPropria().getTipoDescInf() == (short) 0)) {
            rdbDescontoValor.setSelected(true);
        } else {
            rdbDescontoPercentual.setSelected(true);
        }

        if ((vo.getValoresNfPropria().getTipoSeguroInf() != null)
                && (vo.getValoresNfPropria().getTipoSeguroInf() == (short) 0)) {
            rdbSeguroValor.setSelected(true);
        } else {
            rdbSeguroPercentual.setSelected(true);
        }

        if ((vo.getValoresNfPropria().getTipoFreteInf() != null)
                && (vo.getValoresNfPropria().getTipoFreteInf() == (short) 0)) {
            rdbFreteValor.setSelected(true);
        } else {
            rdbFretePercentual.setSelected(true);
        }

        if ((vo.getValoresNfPropria().getTipoDespAcessInf() != null)
                && (vo.getValoresNfPropria().getTipoDespAcessInf() == (short) 0)) {
            rdbDespAcessValor.setSelected(true);
        } else {
            rdbDespAcessPercentual.setSelected(true);
        }

        txtIdentificadorTotalizadores.setLong(vo.getValoresNfPropria().getIdentificador());
        txtValorTotal.setDouble(vo.getValoresNfPropria().getValorTotal());
        txtValorlProduto.setDouble(vo.getValoresNfPropria().getValorProduto());
        txtValorServico.setDouble(vo.getValoresNfPropria().getValorSeguro());
        txtValorDesconto.setDouble(vo.getValoresNfPropria().getValorDesconto());
        txtValorFrete.setDouble(vo.getValoresNfPropria().getValorFrete());
        txtValorSeguro.setDouble(vo.getValoresNfPropria().getValorSeguro());
        txtValorDespAcessorias.setDouble(vo.getValoresNfPropria().getValorDespAcess());
        txtIpiIsento.setDouble(vo.getValoresNfPropria().getValorIpiIsento());
        txtIpiOutros.setDouble(vo.getValoresNfPropria().getValorIpiOutros());
        txtValorIPITributado.setDouble(vo.getValoresNfPropria().getValorIpiTributado());
        txtIpiIndustria.setDouble(vo.getValoresNfPropria().getValorIpiIndustria());
        txtValorIpiComercio.setDouble(vo.getValoresNfPropria().getValorIpiComercio());
        txtValorIpiDevolucao.setDouble(vo.getValoresNfPropria().getValorIpiDevolucao());
        txtValorICMSSA.setDouble(vo.getValoresNfPropria().getValorIcmsSa());
        txtValorICMS.setDouble(vo.getValoresNfPropria().getValorIcms());
        txtValorIcmsDesonerado.setDouble(vo.getValoresNfPropria().getValorIcmsDesonerado());
        txtValorIcmsIsento.setDouble(vo.getValoresNfPropria().getValorIcmsIsento());
        txtValorIcmsTributado.setDouble(vo.getValoresNfPropria().getValorIcmsTributado());
        txtValorIcmsOutros.setDouble(vo.getValoresNfPropria().getValorIcmsOutros());
        txtBCICMSST.setDouble(vo.getValoresNfPropria().getBcIcmsSt());
        txtValorICMSST.setDouble(vo.getValoresNfPropria().getValorIcmsSt());
        txtValorIcmsDiferimento.setDouble(vo.getValoresNfPropria().getValorIcmsDiferimento());
        txtValorPis.setDouble(vo.getValoresNfPropria().getValorPis());
        txtValorCofins.setDouble(vo.getValoresNfPropria().getValorCofins());
        txtBCCofins.setDouble(vo.getValoresNfPropria().getVrBcCofins());
        txtBCPis.setDouble(vo.getValoresNfPropria().getVrBcPis());
        txtValorPisST.setDouble(vo.getValoresNfPropria().getValorPisSt());
        txtValorCofinsST.setDouble(vo.getValoresNfPropria().getValorCofinsSt());
        txtValorINSS.setDouble(vo.getValoresNfPropria().getValorInss());
        txtValorInssNaoRetido.setDouble(vo.getValoresNfPropria().getValorInssNaoRetido());
        txtValorISS.setDouble(vo.getValoresNfPropria().getValorIss());
        txtValorFunrural.setDouble(vo.getValoresNfPropria().getValorFunrural());
        txtValorLei10833.setDouble(vo.getValoresNfPropria().getValorLei10833());
        txtValorContSoc.setDouble(vo.getValoresNfPropria().getValorContSoc());
        txtValorOutros.setDouble(vo.getValoresNfPropria().getValorOutros());
        txtValorSestSenat.setDouble(vo.getValoresNfPropria().getValorSestSenat());
        txtValorRAT.setDouble(vo.getValoresNfPropria().getValorRAT());
        txtValorSenar.setDouble(vo.getValoresNfPropria().getValorSenar());
        txtValorTaxaSanidadeAnimal.setDouble(vo.getValoresNfPropria().getValorTaxaSanidadeAnimal());
        txtValorIRRF.setDouble(vo.getValoresNfPropria().getValorIrrf());
        txtValorImpImportacao.setDouble(vo.getValoresNfPropria().getValorImpImportacao());
        txtValorEstImpostos.setDouble(vo.getValoresNfPropria().getValorEstImpostos());
        txtAliqEstImpostos.setDouble(vo.getValoresNfPropria().getAliquotaEstImpostos());
        txtValorFCP.setDouble(vo.getValoresNfPropria().getValorFCP());
        txtValorFCPSt.setDouble(vo.getValoresNfPropria().getValorFCPSt());
        txtValorFCPStRetido.setDouble(vo.getValoresNfPropria().getValorFCPStRetido());
        txtVlrFreteInf.setDouble(vo.getValoresNfPropria().getValorFreteInf());
        txtVlrDespAcessoriaInf.setDouble(vo.getValoresNfPropria().getValorDespAcessInf());
        txtVlrSeguroInf.setDouble(vo.getValoresNfPropria().getValorSeguroInf());
        txtVlrDescontoInf.setDouble(vo.getValoresNfPropria().getValorDescInf());
        txtPercDescontoInf.setDouble(vo.getValoresNfPropria().getPercDescInf());
        txtPercDespAcessoriaInf.setDouble(vo.getValoresNfPropria().getPercDespAcessInf());
        txtPercFreteInf.setDouble(vo.getValoresNfPropria().getPercFreteInf());
        txtPercSeguroInf.setDouble(vo.getValoresNfPropria().getPercSeguroInf());
        txtVrFreteCtrcInf.setDouble(vo.getValoresNfPropria().getValorFreteCTe());
        txtValorCbs.setDouble(vo.getValoresNfPropria().getValorTotalCbs());
        txtValorIbs.setDouble(vo.getValoresNfPropria().getValorTotalIbs());
        txtValorIS.setDouble(vo.getValoresNfPropria().getValorTotalIs());
        txtValorTotalDoc.setDouble(vo.getValoresNfPropria().getValorTotalDoc());
    }


    public void enableDisableDados(boolean enable) {
        txtIdentificadorCliente.setEnabled(enable);
        btnPesquisarCliente.setEnabled(enable);
        getCmbNaturezaOperacao().setEnabled(enable);
        cmbSituacaoDocumento.setEnabled(enable);
        chcAlterarTituloPedido.setVisible(false);
    }

    @Override
    public void screenToCurrentObject(){
        currentObject = getScreenToCurrentObject();
    }

}
