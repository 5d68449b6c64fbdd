package mentor.gui.frame.vendas.pedido_1;

import com.touchcomp.basementor.constants.enums.EnumConstantsMentorSimNao;
import com.touchcomp.basementor.constants.enums.nfe.EnumConstNFeIndIntermediador;
import com.touchcomp.basementor.constants.enums.nfe.EnumConstNFeIndicadorPresConsumidor;
import com.touchcomp.basementor.constants.enums.opcoesfaturamento.EnumConstOpFatResEstoquePed;
import com.touchcomp.basementor.model.vo.ArquivamentoDoc;
import com.touchcomp.basementor.model.vo.CentroEstoque;
import com.touchcomp.basementor.model.vo.CondicoesPagamento;
import com.touchcomp.basementor.model.vo.CotacaoMoeda;
import com.touchcomp.basementor.model.vo.CotacaoVendas;
import com.touchcomp.basementor.model.vo.Endereco;
import com.touchcomp.basementor.model.vo.InfPagamentoPedido;
import com.touchcomp.basementor.model.vo.IntermediadorComercial;
import com.touchcomp.basementor.model.vo.LiberacaoPedidoPed;
import com.touchcomp.basementor.model.vo.MeioPagamento;
import com.touchcomp.basementor.model.vo.Moeda;
import com.touchcomp.basementor.model.vo.NFCeControleCaixa;
import com.touchcomp.basementor.model.vo.NaturezaOperacao;
import com.touchcomp.basementor.model.vo.ObsIntFiscoPedido;
import com.touchcomp.basementor.model.vo.ObservacaoPedidoFaturamento;
import com.touchcomp.basementor.model.vo.Pedido;
import com.touchcomp.basementor.model.vo.Pessoa;
import com.touchcomp.basementor.model.vo.Representante;
import com.touchcomp.basementor.model.vo.Sincronizacao;
import com.touchcomp.basementor.model.vo.SituacaoPedidos;
import com.touchcomp.basementor.model.vo.TipoFrete;
import com.touchcomp.basementor.model.vo.Titulo;
import com.touchcomp.basementor.model.vo.Transportador;
import com.touchcomp.basementor.model.vo.TransportadorRedespacho;
import com.touchcomp.basementor.model.vo.UnidadeFederativa;
import com.touchcomp.basementor.model.vo.UnificacaoPedido;
import com.touchcomp.basementor.model.vo.Usuario;
import com.touchcomp.basementortools.tools.date.ToolDate;
import contato.swing.ContatoCheckBox;
import contato.swing.ContatoComboBox;
import contato.swing.ContatoDateTextField;
import contato.swing.ContatoDateTimeTextField;
import contato.swing.ContatoDoubleTextField;
import contato.swing.ContatoIntegerTextField;
import contato.swing.ContatoLongTextField;
import contato.swing.ContatoRadioButton;
import contato.swing.ContatoShortTextField;
import contato.swing.ContatoTable;
import contato.swing.ContatoTextComponent;
import contato.swing.ContatoTextField;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import java.math.BigInteger;
import java.sql.Timestamp;
import javax.swing.event.CaretListener;
import mentor.gui.components.swing.entityfinder.EntityChangedListener;
import mentor.gui.components.swing.entityfinder.SearchEntityFrame;
import mentor.gui.components.swing.mentorcombobox.MentorComboBox;
import mentor.gui.controller.OptionMenuClass;
import mentor.gui.controller.type.AfterShow;
import mentor.gui.controller.type.Confirm;
import mentor.gui.controller.type.Edit;
import mentor.gui.controller.type.New;
import mentor.gui.frame.BasePanel;
import mentor.gui.frame.dadosendereco.endereco.EnderecoFrame;
import mentor.service.StaticObjects;

/**
 * Tela de Pedido de Venda.
 */
public class PedidoFrame extends BasePanel implements AfterShow, New, Edit, Confirm, FocusListener, ActionListener, OptionMenuClass, EntityChangedListener, ItemListener, CaretListener {

    private ObservacaoIntFiscoPedFrame pnlObservacaoIntFisco = new ObservacaoIntFiscoPedFrame();

    private Timestamp dataAtualizacao;
    private Pedido pedidoPai;
    private ArquivamentoDoc arquivamentoDoc;
    private UnificacaoPedido unificacaoPedido;
    private String serialForSync;
    private Sincronizacao sincronizacao;

    private ContatoCheckBox chcDestacarDesconto;
    private ContatoCheckBox chcDestacarDespAcessoria;
    private ContatoCheckBox chcDestacarFrete;
    private ContatoCheckBox chcDestacarSeguro;
    private ContatoCheckBox chcInfEnderecoEntrega;
    private ContatoCheckBox chcReservarEstoque;
    private ContatoComboBox cmbCondicoesPagamento;
    private ContatoComboBox cmbIndicadorIntermediador;
    private ContatoComboBox cmbIndicadorPresenca;
    private ContatoComboBox cmbMeioPagamento;
    private MentorComboBox cmbMoeda;
    private ContatoComboBox cmbNaturezaOperacao;
    private ContatoComboBox cmbPessoasAutorizadas;
    private ContatoComboBox cmbSituacaoPedidoAnt;
    private ContatoComboBox cmbUFEmbarque;

    private SearchEntityFrame pnlAgenteLoja;
    private SearchEntityFrame pnlCentroEstoqueFat;
    private SearchEntityFrame pnlCentroEstoqueReserva;
    private SearchEntityFrame pnlControleCaixa;
    private SearchEntityFrame pnlCotacao;
    private SearchEntityFrame pnlCotacaoMoeda;
    private EnderecoFrame pnlEnderecoEntrega;
    private SearchEntityFrame pnlIndicante;
    private SearchEntityFrame pnlIntermediador;
    private SearchEntityFrame pnlLiberacaoPedidos;
    private SearchEntityFrame pnlPedidoBonificacao;
    private SearchEntityFrame pnlRepresentante;
    private SearchEntityFrame pnlTransportador;
    private SearchEntityFrame pnlTransportadorRedespacho;
    private SearchEntityFrame pnlUsuario;
    private SearchEntityFrame pnlUsuarioCancelamento;
    private SearchEntityFrame pnlUsuarioUltMod;

    private ContatoRadioButton rdbDescontoPercentual;
    private ContatoRadioButton rdbDespAcessPercentual;
    private ContatoRadioButton rdbFretePercentual;
    private ContatoRadioButton rdbReservaEstBaixa;
    private ContatoRadioButton rdbSeguroPercentual;
    private ContatoRadioButton rdbSimConsumidorFinal;
    private ContatoRadioButton rdbTitulosDataEmissao;

    private ContatoTable tblInfPagamento;
    private ContatoTable tblNecessidades;
    private ContatoTable tblNotasPropriasReferenciadas;
    private ContatoTable tblReceitasAgronomicas;
    private ContatoTable tblTransferencias;

    private ContatoDoubleTextField txtBancoCredito;

    private ContatoLongTextField txtCodPedido;
    private ContatoTextField txtContratoOrgaoPub;
    private ContatoDoubleTextField txtCustoMedioPeso;

    private ContatoDateTextField txtDataCadastro;
    private ContatoDateTimeTextField txtDataCancelamento;
    private ContatoDateTextField txtDataEmissao;
    private ContatoDateTextField txtDataPrevisaoFaturamento;
    private ContatoShortTextField txtDiasMedios;
    private ContatoLongTextField txtIdPedidoMobile;
    private ContatoLongTextField txtIdentificador;
    private ContatoDoubleTextField txtLimiteCredito;
    private ContatoTextField txtLocalEmbarque;
    private ContatoTextField txtMotivoCancelamento;
    private ContatoTextField txtNotaEmpenhoOrgaoPub;
    private ContatoIntegerTextField txtNrSequencial;
    private ContatoIntegerTextField txtNriItens;
    private ContatoTextComponent txtObservacao;
    private ContatoTextField txtObservacaoSistema;
    private ContatoTextComponent txtObservacaoUsoInterno;
    private ContatoTextField txtParcelas;

    private ContatoDoubleTextField txtPercComissao;
    private ContatoDoubleTextField txtPercDescFinanceiroInf;
    private ContatoDoubleTextField txtPercDescTributado;
    private ContatoDoubleTextField txtPercDesconto;
    private ContatoDoubleTextField txtPercDescontoInf;
    private ContatoDoubleTextField txtPercDespAcessoria;
    private ContatoDoubleTextField txtPercDespAcessoriaInf;
    private ContatoDoubleTextField txtPercFrete;
    private ContatoDoubleTextField txtPercFreteInf;
    private ContatoDoubleTextField txtPercSeguro;
    private ContatoDoubleTextField txtPercSeguroInf;
    private ContatoDoubleTextField txtPesoTotal;
    private ContatoDoubleTextField txtPrecoMedioPeso;

    /**
     * Builds a new Pedido from the current screen state and never edits currentObject in place.
     * Child collections (observations, payment info, titles, purchase needs, referenced notes,
     * release items) have their back-reference set to this new instance, so the result is a
     * connected graph that can be persisted as a whole.
     */
    private Pedido getScreenToCurrentPedido() {
        // Observations are refreshed before they are read below, so the observation panels' lists
        // reflect the current screen.
        atualizarObservacoes(false);
        Pedido vo = new Pedido();
        // A positive identifier means an already stored order. It keeps the company of the loaded
        // object, so editing under another logged-in company does not move the order. A null, zero
        // or negative identifier is treated as a new order of the logged company.
        if ((txtIdentificador.getLong() != null) && (txtIdentificador.getLong() > 0)) {
            vo.setIdentificador(txtIdentificador.getLong());
            // Relies on currentObject being a loaded Pedido whenever the identifier field holds a
            // positive value.
            vo.setEmpresa(((Pedido) currentObject).getEmpresa());
        } else {
            vo.setEmpresa(StaticObjects.getLogedEmpresa());
        }
        vo.setValorTotalBruto(txtTotalItens.getDouble());
        vo.setDataAtualizacao(dataAtualizacao);
        vo.setSincronizacao(sincronizacao);
        vo.setDataCadastro(txtDataCadastro.getCurrentDate());
        vo.setCodigoPedido(txtCodPedido.getLong());
        // The same screen code fills both the system code and the informed code.
        vo.setCodigoPedInformado(txtCodPedido.getLong());
        vo.setDataEmissao(txtDataEmissao.getCurrentDate());
        // When the billing options allow an exit hour, the full date and time typed is kept.
        // Otherwise the date is normalised through ToolDate.dataPrimHora, so the stored exit
        // forecast does not depend on the time part of the field.
        if (isEquals(StaticObjects.getOpcoesFaturamento().getPermInformarHoraSaidaPedido(), EnumConstantsMentorSimNao.SIM.getValue())) {
            vo.setDataPrevisaoSaida(getTxtDataSaida().getCurrentDate());
        } else {
            vo.setDataPrevisaoSaida(ToolDate.dataPrimHora(getTxtDataSaida().getCurrentDate()));
        }
        vo.setUnidadeFatCliente(getUnidadeFatCliente());
        vo.setPessoaAutorizada((Pessoa) cmbPessoasAutorizadas.getSelectedItem());
        vo.setNaturezaOperacao((NaturezaOperacao) cmbNaturezaOperacao.getSelectedItem());
        vo.setRepresentante((Representante) pnlRepresentante.getCurrentObject());
        vo.setIndicante((Pessoa) pnlIndicante.getCurrentObject());
        vo.setCondicoesPagamento((CondicoesPagamento) cmbCondicoesPagamento.getSelectedItem());
        vo.setObservacao(txtObservacao.getText());
        vo.setNrPedidoCliente(getTxtNumPedido().getText());
        vo.setCondPagMut(txtParcelas.getText());
        vo.setSituacaoPedido((SituacaoPedidos) getCmbSituacaoPedido().getSelectedItem());
        // getExpedicao and getItensPedido receive the order under construction, so their children
        // can point back to it. This happens before the totals below are set.
        vo.setExpedicao(getExpedicao(vo));
        vo.setTipoFrete((TipoFrete) getCmbTipoFrete().getSelectedItem());
        vo.setItemPedido(getItensPedido(vo));
        vo.setDataPrevisaoFat(txtDataPrevisaoFaturamento.getCurrentDate());
        vo.setLiberacaoPedidoPed((LiberacaoPedidoPed) pnlLiberacaoPedidos.getCurrentObject());
        // The release is optional. When it is present, each release item and the release itself
        // are tied back to this new order, so the bidirectional links stay consistent.
        if (vo.getLiberacaoPedidoPed() != null) {
            vo.getLiberacaoPedidoPed().getItens().forEach(i -> i.setLiberacaoPedidoPed(vo.getLiberacaoPedidoPed()));
            vo.getLiberacaoPedidoPed().setPedido(vo);
        }
        vo.setObservacaoSistema(txtObservacaoSistema.getText());
        // Each observation gets its owner set before the list is attached. The list object from
        // the panel is reused, not copied.
        for (Object o : getPnlObservacao().getList()) {
            ObservacaoPedidoFaturamento obs = ((ObservacaoPedidoFaturamento) o);
            obs.setPedido(vo);
        }
        vo.setObservacoes(getPnlObservacao().getList());
        for (Object o : pnlObservacaoIntFisco.getList()) {
            ObsIntFiscoPedido obs = ((ObsIntFiscoPedido) o);
            obs.setPedido(vo);
        }
        vo.setObservacaoIntFisco(pnlObservacaoIntFisco.getList());
        // Each payment info row, and every title under it, is linked back to its parent. An empty
        // table leaves an empty list and runs no loop.
        vo.setInfPagamentoPedido(tblInfPagamento.getObjects());
        for (Object o : tblInfPagamento.getObjects()) {
            InfPagamentoPedido p = ((InfPagamentoPedido) o);
            p.setPedido(vo);
            for (Titulo t : p.getTitulos()) {
                t.setInfPagamentoPedido(p);
            }
        }
        vo.setValorTotal(txtTotalPedido.getDouble());
        vo.setValorTotalComImpostos(txtTotalPedidoComImpostos.getDouble());
        vo.setPercDescFinanceiro(txtPercDescFinanceiroInf.getDouble());
        vo.setTransportador((Transportador) pnlTransportador.getCurrentObject());
        vo.setTransportadorRedes((TransportadorRedespacho) pnlTransportadorRedespacho.getCurrentObject());
        vo.setPercComissao(txtPercComissao.getDouble());
        vo.setPesoTotal(txtPesoTotal.getDouble());
        vo.setTotalComissao(txtValorComissao.getDouble());
        vo.setObservacaoSistema(txtObservacaoSistema.getText());
        vo.setCotacaoVendas((CotacaoVendas) pnlCotacao.getCurrentObject());
        vo.setReservarEstoque(chcReservarEstoque.isSelectedFlag());
        // Each mode flag follows the same encoding: 0 when the "percent" radio button is selected,
        // 1 otherwise. For example, discount given as a value stores tipoDesconto = 1. Freight,
        // insurance and accessory expenses use the same convention.
        if (rdbDescontoPercentual.isSelected()) {
            vo.setTipoDesconto((short) 0);
        } else {
            vo.setTipoDesconto((short) 1);
        }
        if (rdbFretePercentual.isSelected()) {
            vo.setTipoFreteInf((short) 0);
        } else {
            vo.setTipoFreteInf((short) 1);
        }
        if (rdbSeguroPercentual.isSelected()) {
            vo.setTipoSeguroInf((short) 0);
        } else {
            vo.setTipoSeguroInf((short) 1);
        }
        if (rdbDespAcessPercentual.isSelected()) {
            vo.setTipoDespAcessInf((short) 0);
        } else {
            vo.setTipoDespAcessInf((short) 1);
        }
        vo.setDestacarDesconto(chcDestacarDesconto.isSelectedFlag());
        vo.setDestacarDespAcessoria(chcDestacarDespAcessoria.isSelectedFlag());
        vo.setDestacarSeguro(chcDestacarSeguro.isSelectedFlag());
        vo.setDestacarFrete(chcDestacarFrete.isSelectedFlag());
        vo.setAgenteLoja((Pessoa) pnlAgenteLoja.getCurrentObject());
        vo.setInformarLocalEntrega(chcInfEnderecoEntrega.isSelectedFlag());
        // The delivery address is read only when the flag equals 1. The address panel is first
        // flushed into its own object. Otherwise any address left on screen is discarded and
        // stored as null.
        if (vo.getInformarLocalEntrega() == 1) {
            pnlEnderecoEntrega.screenToCurrentObject();
            vo.setEnderecoEntrega((Endereco) pnlEnderecoEntrega.getCurrentObject());
        } else {
            vo.setEnderecoEntrega(null);
        }
        vo.setNrSequencialPedido(txtNrSequencial.getInteger());
        vo.setTransferencias(tblTransferencias.getObjects());
        vo.setNecessidadesCompra(tblNecessidades.getObjects());
        // Purchase needs are linked to this order after the table list is attached.
        vo.getNecessidadesCompra().forEach(n -> n.setPedido(vo));
        vo.setCentroEstoqueReserva((CentroEstoque) pnlCentroEstoqueReserva.getCurrentObject());
        vo.setPercFreteInf(txtPercFreteInf.getDouble());
        vo.setPercDescontoInf(txtPercDescontoInf.getDouble());
        vo.setPercSeguroInf(txtPercSeguroInf.getDouble());
        vo.setPercDespAcessoriaInf(txtPercDespAcessoriaInf.getDouble());
        vo.setValorFreteInf(txtVlrFreteInf.getDouble());
        vo.setValorSeguroInf(txtVlrSeguroInf.getDouble());
        vo.setValorDescontoInf(txtVlrDescontoInf.getDouble());
        vo.setValorDespAcessoriaInf(txtVlrDespAcessoriaInf.getDouble());
        vo.setPercFrete(txtPercFrete.getDouble());
        vo.setValorFrete(txtVlrFrete.getDouble());
        vo.setPercDesconto(txtPercDesconto.getDouble());
        vo.setValorDesconto(txtVlrDesconto.getDouble());
        vo.setPercSeguro(txtPercSeguro.getDouble());
        vo.setValorSeguro(txtVlrSeguro.getDouble());
        vo.setPercDespAcessoria(txtPercDespAcessoria.getDouble());
        vo.setValorDespAcessoria(txtVlrDespAcessoria.getDouble());
        vo.setValorBancoCredito(txtBancoCredito.getDouble());
        vo.setPedidoPai(pedidoPai);
        // Title date type: 0 when titles use the issue date, 1 otherwise.
        if (rdbTitulosDataEmissao.isSelected()) {
            vo.setTipoDataTitulo((short) 0);
        } else {
            vo.setTipoDataTitulo((short) 1);
        }
        vo.setUfEmbarque((UnidadeFederativa) cmbUFEmbarque.getSelectedItem());
        vo.setLocalEmbarque(txtLocalEmbarque.getText());
        // The mobile order id and its user are copied only for a positive id. The Long is
        // converted to BigInteger through its decimal string, so the value is unchanged, e.g.
        // 12345 becomes BigInteger 12345. For other orders both stay unset.
        if ((txtIdPedidoMobile.getLong() != null) && (txtIdPedidoMobile.getLong() > 0)) {
            vo.setIdPedidoMobile(new BigInteger(txtIdPedidoMobile.getLong().toString()));
            vo.setUsuario((Usuario) pnlUsuario.getCurrentObject());
        }
        vo.setVolumeTotal(txtVolumeTotal.getDouble());
        // This encoding is the reverse of the percent flags: 1 marks a final consumer and 0 marks
        // a non-final consumer.
        if (rdbSimConsumidorFinal.isSelected()) {
            vo.setTipoConsumidor((short) 1);
        } else {
            vo.setTipoConsumidor((short) 0);
        }
        vo.setValorFaturado(txtValorFaturado.getDouble());
        vo.setValorNaoFaturado(txtValorNaoFaturado.getDouble());
        vo.setPedidoBonificacaoBrinde((Pedido) pnlPedidoBonificacao.getCurrentObject());
        vo.setMoeda((Moeda) cmbMoeda.getSelectedItem());
        vo.setCotacaoMoeda((CotacaoMoeda) pnlCotacaoMoeda.getCurrentObject());
        vo.setArquivoDoc(arquivamentoDoc);
        vo.setDiasMediosCondPag(txtDiasMedios.getShort());
        vo.setObservacaoUsoInterno(txtObservacaoUsoInterno.getText());
        vo.setSituacaoPedAnt((SituacaoPedidos) cmbSituacaoPedidoAnt.getSelectedItem());
        vo.setQtdeTotalItens(txtQuantidadeTotal.getDouble());
        vo.setValorDescFinanceiro(txtValorDescFinanceiro.getDouble());
        vo.setValorDescontoTrib(txtValorDescTributado.getDouble());
        vo.setPercDescontoTrib(txtPercDescTributado.getDouble());
        vo.setNrTotalItens(txtNriItens.getInteger());
        vo.setVlrTotalCusto(txtValorTotalCusto.getDouble());
        vo.setMeioPagamento((MeioPagamento) cmbMeioPagamento.getSelectedItem());
        // Logs are built from the order as filled so far, and only after that are the suggested
        // values recalculated over the same instance. Moving later fields above or below this
        // point changes what both calls see.
        vo.setLogsPedido(getLogsPedido(vo));
        recalcularValoresSugeridos(vo);
        vo.setUnificacaoPedido(unificacaoPedido);
        vo.setUsuarioUltMod((Usuario) pnlUsuarioUltMod.getCurrentObject());
        vo.setNotaEmpenho(txtNotaEmpenhoOrgaoPub.getText());
        vo.setNrContrato(txtContratoOrgaoPub.getText());
        vo.setUsuarioCancelamento((Usuario) pnlUsuarioCancelamento.getCurrentObject());
        vo.setDataCancelamento(txtDataCancelamento.getCurrentDate());
        vo.setMotivoCancelamento(txtMotivoCancelamento.getText());
        vo.setNotasPropriasReferenciadas(tblNotasPropriasReferenciadas.getObjects());
        // Referenced own notes are linked to this order, like the other child lists.
        vo.getNotasPropriasReferenciadas().forEach(item -> item.setPedido(vo));
        // Stock reservation mode: the "baixa" radio button selects effective write-off
        // reservation. Any other selection means reservation by stock transfer.
        if (rdbReservaEstBaixa.isSelected()) {
            vo.setModoReservaEstoque(EnumConstOpFatResEstoquePed.RESERVAR_BAIXA_EFETIVA.getValue());
        } else {
            vo.setModoReservaEstoque(EnumConstOpFatResEstoquePed.RESERVAR_TRANSFERENCIA_ESTOQUE.getValue());
        }
        vo.setSerialForSync(serialForSync);
        // The presence and intermediary indicators are stored as their enum values. With no
        // selection they are stored as null instead of failing on a null enum.
        EnumConstNFeIndicadorPresConsumidor sel = (EnumConstNFeIndicadorPresConsumidor) cmbIndicadorPresenca.getSelectedItem();
        vo.setIndicadorPresencaConsumidor(sel != null ? sel.getValue() : null);
        EnumConstNFeIndIntermediador selInd = (EnumConstNFeIndIntermediador) cmbIndicadorIntermediador.getSelectedItem();
        vo.setTipoIntermediadorComercial(selInd != null ? selInd.getValue() : null);
        vo.setIntermediadorComercial((IntermediadorComercial) pnlIntermediador.getCurrentObject());
        vo.setCentroEstoqueFat((CentroEstoque) pnlCentroEstoqueFat.getCurrentObject());
        vo.setValorLimiteDispAntesVenda(txtVrLimiteAntesVenda.getDouble());
        vo.setValorLimiteDispPosVenda(txtVrLimitePosVenda.getDouble());
        vo.setTotalCompras(txtTotalCompras.getDouble());
        vo.setLimiteCredito(txtLimiteCredito.getDouble());
        // This assignment runs after the one from the serialForSync field. The text field's
        // content is the value that stays on the returned order.
        vo.setSerialForSync(txtSerialForSync.getText());
        vo.setValorDescontoTrib(txtValorDescTributado.getDouble());
        vo.setPercDescontoTrib(txtPercDescTributado.getDouble());
        vo.setNfceControleCaixa((NFCeControleCaixa) pnlControleCaixa.getCurrentObject());
        vo.setReceitasAgronomicas(tblReceitasAgronomicas.getObjects());
        vo.setCustoMedioPeso(txtCustoMedioPeso.getDouble());
        vo.setPrecoMedioPeso(txtPrecoMedioPeso.getDouble());
        // Totals, limits and averages are copied from the screen as already calculated. No
        // recalculation happens here apart from recalcularValoresSugeridos.
        return vo;
    }
}
