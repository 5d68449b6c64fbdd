package mentor.gui.frame.fiscal.nfeservico;

import com.touchcomp.basementor.constants.enums.consumidor.EnumConstConsumidorFinal;
import com.touchcomp.basementor.constants.enums.entsaida.EnumConstEntSaida;
import com.touchcomp.basementor.constants.enums.modelorps.EnumConstTipoCofinsModeloRPS;
import com.touchcomp.basementor.constants.enums.modelorps.EnumConstTipoPISModeloRPS;
import com.touchcomp.basementor.constants.enums.rps.EnumConstFinalidadeEmissaoNFSeNac;
import com.touchcomp.basementor.constants.enums.rps.EnumConstRpsExigibilidadeIss;
import com.touchcomp.basementor.model.vo.ConjuntoTransportador;
import com.touchcomp.basementor.model.vo.GrupoApuracaoLocacao;
import com.touchcomp.basementor.model.vo.IncidenciaPisCofins;
import com.touchcomp.basementor.model.vo.LoteContabil;
import com.touchcomp.basementor.model.vo.LoteRps;
import com.touchcomp.basementor.model.vo.NaturezaOperacaoRps;
import com.touchcomp.basementor.model.vo.RelacionamentoPessoaRps;
import com.touchcomp.basementor.model.vo.Rps;

import contato.controller.type.ContatoBeforeEdit;
import contato.swing.ContatoCheckBox;
import contato.swing.ContatoComboBox;
import contato.swing.ContatoDateTimeTextField;
import contato.swing.ContatoDoubleTextField;
import contato.swing.ContatoRadioButton;
import contato.swing.ContatoTable;
import contato.swing.ContatoTextField;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import javax.swing.DefaultComboBoxModel;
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

/**
 * Editing panel for an Rps record. currentObjectToScreen copies the current Rps into the widgets,
 * and the fields below hold the related entities that have no widget of their own.
 */
public class RpsFrame extends BasePanel implements New, FocusListener, ActionListener,
                                                   Edit, LinkedClass, ContatoBeforeEdit,
                                                   OptionMenuClass, EntityChangedListener, ItemListener,
                                                   TableObjectTransformer, ObjectObsDinamicaPanelFrame.ObjOBSDinamicaSource {

    /**
     * These references are replaced from the record each time currentObjectToScreen runs with a
     * non-null object. Only relacionamentoPessoa is also reset when the object is null.
     */
    private Timestamp dataAtualizacao;
    private LoteRps loteRps;
    private LoteContabil loteContabil;
    private NaturezaOperacaoRps naturezaOperacaoRPS;
    private IncidenciaPisCofins incidenciaPisCofins;
    private ConjuntoTransportador conjuntoTransportador;
    private GrupoApuracaoLocacao grupoApuracao;
    private RelacionamentoPessoaRps relacionamentoPessoa;

    /**
     * When currentObject is null, only relacionamentoPessoa is cleared and every widget keeps what
     * it showed before. Many single fields below work the same way: a null value on the record
     * leaves the widget unchanged.
     */
    @Override
    public void currentObjectToScreen() {
        Rps vo = ((Rps) currentObject);
        // Assigned before the null check, so a null object still clears the reference.
        relacionamentoPessoa = vo != null ? vo.getRelacionamentoPessoa() : null;
        if (vo != null) {
            txtIdentificador.setLong(vo.getIdentificador());
            // Requires the record to have an empresa with a pessoa, otherwise this throws.
            txtEmpresa.setText(vo.getEmpresa().getPessoa().getNome());
            txtNumeroRps.setLong(vo.getNumero());
            txtSerieRPS.setText(vo.getSerie());
            setUnidadeFatTomPrestRPS(vo.getUnidadeTomPrestRPS());
            txtCodigoTributacaoMunicipal.setText(vo.getCodigoTributacaoMunServ());
            txtCodigoTributacaoNacional.setText(vo.getCodigoTributacaoNacServ());
            // The combo model holds only the record's own model, so the user cannot pick a
            // different one here. Selecting the same instance that was added keeps the selection
            // consistent with the list.
            List lista = new ArrayList();
            lista.add(vo.getModeloRps());
            cmbModeloFiscal.setModel(new DefaultComboBoxModel(lista.toArray()));
            cmbModeloFiscal.setSelectedItem(vo.getModeloRps());

            // Same single-entry pattern as the fiscal model combo, using the CBS/IBS parameter of
            // the record.
            lista = new ArrayList();
            lista.add(vo.getParamTribCbsIbsClass());
            cmbParamTribCbsIbs.setModel(new DefaultComboBoxModel(lista.toArray()));
            cmbParamTribCbsIbs.setSelectedItem(vo.getParamTribCbsIbsClass());

            txtDataEmissao.setCurrentDate(vo.getDataEmissao());
            txtHoraEmissao.setCurrentDate(vo.getHoraEmissao());
            // A null status leaves the field with its previous value.
            if (vo.getStatus() != null) {
                txtStatusNota.setInteger(vo.getStatus().intValue());
            }
            txtValorTotal.setDouble(vo.getValorServico());
            txtBaseCalculo.setDouble(vo.getValorBaseCalculo());
            txtVlrDeducao.setDouble(vo.getValorDeducoes());

            txtAliquotaISS.setDouble(vo.getAliquotaIss());
            txtAliquotaIr.setDouble(vo.getAliquotaIr());
            txtAliquotaPis.setDouble(vo.getAliquotaPis());
            txtAliquotaCSLL.setDouble(vo.getAliquotaContSoc());

            txtVlrPis.setDouble(vo.getValorPis());
            txtVlrPisST.setDouble(vo.getValorPisST());
            txtAliquotaCofins.setDouble(vo.getAliquotaCofins());
            txtVlrCofins.setDouble(vo.getValorCofins());
            txtVlrCofinsST.setDouble(vo.getValorCofinsST());

            txtAliquotaInss.setDouble(vo.getAliquotaInss());
            txtVlrInss.setDouble(vo.getValorInss());
            txtVlrCSLL.setDouble(vo.getValorContSoc());
            txtVlrIr.setDouble(vo.getValorIr());
            txtVlrLiqNfse.setDouble(vo.getValorLiquidoNfse());

            txtPercDescIncond.setDouble(vo.getPercDescontoIncondicionado());
            txtVlrDescIncon.setDouble(vo.getValorDescontoIncondicionado());
            txtDescCond.setDouble(vo.getValorDescontoCondicionado());
            txtVlrIss.setDouble(vo.getValorIss());

            txtVlrIssRetido.setDouble(vo.getValorIssRetido());
            txtAliquotaOutrasRet.setDouble(vo.getAliquotaOutros());
            txtVlrOutrasRet.setDouble(vo.getValorOutros());

            txtNumeroNFse.setLong(vo.getNumeroNFse());
            setNumeroNFseAuxiliar(vo.getNumeroNFse());
            txtDiscriminacaoProduto.setText(vo.getDiscriminacao());
            chcRegimeEspRecol.setSelectedFlag(vo.getRegimeEspecialRecol());
            clienteToScreen();

            // The retained-ISS choice is decided in this order. The unit's tomador/prestador
            // tipoIss is checked first: 1 means retained and 0 means not retained. The model's
            // tipoIss is checked next, where 1 means retained. Anything else means not retained.
            // When a unit is present, its tomador/prestador and tipoIss must be non-null.
            if ((getUnidadeFatTomPrestRPS() != null) && (getUnidadeFatTomPrestRPS().getTomadorPrestadorRPS().getTipoIss().shortValue() == (short) 1)) {
                rdbIssRetido.setSelected(true);
            } else if ((getUnidadeFatTomPrestRPS() != null) && (getUnidadeFatTomPrestRPS().getTomadorPrestadorRPS().getTipoIss().shortValue() == (short) 0)) {
                rdbIssNaoRetido.setSelected(true);
            } else if ((vo.getModeloRps() != null) && (vo.getModeloRps().getTipoIss() != null) && (vo.getModeloRps().getTipoIss() == (short) 1)) {
                rdbIssRetido.setSelected(true);
            } else {
                rdbIssNaoRetido.setSelected(true);
            }

            // Kept only in the field, since no widget shows it.
            dataAtualizacao = vo.getDataAtualizacao();

            cmbCondicoesPagamento.setSelectedItem(vo.getCondicoesPagamento());
            txtParcelas.setText(vo.getParcelas());
            tblTitulos.addRows(vo.getTitulos(), false);

            pnlIntermediario.setAndShowCurrentObject(vo.getIntermediario());
            cmbRegimeEspecialTrib.setSelectedItem(vo.getRegimeEspTributacao());
            // Both fields are set before the two ToScreen calls that follow, so those calls see
            // this record's values.
            naturezaOperacaoRPS = vo.getNaturezaOperacaoRps();
            incidenciaPisCofins = vo.getIncidenciaPisCofins();

            incidenciaPisCofinsToScreen();
            naturezaOPRPSToScreen();

            // setTipoRPS has to run before tipoRPSToScreen so the screen reflects this record's
            // type.
            setTipoRPS(vo.getTipoRps());
            tipoRPSToScreen();

            // A missing lote contábil clears the entries table, so rows from a previously shown
            // record do not remain.
            loteContabil = vo.getLoteContabil();
            if (loteContabil != null) {
                tblLancamentos.addRows(loteContabil.getLancamentos(), false);
            } else {
                tblLancamentos.clear();
            }

            // A null value, or any value other than ENTRADA, selects saída.
            if ((vo.getEntradaSaida() != null) && (vo.getEntradaSaida() == EnumConstEntSaida.ENTRADA.getValue())) {
                rdbEntrada.setSelected(true);
            } else {
                rdbSaida.setSelected(true);
            }

            tblPreRps.addRows(vo.getPreRpsTransporte(), false);
            cmbTipoOperacao.setSelectedItem(vo.getTipoOperacao());
            pnlDestinatario.setAndShowCurrentObject(vo.getDestinatario());
            // Stored before conjuntoTranspToScreen so that call shows this record's set.
            conjuntoTransportador = vo.getConjuntoTransportador();
            conjuntoTranspToScreen();
            tblItensNF.addRows(vo.getItemProdNFCteInf(), false);
            rpsNFeToScreen(vo.getRpsTransporteNfe());
            // With no fatura the field keeps its previous value.
            if (vo.getFaturaCte() != null) {
                txtIdFaturaCTe.setLong(vo.getFaturaCte().getIdentificador());
            }

            // When the record has an agregado payment link, that link must carry a
            // pagtoTranspAgregado.
            if (vo.getRpsPagtoTranspAgregado() != null) {
                txtIdPagtoTranspAgregado.setLong(vo.getRpsPagtoTranspAgregado().getPagtoTranspAgregado().getIdentificador());
            }
            if (vo.getCnae() != null) {
                txtCNAE.setText(vo.getCnae().toString());
            }
            txtEmail.setText(vo.getEmail());

            loteRps = vo.getLoteRps();

            // With no lote the field keeps its previous value.
            if (loteRps != null) {
                txtLoteRps.setLong(loteRps.getIdentificador());
            }

            // Each sub-panel gets its object first and is then asked to redraw it.
            pnlServicoRPS.setCurrentObject(vo.getServicoRPS());
            pnlServicoRPS.currentObjectToScreen();
            pnlApuracaoLocacaoContrato.setCurrentObject(vo.getApuracaoContratoLocacao());
            pnlApuracaoLocacaoContrato.currentObjectToScreen();
            txtCodigoVerificacao.setText(vo.getCodigoVerificacao());
            txtChaveNFSe.setText(vo.getChaveNFSe());

            pnlCidade.setAndShowCurrentObject(vo.getCidade());

            txtTaxaFederal.setDouble(vo.getTaxaTributacaoFederal());
            txtTaxaMunicipal.setDouble(vo.getTaxaTributacaoMunicipal());
            txtValorTributoEstadual.setDouble(vo.getValorTributacaoEstadual());
            txtValorTributoFederal.setDouble(vo.getValorTributacaoFederal());
            txtValorTributoMunicipal.setDouble(vo.getValorTributacaoMunicipal());

            txtDescricaoTrubutos.setText(vo.getDescricaoTributosRps());
            tblRepresentantes.addRowsWithoutValidation(vo.getRepresentantes(), false);
            showModoArredondamento(vo.getModoArredondamento());
            // Only status 2 ticks the cancel box. Null or any other value unticks it.
            if ((vo.getStatus() != null) && (vo.getStatus().shortValue() == 2)) {
                chcCancelarRPS.setSelected(true);
            } else {
                chcCancelarRPS.setSelected(false);
            }
            txtMotivoCancelamento.setText(vo.getMotivoCancelamento());
            grupoApuracao = vo.getGrupoApuracaoLocacao();
            txtDataCompetencia.setCurrentDate(vo.getCompetencia());

            // PIS type: the ST value selects ST and the next comparison selects normal. A null or
            // unmatched value selects "do not calculate".
            if ((vo.getTipoPis() != null) && vo.getTipoPis() == EnumConstTipoPISModeloRPS.TIPO_PIS_ST.getValue()) {
                rdbPisST.setSelected(true);
            } else if ((vo.getTipoPis() != null) && vo.getTipoPis() == EnumConstTipoCofinsModeloRPS.TIPO_SEM_COFINS_NORMAL.getValue()) {
                rdbPisNormal.setSelected(true);
            } else {
                rdbNaoCalcularPis.setSelected(true);
            }

            // COFINS type follows the same rule: ST, normal, otherwise "do not calculate",
            // including null.
            if ((vo.getTipoCofins() != null) && vo.getTipoCofins() == EnumConstTipoCofinsModeloRPS.TIPO_COFINS_ST.getValue()) {
                rdbCofinsST.setSelected(true);
            } else if ((vo.getTipoCofins() != null) && vo.getTipoCofins() == EnumConstTipoCofinsModeloRPS.TIPO_SEM_COFINS_NORMAL.getValue()) {
                rdbCofinsNormal.setSelected(true);
            } else {
                rdbNaoCalcularCofins.setSelected(true);
            }

            cmbNaturezaBCCredito.setSelectedItem(vo.getNaturezaBCCredito());

            pnlSituacaoDocumento.setCurrentObject(vo.getSituacaoDocumento());
            pnlSituacaoDocumento.currentObjectToScreen();
            txtDataExecucaoServico.setCurrentDate(vo.getDataExecucaoServico());
            // Both account panels receive their objects before either one redraws.
            pnlPlanoContaDebito.setCurrentObject(vo.getPlanoContaDeb());
            pnlPlanoContaCredito.setCurrentObject(vo.getPlanoContaCred());
            pnlPlanoContaDebito.currentObjectToScreen();
            pnlPlanoContaCredito.currentObjectToScreen();

            chcGerarFinanceiro.setSelectedFlag(vo.getGerarFinanceiro());

            tblItensServicos.addRows(vo.getItensRps(), false);

            txtBCCSLL.setDouble(vo.getBcCsll());
            txtBCCofins.setDouble(vo.getBcCofins());
            txtBCInss.setDouble(vo.getBcInss());
            txtBCIr.setDouble(vo.getBcIr());
            txtBCISS.setDouble(vo.getBcIss());
            txtBCPis.setDouble(vo.getBcPis());
            txtBCOutros.setDouble(vo.getBcOutros());
            // The dynamic observation is shown only when present. The plain text is set afterwards
            // in every case, including when it is null.
            if (vo.getObsDinamica() != null) {
                pnlOBSDinamica.setAndShowObservacao(vo.getObsDinamica());
            }
            pnlOBSDinamica.setObservacaoTXT(vo.getObservacao());
            // The panel is updated only when both the link and the person inside it exist.
            // Otherwise it keeps its earlier content.
            if (vo.getRelacionamentoPessoa() != null && vo.getRelacionamentoPessoa().getRelacionamentoPessoa() != null) {
                pnlRelacionamentoPessoa.setAndShowCurrentObject(vo.getRelacionamentoPessoa().getRelacionamentoPessoa());
            }
            cmbTipoServico.setSelectedItem(vo.getTipoServico());
            this.verificarCampoOutros(vo.getModeloRps());

            cmbMeioPagamento.setSelectedItem(vo.getMeioPagamento());
            pnlCategoriaPessoa.setAndShowCurrentObject(vo.getCategoriaPessoa());
            pnlClassificacaoPessoa.setAndShowCurrentObject(vo.getClassificacaoPessoas());
            // The stored code is mapped to its enum constant. A null code leaves the combo's
            // selection unchanged.
            if (vo.getExigibilidadeISS() != null) {
                cmbExibilidadeIss.setSelectedItem(EnumConstRpsExigibilidadeIss.get(vo.getExigibilidadeISS()));
            }
            chkIncentivoFiscal.setSelectedFlag(vo.getIncentivoFiscal());
            setPedidos(vo);
            txtVlrTotalDoc.setDouble(vo.getValorTotalDoc());


            pnlNbs.setAndShowCurrentObject(vo.getNbs());
            // The record's CBS and IBS values are wrapped in the adapters that the panel takes.
            this.pnlCbsIbsPanelFrame.exibirValoresCBSIBSIS(new CbsRpsAdapter(vo.getImpostoCBS()), new IbsRpsAdapter(vo.getImpostoIBS()));
            cmbIndicadorOperacao.setSelectedItem(vo.getIndicadorOperacaoServico());
            chcRPSImportado.setSelectedFlag(vo.getRpsImportado());

            txtChaveNFSe.setText(vo.getChaveNFSe());
            // The stored finalidade code is mapped back to its enum constant for the combo.
            cmbFinalidadeEmissao.setSelectedItem(EnumConstFinalidadeEmissaoNFSeNac.get(vo.getFinalidadeEmissao()));
            cmbConsumidorFinal.setSelectedItem(EnumConstConsumidorFinal.get(vo.getFinalidadeEmissao()));

            pnlIntermediario.setAndShowCurrentObject(vo.getIntermediario());
            pnlDestinatario.setAndShowCurrentObject(vo.getDestinatario());
            pnlPrestador.setAndShowCurrentObject(vo.getPrestador());

            pnlDadosComercioExterior.showDados(vo.getDadosComExterior());
            pnlDadosCompraGoverno.showDados(vo.getDadosCompraGov());
            pnlDadosEventos.showDados(vo.getDadosEvento());
            pnlDadosNFSeNacional.showDados(vo.getDadosNFSeNacional());
            pnlDadosObra.showDados(vo.getDadosObra());
            pnlDadosPedidoCompra.showDados(vo.getDadosPedidoCompra());
            pnlDadosSubstituicao.showDados(vo.getDadosSubstituicao());
            tblChavesReferencias.addRows(vo.getChavesNFSeReferenciadas(), false);
            txtDataCompetenciaRps.setCurrentDate(vo.getDataCompetenciaRps());

            tblPedidoOrigem.addRows(vo.getItemPedidoRps(), false);
        }
    }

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
    private ContatoComboBox cmbModeloFiscal;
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
    private SearchEntityFrame pnlSituacaoDocumento;
    private ContatoRadioButton rdbCofinsNormal;
    private ContatoRadioButton rdbCofinsST;
    private ContatoRadioButton rdbEntrada;
    private ContatoRadioButton rdbIssNaoRetido;
    private ContatoRadioButton rdbIssRetido;
    private ContatoRadioButton rdbNaoCalcularCofins;
    private ContatoRadioButton rdbNaoCalcularPis;
    private ContatoRadioButton rdbPisNormal;
    private ContatoRadioButton rdbPisST;
    private ContatoRadioButton rdbSaida;
    private ContatoTable tblChavesReferencias;
    private ContatoTable tblItensNF;
    private ContatoTable tblItensServicos;
    private ContatoTable tblLancamentos;
    private ContatoTable tblPedidoOrigem;
    private ContatoTable tblPreRps;
    private MentorTable tblRepresentantes;
    private ContatoTable tblTitulos;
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
    private ContatoTextField txtCNAE;
    private ContatoTextField txtChaveNFSe;
    private ContatoTextField txtCodigoTributacaoMunicipal;
    private ContatoTextField txtCodigoTributacaoNacional;
    private ContatoTextField txtCodigoVerificacao;
    private ContatoDateTimeTextField txtDataCompetencia;
}
