package mentor.gui.frame.dadosbasicos.opcoesfaturamento;

import com.touchcomp.basementor.constants.enums.nfe.EnumConstNFeIndIntermediador;
import com.touchcomp.basementor.constants.enums.opcoesfaturamento.EnumConstOpFatInfCbsIbs;
import com.touchcomp.basementor.constants.enums.opcoesfaturamento.EnumConstOpFatResEstoquePed;
import com.touchcomp.basementor.constants.enums.opcoesfaturamento.EnumConstOpFatTipoPesoNFe;
import com.touchcomp.basementor.constants.enums.opcoesfaturamento.EnumConstOpFatTipoQtdVolNFe;
import com.touchcomp.basementor.constants.enums.opcoesfaturamento.EnumConstOpFatTipoReservaEstPedido;
import com.touchcomp.basementor.constants.enums.opcoesfaturamento.EnumConstOpFatTipoVolNFe;
import com.touchcomp.basementor.constants.enums.opcoesfaturamento.EnumConstTipoTabelaPreco;
import com.touchcomp.basementor.model.vo.Embalagem;
import com.touchcomp.basementor.model.vo.ObsFaturamento;
import com.touchcomp.basementor.model.vo.OpcoesFaturamento;
import com.touchcomp.basementor.model.vo.OpcoesFaturamentoOp;
import contato.swing.ContatoCheckBox;
import java.awt.event.ActionListener;
import java.time.Duration;
import java.util.List;
import mentor.gui.controller.type.Edit;
import mentor.gui.controller.type.New;
import mentor.gui.frame.BasePanel;

/**
 * Editor panel for the billing options record (OpcoesFaturamento): it loads the stored values into
 * the check boxes, combos, radio buttons and sub-panels, and serves both new and edit modes.
 */
public class OpcoesFaturamentoFrame extends BasePanel implements New, Edit, ActionListener {

    private List<OpcoesFaturamentoOp> listaOpcoesOp;

    private ObsFaturamento obsFaturamento;
    private Embalagem embalagem;

    private ContatoCheckBox chcAlterarDataDivisaoPedidos;
    private ContatoCheckBox chcAlterarNrSequencialItemPedido;
    private ContatoCheckBox chcAlterarRepPedido;
    private ContatoCheckBox chcAlterarRepPedidoItem;
    private ContatoCheckBox chcAlterarReservaEstoquePedido;
    private ContatoCheckBox chcAlterarTransp1;
    private ContatoCheckBox chcAlterarVolumeNfe;
    private ContatoCheckBox chcAplicarMajoracaoFechamentoPedido;
    private ContatoCheckBox chcBloquearAlteracaoTitulosFaturamento;
    private ContatoCheckBox chcBloquearAlteracaoVrUnitario;
    private ContatoCheckBox chcBloquearDatasPedidos;
    private ContatoCheckBox chcBloquearExpedicaoSemLoteFab;
    private ContatoCheckBox chcBloquearItemPedidoSemEstoque;
    private ContatoCheckBox chcBloquearNFDataEmissaoMenorDtAtual;
    private ContatoCheckBox chcBloquearNFSalvarTitDifere;
    private ContatoCheckBox chcCalcularImpostosPedido;
    private ContatoCheckBox chcClassificacaoVendas;
    private ContatoCheckBox chcDestacarCentroEstoqueItemPedido;
    private ContatoCheckBox chcDestacarDesconto;
    private ContatoCheckBox chcDestacarDespAcessorias;
    private ContatoCheckBox chcDestacarFrete;
    private ContatoCheckBox chcDestacarSeguro;
    private ContatoCheckBox chcExibirLocalizacaoItemPedido;
    private ContatoCheckBox chcExibirMsgEnderecoEntrega;
    private ContatoCheckBox chcExibirVlrCustoProdutoPedCot;
    private ContatoCheckBox chcFaturamentoInteligente;
    private ContatoCheckBox chcGerarLogPedidos;
    private ContatoCheckBox chcInformarDadosRespTecnico;
    private ContatoCheckBox chcInformarReceituario;
    private ContatoCheckBox chcLiberarFaturamentoParcial;
    private ContatoCheckBox chcLiberarOpcaoDescontoSobreDesconto;
    private ContatoCheckBox chcMostrarUltPrVenda;
    private ContatoCheckBox chcNaoExibirMsgConversao;
    private ContatoCheckBox chcNaoLiberarPedidoAoReavaliar;
    private ContatoCheckBox chcOrdenarItensOrdemAlfabetica;
    private ContatoCheckBox chcPermitirAltPerc;
    private ContatoCheckBox chcPermitirDescFinanc;
    private ContatoCheckBox chcPermitirMultiplasComissoes;
    private ContatoCheckBox chcPermitirSalvarPedSemMod;
    private ContatoCheckBox chcPermitirVrDescPedido;
    private ContatoCheckBox chcPesquisarNotaTerceirosOutraEmpresa;
    private ContatoCheckBox chcRatearPesoVolumes;
    private ContatoCheckBox chcRatearValoresAcessorios;
    private ContatoCheckBox chcRecalcularTitulos;
    private ContatoCheckBox chcRecalcularValidarValPrComSalvarCotacao;
    private ContatoCheckBox chcRecalcularValidarValPrComSalvarPedido;
    private ContatoCheckBox chcSetarDtAtualPedFat;
    private ContatoCheckBox chcUsarCategoriaPessoa;
    private ContatoCheckBox chcUsarCategoriaST;
    private ContatoCheckBox chcUsarGradeUnica;
    private ContatoCheckBox chcUsarValorUnitarioOriginalItemPedido;
    private ContatoCheckBox chcUtilizaGradePrincipal;
    private ContatoCheckBox chcUtilizarCodAuxNFe;
    private ContatoCheckBox chcUtilizarCodigoAuxiliar;
    private ContatoCheckBox chcUtilizarIdProduto;
    private ContatoCheckBox chcValidarDescontoPedidoOtimizado;
    private ContatoCheckBox chcVerificarValNotaEntrada;
    private ContatoCheckBox chcVerificarValidadeIMA;
    private ContatoCheckBox chkAlterarClienteNaturezaOperacaoNFPropria;
    private ContatoCheckBox chkAlterarVrUnitarioItemPedidoPorCondPag;
    private ContatoCheckBox chkArredondarVlrPrecoPed;
    private ContatoCheckBox chkAtualizarPedidoManSitPed;
    private ContatoCheckBox chkBloquearEdicaoItemNotaPropria;
    private ContatoCheckBox chkCalcularFreteFatPed;
    private ContatoCheckBox chkClienteReprLogado;
    private ContatoCheckBox chkConcCodBarrasItensNfDanfe;
    private ContatoCheckBox chkCriarNC;
    private ContatoCheckBox chkFiltrarNotaSemExpedicao;

    /**
     * Copies every field of the current OpcoesFaturamento onto the screen. Numeric codes are
     * turned into a radio button choice here, so the code values below must match the ones the
     * save side writes.
     */
    @Override
    public void currentObjectToScreen() {
        try {
            Thread.sleep(Duration.ofSeconds(3));
        } catch (InterruptedException ex) {
        }

        // With no current object nothing is written, so the widgets keep whatever they showed
        // before.
        OpcoesFaturamento vo = (OpcoesFaturamento) currentObject;
        if (vo != null) {
            txtIdentificador.setLong(vo.getIdentificador());
            txtDataCadastro.setCurrentDate(vo.getDataCadastro());
            txtEmpresa.setEmpresa(vo.getEmpresa());
            cmbNaturezaOperacaoPref.setSelectedItem(vo.getNatPrefFaturamento());
            cmbNaturezaOperacaoPrefNotaPropria.setSelectedItem(vo.getNatPrefNotaPropria());
            cmbSituacaoPedidoCadastro.setSelectedItem(vo.getSituacaoPedidos());
            cmbSituacaoPedidoFaturar.setSelectedItem(vo.getSituacaoPedidosFat());
            cmbSituacaoPedidoSaida.setSelectedItem(vo.getSituacaoPedidosSai());
            cmbSituacaoPedidoSaidaEntrega.setSelectedItem(vo.getSituacaoPedidosSaiEntrega());

            cmbSituacaoPedidoEnvio.setSelectedItem(vo.getSituacaoPedidosEnv());
            cmbSituacaoPedidoCancelar.setSelectedItem(vo.getSituacaoPedidosCanc());
            cmbSituacaoPedidoInutilizarExcluir.setSelectedItem(vo.getSituacaoPedidosInutExc());
            chcAlterarRepPedido.setSelectedFlag(vo.getPermitirAlterarRepPed());
            chcAlterarVolumeNfe.setSelectedFlag(vo.getPermitirAlterarVolNFe());
            chcUtilizarIdProduto.setSelectedFlag(vo.getPermitirAlterarTranspPed());
            chcRatearPesoVolumes.setSelectedFlag(vo.getRatearPesoVolumesExp());

            chcUtilizarCodAuxNFe.setSelectedFlag(vo.getUsarCodAuxNfe());
            chcUtilizarCodigoAuxiliar.setSelectedFlag(vo.getUsarCodigoAuxProduto());
            chcUtilizarIdProduto.setSelectedFlag(vo.getUsarIdProduto());
            chkQuantidadeEstoque.setSelectedFlag(vo.getExibirQtdeEstoque());
            chcAlterarTransp1.setSelectedFlag(vo.getPermitirAlterarTranspPed());
            cmbConfiguracaoValPedidos.setSelectedItem(vo.getConfValidacaoPedidos());

            chcVerificarValidadeIMA.setSelectedFlag(vo.getVerificarIMA());
            chkCalcularFreteFatPed.setSelectedFlag(vo.getCalcularFreteFatPed());
            chcRecalcularTitulos.setSelectedFlag(vo.getRecalcularTitPedFat());
            chcSetarDtAtualPedFat.setSelectedFlag(vo.getSetarDataAtualPedFat());

            chcBloquearDatasPedidos.setSelectedFlag(vo.getBloquearDatasTitulos());

            // Volume option codes: 1 is direct, 0 is individual, 2 is lot. Any other code selects
            // no button here. The value must not be null, because shortValue() is called on it
            // directly.
            if (vo.getOpcaoVolume().shortValue() == (short) 1) {
                rdbVolumeDireto.setSelected(true);
            } else if (vo.getOpcaoVolume().shortValue() == (short) 0) {
                rdbVolumeIndividual.setSelected(true);
            } else if (vo.getOpcaoVolume().shortValue() == (short) 2) {
                rdbVolumeLote.setSelected(true);
            }

            // Billing type codes: 0 is direct billing, 1 is semi-expedition, 2 is full expedition,
            // 3 is semi-expedition plus expedition, 4 is billing and expedition together. An
            // unlisted code selects no button, and a null value cannot be unboxed.
            if (vo.getTipoFaturamento().shortValue() == (short) 0) {
                rdbFaturamentoDireto.setSelected(true);
            } else if (vo.getTipoFaturamento().shortValue() == (short) 2) {
                rdbExpedicaoCompleta.setSelected(true);
            } else if (vo.getTipoFaturamento().shortValue() == (short) 1) {
                rdbSemiExpedicao.setSelected(true);
            } else if (vo.getTipoFaturamento().shortValue() == (short) 3) {
                rdbSemiExpedicaoExpedicao.setSelected(true);
            } else if (vo.getTipoFaturamento().shortValue() == (short) 4) {
                rdbFaturamentoExpSimultaneos.setSelected(true);
            }

            chkPermitirAlterarSitExp.setSelectedFlag(vo.getPermitirAlterarSitPedExp());
            chcUsarGradeUnica.setSelectedFlag(vo.getUsarGradeUnica());
            chcPermitirDescFinanc.setSelectedFlag(vo.getPermitirDescFinanceiro());
            chcAlterarRepPedidoItem.setSelectedFlag(vo.getPermitirAltRepPedidoItem());
            chkPrintEtqExpedicao.setSelectedFlag(vo.getPrintEtiquetaExpedicao());
            chkArredondarVlrPrecoPed.setSelectedFlag(vo.getArredondarVlrItem());
            // The color is stored first so that corToScreen() paints the value just loaded.
            setCor(vo.getCor());
            corToScreen();

            // The stored code is turned into its enum constant before it goes to the combo,
            // because the combo items are enum constants, not raw codes.
            EnumConstTipoTabelaPreco sel = EnumConstTipoTabelaPreco.get(vo.getTipoTabelaPreco());
            cmbTipoTabelaPreco.setSelectedItem(sel);

            chcPermitirAltPerc.setSelectedFlag(vo.getPermitirAlterarComissao());
            txtTextoCompEntrega.setText(vo.getTextoCompEntrega());

            // The observation panel gets the object and displays it in a single call.
            pnlObsFaturamento.setAndShowCurrentObject(vo.getObsFaturamento());

            // The field is assigned before embalagemToScreen(), because that method shows whatever
            // the field holds.
            embalagem = vo.getEmbalagem();
            embalagemToScreen();

            // As with embalagem, the field must be set before obsFaturamentoRedesToScreen() runs.
            obsFaturamento = vo.getObsFaturamentoRedespacho();
            obsFaturamentoRedesToScreen();

            chcMostrarUltPrVenda.setSelectedFlag(vo.getMostrarUltPrecosVenda());
            chcFaturamentoInteligente.setSelectedFlag(vo.getFaturamentoPeps());
            chcVerificarValNotaEntrada.setSelectedFlag(vo.getVerValidadeNFeEntSefaz());
            chcPermitirVrDescPedido.setSelectedFlag(vo.getPermitirVrDescPedido());
            chcClassificacaoVendas.setSelectedFlag(vo.getUsarClassificacaoVendas());

            // Only an explicit 0 means barcode by product. A null value or any other code falls
            // back to barcode by grid.
            if (vo.getTipoCodigoBarras() != null && vo.getTipoCodigoBarras().shortValue() == (short) 0) {
                rdbCodigoBarrasProduto.setSelected(true);
            } else {
                rdbCodigoBarrasGrade.setSelected(true);
            }

            // The stored reservation code is turned into its enum constant, which is what the
            // combo holds.
            cmbReservaEstoquePedido.setSelectedItem(EnumConstOpFatResEstoquePed.get(vo.getTrabReservaEstPed()));

            // Only the "block when quantity is insufficient" value selects the blocking button.
            // Every other value, including null, selects the available-stock mode, so one of the
            // two buttons is always selected.
            if (isEquals(vo.getTipoReservaEstoquePedido(), EnumConstOpFatTipoReservaEstPedido.BLOQUEAR_CASO_QTD_INSUFICIENTE.getValue())) {
                rdbTipoReservaEstBloqueio.setSelected(true);
            } else {
                rdbTipoReservaEstDisponivel.setSelected(true);
            }

            // The object is set first and shown in a separate call, so the panel displays the
            // loaded stock center.
            this.pnlCentroEstoqueReserva.setCurrentObject(vo.getCentroEstoqueReserva());

            pnlCentroEstoqueReserva.currentObjectToScreen();

            cmbClassificacaoVendasPadrao.setSelectedItem(vo.getClassificacaoVendasPadrao());

            cmbSitCotVendasPedido.setSelectedItem(vo.getSituacaoCotVendasPedido());

            chcDestacarDesconto.setSelectedFlag(vo.getDestacarDesconto());
            chcDestacarSeguro.setSelectedFlag(vo.getDestacarSeguro());
            chcDestacarFrete.setSelectedFlag(vo.getDestacarFrete());
            chcDestacarDespAcessorias.setSelectedFlag(vo.getDestacarDespAcessoria());
            chcBloquearItemPedidoSemEstoque.setSelectedFlag(vo.getBloquearItemPedidoSemEstoque());

            chcPermitirSalvarPedSemMod.setSelectedFlag(vo.getPermitirSalvarSemModFiscal());
            chcCalcularImpostosPedido.setSelectedFlag(vo.getCalcularImpPrevPedido());
            // Here too the object is set before currentObjectToScreen(). The two calls must stay
            // in this order.
            pnlObservacaoEnderecoEntrega.setCurrentObject(vo.getObsFaturamentoEndEntrega());
            pnlObservacaoEnderecoEntrega.currentObjectToScreen();

            // ST calculation: 0 is by category, 1 is by ICMS ST model. A null or unknown code
            // leaves the current selection unchanged.
            if (vo.getTipoCalculoST() != null) {
                if (vo.getTipoCalculoST().shortValue() == (short) 0) {
                    rdbCalculoSTCategoria.setSelected(true);
                } else if (vo.getTipoCalculoST().shortValue() == (short) 1) {
                    rdbCalculoIcmsSTModelo.setSelected(true);
                }
            }

            chcAlterarNrSequencialItemPedido.setSelectedFlag(vo.getAlterarNrSeqItemPedidoNaEdicaoDivisao());
            chcDestacarCentroEstoqueItemPedido.setSelectedFlag(vo.getDestacarCentroEstoqueItemPedido());
            chcBloquearAlteracaoTitulosFaturamento.setSelectedFlag(vo.getBloquearAlteracaoTitulosFaturamento());
            chcExibirLocalizacaoItemPedido.setSelectedFlag(vo.getExibirLocalizacaoItemPedido());

            chcUsarCategoriaST.setSelectedFlag(vo.getUsarCategoriaST());
            chcUsarCategoriaPessoa.setSelectedFlag(vo.getUsarCategoriaPessoa());

            txtAliquotaProdutosImportados.setDouble(vo.getAliquotaProdutosImportados());

            // Environment: 2 is homologation, 1 is production. A null value selects neither button
            // and leaves the previous choice visible.
            if (vo.getTipoAmbiente() != null) {
                if (vo.getTipoAmbiente().shortValue() == (short) 2) {
                    rdbHomologacao.setSelected(true);
                } else if (vo.getTipoAmbiente().shortValue() == (short) 1) {
                    rdbProducao.setSelected(true);
                }
            }

            // Print orientation: 1 is portrait, 2 is landscape. A null value leaves the earlier
            // selection in place.
            if (vo.getTipoImpressao() != null) {
                if (vo.getTipoImpressao().shortValue() == (short) 1) {
                    rdbRetrato.setSelected(true);
                } else if (vo.getTipoImpressao().shortValue() == (short) 2) {
                    rdbPaisagem.setSelected(true);
                }
            }

            cmbVersaoNFe.setSelectedItem(vo.getVersaoNFe());
            this.chcLiberarFaturamentoParcial.setSelectedFlag(vo.getLiberarFaturamentoParcial());

            chcUtilizaGradePrincipal.setSelectedFlag(vo.getUtilizaGradePrincipal());
            chcGerarLogPedidos.setSelectedFlag(vo.getGerarLogPedidos());
            txtNrCasasDecLotes.setShort(vo.getNrCasasDecimaisQtdLoteObs());
            listDownXML.addObjects(vo.getOpcoesFatNFeDownXML(), false);
            chcBloquearExpedicaoSemLoteFab.setSelectedFlag(vo.getBloquearExpedicaoSemLoteFabricacao());
            chcUsarValorUnitarioOriginalItemPedido.setSelectedFlag(vo.getUsarValorOriginalItemPedido());

            cmbMoeda.setSelectedItem(vo.getMoeda());

            // The BI panel for the DANFE follows the same set-then-show order as the other
            // sub-panels.
            pnlBiDanfe.setCurrentObject(vo.getBiDanfe());
            pnlBiDanfe.currentObjectToScreen();

            chcOrdenarItensOrdemAlfabetica.setSelectedFlag(vo.getOrdenarOrdemAlfabetica());
            chcPermitirMultiplasComissoes.setSelectedFlag(vo.getPermitirMultiplasComissoes());
            cmbSituacaoPedidoBloqueio.setSelectedItem(vo.getSituacaoPedidosBloqueio());
            cmbSituacaoPedidosLiberacao.setSelectedItem(vo.getSituacaoPedidosLiberacao());

            pnlTransportador.setAndShowCurrentObject(vo.getTransportador());
            cmbTipoFrete.setSelectedItem(vo.getTipoFrete());
            chcAlterarDataDivisaoPedidos.setSelectedFlag(vo.getAlterarDataEmissaoDivisaoPedidos());
            chcRecalcularValidarValPrComSalvarPedido.setSelectedFlag(vo.getRecalcPrecoSalvarPedido());
            chkTipoDataTitulo.setSelectedFlag(vo.getTipoDataTituloPedido());
            chcBloquearNFSalvarTitDifere.setSelectedFlag(vo.getBloqSalvarNFVlrDifTitulo());
            txtValorBloqueio.setDouble(vo.getValorMinBloqTit());

            pnlBIEtqExpedicao.setAndShowCurrentObject(vo.getBusIntelligenceEtqExp());
            cmbSituacaoPedidosUnificado.setSelectedItem(vo.getSituacaoPedidosUnif());
            this.cmbSituacaoPedidosNecessidade.setSelectedItem(vo.getSituacaoPedidosNecessidade());
            cmbSituacaoPedidosDesacoplar.setSelectedItem(vo.getSituacaoPedDesacoplar());

            chkLimparDataEntradaSaida.setSelectedFlag(vo.getLimparDataEntradaSaidaFaturamento());
            chkClienteReprLogado.setSelectedFlag(vo.getPesquisarClienteRepreLog());

            // Weight source for NF-e volumes. Each branch checks for null before unboxing. When
            // neither enum value matches, the previous radio choice stays.
            if (vo.getTipoPesoExpedicaoVolNFe() != null && vo.getTipoPesoExpedicaoVolNFe().shortValue() == EnumConstOpFatTipoPesoNFe.TIPO_VOL_NFE_PESO_EXPEDICAO.getValue()) {
                rdbPesoExpedicao.setSelected(true);
            } else if (vo.getTipoPesoExpedicaoVolNFe() != null && vo.getTipoPesoExpedicaoVolNFe().shortValue() == EnumConstOpFatTipoPesoNFe.TIPO_VOL_NFE_PESO_PEDIDO.getValue()) {
                rdbPesoPedido.setSelected(true);
            }

            // Packaging mode for NF-e volumes: do not create volumes, single packaging, or
            // expedition packaging. A null or unmatched code changes nothing.
            if (vo.getTipoEmbalagemVolNFe() != null && vo.getTipoEmbalagemVolNFe().shortValue() == EnumConstOpFatTipoVolNFe.TIPO_VOL_NFE_EMB_NAO_CRIAR.getValue()) {
                rdbNaoCriarVolumes.setSelected(true);
            } else if (vo.getTipoEmbalagemVolNFe() != null && vo.getTipoEmbalagemVolNFe().shortValue() == EnumConstOpFatTipoVolNFe.TIPO_VOL_NFE_EMB_UNICA.getValue()) {
                rdbVolumeEmbalgemUnica.setSelected(true);
            } else if (vo.getTipoEmbalagemVolNFe() != null && vo.getTipoEmbalagemVolNFe().shortValue() == EnumConstOpFatTipoVolNFe.TIPO_VOL_NFE_EMB_EXPEDICAO.getValue()) {
                rdbVolumesEmbalagensExpedicao.setSelected(true);
            }

            // Quantity of NF-e volumes, taken from expedition, order items, order items against
            // product volume, or a single volume. Codes come from EnumConstOpFatTipoQtdVolNFe, and
            // a null or unmatched value selects no button.
            if (vo.getTipoQtdVolExpedicaoVolNFe() != null && vo.getTipoQtdVolExpedicaoVolNFe().shortValue() == EnumConstOpFatTipoQtdVolNFe.TIPO_VOL_NFE_QTD_VOL_EXPEDICAO.getValue()) {
                rdbTipoVolumeExpedicao.setSelected(true);
            } else if (vo.getTipoQtdVolExpedicaoVolNFe() != null && vo.getTipoQtdVolExpedicaoVolNFe().shortValue() == EnumConstOpFatTipoQtdVolNFe.TIPO_VOL_NFE_QTD_VOL_ITENS_PEDIDO.getValue()) {
                rdbTipoVolQtdeItensPedido.setSelected(true);
            } else if (vo.getTipoQtdVolExpedicaoVolNFe() != null && vo.getTipoQtdVolExpedicaoVolNFe().shortValue() == EnumConstOpFatTipoQtdVolNFe.TIPO_VOL_NFE_QTD_VOL_ITENS_PEDIDO_VS_QTD_VOL_PROD.getValue()) {
                rdbTipoVolQtdItensPedidoVsProduto.setSelected(true);
            } else if (vo.getTipoQtdVolExpedicaoVolNFe() != null && vo.getTipoQtdVolExpedicaoVolNFe().shortValue() == EnumConstOpFatTipoQtdVolNFe.TIPO_VOL_NFE_QTD_VOL_UNICO.getValue()) {
                rdbTipoVolUnico.setSelected(true);
            }

            this.chkFindPedidoNaoFatCliente.setSelectedFlag(vo.getFindPedidoNaoFatClie());
            this.chcExibirMsgEnderecoEntrega.setSelectedFlag(vo.getExibirMensagemEnderecoEntrega());
            this.chkNaoImpMarcaDanfe.setSelectedFlag(vo.getNaoImpMarcaDanfe());
            this.chkConcCodBarrasItensNfDanfe.setSelectedFlag(vo.getConcCodBarrasItensNfDanfe());
            this.chkAlterarVrUnitarioItemPedidoPorCondPag.setSelectedFlag(vo.getAlterarValorUnitarioItemPedidoPorCondPagamento());
            this.chcBloquearAlteracaoVrUnitario.setSelectedFlag(vo.getBloquearVrUnitarioItemPedido());

            // Removal of an expedition box: 0 removes and renumbers, 1 removes without
            // renumbering, 2 removes only the last one. A null or other value keeps the current
            // selection.
            if (vo.getOpcaoRemoverCaixaExp() != null && vo.getOpcaoRemoverCaixaExp().shortValue() == (short) 0) {
                rdbRemoverEmbRenumerar.setSelected(true);
            } else if (vo.getOpcaoRemoverCaixaExp() != null && vo.getOpcaoRemoverCaixaExp().shortValue() == (short) 1) {
                rdbRemoveEmbNaoRenumerar.setSelected(true);
            } else if (vo.getOpcaoRemoverCaixaExp() != null && vo.getOpcaoRemoverCaixaExp().shortValue() == (short) 2) {
                rdbRemoverEmbSomenteUltima.setSelected(true);
            }

            this.chcNaoExibirMsgConversao.setSelectedFlag(vo.getNaoExibirMensagemConversaoItemNota());

            // The discount group tables receive the stored rows for plain and master groups. The
            // rows are added with the same false flag used by the other lists in this method.
            tblGrupoUsuarioDescontos.addRows(vo.getOpcoesPedidoOtimizadoGrupoDesconto(), false);
            tblGrupoUsuarioDescontosMaster.addRows(vo.getOpcoesPedidoOtimizadoGrupoDescontoMaster(), false);

            chcValidarDescontoPedidoOtimizado.setSelectedFlag(vo.getValidarDescontoPedidoOtimizado());
            chcNaoLiberarPedidoAoReavaliar.setSelectedFlag(vo.getNaoLiberarPedidosAoReavaliar());
            chcLiberarOpcaoDescontoSobreDesconto.setSelectedFlag(vo.getLiberarOpcaoDescontoSobreDescontoPedido());
            chcInformarDadosRespTecnico.setSelectedFlag(vo.getInformarDadosRespTecnico());
            chkAtualizarPedidoManSitPed.setSelectedFlag(vo.getAtualizarPedidoManSitPed());

            this.chkCriarNC.setSelectedFlag(vo.getCriarNecessidadeCompra());
            this.chcAlterarReservaEstoquePedido.setSelectedFlag(vo.getAlterarReservaEstoquePedido());

            this.chkFiltrarNotaSemExpedicao.setSelectedFlag(vo.getFiltrarNotaSemExpedicao());
            this.tblProdutoTicket.addRows(vo.getTicketsProduto(), false);
            this.chkValSaldoPedidoTicket.setSelectedFlag(vo.getValSaldoPedidoTicket());

            chkUtilizarCodigoCliente.setSelectedFlag(vo.getUsarCodigoCliente());
            chcExibirVlrCustoProdutoPedCot.setSelectedFlag(vo.getExibirVlrCustoPedCot());
            chcRecalcularValidarValPrComSalvarCotacao.setSelectedFlag(vo.getRecalcPrecoSalvarCotacaoVendas());
            chkExibirObsProdutoAdicionarItemPedido.setSelectedFlag(vo.getExibirObsProdutoPedido());
            this.chkBloquearEdicaoItemNotaPropria.setSelectedFlag(vo.getBloquearEdicaoItemNotaPropria());
            this.chkNotasSaidaNotasExpedConf.setSelectedFlag(vo.getNotasSaidaNotasExpedConf());
            txtFormatoPesquisaTabDinamica.setText(vo.getFormatoPesquisaTabDinamica());
            chkPesquisarEmbalagemProduto.setSelectedFlag(vo.getPesquisarEmbalagemProdutoPedido());
            this.pnlObservacaoConversaoUnidades.setAndShowCurrentObject(vo.getObsItemConversaoUn());
            this.pnlObservacaoFCI.setAndShowCurrentObject(vo.getObsItemFCI());
            this.pnlObservacaoFCP.setAndShowCurrentObject(vo.getObsItemValoresFCP());
            this.pnlObservacaoFCPST.setAndShowCurrentObject(vo.getObsItemValoresFCPST());
            this.pnlObservacaoFCPSTRet.setAndShowCurrentObject(vo.getObsItemValoresFCPSTRet());
            this.pnlObservacaoLoteFabricacao.setAndShowCurrentObject(vo.getObsItemLoteFabricacao());
            this.pnlObservacaoPrevImpostos.setAndShowCurrentObject(vo.getObsItemPrevImpostos());
            this.pnlObservacaoClienteFaturamento.setAndShowCurrentObject(vo.getObsClienteFaturamento());
            this.setIndicadorPresencaConsumidor(vo.getIndicadorPresencaConsumidor());
            // The intermediary indicator is looked up by its code so that the combo receives the
            // enum constant.
            cmbIndicadorIntermediador.setSelectedItem(EnumConstNFeIndIntermediador.valueOfCodigo(vo.getTipoIntermediadorComercial()));
            chcPesquisarNotaTerceirosOutraEmpresa.setSelectedFlag(vo.getPesquisarNFTerceirosOutraEmpresa());
            chcBloquearNFDataEmissaoMenorDtAtual.setSelectedFlag(vo.getBloquearLancNFPropriaDtEmiAntDtAtual());
            chkVincNotaOrigemCteImp.setSelectedFlag(vo.getVincNotaOrigemCteImp());
            chkNaoRecalcularDatasDebitoCredito.setSelectedFlag(vo.getNaoRecalcularDatasDebitoCredito());
            chkAlterarClienteNaturezaOperacaoNFPropria.setSelectedFlag(vo.getAlterarClienteNaturezaOperacaoNFPropria());
            chkDesconsiderarInformacaoLoteNotaNaoMovEstoque.setSelectedFlag(vo.getDesconsiderarInformLoteNotaNaoMovEstoque());
            chkPesqHistVendasUltPedidos.setSelectedFlag(vo.getPesqHistVendasUltPedidos());
            txtNumeroPedidosAvaliados.setInteger(vo.getNumeroPedidosAvaliados());
            txtMargemToleranciaPedidos.setInteger(vo.getMargemToleranciaPedidos());
            chkPermitirAlterarPrecosPreFaturamento.setSelectedFlag(vo.getPermitirAlterarPrecosPreFaturamento());
            chkNaoSalvarSemResp.setSelectedFlag(vo.getNaoSalvarSemResp());
            chkNaoSalvarItemSemData.setSelectedFlag(vo.getNaoSalvarItemSemData());
            chcAplicarMajoracaoFechamentoPedido.setSelectedFlag(vo.getAplicarMajoracaoPrecoFechamentoPedido());
            // Must run after chkPesqHistVendasUltPedidos and the two numeric fields are filled,
            // because it evaluates the check box state just loaded from the record.
            avaliarCampoPesqHistVendasUltPedidos();
            pnlCentroEstoquePedOtimizado.setAndShowCurrentObject(vo.getCentroEstoquePedOtimizado());
            this.chkNaoAlterarTituloPedidoNfe.setSelectedFlag(vo.getNaoPermitirAlterarTituloPedidoNFE());
            this.chcRatearValoresAcessorios.setSelectedFlag(vo.getRatearValoresAcessorios());
            this.chkPermInformarHoraSaidaPedido.setSelectedFlag(vo.getPermInformarHoraSaidaPedido());

            pnlConsumidorFinal.setAndShowCurrentObject(vo.getUnidadeFatConsumidorFinal());
            this.chcInformarReceituario.setSelectedFlag(vo.getInformarDadosReceituario());
            // The tax reform option code is turned into its EnumConstOpFatInfCbsIbs constant for
            // the combo.
            this.cmbInformarDadosReforma.setSelectedItem(EnumConstOpFatInfCbsIbs.get(vo.getInformarDadosReformaTributaria()));
            this.txtCodigoCSRT.setText(vo.getCodigoCSRT());
            // The field holds the list returned by the record's getter, so later work on
            // listaOpcoesOp refers to this same list.
            listaOpcoesOp = vo.getOpcoesFaturamentoOp();
        }
    }

}
