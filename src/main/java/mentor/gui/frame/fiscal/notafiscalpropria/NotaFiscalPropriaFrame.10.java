package mentor.gui.frame.fiscal.notafiscalpropria;

import com.touchcomp.basementor.constants.enums.EnumConstantsMentorSimNao;
import com.touchcomp.basementor.model.vo.Cfop;
import com.touchcomp.basementor.model.vo.Expedicao;
import com.touchcomp.basementorlogger.TLogger;
import com.touchcomp.basementorservice.helpers.impl.transportador.HelperTransportador;
import com.touchcomp.basementorspringcontext.ConfApplicationContext;
import com.touchcomp.basementortools.constants.EnumConstantsCriteria;

import contato.controller.type.ContatoBeforeEdit;
import contato.swing.ContatoButton;
import contato.swing.ContatoCheckBox;
import contato.swing.ContatoComboBox;
import contato.swing.ContatoDateTextField;
import contato.swing.ContatoDeleteButton;
import contato.swing.ContatoDoubleTextField;
import contato.swing.ContatoMaskTextField;
import contato.swing.ContatoPanel;
import contato.swing.ContatoRadioButton;
import contato.swing.ContatoSearchButton;
import contato.swing.ContatoTextField;
import java.awt.Dimension;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Arrays;
import mentor.dao.DAOFactory;
import mentor.gui.components.swing.IdentificadorTextField;
import mentor.gui.components.swing.entityfinder.AutoCompleteSearchEntityFrame;
import mentor.gui.components.swing.entityfinder.EntityChangedListener;
import mentor.gui.components.swing.entityfinder.SearchEntityFrame;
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
import mentor.utilities.transportador.TransportadorUtilities;
import mentor.utilities.transportador.exceptions.TransportadorNotActiveException;
import mentor.utilities.transportador.exceptions.TransportadorNotFoundException;

import mentorcore.dao.CoreDAOFactory;
import mentorcore.exceptions.ExceptionService;
import mentorcore.finder.BaseFilter;
import mentorcore.service.CoreRequestContext;
import mentorcore.service.CoreServiceFactory;
import mentorcore.service.impl.cfop.ServiceCFOP;

public class NotaFiscalPropriaFrame extends BasePanel implements AfterShow, ActionListener, FocusListener, New, ItemListener, Edit,
        LinkedClass, ContatoBeforeEdit, EntityChangedListener, OptionMenuClass, UpdateAfterShow {

    private static final TLogger logger = TLogger.get(NotaFiscalPropriaFrame.class);
    private Cfop cfop;
    private Expedicao expedicao;
    private ObservacaoNotaFiscalPropriaFrame pnlObservacaoEstnota = new ObservacaoNotaFiscalPropriaFrame();
    private ObservacaoIntFiscalNotaFiscalPropriaFrame pnlObservacaoIntFisco = new ObservacaoIntFiscalNotaFiscalPropriaFrame();
    private LivroFiscalFrame pnlLivrosFiscais = new LivroFiscalFrame();
    private VolumesNFeFrame pnlVolumesNFeFrame = new VolumesNFeFrame();
    private ItemNotaPropriaFrame pnlItensNota = new ItemNotaPropriaFrame(this);

    private ContatoButton btnAdicionarAutXML;
    private ContatoButton btnAdicionarNotaCtrc;
    private ContatoButton btnAdicionarPagamento;
    private ContatoButton btnAdicionarReceituario;
    protected ContatoSearchButton btnAlterarCliente;
    private ContatoButton btnAtualizarObs;
    private ContatoButton btnCarregarEventos;
    private ContatoButton btnCarregarItensConversao;
    private ContatoButton btnConfimarItensConversao;
    private ContatoButton btnConsultarNota;
    private ContatoButton btnExcluirPagamento;
    private ContatoButton btnGerarAjustesManuais;
    protected ContatoSearchButton btnGerarLivros;
    private ContatoButton btnGerarTitulos;
    protected ContatoSearchButton btnPesquisarCliente;
    private ContatoButton btnPesquisarTicketFiscal;
    protected ContatoSearchButton btnPesquisarTransportador;
    protected ContatoSearchButton btnRecarregarCliente;
    private ContatoDeleteButton btnRemoverAutDownXML;
    private ContatoButton btnRemoverNotaCtrc;
    private ContatoButton btnRemoverTicketFiscal;
    private ContatoCheckBox chcFaturadoSuframa;
    private ContatoCheckBox chcNotaGeradaNFCe;
    private ContatoCheckBox chcNotaManualSemInterf;
    private ContatoCheckBox chcNotaTransferidaFilial;
    private ContatoCheckBox chkGerarAverbacao;
    protected ContatoComboBox cmbCondicoesPagamento;
    private ContatoComboBox cmbIndicadorPresenca;
    protected ContatoComboBox cmbPeriodoTipoEmissao;
    protected ContatoComboBox cmbSituacaoDocumento;
    private ContatoPanel contatoPanel7;
    private SearchEntityFrame pnlAcuracidadeEntrada;
    private SearchEntityFrame pnlAcuracidadeSaida;
    private AutoCompleteSearchEntityFrame pnlCadastroNacionalObra;
    private SearchEntityFrame pnlCategoriaPessoa;
    private SearchEntityFrame pnlClassificacaoClientes;
    private AutoCompleteSearchEntityFrame pnlControleCaixa;
    private SearchEntityFrame pnlCotacaoMoeda;
    private SearchEntityFrame pnlIntermediador;
    private SearchEntityFrame pnlLoteFaturamento;
    private SearchEntityFrame pnlPedido;
    private SearchEntityFrame pnlPreFaturamentoNF;
    private SearchEntityFrame pnlRepresentante;
    private ContatoRadioButton rdbConsFinalNao;
    private ContatoRadioButton rdbConsFinalSim;
    private ContatoRadioButton rdbConversaoExcluir;
    private ContatoRadioButton rdbConversaoOpcoesFaturamentoCliente;
    private ContatoRadioButton rdbConversaoProduto;
    private ContatoRadioButton rdbDescontoPercentual;
    private ContatoRadioButton rdbDescontoValor;
    private ContatoRadioButton rdbDespAcessPercentual;
    private ContatoRadioButton rdbDespAcessValor;
    private ContatoRadioButton rdbFretePercentual;
    private ContatoRadioButton rdbFreteValor;
    private ContatoRadioButton rdbSeguroPercentual;
    private ContatoRadioButton rdbSeguroValor;
    private ContatoMaskTextField txtCodigoCfopTransp;
    private ContatoDateTextField txtDataEmissao;
    private ContatoDateTextField txtDataEntradaSaida;
    protected IdentificadorTextField txtIdentificadorCliente;
    private ContatoTextField txtParcelas;
    private ContatoDoubleTextField txtPercDescontoInf;
    private ContatoDoubleTextField txtPercDespAcessoriaInf;
    private ContatoDoubleTextField txtPercFreteInf;
    private ContatoDoubleTextField txtPercSeguroInf;
    protected ContatoTextField txtSerieNota;
    protected ContatoTextField txtUFPlacaVeiculo;
    private ContatoDoubleTextField txtVlrDescontoInf;
    private ContatoDoubleTextField txtVlrDespAcessoriaInf;
    private ContatoDoubleTextField txtVlrFreteInf;
    private ContatoDoubleTextField txtVlrSeguroInf;

    /**
     * Looks up the CFOP typed in the carrier CFOP field and shows it, or clears it when not found.
     */
    private void txtCodigoCfopFocusLost() {
        if (txtCodigoCfopTransp.getText() != null && txtCodigoCfopTransp.getText().trim().length() > 0) {
            Cfop c = null;
            try {
                CoreRequestContext r = new CoreRequestContext();
                r.setAttribute("codigo", txtCodigoCfopTransp.getText());
                c = (Cfop) CoreServiceFactory.getServiceCFOP().execute(r, ServiceCFOP.FIND_CFOP_POR_CODIGO);
                if (c != null) {
                    cfop = c;
                    cfopToScreen();
                } else {
                    DialogsHelper.showError("CFOP invalido!");
                    clearCfop();
                }
            } catch (ExceptionService ex) {
                logger.error(ex.getClass(), ex);
                DialogsHelper.showError("Erro ao pesquisar o CFOP.");
            }
        }
    }

    private void atualizarStatusItens() {
    }

    private void initEvents() {
        btnAdicionarNotaCtrc.addActionListener(this);
        txtCodigoCfopTransp.addActionListener(this);
        txtIdentificadorCliente.addFocusListener(this);
        getTxtIdentificadorTransportador().addFocusListener(this);
        txtDataEmissao.addFocusListener(this);
        txtDataEntradaSaida.addFocusListener(this);
        txtSerieNota.addFocusListener(this);
        txtParcelas.addFocusListener(this);
        txtUFPlacaVeiculo.addFocusListener(this);
        getCmbNaturezaOperacao().addItemListener(this);
        btnPesquisarCliente.addActionListener(this);
        btnPesquisarTransportador.addActionListener(this);
        btnAdicionarAutXML.addActionListener(this);
        btnRemoverAutDownXML.addActionListener(this);
        btnGerarTitulos.addActionListener(this);
        btnAdicionarPagamento.addActionListener(this);
        btnExcluirPagamento.addActionListener(this);
        cmbCondicoesPagamento.addItemListener(this);
        cmbSituacaoDocumento.addItemListener(this);
        cmbIndicadorPresenca.addItemListener(this);
        pnlLivrosFiscais.addComponentListener(new ComponentAdapter() {
            @Override
            public void componentShown(ComponentEvent e) {
                tabbedNotaFiscalStateChanged(e.getSource());
            }
        });
        txtVlrDescontoInf.addFocusListener(this);
        txtVlrDespAcessoriaInf.addFocusListener(this);
        txtVlrSeguroInf.addFocusListener(this);
        txtVlrFreteInf.addFocusListener(this);
        txtPercDescontoInf.addFocusListener(this);
        txtPercDespAcessoriaInf.addFocusListener(this);
        txtPercFreteInf.addFocusListener(this);
        txtPercSeguroInf.addFocusListener(this);
        btnRemoverNotaCtrc.addActionListener(this);
        btnCarregarEventos.addActionListener(this);
        rdbConsFinalNao.addActionListener(this);
        rdbConsFinalSim.addActionListener(this);
        btnRecarregarCliente.addActionListener(this);
        btnAlterarCliente.addActionListener(this);
        btnPesquisarTicketFiscal.addActionListener(this);
        btnRemoverTicketFiscal.addActionListener(this);
        btnAtualizarObs.addActionListener(this);
        btnCarregarItensConversao.addActionListener(this);
        btnConfimarItensConversao.addActionListener(this);
        rdbConversaoExcluir.addActionListener(this);
        rdbConversaoOpcoesFaturamentoCliente.addActionListener(this);
        rdbConversaoProduto.addActionListener(this);
        rdbDescontoPercentual.addActionListener(this);
        rdbDescontoValor.addActionListener(this);
        rdbFretePercentual.addActionListener(this);
        rdbFreteValor.addActionListener(this);
        rdbSeguroPercentual.addActionListener(this);
        rdbSeguroValor.addActionListener(this);
        rdbDespAcessPercentual.addActionListener(this);
        rdbDespAcessValor.addActionListener(this);
        btnAdicionarReceituario.addActionListener(this);
        btnRemoverTicketFiscal.addActionListener(this);
        btnGerarAjustesManuais.addActionListener(this);
    }

    private void initPropertiesComponents() {
        txtFinalidadeEmissao.setReadOnly();
        txtFinalidadeEmissaoTipo.setReadOnly();
        pnlIntermediador.setBaseDAO(DAOFactory.getInstance().getDaoIntermediadorComercial());
        pnlPedido.setReadOnly();
        pnlLoteFaturamento.setReadOnly();
        pnlPedido.setBaseDAO(CoreDAOFactory.getInstance().getDAOPedido());
        pnlLoteFaturamento.setBaseDAO(CoreDAOFactory.getInstance().getDAOLoteFaturamentoNFe());
        btnConsultarNota.setDontController();
        txtChaveNFEAuxCont.setDontController();
        txtNomeCliente.setReadOnly();
        txtUFCliente.setReadOnly();
        txtTransportador.setReadOnly();
        txtIdentificador.setReadOnly();
        txtDataCadastro.setReadOnly();
        txtEmpresa.setReadOnly();
        txtModeloDocFiscal.setReadOnly();
        txtSerieNota.setReadOnly();
        txtNrNota.setReadOnly();
        txtInscricaoSuframa.setReadOnly();
        chcFaturadoSuframa.setReadOnly();
        txtVersaoNFe.setReadOnly();
        txtDigitoVerificador.setReadOnly();
        txtCodigoCfopTransp.setReadOnly();
        txtValorIcmsTransp.setReadOnly();
        txtCodChaveAcesso.setReadOnly();
        txtChaveNFEAuxCont.setReadOnly();
        btnCarregarEventos.setDontController();
        txtSerialForSinc.setReadOnly();
        chcNotaGeradaNFCe.setReadOnly();
        tblTitulos.setReadWrite();
        txtIdentificadorCliente.setReadWrite();
        getTxtIdentificadorTransportador().setReadWrite();
        btnGerarLivros.setReadWrite();
        cmbPeriodoTipoEmissao.setReadWriteDontUpdate();
        chcNotaManualSemInterf.setReadWriteDontUpdate();
        contatoPanel7.putClientProperty("ACCESS", 0);
        txtSerieNota.setColuns(3);
        txtPlacaVeiculo.setColuns(7);
        txtPlacaReboque1.setColuns(7);
        txtPlacaReboque2.setColuns(7);
        txtUFPlacaVeiculo.setColuns(2);
        txtUfPlacaReboque1.setColuns(2);
        txtUfPlacaReboque2.setColumns(2);
        txtParcelas.setColuns(100);
        txtLocalEmbarque.setColuns(60);
        txtChaveNFE.setColuns(44);
        txtNotaEmpenho.setColuns(22);
        txtNrPedido.setColuns(60);
        txtContrato.setColuns(60);
        txtObservacaoGeral.setColumns(500);
        txtNomeEnderecoRetirada.setColuns(60);
        txtInsEstEnderecoRetirada.setColuns(14);
        txtEmailEnderecoRetirada.setColuns(60);
        txtTelefoneEnderecoRetirada.setColuns(14);
        txtNomeEnderecoEntrega.setColuns(60);
        txtInsEstEnderecoEntrega.setColuns(14);
        txtEmailEnderecoEntrega.setColuns(60);
        txtTelefoneEnderecoEntrega.setColuns(14);
        getCmbSituacaoDocumento().addItemListener(this);
        btnConsultarNota.addActionListener(this);
        txtBcIcmsServicoTransportador.addFocusListener(this);
        txtAliquotaIcmsServicoTransportador.addFocusListener(this);
        pnlItensNota.setNotaFiscalFrame(this);
        scrollItens.setViewportView(pnlItensNota);
        scroolVolumes.setViewportView(pnlVolumesNFeFrame);
        scroolLivrosFiscais.setViewportView(pnlLivrosFiscais);
        tabObservacoes.insertTab("Observacoes Contribuinte", null, pnlObservacaoEstnota, null, 0);
        tabObservacoes.insertTab("Observacoes Int. Fisco", null, pnlObservacaoIntFisco, null, 1);
        setPreferredSize(new Dimension(1200, 800));
        setSize(new Dimension(1200, 800));
        txtUFPlacaVeiculo.setAlwaysUpper(true);
        txtUfPlacaReboque1.setAlwaysUpper(true);
        txtUfPlacaReboque2.setAlwaysUpper(true);
        pnlPedido.setReadOnly();
        pnlCotacaoMoeda.setReadOnly();
        pnlCotacaoMoeda.setBaseDAO(CoreDAOFactory.getInstance().getDAOCotacaoMoeda());
        pnlAcuracidadeSaida.setBaseDAO(CoreDAOFactory.getInstance().getDAOApuracidadeEstoque());
        pnlAcuracidadeEntrada.setBaseDAO(CoreDAOFactory.getInstance().getDAOApuracidadeEstoque());
        pnlPreFaturamentoNF.setBaseDAO(CoreDAOFactory.getInstance().getDAOPreFaturamentoNF());
        pnlControleCaixa.setBaseDAO(CoreDAOFactory.getInstance().getDAONFCeControleCaixa());
        pnlRepresentante.setBaseDAO(CoreDAOFactory.getInstance().getDAORepresentante());
        pnlAcuracidadeEntrada.setReadOnly();
        pnlAcuracidadeSaida.setReadOnly();
        pnlPreFaturamentoNF.setReadOnly();
        chcNotaTransferidaFilial.setReadOnly();
        pnlCadastroNacionalObra.setBaseDAO(CoreDAOFactory.getInstance().getDAOCadastroNacionalObra(), Arrays.asList(new BaseFilter[]{new BaseFilter("ativo", EnumConstantsCriteria.EQUAL, Short.valueOf(EnumConstantsMentorSimNao.SIM.getValue()))}));
        pnlTipoObra.setVisible(false);
        pnlCadastroNacionalObra.setVisible(false);
        pnlControleCaixa.setReadOnly();
        chkGerarAverbacao.setSelected(true);
        pnlClassificacaoClientes.setBaseDAO(DAOFactory.getInstance().getClassificacaoClientesDAO());
        pnlClassificacaoClientes.setReadOnly();
        pnlCategoriaPessoa.setBaseDAO(DAOFactory.getInstance().getCategoriaPessoaDAO());
        pnlCategoriaPessoa.setReadOnly();
    }

    @Override
    public void objectChanged(Object changedObject, Object identificationObject) {
    }

    @Override
    public void objectFindChanged(Object changedObject, Object identificationObject) {
    }

    @Override
    public void clearScreen() {
        super.clearScreen();
        groupFretePorConta.clearSelection();
        expedicao = null;
        getPnlItensNota().setCliente(null, false);
        getPnlItensNota().setCurrentObject(null);
        getPnlItensNota().setList(new ArrayList<>());
        getPnlItensNota().setCurrentObject(null);
        getPnlItensNota().setNaturezaOperacao(null);
        pnlObservacaoEstnota.setList(new ArrayList<>());
        pnlObservacaoEstnota.setCurrentObject(null);
        pnlObservacaoEstnota.clearScreen();
        loteNFe = null;
        cancelamentoNFe = null;
        eventoCancelamentoNFe = null;
        inutilizacaoNumeracaoNFe = null;
        cfop = null;
        getPnlItensNota().setParceiro(null);
        integracaoNotaPropriaNota = null;
        versaoNfe = null;
        dadosTransNfPropria = null;
        getPnlLivrosFiscais().setList(new ArrayList<>());
        getPnlLivrosFiscais().setCurrentObject(null);
        cmbPeriodoTipoEmissao.clearData();
        dpecNFe = null;
        epecNFe = null;
        lotefaturamento = null;
        localEntregaNFPropria = null;
        localRetiradaNFPropria = null;
        pnlEnderecoEntrega.clearScreen();
        pnlEnderecoRetirada.clearScreen();
        chkGerarAverbacao.setSelected(true);
        wmsEntradaEstoque = null;
        finalidadeEmissaoNFe = null;
        finalidadeEmissaoNFeTipo = null;
    }

    private void transportadorToScreen() {
        if (transportador != null) {
            initializeObject(DAOFactory.getInstance().getDAOTransportador(), transportador, 1);
            initializeObject(DAOFactory.getInstance().getPessoaDAO(), transportador.getPessoa(), 1);
            getTxtIdentificadorTransportador().setLong(transportador.getIdentificador());
            txtTransportador.setText(transportador.getPessoa().getNome());
        } else {
            clearTransportador();
        }
    }

    private void clearTransportador() {
        transportador = null;
        txtIdentificadorTransportador.clear();
        txtTransportador.clear();
    }

    /**
     * Returns true when the carrier serves the customer's state, or when there is no customer unit or carrier.
     */
    private boolean validarTransportador() {
        if (unidadeFatCliente != null && transportador != null) {
            HelperTransportador helper = ConfApplicationContext.getBean(HelperTransportador.class);
            return helper.build(transportador).verificarAtendimentoPraca(unidadeFatCliente.getCliente().getPessoa().getEndereco().getCidade().getUf());
        }
        return true;
    }

    private void findTranportador(Long idTransportador) {
        try {
            transportador = TransportadorUtilities.findTransportador(idTransportador);
            if (validarTransportador()) {
                transportadorToScreen();
                atualizarObservacoes(true);
                preencherDadosVeicHist();
            } else {
                DialogsHelper.showError("O transportador nao atua na Unidade Federativa do cliente.");
                clearTransportador();
            }
        } catch (TransportadorNotFoundException ex) {
            logger.error(ex.getClass(), ex);
            clearTransportador();
            DialogsHelper.showError("Transportador nao encontrado!");
        } catch (ExceptionService ex) {
            clearTransportador();
            logger.error(ex.getClass(), ex);
            DialogsHelper.showError("Erro ao pesquisar o Transportador!");
        } catch (TransportadorNotActiveException ex) {
            clearTransportador();
            logger.error(ex.getClass(), ex);
            DialogsHelper.showError("Transportador inativo!");
        }
    }

}
