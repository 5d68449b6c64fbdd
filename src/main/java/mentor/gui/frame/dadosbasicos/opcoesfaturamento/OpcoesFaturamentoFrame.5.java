package mentor.gui.frame.dadosbasicos.opcoesfaturamento;
import com.touchcomp.basementor.constants.enums.nfe.EnumConstNFeIndIntermediador;
import com.touchcomp.basementor.constants.enums.opcoesfaturamento.EnumConstOpFatInfCbsIbs;
import com.touchcomp.basementor.constants.enums.opcoesfaturamento.EnumConstOpFatResEstoquePed;
import com.touchcomp.basementor.constants.enums.opcoesfaturamento.EnumConstOpFatTipoPesoNFe;
import com.touchcomp.basementor.constants.enums.opcoesfaturamento.EnumConstOpFatTipoQtdVolNFe;
import com.touchcomp.basementor.constants.enums.opcoesfaturamento.EnumConstOpFatTipoReservaEstPedido;
import com.touchcomp.basementor.constants.enums.opcoesfaturamento.EnumConstOpFatTipoVolNFe;
import com.touchcomp.basementor.constants.enums.opcoesfaturamento.EnumConstTipoTabelaPreco;
import com.touchcomp.basementor.model.vo.BusinessIntelligence;
import com.touchcomp.basementor.model.vo.CentroEstoque;
import com.touchcomp.basementor.model.vo.ClassificacaoVendas;
import com.touchcomp.basementor.model.vo.ConfigValPedidos;
import com.touchcomp.basementor.model.vo.Embalagem;
import com.touchcomp.basementor.model.vo.Moeda;
import com.touchcomp.basementor.model.vo.NaturezaOperacao;
import com.touchcomp.basementor.model.vo.ObsFaturamento;
import com.touchcomp.basementor.model.vo.OpcoesFaturamento;
import com.touchcomp.basementor.model.vo.OpcoesFaturamentoOp;
import com.touchcomp.basementor.model.vo.OpcoesPedidoOtimizadoGrupoDesconto;
import com.touchcomp.basementor.model.vo.OpcoesPedidoOtimizadoGrupoDescontoMaster;
import com.touchcomp.basementor.model.vo.SituacaoCotacaoVendas;
import com.touchcomp.basementor.model.vo.SituacaoPedidos;
import com.touchcomp.basementor.model.vo.TipoFrete;
import com.touchcomp.basementor.model.vo.Transportador;
import com.touchcomp.basementor.model.vo.UnidadeFatCliente;
import com.touchcomp.basementor.model.vo.VersaoNFe;
import contato.swing.ContatoCheckBox;
import java.awt.event.ActionListener;
import java.util.List;
import mentor.gui.controller.type.Edit;
import mentor.gui.controller.type.New;
import mentor.gui.frame.BasePanel;

/**
 * Swing editor for the billing options record. screenToCurrentObject rebuilds a fresh
 * OpcoesFaturamento from the widgets and stores it in currentObject.
 */
public class OpcoesFaturamentoFrame extends BasePanel implements New, Edit, ActionListener {

    private Embalagem embalagem;
    private ObsFaturamento obsFaturamento;
    private List<OpcoesFaturamentoOp> listaOpcoesOp;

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
    private ContatoCheckBox chkClienteReprLogado;
    private ContatoCheckBox chkConcCodBarrasItensNfDanfe;
    private ContatoCheckBox chkCriarNC;
    private ContatoCheckBox chkDesconsiderarInformacaoLoteNotaNaoMovEstoque;

    @Override
    public void screenToCurrentObject() {

        OpcoesFaturamento vo = new OpcoesFaturamento();

        vo.setIdentificador(txtIdentificador.getLong());
        vo.setDataCadastro(txtDataCadastro.getCurrentDate());
        vo.setEmpresa(txtEmpresa.getEmpresa());
        vo.setNatPrefFaturamento((NaturezaOperacao) cmbNaturezaOperacaoPref.getSelectedItem());
        vo.setNatPrefNotaPropria((NaturezaOperacao) cmbNaturezaOperacaoPrefNotaPropria.getSelectedItem());
        vo.setSituacaoPedidosFat((SituacaoPedidos) cmbSituacaoPedidoFaturar.getSelectedItem());
        vo.setSituacaoPedidos((SituacaoPedidos) cmbSituacaoPedidoCadastro.getSelectedItem());
        vo.setSituacaoPedidosSai((SituacaoPedidos) cmbSituacaoPedidoSaida.getSelectedItem());
        vo.setSituacaoPedidosSaiEntrega((SituacaoPedidos) cmbSituacaoPedidoSaidaEntrega.getSelectedItem());
        vo.setSituacaoPedidosEnv((SituacaoPedidos) cmbSituacaoPedidoEnvio.getSelectedItem());
        vo.setSituacaoPedidosCanc((SituacaoPedidos) cmbSituacaoPedidoCancelar.getSelectedItem());
        vo.setSituacaoPedidosInutExc((SituacaoPedidos) cmbSituacaoPedidoInutilizarExcluir.getSelectedItem());
        vo.setRatearPesoVolumesExp(chcRatearPesoVolumes.isSelectedFlag());
        vo.setUsarCodAuxNfe(chcUtilizarCodAuxNFe.isSelectedFlag());
        vo.setUsarCodigoAuxProduto(chcUtilizarCodigoAuxiliar.isSelectedFlag());
        vo.setUsarIdProduto(chcUtilizarIdProduto.isSelectedFlag());
        vo.setExibirQtdeEstoque(chkQuantidadeEstoque.isSelectedFlag());
        vo.setConfValidacaoPedidos((ConfigValPedidos) cmbConfiguracaoValPedidos.getSelectedItem());
        vo.setBloquearDatasTitulos(chcBloquearDatasPedidos.isSelectedFlag());
        vo.setVerificarIMA(chcVerificarValidadeIMA.isSelectedFlag());
        vo.setPermitirAlterarComissao(chcPermitirAltPerc.isSelectedFlag());
        vo.setPermitirAltRepPedidoItem(chcAlterarRepPedidoItem.isSelectedFlag());
        vo.setPermitirDescFinanceiro(chcPermitirDescFinanc.isSelectedFlag());

        vo.setClassificacaoVendasPadrao((ClassificacaoVendas) cmbClassificacaoVendasPadrao.getSelectedItem());

        // The numeric codes do not follow the on-screen order: direct is 1, individual is 0, lot
        // is 2. If no button is selected, opcaoVolume is not set and keeps the default of a new
        // OpcoesFaturamento.
        if (rdbVolumeDireto.isSelected()) {
            vo.setOpcaoVolume((short) 1);
        } else if (rdbVolumeIndividual.isSelected()) {
            vo.setOpcaoVolume((short) 0);
        } else if (rdbVolumeLote.isSelected()) {
            vo.setOpcaoVolume((short) 2);
        }

        // Codes are direct 0, semi-expedition 1, full expedition 2, semi plus expedition 3,
        // simultaneous 4. Note that the second branch writes 2, not 1. With no button selected,
        // the field is not set.
        if (rdbFaturamentoDireto.isSelected()) {
            vo.setTipoFaturamento((short) 0);
        } else if (rdbExpedicaoCompleta.isSelected()) {
            vo.setTipoFaturamento((short) 2);
        } else if (rdbSemiExpedicao.isSelected()) {
            vo.setTipoFaturamento((short) 1);
        } else if (rdbSemiExpedicaoExpedicao.isSelected()) {
            vo.setTipoFaturamento((short) 3);
        } else if (rdbFaturamentoExpSimultaneos.isSelected()) {
            vo.setTipoFaturamento((short) 4);
        }

        vo.setPermitirAlterarRepPed(chcAlterarRepPedido.isSelectedFlag());
        vo.setPermitirAlterarVolNFe(chcAlterarVolumeNfe.isSelectedFlag());
        vo.setPermitirAlterarTranspPed(chcAlterarTransp1.isSelectedFlag());
        vo.setPermitirAlterarSitPedExp(chkPermitirAlterarSitExp.isSelectedFlag());
        vo.setUsarGradeUnica(chcUsarGradeUnica.isSelectedFlag());
        vo.setCor(getCor());

        // A null selection leaves tipoTabelaPreco at the default of a new OpcoesFaturamento
        // instead of writing a value.
        EnumConstTipoTabelaPreco sel = (EnumConstTipoTabelaPreco) cmbTipoTabelaPreco.getSelectedItem();
        if (sel != null) {
            vo.setTipoTabelaPreco(sel.getValue());
        }
        vo.setPrintEtiquetaExpedicao(chkPrintEtqExpedicao.isSelectedFlag());
        vo.setTextoCompEntrega(txtTextoCompEntrega.getText());
        vo.setObsFaturamento((ObsFaturamento) pnlObsFaturamento.getCurrentObject());
        vo.setArredondarVlrItem(chkArredondarVlrPrecoPed.isSelectedFlag());
        // The redespatch observation comes from the obsFaturamento field, not from a panel. The
        // delivery-address and main observations are read from their panels below.
        vo.setObsFaturamentoRedespacho(obsFaturamento);
        vo.setRecalcularTitPedFat(chcRecalcularTitulos.isSelectedFlag());
        vo.setSetarDataAtualPedFat(chcSetarDtAtualPedFat.isSelectedFlag());
        vo.setMostrarUltPrecosVenda(chcMostrarUltPrVenda.isSelectedFlag());
        vo.setFaturamentoPeps(chcFaturamentoInteligente.isSelectedFlag());
        vo.setVerValidadeNFeEntSefaz(chcVerificarValNotaEntrada.isSelectedFlag());
        vo.setPermitirVrDescPedido(chcPermitirVrDescPedido.isSelectedFlag());
        vo.setUsarClassificacaoVendas(chcClassificacaoVendas.isSelectedFlag());
        // Binary choice: grid barcode selected gives 1, anything else, including nothing selected,
        // gives 0.
        if (rdbCodigoBarrasGrade.isSelected()) {
            vo.setTipoCodigoBarras((short) 1);
        } else {
            vo.setTipoCodigoBarras((short) 0);
        }

        EnumConstOpFatResEstoquePed trabReservaEstPed = (EnumConstOpFatResEstoquePed) cmbReservaEstoquePedido.getSelectedItem();
        // An empty combo does not leave the field null. It falls back to
        // RESERVAR_TRANSFERENCIA_ESTOQUE, so the equals call further down always has a value to
        // work on.
        vo.setTrabReservaEstPed(trabReservaEstPed != null ? trabReservaEstPed.getValue() : EnumConstOpFatResEstoquePed.RESERVAR_TRANSFERENCIA_ESTOQUE.getValue());
        // Only the "available quantity" button is tested. Any other state, including no selection,
        // saves BLOQUEAR_CASO_QTD_INSUFICIENTE.
        if (rdbTipoReservaEstDisponivel.isSelected()) {
            vo.setTipoReservaEstoquePedido(EnumConstOpFatTipoReservaEstPedido.RESERVAR_SOMENTE_QTD_DISPONIVEL.getValue());
        } else {
            vo.setTipoReservaEstoquePedido(EnumConstOpFatTipoReservaEstPedido.BLOQUEAR_CASO_QTD_INSUFICIENTE.getValue());
        }

        vo.setSituacaoCotVendasPedido((SituacaoCotacaoVendas) cmbSitCotVendasPedido.getSelectedItem());
        vo.setDestacarDesconto(chcDestacarDesconto.isSelectedFlag());
        vo.setDestacarDespAcessoria(chcDestacarDespAcessorias.isSelectedFlag());
        vo.setDestacarSeguro(chcDestacarSeguro.isSelectedFlag());
        vo.setDestacarFrete(chcDestacarFrete.isSelectedFlag());
        vo.setBloquearItemPedidoSemEstoque(chcBloquearItemPedidoSemEstoque.isSelectedFlag());
        vo.setPermitirSalvarSemModFiscal(chcPermitirSalvarPedSemMod.isSelectedFlag());
        vo.setCalcularImpPrevPedido(chcCalcularImpostosPedido.isSelectedFlag());
        vo.setCentroEstoqueReserva((CentroEstoque) pnlCentroEstoqueReserva.getCurrentObject());
        vo.setObsFaturamentoEndEntrega((ObsFaturamento) pnlObservacaoEnderecoEntrega.getCurrentObject());

        // Model-based ST calculation is 1; every other state is 0.
        if (rdbCalculoIcmsSTModelo.isSelected()) {
            vo.setTipoCalculoST((short) 1);
        } else {
            vo.setTipoCalculoST((short) 0);
        }

        vo.setAlterarNrSeqItemPedidoNaEdicaoDivisao(chcAlterarNrSequencialItemPedido.isSelectedFlag());
        vo.setDestacarCentroEstoqueItemPedido(chcDestacarCentroEstoqueItemPedido.isSelectedFlag());
        vo.setBloquearAlteracaoTitulosFaturamento(chcBloquearAlteracaoTitulosFaturamento.isSelectedFlag());
        vo.setExibirLocalizacaoItemPedido(chcExibirLocalizacaoItemPedido.isSelectedFlag());
        vo.setUsarCategoriaST(chcUsarCategoriaST.isSelectedFlag());
        vo.setUsarCategoriaPessoa(chcUsarCategoriaPessoa.isSelectedFlag());
        vo.setAliquotaProdutosImportados(txtAliquotaProdutosImportados.getDouble());

        // Landscape is 2; otherwise 1, so nothing selected saves as portrait.
        if (rdbPaisagem.isSelected()) {
            vo.setTipoImpressao((short) 2);
        } else {
            vo.setTipoImpressao((short) 1);
        }

        // Production is 1; every other state, including nothing selected, is 2.
        if (rdbProducao.isSelected()) {
            vo.setTipoAmbiente((short) 1);
        } else {
            vo.setTipoAmbiente((short) 2);
        }

        vo.setVersaoNFe((VersaoNFe) cmbVersaoNFe.getSelectedItem());

        vo.setLiberarFaturamentoParcial(chcLiberarFaturamentoParcial.isSelectedFlag());
        vo.setUtilizaGradePrincipal(chcUtilizaGradePrincipal.isSelectedFlag());
        vo.setGerarLogPedidos(chcGerarLogPedidos.isSelectedFlag());
        vo.setNrCasasDecimaisQtdLoteObs(txtNrCasasDecLotes.getShort());
        // The vo under construction is passed in before this method has finished filling it.
        // Fields set after this line are not yet on vo at call time.
        vo.setOpcoesFatNFeDownXML(getOpcoesDownXML(vo));
        vo.setBloquearExpedicaoSemLoteFabricacao(chcBloquearExpedicaoSemLoteFab.isSelectedFlag());
        vo.setUsarValorOriginalItemPedido(chcUsarValorUnitarioOriginalItemPedido.isSelectedFlag());
        vo.setMoeda((Moeda) cmbMoeda.getSelectedItem());
        vo.setBiDanfe((BusinessIntelligence) pnlBiDanfe.getCurrentObject());
        vo.setOrdenarOrdemAlfabetica(chcOrdenarItensOrdemAlfabetica.isSelectedFlag());
        vo.setPermitirMultiplasComissoes(chcPermitirMultiplasComissoes.isSelectedFlag());
        vo.setSituacaoPedidosBloqueio((SituacaoPedidos) cmbSituacaoPedidoBloqueio.getSelectedItem());
        vo.setTransportador((Transportador) pnlTransportador.getCurrentObject());
        vo.setTipoFrete((TipoFrete) cmbTipoFrete.getSelectedItem());
        vo.setAlterarDataEmissaoDivisaoPedidos(chcAlterarDataDivisaoPedidos.isSelectedFlag());
        vo.setSituacaoPedidosLiberacao((SituacaoPedidos) cmbSituacaoPedidosLiberacao.getSelectedItem());
        vo.setRecalcPrecoSalvarPedido(chcRecalcularValidarValPrComSalvarPedido.isSelectedFlag());
        vo.setTipoDataTituloPedido(chkTipoDataTitulo.isSelectedFlag());
        vo.setBloqSalvarNFVlrDifTitulo(chcBloquearNFSalvarTitDifere.isSelectedFlag());
        vo.setValorMinBloqTit(txtValorBloqueio.getDouble());
        vo.setBusIntelligenceEtqExp((BusinessIntelligence) pnlBIEtqExpedicao.getCurrentObject());
        vo.setSituacaoPedidosUnif((SituacaoPedidos) cmbSituacaoPedidosUnificado.getSelectedItem());
        vo.setSituacaoPedidosNecessidade((SituacaoPedidos) cmbSituacaoPedidosNecessidade.getSelectedItem());
        vo.setSituacaoPedDesacoplar((SituacaoPedidos) cmbSituacaoPedidosDesacoplar.getSelectedItem());
        vo.setLimparDataEntradaSaidaFaturamento(chkLimparDataEntradaSaida.isSelectedFlag());
        vo.setPesquisarClienteRepreLog(chkClienteReprLogado.isSelectedFlag());

        // Two-way choice with no else. If neither button is selected, the weight type is left
        // unset.
        if (rdbPesoExpedicao.isSelected()) {
            vo.setTipoPesoExpedicaoVolNFe(EnumConstOpFatTipoPesoNFe.TIPO_VOL_NFE_PESO_EXPEDICAO.getValue());
        } else if (rdbPesoPedido.isSelected()) {
            vo.setTipoPesoExpedicaoVolNFe(EnumConstOpFatTipoPesoNFe.TIPO_VOL_NFE_PESO_PEDIDO.getValue());
        }

        // Three-way choice with no fallback. With no selection, the packaging type is left unset.
        if (rdbNaoCriarVolumes.isSelected()) {
            vo.setTipoEmbalagemVolNFe(EnumConstOpFatTipoVolNFe.TIPO_VOL_NFE_EMB_NAO_CRIAR.getValue());
        } else if (rdbVolumeEmbalgemUnica.isSelected()) {
            vo.setTipoEmbalagemVolNFe(EnumConstOpFatTipoVolNFe.TIPO_VOL_NFE_EMB_UNICA.getValue());
        } else if (rdbVolumesEmbalagensExpedicao.isSelected()) {
            vo.setTipoEmbalagemVolNFe(EnumConstOpFatTipoVolNFe.TIPO_VOL_NFE_EMB_EXPEDICAO.getValue());
        }

        // Four-way choice with no fallback. With no selection, the volume-count type is left
        // unset.
        if (rdbTipoVolUnico.isSelected()) {
            vo.setTipoQtdVolExpedicaoVolNFe(EnumConstOpFatTipoQtdVolNFe.TIPO_VOL_NFE_QTD_VOL_UNICO.getValue());
        } else if (rdbTipoVolumeExpedicao.isSelected()) {
            vo.setTipoQtdVolExpedicaoVolNFe(EnumConstOpFatTipoQtdVolNFe.TIPO_VOL_NFE_QTD_VOL_EXPEDICAO.getValue());
        } else if (rdbTipoVolQtdeItensPedido.isSelected()) {
            vo.setTipoQtdVolExpedicaoVolNFe(EnumConstOpFatTipoQtdVolNFe.TIPO_VOL_NFE_QTD_VOL_ITENS_PEDIDO.getValue());
        } else if (rdbTipoVolQtdItensPedidoVsProduto.isSelected()) {
            vo.setTipoQtdVolExpedicaoVolNFe(EnumConstOpFatTipoQtdVolNFe.TIPO_VOL_NFE_QTD_VOL_ITENS_PEDIDO_VS_QTD_VOL_PROD.getValue());
        }
        // The packaging comes from the embalagem field kept by the frame, not from a widget read
        // here.
        vo.setEmbalagem(embalagem);

        vo.setFindPedidoNaoFatClie(chkFindPedidoNaoFatCliente.isSelectedFlag());
        vo.setExibirMensagemEnderecoEntrega(chcExibirMsgEnderecoEntrega.isSelectedFlag());
        vo.setNaoImpMarcaDanfe(chkNaoImpMarcaDanfe.isSelectedFlag());
        vo.setConcCodBarrasItensNfDanfe(chkConcCodBarrasItensNfDanfe.isSelectedFlag());
        vo.setAlterarValorUnitarioItemPedidoPorCondPagamento(chkAlterarVrUnitarioItemPedidoPorCondPag.isSelectedFlag());
        vo.setBloquearVrUnitarioItemPedido(chcBloquearAlteracaoVrUnitario.isSelectedFlag());
        // Codes do not follow the button order: remove without renumbering is 1, remove and
        // renumber is 0, remove only the last is 2. With nothing selected, the field is left
        // unset.
        if (rdbRemoveEmbNaoRenumerar.isSelected()) {
            vo.setOpcaoRemoverCaixaExp((short) 1);
        } else if (rdbRemoverEmbRenumerar.isSelected()) {
            vo.setOpcaoRemoverCaixaExp((short) 0);
        } else if (rdbRemoverEmbSomenteUltima.isSelected()) {
            vo.setOpcaoRemoverCaixaExp((short) 2);
        }
        vo.setNaoExibirMensagemConversaoItemNota(chcNaoExibirMsgConversao.isSelectedFlag());

        // Every discount row is re-pointed at the vo built in this call. The rows keep that link
        // even if the vo is later thrown away, because they are the table's own objects, not
        // copies.
        for (Object o : tblGrupoUsuarioDescontos.getObjects()) {
            OpcoesPedidoOtimizadoGrupoDesconto op = (OpcoesPedidoOtimizadoGrupoDesconto) o;
            op.setOpcoesFaturamento(vo);
        }

        // The table's list is passed straight to the vo, after the loop above has set each row's
        // owner.
        vo.setOpcoesPedidoOtimizadoGrupoDesconto(tblGrupoUsuarioDescontos.getObjects());

        // Same owner-wiring as the group discount table, for the master table.
        for (Object o : tblGrupoUsuarioDescontosMaster.getObjects()) {
            OpcoesPedidoOtimizadoGrupoDescontoMaster op = (OpcoesPedidoOtimizadoGrupoDescontoMaster) o;
            op.setOpcoesFaturamento(vo);
        }

        vo.setOpcoesPedidoOtimizadoGrupoDescontoMaster(tblGrupoUsuarioDescontosMaster.getObjects());
        vo.setValidarDescontoPedidoOtimizado(chcValidarDescontoPedidoOtimizado.isSelectedFlag());
        vo.setNaoLiberarPedidosAoReavaliar(chcNaoLiberarPedidoAoReavaliar.isSelectedFlag());
        vo.setLiberarOpcaoDescontoSobreDescontoPedido(chcLiberarOpcaoDescontoSobreDesconto.isSelectedFlag());
        vo.setInformarDadosRespTecnico(chcInformarDadosRespTecnico.isSelectedFlag());
        vo.setAtualizarPedidoManSitPed(chkAtualizarPedidoManSitPed.isSelectedFlag());
        vo.setCriarNecessidadeCompra(chkCriarNC.isSelectedFlag());
        // Order matters here: this reads the value set from cmbReservaEstoquePedido earlier, so it
        // must stay below that line. The checkbox is honoured only when that code is 1; any other
        // code forces 0, whatever the box shows.
        if (vo.getTrabReservaEstPed().equals((short) 1)) {
            vo.setAlterarReservaEstoquePedido(chcAlterarReservaEstoquePedido.isSelectedFlag());
        } else {
            vo.setAlterarReservaEstoquePedido((short) 0);
        }
        vo.setFiltrarNotaSemExpedicao(chkFiltrarNotaSemExpedicao.isSelectedFlag());
        // Same parent wiring as the discount tables. Each ticket row gets the new vo, and the
        // getter's result is iterated, so a null list from the table would throw here.
        vo.setTicketsProduto(tblProdutoTicket.getObjects());
        vo.getTicketsProduto().forEach((item) -> {
            item.setOpcoesFaturamento(vo);
        });

        vo.setValSaldoPedidoTicket(chkValSaldoPedidoTicket.isSelectedFlag());
        vo.setUsarCodigoCliente(chkUtilizarCodigoCliente.isSelectedFlag());
        vo.setExibirVlrCustoPedCot(chcExibirVlrCustoProdutoPedCot.isSelectedFlag());
        vo.setRecalcPrecoSalvarCotacaoVendas(chcRecalcularValidarValPrComSalvarCotacao.isSelectedFlag());
        vo.setExibirObsProdutoPedido(chkExibirObsProdutoAdicionarItemPedido.isSelectedFlag());
        vo.setBloquearEdicaoItemNotaPropria(chkBloquearEdicaoItemNotaPropria.isSelectedFlag());
        vo.setNotasSaidaNotasExpedConf(chkNotasSaidaNotasExpedConf.isSelectedFlag());
        vo.setFormatoPesquisaTabDinamica(txtFormatoPesquisaTabDinamica.getText());
        vo.setPesquisarEmbalagemProdutoPedido(chkPesquisarEmbalagemProduto.isSelectedFlag());
        vo.setObsItemConversaoUn((ObsFaturamento) pnlObservacaoConversaoUnidades.getCurrentObject());
        vo.setObsItemFCI((ObsFaturamento) pnlObservacaoFCI.getCurrentObject());
        vo.setObsItemLoteFabricacao((ObsFaturamento) pnlObservacaoLoteFabricacao.getCurrentObject());
        vo.setObsItemPrevImpostos((ObsFaturamento) pnlObservacaoPrevImpostos.getCurrentObject());
        vo.setObsItemValoresFCP((ObsFaturamento) pnlObservacaoFCP.getCurrentObject());
        vo.setObsItemValoresFCPST((ObsFaturamento) pnlObservacaoFCPST.getCurrentObject());
        vo.setObsItemValoresFCPSTRet((ObsFaturamento) pnlObservacaoFCPSTRet.getCurrentObject());
        vo.setObsClienteFaturamento((ObsFaturamento) pnlObservacaoClienteFaturamento.getCurrentObject());
        vo.setIndicadorPresencaConsumidor(getIndicadorPresencaConsumidor());
        EnumConstNFeIndIntermediador selInd = (EnumConstNFeIndIntermediador) cmbIndicadorIntermediador.getSelectedItem();
        // The enum value goes through Short.valueOf, so it is stored as a Short. An empty combo
        // stores null, not a default.
        vo.setTipoIntermediadorComercial(selInd != null ? Short.valueOf(selInd.getValue()) : null);
        vo.setPesquisarNFTerceirosOutraEmpresa(chcPesquisarNotaTerceirosOutraEmpresa.isSelectedFlag());
        vo.setBloquearLancNFPropriaDtEmiAntDtAtual(chcBloquearNFDataEmissaoMenorDtAtual.isSelectedFlag());
        vo.setVincNotaOrigemCteImp(chkVincNotaOrigemCteImp.isSelectedFlag());
        vo.setNaoRecalcularDatasDebitoCredito(chkNaoRecalcularDatasDebitoCredito.isSelectedFlag());
        vo.setAlterarClienteNaturezaOperacaoNFPropria(chkAlterarClienteNaturezaOperacaoNFPropria.isSelectedFlag());
        vo.setDesconsiderarInformLoteNotaNaoMovEstoque(chkDesconsiderarInformacaoLoteNotaNaoMovEstoque.isSelectedFlag());
        vo.setPesqHistVendasUltPedidos(chkPesqHistVendasUltPedidos.isSelectedFlag());
        vo.setNumeroPedidosAvaliados(txtNumeroPedidosAvaliados.getInteger());
        vo.setMargemToleranciaPedidos(txtMargemToleranciaPedidos.getInteger());
        vo.setPermitirAlterarPrecosPreFaturamento(chkPermitirAlterarPrecosPreFaturamento.isSelectedFlag());
        vo.setNaoSalvarSemResp(chkNaoSalvarSemResp.isSelectedFlag());
        vo.setNaoSalvarItemSemData(chkNaoSalvarItemSemData.isSelectedFlag());
        vo.setAplicarMajoracaoPrecoFechamentoPedido(chcAplicarMajoracaoFechamentoPedido.isSelectedFlag());
        vo.setCentroEstoquePedOtimizado((CentroEstoque) pnlCentroEstoquePedOtimizado.getCurrentObject());
        vo.setNaoPermitirAlterarTituloPedidoNFE(chkNaoAlterarTituloPedidoNfe.isSelectedFlag());
        vo.setRatearValoresAcessorios(chcRatearValoresAcessorios.isSelectedFlag());
        vo.setPermInformarHoraSaidaPedido(chkPermInformarHoraSaidaPedido.isSelectedFlag());
        vo.setUnidadeFatConsumidorFinal((UnidadeFatCliente) pnlConsumidorFinal.getCurrentObject());
        vo.setInformarDadosReceituario(chcInformarReceituario.isSelectedFlag());
        // Unlike the intermediary combo, an empty selection here is stored as NAO_INFORMAR rather
        // than null.
        EnumConstOpFatInfCbsIbs selRef = (EnumConstOpFatInfCbsIbs) cmbInformarDadosReforma.getSelectedItem();
        if (selRef != null) {
            vo.setInformarDadosReformaTributaria(selRef.getValue());
        } else {
            vo.setInformarDadosReformaTributaria(EnumConstOpFatInfCbsIbs.NAO_INFORMAR.getValue());
        }
        vo.setCodigoCSRT(txtCodigoCSRT.getText());
        // The list comes from the listaOpcoesOp field, not from a table widget. It is whatever the
        // frame last put there.
        vo.setOpcoesFaturamentoOp(listaOpcoesOp);
        // Back-links each option row to the new vo. listaOpcoesOp is handed over as the same list
        // reference, not a copy, and is never reset here. If it were null, forEach would throw.
        vo.getOpcoesFaturamentoOp().forEach(i -> i.setOpcoesFaturamento(vo));

        // Replaces currentObject with a brand-new instance. Nothing from the previous object, such
        // as unset fields, carries over except what the widgets and frame fields supply.
        currentObject = vo;
    }
}
