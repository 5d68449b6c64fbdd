package mentor.gui.frame.fiscal.nfeservico;
import com.touchcomp.basementor.constants.enums.consumidor.EnumConstConsumidorFinal;
import com.touchcomp.basementor.constants.enums.entsaida.EnumConstEntSaida;
import com.touchcomp.basementor.constants.enums.modelorps.EnumConstTipoCofinsModeloRPS;
import com.touchcomp.basementor.constants.enums.modelorps.EnumConstTipoISSModeloRPS;
import com.touchcomp.basementor.constants.enums.modelorps.EnumConstTipoPISModeloRPS;
import com.touchcomp.basementor.constants.enums.rps.EnumConstFinalidadeEmissaoNFSeNac;
import com.touchcomp.basementor.constants.enums.rps.EnumConstRpsExigibilidadeIss;
import com.touchcomp.basementor.model.vo.ApuracaoLocacaoContrato;
import com.touchcomp.basementor.model.vo.CategoriaPessoa;
import com.touchcomp.basementor.model.vo.Cidade;
import com.touchcomp.basementor.model.vo.ClassificacaoClientes;
import com.touchcomp.basementor.model.vo.CondicoesPagamento;
import com.touchcomp.basementor.model.vo.ConjuntoTransportador;
import com.touchcomp.basementor.model.vo.GrupoApuracaoLocacao;
import com.touchcomp.basementor.model.vo.IncidenciaPisCofins;
import com.touchcomp.basementor.model.vo.IndicadorOperacaoServico;
import com.touchcomp.basementor.model.vo.LoteContabil;
import com.touchcomp.basementor.model.vo.LoteRps;
import com.touchcomp.basementor.model.vo.MeioPagamento;
import com.touchcomp.basementor.model.vo.NaturezaBCCredito;
import com.touchcomp.basementor.model.vo.NaturezaOperacaoRps;
import com.touchcomp.basementor.model.vo.Nbs;
import com.touchcomp.basementor.model.vo.ParamTribCbsIbsClass;
import com.touchcomp.basementor.model.vo.Pessoa;
import com.touchcomp.basementor.model.vo.PlanoConta;
import com.touchcomp.basementor.model.vo.RegimeEspecialTributacaoRPS;
import com.touchcomp.basementor.model.vo.ReinfTipoServico;
import com.touchcomp.basementor.model.vo.RelacionamentoPessoa;
import com.touchcomp.basementor.model.vo.RelacionamentoPessoaRps;
import com.touchcomp.basementor.model.vo.Rps;
import com.touchcomp.basementor.model.vo.RpsItemCbs;
import com.touchcomp.basementor.model.vo.RpsItemIbs;
import com.touchcomp.basementor.model.vo.ServicoRPS;
import com.touchcomp.basementor.model.vo.TipoOperacao;

import contato.controller.type.ContatoBeforeEdit;
import contato.swing.ContatoCheckBox;
import contato.swing.ContatoComboBox;
import contato.swing.ContatoDateTextField;
import contato.swing.ContatoDateTimeTextField;
import contato.swing.ContatoDoubleTextField;
import contato.swing.ContatoLongTextField;
import contato.swing.ContatoRadioButton;
import contato.swing.ContatoTable;
import contato.swing.ContatoTextArea;
import contato.swing.ContatoTextField;
import contato.swing.ContatoTimeTextField;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import java.sql.Timestamp;
import mentor.gui.components.swing.entityfinder.AutoCompleteSearchEntityFrame;
import mentor.gui.components.swing.entityfinder.EntityChangedListener;
import mentor.gui.components.swing.entityfinder.SearchEntityFrame;
import mentor.gui.components.swing.entityfinder.especificos.planoconta.PlanoContaSearchFrame;
import mentor.gui.components.swing.mentortable.MentorTable;
import mentor.gui.components.swing.mentortable.interfaces.TableObjectTransformer;
import mentor.gui.controller.LinkedClass;
import mentor.gui.controller.OptionMenuClass;
import mentor.gui.controller.type.Edit;
import mentor.gui.controller.type.New;
import mentor.gui.frame.BasePanel;
import mentor.gui.frame.cadastros.objectobsdinamica.ObjectObsDinamicaPanelFrame;
import mentor.gui.frame.fiscal.cbsibs.CbsIbsPanelFrame;
import mentor.gui.frame.fiscal.cbsibs.cbs.CbsRpsAdapter;
import mentor.gui.frame.fiscal.cbsibs.ibs.IbsRpsAdapter;
import mentor.gui.frame.fiscal.nfeservico.paineis.DadosComercioExteriorFrame;
import mentor.gui.frame.fiscal.nfeservico.paineis.DadosCompraGovFrame;
import mentor.gui.frame.fiscal.nfeservico.paineis.DadosEventoFrame;
import mentor.gui.frame.fiscal.nfeservico.paineis.DadosNFSeNacionalFrame;
import mentor.gui.frame.fiscal.nfeservico.paineis.DadosObrasFrame;
import mentor.gui.frame.fiscal.nfeservico.paineis.DadosPedidoCompraFrame;
import mentor.gui.frame.fiscal.nfeservico.paineis.DadosSubstituicaoFrame;
import mentor.service.StaticObjects;
import mentor.utilities.representante.RepresentanteUtilities;

/**
 * Edit screen for an Rps. The on-screen fields and a few fields kept between calls are turned into
 * a new Rps by screenToCurrentObject.
 */
public class RpsFrame extends BasePanel implements New, FocusListener, ActionListener, Edit, LinkedClass, ContatoBeforeEdit, OptionMenuClass, EntityChangedListener, ItemListener, TableObjectTransformer, ObjectObsDinamicaPanelFrame.ObjOBSDinamicaSource {

    /**
     * Not shown on screen. It is held here so a rebuilt Rps carries the same update timestamp it
     * was loaded with.
     */
    private Timestamp dataAtualizacao;
    private LoteRps loteRps;
    private LoteContabil loteContabil;
    private NaturezaOperacaoRps naturezaOperacaoRPS;
    private IncidenciaPisCofins incidenciaPisCofins;
    private ConjuntoTransportador conjuntoTransportador;
    private GrupoApuracaoLocacao grupoApuracao;
    /**
     * Kept between calls so an existing person-relationship link is reused and updated instead of
     * replaced by a new link each time.
     */
    private RelacionamentoPessoaRps relacionamentoPessoa;

    private ContatoCheckBox chcCancelarRPS;
    private ContatoCheckBox chcGerarFinanceiro;
    private ContatoCheckBox chcRPSImportado;
    private ContatoCheckBox chcRegimeEspRecol;
    private ContatoCheckBox chkIncentivoFiscal;
    private ContatoComboBox cmbCondicoesPagamento;
    private ContatoComboBox cmbConsumidorFinal;
    private ContatoComboBox cmbExibilidadeIss;
    private ContatoComboBox cmbFinalidadeEmissao;
    private ContatoComboBox cmbIndicadorOperacao;
    private ContatoComboBox cmbMeioPagamento;
    private ContatoComboBox cmbNaturezaBCCredito;
    private ContatoComboBox cmbParamTribCbsIbs;
    private ContatoComboBox cmbRegimeEspecialTrib;
    private ContatoComboBox cmbTipoOperacao;
    private ContatoComboBox cmbTipoServico;
    private SearchEntityFrame pnlApuracaoLocacaoContrato;
    private SearchEntityFrame pnlCategoriaPessoa;
    private CbsIbsPanelFrame pnlCbsIbsPanelFrame;
    private AutoCompleteSearchEntityFrame pnlCidade;
    private SearchEntityFrame pnlClassificacaoPessoa;
    private DadosComercioExteriorFrame pnlDadosComercioExterior;
    private DadosCompraGovFrame pnlDadosCompraGoverno;
    private DadosEventoFrame pnlDadosEventos;
    private DadosNFSeNacionalFrame pnlDadosNFSeNacional;
    private DadosObrasFrame pnlDadosObra;
    private DadosPedidoCompraFrame pnlDadosPedidoCompra;
    private DadosSubstituicaoFrame pnlDadosSubstituicao;
    private SearchEntityFrame pnlDestinatario;
    private SearchEntityFrame pnlIntermediario;
    private SearchEntityFrame pnlNbs;
    private ObjectObsDinamicaPanelFrame pnlOBSDinamica;
    private PlanoContaSearchFrame pnlPlanoContaCredito;
    private PlanoContaSearchFrame pnlPlanoContaDebito;
    private SearchEntityFrame pnlPrestador;
    private SearchEntityFrame pnlRelacionamentoPessoa;
    private SearchEntityFrame pnlServicoRPS;
    private ContatoRadioButton rdbCofinsNormal;
    private ContatoRadioButton rdbCofinsST;
    private ContatoRadioButton rdbEntrada;
    private ContatoRadioButton rdbPisNormal;
    private ContatoRadioButton rdbPisST;
    private ContatoTable tblChavesReferencias;
    private ContatoTable tblItensNF;
    private ContatoTable tblItensServicos;
    private ContatoTable tblPedidoOrigem;
    private MentorTable tblRepresentantes;
    private ContatoDoubleTextField txtAliquotaCSLL;
    private ContatoDoubleTextField txtAliquotaCofins;
    private ContatoDoubleTextField txtAliquotaISS;
    private ContatoDoubleTextField txtAliquotaInss;
    private ContatoDoubleTextField txtAliquotaIr;
    private ContatoDoubleTextField txtAliquotaOutrasRet;
    private ContatoDoubleTextField txtAliquotaPis;
    private ContatoDoubleTextField txtBCCSLL;
    private ContatoDoubleTextField txtBCCofins;
    private ContatoDoubleTextField txtBCISS;
    private ContatoDoubleTextField txtBCInss;
    private ContatoDoubleTextField txtBCIr;
    private ContatoDoubleTextField txtBCOutros;
    private ContatoDoubleTextField txtBCPis;
    private ContatoDoubleTextField txtBaseCalculo;
    private ContatoTextField txtChaveNFSe;
    private ContatoTextField txtCodigoTributacaoMunicipal;
    private ContatoTextField txtCodigoTributacaoNacional;
    private ContatoTextField txtCodigoVerificacao;
    private ContatoDateTextField txtDataCadastro;
    private ContatoDateTimeTextField txtDataCompetencia;
    private ContatoDateTextField txtDataCompetenciaRps;
    private ContatoDateTextField txtDataEmissao;
    private ContatoDateTextField txtDataExecucaoServico;
    private ContatoDoubleTextField txtDescCond;
    private ContatoTextArea txtDiscriminacaoProduto;
    private ContatoTextField txtEmail;
    private ContatoTimeTextField txtHoraEmissao;
    private ContatoLongTextField txtIdentificador;
    private ContatoTextField txtMotivoCancelamento;
    private ContatoLongTextField txtNumeroRps;

    @Override
    public void screenToCurrentObject() {
        Rps vo = new Rps();
        vo.setIdentificador(txtIdentificador.getLong());
        vo.setEmpresa(StaticObjects.getLogedEmpresa());
        vo.setDataCadastro(txtDataCadastro.getCurrentDate());
        vo.setDataAtualizacao(dataAtualizacao);
        vo.setNumero(txtNumeroRps.getLong());
        vo.setSerie(txtSerieRPS.getText());
        vo.setModeloRps(getModeloRps());
        vo.setDataEmissao(txtDataEmissao.getCurrentDate());
        vo.setHoraEmissao(txtHoraEmissao.getCurrentDate());
        vo.setDataExecucaoServico(txtDataExecucaoServico.getCurrentDate());
        vo.setCodigoTributacaoMunServ(txtCodigoTributacaoMunicipal.getText());
        vo.setCodigoTributacaoNacServ(txtCodigoTributacaoNacional.getText());
        if (txtStatusNota.getInteger() != null) {
            vo.setStatus(txtStatusNota.getInteger().shortValue());
        }
        vo.setValorServico(txtValorTotal.getDouble());
        // The unit value is read back from vo, so it must come after the service value is set. The
        // unit value always equals the total service value.
        vo.setValorUnitario(vo.getValorServico());
        vo.setValorDeducoes(txtVlrDeducao.getDouble());
        vo.setAliquotaPis(txtAliquotaPis.getDouble());
        vo.setValorPis(txtVlrPis.getDouble());
        vo.setValorPisST(txtVlrPisST.getDouble());
        vo.setAliquotaCofins(txtAliquotaCofins.getDouble());
        vo.setValorCofins(txtVlrCofins.getDouble());
        vo.setValorCofinsST(txtVlrCofinsST.getDouble());
        vo.setAliquotaInss(txtAliquotaInss.getDouble());
        vo.setValorInss(txtVlrInss.getDouble());
        vo.setAliquotaIr(txtAliquotaIr.getDouble());
        vo.setValorIr(txtVlrIr.getDouble());
        vo.setAliquotaContSoc(txtAliquotaCSLL.getDouble());
        vo.setValorContSoc(txtVlrCSLL.getDouble());
        vo.setAliquotaOutros(txtAliquotaOutrasRet.getDouble());
        vo.setValorOutros(txtVlrOutrasRet.getDouble());
        vo.setValorBaseCalculo(txtBaseCalculo.getDouble());
        vo.setAliquotaIss(txtAliquotaISS.getDouble());
        vo.setValorIss(txtVlrIss.getDouble());
        vo.setValorLiquidoNfse(txtVlrLiqNfse.getDouble());
        vo.setValorIssRetido(txtVlrIssRetido.getDouble());
        vo.setPercDescontoIncondicionado(txtPercDescIncond.getDouble());
        vo.setValorDescontoIncondicionado(txtVlrDescIncon.getDouble());
        vo.setValorDescontoCondicionado(txtDescCond.getDouble());
        // Must be set before the ISS type block below, which reads it.
        vo.setUnidadeTomPrestRPS(getUnidadeFatTomPrestRPS());

        vo.setDiscriminacao(txtDiscriminacaoProduto.getText());
        vo.setLoteRps(loteRps);
        vo.setNumeroNFse(txtNumeroNFse.getLong());

        vo.setRegimeEspTributacao((RegimeEspecialTributacaoRPS) cmbRegimeEspecialTrib.getSelectedItem());
        vo.setRegimeEspecialRecol(chcRegimeEspRecol.isSelectedFlag());
        vo.setCodigoVerificacao(txtCodigoVerificacao.getText());
        vo.setChaveNFSe(txtChaveNFSe.getText());
        // ISS type is decided only when a billing unit exists; otherwise it is left unset. A
        // tomador/prestador ISS type of 1 or 0 wins. Failing that, the model's ISS type is copied,
        // and if the model has none, or one not listed, the fields-enabled type is used.
        if (vo.getUnidadeTomPrestRPS() != null) {
            if ((vo.getUnidadeTomPrestRPS().getTomadorPrestadorRPS() != null)
                    && (vo.getUnidadeTomPrestRPS().getTomadorPrestadorRPS().getTipoIss().shortValue() == 1)) {
                vo.setTipoIss(EnumConstTipoISSModeloRPS.TIPO_ISS_RETIDO.getValue());
            } else if ((vo.getUnidadeTomPrestRPS().getTomadorPrestadorRPS() != null)
                    && (vo.getUnidadeTomPrestRPS().getTomadorPrestadorRPS().getTipoIss().shortValue() == 0)) {
                vo.setTipoIss(EnumConstTipoISSModeloRPS.TIPO_ISS_NORMAL.getValue());
            } else if ((vo.getModeloRps() != null)
                    && (vo.getModeloRps().getTipoIss() != null)
                    && (vo.getModeloRps().getTipoIss().shortValue() == EnumConstTipoISSModeloRPS.TIPO_ISS_RETIDO.getValue())) {
                vo.setTipoIss(EnumConstTipoISSModeloRPS.TIPO_ISS_RETIDO.getValue());
            } else if ((vo.getModeloRps() != null)
                    && (vo.getModeloRps().getTipoIss() != null)
                    && (vo.getModeloRps().getTipoIss().shortValue() == EnumConstTipoISSModeloRPS.TIPO_ISS_NORMAL.getValue())) {
                vo.setTipoIss(EnumConstTipoISSModeloRPS.TIPO_ISS_NORMAL.getValue());
            } else if ((vo.getModeloRps() != null)
                    && (vo.getModeloRps().getTipoIss() != null)
                    && (vo.getModeloRps().getTipoIss().shortValue() == EnumConstTipoISSModeloRPS.TIPO_ISS_NAO_CALCULAR.getValue())) {
                vo.setTipoIss(EnumConstTipoISSModeloRPS.TIPO_ISS_NAO_CALCULAR.getValue());
            } else if ((vo.getModeloRps() != null)
                    && (vo.getModeloRps().getTipoIss() != null)
                    && (vo.getModeloRps().getTipoIss().shortValue() == EnumConstTipoISSModeloRPS.TIPO_ISS_EXIBIR_ALIQ_BC_NAO_CALC.getValue())) {
                vo.setTipoIss(EnumConstTipoISSModeloRPS.TIPO_ISS_EXIBIR_ALIQ_BC_NAO_CALC.getValue());
            } else {
                vo.setTipoIss(EnumConstTipoISSModeloRPS.TIPO_ISS_HABILITAR_CAMPOS.getValue());
            }
        }
        vo.setCondicoesPagamento((CondicoesPagamento) cmbCondicoesPagamento.getSelectedItem());
        vo.setParcelas(txtParcelas.getText());
        vo.setIntermediario((Pessoa) pnlIntermediario.getCurrentObject());

        vo.setNaturezaOperacaoRps(naturezaOperacaoRPS);
        vo.setIncidenciaPisCofins(incidenciaPisCofins);
        vo.setTipoRps(getTipoRPS());
        // Receives vo after the RPS type and the values above are set.
        setQuantidadeTotalCarga(vo);
        vo.setLoteContabil(loteContabil);
        if (rdbEntrada.isSelected()) {
            vo.setEntradaSaida(EnumConstEntSaida.ENTRADA.getValue());
        } else {
            vo.setEntradaSaida(EnumConstEntSaida.SAIDA.getValue());
        }
        vo.setCodigoVerificacao(txtCodigoVerificacao.getText());
        // The control code is filled from the same field as the NFS-e key.
        vo.setCodigoControle(txtChaveNFSe.getText());
        vo.setTipoOperacao((TipoOperacao) cmbTipoOperacao.getSelectedItem());
        // Both transport helpers see only the fields assigned above this line. Moving them later
        // or earlier changes what they read.
        vo.setPreRpsTransporte(getPreRps(vo));
        vo.setRpsTransporteNfe(getRPSNFe(vo));
        vo.setConjuntoTransportador(conjuntoTransportador);
        vo.setDestinatario((Pessoa) pnlDestinatario.getCurrentObject());
        vo.setItemProdNFCteInf(tblItensNF.getObjects());
        // The CNAE always follows the model; with no model it stays unset.
        if (vo.getModeloRps() != null) {
            vo.setCnae(vo.getModeloRps().getCnae());
        }

        vo.setEmail(txtEmail.getText());
        vo.setLoteRps(loteRps);
        vo.setServicoRPS((ServicoRPS) pnlServicoRPS.getCurrentObject());
        vo.setApuracaoContratoLocacao((ApuracaoLocacaoContrato) pnlApuracaoLocacaoContrato.getCurrentObject());
        vo.setCidade((Cidade) pnlCidade.getCurrentObject());
        vo.setTaxaTributacaoEstadual(txtTaxaEstadual.getDouble());
        vo.setTaxaTributacaoFederal(txtTaxaFederal.getDouble());
        vo.setTaxaTributacaoMunicipal(txtTaxaMunicipal.getDouble());
        // Commission rows are rebuilt from the table against this vo, after service value and
        // taxes are in place.
        vo.setRepresentantes(RepresentanteUtilities.getRepresentantesRPSComissao(vo, tblRepresentantes.getObjects()));
        vo.setValorTributacaoEstadual(txtValorTributoEstadual.getDouble());
        vo.setValorTributacaoFederal(txtValorTributoFederal.getDouble());
        vo.setValorTributacaoMunicipal(txtValorTributoMunicipal.getDouble());
        // Runs after the three tax values are set, because it works from them.
        getDescricaoTributos(vo);
        vo.setModoArredondamento(getModoArredondamento());
        // The cancel checkbox decides the final status: 2 when checked, 1 otherwise. This replaces
        // any status taken from the status field earlier.
        if (chcCancelarRPS.isSelected()) {
            vo.setStatus((short) 2);
        } else {
            vo.setStatus((short) 1);
        }
        vo.setMotivoCancelamento(txtMotivoCancelamento.getText());
        // Installments are built after the status, payment terms and representatives are set on
        // vo.
        vo.setTitulos(getTitulos(vo));
        vo.setGrupoApuracaoLocacao(grupoApuracao);
        vo.setCompetencia(txtDataCompetencia.getCurrentDate());
        // Radio precedence is ST, then normal. With neither selected, PIS is marked not to be
        // calculated. COFINS below follows the same rule.
        if (rdbPisST.isSelected()) {
            vo.setTipoPis(EnumConstTipoPISModeloRPS.TIPO_PIS_ST.getValue());
        } else if (rdbPisNormal.isSelected()) {
            vo.setTipoPis(EnumConstTipoPISModeloRPS.TIPO_SEM_PIS_NORMAL.getValue());
        } else {
            vo.setTipoPis(EnumConstTipoPISModeloRPS.TIPO_PIS_NAO_CALCULAR.getValue());
        }
        if (rdbCofinsST.isSelected()) {
            vo.setTipoCofins(EnumConstTipoCofinsModeloRPS.TIPO_COFINS_ST.getValue());
        } else if (rdbCofinsNormal.isSelected()) {
            vo.setTipoCofins(EnumConstTipoCofinsModeloRPS.TIPO_SEM_COFINS_NORMAL.getValue());
        } else {
            vo.setTipoCofins(EnumConstTipoCofinsModeloRPS.TIPO_COFINS_NAO_CALCULAR.getValue());
        }

        // The credit base nature is stored only when the RPS model is an entry model. The model
        // decides, not the entry radio on screen, so a selection made on an exit model is dropped.
        if (
                (vo.getModeloRps() != null) &&
                        (vo.getModeloRps().getEntradaSaida() != null) &&
                        (vo.getModeloRps().getEntradaSaida().shortValue() == EnumConstEntSaida.ENTRADA.getValue())) {
            vo.setNaturezaBCCredito((NaturezaBCCredito) cmbNaturezaBCCredito.getSelectedItem());
        }

        // Derived from vo, so it must stay after status and the PIS/COFINS types are set.
        vo.setSituacaoDocumento(getSituacaoDocumento(vo));

        vo.setPlanoContaCred((PlanoConta) pnlPlanoContaCredito.getCurrentObject());
        vo.setPlanoContaDeb((PlanoConta) pnlPlanoContaDebito.getCurrentObject());

        vo.setGerarFinanceiro(chcGerarFinanceiro.isSelectedFlag());


        // Each item gets a back-reference to this new Rps so the child rows point at the parent
        // being saved.
        vo.setItensRps(tblItensServicos.getObjects());
        vo.getItensRps().forEach(item -> item.setRps(vo));

        vo.setBcCofins(txtBCCofins.getDouble());
        vo.setBcCsll(txtBCCSLL.getDouble());
        vo.setBcIss(txtBCISS.getDouble());
        vo.setBcInss(txtBCInss.getDouble());
        vo.setBcIr(txtBCIr.getDouble());
        vo.setBcPis(txtBCPis.getDouble());
        vo.setBcOutros(txtBCOutros.getDouble());

        vo.setObsDinamica(pnlOBSDinamica.getObservacao());
        vo.setObservacao(pnlOBSDinamica.getObservacaoTXT());


        // Three cases. An existing link with the panel cleared is dropped. An existing link with a
        // selection is updated in place. A new link is created only when nothing existed and a
        // relationship is selected.
        if (relacionamentoPessoa != null) {
            if (pnlRelacionamentoPessoa.getCurrentObject() == null) {
                relacionamentoPessoa = null;
            } else {
                relacionamentoPessoa.setRelacionamentoPessoa((RelacionamentoPessoa) pnlRelacionamentoPessoa.getCurrentObject());
            }
        } else if (pnlRelacionamentoPessoa.getCurrentObject() != null) {
            relacionamentoPessoa = new RelacionamentoPessoaRps();
            relacionamentoPessoa.setRelacionamentoPessoa((RelacionamentoPessoa) pnlRelacionamentoPessoa.getCurrentObject());
            relacionamentoPessoa.setRps(vo);
        }

        vo.setRelacionamentoPessoa(relacionamentoPessoa);
        vo.setTipoServico((ReinfTipoServico) cmbTipoServico.getSelectedItem());
        vo.setMeioPagamento((MeioPagamento) cmbMeioPagamento.getSelectedItem());
        vo.setClassificacaoPessoas((ClassificacaoClientes) pnlClassificacaoPessoa.getCurrentObject());
        vo.setCategoriaPessoa((CategoriaPessoa) pnlCategoriaPessoa.getCurrentObject());

        EnumConstRpsExigibilidadeIss finId = (EnumConstRpsExigibilidadeIss) cmbExibilidadeIss.getSelectedItem();
        // With nothing selected, the ISS exigibility is stored as null rather than a default code.
        vo.setExigibilidadeISS(finId != null ? Short.valueOf(finId.getValue()) : null);
        vo.setIncentivoFiscal(chkIncentivoFiscal.isSelectedFlag());

        vo.setPedidos(getPedidos(vo));

        vo.setParamTribCbsIbsClass((ParamTribCbsIbsClass) cmbParamTribCbsIbs.getSelectedItem());

        vo.setNbs((Nbs) pnlNbs.getCurrentObject());
        // A fresh CBS holder is attached first, and the panel then fills it through the adapter.
        // The adapter must wrap the object already set on vo, otherwise the filled values would be
        // lost.
        vo.setImpostoCBS(new RpsItemCbs());

        pnlCbsIbsPanelFrame.getImpostoCBS(new CbsRpsAdapter(vo.getImpostoCBS()));

        // Same pattern as CBS: attach the new IBS holder, then let the panel fill it.
        vo.setImpostoIBS(new RpsItemIbs());

        pnlCbsIbsPanelFrame.getImpostoIBS(new IbsRpsAdapter(vo.getImpostoIBS()));

        vo.setValorTotalDoc(txtVlrTotalDoc.getDouble());
        vo.setIndicadorOperacaoServico((IndicadorOperacaoServico) cmbIndicadorOperacao.getSelectedItem());

        vo.setRpsImportado(chcRPSImportado.isSelectedFlag());

        vo.setChaveNFSe(txtChaveNFSe.getText());

        EnumConstFinalidadeEmissaoNFSeNac selFin = (EnumConstFinalidadeEmissaoNFSeNac) cmbFinalidadeEmissao.getSelectedItem();
        // With no selection, the finality is left as the Rps default instead of being cleared.
        // Consumer-final below behaves the same way.
        if (selFin != null) {
            vo.setFinalidadeEmissao(selFin.getValue());
        }

        EnumConstConsumidorFinal selCons = (EnumConstConsumidorFinal) cmbConsumidorFinal.getSelectedItem();
        if (selCons != null) {
            vo.setConsumidorFinal(selCons.getValue());
        }

        vo.setIntermediario((Pessoa) pnlIntermediario.getCurrentObject());
        vo.setDestinatario((Pessoa) pnlDestinatario.getCurrentObject());
        vo.setPrestador((Pessoa) pnlPrestador.getCurrentObject());

        vo.setDadosComExterior(pnlDadosComercioExterior.getDados());
        vo.setDadosCompraGov(pnlDadosCompraGoverno.getDados());
        vo.setDadosEvento(pnlDadosEventos.getDados());
        vo.setDadosNFSeNacional(pnlDadosNFSeNacional.getDados());
        vo.setDadosObra(pnlDadosObra.getDados());
        vo.setDadosPedidoCompra(pnlDadosPedidoCompra.getDados());
        vo.setDadosSubstituicao(pnlDadosSubstituicao.getDados());
        vo.setChavesNFSeReferenciadas(tblChavesReferencias.getObjects());
        // Same back-reference as the service items, so referenced keys belong to this Rps.
        vo.getChavesNFSeReferenciadas().forEach(i -> i.setRps(vo));

        vo.setDataCompetenciaRps(txtDataCompetenciaRps.getCurrentDate());

        vo.setItemPedidoRps(tblPedidoOrigem.getObjects());

        // currentObject is replaced only here. If an exception is thrown earlier, the previous
        // object stays in place.
        currentObject = vo;
    }

}
