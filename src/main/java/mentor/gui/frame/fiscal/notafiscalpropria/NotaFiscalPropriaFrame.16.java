package mentor.gui.frame.fiscal.notafiscalpropria;

import com.touchcomp.basementor.constants.enums.EnumConstantsMentorSimNao;
import com.touchcomp.basementor.model.vo.AdicoesImportacao;
import com.touchcomp.basementor.model.vo.CondicoesPagamento;
import com.touchcomp.basementor.model.vo.DetImportacaoItem;
import com.touchcomp.basementor.model.vo.ItemNotaFiscalPropria;
import com.touchcomp.basementor.model.vo.ItemNotaImportacao;
import com.touchcomp.basementor.model.vo.LivroFiscal;
import com.touchcomp.basementor.model.vo.NotaFiscalPropria;
import com.touchcomp.basementor.model.vo.Produto;
import com.touchcomp.basementor.model.vo.SituacaoDocumento;
import com.touchcomp.basementor.model.vo.UnidadeFatCliente;
import com.touchcomp.basementor.model.vo.ValoresNfPropria;
import com.touchcomp.basementorlogger.TLogger;
import com.touchcomp.basementorservice.components.rateio.CompRateio;
import com.touchcomp.basementortools.tools.methods.ToolMethods;

import contato.controller.type.ContatoBeforeEdit;
import contato.swing.ContatoComboBox;
import contato.swing.ContatoDialog;
import contato.swing.ContatoDoubleTextField;
import contato.swing.ContatoRadioButton;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import javax.swing.DefaultComboBoxModel;
import mentor.gui.components.swing.IdentificadorTextField;
import mentor.gui.components.swing.entityfinder.EntityChangedListener;
import mentor.gui.controller.LinkedClass;
import mentor.gui.controller.ManageComponents;
import mentor.gui.controller.OptionMenuClass;
import mentor.gui.controller.type.AfterShow;
import mentor.gui.controller.type.Edit;
import mentor.gui.controller.type.New;
import mentor.gui.controller.type.UpdateAfterShow;
import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.BasePanel;
import mentor.gui.frame.fiscal.livrofiscal.AjusteOutrasObrigacoesDocFiscalFrame;
import mentor.gui.frame.fiscal.livrofiscal.LivroFiscalFrame;
import mentor.gui.frame.framework.main.MainFrame;
import mentor.service.StaticObjects;
import mentorcore.utilities.impl.calculoimpostos.CalculosImpFiscaisNotaPropria;

import org.apache.commons.beanutils.BeanUtils;

public class NotaFiscalPropriaFrame extends BasePanel implements AfterShow, ActionListener, FocusListener, New, ItemListener, Edit,
        LinkedClass, ContatoBeforeEdit, EntityChangedListener, OptionMenuClass, UpdateAfterShow {

    private static final TLogger logger = TLogger.get(NotaFiscalPropriaFrame.class);

    private UnidadeFatCliente unidadeFatCliente;

    private LivroFiscalFrame pnlLivrosFiscais = new LivroFiscalFrame();

    private ItemNotaPropriaFrame pnlItensNota = new ItemNotaPropriaFrame(this);

    protected ContatoComboBox cmbCondicoesPagamento;

    protected ContatoComboBox cmbSituacaoDocumento;

    private ContatoRadioButton rdbConsFinalNao;

    private ContatoRadioButton rdbDescontoPercentual;

    private ContatoRadioButton rdbDespAcessPercentual;

    private ContatoRadioButton rdbFretePercentual;

    private ContatoRadioButton rdbSeguroPercentual;

    private ContatoDoubleTextField txtAliqEstImpostos;

    private ContatoDoubleTextField txtBCCofins;

    private ContatoDoubleTextField txtBCICMSST;

    private ContatoDoubleTextField txtBCPis;

    protected IdentificadorTextField txtIdentificadorTotalizadores;

    private ContatoDoubleTextField txtIpiIndustria;

    private ContatoDoubleTextField txtIpiIsento;

    private ContatoDoubleTextField txtIpiOutros;

    private ContatoDoubleTextField txtPercDescontoInf;

    private ContatoDoubleTextField txtPercDespAcessoriaInf;

    private ContatoDoubleTextField txtPercFreteInf;

    private ContatoDoubleTextField txtPercSeguroInf;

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

    private ContatoDoubleTextField txtValorTotal;

    private ContatoDoubleTextField txtValorTotalDoc;

    private ContatoDoubleTextField txtValorlProduto;

    private ContatoDoubleTextField txtVlrDescontoInf;

    private ContatoDoubleTextField txtVlrDespAcessoriaInf;

    private ContatoDoubleTextField txtVlrFreteInf;

    private ContatoDoubleTextField txtVlrSeguroInf;

    private ContatoDoubleTextField txtVrFreteCtrcInf;

    private void setValoresNFPropria(NotaFiscalPropria vo) {
        ValoresNfPropria val = new ValoresNfPropria();
        val.setIdentificador(this.txtIdentificadorTotalizadores.getIdentificador());
        val.setNotaFiscalPropria(vo);
        vo.setValoresNfPropria(val);

        val.setPercDescInf(this.txtPercDescontoInf.getDouble());
        val.setPercDespAcessInf(this.txtPercDespAcessoriaInf.getDouble());
        val.setPercFreteInf(this.txtPercFreteInf.getDouble());
        val.setPercSeguroInf(this.txtPercSeguroInf.getDouble());

        val.setValorFreteInf(this.txtVlrFreteInf.getDouble());
        val.setValorDescInf(this.txtVlrDescontoInf.getDouble());
        val.setValorDespAcessInf(this.txtVlrDespAcessoriaInf.getDouble());
        val.setValorSeguroInf(this.txtVlrSeguroInf.getDouble());

        if (this.rdbDescontoPercentual.isSelected()) {
            val.setTipoDescInf((short) 1);
        } else {
            val.setTipoDescInf((short) 0);
        }
        if (this.rdbDespAcessPercentual.isSelected()) {
            val.setTipoDespAcessInf((short) 1);
        } else {
            val.setTipoDespAcessInf((short) 0);
        }
        if (this.rdbFretePercentual.isSelected()) {
            val.setTipoFreteInf((short) 1);
        } else {
            val.setTipoFreteInf((short) 0);
        }
        if (this.rdbSeguroPercentual.isSelected()) {
            val.setTipoSeguroInf((short) 1);
        } else {
            val.setTipoSeguroInf((short) 0);
        }

        val.setValorTotal(this.txtValorTotal.getDouble());
        val.setValorDesconto(this.txtValorDesconto.getDouble());
        val.setValorFrete(this.txtValorFrete.getDouble());
        val.setValorSeguro(this.txtValorSeguro.getDouble());
        val.setValorDespAcess(this.txtValorDespAcessorias.getDouble());
        val.setValorProduto(this.txtValorlProduto.getDouble());
        val.setValorServico(this.txtValorServico.getDouble());

        val.setValorIpiIsento(this.txtIpiIsento.getDouble());
        val.setValorIpiOutros(this.txtIpiOutros.getDouble());
        val.setValorIpiTributado(this.txtValorIPITributado.getDouble());
        val.setValorIpiComercio(this.txtValorIpiComercio.getDouble());
        val.setValorIpiIndustria(this.txtIpiIndustria.getDouble());
        val.setValorIcmsSa(this.txtValorICMSSA.getDouble());
        val.setBcIcmsSt(this.txtBCICMSST.getDouble());

        val.setValorLei10833(this.txtValorLei10833.getDouble());
        val.setValorInss(this.txtValorINSS.getDouble());
        val.setValorIss(this.txtValorISS.getDouble());
        val.setValorFunrural(this.txtValorFunrural.getDouble());
        val.setValorPis(this.txtValorPis.getDouble());
        val.setValorCofins(this.txtValorCofins.getDouble());
        val.setValorContSoc(this.txtValorContSoc.getDouble());
        val.setValorOutros(this.txtValorOutros.getDouble());
        val.setValorSestSenat(this.txtValorSestSenat.getDouble());
        val.setValorInssNaoRetido(this.txtValorInssNaoRetido.getDouble());
        val.setValorSenar(this.txtValorSenar.getDouble());
        val.setValorRAT(this.txtValorRAT.getDouble());
        val.setValorTaxaSanidadeAnimal(this.txtValorTaxaSanidadeAnimal.getDouble());

        val.setValorIrrf(this.txtValorIRRF.getDouble());

        val.setValorIcms(this.txtValorICMS.getDouble());
        val.setValorIcmsDesonerado(this.txtValorIcmsDesonerado.getDouble());
        val.setValorIcmsIsento(this.txtValorIcmsIsento.getDouble());
        val.setValorIcmsTributado(this.txtValorIcmsTributado.getDouble());
        val.setValorIcmsOutros(this.txtValorIcmsOutros.getDouble());
        val.setValorPisSt(this.txtValorPisST.getDouble());
        val.setValorCofinsSt(this.txtValorCofinsST.getDouble());
        val.setValorIcmsSt(this.txtValorICMSST.getDouble());
        val.setVrBcCofins(this.txtBCCofins.getDouble());
        val.setVrBcPis(this.txtBCPis.getDouble());
        val.setValorImpImportacao(this.txtValorImpImportacao.getDouble());
        val.setValorEstImpostos(this.txtValorEstImpostos.getDouble());
        val.setAliquotaEstImpostos(this.txtAliqEstImpostos.getDouble());
        val.setValorFCP(this.txtValorFCP.getDouble());
        val.setValorFCPSt(this.txtValorFCPSt.getDouble());
        val.setValorFCPStRetido(this.txtValorFCPStRetido.getDouble());

        val.setValorIpiDevolucao(this.txtValorIpiDevolucao.getDouble());
        val.setValorIcmsDiferimento(this.txtValorIcmsDiferimento.getDouble());

        val.setValorFreteCTe(this.txtVrFreteCtrcInf.getDouble());

        val.setValorTotalCbs(this.txtValorCbs.getDouble());
        val.setValorTotalIbs(this.txtValorIbs.getDouble());
        val.setValorTotalIs(this.txtValorIS.getDouble());
        val.setValorTotalDoc(this.txtValorTotalDoc.getDouble());
    }

    void ratearValoresAcessorios(List itens) {
        try {
            NotaFiscalPropria vo = getScreenToCurrentObject();
            vo.setItensNotaPropria(itens);

            CompRateio comp = new CompRateio();
            comp.rateioValores(vo, StaticObjects.getOpcoesFaturamento());
            this.currentObject = vo;

            Date dataPartilhaIcms = getDataPartilhaIcms();

            CalculosImpFiscaisNotaPropria calc = new CalculosImpFiscaisNotaPropria();
            calc.calcularImpostosFiscaisItNotaPropria(
                    itens,
                    StaticObjects.getLogedEmpresa().getPessoa().getEndereco().getCidade().getUf(),
                    unidadeFatCliente,
                    (SituacaoDocumento) cmbSituacaoDocumento.getSelectedItem(),
                    StaticObjects.getLogedEmpresa(),
                    this.rdbConsFinalNao.isSelected() ? EnumConstantsMentorSimNao.NAO.getValue() : EnumConstantsMentorSimNao.SIM.getValue(),
                    StaticObjects.getOpcoesFaturamento(),
                    dataPartilhaIcms,
                    StaticObjects.getEmpresaContabil(),
                    StaticObjects.getOpcoesImpostosEmp(),
                    getNaturezaOperacao()
            );
            this.pnlItensNota.currentObjectToScreen();
            calcularTotalizadoresItens(itens);
        } catch (Exception ex) {
            logger.error(ex.getClass(), ex);
            DialogsHelper.showInfo("Erro ao calcular os valores da nota.\n" + ex.getMessage());
        }
    }

    void ratearValoresAcessorios() {
        ratearValoresAcessorios(this.pnlItensNota.getList());
    }

    private void importarDadosDI() {
        try {
            ContatoDialog cd = new ContatoDialog(MainFrame.getInstance(), true);

            DetImportacaoItemFrame d = new DetImportacaoItemFrame();
            ManageComponents.manageComponentsState(d, 2, true);
            d.afterShow();
            cd.setContentPane(d);
            cd.setSize(MainFrame.getInstance().getMaxSizeOnScreen());
            cd.setLocationRelativeTo(null);
            cd.setVisible(true);
            List<DetImportacaoItem> vo = d.getList();

            setDetTodosItens(vo);
            this.pnlItensNota.currentObjectToScreen();
        } catch (Exception ex) {
            logger.error(ex.getClass(), ex);
            DialogsHelper.showInfo(ex.getMessage());
        }
    }

    private void carregarComboCondicoesPagamento(CondicoesPagamento condicaoPagamento) {
        List<CondicoesPagamento> listCondicoesPagamento = this.cmbCondicoesPagamento.getObjects();
        Boolean b = true;
        for (CondicoesPagamento c : listCondicoesPagamento) {
            if (isEquals(c, condicaoPagamento)) {
                b = false;
            }
        }
        if (b) {
            ((DefaultComboBoxModel) this.cmbCondicoesPagamento.getModel()).addElement(condicaoPagamento);
        }
    }

    private void gerarAjustesManuais() {
        try {
            List<LivroFiscal> listLivroFiscal = this.getPnlLivrosFiscais().getList();

            List<Produto> listProduto = new ArrayList<Produto>();
            for (ItemNotaFiscalPropria itemNotaFiscalPropria : (List<ItemNotaFiscalPropria>) this.getPnlItensNota().getList()) {
                listProduto.add(itemNotaFiscalPropria.getProduto());
            }

            listLivroFiscal = AjusteOutrasObrigacoesDocFiscalFrame.showDialog(listLivroFiscal, listProduto);
            this.pnlLivrosFiscais.clearScreen();
            this.pnlLivrosFiscais.setList(listLivroFiscal);
            this.pnlLivrosFiscais.first();
            this.pnlLivrosFiscais.repaint();
        } catch (Exception ex) {
            logger.error(ex.getClass(), ex);
            DialogsHelper.showInfo(ex.getMessage());
        }
    }

    // Mutable holder for the running sequence number of the import additions.
    class ShortRef {

        private Short valor;

        public Short getValor() {
            return valor;
        }

        public void setValor(Short valor) {
            this.valor = valor;
        }

    }

    private void setDetTodosItens(List<DetImportacaoItem> vo) throws Exception {
        ShortRef nrSequencialAdicao = new ShortRef();
        nrSequencialAdicao.setValor(null);
        for (Object o : this.pnlItensNota.getList()) {
            ItemNotaFiscalPropria it = (ItemNotaFiscalPropria) o;
            ItemNotaImportacao imp = new ItemNotaImportacao();
            imp.setItemNotaFiscalPropria(it);
            imp.setDetimportacaoItem(getDeclaracoes(vo, imp, nrSequencialAdicao));
            it.setItemNotaImportacao(imp);
        }
    }

    private List<DetImportacaoItem> getDeclaracoes(List<DetImportacaoItem> listaDet, ItemNotaImportacao imp, ShortRef nrSequencialAdicao) throws Exception {
        List toRet = new ArrayList();
        for (DetImportacaoItem d : listaDet) {
            DetImportacaoItem dNew = (DetImportacaoItem) BeanUtils.cloneBean(d);
            dNew.setItemNotaImportacao(imp);
            List adicoes = new ArrayList();
            for (AdicoesImportacao ad : d.getAdicoesImportacao()) {
                AdicoesImportacao adNew = (AdicoesImportacao) BeanUtils.cloneBean(ad);
                if (ToolMethods.isNull(nrSequencialAdicao.getValor())) {
                    adNew.setNrSeqDaAdicao(ad.getNrSeqDaAdicao());
                    nrSequencialAdicao.setValor(ad.getNrSeqDaAdicao());
                } else {
                    Short nrSeq = nrSequencialAdicao.getValor();
                    nrSeq++;
                    nrSequencialAdicao.setValor(nrSeq);
                    adNew.setNrSeqDaAdicao(nrSequencialAdicao.getValor());
                }
                adNew.setDetImportacaoItem(dNew);
                adicoes.add(adNew);
            }
            dNew.setAdicoesImportacao(adicoes);

            toRet.add(dNew);
        }
        return toRet;
    }

}
