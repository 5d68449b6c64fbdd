package mentor.gui.frame.fiscal.notafiscalpropria;

import com.touchcomp.basementor.constants.enums.EnumConstantsMentorSimNao;
import com.touchcomp.basementor.constants.enums.nfe.EnumConstNFeIndIntermediador;
import com.touchcomp.basementor.constants.enums.nfe.EnumConstNFeIndicadorPresConsumidor;
import com.touchcomp.basementor.constants.enums.notasfiscais.EnumConstTipoGuiaTransitoProdPrim;
import com.touchcomp.basementor.constants.enums.rps.EnumConstCodCadNacionalObraNFSeNac;
import com.touchcomp.basementor.model.vo.ApuracidadeEstoque;
import com.touchcomp.basementor.model.vo.CadastroNacionalObra;
import com.touchcomp.basementor.model.vo.CancelamentoNFe;
import com.touchcomp.basementor.model.vo.CategoriaPessoa;
import com.touchcomp.basementor.model.vo.Cfop;
import com.touchcomp.basementor.model.vo.ClassificacaoClientes;
import com.touchcomp.basementor.model.vo.CondicoesPagamento;
import com.touchcomp.basementor.model.vo.CotacaoMoeda;
import com.touchcomp.basementor.model.vo.DadosRecAgrNfPropria;
import com.touchcomp.basementor.model.vo.DadosTransNfPropria;
import com.touchcomp.basementor.model.vo.DpecNFe;
import com.touchcomp.basementor.model.vo.Endereco;
import com.touchcomp.basementor.model.vo.EvtNFeCancelamento;
import com.touchcomp.basementor.model.vo.EvtNFeEpec;
import com.touchcomp.basementor.model.vo.Expedicao;
import com.touchcomp.basementor.model.vo.FinalidadeEmNFe;
import com.touchcomp.basementor.model.vo.FinalidadeEmNFeTipo;
import com.touchcomp.basementor.model.vo.GrupoDocumentosRefPR;
import com.touchcomp.basementor.model.vo.InfPagamentoNfPropria;
import com.touchcomp.basementor.model.vo.IntegracaoNotaPropriaNotas;
import com.touchcomp.basementor.model.vo.IntermediadorComercial;
import com.touchcomp.basementor.model.vo.InutilizacaoNumeracaoNFe;
import com.touchcomp.basementor.model.vo.LocalEntregaNFPropria;
import com.touchcomp.basementor.model.vo.LocalRetiradaNFPropria;
import com.touchcomp.basementor.model.vo.LoteFaturamentoNFe;
import com.touchcomp.basementor.model.vo.MeioPagamento;
import com.touchcomp.basementor.model.vo.NFCeControleCaixa;
import com.touchcomp.basementor.model.vo.NaturezaOperacao;
import com.touchcomp.basementor.model.vo.NotaFiscalPropria;
import com.touchcomp.basementor.model.vo.PedidoComercio;
import com.touchcomp.basementor.model.vo.PeriodoEmissaoNFe;
import com.touchcomp.basementor.model.vo.Pessoa;
import com.touchcomp.basementor.model.vo.PreFaturamentoNF;
import com.touchcomp.basementor.model.vo.Representante;
import com.touchcomp.basementor.model.vo.SituacaoDocumento;
import com.touchcomp.basementor.model.vo.TicketFiscal;
import com.touchcomp.basementor.model.vo.TipoFrete;
import com.touchcomp.basementor.model.vo.Transportador;
import com.touchcomp.basementor.model.vo.TransportadorRedespacho;
import com.touchcomp.basementor.model.vo.UnidadeFatCliente;
import com.touchcomp.basementor.model.vo.UnidadeFederativa;
import com.touchcomp.basementor.model.vo.VersaoNFe;
import com.touchcomp.basementor.model.vo.VolumeNFe;
import com.touchcomp.basementor.model.vo.WmsEntradaEstoque;
import com.touchcomp.basementorexceptions.exceptions.impl.avaliadorexpressoes.ExceptionAvaliadorExpressoes;
import com.touchcomp.basementortools.tools.string.ToolString;

import contato.controller.type.ContatoBeforeEdit;
import contato.swing.ContatoCheckBox;
import contato.swing.ContatoComboBox;
import contato.swing.ContatoDateTextField;
import contato.swing.ContatoDoubleTextField;
import contato.swing.ContatoIntegerTextField;
import contato.swing.ContatoMaskTextField;
import contato.swing.ContatoRadioButton;
import contato.swing.ContatoTable;
import contato.swing.ContatoTextField;
import contato.swing.ContatoTimeTextField;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import java.sql.Timestamp;
import mentor.gui.components.swing.DataCadastroTextField;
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
import mentor.gui.frame.BasePanel;
import mentor.gui.frame.dadosendereco.endereco.EnderecoFrame;
import mentor.gui.frame.estoque.componentesestnota.VolumesNFeFrame;
import mentor.gui.frame.fiscal.notafiscalpropria.grupodocreferenciados.GrupoDocRefenciadosNFPropriaFrame;
import mentor.service.StaticObjects;
import mentorcore.utilities.CoreUtilityFactory;

public class NotaFiscalPropriaFrame extends BasePanel implements AfterShow, ActionListener, FocusListener, New, ItemListener, Edit, LinkedClass, ContatoBeforeEdit, EntityChangedListener, OptionMenuClass, UpdateAfterShow {

    private Timestamp dataAtualizacao;

    private FinalidadeEmNFe finalidadeEmissaoNFe;
    private FinalidadeEmNFeTipo finalidadeEmissaoNFeTipo;
    private Transportador transportador;
    private UnidadeFatCliente unidadeFatCliente;
    private Cfop cfop;
    private LoteFaturamentoNFe loteNFe;

    private Expedicao expedicao;
    private TransportadorRedespacho transportadorRedespacho;
    private IntegracaoNotaPropriaNotas integracaoNotaPropriaNota;
    private VersaoNFe versaoNfe;
    private DadosTransNfPropria dadosTransNfPropria;
    private CancelamentoNFe cancelamentoNFe;
    private EvtNFeCancelamento eventoCancelamentoNFe;
    private LocalEntregaNFPropria localEntregaNFPropria;
    private LocalRetiradaNFPropria localRetiradaNFPropria;
    private VolumesNFeFrame pnlVolumesNFeFrame = new VolumesNFeFrame();
    private DpecNFe dpecNFe;
    private LoteFaturamentoNFe lotefaturamento;
    private EvtNFeEpec epecNFe;
    private InutilizacaoNumeracaoNFe inutilizacaoNumeracaoNFe;
    private WmsEntradaEstoque wmsEntradaEstoque;


    private ContatoCheckBox chcAlterarTituloPedido;
    private ContatoCheckBox chcFaturadoSuframa;
    private ContatoCheckBox chcInfEnderecoEntrega;
    private ContatoCheckBox chcInfEnderecoRetirada;
    private ContatoCheckBox chcInformarReformaTributaria;
    private ContatoCheckBox chcLiberarImpDanfe;
    private ContatoCheckBox chcNotaGeradaNFCe;
    private ContatoCheckBox chcNotaManualSemInterf;
    private ContatoCheckBox chcNotaObraCivil;
    private ContatoCheckBox chcNotaTransferidaFilial;
    private ContatoCheckBox chkGerarAverbacao;



    protected ContatoComboBox cmbCondicoesPagamento;
    private ContatoComboBox cmbIndicadorIntermediador;
    private ContatoComboBox cmbIndicadorPresenca;
    private ContatoComboBox cmbMeioPagamento;
    protected ContatoComboBox cmbPeriodoTipoEmissao;
    private ContatoComboBox cmbPessoasAutorizadas;
    protected ContatoComboBox cmbTipoGuia;


    private ContatoComboBox cmbUFEmbarque;
    private ContatoComboBox cmbUfGuia;


    private SearchEntityFrame pnlAcuracidadeEntrada;
    private SearchEntityFrame pnlAcuracidadeSaida;
    private AutoCompleteSearchEntityFrame pnlCadastroNacionalObra;
    private SearchEntityFrame pnlCategoriaPessoa;
    private SearchEntityFrame pnlClassificacaoClientes;
    private AutoCompleteSearchEntityFrame pnlControleCaixa;
    private SearchEntityFrame pnlCotacaoMoeda;
    private GrupoDocRefenciadosNFPropriaFrame pnlDocumentosReferenciados;
    private EnderecoFrame pnlEnderecoEntrega;
    private EnderecoFrame pnlEnderecoRetirada;
    private SearchEntityFrame pnlIntermediador;
    private SearchEntityFrame pnlPreFaturamentoNF;
    private SearchEntityFrame pnlRepresentante;


    private ContatoRadioButton rdbConsFinalNao;
    private ContatoRadioButton rdbConsFinalSim;
    private ContatoRadioButton rdbEmpreitadaParcial;
    private ContatoRadioButton rdbEmpreitadaTotal;
    private ContatoRadioButton rdbPaisagem;
    private ContatoRadioButton rdbRetrato;


    private ContatoTable tblInfPagamento;
    private ContatoTable tblNotaTerceirosCtrc;
    private ContatoTable tblPedidosComercio;
    private ContatoTable tblReceitasAgronomica;
    private ContatoTable tblTicketFiscal;


    private ContatoDoubleTextField txtAliquotaIcmsServicoTransportador;
    private ContatoDoubleTextField txtBcIcmsServicoTransportador;
    protected ContatoMaskTextField txtCNPJEnderecoEntrega;
    protected ContatoMaskTextField txtCNPJEnderecoRetirada;
    protected ContatoTextField txtChaveNFE;
    protected ContatoIntegerTextField txtCodChaveAcesso;

    private ContatoTextField txtContrato;
    protected DataCadastroTextField txtDataCadastro;
    private ContatoDateTextField txtDataEmissao;
    private ContatoDateTextField txtDataEntradaSaida;
    protected ContatoIntegerTextField txtDigitoVerificador;
    private ContatoTextField txtEmailEnderecoEntrega;
    private ContatoTextField txtEmailEnderecoRetirada;
    private ContatoTimeTextField txtHoraEmissao;
    private ContatoTimeTextField txtHoraEntradaSaida;
    protected IdentificadorTextField txtIdentificador;

    /**
     * Builds a NotaFiscalPropria from the values on screen.
     */
    private NotaFiscalPropria getScreenToCurrentObject() {
        NotaFiscalPropria vo = new NotaFiscalPropria();
        if (txtIdentificador.getLong() != null && txtIdentificador.getLong() > 0) {
            vo.setIdentificador(txtIdentificador.getLong());
        }
        vo.setEmpresa(StaticObjects.getLogedEmpresa());

        vo.setGerarAverbacao(this.chkGerarAverbacao.isSelectedFlag());
        // VALORES NOTA FISCAL SAIDA
        vo.setDataEmissaoNota(txtDataEmissao.getCurrentDate());
        vo.setHoraEmissao(this.txtHoraEmissao.getCurrentDate());
        vo.setHoraEntradaSaida(this.txtHoraEntradaSaida.getCurrentDate());
        vo.setNaturezaOperacao((NaturezaOperacao) this.getCmbNaturezaOperacao().getSelectedItem());
        vo.setItensNotaPropria(getItensNota(vo));
        if (dadosTransNfPropria == null) {
            dadosTransNfPropria = new DadosTransNfPropria();
        }
        this.setValoresNFPropria(vo);
        dadosTransNfPropria.setNotaFiscalPropria(vo);
        vo.setCancelamentoNFe(cancelamentoNFe);
        vo.setEvtNFeCancelamento(eventoCancelamentoNFe);
        vo.setInutilizacaoNFe(inutilizacaoNumeracaoNFe);
        vo.setDadosTransNfPropria(dadosTransNfPropria);
        vo.getDadosTransNfPropria().setNotaFiscalPropria(vo);
        vo.setNotaManual(this.chcNotaManualSemInterf.isSelectedFlag());
        vo.setDataCadastro(this.txtDataCadastro.getCurrentDate());
        vo.setCondicaoPagamento((CondicoesPagamento) this.cmbCondicoesPagamento.getSelectedItem());
        vo.setDataAtualizacao(dataAtualizacao);
        vo.setDataEntradaSaida(this.txtDataEntradaSaida.getCurrentDate());
        vo.setLoteFaturamentoNFe(loteNFe);
        vo.getDadosTransNfPropria().setTipoFrete((TipoFrete) this.getCmbTipoFrete().getSelectedItem());
        vo.setNumeroNota(this.txtNrNota.getInteger());
        vo.setCodChaveAcesso(this.txtCodChaveAcesso.getInteger());
        vo.setNaturezaOperacao((NaturezaOperacao) this.getCmbNaturezaOperacao().getSelectedItem());
        vo.setSerie(this.txtSerieNota.getText());
        vo.setSerieInf(this.txtSerieNota.getText());
        vo.setUnidadeFatCliente(unidadeFatCliente);
        vo.setCategoriaPessoa((CategoriaPessoa) this.pnlCategoriaPessoa.getCurrentObject());
        vo.setClassificacaoCliente((ClassificacaoClientes) this.pnlClassificacaoClientes.getCurrentObject());
        if (unidadeFatCliente != null) {
            if (vo.getCategoriaPessoa() == null) {
                vo.setCategoriaPessoa(unidadeFatCliente.getCategoriaPessoa());
            }
        }
        if (unidadeFatCliente != null) {
            if (vo.getClassificacaoCliente() == null) {
                vo.setClassificacaoCliente(unidadeFatCliente.getCliente().getClassificacaoClientes());
            }
        }
        if (vo.getUnidadeFatCliente() != null) {
            vo.setClassificacaoCliente(vo.getUnidadeFatCliente().getCliente().getClassificacaoClientes());
            vo.setCategoriaPessoa(vo.getUnidadeFatCliente().getCategoriaPessoa());
        }
        vo.setPessoaAutorizada((Pessoa) cmbPessoasAutorizadas.getSelectedItem());
        vo.setChaveNFE(this.txtChaveNFE.getText());
        vo.setChaveNFEInf(vo.getChaveNFE());
        this.clienteToScreen();
        vo.setVolumes(pnlVolumesNFeFrame.getTblVolumes().getObjects());
        for(Object o : pnlVolumesNFeFrame.getTblVolumes().getObjects()){
            ((VolumeNFe)o).setNotaFiscalPropria(vo);
        }
        vo.setIndicadorEmitente((short) 0);
        // DADOS EMISSAO (VALIDAR A CONFIGURACAO)
        vo.setSituacaoDocumento((SituacaoDocumento) this.getCmbSituacaoDocumento().getSelectedItem());
        // DADOS TRANSPORTADORES (VALIDAR CONFIGURACAO)
        if (txtPlacaVeiculo.getText() != null) {
            vo.getDadosTransNfPropria().setPlacaVeiculo(txtPlacaVeiculo.getText().trim());
        }
        if (txtUFPlacaVeiculo.getText() != null) {
            vo.getDadosTransNfPropria().setUfPlacaVeiculo(txtUFPlacaVeiculo.getText().trim().toUpperCase());
        }
        if (txtInscricaoAnttPlacaVeiculo.getText() != null) {
            vo.getDadosTransNfPropria().setInscricaoAntt(txtInscricaoAnttPlacaVeiculo.getText().trim());
        }
        if (txtPlacaReboque1.getText() != null) {
            vo.getDadosTransNfPropria().setPlacaReboque1(txtPlacaReboque1.getText().trim());
        }
        if (txtUfPlacaReboque1.getText() != null) {
            vo.getDadosTransNfPropria().setUfPlacaReboque1(txtUfPlacaReboque1.getText().trim());
        }
        if (txtInscricaoAnttPlacaReboque1.getText() != null) {
            vo.getDadosTransNfPropria().setInscricaoAnttReboque1(txtInscricaoAnttPlacaReboque1.getText().trim());
        }
        if (txtPlacaReboque2.getText() != null) {
            vo.getDadosTransNfPropria().setPlacaReboque2(txtPlacaReboque2.getText().trim());
        }
        if (txtUfPlacaReboque2.getText() != null) {
            vo.getDadosTransNfPropria().setUfPlacaReboque2(txtUfPlacaReboque2.getText().trim());
        }
        if (txtInscricaoAnttPlacaReboque2.getText() != null) {
            vo.getDadosTransNfPropria().setInscricaoAnttReboque2(txtInscricaoAnttPlacaReboque2.getText().trim());
        }
        vo.getDadosTransNfPropria().setValorBcIcmsServicoTrans(this.txtBcIcmsServicoTransportador.getDouble());
        vo.getDadosTransNfPropria().setValorIcmsTrans(txtValorIcmsTransp.getDouble());
        vo.getDadosTransNfPropria().setValorServicoTrans(txtVrServicoTransportador.getDouble());
        // DADOS TRANSPORTADORES - REGISTRO SERVICOS TRANSPORTES
        vo.getDadosTransNfPropria().setAliquotaIcmsTrans(txtAliquotaIcmsServicoTransportador.getDouble());
        vo.getDadosTransNfPropria().setCfop(cfop);
        vo.setTransportadorRedespacho(transportadorRedespacho);
        vo.setParcelas(this.txtParcelas.getText());
        vo.getDadosTransNfPropria().setTransportador(transportador);
        // OBSERVACOES
        vo.setObservacaoIntFiscalNotaFiscalPropria(getObservacoesIntFisco(vo));
        vo.setObservacaoNota(getObservacoesNotaPropria(vo));
        if (vo.getNaturezaOperacao() != null) {
            vo.setModeloDocFiscal(vo.getNaturezaOperacao().getModeloDocFiscal());
        }
        vo.setExpedicao(expedicao);
        vo.setFaturadoSuframa(this.chcFaturadoSuframa.isSelectedFlag());
        vo.setInscricaoSuframa(this.txtInscricaoSuframa.getText());
        if (expedicao != null) {
            expedicao.setNotaFiscalPropria(vo);
        }
        vo.setNumeroNotaInf(vo.getNumeroNota());
        vo.setSerie(vo.getSerie());
        if (integracaoNotaPropriaNota != null) {
            vo.setIntegracaoNotaPropriaNotas(integracaoNotaPropriaNota);
        }
        vo.setPeriodoEmissaoNFe((PeriodoEmissaoNFe) this.cmbPeriodoTipoEmissao.getSelectedItem());
        vo.setVersaoNfe(versaoNfe);
        vo.setDigitoVerificador(this.txtDigitoVerificador.getInteger());
        vo.setChaveNFEAuxCont(CoreUtilityFactory.getUtilityNFe().getChaveAcessoAuxFS(vo));

        vo.setUfEmbarque((UnidadeFederativa) cmbUFEmbarque.getSelectedItem());
        vo.setLocalEmbarque(txtLocalEmbarque.getText());
        vo.setNrContrato(txtContrato.getText());
        vo.setNotaEmpenho(txtNotaEmpenho.getText());
        vo.setNrPedidoCompra(txtNrPedido.getText());

        if (vo.getNaturezaOperacao() != null) {
            finalidadeEmissaoNFe = vo.getNaturezaOperacao().getFinalidadeEmNFe();
        }
        vo.setFinalidadeEmNFe(finalidadeEmissaoNFe);

        if (vo.getNaturezaOperacao() != null) {
            finalidadeEmissaoNFeTipo = vo.getNaturezaOperacao().getFinalidadeEmNFeTipo();
        }
        vo.setFinalidadeEmNFeTipo(finalidadeEmissaoNFeTipo);

        if (rdbRetrato.isSelected()) {
            vo.setFormatoImpressao((short) 1);
        } else {
            if (rdbPaisagem.isSelected()) {
                vo.setFormatoImpressao((short) 2);
            }
        }
        if (txtStatus.getInteger() != null) {
            vo.setStatus(txtStatus.getInteger().shortValue());
        }

        vo.setNrProtocolo(txtNrProtocolo.getText());
        vo.setMotivo(txtStatusDescricao.getText());
        vo.setLiberarImpDanfe(chcLiberarImpDanfe.isSelectedFlag());
        vo.setDpecNFe(dpecNFe);
        vo.setEvtentoEpec(epecNFe);
        vo.setLoteFaturamentoNFe(lotefaturamento);
        vo.setInformarLocalEntregaNFPropria(chcInfEnderecoEntrega.isSelectedFlag());
        if (vo.getInformarLocalEntregaNFPropria().shortValue() == EnumConstantsMentorSimNao.SIM.getValue()) {
            pnlEnderecoEntrega.screenToCurrentObject();
            if (pnlEnderecoEntrega.getCurrentObject() != null) {
                if (localEntregaNFPropria == null) {
                    localEntregaNFPropria = new LocalEntregaNFPropria();
                }
                localEntregaNFPropria.setEnderecoEntrega((Endereco) pnlEnderecoEntrega.getCurrentObject());
                localEntregaNFPropria.setNotaFiscalPropria(vo);
                localEntregaNFPropria.setCnpjEnderecoEntrega(ToolString.refina(txtCNPJEnderecoEntrega.getText()));
                localEntregaNFPropria.setNomeEnderecoEntrega(txtNomeEnderecoEntrega.getText());
                localEntregaNFPropria.setEmailEnderecoEntrega(txtEmailEnderecoEntrega.getText());
                localEntregaNFPropria.setTelefone(txtTelefoneEnderecoEntrega.getText());
                localEntregaNFPropria.setInscEstEnderecoEntrega(txtInsEstEnderecoEntrega.getText());
                vo.setLocalEntregaNFPropria(localEntregaNFPropria);
            }
        } else {
            vo.setLocalEntregaNFPropria(null);
        }
        vo.setInformarLocalRetiradaNFPropria(chcInfEnderecoRetirada.isSelectedFlag());
        if (vo.getInformarLocalRetiradaNFPropria().shortValue() == EnumConstantsMentorSimNao.SIM.getValue()) {
            pnlEnderecoRetirada.screenToCurrentObject();
            if (pnlEnderecoRetirada.getCurrentObject() != null) {
                if (localRetiradaNFPropria == null) {
                    localRetiradaNFPropria = new LocalRetiradaNFPropria();
                }
                localRetiradaNFPropria.setEnderecoRetirada((Endereco) pnlEnderecoRetirada.getCurrentObject());
                localRetiradaNFPropria.setNotaFiscalPropria(vo);
                localRetiradaNFPropria.setCnpjEnderecoRetirada(ToolString.refina(txtCNPJEnderecoRetirada.getText()));
                localRetiradaNFPropria.setNomeEnderecoRetirada(txtNomeEnderecoRetirada.getText());
                localRetiradaNFPropria.setEmailEnderecoRetirada(txtEmailEnderecoRetirada.getText());
                localRetiradaNFPropria.setTelefone(txtTelefoneEnderecoRetirada.getText());
                localRetiradaNFPropria.setInscEstEnderecoRetirada(txtInsEstEnderecoRetirada.getText());
                vo.setLocalRetiradaNFPropria(localRetiradaNFPropria);
            }
        } else {
            vo.setLocalRetiradaNFPropria(null);
        }
        if (vo.getChaveNFE() != null && !vo.getChaveNFE().isEmpty() && vo.getChaveNFE().trim().length() == 44) {
            vo.setDigitoVerificador(new Integer(vo.getChaveNFE().substring(43)));
        }
        if (this.rdbConsFinalSim.isSelected()) {
            vo.setIndicadorConsumidorFinal(EnumConstantsMentorSimNao.SIM.getValue());
        } else {
            if (this.rdbConsFinalNao.isSelected()) {
                vo.setIndicadorConsumidorFinal(EnumConstantsMentorSimNao.NAO.getValue());
            }
        }
        EnumConstNFeIndicadorPresConsumidor sel = (EnumConstNFeIndicadorPresConsumidor) this.cmbIndicadorPresenca.getSelectedItem();
        vo.setIndicadorPresencaConsumidor(sel != null ? Short.valueOf(sel.getValue()) : null);
        EnumConstNFeIndIntermediador selInd = (EnumConstNFeIndIntermediador) this.cmbIndicadorIntermediador.getSelectedItem();
        vo.setTipoIntermediadorComercial(selInd != null ? Short.valueOf(selInd.getValue()) : null);
        vo.setIntermediadorComercial((IntermediadorComercial) this.pnlIntermediador.getCurrentObject());
        pnlDocumentosReferenciados.screenToCurrentObject();
        vo.setGrupoDocumentosRefPR((GrupoDocumentosRefPR) pnlDocumentosReferenciados.getCurrentObject());
        vo.getGrupoDocumentosRefPR().setNotaFiscalPropria(vo);
        vo.setPedidosComercio(tblPedidosComercio.getObjects());
        for(Object o : tblPedidosComercio.getObjects()){
            PedidoComercio p = (PedidoComercio) o;
            p.setNotaFiscalPropria(vo);
        }
        vo.setContribuinteEstado(getContribuinteEstado());
        vo.setNfeAutDownloadXML(getAutDownXML(vo));
        vo.setCotacaoMoeda((CotacaoMoeda) this.pnlCotacaoMoeda.getCurrentObject());
        vo.setApuracidadeEntrada((ApuracidadeEstoque) this.pnlAcuracidadeEntrada.getCurrentObject());
        vo.setApuracidadeSaida((ApuracidadeEstoque) this.pnlAcuracidadeSaida.getCurrentObject());
        vo.setPreFaturamentoNF((PreFaturamentoNF) pnlPreFaturamentoNF.getCurrentObject());
        vo.setObservacao(txtObservacaoGeral.getText());
        vo.setMeioPagamento((MeioPagamento) cmbMeioPagamento.getSelectedItem());
        vo.setInfPagamentoNfPropria(tblInfPagamento.getObjects());
        for(Object o : tblInfPagamento.getObjects()){
            InfPagamentoNfPropria p = (InfPagamentoNfPropria) o;
            p.setNotaFiscalPropria(vo);
            p.setTitulos(getTitulos(p.getTitulos()));
        }
        gerarAtualizarLivros();
        try {
            vo.setLivrosFiscais(getLivrosFiscais(vo));
        } catch (ExceptionAvaliadorExpressoes ex) {
            ex.printStackTrace();
            throw new RuntimeException(ex);
        }

        vo.setTransferidaFilial(chcNotaTransferidaFilial.isSelectedFlag());
        vo.setInformarNotaObra(chcNotaObraCivil.isSelectedFlag());
        if(this.rdbEmpreitadaTotal.isSelected()){
            vo.setTipoObraConstrucao(EnumConstCodCadNacionalObraNFSeNac.EMPREITADA_TOTAL.getValue());
        }else if(this.rdbEmpreitadaParcial.isSelected()){
            vo.setTipoObraConstrucao(EnumConstCodCadNacionalObraNFSeNac.EMPREITADA_PARCIAL.getValue());
        }else{
            vo.setTipoObraConstrucao(EnumConstCodCadNacionalObraNFSeNac.NAO_INFORMADO.getValue());
        }

        vo.setCadastroNacionalObra((CadastroNacionalObra) this.pnlCadastroNacionalObra.getCurrentObject());
        vo.setTicketsFiscal(tblTicketFiscal.getObjects());
        for(Object o : tblTicketFiscal.getObjects()){
            TicketFiscal t = (TicketFiscal) o;
            t.setNotaFiscalPropria(vo);
        }
        vo.setGeradaNFCe(this.chcNotaGeradaNFCe.isSelectedFlag());
        vo.setSerialForSinc(this.txtSerialForSinc.getText());
        vo.setNfceControleCaixa((NFCeControleCaixa) this.pnlControleCaixa.getCurrentObject());
        vo.setRepresentante((Representante) this.pnlRepresentante.getCurrentObject());
        vo.getItensNotaPropria().forEach((i) -> {
            if(vo.getRepresentante() != null){
                i.setRepresentante(vo.getRepresentante());
            }
        });
        vo.setNotaPropriaFreteCtrc(tblNotaTerceirosCtrc.getObjects());
        vo.getNotaPropriaFreteCtrc().forEach((i) -> {
            i.setNotaPropria(vo);
        });
        vo.setKm(this.txtKM.getLong());
        vo.setPlacaVeiculo(this.txtPlaca.getText());
        vo.setAlterarTituloPedido(chcAlterarTituloPedido.isSelectedFlag());
        if(wmsEntradaEstoque != null){
            wmsEntradaEstoque.setNotaFiscalPropria(vo);
            vo.setWmsEntradaEstoque(wmsEntradaEstoque);
        }
        vo.setVersaoPdv(this.txtVersaoPdv.getText());
        EnumConstTipoGuiaTransitoProdPrim tipoGuia = (EnumConstTipoGuiaTransitoProdPrim) this.cmbTipoGuia.getSelectedItem();
        if(tipoGuia != null){
            vo.setTipoGuiaTransProdPrimarios(tipoGuia.getEnumId());
        }else{
            vo.setTipoGuiaTransProdPrimarios(null);
        }
        UnidadeFederativa ufGuia = (UnidadeFederativa) this.cmbUfGuia.getSelectedItem();
        if(ufGuia != null){
            vo.setUfGuiaTransProdPrimarios(ufGuia.getSigla());
        }else{
            vo.setUfGuiaTransProdPrimarios(null);
        }
        vo.setSerieGuiaTransProdPrimarios(this.txtSerieGuia.getText());
        vo.setNumeroGuiaTransProdPrimarios(this.txtNumeroGuia.getText());
        vo.setReceitasAgronomicas(tblReceitasAgronomica.getObjects());
        for(Object ob : tblReceitasAgronomica.getObjects()){
            DadosRecAgrNfPropria d = (DadosRecAgrNfPropria) ob;
            d.setNotaFiscalPropria(vo);
        }
        vo.setWmsEntradaEstoque(wmsEntradaEstoque);
        vo.setInformarDadosReformaTributaria(chcInformarReformaTributaria.isSelectedFlag());
        return vo;
    }
}
