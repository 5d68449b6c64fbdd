package mentor.gui.frame.fiscal.notafiscalpropria;

import com.touchcomp.basementor.constants.enums.EnumConstantsMentorSimNao;
import com.touchcomp.basementor.constants.enums.nfe.EnumConstNFeIndIntermediador;
import com.touchcomp.basementor.constants.enums.nfe.EnumConstNFeIndicadorPresConsumidor;
import com.touchcomp.basementor.constants.enums.notasfiscais.EnumConstTipoGuiaTransitoProdPrim;
import com.touchcomp.basementor.constants.enums.rps.EnumConstCodCadNacionalObraNFSeNac;
import com.touchcomp.basementor.model.vo.CancelamentoNFe;
import com.touchcomp.basementor.model.vo.Cfop;
import com.touchcomp.basementor.model.vo.DpecNFe;
import com.touchcomp.basementor.model.vo.EvtNFeCancelamento;
import com.touchcomp.basementor.model.vo.EvtNFeEpec;
import com.touchcomp.basementor.model.vo.Expedicao;
import com.touchcomp.basementor.model.vo.FinalidadeEmNFe;
import com.touchcomp.basementor.model.vo.FinalidadeEmNFeTipo;
import com.touchcomp.basementor.model.vo.IntegracaoNotaPropriaNotas;
import com.touchcomp.basementor.model.vo.InutilizacaoNumeracaoNFe;
import com.touchcomp.basementor.model.vo.LocalEntregaNFPropria;
import com.touchcomp.basementor.model.vo.LocalRetiradaNFPropria;
import com.touchcomp.basementor.model.vo.LoteFaturamentoNFe;
import com.touchcomp.basementor.model.vo.NotaFiscalPropria;
import com.touchcomp.basementor.model.vo.Transportador;
import com.touchcomp.basementor.model.vo.TransportadorRedespacho;
import com.touchcomp.basementor.model.vo.UnidadeFatCliente;
import com.touchcomp.basementor.model.vo.VersaoNFe;
import com.touchcomp.basementor.model.vo.WmsEntradaEstoque;
import com.touchcomp.basementorservice.service.impl.unidadefederativa.ServiceUnidadeFederativaImpl;

import contato.controller.type.ContatoBeforeEdit;
import contato.manage.ContatoManageComponents;
import contato.swing.ContatoCheckBox;
import contato.swing.ContatoComboBox;
import contato.swing.ContatoDoubleTextField;
import contato.swing.ContatoIntegerTextField;
import contato.swing.ContatoList;
import contato.swing.ContatoMaskTextField;
import contato.swing.ContatoRadioButton;
import contato.swing.ContatoTable;
import contato.swing.ContatoTextField;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import java.sql.Timestamp;
import javax.swing.DefaultComboBoxModel;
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
import mentor.gui.frame.fiscal.livrofiscal.LivroFiscalFrame;
import mentor.gui.frame.fiscal.notafiscalpropria.grupodocreferenciados.GrupoDocRefenciadosNFPropriaFrame;

public class NotaFiscalPropriaFrame extends BasePanel implements AfterShow, ActionListener, FocusListener, New, ItemListener, Edit, LinkedClass, ContatoBeforeEdit, EntityChangedListener, OptionMenuClass, UpdateAfterShow {

    private Expedicao expedicao;
    private ItemNotaPropriaFrame pnlItensNota = new ItemNotaPropriaFrame(this);

    private WmsEntradaEstoque wmsEntradaEstoque;

    @Override
    public void currentObjectToScreen() {
        NotaFiscalPropria vo = (NotaFiscalPropria) currentObject;
        if (vo != null) {
            txtIdentificador.setLong(vo.getIdentificador());

            chkGerarAverbacao.setSelectedFlag(vo.getGerarAverbacao());

            DadosTransNFToScreen(vo);

            addPeriodoToCmb(vo.getPeriodoEmissaoNFe());

            cancelamentoNFe = vo.getCancelamentoNFe();
            eventoCancelamentoNFe = vo.getEvtNFeCancelamento();
            inutilizacaoNumeracaoNFe = vo.getInutilizacaoNFe();
            unidadeFatCliente = vo.getUnidadeFatCliente();
            transportador = vo.getDadosTransNfPropria().getTransportador();

            transportadorToScreen();

            clienteToScreen();
            setModelPessoasAutorizadas();
            cmbPessoasAutorizadas.setSelectedItem(vo.getPessoaAutorizada());

            loteNFe = vo.getLoteFaturamentoNFe();
            versaoNfe = vo.getVersaoNfe();

            versaoNFeToScreen();

            getCmbSituacaoDocumento().setSelectedItem(vo.getSituacaoDocumento());
            if (getCmbSituacaoDocumento().getSelectedIndex() == -1 || getCmbSituacaoDocumento().getSelectedItem() != vo.getSituacaoDocumento()) {
                ((DefaultComboBoxModel) getCmbSituacaoDocumento().getModel()).addElement(vo.getSituacaoDocumento());
                getCmbSituacaoDocumento().setSelectedItem(vo.getSituacaoDocumento());
            }

            txtParcelas.setText(vo.getParcelas());

            txtModeloDocFiscal.setText(vo.getModeloDocFiscal().getDescricao());
            carregarComboCondicoesPagamento(vo.getCondicaoPagamento());
            cmbCondicoesPagamento.setSelectedItem(vo.getCondicaoPagamento());
            txtDataCadastro.setCurrentDate(vo.getDataCadastro());
            dataAtualizacao = vo.getDataAtualizacao();
            txtNrNota.setInteger(vo.getNumeroNota());
            txtCodChaveAcesso.setInteger(vo.getCodChaveAcesso());
            transportadorRedespacho = vo.getTransportadorRedespacho();
            transportadorRedespachoToScreen();
            txtDataEmissao.setCurrentDate(vo.getDataEmissaoNota());
            txtHoraEmissao.setCurrentDate(vo.getHoraEmissao());
            txtHoraEntradaSaida.setCurrentDate(vo.getHoraEntradaSaida());
            pnlItensNota.setDataMovimentacao(vo.getDataEmissaoNota());
            txtDataEntradaSaida.setCurrentDate(vo.getDataEntradaSaida());
            pnlVolumesNFeFrame.getTblVolumes().addRows(vo.getVolumes(), false);
            txtChaveNFE.setText(vo.getChaveNFE());
            pnlLivrosFiscais.setList(vo.getLivrosFiscais());
            pnlLivrosFiscais.first();
            txtPlacaVeiculo.setText(vo.getDadosTransNfPropria().getPlacaVeiculo());
            txtUFPlacaVeiculo.setText(vo.getDadosTransNfPropria().getUfPlacaVeiculo());
            txtInscricaoAnttPlacaVeiculo.setText(vo.getDadosTransNfPropria().getInscricaoAntt());
            txtPlacaReboque1.setText(vo.getDadosTransNfPropria().getPlacaReboque1());
            txtUfPlacaReboque1.setText(vo.getDadosTransNfPropria().getUfPlacaReboque1());
            txtInscricaoAnttPlacaReboque1.setText(vo.getDadosTransNfPropria().getInscricaoAnttReboque1());
            txtPlacaReboque2.setText(vo.getDadosTransNfPropria().getPlacaReboque2());
            txtUfPlacaReboque2.setText(vo.getDadosTransNfPropria().getUfPlacaReboque2());
            txtInscricaoAnttPlacaReboque2.setText(vo.getDadosTransNfPropria().getInscricaoAnttReboque2());
            getCmbNaturezaOperacao().setSelectedItem(vo.getNaturezaOperacao());
            txtSerieNota.setText(vo.getSerie());
            getPnlItensNota().setNaturezaOperacao(vo.getNaturezaOperacao());
            getCmbTipoFrete().setSelectedItem(vo.getDadosTransNfPropria().getTipoFrete());
            tblInfPagamento.addRows(vo.getInfPagamentoNfPropria(), false);
            if (tblInfPagamento.getObjects() != null && !tblInfPagamento.getObjects().isEmpty()) {
                tblInfPagamento.setSelectRows(0, 0);
            }
            getPnlItensNota().setList(vo.getItensNotaPropria());
            getPnlItensNota().first();
            if (vo.getObservacaoNota() != null) {
                getPnlObservacaoEstnota().setList(vo.getObservacaoNota());
                getPnlObservacaoEstnota().first();
            }
            chcFaturadoSuframa.setSelectedFlag(vo.getFaturadoSuframa());
            txtInscricaoSuframa.setText(vo.getInscricaoSuframa());
            pnlObservacaoIntFisco.setList(vo.getObservacaoIntFiscalNotaFiscalPropria());
            pnlObservacaoIntFisco.first();
            chcLiberarImpDanfe.setSelectedFlag(vo.getLiberarImpDanfe());
            finalidadeEmissaoNFe = vo.getFinalidadeEmNFe();
            if (finalidadeEmissaoNFe != null) {
                txtFinalidadeEmissao.setText(finalidadeEmissaoNFe.toString());
            }
            finalidadeEmissaoNFeTipo = vo.getFinalidadeEmNFeTipo();
            if (finalidadeEmissaoNFeTipo != null) {
                txtFinalidadeEmissaoTipo.setText(finalidadeEmissaoNFeTipo.toString());
            }

            if (vo.getFormatoImpressao() != null && vo.getFormatoImpressao() == 2) {
                rdbPaisagem.setSelected(true);
            } else {
                rdbRetrato.setSelected(true);
            }
            if (vo.getStatus() != null) {
                txtStatus.setInteger(vo.getStatus().intValue());
            }
            txtStatusDescricao.setText(vo.getMotivo());
            txtNrProtocolo.setText(vo.getNrProtocolo());
            if (vo.getEvtNFeCancelamento() != null) {
                txtNrProtocoloCancelamento.setText(vo.getEvtNFeCancelamento().getNrProtocolo());
                txtMotivoCancelamento.setText(vo.getEvtNFeCancelamento().getJustificativaEvento());
            } else if (vo.getCancelamentoNFe() != null) {
                txtNrProtocoloCancelamento.setText(vo.getCancelamentoNFe().getNrProtocoloCancelamento());
                txtMotivoCancelamento.setText(vo.getCancelamentoNFe().getMotivoCancelamento());
            }
            if (vo.getInutilizacaoNFe() != null) {
                txtNrProtocoloInutilizacao.setText(vo.getInutilizacaoNFe().getNumProtocolo());
                txtMotivoInutilizacao.setText(vo.getInutilizacaoNFe().getJustificativa());
            }
            dpecNFe = vo.getDpecNFe();
            if (dpecNFe != null) {
                txtStatusDPEC.setText(vo.getDpecNFe().getMotivo());
                txtNrProtocoloDPEC.setText(vo.getDpecNFe().getNrProtocolo());
            }
            epecNFe = vo.getEvtentoEpec();
            if (epecNFe != null) {
                txtStatusEpec.setText(vo.getEvtentoEpec().getMotivo());
                txtNrProtocoloEpec.setText(vo.getEvtentoEpec().getNrProtocolo());
            }
            lotefaturamento = vo.getLoteFaturamentoNFe();
            pnlLoteFaturamento.setCurrentObject(lotefaturamento);
            pnlLoteFaturamento.currentObjectToScreen();
            txtBcIcmsServicoTransportador.setDouble(vo.getDadosTransNfPropria().getValorBcIcmsServicoTrans());
            txtValorIcmsTransp.setDouble(vo.getDadosTransNfPropria().getValorIcmsTrans());
            txtVrServicoTransportador.setDouble(vo.getDadosTransNfPropria().getValorServicoTrans());
            txtAliquotaIcmsServicoTransportador.setDouble(vo.getDadosTransNfPropria().getAliquotaIcmsTrans());
            cfop = vo.getDadosTransNfPropria().getCfop();
            cfopToScreen();
            if (vo.getIntegracaoNotaPropriaNotas() != null) {
                integracaoNotaPropriaNota = vo.getIntegracaoNotaPropriaNotas();
                if (integracaoNotaPropriaNota != null) {
                    if (integracaoNotaPropriaNota.getLoteContabil() != null) {
                        tblLancamentos.addRows(integracaoNotaPropriaNota.getLoteContabil().getLancamentos(), false);
                    }
                }
            }
            exibirTotalizadores(vo);
            txtParcelas.setText(vo.getParcelas());
            txtModeloDocFiscal.setText(vo.getModeloDocFiscal().getDescricao());
            txtSerieNota.setText(vo.getSerie());
            txtInscricaoSuframa.setText(vo.getInscricaoSuframa());
            txtChaveNFEAuxCont.setText(vo.getChaveNFEAuxCont());
            txtLocalEmbarque.setText(vo.getLocalEmbarque());
            txtNotaEmpenho.setText(vo.getNotaEmpenho());
            txtNrPedido.setText(vo.getNrPedidoCompra());
            txtContrato.setText(vo.getNrContrato());
            chcNotaManualSemInterf.setSelectedFlag(vo.getNotaManual());

            cmbCondicoesPagamento.setSelectedItem(vo.getCondicaoPagamento());
            getCmbTipoFrete().setSelectedItem(vo.getDadosTransNfPropria().getTipoFrete());
            getCmbNaturezaOperacao().setSelectedItem(vo.getNaturezaOperacao());
            chcFaturadoSuframa.setSelectedFlag(vo.getFaturadoSuframa());
            cmbPeriodoTipoEmissao.setSelectedItem(vo.getPeriodoEmissaoNFe());
            cmbUFEmbarque.setSelectedItem(vo.getUfEmbarque());
            txtEmpresa.setEmpresa(vo.getEmpresa());
            txtNrNota.setInteger(vo.getNumeroNota());
            txtCodChaveAcesso.setInteger(vo.getCodChaveAcesso());
            txtDigitoVerificador.setInteger(vo.getDigitoVerificador());
            txtDataCadastro.setCurrentDate(vo.getDataCadastro());
            txtDataEmissao.setCurrentDate(vo.getDataEmissaoNota());
            txtDataEntradaSaida.setCurrentDate(vo.getDataEntradaSaida());
            txtHoraEmissao.setCurrentDate(vo.getHoraEmissao());
            txtHoraEntradaSaida.setCurrentDate(vo.getHoraEntradaSaida());
            pnlItensNota.setDataMovimentacao(vo.getDataEmissaoNota());
            pnlVolumesNFeFrame.getTblVolumes().addRows(vo.getVolumes(), false);
            pnlLivrosFiscais.setList(vo.getLivrosFiscais());
            pnlLivrosFiscais.first();
            getPnlItensNota().setNaturezaOperacao(vo.getNaturezaOperacao());
            getPnlItensNota().setList(vo.getItensNotaPropria());
            getPnlItensNota().first();
            pnlObservacaoIntFisco.setList(vo.getObservacaoIntFiscalNotaFiscalPropria());
            pnlObservacaoIntFisco.first();
            expedicao = vo.getExpedicao();
            if (expedicao != null) {
                pnlPedido.setCurrentObject(expedicao.getPedido());
                pnlPedido.currentObjectToScreen();
            } else {
                pnlPedido.clearScreen();
            }
            loteNFe = vo.getLoteFaturamentoNFe();
            dataAtualizacao = vo.getDataAtualizacao();
            txtChaveNFEAuxCont.setText(vo.getChaveNFEAuxCont());
            txtLocalEmbarque.setText(vo.getLocalEmbarque());
            cmbUFEmbarque.setSelectedItem(vo.getUfEmbarque());
            txtNotaEmpenho.setText(vo.getNotaEmpenho());
            txtNrPedido.setText(vo.getNrPedidoCompra());
            txtContrato.setText(vo.getNrContrato());

            ContatoManageComponents.manageComponentsState(pnlItensNota, 0, false, 0);

            // Endereco Entrega
            chcInfEnderecoEntrega.setSelectedFlag(vo.getInformarLocalEntregaNFPropria());
            chcInfEnderecoRetirada.setSelectedFlag(vo.getInformarLocalRetiradaNFPropria());

            localEntregaNFPropria = vo.getLocalEntregaNFPropria();
            if (localEntregaNFPropria != null) {
                pnlEnderecoEntrega.setCurrentObject(localEntregaNFPropria.getEnderecoEntrega());
                pnlEnderecoEntrega.currentObjectToScreen();
                txtCNPJEnderecoEntrega.setText(vo.getLocalEntregaNFPropria().getCnpjEnderecoEntrega());
                txtNomeEnderecoEntrega.setText(vo.getLocalEntregaNFPropria().getNomeEnderecoEntrega());
                txtInsEstEnderecoEntrega.setText(vo.getLocalEntregaNFPropria().getInscEstEnderecoEntrega());
                txtEmailEnderecoEntrega.setText(vo.getLocalEntregaNFPropria().getEmailEnderecoEntrega());
                txtTelefoneEnderecoEntrega.setText(vo.getLocalEntregaNFPropria().getTelefone());
            }

            localRetiradaNFPropria = vo.getLocalRetiradaNFPropria();
            if (localRetiradaNFPropria != null) {
                pnlEnderecoRetirada.setCurrentObject(localRetiradaNFPropria.getEnderecoRetirada());
                pnlEnderecoRetirada.currentObjectToScreen();
                txtCNPJEnderecoRetirada.setText(vo.getLocalRetiradaNFPropria().getCnpjEnderecoRetirada());
                txtNomeEnderecoRetirada.setText(vo.getLocalRetiradaNFPropria().getNomeEnderecoRetirada());
                txtInsEstEnderecoRetirada.setText(vo.getLocalRetiradaNFPropria().getInscEstEnderecoRetirada());
                txtEmailEnderecoRetirada.setText(vo.getLocalRetiradaNFPropria().getEmailEnderecoRetirada());
                txtTelefoneEnderecoRetirada.setText(vo.getLocalRetiradaNFPropria().getTelefone());
            }

            if (vo.getIndicadorConsumidorFinal() != null
                    && vo.getIndicadorConsumidorFinal() == EnumConstantsMentorSimNao.SIM.getValue()) {
                rdbConsFinalSim.setSelected(true);
            } else {
                rdbConsFinalNao.setSelected(true);
            }
            cmbIndicadorPresenca.setSelectedItem(
                    EnumConstNFeIndicadorPresConsumidor
                            .valueOfCodigo(vo.getIndicadorPresencaConsumidor()));
            cmbIndicadorIntermediador.setSelectedItem(EnumConstNFeIndIntermediador.valueOfCodigo(vo.getTipoIntermediadorComercial()));
            pnlIntermediador.setAndShowCurrentObject(vo.getIntermediadorComercial());

            pnlDocumentosReferenciados.setCurrentObject(vo.getGrupoDocumentosRefPR());
            pnlDocumentosReferenciados.currentObjectToScreen();

            tblPedidosComercio.addRows(vo.getPedidosComercio(), false);
            setContribuinteEstado(vo.getContribuinteEstado());

            listDownXML.addObjects(vo.getNfeAutDownloadXML(), false);

            pnlCotacaoMoeda.setAndShowCurrentObject(vo.getCotacaoMoeda());
            pnlAcuracidadeEntrada.setAndShowCurrentObject(vo.getApuracidadeEntrada());
            pnlAcuracidadeSaida.setAndShowCurrentObject(vo.getApuracidadeSaida());
            pnlPreFaturamentoNF.setAndShowCurrentObject(vo.getPreFaturamentoNF());

            txtObservacaoGeral.setText(vo.getObservacao());
            cmbMeioPagamento.setSelectedItem(vo.getMeioPagamento());
            chcNotaTransferidaFilial.setSelectedFlag(vo.getTransferidaFilial());

            chcNotaObraCivil.setSelectedFlag(vo.getInformarNotaObra());
            if (vo.getTipoObraConstrucao() != null
                    && vo.getTipoObraConstrucao() == EnumConstCodCadNacionalObraNFSeNac.EMPREITADA_PARCIAL.getValue()) {
                rdbEmpreitadaParcial.setSelected(true);
            } else if (vo.getTipoObraConstrucao() != null
                    && vo.getTipoObraConstrucao() == EnumConstCodCadNacionalObraNFSeNac.EMPREITADA_TOTAL.getValue()) {
                rdbEmpreitadaTotal.setSelected(true);
            }
            pnlCadastroNacionalObra.setCurrentObject(vo.getCadastroNacionalObra());
            pnlCadastroNacionalObra.currentObjectToScreen();
            mostrarDadosObraConstrucaoCivil();

            tblTicketFiscal.addRows(vo.getTicketsFiscal(), false);
            calcularTotalizadoresTicket();
            txtSerialForSinc.setText(vo.getSerialForSinc());
            chcNotaGeradaNFCe.setSelectedFlag(vo.getGeradaNFCe());
            pnlControleCaixa.setAndShowCurrentObject(vo.getNfceControleCaixa());

            tblNotaTerceirosCtrc.addRows(vo.getNotaPropriaFreteCtrc(), false);
            pnlRepresentante.setAndShowCurrentObject(vo.getRepresentante());
            txtPlaca.setText(vo.getPlacaVeiculo());
            txtKM.setLong(vo.getKm());

            pnlCategoriaPessoa.setAndShowCurrentObject(vo.getCategoriaPessoa());
            getPnlItensNota().setCategoriaPessoa(vo.getCategoriaPessoa());//Categoria Pessoa

            pnlClassificacaoClientes.setAndShowCurrentObject(vo.getClassificacaoCliente());
            chcAlterarTituloPedido.setSelectedFlag(vo.getAlterarTituloPedido());

            habilitarCamposTitulo();

            wmsEntradaEstoque = vo.getWmsEntradaEstoque();

            txtVersaoPdv.setText(vo.getVersaoPdv());

            /* Receitas Agronomicas */
            cmbTipoGuia.setSelectedItem(EnumConstTipoGuiaTransitoProdPrim.get(vo.getTipoGuiaTransProdPrimarios()));
            cmbUfGuia.setSelectedItem(getBean(ServiceUnidadeFederativaImpl.class).getBySigla(vo.getUfGuiaTransProdPrimarios()));
            txtSerieGuia.setText(vo.getSerieGuiaTransProdPrimarios());
            txtNumeroGuia.setText(vo.getNumeroGuiaTransProdPrimarios());
            tblReceitasAgronomica.addRows(vo.getReceitasAgronomicas(), false);

            wmsEntradaEstoque = vo.getWmsEntradaEstoque();

            chcInformarReformaTributaria.setSelectedFlag(vo.getInformarDadosReformaTributaria());

        }

    }

    private LivroFiscalFrame pnlLivrosFiscais = new LivroFiscalFrame();
    private FinalidadeEmNFe finalidadeEmissaoNFe;
    private FinalidadeEmNFeTipo finalidadeEmissaoNFeTipo;
    private ContatoCheckBox chcFaturadoSuframa;
    private ContatoTable tblPedidosComercio;

    private VolumesNFeFrame pnlVolumesNFeFrame = new VolumesNFeFrame();
    protected ContatoTextField txtChaveNFE;
    private ContatoRadioButton rdbRetrato, rdbPaisagem;
    private SearchEntityFrame pnlCotacaoMoeda;
    private SearchEntityFrame pnlAcuracidadeEntrada, pnlAcuracidadeSaida;
    private SearchEntityFrame pnlPreFaturamentoNF;
    private ContatoCheckBox chcNotaManualSemInterf;
    protected ContatoComboBox cmbCondicoesPagamento;
    private ContatoDoubleTextField txtBcIcmsServicoTransportador;
    private ContatoDoubleTextField txtAliquotaIcmsServicoTransportador;
    private ObservacaoIntFiscalNotaFiscalPropriaFrame pnlObservacaoIntFisco = new ObservacaoIntFiscalNotaFiscalPropriaFrame();
    private ContatoCheckBox chcLiberarImpDanfe;
    protected ContatoTextField txtChaveNFEAuxCont;
    private Transportador transportador;
    private Timestamp dataAtualizacao;
    private UnidadeFatCliente unidadeFatCliente;
    private ContatoComboBox cmbUFEmbarque;
    private Cfop cfop;
    private LoteFaturamentoNFe loteNFe;
    private ContatoRadioButton rdbConsFinalSim, rdbConsFinalNao;
    private TransportadorRedespacho transportadorRedespacho;
    private IntegracaoNotaPropriaNotas integracaoNotaPropriaNota;
    private ContatoList listDownXML;
    private VersaoNFe versaoNfe;
    private CancelamentoNFe cancelamentoNFe;
    private EvtNFeCancelamento eventoCancelamentoNFe;
    private LocalEntregaNFPropria localEntregaNFPropria;
    private LocalRetiradaNFPropria localRetiradaNFPropria;
    private ContatoComboBox cmbIndicadorIntermediador;
    private ContatoComboBox cmbIndicadorPresenca;
    private SearchEntityFrame pnlIntermediador;
    private DpecNFe dpecNFe;
    private LoteFaturamentoNFe lotefaturamento;
    private EvtNFeEpec epecNFe;
    private InutilizacaoNumeracaoNFe inutilizacaoNumeracaoNFe;
    private GrupoDocRefenciadosNFPropriaFrame pnlDocumentosReferenciados;
    private SearchEntityFrame pnlCategoriaPessoa;
    private ContatoComboBox cmbMeioPagamento;
    private ContatoCheckBox chkGerarAverbacao;
    private ContatoCheckBox chcNotaTransferidaFilial;
    private ContatoCheckBox chcNotaGeradaNFCe;
    private ContatoCheckBox chcInformarReformaTributaria;
    private AutoCompleteSearchEntityFrame pnlControleCaixa;
    private ContatoCheckBox chcNotaObraCivil;
    private ContatoRadioButton rdbEmpreitadaParcial;
    private ContatoRadioButton rdbEmpreitadaTotal;
    private AutoCompleteSearchEntityFrame pnlCadastroNacionalObra;
    protected ContatoComboBox cmbPeriodoTipoEmissao;
    protected ContatoComboBox cmbTipoGuia;
    private ContatoComboBox cmbUfGuia;
    private ContatoTable tblReceitasAgronomica;
    private ContatoCheckBox chcAlterarTituloPedido;
    private ContatoCheckBox chcInfEnderecoEntrega;
    private ContatoCheckBox chcInfEnderecoRetirada;
    private ContatoComboBox cmbPessoasAutorizadas;
    private SearchEntityFrame pnlClassificacaoClientes;
    private EnderecoFrame pnlEnderecoEntrega;
    private EnderecoFrame pnlEnderecoRetirada;
    private SearchEntityFrame pnlLoteFaturamento;
    private SearchEntityFrame pnlPedido;
    private SearchEntityFrame pnlRepresentante;
    private ContatoTable tblInfPagamento;
    private ContatoTable tblLancamentos;
    private ContatoTable tblNotaTerceirosCtrc;
    private ContatoTable tblTicketFiscal;
    protected ContatoMaskTextField txtCNPJEnderecoEntrega;
    protected ContatoMaskTextField txtCNPJEnderecoRetirada;
    protected ContatoIntegerTextField txtCodChaveAcesso;
}
