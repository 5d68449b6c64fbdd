package mentor.gui.frame.vendas.pedido_1;
import com.touchcomp.basementor.constants.enums.nfe.EnumConstNFeIndIntermediador;
import com.touchcomp.basementor.constants.enums.nfe.EnumConstNFeIndicadorPresConsumidor;
import com.touchcomp.basementor.constants.enums.opcoesfaturamento.EnumConstOpFatResEstoquePed;
import com.touchcomp.basementor.constants.enums.sincronizacao.EnumConstTipoSincronizacao;
import com.touchcomp.basementor.model.vo.ArquivamentoDoc;
import com.touchcomp.basementor.model.vo.Expedicao;
import com.touchcomp.basementor.model.vo.Pedido;
import com.touchcomp.basementor.model.vo.Sincronizacao;
import com.touchcomp.basementor.model.vo.UnificacaoPedido;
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
import java.sql.Timestamp;
import java.util.Date;
import javax.swing.DefaultComboBoxModel;
import javax.swing.event.CaretListener;
import mentor.gui.components.swing.entityfinder.EntityChangedListener;
import mentor.gui.components.swing.entityfinder.SearchEntityFrame;
import mentor.gui.components.swing.entityfinder.especificos.unidadefatcliente.UnidadeFatClienteSearchFrame;
import mentor.gui.components.swing.mentorcombobox.MentorComboBox;
import mentor.gui.controller.OptionMenuClass;
import mentor.gui.controller.type.AfterShow;
import mentor.gui.controller.type.Confirm;
import mentor.gui.controller.type.Edit;
import mentor.gui.controller.type.New;
import mentor.gui.frame.BasePanel;
import mentor.gui.frame.dadosendereco.endereco.EnderecoFrame;
import mentor.gui.frame.vendas.pedido.logpedido.SubLogPedidoFrame;

/**
 * Form panel for a Pedido: it copies each field of the entity onto its widgets and builds the
 * entity back from the screen on confirm.
 */
public class PedidoFrame extends BasePanel implements AfterShow, New, Edit, Confirm, FocusListener,
        ActionListener, OptionMenuClass, EntityChangedListener, ItemListener, CaretListener {

    private Timestamp dataAtualizacao;
    private ObservacaoIntFiscoPedFrame pnlObservacaoIntFisco = new ObservacaoIntFiscoPedFrame();
    private Pedido pedidoPai;
    private ArquivamentoDoc arquivamentoDoc;
    private UnificacaoPedido unificacaoPedido;
    private String serialForSync;
    private Sincronizacao sincronizacao;
    private ContatoCheckBox chcInfEnderecoEntrega;
    private ContatoCheckBox chcReservarEstoque;
    private ContatoCheckBox chkBloqueado;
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
    private SubLogPedidoFrame pnlLogsOBS;
    private SearchEntityFrame pnlNotaFiscalPropria;
    private SearchEntityFrame pnlPedidoBonificacao;
    private SearchEntityFrame pnlPedidoPai;
    private SearchEntityFrame pnlRepresentante;
    private SearchEntityFrame pnlTransportador;
    private SearchEntityFrame pnlTransportadorRedespacho;
    private UnidadeFatClienteSearchFrame pnlUnidadeFatCliente;
    private SearchEntityFrame pnlUnificacaoPedido;
    private SearchEntityFrame pnlUsuario;
    private SearchEntityFrame pnlUsuarioCancelamento;
    private SearchEntityFrame pnlUsuarioUltMod;
    private ContatoRadioButton rdbNaoConsumidorFinal;
    private ContatoRadioButton rdbReservaEstBaixa;
    private ContatoRadioButton rdbReservaEstTransferencia;
    private ContatoRadioButton rdbSimConsumidorFinal;
    private ContatoRadioButton rdbTitulosDataEmissao;
    private ContatoRadioButton rdbTitulosDataPrevSaida;
    private ContatoTable tblExpedicao;
    private ContatoTable tblInfPagamento;
    private ContatoTable tblNecessidades;
    private ContatoTable tblNotasPropriasReferenciadas;
    private ContatoTable tblReceitasAgronomicas;
    private ContatoTable tblTransferencias;
    private ContatoLongTextField txtCodPedido;
    private ContatoTextField txtCodSincronizacao;
    private ContatoTextField txtContratoOrgaoPub;
    private ContatoDoubleTextField txtCustoMedioPeso;
    private ContatoDateTextField txtDataCadastro;
    private ContatoDateTimeTextField txtDataCancelamento;
    private ContatoDateTextField txtDataEmissao;
    private ContatoDateTextField txtDataPrevisaoFaturamento;
    private ContatoShortTextField txtDiasMedios;
    private ContatoTextField txtEmpresa;
    private ContatoLongTextField txtIdLiberacao;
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
    private ContatoDoubleTextField txtPercDescTributado;
    private ContatoDoubleTextField txtPrecoMedioPeso;
    private ContatoDoubleTextField txtQuantidadeTotal;
    private ContatoTextField txtSerialForSync;
    private ContatoTextField txtSincronizacao;
    private ContatoDoubleTextField txtTotalCompras;
    private ContatoDateTimeTextField txtUltSincronizacao;
    private ContatoDoubleTextField txtValorDescFinanceiro;
    private ContatoDoubleTextField txtValorDescTributado;
    private ContatoDoubleTextField txtValorFaturado;

    /**
     * Fills every widget from currentObject; when currentObject is null the method does nothing
     * and the previous widget state stays on screen. vo.getEmpresa() and its pessoa are
     * dereferenced without a check, so a Pedido with no empresa fails here.
     */
    @Override
    public void currentObjectToScreen() {
        if (currentObject != null) {
            Pedido vo = (Pedido) currentObject;
            txtDataCadastro.setCurrentDate(vo.getDataCadastro());
            txtEmpresa.setText(vo.getEmpresa().getPessoa().getNome());
            if (vo.getIdentificador() != null) {
                txtIdentificador.setLong(vo.getIdentificador());
            }
            // Both the id field and the search panel take the liberacao; the id is set only when
            // one exists, so with none the field keeps whatever it held before.
            if (vo.getLiberacaoPedidoPed() != null) {
                txtIdLiberacao.setLong(vo.getLiberacaoPedidoPed().getIdentificador());
            }
            pnlLiberacaoPedidos.setCurrentObject(vo.getLiberacaoPedidoPed());
            pnlLiberacaoPedidos.currentObjectToScreen();
            txtCodPedido.setLong(vo.getCodigoPedido());
            txtDataEmissao.setCurrentDate(vo.getDataEmissao());
            txtDataPrevisaoFaturamento.setCurrentDate(vo.getDataPrevisaoFat());
            getTxtDataSaida().setCurrentDate(vo.getDataPrevisaoSaida());
            dataAtualizacao = vo.getDataAtualizacao();
            sincronizacao = vo.getSincronizacao();
            txtCodPedido.setLong(vo.getCodigoPedido());
            getTxtNumPedido().setText(vo.getNrPedidoCliente());
            cmbCondicoesPagamento.setSelectedItem(vo.getCondicoesPagamento());
            pnlUnidadeFatCliente.setCurrentObject(vo.getUnidadeFatCliente());
            pnlUnidadeFatCliente.currentObjectToScreen();
            setModelPessoasAutorizadas();
            // The combo is cleared only after the model is rebuilt, so the selection applied next
            // matches against the authorized people of the current client and unit, not leftovers
            // from a prior record.
            cmbPessoasAutorizadas.clear();
            cmbPessoasAutorizadas.setSelectedItem(vo.getPessoaAutorizada());
            pnlTransportador.setCurrentObject(vo.getTransportador());
            pnlTransportador.currentObjectToScreen();
            pnlRepresentante.setCurrentObject(vo.getRepresentante());
            pnlRepresentante.currentObjectToScreen();
            pnlTransportadorRedespacho.setCurrentObject(vo.getTransportadorRedes());
            pnlTransportadorRedespacho.currentObjectToScreen();
            txtObservacao.setText(vo.getObservacao());
            cmbNaturezaOperacao.setSelectedItem(vo.getNaturezaOperacao());
            cmbCondicoesPagamento.setSelectedItem(vo.getCondicoesPagamento());
            txtParcelas.setText(vo.getCondPagMut());
            getPnlObservacao().setList(vo.getObservacoes());
            getPnlObservacao().first();
            getPnlObservacao().escreverObservacaoFinal();
            pnlObservacaoIntFisco.setList(vo.getObservacaoIntFisco());
            pnlObservacaoIntFisco.first();
            pnlObservacaoIntFisco.escreverObservacaoFinal();
            if (vo.getSincronizacao() != null) {
                txtSincronizacao.setText(EnumConstTipoSincronizacao.get(vo.getSincronizacao().getTipo()).getDescricao());
                txtCodSincronizacao.setText(vo.getSincronizacao().getCodigoSincronizacao());
                if (vo.getSincronizacao().getDataUltimaSincronizacao() != null) {
                    txtUltSincronizacao.setCurrentDate(new Date(vo.getSincronizacao().getDataUltimaSincronizacao().getTime()));
                }
            }
            getCmbSituacaoPedido().setSelectedItem(vo.getSituacaoPedido());
            // situation not offered by the combo: add it so it can still be shown
            if ((getCmbSituacaoPedido().getSelectedIndex() < 0) && (vo.getSituacaoPedido() != null)) {
                ((DefaultComboBoxModel) getCmbSituacaoPedido().getModel()).addElement(vo.getSituacaoPedido());
                getCmbSituacaoPedido().setSelectedItem(vo.getSituacaoPedido());
            }
            // Items are sorted by item number before they are listed, so the navigation shown by
            // first() starts at the lowest nrItem and not at the stored list order.
            getPnlItensPedidos().setList(ordenarNrItem(vo.getItemPedido()));
            getPnlItensPedidos().first();
            getPnlItensPedidos().setDataMovimentacao(vo.getDataEmissao());
            getCmbTipoFrete().setSelectedItem(vo.getTipoFrete());
            // Only the first expedicao supplies the own-invoice shown; later expedicoes appear in
            // the table but never drive this panel. With a null or empty list the panel is left
            // untouched.
            if ((vo.getExpedicao() != null) && (!vo.getExpedicao().isEmpty())) {
                Expedicao exp = (Expedicao) vo.getExpedicao().get(0);
                if (exp.getNotaFiscalPropria() != null) {
                    pnlNotaFiscalPropria.setCurrentObject(exp.getNotaFiscalPropria());
                    pnlNotaFiscalPropria.currentObjectToScreen();
                }
            }
            // The order counts as released only when a liberacao exists and its liberado flag is
            // exactly 1; a missing liberacao, a null flag or any other value leaves the bloqueado
            // box checked.
            if ((vo.getLiberacaoPedidoPed() != null) && (vo.getLiberacaoPedidoPed().getLiberado() != null) && (vo.getLiberacaoPedidoPed().getLiberado() == 1)) {
                chkBloqueado.setSelected(false);
            } else {
                chkBloqueado.setSelected(true);
            }
            txtObservacaoSistema.setText(vo.getObservacaoSistema());
            pnlCotacao.setCurrentObject(vo.getCotacaoVendas());
            pnlCotacao.currentObjectToScreen();
            pnlAgenteLoja.setCurrentObject(vo.getAgenteLoja());
            pnlAgenteLoja.currentObjectToScreen();
            pnlIndicante.setCurrentObject(vo.getIndicante());
            pnlIndicante.currentObjectToScreen();
            chcInfEnderecoEntrega.setSelectedFlag(vo.getInformarLocalEntrega());
            pnlEnderecoEntrega.setCurrentObject(vo.getEnderecoEntrega());
            pnlEnderecoEntrega.currentObjectToScreen();
            txtNrSequencial.setInteger(vo.getNrSequencialPedido());
            chcReservarEstoque.setSelectedFlag(vo.getReservarEstoque());
            // addRows with false is passed for each of these tables; it is called once per load.
            tblTransferencias.addRows(vo.getTransferencias(), false);
            tblNecessidades.addRows(vo.getNecessidadesCompra(), false);
            pnlCentroEstoqueReserva.setCurrentObject(vo.getCentroEstoqueReserva());
            pnlCentroEstoqueReserva.currentObjectToScreen();
            pedidoPai = vo.getPedidoPai();
            pnlPedidoPai.setAndShowCurrentObject(pedidoPai);
            exibirTotalizadores(vo);
            // A tipoDataTitulo of 0 means titles are dated by emission; any other non-null value
            // selects the expected exit date. With null neither radio is changed, so the previous
            // choice stays.
            if (vo.getTipoDataTitulo() != null) {
                if (vo.getTipoDataTitulo() == 0) {
                    rdbTitulosDataEmissao.setSelected(true);
                } else {
                    rdbTitulosDataPrevSaida.setSelected(true);
                }
            }
            cmbUFEmbarque.setSelectedItem(vo.getUfEmbarque());
            txtLocalEmbarque.setText(vo.getLocalEmbarque());
            pnlUsuario.setCurrentObject(vo.getUsuario());
            pnlUsuario.currentObjectToScreen();
            // Both volume fields receive the stored total volume; the calculated field is not
            // recomputed here.
            txtVolumeTotal.setDouble(vo.getVolumeTotal());
            txtVolumeCalculado.setDouble(vo.getVolumeTotal());
            if (vo.getIdPedidoMobile() != null) {
                txtIdPedidoMobile.setLong(vo.getIdPedidoMobile());
            }
            // This runs after the item list has been set, using the item list straight from the
            // entity.
            calcularValorValorSemDescontoFinanceiro(vo.getItemPedido());
            // Only a tipoConsumidor of exactly 1 marks the final consumer; null or any other value
            // selects the no option.
            if ((vo.getTipoConsumidor() != null) && (vo.getTipoConsumidor() == 1)) {
                rdbSimConsumidorFinal.setSelected(true);
            } else {
                rdbNaoConsumidorFinal.setSelected(true);
            }
            tblExpedicao.addRows(vo.getExpedicao(), false);
            setExpedicoes(vo.getExpedicao());
            txtValorFaturado.setDouble(vo.getValorFaturado());
            txtValorNaoFaturado.setDouble(vo.getValorNaoFaturado());
            pnlPedidoBonificacao.setCurrentObject(vo.getPedidoBonificacaoBrinde());
            pnlPedidoBonificacao.currentObjectToScreen();
            cmbMoeda.setSelectedItem(vo.getMoeda());
            pnlCotacaoMoeda.setAndShowCurrentObject(vo.getCotacaoMoeda());
            arquivamentoDoc = vo.getArquivoDoc();
            txtDiasMedios.setShort(vo.getDiasMediosCondPag());
            txtObservacaoUsoInterno.setText(vo.getObservacaoUsoInterno());
            cmbSituacaoPedidoAnt.setSelectedItem(vo.getSituacaoPedAnt());
            txtNriItens.setInteger(vo.getNrTotalItens());
            txtQuantidadeTotal.setDouble(vo.getQtdeTotalItens());
            txtValorTotalCusto.setDouble(vo.getVlrTotalCusto());
            cmbMeioPagamento.setSelectedItem(vo.getMeioPagamento());
            pnlLogsOBS.setList(vo.getLogsPedido());
            pnlLogsOBS.first();
            pnlLogsOBS.setSituacaoPedidos(vo.getSituacaoPedido());
            unificacaoPedido = vo.getUnificacaoPedido();
            pnlUnificacaoPedido.setAndShowCurrentObject(unificacaoPedido);
            pnlUsuarioUltMod.setAndShowCurrentObject(vo.getUsuarioUltMod());
            tblInfPagamento.addRows(vo.getInfPagamentoPedido(), false);
            // The first payment row is selected only when the table has rows, so an order without
            // payment info leaves the selection empty instead of pointing at a missing row.
            if ((tblInfPagamento.getObjects() != null) && (!tblInfPagamento.getObjects().isEmpty())) {
                tblInfPagamento.setSelectRows(0, 0);
            }
            txtNotaEmpenhoOrgaoPub.setText(vo.getNotaEmpenho());
            txtContratoOrgaoPub.setText(vo.getNrContrato());
            pnlUsuarioCancelamento.setAndShowCurrentObject(vo.getUsuarioCancelamento());
            txtDataCancelamento.setCurrentDate(vo.getDataCancelamento());
            txtMotivoCancelamento.setText(vo.getMotivoCancelamento());
            tblNotasPropriasReferenciadas.addRows(vo.getNotasPropriasReferenciadas(), false);

            serialForSync = vo.getSerialForSync();

            // Any mode other than the effective-write-off reserve, including null, falls back to
            // the transfer radio, so one of the two buttons is always selected.
            if (isEquals(vo.getModoReservaEstoque(), EnumConstOpFatResEstoquePed.RESERVAR_BAIXA_EFETIVA.getValue())) {
                rdbReservaEstBaixa.setSelected(true);
            } else {
                rdbReservaEstTransferencia.setSelected(true);
            }

            // The discount fields are filled before exibirTotalizadoresImpostos and
            // calcularPercDescontoSuframa run, so that code sees these values on screen. The
            // tributado values are written again further down with the same entity data.
            txtValorDescFinanceiro.setDouble(vo.getValorDescFinanceiro());
            txtValorDescTributado.setDouble(vo.getValorDescontoTrib());
            txtPercDescTributado.setDouble(vo.getPercDescontoTrib());

            exibirTotalizadoresImpostos(vo);

            // The stored NF-e codes are turned back into enum constants so the combos, which hold
            // enum values, can match them.
            cmbIndicadorPresenca.setSelectedItem(EnumConstNFeIndicadorPresConsumidor.valueOfCodigo(vo.getIndicadorPresencaConsumidor()));
            cmbIndicadorIntermediador.setSelectedItem(EnumConstNFeIndIntermediador.valueOfCodigo(vo.getTipoIntermediadorComercial()));
            pnlIntermediador.setAndShowCurrentObject(vo.getIntermediadorComercial());
            pnlCentroEstoqueFat.setAndShowCurrentObject(vo.getCentroEstoqueFat());

            txtVrLimiteAntesVenda.setDouble(vo.getValorLimiteDispAntesVenda());
            txtVrLimitePosVenda.setDouble(vo.getValorLimiteDispPosVenda());

            txtLimiteCredito.setDouble(vo.getLimiteCredito());
            txtTotalCompras.setDouble(vo.getTotalCompras());

            // The Suframa discount percentage is worked out from the entity each time the order is
            // shown rather than read from a stored field.
            calcularPercDescontoSuframa(vo);

            txtSerialForSync.setText(vo.getSerialForSync());
            txtValorDescTributado.setDouble(vo.getValorDescontoTrib());
            txtPercDescTributado.setDouble(vo.getPercDescontoTrib());

            pnlControleCaixa.setAndShowCurrentObject(vo.getNfceControleCaixa());
            tblReceitasAgronomicas.addRows(vo.getReceitasAgronomicas(), false);

            txtPrecoMedioPeso.setDouble(vo.getPrecoMedioPeso());
            txtCustoMedioPeso.setDouble(vo.getCustoMedioPeso());
        }
    }

    /**
     * Replaces currentObject with the Pedido built by getScreenToCurrentPedido, so the entity read
     * from the screen becomes the one held by the frame.
     */
    @Override
    public void screenToCurrentObject() {
        currentObject = getScreenToCurrentPedido();
    }

}
