package mentor.gui.frame.fiscal.notafiscalpropria;

import com.touchcomp.basementor.constants.enums.EnumConstantsMentorSimNao;
import com.touchcomp.basementor.constants.enums.nfe.EnumConstNFeIndIntermediador;
import com.touchcomp.basementor.constants.enums.nfe.EnumConstNFeIndicadorPresConsumidor;
import com.touchcomp.basementor.constants.enums.nfe.EnumConstNFeStatus;
import com.touchcomp.basementor.constants.enums.nfe.EnumConstNFeVersao;
import com.touchcomp.basementor.constants.enums.situacaodocumento.EnumConstSituacaoDocumento;
import com.touchcomp.basementor.model.vo.NotaFiscalPropria;
import com.touchcomp.basementor.model.vo.PeriodoEmissaoNFe;
import com.touchcomp.basementor.model.vo.VersaoNFe;
import com.touchcomp.basementorservice.helpers.impl.opcoes.opcoesfaturamento.HelperOpcoesFaturamento;
import com.touchcomp.basementorservice.service.impl.situacaodocumento.ServiceSituacaoDocumentoImpl;
import com.touchcomp.basementorspringcontext.Context;
import com.touchcomp.basementortools.tools.methods.ToolMethods;

import contato.controller.type.ContatoBeforeEdit;
import contato.manage.ContatoManageComponents;
import contato.swing.ContatoButton;
import contato.swing.ContatoCheckBox;
import contato.swing.ContatoComboBox;
import contato.swing.ContatoDateTextField;
import contato.swing.ContatoDoubleTextField;
import contato.swing.ContatoIntegerTextField;
import contato.swing.ContatoLongTextField;
import contato.swing.ContatoMaskTextField;
import contato.swing.ContatoPanel;
import contato.swing.ContatoRadioButton;
import contato.swing.ContatoSearchButton;
import contato.swing.ContatoTable;
import contato.swing.ContatoTextComponent;
import contato.swing.ContatoTextField;
import contato.swing.ContatoTimeTextField;
import java.awt.Component;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import mentor.exception.LinkClassException;
import mentor.gui.components.swing.IdentificadorTextField;
import mentor.gui.components.swing.entityfinder.EntityChangedListener;
import mentor.gui.controller.LinkedClass;
import mentor.gui.controller.OptionMenuClass;
import mentor.gui.controller.type.AfterShow;
import mentor.gui.controller.type.Edit;
import mentor.gui.controller.type.New;
import mentor.gui.controller.type.UpdateAfterShow;
import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.BasePanel;
import mentor.gui.frame.estoque.componentesestnota.VolumesNFeFrame;
import mentor.gui.frame.fiscal.livrofiscal.LivroFiscalFrame;
import mentor.gui.frame.fiscal.notafiscalpropria.grupodocreferenciados.GrupoDocRefenciadosNFPropriaFrame;
import mentor.gui.frame.vendas.lotefaturamentonfe.LoteFaturamentoNFeFrame;
import mentor.gui.model.LinkClass;
import mentor.service.StaticObjects;
import mentorcore.exceptions.ExceptionService;
import mentorcore.tools.DateUtil;

public class NotaFiscalPropriaFrame extends BasePanel implements AfterShow, ActionListener, FocusListener, New,
        ItemListener, Edit, LinkedClass, ContatoBeforeEdit, EntityChangedListener, OptionMenuClass, UpdateAfterShow {

    private VersaoNFe versaoNfe;
    private ObservacaoNotaFiscalPropriaFrame pnlObservacaoEstnota = new ObservacaoNotaFiscalPropriaFrame();
    private ObservacaoIntFiscalNotaFiscalPropriaFrame pnlObservacaoIntFisco = new ObservacaoIntFiscalNotaFiscalPropriaFrame();
    private LivroFiscalFrame pnlLivrosFiscais = new LivroFiscalFrame();
    private VolumesNFeFrame pnlVolumesNFeFrame = new VolumesNFeFrame();
    private ItemNotaPropriaFrame pnlItensNota = new ItemNotaPropriaFrame(this);
    private ContatoButton btnCfop1;
    protected ContatoSearchButton btnGerarLivros;
    private ContatoButton btnGerarTitulos;
    protected ContatoSearchButton btnPesquisarCliente;
    protected ContatoSearchButton btnPesquisarTranspRedespacho;
    protected ContatoSearchButton btnPesquisarTransportador;
    private ContatoCheckBox chcAlterarTituloPedido;
    private ContatoCheckBox chcInformarReformaTributaria;
    protected ContatoComboBox cmbCondicoesPagamento;
    private ContatoComboBox cmbIndicadorIntermediador;
    private ContatoComboBox cmbIndicadorPresenca;
    private ContatoComboBox cmbMeioPagamento;
    protected ContatoComboBox cmbNaturezaOperacao;
    private ContatoComboBox cmbPessoasAutorizadas;
    protected ContatoComboBox cmbSituacaoDocumento;
    private ContatoComboBox cmbTipoFrete;
    private ContatoPanel pnlConversao;
    private GrupoDocRefenciadosNFPropriaFrame pnlDocumentosReferenciados;
    private ContatoPanel pnlTransportador;
    private ContatoRadioButton rdbConsFinalNao;
    private ContatoRadioButton rdbPaisagem;
    private ContatoRadioButton rdbRetrato;
    private ContatoTable tblTitulos;
    private ContatoDoubleTextField txtAliquotaIcmsServicoTransportador;
    private ContatoDoubleTextField txtBcIcmsServicoTransportador;
    protected ContatoTextField txtChaveNFE;
    private ContatoMaskTextField txtCodigoCfopTransp;
    private ContatoDateTextField txtDataEmissao;
    private ContatoDateTextField txtDataEntradaSaida;
    private ContatoTimeTextField txtHoraEmissao;
    private ContatoTimeTextField txtHoraEntradaSaida;
    private ContatoLongTextField txtIdentificadorTranspRedespacho;
    protected IdentificadorTextField txtIdentificadorTransportador;
    private ContatoTextField txtInscricaoAnttPlacaReboque1;
    private ContatoTextField txtInscricaoAnttPlacaReboque2;
    private ContatoTextField txtInscricaoAnttPlacaVeiculo;
    private ContatoTextField txtParcelas;
    private ContatoTextField txtPlacaReboque1;
    private ContatoTextField txtPlacaReboque2;
    protected ContatoTextField txtPlacaVeiculo;
    private ContatoIntegerTextField txtStatus;
    private ContatoTextComponent txtStatusDescricao;
    protected ContatoTextField txtUFPlacaVeiculo;
    private ContatoTextField txtUfPlacaReboque1;
    private ContatoTextField txtUfPlacaReboque2;
    private ContatoDoubleTextField txtValorDesconto;
    private ContatoDoubleTextField txtValorFrete;
    private ContatoDoubleTextField txtValorSeguro;
    private ContatoDoubleTextField txtVrServicoTransportador;

    private void validarDatasEmissaoEntSaida(Object sourceEvent) {
        if (currentObject != null) {
            NotaFiscalPropria nfp = (NotaFiscalPropria) currentObject;
            if (nfp.getIdentificador() != null && nfp.getIdentificador() > 0) {
                Date dataEmissao = txtDataEmissao.getCurrentDate();
                Date dataEntradaSaida = txtDataEntradaSaida.getCurrentDate();
                if (dataEmissao != null && dataEntradaSaida != null) {

                    if (dataEmissao.after(dataEntradaSaida)) {
                        DialogsHelper.showError("Data de entrada/saida nao pode ser menor que a data Emissao.");
                        txtDataEmissao.setCurrentDate(nfp.getDataEmissaoNota());
                    } else if (DateUtil.getMonthFromDate(dataEmissao) != DateUtil.getMonthFromDate(nfp.getDataEmissaoNota()) || DateUtil.getYearFromDate(dataEmissao) != DateUtil.getYearFromDate(nfp.getDataEmissaoNota())) {
                        DialogsHelper.showError("Somente o dia pode ser alterado para a Data de Emissao!");
                        txtDataEmissao.setCurrentDate(nfp.getDataEmissaoNota());

                    }
                }
            }
        }
    }

    @Override
    public void newAction() throws ExceptionService {
        txtDataEmissao.setCurrentDate(new Date());
        txtDataEntradaSaida.setCurrentDate(new Date());
        txtHoraEmissao.setCurrentDate(new Date());
        txtHoraEntradaSaida.setCurrentDate(new Date());
        chcAlterarTituloPedido.setVisible(false);
        getPnlItensNota().setDataMovimentacao(txtDataEntradaSaida.getCurrentDate());
        enableDisableDados(true);
        short i = 1;
        if (StaticObjects.getOpcoesFaturamento().getTipoImpressao() != null) {
            i = StaticObjects.getOpcoesFaturamento().getTipoImpressao();
        }
        if (i == 1) {
            rdbRetrato.setSelected(true);
        } else {
            rdbPaisagem.setSelected(true);
        }
        txtStatus.setInteger(EnumConstNFeStatus.REJ_NFE_NAO_CONSTA_BASE_DADOS_SEFAZ.getValue());
        txtStatusDescricao.setText("Nota nao enviada.");
        btnPesquisarCliente.setEnabled(true);
        enableDisableCondMutante(false, null);
        versaoNfe = StaticObjects.getOpcoesFaturamento().getVersaoNFe();
        PeriodoEmissaoNFe periodoEmissaoNfe = getPeriodoEmissaoAtivo();
        if (versaoNfe == null) {
            throw new ExceptionService("Primeiro, verifique as versões NFe disponíveis em Opcoes de Faturamento.");
        } else if (periodoEmissaoNfe == null) {
            throw new ExceptionService("Primeiro, cadastre um Periodo de Emissao de NFe.");
        }
        periodoEmissaoNFeToScreen(periodoEmissaoNfe);
        versaoNFeToScreen();
        createCodAleatorio();
        txtChaveNFE.setEditable(false);
        rdbConsFinalNao.setSelected(true);
        cmbIndicadorPresenca.setSelectedItem(EnumConstNFeIndicadorPresConsumidor.OPERACAO_NAO_PRESENCIAL_OUTROS);
        setConsumidorFinal();
        addCNPJCPF();
        cmbMeioPagamento.setSelectedItem(StaticObjects.getOpcaoFinanceira().getMeioPagamento());
        if (versaoNfe.getCodigo().equals(EnumConstNFeVersao.VERSAO_4_00.getCodigoStr())) {
            if (StaticObjects.getOpcoesFaturamento().getIndicadorPresencaConsumidor() != null) {
                cmbIndicadorPresenca.setSelectedItem(EnumConstNFeIndicadorPresConsumidor.valueOfCodigo(StaticObjects.getOpcoesFaturamento().getIndicadorPresencaConsumidor()));
            } else {
                cmbIndicadorPresenca.setSelectedItem(EnumConstNFeIndicadorPresConsumidor.OPERACAO_PRESENCIAL_FORA_ESTABELECIMENTO);
            }
        }
        if (StaticObjects.getOpcoesFaturamento().getTipoIntermediadorComercial() != null) {
            cmbIndicadorIntermediador.setSelectedItem(EnumConstNFeIndIntermediador.valueOfCodigo(StaticObjects.getOpcoesFaturamento().getTipoIntermediadorComercial()));
        }
        criarMeioPagamentoPadrao();
        cmbSituacaoDocumento.setSelectedItem(getBean(ServiceSituacaoDocumentoImpl.class).get(EnumConstSituacaoDocumento.REGULAR));
        cmbNaturezaOperacao.setSelectedItem(StaticObjects.getOpcoesFaturamento().getNatPrefNotaPropria());
        cmbPessoasAutorizadas.clearData();
        visibilidadePessoaAutorizada(false);
        getPnlItensNota().setIndicadorPresencaConsumidor((EnumConstNFeIndicadorPresConsumidor) cmbIndicadorPresenca.getSelectedItem());
        chcInformarReformaTributaria.setSelectedFlag(((HelperOpcoesFaturamento) Context.get(HelperOpcoesFaturamento.class)).build(StaticObjects.getOpcoesFaturamento()).getInformarDadosReforma());
    }

    public void enableDisableValoresRateados(boolean enable) {
        txtValorFrete.setEnabled(enable);
        txtValorSeguro.setEnabled(enable);
        txtValorFrete.setEnabled(enable);
        txtValorDesconto.setEnabled(enable);
    }

    public LivroFiscalFrame getPnlLivrosFiscais() {
        return pnlLivrosFiscais;
    }

    public void setPnlLivrosFiscais(LivroFiscalFrame pnlLivrosFiscais) {
        this.pnlLivrosFiscais = pnlLivrosFiscais;
    }

    @Override
    public void editAction() throws ExceptionService {
        NotaFiscalPropria np = (NotaFiscalPropria) currentObject;
        Boolean exists = verificarBloqueio(np);
        if (exists) {
            throw new ExceptionService("Nao e possivel editar essa Nota, pois existe um bloqueio de notas com esta data de emissao!");
        }

        if (np.getLiberarImpDanfe() != null && np.getLiberarImpDanfe() == EnumConstantsMentorSimNao.SIM.getValue()) {
            DialogsHelper.showInfo("Apenas alguns campos são permitidos para edicao, pois a mesma encontra-se liberada para impressão. Foi faturada por contigencia ou normal.");
            ContatoManageComponents.manageComponentsState(this, 0, false, 1);
            ContatoManageComponents.manageComponentsState(pnlTransportador, 1, false, 1);
            return;
        }
        if (np.getSituacaoDocumento() != null && (np.getSituacaoDocumento().getCodigo().equals("02") || np.getSituacaoDocumento().getCodigo().equals("03") || np.getSituacaoDocumento().getCodigo().equals("04"))) {
            throw new ExceptionService("Nao é possível editar a nota, pois a mesma encontra-se cancelada ou denegada junto a Sefaz.");
        }

        enableDisableDados(false);
        cmbCondicoesPagamento(np.getCondicaoPagamento());
        txtParcelas.setText(np.getParcelas());
        atualizarPeriodosEmissao(np.getPeriodoEmissaoNFe());
        enableSerieNr(np.getNaturezaOperacao());
    }

    public ObservacaoNotaFiscalPropriaFrame getPnlObservacaoEstnota() {
        return pnlObservacaoEstnota;
    }

    public void setPnlObservacaoEstnota(ObservacaoNotaFiscalPropriaFrame pnlObservacaoEstnota) {
        this.pnlObservacaoEstnota = pnlObservacaoEstnota;
    }

    public ItemNotaPropriaFrame getPnlItensNota() {
        return pnlItensNota;
    }

    public void setPnlItensNota(ItemNotaPropriaFrame pnlItensNota) {
        this.pnlItensNota = pnlItensNota;
    }

    public ContatoComboBox getCmbNaturezaOperacao() {
        return cmbNaturezaOperacao;
    }

    public ContatoComboBox getCmbSituacaoDocumento() {
        return cmbSituacaoDocumento;
    }

    public ContatoComboBox getCmbTipoFrete() {
        return cmbTipoFrete;
    }

    public IdentificadorTextField getTxtIdentificadorTransportador() {
        return txtIdentificadorTransportador;
    }

    @Override
    public List getLinks() {
        List aux = new ArrayList();
        aux.add(LinkClass.newInstance(LoteFaturamentoNFeFrame.class).setTextoLink("Emitir Notas").setIdLink(0).setState(2));
        return aux;
    }

    @Override
    public void processLink(LinkClass linkClass, Component comp) throws LinkClassException {
        if (linkClass.getIdLink() == 0) {
            List notas = new ArrayList();
            for (Object o : this.getList()) {
                NotaFiscalPropria nf = (NotaFiscalPropria) o;
                this.initializeObject(nf);

                Short libera = nf.getLiberarImpDanfe();
                if (libera != null && libera == EnumConstantsMentorSimNao.SIM.getValue()) {
                    continue;
                }
                if (nf.getStatus() != null && EnumConstNFeStatus.isStatusDenegada(nf.getStatus().intValue())) {
                    continue;
                }
                if (!ToolMethods.isWithData(nf.getIdentificador())) {
                    continue;
                }
                notas.add(nf);
            }
            ((LoteFaturamentoNFeFrame) comp).exibirNotas(notas);
            this.clearScreen();
            this.currentObject = null;
            this.setList(new ArrayList());
        }
    }

    private void enableDadosTransportador() {
        txtIdentificadorTransportador.setEnabled(true);
        btnPesquisarTransportador.setEnabled(true);
        txtIdentificadorTranspRedespacho.setEnabled(true);
        btnPesquisarTranspRedespacho.setEnabled(true);
        txtPlacaReboque1.setEnabled(true);
        txtPlacaReboque2.setEnabled(true);
        txtPlacaVeiculo.setEnabled(true);
        txtUFPlacaVeiculo.setEnabled(true);
        txtUfPlacaReboque1.setEnabled(true);
        txtUfPlacaReboque2.setEnabled(true);
        txtInscricaoAnttPlacaReboque1.setEnabled(true);
        txtInscricaoAnttPlacaReboque2.setEnabled(true);
        txtInscricaoAnttPlacaVeiculo.setEnabled(true);
        txtVrServicoTransportador.setEnabled(true);
        txtBcIcmsServicoTransportador.setEnabled(true);
        txtAliquotaIcmsServicoTransportador.setEnabled(true);
        txtCodigoCfopTransp.setEnabled(true);
        btnCfop1.setEnabled(true);
        cmbTipoFrete.setEnabled(true);
    }

    @Override
    public void beforeEdit() throws ExceptionService {
        NotaFiscalPropria n = (NotaFiscalPropria) currentObject;
        if (n.getExpedicao() != null) {
            ContatoManageComponents.manageComponentsState(this, 4, false, 4);
            ContatoManageComponents.manageComponentsState(pnlObservacaoEstnota, 0, true, 1);
            ContatoManageComponents.manageComponentsState(pnlObservacaoIntFisco, 0, true, 1);
            ContatoManageComponents.manageComponentsState(getPnlItensNota(), 0, true, 1);
            ContatoManageComponents.manageComponentsState(getPnlTitulos(), 0, true, 1);
            ContatoManageComponents.manageComponentsState(pnlConversao, 0, true, 1);
            ContatoManageComponents.manageComponentsState(getPnlLivros(), 0, true, 1);
            ContatoManageComponents.manageComponentsState(pnlDocumentosReferenciados, 0, true, 1);
            btnGerarLivros.setEnabled(true);
            btnGerarLivros.setEnabled(true);
            enableDadosTransportador();
            tblTitulos.setEnabled(true);
            btnGerarTitulos.setEnabled(true);
            if (StaticObjects.getOpcoesFaturamento().getTipoFaturamento() == 0 || StaticObjects.getOpcoesFaturamento().getPermitirAlterarVolNFe() == 1) {
                ContatoManageComponents.manageComponentsState(pnlVolumesNFeFrame, 1, true, 1);
            }
            pnlDocumentosReferenciados.habilitarCampos(true);
        }
    }

}
