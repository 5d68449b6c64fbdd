package com.touchcomp.basementor.model.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "OPCOES_FATURAMENTO")
public class OpcoesFaturamento implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_OPCOES_FATURAMENTO")
    @SequenceGenerator(name = "GEN_OPCOES_FATURAMENTO", sequenceName = "GEN_OPCOES_FATURAMENTO", allocationSize = 1)
    @Column(name = "ID_OPCOES_FATURAMENTO")
    private Long identificador;

    @Column(name = "ALIQUOTA_PRODUTOS_IMPORTADOS")
    private Double aliquotaProdutosImportados;

    @Column(name = "ALTERAR_CLIENTE_NATUREZA_OPERAC")
    private boolean alterarClienteNaturezaOperacaoNFPropria;

    @Column(name = "ALTERAR_DATA_EMISSAO_DIVISAO_PE")
    private boolean alterarDataEmissaoDivisaoPedidos;

    @Column(name = "ALTERAR_NR_SEQ_ITEM_PEDIDO_NA_E")
    private boolean alterarNrSeqItemPedidoNaEdicaoDivisao;

    @Column(name = "ALTERAR_RESERVA_ESTOQUE_PEDIDO")
    private Short alterarReservaEstoquePedido;

    @Column(name = "ALTERAR_VALOR_UNITARIO_ITEM_PED")
    private Boolean alterarValorUnitarioItemPedidoPorCondPagamento;

    @Column(name = "APLICAR_MAJORACAO_PRECO_FECHAME")
    private boolean aplicarMajoracaoPrecoFechamentoPedido;

    @Column(name = "ARREDONDAR_VLR_ITEM")
    private boolean arredondarVlrItem;

    @Column(name = "ATUALIZAR_PEDIDO_MAN_SIT_PED")
    private boolean atualizarPedidoManSitPed;

    @ManyToOne
    @JoinColumn(name = "ID_BI_DANFE")
    private BusinessIntelligence biDanfe;

    @Column(name = "BLOQ_SALVAR_NF_VLR_DIF_TITULO")
    private boolean bloqSalvarNFVlrDifTitulo;

    @Column(name = "BLOQUEAR_ALTERACAO_TITULOS_FATU")
    private boolean bloquearAlteracaoTitulosFaturamento;

    @Column(name = "BLOQUEAR_DATAS_TITULOS")
    private boolean bloquearDatasTitulos;

    @Column(name = "BLOQUEAR_EDICAO_ITEM_NOTA_PROPR")
    private boolean bloquearEdicaoItemNotaPropria;

    @Column(name = "BLOQUEAR_EXPEDICAO_SEM_LOTE_FAB")
    private boolean bloquearExpedicaoSemLoteFabricacao;

    @Column(name = "BLOQUEAR_ITEM_PEDIDO_SEM_ESTOQU")
    private boolean bloquearItemPedidoSemEstoque;

    @Column(name = "BLOQUEAR_LANC_NF_PROPRIA_DT_EMI")
    private boolean bloquearLancNFPropriaDtEmiAntDtAtual;

    @Column(name = "BLOQUEAR_VR_UNITARIO_ITEM_PEDID")
    private boolean bloquearVrUnitarioItemPedido;

    @ManyToOne
    @JoinColumn(name = "ID_BUS_INTELLIGENCE_ETQ_EXP")
    private BusinessIntelligence busIntelligenceEtqExp;

    @Column(name = "CALCULAR_FRETE_FAT_PED")
    private boolean calcularFreteFatPed;

    @Column(name = "CALCULAR_IMP_PREV_PEDIDO")
    private Short calcularImpPrevPedido;

    @ManyToOne
    @JoinColumn(name = "ID_CENTRO_ESTOQUE_PED_OTIMIZADO")
    private CentroEstoque centroEstoquePedOtimizado;

    @ManyToOne
    @JoinColumn(name = "ID_CENTRO_ESTOQUE_RESERVA")
    private CentroEstoque centroEstoqueReserva;

    @ManyToOne
    @JoinColumn(name = "ID_CLASSIFICACAO_VENDAS_PADRAO")
    private ClassificacaoVendas classificacaoVendasPadrao;

    @Column(name = "CODIGO_CSRT", length = 255)
    private String codigoCSRT;

    @Column(name = "CONC_COD_BARRAS_ITENS_NF_DANFE")
    private boolean concCodBarrasItensNfDanfe;

    @ManyToOne
    @JoinColumn(name = "ID_CONF_VALIDACAO_PEDIDOS")
    private ConfigValPedidos confValidacaoPedidos;

    @ManyToOne
    @JoinColumn(name = "ID_COR")
    private Cor cor;

    @Column(name = "CRIAR_NECESSIDADE_COMPRA")
    private boolean criarNecessidadeCompra;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_CADASTRO")
    private Date dataCadastro;

    @Column(name = "DESCONSIDERAR_INFORM_LOTE_NOTA_")
    private boolean desconsiderarInformLoteNotaNaoMovEstoque;

    @Column(name = "DESTACAR_CENTRO_ESTOQUE_ITEM_PE")
    private boolean destacarCentroEstoqueItemPedido;

    @Column(name = "DESTACAR_DESCONTO")
    private boolean destacarDesconto;

    @Column(name = "DESTACAR_DESP_ACESSORIA")
    private boolean destacarDespAcessoria;

    @Column(name = "DESTACAR_FRETE")
    private boolean destacarFrete;

    @Column(name = "DESTACAR_SEGURO")
    private boolean destacarSeguro;

    @ManyToOne
    @JoinColumn(name = "ID_EMBALAGEM")
    private Embalagem embalagem;

    @ManyToOne
    @JoinColumn(name = "ID_EMPRESA")
    private Empresa empresa;

    @Column(name = "EXIBIR_LOCALIZACAO_ITEM_PEDIDO")
    private boolean exibirLocalizacaoItemPedido;

    @Column(name = "EXIBIR_MENSAGEM_ENDERECO_ENTREG")
    private Boolean exibirMensagemEnderecoEntrega;

    @Column(name = "EXIBIR_OBS_PRODUTO_PEDIDO")
    private boolean exibirObsProdutoPedido;

    @Column(name = "EXIBIR_QTDE_ESTOQUE")
    private boolean exibirQtdeEstoque;

    @Column(name = "EXIBIR_VLR_CUSTO_PED_COT")
    private boolean exibirVlrCustoPedCot;

    @Column(name = "FATURAMENTO_PEPS")
    private boolean faturamentoPeps;

    @Column(name = "FILTRAR_NOTA_SEM_EXPEDICAO")
    private boolean filtrarNotaSemExpedicao;

    @Column(name = "FIND_PEDIDO_NAO_FAT_CLIE")
    private Boolean findPedidoNaoFatClie;

    @Column(name = "FORMATO_PESQUISA_TAB_DINAMICA", length = 255)
    private String formatoPesquisaTabDinamica;

    @Column(name = "GERAR_LOG_PEDIDOS")
    private boolean gerarLogPedidos;

    @Column(name = "INDICADOR_PRESENCA_CONSUMIDOR")
    private Short indicadorPresencaConsumidor;

    @Column(name = "INFORMAR_DADOS_RECEITUARIO")
    private boolean informarDadosReceituario;

    @Column(name = "INFORMAR_DADOS_REFORMA_TRIBUTAR")
    private Short informarDadosReformaTributaria;

    @Column(name = "INFORMAR_DADOS_RESP_TECNICO")
    private boolean informarDadosRespTecnico;

    @Column(name = "LIBERAR_FATURAMENTO_PARCIAL")
    private boolean liberarFaturamentoParcial;

    @Column(name = "LIBERAR_OPCAO_DESCONTO_SOBRE_DE")
    private Boolean liberarOpcaoDescontoSobreDescontoPedido;

    @Column(name = "LIMPAR_DATA_ENTRADA_SAIDA_FATUR")
    private boolean limparDataEntradaSaidaFaturamento;

    @Column(name = "MARGEM_TOLERANCIA_PEDIDOS")
    private int margemToleranciaPedidos;

    @ManyToOne
    @JoinColumn(name = "ID_MOEDA")
    private Moeda moeda;

    @Column(name = "MOSTRAR_ULT_PRECOS_VENDA")
    private boolean mostrarUltPrecosVenda;

    @Column(name = "NAO_EXIBIR_MENSAGEM_CONVERSAO_I")
    private boolean naoExibirMensagemConversaoItemNota;

    @Column(name = "NAO_IMP_MARCA_DANFE")
    private boolean naoImpMarcaDanfe;

    @Column(name = "NAO_LIBERAR_PEDIDOS_AO_REAVALIA")
    private boolean naoLiberarPedidosAoReavaliar;

    @Column(name = "NAO_PERMITIR_ALTERAR_TITULO_PED")
    private boolean naoPermitirAlterarTituloPedidoNFE;

    @Column(name = "NAO_RECALCULAR_DATAS_DEBITO_CRE")
    private boolean naoRecalcularDatasDebitoCredito;

    @Column(name = "NAO_SALVAR_ITEM_SEM_DATA")
    private boolean naoSalvarItemSemData;

    @Column(name = "NAO_SALVAR_SEM_RESP")
    private boolean naoSalvarSemResp;

    @ManyToOne
    @JoinColumn(name = "ID_NAT_PREF_FATURAMENTO")
    private NaturezaOperacao natPrefFaturamento;

    @ManyToOne
    @JoinColumn(name = "ID_NAT_PREF_NOTA_PROPRIA")
    private NaturezaOperacao natPrefNotaPropria;

    @Column(name = "NOTAS_SAIDA_NOTAS_EXPED_CONF")
    private boolean notasSaidaNotasExpedConf;

    @Column(name = "NR_CASAS_DECIMAIS_QTD_LOTE_OBS")
    private short nrCasasDecimaisQtdLoteObs;

    @Column(name = "NUMERO_PEDIDOS_AVALIADOS")
    private int numeroPedidosAvaliados;

    @ManyToOne
    @JoinColumn(name = "ID_OBS_CLIENTE_FATURAMENTO")
    private ObsFaturamento obsClienteFaturamento;

    @ManyToOne
    @JoinColumn(name = "ID_OBS_FATURAMENTO")
    private ObsFaturamento obsFaturamento;

    @ManyToOne
    @JoinColumn(name = "ID_OBS_FATURAMENTO_END_ENTREGA")
    private ObsFaturamento obsFaturamentoEndEntrega;

    @ManyToOne
    @JoinColumn(name = "ID_OBS_FATURAMENTO_REDESPACHO")
    private ObsFaturamento obsFaturamentoRedespacho;

    @ManyToOne
    @JoinColumn(name = "ID_OBS_ITEM_CONVERSAO_UN")
    private ObsFaturamento obsItemConversaoUn;

    @ManyToOne
    @JoinColumn(name = "ID_OBS_ITEM_FCI")
    private ObsFaturamento obsItemFCI;

    @ManyToOne
    @JoinColumn(name = "ID_OBS_ITEM_LOTE_FABRICACAO")
    private ObsFaturamento obsItemLoteFabricacao;

    @ManyToOne
    @JoinColumn(name = "ID_OBS_ITEM_PREV_IMPOSTOS")
    private ObsFaturamento obsItemPrevImpostos;

    @ManyToOne
    @JoinColumn(name = "ID_OBS_ITEM_VALORES_FCP")
    private ObsFaturamento obsItemValoresFCP;

    @ManyToOne
    @JoinColumn(name = "ID_OBS_ITEM_VALORES_FCPST")
    private ObsFaturamento obsItemValoresFCPST;

    @ManyToOne
    @JoinColumn(name = "ID_OBS_ITEM_VALORES_FCPST_RET")
    private ObsFaturamento obsItemValoresFCPSTRet;

    @Column(name = "OPCAO_REMOVER_CAIXA_EXP")
    private Short opcaoRemoverCaixaExp;

    @Column(name = "OPCAO_VOLUME")
    private Short opcaoVolume;

    @OneToMany(mappedBy = "opcoesFaturamento", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<OpcoesFatNFeAutDownXML> opcoesFatNFeDownXML = new ArrayList<>();

    @OneToMany(mappedBy = "opcoesFaturamento", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<OpcoesFaturamentoOp> opcoesFaturamentoOp = new ArrayList<>();

    @ManyToOne
    @JoinColumn(name = "ID_OPCOES_PEDIDO_OTIMIZADO_GRUP")
    private OpcoesPedidoOtimizadoGrupoDesconto opcoesPedidoOtimizadoGrupoDesconto;

    @ManyToOne
    @JoinColumn(name = "ID_OPCOES_PEDIDO_OTIMIZADO_GR_2")
    private OpcoesPedidoOtimizadoGrupoDescontoMaster opcoesPedidoOtimizadoGrupoDescontoMaster;

    @Column(name = "ORDENAR_ORDEM_ALFABETICA")
    private boolean ordenarOrdemAlfabetica;

    @Column(name = "PERM_INFORMAR_HORA_SAIDA_PEDIDO")
    private boolean permInformarHoraSaidaPedido;

    @Column(name = "PERMITIR_ALT_REP_PEDIDO_ITEM")
    private boolean permitirAltRepPedidoItem;

    @Column(name = "PERMITIR_ALTERAR_COMISSAO")
    private boolean permitirAlterarComissao;

    @Column(name = "PERMITIR_ALTERAR_PRECOS_PRE_FAT")
    private boolean permitirAlterarPrecosPreFaturamento;

    @Column(name = "PERMITIR_ALTERAR_REP_PED")
    private boolean permitirAlterarRepPed;

    @Column(name = "PERMITIR_ALTERAR_SIT_PED_EXP")
    private boolean permitirAlterarSitPedExp;

    @Column(name = "PERMITIR_ALTERAR_TRANSP_PED")
    private Short permitirAlterarTranspPed;

    @Column(name = "PERMITIR_ALTERAR_VOL_N_FE")
    private boolean permitirAlterarVolNFe;

    @Column(name = "PERMITIR_DESC_FINANCEIRO")
    private Short permitirDescFinanceiro;

    @Column(name = "PERMITIR_MULTIPLAS_COMISSOES")
    private boolean permitirMultiplasComissoes;

    @Column(name = "PERMITIR_SALVAR_SEM_MOD_FISCAL")
    private boolean permitirSalvarSemModFiscal;

    @Column(name = "PERMITIR_VR_DESC_PEDIDO")
    private Short permitirVrDescPedido;

    @Column(name = "PESQ_HIST_VENDAS_ULT_PEDIDOS")
    private boolean pesqHistVendasUltPedidos;

    @Column(name = "PESQUISAR_CLIENTE_REPRE_LOG")
    private Boolean pesquisarClienteRepreLog;

    @Column(name = "PESQUISAR_EMBALAGEM_PRODUTO_PED")
    private boolean pesquisarEmbalagemProdutoPedido;

    @Column(name = "PESQUISAR_NF_TERCEIROS_OUTRA_EM")
    private boolean pesquisarNFTerceirosOutraEmpresa;

    @Column(name = "PRINT_ETIQUETA_EXPEDICAO")
    private boolean printEtiquetaExpedicao;

    @Column(name = "RATEAR_PESO_VOLUMES_EXP")
    private boolean ratearPesoVolumesExp;

    @Column(name = "RATEAR_VALORES_ACESSORIOS")
    private boolean ratearValoresAcessorios;

    @Column(name = "RECALC_PRECO_SALVAR_COTACAO_VEN")
    private boolean recalcPrecoSalvarCotacaoVendas;

    @Column(name = "RECALC_PRECO_SALVAR_PEDIDO")
    private Short recalcPrecoSalvarPedido;

    @Column(name = "RECALCULAR_TIT_PED_FAT")
    private boolean recalcularTitPedFat;

    @Column(name = "SETAR_DATA_ATUAL_PED_FAT")
    private boolean setarDataAtualPedFat;

    @ManyToOne
    @JoinColumn(name = "ID_SITUACAO_COT_VENDAS_PEDIDO")
    private SituacaoCotacaoVendas situacaoCotVendasPedido;

    @ManyToOne
    @JoinColumn(name = "ID_SITUACAO_PED_DESACOPLAR")
    private SituacaoPedidos situacaoPedDesacoplar;

    @ManyToOne
    @JoinColumn(name = "ID_SITUACAO_PEDIDOS")
    private SituacaoPedidos situacaoPedidos;

    @ManyToOne
    @JoinColumn(name = "ID_SITUACAO_PEDIDOS_BLOQUEIO")
    private SituacaoPedidos situacaoPedidosBloqueio;

    @ManyToOne
    @JoinColumn(name = "ID_SITUACAO_PEDIDOS_CANC")
    private SituacaoPedidos situacaoPedidosCanc;

    @ManyToOne
    @JoinColumn(name = "ID_SITUACAO_PEDIDOS_ENV")
    private SituacaoPedidos situacaoPedidosEnv;

    @ManyToOne
    @JoinColumn(name = "ID_SITUACAO_PEDIDOS_FAT")
    private SituacaoPedidos situacaoPedidosFat;

    @ManyToOne
    @JoinColumn(name = "ID_SITUACAO_PEDIDOS_INUT_EXC")
    private SituacaoPedidos situacaoPedidosInutExc;

    @ManyToOne
    @JoinColumn(name = "ID_SITUACAO_PEDIDOS_LIBERACAO")
    private SituacaoPedidos situacaoPedidosLiberacao;

    @ManyToOne
    @JoinColumn(name = "ID_SITUACAO_PEDIDOS_NECESSIDADE")
    private SituacaoPedidos situacaoPedidosNecessidade;

    @ManyToOne
    @JoinColumn(name = "ID_SITUACAO_PEDIDOS_SAI")
    private SituacaoPedidos situacaoPedidosSai;

    @ManyToOne
    @JoinColumn(name = "ID_SITUACAO_PEDIDOS_SAI_ENTREGA")
    private SituacaoPedidos situacaoPedidosSaiEntrega;

    @ManyToOne
    @JoinColumn(name = "ID_SITUACAO_PEDIDOS_UNIF")
    private SituacaoPedidos situacaoPedidosUnif;

    @Column(name = "TEXTO_COMP_ENTREGA", length = 255)
    private String textoCompEntrega;

    @OneToMany(mappedBy = "opcoesFaturamento", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<OpcoesPedidoOtimizadoGrupoDesconto> ticketsProduto = new ArrayList<>();

    @Column(name = "TIPO_AMBIENTE")
    private Short tipoAmbiente;

    @Column(name = "TIPO_CALCULO_ST")
    private Short tipoCalculoST;

    @Column(name = "TIPO_CODIGO_BARRAS")
    private Short tipoCodigoBarras;

    @Column(name = "TIPO_DATA_TITULO_PEDIDO")
    private Boolean tipoDataTituloPedido;

    @Column(name = "TIPO_EMBALAGEM_VOL_N_FE")
    private Short tipoEmbalagemVolNFe;

    @Column(name = "TIPO_FATURAMENTO")
    private Short tipoFaturamento;

    @ManyToOne
    @JoinColumn(name = "ID_TIPO_FRETE")
    private TipoFrete tipoFrete;

    @Column(name = "TIPO_IMPRESSAO")
    private Short tipoImpressao;

    @Column(name = "TIPO_INTERMEDIADOR_COMERCIAL")
    private Short tipoIntermediadorComercial;

    @Column(name = "TIPO_PESO_EXPEDICAO_VOL_N_FE")
    private Short tipoPesoExpedicaoVolNFe;

    @Column(name = "TIPO_QTD_VOL_EXPEDICAO_VOL_N_FE")
    private Short tipoQtdVolExpedicaoVolNFe;

    @Column(name = "TIPO_RESERVA_ESTOQUE_PEDIDO")
    private Short tipoReservaEstoquePedido;

    @Column(name = "TIPO_TABELA_PRECO")
    private Short tipoTabelaPreco;

    @Column(name = "TRAB_RESERVA_EST_PED", length = 255)
    private String trabReservaEstPed;

    @ManyToOne
    @JoinColumn(name = "ID_TRANSPORTADOR")
    private Transportador transportador;

    @ManyToOne
    @JoinColumn(name = "ID_UNIDADE_FAT_CONSUMIDOR_FINAL")
    private UnidadeFatCliente unidadeFatConsumidorFinal;

    @Column(name = "USAR_CATEGORIA_PESSOA")
    private boolean usarCategoriaPessoa;

    @Column(name = "USAR_CATEGORIA_ST")
    private boolean usarCategoriaST;

    @Column(name = "USAR_CLASSIFICACAO_VENDAS")
    private boolean usarClassificacaoVendas;

    @Column(name = "USAR_COD_AUX_NFE")
    private boolean usarCodAuxNfe;

    @Column(name = "USAR_CODIGO_AUX_PRODUTO")
    private boolean usarCodigoAuxProduto;

    @Column(name = "USAR_CODIGO_CLIENTE")
    private boolean usarCodigoCliente;

    @Column(name = "USAR_GRADE_UNICA")
    private Short usarGradeUnica;

    @Column(name = "USAR_ID_PRODUTO")
    private boolean usarIdProduto;

    @Column(name = "USAR_VALOR_ORIGINAL_ITEM_PEDIDO")
    private boolean usarValorOriginalItemPedido;

    @Column(name = "UTILIZA_GRADE_PRINCIPAL")
    private boolean utilizaGradePrincipal;

    @Column(name = "VAL_SALDO_PEDIDO_TICKET")
    private boolean valSaldoPedidoTicket;

    @Column(name = "VALIDAR_DESCONTO_PEDIDO_OTIMIZA")
    private boolean validarDescontoPedidoOtimizado;

    @Column(name = "VALOR_MIN_BLOQ_TIT")
    private Double valorMinBloqTit;

    @Column(name = "VER_VALIDADE_N_FE_ENT_SEFAZ")
    private boolean verValidadeNFeEntSefaz;

    @Column(name = "VERIFICAR_IMA")
    private boolean verificarIMA;

    @ManyToOne
    @JoinColumn(name = "ID_VERSAO_N_FE")
    private VersaoNFe versaoNFe;

    @Column(name = "VINC_NOTA_ORIGEM_CTE_IMP")
    private boolean vincNotaOrigemCteImp;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Double getAliquotaProdutosImportados() {
        return aliquotaProdutosImportados;
    }

    public void setAliquotaProdutosImportados(Double aliquotaProdutosImportados) {
        this.aliquotaProdutosImportados = aliquotaProdutosImportados;
    }

    public boolean isAlterarClienteNaturezaOperacaoNFPropria() {
        return alterarClienteNaturezaOperacaoNFPropria;
    }

    public void setAlterarClienteNaturezaOperacaoNFPropria(boolean alterarClienteNaturezaOperacaoNFPropria) {
        this.alterarClienteNaturezaOperacaoNFPropria = alterarClienteNaturezaOperacaoNFPropria;
    }

    public boolean isAlterarDataEmissaoDivisaoPedidos() {
        return alterarDataEmissaoDivisaoPedidos;
    }

    public void setAlterarDataEmissaoDivisaoPedidos(boolean alterarDataEmissaoDivisaoPedidos) {
        this.alterarDataEmissaoDivisaoPedidos = alterarDataEmissaoDivisaoPedidos;
    }

    public boolean isAlterarNrSeqItemPedidoNaEdicaoDivisao() {
        return alterarNrSeqItemPedidoNaEdicaoDivisao;
    }

    public void setAlterarNrSeqItemPedidoNaEdicaoDivisao(boolean alterarNrSeqItemPedidoNaEdicaoDivisao) {
        this.alterarNrSeqItemPedidoNaEdicaoDivisao = alterarNrSeqItemPedidoNaEdicaoDivisao;
    }

    public Short getAlterarReservaEstoquePedido() {
        return alterarReservaEstoquePedido;
    }

    public void setAlterarReservaEstoquePedido(Short alterarReservaEstoquePedido) {
        this.alterarReservaEstoquePedido = alterarReservaEstoquePedido;
    }

    public Boolean getAlterarValorUnitarioItemPedidoPorCondPagamento() {
        return alterarValorUnitarioItemPedidoPorCondPagamento;
    }

    public void setAlterarValorUnitarioItemPedidoPorCondPagamento(Boolean alterarValorUnitarioItemPedidoPorCondPagamento) {
        this.alterarValorUnitarioItemPedidoPorCondPagamento = alterarValorUnitarioItemPedidoPorCondPagamento;
    }

    public boolean isAplicarMajoracaoPrecoFechamentoPedido() {
        return aplicarMajoracaoPrecoFechamentoPedido;
    }

    public void setAplicarMajoracaoPrecoFechamentoPedido(boolean aplicarMajoracaoPrecoFechamentoPedido) {
        this.aplicarMajoracaoPrecoFechamentoPedido = aplicarMajoracaoPrecoFechamentoPedido;
    }

    public boolean isArredondarVlrItem() {
        return arredondarVlrItem;
    }

    public void setArredondarVlrItem(boolean arredondarVlrItem) {
        this.arredondarVlrItem = arredondarVlrItem;
    }

    public boolean isAtualizarPedidoManSitPed() {
        return atualizarPedidoManSitPed;
    }

    public void setAtualizarPedidoManSitPed(boolean atualizarPedidoManSitPed) {
        this.atualizarPedidoManSitPed = atualizarPedidoManSitPed;
    }

    public BusinessIntelligence getBiDanfe() {
        return biDanfe;
    }

    public void setBiDanfe(BusinessIntelligence biDanfe) {
        this.biDanfe = biDanfe;
    }

    public boolean isBloqSalvarNFVlrDifTitulo() {
        return bloqSalvarNFVlrDifTitulo;
    }

    public void setBloqSalvarNFVlrDifTitulo(boolean bloqSalvarNFVlrDifTitulo) {
        this.bloqSalvarNFVlrDifTitulo = bloqSalvarNFVlrDifTitulo;
    }

    public boolean isBloquearAlteracaoTitulosFaturamento() {
        return bloquearAlteracaoTitulosFaturamento;
    }

    public void setBloquearAlteracaoTitulosFaturamento(boolean bloquearAlteracaoTitulosFaturamento) {
        this.bloquearAlteracaoTitulosFaturamento = bloquearAlteracaoTitulosFaturamento;
    }

    public boolean isBloquearDatasTitulos() {
        return bloquearDatasTitulos;
    }

    public void setBloquearDatasTitulos(boolean bloquearDatasTitulos) {
        this.bloquearDatasTitulos = bloquearDatasTitulos;
    }

    public boolean isBloquearEdicaoItemNotaPropria() {
        return bloquearEdicaoItemNotaPropria;
    }

    public void setBloquearEdicaoItemNotaPropria(boolean bloquearEdicaoItemNotaPropria) {
        this.bloquearEdicaoItemNotaPropria = bloquearEdicaoItemNotaPropria;
    }

    public boolean isBloquearExpedicaoSemLoteFabricacao() {
        return bloquearExpedicaoSemLoteFabricacao;
    }

    public void setBloquearExpedicaoSemLoteFabricacao(boolean bloquearExpedicaoSemLoteFabricacao) {
        this.bloquearExpedicaoSemLoteFabricacao = bloquearExpedicaoSemLoteFabricacao;
    }

    public boolean isBloquearItemPedidoSemEstoque() {
        return bloquearItemPedidoSemEstoque;
    }

    public void setBloquearItemPedidoSemEstoque(boolean bloquearItemPedidoSemEstoque) {
        this.bloquearItemPedidoSemEstoque = bloquearItemPedidoSemEstoque;
    }

    public boolean isBloquearLancNFPropriaDtEmiAntDtAtual() {
        return bloquearLancNFPropriaDtEmiAntDtAtual;
    }

    public void setBloquearLancNFPropriaDtEmiAntDtAtual(boolean bloquearLancNFPropriaDtEmiAntDtAtual) {
        this.bloquearLancNFPropriaDtEmiAntDtAtual = bloquearLancNFPropriaDtEmiAntDtAtual;
    }

    public boolean isBloquearVrUnitarioItemPedido() {
        return bloquearVrUnitarioItemPedido;
    }

    public void setBloquearVrUnitarioItemPedido(boolean bloquearVrUnitarioItemPedido) {
        this.bloquearVrUnitarioItemPedido = bloquearVrUnitarioItemPedido;
    }

    public BusinessIntelligence getBusIntelligenceEtqExp() {
        return busIntelligenceEtqExp;
    }

    public void setBusIntelligenceEtqExp(BusinessIntelligence busIntelligenceEtqExp) {
        this.busIntelligenceEtqExp = busIntelligenceEtqExp;
    }

    public boolean isCalcularFreteFatPed() {
        return calcularFreteFatPed;
    }

    public void setCalcularFreteFatPed(boolean calcularFreteFatPed) {
        this.calcularFreteFatPed = calcularFreteFatPed;
    }

    public Short getCalcularImpPrevPedido() {
        return calcularImpPrevPedido;
    }

    public void setCalcularImpPrevPedido(Short calcularImpPrevPedido) {
        this.calcularImpPrevPedido = calcularImpPrevPedido;
    }

    public CentroEstoque getCentroEstoquePedOtimizado() {
        return centroEstoquePedOtimizado;
    }

    public void setCentroEstoquePedOtimizado(CentroEstoque centroEstoquePedOtimizado) {
        this.centroEstoquePedOtimizado = centroEstoquePedOtimizado;
    }

    public CentroEstoque getCentroEstoqueReserva() {
        return centroEstoqueReserva;
    }

    public void setCentroEstoqueReserva(CentroEstoque centroEstoqueReserva) {
        this.centroEstoqueReserva = centroEstoqueReserva;
    }

    public ClassificacaoVendas getClassificacaoVendasPadrao() {
        return classificacaoVendasPadrao;
    }

    public void setClassificacaoVendasPadrao(ClassificacaoVendas classificacaoVendasPadrao) {
        this.classificacaoVendasPadrao = classificacaoVendasPadrao;
    }

    public String getCodigoCSRT() {
        return codigoCSRT;
    }

    public void setCodigoCSRT(String codigoCSRT) {
        this.codigoCSRT = codigoCSRT;
    }

    public boolean isConcCodBarrasItensNfDanfe() {
        return concCodBarrasItensNfDanfe;
    }

    public void setConcCodBarrasItensNfDanfe(boolean concCodBarrasItensNfDanfe) {
        this.concCodBarrasItensNfDanfe = concCodBarrasItensNfDanfe;
    }

    public ConfigValPedidos getConfValidacaoPedidos() {
        return confValidacaoPedidos;
    }

    public void setConfValidacaoPedidos(ConfigValPedidos confValidacaoPedidos) {
        this.confValidacaoPedidos = confValidacaoPedidos;
    }

    public Cor getCor() {
        return cor;
    }

    public void setCor(Cor cor) {
        this.cor = cor;
    }

    public boolean isCriarNecessidadeCompra() {
        return criarNecessidadeCompra;
    }

    public void setCriarNecessidadeCompra(boolean criarNecessidadeCompra) {
        this.criarNecessidadeCompra = criarNecessidadeCompra;
    }

    public Date getDataCadastro() {
        return dataCadastro;
    }

    public void setDataCadastro(Date dataCadastro) {
        this.dataCadastro = dataCadastro;
    }

    public boolean isDesconsiderarInformLoteNotaNaoMovEstoque() {
        return desconsiderarInformLoteNotaNaoMovEstoque;
    }

    public void setDesconsiderarInformLoteNotaNaoMovEstoque(boolean desconsiderarInformLoteNotaNaoMovEstoque) {
        this.desconsiderarInformLoteNotaNaoMovEstoque = desconsiderarInformLoteNotaNaoMovEstoque;
    }

    public boolean isDestacarCentroEstoqueItemPedido() {
        return destacarCentroEstoqueItemPedido;
    }

    public void setDestacarCentroEstoqueItemPedido(boolean destacarCentroEstoqueItemPedido) {
        this.destacarCentroEstoqueItemPedido = destacarCentroEstoqueItemPedido;
    }

    public boolean isDestacarDesconto() {
        return destacarDesconto;
    }

    public void setDestacarDesconto(boolean destacarDesconto) {
        this.destacarDesconto = destacarDesconto;
    }

    public boolean isDestacarDespAcessoria() {
        return destacarDespAcessoria;
    }

    public void setDestacarDespAcessoria(boolean destacarDespAcessoria) {
        this.destacarDespAcessoria = destacarDespAcessoria;
    }

    public boolean isDestacarFrete() {
        return destacarFrete;
    }

    public void setDestacarFrete(boolean destacarFrete) {
        this.destacarFrete = destacarFrete;
    }

    public boolean isDestacarSeguro() {
        return destacarSeguro;
    }

    public void setDestacarSeguro(boolean destacarSeguro) {
        this.destacarSeguro = destacarSeguro;
    }

    public Embalagem getEmbalagem() {
        return embalagem;
    }

    public void setEmbalagem(Embalagem embalagem) {
        this.embalagem = embalagem;
    }

    public Empresa getEmpresa() {
        return empresa;
    }

    public void setEmpresa(Empresa empresa) {
        this.empresa = empresa;
    }

    public boolean isExibirLocalizacaoItemPedido() {
        return exibirLocalizacaoItemPedido;
    }

    public void setExibirLocalizacaoItemPedido(boolean exibirLocalizacaoItemPedido) {
        this.exibirLocalizacaoItemPedido = exibirLocalizacaoItemPedido;
    }

    public Boolean getExibirMensagemEnderecoEntrega() {
        return exibirMensagemEnderecoEntrega;
    }

    public void setExibirMensagemEnderecoEntrega(Boolean exibirMensagemEnderecoEntrega) {
        this.exibirMensagemEnderecoEntrega = exibirMensagemEnderecoEntrega;
    }

    public boolean isExibirObsProdutoPedido() {
        return exibirObsProdutoPedido;
    }

    public void setExibirObsProdutoPedido(boolean exibirObsProdutoPedido) {
        this.exibirObsProdutoPedido = exibirObsProdutoPedido;
    }

    public boolean isExibirQtdeEstoque() {
        return exibirQtdeEstoque;
    }

    public void setExibirQtdeEstoque(boolean exibirQtdeEstoque) {
        this.exibirQtdeEstoque = exibirQtdeEstoque;
    }

    public boolean isExibirVlrCustoPedCot() {
        return exibirVlrCustoPedCot;
    }

    public void setExibirVlrCustoPedCot(boolean exibirVlrCustoPedCot) {
        this.exibirVlrCustoPedCot = exibirVlrCustoPedCot;
    }

    public boolean isFaturamentoPeps() {
        return faturamentoPeps;
    }

    public void setFaturamentoPeps(boolean faturamentoPeps) {
        this.faturamentoPeps = faturamentoPeps;
    }

    public boolean isFiltrarNotaSemExpedicao() {
        return filtrarNotaSemExpedicao;
    }

    public void setFiltrarNotaSemExpedicao(boolean filtrarNotaSemExpedicao) {
        this.filtrarNotaSemExpedicao = filtrarNotaSemExpedicao;
    }

    public Boolean getFindPedidoNaoFatClie() {
        return findPedidoNaoFatClie;
    }

    public void setFindPedidoNaoFatClie(Boolean findPedidoNaoFatClie) {
        this.findPedidoNaoFatClie = findPedidoNaoFatClie;
    }

    public String getFormatoPesquisaTabDinamica() {
        return formatoPesquisaTabDinamica;
    }

    public void setFormatoPesquisaTabDinamica(String formatoPesquisaTabDinamica) {
        this.formatoPesquisaTabDinamica = formatoPesquisaTabDinamica;
    }

    public boolean isGerarLogPedidos() {
        return gerarLogPedidos;
    }

    public void setGerarLogPedidos(boolean gerarLogPedidos) {
        this.gerarLogPedidos = gerarLogPedidos;
    }

    public Short getIndicadorPresencaConsumidor() {
        return indicadorPresencaConsumidor;
    }

    public void setIndicadorPresencaConsumidor(Short indicadorPresencaConsumidor) {
        this.indicadorPresencaConsumidor = indicadorPresencaConsumidor;
    }

    public boolean isInformarDadosReceituario() {
        return informarDadosReceituario;
    }

    public void setInformarDadosReceituario(boolean informarDadosReceituario) {
        this.informarDadosReceituario = informarDadosReceituario;
    }

    public Short getInformarDadosReformaTributaria() {
        return informarDadosReformaTributaria;
    }

    public void setInformarDadosReformaTributaria(Short informarDadosReformaTributaria) {
        this.informarDadosReformaTributaria = informarDadosReformaTributaria;
    }

    public boolean isInformarDadosRespTecnico() {
        return informarDadosRespTecnico;
    }

    public void setInformarDadosRespTecnico(boolean informarDadosRespTecnico) {
        this.informarDadosRespTecnico = informarDadosRespTecnico;
    }

    public boolean isLiberarFaturamentoParcial() {
        return liberarFaturamentoParcial;
    }

    public void setLiberarFaturamentoParcial(boolean liberarFaturamentoParcial) {
        this.liberarFaturamentoParcial = liberarFaturamentoParcial;
    }

    public Boolean getLiberarOpcaoDescontoSobreDescontoPedido() {
        return liberarOpcaoDescontoSobreDescontoPedido;
    }

    public void setLiberarOpcaoDescontoSobreDescontoPedido(Boolean liberarOpcaoDescontoSobreDescontoPedido) {
        this.liberarOpcaoDescontoSobreDescontoPedido = liberarOpcaoDescontoSobreDescontoPedido;
    }

    public boolean isLimparDataEntradaSaidaFaturamento() {
        return limparDataEntradaSaidaFaturamento;
    }

    public void setLimparDataEntradaSaidaFaturamento(boolean limparDataEntradaSaidaFaturamento) {
        this.limparDataEntradaSaidaFaturamento = limparDataEntradaSaidaFaturamento;
    }

    public int getMargemToleranciaPedidos() {
        return margemToleranciaPedidos;
    }

    public void setMargemToleranciaPedidos(int margemToleranciaPedidos) {
        this.margemToleranciaPedidos = margemToleranciaPedidos;
    }

    public Moeda getMoeda() {
        return moeda;
    }

    public void setMoeda(Moeda moeda) {
        this.moeda = moeda;
    }

    public boolean isMostrarUltPrecosVenda() {
        return mostrarUltPrecosVenda;
    }

    public void setMostrarUltPrecosVenda(boolean mostrarUltPrecosVenda) {
        this.mostrarUltPrecosVenda = mostrarUltPrecosVenda;
    }

    public boolean isNaoExibirMensagemConversaoItemNota() {
        return naoExibirMensagemConversaoItemNota;
    }

    public void setNaoExibirMensagemConversaoItemNota(boolean naoExibirMensagemConversaoItemNota) {
        this.naoExibirMensagemConversaoItemNota = naoExibirMensagemConversaoItemNota;
    }

    public boolean isNaoImpMarcaDanfe() {
        return naoImpMarcaDanfe;
    }

    public void setNaoImpMarcaDanfe(boolean naoImpMarcaDanfe) {
        this.naoImpMarcaDanfe = naoImpMarcaDanfe;
    }

    public boolean isNaoLiberarPedidosAoReavaliar() {
        return naoLiberarPedidosAoReavaliar;
    }

    public void setNaoLiberarPedidosAoReavaliar(boolean naoLiberarPedidosAoReavaliar) {
        this.naoLiberarPedidosAoReavaliar = naoLiberarPedidosAoReavaliar;
    }

    public boolean isNaoPermitirAlterarTituloPedidoNFE() {
        return naoPermitirAlterarTituloPedidoNFE;
    }

    public void setNaoPermitirAlterarTituloPedidoNFE(boolean naoPermitirAlterarTituloPedidoNFE) {
        this.naoPermitirAlterarTituloPedidoNFE = naoPermitirAlterarTituloPedidoNFE;
    }

    public boolean isNaoRecalcularDatasDebitoCredito() {
        return naoRecalcularDatasDebitoCredito;
    }

    public void setNaoRecalcularDatasDebitoCredito(boolean naoRecalcularDatasDebitoCredito) {
        this.naoRecalcularDatasDebitoCredito = naoRecalcularDatasDebitoCredito;
    }

    public boolean isNaoSalvarItemSemData() {
        return naoSalvarItemSemData;
    }

    public void setNaoSalvarItemSemData(boolean naoSalvarItemSemData) {
        this.naoSalvarItemSemData = naoSalvarItemSemData;
    }

    public boolean isNaoSalvarSemResp() {
        return naoSalvarSemResp;
    }

    public void setNaoSalvarSemResp(boolean naoSalvarSemResp) {
        this.naoSalvarSemResp = naoSalvarSemResp;
    }

    public NaturezaOperacao getNatPrefFaturamento() {
        return natPrefFaturamento;
    }

    public void setNatPrefFaturamento(NaturezaOperacao natPrefFaturamento) {
        this.natPrefFaturamento = natPrefFaturamento;
    }

    public NaturezaOperacao getNatPrefNotaPropria() {
        return natPrefNotaPropria;
    }

    public void setNatPrefNotaPropria(NaturezaOperacao natPrefNotaPropria) {
        this.natPrefNotaPropria = natPrefNotaPropria;
    }

    public boolean isNotasSaidaNotasExpedConf() {
        return notasSaidaNotasExpedConf;
    }

    public void setNotasSaidaNotasExpedConf(boolean notasSaidaNotasExpedConf) {
        this.notasSaidaNotasExpedConf = notasSaidaNotasExpedConf;
    }

    public short getNrCasasDecimaisQtdLoteObs() {
        return nrCasasDecimaisQtdLoteObs;
    }

    public void setNrCasasDecimaisQtdLoteObs(short nrCasasDecimaisQtdLoteObs) {
        this.nrCasasDecimaisQtdLoteObs = nrCasasDecimaisQtdLoteObs;
    }

    public int getNumeroPedidosAvaliados() {
        return numeroPedidosAvaliados;
    }

    public void setNumeroPedidosAvaliados(int numeroPedidosAvaliados) {
        this.numeroPedidosAvaliados = numeroPedidosAvaliados;
    }

    public ObsFaturamento getObsClienteFaturamento() {
        return obsClienteFaturamento;
    }

    public void setObsClienteFaturamento(ObsFaturamento obsClienteFaturamento) {
        this.obsClienteFaturamento = obsClienteFaturamento;
    }

    public ObsFaturamento getObsFaturamento() {
        return obsFaturamento;
    }

    public void setObsFaturamento(ObsFaturamento obsFaturamento) {
        this.obsFaturamento = obsFaturamento;
    }

    public ObsFaturamento getObsFaturamentoEndEntrega() {
        return obsFaturamentoEndEntrega;
    }

    public void setObsFaturamentoEndEntrega(ObsFaturamento obsFaturamentoEndEntrega) {
        this.obsFaturamentoEndEntrega = obsFaturamentoEndEntrega;
    }

    public ObsFaturamento getObsFaturamentoRedespacho() {
        return obsFaturamentoRedespacho;
    }

    public void setObsFaturamentoRedespacho(ObsFaturamento obsFaturamentoRedespacho) {
        this.obsFaturamentoRedespacho = obsFaturamentoRedespacho;
    }

    public ObsFaturamento getObsItemConversaoUn() {
        return obsItemConversaoUn;
    }

    public void setObsItemConversaoUn(ObsFaturamento obsItemConversaoUn) {
        this.obsItemConversaoUn = obsItemConversaoUn;
    }

    public ObsFaturamento getObsItemFCI() {
        return obsItemFCI;
    }

    public void setObsItemFCI(ObsFaturamento obsItemFCI) {
        this.obsItemFCI = obsItemFCI;
    }

    public ObsFaturamento getObsItemLoteFabricacao() {
        return obsItemLoteFabricacao;
    }

    public void setObsItemLoteFabricacao(ObsFaturamento obsItemLoteFabricacao) {
        this.obsItemLoteFabricacao = obsItemLoteFabricacao;
    }

    public ObsFaturamento getObsItemPrevImpostos() {
        return obsItemPrevImpostos;
    }

    public void setObsItemPrevImpostos(ObsFaturamento obsItemPrevImpostos) {
        this.obsItemPrevImpostos = obsItemPrevImpostos;
    }

    public ObsFaturamento getObsItemValoresFCP() {
        return obsItemValoresFCP;
    }

    public void setObsItemValoresFCP(ObsFaturamento obsItemValoresFCP) {
        this.obsItemValoresFCP = obsItemValoresFCP;
    }

    public ObsFaturamento getObsItemValoresFCPST() {
        return obsItemValoresFCPST;
    }

    public void setObsItemValoresFCPST(ObsFaturamento obsItemValoresFCPST) {
        this.obsItemValoresFCPST = obsItemValoresFCPST;
    }

    public ObsFaturamento getObsItemValoresFCPSTRet() {
        return obsItemValoresFCPSTRet;
    }

    public void setObsItemValoresFCPSTRet(ObsFaturamento obsItemValoresFCPSTRet) {
        this.obsItemValoresFCPSTRet = obsItemValoresFCPSTRet;
    }

    public Short getOpcaoRemoverCaixaExp() {
        return opcaoRemoverCaixaExp;
    }

    public void setOpcaoRemoverCaixaExp(Short opcaoRemoverCaixaExp) {
        this.opcaoRemoverCaixaExp = opcaoRemoverCaixaExp;
    }

    public Short getOpcaoVolume() {
        return opcaoVolume;
    }

    public void setOpcaoVolume(Short opcaoVolume) {
        this.opcaoVolume = opcaoVolume;
    }

    public List<OpcoesFatNFeAutDownXML> getOpcoesFatNFeDownXML() {
        return opcoesFatNFeDownXML;
    }

    public void setOpcoesFatNFeDownXML(List<OpcoesFatNFeAutDownXML> opcoesFatNFeDownXML) {
        this.opcoesFatNFeDownXML = opcoesFatNFeDownXML;
    }

    public List<OpcoesFaturamentoOp> getOpcoesFaturamentoOp() {
        return opcoesFaturamentoOp;
    }

    public void setOpcoesFaturamentoOp(List<OpcoesFaturamentoOp> opcoesFaturamentoOp) {
        this.opcoesFaturamentoOp = opcoesFaturamentoOp;
    }

    public OpcoesPedidoOtimizadoGrupoDesconto getOpcoesPedidoOtimizadoGrupoDesconto() {
        return opcoesPedidoOtimizadoGrupoDesconto;
    }

    public void setOpcoesPedidoOtimizadoGrupoDesconto(OpcoesPedidoOtimizadoGrupoDesconto opcoesPedidoOtimizadoGrupoDesconto) {
        this.opcoesPedidoOtimizadoGrupoDesconto = opcoesPedidoOtimizadoGrupoDesconto;
    }

    public OpcoesPedidoOtimizadoGrupoDescontoMaster getOpcoesPedidoOtimizadoGrupoDescontoMaster() {
        return opcoesPedidoOtimizadoGrupoDescontoMaster;
    }

    public void setOpcoesPedidoOtimizadoGrupoDescontoMaster(OpcoesPedidoOtimizadoGrupoDescontoMaster opcoesPedidoOtimizadoGrupoDescontoMaster) {
        this.opcoesPedidoOtimizadoGrupoDescontoMaster = opcoesPedidoOtimizadoGrupoDescontoMaster;
    }

    public boolean isOrdenarOrdemAlfabetica() {
        return ordenarOrdemAlfabetica;
    }

    public void setOrdenarOrdemAlfabetica(boolean ordenarOrdemAlfabetica) {
        this.ordenarOrdemAlfabetica = ordenarOrdemAlfabetica;
    }

    public boolean isPermInformarHoraSaidaPedido() {
        return permInformarHoraSaidaPedido;
    }

    public void setPermInformarHoraSaidaPedido(boolean permInformarHoraSaidaPedido) {
        this.permInformarHoraSaidaPedido = permInformarHoraSaidaPedido;
    }

    public boolean isPermitirAltRepPedidoItem() {
        return permitirAltRepPedidoItem;
    }

    public void setPermitirAltRepPedidoItem(boolean permitirAltRepPedidoItem) {
        this.permitirAltRepPedidoItem = permitirAltRepPedidoItem;
    }

    public boolean isPermitirAlterarComissao() {
        return permitirAlterarComissao;
    }

    public void setPermitirAlterarComissao(boolean permitirAlterarComissao) {
        this.permitirAlterarComissao = permitirAlterarComissao;
    }

    public boolean isPermitirAlterarPrecosPreFaturamento() {
        return permitirAlterarPrecosPreFaturamento;
    }

    public void setPermitirAlterarPrecosPreFaturamento(boolean permitirAlterarPrecosPreFaturamento) {
        this.permitirAlterarPrecosPreFaturamento = permitirAlterarPrecosPreFaturamento;
    }

    public boolean isPermitirAlterarRepPed() {
        return permitirAlterarRepPed;
    }

    public void setPermitirAlterarRepPed(boolean permitirAlterarRepPed) {
        this.permitirAlterarRepPed = permitirAlterarRepPed;
    }

    public boolean isPermitirAlterarSitPedExp() {
        return permitirAlterarSitPedExp;
    }

    public void setPermitirAlterarSitPedExp(boolean permitirAlterarSitPedExp) {
        this.permitirAlterarSitPedExp = permitirAlterarSitPedExp;
    }

    public Short getPermitirAlterarTranspPed() {
        return permitirAlterarTranspPed;
    }

    public void setPermitirAlterarTranspPed(Short permitirAlterarTranspPed) {
        this.permitirAlterarTranspPed = permitirAlterarTranspPed;
    }

    public boolean isPermitirAlterarVolNFe() {
        return permitirAlterarVolNFe;
    }

    public void setPermitirAlterarVolNFe(boolean permitirAlterarVolNFe) {
        this.permitirAlterarVolNFe = permitirAlterarVolNFe;
    }

    public Short getPermitirDescFinanceiro() {
        return permitirDescFinanceiro;
    }

    public void setPermitirDescFinanceiro(Short permitirDescFinanceiro) {
        this.permitirDescFinanceiro = permitirDescFinanceiro;
    }

    public boolean isPermitirMultiplasComissoes() {
        return permitirMultiplasComissoes;
    }

    public void setPermitirMultiplasComissoes(boolean permitirMultiplasComissoes) {
        this.permitirMultiplasComissoes = permitirMultiplasComissoes;
    }

    public boolean isPermitirSalvarSemModFiscal() {
        return permitirSalvarSemModFiscal;
    }

    public void setPermitirSalvarSemModFiscal(boolean permitirSalvarSemModFiscal) {
        this.permitirSalvarSemModFiscal = permitirSalvarSemModFiscal;
    }

    public Short getPermitirVrDescPedido() {
        return permitirVrDescPedido;
    }

    public void setPermitirVrDescPedido(Short permitirVrDescPedido) {
        this.permitirVrDescPedido = permitirVrDescPedido;
    }

    public boolean isPesqHistVendasUltPedidos() {
        return pesqHistVendasUltPedidos;
    }

    public void setPesqHistVendasUltPedidos(boolean pesqHistVendasUltPedidos) {
        this.pesqHistVendasUltPedidos = pesqHistVendasUltPedidos;
    }

    public Boolean getPesquisarClienteRepreLog() {
        return pesquisarClienteRepreLog;
    }

    public void setPesquisarClienteRepreLog(Boolean pesquisarClienteRepreLog) {
        this.pesquisarClienteRepreLog = pesquisarClienteRepreLog;
    }

    public boolean isPesquisarEmbalagemProdutoPedido() {
        return pesquisarEmbalagemProdutoPedido;
    }

    public void setPesquisarEmbalagemProdutoPedido(boolean pesquisarEmbalagemProdutoPedido) {
        this.pesquisarEmbalagemProdutoPedido = pesquisarEmbalagemProdutoPedido;
    }

    public boolean isPesquisarNFTerceirosOutraEmpresa() {
        return pesquisarNFTerceirosOutraEmpresa;
    }

    public void setPesquisarNFTerceirosOutraEmpresa(boolean pesquisarNFTerceirosOutraEmpresa) {
        this.pesquisarNFTerceirosOutraEmpresa = pesquisarNFTerceirosOutraEmpresa;
    }

    public boolean isPrintEtiquetaExpedicao() {
        return printEtiquetaExpedicao;
    }

    public void setPrintEtiquetaExpedicao(boolean printEtiquetaExpedicao) {
        this.printEtiquetaExpedicao = printEtiquetaExpedicao;
    }

    public boolean isRatearPesoVolumesExp() {
        return ratearPesoVolumesExp;
    }

    public void setRatearPesoVolumesExp(boolean ratearPesoVolumesExp) {
        this.ratearPesoVolumesExp = ratearPesoVolumesExp;
    }

    public boolean isRatearValoresAcessorios() {
        return ratearValoresAcessorios;
    }

    public void setRatearValoresAcessorios(boolean ratearValoresAcessorios) {
        this.ratearValoresAcessorios = ratearValoresAcessorios;
    }

    public boolean isRecalcPrecoSalvarCotacaoVendas() {
        return recalcPrecoSalvarCotacaoVendas;
    }

    public void setRecalcPrecoSalvarCotacaoVendas(boolean recalcPrecoSalvarCotacaoVendas) {
        this.recalcPrecoSalvarCotacaoVendas = recalcPrecoSalvarCotacaoVendas;
    }

    public Short getRecalcPrecoSalvarPedido() {
        return recalcPrecoSalvarPedido;
    }

    public void setRecalcPrecoSalvarPedido(Short recalcPrecoSalvarPedido) {
        this.recalcPrecoSalvarPedido = recalcPrecoSalvarPedido;
    }

    public boolean isRecalcularTitPedFat() {
        return recalcularTitPedFat;
    }

    public void setRecalcularTitPedFat(boolean recalcularTitPedFat) {
        this.recalcularTitPedFat = recalcularTitPedFat;
    }

    public boolean isSetarDataAtualPedFat() {
        return setarDataAtualPedFat;
    }

    public void setSetarDataAtualPedFat(boolean setarDataAtualPedFat) {
        this.setarDataAtualPedFat = setarDataAtualPedFat;
    }

    public SituacaoCotacaoVendas getSituacaoCotVendasPedido() {
        return situacaoCotVendasPedido;
    }

    public void setSituacaoCotVendasPedido(SituacaoCotacaoVendas situacaoCotVendasPedido) {
        this.situacaoCotVendasPedido = situacaoCotVendasPedido;
    }

    public SituacaoPedidos getSituacaoPedDesacoplar() {
        return situacaoPedDesacoplar;
    }

    public void setSituacaoPedDesacoplar(SituacaoPedidos situacaoPedDesacoplar) {
        this.situacaoPedDesacoplar = situacaoPedDesacoplar;
    }

    public SituacaoPedidos getSituacaoPedidos() {
        return situacaoPedidos;
    }

    public void setSituacaoPedidos(SituacaoPedidos situacaoPedidos) {
        this.situacaoPedidos = situacaoPedidos;
    }

    public SituacaoPedidos getSituacaoPedidosBloqueio() {
        return situacaoPedidosBloqueio;
    }

    public void setSituacaoPedidosBloqueio(SituacaoPedidos situacaoPedidosBloqueio) {
        this.situacaoPedidosBloqueio = situacaoPedidosBloqueio;
    }

    public SituacaoPedidos getSituacaoPedidosCanc() {
        return situacaoPedidosCanc;
    }

    public void setSituacaoPedidosCanc(SituacaoPedidos situacaoPedidosCanc) {
        this.situacaoPedidosCanc = situacaoPedidosCanc;
    }

    public SituacaoPedidos getSituacaoPedidosEnv() {
        return situacaoPedidosEnv;
    }

    public void setSituacaoPedidosEnv(SituacaoPedidos situacaoPedidosEnv) {
        this.situacaoPedidosEnv = situacaoPedidosEnv;
    }

    public SituacaoPedidos getSituacaoPedidosFat() {
        return situacaoPedidosFat;
    }

    public void setSituacaoPedidosFat(SituacaoPedidos situacaoPedidosFat) {
        this.situacaoPedidosFat = situacaoPedidosFat;
    }

    public SituacaoPedidos getSituacaoPedidosInutExc() {
        return situacaoPedidosInutExc;
    }

    public void setSituacaoPedidosInutExc(SituacaoPedidos situacaoPedidosInutExc) {
        this.situacaoPedidosInutExc = situacaoPedidosInutExc;
    }

    public SituacaoPedidos getSituacaoPedidosLiberacao() {
        return situacaoPedidosLiberacao;
    }

    public void setSituacaoPedidosLiberacao(SituacaoPedidos situacaoPedidosLiberacao) {
        this.situacaoPedidosLiberacao = situacaoPedidosLiberacao;
    }

    public SituacaoPedidos getSituacaoPedidosNecessidade() {
        return situacaoPedidosNecessidade;
    }

    public void setSituacaoPedidosNecessidade(SituacaoPedidos situacaoPedidosNecessidade) {
        this.situacaoPedidosNecessidade = situacaoPedidosNecessidade;
    }

    public SituacaoPedidos getSituacaoPedidosSai() {
        return situacaoPedidosSai;
    }

    public void setSituacaoPedidosSai(SituacaoPedidos situacaoPedidosSai) {
        this.situacaoPedidosSai = situacaoPedidosSai;
    }

    public SituacaoPedidos getSituacaoPedidosSaiEntrega() {
        return situacaoPedidosSaiEntrega;
    }

    public void setSituacaoPedidosSaiEntrega(SituacaoPedidos situacaoPedidosSaiEntrega) {
        this.situacaoPedidosSaiEntrega = situacaoPedidosSaiEntrega;
    }

    public SituacaoPedidos getSituacaoPedidosUnif() {
        return situacaoPedidosUnif;
    }

    public void setSituacaoPedidosUnif(SituacaoPedidos situacaoPedidosUnif) {
        this.situacaoPedidosUnif = situacaoPedidosUnif;
    }

    public String getTextoCompEntrega() {
        return textoCompEntrega;
    }

    public void setTextoCompEntrega(String textoCompEntrega) {
        this.textoCompEntrega = textoCompEntrega;
    }

    public List<OpcoesPedidoOtimizadoGrupoDesconto> getTicketsProduto() {
        return ticketsProduto;
    }

    public void setTicketsProduto(List<OpcoesPedidoOtimizadoGrupoDesconto> ticketsProduto) {
        this.ticketsProduto = ticketsProduto;
    }

    public Short getTipoAmbiente() {
        return tipoAmbiente;
    }

    public void setTipoAmbiente(Short tipoAmbiente) {
        this.tipoAmbiente = tipoAmbiente;
    }

    public Short getTipoCalculoST() {
        return tipoCalculoST;
    }

    public void setTipoCalculoST(Short tipoCalculoST) {
        this.tipoCalculoST = tipoCalculoST;
    }

    public Short getTipoCodigoBarras() {
        return tipoCodigoBarras;
    }

    public void setTipoCodigoBarras(Short tipoCodigoBarras) {
        this.tipoCodigoBarras = tipoCodigoBarras;
    }

    public Boolean getTipoDataTituloPedido() {
        return tipoDataTituloPedido;
    }

    public void setTipoDataTituloPedido(Boolean tipoDataTituloPedido) {
        this.tipoDataTituloPedido = tipoDataTituloPedido;
    }

    public Short getTipoEmbalagemVolNFe() {
        return tipoEmbalagemVolNFe;
    }

    public void setTipoEmbalagemVolNFe(Short tipoEmbalagemVolNFe) {
        this.tipoEmbalagemVolNFe = tipoEmbalagemVolNFe;
    }

    public Short getTipoFaturamento() {
        return tipoFaturamento;
    }

    public void setTipoFaturamento(Short tipoFaturamento) {
        this.tipoFaturamento = tipoFaturamento;
    }

    public TipoFrete getTipoFrete() {
        return tipoFrete;
    }

    public void setTipoFrete(TipoFrete tipoFrete) {
        this.tipoFrete = tipoFrete;
    }

    public Short getTipoImpressao() {
        return tipoImpressao;
    }

    public void setTipoImpressao(Short tipoImpressao) {
        this.tipoImpressao = tipoImpressao;
    }

    public Short getTipoIntermediadorComercial() {
        return tipoIntermediadorComercial;
    }

    public void setTipoIntermediadorComercial(Short tipoIntermediadorComercial) {
        this.tipoIntermediadorComercial = tipoIntermediadorComercial;
    }

    public Short getTipoPesoExpedicaoVolNFe() {
        return tipoPesoExpedicaoVolNFe;
    }

    public void setTipoPesoExpedicaoVolNFe(Short tipoPesoExpedicaoVolNFe) {
        this.tipoPesoExpedicaoVolNFe = tipoPesoExpedicaoVolNFe;
    }

    public Short getTipoQtdVolExpedicaoVolNFe() {
        return tipoQtdVolExpedicaoVolNFe;
    }

    public void setTipoQtdVolExpedicaoVolNFe(Short tipoQtdVolExpedicaoVolNFe) {
        this.tipoQtdVolExpedicaoVolNFe = tipoQtdVolExpedicaoVolNFe;
    }

    public Short getTipoReservaEstoquePedido() {
        return tipoReservaEstoquePedido;
    }

    public void setTipoReservaEstoquePedido(Short tipoReservaEstoquePedido) {
        this.tipoReservaEstoquePedido = tipoReservaEstoquePedido;
    }

    public Short getTipoTabelaPreco() {
        return tipoTabelaPreco;
    }

    public void setTipoTabelaPreco(Short tipoTabelaPreco) {
        this.tipoTabelaPreco = tipoTabelaPreco;
    }

    public String getTrabReservaEstPed() {
        return trabReservaEstPed;
    }

    public void setTrabReservaEstPed(String trabReservaEstPed) {
        this.trabReservaEstPed = trabReservaEstPed;
    }

    public Transportador getTransportador() {
        return transportador;
    }

    public void setTransportador(Transportador transportador) {
        this.transportador = transportador;
    }

    public UnidadeFatCliente getUnidadeFatConsumidorFinal() {
        return unidadeFatConsumidorFinal;
    }

    public void setUnidadeFatConsumidorFinal(UnidadeFatCliente unidadeFatConsumidorFinal) {
        this.unidadeFatConsumidorFinal = unidadeFatConsumidorFinal;
    }

    public boolean isUsarCategoriaPessoa() {
        return usarCategoriaPessoa;
    }

    public void setUsarCategoriaPessoa(boolean usarCategoriaPessoa) {
        this.usarCategoriaPessoa = usarCategoriaPessoa;
    }

    public boolean isUsarCategoriaST() {
        return usarCategoriaST;
    }

    public void setUsarCategoriaST(boolean usarCategoriaST) {
        this.usarCategoriaST = usarCategoriaST;
    }

    public boolean isUsarClassificacaoVendas() {
        return usarClassificacaoVendas;
    }

    public void setUsarClassificacaoVendas(boolean usarClassificacaoVendas) {
        this.usarClassificacaoVendas = usarClassificacaoVendas;
    }

    public boolean isUsarCodAuxNfe() {
        return usarCodAuxNfe;
    }

    public void setUsarCodAuxNfe(boolean usarCodAuxNfe) {
        this.usarCodAuxNfe = usarCodAuxNfe;
    }

    public boolean isUsarCodigoAuxProduto() {
        return usarCodigoAuxProduto;
    }

    public void setUsarCodigoAuxProduto(boolean usarCodigoAuxProduto) {
        this.usarCodigoAuxProduto = usarCodigoAuxProduto;
    }

    public boolean isUsarCodigoCliente() {
        return usarCodigoCliente;
    }

    public void setUsarCodigoCliente(boolean usarCodigoCliente) {
        this.usarCodigoCliente = usarCodigoCliente;
    }

    public Short getUsarGradeUnica() {
        return usarGradeUnica;
    }

    public void setUsarGradeUnica(Short usarGradeUnica) {
        this.usarGradeUnica = usarGradeUnica;
    }

    public boolean isUsarIdProduto() {
        return usarIdProduto;
    }

    public void setUsarIdProduto(boolean usarIdProduto) {
        this.usarIdProduto = usarIdProduto;
    }

    public boolean isUsarValorOriginalItemPedido() {
        return usarValorOriginalItemPedido;
    }

    public void setUsarValorOriginalItemPedido(boolean usarValorOriginalItemPedido) {
        this.usarValorOriginalItemPedido = usarValorOriginalItemPedido;
    }

    public boolean isUtilizaGradePrincipal() {
        return utilizaGradePrincipal;
    }

    public void setUtilizaGradePrincipal(boolean utilizaGradePrincipal) {
        this.utilizaGradePrincipal = utilizaGradePrincipal;
    }

    public boolean isValSaldoPedidoTicket() {
        return valSaldoPedidoTicket;
    }

    public void setValSaldoPedidoTicket(boolean valSaldoPedidoTicket) {
        this.valSaldoPedidoTicket = valSaldoPedidoTicket;
    }

    public boolean isValidarDescontoPedidoOtimizado() {
        return validarDescontoPedidoOtimizado;
    }

    public void setValidarDescontoPedidoOtimizado(boolean validarDescontoPedidoOtimizado) {
        this.validarDescontoPedidoOtimizado = validarDescontoPedidoOtimizado;
    }

    public Double getValorMinBloqTit() {
        return valorMinBloqTit;
    }

    public void setValorMinBloqTit(Double valorMinBloqTit) {
        this.valorMinBloqTit = valorMinBloqTit;
    }

    public boolean isVerValidadeNFeEntSefaz() {
        return verValidadeNFeEntSefaz;
    }

    public void setVerValidadeNFeEntSefaz(boolean verValidadeNFeEntSefaz) {
        this.verValidadeNFeEntSefaz = verValidadeNFeEntSefaz;
    }

    public boolean isVerificarIMA() {
        return verificarIMA;
    }

    public void setVerificarIMA(boolean verificarIMA) {
        this.verificarIMA = verificarIMA;
    }

    public VersaoNFe getVersaoNFe() {
        return versaoNFe;
    }

    public void setVersaoNFe(VersaoNFe versaoNFe) {
        this.versaoNFe = versaoNFe;
    }

    public boolean isVincNotaOrigemCteImp() {
        return vincNotaOrigemCteImp;
    }

    public void setVincNotaOrigemCteImp(boolean vincNotaOrigemCteImp) {
        this.vincNotaOrigemCteImp = vincNotaOrigemCteImp;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof OpcoesFaturamento)) {
            return false;
        }
        return identificador != null && identificador.equals(((OpcoesFaturamento) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        return String.valueOf(identificador);
    }
}
